package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public boolean _mvarleyendobaliza = false;
	public anywheresoftware.b4a.objects.B4XViewWrapper _lblconfigpro = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _lblwaitingtitulo = null;
	public byte _mvarpageactual = 0;
	public byte _page_info = 0;
	public byte _page_fotocelula = 0;
	public byte _page_comunicaciones = 0;
	public byte _page_gps = 0;
	public byte _page_power = 0;
	public byte _page_ritmos = 0;
	public byte _page_telemandos = 0;
	public String _separador_configuracion = "";
	public int _distanciaminima = 0;
	public float _x1 = 0f;
	public float _x2 = 0f;
	public float _y1 = 0f;
	public float _y2 = 0f;
	public int _touch_action_down = 0;
	public int _touch_action_up = 0;

	public String _pnlcomunicaciones_touch(int _action,float _x,float _y) throws Exception{
// Swipe navigation runs info, fotocelula, comunicaciones, gps, power, ritmos, telemandos. A
// rightward swipe (x2 > x1) goes to the previous page and a leftward one goes to the next. Index 0
// is the down action and 1 is the up action; any other action is ignored.
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0: {
_x1 = _x;
_y1 = _y;
break; }
case 1: {
_x2 = _x;
_y2 = _y;
// Only horizontal travel counts, and it must strictly exceed _distanciaminima. With a value of 50,
// a 50-pixel drag changes nothing.
if (anywheresoftware.b4a.keywords.Common.Abs((float) (_x-_x1))>_distanciaminima) { 
if (_x2>_x1) { 
_mvarpageactual = _page_fotocelula;
_cambiar_pagina_actual(_mvarpageactual);
 }else {
_mvarpageactual = _page_gps;
_cambiar_pagina_actual(_mvarpageactual);
 };
 };
 break; }
default: {
break; }
}
;
return "";
}
public String  _pnlfotocelula_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0: {
_x1 = _x;
_y1 = _y;
break; }
case 1: {
_x2 = _x;
_y2 = _y;
if (anywheresoftware.b4a.keywords.Common.Abs((float) (_x-_x1))>_distanciaminima) { 
if (_x2>_x1) { 
_mvarpageactual = _page_info;
_cambiar_pagina_actual(_mvarpageactual);
 }else {
_mvarpageactual = _page_comunicaciones;
_cambiar_pagina_actual(_mvarpageactual);
 };
 };
 break; }
default: {
break; }
}
;
return "";
}
public String  _pnlgps_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0: {
_x1 = _x;
_y1 = _y;
break; }
case 1: {
_x2 = _x;
_y2 = _y;
if (anywheresoftware.b4a.keywords.Common.Abs((float) (_x-_x1))>_distanciaminima) { 
if (_x2>_x1) { 
_mvarpageactual = _page_comunicaciones;
_cambiar_pagina_actual(_mvarpageactual);
 }else {
_mvarpageactual = _page_power;
_cambiar_pagina_actual(_mvarpageactual);
 };
 };
 break; }
default: {
break; }
}
;
return "";
}
public String  _pnlinfo_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0: {
_x1 = _x;
_y1 = _y;
break; }
case 1: {
_x2 = _x;
_y2 = _y;
if (anywheresoftware.b4a.keywords.Common.Abs((float) (_x-_x1))>_distanciaminima) { 
// Info is the first page, so a rightward swipe here has no target.
if (_x2>_x1) { 
 }else {
_mvarpageactual = _page_fotocelula;
_cambiar_pagina_actual(_mvarpageactual);
 };
 };
 break; }
default: {
break; }
}
;
return "";
}
public String  _pnllogosmartcom_longclick() throws Exception{
// A long click toggles the label, so two long clicks leave it as it was.
if (_lblconfigpro.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_lblconfigpro.setVisible(true);
 }else {
_lblconfigpro.setVisible(false);
 };
return "";
}
public String  _pnlpower_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0: {
_x1 = _x;
_y1 = _y;
break; }
case 1: {
_x2 = _x;
_y2 = _y;
if (anywheresoftware.b4a.keywords.Common.Abs((float) (_x-_x1))>_distanciaminima) { 
if (_x2>_x1) { 
_mvarpageactual = _page_gps;
_cambiar_pagina_actual(_mvarpageactual);
 }else {
_mvarpageactual = _page_ritmos;
_cambiar_pagina_actual(_mvarpageactual);
 };
 };
 break; }
default: {
break; }
}
;
return "";
}
public String  _pnlritmos_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0: {
_x1 = _x;
_y1 = _y;
break; }
case 1: {
_x2 = _x;
_y2 = _y;
if (anywheresoftware.b4a.keywords.Common.Abs((float) (_x-_x1))>_distanciaminima) { 
if (_x2>_x1) { 
_mvarpageactual = _page_power;
_cambiar_pagina_actual(_mvarpageactual);
 }else {
_mvarpageactual = _page_telemandos;
_cambiar_pagina_actual(_mvarpageactual);
 };
 };
 break; }
default: {
break; }
}
;
return "";
}
public String  _pnltelemandos_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0: {
_x1 = _x;
_y1 = _y;
break; }
case 1: {
_x2 = _x;
_y2 = _y;
if (anywheresoftware.b4a.keywords.Common.Abs((float) (_x-_x1))>_distanciaminima) { 
// Telemandos is the last page, so a leftward swipe has no target.
if (_x2>_x1) { 
_mvarpageactual = _page_ritmos;
_cambiar_pagina_actual(_mvarpageactual);
 }else {
 };
 };
 break; }
default: {
break; }
}
;
return "";
}
public String  _pnlwaiting_visible() throws Exception{
_lblwaitingtitulo.setText(BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("OPERACIÓN EN CURSO")));
return "";
}
/**
 * Reads the file line by line and applies each line that contains _separador_configuracion as a
 * key and value pair.
 */
public String  _procesar_fichero_configuracion(String _directorio,String _filename) throws Exception{
String[] _fsplit = null;
String[] _fsplit2 = null;
String _buffer_text_texto = "";
try {
_fsplit = new String[(int) (0)];
java.util.Arrays.fill(_fsplit,"");
_buffer_text_texto = anywheresoftware.b4a.keywords.Common.File.ReadString(_directorio,_filename);
_fsplit = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_buffer_text_texto);
if (_fsplit.length==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("El fichero no contiene información")),BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("Cargar configuración")),ba);
if (true) return "";
 }else {
_fsplit2 = new String[(int) (0)];
java.util.Arrays.fill(_fsplit2,"");
// The flag stays true while values are applied. It is cleared on success and also in the catch
// block, so a failed load does not leave it set.
_mvarleyendobaliza = anywheresoftware.b4a.keywords.Common.True;
{
final int step = 1;
final int limit = (int) (_fsplit.length-1);
for (int a = (int) (0); (step > 0 && a <= limit) || (step < 0 && a >= limit); a = ((int)(0 + a + step)) ) {
if (_fsplit[a].contains(_separador_configuracion)) { 
_fsplit[a] = _fsplit[a].replace(anywheresoftware.b4a.keywords.Common.CRLF,"");
// Fields are split on the literal "}#{", so "key}#{value" gives "key" and "value". Fields after
// the second are ignored, and lines with only one field are skipped.
_fsplit2 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\}\\#\\{",_fsplit[a]);
if (_fsplit2.length>=2) { 
_actualizar_valores_configuracion(_fsplit2[(int) (0)],_fsplit2[(int) (1)]);
 };
 };
 }
};
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("Fichero cargado")),anywheresoftware.b4a.keywords.Common.False);
_mvarleyendobaliza = anywheresoftware.b4a.keywords.Common.False;
// The flag is cleared before the control colours are restored.
_restaurar_color_controles();
 };
 } 
       catch (Exception e) {
ba.setLastException(e);
// On failure the error is only logged, and the control colours are not restored.
_mvarleyendobaliza = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("132505919",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
}
