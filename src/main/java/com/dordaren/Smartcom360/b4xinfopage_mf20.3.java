package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Writes one value received from the device into the control that the command names, and runs
     * any follow-up updates that control needs. It always returns "". A name that is not in the
     * list matches no case and changes nothing. Any exception, such as a non-numeric value for a
     * combo, is logged, and the update stops at that point.
     */
    public String _actualizar_valores_configuracion(String comando,String valor) throws Exception{
        try{
            // Each case number is the position of its name in this list, counting from 0.
            // Inserting, removing or reordering a name shifts every later case, so the list and
            // the cases must be edited together. Matching is case-sensitive, which is why variant
            // spellings such as "txtInfoAtoN" and "txtInfoAton" each get their own entry, even
            // though both reach the same control.
            switch (BA.switchObjectToInt(comando,"txtInfoNombre","txtInfoAtoN","txtInfoAton","cmbFotoModoFuncionamiento",
                "nudFotoUmbralNoche","nudFotoUmbralDia","nudFotoRetardoFotocelula","cmbFotoMf20RelojAstronomico",
                "chkFotoHibernacion","chkMF20_Standby","nudFotoRelojHoraIni","nudFotoRelojMinIni",
                "nudFotoRelojHoraFin","nudFotoRelojMinFin","dtpFotoHibernacion_FechaIni","dtpFotoHibernacion_FechaFin",
                "nudFotoOffsetSeguridad","cmbComPuertoTelemando","cmbComPotenciaBluetooth","nudComIdModbus",
                "txtComBluetoothPass","chkGpsActivarMonitoreo","cmbGpsZonasHorarias","cmbGpsHorarioVeranoMesFin", 
                "nudGpsHorarioVeranoMesFin","cmbGpsHorarioVeranoMesIni","nudGpsHorarioVeranoMesIni","cmbMF20_SincroIn", 
                "cmbMF20_SincroOut","cmbMF20_Sincro_flanco","cmbMF20_Sincro_estado_reposo","nudMf20OffsetSincronismo", 
                "nudMf20SalidaSincronismo","chkGpsConZonaVerano","cmbGpsPosicion","cmbTierraAgua", 
                "nudMF20OffsetSincronismo","nudGpsRadioBorneoMaximo","mskGpsLatTeoricaGrados","mskGpsLatTeoricaMinutos", 
                "cmbLatitudTeorica","cmbGpsLatTeorica","mskGpsLonTeoricaGrados","mskGpsLonTeoricaMinutos", 
                "cmbLongitudTeorica","cmbGpsLonTeorica","nudRitmoAlcanceCandelas","nudRitmoAlcanceMillas", 
                "nudRitmoAlcanceCandelas_Diurno","nudRitmoAlcanceCandelas_diurno","nudRitmoSeleccionado","nudRitmoAlcanceMillas_Diurno", 
                "nudRitmoAlcanceMillas_diurno","nudPowerMaxConsumoLeds","nudPowerMinConsumoLeds","chkPowerAlBat_BT", 
                "chkPowerAlBat_Comunicaciones","chkPowerAlBat_RitmoSecundario","chkPowerRitmoSecundario","chkPowerAlBat_GPS", 
                "nudPowerAlBat_Atenuacion","nudPowerRitmoSecundario","nudPowerUmbralAlarma","cmbMF20_NominalDCinput", 
                "cmbMF20_TipoAlimentacion","cmbMF20_TipoBateria","txtMF20In1_Nombre","cmbMF20In1_Funcionalidad", 
                "cmbMF20In1_Modo","cmbMF20In1_Tipo","nudMF20In1_Temp","nudMF20In1_Remanencia", 
                "txtMF20In2_Nombre","cmbMF20In2_Funcionalidad","cmbMF20In2_Modo","cmbMF20In2_Tipo", 
                "nudMF20In2_Temp","nudMF20In2_Remanencia","txtMF20Out1_Nombre","cmbMF20Out1_Funcionalidad", 
                "cmbMF20Out1_Modo","txtMF20Out2_Nombre","cmbMF20Out2_Funcionalidad","cmbMF20Out2_Modo"
            )) {

                case 0:
                    _txtinfonombre.setText(BA.ObjectToCharSequence(valor));
                    break;

                case 1: case 2:
                    _txtinfoaton.setText(BA.ObjectToCharSequence(valor));
                    break;

               // ------------------- configuración fotocélula
                case 3:
                    // A value like "2.0" is parsed as a double and truncated, so "2.7" gives 2.
                    // The result is then narrowed to a byte, so 200 becomes -56 before
                    // _verificar_rango_combo sees it.
                    _cmbfotomodofuncionamiento._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) Double.parseDouble(valor), "cmbFotoModoFuncionamiento") );
                    // Both refreshes run only after the new mode index has been set.
                    _ocultarmostrar_controlescalculosritmos();
                    _actualizar_paneles_sectores();
                break;

                case 4: 
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(valor));
                    // Re-run whenever either threshold changes (case 5 does the same for the day
                    // threshold).
                    _umbrales_hacenpareja();
                break;

                case 5:
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(valor));
                    _umbrales_hacenpareja();
                break;

                case 6: 
                    _nudfotoretardofotocelula.setText(BA.ObjectToCharSequence(valor));
                break;

                case 7: 
                    _cmbfotoreloj._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) Double.parseDouble(valor), "cmbFotoMf20RelojAstronomico") );
                    // The handler is called explicitly, with the index the combo ended up holding,
                    // rather than the raw value.
                    _cmbfotoreloj_selectedindexchanged(_cmbfotoreloj._cmbbox.getSelectedIndex());
                break;

                case 8:
                    // The check is case-sensitive and uses contains. "True" or "xTruex" checks the
                    // box. "true", "1" or "" leaves it unchecked. Cases 9, 21, 33 and 55 to 59
                    // follow the same rule.
                    _chkfotohibernacion.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, (valor.contains("True")), true, false)));
                break;

                case 9:
                    _chkfotostandbymode.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, (valor.contains("True")), true, false)));
                break;

                case 10:
                    _nudfotorelojhoraini.setText(BA.ObjectToCharSequence(valor));
                break;

                case 11:
                    _nudfotorelojminini.setText(BA.ObjectToCharSequence(valor));
                break;

                case 12:
                    _nudfotorelojhorafin.setText(BA.ObjectToCharSequence(valor));
                break;

                case 13:
                    _nudfotorelojminfin.setText(BA.ObjectToCharSequence(valor));
                break;

                case 14: case 15:
                    // la fecha llega como "ddMM" y se muestra como "dd MMM"
                    if (valor.length() >= 4) {
                        // The shared DateTime format is switched to "ddMM" to parse, then left set
                        // to "dd MMM" after this case. For example, "2503" is shown as "25" plus
                        // the locale's short name for March. Values shorter than 4 characters are
                        // written unchanged. A value that does not parse throws, and the catch
                        // below leaves both date fields untouched.
                        Common.DateTime_2.setDateFormat("ddMM");
                        long _temp1 = Common.DateTime_2.DateParse(valor);
                        Common.DateTime_2.setDateFormat("dd MMM");
                        valor = Common.DateTime_2.Date(_temp1);
                    }
                    
                    // Cases 14 and 15 share the conversion above, and the command name picks which
                    // of the two date fields receives the result.
                    if (comando.contentEquals("dtpFotoHibernacion_FechaIni")) {
                        _dtpfotohibernacion_fechaini.setText(BA.ObjectToCharSequence(valor));                
                    } else {
                        _dtpfotohibernacion_fechafin.setText(BA.ObjectToCharSequence(valor));
                    }
                break;

                case 16:
                    _nudfotooffsetseguridad.setText(BA.ObjectToCharSequence(valor));
                break;
                // ------------------- fin configuración fotocélula

                // ------------------- Configuración de comunicaciones
                case 17:
                    // _cint is used here instead of Double.parseDouble. The result is still
                    // narrowed to a byte before the range check.
                    _cmbcompuertotelemando._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) modprincipal._cint(ba, valor), "cmbComPuertoTelemando") );
                break;
                
                case 18:
                    // Unlike cases 3, 7 and 17, this index is set directly from the truncated
                    // value, without going through _verificar_rango_combo. The same holds for the
                    // other combos set with Double.parseDouble below.
                    _cmbcompotenciabluetooth._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                case 19:
                    _nudcomidmodbus.setText(BA.ObjectToCharSequence(valor));
                break;
                
                case 20:
                    _txtcombluetoothpass.setText(BA.ObjectToCharSequence(valor));
                break;

                // ------------------- Fin Configuración de comunicaciones

                // ------------------- Configuración de gps (horarios, posición, banda tolerancia, etc)
                case 21:
                    _chkgpsactivarmonitoreo.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, (valor.contains("True")), true, false)));
                    _actualizarcontroles_segunmonitoreo();
                break;

                case 22: // zona horaria
                    _cmbgpszonashorarias._cmbbox.setSelectedIndex(modprincipal._cint(ba, valor));
                break;

                case 23: case 24: // mes fin horario verano
                    _cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex(modprincipal._cint(ba, valor));
                    // The summer-time box is checked only when both months have an index above 0.
                    // For example, start 3 and end 0 unchecks it, and start 3 and end 10 checks
                    // it. When the months arrive as separate commands, the box reflects the pair
                    // only after the second one. A later "chkGpsConZonaVerano" command (case 33)
                    // overrides it either way.
                    if ( !(_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex() > 0 && _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex() > 0) ) {
                        _chkgpsconzonaverano.setChecked(false);
                    } else {
                        _chkgpsconzonaverano.setChecked(true);
                    }
                break;

                case 25: case 26: // mes inicio horario verano
                    _cmbgpshorarioveranomesini._cmbbox.setSelectedIndex(modprincipal._cint(ba, valor));
                    // Same rule as in cases 23/24, applied after the start month changes.
                    if ( !(_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex() > 0 && _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex() > 0) ) {
                        _chkgpsconzonaverano.setChecked(false);
                    } else {
                        _chkgpsconzonaverano.setChecked(true);
                    }
                break;

                case 27: // entrada de sincronismo
                    _cmbmf20_sincroin._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                case 28: // sincronismo salida de mf20
                    _cmbmf20_sincroout._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                case 29: // flanco para sincronismo
                    _cmbmf20_sincro_flanco._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;

                case 30: // estado de reposo para sincronismo
                    _cmbmf20_sincro_estado_reposo._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;

                case 31: // offset para sincronismo
                    _nudmf20offsetsincronismo.setText(BA.ObjectToCharSequence(valor));
                break;

                case 32: // salida de sincronismo
                    _nudmf20salidasincronismo.setText(BA.ObjectToCharSequence(valor));
                break;

                case 33: // Zona horaria de verano activo?
                    _chkgpsconzonaverano.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, (valor.contains("True")), true, false)));
                break;

                case 34: case 35:
                    // Both names set the same combo.
                    _cmbtierraagua._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                case 36:
                    // "nudMF20OffsetSincronismo" differs from "nudMf20OffsetSincronismo" (case 31)
                    // only in letter case, and both write the same field.
                    _nudmf20offsetsincronismo.setText(BA.ObjectToCharSequence(valor));
                break;
                
                case 37:
                    _nudgpsradioborneomaximo.setText(BA.ObjectToCharSequence(valor));
                break;                
                case 38: // mascara lat teorica (grados)
                    _mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(valor));
                break;
                case 39: // mascara lat teorica (minutos)
                    _mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(valor));
                break;                
                case 40: case 41:
                    // Both names set the same latitude combo. Cases 44/45 do the same for
                    // longitude.
                    _cmblatitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba, valor));
                break;                
                case 42: // mascara lon teorica (grados)
                    _mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(valor));
                break;
                case 43: // mascara lon teorica (minutos)
                    _mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(valor));
                break;                
                case 44: case 45:
                    _cmblongitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba, valor));
                break;
                // ------------------- fin Configuración de gps
                // ------------------- configuración de ritmos
                case 46:
                    _nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(valor));
                break;
                case 47:
                    _nudritmoalcancemillas.setText(BA.ObjectToCharSequence(valor));
                break;
                case 48: case 49:
                    _nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(valor));
                break;
                case 50:
                    _nudritmoseleccionado.setText(BA.ObjectToCharSequence(valor));
                break;
                case 51: case 52:
                    _nudritmoalcancemillas_diurno.setText(BA.ObjectToCharSequence(valor));
                break;

                // ------------------- fin configuración de ritmos

                // ------------------- Configuración de alimentación y potencia
                case 53:
                    _nudpowermaxconsumoleds.setText(BA.ObjectToCharSequence(valor));
                break;

                case 54:
                    _nudpowerminconsumoleds.setText(BA.ObjectToCharSequence(valor));
                break;

                case 55:
                    _chkpoweralbat_bt.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, (valor.contains("True")), true, false)));
                break;

                case 56:
                    _chkpoweralbat_comunicaciones.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, (valor.contains("True")), true, false)));
                break;

                case 57: case 58:
                    _chkpoweralbat_ritmosecundario.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, (valor.contains("True")), true, false)));
                break;

                case 59:
                    _chkpoweralbat_gps.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, (valor.contains("True")), true, false)));
                break;

                case 60:
                    _nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(valor));
                    // The attenuation checkbox is derived from the number. "15" checks it, while
                    // "0" or a negative value unchecks it. A non-numeric value throws after the
                    // text has already been set.
                    if ( modprincipal._cint(ba, valor)> 0) {
                        _chkpoweralbat_atenuacion.setChecked(true);
                    } else {
                        _chkpoweralbat_atenuacion.setChecked(false);
                    }
                break;

                case 61:
                    _nudpowerritmosecundario.setText(BA.ObjectToCharSequence(valor));
                break;

                case 62:
                    _nudpowerumbralalarma.setText(BA.ObjectToCharSequence(valor));
                break;

                case 63: // voltaje de trabajo baterías
                    _cmbmf20_nominaldcinput._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                case 64: // Tipo de alimentación
                    _cmbmf20_tipoalimentacion._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                case 65: // Tipo de baterías
                    _cmbmf20_tipobateria._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                // ------------------- fin Configuración de alimentación y potencia


                // ------------------- configuración entradas - salidas digitales mf20
                case 66: // nombre in1                
                    _txtmf20in1_nombre.setText(BA.ObjectToCharSequence(valor));
                break;
                case 67:
                    _cmbmf20in1_funcionalidad._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                case 68:
                    _cmbmf20in1_modo._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;

                case 69:
                    _cmbmf20in1_tipo._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                    // Remanence visibility is refreshed after the input type changes. Case 75 does
                    // the same for input 2.
                    _actualizar_remanencia_mf20_visible();
                break;

                case 70:
                    _nudmf20in1_temp.setText(BA.ObjectToCharSequence(valor));
                break;

                case 71:
                    _nudmf20in1_remanencia.setText(BA.ObjectToCharSequence(valor));
                break;

                case 72: // nombre in2                
                    _txtmf20in2_nombre.setText(BA.ObjectToCharSequence(valor));
                break;
                case 73:
                    _cmbmf20in2_funcionalidad._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                case 74:
                    _cmbmf20in2_modo._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                case 75:
                    _cmbmf20in2_tipo._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                    _actualizar_remanencia_mf20_visible();
                break;
                case 76:
                    _nudmf20in2_temp.setText(BA.ObjectToCharSequence(valor));
                break;

                case 77:
                    _nudmf20in2_remanencia.setText(BA.ObjectToCharSequence(valor));
                break;

                case 78: // nombre out1
                    _txtmf20out1_nombre.setText(BA.ObjectToCharSequence(valor));
                break;

                case 79: // funcionalidad out1
                    _cmbmf20out1_funcionalidad._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;

                case 80: // modo_salida
                    _cmbmf20out1_modo._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;

                case 81: // nombre out2
                    _txtmf20out2_nombre.setText(BA.ObjectToCharSequence(valor));
                break;

                case 82: // funcionalidad out2
                    _cmbmf20out2_funcionalidad._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;

                case 83: // modo_salida
                    _cmbmf20out2_modo._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;

            }

        } catch (Exception e) {
        // Errors are only logged, so a caller cannot tell a failed update from a successful one by
        // the return value.
        ba.setLastException(e);
        Common.LogImpl("118547015", BA.ObjectToString(Common.LastException(ba)), 0);
        } 
        return "";
    }
    /**
     * Aligns the GPS-related controls with the state of _chkprogps. The state is read from that
     * control, not from the checked argument. The enabling and disabling happen only when the
     * device type is MF20. The two calls at the end run for every device type.
     */
    public String _actualizarcontroles_segun_progps(boolean checked) throws Exception{
        try{
            if (main._mvartipodispositivo == main._dispositivo_mf20) {
                if (!_chkprogps.getChecked()) {
                    // With the GPS option off, monitoring is forced off and locked before its
                    // dependent controls are refreshed.
                    _chkgpsactivarmonitoreo.setChecked(false);
                    _chkgpsactivarmonitoreo.setEnabled(false);
                    _actualizarcontroles_segunmonitoreo();
                    // sin GPS no puede usarse el GPS como entrada de sincronismo
                    if (_cmbmf20_sincroin._getselectedindex() == 1) {
                        _cmbmf20_sincroin._setselectedindex(0);
                    }
                    // The manual time-update button is enabled exactly when the GPS option is off,
                    // and disabled when it is on.
                    _btnteleactualizarfecha.setEnabled(true);
                } else {
                    _chkgpsactivarmonitoreo.setEnabled(true);
                    // Turning the GPS option back on re-enables monitoring, but does not re-check
                    // it.
                    _chkpoweralbat_gps.setEnabled(true);
                    _btnteleactualizarfecha.setEnabled(false);
                }
            }
            // The handler is called explicitly so the rest of the page follows the monitoring
            // state, including when it was just forced off above.
            _chkgpsactivarmonitoreo_checkedchange(_chkgpsactivarmonitoreo.getChecked());
            _actualizar_informacion_equipamiento();
        } catch (Exception e) {
        ba.setLastException(e);
        Common.LogImpl("126738717", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }
    public B4XViewWrapper _txtinfonombre = null;
    public b4xcombobox _cmbfotomodofuncionamiento = null;
    public b4xcombobox _cmbfotoreloj = null;
    public B4XViewWrapper _nudfotoumbralnoche = null;
    public B4XViewWrapper _nudfotoumbraldia = null;
    public B4XViewWrapper _nudfotoretardofotocelula = null;
    public B4XViewWrapper _chkfotostandbymode = null;
    public B4XViewWrapper _chkfotohibernacion = null;
    public B4XViewWrapper _dtpfotohibernacion_fechaini = null;
    public B4XViewWrapper _dtpfotohibernacion_fechafin = null;
    public B4XViewWrapper _nudfotooffsetseguridad = null;
    public B4XViewWrapper _nudfotorelojhoraini = null;
    public B4XViewWrapper _nudfotorelojminini = null;
    public B4XViewWrapper _nudfotorelojhorafin = null;
    public B4XViewWrapper _nudfotorelojminfin = null;
    public b4xcombobox _cmbcompotenciabluetooth = null;
    public B4XViewWrapper _nudcomidmodbus = null;
    public B4XViewWrapper _txtcombluetoothpass = null;
    public b4xcombobox _cmbmf20in1_tipo = null;
    public b4xcombobox _cmbmf20in2_tipo = null;
    public b4xcombobox _cmbmf20in1_modo = null;
    public b4xcombobox _cmbmf20in2_modo = null;
    public b4xcombobox _cmbmf20out1_modo = null;
    public b4xcombobox _cmbmf20out2_modo = null;
    public b4xcombobox _cmbmf20out1_funcionalidad = null;
    public b4xcombobox _cmbmf20out2_funcionalidad = null;
    public b4xcombobox _cmbmf20in1_funcionalidad = null;
    public b4xcombobox _cmbmf20in2_funcionalidad = null;
    public B4XViewWrapper _txtmf20in1_nombre = null;
    public B4XViewWrapper _nudmf20in1_temp = null;
    public B4XViewWrapper _nudmf20in1_remanencia = null;
    public B4XViewWrapper _txtmf20in2_nombre = null;
    public B4XViewWrapper _nudmf20in2_temp = null;
    public B4XViewWrapper _nudmf20in2_remanencia = null;
    public B4XViewWrapper _txtmf20out1_nombre = null;
    public B4XViewWrapper _txtmf20out2_nombre = null;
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
    public b4xcombobox _cmbcompuertotelemando = null;
    public b4xcombobox _cmbmf20_sincroin = null;
    public b4xcombobox _cmbmf20_sincroout = null;
    public b4xcombobox _cmbmf20_sincro_flanco = null;
    public b4xcombobox _cmbmf20_sincro_estado_reposo = null;
    public B4XViewWrapper _nudmf20offsetsincronismo = null;
    public B4XViewWrapper _nudmf20salidasincronismo = null;
    public b4xcombobox _cmbtierraagua = null;
    public B4XViewWrapper _nudpowerumbralalarma = null;
    public B4XViewWrapper _nudpowermaxconsumoleds = null;
    public B4XViewWrapper _nudpowerminconsumoleds = null;
    public B4XViewWrapper _nudpoweralbat_atenuacion = null;
    public B4XViewWrapper _nudpowerritmosecundario = null;
    public B4XViewWrapper _chkpoweralbat_atenuacion = null;
    public B4XViewWrapper _chkpoweralbat_bt = null;
    public B4XViewWrapper _chkpoweralbat_gps = null;
    public B4XViewWrapper _chkpoweralbat_comunicaciones = null;
    public B4XViewWrapper _chkpoweralbat_ritmosecundario = null;
    public b4xcombobox _cmbmf20_nominaldcinput = null;
    public b4xcombobox _cmbmf20_tipoalimentacion = null;
    public b4xcombobox _cmbmf20_tipobateria = null;
    public B4XViewWrapper _nudritmoseleccionado = null;
    public B4XViewWrapper _nudritmoalcancemillas = null;
    public B4XViewWrapper _nudritmoalcancecandelas = null;
    public B4XViewWrapper _nudritmoalcancemillas_diurno = null;
}
