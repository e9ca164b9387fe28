package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public boolean _mvarleyendobaliza = false;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfonombre = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfocolor = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfoalcancemn = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinforitmo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfobateriaah = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfomodofotocelula = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfosincronizacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfoidmodbus = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfoalcancecd = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfodivergencia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfovbat = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinforefmodsolar = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfomonitorizacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblinfoversion = null;
public com.dordaren.Smartcom360.b4ximageview _picimagenbaliza = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblinfomodelo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfonsbaliza = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfopartnumber = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblinfonsdestelladorlote = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtimpacto = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbfotomodofuncionamiento = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudfotoumbralnoche = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudfotoumbraldia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudfotoretardofotocelula = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkfotorelojastronomico = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkfotohibernacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudfotooffsetseguridad = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbcompuertotelemando = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbcomdisplayidioma = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkcomdisplayactivo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtcomirdapass = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtcombluetoothpass = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkcombluetoothactivo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlperiferico = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnteleautoposicion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkgpsactivarsincro = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudgpsoffsetsincronismo = null;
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
public anywheresoftware.b4a.objects.B4XViewWrapper _txtgpsinfo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtgpsinfopos = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnposicion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudpowermaxconsumoleds = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudpowerminconsumoleds = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudpoweralbat_atenuacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudpoweralarmatemperatura = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudpoweraltemp_atenuacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_atenuacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_bt = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_gps = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_display = null;
public com.dordaren.Smartcom360.b4xcombobox _cmblatitud = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnleerestado = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btntestluminoso = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnteleautoposicion2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btntelemandodesactivaremergencia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btntelemandoactivaremergencia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btntelereset = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnfotocelula = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnforzarencendido = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnforzarapagado = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbpowertipopowerbank = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnrefrescarestado = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnleerbaliza = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnescribirbaliza = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnleerfichero = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnescribirfichero = null;

// Enables or disables the action buttons; while disabled the beacon is marked as being read.
public String _habilitarbotones(boolean _habilitar) throws Exception{
// The flag is always the inverse of the argument and is set before any button is touched, so if a
// later call throws, the flag has still changed.
if (_habilitar) { 
_mvarleyendobaliza = false;}
else {
_mvarleyendobaliza = true;};
_btnleerbaliza.setEnabled(_habilitar);
_btnescribirbaliza.setEnabled(_habilitar);
_btnleerfichero.setEnabled(_habilitar);
_btnescribirfichero.setEnabled(_habilitar);
_btnrefrescarestado.setEnabled(_habilitar);
_btnleerestado.setEnabled(_habilitar);
_btntestluminoso.setEnabled(_habilitar);
// The three position buttons follow the argument only while GPS monitoring is checked. Otherwise
// they are forced off even when enabling, so re-enabling never brings them back with monitoring
// unchecked.
if (_chkgpsactivarmonitoreo.getChecked()) { 
_btnposicion.setEnabled(_habilitar);
_btnteleautoposicion2.setEnabled(_habilitar);
_btnteleautoposicion.setEnabled(_habilitar);
 }else {
_btnposicion.setEnabled(false);
_btnteleautoposicion2.setEnabled(false);
_btnteleautoposicion.setEnabled(false);
 };
// The emergency buttons need both the argument and photocell mode index 1. Any other index keeps
// them off, including -1 left by _inicializar_color_combos and 0 set by _inicializar_controles.
if (_cmbfotomodofuncionamiento._cmbbox.getSelectedIndex()==1 && _habilitar) { 
_btntelemandoactivaremergencia.setEnabled(true);
_btntelemandodesactivaremergencia.setEnabled(true);
 }else {
_btntelemandoactivaremergencia.setEnabled(false);
_btntelemandodesactivaremergencia.setEnabled(false);
 };
// No try block here, unlike the other methods, so an exception from any control reaches the
// caller.
_btntelereset.setEnabled(_habilitar);
_btnfotocelula.setEnabled(_habilitar);
_btnforzarencendido.setEnabled(_habilitar);
_btnforzarapagado.setEnabled(_habilitar);
return "";
}
/**
 * Also clears the photocell mode selection to -1. Until a mode is picked again, _habilitarbotones
 * keeps the emergency buttons disabled.
 */
public String  _inicializar_color_combos() throws Exception{
try { 
// This runs before the colour changes, so the selection is cleared even if a later combo throws.
// Any combo after a failing one keeps its previous text colour.
_cmbfotomodofuncionamiento._cmbbox.setSelectedIndex(-1);
_cmbcompuertotelemando._cmbbox.setTextColor(main._color_azul);
_cmbcomdisplayidioma._cmbbox.setTextColor(main._color_azul);
_cmbfotomodofuncionamiento._cmbbox.setTextColor(main._color_azul);
_cmbgpszonashorarias._cmbbox.setTextColor(main._color_azul);
_cmbgpshorarioveranomesini._cmbbox.setTextColor(main._color_azul);
_cmbgpshorarioveranomesfin._cmbbox.setTextColor(main._color_azul);
_cmblatitudteorica._cmbbox.setTextColor(main._color_azul);
_cmbpowertipopowerbank._cmbbox.setTextColor(main._color_azul);
_cmblatitud._cmbbox.setTextColor(main._color_azul);
 } 
       catch (Exception e) {
			// The exception is only logged, never rethrown, so callers cannot tell that the combos
			// were left partly styled.
			ba.setLastException(e);Common.LogImpl("114024725",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Resets every control to its default in one try block. The first control that throws skips all
 * the resets after it, and the failure is only logged.
 */
public String  _inicializar_controles() throws Exception{
try { 
_txtinfonombre.setText(BA.ObjectToCharSequence(""));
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
// Index 0 is not the mode that _habilitarbotones accepts, so after a reset the emergency buttons
// stay disabled until the mode changes.
_cmbfotomodofuncionamiento._cmbbox.setSelectedIndex((int) (0));
// The default thresholds are 30 for night and 50 for day.
_nudfotoumbralnoche.setText(BA.ObjectToCharSequence(30));
_nudfotoumbraldia.setText(BA.ObjectToCharSequence(50));
_nudfotoretardofotocelula.setText(BA.ObjectToCharSequence(0));
_chkfotorelojastronomico.setChecked(false);
_nudfotooffsetseguridad.setText(BA.ObjectToCharSequence(0));
_chkfotohibernacion.setChecked(false);
_cmbcompuertotelemando._cmbbox.setSelectedIndex((int) (0));
// Numeric defaults are written as text. The field shows 0 instead of being left empty, unlike the
// degree fields below.
_txtcomirdapass.setText(BA.ObjectToCharSequence(0));
_chkcomdisplayactivo.setChecked(false);
_cmbcomdisplayidioma._cmbbox.setSelectedIndex((int) (0));
_chkcombluetoothactivo.setChecked(false);
_txtcombluetoothpass.setText(BA.ObjectToCharSequence(0));
_chkgpsactivarsincro.setChecked(false);
_nudgpsoffsetsincronismo.setText(BA.ObjectToCharSequence(0));
_cmbgpszonashorarias._cmbbox.setSelectedIndex((int) (0));
_chkgpsconzonaverano.setChecked(false);
_cmbgpshorarioveranomesini._cmbbox.setSelectedIndex((int) (0));
_cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex((int) (0));
_txtgpsinfo.setText(BA.ObjectToCharSequence(""));
// Monitoring must be unchecked before the update call, because that call and _habilitarbotones
// both read this checkbox.
_chkgpsactivarmonitoreo.setChecked(false);
_actualizarcontroles_segunmonitoreo();
_nudgpsradioborneomaximo.setText(BA.ObjectToCharSequence(0));
_mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(""));
_mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(""));
// The degree fields are cleared to empty, but the minute fields get 0.
_mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(0));
_mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(0));
_txtgpsinfopos.setText(BA.ObjectToCharSequence(""));
_nudpowermaxconsumoleds.setText(BA.ObjectToCharSequence(0));
_nudpowerminconsumoleds.setText(BA.ObjectToCharSequence(0));
_cmbpowertipopowerbank._cmbbox.setSelectedIndex((int) (0));
_nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(0));
_chkpoweralbat_atenuacion.setChecked(false);
_chkpoweralbat_bt.setChecked(false);
_chkpoweralbat_gps.setChecked(false);
_chkpoweralbat_display.setChecked(false);
_chkpoweralbat_comunicaciones.setChecked(false);
_nudpoweralarmatemperatura.setText(BA.ObjectToCharSequence(0));
_nudpoweraltemp_atenuacion.setText(BA.ObjectToCharSequence(0));
_chkpoweraltemp_atenuacion.setChecked(false);
_txtpowerbateriaah.setText(BA.ObjectToCharSequence(0));
_txtpowerpwm.setText(BA.ObjectToCharSequence(0));
_nudritmoalcancemillas.setText(BA.ObjectToCharSequence(0));
_nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(0));
_nudritmohoraspico.setText(BA.ObjectToCharSequence(0));
_nudritmoslatitud.setText(BA.ObjectToCharSequence(0));
_nudritmoseleccionado.setText(BA.ObjectToCharSequence(0));
_txttesttensionbateria.setText(BA.ObjectToCharSequence(""));
_txttestcorrienteleds.setText(BA.ObjectToCharSequence(""));
_txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(""));
_txttestcorrienteacumuladaah.setText(BA.ObjectToCharSequence(""));
_txttesttemperatura.setText(BA.ObjectToCharSequence(""));
_txttestminutoshibernacion.setText(BA.ObjectToCharSequence(""));
_txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(""));
_txttestmodofotocelula.setText(BA.ObjectToCharSequence(""));
_txtmainpaneles.setText(BA.ObjectToCharSequence(""));
_txtmaincolor.setText(BA.ObjectToCharSequence(""));
_txtmainvbat.setText(BA.ObjectToCharSequence(""));
_txtmainirdaactivado.setText(BA.ObjectToCharSequence(""));
_txtmaindivergencia.setText(BA.ObjectToCharSequence(""));
_lblemergencia.setText(BA.ObjectToCharSequence(""));
_txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(""));
_txtmaingpsactivo.setText(BA.ObjectToCharSequence(""));
_txtmainmodofotocelula.setText(BA.ObjectToCharSequence(""));
_txtmaincargasolar.setText(BA.ObjectToCharSequence(""));
// The peripheral panel starts hidden after every reset.
_pnlperiferico.setVisible(false);
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("115073379",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Refills the colour and divergence combos and the solar panel combo. Clearing them first means
 * calling it again does not duplicate entries.
 */
public String  _inicializarcombospro() throws Exception{
try { 
// Only the solar panel combo is checked. The other two are assumed to be built at the same time.
// When it is null, the method returns before clearing anything.
if (_cmbconfpropanelessolares._cmbbox== null) { 
if (true) return "";};
_cmbconfpropanelessolares._cmbbox.Clear();
_cmbconfprocolor._cmbbox.Clear();
_cmbconfprodivergencia._cmbbox.Clear();
// The helper runs right after the clear, so it fills an empty list.
_rellenarcombo_modelospanelessolares();
_cmbconfprocolor._cmbbox.setTextColor(main._color_azul);
_cmbconfprocolor._cmbbox.setDropdownTextColor(main._color_azul);
// The entry order sets the index meaning. Indices 0 to 3 exist on every device type. Code that
// maps a selected index to a colour must follow this order.
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Blanco"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Verde"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Rojo"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("\u00c1mbar"));
// Indices 4 and 5 exist only when the device type equals main._dispositivo_360. On other types the
// list has four entries and those indices are out of range.
if (main._mvartipodispositivo==main._dispositivo_360) { 
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Azul"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Naufragio"));
 };
_cmbconfprodivergencia._cmbbox.setTextColor(main._color_azul);
_cmbconfprodivergencia._cmbbox.setDropdownTextColor(main._color_azul);
// The entries are strings. The selected index is not the value, so index 0 is "5" and index 4 is
// "12".
_cmbconfprodivergencia._cmbbox.Add("5");
_cmbconfprodivergencia._cmbbox.Add("6");
_cmbconfprodivergencia._cmbbox.Add("8");
_cmbconfprodivergencia._cmbbox.Add("10");
_cmbconfprodivergencia._cmbbox.Add("12");
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("17602211",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Styles the date picker, the general dialog, the position dialog and the input field. A failure
 * on one property skips the rest and is only logged.
 */
public String  _inicializarcuadrodialogos() throws Exception{
try { 
_inputdate._daysinmonthcolor = main._color_azul;
_inputdate._highlightedcolor = main._color_naranja;
_inputdate._selectedcolor = main._color_naranja;
_inputdate._lblmonth.setTextColor(main._color_azul);
_inputdate._lblyear.setTextColor(main._color_azul);
// The arrow buttons get a transparent background, so only their blue text shows.
_inputdate._btnmonthleft.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_inputdate._btnmonthright.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_inputdate._btnyearleft.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_inputdate._btnyearright.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_inputdate._btnmonthleft.setTextColor(main._color_azul);
_inputdate._btnmonthright.setTextColor(main._color_azul);
_inputdate._btnyearleft.setTextColor(main._color_azul);
_inputdate._btnyearright.setTextColor(main._color_azul);
_dialog._titlebarcolor = main._color_azul;
_dialog._backgroundcolor = main._color_fondopantalla;
_dialog._buttonscolor = main._color_azul;
_dialog._buttonstextcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_dialog._bodytextcolor = main._color_azul;
_dialog._bordercolor = main._color_naranja;
// A border width of 2 with corner radius 0 gives square 2-pixel borders. The position dialog below
// uses width 0 and radius 10 instead.
_dialog._borderwidth = (int) (2);
_dialog._bordercornersradius = (int) (0);
_dialog._blurbackground = true;
_dialog._buttonsheight = (int) (60);
// Both the background and the button text are opaque white here. The buttons stay readable only
// because their fill is set to main._color_azul on the next lines.
_dialogpos._backgroundcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_dialogpos._buttonstextcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_dialogpos._buttonscolor = main._color_azul;
_dialogpos._borderwidth = (int) (0);
_dialogpos._bordercornersradius = (int) (10);
_dialogpos._titlebarcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (255),(int) (127),(int) (39));
_dialogpos._titlebartextcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_dialogpos._bodytextcolor = main._color_azul;
_dialogpos._bordercolor = main._color_naranja;
// The title goes through the localizer, so its language follows starter._loc at the time this
// runs, not when the dialog is shown.
_dialogpos._title = starter._loc._localize("Atenci\u00f3n");
_input._textfield1.setTextColor(main._color_azul);
_input._textfield1.setColor(main._color_azul);
// The input title label starts empty.
_input._lbltitle.setText(BA.ObjectToCharSequence(""));
_input._lbltitle.setTextColor(main._color_azul);
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,242,242,242));
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("17340079",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
}
