package com.dordaren.Smartcom360;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Object _ion = null;
    public b4xcombobox _cmbfotomodofuncionamiento = null;
    public B4XViewWrapper _nudfotoumbralnoche = null;
    public B4XViewWrapper _nudfotoumbraldia = null;
    public b4xseekbar _sldniveles = null;
    public B4XViewWrapper _chkgpsactivarmonitoreo = null;
    public B4XViewWrapper _nudritmoseleccionado = null;
    public B4XViewWrapper _nudritmoalcancecandelas = null;
    public B4XViewWrapper _nudritmoalcancecandelas_diurno = null;
    public int _cte_ajuste_ritmo_nocturno = 0;
    public int _cte_ajuste_ritmo_diurno = 0;
    /**
     * Compared with the photo-mode combo index. When day mode is on and this mode is not selected,
     * nocturnal candelas may be 0.
     */
    public int _cte_modo_foto_mf20_dia_noche = 0;
    public B4XViewWrapper _nudsecmn1_nocturno = null;
    public B4XViewWrapper _nudseccd1_nocturno = null;
    public B4XViewWrapper _nudsecmn1_diurno = null;
    public B4XViewWrapper _nudseccd1_diurno = null;
    public B4XViewWrapper _nudsecmn2_nocturno = null;
    public B4XViewWrapper _nudseccd2_nocturno = null;
    public B4XViewWrapper _nudsecmn2_diurno = null;
    public B4XViewWrapper _nudseccd2_diurno = null;
    public B4XViewWrapper _nudsecmn3_nocturno = null;
    public B4XViewWrapper _nudseccd3_nocturno = null;
    public B4XViewWrapper _nudsecmn3_diurno = null;
    public B4XViewWrapper _nudseccd3_diurno = null;
    public b4xcombobox _cmbconfprocolor = null;
    public B4XViewWrapper _lbliomaxima = null;
    public B4XViewWrapper _lbliominima = null;
    public B4XViewWrapper _lblpronumpwms = null;
    public B4XViewWrapper _lblprolimtermico = null;
    public B4XViewWrapper _lblpropotencialed = null;
    /**
     * Sector numbers read by _setcandelasxsector. Only 1 to 3 select fields there.
     */
    public int _mvarsectorblanco = 0;
    public int _mvarsectorverde = 0;
    public int _mvarsectorrojo = 0;
    /**
     * Compared against the int sector argument of _setcandelasxsector.
     */
    public byte _cte_sector_blanco = 0;
    public byte _cte_sector_verde = 0;
    public byte _cte_sector_rojo = 0;

    /**
     * Returns true only when every check passes. Each failure shows its message with MsgboxAsync,
     * which does not block, so callers must act on the returned value and not on the dialog. Any
     * exception is logged and counts as a failed check.
     */
    public boolean _revisionpreviadedatos_calculoritmos() throws Exception {
        try {
            // Only these four labels must hold numbers; _lbliominima is not checked here and is
            // only compared against "0" further down.
            if (!(Common.IsNumber(_lbliomaxima.getText()) && Common.IsNumber(_lblpronumpwms.getText())
                    && Common.IsNumber(_lblprolimtermico.getText()) && Common.IsNumber(_lblpropotencialed.getText()))) {
                Common.MsgboxAsync(
                        BA.ObjectToCharSequence(starter._loc
                                ._localize("Faltan parámetros. Puede que la baliza no se hay leído correctamente.")),
                        BA.ObjectToCharSequence(starter._loc._localize("Verificación de ritmo")), ba);
                return false;
            }
            // For these two colour configurations only _lblpronumpwms and _lblprolimtermico must
            // be non-zero. _lbliomaxima, _lbliominima and _lblpropotencialed may stay at 0.
            if (_cmbconfprocolor._cmbbox.getSelectedIndex() == main._color_destellador_mf20_sectores
                    || _cmbconfprocolor._cmbbox.getSelectedIndex() == main._color_destellador_mf20_pel) {
                // Zero is detected by exact text, so "0" fails but "0.0" or " 0" passes.
                if (_lblpronumpwms.getText().equals(BA.NumberToString(0))
                        || _lblprolimtermico.getText().equals(BA.NumberToString(0))) {
                    Common.MsgboxAsync(
                            BA.ObjectToCharSequence(starter._loc
                                    ._localize("Parámetros de cálculos incompletos. Puede que la baliza no se hay leído correctamente.")),
                            BA.ObjectToCharSequence(starter._loc._localize("Verificación de ritmo")), ba);
                    return false;
                }
            } else if (_lbliominima.getText().equals(BA.NumberToString(0))
                    || _lbliomaxima.getText().equals(BA.NumberToString(0))
                    || _lblpronumpwms.getText().equals(BA.NumberToString(0))
                    || _lblprolimtermico.getText().equals(BA.NumberToString(0))
                    || _lblpropotencialed.getText().equals(BA.NumberToString(0))) {
                Common.MsgboxAsync(
                        BA.ObjectToCharSequence(starter._loc
                                ._localize("Parámetros de cálculos incompletos. Puede que la baliza no se hay leído correctamente.")),
                        BA.ObjectToCharSequence(starter._loc._localize("Verificación de ritmo")), ba);
                return false;
            }
            if (_nudritmoseleccionado.getText().equals(BA.NumberToString(0))) {
                Common.MsgboxAsync(
                        BA.ObjectToCharSequence(starter._loc
                                ._localize("Faltan parámetros en Ritmos.")),
                        BA.ObjectToCharSequence(starter._loc._localize("Verificación de ritmo")), ba);
                return false;
            }
            // Nocturnal candelas may only be zero in day mode with a photo mode other than day/night
            if (!(main._mvarmodoondiamf20 == true
                    && (true != main._mvarmodoondiamf20
                            || _cmbfotomodofuncionamiento._cmbbox.getSelectedIndex() != _cte_modo_foto_mf20_dia_noche))
                    && _nudritmoalcancecandelas.getText().equals(BA.NumberToString(0))) {
                Common.MsgboxAsync(
                        BA.ObjectToCharSequence(starter._loc
                                ._localize("Faltan parámetros en Ritmos.")),
                        BA.ObjectToCharSequence(starter._loc._localize("Verificación de ritmo")), ba);
                return false;
            }
            // This is the same colour test as above, negated, so daytime candelas are required
            // only outside the two colour configurations.
            if (_cmbconfprocolor._cmbbox.getSelectedIndex() != main._color_destellador_mf20_sectores
                    && _cmbconfprocolor._cmbbox.getSelectedIndex() != main._color_destellador_mf20_pel) {
                // Photo mode index 1 is a literal here, unlike _cte_modo_foto_mf20_dia_noche used
                // above.
                if (_cmbfotomodofuncionamiento._cmbbox.getSelectedIndex() == 1) {
                    if (_nudritmoalcancecandelas_diurno.getText().equals(BA.NumberToString(0))) {
                        Common.MsgboxAsync(
                                BA.ObjectToCharSequence(starter._loc
                                        ._localize("Faltan parámetros en Ritmos.")),
                                BA.ObjectToCharSequence(starter._loc._localize("Verificación de ritmo")), ba);
                        return false;
                    }
                }
            }
            return true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("121233719", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }

    public Common.ResumableSubWrapper _saveas(File.InputStreamWrapper inputStream, String dir, String fileName) throws Exception {
        ResumableSub_SaveAs rsub = new ResumableSub_SaveAs(this, inputStream, dir, fileName);
        // The first resume runs the sub up to its first wait. Callers wait on the returned wrapper
        // for completion.
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Colours a compound button by enabled state. The wrapped view must be a CompoundButton,
     * because that is the type CompoundButtonCompat.setButtonTintList takes.
     */
    public String _setbuttontintlist(ConcreteViewWrapper button, int disabledColor, int enabledColor) throws Exception {
        int[][] states = new int[2][1];
        new StateListDrawable();
        // ColorStateList uses the colour of the first state row that matches, and colors[i] pairs
        // with states[i]. That is why enabledColor goes first.
        states[0] = new int[] { android.R.attr.state_enabled };
        // A negative attribute means "not enabled", so this row catches every disabled state.
        states[1] = new int[] { -android.R.attr.state_enabled };
        int[] colors = new int[] { enabledColor, disabledColor };
        JavaObject CSL = new JavaObject();
        CSL.InitializeNewInstance("android.content.res.ColorStateList", new Object[] { states, colors });
        JavaObject compat = new JavaObject();
        compat.InitializeStatic("androidx.core.widget.CompoundButtonCompat");
        compat.RunMethod("setButtonTintList", new Object[] { button.getObject(), CSL.getObject() });
        return "";
    }

    /**
     * Writes candelas into one sector's field and paints both of that sector's fields red. If
     * secMn is false the value goes to _nudseccdN, otherwise to _nudsecmnN. A sector or tipoRitmo
     * that matches no constant leaves the page unchanged.
     */
    public String _setcandelasxsector(int sector, int tipoRitmo, int candelas, boolean secMn) throws Exception {
        try {
            int numSector = 0;
            // If two sector constants hold the same value, the earlier branch wins.
            if (sector == _cte_sector_blanco) {
                numSector = _mvarsectorblanco;
            } else if (sector == _cte_sector_rojo) {
                numSector = _mvarsectorrojo;
            } else if (sector == _cte_sector_verde) {
                numSector = _mvarsectorverde;
            }
            if (secMn == false) {
                if (tipoRitmo == _cte_ajuste_ritmo_nocturno) {
                    // Only sector numbers 1 to 3 have fields. Any other _mvarsector* value,
                    // including the default 0, changes nothing.
                    switch (numSector) {
                        case 3:
                            _nudseccd3_nocturno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd3_nocturno.setTextColor(main._color_rojo);
                            _nudsecmn3_nocturno.setTextColor(main._color_rojo);
                            break;
                        case 2:
                            _nudseccd2_nocturno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd2_nocturno.setTextColor(main._color_rojo);
                            _nudsecmn2_nocturno.setTextColor(main._color_rojo);
                            break;
                        case 1:
                            _nudseccd1_nocturno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd1_nocturno.setTextColor(main._color_rojo);
                            _nudsecmn1_nocturno.setTextColor(main._color_rojo);
                            break;
                    }
                } else if (tipoRitmo == _cte_ajuste_ritmo_diurno) {
                    switch (numSector) {
                        case 3:
                            _nudseccd3_diurno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd3_diurno.setTextColor(main._color_rojo);
                            _nudsecmn3_diurno.setTextColor(main._color_rojo);
                            break;
                        case 2:
                            _nudseccd2_diurno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd2_diurno.setTextColor(main._color_rojo);
                            _nudsecmn2_diurno.setTextColor(main._color_rojo);
                            break;
                        case 1:
                            _nudseccd1_diurno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd1_diurno.setTextColor(main._color_rojo);
                            _nudsecmn1_diurno.setTextColor(main._color_rojo);
                            break;
                    }
                }
            } else {
                if (tipoRitmo == _cte_ajuste_ritmo_nocturno) {
                    switch (numSector) {
                        case 3:
                            _nudsecmn3_nocturno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd3_nocturno.setTextColor(main._color_rojo);
                            _nudsecmn3_nocturno.setTextColor(main._color_rojo);
                            break;
                        case 2:
                            _nudsecmn2_nocturno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd2_nocturno.setTextColor(main._color_rojo);
                            _nudsecmn2_nocturno.setTextColor(main._color_rojo);
                            break;
                        case 1:
                            _nudsecmn1_nocturno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd1_nocturno.setTextColor(main._color_rojo);
                            _nudsecmn1_nocturno.setTextColor(main._color_rojo);
                            break;
                    }
                } else if (tipoRitmo == _cte_ajuste_ritmo_diurno) {
                    switch (numSector) {
                        case 3:
                            _nudsecmn3_diurno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd3_diurno.setTextColor(main._color_rojo);
                            _nudsecmn3_diurno.setTextColor(main._color_rojo);
                            break;
                        case 2:
                            _nudsecmn2_diurno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd2_diurno.setTextColor(main._color_rojo);
                            _nudsecmn2_diurno.setTextColor(main._color_rojo);
                            break;
                        case 1:
                            _nudsecmn1_diurno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd1_diurno.setTextColor(main._color_rojo);
                            _nudsecmn1_diurno.setTextColor(main._color_rojo);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("120512852", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _siexistegps_pro(boolean existe) throws Exception {
        try {
            // The checkbox state is set before the refresh so that
            // _actualizar_informacion_equipamiento sees the new enabled state.
            _chkgpsactivarmonitoreo.setEnabled(existe);
            _actualizar_informacion_equipamiento();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("122216709", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _sldniveles_valuechanged(int value) throws Exception {
        try {
            // The level is read from the slider itself, and the value argument is ignored. A level
            // outside 0 to 9 matches no case: the thresholds keep their text but are still painted
            // red below.
            switch (BA.switchObjectToInt(_sldniveles._getvalue(), 0, 1, 2, 3, 4, 5, 6, 7, 8, 9)) {
                case 0:
                    // Every level keeps the night threshold 20 below the day threshold, for
                    // example level 3 gives 50 and 70. This table must stay identical to the one
                    // in _umbrales_hacenpareja, or the slider will grey out for its own presets.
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
            }
            _sldniveles._color1 = main._color_azul;
            _sldniveles._color2 = main._color_naranja;
            _nudfotoumbraldia.setTextColor(main._color_rojo);
            _nudfotoumbralnoche.setTextColor(main._color_rojo);
            // The colour changes above only show after _update.
            _sldniveles._update();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("122085676", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _startactivityforresult(IntentWrapper in) throws Exception {
        new JavaObject();
        JavaObject _curbawrapped = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
        // The event proxy is kept in _ion so it stays referenced until the result arrives. Results
        // are raised as events with the prefix "ion".
        _curbawrapped.RunMethod("startActivityForResult",
                new Object[] { _ion = _curbawrapped.CreateEvent(ba, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null),
                        in.getObject() });
        return "";
    }

    /**
     * Reverse of _sldniveles_valuechanged: finds the level whose night/day pair matches the two
     * fields and moves the slider to it. Comparison is on exact text, so a value formatted other
     * than as BA.NumberToString(n) counts as no match.
     */
    public String _umbrales_hacenpareja() throws Exception {
        try {
            if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(80))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(100))) {
                _sldniveles._setvalue(0);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(70))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(90))) {
                _sldniveles._setvalue(1);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(60))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(80))) {
                _sldniveles._setvalue(2);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(50))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(70))) {
                _sldniveles._setvalue(3);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(40))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(60))) {
                _sldniveles._setvalue(4);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(30))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(50))) {
                _sldniveles._setvalue(5);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(25))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(45))) {
                _sldniveles._setvalue(6);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(20))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(40))) {
                _sldniveles._setvalue(7);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(15))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(35))) {
                _sldniveles._setvalue(8);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(10))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(30))) {
                _sldniveles._setvalue(9);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else {
                // Thresholds match no preset level: grey out the slider
                _sldniveles._color1 = Colors.Gray;
                _sldniveles._color2 = Colors.LightGray;
            }
            // Runs on every path so that the grey or preset colours set above are drawn.
            _sldniveles._update();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("121626931", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public void _validarentradacontrol_click() throws Exception {
        // No wrapper is returned, so callers cannot wait for this validation to finish.
        ResumableSub_ValidarEntradaControl_Click rsub = new ResumableSub_ValidarEntradaControl_Click(this);
        rsub.resume(ba, null);
    }

    public Common.ResumableSubWrapper _validarfwminimo_desde_b360() throws Exception {
        // Returns the wrapper so callers can wait for the firmware check result.
        ResumableSub_ValidarFwMinimo_Desde_B360 rsub = new ResumableSub_ValidarFwMinimo_Desde_B360(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
}
