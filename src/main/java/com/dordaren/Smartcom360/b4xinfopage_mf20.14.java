package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Page holding the beacon information, configuration and test controls. Every sub catches its own
 * exceptions, records and logs them, and returns "", so callers never see a failure.
 */
public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * This flag is set only by _habilitarbotones. It is true while the action buttons are disabled.
 */
public boolean _mvarleyendobaliza = false;
public B4XViewWrapper _txtinfonombre = null;
public B4XViewWrapper _txtinfocolor = null;
public B4XViewWrapper _txtinfoalcancemn = null;
public B4XViewWrapper _txtinforitmo = null;
public B4XViewWrapper _txtinfobateriaah = null;
public B4XViewWrapper _txtinfomodofotocelula = null;
public B4XViewWrapper _txtinfosincronizacion = null;
public B4XViewWrapper _txtinfoidmodbus = null;
public B4XViewWrapper _txtinfoalcancecd = null;
public B4XViewWrapper _txtinfodivergencia = null;
public B4XViewWrapper _txtinfovbat = null;
public B4XViewWrapper _txtinforefmodsolar = null;
public B4XViewWrapper _txtinfomonitorizacion = null;
public B4XViewWrapper _lblinfoversion = null;
public b4ximageview _picimagenbaliza = null;
public B4XViewWrapper _lblinfomodelo = null;
public B4XViewWrapper _txtinfonsbaliza = null;
public B4XViewWrapper _txtinfopartnumber = null;
public B4XViewWrapper _lblinfonsdestelladorlote = null;
public B4XViewWrapper _txtimpacto = null;
public b4xcombobox _cmbfotomodofuncionamiento = null;
public b4xcombobox _cmbfotoreloj = null;
public B4XViewWrapper _nudfotoumbralnoche = null;
public B4XViewWrapper _nudfotoumbraldia = null;
public B4XViewWrapper _nudfotoretardofotocelula = null;
public B4XViewWrapper _chkfotohibernacion = null;
public B4XViewWrapper _nudfotooffsetseguridad = null;
public B4XViewWrapper _nudfotorelojhoraini = null;
public B4XViewWrapper _nudfotorelojminini = null;
public B4XViewWrapper _nudfotorelojhorafin = null;
public B4XViewWrapper _nudfotorelojminfin = null;
public B4XViewWrapper _txtcombluetoothpass = null;
public B4XViewWrapper _nudperifericoid = null;
public B4XViewWrapper _txtperifericopass = null;
public PanelWrapper _pnlperiferico = null;
public B4XViewWrapper _btnteleautoposicion = null;
public b4xcombobox _cmbgpszonashorarias = null;
public B4XViewWrapper _chkgpsconzonaverano = null;
public B4XViewWrapper _chkgpsactivarmonitoreo = null;
public B4XViewWrapper _nudgpsradioborneomaximo = null;
public b4xcombobox _cmbgpshorarioveranomesini = null;
public b4xcombobox _cmbgpshorarioveranomesfin = null;
public B4XViewWrapper _mskgpslatteoricagrados = null;
public B4XViewWrapper _mskgpslatteoricaminutos = null;
public b4xcombobox _cmblatitudteorica = null;
public B4XViewWrapper _mskgpslonteoricagrados = null;
public B4XViewWrapper _mskgpslonteoricaminutos = null;
public B4XViewWrapper _txtgpsinfo = null;
public B4XViewWrapper _txtgpsinfopos = null;
public B4XViewWrapper _btnposicion = null;
public b4xcombobox _cmbcompuertotelemando = null;
public B4XViewWrapper _nudmf20offsetsincronismo = null;
public B4XViewWrapper _nudmf20salidasincronismo = null;
public B4XViewWrapper _nudpowermaxconsumoleds = null;
public B4XViewWrapper _nudpowerminconsumoleds = null;
public B4XViewWrapper _nudpoweralbat_atenuacion = null;
public B4XViewWrapper _chkpoweralbat_atenuacion = null;
public B4XViewWrapper _chkpoweralbat_bt = null;
public B4XViewWrapper _chkpoweralbat_gps = null;
public B4XViewWrapper _chkpoweralbat_comunicaciones = null;
public B4XViewWrapper _chkpoweralbat_ritmosecundario = null;
public b4xtable _b4xtritmos = null;
public B4XViewWrapper _nudritmoseleccionado = null;
public B4XViewWrapper _txttesttensionbateria = null;
public B4XViewWrapper _btnleerestado = null;
public B4XViewWrapper _btntestluminoso = null;
public B4XViewWrapper _btnteleautoposicion2 = null;
public B4XViewWrapper _btntelereset = null;
public B4XViewWrapper _btnfotocelula = null;
public B4XViewWrapper _btnforzarencendido = null;
public B4XViewWrapper _btnforzarapagado = null;
public B4XViewWrapper _chkprogps = null;
public B4XViewWrapper _btnrefrescarestado = null;
public B4XViewWrapper _btnleerbaliza = null;
public B4XViewWrapper _btnescribirbaliza = null;
public B4XViewWrapper _btnleerfichero = null;
public B4XViewWrapper _btnescribirfichero = null;

// Writes the six rows of the rhythm table to a tab-separated file in the internal folder.
public String _guardar_ritmospersonales() throws Exception{
Map _ritmo = null;
String _str = "";
try {
_str = ("0\tRitmo\tT\tDUTY%\tTdest\t1FL\t1FO\t2FL\t2FO\t3FL\t3FO\t4FL\t4FO\t5FL\t5FO\t6FL\t6FO\t7FL\t7FO\t8FL\t8FO\t9FL\t9FO\t10FL\t10FO\t11FL\t11FO\t12FL\t12FO"+"\n");
// Each data line holds table columns 1 to 29: 28 values followed by tabs, then the last value
// followed by a newline. Column 0 of each row map is never written. The header has 29 fields too,
// so the file is 7 lines of 29 fields each.
for (int _i = 1; _i <= 6; _i++) {
_ritmo = _b4xtritmos._getrow(_i);
for (int _j = 1; _j <= 28; _j++) {
_str = _str+BA.ObjectToString(_ritmo.GetValueAt(_j))+"\t";
}
// The 29th value ends the line with a newline instead of a tab, so no line has a trailing tab.
_str = _str+BA.ObjectToString(_ritmo.GetValueAt(29))+"\n";
}
// The previous file is deleted before writing, so the file on disk only ever holds the text built
// above.
Common.File.Delete(Common.File.getDirInternal(),"datap.rtm");
Common.File.WriteString(Common.File.getDirInternal(),"datap.rtm",_str);
 } 
       catch (Exception e) {
			// On any failure, including a row missing from the table, nothing is written after the
			// failing step. The error is logged and the user sees a localized message, and the
			// method still returns "".
			ba.setLastException(e);
Common.LogImpl("118219029",BA.ObjectToString(Common.LastException(ba)),0);
Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error al guardar el fichero")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
 };
return "";
}
public String  _habilitarbotones(boolean _estabilitado) throws Exception{
try {
if (_estabilitado) { 
// The flag is the inverse of the argument. It stays true for as long as the buttons are disabled.
_mvarleyendobaliza = anywheresoftware.b4a.keywords.Common.False;}
else {
_mvarleyendobaliza = anywheresoftware.b4a.keywords.Common.True;};
_btnleerbaliza.setEnabled(_estabilitado);
_btnescribirbaliza.setEnabled(_estabilitado);
_btnleerfichero.setEnabled(_estabilitado);
_btnescribirfichero.setEnabled(_estabilitado);
_btnrefrescarestado.setEnabled(_estabilitado);
_btnleerestado.setEnabled(_estabilitado);
_btnteleautoposicion2.setEnabled(_estabilitado);
_btnteleautoposicion.setEnabled(_estabilitado);
_btntelereset.setEnabled(_estabilitado);
// Light test buttons are only enabled when the beacon is not powered over USB
if ((_txtinfobateriaah.getText().equals("USB") == false) && (_estabilitado)) { 
_btntestluminoso.setEnabled(_estabilitado);
_btnfotocelula.setEnabled(_estabilitado);
_btnforzarencendido.setEnabled(_estabilitado);
_btnforzarapagado.setEnabled(_estabilitado);
 };
// This must run before the GPS check below, so the check can switch the button back off. Moving it
// after the check would re-enable positioning without GPS.
_btnposicion.setEnabled(_estabilitado);
// Position buttons need GPS with monitoring enabled
if (_chkprogps.getChecked()==anywheresoftware.b4a.keywords.Common.False || (_chkprogps.getChecked() && _chkgpsactivarmonitoreo.getChecked()==anywheresoftware.b4a.keywords.Common.False)) { 
_btnteleautoposicion.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btnposicion.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("121364771",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Sets the selection and text colour of the page's combos. The photocell mode combo is left with
 * no selection.
 */
public String  _inicializar_color_combos() throws Exception{
try {
// An index of -1 leaves the combo with no item selected.
_cmbfotomodofuncionamiento._cmbbox.setSelectedIndex((int) (-1));
_cmbcompuertotelemando._cmbbox.setTextColor(main._color_azul);
_cmbfotomodofuncionamiento._cmbbox.setTextColor(main._color_azul);
_cmbgpszonashorarias._cmbbox.setTextColor(main._color_azul);
_cmbgpshorarioveranomesini._cmbbox.setTextColor(main._color_azul);
_cmbgpshorarioveranomesfin._cmbbox.setTextColor(main._color_azul);
_cmblatitudteorica._cmbbox.setTextColor(main._color_azul);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("124510481",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Puts every field back to its empty or default value, as for a beacon not yet read.
 */
public String  _inicializar_controles() throws Exception{
try {
_txtinfonombre.setText(BA.ObjectToCharSequence(""));
_txtinfoaton.setText(BA.ObjectToCharSequence(""));
_txtinfocolor.setText(BA.ObjectToCharSequence(""));
_txtinfoalcancemn.setText(BA.ObjectToCharSequence(""));
_txtinforitmo.setText(BA.ObjectToCharSequence(""));
_txtinfobateriaah.setText(BA.ObjectToCharSequence(""));
_txtinfomodofotocelula.setText(BA.ObjectToCharSequence(""));
_txtinfosincronizacion.setText(BA.ObjectToCharSequence(""));
_txtinfonsbaliza.setText(BA.ObjectToCharSequence(""));
_txtimpacto.setText(BA.ObjectToCharSequence(""));
_txtinfoidmodbus.setText(BA.ObjectToCharSequence(""));
_txtinfoalcancecd.setText(BA.ObjectToCharSequence(""));
_txtinfodivergencia.setText(BA.ObjectToCharSequence(""));
_txtinfovbat.setText(BA.ObjectToCharSequence(""));
_txtinforefmodsolar.setText(BA.ObjectToCharSequence(""));
_txtinfomonitorizacion.setText(BA.ObjectToCharSequence(""));
_txtinfopartnumber.setText(BA.ObjectToCharSequence(""));
_lblinfomodelo.setText(BA.ObjectToCharSequence(""));
_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(""));
_lblinfoversion.setText(BA.ObjectToCharSequence(""));
_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(""));
_picimagenbaliza._load(Common.File.getDirAssets(),"baliza_img_vacia.png");
_cmbfotomodofuncionamiento._cmbbox.setSelectedIndex((int) (0));
// The default photocell thresholds are 30 for night and 50 for day.
_nudfotoumbralnoche.setText(BA.ObjectToCharSequence(30));
_nudfotoumbraldia.setText(BA.ObjectToCharSequence(50));
_nudfotoretardofotocelula.setText(BA.ObjectToCharSequence(0));
_cmbfotoreloj._cmbbox.setSelectedIndex((int) (0));
// The handler is called directly so that the controls tied to the clock combo match index 0 right
// after the reset.
_cmbfotoreloj_selectedindexchanged((int) (0));
// Clock times are reset as two-digit strings, "00", not as numbers.
_nudfotorelojhoraini.setText(BA.ObjectToCharSequence("00"));
_nudfotorelojminini.setText(BA.ObjectToCharSequence("00"));
_nudfotorelojhorafin.setText(BA.ObjectToCharSequence("00"));
_nudfotorelojminfin.setText(BA.ObjectToCharSequence("00"));
_nudfotooffsetseguridad.setText(BA.ObjectToCharSequence(0));
_chkfotohibernacion.setChecked(anywheresoftware.b4a.keywords.Common.False);
_cmbcompuertotelemando._cmbbox.setSelectedIndex((int) (0));
_txtcombluetoothpass.setText(BA.ObjectToCharSequence(0));
_nudmf20offsetsincronismo.setText(BA.ObjectToCharSequence(0));
_nudmf20salidasincronismo.setText(BA.ObjectToCharSequence(0));
_cmbgpszonashorarias._cmbbox.setSelectedIndex((int) (0));
_chkgpsconzonaverano.setChecked(anywheresoftware.b4a.keywords.Common.False);
_cmbgpshorarioveranomesini._cmbbox.setSelectedIndex((int) (0));
_cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex((int) (0));
_txtgpsinfo.setText(BA.ObjectToCharSequence(""));
_chkgpsactivarmonitoreo.setChecked(anywheresoftware.b4a.keywords.Common.False);
// This runs after monitoring is unchecked, so the dependent controls are rebuilt for the unchecked
// state.
_actualizarcontroles_segunmonitoreo();
_nudgpsradioborneomaximo.setText(BA.ObjectToCharSequence(0));
// Degree fields are cleared to empty text, while the minute fields below get 0.
_mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(""));
_mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(""));
_mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(0));
_mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(0));
_txtgpsinfopos.setText(BA.ObjectToCharSequence(""));
_nudpowermaxconsumoleds.setText(BA.ObjectToCharSequence(0));
_nudpowerminconsumoleds.setText(BA.ObjectToCharSequence(0));
_nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(0));
_chkpoweralbat_atenuacion.setChecked(anywheresoftware.b4a.keywords.Common.False);
_chkpoweralbat_bt.setChecked(anywheresoftware.b4a.keywords.Common.False);
_chkpoweralbat_gps.setChecked(anywheresoftware.b4a.keywords.Common.False);
_chkpoweralbat_ritmosecundario.setChecked(anywheresoftware.b4a.keywords.Common.False);
_chkpoweralbat_comunicaciones.setChecked(anywheresoftware.b4a.keywords.Common.False);
_nudritmoalcancemillas.setText(BA.ObjectToCharSequence(0));
_nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(0));
_nudritmoalcancemillas_diurno.setText(BA.ObjectToCharSequence(0));
_nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(0));
_nudritmoseleccionado.setText(BA.ObjectToCharSequence(0));
_txttesttensionbateria.setText(BA.ObjectToCharSequence(""));
_txttestcorrienteleds.setText(BA.ObjectToCharSequence(""));
_txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(""));
_txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(""));
_txttestmodofotocelula.setText(BA.ObjectToCharSequence(""));
_txttestfotocelulalux.setText(BA.ObjectToCharSequence(""));
_txtmainpaneles.setText(BA.ObjectToCharSequence(""));
_txtmaincolor.setText(BA.ObjectToCharSequence(""));
_txtmainvbat.setText(BA.ObjectToCharSequence(""));
_txtmainirdaactivado.setText(BA.ObjectToCharSequence(""));
_txtmaindivergencia.setText(BA.ObjectToCharSequence(""));
_txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(""));
_txtmaingpsactivo.setText(BA.ObjectToCharSequence(""));
_txtmainmodofotocelula.setText(BA.ObjectToCharSequence(""));
_nudperifericoid.setText(BA.ObjectToCharSequence(""));
_txtperifericopass.setText(BA.ObjectToCharSequence(""));
// The peripheral panel starts hidden on every reset.
_pnlperiferico.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("126148960",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _inicializarcombospro() throws Exception{
try {
// If the combo's inner box does not exist yet, the method does nothing, so it can be called before
// those views are loaded.
if (_cmbconfpropanelessolares._cmbbox == null) { 
if (true) return "";};
// The lists are cleared first, so repeated calls do not duplicate entries.
_cmbconfpropanelessolares._cmbbox.Clear();
_cmbconfprocolor._cmbbox.Clear();
_cmbconfprodivergencia._cmbbox.Clear();
_rellenarcombo_modelospanelessolares();
_cmbconfprocolor._cmbbox.setTextColor(main._color_azul);
_cmbconfprocolor._cmbbox.setDropdownTextColor(main._color_azul);
// Entries are added in a fixed order, so an index selects a fixed item: 0 is Blanco and 3 is
// Ámbar. Only the displayed text is localized.
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Blanco"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Verde"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Rojo"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Ámbar"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("SECTORES"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("PEL"));
_cmbconfprodivergencia._cmbbox.setTextColor(main._color_azul);
_cmbconfprodivergencia._cmbbox.setDropdownTextColor(main._color_azul);
// Divergence values are plain strings and are not localized. Index 0 is "1", index 5 is "4.3" and
// index 9 is "12".
_cmbconfprodivergencia._cmbbox.Add("1");
_cmbconfprodivergencia._cmbbox.Add("1.5");
_cmbconfprodivergencia._cmbbox.Add("2");
_cmbconfprodivergencia._cmbbox.Add("2.3");
_cmbconfprodivergencia._cmbbox.Add("3.3");
_cmbconfprodivergencia._cmbbox.Add("4.3");
_cmbconfprodivergencia._cmbbox.Add("5");
_cmbconfprodivergencia._cmbbox.Add("8");
_cmbconfprodivergencia._cmbbox.Add("10");
_cmbconfprodivergencia._cmbbox.Add("12");
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("117170479",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Zeroes the night-time miles and candela fields of each disabled sub-sector. In the mode checked
 * below, it also zeroes the daytime fields.
 */
public String  _inicializarcontroles_pnlritmosectores() throws Exception{
try {
// Disabled sub-sectors are reset to zero
if (_pnlritmosubsector1.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_nudsecmn1_nocturno.setText(BA.ObjectToCharSequence(0));
_nudseccd1_nocturno.setText(BA.ObjectToCharSequence(0));
 };
if (_pnlritmosubsector2.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_nudsecmn2_nocturno.setText(BA.ObjectToCharSequence(0));
_nudseccd2_nocturno.setText(BA.ObjectToCharSequence(0));
 };
if (_pnlritmosubsector3.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_nudsecmn3_nocturno.setText(BA.ObjectToCharSequence(0));
_nudseccd3_nocturno.setText(BA.ObjectToCharSequence(0));
 };
// Daytime sector fields are reset only when the photocell mode index equals
// _cte_ajuste_ritmo_nocturno. In any other mode, the daytime values are left as they are.
if (_cmbfotomodofuncionamiento._getselectedindex() == _cte_ajuste_ritmo_nocturno) { 
if (_pnlritmosubsector1.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_nudsecmn1_diurno.setText(BA.ObjectToCharSequence(0));
_nudseccd1_diurno.setText(BA.ObjectToCharSequence(0));
 };
if (_pnlritmosubsector2.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_nudsecmn2_diurno.setText(BA.ObjectToCharSequence(0));
_nudseccd2_diurno.setText(BA.ObjectToCharSequence(0));
 };
if (_pnlritmosubsector3.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_nudsecmn3_diurno.setText(BA.ObjectToCharSequence(0));
_nudseccd3_diurno.setText(BA.ObjectToCharSequence(0));
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("127394080",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Applies the app colours to the date picker, the general dialog, the position dialog and the text
 * input.
 */
public String  _inicializarcuadrodialogos() throws Exception{
try {
_inputdate._daysinmonthcolor = main._color_azul;
_inputdate._highlightedcolor = main._color_naranja;
_inputdate._selectedcolor = main._color_naranja;
_inputdate._lblmonth.setTextColor(main._color_azul);
_inputdate._lblyear.setTextColor(main._color_azul);
_inputdate._btnmonthleft.setColor(Common.Colors.Transparent);
_inputdate._btnmonthright.setColor(Common.Colors.Transparent);
_inputdate._btnyearleft.setColor(Common.Colors.Transparent);
_inputdate._btnyearright.setColor(Common.Colors.Transparent);
_inputdate._btnmonthleft.setTextColor(main._color_azul);
_inputdate._btnmonthright.setTextColor(main._color_azul);
_inputdate._btnyearleft.setTextColor(main._color_azul);
_inputdate._btnyearright.setTextColor(main._color_azul);
_dialog._titlebarcolor = main._color_azul;
_dialog._backgroundcolor = main._color_fondopantalla;
_dialog._buttonscolor = main._color_azul;
_dialog._buttonstextcolor = Common.Colors.White;
_dialog._bodytextcolor = main._color_azul;
_dialog._bordercolor = main._color_naranja;
_dialog._borderwidth = (int) (2);
// A zero radius gives square corners. The position dialog below uses 10 instead.
_dialog._bordercornersradius = (int) (0);
_dialog._blurbackground = anywheresoftware.b4a.keywords.Common.True;
_dialog._buttonsheight = (int) (60);
// ARGB 255,255,255,255 is opaque white. The same value is used for the background and for the
// button text.
_dialogpos._backgroundcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_dialogpos._buttonstextcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_dialogpos._buttonscolor = main._color_azul;
_dialogpos._borderwidth = (int) (0);
_dialogpos._bordercornersradius = (int) (10);
// The title bar is opaque, with RGB 255,127,39.
_dialogpos._titlebarcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (255),(int) (127),(int) (39));
_dialogpos._titlebartextcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_dialogpos._bodytextcolor = main._color_azul;
_dialogpos._bordercolor = main._color_naranja;
_dialogpos._title = starter._loc._localize("Atención");
_input._textfield1.setTextColor(main._color_azul);
_input._textfield1.setColor(main._color_azul);
_input._lbltitle.setText(BA.ObjectToCharSequence(""));
_input._lbltitle.setTextColor(main._color_azul);
_input._mbase.setColor(Common.Colors.ARGB((int) (255),(int) (242),(int) (242),(int) (242)));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("116908335",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
}
