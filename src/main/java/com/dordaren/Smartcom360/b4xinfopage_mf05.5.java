package com.dordaren.Smartcom360;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Information and settings page for the device; it converts a device state into localized text,
 * estimates daily battery use, saves the custom rhythm table and resets or adapts the controls for
 * the connected model.
 */
public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Night hours per 10-degree latitude band; _gethorasnoche reads indices 0 to 8, so it needs at
 * least nine entries.
 */
public float[] _vhorasnoche = null;
     
//consumo: 0=CTE_DIA 1=CTE_NOCHE 2=GPS 4=BT
public int[] _vconsumos = null;
     
/**
 * Always the opposite of the last value passed to _habilitarbotones: true while the buttons are
 * disabled.
 */
public boolean _mvarleyendobaliza = false;

public B4XViewWrapper _lblinfomodelo = null;
public B4XViewWrapper _lblinfoversion = null;
public b4ximageview _picimagenbaliza = null;
public B4XViewWrapper _txtinfoalcancecd = null;
public B4XViewWrapper _txtinfoalcancemn = null;
public B4XViewWrapper _txtinfobateriaah = null;
public B4XViewWrapper _txtinfocolor = null;
public B4XViewWrapper _txtinfodivergencia = null;
public B4XViewWrapper _txtinfonombre = null;
public B4XViewWrapper _txtinfonsbaliza = null;
public B4XViewWrapper _txtinfopartnumber = null;
public B4XViewWrapper _txtinforefmodsolar = null;
public B4XViewWrapper _txtinforitmo = null;
public B4XViewWrapper _txtinfovbat = null;
public B4XViewWrapper _lblinfonsdestelladorlote = null;
public b4xcombobox _cmbfotomodofuncionamiento = null;
public B4XViewWrapper _nudfotoatenuacionnocturna = null;
public B4XViewWrapper _nudfotoumbraldia = null;
public B4XViewWrapper _nudfotoumbralnoche = null;
public B4XViewWrapper _chkfotorelojastronomico = null;
public B4XViewWrapper _nudfotooffsetseguridad = null;
public B4XViewWrapper _chkfotohibernacion = null;
public B4XViewWrapper _txtcomirdapass = null;
public B4XViewWrapper _chkcombluetoothactivo = null;
public B4XViewWrapper _txtcombluetoothpass = null;
public B4XViewWrapper _txtgpsinfo = null;
public b4xcombobox _cmbgpshorarioveranomesfin = null;
public b4xcombobox _cmbgpshorarioveranomesini = null;
public B4XViewWrapper _chkgpsconzonaverano = null;
public b4xcombobox _cmbgpszonashorarias = null;
public B4XViewWrapper _nudgpsoffsetsincronismo = null;
public B4XViewWrapper _chkgpsactivarsincro = null;
public B4XViewWrapper _txtpowerpwm = null;
public B4XViewWrapper _txtpowerbateriaah = null;
public B4XViewWrapper _chkpoweralbat_gps = null;
public B4XViewWrapper _chkpoweralbat_bt = null;
public B4XViewWrapper _chkpoweralbat_atenuacion = null;
public B4XViewWrapper _nudpoweralbat_atenuacion = null;
public B4XViewWrapper _lbltitulopowertemperatura = null;
public PanelWrapper _pnltitulopowertemperatura = null;
public B4XViewWrapper _lbltitulopowerinfo = null;
public PanelWrapper _pnltitulopowerinfo = null;
public b4xtable _b4xtritmos = null;
public B4XViewWrapper _nudritmoseleccionado = null;
public B4XViewWrapper _nudritmoalcancemillas = null;
public B4XViewWrapper _nudritmoalcancecandelas = null;
public B4XViewWrapper _nudritmohoraspico = null;
public B4XViewWrapper _nudritmoslatitud = null;
public b4xcombobox _cmblatitud = null;
public B4XViewWrapper _txttesttensionbateria = null;
public B4XViewWrapper _txttestfotocelulalux = null;
public B4XViewWrapper _txtpwmaplicadoleds = null;
public B4XViewWrapper _txttelemandoalarmas = null;
public B4XViewWrapper _btnforzarapagado = null;
public B4XViewWrapper _btnforzarencendido = null;
public B4XViewWrapper _btntelereset = null;
public B4XViewWrapper _btnfotocelula = null;
public B4XViewWrapper _btnteleautoposicion = null;
public B4XViewWrapper _btntestluminoso = null;
public B4XViewWrapper _txttestpwmestadobateria = null;
public B4XViewWrapper _txttestestadocarga = null;
public B4XViewWrapper _txttestmodofotocelula = null;
public B4XViewWrapper _lblprotensionbaliza = null;
public B4XViewWrapper _btnrefrescarestado = null;
public B4XViewWrapper _btnleerbaliza = null;
public B4XViewWrapper _btnescribirbaliza = null;
public B4XViewWrapper _btnleerfichero = null;
public B4XViewWrapper _btnescribirfichero = null;
public B4XViewWrapper _txtmainmodofotocelula = null;
public B4XViewWrapper _txtmaingpsactivo = null;
public B4XViewWrapper _txtmainbluetoothactivado = null;
public B4XViewWrapper _txtmainvbat = null;
public B4XViewWrapper _txtmaindivergencia = null;
public B4XViewWrapper _txtmainpaneles = null;
public B4XViewWrapper _txtmaincolor = null;
public B4XViewWrapper _txtmainirdaactivado = null;

/**
 * Returns "" when the value matches none of the seven states, or when localization throws.
 */
public String  _estado_actual_fotocelula(byte _val) throws Exception{
try { 
// switchObjectToInt gives the position of the first matching constant, or -1 when none match, so
// the case numbers follow the argument order.
switch (BA.switchObjectToInt(_val,main._estado_fotocelula_dia,main._estado_fotocelula_noche,main._estado_fotocelula_forzada_dia_ir,main._estado_fotocelula_forzada_noche_ir,main._estado_fotocelula_forzada_dia_telemando,main._estado_fotocelula_forzada_noche_telemando,main._estado_fotocelula_forzada_test_lum_telemando)) {
case 0: {
return starter._loc._localize("DÍA");
 }
case 1: {
return starter._loc._localize("NOCHE");
 }
case 2: {
return starter._loc._localize("FORZADA DÍA (IR)");
 }
case 3: {
return starter._loc._localize("FORZADA NOCHE (IR)");
 }
case 4: {
return starter._loc._localize("FORZADA DÍA (TEL)");
 }
case 5: {
return starter._loc._localize("FORZADA NOCHE (TEL)");
 }
case 6: {
return starter._loc._localize("FORZ. TEST LUM. (TEL)");
 }
}
;
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
Common.LogImpl("134603030",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _exporttabletocsv() throws Exception{
return "";
}
public Object  _getba() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// Wraps this instance so its getBA method can be called through reflection.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
return _jo.RunMethod("getBA",(Object[])(Common.Null));
}
// Night hours for the latitude, in bands of 10 degrees
public float  _gethorasnoche(int _latitud) throws Exception{
try { 
// A fractional latitude is truncated by the caller, so 45.9 arrives as 45 and lands in band 4.
if (0<=_latitud && _latitud<=9) { 
return _vhorasnoche[(int) (0)];
 }else 
{ 
if (10<=_latitud && _latitud<=19) { 
return _vhorasnoche[(int) (1)];
 }else 
{ 
if (20<=_latitud && _latitud<=29) { 
return _vhorasnoche[(int) (2)];
 }else 
{ 
if (30<=_latitud && _latitud<=39) { 
return _vhorasnoche[(int) (3)];
 }else 
{ 
if (40<=_latitud && _latitud<=49) { 
return _vhorasnoche[(int) (4)];
 }else 
{ 
if (50<=_latitud && _latitud<=59) { 
return _vhorasnoche[(int) (5)];
 }else 
{ 
if (60<=_latitud && _latitud<=69) { 
return _vhorasnoche[(int) (6)];
 }else 
{ 
if (70<=_latitud && _latitud<=79) { 
return _vhorasnoche[(int) (7)];
 }else 
{ 
// The last band is 11 degrees wide (80 to 90) so that latitude 90 still gets a value.
if (80<=_latitud && _latitud<=90) { 
return _vhorasnoche[(int) (8)];
 }else {
// Negative or above-90 latitudes give 0, which the consumption calculation treats as "no night
// hours".
return (float) (0);
 }}}}}}}}}
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
Common.LogImpl("135913753",BA.ObjectToString(Common.LastException(ba)),0);
 };
// Also reached when _vhorasnoche is null or too short, because that exception is caught above.
return (float) (0);
}
/**
 * Sum of day, night, GPS-sync and Bluetooth terms, each hours * (consumption / 1000) / voltage.
 * Example: night hours 12, day 12, consumption 120 and 60, voltage 12: day 12*0.12/12 = 0.12,
 * night 12*0.06/12 = 0.06, total 0.18. Returns -1 if anything throws, such as a field that is not
 * a number.
 */
public float  _getpotenciaconsumocontinuodiario() throws Exception{
double _horasdia = 0;
double _horasnoche = 0;
double _potenciadia = 0;
double _potencianoche = 0;
double _potenciasuma = 0;
double _potenciasincronismo = 0;
double _potenciabluetooth = 0;
double _tensionbaliza = 0;
int _tmp = 0;
try { 
_horasdia = 0;
_horasnoche = 0;
_potenciadia = 0;
_potencianoche = 0;
_potenciasuma = 0;
_potenciasincronismo = 0;
_potenciabluetooth = 0;
_tmp = 0;
_tmp = _vconsumos.length;
Common.LogImpl("136175883"," *** Datos básicos del cálculo del consumo constante diario  ***",Colors.Black);
// The latitude field is parsed as a double and then cast, so "45.9" becomes 45.
_horasnoche = _gethorasnoche((int)(Double.parseDouble(_nudritmoslatitud.getText())));
_horasdia = 24-_horasnoche;
_tensionbaliza = Double.parseDouble(_lblprotensionbaliza.getText());
// The day term is guarded by night hours as well, so a latitude outside 0 to 90 drops both day and
// night and leaves only GPS and Bluetooth.
if (_horasnoche!=0) { 
Common.LogImpl("136175904","  TIPO DE CONSUMO DÍA: "+BA.NumberToString(_vconsumos[(int) (0)]),Colors.Magenta);
Common.LogImpl("136175905","Horas día: "+BA.NumberToString(_horasdia),Colors.Magenta);
Common.LogImpl("136175906","Tensión baliza: "+BA.NumberToString(_tensionbaliza),Colors.Magenta);
// The division is in double, so a voltage of 0 gives Infinity or NaN instead of an exception.
_potenciadia = _horasdia*(_vconsumos[(int) (0)]/(double)1000)/_tensionbaliza;
Common.LogImpl("136175909","Consumo día = (24 - HorasNoche) * Consumo / TensionBaliza = "+BA.NumberToString(_potenciadia),Colors.Blue);
 };
if (_horasnoche!=0) { 
Common.LogImpl("136175912","  TIPO DE CONSUMO NOCHE: "+BA.NumberToString(_vconsumos[(int) (1)]),Colors.Magenta);
Common.LogImpl("136175913","Horas noche: "+BA.NumberToString(_horasnoche),Colors.Magenta);
Common.LogImpl("136175914","Tensión baliza: "+BA.NumberToString(_tensionbaliza),Colors.Magenta);
_potencianoche = _horasnoche*(_vconsumos[(int) (1)]/(double)1000)/_tensionbaliza;
Common.LogImpl("136175917","Consumo noche = HorasNoche * Consumo / TensionBaliza = "+BA.NumberToString(_potencianoche),Colors.Blue);
 };
_potenciasuma = 0;
if (_chkgpsactivarsincro.getChecked()) { 
// GPS sync is charged for night hours only.
_potenciasincronismo = (_vconsumos[(int) (2)]/(double)1000)*_horasnoche/_tensionbaliza;
_potenciasuma = _potenciasuma+_potenciasincronismo;
Common.LogImpl("136175926","Consumo Sync = HorasNoche * Consumo / TensionBaliza = "+BA.NumberToString(_potenciasincronismo),Colors.Blue);
 };
if (_chkcombluetoothactivo.getChecked()) { 
// Bluetooth is charged for all 24 hours whatever the latitude.
_potenciabluetooth = (_vconsumos[(int) (4)]/(double)1000)*24/_tensionbaliza;
_potenciasuma = _potenciasuma+_potenciabluetooth;
Common.LogImpl("136175941","Consumo Bluetooth = 24 * Consumo / TensionBaliza = "+BA.NumberToString(_potenciabluetooth),Colors.Blue);
 };
if (_potenciasuma>0) { 
Common.LogImpl("136175945","------------------------------------------------------------------------------------------------",Colors.Green);
Common.LogImpl("136175946","SumaOtrosConsumos [GPS, BT] = "+BA.NumberToString(_potenciasuma),Colors.Blue);
 };
return (float) (_potenciadia+_potencianoche+_potenciasuma+0);
 } 
       catch (Exception e29) {
			ba.setLastException(e29);
Common.LogImpl("136175957",BA.ObjectToString(Common.LastException(ba)),0);
 };
return (float) (-1);
}
public String  _gotorow(long _row) throws Exception{
return "";
}
public void  _guardar_parametros_actuales() throws Exception{
// Starts the resumable sub and returns at its first wait, before the save has finished.
ResumableSub_Guardar_Parametros_Actuales rsub = new ResumableSub_Guardar_Parametros_Actuales(this);
rsub.resume(ba, null);
}
public String  _guardar_ritmospersonales() throws Exception{
String _texto = "";
int _i = 0;
int _j = 0;
Map _registro = null;
try { 
_texto = "";
_i = 0;
_j = 0;
_registro = new Map();
// The header has 29 tab-separated columns: 0, Ritmo, T, DUTY%, Tdest and 12 FL/FO pairs, matching
// the 29 values written per row.
_texto = "0\tRitmo\tT\tDUTY%\tTdest\t1FL\t1FO\t2FL\t2FO\t3FL\t3FO\t4FL\t4FO\t5FL\t5FO\t6FL\t6FO\t7FL\t7FO\t8FL\t8FO\t9FL\t9FO\t10FL\t10FO\t11FL\t11FO\t12FL\t12FO\n";
{
final int step5 = 1;
final int limit5 = (int) (6);
// Only table rows 1 to 6 are saved; row 0 is not written.
for (_i = (int) (1) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_registro = _b4xtritmos._getrow(_i);
{
final int step7 = 1;
final int limit7 = (int) (28);
// Columns 1 to 28 end with a tab and column 29 ends the line; column 0 of each row is skipped, so
// each row map needs at least 30 entries.
for (_j = (int) (1) ; (step7 > 0 && _j <= limit7) || (step7 < 0 && _j >= limit7); _j = ((int)(0 + _j + step7)) ) {
_texto = _texto+BA.ObjectToString(_registro.GetValueAt(_j))+"\t";
 }
}
;
_texto = _texto+BA.ObjectToString(_registro.GetValueAt(29))+"\n";
 }
}
;
// The file is deleted first so the new text fully replaces any earlier content.
File.Delete(File.getDirInternal(),"datap.rtm");
File.WriteString(File.getDirInternal(),"datap.rtm",_texto);
 } 
       catch (Exception e16) {
			ba.setLastException(e16);
Common.LogImpl("132243733",BA.ObjectToString(Common.LastException(ba)),0);
// Any error while reading the table or writing the file shows a message box, and nothing is
// partially reported.
Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error al guardar el fichero")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
 };
return "";
}
public String  _habilitarbotones(boolean _valor) throws Exception{
// Disabling the buttons marks a device read as in progress, and enabling them clears that mark.
if ((_valor==anywheresoftware.b4a.keywords.Common.True)) { 
_mvarleyendobaliza = anywheresoftware.b4a.keywords.Common.False;
 }else {
_mvarleyendobaliza = anywheresoftware.b4a.keywords.Common.True;
 };
_btnleerbaliza.setEnabled(_valor);
_btnescribirbaliza.setEnabled(_valor);
_btnleerfichero.setEnabled(_valor);
_btnescribirfichero.setEnabled(_valor);
_btnrefrescarestado.setEnabled(_valor);
_btntestluminoso.setEnabled(_valor);
_btntelereset.setEnabled(_valor);
_btnfotocelula.setEnabled(_valor);
_btnforzarencendido.setEnabled(_valor);
_btnforzarapagado.setEnabled(_valor);
_btnteleautoposicion.setEnabled(_valor);
return "";
}
public String  _inicializar_color_combos() throws Exception{
try { 
_cmbgpszonashorarias._cmbbox.setTextColor(main._color_azul);
_cmbgpshorarioveranomesini._cmbbox.setTextColor(main._color_azul);
_cmbgpshorarioveranomesfin._cmbbox.setTextColor(main._color_azul);
_cmblatitud._cmbbox.setTextColor(main._color_azul);
 } 
       catch (Exception e19) {
			ba.setLastException(e19);
Common.LogImpl("131784968",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _inicializar_controles() throws Exception{
try { 
_txtinfonombre.setText(BA.ObjectToCharSequence(""));
_txtinfocolor.setText(BA.ObjectToCharSequence(""));
_txtinfoalcancemn.setText(BA.ObjectToCharSequence(""));
_txtinfodivergencia.setText(BA.ObjectToCharSequence(""));
_txtinfobateriaah.setText(BA.ObjectToCharSequence(""));
_txtinfonsbaliza.setText(BA.ObjectToCharSequence(""));
_txtinforitmo.setText(BA.ObjectToCharSequence(""));
_txtinfoalcancecd.setText(BA.ObjectToCharSequence(""));
_txtinforefmodsolar.setText(BA.ObjectToCharSequence(""));
_txtinfovbat.setText(BA.ObjectToCharSequence(""));
_txtinfopartnumber.setText(BA.ObjectToCharSequence(""));
_lblinfomodelo.setText(BA.ObjectToCharSequence(""));
_lblinfoversion.setText(BA.ObjectToCharSequence(""));
_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(""));
// Resets every field to empty or to its default, so a later read from a device or file starts from
// a known state.
_picimagenbaliza._load(File.getDirAssets(),"baliza_img_vacia.png");
_cmbfotomodofuncionamiento._cmbbox.setSelectedIndex((int) (0));
_nudfotoatenuacionnocturna.setText(BA.ObjectToCharSequence(0));
// Default light thresholds: 30 for night and 50 for day.
_nudfotoumbralnoche.setText(BA.ObjectToCharSequence(30));
_nudfotoumbraldia.setText(BA.ObjectToCharSequence(50));
_chkfotorelojastronomico.setChecked(anywheresoftware.b4a.keywords.Common.False);
_nudfotooffsetseguridad.setText(BA.ObjectToCharSequence(0));
_chkfotohibernacion.setChecked(anywheresoftware.b4a.keywords.Common.False);
_txtcomirdapass.setText(BA.ObjectToCharSequence(0));
_chkcombluetoothactivo.setChecked(anywheresoftware.b4a.keywords.Common.False);
_txtcombluetoothpass.setText(BA.ObjectToCharSequence(0));
_chkgpsactivarsincro.setChecked(anywheresoftware.b4a.keywords.Common.False);
_nudgpsoffsetsincronismo.setText(BA.ObjectToCharSequence(0));
_cmbgpszonashorarias._cmbbox.setSelectedIndex((int) (0));
_chkgpsconzonaverano.setChecked(anywheresoftware.b4a.keywords.Common.False);
_cmbgpshorarioveranomesini._cmbbox.setSelectedIndex((int) (0));
_cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex((int) (0));
_txtgpsinfo.setText(BA.ObjectToCharSequence(""));
_chkpoweralbat_atenuacion.setChecked(anywheresoftware.b4a.keywords.Common.False);
_chkpoweralbat_bt.setChecked(anywheresoftware.b4a.keywords.Common.False);
_chkpoweralbat_gps.setChecked(anywheresoftware.b4a.keywords.Common.False);
_nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(0));
_txtpowerbateriaah.setText(BA.ObjectToCharSequence(0));
_txtpowerpwm.setText(BA.ObjectToCharSequence(0));
_nudritmoalcancemillas.setText(BA.ObjectToCharSequence(0));
_nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(0));
_nudritmohoraspico.setText(BA.ObjectToCharSequence(0));
_nudritmoslatitud.setText(BA.ObjectToCharSequence(0));
_nudritmoseleccionado.setText(BA.ObjectToCharSequence(0));
_txttesttensionbateria.setText(BA.ObjectToCharSequence(""));
_txttestfotocelulalux.setText(BA.ObjectToCharSequence(""));
_txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(""));
_txttestpwmestadobateria.setText(BA.ObjectToCharSequence(""));
_txttestestadocarga.setText(BA.ObjectToCharSequence(""));
_txttestmodofotocelula.setText(BA.ObjectToCharSequence(""));
_txttelemandoalarmas.setText(BA.ObjectToCharSequence(""));
_txtmainpaneles.setText(BA.ObjectToCharSequence(""));
_txtmaincolor.setText(BA.ObjectToCharSequence(""));
_txtmainvbat.setText(BA.ObjectToCharSequence(""));
_txtmainirdaactivado.setText(BA.ObjectToCharSequence(""));
_txtmaindivergencia.setText(BA.ObjectToCharSequence(""));
_txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(""));
_txtmaingpsactivo.setText(BA.ObjectToCharSequence(""));
_txtmainmodofotocelula.setText(BA.ObjectToCharSequence(""));
 } 
       catch (Exception e82) {
			ba.setLastException(e82);
Common.LogImpl("136700230",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _inicializar_visualizacioncontroles_segundispotivivo() throws Exception{
String _tmp = "";
try { 
_tmp = "";
// Menu title shows the model of the connected device
if (main._mvartipodispositivo==main._dispositivo_mf08) { 
// Each branch replaces both other model names, so the title ends up with a single model name
// whatever it showed before.
_tmp = _lblmnuinformacion.getText().replace("MF07","MF08").replace("MF09","MF08");
 }else 
{ 
if (main._mvartipodispositivo==main._dispositivo_mf09) { 
_tmp = _lblmnuinformacion.getText().replace("MF07","MF09").replace("MF08","MF09");
 }else {
// Any device type other than MF08 or MF09 is shown as MF07.
_tmp = _lblmnuinformacion.getText().replace("MF08","MF07").replace("MF09","MF07");
 }}
;
_lblmnuinformacion.setText(BA.ObjectToCharSequence(_tmp));
// The alarms field and its info button move up into the temperature field's slot before that field
// is hidden, closing the gap.
_txttelemandoalarmas.setTop(_txttesttemperatura.getTop());
_btntelealarmasinfo.setTop(_txttelemandoalarmas.getTop());
_lbltesttemperatura.setVisible(anywheresoftware.b4a.keywords.Common.False);
_txttesttemperatura.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The power info title takes the place of the temperature title, which is then hidden.
_pnltitulopowerinfo.setTop(_pnltitulopowertemperatura.getTop());
_lbltitulopowerinfo.setTop(_lbltitulopowertemperatura.getTop());
_lbltitulopowertemperatura.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnltitulopowertemperatura.setVisible(anywheresoftware.b4a.keywords.Common.False);
_chkcombluetoothactivo.setVisible(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e56) {
			// Errors here are recorded as the last exception but not logged, so a layout failure
			// leaves the page partly adjusted without trace.
			ba.setLastException(e56);
 };
return "";
}
}
