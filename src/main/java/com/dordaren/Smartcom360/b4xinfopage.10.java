package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import b4a.example3.customlistview;

/**
 * Info page that decodes reply frames from the device and writes their values into the info, main,
 * test and power controls.
 */
public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Battery capacities indexed by the selected solar panel combo index.
     */
    public float[] _vbateriaah = null;
    public int _mvartipotelemandolectura = 0;
    public B4XViewWrapper _txtinfocolor = null;
    public B4XViewWrapper _txtinfobateriaah = null;
    public B4XViewWrapper _txtinfodivergencia = null;
    public B4XViewWrapper _txtinfovbat = null;
    public B4XViewWrapper _txtinforefmodsolar = null;
    public B4XViewWrapper _lblinfoversion = null;
    public b4xcombobox _cmbcompuertotelemando = null;
    public B4XViewWrapper _txtcombluetoothpass = null;
    public B4XViewWrapper _lblcompotenciabluetooth = null;
    public b4xcombobox _cmbcompotenciabluetooth = null;
    public PanelWrapper _pnlpowerbt = null;
    public B4XViewWrapper _txtgpsinfo = null;
    public B4XViewWrapper _txtgpsinfopos = null;
    public B4XViewWrapper _txtpowerbateriaah = null;
    public B4XViewWrapper _txtpowerpwm = null;
    public B4XViewWrapper _txtritmosversiontabla = null;
    public B4XViewWrapper _txttestcorrienteacumuladaah = null;
    public B4XViewWrapper _txttestcorrientepanelsolar = null;
    public B4XViewWrapper _txttesttemperatura = null;
    public B4XViewWrapper _txttesttensionbateria = null;
    public B4XViewWrapper _txttestcorrienteleds = null;
    public B4XViewWrapper _txttestminutoshibernacion = null;
    public B4XViewWrapper _txtpwmaplicadoleds = null;
    public B4XViewWrapper _txttestmodofotocelula = null;
    public customlistview _cvlistalarmas = null;
    public customlistview _cvlistinfo = null;
    public b4xcombobox _cmbconfpropanelessolares = null;
    public b4xcombobox _cmbconfprocolor = null;
    public b4xcombobox _cmbconfprohwled = null;
    public b4xcombobox _cmbconfprodivergencia = null;
    public B4XViewWrapper _nudpwmusadointernamente = null;
    public B4XViewWrapper _txtmainmodofotocelula = null;
    public B4XViewWrapper _txtmaingpsactivo = null;
    public B4XViewWrapper _txtmainbluetoothactivado = null;
    public B4XViewWrapper _txtmainvbat = null;
    public B4XViewWrapper _txtmaindivergencia = null;
    public B4XViewWrapper _txtmainpaneles = null;
    public B4XViewWrapper _txtmaincolor = null;
    public B4XViewWrapper _lblemergencia = null;
    public B4XViewWrapper _txtmainirdaactivado = null;
    public B4XViewWrapper _txtmaincargasolar = null;
    /**
     * Compared with _mvartipotelemandolectura to choose the radio info layout.
     */
    public byte _cte_telecontrol_gsm = 0;
    public byte _cte_telecontrol_iridium = 0;
    public byte _cte_telecontrol_4g = 0;
    public byte _cte_telecontrol_4g_iot = 0;
    public int _cte_posini_datos_tramas = 0;

    public boolean _procesar_trama_respuesta(List list) throws Exception {
        try {
            // Header layout: item 5 is the mode, 6 the subcommand and 10 the yes/no flag. These
            // reads run before the WHO test, so every frame, WHO included, needs at least 11
            // items. A shorter list throws, and the catch returns false.
            int modo = (int) BA.ObjectToNumber(list.Get(5));
            int subcomando = (int) BA.ObjectToNumber(list.Get(6));
            int siNo = (int) BA.ObjectToNumber(list.Get(10));
            // Reply to the "#WHO" identification frame
            if (Common.Asc(BA.ObjectToChar("#")) == BA.ObjectToNumber(list.Get(0))
                    && Common.Asc(BA.ObjectToChar("W")) == BA.ObjectToNumber(list.Get(1))
                    && Common.Asc(BA.ObjectToChar("H")) == BA.ObjectToNumber(list.Get(2))
                    && Common.Asc(BA.ObjectToChar("O")) == BA.ObjectToNumber(list.Get(3))) {
                return modprincipal._procesar_trama_respuesta_who(this.ba, list);
            }
            // Only frames whose flag equals main._si are handled. Everything else returns false.
            if (siNo == main._si) {
                if (BA.switchObjectToInt(Integer.valueOf(modo), Integer.valueOf(main._comando_lectura)) == 0) {
                    // The result is the position of the subcommand in this argument list, not its
                    // value. So case 0 is configuration, 1 state part 1, 2 state part 2, 3 extras,
                    // 4 alarms, 5 GPS position, 6 test parameters, 7 Iridium info, 8 radio info, 9
                    // AIS info, 10 personal rhythms, 11 rhythms, 12 table version and 13 counters
                    // and alarms. Reordering the list remaps every case. A subcommand not in the
                    // list falls to default.
                    int indiceSubcomando = BA.switchObjectToInt(subcomando, (int) main._subcomando_lectura_configuracion,
                            (int) main._subcomando_lectura_estado_parte_1,
                            (int) main._subcomando_lectura_estado_parte_2, (int) main._subcomando_lectura_estado_extras,
                            (int) main._subcomando_lectura_alarmas, (int) main._subcomando_lectura_posicion_gps,
                            (int) main._subcomando_lectura_param_test, (int) main._subcomando_lectura_info_iridium,
                            (int) main._subcomando_lectura_info_radio, (int) main._subcomando_lectura_info_estado_ais,
                            (int) main._subcomando_lectura_ritmos_personales, (int) main._subcomando_lectura_ritmos,
                            (int) main._subcomando_lectura_version_tabla_ritmos,
                            (int) main._subcomando_lectura_contadores_y_alarmas);
                    // Stays empty unless the radio info reply matches a known telecontrol type.
                    String textoInfo = "";
                    // Shown when the peripheral state byte is 1.
                    String textoOn = "ON";
                    switch (indiceSubcomando) {
                        case 0:
                            return _rellenar_controles_configuracion(list);
                        case 1: {
                            // The firmware version is read at absolute item 53, not relative to
                            // the data start. An incompatible version stops the handler before any
                            // control is changed.
                            String versionFirmware = modprincipal._bytestostring2(this.ba, list, 53, 6);
                            if (!modprincipal._versionvalida_firmware_software(this.ba, versionFirmware, "")) {
                                String detalleVersion = "\n\n [vApk:" + main._mvarversion + " Fw: " + versionFirmware + "]";
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Baliza no compatible con este software. P\u00f3ngase en contacto con su proveedor.")
                                        + detalleVersion), BA.ObjectToCharSequence(starter._loc._localize("Atenci\u00f3n")),
                                        this.ba);
                                return false;
                            }
                            // main's start offset is a byte. The offsets cast back to byte below
                            // stay correct only while posicion plus the offset is at most 127.
                            byte posicion = main._cte_posini_datos_tramas;
                            _txtgpsinfo.setText(BA.ObjectToCharSequence("\t  "
                                    + starter._loc._localize("Informaci\u00f3n GPS") + " \n"));
                            _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                                    + starter._loc._localize("Fecha/hora UTC") + ": "
                                    + modprincipal._bytestofechastr(this.ba, list, posicion, 6) + "\n"));
                            _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                                    + starter._loc._localize("Fecha/hora local") + ": "
                                    + modprincipal._bytestofechastr(this.ba, list, (byte) (posicion + 6), 6) + "\n"));
                            _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                                    + starter._loc._localize("Orto") + ": "
                                    + modprincipal._bytestostring2(this.ba, list, posicion + 12, 5) + "\n"));
                            _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                                    + starter._loc._localize("Ocaso") + ": "
                                    + modprincipal._bytestostring2(this.ba, list, posicion + 17, 5) + "\n"));
                            _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                                    + starter._loc._localize("Horario de verano actual") + ": "
                                    + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 22)), starter._loc._localize("SI"),
                                    starter._loc._localize("NO"))) + "\n"));
                            _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                                    + starter._loc._localize("Sat\u00e9lites en uso") + ": "
                                    + BA.ObjectToString(list.Get(posicion + 23)) + "\n"));
                            _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                                    + starter._loc._localize("Calidad se\u00f1al") + ": "
                                    + BA.ObjectToString(list.Get(posicion + 24)) + "\n"));
                            String[] coordenadasGeograficasTemp = new String[3];
                            coordenadasGeograficasTemp[0] = BA.NumberToString(0);
                            coordenadasGeograficasTemp[1] = BA.NumberToString(0);
                            coordenadasGeograficasTemp[2] = BA.NumberToString(0);
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence("\t  "
                                    + starter._loc._localize("Posici\u00f3n actual") + " \n"));
                            String[] latitud = modprincipal._bytestocoordenadasgeograficas(this.ba, "Lat", list,
                                    (byte) (posicion + 25), 5);
                            // The helper returns the hemisphere flag in slot 2. "0" maps to N and
                            // any other value maps to S.
                            latitud[2] = BA.ObjectToString(modprincipal._iiff(this.ba, "0".equals(latitud[2]), "N", "S"));
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t\t\t-"
                                    + starter._loc._localize("Latitud") + ": " + latitud[0] + "\u00ba " + latitud[1] + " "
                                    + latitud[2] + "\n"));
                            String[] longitud = modprincipal._bytestocoordenadasgeograficas(this.ba, "Lon", list,
                                    (byte) (posicion + 30), 5);
                            longitud[2] = BA.ObjectToString(modprincipal._iiff(this.ba, "0".equals(longitud[2]), "E", "W"));
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t\t\t-"
                                    + starter._loc._localize("Longitud") + ": " + longitud[0] + "\u00ba " + longitud[1] + " "
                                    + longitud[2] + "\n"));
                            // The radius is a 16-bit big-endian value. For example, bytes 1 and 44
                            // give 1 × 256 + 44 = 300.
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t\t\t-"
                                    + starter._loc._localize("Radio de borneo") + ": "
                                    + BA.NumberToString(BA.ObjectToNumber(list.Get(posicion + 35)) * 256.0
                                    + BA.ObjectToNumber(list.Get(posicion + 36))) + "\n"));
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t\t\t-"
                                    + starter._loc._localize("Alarma radio de borneo") + ": "
                                    + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 37)), starter._loc._localize("SI"),
                                    starter._loc._localize("NO"))) + "\n"));
                            // A side effect is that the firmware version is stored globally for
                            // use elsewhere.
                            main._mvarversionfw = modprincipal._bytestostring2(this.ba, list, posicion + 42, 6);
                            _lblinfoversion.setText(BA.ObjectToCharSequence("Fw: " + main._mvarversionfw + " "));
                            // The hardware label appends the LED item currently selected in the
                            // combo. That selection comes from the configuration reply, not from
                            // this frame.
                            _lblinfoversion.setText(BA.ObjectToCharSequence(_lblinfoversion.getText() + "Hw: "
                                    + modprincipal._bytestostring2(this.ba, list, posicion + 48, 6) + " - "
                                    + _cmbconfprohwled._cmbbox.getSelectedItem()));
                            _lblemergencia.setText(BA.ObjectToCharSequence(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 54)), "ON", "OFF")));
                            // The byte cast makes values above 127 negative before they reach
                            // _estado_actual_fotocelula.
                            _txtmainmodofotocelula.setText(BA.ObjectToCharSequence(_estado_actual_fotocelula((byte) (int) BA.ObjectToNumber(list.Get(posicion
                                    + 55)))));
                            _txttestmodofotocelula.setText(BA.ObjectToCharSequence(_txtmainmodofotocelula.getText()));
                            int modoGps = (int) BA.ObjectToNumber(list.Get(posicion + 56));
                            // Modes outside 0–4 leave the previous text in place.
                            switch (modoGps) {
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
                            }
                            _maxtexto_cadalarmas();
                            // CONT_ALARMAS is a placeholder that is later replaced with the count.
                            // The header must stay the first line and end in a newline for the
                            // count to be right.
                            String textoAlarmas = "\t  " + starter._loc._localize("Alarmas") + " CONT_ALARMAS \n";
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 57)),
                                    "\t\t\t- " + starter._loc._localize("Bater\u00eda") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 58)),
                                    "\t\t\t- " + starter._loc._localize("Rotura cadena") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 59)),
                                    "\t\t\t- " + starter._loc._localize("Leds apagados") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 60)),
                                    "\t\t\t- " + starter._loc._localize("Sobreconsumo") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 61)),
                                    "\t\t\t- " + starter._loc._localize("Temperatura") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 62)),
                                    "\t\t\t- " + starter._loc._localize("Fotoc\u00e9lula") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 63)),
                                    "\t\t\t- " + starter._loc._localize("Regulador leds") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 64)),
                                    "\t\t\t- " + starter._loc._localize("Driver foto.") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 65)),
                                    "\t\t\t- " + starter._loc._localize("GPS") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 66)),
                                    "\t\t\t- " + starter._loc._localize("Panel solar") + "\n", ""));
                            double tensionBateria = modprincipal._bytestofloat(this.ba, list, posicion + 67, 4);
                            // Round2 keeps two decimals. For example, 12.3456 becomes 12.35.
                            _txttesttensionbateria.setText(BA.ObjectToCharSequence(Common.Round2(tensionBateria, 2)));
                            _txtinfovbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(tensionBateria, 2))
                                    + " V"));
                            _txtmainvbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(tensionBateria, 2))
                                    + " V"));
                            _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(this.ba,
                                    list, posicion + 75, 4)));
                            _txttesttemperatura.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(this.ba,
                                    list, posicion + 79, 4)));
                            _txttestcorrienteleds.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(this.ba,
                                    list, posicion + 83, 4)));
                            _txttestminutoshibernacion.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(this.ba,
                                    list, posicion + 87, 4)));
                            _txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(list.Get(posicion + 91)));
                            int posicionDato = posicion + 92;
                            // 255 means no rhythm table stored on the device
                            if (BA.ObjectToNumber(list.Get(posicionDato)) < 255.0) {
                                _txtritmosversiontabla.setText(BA.ObjectToCharSequence(""));
                                _txtritmosversiontabla.setText(BA.ObjectToCharSequence(list.Get(posicionDato)));
                                main._version_tabla_ritmos = (byte) (int) BA.ObjectToNumber(list.Get(posicionDato));
                            } else {
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("No hay tabla de ritmos grabada en el dispositivo.")),
                                        BA.ObjectToCharSequence(starter._loc._localize("Error")), this.ba);
                            }
                            // The version from the WHO reply is compared as a number. For example,
                            // "18.2" passes because 18.2 > 18.19, while a non-numeric string skips
                            // the block.
                            if (Common.IsNumber(main._mvarversionfw_who)
                                    && Double.parseDouble(main._mvarversionfw_who) >= 18.19) {
                                int azimut = (int) (BA.ObjectToNumber(list.Get(posicionDato)) * 256.0
                                        + BA.ObjectToNumber(list.Get(posicion + 93)));
                                // The azimuth is appended only when the frame has at least 108
                                // items, and the "rhythm not found" flag only when it has at least
                                // 109.
                                if (list.getSize() >= 108) {
                                    _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                                            + starter._loc._localize("Azimut") + ": " + BA.NumberToString(azimut)
                                            + "\u00ba\n"));
                                    // posicionDato first moves to posicion + 93. The +2 below then
                                    // places the "rhythm not found" flag at posicion + 95.
                                    posicionDato = posicion + 93;
                                }
                                if (list.getSize() >= 109) {
                                    // Alarms added here must come before the count at the split
                                    // below to be included in it.
                                    posicionDato += 2;
                                    textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                            1.0 == BA.ObjectToNumber(list.Get(posicionDato)),
                                            "\t\t\t- " + starter._loc._localize("Ritmo no encontrado") + "\n", ""));
                                }
                            }
                            String[] contAlarmas = Regex.Split("\n", textoAlarmas);
                            // The split gives the header line plus one piece per alarm line, so
                            // length minus one is the alarm count. For example, the header plus
                            // two alarms gives 3 pieces and a count of 2. With no alarms the count
                            // is 0 and the list turns green.
                            String textoAlarmasFinal = textoAlarmas.replace("CONT_ALARMAS", BA.NumberToString(contAlarmas.length - 1));
                            if (contAlarmas.length - 1 == 0) {
                                _cvlistalarmas._defaulttextcolor = main._color_verde;
                            } else {
                                _cvlistalarmas._defaulttextcolor = Colors.Red;
                            }
                            _cvlistalarmas._clear();
                            _cvlistalarmas._addtextitem(textoAlarmasFinal, "Log");
                            // These lines parse back the text that was set above. _txtpowerpwm is
                            // not written in this case, so it must still hold a number from an
                            // earlier frame. Otherwise parseDouble throws and the outer catch
                            // returns false after the alarm list has already been refreshed.
                            _txttestcorrienteleds.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrienteleds.getText()),
                                    1, 0, 0, false)));
                            _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrientepanelsolar.getText()),
                                    1, 2, 2, false)));
                            _txttestminutoshibernacion.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestminutoshibernacion.getText()),
                                    1, 0, 0, false)));
                            _txtpowerpwm.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txtpowerpwm.getText()),
                                    1, 0, 0, false)));
                            // A panel current that parses as NaN is shown as a dash.
                            if (_isnan(Double.parseDouble(_txttestcorrientepanelsolar.getText()))) {
                                _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence("-"));
                            }
                            break;
                        }
                        case 2: {
                            int posicion = main._cte_posini_datos_tramas;
                            // A block of five 0xFF bytes means the file is not stored
                            String ficherosNoGrabados;
                            // Each item is a byte value of at most 255, so five of them sum to
                            // 1275 (5 × 255) only when all five are 255.
                            if ((int) (BA.ObjectToNumber(list.Get(posicion + 8)) + BA.ObjectToNumber(list.Get(posicion + 9))
                                    + BA.ObjectToNumber(list.Get(posicion + 10)) + BA.ObjectToNumber(list.Get(posicion + 11))
                                    + BA.ObjectToNumber(list.Get(posicion + 12))) == 1275) {
                                ficherosNoGrabados = " - " + starter._loc._localize("Alcances") + "\n";
                            } else {
                                ficherosNoGrabados = "";
                            }
                            if ((int) (BA.ObjectToNumber(list.Get(posicion + 13)) + BA.ObjectToNumber(list.Get(posicion + 14))
                                    + BA.ObjectToNumber(list.Get(posicion + 15)) + BA.ObjectToNumber(list.Get(posicion + 16))
                                    + BA.ObjectToNumber(list.Get(posicion + 17))) == 1275) {
                                ficherosNoGrabados = ficherosNoGrabados + " - " + starter._loc._localize("Consumos") + "\n";
                            }
                            if ((int) (BA.ObjectToNumber(list.Get(posicion + 18)) + BA.ObjectToNumber(list.Get(posicion + 19))
                                    + BA.ObjectToNumber(list.Get(posicion + 20)) + BA.ObjectToNumber(list.Get(posicion + 21))
                                    + BA.ObjectToNumber(list.Get(posicion + 22))) == 1275) {
                                ficherosNoGrabados = ficherosNoGrabados + " - " + starter._loc._localize("Horas noche") + "\n";
                            }
                            // One message lists every missing file at once.
                            if (!ficherosNoGrabados.equals("")) {
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("El/los siguientes ficheros no est\u00e1n grabados en la baliza")
                                        + ": \n" + ficherosNoGrabados), BA.ObjectToCharSequence(starter._loc._localize("Error")),
                                        this.ba);
                            }
                            // On 360 devices with a long enough frame, the value shown here is
                            // replaced by the PWM range below.
                            _txtpowerpwm.setText(BA.ObjectToCharSequence(list.Get(posicion + 23)));
                            _txttestcorrienteacumuladaah.setText(BA.ObjectToCharSequence(Common.Round2(modprincipal._bytestofloat(this.ba,
                                    list, posicion + 24, 4), 4)));
                            _txtmainirdaactivado.setText(BA.ObjectToCharSequence(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 28)), "ON", "OFF")));
                            int estadoCarga = (int) BA.ObjectToNumber(list.Get(posicion + 29));
                            switch (estadoCarga) {
                                case 0:
                                    _txtmaincargasolar.setText(BA.ObjectToCharSequence(starter._loc._localize("OFF")));
                                    break;
                                case 1:
                                    _txtmaincargasolar.setText(BA.ObjectToCharSequence(starter._loc._localize("EN CARGA")));
                                    break;
                                case 2:
                                    _txtmaincargasolar.setText(BA.ObjectToCharSequence(starter._loc._localize("CARGA FINALIZADA")));
                                    break;
                                case 3:
                                    _txtmaincargasolar.setText(BA.ObjectToCharSequence(starter._loc._localize("SIN CARGA")));
                                    break;
                            }
                            _txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 30)), "ON", "OFF")));
                            // Layout for this block: PWM range at posicion + 31, an ignored byte
                            // at +32, used at +33, applied at +34 and test mode at +35.
                            if (main._mvartipodispositivo == main._dispositivo_360 && list.getSize() >= 49) {
                                int pwmAlcance = (int) BA.ObjectToNumber(list.Get(posicion + 31));
                                BA.ObjectToNumber(list.Get(posicion + 32));
                                int pwmUsado = (int) BA.ObjectToNumber(list.Get(posicion + 33));
                                int pwmAplicado = (int) BA.ObjectToNumber(list.Get(posicion + 34));
                                int modoTest = (int) BA.ObjectToNumber(list.Get(posicion + 35));
                                // This is read before the line below overwrites the field, so the
                                // display pairs the PWM used now with the applied value left by
                                // the previous frame.
                                int valorPwm = (int) Double.parseDouble(_txtpwmaplicadoleds.getText());
                                _txtpowerpwm.setText(BA.ObjectToCharSequence(pwmAlcance));
                                // Test mode 6 is the light test
                                if (modoTest != 6) {
                                    _txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(pwmAplicado));
                                    _nudpwmusadointernamente.setText(BA.ObjectToCharSequence(BA.NumberToString(pwmUsado)
                                            + " / " + BA.NumberToString(valorPwm)));
                                } else {
                                    _nudpwmusadointernamente.setText(BA.ObjectToCharSequence("Test luminoso."));
                                }
                            }
                            // The value was rounded to 4 decimals above and is shown here with
                            // exactly 2.
                            _txttestcorrienteacumuladaah.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrienteacumuladaah.getText()),
                                    1, 2, 2, false)));
                            return true;
                        }
                        case 3: {
                            int posicion = main._cte_posini_datos_tramas;
                            // The frame byte is used directly as the combo index, so the combo
                            // items must follow the device's numbering.
                            _cmbconfpropanelessolares._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(list.Get(posicion)));
                            _txtinforefmodsolar.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
                            _txtmainpaneles.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
                            // Indexes below _tam_panel_sin_panel show plain Ah, the index equal to
                            // it shows a dash, and indexes above it are labelled "Ah Li".
                            // _vbateriaah must have an entry for each index shown.
                            if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex() < main._tam_panel_sin_panel) {
                                // This format gives at most one decimal with grouping. For
                                // example, 7.0 shows as "7" and 12.5 as "12.5".
                                _txtinfobateriaah.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],
                                        1, 1, 0, true) + " Ah"));
                                _txtpowerbateriaah.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],
                                        1, 1, 0, true) + " Ah"));
                            } else if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()
                                    == main._tam_panel_sin_panel) {
                                _txtinfobateriaah.setText(BA.ObjectToCharSequence("-"));
                                _txtpowerbateriaah.setText(BA.ObjectToCharSequence("-"));
                            } else if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()
                                    > main._tam_panel_sin_panel) {
                                _txtinfobateriaah.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],
                                        1, 1, 0, true) + " Ah Li"));
                                _txtpowerbateriaah.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],
                                        1, 1, 0, true) + " Ah Li"));
                            }
                            // The colour and divergence bytes are also used directly as combo
                            // indexes.
                            _cmbconfprocolor._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(list.Get(posicion + 1)));
                            _txtinfocolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));
                            _txtmaincolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));
                            _cmbconfprodivergencia._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(list.Get(posicion + 2)));
                            _txtinfodivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()
                                    + "\u00ba"));
                            _txtmaindivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()
                                    + "\u00ba"));
                            _lblemergencia.setText(BA.ObjectToCharSequence(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 3)), "ON", "OFF")));
                            _txtmainmodofotocelula.setText(BA.ObjectToCharSequence(_estado_actual_fotocelula((byte) (int) BA.ObjectToNumber(list.Get(posicion
                                    + 4)))));
                            _txttestmodofotocelula.setText(BA.ObjectToCharSequence(_txtmainmodofotocelula.getText()));
                            int modoGps = (int) BA.ObjectToNumber(list.Get(posicion + 5));
                            switch (modoGps) {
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
                            }
                            double tensionBateria = modprincipal._bytestofloat(this.ba, list, posicion + 6, 4);
                            _txtmainvbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(tensionBateria, 2))
                                    + " V"));
                            _txttesttensionbateria.setText(BA.ObjectToCharSequence(Common.Round2(tensionBateria, 2)));
                            _txtinfovbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(tensionBateria, 2))
                                    + " V"));
                            _txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 10)), "ON", "OFF")));
                            _txtmainirdaactivado.setText(BA.ObjectToCharSequence(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 11)), "ON", "OFF")));
                            int estadoCarga = (int) BA.ObjectToNumber(list.Get(posicion + 12));
                            // States outside 0–3 leave the previous text.
                            switch (estadoCarga) {
                                case 0:
                                    _txtmaincargasolar.setText(BA.ObjectToCharSequence(starter._loc._localize("OFF")));
                                    break;
                                case 1:
                                    _txtmaincargasolar.setText(BA.ObjectToCharSequence(starter._loc._localize("EN CARGA")));
                                    break;
                                case 2:
                                    _txtmaincargasolar.setText(BA.ObjectToCharSequence(starter._loc._localize("CARGA FINALIZADA")));
                                    break;
                                case 3:
                                    _txtmaincargasolar.setText(BA.ObjectToCharSequence(starter._loc._localize("SIN CARGA")));
                                    break;
                            }
                            break;
                        }
                        // This is the same position block as in state part 1, but starting at the
                        // data start: latitude at 0–4, longitude at 5–9, radius at 10–11 and the
                        // radius alarm at 12.
                        case 5: {
                            byte posicion = main._cte_posini_datos_tramas;
                            String[] coordenadasGeograficasTemp = new String[3];
                            coordenadasGeograficasTemp[0] = BA.NumberToString(0);
                            coordenadasGeograficasTemp[1] = BA.NumberToString(0);
                            coordenadasGeograficasTemp[2] = BA.NumberToString(0);
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence("\t  "
                                    + starter._loc._localize("Posici\u00f3n actual") + ": \n"));
                            String[] latitud = modprincipal._bytestocoordenadasgeograficas(this.ba, "Lat", list,
                                    posicion, 5);
                            latitud[2] = BA.ObjectToString(modprincipal._iiff(this.ba, "0".equals(latitud[2]), "N", "S"));
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t"
                                    + starter._loc._localize("Latitud") + ": " + latitud[0] + "\u00ba " + latitud[1] + " "
                                    + latitud[2] + "\n"));
                            String[] longitud = modprincipal._bytestocoordenadasgeograficas(this.ba, "Lon", list,
                                    (byte) (posicion + 5), 5);
                            longitud[2] = BA.ObjectToString(modprincipal._iiff(this.ba, "0".equals(longitud[2]), "E", "W"));
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t"
                                    + starter._loc._localize("Longitud") + ": " + longitud[0] + "\u00ba " + longitud[1] + " "
                                    + longitud[2] + "\n"));
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t"
                                    + starter._loc._localize("Radio de borneo") + ": "
                                    + BA.NumberToString(BA.ObjectToNumber(list.Get(posicion + 10)) * 256.0
                                    + BA.ObjectToNumber(list.Get(posicion + 11))) + "\n"));
                            // Unlike state part 1, SI and NO are not localized here.
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t"
                                    + starter._loc._localize("Alarma radio de borneo") + ": "
                                    + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 12)), "SI", "NO")) + "\n"));
                            break;
                        }
                        case 6: {
                            byte posicion = main._cte_posini_datos_tramas;
                            // This is the same alarm list and count as in state part 1, with the
                            // flags at offsets 0–9.
                            String textoAlarmas = "\t  " + starter._loc._localize("Alarmas") + " CONT_ALARMAS \n";
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion)),
                                    "\t\t\t- " + starter._loc._localize("Bater\u00eda") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 1)),
                                    "\t\t\t- " + starter._loc._localize("Rotura cadena") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 2)),
                                    "\t\t\t- " + starter._loc._localize("Leds apagados") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 3)),
                                    "\t\t\t- " + starter._loc._localize("Sobreconsumo") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 4)),
                                    "\t\t\t- " + starter._loc._localize("Temperatura") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 5)),
                                    "\t\t\t- " + starter._loc._localize("Fotoc\u00e9lula") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 6)),
                                    "\t\t\t- " + starter._loc._localize("Regulador leds") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 7)),
                                    "\t\t\t- " + starter._loc._localize("Driver foto.") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 8)),
                                    "\t\t\t- " + starter._loc._localize("GPS") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 9)),
                                    "\t\t\t- " + starter._loc._localize("Panel solar") + "\n", ""));
                            String[] contAlarmas = Regex.Split("\n", textoAlarmas);
                            String textoAlarmasFinal = textoAlarmas.replace("CONT_ALARMAS", BA.NumberToString(contAlarmas.length - 1));
                            if (contAlarmas.length - 1 == 0) {
                                _cvlistalarmas._defaulttextcolor = main._color_verde;
                            } else {
                                _cvlistalarmas._defaulttextcolor = Colors.Red;
                            }
                            _cvlistalarmas._clear();
                            _cvlistalarmas._addtextitem(textoAlarmasFinal, "Log");
                            double tensionBateria = modprincipal._bytestofloat(this.ba, list, posicion + 10, 4);
                            _txtmainvbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(tensionBateria, 2))
                                    + " V"));
                            _txttesttensionbateria.setText(BA.ObjectToCharSequence(Common.Round2(tensionBateria, 2)));
                            _txtinfovbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(tensionBateria, 2))
                                    + " V"));
                            // Items 14–17 after the data start are skipped. Panel current,
                            // temperature, LED current and hibernation minutes follow in 4-byte
                            // floats.
                            _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(this.ba,
                                    list, posicion + 18, 4)));
                            _txttesttemperatura.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(this.ba,
                                    list, posicion + 22, 4)));
                            _txttestcorrienteleds.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(this.ba,
                                    list, posicion + 26, 4)));
                            _txttestminutoshibernacion.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(this.ba,
                                    list, posicion + 30, 4)));
                            _txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(list.Get(posicion + 34)));
                            int posicionDato = posicion + 35;
                            _txttestcorrienteacumuladaah.setText(BA.ObjectToCharSequence(Common.Round2(modprincipal._bytestofloat(this.ba,
                                    list, posicionDato, 4), 2)));
                            // A frame of at least 58 items also meets 53, so the PWM block below
                            // always starts at posicion + 40.
                            if (list.getSize() >= 53) {
                                posicionDato = posicion + 39;
                                BA.ObjectToString(modprincipal._iiff(this.ba,
                                        1.0 == BA.ObjectToNumber(list.Get(posicionDato)),
                                        "\t\t\t- " + starter._loc._localize("Panel solar") + "\n", ""));
                            }
                            // PWM range is at posicionDato + 1, then an ignored byte, used,
                            // applied and test mode.
                            if (main._mvartipodispositivo == main._dispositivo_360 && list.getSize() >= 58) {
                                int pwmAlcance = (int) BA.ObjectToNumber(list.Get(posicionDato + 1));
                                BA.ObjectToNumber(list.Get(posicionDato + 2));
                                int pwmUsado = (int) BA.ObjectToNumber(list.Get(posicionDato + 3));
                                int pwmAplicado = (int) BA.ObjectToNumber(list.Get(posicionDato + 4));
                                int modoTest = (int) BA.ObjectToNumber(list.Get(posicionDato + 5));
                                int valorPwm = (int) Double.parseDouble(_txtpwmaplicadoleds.getText());
                                _txtpowerpwm.setText(BA.ObjectToCharSequence(pwmAlcance));
                                // Test mode 6 is the light test
                                if (modoTest != 6) {
                                    _txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(pwmAplicado));
                                    _nudpwmusadointernamente.setText(BA.ObjectToCharSequence(BA.NumberToString(pwmUsado)
                                            + " / " + BA.NumberToString(valorPwm)));
                                } else {
                                    _nudpwmusadointernamente.setText(BA.ObjectToCharSequence("Test luminoso."));
                                }
                            }
                            _txttestcorrienteleds.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrienteleds.getText()),
                                    1, 0, 0, false)));
                            _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrientepanelsolar.getText()),
                                    1, 2, 2, false)));
                            _txttestcorrienteacumuladaah.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrienteacumuladaah.getText()),
                                    1, 2, 2, false)));
                            _txttestminutoshibernacion.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestminutoshibernacion.getText()),
                                    1, 0, 0, false)));
                            if (_isnan(Double.parseDouble(_txttestcorrientepanelsolar.getText()))) {
                                _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence("-"));
                            }
                            break;
                        }
                        case 7: {
                            byte posicion = main._cte_posini_datos_tramas;
                            // Fixed layout: IMEI 16 bytes, firmware 20, coverage 2, band 35 and
                            // operator 41, ending at posicion + 114.
                            String imei = modprincipal._bytestostring2(this.ba, list, posicion, 16);
                            String version = modprincipal._bytestostring2(this.ba, list, posicion + 16, 20);
                            int cobertura = (int) (BA.ObjectToNumber(list.Get(posicion + 36)) * 256.0
                                    + BA.ObjectToNumber(list.Get(posicion + 37)));
                            String banda = modprincipal._bytestostring2(this.ba, list, posicion + 38, 35);
                            int posicionDato = posicion + 73;
                            String operador = modprincipal._bytestostring2(this.ba, list, posicionDato, 41);
                            // Optional fields, present only in longer frames
                            String modoRed;
                            try {
                                // Each optional field is read only if the frame reaches it, and
                                // each one moves posicionDato on by one. Each try fails on its own
                                // and leaves only that field empty.
                                if (list.getSize() > 127) {
                                    posicionDato = posicion + 114;
                                    int tipoRed = (int) BA.ObjectToNumber(list.Get(posicionDato));
                                    // 0 is GSM, 8 LTE - M1 and 9 NB - IoT. Any other type gives an
                                    // empty mode, and the Modo line is then left out.
                                    if (tipoRed == 0) {
                                        modoRed = "GSM";
                                    } else {
                                        modoRed = "";
                                    }
                                    if (tipoRed == 8) {
                                        modoRed = "LTE - M1";
                                    }
                                    if (tipoRed == 9) {
                                        modoRed = "NB - IoT";
                                    }
                                } else {
                                    modoRed = "";
                                }
                            } catch (Exception e) {
                                this.ba.setLastException(e);
                                modoRed = "";
                            }
                            String perifericos;
                            try {
                                if (list.getSize() > 128) {
                                    posicionDato++;
                                    // Only a value of 1 means ON.
                                    perifericos = BA.ObjectToString((int) BA.ObjectToNumber(list.Get(posicionDato)) != 1 ? "OFF" : textoOn);
                                } else {
                                    perifericos = "";
                                }
                            } catch (Exception e) {
                                this.ba.setLastException(e);
                                perifericos = "";
                            }
                            String coberturaIridium;
                            try {
                                if (list.getSize() > 129) {
                                    posicionDato++;
                                    coberturaIridium = BA.ObjectToString(modprincipal._iiff(this.ba,
                                            1.0 == BA.ObjectToNumber(list.Get(posicionDato)),
                                            starter._loc._localize("SI"), starter._loc._localize("NO")));
                                } else {
                                    coberturaIridium = "";
                                }
                            } catch (Exception e) {
                                this.ba.setLastException(e);
                                coberturaIridium = "";
                            }
                            String minutosSinRegistro;
                            try {
                                if (list.getSize() > 130) {
                                    posicionDato++;
                                    minutosSinRegistro = BA.ObjectToString(list.Get(posicionDato));
                                } else {
                                    minutosSinRegistro = "";
                                }
                            } catch (Exception e) {
                                this.ba.setLastException(e);
                                minutosSinRegistro = "";
                            }
                            String numSms;
                            try {
                                if (list.getSize() > 131) {
                                    posicionDato++;
                                    numSms = BA.ObjectToString(list.Get(posicionDato));
                                } else {
                                    numSms = "";
                                }
                            } catch (Exception e) {
                                this.ba.setLastException(e);
                                numSms = "";
                            }
                            // The telecontrol type chooses the layout. Any other type leaves
                            // textoInfo empty, so the list shows an empty item.
                            int tipoTelemando = _mvartipotelemandolectura;
                            if (tipoTelemando == _cte_telecontrol_4g || tipoTelemando == _cte_telecontrol_4g_iot
                                    || tipoTelemando == _cte_telecontrol_gsm) {
                                String texto = starter._loc._localize("M\u00f3dulos telemando") + ": "
                                        + _cmbcompuertotelemando._cmbbox.getSelectedItem() + "\n\t"
                                        + starter._loc._localize("IMEI") + ": " + imei + "\n\t"
                                        + starter._loc._localize("Firmware") + ": " + version + "\n\t"
                                        + starter._loc._localize("Cobertura") + ": "
                                        + BA.ObjectToString(modprincipal._iiff(this.ba, cobertura == 99,
                                        starter._loc._localize("NO"), Integer.valueOf(cobertura))) + "\n\t"
                                        + starter._loc._localize("Banda") + ": " + banda + "\n\t"
                                        + starter._loc._localize("Operador") + ": " + operador;
                                if (!modoRed.equals("")) {
                                    texto = texto + "\n\t" + starter._loc._localize("Modo") + ": " + modoRed;
                                }
                                textoInfo = !perifericos.equals("")
                                        ? texto + "\n\t" + starter._loc._localize("Estado perif\u00e9rico") + ": "
                                        + perifericos : texto;
                            } else if (tipoTelemando == _cte_telecontrol_iridium) {
                                String texto = starter._loc._localize("M\u00f3dulos telemando") + ": "
                                        + _cmbcompuertotelemando._cmbbox.getSelectedItem() + "\n\t"
                                        + starter._loc._localize("IMEI") + ": " + imei + "\n\t"
                                        + starter._loc._localize("Firmware") + ": " + version + "\n\t"
                                        + starter._loc._localize("Cobertura") + ": " + BA.NumberToString(cobertura);
                                if (!coberturaIridium.equals("")) {
                                    texto = texto + "\n\t" + starter._loc._localize("Cobertura Iridium") + ": " + coberturaIridium;
                                }
                                if (!perifericos.equals("")) {
                                    texto = texto + "\n\t" + starter._loc._localize("Estado perif\u00e9rico") + ": "
                                            + perifericos;
                                }
                                if (!minutosSinRegistro.equals("")) {
                                    texto = texto + "\n\t" + starter._loc._localize("Minutos sin registro iridium")
                                            + ": " + minutosSinRegistro;
                                }
                                textoInfo = !numSms.equals("")
                                        ? texto + "\n\t" + starter._loc._localize("N\u00ba SMS") + ": " + numSms
                                        : texto;
                            }
                            _cvlistinfo._clear();
                            _cvlistinfo._addtextitem(textoInfo, "0");
                            break;
                        }
                        case 8: {
                            int posicion = main._cte_posini_datos_tramas;
                            String version = modprincipal._bytestostring2(this.ba, list, posicion, 20);
                            String sn = modprincipal._bytestostring2(this.ba, list, posicion + 20, 16);
                            String texto = starter._loc._localize("M\u00f3dulos telemando") + ": "
                                    + _cmbcompuertotelemando._cmbbox.getSelectedItem() + "\n\t"
                                    + starter._loc._localize("Firmware") + ": " + version + "\n\t"
                                    + starter._loc._localize("SN") + ": " + sn + "\n\t";
                            int posicionConectado = posicion + 38;
                            try {
                                // RSSI and the connected flag are shown only when item posicion +
                                // 38 exists. The flag is shown only for the values 0 and 1.
                                if (posicionConectado < list.getSize()) {
                                    // RSSI is 16-bit big-endian. For example, bytes 0 and 25 give
                                    // 25.
                                    int rssi = (int) (BA.ObjectToNumber(list.Get(posicion + 36)) * 256.0
                                            + BA.ObjectToNumber(list.Get(posicion + 37)));
                                    int conectado = (int) BA.ObjectToNumber(list.Get(posicionConectado));
                                    texto = texto + starter._loc._localize("Cobertura") + ": " + BA.NumberToString(rssi)
                                            + "\n\t";
                                    if (conectado == 0 || conectado == 1) {
                                        String temp = BA.ObjectToString(modprincipal._iiff(this.ba, 1 == conectado,
                                                starter._loc._localize("SI"), starter._loc._localize("NO")));
                                        texto = texto + starter._loc._localize("Conectado a coordinador") + ": " + temp;
                                    }
                                }
                            } catch (Exception e) {
                                // A failure here is only logged, and the list still shows the
                                // firmware and SN text built so far.
                                this.ba.setLastException(e);
                                Common.LogImpl("110355297", BA.ObjectToString(Common.LastException(this.ba)), 0);
                            }
                            _cvlistinfo._clear();
                            _cvlistinfo._addtextitem(texto, "0");
                            break;
                        }
                        case 9: {
                            byte posicion = main._cte_posini_datos_tramas;
                            // ROE is a 16-bit value in tenths. For example, bytes 0 and 15 give
                            // 1.5.
                            double roe = Double.parseDouble(Common.NumberFormat2((BA.ObjectToNumber(list.Get(posicion))
                                    * 256.0 + BA.ObjectToNumber(list.Get(posicion + 1))) / 10.0, 1, 1, 1, true));
                            String version = modprincipal._bytestostring2(this.ba, list, posicion + 2, 20);
                            String sn = modprincipal._bytestostring2(this.ba, list, posicion + 22, 16);
                            int tipoReceptor = (int) BA.ObjectToNumber(list.Get(posicion + 38));
                            String tipoDeReceptor;
                            // Receiver types 1 to 3 have labels. Any other value is shown as
                            // undetermined.
                            if (tipoReceptor == 1) {
                                tipoDeReceptor = starter._loc._localize("Tipo 1 FATDMA");
                            } else if (tipoReceptor == 2) {
                                tipoDeReceptor = starter._loc._localize("Tipo 3 FATDMA");
                            } else if (tipoReceptor == 3) {
                                tipoDeReceptor = starter._loc._localize("Tipo 3 RATDMA");
                            } else {
                                tipoDeReceptor = starter._loc._localize("Tipo AIS sin determinar.");
                            }
                            String texto = starter._loc._localize("M\u00f3dulos telemando") + ": "
                                    + _cmbcompuertotelemando._cmbbox.getSelectedItem() + "\n\t"
                                    + starter._loc._localize("Firmware") + ": " + version + "\n\t"
                                    + starter._loc._localize("SN") + ": " + sn + "\n\t"
                                    + starter._loc._localize("ROE") + ": " + BA.NumberToString(roe) + "\n\t"
                                    + starter._loc._localize("Tipo AIS") + ": " + tipoDeReceptor;
                            _cvlistinfo._clear();
                            _cvlistinfo._addtextitem(texto, "0");
                            break;
                        }
                        case 10: {
                            int posicion = _cte_posini_datos_tramas;
                            // Both bytes are read relative to this instance's
                            // _cte_posini_datos_tramas field, not main._cte_posini_datos_tramas.
                            int ritmo = (int) (BA.ObjectToNumber(list.Get(posicion)) * 256.0
                                    + BA.ObjectToNumber(list.Get(_cte_posini_datos_tramas + 1)));
                            String linea;
                            // A row is decoded only when it is the rhythm the reader is waiting
                            // for and its number is at most 6. 65535 means both bytes were 255.
                            // Any other reply becomes a zero-filled row under the expected
                            // counter, so the accumulated text keeps one line per requested
                            // rhythm.
                            if (ritmo != 65535 && ritmo == modlecturaparametros._mvarritmoscontador && ritmo <= 6) {
                                posicion += 2;
                                linea = BA.NumberToString(ritmo) + "\t";
                                linea = linea + modprincipal._bytestostring2(this.ba, list, posicion,
                                        modlecturaparametros._longitud_max_nombre_destello) + "\t";
                                int posicionPeriodo = posicion + modlecturaparametros._longitud_max_nombre_destello;
                                // Times are 16-bit big-endian values divided by 20. For example,
                                // bytes 0 and 50 give 2.5, formatted with two decimals as 2.50.
                                linea = linea + Common.NumberFormat2((BA.ObjectToNumber(list.Get(posicionPeriodo)) * 256.0
                                        + BA.ObjectToNumber(list.Get(posicionPeriodo + 1))) / 20.0, 1, 2, 2, false) + "\t";
                                linea = linea + BA.ObjectToString(list.Get(posicionPeriodo + 2)) + "\t";
                                int posicionValor = posicionPeriodo + 3;
                                if (ritmo == 256) {
                                    linea = linea + Common.NumberFormat2(BA.ObjectToNumber(list.Get(posicionValor)) * 256.0
                                            + BA.ObjectToNumber(list.Get(posicionValor + 1)), 1, 2, 2, false) + "\t";
                                } else {
                                    linea = linea + Common.NumberFormat2((BA.ObjectToNumber(list.Get(posicionValor)) * 256.0
                                            + BA.ObjectToNumber(list.Get(posicionValor + 1))) / 20.0, 1, 2, 2, false) + "\t";
                                }
                                int periodoRitmo = (int) BA.ObjectToNumber(list.Get(posicionValor + 2));
                                posicionValor += 3;
                                // Exactly 23 two-byte slots are always stepped over, so every line
                                // has the same column layout. Slots past periodoRitmo add only a
                                // tab. For example, periodoRitmo 3 writes three values followed by
                                // 20 empty columns.
                                for (int j = 1; j <= 23; j++) {
                                    if (j <= periodoRitmo) {
                                        linea = linea + Common.NumberFormat2((BA.ObjectToNumber(list.Get(posicionValor)) * 256.0
                                                + BA.ObjectToNumber(list.Get(posicionValor + 1))) / 20.0, 1, 2, 2, false)
                                                + "\t";
                                    } else {
                                        linea = linea + "\t";
                                    }
                                    posicionValor += 2;
                                }
                                // A 24th value is written only for periods of 24 or more, and it
                                // has no trailing tab because it ends the line.
                                if (24 <= periodoRitmo) {
                                    linea = linea + Common.NumberFormat2((BA.ObjectToNumber(list.Get(posicionValor)) * 256.0
                                            + BA.ObjectToNumber(list.Get(posicionValor + 1))) / 20.0, 1, 2, 2, false);
                                }
                            } else {
                                linea = BA.NumberToString(modlecturaparametros._mvarritmoscontador) + "\t\t"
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
                            // Each reply appends exactly one line to the shared accumulator.
                            // Clearing it between full reads is left to whoever starts the read.
                            modlecturaparametros._mvarritmoslecturabaliza = modlecturaparametros._mvarritmoslecturabaliza
                                    + linea + "\n";
                            break;
                        }
                        case 13: {
                            int posicion = main._cte_posini_datos_tramas;
                            // The copy runs from the data start up to size minus 3 inclusive, so
                            // the last two items are not copied. For example, size 20 with a start
                            // of 10 copies items 10–17. Items are appended to main._valarmas
                            // without clearing it.
                            int ultimo = list.getSize() - main._cte_posini_datos_tramas - 3;
                            for (int j = 0; j <= ultimo; j++) {
                                main._valarmas.Add(list.Get(posicion));
                                posicion++;
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Any acknowledged frame returns true, including modes other than reading and
                // subcommands with no case.
                return true;
            }
            return false;
        } catch (Exception e) {
            this.ba.setLastException(e);
            Common.LogImpl("110355420", BA.ObjectToString(Common.LastException(this.ba)), 0);
            return false;
        }
    }

    /**
     * Starts the resumable adjustment and returns as soon as it first waits, not when it finishes.
     */
    public void _proceso_ajuste_enritmos() throws Exception {
        new ResumableSub_Proceso_Ajuste_EnRitmos(this).resume(ba, null);
    }

    /**
     * Here the list holds only data: item 0 is the power level and items 1–6 the password. The
     * method always returns an empty string.
     */
    public String _rellenar_controles_comunicacion_bluetooth_version_alfanumerica_b360(List list) throws Exception {
        try {
            // The power controls appear only for 360 devices whose WHO firmware version is numeric
            // and at least the alphanumeric Bluetooth constant. Otherwise only the panel is
            // hidden.
            if (main._mvartipodispositivo == main._dispositivo_360 && Common.IsNumber(main._mvarversionfw_who)
                    && Double.parseDouble(main._mvarversionfw_who) >= main._cte_firmware_b360_bt_alfanum) {
                _lblcompotenciabluetooth.setVisible(true);
                _cmbcompotenciabluetooth._cmbbox.setVisible(true);
                _pnlpowerbt.setVisible(true);
                // The index is 4 minus the power level for levels up to 4, and 0 for anything
                // higher. For example, level 1 selects index 3 and level 7 selects index 0.
                _cmbcompotenciabluetooth._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(modprincipal._iiff(ba,
                        BA.ObjectToNumber(list.Get(0)) <= 4.0, 4.0 - BA.ObjectToNumber(list.Get(0)), 0)));
                _txtcombluetoothpass.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba, list, 1, 6)));
            } else {
                _pnlpowerbt.setVisible(false);
            }
        } catch (Exception e) {
            // On failure the error is only logged and the controls keep their earlier visibility.
            ba.setLastException(e);
            Common.LogImpl("110289172", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }
}
