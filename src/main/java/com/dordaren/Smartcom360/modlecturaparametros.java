/*
 * Builds the byte frames that read or write a flasher device's parameters. It picks frames from
 * the device type held in main and, for writes, from the controls of the info pages. Two low-level
 * builders make every generic frame: a 13-byte read request, and a write frame with a data block
 * at a three-byte memory address. Both pick a four-character header from the device type and end
 * with a CRC step done by modprincipal. The group methods return ordered Lists of frames, and
 * _process_globals must fill the static constants before any builder runs, because sizes and
 * addresses start at 0.
 */
package com.dordaren.Smartcom360;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

/**
 * Static-only module: its state is the static fields below plus the module references reached
 * through mostCurrent.
 */
public class modlecturaparametros {
/**
 * Single static instance through which the methods reach main, modprincipal, b4xpages and starter.
 * Its reference fields are null as declared here.
 */
private static modlecturaparametros mostCurrent = new modlecturaparametros();
/**
 * Bytes per rhythm row, both in device memory and in the data block of a rhythm write frame. It is
 * 72 after _process_globals.
 */
public static int _cte_ritmos_len = 0;
/**
 * Memory address of rhythm row 1; row n sits at this base plus (n - 1) * _cte_ritmos_len.
 */
public static int _direccion_eeprom_ritmos_b360 = 0;
public static int _direccion_eeprom_ritmos_mf05 = 0;
/**
 * Remote-control port indices, compared directly with the combo box's getSelectedIndex. The
 * combo's item order must match the values 0 to 8 set in _process_globals.
 */
public static byte _cte_telemando_ninguno = (byte)0;
public static byte _cte_telemando_ais = (byte)0;
public static byte _cte_telemando_gsm = (byte)0;
public static byte _cte_telemando_iridium = (byte)0;
public static byte _cte_telemando_radio = (byte)0;
public static byte _cte_telemando_g4 = (byte)0;
public static byte _cte_telemando_g4_iot = (byte)0;
public static byte _cte_telemando_modbus = (byte)0;
public static byte _cte_telemando_ir = (byte)0;
/**
 * Size of the name field in a rhythm row (16). Names are cut to one less so the field always keeps
 * a zero byte.
 */
public static int _longitud_max_nombre_destello = 0;
public static int _longitud_max_part_number = 0;
/**
 * Device memory addresses used by the read and write builders, all assigned in _process_globals.
 */
public static int _direccion_memoria_iridium_hardware = 0;
public static int _direccion_eeprom_ns_destellador = 0;
public static int _direccion_memoria_hw_mf20 = 0;
public static int _direccion_memoria_hw_mf20_salidas = 0;
public static int _direccion_memoria_permanente_ns_destellador = 0;
public static int _direccion_memoria_permanente_tipo_bateria = 0;
public static int _direccion_memoria_mf20_periferico_ir = 0;
public static int _direccion_memoria_mf20_periferico_iridium = 0;
public static int _direccion_memoria_mf20_periferico_lan = 0;
public static int _direccion_memoria_mf20_periferico_ais_num_estacion = 0;
public static int _direccion_memoria_b360_periferico_iridium = 0;
public static int _direccion_memoria_b360_periferico_radio = 0;
public static int _direccion_memoria_b360_periferico_modbus = 0;
public static boolean _mvarritmospersonaleseditados = false;
public static String _mvarritmoslecturabaliza = "";
public static int _mvarritmoscontador = 0;
/**
 * Module references read through mostCurrent. main supplies commands, subcommands, device type and
 * addresses; modprincipal supplies the WHO frame, byte conversions and the CRC step.
 */
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public modseguridad _modseguridad = null;
public starter _starter = null;
public modprincipal _modprincipal = null;
public modidiomas _modidiomas = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * This module has no instance object to hand out, so the call always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

/**
 * Encodes one rhythm table row into a _cte_ritmos_len-byte block, or returns null after logging if
 * anything throws. Name, period, duty and flash time are looked up by the four column keys. The
 * on/off times are read by map position 6 to 29, so the row map must keep its columns in that
 * order. Times go out in twentieths of a second as big-endian 16-bit values.
 */
public static byte[]  _montardatosfilaritmos(BA _ba,int _fila,Map _mapritmos,String _kritmoscolnombre,String _kritmoscolperiodo,String _kritmoscolduty,String _kritmoscoltdest,boolean _success) throws Exception{
try {
// Starts zeroed, so every field not written below, including unused pair slots, is sent as 0.
byte[] _bytedatosritmos = new byte[_cte_ritmos_len];
// Row number, most significant byte first
_bytedatosritmos[0] = (byte) (int) (_fila / 256.0);
// Low byte of the row number; row 3 gives bytes 0, 3.
_bytedatosritmos[1] = (byte) (_fila % 256);
String _nombre = BA.ObjectToString(_mapritmos.Get((Object)(_kritmoscolnombre)));
// Keeps at most 15 characters, so the 16-byte name field at bytes 2 to 17 always ends with at
// least one zero byte.
_nombre = _nombre.substring(0, (int) (Common.Min(_nombre.length(), _longitud_max_nombre_destello - 1)));
byte[] _l_bytesnombre = _nombre.getBytes("UTF-8");
int _j;
// A non-empty name is copied into bytes 2 to 17 and zero padded. Either branch leaves _j at 17,
// the last name byte.
if (_nombre.equals("") == false) {
_j = 1;
for (int _i = 0; _i <= _longitud_max_nombre_destello - 1; _i++) {
_j++;
if (_i < _nombre.length()) {
_bytedatosritmos[_j] = _l_bytesnombre[_i];
} else {
_bytedatosritmos[_j] = 0;
}
}
} else {
// An empty name leaves bytes 2 to 17 at zero and only moves _j past them.
_j = 1 + _longitud_max_nombre_destello;
}
if (0 == BA.ObjectToNumber(_mapritmos.Get((Object)(_kritmoscolperiodo)))) {
_success = false;
}
// Period in 1/20 s units
_bytedatosritmos[_j + 1] = (byte) (int) (Common.Round(BA.ObjectToNumber(_mapritmos.Get((Object)(_kritmoscolperiodo))) * 20.0) / 256.0);
// Period low byte. The period is rounded to twentieths, so 2.5 s becomes 50 and is sent as 0, 50
// in bytes 18 and 19; 16 bits cover up to 3276.75 s.
_bytedatosritmos[_j + 2] = (byte) (int) (Common.Round(BA.ObjectToNumber(_mapritmos.Get((Object)(_kritmoscolperiodo))) * 20.0) % 256L);
// Duty goes in byte 20 as a whole number, truncated by the int cast.
_bytedatosritmos[_j + 3] = (byte) (int) (BA.ObjectToNumber(_mapritmos.Get((Object)(_kritmoscolduty))));
if (100 < BA.ObjectToNumber(_mapritmos.Get((Object)(_kritmoscolduty))) || 0 == BA.ObjectToNumber(_mapritmos.Get((Object)(_kritmoscolduty)))) {
_success = false;
}
// A flash time above 1000 is sent as 255, 255 instead of a scaled value. Otherwise it is encoded
// like the period into bytes 21 and 22, so 0.3 becomes 6 and is sent as 0, 6.
if (BA.ObjectToNumber(_mapritmos.Get((Object)(_kritmoscoltdest))) > 1000) {
_bytedatosritmos[_j + 4] = (byte) (255);
_j += 5;
_bytedatosritmos[_j] = (byte) (255);
} else {
_bytedatosritmos[_j + 4] = (byte) (int) (Common.Round(BA.ObjectToNumber(_mapritmos.Get((Object)(_kritmoscoltdest))) * 20.0) / 256.0);
_j += 5;
_bytedatosritmos[_j] = (byte) (int) (Common.Round(BA.ObjectToNumber(_mapritmos.Get((Object)(_kritmoscoltdest))) * 20.0) % 256L);
}
// Position of the byte that holds the number of values
_j++;
// _j now points at byte 23, the value count. _pos walks the pairs, each one written into the four
// bytes after it.
int _pos = _j;
int _numvalores = 0;
// Visits map positions 6, 8, up to 28, reading each on time with its off time at the next
// position. At most 12 pairs fill bytes 24 to 71, the end of the 72-byte block.
for (int _ido = 6; _ido <= 29; _ido += 2) {
// A non-numeric on time skips the pair without using a slot, so blank cells between values are
// squeezed out.
if (!Common.IsNumber(BA.ObjectToString(_mapritmos.GetValueAt(_ido)))) {
continue;
}
float _tiempofl = (float) (BA.ObjectToNumber(_mapritmos.GetValueAt(_ido)));
// An on time above 20 s ends encoding at once; the count covers only the pairs already written.
if (_tiempofl > 20) {
_bytedatosritmos[_j] = (byte) _numvalores;
return _bytedatosritmos;
}
float _tiempofo = 0;
// A non-numeric off time is sent as 0 alongside the on time.
if (Common.IsNumber(BA.ObjectToString(_mapritmos.GetValueAt(_ido + 1)))) {
_tiempofo = (float) (BA.ObjectToNumber(_mapritmos.GetValueAt(_ido + 1)));
// Stops on an off time above 20 s or on a 0/0 pair, and that pair is not written.
if (_tiempofo > 20 || _tiempofl == 0 && _tiempofo == 0) {
_bytedatosritmos[_j] = (byte) _numvalores;
return _bytedatosritmos;
}
}
_bytedatosritmos[_pos + 1] = (byte) (int) (Common.Round(_tiempofl * 20.0F) / 256.0);
_bytedatosritmos[_pos + 2] = (byte) (int) (Common.Round(_tiempofl * 20.0F) % 256L);
_bytedatosritmos[_pos + 3] = (byte) (int) (Common.Round(_tiempofo * 20.0F) / 256.0);
_pos += 4;
_bytedatosritmos[_pos] = (byte) (int) (Common.Round(_tiempofo * 20.0F) % 256L);
// Counts values, not pairs, so two pairs report 4.
_numvalores += 2;
}
// Reached when all 12 positions were checked without an early stop.
_bytedatosritmos[_j] = (byte) _numvalores;
return _bytedatosritmos;
}
catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("129032565",BA.ObjectToString(Common.LastException(_ba)),0);
// On failure the caller gets null; _montartrama_escrituradispositivo_general then builds a frame
// with no data.
return (byte[])(Common.Null);
}
}
/**
 * Builds the ordered frame list for a write chosen by _subcomando. Its own list starts with the
 * WHO frame and a status part 1 request. Basic configuration reads the IDP_Info page controls into
 * these frames in order: peripheral, optional bluetooth, date, photocell, GPS, power, name and
 * optional AIS. Both rhythm subcommands hand over to the B360 rhythm builder. Other subcommands,
 * including pro configuration, give null, and a parse or date failure gives a List wrapping null.
 */
public static List  _montargrupotramas_escrituradispositivo(BA _ba,byte _subcomando) throws Exception{
try {
// Converts control texts into ASCII bytes for the password fields.
ByteConverter _adaptador = new ByteConverter();
b4xinfopage _infopag = new b4xinfopage();
// Every control value below comes from this live page, so the page must already exist in b4xpages.
_infopag = (b4xinfopage)(mostCurrent._b4xpages._getpage(_ba,"IDP_Info"));
List _grupotramas = new List();
_grupotramas.Initialize();
// Both frames are added before the subcommand is checked, so they lead every list this method
// returns itself.
_grupotramas.Add((Object)(mostCurrent._modprincipal._montartramawho(_ba)));
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_estado_parte_1,0,0)));
// Pro configuration returns null before any control is read.
if (_subcomando == mostCurrent._main._subcomando_escritura_configuracion_pro) {
return null;
}
if (_subcomando != mostCurrent._main._subcomando_escritura_configuracion_basica) {
// The rhythm subcommands return the B360 personal rhythm list, which has no WHO or status frames;
// the two frames built above are dropped.
if (_subcomando == mostCurrent._main._subcomando_escritura_ritmos || _subcomando == mostCurrent._main._subcomando_escritura_ritmos_personales) {
return _montargrupotramas_escrituradispositivo_ritmospersonales_b360(_ba);
}
// The rhythm table version write carries only the WHO and status frames.
if (_subcomando == mostCurrent._main._subcomando_escritura_version_tabla_ritmos) {
return _grupotramas;
}
return null;
}
String _trama_escritura_texto;
// Peripheral frames depend on the selected port index. Radio and Modbus are handled in this
// branch; GSM, 4G, 4G IoT and Iridium take the else branch; none, AIS and IR add no frame.
if (_infopag._cmbcompuertotelemando._cmbbox.getSelectedIndex() != _cte_telemando_g4
        && _infopag._cmbcompuertotelemando._cmbbox.getSelectedIndex() != _cte_telemando_g4_iot
        && _infopag._cmbcompuertotelemando._cmbbox.getSelectedIndex() != _cte_telemando_gsm
        && _infopag._cmbcompuertotelemando._cmbbox.getSelectedIndex() != _cte_telemando_iridium) {
if (_infopag._cmbcompuertotelemando._cmbbox.getSelectedIndex() == _cte_telemando_radio) {
// Radio password as a 16-bit big-endian number, so 1234 becomes 4, 210. Non-numeric text throws,
// and the whole write list fails.
byte[] _perifericopass = new byte[]{(byte) (int) (Double.parseDouble(_infopag._txtperifericopass.getText()) / 256.0),
        (byte) (int) (Double.parseDouble(_infopag._txtperifericopass.getText()) % 256.0)};
// Generic write frame: its header follows the device type, while its address is the literal passed
// here.
byte[] _tramapass = _montartrama_escrituradispositivo_general(_ba,mostCurrent._main._comando_escritura,mostCurrent._main._subcomando_escritura_conf_basica_no_final,_perifericopass,19428);
_grupotramas.Add((Object)(_tramapass));
_trama_escritura_texto = "";
for (int _j = 0; _j <= _tramapass.length - 1; _j++) {
// Logs the frame as unsigned decimal bytes; Bit.And with 255 turns -1 into 255.
_trama_escritura_texto = _trama_escritura_texto+" "+BA.NumberToString(Bit.And(_tramapass[_j],255));
}
Common.LogImpl("128442711","Escritura: "+_trama_escritura_texto+" ",Colors.Green);
byte[] _perifericoid = new byte[]{(byte) (int) (Double.parseDouble(_infopag._nudperifericoid.getText()) / 256.0),
        (byte) (int) (Double.parseDouble(_infopag._nudperifericoid.getText()) % 256.0)};
byte[] _tramaid = _montartrama_escrituradispositivo_general(_ba,mostCurrent._main._comando_escritura,mostCurrent._main._subcomando_escritura_conf_basica_no_final,_perifericoid,19372);
_grupotramas.Add((Object)(_tramaid));
_trama_escritura_texto = "";
for (int _j = 0; _j <= _tramaid.length - 1; _j++) {
_trama_escritura_texto = _trama_escritura_texto+" "+BA.NumberToString(Bit.And(_tramaid[_j],255));
}
Common.LogImpl("128442726","Escritura: "+_trama_escritura_texto+" ",Colors.Green);
} else if (_infopag._cmbcompuertotelemando._cmbbox.getSelectedIndex() == _cte_telemando_modbus) {
// Modbus uses a single-byte id, so values above 255 wrap.
byte[] _perifericoid = new byte[]{(byte) (int) (Double.parseDouble(_infopag._nudperifericoid.getText()))};
byte[] _tramaid = _montartrama_escrituradispositivo_general(_ba,mostCurrent._main._comando_escritura,mostCurrent._main._subcomando_escritura_conf_basica_no_final,_perifericoid,20293);
_grupotramas.Add((Object)(_tramaid));
_trama_escritura_texto = "";
for (int _j = 0; _j <= _tramaid.length - 1; _j++) {
_trama_escritura_texto = _trama_escritura_texto+" "+BA.NumberToString(Bit.And(_tramaid[_j],255));
}
Common.LogImpl("128442742","Escritura: "+_trama_escritura_texto+" ",Colors.Green);
}
} else {
// The password frame is added only while its text box is shown; the id frame below is added either
// way.
if (true == _infopag._txtperifericopass.getVisible()) {
byte[] _perifericopass = new byte[16];
// The text is copied as ASCII into a 16-byte field, cut after 16 characters and zero padded.
byte[] _toascii_bytes = _adaptador.StringToBytes(_infopag._txtperifericopass.getText(),"ASCII");
for (int _i = 0; _i <= 15; _i++) {
if (_i < _toascii_bytes.length) {
_perifericopass[_i] = _toascii_bytes[_i];
} else {
_perifericopass[_i] = 0;
}
}
byte[] _tramapass = _montartrama_escrituradispositivo_general(_ba,mostCurrent._main._comando_escritura,mostCurrent._main._subcomando_escritura_conf_basica_no_final,_perifericopass,19344);
_grupotramas.Add((Object)(_tramapass));
_trama_escritura_texto = "";
for (int _j = 0; _j <= _tramapass.length - 1; _j++) {
_trama_escritura_texto = _trama_escritura_texto+" "+BA.NumberToString(Bit.And(_tramapass[_j],255));
}
Common.LogImpl("128442679","Escritura: "+_trama_escritura_texto+" ",Colors.Green);
}
// Id as a 16-bit big-endian number, like the radio id.
byte[] _perifericoid = new byte[]{(byte) (int) (Double.parseDouble(_infopag._nudperifericoid.getText()) / 256.0),
        (byte) (int) (Double.parseDouble(_infopag._nudperifericoid.getText()) % 256.0)};
byte[] _tramaid = _montartrama_escrituradispositivo_general(_ba,mostCurrent._main._comando_escritura,mostCurrent._main._subcomando_escritura_conf_basica_no_final,_perifericoid,19372);
_grupotramas.Add((Object)(_tramaid));
_trama_escritura_texto = "";
for (int _j = 0; _j <= _tramaid.length - 1; _j++) {
_trama_escritura_texto = _trama_escritura_texto+" "+BA.NumberToString(Bit.And(_tramaid[_j],255));
}
Common.LogImpl("128442694","Escritura: "+_trama_escritura_texto+" ",Colors.Green);
}
// Bluetooth power and alphanumeric password, only on B360 firmware that supports it
if (mostCurrent._main._mvartipodispositivo == mostCurrent._main._dispositivo_360
        && Common.IsNumber(mostCurrent._main._mvarversionfw_who)
        && Double.parseDouble(mostCurrent._main._mvarversionfw_who) >= mostCurrent._main._cte_firmware_b360_bt_alfanum) {
// Hand-built frame with the general write layout: header, total length 20, command, subcommand,
// address in bytes 7 to 9, data length 7 in byte 10, data from byte 11. It always uses the B360
// header, which matches the device check above.
byte[] _tramabluetooth = new byte[20];
_tramabluetooth[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
_tramabluetooth[1] = (byte) Common.Asc(BA.ObjectToChar("3"));
_tramabluetooth[2] = (byte) Common.Asc(BA.ObjectToChar("6"));
_tramabluetooth[3] = (byte) Common.Asc(BA.ObjectToChar("0"));
_tramabluetooth[4] = (byte) 20;
_tramabluetooth[5] = mostCurrent._main._comando_escritura;
_tramabluetooth[6] = mostCurrent._main._subcomando_escritura_configuracion_basica;
// Address comes from main and takes the converted bytes 2, 1, 0, as the general builder does.
byte[] _msblsb_posmem = mostCurrent._modprincipal._uint32tobytes(_ba,mostCurrent._main._direccion_memoria_bluetooth_power_b360);
_tramabluetooth[7] = _msblsb_posmem[2];
_tramabluetooth[8] = _msblsb_posmem[1];
_tramabluetooth[9] = _msblsb_posmem[0];
_tramabluetooth[10] = (byte) 7;
// Power is stored reversed from the combo order: index 0 is sent as 4 and index 4 as 0.
_tramabluetooth[11] = (byte) (4 - _infopag._cmbcompotenciabluetooth._cmbbox.getSelectedIndex());
byte[] _passbluetooth = new byte[mostCurrent._main._max_len_pass_bt_alfanum];
byte[] _toascii_bytes = new ByteConverter().StringToBytes(_infopag._txtcombluetoothpass.getText(),"ASCII");
int _j = 11;
// Password bytes start at byte 12 and are zero padded up to _max_len_pass_bt_alfanum.
for (int _i = 0; _i <= mostCurrent._main._max_len_pass_bt_alfanum - 1; _i++) {
_j++;
if (_i < _toascii_bytes.length) {
_tramabluetooth[_j] = _toascii_bytes[_i];
} else {
_tramabluetooth[_j] = 0;
}
}
// The CRC count is the frame length minus 3, as in _montartrama_escrituradispositivo_general.
// Every hand-built frame below keeps that rule, so resizing one means changing its array size,
// byte 4, byte 10, the CRC count and the log loop bound together.
mostCurrent._modprincipal._calcularcrc16(_ba,_tramabluetooth,17,true);
_grupotramas.Add((Object)(_tramabluetooth));
_trama_escritura_texto = "";
for (int _k = 0; _k <= 19; _k++) {
_trama_escritura_texto = _trama_escritura_texto+" "+BA.NumberToString(Bit.And(_tramabluetooth[_k],255));
}
Common.LogImpl("128442806","Escritura: "+_trama_escritura_texto+" ",Colors.Green);
}
// Date of the last configuration
byte[] _tramafecha = new byte[16];
_tramafecha[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
_tramafecha[1] = (byte) Common.Asc(BA.ObjectToChar("3"));
_tramafecha[2] = (byte) Common.Asc(BA.ObjectToChar("6"));
_tramafecha[3] = (byte) Common.Asc(BA.ObjectToChar("0"));
// Date frame: 16 bytes with 3 data bytes, written with the basic subcommand to the B360
// last-configuration address.
_tramafecha[4] = (byte) 16;
_tramafecha[5] = mostCurrent._main._comando_escritura;
_tramafecha[6] = mostCurrent._main._subcomando_escritura_configuracion_basica;
byte[] _msblsb_fecha = mostCurrent._modprincipal._uint32tobytes(_ba,mostCurrent._main._direccion_memoria_cfg_fecha_ultima_conf_b360);
_tramafecha[7] = _msblsb_fecha[2];
_tramafecha[8] = _msblsb_fecha[1];
_tramafecha[9] = _msblsb_fecha[0];
// Data is day, month and year minus 2000, each one byte, taken from the phone clock.
_tramafecha[10] = (byte) 3;
_tramafecha[11] = (byte) DateTime.GetDayOfMonth(DateTime.getNow());
_tramafecha[12] = (byte) DateTime.GetMonth(DateTime.getNow());
_tramafecha[13] = (byte) (DateTime.GetYear(DateTime.getNow()) - 2000);
mostCurrent._modprincipal._calcularcrc16(_ba,_tramafecha,13,true);
_grupotramas.Add((Object)(_tramafecha));
_trama_escritura_texto = "";
for (int _k = 0; _k <= 15; _k++) {
_trama_escritura_texto = _trama_escritura_texto+" "+BA.NumberToString(Bit.And(_tramafecha[_k],255));
}
Common.LogImpl("128442854","Escritura: "+_trama_escritura_texto+" ",Colors.Green);
// Photocell, bluetooth, IrDA, display and remote control port
byte[] _tramafoto = new byte[63];
_tramafoto[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
_tramafoto[1] = (byte) Common.Asc(BA.ObjectToChar("3"));
_tramafoto[2] = (byte) Common.Asc(BA.ObjectToChar("6"));
_tramafoto[3] = (byte) Common.Asc(BA.ObjectToChar("0"));
// Photocell frame: 63 bytes, 50 data bytes at 11 to 60, with the non-final basic subcommand. The
// address 0, 0, 81 is written directly into bytes 7 to 9.
_tramafoto[4] = (byte) 63;
_tramafoto[5] = mostCurrent._main._comando_escritura;
_tramafoto[6] = mostCurrent._main._subcomando_escritura_conf_basica_no_final;
_tramafoto[7] = 0;
_tramafoto[8] = 0;
_tramafoto[9] = 81;
_tramafoto[10] = (byte) 50;
_tramafoto[11] = (byte) _infopag._cmbfotomodofuncionamiento._cmbbox.getSelectedIndex();
// Numeric fields are parsed with Double.parseDouble and cast to one byte, so empty text throws and
// values above 255 wrap.
_tramafoto[12] = (byte) (int) Double.parseDouble(_infopag._nudfotoumbralnoche.getText());
_tramafoto[13] = (byte) (int) Double.parseDouble(_infopag._nudfotoumbraldia.getText());
_tramafoto[14] = (byte) (int) Double.parseDouble(_infopag._nudfotoretardofotocelula.getText());
// _iiff turns each checkbox into 1 or 0.
_tramafoto[15] = (byte) (int) BA.ObjectToNumber(mostCurrent._modprincipal._iiff(_ba,_infopag._chkfotohibernacion.getChecked(),1,0));
// DateParse uses the app's current date format, and text in another format throws, failing the
// whole list. Only the start month and day, then the end month and day, are sent.
long _fechaini = DateTime.DateParse(_infopag._dtpfotohibernacion_fechaini.getText());
_tramafoto[16] = (byte) DateTime.GetMonth(_fechaini);
_tramafoto[17] = (byte) DateTime.GetDayOfMonth(_fechaini);
long _fechafin = DateTime.DateParse(_infopag._dtpfotohibernacion_fechafin.getText());
_tramafoto[18] = (byte) DateTime.GetMonth(_fechafin);
_tramafoto[19] = (byte) DateTime.GetDayOfMonth(_fechafin);
_tramafoto[20] = (byte) (int) BA.ObjectToNumber(mostCurrent._modprincipal._iiff(_ba,_infopag._chkfotorelojastronomico.getChecked(),1,0));
// Bytes 22 to 30 stay zero.
_tramafoto[21] = (byte) (int) Double.parseDouble(_infopag._nudfotooffsetseguridad.getText());
_tramafoto[31] = (byte) (int) BA.ObjectToNumber(mostCurrent._modprincipal._iiff(_ba,_infopag._chkcombluetoothactivo.getChecked(),1,0));
// A numeric bluetooth password below 65535 goes big-endian into bytes 32 and 33. Anything else,
// such as an alphanumeric one, is sent as 255, 255.
if (Common.IsNumber(_infopag._txtcombluetoothpass.getText())
        && Double.parseDouble(_infopag._txtcombluetoothpass.getText()) < 65535.0) {
_tramafoto[32] = (byte) (int) (Double.parseDouble(_infopag._txtcombluetoothpass.getText()) / 256.0);
_tramafoto[33] = (byte) (int) (Double.parseDouble(_infopag._txtcombluetoothpass.getText()) % 256.0);
} else {
_tramafoto[32] = -1;
_tramafoto[33] = -1;
}
_tramafoto[34] = (byte) (int) Double.parseDouble(_infopag._nudcombluetoothtiempowakeup.getText());
_tramafoto[35] = (byte) (int) Double.parseDouble(_infopag._nudcombluetoothtiemposleep.getText());
// The IrDA password has no fallback, so it must be numeric or the list fails.
_tramafoto[36] = (byte) (int) (Double.parseDouble(_infopag._txtcomirdapass.getText()) / 256.0);
_tramafoto[37] = (byte) (int) (Double.parseDouble(_infopag._txtcomirdapass.getText()) % 256.0);
_tramafoto[38] = (byte) (int) BA.ObjectToNumber(mostCurrent._modprincipal._iiff(_ba,_infopag._chkcomdisplayactivo.getChecked(),1,0));
_tramafoto[39] = (byte) _infopag._cmbcomdisplayidioma._cmbbox.getSelectedIndex();
// The port index is sent raw, so it relies on the same combo order as the _cte_telemando
// constants.
_tramafoto[40] = (byte) _infopag._cmbcompuertotelemando._cmbbox.getSelectedIndex();
_tramafoto[41] = (byte) (int) Double.parseDouble(_infopag._nudcomidmodbus.getText());
// Bytes 42 to 60 are written as zero. The loop leaves _pos at 59, and the write after it reaches
// byte 60, the last data byte.
int _pos = 42;
_tramafoto[42] = 0;
ByteConverter _adaptador2 = new ByteConverter();
for (int _i = 0; _i <= 16; _i++) {
_pos++;
_tramafoto[_pos] = 0;
}
_tramafoto[_pos + 1] = 0;
// CRC count 60 = 63 - 3.
mostCurrent._modprincipal._calcularcrc16(_ba,_tramafoto,60,true);
_grupotramas.Add((Object)(_tramafoto));
_trama_escritura_texto = "";
for (int _k = 0; _k <= 62; _k++) {
_trama_escritura_texto = _trama_escritura_texto+" "+BA.NumberToString(Bit.And(_tramafoto[_k],255));
}
Common.LogImpl("128442946","Escritura: "+_trama_escritura_texto+" ",Colors.Green);
// GPS, flash rhythm and power bank
byte[] _tramagps = new byte[69];
_tramagps[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
_tramagps[1] = (byte) Common.Asc(BA.ObjectToChar("3"));
_tramagps[2] = (byte) Common.Asc(BA.ObjectToChar("6"));
_tramagps[3] = (byte) Common.Asc(BA.ObjectToChar("0"));
// GPS, rhythm and power bank frame: 69 bytes, 56 data bytes at 11 to 66.
_tramagps[4] = (byte) 69;
_tramagps[5] = mostCurrent._main._comando_escritura;
_tramagps[6] = mostCurrent._main._subcomando_escritura_configuracion_basica;
_tramagps[7] = 0;
_tramagps[8] = 0;
_tramagps[9] = -105;
_tramagps[10] = (byte) 56;
_tramagps[11] = (byte) (int) BA.ObjectToNumber(mostCurrent._modprincipal._iiff(_ba,_infopag._chkgpsactivarsincro.getChecked(),1,0));
_tramagps[12] = (byte) (int) BA.ObjectToNumber(mostCurrent._modprincipal._iiff(_ba,_infopag._chkgpsactivarmonitoreo.getChecked(),1,0));
// Offset in tenths: 1.5 is sent as 15.
_tramagps[13] = (byte) (int) (Double.parseDouble(_infopag._nudgpsoffsetsincronismo.getText()) * 10.0);
// The selected zone text must have at least 11 characters. Characters 5 to 7 are parsed and
// shifted by 12 so a negative value fits a byte (-3 becomes 9); characters 9 and 10 go into byte
// 15 unshifted.
_tramagps[14] = (byte) (mostCurrent._modprincipal._cint(_ba,_infopag._cmbgpszonashorarias._getselecteditem().substring(5,8)) + 12);
_tramagps[15] = (byte) mostCurrent._modprincipal._cint(_ba,_infopag._cmbgpszonashorarias._getselecteditem().substring(9,11));
// Start and end months are sent as combo indices.
_tramagps[16] = (byte) _infopag._cmbgpshorarioveranomesini._cmbbox.getSelectedIndex();
_tramagps[17] = (byte) _infopag._cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex();
_tramagps[18] = (byte) (int) (Double.parseDouble(_infopag._nudgpsradioborneomaximo.getText()) / 256.0);
_tramagps[19] = (byte) (int) (Double.parseDouble(_infopag._nudgpsradioborneomaximo.getText()) % 256.0);
// Each coordinate comes back as five bytes, stored at 20 to 24 and 25 to 29. Bytes 30 to 38 stay
// zero.
byte[] _latitud = mostCurrent._modprincipal._coordenadasgeograficastobytes(_ba,
        _infopag._mskgpslatteoricagrados.getText(),_infopag._mskgpslatteoricaminutos.getText(),
        _infopag._cmblatitudteorica._cmbbox.getSelectedItem());
byte[] _longitud = mostCurrent._modprincipal._coordenadasgeograficastobytes(_ba,
        _infopag._mskgpslonteoricagrados.getText(),_infopag._mskgpslonteoricaminutos.getText(),
        _infopag._cmblongitudteorica._cmbbox.getSelectedItem());
_tramagps[20] = _latitud[0];
_tramagps[21] = _latitud[1];
_tramagps[22] = _latitud[2];
_tramagps[23] = _latitud[3];
_tramagps[24] = _latitud[4];
_tramagps[25] = _longitud[0];
_tramagps[26] = _longitud[1];
_tramagps[27] = _longitud[2];
_tramagps[28] = _longitud[3];
_tramagps[29] = _longitud[4];
// Range in one byte.
_tramagps[39] = (byte) (int) Double.parseDouble(_infopag._nudritmoalcancemillas.getText());
// Candelas are copied in the byte order _uint32tobytes returns, unlike addresses, which take its
// bytes 2, 1, 0.
byte[] _candelas = mostCurrent._modprincipal._uint32tobytes(_ba,(int) Double.parseDouble(_infopag._nudritmoalcancecandelas.getText()));
_tramagps[40] = _candelas[0];
_tramagps[41] = _candelas[1];
_tramagps[42] = _candelas[2];
_tramagps[43] = _candelas[3];
_tramagps[44] = (byte) (int) (Double.parseDouble(_infopag._nudritmoseleccionado.getText()) / 256.0);
_tramagps[45] = (byte) (int) (Double.parseDouble(_infopag._nudritmoseleccionado.getText()) % 256.0);
// Peak hours in tenths: 2.5 becomes 25.
_tramagps[46] = (byte) (int) (Double.parseDouble(_infopag._nudritmohoraspico.getText()) * 10.0);
_tramagps[47] = (byte) (int) Double.parseDouble(_infopag._nudritmoslatitud.getText());
_tramagps[48] = 0;
_tramagps[49] = (byte) _infopag._cmblatitud._cmbbox.getSelectedIndex();
// Bytes 50 to 57 stay zero.
_tramagps[58] = (byte) _infopag._cmbpowertipopowerbank._cmbbox.getSelectedIndex();
// Decimal text goes through _correcciondecimal before _floattobytes, and the four bytes are copied
// as returned.
byte[] _potenciapowerbank = mostCurrent._modprincipal._floattobytes(_ba,
        mostCurrent._modprincipal._correcciondecimal(_ba,_infopag._lblpowerpotenciapowerbank.getText()));
_tramagps[59] = _potenciapowerbank[0];
_tramagps[60] = _potenciapowerbank[1];
_tramagps[61] = _potenciapowerbank[2];
_tramagps[62] = _potenciapowerbank[3];
byte[] _maxconsumoleds = mostCurrent._modprincipal._floattobytes(_ba,
        mostCurrent._modprincipal._correcciondecimal(_ba,_infopag._nudpowermaxconsumoleds.getText()));
_tramagps[63] = _maxconsumoleds[0];
_tramagps[64] = _maxconsumoleds[1];
_tramagps[65] = _maxconsumoleds[2];
_tramagps[66] = _maxconsumoleds[3];
mostCurrent._modprincipal._calcularcrc16(_ba,_tramagps,66,true);
_grupotramas.Add((Object)(_tramagps));
_trama_escritura_texto = "";
for (int _k = 0; _k <= 68; _k++) {
_trama_escritura_texto = _trama_escritura_texto+" "+BA.NumberToString(Bit.And(_tramagps[_k],255));
}
Common.LogImpl("128443053","Escritura: "+_trama_escritura_texto+" ",Colors.Green);
// Power alarms
byte[] _tramapower = new byte[34];
_tramapower[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
_tramapower[1] = (byte) Common.Asc(BA.ObjectToChar("3"));
_tramapower[2] = (byte) Common.Asc(BA.ObjectToChar("6"));
_tramapower[3] = (byte) Common.Asc(BA.ObjectToChar("0"));
// Power alarm frame: 34 bytes, 21 data bytes at 11 to 31, with bytes 25 to 31 left zero.
_tramapower[4] = (byte) 34;
_tramapower[5] = mostCurrent._main._comando_escritura;
_tramapower[6] = mostCurrent._main._subcomando_escritura_configuracion_basica;
_tramapower[7] = 0;
_tramapower[8] = 0;
_tramapower[9] = -49;
_tramapower[10] = (byte) 21;
byte[] _minconsumoleds = mostCurrent._modprincipal._floattobytes(_ba,
        mostCurrent._modprincipal._correcciondecimal(_ba,_infopag._nudpowerminconsumoleds.getText()));
_tramapower[11] = _minconsumoleds[0];
_tramapower[12] = _minconsumoleds[1];
_tramapower[13] = _minconsumoleds[2];
_tramapower[14] = _minconsumoleds[3];
byte[] _alarmatemperatura = mostCurrent._modprincipal._floattobytes(_ba,
        mostCurrent._modprincipal._correcciondecimal(_ba,_infopag._nudpoweralarmatemperatura.getText()));
_tramapower[15] = _alarmatemperatura[0];
_tramapower[16] = _alarmatemperatura[1];
_tramapower[17] = _alarmatemperatura[2];
_tramapower[18] = _alarmatemperatura[3];
// Attenuation values as single bytes, so above 255 they wrap.
_tramapower[19] = (byte) (int) Double.parseDouble(_infopag._nudpoweraltemp_atenuacion.getText());
_tramapower[20] = (byte) (int) Double.parseDouble(_infopag._nudpoweralbat_atenuacion.getText());
// Four flags at bytes 21 to 24, 1 when checked.
_tramapower[21] = (byte) (int) BA.ObjectToNumber(mostCurrent._modprincipal._iiff(_ba,_infopag._chkpoweralbat_bt.getChecked(),1,0));
_tramapower[22] = (byte) (int) BA.ObjectToNumber(mostCurrent._modprincipal._iiff(_ba,_infopag._chkpoweralbat_gps.getChecked(),1,0));
_tramapower[23] = (byte) (int) BA.ObjectToNumber(mostCurrent._modprincipal._iiff(_ba,_infopag._chkpoweralbat_display.getChecked(),1,0));
_tramapower[24] = (byte) (int) BA.ObjectToNumber(mostCurrent._modprincipal._iiff(_ba,_infopag._chkpoweralbat_comunicaciones.getChecked(),1,0));
mostCurrent._modprincipal._calcularcrc16(_ba,_tramapower,31,true);
_grupotramas.Add((Object)(_tramapower));
_trama_escritura_texto = "";
for (int _k = 0; _k <= 33; _k++) {
_trama_escritura_texto = _trama_escritura_texto+" "+BA.NumberToString(Bit.And(_tramapower[_k],255));
}
Common.LogImpl("128443121","Escritura: "+_trama_escritura_texto+" ",Colors.Green);
// Device name
byte[] _tramanombre = new byte[38];
_tramanombre[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
_tramanombre[1] = (byte) Common.Asc(BA.ObjectToChar("3"));
_tramanombre[2] = (byte) Common.Asc(BA.ObjectToChar("6"));
_tramanombre[3] = (byte) Common.Asc(BA.ObjectToChar("0"));
// Name frame: 38 bytes, 25 data bytes at 11 to 35, with the non-final subcommand.
_tramanombre[4] = (byte) 38;
_tramanombre[5] = mostCurrent._main._comando_escritura;
_tramanombre[6] = mostCurrent._main._subcomando_escritura_conf_basica_no_final;
_tramanombre[7] = 0;
_tramanombre[8] = 0;
_tramanombre[9] = -26;
_tramanombre[10] = (byte) 25;
byte[] _nombre_bytes = _adaptador2.StringToBytes(_infopag._txtinfonombre.getText(),"ASCII");
int _posnombre = 10;
// The name is cut to 15 ASCII bytes at 11 to 25 and zero padded.
for (int _i = 0; _i <= 14; _i++) {
_posnombre++;
if (_i < _nombre_bytes.length) {
_tramanombre[_posnombre] = _nombre_bytes[_i];
} else {
_tramanombre[_posnombre] = 0;
}
}
// Moves to byte 35, the last data byte, so bytes 26 to 35 are zero.
_posnombre += 10;
_tramanombre[_posnombre] = 0;
mostCurrent._modprincipal._calcularcrc16(_ba,_tramanombre,35,true);
_grupotramas.Add((Object)(_tramanombre));
_trama_escritura_texto = "";
for (int _k = 0; _k <= 37; _k++) {
_trama_escritura_texto = _trama_escritura_texto+" "+BA.NumberToString(Bit.And(_tramanombre[_k],255));
}
Common.LogImpl("128443177","Escritura: "+_trama_escritura_texto+" ",Colors.Green);
// The AIS frame is added only when its checkbox is both enabled and visible. Either way the list
// is returned complete after the name frame.
if (_infopag._chkcomaisenable.getEnabled() && _infopag._chkcomaisenable.getVisible()) {
byte[] _tramaais = new byte[14];
_tramaais[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
_tramaais[1] = (byte) Common.Asc(BA.ObjectToChar("3"));
_tramaais[2] = (byte) Common.Asc(BA.ObjectToChar("6"));
_tramaais[3] = (byte) Common.Asc(BA.ObjectToChar("0"));
_tramaais[4] = (byte) 14;
_tramaais[5] = mostCurrent._main._comando_escritura;
_tramaais[6] = mostCurrent._main._subcomando_escritura_configuracion_basica;
// Address comes from main._posicion_memoria_ais_enable_msg21, the same block the AIS peripheral
// read asks for.
byte[] _msblsb_ais = mostCurrent._modprincipal._uint32tobytes(_ba,mostCurrent._main._posicion_memoria_ais_enable_msg21);
_tramaais[7] = _msblsb_ais[2];
_tramaais[8] = _msblsb_ais[1];
_tramaais[9] = _msblsb_ais[0];
// One data byte: 1 when the box is checked.
_tramaais[10] = (byte) 1;
_tramaais[11] = (byte) (int) BA.ObjectToNumber(mostCurrent._modprincipal._iiff(_ba,_infopag._chkcomaisenable.getChecked(),1,0));
mostCurrent._modprincipal._calcularcrc16(_ba,_tramaais,11,true);
_grupotramas.Add((Object)(_tramaais));
_trama_escritura_texto = "";
for (int _k = 0; _k <= 13; _k++) {
_trama_escritura_texto = _trama_escritura_texto+" "+BA.NumberToString(Bit.And(_tramaais[_k],255));
}
Common.LogImpl("128443224","Escritura: "+_trama_escritura_texto+" ",Colors.Green);
return _grupotramas;
}
return _grupotramas;
}
catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("128443243",BA.ObjectToString(Common.LastException(_ba)),0);
// A List wrapping null, not an empty list, marks failure.
return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
}
}
/**
 * Builds write frames for the six personal rhythm rows of the IDP_Info_MF05 page. Each row is
 * encoded inline like _montardatosfilaritmos, but here the row is also checked. A row is framed
 * only if its name is not empty, its period is not 0, its duty is neither 0 nor above 100, and no
 * time above 20 s is met. Failing rows are left out and their numbers are appended to the page's
 * _mvarritmoseditadosmal, such as "2 5 ".
 */
public static List  _montargrupotramas_escrituradispositivo_ritmospersonales(BA _ba) throws Exception{
try {
List _grupotramas = new List();
_grupotramas.Initialize();
b4xinfopage_mf05 _infopag = new b4xinfopage_mf05();
_infopag = (b4xinfopage_mf05)(mostCurrent._b4xpages._getpage(_ba,"IDP_Info_MF05"));
int _posicionmemoria = _direccion_eeprom_ritmos_mf05;
// Cleared so the page shows only the rows rejected in this run.
_infopag._mvarritmoseditadosmal = "";
for (int _fila = 1; _fila <= 6; _fila++) {
byte[] _bytedatosritmos = new byte[_cte_ritmos_len];
Map _mapritmos = new Map();
_mapritmos = _infopag._b4xtritmos._getrow(_fila);
// Row address is 512 plus 72 per earlier row, so row 3 is written at 656.
int _direccion = (_fila - 1) * _cte_ritmos_len + _posicionmemoria;
_bytedatosritmos[0] = (byte) (int) (_fila / 256.0);
_bytedatosritmos[1] = (byte) (_fila % 256);
String _nombre = BA.ObjectToString(_mapritmos.Get((Object)(_infopag._col_nombre)));
// A row is only sent when its values are valid
boolean _success = !_nombre.equals("");
// Cut to 15 characters so the 16-byte name field keeps a trailing zero.
_nombre = _nombre.substring(0, (int) (Common.Min(_nombre.length(), _longitud_max_nombre_destello - 1)));
byte[] _l_bytesnombre = _nombre.getBytes("UTF-8");
int _j;
if (_nombre.equals("") == false) {
_j = 1;
for (int _i = 0; _i <= _longitud_max_nombre_destello - 1; _i++) {
_j++;
if (_i < _nombre.length()) {
_bytedatosritmos[_j] = _l_bytesnombre[_i];
} else {
_bytedatosritmos[_j] = 0;
}
}
} else {
_j = 1 + _longitud_max_nombre_destello;
}
// A period of 0 rejects the row, but encoding still runs to the end.
if (0 == BA.ObjectToNumber(_mapritmos.Get((Object)(_infopag._col_periodo)))) {
_success = false;
}
_bytedatosritmos[_j + 1] = (byte) (int) (Common.Round(BA.ObjectToNumber(_mapritmos.Get((Object)(_infopag._col_periodo))) * 20.0) / 256.0);
_bytedatosritmos[_j + 2] = (byte) (int) (Common.Round(BA.ObjectToNumber(_mapritmos.Get((Object)(_infopag._col_periodo))) * 20.0) % 256L);
// Duty is sent as a whole byte; 0 or above 100 rejects the row.
_bytedatosritmos[_j + 3] = (byte) (int) (BA.ObjectToNumber(_mapritmos.Get((Object)(_infopag._col_duty))));
if (100 < BA.ObjectToNumber(_mapritmos.Get((Object)(_infopag._col_duty))) || 0 == BA.ObjectToNumber(_mapritmos.Get((Object)(_infopag._col_duty)))) {
_success = false;
}
if (BA.ObjectToNumber(_mapritmos.Get((Object)(_infopag._col_tdest))) > 1000) {
_bytedatosritmos[_j + 4] = (byte) (255);
_j += 5;
_bytedatosritmos[_j] = (byte) (255);
} else {
_bytedatosritmos[_j + 4] = (byte) (int) (Common.Round(BA.ObjectToNumber(_mapritmos.Get((Object)(_infopag._col_tdest))) * 20.0) / 256.0);
_j += 5;
_bytedatosritmos[_j] = (byte) (int) (Common.Round(BA.ObjectToNumber(_mapritmos.Get((Object)(_infopag._col_tdest))) * 20.0) % 256L);
}
_j++;
int _pos = _j;
int _numvalores = 0;
for (int _ido = 6; _ido <= 29; _ido += 2) {
if (!Common.IsNumber(BA.ObjectToString(_mapritmos.GetValueAt(_ido)))) {
continue;
}
float _tiempofl = (float) (BA.ObjectToNumber(_mapritmos.GetValueAt(_ido)));
// Unlike _montardatosfilaritmos, a time above 20 s rejects the whole row instead of shortening it.
if (_tiempofl > 20) {
_success = false;
break;
}
float _tiempofo = 0;
if (Common.IsNumber(BA.ObjectToString(_mapritmos.GetValueAt(_ido + 1)))) {
_tiempofo = (float) (BA.ObjectToNumber(_mapritmos.GetValueAt(_ido + 1)));
if (_tiempofo > 20) {
_success = false;
break;
}
// A 0/0 pair only ends the list, and the row stays valid.
if (_tiempofl == 0 && _tiempofo == 0) {
break;
}
}
_bytedatosritmos[_pos + 1] = (byte) (int) (Common.Round(_tiempofl * 20.0F) / 256.0);
_bytedatosritmos[_pos + 2] = (byte) (int) (Common.Round(_tiempofl * 20.0F) % 256L);
_bytedatosritmos[_pos + 3] = (byte) (int) (Common.Round(_tiempofo * 20.0F) / 256.0);
_pos += 4;
_bytedatosritmos[_pos] = (byte) (int) (Common.Round(_tiempofo * 20.0F) % 256L);
_numvalores += 2;
}
// Value count goes in byte 23, two per pair written.
_bytedatosritmos[_j] = (byte) _numvalores;
if (_success) {
_grupotramas.Add((Object)(_montartrama_escrituradispositivo_general(_ba,mostCurrent._main._comando_escritura,mostCurrent._main._subcomando_escritura_ritmos_personales,_bytedatosritmos,_direccion)));
} else {
// Rejected rows are only recorded, so the list may hold fewer than six frames, or none.
_infopag._mvarritmoseditadosmal = _infopag._mvarritmoseditadosmal+BA.NumberToString(_fila)+" ";
}
}
return _grupotramas;
}
catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("128770468",BA.ObjectToString(Common.LastException(_ba)),0);
Common.LogImpl("128770469","Error recopilando datos de ritmos.",Colors.Red);
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._starter._loc._localize("Error recopilando datos de ritmos.")),BA.ObjectToCharSequence(mostCurrent._starter._loc._localize("Error")),_ba.processBA != null ? _ba.processBA : _ba);
return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
}
}
/**
 * Builds one write frame per personal rhythm row of the IDP_Info page through
 * _montardatosfilaritmos: six frames in row order. Row n goes to 384 + (n - 1) * 72, so row 6
 * lands at 744. _mvarritmoseditadosmal is cleared, and no row is left out here. A row that fails
 * to encode gives a 13-byte frame with no data.
 */
public static List  _montargrupotramas_escrituradispositivo_ritmospersonales_b360(BA _ba) throws Exception{
try {
List _grupotramas = new List();
_grupotramas.Initialize();
b4xinfopage _infopag = new b4xinfopage();
_infopag = (b4xinfopage)(mostCurrent._b4xpages._getpage(_ba,"IDP_Info"));
_infopag._mvarritmoseditadosmal = "";
for (int _fila = 1; _fila <= 6; _fila++) {
byte[] _bytedatosritmos = new byte[_cte_ritmos_len];
Map _mapritmos = new Map();
_mapritmos = _infopag._b4xtritmos._getrow(_fila);
// Row 1 is at 384, and each further row is 72 bytes on.
int _posicionmemoria = _direccion_eeprom_ritmos_b360 + (_fila - 1) * _cte_ritmos_len;
// Every row is framed whatever its values.
byte[] _montardatosfilaritmos_bytes = _montardatosfilaritmos(_ba,_fila,_mapritmos,_infopag._col_nombre,_infopag._col_periodo,_infopag._col_duty,_infopag._col_tdest,true);
_grupotramas.Add((Object)(_montartrama_escrituradispositivo_general(_ba,mostCurrent._main._comando_escritura,mostCurrent._main._subcomando_escritura_ritmos_personales,_montardatosfilaritmos_bytes,_posicionmemoria)));
}
return _grupotramas;
}
catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("128835880",BA.ObjectToString(Common.LastException(_ba)),0);
Common.LogImpl("128835881","Error recopilando datos de ritmos.",Colors.Red);
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._starter._loc._localize("Error recopilando datos de ritmos.")),BA.ObjectToCharSequence(mostCurrent._starter._loc._localize("Error")),_ba.processBA == null ? _ba : _ba.processBA);
return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
}
}
/**
 * Same as the B360 builder, but it reads the IDP_Info_MF05 page and uses base 512, so row 2 goes
 * to 584.
 */
public static List  _montargrupotramas_escrituradispositivo_ritmospersonales_mf07(BA _ba) throws Exception{
try {
List _grupotramas = new List();
_grupotramas.Initialize();
b4xinfopage_mf05 _infopag = new b4xinfopage_mf05();
_infopag = (b4xinfopage_mf05)(mostCurrent._b4xpages._getpage(_ba,"IDP_Info_MF05"));
_infopag._mvarritmoseditadosmal = "";
for (int _fila = 1; _fila <= 6; _fila++) {
byte[] _bytedatosritmos = new byte[_cte_ritmos_len];
Map _mapritmos = new Map();
_mapritmos = _infopag._b4xtritmos._getrow(_fila);
int _posicionmemoria = _direccion_eeprom_ritmos_mf05 + (_fila - 1) * _cte_ritmos_len;
byte[] _montardatosfilaritmos_bytes = _montardatosfilaritmos(_ba,_fila,_mapritmos,_infopag._col_nombre,_infopag._col_periodo,_infopag._col_duty,_infopag._col_tdest,true);
_grupotramas.Add((Object)(_montartrama_escrituradispositivo_general(_ba,mostCurrent._main._comando_escritura,mostCurrent._main._subcomando_escritura_ritmos_personales,_montardatosfilaritmos_bytes,_posicionmemoria)));
}
return _grupotramas;
}
catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("128966952",BA.ObjectToString(Common.LastException(_ba)),0);
Common.LogImpl("128966953","Error recopilando datos de ritmos.",Colors.Red);
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._starter._loc._localize("Error recopilando datos de ritmos.")),BA.ObjectToCharSequence(mostCurrent._starter._loc._localize("Error")),_ba.processBA == null ? _ba : _ba.processBA);
return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
}
}
/**
 * Same as the B360 builder, but it reads the IDP_Info_MF20 page; rows still use the base
 * _direccion_eeprom_ritmos_b360.
 */
public static List  _montargrupotramas_escrituradispositivo_ritmospersonales_mf20(BA _ba) throws Exception{
try {
List _grupotramas = new List();
_grupotramas.Initialize();
b4xinfopage_mf20 _infopag = new b4xinfopage_mf20();
_infopag = (b4xinfopage_mf20)(mostCurrent._b4xpages._getpage(_ba,"IDP_Info_MF20"));
_infopag._mvarritmoseditadosmal = "";
for (int _fila = 1; _fila <= 6; _fila++) {
byte[] _bytedatosritmos = new byte[_cte_ritmos_len];
Map _mapritmos = new Map();
_mapritmos = _infopag._b4xtritmos._getrow(_fila);
int _posicionmemoria = _direccion_eeprom_ritmos_b360 + (_fila - 1) * _cte_ritmos_len;
byte[] _montardatosfilaritmos_bytes = _montardatosfilaritmos(_ba,_fila,_mapritmos,_infopag._col_nombre,_infopag._col_periodo,_infopag._col_duty,_infopag._col_tdest,true);
_grupotramas.Add((Object)(_montartrama_escrituradispositivo_general(_ba,mostCurrent._main._comando_escritura,mostCurrent._main._subcomando_escritura_ritmos_personales,_montardatosfilaritmos_bytes,_posicionmemoria)));
}
return _grupotramas;
}
catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("128901416",BA.ObjectToString(Common.LastException(_ba)),0);
Common.LogImpl("128901417","Error recopilando datos de ritmos.",Colors.Red);
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._starter._loc._localize("Error recopilando datos de ritmos.")),BA.ObjectToCharSequence(mostCurrent._starter._loc._localize("Error")),_ba.processBA == null ? _ba : _ba.processBA);
return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
}
}
/**
 * Builds the read-request list for _subcomando, starting with WHO except for personal rhythms.
 * Configuration reads status and memory blocks, with extras by model. Rhythms request rows 7 to
 * 256; personal rhythms request rows 1 to 6. Test parameters add status and the model's
 * last-configuration date. Each request asks for at most 255 bytes, the range of byte 10.
 */
public static List  _montargrupotramas_lecturadispositivo(BA _ba,byte _subcomando) throws Exception{
try {
List _grupotramas = new List();
_grupotramas.Initialize();
_grupotramas.Add((Object)(mostCurrent._modprincipal._montartramawho(_ba)));
if (_subcomando==mostCurrent._main._subcomando_lectura_configuracion) {
if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_360) {
// Battery type, one byte, only for B360, placed before the status requests.
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_configuracion,_direccion_memoria_permanente_tipo_bateria,1)));
}
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_estado_parte_1,0,0)));
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_estado_parte_2,0,0)));
// Two 128-byte configuration blocks from addresses 0 and 113; they cover 0 to 240 and overlap by
// 15 bytes.
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_configuracion,0,128)));
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_configuracion,113,128)));
// 25 bytes at 221; byte 6 of this request carries the read command value.
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._comando_lectura,221,25)));
// Flasher name and part number
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_configuracion,_direccion_eeprom_ns_destellador,30)));
// Flasher serial number
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_configuracion,_direccion_memoria_permanente_ns_destellador,5)));
// MF20 adds status part 3 and four memory blocks of 84, 35, 36 and 30 bytes.
if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf20) {
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_estado_parte_3,0,0)));
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._comando_lectura,_direccion_memoria_hw_mf20,84)));
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._comando_lectura,mostCurrent._main._direccion_memoria_cfg_fecha_ultima_conf_mf20,35)));
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_configuracion,mostCurrent._main._direccion_memoria_pro_sectores,36)));
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_configuracion,mostCurrent._main._direccion_memoria_sectores_alcance_blanco_noche,30)));
}
// MF20 and B360 each end with their bluetooth block of 11 and 14 bytes; other models reach the
// final return without one.
if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf20) {
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_configuracion,mostCurrent._main._direccion_memoria_bluetooth_power_mf20,11)));
return _grupotramas;
}
if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_360) {
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_configuracion,mostCurrent._main._direccion_memoria_bluetooth_power_b360,14)));
return _grupotramas;
}
} else if (_subcomando==mostCurrent._main._subcomando_lectura_ritmos) {
// Gives 250 requests plus WHO. Each asks for one row of main._cte_ritmos_len bytes at
// main._posicion_memoria_ritmos + (row - 1) * that length.
for (int _fila = 7; _fila <= 256; _fila++) {
int _posicionmemoria = mostCurrent._main._posicion_memoria_ritmos+(_fila-1)*mostCurrent._main._cte_ritmos_len;
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_ritmos,_posicionmemoria,mostCurrent._main._cte_ritmos_len)));
}
} else if (_subcomando==mostCurrent._main._subcomando_lectura_ritmos_personales) {
// Removes WHO so the list holds just the six row requests.
_grupotramas.Clear();
for (int _fila = 1; _fila <= 6; _fila++) {
int _posicionmemoria = mostCurrent._main._posicion_memoria_ritmos+(_fila-1)*mostCurrent._main._cte_ritmos_len;
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_ritmos_personales,_posicionmemoria,mostCurrent._main._cte_ritmos_len)));
}
} else if (_subcomando==mostCurrent._main._subcomando_lectura_version_tabla_ritmos) {
// Version request for main._cte_ritmos_len bytes at the version address, after WHO.
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_version_tabla_ritmos,mostCurrent._main._posicion_memoria_ritmos_version,mostCurrent._main._cte_ritmos_len)));
return _grupotramas;
} else if (_subcomando==mostCurrent._main._subcomando_lectura_param_test) {
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_param_test,0,0)));
// Test parameters, then extras, plus MF20 status part 3.
byte[] _bytes = _montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_estado_extras,0,0);
_grupotramas.Add((Object)(_bytes));
if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf20) {
_bytes = _montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_estado_parte_3,0,0);
_grupotramas.Add((Object)(_bytes));
}
if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf20) {
// For MF20 and B360 the date is 3 bytes at the model's own address, and the method returns there.
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_configuracion,mostCurrent._main._direccion_memoria_cfg_fecha_ultima_conf_mf20,3)));
return _grupotramas;
}
if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_360) {
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_configuracion,mostCurrent._main._direccion_memoria_cfg_fecha_ultima_conf_b360,3)));
return _grupotramas;
}
// The last-configuration date address depends on the model. The MF05 and any other type use the
// MF07 address.
if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf08) {
_bytes = _montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_configuracion,mostCurrent._main._direccion_memoria_cfg_fecha_ultima_conf_mf08,3);
} else if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf09) {
_bytes = _montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_configuracion,mostCurrent._main._direccion_memoria_cfg_fecha_ultima_conf_mf09,3);
} else {
_bytes = _montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_configuracion,mostCurrent._main._direccion_memoria_cfg_fecha_ultima_conf_mf07,3);
}
_grupotramas.Add((Object)(_bytes));
return _grupotramas;
} else if (_subcomando!=mostCurrent._main._subcomando_lectura_estado_extras) {
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,_subcomando,0,0)));
return _grupotramas;
} else {
// Extras request, plus status part 3 for MF20.
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_estado_extras,0,0)));
if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf20) {
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_estado_parte_3,0,0)));
}
}
return _grupotramas;
}
catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("128508355",BA.ObjectToString(Common.LastException(_ba)),0);
return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
}
}
/**
 * Returns the read request for the active peripheral: six bytes at the AIS message 21 enable
 * address for AIS, or one byte of the Iridium monitoring setting for Iridium. Any other value
 * returns a List wrapping null rather than an empty list.
 */
public static List  _montargrupotramas_lecturadispositivo_periferico(BA _ba,int _perifericoactivo) throws Exception{
try {
List _grupotramas = new List();
_grupotramas.Initialize();
if (_perifericoactivo==_cte_telemando_ais) {
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_configuracion,mostCurrent._main._posicion_memoria_ais_enable_msg21,6)));
return _grupotramas;
}
if (_perifericoactivo==_cte_telemando_iridium) {
_grupotramas.Add((Object)(_montartrama_solicitudgeneral(_ba,mostCurrent._main._comando_lectura,mostCurrent._main._subcomando_lectura_configuracion,mostCurrent._main._direccion_memoria_iridium_monitoreo_telemando,1)));
return _grupotramas;
}
return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
}
catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("128573719",BA.ObjectToString(Common.LastException(_ba)),0);
return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
}
}
/**
 * Builds a write frame: 4-byte header chosen by device type, total length, command, subcommand,
 * three address bytes, data length, then the data from byte 11. A 72-byte rhythm row gives an
 * 85-byte frame with 72 in byte 10 and a CRC count of 82. Lengths are single bytes, so data beyond
 * 242 bytes would not fit byte 4. On failure it shows a localized message and returns null.
 */
public static byte[]  _montartrama_escrituradispositivo_general(BA _ba,int _comando,int _subcomando,byte[] _data,int _posicionmemoria) throws Exception{
try {
// 13 bytes of header and CRC, plus the data
int _lentrama = 13;
// Null data is allowed and gives a header-only frame of 13 bytes.
if (_data != null) {
_lentrama = 13 + _data.length;
}
byte[] _ret = new byte[_lentrama];
// The header is @360 for B360 and @MF2 for MF20. Otherwise it is @MF7, with the last character
// changed to 8 or 9 for MF08 and MF09, so MF05 and unknown types get @MF7.
if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_360) {
_ret[0] = (byte) (Common.Asc(BA.ObjectToChar("@")));
_ret[1] = (byte) (Common.Asc(BA.ObjectToChar("3")));
_ret[2] = (byte) (Common.Asc(BA.ObjectToChar("6")));
_ret[3] = (byte) (Common.Asc(BA.ObjectToChar("0")));
} else if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf20) {
_ret[0] = (byte) (Common.Asc(BA.ObjectToChar("@")));
_ret[1] = (byte) (Common.Asc(BA.ObjectToChar("M")));
_ret[2] = (byte) (Common.Asc(BA.ObjectToChar("F")));
_ret[3] = (byte) (Common.Asc(BA.ObjectToChar("2")));
} else {
_ret[0] = (byte) (Common.Asc(BA.ObjectToChar("@")));
_ret[1] = (byte) (Common.Asc(BA.ObjectToChar("M")));
_ret[2] = (byte) (Common.Asc(BA.ObjectToChar("F")));
_ret[3] = (byte) (Common.Asc(BA.ObjectToChar("7")));
if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf08) {
_ret[3] = (byte) (Common.Asc(BA.ObjectToChar("8")));
} else if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf09) {
_ret[3] = (byte) (Common.Asc(BA.ObjectToChar("9")));
}
}
// Total frame length, header and trailing bytes included.
_ret[4] = (byte) (_lentrama);
_ret[5] = (byte) (_comando);
_ret[6] = (byte) (_subcomando);
byte[] _msblsb_posmem = mostCurrent._modprincipal._uint32tobytes(_ba,_posicionmemoria);
// Memory address, most significant byte first
_ret[7] = _msblsb_posmem[2];
_ret[8] = _msblsb_posmem[1];
_ret[9] = _msblsb_posmem[0];
// Data length, lentrama - 13, which is 0 for null data.
_ret[10] = (byte) (_lentrama - 13);
if (_data != null) {
for (int _i = 0; _i <= _data.length - 1; _i++) {
_ret[11 + _i] = _data[_i];
}
}
// Passes length minus 3, the index of the last data byte; the two bytes after it are not set in
// this method.
mostCurrent._modprincipal._calcularcrc16(_ba,_ret,_lentrama - 3,true);
return _ret;
}
catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("128704831",BA.ObjectToString(Common.LastException(_ba)),0);
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._starter._loc._localize("Error recopilando datos de la versión de la tabla de ritmos.")),BA.ObjectToCharSequence(mostCurrent._starter._loc._localize("Error")),_ba.processBA != null ? _ba.processBA : _ba);
return (byte[]) Common.Null;
}
}
/**
 * Builds a fixed 13-byte read request with the same header and address layout as a write frame.
 * Byte 10 holds the number of bytes asked for, cast to one byte, so 128 stays 128 and 256 becomes
 * 0, and no data follows. Returns null after logging if anything throws.
 */
public static byte[]  _montartrama_solicitudgeneral(BA _ba,byte _comando,int _subcomando,int _posicionmemoria,int _longitud) throws Exception{
try {
byte[] _ret = new byte[13];
if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_360) {
_ret[0] = (byte) (Common.Asc(BA.ObjectToChar("@")));
_ret[1] = (byte) (Common.Asc(BA.ObjectToChar("3")));
_ret[2] = (byte) (Common.Asc(BA.ObjectToChar("6")));
_ret[3] = (byte) (Common.Asc(BA.ObjectToChar("0")));
} else if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf20) {
_ret[0] = (byte) (Common.Asc(BA.ObjectToChar("@")));
_ret[1] = (byte) (Common.Asc(BA.ObjectToChar("M")));
_ret[2] = (byte) (Common.Asc(BA.ObjectToChar("F")));
_ret[3] = (byte) (Common.Asc(BA.ObjectToChar("2")));
} else {
_ret[0] = (byte) (Common.Asc(BA.ObjectToChar("@")));
_ret[1] = (byte) (Common.Asc(BA.ObjectToChar("M")));
_ret[2] = (byte) (Common.Asc(BA.ObjectToChar("F")));
_ret[3] = (byte) (Common.Asc(BA.ObjectToChar("7")));
if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf08) {
_ret[3] = (byte) (Common.Asc(BA.ObjectToChar("8")));
} else if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf09) {
_ret[3] = (byte) (Common.Asc(BA.ObjectToChar("9")));
}
}
// Total length is always 13, since requests carry no data.
_ret[4] = 13;
_ret[5] = _comando;
_ret[6] = (byte) (_subcomando);
byte[] _msblsb_posmem = mostCurrent._modprincipal._uint32tobytes(_ba,_posicionmemoria);
// Memory address, most significant byte first
_ret[7] = _msblsb_posmem[2];
_ret[8] = _msblsb_posmem[1];
_ret[9] = _msblsb_posmem[0];
// Requested byte count; the status requests pass 0 along with address 0.
_ret[10] = (byte) (_longitud);
// CRC count 10 = 13 - 3, as in the write frame.
mostCurrent._modprincipal._calcularcrc16(_ba,_ret,10,true);
return _ret;
}
catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("128639277",BA.ObjectToString(Common.LastException(_ba)),0);
return (byte[]) Common.Null;
}
}
/**
 * Sets every constant of the module. Until it runs all sizes and addresses are 0, so
 * _cte_ritmos_len would give zero-length rhythm blocks.
 */
public static String _process_globals() throws Exception{
// Port indices 0 to 8, in the combo order the write builder compares against.
_cte_telemando_ninguno = 0;
_cte_telemando_ais = 1;
_cte_telemando_gsm = 2;
_cte_telemando_iridium = 3;
_cte_telemando_radio = 4;
_cte_telemando_g4 = 5;
_cte_telemando_g4_iot = 6;
_cte_telemando_modbus = 7;
_cte_telemando_ir = 8;
// 72 = 2 row bytes + 16 name + 2 period + 1 duty + 2 flash time + 1 count + 12 pairs of 4 bytes.
_cte_ritmos_len = 72;
_direccion_eeprom_ritmos_b360 = 384;
_direccion_eeprom_ritmos_mf05 = 512;
// Name field size; names are cut to 15 characters so one zero byte always remains.
_longitud_max_nombre_destello = 16;
_longitud_max_part_number = 20;
_direccion_memoria_iridium_hardware = 19341;
_direccion_eeprom_ns_destellador = 255;
_direccion_memoria_hw_mf20 = 20309;
_direccion_memoria_hw_mf20_salidas = 20353;
_direccion_memoria_permanente_ns_destellador = 65510;
_direccion_memoria_permanente_tipo_bateria = 65532;
_direccion_memoria_mf20_periferico_ir = 19361;
_direccion_memoria_mf20_periferico_iridium = 19342;
_direccion_memoria_mf20_periferico_lan = 19344;
_direccion_memoria_mf20_periferico_ais_num_estacion = 19332;
_direccion_memoria_b360_periferico_iridium = 19342;
_direccion_memoria_b360_periferico_radio = 19372;
_direccion_memoria_b360_periferico_modbus = 20293;
_mvarritmospersonaleseditados = false;
_mvarritmoslecturabaliza = "";
_mvarritmoscontador = 0;
return "";
}
}
