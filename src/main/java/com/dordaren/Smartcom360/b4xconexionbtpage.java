/*
 * Drives a Bluetooth LE connection page: it scans for devices, lists them by name and signal
 * strength, connects to the one the user taps, and runs a text handshake in which the device's
 * replies decide between asking for a PIN or password, opening a device info page, or dropping the
 * link. A search click checks permissions and then calls StartScan, BLE_DeviceFound fills the
 * list, and an item click stops the scan, connects and arms main's timer as a timeout.
 * BLE_Connected writes "." through BLE_EscrituraParametros, and each incoming frame flows from
 * BLE_DataAvailable into AStream_NewData, whose dispatch may call Pedir_Pin_Bluetooth and then
 * EnviarPin_Conectar. State shared across these calls includes _ble_conectado, the found-device
 * list kept in step with the list rows, main's timer, and the last reply stored in main.
 * _initialize must run before B4XPage_Created, because it creates the globals and initializes _ble
 * and the lists that the handlers use.
 */
package com.dordaren.Smartcom360;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BleManager2;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page object whose views are bound by LoadLayout to the fields below and whose BLE events reach
 * the methods whose names start with "_ble_"; callSub is the direct entry point the framework uses
 * for named events.
 */
public class b4xconexionbtpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Method lookup table shared by every instance; the first instance fills it in innerInitialize
	 * and later instances reuse it.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * Record pairing a device name with its MAC, built with defaults by _createnameandmac.
	 */
	public static class _nameandmac {
		public boolean IsInitialized;
		public String Name;

		public String Mac;

/**
 * Marks the record initialized and sets both strings to empty, so a new record never holds null
 * strings.
 */
public void Initialize() {
IsInitialized = true;
Name = "";
Mac = "";
}
@Override
		 public String toString() {
			  // Delegates to BA.TypeToString to produce a text dump of the fields.
			  return BA.TypeToString(this, false);
		}}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public b4a.example3.customlistview _clvlistadodispositivosbt = null;
public anotherprogressbar _anotherprogressbar1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnfiltro = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnbuscardispositivos = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnstopbuscarbt = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblrownombre = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblrowrssi = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtbtpin = null;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public anywheresoftware.b4a.objects.BleManager2 _ble = null;
/**
 * Set true only in the "PIN:OK" branches of AStream_NewData; the PIN error, blocked and disconnect
 * paths clear it, and StartScan and MiTimer_Tick read it.
 */
public boolean _ble_conectado = false;
/**
 * Last raw state passed to BLE_StateChanged, stored before the switch, so states outside the three
 * handled ones are still recorded.
 */
public int _ble_estado = 0;
/**
 * Device ids in the same order as the rows of the list view, so an index from IndexOf doubles as a
 * row index in BLE_DeviceFound.
 */
public anywheresoftware.b4a.objects.collections.List _ble_founddevices = null;
/**
 * Set true together with _ble_conectado on every accepted connection.
 */
public boolean _ble_realizarlecturaauto = false;
/**
 * Running list of unsigned byte values; AStream_NewData appends each frame's values and logs the
 * whole accumulated list.
 */
public anywheresoftware.b4a.objects.collections.List _listabytexrx = null;
public b4xdialog _dialog = null;
public b4xinputtemplate _input = null;
/**
 * The two codes passed to Pedir_Pin_Bluetooth, 0 for a numeric PIN and 1 for a password (values
 * set in _class_globals).
 */
public int _tipo_pin = 0;
public int _tipo_clave = 0;
public dateutils _dateutils = null;
public main _main = null;
public modseguridad _modseguridad = null;
public starter _starter = null;
public modlecturaparametros _modlecturaparametros = null;
public modprincipal _modprincipal = null;
public modidiomas _modidiomas = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Creates the BA once per instance and loads the lookup table only when the static cache is still
 * empty; it then runs _class_globals, directly by reflection in shell mode and as a raised event
 * otherwise.
 */
private void innerInitialize(BA _parentba) throws Exception {
if (this.ba == null) {
this.ba = new BA(_parentba, this, htSubs, "com.dordaren.Smartcom360.b4xconexionbtpage");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", b4xconexionbtpage.class).invoke(this, new Object[]{null});
return;
}
this.ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * Uses the progress bar's Tag as a call counter: a Tag of 0 becomes 1 and 1 is returned, so each
 * scan start increments it; _hideprogress hides the bar but leaves the counter as it is.
 */
public int _showprogress() throws Exception{
_anotherprogressbar1._tag = (Object)(BA.ObjectToNumber(_anotherprogressbar1._tag)+1);
_anotherprogressbar1._setvisible(anywheresoftware.b4a.keywords.Common.True);
return (int)(BA.ObjectToNumber(_anotherprogressbar1._tag));
}
/**
 * Hides the bar whatever the counter holds, so one call undoes any number of _showprogress calls.
 */
public String  _hideprogress() throws Exception{
_anotherprogressbar1._setvisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws java.lang.Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
/**
 * innerInitialize must come first, because it runs _class_globals, which creates the objects
 * initialized on the next lines; "BLE" is the event prefix that maps BleManager2 events to the
 * _ble_ handlers.
 */
public Object _initialize(BA ba) throws Exception {
 innerInitialize(ba);
_ble.Initialize(this.ba,"BLE");
_ble_founddevices.Initialize();
_listabytexrx.Initialize();
return this;
}
/**
 * Loads the page layout, which binds the view fields, then styles the shared dialog that both the
 * PIN prompt and the filter prompt use.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("frmConexionBT",ba);
b4xpages._settitle(ba,this,"Search devices");
// Localization runs after LoadLayout because it works on the views the layout has just created.
starter._loc._localizelayout((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _root.getObject()));
// The dialog is attached to this page's root, so it is displayed over this page.
_dialog._initialize(ba,_root);
_input._initialize(ba);
_dialog._titlebarcolor = main._color_azul;
_dialog._backgroundcolor = main._color_fondopantalla;
_dialog._buttonscolor = main._color_azul;
_dialog._buttonstextcolor = Colors.White;
_dialog._bodytextcolor = main._color_azul;
_dialog._bordercolor = main._color_naranja;
_dialog._borderwidth = 2;
_dialog._bordercornersradius = 0;
_dialog._blurbackground = Common.True;
_dialog._buttonsheight = 60;
// When main's mvarmododios flag is set, the PIN field starts prefilled.
if (main._mvarmododios) {
_txtbtpin.setText(BA.ObjectToCharSequence("123"));
}
// The timer is created disabled with the event prefix "MiTimer"; the item click enables it as a
// connection timeout, and a PIN or PASSWORD request disables it again.
main._mitimer.Initialize(ba,"MiTimer",main._cte_timer);
main._mitimer.setEnabled(Common.False);
return "";
}
/**
 * Called for each frame from BLE_DataAvailable; it runs as a resumable sub so the blocked branch
 * can wait 3 seconds without blocking the caller.
 */
public void _astream_newdata(byte[] _buffer) throws Exception{
ResumableSub_AStream_NewData rsub = new ResumableSub_AStream_NewData(this,_buffer);
rsub.resume(ba, null);
}
/**
 * State machine: states 3 to 7 convert the frame to unsigned values, 8 to 11 build a text dump of
 * all bytes received so far, 12 dispatches on the reply text, and 32 onward feeds the debug lists;
 * catchState 81 covers the whole body and 77 covers only the debug part.
 */
public static class ResumableSub_AStream_NewData extends BA.ResumableSub {
public ResumableSub_AStream_NewData(b4xconexionbtpage parent,byte[] _buffer) {
this.parent = parent;
this._buffer = _buffer;
}
b4xconexionbtpage parent;
byte[] _buffer;
int[] _bufferint = null;
int _i = 0;
String _recibido = "";
String _aux = "";
b4xinfopage _pageinfo360 = null;
b4xinfopage_mf20 _pageinfomf20 = null;
b4xinfopage_mf05 _pageinfo = null;
int step3;
int limit3;
int step10;
int limit10;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
     try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 82;
this.catchState = 81;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 81;
// A null buffer, which the extraction helper returns when no key matches, throws here and is
// handled by state 81, which logs it.
_bufferint = new int[_buffer.length];
break;

case 4:
this.state = 7;
this.step3 = 1;
// Loops from 0 to length-1 through states 83, 6 and 84; an empty frame gives a limit of -1, so the
// loop body never runs.
this.limit3 = (int) (_buffer.length-1);
_i = (int) (0) ;
this.state = 83;
break;

case 6:
this.state = 84;
// Masks each signed byte to 0..255, for example -1 becomes 255.
_bufferint[_i] = parent._sbyte2int(_buffer[_i]);
break;

case 7:
this.state = 8;
// Values are appended, not replaced, so the list grows across frames for the life of the page.
parent._listabytexrx.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_bufferint));
// The dispatch below compares the UTF-8 text exactly, so a reply such as "PIN:OK" followed by any
// extra character matches none of the equality tests.
_recibido = anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8");
anywheresoftware.b4a.keywords.Common.LogImpl("16225935","BT RX =>: "+_recibido,anywheresoftware.b4a.keywords.Common.Colors.Red);
// _aux is rebuilt from the whole accumulated list each time, for example values 80 and 73 give "
// 80 73".
_aux = "";
break;

case 8:
this.state = 11;
this.step10 = 1;
this.limit10 = (int) (parent._listabytexrx.getSize()-1);
_i = (int) (0) ;
this.state = 85;
break;

case 10:
this.state = 86;
_aux = _aux+" "+BA.ObjectToString(parent._listabytexrx.Get(_i));
break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("16225941","Entrada: "+_aux+" ",anywheresoftware.b4a.keywords.Common.Colors.Green);
// Stored in main so that MiTimer_Tick can test the latest reply when the timeout fires.
parent._main._mvarrecibidoporbluetooth = _recibido;
break;

case 12:
// Dispatch on the reply received from the device
this.state = 79;
// Exact matches are tested first; "PIN:ERROR 3" goes to state 28, while "PIN:ERROR 0" or
// "PIN:ERROR 05" contain "PIN:ERROR 0" and go to the blocked state 30, as does any reply
// containing "AT+ROLE1".
if (_recibido.equals("PIN")) {
this.state = 14;
} else if (_recibido.equals("PASSWORD")) {
this.state = 16;
} else if (_recibido.equals("PIN:OK")) {
this.state = 18;
} else if (_recibido.equals("PIN:OK 20")) {
this.state = 20;
} else if (_recibido.equals("PIN:OK 05")) {
this.state = 22;
} else if (_recibido.equals("PIN:OK 08")) {
this.state = 24;
} else if (_recibido.equals("PIN:OK 09")) {
this.state = 26;
} else if (!_recibido.contains("PIN:ERROR 0") && _recibido.contains("PIN:ERROR")) {
this.state = 28;
} else if (_recibido.contains("PIN:ERROR 0") || _recibido.contains("AT+ROLE1")) {
this.state = 30;
} else {
this.state = 32;
}
break;

case 14:
this.state = 79;
// Stops the timeout so it cannot fire while the user is typing the PIN.
parent._main._mitimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._pedir_pin_bluetooth(parent._tipo_pin);
break;

case 16:
this.state = 79;
parent._main._mitimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._pedir_pin_bluetooth(parent._tipo_clave);
break;

case 18:
this.state = 79;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Conexión aceptada")),anywheresoftware.b4a.keywords.Common.False);
// The five OK branches differ only in the device type stored in main and the page shown; types 08
// and 09 reuse the MF05 page, whose controls are set up after the type is stored.
parent._ble_conectado = anywheresoftware.b4a.keywords.Common.True;
parent._ble_realizarlecturaauto = anywheresoftware.b4a.keywords.Common.True;
parent._main._mvartipodispositivo = parent._main._dispositivo_360;
parent._b4xpages._showpage(ba,"IDP_Info");
// The new instance is immediately replaced by the page registered under "IDP_Info", so the page's
// own instance is the one that gets initialized.
_pageinfo360 = new b4xinfopage();
_pageinfo360 = (b4xinfopage)(parent._b4xpages._getpage(ba,"IDP_Info"));
_pageinfo360._inicializarcombospro();
break;

case 20:
this.state = 79;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Conexión aceptada")),anywheresoftware.b4a.keywords.Common.False);
parent._ble_conectado = anywheresoftware.b4a.keywords.Common.True;
parent._ble_realizarlecturaauto = anywheresoftware.b4a.keywords.Common.True;
parent._main._mvartipodispositivo = parent._main._dispositivo_mf20;
parent._b4xpages._showpage(ba,"IDP_Info_MF20");
_pageinfomf20 = new b4xinfopage_mf20();
_pageinfomf20 = (b4xinfopage_mf20)(parent._b4xpages._getpage(ba,"IDP_Info_MF20"));
_pageinfomf20._inicializarcombospro();
break;

case 22:
this.state = 79;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Conexión aceptada")),anywheresoftware.b4a.keywords.Common.False);
parent._ble_conectado = anywheresoftware.b4a.keywords.Common.True;
parent._ble_realizarlecturaauto = anywheresoftware.b4a.keywords.Common.True;
parent._main._mvartipodispositivo = parent._main._dispositivo_mf05;
parent._b4xpages._showpage(ba,"IDP_Info_MF05");
_pageinfo = new b4xinfopage_mf05();
_pageinfo = (b4xinfopage_mf05)(parent._b4xpages._getpage(ba,"IDP_Info_MF05"));
_pageinfo._inicializarcombospro();
_pageinfo._inicializar_visualizacioncontroles_segundispotivivo();
break;

case 24:
this.state = 79;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Conexión aceptada")),anywheresoftware.b4a.keywords.Common.False);
parent._ble_conectado = anywheresoftware.b4a.keywords.Common.True;
parent._ble_realizarlecturaauto = anywheresoftware.b4a.keywords.Common.True;
parent._main._mvartipodispositivo = parent._main._dispositivo_mf08;
parent._b4xpages._showpage(ba,"IDP_Info_MF05");
_pageinfo = new b4xinfopage_mf05();
_pageinfo = (b4xinfopage_mf05)(parent._b4xpages._getpage(ba,"IDP_Info_MF05"));
_pageinfo._inicializarcombospro();
_pageinfo._inicializar_visualizacioncontroles_segundispotivivo();
break;

case 26:
this.state = 79;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Conexión aceptada")),anywheresoftware.b4a.keywords.Common.False);
parent._ble_conectado = anywheresoftware.b4a.keywords.Common.True;
parent._ble_realizarlecturaauto = anywheresoftware.b4a.keywords.Common.True;
parent._main._mvartipodispositivo = parent._main._dispositivo_mf09;
parent._b4xpages._showpage(ba,"IDP_Info_MF05");
_pageinfo = new b4xinfopage_mf05();
_pageinfo = (b4xinfopage_mf05)(parent._b4xpages._getpage(ba,"IDP_Info_MF05"));
_pageinfo._inicializarcombospro();
_pageinfo._inicializar_visualizacioncontroles_segundispotivivo();
break;

case 28:
this.state = 79;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Rejected PIN: the link is dropped and the search button is enabled again so the user can retry.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Error de PIN. Conexión rechazada")),anywheresoftware.b4a.keywords.Common.True);
parent._ble_conectado = anywheresoftware.b4a.keywords.Common.False;
parent._ble.Disconnect();
parent._btnstopbuscarbt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._btnbuscardispositivos.setEnabled(anywheresoftware.b4a.keywords.Common.True);
break;

case 30:
this.state = 79;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Blocked device: after the same reset it shows the disconnected status, sleeps 3 seconds and
// resumes at state 87.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("CONEXI\u00d3N BLOQUEADA!!")),anywheresoftware.b4a.keywords.Common.True);
parent._ble_conectado = anywheresoftware.b4a.keywords.Common.False;
parent._ble.Disconnect();
parent._btnstopbuscarbt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._btnbuscardispositivos.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent._lblinfo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Estado: DESCONECTADO")));
// Sleep returns control to the caller; the framework later calls resume, which continues at state
// 87.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (3000));
this.state = 87;
return;

case 32:
// Any other reply is treated as device data and only feeds the debug lists, and then only when
// main's mvarmodopromsm flag is set.
this.state = 33;
break;

case 33:
this.state = 78;
// Errors in the debug display go to state 77, which only logs them, so they do not reach the outer
// handler.
this.catchState = 77;
this.state = 35;
break;

case 35:
this.state = 36;
this.catchState = 77;
break;

case 36:
this.state = 75;
if (parent._main._mvarmodopromsm) { 
this.state = 38;
}
break;

case 38:
this.state = 39;
break;

case 39:
this.state = 74;
// Only the MF20 and 360 types have a debug list here; any other type skips straight to state 74.
if (parent._main._mvartipodispositivo==parent._main._dispositivo_mf20) { 
this.state = 41;
}else if(parent._main._mvartipodispositivo==parent._main._dispositivo_360) { 
this.state = 58;
}
break;

case 41:
this.state = 42;
_pageinfomf20 = new b4xinfopage_mf20();
_pageinfomf20 = (b4xinfopage_mf20)(parent._b4xpages._getpage(ba,"IDP_Info_MF20"));
// Each reply is added as text; the byte dump and scrolling follow only when the pause button's Tag
// equals 1.
_pageinfomf20._cvlistdebug._addtextitem(_recibido,"0");
break;

case 42:
this.state = 56;
if (1==(double)(BA.ObjectToNumber(_pageinfomf20._btndebugpausa.getTag()))) { 
this.state = 44;
}
break;

case 44:
this.state = 45;
break;

case 45:
this.state = 48;
if (parent._main._mvarmododios) { 
this.state = 47;
}
break;

case 47:
this.state = 48;
// With mvarmododios set, the accumulated byte dump from _aux is added as a second line.
_pageinfomf20._cvlistdebug._addtextitem("BT RX =>: "+_aux+" ","0");
break;

case 48:
this.state = 55;
// Scrolling happens only with more than one item and when the page's mvarpageactual equals 8;
// Sleep(0) lets pending UI work run before state 88 scrolls to the last index, size-1.
if (_pageinfomf20._cvlistdebug._getsize()>1) { 
this.state = 50;
}
break;

case 50:
this.state = 51;
break;

case 51:
this.state = 54;
if (_pageinfomf20._mvarpageactual==8) { 
this.state = 53;
}
break;

case 53:
this.state = 54;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 88;
return;

case 54:
this.state = 55;
break;

case 55:
this.state = 56;
break;

case 56:
this.state = 74;
break;

case 58:
this.state = 59;
_pageinfo360 = new b4xinfopage();
_pageinfo360 = (b4xinfopage)(parent._b4xpages._getpage(ba,"IDP_Info"));
_pageinfo360._cvlistdebug._addtextitem(_recibido,"0");
break;

case 59:
this.state = 73;
if (1==(double)(BA.ObjectToNumber(_pageinfo360._btndebugpausa.getTag()))) { 
this.state = 61;
}
break;

case 61:
this.state = 62;
break;

case 62:
this.state = 65;
if (parent._main._mvarmododios) { 
this.state = 64;
}
break;

case 64:
this.state = 65;
_pageinfo360._cvlistdebug._addtextitem("BT RX =>: "+_aux+" ","0");
break;

case 65:
this.state = 72;
if (_pageinfo360._cvlistdebug._getsize()>1) { 
this.state = 67;
}
break;

case 67:
this.state = 68;
break;

case 68:
this.state = 71;
if (_pageinfo360._mvarpageactual==8) { 
this.state = 70;
}
break;

case 70:
this.state = 71;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 89;
return;

case 71:
this.state = 72;
break;

case 72:
this.state = 73;
break;

case 73:
this.state = 74;
break;

case 74:
this.state = 75;
break;

case 75:
this.state = 78;
break;

case 77:
this.state = 78;
this.catchState = 81;
// Logs the inner error and rejoins the normal path at state 78 with the outer handler restored.
anywheresoftware.b4a.keywords.Common.LogImpl("16226108","Error astream_newdata [2]: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),anywheresoftware.b4a.keywords.Common.Colors.Red);
break;

case 78:
this.state = 79;
this.catchState = 81;
break;

case 79:
this.state = 82;
break;

case 81:
this.state = 82;
this.catchState = 0;
// Outer handler: logs and resets catchState to 0, so a later error is rethrown to the caller.
anywheresoftware.b4a.keywords.Common.LogImpl("16226145","Error astream_newdata: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),anywheresoftware.b4a.keywords.Common.Colors.Red);
break;

case 82:
this.state = -1;
this.catchState = 0;
break;

case 83:
this.state = 7;
// Loop test written for either sign of step; with step 1 it continues while _i <= limit.
if ((this.step3 > 0 && _i <= this.limit3) || (this.step3 < 0 && _i >= this.limit3)) this.state = 6;
break;

case 84:
this.state = 83;
_i = ((int)(0 + _i + this.step3)) ;
break;

case 85:
this.state = 11;
if ((this.step10 > 0 && _i <= this.limit10) || (this.step10 < 0 && _i >= this.limit10)) this.state = 10;
break;

case 86:
this.state = 85;
_i = ((int)(0 + _i + this.step10)) ;
break;

case 87:
this.state = 79;
// After the 3-second pause it restarts the search flow: a permission check and then a fresh scan.
parent._btnbuscardispositivos_click();
parent._lblinfo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Estado: DESCONECTADO")));
break;

case 88:
this.state = 54;
_pageinfomf20._cvlistdebug._scrolltoitem((int) (_pageinfomf20._cvlistdebug._getsize()-1));
break;

case 89:
this.state = 71;
_pageinfo360._cvlistdebug._scrolltoitem((int) (_pageinfo360._cvlistdebug._getsize()-1));
break;
        }
     }
     catch (Exception e0) {
// A catchState of 0 means no handler is active, so the exception propagates; otherwise the loop
// jumps to the handler state with the exception kept for LastException.
if (this.catchState == 0) {
throw e0;
}
this.state = this.catchState;
ba.setLastException(e0);
     }
    }
}
}
/**
 * LoadLayout rebinds _lblrownombre and _lblrowrssi to this new row's labels, so the two setText
 * calls must come after it; other methods read view 0 of a row as the name and view 1 as the RSSI.
 */
public PanelWrapper  _createlistitem(String _texto,String _rssi,int _itemwidth,int _itemheight) throws Exception{
PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_p.SetLayout((int) (0),(int) (0),_itemwidth,_itemheight);
_p.LoadLayout("frmrowitem",ba);
_lblrownombre.setText(BA.ObjectToCharSequence(_texto));
// The " dbm" suffix is stripped again when BLE_DeviceFound parses the first row's RSSI.
_lblrowrssi.setText(BA.ObjectToCharSequence(_rssi+" dbm"));
return _p;
}
/**
 * Empty inputs get defaults: an empty MAC becomes "00:00:00:00:00:00" and an empty name becomes
 * "NONAME".
 */
public _nameandmac _createnameandmac(String _name,String _mac) throws Exception{
_nameandmac _result = new _nameandmac();
_result.Initialize();
String _macvalue = _mac.length() == 0 ? "00:00:00:00:00:00" : _mac;
_result.Name = _name.length() == 0 ? "NONAME" : _name;
_result.Mac = _macvalue;
return _result;
}
/**
 * Refuses to scan unless the adapter is powered on, drops any current connection, and scans only
 * for main._serv_hmsoft; the second argument True lets repeated advertisements arrive, which
 * BLE_DeviceFound uses to refresh RSSI.
 */
public String  _startscan() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
try { 
if (_ble.getState()!=_ble.STATE_POWERED_ON) { 
anywheresoftware.b4a.keywords.Common.LogImpl("15439491","BT Not powered on.",(int) (0));
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_starter._loc._localize("El bluetooth se encuentra desconectado")),BA.ObjectToCharSequence(_starter._loc._localize("Atención")),ba);
return "";
 };
if (_ble_conectado==anywheresoftware.b4a.keywords.Common.True) { 
_ble.Disconnect();
 };
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.Add((Object)(_main._serv_hmsoft));
// The progress counter goes up on every scan start, including retries.
_showprogress();
_ble.Scan2(_l,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("15439509",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Runs the PIN or password prompt as a resumable sub because it must wait for the dialog result.
 */
public void  _pedir_pin_bluetooth(int _tipo) throws Exception{
ResumableSub_Pedir_Pin_Bluetooth rsub = new ResumableSub_Pedir_Pin_Bluetooth(this,_tipo);
rsub.resume(ba, null);
}
public static class ResumableSub_Pedir_Pin_Bluetooth extends BA.ResumableSub {
public ResumableSub_Pedir_Pin_Bluetooth(b4xconexionbtpage parent,int _tipo) {
this.parent = parent;
this._tipo = _tipo;
}
b4xconexionbtpage parent;
int _tipo;
String _resstr = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
     try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 16;
this.catchState = 15;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 15;
_resstr = "";
// The shared input template is reset and restyled on every call, because _btnfiltro_click reuses
// the same template with different settings.
parent._input._initialize(ba);
parent._input._text = "";
parent._input._textfield1.setTextColor(parent._main._color_azul);
parent._input._textfield1.setColor(parent._main._color_azul);
parent._input._lbltitle.setText(BA.ObjectToCharSequence(""));
parent._input._lbltitle.setTextColor(parent._main._color_azul);
parent._input._mbase.setColor(parent.__c.Colors.ARGB((int) (255),(int) (242),(int) (242),(int) (242)));
break;

case 4:
this.state = 9;
if (_tipo==parent._tipo_clave) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
parent._dialog._title = parent._starter._loc._localize("Password de conexión");
// A password must be exactly six letters or digits, for example "abc123".
parent._input._regexpattern = "^[A-Za-z0-9]{6}$";
break;

case 8:
this.state = 9;
parent._dialog._title = parent._starter._loc._localize("PIN")+" (0-65535)";
parent._input._configurefornumbers(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
// Accepts 0 to 65535: "65535" matches the first alternative, "65536" and "99999" match none, and
// leading zeros such as "007" are accepted by the [1-5]?[0-9]{1,4} branch.
parent._input._regexpattern = "^(6553[0-5]|655[0-2][0-9]|65[0-4][0-9]{2}|6[0-4][0-9]{3}|[1-5]?[0-9]{1,4}|0)$";
break;

case 9:
this.state = 10;
// Waits for the template's "complete" event; state 17 reads the response code from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._dialog._showtemplate(parent._input,"OK","","CANCEL")));
this.state = 17;
return;

case 17:
this.state = 10;
_result = (Integer) result[0];
break;

case 10:
this.state = 13;
// On Cancel nothing is sent and the connection timer stays disabled.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_resstr = parent._input._text;
parent._txtbtpin.setText(BA.ObjectToCharSequence(_resstr));
anywheresoftware.b4a.keywords.Common.LogImpl("17012380","Estableciendo contraseña",anywheresoftware.b4a.keywords.Common.Colors.Blue);
// The entered text is also kept in main._ble_pin before it is sent.
parent._main._ble_pin = parent._txtbtpin.getText();
parent._enviarpin_conectar();
break;

case 13:
this.state = 16;
break;

case 15:
this.state = 16;
this.catchState = 0;
// Hides any progress dialog left open, since an error ends the handshake step.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("17012386",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
break;

case 16:
this.state = -1;
this.catchState = 0;
break;
        }
     }
     catch (Exception e0) {
if (this.catchState == 0) {
throw e0;
}
this.state = this.catchState;
ba.setLastException(e0);
     }
    }
}
}
/**
 * _value is the device id stored with the row, so it is passed straight to Connect2; the row's
 * view 0 supplies the name shown in the status text.
 */
public String  _clvlistadodispositivosbt_itemclick(int _index,Object _value) throws Exception{
B4XViewWrapper _thepanel = null;
B4XViewWrapper _mynombre = null;
try { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence(_starter._loc._localize("Realizando conexión")),anywheresoftware.b4a.keywords.Common.False);
_ble.StopScan();
_thepanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_thepanel = _clvlistadodispositivosbt._getpanel(_index);
_mynombre = new anywheresoftware.b4a.objects.B4XViewWrapper();
_mynombre = _thepanel.GetView((int) (0));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_hideprogress();
_lblinfo.setText(BA.ObjectToCharSequence(_starter._loc._localize("Conectando con")+" "+_mynombre.getText()+"..."));
anywheresoftware.b4a.keywords.Common.LogImpl("16946846","Procedo a intentar la conexión",anywheresoftware.b4a.keywords.Common.Colors.Blue);
// Clears the last reply so that MiTimer_Tick does not see text from an earlier session.
_main._mvarrecibidoporbluetooth = "";
_ble.Connect2(BA.ObjectToString(_value),anywheresoftware.b4a.keywords.Common.True);
// Arms the timeout; it is disabled by a PIN or PASSWORD request, and if it fires first
// MiTimer_Tick resets the page.
_main._mitimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("16946937",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * One-shot timeout: the timer disables itself on the first tick and uses the interval
 * main._cte_timer; the reset runs only while _ble_conectado is false, with the last reply also
 * tested.
 */
public String  _mitimer_tick() throws Exception{
try { 
_main._mitimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("16881283","Han pasado 20 segundos",(int) (0));
if (_ble_conectado==anywheresoftware.b4a.keywords.Common.False && (!_main._mvarrecibidoporbluetooth.contains("PIN") || !_main._mvarrecibidoporbluetooth.contains("PASSWORD"))) { 
_lblinfo.setText(BA.ObjectToCharSequence(_starter._loc._localize("Estado: DESCONECTADO")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("TimeOut"),anywheresoftware.b4a.keywords.Common.True);
_ble.Disconnect();
_btnstopbuscarbt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_btnbuscardispositivos.setVisible(anywheresoftware.b4a.keywords.Common.True);
_btnstopbuscarbt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btnbuscardispositivos.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("16881297",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Builds "PIN:" plus the field text plus a line feed, for example "PIN:1234\n", and writes it as
 * UTF-8; the cancellable progress dialog is hidden by whichever reply branch runs next.
 */
public String  _enviarpin_conectar() throws Exception{
String _mensaje = "";
try { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Autentificando"),anywheresoftware.b4a.keywords.Common.True);
_mensaje = "";
_mensaje = "PIN:"+_txtbtpin.getText()+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_ble_escrituraparametros(_mensaje.getBytes("UTF8"));
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("16750222",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Goes to the 360 info page when main's mvarsolo360 is set, otherwise to the device selection
 * page.
 */
public String  _btninfo_click() throws Exception{
if (_main._mvarsolo360==anywheresoftware.b4a.keywords.Common.True) { 
_b4xpages._showpage(ba,"IDP_Info");
 }else {
_b4xpages._showpage(ba,"IDP_SeleccionarDispositivo");
 };
return "";
}
/**
 * Restores the idle button state and hides the progress bar after stopping the scan.
 */
public String  _btnstopbuscarbt_click() throws Exception{
try { 
_ble.StopScan();
_btnbuscardispositivos.setEnabled(Common.True);
_btnstopbuscarbt.setEnabled(Common.False);
_btnstopbuscarbt.setVisible(Common.False);
_hideprogress();
 } 
       catch (Exception e0) {
			ba.setLastException(e0);
Common.LogImpl("15570568",BA.ObjectToString(Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Runs as a resumable sub because each permission request waits for its result before the next one
 * is made.
 */
public void  _btnbuscardispositivos_click() throws Exception{
ResumableSub_btnBuscarDispositivos_Click rsub = new ResumableSub_btnBuscarDispositivos_Click(this);
rsub.resume(ba, null);
}
/**
 * States 6, 19, 8 and 20 iterate over the permission list; the first denial shows a toast and ends
 * the flow, and only when all are granted does state 15 clear the list and start scanning.
 */
public static class ResumableSub_btnBuscarDispositivos_Click extends BA.ResumableSub {
public ResumableSub_btnBuscarDispositivos_Click(b4xconexionbtpage parent) {
this.parent = parent;
}
b4xconexionbtpage parent;
BA.IterableList _group;
int _groupindex;
int _grouplen;
List _permissions = null;
Phone _phone = null;
String _per = "";
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_permissions = new List();
_phone = new Phone();
break;

case 1:
// Android 12+ needs the new Bluetooth permissions on top of location
this.state = 6;
// SDK 31 and above ask for scan, connect and fine location; older versions ask for fine location
// only.
if (Phone.getSdkVersion() >= 31) {
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_permissions = Common.ArrayToList(new Object[]{"android.permission.BLUETOOTH_SCAN","android.permission.BLUETOOTH_CONNECT","android.permission.ACCESS_FINE_LOCATION"});
break;

case 5:
this.state = 6;
_permissions = Common.ArrayToList(new Object[]{"android.permission.ACCESS_FINE_LOCATION"});
break;

case 6:
this.state = 13;
_group = _permissions;
_groupindex = 0;
_grouplen = _group.getSize();
this.state = 19;
break;

case 8:
this.state = 9;
parent._rp.CheckAndRequest(ba,_per);
// WaitFor captures the event's two arguments, the permission name and whether it was granted, in
// result.
Common.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 21;
return;

case 21:
this.state = 9;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 9:
this.state = 12;
// A denial returns at once, so the remaining permissions are not requested.
if (!_result) {
this.state = 11;
}
break;

case 11:
this.state = 12;
Common.ToastMessageShow(BA.ObjectToCharSequence("No permission: "+_permission),Common.True);
return;

case 12:
this.state = 20;
break;

case 13:
this.state = 18;
if (_result) {
this.state = 15;
}else {
this.state = 17;
}
break;

case 15:
this.state = 18;
Common.LogImpl("15505078","Inicio escaneo dispositivos",Colors.Blue);
parent._btnbuscardispositivos.setEnabled(Common.False);
parent._btnstopbuscarbt.setVisible(Common.True);
parent._btnstopbuscarbt.setEnabled(Common.True);
parent._clvlistadodispositivosbt._clear();
// The rows and the found-id list are cleared together so that their indexes stay aligned.
parent._ble_founddevices.Clear();
parent._startscan();
break;

case 17:
this.state = 18;
Common.ToastMessageShow(BA.ObjectToCharSequence("No permission ..."),Common.False);
return;

case 18:
this.state = -1;
break;

case 19:
this.state = 13;
if (_groupindex < _grouplen) {
this.state = 8;
_per = BA.ObjectToString(_group.Get(_groupindex));
}
break;

case 20:
this.state = 19;
_groupindex++;
break;
        }
    }
}
}
/**
 * Hides the search and filter controls and writes "." to the device; the reply that follows goes
 * through AStream_NewData and decides the next step.
 */
public String  _ble_connected(List _services) throws Exception{
try { 
_btnbuscardispositivos.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btnstopbuscarbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btnbuscardispositivos.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btnfiltro.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("15767191","----- BLE conectado. Servicios:",anywheresoftware.b4a.keywords.Common.Colors.Red);
_ble_escrituraparametros(".".getBytes("UTF8"));
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("15767225",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * The counter main._mvaralternar counts advertisements and wraps to 0 on reaching 254, for example
 * 253 then 254 then 0; new ids add a row, and known ids only refresh their RSSI on some calls.
 */
public String  _ble_devicefound(String _name,String _deviceid,Map _advertisingdata,double _rssi) throws Exception{
int _index = 0;
try { 
main._mvaralternar++;
if (main._mvaralternar >= 254) {
main._mvaralternar = 0;
}
_index = _ble_founddevices.IndexOf((Object)(_deviceid));
if (_index == -1) {
if (main._mvarmododios) {
_ble_founddevices.Add((Object)(_deviceid));
// With mvarmododios set, every device is listed with no filter; each row reads "name (id)", is 40
// dip high and carries the id as its value.
_clvlistadodispositivosbt._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createlistitem(_name+" ("+_deviceid+")",BA.NumberToString(_rssi),_clvlistadodispositivosbt._asview().getWidth(),Common.DipToCurrent((int) (40))).getObject()),(Object)(_deviceid));
} else if (_name.toUpperCase().indexOf(main._mvarfiltrobt.toUpperCase()) >= 0 || main._mvarfiltrobt.replace(" ", "").equals("")) {
_ble_founddevices.Add((Object)(_deviceid));
if (_clvlistadodispositivosbt._getsize() == 0) {
_clvlistadodispositivosbt._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createlistitem(_name+" ("+_deviceid+")",BA.NumberToString(_rssi),_clvlistadodispositivosbt._asview().getWidth(),Common.DipToCurrent((int) (40))).getObject()),(Object)(_deviceid));
} else if (_clvlistadodispositivosbt._getsize() - 1 >= 0) {
// Only the first row's RSSI is compared: with the first row at "-60 dbm", a device at -75 gives
// -75 < -60 and is inserted at the top, while one at -50 is appended.
B4XViewWrapper _firstpanel = _clvlistadodispositivosbt._getpanel((int) (0));
// Compare with the RSSI shown in the first row to decide where to insert
if (_rssi < Double.parseDouble(_firstpanel.GetView((int) (1)).getText().replace(" dbm", ""))) {
// the found ids keep the rows' order, so the RSSI refresh below finds this device's row by its index
_ble_founddevices.RemoveAt((int) (_ble_founddevices.getSize() - 1));
_ble_founddevices.InsertAt((int) (0),(Object)(_deviceid));
_clvlistadodispositivosbt._insertat((int) (0),(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createlistitem(_name+" ("+_deviceid+")",BA.NumberToString(_rssi),_clvlistadodispositivosbt._asview().getWidth(),Common.DipToCurrent((int) (40))).getObject()),(Object)(_deviceid));
} else {
_clvlistadodispositivosbt._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createlistitem(_name+" ("+_deviceid+")",BA.NumberToString(_rssi),_clvlistadodispositivosbt._asview().getWidth(),Common.DipToCurrent((int) (40))).getObject()),(Object)(_deviceid));
}
}
}
} else if (main._mvaralternar % 10 == 0) {
// Refresh the RSSI of a known device only every tenth advertisement
try {
// _index comes from the found-id list, which is also the row index; a failing lookup or label
// update is logged by the inner catch and does not stop the handler.
PanelWrapper _itempanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _clvlistadodispositivosbt._getpanel(_index).getObject());
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _itempanel.GetView((int) (1)).getObject())).setText(BA.ObjectToCharSequence(BA.NumberToString(_rssi)+" dbm"));
} catch (Exception e1) {
ba.setLastException(e1);
Common.LogImpl("15636176",BA.ObjectToString(Common.LastException(ba)),(int) (0));
}
}
_clvlistadodispositivosbt._getlastvisibleindex();
_clvlistadodispositivosbt._getsize();
 } 
       catch (Exception e0) {
			ba.setLastException(e0);
Common.LogImpl("15636221",BA.ObjectToString(Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Resets the page to searching state, brings this page to the front, and closes any open dialog
 * with the result -3 so that a waiting prompt resumes.
 */
public String  _ble_disconnected() throws Exception{
try { 
_ble_conectado = Common.False;
_btnstopbuscarbt.setVisible(Common.False);
_btnbuscardispositivos.setVisible(Common.True);
_btnbuscardispositivos.setEnabled(Common.True);
_btnfiltro.setVisible(Common.True);
_lblinfo.setText(BA.ObjectToCharSequence(starter._loc._localize("Estado: DESCONECTADO")));
Common.LogImpl("15832715","BLE_Desconexion desconectado",Colors.Blue);
Common.ToastMessageShow(BA.ObjectToCharSequence(starter._loc._localize("Conexi\u00f3n perdida con el dispositivo")),Common.True);
b4xpages._showpage(ba,"IDP_ConexionBT");
Common.ProgressDialogHide();
_dialog._close((int) (-3));
 } 
       catch (Exception e0) {
			ba.setLastException(e0);
Common.LogImpl("15832728",BA.ObjectToString(Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Notifications on main._car_rw are enabled before every write so that replies arrive through
 * BLE_DataAvailable; both the handshake "." and the PIN message go through here.
 */
public String  _ble_escrituraparametros(byte[] _datos) throws Exception{
try { 
Common.LogImpl("15963781","Datos a escribir: "+BA.NumberToString(_datos.length),Colors.Cyan);
_ble.SetNotify(main._serv_hmsoft,main._car_rw,Common.True);
_ble.WriteData(main._serv_hmsoft,main._car_rw,_datos);
 } 
       catch (Exception e0) {
			ba.setLastException(e0);
Common.LogImpl("15963788",BA.ObjectToString(Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Only logs the value, and only when the read succeeded.
 */
public String  _ble_rssiavailable(boolean _success,double _rssi) throws Exception{
if (_success) {
try { 
Common.LogImpl("15898243","RSSI: "+BA.NumberToString(_rssi),Colors.Blue);
 } 
       catch (Exception e0) {
			ba.setLastException(e0);
Common.LogImpl("15898247",BA.ObjectToString(Common.LastException(ba)),(int) (0));
 };
}
return "";
}
/**
 * Maps powered off, powered on and unsupported to cases 0, 1 and 2; other states only update
 * _ble_estado. The label checks let this event arrive before the layout has bound _lblinfo.
 */
public String  _ble_statechanged(int _state) throws Exception{
try { 
_ble_estado = _state;
Common.LogImpl("15701635","Detectado cambio de estado: ",Colors.Blue);
switch (BA.switchObjectToInt(_state,BleManager2.STATE_POWERED_OFF,BleManager2.STATE_POWERED_ON,BleManager2.STATE_UNSUPPORTED)) {
case 0: {
if (_lblinfo.IsInitialized()) {
_lblinfo.setText(BA.ObjectToCharSequence(starter._loc._localize("Estado: Bluetooth deshabilitado. Active el bluetooth")));
}
_btnbuscardispositivos.setEnabled(Common.False);
 break; }
case 1: {
if (_lblinfo.IsInitialized()) {
_lblinfo.setText(BA.ObjectToCharSequence(starter._loc._localize("Estado: Bluetooth habilitado.")));
}
_btnbuscardispositivos.setEnabled(Common.True);
 break; }
case 2: {
if (_lblinfo.IsInitialized()) {
_lblinfo.setText(BA.ObjectToCharSequence(starter._loc._localize("Estado: dispositivo incompatible")));
}
_btnbuscardispositivos.setEnabled(Common.False);
 break; }
}
 } 
       catch (Exception e0) {
			ba.setLastException(e0);
Common.LogImpl("15701654",BA.ObjectToString(Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Writes a fixed text through the same notify-and-write sequence as BLE_EscrituraParametros.
 */
public String  _ble_testescritura() throws Exception{
try { 
byte[] _datos = "hola".getBytes("UTF8");
_ble.SetNotify(main._serv_hmsoft,main._car_rw,Common.True);
_ble.WriteData(main._serv_hmsoft,main._car_rw,_datos);
 } 
       catch (Exception e0) {
			ba.setLastException(e0);
Common.LogImpl("16029320",BA.ObjectToString(Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Only frames from main._serv_hmsoft reach AStream_NewData, read from the main._car_rw
 * characteristic; the other two known services are only logged.
 */
public String  _ble_dataavailable(String _serviceid,Map _data) throws Exception{
byte[] _buffer = null;
try { 
switch (BA.switchObjectToInt(_serviceid,_main._serv_atributogenerico,_main._serv_generic,_main._serv_hmsoft)) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("16160393","Servicio atributo genérico",anywheresoftware.b4a.keywords.Common.Colors.Gray);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("16160396","Servicio genérico",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("16160397","Nombre: "+_extraerdatosdecaracteristica_str(_data,_main._car_nombre),anywheresoftware.b4a.keywords.Common.Colors.Gray);
 break; }
case 2: {
_buffer = _extraerdatosdecaracteristica_bytes(_data,_main._car_rw);
anywheresoftware.b4a.keywords.Common.LogImpl("16160414","Trama recibida ("+BA.NumberToString(_buffer.length)+")",anywheresoftware.b4a.keywords.Common.Colors.Green);
_astream_newdata(_buffer);
 break; }
}
;
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("16160421",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Returns the value of the first key that contains the characteristic id as a substring, for
 * example a key "0000ffe1-..." for the id "ffe1"; returns Null when no key matches.
 */
public byte[]  _extraerdatosdecaracteristica_bytes(Map _data,String _caracteristica) throws Exception{
try { 
int _last = _data.getSize() - 1;
for (int _i = 0; _i <= _last; _i++) {
String _key = BA.ObjectToString(_data.GetKeyAt(_i));
byte[] _value = (byte[]) _data.GetValueAt(_i);
if (_key.indexOf(_caracteristica) >= 0) {
return _value;
}
}
return (byte[]) Common.Null;
 } 
       catch (Exception e0) {
			ba.setLastException(e0);
Common.LogImpl("16357011",BA.ObjectToString(Common.LastException(ba)),(int) (0));
return (byte[]) Common.Null;
 }
}
/**
 * Same lookup as the byte version, but decodes the value as UTF-8 and returns "" when nothing
 * matches or an error occurs.
 */
public String  _extraerdatosdecaracteristica_str(Map _data,String _caracteristica) throws Exception{
try { 
int _last = _data.getSize() - 1;
for (int _i = 0; _i <= _last; _i++) {
String _key = BA.ObjectToString(_data.GetKeyAt(_i));
byte[] _value = (byte[]) _data.GetValueAt(_i);
if (_key.indexOf(_caracteristica) >= 0) {
return Common.BytesToString(_value,(int) (0),_value.length,"UTF8");
}
}
return "";
 } 
       catch (Exception e0) {
			ba.setLastException(e0);
Common.LogImpl("16291475",BA.ObjectToString(Common.LastException(ba)),(int) (0));
return "";
 }
}
/**
 * Asks for confirmation; Yes exits the application and completes with true, any other answer
 * completes with false and the page stays open. The returned wrapper carries that Boolean.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4xconexionbtpage parent) {
this.parent = parent;
}
b4xconexionbtpage parent;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._starter._loc._localize("¿Salir?")),BA.ObjectToCharSequence("smartcom360"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.ExitApplication();
Common.ReturnFromResumableSub(this, true);
return;

case 4:
this.state = -1;
Common.ReturnFromResumableSub(this, false);
return;
        }
    }
}
}
/**
 * Runs each time the page is shown, so the status text and the search button follow the adapter's
 * current power state.
 */
public String  _b4xpage_appear() throws Exception{
try { 
if (_ble.getState()==_ble.STATE_POWERED_OFF) { 
_lblinfo.setText(BA.ObjectToCharSequence(_starter._loc._localize("Bluetooth desconectado.\nConecte el bluetooth del terminal.")));
_btnbuscardispositivos.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_lblinfo.setText(BA.ObjectToCharSequence(_starter._loc._localize("Pulse el botón \"ESCANEAR\" para escanear balizas.")));
_btnbuscardispositivos.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("15242895",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Empty body; the permission result is received by the WaitFor in the search flow.
 */
public void  _b4xpage_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Empty body; the dialog result is received by the WaitFor calls in the PIN and filter prompts.
 */
public void  _complete(int _result) throws Exception{
}
public String  _ble_writecomplete(String _serviceid,int _status) throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("16094850","BLE escritura completa. Caracteristica: "+_serviceid+". Estado: "+BA.NumberToString(_status),anywheresoftware.b4a.keywords.Common.Colors.Blue);
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("16094856",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * For example, byte 0xF0 (-16) masked with 255 gives 240, and 127 stays 127.
 */
public int  _sbyte2int(byte _v) throws Exception{
// Unsigned value of a signed byte
return anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),_v);
}
/**
 * Empty body; the answer is received by the WaitFor in B4XPage_CloseRequest.
 */
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Prompts for the name filter, prefilled with the current value, and stores it in main; it only
 * affects devices found after it changes.
 */
public void  _btnfiltro_click() throws Exception{
ResumableSub_btnFiltro_Click rsub = new ResumableSub_btnFiltro_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btnFiltro_Click extends BA.ResumableSub {
public ResumableSub_btnFiltro_Click(b4xconexionbtpage parent) {
this.parent = parent;
}
b4xconexionbtpage parent;
String _resstr = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
     try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 22;
this.catchState = 21;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 21;
_resstr = "";
parent._input._initialize(ba);
parent._input._text = "";
parent._input._textfield1.setTextColor(parent._main._color_azul);
parent._input._textfield1.setColor(parent._main._color_azul);
parent._input._lbltitle.setText(BA.ObjectToCharSequence(""));
parent._input._lbltitle.setTextColor(parent._main._color_azul);
parent._input._mbase.setColor(parent.__c.Colors.ARGB((int) (255),(int) (242),(int) (242),(int) (242)));
parent._input._text = parent._main._mvarfiltrobt;
parent._dialog._title = parent._starter._loc._localize("Filtro");
parent.__c.WaitFor("complete", ba, this, (Object)(parent._dialog._showtemplate(parent._input,"OK","","CANCEL")));
this.state = 23;
return;

case 23:
this.state = 4;
_result = (Integer) result[0];
break;

case 4:
this.state = 19;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_resstr = parent._input._text;
break;

case 7:
this.state = 12;
// Longer input is cut to 15 characters, for example a 17-character entry keeps its first 15.
if (_resstr.length()>15) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
_resstr = _resstr.substring((int) (0),(int) (15));
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 18;
// An empty entry clears the filter, which lets every device through; Cancel leaves the filter
// unchanged.
if (_resstr.length()>0) { 
this.state = 15;
}else {
this.state = 17;
}
break;

case 15:
this.state = 18;
parent._main._mvarfiltrobt = _resstr;
break;

case 17:
this.state = 18;
parent._main._mvarfiltrobt = "";
break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.LogImpl("17077913",_resstr,(int) (0));
break;

case 19:
this.state = 22;
break;

case 21:
this.state = 22;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("17077918",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
break;

case 22:
this.state = -1;
this.catchState = 0;
break;
        }
     }
     catch (Exception e0) {
if (this.catchState == 0) {
throw e0;
}
this.state = this.catchState;
ba.setLastException(e0);
     }
    }
}
}
/**
 * Creates every wrapper and resets the state fields; it runs from innerInitialize, and _initialize
 * then initializes _ble and both lists.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_clvlistadodispositivosbt = new b4a.example3.customlistview();
_anotherprogressbar1 = new anotherprogressbar();
_lblinfo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnfiltro = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnbuscardispositivos = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnstopbuscarbt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblrownombre = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblrowrssi = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtbtpin = new anywheresoftware.b4a.objects.B4XViewWrapper();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_ble = new anywheresoftware.b4a.objects.BleManager2();
_ble_conectado = false;
_ble_estado = 0;
_ble_founddevices = new anywheresoftware.b4a.objects.collections.List();
_ble_realizarlecturaauto = false;
_listabytexrx = new anywheresoftware.b4a.objects.collections.List();
_dialog = new b4xdialog();
_input = new b4xinputtemplate();
_tipo_pin = (int) (0);
_tipo_clave = (int) (1);
return "";
}
/**
 * Logs the name of each flag bit set in the property mask, in key order 1, 2, 4, 8, 16; for
 * example 10 = 8 + 2 logs "Read" and then "Write".
 */
public String  _printcharproperties(String _uuid,int _charproperties) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
BA.IterableList _keys;
int _keyindex;
int _keycount;
int _k = 0;
_m = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)(1),(Object)("Broadcast"),(Object)(2),(Object)("Read"),(Object)(4),(Object)("WriteWithoutResponse"),(Object)(8),(Object)("Write"),(Object)(16),(Object)("Notify")});
_keys = _m.Keys();
_keycount = _keys.getSize();
for (_keyindex = 0; _keyindex < _keycount; _keyindex++) {
_k = (int) BA.ObjectToNumber(_keys.Get(_keyindex));
if (Bit.And(_charproperties,_k)!=0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("16422532",BA.ObjectToString(_m.Get((Object)(_k))),anywheresoftware.b4a.keywords.Common.Colors.White);
}
}
return "";
}
}
