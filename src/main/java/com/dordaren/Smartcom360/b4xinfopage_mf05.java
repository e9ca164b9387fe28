package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page class that fills and reacts to the device information screens. The BA dispatches subs by
 * name through the shared htSubs table, so renaming a sub method breaks event delivery to it.
 */
public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created once per instance. A repeated call keeps the existing BA and its event
        // target.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dordaren.Smartcom360.b4xinfopage_mf05");
            // The sub table is static and shared by every instance of this page. It is built from
            // the class's methods only on the first initialization, and later instances reuse it
            // through the constructor above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // This check sits outside the null test, so every call to innerInitialize reruns
        // class_globals and resets the page fields, even when the BA already exists. In shell mode
        // the method is found and called by reflection, with one null argument matching its
        // declared parameter. Otherwise it is raised as an event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", b4xinfopage_mf05.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _contentradaenmodopro = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public Object _ion = null;
public com.dordaren.Smartcom360.b4xtable._b4xtablecolumn _coledit = null;
public int[] _valcances = null;
public float[] _vhorasnoche = null;
public int[] _vconsumos = null;
public double _mvarenergiagenerada = 0;
public double _mvarenergiaconsumida = 0;
public double _mvarpwm = 0;
public double _mvarduty = 0;
public boolean _mvarritmospersonaleseditados = false;
public String _mvarritmoseditadosmal = "";
public boolean _mvarleyendobaliza = false;
public float[] _vbateriaah = null;
public com.dordaren.Smartcom360.b4xconexionbtpage _pageconexionbt = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pn2 = null;
public b4a.example3.customlistview _clvpro = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbar_auxtitulo = null;
public com.dordaren.Smartcom360.b4xdialog _dialog = null;
public com.dordaren.Smartcom360.b4xdatetemplate _inputdate = null;
public com.dordaren.Smartcom360.b4xinputtemplate _input = null;
public com.dordaren.Smartcom360.b4xdrawer _drawer = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlgps = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlinfo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlritmos = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlfotocelula = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlcomunicaciones = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltelemandos = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlpower = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlconfigpro = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblinfomodelo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblinfoversion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblnsbaliza = null;
public com.dordaren.Smartcom360.b4ximageview _picimagenbaliza = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfoalcancecd = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfoalcancemn = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfobateriaah = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfocolor = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfodivergencia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfonombre = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfonsbaliza = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfopartnumber = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinforefmodsolar = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinforitmo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfovbat = null;
public com.dordaren.Smartcom360.b4ximageview _imgequipopwr = null;
public com.dordaren.Smartcom360.b4ximageview _imgequipogps = null;
public com.dordaren.Smartcom360.b4ximageview _imgequipobt = null;
public com.dordaren.Smartcom360.b4ximageview _imgequipoir = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblinfonsdestelladorlote = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlfotovisible = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbfotomodofuncionamiento = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblfotoatenuacionnocturna = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudfotoatenuacionnocturna = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudfotoretardofotocelula = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudfotoumbraldia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudfotoumbralnoche = null;
public com.dordaren.Smartcom360.b4xseekbar _sldniveles = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkfotorelojastronomico = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudfotooffsetseguridad = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkfotohibernacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _dtpfotohibernacion_fechaini = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _dtpfotohibernacion_fechafin = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblicocalendarioini = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblicocalendariofin = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtcomirdapass = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkcombluetoothactivo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtcombluetoothpass = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblcompotenciabluetooth = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbcompotenciabluetooth = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpowerbt = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtgpsinfo = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbgpshorarioveranomesfin = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbgpshorarioveranomesini = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkgpsconzonaverano = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbgpszonashorarias = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudgpsoffsetsincronismo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkgpsactivarsincro = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtpowerpwm = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtpowerbateriaah = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_gps = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_bt = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_atenuacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudpoweralbat_atenuacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbltitulopowertemperatura = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitulopowertemperatura = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbltitulopowerinfo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitulopowerinfo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblpoweralarmatemperatura = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweraltemp_atenuacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudpoweralarmatemperatura = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudpoweraltemp_atenuacion = null;
public String _col_numero = "";
public String _col_nombre = "";
public String _col_periodo = "";
public String _col_duty = "";
public String _col_tdest = "";
public com.dordaren.Smartcom360.b4xtable _b4xtritmos = null;
public com.dordaren.Smartcom360.b4xtableselections _xselections = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoseleccionado = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancemillas = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancecandelas = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmohoraspico = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoslatitud = null;
public com.dordaren.Smartcom360.b4xcombobox _cmblatitud = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtritmosversiontabla = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblritmohoraspico = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblritmoslatitud = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblritmoseleccionado = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txttesttensionbateria = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txttestfotocelulalux = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtpwmaplicadoleds = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txttelemandoalarmas = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnforzarapagado = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnforzarencendido = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btntelereset = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnfotocelula = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnteleautoposicion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btntestluminoso = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnleerestado = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txttestpwmestadobateria = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txttestestadocarga = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbltipolux = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txttestmodofotocelula = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnposicion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbltesttemperatura = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txttesttemperatura = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btntelealarmasinfo = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbconfpropanelessolares = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbconfprocolor = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbconfprodivergencia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbliomaxima = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbconfprotipomodelo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudproirdawakeupmando = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudprotimeoutefemerides = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudprominutoswakeupgps = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudprominutossleepgps = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudprominsatelitessincrogps = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudprocalidadmingps = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudproalarmabateriaon = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudproalarmabateriaoff = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtpronumrefmsm = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtprovbost = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtprovflotacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtprovrecarga = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtprotabsorcionbat = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtprofactora = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtprofactorb = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtprofactorc = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudprotiempoautosleep = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtprohwled = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbconfprohwled = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblproorientacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblpropotenciasolar = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprovmpp = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprotensionbaliza = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblpropotencialed = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudprofenvejecimiento = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudconfprofpwm = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtprooffsetluxes = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblinfofw = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblversionapp = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbliominporcentaje = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudpwmusadointernamente = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblfechaultimaconf = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtfechaultimaconf = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnrefrescarestado = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnleerbaliza = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnescribirbaliza = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnleerfichero = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnescribirfichero = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmainmodofotocelula = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmaingpsactivo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmainbluetoothactivado = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmainvbat = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmaindivergencia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmainpaneles = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmaincolor = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmainirdaactivado = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblconfigpro = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btncerrarconexion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblmnuinformacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlwaiting = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblwaitingtexto = null;
public anotherprogressbar _pbarwaiting = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblwaitingtitulo = null;
public boolean _mvarconfiguracionleida = false;
/**
 * These operation and page codes are declared as bytes and start at 0 here. Any real distinct
 * values are assigned when class_globals runs, so comparing against them before initialization
 * sees every code as equal.
 */
public byte _operacion_escritura = (byte)0;
public byte _operacion_lectura = (byte)0;
public byte _operacion_telemando = (byte)0;
public byte _operacion_confirmar_config = (byte)0;
public byte _operacion_confirmar_config_pro = (byte)0;
public byte _operacion_cargar_config_global = (byte)0;
public byte _mvarpageactual = (byte)0;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnprevpage = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnnextpage = null;
public byte _page_info = (byte)0;
public byte _page_fotocelula = (byte)0;
public byte _page_comunicaciones = (byte)0;
public byte _page_gps = (byte)0;
public byte _page_power = (byte)0;
public byte _page_ritmos = (byte)0;
public byte _page_telemandos = (byte)0;
public byte _page_config_pro = (byte)0;
public int _cte_posini_datos_tramas = 0;
public String _separador_configuracion = "";
public int _distanciaminima = 0;
public float _x1 = 0f;
public float _x2 = 0f;
public float _y1 = 0f;
public float _y2 = 0f;
public int _touch_action_down = 0;
public int _touch_action_up = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblconfpropanelessolares = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblconfprocolor = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblconfprodivergencia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label4 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprotimeoutefemerides = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblproirdawakeupmando = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprominutoswakeupgps = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprominutossleepgps = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprominsatelitessincrogps = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprocalidadmingps = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblproalarmabateriaon = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblproalarmabateriaoff = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprovbost = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprovflotacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprovrecarga = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprotabsorcionbat = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprofactores = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblpronumrefsms = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprotiempoautosleep = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprohwled = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label5 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label6 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label8 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label10 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label3 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label7 = null;
public b4a.example.dateutils _dateutils = null;
public com.dordaren.Smartcom360.main _main = null;
public com.dordaren.Smartcom360.modseguridad _modseguridad = null;
public com.dordaren.Smartcom360.starter _starter = null;
public com.dordaren.Smartcom360.modlecturaparametros _modlecturaparametros = null;
public com.dordaren.Smartcom360.modprincipal _modprincipal = null;
public com.dordaren.Smartcom360.modidiomas _modidiomas = null;
public com.dordaren.Smartcom360.b4xpages _b4xpages = null;
public com.dordaren.Smartcom360.b4xcollections _b4xcollections = null;
public com.dordaren.Smartcom360.httputils2service _httputils2service = null;
public com.dordaren.Smartcom360.xuiviewsutils _xuiviewsutils = null;
public String  _actualizar_imagendestellador() throws Exception{
try {
// Nothing to show until both panels and color are selected
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==-1 || _cmbconfprocolor._cmbbox.getSelectedIndex()==-1) { 
return "";
}
// Load the empty image and clear the model label first. Any panel/divergence or colour combination
// that no case below matches then shows the blank image with no model text, instead of keeping the
// previous model's image and name.
_picimagenbaliza._load(File.getDirAssets(),"baliza_img_vacia.png");
_lblinfomodelo.setText(BA.ObjectToCharSequence(""));
// Device type decides the rule. MF08 and MF09 pick the image by colour alone, and every other
// device picks it by panels and divergence. Both XS devices share the MCL360XS name and the same
// image set.
if ((main._mvartipodispositivo==main._dispositivo_mf08) || (main._mvartipodispositivo==main._dispositivo_mf09)) { 
_lblinfomodelo.setText(BA.ObjectToCharSequence("MCL360XS"));
// XS models: image chosen by color (blue uses the white image)
switch (BA.switchObjectToInt(_cmbconfprocolor._cmbbox.getSelectedIndex(),(int) (main._color_destellador_blanco),(int) (main._color_destellador_azul),(int) (main._color_destellador_verde),(int) (main._color_destellador_rojo),(int) (main._color_destellador_ambar))) {
case 0: 
case 1: {
_picimagenbaliza._load(File.getDirAssets(),"MF08_XS_BLANCO.png");
break;
}
case 2: {
_picimagenbaliza._load(File.getDirAssets(),"MF08_XS_VERDE.png");
break;
}
case 3: {
_picimagenbaliza._load(File.getDirAssets(),"MF08_XS_ROJO.png");
break;
}
case 4: {
_picimagenbaliza._load(File.getDirAssets(),"MF08_XS_AMARILLO.png");
break;
}
}
// Only the XS branch moves the model label, to 10 dip below the bottom of the image view. The
// other branches leave the label wherever it was last placed, so switching from an XS device back
// keeps this position.
_lblinfomodelo.setTop((int) (_picimagenbaliza._mbase.getTop()+_picimagenbaliza._mbase.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
}else {
// Other models: image chosen by solar panels and divergence
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==0) { 
// Here case 0 means the divergence index equals 2, not 0. For example, panels index 0 with
// divergence index 2 gives MCL100. Any other divergence index leaves the blank image.
switch (BA.switchObjectToInt(_cmbconfprodivergencia._cmbbox.getSelectedIndex(),(int) (2))) {
case 0: {
_picimagenbaliza._load(File.getDirAssets(),"mcl100_15.png");
_lblinfomodelo.setText(BA.ObjectToCharSequence("MCL100"));
break;
}
}
}else if(_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==1) { 
// Only divergence index 1 has an image for panels index 1. With divergence index 1 the switch
// returns 0 and MCL120 is shown. Other indices stay blank.
switch (BA.switchObjectToInt(_cmbconfprodivergencia._cmbbox.getSelectedIndex(),(int) (1))) {
case 0: {
_picimagenbaliza._load(File.getDirAssets(),("mcl120_12.png").toLowerCase());
_lblinfomodelo.setText(BA.ObjectToCharSequence("MCL120"));
break;
}
}
}else if(_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==2) { 
// Divergence index 0 maps to case 0 and index 1 to case 1. Both give the MCL180 model name and
// differ only in the image file.
switch (BA.switchObjectToInt(_cmbconfprodivergencia._cmbbox.getSelectedIndex(),(int) (0),(int) (1))) {
case 0: {
_picimagenbaliza._load(File.getDirAssets(),("mcl180_5.png").toLowerCase());
_lblinfomodelo.setText(BA.ObjectToCharSequence("MCL180"));
break;
}
case 1: {
_picimagenbaliza._load(File.getDirAssets(),("mcl180_12.png").toLowerCase());
_lblinfomodelo.setText(BA.ObjectToCharSequence("MCL180"));
break;
}
}
}else if(_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==3) { 
// This branch reads the divergence index through the combo wrapper's own method rather than
// through its inner box. Both values are compared against 0 and 1 the same way.
switch (BA.switchObjectToInt(_cmbconfprodivergencia._getselectedindex(),(int) (0),(int) (1))) {
case 0: {
_picimagenbaliza._load(File.getDirAssets(),("mbl120_5.png").toLowerCase());
_lblinfomodelo.setText(BA.ObjectToCharSequence("MBL120"));
break;
}
case 1: {
_picimagenbaliza._load(File.getDirAssets(),("mbl120_12.png").toLowerCase());
_lblinfomodelo.setText(BA.ObjectToCharSequence("MBL120"));
break;
}
}
}
}
} 
catch (Exception e) {
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("134406471",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
}
return "";
}
public String  _actualizar_informacion_equipamiento() throws Exception{
try {
// All four icons get a baseline first. IR always stays green and power always stays grey, whatever
// the settings. Bluetooth and GPS are then replaced according to their checkboxes, so their green
// baseline only shows if the checks below throw.
_imgequipobt._load(File.getDirAssets(),"iBT_Verde.png");
_imgequipoir._load(File.getDirAssets(),"iIR_Verde.png");
_imgequipogps._load(File.getDirAssets(),"iGPS_Verde.png");
_imgequipopwr._load(File.getDirAssets(),"iPWR_Gris.png");
// Green means Bluetooth is enabled in the loaded configuration and red means disabled. This
// reflects the checkbox state, not a live link.
if (_chkcombluetoothactivo.getChecked()) { 
_imgequipobt._load(File.getDirAssets(),"iBT_Verde.png");
}else {
_imgequipobt._load(File.getDirAssets(),"iBT_Rojo.png");
}
// The GPS icon follows the synchronisation checkbox only. A GPS that is present but not set to
// synchronise shows red.
if (_chkgpsactivarsincro.getChecked()) { 
_imgequipogps._load(File.getDirAssets(),"iGPS_Verde.png");
}else {
_imgequipogps._load(File.getDirAssets(),"iGPS_Rojo.png");
}
} 
catch (Exception e) {
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("134340885",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
}
return "";
}
}
