package com.dordaren.Smartcom360;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Page that shows the beacon configuration read over Bluetooth and keeps dependent controls in
 * step with the received values.
 */
public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public b4xconexionbtpage _pageconexionbt = null;
    /**
     * Read pairwise as the lower and upper candela bounds of each range in miles.
     */
    public int[] _valcances = null;
    /**
     * Power shown for each power bank type, indexed by the combo index 0 to 3.
     */
    public float[] _vpowerbank = null;
    public boolean _mvarleyendobaliza = false;
    public B4XViewWrapper _txtinfonombre = null;
    public b4xcombobox _cmbfotomodofuncionamiento = null;
    public B4XViewWrapper _nudfotoumbralnoche = null;
    public B4XViewWrapper _nudfotoumbraldia = null;
    public B4XViewWrapper _nudfotoretardofotocelula = null;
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
    public b4xcombobox _cmbcompotenciabluetooth = null;
    public B4XViewWrapper _btnteleautoposicion = null;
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
    public B4XViewWrapper _btnposicion = null;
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
    public B4XViewWrapper _btnteleautoposicion2 = null;
    public B4XViewWrapper _btntelemandodesactivaremergencia = null;
    public B4XViewWrapper _btntelemandoactivaremergencia = null;
    public b4xcombobox _cmbpowertipopowerbank = null;
    public B4XViewWrapper _chkconfconectorpowerbank = null;
    public B4XViewWrapper _lblpowerpotenciapowerbank = null;
    public B4XViewWrapper _lblemergencia = null;
    public B4XViewWrapper _lblmainemergencia = null;

    // Writes a configuration value read from the beacon into the control with the given name.
    public String _actualizar_valores_configuracion(String controlName, String value) throws Exception {
        try {
            // The case numbers are positions in this name list, so inserting or reordering a name
            // shifts every case after it. Unknown names fall through to default and change
            // nothing.
            switch (BA.switchObjectToInt(controlName, "txtInfoNombre", "cmbFotoModoFuncionamiento", "nudFotoUmbralNoche",
                    "nudFotoUmbralDia", "nudFotoRetardoFotocelula", "chkFotoRelojAstronomico", "chkFotoHibernacion",
                    "dtpFotoHibernacion_FechaIni", "dtpFotoHibernacion_FechaFin", "cmbComPotenciaBluetooth",
                    "nudFotoOffsetSeguridad", "chkComBluetoothActivo", "chkComDisplayActivo", "cmbComDisplayIdioma",
                    "cmbComPuertoTelemando", "nudComBluetoothTiempoSleep", "nudComBluetoothTiempoWakeUp",
                    "nudComIdModbus", "txtComBluetoothPass", "txtComIrdaPass", "chkGpsActivarMonitoreo",
                    "chkGpsActivarSincro", "cmbGpsZonasHorarias", "cmbGpsHorarioVeranoMesFin",
                    "nudGpsHorarioVeranoMesFin", "cmbGpsHorarioVeranoMesIni", "nudGpsHorarioVeranoMesIni",
                    "nudGpsOffsetSincronismo", "nudGpsRadioBorneoMaximo", "mskGpsLatTeoricaGrados",
                    "mskGpsLatTeoricaMinutos", "cmbLatitudTeorica", "cmbGpsLatTeorica", "mskGpsLonTeoricaGrados",
                    "mskGpsLonTeoricaMinutos", "cmbLongitudTeorica", "cmbGpsLonTeorica", "nudRitmoAlcanceCandelas",
                    "nudRitmoAlcanceMillas", "nudRitmoHorasPico", "nudRitmoSeleccionado", "nudRitmosLatitud",
                    "cmbPowerTipoPowerBank", "nudPowerAlarmaTemperatura", "nudPowerMaxConsumoLeds",
                    "nudPowerMinConsumoLeds", "chkPowerAlBat_BT", "chkPowerAlBat_Comunicaciones",
                    "chkPowerAlBat_Display", "chkPowerAlBat_GPS", "nudPowerAlBat_Atenuacion",
                    "nudPowerAlTemp_Atenuacion")) {
                case 0:
                    _txtinfonombre.setText(BA.ObjectToCharSequence(value));
                    break;
                case 1:
                    // The double is truncated to int and then narrowed to byte, so values above
                    // 127 wrap, e.g. 300 becomes 44, before the range check sees them.
                    _cmbfotomodofuncionamiento._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) Double.parseDouble(value),
                            "cmbFotoModoFuncionamiento"));
                    // Emergency controls are only available in mode 1
                    if (_cmbfotomodofuncionamiento._cmbbox.getSelectedIndex() == 1) {
                        _btntelemandoactivaremergencia.setEnabled(true);
                        _btntelemandodesactivaremergencia.setEnabled(true);
                        _lblemergencia.setVisible(true);
                        _lblmainemergencia.setVisible(true);
                        break;
                    }
                    _btntelemandoactivaremergencia.setEnabled(false);
                    _btntelemandodesactivaremergencia.setEnabled(false);
                    _lblemergencia.setVisible(false);
                    _lblmainemergencia.setVisible(false);
                    break;
                case 2:
                    {
                        _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(value));
                        // Runs after either threshold changes, so it always sees the value just
                        // written.
                        _umbrales_hacenpareja();
                        break;
                    }
                case 3:
                    {
                        _nudfotoumbraldia.setText(BA.ObjectToCharSequence(value));
                        _umbrales_hacenpareja();
                        break;
                    }
                case 4:
                    _nudfotoretardofotocelula.setText(BA.ObjectToCharSequence(value));
                    break;
                case 5:
                    // The check is case-sensitive and matches anywhere in the string, so "true"
                    // clears the box and any text containing "True" sets it.
                    _chkfotorelojastronomico.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, value.contains("True"),
                            true, false)));
                    break;
                case 6:
                    _chkfotohibernacion.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, value.contains("True"), true,
                            false)));
                    break;
                case 7:
                    // A "ddMM" value is shown as "dd MMM"
                    if (value.length() == 4) {
                        // DateTime.setDateFormat is process-wide, so after this the app's date
                        // format is left as "dd MMM". Any other code that parses or formats dates
                        // depends on setting its own format first.
                        DateTime.setDateFormat("ddMM");
                        long date = DateTime.DateParse(value);
                        DateTime.setDateFormat("dd MMM");
                        value = DateTime.Date(date);
                    }
                    _dtpfotohibernacion_fechaini.setText(BA.ObjectToCharSequence(value));
                    break;
                case 8:
                    if (value.length() == 4) {
                        DateTime.setDateFormat("ddMM");
                        long date = DateTime.DateParse(value);
                        DateTime.setDateFormat("dd MMM");
                        value = DateTime.Date(date);
                    }
                    _dtpfotohibernacion_fechafin.setText(BA.ObjectToCharSequence(value));
                    break;
                case 9:
                    // Unlike the other numeric combos, this index is applied without
                    // _verificar_rango_combo.
                    _cmbcompotenciabluetooth._cmbbox.setSelectedIndex((int) Double.parseDouble(value));
                    break;
                case 10:
                    _nudfotooffsetseguridad.setText(BA.ObjectToCharSequence(value));
                    break;
                case 11:
                    _chkcombluetoothactivo.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, value.contains("True"),
                            true, false)));
                    break;
                case 12:
                    _chkcomdisplayactivo.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, value.contains("True"), true,
                            false)));
                    break;
                case 13:
                    // No range check is applied, so an out-of-range index fails and is logged.
                    _cmbcomdisplayidioma._cmbbox.setSelectedIndex(modprincipal._cint(ba, value));
                    break;
                case 14:
                    _cmbcompuertotelemando._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) modprincipal._cint(ba,
                            value), "cmbComPuertoTelemando"));
                    break;
                case 15:
                    _nudcombluetoothtiemposleep.setText(BA.ObjectToCharSequence(value));
                    break;
                case 16:
                    _nudcombluetoothtiempowakeup.setText(BA.ObjectToCharSequence(value));
                    break;
                case 17:
                    _nudcomidmodbus.setText(BA.ObjectToCharSequence(value));
                    break;
                case 18:
                    _txtcombluetoothpass.setText(BA.ObjectToCharSequence(value));
                    break;
                case 19:
                    _txtcomirdapass.setText(BA.ObjectToCharSequence(value));
                    break;
                case 20:
                    {
                        _chkgpsactivarmonitoreo.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                value.contains("True"), true, false)));
                        // Must follow setChecked because the helper reads the checkbox to decide
                        // what to enable.
                        _actualizarcontroles_segunmonitoreo();
                        break;
                    }
                case 21:
                    _chkgpsactivarsincro.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, value.contains("True"), true,
                            false)));
                    break;
                case 22:
                    _cmbgpszonashorarias._cmbbox.setSelectedIndex(modprincipal._cint(ba, value));
                    break;
                case 23:
                case 24:
                    _cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex(modprincipal._cint(ba, value));
                    // Summer time is on only when both start and end months are set
                    if (_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex() > 0
                            && _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex() > 0) {
                        _chkgpsconzonaverano.setChecked(true);
                        break;
                    }
                    _chkgpsconzonaverano.setChecked(false);
                    break;
                case 25:
                case 26:
                    _cmbgpshorarioveranomesini._cmbbox.setSelectedIndex(modprincipal._cint(ba, value));
                    if (_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex() > 0
                            && _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex() > 0) {
                        _chkgpsconzonaverano.setChecked(true);
                        break;
                    }
                    _chkgpsconzonaverano.setChecked(false);
                    break;
                case 27:
                    _nudgpsoffsetsincronismo.setText(BA.ObjectToCharSequence(value));
                    break;
                case 28:
                    _nudgpsradioborneomaximo.setText(BA.ObjectToCharSequence(value));
                    break;
                case 29:
                    _mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(value));
                    break;
                case 30:
                    _mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(value));
                    break;
                case 31:
                case 32:
                    _cmblatitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba, value));
                    break;
                case 33:
                    _mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(value));
                    break;
                case 34:
                    _mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(value));
                    break;
                case 35:
                case 36:
                    _cmblongitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba, value));
                    break;
                case 37:
                    _nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(value));
                    break;
                case 38:
                    _nudritmoalcancemillas.setText(BA.ObjectToCharSequence(value));
                    break;
                case 39:
                    _nudritmohoraspico.setText(BA.ObjectToCharSequence(value));
                    break;
                case 40:
                    _nudritmoseleccionado.setText(BA.ObjectToCharSequence(value));
                    break;
                case 41:
                    _nudritmoslatitud.setText(BA.ObjectToCharSequence(value));
                    break;
                case 42:
                    {
                        int powerBankType = modprincipal._cint(ba, value);
                        _cmbpowertipopowerbank._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) powerBankType,
                                "cmbPowerTipoPowerBank"));
                        // The bounds test uses the int before the byte cast and keeps the
                        // _vpowerbank lookup within indexes 0 to 3. Other types leave the power
                        // label unchanged.
                        if (powerBankType >= 0 && powerBankType < 4) {
                            _lblpowerpotenciapowerbank.setText(BA.ObjectToCharSequence(_vpowerbank[powerBankType]));
                        }
                        // Without a power bank connector the type and power are reset
                        if (!_chkconfconectorpowerbank.getChecked()) {
                            _cmbpowertipopowerbank._cmbbox.setSelectedIndex(0);
                            _lblpowerpotenciapowerbank.setText(BA.ObjectToCharSequence(0));
                        }
                        break;
                    }
                case 43:
                    _nudpoweralarmatemperatura.setText(BA.ObjectToCharSequence(value));
                    break;
                case 44:
                    _nudpowermaxconsumoleds.setText(BA.ObjectToCharSequence(value));
                    break;
                case 45:
                    _nudpowerminconsumoleds.setText(BA.ObjectToCharSequence(value));
                    break;
                case 46:
                    _chkpoweralbat_bt.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, value.contains("True"), true,
                            false)));
                    break;
                case 47:
                    _chkpoweralbat_comunicaciones.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                            value.contains("True"), true, false)));
                    break;
                case 48:
                    _chkpoweralbat_display.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, value.contains("True"),
                            true, false)));
                    break;
                case 49:
                    _chkpoweralbat_gps.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, value.contains("True"), true,
                            false)));
                    break;
                case 50:
                    _nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(value));
                    // The enable checkbox follows the received attenuation, so 0 or a negative
                    // value unchecks it while the number is still shown.
                    if (modprincipal._cint(ba, value) > 0) {
                        _chkpoweralbat_atenuacion.setChecked(true);
                        break;
                    }
                    _chkpoweralbat_atenuacion.setChecked(false);
                    break;
                case 51:
                    _nudpoweraltemp_atenuacion.setText(BA.ObjectToCharSequence(value));
                    if (modprincipal._cint(ba, value) > 0) {
                        _chkpoweraltemp_atenuacion.setChecked(true);
                        break;
                    }
                    _chkpoweraltemp_atenuacion.setChecked(false);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("19044255", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    // Enables the GPS monitoring controls only while monitoring is checked.
    public String _actualizarcontroles_segunmonitoreo() throws Exception {
        // Every control reads the checkbox again, so calling this after any change to it keeps the
        // GPS position inputs and buttons in step.
        try {
            _nudgpsradioborneomaximo.setEnabled(_chkgpsactivarmonitoreo.getChecked());
            _cmblongitudteorica._cmbbox.setEnabled(_chkgpsactivarmonitoreo.getChecked());
            _cmblatitudteorica._cmbbox.setEnabled(_chkgpsactivarmonitoreo.getChecked());
            _mskgpslatteoricaminutos.setEnabled(_chkgpsactivarmonitoreo.getChecked());
            _mskgpslonteoricaminutos.setEnabled(_chkgpsactivarmonitoreo.getChecked());
            _mskgpslatteoricagrados.setEnabled(_chkgpsactivarmonitoreo.getChecked());
            _mskgpslonteoricagrados.setEnabled(_chkgpsactivarmonitoreo.getChecked());
            _btnposicion.setEnabled(_chkgpsactivarmonitoreo.getChecked());
            _btnteleautoposicion.setEnabled(_chkgpsactivarmonitoreo.getChecked());
            _btnteleautoposicion2.setEnabled(_chkgpsactivarmonitoreo.getChecked());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("112189710", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    // Shows the candela value and the matching range in nautical miles.
    public String _actualizarcontrolesmn(double candelas) throws Exception {
        try {
            _nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(candelas));
            // Each adjacent pair in _valcances bounds one range, and the shown range is the upper
            // index of the first pair holding the value. With {0, 1, 4, 11}, 3 candelas shows 2
            // and exactly 4 also shows 2, because the lower pair matches first. A value below the
            // first entry sets nothing, so the previous miles text stays.
            int lastIndex = _valcances.length - 2;
            for (int index = 0; index <= lastIndex; index++) {
                int[] alcances = _valcances;
                if (alcances[index] <= candelas) {
                    int next = index + 1;
                    if (candelas <= alcances[next]) {
                        _nudritmoalcancemillas.setText(BA.ObjectToCharSequence(next));
                        break;
                    }
                }
            }
            int[] alcances = _valcances;
            // Above the last entry the range is the array length, e.g. 20 with {0, 1, 4, 11} shows
            // 4. An empty or null array throws here and the catch only logs it.
            if (candelas > alcances[alcances.length - 1]) {
                _nudritmoalcancemillas.setText(BA.ObjectToCharSequence(alcances.length));
            }
            return "";
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("114483474", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    // Returns a copy of the rows with an empty first column added.
    public List _addemptycolumntodata(List data) throws Exception {
        // The input list and its row arrays are never modified. The new rows share the same
        // element objects.
        List result = new List();
        result.Initialize();
        int size = data.getSize();
        for (int i = 0; i < size; i++) {
            // Every element must be an Object[]; anything else throws ClassCastException. There is
            // no catch here, so it reaches the caller.
            Object[] row = (Object[]) data.Get(i);
            int newLength = row.length + 1;
            Object[] newRow = new Object[newLength];
            for (int j = 0; j < newLength; j++) {
                newRow[j] = new Object();
            }
            // A zero-length row becomes {""}, and an empty list gives an empty result.
            newRow[0] = "";
            int lastIndex = row.length - 1;
            for (int j = 0; j <= lastIndex; j++) {
                newRow[j + 1] = row[j];
            }
            result.Add(newRow);
        }
        return result;
    }

    public String _b4xpage_appear() throws Exception {
        // The flag is cleared before reading, so one request causes exactly one read and later
        // appearances do not read the beacon again.
        if (_pageconexionbt._ble_realizarlecturaauto) {
            _pageconexionbt._ble_realizarlecturaauto = false;
            // Set before the read starts; nothing in this class clears it.
            _mvarleyendobaliza = true;
            _inicializar_color_combos();
            _leer_baliza();
        }
        return "";
    }

    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        // Starts the close handling at once and returns its wrapper so the caller can wait for the
        // result.
        ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
        request.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
    }
}
