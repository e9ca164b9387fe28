package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public b4ximageview _picimagenbaliza = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _lblinfomodelo = null;
    public b4xcombobox _cmbcompuertotelemando = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _chkcombluetoothactivo = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _chkgpsactivarsincro = null;
    public b4ximageview _imgequipopwr = null;
    public b4ximageview _imgequipogps = null;
    public b4ximageview _imgequipobt = null;
    public b4ximageview _imgequipoir = null;
    public b4ximageview _imgequipoais = null;
    public b4ximageview _imgequipogsm = null;
    public b4ximageview _imgequiposat = null;
    public b4ximageview _imgequipouhf = null;
    public b4ximageview _imgequipobus = null;
    public b4xcombobox _cmbpowertipopowerbank = null;
    public b4xcombobox _cmbconfpropanelessolares = null;
    public b4xcombobox _cmbconfprocolor = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _chkconfconectorpowerbank = null;

// Shows the beacon image and model name that match the selected solar panel and colour.
public String _actualizar_imagendestellador() throws Exception{
try { 
// Nothing to show until both a panel and a colour are selected
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==-1 || _cmbconfprocolor._cmbbox.getSelectedIndex()==-1) { 
 }
else {
// Reset image, text and colour first. A panel index with no branch below then still shows the
// empty image and a blank label, and the pastel colour set for an LI model does not carry over to
// the next selection.
_picimagenbaliza._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"baliza_img_vacia.png");
_lblinfomodelo.setText(BA.ObjectToCharSequence(""));
_lblinfomodelo.setTextColor(main._color_azul);
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==0 || _cmbconfpropanelessolares._cmbbox.getSelectedIndex()==9) { 
// switchObjectToInt gives the position of the first constant equal to the selected colour index,
// so case 0 is _color_destellador_blanco and case 1 is _color_destellador_azul, and both use the
// grey image. An index that matches no constant gives -1, hits no case and keeps the empty image
// loaded above.
switch (BA.switchObjectToInt(_cmbconfprocolor._cmbbox.getSelectedIndex(),(int) main._color_destellador_blanco,(int) main._color_destellador_azul,(int) main._color_destellador_verde,(int) main._color_destellador_rojo,(int) main._color_destellador_ambar)) {
case 0: 
case 1: 
_picimagenbaliza._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"360_S_GRIS.png");
 break;
case 2: 
_picimagenbaliza._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"360_S_VERDE.png");
 break;
case 3: 
_picimagenbaliza._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"360_S_ROJO.png");
 break;
case 4: 
_picimagenbaliza._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"360_S_AMARILLO.png");
 break;
}
;
// Base model name for this group, replaced below for panel index 9 only.
_lblinfomodelo.setText(BA.ObjectToCharSequence("MCL360-S"));
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==9) { 
_lblinfomodelo.setText(BA.ObjectToCharSequence("MCL360-S-GR"));
 }
 }else 
{ 
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==1 || _cmbconfpropanelessolares._cmbbox.getSelectedIndex()==5 || _cmbconfpropanelessolares._cmbbox.getSelectedIndex()==10) { 
switch (BA.switchObjectToInt(_cmbconfprocolor._cmbbox.getSelectedIndex(),(int) main._color_destellador_blanco,(int) main._color_destellador_azul,(int) main._color_destellador_verde,(int) main._color_destellador_rojo,(int) main._color_destellador_ambar)) {
case 0: 
case 1: 
_picimagenbaliza._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"360_S_GRIS.png");
 break;
case 2: 
_picimagenbaliza._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"360_S_VERDE.png");
 break;
case 3: 
_picimagenbaliza._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"360_S_ROJO.png");
 break;
case 4: 
_picimagenbaliza._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"360_S_AMARILLO.png");
 break;
}
;
// Base name for this group, replaced below for index 5 (with the pastel colour) and index 10.
_lblinfomodelo.setText(BA.ObjectToCharSequence("MCL360-S PLUS"));
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==5) { 
_lblinfomodelo.setText(BA.ObjectToCharSequence("MCL360-S PLUS LI"));
_lblinfomodelo.setTextColor(main._color_azul_pastel);
 }else if(_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==10) { 
_lblinfomodelo.setText(BA.ObjectToCharSequence("MCL360-S+ GR"));
 }
 }else if(_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==2 || _cmbconfpropanelessolares._cmbbox.getSelectedIndex()==6 || _cmbconfpropanelessolares._cmbbox.getSelectedIndex()==7 || _cmbconfpropanelessolares._cmbbox.getSelectedIndex()==11) { 
// This list also holds _color_destellador_naufragio, so the case numbers differ from the shorter S
// lists: here case 3 is _color_destellador_verde, while in the S lists it is case 2. Adding or
// reordering a constant shifts every later case.
switch (BA.switchObjectToInt(_cmbconfprocolor._cmbbox.getSelectedIndex(),(int) main._color_destellador_blanco,(int) main._color_destellador_azul,(int) main._color_destellador_naufragio,(int) main._color_destellador_verde,(int) main._color_destellador_rojo,(int) main._color_destellador_ambar)) {
case 0: 
case 1: 
case 2: 
_picimagenbaliza._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"360_M_GRIS.png");
 break;
case 3: 
_picimagenbaliza._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"360_M_VERDE.png");
 break;
case 4: 
_picimagenbaliza._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"360_M_ROJO.png");
 break;
case 5: 
_picimagenbaliza._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"360_M_AMARILLO.png");
 break;
}
;
_lblinfomodelo.setText(BA.ObjectToCharSequence("MCL360-M"));
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==6 || _cmbconfpropanelessolares._cmbbox.getSelectedIndex()==7) { 
_lblinfomodelo.setText(BA.ObjectToCharSequence("MCL360-M LI"));
_lblinfomodelo.setTextColor(main._color_azul_pastel);
 }else if(_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==11) { 
_lblinfomodelo.setText(BA.ObjectToCharSequence("MCL360-M-GR"));
 }
 }else if(_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==3 || _cmbconfpropanelessolares._cmbbox.getSelectedIndex()==8 || _cmbconfpropanelessolares._cmbbox.getSelectedIndex()==12) { 
switch (BA.switchObjectToInt(_cmbconfprocolor._cmbbox.getSelectedIndex(),(int) main._color_destellador_blanco,(int) main._color_destellador_azul,(int) main._color_destellador_naufragio,(int) main._color_destellador_verde,(int) main._color_destellador_rojo,(int) main._color_destellador_ambar)) {
case 0: 
case 1: 
case 2: 
_picimagenbaliza._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"360_L_GRIS.png");
 break;
case 3: 
_picimagenbaliza._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"360_L_VERDE.png");
 break;
case 4: 
_picimagenbaliza._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"360_L_ROJO.png");
 break;
case 5: 
_picimagenbaliza._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"360_L_AMARILLO.png");
 break;
}
;
_lblinfomodelo.setText(BA.ObjectToCharSequence("MCL360-L"));
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==8) { 
_lblinfomodelo.setText(BA.ObjectToCharSequence("MCL360-L LI"));
_lblinfomodelo.setTextColor(main._color_azul_pastel);
 }else if(_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==12) { 
_lblinfomodelo.setText(BA.ObjectToCharSequence("MCL360-L-GR"));
 }
 }else if(_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==4) { 
// This model has one image whatever the colour, though the guard at the top still requires a
// colour to be selected.
_picimagenbaliza._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MBL360.png");
_lblinfomodelo.setText(BA.ObjectToCharSequence("MBL360"));
 };
 };
 };
 } 
       catch (Exception e) {
			// A failure is only logged. The method still returns "" and any image or text already
			// set before the error stays on screen.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("110682477",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
// Sets the equipment status icons from the remote control port, Bluetooth, GPS and power bank settings.
public String _actualizar_informacion_equipamiento() throws Exception{
try { 
// Defaults come first because the switch below lights at most one port icon, so the others must
// already be grey. The IR icon is not changed after this, so it always shows green.
_imgequipobt._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iBT_Verde.png");
_imgequipoir._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iIR_Verde.png");
_imgequipogps._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iGPS_Verde.png");
_imgequipopwr._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iPWR_Gris.png");
_imgequipoais._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iAIS_Gris.png");
_imgequipogsm._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iGSM_Gris.png");
_imgequiposat._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iSAT_Gris.png");
_imgequipouhf._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iUHF_Gris.png");
_imgequipobus._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ibus_gris.png");
// Port indices 1 to 7 become cases 0 to 6. Index 0, -1 or anything above 7 matches nothing and
// leaves every port icon grey. Indices 2, 5 and 6 all light the GSM icon.
switch (BA.switchObjectToInt(_cmbcompuertotelemando._cmbbox.getSelectedIndex(),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7))) {
case 0: 
_imgequipoais._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iAIS_Verde.png");
 break;
case 1: 
_imgequipogsm._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iGSM_Verde.png");
 break;
case 2: 
_imgequiposat._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iSAT_Verde.png");
 break;
case 3: 
_imgequipouhf._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iUHF_Verde.png");
 break;
case 4: 
_imgequipogsm._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iGSM_Verde.png");
 break;
case 5: 
_imgequipogsm._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iGSM_Verde.png");
 break;
case 6: 
_imgequipobus._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ibus_verde.png");
 break;
}
;
if (_chkcombluetoothactivo.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_imgequipobt._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iBT_Verde.png");};
if (_chkcombluetoothactivo.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_imgequipobt._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iBT_Rojo.png");};
if (_chkgpsactivarsincro.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_imgequipogps._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iGPS_Verde.png");};
if (_chkgpsactivarsincro.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_imgequipogps._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iGPS_Rojo.png");};
if (_chkconfconectorpowerbank.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// Type index 0 counts the same as no selection, so a checked connector with no power bank type
// shows red.
if (_cmbpowertipopowerbank._cmbbox.getSelectedIndex()>0) { 
_imgequipopwr._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iPWR_Verde.png");
 }else {
_imgequipopwr._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iPWR_Rojo.png");
 };
 }else {
// With the connector unchecked, the power icon is grey whatever type is selected.
_imgequipopwr._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iPWR_Gris.png");
 };
 } 
       catch (Exception e) {
			// As above, an error is only logged, and icons loaded before it are kept.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("113893691",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
}
