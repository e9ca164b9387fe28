package com.dordaren.Smartcom360;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example3.customlistview;

public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public B4XViewWrapper _root = null;
public boolean _mvarleyendobaliza = false;
public b4xconexionbtpage _pageconexionbt = null;
public B4XViewWrapper _pn2 = null;
public customlistview _clvpro = null;
public b4xdialog _dialog = null;
public b4xdatetemplate _inputdate = null;
public b4xinputtemplate _input = null;
public b4xdrawer _drawer = null;
public B4XViewWrapper _pnlgps = null;
public B4XViewWrapper _pnlinfo = null;
public B4XViewWrapper _pnlritmos = null;
public B4XViewWrapper _pnlfotocelula = null;
public B4XViewWrapper _pnlcomunicaciones = null;
public B4XViewWrapper _pnltelemandos = null;
public B4XViewWrapper _pnlpower = null;
public B4XViewWrapper _txtinfonombre = null;
public B4XViewWrapper _pnlfotovisible = null;
public b4xcombobox _cmbfotomodofuncionamiento = null;
public B4XViewWrapper _nudfotoatenuacionnocturna = null;
public B4XViewWrapper _nudfotoretardofotocelula = null;
public B4XViewWrapper _nudfotoumbraldia = null;
public B4XViewWrapper _nudfotoumbralnoche = null;
public B4XViewWrapper _chkfotorelojastronomico = null;
public B4XViewWrapper _nudfotooffsetseguridad = null;
public B4XViewWrapper _chkfotohibernacion = null;
public B4XViewWrapper _dtpfotohibernacion_fechaini = null;
public B4XViewWrapper _dtpfotohibernacion_fechafin = null;
public B4XViewWrapper _txtcomirdapass = null;
public B4XViewWrapper _chkcombluetoothactivo = null;
public B4XViewWrapper _txtcombluetoothpass = null;
public b4xcombobox _cmbcompotenciabluetooth = null;
public b4xcombobox _cmbgpshorarioveranomesfin = null;
public b4xcombobox _cmbgpshorarioveranomesini = null;
public B4XViewWrapper _chkgpsconzonaverano = null;
public b4xcombobox _cmbgpszonashorarias = null;
public B4XViewWrapper _nudgpsoffsetsincronismo = null;
public B4XViewWrapper _chkgpsactivarsincro = null;
public B4XViewWrapper _chkpoweralbat_gps = null;
public B4XViewWrapper _chkpoweralbat_bt = null;
public B4XViewWrapper _chkpoweralbat_atenuacion = null;
public B4XViewWrapper _nudpoweralbat_atenuacion = null;
public B4XViewWrapper _chkpoweraltemp_atenuacion = null;
public B4XViewWrapper _nudpoweralarmatemperatura = null;
public B4XViewWrapper _nudpoweraltemp_atenuacion = null;
public String _col_numero = "";
public String _col_nombre = "";
public String _col_periodo = "";
public String _col_duty = "";
public String _col_tdest = "";
public b4xtable _b4xtritmos = null;
public b4xtableselections _xselections = null;
public B4XViewWrapper _nudritmoseleccionado = null;
public B4XViewWrapper _nudritmoalcancemillas = null;
public B4XViewWrapper _nudritmoalcancecandelas = null;
public B4XViewWrapper _nudritmohoraspico = null;
public B4XViewWrapper _nudritmoslatitud = null;
public b4xcombobox _cmblatitud = null;
public B4XViewWrapper _txtritmosversiontabla = null;
public B4XViewWrapper _lblritmohoraspico = null;
public B4XViewWrapper _lblritmoslatitud = null;
public B4XViewWrapper _lblritmoseleccionado = null;
public b4xcombobox _cmbconfprotipomodelo = null;
public B4XViewWrapper _lblconfigpro = null;
public B4XViewWrapper _lblmnuinformacion = null;

public String  _actualizar_valores_configuracion(String _gparametro,String _gvalor) throws Exception{
try {
// The case numbers are positions in this name list, so inserting a name shifts every later case.
// The cmb and nud month names share a case. A name not in the list does nothing.
switch (BA.switchObjectToInt(_gparametro,"txtInfoNombre","nudPowerAlarmaTemperatura","nudPowerAlTemp_Atenuacion","cmbFotoModoFuncionamiento","nudFotoAtenuacionNocturna","nudFotoUmbralNoche","nudFotoUmbralDia","nudFotoRetardoFotocelula","chkFotoRelojAstronomico","chkFotoHibernacion","dtpFotoHibernacion_FechaIni","dtpFotoHibernacion_FechaFin","nudFotoOffsetSeguridad","chkComBluetoothActivo","txtComBluetoothPass","txtComIrdaPass","chkGpsActivarSincro","cmbGpsZonasHorarias","cmbComPotenciaBluetooth","cmbGpsHorarioVeranoMesFin","nudGpsHorarioVeranoMesFin","cmbGpsHorarioVeranoMesIni","nudGpsHorarioVeranoMesIni","nudGpsOffsetSincronismo","nudRitmoAlcanceCandelas","nudRitmoAlcanceMillas","nudRitmoHorasPico","nudRitmoSeleccionado","nudRitmosLatitud","chkPowerAlBat_BT","chkPowerAlBat_GPS","nudPowerAlBat_Atenuacion","cmbConfProTipoModelo")) {
case 0: {
_txtinfonombre.setText(BA.ObjectToCharSequence(_gvalor));
 break; }
case 1: {
_nudpoweralarmatemperatura.setText(BA.ObjectToCharSequence(_gvalor));
 break; }
case 2: {
_nudpoweraltemp_atenuacion.setText(BA.ObjectToCharSequence(_gvalor));
// Any attenuation above 0 ticks the matching box, and 0 or less clears it.
if (modprincipal._cint(ba,_gvalor)>0) { 
_chkpoweraltemp_atenuacion.setChecked(Common.True);
 }else {
_chkpoweraltemp_atenuacion.setChecked(Common.False);
 };
 break; }
case 3: {
_cmbfotomodofuncionamiento._cmbbox.setSelectedIndex(modprincipal._cint(ba,_gvalor));
 break; }
case 4: {
_nudfotoatenuacionnocturna.setText(BA.ObjectToCharSequence(_gvalor));
 break; }
case 5: {
_nudfotoumbralnoche.setText(BA.ObjectToCharSequence(_gvalor));
// This is called after either threshold is set, so it always sees the latest pair.
_umbrales_hacenpareja();
 break; }
case 6: {
_nudfotoumbraldia.setText(BA.ObjectToCharSequence(_gvalor));
_umbrales_hacenpareja();
 break; }
case 7: {
_nudfotoretardofotocelula.setText(BA.ObjectToCharSequence(_gvalor));
 break; }
case 8: {
// Any value containing "True" ticks the box, and anything else clears it. A lowercase "true"
// therefore clears it.
_chkfotorelojastronomico.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,_gvalor.contains("True"),(Object)(Common.True),(Object)(Common.False))));
 break; }
case 9: {
_chkfotohibernacion.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,_gvalor.contains("True"),(Object)(Common.True),(Object)(Common.False))));
 break; }
case 10: {
// A ddMM value is shown as dd MMM
if (_gvalor.length()==4) { 
long _tmp = 0L;
// The date format is process-wide. It is set to ddMM only to parse, then left as "dd MMM". For
// example, "0503" is shown as "05 Mar", with the month name following the locale. Values that are
// not four characters are shown unchanged.
DateTime.setDateFormat("ddMM");
_tmp = DateTime.DateParse(_gvalor);
DateTime.setDateFormat("dd MMM");
_gvalor = DateTime.Date(_tmp);
 };
_dtpfotohibernacion_fechaini.setText(BA.ObjectToCharSequence(_gvalor));
 break; }
case 11: {
// A ddMM value is shown as dd MMM
if (_gvalor.length()==4) { 
long _tmp = 0L;
DateTime.setDateFormat("ddMM");
_tmp = DateTime.DateParse(_gvalor);
DateTime.setDateFormat("dd MMM");
_gvalor = DateTime.Date(_tmp);
 };
_dtpfotohibernacion_fechafin.setText(BA.ObjectToCharSequence(_gvalor));
 break; }
case 12: {
_nudfotooffsetseguridad.setText(BA.ObjectToCharSequence(_gvalor));
 break; }
case 13: {
_chkcombluetoothactivo.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,_gvalor.contains("True"),(Object)(Common.True),(Object)(Common.False))));
// MF08 and MF09 devices always keep Bluetooth active
if (main._mvartipodispositivo==main._dispositivo_mf08 || main._mvartipodispositivo==main._dispositivo_mf09) { 
// This runs after the received value has been applied, so it overrides it. Hiding the box stops
// the user from clearing it.
_chkcombluetoothactivo.setChecked(Common.True);
_chkcombluetoothactivo.setVisible(Common.False);
 };
 break; }
case 14: {
_txtcombluetoothpass.setText(BA.ObjectToCharSequence(_gvalor));
 break; }
case 15: {
_txtcomirdapass.setText(BA.ObjectToCharSequence(_gvalor));
 break; }
case 16: {
_chkgpsactivarsincro.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,_gvalor.contains("True"),(Object)(Common.True),(Object)(Common.False))));
 break; }
case 17: {
_cmbgpszonashorarias._cmbbox.setSelectedIndex(modprincipal._cint(ba,_gvalor));
 break; }
case 18: {
// This is parsed as a double and truncated, so "2.0" selects index 2. A non-numeric value throws
// and is only logged by the catch below.
_cmbcompotenciabluetooth._cmbbox.setSelectedIndex((int) (Double.parseDouble(_gvalor)));
 break; }
case 19: 
case 20: {
_cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex(modprincipal._cint(ba,_gvalor));
// Summer time is ticked only when both the start month and the end month have an index above 0.
// Both month cases repeat this check, so the result holds whichever month arrives last.
if (_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex()>0 && _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex()>0) { 
_chkgpsconzonaverano.setChecked(Common.True);
 }else {
_chkgpsconzonaverano.setChecked(Common.False);
 };
 break; }
case 21: 
case 22: {
_cmbgpshorarioveranomesini._cmbbox.setSelectedIndex(modprincipal._cint(ba,_gvalor));
if (_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex()>0 && _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex()>0) { 
_chkgpsconzonaverano.setChecked(Common.True);
 }else {
_chkgpsconzonaverano.setChecked(Common.False);
 };
 break; }
case 23: {
_nudgpsoffsetsincronismo.setText(BA.ObjectToCharSequence(_gvalor));
 break; }
case 24: {
_nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(_gvalor));
 break; }
case 25: {
_nudritmoalcancemillas.setText(BA.ObjectToCharSequence(_gvalor));
 break; }
case 26: {
_nudritmohoraspico.setText(BA.ObjectToCharSequence(_gvalor));
 break; }
case 27: {
_nudritmoseleccionado.setText(BA.ObjectToCharSequence(_gvalor));
 break; }
case 28: {
_nudritmoslatitud.setText(BA.ObjectToCharSequence(_gvalor));
 break; }
case 29: {
_chkpoweralbat_bt.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,_gvalor.contains("True"),(Object)(Common.True),(Object)(Common.False))));
 break; }
case 30: {
_chkpoweralbat_gps.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,_gvalor.contains("True"),(Object)(Common.True),(Object)(Common.False))));
 break; }
case 31: {
_nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(_gvalor));
if (modprincipal._cint(ba,_gvalor)>0) { 
_chkpoweralbat_atenuacion.setChecked(Common.True);
 }else {
_chkpoweralbat_atenuacion.setChecked(Common.False);
 };
 break; }
case 32: {
// Models below MF07_C show peak hours and latitude above the rhythm table
if (_cmbconfprotipomodelo._cmbbox.getSelectedIndex()<main._modelo_mf07_c) { 
boolean _flag_ritmos_extended = _lblritmohoraspico.getVisible();
_lblritmohoraspico.setVisible(Common.True);
_lblritmoslatitud.setVisible(Common.True);
_nudritmohoraspico.setVisible(Common.True);
_nudritmoslatitud.setVisible(Common.True);
_cmblatitud._mbase.setVisible(Common.True);
_lblritmoseleccionado.setTop(_lblritmoslatitud.getTop()+_lblritmoslatitud.getHeight()+Common.DipToCurrent((int) (2)));
_nudritmoseleccionado.setTop(_lblritmoslatitud.getTop()+_lblritmoslatitud.getHeight()+Common.DipToCurrent((int) (2)));
int _top_actual = _b4xtritmos._mbase.getTop();
int _incremento = (int) (Common.Abs((_lblritmoseleccionado.getTop()+_lblritmoseleccionado.getHeight()+Common.DipToCurrent((int) (10)))-_top_actual));
_b4xtritmos._mbase.setTop(_lblritmoseleccionado.getTop()+_lblritmoseleccionado.getHeight()+Common.DipToCurrent((int) (10)));
if (_flag_ritmos_extended==Common.False) { 
_b4xtritmos._mbase.setHeight(_b4xtritmos._mbase.getHeight()-_incremento);
 };
 }else if(_cmbconfprotipomodelo._cmbbox.getSelectedIndex()==main._modelo_mf07_c) { 
// This is the reverse of the branch above. The fields are hidden, the table moves up to just under
// the peak hours label, and it grows by the distance moved, but only if the fields were visible
// before.
boolean _flag_ritmos_extended = _lblritmohoraspico.getVisible();
_lblritmohoraspico.setVisible(Common.False);
_lblritmoslatitud.setVisible(Common.False);
_nudritmohoraspico.setVisible(Common.False);
_nudritmoslatitud.setVisible(Common.False);
_cmblatitud._mbase.setVisible(Common.False);
_lblritmoseleccionado.setTop(_lblritmohoraspico.getTop());
_nudritmoseleccionado.setTop(_lblritmohoraspico.getTop());
int _top_actual = _b4xtritmos._mbase.getTop();
int _incremento = (int) (Common.Abs((_lblritmohoraspico.getTop()+_lblritmohoraspico.getHeight()+Common.DipToCurrent((int) (10)))-_top_actual));
_b4xtritmos._mbase.setTop(_lblritmohoraspico.getTop()+_lblritmohoraspico.getHeight()+Common.DipToCurrent((int) (10)));
if (_flag_ritmos_extended==Common.True) { 
_b4xtritmos._mbase.setHeight(_b4xtritmos._mbase.getHeight()+_incremento);
 };
 };
 break; }
}
;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("132571615",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * This returns a new list in which every row gets an extra "" in column 0. For example, {"1","A"}
 * becomes {"","1","A"}. The cell objects are shared with the input rows, and an empty input gives
 * an empty list. Every element must be an Object[].
 */
public List _addemptycolumntodata(List _data) throws Exception{
List _result = null;
int _i = 0;
Object[] _newrow = null;
int step5;
int limit5;
int _j = 0;
_result = new List();
_result.Initialize();
step5 = 1;
limit5 = (int) (_data.getSize()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_newrow = new Object[(int) (((Object[])(_data.Get(_i)))).length+(int) (1)];
{
int d0 = _newrow.length;
for (int i0 = 0;i0 < d0;i0++) {
// These placeholders are all overwritten below.
_newrow[i0] = new Object();
}
}
;
// Empty column at position 0
_newrow[(int) (0)] = (Object)("");
{
final int step9 = 1;
final int limit9 = (int) (((Object[])(_data.Get(_i)))).length-1;
_j = (int) (0) ;
for (;_j <= limit9 ;_j = _j + step9 ) {
_newrow[(int) (_j+1)] = ((Object[])(_data.Get(_i)))[_j];
 }
};
_result.Add((Object)(_newrow));
 }
;
return _result;
}
public String  _b4xpage_appear() throws Exception{
// The auto-read flag is cleared before reading, so the read runs once per request rather than on
// every appear.
if (_pageconexionbt._ble_realizarlecturaauto) { 
_pageconexionbt._ble_realizarlecturaauto = Common.False;
_mvarleyendobaliza = Common.True;
_inicializar_color_combos();
_leer_baliza();
 };
return "";
}
public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception{
// Closing is decided asynchronously by the resumable sub, and the caller waits on the returned
// wrapper.
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
_dialog._initialize(ba,_root);
_inputdate._initialize(ba);
_input._initialize(ba);
_drawer._initialize(ba,this,"Drawer",_root,_root.getWidth());
// The panel fields such as _pnlinfo and _clvpro are filled by loading this layout. For that reason
// the later LoadLayout calls and _clvpro._add must come after it.
_drawer._getcenterpanel().LoadLayout("frmGrupoPaneles_MF05",ba);
_drawer._getleftpanel().LoadLayout("frmMenuLateral_MF05",ba);
_pnlinfo.LoadLayout("ctrInfo_MF05",ba);
_pnlfotocelula.LoadLayout("ctrFotocelula_MF05",ba);
_pnlcomunicaciones.LoadLayout("ctrComunicaciones_MF05",ba);
_pnlgps.LoadLayout("ctrGPS_MF05",ba);
_pnlritmos.LoadLayout("ctrRitmos",ba);
_pnlpower.LoadLayout("ctrPower_MF05",ba);
_pnltelemandos.LoadLayout("ctrTelemandos_MF05",ba);
_pn2 = B4XViewWrapper.XUI.CreatePanel(ba,"");
// The pro panel is 150% of the screen height, which makes it taller than the visible list.
_pn2.SetLayoutAnimated((int) (1500),(int) (0),(int) (0),_root.getWidth(),Common.PerYToCurrent((float) (150),ba));
_pn2.LoadLayout("ctrPro_MF05",ba);
_clvpro._add(_pn2,(int) (1));
_pageconexionbt = (b4xconexionbtpage)(b4xpages._getpage(ba,"IDP_ConexionBT"));
// This runs after every layout is loaded, so all of their texts are translated.
starter._loc._localizelayout((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup)(_root.getObject())));
_inicializarcuadrodialogos();
_inicializarformularios();
if (main._mvarmododios) { 
_lblconfigpro.setVisible(Common.True);
_txtritmosversiontabla.setVisible(Common.True);
 }else {
_lblconfigpro.setVisible(Common.False);
_txtritmosversiontabla.setVisible(Common.False);
 };
// The cell click handler looks up the row by _col_numero. This key has to match the localized
// column title used when the table is built.
_col_numero = starter._loc._localize("Nº");
_col_nombre = starter._loc._localize("Nombre");
_col_periodo = starter._loc._localize("T");
_col_duty = starter._loc._localize("TDuty(%)");
_col_tdest = starter._loc._localize("Tdest");
_pnlfotovisible.setTop(Common.DipToCurrent((int) (23)));
if (main._mvartipodispositivo==main._dispositivo_mf08) { 
// The menu title names MF07 by default, and only MF08 and MF09 rewrite it.
_lblmnuinformacion.setText(BA.ObjectToCharSequence(_lblmnuinformacion.getText().replace("MF07","MF08")));
 }else if(main._mvartipodispositivo==main._dispositivo_mf09) { 
_lblmnuinformacion.setText(BA.ObjectToCharSequence(_lblmnuinformacion.getText().replace("MF07","MF09")));
 };
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_resize(int _width1,int _height1) throws Exception{
_drawer._resize(_width1,_height1);
return "";
}
public String  _b4xtritmos_cellclicked(String _name,long _id) throws Exception{
Map _items = null;
int _numero_ritmo = 0;
// The selection helper is created on the first click, once the table exists.
try { if (_xselections.IsInitialized()==Common.False) { 
_xselections._initialize(ba,_b4xtritmos);
 };
_xselections._setmode(_xselections._mode_single_line_permanent);
_xselections._cellclicked(_name,_id);
_items = new Map();
_items = _b4xtritmos._getrow(_id);
// A non-numeric value in the number column throws here. The catch logs it and leaves the selected
// rhythm unchanged.
_numero_ritmo = (int) (BA.ObjectToNumber(_items.Get((Object)(_col_numero))));
_nudritmoseleccionado.setText(BA.ObjectToCharSequence(_numero_ritmo));
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
Common.LogImpl("135586061",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public void _b4xtritmos_celllongclicked(String _columnname,long _id) throws Exception{
ResumableSub_B4XTRitmos_CellLongClicked rsub = new ResumableSub_B4XTRitmos_CellLongClicked(this,_columnname,_id);
rsub.resume(ba, null);
}
}
