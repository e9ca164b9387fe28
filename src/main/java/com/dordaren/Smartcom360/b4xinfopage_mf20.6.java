package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public b4xcombobox _cmbfotomodofuncionamiento = null;
public b4xtable _b4xtritmos = null;
public B4XViewWrapper _nudritmoalcancecandelas = null;
public boolean _mvarritmoverificado_nocturno = false;
public boolean _mvarritmoverficado = false;
public int _cte_ajuste_ritmo_nocturno = 0;
public int _cte_ajuste_ritmo_diurno = 0;
public int _cte_modo_foto_mf20_on24h = 0;
public B4XViewWrapper _btntestluminoso = null;
public b4xcombobox _cmbconfprocolor = null;
/**
 * Shows the fixed list of alarm types with localized labels. MsgboxAsync returns at once without
 * waiting for the user.
 */
public String  _btntelealarmasinfomf20_click() throws Exception{
String _mlinea_alarmas = "";
try{
// Builds the list of alarms reported by the device
_mlinea_alarmas = starter._loc._localize("Alarmas")+": \n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("Bater\u00eda")+"\n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("Rotura cadena")+"\n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("Leds apagados")+"\n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("Sobreconsumo")+"\n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("Fotoc\u00e9lula")+"\n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("GPS")+"\n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("Bluetooth")+"\n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("RTC")+"\n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("Vigilante")+"\n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("Ritmo no encontrado")+"\n";
Common.MsgboxAsync(BA.ObjectToCharSequence(_mlinea_alarmas),BA.ObjectToCharSequence(starter._loc._localize("Informaci\u00f3n")),ba);
}
catch (Exception e16) {
			ba.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("126411025",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
}
return "";
}
/**
 * The clicked button is taken from Sender, so this handler serves every remote-command button.
 */
public String  _btntelemandos_click() throws Exception{
ButtonWrapper _btn = null;
byte[] _data = null;
byte[] _data_hora_sistema = null;
try { 
_btn = new ButtonWrapper();
_btn = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
// The button tag selects the remote command to send
switch (BA.switchObjectToInt(_btn.getTag(),"FORZAR_APAGADO","FORZAR_ENCENDIDO","AUTOPOSICION","TEST_LUMINOSO","FOTOCELULA","RESET","ACTIVAR_EMERGENCIA","DESACTIVAR_EMERGENCIA","ACTUALIZAR_FECHA")) {
// Tags other than these nine match no case and send nothing. Forced off is sent as the day
// subcommand and forced on as the night subcommand.
case 0: {
_enviar_telemando(main._subcomando_telemando_forzar_dia,anywheresoftware.b4a.keywords.Common.True,(byte[])(anywheresoftware.b4a.keywords.Common.Null));
 break; }
case 1: {
_enviar_telemando(main._subcomando_telemando_forzar_noche,anywheresoftware.b4a.keywords.Common.True,(byte[])(anywheresoftware.b4a.keywords.Common.Null));
 break; }
case 2: {
_iniciar_proceso_autoposicion();
 break; }
case 3: {
// The label is toggled after sending whether or not the command succeeded, so it tracks clicks
// rather than device state.
_data = new byte[]{(byte)(100)};
_enviar_telemando(main._subcomando_telemando_test_luminoso,anywheresoftware.b4a.keywords.Common.False,_data);
// Toggles the ON/OFF suffix shown on the button
if (_btntestluminoso.getText().contains("ON")) { 
_btntestluminoso.setText(BA.ObjectToCharSequence(_btntestluminoso.getText().replace(" ON"," OFF")));
 }else if(_btntestluminoso.getText().contains("OFF")) { 
_btntestluminoso.setText(BA.ObjectToCharSequence(_btntestluminoso.getText().replace(" OFF"," ON")));
 }else {
// A label with neither suffix gains " OFF", so the next click turns it into " ON".
_btntestluminoso.setText(BA.ObjectToCharSequence(_btntestluminoso.getText()+" OFF"));
 };
 break; }
case 4: {
_enviar_telemando(main._subcomando_telemando_fotocelula,anywheresoftware.b4a.keywords.Common.True,(byte[])(anywheresoftware.b4a.keywords.Common.Null));
 break; }
case 5: {
_iniciar_proceso_reset();
 break; }
case 6: {
// The same emergency subcommand is used for both actions: 1 activates it and 0 deactivates it.
_data = new byte[]{(byte)(1)};
_enviar_telemando(main._subcomando_telemando_emergencia,anywheresoftware.b4a.keywords.Common.True,_data);
 break; }
case 7: {
_data = new byte[]{(byte)(0)};
_enviar_telemando(main._subcomando_telemando_emergencia,anywheresoftware.b4a.keywords.Common.True,_data);
 break; }
case 8: {
// Day, month, year (since 2000), hour, minute, second
_data_hora_sistema = new byte[]{(byte)(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(byte)(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(byte)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-2000),(byte)(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(byte)(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(byte)(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))};
// The year goes as an offset in one byte, so 2024 is sent as 24.
_enviar_telemando(main._subcomando_telemando_escritura_hora_local,anywheresoftware.b4a.keywords.Common.False,_data_hora_sistema);
 break; }
}
;
 } 
       catch (Exception e60) {
			ba.setLastException(e60);
anywheresoftware.b4a.keywords.Common.LogImpl("121430333",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
}
return "";
}
public String  _btnvalidarritmo_click() throws Exception{
// Zero rows per page means the table has not been set up yet. The first click builds it and shows
// the controls, and later clicks run the adjustment.
if (_b4xtritmos._getrowsperpage()==0) { 
_inicializartabladeritmos("");
_ocultarmostrar_controlescalculosritmos();
 }else {
_proceso_ajuste_enritmos();
 };
return "";
}
/**
 * Reads only the first two bytes. A null or shorter array throws, is logged and yields 0, the same
 * as a genuine zero reading.
 */
public int  _bytestoint16(byte[] _bytes) throws Exception{
int _result = 0;
try { 
// Little-endian signed 16-bit value
_result = anywheresoftware.b4a.keywords.Common.Bit.And(_bytes[(int) (0)],(int) (0xff))+anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(anywheresoftware.b4a.keywords.Common.Bit.And(_bytes[(int) (1)],(int) (0xff)),(int) (8));
// Example: bytes {0xFE, 0xFF} give 0xFFFE = 65534; bit 15 is set, so 65534 - 65536 = -2.
if (anywheresoftware.b4a.keywords.Common.Bit.And(_result,(int) (0x8000))!=0) { 
_result = (int) (_result-0x10000);};
if (true) return _result;
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("120316168",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return (int) (0);
}
return 0;
}
/**
 * Returns true when the configured rhythm passes. In automatic review no dialogs are shown and
 * only the return value reports the outcome.
 */
public boolean  _calculo_ritmos_mf20(boolean _revision_automatica) throws Exception{
try { 
// Sector and PEL colour setups use the per-sector check instead. On failure this branch returns
// false without showing any message of its own.
if (_cmbconfprocolor._cmbbox.getSelectedIndex()==main._color_destellador_mf20_sectores || _cmbconfprocolor._cmbbox.getSelectedIndex()==main._color_destellador_mf20_pel) { 
if (true==(BA.ObjectToBoolean(BA.ObjectToString(Boolean.valueOf(_calculo_ritmos_mf20_partes_xsectores(_revision_automatica)))))) { 
_mvarritmoverficado = anywheresoftware.b4a.keywords.Common.True;
if (_revision_automatica==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Ritmo validado.")),BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")),ba);
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
// With 24h mode and zero candelas the night rhythm needs no check
if (main._mvarmodoondiamf20==anywheresoftware.b4a.keywords.Common.True && _cmbfotomodofuncionamiento._cmbbox.getSelectedIndex()==_cte_modo_foto_mf20_on24h) {
// The text must be exactly "0"; a value such as "0.0" still runs the night check.
if ((_nudritmoalcancecandelas.getText()).equals(BA.NumberToString(0))) { 
_mvarritmoverificado_nocturno = anywheresoftware.b4a.keywords.Common.True;
 };};
// Once set, the night flag stays true, so later calls skip the night check until something else
// clears it.
if (_mvarritmoverificado_nocturno==anywheresoftware.b4a.keywords.Common.False) { 
if (_calculo_ritmos_mf20_partes(_cte_ajuste_ritmo_nocturno,_revision_automatica)==anywheresoftware.b4a.keywords.Common.False) { 
if (_revision_automatica==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n no v\u00e1lida!!")),BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")),ba);
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
_mvarritmoverificado_nocturno = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// The day check runs only in 24h photocell mode; other modes validate on the night result alone.
if (_cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_on24h) {
if (_calculo_ritmos_mf20_partes(_cte_ajuste_ritmo_diurno,_revision_automatica)==anywheresoftware.b4a.keywords.Common.False) { 
if (_revision_automatica==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n no v\u00e1lida!!")),BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")),ba);
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
_mvarritmoverficado = anywheresoftware.b4a.keywords.Common.True;
if (_revision_automatica==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Ritmo validado.")),BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")),ba);
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e64) {
			ba.setLastException(e64);
anywheresoftware.b4a.keywords.Common.LogImpl("125100360",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
// An exception gives false with no dialog, even when automatic review is off.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
}
