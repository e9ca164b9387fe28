package com.dordaren.Smartcom360;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Controller for the info and configuration page. Each sub returns "" and, on any exception,
 * stores it with setLastException and logs it instead of rethrowing, so a failure leaves the
 * controls partly updated.
 */
public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper _lblfechaultimaconf = null;
    public B4XViewWrapper _txtfechaultimaconf = null;
    public PanelWrapper _pnllistaalarmas = null;
    public PanelWrapper _pnllistainfo = null;
    public B4XViewWrapper _txtinfonombre = null;
    public B4XViewWrapper _lblinfoversion = null;
    public b4xcombobox _cmbfotomodofuncionamiento = null;
    public B4XViewWrapper _nudfotoumbralnoche = null;
    public B4XViewWrapper _nudfotoumbraldia = null;
    public B4XViewWrapper _nudfotoretardofotocelula = null;
    public b4xseekbar _sldniveles = null;
    public B4XViewWrapper _chkfotorelojastronomico = null;
    public B4XViewWrapper _chkfotohibernacion = null;
    public B4XViewWrapper _dtpfotohibernacion_fechaini = null;
    public B4XViewWrapper _dtpfotohibernacion_fechafin = null;
    public B4XViewWrapper _nudfotooffsetseguridad = null;
    public B4XViewWrapper _nudcomidmodbus = null;
    public b4xcombobox _cmbcompuertotelemando = null;
    public b4xcombobox _cmbcomdisplayidioma = null;
    public B4XViewWrapper _chkcomdisplayactivo = null;
    public B4XViewWrapper _txtcomirdapass = null;
    public B4XViewWrapper _nudcombluetoothtiemposleep = null;
    public B4XViewWrapper _nudcombluetoothtiempowakeup = null;
    public B4XViewWrapper _txtcombluetoothpass = null;
    public B4XViewWrapper _chkcombluetoothactivo = null;
    public B4XViewWrapper _nudperifericoid = null;
    public B4XViewWrapper _txtperifericopass = null;
    public B4XViewWrapper _chkgpsactivarsincro = null;
    public B4XViewWrapper _nudgpsoffsetsincronismo = null;
    public b4xcombobox _cmbgpszonashorarias = null;
    public B4XViewWrapper _chkgpsconzonaverano = null;
    public B4XViewWrapper _chkgpsactivarmonitoreo = null;
    public B4XViewWrapper _nudgpsradioborneomaximo = null;
    public b4xcombobox _cmbgpshorarioveranomesini = null;
    public b4xcombobox _cmbgpshorarioveranomesfin = null;
    public B4XViewWrapper _mskgpslatteoricagrados = null;
    public B4XViewWrapper _mskgpslatteoricaminutos = null;
    public b4xcombobox _cmblatitudteorica = null;
    public B4XViewWrapper _mskgpslonteoricagrados = null;
    public B4XViewWrapper _mskgpslonteoricaminutos = null;
    public b4xcombobox _cmblongitudteorica = null;
    public B4XViewWrapper _nudpowermaxconsumoleds = null;
    public B4XViewWrapper _nudpowerminconsumoleds = null;
    public B4XViewWrapper _nudpoweralbat_atenuacion = null;
    public B4XViewWrapper _nudpoweralarmatemperatura = null;
    public B4XViewWrapper _nudpoweraltemp_atenuacion = null;
    public B4XViewWrapper _chkpoweralbat_atenuacion = null;
    public B4XViewWrapper _chkpoweralbat_bt = null;
    public B4XViewWrapper _chkpoweralbat_gps = null;
    public B4XViewWrapper _chkpoweralbat_display = null;
    public B4XViewWrapper _chkpoweralbat_comunicaciones = null;
    public B4XViewWrapper _chkpoweraltemp_atenuacion = null;
    public B4XViewWrapper _nudritmoseleccionado = null;
    public B4XViewWrapper _nudritmoalcancemillas = null;
    public B4XViewWrapper _nudritmoalcancecandelas = null;
    public B4XViewWrapper _nudritmohoraspico = null;
    public B4XViewWrapper _nudritmoslatitud = null;
    public b4xcombobox _cmblatitud = null;
    public b4xcombobox _cmbpowertipopowerbank = null;
    public b4xcombobox _cmbconfpropanelessolares = null;

    public String _rellenar_controles_fechaultimaconfig_b360(byte day, byte month, byte year) throws Exception {
        try {
            String dayText = modprincipal._padleft(ba, BA.NumberToString(day), 2, "0");
            String monthText = modprincipal._padleft(ba, BA.NumberToString(month), 2, "0");
            String yearText = modprincipal._padleft(ba, BA.NumberToString(year), 2, "0");
            // Cleared first, so a hidden field never keeps a date from an earlier call.
            _txtfechaultimaconf.setText(BA.ObjectToCharSequence(""));
            // The year comes as two digits; years below 25 are treated as not configured
            if (Double.parseDouble(dayText) > 0.0 && Double.parseDouble(dayText) <= 31.0 && Double.parseDouble(monthText) > 0.0
                    && Double.parseDouble(monthText) <= 12.0 && Double.parseDouble(yearText) >= 25.0) {
                // For example, day 5, month 3, year 25 gives "05/03/2025".
                String dateText = dayText + "/" + monthText + "/" + BA.NumberToString(Double.parseDouble(yearText) + 2000.0);
                // The range test above only bounds day and month separately. The whole date still
                // has to pass _esfechavalida before it is shown.
                if (_esfechavalida(dateText)) {
                    _txtfechaultimaconf.setText(BA.ObjectToCharSequence(dateText));
                    _lblfechaultimaconf.setVisible(true);
                    _txtfechaultimaconf.setVisible(true);
                    // With the date shown, the alarms panel starts 5 px below the label, and the
                    // info panel always follows the alarms panel with a 5 px gap.
                    _pnllistaalarmas.setTop(_lblfechaultimaconf.getTop() + _lblfechaultimaconf.getHeight() + 5);
                    _pnllistainfo.setTop(_pnllistaalarmas.getTop() + _pnllistaalarmas.getHeight() + 5);
                } else {
                    _lblfechaultimaconf.setVisible(false);
                    _txtfechaultimaconf.setVisible(false);
                    // With the date hidden, the alarms panel moves up into the label's place, at
                    // the label's own top plus 5.
                    _pnllistaalarmas.setTop(_lblfechaultimaconf.getTop() + 5);
                    _pnllistainfo.setTop(_pnllistaalarmas.getTop() + _pnllistaalarmas.getHeight() + 5);
                }
            } else {
                _lblfechaultimaconf.setVisible(false);
                _txtfechaultimaconf.setVisible(false);
                _pnllistaalarmas.setTop(_lblfechaultimaconf.getTop() + 5);
                _pnllistainfo.setTop(_pnllistaalarmas.getTop() + _pnllistaalarmas.getHeight() + 5);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("115466524", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _rellenarcombo_modelospanelessolares() throws Exception {
        try {
            // Entry order is the model index. The 13 named models plus 25 placeholders give 38
            // entries, indexes 0 to 37. Nothing clears the list first, so a second call appends
            // duplicates.
            _cmbconfpropanelessolares._cmbbox.Add("S");
            _cmbconfpropanelessolares._cmbbox.Add("S+");
            _cmbconfpropanelessolares._cmbbox.Add("M");
            _cmbconfpropanelessolares._cmbbox.Add("L");
            _cmbconfpropanelessolares._cmbbox.Add("MBL");
            _cmbconfpropanelessolares._cmbbox.Add("S+ Li12");
            _cmbconfpropanelessolares._cmbbox.Add("M  Li12");
            _cmbconfpropanelessolares._cmbbox.Add("M  Li30");
            _cmbconfpropanelessolares._cmbbox.Add("L  Li30");
            _cmbconfpropanelessolares._cmbbox.Add("S GR");
            _cmbconfpropanelessolares._cmbbox.Add("S+ GR");
            _cmbconfpropanelessolares._cmbbox.Add("M GR");
            _cmbconfpropanelessolares._cmbbox.Add("L GR");
            // Placeholder entries for the remaining model indexes
            for (int index = 1; index <= 25; index++) {
                _cmbconfpropanelessolares._cmbbox.Add("UNKNOWN");
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("17536662", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _reset_segunversion() throws Exception {
        try {
            // The version is taken as the second space-separated token of the label and compared
            // as a decimal number, so "x 14.15" sends the reset. With no second token the index
            // throws and nothing is sent. A non-numeric token is skipped by IsNumber.
            String[] versionParts = Regex.Split(" ", _lblinfoversion.getText());
            // Firmware versions older than 14.16 need an explicit reset command
            if (Common.IsNumber(versionParts[1]) && Double.parseDouble(versionParts[1]) < 14.16) {
                // The reset carries no payload.
                _enviar_telemando(main._subcomando_telemando_reset, false, (byte[]) Common.Null);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("18585226", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _restaurar_color_controles() throws Exception {
        try {
            // Returns every editable control to blue, which undoes the red marking that
            // _sldniveles_valuechanged puts on the threshold fields.
            _txtinfonombre.setTextColor(main._color_azul);
            _nudperifericoid.setTextColor(main._color_azul);
            _txtperifericopass.setTextColor(main._color_azul);
            _cmbcompuertotelemando._cmbbox.setDropdownTextColor(main._color_azul);
            _cmbcompuertotelemando._cmbbox.setTextColor(main._color_azul);
            _txtcomirdapass.setTextColor(main._color_azul);
            _nudcomidmodbus.setTextColor(main._color_azul);
            _chkcomdisplayactivo.setTextColor(main._color_azul);
            _cmbcomdisplayidioma._cmbbox.setDropdownTextColor(main._color_azul);
            _cmbcomdisplayidioma._cmbbox.setTextColor(main._color_azul);
            _chkcombluetoothactivo.setTextColor(main._color_azul);
            _txtcombluetoothpass.setTextColor(main._color_azul);
            _nudcombluetoothtiempowakeup.setTextColor(main._color_azul);
            _nudcombluetoothtiemposleep.setTextColor(main._color_azul);
            _cmbfotomodofuncionamiento._cmbbox.setDropdownTextColor(main._color_azul);
            _cmbfotomodofuncionamiento._cmbbox.setTextColor(main._color_azul);
            _nudfotoumbralnoche.setTextColor(main._color_azul);
            _nudfotoumbraldia.setTextColor(main._color_azul);
            _nudfotoretardofotocelula.setTextColor(main._color_azul);
            _chkfotorelojastronomico.setTextColor(main._color_azul);
            _nudfotooffsetseguridad.setTextColor(main._color_azul);
            _chkfotohibernacion.setTextColor(main._color_azul);
            _dtpfotohibernacion_fechaini.setTextColor(main._color_azul);
            _dtpfotohibernacion_fechafin.setTextColor(main._color_azul);
            _chkgpsactivarsincro.setTextColor(main._color_azul);
            _nudgpsoffsetsincronismo.setTextColor(main._color_azul);
            _cmbgpszonashorarias._cmbbox.setDropdownTextColor(main._color_azul);
            _cmbgpszonashorarias._cmbbox.setTextColor(main._color_azul);
            _chkgpsconzonaverano.setTextColor(main._color_azul);
            _cmbgpshorarioveranomesini._cmbbox.setDropdownTextColor(main._color_azul);
            _cmbgpshorarioveranomesfin._cmbbox.setDropdownTextColor(main._color_azul);
            _cmbgpshorarioveranomesini._cmbbox.setTextColor(main._color_azul);
            _cmbgpshorarioveranomesfin._cmbbox.setTextColor(main._color_azul);
            _chkgpsactivarmonitoreo.setTextColor(main._color_azul);
            _nudgpsradioborneomaximo.setTextColor(main._color_azul);
            _mskgpslatteoricagrados.setTextColor(main._color_azul);
            _mskgpslatteoricaminutos.setTextColor(main._color_azul);
            _cmblatitudteorica._cmbbox.setDropdownTextColor(main._color_azul);
            _cmblatitudteorica._cmbbox.setTextColor(main._color_azul);
            _mskgpslonteoricagrados.setTextColor(main._color_azul);
            _mskgpslonteoricaminutos.setTextColor(main._color_azul);
            _cmblongitudteorica._cmbbox.setTextColor(main._color_azul);
            _nudpowermaxconsumoleds.setTextColor(main._color_azul);
            _nudpowerminconsumoleds.setTextColor(main._color_azul);
            _cmbpowertipopowerbank._cmbbox.setDropdownTextColor(main._color_azul);
            _cmbpowertipopowerbank._cmbbox.setTextColor(main._color_azul);
            _chkpoweralbat_atenuacion.setTextColor(main._color_azul);
            _nudpoweralbat_atenuacion.setTextColor(main._color_azul);
            _chkpoweralbat_bt.setTextColor(main._color_azul);
            _chkpoweralbat_gps.setTextColor(main._color_azul);
            _chkpoweralbat_display.setTextColor(main._color_azul);
            _chkpoweralbat_comunicaciones.setTextColor(main._color_azul);
            _nudpoweralarmatemperatura.setTextColor(main._color_azul);
            _nudpoweraltemp_atenuacion.setTextColor(main._color_azul);
            _chkpoweraltemp_atenuacion.setTextColor(main._color_azul);
            _nudritmoalcancemillas.setTextColor(main._color_azul);
            _nudritmoalcancecandelas.setTextColor(main._color_azul);
            _nudritmohoraspico.setTextColor(main._color_azul);
            _nudritmoslatitud.setTextColor(main._color_azul);
            _cmblatitud._cmbbox.setDropdownTextColor(main._color_azul);
            _cmblatitud._cmbbox.setTextColor(main._color_azul);
            _nudritmoseleccionado.setTextColor(main._color_azul);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("113959306", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Runs the checks before parameters are saved and stops at the first failure, which has
     * already shown its own message. The name is padded before the later checks run, so it stays
     * padded even when one of them fails.
     */
    public boolean _revisionpreviadedatos(boolean allowEmptyName) throws Exception {
        try {
            if (_txtinfonombre.getText().equals("") && !allowEmptyName) {
                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Establezca el nombre de la baliza.")),
                        BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                return false;
            }
            // The device name field is fixed at 15 characters
            if (_txtinfonombre.getText().length() < 15) {
                _txtinfonombre.setText(BA.ObjectToCharSequence(modprincipal._padright(ba, _txtinfonombre.getText(), 15,
                        " ")));
            }
            // Night must sit at least 5 below day. For example, night 95 with day 100 passes, but
            // 96 with 100 fails. A non-numeric field throws and ends in the catch, which shows the
            // exception text.
            if (Common.Not(Double.parseDouble(_nudfotoumbralnoche.getText()) + 5.0
                    <= Double.parseDouble(_nudfotoumbraldia.getText()))) {
                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Umbral noche no puede ser mayor que umbral d\u00eda (con un margen de 5 lx.). Revise los datos")),
                        BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                return false;
            }
            // Only the first five characters of each date text are compared, so texts that differ
            // only after that count as equal. A text shorter than five characters throws.
            if (_chkfotohibernacion.getChecked() && _dtpfotohibernacion_fechaini.getText().substring(0, 5)
                    .equals(_dtpfotohibernacion_fechafin.getText().substring(0, 5))) {
                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Las fechas de hibernaci\u00f3n no pueden ser iguales. (Fotoc\u00e9lula)")),
                        BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                return false;
            }
            // Index 0 counts as no month chosen. This check runs before the equality check, so two
            // unset months give this message rather than the next one.
            if (_chkgpsconzonaverano.getChecked() && (_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex() == 0
                    || _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex() == 0)) {
                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("La zona est\u00e1 activada como zona con verano. Indique los meses de inicio y fin. (GPS)")),
                        BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                return false;
            }
            if (_chkgpsconzonaverano.getChecked() && _cmbgpshorarioveranomesini._cmbbox.getSelectedIndex()
                    == _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex()) {
                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("El mes de inicio de verano debe ser distinto que el mes de final de verano. (GPS)")),
                        BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                return false;
            }
            // The match is on the exact text "0", so "0.0" or "00" skip the question. Msgbox2
            // waits for the answer, and only an explicit No cancels the save. The empty middle
            // label leaves that button out.
            if (_nudritmohoraspico.getText().equals(BA.NumberToString(0))) {
                int answer = Common.Msgbox2(BA.ObjectToCharSequence(starter._loc._localize("Horas pico de sol es cero. (RITMOS) \u00bfEs correcto?")),
                        BA.ObjectToCharSequence(starter._loc._localize("Confirmar")), "Yes", "", "No",
                        (Bitmap) Common.Null, ba);
                if (answer == DialogResponse.NEGATIVE) {
                    return false;
                }
            }
            // A result above zero means the rhythm is rejected. Both field values are truncated to
            // int before the call.
            if (_verificar_ritmo((int) Double.parseDouble(_nudritmoalcancecandelas.getText()),
                    (int) Double.parseDouble(_nudritmoseleccionado.getText()), true) > 0) {
                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("La configuraci\u00f3n actual de ritmo no es v\u00e1lida.")
                        + " "
                        + starter._loc._localize("No es posible continuar con la grabaci\u00f3n de par\u00e1metros.")),
                        BA.ObjectToCharSequence(starter._loc._localize("Atenci\u00f3n")), ba);
                return false;
            }
            return true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("110813530", BA.ObjectToString(Common.LastException(ba)), 0);
            // The raw exception text is shown to the user, and the save is refused.
            Common.MsgboxAsync(BA.ObjectToCharSequence(Common.LastException(ba).getObject()),
                    BA.ObjectToCharSequence("Error"), ba);
            return false;
        }
    }

    /**
     * The resumable sub starts at once and runs until its first pause. Callers wait on the
     * returned wrapper for completion.
     */
    public Common.ResumableSubWrapper _saveas(File.InputStreamWrapper stream, String dir, String name) throws Exception {
        ResumableSub_SaveAs rsub = new ResumableSub_SaveAs(this, stream, dir, name);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Tints a compound button, such as a CheckBox or RadioButton, which
     * CompoundButtonCompat.setButtonTintList requires. The enabled color applies while enabled,
     * and the disabled color applies otherwise.
     */
    public String _setbuttontintlist(ConcreteViewWrapper button, int disabledColor, int enabledColor) throws Exception {
        int[][] states = new int[2][];
        for (int index = 0; index < 2; index++) {
            states[index] = new int[1];
        }
        new StateListDrawable();
        // ColorStateList uses the first matching state set, so the enabled entry must come first.
        // The negated attribute matches "not enabled".
        states[0][0] = android.R.attr.state_enabled;
        states[1][0] = -android.R.attr.state_enabled;
        // Colors pair with the state sets by position.
        int[] colors = {enabledColor, disabledColor};
        JavaObject colorStateList = new JavaObject();
        colorStateList.InitializeNewInstance("android.content.res.ColorStateList", new Object[]{states, colors});
        JavaObject compoundButtonCompat = new JavaObject();
        compoundButtonCompat.InitializeStatic("androidx.core.widget.CompoundButtonCompat");
        compoundButtonCompat.RunMethod("setButtonTintList", new Object[]{button.getObject(), colorStateList.getObject()});
        return "";
    }

    /**
     * The level is read from the slider itself. A value outside 0 to 9 leaves the thresholds
     * unchanged but still recolors the controls.
     */
    public String _sldniveles_valuechanged(int value) throws Exception {
        try {
            // Each slider level sets a fixed pair of night/day thresholds
            switch (BA.switchObjectToInt(_sldniveles._getvalue(), 0, 1, 2, 3, 4, 5, 6, 7, 8, 9)) {
                case 0:
                    // Every preset keeps day 20 above night, more than the 5 lx gap that
                    // _revisionpreviadedatos requires.
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(80));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(100));
                    break;
                case 1:
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(70));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(90));
                    break;
                case 2:
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(60));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(80));
                    break;
                case 3:
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(50));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(70));
                    break;
                case 4:
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(40));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(60));
                    break;
                case 5:
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(30));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(50));
                    break;
                case 6:
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(25));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(45));
                    break;
                case 7:
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(20));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(40));
                    break;
                case 8:
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(15));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(35));
                    break;
                case 9:
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(10));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(30));
                    break;
                default:
                    break;
            }
            _sldniveles._color1 = main._color_azul;
            _sldniveles._color2 = main._color_naranja;
            // Red marks the thresholds as set by a preset until _restaurar_color_controles resets
            // them.
            _nudfotoumbraldia.setTextColor(main._color_rojo);
            _nudfotoumbralnoche.setTextColor(main._color_rojo);
            _sldniveles._update();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("111599916", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }
}
