package com.dordaren.Smartcom360;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Page for the MF20 settings. It computes intensity, PWM and power for the night and day rhythms
 * and writes the results back to its views.
 */
public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public double _mvarpwm = 0.0;
    public double _mvarduty = 0.0;
    public double _mvarpwmout = 0.0;
    /**
     * Output of the iterative energy-balance adjustment; it is read afterwards to refill the form,
     * together with _mvarpwmout.
     */
    public int _mvariemaximaout = 0;

    public B4XViewWrapper _nudconfprofpwm = null;
    public b4xcombobox _cmbfotomodofuncionamiento = null;
    public String _col_duty = "";
    public String _col_tdest = "";

    public B4XViewWrapper _nudritmoalcancemillas = null;
    public B4XViewWrapper _nudritmoalcancecandelas = null;
    public b4xtable _b4xtritmos = null;
    public B4XViewWrapper _nudritmoalcancemillas_diurno = null;
    public B4XViewWrapper _nudritmoalcancecandelas_diurno = null;
    public B4XViewWrapper _nudritmoseleccionado = null;
    public boolean _mvarerrorporcandelasminimas = false;
    public int _mvarerrorporbalanceenergetico_tipo = 0;
    public int _cte_ajuste_ritmo_nocturno = 0;
    public int _cte_ajuste_ritmo_diurno = 0;

    public B4XViewWrapper _txtledpowerdiurno = null;
    public int _cte_modo_foto_mf20_dia_noche = 0;
    public int _cte_modo_foto_mf20_on24h = 0;
    public B4XViewWrapper _lbliomaxima = null;
    public B4XViewWrapper _lbliominima = null;
    public B4XViewWrapper _txtpowermf20_3 = null;
    public B4XViewWrapper _lblpronumpwms = null;
    public B4XViewWrapper _lblpropotencialed = null;
    public B4XViewWrapper _txtledpowernocturno = null;
    public B4XViewWrapper _lblprolimtermico = null;
    public boolean _mvarerrorporbalanceenergetico = false;

    /**
     * Calcula la intensidad necesaria y el PWM (%) del ritmo indicado (nocturno o diurno)
     * y verifica su cumplimiento con los límites de intensidad, el límite térmico y,
     * en balizas solares, el balance energético.
     */
    public boolean _calculo_ritmos_mf20_partes(int _ritmoindex,
                                               boolean _soloverificacion) throws Exception {
        double _ritmo_tdest = 0.0d;
        double _ritmo_duty = 0.0d;
        double _tdest_mas = 0.0d;
        int _ritmo_leff = 0;
        int _ritmo_num_pwm = 0;
        int _ritmo_alcancemillas = 0;
        int _ritmo_seleccionado = 0;
        float _profpmax = 0.0f;
        long _ritmo_ie = 0L;
        double _ritmo_io = 0.0d;
        int _ritmo_iominima = 0;
        int _ritmo_iomaxima = 0;
        double _ie_limite = 0.0d;
        double _io_limite = 0.0d;
        double _inuevo = 0.0d;
        int _ajustar = 0;
        int _respuesta = 0;
        boolean _divididopornumpwm = false;
        double _iomaxima_fpwm = 0.0d;
        double _ritmo_pwm_exacto = 0.0d;
        double _ritmo_pwm = 0.0d;
        String _pnum = "";
        double _pled = 0.0d;
        int _limtermico = 0;
        double _pmed0 = 0.0d;
        double _pled0 = 0.0d;
        double _ritmo_new_i = 0.0d;
        double _ie_ajustada = 0.0d;
        String _txt = "";
        String _msg = "";
        Map _map1 = null;

        try {
            _mvarerrorporcandelasminimas = false;
            _mvarerrorporbalanceenergetico = false;
            // All error outputs are reset on every call. A type of -1 means no error has been
            // classified. This method sets only 101, 107 and 111 itself.
            _mvarerrorporbalanceenergetico_tipo = -1;
            _txt = "";
            if (_ritmoindex == _cte_ajuste_ritmo_nocturno) {
                Common.LogImpl("125165844", "\n\n    *******    CALCULOS MF20 : NOCTURNO   " + BA.ObjectToString("")
                        + "*********\n\n", Colors.Magenta);
                // Text fields are parsed as double and truncated to int, so decimals in ranges or
                // candelas are dropped.
                _ritmo_alcancemillas = (int) Double.parseDouble(_nudritmoalcancemillas.getText());
                _ritmo_leff = (int) Double.parseDouble(_nudritmoalcancecandelas.getText());
                // In ON 24h mode messages get a night prefix. Day messages always get one.
                if (_cmbfotomodofuncionamiento._cmbbox.getSelectedIndex() == _cte_modo_foto_mf20_on24h) {
                    _txt = starter._loc._localize("Nocturno_") + ": ";
                }
            } else {
                Common.LogImpl("125165857", "\n\n    *******    CALCULOS MF20 : DIURNO   " + BA.ObjectToString("")
                        + "*********\n\n", Colors.Magenta);
                _ritmo_alcancemillas = (int) Double.parseDouble(_nudritmoalcancemillas_diurno.getText());
                _ritmo_leff = (int) Double.parseDouble(_nudritmoalcancecandelas_diurno.getText());
                _txt = starter._loc._localize("Diurno_") + ": ";
            }
            _ritmo_num_pwm = (int) Double.parseDouble(_lblpronumpwms.getText());
            _profpmax = (float) Double.parseDouble(_nudconfprofpwm.getText());
            Common.LogImpl("125165879", "Alcance (MN): " + BA.NumberToString(_ritmo_alcancemillas), Colors.Blue);
            Common.LogImpl("125165880", "I efectiva (Cd): " + BA.NumberToString(_ritmo_leff), Colors.Blue);
            Common.LogImpl("125165881", "Ritmo elegido: " + _nudritmoseleccionado.getText(), Colors.Blue);
            _ritmo_seleccionado = (int) Double.parseDouble(_nudritmoseleccionado.getText());
            _map1 = new Map();
            // The row of the selected rhythm supplies TdestMin and the duty; the Map created on
            // the line before is replaced.
            _map1 = _b4xtritmos._getrow(_ritmo_seleccionado);
            _ritmo_tdest = BA.ObjectToNumber(_map1.Get(_col_tdest));
            _ritmo_duty = BA.ObjectToNumber(_map1.Get(_col_duty));
            // The duty of the selected rhythm is shown in the form before any check runs.
            _txtpowermf20_3.setText(BA.ObjectToCharSequence(_ritmo_duty));

            // IoNecesaria = Iefectiva * (TdestMin + 0.1) / TdestMin, redondeada a 2 decimales
            _tdest_mas = _ritmo_tdest + 0.1;
            // Ie holds Io in hundredths, so Io keeps two decimals. Example: Iefectiva 10, TdestMin
            // 0.2: 10 * 0.3 / 0.2 * 100 = 1500, so Io is 15.00. TdestMin must be nonzero.
            _ritmo_ie = Common.Round(_ritmo_leff * _tdest_mas / _ritmo_tdest * 100.0);
            _ritmo_io = _ritmo_ie / 100.0;
            Common.LogImpl("125165906", "TdestMin: " + BA.NumberToString(_ritmo_tdest) + " ==> ", Colors.Blue);
            Common.LogImpl("125165907", "IoNecesaria = Iefectiva * (0.1 + TdestMin) / TdestMin = "
                    + BA.NumberToString(_ritmo_io) + "\n\n", Colors.Blue);
            _ritmo_iomaxima = (int) Double.parseDouble(_lbliomaxima.getText());
            _ritmo_iominima = (int) Common.Floor(Double.parseDouble(_lbliominima.getText()));
            Common.LogImpl("125165919", "IoMaxima: " + BA.NumberToString(_ritmo_iomaxima)
                    + "  Seg\u00fan tabla de Intensidades de Balizas.\n\n", Colors.Blue);

            // Según firmware y modo, los límites de intensidad se reparten entre los PWM
            if (Common.IsNumber(main._mvarversionfw_who)
                    && Double.parseDouble(main._mvarversionfw_who) < main._cte_firmware_mf20_8_11) {
                // Older firmware (below the 8.11 constant) always splits the limits among the PWM
                // channels for the night rhythm in ON 24h mode. Newer firmware splits them only
                // when the needed Io is below the minimum. In day/night mode both split only below
                // the minimum.
                _divididopornumpwm = (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h
                        && _ritmoindex == _cte_ajuste_ritmo_nocturno)
                        || (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_dia_noche
                        && _ritmo_io < _ritmo_iominima);
            } else {
                _divididopornumpwm = (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h
                        && _ritmoindex == _cte_ajuste_ritmo_nocturno && _ritmo_io < _ritmo_iominima)
                        || (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_dia_noche
                        && _ritmo_io < _ritmo_iominima);
            }
            if (_divididopornumpwm) {
                // Rounding the maximum and rounding the minimum up keeps the per-PWM range inside
                // the full one. Example: 100 and 10 over 3 PWM give 33 and 4. The PWM count must
                // not be 0.
                _ritmo_iomaxima = (int) Common.Round(_ritmo_iomaxima / (double) _ritmo_num_pwm);
                _ritmo_iominima = (int) Common.Ceil(_ritmo_iominima / (double) _ritmo_num_pwm);
            }

            // In verification-only mode no dialog is shown and _ajustar stays 0, so an
            // out-of-range Io fails at the final range check without adjustment.
            if (!_soloverificacion && (_ritmo_iomaxima < _ritmo_io || _ritmo_io < _ritmo_iominima)) {
                _msg = _txt + starter._loc._localize("La configuraci\u00f3n actual de ritmo no es v\u00e1lida.");
                if (_ritmo_io < _ritmo_iominima) {
                    _msg = _msg + "\n"
                            + starter._loc._localize("El rango seleccionado en MN est\u00e1 por debajo de los l\u00edmites.");
                    _msg = _msg + "\n\n"
                            + starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente?");
                    Common.LogImpl("125165965", "IoMinima = " + BA.NumberToString(_ritmo_iominima) + " <= "
                            + BA.NumberToString(_ritmo_io) + " = IoNecesaria => ERROR!\n\n", Colors.Blue);
                } else {
                    Common.LogImpl("125165967", "IoMaxima = " + BA.NumberToString(_ritmo_iomaxima) + " >= "
                            + BA.NumberToString(_ritmo_io) + " = IoNecesaria => ERROR!\n\n", Colors.Blue);
                    _msg = _msg + "\n\n"
                            + starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente a la m\u00e1xima permitida?");
                }
                _respuesta = Common.Msgbox2(BA.ObjectToCharSequence(_msg),
                        BA.ObjectToCharSequence(starter._loc._localize("Confirmar")), "Yes", "", "No",
                        (Bitmap) Common.Null, ba);
                // Code 101 means the user refused the range adjustment. Msgbox2 blocks until the
                // user answers.
                if (_respuesta == DialogResponse.NEGATIVE) {
                    _mvarerrorporbalanceenergetico_tipo = 101;
                    return false;
                }
                _ajustar = 1;
            } else {
                _ajustar = 0;
            }

            _inuevo = _ritmo_io;
            if (_ajustar != 0 && _ritmo_iomaxima < _ritmo_io) {
                Common.LogImpl("125165991", "IoMaxima = " + BA.NumberToString(_ritmo_iomaxima) + " >= "
                        + BA.NumberToString(_ritmo_io) + " = IoNecesaria => ERROR!\n\n", Colors.Blue);
                // Ajuste a la IoMaxima
                _inuevo = _ritmo_iomaxima;
                _ie_limite = Common.Floor(_inuevo * _ritmo_tdest / _tdest_mas);
                _io_limite = Common.Floor(_ie_limite * _tdest_mas / _ritmo_tdest * 100.0) / 100.0;
                // This keeps the smaller of IoMaxima and the Io recomputed from the whole-candela
                // Ie. Example: IoMaxima 100, TdestMin 0.2: Ie = floor(100 * 0.2 / 0.3) = 66, Io =
                // floor(66 * 0.3 / 0.2 * 100) / 100 = 99.0, so Io becomes 99.
                if (!(_inuevo < _io_limite)) {
                    _inuevo = _io_limite;
                }
                Common.LogImpl("125166013", "\n *** Ajuste de la IeMaxima e IoNecesaria  *** \n\n", Colors.Blue);
                Common.LogImpl("125166014", "IeMaxima = IoMaxima * TdestMin / (TdestMin + 0.1) = "
                        + BA.NumberToString(_ie_limite) + "Cd", Colors.Blue);
                Common.LogImpl("125166015", "IoNecesaria = Iefectiva * (0.1 + TdestMin) / TdestMin = "
                        + BA.NumberToString(_inuevo) + "\n\n", Colors.Blue);
                if (_ritmoindex == _cte_ajuste_ritmo_nocturno) {
                    // The adjusted candelas are written back to the form, and the fields are
                    // marked red to show they were changed automatically.
                    _nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Common.Round(_ie_limite)));
                    _nudritmoalcancecandelas.setTextColor(Colors.Red);
                    _nudritmoalcancemillas.setTextColor(Colors.Red);
                } else {
                    _nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(Common.Round(_ie_limite)));
                    _nudritmoalcancecandelas_diurno.setTextColor(Colors.Red);
                    _nudritmoalcancemillas_diurno.setTextColor(Colors.Red);
                }
                // Later steps, including the iterative balance search, use the adjusted Iefectiva.
                _ritmo_leff = (int) _ie_limite;
            } else if (_ajustar != 0 && _ritmo_io < _ritmo_iominima) {
                Common.LogImpl("125166032", "IoMinima = " + BA.NumberToString(_ritmo_iominima) + " <= "
                        + BA.NumberToString(_ritmo_io) + " = IoNecesaria => ERROR!\n\n", Colors.Blue);
                // Ajuste a la IoMinima
                _inuevo = _ritmo_iominima;
                _ie_limite = Common.Ceil(_inuevo * _ritmo_tdest / _tdest_mas);
                _io_limite = Common.Ceil(_ie_limite * _tdest_mas / _ritmo_tdest);
                // This keeps the larger of IoMinima and the Io recomputed from the rounded-up Ie.
                // Example: IoMinima 10, TdestMin 0.2: Ie = ceil(6.67) = 7, Io = ceil(7 * 1.5) =
                // ceil(10.5) = 11. Io is a whole number here, unlike the maximum branch, which
                // keeps hundredths.
                if (!(_inuevo > _io_limite)) {
                    _inuevo = _io_limite;
                }
                Common.LogImpl("125166049", "\n *** Ajuste de la IeMinima e IoNecesaria  *** \n\n", Colors.Blue);
                Common.LogImpl("125166050", "IeMinima = IoMinima * TdestMin / (TdestMin + 0.1) = "
                        + BA.NumberToString(_ie_limite) + "Cd", Colors.Blue);
                Common.LogImpl("125166051", "IoNecesaria = Iefectiva * (0.1 + TdestMin) / TdestMin = "
                        + BA.NumberToString(_inuevo) + "\n\n", Colors.Blue);
                if (_ritmoindex == _cte_ajuste_ritmo_nocturno) {
                    _nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Common.Round(_ie_limite)));
                    _nudritmoalcancecandelas.setTextColor(Colors.Red);
                    _nudritmoalcancemillas.setTextColor(Colors.Red);
                } else {
                    _nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(Common.Round(_ie_limite)));
                    _nudritmoalcancecandelas_diurno.setTextColor(Colors.Red);
                    _nudritmoalcancemillas_diurno.setTextColor(Colors.Red);
                }
            }

            // Also reached after an automatic adjustment. Only a result below the minimum sets
            // _mvarerrorporcandelasminimas, and the caller can read that flag after a false
            // return.
            if (!(_inuevo <= _ritmo_iomaxima) || !(_ritmo_iominima <= _inuevo)) {
                if (_ritmo_iomaxima < _inuevo) {
                    Common.LogImpl("125166502", "IoMaxima = " + BA.NumberToString(_ritmo_iomaxima) + " >= "
                            + BA.NumberToString(_inuevo) + " = IoNecesaria => ERROR!\n\n", Colors.Blue);
                    _mvarerrorporcandelasminimas = false;
                } else if (_ritmo_iominima > _inuevo) {
                    Common.LogImpl("125166505", "IoMinima = " + BA.NumberToString(_ritmo_iominima) + " <= "
                            + BA.NumberToString(_inuevo) + " = IoNecesaria => ERROR!\n\n", Colors.Blue);
                    _mvarerrorporcandelasminimas = true;
                }
                return false;
            }
            Common.LogImpl("125166074", "IoMaxima = " + BA.NumberToString(_ritmo_iomaxima) + " >= "
                    + BA.NumberToString(_inuevo) + " = IoNecesaria => OK!!\n\n", Colors.Blue);
            Common.LogImpl("125166075", "IoMinima = " + BA.NumberToString(_ritmo_iominima) + " <= "
                    + BA.NumberToString(_inuevo) + " = IoNecesaria => OK!!\n\n", Colors.Blue);

            // %PWM = IoNecesaria * 100 / (IoMaxima * Fpwm); los valores en x.5 suben un punto más
            _iomaxima_fpwm = _ritmo_iomaxima * _profpmax;
            _ritmo_pwm_exacto = _inuevo * 100.0 / _iomaxima_fpwm;
            _ritmo_pwm = Common.Round(Common.Round2(_ritmo_pwm_exacto, 6));
            // An exact half goes one point above normal rounding: 12.5 rounds to 13, and this step
            // makes it 14. Round2 to 6 decimals first lets a value like 12.4999999997 round as
            // 12.5, while this test checks the unrounded value with a 1e-9 tolerance.
            if (Common.Abs(_ritmo_pwm_exacto - Common.Floor(_ritmo_pwm_exacto) - 0.5) < 1e-09) {
                _ritmo_pwm += 1.0;
            }
            // PWM is never 0 %; 1 % is the lowest value written to the form or passed on.
            if (_ritmo_pwm == 0.0) {
                _ritmo_pwm = 1.0;
            }
            Common.LogImpl("125166096", "OK\n\nIoMaxima = " + BA.NumberToString(_ritmo_iomaxima) + " >= "
                    + BA.NumberToString(_inuevo) + " = IoNecesaria\n\n", Colors.Blue);
            Common.LogImpl("125166097", "%PWM = " + BA.NumberToString(_ritmo_pwm) + "\n\n", Colors.Blue);

            _pnum = _lblpropotencialed.getText();
            if (Common.IsNumber(main._mvarversionfw_who)
                    && Double.parseDouble(main._mvarversionfw_who) < main._cte_firmware_mf20_8_11) {
                // The split decision is taken again with the adjusted Io, so the LED power per PWM
                // matches the limits applied above. IoMinima may already be the per-PWM value at
                // this point.
                _divididopornumpwm = (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h
                        && _ritmoindex == _cte_ajuste_ritmo_nocturno)
                        || (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_dia_noche
                        && _inuevo < _ritmo_iominima);
            } else {
                _divididopornumpwm = (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h
                        && _ritmoindex == _cte_ajuste_ritmo_nocturno && _inuevo < _ritmo_iominima)
                        || (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_dia_noche
                        && _inuevo < _ritmo_iominima);
            }
            if (_divididopornumpwm) {
                _pnum = BA.NumberToString(Double.parseDouble(_pnum) / _ritmo_num_pwm);
            }

            // Example: maximum LED power 12 at 50 % PWM gives Pled 6.0.
            _pled = Double.parseDouble(_pnum) * _ritmo_pwm / 100.0;
            Common.LogImpl("125166135", "Pled = PWM(%) x Pmax = " + BA.NumberToString(_ritmo_pwm) + "(%) x " + _pnum
                    + " = " + BA.NumberToString(_pled) + "\n\n", Colors.Blue);
            _limtermico = (int) Double.parseDouble(_lblprolimtermico.getText());
            // The duty is a percentage, and the average power is cut to two decimals. Example:
            // Pled 6.0 at duty 25 % gives 1.50.
            _pmed0 = _cortar2dec(_pled * _ritmo_duty * 0.01);
            Common.LogImpl("125166144", "Pmedia = Pled x Duty(%) = " + BA.NumberToString(_pled) + " x "
                    + BA.NumberToString(_ritmo_duty) + "(%) = " + BA.NumberToString(_pmed0) + "\n\n", Colors.Blue);
            Common.LogImpl("125166145", "Limite t\u00e9rmico = " + BA.NumberToString(_limtermico) + "\n\n", Colors.Blue);

            // An average power equal to the limit still passes.
            if (_pmed0 <= _limtermico) {
                if (_ritmoindex != _cte_ajuste_ritmo_nocturno) {
                    _txtledpowerdiurno.setText(BA.ObjectToCharSequence(_ritmo_pwm));
                } else {
                    _txtledpowernocturno.setText(BA.ObjectToCharSequence(_ritmo_pwm));
                }
                _mvarerrorporcandelasminimas = false;
                // The energy balance is checked only for the night rhythm in day/night mode or the
                // day rhythm in ON 24h mode. Every other combination passes once the thermal limit
                // holds.
                if (!((_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_dia_noche
                        && _ritmoindex == _cte_ajuste_ritmo_nocturno)
                        || (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h
                        && _ritmoindex == _cte_ajuste_ritmo_diurno))) {
                    return true;
                }
                if (true != _esbalizatiposolar()) {
                    return true;
                }
                if (true == _verificacion_balanceenergetico_mf20(_ritmoindex, _ritmo_duty, _ritmo_pwm)) {
                    _mvarerrorporbalanceenergetico = false;
                    return true;
                }
                if (!_soloverificacion) {
                    // Codes 105, 106 and 108 are read after the energy-balance check and are only
                    // reported here. This method never sets them.
                    if (_mvarerrorporbalanceenergetico_tipo == 105) {
                        Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error durante el c\u00e1lculo de la Energ\u00eda generada.")),
                                BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")), ba);
                        return false;
                    }
                    if (_mvarerrorporbalanceenergetico_tipo == 106) {
                        Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error durante el c\u00e1lculo de la Energ\u00eda consumida.")),
                                BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")), ba);
                        return false;
                    }
                    if (_mvarerrorporbalanceenergetico_tipo == 108) {
                        Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Ha ocurrido un error durante la verificaci\u00f3n del ritmo.")),
                                BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")), ba);
                        return false;
                    }
                    // Any code other than 105 to 108 counts as passing even though the balance
                    // check returned false.
                    if (_mvarerrorporbalanceenergetico_tipo != 107) {
                        return true;
                    }
                    // In ON 24h mode no automatic adjustment is offered; the user is only told to
                    // change the rhythm or the ranges.
                    if (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h) {
                        Common.Msgbox2Async(BA.ObjectToCharSequence(starter._loc._localize("Considere un cambio de ritmo o de alcances para que el balance energ\u00e9tico sea v\u00e1lido.")),
                                BA.ObjectToCharSequence(starter._loc._localize("Atenci\u00f3n")), "OK", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null), ba, false);
                        return false;
                    }
                    _respuesta = Common.Msgbox2(BA.ObjectToCharSequence(_txt + "\n"
                            + starter._loc._localize("SOBRECONSUMO!!") + "\n\n"
                            + starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente?")),
                            BA.ObjectToCharSequence(starter._loc._localize("Confirmar")), "Yes", "", "No",
                            (Bitmap) Common.Null, ba);
                    if (_respuesta == DialogResponse.NEGATIVE) {
                        _mvarerrorporbalanceenergetico_tipo = 107;
                        return false;
                    }
                    // The iterative search starts one candela below the current Iefectiva. On
                    // success the form is refilled from _mvariemaximaout and _mvarpwmout.
                    _ritmo_leff = _ritmo_leff - 1;
                    if (_calculoiterativo_balanceenergetico_mf20(_ritmoindex, _ritmo_leff, _ritmo_iominima,
                            _ritmo_tdest, _ritmo_duty, (int) _ritmo_pwm)) {
                        _mvarerrorporbalanceenergetico = false;
                        _mvarerrorporbalanceenergetico_tipo = 0;
                        _actualizar_datos_candelas_y_pwm_formulario(_ritmoindex, _mvariemaximaout, (int) _mvarpwmout);
                        return true;
                    }
                }
                // Reached in verification-only mode, or when the iterative search fails.
                return false;
            }

            // No cumple el límite térmico
            if (_ajustar == 0) {
                if (_soloverificacion) {
                    _mvarerrorporbalanceenergetico_tipo = 111;
                    _mvarerrorporcandelasminimas = false;
                    return false;
                }
                _msg = _txt + starter._loc._localize("La configuraci\u00f3n actual de ritmo no es v\u00e1lida.");
                _msg = _msg + "\n\n"
                        + starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente?");
                Common.LogImpl("125166245", "No cumple el l\u00edmite t\u00e9rmico => ERROR!\n\n", Colors.Blue);
                _respuesta = Common.Msgbox2(BA.ObjectToCharSequence(_msg),
                        BA.ObjectToCharSequence(starter._loc._localize("Confirmar")), "Yes", "", "No",
                        (Bitmap) Common.Null, ba);
                if (_respuesta == DialogResponse.NEGATIVE) {
                    _mvarerrorporbalanceenergetico_tipo = 111;
                    return false;
                }
                _ajustar = 1;
            }
            // Only a confirmed adjustment continues to the thermal recalculation.
            if (1 != _ajustar) {
                _mvarerrorporcandelasminimas = false;
                return false;
            }
            Common.LogImpl("125166264", "Limite t\u00e9rmico = " + BA.NumberToString(_limtermico) + " > "
                    + BA.NumberToString(_pmed0) + " = Pmedia  =>  ERROR!! => AJUSTE\n\n", Colors.Blue);
            Common.LogImpl("125166268", "** AJUSTE DEL LIMITE TERMICO **\n\n", Colors.Magenta);
            // The duty is kept in a field because the thermal check loop below reads it from
            // there.
            _mvarduty = _ritmo_duty;

            // The largest LED power whose average stays within the thermal limit, rounded down to
            // tenths. Example: limit 3 with duty 25 % gives 3 / 0.25 = 12.0. The duty must be
            // nonzero.
            _pled0 = Common.Floor(_limtermico / (0.01 * _ritmo_duty) * 10.0) / 10.0;
            Common.LogImpl("125166274", "pLed = LimTermico / Duty(%) = " + BA.NumberToString(_limtermico) + " / "
                    + BA.NumberToString(_mvarduty) + "(%) = " + BA.NumberToString(_pled0) + "\n\n", Colors.Black);
            // Intensity scales with LED power: allowed power over maximum power, times IoMaxima.
            _ritmo_new_i = _pled0 / Double.parseDouble(_pnum) * _ritmo_iomaxima;
            Common.LogImpl("125166280", "Intensidad (Cd) = pLed / pMax * IoMaxima = " + BA.NumberToString(_pled0)
                    + " / " + _pnum + " * " + BA.NumberToString(_ritmo_iomaxima) + " = "
                    + BA.NumberToString(_ritmo_new_i) + "\n\n", Colors.Black);
            // Rounding down keeps the first PWM guess at or below the thermal limit before it is
            // verified.
            _mvarpwm = Common.Floor(_ritmo_new_i * 100.0 / _iomaxima_fpwm);
            Common.LogImpl("125166284", "PWM = IoAajustada * 100 / (IoMaxima * Fpwm) = "
                    + BA.NumberToString(_mvarpwm) + "\n\n", Colors.Black);
            // PWM drops one point at a time until the thermal check passes. If no value passes,
            // the loop ends at 0.
            while (!_verificacion_limitetermico_mf20(_mvarduty, _mvarpwm, Double.parseDouble(_pnum), _limtermico)
                    && _mvarpwm >= 1.0) {
                Common.LogImpl("125166289", "Error en verificaci\u00f3n de limite termico. Iterando por PWM: "
                        + BA.NumberToString(_mvarpwm - 1.0) + "\n\n", Colors.Red);
                _mvarpwm -= 1.0;
            }
            // When no PWM passed the loop, 1 % is the floor used.
            if (_mvarpwm == 0.0) {
                _mvarpwm = 1.0;
            }

            // The candelas are recomputed from the final PWM and rounded down. Example: PWM 40,
            // IoMaxima 100, Fpwm 1, TdestMin 0.2: 0.4 * 100 * 0.2 / 0.3 = 26.67, giving 26.
            _ie_ajustada = Common.Floor(_mvarpwm / 100.0 * _iomaxima_fpwm * _ritmo_tdest / _tdest_mas);
            Common.LogImpl("125166304", "IeAjustada = Intensidad (Cd) * TdestMin / (TdestMin + 0.1)) = "
                    + BA.NumberToString(_ie_ajustada) + "\n\n", Colors.Black);
            Common.LogImpl("125166389", "\n" + " *** C\u00e1lculo del Alcance m\u00e1ximo con Ritmo y Baliza actuales  *** "
                    + "\n" + "\n", Colors.Blue);
            Common.LogImpl("125166390", "New PWM = " + BA.NumberToString(_mvarpwm) + "\n\n", Colors.Blue);
            Common.LogImpl("125166391", "IeMaxima = " + BA.NumberToString(_ie_ajustada) + "\n\n", Colors.Blue);
            if (_ritmoindex == _cte_ajuste_ritmo_nocturno) {
                _nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(_ie_ajustada));
                _nudritmoalcancecandelas.setTextColor(Colors.Red);
                _nudritmoalcancemillas.setTextColor(Colors.Red);
                Common.LogImpl("125166398", "IeMaxima = IoMaxima * TdestMin / (TdestMin + 0.1) = "
                        + BA.NumberToString(_ie_ajustada) + "Cd ==> Alcance = " + _nudritmoalcancemillas.getText()
                        + " (" + _nudritmoalcancemillas.getText()
                        + ") Seg\u00fan tabla de ajuste de alcances.\n\n", Colors.Blue);
            } else {
                _nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(_ie_ajustada));
                _nudritmoalcancecandelas_diurno.setTextColor(Colors.Red);
                _nudritmoalcancemillas_diurno.setTextColor(Colors.Red);
                Common.LogImpl("125166403", "IeMaxima = IoMaxima * TdestMin / (TdestMin + 0.1) = "
                        + BA.NumberToString(_ie_ajustada) + "Cd ==> Alcance = " + _nudritmoalcancemillas.getText()
                        + " (" + _nudritmoalcancemillas_diurno.getText()
                        + ") Seg\u00fan tabla de ajuste de alcances.\n\n", Colors.Blue);
            }
            if (_ritmoindex == _cte_ajuste_ritmo_nocturno) {
                _txtledpowernocturno.setText(BA.ObjectToCharSequence(_mvarpwm));
            } else {
                _txtledpowerdiurno.setText(BA.ObjectToCharSequence(_mvarpwm));
            }
            _mvarerrorporcandelasminimas = false;

            // This is the same mode and rhythm rule as the balance check above, limited to solar
            // beacons.
            if (((_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_dia_noche
                    && _ritmoindex == _cte_ajuste_ritmo_nocturno)
                    || (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h
                    && _ritmoindex == _cte_ajuste_ritmo_diurno))
                    && true == _esbalizatiposolar()) {
                if (true == _verificacion_balanceenergetico_mf20(_ritmoindex, _ritmo_duty, _mvarpwm)) {
                    _mvarerrorporbalanceenergetico = false;
                    return true;
                }
                if (_soloverificacion) {
                    return false;
                }
                if (_mvarerrorporbalanceenergetico_tipo == 105) {
                    Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error durante el c\u00e1lculo de la Energ\u00eda generada.")),
                            BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")), ba);
                    return false;
                }
                if (_mvarerrorporbalanceenergetico_tipo == 106) {
                    Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error durante el c\u00e1lculo de la Energ\u00eda consumida.")),
                            BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")), ba);
                    return false;
                }
                if (_mvarerrorporbalanceenergetico_tipo == 108) {
                    Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Ha ocurrido un error durante la verificaci\u00f3n del ritmo.")),
                            BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")), ba);
                    return false;
                }
                if (_mvarerrorporbalanceenergetico_tipo == 107) {
                    if (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h) {
                        Common.Msgbox2Async(BA.ObjectToCharSequence(starter._loc._localize("Considere un cambio de ritmo o de alcances para que el balance energ\u00e9tico sea v\u00e1lido.")),
                                BA.ObjectToCharSequence(starter._loc._localize("Atenci\u00f3n")), "OK", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null), ba, false);
                        return false;
                    }
                    _respuesta = Common.Msgbox2(BA.ObjectToCharSequence(_txt + "\n"
                            + starter._loc._localize("SOBRECONSUMO!!") + "\n\n"
                            + starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente?")),
                            BA.ObjectToCharSequence(starter._loc._localize("Confirmar")), "Yes", "", "No",
                            (Bitmap) Common.Null, ba);
                    if (_respuesta == DialogResponse.NEGATIVE) {
                        _mvarerrorporbalanceenergetico_tipo = 107;
                        return false;
                    }
                    // Here the search starts from the thermally adjusted Ie itself, not one below
                    // it.
                    if (_calculoiterativo_balanceenergetico_mf20(_ritmoindex, (int) _ie_ajustada, _ritmo_iominima,
                            _ritmo_tdest, _ritmo_duty, (int) _ritmo_pwm)) {
                        _mvarerrorporbalanceenergetico = false;
                        _mvarerrorporbalanceenergetico_tipo = 0;
                        _actualizar_datos_candelas_y_pwm_formulario(_ritmoindex, _mvariemaximaout, (int) _mvarpwmout);
                        return true;
                    }
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("125166517", BA.ObjectToString(Common.LastException(ba)), 0);
            _mvarerrorporcandelasminimas = false;
            return false;
        }
    }
}
