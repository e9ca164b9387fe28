package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;
import b4a.example3.customlistview;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Shared fields of the b4xinfopage class and its initialization.
 */
public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * One name-to-method table is shared by all instances. It stays null until the first instance
     * initializes.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * This starts null like the other references, so members reached through it fail before
     * assignment.
     */
    public Common __c = null;
    /**
     * The root view and every view, dialog, list and combo field below start null. They cannot be
     * used until each is assigned.
     */
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public Object _ion = null;
    /**
     * The numeric state fields take Java defaults: 0 for ints, 0.0 for doubles and false for
     * booleans, until assigned.
     */
    public int _contentradaenmodopro = 0;
    public B4XViewWrapper _lblfechaultimaconf = null;
    public B4XViewWrapper _txtfechaultimaconf = null;
    public PanelWrapper _pnllistaalarmas = null;
    public PanelWrapper _pnllistainfo = null;
    public b4xconexionbtpage _pageconexionbt = null;
    public b4xdrawer _drawer = null;
    public b4xtable._b4xtablecolumn _coledit = null;
    public boolean _mvarenviadotelemandoautoposicion = false;
    public int _mvarestadoautoposicion = 0;
    /**
     * These arrays, and _vbateriaah below, start null. Indexing or reading the length of any of
     * them before assignment throws NullPointerException.
     */
    public int[] _valcances = null;
    public float[] _vhorasnoche = null;
    public int[] _vconsumos = null;
    public float[] _vpowerbank = null;
    public double _mvarenergiagenerada = 0.0;
    public double _mvarenergiaconsumida = 0.0;
    public double _mvarpwm = 0.0;
    public double _mvarduty = 0.0;
    public boolean _mvarsensorimpactoenable = false;
    public boolean _mvarritmospersonaleseditados = false;
    public String _mvarritmoseditadosmal = "";
    public boolean _mvarleyendobaliza = false;
    public float[] _vbateriaah = null;
    public int _mvartipotelemandolectura = 0;
    public B4XViewWrapper _pnlgps = null;
    public B4XViewWrapper _pnlinfo = null;
    public B4XViewWrapper _pnlritmos = null;
    public B4XViewWrapper _pnlfotocelula = null;
    public B4XViewWrapper _pnlcomunicaciones = null;
    public B4XViewWrapper _pnltelemandos = null;
    public B4XViewWrapper _pnlpower = null;
    public B4XViewWrapper _pnlconfigpro = null;
    public B4XViewWrapper _pnldebug = null;
    public customlistview _clvinfo = null;
    public LabelWrapper _lblbar_auxtitulo = null;
    public b4xdialog _dialog = null;
    public b4xdialog _dialogpos = null;
    public b4xdatetemplate _inputdate = null;
    public b4xinputtemplate _input = null;
    public ButtonWrapper _btndebugpausa = null;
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
    public B4XViewWrapper _nudfotoumbralnoche = null;
    public B4XViewWrapper _nudfotoumbraldia = null;
    public B4XViewWrapper _nudfotoretardofotocelula = null;
    public b4xseekbar _sldniveles = null;
    public B4XViewWrapper _chkfotorelojastronomico = null;
    public B4XViewWrapper _chkfotohibernacion = null;
    public B4XViewWrapper _dtpfotohibernacion_fechaini = null;
    public B4XViewWrapper _dtpfotohibernacion_fechafin = null;
    public B4XViewWrapper _nudfotooffsetseguridad = null;
    public B4XViewWrapper _lblicocalendarioini = null;
    public B4XViewWrapper _lblicocalendariofin = null;
    public B4XViewWrapper _nudcomidmodbus = null;
    public b4xcombobox _cmbcompuertotelemando = null;
    public b4xcombobox _cmbcomdisplayidioma = null;
    public B4XViewWrapper _chkcomdisplayactivo = null;
    public B4XViewWrapper _txtcomirdapass = null;
    public B4XViewWrapper _nudcombluetoothtiemposleep = null;
    public B4XViewWrapper _nudcombluetoothtiempowakeup = null;
    public B4XViewWrapper _txtcombluetoothpass = null;
    public B4XViewWrapper _chkcombluetoothactivo = null;
    public B4XViewWrapper _chkcomaisenable = null;
    public B4XViewWrapper _nudperifericoid = null;
    public B4XViewWrapper _txtperifericopass = null;
    public B4XViewWrapper _lblperifericoid = null;
    public B4XViewWrapper _lblperifericopass = null;
    public PanelWrapper _pnlperiferico = null;
    public B4XViewWrapper _lblcompotenciabluetooth = null;
    public b4xcombobox _cmbcompotenciabluetooth = null;
    public PanelWrapper _pnlpowerbt = null;
    public B4XViewWrapper _btnteleautoposicion = null;
    public B4XViewWrapper _chkgpsactivarsincro = null;
    public B4XViewWrapper _nudgpsoffsetsincronismo = null;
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
    public b4xcombobox _cmblongitudteorica = null;
    public B4XViewWrapper _txtgpsinfo = null;
    public B4XViewWrapper _txtgpsinfopos = null;
    public B4XViewWrapper _btnposicion = null;
    public B4XViewWrapper _nudpowermaxconsumoleds = null;
    public B4XViewWrapper _nudpowerminconsumoleds = null;
    public B4XViewWrapper _nudpoweralbat_atenuacion = null;
    public B4XViewWrapper _nudpoweralarmatemperatura = null;
    public B4XViewWrapper _nudpoweraltemp_atenuacion = null;
    public B4XViewWrapper _lblpoweralarmatemperatura = null;
    public B4XViewWrapper _chkpoweralbat_atenuacion = null;
    public B4XViewWrapper _chkpoweralbat_bt = null;
    public B4XViewWrapper _chkpoweralbat_gps = null;
    public B4XViewWrapper _chkpoweralbat_display = null;
    public B4XViewWrapper _chkpoweralbat_comunicaciones = null;
    public B4XViewWrapper _chkpoweraltemp_atenuacion = null;
    public B4XViewWrapper _txtpowerbateriaah = null;
    public B4XViewWrapper _txtpowerpwm = null;
    public B4XViewWrapper _txtpowermuestreobateria = null;
    public b4ximageview _imgequipopwr = null;
    public b4ximageview _imgequipogps = null;
    public b4ximageview _imgequipobt = null;
    public b4ximageview _imgequipoir = null;
    public b4ximageview _imgequipoais = null;
    public b4ximageview _imgequipogsm = null;
    public b4ximageview _imgequiposat = null;
    public b4ximageview _imgequipouhf = null;
    public b4ximageview _imgequipobus = null;
    public B4XViewWrapper _lblpowertipopowerbank = null;
    public B4XViewWrapper _lblpowermaxconsumoleds = null;
    public B4XViewWrapper _lblpowerminconsumoleds = null;
    /**
     * The column name strings start as empty strings.
     */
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
    public B4XViewWrapper _txttestcorrienteacumuladaah = null;
    public B4XViewWrapper _txttestcorrientepanelsolar = null;
    public B4XViewWrapper _txttesttemperatura = null;
    public B4XViewWrapper _txttesttensionbateria = null;
    public B4XViewWrapper _txttestcorrienteleds = null;
    public B4XViewWrapper _txttestminutoshibernacion = null;
    public B4XViewWrapper _txtpwmaplicadoleds = null;
    public B4XViewWrapper _btnleerestado = null;
    public B4XViewWrapper _btntestluminoso = null;
    public B4XViewWrapper _btnteleautoposicion2 = null;
    public B4XViewWrapper _btntelemandodesactivaremergencia = null;
    public B4XViewWrapper _btntelemandoactivaremergencia = null;
    public B4XViewWrapper _btntelereset = null;
    public B4XViewWrapper _btnfotocelula = null;
    public B4XViewWrapper _btnforzarencendido = null;
    public B4XViewWrapper _btnforzarapagado = null;
    public B4XViewWrapper _panel2 = null;
    public B4XViewWrapper _txttestmodofotocelula = null;
    public customlistview _cvlistalarmas = null;
    public customlistview _cvlistinfo = null;
    public customlistview _cvlistdebug = null;
    public b4xcombobox _cmbconfprotipomodelo = null;
    public b4xcombobox _cmbpowertipopowerbank = null;
    public b4xcombobox _cmbconfpropanelessolares = null;
    public b4xcombobox _cmbconfprocolor = null;
    public b4xcombobox _cmbconfprohwled = null;
    public b4xcombobox _cmbconfprodivergencia = null;
    public B4XViewWrapper _lbliomaxima = null;
    public B4XViewWrapper _lbliominima = null;
    public B4XViewWrapper _lbllimtermico = null;
    public B4XViewWrapper _nudprominutoswakeupgps = null;
    public B4XViewWrapper _nudprominutossleepgps = null;
    public B4XViewWrapper _nudprominsatelitessincrogps = null;
    public B4XViewWrapper _nudprocalidadmingps = null;
    public B4XViewWrapper _nudpromaxdesplazamientometros = null;
    public B4XViewWrapper _nudprotimeoutefemerides = null;
    public B4XViewWrapper _nudproirdawakeupmando = null;
    public B4XViewWrapper _nudprotiempoautosleep = null;
    public B4XViewWrapper _nudproalarmabateriaon = null;
    public B4XViewWrapper _nudproalarmabateriaoff = null;
    public B4XViewWrapper _txtpronumrefsms = null;
    public B4XViewWrapper _chkconfconectorpowerbank = null;
    public B4XViewWrapper _lblproorientacion = null;
    public B4XViewWrapper _lblpropotenciasolar = null;
    public B4XViewWrapper _lblprovmpp = null;
    public B4XViewWrapper _lblprotensionbaliza = null;
    public B4XViewWrapper _lblpropotencialed = null;
    public B4XViewWrapper _nudprofenvejecimiento = null;
    public B4XViewWrapper _lblpowerpotenciapowerbank = null;
    public B4XViewWrapper _lbliridiummodo = null;
    public B4XViewWrapper _lblinfomodoiridium = null;
    public B4XViewWrapper _nudconfprofpwm = null;
    public B4XViewWrapper _label14 = null;
    public B4XViewWrapper _label16 = null;
    public B4XViewWrapper _txtproalpanelsolar = null;
    public B4XViewWrapper _txtprosegon = null;
    public B4XViewWrapper _txtprosegoff = null;
    public B4XViewWrapper _nudprodebug = null;
    public B4XViewWrapper _lblinfofw = null;
    public B4XViewWrapper _lblversionapp = null;
    public B4XViewWrapper _pn2 = null;
    public customlistview _clvpro = null;
    public B4XViewWrapper _nudoffsetlat = null;
    public B4XViewWrapper _nudoffsetlon = null;
    public B4XViewWrapper _nudpwmusadointernamente = null;
    public B4XViewWrapper _btnrefrescarestado = null;
    public B4XViewWrapper _btnleerbaliza = null;
    public B4XViewWrapper _btnescribirbaliza = null;
    public B4XViewWrapper _btnleerfichero = null;
    public B4XViewWrapper _btnescribirfichero = null;
    public B4XViewWrapper _txtmainmodofotocelula = null;
    public B4XViewWrapper _txtmaingpsactivo = null;
    public B4XViewWrapper _txtmainbluetoothactivado = null;
    public B4XViewWrapper _txtmainvbat = null;
    public B4XViewWrapper _txtmaindivergencia = null;
    public B4XViewWrapper _txtmainpaneles = null;
    public B4XViewWrapper _txtmaincolor = null;
    public B4XViewWrapper _lblemergencia = null;
    public B4XViewWrapper _lblmainemergencia = null;
    public B4XViewWrapper _txtmainirdaactivado = null;
    public B4XViewWrapper _lblconfigpro = null;
    public B4XViewWrapper _btncerrarconexion = null;
    public B4XViewWrapper _txtmaincargasolar = null;
    public B4XViewWrapper _pnlwaiting = null;
    public B4XViewWrapper _lblwaitingtexto = null;
    public anotherprogressbar _pbarwaiting = null;
    public B4XViewWrapper _lblwaitingtitulo = null;
    /**
     * This flag starts false, so code that waits for a configuration read sees none until the flag
     * is set.
     */
    public boolean _mvarconfiguracionleida = false;
    public int _mvartipoais = 0;
    /**
     * As declared, every operation code here is 0. A comparison against one code also matches the
     * others until they are assigned distinct values.
     */
    public byte _operacion_escritura = 0;
    public byte _operacion_lectura = 0;
    public byte _operacion_telemando = 0;
    public byte _operacion_confirmar_config = 0;
    public byte _operacion_confirmar_config_pro = 0;
    public byte _operacion_cargar_config_global = 0;
    /**
     * All equipment constants start at 0. Code that tests one of them cannot tell it apart from
     * the rest until they are assigned.
     */
    public byte _cte_equipamiento_ais = 0;
    public byte _cte_equipamiento_gsm = 0;
    public byte _cte_equipamiento_iridium = 0;
    public byte _cte_equipamiento_radio = 0;
    public byte _cte_equipamiento_consola = 0;
    public byte _cte_equipamiento_gps = 0;
    public byte _cte_equipamiento_bluetooth = 0;
    public byte _cte_equipamiento_irda = 0;
    /**
     * The telecontrol constants, including the "ninguno" one, all start at 0. Before assignment, a
     * mode value of 0 matches every one of them.
     */
    public byte _cte_telecontrol_ninguno = 0;
    public byte _cte_telecontrol_ais = 0;
    public byte _cte_telecontrol_gsm = 0;
    public byte _cte_telecontrol_iridium = 0;
    public byte _cte_telecontrol_radio = 0;
    public byte _cte_telecontrol_4g = 0;
    public byte _cte_telecontrol_4g_iot = 0;
    public byte _cte_telecontrol_modbus = 0;
    public byte _mvarpageactual = 0;
    public B4XViewWrapper _btnprevpage = null;
    public B4XViewWrapper _btnnextpage = null;
    /**
     * The page identifiers are all 0 as declared, and _mvarpageactual also starts at 0. Before
     * assignment, the current page compares equal to every page constant.
     */
    public byte _page_info = 0;
    public byte _page_fotocelula = 0;
    public byte _page_comunicaciones = 0;
    public byte _page_gps = 0;
    public byte _page_power = 0;
    public byte _page_ritmos = 0;
    public byte _page_telemandos = 0;
    public byte _page_config_pro = 0;
    public byte _page_debug = 0;
    /**
     * This starts at 0 until assigned. Any offset computed from it before then is relative to
     * index 0.
     */
    public int _cte_posini_datos_tramas = 0;
    public String _separador_configuracion = "";
    /**
     * This starts at 0. Any comparison against it as a lower bound accepts every non-negative
     * distance until it is assigned.
     */
    public int _distanciaminima = 0;
    /**
     * These four coordinates start at 0.0, so differences taken between them are 0 until they are
     * assigned.
     */
    public float _x1 = 0.0F;
    public float _x2 = 0.0F;
    public float _y1 = 0.0F;
    public float _y2 = 0.0F;
    /**
     * Both touch action constants start at 0. A comparison against either one matches the other
     * until they are assigned.
     */
    public int _touch_action_down = 0;
    public int _touch_action_up = 0;
    public B4XViewWrapper _label9 = null;
    public B4XViewWrapper _label7 = null;
    public B4XViewWrapper _lblconfpropanelessolares = null;
    public B4XViewWrapper _label4 = null;
    public B4XViewWrapper _lblconfprocolor = null;
    public B4XViewWrapper _lblconfprodivergencia = null;
    public B4XViewWrapper _label2 = null;
    public B4XViewWrapper _lblprominutoswakeupgps = null;
    public B4XViewWrapper _lblprominutossleepgps = null;
    public B4XViewWrapper _lblprominsatelitessincrogps = null;
    public B4XViewWrapper _lblprocalidadmingps = null;
    public B4XViewWrapper _lblpromaxdesplazamientometros = null;
    public B4XViewWrapper _lblprotimeoutefemerides = null;
    public B4XViewWrapper _lblproirdawakeupmando = null;
    public B4XViewWrapper _lblprotiempoautosleep = null;
    public B4XViewWrapper _lblproalarmabateriaon = null;
    public B4XViewWrapper _lblproalarmabateriaoff = null;
    public B4XViewWrapper _lblpronumrefsms = null;
    public B4XViewWrapper _label5 = null;
    public B4XViewWrapper _label1 = null;
    public B4XViewWrapper _label6 = null;
    public B4XViewWrapper _label8 = null;
    public B4XViewWrapper _label10 = null;
    public B4XViewWrapper _label3 = null;
    public B4XViewWrapper _label11 = null;
    public boolean _mvarlecturacampostecnoselcorrectos = false;
    /**
     * The module references below start null. Calling through any of them before it is assigned
     * throws NullPointerException.
     */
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
     * Sets up the BA for this instance and then runs the class_globals step. The BA is built only
     * on the first call, but the class_globals step sits outside that guard, so it runs again on
     * every call.
     */
    private void innerInitialize(BA ba) throws Exception {
        // Leaving an existing BA in place keeps an initialized instance bound to the BA it was
        // first given.
        if (this.ba == null) {
            // The shared sub table is passed in even when it is still null. The null check right
            // below fills it from the new BA.
            this.ba = new BA(ba, this, htSubs, "com.dordaren.Smartcom360.b4xinfopage");
            // Only the first instance in the process finds the shared table null. It builds the
            // table by reflection over this class, and later instances reuse it instead of
            // scanning again.
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                // The table is kept in a static field so every later BA constructor receives the
                // same map.
                htSubs = this.ba.htSubs;
            }
            
        }
        // This must come after the BA is set. In shell mode, _class_globals is looked up by
        // reflection with a b4xinfopage parameter and invoked with a null argument. If that method
        // is absent, the lookup exception propagates out of this method. Otherwise the same step
        // is raised as the "class_globals" event.
        if (BA.isShellModeRuntimeCheck(this.ba))
            this.getClass().getMethod("_class_globals", b4xinfopage.class).invoke(this, new Object[] {null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }
}
