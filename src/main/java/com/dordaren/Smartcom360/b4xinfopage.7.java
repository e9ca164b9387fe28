package com.dordaren.Smartcom360;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public int _contentradaenmodopro = 0;
public float[] _vhorasnoche = null;
public int[] _vconsumos = null;
public float[] _vpowerbank = null;
public boolean _mvarsensorimpactoenable = false;
public com.dordaren.Smartcom360.b4xcombobox _cmbfotomodofuncionamiento = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbcompuertotelemando = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkcombluetoothactivo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkgpsactivarsincro = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkgpsactivarmonitoreo = null;
public com.dordaren.Smartcom360.b4xtable _b4xtritmos = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoslatitud = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtritmosversiontabla = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btntelemandodesactivaremergencia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btntelemandoactivaremergencia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprotensionbaliza = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblpowerpotenciapowerbank = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbliridiummodo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblemergencia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblmainemergencia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblconfigpro = null;
public int _mvartipoais = 0;

    public String _cmbcomdisplayidioma_selectedindexchanged(int index) throws Exception {
        return "";
    }

    public String _cmbcompuertotelemando_selectedindexchanged(int index) throws Exception {
        // The selected remote-control port changes which consumption applies, so the equipment
        // information is refreshed.
        _actualizar_informacion_equipamiento();
        return "";
    }

    public void _cmbfotomodofuncionamiento_focuschanged(boolean hasFocus) throws Exception {
        new ResumableSub_cmbFotoModoFuncionamiento_FocusChanged(this, hasFocus).resume(ba, null);
    }

    public String _cmbfotomodofuncionamiento_selectedindexchanged(int index) throws Exception {
        try {
            // the emergency controls are only available in the second operating mode
            if (_cmbfotomodofuncionamiento._cmbbox.getSelectedIndex() == 1) {
                _btntelemandoactivaremergencia.setEnabled(true);
                _btntelemandodesactivaremergencia.setEnabled(true);
                _lblemergencia.setVisible(true);
                _lblmainemergencia.setVisible(true);
            } else {
                _btntelemandoactivaremergencia.setEnabled(false);
                _btntelemandodesactivaremergencia.setEnabled(false);
                _lblemergencia.setVisible(false);
                _lblmainemergencia.setVisible(false);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("114221335", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _cmbfotomodofuncionamiento_valuechanged(Object value) throws Exception {
        return "";
    }

    public String _cmbgpshorarioveranomesfin_selectedindexchanged(int index) throws Exception {
        return "";
    }

    public String _cmbgpshorarioveranomesini_selectedindexchanged(int index) throws Exception {
        return "";
    }

    public String _cmbgpszonashorarias_selectedindexchanged(int index) throws Exception {
        return "";
    }

    public String _cmblatitud_selectedindexchanged(int index) throws Exception {
        return "";
    }

    public String _cmblatitudteorica_selectedindexchanged(int index) throws Exception {
        return "";
    }

    public String _cmblongitudteorica_selectedindexchanged(int index) throws Exception {
        return "";
    }

    public String _cmbpowertipopowerbank_selectedindexchanged(int index) throws Exception {
        // Index -1 (no selection) and anything past 3 are ignored, which keeps _vpowerbank reads
        // within its first four entries.
        if (index >= 0 && index < 4) {
            try {
                _lblpowerpotenciapowerbank.setText(BA.ObjectToCharSequence(_vpowerbank[index]));
                // The power bank type feeds the equipment summary, so that summary is rebuilt
                // after the label changes.
                _actualizar_informacion_equipamiento();
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("111665424", BA.ObjectToString(Common.LastException(ba)), 0);
            }
        }
        return "";
    }

    public String _desactivarmodopro() throws Exception {
        try {
            // Clears the global pro and god-mode flags in main as well as this page's pro
            // controls. The entry counter restarts from 0.
            main._mvarmodopromsm = false;
            main._mvarmododios = false;
            _lblconfigpro.setVisible(false);
            _txtritmosversiontabla.setVisible(false);
            _contentradaenmodopro = 0;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("115204361", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public void _drawer_statechanged(boolean opened) throws Exception {
        new ResumableSub_Drawer_StateChanged(this, opened).resume(ba, null);
    }

    // removes the first 'count' elements of the list
    public String _eliminarelementosiniciales(List list, int count) throws Exception {
        try {
            for (int removed = 0; removed <= count - 1; removed++) {
                list.RemoveAt(0);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("19764871", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public void _enviar_telemando(byte numeroComando, boolean escribirAFlash, byte[] telemandoAEnviar) throws Exception {
        new ResumableSub_ENVIAR_TELEMANDO(this, numeroComando, escribirAFlash, telemandoAEnviar).resume(ba, null);
    }

    public Common.ResumableSubWrapper _enviartrama_esperarrespuesta(byte[] trama) throws Exception {
        // resume starts the sub before the wrapper is returned, so the caller can wait on the
        // wrapper for the reply.
        ResumableSub_EnviarTrama_EsperarRespuesta respuesta = new ResumableSub_EnviarTrama_EsperarRespuesta(this, trama);
        respuesta.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                respuesta);
    }

    public void _escribir_baliza() throws Exception {
        new ResumableSub_ESCRIBIR_BALIZA(this).resume(ba, null);
    }

    // checks a date written as dd/mm/yyyy
    public boolean _esfechavalida(String fecha) throws Exception {
        if (fecha.length() != 10) {
            return false;
        }
        if (fecha.charAt(2) == BA.ObjectToChar("/") && fecha.charAt(5) == BA.ObjectToChar("/")) {
            if (!Common.IsNumber(fecha.substring(0, 2))) {
                return false;
            }
            if (!Common.IsNumber(fecha.substring(3, 5))) {
                return false;
            }
            if (!Common.IsNumber(fecha.substring(6, 10))) {
                return false;
            }
            // The parts are parsed through double because IsNumber accepts any numeric text. A day
            // such as "-1" parses but then fails the range check.
            int dia = (int) Double.parseDouble(fecha.substring(0, 2));
            int mes = (int) Double.parseDouble(fecha.substring(3, 5));
            int anio = (int) Double.parseDouble(fecha.substring(6, 10));
            if (mes >= 1 && mes <= 12) {
                int diasDelMes;
                switch (mes) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        diasDelMes = 31;
                        break;
                    case 2:
                        // leap year rule
                        diasDelMes = anio % 400 != 0 && (anio % 4 != 0 || anio % 100 == 0) ? 28 : 29;
                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        diasDelMes = 30;
                        break;
                    default:
                        diasDelMes = 0;
                        break;
                }
                if (dia >= 1 && dia <= diasDelMes) {
                    return true;
                }
            }
        }
        return false;
    }

    public String _estado_actual_fotocelula(byte estado) throws Exception {
        try {
            // switchObjectToInt gives the position of the matching constant in this argument list.
            // The case numbers depend on that order, and a state that matches none returns "".
            switch (BA.switchObjectToInt(estado, main._estado_fotocelula_dia, main._estado_fotocelula_noche,
                    main._estado_fotocelula_forzada_dia_ir, main._estado_fotocelula_forzada_noche_ir,
                    main._estado_fotocelula_forzada_dia_telemando, main._estado_fotocelula_forzada_noche_telemando,
                    main._estado_fotocelula_forzada_test_lum_telemando)) {
                case 0:
                    // The Spanish texts go to _localize as they stand, so changing one changes
                    // what is looked up.
                    return starter._loc._localize("D\u00cdA");
                case 1:
                    return starter._loc._localize("NOCHE");
                case 2:
                    return starter._loc._localize("FORZADA D\u00cdA (IR)");
                case 3:
                    return starter._loc._localize("FORZADA NOCHE (IR)");
                case 4:
                    return starter._loc._localize("FORZADA D\u00cdA (TEL)");
                case 5:
                    return starter._loc._localize("FORZADA NOCHE (TEL)");
                case 6:
                    return starter._loc._localize("FORZ. TEST LUM. (TEL)");
                default:
                    return "";
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("110616855", BA.ObjectToString(Common.LastException(ba)), 0);
            return "";
        }
    }

    public String _exporttabletocsv() throws Exception {
        return "";
    }

    public Object _getba() throws Exception {
        new JavaObject();
        // Reaches getBA on this instance through JavaObject and returns its result as a plain
        // Object.
        return ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this))
                .RunMethod("getBA", (Object[]) Common.Null);
    }

    // night hours for a latitude, in bands of ten degrees
    public float _gethorasnoche(int latitud) throws Exception {
        try {
            if (latitud >= 0 && latitud <= 9) {
                return _vhorasnoche[0];
            }
            if (10 <= latitud && latitud <= 19) {
                return _vhorasnoche[1];
            }
            if (20 <= latitud && latitud <= 29) {
                return _vhorasnoche[2];
            }
            if (30 <= latitud && latitud <= 39) {
                return _vhorasnoche[3];
            }
            if (40 <= latitud && latitud <= 49) {
                return _vhorasnoche[4];
            }
            if (50 <= latitud && latitud <= 59) {
                return _vhorasnoche[5];
            }
            if (60 <= latitud && latitud <= 69) {
                return _vhorasnoche[6];
            }
            if (70 <= latitud && latitud <= 79) {
                return _vhorasnoche[7];
            }
            if (80 <= latitud && latitud <= 90) {
                return _vhorasnoche[8];
            }
            return 0.0F;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("114352409", BA.ObjectToString(Common.LastException(ba)), 0);
            return 0.0F;
        }
    }

    /**
     * Sums the daily consumption of the day load, the night load, the enabled extras and the
     * selected remote-control link. Each term is a table value divided by 1000, times hours,
     * divided by the beacon voltage. Any exception, such as unparsable text in the latitude or
     * voltage label, makes it return -1.
     */
    public float _getpotenciaconsumocontinuodiario() throws Exception {
        try {
            int numConsumos = _vconsumos.length;
            Common.LogImpl("114745611",
                    " *** Datos b\u00e1sicos del c\u00e1lculo del consumo constante diario  ***", Colors.Black);
            double horasNoche = _gethorasnoche((int) Double.parseDouble(_nudritmoslatitud.getText()));
            double tensionBaliza = Double.parseDouble(_lblprotensionbaliza.getText());
            double consumoTelemando = 0.0;
            double consumoBase;
            double consumoNoche;
            double consumoDia;
            // A night length of 0, which the latitude lookup returns out of range or on error,
            // zeroes the day, night and base terms. The sync term below uses the same night hours,
            // so it also becomes 0.
            if (horasNoche == 0.0) {
                consumoBase = 0.0;
                consumoNoche = 0.0;
                consumoDia = 0.0;
            } else {
                Common.LogImpl("114745632",
                        "  TIPO DE CONSUMO D\u00cdA: " + BA.NumberToString(_vconsumos[main._cte_consumo_dia]),
                        Colors.Magenta);
                double horasDia = 24.0 - horasNoche;
                Common.LogImpl("114745633", "Horas d\u00eda: " + BA.NumberToString(horasDia), Colors.Magenta);
                Common.LogImpl("114745634", "Tensi\u00f3n baliza: " + BA.NumberToString(tensionBaliza), Colors.Magenta);
                // For example, 14 night hours give 10 day hours; a day value of 30 at 12 V gives
                // 10 * 0.030 / 12 = 0.025.
                consumoDia = horasDia * (_vconsumos[main._cte_consumo_dia] / 1000.0) / tensionBaliza;
                Common.LogImpl("114745637", "Consumo d\u00eda = (24 - HorasNoche) * Consumo / TensionBaliza = "
                        + BA.NumberToString(consumoDia), Colors.Blue);
                Common.LogImpl("114745640",
                        "  TIPO DE CONSUMO NOCHE: " + BA.NumberToString(_vconsumos[main._cte_consumo_noche]),
                        Colors.Magenta);
                Common.LogImpl("114745641", "Horas noche: " + BA.NumberToString(horasNoche), Colors.Magenta);
                Common.LogImpl("114745642", "Tensi\u00f3n baliza: " + BA.NumberToString(tensionBaliza), Colors.Magenta);
                // consumoBase holds the night value already divided by 1000 here. The
                // remote-control branch below overwrites it with a raw table value and applies the
                // /1000 itself.
                consumoBase = _vconsumos[main._cte_consumo_noche] / 1000.0;
                consumoNoche = horasNoche * consumoBase / tensionBaliza;
                Common.LogImpl("114745645", "Consumo noche = HorasNoche * Consumo / TensionBaliza = "
                        + BA.NumberToString(consumoNoche), Colors.Blue);
            }

            double otrosConsumos = 0.0;
            // location monitoring only counts when GPS sync is on
            if (_chkgpsactivarsincro.getChecked()) {
                double consumoSync = _vconsumos[main._cte_consumo_sync] / 1000.0 * horasNoche / tensionBaliza;
                otrosConsumos += consumoSync;
                Common.LogImpl("114745654", "Consumo Sync = HorasNoche * Consumo / TensionBaliza = "
                        + BA.NumberToString(consumoSync), Colors.Blue);
                if (_chkgpsactivarmonitoreo.getChecked()) {
                    double consumoLoc = _vconsumos[main._cte_consumo_loc] / 1000.0 * 24.0 / tensionBaliza;
                    otrosConsumos += consumoLoc;
                    Common.LogImpl("114745660", "Consumo Sync Loc = 24 * Consumo / TensionBaliza = "
                            + BA.NumberToString(consumoLoc), Colors.Blue);
                }
            }
            if (_chkcombluetoothactivo.getChecked()) {
                double consumoBluetooth = _vconsumos[main._cte_consumo_bt] / 1000.0 * 24.0 / tensionBaliza;
                otrosConsumos += consumoBluetooth;
                Common.LogImpl("114745669", "Consumo Bluetooth = 24 * Consumo / TensionBaliza = "
                        + BA.NumberToString(consumoBluetooth), Colors.Blue);
            }
            int telemando = _cmbcompuertotelemando._cmbbox.getSelectedIndex();
            // The impact sensor is counted only when some remote-control port is selected and the
            // sensor flag is set.
            if (telemando > modlecturaparametros._cte_telemando_ninguno && _mvarsensorimpactoenable) {
                double consumoImpacto = _vconsumos[main._cte_consumo_impacto] / 1000.0 * 24.0 / tensionBaliza;
                otrosConsumos += consumoImpacto;
                Common.LogImpl("114745679", "Consumo Impacto = 24 * Consumo / TensionBaliza = "
                        + BA.NumberToString(consumoImpacto), Colors.Blue);
            }
            if (otrosConsumos > 0.0) {
                Common.LogImpl("114745684",
                        "------------------------------------------------------------------------------------------------",
                        Colors.Green);
                Common.LogImpl("114745685", "SumaOtrosConsumos [GPS, BT] = " + BA.NumberToString(otrosConsumos),
                        Colors.Blue);
            }
            if (telemando != modlecturaparametros._cte_telemando_ninguno) {
                if (telemando == modlecturaparametros._cte_telemando_ais) {
                    // AIS model 1 uses the t1 entry and model 2 the t3_fat entry. Any other model
                    // number falls back to t3_rat.
                    if (_mvartipoais == 1) {
                        consumoBase = _vconsumos[main._cte_consumo_ais_t1];
                    } else if (_mvartipoais == 2) {
                        consumoBase = _vconsumos[main._cte_consumo_ais_t3_fat];
                    } else {
                        consumoBase = _vconsumos[main._cte_consumo_ais_t3_rat];
                    }
                    Common.LogImpl("114745713", "TIPO DE CONSUMO: AIS  Modelo: " + BA.NumberToString(_mvartipoais),
                            Colors.Green);
                } else if (telemando == modlecturaparametros._cte_telemando_iridium) {
                    // The label text must be exactly "1" or "0" to pick the Iridium telemetry or
                    // monitoring consumption.
                    if (_lbliridiummodo.getText().equals(BA.NumberToString(1))) {
                        Common.LogImpl("114745717", "TIPO DE CONSUMO: IRIDIUM TELE.", Colors.Green);
                        consumoBase = _vconsumos[main._cte_consumo_iridium];
                    } else if (_lbliridiummodo.getText().equals("0")) {
                        Common.LogImpl("114745720", "TIPO DE CONSUMO: IRIDIUM MONI.", Colors.Green);
                        consumoBase = _vconsumos[main._cte_consumo_iridium_moni];
                    }
                } else if (telemando == modlecturaparametros._cte_telemando_gsm) {
                    Common.LogImpl("114745725", "TIPO DE CONSUMO: GSM", Colors.Green);
                    consumoBase = _vconsumos[main._cte_consumo_gsm];
                } else if (telemando == modlecturaparametros._cte_telemando_radio) {
                    Common.LogImpl("114745731", "TIPO DE CONSUMO: RADIO", Colors.Green);
                    consumoBase = _vconsumos[main._cte_consumo_radio];
                }
                Common.LogImpl("114745736", "Tensi\u00f3n baliza: " + BA.NumberToString(tensionBaliza), Colors.Black);
                // Only this term guards against a voltage of 0 or less; with such a voltage it
                // stays 0.
                if (tensionBaliza > 0.0) {
                    consumoTelemando = consumoBase * 24.0 / 1000.0 / tensionBaliza;
                }
                Common.LogImpl("114745743", "Consumo = 24 * Consumo / TensionBaliza = "
                        + BA.NumberToString(consumoTelemando), Colors.Blue);
            }
            // A return of -1 means the calculation failed; every successful result is the plain
            // sum of the four terms.
            return (float) (consumoDia + consumoNoche + otrosConsumos + consumoTelemando);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("114745754", BA.ObjectToString(Common.LastException(ba)), 0);
            return -1.0F;
        }
    }

    public String _gotorow(long row) throws Exception {
        return "";
    }

    public void _guardar_fichero_debug_pro() throws Exception {
        new ResumableSub_Guardar_Fichero_Debug_Pro(this).resume(ba, null);
    }

    public void _guardar_parametros_actuales() throws Exception {
        new ResumableSub_Guardar_Parametros_Actuales(this).resume(ba, null);
    }

    // writes the six rows of the rhythm table to datap.rtm as tab separated text
    public String _guardar_ritmospersonales() throws Exception {
        try {
            new Map();
            String contenido = "0\tRitmo\tT\tDUTY%\tTdest\t1FL\t1FO\t2FL\t2FO\t3FL\t3FO\t4FL\t4FO\t5FL\t5FO\t6FL\t6FO\t7FL\t7FO\t8FL\t8FO\t9FL\t9FO\t10FL\t10FO\t11FL\t11FO\t12FL\t12FO\n";
            // Exactly six table rows are written, and each must hold values up to position 29.
            for (int fila = 1; fila <= 6; fila++) {
                Map valores = _b4xtritmos._getrow(fila);
                for (int columna = 1; columna <= 28; columna++) {
                    contenido = contenido + BA.ObjectToString(valores.GetValueAt(columna)) + "\t";
                }
                contenido = contenido + BA.ObjectToString(valores.GetValueAt(29)) + "\n";
            }
            File.Delete(File.getDirInternal(), "datap.rtm");
            File.WriteString(File.getDirInternal(), "datap.rtm", contenido);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("18716309", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error al guardar el fichero")),
                    BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
        }
        return "";
    }
}
