package com.dordaren.Smartcom360;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;

public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public B4XViewWrapper _root = null;
	public b4xconexionbtpage _pageconexionbt = null;
	public b4xdrawer _drawer = null;
	public b4xtable._b4xtablecolumn _coledit = null;
	public B4XViewWrapper _pnlgps = null;
	public B4XViewWrapper _pnlinfo = null;
	public B4XViewWrapper _pnlritmos = null;
	public B4XViewWrapper _pnlfotocelula = null;
	public B4XViewWrapper _pnlcomunicaciones = null;
	public B4XViewWrapper _pnltelemandos = null;
	public B4XViewWrapper _pnlpower = null;
	public B4XViewWrapper _pnldebug = null;
	public b4xdialog _dialog = null;
	public b4xdialog _dialogpos = null;
	public b4xdatetemplate _inputdate = null;
	public b4xinputtemplate _input = null;
	public ButtonWrapper _btndebugpausa = null;
	public b4xcombobox _cmbcompuertotelemando = null;
	public String _col_numero = "";
	public String _col_nombre = "";
	public String _col_periodo = "";
	public String _col_duty = "";
	public String _col_tdest = "";
	public b4xtable _b4xtritmos = null;
	public b4xtableselections _xselections = null;
	public B4XViewWrapper _nudritmoseleccionado = null;
	public B4XViewWrapper _txtritmosversiontabla = null;
	public B4XViewWrapper _btnleerestado = null;
	public B4XViewWrapper _btntestluminoso = null;
	public B4XViewWrapper _panel2 = null;
	public customlistview _cvlistdebug = null;
	public B4XViewWrapper _nudprodebug = null;
	public B4XViewWrapper _pn2 = null;
	public customlistview _clvpro = null;
	public B4XViewWrapper _lblconfigpro = null;
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
try {
_root = _root1;
// Both dialogs and the drawer need _root, so _root must be assigned first.
_dialog._initialize(ba,_root);
_dialogpos._initialize(ba,_root);
_inputdate._initialize(ba);
_input._initialize(ba);
_drawer._initialize(ba,b4xinfopage.this,"Drawer",_root,_root.getWidth());
_drawer._getcenterpanel().LoadLayout("frmGrupoPaneles",ba);
_drawer._getleftpanel().LoadLayout("frmMenuLateral",ba);
// These panels come from the frmGrupoPaneles layout, so they can only be filled after the center
// panel loads it.
_pnlinfo.LoadLayout("ctrInfo",ba);
_pnlfotocelula.LoadLayout("ctrFotocelula",ba);
_pnlcomunicaciones.LoadLayout("ctrComunicaciones",ba);
_pnlgps.LoadLayout("ctrGPS",ba);
_pnlritmos.LoadLayout("ctrRitmos",ba);
_pnlpower.LoadLayout("ctrPower",ba);
_pnltelemandos.LoadLayout("ctrTelemandos",ba);
_pnldebug.LoadLayout("ctrDebug",ba);
_pn2 = B4XViewWrapper.XUI.CreatePanel(ba,"");
// The panel is 150% of the screen height, so ctrPro is taller than the screen and sits as a single
// list item with value 1.
_pn2.SetLayoutAnimated((int) (1500),(int) (0),(int) (0),_root.getWidth(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(150f,ba)));
_pn2.LoadLayout("ctrPro",ba);
_clvpro._add(_pn2,(int) (1));
_pageconexionbt = (b4xconexionbtpage) (b4xpages._getpage(ba,"IDP_ConexionBT"));
// All layouts are loaded before this point, so every view text gets translated.
starter._loc._localizelayout((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _root.getObject()));
_inicializarcuadrodialogos();
_inicializarformularios();
if (main._mvarmododios) { 
_lblconfigpro.setVisible(Common.True);
_txtritmosversiontabla.setVisible(Common.True);
 }else {
_lblconfigpro.setVisible(Common.False);
_txtritmosversiontabla.setVisible(Common.False);
 };
_col_numero = starter._loc._localize("N\u00ba");
_col_nombre = starter._loc._localize("Nombre");
_col_periodo = starter._loc._localize("T");
_col_duty = starter._loc._localize("TDuty(%)");
_col_tdest = starter._loc._localize("Tdest");
// The view at index 0 of the combo is disabled, so the user cannot change the selection.
_cmbcompuertotelemando._mbase.GetView((int) (0)).setEnabled(Common.False);
_btnleerestado.setWidth(_panel2.getWidth());
// The counter and alarm maps start empty each time the page is created.
main._vcontadores.Initialize();
main._valarmas.Initialize();
 } 
       catch (Exception e) {
			// Any failure skips the rest of the setup and is only logged.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("17274616",BA.ObjectToString(Common.LastException(ba)),(int) (0));
 };
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_resize(int _width,int _height) throws Exception{
_drawer._resize(_width,_height);
return "";
}
public String  _b4xtritmos_cellclicked(String _name,long _id) throws Exception{
Map _dt = null;
try {
// The selection helper is created on the first click, once the table exists.
if (_xselections.IsInitialized()==Common.False) { 
_xselections._initialize(ba,_b4xtritmos);
 };
_xselections._setmode(_xselections._mode_single_line_permanent);
_xselections._cellclicked(_name,_id);
_dt = new Map();
_dt = _b4xtritmos._getrow(_id);
// The row is read by the localized column title, so _col_numero must match the name the table was
// built with.
_nudritmoseleccionado.setText(BA.ObjectToCharSequence((int) (BA.ObjectToNumber(_dt.Get((Object)(_col_numero))))));
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("17929869",BA.ObjectToString(Common.LastException(ba)),(int) (0));
 };
return "";
}
public void  _b4xtritmos_celllongclicked(final String _name,final long _id) throws Exception{
ResumableSub_B4XTRitmos_CellLongClicked rsub = new ResumableSub_B4XTRitmos_CellLongClicked(this,_name,_id);
rsub.resume(ba, null);
}
public String  _b4xtritmos_dataupdated() throws Exception{
int _hacercambios = 0;
long _id = 0L;
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _b4xl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _imgicon = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgview = null;
int step5;
int limit5;
try {
_hacercambios = 0;
step5 = 1;
// With no visible rows the limit is -1, so the loop is skipped and no refresh happens.
limit5 = (int) (_b4xtritmos._visiblerowids.getSize()-1);
_i = 0 ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_id = BA.ObjectToLongNumber(_b4xtritmos._visiblerowids.Get(_i));
// CellsLayouts starts with the header cell, so row i is at i + 1
_b4xl = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _coledit.CellsLayouts.Get((int) (_i + 1))));
// A cell that already has its icon view reuses it at index 1. This stops repeated data updates
// from stacking new ImageViews.
if (_b4xl.getNumberOfViews()>1) { 
_imgicon = _b4xl.GetView((int) (1));
// only rows 1 to 6 show the edit icon
if (_id>0 && _id<7) { 
_imgicon.SetBitmap((android.graphics.Bitmap)(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),"imgEdit.png",_imgicon.getWidth(),_imgicon.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
 }else {
// Clearing the bitmap matters because cells are reused for other row ids that must not show the
// icon.
_imgicon.SetBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 }else {
_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgview.Initialize(ba,"");
if (_id>0 && _id<7) { 
_imgview.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"imgEdit.png").getObject()));
 }else {
_imgview.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
// The view is inset 1dip on every side, so it is 2dip smaller than the column width and the row
// height.
_b4xl.AddView((android.view.View)(_imgview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_coledit.Width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_b4xtritmos._rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 };
_hacercambios = 1;
 }
;
if (_hacercambios==1) { 
_xselections._refresh();
 };
 } 
       catch (Exception e32) {
			ba.setLastException(e32);
anywheresoftware.b4a.keywords.Common.LogImpl("17798821",BA.ObjectToString(Common.LastException(ba)),(int) (0));
 };
return "";
}
public String  _btncom_test_click() throws Exception{
return "";
}
public String  _btndebugexportar_click() throws Exception{
_guardar_fichero_debug_pro();
return "";
}
public String  _btndebuglimpiar_click() throws Exception{
_cvlistdebug._clear();
return "";
}
public String  _btndebugpausa_click() throws Exception{
try {
// the tag holds the current state and switches between 1 and 0
if (1==BA.ObjectToNumber(_btndebugpausa.getTag())) { 
_btndebugpausa.setTag((Object)(0));
_btndebugpausa.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04b))));
 }else if(0==BA.ObjectToNumber(_btndebugpausa.getTag())) { 
_btndebugpausa.setTag((Object)(1));
_btndebugpausa.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04c))));
 };
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("111468810",BA.ObjectToString(Common.LastException(ba)),(int) (0));
 };
return "";
}
public String  _btnprodebug_click() throws Exception{
byte[] _bnudpro = null;
int _nivel = 0;
try {
// Text that is not a number throws here and is logged, and no command is sent. Decimals are
// truncated, so "2.7" becomes level 2.
_nivel = (int) (Double.parseDouble(_nudprodebug.getText()));
if (_nivel==0) { 
_bnudpro = new byte[]{(byte) (0),(byte) (0)};
 }else {
// The cast keeps only the low 8 bits, so level 300 goes out as 44. Level 0 sends {0, 0} instead of
// {2, 0}.
_bnudpro = new byte[]{(byte) (2),(byte) (_nivel)};
 };
_enviar_telemando(main._subcomando_telemando_modo_debug_mf20,Common.False,_bnudpro);
 } 
       catch (Exception e26) {
			ba.setLastException(e26);
anywheresoftware.b4a.keywords.Common.LogImpl("111272206",BA.ObjectToString(Common.LastException(ba)),(int) (0));
 };
return "";
}
public String  _btnshowmenu_click() throws Exception{
_mostrarmenulateral();
return "";
}
public String  _btnshowmenu3_click() throws Exception{
_mostrarmenulateral();
return "";
}
public String  _btntelealarmasinfo_click() throws Exception{
String _mensaje = "";
try {
_mensaje = starter._loc._localize("Alarmas")+": \n";
_mensaje = _mensaje+"\t\t\t- "+starter._loc._localize("Bater\u00eda")+"\n";
_mensaje = _mensaje+"\t\t\t- "+starter._loc._localize("Rotura cadena")+"\n";
_mensaje = _mensaje+"\t\t\t- "+starter._loc._localize("Leds apagados")+"\n";
_mensaje = _mensaje+"\t\t\t- "+starter._loc._localize("Sobreconsumo")+"\n";
_mensaje = _mensaje+"\t\t\t- "+starter._loc._localize("Temperatura")+"\n";
_mensaje = _mensaje+"\t\t\t- "+starter._loc._localize("Fotoc\u00e9lula")+"\n";
_mensaje = _mensaje+"\t\t\t- "+starter._loc._localize("Regulador leds")+"\n";
_mensaje = _mensaje+"\t\t\t- "+starter._loc._localize("Driver foto.")+"\n";
_mensaje = _mensaje+"\t\t\t- "+starter._loc._localize("GPS")+"\n";
_mensaje = _mensaje+"\t\t\t- "+starter._loc._localize("Panel solar")+"\n";
Common.MsgboxAsync(BA.ObjectToCharSequence(_mensaje),BA.ObjectToCharSequence(starter._loc._localize("Informaci\u00f3n")),ba);
} 
       catch (Exception e20) {
			ba.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("115269905",BA.ObjectToString(Common.LastException(ba)),(int) (0));
 };
return "";
}
public String  _btntelemandos_click() throws Exception{
byte[] _btestd1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
try {
// Only Buttons may be wired to this handler. Any other sender fails the cast, and the exception is
// caught and logged.
_btn = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
// The index follows the order of the tags listed here. A tag that matches none of them gives -1,
// so nothing is sent.
switch (BA.switchObjectToInt(_btn.getTag(),(Object)("FORZAR_APAGADO"),(Object)("FORZAR_ENCENDIDO"),(Object)("AUTOPOSICION"),(Object)("TEST_LUMINOSO"),(Object)("FOTOCELULA"),(Object)("RESET"),(Object)("ACTIVAR_EMERGENCIA"),(Object)("DESACTIVAR_EMERGENCIA"))) {
case 0: {
// The "forced off" tag sends the day subcommand, and the "forced on" tag sends the night one.
_enviar_telemando(main._subcomando_telemando_forzar_dia,Common.True,(byte[])(Common.Null));
 break; }
case 1: {
_enviar_telemando(main._subcomando_telemando_forzar_noche,Common.True,(byte[])(Common.Null));
 break; }
case 2: {
_iniciar_proceso_autoposicion();
 break; }
case 3: {
// The test always sends 100 whatever the caption shows. The caption only flips between " ON" and "
// OFF" on each press. If it has neither suffix, " OFF" is added.
_btestd1 = new byte[]{(byte) (100)};
_enviar_telemando(main._subcomando_telemando_test_luminoso,Common.False,_btestd1);
if (_btntestluminoso.getText().contains("ON")) { 
_btntestluminoso.setText(BA.ObjectToCharSequence(_btntestluminoso.getText().replace(" ON"," OFF")));
 }else if(_btntestluminoso.getText().contains("OFF")) { 
_btntestluminoso.setText(BA.ObjectToCharSequence(_btntestluminoso.getText().replace(" OFF"," ON")));
 }else {
_btntestluminoso.setText(BA.ObjectToCharSequence(_btntestluminoso.getText()+" OFF"));
 };
 break; }
case 4: {
_enviar_telemando(main._subcomando_telemando_fotocelula,Common.True,(byte[])(Common.Null));
 break; }
case 5: {
_iniciar_proceso_reset();
 break; }
case 6: {
// Emergency uses the same subcommand in both cases: 1 turns it on and 0 turns it off.
_btestd1 = new byte[]{(byte) (1)};
_enviar_telemando(main._subcomando_telemando_emergencia,Common.True,_btestd1);
 break; }
case 7: {
_btestd1 = new byte[]{(byte) (0)};
_enviar_telemando(main._subcomando_telemando_emergencia,Common.True,_btestd1);
 break; }
}
;
} 
       catch (Exception e25) {
			ba.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("110944561",BA.ObjectToString(Common.LastException(ba)),(int) (0));
 };
return "";
}
public String  _btnvalidarritmo_click() throws Exception{
// A table with zero rows per page has not been built yet, so it is built instead of adjusted.
if (_b4xtritmos._getrowsperpage()==0) { 
_inicializartabladeritmos("");
 }else {
_proceso_ajuste_enritmos();
 };
return "";
}
/**
 * Needs at least two bytes. A shorter or null array throws, is logged, and returns 0, which looks
 * the same as a real zero value.
 */
public int  _bytestoint16(byte[] _res) throws Exception{
int _dondeestavalor = 0;
// little-endian signed 16-bit value from the first two bytes
try {
_dondeestavalor = 0;
// Worked example: bytes {0xFE, 0xFF} give 0xFE + 0xFF00 = 65534. Bit 15 is set, so 65536 is
// subtracted and the result is -2. Bytes {0x34, 0x12} give 4660.
_dondeestavalor = (int) (Bit.And(_res[(int) (0)],255)+Bit.ShiftLeft(Bit.And(_res[(int) (1)],255),(int) (8)));
if (Bit.And(_dondeestavalor,0x8000)!=0) { 
_dondeestavalor = (int) (_dondeestavalor-0x10000);
 };
if (true) return _dondeestavalor;
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("110158088",BA.ObjectToString(Common.LastException(ba)),(int) (0));
if (true) return (int) (0);
 };
return 0;
}
}
