package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import java.util.Arrays;

/**
 * Info page for MF20 beacons. Parses read replies and fills the page controls, and some shared
 * fields, from them.
 */
public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Set from configuration byte 43; 1 means enabled.
     */
    public boolean _mvarsensorimpactoenable = false;
    /**
     * Battery capacity in Ah, indexed by solar panel combo position.
     */
    public float[] _vbateriaah = null;
    /**
     * Raw telecontrol type byte from configuration byte 110, before the combo range check.
     */
    public int _mvartipotelemandolectura = 0;
    public B4XViewWrapper _lblorientacion = null;
    public B4XViewWrapper _lblfenvej = null;
    public B4XViewWrapper _nudritmohoraspico = null;
    public B4XViewWrapper _nudritmoslatitud = null;
    public b4xcombobox _cmblatitud = null;
    public B4XViewWrapper _nudconfprofpwm = null;
    public B4XViewWrapper _txtinfonombre = null;
    public B4XViewWrapper _txtinfocolor = null;
    public B4XViewWrapper _txtinfoalcancemn = null;
    public B4XViewWrapper _txtinforitmo = null;
    public B4XViewWrapper _txtinfobateriaah = null;
    public B4XViewWrapper _txtinfomodofotocelula = null;
    public B4XViewWrapper _txtinfosincronizacion = null;
    public B4XViewWrapper _txtinfoidmodbus = null;
    public B4XViewWrapper _txtinfoalcancecd = null;
    public B4XViewWrapper _txtinfodivergencia = null;
    public B4XViewWrapper _txtinfovbat = null;
    public B4XViewWrapper _txtinforefmodsolar = null;
    public B4XViewWrapper _txtinfomonitorizacion = null;
    public B4XViewWrapper _lblinfoversion = null;
    public B4XViewWrapper _txtinfonsbaliza = null;
    public B4XViewWrapper _txtinfopartnumber = null;
    public B4XViewWrapper _lblinfonsdestelladorlote = null;
    public B4XViewWrapper _txtimpacto = null;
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
    public B4XViewWrapper _nudcomidmodbus = null;
    public B4XViewWrapper _txtcombluetoothpass = null;
    public b4xcombobox _cmbcommodbus_baud = null;
    public b4xcombobox _cmbcommodbus_parity = null;
    public b4xcombobox _cmbcommodbus_stopbits = null;
    public B4XViewWrapper _nudperifericoid = null;
    public B4XViewWrapper _txtperifericopass = null;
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
    public B4XViewWrapper _txtgpsinfo = null;
    public B4XViewWrapper _txtgpsinfopos = null;
    public b4xcombobox _cmbcompuertotelemando = null;
    public b4xcombobox _cmbmf20_sincroin = null;
    public b4xcombobox _cmbmf20_sincroout = null;
    public b4xcombobox _cmbmf20_sincro_flanco = null;
    public b4xcombobox _cmbmf20_sincro_estado_reposo = null;
    public B4XViewWrapper _nudmf20offsetsincronismo = null;
    public B4XViewWrapper _nudmf20salidasincronismo = null;
    public b4xcombobox _cmbtierraagua = null;
    public PanelWrapper _pnlcomglobalinferior = null;
    public PanelWrapper _pnlbarrasuperior = null;
    public PanelWrapper _pnlbarrainferior = null;
    public B4XViewWrapper _nudpowerumbralalarma = null;
    public B4XViewWrapper _nudpowermaxconsumoleds = null;
    public B4XViewWrapper _nudpowerminconsumoleds = null;
    /**
     * -1 when the AIS area is unwritten; otherwise the raw type byte.
     */
    public int _mvartipoais = 0;

    /**
     * Returns false for a short frame, a bad status, unwritten configuration, incompatible
     * firmware, unset AIS or any exception. Returns true for handled replies and for non-read
     * commands. Returns the WHO parser's result for #WHO.
     */
    public boolean _procesar_trama_respuesta(List _trama) throws Exception {
        try {
            // Frames shorter than 10 items are rejected before any field is read. Command,
            // subcommand and status are at positions 5, 6 and 10.
            if (_trama.getSize() < 10) {
                return false;
            }
            int _comando = (int) BA.ObjectToNumber(_trama.Get(5));
            int _subcomando = (int) BA.ObjectToNumber(_trama.Get(6));
            int _estado = (int) BA.ObjectToNumber(_trama.Get(10));

            // Respuesta "#WHO"
            if (Common.Asc(BA.ObjectToChar("#")) == BA.ObjectToNumber(_trama.Get(0))
                    && Common.Asc(BA.ObjectToChar("W")) == BA.ObjectToNumber(_trama.Get(1))
                    && Common.Asc(BA.ObjectToChar("H")) == BA.ObjectToNumber(_trama.Get(2))
                    && Common.Asc(BA.ObjectToChar("O")) == BA.ObjectToNumber(_trama.Get(3))) {
                boolean _resultado = modprincipal._procesar_trama_respuesta_who(ba, _trama);
                // The MF20 firmware-dependent controls are refreshed from the WHO data just
                // stored, whatever the WHO parser returned.
                _visualizarcontroles_mf20_fw2();
                return _resultado;
            }

            // La info LAN por Modbus llega sin byte de estado valido
            if (main._mvartipodispositivo == main._dispositivo_mf20
                    && _cmbcompuertotelemando._cmbbox.getSelectedIndex() == modlecturaparametros._cte_telemando_modbus
                    && _comando == main._comando_lectura
                    && _subcomando == main._subcomando_lectura_info_lan
                    && _trama.getSize() == 13) {
                _estado = (int) main._si;
            }
            // Any reply whose status is not "yes" is rejected here, after the Modbus LAN exception
            // above has had its chance to force the status.
            if (_estado != main._si) {
                return false;
            }

            // Replies to commands other than reads carry no data for this page and count as
            // handled.
            if (_comando != main._comando_lectura) {
                return true;
            }

            // The case labels are positions in this list, not subcommand values: 0 is
            // configuration, 1 to 3 are status parts 1 to 3, 4 is LAN info, 5 is status extras, 7
            // is GPS position, 8 is test parameters, 9 to 11 are Iridium, radio and AIS info, 12
            // is personal rhythms and 15 is counters and alarms. Alarms (6), rhythms (13) and
            // rhythm table version (14) fall to the default branch. Inserting or reordering an
            // entry shifts every case below it.
            switch (BA.switchObjectToInt(_subcomando, (int) main._subcomando_lectura_configuracion,
                    (int) main._subcomando_lectura_estado_parte_1,
                    (int) main._subcomando_lectura_estado_parte_2,
                    (int) main._subcomando_lectura_estado_parte_3,
                    (int) main._subcomando_lectura_info_lan,
                    (int) main._subcomando_lectura_estado_extras,
                    (int) main._subcomando_lectura_alarmas,
                    (int) main._subcomando_lectura_posicion_gps,
                    (int) main._subcomando_lectura_param_test,
                    (int) main._subcomando_lectura_info_iridium,
                    (int) main._subcomando_lectura_info_radio,
                    (int) main._subcomando_lectura_info_estado_ais,
                    (int) main._subcomando_lectura_ritmos_personales,
                    (int) main._subcomando_lectura_ritmos,
                    (int) main._subcomando_lectura_version_tabla_ritmos,
                    (int) main._subcomando_lectura_contadores_y_alarmas)) {
                case 0: {
                    // Direccion de memoria de 24 bits
                    int _dir = (int) (BA.ObjectToNumber(_trama.Get(7)) * 65536.0
                            + BA.ObjectToNumber(_trama.Get(8)) * 256.0
                            + BA.ObjectToNumber(_trama.Get(9)));
                    List _datos = new List();
                    _datos.Initialize();
                    // The frame overhead is 12 items, so size - 12 data bytes are copied from the
                    // data start. For example, a 20-item frame yields 8 data bytes.
                    int _ultimo = _trama.getSize() - 13;
                    for (int _i = 0; _i <= _ultimo; _i++) {
                        _datos.Add(_trama.Get(main._cte_posini_datos_tramas + _i));
                    }
                    // Medias de los bytes de configuracion y de fotocelula (255 = no grabado)
                    int _ultimodato = _datos.getSize() - 1;
                    double _sumaconfig = 0.0;
                    double _sumafoto = 0.0;
                    int _numconfig = 0;
                    int _numfoto = 0;
                    for (int _i = 0; _i <= _ultimodato; _i++) {
                        if (_i >= main._direccion_eeprom_fotocelula_modo_funcionamiento) {
                            _sumafoto += BA.ObjectToNumber(_datos.Get(_i));
                            _numfoto++;
                        } else {
                            _sumaconfig += BA.ObjectToNumber(_datos.Get(_i));
                            _numconfig++;
                        }
                    }
                    double _mediaconfig = _sumaconfig / _numconfig;
                    double _mediafoto = _sumafoto / _numfoto;

                    if (_dir == 0) {
                        // A mean of exactly 255 means every configuration byte is still 255, so
                        // nothing has been written. The reply is abandoned before any control
                        // changes.
                        if (_mediaconfig == 255.0) {
                            Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("No es posible leer la configuraci\u00f3n de la baliza ya que no ha sido grabada.")),
                                    BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                            return false;
                        }
                        _cmbconfpropanelessolares._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_datos.Get(0)));
                        _txtinforefmodsolar.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
                        _txtmainpaneles.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
                        _ocultarmostrar_controlescalculosritmos();
                        _cmbconfprocolor._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_datos.Get(1)));
                        _txtinfocolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));
                        _txtmaincolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));

                        int _posicion = (int) BA.ObjectToNumber(_datos.Get(2));
                        boolean _porvalor;
                        // Firmware below 4.0 stores codes 0 to 3 for the fixed divergences 1.5, 2,
                        // 5 and 12, plus a few values in tenths. Later firmware, or a version that
                        // is not a number, uses the tenths list in the else branch. Anything else
                        // is used as a combo index.
                        if (Common.IsNumber(main._mvarversionfw_who)
                                && Double.parseDouble(main._mvarversionfw_who) < 4.0) {
                            _porvalor = false;
                            int _indice;
                            switch (_posicion) {
                                case 0:
                                    _indice = _cmbconfprodivergencia._indexof("1.5");
                                    if (_indice > -1) {
                                        _cmbconfprodivergencia._setselectedindex(_indice);
                                    }
                                    break;
                                case 1:
                                    _indice = _cmbconfprodivergencia._indexof("2");
                                    if (_indice > -1) {
                                        _cmbconfprodivergencia._setselectedindex(_indice);
                                    }
                                    break;
                                case 2:
                                    _indice = _cmbconfprodivergencia._indexof("5");
                                    if (_indice > -1) {
                                        _cmbconfprodivergencia._setselectedindex(_indice);
                                    }
                                    break;
                                case 3:
                                    _indice = _cmbconfprodivergencia._indexof("12");
                                    if (_indice > -1) {
                                        _cmbconfprodivergencia._setselectedindex(_indice);
                                    }
                                    break;
                                case 15:
                                case 20:
                                case 43:
                                case 50:
                                case 120:
                                    _porvalor = true;
                                    break;
                                default:
                                    // The byte cast wraps values above 127 to negative; for
                                    // example, 200 becomes -56 before the range check.
                                    _cmbconfprodivergencia._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) _posicion,
                                            "cmbConfProDivergencia"));
                                    break;
                            }
                        } else {
                            // Only these raw values are read as tenths of a degree; every other
                            // value is a combo index.
                            _porvalor = _posicion == 10 || _posicion == 15 || _posicion == 20 || _posicion == 23
                                    || _posicion == 33 || _posicion == 43 || _posicion == 50 || _posicion == 80
                                    || _posicion == 100 || _posicion == 120;
                            if (!_porvalor) {
                                _cmbconfprodivergencia._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) _posicion,
                                        "cmbConfProDivergencia"));
                            }
                        }
                        if (_porvalor) {
                            // Divergencia guardada en decimas de grado
                            String _texto = Common.NumberFormat2(_posicion / 10.0, 1, 1, 0, false);
                            int _indice = _cmbconfprodivergencia._indexof(_texto);
                            if (_indice > -1) {
                                _cmbconfprodivergencia._setselectedindex(_indice);
                            }
                        }

                        _txtinfodivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()
                                + "\u00ba"));
                        _txtmaindivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()
                                + "\u00ba"));
                        // Big-endian two-byte value; for example, 1 and 44 give 300. The second
                        // assignment reformats it without decimals or grouping so the text has no
                        // ".0".
                        _lblprolimtermico.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(3)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(4))));
                        _lblprolimtermico.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_lblprolimtermico.getText()),
                                1, 0, 0, false)));
                        _nudconfprofreg.setText(BA.ObjectToCharSequence(_datos.Get(5)));
                        _nudprotimeoutefemerides.setText(BA.ObjectToCharSequence(_datos.Get(6)));
                        _nudpronivelmf20.setText(BA.ObjectToCharSequence(_datos.Get(7)));
                        _nudprominutossleepgps.setText(BA.ObjectToCharSequence(_datos.Get(8)));
                        _nudprominutoswakeupgps.setText(BA.ObjectToCharSequence(_datos.Get(9)));
                        _nudprominsatelitessincrogps.setText(BA.ObjectToCharSequence(_datos.Get(10)));
                        // Minimum GPS quality is stored in tenths; for example, 25 shows as 2.5.
                        _nudprocalidadmingps.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(11)) / 10.0));
                        _nudpromaxdesplazamientometros.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(12))
                                * 256.0 + BA.ObjectToNumber(_datos.Get(13))));
                        _nudpromaxdesplazamientometros.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_nudpromaxdesplazamientometros.getText()),
                                1, 0, 0, false)));
                        _nudprotiempoautosleep.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(14)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(15))));
                        // Floats take four data bytes each, so the battery alarm thresholds occupy
                        // 16 to 19 and 20 to 23, and the SMS reference takes 8 characters from 24.
                        _nudproalarmabateriaoff.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba, _datos, 16, 4)));
                        _nudproalarmabateriaon.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba, _datos, 20, 4)));
                        _txtpronumrefsms.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba, _datos, 24, 8)));
                        _txtinfonsbaliza.setText(BA.ObjectToCharSequence(_txtpronumrefsms.getText()));
                        _chkprobt.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(32)), true, false)));
                        _chkprogps.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(33)), true, false)));
                        _lbliomaxima.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba, _datos, 34, 4)));
                        // Runs after the GPS checkbox is set so the dependent controls follow the
                        // value just read.
                        _actualizarcontroles_segun_progps(_chkprogps.getChecked());
                        _txtautodeteccion24v.setText(BA.ObjectToCharSequence(Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,
                                BA.NumberToString(modprincipal._bytestofloat(ba, _datos, 38, 4)))), 1)));
                        if (1.0 == BA.ObjectToNumber(_datos.Get(43))) {
                            _mvarsensorimpactoenable = true;
                            _txtimpacto.setText(BA.ObjectToCharSequence(starter._loc._localize("SI")));
                        } else {
                            _mvarsensorimpactoenable = false;
                            _txtimpacto.setText(BA.ObjectToCharSequence(starter._loc._localize("NO")));
                        }
                        _lblpropotenciasolar.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(44)), "In", "Out")));
                        _lblpronumpwms.setText(BA.ObjectToCharSequence(_datos.Get(45)));
                        _nudversionfotodiodomf20.setText(BA.ObjectToCharSequence(_datos.Get(46)));
                        _lbliominima.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba, _datos, 48, 4)));
                        _lblorientacion.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba, _datos, 52, 4)));
                        _lblprotensionbaliza.setText(BA.ObjectToCharSequence(modprincipal._correcciondecimal(ba,
                                BA.NumberToString(modprincipal._bytestofloat(ba, _datos, 60, 4)))));
                        _lblpropotencialed.setText(BA.ObjectToCharSequence(Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,
                                BA.NumberToString(modprincipal._bytestofloat(ba, _datos, 64, 4)))), 2)));
                        _lblfenvej.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba, _datos, 68, 4)));
                        // Hardware LED codes of 20 or more leave the combo unchanged.
                        if (BA.ObjectToNumber(_datos.Get(72)) < 20.0) {
                            _cmbconfprohwled._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_datos.Get(72)));
                        }
                        double _numpwm = (BA.ObjectToNumber(_datos.Get(73)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(74))) / 100.0;
                        // 0xFFFF (no grabado) se muestra como 1
                        double _fpwm = Common.Abs(_numpwm - 655.35) < 0.001 ? 1.0 : _numpwm;
                        _nudconfprofpwm.setText(BA.ObjectToCharSequence(_fpwm));

                        // This check comes after the configuration fields are filled. An unwritten
                        // photocell area therefore leaves the configuration part shown while
                        // returning false.
                        if (_mediafoto == 255.0) {
                            Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("No es posible leer la configuraci\u00f3n b\u00e1sica de la baliza ya que no ha sido grabada.")),
                                    BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                            return false;
                        }
                        _txtpotencianominal.setText(BA.ObjectToCharSequence(Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,
                                BA.NumberToString(modprincipal._bytestofloat(ba, _datos, 76, 4)))), 2)));
                        _cmbfotomodofuncionamiento._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(81)),
                                "cmbFotoModoFuncionamiento"));
                        _txtinfomodofotocelula.setText(BA.ObjectToCharSequence(_cmbfotomodofuncionamiento._cmbbox.getSelectedItem()));
                        _ocultarmostrar_controlescalculosritmos();
                        _chkfotostandbymode.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(82)), true, false)));
                        _nudfotoretardofotocelula.setText(BA.ObjectToCharSequence(_datos.Get(84)));
                        _chkfotohibernacion.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(85)), true, false)));
                        // The date format is global in DateTime, so it must be set just before
                        // each parse and each print. The month byte comes first, then the day. The
                        // format is left as "dd MMM" afterwards.
                        DateTime.setDateFormat("MM/dd");
                        long _fechaini = DateTime.DateParse(BA.ObjectToString(_datos.Get(86)) + "/"
                                + BA.ObjectToString(_datos.Get(87)));
                        DateTime.setDateFormat("dd MMM");
                        _dtpfotohibernacion_fechaini.setText(BA.ObjectToCharSequence(DateTime.Date(_fechaini)));
                        DateTime.setDateFormat("MM/dd");
                        long _fechafin = DateTime.DateParse(BA.ObjectToString(_datos.Get(88)) + "/"
                                + BA.ObjectToString(_datos.Get(89)));
                        DateTime.setDateFormat("dd MMM");
                        _dtpfotohibernacion_fechafin.setText(BA.ObjectToCharSequence(DateTime.Date(_fechafin)));
                        _cmbfotoreloj._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(90)),
                                "cmbFotoReloj"));
                        _nudfotooffsetseguridad.setText(BA.ObjectToCharSequence(_datos.Get(91)));
                        // Called directly so the clock-dependent controls match the index just
                        // set, before the minute fields are filled.
                        _cmbfotoreloj_selectedindexchanged(_cmbfotoreloj._cmbbox.getSelectedIndex());
                        if (_cmbfotoreloj._cmbbox.getSelectedIndex() == 2) {
                            // Horas de inicio y fin guardadas en minutos
                            int _valorinicial = (int) (BA.ObjectToNumber(_datos.Get(93)) * 256.0
                                    + BA.ObjectToNumber(_datos.Get(94)));
                            // For example, 2 and 28 give 540 minutes, which shows as 09 and 00.
                            // The time fields are only filled when the clock mode is index 2.
                            int _horaini = (int) Common.Floor(_valorinicial / 60.0);
                            _nudfotorelojhoraini.setText(BA.ObjectToCharSequence(modprincipal._padleft(ba,
                                    BA.NumberToString(_horaini), 2, "0")));
                            _nudfotorelojminini.setText(BA.ObjectToCharSequence(modprincipal._padleft(ba,
                                    BA.NumberToString(_valorinicial - _horaini * 60), 2, "0")));
                            int _valorfinal = (int) (BA.ObjectToNumber(_datos.Get(95)) * 256.0
                                    + BA.ObjectToNumber(_datos.Get(96)));
                            int _horafin = (int) Common.Floor(_valorfinal / 60.0);
                            _nudfotorelojhorafin.setText(BA.ObjectToCharSequence(modprincipal._padleft(ba,
                                    BA.NumberToString(_horafin), 2, "0")));
                            _nudfotorelojminfin.setText(BA.ObjectToCharSequence(modprincipal._padleft(ba,
                                    BA.NumberToString(_valorfinal - _horafin * 60), 2, "0")));
                        }
                        int _umbralnoche = _datotolux((int) (BA.ObjectToNumber(_datos.Get(97)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(98))));
                        _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(_umbralnoche));
                        int _umbraldia = _datotolux((int) (BA.ObjectToNumber(_datos.Get(99)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(100))));
                        _nudfotoumbraldia.setText(BA.ObjectToCharSequence(_umbraldia));
                        // The Bluetooth password is reformatted further down, after the Modbus
                        // fields, to drop the ".0" added by the number-to-text step.
                        _txtcombluetoothpass.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(102)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(103))));
                        _mvartipotelemandolectura = (int) BA.ObjectToNumber(_datos.Get(110));
                        _cmbcompuertotelemando._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) _mvartipotelemandolectura,
                                "cmbComPuertoTelemando"));
                        _nudcomidmodbus.setText(BA.ObjectToCharSequence(_datos.Get(111)));
                        _txtinfoidmodbus.setText(BA.ObjectToCharSequence(_nudcomidmodbus.getText()));
                        _cmbcommodbus_baud._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_datos.Get(112)));
                        _cmbcommodbus_parity._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_datos.Get(113)));
                        _cmbcommodbus_stopbits._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_datos.Get(114)));
                        _txtcombluetoothpass.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txtcombluetoothpass.getText()),
                                1, 0, 0, false)));
                        // With LAN equipment the lower communications panel is placed under the
                        // top bar; otherwise it goes under the bottom bar.
                        if (_cmbcompuertotelemando._cmbbox.getSelectedIndex() == _cte_equipamiento_lan) {
                            _pnlcomglobalinferior.setTop(_pnlbarrasuperior.getTop() + _pnlbarrasuperior.getHeight() + 1);
                        } else {
                            _pnlcomglobalinferior.setTop(_pnlbarrainferior.getTop() + _pnlbarrainferior.getHeight() + 1);
                        }
                        // PWM values come from the last status part 1 frame. Each colour is shown
                        // as its localised initial plus the value, and values above 100 show the
                        // initial plus "-". For example, 80, 120 and 50 give "initial80 initial-
                        // initial50".
                        if (_cmbconfprocolor._cmbbox.getSelectedIndex() == main._color_destellador_mf20_sectores
                                || _cmbconfprocolor._cmbbox.getSelectedIndex() == main._color_destellador_mf20_pel) {
                            String _auxbl = starter._loc._localize("Blanco").substring(0, 1)
                                    + BA.NumberToString(_mvarauxpwmfinalblanco);
                            String _auxve = starter._loc._localize("Verde").substring(0, 1)
                                    + BA.NumberToString(_mvarauxpwmfinalverde);
                            String _auxro = starter._loc._localize("Rojo").substring(0, 1)
                                    + BA.NumberToString(_mvarauxpwmfinalrojo);
                            String _textobl = _mvarauxpwmfinalblanco > 100
                                    ? starter._loc._localize("Blanco").substring(0, 1) + "-" : _auxbl;
                            String _textove = _mvarauxpwmfinalverde > 100
                                    ? starter._loc._localize("Verde").substring(0, 1) + "-" : _auxve;
                            String _textoro = _mvarauxpwmfinalrojo > 100
                                    ? starter._loc._localize("Rojo").substring(0, 1) + "-" : _auxro;
                            _txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(_textobl + " " + _textove + " " + _textoro));
                        }
                        // Values outside 10 to 200 are replaced by 100 and then shown divided by
                        // 100 with two decimals. For example, 150 shows as "1.50" and 0 shows as
                        // "1.00".
                        if (Double.parseDouble(_nudconfprofreg.getText()) > 200.0
                                || Double.parseDouble(_nudconfprofreg.getText()) < 10.0
                                || _nudconfprofreg.getText().equals(BA.NumberToString(0))
                                || _nudconfprofreg.getText().equals(BA.NumberToString(255))) {
                            _nudconfprofreg.setText(BA.ObjectToCharSequence(100));
                        }
                        _nudconfprofreg.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_nudconfprofreg.getText())
                                / 100.0, 1, 2, 2, false)));
                    } else if (_dir == 113) {
                        _txtinfosincronizacion.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(38)),
                                starter._loc._localize("Activada"), starter._loc._localize("Desactivada"))));
                        _chkgpsactivarmonitoreo.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(39)), true, false)));
                        _txtinfomonitorizacion.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(39)),
                                starter._loc._localize("Activada"), starter._loc._localize("Desactivada"))));
                        // This one-byte value is overwritten further down by the signed two-byte
                        // offset at 78 and 79.
                        _nudmf20offsetsincronismo.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(40)) / 10.0));
                        _actualizarcontroles_segun_progps(_chkprogps.getChecked());
                        // Zona horaria: horas con desplazamiento de 12 y minutos
                        int _horas = (int) (BA.ObjectToNumber(_datos.Get(41)) - 12.0);
                        int _minutos = (int) BA.ObjectToNumber(_datos.Get(42));
                        if (_horas < 0) {
                            _cmbgpszonashorarias._cmbbox.setSelectedIndex(_cmbgpszonashorarias._indexof("(UTC -"
                                    + modprincipal._padleft(ba, modprincipal._cstr(ba, _horas).replace("-", ""), 2, "0")
                                    + ":" + modprincipal._padleft(ba, BA.NumberToString(_minutos), 2, "0") + ")"));
                        } else {
                            _cmbgpszonashorarias._cmbbox.setSelectedIndex(_cmbgpszonashorarias._indexof("(UTC +"
                                    + modprincipal._padleft(ba, BA.NumberToString(_horas), 2, "0") + ":"
                                    + modprincipal._padleft(ba, BA.NumberToString(_minutos), 2, "0") + ")"));
                        }
                        _cmbgpshorarioveranomesini._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_datos.Get(43)));
                        _cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_datos.Get(44)));
                        // Daylight saving counts as enabled only when both the start month and the
                        // end month are non-zero.
                        if (_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex() > 0
                                && _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex() > 0) {
                            _chkgpsconzonaverano.setChecked(true);
                        } else {
                            _chkgpsconzonaverano.setChecked(false);
                        }
                        _nudgpsradioborneomaximo.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(45)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(46))));
                        _nudgpsradioborneomaximo.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_nudgpsradioborneomaximo.getText()),
                                1, 0, 0, false)));
                        String[] _coord_geograficas = new String[3];
                        Arrays.fill(_coord_geograficas, "");
                        _coord_geograficas[0] = BA.NumberToString(0);
                        _coord_geograficas[1] = BA.NumberToString(0);
                        _coord_geograficas[2] = BA.NumberToString(0);
                        // Five bytes per coordinate, latitude from 47 and longitude from 52. A
                        // degree value of 91 for latitude or 181 for longitude is shown as an
                        // empty field.
                        _coord_geograficas = modprincipal._bytestocoordenadasgeograficas(ba, "Lat", _datos, (byte) 47, 5);
                        _mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,
                                "91".equals(_coord_geograficas[0]), "", _coord_geograficas[0])));
                        // Minutes use two integer digits and four decimals; for example, 5.5 shows
                        // as "05.5000".
                        _mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_coord_geograficas[1]),
                                2, 4, 4, false)));
                        _cmblatitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba, _coord_geograficas[2]));
                        _coord_geograficas = modprincipal._bytestocoordenadasgeograficas(ba, "Lon", _datos, (byte) 52, 5);
                        _mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,
                                "181".equals(_coord_geograficas[0]), "", _coord_geograficas[0])));
                        _mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_coord_geograficas[1]),
                                2, 4, 4, false)));
                        _cmblongitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba, _coord_geograficas[2]));
                        _cmbtierraagua._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(57)),
                                "cmbTierraAgua"));
                        _nudritmoalcancemillas_diurno.setText(BA.ObjectToCharSequence(_datos.Get(61)));
                        _nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba, _datos, 62, 4)));
                        _nudritmoalcancemillas.setText(BA.ObjectToCharSequence(_datos.Get(66)));
                        _nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba, _datos, 67, 4)));
                        _txtinfoalcancemn.setText(BA.ObjectToCharSequence(_nudritmoalcancemillas.getText() + " MN"));
                        _txtinfoalcancecd.setText(BA.ObjectToCharSequence(_nudritmoalcancecandelas.getText() + " Cd"));
                        _nudritmoseleccionado.setText(BA.ObjectToCharSequence(Common.NumberFormat2(BA.ObjectToNumber(_datos.Get(71))
                                * 256.0 + BA.ObjectToNumber(_datos.Get(72)), 1, 0, 0, false)));
                        _txtinforitmo.setText(BA.ObjectToCharSequence(_nudritmoseleccionado.getText()));
                        _nudritmohoraspico.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(73)) / 10.0));
                        _nudritmoslatitud.setText(BA.ObjectToCharSequence(_datos.Get(74)));
                        _cmblatitud._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_datos.Get(76)));
                        _cmbmf20_sincroin._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(77)),
                                "cmbMF20_SincroIn"));
                        int _offset = (int) (BA.ObjectToNumber(_datos.Get(78)) * 256.0 + BA.ObjectToNumber(_datos.Get(79)));
                        // Valores por encima de 32768 son offsets negativos
                        if (_offset > 32768) {
                            // For example, 32773 becomes -5 and shows as -0.5. Exactly 32768 stays
                            // positive.
                            _offset = _offset * -1 % 32768;
                        }
                        _nudmf20offsetsincronismo.setText(BA.ObjectToCharSequence(_offset / 10.0));
                        _cmbmf20_sincroout._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(80)),
                                "cmbMF20_SincroOut"));
                        _cmbmf20_sincro_estado_reposo._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(81)),
                                "cmbMF20_Sincro_estado_reposo"));
                        _cmbmf20_sincro_flanco._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(82)),
                                "cmbMF20_Sincro_flanco"));
                        _nudmf20salidasincronismo.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(83)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(84))));
                        // The sync combo handlers are called directly after all sync fields are
                        // set so their dependent controls match.
                        _cmbmf20_sincroin_selectedindexchanged(_cmbmf20_sincroin._cmbbox.getSelectedIndex());
                        _cmbmf20_sincroout_selectedindexchanged(_cmbmf20_sincroout._cmbbox.getSelectedIndex());
                        _nudpowermaxconsumoleds.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba, _datos, 90, 4)));
                        _nudpowerminconsumoleds.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba, _datos, 94, 4)));
                        _nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(_datos.Get(103)));
                        _chkpoweralbat_bt.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(104)), true, false)));
                        _chkpoweralbat_gps.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(105)), true, false)));
                        _chkpoweralbat_comunicaciones.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(107)), true, false)));
                        _cmbmf20_nominaldcinput._setselectedindex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(108)),
                                "cmbMF20_NominalDCinput"));
                        _cmbmf20_tipobateria._setselectedindex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(109)),
                                "cmbMF20_TipoBateria"));
                        _cmbmf20_tipoalimentacion._setselectedindex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(110)),
                                "cmbMF20_TipoAlimentacion"));
                        _chkpoweralbat_ritmosecundario.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(111)), true, false)));
                        _nudpowerritmosecundario.setText(BA.ObjectToCharSequence(_verificar_rango_combo((byte) (int) (BA.ObjectToNumber(_datos.Get(112))
                                * 256.0 + BA.ObjectToNumber(_datos.Get(113))), "nudPowerRitmoSecundario")));
                        // The alarm threshold is only read for firmware 3.0 or later; older
                        // firmware leaves the field as it was.
                        if (Common.IsNumber(main._mvarversionfw_who)
                                && Double.parseDouble(main._mvarversionfw_who) >= 3.0) {
                            _nudpowerumbralalarma.setText(BA.ObjectToCharSequence(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(114)),
                                    "nudPowerUmbralAlarma")));
                        }
                        // The attenuation checkbox follows its value: on when above zero.
                        if (Double.parseDouble(_nudpoweralbat_atenuacion.getText()) > 0.0) {
                            _chkpoweralbat_atenuacion.setChecked(true);
                        } else {
                            _chkpoweralbat_atenuacion.setChecked(false);
                        }
                        _nudmf20salidasincronismo.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_nudmf20salidasincronismo.getText()),
                                1, 0, 0, false)));
                        // Runs last in this block, after the monitoring checkbox and the range
                        // fields, since both refreshes read them.
                        _actualizarcontroles_segunmonitoreo();
                        _actualizar_alcance_informacion();
                    } else if (_dir == 160) {
                        return _procesado_respuesta_btn_autoposicion(_datos);
                    } else if (_dir == 221) {
                        _txtnuminstalacionpasarela.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(7)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(8))));
                        _txtinfonombre.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba, _datos, 9, 15)));
                    } else if (_dir == modlecturaparametros._direccion_memoria_hw_mf20) {
                        _rellenar_controles_hw_mf20(_datos);
                    } else if (_dir == main._direccion_memoria_cfg_fecha_ultima_conf_mf20) {
                        // A four-byte reply is the last-configuration date as day, month and
                        // two-digit year. It is shown only when day is 1 to 31, month is 1 to 12
                        // and year is 25 or more; for example, 5, 3 and 25 give "05/03/2025".
                        // Other sizes are solar calculation data.
                        if (_datos.getSize() == 4) {
                            String _dia = modprincipal._padleft(ba, BA.ObjectToString(_datos.Get(0)), 2, "0");
                            String _mes = modprincipal._padleft(ba, BA.ObjectToString(_datos.Get(1)), 2, "0");
                            String _anio = modprincipal._padleft(ba, BA.ObjectToString(_datos.Get(2)), 2, "0");
                            _txtfechaultimaconf.setText(BA.ObjectToCharSequence(""));
                            if (Double.parseDouble(_dia) > 0.0 && Double.parseDouble(_dia) <= 31.0
                                    && Double.parseDouble(_mes) > 0.0 && Double.parseDouble(_mes) <= 12.0
                                    && Double.parseDouble(_anio) >= 25.0) {
                                String _fechastring = _dia + "/" + _mes + "/"
                                        + BA.NumberToString(Double.parseDouble(_anio) + 2000.0);
                                _txtfechaultimaconf.setText(BA.ObjectToCharSequence(_fechastring));
                            }
                        } else {
                            _rellenar_controles_ultimafechaconfig_calculossolar_mf20(_datos);
                        }
                    } else if (_dir == main._direccion_memoria_pro_sectores) {
                        _rellenar_controles_sectores_pro_mf20(_datos);
                    } else if (_dir == main._direccion_memoria_sectores_alcance_blanco_noche) {
                        _rellenar_controles_sectores_basicos_ritmos_mf20(_datos);
                    } else if (_dir == main._direccion_memoria_bluetooth_power_mf20) {
                        _rellenar_controles_comunicacion_bluetooth_version_alfanumerica_mf20(_datos);
                    } else if (_dir == modlecturaparametros._direccion_eeprom_ns_destellador) {
                        // Five bytes at 255 mark the serial fields as unwritten. The flag lets a
                        // later permanent-memory reply fill the serial label, so this read must
                        // come first.
                        if (255.0 == BA.ObjectToNumber(_datos.Get(0)) && 255.0 == BA.ObjectToNumber(_datos.Get(1))
                                && 255.0 == BA.ObjectToNumber(_datos.Get(2)) && 255.0 == BA.ObjectToNumber(_datos.Get(3))
                                && 255.0 == BA.ObjectToNumber(_datos.Get(4))) {
                            _mvarlecturacampostecnoselcorrectos = false;
                        } else {
                            _mvarlecturacampostecnoselcorrectos = true;
                        }
                        // The label reads " s/n: " plus a 24-bit number, " - ", and the two
                        // following bytes. For example, 0, 1, 0, 12 and 3 give " s/n: 256 - 12/3".
                        _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(0)) * 65536.0
                                + BA.ObjectToNumber(_datos.Get(1)) * 256.0 + BA.ObjectToNumber(_datos.Get(2))));
                        _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_lblinfonsdestelladorlote.getText()),
                                1, 0, 0, false) + " - "));
                        _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(_lblinfonsdestelladorlote.getText()
                                + BA.ObjectToString(_datos.Get(3)) + "/"));
                        _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(_lblinfonsdestelladorlote.getText()
                                + BA.ObjectToString(_datos.Get(4))));
                        _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(" s/n: " + _lblinfonsdestelladorlote.getText()));
                        _txtinfopartnumber.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba, _datos, 5,
                                modlecturaparametros._longitud_max_part_number)));
                    } else if (_dir == modlecturaparametros._direccion_memoria_permanente_ns_destellador) {
                        // Only used when the normal serial fields were found unwritten; otherwise
                        // the label from the first read is kept.
                        if (!_mvarlecturacampostecnoselcorrectos) {
                            _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(0)) * 65536.0
                                    + BA.ObjectToNumber(_datos.Get(1)) * 256.0 + BA.ObjectToNumber(_datos.Get(2))));
                            _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_lblinfonsdestelladorlote.getText()),
                                    1, 0, 0, false) + " - "));
                            _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(_lblinfonsdestelladorlote.getText()
                                    + BA.ObjectToString(_datos.Get(3)) + "/"));
                            _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(_lblinfonsdestelladorlote.getText()
                                    + BA.ObjectToString(_datos.Get(4))));
                            _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(" s/n: " + _lblinfonsdestelladorlote.getText()));
                        }
                    } else if (_dir == main._posicion_memoria_ais_enable_msg21) {
                        // Three leading bytes at 255 mean AIS is not configured; the type is set
                        // to -1 and the reply fails.
                        if (255.0 == BA.ObjectToNumber(_datos.Get(0)) && 255.0 == BA.ObjectToNumber(_datos.Get(1))
                                && 255.0 == BA.ObjectToNumber(_datos.Get(2))) {
                            _mvartipoais = -1;
                            Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("No es posible leer la configuraci\u00f3n AIS de la baliza ya que no ha sido grabada.")),
                                    BA.ObjectToCharSequence(starter._loc._localize("Error de lectura")), ba);
                            return false;
                        }
                        _mvartipoais = (int) BA.ObjectToNumber(_datos.Get(2));
                        // The peripheral ID is only present for MF20 with firmware 6 or later.
                        if (main._mvartipodispositivo == main._dispositivo_mf20 && Common.IsNumber(main._mvarversionfw_who)
                                && Double.parseDouble(main._mvarversionfw_who) >= 6.0) {
                            _nudperifericoid.setText(BA.ObjectToCharSequence(Common.NumberFormat2(BA.ObjectToNumber(_datos.Get(4))
                                    * 256.0 + BA.ObjectToNumber(_datos.Get(5)), 1, 0, 0, false)));
                            _panelperiferico(true, true, false);
                        }
                    } else if (_dir == main._direccion_memoria_cont_incidencias) {
                        int _limite = main._cte_longitud_contadores - 1;
                        for (int _i = 0; _i <= _limite; _i++) {
                            // Appends a fixed number of counters; the list is not cleared here, so
                            // repeated replies add up.
                            main._vcontadores.Add(_datos.Get(_i));
                        }
                    } else if (_dir == main._direccion_memoria_alarmas_ciclicas_contador) {
                        main._mvarestadocontadoresnumtotal = (int) (BA.ObjectToNumber(_datos.Get(0)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(1)));
                        main._mvarestadocontadoresactual = (int) BA.ObjectToNumber(_datos.Get(2));
                        // The total is kept at least as large as the current index.
                        if (main._mvarestadocontadoresnumtotal < main._mvarestadocontadoresactual) {
                            main._mvarestadocontadoresnumtotal = main._mvarestadocontadoresactual;
                        }
                    } else if (_dir == main._direccion_memoria_iridium_monitoreo_telemando) {
                        // A two-byte reply carries only the Iridium mode: "0" shows (M), "1" shows
                        // (T), and any other value leaves the tag unchanged.
                        if (_datos.getSize() == 2) {
                            _lbliridiummodo.setText(BA.ObjectToCharSequence(_datos.Get(0)));
                            if (_lbliridiummodo.getText().equals("0")) {
                                _lblinfomodoiridium.setText(BA.ObjectToCharSequence("(M)"));
                            } else if (_lbliridiummodo.getText().equals("1")) {
                                _lblinfomodoiridium.setText(BA.ObjectToCharSequence("(T)"));
                            }
                        } else {
                            // A zero first byte with Iridium selected hides the password panel.
                            // Otherwise the 16-character password from byte 2 is shown. The ID is
                            // at 30 and 31.
                            if (0.0 == BA.ObjectToNumber(_datos.Get(0))
                                    && _cmbcompuertotelemando._cmbbox.getSelectedIndex() == modlecturaparametros._cte_telemando_iridium) {
                                _panelperiferico(true, true, false);
                            } else {
                                _panelperiferico(true, true, true);
                                _txtperifericopass.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba, _datos, 2, 16).trim()));
                            }
                            _nudperifericoid.setText(BA.ObjectToCharSequence(Common.NumberFormat2(BA.ObjectToNumber(_datos.Get(30))
                                    * 256.0 + BA.ObjectToNumber(_datos.Get(31)), 1, 0, 0, false)));
                        }
                    } else if (_dir == modlecturaparametros._direccion_memoria_mf20_periferico_lan) {
                        _txtperifericopass.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba, _datos, 0, 16).trim()));
                        _nudperifericoid.setText(BA.ObjectToCharSequence(Common.NumberFormat2(BA.ObjectToNumber(_datos.Get(35))
                                * 256.0 + BA.ObjectToNumber(_datos.Get(36)), 1, 0, 0, false)));
                        _panelperiferico(true, true, true);
                    } else if (_dir == modlecturaparametros._direccion_memoria_mf20_periferico_ir) {
                        // Here the "password" is a two-byte number, shown without decimals.
                        _txtperifericopass.setText(BA.ObjectToCharSequence(Common.NumberFormat2(BA.ObjectToNumber(_datos.Get(1))
                                * 256.0 + BA.ObjectToNumber(_datos.Get(2)), 1, 0, 0, false)));
                        _panelperiferico(true, false, true);
                    }
                    break;
                }
                case 1: {
                    // The firmware version is read at absolute frame position 53, not relative to
                    // the data start. An incompatible version stops here with a message before any
                    // status control is touched.
                    String _version = modprincipal._bytestostring2(ba, _trama, 53, 6);
                    if (!modprincipal._versionvalida_firmware_software(ba, _version, "")) {
                        String _detalle = "\n\n [vApk:" + main._mvarversion + " Fw: " + _version + "]";
                        Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Baliza no compatible con este software. P\u00f3ngase en contacto con su proveedor.")
                                + _detalle), BA.ObjectToCharSequence(starter._loc._localize("Atenci\u00f3n")), ba);
                        return false;
                    }
                    byte _posicion = main._cte_posini_datos_tramas;
                    _txtgpsinfo.setText(BA.ObjectToCharSequence("\t  " + starter._loc._localize("Informaci\u00f3n GPS") + " \n"));
                    _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                            + starter._loc._localize("Fecha/hora UTC") + ": "
                            + modprincipal._bytestofechastr(ba, _trama, (byte) _posicion, 6) + "\n"));
                    _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                            + starter._loc._localize("Fecha/hora local") + ": "
                            + modprincipal._bytestofechastr(ba, _trama, (byte) (_posicion + 6), 6) + "\n"));
                    _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                            + starter._loc._localize("Orto") + ": "
                            + modprincipal._bytestostring2(ba, _trama, _posicion + 12, 5) + "\n"));
                    _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                            + starter._loc._localize("Ocaso") + ": "
                            + modprincipal._bytestostring2(ba, _trama, _posicion + 17, 5) + "\n"));
                    _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                            + starter._loc._localize("Horario de verano actual") + ": "
                            + BA.ObjectToString(modprincipal._iiff(ba, 1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 22)),
                            starter._loc._localize("SI"), starter._loc._localize("NO"))) + "\n"));
                    _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                            + starter._loc._localize("Sat\u00e9lites en uso") + ": "
                            + BA.ObjectToString(_trama.Get(_posicion + 23)) + "\n"));
                    _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                            + starter._loc._localize("Calidad se\u00f1al") + ": "
                            + BA.ObjectToString(_trama.Get(_posicion + 24)) + "\n"));
                    String[] _coord_geografica_actual = new String[3];
                    Arrays.fill(_coord_geografica_actual, "");
                    _coord_geografica_actual[0] = BA.NumberToString(0);
                    _coord_geografica_actual[1] = BA.NumberToString(0);
                    _coord_geografica_actual[2] = BA.NumberToString(0);
                    _txtgpsinfopos.setText(BA.ObjectToCharSequence("\t  " + starter._loc._localize("Posici\u00f3n actual") + " \n"));
                    _coord_geografica_actual = modprincipal._bytestocoordenadasgeograficas(ba, "Lat", _trama,
                            (byte) (_posicion + 25), 5);
                    _coord_geografica_actual[2] = BA.ObjectToString(modprincipal._iiff(ba,
                            "0".equals(_coord_geografica_actual[2]), "N", "S"));
                    _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t\t\t-"
                            + starter._loc._localize("Latitud") + ": " + _coord_geografica_actual[0] + "\u00ba "
                            + _coord_geografica_actual[1] + " " + _coord_geografica_actual[2] + "\n"));
                    _coord_geografica_actual = modprincipal._bytestocoordenadasgeograficas(ba, "Lon", _trama,
                            (byte) (_posicion + 30), 5);
                    _coord_geografica_actual[2] = BA.ObjectToString(modprincipal._iiff(ba,
                            "0".equals(_coord_geografica_actual[2]), "E", "W"));
                    _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t\t\t-"
                            + starter._loc._localize("Longitud") + ": " + _coord_geografica_actual[0] + "\u00ba "
                            + _coord_geografica_actual[1] + " " + _coord_geografica_actual[2] + "\n"));
                    _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t\t\t-"
                            + starter._loc._localize("Radio de borneo") + ": "
                            + BA.NumberToString(BA.ObjectToNumber(_trama.Get(_posicion + 35)) * 256.0
                            + BA.ObjectToNumber(_trama.Get(_posicion + 36))) + "\n"));
                    _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t\t\t-"
                            + starter._loc._localize("Alarma radio de borneo") + ": "
                            + BA.ObjectToString(modprincipal._iiff(ba, 1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 37)),
                            starter._loc._localize("SI"), starter._loc._localize("NO"))) + "\n"));
                    // The firmware string is kept globally as well as shown, together with the
                    // letter suffix when one is set.
                    main._mvarversionfw = modprincipal._bytestostring2(ba, _trama, _posicion + 42, 6);
                    _lblinfoversion.setText(BA.ObjectToCharSequence("Fw: " + main._mvarversionfw
                            + BA.ObjectToString(!main._mvarletradelfirmaware.equals("")
                            ? " - " + main._mvarletradelfirmaware + "   " : "   ")));
                    _lblinfoversion.setText(BA.ObjectToCharSequence(_lblinfoversion.getText() + "Hw: "
                            + modprincipal._bytestostring2(ba, _trama, _posicion + 48, 6) + " - "
                            + _cmbconfprohwled._cmbbox.getSelectedItem()));
                    _txtmainmodofotocelula.setText(BA.ObjectToCharSequence(_estado_actual_fotocelula((byte) (int) BA.ObjectToNumber(_trama.Get(_posicion
                            + 55)))));
                    _txttestmodofotocelula.setText(BA.ObjectToCharSequence(_txtmainmodofotocelula.getText()));
                    switch ((int) BA.ObjectToNumber(_trama.Get(_posicion + 56))) {
                        case 0:
                            _txtmaingpsactivo.setText(BA.ObjectToCharSequence("OFF"));
                            break;
                        case 1:
                            _txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("SINCRONIZADOR")));
                            break;
                        case 2:
                            _txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("LOCALIZADOR")));
                            break;
                        case 3:
                            _txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("EFEMERIDES")));
                            break;
                        case 4:
                            _txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("TEST GPS")));
                            break;
                        default:
                            break;
                    }
                    // CONT_ALARMS is a placeholder that is replaced with the alarm count once
                    // every alarm line has been appended.
                    String _texto_alarmas = "\t  " + starter._loc._localize("Alarmas") + " CONT_ALARMAS \n";
                    _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 57)),
                            "\t\t\t- " + starter._loc._localize("Bater\u00eda") + "\n", ""));
                    _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 58)),
                            "\t\t\t- " + starter._loc._localize("Rotura cadena") + "\n", ""));
                    _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 59)),
                            "\t\t\t- " + starter._loc._localize("Leds apagados") + "\n", ""));
                    _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 60)),
                            "\t\t\t- " + starter._loc._localize("Sobreconsumo") + "\n", ""));
                    _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 61)),
                            "\t\t\t- " + starter._loc._localize("Fotoc\u00e9lula") + "\n", ""));
                    _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 62)),
                            "\t\t\t- " + starter._loc._localize("GPS") + "\n", ""));
                    _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 63)),
                            "\t\t\t- " + starter._loc._localize("Bluetooth") + "\n", ""));
                    _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 64)),
                            "\t\t\t- " + starter._loc._localize("RTC") + "\n", ""));
                    _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 65)),
                            "\t\t\t- " + starter._loc._localize("Vigilante") + "\n", ""));
                    double _vbateria = modprincipal._bytestofloat(ba, _trama, _posicion + 67, 4);
                    _txttesttensionbateria.setText(BA.ObjectToCharSequence(Common.Round2(_vbateria, 2)));
                    _txtinfovbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_vbateria, 2)) + " V"));
                    _txtmainvbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_vbateria, 2)) + " V"));
                    _mvartensionbateriamf20 = _txtmainvbat.getText();
                    // The panel current is read as a uint32 first because the text box is reused
                    // below. The float at +75 goes into the box only so it can be shown as "Fw2"
                    // in the version label. Then the integer current replaces it, and it is
                    // reformatted at the end of this case.
                    int _corrientepaneles = (int) Double.parseDouble(modprincipal._bytestouint32(ba, _trama, _posicion + 71, 4));
                    _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba, _trama,
                            _posicion + 75, 4)));
                    // The Fw2 tag is spliced in before "Hw" only when the float prints as a
                    // number; otherwise the version label keeps its plain form.
                    if (Common.IsNumber(_txttestcorrientepanelsolar.getText())) {
                        _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrientepanelsolar.getText()),
                                1, 2, 2, false)));
                        _lblinfoversion.setText(BA.ObjectToCharSequence(_lblinfoversion.getText().replace("Hw",
                                "Fw2: " + _txttestcorrientepanelsolar.getText() + " Hw")));
                    }
                    _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(_corrientepaneles));
                    _cvlistinfo._clear();
                    _cvlistinfo._addtextitem("", "0");
                    _txttestcorrienteleds.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba, _trama,
                            _posicion + 83, 4)));
                    // Lux readings above 800 are shown as "800+" instead of a number.
                    double _lux = _datotolux((int) modprincipal._bytestofloat(ba, _trama, _posicion + 87, 4));
                    if (_lux > 800.0) {
                        _txttestfotocelulalux.setText(BA.ObjectToCharSequence("800+"));
                    } else {
                        _txttestfotocelulalux.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_lux, 1, 0, 0, false)));
                    }
                    _txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(_trama.Get(_posicion + 91)));
                    // From here the pointer moves with the firmware and the frame length. With
                    // firmware below 2.06 it stays at +92, so the PWM bytes are read at +93 to
                    // +95. With 2.06 or later and 109 or more items it ends at +95, so they are
                    // read at +96 to +98. Any new field must keep this chain in step.
                    int _puntero = _posicion + 92;
                    // A table version byte of 255 means no rhythm table is stored; the user is
                    // told, but processing goes on.
                    if (BA.ObjectToNumber(_trama.Get(_puntero)) < 255.0) {
                        _txtritmosversiontabla.setText(BA.ObjectToCharSequence(""));
                        _txtritmosversiontabla.setText(BA.ObjectToCharSequence(_trama.Get(_puntero)));
                    } else {
                        Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("No hay tabla de ritmos grabada en el dispositivo.")),
                                BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                    }
                    // Azimuth is big-endian, with the high byte at the pointer (+92) and the low
                    // byte at +93; for example 1 and 44 give 300º. It is only added to the GPS
                    // text when the frame has at least 108 items.
                    if (Common.IsNumber(main._mvarversionfw_who) && Double.parseDouble(main._mvarversionfw_who) >= 2.06) {
                        double _azimutalto = BA.ObjectToNumber(_trama.Get(_puntero)) * 256.0;
                        int _posazimut = _posicion + 93;
                        int _azimut = (int) (_azimutalto + BA.ObjectToNumber(_trama.Get(_posazimut)));
                        if (_trama.getSize() >= 108) {
                            _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                                    + starter._loc._localize("Azimut") + ": " + BA.NumberToString(_azimut) + "\u00ba\n"));
                            _puntero = _posazimut;
                        }
                        // The "rhythm not found" alarm sits two bytes past the azimuth low byte,
                        // so this step relies on the pointer having been moved to +93 just above.
                        if (_trama.getSize() >= 109) {
                            _puntero += 2;
                            _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                                    1.0 == BA.ObjectToNumber(_trama.Get(_puntero)),
                                    "\t\t\t- " + starter._loc._localize("Ritmo no encontrado") + "\n", ""));
                        }
                    }
                    // With 112 or more items the last three PWM values follow the pointer. They
                    // are kept in fields so the configuration branch can rebuild the same
                    // per-colour text later without a new status frame.
                    if (_trama.getSize() >= 112) {
                        _mvarauxpwmfinalblanco = (int) BA.ObjectToNumber(_trama.Get(_puntero + 1));
                        _mvarauxpwmfinalverde = (int) BA.ObjectToNumber(_trama.Get(_puntero + 2));
                        _puntero += 3;
                        _mvarauxpwmfinalrojo = (int) BA.ObjectToNumber(_trama.Get(_puntero));
                        if (_cmbconfprocolor._cmbbox.getSelectedIndex() == main._color_destellador_mf20_sectores
                                || _cmbconfprocolor._cmbbox.getSelectedIndex() == main._color_destellador_mf20_pel) {
                            String _auxbl = starter._loc._localize("Blanco").substring(0, 1)
                                    + BA.NumberToString(_mvarauxpwmfinalblanco);
                            String _auxve = starter._loc._localize("Verde").substring(0, 1)
                                    + BA.NumberToString(_mvarauxpwmfinalverde);
                            String _auxro = starter._loc._localize("Rojo").substring(0, 1)
                                    + BA.NumberToString(_mvarauxpwmfinalrojo);
                            String _textobl = _mvarauxpwmfinalblanco > 100
                                    ? starter._loc._localize("Blanco").substring(0, 1) + "-" : _auxbl;
                            String _textove = _mvarauxpwmfinalverde > 100
                                    ? starter._loc._localize("Verde").substring(0, 1) + "-" : _auxve;
                            String _textoro = _mvarauxpwmfinalrojo > 100
                                    ? starter._loc._localize("Rojo").substring(0, 1) + "-" : _auxro;
                            _txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(_textobl + " " + _textove + " " + _textoro));
                        }
                    }
                    String[] _parrays = new String[0];
                    Arrays.fill(_parrays, "");
                    // The header line and each active alarm end in "\n". Java's split drops the
                    // trailing empty piece, so the piece count is the alarm count plus one. For
                    // example, two alarms give three pieces and the header shows 2.
                    _parrays = Regex.Split("\n", _texto_alarmas);
                    String _numero_alarmas_texto = _texto_alarmas.replace("CONT_ALARMAS", BA.NumberToString(_parrays.length - 1));
                    // No active alarms turns the list green; any alarm turns it red.
                    if (_parrays.length - 1 == 0) {
                        _cvlistalarmas._defaulttextcolor = main._color_verde;
                    } else {
                        _cvlistalarmas._defaulttextcolor = Colors.Red;
                    }
                    _cvlistalarmas._clear();
                    _cvlistalarmas._addtextitem(_numero_alarmas_texto, "Log");
                    _txttestcorrienteleds.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrienteleds.getText()),
                            1, 0, 0, false)));
                    _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrientepanelsolar.getText()),
                            1, 0, 0, false)));
                    break;
                }
                case 2: {
                    int _posicion = main._cte_posini_datos_tramas;
                    String _fichero_no_encontrados;
                    // Los cinco bytes a 255 indican que no hay alcances grabados
                    if ((int) (BA.ObjectToNumber(_trama.Get(_posicion + 8)) + BA.ObjectToNumber(_trama.Get(_posicion + 9))
                            + BA.ObjectToNumber(_trama.Get(_posicion + 10)) + BA.ObjectToNumber(_trama.Get(_posicion + 11))
                            + BA.ObjectToNumber(_trama.Get(_posicion + 12))) == 1275) {
                        _fichero_no_encontrados = " - " + starter._loc._localize("Alcances") + "\n";
                    } else {
                        _fichero_no_encontrados = "";
                    }
                    if (!_fichero_no_encontrados.equals("")) {
                        Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("El/los siguientes ficheros no est\u00e1n grabados en la baliza")
                                + ": \n" + _fichero_no_encontrados),
                                BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                    }
                    // In this frame IrDA is at +28 and Bluetooth at +30; the extras frame uses +11
                    // and +10 instead.
                    _txtmainirdaactivado.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 28)), "ON", "OFF")));
                    _txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 30)), "ON", "OFF")));
                    break;
                }
                case 3:
                    _rellenar_controles_estado_parte_3(_trama);
                    break;
                case 4:
                    _rellenar_controles_info_lan(_trama);
                    break;
                case 5: {
                    int _posicion = main._cte_posini_datos_tramas;
                    _cmbconfpropanelessolares._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_trama.Get(_posicion)));
                    _txtinforefmodsolar.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
                    _txtmainpaneles.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
                    // The battery capacity table is indexed by panel type and applies only below
                    // the no-panel index; otherwise a dash is shown.
                    if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex() < main._tam_panel_sin_panel) {
                        _txtinfobateriaah.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],
                                1, 1, 0, true) + " Ah"));
                    } else {
                        _txtinfobateriaah.setText(BA.ObjectToCharSequence("-"));
                    }
                    _cmbconfprocolor._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_trama.Get(_posicion + 1)));
                    _txtinfocolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));
                    _txtmaincolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));

                    // Same divergence rules as the configuration block, but the byte sits at data
                    // +2 of this frame.
                    int _divergencia = (int) BA.ObjectToNumber(_trama.Get(_posicion + 2));
                    boolean _porvalor;
                    if (Common.IsNumber(main._mvarversionfw_who)
                            && Double.parseDouble(main._mvarversionfw_who) < 4.0) {
                        _porvalor = false;
                        int _indice;
                        switch (_divergencia) {
                            case 0:
                                _indice = _cmbconfprodivergencia._indexof("1.5");
                                if (_indice > -1) {
                                    _cmbconfprodivergencia._setselectedindex(_indice);
                                }
                                break;
                            case 1:
                                _indice = _cmbconfprodivergencia._indexof("2");
                                if (_indice > -1) {
                                    _cmbconfprodivergencia._setselectedindex(_indice);
                                }
                                break;
                            case 2:
                                _indice = _cmbconfprodivergencia._indexof("5");
                                if (_indice > -1) {
                                    _cmbconfprodivergencia._setselectedindex(_indice);
                                }
                                break;
                            case 3:
                                _indice = _cmbconfprodivergencia._indexof("12");
                                if (_indice > -1) {
                                    _cmbconfprodivergencia._setselectedindex(_indice);
                                }
                                break;
                            case 15:
                            case 20:
                            case 43:
                            case 50:
                            case 120:
                                _porvalor = true;
                                break;
                            default:
                                _cmbconfprodivergencia._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) _divergencia,
                                        "cmbConfProDivergencia"));
                                break;
                        }
                    } else {
                        _porvalor = _divergencia == 10 || _divergencia == 15 || _divergencia == 20 || _divergencia == 23
                                || _divergencia == 33 || _divergencia == 43 || _divergencia == 50 || _divergencia == 80
                                || _divergencia == 100 || _divergencia == 120;
                        if (!_porvalor) {
                            _cmbconfprodivergencia._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) _divergencia,
                                    "cmbConfProDivergencia"));
                        }
                    }
                    if (_porvalor) {
                        // Divergencia guardada en decimas de grado
                        String _texto = Common.NumberFormat2(_divergencia / 10.0, 1, 1, 0, false);
                        int _indice = _cmbconfprodivergencia._indexof(_texto);
                        if (_indice > -1) {
                            _cmbconfprodivergencia._setselectedindex(_indice);
                        }
                    }

                    _txtinfodivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()
                            + "\u00ba"));
                    _txtmaindivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()
                            + "\u00ba"));
                    _txtmainmodofotocelula.setText(BA.ObjectToCharSequence(_estado_actual_fotocelula((byte) (int) BA.ObjectToNumber(_trama.Get(_posicion
                            + 4)))));
                    _txttestmodofotocelula.setText(BA.ObjectToCharSequence(_txtmainmodofotocelula.getText()));
                    switch ((int) BA.ObjectToNumber(_trama.Get(_posicion + 5))) {
                        case 0:
                            _txtmaingpsactivo.setText(BA.ObjectToCharSequence("OFF"));
                            break;
                        case 1:
                            _txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("SINCRONIZADOR")));
                            break;
                        case 2:
                            _txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("LOCALIZADOR")));
                            break;
                        case 3:
                            _txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("EFEMERIDES")));
                            break;
                        case 4:
                            _txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("TEST GPS")));
                            break;
                        default:
                            break;
                    }
                    double _vbateria = modprincipal._bytestofloat(ba, _trama, _posicion + 6, 4);
                    _txtmainvbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_vbateria, 2)) + " V"));
                    _txttesttensionbateria.setText(BA.ObjectToCharSequence(Common.Round2(_vbateria, 2)));
                    _txtinfovbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_vbateria, 2)) + " V"));
                    _txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 10)), "ON", "OFF")));
                    _txtmainirdaactivado.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 11)), "ON", "OFF")));
                    break;
                }
                case 7:
                    _rellenar_controles_gps(_trama);
                    break;
                case 8:
                    _rellenar_controles_trama_test(_trama);
                    break;
                case 9:
                    _rellenar_telemando_info_iridium_mf20(_trama);
                    break;
                case 10:
                    _rellenar_telemando_info_radio_mf20(_trama);
                    break;
                case 11:
                    _rellenar_telemando_info_ais_mf20(_trama);
                    break;
                case 12: {
                    int _posicion = _cte_posini_datos_tramas;
                    int _ritmo = (int) (BA.ObjectToNumber(_trama.Get(_posicion)) * 256.0
                            + BA.ObjectToNumber(_trama.Get(_cte_posini_datos_tramas + 1)));
                    String _texto_lista_ritmo;
                    // A row is parsed only when the rhythm number is not 65535, matches the
                    // counter expected by the reader and is at most 6. Any other reply adds a
                    // placeholder row with the counter and zeros, so the row count stays in step.
                    if (_ritmo != 65535 && _ritmo == modlecturaparametros._mvarritmoscontador && _ritmo <= 6) {
                        String _texto = BA.NumberToString(_ritmo) + "\t";
                        _posicion += 2;
                        _texto = _texto + modprincipal._bytestostring2(ba, _trama, _posicion,
                                modlecturaparametros._longitud_max_nombre_destello) + "\t";
                        int _puntero = _posicion + modlecturaparametros._longitud_max_nombre_destello;
                        // Period and level values are big-endian and divided by 20; for example, 0
                        // and 100 give "5.00".
                        _texto = _texto + Common.NumberFormat2((BA.ObjectToNumber(_trama.Get(_puntero)) * 256.0
                                + BA.ObjectToNumber(_trama.Get(_puntero + 1))) / 20.0, 1, 2, 2, false) + "\t";
                        _texto = _texto + BA.ObjectToString(_trama.Get(_puntero + 2)) + "\t";
                        int _posniveles = _puntero + 3;
                        if (_ritmo == 256) {
                            _texto_lista_ritmo = _texto + Common.NumberFormat2(BA.ObjectToNumber(_trama.Get(_posniveles)) * 256.0
                                    + BA.ObjectToNumber(_trama.Get(_puntero + 4)), 1, 2, 2, false) + "\t";
                        } else {
                            _texto_lista_ritmo = _texto + Common.NumberFormat2((BA.ObjectToNumber(_trama.Get(_posniveles)) * 256.0
                                    + BA.ObjectToNumber(_trama.Get(_puntero + 4))) / 20.0, 1, 2, 2, false) + "\t";
                        }
                        // The level count follows the first level. Up to 24 two-byte levels come
                        // next, and 23 columns are always written so every row has the same number
                        // of tabs. The 24th level is added only when present and has no trailing
                        // tab.
                        int _numniveles = (int) BA.ObjectToNumber(_trama.Get(_posniveles + 2));
                        _posniveles += 3;
                        for (int _p = 1; _p <= 23; _p++) {
                            if (_p <= _numniveles) {
                                _texto_lista_ritmo = _texto_lista_ritmo + Common.NumberFormat2((BA.ObjectToNumber(_trama.Get(_posniveles))
                                        * 256.0 + BA.ObjectToNumber(_trama.Get(_posniveles + 1))) / 20.0, 1, 2, 2, false) + "\t";
                            } else {
                                _texto_lista_ritmo = _texto_lista_ritmo + "\t";
                            }
                            _posniveles += 2;
                        }
                        if (24 <= _numniveles) {
                            _texto_lista_ritmo = _texto_lista_ritmo + Common.NumberFormat2((BA.ObjectToNumber(_trama.Get(_posniveles))
                                    * 256.0 + BA.ObjectToNumber(_trama.Get(_posniveles + 1))) / 20.0, 1, 2, 2, false);
                        }
                    } else {
                        _texto_lista_ritmo = BA.NumberToString(modlecturaparametros._mvarritmoscontador) + "\t\t"
                                + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                + BA.NumberToString(0);
                    }
                    // Rows are appended to a shared text with one line per rhythm; this method
                    // never clears it.
                    modlecturaparametros._mvarritmoslecturabaliza = modlecturaparametros._mvarritmoslecturabaliza
                            + _texto_lista_ritmo + "\n";
                    break;
                }
                case 15: {
                    int _posicion = main._cte_posini_datos_tramas;
                    // Copies size - start - 2 bytes, leaving out the last two frame items. For
                    // example, a 20-item frame with data starting at 9 copies 9 bytes.
                    int _limite = _trama.getSize() - main._cte_posini_datos_tramas - 3;
                    for (int _i = 0; _i <= _limite; _i++) {
                        main._valarmas.Add(_trama.Get(_posicion));
                        _posicion++;
                    }
                    break;
                }
                default:
                    break;
            }
            return true;
        } catch (Exception e) {
            // Any error, including reading past the end of a short frame, is logged and reported
            // as a failed reply.
            ba.setLastException(e);
            Common.LogImpl("119661908", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }
}
