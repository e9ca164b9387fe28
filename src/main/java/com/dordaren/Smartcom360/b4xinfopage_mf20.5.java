package com.dordaren.Smartcom360;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public B4XViewWrapper  _root = null;
public b4xconexionbtpage  _pageconexionbt = null;
public b4xdrawer  _drawer = null;
public b4xtable._b4xtablecolumn  _coledit = null;
public B4XViewWrapper  _pnlinfo = null;
public B4XViewWrapper  _pnlfotocelula = null;
public B4XViewWrapper  _pnltelemandos = null;
public B4XViewWrapper  _pnlpower = null;
public B4XViewWrapper  _pnldebug = null;
public b4a.example3.customlistview  _clvcom = null;
public b4a.example3.customlistview  _clvgps = null;
public b4a.example3.customlistview  _clvpro = null;
public b4a.example3.customlistview  _clvritmos = null;
public B4XViewWrapper  _pn = null;
public B4XViewWrapper  _pn1 = null;
public B4XViewWrapper  _pn2 = null;
public B4XViewWrapper  _pn3 = null;
public anywheresoftware.b4a.objects.LabelWrapper  _lblbar_auxtitulo = null;
public b4xdialog  _dialog = null;
public b4xdialog  _dialogpos = null;
public b4xdatetemplate  _inputdate = null;
public b4xinputtemplate  _input = null;
public anywheresoftware.b4a.objects.ButtonWrapper  _btndebugpausa = null;
public B4XViewWrapper  _chkcalculosolarhabilitado = null;
public B4XViewWrapper  _nudmf20solar_potenciasolar = null;
public B4XViewWrapper  _nudmf20solar_vmpp = null;
public B4XViewWrapper  _nudmf20solar_tensionbaliza = null;
public B4XViewWrapper  _nudmf20solar_bateriaah = null;
public B4XViewWrapper  _nudritmohoraspico = null;
public B4XViewWrapper  _nudritmoslatitud = null;
public b4xcombobox  _cmblatitud = null;
public B4XViewWrapper  _nudconfprofpwm = null;
public b4xcombobox  _cmbfotoreloj = null;
public B4XViewWrapper  _nudfotooffsetseguridad = null;
public B4XViewWrapper  _lblinfofotoreloj = null;
public PanelWrapper  _pnlfotorelojmanual = null;
public B4XViewWrapper  _lblfotorelojastro = null;
public B4XViewWrapper  _chkgpsactivarmonitoreo = null;
public b4xcombobox  _cmbcompuertotelemando = null;
public b4xcombobox  _cmbmf20_sincro_flanco = null;
public b4xcombobox  _cmbmf20_sincro_estado_reposo = null;
public B4XViewWrapper  _btnritmosnoche = null;
public B4XViewWrapper  _btnritmosdia = null;
public String  _col_numero = "";
public String  _col_nombre = "";
public String  _col_periodo = "";
public String  _col_duty = "";
public String  _col_tdest = "";
public b4xtable  _b4xtritmos = null;
public b4xtableselections  _xselections = null;
public B4XViewWrapper  _nudritmoseleccionado = null;
public B4XViewWrapper  _txtritmosversiontabla = null;
public B4XViewWrapper  _nudritmoalcancemillas_diurno = null;
public B4XViewWrapper  _nudritmoalcancecandelas_diurno = null;
public B4XViewWrapper  _lblritmoalcancemillas_diurno = null;
public B4XViewWrapper  _lblritmoalcancecandelas_diurno = null;
public B4XViewWrapper  _lblritmoseleccionado = null;
public B4XViewWrapper  _btninfosolar = null;
public b4a.example3.customlistview  _cvlistdebug = null;
public B4XViewWrapper  _nudprodebug = null;
public B4XViewWrapper  _lblconfigpro = null;
public int  _alturaritmos = 0;

public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
        try {
                    _root = _root1;
                    _dialog._initialize(ba, _root);
                    _dialogpos._initialize(ba, _root);
                    _inputdate._initialize(ba);
                    _input._initialize(ba);
                    _drawer._initialize(ba, this, "Drawer", _root, _root.getWidth());
                    // Main layout
                    _drawer._getcenterpanel().LoadLayout("frmGrupoPaneles_MF20", ba);
                    // Left Menu
                    _drawer._getleftpanel().LoadLayout("frmMenuLateral_MF20", ba);
                    // These panels are filled only after the center and side layouts are loaded,
                    // since that load is what sets _pnlinfo and the others.
                    _pnlinfo.LoadLayout("ctrInfo_MF20", ba);
                    _pnlfotocelula.LoadLayout("ctrFotocelula_MF20", ba);
                    _pnlpower.LoadLayout("ctrPower_MF20", ba);
                    _pnltelemandos.LoadLayout("ctrTelemandos_MF20", ba);
                    _pnldebug.LoadLayout("ctrDebug", ba);

                    _pn = B4XViewWrapper.XUI.CreatePanel(ba, "");
                    // Each panel is as wide as the root and PerYToCurrent(160) tall, which is 160%
                    // of the screen height. On a 1000 px screen that is 1600 px, so it scrolls
                    // inside its list.
                    _pn.SetLayoutAnimated(1500, 0, 0, _root.getWidth(), Common.PerYToCurrent((float) (160), ba));
                    _pn.LoadLayout("ctrComunicaciones_MF20", ba);
                    _clvcom._add(_pn, 1);

                    _pn1 = B4XViewWrapper.XUI.CreatePanel(ba, "");
                    _pn1.SetLayoutAnimated(1500, 0, 0, _root.getWidth(), Common.PerYToCurrent((float) (125), ba));
                    _pn1.LoadLayout("ctrGPS_MF20", ba);
                    _clvgps._add(_pn1, 1);

                    _pn2 = B4XViewWrapper.XUI.CreatePanel(ba, "");
                    _pn2.SetLayoutAnimated(1500, 0, 0, _root.getWidth(), Common.PerYToCurrent((float) (180), ba));
                    _pn2.LoadLayout("ctrPro_MF20", ba);
                    _clvpro._add(_pn2, 1);

                    _pn3 = B4XViewWrapper.XUI.CreatePanel(ba, "");
                    _pn3.SetLayoutAnimated(1500, 0, 0, _root.getWidth(), Common.PerYToCurrent((float) (180), ba));
                    _pn3.LoadLayout("ctrRitmos_MF20", ba);
                    _clvritmos._add(_pn3, 1);

                    //Conexión bluetooth
                    _pageconexionbt = (b4xconexionbtpage) b4xpages._getpage(ba, "IDP_ConexionBT");
                    //Llama al loc y traduce el Pnl
                    starter._loc._localizelayout((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _root.getObject()));
                    // Dialogs and forms are set up after the whole root has been localized.
                    _inicializarcuadrodialogos();
                    _inicializarformularios();
                    // The pro config label and the table version field are visible only while
                    // main._mvarmododios is true.
                    if (main._mvarmododios) {
                        _lblconfigpro.setVisible(true);
                        _txtritmosversiontabla.setVisible(true);
                    }
                    else {
                        _lblconfigpro.setVisible(false);
                        _txtritmosversiontabla.setVisible(false);
                    }
                    
                    _col_numero = starter._loc._localize("N\u00ba");
                    _col_nombre = starter._loc._localize("Nombre");
                    _col_periodo = starter._loc._localize("T");
                    _col_duty = starter._loc._localize("TDuty(%)");
                    _col_tdest = starter._loc._localize("Tdest");
                    // Only the first child view of the combo base is disabled.
                    _cmbcompuertotelemando._mbase.GetView(0).setEnabled(false);

                    // The counter and alarm collections are reset each time the page is created.
                    main._vcontadores.Initialize();
                    main._valarmas.Initialize();
                    // Only the title word is localized. " MF20" is appended as it is.
                    _lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("INFORMACI\u00d3N") + " MF20"));
                    // The initial state is index 0 with the matching "clock off" text and the
                    // manual panel, astro label and offset hidden.
                    _cmbfotoreloj._setselectedindex(0);
                    _lblinfofotoreloj.setText(BA.ObjectToCharSequence(starter._loc._localize("Control reloj off")));
                    _pnlfotorelojmanual.setVisible(false);
                    _lblfotorelojastro.setVisible(false);
                    _nudfotooffsetseguridad.setVisible(false);
                    // The astro label and the safety offset take the same slot as the manual clock
                    // panel, so whichever one is visible appears in the same place.
                    _lblfotorelojastro.setTop(_pnlfotorelojmanual.getTop());
                    _nudfotooffsetseguridad.setTop(_pnlfotorelojmanual.getTop());
                    _chkgpsactivarmonitoreo.setEnabled(false);
                    _cmbmf20_sincro_flanco._cmbbox.setEnabled(false);
                    _cmbmf20_sincro_estado_reposo._cmbbox.setEnabled(false);
                    _alturaritmos = _b4xtritmos._mbase.getHeight();
                    // Ocultar los controles de alcance diurno y subir los de ritmo seleccionado
                    _lblritmoalcancecandelas_diurno.setVisible(false);
                    _lblritmoalcancemillas_diurno.setVisible(false);
                    _nudritmoalcancecandelas_diurno.setVisible(false);
                    _nudritmoalcancemillas_diurno.setVisible(false);
                    _lblritmoseleccionado.setTop(_lblritmoalcancemillas_diurno.getTop());
                    _nudritmoseleccionado.setTop(_lblritmoalcancemillas_diurno.getTop());
                    _btninfosolar.setTop(_lblritmoseleccionado.getTop());
                    // The table sits 10 dip below the selected-rhythm label, which now occupies
                    // the space freed by the hidden daytime-range controls.
                    _b4xtritmos._mbase.setTop(_lblritmoseleccionado.getTop() + _lblritmoseleccionado.getHeight() + Common.DipToCurrent(10));
                    _btnritmosnoche.setTextColor(Colors.White);
                    _btnritmosnoche.setColor(Colors.ARGB((int) (255), (int) (0), (int) (74), (int) (108)));
                    _btnritmosdia.setTextColor(Colors.ARGB((int) (255), (int) (236), (int) (172), (int) (0)));
                    _btnritmosdia.setColor(Colors.White);
                    _btnritmosnoche.setVisible(false);
                    _btnritmosdia.setVisible(false);
        } catch (Exception e) {
            // Any exception aborts the remaining setup steps. It is logged and the page stays
            // partly configured.
            ba.setLastException(e);
            Common.LogImpl("116842923", BA.ObjectToString(Common.LastException(ba)), 0);}
        return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_resize(int _width,int _height) throws Exception{
// The drawer must follow size changes, otherwise its panels keep the old width.
_drawer._resize(_width,_height);
return "";
}
public String  _b4xtritmos_cellclicked(String _columnid,long _rowid) throws Exception{
        try {
                    // Seleccionar una fila completa
                    if (_xselections.IsInitialized() == false) {
                        _xselections._initialize(ba, _b4xtritmos);
                    }
                    _xselections._setmode(_xselections._mode_single_line_permanent);
                    _xselections._cellclicked(_columnid, _rowid);
                    // Cargar el tiempo seleccionado
                    Map _mapnud = _b4xtritmos._getrow(_rowid);
                    // The row map is read by the localized column name, so _col_numero must match
                    // the key the table was built with.
                    _nudritmoseleccionado.setText(BA.ObjectToCharSequence((int) BA.ObjectToNumber(_mapnud.Get(_col_numero))));
                    // Opción de editar un tiempo
                    if ((_columnid.equals(((b4xtable._b4xtablecolumn) _b4xtritmos._columns.Get(0)).Id)) && (_rowid < 7)) {
                        Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Mant\u00e9n pulsado un campo para editarlo.")), BA.ObjectToCharSequence(starter._loc._localize("Informaci\u00f3n")), ba);
                        return "";
                    }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("117498132", BA.ObjectToString(Common.LastException(ba)), 0);}
        return "";
}

public void  _b4xtritmos_celllongclicked(String _columnid,long _rowid) throws Exception{
// The resumable sub runs until its first wait and then returns here. The rest continues later.
new ResumableSub_B4XTRitmos_CellLongClicked(this,_columnid,_rowid).resume(ba, null);
}
public String  _b4xtritmos_dataupdated() throws Exception{
try {
boolean _refresh = false;
{
// The limit is size minus 1 and the bound is inclusive, so an empty visible-row list runs no
// iterations and leaves _refresh false.
final int limit3 = (int) (_b4xtritmos._visiblerowids.getSize()-1);
for (int i = (int) (0) ; i <= limit3; i++) {
long _rowid = BA.ObjectToLongNumber(_b4xtritmos._visiblerowids.Get(i));
// La posición 0 de CellsLayouts es la cabecera
B4XViewWrapper _p = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _coledit.CellsLayouts.Get((int) (i+1)));
// A cell panel with more than one view already holds the image added on an earlier pass, so it is
// reused at index 1. Without this check every data update would stack another ImageView on the
// cell.
if (_p.getNumberOfViews()>1) { 
B4XViewWrapper _img = _p.GetView((int) (1));
// Only row ids 1 to 6 show the edit icon. Every other row gets a null bitmap so a recycled cell
// does not keep an old icon.
if (_rowid>0 && _rowid<7) { 
_img.SetBitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),"imgEdit.png",_img.getWidth(),_img.getHeight(),true).getObject());
 }else {
_img.SetBitmap((Bitmap)(Common.Null));
 };
 }else {
ImageViewWrapper _img = new ImageViewWrapper();
_img.Initialize(ba,"");
if (_rowid>0 && _rowid<7) { 
_img.setBitmap(Common.LoadBitmap(File.getDirAssets(),"imgEdit.png").getObject());
 }else {
_img.setBitmap((Bitmap)(Common.Null));
 };
// The image is inset by 1 dip on each side. For a 40 dip column it is 38 dip wide, and its height
// is the row height minus 2 dip.
_p.AddView(_img.getObject(),Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (1)),(int) (_coledit.Width-Common.DipToCurrent((int) (2))),(int) (_b4xtritmos._rowheight-Common.DipToCurrent((int) (2))));
 };
_refresh = true;
 }
};
// Selections are redrawn only when at least one visible row was processed.
if (_refresh) { 
_xselections._refresh();};
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("117367077", BA.ObjectToString(Common.LastException(ba)), 0);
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
// La etiqueta guarda el estado y el texto muestra el icono correspondiente
if (1.0 == BA.ObjectToNumber(_btndebugpausa.getTag())) { 
_btndebugpausa.setTag(0);
_btndebugpausa.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61515))));
 }else if (0.0 == BA.ObjectToNumber(_btndebugpausa.getTag())) { 
_btndebugpausa.setTag(1);
_btndebugpausa.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61516))));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("121954570", BA.ObjectToString(Common.LastException(ba)), 0);
 };
return "";
}
public String  _btninfosolar_click() throws Exception{
try {
String _habilitado = _chkcalculosolarhabilitado.getChecked() ? starter._loc._localize("SI") : starter._loc._localize("NO");
// Los firmwares anteriores a 3.03 no tienen cálculo solar
if ((Common.IsNumber(main._mvarversionfw_who) && Double.parseDouble(main._mvarversionfw_who) < 3.03)
        || (Common.IsNumber(main._mvarversionfw) && Double.parseDouble(main._mvarversionfw) < 3.03)) {
_habilitado = starter._loc._localize("NO") + " (Fw<3.03)";
}
String _msg = starter._loc._localize("C\u00e1lculo solar:") + " " + _habilitado + "\n\n";
_msg = _msg + "\t\t- " + starter._loc._localize("Radiaci\u00f3n solar (Hp/d\u00eda)") + ": " + _nudritmohoraspico.getText() + "\n";
_msg = _msg + "\t\t- " + starter._loc._localize("Latitud") + " (\u00ba): " + _nudritmoslatitud.getText() + " " + _cmblatitud._getselecteditem() + "\n";
_msg = _msg + "\t\t- " + starter._loc._localize("Potencia solar") + ": " + _nudmf20solar_potenciasolar.getText() + "\n";
_msg = _msg + "\t\t- " + starter._loc._localize("Vmpp (V)") + ": " + _nudmf20solar_vmpp.getText() + "\n";
_msg = _msg + "\t\t- " + starter._loc._localize("Tensi\u00f3n de bater\u00eda (V)") + ": " + _nudmf20solar_tensionbaliza.getText() + "\n";
_msg = _msg + "\t\t- " + starter._loc._localize("Bater\u00eda (Ah)") + ": " + _nudmf20solar_bateriaah.getText() + "\n\n";
_msg = _msg + "\t\t- " + starter._loc._localize("Fpwm") + ": " + _nudconfprofpwm.getText();
Common.MsgboxAsync(BA.ObjectToCharSequence(_msg), BA.ObjectToCharSequence(starter._loc._localize("Informaci\u00f3n")), ba);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("127197464", BA.ObjectToString(Common.LastException(ba)), 0);
 };
return "";
}
public String  _btnprodebug_click() throws Exception{
try {
int _nivel = (int) Double.parseDouble(_nudprodebug.getText());
// A level of 0 sends {0, 0} and any other level sends {2, level}. The (int) cast drops decimals,
// so "3.7" sends 3. The byte cast keeps only the low 8 bits, so 200 goes out as -56. Non-numeric
// text throws before anything is sent, and the catch below only logs it.
byte[] _datos = _nivel == 0 ? new byte[]{0, 0} : new byte[]{2, (byte) _nivel};
_enviar_telemando(main._subcomando_telemando_modo_debug_mf20, false, _datos);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("121757966", BA.ObjectToString(Common.LastException(ba)), 0);
 };
return "";
}
public String  _btnritmosdia_click() throws Exception{
try {
// The day and night tags work as a pair, so exactly one of them is 1. Clicking the button that is
// already active does nothing, and the power info is not rebuilt.
if (0.0 == BA.ObjectToNumber(_btnritmosdia.getTag())) { 
_btnritmosnoche.setTag(0);
_btnritmosdia.setTag(1);
_btnritmosnoche.setTextColor(Colors.ARGB((int) (255), (int) (0), (int) (74), (int) (108)));
_btnritmosnoche.setColor(Colors.White);
_btnritmosdia.setTextColor(Colors.ARGB((int) (255), (int) (236), (int) (172), (int) (0)));
_btnritmosdia.setColor(Colors.ARGB((int) (255), (int) (0), (int) (74), (int) (108)));
_inicializarinfopower();
_actualizarinfopower_mf20(false);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("125952273", BA.ObjectToString(Common.LastException(ba)), 0);
 };
return "";
}
public String  _btnritmosnoche_click() throws Exception{
try {
// This mirrors the day button. It acts only when night is not already selected and swaps the two
// color schemes.
if (0.0 == BA.ObjectToNumber(_btnritmosnoche.getTag())) { 
_btnritmosnoche.setTag(1);
_btnritmosdia.setTag(0);
_btnritmosnoche.setTextColor(Colors.White);
_btnritmosnoche.setColor(Colors.ARGB((int) (255), (int) (0), (int) (74), (int) (108)));
_btnritmosdia.setTextColor(Colors.ARGB((int) (255), (int) (236), (int) (172), (int) (0)));
_btnritmosdia.setColor(Colors.White);
_inicializarinfopower();
_actualizarinfopower_mf20(false);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("125886737", BA.ObjectToString(Common.LastException(ba)), 0);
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
try {
String _msg = starter._loc._localize("Alarmas") + ": \n";
_msg = _msg + "\t\t\t- " + starter._loc._localize("Bater\u00eda") + "\n";
_msg = _msg + "\t\t\t- " + starter._loc._localize("Rotura cadena") + "\n";
_msg = _msg + "\t\t\t- " + starter._loc._localize("Leds apagados") + "\n";
_msg = _msg + "\t\t\t- " + starter._loc._localize("Sobreconsumo") + "\n";
_msg = _msg + "\t\t\t- " + starter._loc._localize("Temperatura") + "\n";
_msg = _msg + "\t\t\t- " + starter._loc._localize("Fotoc\u00e9lula") + "\n";
_msg = _msg + "\t\t\t- " + starter._loc._localize("Regulador leds") + "\n";
_msg = _msg + "\t\t\t- " + starter._loc._localize("Driver foto.") + "\n";
_msg = _msg + "\t\t\t- " + starter._loc._localize("GPS") + "\n";
_msg = _msg + "\t\t\t- " + starter._loc._localize("Panel solar") + "\n";
Common.MsgboxAsync(BA.ObjectToCharSequence(_msg), BA.ObjectToCharSequence(starter._loc._localize("Informaci\u00f3n")), ba);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("126345489", BA.ObjectToString(Common.LastException(ba)), 0);
 };
return "";
}
}
