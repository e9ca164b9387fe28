package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.util.Arrays;

/**
 * Info page for the MF20. Each _rellenar_ method takes a received frame as a List and copies its
 * elements into the page controls. Errors are logged, and controls written before the failure keep
 * their new values.
 */
public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfoalcancemn = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfobateriaah = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfoalcancecd = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnforzarencendido = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnforzarapagado = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btntestluminoso = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnfotocelula = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txttesttensionbateria = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txttestcorrientepanelsolar = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbltestcorrientepanelsolar = null;
public b4xcombobox _cmbcompotenciabluetooth = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblcompotenciabluetooth = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtcombluetoothpass = null;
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
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmf20in1_nombre = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudmf20in1_temp = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudmf20in1_remanencia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmf20in2_nombre = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudmf20in2_temp = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudmf20in2_remanencia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmf20out1_nombre = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudmf20out1_temp = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmf20out2_nombre = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudmf20out2_temp = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtgpsinfopos = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcomglobalinferior2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtledpowernocturno = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtledpowerdiurno = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancemillas = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancecandelas = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancemillas_diurno = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancecandelas_diurno = null;
public boolean _mvarritmoverificado_nocturno = false;
public boolean _mvarestamosenprocesocalculoderitmos = false;
public b4a.example3.customlistview _cvlistinfo = null;
public String _mvartensionbateriamf20 = "";
public anywheresoftware.b4a.objects.B4XViewWrapper _nudoffsetlat = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudoffsetlon = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmainvbat = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlwaiting = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblwaitingtexto = null;
public int _cte_posini_datos_tramas = 0;
/**
 * Runs the rhythm calculation and shows the resulting ranges. If the data check fails it returns
 * before touching any control.
 */
public String  _proceso_ajuste_enritmos() throws Exception{
try {
if (!_revisionpreviadedatos_calculoritmos()) { 
if (true) return "";};
_pnlwaiting.setVisible(true);
_lblwaitingtexto.setText(BA.ObjectToCharSequence(starter._loc._localize("Realizando cálculos.")));
// The two power fields are cleared before calculating, so a run that does not refill them leaves
// them blank.
_txtledpowerdiurno.setText(BA.ObjectToCharSequence(""));
_txtledpowernocturno.setText(BA.ObjectToCharSequence(""));
_inicializarinfopower();
_mvarritmoverificado_nocturno = false;
// This flag is true only while _calculo_ritmos_mf20 runs. If that call throws, the catch is
// reached before it is reset.
_mvarestamosenprocesocalculoderitmos = true;
_calculo_ritmos_mf20(false);
_mvarestamosenprocesocalculoderitmos = false;
// Alcance en millas nauticas a partir de las candelas, redondeado a un decimal
_nudritmoalcancemillas.setText(BA.ObjectToCharSequence(_candelastomillasnauticas((int)(Double.parseDouble(_nudritmoalcancecandelas.getText())))));
// Rounds to at most one decimal with no grouping, so the text can be parsed again. For example,
// 3.456 becomes "3.5" and 12.0 becomes "12".
_nudritmoalcancemillas.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_nudritmoalcancemillas.getText()),(int) (1),(int) (0),(int) (0),false)));
_nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_nudritmoalcancecandelas.getText()),(int) (1),(int) (0),(int) (0),false)));
// The daytime range follows the same truncate, convert and round steps as the night range.
_nudritmoalcancemillas_diurno.setText(BA.ObjectToCharSequence(_candelastomillasnauticasdiurnos((int)(Double.parseDouble(_nudritmoalcancecandelas_diurno.getText())))));
_nudritmoalcancemillas_diurno.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_nudritmoalcancemillas_diurno.getText()),(int) (1),(int) (0),(int) (0),false)));
_nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_nudritmoalcancecandelas_diurno.getText()),(int) (1),(int) (0),(int) (0),false)));
// The summary labels are filled after rounding, so they match the edited fields.
_txtinfoalcancecd.setText(BA.ObjectToCharSequence(_nudritmoalcancecandelas.getText()+" Cd"));
_txtinfoalcancemn.setText(BA.ObjectToCharSequence(_nudritmoalcancemillas.getText()+" MN"));
_pnlwaiting.setVisible(false);
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("124969269",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _rellenar_controles_comunicacion_bluetooth_version_alfanumerica_mf20(anywheresoftware.b4a.objects.collections.List _lista) throws Exception{
int _latitud = 0;
int _longitud = 0;
try { 
// Devices other than the MF20 leave every control unchanged.
if (main._mvartipodispositivo==main._dispositivo_mf20) { 
// Solo los firmwares con Bluetooth alfanumerico traen potencia y clave
if (Common.IsNumber(main._mvarversionfw_who) && Double.parseDouble(main._mvarversionfw_who)>=main._cte_firmware_mf20_bt_alfanum) { 
// The lower panel starts 5 dip below the power label, so the power and password controls stay in
// view.
_pnlcomglobalinferior2.setTop((int) (_lblcompotenciabluetooth.getTop()+_lblcompotenciabluetooth.getHeight()+Common.DipToCurrent((int) (5))));
// A device value of 4 or less maps to index 4 minus the value, and anything above 4 maps to 0. For
// example, 1 gives index 3 and 7 gives index 0.
_cmbcompotenciabluetooth._cmbbox.setSelectedIndex((int)(BA.ObjectToNumber(modprincipal._iiff(ba,BA.ObjectToNumber(_lista.Get((int) (0)))<=4.0,4.0-BA.ObjectToNumber(_lista.Get((int) (0))),0))));
// Elements 1 to 6 hold the password.
_txtcombluetoothpass.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_lista,(int) (1),(int) (6))));
 }else {
// Older firmware puts the lower panel at the power label's own top.
_pnlcomglobalinferior2.setTop(_lblcompotenciabluetooth.getTop());
 };
// Elements 7-8 and 9-10 are read for every firmware. Each element is cast to byte, so values above
// 127 become negative before conversion.
_latitud = _bytestoint16(new byte[]{(byte) ((int)BA.ObjectToNumber(_lista.Get((int) (7)))),(byte) ((int)BA.ObjectToNumber(_lista.Get((int) (8))))});
_longitud = _bytestoint16(new byte[]{(byte) ((int)BA.ObjectToNumber(_lista.Get((int) (9)))),(byte) ((int)BA.ObjectToNumber(_lista.Get((int) (10))))});
// Only offsets within 180 for latitude and 360 for longitude are shown as numbers.
if (Common.Abs(_latitud)<=180 && Common.Abs(_longitud)<=360) { 
_nudoffsetlat.setText(BA.ObjectToCharSequence(_latitud));
_nudoffsetlon.setText(BA.ObjectToCharSequence(_longitud));
 }else {
// Offsets fuera de rango: se muestran los bytes recibidos
_nudoffsetlat.setText(BA.ObjectToCharSequence("["+BA.ObjectToString(_lista.Get((int) (7)))+", "+BA.ObjectToString(_lista.Get((int) (8)))+"]"));
_nudoffsetlon.setText(BA.ObjectToCharSequence("["+BA.ObjectToString(_lista.Get((int) (9)))+", "+BA.ObjectToString(_lista.Get((int) (10)))+"]"));
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("120250653",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Element posini == 1 means the device runs on USB. Any other value shows the stored battery
 * voltage.
 */
public String  _rellenar_controles_estado_parte_3(anywheresoftware.b4a.objects.collections.List _lista) throws Exception{
byte _posini = 0;
try { 
// The start position comes from main, not from this class's own field.
_posini = main._cte_posini_datos_tramas;
// " V" is appended only once, so repeated frames do not stack the unit.
if (!_mvartensionbateriamf20.contains(" V")) { 
_mvartensionbateriamf20 = _mvartensionbateriamf20+" V";};
_txtinfobateriaah.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,1.0==BA.ObjectToNumber(_lista.Get(_posini)),(Object)("USB"),(Object)(_mvartensionbateriamf20))));
// Alimentado por USB: se desactivan las pruebas de la luz
if (_txtinfobateriaah.getText().equals("USB")) { 
_btnforzarapagado.setEnabled(false);
_btnforzarencendido.setEnabled(false);
_btnfotocelula.setEnabled(false);
_btntestluminoso.setEnabled(false);
// Only this branch writes these two fields. The other branch leaves them as they are.
_txttesttensionbateria.setText(BA.ObjectToCharSequence("USB"));
_txtmainvbat.setText(BA.ObjectToCharSequence("USB"));
 }else {
_btnforzarapagado.setEnabled(true);
_btnforzarencendido.setEnabled(true);
_btnfotocelula.setEnabled(true);
_btntestluminoso.setEnabled(true);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("120774948",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Frame layout from posini: 5 elements of latitude, 5 of longitude, a radius high and low byte at
 * +10 and +11, and an alarm flag at +12.
 */
public String  _rellenar_controles_gps(anywheresoftware.b4a.objects.collections.List _lista) throws Exception{
byte _posini = 0;
String[] _valoresiniciales = null;
String[] _latitud_string = null;
String[] _longitud_string = null;
try { 
_posini = main._cte_posini_datos_tramas;
_valoresiniciales = new String[(int) (3)];
Arrays.fill(_valoresiniciales,"");
_valoresiniciales[(int) (0)] = BA.NumberToString(0);
_valoresiniciales[(int) (1)] = BA.NumberToString(0);
_valoresiniciales[(int) (2)] = BA.NumberToString(0);
// Each line starts with a tab and is appended to this header.
_txtgpsinfopos.setText(BA.ObjectToCharSequence(Common.Chr((int) (9))+"  "+starter._loc._localize("Posición actual")+": \n"));
_latitud_string = modprincipal._bytestocoordenadasgeograficas(ba,"Lat",_lista,_posini,5);
// A hemisphere element of "0" means North. Any other value means South.
_latitud_string[(int) (2)] = BA.ObjectToString(modprincipal._iiff(ba,("0").equals(_latitud_string[(int) (2)]),(Object)("N"),(Object)("S")));
_txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText()+Common.Chr((int) (9))+starter._loc._localize("Latitud")+": "+_latitud_string[(int) (0)]+"º "+_latitud_string[(int) (1)]+" "+_latitud_string[(int) (2)]+"\n"));
_longitud_string = modprincipal._bytestocoordenadasgeograficas(ba,"Lon",_lista,(byte) ((_posini+5)),5);
// A hemisphere element of "0" means East. Any other value means West.
_longitud_string[(int) (2)] = BA.ObjectToString(modprincipal._iiff(ba,("0").equals(_longitud_string[(int) (2)]),(Object)("E"),(Object)("W")));
_txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText()+Common.Chr((int) (9))+starter._loc._localize("Longitud")+": "+_longitud_string[(int) (0)]+"º "+_longitud_string[(int) (1)]+" "+_longitud_string[(int) (2)]+"\n"));
// The radius is the high byte times 256 plus the low byte. For example, 1 and 44 give 300.
_txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText()+Common.Chr((int) (9))+starter._loc._localize("Radio de borneo")+": "+BA.NumberToString(BA.ObjectToNumber(_lista.Get((int) ((_posini+10))))*256.0+BA.ObjectToNumber(_lista.Get((int) ((_posini+11)))))+"\n"));
// Only a flag of 1 shows "SI".
_txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText()+Common.Chr((int) (9))+starter._loc._localize("Alarma radio de borneo")+": "+BA.ObjectToString(modprincipal._iiff(ba,1.0==BA.ObjectToNumber(_lista.Get((int) ((_posini+12)))),(Object)("SI"),(Object)("NO")))+"\n"));
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("120643866",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Layout: input 1 at 0-21 and input 2 at 22-43, each holding type, mode, two temperature bytes,
 * remanence, a 16-element name and functionality. Output 1 starts at 44 and output 2 at 64, with
 * mode at +0, functionality at +3 and the name at +4. The frame needs at least 84 elements.
 */
public String  _rellenar_controles_hw_mf20(anywheresoftware.b4a.objects.collections.List _lista) throws Exception{
try { 
if (main._mvartipodispositivo==main._dispositivo_mf20) { 
_cmbmf20in1_tipo._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) ((double)BA.ObjectToNumber(_lista.Get((int) (0)))),"cmbMF20In1_Tipo"));
_cmbmf20in1_modo._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) ((double)BA.ObjectToNumber(_lista.Get((int) (1)))),"cmbMF20In1_Modo"));
// Temperatura en decimas de grado, dos bytes
_nudmf20in1_temp.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_lista.Get((int) (2)))*256+BA.ObjectToNumber(_lista.Get((int) (3))))/(double)10));
_nudmf20in1_remanencia.setText(BA.ObjectToCharSequence(_lista.Get((int) (4))));
_txtmf20in1_nombre.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_lista,(int) (5),(int) (16))));
_cmbmf20in1_funcionalidad._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) ((double)BA.ObjectToNumber(_lista.Get((int) (21)))),"cmbMF20In1_Funcionalidad"));
_cmbmf20in2_tipo._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) ((double)BA.ObjectToNumber(_lista.Get((int) (22)))),"cmbMF20In2_Tipo"));
_cmbmf20in2_modo._cmbbox.setSelectedIndex((int)(BA.ObjectToNumber(_lista.Get((int) (23)))));
_nudmf20in2_temp.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_lista.Get((int) (24)))*256+BA.ObjectToNumber(_lista.Get((int) (25))))/(double)10));
_nudmf20in2_remanencia.setText(BA.ObjectToCharSequence(_lista.Get((int) (26))));
_txtmf20in2_nombre.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_lista,(int) (27),(int) (16))));
_cmbmf20in2_funcionalidad._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) ((double)BA.ObjectToNumber(_lista.Get((int) (43)))),"cmbMF20In2_Funcionalidad"));
_cmbmf20out1_modo._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) ((double)BA.ObjectToNumber(_lista.Get((int) (44)))),"cmbMF20Out1_Modo"));
// Output temperature always shows 0. Elements 45-46 and 65-66 are not read.
_nudmf20out1_temp.setText(BA.ObjectToCharSequence(0));
_cmbmf20out1_funcionalidad._setselectedindex(_verificar_rango_combo((byte) ((double)BA.ObjectToNumber(_lista.Get((int) (47)))),"cmbMF20Out1_Funcionalidad"));
_txtmf20out1_nombre.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_lista,(int) (48),(int) (16))));
_cmbmf20out2_modo._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) ((double)BA.ObjectToNumber(_lista.Get((int) (64)))),"cmbMF20Out2_Modo"));
_nudmf20out2_temp.setText(BA.ObjectToCharSequence(0));
_cmbmf20out2_funcionalidad._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) ((double)BA.ObjectToNumber(_lista.Get((int) (67)))),"cmbMF20Out2_Funcionalidad"));
_txtmf20out2_nombre.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_lista,(int) (68),(int) (16))));
_actualizar_remanencia_mf20_visible();
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("120054048",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * The start position comes from this class's own field, not from main.
 */
public String  _rellenar_controles_info_lan(anywheresoftware.b4a.objects.collections.List _lista) throws Exception{
String _txtlanal = "";
String _tipo_conexion = "";
String _ip = "";
int _puerto_remoto = 0;
String _puerto = "";
String _modo_ip = "";
String _ip_local = "";
String _mask_local = "";
String _gateway_local = "";
String _estado_lan = "";
int _puerto_local = 0;
String _puerto_local_txt = "";
String _mac = "";
int _posinicial = 0;
try { 
_posinicial = _cte_posini_datos_tramas;
_txtlanal = _lbltestcorrientepanelsolar.getText()+": "+_txttestcorrientepanelsolar.getText()+"\n\n";
// Una trama de 13 elementos no lleva datos LAN
if (_lista.getSize()==13) { 
_txtlanal = _txtlanal+"LAN: "+starter._loc._localize("Sin información LAN");
 }else if(_lista.getSize()>13) { 
// Connection type: 0 means TCP server and any other value means client.
_tipo_conexion = starter._loc._localize("Tipo conexión")+": "+BA.ObjectToString(modprincipal._iiff(ba,0.0==BA.ObjectToNumber(_lista.Get(_posinicial)),(Object)(starter._loc._localize("Servidor TCP")),(Object)(starter._loc._localize("Cliente TCP"))))+"\n";
_ip = starter._loc._localize("IP")+": "+BA.ObjectToString(_lista.Get((int) ((_posinicial+1))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+2))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+3))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+4))))+"\n";
// The port is big-endian. For example, 31 and 144 give 8080.
_puerto_remoto = (int) (BA.ObjectToNumber(_lista.Get((int) ((_posinicial+5))))*256+BA.ObjectToNumber(_lista.Get((int) ((_posinicial+6)))));
_puerto = starter._loc._localize("Puerto")+": "+BA.NumberToString(_puerto_remoto)+"\n";
// IP mode: 0 means dynamic and any other value means static.
_modo_ip = starter._loc._localize("Modo IP")+": "+BA.ObjectToString(modprincipal._iiff(ba,0.0==BA.ObjectToNumber(_lista.Get((int) ((_posinicial+7)))),(Object)(starter._loc._localize("Dinámico")),(Object)(starter._loc._localize("Estático"))))+"\n";
_ip_local = starter._loc._localize("IP local")+": "+BA.ObjectToString(_lista.Get((int) ((_posinicial+8))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+9))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+10))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+11))))+"\n";
_mask_local = starter._loc._localize("Mask local")+": "+BA.ObjectToString(_lista.Get((int) ((_posinicial+12))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+13))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+14))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+15))))+"\n";
_gateway_local = starter._loc._localize("Gateway local")+": "+BA.ObjectToString(_lista.Get((int) ((_posinicial+16))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+17))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+18))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+19))))+"\n";
_estado_lan = starter._loc._localize("Estadoo")+": ";
// A state outside 0-2 leaves only the label with no newline, so the MAC continues on the same
// line.
switch (BA.switchObjectToInt(_lista.Get((int) ((_posinicial+20))),0,1,2)) {
case 0: {
_estado_lan = _estado_lan+starter._loc._localize("Desconectado")+"\n";
 break; }
case 1: {
_estado_lan = _estado_lan+starter._loc._localize("Conectado")+"\n";
 break; }
case 2: {
_estado_lan = _estado_lan+starter._loc._localize("Conexión TCP creada")+"\n";
 break; }
}
;
_puerto_local = (int) (BA.ObjectToNumber(_lista.Get((int) ((_posinicial+21))))*256+BA.ObjectToNumber(_lista.Get((int) ((_posinicial+22)))));
_puerto_local_txt = starter._loc._localize("Puerto local")+": "+BA.NumberToString(_puerto_local)+"\n";
// MAC: seis pares de elementos separados por ':'
_mac = "MAC: "+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+23)),(int) (1))+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+24)),(int) (1))+":";
_mac = _mac+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+25)),(int) (1))+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+26)),(int) (1))+":";
_mac = _mac+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+27)),(int) (1))+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+28)),(int) (1))+":";
_mac = _mac+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+29)),(int) (1))+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+30)),(int) (1))+":";
_mac = _mac+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+31)),(int) (1))+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+32)),(int) (1))+":";
_mac = _mac+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+33)),(int) (1))+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+34)),(int) (1))+"\n";
// The header ends with CRLF, while every other line ends with "\n".
_txtlanal = _txtlanal+"LAN: "+Common.CRLF;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_estado_lan;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_mac;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_tipo_conexion;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_ip;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_puerto;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_modo_ip;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_ip_local;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_mask_local;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_gateway_local;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_puerto_local_txt;
 };
// The list is cleared and then holds only this one item, whose value is "0". If the frame is too
// short, the throw skips this step and the list keeps its previous content.
_cvlistinfo._clear();
_cvlistinfo._addtextitem(_txtlanal,"0");
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("120709464",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
}
