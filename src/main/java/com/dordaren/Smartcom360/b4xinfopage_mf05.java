package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example3.customlistview;
import java.io.OutputStream;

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
//VARIABLEs
public int[] _valcances = null;
/**
     * Filled by _cargartablas with 9 entries.
     */
/**
 * Night hours per 10-degree latitude band; _gethorasnoche reads indices 0 to 8, so it needs at
 * least nine entries.
 */
public float[] _vhorasnoche = null;
//consumo: 0=CTE_DIA 1=CTE_NOCHE 2=GPS 4=BT
public int[] _vconsumos = null;
public double _mvarenergiagenerada = 0;
public double _mvarenergiaconsumida = 0;
public double _mvarpwm = 0;
public double _mvarduty = 0;
/**
     * Set to true once a phase value of a rhythm has been changed through this page.
     */
/**
 * Set elsewhere when personal rhythms change. Cleared only after a successful rhythm write.
 */
public boolean _mvarritmospersonaleseditados = false;
public String _mvarritmoseditadosmal = "";
/**
     * Decides the checkbox text color: blue when true, red when false.
     */
/**
 * Always the opposite of the last value passed to _habilitarbotones: true while the buttons are
 * disabled.
 */
public boolean _mvarleyendobaliza = false;
public float[] _vbateriaah = null;
public com.dordaren.Smartcom360.b4xconexionbtpage _pageconexionbt = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pn2 = null;
public b4a.example3.customlistview _clvpro = null;
//LABELS GLOBALES:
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
//fotocelula
public anywheresoftware.b4a.objects.B4XViewWrapper _chkfotorelojastronomico = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudfotooffsetseguridad = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkfotohibernacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _dtpfotohibernacion_fechaini = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _dtpfotohibernacion_fechafin = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblicocalendarioini = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblicocalendariofin = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtcomirdapass = null;
//comunicaciones
public anywheresoftware.b4a.objects.B4XViewWrapper _chkcombluetoothactivo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtcombluetoothpass = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblcompotenciabluetooth = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbcompotenciabluetooth = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpowerbt = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtgpsinfo = null;
//gps
public com.dordaren.Smartcom360.b4xcombobox _cmbgpshorarioveranomesfin = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbgpshorarioveranomesini = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkgpsconzonaverano = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbgpszonashorarias = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudgpsoffsetsincronismo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkgpsactivarsincro = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtpowerpwm = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtpowerbateriaah = null;
//power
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
/**
     * The _col_* fields hold column ids, which are compared with the id of the clicked column.
     */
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
/**
 * Gate for writing. While false, the write sequence only shows a message.
 */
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
//PAGINAS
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

    public String _b4xtritmos_dataupdated() throws Exception {
        try {
            // An empty visible-row list gives -1, so the loop does not run and no refresh happens.
            int lastIndex = _b4xtritmos._visiblerowids.getSize() - 1;
            boolean needsRefresh = false;
            for (int index = 0; index <= lastIndex; index++) {
                long rowId = BA.ObjectToLongNumber(_b4xtritmos._visiblerowids.Get(index));
                List cellsLayouts = _coledit.CellsLayouts;
                // The first cell layout belongs to the header, so data rows start at index 1
                B4XViewWrapper cellLayout = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        cellsLayouts.Get(index + 1));
                // More than one view means the icon was already added on an earlier update and
                // sits at index 1. It is reused instead of being added again.
                if (cellLayout.getNumberOfViews() > 1) {
                    B4XViewWrapper editIcon = cellLayout.GetView(1);
                    // Only rows 1 to 6 are editable and show the edit icon
                    if (rowId > 0L && rowId < 7L) {
                        editIcon.SetBitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "imgEdit.png",
                                editIcon.getWidth(), editIcon.getHeight(), true).getObject());
                    } else {
                        editIcon.SetBitmap((Bitmap) Common.Null);
                    }
                } else {
                    ImageViewWrapper editIcon = new ImageViewWrapper();
                    editIcon.Initialize(ba, "");
                    if (rowId > 0L && rowId < 7L) {
                        editIcon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "imgEdit.png").getObject());
                    } else {
                        editIcon.setBitmap((Bitmap) Common.Null);
                    }
                    cellLayout.AddView(editIcon.getObject(), Common.DipToCurrent(1), Common.DipToCurrent(1),
                            _coledit.Width - Common.DipToCurrent(2), _b4xtritmos._rowheight - Common.DipToCurrent(2));
                }
                // Any visible row changes the edit column, so selections are redrawn once after
                // the loop.
                needsRefresh = true;
            }
            if (needsRefresh) {
                _xselections._refresh();
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("135455013", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _btnshowmenu_click() throws Exception {
        _mostrarmenulateral();
        return "";
    }

    public String _btnshowmenu3_click() throws Exception {
        _mostrarmenulateral();
        return "";
    }

    public String _btntelealarmasinfo_click() throws Exception {
        try {
            String message = starter._loc._localize("Alarmas") + ": \n";
            message = message + "\t\t\t- " + starter._loc._localize("Bater\u00eda") + "\n";
            message = message + "\t\t\t- " + starter._loc._localize("Fotoc\u00e9lula") + "\n";
            message = message + "\t\t\t- " + starter._loc._localize("Driver foto.") + "\n";
            Common.MsgboxAsync(BA.ObjectToCharSequence(message + "\t\t\t- " + starter._loc._localize("GPS") + "\n"),
                    BA.ObjectToCharSequence(starter._loc._localize("Informaci\u00f3n")), ba);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("136765706", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public void _btntelemandos_click() throws Exception {
        new ResumableSub_btnTelemandos_Click(this).resume(ba, null);
    }

    public String _btnvalidarritmo_click() throws Exception {
        // Zero rows per page means the table has not been built yet, so the first press builds it
        // instead of running the adjustment.
        if (_b4xtritmos._getrowsperpage() == 0) {
            _inicializartabladeritmos("");
        } else {
            _proceso_ajuste_enritmos();
        }
        return "";
    }

    /**
     * Phase 1 checks whether the beacon's maximum current can deliver the intensity of the given
     * row. On success it sets _mvarpwm and the PWM text box and returns true.
     */
    public boolean _calculos_fase_1(int iefectiva, int rowId, boolean automatic) throws Exception {
        try {
            Common.LogImpl("135979267", "    *******    FASE 1  :  Verificaci\u00f3n inicial de ritmo     *********",
                    Colors.Black);
            Map row = _b4xtritmos._getrow(rowId);
            float tdestMin = (float) BA.ObjectToNumber(row.Get(_col_tdest));
            _mvarduty = BA.ObjectToNumber(row.Get(_col_duty));
            double tdestPlusMargin = tdestMin + 0.1;
            // Required current includes a 0.1 margin on tdestMin. For example, iefectiva 100 and
            // tdestMin 0.5 give 100 * 0.6 / 0.5 = 120.
            float ioNecesaria = (float) (iefectiva * tdestPlusMargin / tdestMin);
            Common.LogImpl("135979291", "TdestMin: " + BA.NumberToString(tdestMin) + " ", Colors.Magenta);
            Common.LogImpl("135979292",
                    "IoNecesaria = Iefectiva * (0.1 + TdestMin) / TdestMin = " + BA.NumberToString(ioNecesaria),
                    Colors.Magenta);
            float ioMaxima = (float) Double.parseDouble(_lbliomaxima.getText());
            Common.LogImpl("135979300", "IoMaxima: " + _lbliomaxima.getText() + "  Valor recuperado de la baliza.",
                    Colors.Magenta);
            if (ioMaxima >= ioNecesaria) {
                double profPwm = Double.parseDouble(_nudconfprofpwm.getText());
                // PWM percentage is rounded up so the delivered current never falls below
                // ioNecesaria. For example, ioNecesaria 120, profPwm 1 and ioMaxima 200 give
                // ceil(60) = 60.
                _mvarpwm = Common.Ceil((double) (100.0F * ioNecesaria) / ((float) profPwm * ioMaxima));
                // A zero result is raised to 1 so the output is never switched fully off.
                if (_mvarpwm == 0.0) {
                    _mvarpwm = 1.0;
                }
                _txtpowerpwm.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_mvarpwm, 1, 0, 0, false)));
                // MF08 and MF09 devices have a minimum output percentage below 10%
                if ((main._mvartipodispositivo == main._dispositivo_mf08
                        || main._mvartipodispositivo == main._dispositivo_mf09)
                        && Common.IsNumber(_lbliominporcentaje.getText())
                        && modprincipal._cint(ba, _lbliominporcentaje.getText()) > 0
                        && _mvarpwm < Double.parseDouble(_lbliominporcentaje.getText())
                        && Double.parseDouble(_lbliominporcentaje.getText()) < 10.0) {
                    _mvarpwm = modprincipal._cint(ba, _lbliominporcentaje.getText());
                }
                // Checked after the minimum-percentage adjustment, so any value over 100 here is
                // reported as a calculation error.
                if (_mvarpwm > 100.0) {
                    Common.LogImpl("135979339", "PWM ====> " + BA.NumberToString(_mvarpwm), Colors.Red);
                    Common.MsgboxAsync(BA.ObjectToCharSequence("PWM = " + BA.NumberToString(_mvarpwm)),
                            BA.ObjectToCharSequence("Error de c\u00e1lculo. Revise los par\u00e1metros."), ba);
                    return false;
                }
                Common.LogImpl("135979344", "OK => IoMaxima = " + BA.NumberToString(ioMaxima) + " >= "
                        + BA.NumberToString(ioNecesaria) + " = IoNecesaria,   %PWM = " + BA.NumberToString(_mvarpwm),
                        Colors.Blue);
                return true;
            }
            if (automatic) {
                return false;
            }
            // Msgbox2 blocks until answered. Only the negative response stops here; any other
            // answer continues with the automatic adjustment.
            int response = Common.Msgbox2(BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n no v\u00e1lida!!")
                    + "\n\n"
                    + starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente a la m\u00e1xima permitida?")),
                    BA.ObjectToCharSequence(starter._loc._localize("Confirmar")), "Yes", "", "No",
                    (Bitmap) Common.Null, ba);
            if (response == DialogResponse.NEGATIVE) {
                return false;
            }
            // This is the largest intensity whose required current fits ioMaxima, rounded down.
            // For example, tdestMin 0.5 and ioMaxima 200 give floor(100 / 0.6) = 166.
            float ieMaxima = (float) Common.Floor(tdestMin * ioMaxima / tdestPlusMargin);
            _nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(ieMaxima));
            // Convert the intensity to nautical miles using the range conversion table
            for (int index = 0; index <= _valcances.length - 2; index++) {
                if (_valcances[index] <= ieMaxima && ieMaxima <= _valcances[index + 1]) {
                    _nudritmoalcancemillas.setText(BA.ObjectToCharSequence(index + 1));
                    break;
                }
            }
            // Any intensity above the last table entry gets the highest range, equal to the table
            // length.
            if (ieMaxima > _valcances[_valcances.length - 1]) {
                _nudritmoalcancemillas.setText(BA.ObjectToCharSequence(_valcances.length));
            }
            Common.LogImpl("135979391", "ERROR : IoMaxima = " + BA.NumberToString(ioMaxima) + " < "
                    + BA.NumberToString(ioNecesaria) + " = IoNecesaria  -> Alcance m\u00e1ximo (MN) = "
                    + _nudritmoalcancemillas.getText(), Colors.Blue);
            Common.LogImpl("135979392", "C\u00e1lculo IeMaxima = IoMaxima * TdestMin / (TdestMin + 0.1) = "
                    + BA.NumberToString(ieMaxima) + " ==> " + _nudritmoalcancemillas.getText()
                    + " MN    Seg\u00fan tabla de Conversi\u00f3n de Alcance.  %PWM = " + BA.NumberToString(_mvarpwm),
                    Colors.Blue);
            // Retry with the reduced intensity and automatic set, so the user is not asked again
            // and an insufficient result just returns false. Because ieMaxima inverts the
            // ioNecesaria formula and is floored, the retry normally passes. For example, ieMaxima
            // 166 with tdestMin 0.5 gives ioNecesaria 199.2, which is within an ioMaxima of 200.
            return _calculos_fase_1((int) ieMaxima, rowId, true);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("135979410", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }

    public boolean _calculos_fase_2() throws Exception {
        try {
            // Reset first so a failed parse leaves the generated energy at 0 instead of a stale
            // value.
            _mvarenergiagenerada = 0.0;
            Common.LogImpl("136044805", "\n    *******    FASE 2  :  Energ\u00eda generada     *********", Colors.Black);
            double potenciaSolar = Double.parseDouble(_lblpropotenciasolar.getText());
            double orientacion = Double.parseDouble(_lblproorientacion.getText());
            double vmpp = Double.parseDouble(_lblprovmpp.getText());
            double horasPico = Double.parseDouble(_nudritmohoraspico.getText());
            float envejecimiento = (float) Double.parseDouble(_nudprofenvejecimiento.getText());
            // For example, ageing 0.9, 5 peak hours, 20 solar power, orientation 1 and Vmpp 18
            // give 0.9 * 100 / 18 = 5.0.
            float energiaGenerada = (float) (envejecimiento * (horasPico * potenciaSolar) * orientacion / vmpp);
            Common.LogImpl("136044822", " *** Datos b\u00e1sicos ***", Colors.Magenta);
            Common.LogImpl("136044823", "Horas pico: " + BA.NumberToString(horasPico), Colors.Magenta);
            Common.LogImpl("136044824", "Potencia solar: " + BA.NumberToString(potenciaSolar), Colors.Magenta);
            Common.LogImpl("136044826", "Orientaci\u00f3n: " + BA.NumberToString(orientacion), Colors.Magenta);
            Common.LogImpl("136044827", "Vmmp: " + BA.NumberToString(vmpp), Colors.Magenta);
            Common.LogImpl("136044829", "  ***** Egenerada(Ah) = HorasPicoSol * PotenciaTotal * "
                    + BA.NumberToString(envejecimiento) + " * Orientacion / Vmmp = "
                    + BA.NumberToString(energiaGenerada) + "\n\n", Colors.ARGB(255, 136, 0, 21));
            _mvarenergiagenerada = energiaGenerada;
            return true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("136044837", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }

    public boolean _calculos_fase_3(double duty, double pwm) throws Exception {
        try {
            _mvarenergiaconsumida = 0.0;
            Common.LogImpl("136110342", "\n    *******    FASE 3  :  Energ\u00eda consumida    *********", Colors.Black);
            float potenciaLed = (float) Double.parseDouble(_lblpropotencialed.getText());
            float horasNoche = _gethorasnoche((int) Double.parseDouble(_nudritmoslatitud.getText()));
            float tensionBaliza = (float) Double.parseDouble(_lblprotensionbaliza.getText());
            // A zero night length and the -1 values are treated as missing data. The method
            // returns false and leaves _mvarenergiaconsumida at 0.
            if (horasNoche == 0.0F || potenciaLed == -1.0F || tensionBaliza == -1.0F) {
                return false;
            }
            // pwm and duty are percentages, hence each is multiplied by 0.01. For example, LED 10,
            // PWM 50, duty 20, 12 night hours and 12 V give 12 * 1 / 12 = 1.0.
            float consumoLeds = (float) (horasNoche * (potenciaLed * pwm * 0.01 * duty * 0.01) / tensionBaliza);
            float consumoContinuo = _getpotenciaconsumocontinuodiario();
            // -1 marks a failed continuous-consumption lookup.
            if (-1.0F == consumoContinuo) {
                return false;
            }
            float energiaConsumida = consumoLeds + consumoContinuo;
            Common.LogImpl("136110376", " *** Datos b\u00e1sicos ***", Colors.Blue);
            Common.LogImpl("136110377", "potenciaLED: " + BA.NumberToString(potenciaLed), Colors.Blue);
            Common.LogImpl("136110378", "PWM: " + BA.NumberToString(pwm), Colors.Blue);
            Common.LogImpl("136110379", "Duty: " + BA.NumberToString(duty), Colors.Blue);
            Common.LogImpl("136110380", "HorasNoche: " + BA.NumberToString(horasNoche), Colors.Blue);
            Common.LogImpl("136110381", "TensionBaliza: " + BA.NumberToString(tensionBaliza), Colors.Blue);
            Common.LogImpl("136110383",
                    "Calculo_ConsumoLeds_Diario = ((potenciaLED * PWMIn * 0.01) * DutyIn * 0.01) * HorasNoche / TensionBaliza = "
                            + BA.NumberToString(consumoLeds), Colors.Black);
            Common.LogImpl("136110384", "Calculo_ConsumoContinuo_Diario = " + BA.NumberToString(consumoContinuo),
                    Colors.Black);
            Common.LogImpl("136110385", "  ***** Econsumida(Ah) = " + BA.NumberToString(energiaConsumida) + "\n\n",
                    Colors.ARGB(255, 136, 0, 21));
            _mvarenergiaconsumida = energiaConsumida;
            return true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("136110393", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }

/**
 * Settings page for the device. It switches between the panels, keeps the dependent controls
 * enabled or disabled to match their checkboxes, and holds the lookup tables used for the
 * equipment information. Handlers log exceptions through ba and return "".
 */


public String _cambiar_pagina_actual (byte _pagina) throws Exception{
		try {
		// switchObjectToInt returns the position of the first constant equal to _pagina, so the
		// _page_* values must be distinct. A page number that matches none of them changes
		// nothing.
		switch (BA.switchObjectToInt(_pagina,_page_info,_page_fotocelula,_page_comunicaciones,_page_gps,_page_power,_page_ritmos,_page_telemandos,_page_config_pro)) {
		case 0: {
			// The title is only set for the three listed device types. Any other type keeps the
			// previous title.
			if (main._mvartipodispositivo==main._dispositivo_mf05) {
				_lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("INFORMACIÓN")+" "+"MF07"));
			}
			else if (main._mvartipodispositivo==main._dispositivo_mf08) {
				_lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("INFORMACIÓN")+" "+"MF08"));
			}
			else if (main._mvartipodispositivo==main._dispositivo_mf09) {
				_lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("INFORMACIÓN")+" "+"MF09"));
			}			
			
			// Every panel is set on each page change, so exactly one panel ends up visible after
			// the 500 ms animations. A new panel must be added to every case.
			_pnlinfo.SetVisibleAnimated(500,true);
			_pnlfotocelula.SetVisibleAnimated(500,false);
            _pnlcomunicaciones.SetVisibleAnimated(500,false);
            _pnlgps.SetVisibleAnimated(500,false);
            _pnlritmos.SetVisibleAnimated(500,false);
            _pnltelemandos.SetVisibleAnimated(500,false);
            _pnlpower.SetVisibleAnimated(500,false);
			_pnlconfigpro.SetVisibleAnimated(500,false);
            _drawer._setleftopen(false);
			// Only the info page hides the back button and only the fotocélula page shows it
			// again. The other pages leave it as it was.
			_btnprevpage.setVisible(false);
			break; }
		case 1: {
            _drawer._setleftopen(false);
		    //ocultar pnlinfo
            _pnlinfo.SetVisibleAnimated(500,false);
            //mostrar pnlfotocelula
            _pnlfotocelula.SetVisibleAnimated(500,true);
            _pnlcomunicaciones.SetVisibleAnimated(500,false);
            _pnlgps.SetVisibleAnimated(500,false);
            _pnlritmos.SetVisibleAnimated(500,false);
            _pnltelemandos.SetVisibleAnimated(500,false);
            _pnlpower.SetVisibleAnimated(500,false);
			_pnlconfigpro.SetVisibleAnimated(500,false);
            _lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("FOTOCÉLULA ")));
            _btnprevpage.setVisible(true);
			break; }
		case 2: {
            _lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("COMUNICACIONES")));
            _pnlinfo.SetVisibleAnimated(500,false);
            _pnlfotocelula.SetVisibleAnimated(500,false);
            _pnlcomunicaciones.SetVisibleAnimated(500,true);
            _pnlgps.SetVisibleAnimated(500,false);
            _pnlritmos.SetVisibleAnimated(500,false);
            _pnltelemandos.SetVisibleAnimated(500,false);
            _pnlpower.SetVisibleAnimated(500,false);
			_pnlconfigpro.SetVisibleAnimated(500,false);
	        _drawer._setleftopen(false);
			break; }
		case 3: {
            _lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("GPS ")));
            _pnlinfo.SetVisibleAnimated(500,false);
            _pnlfotocelula.SetVisibleAnimated(500,false);
            _pnlcomunicaciones.SetVisibleAnimated(500,false);
            _pnlgps.SetVisibleAnimated(500,true);
            _pnlritmos.SetVisibleAnimated(500,false);
            _pnltelemandos.SetVisibleAnimated(500,false);
            _pnlpower.SetVisibleAnimated(500,false);
			_pnlconfigpro.SetVisibleAnimated(500,false);
	        _drawer._setleftopen(false);
			break; }
		case 4: {
            _lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("POWER")));
            _pnlinfo.SetVisibleAnimated(500,false);
            _pnlfotocelula.SetVisibleAnimated(500,false);
            _pnlcomunicaciones.SetVisibleAnimated(500,false);
            _pnlgps.SetVisibleAnimated(500,false);
            _pnlritmos.SetVisibleAnimated(500,false);
            _pnltelemandos.SetVisibleAnimated(500,false);
            _pnlpower.SetVisibleAnimated(500,true);
			_pnlconfigpro.SetVisibleAnimated(500,false);
			_drawer._setleftopen(false);
			break; }
		case 5: {
	        _lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("RITMOS")));
            _pnlinfo.SetVisibleAnimated(500,false);
            _pnlfotocelula.SetVisibleAnimated(500,false);
            _pnlcomunicaciones.SetVisibleAnimated(500,false);
            _pnlgps.SetVisibleAnimated(500,false);
            _pnlritmos.SetVisibleAnimated(500,true);
            _pnltelemandos.SetVisibleAnimated(500,false);
            _pnlpower.SetVisibleAnimated(500,false);
			_pnlconfigpro.SetVisibleAnimated(500,false);
	        _drawer._setleftopen(false);
			// Only the ritmos page shows the next button and only the test page hides it. The
			// other pages leave it as it was.
			_btnnextpage.setVisible(true);
			break; }
		case 6: {
            _lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("TEST")));
            _pnlinfo.SetVisibleAnimated(500,false);
            _pnlfotocelula.SetVisibleAnimated(500,false);
            _pnlcomunicaciones.SetVisibleAnimated(500,false);
            _pnlgps.SetVisibleAnimated(500,false);
            _pnlritmos.SetVisibleAnimated(500,false);
            _pnltelemandos.SetVisibleAnimated(500,true);
            _pnlpower.SetVisibleAnimated(500,false);
			_pnlconfigpro.SetVisibleAnimated(500,false);
	        _drawer._setleftopen(false);
			_btnnextpage.setVisible(false);
			break; }
		case 7: {
			// This title is not passed through the localizer, unlike the other pages.
			_lblbar_auxtitulo.setText(BA.ObjectToCharSequence("CONFIG PRO"));
			_pnlinfo.SetVisibleAnimated(500,false);
            _pnlfotocelula.SetVisibleAnimated(500,false);
            _pnlcomunicaciones.SetVisibleAnimated(500,false);
            _pnlgps.SetVisibleAnimated(500,false);
            _pnlritmos.SetVisibleAnimated(500,false);
            _pnltelemandos.SetVisibleAnimated(500,false);
            _pnlpower.SetVisibleAnimated(500,false);
			_pnlconfigpro.SetVisibleAnimated(500,true);
	       _drawer._setleftopen(false);
			break; }
		}
	} catch (Exception e132702601) {
		ba.setLastException(e132702601);Common.LogImpl("132702601",BA.ObjectToString(Common.LastException(ba)),0);
	};
	return "";
}

/**
 * Maps a candela value to an index into _valcances, the bracket whose lower bound it reaches. For
 * cand 30, _valcances[3]=24 <= 30 < 54=_valcances[4], so the result is 4. Values below the first
 * entry (1) give 0, and values at or above the last entry give the last index (18). Any exception,
 * such as _valcances still null because _cargartablas has not run, is logged and 0 is returned.
 */
public int  _candelastomillasnauticas(int _cand) throws Exception{
		try {
			//Devuelve el indice de la tabla de alcances que corresponde a las candelas dadas
			int _mnaut = 0;
			int _i = 0;
			_mnaut=0;
			{
				final int step1 = 1;
				// The loop stops at length-2 so that _valcances[i+1] stays in bounds. The bracket
				// search only works if the table is in ascending order.
				final int limit1 = (int) (_valcances.length-2);
				for (_i = (int) (0); (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ; _i = ((int)(0 + _i + step1)) ) {
					if (_valcances[_i]<=_cand) {
						if (_cand<_valcances[(int) (_i+1)]) {
							_mnaut = (int) (_i+1);
							break;
						}
							
					}
				}
			}
			// The loop never matches the top value, because no upper bound exists past the last
			// entry, so that case is handled here.
			if (_cand>=_valcances[_valcances.length-1]) {
				_mnaut = _valcances.length-1;
			}
				
			return _mnaut;
		} catch (Exception e135848207) {
			ba.setLastException(e135848207);Common.LogImpl("135848207",BA.ObjectToString(Common.LastException(ba)),0);
		};
		return 0;
	}

public String _cargartablas() throws Exception{
	try {
		// _valcances must stay ascending for _candelastomillasnauticas. Its length fixes the
		// highest index that function can return.
		_valcances = new int[] {1,3,10,24,54,108,204,365,633,1070,1760,2850,4540,7140,11200,17200,26200,39800,59900};
		_vhorasnoche = new float[] {12,(float) 12.5,(float) 12.5,13,(float) 13.5,14,16,18,20};
    	//consumo en mA por modo
		if (main._mvartipodispositivo==main._dispositivo_mf08 || main._mvartipodispositivo==main._dispositivo_mf09){
			//MF08/MF09
			_vconsumos = new int[] {36,36,4,0,0,0,0,0,0,0,0,0,0};
			//maxima capacidad bateria pack 4.8
			_vbateriaah = new float[] {(float) 4.8};
		}
		else{
			//MF05
			_vconsumos = new int[] {12,12,4,6,12,36,0,0,0,0,0,0,0};
			//maxima capacidad bateria 1 y bateria2
			_vbateriaah = new float[] {(float) 4.8,(float) 4.8, (float) 14.4,99999};
		}
	} catch (Exception e135323932) {
		ba.setLastException(e135323932);Common.LogImpl("135323932",BA.ObjectToString(Common.LastException(ba)),0);
	};
	return "";
}

public String _cerrar_enlace_bt() throws Exception{
		try {
			//cerrar conexion bt
		 	_pageconexionbt._ble.Disconnect();
		 	//darle continuidad
		 	_pageconexionbt._btnstopbuscarbt.setEnabled(false);
			_pageconexionbt._btnbuscardispositivos.setEnabled(true);
		 	_drawer._setleftopen(false);
		 	//navegar a DISPOSITIVOS_BT
		 	b4xpages._showpageandremovepreviouspages(ba,"IDP_ConexionBT");
			// Buttons are re-enabled only after navigation, as the last step.
			_habilitarbotones(true);
		} catch (Exception e136438025) {
			ba.setLastException(e136438025);Common.LogImpl("136438025",BA.ObjectToString(Common.LastException(ba)),0);
		};
		return "";
	}

public String _chkcombluetoothactivo_checkedchange(boolean _checked) throws Exception{
	try {
		//Efecto VISIBLE/ENABELED BLUETOOTH
		 _txtcombluetoothpass.setEnabled(_chkcombluetoothactivo.getChecked());
    	 _cmbcompotenciabluetooth._cmbbox.setEnabled(_chkcombluetoothactivo.getChecked());
    	 //Actualizar Consumo del equipo
		 _actualizar_informacion_equipamiento();
		 // All the checkbox handlers share one rule: the text is blue while _mvarleyendobaliza is
		 // true and red otherwise.
		 if (_mvarleyendobaliza==true){
			 //BLUE
			 _chkcombluetoothactivo.setTextColor(main._color_azul);
		 }
		 else{
			 //RED
			 _chkcombluetoothactivo.setTextColor(Common.Colors.Red);
		 }
	} catch (Exception e132899089) {
		ba.setLastException(e132899089);Common.LogImpl("132899089",BA.ObjectToString(Common.LastException(ba)),0);
	};
	return "";
}

public String _chkfotohibernacion_checkedchange(boolean _checked) throws Exception{
	try {
		//Fotocelula Efecto VISIBLE/ENABELED Hibernacion
		 _dtpfotohibernacion_fechafin.setEnabled(_chkfotohibernacion.getChecked());
		 _dtpfotohibernacion_fechaini.setEnabled(_chkfotohibernacion.getChecked());
		 _lblicocalendarioini.setEnabled(_chkfotohibernacion.getChecked());
		 _lblicocalendariofin.setEnabled(_chkfotohibernacion.getChecked());
		 if (_mvarleyendobaliza==true){
			 //BLUE
			 _chkfotohibernacion.setTextColor(main._color_azul);
		 }
		 else{
			 //RED
			 _chkfotohibernacion.setTextColor(Common.Colors.Red);
		 }
	} catch (Exception e133030157) {
		ba.setLastException(e133030157);Common.LogImpl("133030157",BA.ObjectToString(Common.LastException(ba)),0);
	};
	return "";
}

public String _chkfotorelojastronomico_checkedchange(boolean _checked) throws Exception{
	try {
		 //Efecto VISIBLE/ENABELED Fotocelula
		 _nudfotooffsetseguridad.setEnabled(_chkfotorelojastronomico.getChecked());
		 if (_mvarleyendobaliza==true){
			 //BLUE
			 _chkfotorelojastronomico.setTextColor(main._color_azul);
		 }
		 else{
			 //RED
			 _chkfotorelojastronomico.setTextColor(Common.Colors.Red);
		 }
	} catch (Exception e132964618) {
		ba.setLastException(e132964618);Common.LogImpl("132964618",BA.ObjectToString(Common.LastException(ba)),0);
	};
	return "";
}

public String _chkgpsactivarsincro_checkedchange(boolean _checked) throws Exception{
	try {
    	 ///EFecto enabele / visible sobre caja numerica
    	 _nudgpsoffsetsincronismo.setEnabled(_chkgpsactivarsincro.getChecked());
		//Actualizar Consumo del equipo
    	 _actualizar_informacion_equipamiento();
		 if (_mvarleyendobaliza==true){
			 //BLUE
			 _chkgpsactivarsincro.setTextColor(main._color_azul);
		 }
		 else{
			 //RED
			 _chkgpsactivarsincro.setTextColor(Common.Colors.Red);
		 }
	} catch (Exception e133095700) {
		ba.setLastException(e133095700);Common.LogImpl("133095700",BA.ObjectToString(Common.LastException(ba)),0);
	};
	return "";
}

public String _chkgpsconzonaverano_checkedchange(boolean _checked) throws Exception{
	try {
		 //Efecto enabele combobox con zonas de verano
    	 _cmbgpshorarioveranomesini._cmbbox.setEnabled(_chkgpsconzonaverano.getChecked());
		 _cmbgpshorarioveranomesfin._cmbbox.setEnabled(_chkgpsconzonaverano.getChecked());
    	 //ver click
    	 if (_chkgpsconzonaverano.getChecked()==false){
    		 //reiniciar combos
    		 _cmbgpshorarioveranomesini._cmbbox.setSelectedIndex(0);
    		 _cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex(0);
    	 }
    	 if (_mvarleyendobaliza==true){
			 //BLUE
			 _chkgpsconzonaverano.setTextColor(main._color_azul);
		 }
		 else{
			 //RED
			 _chkgpsconzonaverano.setTextColor(Common.Colors.Red);
		 }
	} catch (Exception e133161232) {
		ba.setLastException(e133161232);Common.LogImpl("133161232",BA.ObjectToString(Common.LastException(ba)),0);
	};
	return "";
}

public String _chkpoweralbat_atenuacion_checkedchange(boolean _checked) throws Exception{
	try {
		 //Efecto enabele numerica Bateria
    	 _nudpoweralbat_atenuacion.setEnabled(_chkpoweralbat_atenuacion.getChecked());
    	 //vaciar caja de texto
    	 if (_chkpoweralbat_atenuacion.getChecked()==false){
    		 //reiniciar valor
    		 _nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(0));
    	 }
    	 if (_mvarleyendobaliza==true){
			 //BLUE
			 _chkpoweralbat_atenuacion.setTextColor(main._color_azul);
		 }
		 else{
			 //RED
			 _chkpoweralbat_atenuacion.setTextColor(Common.Colors.Red);
		 }
	} catch (Exception e133226766) {
		ba.setLastException(e133226766);Common.LogImpl("133226766",BA.ObjectToString(Common.LastException(ba)),0);
	};
	return "";
}

/**
 * This handler has no try block, so any exception reaches the caller instead of being logged here.
 */
public String _chkpoweralbat_bt_checkedchange(boolean _checked) throws Exception{
	//Notifica efecto alarma bt
    if (_mvarleyendobaliza==true){
			 //BLUE
			 _chkpoweralbat_bt.setTextColor(main._color_azul);
		 }
		 else{
			 //RED
			 _chkpoweralbat_bt.setTextColor(Common.Colors.Red);
		 }
	return "";
}

public String _chkpoweralbat_gps_checkedchange(boolean _checked) throws Exception{
	//Notifica efecto alarma gps
    if (_mvarleyendobaliza==true){
			 //BLUE
			 _chkpoweralbat_gps.setTextColor(main._color_azul);
		 }
		 else{
			 //RED
			 _chkpoweralbat_gps.setTextColor(Common.Colors.Red);
		 }
	return "";
}

/**
 * This handler only resets the value to 0 when unchecked. It does not enable or disable
 * _nudpoweraltemp_atenuacion.
 */
public String _chkpoweraltemp_atenuacion_checkedchange(boolean _checked) throws Exception{
	try {
    	 	//vaciar caja de texto
    	 if (_chkpoweraltemp_atenuacion.getChecked()==false){
    		 //reiniciar valor
    		 _nudpoweraltemp_atenuacion.setText(BA.ObjectToCharSequence(0));
    	 }
	} catch (Exception e137093382) {
		ba.setLastException(e137093382);Common.LogImpl("137093382",BA.ObjectToString(Common.LastException(ba)),0);
	};
	return "";
}

public String  _class_globals() throws Exception{
_contentradaenmodopro = (int) (0);
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_ion = new Object();
_coledit = new com.dordaren.Smartcom360.b4xtable._b4xtablecolumn();
_valcances = new int[(int) (0)];
_vhorasnoche = new float[(int) (0)];
_vconsumos = new int[(int) (0)];
_mvarenergiagenerada = 0;
_mvarenergiaconsumida = 0;
_mvarpwm = 0;
_mvarduty = 0;
_mvarritmospersonaleseditados = false;
_mvarritmoseditadosmal = "";
_mvarleyendobaliza = false;
_vbateriaah = new float[(int) (0)];
_pageconexionbt = new com.dordaren.Smartcom360.b4xconexionbtpage();
_pn2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_clvpro = new b4a.example3.customlistview();
_lblbar_auxtitulo = new anywheresoftware.b4a.objects.LabelWrapper();
_dialog = new com.dordaren.Smartcom360.b4xdialog();
_inputdate = new com.dordaren.Smartcom360.b4xdatetemplate();
_input = new com.dordaren.Smartcom360.b4xinputtemplate();
_drawer = new com.dordaren.Smartcom360.b4xdrawer();
_pnlgps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlinfo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlritmos = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlfotocelula = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlcomunicaciones = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnltelemandos = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlpower = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlconfigpro = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblinfomodelo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblinfoversion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblnsbaliza = new anywheresoftware.b4a.objects.B4XViewWrapper();
_picimagenbaliza = new com.dordaren.Smartcom360.b4ximageview();
_txtinfoalcancecd = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfoalcancemn = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfobateriaah = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfocolor = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfodivergencia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfonombre = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfonsbaliza = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfopartnumber = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinforefmodsolar = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinforitmo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfovbat = new anywheresoftware.b4a.objects.B4XViewWrapper();
_imgequipopwr = new com.dordaren.Smartcom360.b4ximageview();
_imgequipogps = new com.dordaren.Smartcom360.b4ximageview();
_imgequipobt = new com.dordaren.Smartcom360.b4ximageview();
_imgequipoir = new com.dordaren.Smartcom360.b4ximageview();
_lblinfonsdestelladorlote = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlfotovisible = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbfotomodofuncionamiento = new com.dordaren.Smartcom360.b4xcombobox();
_lblfotoatenuacionnocturna = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudfotoatenuacionnocturna = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudfotoretardofotocelula = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudfotoumbraldia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudfotoumbralnoche = new anywheresoftware.b4a.objects.B4XViewWrapper();
_sldniveles = new com.dordaren.Smartcom360.b4xseekbar();
_chkfotorelojastronomico = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudfotooffsetseguridad = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkfotohibernacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_dtpfotohibernacion_fechaini = new anywheresoftware.b4a.objects.B4XViewWrapper();
_dtpfotohibernacion_fechafin = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblicocalendarioini = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblicocalendariofin = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtcomirdapass = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkcombluetoothactivo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtcombluetoothpass = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblcompotenciabluetooth = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbcompotenciabluetooth = new com.dordaren.Smartcom360.b4xcombobox();
_pnlpowerbt = new anywheresoftware.b4a.objects.PanelWrapper();
_txtgpsinfo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbgpshorarioveranomesfin = new com.dordaren.Smartcom360.b4xcombobox();
_cmbgpshorarioveranomesini = new com.dordaren.Smartcom360.b4xcombobox();
_chkgpsconzonaverano = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbgpszonashorarias = new com.dordaren.Smartcom360.b4xcombobox();
_nudgpsoffsetsincronismo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkgpsactivarsincro = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtpowerpwm = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtpowerbateriaah = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkpoweralbat_gps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkpoweralbat_bt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkpoweralbat_atenuacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudpoweralbat_atenuacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbltitulopowertemperatura = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnltitulopowertemperatura = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitulopowerinfo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnltitulopowerinfo = new anywheresoftware.b4a.objects.PanelWrapper();
_lblpoweralarmatemperatura = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkpoweraltemp_atenuacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudpoweralarmatemperatura = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudpoweraltemp_atenuacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_col_numero = "";
_col_nombre = "";
_col_periodo = "";
_col_duty = "";
_col_tdest = "";
_b4xtritmos = new com.dordaren.Smartcom360.b4xtable();
_xselections = new com.dordaren.Smartcom360.b4xtableselections();
_nudritmoseleccionado = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudritmoalcancemillas = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudritmoalcancecandelas = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudritmohoraspico = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudritmoslatitud = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmblatitud = new com.dordaren.Smartcom360.b4xcombobox();
_txtritmosversiontabla = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblritmohoraspico = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblritmoslatitud = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblritmoseleccionado = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txttesttensionbateria = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txttestfotocelulalux = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtpwmaplicadoleds = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txttelemandoalarmas = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnforzarapagado = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnforzarencendido = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btntelereset = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnfotocelula = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnteleautoposicion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btntestluminoso = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnleerestado = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txttestpwmestadobateria = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txttestestadocarga = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbltipolux = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txttestmodofotocelula = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnposicion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbltesttemperatura = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txttesttemperatura = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btntelealarmasinfo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbconfpropanelessolares = new com.dordaren.Smartcom360.b4xcombobox();
_cmbconfprocolor = new com.dordaren.Smartcom360.b4xcombobox();
_cmbconfprodivergencia = new com.dordaren.Smartcom360.b4xcombobox();
_lbliomaxima = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbconfprotipomodelo = new com.dordaren.Smartcom360.b4xcombobox();
_nudproirdawakeupmando = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprotimeoutefemerides = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprominutoswakeupgps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprominutossleepgps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprominsatelitessincrogps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprocalidadmingps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudproalarmabateriaon = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudproalarmabateriaoff = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtpronumrefmsm = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtprovbost = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtprovflotacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtprovrecarga = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtprotabsorcionbat = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtprofactora = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtprofactorb = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtprofactorc = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprotiempoautosleep = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtprohwled = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbconfprohwled = new com.dordaren.Smartcom360.b4xcombobox();
_lblproorientacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblpropotenciasolar = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprovmpp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprotensionbaliza = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblpropotencialed = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprofenvejecimiento = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudconfprofpwm = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtprooffsetluxes = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblinfofw = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblversionapp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbliominporcentaje = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudpwmusadointernamente = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblfechaultimaconf = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtfechaultimaconf = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnrefrescarestado = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnleerbaliza = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnescribirbaliza = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnleerfichero = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnescribirfichero = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmainmodofotocelula = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmaingpsactivo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmainbluetoothactivado = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmainvbat = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmaindivergencia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmainpaneles = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmaincolor = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmainirdaactivado = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblconfigpro = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btncerrarconexion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblmnuinformacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlwaiting = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblwaitingtexto = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pbarwaiting = new anotherprogressbar();
_lblwaitingtitulo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_mvarconfiguracionleida = false;
_operacion_escritura = (byte) (0);
_operacion_lectura = (byte) (1);
_operacion_telemando = (byte) (2);
_operacion_confirmar_config = (byte) (3);
_operacion_confirmar_config_pro = (byte) (4);
_operacion_cargar_config_global = (byte) (5);
_mvarpageactual = (byte) (0);
_btnprevpage = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnnextpage = new anywheresoftware.b4a.objects.B4XViewWrapper();
_page_info = (byte) (0);
_page_fotocelula = (byte) (1);
_page_comunicaciones = (byte) (2);
_page_gps = (byte) (3);
_page_power = (byte) (4);
_page_ritmos = (byte) (5);
_page_telemandos = (byte) (6);
_page_config_pro = (byte) (7);
_cte_posini_datos_tramas = (int) (11);
_separador_configuracion = "}#{";
_distanciaminima = (int) (50);
_x1 = 0;
_x2 = 0;
_y1 = 0;
_y2 = 0;
_touch_action_down = (int) (0);
_touch_action_up = (int) (1);
_lblconfpropanelessolares = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblconfprocolor = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblconfprodivergencia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label4 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprotimeoutefemerides = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblproirdawakeupmando = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprominutoswakeupgps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprominutossleepgps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprominsatelitessincrogps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprocalidadmingps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblproalarmabateriaon = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblproalarmabateriaoff = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprovbost = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprovflotacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprovrecarga = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprotabsorcionbat = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprofactores = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblpronumrefsms = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprotiempoautosleep = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprohwled = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label5 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label6 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label8 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label10 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label7 = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
public String  _cmbfotomodofuncionamiento_selectedindexchanged(int _index) throws Exception{
_modofotocelula_cambio();
return "";
}
public String  _desactivarmodopro() throws Exception{
try {
// Leaves the pro and god modes: the global flags in main, this page's pro label and rhythm-table
// version, and the tap counter of the title bar, which starts again from 0.
main._mvarmodopromsm = anywheresoftware.b4a.keywords.Common.False;
main._mvarmododios = anywheresoftware.b4a.keywords.Common.False;
_lblconfigpro.setVisible(anywheresoftware.b4a.keywords.Common.False);
_txtritmosversiontabla.setVisible(anywheresoftware.b4a.keywords.Common.False);
_contentradaenmodopro = (int) (0);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("133292297",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public void  _drawer_statechanged(boolean _open) throws Exception{
ResumableSub_Drawer_StateChanged rsub = new ResumableSub_Drawer_StateChanged(this,_open);
rsub.resume(ba, null);
}
public void  _enviar_telemando(byte _subcomando,boolean _actualizarestado,byte[] _datosin) throws Exception{
ResumableSub_ENVIAR_TELEMANDO rsub = new ResumableSub_ENVIAR_TELEMANDO(this,_subcomando,_actualizarestado,_datosin);
rsub.resume(ba, null);
}
public Common.ResumableSubWrapper  _enviartrama_esperarrespuesta(byte[] _trama) throws Exception{
// The sub runs up to its first wait before the wrapper is returned; the caller waits for its
// "complete" with the Boolean outcome.
ResumableSub_EnviarTrama_EsperarRespuesta rsub = new ResumableSub_EnviarTrama_EsperarRespuesta(this,_trama);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public void  _escribir_baliza() throws Exception{
ResumableSub_ESCRIBIR_BALIZA rsub = new ResumableSub_ESCRIBIR_BALIZA(this);
rsub.resume(ba, null);
}

/**
 * Information and settings page for the device; it converts a device state into localized text,
 * estimates daily battery use, saves the custom rhythm table and resets or adapts the controls for
 * the connected model.
 */

/**
 * Returns "" when the value matches none of the seven states, or when localization throws.
 */
public String  _estado_actual_fotocelula(byte _val) throws Exception{
try { 
// switchObjectToInt gives the position of the first matching constant, or -1 when none match, so
// the case numbers follow the argument order.
switch (BA.switchObjectToInt(_val,main._estado_fotocelula_dia,main._estado_fotocelula_noche,main._estado_fotocelula_forzada_dia_ir,main._estado_fotocelula_forzada_noche_ir,main._estado_fotocelula_forzada_dia_telemando,main._estado_fotocelula_forzada_noche_telemando,main._estado_fotocelula_forzada_test_lum_telemando)) {
case 0: {
return starter._loc._localize("DÍA");
 }
case 1: {
return starter._loc._localize("NOCHE");
 }
case 2: {
return starter._loc._localize("FORZADA DÍA (IR)");
 }
case 3: {
return starter._loc._localize("FORZADA NOCHE (IR)");
 }
case 4: {
return starter._loc._localize("FORZADA DÍA (TEL)");
 }
case 5: {
return starter._loc._localize("FORZADA NOCHE (TEL)");
 }
case 6: {
return starter._loc._localize("FORZ. TEST LUM. (TEL)");
 }
}
;
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
Common.LogImpl("134603030",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _exporttabletocsv() throws Exception{
return "";
}
public Object  _getba() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// Wraps this instance so its getBA method can be called through reflection.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
return _jo.RunMethod("getBA",(Object[])(Common.Null));
}
// Night hours for the latitude, in bands of 10 degrees
public float  _gethorasnoche(int _latitud) throws Exception{
try { 
// A fractional latitude is truncated by the caller, so 45.9 arrives as 45 and lands in band 4.
if (0<=_latitud && _latitud<=9) { 
return _vhorasnoche[(int) (0)];
 }else 
{ 
if (10<=_latitud && _latitud<=19) { 
return _vhorasnoche[(int) (1)];
 }else 
{ 
if (20<=_latitud && _latitud<=29) { 
return _vhorasnoche[(int) (2)];
 }else 
{ 
if (30<=_latitud && _latitud<=39) { 
return _vhorasnoche[(int) (3)];
 }else 
{ 
if (40<=_latitud && _latitud<=49) { 
return _vhorasnoche[(int) (4)];
 }else 
{ 
if (50<=_latitud && _latitud<=59) { 
return _vhorasnoche[(int) (5)];
 }else 
{ 
if (60<=_latitud && _latitud<=69) { 
return _vhorasnoche[(int) (6)];
 }else 
{ 
if (70<=_latitud && _latitud<=79) { 
return _vhorasnoche[(int) (7)];
 }else 
{ 
// The last band is 11 degrees wide (80 to 90) so that latitude 90 still gets a value.
if (80<=_latitud && _latitud<=90) { 
return _vhorasnoche[(int) (8)];
 }else {
// Negative or above-90 latitudes give 0, which the consumption calculation treats as "no night
// hours".
return (float) (0);
 }}}}}}}}}
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
Common.LogImpl("135913753",BA.ObjectToString(Common.LastException(ba)),0);
 };
// Also reached when _vhorasnoche is null or too short, because that exception is caught above.
return (float) (0);
}
/**
 * Sum of day, night, GPS-sync and Bluetooth terms, each hours * (consumption / 1000) / voltage.
 * Example: night hours 12, day 12, consumption 120 and 60, voltage 12: day 12*0.12/12 = 0.12,
 * night 12*0.06/12 = 0.06, total 0.18. Returns -1 if anything throws, such as a field that is not
 * a number.
 */
public float  _getpotenciaconsumocontinuodiario() throws Exception{
double _horasdia = 0;
double _horasnoche = 0;
double _potenciadia = 0;
double _potencianoche = 0;
double _potenciasuma = 0;
double _potenciasincronismo = 0;
double _potenciabluetooth = 0;
double _tensionbaliza = 0;
int _tmp = 0;
try { 
_horasdia = 0;
_horasnoche = 0;
_potenciadia = 0;
_potencianoche = 0;
_potenciasuma = 0;
_potenciasincronismo = 0;
_potenciabluetooth = 0;
_tmp = 0;
_tmp = _vconsumos.length;
Common.LogImpl("136175883"," *** Datos básicos del cálculo del consumo constante diario  ***",Colors.Black);
// The latitude field is parsed as a double and then cast, so "45.9" becomes 45.
_horasnoche = _gethorasnoche((int)(Double.parseDouble(_nudritmoslatitud.getText())));
_horasdia = 24-_horasnoche;
_tensionbaliza = Double.parseDouble(_lblprotensionbaliza.getText());
// The day term is guarded by night hours as well, so a latitude outside 0 to 90 drops both day and
// night and leaves only GPS and Bluetooth.
if (_horasnoche!=0) { 
Common.LogImpl("136175904","  TIPO DE CONSUMO DÍA: "+BA.NumberToString(_vconsumos[(int) (0)]),Colors.Magenta);
Common.LogImpl("136175905","Horas día: "+BA.NumberToString(_horasdia),Colors.Magenta);
Common.LogImpl("136175906","Tensión baliza: "+BA.NumberToString(_tensionbaliza),Colors.Magenta);
// The division is in double, so a voltage of 0 gives Infinity or NaN instead of an exception.
_potenciadia = _horasdia*(_vconsumos[(int) (0)]/(double)1000)/_tensionbaliza;
Common.LogImpl("136175909","Consumo día = (24 - HorasNoche) * Consumo / TensionBaliza = "+BA.NumberToString(_potenciadia),Colors.Blue);
 };
if (_horasnoche!=0) { 
Common.LogImpl("136175912","  TIPO DE CONSUMO NOCHE: "+BA.NumberToString(_vconsumos[(int) (1)]),Colors.Magenta);
Common.LogImpl("136175913","Horas noche: "+BA.NumberToString(_horasnoche),Colors.Magenta);
Common.LogImpl("136175914","Tensión baliza: "+BA.NumberToString(_tensionbaliza),Colors.Magenta);
_potencianoche = _horasnoche*(_vconsumos[(int) (1)]/(double)1000)/_tensionbaliza;
Common.LogImpl("136175917","Consumo noche = HorasNoche * Consumo / TensionBaliza = "+BA.NumberToString(_potencianoche),Colors.Blue);
 };
_potenciasuma = 0;
if (_chkgpsactivarsincro.getChecked()) { 
// GPS sync is charged for night hours only.
_potenciasincronismo = (_vconsumos[(int) (2)]/(double)1000)*_horasnoche/_tensionbaliza;
_potenciasuma = _potenciasuma+_potenciasincronismo;
Common.LogImpl("136175926","Consumo Sync = HorasNoche * Consumo / TensionBaliza = "+BA.NumberToString(_potenciasincronismo),Colors.Blue);
 };
if (_chkcombluetoothactivo.getChecked()) { 
// Bluetooth is charged for all 24 hours whatever the latitude.
_potenciabluetooth = (_vconsumos[(int) (4)]/(double)1000)*24/_tensionbaliza;
_potenciasuma = _potenciasuma+_potenciabluetooth;
Common.LogImpl("136175941","Consumo Bluetooth = 24 * Consumo / TensionBaliza = "+BA.NumberToString(_potenciabluetooth),Colors.Blue);
 };
if (_potenciasuma>0) { 
Common.LogImpl("136175945","------------------------------------------------------------------------------------------------",Colors.Green);
Common.LogImpl("136175946","SumaOtrosConsumos [GPS, BT] = "+BA.NumberToString(_potenciasuma),Colors.Blue);
 };
return (float) (_potenciadia+_potencianoche+_potenciasuma+0);
 } 
       catch (Exception e29) {
			ba.setLastException(e29);
Common.LogImpl("136175957",BA.ObjectToString(Common.LastException(ba)),0);
 };
return (float) (-1);
}
public String  _gotorow(long _row) throws Exception{
return "";
}
public void  _guardar_parametros_actuales() throws Exception{
// Starts the resumable sub and returns at its first wait, before the save has finished.
ResumableSub_Guardar_Parametros_Actuales rsub = new ResumableSub_Guardar_Parametros_Actuales(this);
rsub.resume(ba, null);
}
public String  _guardar_ritmospersonales() throws Exception{
String _texto = "";
int _i = 0;
int _j = 0;
Map _registro = null;
try { 
_texto = "";
_i = 0;
_j = 0;
_registro = new Map();
// The header has 29 tab-separated columns: 0, Ritmo, T, DUTY%, Tdest and 12 FL/FO pairs, matching
// the 29 values written per row.
_texto = "0\tRitmo\tT\tDUTY%\tTdest\t1FL\t1FO\t2FL\t2FO\t3FL\t3FO\t4FL\t4FO\t5FL\t5FO\t6FL\t6FO\t7FL\t7FO\t8FL\t8FO\t9FL\t9FO\t10FL\t10FO\t11FL\t11FO\t12FL\t12FO\n";
{
final int step5 = 1;
final int limit5 = (int) (6);
// Only table rows 1 to 6 are saved; row 0 is not written.
for (_i = (int) (1) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_registro = _b4xtritmos._getrow(_i);
{
final int step7 = 1;
final int limit7 = (int) (28);
// Columns 1 to 28 end with a tab and column 29 ends the line; column 0 of each row is skipped, so
// each row map needs at least 30 entries.
for (_j = (int) (1) ; (step7 > 0 && _j <= limit7) || (step7 < 0 && _j >= limit7); _j = ((int)(0 + _j + step7)) ) {
_texto = _texto+BA.ObjectToString(_registro.GetValueAt(_j))+"\t";
 }
}
;
_texto = _texto+BA.ObjectToString(_registro.GetValueAt(29))+"\n";
 }
}
;
// The file is deleted first so the new text fully replaces any earlier content.
File.Delete(File.getDirInternal(),"datap.rtm");
File.WriteString(File.getDirInternal(),"datap.rtm",_texto);
 } 
       catch (Exception e16) {
			ba.setLastException(e16);
Common.LogImpl("132243733",BA.ObjectToString(Common.LastException(ba)),0);
// Any error while reading the table or writing the file shows a message box, and nothing is
// partially reported.
Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error al guardar el fichero")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
 };
return "";
}
public String  _habilitarbotones(boolean _valor) throws Exception{
// Disabling the buttons marks a device read as in progress, and enabling them clears that mark.
if ((_valor==anywheresoftware.b4a.keywords.Common.True)) { 
_mvarleyendobaliza = anywheresoftware.b4a.keywords.Common.False;
 }else {
_mvarleyendobaliza = anywheresoftware.b4a.keywords.Common.True;
 };
_btnleerbaliza.setEnabled(_valor);
_btnescribirbaliza.setEnabled(_valor);
_btnleerfichero.setEnabled(_valor);
_btnescribirfichero.setEnabled(_valor);
_btnrefrescarestado.setEnabled(_valor);
_btntestluminoso.setEnabled(_valor);
_btntelereset.setEnabled(_valor);
_btnfotocelula.setEnabled(_valor);
_btnforzarencendido.setEnabled(_valor);
_btnforzarapagado.setEnabled(_valor);
_btnteleautoposicion.setEnabled(_valor);
return "";
}
public String  _inicializar_color_combos() throws Exception{
try { 
_cmbgpszonashorarias._cmbbox.setTextColor(main._color_azul);
_cmbgpshorarioveranomesini._cmbbox.setTextColor(main._color_azul);
_cmbgpshorarioveranomesfin._cmbbox.setTextColor(main._color_azul);
_cmblatitud._cmbbox.setTextColor(main._color_azul);
 } 
       catch (Exception e19) {
			ba.setLastException(e19);
Common.LogImpl("131784968",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _inicializar_controles() throws Exception{
try { 
_txtinfonombre.setText(BA.ObjectToCharSequence(""));
_txtinfocolor.setText(BA.ObjectToCharSequence(""));
_txtinfoalcancemn.setText(BA.ObjectToCharSequence(""));
_txtinfodivergencia.setText(BA.ObjectToCharSequence(""));
_txtinfobateriaah.setText(BA.ObjectToCharSequence(""));
_txtinfonsbaliza.setText(BA.ObjectToCharSequence(""));
_txtinforitmo.setText(BA.ObjectToCharSequence(""));
_txtinfoalcancecd.setText(BA.ObjectToCharSequence(""));
_txtinforefmodsolar.setText(BA.ObjectToCharSequence(""));
_txtinfovbat.setText(BA.ObjectToCharSequence(""));
_txtinfopartnumber.setText(BA.ObjectToCharSequence(""));
_lblinfomodelo.setText(BA.ObjectToCharSequence(""));
_lblinfoversion.setText(BA.ObjectToCharSequence(""));
_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(""));
// Resets every field to empty or to its default, so a later read from a device or file starts from
// a known state.
_picimagenbaliza._load(File.getDirAssets(),"baliza_img_vacia.png");
_cmbfotomodofuncionamiento._cmbbox.setSelectedIndex((int) (0));
_nudfotoatenuacionnocturna.setText(BA.ObjectToCharSequence(0));
// Default light thresholds: 30 for night and 50 for day.
_nudfotoumbralnoche.setText(BA.ObjectToCharSequence(30));
_nudfotoumbraldia.setText(BA.ObjectToCharSequence(50));
_chkfotorelojastronomico.setChecked(anywheresoftware.b4a.keywords.Common.False);
_nudfotooffsetseguridad.setText(BA.ObjectToCharSequence(0));
_chkfotohibernacion.setChecked(anywheresoftware.b4a.keywords.Common.False);
_txtcomirdapass.setText(BA.ObjectToCharSequence(0));
_chkcombluetoothactivo.setChecked(anywheresoftware.b4a.keywords.Common.False);
_txtcombluetoothpass.setText(BA.ObjectToCharSequence(0));
_chkgpsactivarsincro.setChecked(anywheresoftware.b4a.keywords.Common.False);
_nudgpsoffsetsincronismo.setText(BA.ObjectToCharSequence(0));
_cmbgpszonashorarias._cmbbox.setSelectedIndex((int) (0));
_chkgpsconzonaverano.setChecked(anywheresoftware.b4a.keywords.Common.False);
_cmbgpshorarioveranomesini._cmbbox.setSelectedIndex((int) (0));
_cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex((int) (0));
_txtgpsinfo.setText(BA.ObjectToCharSequence(""));
_chkpoweralbat_atenuacion.setChecked(anywheresoftware.b4a.keywords.Common.False);
_chkpoweralbat_bt.setChecked(anywheresoftware.b4a.keywords.Common.False);
_chkpoweralbat_gps.setChecked(anywheresoftware.b4a.keywords.Common.False);
_nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(0));
_txtpowerbateriaah.setText(BA.ObjectToCharSequence(0));
_txtpowerpwm.setText(BA.ObjectToCharSequence(0));
_nudritmoalcancemillas.setText(BA.ObjectToCharSequence(0));
_nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(0));
_nudritmohoraspico.setText(BA.ObjectToCharSequence(0));
_nudritmoslatitud.setText(BA.ObjectToCharSequence(0));
_nudritmoseleccionado.setText(BA.ObjectToCharSequence(0));
_txttesttensionbateria.setText(BA.ObjectToCharSequence(""));
_txttestfotocelulalux.setText(BA.ObjectToCharSequence(""));
_txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(""));
_txttestpwmestadobateria.setText(BA.ObjectToCharSequence(""));
_txttestestadocarga.setText(BA.ObjectToCharSequence(""));
_txttestmodofotocelula.setText(BA.ObjectToCharSequence(""));
_txttelemandoalarmas.setText(BA.ObjectToCharSequence(""));
_txtmainpaneles.setText(BA.ObjectToCharSequence(""));
_txtmaincolor.setText(BA.ObjectToCharSequence(""));
_txtmainvbat.setText(BA.ObjectToCharSequence(""));
_txtmainirdaactivado.setText(BA.ObjectToCharSequence(""));
_txtmaindivergencia.setText(BA.ObjectToCharSequence(""));
_txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(""));
_txtmaingpsactivo.setText(BA.ObjectToCharSequence(""));
_txtmainmodofotocelula.setText(BA.ObjectToCharSequence(""));
 } 
       catch (Exception e82) {
			ba.setLastException(e82);
Common.LogImpl("136700230",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _inicializar_visualizacioncontroles_segundispotivivo() throws Exception{
String _tmp = "";
try { 
_tmp = "";
// Menu title shows the model of the connected device
if (main._mvartipodispositivo==main._dispositivo_mf08) { 
// Each branch replaces both other model names, so the title ends up with a single model name
// whatever it showed before.
_tmp = _lblmnuinformacion.getText().replace("MF07","MF08").replace("MF09","MF08");
 }else 
{ 
if (main._mvartipodispositivo==main._dispositivo_mf09) { 
_tmp = _lblmnuinformacion.getText().replace("MF07","MF09").replace("MF08","MF09");
 }else {
// Any device type other than MF08 or MF09 is shown as MF07.
_tmp = _lblmnuinformacion.getText().replace("MF08","MF07").replace("MF09","MF07");
 }}
;
_lblmnuinformacion.setText(BA.ObjectToCharSequence(_tmp));
// The alarms field and its info button move up into the temperature field's slot before that field
// is hidden, closing the gap.
_txttelemandoalarmas.setTop(_txttesttemperatura.getTop());
_btntelealarmasinfo.setTop(_txttelemandoalarmas.getTop());
_lbltesttemperatura.setVisible(anywheresoftware.b4a.keywords.Common.False);
_txttesttemperatura.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The power info title takes the place of the temperature title, which is then hidden.
_pnltitulopowerinfo.setTop(_pnltitulopowertemperatura.getTop());
_lbltitulopowerinfo.setTop(_lbltitulopowertemperatura.getTop());
_lbltitulopowertemperatura.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnltitulopowertemperatura.setVisible(anywheresoftware.b4a.keywords.Common.False);
_chkcombluetoothactivo.setVisible(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e56) {
			// Errors here are recorded as the last exception but not logged, so a layout failure
			// leaves the page partly adjusted without trace.
			ba.setLastException(e56);
 };
return "";
}

/**
 * Holds the field declarations and the methods that fill the combo boxes, apply the
 * colour theme and arrange the layout of the dialog and form controls.
 */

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

	public Object _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		return this;
	}

	public void _lblbar_auxtitulo_click() throws Exception {
		new ResumableSub_lblbar_auxtitulo_Click(this).resume(ba, null);
	}

	/**
	 * Starts the resumable sub. The call returns at its first wait, not when reading ends.
	 */
	public void _leer_baliza() throws Exception {
		new ResumableSub_LEER_BALIZA(this).resume(ba, null);
	}

	public void _leer_estado() throws Exception {
		new ResumableSub_LEER_ESTADO(this).resume(ba, null);
	}

	public void _leer_gps() throws Exception {
		new ResumableSub_LEER_GPS(this).resume(ba, null);
	}

	public void _leer_test() throws Exception {
		new ResumableSub_LEER_TEST(this).resume(ba, null);
	}

	// Length of the longest localized alarm label; 23 if localization fails
	public int _maxtexto_cadalarmas() throws Exception {
		double maximo;
		try {
			int maxBateria = (int) Common.Max(starter._loc._localize("Bater\u00eda").length(),
					starter._loc._localize("Rotura cadena").length());
			int maxSobreconsumo = (int) Common.Max(0, starter._loc._localize("Sobreconsumo").length());
			int maxTemperatura = (int) Common.Max(starter._loc._localize("Temperatura").length(),
					starter._loc._localize("Fotoc\u00e9lula").length());
			int maxRegulador = (int) Common.Max(starter._loc._localize("Regulador leds").length(),
					starter._loc._localize("Driver foto.").length());
			int maxGps = (int) Common.Max(starter._loc._localize("GPS").length(),
					starter._loc._localize("Panel solar").length());
			maximo = Common.Max(Common.Max(Common.Max(maxBateria, maxSobreconsumo), Common.Max(maxTemperatura, maxRegulador)), maxGps);
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("134799631", BA.ObjectToString(Common.LastException(ba)), 0);
			// 23 is the fallback width when any localization call throws.
			return 23;
		}
		return (int) maximo;
	}

	// 1-based substring, like the Basic Mid function
	public String _mid(String texto, int inicio, int longitud) throws Exception {
		// Positions are 1-based: _mid("ABCDEF", 2, 3) gives "BCD". A range past the end of the
		// text throws.
		return texto.substring(inicio - 1, inicio + longitud - 1);
	}

	public void _mnuacciones_click() throws Exception {
		new ResumableSub_mnuAcciones_Click(this).resume(ba, null);
	}

	public String _modofotocelula_cambio() throws Exception {
		// Index 0 hides the night attenuation controls. Any other mode shows them.
		if (_cmbfotomodofuncionamiento._cmbbox.getSelectedIndex() == 0) {
			_lblfotoatenuacionnocturna.setVisible(false);
			_nudfotoatenuacionnocturna.setVisible(false);
		} else {
			_lblfotoatenuacionnocturna.setVisible(true);
			_nudfotoatenuacionnocturna.setVisible(true);
		}
		return "";
	}

	/**
	 * Builds the frames for a write, in send order: WHO, status read, then the subcommand's own
	 * frames. Returns null for the pro subcommand or an unmatched one, and an uninitialized List
	 * wrapper if any step throws.
	 */
	public List _montargrupotramas_escrituradispositivo_mf05(byte subcomando) throws Exception {
		try {
			List tramas = new List();
			tramas.Initialize();
			tramas.Add(modprincipal._montartramawho(this.ba));
			tramas.Add(modlecturaparametros._montartrama_solicitudgeneral(this.ba, main._comando_lectura,
					main._subcomando_lectura_estado, 0, 67));
			if (subcomando != main._subcomando_escritura_configuracion_pro) {
				if (subcomando == main._subcomando_escritura_configuracion_basica) {
					// Only firmware that supports alphanumeric Bluetooth passwords gets this frame
					boolean passBtAlfanumerico = (main._mvartipodispositivo == main._dispositivo_mf05
							&& Common.IsNumber(main._mvarversionfw_who)
							&& Double.parseDouble(main._mvarversionfw_who) >= main._cte_firmware_mf07_bt_alfanum)
							|| (main._mvartipodispositivo == main._dispositivo_mf08
							&& Common.IsNumber(main._mvarversionfw_who)
							&& Double.parseDouble(main._mvarversionfw_who) >= main._cte_firmware_mf08_bt_alfanum)
							|| (main._mvartipodispositivo == main._dispositivo_mf09
							&& Common.IsNumber(main._mvarversionfw_who)
							&& Double.parseDouble(main._mvarversionfw_who) >= main._cte_firmware_mf09_bt_alfanum);
					if (passBtAlfanumerico) {
						byte[] tramaBluetooth = new byte[20];
						tramaBluetooth[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
						tramaBluetooth[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
						tramaBluetooth[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
						tramaBluetooth[3] = (byte) Common.Asc(BA.ObjectToChar("7"));
						// MF05 keeps '7' as the fourth header character. Only MF08 and MF09 change
						// it.
						if (main._mvartipodispositivo == main._dispositivo_mf08) {
							tramaBluetooth[3] = (byte) Common.Asc(BA.ObjectToChar("8"));
						} else if (main._mvartipodispositivo == main._dispositivo_mf09) {
							tramaBluetooth[3] = (byte) Common.Asc(BA.ObjectToChar("9"));
						}
						tramaBluetooth[4] = (byte) 20;
						tramaBluetooth[5] = main._comando_escritura;
						tramaBluetooth[6] = main._subcomando_escritura_configuracion_basica;
						tramaBluetooth[7] = 0;
						tramaBluetooth[8] = 0;
						// For any other device type the address byte stays 0.
						if (main._mvartipodispositivo == main._dispositivo_mf05) {
							tramaBluetooth[9] = (byte) main._direccion_memoria_bluetooth_power_mf07;
						} else if (main._mvartipodispositivo == main._dispositivo_mf08) {
							tramaBluetooth[9] = (byte) main._direccion_memoria_bluetooth_power_mf08;
						} else if (main._mvartipodispositivo == main._dispositivo_mf09) {
							tramaBluetooth[9] = (byte) main._direccion_memoria_bluetooth_power_mf09;
						}
						tramaBluetooth[10] = (byte) 7;
						// The power list is sent in reverse: index 0 becomes 4 and index 4 becomes
						// 0.
						tramaBluetooth[11] = (byte) (4 - _cmbcompotenciabluetooth._cmbbox.getSelectedIndex());
						byte[] passBt = new ByteConverter().StringToBytes(_txtcombluetoothpass.getText(), "ASCII");
						int ultimoPass = main._max_len_pass_bt_alfanum - 1;
						// The pre-increment makes the password start at byte 12. Text longer than
						// _max_len_pass_bt_alfanum is cut off, and shorter text is zero-filled.
						int posicion = 11;
						// Password padded with zeros up to its maximum length
						for (int indice = 0; indice <= ultimoPass; indice++) {
							posicion++;
							if (indice < passBt.length) {
								tramaBluetooth[posicion] = passBt[indice];
							} else {
								tramaBluetooth[posicion] = 0;
							}
						}
						// The count passed for the CRC is always the frame length minus 3 (20→17,
						// 16→13, 62→59). A frame that changes length must change this count too.
						modprincipal._calcularcrc16(this.ba, tramaBluetooth, 17, true);
						tramas.Add(tramaBluetooth);
						String textoBluetooth = "";
						for (int indice = 0; indice <= 19; indice++) {
							// The And with 255 logs each byte as 0–255 instead of a negative
							// value.
							textoBluetooth = textoBluetooth + " " + BA.NumberToString(Bit.And(tramaBluetooth[indice], 255));
						}
						String logBluetooth = "Escritura: " + textoBluetooth + " ";
						Common.LogImpl("135258467", logBluetooth, -16711936);
					}
					// Date of the last configuration
					byte[] tramaFecha = new byte[16];
					tramaFecha[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
					tramaFecha[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
					tramaFecha[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
					tramaFecha[3] = (byte) Common.Asc(BA.ObjectToChar("7"));
					if (main._mvartipodispositivo == main._dispositivo_mf08) {
						tramaFecha[3] = (byte) Common.Asc(BA.ObjectToChar("8"));
					} else if (main._mvartipodispositivo == main._dispositivo_mf09) {
						tramaFecha[3] = (byte) Common.Asc(BA.ObjectToChar("9"));
					}
					tramaFecha[4] = (byte) 16;
					tramaFecha[5] = main._comando_escritura;
					tramaFecha[6] = main._subcomando_escritura_configuracion_basica;
					tramaFecha[7] = 0;
					tramaFecha[8] = 0;
					if (main._mvartipodispositivo == main._dispositivo_mf05) {
						tramaFecha[9] = (byte) main._direccion_memoria_cfg_fecha_ultima_conf_mf07;
					} else if (main._mvartipodispositivo == main._dispositivo_mf08) {
						tramaFecha[9] = (byte) main._direccion_memoria_cfg_fecha_ultima_conf_mf08;
					} else if (main._mvartipodispositivo == main._dispositivo_mf09) {
						tramaFecha[9] = (byte) main._direccion_memoria_cfg_fecha_ultima_conf_mf09;
					}
					tramaFecha[10] = (byte) 3;
					tramaFecha[11] = (byte) DateTime.GetDayOfMonth(DateTime.getNow());
					tramaFecha[12] = (byte) DateTime.GetMonth(DateTime.getNow());
					// The year is sent as its offset from 2000, so it only fits 2000–2255.
					tramaFecha[13] = (byte) (DateTime.GetYear(DateTime.getNow()) - 2000);
					modprincipal._calcularcrc16(this.ba, tramaFecha, 13, true);
					tramas.Add(tramaFecha);
					String textoFecha = "";
					for (int indice = 0; indice <= 15; indice++) {
						textoFecha = textoFecha + " " + BA.NumberToString(Bit.And(tramaFecha[indice], 255));
					}
					String logFecha = "Escritura: " + textoFecha + " ";
					Common.LogImpl("135258527", logFecha, -16711936);
					// Main basic configuration block
					byte[] tramaConfig = new byte[62];
					tramaConfig[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
					tramaConfig[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
					tramaConfig[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
					tramaConfig[3] = (byte) Common.Asc(BA.ObjectToChar("7"));
					if (main._mvartipodispositivo == main._dispositivo_mf08) {
						tramaConfig[3] = (byte) Common.Asc(BA.ObjectToChar("8"));
					} else if (main._mvartipodispositivo == main._dispositivo_mf09) {
						tramaConfig[3] = (byte) Common.Asc(BA.ObjectToChar("9"));
					}
					tramaConfig[4] = (byte) 62;
					tramaConfig[5] = main._comando_escritura;
					tramaConfig[6] = main._subcomando_escritura_configuracion_basica;
					tramaConfig[7] = 0;
					tramaConfig[8] = 0;
					tramaConfig[9] = 96;
					tramaConfig[10] = (byte) 49;
					// Each (byte)(int) cast truncates decimals and keeps only the low 8 bits.
					// Values 128–255 are stored as negative bytes with the same bits, and anything
					// above 255 loses its high bits.
					tramaConfig[11] = (byte) (int) Double.parseDouble(_nudfotoumbralnoche.getText());
					tramaConfig[12] = (byte) (int) Double.parseDouble(_nudfotoumbraldia.getText());
					tramaConfig[13] = (byte) (int) Double.parseDouble(_nudfotoretardofotocelula.getText());
					tramaConfig[14] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
							_chkfotohibernacion.getChecked(), 1, 0));
					long fechaIni = DateTime.DateParse(_dtpfotohibernacion_fechaini.getText());
					// Only month and day of each hibernation date are sent. The year is dropped.
					tramaConfig[15] = (byte) DateTime.GetMonth(fechaIni);
					tramaConfig[16] = (byte) DateTime.GetDayOfMonth(fechaIni);
					long fechaFin = DateTime.DateParse(_dtpfotohibernacion_fechafin.getText());
					tramaConfig[17] = (byte) DateTime.GetMonth(fechaFin);
					tramaConfig[18] = (byte) DateTime.GetDayOfMonth(fechaFin);
					tramaConfig[19] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
							_chkfotorelojastronomico.getChecked(), 1, 0));
					tramaConfig[20] = (byte) (int) Double.parseDouble(_nudfotooffsetseguridad.getText());
					tramaConfig[21] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
							_chkcombluetoothactivo.getChecked(), 1, 0));
					// Numeric Bluetooth password, 0xFFFF when not numeric
					if (Common.IsNumber(_txtcombluetoothpass.getText())
							&& Double.parseDouble(_txtcombluetoothpass.getText()) < 65535.0) {
						tramaConfig[22] = (byte) (int) (Double.parseDouble(_txtcombluetoothpass.getText()) / 256.0);
						tramaConfig[23] = (byte) (int) (Double.parseDouble(_txtcombluetoothpass.getText()) % 256.0);
					} else {
						tramaConfig[22] = -1;
						tramaConfig[23] = -1;
					}
					// Unlike the Bluetooth password, the IrDA password has no numeric check.
					// Non-numeric text throws, and the whole group then comes back uninitialized.
					tramaConfig[24] = (byte) (int) (Double.parseDouble(_txtcomirdapass.getText()) / 256.0);
					tramaConfig[25] = (byte) (int) (Double.parseDouble(_txtcomirdapass.getText()) % 256.0);
					tramaConfig[26] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
							_chkgpsactivarsincro.getChecked(), 1, 0));
					// Tenths are kept by scaling: an offset of 1.5 is sent as 15.
					tramaConfig[27] = (byte) (int) (Double.parseDouble(_nudgpsoffsetsincronismo.getText()) * 10.0);
					// Characters 5–7 of the zone text hold the signed hour and 9–10 the minutes.
					// The hour is shifted by 12, so −12..+12 is sent as 0..24; for example −3 is
					// sent as 9.
					tramaConfig[28] = (byte) (modprincipal._cint(this.ba,
							_cmbgpszonashorarias._getselecteditem().substring(5, 8)) + 12);
					tramaConfig[29] = (byte) modprincipal._cint(this.ba,
							_cmbgpszonashorarias._getselecteditem().substring(9, 11));
					tramaConfig[30] = (byte) _cmbgpshorarioveranomesini._cmbbox.getSelectedIndex();
					tramaConfig[31] = (byte) _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex();
					tramaConfig[32] = (byte) (int) Double.parseDouble(_nudritmoalcancemillas.getText());
					// The four bytes are copied in the order the helper returns them.
					byte[] candelas = modprincipal._uint32tobytes(this.ba,
							(int) Double.parseDouble(_nudritmoalcancecandelas.getText()));
					tramaConfig[33] = candelas[0];
					tramaConfig[34] = candelas[1];
					tramaConfig[35] = candelas[2];
					tramaConfig[36] = candelas[3];
					// The selected rhythm number goes high byte first: 300 is sent as 1 and 44.
					tramaConfig[37] = (byte) (int) (Double.parseDouble(_nudritmoseleccionado.getText()) / 256.0);
					tramaConfig[38] = (byte) (int) (Double.parseDouble(_nudritmoseleccionado.getText()) % 256.0);
					// Peak hours are scaled by 10: 2.5 is sent as 25.
					tramaConfig[39] = (byte) (int) (Double.parseDouble(_nudritmohoraspico.getText()) * 10.0);
					tramaConfig[40] = (byte) (int) Double.parseDouble(_nudritmoslatitud.getText());
					tramaConfig[41] = 0;
					tramaConfig[42] = (byte) (int) Double.parseDouble(_nudpoweralbat_atenuacion.getText());
					tramaConfig[43] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba, _chkpoweralbat_bt.getChecked(),
							1, 0));
					byte gpsAlBat = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
							_chkpoweralbat_gps.getChecked(), 1, 0));
					// The pre-increment puts the 15 name bytes at 45..59. Longer names are cut
					// off.
					int posicionNombre = 44;
					tramaConfig[44] = gpsAlBat;
					// Device name, 15 bytes padded with zeros
					byte[] nombre = new ByteConverter().StringToBytes(_txtinfonombre.getText(), "ASCII");
					for (int indice = 0; indice <= 14; indice++) {
						posicionNombre++;
						if (indice < nombre.length) {
							tramaConfig[posicionNombre] = nombre[indice];
						} else {
							tramaConfig[posicionNombre] = 0;
						}
					}
					modprincipal._calcularcrc16(this.ba, tramaConfig, 59, true);
					tramas.Add(tramaConfig);
					String textoConfig = "";
					for (int indice = 0; indice <= 61; indice++) {
						textoConfig = textoConfig + " " + BA.NumberToString(Bit.And(tramaConfig[indice], 255));
					}
					String logConfig = "Escritura: " + textoConfig + " ";
					Common.LogImpl("135258651", logConfig, -16711936);
					// MF08 and MF09 carry the temperature alarm as well
					int longitudExtra;
					// MF05 uses a 16-byte frame. MF08 and MF09 use 21 bytes so they can add the 4
					// float bytes and the attenuation at 14..18.
					if (main._mvartipodispositivo != main._dispositivo_mf08
							&& main._mvartipodispositivo != main._dispositivo_mf09) {
						longitudExtra = 16;
					} else {
						longitudExtra = 21;
					}
					byte[] tramaExtra = new byte[longitudExtra];
					tramaExtra[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
					tramaExtra[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
					tramaExtra[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
					tramaExtra[3] = (byte) Common.Asc(BA.ObjectToChar("7"));
					if (main._mvartipodispositivo == main._dispositivo_mf08) {
						tramaExtra[3] = (byte) Common.Asc(BA.ObjectToChar("8"));
					} else if (main._mvartipodispositivo == main._dispositivo_mf09) {
						tramaExtra[3] = (byte) Common.Asc(BA.ObjectToChar("9"));
					}
					tramaExtra[4] = (byte) longitudExtra;
					tramaExtra[5] = main._comando_escritura;
					// This frame alone uses the non-final basic subcommand.
					tramaExtra[6] = main._subcomando_escritura_conf_basica_no_final;
					tramaExtra[7] = 0;
					tramaExtra[8] = 0;
					// -108 is the signed byte form of 148.
					tramaExtra[9] = -108;
					// Equals frame length minus 13, like byte 10 in every frame here: 3 or 8 in
					// this one.
					tramaExtra[10] = (byte) (longitudExtra - 13);
					tramaExtra[11] = (byte) _cmblatitud._getselectedindex();
					tramaExtra[12] = (byte) _cmbfotomodofuncionamiento._cmbbox.getSelectedIndex();
					tramaExtra[13] = (byte) (int) Double.parseDouble(_nudfotoatenuacionnocturna.getText());
					if (main._mvartipodispositivo == main._dispositivo_mf08
							|| main._mvartipodispositivo == main._dispositivo_mf09) {
						byte[] alarmaTemperatura = modprincipal._floattobytes(this.ba, _nudpoweralarmatemperatura.getText());
						tramaExtra[14] = alarmaTemperatura[0];
						tramaExtra[15] = alarmaTemperatura[1];
						tramaExtra[16] = alarmaTemperatura[2];
						tramaExtra[17] = alarmaTemperatura[3];
						tramaExtra[18] = (byte) (int) Double.parseDouble(_nudpoweraltemp_atenuacion.getText());
					}
					modprincipal._calcularcrc16(this.ba, tramaExtra, longitudExtra - 3, true);
					tramas.Add(tramaExtra);
					return tramas;
				}
				// Both rhythm subcommands return the helper's list. The WHO and status frames
				// built above are not part of that list.
				if (subcomando == main._subcomando_escritura_ritmos || subcomando == main._subcomando_escritura_ritmos_personales) {
					return modlecturaparametros._montargrupotramas_escrituradispositivo_ritmospersonales_mf07(this.ba);
				}
				// The rhythm-table version write sends only the WHO and status read frames.
				if (subcomando == main._subcomando_escritura_version_tabla_ritmos) {
					return tramas;
				}
			}
			// Reached by the pro subcommand and by any subcommand not matched above.
			return null;
		} catch (Exception e) {
			this.ba.setLastException(e);
			Common.LogImpl("135258722", BA.ObjectToString(Common.LastException(this.ba)), 0);
			// Callers must check that the list is initialized before using it.
			return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
		}
	}

	public String _mostrarmenulateral() throws Exception {
		try {
			// The label shows the action the button will take under the current BLE state.
			if (_pageconexionbt._ble_conectado) {
				_btncerrarconexion.setText(BA.ObjectToCharSequence(starter._loc._localize("CERRAR CONEXI\u00d3N")));
			} else {
				_btncerrarconexion.setText(BA.ObjectToCharSequence(starter._loc._localize("CONECTAR")));
			}
			_drawer._setleftopen(true);
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("136896778", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _pnlcomunicaciones_touch(int _action,float _x,float _y) throws Exception{
// Swipe navigation runs info, fotocelula, comunicaciones, gps, power, ritmos, telemandos. A
// rightward swipe (x2 > x1) goes to the previous page and a leftward one goes to the next. Index 0
// is the down action and 1 is the up action; any other action is ignored.
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0: {
_x1 = _x;
_y1 = _y;
break; }
case 1: {
_x2 = _x;
_y2 = _y;
// Only horizontal travel counts, and it must strictly exceed _distanciaminima. With a value of 50,
// a 50-pixel drag changes nothing.
if (anywheresoftware.b4a.keywords.Common.Abs((float) (_x-_x1))>_distanciaminima) { 
if (_x2>_x1) { 
_mvarpageactual = _page_fotocelula;
_cambiar_pagina_actual(_mvarpageactual);
 }else {
_mvarpageactual = _page_gps;
_cambiar_pagina_actual(_mvarpageactual);
 };
 };
 break; }
default: {
break; }
}
;
return "";
}
public String  _pnlfotocelula_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0: {
_x1 = _x;
_y1 = _y;
break; }
case 1: {
_x2 = _x;
_y2 = _y;
if (anywheresoftware.b4a.keywords.Common.Abs((float) (_x-_x1))>_distanciaminima) { 
if (_x2>_x1) { 
_mvarpageactual = _page_info;
_cambiar_pagina_actual(_mvarpageactual);
 }else {
_mvarpageactual = _page_comunicaciones;
_cambiar_pagina_actual(_mvarpageactual);
 };
 };
 break; }
default: {
break; }
}
;
return "";
}
public String  _pnlgps_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0: {
_x1 = _x;
_y1 = _y;
break; }
case 1: {
_x2 = _x;
_y2 = _y;
if (anywheresoftware.b4a.keywords.Common.Abs((float) (_x-_x1))>_distanciaminima) { 
if (_x2>_x1) { 
_mvarpageactual = _page_comunicaciones;
_cambiar_pagina_actual(_mvarpageactual);
 }else {
_mvarpageactual = _page_power;
_cambiar_pagina_actual(_mvarpageactual);
 };
 };
 break; }
default: {
break; }
}
;
return "";
}
public String  _pnlinfo_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0: {
_x1 = _x;
_y1 = _y;
break; }
case 1: {
_x2 = _x;
_y2 = _y;
if (anywheresoftware.b4a.keywords.Common.Abs((float) (_x-_x1))>_distanciaminima) { 
// Info is the first page, so a rightward swipe here has no target.
if (_x2>_x1) { 
 }else {
_mvarpageactual = _page_fotocelula;
_cambiar_pagina_actual(_mvarpageactual);
 };
 };
 break; }
default: {
break; }
}
;
return "";
}
public String  _pnllogosmartcom_longclick() throws Exception{
// A long click toggles the label, so two long clicks leave it as it was.
if (_lblconfigpro.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_lblconfigpro.setVisible(true);
 }else {
_lblconfigpro.setVisible(false);
 };
return "";
}
public String  _pnlpower_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0: {
_x1 = _x;
_y1 = _y;
break; }
case 1: {
_x2 = _x;
_y2 = _y;
if (anywheresoftware.b4a.keywords.Common.Abs((float) (_x-_x1))>_distanciaminima) { 
if (_x2>_x1) { 
_mvarpageactual = _page_gps;
_cambiar_pagina_actual(_mvarpageactual);
 }else {
_mvarpageactual = _page_ritmos;
_cambiar_pagina_actual(_mvarpageactual);
 };
 };
 break; }
default: {
break; }
}
;
return "";
}
public String  _pnlritmos_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0: {
_x1 = _x;
_y1 = _y;
break; }
case 1: {
_x2 = _x;
_y2 = _y;
if (anywheresoftware.b4a.keywords.Common.Abs((float) (_x-_x1))>_distanciaminima) { 
if (_x2>_x1) { 
_mvarpageactual = _page_power;
_cambiar_pagina_actual(_mvarpageactual);
 }else {
_mvarpageactual = _page_telemandos;
_cambiar_pagina_actual(_mvarpageactual);
 };
 };
 break; }
default: {
break; }
}
;
return "";
}
public String  _pnltelemandos_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0: {
_x1 = _x;
_y1 = _y;
break; }
case 1: {
_x2 = _x;
_y2 = _y;
if (anywheresoftware.b4a.keywords.Common.Abs((float) (_x-_x1))>_distanciaminima) { 
// Telemandos is the last page, so a leftward swipe has no target.
if (_x2>_x1) { 
_mvarpageactual = _page_ritmos;
_cambiar_pagina_actual(_mvarpageactual);
 }else {
 };
 };
 break; }
default: {
break; }
}
;
return "";
}
public String  _pnlwaiting_visible() throws Exception{
_lblwaitingtitulo.setText(BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("OPERACIÓN EN CURSO")));
return "";
}
/**
 * Reads the file line by line and applies each line that contains _separador_configuracion as a
 * key and value pair.
 */
public String  _procesar_fichero_configuracion(String _directorio,String _filename) throws Exception{
String[] _fsplit = null;
String[] _fsplit2 = null;
String _buffer_text_texto = "";
try {
_fsplit = new String[(int) (0)];
java.util.Arrays.fill(_fsplit,"");
_buffer_text_texto = anywheresoftware.b4a.keywords.Common.File.ReadString(_directorio,_filename);
_fsplit = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_buffer_text_texto);
if (_fsplit.length==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("El fichero no contiene información")),BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("Cargar configuración")),ba);
if (true) return "";
 }else {
_fsplit2 = new String[(int) (0)];
java.util.Arrays.fill(_fsplit2,"");
// The flag stays true while values are applied. It is cleared on success and also in the catch
// block, so a failed load does not leave it set.
_mvarleyendobaliza = anywheresoftware.b4a.keywords.Common.True;
{
final int step = 1;
final int limit = (int) (_fsplit.length-1);
for (int a = (int) (0); (step > 0 && a <= limit) || (step < 0 && a >= limit); a = ((int)(0 + a + step)) ) {
if (_fsplit[a].contains(_separador_configuracion)) { 
_fsplit[a] = _fsplit[a].replace(anywheresoftware.b4a.keywords.Common.CRLF,"");
// Fields are split on the literal "}#{", so "key}#{value" gives "key" and "value". Fields after
// the second are ignored, and lines with only one field are skipped.
_fsplit2 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\}\\#\\{",_fsplit[a]);
if (_fsplit2.length>=2) { 
_actualizar_valores_configuracion(_fsplit2[(int) (0)],_fsplit2[(int) (1)]);
 };
 };
 }
};
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("Fichero cargado")),anywheresoftware.b4a.keywords.Common.False);
_mvarleyendobaliza = anywheresoftware.b4a.keywords.Common.False;
// The flag is cleared before the control colours are restored.
_restaurar_color_controles();
 };
 } 
       catch (Exception e) {
ba.setLastException(e);
// On failure the error is only logged, and the control colours are not restored.
_mvarleyendobaliza = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("132505919",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}

/**
 * Decoder of the beacon's replies. The list holds the whole reply as unsigned bytes: "#MF7" (or
 * "#MF8", "#MF9"), the length, the echoed command, subcommand and 3-byte address, the result byte
 * (main._si = accepted) at item 10, the data from item 11 and the CRC. It fills the controls that
 * the reply carries and returns false when the reply is refused, when a block reads as never
 * written, or when any step throws.
 */
public boolean  _procesar_trama_respuesta(List _lista) throws Exception{
try {
// Items 5, 6 and 10 are read first, so every reply, WHO included, needs at least 11 items.
int _modo = (int) (BA.ObjectToNumber(_lista.Get((int) (5))));
int _subcomando = (int) (BA.ObjectToNumber(_lista.Get((int) (6))));
int _sino = (int) (BA.ObjectToNumber(_lista.Get((int) (10))));
// Reply to the WHO frame
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("#"))==BA.ObjectToNumber(_lista.Get((int) (0))) && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("W"))==BA.ObjectToNumber(_lista.Get((int) (1))) && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("H"))==BA.ObjectToNumber(_lista.Get((int) (2))) && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("O"))==BA.ObjectToNumber(_lista.Get((int) (3)))) { 
return modprincipal._procesar_trama_respuesta_who(ba,_lista);
 };
if (_sino!=main._si) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
// Write acknowledgements and remote-command answers carry no data.
if (_modo!=main._comando_lectura) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
int _posicion = _cte_posini_datos_tramas;
switch (BA.switchObjectToInt(_subcomando,(int) (main._subcomando_lectura_configuracion),(int) (main._subcomando_lectura_estado),(int) (main._subcomando_lectura_estado_extras),(int) (main._subcomando_lectura_param_test),(int) (main._subcomando_lectura_ritmos_personales))) {
case 0: {
return _rellenar_controles_configuracion(_lista);
 }
case 1: {
 //ESTADO (67 bytes): GPS, firmware, hardware, photocell state and GPS mode
// The firmware sits at d39..44 (frame items 50..55) and the hardware at d45..50.
String _versionfirmware = modprincipal._bytestostring2(ba,_lista,(int) (_posicion+39),(int) (6));
if (modprincipal._versionvalida_firmware_software(ba,_versionfirmware,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Baliza no compatible con este software. Póngase en contacto con su proveedor.")+"\n\n [vApk:"+main._mvarversion+" Fw: "+_versionfirmware+"]"),BA.ObjectToCharSequence(starter._loc._localize("Atención")),ba);
return anywheresoftware.b4a.keywords.Common.False;
 };
String _texto = "\t  "+starter._loc._localize("Información GPS")+" \n";
_texto = _texto+"\t\t\t- "+starter._loc._localize("Fecha/hora UTC")+": "+modprincipal._bytestofechastr(ba,_lista,(byte) (_posicion),(int) (6))+"\n";
_texto = _texto+"\t\t\t- "+starter._loc._localize("Fecha/hora local")+": "+modprincipal._bytestofechastr(ba,_lista,(byte) (_posicion+6),(int) (6))+"\n";
_texto = _texto+"\t\t\t- "+starter._loc._localize("Orto")+": "+modprincipal._bytestostring2(ba,_lista,(int) (_posicion+12),(int) (5))+"\n";
_texto = _texto+"\t\t\t- "+starter._loc._localize("Ocaso")+": "+modprincipal._bytestostring2(ba,_lista,(int) (_posicion+17),(int) (5))+"\n";
_texto = _texto+"\t\t\t- "+starter._loc._localize("Horario de verano actual")+": "+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(_lista.Get((int) (_posicion+22))),(Object)(starter._loc._localize("SI")),(Object)(starter._loc._localize("NO"))))+"\n";
_texto = _texto+"\t\t\t- "+starter._loc._localize("Satélites en uso")+": "+BA.ObjectToString(_lista.Get((int) (_posicion+23)))+"\n";
_texto = _texto+"\t\t\t- "+starter._loc._localize("Calidad señal")+": "+BA.ObjectToString(_lista.Get((int) (_posicion+24)))+"\n";
// Current position: degrees, minutes, fraction of minute x10000 (BE16) and 'N'/'S' or 'E'/'W'
String[] _latitud = modprincipal._bytestocoordenadasgeograficas(ba,"Lat",_lista,(byte) (_posicion+25),(int) (5));
_latitud[(int) (2)] = BA.ObjectToString(modprincipal._iiff(ba,(_latitud[(int) (2)]).equals("0"),(Object)("N"),(Object)("S")));
String[] _longitud = modprincipal._bytestocoordenadasgeograficas(ba,"Lon",_lista,(byte) (_posicion+30),(int) (5));
_longitud[(int) (2)] = BA.ObjectToString(modprincipal._iiff(ba,(_longitud[(int) (2)]).equals("0"),(Object)("E"),(Object)("W")));
_texto = _texto+"\t  "+starter._loc._localize("Posición actual")+" \n";
_texto = _texto+"\t\t\t- "+starter._loc._localize("Latitud")+": "+_latitud[(int) (0)]+"º "+_latitud[(int) (1)]+" "+_latitud[(int) (2)]+"\n";
_texto = _texto+"\t\t\t- "+starter._loc._localize("Longitud")+": "+_longitud[(int) (0)]+"º "+_longitud[(int) (1)]+" "+_longitud[(int) (2)]+"\n";
_txtgpsinfo.setText(BA.ObjectToCharSequence(_texto));
main._mvarversionfw = _versionfirmware;
_lblinfoversion.setText(BA.ObjectToCharSequence("Fw: "+main._mvarversionfw+" "));
_lblinfoversion.setText(BA.ObjectToCharSequence(_lblinfoversion.getText()+"Hw: "+modprincipal._bytestostring2(ba,_lista,(int) (_posicion+45),(int) (6))+" - "+_cmbconfprohwled._cmbbox.getSelectedItem()));
// d51 is the emergency state, which this page does not show.
_txtmainmodofotocelula.setText(BA.ObjectToCharSequence(_estado_actual_fotocelula((byte)(BA.ObjectToNumber(_lista.Get((int) (_posicion+52)))))));
_txttestmodofotocelula.setText(BA.ObjectToCharSequence(_txtmainmodofotocelula.getText()));
_rellenar_modo_gps((int) (BA.ObjectToNumber(_lista.Get((int) (_posicion+53)))));
 break; }
case 2: {
 //ESTADO EXTRAS: panels, colour, divergence, emergency, photocell state, GPS mode, battery, BT, IrDA, charge
// The bytes are combo indexes of the pro combos.
_cmbconfpropanelessolares._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_lista.Get(_posicion))));
_txtinforefmodsolar.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
_txtmainpaneles.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
_rellenar_bateriaah();
_cmbconfprocolor._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_lista.Get((int) (_posicion+1)))));
_txtinfocolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));
_txtmaincolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));
_cmbconfprodivergencia._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_lista.Get((int) (_posicion+2)))));
_txtinfodivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()+"º"));
_txtmaindivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()+"º"));
_txtmainmodofotocelula.setText(BA.ObjectToCharSequence(_estado_actual_fotocelula((byte)(BA.ObjectToNumber(_lista.Get((int) (_posicion+4)))))));
_txttestmodofotocelula.setText(BA.ObjectToCharSequence(_txtmainmodofotocelula.getText()));
_rellenar_modo_gps((int) (BA.ObjectToNumber(_lista.Get((int) (_posicion+5)))));
double _tensionbateria = modprincipal._bytestofloat(ba,_lista,(int) (_posicion+6),(int) (4));
_txtmainvbat.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_tensionbateria,(int) (2)))+" V"));
_txttesttensionbateria.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(_tensionbateria,(int) (2))));
_txtinfovbat.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_tensionbateria,(int) (2)))+" V"));
_txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,1==BA.ObjectToNumber(_lista.Get((int) (_posicion+10))),(Object)("ON"),(Object)("OFF"))));
_txtmainirdaactivado.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,1==BA.ObjectToNumber(_lista.Get((int) (_posicion+11))),(Object)("ON"),(Object)("OFF"))));
// Charge states outside 0..3 leave the previous text.
switch (BA.switchObjectToInt((int) (BA.ObjectToNumber(_lista.Get((int) (_posicion+12)))),0,1,2,3)) {
case 0: {
_txttestestadocarga.setText(BA.ObjectToCharSequence(starter._loc._localize("OFF")));
 break; }
case 1: {
_txttestestadocarga.setText(BA.ObjectToCharSequence(starter._loc._localize("EN CARGA")));
 break; }
case 2: {
_txttestestadocarga.setText(BA.ObjectToCharSequence(starter._loc._localize("CARGA FINALIZADA")));
 break; }
case 3: {
_txttestestadocarga.setText(BA.ObjectToCharSequence(starter._loc._localize("SIN CARGA")));
 break; }
}
;
 break; }
case 3: {
 //PARÁMETROS DE TEST: alarm flags d0..9, battery d10, lux d30, PWM applied d34, used d42, test mode d44
// Of the ten flags this beacon family has four: battery (d0), photocell (d5), photocell driver
// (d7) and GPS (d8), the ones btnTeleAlarmasInfo lists.
String _alarmas = "";
if (1==BA.ObjectToNumber(_lista.Get(_posicion))) { 
_alarmas = _alarmas+starter._loc._localize("Batería")+", ";
 };
if (1==BA.ObjectToNumber(_lista.Get((int) (_posicion+5)))) { 
_alarmas = _alarmas+starter._loc._localize("Fotocélula")+", ";
 };
if (1==BA.ObjectToNumber(_lista.Get((int) (_posicion+7)))) { 
_alarmas = _alarmas+starter._loc._localize("Driver foto.")+", ";
 };
if (1==BA.ObjectToNumber(_lista.Get((int) (_posicion+8)))) { 
_alarmas = _alarmas+starter._loc._localize("GPS")+", ";
 };
if ((_alarmas).equals("")) { 
_txttelemandoalarmas.setText(BA.ObjectToCharSequence(starter._loc._localize("NO")));
_txttelemandoalarmas.setTextColor(main._color_verde);
 }else {
_txttelemandoalarmas.setText(BA.ObjectToCharSequence(_alarmas.substring((int) (0),(int) (_alarmas.length()-2))));
_txttelemandoalarmas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
double _tensionbateria = modprincipal._bytestofloat(ba,_lista,(int) (_posicion+10),(int) (4));
_txttesttensionbateria.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(_tensionbateria,(int) (2))));
_txtinfovbat.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_tensionbateria,(int) (2)))+" V"));
_txtmainvbat.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_tensionbateria,(int) (2)))+" V"));
_txttestfotocelulalux.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(modprincipal._bytestofloat(ba,_lista,(int) (_posicion+30),(int) (4)),(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
_txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(_lista.Get((int) (_posicion+34))));
// PWM block: range at d40, used at d42 (after the battery-state attenuation), applied at d43 and
// the test mode at d44 (6 = light test).
if (_lista.getSize()>=_posicion+45) { 
int _pwmusado = (int) (BA.ObjectToNumber(_lista.Get((int) (_posicion+42))));
int _modotest = (int) (BA.ObjectToNumber(_lista.Get((int) (_posicion+44))));
_txttestpwmestadobateria.setText(BA.ObjectToCharSequence(_pwmusado));
if (_modotest!=6) { 
_nudpwmusadointernamente.setText(BA.ObjectToCharSequence(BA.NumberToString(_pwmusado)+" / "+_txtpwmaplicadoleds.getText()));
 }else {
_nudpwmusadointernamente.setText(BA.ObjectToCharSequence("Test luminoso."));
 };
 };
 break; }
case 4: {
 //RITMOS PERSONALES: one 72-byte row, appended as a line of the rhythm table
int _ritmo = (int) (BA.ObjectToNumber(_lista.Get(_posicion))*256+BA.ObjectToNumber(_lista.Get((int) (_posicion+1))));
String _linea = "";
// A row is decoded only when it is the one being read (1 to 6); any other reply, 0xFFFF
// included, becomes a zero line under the expected number.
if (_ritmo!=65535 && _ritmo==modlecturaparametros._mvarritmoscontador && _ritmo<=6) { 
_posicion = (int) (_posicion+2);
_linea = BA.NumberToString(_ritmo)+"\t";
_linea = _linea+modprincipal._bytestostring2(ba,_lista,_posicion,modlecturaparametros._longitud_max_nombre_destello)+"\t";
_posicion = (int) (_posicion+modlecturaparametros._longitud_max_nombre_destello);
// Times are BE16 counts of 1/20 s.
_linea = _linea+anywheresoftware.b4a.keywords.Common.NumberFormat2((BA.ObjectToNumber(_lista.Get(_posicion))*256+BA.ObjectToNumber(_lista.Get((int) (_posicion+1))))/(double)20,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)+"\t";
_linea = _linea+BA.ObjectToString(_lista.Get((int) (_posicion+2)))+"\t";
_posicion = (int) (_posicion+3);
_linea = _linea+anywheresoftware.b4a.keywords.Common.NumberFormat2((BA.ObjectToNumber(_lista.Get(_posicion))*256+BA.ObjectToNumber(_lista.Get((int) (_posicion+1))))/(double)20,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)+"\t";
int _numvalores = (int) (BA.ObjectToNumber(_lista.Get((int) (_posicion+2))));
_posicion = (int) (_posicion+3);
// Always 23 columns plus the last one, so every line has the same layout.
for (int _j = 1; _j <= 23; _j++) {
if (_j<=_numvalores) { 
_linea = _linea+anywheresoftware.b4a.keywords.Common.NumberFormat2((BA.ObjectToNumber(_lista.Get(_posicion))*256+BA.ObjectToNumber(_lista.Get((int) (_posicion+1))))/(double)20,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)+"\t";
 }else {
_linea = _linea+"\t";
 };
_posicion = (int) (_posicion+2);
 }
;
if (24<=_numvalores) { 
_linea = _linea+anywheresoftware.b4a.keywords.Common.NumberFormat2((BA.ObjectToNumber(_lista.Get(_posicion))*256+BA.ObjectToNumber(_lista.Get((int) (_posicion+1))))/(double)20,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_linea = BA.NumberToString(modlecturaparametros._mvarritmoscontador)+"\t\t";
for (int _j = 1; _j <= 26; _j++) {
_linea = _linea+BA.NumberToString(0)+"\t";
 }
;
_linea = _linea+BA.NumberToString(0);
 };
modlecturaparametros._mvarritmoslecturabaliza = modlecturaparametros._mvarritmoslecturabaliza+_linea+"\n";
 break; }
default: {
 break; }
}
;
// Any accepted reply returns true, also a subcommand that fills nothing.
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("133358017",BA.ObjectToString(Common.LastException(ba)),0);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Fills the controls of a memory read by its start address (items 7..9, BE24). The data are the
 * items from 11 on (one more than the bytes asked for: the first CRC byte). Every address is the
 * one the write builder stores the control at, in the same encoding.
 */
public boolean  _rellenar_controles_configuracion(List _lista) throws Exception{
try {
int _direccion = (int) (BA.ObjectToNumber(_lista.Get((int) (7)))*65536+BA.ObjectToNumber(_lista.Get((int) (8)))*256+BA.ObjectToNumber(_lista.Get((int) (9))));
List _valores = new List();
_valores.Initialize();
for (int _i = 0; _i <= _lista.getSize()-13; _i++) {
_valores.Add(_lista.Get((int) (_i+_cte_posini_datos_tramas)));
 }
;
// A block whose bytes are all 0xFF was never written.
boolean _singrabar = _valores.getSize()>1;
for (int _i = 0; _i <= _valores.getSize()-2; _i++) {
if (BA.ObjectToNumber(_valores.Get(_i))!=255) { 
_singrabar = anywheresoftware.b4a.keywords.Common.False;
 };
 }
;
// The Bluetooth block and the last-configuration date sit at addresses that depend on the model.
int _direccionbt = 0;
int _direccionfecha = 0;
if (main._mvartipodispositivo==main._dispositivo_mf08) { 
_direccionbt = main._direccion_memoria_bluetooth_power_mf08;
_direccionfecha = main._direccion_memoria_cfg_fecha_ultima_conf_mf08;
 }else if(main._mvartipodispositivo==main._dispositivo_mf09) { 
_direccionbt = main._direccion_memoria_bluetooth_power_mf09;
_direccionfecha = main._direccion_memoria_cfg_fecha_ultima_conf_mf09;
 }else {
_direccionbt = main._direccion_memoria_bluetooth_power_mf07;
_direccionfecha = main._direccion_memoria_cfg_fecha_ultima_conf_mf07;
 };
if (_direccion==0) { 
 //CONFIGURACIÓN PRO (0..95)
if (_singrabar) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("No es posible leer la configuración de la baliza ya que no ha sido grabada.")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
return anywheresoftware.b4a.keywords.Common.False;
 };
 //PANELES SOLARES Y BATERÍA, COLOR Y DIVERGENCIA: combo indexes
_cmbconfpropanelessolares._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores.Get((int) (0)))));
_txtinforefmodsolar.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
_txtmainpaneles.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
_rellenar_bateriaah();
_cmbconfprocolor._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores.Get((int) (1)))));
_txtinfocolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));
_txtmaincolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));
_cmbconfprodivergencia._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores.Get((int) (2)))));
_txtinfodivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()+"º"));
_txtmaindivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()+"º"));
// Io max in cd, BE16
_lbliomaxima.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_valores.Get((int) (3)))*256+BA.ObjectToNumber(_valores.Get((int) (4))),(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
 //PARÁMETROS PROFESIONALES
_nudprotimeoutefemerides.setText(BA.ObjectToCharSequence(_valores.Get((int) (6))));
_nudproirdawakeupmando.setText(BA.ObjectToCharSequence(_valores.Get((int) (7))));
_nudprominutossleepgps.setText(BA.ObjectToCharSequence(_valores.Get((int) (8))));
_nudprominutoswakeupgps.setText(BA.ObjectToCharSequence(_valores.Get((int) (9))));
_nudprominsatelitessincrogps.setText(BA.ObjectToCharSequence(_valores.Get((int) (10))));
// GPS quality in tenths
_nudprocalidadmingps.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_valores.Get((int) (11)))/(double)10));
_nudprotiempoautosleep.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_valores.Get((int) (14)))*256+BA.ObjectToNumber(_valores.Get((int) (15)))));
_nudprotiempoautosleep.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_nudprotiempoautosleep.getText()),(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
_nudproalarmabateriaoff.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,_valores,(int) (16),(int) (4))));
_nudproalarmabateriaon.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,_valores,(int) (20),(int) (4))));
// SMS reference / beacon serial number, 8 ASCII
_txtpronumrefmsm.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_valores,(int) (24),(int) (8))));
_txtinfonsbaliza.setText(BA.ObjectToCharSequence(_txtpronumrefmsm.getText()));
// Minimum output in percent, BE16
_lbliominporcentaje.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_valores.Get((int) (45)))*256+BA.ObjectToNumber(_valores.Get((int) (46))),(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
// Floats are little-endian IEEE 754 (modprincipal._bytestofloat).
_lblpropotenciasolar.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores,(int) (48),(int) (4))))),(int) (2))));
_lblproorientacion.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores,(int) (52),(int) (4))))),(int) (2))));
_lblprovmpp.setText(BA.ObjectToCharSequence(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores,(int) (56),(int) (4))))));
_lblprotensionbaliza.setText(BA.ObjectToCharSequence(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores,(int) (60),(int) (4))))));
_lblpropotencialed.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores,(int) (64),(int) (4))))),(int) (2))));
_nudprofenvejecimiento.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores,(int) (68),(int) (4))))),(int) (2))));
// LED hardware: an index of the A..X combo; larger values keep the previous selection.
if (BA.ObjectToNumber(_valores.Get((int) (72)))<_cmbconfprohwled._cmbbox.getSize()) { 
_cmbconfprohwled._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores.Get((int) (72)))));
_txtprohwled.setText(BA.ObjectToCharSequence(_cmbconfprohwled._cmbbox.getSelectedItem()));
 };
 //FACTOR PWM x100, 0xFFFF (not written) shows as 1
double _fpwm = (BA.ObjectToNumber(_valores.Get((int) (73)))*256+BA.ObjectToNumber(_valores.Get((int) (74))))/(double)100;
if (anywheresoftware.b4a.keywords.Common.Abs(_fpwm-655.35)<0.001) { 
_fpwm = 1;
 };
_nudconfprofpwm.setText(BA.ObjectToCharSequence(_fpwm));
 //CARGA DE BATERÍA: f32 boost, float and recharge voltages, BE16 absorption time, factors A, B, C,
 //offset of the photocell in lux
_txtprovbost.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(modprincipal._bytestofloat(ba,_valores,(int) (78),(int) (4)),(int) (2))));
_txtprovflotacion.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(modprincipal._bytestofloat(ba,_valores,(int) (82),(int) (4)),(int) (2))));
_txtprovrecarga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(modprincipal._bytestofloat(ba,_valores,(int) (86),(int) (4)),(int) (2))));
_txtprotabsorcionbat.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_valores.Get((int) (90)))*256+BA.ObjectToNumber(_valores.Get((int) (91)))));
_txtprotabsorcionbat.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_txtprotabsorcionbat.getText()),(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
_txtprofactora.setText(BA.ObjectToCharSequence(_valores.Get((int) (92))));
_txtprofactorb.setText(BA.ObjectToCharSequence(_valores.Get((int) (93))));
_txtprofactorc.setText(BA.ObjectToCharSequence(_valores.Get((int) (94))));
_txtprooffsetluxes.setText(BA.ObjectToCharSequence(_valores.Get((int) (95))));
 }else if(_direccion==96) { 
 //CONFIGURACIÓN BÁSICA (96..144, written by the W0 @96/49 frame)
if (_singrabar) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("No es posible leer la configuración básica de la baliza ya que no ha sido grabada.")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
return anywheresoftware.b4a.keywords.Common.False;
 };
 //FOTOCÉLULA
_nudfotoumbralnoche.setText(BA.ObjectToCharSequence(_valores.Get((int) (0))));
_nudfotoumbraldia.setText(BA.ObjectToCharSequence(_valores.Get((int) (1))));
// runs once both thresholds are loaded
_umbrales_hacenpareja();
_nudfotoretardofotocelula.setText(BA.ObjectToCharSequence(_valores.Get((int) (2))));
_chkfotohibernacion.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==BA.ObjectToNumber(_valores.Get((int) (3))),(Object)(anywheresoftware.b4a.keywords.Common.True),(Object)(anywheresoftware.b4a.keywords.Common.False))));
// Hibernation dates are stored as month, day. They are shown as "dd MMM", the format the write
// builder parses them with, and DateTime's format is left at "dd MMM".
DateTime.setDateFormat("MM/dd");
long _lfechaini = DateTime.DateParse(BA.ObjectToString(_valores.Get((int) (4)))+"/"+BA.ObjectToString(_valores.Get((int) (5))));
DateTime.setDateFormat("dd MMM");
_dtpfotohibernacion_fechaini.setText(BA.ObjectToCharSequence(DateTime.Date(_lfechaini)));
DateTime.setDateFormat("MM/dd");
long _lfechafin = DateTime.DateParse(BA.ObjectToString(_valores.Get((int) (6)))+"/"+BA.ObjectToString(_valores.Get((int) (7))));
DateTime.setDateFormat("dd MMM");
_dtpfotohibernacion_fechafin.setText(BA.ObjectToCharSequence(DateTime.Date(_lfechafin)));
_chkfotorelojastronomico.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==BA.ObjectToNumber(_valores.Get((int) (8))),(Object)(anywheresoftware.b4a.keywords.Common.True),(Object)(anywheresoftware.b4a.keywords.Common.False))));
_nudfotooffsetseguridad.setText(BA.ObjectToCharSequence(_valores.Get((int) (9))));
 //COMUNICACIONES
_chkcombluetoothactivo.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==BA.ObjectToNumber(_valores.Get((int) (10))),(Object)(anywheresoftware.b4a.keywords.Common.True),(Object)(anywheresoftware.b4a.keywords.Common.False))));
// Numeric Bluetooth PIN and IrDA password, BE16 (the PIN is 0xFFFF when it is not numeric)
_txtcombluetoothpass.setText(BA.ObjectToCharSequence((int) (BA.ObjectToNumber(_valores.Get((int) (11)))*256+BA.ObjectToNumber(_valores.Get((int) (12))))));
int _passirda = (int) (BA.ObjectToNumber(_valores.Get((int) (13)))*256+BA.ObjectToNumber(_valores.Get((int) (14))));
_txtcomirdapass.setText(BA.ObjectToCharSequence(modprincipal._padleft(ba,BA.NumberToString(_passirda),(int) (3),"0")));
 //GPS
_chkgpsactivarsincro.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==BA.ObjectToNumber(_valores.Get((int) (15))),(Object)(anywheresoftware.b4a.keywords.Common.True),(Object)(anywheresoftware.b4a.keywords.Common.False))));
// sync offset in tenths of a second
_nudgpsoffsetsincronismo.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_valores.Get((int) (16)))/(double)10));
// Time zone: hours + 12 and minutes, shown as the combo item "(UTC ±hh:mm)"
int _gzhoras = (int) (BA.ObjectToNumber(_valores.Get((int) (17)))-12);
int _gzminutos = (int) (BA.ObjectToNumber(_valores.Get((int) (18))));
if (_gzhoras<0) { 
_cmbgpszonashorarias._cmbbox.setSelectedIndex(_cmbgpszonashorarias._indexof("(UTC -"+modprincipal._padleft(ba,BA.NumberToString(-_gzhoras),(int) (2),"0")+":"+modprincipal._padleft(ba,BA.NumberToString(_gzminutos),(int) (2),"0")+")"));
 }else {
_cmbgpszonashorarias._cmbbox.setSelectedIndex(_cmbgpszonashorarias._indexof("(UTC +"+modprincipal._padleft(ba,BA.NumberToString(_gzhoras),(int) (2),"0")+":"+modprincipal._padleft(ba,BA.NumberToString(_gzminutos),(int) (2),"0")+")"));
 };
 //HORARIO VERANO: month indexes, 0 = none
_cmbgpshorarioveranomesini._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores.Get((int) (19)))));
_cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores.Get((int) (20)))));
if (_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex()>0 && _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex()>0) { 
_chkgpsconzonaverano.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
_chkgpsconzonaverano.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 //RITMOS: range (MN), candelas (uint32 little-endian), selected rhythm (BE16), peak hours x10, latitude
_nudritmoalcancemillas.setText(BA.ObjectToCharSequence(_valores.Get((int) (21))));
_nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba,_valores,(int) (22),(int) (4))));
_txtinfoalcancemn.setText(BA.ObjectToCharSequence(_nudritmoalcancemillas.getText()+" MN"));
_txtinfoalcancecd.setText(BA.ObjectToCharSequence(_nudritmoalcancecandelas.getText()+" Cd"));
_nudritmoseleccionado.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_valores.Get((int) (26)))*256+BA.ObjectToNumber(_valores.Get((int) (27))),(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
_txtinforitmo.setText(BA.ObjectToCharSequence(_nudritmoseleccionado.getText()));
_nudritmohoraspico.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_valores.Get((int) (28)))/(double)10));
_nudritmoslatitud.setText(BA.ObjectToCharSequence(_valores.Get((int) (29))));
 //ALARMA BATERÍA: attenuation, BT and GPS off on battery alarm
_nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(_valores.Get((int) (31))));
_chkpoweralbat_atenuacion.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,BA.ObjectToNumber(_valores.Get((int) (31)))>0,(Object)(anywheresoftware.b4a.keywords.Common.True),(Object)(anywheresoftware.b4a.keywords.Common.False))));
_chkpoweralbat_bt.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==BA.ObjectToNumber(_valores.Get((int) (32))),(Object)(anywheresoftware.b4a.keywords.Common.True),(Object)(anywheresoftware.b4a.keywords.Common.False))));
_chkpoweralbat_gps.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==BA.ObjectToNumber(_valores.Get((int) (33))),(Object)(anywheresoftware.b4a.keywords.Common.True),(Object)(anywheresoftware.b4a.keywords.Common.False))));
 //NOMBRE: 15 ASCII at 130..144
_txtinfonombre.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_valores,(int) (34),(int) (15))));
 }else if(_direccion==145) { 
 //145..156: latitude combo (148), photocell mode (149), night attenuation (150); MF08 and MF09
 //also the temperature alarm (f32 at 151) and its attenuation (155)
_cmblatitud._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores.Get((int) (3)))));
_cmbfotomodofuncionamiento._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores.Get((int) (4)))));
_nudfotoatenuacionnocturna.setText(BA.ObjectToCharSequence(_valores.Get((int) (5))));
if (main._mvartipodispositivo==main._dispositivo_mf08 || main._mvartipodispositivo==main._dispositivo_mf09) { 
_nudpoweralarmatemperatura.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,_valores,(int) (6),(int) (4))));
_nudpoweraltemp_atenuacion.setText(BA.ObjectToCharSequence(_valores.Get((int) (10))));
_chkpoweraltemp_atenuacion.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,BA.ObjectToNumber(_valores.Get((int) (10)))>0,(Object)(anywheresoftware.b4a.keywords.Common.True),(Object)(anywheresoftware.b4a.keywords.Common.False))));
 };
 }else if(_direccion==255) { 
 //TIPO DE MODELO (A, B, C): index of cmbConfProTipoModelo; the rhythm page is laid out for it
if (BA.ObjectToNumber(_valores.Get((int) (0)))<_cmbconfprotipomodelo._cmbbox.getSize()) { 
_cmbconfprotipomodelo._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores.Get((int) (0)))));
_actualizar_valores_configuracion("cmbConfProTipoModelo",BA.NumberToString(_cmbconfprotipomodelo._cmbbox.getSelectedIndex()));
 };
 }else if(_direccion==_direccionbt) { 
 //BLUETOOTH: power level (combo index = 4 - level), 6-character password, then the date
// The power and password are shown only where the write builder sends them.
boolean _passbtalfanumerico = anywheresoftware.b4a.keywords.Common.IsNumber(main._mvarversionfw_who) && ((main._mvartipodispositivo==main._dispositivo_mf05 && Double.parseDouble(main._mvarversionfw_who)>=main._cte_firmware_mf07_bt_alfanum) || (main._mvartipodispositivo==main._dispositivo_mf08 && Double.parseDouble(main._mvarversionfw_who)>=main._cte_firmware_mf08_bt_alfanum) || (main._mvartipodispositivo==main._dispositivo_mf09 && Double.parseDouble(main._mvarversionfw_who)>=main._cte_firmware_mf09_bt_alfanum));
if (_passbtalfanumerico) { 
_lblcompotenciabluetooth.setVisible(anywheresoftware.b4a.keywords.Common.True);
_cmbcompotenciabluetooth._cmbbox.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnlpowerbt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_cmbcompotenciabluetooth._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(modprincipal._iiff(ba,BA.ObjectToNumber(_valores.Get((int) (0)))<=4,(Object)(4-BA.ObjectToNumber(_valores.Get((int) (0)))),(Object)(0)))));
_txtcombluetoothpass.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_valores,(int) (1),main._max_len_pass_bt_alfanum)));
 }else {
_pnlpowerbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
int _posfecha = (int) (_direccionfecha-_direccionbt);
if (_posfecha>0 && _posfecha+2<_valores.getSize()) { 
_rellenar_controles_fechaultimaconfig((byte)(BA.ObjectToNumber(_valores.Get(_posfecha))),(byte)(BA.ObjectToNumber(_valores.Get((int) (_posfecha+1)))),(byte)(BA.ObjectToNumber(_valores.Get((int) (_posfecha+2)))));
 };
 }else if(_direccion==_direccionfecha) { 
 //FECHA ÚLTIMA CONFIGURACIÓN: day, month, year - 2000
_rellenar_controles_fechaultimaconfig((byte)(BA.ObjectToNumber(_valores.Get((int) (0)))),(byte)(BA.ObjectToNumber(_valores.Get((int) (1)))),(byte)(BA.ObjectToNumber(_valores.Get((int) (2)))));
 };
// An address with no branch fills nothing and is accepted.
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("133751275",BA.ObjectToString(Common.LastException(ba)),0);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
// Battery capacity of the selected panel model; "-" when the model has no entry in _vbateriaah.
public String  _rellenar_bateriaah() throws Exception{
int _i = _cmbconfpropanelessolares._cmbbox.getSelectedIndex();
if (_i>=0 && _i<_vbateriaah.length) { 
_txtinfobateriaah.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_vbateriaah[_i],(int) (1),(int) (1),(int) (0),anywheresoftware.b4a.keywords.Common.True)+" Ah"));
 }else {
_txtinfobateriaah.setText(BA.ObjectToCharSequence("-"));
 };
_txtpowerbateriaah.setText(BA.ObjectToCharSequence(_txtinfobateriaah.getText()));
return "";
}
// Shows the date of the last configuration (dd/mm/20yy) when it is a valid date of 2025 or later,
// and hides it otherwise.
public String  _rellenar_controles_fechaultimaconfig(byte _dia,byte _mes,byte _anyo) throws Exception{
try {
int _d = (int) (Bit.And(_dia,255));
int _m = (int) (Bit.And(_mes,255));
int _a = (int) (Bit.And(_anyo,255));
_txtfechaultimaconf.setText(BA.ObjectToCharSequence(""));
boolean _valida = _d>0 && _d<=31 && _m>0 && _m<=12 && _a>=25;
if (_valida) { 
java.util.Calendar _cal = java.util.Calendar.getInstance();
_cal.setLenient(false);
_cal.clear();
_cal.set(2000+_a,_m-1,_d);
try {
_cal.getTimeInMillis();
 } 
       catch (Exception e) {
_valida = anywheresoftware.b4a.keywords.Common.False;
 };
 };
if (_valida) { 
_txtfechaultimaconf.setText(BA.ObjectToCharSequence(modprincipal._padleft(ba,BA.NumberToString(_d),(int) (2),"0")+"/"+modprincipal._padleft(ba,BA.NumberToString(_m),(int) (2),"0")+"/"+BA.NumberToString(2000+_a)));
 };
_lblfechaultimaconf.setVisible(_valida);
_txtfechaultimaconf.setVisible(_valida);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("133816598",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
// GPS mode text: 0 off, 1 synchroniser, 2 locator, 3 ephemeris, 4 GPS test; others keep the text.
public String  _rellenar_modo_gps(int _modo) throws Exception{
switch (BA.switchObjectToInt(_modo,0,1,2,3,4)) {
case 0: {
_txtmaingpsactivo.setText(BA.ObjectToCharSequence("OFF"));
 break; }
case 1: {
_txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("SINCRONIZADOR")));
 break; }
case 2: {
_txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("LOCALIZADOR")));
 break; }
case 3: {
_txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("EFEMERIDES")));
 break; }
case 4: {
_txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("TEST GPS")));
 break; }
}
;
return "";
}
public void  _proceso_ajuste_enritmos() throws Exception{
ResumableSub_Proceso_Ajuste_EnRitmos rsub = new ResumableSub_Proceso_Ajuste_EnRitmos(this);
rsub.resume(ba, null);
}
public String  _restaurar_color_controles() throws Exception{
try {
// Every editable control of the page goes back to blue, which undoes the red that marks a value
// changed by hand or by a preset.
_txtinfonombre.setTextColor(main._color_azul);
_txtcomirdapass.setTextColor(main._color_azul);
_chkcombluetoothactivo.setTextColor(main._color_azul);
_txtcombluetoothpass.setTextColor(main._color_azul);
_cmbcompotenciabluetooth._cmbbox.setDropdownTextColor(main._color_azul);
_cmbcompotenciabluetooth._cmbbox.setTextColor(main._color_azul);
_cmbfotomodofuncionamiento._cmbbox.setDropdownTextColor(main._color_azul);
_cmbfotomodofuncionamiento._cmbbox.setTextColor(main._color_azul);
_nudfotoatenuacionnocturna.setTextColor(main._color_azul);
_nudfotoumbralnoche.setTextColor(main._color_azul);
_nudfotoumbraldia.setTextColor(main._color_azul);
_nudfotoretardofotocelula.setTextColor(main._color_azul);
_chkfotorelojastronomico.setTextColor(main._color_azul);
_nudfotooffsetseguridad.setTextColor(main._color_azul);
_chkfotohibernacion.setTextColor(main._color_azul);
_dtpfotohibernacion_fechaini.setTextColor(main._color_azul);
_dtpfotohibernacion_fechafin.setTextColor(main._color_azul);
_chkgpsactivarsincro.setTextColor(main._color_azul);
_nudgpsoffsetsincronismo.setTextColor(main._color_azul);
_cmbgpszonashorarias._cmbbox.setDropdownTextColor(main._color_azul);
_cmbgpszonashorarias._cmbbox.setTextColor(main._color_azul);
_chkgpsconzonaverano.setTextColor(main._color_azul);
_cmbgpshorarioveranomesini._cmbbox.setDropdownTextColor(main._color_azul);
_cmbgpshorarioveranomesfin._cmbbox.setDropdownTextColor(main._color_azul);
_cmbgpshorarioveranomesini._cmbbox.setTextColor(main._color_azul);
_cmbgpshorarioveranomesfin._cmbbox.setTextColor(main._color_azul);
_chkpoweralbat_atenuacion.setTextColor(main._color_azul);
_nudpoweralbat_atenuacion.setTextColor(main._color_azul);
_chkpoweralbat_bt.setTextColor(main._color_azul);
_chkpoweralbat_gps.setTextColor(main._color_azul);
_nudpoweralarmatemperatura.setTextColor(main._color_azul);
_nudpoweraltemp_atenuacion.setTextColor(main._color_azul);
_chkpoweraltemp_atenuacion.setTextColor(main._color_azul);
_nudritmoalcancemillas.setTextColor(main._color_azul);
_nudritmoalcancecandelas.setTextColor(main._color_azul);
_nudritmohoraspico.setTextColor(main._color_azul);
_nudritmoslatitud.setTextColor(main._color_azul);
_cmblatitud._cmbbox.setDropdownTextColor(main._color_azul);
_cmblatitud._cmbbox.setTextColor(main._color_azul);
_nudritmoseleccionado.setTextColor(main._color_azul);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("133423425",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Checks the values before a write and stops at the first failure, which shows its own message.
 * The name is padded to its 15 characters before the later checks run.
 */
public boolean  _revisionpreviadedatos(boolean _omitirnombre) throws Exception{
try {
if (_txtinfonombre.getText().equals("") && _omitirnombre==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Establezca el nombre de la baliza.")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
return anywheresoftware.b4a.keywords.Common.False;
 };
if (_txtinfonombre.getText().length()<15) { 
_txtinfonombre.setText(BA.ObjectToCharSequence(modprincipal._padright(ba,_txtinfonombre.getText(),(int) (15)," ")));
 };
// Night must stay at least 5 lx below day.
if (anywheresoftware.b4a.keywords.Common.Not((double)(Double.parseDouble(_nudfotoumbralnoche.getText()))+5<=(double)(Double.parseDouble(_nudfotoumbraldia.getText())))) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Umbral noche no puede ser mayor que umbral día (con un margen de 5 lx.). Revise los datos")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
return anywheresoftware.b4a.keywords.Common.False;
 };
if (_chkfotohibernacion.getChecked() && (_dtpfotohibernacion_fechaini.getText().substring((int) (0),(int) (5))).equals(_dtpfotohibernacion_fechafin.getText().substring((int) (0),(int) (5)))) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Las fechas de hibernación no pueden ser iguales. (Fotocélula)")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
return anywheresoftware.b4a.keywords.Common.False;
 };
if (_chkgpsconzonaverano.getChecked() && (_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex()==0 || _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex()==0)) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("La zona está activada como zona con verano. Indique los meses de inicio y fin. (GPS)")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
return anywheresoftware.b4a.keywords.Common.False;
 };
if (_chkgpsconzonaverano.getChecked() && _cmbgpshorarioveranomesini._cmbbox.getSelectedIndex()==_cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex()) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("El mes de inicio de verano debe ser distinto que el mes de final de verano. (GPS)")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
return anywheresoftware.b4a.keywords.Common.False;
 };
if ((_nudritmohoraspico.getText()).equals(BA.NumberToString(0))) { 
int _result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(starter._loc._localize("Horas pico de sol es cero. (RITMOS) ¿Es correcto?")),BA.ObjectToCharSequence(starter._loc._localize("Confirmar")),"Yes","","No",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),ba);
if (_result==DialogResponse.NEGATIVE) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
 };
if (_verificar_ritmo((int)(Double.parseDouble(_nudritmoalcancecandelas.getText())),(int)(Double.parseDouble(_nudritmoseleccionado.getText())),anywheresoftware.b4a.keywords.Common.True)>0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("La configuración actual de ritmo no es válida.")+" "+starter._loc._localize("No es posible continuar con la grabación de parámetros.")),BA.ObjectToCharSequence(starter._loc._localize("Atención")),ba);
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("133488950",BA.ObjectToString(Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(ba).getObject()),BA.ObjectToCharSequence("Error"),ba);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public Common.ResumableSubWrapper  _saveas(File.InputStreamWrapper _source,String _mimetype,String _title) throws Exception{
ResumableSub_SaveAs rsub = new ResumableSub_SaveAs(this,_source,_mimetype,_title);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// Tints a compound button (CheckBox): enabledColor while enabled, disabledColor otherwise.
public String  _setbuttontintlist(ConcreteViewWrapper _chk,int _disabledcolor,int _enabledcolor) throws Exception{
int[][] _states = null;
int[] _color = null;
JavaObject _csl = null;
JavaObject _jo = null;
_states = new int[(int) (2)][];
{
int d0 = _states.length;
int d1 = (int) (1);
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[d1];
}
}
;
// The enabled state set comes first, since the first matching set wins.
_states[(int) (0)][(int) (0)] = android.R.attr.state_enabled;
_states[(int) (1)][(int) (0)] = -android.R.attr.state_enabled;
_color = new int[]{_enabledcolor,_disabledcolor};
_csl = new JavaObject();
_csl.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_color)});
_jo = new JavaObject();
_jo.InitializeStatic("androidx.core.widget.CompoundButtonCompat");
_jo.RunMethod("setButtonTintList",new Object[]{(Object)(_chk.getObject()),(Object)(_csl.getObject())});
return "";
}
public String  _startactivityforresult(IntentWrapper _i) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
// The result comes back through the "ion" event.
_ion = _jo.CreateEvent(ba,"anywheresoftware.b4a.IOnActivityResult","ion",anywheresoftware.b4a.keywords.Common.Null);
_jo.RunMethod("startActivityForResult",new Object[]{_ion,(Object)(_i.getObject())});
return "";
}
/**
 * Puts the slider on the level whose night/day preset equals the two thresholds (the presets are
 * night 80..10 with day = night + 20). No match greys the slider and keeps its value.
 */
public String  _umbrales_hacenpareja() throws Exception{
try {
if ((_nudfotoumbralnoche.getText()).equals(BA.NumberToString(80)) && (_nudfotoumbraldia.getText()).equals(BA.NumberToString(100))) { 
_sldniveles._setvalue((int) (0));
_sldniveles._color1 = main._color_azul;
_sldniveles._color2 = main._color_naranja;
 }else if((_nudfotoumbralnoche.getText()).equals(BA.NumberToString(70)) && (_nudfotoumbraldia.getText()).equals(BA.NumberToString(90))) { 
_sldniveles._setvalue((int) (1));
_sldniveles._color1 = main._color_azul;
_sldniveles._color2 = main._color_naranja;
 }else if((_nudfotoumbralnoche.getText()).equals(BA.NumberToString(60)) && (_nudfotoumbraldia.getText()).equals(BA.NumberToString(80))) { 
_sldniveles._setvalue((int) (2));
_sldniveles._color1 = main._color_azul;
_sldniveles._color2 = main._color_naranja;
 }else if((_nudfotoumbralnoche.getText()).equals(BA.NumberToString(50)) && (_nudfotoumbraldia.getText()).equals(BA.NumberToString(70))) { 
_sldniveles._setvalue((int) (3));
_sldniveles._color1 = main._color_azul;
_sldniveles._color2 = main._color_naranja;
 }else if((_nudfotoumbralnoche.getText()).equals(BA.NumberToString(40)) && (_nudfotoumbraldia.getText()).equals(BA.NumberToString(60))) { 
_sldniveles._setvalue((int) (4));
_sldniveles._color1 = main._color_azul;
_sldniveles._color2 = main._color_naranja;
 }else if((_nudfotoumbralnoche.getText()).equals(BA.NumberToString(30)) && (_nudfotoumbraldia.getText()).equals(BA.NumberToString(50))) { 
_sldniveles._setvalue((int) (5));
_sldniveles._color1 = main._color_azul;
_sldniveles._color2 = main._color_naranja;
 }else if((_nudfotoumbralnoche.getText()).equals(BA.NumberToString(25)) && (_nudfotoumbraldia.getText()).equals(BA.NumberToString(45))) { 
_sldniveles._setvalue((int) (6));
_sldniveles._color1 = main._color_azul;
_sldniveles._color2 = main._color_naranja;
 }else if((_nudfotoumbralnoche.getText()).equals(BA.NumberToString(20)) && (_nudfotoumbraldia.getText()).equals(BA.NumberToString(40))) { 
_sldniveles._setvalue((int) (7));
_sldniveles._color1 = main._color_azul;
_sldniveles._color2 = main._color_naranja;
 }else if((_nudfotoumbralnoche.getText()).equals(BA.NumberToString(15)) && (_nudfotoumbraldia.getText()).equals(BA.NumberToString(35))) { 
_sldniveles._setvalue((int) (8));
_sldniveles._color1 = main._color_azul;
_sldniveles._color2 = main._color_naranja;
 }else if((_nudfotoumbralnoche.getText()).equals(BA.NumberToString(10)) && (_nudfotoumbraldia.getText()).equals(BA.NumberToString(30))) { 
_sldniveles._setvalue((int) (9));
_sldniveles._color1 = main._color_azul;
_sldniveles._color2 = main._color_naranja;
 }else {
_sldniveles._color1 = Colors.Gray;
_sldniveles._color2 = Colors.LightGray;
 };
_sldniveles._update();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("133554490",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public void  _validarentradacontrol_click() throws Exception{
ResumableSub_ValidarEntradaControl_Click rsub = new ResumableSub_ValidarEntradaControl_Click(this);
rsub.resume(ba, null);
}

	public Common.ResumableSubWrapper _validarfwminimo_desde_mf07() throws Exception{
ResumableSub_ValidarFwMinimo_desde_MF07 rsub = new ResumableSub_ValidarFwMinimo_desde_MF07(this);
// Starting the sub here lets the caller wait on the returned wrapper.
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

// Return codes: 0 = ok, 1 = phase 1 failed, 2 = generated energy not above consumed,
// 102 / 103 = phase 2 / phase 3 failed, 104 = exception.
public int  _verificar_ritmo(int _iefectiva,int _rowid,boolean _automatic) throws Exception{
try {
// Cleared so the display and phase 3 never get values left over from an earlier call.
_mvarduty = 0.0;
_mvarpwm = 0.0;
if (_calculos_fase_1(_iefectiva,_rowid,_automatic)) {
// Shown as a whole number with no grouping separator.
_txtpowerpwm.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_mvarpwm,1,0,0,false)));
// With the MF07 model selected, success is returned after phase 1 alone, skipping phases 2 and 3
// and the energy check.
if (_cmbconfprotipomodelo._cmbbox.getSelectedIndex()==main._modelo_mf07_c) {
return 0;
}
// Cleared so the comparison below uses only energies set by this call's phases.
_mvarenergiagenerada = 0.0;
_mvarenergiaconsumida = 0.0;
// Both phases run before either result is checked, so phase 3 runs even when phase 2 fails, and a
// phase 2 failure is reported ahead of phase 3's.
boolean _fase2 = _calculos_fase_2();
boolean _fase3 = _calculos_fase_3(_mvarduty,_mvarpwm);
if (!_fase2) {
return 102;
}
if (!_fase3) {
return 103;
}
if (_mvarenergiagenerada>_mvarenergiaconsumida) {
return 0;
}
return 2;
}
return 1;
}
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("136241458",BA.ObjectToString(Common.LastException(ba)),0);
return 104;
}
}

// Accepts a "#WHO" frame, or a "#MF7"/"#MF8"/"#MF9" frame whose bytes 5..9 match the received list;
// the list must hold at least the length given in byte 4 and the CRC16 must be valid.
public boolean  _verificar_trama(byte[] _bs) throws Exception{
try {
// The header is read from the received list, not from the array. A list or array too short for
// these indexes throws, which is caught below and gives false.
if (Common.Asc(BA.ObjectToChar("#"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(0))
        && Common.Asc(BA.ObjectToChar("W"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(1))
        && Common.Asc(BA.ObjectToChar("H"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(2))
        && Common.Asc(BA.ObjectToChar("O"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(3))
        && _pageconexionbt._listabytexrx.getSize()>=BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(4))
        && modprincipal._verificarcrc16(ba,_bs)) {
return true;
}
if (Common.Asc(BA.ObjectToChar("#"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(0))
        && Common.Asc(BA.ObjectToChar("M"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(1))
        && Common.Asc(BA.ObjectToChar("F"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(2))
        && (Common.Asc(BA.ObjectToChar("7"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(3))
        || Common.Asc(BA.ObjectToChar("8"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(3))
        || Common.Asc(BA.ObjectToChar("9"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(3)))
        && _pageconexionbt._listabytexrx.getSize()>=BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(4))) {
// Masking turns the signed byte into 0..255, so -1 becomes 255 and bytes above 127 still match the
// list values.
if (Bit.And(_bs[5],255)==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(5))) {
if (Bit.And(_bs[6],255)==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(6))) {
if (Bit.And(_bs[7],255)==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(7))) {
if (Bit.And(_bs[8],255)==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(8))) {
if (Bit.And(_bs[9],255)==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(9))
        && modprincipal._verificarcrc16(ba,_bs)) {
return true;
}
}
}
}
}
}
return false;
}
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("134144281",BA.ObjectToString(Common.LastException(ba)),0);
return false;
}
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only B4XPAGE_CREATED is dispatched. Every other name gets SubNotFound.
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}

public void _cc_result(boolean _success,String _s,String _s1) throws Exception{}

public void _complete(int _result) throws Exception{}

public void _ion_event(String _method,Object[] _args) throws Exception{}

public void _msgbox_result(int _result) throws Exception{}

public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4xinfopage_mf05 parent) {
this.parent = parent;
}
b4xinfopage_mf05 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
break;

case 1:
//if the action bar home button was clicked
this.state = 4;
if (main._actionbarhomeclicked) {
this.state = 3;
}
break;

case 3:
//toggle the drawer and keep the page open
this.state = 4;
parent._drawer._setleftopen(Common.Not(parent._drawer._getleftopen()));
Common.ReturnFromResumableSub(this,false);
return;

case 4:
//if the drawer is open
this.state = 7;
if (parent._drawer._getleftopen()) {
this.state = 6;
}
break;

case 6:
//close the drawer and keep the page open
this.state = 7;
parent._drawer._setleftopen(false);
Common.ReturnFromResumableSub(this,false);
return;

case 7:
//allow the page to close
this.state = -1;
Common.ReturnFromResumableSub(this,true);
return;

            }
        }
    }
}

/**
 * Page for the rhythm table. A long click on a cell opens an editor for the name or for one light
 * or dark phase, then recomputes the derived columns of that row.
 */

    /**
     * Resumable state machine for the long-click handler. Each call to resume runs states until
     * one returns, either when a dialog must be awaited or when the sub is finished (state -1).
     */
    public static class ResumableSub_B4XTRitmos_CellLongClicked extends BA.ResumableSub {
        int limit104;
        int step104;
        Map _row = null;
        int _ritmo = 0;
        String _item = "";
        int _result = 0;
        String _res = "";
        float _auxf = 0.0F;
        float _auxrevision = 0.0F;
        int _auxrevisionint = 0;
        String _pos = "";
        Map _filaritmos = null;
        float _sumaoscuridad = 0.0F;
        float _sumaluz = 0.0F;
        float _sumatotal = 0.0F;
        float _tdestmin = 0.0F;
        String _intstr = "";
        int _duty = 0;
        int _i = 0;
        b4xinfopage_mf05 parent;
        String _columnid;
        long _rowid;

        public ResumableSub_B4XTRitmos_CellLongClicked(b4xinfopage_mf05 parent, String columnId, long rowId) {
            this.parent = parent;
            this._columnid = columnId;
            this._rowid = rowId;
        }

        /**
         * result is only read after a WaitFor, and its first element is the dialog response.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (this.state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 100;
                            this.catchState = 99;
                            this.state = 3;
                            break;
                        case 3:
                            this.state = 4;
                            this.catchState = 99;
                            this._row = new Map();
                            this._row = this.parent._b4xtritmos._getrow(this._rowid);
                            this._ritmo = (int) BA.ObjectToNumber(this._row.Get(this.parent._col_numero));
                            break;
                        case 4:
                            this.state = 7;
                            // Rows whose rhythm number is 7 or more are not edited here. The long
                            // click falls through to the ordinary cell click and the sub ends
                            // without refreshing the table.
                            if (this._ritmo >= 7) {
                                this.state = 6;
                            }
                            break;
                        case 6:
                            this.state = 7;
                            // A B4X For loop over i = 1 to 12 with step 1. State 103 tests the
                            // bound, 90 to 93 form the body, 104 increments i, and the loop exits
                            // to 95.
                            this.parent._b4xtritmos_cellclicked(this._columnid, this._rowid);
                            return;
                        case 7:
                            this.state = 10;
                            // The blank column and the number, period, duty and tdest columns are
                            // never edited by hand. Period, duty and tdest are derived and
                            // rewritten in state 95.
                            if (!this._columnid.equals("  ") && !this._columnid.equals(this.parent._col_numero) && !this._columnid.equals(this.parent._col_periodo) && !this._columnid.equals(this.parent._col_duty) && !this._columnid.equals(this.parent._col_tdest)) {
                                break;
                            }
                            this.state = 9;
                            break;
                        // The table is refreshed after either dialog closes, even when the user
                        // cancels.
                        case 9:
                            this.state = 10;
                            // Any exception from state 3 onward lands here. It is logged and the
                            // sub ends without a refresh.
                            this.parent._b4xtritmos_cellclicked(this._columnid, this._rowid);
                            return;
                        case 10:
                            this.state = 11;
                            this._item = BA.ObjectToString(this._row.Get(this._columnid));
                            this.parent._input._initialize(ba);
                            this.parent._input._textfield1.setTextColor(main._color_azul);
                            this.parent._input._textfield1.setColor(main._color_azul);
                            this.parent._input._lbltitle.setText(BA.ObjectToCharSequence(""));
                            this.parent._input._lbltitle.setTextColor(main._color_azul);
                            // The dialog opens prefilled with the current cell value.
                            this.parent._input._text = this._item;
                            this.parent._input._mbase.setColor(Colors.ARGB(255, 242, 242, 242));
                            break;
                        case 11:
                            this.state = 97;
                            if (this._columnid.equals(this.parent._col_nombre)) {
                                this.state = 13;
                                break;
                            }
                            this.state = 25;
                            break;
                        case 13:
                            this.state = 14;
                            this.parent._dialog._title = this._columnid + " " + starter._loc._localize("(15 car. m\u00e1x.)");
                            // The name must be 1 to 15 ASCII letters or digits.
                            this.parent._input._regexpattern = "^([A-Za-z0-9]){1,15}$";
                            // The dialog result arrives on the next call of resume through state
                            // 101, which stores result[0] and goes on at state 14.
                            Common.WaitFor("complete", ba, this, this.parent._dialog._showtemplate(this.parent._input, "OK", "", "CANCEL"));
                            this.state = 101;
                            return;
                        case 14:
                            this.state = 23;
                            if (this._result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                                this.state = 16;
                            }
                            break;
                        case 16:
                            this.state = 17;
                            this.parent._mvarritmospersonaleseditados = true;
                            this._res = this.parent._input._text;
                            break;
                        case 17:
                            this.state = 22;
                            if (this._res.length() > 15) {
                                this.state = 19;
                            }
                            break;
                        case 19:
                            this.state = 22;
                            this._res = this._res.substring(0, 14);
                            break;
                        case 22:
                            this.state = 23;
                            // The name is written to column C2 of the backing table for the
                            // clicked row.
                            this.parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET C2 = ? WHERE RowId = ?", Common.ArrayToList(new Object[]{this._res, Long.valueOf(this._rowid)}));
                            break;
                        case 23:
                            this.state = 97;
                            break;
                        case 25:
                            this.state = 26;
                            this.parent._dialog._title = this._columnid + " " + starter._loc._localize("(m\u00faltiplos de 0.05)");
                            this.parent._input._configurefornumbers(true, false);
                            // The pattern admits up to two digits, an optional separator and up to
                            // two decimals, for example 12.35.
                            this.parent._input._regexpattern = "\\d?\\d.?\\d?\\d?";
                            // The dialog result comes back through state 102, which stores it and
                            // goes on at state 26.
                            Common.WaitFor("complete", ba, this, this.parent._dialog._showtemplate(this.parent._input, "OK", "", "CANCEL"));
                            this.state = 102;
                            return;
                        case 26:
                            this.state = 96;
                            if (this._result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                                this.state = 28;
                            }
                            break;
                        case 28:
                            this.state = 29;
                            modlecturaparametros._mvarritmospersonaleseditados = true;
                            // parseDouble throws on empty or non-numeric text. The catch sends the
                            // sub to state 99, where it only logs, so nothing is written and the
                            // table is not refreshed.
                            this._auxf = (float) Double.parseDouble(this.parent._input._text);
                            this._auxrevision = this._auxf;
                            // Snaps the entry down to a multiple of 0.05: 1.23 / 0.05 = 24.6,
                            // Round2 keeps 24.6, the int cast gives 24, so 24 * 0.05 = 1.2 is
                            // stored. Round2 to two decimals absorbs floating error, so 1.25 /
                            // 0.05 comes out as exactly 25 and 1.25 is kept unchanged.
                            this._auxrevisionint = (int) Common.Round2((double) this._auxrevision / 0.05, 2);
                            break;
                        case 29:
                            this.state = 32;
                            // values that are not a multiple of 0.05 get truncated to one
                            if (Common.Round2((double) this._auxrevision / 0.05, 2) != this._auxrevisionint) {
                                this.state = 31;
                            }
                            break;
                        case 31:
                            this.state = 32;
                            this._auxf = (float) ((double) this._auxrevisionint * 0.05);
                            break;
                        case 32:
                            this.state = 37;
                            // Values are capped at 20, and this cap applies after the snap to
                            // 0.05.
                            if (this._auxf > 20.0F) {
                                this.state = 34;
                            }
                            break;
                        case 34:
                            this.state = 37;
                            this._auxf = 20.0F;
                            break;
                        case 37:
                            this.state = 38;
                            this._pos = "";
                            break;
                        case 38:
                            this.state = 87;
                            // Each phase column maps to a backing SQL column: nFL goes to c(4+2n)
                            // and nFO to c(5+2n), so 1FL is c6, 3FO is c11 and 12FO is c29. Any
                            // other column id leaves _pos empty.
                            switch (BA.switchObjectToInt(this._columnid, "1FL", "1FO", "2FL", "2FO", "3FL", "3FO", "4FL", "4FO", "5FL", "5FO", "6FL", "6FO", "7FL", "7FO", "8FL", "8FO", "9FL", "9FO", "10FL", "10FO", "11FL", "11FO", "12FL", "12FO")) {
                                case 0:
                                    this.state = 40;
                                    break;
                                case 1:
                                    this.state = 42;
                                    break;
                                case 2:
                                    this.state = 44;
                                    break;
                                case 3:
                                    this.state = 46;
                                    break;
                                case 4:
                                    this.state = 48;
                                    break;
                                case 5:
                                    this.state = 50;
                                    break;
                                case 6:
                                    this.state = 52;
                                    break;
                                case 7:
                                    this.state = 54;
                                    break;
                                case 8:
                                    this.state = 56;
                                    break;
                                case 9:
                                    this.state = 58;
                                    break;
                                case 10:
                                    this.state = 60;
                                    break;
                                case 11:
                                    this.state = 62;
                                    break;
                                case 12:
                                    this.state = 64;
                                    break;
                                case 13:
                                    this.state = 66;
                                    break;
                                case 14:
                                    this.state = 68;
                                    break;
                                case 15:
                                    this.state = 70;
                                    break;
                                case 16:
                                    this.state = 72;
                                    break;
                                case 17:
                                    this.state = 74;
                                    break;
                                case 18:
                                    this.state = 76;
                                    break;
                                case 19:
                                    this.state = 78;
                                    break;
                                case 20:
                                    this.state = 80;
                                    break;
                                case 21:
                                    this.state = 82;
                                    break;
                                case 22:
                                    this.state = 84;
                                    break;
                                case 23:
                                    this.state = 86;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 40:
                            this.state = 87;
                            this._pos = "c6";
                            break;
                        case 42:
                            this.state = 87;
                            this._pos = "c7";
                            break;
                        case 44:
                            this.state = 87;
                            this._pos = "c8";
                            break;
                        case 46:
                            this.state = 87;
                            this._pos = "c9";
                            break;
                        case 48:
                            this.state = 87;
                            this._pos = "c10";
                            break;
                        case 50:
                            this.state = 87;
                            this._pos = "c11";
                            break;
                        case 52:
                            this.state = 87;
                            this._pos = "c12";
                            break;
                        case 54:
                            this.state = 87;
                            this._pos = "c13";
                            break;
                        case 56:
                            this.state = 87;
                            this._pos = "c14";
                            break;
                        case 58:
                            this.state = 87;
                            this._pos = "c15";
                            break;
                        case 60:
                            this.state = 87;
                            this._pos = "c16";
                            break;
                        case 62:
                            this.state = 87;
                            this._pos = "c17";
                            break;
                        case 64:
                            this.state = 87;
                            this._pos = "c18";
                            break;
                        case 66:
                            this.state = 87;
                            this._pos = "c19";
                            break;
                        case 68:
                            this.state = 87;
                            this._pos = "c20";
                            break;
                        case 70:
                            this.state = 87;
                            this._pos = "c21";
                            break;
                        case 72:
                            this.state = 87;
                            this._pos = "c22";
                            break;
                        case 74:
                            this.state = 87;
                            this._pos = "c23";
                            break;
                        case 76:
                            this.state = 87;
                            this._pos = "c24";
                            break;
                        case 78:
                            this.state = 87;
                            this._pos = "c25";
                            break;
                        case 80:
                            this.state = 87;
                            this._pos = "c26";
                            break;
                        case 82:
                            this.state = 87;
                            this._pos = "c27";
                            break;
                        case 84:
                            this.state = 87;
                            this._pos = "c28";
                            break;
                        case 86:
                            this.state = 87;
                            this._pos = "c29";
                            break;
                        case 87: {
                            this.state = 88;
                            SQL sql = this.parent._b4xtritmos._sql1;
                            // The stored value is rounded to two decimals to drop float noise from
                            // the snap, so 1.2f is stored as 1.2.
                            sql.ExecNonQuery2("UPDATE data SET " + this._pos + " = ? WHERE RowId = ?", Common.ArrayToList(new Object[]{Double.valueOf(Common.Round2((double) this._auxf, 2)), Long.valueOf(this._rowid)}));
                            this._filaritmos = new Map();
                            // The sums below come from a row read after the UPDATE above, so that
                            // write has to stay ahead of this read for the new value to count. The
                            // row is looked up with the rhythm number as the row id.
                            this._filaritmos = this.parent._b4xtritmos._getrow(this._ritmo);
                            this._sumaoscuridad = (float) (BA.ObjectToNumber(this._filaritmos.Get("1FO")) + BA.ObjectToNumber(this._filaritmos.Get("2FO")) + BA.ObjectToNumber(this._filaritmos.Get("3FO")) + BA.ObjectToNumber(this._filaritmos.Get("4FO")) + BA.ObjectToNumber(this._filaritmos.Get("5FO")) + BA.ObjectToNumber(this._filaritmos.Get("6FO")) + BA.ObjectToNumber(this._filaritmos.Get("7FO")) + BA.ObjectToNumber(this._filaritmos.Get("8FO")) + BA.ObjectToNumber(this._filaritmos.Get("9FO")) + BA.ObjectToNumber(this._filaritmos.Get("10FO")) + BA.ObjectToNumber(this._filaritmos.Get("11FO")) + BA.ObjectToNumber(this._filaritmos.Get("12FO")));
                            this._sumaluz = (float) (BA.ObjectToNumber(this._filaritmos.Get("1FL")) + BA.ObjectToNumber(this._filaritmos.Get("2FL")) + BA.ObjectToNumber(this._filaritmos.Get("3FL")) + BA.ObjectToNumber(this._filaritmos.Get("4FL")) + BA.ObjectToNumber(this._filaritmos.Get("5FL")) + BA.ObjectToNumber(this._filaritmos.Get("6FL")) + BA.ObjectToNumber(this._filaritmos.Get("7FL")) + BA.ObjectToNumber(this._filaritmos.Get("8FL")) + BA.ObjectToNumber(this._filaritmos.Get("9FL")) + BA.ObjectToNumber(this._filaritmos.Get("10FL")) + BA.ObjectToNumber(this._filaritmos.Get("11FL")) + BA.ObjectToNumber(this._filaritmos.Get("12FL")));
                            this._sumatotal = this._sumaoscuridad + this._sumaluz;
                            // Start value for the search for the shortest light phase. If no light
                            // phase is above 0, 1000 stays and is written to C5.
                            this._tdestmin = 1000.0F;
                            this._intstr = "";
                            // duty cycle: percentage of light time over the whole period
                            double d = (double) (this._sumaluz * 100.0F);
                            double d2 = (double) this._sumatotal;
                            this._duty = (int) Common.Round(d / d2);
                            break;
                        }
                        case 88:
                            this.state = 95;
                            this.step104 = 1;
                            this.limit104 = 12;
                            this._i = 1;
                            this.state = 103;
                            break;
                        case 90:
                            this.state = 91;
                            this._intstr = BA.NumberToString(this._i);
                            break;
                        case 91:
                            this.state = 94;
                            // Only light phases above 0 count, so an unused phase of 0 never
                            // becomes the minimum. For example, light phases of 0.5, 0 and 2 give
                            // 0.5.
                            if (BA.ObjectToNumber(this._filaritmos.Get(this._intstr + "FL")) <= this._tdestmin && BA.ObjectToNumber(this._filaritmos.Get(this._intstr + "FL")) > 0.0) {
                                this.state = 93;
                            }
                            break;
                        case 93:
                            this.state = 94;
                            this._tdestmin = (float) BA.ObjectToNumber(this._filaritmos.Get(this._intstr + "FL"));
                            break;
                        case 94:
                            this.state = 104;
                            break;
                        case 95:
                            this.state = 96;
                            // C3, C4 and C5 get the period total, the duty percentage and the
                            // shortest light phase, all computed from the row read in state 87.
                            this.parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET C3 = ? WHERE RowId = ?", Common.ArrayToList(new Object[]{Double.valueOf(Common.Round2((double) this._sumatotal, 2)), Long.valueOf(this._rowid)}));
                            this.parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET C4 = ? WHERE RowId = ?", Common.ArrayToList(new Object[]{Double.valueOf(Common.Round2((double) this._duty, 2)), Long.valueOf(this._rowid)}));
                            this.parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET C5 = ? WHERE RowId = ?", Common.ArrayToList(new Object[]{Double.valueOf(Common.Round2((double) this._tdestmin, 2)), Long.valueOf(this._rowid)}));
                            this.parent._mvarritmospersonaleseditados = true;
                            break;
                        case 96:
                            this.state = 97;
                            break;
                        case 97:
                            this.state = 100;
                            this.parent._b4xtritmos._refresh();
                            break;
                        case 99:
                            this.state = 100;
                            this.catchState = 0;
                            Common.LogImpl("135651726", BA.ObjectToString(Common.LastException(ba)), 0);
                            break;
                        case 100:
                            this.state = -1;
                            this.catchState = 0;
                            break;
                        case 101:
                            this.state = 14;
                            this._result = (Integer) result[0];
                            break;
                        case 102:
                            this.state = 26;
                            this._result = (Integer) result[0];
                            break;
                        case 103:
                            this.state = 95;
                            if (this.step104 > 0 && this._i <= this.limit104 || this.step104 < 0 && this._i >= this.limit104) {
                                this.state = 90;
                            }
                            break;
                        case 104:
                            this.state = 103;
                            this._i += this.step104;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    // B4X Try/Catch: a catchState other than 0 turns the exception into a jump to
                    // the catch state. A catchState of 0 means no handler is active, so the
                    // exception propagates.
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

/*
 * Resumable subroutines that handle the telecommand buttons, the drawer state change
 * and the sending of telecommands over Bluetooth.
 */

	public static class ResumableSub_Drawer_StateChanged extends BA.ResumableSub {
		public ResumableSub_Drawer_StateChanged(b4xinfopage_mf05 parent,boolean _open) {
			this.parent = parent;
			this._open = _open;
		}
		b4xinfopage_mf05 parent;
		boolean _open;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state){
				case -1:
				return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
if (_open) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
// logged in light gray
Common.LogImpl("131981570","Abierto panel",-3355444);
// Closing the panel skips straight to the end. Opening waits 300 ms before the connection flag is
// read.
Common.Sleep(ba,this,300);
this.state = 9;
return;
case 9:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (parent._pageconexionbt._ble_conectado==parent.__c.True) { 
this.state = 6;
}
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_ENVIAR_TELEMANDO extends BA.ResumableSub {
public ResumableSub_ENVIAR_TELEMANDO(b4xinfopage_mf05 parent,byte _subcomando,boolean _actualizarestado,byte[] _datosin) {
this.parent = parent;
this._subcomando = _subcomando;
this._actualizarestado = _actualizarestado;
this._datosin = _datosin;
}
b4xinfopage_mf05 parent;
byte _subcomando;
boolean _actualizarestado;
byte[] _datosin;
byte[] _tramaout = null;
Common.ResumableSubWrapper _rs = null;
boolean _res = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 24;
// From here to the final state, any exception jumps to the handler state, which re-enables the
// buttons and logs the exception.
this.catchState = 23;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 23;
// Buttons are disabled before the frame is built so no second telecommand can start while this one
// waits. The normal end and the exception handler both re-enable them.
parent._habilitarbotones(parent.__c.False);
_rs = new Common.ResumableSubWrapper();
_tramaout = parent._modlecturaparametros._montartrama_escrituradispositivo_general(ba,parent._main._comando_telemando,_subcomando,_datosin,(int) (0));
_rs = parent._enviartrama_esperarrespuesta(_tramaout);
// waits for the device answer
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 25;
return;
case 25:
this.state = 4;
// A true completion value takes the success branch; anything else takes the error branch.
_res = (Boolean) result[0];
if (true) break;

case 4:
this.state = 21;
if (_res==parent.__c.True) { 
this.state = 6;
}else {
this.state = 16;
}
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 14;
if (parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx)) { 
this.state = 9;
}
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
if (_actualizarestado==parent.__c.True) { 
this.state = 12;
}
if (true) break;

case 12:
this.state = 13;
// Status is re-read only when the caller asked for it and the answer frame was processed.
parent._leer_test();
if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 21;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Telemando procesado con éxito.")),BA.ObjectToCharSequence("OK"),ba);
if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 20;
// no error message after a reset
if (_subcomando!=parent._main._subcomando_telemando_reset) { 
this.state = 19;
}
if (true) break;

case 19:
this.state = 20;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("El telemando no se ha procesado correctamente.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error")),ba);
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 24;
parent._habilitarbotones(parent.__c.True);
if (true) break;

case 23:
this.state = 24;
// The handler clears catchState so an exception thrown inside it propagates instead of re-entering
// the handler.
this.catchState = 0;
parent._habilitarbotones(parent.__c.True);
parent.__c.LogImpl("136503584",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 24:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } 
        catch (Exception e) {
            // With no handler active the exception propagates to the caller. Otherwise the handler
            // state runs on the next pass, and LastException returns this exception.
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
public static class ResumableSub_btnTelemandos_Click extends BA.ResumableSub {
public ResumableSub_btnTelemandos_Click(b4xinfopage_mf05 parent) {
this.parent = parent;
}
b4xinfopage_mf05 parent;
ButtonWrapper _btntelemando = null;
byte[] _vbleporcentaje = null;
String _texto = "";
int _result = 0;
byte[] _vbleon = null;
byte[] _vbleoff = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 36;
this.catchState = 35;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 35;
_btntelemando = new ButtonWrapper();
// A sender that is not a Button fails this cast and lands in the exception handler, which only
// logs.
_btntelemando.setObject((Button)(parent.__c.Sender(ba)));
if (true) break;

case 4:
// dispatch on the tag of the pressed button
this.state = 33;
// A tag that matches none of these eight names yields -1 and falls through to the end, so nothing
// is sent.
switch (BA.switchObjectToInt(_btntelemando.getTag(),"FORZAR_APAGADO","FORZAR_ENCENDIDO","AUTOPOSICION","TEST_LUMINOSO","FOTOCELULA","RESET","ACTIVAR_EMERGENCIA","DESACTIVAR_EMERGENCIA")) {
case 0: {
this.state = 6;
break; }
case 1: {
this.state = 8;
break; }
case 2: {
this.state = 10;
break; }
case 3: {
this.state = 12;
break; }
case 4: {
this.state = 22;
break; }
case 5: {
this.state = 24;
break; }
case 6: {
this.state = 30;
break; }
case 7: {
this.state = 32;
break; }
}
if (true) break;

case 6:
this.state = 33;
parent._enviar_telemando(parent._main._subcomando_telemando_forzar_dia,parent.__c.True,(byte[])(parent.__c.Null));
if (true) break;

case 8:
this.state = 33;
parent._enviar_telemando(parent._main._subcomando_telemando_forzar_noche,parent.__c.True,(byte[])(parent.__c.Null));
if (true) break;

case 10:
this.state = 33;
parent._enviar_telemando(parent._main._subcomando_telemando_auto_posicion,parent.__c.False,(byte[])(parent.__c.Null));
if (true) break;

case 12:
this.state = 13;
_vbleporcentaje = new byte[(int) (1)];
// forced to 100%
_vbleporcentaje[(int) (0)] = (byte) (100);
// The send is not awaited, so the label below toggles at once, whatever the device answers.
parent._enviar_telemando(parent._main._subcomando_telemando_test_luminoso,parent.__c.False,_vbleporcentaje);
if (true) break;

case 13:
// toggles the ON/OFF suffix of the button text
this.state = 20;
// For example, "Test ON" becomes "Test OFF" and "Test OFF" becomes "Test ON". A label with neither
// suffix gets " OFF" appended.
if (parent._btntestluminoso.getText().contains("ON")) { 
this.state = 15;
}else if(parent._btntestluminoso.getText().contains("OFF")) { 
this.state = 17;
}else {
this.state = 19;
}
if (true) break;

case 15:
this.state = 20;
_texto = parent._btntestluminoso.getText().replace(" ON"," OFF");
parent._btntestluminoso.setText(BA.ObjectToCharSequence(_texto));
if (true) break;

case 17:
this.state = 20;
_texto = parent._btntestluminoso.getText().replace(" OFF"," ON");
parent._btntestluminoso.setText(BA.ObjectToCharSequence(_texto));
if (true) break;

case 19:
this.state = 20;
_texto = parent._btntestluminoso.getText()+" OFF";
parent._btntestluminoso.setText(BA.ObjectToCharSequence(_texto));
if (true) break;

case 20:
this.state = 33;
if (true) break;

case 22:
this.state = 33;
parent._enviar_telemando(parent._main._subcomando_telemando_fotocelula,parent.__c.True,(byte[])(parent.__c.Null));
if (true) break;

case 24:
this.state = 25;
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("Realizar un reset implica la pérdida de conexión ¿Desea realizar la operación?")),BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(parent.__c.Null)),ba,parent.__c.False);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 37;
return;
case 37:
this.state = 25;
// msgbox_result delivers the DialogResponse value as an Integer.
_result = (Integer) result[0];
if (true) break;

case 25:
this.state = 28;
// Only Yes sends the reset. No or a dismissed dialog sends nothing.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 27;
}
if (true) break;

case 27:
this.state = 28;
parent._enviar_telemando(parent._main._subcomando_telemando_reset,parent.__c.False,(byte[])(parent.__c.Null));
// enviar_telemando is not awaited, so the link is closed as soon as the send yields at its first
// wait, before any answer can arrive.
parent._cerrar_enlace_bt();
if (true) break;

case 28:
this.state = 33;
if (true) break;

case 30:
this.state = 33;
_vbleon = new byte[(int) (1)];
// Both emergency buttons use the same subcommand. The single payload byte is 1 to activate and 0
// to deactivate.
_vbleon[(int) (0)] = (byte) (1);
parent._enviar_telemando(parent._main._subcomando_telemando_emergencia,parent.__c.True,_vbleon);
if (true) break;

case 32:
this.state = 33;
_vbleoff = new byte[(int) (1)];
_vbleoff[(int) (0)] = (byte) (0);
parent._enviar_telemando(parent._main._subcomando_telemando_emergencia,parent.__c.True,_vbleoff);
if (true) break;

case 33:
this.state = 36;
if (true) break;

case 35:
this.state = 36;
this.catchState = 0;
parent.__c.LogImpl("136372535",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 36:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } 
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}

/**
 * Resumable sub that sends a frame over BLE and polls the receive list every 200 ms until the
 * reply verifies, the timeout passes or an exception occurs. The caller gets a Boolean through the
 * Complete event.
 */
    
	public static class ResumableSub_EnviarTrama_EsperarRespuesta extends BA.ResumableSub {
		public ResumableSub_EnviarTrama_EsperarRespuesta(com.dordaren.Smartcom360.b4xinfopage_mf05 parent,byte[] _trama) {
			this.parent = parent;
			this._trama = _trama;
		}
		com.dordaren.Smartcom360.b4xinfopage_mf05 parent;
		byte[] _trama;
		anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rswho = null;
		long _exittime = 0L;
		boolean _salir = false;
		boolean _estramawho = false;
		boolean _res = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
	
    while (true) {
		try {
		switch (state) {
			case -1:
				{parent.__c.ReturnFromResumableSub(this,null);return;}

			case 0:
				this.state = 1;
				this.state = 40;
				this.catchState = 39;
				this.state = 3;
				if (true) break;

case 3:
				this.state = 4;
				this.catchState = 39;
 //BA.debugLine="Dim rswho As ResumableSub";
_rswho = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
 //BA.debugLine="Dim ExitTime As Long";
_exittime = 0L;
 //BA.debugLine="Dim salir As Boolean";
_salir = false;
 if (true) break;

case 4:
//if
				this.state = 9;
				// A null frame returns False before the receive list is cleared or anything is
				// sent.
				if (_trama== null) { 
this.state = 6;
}if (true) break;

case 6:
				this.state = 9;
 //BA.debugLine="Return False";
if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;}
 if (true) break;

case 9:
				// The receive list is cleared before sending, so bytes left from an earlier
				// exchange cannot pass the '#' check. The default timeout is four times
				// Max_Retardo_Comunicaciones; for example, 500 gives 2000 ms.
				this.state = 10;
 //BA.debugLine="pageConexionBT.ListaByteXRX.Clear";
parent._pageconexionbt._listabytexrx.Clear();
 //BA.debugLine="salir = False";
_salir = parent.__c.False;
 //BA.debugLine="pageConexionBT.BLE_EscrituraParametros(Trama)";
parent._pageconexionbt._ble_escrituraparametros(_trama);
 //BA.debugLine="ExitTime=DateTime.Now+(Max_Retardo_Comunicaciones*4)";
_exittime = parent.__c.DateTime.getNow()+(parent._main._max_retardo_comunicaciones*4);
 //BA.debugLine="EsTramaWho = False";
_estramawho = parent.__c.False;
if (true) break;

// The frame needs at least 4 bytes here. A shorter one throws, which jumps to state 39 and returns
// False.
case 10:
//if
this.state = 13;
 //BA.debugLine="If Asc(\"@\") = Trama(0) And Asc(\"W\") = Trama(1) And Asc(\"H\") = Trama(2) And Asc(\"O\") = Trama(3) Then";
if (parent.__c.Asc(BA.ObjectToChar("@"))==_trama[(int) (0)] && parent.__c.Asc(BA.ObjectToChar("W"))==_trama[(int) (1)] && parent.__c.Asc(BA.ObjectToChar("H"))==_trama[(int) (2)] && parent.__c.Asc(BA.ObjectToChar("O"))==_trama[(int) (3)]) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
 // @WHO frame: fixed 3500 ms timeout
_exittime = parent.__c.DateTime.getNow()+3500L;
_estramawho = parent.__c.True;
 if (true) break;

case 13:
//do while
this.state = 37;
 //BA.debugLine="Do While salir = False";
if (_salir==parent.__c.False) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
//if
this.state = 23;
// Verification is tried only once a '#' is present anywhere in the list and there are at least 6
// bytes.
if (parent._pageconexionbt._listabytexrx.IndexOf((int) (parent.__c.Asc(BA.ObjectToChar("#")))) >= 0 && parent._pageconexionbt._listabytexrx.getSize()>5) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
 //BA.debugLine="If Verificar_Trama(Trama) Then";
if (true) break;

case 19:
//if
this.state = 22;
if (parent._verificar_trama(_trama)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
 //BA.debugLine="Log(\"Trama verificada con éxito\")";
parent.__c.LogImpl("134078748","Trama verificada con éxito",0);
_salir = parent.__c.True;
 //BA.debugLine="Return True";
if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;}
 if (true) break;

case 22:
this.state = 23;
 if (true) break;

case 23:
//if
this.state = 36;
if (parent.__c.DateTime.getNow()>_exittime) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
 //BA.debugLine="If EsTramaWho Then";
if (true) break;

case 26:
//if
this.state = 35;
// On timeout, a @WHO frame waits for validarFwMinimo_desde_MF07 instead of failing at once.
if (_estramawho) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
 //BA.debugLine="Wait For(validarFwMinimo_desde_MF07)Complete(res As Boolean)";
_rswho = parent._validarfwminimo_desde_mf07();
// Suspends the sub; it resumes at state 41 with the result in result[0].
parent.__c.WaitFor("complete", ba, this, _rswho);
this.state = 41;
return;
case 41:
this.state = 29;
_res = (Boolean) result[0];
;
 //BA.debugLine="If res Then";
if (true) break;

case 29:
//if
this.state = 34;
if (_res) { 
this.state = 31;
}else {
this.state = 33;
}if (true) break;

case 31:
this.state = 34;
 //BA.debugLine="Log(\"Dispositivo antiguo. Fw válido\")";
parent.__c.LogImpl("134078761","Dispositivo antiguo. Fw válido",0);
 //BA.debugLine="Return True";
if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;}
 if (true) break;

case 33:
this.state = 34;
 //BA.debugLine="Log(\"Dispositivo antiguo. Fw no válido\")";
parent.__c.LogImpl("134078764","Dispositivo antiguo. Fw no válido",0);
 //BA.debugLine="salir = True";
_salir = parent.__c.True;
 //BA.debugLine="Return True";
if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;}
 if (true) break;

case 34:
this.state = 35;
 if (true) break;

case 35:
this.state = 36;
 //BA.debugLine="salir = True";
_salir = parent.__c.True;
 //BA.debugLine="Log(\"Salimos por Timeout. ExitTime: \"&ExitTime&\" < \"&DateTime.Now)";
parent.__c.LogImpl("134078771","Salimos por Timeout. ExitTime: "+BA.NumberToString(_exittime)+" < "+BA.NumberToString(parent.__c.DateTime.getNow()),0);
 //BA.debugLine="Return False";
if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;}
 if (true) break;

case 36:
this.state = 13;
 //BA.debugLine="Sleep(200)";
parent.__c.Sleep(ba,this,(int) (200));
this.state = 42;
return;
case 42:
this.state = 13;
;
 if (true) break;

case 37:
this.state = 40;
;
 //BA.debugLine="Return False";
if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;}
 if (true) break;

case 39:
this.state = 40;
// Reset so an exception thrown while logging propagates instead of looping back here.
this.catchState = 0;
 //BA.debugLine="Log(LastException)";
parent.__c.LogImpl("134078779",BA.ObjectToString(parent.__c.LastException(ba)),0);
 //BA.debugLine="Return False";
if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;}
 if (true) break;

case 40:
this.state = -1;
this.catchState = 0;
;
 //BA.debugLine="End Sub";
if (true) break;

            }
		} catch (Exception e0) {
			// With catchState 0 the exception escapes to the caller. Otherwise it goes to state
			// 39, which logs it and returns False.
			if (catchState == 0)
				throw e0;
			else {
				state = catchState;
				ba.setLastException(e0);
			}
		}
        }
    }
}

/**
 * Holds the page state that the write sequence reads and updates: the configuration-loaded gate,
 * the rhythm-edit flags, and the waiting panel and label.
 */
    /**
     * Writes the basic configuration frames to the device one by one, waiting for each reply. It
     * then optionally writes the personal rhythms and offers to save them on the phone.
     */
    public static class ResumableSub_ESCRIBIR_BALIZA extends BA.ResumableSub {

        public ResumableSub_ESCRIBIR_BALIZA(com.dordaren.Smartcom360.b4xinfopage_mf05 parent) {
            this.parent = parent;

        }
        b4xinfopage_mf05 parent;
        int limit18;
        int limit49;
        int step18;
        int step49;
        List _tramastx = null;
        byte _errorat = (byte)0;
        anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
        boolean _resprocesado = false;
        int _i = 0;
        boolean _res = false;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                    // State machine: each Wait For suspends here and resumes in the state set before returning
                    while (true) {
                        switch (state) {
                            case -1:
                                return;

                            case 0:
                                this.state = 1;
                                this.state = 71;
                                // From here on, any exception in any state routes to state 70.
                                // That state re-enables the buttons and hides the waiting panel,
                                // so the page is not left locked.
                                this.catchState = 70;
                                this.state = 3;
                                continue;
                            case 3:
                                this.state = 4;
                                this.catchState = 70;

                                continue;
                            case 4:
                                this.state = 7;
                                // Writing is refused until a configuration has been read. Nothing
                                // has been disabled yet, so returning leaves the page as it was.
                                if (parent._mvarconfiguracionleida==parent.__c.False) {
                                    this.state = 6;
                                }else {
                                    this.state = 7;
                                }

                                break;
                            case 6:
                                this.state = 7;
                                parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("No se puede escribir un dispositivo sin haber cargado previamente su configuración")),BA.ObjectToCharSequence(parent._starter._loc._localize("Atención")),ba);
                                return;

                            case 7:
                                this.state = 8;
                                _tramastx = new List();
                                _tramastx.Initialize();
                                if (true) break;

                            case 8:
                                this.state = 11;
                                // The pre-write data check runs before any UI change. If it fails,
                                // the sub returns with the buttons still enabled.
                                if (parent._revisionpreviadedatos(parent.__c.False)==parent.__c.False) {
                                    this.state = 10;
                                }
                                if (true) break;

                            case 10:
                                this.state = 11;
                                return;

                            case 11:
                                this.state = 12;
                                // Buttons are disabled before the first frame is sent. Every exit
                                // after this point (27, 51, 68, 70) re-enables them.
                                parent._habilitarbotones(parent.__c.False);
                                parent._pnlwaiting.setVisible(parent.__c.True);
                                parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
                                _tramastx = parent._montargrupotramas_escrituradispositivo_mf05(parent._main._subcomando_escritura_configuracion_basica);
                                // -1 means no frame has failed. A failure sets it to the 0-based
                                // index of the failing frame, and states 25 and 49 test it with >=
                                // 0.
                                _errorat = (byte)(-1);
                                _rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
                                _resprocesado = parent.__c.True;
                                if (true) break;

                            case 12:
                                this.state = 25;
                                step18 = 1;
                                limit18 = (int) (_tramastx.getSize()-1);
                                _i = 0 ;
                                this.state = 72;
                                if (true) break;

                            case 14:
                                this.state = 15;
                                // The progress label is 1-based. Index 0 of a 4-frame list shows
                                // "1/4".
                                parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Escribiendo")+" "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
                                _rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
                                parent.__c.WaitFor("complete", ba, this, _rs);
                                this.state = 74;
                                return;
                            case 74:
                                this.state = 15;
                                // result[0] is the Boolean passed by the complete event of the
                                // ResumableSubWrapper returned for this frame.
                                _res = (Boolean) result[0];
                                if (true) break;

                            case 15:
                                this.state = 24;
                                // _res is false when _enviartrama_esperarrespuesta completed
                                // without a usable reply. The received bytes are only processed
                                // when it is true.
                                if (_res==parent.__c.True) {
                                    this.state = 17;
                                }else {
                                    this.state = 23;
                                }

                                break;
                            case 17:
                                this.state = 18;
                                // The reply is read from the connection page's receive buffer
                                // after the complete event, so the buffer must hold this frame's
                                // reply at that moment.
                                _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                                if (true) break;

                            case 18:
                                this.state = 21;
                                if (_resprocesado==parent.__c.False) {
                                    this.state = 20;
                                }if (true) break;

                            case 20:
                                this.state = 21;
                                // A frame counts as failed when the reply arrived but
                                // _procesar_trama_respuesta rejected it. State 23 handles the case
                                // where no reply arrived.
                                _errorat = (byte)(_i);
                                // leave the loop
                                this.state = 25;
                                if (true) break;

                            case 21:
                                this.state = 24;
                                if (true) break;

                            case 23:
                                this.state = 24;
                                _errorat = (byte)(_i);
                                // leave the loop
                                this.state = 25;
                                if (true) break;

                            case 24:
                                this.state = 73;
                                if (true) break;

                            case 25:
                                this.state = 28;
                                if (_errorat>=0) {
                                    this.state = 27;
                                }if (true) break;

                            case 27:
                                this.state = 28;
                                // The number shown is the 0-based frame index, while the progress
                                // label is 1-based. A failure while showing "Escribiendo 3/5"
                                // reports (2).
                                parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de escritura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Información incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de escritura")),ba);
                                parent._habilitarbotones(parent.__c.True);
                                parent._pnlwaiting.setVisible(parent.__c.False);
                                // Returning here skips state 68, so _restaurar_color_controles is
                                // not called and the rhythm phase is never offered after a
                                // basic-configuration failure.
                                return;

                            case 28:
                                this.state = 29;
                                parent._pnlwaiting.setVisible(parent.__c.False);
                                if (true) break;

                            case 29:
                                this.state = 68;
                                // The second phase only runs when personal rhythms were edited.
                                // Otherwise the success message is shown at 67.
                                if (parent._mvarritmospersonaleseditados==parent.__c.True) {
                                    this.state = 31;
                                }else {
                                    this.state = 67;
                                }

                                break;
                            case 31:
                                this.state = 32;
                                parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("¿Desea escribir los ritmos personales en el dispositivo?")),BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,parent.__c.False);
                                parent.__c.WaitFor("msgbox_result", ba, this, null);
                                this.state = 75;
                                return;
                            case 75:
                                this.state = 32;
                                _result = (Integer) result[0];
                                if (true) break;

                            case 32:
                                this.state = 65;
                                // Only a Yes answer writes the rhythms. A No answer goes through
                                // 65 to 68 with no success message shown.
                                if (_result==parent.__c.DialogResponse.POSITIVE) {
                                    this.state = 34;
                                }if (true) break;

                            case 34:
                                this.state = 35;
                                parent._pnlwaiting.setVisible(parent.__c.True);
                                parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
                                // The rhythm frames reuse _tramastx, _errorat and _i from the
                                // first loop, so _errorat must be reset to -1 here.
                                _tramastx = parent._montargrupotramas_escrituradispositivo_mf05(parent._main._subcomando_escritura_ritmos_personales);
                                _errorat = (byte)(-1);
                                _rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
                                if (true) break;

                            case 35:
                                this.state = 48;
                                step49 = 1;
                                limit49 = (int) (_tramastx.getSize()-1);
                                _i = 0 ;
                                this.state = 76;
                                if (true) break;

                            case 37:
                                this.state = 38;
                                parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Escribiendo")+" "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
                                _rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
                                parent.__c.WaitFor("complete", ba, this, _rs);
                                this.state = 78;
                                return;
                            case 78:
                                this.state = 38;
                                _res = (Boolean) result[0];
                                if (true) break;

                            case 38:
                                this.state = 47;
                                if (_res==parent.__c.True) {
                                    this.state = 40;
                                }else {
                                    this.state = 46;
                                }

                                break;
                            case 40:
                                this.state = 41;
                                _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                                if (true) break;

                            case 41:
                                this.state = 44;
                                if (_resprocesado==parent.__c.False) {
                                    this.state = 43;
                                }if (true) break;

                            case 43:
                                this.state = 44;
                                _errorat = (byte)(_i);
                                // leave the loop
                                this.state = 48;
                                if (true) break;

                            case 44:
                                this.state = 47;
                                if (true) break;

                            case 46:
                                this.state = 47;
                                _errorat = (byte)(_i);
                                // leave the loop
                                this.state = 48;
                                if (true) break;

                            case 47:
                                this.state = 77;
                                if (true) break;

                            case 48:
                                this.state = 49;
                                // The waiting panel is hidden before the result is checked, so the
                                // message boxes that follow are not covered.
                                parent._pnlwaiting.setVisible(parent.__c.False);
                                if (true) break;

                            case 49:
                                this.state = 60;
                                if (_errorat>=0) {
                                    this.state = 51;
                                }else
                                {this.state = 53;
                                }
                                if (true) break;

                            case 51:
                                this.state = 60;
                                parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de escritura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Información incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de escritura")),ba);
                                parent._habilitarbotones(parent.__c.True);
                                parent._pnlwaiting.setVisible(parent.__c.False);
                                return;

                            case 53:
                                this.state = 54;
                                // The edited flag is cleared only after every rhythm frame was
                                // accepted. After a failure it stays set, so the next write offers
                                // the rhythms again.
                                parent._mvarritmospersonaleseditados = parent.__c.False;
                                if (true) break;

                            case 54:
                                this.state = 59;
                                // A non-empty _mvarritmoseditadosmal is shown as the rhythms that
                                // were not written. An empty string means the full success message
                                // is shown instead.
                                if (parent._mvarritmoseditadosmal.equals("")==parent.__c.False) {
                                    this.state = 56;
                                }else {
                                    this.state = 58;
                                }

                                break;
                            case 56:
                                this.state = 59;
                                parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("Ritmo incorrecto. No se grabará en la baliza.")+" ("+parent._mvarritmoseditadosmal+")"),BA.ObjectToCharSequence(parent._starter._loc._localize("Error")),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,parent.__c.False);
                                parent.__c.WaitFor("msgbox_result", ba, this, null);
                                this.state = 79;
                                return;
                            case 79:
                                this.state = 59;
                                _result = (Integer) result[0];
                                if (true) break;

                            case 58:
                                this.state = 59;
                                parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("Dispositivo programado corréctamente")),BA.ObjectToCharSequence(parent._starter._loc._localize("Programación")),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,parent.__c.False);
                                parent.__c.WaitFor("msgbox_result", ba, this, null);
                                this.state = 80;
                                return;
                            case 80:
                                this.state = 59;
                                _result = (Integer) result[0];
                                if (true) break;

                            case 59:
                                this.state = 60;
                                if (true) break;

                            case 60:
                                this.state = 61;
                                // This state is reached only after the rhythm write succeeded,
                                // because the error path at 51 returns first.
                                parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("¿Sustituir los ritmos personales almacenados en el movil?")),BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,parent.__c.False);
                                parent.__c.WaitFor("msgbox_result", ba, this, null);
                                this.state = 81;
                                return;
                            case 81:
                                this.state = 61;
                                _result = (Integer) result[0];
                                if (true) break;

                            case 61:
                                this.state = 64;
                                if (_result==parent.__c.DialogResponse.POSITIVE) {
                                    this.state = 63;
                                }if (true) break;

                            case 63:
                                this.state = 64;
                                // The phone's stored personal rhythms are replaced only when the
                                // user answers Yes.
                                parent._guardar_ritmospersonales();
                                if (true) break;

                            case 64:
                                this.state = 65;
                                if (true) break;

                            case 65:
                                this.state = 68;
                                if (true) break;

                            case 67:
                                this.state = 68;
                                parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Dispositivo programado corréctamente")),BA.ObjectToCharSequence(parent._starter._loc._localize("Programación")),ba);
                                if (true) break;

                            case 68:
                                this.state = 71;
                                parent._restaurar_color_controles();
                                parent._pnlwaiting.setVisible(parent.__c.False);
                                parent._habilitarbotones(parent.__c.True);
                                if (true) break;

                            case 70:
                                this.state = 71;
                                // Clearing catchState makes an exception thrown inside this
                                // handler propagate instead of looping back here.
                                this.catchState = 0;
                                // Two log lines are written: the stored exception text, then a
                                // fixed red line.
                                parent.__c.LogImpl("135127424",BA.ObjectToString(parent.__c.LastException(ba)),0);
                                parent.__c.LogImpl("135127425","Se ha producido un error en la escritura de configuración",parent.__c.Colors.Red);
                                parent._habilitarbotones(parent.__c.True);
                                parent._pnlwaiting.setVisible(parent.__c.False);
                                parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error en la escritura de configuración")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de escritura")),ba);
                                if (true) break;
                            case 71:
                                // Terminal state. State -1 returns on the next pass of the loop.
                                this.state = -1;
                                this.catchState = 0;
                                if (true) break;

                            case 72:
                                this.state = 25;
                                // With step 1 and limit size-1, an empty frame list fails this
                                // test at once and jumps to 25 with _errorat still -1, so nothing
                                // is sent and the write counts as a success.
                                if ((step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18)) this.state = 14;
                                if (true) break;

                            case 73:
                                this.state = 72;
                                // The counter is incremented and then re-tested in state 72.
                                _i = ((int)(0 + _i + step18)) ;
                                if (true) break;
                            case 76:
                                this.state = 48;
                                if ((step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49)) this.state = 37;
                                if (true) break;

                            case 77:
                                this.state = 76;
                                _i = ((int)(0 + _i + step49)) ;
                                if (true) break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    // catchState 0 means no handler is active, either before state 0 runs or after
                    // 70 or 71 clears it. The exception then propagates to the caller.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    // Any exception thrown while catchState is nonzero resumes at the handler
                    // state (70). The exception is stored so that LastException can log it there.
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
public static class ResumableSub_Guardar_Parametros_Actuales extends BA.ResumableSub {

public ResumableSub_Guardar_Parametros_Actuales(com.dordaren.Smartcom360.b4xinfopage_mf05 parent) {
this.parent = parent;
}
com.dordaren.Smartcom360.b4xinfopage_mf05 parent;
String _configstr = "";
String _fechain = "";
String _fechaout = "";
long _sometime = 0L;
String _nomfile = "";
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {

switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
_configstr = "";
parent._restaurar_color_controles();
// One "key}#{value" line per setting, with the keys that _actualizar_valores_configuracion reads
// back. Combos are stored by selected index and checkboxes as "True" or "False".
_configstr = _configstr+"txtInfoNombre"+parent._separador_configuracion+parent._txtinfonombre.getText()+"\n";
_configstr = _configstr+"cmbFotoModoFuncionamiento"+parent._separador_configuracion+BA.NumberToString(parent._cmbfotomodofuncionamiento._cmbbox.getSelectedIndex())+"\n";
_configstr = _configstr+"nudFotoAtenuacionNocturna"+parent._separador_configuracion+parent._nudfotoatenuacionnocturna.getText()+"\n";
_configstr = _configstr+"nudFotoUmbralNoche"+parent._separador_configuracion+parent._nudfotoumbralnoche.getText()+"\n";
_configstr = _configstr+"nudFotoUmbralDia"+parent._separador_configuracion+parent._nudfotoumbraldia.getText()+"\n";
_configstr = _configstr+"nudFotoRetardoFotocelula"+parent._separador_configuracion+parent._nudfotoretardofotocelula.getText()+"\n";
_configstr = _configstr+"chkFotoRelojAstronomico"+parent._separador_configuracion+BA.ObjectToString(parent._modprincipal._iiff(ba,parent._chkfotorelojastronomico.getChecked(),(Object)("True"),(Object)("False")))+"\n";
_configstr = _configstr+"chkFotoHibernacion"+parent._separador_configuracion+BA.ObjectToString(parent._modprincipal._iiff(ba,parent._chkfotohibernacion.getChecked(),(Object)("True"),(Object)("False")))+"\n";
// Hibernation dates are shown as "dd MMM" and stored as "ddMM"
DateTime.setDateFormat("dd MMM");
_fechain = "";
_fechaout = "";
_fechain = parent._dtpfotohibernacion_fechaini.getText();
_sometime = (long) (0);
_sometime = DateTime.DateParse(_fechain);
DateTime.setDateFormat("ddMM");
_fechaout = DateTime.Date(_sometime);
_configstr = _configstr+"dtpFotoHibernacion_FechaIni"+parent._separador_configuracion+_fechaout+"\n";
DateTime.setDateFormat("dd MMM");
_fechain = "";
_fechaout = "";
_fechain = parent._dtpfotohibernacion_fechafin.getText();
_sometime = (long) (0);
_sometime = DateTime.DateParse(_fechain);
DateTime.setDateFormat("ddMM");
_fechaout = DateTime.Date(_sometime);
_configstr = _configstr+"dtpFotoHibernacion_FechaFin"+parent._separador_configuracion+_fechaout+"\n";
_configstr = _configstr+"nudFotoOffsetSeguridad"+parent._separador_configuracion+parent._nudfotooffsetseguridad.getText()+"\n";
_configstr = _configstr+"chkComBluetoothActivo"+parent._separador_configuracion+BA.ObjectToString(parent._modprincipal._iiff(ba,parent._chkcombluetoothactivo.getChecked(),(Object)("True"),(Object)("False")))+"\n";
_configstr = _configstr+"txtComBluetoothPass"+parent._separador_configuracion+parent._txtcombluetoothpass.getText()+"\n";
_configstr = _configstr+"txtComIrdaPass"+parent._separador_configuracion+parent._txtcomirdapass.getText()+"\n";
_configstr = _configstr+"cmbComPotenciaBluetooth"+parent._separador_configuracion+BA.NumberToString(parent._cmbcompotenciabluetooth._cmbbox.getSelectedIndex())+"\n";
_configstr = _configstr+"chkGpsActivarSincro"+parent._separador_configuracion+BA.ObjectToString(parent._modprincipal._iiff(ba,parent._chkgpsactivarsincro.getChecked(),(Object)("True"),(Object)("False")))+"\n";
_configstr = _configstr+"cmbGpsZonasHorarias"+parent._separador_configuracion+BA.NumberToString(parent._cmbgpszonashorarias._cmbbox.getSelectedIndex())+"\n";
_configstr = _configstr+"nudGpsHorarioVeranoMesFin"+parent._separador_configuracion+BA.NumberToString(parent._cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex())+"\n";
_configstr = _configstr+"nudGpsHorarioVeranoMesIni"+parent._separador_configuracion+BA.NumberToString(parent._cmbgpshorarioveranomesini._cmbbox.getSelectedIndex())+"\n";
_configstr = _configstr+"nudGpsOffsetSincronismo"+parent._separador_configuracion+parent._nudgpsoffsetsincronismo.getText()+"\n";
_configstr = _configstr+"nudRitmoAlcanceCandelas"+parent._separador_configuracion+parent._nudritmoalcancecandelas.getText()+"\n";
_configstr = _configstr+"nudRitmoAlcanceMillas"+parent._separador_configuracion+parent._nudritmoalcancemillas.getText()+"\n";
_configstr = _configstr+"nudRitmoHorasPico"+parent._separador_configuracion+parent._nudritmohoraspico.getText()+"\n";
_configstr = _configstr+"nudRitmoSeleccionado"+parent._separador_configuracion+parent._nudritmoseleccionado.getText()+"\n";
_configstr = _configstr+"nudRitmosLatitud"+parent._separador_configuracion+parent._nudritmoslatitud.getText()+"\n";
_configstr = _configstr+"nudPowerAlarmaTemperatura"+parent._separador_configuracion+parent._nudpoweralarmatemperatura.getText()+"\n";
_configstr = _configstr+"nudPowerAlTemp_Atenuacion"+parent._separador_configuracion+parent._nudpoweraltemp_atenuacion.getText()+"\n";
_configstr = _configstr+"chkPowerAlBat_BT"+parent._separador_configuracion+BA.ObjectToString(parent._modprincipal._iiff(ba,parent._chkpoweralbat_bt.getChecked(),(Object)("True"),(Object)("False")))+"\n";
_configstr = _configstr+"chkPowerAlBat_GPS"+parent._separador_configuracion+BA.ObjectToString(parent._modprincipal._iiff(ba,parent._chkpoweralbat_gps.getChecked(),(Object)("True"),(Object)("False")))+"\n";
_configstr = _configstr+"nudPowerAlBat_Atenuacion"+parent._separador_configuracion+parent._nudpoweralbat_atenuacion.getText()+"\n";
_configstr = _configstr+"cmbConfProTipoModelo"+parent._separador_configuracion+BA.NumberToString(parent._cmbconfprotipomodelo._cmbbox.getSelectedIndex())+"\n";
// Last line: the pro values as label;value pairs. It has no separator, so loading skips it.
_configstr = _configstr+parent._lblconfpropanelessolares.getText()+";"+parent._cmbconfpropanelessolares._cmbbox.getSelectedItem()+";"+parent._label4.getText()+";"+parent._cmbconfprohwled._cmbbox.getSelectedItem()+";"+parent._lblconfprocolor.getText()+";"+parent._cmbconfprocolor._cmbbox.getSelectedItem()+";"+parent._lblconfprodivergencia.getText()+";"+parent._cmbconfprodivergencia._cmbbox.getSelectedItem()+";"+parent._label2.getText()+";"+parent._lbliomaxima.getText()+";"+"IoMin%"+";"+parent._lbliominporcentaje.getText()+";"+parent._lblprominutoswakeupgps.getText()+";"+parent._nudprominutoswakeupgps.getText()+";"+parent._lblprominutossleepgps.getText()+";"+parent._nudprominutossleepgps.getText()+";"+parent._lblprominsatelitessincrogps.getText()+";"+parent._nudprominsatelitessincrogps.getText()+";"+parent._lblprocalidadmingps.getText()+";"+parent._nudprocalidadmingps.getText()+";"+parent._lblprotimeoutefemerides.getText()+";"+parent._nudprotimeoutefemerides.getText()+";"+parent._lblproirdawakeupmando.getText()+";"+parent._nudproirdawakeupmando.getText()+";"+parent._lblprotiempoautosleep.getText()+";"+parent._nudprotiempoautosleep.getText()+";"+parent._lblproalarmabateriaon.getText()+";"+parent._nudproalarmabateriaon.getText()+";"+parent._lblproalarmabateriaoff.getText()+";"+parent._nudproalarmabateriaoff.getText()+";"+parent._lblpronumrefsms.getText()+";"+parent._txtpronumrefmsm.getText()+";"+parent._lblprovbost.getText()+";"+parent._txtprovbost.getText()+";"+parent._lblprovflotacion.getText()+";"+parent._txtprovflotacion.getText()+";"+parent._lblprovrecarga.getText()+";"+parent._txtprovrecarga.getText()+";"+parent._lblprotabsorcionbat.getText()+";"+parent._txtprotabsorcionbat.getText()+";"+parent._lblprofactores.getText()+";"+parent._txtprofactora.getText()+";"+parent._txtprofactorb.getText()+";"+parent._txtprofactorc.getText()+";"+parent._label5.getText()+";"+parent._lblpropotenciasolar.getText()+";"+parent._label1.getText()+";"+parent._lblproorientacion.getText()+";"+parent._label6.getText()+";"+parent._lblprovmpp.getText()+";"+parent._label8.getText()+";"+parent._lblprotensionbaliza.getText()+";"+parent._label10.getText()+";"+parent._lblpropotencialed.getText()+";"+parent._label3.getText()+";"+parent._nudprofenvejecimiento.getText()+";"+parent._label7.getText()+";"+parent._nudconfprofpwm.getText()+";"+parent._lblprohwled.getText()+";"+parent._txtprohwled.getText()+";"+"OffsetLuxes"+";"+parent._txtprooffsetluxes.getText()+";"+"vFirmware"+";"+parent._lblinfofw.getText()+";"+"VersionAPP"+";"+parent._lblversionapp.getText()+";"+"PWMInternoAtenuado"+";"+parent._nudpwmusadointernamente.getText()+"\n";
_nomfile = "";
DateTime.setDateFormat("dd_MM_yy");
DateTime.setTimeFormat("HHmm");
_nomfile = "SMC_"+DateTime.Date(DateTime.getNow())+"_"+DateTime.Time(DateTime.getNow())+".msm";
// back to the format the hibernation dates are shown and parsed in (the write builder parses them)
DateTime.setDateFormat("dd MMM");
File.WriteString(File.getDirInternal(),_nomfile,_configstr);
// the user chooses where the file written to the internal folder goes
parent.__c.WaitFor("complete", ba, this, parent._saveas(File.OpenInput(File.getDirInternal(),_nomfile),"application/octet-stream",_nomfile));
this.state = 13;
return;
case 13:
this.state = 4;
_success = (Boolean) result[0];
parent.__c.LogImpl("133685548","File saved successfully? "+BA.ObjectToString(_success),0);
if (true) break;

case 4:
//if
this.state = 9;
if (_success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Fichero almacenado corréctamente")),BA.ObjectToCharSequence(parent._starter._loc._localize("Guardar")),ba);
if (true) break;

case 8:
this.state = 9;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Error al guardar el fichero")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error")),ba);
if (true) break;

case 9:
this.state = 12;
DateTime.setTimeFormat("HH:mm:ss");
if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
parent.__c.LogImpl("133685556",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Error al guardar parámetros")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error")),ba);
if (true) break;

case 12:
//C
this.state = -1;
this.catchState = 0;
;
if (true) break;
}
}
catch (Exception e0) {
if (this.catchState == 0)
    throw e0;
this.state = this.catchState;
ba.setLastException(e0);
}
}
}
}
public static class ResumableSub_InicializarTabladeRitmos extends BA.ResumableSub {
public ResumableSub_InicializarTabladeRitmos(b4xinfopage_mf05 parent,String _ritmospersonales) {
this.parent = parent;
this._ritmospersonales = _ritmospersonales;
}
b4xinfopage_mf05 parent;
String _ritmospersonales;
b4xtable._b4xtablecolumn _columna = null;
int _i = 0;
csvparser _parser = null;
List _data = null;
List _listaritmos = null;
int _result = 0;
B4XViewWrapper _pnl = null;
ImageViewWrapper _iv = null;
int limit27;
int step27;
int limit49;
int step49;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
//try
this.state = 32;
this.catchState = 31;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 31;
_columna = new b4xtable._b4xtablecolumn();
_i = 0;
parent._b4xtritmos._clear();
parent._b4xtritmos._arrowsenabledcolor = parent._main._color_azul;
parent._b4xtritmos._highlightsearchresults = parent.__c.True;
parent._b4xtritmos._rowheight = parent.__c.DipToCurrent((int) (30));
parent._b4xtritmos._selectioncolor = parent._main._color_naranja;
parent._b4xtritmos._lblnumber.setTextColor(parent._main._color_azul);
parent._b4xtritmos._lblsort.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Buscar")));
parent._b4xtritmos._lblsort.setTextColor(parent._main._color_azul);
parent._b4xtritmos._searchfield._hinttext = parent._starter._loc._localize("Filtro");
parent._b4xtritmos._searchfield._hintcolor = parent._main._color_azul;
parent._coledit = parent._b4xtritmos._addcolumn("  ",parent._b4xtritmos._column_type_text);
parent._coledit.Width = parent.__c.DipToCurrent((int) (30));
parent._coledit.Sortable = parent.__c.False;
_columna = parent._b4xtritmos._addcolumn(parent._col_numero,parent._b4xtritmos._column_type_text);
_columna.Width = parent.__c.DipToCurrent((int) (30));
_columna = parent._b4xtritmos._addcolumn(parent._col_nombre,parent._b4xtritmos._column_type_text);
_columna.Width = parent.__c.DipToCurrent((int) (130));
_columna = parent._b4xtritmos._addcolumn(parent._col_periodo,parent._b4xtritmos._column_type_numbers);
_columna.Width = parent.__c.DipToCurrent((int) (45));
_columna = parent._b4xtritmos._addcolumn(parent._col_duty,parent._b4xtritmos._column_type_numbers);
_columna.Width = parent.__c.DipToCurrent((int) (80));
_columna = parent._b4xtritmos._addcolumn(parent._col_tdest,parent._b4xtritmos._column_type_numbers);
_columna.Width = parent.__c.DipToCurrent((int) (80));
if (true) break;

case 4:
//for
this.state = 7;
step27 = 1;
limit27 = (int) (12);
_i = (int) (1) ;
this.state = 33;
if (true) break;

case 6:
this.state = 34;
_columna = parent._b4xtritmos._addcolumn(BA.NumberToString(_i)+"FL",parent._b4xtritmos._column_type_numbers);
_columna.Width = parent.__c.DipToCurrent((int) (45));
_columna = parent._b4xtritmos._addcolumn(BA.NumberToString(_i)+"FO",parent._b4xtritmos._column_type_numbers);
_columna.Width = parent.__c.DipToCurrent((int) (45));
 if (true) break;

case 7:
this.state = 8;
_parser = new csvparser();
_parser._initialize(ba);
_data = new List();
if (true) break;

case 8:
//if
this.state = 19;
if ((_ritmospersonales).equals("")) { 
this.state = 10;
}else {
this.state = 18;
}if (true) break;

case 10:
this.state = 11;

case 11:
//if
this.state = 16;
if (parent.__c.File.Exists(parent.__c.File.getDirInternal(),"datap.rtm")) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
_data = _parser._parse(parent.__c.File.ReadString(parent.__c.File.getDirInternal(),"datap.rtm"),"\t",parent.__c.True);
 if (true) break;

case 15:
this.state = 16;
_data = _parser._parse(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"datap.rtm"),"\t",parent.__c.True);
 if (true) break;

case 16:
this.state = 19;
 if (true) break;

case 18:
this.state = 19;
_data = _parser._parse(_ritmospersonales,"\t",parent.__c.True);
 if (true) break;

case 19:
this.state = 20;
_listaritmos = new List();
_listaritmos = _parser._parse(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"datav1.rtm"),"\t",parent.__c.True);
_data.AddAll(_listaritmos);
_data = parent._addemptycolumntodata(_data);
parent.__c.WaitFor("complete", ba, this, (Object)(parent._b4xtritmos._setdata(_data)));
this.state = 35;
return;
case 35:
this.state = 20;
_result = (Integer) result[0];
if (true) break;

case 20:
//for
this.state = 29;
step49 = 1;
limit49 = (int) (parent._coledit.CellsLayouts.getSize()-1);
_i = (int) (1) ;
this.state = 36;
if (true) break;

case 22:
this.state = 23;
_pnl = new B4XViewWrapper();
_pnl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (parent._coledit.CellsLayouts.Get(_i)));
_iv = new ImageViewWrapper();
_iv.Initialize(ba,"");
if (true) break;

case 23:
//if
// only the rows 1 to 6 of the edit column get the edit icon
this.state = 28;
if (_i>0 && _i<7) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
_iv.setBitmap((Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"imgEdit.png").getObject()));
 if (true) break;

case 27:
this.state = 28;
_iv.setBitmap((Bitmap)(parent.__c.Null));
 if (true) break;

case 28:
this.state = 37;
_pnl.AddView((View)(_iv.getObject()),parent.__c.DipToCurrent((int) (1)),parent.__c.DipToCurrent((int) (1)),(int) (parent._coledit.Width-parent.__c.DipToCurrent((int) (2))),(int) (parent._b4xtritmos._rowheight-parent.__c.DipToCurrent((int) (2))));
 if (true) break;

case 29:
this.state = 32;
parent._xselections._initialize(ba,parent._b4xtritmos);
parent._xselections._setmode(parent._xselections._mode_single_line_permanent);
parent._b4xtritmos_dataupdated();
 if (true) break;

case 31:
this.state = 32;
this.catchState = 0;
parent.__c.LogImpl("135389545",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 32:
this.state = -1;
this.catchState = 0;
if (true) break;

case 33:
this.state = 7;
if ((step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27)) this.state = 6;
if (true) break;

case 34:
this.state = 33;
_i = ((int)(0 + _i + step27)) ;
if (true) break;

case 36:
this.state = 29;
if ((step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49)) this.state = 22;
if (true) break;

case 37:
this.state = 36;
_i = ((int)(0 + _i + step49)) ;
if (true) break;
}
    } catch (Exception e) {
        if (this.catchState == 0)
            throw e;
        this.state = this.catchState;
        ba.setLastException(e);
    }
}
   }
}
public static class ResumableSub_lblbar_auxtitulo_Click extends BA.ResumableSub {
public ResumableSub_lblbar_auxtitulo_Click(b4xinfopage_mf05 parent) {
this.parent = parent;
}
b4xinfopage_mf05 parent;
int _resi = 0;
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
//try
this.state = 29;
this.catchState = 28;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 28;
parent._contentradaenmodopro = (int) (parent._contentradaenmodopro+1);
if (true) break;

case 4:
//if
// taps 10 to 15 ask for the password, any later tap leaves pro mode
this.state = 26;
if (parent._contentradaenmodopro>=10 && parent._contentradaenmodopro<=15) { 
this.state = 6;
}else if(parent._contentradaenmodopro>=16) { 
this.state = 25;
}if (true) break;

case 6:
this.state = 7;
_resi = (int) (0);
parent._dialog._title = parent._starter._loc._localize("Pass")+" (0-9999)";
parent._input._text = "";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1-9][0-9][0-9]|[1-9][0-9][0-9][0-9])\\b";
parent.__c.WaitFor("complete", ba, this, (Object)(parent._dialog._showtemplate(parent._input,"OK","","CANCEL")));
this.state = 30;
return;
case 30:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
//if
this.state = 23;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_resi = (int) (Double.parseDouble(parent._input._text));
 if (true) break;

case 10:
//if
this.state = 15;
if (_resi>9999) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
_resi = (int) (9999);
 if (true) break;

case 15:
this.state = 16;

case 16:
//if
this.state = 19;
if (_resi==6667) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
parent._main._mvarmodopromsm = parent.__c.True;
parent._main._mvarmododios = parent.__c.True;
parent._lblconfigpro.setVisible(parent.__c.True);
parent._txtritmosversiontabla.setVisible(parent.__c.True);
parent._contentradaenmodopro = (int) (16);
parent._lblinfofw.setText(BA.ObjectToCharSequence(parent._main._mvarversionfw+" / "+parent._main._mvarversionfw_who));
parent._lblversionapp.setText(BA.ObjectToCharSequence(parent._main._mvarversion));
 if (true) break;

case 19:
//if
this.state = 22;
if (_resi==3666 || _resi==Double.parseDouble(parent._main._mvarpassapppro) || _resi==Double.parseDouble(parent._main._mvarpassappprogeneral)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
parent._main._mvarmodopromsm = parent.__c.True;
parent._lblconfigpro.setVisible(parent.__c.True);
parent._txtritmosversiontabla.setVisible(parent.__c.True);
parent._contentradaenmodopro = (int) (16);
parent._lblinfofw.setText(BA.ObjectToCharSequence(parent._main._mvarversionfw+" / "+parent._main._mvarversionfw_who));
parent._lblversionapp.setText(BA.ObjectToCharSequence(parent._main._mvarversion));
 if (true) break;

case 22:
this.state = 23;
 if (true) break;

case 23:
this.state = 26;
 if (true) break;

case 25:
this.state = 26;
parent._desactivarmodopro();
 if (true) break;

case 26:
this.state = 29;
 if (true) break;

case 28:
this.state = 29;
this.catchState = 0;
parent.__c.LogImpl("136962346",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 29:
this.state = -1;
this.catchState = 0;
if (true) break;
}
    } catch (Exception e) {
        if (this.catchState == 0)
            throw e;
        this.state = this.catchState;
        ba.setLastException(e);
    }
}
   }
}

/**
 * Page that reads a beacon's identity, configuration and custom rhythms over Bluetooth and shows
 * them.
 */
/**
 * LEER_BALIZA as a resumable state machine. Each case is one step, state -1 ends it, and WaitFor
 * returns re-enter through resume.
 */
public static class ResumableSub_LEER_BALIZA extends BA.ResumableSub {
public ResumableSub_LEER_BALIZA(b4xinfopage_mf05 parent) {
this.parent = parent;
}
b4xinfopage_mf05 parent;
int limit38;
int limit78;
int step38;
int step78;
Common.ResumableSubWrapper _rs = null;
List _tramastx = null;
byte[] _tramaout = null;
byte _errorat = (byte)0;
boolean _resprocesado = false;
int _i = 0;
boolean _res = false;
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
if (true) break;

case 1:
//try
this.state = 48;
// From here on, an exception in any step lands in state 47, which re-enables the UI and logs the
// error.
this.catchState = 47;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 47;
_rs = new Common.ResumableSubWrapper();
_tramastx = new List();
_tramastx.Initialize();
_tramaout = new byte[(int) (0)];
// Switches to the info page before the controls are reset and disabled for the read.
parent._mvarpageactual = parent._page_info;
parent._cambiar_pagina_actual(parent._mvarpageactual);
parent._inicializar_controles();
parent._restaurar_color_controles();
parent._habilitarbotones(parent.__c.False);
parent._pnlwaiting.setVisible(parent.__c.True);
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
// Cleared at the start and set again only after both reads succeed, so an aborted read leaves it
// false.
parent._main._mvarinformebalizaleida = parent.__c.False;
_tramaout = parent._modprincipal._montartramawho(ba);
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_estado,(int) (0),(int) (67));
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,(int) (0),(int) (96));
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,(int) (96),(int) (50));
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,(int) (145),(int) (12));
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,(int) (255),(int) (1));
_tramastx.Add((Object)(_tramaout));
if (true) break;

case 4:
//if
// the bluetooth power block is read at an address that depends on the device model
this.state = 11;
// Any other device type adds no bluetooth power frame, and the list keeps its six frames.
if (parent._main._mvartipodispositivo==parent._main._dispositivo_mf05) { 
this.state = 6;
}else if (parent._main._mvartipodispositivo==parent._main._dispositivo_mf08) { 
this.state = 8;
}else if (parent._main._mvartipodispositivo==parent._main._dispositivo_mf09) { 
this.state = 10;
}if (true) break;

case 6:
this.state = 11;
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,parent._main._direccion_memoria_bluetooth_power_mf07,(int) (15));
_tramastx.Add((Object)(_tramaout));
if (true) break;

case 8:
this.state = 11;
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,parent._main._direccion_memoria_bluetooth_power_mf08,(int) (15));
_tramastx.Add((Object)(_tramaout));
if (true) break;

case 10:
this.state = 11;
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,parent._main._direccion_memoria_bluetooth_power_mf09,(int) (15));
_tramastx.Add((Object)(_tramaout));
if (true) break;

case 11:
this.state = 12;
// -1 means no failure; any value from 0 up is the position of the first frame that failed. It is a
// byte, which holds the at most seven frame positions here.
_errorat = (byte) (-1);
_resprocesado = parent.__c.True;
if (true) break;

case 12:
//for
this.state = 25;
this.step38 = 1;
this.limit38 = (int) (_tramastx.getSize()-1);
_i = (int) (0) ;
this.state = 49;
if (true) break;

case 49:
this.state = 25;
if ((step38 > 0 && _i <= limit38) || (step38 < 0 && _i >= limit38)) this.state = 14;
if (true) break;

case 50:
this.state = 49;
_i = ((int)(0 + _i + step38)) ;
if (true) break;

case 14:
this.state = 15;
_rs = parent._enviartrama_esperarrespuesta((byte[]) _tramastx.Get(_i));
// Suspends the sub until the send completes. It re-enters at state 51 with the Boolean outcome in
// result[0], so frames go out strictly one at a time.
parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 51;
return;
case 51:
this.state = 15;
_res = (Boolean) result[0];
// Shows 1-based progress, for example "3/7" for the third of seven frames.
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" "+BA.NumberToString((_i+1))+"/"+BA.NumberToString(_tramastx.getSize())));
if (true) break;

case 15:
//if
this.state = 24;
if (_res) { 
this.state = 17;
}else {
this.state = 23;
}if (true) break;

case 17:
this.state = 18;
// Parses the receive buffer of the connection page. This relies on it holding only the reply to
// the frame just sent.
_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
if (true) break;

case 18:
//if
this.state = 21;
if (_resprocesado==parent.__c.False) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
// A frame that was answered but could not be parsed ends the loop here, and the remaining frames
// are never sent.
_errorat = (byte) _i;
this.state = 25;
if (true) break;

case 21:
this.state = 24;
if (true) break;

case 23:
this.state = 24;
_errorat = (byte) _i;
this.state = 25;
if (true) break;

case 24:
this.state = 50;
if (true) break;

case 25:
//if
this.state = 28;
if (_errorat>=0) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+")."+"\n"+parent._starter._loc._localize("Información incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")),ba);
parent._pnlwaiting.setVisible(parent.__c.False);
parent._habilitarbotones(parent.__c.True);
// An error shows the message and ends the sub without running the rhythm read or the success
// steps.
if (true) return ;

case 28:
this.state = 29;
parent._actualizar_imagendestellador();
parent._actualizar_informacion_equipamiento();
parent._inicializartabladeritmos("");
// Fixed to POSITIVE, so the custom rhythm read in state 31 always follows a successful general
// read.
_result = DialogResponse.POSITIVE;
if (true) break;

case 29:
//if
this.state = 45;
if (_result==DialogResponse.POSITIVE) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
// Resets the rhythm table to just its tab-separated header row before the six rhythm frames are
// read.
parent._modlecturaparametros._mvarritmoslecturabaliza = "0"+"\t"+"Ritmo"+"\t"+"T"+"\t"+"DUTY%"+"\t"+"Tdest"+"\t"+"1FL"+"\t"+"1FO"+"\t"+"2FL"+"\t"+"2FO"+"\t"+"3FL"+"\t"+"3FO"+"\t"+"4FL"+"\t"+"4FO"+"\t"+"5FL"+"\t"+"5FO"+"\t"+"6FL"+"\t"+"6FO"+"\t"+"7FL"+"\t"+"7FO"+"\t"+"8FL"+"\t"+"8FO"+"\t"+"9FL"+"\t"+"9FO"+"\t"+"10FL"+"\t"+"10FO"+"\t"+"11FL"+"\t"+"11FO"+"\t"+"12FL"+"\t"+"12FO"+"\n";
_tramastx.Clear();
// Six consecutive 72-unit blocks starting at 512: 512, 584, ..., 872, ending at 944.
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_ritmos_personales,parent._modlecturaparametros._direccion_eeprom_ritmos_mf05,parent._main._cte_ritmos_len);
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_ritmos_personales,(int) (584),parent._main._cte_ritmos_len);
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_ritmos_personales,(int) (656),parent._main._cte_ritmos_len);
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_ritmos_personales,(int) (728),parent._main._cte_ritmos_len);
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_ritmos_personales,(int) (800),parent._main._cte_ritmos_len);
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_ritmos_personales,(int) (872),parent._main._cte_ritmos_len);
_tramastx.Add((Object)(_tramaout));
if (true) break;

case 32:
//for
this.state = 41;
this.step78 = 1;
this.limit78 = (int) (_tramastx.getSize()-1);
_i = (int) (0) ;
this.state = 52;
if (true) break;

case 52:
this.state = 41;
if ((step78 > 0 && _i <= limit78) || (step78 < 0 && _i >= limit78)) this.state = 34;
if (true) break;

case 53:
this.state = 52;
_i = ((int)(0 + _i + step78)) ;
if (true) break;

case 34:
this.state = 35;
_rs = parent._enviartrama_esperarrespuesta((byte[]) _tramastx.Get(_i));
parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 54;
return;
case 54:
this.state = 35;
_res = (Boolean) result[0];
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando ritmo")+" "+BA.NumberToString((_i+1))+"/"+BA.NumberToString(_tramastx.getSize())));
if (true) break;

case 35:
//if
this.state = 40;
if (_res) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 40;
// Set before parsing, so the parser sees the 1-based number of the rhythm frame, 1 to 6.
parent._modlecturaparametros._mvarritmoscontador = (int) (_i+1);
_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
if (true) break;

case 39:
this.state = 40;
_errorat = (byte) _i;
this.state = 41;
if (true) break;

case 40:
this.state = 53;
if (true) break;

case 41:
//if
this.state = 44;
if (_errorat>=0) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+")."+"\n"+parent._starter._loc._localize("Información incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")),ba);
parent._pnlwaiting.setVisible(parent.__c.False);
parent._habilitarbotones(parent.__c.True);
if (true) return ;

case 44:
this.state = 45;
parent._inicializartabladeritmos(parent._modlecturaparametros._mvarritmoslecturabaliza);
if (true) break;

case 45:
this.state = 48;
parent._mvarleyendobaliza = parent.__c.False;
parent._restaurar_color_controles();
parent._habilitarbotones(parent.__c.True);
parent._pnlwaiting.setVisible(parent.__c.False);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Lectura finalizada corr\u00e9ctamente")),parent.__c.True);
parent._mvarconfiguracionleida = parent.__c.True;
parent._main._mvarinformebalizaleida = parent.__c.True;
if (true) break;

case 47:
this.state = 48;
// Cleared first, so an exception inside this handler is rethrown instead of looping back here.
this.catchState = 0;
parent._mvarleyendobaliza = parent.__c.False;
parent._restaurar_color_controles();
parent._habilitarbotones(parent.__c.True);
parent._pnlwaiting.setVisible(parent.__c.False);
parent.__c.LogImpl("134275521",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 48:
this.state = -1;
this.catchState = 0;
if (true) break;

default:
if (true) break;
}
}
catch (Exception e0) {
// With catchState 0 there is no handler, so the exception propagates. Otherwise the machine jumps
// to the handler state and stores the exception so LastException can log it in state 47.
if (this.catchState == 0)
    throw e0;
this.state = this.catchState;
ba.setLastException(e0);
}
}
}
}

/**
 * Page that fills the status and GPS text fields from frames exchanged through _pageconexionbt.
 * Both readers disable the buttons and show the waiting panel while a read is running.
 */

    // Reads the extended device status: sends each frame, waits for its reply and stops at the first failure.
    public static class ResumableSub_LEER_ESTADO extends BA.ResumableSub {
        public ResumableSub_LEER_ESTADO(b4xinfopage_mf05 parent) {
            this.parent = parent;
        }
        b4xinfopage_mf05 parent;
        int _i = 0;
        boolean _res = false;
        /**
         * Stays -1 while no frame has failed. Otherwise it holds the zero-based index of the frame
         * that failed.
         */
        byte _errorat = 0;
        /**
         * Starts true and is only overwritten after a reply arrives, so a failed send never runs
         * the parser.
         */
        boolean _resprocesado = false;
        anywheresoftware.b4a.objects.collections.List _tramastx = null;
        Common.ResumableSubWrapper _rs = null;
        int step19;
        int limit19;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            if (true) break;

                        case 1:
                            // Any exception thrown from state 3 onward resumes at state 22. The
                            // assignment of 23 is overwritten at once by 3.
                            this.state = 23;
                            this.catchState = 22;
                            this.state = 3;
                            continue;

                        case 3:
                            this.state = 4;
                            this.catchState = 22;
                            _rs = new Common.ResumableSubWrapper();
                            // This empty list is replaced by the frame group built below.
                            _tramastx = new anywheresoftware.b4a.objects.collections.List();
                            _tramastx.Initialize();
                            // The fields are cleared first so that values from an earlier read
                            // never sit beside a partial result.
                            parent._txtmainpaneles.setText(BA.ObjectToCharSequence(""));
                            parent._txtmaincolor.setText(BA.ObjectToCharSequence(""));
                            parent._txtmainvbat.setText(BA.ObjectToCharSequence(""));
                            parent._txtmainirdaactivado.setText(BA.ObjectToCharSequence(""));
                            parent._txtmaindivergencia.setText(BA.ObjectToCharSequence(""));
                            parent._txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(""));
                            parent._txtmaingpsactivo.setText(BA.ObjectToCharSequence(""));
                            parent._txtmainmodofotocelula.setText(BA.ObjectToCharSequence(""));
                            // Buttons are disabled and the waiting panel is shown before any frame
                            // is sent. The error, success and exception paths each undo both.
                            parent._habilitarbotones(parent.__c.False);
                            parent._pnlwaiting.setVisible(parent.__c.True);
                            parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
                            // The extended-status subcommand selects the frame group. Its size is
                            // the denominator of the progress text.
                            _tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba,parent._main._subcomando_lectura_estado_extras);
                            _errorat = (byte) (-1);
                            _resprocesado = parent.__c.True;
                            if (true) break;

                        case 4:
//for
                            this.state = 17;
                            this.step19 = 1;
                            // An empty frame group gives a limit of -1. The loop body then never
                            // runs, and the read ends with the success toast.
                            this.limit19 = (int) (_tramastx.getSize()-1);
                            _i = (int) (0) ;
                            this.state = 24;
                            if (true) break;

                        case 24:
                            this.state = 17;
                            // The step is always 1, so only the first half of this test can ever
                            // apply.
                            if ((step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19)) this.state = 6;
                            if (true) break;

                        case 25:
                            this.state = 24;
                            _i = ((int)(0 + _i + step19)) ;
                            if (true) break;

                        case 6:
                            this.state = 7;
                            _rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
                            // Suspends until _rs raises "complete". Execution resumes at state 26
                            // with the boolean outcome in result[0].
                            Common.WaitFor("complete", ba, this, _rs);
                            this.state = 26;
                            return;

                        case 26:
                            this.state = 7;
                            _res = (Boolean) result[0];
                            // Progress is shown after the reply and counts from 1. For example,
                            // the third of five frames shows "3/5".
                            parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" "+BA.NumberToString((_i+1))+"/"+BA.NumberToString(_tramastx.getSize())));
                            if (true) break;

                        case 7:
//if
                            this.state = 16;
                            if (_res) {
                                this.state = 9;
                            }else {
                                this.state = 15;
                            }if (true) break;

                        case 9:
                            this.state = 10;
                            // The reply bytes come from the connection page's receive list. The
                            // wait result only carries success or failure.
                            _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                            if (true) break;

                        case 10:
//if
                            this.state = 13;
                            if (!_resprocesado) {
                                this.state = 12;
                            }if (true) break;

                        case 12:
                            this.state = 13;
                            // A parse failure records the frame index and leaves the loop, just
                            // like a send failure does. No later frames are sent.
                            _errorat = (byte) (_i);
                            this.state = 17;
                            if (true) break;

                        case 13:
                            this.state = 16;
                            if (true) break;

                        case 15:
                            this.state = 16;
                            _errorat = (byte) (_i);
                            this.state = 17;
                            if (true) break;

                        case 16:
                            this.state = 25;
                            if (true) break;

                        case 17:
//if
                            this.state = 20;
                            if (_errorat>=0) {
                                this.state = 19;
                            }if (true) break;

                        case 19:
                            this.state = 20;
                            // The number shown is the zero-based index. A failure while "3/5" is
                            // displayed reports "(2)".
                            parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+")."+parent.__c.CRLF+parent._starter._loc._localize("Información incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")),ba);
                            parent._pnlwaiting.setVisible(parent.__c.False);
                            parent._habilitarbotones(parent.__c.True);
                            // Returns directly, so the success toast is skipped. The cleanup is
                            // repeated here for that reason.
                            return;

                        case 20:
                            this.state = 23;
                            parent._habilitarbotones(parent.__c.True);
                            parent._pnlwaiting.setVisible(parent.__c.False);
                            // A short toast is used here, while the GPS read uses a long one.
                            parent.__c.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Lectura finalizada corréctamente")),parent.__c.False);
                            if (true) break;

                        case 22:
                            this.state = 23;
                            // Cleared so that an exception inside this cleanup propagates instead
                            // of looping back here.
                            this.catchState = 0;
                            parent._habilitarbotones(parent.__c.True);
                            parent._pnlwaiting.setVisible(parent.__c.False);
                            // An exception is only logged. The user sees no message box or toast,
                            // only the panel closing.
                            parent.__c.LogImpl("134865211",BA.ObjectToString(parent.__c.LastException(ba)),0);
                            if (true) break;

                        case 23:
                            this.state = -1;
                            this.catchState = 0;
                            if (true) break;
                    }
                } catch (Exception e) {
                    // A catchState of 0 means the code is outside the protected region, so the
                    // exception goes to the caller.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // Reads the GPS information: sends each frame, waits for its reply and stops at the first failure.
    public static class ResumableSub_LEER_GPS extends BA.ResumableSub {
        public ResumableSub_LEER_GPS(b4xinfopage_mf05 parent) {
            this.parent = parent;
        }
        b4xinfopage_mf05 parent;
        int _i = 0;
        boolean _res = false;
        /**
         * Stays -1 while no frame has failed. Otherwise it holds the zero-based index of the frame
         * that failed.
         */
        byte _errorat = 0;
        boolean _resprocesado = false;
        anywheresoftware.b4a.objects.collections.List _tramastx = null;
        Common.ResumableSubWrapper _rs = null;
        int step12;
        int limit12;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            if (true) break;

                        case 1:
                            // Any exception thrown from state 3 onward resumes at state 22. The
                            // assignment of 23 is overwritten at once by 3.
                            this.state = 23;
                            this.catchState = 22;
                            this.state = 3;
                            continue;

                        case 3:
                            this.state = 4;
                            this.catchState = 22;
                            _rs = new Common.ResumableSubWrapper();
                            _tramastx = new anywheresoftware.b4a.objects.collections.List();
                            _tramastx.Initialize();
                            // Only the GPS field is cleared. The status fields keep whatever the
                            // last status read left in them.
                            parent._txtgpsinfo.setText(BA.ObjectToCharSequence(""));
                            parent._habilitarbotones(parent.__c.False);
                            parent._pnlwaiting.setVisible(parent.__c.True);
                            parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
                            // Uses the plain status subcommand, not the extended one, so the frame
                            // group differs from the status read.
                            _tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba,parent._main._subcomando_lectura_estado);
                            _errorat = (byte) (-1);
                            _resprocesado = parent.__c.True;
                            if (true) break;

                        case 4:
//for
                            this.state = 17;
                            this.step12 = 1;
                            // An empty frame group skips the loop and reports success.
                            this.limit12 = (int) (_tramastx.getSize()-1);
                            _i = (int) (0) ;
                            this.state = 24;
                            if (true) break;

                        case 24:
                            this.state = 17;
                            if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 6;
                            if (true) break;

                        case 25:
                            this.state = 24;
                            _i = ((int)(0 + _i + step12)) ;
                            if (true) break;

                        case 6:
                            this.state = 7;
                            _rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
                            // Suspends until _rs raises "complete". Execution resumes at state 26
                            // with the boolean outcome in result[0].
                            Common.WaitFor("complete", ba, this, _rs);
                            this.state = 26;
                            return;

                        case 26:
                            this.state = 7;
                            _res = (Boolean) result[0];
                            parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" "+BA.NumberToString((_i+1))+"/"+BA.NumberToString(_tramastx.getSize())));
                            if (true) break;

                        case 7:
//if
                            this.state = 16;
                            if (_res) {
                                this.state = 9;
                            }else {
                                this.state = 15;
                            }if (true) break;

                        case 9:
                            this.state = 10;
                            // The reply bytes come from the connection page's receive list, not
                            // from the wait result.
                            _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                            if (true) break;

                        case 10:
//if
                            this.state = 13;
                            if (!_resprocesado) {
                                this.state = 12;
                            }if (true) break;

                        case 12:
                            this.state = 13;
                            // A parse failure stops the loop at this frame, the same as a send
                            // failure.
                            _errorat = (byte) (_i);
                            this.state = 17;
                            if (true) break;

                        case 13:
                            this.state = 16;
                            if (true) break;

                        case 15:
                            this.state = 16;
                            _errorat = (byte) (_i);
                            this.state = 17;
                            if (true) break;

                        case 16:
                            this.state = 25;
                            if (true) break;

                        case 17:
//if
                            this.state = 20;
                            if (_errorat>=0) {
                                this.state = 19;
                            }if (true) break;

                        case 19:
                            this.state = 20;
                            // The number shown is the zero-based index, one less than the progress
                            // count displayed for that frame.
                            parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+")."+parent.__c.CRLF+parent._starter._loc._localize("Información incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")),ba);
                            parent._pnlwaiting.setVisible(parent.__c.False);
                            parent._habilitarbotones(parent.__c.True);
                            // Returns directly, so the success toast is skipped.
                            return;

                        case 20:
                            this.state = 23;
                            parent._habilitarbotones(parent.__c.True);
                            parent._pnlwaiting.setVisible(parent.__c.False);
                            // Long toast, unlike the short one in the status read.
                            parent.__c.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Lectura finalizada corréctamente")),parent.__c.True);
                            if (true) break;

                        case 22:
                            this.state = 23;
                            // Cleared so that an exception inside this cleanup propagates.
                            this.catchState = 0;
                            parent._habilitarbotones(parent.__c.True);
                            parent._pnlwaiting.setVisible(parent.__c.False);
                            // An exception is only logged, with no message to the user.
                            parent.__c.LogImpl("134996274",BA.ObjectToString(parent.__c.LastException(ba)),0);
                            if (true) break;

                        case 23:
                            this.state = -1;
                            this.catchState = 0;
                            if (true) break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Resumable sub that sends each test-reading frame in turn, waits for its reply and parses it.
     * It stops at the first frame that fails.
     */
    public static class ResumableSub_LEER_TEST extends BA.ResumableSub {
        public ResumableSub_LEER_TEST(b4xinfopage_mf05 parent) {
            this.parent = parent;
        }
        b4xinfopage_mf05 parent;
        Common.ResumableSubWrapper _rs = null;
        List _tramastx = null;
        List _tramastx2 = null;
        byte _errorat = 0;
        boolean _resprocesado = false;
        int _i = 0;
        boolean _res = false;
        int step29;
        int limit29;

        // Reads the test parameters frame by frame; on any exception the state machine jumps to state 22.
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            state = 1;
                        case 1:
                            state = 23;
                            // From here on, any exception moves the machine to state 22. That
                            // state re-enables the buttons, hides the waiting panel and logs the
                            // error.
                            catchState = 22;
                            state = 3;
                            if (true) break;
                        case 3:
                            state = 4;
                            catchState = 22;

                            _rs = new Common.ResumableSubWrapper();
                            _tramastx = new List();
                            _tramastx2 = new List();

                            _tramastx.Initialize();
                            _tramastx2.Initialize();

                            // Buttons stay disabled for the whole read. Every exit path (states
                            // 19, 20 and 22) turns them back on.
                            parent._habilitarbotones(false);

                            // All result fields are cleared before any frame is sent.
                            parent._txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(""));
                            parent._txttesttensionbateria.setText(BA.ObjectToCharSequence(""));
                            parent._txttestfotocelulalux.setText(BA.ObjectToCharSequence(""));
                            parent._txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(""));

                            parent._txttestpwmestadobateria.setText(BA.ObjectToCharSequence(""));
                            parent._txttestestadocarga.setText(BA.ObjectToCharSequence(""));
                            parent._txttestmodofotocelula.setText(BA.ObjectToCharSequence(""));
                            parent._txttelemandoalarmas.setText(BA.ObjectToCharSequence(""));

                            parent._txtmainpaneles.setText(BA.ObjectToCharSequence(""));
                            parent._txtmaincolor.setText(BA.ObjectToCharSequence(""));
                            parent._txtmainvbat.setText(BA.ObjectToCharSequence(""));
                            parent._txtmainirdaactivado.setText(BA.ObjectToCharSequence(""));
                            parent._txtmaindivergencia.setText(BA.ObjectToCharSequence(""));
                            parent._txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(""));
                            parent._txtmaingpsactivo.setText(BA.ObjectToCharSequence(""));
                            parent._txtmainmodofotocelula.setText(BA.ObjectToCharSequence(""));

                            parent._pnlwaiting.setVisible(true);
                            parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));

                            // Replaces the list initialized above with the frames built for the
                            // test-parameter subcommand.
                            _tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba, parent._main._subcomando_lectura_param_test);

                            // -1 means no frame failed. Any value of 0 or more is the index of the
                            // failed frame and selects the error message in state 17.
                            _errorat = -1;
                            _resprocesado = true;
                            if (true) break;
                        case 4:
                            //for
                            state = 17;
                            step29 = 1;
                            // With an empty frame list the limit is -1, so the loop never runs.
                            // _errorat stays -1 and the success toast is shown.
                            limit29 = _tramastx.getSize() -1;
                            _i = (int)(0) ;
                            state = 24;
                            if (true) break;

                        case 24:
                            state = 17;
                            // step29 is always 1 here, so only the ascending test can pass.
                            if ((step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29)) this.state = 6;
                            if (true) break;

                        case 6:
                            state = 7;

                            _rs = parent._enviartrama_esperarrespuesta((byte[]) (_tramastx.Get(_i)));
                            // Suspends the sub until the send raises "complete". Execution resumes
                            // in state 26, with result[0] holding the boolean outcome.
                            Common.WaitFor("complete", ba, this, _rs);
                            this.state = 26;
                            return;
                        case 26:
                            this.state = 7;
                            _res = (Boolean) result[0];
                            // The progress counter is 1-based. For example, the first of 5 frames
                            // (_i = 0) shows "1/5".
                            parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" "+ BA.NumberToString(_i + 1) +"/" + BA.NumberToString(_tramastx.getSize())));
                            if (true) break;

                        case 7:
                            state = 16;
                            if (_res == true) {
                                state = 9;
                            } else {
                                state = 15;
                            }
                            if (true) break;

                        case 9:
                            state = 10;

                            // The reply is read from the connection page's receive buffer, which
                            // the completed send is expected to have filled.
                            _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                            if (true) break;

                        case 10:
                            state = 13;
                            if (_resprocesado == false) {
                                state = 12;
                            }
                            if (true) break;
                        case 12:
                            state = 13;
                            // A frame that was answered but could not be parsed records its index.
                            // It then jumps straight to state 17, so the remaining frames are not
                            // sent.
                            _errorat =  (byte) _i;
                            state = 17;
                            if (true) break;

                        case 13:
                            state = 16;
                            if (true) break;

                        case 15:
                            state = 16;
                            // A frame whose send/wait returned false is handled the same way: its
                            // index is recorded and the loop is left early.
                            _errorat =  (byte) _i;
                            state = 17;
                            if (true) break;

                        case 16:
                            state = 25;
                            if (true) break;

                        case 25:
                            state = 24;
                            _i = _i + step29;
                            if (true) break;

                        case 17:
                            state = 20;
                            if (_errorat >= 0) {
                                state = 19;
                            }
                            if (true) break;

                        case 19:
                            state = 20;
                            Common.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura") +" ("+ BA.NumberToString(_errorat)+").\n" +parent._starter._loc._localize("Informaci\u00f3n incompleta")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")), ba);
                            parent._pnlwaiting.setVisible(false);
                            parent._habilitarbotones(true) ;
                            // The error path ends here, so the success toast in state 20 is never
                            // shown after a failed frame.
                            return;
                        case 20:
                            state = 23;
                            parent._habilitarbotones(true) ;
                            parent._pnlwaiting.setVisible(false);
                            Common.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Lectura finalizada corr\u00e9ctamente")), true);
                            if (true) break;
                        case 22:
                            state = 23;
                            // Resetting catchState makes any exception thrown during this cleanup
                            // propagate instead of looping back into state 22.
                            catchState = 0;
                            parent._habilitarbotones(true) ;
                            parent._pnlwaiting.setVisible(false);

                            Common.LogImpl("134930770", BA.ObjectToString(Common.LastException(ba)), 0);
                            if (true) break;
                        case 23:
                            state = -1;
                            catchState = 0;
                            if (true) break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // When catchState is 0 there is no handler for the current state, so the
                    // exception is rethrown to the caller.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
public static class ResumableSub_mnuAcciones_Click extends BA.ResumableSub {
public ResumableSub_mnuAcciones_Click(b4xinfopage_mf05 parent) {
this.parent = parent;
}
b4xinfopage_mf05 parent;
LabelWrapper _auxlabel = null;
ButtonWrapper _auxbtn = null;
PanelWrapper _auxpanel = null;
String _ctrl_tag = "";
anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
boolean _success = false;
String _dir = "";
String _filename = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {

switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 57;
this.catchState = 56;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 56;
_auxlabel = new LabelWrapper();
_auxbtn = new ButtonWrapper();
_auxpanel = new PanelWrapper();
// A sender of none of the three kinds leaves the tag empty, and the click does nothing.
_ctrl_tag = "";
if (true) break;

case 4:
//if
// the menu entry may be a panel, a label or a button
this.state = 11;
if (parent.__c.Sender(ba) instanceof ViewGroup) { 
this.state = 6;
}else if(parent.__c.Sender(ba) instanceof android.widget.TextView) { 
this.state = 8;
}else if(parent.__c.Sender(ba) instanceof Button) { 
this.state = 10;
}if (true) break;

case 6:
this.state = 11;
_auxpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(parent.__c.Sender(ba)));
_ctrl_tag = BA.ObjectToString(_auxpanel.getTag());
if (true) break;

case 8:
this.state = 11;
_auxlabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(parent.__c.Sender(ba)));
_ctrl_tag = BA.ObjectToString(_auxlabel.getTag());
if (true) break;

case 10:
this.state = 11;
_auxbtn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(parent.__c.Sender(ba)));
_ctrl_tag = BA.ObjectToString(_auxbtn.getTag());
if (true) break;

case 11:
//select
this.state = 54;
switch (BA.switchObjectToInt(_ctrl_tag.toUpperCase(),"CERRAR","INFO","FOTOCELULA","COMUNICACIONES","GPS","POWER","RITMOS","TELEMANDO","CONFIG_PRO","BTN_PREV_PAGE","BTN_NEXT_PAGE","LEER_BALIZA","ESCRIBIR_BALIZA","LEER_ESTADO","LEER_TEST","LEER_GPS","LEER_FICHERO","ESCRIBIR_FICHERO")) {
case 0: {
this.state = 13;
if (true) break;
}
case 1: {
this.state = 15;
if (true) break;
}
case 2: {
this.state = 17;
if (true) break;
}
case 3: {
this.state = 19;
if (true) break;
}
case 4: {
this.state = 21;
if (true) break;
}
case 5: {
this.state = 23;
if (true) break;
}
case 6: {
this.state = 25;
if (true) break;
}
case 7: {
this.state = 27;
if (true) break;
}
case 8: {
this.state = 29;
if (true) break;
}
case 9: {
this.state = 31;
if (true) break;
}
case 10: {
this.state = 33;
if (true) break;
}
case 11: {
this.state = 35;
if (true) break;
}
case 12: {
this.state = 37;
if (true) break;
}
case 13: {
this.state = 39;
if (true) break;
}
case 14: {
this.state = 41;
if (true) break;
}
case 15: {
this.state = 43;
if (true) break;
}
case 16: {
this.state = 45;
if (true) break;
}
case 17: {
this.state = 53;
if (true) break;
}
}
if (true) break;

case 13:
this.state = 54;
parent._cerrar_enlace_bt();
if (true) break;

case 15:
this.state = 54;
parent._mvarpageactual = parent._page_info;
parent._btnprevpage.setVisible(parent.__c.False);
parent._btnnextpage.setVisible(parent.__c.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
if (true) break;

case 17:
this.state = 54;
parent._mvarpageactual = parent._page_fotocelula;
parent._btnprevpage.setVisible(parent.__c.True);
parent._btnnextpage.setVisible(parent.__c.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
if (true) break;

case 19:
this.state = 54;
parent._mvarpageactual = parent._page_comunicaciones;
parent._btnprevpage.setVisible(parent.__c.True);
parent._btnnextpage.setVisible(parent.__c.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
if (true) break;

case 21:
this.state = 54;
parent._mvarpageactual = parent._page_gps;
parent._btnprevpage.setVisible(parent.__c.True);
parent._btnnextpage.setVisible(parent.__c.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
if (true) break;

case 23:
this.state = 54;
parent._mvarpageactual = parent._page_power;
parent._btnprevpage.setVisible(parent.__c.True);
parent._btnnextpage.setVisible(parent.__c.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
if (true) break;

case 25:
this.state = 54;
parent._mvarpageactual = parent._page_ritmos;
parent._btnprevpage.setVisible(parent.__c.True);
parent._btnnextpage.setVisible(parent.__c.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
if (true) break;

case 27:
this.state = 54;
parent._mvarpageactual = parent._page_telemandos;
parent._btnprevpage.setVisible(parent.__c.True);
parent._btnnextpage.setVisible(parent.__c.False);
parent._cambiar_pagina_actual(parent._mvarpageactual);
if (true) break;

case 29:
this.state = 54;
parent._mvarpageactual = parent._page_config_pro;
parent._btnnextpage.setVisible(parent.__c.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
if (true) break;

case 31:
this.state = 54;
// previous and next step through the consecutive page numbers
parent._mvarpageactual = (byte) (parent._mvarpageactual-1);
parent._cambiar_pagina_actual(parent._mvarpageactual);
if (true) break;

case 33:
this.state = 54;
parent._mvarpageactual = (byte) (parent._mvarpageactual+1);
parent._cambiar_pagina_actual(parent._mvarpageactual);
if (true) break;

case 35:
this.state = 54;
parent._drawer._setleftopen(parent.__c.False);
parent._mvarleyendobaliza = parent.__c.True;
parent._inicializar_color_combos();
parent._leer_baliza();
if (true) break;

case 37:
this.state = 54;
parent._drawer._setleftopen(parent.__c.False);
parent._escribir_baliza();
parent._restaurar_color_controles();
if (true) break;

case 39:
this.state = 54;
parent._leer_estado();
if (true) break;

case 41:
this.state = 54;
parent._leer_test();
if (true) break;

case 43:
this.state = 54;
parent._leer_gps();
if (true) break;

case 45:
this.state = 46;
// the user picks a configuration file; "cc" is the prefix of the awaited cc_result
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_cc.Initialize("cc");
_cc.Show(ba,"*/*","Seleccionar configuración");
parent.__c.WaitFor("cc_result", ba, this, null);
this.state = 58;
return;
case 58:
this.state = 46;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
;
if (true) break;

case 46:
//if
this.state = 51;
if (_success) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 51;
parent._procesar_fichero_configuracion(_dir,_filename);
if (true) break;

case 51:
this.state = 54;
parent._drawer._setleftopen(parent.__c.False);
if (true) break;

case 53:
this.state = 54;
parent._guardar_parametros_actuales();
parent._drawer._setleftopen(parent.__c.False);
if (true) break;

case 54:
//C
this.state = 57;
;
if (true) break;

case 56:
this.state = 57;
this.catchState = 0;
parent.__c.LogImpl("133620042",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 57:
//C
this.state = -1;
this.catchState = 0;
;
if (true) break;
}
}
catch (Exception e0) {
if (this.catchState == 0)
    throw e0;
this.state = this.catchState;
ba.setLastException(e0);
}
}
}
}
/**
 * Resumable form of the rhythm adjustment. Each return suspends the routine and resume continues
 * from the saved state. The loop lowers the candela range until verificar_ritmo accepts it, the
 * user declines, or an error code ends it.
 */
public static class ResumableSub_Proceso_Ajuste_EnRitmos extends BA.ResumableSub {
public ResumableSub_Proceso_Ajuste_EnRitmos(com.dordaren.Smartcom360.b4xinfopage_mf05 parent) {
this.parent = parent;
}
com.dordaren.Smartcom360.b4xinfopage_mf05 parent;
boolean _salir = false;
int _res = 0;
boolean _primeravez = false;
boolean _realizandoajustecandelas_10en10 = false;
boolean _realizandoajustecandelas_1en1 = false;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 62;
// Any exception from here on jumps to state 61, which only logs it.
this.catchState = 61;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 61;
if (true) break;

case 4:
// all beacon parameters must be numeric
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(parent.__c.IsNumber(parent._lbliomaxima.getText()) && parent.__c.IsNumber(parent._lblpropotenciasolar.getText()) && parent.__c.IsNumber(parent._lblproorientacion.getText()) && parent.__c.IsNumber(parent._lblprovmpp.getText()) && parent.__c.IsNumber(parent._lblprotensionbaliza.getText()) && parent.__c.IsNumber(parent._lblpropotencialed.getText()) && parent.__c.IsNumber(parent._nudprofenvejecimiento.getText()))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Faltan parámetros. Puede que la baliza no se hay leído correctamente.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Verificación de ritmo")),ba);
return;

case 7:
// none of the calculation parameters may be zero
this.state = 10;
// Only text exactly equal to "0" counts as zero here. A value like "0.0" passes this check.
if (parent._lbliomaxima.getText().equals(BA.NumberToString(0)) || parent._lblpropotenciasolar.getText().equals(BA.NumberToString(0)) || parent._lblproorientacion.getText().equals(BA.NumberToString(0)) || parent._lblprovmpp.getText().equals(BA.NumberToString(0)) || parent._lblprotensionbaliza.getText().equals(BA.NumberToString(0)) || parent._lblpropotencialed.getText().equals(BA.NumberToString(0)) || parent._nudprofenvejecimiento.getText().equals(BA.NumberToString(0))) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Parámetros de cálculos incompletos. Puede que la baliza no se hay leído correctamente.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Verificación de ritmo")),ba);
return;

case 10:
this.state = 13;
// Rhythm inputs of zero would make the loop below exit at once or pass a zero rhythm to the check.
if (parent._nudritmoalcancecandelas.getText().equals(BA.NumberToString(0)) || parent._nudritmoalcancemillas.getText().equals(BA.NumberToString(0)) || parent._nudritmoseleccionado.getText().equals(BA.NumberToString(0))) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Faltan parámetros en Ritmos.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Verificación de ritmo")),ba);
return;

case 13:
this.state = 14;
_salir = parent.__c.False;
_res = (int) (-1);
_primeravez = parent.__c.True;
parent._pnlwaiting.setVisible(parent.__c.True);
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Realizando cálculos.")));
_realizandoajustecandelas_10en10 = parent.__c.False;
_realizandoajustecandelas_1en1 = parent.__c.False;
if (true) break;

case 14:
// loop while there is range left and no exit was requested
this.state = 59;
// The loop condition re-parses the text fields on every pass. Non-numeric text throws here, and
// the handler in state 61 takes over.
if (Double.parseDouble(parent._nudritmoalcancemillas.getText())>0 && Double.parseDouble(parent._nudritmoalcancecandelas.getText())>0 && _salir==parent.__c.False) {
this.state = 16;
}
if (true) break;

case 16:
this.state = 17;
// Both values are truncated to int before the check. The result codes are handled below: 0
// accepted, 1 rejected, 2 over-consumption, 102, 103 and 104 calculation errors. Any other code
// just runs the loop again with the same values.
_res = parent._verificar_ritmo((int) (Double.parseDouble(parent._nudritmoalcancecandelas.getText())),(int) (Double.parseDouble(parent._nudritmoseleccionado.getText())),parent.__c.False);
if (true) break;

case 17:
this.state = 58;
switch (_res) {
case 0: {
this.state = 19;
break;
}
case 1: {
this.state = 27;
break;
}
case 2: {
this.state = 29;
break;
}
case 102: {
this.state = 53;
break;
}
case 103: {
this.state = 55;
break;
}
case 104: {
this.state = 57;
break;
}
}
if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
// after a coarse 10 Cd step succeeds, step back and refine in 1 Cd steps
this.state = 25;
if (_realizandoajustecandelas_10en10==parent.__c.True && _realizandoajustecandelas_1en1==parent.__c.False) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
_realizandoajustecandelas_10en10 = parent.__c.False;
_realizandoajustecandelas_1en1 = parent.__c.True;
// The last 10 Cd step passed, so go back up 9 and walk down 1 Cd at a time. Example: 50 fails and
// 40 passes, so the next check is 49, then 48, and so on, stopping at the highest value that
// passes.
parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Double.parseDouble(parent._nudritmoalcancecandelas.getText())+9));
if (true) break;

case 24:
this.state = 25;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Ritmo validado.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Verificación de ritmo")),ba);
_salir = parent.__c.True;
this.state = 58;
if (true) break;

case 25:
this.state = 58;
if (true) break;

case 27:
this.state = 58;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Validación incorrecta.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Verificación de ritmo")),ba);
_salir = parent.__c.True;
this.state = 58;
if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
// over-consumption: ask once, then reduce the candelas step by step
this.state = 51;
// The first over-consumption result only asks the user. On "Yes", this pass does not reduce
// anything, so the next pass checks the same value again and the reduction starts then.
if (_primeravez==parent.__c.True) { 
this.state = 32;
}else {
this.state = 38;
}if (true) break;

case 32:
this.state = 33;
_primeravez = parent.__c.False;
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("\n"+parent._starter._loc._localize("SOBRECONSUMO!!")+"\n\n"+parent._starter._loc._localize("¿Desea ajustar la Iefectiva(Cd) automáticamente?")),BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.False);
// Suspends until the dialog closes. The button value arrives in result[0] and is stored in _result
// in state 63.
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 63;
return;

case 33:
this.state = 36;
// Only an explicit "No" stops the loop. Any other response continues with automatic adjustment.
if (_result==DialogResponse.NEGATIVE) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
_salir = parent.__c.True;
this.state = 58;
if (true) break;

case 36:
this.state = 51;
parent.__c.Sleep(ba,this,1);
this.state = 64;
return;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 42;
// At or below 10 Cd, use 1 Cd steps so the range is not pushed below zero in one step, e.g. 8 goes
// to 7 rather than -2.
if (Double.parseDouble(parent._nudritmoalcancecandelas.getText())<=10) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
_realizandoajustecandelas_1en1 = parent.__c.True;
if (true) break;

case 42:
this.state = 47;
if (_realizandoajustecandelas_1en1==parent.__c.False) {
this.state = 44;
}else {
this.state = 46;
}if (true) break;

case 44:
this.state = 47;
parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Double.parseDouble(parent._nudritmoalcancecandelas.getText())-10));
_realizandoajustecandelas_10en10 = parent.__c.True;
if (true) break;

case 46:
this.state = 47;
parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Double.parseDouble(parent._nudritmoalcancecandelas.getText())-1));
if (true) break;

case 47:
this.state = 50;
// No positive candela value passed, so the search ends as a failure.
if (Double.parseDouble(parent._nudritmoalcancecandelas.getText())<=0) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Validación incorrecta.")+" "+parent._starter._loc._localize("[Iterativo]")),BA.ObjectToCharSequence(parent._starter._loc._localize("Verificación de ritmo")),ba);
_salir = parent.__c.True;
this.state = 58;
if (true) break;

case 50:
this.state = 51;
if (true) break;

case 51:
this.state = 58;
if (true) break;

case 53:
this.state = 58;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Error durante el cálculo de la Energía generada.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Verificación de ritmo")),ba);
_salir = parent.__c.True;
this.state = 58;
if (true) break;

case 55:
this.state = 58;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Error durante el cálculo de la Energía consumida.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Verificación de ritmo")),ba);
_salir = parent.__c.True;
this.state = 58;
if (true) break;

case 57:
this.state = 58;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Ha ocurrido un error durante la verificación del ritmo.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Verificación de ritmo")),ba);
_salir = parent.__c.True;
this.state = 58;
if (true) break;

case 58:
this.state = 14;
// Yields for 1 ms on every pass so the waiting panel and dialogs can be drawn between checks.
parent.__c.Sleep(ba,this,1);
this.state = 65;
return;

case 59:
// loop finished: show the resulting range and hide the waiting panel
this.state = 62;
// Miles are recomputed from the final candela value rather than kept from the input.
parent._nudritmoalcancemillas.setText(BA.ObjectToCharSequence(parent._candelastomillasnauticas((int) (Double.parseDouble(parent._nudritmoalcancecandelas.getText())))));
parent._nudritmoalcancemillas.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(Double.parseDouble(parent._nudritmoalcancemillas.getText()),(int) (1),(int) (0),(int) (0),parent.__c.False)));
parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(Double.parseDouble(parent._nudritmoalcancecandelas.getText()),(int) (1),(int) (0),(int) (0),parent.__c.False)));
parent._txtinfoalcancecd.setText(BA.ObjectToCharSequence(parent._nudritmoalcancecandelas.getText()+" Cd"));
parent._txtinfoalcancemn.setText(BA.ObjectToCharSequence(parent._nudritmoalcancemillas.getText()+" MN"));
parent._pnlwaiting.setVisible(parent.__c.False);
if (true) break;

case 61:
this.state = 62;
this.catchState = 0;
parent.__c.LogImpl("136307065",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 62:
this.state = -1;
this.catchState = 0;
if (true) break;

case 63:
this.state = 33;
_result = (Integer) result[0];
if (true) break;

case 64:
this.state = 51;
if (true) break;

case 65:
this.state = 14;
if (true) break;
}
}
}
catch (Exception e) {
// catchState 0 means no handler is active, so the exception propagates to the caller.
if (this.catchState == 0)
	throw e;
this.state = this.catchState;
ba.setLastException(e);
}
}
}
}

	/**
	 * Runs as a resumable state machine: it asks the user to pick where to create a document, then
	 * writes source there, finishing with true when written and false otherwise.
	 */
	public static class ResumableSub_SaveAs extends BA.ResumableSub {
		public ResumableSub_SaveAs(com.dordaren.Smartcom360.b4xinfopage_mf05 parent,anywheresoftware.b4a.objects.streams.File.InputStreamWrapper source,String mimetype,String title) {
			this.parent = parent;
			this.source = source;
			this.mimetype = mimetype;
			this.title = title;
		}
		com.dordaren.Smartcom360.b4xinfopage_mf05 parent;
		anywheresoftware.b4a.objects.streams.File.InputStreamWrapper  source;
		String mimetype;
		String title;
		IntentWrapper _intent = null;
		String _methodname = "";
		Object[] _args = null;
		IntentWrapper _result = null;
		JavaObject _jo = null;
		JavaObject _ctxt = null;
		anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper  _out = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1: {
Common.ReturnFromResumableSub(this,null);return;
}
case 0: {
this.state = 1;
_intent = new IntentWrapper();
_intent.Initialize("android.intent.action.CREATE_DOCUMENT","");
_intent.AddCategory("android.intent.category.OPENABLE");
_intent.PutExtra("android.intent.extra.TITLE",title);
_intent.SetType(mimetype);
parent._startactivityforresult(_intent);
Common.WaitFor("ion_event", ba, this, null);
// Set after WaitFor and before returning, so the next resume enters case 5 with the event's data.
this.state = 5;
return;
}
case 1:
//if
this.state = 4;
// -1 is Activity.RESULT_OK
if (-1.0 == BA.ObjectToNumber(_args[0])) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_result = new IntentWrapper();
// _args[1] is the Intent returned by the document picker.
_result = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent) (_args[1]));
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(_result.getObject()));
_ctxt = new JavaObject();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Opens the picked document through the content resolver, using the URI from the returned Intent's
// getData.
_out = (anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper(),(OutputStream)((_ctxt.InitializeContext(ba)).RunMethodJO("getContentResolver",(Object[])(Common.Null)).RunMethod("openOutputStream",new Object[]{(_jo.RunMethod("getData",(Object[])(Common.Null)))})));
anywheresoftware.b4a.objects.streams.File.Copy2(source.getObject(),_out.getObject());
_out.Close();
Common.ReturnFromResumableSub(this,true);return;

case 4:
//C
this.state = -1;
// Reached for any result code other than -1, such as a cancelled picker.
Common.ReturnFromResumableSub(this,false);return;

case 5:
//C
this.state = 1;
// result holds the event name, then that event's argument array.
_methodname = (String) result[0];
_args = (Object[]) result[1];
;
if (true) break;
}
}
}
	}

/**
 * Page logic for the info page: each tappable field label opens an input dialog, and the accepted
 * value is written back into that field.
 */
    /**
     * Resumable handler for a tap on a field label. resume() is re-entered after every dialog
     * closes, so progress lives in 'state' rather than in the Java call stack.
     */
    public static class ResumableSub_ValidarEntradaControl_Click extends BA.ResumableSub {
        public ResumableSub_ValidarEntradaControl_Click(b4xinfopage_mf05 parent) {
            this.parent = parent;
        }

        b4xinfopage_mf05 parent;
        /**
         * These are fields rather than locals so their values survive each suspension at a
         * WaitFor.
         */
        B4XViewWrapper _auxlabel = null;

        String _resstr = "";
        int _resi = 0;
        float _resf = 0f;
        int _result = 0;
        int _udi = 0;
        String _udistr = "";
        int _uni = 0;
        String _unistr = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            // Each case sets the next state and breaks back into this loop. 'continue' jumps
            // straight to the chosen state, and state -1 ends the sub.
            while (true) {
                try {
                switch (state) {
                case -1:
                    return;

                case 0:
                    state = 1;
if (true) break;

case 1:
// From here on, any exception is routed to state 276, which logs it and finishes. State 277 is the
// common exit.
state = 277;
this.catchState = 276;
this.state = 3;
if (true) break;

case 3:
state = 4;
this.catchState = 276;
_auxlabel = new B4XViewWrapper();
// The tapped label is the Sender. Its tag picks the branch, and its current text pre-fills the
// dialog.
_auxlabel = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba));
// The shared input template is re-initialized and restyled on every tap, so later branches start
// from the same base before setting their own number mode and pattern.
parent._input._initialize(ba);
parent._input._text = "";
_resstr = "";
_resi = 0;
_resf = 0f;
parent._input._textfield1.setTextColor(parent._main._color_azul);
parent._input._textfield1.setColor(parent._main._color_azul);
parent._input._lbltitle.setText(BA.ObjectToCharSequence(""));
parent._input._lbltitle.setTextColor(parent._main._color_azul);
parent._input._mbase.setColor(Colors.ARGB((int) (255),(int) (242),(int) (242),(int) (242)));
parent._input._text = _auxlabel.getText();
if (true) break;

case 4:
// The label's tag selects which value is edited
state = 274;
// switchObjectToInt gives the position of the tag in this list. A tag not in the list matches no
// case and falls through to state 274, so nothing is edited.
switch (BA.switchObjectToInt(_auxlabel.getTag(),(Object)("txtInfoNombre"),(Object)("nudPowerAlarmaTemperatura"),(Object)("nudPowerAlTemp_Atenuacion"),(Object)("nudFotoAtenuacionNocturna"),(Object)("nudFotoUmbralNoche"),(Object)("nudFotoUmbralDia"),(Object)("nudFotoRetardoFotocelula"),(Object)("nudFotoOffsetSeguridad"),(Object)("dtpFotoHibernacion_FechaIni"),(Object)("dtpFotoHibernacion_FechaFin"),(Object)("txtComBluetoothPass"),(Object)("txtComIrdaPass"),(Object)("nudGpsOffsetSincronismo"),(Object)("nudPowerAlBat_Atenuacion"),(Object)("nudRitmoAlcanceMillas"),(Object)("nudRitmoAlcanceCandelas"),(Object)("nudRitmoSeleccionado"),(Object)("nudRitmoHorasPico"),(Object)("nudRitmosLatitud"))) {
case 0: {
state = 6;
continue;
}
case 1: {
state = 22;
continue;
}
case 2: {
state = 40;
continue;
}
case 3: {
state = 63;
continue;
}
case 4: {
state = 81;
continue;
}
case 5: {
state = 93;
continue;
}
case 6: {
state = 105;
continue;
}
case 7: {
state = 123;
continue;
}
case 8: {
state = 135;
continue;
}
case 9: {
state = 141;
continue;
}
case 10: {
state = 147;
continue;
}
case 11: {
state = 179;
continue;
}
case 12: {
state = 191;
continue;
}
case 13: {
state = 203;
continue;
}
case 14: {
state = 209;
continue;
}
case 15: {
state = 227;
continue;
}
case 16: {
state = 239;
continue;
}
case 17: {
state = 251;
continue;
}
case 18: {
state = 263;
continue;
}
}
if (true) break;

case 6:
state = 7;
parent._dialog._title = parent._starter._loc._localize("Nombre (15 car. máximo)");
parent._input._regexpattern = "^([^(:\u20ac\u00a3\u00bf\u00a1\u00f7\u00d7)]){1,15}$";
// WaitFor registers this sub for the dialog's "complete" event, and the return suspends it. It
// resumes at state 278 with the dialog's response code in result[0].
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 278;
return;
case 278:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
// -1 is the positive dialog response
this.state = 20;
// Any other response leaves the field unchanged.
if (_result==-1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_resstr = parent._input._text;
if (true) break;

case 10:
this.state = 15;
if (_resstr.length()>15) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
_resstr = _resstr.substring((int) (0),(int) (14));
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 19;
// An empty entry is never written, so the field keeps its previous text.
if (_resstr.length()>0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
parent._txtinfonombre.setText(BA.ObjectToCharSequence(_resstr));
parent._txtinfonombre.setTextColor(parent._main._color_rojo);
if (true) break;

case 19:
this.state = 20;
parent.__c.LogImpl("135061796",_resstr,0);
if (true) break;

case 20:
this.state = 274;
if (true) break;

case 22:
this.state = 23;
parent._dialog._title = parent._starter._loc._localize("Umbral temp.")+" (ºC) (0-500)";
parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
// This accepts 0 to 500 with optional decimals. For example, "499.9" and "500.00" match, while
// "500.1" and "501" do not.
parent._input._regexpattern = "^(?:500(?:\\.0+)?|(?:[0-9]|[1-9][0-9]|[1-4][0-9]{2})(?:\\.[0-9]+)?)$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 279;
return;
case 279:
this.state = 23;
_result = (Integer) result[0];
if (true) break;

case 23:
this.state = 38;
if (_result==-1) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
// If the text cannot be parsed, parseDouble throws. Control then goes to state 276, which logs the
// exception and ends the sub with the field untouched.
_resf = (float) (Double.parseDouble(parent._input._text));
if (true) break;

case 26:
this.state = 31;
// The value is clamped to [0, 500] here as well as by the pattern.
if (_resf>500) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 31;
_resf = 500f;
if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 37;
if (_resf<0) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 37;
_resf = 0f;
if (true) break;

case 37:
this.state = 38;
parent._nudpoweralarmatemperatura.setText(BA.ObjectToCharSequence(_resf));
parent._nudpoweralarmatemperatura.setTextColor(parent._main._color_rojo);
parent.__c.LogImpl("135061811",BA.NumberToString(_resi),0);
if (true) break;

case 38:
this.state = 274;
if (true) break;

case 40:
this.state = 41;
parent._dialog._title = parent._starter._loc._localize("Atenuación si se produce alarma (%)");
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
// This pattern uses word boundaries (\b), not ^ and $ anchors.
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|100)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 280;
return;
case 280:
this.state = 41;
_result = (Integer) result[0];
if (true) break;

case 41:
this.state = 56;
if (_result==-1) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
// The (int) cast truncates toward zero, so "37.9" becomes 37.
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 44:
this.state = 49;
if (_resi>100) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 49;
_resi = (int) (100);
if (true) break;

case 49:
this.state = 50;
if (true) break;

case 50:
this.state = 55;
if (_resi<0) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 55;
_resi = (int) (0);
if (true) break;

case 55:
this.state = 56;
parent._nudpoweraltemp_atenuacion.setText(BA.ObjectToCharSequence(_resi));
parent._nudpoweraltemp_atenuacion.setTextColor(parent._main._color_rojo);
parent.__c.LogImpl("135061825",BA.NumberToString(_resi),0);
if (true) break;

case 56:
this.state = 61;
// This check is reached on both OK and CANCEL. It syncs the checkbox from whatever text the field
// holds: ticked when above 0, unticked otherwise.
if (Double.parseDouble(parent._nudpoweraltemp_atenuacion.getText())>0) { 
this.state = 58;
}else {
this.state = 60;
}if (true) break;

case 58:
this.state = 61;
parent._chkpoweraltemp_atenuacion.setChecked(parent.__c.True);
if (true) break;

case 60:
this.state = 61;
parent._chkpoweraltemp_atenuacion.setChecked(parent.__c.False);
if (true) break;

case 61:
this.state = 274;
if (true) break;

case 63:
this.state = 64;
parent._dialog._title = parent._starter._loc._localize("Atenuación nocturna")+" (0-100%)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|100)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 281;
return;
case 281:
this.state = 64;
_result = (Integer) result[0];
if (true) break;

case 64:
this.state = 79;
if (_result==-1) { 
this.state = 66;
}if (true) break;

case 66:
this.state = 67;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 67:
this.state = 72;
if (_resi>100) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 72;
_resi = (int) (100);
if (true) break;

case 72:
this.state = 73;
if (true) break;

case 73:
this.state = 78;
if (_resi<0) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 78;
_resi = (int) (0);
if (true) break;

case 78:
this.state = 79;
parent._nudfotoatenuacionnocturna.setText(BA.ObjectToCharSequence(_resi));
parent._nudfotoatenuacionnocturna.setTextColor(parent._main._color_rojo);
parent.__c.LogImpl("135061846",BA.NumberToString(_resi),0);
if (true) break;

case 79:
this.state = 274;
if (true) break;

case 81:
this.state = 82;
// The title's upper bound is the current day threshold minus 5. For example, a day value of 60
// shows "(0-55 lx)". The entered value itself is only clamped to at most 100.
_udi = (int) (Double.parseDouble(parent._nudfotoumbraldia.getText())-5);
_udistr = BA.NumberToString(_udi);
parent._dialog._title = parent._starter._loc._localize("Umbral noche")+" (0-"+_udistr+" lx)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|100)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 282;
return;
case 282:
this.state = 82;
_result = (Integer) result[0];
if (true) break;

case 82:
this.state = 91;
if (_result==-1) { 
this.state = 84;
}if (true) break;

case 84:
this.state = 85;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 85:
this.state = 90;
if (_resi>100) { 
this.state = 87;
}if (true) break;

case 87:
this.state = 90;
_resi = (int) (100);
if (true) break;

case 90:
this.state = 91;
parent._nudfotoumbralnoche.setText(BA.ObjectToCharSequence(_resi));
parent._nudfotoumbralnoche.setTextColor(parent._main._color_rojo);
parent.__c.LogImpl("135061862",BA.NumberToString(_resi),0);
// Runs only after a night value is accepted, never on cancel.
parent._umbrales_hacenpareja();
if (true) break;

case 91:
this.state = 274;
if (true) break;

case 93:
this.state = 94;
// The title's lower bound is the current night threshold plus 5. For example, a night value of 20
// shows "(25-100 lx)". The entered value is only clamped to at most 100.
_uni = (int) (Double.parseDouble(parent._nudfotoumbralnoche.getText())+5);
_unistr = BA.NumberToString(_uni);
parent._dialog._title = parent._starter._loc._localize("Umbral día")+" ("+_unistr+"-100 lx)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|100)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 283;
return;
case 283:
this.state = 94;
_result = (Integer) result[0];
if (true) break;

case 94:
this.state = 103;
if (_result==-1) { 
this.state = 96;
}if (true) break;

case 96:
this.state = 97;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 97:
this.state = 102;
if (_resi>100) { 
this.state = 99;
}if (true) break;

case 99:
this.state = 102;
_resi = (int) (100);
if (true) break;

case 102:
this.state = 103;
parent._nudfotoumbraldia.setText(BA.ObjectToCharSequence(_resi));
parent._nudfotoumbraldia.setTextColor(parent._main._color_rojo);
parent.__c.LogImpl("135061880",BA.NumberToString(_resi),0);
parent._umbrales_hacenpareja();
if (true) break;

case 103:
this.state = 274;
if (true) break;

case 105:
this.state = 106;
parent._dialog._title = parent._starter._loc._localize("Retardo fotocélula")+" (1-255 s.)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
// The range is 1 to 255 and is clamped at both ends below. An input of 0 cannot pass the pattern,
// but a parsed value below 1 would be raised to 1.
parent._input._regexpattern = "^(?:[1-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 284;
return;
case 284:
this.state = 106;
_result = (Integer) result[0];
if (true) break;

case 106:
this.state = 121;
if (_result==-1) { 
this.state = 108;
}if (true) break;

case 108:
this.state = 109;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 109:
this.state = 114;
if (_resi>255) { 
this.state = 111;
}if (true) break;

case 111:
this.state = 114;
_resi = (int) (255);
if (true) break;

case 114:
this.state = 115;
if (true) break;

case 115:
this.state = 120;
if (_resi<1) { 
this.state = 117;
}if (true) break;

case 117:
this.state = 120;
_resi = (int) (1);
if (true) break;

case 120:
this.state = 121;
parent._nudfotoretardofotocelula.setText(BA.ObjectToCharSequence(_resi));
parent._nudfotoretardofotocelula.setTextColor(parent._main._color_rojo);
parent.__c.LogImpl("135061896",BA.NumberToString(_resi),0);
if (true) break;

case 121:
this.state = 274;
if (true) break;

case 123:
this.state = 124;
parent._dialog._title = parent._starter._loc._localize("Offset seguridad")+" (0-120 min)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
// The range is 0 to 120 minutes.
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1][0-1][0-9]|120)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 285;
return;
case 285:
this.state = 124;
_result = (Integer) result[0];
if (true) break;

case 124:
this.state = 133;
if (_result==-1) { 
this.state = 126;
}if (true) break;

case 126:
this.state = 127;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 127:
this.state = 132;
if (_resi>120) { 
this.state = 129;
}if (true) break;

case 129:
this.state = 132;
_resi = (int) (120);
if (true) break;

case 132:
this.state = 133;
parent._nudfotooffsetseguridad.setText(BA.ObjectToCharSequence(_resi));
parent._nudfotooffsetseguridad.setTextColor(parent._main._color_rojo);
parent.__c.LogImpl("135061909",BA.NumberToString(_resi),0);
if (true) break;

case 133:
this.state = 274;
if (true) break;

case 135:
this.state = 136;
parent._dialog._title = parent._starter._loc._localize("Fecha de inicio hibernación");
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._inputdate,"OK","","CANCEL"));
this.state = 286;
return;
case 286:
this.state = 136;
_result = (Integer) result[0];
if (true) break;

case 136:
this.state = 139;
if (_result==-1) { 
this.state = 138;
}if (true) break;

case 138:
this.state = 139;
// DateTime's date format is process-wide, so this also changes how every later DateTime.Date call
// formats dates. "dd MMMM" gives a two-digit day followed by the full month name.
DateTime.setDateFormat("dd MMMM");
parent._dtpfotohibernacion_fechaini.setText(BA.ObjectToCharSequence(DateTime.Date(parent._inputdate._getdate())));
parent._dtpfotohibernacion_fechaini.setTextColor(parent._main._color_rojo);
parent.__c.LogImpl("135061919",parent._dtpfotohibernacion_fechaini.getText(),0);
if (true) break;

case 139:
this.state = 274;
if (true) break;

case 141:
this.state = 142;
parent._dialog._title = parent._starter._loc._localize("Fecha final de hibernación");
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._inputdate,"OK","","CANCEL"));
this.state = 287;
return;
case 287:
this.state = 142;
_result = (Integer) result[0];
if (true) break;

case 142:
this.state = 145;
if (_result==-1) { 
this.state = 144;
}if (true) break;

case 144:
this.state = 145;
DateTime.setDateFormat("dd MMMM");
parent._dtpfotohibernacion_fechafin.setText(BA.ObjectToCharSequence(DateTime.Date(parent._inputdate._getdate())));
parent._dtpfotohibernacion_fechafin.setTextColor(parent._main._color_rojo);
parent.__c.LogImpl("135061930",parent._dtpfotohibernacion_fechafin.getText(),0);
if (true) break;

case 145:
this.state = 274;
if (true) break;

case 147:
this.state = 148;
if (true) break;

case 148:
// Firmware older than the alphanumeric-password version takes a numeric PIN
this.state = 177;
// The numeric-PIN path needs a matching device type and a firmware string for which IsNumber is
// true. IsNumber is checked before parseDouble so the parse cannot throw. A non-numeric firmware
// string, or any other device type, takes the six-character password path.
if ((parent._main._mvartipodispositivo==parent._main._dispositivo_mf05 && parent.__c.IsNumber(parent._main._mvarversionfw_who)==parent.__c.True && Double.parseDouble(parent._main._mvarversionfw_who)<parent._main._cte_firmware_mf07_bt_alfanum) || (parent._main._mvartipodispositivo==parent._main._dispositivo_mf08 && parent.__c.IsNumber(parent._main._mvarversionfw_who)==parent.__c.True && Double.parseDouble(parent._main._mvarversionfw_who)<parent._main._cte_firmware_mf08_bt_alfanum) || (parent._main._mvartipodispositivo==parent._main._dispositivo_mf09 && parent.__c.IsNumber(parent._main._mvarversionfw_who)==parent.__c.True && Double.parseDouble(parent._main._mvarversionfw_who)<parent._main._cte_firmware_mf09_bt_alfanum)) { 
this.state = 150;
}else {
this.state = 162;
}if (true) break;

case 150:
this.state = 151;
parent._dialog._title = parent._starter._loc._localize("PIN")+" (0-65535)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
// This accepts 0 to 65535, including leading zeros such as "00123".
parent._input._regexpattern = "^(6553[0-5]|655[0-2]\\d|65[0-4]\\d{2}|6[0-4]\\d{3}|[1-5]?\\d{1,4}|0)$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 288;
return;
case 288:
this.state = 151;
_result = (Integer) result[0];
if (true) break;

case 151:
this.state = 160;
if (_result==-1) { 
this.state = 153;
}if (true) break;

case 153:
this.state = 154;
_resstr = parent._input._text;
if (true) break;

case 154:
this.state = 159;
// The PIN is stored as the typed text, not as a number, so leading zeros are kept. Values above
// 65535 show an error and leave the field as it was.
if (Double.parseDouble(_resstr)>65535) { 
this.state = 156;
}else {
this.state = 158;
}if (true) break;

case 156:
this.state = 159;
parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence(parent._starter._loc._localize("Longitud excesiva")),BA.ObjectToCharSequence("Password error"));
if (true) break;

case 158:
this.state = 159;
parent._txtcombluetoothpass.setText(BA.ObjectToCharSequence(_resstr));
parent._txtcombluetoothpass.setTextColor(parent._main._color_rojo);
if (true) break;

case 159:
this.state = 160;
if (true) break;

case 160:
this.state = 177;
if (true) break;

case 162:
this.state = 163;
parent._dialog._title = parent._starter._loc._localize("Password de conexión");
// The password must be exactly six letters or digits.
parent._input._regexpattern = "^[A-Za-z0-9]{6}$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 289;
return;
case 289:
this.state = 163;
_result = (Integer) result[0];
if (true) break;

case 163:
this.state = 176;
if (_result==-1) { 
this.state = 165;
}if (true) break;

case 165:
this.state = 166;
_resstr = parent._input._text;
if (true) break;

case 166:
this.state = 171;
if (_resstr.length()>6) { 
this.state = 168;
}if (true) break;

case 168:
this.state = 171;
_resstr = _resstr.substring((int) (0),(int) (5));
if (true) break;

case 171:
this.state = 172;
if (true) break;

case 172:
this.state = 175;
if (_resstr.length()>0) { 
this.state = 174;
}if (true) break;

case 174:
this.state = 175;
parent._txtcombluetoothpass.setText(BA.ObjectToCharSequence(_resstr));
parent._txtcombluetoothpass.setTextColor(parent._main._color_rojo);
if (true) break;

case 175:
this.state = 176;
if (true) break;

case 176:
this.state = 177;
if (true) break;

case 177:
this.state = 274;
if (true) break;

case 179:
this.state = 180;
parent._dialog._title = parent._starter._loc._localize("Contraseña Irda")+" (000-999)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
// The pattern requires exactly three digits, so "007" is accepted and stored with its zeros.
parent._input._regexpattern = "^([0-9]){3}$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 290;
return;
case 290:
this.state = 180;
_result = (Integer) result[0];
if (true) break;

case 180:
this.state = 189;
if (_result==-1) { 
this.state = 182;
}if (true) break;

case 182:
this.state = 183;
_resstr = parent._input._text;
if (true) break;

case 183:
this.state = 188;
if (Double.parseDouble(_resstr)>999) { 
this.state = 185;
}else {
this.state = 187;
}if (true) break;

case 185:
this.state = 188;
parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence(parent._starter._loc._localize("Longitud excesiva")),BA.ObjectToCharSequence("Password error"));
if (true) break;

case 187:
this.state = 188;
parent._txtcomirdapass.setText(BA.ObjectToCharSequence(_resstr));
parent._txtcomirdapass.setTextColor(parent._main._color_rojo);
if (true) break;

case 188:
this.state = 189;
if (true) break;

case 189:
this.state = 274;
if (true) break;

case 191:
this.state = 192;
parent._dialog._title = parent._starter._loc._localize("Offset sincronismo")+" (0-25.5 s)";
parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
parent._input._regexpattern = "\\d?\\d.?\\d?";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 291;
return;
case 291:
this.state = 192;
_result = (Integer) result[0];
if (true) break;

case 192:
this.state = 201;
if (_result==-1) { 
this.state = 194;
}if (true) break;

case 194:
this.state = 195;
_resf = (float) (Double.parseDouble(parent._input._text));
if (true) break;

case 195:
this.state = 200;
// Only the upper bound of 25.5 is enforced here.
if (_resf>25.5) { 
this.state = 197;
}if (true) break;

case 197:
this.state = 200;
_resf = 25.5f;
if (true) break;

case 200:
this.state = 201;
parent._nudgpsoffsetsincronismo.setText(BA.ObjectToCharSequence(_resf));
parent._nudgpsoffsetsincronismo.setTextColor(parent._main._color_rojo);
if (true) break;

case 201:
this.state = 274;
if (true) break;

case 203:
this.state = 204;
parent._dialog._title = parent._starter._loc._localize("Atenuación si se produce alarma (%)");
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|100)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 292;
return;
case 292:
this.state = 204;
_result = (Integer) result[0];
if (true) break;

case 204:
this.state = 207;
if (_result==-1) { 
this.state = 206;
}if (true) break;

case 206:
this.state = 207;
_resi = (int) (Double.parseDouble(parent._input._text));
parent._nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(_resi));
parent._nudpoweralbat_atenuacion.setTextColor(parent._main._color_rojo);
if (true) break;

case 207:
this.state = 274;
if (true) break;

case 209:
this.state = 210;
parent._dialog._title = parent._starter._loc._localize("Alcance")+" (MN) (0-18)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
// This accepts 0 to 18 nautical miles, and the value is clamped to 18 below.
parent._input._regexpattern = "^([0-9]|([1][0-8])|18)$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 293;
return;
case 293:
this.state = 210;
_result = (Integer) result[0];
if (true) break;

case 210:
this.state = 225;
if (_result==-1) { 
this.state = 212;
}if (true) break;

case 212:
this.state = 213;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 213:
this.state = 218;
if (_resi>18) { 
this.state = 215;
}if (true) break;

case 215:
this.state = 218;
_resi = (int) (18);
if (true) break;

case 218:
this.state = 219;
parent._nudritmoalcancemillas.setText(BA.ObjectToCharSequence(_resi));
parent._nudritmoalcancemillas.setTextColor(parent._main._color_rojo);
if (true) break;

case 219:
this.state = 224;
// A range of 0 miles means 0 candelas. Otherwise the candela value comes from _valcances at index
// miles-1, so 5 miles reads _valcances[4] and 18 miles needs at least 18 entries.
if (parent._nudritmoalcancemillas.getText().equals(BA.NumberToString(0))) { 
this.state = 221;
}else {
this.state = 223;
}if (true) break;

case 221:
this.state = 224;
parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(0));
if (true) break;

case 223:
this.state = 224;
parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(parent._valcances[_resi-1]));
if (true) break;

case 224:
this.state = 225;
// The summary labels are rebuilt from both fields, for example "5 MN" and the matching "Cd" text.
// This is done here on OK and skipped on cancel.
parent._txtinfoalcancecd.setText(BA.ObjectToCharSequence(parent._nudritmoalcancecandelas.getText()+" Cd"));
parent._txtinfoalcancemn.setText(BA.ObjectToCharSequence(parent._nudritmoalcancemillas.getText()+" MN"));
if (true) break;

case 225:
this.state = 274;
if (true) break;

case 227:
this.state = 228;
parent._dialog._title = parent._starter._loc._localize("Iefectiva")+" (Cd) (0-59900)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([0-9])|([1-9][0-9])|([1-9][0-9]{2})|([1-9][0-9]{3})|([1-4][0-9]{4})|([5][0-8][0-9]{3})|([5][9][0-8][0-9]{2})|59900$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 294;
return;
case 294:
this.state = 228;
_result = (Integer) result[0];
if (true) break;

case 228:
this.state = 237;
if (_result==-1) { 
this.state = 230;
}if (true) break;

case 230:
this.state = 231;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 231:
this.state = 236;
if (_resi>89800) { 
this.state = 233;
}if (true) break;

case 233:
this.state = 236;
_resi = (int) (89800);
if (true) break;

case 236:
this.state = 237;
parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(_resi));
parent._nudritmoalcancecandelas.setTextColor(parent._main._color_rojo);
// Miles are recomputed from the accepted candela value so the two range fields and their summary
// labels stay paired.
parent._nudritmoalcancemillas.setText(BA.ObjectToCharSequence(parent._candelastomillasnauticas(_resi)));
parent._txtinfoalcancecd.setText(BA.ObjectToCharSequence(parent._nudritmoalcancecandelas.getText()+" Cd"));
parent._txtinfoalcancemn.setText(BA.ObjectToCharSequence(parent._nudritmoalcancemillas.getText()+" MN"));
if (true) break;

case 237:
this.state = 274;
if (true) break;

case 239:
this.state = 240;
parent._dialog._title = parent._starter._loc._localize("Ritmo seleccionado")+" (1-255)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([1-9]|[1-9][0-9]|[1][0-9][0-9]|[2][0-4][0-9]|[2][5][0-6]|256)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 295;
return;
case 295:
this.state = 240;
_result = (Integer) result[0];
if (true) break;

case 240:
this.state = 249;
if (_result==-1) { 
this.state = 242;
}if (true) break;

case 242:
this.state = 243;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 243:
this.state = 248;
if (_resi>256) { 
this.state = 245;
}if (true) break;

case 245:
this.state = 248;
_resi = (int) (256);
if (true) break;

case 248:
this.state = 249;
parent._nudritmoseleccionado.setText(BA.ObjectToCharSequence(_resi));
parent._nudritmoseleccionado.setTextColor(parent._main._color_rojo);
if (true) break;

case 249:
this.state = 274;
if (true) break;

case 251:
this.state = 252;
parent._dialog._title = parent._starter._loc._localize("Radiación solar")+" (Hp/día) (0.0-24.0)";
parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
parent._input._regexpattern = "\\d?\\d.?\\d?";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 296;
return;
case 296:
this.state = 252;
_result = (Integer) result[0];
if (true) break;

case 252:
this.state = 261;
if (_result==-1) { 
this.state = 254;
}if (true) break;

case 254:
this.state = 255;
_resf = (float) (Double.parseDouble(parent._input._text));
if (true) break;

case 255:
this.state = 260;
// Only the upper bound of 24 is enforced here.
if (_resf>24) { 
this.state = 257;
}if (true) break;

case 257:
this.state = 260;
_resf = 24f;
if (true) break;

case 260:
this.state = 261;
parent._nudritmohoraspico.setText(BA.ObjectToCharSequence(_resf));
parent._nudritmohoraspico.setTextColor(parent._main._color_rojo);
if (true) break;

case 261:
this.state = 274;
if (true) break;

case 263:
this.state = 264;
parent._dialog._title = parent._starter._loc._localize("Latitud")+" (º) (0-90)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-8][0-9]|90)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 297;
return;
case 297:
this.state = 264;
_result = (Integer) result[0];
if (true) break;

case 264:
this.state = 273;
if (_result==-1) { 
this.state = 266;
}if (true) break;

case 266:
this.state = 267;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 267:
this.state = 272;
// This clamps to 90. The pattern already limits input to 0 through 90.
if (_resi>90) { 
this.state = 269;
}if (true) break;

case 269:
this.state = 272;
_resi = (int) (90);
if (true) break;

case 272:
this.state = 273;
parent._nudritmoslatitud.setText(BA.ObjectToCharSequence(_resi));
parent._nudritmoslatitud.setTextColor(parent._main._color_rojo);
if (true) break;

case 273:
this.state = 274;
if (true) break;

case 274:
this.state = 277;
if (true) break;

// This is the catch target. catchState is cleared first, so an exception thrown while logging is
// rethrown instead of re-entering this state.
case 276:
this.state = 277;
this.catchState = 0;
parent.__c.LogImpl("135062145",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 277:
this.state = -1;
this.catchState = 0;
if (true) break;
}
                } catch (Exception e) {
                    // A catchState of 0 means no handler is active, so the exception propagates to
                    // the caller.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    // Otherwise the loop continues at the handler state, with the exception
                    // available through LastException.
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
}
}
}

    /*
     * Validates the minimum firmware version: sends the device reading frames,
     * waits for each reply and checks the firmware read from the received bytes.
     * Completes with True on success and False on a read error or exception.
     */
    public static class ResumableSub_ValidarFwMinimo_desde_MF07 extends BA.ResumableSub {
        public ResumableSub_ValidarFwMinimo_desde_MF07(b4xinfopage_mf05 parent) {
            this.parent = parent;
        }
        b4xinfopage_mf05 parent;
        int limit12;
        int step12;
        Common.ResumableSubWrapper _rs = null;
        List _tramastx = null;
        String _fw = "";
        String _hw = "";
        byte _errorat = 0;
        int _i = 0;
        boolean _res = false;
        String _textoextraido = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        state = 1;
                        if (true) break;

                    case 1:
                        state = 25;
                        // Any exception from here on is routed to case 24, which re-enables the
                        // buttons, hides the waiting panel and completes with False.
                        catchState = 24;
                        state = 3;
                        if (true) break;

                    case 3:
                        state = 4;
                        catchState = 24;
_rs = new Common.ResumableSubWrapper();
_tramastx = new List();
_tramastx.Initialize();
_fw = "";
_hw = "";
// Buttons stay disabled and the waiting panel shown until one of the exit states (21, 22 or 24)
// reverses both.
parent._habilitarbotones(false);
parent._pnlwaiting.setVisible(true);
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(starter._loc._localize("Iniciando comunicaciones.")));
_tramastx = modlecturaparametros._montargrupotramas_lecturadispositivo(ba,main._subcomando_lectura_estado);
// -1 means no error
_errorat = (byte) (255);
if (true) break;

case 4:
// loop over the frames starting at index 1
state = 19;
step12 = 1;
// Indices 1 to size-1 are sent, so frame 0 never is; with 0 or 1 frames the loop is skipped, no
// error is recorded and the result is True.
limit12 = _tramastx.getSize() - 1;
_i = (int) (1) ;
state = 26;
if (true) break;

case 6:
state = 7;
_rs = parent._enviartrama_esperarrespuesta((byte[]) _tramastx.Get(_i));
// Suspends here; execution resumes in case 28 with the reply flag in result[0].
Common.WaitFor("complete", ba, this, _rs);
state = 28;
return;

case 7:
state = 18;
if (_res) { 
state = 9;
}else {
state = 17;
}if (true) break;

case 9:
state = 10;
// firmware and hardware versions are 6 bytes each at offsets 50 and 56 of the reply
_fw = modprincipal._bytestostring2(ba,parent._pageconexionbt._listabytexrx,(int) (50),(int) (6));
_hw = modprincipal._bytestostring2(ba,parent._pageconexionbt._listabytexrx,(int) (56),(int) (6));
_textoextraido = "Fw:"+_fw+" Hw:"+_hw;
if (true) break;

case 10:
state = 15;
if (modprincipal._versionvalida_firmware_software(ba,_fw,"")==false) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
state = 15;
Common.ToastMessageShow(BA.ObjectToCharSequence(_textoextraido+" ERROR!"),true);
_errorat = (byte) (1);
// Leaves the loop at once, so later frames are not sent after a firmware mismatch.
state = 19;
if (true) break;

case 14:
state = 15;
Common.ToastMessageShow(BA.ObjectToCharSequence(_textoextraido+" OK!"),true);
if (true) break;

case 15:
state = 18;
if (true) break;

case 17:
state = 18;
// no reply: remember which frame failed
_errorat = (byte) (_i);
state = 19;
if (true) break;

case 18:
state = 27;
if (true) break;

case 19:
state = 22;
// Only the initial -1 skips the error path; any recorded index or code reports an error and
// completes with False.
if (_errorat>=0) { 
this.state = 21;
}if (true) break;

case 21:
state = 22;
Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+").\n"+starter._loc._localize("Información incompleta")),BA.ObjectToCharSequence(starter._loc._localize("Error de lectura")),ba);
parent._pnlwaiting.setVisible(false);
parent._habilitarbotones(true);
Common.ReturnFromResumableSub(this, false);
return;

case 22:
state = 25;
parent._habilitarbotones(true);
parent._pnlwaiting.setVisible(false);
Common.ReturnFromResumableSub(this, true);
return;

case 24:
state = 25;
// Reset to 0 so an exception raised inside this handler is rethrown instead of looping back here.
catchState = 0;
parent._habilitarbotones(true);
parent._pnlwaiting.setVisible(false);
Common.LogImpl("134209849", BA.ObjectToString(Common.LastException(ba)), 0);
Common.ReturnFromResumableSub(this, false);
return;

case 25:
state = -1;
catchState = 0;
if (true) break;

case 26:
state = 19;
if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 6;
if (true) break;

case 27:
state = 26;
_i += step12;
if (true) break;

case 28:
state = 7;
_res = (Boolean) result[0];
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(starter._loc._localize("Procesando trama")+" 1/1"));
if (true) break;
            }
                } catch (Exception e) {
                    // A zero catchState means no handler is active, so the exception propagates to
                    // the caller.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
        }
    }
    }
}
