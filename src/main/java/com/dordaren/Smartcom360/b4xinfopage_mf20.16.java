package com.dordaren.Smartcom360;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper _nudritmohoraspico = null;
    public B4XViewWrapper _nudritmoslatitud = null;
    public b4xcombobox _cmblatitud = null;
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
    public B4XViewWrapper _nudperifericoid = null;
    public B4XViewWrapper _txtperifericopass = null;
    public PanelWrapper _pnlperiferico = null;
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
    public B4XViewWrapper _nudpowerritmosecundario = null;
    public B4XViewWrapper _chkpoweralbat_bt = null;
    public B4XViewWrapper _chkpoweralbat_gps = null;
    public B4XViewWrapper _chkpoweralbat_comunicaciones = null;
    public B4XViewWrapper _chkpoweralbat_ritmosecundario = null;
    public b4xcombobox _cmbmf20_nominaldcinput = null;

    // Builds the list of frames that write the MF20 configuration for the given write subcommand.
    public List _montargrupotramas_escrituradispositivo_mf20(byte subcomando) throws Exception {
        try {
            List tramas = new List();
            tramas.Initialize();
            ByteConverter converter = new ByteConverter();
            // Every list returned with frames starts with the WHO frame and the status part 1
            // request.
            tramas.Add(modprincipal._montartramawho(this.ba));
            tramas.Add(modlecturaparametros._montartrama_solicitudgeneral(this.ba, main._comando_lectura,
                    main._subcomando_lectura_estado_parte_1, 0, 0));
            // This check runs after the WHO and status frames are added, so those two frames are
            // dropped and the caller gets a wrapper around null.
            if (subcomando == main._subcomando_escritura_configuracion_pro) {
                return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
            }
            if (subcomando != main._subcomando_escritura_configuracion_basica) {
                if (subcomando == main._subcomando_escritura_ritmos
                        || subcomando == main._subcomando_escritura_ritmos_personales) {
                    return modlecturaparametros._montargrupotramas_escrituradispositivo_ritmospersonales_mf20(this.ba);
                }
                // The version-table subcommand returns only the WHO frame and the status request.
                if (subcomando == main._subcomando_escritura_version_tabla_ritmos) {
                    return tramas;
                }
                // Any other subcommand returns a wrapper around null. The catch block returns the
                // same, so a caller cannot tell the two cases apart.
                return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
            }

            // Peripheral password / id frames, depending on the remote-control port
            int puerto = _cmbcompuertotelemando._cmbbox.getSelectedIndex();
            if (puerto == modlecturaparametros._cte_telemando_g4
                    || puerto == modlecturaparametros._cte_telemando_g4_iot
                    || puerto == modlecturaparametros._cte_telemando_gsm
                    || puerto == modlecturaparametros._cte_telemando_iridium) {
                // For these ports each field is sent only while both the field and the peripheral
                // panel are visible. Hiding either one drops its frame.
                if (true == _pnlperiferico.getVisible() && true == _txtperifericopass.getVisible()) {
                    // The password is cut to 16 ASCII bytes and padded with zeros.
                    byte[] clave = new byte[16];
                    byte[] claveAscii = converter.StringToBytes(_txtperifericopass.getText(), "ASCII");
                    for (int k = 0; k <= 15; k++) {
                        if (k < claveAscii.length) {
                            clave[k] = claveAscii[k];
                        } else {
                            clave[k] = 0;
                        }
                    }
                    byte[] tramaClave = modlecturaparametros._montartrama_escrituradispositivo_general(this.ba,
                            main._comando_escritura, main._subcomando_escritura_conf_basica_no_final, clave, 19344);
                    tramas.Add(tramaClave);
                    // The frame carries the password, so only its size is logged
                    Common.LogImpl("126804279", "Escritura: " + tramaClave.length + " bytes ", -16711936);
                }
                if (true == _pnlperiferico.getVisible() && true == _nudperifericoid.getVisible()) {
                    // The id is split big-endian: 1000 is sent as 3 and 232. Above 65535 the cast
                    // keeps only the low 8 bits of the high part.
                    byte[] id = {(byte) (int) (Double.parseDouble(_nudperifericoid.getText()) / 256.0),
                            (byte) (int) (Double.parseDouble(_nudperifericoid.getText()) % 256.0)};
                    byte[] tramaId = modlecturaparametros._montartrama_escrituradispositivo_general(this.ba,
                            main._comando_escritura, main._subcomando_escritura_conf_basica_no_final, id, 19372);
                    tramas.Add(tramaId);
                    String s = "";
                    // The id frame holds no password, so it is logged byte by byte.
                    for (int k = 0; k <= tramaId.length - 1; k++) {
                        s = s + " " + BA.NumberToString(Bit.And(tramaId[k], 255));
                    }
                    Common.LogImpl("126804295", "Escritura: " + s + " ", -16711936);
                }
            } else if (puerto != modlecturaparametros._cte_telemando_radio) {
                // Modbus sends both the password and the id whatever is visible. Its id goes to a
                // different address than the id above.
                if (puerto == modlecturaparametros._cte_telemando_modbus) {
                    byte[] clave = new byte[16];
                    byte[] claveAscii = converter.StringToBytes(_txtperifericopass.getText(), "ASCII");
                    for (int k = 0; k <= 15; k++) {
                        if (k < claveAscii.length) {
                            clave[k] = claveAscii[k];
                        } else {
                            clave[k] = 0;
                        }
                    }
                    byte[] tramaClave = modlecturaparametros._montartrama_escrituradispositivo_general(this.ba,
                            main._comando_escritura, main._subcomando_escritura_conf_basica_no_final, clave, 19344);
                    tramas.Add(tramaClave);
                    // The frame carries the password, so only its size is logged
                    Common.LogImpl("126804323", "Escritura: " + tramaClave.length + " bytes ", -16711936);
                    byte[] id = {(byte) (int) (Double.parseDouble(_nudperifericoid.getText()) / 256.0),
                            (byte) (int) (Double.parseDouble(_nudperifericoid.getText()) % 256.0)};
                    byte[] tramaId = modlecturaparametros._montartrama_escrituradispositivo_general(this.ba,
                            main._comando_escritura, main._subcomando_escritura_conf_basica_no_final, id, 19379);
                    tramas.Add(tramaId);
                    String s = "";
                    for (int k = 0; k <= tramaId.length - 1; k++) {
                        s = s + " " + BA.NumberToString(Bit.And(tramaId[k], 255));
                    }
                    Common.LogImpl("126804337", "Escritura: " + s + " ", -16711936);
                } else if (puerto != modlecturaparametros._cte_telemando_ais
                        && puerto == modlecturaparametros._cte_telemando_ir
                        && Common.IsNumber(_txtperifericopass.getText())) {
                    byte[] clave = {(byte) (int) (Double.parseDouble(_txtperifericopass.getText()) / 256.0),
                            (byte) (int) (Double.parseDouble(_txtperifericopass.getText()) % 256.0)};
                    tramas.Add(modlecturaparametros._montartrama_escrituradispositivo_general(this.ba,
                            main._comando_escritura, main._subcomando_escritura_conf_basica_no_final, clave, 19362));
                }
            }

            // Photocell, clock, bluetooth and communications frame
            byte[] tramaFoto = new byte[47];
            tramaFoto[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
            tramaFoto[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
            tramaFoto[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
            tramaFoto[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
            // Byte 4 holds the whole frame length and byte 10 the payload length, which is always
            // 13 less: 11 header bytes plus 2 trailing bytes. Here 47 - 13 = 34, which covers
            // bytes 11 to 44.
            tramaFoto[4] = (byte) 47;
            tramaFoto[5] = main._comando_escritura;
            tramaFoto[6] = main._subcomando_escritura_conf_basica_no_final;
            tramaFoto[7] = 0;
            tramaFoto[8] = 0;
            tramaFoto[9] = 81;
            tramaFoto[10] = (byte) 34;
            // Combo indexes are sent as raw byte values throughout, so reordering any combo's
            // items changes what the device receives.
            tramaFoto[11] = (byte) _cmbfotomodofuncionamiento._cmbbox.getSelectedIndex();
            tramaFoto[12] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
                    _chkfotostandbymode.getChecked(), 1, 0));
            tramaFoto[13] = 0;
            // Numeric fields sent as one byte are truncated toward zero, and only their low 8 bits
            // are kept.
            tramaFoto[14] = (byte) (int) Double.parseDouble(_nudfotoretardofotocelula.getText());
            tramaFoto[15] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
                    _chkfotohibernacion.getChecked(), 1, 0));
            // Only the month and day of the hibernation dates are sent; the year is dropped. Text
            // that DateParse cannot read throws, and the method then returns the null wrapper.
            long fechaIni = DateTime.DateParse(_dtpfotohibernacion_fechaini.getText());
            tramaFoto[16] = (byte) DateTime.GetMonth(fechaIni);
            tramaFoto[17] = (byte) DateTime.GetDayOfMonth(fechaIni);
            long fechaFin = DateTime.DateParse(_dtpfotohibernacion_fechafin.getText());
            tramaFoto[18] = (byte) DateTime.GetMonth(fechaFin);
            tramaFoto[19] = (byte) DateTime.GetDayOfMonth(fechaFin);
            tramaFoto[20] = (byte) _cmbfotoreloj._cmbbox.getSelectedIndex();
            tramaFoto[21] = (byte) (int) Double.parseDouble(_nudfotooffsetseguridad.getText());
            tramaFoto[22] = 0;
            // Clock start/end times (in minutes) are only sent for clock mode 2
            if (_cmbfotoreloj._cmbbox.getSelectedIndex() == 2) {
                int minutosIni = (int) (Double.parseDouble(_nudfotorelojhoraini.getText()) * 60.0
                        + Double.parseDouble(_nudfotorelojminini.getText()));
                // Minutes since midnight, big-endian: 6 h 30 min gives 390, sent as 1 and 134.
                tramaFoto[23] = (byte) (int) (minutosIni / 256.0);
                tramaFoto[24] = (byte) (minutosIni % 256);
                int minutosFin = (int) (Double.parseDouble(_nudfotorelojhorafin.getText()) * 60.0
                        + Double.parseDouble(_nudfotorelojminfin.getText()));
                tramaFoto[25] = (byte) (int) (minutosFin / 256.0);
                tramaFoto[26] = (byte) (minutosFin % 256);
            }
            // The lux field is truncated and used as an index into _vluxtodato. A value outside
            // the table throws, and the method returns the null wrapper.
            int umbralNoche = _vluxtodato[(int) Double.parseDouble(_nudfotoumbralnoche.getText())];
            tramaFoto[27] = (byte) (int) (umbralNoche / 256.0);
            tramaFoto[28] = (byte) (umbralNoche % 256);
            // Same lookup and 16-bit split as the night threshold.
            int umbralDia = _vluxtodato[(int) Double.parseDouble(_nudfotoumbraldia.getText())];
            tramaFoto[29] = (byte) (int) (umbralDia / 256.0);
            tramaFoto[30] = (byte) (umbralDia % 256);
            tramaFoto[31] = 0;
            // A numeric password below 65535 is sent as two big-endian bytes. Any other text sends
            // 255 and 255.
            if (Common.IsNumber(_txtcombluetoothpass.getText())
                    && Double.parseDouble(_txtcombluetoothpass.getText()) < 65535.0) {
                tramaFoto[32] = (byte) (int) (Double.parseDouble(_txtcombluetoothpass.getText()) / 256.0);
                tramaFoto[33] = (byte) (int) (Double.parseDouble(_txtcombluetoothpass.getText()) % 256.0);
            } else {
                tramaFoto[32] = -1;
                tramaFoto[33] = -1;
            }
            tramaFoto[34] = 0;
            tramaFoto[35] = 0;
            tramaFoto[36] = 0;
            tramaFoto[37] = 0;
            tramaFoto[38] = 0;
            tramaFoto[39] = 0;
            tramaFoto[40] = (byte) _cmbcompuertotelemando._cmbbox.getSelectedIndex();
            // The Modbus id fits one byte; values above 255 keep only their low 8 bits.
            tramaFoto[41] = (byte) (int) Double.parseDouble(_nudcomidmodbus.getText());
            tramaFoto[42] = (byte) _cmbcommodbus_baud._cmbbox.getSelectedIndex();
            tramaFoto[43] = (byte) _cmbcommodbus_parity._cmbbox.getSelectedIndex();
            tramaFoto[44] = (byte) _cmbcommodbus_stopbits._cmbbox.getSelectedIndex();
            // The index passed is the last payload byte, always the frame length minus 3 (44 of
            // 47). This method never writes the two trailing bytes.
            modprincipal._calcularcrc16(this.ba, tramaFoto, 44, true);
            tramas.Add(tramaFoto);
            String logFoto = "";
            // Bytes 32 and 33 carry the Bluetooth password and are logged as asterisks.
            for (int k = 0; k <= 46; k++) {
                // Bluetooth password bytes are masked
                if (k == 32 || k == 33) {
                    logFoto = logFoto + " *";
                } else {
                    logFoto = logFoto + " " + BA.NumberToString(Bit.And(tramaFoto[k], 255));
                }
            }
            Common.LogImpl("126804459", "Escritura: " + logFoto + " ", -16711936);

            // Candelas per sector, night and day, for sectored / PEL lights
            if (main._mvartipodispositivo == main._dispositivo_mf20 && (_cmbconfprocolor._getselectedindex()
                    == main._color_destellador_mf20_sectores
                    || _cmbconfprocolor._getselectedindex() == main._color_destellador_mf20_pel)) {
                int blancoNocheA = _getcandelasxsector(_cte_sector_blanco, _cte_ajuste_ritmo_nocturno, true);
                int blancoNocheB = _getcandelasxsector(_cte_sector_blanco, _cte_ajuste_ritmo_nocturno, false);
                int verdeNocheA = _getcandelasxsector(_cte_sector_verde, _cte_ajuste_ritmo_nocturno, true);
                int verdeNocheB = _getcandelasxsector(_cte_sector_verde, _cte_ajuste_ritmo_nocturno, false);
                int rojoNocheA = _getcandelasxsector(_cte_sector_rojo, _cte_ajuste_ritmo_nocturno, true);
                int rojoNocheB = _getcandelasxsector(_cte_sector_rojo, _cte_ajuste_ritmo_nocturno, false);
                int blancoDiaA = _getcandelasxsector(_cte_sector_blanco, _cte_ajuste_ritmo_diurno, true);
                int blancoDiaB = _getcandelasxsector(_cte_sector_blanco, _cte_ajuste_ritmo_diurno, false);
                int verdeDiaA = _getcandelasxsector(_cte_sector_verde, _cte_ajuste_ritmo_diurno, true);
                int verdeDiaB = _getcandelasxsector(_cte_sector_verde, _cte_ajuste_ritmo_diurno, false);
                int rojoDiaA = _getcandelasxsector(_cte_sector_rojo, _cte_ajuste_ritmo_diurno, true);
                int rojoDiaB = _getcandelasxsector(_cte_sector_rojo, _cte_ajuste_ritmo_diurno, false);
                byte[] tramaSectores = new byte[43];
                tramaSectores[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
                tramaSectores[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
                tramaSectores[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
                tramaSectores[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
                tramaSectores[4] = (byte) 43;
                tramaSectores[5] = main._comando_escritura;
                tramaSectores[6] = main._subcomando_escritura_conf_basica_no_final;
                byte[] direccion = modprincipal._uint32tobytes(this.ba,
                        main._direccion_memoria_sectores_alcance_blanco_noche);
                // The three address bytes take the _uint32tobytes output in reverse order, index 2
                // first. The 32-bit values below are copied in the order it returns them.
                tramaSectores[7] = direccion[2];
                tramaSectores[8] = direccion[1];
                tramaSectores[9] = direccion[0];
                // Six sector entries of 1 + 4 bytes each make the 30-byte payload, bytes 11 to 40.
                tramaSectores[10] = (byte) 30;
                tramaSectores[11] = (byte) blancoNocheA;
                byte[] valor = modprincipal._uint32tobytes(this.ba, blancoNocheB);
                tramaSectores[12] = valor[0];
                tramaSectores[13] = valor[1];
                tramaSectores[14] = valor[2];
                tramaSectores[15] = valor[3];
                tramaSectores[16] = (byte) verdeNocheA;
                valor = modprincipal._uint32tobytes(this.ba, verdeNocheB);
                tramaSectores[17] = valor[0];
                tramaSectores[18] = valor[1];
                tramaSectores[19] = valor[2];
                tramaSectores[20] = valor[3];
                tramaSectores[21] = (byte) rojoNocheA;
                valor = modprincipal._uint32tobytes(this.ba, rojoNocheB);
                tramaSectores[22] = valor[0];
                tramaSectores[23] = valor[1];
                tramaSectores[24] = valor[2];
                tramaSectores[25] = valor[3];
                tramaSectores[26] = (byte) blancoDiaA;
                valor = modprincipal._uint32tobytes(this.ba, blancoDiaB);
                tramaSectores[27] = valor[0];
                tramaSectores[28] = valor[1];
                tramaSectores[29] = valor[2];
                tramaSectores[30] = valor[3];
                tramaSectores[31] = (byte) verdeDiaA;
                valor = modprincipal._uint32tobytes(this.ba, verdeDiaB);
                tramaSectores[32] = valor[0];
                tramaSectores[33] = valor[1];
                tramaSectores[34] = valor[2];
                tramaSectores[35] = valor[3];
                tramaSectores[36] = (byte) rojoDiaA;
                valor = modprincipal._uint32tobytes(this.ba, rojoDiaB);
                tramaSectores[37] = valor[0];
                tramaSectores[38] = valor[1];
                tramaSectores[39] = valor[2];
                tramaSectores[40] = valor[3];
                modprincipal._calcularcrc16(this.ba, tramaSectores, 40, true);
                tramas.Add(tramaSectores);
                String s = "";
                for (int k = 0; k <= 42; k++) {
                    s = s + " " + BA.NumberToString(Bit.And(tramaSectores[k], 255));
                }
                Common.LogImpl("126804563", "Escritura: " + s + " ", -16711936);
            }

            // Bluetooth power and password, from firmware 7.03
            if (main._mvartipodispositivo == main._dispositivo_mf20 && Common.IsNumber(main._mvarversionfw_who)
                    && Double.parseDouble(main._mvarversionfw_who) >= 7.03) {
                byte[] tramaBluetooth = new byte[20];
                tramaBluetooth[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
                tramaBluetooth[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
                tramaBluetooth[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
                tramaBluetooth[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
                tramaBluetooth[4] = (byte) 20;
                tramaBluetooth[5] = main._comando_escritura;
                tramaBluetooth[6] = main._subcomando_escritura_conf_basica_no_final;
                byte[] direccion = modprincipal._uint32tobytes(this.ba, main._direccion_memoria_bluetooth_power_mf20);
                tramaBluetooth[7] = direccion[2];
                tramaBluetooth[8] = direccion[1];
                tramaBluetooth[9] = direccion[0];
                tramaBluetooth[10] = (byte) 7;
                // The power index is inverted: the first item sends 4 and the fifth sends 0.
                tramaBluetooth[11] = (byte) (4 - _cmbcompotenciabluetooth._cmbbox.getSelectedIndex());
                // Up to six ASCII characters of the same password field go to bytes 12 to 17,
                // padded with zeros. These bytes are masked in the log.
                byte[] claveAscii = converter.StringToBytes(_txtcombluetoothpass.getText(), "ASCII");
                for (int k = 0; k <= 5; k++) {
                    if (k < claveAscii.length) {
                        tramaBluetooth[k + 12] = claveAscii[k];
                    } else {
                        tramaBluetooth[k + 12] = 0;
                    }
                }
                modprincipal._calcularcrc16(this.ba, tramaBluetooth, 17, true);
                tramas.Add(tramaBluetooth);
                String s = "";
                for (int k = 0; k <= 19; k++) {
                    // Password bytes are masked
                    if (k >= 12 && k <= 17) {
                        s = s + " *";
                    } else {
                        s = s + " " + BA.NumberToString(Bit.And(tramaBluetooth[k], 255));
                    }
                }
                Common.LogImpl("126804618", "Escritura: " + s + " ", -16711936);
            }

            // GPS frame
            byte[] tramaGps = new byte[41];
            tramaGps[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
            tramaGps[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
            tramaGps[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
            tramaGps[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
            tramaGps[4] = (byte) 41;
            tramaGps[5] = main._comando_escritura;
            tramaGps[6] = main._subcomando_escritura_conf_basica_no_final;
            tramaGps[7] = 0;
            tramaGps[8] = 0;
            tramaGps[9] = -105;
            tramaGps[10] = (byte) 28;
            tramaGps[11] = 0;
            tramaGps[12] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
                    _chkgpsactivarmonitoreo.getChecked(), 1, 0));
            tramaGps[13] = 0;
            // Characters 5 to 7 of the selected item are read with _cint as the hour offset and
            // shifted by 12, so -3 is sent as 9. Characters 9 and 10 give the minutes. An item
            // shorter than 11 characters throws, and the method returns the null wrapper.
            tramaGps[14] = (byte) (modprincipal._cint(this.ba,
                    _cmbgpszonashorarias._getselecteditem().substring(5, 8)) + 12);
            tramaGps[15] = (byte) modprincipal._cint(this.ba,
                    _cmbgpszonashorarias._getselecteditem().substring(9, 11));
            tramaGps[16] = (byte) _cmbgpshorarioveranomesini._cmbbox.getSelectedIndex();
            tramaGps[17] = (byte) _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex();
            // The maximum radius is sent big-endian: 300 becomes 1 and 44.
            tramaGps[18] = (byte) (int) (Double.parseDouble(_nudgpsradioborneomaximo.getText()) / 256.0);
            tramaGps[19] = (byte) (int) (Double.parseDouble(_nudgpsradioborneomaximo.getText()) % 256.0);
            // Only the first five bytes of each coordinate are used, in bytes 20 to 24 and 25 to
            // 29.
            byte[] latitud = modprincipal._coordenadasgeograficastobytes(this.ba, _mskgpslatteoricagrados.getText(),
                    _mskgpslatteoricaminutos.getText(), _cmblatitudteorica._cmbbox.getSelectedItem());
            byte[] longitud = modprincipal._coordenadasgeograficastobytes(this.ba, _mskgpslonteoricagrados.getText(),
                    _mskgpslonteoricaminutos.getText(), _cmblongitudteorica._cmbbox.getSelectedItem());
            tramaGps[20] = latitud[0];
            tramaGps[21] = latitud[1];
            tramaGps[22] = latitud[2];
            tramaGps[23] = latitud[3];
            tramaGps[24] = latitud[4];
            tramaGps[25] = longitud[0];
            tramaGps[26] = longitud[1];
            tramaGps[27] = longitud[2];
            tramaGps[28] = longitud[3];
            tramaGps[29] = longitud[4];
            tramaGps[30] = (byte) _cmbtierraagua._cmbbox.getSelectedIndex();
            // Bytes 31 to 33 are never assigned and stay zero.
            tramaGps[34] = (byte) (int) Double.parseDouble(_nudritmoalcancemillas_diurno.getText());
            byte[] candelasDiurno = modprincipal._uint32tobytes(this.ba,
                    (int) Double.parseDouble(_nudritmoalcancecandelas_diurno.getText()));
            tramaGps[35] = candelasDiurno[0];
            tramaGps[36] = candelasDiurno[1];
            tramaGps[37] = candelasDiurno[2];
            tramaGps[38] = candelasDiurno[3];
            modprincipal._calcularcrc16(this.ba, tramaGps, 38, true);
            tramas.Add(tramaGps);
            String logGps = "";
            for (int k = 0; k <= 40; k++) {
                logGps = logGps + " " + BA.NumberToString(Bit.And(tramaGps[k], 255));
            }
            Common.LogImpl("126804697", "Escritura: " + logGps + " ", -16711936);

            // Rhythm, synchronism and power frame
            byte[] tramaRitmo = new byte[41];
            tramaRitmo[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
            tramaRitmo[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
            tramaRitmo[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
            tramaRitmo[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
            tramaRitmo[4] = (byte) 41;
            tramaRitmo[5] = main._comando_escritura;
            tramaRitmo[6] = main._subcomando_escritura_conf_basica_no_final;
            tramaRitmo[7] = 0;
            tramaRitmo[8] = 0;
            tramaRitmo[9] = -77;
            tramaRitmo[10] = (byte) 28;
            tramaRitmo[11] = (byte) (int) Double.parseDouble(_nudritmoalcancemillas.getText());
            byte[] candelas = modprincipal._uint32tobytes(this.ba,
                    (int) Double.parseDouble(_nudritmoalcancecandelas.getText()));
            tramaRitmo[12] = candelas[0];
            tramaRitmo[13] = candelas[1];
            tramaRitmo[14] = candelas[2];
            tramaRitmo[15] = candelas[3];
            // The selected rhythm number is sent as a big-endian 16-bit value.
            tramaRitmo[16] = (byte) (int) (Double.parseDouble(_nudritmoseleccionado.getText()) / 256.0);
            tramaRitmo[17] = (byte) (int) (Double.parseDouble(_nudritmoseleccionado.getText()) % 256.0);
            // Peak hours are sent in tenths in a single byte: 2.5 sends 25. Only the low 8 bits of
            // the tenths value are kept.
            tramaRitmo[18] = (byte) (int) (Double.parseDouble(_nudritmohoraspico.getText()) * 10.0);
            tramaRitmo[19] = (byte) (int) Double.parseDouble(_nudritmoslatitud.getText());
            tramaRitmo[20] = 0;
            tramaRitmo[21] = (byte) _cmblatitud._cmbbox.getSelectedIndex();
            tramaRitmo[22] = (byte) _cmbmf20_sincroin._cmbbox.getSelectedIndex();
            int offsetSincronismo = (int) (Double.parseDouble(_nudmf20offsetsincronismo.getText()) * 10.0);
            // Negative offsets are sent as magnitude with the high bit set
            if (offsetSincronismo < 0) {
                offsetSincronismo = (int) (Common.Abs(offsetSincronismo) + 32768);
            }
            // Worked example: -2.5 becomes -25, then 25 + 32768 = 32793, which is sent as 128 and
            // 25. A value of +2.5 is sent as 0 and 25.
            tramaRitmo[23] = (byte) (int) (offsetSincronismo / 256.0);
            tramaRitmo[24] = (byte) (offsetSincronismo % 256);
            tramaRitmo[25] = (byte) _cmbmf20_sincroout._cmbbox.getSelectedIndex();
            tramaRitmo[26] = (byte) _cmbmf20_sincro_estado_reposo._cmbbox.getSelectedIndex();
            tramaRitmo[27] = (byte) _cmbmf20_sincro_flanco._cmbbox.getSelectedIndex();
            tramaRitmo[28] = (byte) (int) (Double.parseDouble(_nudmf20salidasincronismo.getText()) / 256.0);
            tramaRitmo[29] = (byte) (int) (Double.parseDouble(_nudmf20salidasincronismo.getText()) % 256.0);
            tramaRitmo[30] = 0;
            tramaRitmo[31] = 0;
            tramaRitmo[32] = 0;
            tramaRitmo[33] = 0;
            tramaRitmo[34] = 0;
            // The field text goes through _correcciondecimal before becoming the 4 float bytes.
            byte[] consumoMax = modprincipal._floattobytes(this.ba,
                    modprincipal._correcciondecimal(this.ba, _nudpowermaxconsumoleds.getText()));
            tramaRitmo[35] = consumoMax[0];
            tramaRitmo[36] = consumoMax[1];
            tramaRitmo[37] = consumoMax[2];
            tramaRitmo[38] = consumoMax[3];
            modprincipal._calcularcrc16(this.ba, tramaRitmo, 38, true);
            tramas.Add(tramaRitmo);
            String logRitmo = "";
            for (int k = 0; k <= 40; k++) {
                logRitmo = logRitmo + " " + BA.NumberToString(Bit.And(tramaRitmo[k], 255));
            }
            Common.LogImpl("126804780", "Escritura: " + logRitmo + " ", -16711936);

            // Power frame
            byte[] tramaPower = new byte[34];
            tramaPower[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
            tramaPower[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
            tramaPower[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
            tramaPower[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
            tramaPower[4] = (byte) 34;
            tramaPower[5] = main._comando_escritura;
            tramaPower[6] = main._subcomando_escritura_conf_basica_no_final;
            tramaPower[7] = 0;
            tramaPower[8] = 0;
            tramaPower[9] = -49;
            tramaPower[10] = (byte) 21;
            byte[] consumoMin = modprincipal._floattobytes(this.ba,
                    modprincipal._correcciondecimal(this.ba, _nudpowerminconsumoleds.getText()));
            tramaPower[11] = consumoMin[0];
            tramaPower[12] = consumoMin[1];
            tramaPower[13] = consumoMin[2];
            tramaPower[14] = consumoMin[3];
            // Bytes 15 to 19 are fixed at the float 1 and the byte 1, whatever the form shows.
            byte[] uno = modprincipal._floattobytes(this.ba, 1);
            tramaPower[15] = uno[0];
            tramaPower[16] = uno[1];
            tramaPower[17] = uno[2];
            tramaPower[18] = uno[3];
            tramaPower[19] = 1;
            tramaPower[20] = (byte) (int) Double.parseDouble(_nudpoweralbat_atenuacion.getText());
            tramaPower[21] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba, _chkpoweralbat_bt.getChecked(),
                    1, 0));
            tramaPower[22] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
                    _chkpoweralbat_gps.getChecked(), 1, 0));
            tramaPower[23] = 0;
            tramaPower[24] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
                    _chkpoweralbat_comunicaciones.getChecked(), 1, 0));
            tramaPower[25] = (byte) _cmbmf20_nominaldcinput._cmbbox.getSelectedIndex();
            tramaPower[26] = (byte) _cmbmf20_tipobateria._cmbbox.getSelectedIndex();
            tramaPower[27] = (byte) _cmbmf20_tipoalimentacion._cmbbox.getSelectedIndex();
            // The same 0 or 1 encoding as the other check boxes.
            tramaPower[28] = (byte) (int) BA.ObjectToNumber(_chkpoweralbat_ritmosecundario.getChecked()
                    ? Integer.valueOf(1) : Integer.valueOf(0));
            // The secondary rhythm is sent as a big-endian 16-bit value.
            tramaPower[29] = (byte) (int) (Double.parseDouble(_nudpowerritmosecundario.getText()) / 256.0);
            tramaPower[30] = (byte) (int) (Double.parseDouble(_nudpowerritmosecundario.getText()) % 256.0);
            tramaPower[31] = (byte) (int) Double.parseDouble(_nudpowerumbralalarma.getText());
            modprincipal._calcularcrc16(this.ba, tramaPower, 31, true);
            tramas.Add(tramaPower);
            String logPower = "";
            for (int k = 0; k <= 33; k++) {
                logPower = logPower + " " + BA.NumberToString(Bit.And(tramaPower[k], 255));
            }
            Common.LogImpl("126804850", "Escritura: " + logPower + " ", -16711936);

            // Device name frame
            byte[] tramaNombre = new byte[38];
            tramaNombre[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
            tramaNombre[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
            tramaNombre[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
            tramaNombre[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
            tramaNombre[4] = (byte) 38;
            tramaNombre[5] = main._comando_escritura;
            tramaNombre[6] = main._subcomando_escritura_conf_basica_no_final;
            tramaNombre[7] = 0;
            tramaNombre[8] = 0;
            tramaNombre[9] = -26;
            tramaNombre[10] = (byte) 25;
            ByteConverter converterTexto = new ByteConverter();
            byte[] nombre = converterTexto.StringToBytes(_txtinfonombre.getText(), "ASCII");
            int indiceNombre = 10;
            for (int k = 0; k <= 14; k++) {
                indiceNombre++;
                if (k < nombre.length) {
                    tramaNombre[indiceNombre] = nombre[k];
                } else {
                    tramaNombre[indiceNombre] = 0;
                }
            }
            // The 15 name bytes fill 11 to 25. Bytes 26 to 34 are never assigned and stay zero,
            // and this jump lands on byte 35, the last payload byte.
            indiceNombre += 10;
            tramaNombre[indiceNombre] = 0;
            modprincipal._calcularcrc16(this.ba, tramaNombre, 35, true);
            tramas.Add(tramaNombre);
            String logNombre = "";
            for (int k = 0; k <= 37; k++) {
                logNombre = logNombre + " " + BA.NumberToString(Bit.And(tramaNombre[k], 255));
            }
            Common.LogImpl("126804907", "Escritura: " + logNombre + " ", -16711936);

            // Hardware inputs frame
            byte[] tramaEntradas = new byte[57];
            tramaEntradas[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
            tramaEntradas[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
            tramaEntradas[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
            tramaEntradas[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
            tramaEntradas[4] = (byte) 57;
            tramaEntradas[5] = main._comando_escritura;
            tramaEntradas[6] = main._subcomando_escritura_conf_basica_no_final;
            byte[] direccionEntradas = modprincipal._uint32tobytes(this.ba, modlecturaparametros._direccion_memoria_hw_mf20);
            tramaEntradas[7] = direccionEntradas[2];
            tramaEntradas[8] = direccionEntradas[1];
            tramaEntradas[9] = direccionEntradas[0];
            // Each input takes 22 bytes: type, mode, two temperature bytes, remanence, 16 name
            // bytes and function. Two inputs give the 44-byte payload, from 11 to 54.
            tramaEntradas[10] = (byte) 44;
            tramaEntradas[11] = (byte) _cmbmf20in1_tipo._getselectedindex();
            tramaEntradas[12] = (byte) _cmbmf20in1_modo._getselectedindex();
            // The temperature is sent in tenths, big-endian: 25.5 becomes 255, sent as 0 and 255.
            tramaEntradas[13] = (byte) (int) (Double.parseDouble(_nudmf20in1_temp.getText()) * 10.0 / 256.0);
            tramaEntradas[14] = (byte) (int) (Double.parseDouble(_nudmf20in1_temp.getText()) * 10.0 % 256.0);
            tramaEntradas[15] = (byte) (int) Double.parseDouble(_nudmf20in1_remanencia.getText());
            byte[] nombreIn1 = converterTexto.StringToBytes(_txtmf20in1_nombre.getText(), "ASCII");
            int indiceEntradas = 15;
            for (int k = 0; k <= 15; k++) {
                indiceEntradas++;
                if (k < nombreIn1.length) {
                    tramaEntradas[indiceEntradas] = nombreIn1[k];
                } else {
                    tramaEntradas[indiceEntradas] = 0;
                }
            }
            tramaEntradas[indiceEntradas + 1] = (byte) _cmbmf20in1_funcionalidad._getselectedindex();
            tramaEntradas[indiceEntradas + 2] = (byte) _cmbmf20in2_tipo._getselectedindex();
            tramaEntradas[indiceEntradas + 3] = (byte) _cmbmf20in2_modo._getselectedindex();
            tramaEntradas[indiceEntradas + 4] = (byte) (int) (Double.parseDouble(_nudmf20in2_temp.getText()) * 10.0 / 256.0);
            tramaEntradas[indiceEntradas + 5] = (byte) (int) (Double.parseDouble(_nudmf20in2_temp.getText()) * 10.0 % 256.0);
            // After this step the index is 37, which holds the second remanence. The name then
            // fills 38 to 53, and the function lands on 54.
            indiceEntradas += 6;
            tramaEntradas[indiceEntradas] = (byte) (int) Double.parseDouble(_nudmf20in2_remanencia.getText());
            byte[] nombreIn2 = converterTexto.StringToBytes(_txtmf20in2_nombre.getText(), "ASCII");
            for (int k = 0; k <= 15; k++) {
                indiceEntradas++;
                if (k < nombreIn2.length) {
                    tramaEntradas[indiceEntradas] = nombreIn2[k];
                } else {
                    tramaEntradas[indiceEntradas] = 0;
                }
            }
            tramaEntradas[indiceEntradas + 1] = (byte) _cmbmf20in2_funcionalidad._getselectedindex();
            modprincipal._calcularcrc16(this.ba, tramaEntradas, 54, true);
            tramas.Add(tramaEntradas);
            String logEntradas = "";
            for (int k = 0; k <= 56; k++) {
                logEntradas = logEntradas + " " + BA.NumberToString(Bit.And(tramaEntradas[k], 255));
            }
            Common.LogImpl("126804993", "Escritura: " + logEntradas + " ", -16711936);

            // Hardware outputs frame
            byte[] tramaSalidas = new byte[53];
            tramaSalidas[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
            tramaSalidas[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
            tramaSalidas[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
            tramaSalidas[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
            tramaSalidas[4] = (byte) 53;
            tramaSalidas[5] = main._comando_escritura;
            tramaSalidas[6] = main._subcomando_escritura_conf_basica_no_final;
            byte[] direccionSalidas = modprincipal._uint32tobytes(this.ba,
                    modlecturaparametros._direccion_memoria_hw_mf20_salidas);
            tramaSalidas[7] = direccionSalidas[2];
            tramaSalidas[8] = direccionSalidas[1];
            tramaSalidas[9] = direccionSalidas[0];
            // Each output takes 20 bytes: mode, two zero bytes, function and 16 name bytes. Two
            // outputs give the 40-byte payload, from 11 to 50.
            tramaSalidas[10] = (byte) 40;
            tramaSalidas[11] = (byte) _cmbmf20out1_modo._getselectedindex();
            tramaSalidas[12] = 0;
            tramaSalidas[13] = 0;
            tramaSalidas[14] = (byte) _cmbmf20out1_funcionalidad._getselectedindex();
            byte[] nombreOut1 = converterTexto.StringToBytes(_txtmf20out1_nombre.getText(), "ASCII");
            int indiceSalidas = 14;
            for (int k = 0; k <= 15; k++) {
                indiceSalidas++;
                if (k < nombreOut1.length) {
                    tramaSalidas[indiceSalidas] = nombreOut1[k];
                } else {
                    tramaSalidas[indiceSalidas] = 0;
                }
            }
            tramaSalidas[indiceSalidas + 1] = (byte) _cmbmf20out2_modo._getselectedindex();
            tramaSalidas[indiceSalidas + 2] = 0;
            tramaSalidas[indiceSalidas + 3] = 0;
            // The index moves to 34 for the second function, and the second name then fills 35 to
            // 50.
            indiceSalidas += 4;
            tramaSalidas[indiceSalidas] = (byte) _cmbmf20out2_funcionalidad._getselectedindex();
            byte[] nombreOut2 = converterTexto.StringToBytes(_txtmf20out2_nombre.getText(), "ASCII");
            for (int k = 0; k <= 15; k++) {
                indiceSalidas++;
                if (k < nombreOut2.length) {
                    tramaSalidas[indiceSalidas] = nombreOut2[k];
                } else {
                    tramaSalidas[indiceSalidas] = 0;
                }
            }
            modprincipal._calcularcrc16(this.ba, tramaSalidas, 50, true);
            tramas.Add(tramaSalidas);
            String logSalidas = "";
            for (int k = 0; k <= 52; k++) {
                logSalidas = logSalidas + " " + BA.NumberToString(Bit.And(tramaSalidas[k], 255));
            }
            Common.LogImpl("126805072", "Escritura: " + logSalidas + " ", -16711936);

            // Final frame: date of last configuration and AtoN text
            byte[] tramaFinal = new byte[31];
            tramaFinal[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
            tramaFinal[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
            tramaFinal[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
            tramaFinal[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
            tramaFinal[4] = (byte) 31;
            tramaFinal[5] = main._comando_escritura;
            // Only this last frame uses the basic-configuration subcommand. Every earlier frame
            // uses the non-final one, so this frame must stay last in the list.
            tramaFinal[6] = main._subcomando_escritura_configuracion_basica;
            byte[] direccionFecha = modprincipal._uint32tobytes(this.ba,
                    main._direccion_memoria_cfg_fecha_ultima_conf_mf20);
            tramaFinal[7] = direccionFecha[2];
            tramaFinal[8] = direccionFecha[1];
            tramaFinal[9] = direccionFecha[0];
            // Three date bytes and 15 AtoN bytes make the 18-byte payload.
            tramaFinal[10] = (byte) 18;
            tramaFinal[11] = (byte) DateTime.GetDayOfMonth(DateTime.getNow());
            tramaFinal[12] = (byte) DateTime.GetMonth(DateTime.getNow());
            // The year is sent as its offset from 2000 in one byte.
            tramaFinal[13] = (byte) (DateTime.GetYear(DateTime.getNow()) - 2000);
            // The AtoN text is cut to 15 ASCII bytes at 14 to 28 and padded with zeros.
            byte[] aton = converterTexto.StringToBytes(_txtinfoaton.getText(), "ASCII");
            int indiceAton = 13;
            for (int k = 0; k <= 14; k++) {
                indiceAton++;
                if (k < aton.length) {
                    tramaFinal[indiceAton] = aton[k];
                } else {
                    tramaFinal[indiceAton] = 0;
                }
            }
            modprincipal._calcularcrc16(this.ba, tramaFinal, 28, true);
            tramas.Add(tramaFinal);
            String logFinal = "";
            for (int k = 0; k <= 30; k++) {
                logFinal = logFinal + " " + BA.NumberToString(Bit.And(tramaFinal[k], 255));
            }
            Common.LogImpl("126805135", "Escritura: " + logFinal + " ", -16711936);
            return tramas;
        } catch (Exception e) {
            this.ba.setLastException(e);
            Common.LogImpl("126805154", BA.ObjectToString(Common.LastException(this.ba)), 0);
            return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
        }
    }
}
