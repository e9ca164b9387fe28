package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import java.util.Arrays;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public b4xconexionbtpage _pageconexionbt = null;
public b4xdrawer _drawer = null;
public boolean _mvarenviadotelemandoautoposicion = false;
public int _mvarestadoautoposicion = 0;
public boolean _mvarleyendobaliza = false;
public b4xcombobox _cmbfotomodofuncionamiento = null;
public B4XViewWrapper _lblperifericopass = null;
public B4XViewWrapper _lblperifericoid = null;
public B4XViewWrapper _nudperifericoid = null;
public B4XViewWrapper _txtperifericopass = null;
public PanelWrapper _pnlperiferico = null;
public B4XViewWrapper _mskgpslatteoricagrados = null;
public B4XViewWrapper _mskgpslatteoricaminutos = null;
public b4xcombobox _cmblatitudteorica = null;
public B4XViewWrapper _mskgpslonteoricagrados = null;
public B4XViewWrapper _mskgpslonteoricaminutos = null;
public b4xcombobox _cmblongitudteorica = null;
public B4XViewWrapper _btnritmosnoche = null;
public B4XViewWrapper _btnritmosdia = null;
public b4xtable _b4xtritmos = null;
public B4XViewWrapper _nudritmoseleccionado = null;
public B4XViewWrapper _nudritmoalcancemillas_diurno = null;
public B4XViewWrapper _nudritmoalcancecandelas_diurno = null;
public B4XViewWrapper _lblritmoalcancemillas_diurno = null;
public B4XViewWrapper _lblritmoalcancecandelas_diurno = null;
public B4XViewWrapper _lblritmoseleccionado = null;
public B4XViewWrapper _btninfosolar = null;
public int _cte_modo_foto_mf20_dia_noche = 0;
public int _cte_modo_foto_mf20_on24h = 0;
public B4XViewWrapper _lblconfigpro = null;
public B4XViewWrapper _btncerrarconexion = null;
public B4XViewWrapper _lblwaitingtitulo = null;
public byte _mvarpageactual = 0;
public byte _page_info = 0;
public byte _page_fotocelula = 0;
public byte _page_comunicaciones = 0;
public byte _page_gps = 0;
public byte _page_power = 0;
public byte _page_ritmos = 0;
public byte _page_telemandos = 0;
public byte _page_config_pro = 0;
public byte _page_debug = 0;
public String _separador_configuracion = "";
public int _distanciaminima = 0;
public float _x1 = 0.0F;
public float _x2 = 0.0F;
public float _y1 = 0.0F;
public float _y2 = 0.0F;
public int _touch_action_down = 0;
public int _touch_action_up = 0;
public int _alturaritmos = 0;

public String _mostrarmenulateral() throws Exception{
try {
// The button text follows the connection state each time the drawer opens.
if (_pageconexionbt._ble_conectado) { 
_btncerrarconexion.setText(BA.ObjectToCharSequence(starter._loc._localize("CERRAR CONEXI\u00d3N")));
 }else {
_btncerrarconexion.setText(BA.ObjectToCharSequence(starter._loc._localize("CONECTAR")));
 };
_drawer._setleftopen(Common.True);
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
Common.LogImpl("127131914",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _ocultarmostrar_controlescalculosritmos() throws Exception{
try {
if (_cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_dia_noche) { 
 // Day/night mode: hide the daytime range controls and move the rhythm selector up
_lblritmoalcancecandelas_diurno.setVisible(Common.False);
_lblritmoalcancemillas_diurno.setVisible(Common.False);
_nudritmoalcancecandelas_diurno.setVisible(Common.False);
_nudritmoalcancemillas_diurno.setVisible(Common.False);
// The selector takes the row of the hidden miles label.
_lblritmoseleccionado.setTop(_lblritmoalcancemillas_diurno.getTop());
_nudritmoseleccionado.setTop(_lblritmoalcancemillas_diurno.getTop());
_btninfosolar.setTop(_lblritmoseleccionado.getTop());
_b4xtritmos._mbase.setTop(_lblritmoseleccionado.getTop()+_lblritmoseleccionado.getHeight()+Common.DipToCurrent((int) (10)));
// The table grows by two selector heights to take the space of the hidden daytime rows, e.g.
// _alturaritmos 300 and a selector height of 40 give 380.
_b4xtritmos._mbase.setHeight((int) (_alturaritmos+_nudritmoseleccionado.getHeight()*2));
_btnritmosnoche.setVisible(Common.False);
_btnritmosdia.setVisible(Common.False);
 }else if(_cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_on24h) { 
_lblritmoalcancecandelas_diurno.setVisible(Common.True);
_lblritmoalcancemillas_diurno.setVisible(Common.True);
_nudritmoalcancecandelas_diurno.setVisible(Common.True);
_nudritmoalcancemillas_diurno.setVisible(Common.True);
// The selector sits 2 dip below the candelas label.
_lblritmoseleccionado.setTop((int) (_lblritmoalcancecandelas_diurno.getTop()+_lblritmoalcancecandelas_diurno.getHeight()+Common.DipToCurrent((int) (2))));
_nudritmoseleccionado.setTop((int) (_lblritmoalcancecandelas_diurno.getTop()+_lblritmoalcancecandelas_diurno.getHeight()+Common.DipToCurrent((int) (2))));
_btninfosolar.setTop(_lblritmoseleccionado.getTop());
_b4xtritmos._mbase.setTop(_lblritmoseleccionado.getTop()+_lblritmoseleccionado.getHeight()+Common.DipToCurrent((int) (10)));
// Back to the base height used when the daytime rows are visible.
_b4xtritmos._mbase.setHeight(_alturaritmos);
_btnritmosnoche.setVisible(Common.True);
_btnritmosdia.setVisible(Common.True);
 };
// Runs in both modes, and also when the index matches neither, in which case the layout stays
// unchanged.
_b4xtritmos._refresh();
 } 
       catch (Exception e35) {
			ba.setLastException(e35);
Common.LogImpl("126017833",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _panelperiferico(boolean _visible,boolean _id,boolean _password) throws Exception{
try {
// Hiding leaves the enabled state as it is; only showing enables the panel.
if (_visible==Common.False) { 
_pnlperiferico.setVisible(_visible);
 }else {
_pnlperiferico.setEnabled(_visible);
_pnlperiferico.setVisible(_visible);
if (_id==Common.True) { 
_lblperifericoid.setVisible(Common.True);
_nudperifericoid.setVisible(Common.True);
if (_password==Common.True) { 
 // Password row goes below the ID row
_lblperifericopass.setVisible(Common.True);
_txtperifericopass.setVisible(Common.True);
// 4 px gap below the ID row.
_lblperifericopass.setTop((int) (_lblperifericoid.getTop()+_lblperifericoid.getHeight()+4));
_txtperifericopass.setTop((int) (_nudperifericoid.getTop()+_nudperifericoid.getHeight()+4));
 }else {
_lblperifericopass.setVisible(Common.False);
_txtperifericopass.setVisible(Common.False);
 };
 }else {
_lblperifericoid.setVisible(Common.False);
_nudperifericoid.setVisible(Common.False);
if (_password==Common.True) { 
 // Password row takes the place of the hidden ID row
_lblperifericopass.setVisible(Common.True);
_txtperifericopass.setVisible(Common.True);
_lblperifericopass.setTop(_lblperifericoid.getTop());
_txtperifericopass.setTop(_nudperifericoid.getTop());
 }else {
_lblperifericopass.setVisible(Common.False);
_txtperifericopass.setVisible(Common.False);
 };
 };
 };
 } 
       catch (Exception e35) {
			ba.setLastException(e35);
Common.LogImpl("119791918",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _pn_touch(int _action,float _x,float _y) throws Exception{
// Gives 0 for down, 1 for up and -1 for any other action, which falls through with no effect. The
// start point is shared by every panel, so an up event is measured from the last down on any
// panel.
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
 // Horizontal swipe longer than the minimum distance changes page
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
// Swiping right (x grows) goes back a page and swiping left goes forward. The order is info,
// fotocelula, comunicaciones, gps, power, ritmos, telemandos. Vertical movement is ignored.
if (_x2>_x1) { 
// The page is stored in _mvarpageactual before _cambiar_pagina_actual receives it.
_cambiar_pagina_actual((_mvarpageactual = _page_fotocelula));
 }else {
_cambiar_pagina_actual((_mvarpageactual = _page_gps));
 };
 };
 break;
}
;
return "";
}
public String  _pn1_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
// Same targets as the gps panel.
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (_x2>_x1) { 
_cambiar_pagina_actual((_mvarpageactual = _page_comunicaciones));
 }else {
_cambiar_pagina_actual((_mvarpageactual = _page_power));
 };
 };
 break;
}
;
return "";
}
public String  _pnlcomunicaciones_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
// Same targets as pn_touch.
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (_x2>_x1) { 
_cambiar_pagina_actual((_mvarpageactual = _page_fotocelula));
 }else {
_cambiar_pagina_actual((_mvarpageactual = _page_gps));
 };
 };
 break;
}
;
return "";
}
public String  _pnlconfigpro_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
 // Only a swipe to the left moves on
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (!(_x2>_x1)) { 
// Config pro and debug form their own pair, outside the main page sequence.
_cambiar_pagina_actual((_mvarpageactual = _page_debug));
 };
 };
 break;
}
;
return "";
}
public String  _pnldebug_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
 // Only a swipe to the right moves back
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (_x2>_x1) { 
_cambiar_pagina_actual((_mvarpageactual = _page_config_pro));
 };
 };
 break;
}
;
return "";
}
public String  _pnlfotocelula_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (_x2>_x1) { 
_cambiar_pagina_actual((_mvarpageactual = _page_info));
 }else {
_cambiar_pagina_actual((_mvarpageactual = _page_comunicaciones));
 };
 };
 break;
}
;
return "";
}
public String  _pnlgps_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (_x2>_x1) { 
_cambiar_pagina_actual((_mvarpageactual = _page_comunicaciones));
 }else {
_cambiar_pagina_actual((_mvarpageactual = _page_power));
 };
 };
 break;
}
;
return "";
}
public String  _pnlinfo_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
 // First page: only a swipe to the left moves on
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (!(_x2>_x1)) {
_cambiar_pagina_actual((_mvarpageactual = _page_fotocelula));
 };
 };
 break;
}
;
return "";
}
public String  _pnllogosmartcom_longclick() throws Exception{
 // Long click on the logo toggles the professional configuration label
if (_lblconfigpro.getVisible()==Common.True) { 
_lblconfigpro.setVisible(Common.False);
 }else {
_lblconfigpro.setVisible(Common.True);
 };
return "";
}
public String  _pnlpower_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (_x2>_x1) { 
_cambiar_pagina_actual((_mvarpageactual = _page_gps));
 }else {
_cambiar_pagina_actual((_mvarpageactual = _page_ritmos));
 };
 };
 break;
}
;
return "";
}
public String  _pnlritmos_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (_x2>_x1) { 
_cambiar_pagina_actual((_mvarpageactual = _page_power));
 }else {
_cambiar_pagina_actual((_mvarpageactual = _page_telemandos));
 };
 };
 break;
}
;
return "";
}
public String  _pnltelemandos_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
 // Last page: only a swipe to the right moves back
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (_x2>_x1) { 
_cambiar_pagina_actual((_mvarpageactual = _page_ritmos));
 };
 };
 break;
}
;
return "";
}
public String  _pnlwaiting_visible() throws Exception{
_lblwaitingtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("OPERACI\u00d3N EN CURSO")));
return "";
}
public boolean  _procesado_respuesta_btn_autoposicion(List _lista_bytes) throws Exception{
String[] _infogps = null;
try {
 // 0x5B (91) in the first byte means auto-positioning is active
if (0x5B==BA.ObjectToNumber(_lista_bytes.Get((int) (0)))) { 
_mvarestadoautoposicion = (int) (1);
 }else {
_mvarestadoautoposicion = (int) (0);
 };
// Coordinates are decoded only when an auto-position command was sent and the reply reports it
// off; any other reply only updates the state and still returns True.
if (_mvarenviadotelemandoautoposicion && _mvarestadoautoposicion==0) {
// These values are overwritten at once, because the next call replaces the whole array.
_infogps = new String[(int) (3)];
Arrays.fill(_infogps,"");
_infogps[0] = BA.NumberToString(0);
_infogps[1] = BA.NumberToString(0);
_infogps[2] = BA.NumberToString(0);
 // Latitude: 5 bytes from offset 0
_infogps = modprincipal._bytestocoordenadasgeograficas(ba,"Lat",_lista_bytes,(byte) 0,5);
// 91 is one past the largest latitude, so it is shown as an empty field instead of a degree value.
_mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,"91".equals(_infogps[(int) (0)]),"",_infogps[(int) (0)])));
// At least 2 integer digits and exactly 4 decimals, no grouping: 5.5 becomes "05.5000". A
// non-numeric minutes string makes parseDouble throw, which leaves the fields partly updated and
// returns False.
_mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_infogps[(int) (1)]),(int) (2),(int) (4),(int) (4),Common.False)));
_cmblatitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba,_infogps[(int) (2)]));
 // Longitude: 5 bytes from offset 5
_infogps = modprincipal._bytestocoordenadasgeograficas(ba,"Lon",_lista_bytes,(byte) 5,5);
// 181 is one past the largest longitude, so it is shown as an empty field.
_mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,"181".equals(_infogps[(int) (0)]),"",_infogps[(int) (0)])));
_mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_infogps[(int) (1)]),(int) (2),(int) (4),(int) (4),Common.False)));
_cmblongitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba,_infogps[(int) (2)]));
 }
;
return Common.True;
 } 
       catch (Exception e33) {
			ba.setLastException(e33);
Common.LogImpl("120906010",BA.ObjectToString(Common.LastException(ba)),0);
return Common.False;
 }
}
public String  _procesar_fichero_configuracion(String _folderimportfile,String _filename) throws Exception{
String[] _lineas = null;
String _comando = "";
String[] _texto_configuracion = null;
try {
String _contenido = File.ReadString(_folderimportfile,_filename);
Arrays.fill(new String[0],"");
_lineas = Regex.Split("\n",_contenido);
if (_lineas.length==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("El fichero no contiene informaci\u00f3n")),BA.ObjectToCharSequence(starter._loc._localize("Cargar configuraci\u00f3n")),ba);
return "";
 };
Arrays.fill(new String[0],"");
// The flag stays set for the whole load. The success path and the outer catch both clear it, and
// the early return above never sets it.
_mvarleyendobaliza = Common.True;
for (int _indice = 0; _indice < _lineas.length; _indice++){
_comando = _lineas[_indice];
// Lines without the separator are ignored.
if (_comando.contains(_separador_configuracion)) {
 // A failing line is logged and skipped so the remaining lines still load.
 try {
_comando = _comando.replace(BA.ObjectToString(Character.valueOf(Common.Chr((int) (13))))+BA.ObjectToString(Character.valueOf(Common.Chr((int) (10)))),"");
_comando = _comando.replace(BA.ObjectToString(Character.valueOf(Common.Chr((int) (10))))+BA.ObjectToString(Character.valueOf(Common.Chr((int) (13)))),"");
_comando = _comando.replace("\n","");
_lineas[_indice] = _comando;
 // Each line holds "key}#{value"
_texto_configuracion = Regex.Split("\\}\\#\\{",_comando);
// Parts after the second are dropped, and a line with no value part is skipped.
if (_texto_configuracion.length>=2) { 
_actualizar_valores_configuracion(_texto_configuracion[(int) (0)],_texto_configuracion[(int) (1)]);
 };
 } 
       catch (Exception e30) {
			ba.setLastException(e30);
Common.LogImpl("118481208",BA.ObjectToString(Common.LastException(ba)),0);
 };
 };
}
;
Common.ToastMessageShow(BA.ObjectToCharSequence(starter._loc._localize("Fichero cargado")),Common.False);
_mvarleyendobaliza = Common.False;
_restaurar_color_controles();
 } 
       catch (Exception e38) {
			ba.setLastException(e38);
_mvarleyendobaliza = Common.False;
Common.LogImpl("118481222",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
}
