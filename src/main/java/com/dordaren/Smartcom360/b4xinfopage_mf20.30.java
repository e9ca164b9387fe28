package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Page class for MF20 parameters. The public fields are the page's controls, and the export below
 * reads them to build a key/value text file.
 */
public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public B4XViewWrapper _lblorientacion = null;
    public B4XViewWrapper _lblfenvej = null;
    public B4XViewWrapper _chkcalculosolarhabilitado = null;
    public B4XViewWrapper _nudmf20solar_potenciasolar = null;
    public B4XViewWrapper _nudmf20solar_vmpp = null;
    public B4XViewWrapper _nudmf20solar_tensionbaliza = null;
    public B4XViewWrapper _nudmf20solar_bateriaah = null;
    public B4XViewWrapper _nudritmohoraspico = null;
    public B4XViewWrapper _nudritmoslatitud = null;
    public B4XViewWrapper _nudconfprofpwm = null;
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
    public B4XViewWrapper _nudversionfotodiodomf20 = null;
    public b4xcombobox _cmbcompotenciabluetooth = null;
    public B4XViewWrapper _nudcomidmodbus = null;
    public B4XViewWrapper _txtcombluetoothpass = null;
    public b4xcombobox _cmbcommodbus_baud = null;
    public b4xcombobox _cmbcommodbus_parity = null;
    public b4xcombobox _cmbcommodbus_stopbits = null;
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
    /**
     * Text placed between each key and its value in the export. The packed last line does not use
     * it.
     */
    public String _separador_configuracion = "";

    /**
     * Resumable state machine behind the parameter export. State 3 builds the text, writes it and
     * waits for the save dialog. State 13 takes the result, 4 picks the success or error message,
     * 9 restores the time format, 11 handles any exception and 12 ends the sub. State -1 means
     * finished.
     */
    public static class ResumableSub_Guardar_Parametros_Actuales extends BA.ResumableSub {

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop lets a caught exception re-enter the state machine at the handler
            // state instead of leaving the sub.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 12;
                                // From here until state 11 or 12 clears it, any exception is
                                // routed to state 11.
                                catchState = 11;
                                state = 3;
                                continue;
                            case 3:
                                {
                                    state = 4;
                                    catchState = 11;
                                    // Build the configuration export, one "key<separator>value" line per control
                                    _configstr = "";
                                    this.parent._restaurar_color_controles();
                                    // The first line records the firmware version under the
                                    // FIRMWARE_EXPORT key.
                                    _configstr = _configstr + "FIRMWARE_EXPORT" + this.parent._separador_configuracion + main._mvarversionfw + "\n";
                                    _configstr = _configstr + "txtInfoNombre" + this.parent._separador_configuracion + this.parent._txtinfonombre.getText() + "\n";
                                    _configstr = _configstr + "txtInfoAtoN" + this.parent._separador_configuracion + this.parent._txtinfoaton.getText() + "\n";
                                    // Combo boxes are stored by selected index, not by item text,
                                    // so each value only matches the item order the combo has at
                                    // export time. Inserting or reordering items changes what an
                                    // exported index stands for.
                                    _configstr = _configstr + "cmbFotoModoFuncionamiento" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbfotomodofuncionamiento._cmbbox.getSelectedIndex()) + "\n";
                                    // Checkboxes are written as "True"/"False" through _iiff. The
                                    // packed line at the end writes its booleans through
                                    // ObjectToString instead, which gives Java's lowercase
                                    // "true"/"false".
                                    _configstr = _configstr + "chkMF20_Standby" + this.parent._separador_configuracion + BA.ObjectToString(modprincipal._iiff(ba, this.parent._chkfotostandbymode.getChecked(), "True", "False")) + "\n";
                                    _configstr = _configstr + "nudFotoUmbralNoche" + this.parent._separador_configuracion + this.parent._nudfotoumbralnoche.getText() + "\n";
                                    _configstr = _configstr + "nudFotoUmbralDia" + this.parent._separador_configuracion + this.parent._nudfotoumbraldia.getText() + "\n";
                                    _configstr = _configstr + "nudFotoRetardoFotocelula" + this.parent._separador_configuracion + this.parent._nudfotoretardofotocelula.getText() + "\n";
                                    _configstr = _configstr + "cmbFotoMf20RelojAstronomico" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbfotoreloj._cmbbox.getSelectedIndex()) + "\n";
                                    // Hour and minute texts are joined with no separator, so the
                                    // value is the two texts side by side: "7" and "30" give
                                    // "730", while "07" and "05" give "0705". The same four fields
                                    // are also written one per key below.
                                    _configstr = _configstr + "dtpFotoMf20_Orto" + this.parent._separador_configuracion + this.parent._nudfotorelojhoraini.getText() + this.parent._nudfotorelojminini.getText() + "\n";
                                    _configstr = _configstr + "dtpFotoMf20_Ocaso" + this.parent._separador_configuracion + this.parent._nudfotorelojhorafin.getText() + this.parent._nudfotorelojminfin.getText() + "\n";
                                    _configstr = _configstr + "nudFotoRelojHoraIni" + this.parent._separador_configuracion + this.parent._nudfotorelojhoraini.getText() + "\n";
                                    _configstr = _configstr + "nudFotoRelojMinIni" + this.parent._separador_configuracion + this.parent._nudfotorelojminini.getText() + "\n";
                                    _configstr = _configstr + "nudFotoRelojHoraFin" + this.parent._separador_configuracion + this.parent._nudfotorelojhorafin.getText() + "\n";
                                    _configstr = _configstr + "nudFotoRelojMinFin" + this.parent._separador_configuracion + this.parent._nudfotorelojminfin.getText() + "\n";
                                    _configstr = _configstr + "chkFotoHibernacion" + this.parent._separador_configuracion + BA.ObjectToString(modprincipal._iiff(ba, this.parent._chkfotohibernacion.getChecked(), "True", "False")) + "\n";
                                    _configstr = _configstr + "nudFotoOffsetSeguridad" + this.parent._separador_configuracion + this.parent._nudfotooffsetseguridad.getText() + "\n";
                                    // Hibernation dates are shown as "dd MMM" and exported as "ddMM"
                                    DateTime.setDateFormat("dd MMM");
                                    _fechain = "";
                                    _fechaout = "";
                                    _fechain = this.parent._dtpfotohibernacion_fechaini.getText();
                                    _sometime = 0L;
                                    // Parsing uses whatever format was set just before it. Text
                                    // that does not match "dd MMM" throws, and because catchState
                                    // is 11 here the sub jumps to state 11, so no file is written
                                    // and only the generic error message appears.
                                    _sometime = DateTime.DateParse(_fechain);
                                    DateTime.setDateFormat("ddMM");
                                    // Worked example: a picker text of "05 Mar" parses under "dd
                                    // MMM" and is written as "0503", two digits of day then two of
                                    // month.
                                    _fechaout = DateTime.Date(_sometime);
                                    _configstr = _configstr + "dtpFotoHibernacion_FechaIni" + this.parent._separador_configuracion + _fechaout + "\n";
                                    // DateTime formats are shared by the whole app, and the export
                                    // of the start date left "ddMM" in place. The display pattern
                                    // must be set again here, or the end date text would be parsed
                                    // against "ddMM" and fail.
                                    DateTime.setDateFormat("dd MMM");
                                    _fechain = "";
                                    _fechaout = "";
                                    _fechain = this.parent._dtpfotohibernacion_fechafin.getText();
                                    _sometime = 0L;
                                    _sometime = DateTime.DateParse(_fechain);
                                    DateTime.setDateFormat("ddMM");
                                    _fechaout = DateTime.Date(_sometime);
                                    _configstr = _configstr + "dtpFotoHibernacion_FechaFin" + this.parent._separador_configuracion + _fechaout + "\n";
                                    _configstr = _configstr + "cmbComPuertoTelemando" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "nudComIdModbus" + this.parent._separador_configuracion + this.parent._nudcomidmodbus.getText() + "\n";
                                    _configstr = _configstr + "cmbComModBus_Baudios" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbcommodbus_baud._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbComModBus_Paridad" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbcommodbus_parity._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbComModbus_StopBits" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbcommodbus_stopbits._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "txtComBluetoothPass" + this.parent._separador_configuracion + this.parent._txtcombluetoothpass.getText() + "\n";
                                    _configstr = _configstr + "txtMF20In1_Nombre" + this.parent._separador_configuracion + this.parent._txtmf20in1_nombre.getText() + "\n";
                                    _configstr = _configstr + "cmbMF20In1_Funcionalidad" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20in1_funcionalidad._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20In1_Modo" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20in1_modo._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20In1_Tipo" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20in1_tipo._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "nudMF20In1_Temp" + this.parent._separador_configuracion + this.parent._nudmf20in1_temp.getText() + "\n";
                                    _configstr = _configstr + "nudMF20In1_Remanencia" + this.parent._separador_configuracion + this.parent._nudmf20in1_remanencia.getText() + "\n";
                                    _configstr = _configstr + "txtMF20In2_Nombre" + this.parent._separador_configuracion + this.parent._txtmf20in2_nombre.getText() + "\n";
                                    _configstr = _configstr + "cmbMF20In2_Funcionalidad" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20in2_funcionalidad._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20In2_Modo" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20in2_modo._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20In2_Tipo" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20in2_tipo._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "nudMF20In2_Temp" + this.parent._separador_configuracion + this.parent._nudmf20in2_temp.getText() + "\n";
                                    _configstr = _configstr + "nudMF20In2_Remanencia" + this.parent._separador_configuracion + this.parent._nudmf20in2_remanencia.getText() + "\n";
                                    _configstr = _configstr + "txtMF20Out1_Nombre" + this.parent._separador_configuracion + this.parent._txtmf20out1_nombre.getText() + "\n";
                                    _configstr = _configstr + "cmbMF20Out1_Funcionalidad" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20out1_funcionalidad._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20Out1_Modo" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20out1_modo._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "txtMF20Out2_Nombre" + this.parent._separador_configuracion + this.parent._txtmf20out2_nombre.getText() + "\n";
                                    _configstr = _configstr + "cmbMF20Out2_Funcionalidad" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20out2_funcionalidad._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20Out2_Modo" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20out2_modo._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbComPotenciaBluetooth" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbcompotenciabluetooth._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "chkGpsActivarMonitoreo" + this.parent._separador_configuracion + BA.ObjectToString(modprincipal._iiff(ba, this.parent._chkgpsactivarmonitoreo.getChecked(), "True", "False")) + "\n";
                                    _configstr = _configstr + "cmbGpsZonasHorarias" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbgpszonashorarias._cmbbox.getSelectedIndex()) + "\n";
                                    // The key keeps its "nud" prefix although the value is a combo
                                    // index, and the end month is written before the start month.
                                    // The key text is what lands in the file, whatever the control
                                    // type.
                                    _configstr = _configstr + "nudGpsHorarioVeranoMesFin" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "nudGpsHorarioVeranoMesIni" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbgpshorarioveranomesini._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20_SincroIn" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20_sincroin._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20_SincroOut" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20_sincroout._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20_Sincro_flanco" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20_sincro_flanco._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20_Sincro_estado_reposo" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20_sincro_estado_reposo._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "nudMf20OffsetSincronismo" + this.parent._separador_configuracion + this.parent._nudmf20offsetsincronismo.getText() + "\n";
                                    _configstr = _configstr + "nudMf20SalidaSincronismo" + this.parent._separador_configuracion + this.parent._nudmf20salidasincronismo.getText() + "\n";
                                    _configstr = _configstr + "nudGpsRadioBorneoMaximo" + this.parent._separador_configuracion + this.parent._nudgpsradioborneomaximo.getText() + "\n";
                                    _configstr = _configstr + "mskGpsLatTeoricaGrados" + this.parent._separador_configuracion + this.parent._mskgpslatteoricagrados.getText() + "\n";
                                    _configstr = _configstr + "mskGpsLatTeoricaMinutos" + this.parent._separador_configuracion + this.parent._mskgpslatteoricaminutos.getText() + "\n";
                                    _configstr = _configstr + "cmbGpsLatTeorica" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmblatitudteorica._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "mskGpsLonTeoricaGrados" + this.parent._separador_configuracion + this.parent._mskgpslonteoricagrados.getText() + "\n";
                                    _configstr = _configstr + "mskGpsLonTeoricaMinutos" + this.parent._separador_configuracion + this.parent._mskgpslonteoricaminutos.getText() + "\n";
                                    _configstr = _configstr + "cmbGpsLonTeorica" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmblongitudteorica._cmbbox.getSelectedIndex()) + "\n";
                                    // The key differs from the control name: cmbGpsPosicion holds
                                    // the _cmbtierraagua index.
                                    _configstr = _configstr + "cmbGpsPosicion" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbtierraagua._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "nudRitmoAlcanceCandelas" + this.parent._separador_configuracion + this.parent._nudritmoalcancecandelas.getText() + "\n";
                                    _configstr = _configstr + "nudRitmoAlcanceMillas" + this.parent._separador_configuracion + this.parent._nudritmoalcancemillas.getText() + "\n";
                                    _configstr = _configstr + "nudRitmoAlcanceCandelas_Diurno" + this.parent._separador_configuracion + this.parent._nudritmoalcancecandelas_diurno.getText() + "\n";
                                    _configstr = _configstr + "nudRitmoAlcanceMillas_Diurno" + this.parent._separador_configuracion + this.parent._nudritmoalcancemillas_diurno.getText() + "\n";
                                    _configstr = _configstr + "nudRitmoSeleccionado" + this.parent._separador_configuracion + this.parent._nudritmoseleccionado.getText() + "\n";
                                    _configstr = _configstr + "nudPowerMaxConsumoLeds" + this.parent._separador_configuracion + this.parent._nudpowermaxconsumoleds.getText() + "\n";
                                    _configstr = _configstr + "nudPowerMinConsumoLeds" + this.parent._separador_configuracion + this.parent._nudpowerminconsumoleds.getText() + "\n";
                                    _configstr = _configstr + "chkPowerAlBat_BT" + this.parent._separador_configuracion + BA.ObjectToString(modprincipal._iiff(ba, this.parent._chkpoweralbat_bt.getChecked(), "True", "False")) + "\n";
                                    _configstr = _configstr + "chkPowerAlBat_Comunicaciones" + this.parent._separador_configuracion + BA.ObjectToString(modprincipal._iiff(ba, this.parent._chkpoweralbat_comunicaciones.getChecked(), "True", "False")) + "\n";
                                    _configstr = _configstr + "chkPowerAlBat_GPS" + this.parent._separador_configuracion + BA.ObjectToString(modprincipal._iiff(ba, this.parent._chkpoweralbat_gps.getChecked(), "True", "False")) + "\n";
                                    // The key differs from the control name:
                                    // chkPowerRitmoSecundario holds the
                                    // _chkpoweralbat_ritmosecundario state.
                                    _configstr = _configstr + "chkPowerRitmoSecundario" + this.parent._separador_configuracion + BA.ObjectToString(modprincipal._iiff(ba, this.parent._chkpoweralbat_ritmosecundario.getChecked(), "True", "False")) + "\n";
                                    _configstr = _configstr + "nudPowerAlBat_Atenuacion" + this.parent._separador_configuracion + this.parent._nudpoweralbat_atenuacion.getText() + "\n";
                                    _configstr = _configstr + "nudPowerRitmoSecundario" + this.parent._separador_configuracion + this.parent._nudpowerritmosecundario.getText() + "\n";
                                    _configstr = _configstr + "cmbMF20_NominalDCinput" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20_nominaldcinput._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20_TipoAlimentacion" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20_tipoalimentacion._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20_TipoBateria" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20_tipobateria._cmbbox.getSelectedIndex()) + "\n";
                                    // This is the last key<separator>value line. Everything after
                                    // it goes into one packed line whose pairs are joined by "@@"
                                    // with ";;" between key and value, and the IoMin and IoMax
                                    // entries are led by "#" instead. A reader has to split that
                                    // line differently from the lines above it.
                                    _configstr = _configstr + "nudPowerUmbralAlarma" + this.parent._separador_configuracion + this.parent._nudpowerumbralalarma.getText() + "\n";
                                    // Informational values, packed into a single line
                                    _configstr = _configstr + "ModoIridium;;" + this.parent._lblinfomodoiridium.getText()
                                            + "@@ConfProPanelesSolares;;" + this.parent._cmbconfpropanelessolares._cmbbox.getSelectedItem()
                                            + "@@HwPanel;;" + this.parent._cmbconfprohwled._cmbbox.getSelectedItem()
                                            + "@@ConfProColor;;" + this.parent._cmbconfprocolor._cmbbox.getSelectedItem()
                                            + "@@ConfProDivergencia;;" + this.parent._cmbconfprodivergencia._cmbbox.getSelectedItem()
                                            + "#IoMin;" + this.parent._lbliominima.getText()
                                            + "#IoMax;;" + this.parent._lbliomaxima.getText()
                                            + "@@ProMinutosWakeUpGps;;" + this.parent._nudprominutoswakeupgps.getText()
                                            + "@@ProMinutosSleepGps;;" + this.parent._nudprominutossleepgps.getText()
                                            + "@@ProMinSatelitesSincroGps;;" + this.parent._nudprominsatelitessincrogps.getText()
                                            + "@@ProCalidadMinGps;;" + this.parent._nudprocalidadmingps.getText()
                                            + "@@ProMaxDesplazamientoMetros;;" + this.parent._nudpromaxdesplazamientometros.getText()
                                            + "@@ProTimeoutEfemerides;;" + this.parent._nudprotimeoutefemerides.getText()
                                            + "@@ProTiempoAutoSleep;;" + this.parent._nudprotiempoautosleep.getText()
                                            + "@@ProAlarmaBateriaON;;" + this.parent._nudproalarmabateriaon.getText()
                                            + "@@ProAlarmaBateriaOFF;;" + this.parent._nudproalarmabateriaoff.getText()
                                            + "@@ProNumRefSMS;;" + this.parent._txtpronumrefsms.getText()
                                            + "@@ControlLEDs;;" + this.parent._lblpropotenciasolar.getText()
                                            + "@@nPWMs;;" + this.parent._lblpronumpwms.getText()
                                            + "@@LimTermico;;" + this.parent._lblprolimtermico.getText()
                                            + "@@VoltajeBateria;;" + this.parent._lblprotensionbaliza.getText()
                                            + "@@LedPower;;" + this.parent._lblpropotencialed.getText()
                                            + "@@NivelMF20;;" + this.parent._nudpronivelmf20.getText()
                                            + "@@Autodeteccion24v;;" + this.parent._txtautodeteccion24v.getText()
                                            + "@@PotenciaNominal;;" + this.parent._txtpotencianominal.getText()
                                            + "@@NumInstalacionPasartela;;" + this.parent._txtnuminstalacionpasarela.getText()
                                            + "@@ProGPS;;" + BA.ObjectToString(this.parent._chkprogps.getChecked())
                                            + "@@ProBT;;" + BA.ObjectToString(this.parent._chkprobt.getChecked())
                                            + "@@vFotodiodo;;" + this.parent._nudversionfotodiodomf20.getText()
                                            + "@@Fpwm;;" + this.parent._nudconfprofpwm.getText()
                                            + "@@CalculoSolarHabilitado;;" + BA.ObjectToString(this.parent._chkcalculosolarhabilitado.getChecked())
                                            + "@@Radiaci\u00f3nSolar;;" + this.parent._nudritmohoraspico.getText()
                                            + "@@RitmosLatitud;;" + this.parent._nudritmoslatitud.getText()
                                            + "@@MF20Solar_PotenciaSolar;;" + this.parent._nudmf20solar_potenciasolar.getText()
                                            + "@@MF20Solar_Vmpp;;" + this.parent._nudmf20solar_vmpp.getText()
                                            + "@@MF20Solar_TensionBaliza;;" + this.parent._nudmf20solar_tensionbaliza.getText()
                                            + "@@MF20Solar_BateriaAh;;" + this.parent._nudmf20solar_bateriaah.getText()
                                            + "@@Orientacion;;" + this.parent._lblorientacion.getText()
                                            + "@@Fenvej;;" + this.parent._lblfenvej.getText()
                                            + "@@InfoFw;;" + this.parent._lblinfofw.getText()
                                            + "@@VersionAPP;;" + this.parent._lblversionapp.getText() + "\n";
                                    _nomfile = "";
                                    // The name has the form SMC_dd_MM_yy_HHmm.mf20, with the date
                                    // and the time taken from two separate getNow calls. Two
                                    // exports within the same minute get the same name, and
                                    // WriteString replaces the earlier file in the internal
                                    // folder.
                                    DateTime.setDateFormat("dd_MM_yy");
                                    DateTime.setTimeFormat("HHmm");
                                    _nomfile = "SMC_" + DateTime.Date(DateTime.getNow()) + "_" + DateTime.Time(DateTime.getNow()) + ".mf20";
                                    // The text is written to internal storage first so it can be
                                    // reopened as an input stream, which is what _saveas takes
                                    // along with the MIME type and the suggested name.
                                    File.WriteString(File.getDirInternal(), _nomfile, _configstr);
                                    // Suspends the sub until _saveas raises "complete". Resume
                                    // then enters state 13, whose result[0] holds the Boolean
                                    // outcome.
                                    Common.WaitFor("complete", ba, this,
                                            this.parent._saveas(File.OpenInput(File.getDirInternal(), _nomfile),
                                            "application/octet-stream", _nomfile));
                                    // State 13 is where execution continues after the wait.
                                    // Returning here hands control back to the caller until then.
                                    state = 13;
                                    return;
                                }
                            case 4:
                                {
                                    state = 9;
                                    // Both outcomes converge on state 9. The message boxes are not
                                    // waited on, so the sub finishes while they are still showing.
                                    if (_success) {
                                        state = 6;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                }
                            case 6:
                                {
                                    state = 9;
                                    Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Fichero almacenado corr\u00e9ctamente")),
                                            BA.ObjectToCharSequence(starter._loc._localize("Guardar")), ba);
                                    continue;
                                }
                            case 8:
                                {
                                    state = 9;
                                    Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error al guardar el fichero")),
                                            BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                                    continue;
                                }
                            case 9:
                                {
                                    state = 12;
                                    // Creating the file name switched the time format to "HHmm".
                                    // It is set back to "HH:mm:ss" here after either message.
                                    DateTime.setTimeFormat("HH:mm:ss");
                                    continue;
                                }
                            case 11:
                                {
                                    state = 12;
                                    catchState = 0;
                                    // The logged text is the exception stored by the catch block
                                    // before it jumped here.
                                    Common.LogImpl("118153625", BA.ObjectToString(Common.LastException(ba)), 0);
                                    Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error al guardar par\u00e1metros")),
                                            BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                                    continue;
                                }
                            // Normal end: catchState is cleared so nothing after this point is
                            // routed to the handler.
                            case 12:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 13:
                                {
                                    state = 4;
                                    // A result that is not a Boolean throws ClassCastException.
                                    // catchState is still 11 at this point, so that case ends in
                                    // the error handler as well.
                                    _success = (Boolean) result[0];
                                    Common.LogImpl("118153617",
                                            "File saved successfully? " + BA.ObjectToString(_success), 0);
                                    continue;
                                }
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // catchState 0 means no handler is active, so the exception propagates out of
                    // resume.
                    if (catchState == 0) {
                        throw e;
                    }
                    // Jumps to the handler state and stores the exception so Common.LastException
                    // can read it in state 11.
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
