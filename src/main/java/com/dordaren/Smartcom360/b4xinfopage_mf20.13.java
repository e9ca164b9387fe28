package com.dordaren.Smartcom360;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Settings page for the MF20 device: reads its on-screen controls to work out sector intensities,
 * LED power and the daily energy budget. Every getter logs any failure and returns 0, or -1 for
 * the budget, instead of throwing.
 */
public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public float[] _vhorasnoche = null;
public int[] _vconsumos = null;
public boolean _mvarsensorimpactoenable = false;
public B4XViewWrapper _nudmf20solar_tensionbaliza = null;
public B4XViewWrapper _nudritmoslatitud = null;
public b4xcombobox _cmbfotomodofuncionamiento = null;
public B4XViewWrapper _chkgpsactivarmonitoreo = null;
public b4xcombobox _cmbcompuertotelemando = null;
public int _cte_ajuste_ritmo_nocturno = 0;
public int _cte_ajuste_ritmo_diurno = 0;
public int _cte_modo_foto_mf20_on24h = 0;
public B4XViewWrapper _nudsecmn1_nocturno = null;
public B4XViewWrapper _nudseccd1_nocturno = null;
public B4XViewWrapper _nudsecmn1_diurno = null;
public B4XViewWrapper _nudseccd1_diurno = null;
public B4XViewWrapper _nudsecmn2_nocturno = null;
public B4XViewWrapper _nudseccd2_nocturno = null;
public B4XViewWrapper _nudsecmn2_diurno = null;
public B4XViewWrapper _nudseccd2_diurno = null;
public B4XViewWrapper _nudsecmn3_nocturno = null;
public B4XViewWrapper _nudseccd3_nocturno = null;
public B4XViewWrapper _nudsecmn3_diurno = null;
public B4XViewWrapper _nudseccd3_diurno = null;
public B4XViewWrapper _lbliridiummodo = null;
public B4XViewWrapper _chkprobt = null;
public B4XViewWrapper _chkprogps = null;
public B4XViewWrapper _lblseciomaxblanco = null;
public B4XViewWrapper _lblseciomaxverde = null;
public B4XViewWrapper _lblseciomaxrojo = null;
public B4XViewWrapper _lblseciominblanco = null;
public B4XViewWrapper _lblseciominverde = null;
public B4XViewWrapper _lblseciominrojo = null;
public B4XViewWrapper _nudsecpotencialedblanco = null;
public B4XViewWrapper _nudsecpotencialedverde = null;
public B4XViewWrapper _nudsecpotencialedrojo = null;
public int _mvartipoais = 0;
public int _mvarsectorblanco = 0;
public int _mvarsectorverde = 0;
public int _mvarsectorrojo = 0;
public byte _cte_sector_blanco = 0;
public byte _cte_sector_verde = 0;
public byte _cte_sector_rojo = 0;

public String  _estado_actual_fotocelula(byte _estado) throws Exception{
try {
// The order of the state constants sets the case numbers. A state matching none of them gives an
// empty label.
switch (BA.switchObjectToInt(_estado,main._estado_fotocelula_dia,main._estado_fotocelula_noche,main._estado_fotocelula_forzada_dia_ir,main._estado_fotocelula_forzada_noche_ir,main._estado_fotocelula_forzada_dia_telemando,main._estado_fotocelula_forzada_noche_telemando,main._estado_fotocelula_forzada_test_lum_telemando)) {
case 0:
return starter._loc._localize("DÍA");
case 1:
return starter._loc._localize("NOCHE");
case 2:
return starter._loc._localize("FORZADA DÍA (IR)");
case 3:
return starter._loc._localize("FORZADA NOCHE (IR)");
case 4:
return starter._loc._localize("FORZADA DÍA (TEL)");
case 5:
return starter._loc._localize("FORZADA NOCHE (TEL)");
case 6:
return starter._loc._localize("FORZ. TEST LUM. (TEL)");
default:
return "";
}
 } 
       catch (Exception e14) {
			ba.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("121037079",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
return "";
 }
}
public String  _exporttabletocsv() throws Exception{
return "";
}
public Object  _getba() throws Exception{
JavaObject _context = new JavaObject();
return ((JavaObject) AbsObjectWrapper.ConvertToWrapper(_context, this)).RunMethod("getBA",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
}
/**
 * Returns the intensity set for a colour sector, from the "mn" fields when _usarsecmn is true and
 * from the "cd" fields otherwise. It returns 0 for an unknown sector, an unknown rhythm or text
 * that does not parse.
 */
public int  _getcandelasxsector(int _sector,int _ritmo,boolean _usarsecmn) throws Exception{
int _numsector = 0;
try {
// Checked in the order white, red, green. If two sector constants share a value, the earlier one
// wins.
if (_sector==_cte_sector_blanco) { 
_numsector = _mvarsectorblanco;}
else if (_sector==_cte_sector_rojo) { 
_numsector = _mvarsectorrojo;}
else if (_sector==_cte_sector_verde) { 
_numsector = _mvarsectorverde;}
// The slot number (1 to 3) picks the field. Slot 0, left by an unmatched sector, falls through to
// 0.
if (!_usarsecmn) { 
if (_ritmo==_cte_ajuste_ritmo_nocturno) { 
if (_numsector==1) { 
// Parsing as double and then casting truncates, so "12.7" gives 12.
return (int) Double.parseDouble(_nudseccd1_nocturno.getText());
}else if(_numsector==2) { 
return (int) Double.parseDouble(_nudseccd2_nocturno.getText());
}else if(_numsector==3) { 
return (int) Double.parseDouble(_nudseccd3_nocturno.getText());
}}
else if (_ritmo==_cte_ajuste_ritmo_diurno) { 
if (_numsector==1) { 
return (int) Double.parseDouble(_nudseccd1_diurno.getText());
}else if(_numsector==2) { 
return (int) Double.parseDouble(_nudseccd2_diurno.getText());
}else if(_numsector==3) { 
return (int) Double.parseDouble(_nudseccd3_diurno.getText());
}}}
else {
if (_ritmo==_cte_ajuste_ritmo_nocturno) { 
if (_numsector==1) { 
return (int) Double.parseDouble(_nudsecmn1_nocturno.getText());
}else if(_numsector==2) { 
return (int) Double.parseDouble(_nudsecmn2_nocturno.getText());
}else if(_numsector==3) { 
return (int) Double.parseDouble(_nudsecmn3_nocturno.getText());
}}
else if (_ritmo==_cte_ajuste_ritmo_diurno) { 
if (_numsector==1) { 
return (int) Double.parseDouble(_nudsecmn1_diurno.getText());
}else if(_numsector==2) { 
return (int) Double.parseDouble(_nudsecmn2_diurno.getText());
}else if(_numsector==3) { 
return (int) Double.parseDouble(_nudsecmn3_diurno.getText());
}}}
 } 
       catch (Exception e47) {
			ba.setLastException(e47);
anywheresoftware.b4a.keywords.Common.LogImpl("120447290",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 }
return 0;
}
/**
 * Maps a latitude value to night hours, for example 45 gives _vhorasnoche[4]. Values below 0 or
 * above 90 give 0, and so does a table shorter than the band needs, because the index error is
 * caught.
 */
public float  _gethorasnoche(int _porcentajelatitud) throws Exception{
try {
// one table entry per band of ten; the last band reaches 90
if (0<=_porcentajelatitud && _porcentajelatitud<=9) { 
return _vhorasnoche[0];
}else if (10<=_porcentajelatitud && _porcentajelatitud<=19) { 
return _vhorasnoche[1];
}else if (20<=_porcentajelatitud && _porcentajelatitud<=29) { 
return _vhorasnoche[2];
}else if (30<=_porcentajelatitud && _porcentajelatitud<=39) { 
return _vhorasnoche[3];
}else if (40<=_porcentajelatitud && _porcentajelatitud<=49) { 
return _vhorasnoche[4];
}else if (50<=_porcentajelatitud && _porcentajelatitud<=59) { 
return _vhorasnoche[5];
}else if (60<=_porcentajelatitud && _porcentajelatitud<=69) { 
return _vhorasnoche[6];
}else if (70<=_porcentajelatitud && _porcentajelatitud<=79) { 
return _vhorasnoche[7];
}else if (80<=_porcentajelatitud && _porcentajelatitud<=90) { 
return _vhorasnoche[8];
}
return 0f;
 } 
       catch (Exception e49) {
			ba.setLastException(e49);
anywheresoftware.b4a.keywords.Common.LogImpl("124838169",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 }
return 0f;
}
/**
 * The sector index here is 0 for white, 1 for green and 2 for red, not the _cte_sector_*
 * constants. Any other index gives 0.
 */
public int  _getiomaxima(int _sector) throws Exception{
try {
switch (_sector) {
case 0: {
return (int) Double.parseDouble(_lblseciomaxblanco.getText());
 }
case 1: {
return (int) Double.parseDouble(_lblseciomaxverde.getText());
 }
case 2: {
return (int) Double.parseDouble(_lblseciomaxrojo.getText());
 }
}
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("127852812",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 }
return 0;
}
public int  _getiominima(int _sector) throws Exception{
try {
switch (_sector) {
case 0: {
return (int) Double.parseDouble(_lblseciominblanco.getText());
 }
case 1: {
return (int) Double.parseDouble(_lblseciominverde.getText());
 }
case 2: {
return (int) Double.parseDouble(_lblseciominrojo.getText());
 }
}
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("127918348",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 }
return 0;
}
/**
 * Daily consumption as the sum of day, night, optional-module and remote-control terms. Each term
 * is a table value divided by 1000, times hours, divided by beacon voltage. Any exception makes it
 * return -1, which callers can tell apart from a real 0.
 */
public float  _getpotenciaconsumocontinuodiario() throws Exception{
float _consumocontinuodiario = 0f;
double _horasnoche = 0;
double _consumodia = 0;
double _consumonoche = 0;
double _tensionbaliza = 0;
double _sumaotrosconsumos = 0;
int _compuertoseleccionado = 0;
// raw remote-control consumption; until a port type sets it, it keeps the night consumption factor
double _consumotelemando = 0;
double _consumotelemandodiario = 0;
try {
// fails when the consumption table has not been loaded
int _num = _vconsumos.length;
anywheresoftware.b4a.keywords.Common.LogImpl("125755659"," *** Datos básicos del cálculo del consumo constante diario  ***",anywheresoftware.b4a.keywords.Common.Colors.Black);
// The cast truncates the latitude, so "45.9" is looked up as 45.
_horasnoche = _gethorasnoche((int) (Double.parseDouble(_nudritmoslatitud.getText())));
_tensionbaliza = Double.parseDouble(_nudmf20solar_tensionbaliza.getText());
_consumodia = 0;
_consumonoche = 0;
// Zero night hours means the latitude was out of range. Both the day and night terms then stay 0
// rather than counting 24 day hours.
if (_horasnoche==0) { 
_consumotelemando = 0;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("125755680","  TIPO DE CONSUMO DÍA: "+BA.NumberToString(_vconsumos[main._cte_consumo_dia]),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125755681","Horas día: "+BA.NumberToString((24-_horasnoche)),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125755682","Tensión baliza: "+BA.NumberToString(_tensionbaliza),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// For example, 14 night hours, a day value of 30 and 12 V give (24-14)*0.03/12 = 0.025.
_consumodia = (24-_horasnoche)*((double)_vconsumos[main._cte_consumo_dia]/(double)1000)/_tensionbaliza;
anywheresoftware.b4a.keywords.Common.LogImpl("125755685","Consumo día = (24 - HorasNoche) * Consumo / TensionBaliza = "+BA.NumberToString(_consumodia),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("125755688","  TIPO DE CONSUMO NOCHE: "+BA.NumberToString(_vconsumos[main._cte_consumo_noche]),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125755689","Horas noche: "+BA.NumberToString(_horasnoche),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125755690","Tensión baliza: "+BA.NumberToString(_tensionbaliza),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_consumotelemando = (double)_vconsumos[main._cte_consumo_noche]/(double)1000;
// For example, 14 night hours, a night value of 120 and 12 V give 14*0.12/12 = 0.14.
_consumonoche = _horasnoche*_consumotelemando/_tensionbaliza;
anywheresoftware.b4a.keywords.Common.LogImpl("125755693","Consumo noche = HorasNoche * Consumo / TensionBaliza = "+BA.NumberToString(_consumonoche),anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
_sumaotrosconsumos = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("125755699","------------------------------------------------------------------------------------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("125755700","    SumaOtrosConsumos:",anywheresoftware.b4a.keywords.Common.Colors.Blue);
if (_chkprogps.getChecked()) { 
double _consumosync = ((double)_vconsumos[main._cte_consumo_sync]/(double)1000)*_horasnoche/_tensionbaliza;
_sumaotrosconsumos = _consumosync;
anywheresoftware.b4a.keywords.Common.LogImpl("125755704","Consumo Sync = HorasNoche * Consumo / TensionBaliza = "+BA.NumberToString(_consumosync),anywheresoftware.b4a.keywords.Common.Colors.Blue);
// In the MF20 on-24h photocell mode, sync also runs by day, so both parts together cover all 24
// hours.
if (main._mvartipodispositivo==main._dispositivo_mf20 && (_cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_on24h)) { 
double _consumosyncdia = ((double)_vconsumos[main._cte_consumo_sync]/(double)1000)*(24-_horasnoche)/_tensionbaliza;
_sumaotrosconsumos = _sumaotrosconsumos+_consumosyncdia;
anywheresoftware.b4a.keywords.Common.LogImpl("125755712","Consumo Sync (DIA) = HorasDia * Consumo / TensionBaliza = "+BA.NumberToString(_consumosyncdia),anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
// GPS monitoring only counts while GPS is enabled
if (_chkgpsactivarmonitoreo.getChecked()) { 
double _consumoloc = (double)_vconsumos[main._cte_consumo_loc]/(double)1000*24/_tensionbaliza;
_sumaotrosconsumos = _sumaotrosconsumos+_consumoloc;
anywheresoftware.b4a.keywords.Common.LogImpl("125755719","Consumo Sync Loc = 24 * Consumo / TensionBaliza = "+BA.NumberToString(_consumoloc),anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
 };
// Bluetooth, GPS location and the impact sensor are charged for the full 24 hours.
if (_chkprobt.getChecked()) { 
double _consumobt = (double)_vconsumos[main._cte_consumo_bt]/(double)1000*24/_tensionbaliza;
_sumaotrosconsumos = _sumaotrosconsumos+_consumobt;
anywheresoftware.b4a.keywords.Common.LogImpl("125755728","Consumo Bluetooth = 24 * Consumo / TensionBaliza = "+BA.NumberToString(_consumobt),anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
_compuertoseleccionado = _cmbcompuertotelemando._cmbbox.getSelectedIndex();
// The impact sensor counts only when it is enabled and some remote-control port is chosen. This
// relies on "none" having the lowest index.
if (_compuertoseleccionado>modlecturaparametros._cte_telemando_ninguno && _mvarsensorimpactoenable) { 
double _consumoimpacto = (double)_vconsumos[main._cte_consumo_impacto]/(double)1000*24/_tensionbaliza;
_sumaotrosconsumos = _sumaotrosconsumos+_consumoimpacto;
anywheresoftware.b4a.keywords.Common.LogImpl("125755738","Consumo Impacto = 24 * Consumo / TensionBaliza = "+BA.NumberToString(_consumoimpacto),anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
if (_sumaotrosconsumos>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("125755743","------------------------------------------------------------------------------------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("125755744","SumaOtrosConsumos [GPS, BT] = "+BA.NumberToString(_sumaotrosconsumos),anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
// Unlike the other terms, the remote-control value is a raw table value. It is scaled by 24 and
// 1000 only once the port type is known.
if (_compuertoseleccionado!=modlecturaparametros._cte_telemando_ninguno) { 
if (_compuertoseleccionado==modlecturaparametros._cte_telemando_ais) { 
// Model 1 uses T1, model 2 uses T3 FAT, and model 3 or any other value uses T3 RAT.
switch (_mvartipoais) {
case 1:
_consumotelemando = (double)(_vconsumos[main._cte_consumo_ais_t1]);
break;
case 2:
_consumotelemando = (double)(_vconsumos[main._cte_consumo_ais_t3_fat]);
break;
case 3:
_consumotelemando = (double)(_vconsumos[main._cte_consumo_ais_t3_rat]);
break;
default:
_consumotelemando = (double)(_vconsumos[main._cte_consumo_ais_t3_rat]);
 break;
}
;
anywheresoftware.b4a.keywords.Common.LogImpl("125755772","TIPO DE CONSUMO: AIS  Modelo: "+BA.NumberToString(_mvartipoais),anywheresoftware.b4a.keywords.Common.Colors.Green);
 }else if (_compuertoseleccionado==modlecturaparametros._cte_telemando_iridium) { 
// The mode label text "1" means remote control and "0" means monitoring.
if ((_lbliridiummodo.getText()).equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("125755776","TIPO DE CONSUMO: IRIDIUM TELE.",anywheresoftware.b4a.keywords.Common.Colors.Green);
_consumotelemando = (double)(_vconsumos[main._cte_consumo_iridium]);
 }else if ((_lbliridiummodo.getText()).equals("0")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("125755779","TIPO DE CONSUMO: IRIDIUM MONI.",anywheresoftware.b4a.keywords.Common.Colors.Green);
_consumotelemando = (double)(_vconsumos[main._cte_consumo_iridium_moni]);
 }
 }else if (_compuertoseleccionado==modlecturaparametros._cte_telemando_gsm) { 
anywheresoftware.b4a.keywords.Common.LogImpl("125755784","TIPO DE CONSUMO: GSM",anywheresoftware.b4a.keywords.Common.Colors.Green);
_consumotelemando = (double)(_vconsumos[main._cte_consumo_gsm]);
 }else if (_compuertoseleccionado==modlecturaparametros._cte_telemando_radio) { 
anywheresoftware.b4a.keywords.Common.LogImpl("125755790","TIPO DE CONSUMO: RADIO",anywheresoftware.b4a.keywords.Common.Colors.Green);
_consumotelemando = (double)(_vconsumos[main._cte_consumo_radio]);
 }else {
_consumotelemando = 0;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("125755797","Tensión baliza: "+BA.NumberToString(_tensionbaliza),anywheresoftware.b4a.keywords.Common.Colors.Black);
// With zero or negative voltage this term stays 0.
if (_tensionbaliza>0) { 
// For example, a GSM value of 250 at 12 V gives 250*24/1000/12 = 0.5.
_consumotelemandodiario = (_consumotelemando*24)/(double)1000/_tensionbaliza;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("125755804","Consumo = 24 * Consumo / TensionBaliza = "+BA.NumberToString(_consumotelemandodiario),anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
// Narrowed to float only at the end, so the terms add up in double precision.
_consumocontinuodiario = (float) (_consumodia+_consumonoche+_sumaotrosconsumos+_consumotelemandodiario);
 } 
       catch (Exception e61) {
			ba.setLastException(e61);
anywheresoftware.b4a.keywords.Common.LogImpl("125755815",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_consumocontinuodiario = (float) (-1);
 };
return _consumocontinuodiario;
}
public int  _getpotencialed(int _sector) throws Exception{
try {
switch (_sector) {
case 0: {
return (int) Double.parseDouble(_nudsecpotencialedblanco.getText());
 }
case 1: {
return (int) Double.parseDouble(_nudsecpotencialedverde.getText());
 }
case 2: {
return (int) Double.parseDouble(_nudsecpotencialedrojo.getText());
 }
}
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("127983885",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 }
return 0;
}
/**
 * Runs the resumable sub until its first wait and then returns. The rest continues later, so
 * callers must not expect the file to be written on return.
 */
public void  _guardar_fichero_debug_pro() throws Exception{
ResumableSub_Guardar_Fichero_Debug_Pro rsub = new ResumableSub_Guardar_Fichero_Debug_Pro(this);
rsub.resume(ba, null);
}
/**
 * Returns once the resumable sub reaches its first wait. Saving may still be in progress after
 * this call.
 */
public void  _guardar_parametros_actuales() throws Exception{
ResumableSub_Guardar_Parametros_Actuales rsub = new ResumableSub_Guardar_Parametros_Actuales(this);
rsub.resume(ba, null);
}
}
