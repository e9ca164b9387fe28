package com.dordaren.Smartcom360;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Holds the field declarations and the methods that fill the combo boxes, apply the
 * colour theme and arrange the layout of the dialog and form controls.
 */
public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public b4xdialog _dialog = null;
	public b4xdatetemplate _inputdate = null;
	public b4xinputtemplate _input = null;
	public b4xcombobox _cmbfotomodofuncionamiento = null;
	public B4XViewWrapper _chkfotorelojastronomico = null;
	public B4XViewWrapper _chkfotohibernacion = null;
	public B4XViewWrapper _chkcombluetoothactivo = null;
	public b4xcombobox _cmbcompotenciabluetooth = null;
	public b4xcombobox _cmbgpshorarioveranomesfin = null;
	public b4xcombobox _cmbgpshorarioveranomesini = null;
	public B4XViewWrapper _chkgpsconzonaverano = null;
	public b4xcombobox _cmbgpszonashorarias = null;
	public B4XViewWrapper _chkgpsactivarsincro = null;
	public B4XViewWrapper _chkpoweralbat_gps = null;
	public B4XViewWrapper _chkpoweralbat_bt = null;
	public B4XViewWrapper _chkpoweralbat_atenuacion = null;
	public B4XViewWrapper _lbltitulopowertemperatura = null;
	public PanelWrapper _pnltitulopowertemperatura = null;
	public B4XViewWrapper _lbltitulopowerinfo = null;
	public PanelWrapper _pnltitulopowerinfo = null;
	public b4xcombobox _cmblatitud = null;
	public B4XViewWrapper _txttelemandoalarmas = null;
	public B4XViewWrapper _lbltesttemperatura = null;
	public B4XViewWrapper _txttesttemperatura = null;
	public B4XViewWrapper _btntelealarmasinfo = null;
	public b4xcombobox _cmbconfpropanelessolares = null;
	public b4xcombobox _cmbconfprocolor = null;
	public b4xcombobox _cmbconfprodivergencia = null;
	public b4xcombobox _cmbconfprotipomodelo = null;
	public b4xcombobox _cmbconfprohwled = null;

public String _inicializarcombospro() throws Exception{
try{
// If this combo's inner box is null, the method returns before touching any combo. Only this one
// combo is tested, so the other four are assumed to exist whenever it does.
if (_cmbconfpropanelessolares._cmbbox== null) { 
return "";
 }
// The lists are cleared before refilling, so calling this again replaces the entries instead of
// adding to them. The model and LED combos are neither cleared nor refilled here.
_cmbconfpropanelessolares._cmbbox.Clear();
_cmbconfprocolor._cmbbox.Clear();
_cmbconfprodivergencia._cmbbox.Clear();
// Keep this device split in step with the matching block in _inicializarformularios, since the two
// methods fill the same combos.
if (main._mvartipodispositivo!=main._dispositivo_mf08 && main._mvartipodispositivo!=main._dispositivo_mf09) { 
_cmbconfpropanelessolares._cmbbox.Add("MCL100");
_cmbconfpropanelessolares._cmbbox.Add("MCL120");
_cmbconfpropanelessolares._cmbbox.Add("MCL180");
_cmbconfpropanelessolares._cmbbox.Add("MBL120");
 }else {
_cmbconfpropanelessolares._cmbbox.Add("MCL360XS");
 }
// The 25 "UNKNOWN" entries follow the named panels, so the list holds 29 items (4 + 25), or 26 (1
// + 25) on mf08/mf09.
for (int _i = 1; _i <= 25; _i++) {
_cmbconfpropanelessolares._cmbbox.Add("UNKNOWN");
 }
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Blanco"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Verde"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Rojo"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("\u00c1mbar"));
// Only mf05 gets a fifth colour, so the colour list has 5 entries there and 4 on every other
// device.
if (main._mvartipodispositivo==main._dispositivo_mf05) { 
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Azul"));
 }
// Both branches start with "5", but the second and third values differ by device: 12/15 here, 8/10
// on mf08/mf09.
if (main._mvartipodispositivo!=main._dispositivo_mf08 && main._mvartipodispositivo!=main._dispositivo_mf09) { 
_cmbconfprodivergencia._cmbbox.Add("5");
_cmbconfprodivergencia._cmbbox.Add("12");
_cmbconfprodivergencia._cmbbox.Add("15");
 }else {
_cmbconfprodivergencia._cmbbox.Add("5");
_cmbconfprodivergencia._cmbbox.Add("8");
_cmbconfprodivergencia._cmbbox.Add("10");
 }
 } 
       catch (Exception e) {
			// The exception is stored and logged, then swallowed, and the method still returns "",
			// so a caller cannot tell a failed refill from a good one.
			ba.setLastException(e);
Common.LogImpl("131653931", BA.ObjectToString(Common.LastException(ba)), 0);
 }
return "";
}
public String  _inicializarcuadrodialogos() throws Exception{
try{
_inputdate._daysinmonthcolor = main._color_azul;
_inputdate._highlightedcolor = main._color_naranja;
_inputdate._selectedcolor = main._color_naranja;
_inputdate._lblmonth.setTextColor(main._color_azul);
_inputdate._lblyear.setTextColor(main._color_azul);
// Transparent background for the month/year arrows
_inputdate._btnmonthleft.setColor(0);
_inputdate._btnmonthright.setColor(0);
_inputdate._btnyearleft.setColor(0);
_inputdate._btnyearright.setColor(0);
_inputdate._btnmonthleft.setTextColor(main._color_azul);
_inputdate._btnmonthright.setTextColor(main._color_azul);
_inputdate._btnyearleft.setTextColor(main._color_azul);
_inputdate._btnyearright.setTextColor(main._color_azul);
_dialog._titlebarcolor = main._color_azul;
_dialog._backgroundcolor = main._color_fondopantalla;
_dialog._buttonscolor = main._color_azul;
// White
_dialog._buttonstextcolor = -1;
_dialog._bodytextcolor = main._color_azul;
_dialog._bordercolor = main._color_naranja;
// The border is 2 wide with square corners, and buttons are 60 high.
_dialog._borderwidth = 2;
_dialog._bordercornersradius = 0;
// The content behind the dialog is blurred while it is shown.
_dialog._blurbackground = true;
_dialog._buttonsheight = 60;
_input._textfield1.setTextColor(main._color_azul);
_input._textfield1.setColor(main._color_azul);
// The input template's title is blanked, so only the body and text field carry text.
_input._lbltitle.setText(BA.ObjectToCharSequence(""));
_input._lbltitle.setTextColor(main._color_azul);
// The input base is opaque light grey (alpha 255, RGB 242, 242, 242).
_input._mbase.setColor(Colors.ARGB(255, 242, 242, 242));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("131457318", BA.ObjectToString(Common.LastException(ba)), 0);
 }
return "";
}
public String  _inicializarformularios() throws Exception{
try {
// The tables are loaded before any combo is styled or filled.
_cargartablas();
_cmbfotomodofuncionamiento._cmbbox.setTextColor(main._color_azul);
_cmbfotomodofuncionamiento._cmbbox.setDropdownTextColor(main._color_azul);
// Nothing in this method clears a combo before adding to it, so running it twice on the same form
// would list every entry twice.
_cmbfotomodofuncionamiento._cmbbox.Add(starter._loc._localize("D\u00eda/Noche"));
_cmbfotomodofuncionamiento._cmbbox.Add(starter._loc._localize("24h ON"));
_cmbgpszonashorarias._cmbbox.setTextColor(main._color_azul);
_cmbgpszonashorarias._cmbbox.setDropdownTextColor(main._color_azul);
// There are 37 zones, from UTC -12:00 up to UTC +14:00 in ascending order, so a zone's position in
// the list is its index in this order.
_cmbgpszonashorarias._cmbbox.Add("(UTC -12:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC -11:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC -10:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC -09:30)");
_cmbgpszonashorarias._cmbbox.Add("(UTC -09:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC -08:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC -07:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC -06:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC -05:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC -04:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC -03:30)");
_cmbgpszonashorarias._cmbbox.Add("(UTC -03:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC -02:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC -01:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +00:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +01:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +02:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +03:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +04:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +04:30)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +05:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +05:30)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +05:45)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +06:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +06:30)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +07:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +08:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +08:45)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +09:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +09:30)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +10:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +10:30)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +11:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +12:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +12:45)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +13:00)");
_cmbgpszonashorarias._cmbbox.Add("(UTC +14:00)");
_cmbgpshorarioveranomesini._cmbbox.setTextColor(main._color_azul);
_cmbgpshorarioveranomesini._cmbbox.setDropdownTextColor(main._color_azul);
// "Ninguno" takes index 0, so each month sits at its own number, for example March at index 3.
_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Ninguno"));
_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Enero"));
_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Febrero"));
_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Marzo"));
_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Abril"));
_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Mayo"));
_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Junio"));
_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Julio"));
_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Agosto"));
_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Septiembre"));
_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Octubre"));
_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Noviembre"));
_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Diciembre"));
_cmbgpshorarioveranomesfin._cmbbox.setTextColor(main._color_azul);
_cmbgpshorarioveranomesfin._cmbbox.setDropdownTextColor(main._color_azul);
// This list matches the start-month list entry for entry, so both combos share the same indexes.
_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Ninguno"));
_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Enero"));
_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Febrero"));
_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Marzo"));
_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Abril"));
_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Mayo"));
_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Junio"));
_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Julio"));
_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Agosto"));
_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Septiembre"));
_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Octubre"));
_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Noviembre"));
_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Diciembre"));
_cmblatitud._cmbbox.Add("N");
_cmblatitud._cmbbox.Add("S");
// -7829368 is gray: unchecked tint gray, checked tint blue
ConcreteViewWrapper relojAstronomicoView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkfotorelojastronomico.getObject());
_setbuttontintlist(relojAstronomicoView, -7829368, main._color_azul);
ConcreteViewWrapper hibernacionView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkfotohibernacion.getObject());
_setbuttontintlist(hibernacionView, -7829368, main._color_azul);
ConcreteViewWrapper bluetoothActivoView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkcombluetoothactivo.getObject());
_setbuttontintlist(bluetoothActivoView, -7829368, main._color_azul);
ConcreteViewWrapper gpsSincroView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkgpsactivarsincro.getObject());
_setbuttontintlist(gpsSincroView, -7829368, main._color_azul);
ConcreteViewWrapper gpsZonaVeranoView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkgpsconzonaverano.getObject());
_setbuttontintlist(gpsZonaVeranoView, -7829368, main._color_azul);
ConcreteViewWrapper atenuacionView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweralbat_atenuacion.getObject());
_setbuttontintlist(atenuacionView, -7829368, main._color_azul);
ConcreteViewWrapper powerBtView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweralbat_bt.getObject());
_setbuttontintlist(powerBtView, -7829368, main._color_azul);
ConcreteViewWrapper powerGpsView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweralbat_gps.getObject());
_setbuttontintlist(powerGpsView, -7829368, main._color_azul);
_cmbconfpropanelessolares._cmbbox.setTextColor(main._color_azul);
_cmbconfpropanelessolares._cmbbox.setDropdownTextColor(main._color_azul);
// This is the same device split as in _inicializarcombospro. Whatever changes in one fill should
// change in the other.
if (main._mvartipodispositivo!=main._dispositivo_mf08 && main._mvartipodispositivo!=main._dispositivo_mf09) { 
_cmbconfpropanelessolares._cmbbox.Add("MCL100");
_cmbconfpropanelessolares._cmbbox.Add("MCL120");
_cmbconfpropanelessolares._cmbbox.Add("MCL180");
_cmbconfpropanelessolares._cmbbox.Add("MBL120");
 }else {
_cmbconfpropanelessolares._cmbbox.Add("MCL360XS");
 }
for (int _i = 1; _i <= 25; _i++) {
_cmbconfpropanelessolares._cmbbox.Add("UNKNOWN");
 }
_cmbconfprocolor._cmbbox.setTextColor(main._color_azul);
_cmbconfprocolor._cmbbox.setDropdownTextColor(main._color_azul);
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Blanco"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Verde"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Rojo"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("\u00c1mbar"));
if (main._mvartipodispositivo==main._dispositivo_mf05) { 
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Azul"));
 }
_cmbconfprodivergencia._cmbbox.setTextColor(main._color_azul);
_cmbconfprodivergencia._cmbbox.setDropdownTextColor(main._color_azul);
if (main._mvartipodispositivo!=main._dispositivo_mf08 && main._mvartipodispositivo!=main._dispositivo_mf09) { 
_cmbconfprodivergencia._cmbbox.Add("5");
_cmbconfprodivergencia._cmbbox.Add("12");
_cmbconfprodivergencia._cmbbox.Add("15");
 }else {
_cmbconfprodivergencia._cmbbox.Add("5");
_cmbconfprodivergencia._cmbbox.Add("8");
_cmbconfprodivergencia._cmbbox.Add("10");
 }
_cmbconfprotipomodelo._cmbbox.setTextColor(main._color_azul);
_cmbconfprotipomodelo._cmbbox.setDropdownTextColor(main._color_azul);
_cmbconfprotipomodelo._cmbbox.Add("A");
_cmbconfprotipomodelo._cmbbox.Add("B");
_cmbconfprotipomodelo._cmbbox.Add("C");
_cmbconfprohwled._cmbbox.setTextColor(main._color_azul);
_cmbconfprohwled._cmbbox.setDropdownTextColor(main._color_azul);
_cmbconfprohwled._cmbbox.Add("A");
_cmbconfprohwled._cmbbox.Add("B");
_cmbconfprohwled._cmbbox.Add("C");
_cmbconfprohwled._cmbbox.Add("D");
_cmbconfprohwled._cmbbox.Add("E");
_cmbconfprohwled._cmbbox.Add("F");
_cmbconfprohwled._cmbbox.Add("G");
_cmbconfprohwled._cmbbox.Add("H");
_cmbconfprohwled._cmbbox.Add("I");
_cmbconfprohwled._cmbbox.Add("J");
_cmbconfprohwled._cmbbox.Add("K");
_cmbconfprohwled._cmbbox.Add("L");
_cmbconfprohwled._cmbbox.Add("M");
_cmbconfprohwled._cmbbox.Add("N");
_cmbconfprohwled._cmbbox.Add("O");
_cmbconfprohwled._cmbbox.Add("P");
_cmbconfprohwled._cmbbox.Add("Q");
_cmbconfprohwled._cmbbox.Add("R");
_cmbconfprohwled._cmbbox.Add("S");
_cmbconfprohwled._cmbbox.Add("T");
_cmbconfprohwled._cmbbox.Add("U");
_cmbconfprohwled._cmbbox.Add("V");
_cmbconfprohwled._cmbbox.Add("W");
_cmbconfprohwled._cmbbox.Add("X");
// The five pro combos are filled but left disabled, so they only display values.
_cmbconfpropanelessolares._cmbbox.setEnabled(false);
_cmbconfprocolor._cmbbox.setEnabled(false);
_cmbconfprodivergencia._cmbbox.setEnabled(false);
_cmbconfprotipomodelo._cmbbox.setEnabled(false);
_cmbconfprohwled._cmbbox.setEnabled(false);
// The alarm field moves up into the temperature test field's slot, which is hidden just below. The
// button is set after it, so it takes the field's new top.
_txttelemandoalarmas.setTop(_txttesttemperatura.getTop());
_btntelealarmasinfo.setTop(_txttelemandoalarmas.getTop());
_lbltesttemperatura.setVisible(false);
_txttesttemperatura.setVisible(false);
// The info title panel and label take the place of the temperature title, which is hidden in the
// next lines.
_pnltitulopowerinfo.setTop(_pnltitulopowertemperatura.getTop());
_lbltitulopowerinfo.setTop(_lbltitulopowertemperatura.getTop());
_lbltitulopowertemperatura.setVisible(false);
_pnltitulopowertemperatura.setVisible(false);
// The Bluetooth checkbox is made visible here whatever its state was in the layout.
_chkcombluetoothactivo.setVisible(true);
_cmbcompotenciabluetooth._cmbbox.setTextColor(main._color_azul);
_cmbcompotenciabluetooth._cmbbox.setDropdownTextColor(main._color_azul);
// The power levels run from maximum at index 0 down to minimum at index 4.
_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("M\u00e1x."));
_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("Alta"));
_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("Media"));
_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("Baja"));
_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("M\u00edn."));
// This is the only combo in this method that is explicitly left enabled.
_cmbcompotenciabluetooth._cmbbox.setEnabled(true);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("131523082", BA.ObjectToString(Common.LastException(ba)), 0);
 }
return "";
}
public void _inicializartabladeritmos(String _tipoderitmo) throws Exception{
// This starts the resumable sub and returns at its first wait, so the table may not be ready yet
// when this call returns.
new ResumableSub_InicializarTabladeRitmos(this, _tipoderitmo).resume(ba, null);
}
}
