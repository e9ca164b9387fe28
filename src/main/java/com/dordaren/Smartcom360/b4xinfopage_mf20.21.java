package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Information page for MF20 devices. The fields are the page's views, and
 * _mvartipotelemandolectura picks which report format the remote-control info uses.
 */
public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public int _mvartipotelemandolectura = 0;
	public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfonombre = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _lblinfoversion = null;
	public com.dordaren.Smartcom360.b4xcombobox _cmbfotomodofuncionamiento = null;
	public com.dordaren.Smartcom360.b4xcombobox _cmbfotoreloj = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudfotoumbralnoche = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudfotoumbraldia = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudfotoretardofotocelula = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _chkfotohibernacion = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _dtpfotohibernacion_fechaini = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _dtpfotohibernacion_fechafin = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudfotooffsetseguridad = null;
	public com.dordaren.Smartcom360.b4xcombobox _cmbcompotenciabluetooth = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudcomidmodbus = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _txtcombluetoothpass = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudperifericoid = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _txtperifericopass = null;
	public com.dordaren.Smartcom360.b4xcombobox _cmbgpszonashorarias = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _chkgpsconzonaverano = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _chkgpsactivarmonitoreo = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudgpsradioborneomaximo = null;
	public com.dordaren.Smartcom360.b4xcombobox _cmbgpshorarioveranomesini = null;
	public com.dordaren.Smartcom360.b4xcombobox _cmbgpshorarioveranomesfin = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _mskgpslatteoricagrados = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _mskgpslatteoricaminutos = null;
	public com.dordaren.Smartcom360.b4xcombobox _cmblatitudteorica = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _mskgpslonteoricagrados = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _mskgpslonteoricaminutos = null;
	public com.dordaren.Smartcom360.b4xcombobox _cmblongitudteorica = null;
	public com.dordaren.Smartcom360.b4xcombobox _cmbcompuertotelemando = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudmf20offsetsincronismo = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudmf20salidasincronismo = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudpowerumbralalarma = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudpowermaxconsumoleds = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudpowerminconsumoleds = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudpoweralbat_atenuacion = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudpowerritmosecundario = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_atenuacion = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_bt = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_gps = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_comunicaciones = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_ritmosecundario = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoseleccionado = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancemillas = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancecandelas = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancemillas_diurno = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancecandelas_diurno = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudsecmn1_nocturno = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudseccd1_nocturno = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudsecmn1_diurno = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudseccd1_diurno = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudsecmn2_nocturno = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudseccd2_nocturno = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudsecmn2_diurno = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudseccd2_diurno = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudsecmn3_nocturno = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudseccd3_nocturno = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudsecmn3_diurno = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _nudseccd3_diurno = null;
	public b4a.example3.customlistview _cvlistinfo = null;
	public com.dordaren.Smartcom360.b4xcombobox _cmbconfpropanelessolares = null;
	/**
	 * Remote-control type codes. They are compared against _mvartipotelemandolectura to pick the
	 * report layout; the cellular branch is tested first.
	 */
	public byte _cte_telecontrol_gsm = (byte)0;
	public byte _cte_telecontrol_iridium = (byte)0;
	public byte _cte_telecontrol_4g = (byte)0;
	public byte _cte_telecontrol_4g_iot = (byte)0;

/**
 * Builds the remote-control module report from a received frame and replaces the list contents
 * with it as a single item. If the fixed header fields cannot be read, the list keeps whatever it
 * showed before.
 */
public String _rellenar_telemando_info_iridium_mf20(List _datoslistening) throws Exception{
String _informetemp = "";
int _index = 0;
String _nombre = "";
String _version = "";
int _cobertura = 0;
String _banda = "";
String _operador = "";
String _modo = "";
String _strestado = "";
String _cob = "";
String _numsms = "";
String _min24h = "";
// Offsets below are relative to the start of the frame payload.
_index = main._cte_posini_datos_tramas;
try {
// Fixed layout: name 16 bytes at 0, firmware 20 at 16, coverage 2 at 36, band 35 at 38, operator
// 41 at 73. 38+35=73 and 73+41=114, where the optional fields begin.
_nombre = modprincipal._bytestostring2(ba,_datoslistening,_index,(int) (16));
_version = modprincipal._bytestostring2(ba,_datoslistening,(int) (_index+16),(int) (20));
// Coverage is big-endian, high byte first. For example, bytes 1 and 44 give 1*256+44=300.
_cobertura = (int) (BA.ObjectToNumber(_datoslistening.Get((int) (_index+36)))*256+BA.ObjectToNumber(_datoslistening.Get((int) (_index+37))));
_banda = modprincipal._bytestostring2(ba,_datoslistening,(int) (_index+38),(int) (35));
_operador = modprincipal._bytestostring2(ba,_datoslistening,(int) (_index+73),(int) (41));
 // Optional trailing fields: each one is read only when the frame is long enough
try {
// The size thresholds rise by one per field, matching offsets 114 to 118. Each field has its own
// try, so one unreadable byte leaves only that field empty. Empty fields are left out of the
// report.
if (_datoslistening.getSize()>127) { 
// Only codes 0, 8 and 9 are named. Any other value leaves _modo empty, so no mode line is printed.
if ((BA.ObjectToNumber(_datoslistening.Get((int) (_index+114)))==0)) { 
_modo = "GSM";};
if ((BA.ObjectToNumber(_datoslistening.Get((int) (_index+114)))==8)) { 
_modo = "LTE - M1";};
if ((BA.ObjectToNumber(_datoslistening.Get((int) (_index+114)))==9)) { 
_modo = "NB - IoT";};
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);};
try {
if (_datoslistening.getSize()>128) { 
// Only exactly 1 reads as ON; every other value reads as OFF.
_strestado = BA.ObjectToString(((int) BA.ObjectToNumber(_datoslistening.Get((int) (_index+115)))==1 ? (Object)("ON") : (Object)("OFF")));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);};
try {
if (_datoslistening.getSize()>129) { 
// Only exactly 1 gives SI, otherwise NO.
_cob = BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(_datoslistening.Get((int) (_index+116))),(Object)(starter._loc._localize("SI")),(Object)(starter._loc._localize("NO"))));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);};
try {
if (_datoslistening.getSize()>130) { 
_min24h = BA.ObjectToString(_datoslistening.Get((int) (_index+117)));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);};
try {
if (_datoslistening.getSize()>131) { 
_numsms = BA.ObjectToString(_datoslistening.Get((int) (_index+118)));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);};
// All optional fields are parsed for every type, but mode is printed only here and the
// Iridium-specific fields only in the next branch.
if (_mvartipotelemandolectura==_cte_telecontrol_4g || _mvartipotelemandolectura==_cte_telecontrol_4g_iot || _mvartipotelemandolectura==_cte_telecontrol_gsm) { 
// For cellular modules, a coverage of 99 is shown as NO instead of the number. Iridium prints the
// raw value.
_informetemp = BA.ObjectToString(starter._loc._localize("Módulos telemando"))+": "+BA.ObjectToString(_cmbcompuertotelemando._cmbbox.getSelectedItem())+"\n\t"+BA.ObjectToString(starter._loc._localize("IMEI"))+": "+_nombre+"\n\t"+BA.ObjectToString(starter._loc._localize("Firmware"))+": "+_version+"\n\t"+BA.ObjectToString(starter._loc._localize("Cobertura"))+": "+(BA.ObjectToString(modprincipal._iiff(ba,_cobertura==99,(Object)(starter._loc._localize("NO")),(Object)(_cobertura))));
_informetemp = _informetemp+"\n\t"+BA.ObjectToString(starter._loc._localize("Banda"))+": "+_banda;
_informetemp = _informetemp+"\n\t"+BA.ObjectToString(starter._loc._localize("Operador"))+": "+_operador;
if (_modo.equals("")==Common.False) { 
_informetemp = _informetemp+"\n\t"+BA.ObjectToString(starter._loc._localize("Modo"))+": "+_modo;};
if (_strestado.equals("")==Common.False) { 
_informetemp = _informetemp+"\n\t"+BA.ObjectToString(starter._loc._localize("Estado periférico"))+": "+_strestado;};
 }else if(_mvartipotelemandolectura==_cte_telecontrol_iridium) { 
_informetemp = BA.ObjectToString(starter._loc._localize("Módulos telemando"))+": "+BA.ObjectToString(_cmbcompuertotelemando._cmbbox.getSelectedItem())+"\n\t"+BA.ObjectToString(starter._loc._localize("IMEI"))+": "+_nombre+"\n\t"+BA.ObjectToString(starter._loc._localize("Firmware"))+": "+_version+"\n\t"+BA.ObjectToString(starter._loc._localize("Cobertura"))+": "+BA.NumberToString(_cobertura);
if (_cob.equals("")==Common.False) { 
_informetemp = _informetemp+"\n\t"+BA.ObjectToString(starter._loc._localize("Cobertura Iridium"))+": "+_cob;};
if (_strestado.equals("")==Common.False) { 
_informetemp = _informetemp+"\n\t"+BA.ObjectToString(starter._loc._localize("Estado periférico"))+": "+_strestado;};
if (_min24h.equals("")==Common.False) { 
_informetemp = _informetemp+"\n\t"+BA.ObjectToString(starter._loc._localize("Minutos sin registro iridium"))+": "+_min24h;};
if (_numsms.equals("")==Common.False) { 
_informetemp = _informetemp+"\n\t"+BA.ObjectToString(starter._loc._localize("Nº SMS"))+": "+_numsms;};
 }else {
// An unrecognised type still clears the list and adds one empty item.
_informetemp = "";
 };
_cvlistinfo._clear();
_cvlistinfo._addtextitem(_informetemp,"0");
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("119857528",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Builds the report for the radio module. The firmware text is the first 20 bytes, followed by a
 * 16-byte SN.
 */
public String _rellenar_telemando_info_radio_mf20(List _datoslistening) throws Exception{
String _informetemp = "";
int _index = 0;
String _nombre = "";
String _sn = "";
int _cobertura = 0;
int _conectado = 0;
_index = main._cte_posini_datos_tramas;
try {
// These two reads have no length check. A short frame throws into the outer catch, and the list is
// left unchanged.
_nombre = modprincipal._bytestostring2(ba,_datoslistening,_index,(int) (20));
_sn = modprincipal._bytestostring2(ba,_datoslistening,(int) (_index+20),(int) (16));
_informetemp = BA.ObjectToString(starter._loc._localize("Módulos telemando"))+": "+BA.ObjectToString(_cmbcompuertotelemando._cmbbox.getSelectedItem())+"\n\t"+BA.ObjectToString(starter._loc._localize("Firmware"))+": "+_nombre+"\n\t"+BA.ObjectToString(starter._loc._localize("SN"))+": "+_sn+"\n\t";
try {
// Coverage and link state are read only when byte index+38 exists. A failure here still shows
// firmware and SN, because of the inner try.
if (_index+38<_datoslistening.getSize()) { 
// Same big-endian coverage encoding as the Iridium frame: bytes 1 and 44 give 300.
_cobertura = (int) (BA.ObjectToNumber(_datoslistening.Get((int) (_index+36)))*256+BA.ObjectToNumber(_datoslistening.Get((int) (_index+37))));
_conectado = (int) (BA.ObjectToNumber(_datoslistening.Get((int) (_index+38))));
_informetemp = _informetemp+BA.ObjectToString(starter._loc._localize("Cobertura"))+": "+BA.NumberToString(_cobertura)+"\n\t";
// Other values of the link byte print no coordinator line at all.
if ((_conectado==0) || (_conectado==1)) { 
_informetemp = _informetemp+BA.ObjectToString(starter._loc._localize("Conectado a coordinador"))+": "+BA.ObjectToString(modprincipal._iiff(ba,1==_conectado,(Object)(starter._loc._localize("SI")),(Object)(starter._loc._localize("NO"))));
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("119922976",BA.ObjectToString(Common.LastException(ba)),0);
 };
_cvlistinfo._clear();
_cvlistinfo._addtextitem(_informetemp,"0");
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("119922984",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Appends to whatever the combo already holds, so a second call would duplicate every entry. Item
 * positions follow this exact order.
 */
public String _rellenarcombo_modelospanelessolares() throws Exception{
int _i = 0;
try {
_cmbconfpropanelessolares._cmbbox.Add("MBL160");
_cmbconfpropanelessolares._cmbbox.Add("MBL400C");
_cmbconfpropanelessolares._cmbbox.Add("MBL400T");
_cmbconfpropanelessolares._cmbbox.Add("MBL500");
_cmbconfpropanelessolares._cmbbox.Add("MRL-D");
_cmbconfpropanelessolares._cmbbox.Add("MRL-M");
_cmbconfpropanelessolares._cmbbox.Add("MRL-30");
_cmbconfpropanelessolares._cmbbox.Add("MRL-30-HI");
_cmbconfpropanelessolares._cmbbox.Add("MBL360");
_cmbconfpropanelessolares._cmbbox.Add("MCL400P");
_cmbconfpropanelessolares._cmbbox.Add("MBL400S");
_cmbconfpropanelessolares._cmbbox.Add("MEL250L");
_cmbconfpropanelessolares._cmbbox.Add("MEL250L-HI");
_cmbconfpropanelessolares._cmbbox.Add("MEL500L-3");
_cmbconfpropanelessolares._cmbbox.Add("MEL500L-7");
_cmbconfpropanelessolares._cmbbox.Add("MEL500L-10");
_cmbconfpropanelessolares._cmbbox.Add("MEL500L-15");
_cmbconfpropanelessolares._cmbbox.Add("MBL16");
 // Reserved entries
{
final int step = 1;
final int limit = (int) (25);
_i = (int) (1) ;
// Runs i=1 to 25 inclusive. That adds 25 entries, so the combo ends with 18+25=43 items.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_cmbconfpropanelessolares._cmbbox.Add("UNKNOWN");
 }
};
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("117104923",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Sends a reset only to firmware below 14.16. The version is taken as the second space-separated
 * token of the version label.
 */
public String _reset_segunversion() throws Exception{
String[] _pla = null;
try {
_pla = Regex.Split(" ",_lblinfoversion.getText());
// A label with no space makes index 1 throw. The exception is logged and no reset is sent.
if (Common.IsNumber(_pla[(int) (1)])) { 
// The comparison is numeric, not textual. "14.15" is below 14.16 and triggers the reset; "14.2"
// parses as 14.20, which is above, so it does not.
if ((double)(Double.parseDouble(_pla[(int) (1)]))<14.16) { 
_enviar_telemando(main._subcomando_telemando_reset,Common.False,(byte[])(Common.Null));
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("118087946",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Sets the listed controls back to the blue text colour. For combos both the closed text and the
 * dropdown are set.
 */
public String _restaurar_color_controles() throws Exception{
try {
_txtinfonombre.setTextColor(main._color_azul);
_nudperifericoid.setTextColor(main._color_azul);
_txtperifericopass.setTextColor(main._color_azul);
_cmbcompuertotelemando._cmbbox.setDropdownTextColor(main._color_azul);
_cmbcompuertotelemando._cmbbox.setTextColor(main._color_azul);
_nudcomidmodbus.setTextColor(main._color_azul);
_txtcombluetoothpass.setTextColor(main._color_azul);
_cmbcompotenciabluetooth._cmbbox.setDropdownTextColor(main._color_azul);
_cmbcompotenciabluetooth._cmbbox.setTextColor(main._color_azul);
_cmbfotomodofuncionamiento._cmbbox.setDropdownTextColor(main._color_azul);
_cmbfotomodofuncionamiento._cmbbox.setTextColor(main._color_azul);
_nudfotoumbralnoche.setTextColor(main._color_azul);
_nudfotoumbraldia.setTextColor(main._color_azul);
_nudfotoretardofotocelula.setTextColor(main._color_azul);
_cmbfotoreloj._cmbbox.setDropdownTextColor(main._color_azul);
_cmbfotoreloj._cmbbox.setTextColor(main._color_azul);
_nudfotooffsetseguridad.setTextColor(main._color_azul);
_chkfotohibernacion.setTextColor(main._color_azul);
_dtpfotohibernacion_fechaini.setTextColor(main._color_azul);
_dtpfotohibernacion_fechafin.setTextColor(main._color_azul);
_nudmf20offsetsincronismo.setTextColor(main._color_azul);
_nudmf20salidasincronismo.setTextColor(main._color_azul);
_cmbgpszonashorarias._cmbbox.setDropdownTextColor(main._color_azul);
_cmbgpszonashorarias._cmbbox.setTextColor(main._color_azul);
_chkgpsconzonaverano.setTextColor(main._color_azul);
_cmbgpshorarioveranomesini._cmbbox.setDropdownTextColor(main._color_azul);
_cmbgpshorarioveranomesfin._cmbbox.setDropdownTextColor(main._color_azul);
_cmbgpshorarioveranomesini._cmbbox.setTextColor(main._color_azul);
_cmbgpshorarioveranomesfin._cmbbox.setTextColor(main._color_azul);
_chkgpsactivarmonitoreo.setTextColor(main._color_azul);
_nudgpsradioborneomaximo.setTextColor(main._color_azul);
_mskgpslatteoricagrados.setTextColor(main._color_azul);
_mskgpslatteoricaminutos.setTextColor(main._color_azul);
_cmblatitudteorica._cmbbox.setDropdownTextColor(main._color_azul);
_cmblatitudteorica._cmbbox.setTextColor(main._color_azul);
_mskgpslonteoricagrados.setTextColor(main._color_azul);
_mskgpslonteoricaminutos.setTextColor(main._color_azul);
_cmblongitudteorica._cmbbox.setTextColor(main._color_azul);
_nudpowerritmosecundario.setTextColor(main._color_azul);
_nudpowerumbralalarma.setTextColor(main._color_azul);
_nudpowermaxconsumoleds.setTextColor(main._color_azul);
_nudpowerminconsumoleds.setTextColor(main._color_azul);
_chkpoweralbat_atenuacion.setTextColor(main._color_azul);
_nudpoweralbat_atenuacion.setTextColor(main._color_azul);
_chkpoweralbat_bt.setTextColor(main._color_azul);
_chkpoweralbat_gps.setTextColor(main._color_azul);
_chkpoweralbat_ritmosecundario.setTextColor(main._color_azul);
_chkpoweralbat_comunicaciones.setTextColor(main._color_azul);
_nudritmoalcancemillas.setTextColor(main._color_azul);
_nudritmoalcancecandelas.setTextColor(main._color_azul);
_nudritmoalcancemillas_diurno.setTextColor(main._color_azul);
_nudritmoalcancecandelas_diurno.setTextColor(main._color_azul);
_nudritmoseleccionado.setTextColor(main._color_azul);
_nudsecmn1_nocturno.setTextColor(main._color_azul);
_nudseccd1_nocturno.setTextColor(main._color_azul);
_nudsecmn1_diurno.setTextColor(main._color_azul);
_nudseccd1_diurno.setTextColor(main._color_azul);
_nudsecmn2_nocturno.setTextColor(main._color_azul);
_nudseccd2_nocturno.setTextColor(main._color_azul);
_nudsecmn2_diurno.setTextColor(main._color_azul);
_nudseccd2_diurno.setTextColor(main._color_azul);
_nudsecmn3_nocturno.setTextColor(main._color_azul);
_nudseccd3_nocturno.setTextColor(main._color_azul);
_nudsecmn3_diurno.setTextColor(main._color_azul);
_nudseccd3_diurno.setTextColor(main._color_azul);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("124445075",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Validates the form before saving. It returns False at the first failed check after queuing a
 * message. MsgboxAsync does not wait, so the caller gets the result immediately. True means every
 * check passed.
 */
public boolean _revisionpreviadedatos(boolean _omitirnombre) throws Exception{
try {
// _omitirnombre skips only the empty-name check. The padding below still runs.
if ((_txtinfonombre.getText().equals("")) && (_omitirnombre==anywheresoftware.b4a.keywords.Common.False)) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Establezca el nombre de la baliza.")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 // The name is padded to 15 characters
if (anywheresoftware.b4a.keywords.Common.Len(_txtinfonombre.getText())<15) { 
_txtinfonombre.setText(BA.ObjectToCharSequence(modprincipal._padright(ba,_txtinfonombre.getText(),(int) (15)," ")));};
// Night must be at least 5 below day. Night 20 with day 25 passes; with day 24 it fails.
// Non-numeric text throws and ends in the catch below.
if (anywheresoftware.b4a.keywords.Common.Not((double)(Double.parseDouble(_nudfotoumbralnoche.getText())+5)<=(double)(Double.parseDouble(_nudfotoumbraldia.getText())))) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Umbral noche no puede ser mayor que umbral día (con un margen de 5 lx.). Revise los datos")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
// Only the first five characters of each date are compared, so dates that differ only after that
// count as equal. Text shorter than five characters throws into the catch.
if ((_chkfotohibernacion.getChecked()) && (_dtpfotohibernacion_fechaini.getText().substring((int) (0),(int) (5)).equals(_dtpfotohibernacion_fechafin.getText().substring((int) (0),(int) (5))))) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Las fechas de hibernación no pueden ser iguales. (Fotocélula)")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (_chkgpsconzonaverano.getChecked()) { 
// Index 0 of either month combo is treated as no month chosen.
if ((_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex()==0) || (_cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex()==0)) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("La zona está activada como zona con verano. Indique los meses de inicio y fin. (GPS)")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
// This is reached only when both indexes are non-zero, because the check above returns first.
if ((_chkgpsconzonaverano.getChecked()) && (_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex()==_cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex())) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("El mes de inicio de verano debe ser distinto que el mes de final de verano. (GPS)")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
// The rhythm check runs last, so its message appears only once every other field passes.
if (anywheresoftware.b4a.keywords.Common.Not(_verificar_ritmo())) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("La configuración actual de ritmo no es válida.")+" "+starter._loc._localize("No es posible continuar con la grabación de parámetros.")),BA.ObjectToCharSequence(starter._loc._localize("Atención")),ba);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("121299280",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
// Any unexpected error shows the raw exception text and blocks saving by returning False.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(ba).getObject()),BA.ObjectToCharSequence("Error"),ba);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
}
