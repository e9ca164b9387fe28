package com.dordaren.Smartcom360;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public b4xtable._b4xtablecolumn _coledit = null;
    public int[] _valcances = null;
    public double _mvarenergiagenerada = 0.0;
    public double _mvarenergiaconsumida = 0.0;
    public double _mvarpwm = 0.0;
    public double _mvarduty = 0.0;
    public B4XViewWrapper _txtpowerpwm = null;
    public String _col_duty = "";
    public String _col_tdest = "";
    public b4xtable _b4xtritmos = null;
    public b4xtableselections _xselections = null;
    public B4XViewWrapper _nudritmoalcancemillas = null;
    public B4XViewWrapper _nudritmoalcancecandelas = null;
    public B4XViewWrapper _nudritmohoraspico = null;
    public B4XViewWrapper _nudritmoslatitud = null;
    public B4XViewWrapper _lbliomaxima = null;
    public B4XViewWrapper _lblproorientacion = null;
    public B4XViewWrapper _lblpropotenciasolar = null;
    public B4XViewWrapper _lblprovmpp = null;
    public B4XViewWrapper _lblprotensionbaliza = null;
    public B4XViewWrapper _lblpropotencialed = null;
    public B4XViewWrapper _nudprofenvejecimiento = null;
    public B4XViewWrapper _nudconfprofpwm = null;
    public B4XViewWrapper _lbliominporcentaje = null;

    public String _b4xtritmos_dataupdated() throws Exception {
        try {
            // An empty visible-row list gives -1, so the loop does not run and no refresh happens.
            int lastIndex = _b4xtritmos._visiblerowids.getSize() - 1;
            boolean needsRefresh = false;
            for (int index = 0; index <= lastIndex; index++) {
                long rowId = BA.ObjectToLongNumber(_b4xtritmos._visiblerowids.Get(index));
                List cellsLayouts = _coledit.CellsLayouts;
                // The first cell layout belongs to the header, so data rows start at index 1
                B4XViewWrapper cellLayout = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        cellsLayouts.Get(index + 1));
                // More than one view means the icon was already added on an earlier update and
                // sits at index 1. It is reused instead of being added again.
                if (cellLayout.getNumberOfViews() > 1) {
                    B4XViewWrapper editIcon = cellLayout.GetView(1);
                    // Only rows 1 to 6 are editable and show the edit icon
                    if (rowId > 0L && rowId < 7L) {
                        editIcon.SetBitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "imgEdit.png",
                                editIcon.getWidth(), editIcon.getHeight(), true).getObject());
                    } else {
                        editIcon.SetBitmap((Bitmap) Common.Null);
                    }
                } else {
                    ImageViewWrapper editIcon = new ImageViewWrapper();
                    editIcon.Initialize(ba, "");
                    if (rowId > 0L && rowId < 7L) {
                        editIcon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "imgEdit.png").getObject());
                    } else {
                        editIcon.setBitmap((Bitmap) Common.Null);
                    }
                    cellLayout.AddView(editIcon.getObject(), Common.DipToCurrent(1), Common.DipToCurrent(1),
                            _coledit.Width - Common.DipToCurrent(2), _b4xtritmos._rowheight - Common.DipToCurrent(2));
                }
                // Any visible row changes the edit column, so selections are redrawn once after
                // the loop.
                needsRefresh = true;
            }
            if (needsRefresh) {
                _xselections._refresh();
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("135455013", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _btnshowmenu_click() throws Exception {
        _mostrarmenulateral();
        return "";
    }

    public String _btnshowmenu3_click() throws Exception {
        _mostrarmenulateral();
        return "";
    }

    public String _btntelealarmasinfo_click() throws Exception {
        try {
            String message = starter._loc._localize("Alarmas") + ": \n";
            message = message + "\t\t\t- " + starter._loc._localize("Bater\u00eda") + "\n";
            message = message + "\t\t\t- " + starter._loc._localize("Fotoc\u00e9lula") + "\n";
            message = message + "\t\t\t- " + starter._loc._localize("Driver foto.") + "\n";
            Common.MsgboxAsync(BA.ObjectToCharSequence(message + "\t\t\t- " + starter._loc._localize("GPS") + "\n"),
                    BA.ObjectToCharSequence(starter._loc._localize("Informaci\u00f3n")), ba);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("136765706", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public void _btntelemandos_click() throws Exception {
        new ResumableSub_btnTelemandos_Click(this).resume(ba, null);
    }

    public String _btnvalidarritmo_click() throws Exception {
        // Zero rows per page means the table has not been built yet, so the first press builds it
        // instead of running the adjustment.
        if (_b4xtritmos._getrowsperpage() == 0) {
            _inicializartabladeritmos("");
        } else {
            _proceso_ajuste_enritmos();
        }
        return "";
    }

    /**
     * Phase 1 checks whether the beacon's maximum current can deliver the intensity of the given
     * row. On success it sets _mvarpwm and the PWM text box and returns true.
     */
    public boolean _calculos_fase_1(int iefectiva, int rowId, boolean automatic) throws Exception {
        try {
            Common.LogImpl("135979267", "    *******    FASE 1  :  Verificaci\u00f3n inicial de ritmo     *********",
                    Colors.Black);
            Map row = _b4xtritmos._getrow(rowId);
            float tdestMin = (float) BA.ObjectToNumber(row.Get(_col_tdest));
            _mvarduty = BA.ObjectToNumber(row.Get(_col_duty));
            double tdestPlusMargin = tdestMin + 0.1;
            // Required current includes a 0.1 margin on tdestMin. For example, iefectiva 100 and
            // tdestMin 0.5 give 100 * 0.6 / 0.5 = 120.
            float ioNecesaria = (float) (iefectiva * tdestPlusMargin / tdestMin);
            Common.LogImpl("135979291", "TdestMin: " + BA.NumberToString(tdestMin) + " ", Colors.Magenta);
            Common.LogImpl("135979292",
                    "IoNecesaria = Iefectiva * (0.1 + TdestMin) / TdestMin = " + BA.NumberToString(ioNecesaria),
                    Colors.Magenta);
            float ioMaxima = (float) Double.parseDouble(_lbliomaxima.getText());
            Common.LogImpl("135979300", "IoMaxima: " + _lbliomaxima.getText() + "  Valor recuperado de la baliza.",
                    Colors.Magenta);
            if (ioMaxima >= ioNecesaria) {
                double profPwm = Double.parseDouble(_nudconfprofpwm.getText());
                // PWM percentage is rounded up so the delivered current never falls below
                // ioNecesaria. For example, ioNecesaria 120, profPwm 1 and ioMaxima 200 give
                // ceil(60) = 60.
                _mvarpwm = Common.Ceil((double) (100.0F * ioNecesaria) / ((float) profPwm * ioMaxima));
                // A zero result is raised to 1 so the output is never switched fully off.
                if (_mvarpwm == 0.0) {
                    _mvarpwm = 1.0;
                }
                _txtpowerpwm.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_mvarpwm, 1, 0, 0, false)));
                // MF08 and MF09 devices have a minimum output percentage below 10%
                if ((main._mvartipodispositivo == main._dispositivo_mf08
                        || main._mvartipodispositivo == main._dispositivo_mf09)
                        && Common.IsNumber(_lbliominporcentaje.getText())
                        && modprincipal._cint(ba, _lbliominporcentaje.getText()) > 0
                        && _mvarpwm < Double.parseDouble(_lbliominporcentaje.getText())
                        && Double.parseDouble(_lbliominporcentaje.getText()) < 10.0) {
                    _mvarpwm = modprincipal._cint(ba, _lbliominporcentaje.getText());
                }
                // Checked after the minimum-percentage adjustment, so any value over 100 here is
                // reported as a calculation error.
                if (_mvarpwm > 100.0) {
                    Common.LogImpl("135979339", "PWM ====> " + BA.NumberToString(_mvarpwm), Colors.Red);
                    Common.MsgboxAsync(BA.ObjectToCharSequence("PWM = " + BA.NumberToString(_mvarpwm)),
                            BA.ObjectToCharSequence("Error de c\u00e1lculo. Revise los par\u00e1metros."), ba);
                    return false;
                }
                Common.LogImpl("135979344", "OK => IoMaxima = " + BA.NumberToString(ioMaxima) + " >= "
                        + BA.NumberToString(ioNecesaria) + " = IoNecesaria,   %PWM = " + BA.NumberToString(_mvarpwm),
                        Colors.Blue);
                return true;
            }
            if (automatic) {
                return false;
            }
            // Msgbox2 blocks until answered. Only the negative response stops here; any other
            // answer continues with the automatic adjustment.
            int response = Common.Msgbox2(BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n no v\u00e1lida!!")
                    + "\n\n"
                    + starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente a la m\u00e1xima permitida?")),
                    BA.ObjectToCharSequence(starter._loc._localize("Confirmar")), "Yes", "", "No",
                    (Bitmap) Common.Null, ba);
            if (response == DialogResponse.NEGATIVE) {
                return false;
            }
            // This is the largest intensity whose required current fits ioMaxima, rounded down.
            // For example, tdestMin 0.5 and ioMaxima 200 give floor(100 / 0.6) = 166.
            float ieMaxima = (float) Common.Floor(tdestMin * ioMaxima / tdestPlusMargin);
            _nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(ieMaxima));
            // Convert the intensity to nautical miles using the range conversion table
            for (int index = 0; index <= _valcances.length - 2; index++) {
                if (_valcances[index] <= ieMaxima && ieMaxima <= _valcances[index + 1]) {
                    _nudritmoalcancemillas.setText(BA.ObjectToCharSequence(index + 1));
                    break;
                }
            }
            // Any intensity above the last table entry gets the highest range, equal to the table
            // length.
            if (ieMaxima > _valcances[_valcances.length - 1]) {
                _nudritmoalcancemillas.setText(BA.ObjectToCharSequence(_valcances.length));
            }
            Common.LogImpl("135979391", "ERROR : IoMaxima = " + BA.NumberToString(ioMaxima) + " < "
                    + BA.NumberToString(ioNecesaria) + " = IoNecesaria  -> Alcance m\u00e1ximo (MN) = "
                    + _nudritmoalcancemillas.getText(), Colors.Blue);
            Common.LogImpl("135979392", "C\u00e1lculo IeMaxima = IoMaxima * TdestMin / (TdestMin + 0.1) = "
                    + BA.NumberToString(ieMaxima) + " ==> " + _nudritmoalcancemillas.getText()
                    + " MN    Seg\u00fan tabla de Conversi\u00f3n de Alcance.  %PWM = " + BA.NumberToString(_mvarpwm),
                    Colors.Blue);
            // Retry with the reduced intensity and automatic set, so the user is not asked again
            // and an insufficient result just returns false. Because ieMaxima inverts the
            // ioNecesaria formula and is floored, the retry normally passes. For example, ieMaxima
            // 166 with tdestMin 0.5 gives ioNecesaria 199.2, which is within an ioMaxima of 200.
            return _calculos_fase_1((int) ieMaxima, rowId, true);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("135979410", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }

    public boolean _calculos_fase_2() throws Exception {
        try {
            // Reset first so a failed parse leaves the generated energy at 0 instead of a stale
            // value.
            _mvarenergiagenerada = 0.0;
            Common.LogImpl("136044805", "\n    *******    FASE 2  :  Energ\u00eda generada     *********", Colors.Black);
            double potenciaSolar = Double.parseDouble(_lblpropotenciasolar.getText());
            double orientacion = Double.parseDouble(_lblproorientacion.getText());
            double vmpp = Double.parseDouble(_lblprovmpp.getText());
            double horasPico = Double.parseDouble(_nudritmohoraspico.getText());
            float envejecimiento = (float) Double.parseDouble(_nudprofenvejecimiento.getText());
            // For example, ageing 0.9, 5 peak hours, 20 solar power, orientation 1 and Vmpp 18
            // give 0.9 * 100 / 18 = 5.0.
            float energiaGenerada = (float) (envejecimiento * (horasPico * potenciaSolar) * orientacion / vmpp);
            Common.LogImpl("136044822", " *** Datos b\u00e1sicos ***", Colors.Magenta);
            Common.LogImpl("136044823", "Horas pico: " + BA.NumberToString(horasPico), Colors.Magenta);
            Common.LogImpl("136044824", "Potencia solar: " + BA.NumberToString(potenciaSolar), Colors.Magenta);
            Common.LogImpl("136044826", "Orientaci\u00f3n: " + BA.NumberToString(orientacion), Colors.Magenta);
            Common.LogImpl("136044827", "Vmmp: " + BA.NumberToString(vmpp), Colors.Magenta);
            Common.LogImpl("136044829", "  ***** Egenerada(Ah) = HorasPicoSol * PotenciaTotal * "
                    + BA.NumberToString(envejecimiento) + " * Orientacion / Vmmp = "
                    + BA.NumberToString(energiaGenerada) + "\n\n", Colors.ARGB(255, 136, 0, 21));
            _mvarenergiagenerada = energiaGenerada;
            return true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("136044837", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }

    public boolean _calculos_fase_3(double duty, double pwm) throws Exception {
        try {
            _mvarenergiaconsumida = 0.0;
            Common.LogImpl("136110342", "\n    *******    FASE 3  :  Energ\u00eda consumida    *********", Colors.Black);
            float potenciaLed = (float) Double.parseDouble(_lblpropotencialed.getText());
            float horasNoche = _gethorasnoche((int) Double.parseDouble(_nudritmoslatitud.getText()));
            float tensionBaliza = (float) Double.parseDouble(_lblprotensionbaliza.getText());
            // A zero night length and the -1 values are treated as missing data. The method
            // returns false and leaves _mvarenergiaconsumida at 0.
            if (horasNoche == 0.0F || potenciaLed == -1.0F || tensionBaliza == -1.0F) {
                return false;
            }
            // pwm and duty are percentages, hence each is multiplied by 0.01. For example, LED 10,
            // PWM 50, duty 20, 12 night hours and 12 V give 12 * 1 / 12 = 1.0.
            float consumoLeds = (float) (horasNoche * (potenciaLed * pwm * 0.01 * duty * 0.01) / tensionBaliza);
            float consumoContinuo = _getpotenciaconsumocontinuodiario();
            // -1 marks a failed continuous-consumption lookup.
            if (-1.0F == consumoContinuo) {
                return false;
            }
            float energiaConsumida = consumoLeds + consumoContinuo;
            Common.LogImpl("136110376", " *** Datos b\u00e1sicos ***", Colors.Blue);
            Common.LogImpl("136110377", "potenciaLED: " + BA.NumberToString(potenciaLed), Colors.Blue);
            Common.LogImpl("136110378", "PWM: " + BA.NumberToString(pwm), Colors.Blue);
            Common.LogImpl("136110379", "Duty: " + BA.NumberToString(duty), Colors.Blue);
            Common.LogImpl("136110380", "HorasNoche: " + BA.NumberToString(horasNoche), Colors.Blue);
            Common.LogImpl("136110381", "TensionBaliza: " + BA.NumberToString(tensionBaliza), Colors.Blue);
            Common.LogImpl("136110383",
                    "Calculo_ConsumoLeds_Diario = ((potenciaLED * PWMIn * 0.01) * DutyIn * 0.01) * HorasNoche / TensionBaliza = "
                            + BA.NumberToString(consumoLeds), Colors.Black);
            Common.LogImpl("136110384", "Calculo_ConsumoContinuo_Diario = " + BA.NumberToString(consumoContinuo),
                    Colors.Black);
            Common.LogImpl("136110385", "  ***** Econsumida(Ah) = " + BA.NumberToString(energiaConsumida) + "\n\n",
                    Colors.ARGB(255, 136, 0, 21));
            _mvarenergiaconsumida = energiaConsumida;
            return true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("136110393", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }
}
