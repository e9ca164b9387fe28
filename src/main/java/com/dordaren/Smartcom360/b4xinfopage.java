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

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;
import java.io.OutputStream;
import java.util.Arrays;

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
    /**
 * Set to true only after an auto-position telemando is answered; nothing in this class sets it
 * back to false.
 */
    /**
     * Set when the beacon is already in auto-position mode. Cleared once a new position has been
     * read back.
     */
    public boolean _mvarenviadotelemandoautoposicion = false;
    /**
     * Set to -1 at the start of each auto-position run and compared with 1 after the reply.
     */
    public int _mvarestadoautoposicion = 0;
    /**
     * These arrays, and _vbateriaah below, start null. Indexing or reading the length of any of
     * them before assignment throws NullPointerException.
     */
    /**
     * Read pairwise as the lower and upper candela bounds of each range in miles.
     */
    public int[] _valcances = null;
    public float[] _vhorasnoche = null;
    public int[] _vconsumos = null;
    /**
     * Power shown for each power bank type, indexed by the combo index 0 to 3.
     */
    public float[] _vpowerbank = null;
    public double _mvarenergiagenerada = 0.0;
    public double _mvarenergiaconsumida = 0.0;
    public double _mvarpwm = 0.0;
    public double _mvarduty = 0.0;
    public boolean _mvarsensorimpactoenable = false;
    public boolean _mvarritmospersonaleseditados = false;
    public String _mvarritmoseditadosmal = "";
    public boolean _mvarleyendobaliza = false;
    /**
     * Battery capacities indexed by the selected solar panel combo index.
     */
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
    /**
     * Compared with _mvartipotelemandolectura to choose the radio info layout.
     */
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
    /**
 * The touch-down point is shared by every panel's handler, so an up event is measured against the
 * last down event on any panel.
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

/**
 * Page that shows the beacon configuration read over Bluetooth and keeps dependent controls in
 * step with the received values.
 */

    // Writes a configuration value read from the beacon into the control with the given name.
    public String _actualizar_valores_configuracion(String controlName, String value) throws Exception {
        try {
            // The case numbers are positions in this name list, so inserting or reordering a name
            // shifts every case after it. Unknown names fall through to default and change
            // nothing.
            switch (BA.switchObjectToInt(controlName, "txtInfoNombre", "cmbFotoModoFuncionamiento", "nudFotoUmbralNoche",
                    "nudFotoUmbralDia", "nudFotoRetardoFotocelula", "chkFotoRelojAstronomico", "chkFotoHibernacion",
                    "dtpFotoHibernacion_FechaIni", "dtpFotoHibernacion_FechaFin", "cmbComPotenciaBluetooth",
                    "nudFotoOffsetSeguridad", "chkComBluetoothActivo", "chkComDisplayActivo", "cmbComDisplayIdioma",
                    "cmbComPuertoTelemando", "nudComBluetoothTiempoSleep", "nudComBluetoothTiempoWakeUp",
                    "nudComIdModbus", "txtComBluetoothPass", "txtComIrdaPass", "chkGpsActivarMonitoreo",
                    "chkGpsActivarSincro", "cmbGpsZonasHorarias", "cmbGpsHorarioVeranoMesFin",
                    "nudGpsHorarioVeranoMesFin", "cmbGpsHorarioVeranoMesIni", "nudGpsHorarioVeranoMesIni",
                    "nudGpsOffsetSincronismo", "nudGpsRadioBorneoMaximo", "mskGpsLatTeoricaGrados",
                    "mskGpsLatTeoricaMinutos", "cmbLatitudTeorica", "cmbGpsLatTeorica", "mskGpsLonTeoricaGrados",
                    "mskGpsLonTeoricaMinutos", "cmbLongitudTeorica", "cmbGpsLonTeorica", "nudRitmoAlcanceCandelas",
                    "nudRitmoAlcanceMillas", "nudRitmoHorasPico", "nudRitmoSeleccionado", "nudRitmosLatitud",
                    "cmbPowerTipoPowerBank", "nudPowerAlarmaTemperatura", "nudPowerMaxConsumoLeds",
                    "nudPowerMinConsumoLeds", "chkPowerAlBat_BT", "chkPowerAlBat_Comunicaciones",
                    "chkPowerAlBat_Display", "chkPowerAlBat_GPS", "nudPowerAlBat_Atenuacion",
                    "nudPowerAlTemp_Atenuacion")) {
                case 0:
                    _txtinfonombre.setText(BA.ObjectToCharSequence(value));
                    break;
                case 1:
                    // The double is truncated to int and then narrowed to byte, so values above
                    // 127 wrap, e.g. 300 becomes 44, before the range check sees them.
                    _cmbfotomodofuncionamiento._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) Double.parseDouble(value),
                            "cmbFotoModoFuncionamiento"));
                    // Emergency controls are only available in mode 1
                    if (_cmbfotomodofuncionamiento._cmbbox.getSelectedIndex() == 1) {
                        _btntelemandoactivaremergencia.setEnabled(true);
                        _btntelemandodesactivaremergencia.setEnabled(true);
                        _lblemergencia.setVisible(true);
                        _lblmainemergencia.setVisible(true);
                        break;
                    }
                    _btntelemandoactivaremergencia.setEnabled(false);
                    _btntelemandodesactivaremergencia.setEnabled(false);
                    _lblemergencia.setVisible(false);
                    _lblmainemergencia.setVisible(false);
                    break;
                case 2:
                    {
                        _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(value));
                        // Runs after either threshold changes, so it always sees the value just
                        // written.
                        _umbrales_hacenpareja();
                        break;
                    }
                case 3:
                    {
                        _nudfotoumbraldia.setText(BA.ObjectToCharSequence(value));
                        _umbrales_hacenpareja();
                        break;
                    }
                case 4:
                    _nudfotoretardofotocelula.setText(BA.ObjectToCharSequence(value));
                    break;
                case 5:
                    // The check is case-sensitive and matches anywhere in the string, so "true"
                    // clears the box and any text containing "True" sets it.
                    _chkfotorelojastronomico.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, value.contains("True"),
                            true, false)));
                    break;
                case 6:
                    _chkfotohibernacion.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, value.contains("True"), true,
                            false)));
                    break;
                case 7:
                    // A "ddMM" value is shown as "dd MMM"
                    if (value.length() == 4) {
                        // DateTime.setDateFormat is process-wide, so after this the app's date
                        // format is left as "dd MMM". Any other code that parses or formats dates
                        // depends on setting its own format first.
                        DateTime.setDateFormat("ddMM");
                        long date = DateTime.DateParse(value);
                        DateTime.setDateFormat("dd MMM");
                        value = DateTime.Date(date);
                    }
                    _dtpfotohibernacion_fechaini.setText(BA.ObjectToCharSequence(value));
                    break;
                case 8:
                    if (value.length() == 4) {
                        DateTime.setDateFormat("ddMM");
                        long date = DateTime.DateParse(value);
                        DateTime.setDateFormat("dd MMM");
                        value = DateTime.Date(date);
                    }
                    _dtpfotohibernacion_fechafin.setText(BA.ObjectToCharSequence(value));
                    break;
                case 9:
                    // Unlike the other numeric combos, this index is applied without
                    // _verificar_rango_combo.
                    _cmbcompotenciabluetooth._cmbbox.setSelectedIndex((int) Double.parseDouble(value));
                    break;
                case 10:
                    _nudfotooffsetseguridad.setText(BA.ObjectToCharSequence(value));
                    break;
                case 11:
                    _chkcombluetoothactivo.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, value.contains("True"),
                            true, false)));
                    break;
                case 12:
                    _chkcomdisplayactivo.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, value.contains("True"), true,
                            false)));
                    break;
                case 13:
                    // No range check is applied, so an out-of-range index fails and is logged.
                    _cmbcomdisplayidioma._cmbbox.setSelectedIndex(modprincipal._cint(ba, value));
                    break;
                case 14:
                    _cmbcompuertotelemando._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) modprincipal._cint(ba,
                            value), "cmbComPuertoTelemando"));
                    break;
                case 15:
                    _nudcombluetoothtiemposleep.setText(BA.ObjectToCharSequence(value));
                    break;
                case 16:
                    _nudcombluetoothtiempowakeup.setText(BA.ObjectToCharSequence(value));
                    break;
                case 17:
                    _nudcomidmodbus.setText(BA.ObjectToCharSequence(value));
                    break;
                case 18:
                    _txtcombluetoothpass.setText(BA.ObjectToCharSequence(value));
                    break;
                case 19:
                    _txtcomirdapass.setText(BA.ObjectToCharSequence(value));
                    break;
                case 20:
                    {
                        _chkgpsactivarmonitoreo.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                value.contains("True"), true, false)));
                        // Must follow setChecked because the helper reads the checkbox to decide
                        // what to enable.
                        _actualizarcontroles_segunmonitoreo();
                        break;
                    }
                case 21:
                    _chkgpsactivarsincro.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, value.contains("True"), true,
                            false)));
                    break;
                case 22:
                    _cmbgpszonashorarias._cmbbox.setSelectedIndex(modprincipal._cint(ba, value));
                    break;
                case 23:
                case 24:
                    _cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex(modprincipal._cint(ba, value));
                    // Summer time is on only when both start and end months are set
                    if (_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex() > 0
                            && _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex() > 0) {
                        _chkgpsconzonaverano.setChecked(true);
                        break;
                    }
                    _chkgpsconzonaverano.setChecked(false);
                    break;
                case 25:
                case 26:
                    _cmbgpshorarioveranomesini._cmbbox.setSelectedIndex(modprincipal._cint(ba, value));
                    if (_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex() > 0
                            && _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex() > 0) {
                        _chkgpsconzonaverano.setChecked(true);
                        break;
                    }
                    _chkgpsconzonaverano.setChecked(false);
                    break;
                case 27:
                    _nudgpsoffsetsincronismo.setText(BA.ObjectToCharSequence(value));
                    break;
                case 28:
                    _nudgpsradioborneomaximo.setText(BA.ObjectToCharSequence(value));
                    break;
                case 29:
                    _mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(value));
                    break;
                case 30:
                    _mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(value));
                    break;
                case 31:
                case 32:
                    _cmblatitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba, value));
                    break;
                case 33:
                    _mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(value));
                    break;
                case 34:
                    _mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(value));
                    break;
                case 35:
                case 36:
                    _cmblongitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba, value));
                    break;
                case 37:
                    _nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(value));
                    break;
                case 38:
                    _nudritmoalcancemillas.setText(BA.ObjectToCharSequence(value));
                    break;
                case 39:
                    _nudritmohoraspico.setText(BA.ObjectToCharSequence(value));
                    break;
                case 40:
                    _nudritmoseleccionado.setText(BA.ObjectToCharSequence(value));
                    break;
                case 41:
                    _nudritmoslatitud.setText(BA.ObjectToCharSequence(value));
                    break;
                case 42:
                    {
                        int powerBankType = modprincipal._cint(ba, value);
                        _cmbpowertipopowerbank._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) powerBankType,
                                "cmbPowerTipoPowerBank"));
                        // The bounds test uses the int before the byte cast and keeps the
                        // _vpowerbank lookup within indexes 0 to 3. Other types leave the power
                        // label unchanged.
                        if (powerBankType >= 0 && powerBankType < 4) {
                            _lblpowerpotenciapowerbank.setText(BA.ObjectToCharSequence(_vpowerbank[powerBankType]));
                        }
                        // Without a power bank connector the type and power are reset
                        if (!_chkconfconectorpowerbank.getChecked()) {
                            _cmbpowertipopowerbank._cmbbox.setSelectedIndex(0);
                            _lblpowerpotenciapowerbank.setText(BA.ObjectToCharSequence(0));
                        }
                        break;
                    }
                case 43:
                    _nudpoweralarmatemperatura.setText(BA.ObjectToCharSequence(value));
                    break;
                case 44:
                    _nudpowermaxconsumoleds.setText(BA.ObjectToCharSequence(value));
                    break;
                case 45:
                    _nudpowerminconsumoleds.setText(BA.ObjectToCharSequence(value));
                    break;
                case 46:
                    _chkpoweralbat_bt.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, value.contains("True"), true,
                            false)));
                    break;
                case 47:
                    _chkpoweralbat_comunicaciones.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                            value.contains("True"), true, false)));
                    break;
                case 48:
                    _chkpoweralbat_display.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, value.contains("True"),
                            true, false)));
                    break;
                case 49:
                    _chkpoweralbat_gps.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, value.contains("True"), true,
                            false)));
                    break;
                case 50:
                    _nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(value));
                    // The enable checkbox follows the received attenuation, so 0 or a negative
                    // value unchecks it while the number is still shown.
                    if (modprincipal._cint(ba, value) > 0) {
                        _chkpoweralbat_atenuacion.setChecked(true);
                        break;
                    }
                    _chkpoweralbat_atenuacion.setChecked(false);
                    break;
                case 51:
                    _nudpoweraltemp_atenuacion.setText(BA.ObjectToCharSequence(value));
                    if (modprincipal._cint(ba, value) > 0) {
                        _chkpoweraltemp_atenuacion.setChecked(true);
                        break;
                    }
                    _chkpoweraltemp_atenuacion.setChecked(false);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("19044255", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    // Enables the GPS monitoring controls only while monitoring is checked.
    public String _actualizarcontroles_segunmonitoreo() throws Exception {
        // Every control reads the checkbox again, so calling this after any change to it keeps the
        // GPS position inputs and buttons in step.
        try {
            _nudgpsradioborneomaximo.setEnabled(_chkgpsactivarmonitoreo.getChecked());
            _cmblongitudteorica._cmbbox.setEnabled(_chkgpsactivarmonitoreo.getChecked());
            _cmblatitudteorica._cmbbox.setEnabled(_chkgpsactivarmonitoreo.getChecked());
            _mskgpslatteoricaminutos.setEnabled(_chkgpsactivarmonitoreo.getChecked());
            _mskgpslonteoricaminutos.setEnabled(_chkgpsactivarmonitoreo.getChecked());
            _mskgpslatteoricagrados.setEnabled(_chkgpsactivarmonitoreo.getChecked());
            _mskgpslonteoricagrados.setEnabled(_chkgpsactivarmonitoreo.getChecked());
            _btnposicion.setEnabled(_chkgpsactivarmonitoreo.getChecked());
            _btnteleautoposicion.setEnabled(_chkgpsactivarmonitoreo.getChecked());
            _btnteleautoposicion2.setEnabled(_chkgpsactivarmonitoreo.getChecked());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("112189710", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    // Shows the candela value and the matching range in nautical miles.
    public String _actualizarcontrolesmn(double candelas) throws Exception {
        try {
            _nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(candelas));
            // Each adjacent pair in _valcances bounds one range, and the shown range is the upper
            // index of the first pair holding the value. With {0, 1, 4, 11}, 3 candelas shows 2
            // and exactly 4 also shows 2, because the lower pair matches first. A value below the
            // first entry sets nothing, so the previous miles text stays.
            int lastIndex = _valcances.length - 2;
            for (int index = 0; index <= lastIndex; index++) {
                if (_valcances[index] <= candelas) {
                    int next = index + 1;
                    if (candelas <= _valcances[next]) {
                        _nudritmoalcancemillas.setText(BA.ObjectToCharSequence(next));
                        break;
                    }
                }
            }
            // Above the last entry the range is the array length, e.g. 20 with {0, 1, 4, 11} shows
            // 4. An empty or null array throws here and the catch only logs it.
            if (candelas > _valcances[_valcances.length - 1]) {
                _nudritmoalcancemillas.setText(BA.ObjectToCharSequence(_valcances.length));
            }
            return "";
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("114483474", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    // Returns a copy of the rows with an empty first column added.
    public List _addemptycolumntodata(List data) throws Exception {
        // The input list and its row arrays are never modified. The new rows share the same
        // element objects.
        List result = new List();
        result.Initialize();
        int size = data.getSize();
        for (int i = 0; i < size; i++) {
            // Every element must be an Object[]; anything else throws ClassCastException. There is
            // no catch here, so it reaches the caller.
            Object[] row = (Object[]) data.Get(i);
            int newLength = row.length + 1;
            Object[] newRow = new Object[newLength];
            for (int j = 0; j < newLength; j++) {
                newRow[j] = new Object();
            }
            // A zero-length row becomes {""}, and an empty list gives an empty result.
            newRow[0] = "";
            int lastIndex = row.length - 1;
            for (int j = 0; j <= lastIndex; j++) {
                newRow[j + 1] = row[j];
            }
            result.Add(newRow);
        }
        return result;
    }

    public String _b4xpage_appear() throws Exception {
        // The flag is cleared before reading, so one request causes exactly one read and later
        // appearances do not read the beacon again.
        if (_pageconexionbt._ble_realizarlecturaauto) {
            _pageconexionbt._ble_realizarlecturaauto = false;
            // Set before the read starts; nothing in this class clears it.
            _mvarleyendobaliza = true;
            _inicializar_color_combos();
            _leer_baliza();
        }
        return "";
    }

    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        // Starts the close handling at once and returns its wrapper so the caller can wait for the
        // result.
        ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
        request.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
    }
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
public int  _bytestoint16(byte[] _bytes) throws Exception{
int _result = 0;
// little-endian signed 16-bit value from the first two bytes
try {
_result = 0;
// Worked example: bytes {0xFE, 0xFF} give 0xFE + 0xFF00 = 65534. Bit 15 is set, so 65536 is
// subtracted and the result is -2. Bytes {0x34, 0x12} give 4660.
_result = (int) (Bit.And(_bytes[(int) (0)],255)+Bit.ShiftLeft(Bit.And(_bytes[(int) (1)],255),(int) (8)));
if (Bit.And(_result,0x8000)!=0) { 
_result = (int) (_result-0x10000);
 };
if (true) return _result;
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("110158088",BA.ObjectToString(Common.LastException(ba)),(int) (0));
if (true) return (int) (0);
 };
return 0;
}

/**
 * Page logic for two calculation phases. Phase 1 checks that the beacon's maximum intensity covers
 * what the selected rhythm needs and sets the PWM percentage. Phase 2 estimates the energy
 * generated.
 */

/**
 * Verifies the rhythm row maxregistro against the beacon for intensity iefectiva. It sets mvarduty
 * and mvarpwm and returns true when the result is valid. On failure it may ask to move the range
 * controls and then calls itself once with iteracion true.
 */
public boolean  _calculos_fase_1(int _iefectiva,int _maxregistro,boolean _iteracion) throws Exception{
anywheresoftware.b4a.objects.collections.Map _ritmo = null;
float _tdestmin = 0f;
float _ionecesaria = 0f;
float _ioactualminima = 0f;
float _ioactualmaxima = 0f;
float _limtermico = 0f;
float _pwm1pctalcance = 0f;
float _minimo = 0f;
boolean _minioerror1 = false;
double _pwmverificacion = 0;
int _pwmalcancemax = 0;
double _alcancemin = 0;
float _iealcancemax = 0f;
double _pled = 0;
String _pmaxtexto = "";
double _pmax = 0;
double _intensidadcd = 0;
try {
anywheresoftware.b4a.keywords.Common.LogImpl("114417923","    *******    FASE 1  :  Verificación inicial de ritmo     *********",anywheresoftware.b4a.keywords.Common.Colors.Black);
_ritmo = new anywheresoftware.b4a.objects.collections.Map();
_ritmo = _b4xtritmos._getrow(_maxregistro);
_tdestmin = (float)(BA.ObjectToNumber(_ritmo.Get((Object)(_col_tdest))));
_mvarduty = BA.ObjectToNumber(_ritmo.Get((Object)(_col_duty)));
// Example: Iefectiva 100 and TdestMin 0.5 give 100*0.6/0.5 = 120. A TdestMin of 0 divides by zero
// in floating point, so no exception is raised.
_ionecesaria = (float)(_iefectiva*(0.1+_tdestmin)/(double)_tdestmin);
_ionecesaria = (float)(anywheresoftware.b4a.keywords.Common.Round2(_ionecesaria,2));
anywheresoftware.b4a.keywords.Common.LogImpl("114417948","TdestMin: "+BA.NumberToString(_tdestmin)+" ",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114417949","IoNecesaria = Iefectiva * (0.1 + TdestMin) / TdestMin = "+BA.NumberToString(_ionecesaria),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_ioactualmaxima = (float)(Double.parseDouble(_lbliomaxima.getText()));
_ioactualminima = (float)(Double.parseDouble(_lbliominima.getText()));
_limtermico = (float)(Double.parseDouble(_lbllimtermico.getText()));
anywheresoftware.b4a.keywords.Common.LogImpl("114417959","IoMaxima: "+_lbliomaxima.getText()+"  Valor recuperado de la baliza.",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114417960","IoMinima: "+_lbliominima.getText()+"  Valor recuperado de la baliza.",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114417961","Lim Term: "+_lbllimtermico.getText()+"  Valor recuperado de la baliza.",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_pwm1pctalcance = (float)(Double.parseDouble(_nudconfprofpwm.getText()));
_minioerror1 = anywheresoftware.b4a.keywords.Common.False;
// Without a solar panel the required intensity may not drop below 1% of the maximum
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==main._tam_panel_sin_panel) { 
// The 1% floor is rounded up, so IoMaxima 250 gives 3.
_minimo = (int)(anywheresoftware.b4a.keywords.Common.Ceil((double)(_ioactualmaxima*0.01)));
if (_ionecesaria<_minimo) { 
anywheresoftware.b4a.keywords.Common.LogImpl("114417982","IoMinima (1%): "+BA.NumberToString((int)_minimo)+"  Según tabla de Intensidades de Balizas.\n\n",anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("114417983","ERROR: IoNecesaria < IoMinima => "+BA.NumberToString(_ionecesaria)+" < "+BA.NumberToString((int)_minimo)+"\n\n",anywheresoftware.b4a.keywords.Common.Colors.Red);
_minioerror1 = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==main._tam_panel_sin_panel && _ioactualmaxima>=_ionecesaria && _minioerror1==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("114417993","  ** Revisión Limite térmico **  \n",anywheresoftware.b4a.keywords.Common.Colors.Black);
// PWM the required intensity would need. It is used only for this check.
_pwmverificacion = anywheresoftware.b4a.keywords.Common.Ceil((double)(_ionecesaria*100/(double)(_ioactualmaxima*_pwm1pctalcance)));
if (_verificacion_limitetermico_b360(_mvarduty,_pwmverificacion)==anywheresoftware.b4a.keywords.Common.False) { 
_minioerror1 = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (!(_ioactualmaxima>=_ionecesaria) || _minioerror1) { 
if (_iteracion) { 
// Recursive calls pass true, so a second failed pass returns false here without asking again. This
// limits the recursion to one retry.
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// Msgbox2 waits for the answer. Only "Yes" goes on to change the range controls and recompute.
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(starter._loc._localize("Verificación no válida!!")+"\n\n"+starter._loc._localize("¿Desea ajustar la Iefectiva(Cd) automáticamente a la máxima permitida?")),BA.ObjectToCharSequence(starter._loc._localize("Confirmar")),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),ba)==anywheresoftware.b4a.keywords.Common.DialogResponse.NO) {
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==main._tam_panel_sin_panel && _ionecesaria<anywheresoftware.b4a.keywords.Common.Ceil((double)(_ioactualmaxima*0.01))) { 
_minimo = (int)(anywheresoftware.b4a.keywords.Common.Ceil((double)(0.01*_ioactualmaxima)));
// This inverts the IoNecesaria formula and rounds up so the retried value clears the 1% floor.
// With IoMinimo 3 and TdestMin 0.5, ceil(3*0.5/0.6) = 3, and its IoNecesaria of 3.6 is not below
// 3.
_alcancemin = anywheresoftware.b4a.keywords.Common.Ceil((double)(_minimo*_tdestmin/(double)((_tdestmin+0.1))));
_actualizarcontrolesmn(_alcancemin);
anywheresoftware.b4a.keywords.Common.LogImpl("114418092","\n *** Cálculo del Alcance MINIMO con Ritmo y Baliza actuales  *** \n\n",anywheresoftware.b4a.keywords.Common.Colors.Black);
anywheresoftware.b4a.keywords.Common.LogImpl("114418093","IeMinima = IoMinimo * TdestMin / (TdestMin + 0.1) = "+BA.NumberToString(_alcancemin)+"Cd ==> Alcance = "+_nudritmoalcancemillas.getText()+" MN Según tabla de Conversión de Alcance.\n\n",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
if (true) return _calculos_fase_1((int)(_alcancemin),_maxregistro,anywheresoftware.b4a.keywords.Common.True);
 }else {
_iealcancemax = (float)(anywheresoftware.b4a.keywords.Common.Floor((double)(_ioactualmaxima*_tdestmin/(double)((_tdestmin+0.1)))));
_actualizarcontrolesmn(_iealcancemax);
anywheresoftware.b4a.keywords.Common.LogImpl("114418111","ERROR : IoMaxima = "+BA.NumberToString(_ioactualmaxima)+" < "+BA.NumberToString(_ionecesaria)+" = IoNecesaria  -> Alcance máximo (MN) = "+_nudritmoalcancemillas.getText(),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("114418112","Cálculo IeMaxima = IoMaxima * TdestMin / (TdestMin + 0.1) = "+BA.NumberToString(_iealcancemax)+" ==> "+_nudritmoalcancemillas.getText()+" MN    Según tabla de Conversión de Alcance.  %PWM = "+BA.NumberToString(_mvarpwm),anywheresoftware.b4a.keywords.Common.Colors.Blue);
_ionecesaria = (float)(_iealcancemax*(0.1+_tdestmin)/(double)_tdestmin);
_ionecesaria = (float)(anywheresoftware.b4a.keywords.Common.Round2(_ionecesaria,2));
anywheresoftware.b4a.keywords.Common.LogImpl("114418120","TdestMin: "+BA.NumberToString(_tdestmin)+" ",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114418121","IoNecesaria = Iefectiva * (0.1 + TdestMin) / TdestMin = "+BA.NumberToString(_ionecesaria),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// PWM for the reduced range, which the thermal check below needs.
_mvarpwm = anywheresoftware.b4a.keywords.Common.Ceil((double)(_ionecesaria*100/(double)(_ioactualmaxima*_pwm1pctalcance)));
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==main._tam_panel_sin_panel && _verificacion_limitetermico_b360(_mvarduty,_mvarpwm)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("114418137","** AJUSTE DEL LIMITE TERMICO **\n\n",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// LED power allowed at this duty, cut down to one decimal. A limit of 2 at 25% duty gives 2/0.25 =
// 8.0.
_pled = anywheresoftware.b4a.keywords.Common.Floor((double)(_limtermico/((double)(_mvarduty*0.01))*10))/(double)10;
anywheresoftware.b4a.keywords.Common.LogImpl("114418143","pLed = LimTermico / Duty(%) = "+BA.NumberToString(_limtermico)+" / "+BA.NumberToString(_mvarduty)+"(%) = "+BA.NumberToString(_pled)+"\n\n",anywheresoftware.b4a.keywords.Common.Colors.Black);
_pmaxtexto = _lblpropotencialed.getText();
_pmax = Double.parseDouble(_pmaxtexto);
_intensidadcd = (_pled/_pmax)*_ioactualmaxima;
anywheresoftware.b4a.keywords.Common.LogImpl("114418148","Intensidad (Cd) = pLed / pMax * IoMaxima = "+BA.NumberToString(_pled)+" / "+_pmaxtexto+" * "+BA.NumberToString(_ioactualmaxima)+" = "+BA.NumberToString(_intensidadcd)+"\n\n",anywheresoftware.b4a.keywords.Common.Colors.Black);
_mvarpwm = (_intensidadcd*100)/(double)(_ioactualmaxima*_pwm1pctalcance);
_mvarpwm = anywheresoftware.b4a.keywords.Common.Floor(_mvarpwm);
anywheresoftware.b4a.keywords.Common.LogImpl("114418152","PWM = IoAajustada * 100 / (IoMaxima * Fpwm) = "+BA.NumberToString(_mvarpwm)+"\n\n",anywheresoftware.b4a.keywords.Common.Colors.Black);
// Lower the PWM step by step until the thermal limit check passes
while (_verificacion_limitetermico_b360(_mvarduty,_mvarpwm)==anywheresoftware.b4a.keywords.Common.False && _mvarpwm>=1) {
anywheresoftware.b4a.keywords.Common.LogImpl("114418157","Error en verificación de limite termico. Iterando por PWM: "+BA.NumberToString(_mvarpwm-1)+"\n\n",anywheresoftware.b4a.keywords.Common.Colors.Red);
_mvarpwm = _mvarpwm-1;
 }
;
// The loop can stop at 0. PWM is then raised to 1 even if the thermal check still fails, and the
// retry call checks it again.
if (_mvarpwm==0) { 
_mvarpwm = 1;};
// Converts the adjusted PWM back into an effective intensity, rounded down, for the retry.
_iealcancemax = (float)(anywheresoftware.b4a.keywords.Common.Floor(_mvarpwm/(double)100*(double)(_ioactualmaxima*_pwm1pctalcance)*_tdestmin/(double)(_tdestmin+0.1)));
anywheresoftware.b4a.keywords.Common.LogImpl("114418172","IeAjustada = Intensidad (Cd) * TdestMin / (TdestMin + 0.1)) = "+BA.NumberToString((double)_iealcancemax)+"\n\n",anywheresoftware.b4a.keywords.Common.Colors.Black);
_actualizarcontrolesmn(_iealcancemax);
if (true) return _calculos_fase_1((int)(_iealcancemax),_maxregistro,anywheresoftware.b4a.keywords.Common.True);
 }else {
// Reached when a panel is fitted or the thermal check passes. The retry uses the range derived
// from the unadjusted maximum.
_actualizarcontrolesmn(_iealcancemax);
if (true) return _calculos_fase_1((int)(_iealcancemax),_maxregistro,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
_mvarpwm = anywheresoftware.b4a.keywords.Common.Ceil((double)((_ionecesaria*100)/(double)(_ioactualmaxima*_pwm1pctalcance)));
if (_mvarpwm==0) { 
_mvarpwm = 1;};
_txtpowerpwm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_mvarpwm,(int)(1),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.False)));
// When the beacon's minimum is below 10% of its maximum, the PWM may not go under that ratio
if (_ioactualminima<anywheresoftware.b4a.keywords.Common.Ceil((double)(0.1*_ioactualmaxima))) { 
if (_ioactualmaxima>0) { 
// IoMinima 5 and IoMaxima 250 give a floor of 2%. With IoMaxima 0 the floor falls back to 3%.
_pwmalcancemax = (int)(anywheresoftware.b4a.keywords.Common.Round((double)(_ioactualminima*100/(double)_ioactualmaxima)));
 }else {
_pwmalcancemax = 3;
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(_pwmalcancemax)) && _pwmalcancemax>0) { 
if (_mvarpwm<_pwmalcancemax) { 
_mvarpwm = (double)(_pwmalcancemax);
 };
 };
 };
// This can exceed 100 when the PWM factor is below 1. IoNecesaria equal to IoMaxima with a factor
// of 0.9 gives ceil(111.1) = 112.
if (_mvarpwm>100) { 
anywheresoftware.b4a.keywords.Common.LogImpl("114418036","PWM ====> "+BA.NumberToString(_mvarpwm),anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("PWM = "+BA.NumberToString(_mvarpwm)),BA.ObjectToCharSequence("Error de cálculo. Revise los parámetros."),ba);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("114418041","OK => IoMaxima = "+BA.NumberToString(_ioactualmaxima)+" >= "+BA.NumberToString(_ionecesaria)+" = IoNecesaria,   %PWM = "+BA.NumberToString(_mvarpwm)+"\n",anywheresoftware.b4a.keywords.Common.Colors.Blue);
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==main._tam_panel_sin_panel) { 
anywheresoftware.b4a.keywords.Common.LogImpl("114418047","  ** Revisión Limite térmico **  \n",anywheresoftware.b4a.keywords.Common.Colors.Black);
// The result is ignored here, so a failing check does not change the true return.
_verificacion_limitetermico_b360(_mvarduty,_mvarpwm);
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e) {
// A label text that does not parse as a number ends up here like any other exception, and the
// method returns false without a dialog.
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("114418206",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Computes the generated energy from the panel, power bank and rhythm fields and stores it in
 * mvarenergiagenerada. Returns false if any field fails to parse.
 */
public boolean  _calculos_fase_2() throws Exception{
double _potenciasolar = 0;
double _orientacion = 0;
double _vmpp = 0;
double _ritmohoraspico = 0;
float _confactorenvejecimiento = 0f;
double _potenciapowerbank = 0;
float _sumatoriatotal = 0f;
try {
// Reset first so that a parse failure leaves 0 rather than the previous result.
_mvarenergiagenerada = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("114614533","\n    *******    FASE 2  :  Energía generada     *********",anywheresoftware.b4a.keywords.Common.Colors.Black);
_potenciasolar = Double.parseDouble(_lblpropotenciasolar.getText());
_orientacion = Double.parseDouble(_lblproorientacion.getText());
_vmpp = Double.parseDouble(_lblprovmpp.getText());
_ritmohoraspico = Double.parseDouble(_nudritmohoraspico.getText());
_confactorenvejecimiento = (float)(Double.parseDouble(_nudprofenvejecimiento.getText()));
_potenciapowerbank = Double.parseDouble(_lblpowerpotenciapowerbank.getText());
// Example: (10 + 0) W * 4 h * 0.8 * 1 / 18 V ≈ 1.78 Ah. A Vmpp of 0 divides by zero in floating
// point rather than throwing.
_sumatoriatotal = (float)((_potenciasolar+_potenciapowerbank)*_ritmohoraspico*_confactorenvejecimiento*_orientacion/(double)_vmpp);
anywheresoftware.b4a.keywords.Common.LogImpl("114614550"," *** Datos básicos ***",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114614551","Horas pico: "+BA.NumberToString(_ritmohoraspico),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114614552","Potencia solar: "+BA.NumberToString(_potenciasolar),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114614553","Potencia power bank: "+BA.NumberToString(_potenciapowerbank),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114614554","Orientación: "+BA.NumberToString(_orientacion),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114614555","Vmmp: "+BA.NumberToString(_vmpp),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114614557","  ***** Egenerada(Ah) = HorasPicoSol * PotenciaTotal * "+BA.NumberToString(_confactorenvejecimiento)+" * Orientacion / Vmmp = "+BA.NumberToString(_sumatoriatotal)+"\n\n",anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (136),(int) (0),(int) (21)));
_mvarenergiagenerada = _sumatoriatotal;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("114614565",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return anywheresoftware.b4a.keywords.Common.False;
}

	public boolean _calculos_fase_3(double _duty, double _pwm) throws Exception {
		try {
			// The result is cleared first so any early return leaves 0 rather than the previous
			// run's value.
			_mvarenergiaconsumida = 0.0;
			Common.LogImpl("114680070", "\n    *******    FASE 3  :  Energ\u00eda consumida    *********", Colors.Black);
			// Text that does not parse throws NumberFormatException. The catch below turns that
			// into a false result.
			float _potencialed = (float) Double.parseDouble(_lblpropotencialed.getText());
			// The latitude is parsed as a double and then truncated to an int before the
			// night-hours lookup.
			float _horasnoche = _gethorasnoche((int) Double.parseDouble(_nudritmoslatitud.getText()));
			float _tensionbaliza = (float) Double.parseDouble(_lblprotensionbaliza.getText());
			// Zero night hours and -1 for LED power or beacon voltage mean there is no usable
			// input, so nothing is computed.
			if (_horasnoche == 0.0F || _potencialed == -1.0F || _tensionbaliza == -1.0F) {
				return false;
			}
			// Daily LED consumption in Ah
			float _consumoleds = (float) (_horasnoche * (_potencialed * _pwm * 0.01 * _duty * 0.01) / _tensionbaliza);
			float _consumocontinuo = _getpotenciaconsumocontinuodiario();
			// -1 from the continuous-consumption helper is treated as failure, the same way as the
			// inputs above.
			if (_consumocontinuo == -1.0F) {
				return false;
			}
			float _econsumida = _consumoleds + _consumocontinuo;
			Common.LogImpl("114680104", " *** Datos b\u00e1sicos ***", Colors.Blue);
			Common.LogImpl("114680105", "potenciaLED: " + BA.NumberToString(_potencialed), Colors.Blue);
			Common.LogImpl("114680106", "PWM: " + BA.NumberToString(_pwm), Colors.Blue);
			Common.LogImpl("114680107", "Duty: " + BA.NumberToString(_duty), Colors.Blue);
			Common.LogImpl("114680108", "HorasNoche: " + BA.NumberToString(_horasnoche), Colors.Blue);
			Common.LogImpl("114680109", "TensionBaliza: " + BA.NumberToString(_tensionbaliza), Colors.Blue);
			Common.LogImpl("114680111", "Calculo_ConsumoLeds_Diario = ((potenciaLED * PWMIn * 0.01) * DutyIn * 0.01) * HorasNoche / TensionBaliza = "
					+ BA.NumberToString(_consumoleds), Colors.Black);
			Common.LogImpl("114680112", "Calculo_ConsumoContinuo_Diario = " + BA.NumberToString(_consumocontinuo), Colors.Black);
			Common.LogImpl("114680113", "  ***** Econsumida(Ah) = " + BA.NumberToString(_econsumida) + "\n\n", Colors.ARGB(255, 136, 0, 21));
			// The field is written only after every input check has passed.
			_mvarenergiaconsumida = _econsumida;
			return true;
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("114680121", BA.ObjectToString(Common.LastException(ba)), 0);
			return false;
		}
	}

	public void _cambiar_pagina_actual(byte _valor_actual) throws Exception {
		// The resumable sub runs until its first pause and then returns here. Callers do not wait
		// for the page change to finish.
		ResumableSub_Cambiar_Pagina_Actual rsub = new ResumableSub_Cambiar_Pagina_Actual(this, _valor_actual);
		rsub.resume(ba, null);
	}

	// Returns the index of the range in valcances that contains the candela value
	public int _candelastomillasnauticas(int _candelas) throws Exception {
		try {
			// Stopping at length - 2 keeps _valcances[_tramo + 1] inside the array. The table must
			// be sorted ascending, as _cargartablas builds it, or the ranges overlap.
			final int limit = _valcances.length - 2;
			for (int _tramo = 0; _tramo <= limit; _tramo++) {
				// The lower bound is inclusive and the upper exclusive. For example, 5 candelas
				// falls in 3 <= 5 < 10 at _tramo 1, so the method returns 2.
				if (_candelas >= _valcances[_tramo] && _candelas < _valcances[_tramo + 1]) {
					return _tramo + 1;
				}
			}
			// Values at or above the last entry (59900) return length - 1, which is 18. Values
			// below the first entry (1) fall through to 0.
			if (_candelas >= _valcances[_valcances.length - 1]) {
				return _valcances.length - 1;
			}
			return 0;
		} catch (Exception e) {
			// If _cargartablas has not run yet, _valcances is null and the exception lands here,
			// so the method returns 0.
			ba.setLastException(e);
			Common.LogImpl("114286863", BA.ObjectToString(Common.LastException(ba)), 0);
			return 0;
		}
	}

	public String _cargartablas() throws Exception {
		try {
			// These values must stay in ascending order because _candelastomillasnauticas searches
			// them as consecutive ranges.
			_valcances = new int[]{1,3,10,24,54,108,204,365,633,1070,1760,2850,4540,7140,11200,17200,26200,39800,59900};
			_vhorasnoche = new float[]{12f,12.5f,12.5f,13f,13.5f,14f,16f,18f,20f};
			_vconsumos = new int[]{48,48,8,16,3,3,24,180,60,2,60,48,300,1140,192};
			_vpowerbank = new float[]{(float) (0),14.47f,20.73f,35.59f};
			_vbateriaah = new float[]{4.8f,16.9f,16.9f,33.8f,(float) (0),12f,12f,30f,30f,4.8f,16.9f,16.9f,33.8f};
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("17405591", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _cerrar_enlace_bt() throws Exception {
		try {
			// The link is dropped before the search buttons are reset, so a new scan can start
			// from a disconnected state.
			_pageconexionbt._ble.Disconnect();
			_pageconexionbt._btnstopbuscarbt.setEnabled(false);
			_pageconexionbt._btnbuscardispositivos.setEnabled(true);
			_drawer._setleftopen(false);
			// Previous pages are removed, so navigating back cannot return to this page after the
			// link is closed.
			b4xpages._showpageandremovepreviouspages(ba, "IDP_ConexionBT");
			_habilitarbotones(true);
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("111010057", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _chkcombluetoothactivo_checkedchange(boolean _checked) throws Exception {
		try {
			// Dependent controls follow the checkbox's current state rather than the _checked
			// argument.
			_txtcombluetoothpass.setEnabled(_chkcombluetoothactivo.getChecked());
			_nudcombluetoothtiempowakeup.setEnabled(_chkcombluetoothactivo.getChecked());
			_nudcombluetoothtiemposleep.setEnabled(_chkcombluetoothactivo.getChecked());
			_actualizar_informacion_equipamiento();
			// In all the handlers below, the caption turns blue while _mvarleyendobaliza is true
			// and red otherwise.
			if (_mvarleyendobaliza) {
				_chkcombluetoothactivo.setTextColor(main._color_azul);
			} else {
				_chkcombluetoothactivo.setTextColor(Colors.Red);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("111796494", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _chkcomdisplayactivo_checkedchange(boolean _checked) throws Exception {
		try {
			_cmbcomdisplayidioma._cmbbox.setEnabled(_chkcomdisplayactivo.getChecked());
			if (_mvarleyendobaliza) {
				_chkcomdisplayactivo.setTextColor(main._color_azul);
			} else {
				_chkcomdisplayactivo.setTextColor(Colors.Red);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("111730954", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _chkfotohibernacion_checkedchange(boolean _checked) throws Exception {
		try {
			_dtpfotohibernacion_fechafin.setEnabled(_chkfotohibernacion.getChecked());
			_dtpfotohibernacion_fechaini.setEnabled(_chkfotohibernacion.getChecked());
			_lblicocalendarioini.setEnabled(_chkfotohibernacion.getChecked());
			_lblicocalendariofin.setEnabled(_chkfotohibernacion.getChecked());
			if (_mvarleyendobaliza) {
				_chkfotohibernacion.setTextColor(main._color_azul);
			} else {
				_chkfotohibernacion.setTextColor(Colors.Red);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("111927565", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _chkfotorelojastronomico_checkedchange(boolean _checked) throws Exception {
		try {
			_nudfotooffsetseguridad.setEnabled(_chkfotorelojastronomico.getChecked());
			if (_mvarleyendobaliza) {
				_chkfotorelojastronomico.setTextColor(main._color_azul);
			} else {
				_chkfotorelojastronomico.setTextColor(Colors.Red);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("111862026", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _chkgpsactivarmonitoreo_checkedchange(boolean _checked) throws Exception {
		try {
			_actualizarcontroles_segunmonitoreo();
			if (_mvarleyendobaliza) {
				_chkgpsactivarmonitoreo.setTextColor(main._color_azul);
			} else {
				_chkgpsactivarmonitoreo.setTextColor(Colors.Red);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("112124170", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _chkgpsactivarsincro_checkedchange(boolean _checked) throws Exception {
		try {
			// Every GPS control is enabled from the sync checkbox alone. This includes the
			// summer-time month combos, whatever the state of _chkgpsconzonaverano.
			_nudgpsoffsetsincronismo.setEnabled(_chkgpsactivarsincro.getChecked());
			_cmbgpszonashorarias._cmbbox.setEnabled(_chkgpsactivarsincro.getChecked());
			_chkgpsactivarmonitoreo.setEnabled(_chkgpsactivarsincro.getChecked());
			_chkgpsconzonaverano.setEnabled(_chkgpsactivarsincro.getChecked());
			_cmbgpshorarioveranomesini._cmbbox.setEnabled(_chkgpsactivarsincro.getChecked());
			_cmbgpshorarioveranomesfin._cmbbox.setEnabled(_chkgpsactivarsincro.getChecked());
			_actualizar_informacion_equipamiento();
			if (_mvarleyendobaliza) {
				_chkgpsactivarsincro.setTextColor(main._color_azul);
			} else {
				_chkgpsactivarsincro.setTextColor(Colors.Red);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("111993105", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _chkgpsconzonaverano_checkedchange(boolean _checked) throws Exception {
		try {
			_cmbgpshorarioveranomesini._cmbbox.setEnabled(_chkgpsconzonaverano.getChecked());
			_cmbgpshorarioveranomesfin._cmbbox.setEnabled(_chkgpsconzonaverano.getChecked());
			// When summer time is unchecked, both month combos go back to index 0, so stale months
			// are not kept.
			if (!_chkgpsconzonaverano.getChecked()) {
				_cmbgpshorarioveranomesini._cmbbox.setSelectedIndex((int) (0));
				_cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex((int) (0));
			}
			if (_mvarleyendobaliza) {
				_chkgpsconzonaverano.setTextColor(main._color_azul);
			} else {
				_chkgpsconzonaverano.setTextColor(Colors.Red);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("112058640", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _chkpoweralbat_atenuacion_checkedchange(boolean _checked) throws Exception {
		try {
			_nudpoweralbat_atenuacion.setEnabled(_chkpoweralbat_atenuacion.getChecked());
			// When attenuation is unchecked, the field is set to 0 as well as disabled.
			if (!_chkpoweralbat_atenuacion.getChecked()) {
				_nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(0));
			}
			if (_mvarleyendobaliza) {
				_chkpoweralbat_atenuacion.setTextColor(main._color_azul);
			} else {
				_chkpoweralbat_atenuacion.setTextColor(Colors.Red);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("112320782", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _chkpoweralbat_bt_checkedchange(boolean _checked) throws Exception {
		// This handler and the three after it have no try/catch, so any exception propagates to
		// the caller.
		if (_mvarleyendobaliza) {
			_chkpoweralbat_bt.setTextColor(main._color_azul);
		} else {
			_chkpoweralbat_bt.setTextColor(Colors.Red);
		}
		return "";
	}

	public String _chkpoweralbat_comunicaciones_checkedchange(boolean _checked) throws Exception {
		if (_mvarleyendobaliza) {
			_chkpoweralbat_comunicaciones.setTextColor(main._color_azul);
		} else {
			_chkpoweralbat_comunicaciones.setTextColor(Colors.Red);
		}
		return "";
	}

	public String _chkpoweralbat_display_checkedchange(boolean _checked) throws Exception {
		if (_mvarleyendobaliza) {
			_chkpoweralbat_display.setTextColor(main._color_azul);
		} else {
			_chkpoweralbat_display.setTextColor(Colors.Red);
		}
		return "";
	}

	public String _chkpoweralbat_gps_checkedchange(boolean _checked) throws Exception {
		if (_mvarleyendobaliza) {
			_chkpoweralbat_gps.setTextColor(main._color_azul);
		} else {
			_chkpoweralbat_gps.setTextColor(Colors.Red);
		}
		return "";
	}

	public String _chkpoweraltemp_atenuacion_checkedchange(boolean _checked) throws Exception {
		try {
			_nudpoweraltemp_atenuacion.setEnabled(_chkpoweraltemp_atenuacion.getChecked());
			// This mirrors the battery attenuation handler: unchecking writes 0 into the
			// temperature attenuation field.
			if (!_chkpoweraltemp_atenuacion.getChecked()) {
				_nudpoweraltemp_atenuacion.setText(BA.ObjectToCharSequence(0));
			}
			if (_mvarleyendobaliza) {
				_chkpoweraltemp_atenuacion.setTextColor(main._color_azul);
			} else {
				_chkpoweraltemp_atenuacion.setTextColor(Colors.Red);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("112255246", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

/**
 * Creates the page's objects and sets its constants. Views get an empty wrapper here and custom views
 * a new instance; loading the layouts replaces or fills them.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_ion = new Object();
_lblfechaultimaconf = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtfechaultimaconf = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnllistaalarmas = new anywheresoftware.b4a.objects.PanelWrapper();
_pnllistainfo = new anywheresoftware.b4a.objects.PanelWrapper();
_pageconexionbt = new com.dordaren.Smartcom360.b4xconexionbtpage();
_drawer = new com.dordaren.Smartcom360.b4xdrawer();
_coledit = new com.dordaren.Smartcom360.b4xtable._b4xtablecolumn();
// The tables start empty; _cargartablas, run first by _inicializarformularios, fills them.
_valcances = new int[(int) (0)];
_vhorasnoche = new float[(int) (0)];
_vconsumos = new int[(int) (0)];
_vpowerbank = new float[(int) (0)];
_vbateriaah = new float[(int) (0)];
_pnlgps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlinfo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlritmos = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlfotocelula = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlcomunicaciones = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnltelemandos = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlpower = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlconfigpro = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnldebug = new anywheresoftware.b4a.objects.B4XViewWrapper();
_clvinfo = new b4a.example3.customlistview();
_lblbar_auxtitulo = new anywheresoftware.b4a.objects.LabelWrapper();
_dialog = new com.dordaren.Smartcom360.b4xdialog();
_dialogpos = new com.dordaren.Smartcom360.b4xdialog();
_inputdate = new com.dordaren.Smartcom360.b4xdatetemplate();
_input = new com.dordaren.Smartcom360.b4xinputtemplate();
_btndebugpausa = new anywheresoftware.b4a.objects.ButtonWrapper();
_txtinfonombre = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfocolor = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfoalcancemn = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinforitmo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfobateriaah = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfomodofotocelula = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfosincronizacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfoidmodbus = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfoalcancecd = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfodivergencia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfovbat = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinforefmodsolar = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfomonitorizacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblinfoversion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_picimagenbaliza = new com.dordaren.Smartcom360.b4ximageview();
_lblinfomodelo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfonsbaliza = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfopartnumber = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblinfonsdestelladorlote = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtimpacto = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbfotomodofuncionamiento = new com.dordaren.Smartcom360.b4xcombobox();
_nudfotoumbralnoche = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudfotoumbraldia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudfotoretardofotocelula = new anywheresoftware.b4a.objects.B4XViewWrapper();
_sldniveles = new com.dordaren.Smartcom360.b4xseekbar();
_chkfotorelojastronomico = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkfotohibernacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_dtpfotohibernacion_fechaini = new anywheresoftware.b4a.objects.B4XViewWrapper();
_dtpfotohibernacion_fechafin = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudfotooffsetseguridad = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblicocalendarioini = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblicocalendariofin = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudcomidmodbus = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbcompuertotelemando = new com.dordaren.Smartcom360.b4xcombobox();
_cmbcomdisplayidioma = new com.dordaren.Smartcom360.b4xcombobox();
_chkcomdisplayactivo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtcomirdapass = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudcombluetoothtiemposleep = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudcombluetoothtiempowakeup = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtcombluetoothpass = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkcombluetoothactivo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkcomaisenable = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudperifericoid = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtperifericopass = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblperifericoid = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblperifericopass = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlperiferico = new anywheresoftware.b4a.objects.PanelWrapper();
_lblcompotenciabluetooth = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbcompotenciabluetooth = new com.dordaren.Smartcom360.b4xcombobox();
_pnlpowerbt = new anywheresoftware.b4a.objects.PanelWrapper();
_btnteleautoposicion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkgpsactivarsincro = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudgpsoffsetsincronismo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbgpszonashorarias = new com.dordaren.Smartcom360.b4xcombobox();
_chkgpsconzonaverano = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkgpsactivarmonitoreo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudgpsradioborneomaximo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbgpshorarioveranomesini = new com.dordaren.Smartcom360.b4xcombobox();
_cmbgpshorarioveranomesfin = new com.dordaren.Smartcom360.b4xcombobox();
_mskgpslatteoricagrados = new anywheresoftware.b4a.objects.B4XViewWrapper();
_mskgpslatteoricaminutos = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmblatitudteorica = new com.dordaren.Smartcom360.b4xcombobox();
_mskgpslonteoricagrados = new anywheresoftware.b4a.objects.B4XViewWrapper();
_mskgpslonteoricaminutos = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmblongitudteorica = new com.dordaren.Smartcom360.b4xcombobox();
_txtgpsinfo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtgpsinfopos = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnposicion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudpowermaxconsumoleds = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudpowerminconsumoleds = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudpoweralbat_atenuacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudpoweralarmatemperatura = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudpoweraltemp_atenuacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblpoweralarmatemperatura = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkpoweralbat_atenuacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkpoweralbat_bt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkpoweralbat_gps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkpoweralbat_display = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkpoweralbat_comunicaciones = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkpoweraltemp_atenuacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtpowerbateriaah = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtpowerpwm = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtpowermuestreobateria = new anywheresoftware.b4a.objects.B4XViewWrapper();
_imgequipopwr = new com.dordaren.Smartcom360.b4ximageview();
_imgequipogps = new com.dordaren.Smartcom360.b4ximageview();
_imgequipobt = new com.dordaren.Smartcom360.b4ximageview();
_imgequipoir = new com.dordaren.Smartcom360.b4ximageview();
_imgequipoais = new com.dordaren.Smartcom360.b4ximageview();
_imgequipogsm = new com.dordaren.Smartcom360.b4ximageview();
_imgequiposat = new com.dordaren.Smartcom360.b4ximageview();
_imgequipouhf = new com.dordaren.Smartcom360.b4ximageview();
_imgequipobus = new com.dordaren.Smartcom360.b4ximageview();
_lblpowertipopowerbank = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblpowermaxconsumoleds = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblpowerminconsumoleds = new anywheresoftware.b4a.objects.B4XViewWrapper();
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
_txttestcorrienteacumuladaah = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txttestcorrientepanelsolar = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txttesttemperatura = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txttesttensionbateria = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txttestcorrienteleds = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txttestminutoshibernacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtpwmaplicadoleds = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnleerestado = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btntestluminoso = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnteleautoposicion2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btntelemandodesactivaremergencia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btntelemandoactivaremergencia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btntelereset = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnfotocelula = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnforzarencendido = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnforzarapagado = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txttestmodofotocelula = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cvlistalarmas = new b4a.example3.customlistview();
_cvlistinfo = new b4a.example3.customlistview();
_cvlistdebug = new b4a.example3.customlistview();
_cmbconfprotipomodelo = new com.dordaren.Smartcom360.b4xcombobox();
_cmbpowertipopowerbank = new com.dordaren.Smartcom360.b4xcombobox();
_cmbconfpropanelessolares = new com.dordaren.Smartcom360.b4xcombobox();
_cmbconfprocolor = new com.dordaren.Smartcom360.b4xcombobox();
_cmbconfprohwled = new com.dordaren.Smartcom360.b4xcombobox();
_cmbconfprodivergencia = new com.dordaren.Smartcom360.b4xcombobox();
_lbliomaxima = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbliominima = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbllimtermico = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprominutoswakeupgps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprominutossleepgps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprominsatelitessincrogps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprocalidadmingps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudpromaxdesplazamientometros = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprotimeoutefemerides = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudproirdawakeupmando = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprotiempoautosleep = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudproalarmabateriaon = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudproalarmabateriaoff = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtpronumrefsms = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkconfconectorpowerbank = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblproorientacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblpropotenciasolar = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprovmpp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprotensionbaliza = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblpropotencialed = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprofenvejecimiento = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblpowerpotenciapowerbank = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbliridiummodo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblinfomodoiridium = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudconfprofpwm = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label14 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label16 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtproalpanelsolar = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtprosegon = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtprosegoff = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprodebug = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblinfofw = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblversionapp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pn2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_clvpro = new b4a.example3.customlistview();
_nudoffsetlat = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudoffsetlon = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudpwmusadointernamente = new anywheresoftware.b4a.objects.B4XViewWrapper();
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
_lblemergencia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblmainemergencia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmainirdaactivado = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblconfigpro = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btncerrarconexion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmaincargasolar = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlwaiting = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblwaitingtexto = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pbarwaiting = new com.dordaren.Smartcom360.anotherprogressbar();
_lblwaitingtitulo = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The operation codes are read nowhere in this class; they only need to differ, so they follow the
// order they are declared in.
_operacion_escritura = (byte) (0);
_operacion_lectura = (byte) (1);
_operacion_telemando = (byte) (2);
_operacion_confirmar_config = (byte) (3);
_operacion_confirmar_config_pro = (byte) (4);
_operacion_cargar_config_global = (byte) (5);
// Nothing in this class reads the equipment codes either. They follow their declared order from 1, so
// AIS to radio match the cmbComPuertoTelemando index of the same port and IrDA matches
// modlecturaparametros._cte_telemando_ir (8).
_cte_equipamiento_ais = (byte) (1);
_cte_equipamiento_gsm = (byte) (2);
_cte_equipamiento_iridium = (byte) (3);
_cte_equipamiento_radio = (byte) (4);
_cte_equipamiento_consola = (byte) (5);
_cte_equipamiento_gps = (byte) (6);
_cte_equipamiento_bluetooth = (byte) (7);
_cte_equipamiento_irda = (byte) (8);
// The telecontrol codes are compared with cmbComPuertoTelemando's index, which is the port byte of the
// configuration (index 110 of the frame data), so they are the modlecturaparametros._cte_telemando_*
// values: 0 none, 1 AIS, 2 GSM, 3 Iridium, 4 radio, 5 4G, 6 4G IoT, 7 Modbus.
_cte_telecontrol_ninguno = (byte) (0);
_cte_telecontrol_ais = (byte) (1);
_cte_telecontrol_gsm = (byte) (2);
_cte_telecontrol_iridium = (byte) (3);
_cte_telecontrol_radio = (byte) (4);
_cte_telecontrol_4g = (byte) (5);
_cte_telecontrol_4g_iot = (byte) (6);
_cte_telecontrol_modbus = (byte) (7);
_btnprevpage = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnnextpage = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Page numbers follow the swipe and menu order: the previous/next buttons step _mvarpageactual by one
// from info (0) to telemandos (6); config pro is 7 and debug 8, the value b4xconexionbtpage checks
// before writing to the debug list.
_page_info = (byte) (0);
_page_fotocelula = (byte) (1);
_page_comunicaciones = (byte) (2);
_page_gps = (byte) (3);
_page_power = (byte) (4);
_page_ritmos = (byte) (5);
_page_telemandos = (byte) (6);
_page_config_pro = (byte) (7);
_page_debug = (byte) (8);
// Offset of the data in a reply frame, the same as main._cte_posini_datos_tramas.
_cte_posini_datos_tramas = (int) (11);
// Separator of "name}#{value" lines in configuration files; the import splits on it as a regex.
_separador_configuracion = "}#{";
// Minimum horizontal swipe, in pixels, that changes page.
_distanciaminima = (int) (100);
// The panels' Touch events pass MotionEvent actions: 0 is down and 1 is up.
_touch_action_down = (int) (0);
_touch_action_up = (int) (1);
_label9 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label7 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblconfpropanelessolares = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label4 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblconfprocolor = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblconfprodivergencia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprominutoswakeupgps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprominutossleepgps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprominsatelitessincrogps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprocalidadmingps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblpromaxdesplazamientometros = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprotimeoutefemerides = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblproirdawakeupmando = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprotiempoautosleep = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblproalarmabateriaon = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblproalarmabateriaoff = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblpronumrefsms = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label5 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label6 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label8 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label10 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label11 = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}

    public String _cmbcomdisplayidioma_selectedindexchanged(int index) throws Exception {
        return "";
    }

    public String _cmbcompuertotelemando_selectedindexchanged(int index) throws Exception {
        // The selected remote-control port changes which consumption applies, so the equipment
        // information is refreshed.
        _actualizar_informacion_equipamiento();
        return "";
    }

    public void _cmbfotomodofuncionamiento_focuschanged(boolean hasFocus) throws Exception {
        new ResumableSub_cmbFotoModoFuncionamiento_FocusChanged(this, hasFocus).resume(ba, null);
    }

    public String _cmbfotomodofuncionamiento_selectedindexchanged(int index) throws Exception {
        try {
            // the emergency controls are only available in the second operating mode
            if (_cmbfotomodofuncionamiento._cmbbox.getSelectedIndex() == 1) {
                _btntelemandoactivaremergencia.setEnabled(true);
                _btntelemandodesactivaremergencia.setEnabled(true);
                _lblemergencia.setVisible(true);
                _lblmainemergencia.setVisible(true);
            } else {
                _btntelemandoactivaremergencia.setEnabled(false);
                _btntelemandodesactivaremergencia.setEnabled(false);
                _lblemergencia.setVisible(false);
                _lblmainemergencia.setVisible(false);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("114221335", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _cmbfotomodofuncionamiento_valuechanged(Object value) throws Exception {
        return "";
    }

    public String _cmbgpshorarioveranomesfin_selectedindexchanged(int index) throws Exception {
        return "";
    }

    public String _cmbgpshorarioveranomesini_selectedindexchanged(int index) throws Exception {
        return "";
    }

    public String _cmbgpszonashorarias_selectedindexchanged(int index) throws Exception {
        return "";
    }

    public String _cmblatitud_selectedindexchanged(int index) throws Exception {
        return "";
    }

    public String _cmblatitudteorica_selectedindexchanged(int index) throws Exception {
        return "";
    }

    public String _cmblongitudteorica_selectedindexchanged(int index) throws Exception {
        return "";
    }

    public String _cmbpowertipopowerbank_selectedindexchanged(int index) throws Exception {
        // Index -1 (no selection) and anything past 3 are ignored, which keeps _vpowerbank reads
        // within its first four entries.
        if (index >= 0 && index < 4) {
            try {
                _lblpowerpotenciapowerbank.setText(BA.ObjectToCharSequence(_vpowerbank[index]));
                // The power bank type feeds the equipment summary, so that summary is rebuilt
                // after the label changes.
                _actualizar_informacion_equipamiento();
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("111665424", BA.ObjectToString(Common.LastException(ba)), 0);
            }
        }
        return "";
    }

    public String _desactivarmodopro() throws Exception {
        try {
            // Clears the global pro and god-mode flags in main as well as this page's pro
            // controls. The entry counter restarts from 0.
            main._mvarmodopromsm = false;
            main._mvarmododios = false;
            _lblconfigpro.setVisible(false);
            _txtritmosversiontabla.setVisible(false);
            _contentradaenmodopro = 0;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("115204361", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public void _drawer_statechanged(boolean opened) throws Exception {
        new ResumableSub_Drawer_StateChanged(this, opened).resume(ba, null);
    }

    // removes the first 'count' elements of the list
    public String _eliminarelementosiniciales(List list, int count) throws Exception {
        try {
            for (int removed = 0; removed <= count - 1; removed++) {
                list.RemoveAt(0);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("19764871", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public void _enviar_telemando(byte numeroComando, boolean escribirAFlash, byte[] telemandoAEnviar) throws Exception {
        new ResumableSub_ENVIAR_TELEMANDO(this, numeroComando, escribirAFlash, telemandoAEnviar).resume(ba, null);
    }

    public Common.ResumableSubWrapper _enviartrama_esperarrespuesta(byte[] trama) throws Exception {
        // resume starts the sub before the wrapper is returned, so the caller can wait on the
        // wrapper for the reply.
        ResumableSub_EnviarTrama_EsperarRespuesta respuesta = new ResumableSub_EnviarTrama_EsperarRespuesta(this, trama);
        respuesta.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                respuesta);
    }

    public void _escribir_baliza() throws Exception {
        new ResumableSub_ESCRIBIR_BALIZA(this).resume(ba, null);
    }

    // checks a date written as dd/mm/yyyy
    public boolean _esfechavalida(String fecha) throws Exception {
        if (fecha.length() != 10) {
            return false;
        }
        if (fecha.charAt(2) == BA.ObjectToChar("/") && fecha.charAt(5) == BA.ObjectToChar("/")) {
            if (!Common.IsNumber(fecha.substring(0, 2))) {
                return false;
            }
            if (!Common.IsNumber(fecha.substring(3, 5))) {
                return false;
            }
            if (!Common.IsNumber(fecha.substring(6, 10))) {
                return false;
            }
            // The parts are parsed through double because IsNumber accepts any numeric text. A day
            // such as "-1" parses but then fails the range check.
            int dia = (int) Double.parseDouble(fecha.substring(0, 2));
            int mes = (int) Double.parseDouble(fecha.substring(3, 5));
            int anio = (int) Double.parseDouble(fecha.substring(6, 10));
            if (mes >= 1 && mes <= 12) {
                int diasDelMes;
                switch (mes) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        diasDelMes = 31;
                        break;
                    case 2:
                        // leap year rule
                        diasDelMes = anio % 400 != 0 && (anio % 4 != 0 || anio % 100 == 0) ? 28 : 29;
                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        diasDelMes = 30;
                        break;
                    default:
                        diasDelMes = 0;
                        break;
                }
                if (dia >= 1 && dia <= diasDelMes) {
                    return true;
                }
            }
        }
        return false;
    }

    public String _estado_actual_fotocelula(byte estado) throws Exception {
        try {
            // switchObjectToInt gives the position of the matching constant in this argument list.
            // The case numbers depend on that order, and a state that matches none returns "".
            switch (BA.switchObjectToInt(estado, main._estado_fotocelula_dia, main._estado_fotocelula_noche,
                    main._estado_fotocelula_forzada_dia_ir, main._estado_fotocelula_forzada_noche_ir,
                    main._estado_fotocelula_forzada_dia_telemando, main._estado_fotocelula_forzada_noche_telemando,
                    main._estado_fotocelula_forzada_test_lum_telemando)) {
                case 0:
                    // The Spanish texts go to _localize as they stand, so changing one changes
                    // what is looked up.
                    return starter._loc._localize("D\u00cdA");
                case 1:
                    return starter._loc._localize("NOCHE");
                case 2:
                    return starter._loc._localize("FORZADA D\u00cdA (IR)");
                case 3:
                    return starter._loc._localize("FORZADA NOCHE (IR)");
                case 4:
                    return starter._loc._localize("FORZADA D\u00cdA (TEL)");
                case 5:
                    return starter._loc._localize("FORZADA NOCHE (TEL)");
                case 6:
                    return starter._loc._localize("FORZ. TEST LUM. (TEL)");
                default:
                    return "";
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("110616855", BA.ObjectToString(Common.LastException(ba)), 0);
            return "";
        }
    }

    public String _exporttabletocsv() throws Exception {
        return "";
    }

    public Object _getba() throws Exception {
        // Reaches getBA on this instance through JavaObject and returns its result as a plain
        // Object.
        return ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this))
                .RunMethod("getBA", (Object[]) Common.Null);
    }

    // night hours for a latitude, in bands of ten degrees
    public float _gethorasnoche(int latitud) throws Exception {
        try {
            if (latitud >= 0 && latitud <= 9) {
                return _vhorasnoche[0];
            }
            if (10 <= latitud && latitud <= 19) {
                return _vhorasnoche[1];
            }
            if (20 <= latitud && latitud <= 29) {
                return _vhorasnoche[2];
            }
            if (30 <= latitud && latitud <= 39) {
                return _vhorasnoche[3];
            }
            if (40 <= latitud && latitud <= 49) {
                return _vhorasnoche[4];
            }
            if (50 <= latitud && latitud <= 59) {
                return _vhorasnoche[5];
            }
            if (60 <= latitud && latitud <= 69) {
                return _vhorasnoche[6];
            }
            if (70 <= latitud && latitud <= 79) {
                return _vhorasnoche[7];
            }
            if (80 <= latitud && latitud <= 90) {
                return _vhorasnoche[8];
            }
            return 0.0F;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("114352409", BA.ObjectToString(Common.LastException(ba)), 0);
            return 0.0F;
        }
    }

    /**
     * Sums the daily consumption of the day load, the night load, the enabled extras and the
     * selected remote-control link. Each term is a table value divided by 1000, times hours,
     * divided by the beacon voltage. Any exception, such as unparsable text in the latitude or
     * voltage label, makes it return -1.
     */
    public float _getpotenciaconsumocontinuodiario() throws Exception {
        try {
            Common.LogImpl("114745611",
                    " *** Datos b\u00e1sicos del c\u00e1lculo del consumo constante diario  ***", Colors.Black);
            double horasNoche = _gethorasnoche((int) Double.parseDouble(_nudritmoslatitud.getText()));
            double tensionBaliza = Double.parseDouble(_lblprotensionbaliza.getText());
            double consumoTelemando = 0.0;
            double consumoBase;
            double consumoNoche;
            double consumoDia;
            // A night length of 0, which the latitude lookup returns out of range or on error,
            // zeroes the day, night and base terms. The sync term below uses the same night hours,
            // so it also becomes 0.
            if (horasNoche == 0.0) {
                consumoBase = 0.0;
                consumoNoche = 0.0;
                consumoDia = 0.0;
            } else {
                Common.LogImpl("114745632",
                        "  TIPO DE CONSUMO D\u00cdA: " + BA.NumberToString(_vconsumos[main._cte_consumo_dia]),
                        Colors.Magenta);
                double horasDia = 24.0 - horasNoche;
                Common.LogImpl("114745633", "Horas d\u00eda: " + BA.NumberToString(horasDia), Colors.Magenta);
                Common.LogImpl("114745634", "Tensi\u00f3n baliza: " + BA.NumberToString(tensionBaliza), Colors.Magenta);
                // For example, 14 night hours give 10 day hours; a day value of 30 at 12 V gives
                // 10 * 0.030 / 12 = 0.025.
                consumoDia = horasDia * (_vconsumos[main._cte_consumo_dia] / 1000.0) / tensionBaliza;
                Common.LogImpl("114745637", "Consumo d\u00eda = (24 - HorasNoche) * Consumo / TensionBaliza = "
                        + BA.NumberToString(consumoDia), Colors.Blue);
                Common.LogImpl("114745640",
                        "  TIPO DE CONSUMO NOCHE: " + BA.NumberToString(_vconsumos[main._cte_consumo_noche]),
                        Colors.Magenta);
                Common.LogImpl("114745641", "Horas noche: " + BA.NumberToString(horasNoche), Colors.Magenta);
                Common.LogImpl("114745642", "Tensi\u00f3n baliza: " + BA.NumberToString(tensionBaliza), Colors.Magenta);
                // consumoBase holds the night value already divided by 1000 here. The
                // remote-control branch below overwrites it with a raw table value and applies the
                // /1000 itself.
                consumoBase = _vconsumos[main._cte_consumo_noche] / 1000.0;
                consumoNoche = horasNoche * consumoBase / tensionBaliza;
                Common.LogImpl("114745645", "Consumo noche = HorasNoche * Consumo / TensionBaliza = "
                        + BA.NumberToString(consumoNoche), Colors.Blue);
            }

            double otrosConsumos = 0.0;
            // location monitoring only counts when GPS sync is on
            if (_chkgpsactivarsincro.getChecked()) {
                double consumoSync = _vconsumos[main._cte_consumo_sync] / 1000.0 * horasNoche / tensionBaliza;
                otrosConsumos += consumoSync;
                Common.LogImpl("114745654", "Consumo Sync = HorasNoche * Consumo / TensionBaliza = "
                        + BA.NumberToString(consumoSync), Colors.Blue);
                if (_chkgpsactivarmonitoreo.getChecked()) {
                    double consumoLoc = _vconsumos[main._cte_consumo_loc] / 1000.0 * 24.0 / tensionBaliza;
                    otrosConsumos += consumoLoc;
                    Common.LogImpl("114745660", "Consumo Sync Loc = 24 * Consumo / TensionBaliza = "
                            + BA.NumberToString(consumoLoc), Colors.Blue);
                }
            }
            if (_chkcombluetoothactivo.getChecked()) {
                double consumoBluetooth = _vconsumos[main._cte_consumo_bt] / 1000.0 * 24.0 / tensionBaliza;
                otrosConsumos += consumoBluetooth;
                Common.LogImpl("114745669", "Consumo Bluetooth = 24 * Consumo / TensionBaliza = "
                        + BA.NumberToString(consumoBluetooth), Colors.Blue);
            }
            int telemando = _cmbcompuertotelemando._cmbbox.getSelectedIndex();
            // The impact sensor is counted only when some remote-control port is selected and the
            // sensor flag is set.
            if (telemando > modlecturaparametros._cte_telemando_ninguno && _mvarsensorimpactoenable) {
                double consumoImpacto = _vconsumos[main._cte_consumo_impacto] / 1000.0 * 24.0 / tensionBaliza;
                otrosConsumos += consumoImpacto;
                Common.LogImpl("114745679", "Consumo Impacto = 24 * Consumo / TensionBaliza = "
                        + BA.NumberToString(consumoImpacto), Colors.Blue);
            }
            if (otrosConsumos > 0.0) {
                Common.LogImpl("114745684",
                        "------------------------------------------------------------------------------------------------",
                        Colors.Green);
                Common.LogImpl("114745685", "SumaOtrosConsumos [GPS, BT] = " + BA.NumberToString(otrosConsumos),
                        Colors.Blue);
            }
            if (telemando != modlecturaparametros._cte_telemando_ninguno) {
                if (telemando == modlecturaparametros._cte_telemando_ais) {
                    // AIS model 1 uses the t1 entry and model 2 the t3_fat entry. Any other model
                    // number falls back to t3_rat.
                    if (_mvartipoais == 1) {
                        consumoBase = _vconsumos[main._cte_consumo_ais_t1];
                    } else if (_mvartipoais == 2) {
                        consumoBase = _vconsumos[main._cte_consumo_ais_t3_fat];
                    } else {
                        consumoBase = _vconsumos[main._cte_consumo_ais_t3_rat];
                    }
                    Common.LogImpl("114745713", "TIPO DE CONSUMO: AIS  Modelo: " + BA.NumberToString(_mvartipoais),
                            Colors.Green);
                } else if (telemando == modlecturaparametros._cte_telemando_iridium) {
                    // The label text must be exactly "1" or "0" to pick the Iridium telemetry or
                    // monitoring consumption.
                    if (_lbliridiummodo.getText().equals(BA.NumberToString(1))) {
                        Common.LogImpl("114745717", "TIPO DE CONSUMO: IRIDIUM TELE.", Colors.Green);
                        consumoBase = _vconsumos[main._cte_consumo_iridium];
                    } else if (_lbliridiummodo.getText().equals("0")) {
                        Common.LogImpl("114745720", "TIPO DE CONSUMO: IRIDIUM MONI.", Colors.Green);
                        consumoBase = _vconsumos[main._cte_consumo_iridium_moni];
                    }
                } else if (telemando == modlecturaparametros._cte_telemando_gsm) {
                    Common.LogImpl("114745725", "TIPO DE CONSUMO: GSM", Colors.Green);
                    consumoBase = _vconsumos[main._cte_consumo_gsm];
                } else if (telemando == modlecturaparametros._cte_telemando_radio) {
                    Common.LogImpl("114745731", "TIPO DE CONSUMO: RADIO", Colors.Green);
                    consumoBase = _vconsumos[main._cte_consumo_radio];
                }
                Common.LogImpl("114745736", "Tensi\u00f3n baliza: " + BA.NumberToString(tensionBaliza), Colors.Black);
                // Only this term guards against a voltage of 0 or less; with such a voltage it
                // stays 0.
                if (tensionBaliza > 0.0) {
                    consumoTelemando = consumoBase * 24.0 / 1000.0 / tensionBaliza;
                }
                Common.LogImpl("114745743", "Consumo = 24 * Consumo / TensionBaliza = "
                        + BA.NumberToString(consumoTelemando), Colors.Blue);
            }
            // A return of -1 means the calculation failed; every successful result is the plain
            // sum of the four terms.
            return (float) (consumoDia + consumoNoche + otrosConsumos + consumoTelemando);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("114745754", BA.ObjectToString(Common.LastException(ba)), 0);
            return -1.0F;
        }
    }

    public String _gotorow(long row) throws Exception {
        return "";
    }

    public void _guardar_fichero_debug_pro() throws Exception {
        new ResumableSub_Guardar_Fichero_Debug_Pro(this).resume(ba, null);
    }

    public void _guardar_parametros_actuales() throws Exception {
        new ResumableSub_Guardar_Parametros_Actuales(this).resume(ba, null);
    }

    // writes the six rows of the rhythm table to datap.rtm as tab separated text
    public String _guardar_ritmospersonales() throws Exception {
        try {
            String contenido = "0\tRitmo\tT\tDUTY%\tTdest\t1FL\t1FO\t2FL\t2FO\t3FL\t3FO\t4FL\t4FO\t5FL\t5FO\t6FL\t6FO\t7FL\t7FO\t8FL\t8FO\t9FL\t9FO\t10FL\t10FO\t11FL\t11FO\t12FL\t12FO\n";
            // Exactly six table rows are written, and each must hold values up to position 29.
            for (int fila = 1; fila <= 6; fila++) {
                Map valores = _b4xtritmos._getrow(fila);
                for (int columna = 1; columna <= 28; columna++) {
                    contenido = contenido + BA.ObjectToString(valores.GetValueAt(columna)) + "\t";
                }
                contenido = contenido + BA.ObjectToString(valores.GetValueAt(29)) + "\n";
            }
            File.Delete(File.getDirInternal(), "datap.rtm");
            File.WriteString(File.getDirInternal(), "datap.rtm", contenido);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("18716309", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error al guardar el fichero")),
                    BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
        }
        return "";
    }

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

/**
 * Fills the page's combos, loads the tables and tints the check boxes. An entry's index is the value
 * the beacon stores, so the order of every list matters. Nothing is cleared first.
 */
public String  _inicializarformularios() throws Exception{
try {
// The tables are loaded before any combo is filled, since the power bank combo reads _vpowerbank.
_cargartablas();
_cmbfotomodofuncionamiento._cmbbox.setTextColor(main._color_azul);
_cmbfotomodofuncionamiento._cmbbox.setDropdownTextColor(main._color_azul);
// Index 1 is the mode that enables the emergency remote controls.
_cmbfotomodofuncionamiento._cmbbox.Add(starter._loc._localize("D\u00eda/Noche"));
_cmbfotomodofuncionamiento._cmbbox.Add(starter._loc._localize("24h ON"));
_cmbcompuertotelemando._cmbbox.setTextColor(main._color_azul);
_cmbcompuertotelemando._cmbbox.setDropdownTextColor(main._color_azul);
// The index is the port code of modlecturaparametros._cte_telemando_* and of the equipment icons:
// 1 AIS, 2 GSM, 3 Iridium, 4 radio, 5 4G, 6 4G IoT, 7 Modbus.
_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("Ninguno"));
_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("AIS"));
_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("GSM"));
_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("Iridium SBD"));
_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("Radio 869"));
_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("4G"));
_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("4G IOT"));
_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("Modbus"));
_cmbcomdisplayidioma._cmbbox.setTextColor(main._color_azul);
_cmbcomdisplayidioma._cmbbox.setDropdownTextColor(main._color_azul);
// The display languages are the app's own, each named in itself, so they are not localized.
_cmbcomdisplayidioma._cmbbox.Add("Espa\u00f1ol");
_cmbcomdisplayidioma._cmbbox.Add("English");
_cmbcomdisplayidioma._cmbbox.Add("Fran\u00e7ais");
_cmbcompotenciabluetooth._cmbbox.setTextColor(main._color_azul);
_cmbcompotenciabluetooth._cmbbox.setDropdownTextColor(main._color_azul);
// The beacon stores 4 minus the index, so the levels run from maximum (index 0) to minimum (index 4).
_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("M\u00e1x."));
_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("Alta"));
_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("Media"));
_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("Baja"));
_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("M\u00edn."));
_cmbgpszonashorarias._cmbbox.setTextColor(main._color_azul);
_cmbgpszonashorarias._cmbbox.setDropdownTextColor(main._color_azul);
// The zone is found again by its text, and the write takes the signed hour from characters 5-7 and
// the minutes from 9-10, so every entry keeps the "(UTC +hh:mm)" form.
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
// "Ninguno" takes index 0, so each month's index is its number, as the beacon stores it.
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
// Index 0 is north (east) and 1 south (west), as modprincipal._bytestocoordenadasgeograficas returns
// them; the write sends the selected letter.
_cmblatitudteorica._cmbbox.Add("N");
_cmblatitudteorica._cmbbox.Add("S");
_cmblongitudteorica._cmbbox.Add("E");
_cmblongitudteorica._cmbbox.Add("W");
_cmblatitud._cmbbox.Add("N");
_cmblatitud._cmbbox.Add("S");
_cmbpowertipopowerbank._cmbbox.setTextColor(main._color_azul);
_cmbpowertipopowerbank._cmbbox.setDropdownTextColor(main._color_azul);
// Index 0 is no power bank; the index of each type also selects its power in _vpowerbank.
_cmbpowertipopowerbank._cmbbox.Add(starter._loc._localize("Ninguno"));
_cmbpowertipopowerbank._cmbbox.Add("1");
_cmbpowertipopowerbank._cmbbox.Add("2");
_cmbpowertipopowerbank._cmbbox.Add("3");
_cmbconfpropanelessolares._cmbbox.setTextColor(main._color_azul);
_cmbconfpropanelessolares._cmbbox.setDropdownTextColor(main._color_azul);
_rellenarcombo_modelospanelessolares();
_cmbconfprocolor._cmbbox.setTextColor(main._color_azul);
_cmbconfprocolor._cmbbox.setDropdownTextColor(main._color_azul);
// The same lists as _inicializarcombospro, which refills the colour and divergence combos when a
// beacon is connected: the colour index is main._color_destellador_*.
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Blanco"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Verde"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Rojo"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("\u00c1mbar"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Azul"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Naufragio"));
_cmbconfprodivergencia._cmbbox.setTextColor(main._color_azul);
_cmbconfprodivergencia._cmbbox.setDropdownTextColor(main._color_azul);
_cmbconfprodivergencia._cmbbox.Add("5");
_cmbconfprodivergencia._cmbbox.Add("6");
_cmbconfprodivergencia._cmbbox.Add("8");
_cmbconfprodivergencia._cmbbox.Add("10");
_cmbconfprodivergencia._cmbbox.Add("12");
_cmbconfprohwled._cmbbox.setTextColor(main._color_azul);
_cmbconfprohwled._cmbbox.setDropdownTextColor(main._color_azul);
// The read applies LED hardware values below 20, so the letters must reach at least T.
for (int _i = 0; _i <= 23; _i++) {
_cmbconfprohwled._cmbbox.Add(BA.ObjectToString(Common.Chr((int) (Common.Asc('A')+_i))));
}
_cmbconfprotipomodelo._cmbbox.setTextColor(main._color_azul);
_cmbconfprotipomodelo._cmbbox.setDropdownTextColor(main._color_azul);
_cmbconfprotipomodelo._cmbbox.Add("A");
_cmbconfprotipomodelo._cmbbox.Add("B");
_cmbconfprotipomodelo._cmbbox.Add("C");
// The pro combos only show what the beacon holds.
_cmbconfpropanelessolares._cmbbox.setEnabled(false);
_cmbconfprocolor._cmbbox.setEnabled(false);
_cmbconfprodivergencia._cmbbox.setEnabled(false);
_cmbconfprohwled._cmbbox.setEnabled(false);
_cmbconfprotipomodelo._cmbbox.setEnabled(false);
// The check boxes are tinted last: grey while disabled, blue while enabled.
_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkfotorelojastronomico.getObject()),Colors.Gray,main._color_azul);
_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkfotohibernacion.getObject()),Colors.Gray,main._color_azul);
_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkcombluetoothactivo.getObject()),Colors.Gray,main._color_azul);
_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkcomdisplayactivo.getObject()),Colors.Gray,main._color_azul);
_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkgpsactivarsincro.getObject()),Colors.Gray,main._color_azul);
_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkgpsconzonaverano.getObject()),Colors.Gray,main._color_azul);
_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkgpsactivarmonitoreo.getObject()),Colors.Gray,main._color_azul);
_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweralbat_atenuacion.getObject()),Colors.Gray,main._color_azul);
_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweralbat_bt.getObject()),Colors.Gray,main._color_azul);
_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweralbat_gps.getObject()),Colors.Gray,main._color_azul);
_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweralbat_display.getObject()),Colors.Gray,main._color_azul);
_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweralbat_comunicaciones.getObject()),Colors.Gray,main._color_azul);
_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweraltemp_atenuacion.getObject()),Colors.Gray,main._color_azul);
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("17471105",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public void _inicializartabladeritmos(String _ritmospersonales) throws Exception{
new ResumableSub_InicializarTabladeRitmos(this, _ritmospersonales).resume(ba, null);
}
public void _iniciar_proceso_autoposicion() throws Exception{
new ResumableSub_INICIAR_PROCESO_AUTOPOSICION(this).resume(ba, null);
}
public void _iniciar_proceso_reset() throws Exception{
new ResumableSub_INICIAR_PROCESO_RESET(this).resume(ba, null);
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public void _lblbar_auxtitulo_click() throws Exception{
new ResumableSub_lblbar_auxtitulo_Click(this).resume(ba, null);
}
public void _leer_baliza() throws Exception{
new ResumableSub_LEER_BALIZA(this).resume(ba, null);
}
public void _leer_estado() throws Exception{
new ResumableSub_LEER_ESTADO(this).resume(ba, null);
}
public void _leer_gps() throws Exception{
new ResumableSub_LEER_GPS(this).resume(ba, null);
}
public void _leer_test() throws Exception{
new ResumableSub_LEER_TEST(this).resume(ba, null);
}

/**
 * Page whose panels form a swipe-navigated sequence: info, photocell, communications, GPS, power,
 * rhythms, remote controls. The pro configuration and debug panels form a separate pair.
 */

// Length of the longest localized alarm caption
public int _maxtexto_cadalarmas() throws Exception {
    double maxLength;
    try {
        // Common.Max returns a double, hence the casts. The pairs only group captions and don't
        // affect the result.
        int maxBatteryChain = (int) Common.Max(starter._loc._localize("Bater\u00eda").length(),
                starter._loc._localize("Rotura cadena").length());
        int maxLedsConsumption = (int) Common.Max(starter._loc._localize("Leds apagados").length(),
                starter._loc._localize("Sobreconsumo").length());
        int maxTemperaturePhotocell = (int) Common.Max(starter._loc._localize("Temperatura").length(),
                starter._loc._localize("Fotoc\u00e9lula").length());
        int maxRegulatorDriver = (int) Common.Max(starter._loc._localize("Regulador leds").length(),
                starter._loc._localize("Driver foto.").length());
        int maxGpsPanel = (int) Common.Max(starter._loc._localize("GPS").length(),
                starter._loc._localize("Panel solar").length());
        maxLength = Common.Max(Common.Max(Common.Max(maxBatteryChain, maxLedsConsumption),
                Common.Max(maxTemperaturePhotocell, maxRegulatorDriver)), maxGpsPanel);
    } catch (Exception e) {
        ba.setLastException(e);
        Common.LogImpl("19961486", BA.ObjectToString(Common.LastException(ba)), 0);
        // If localization fails, a fixed length of 23 is returned so callers still get a usable
        // value.
        return 23;
    }
    return (int) maxLength;
}

// Length of the longest localized alarm caption for Smarbank devices
public int _maxtexto_cadalarmas_smarbank() throws Exception {
    double maxLength;
    try {
        maxLength = Common.Max(Common.Max(starter._loc._localize("Bater\u00eda").length(),
                starter._loc._localize("Panel solar").length()),
                Common.Max(starter._loc._localize("Entrada ext.").length(),
                starter._loc._localize("Comunicaci\u00f3n periferico 2").length()));
    } catch (Exception e) {
        ba.setLastException(e);
        Common.LogImpl("110027019", BA.ObjectToString(Common.LastException(ba)), 0);
        return 23;
    }
    return (int) maxLength;
}

public void _mnuacciones_click() throws Exception {
    // Starts the resumable sub and returns at its first wait, without waiting for it to finish.
    new ResumableSub_mnuAcciones_Click(this).resume(ba, null);
}

public String _mostrarmenulateral() throws Exception {
    try {
        // The caption reflects the BLE state only at the moment the drawer opens.
        if (_pageconexionbt._ble_conectado) {
            _btncerrarconexion.setText(BA.ObjectToCharSequence(starter._loc._localize("CERRAR CONEXI\u00d3N")));
        } else {
            _btncerrarconexion.setText(BA.ObjectToCharSequence(starter._loc._localize("CONECTAR")));
        }
        _drawer._setleftopen(true);
    } catch (Exception e) {
        ba.setLastException(e);
        Common.LogImpl("115400970", BA.ObjectToString(Common.LastException(ba)), 0);
    }
    return "";
}

// Shows the peak-hours/latitude controls only when a solar panel is configured,
// moving the rhythm selector and table up or down accordingly
public String _ocultarmostrar_controlescalculosritmos() throws Exception {
    // Three cases: an index below the no-panel index shows the calculation controls, equal hides
    // them, and above it changes nothing.
    int selectedIndex = _cmbconfpropanelessolares._cmbbox.getSelectedIndex();
    byte noPanelIndex = main._tam_panel_sin_panel;
    if (selectedIndex < noPanelIndex) {
        boolean visible = _lblritmohoraspico.getVisible();
        _lblritmohoraspico.setVisible(true);
        _lblritmoslatitud.setVisible(true);
        _nudritmohoraspico.setVisible(true);
        _nudritmoslatitud.setVisible(true);
        _cmblatitud._mbase.setVisible(true);
        // The selector must be moved before the table's new top is computed from it.
        _lblritmoseleccionado.setTop(_lblritmoslatitud.getTop() + _lblritmoslatitud.getHeight()
                + Common.DipToCurrent(2));
        _nudritmoseleccionado.setTop(_lblritmoslatitud.getTop() + _lblritmoslatitud.getHeight()
                + Common.DipToCurrent(2));
        int top = _b4xtritmos._mbase.getTop();
        // Example: the table top moves from 210 to 150, giving an offset of 60.
        int offset = Common.Abs(_lblritmoseleccionado.getTop() + _lblritmoseleccionado.getHeight()
                + Common.DipToCurrent(10) - top);
        _b4xtritmos._mbase.setTop(_lblritmoseleccionado.getTop() + _lblritmoseleccionado.getHeight()
                + Common.DipToCurrent(10));
        // Height changes only when visibility actually flips, so repeated calls don't keep
        // shrinking the table. Shrinking by the offset keeps its bottom edge fixed.
        if (!visible) {
            _b4xtritmos._mbase.setHeight(_b4xtritmos._mbase.getHeight() - offset);
        }
    } else if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex() == main._tam_panel_sin_panel) {
        boolean visible = _lblritmohoraspico.getVisible();
        _lblritmohoraspico.setVisible(false);
        _lblritmoslatitud.setVisible(false);
        _nudritmohoraspico.setVisible(false);
        _nudritmoslatitud.setVisible(false);
        _cmblatitud._mbase.setVisible(false);
        _lblritmoseleccionado.setTop(_lblritmohoraspico.getTop());
        _nudritmoseleccionado.setTop(_lblritmohoraspico.getTop());
        int top = _b4xtritmos._mbase.getTop();
        // Example: label top 100, height 40, 10 dip = 10 px gives a new top of 150. An old top of
        // 210 gives an offset of 60.
        int offset = Common.Abs(_lblritmohoraspico.getTop() + _lblritmohoraspico.getHeight() + Common.DipToCurrent(10)
                - top);
        _b4xtritmos._mbase.setTop(_lblritmohoraspico.getTop() + _lblritmohoraspico.getHeight()
                + Common.DipToCurrent(10));
        // Grows only on a shown-to-hidden transition, keeping the bottom edge in place.
        if (visible) {
            _b4xtritmos._mbase.setHeight(_b4xtritmos._mbase.getHeight() + offset);
        }
    }
    return "";
}

public String _panelperiferico(boolean showPanel, boolean showId, boolean showPass) throws Exception {
    try {
        if (!showPanel) {
            // Hiding leaves the enabled state as it was.
            _pnlperiferico.setVisible(false);
        } else {
            _pnlperiferico.setEnabled(true);
            _pnlperiferico.setVisible(true);
            // The panel is placed at the top of the checkbox it sits over.
            _pnlperiferico.setTop(_chkcomaisenable.getTop());
            if (showId) {
                _lblperifericoid.setVisible(true);
                _nudperifericoid.setVisible(true);
                if (showPass) {
                    _lblperifericopass.setVisible(true);
                    _txtperifericopass.setVisible(true);
                    // The 4 px gap is in raw pixels, not dip.
                    _lblperifericopass.setTop(_lblperifericoid.getTop() + _lblperifericoid.getHeight() + 4);
                    _txtperifericopass.setTop(_nudperifericoid.getTop() + _nudperifericoid.getHeight() + 4);
                } else {
                    _lblperifericopass.setVisible(false);
                    _txtperifericopass.setVisible(false);
                }
            } else {
                _lblperifericoid.setVisible(false);
                _nudperifericoid.setVisible(false);
                if (showPass) {
                    // The password takes the place of the hidden id
                    _lblperifericopass.setVisible(true);
                    _txtperifericopass.setVisible(true);
                    // With the id hidden, the password takes the id's position.
                    _lblperifericopass.setTop(_lblperifericoid.getTop());
                    _txtperifericopass.setTop(_nudperifericoid.getTop());
                } else {
                    _lblperifericopass.setVisible(false);
                    _txtperifericopass.setVisible(false);
                }
            }
        }
    } catch (Exception e) {
        ba.setLastException(e);
        Common.LogImpl("110223663", BA.ObjectToString(Common.LastException(ba)), 0);
    }
    return "";
}

// Horizontal swipe: right goes to the previous page, left to the next one
public String _pnlcomunicaciones_touch(int action, float x, float y) throws Exception {
    // Index 0 is touch-down and 1 is touch-up. Any other action, such as move, is ignored.
    int actionIndex = BA.switchObjectToInt(action, _touch_action_down, _touch_action_up);
    if (actionIndex != 0) {
        if (actionIndex == 1) {
            _x2 = x;
            _y2 = y;
            // The horizontal distance must be strictly greater than the minimum, and vertical
            // movement is not checked. Example: down at 100, up at 260, minimum 100 gives 160, so
            // the page changes.
            if (Common.Abs(x - _x1) > _distanciaminima) {
                // A finger moving right goes to the previous page.
                if (_x2 > _x1) {
                    _cambiar_pagina_actual(_mvarpageactual = _page_fotocelula);
                } else {
                    _cambiar_pagina_actual(_mvarpageactual = _page_gps);
                }
            }
        }
    } else {
        _x1 = x;
        _y1 = y;
    }
    return "";
}

public String _pnlconfigpro_touch(int action, float x, float y) throws Exception {
    int actionIndex = BA.switchObjectToInt(action, _touch_action_down, _touch_action_up);
    if (actionIndex != 0) {
        if (actionIndex == 1) {
            _x2 = x;
            _y2 = y;
            // Only a left swipe is handled here, leading to the debug panel.
            if (Common.Abs(x - _x1) > _distanciaminima && !(_x2 > _x1)) {
                _cambiar_pagina_actual(_mvarpageactual = _page_debug);
            }
        }
    } else {
        _x1 = x;
        _y1 = y;
    }
    return "";
}

public String _pnldebug_touch(int action, float x, float y) throws Exception {
    int actionIndex = BA.switchObjectToInt(action, _touch_action_down, _touch_action_up);
    if (actionIndex != 0) {
        if (actionIndex == 1) {
            _x2 = x;
            _y2 = y;
            // Only a right swipe is handled, returning to the pro configuration panel.
            if (Common.Abs(x - _x1) > _distanciaminima && _x2 > _x1) {
                _cambiar_pagina_actual(_mvarpageactual = _page_config_pro);
            }
        }
    } else {
        _x1 = x;
        _y1 = y;
    }
    return "";
}

public String _pnlfotocelula_touch(int action, float x, float y) throws Exception {
    int actionIndex = BA.switchObjectToInt(action, _touch_action_down, _touch_action_up);
    if (actionIndex != 0) {
        if (actionIndex == 1) {
            _x2 = x;
            _y2 = y;
            if (Common.Abs(x - _x1) > _distanciaminima) {
                if (_x2 > _x1) {
                    _cambiar_pagina_actual(_mvarpageactual = _page_info);
                } else {
                    _cambiar_pagina_actual(_mvarpageactual = _page_comunicaciones);
                }
            }
        }
    } else {
        _x1 = x;
        _y1 = y;
    }
    return "";
}

public String _pnlgps_touch(int action, float x, float y) throws Exception {
    int actionIndex = BA.switchObjectToInt(action, _touch_action_down, _touch_action_up);
    if (actionIndex != 0) {
        if (actionIndex == 1) {
            _x2 = x;
            _y2 = y;
            if (Common.Abs(x - _x1) > _distanciaminima) {
                if (_x2 > _x1) {
                    _cambiar_pagina_actual(_mvarpageactual = _page_comunicaciones);
                } else {
                    _cambiar_pagina_actual(_mvarpageactual = _page_power);
                }
            }
        }
    } else {
        _x1 = x;
        _y1 = y;
    }
    return "";
}

public String _pnlinfo_touch(int action, float x, float y) throws Exception {
    int actionIndex = BA.switchObjectToInt(action, _touch_action_down, _touch_action_up);
    if (actionIndex != 0) {
        if (actionIndex == 1) {
            _x2 = x;
            _y2 = y;
            // First page of the sequence, so only a left swipe moves on.
            if (Common.Abs(x - _x1) > _distanciaminima && !(_x2 > _x1)) {
                _cambiar_pagina_actual(_mvarpageactual = _page_fotocelula);
            }
        }
    } else {
        _x1 = x;
        _y1 = y;
    }
    return "";
}

public String _pnllogosmartcom_longclick() throws Exception {
    if (_lblconfigpro.getVisible()) {
        _lblconfigpro.setVisible(false);
    } else {
        _lblconfigpro.setVisible(true);
    }
    return "";
}

public String _pnlpower_touch(int action, float x, float y) throws Exception {
    int actionIndex = BA.switchObjectToInt(action, _touch_action_down, _touch_action_up);
    if (actionIndex != 0) {
        if (actionIndex == 1) {
            _x2 = x;
            _y2 = y;
            if (Common.Abs(x - _x1) > _distanciaminima) {
                if (_x2 > _x1) {
                    _cambiar_pagina_actual(_mvarpageactual = _page_gps);
                } else {
                    _cambiar_pagina_actual(_mvarpageactual = _page_ritmos);
                }
            }
        }
    } else {
        _x1 = x;
        _y1 = y;
    }
    return "";
}

public String _pnlritmos_touch(int action, float x, float y) throws Exception {
    int actionIndex = BA.switchObjectToInt(action, _touch_action_down, _touch_action_up);
    if (actionIndex != 0) {
        if (actionIndex == 1) {
            _x2 = x;
            _y2 = y;
            if (Common.Abs(x - _x1) > _distanciaminima) {
                if (_x2 > _x1) {
                    _cambiar_pagina_actual(_mvarpageactual = _page_power);
                } else {
                    _cambiar_pagina_actual(_mvarpageactual = _page_telemandos);
                }
            }
        }
    } else {
        _x1 = x;
        _y1 = y;
    }
    return "";
}

public String _pnltelemandos_touch(int action, float x, float y) throws Exception {
    int actionIndex = BA.switchObjectToInt(action, _touch_action_down, _touch_action_up);
    if (actionIndex != 0) {
        if (actionIndex == 1) {
            _x2 = x;
            _y2 = y;
            // Last page of the sequence, so only a right swipe goes back.
            if (Common.Abs(x - _x1) > _distanciaminima && _x2 > _x1) {
                _cambiar_pagina_actual(_mvarpageactual = _page_ritmos);
            }
        }
    } else {
        _x1 = x;
        _y1 = y;
    }
    return "";
}

public String _pnlwaiting_visible() throws Exception {
    _lblwaitingtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("OPERACI\u00d3N EN CURSO")));
    return "";
}

// A first byte of 91 means the device has no autoposition; otherwise the theoretical coordinates are shown
public boolean _procesado_respuesta_btn_autoposicion(List data) throws Exception {
    try {
        // The first received element decides the state: 91 sets 1, any other value sets 0.
        if (91.0 == BA.ObjectToNumber(data.Get(0))) {
            _mvarestadoautoposicion = 1;
        } else {
            _mvarestadoautoposicion = 0;
        }
        // Coordinates are shown only after the autoposition command was sent and the device
        // reported state 0.
        if (_mvarenviadotelemandoautoposicion && _mvarestadoautoposicion == 0) {
            String[] coordinates = new String[3];
            Arrays.fill(coordinates, "");
            coordinates[0] = BA.NumberToString(0);
            coordinates[1] = BA.NumberToString(0);
            coordinates[2] = BA.NumberToString(0);
            // Latitude is decoded from the five elements at offset 0. Longitude comes from the
            // five at offset 5, so data needs at least ten elements.
            String[] latitude = modprincipal._bytestocoordenadasgeograficas(ba, "Lat", data, (byte) 0, 5);
            // A degree string of "91" is shown as an empty field instead of a number.
            _mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba, "91".equals(latitude[0]), "",
                    latitude[0])));
            // Minutes have at least two integer digits and exactly four decimals, with no
            // grouping: 3.25 becomes "03.2500". A non-numeric value throws and the method returns
            // false.
            _mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(latitude[1]),
                    2, 4, 4, false)));
            _cmblatitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba, latitude[2]));
            String[] longitude = modprincipal._bytestocoordenadasgeograficas(ba, "Lon", data, (byte) 5, 5);
            // A degree string of "181" is shown as an empty field instead of a number.
            _mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba, "181".equals(longitude[0]), "",
                    longitude[0])));
            _mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(longitude[1]),
                    2, 4, 4, false)));
            _cmblongitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba, longitude[2]));
        }
        // True means the response was parsed, even when no coordinates were displayed.
        return true;
    } catch (Exception e) {
        ba.setLastException(e);
        Common.LogImpl("110485786", BA.ObjectToString(Common.LastException(ba)), 0);
        return false;
    }
}

// Loads a configuration file whose lines have the form key}#{value
public String _procesar_fichero_configuracion(String dir, String fileName) throws Exception {
    try {
        String content = File.ReadString(dir, fileName);
        Arrays.fill(new String[0], "");
        String[] lines = Regex.Split("\n", content);
        // The message is shown only when the split yields no lines at all.
        if (lines.length == 0) {
            Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("El fichero no contiene informaci\u00f3n")),
                    BA.ObjectToCharSequence(starter._loc._localize("Cargar configuraci\u00f3n")), ba);
            return "";
        }
        Arrays.fill(new String[0], "");
        // Stays true while values are applied, so updates can tell file loading from user edits.
        _mvarleyendobaliza = true;
        int last = lines.length - 1;
        for (int index = 0; index <= last; index++) {
            // Only lines containing the separator are applied. Blank or foreign lines are skipped
            // silently.
            if (lines[index].contains(_separador_configuracion)) {
                try {
                    lines[index] = lines[index].replace("\n", "");
                    // The separator is split as a regex, so its braces and hash are escaped.
                    // Anything after a second separator is ignored.
                    String[] parts = Regex.Split("\\}\\#\\{", lines[index]);
                    if (parts.length >= 2) {
                        // A failing line is logged and skipped. The remaining lines are still
                        // applied.
                        _actualizar_valores_configuracion(parts[0], parts[1]);
                    }
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("18978486", BA.ObjectToString(Common.LastException(ba)), 0);
                }
            }
        }
        Common.ToastMessageShow(BA.ObjectToCharSequence(starter._loc._localize("Fichero cargado")), false);
        // Reset before restoring control colours, so the restore runs outside the loading state.
        _mvarleyendobaliza = false;
        _restaurar_color_controles();
    } catch (Exception e) {
        ba.setLastException(e);
        _mvarleyendobaliza = false;
        Common.LogImpl("18978500", BA.ObjectToString(Common.LastException(ba)), 0);
    }
    return "";
}

/**
 * Info page that decodes reply frames from the device and writes their values into the info, main,
 * test and power controls.
 */

    public boolean _procesar_trama_respuesta(List list) throws Exception {
        try {
            // Header layout: item 5 is the mode, 6 the subcommand and 10 the yes/no flag. These
            // reads run before the WHO test, so every frame, WHO included, needs at least 11
            // items. A shorter list throws, and the catch returns false.
            int modo = (int) BA.ObjectToNumber(list.Get(5));
            int subcomando = (int) BA.ObjectToNumber(list.Get(6));
            int siNo = (int) BA.ObjectToNumber(list.Get(10));
            // Reply to the "#WHO" identification frame
            if (Common.Asc(BA.ObjectToChar("#")) == BA.ObjectToNumber(list.Get(0))
                    && Common.Asc(BA.ObjectToChar("W")) == BA.ObjectToNumber(list.Get(1))
                    && Common.Asc(BA.ObjectToChar("H")) == BA.ObjectToNumber(list.Get(2))
                    && Common.Asc(BA.ObjectToChar("O")) == BA.ObjectToNumber(list.Get(3))) {
                return modprincipal._procesar_trama_respuesta_who(this.ba, list);
            }
            // Only frames whose flag equals main._si are handled. Everything else returns false.
            if (siNo == main._si) {
                if (BA.switchObjectToInt(Integer.valueOf(modo), Integer.valueOf(main._comando_lectura)) == 0) {
                    // The result is the position of the subcommand in this argument list, not its
                    // value. So case 0 is configuration, 1 state part 1, 2 state part 2, 3 extras,
                    // 4 alarms, 5 GPS position, 6 test parameters, 7 Iridium info, 8 radio info, 9
                    // AIS info, 10 personal rhythms, 11 rhythms, 12 table version and 13 counters
                    // and alarms. Reordering the list remaps every case. A subcommand not in the
                    // list falls to default.
                    int indiceSubcomando = BA.switchObjectToInt(subcomando, (int) main._subcomando_lectura_configuracion,
                            (int) main._subcomando_lectura_estado_parte_1,
                            (int) main._subcomando_lectura_estado_parte_2, (int) main._subcomando_lectura_estado_extras,
                            (int) main._subcomando_lectura_alarmas, (int) main._subcomando_lectura_posicion_gps,
                            (int) main._subcomando_lectura_param_test, (int) main._subcomando_lectura_info_iridium,
                            (int) main._subcomando_lectura_info_radio, (int) main._subcomando_lectura_info_estado_ais,
                            (int) main._subcomando_lectura_ritmos_personales, (int) main._subcomando_lectura_ritmos,
                            (int) main._subcomando_lectura_version_tabla_ritmos,
                            (int) main._subcomando_lectura_contadores_y_alarmas);
                    // Stays empty unless the radio info reply matches a known telecontrol type.
                    String textoInfo = "";
                    // Shown when the peripheral state byte is 1.
                    String textoOn = "ON";
                    switch (indiceSubcomando) {
                        case 0:
                            return _rellenar_controles_configuracion(list);
                        case 1: {
                            // The firmware version is read at absolute item 53, not relative to
                            // the data start. An incompatible version stops the handler before any
                            // control is changed.
                            String versionFirmware = modprincipal._bytestostring2(this.ba, list, 53, 6);
                            if (!modprincipal._versionvalida_firmware_software(this.ba, versionFirmware, "")) {
                                String detalleVersion = "\n\n [vApk:" + main._mvarversion + " Fw: " + versionFirmware + "]";
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Baliza no compatible con este software. P\u00f3ngase en contacto con su proveedor.")
                                        + detalleVersion), BA.ObjectToCharSequence(starter._loc._localize("Atenci\u00f3n")),
                                        this.ba);
                                return false;
                            }
                            // main's start offset is a byte. The offsets cast back to byte below
                            // stay correct only while posicion plus the offset is at most 127.
                            byte posicion = main._cte_posini_datos_tramas;
                            _txtgpsinfo.setText(BA.ObjectToCharSequence("\t  "
                                    + starter._loc._localize("Informaci\u00f3n GPS") + " \n"));
                            _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                                    + starter._loc._localize("Fecha/hora UTC") + ": "
                                    + modprincipal._bytestofechastr(this.ba, list, posicion, 6) + "\n"));
                            _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                                    + starter._loc._localize("Fecha/hora local") + ": "
                                    + modprincipal._bytestofechastr(this.ba, list, (byte) (posicion + 6), 6) + "\n"));
                            _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                                    + starter._loc._localize("Orto") + ": "
                                    + modprincipal._bytestostring2(this.ba, list, posicion + 12, 5) + "\n"));
                            _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                                    + starter._loc._localize("Ocaso") + ": "
                                    + modprincipal._bytestostring2(this.ba, list, posicion + 17, 5) + "\n"));
                            _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                                    + starter._loc._localize("Horario de verano actual") + ": "
                                    + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 22)), starter._loc._localize("SI"),
                                    starter._loc._localize("NO"))) + "\n"));
                            _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                                    + starter._loc._localize("Sat\u00e9lites en uso") + ": "
                                    + BA.ObjectToString(list.Get(posicion + 23)) + "\n"));
                            _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                                    + starter._loc._localize("Calidad se\u00f1al") + ": "
                                    + BA.ObjectToString(list.Get(posicion + 24)) + "\n"));
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence("\t  "
                                    + starter._loc._localize("Posici\u00f3n actual") + " \n"));
                            String[] latitud = modprincipal._bytestocoordenadasgeograficas(this.ba, "Lat", list,
                                    (byte) (posicion + 25), 5);
                            // The helper returns the hemisphere flag in slot 2. "0" maps to N and
                            // any other value maps to S.
                            latitud[2] = BA.ObjectToString(modprincipal._iiff(this.ba, "0".equals(latitud[2]), "N", "S"));
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t\t\t-"
                                    + starter._loc._localize("Latitud") + ": " + latitud[0] + "\u00ba " + latitud[1] + " "
                                    + latitud[2] + "\n"));
                            String[] longitud = modprincipal._bytestocoordenadasgeograficas(this.ba, "Lon", list,
                                    (byte) (posicion + 30), 5);
                            longitud[2] = BA.ObjectToString(modprincipal._iiff(this.ba, "0".equals(longitud[2]), "E", "W"));
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t\t\t-"
                                    + starter._loc._localize("Longitud") + ": " + longitud[0] + "\u00ba " + longitud[1] + " "
                                    + longitud[2] + "\n"));
                            // The radius is a 16-bit big-endian value. For example, bytes 1 and 44
                            // give 1 × 256 + 44 = 300.
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t\t\t-"
                                    + starter._loc._localize("Radio de borneo") + ": "
                                    + BA.NumberToString(BA.ObjectToNumber(list.Get(posicion + 35)) * 256.0
                                    + BA.ObjectToNumber(list.Get(posicion + 36))) + "\n"));
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t\t\t-"
                                    + starter._loc._localize("Alarma radio de borneo") + ": "
                                    + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 37)), starter._loc._localize("SI"),
                                    starter._loc._localize("NO"))) + "\n"));
                            // A side effect is that the firmware version is stored globally for
                            // use elsewhere.
                            main._mvarversionfw = modprincipal._bytestostring2(this.ba, list, posicion + 42, 6);
                            _lblinfoversion.setText(BA.ObjectToCharSequence("Fw: " + main._mvarversionfw + " "));
                            // The hardware label appends the LED item currently selected in the
                            // combo. That selection comes from the configuration reply, not from
                            // this frame.
                            _lblinfoversion.setText(BA.ObjectToCharSequence(_lblinfoversion.getText() + "Hw: "
                                    + modprincipal._bytestostring2(this.ba, list, posicion + 48, 6) + " - "
                                    + _cmbconfprohwled._cmbbox.getSelectedItem()));
                            _lblemergencia.setText(BA.ObjectToCharSequence(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 54)), "ON", "OFF")));
                            // The byte cast makes values above 127 negative before they reach
                            // _estado_actual_fotocelula.
                            _txtmainmodofotocelula.setText(BA.ObjectToCharSequence(_estado_actual_fotocelula((byte) (int) BA.ObjectToNumber(list.Get(posicion
                                    + 55)))));
                            _txttestmodofotocelula.setText(BA.ObjectToCharSequence(_txtmainmodofotocelula.getText()));
                            int modoGps = (int) BA.ObjectToNumber(list.Get(posicion + 56));
                            // Modes outside 0–4 leave the previous text in place.
                            switch (modoGps) {
                                case 0:
                                    _txtmaingpsactivo.setText(BA.ObjectToCharSequence("OFF"));
                                    break;
                                case 1:
                                    _txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("SINCRONIZADOR")));
                                    break;
                                case 2:
                                    _txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("LOCALIZADOR")));
                                    break;
                                case 3:
                                    _txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("EFEMERIDES")));
                                    break;
                                case 4:
                                    _txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("TEST GPS")));
                                    break;
                            }
                            _maxtexto_cadalarmas();
                            // CONT_ALARMAS is a placeholder that is later replaced with the count.
                            // The header must stay the first line and end in a newline for the
                            // count to be right.
                            String textoAlarmas = "\t  " + starter._loc._localize("Alarmas") + " CONT_ALARMAS \n";
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 57)),
                                    "\t\t\t- " + starter._loc._localize("Bater\u00eda") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 58)),
                                    "\t\t\t- " + starter._loc._localize("Rotura cadena") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 59)),
                                    "\t\t\t- " + starter._loc._localize("Leds apagados") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 60)),
                                    "\t\t\t- " + starter._loc._localize("Sobreconsumo") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 61)),
                                    "\t\t\t- " + starter._loc._localize("Temperatura") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 62)),
                                    "\t\t\t- " + starter._loc._localize("Fotoc\u00e9lula") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 63)),
                                    "\t\t\t- " + starter._loc._localize("Regulador leds") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 64)),
                                    "\t\t\t- " + starter._loc._localize("Driver foto.") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 65)),
                                    "\t\t\t- " + starter._loc._localize("GPS") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 66)),
                                    "\t\t\t- " + starter._loc._localize("Panel solar") + "\n", ""));
                            double tensionBateria = modprincipal._bytestofloat(this.ba, list, posicion + 67, 4);
                            // Round2 keeps two decimals. For example, 12.3456 becomes 12.35.
                            _txttesttensionbateria.setText(BA.ObjectToCharSequence(Common.Round2(tensionBateria, 2)));
                            _txtinfovbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(tensionBateria, 2))
                                    + " V"));
                            _txtmainvbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(tensionBateria, 2))
                                    + " V"));
                            _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(this.ba,
                                    list, posicion + 75, 4)));
                            _txttesttemperatura.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(this.ba,
                                    list, posicion + 79, 4)));
                            _txttestcorrienteleds.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(this.ba,
                                    list, posicion + 83, 4)));
                            _txttestminutoshibernacion.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(this.ba,
                                    list, posicion + 87, 4)));
                            _txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(list.Get(posicion + 91)));
                            int posicionDato = posicion + 92;
                            // 255 means no rhythm table stored on the device
                            if (BA.ObjectToNumber(list.Get(posicionDato)) < 255.0) {
                                _txtritmosversiontabla.setText(BA.ObjectToCharSequence(""));
                                _txtritmosversiontabla.setText(BA.ObjectToCharSequence(list.Get(posicionDato)));
                                main._version_tabla_ritmos = (byte) (int) BA.ObjectToNumber(list.Get(posicionDato));
                            } else {
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("No hay tabla de ritmos grabada en el dispositivo.")),
                                        BA.ObjectToCharSequence(starter._loc._localize("Error")), this.ba);
                            }
                            // The version from the WHO reply is compared as a number. For example,
                            // "18.2" passes because 18.2 > 18.19, while a non-numeric string skips
                            // the block.
                            if (Common.IsNumber(main._mvarversionfw_who)
                                    && Double.parseDouble(main._mvarversionfw_who) >= 18.19) {
                                int azimut = (int) (BA.ObjectToNumber(list.Get(posicionDato)) * 256.0
                                        + BA.ObjectToNumber(list.Get(posicion + 93)));
                                // The azimuth is appended only when the frame has at least 108
                                // items, and the "rhythm not found" flag only when it has at least
                                // 109.
                                if (list.getSize() >= 108) {
                                    _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                                            + starter._loc._localize("Azimut") + ": " + BA.NumberToString(azimut)
                                            + "\u00ba\n"));
                                    // posicionDato first moves to posicion + 93. The +2 below then
                                    // places the "rhythm not found" flag at posicion + 95.
                                    posicionDato = posicion + 93;
                                }
                                if (list.getSize() >= 109) {
                                    // Alarms added here must come before the count at the split
                                    // below to be included in it.
                                    posicionDato += 2;
                                    textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                            1.0 == BA.ObjectToNumber(list.Get(posicionDato)),
                                            "\t\t\t- " + starter._loc._localize("Ritmo no encontrado") + "\n", ""));
                                }
                            }
                            String[] contAlarmas = Regex.Split("\n", textoAlarmas);
                            // The split gives the header line plus one piece per alarm line, so
                            // length minus one is the alarm count. For example, the header plus
                            // two alarms gives 3 pieces and a count of 2. With no alarms the count
                            // is 0 and the list turns green.
                            String textoAlarmasFinal = textoAlarmas.replace("CONT_ALARMAS", BA.NumberToString(contAlarmas.length - 1));
                            if (contAlarmas.length - 1 == 0) {
                                _cvlistalarmas._defaulttextcolor = main._color_verde;
                            } else {
                                _cvlistalarmas._defaulttextcolor = Colors.Red;
                            }
                            _cvlistalarmas._clear();
                            _cvlistalarmas._addtextitem(textoAlarmasFinal, "Log");
                            // These lines parse back the text that was set above. _txtpowerpwm is
                            // not written in this case, so it must still hold a number from an
                            // earlier frame. Otherwise parseDouble throws and the outer catch
                            // returns false after the alarm list has already been refreshed.
                            _txttestcorrienteleds.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrienteleds.getText()),
                                    1, 0, 0, false)));
                            _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrientepanelsolar.getText()),
                                    1, 2, 2, false)));
                            _txttestminutoshibernacion.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestminutoshibernacion.getText()),
                                    1, 0, 0, false)));
                            _txtpowerpwm.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txtpowerpwm.getText()),
                                    1, 0, 0, false)));
                            // A panel current that parses as NaN is shown as a dash.
                            if (_isnan(Double.parseDouble(_txttestcorrientepanelsolar.getText()))) {
                                _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence("-"));
                            }
                            break;
                        }
                        case 2: {
                            int posicion = main._cte_posini_datos_tramas;
                            // A block of five 0xFF bytes means the file is not stored
                            String ficherosNoGrabados;
                            // Each item is a byte value of at most 255, so five of them sum to
                            // 1275 (5 × 255) only when all five are 255.
                            if ((int) (BA.ObjectToNumber(list.Get(posicion + 8)) + BA.ObjectToNumber(list.Get(posicion + 9))
                                    + BA.ObjectToNumber(list.Get(posicion + 10)) + BA.ObjectToNumber(list.Get(posicion + 11))
                                    + BA.ObjectToNumber(list.Get(posicion + 12))) == 1275) {
                                ficherosNoGrabados = " - " + starter._loc._localize("Alcances") + "\n";
                            } else {
                                ficherosNoGrabados = "";
                            }
                            if ((int) (BA.ObjectToNumber(list.Get(posicion + 13)) + BA.ObjectToNumber(list.Get(posicion + 14))
                                    + BA.ObjectToNumber(list.Get(posicion + 15)) + BA.ObjectToNumber(list.Get(posicion + 16))
                                    + BA.ObjectToNumber(list.Get(posicion + 17))) == 1275) {
                                ficherosNoGrabados = ficherosNoGrabados + " - " + starter._loc._localize("Consumos") + "\n";
                            }
                            if ((int) (BA.ObjectToNumber(list.Get(posicion + 18)) + BA.ObjectToNumber(list.Get(posicion + 19))
                                    + BA.ObjectToNumber(list.Get(posicion + 20)) + BA.ObjectToNumber(list.Get(posicion + 21))
                                    + BA.ObjectToNumber(list.Get(posicion + 22))) == 1275) {
                                ficherosNoGrabados = ficherosNoGrabados + " - " + starter._loc._localize("Horas noche") + "\n";
                            }
                            // One message lists every missing file at once.
                            if (!ficherosNoGrabados.equals("")) {
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("El/los siguientes ficheros no est\u00e1n grabados en la baliza")
                                        + ": \n" + ficherosNoGrabados), BA.ObjectToCharSequence(starter._loc._localize("Error")),
                                        this.ba);
                            }
                            // On 360 devices with a long enough frame, the value shown here is
                            // replaced by the PWM range below.
                            _txtpowerpwm.setText(BA.ObjectToCharSequence(list.Get(posicion + 23)));
                            _txttestcorrienteacumuladaah.setText(BA.ObjectToCharSequence(Common.Round2(modprincipal._bytestofloat(this.ba,
                                    list, posicion + 24, 4), 4)));
                            _txtmainirdaactivado.setText(BA.ObjectToCharSequence(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 28)), "ON", "OFF")));
                            int estadoCarga = (int) BA.ObjectToNumber(list.Get(posicion + 29));
                            switch (estadoCarga) {
                                case 0:
                                    _txtmaincargasolar.setText(BA.ObjectToCharSequence(starter._loc._localize("OFF")));
                                    break;
                                case 1:
                                    _txtmaincargasolar.setText(BA.ObjectToCharSequence(starter._loc._localize("EN CARGA")));
                                    break;
                                case 2:
                                    _txtmaincargasolar.setText(BA.ObjectToCharSequence(starter._loc._localize("CARGA FINALIZADA")));
                                    break;
                                case 3:
                                    _txtmaincargasolar.setText(BA.ObjectToCharSequence(starter._loc._localize("SIN CARGA")));
                                    break;
                            }
                            _txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 30)), "ON", "OFF")));
                            // Layout for this block: PWM range at posicion + 31, an ignored byte
                            // at +32, used at +33, applied at +34 and test mode at +35.
                            if (main._mvartipodispositivo == main._dispositivo_360 && list.getSize() >= 49) {
                                int pwmAlcance = (int) BA.ObjectToNumber(list.Get(posicion + 31));
                                BA.ObjectToNumber(list.Get(posicion + 32));
                                int pwmUsado = (int) BA.ObjectToNumber(list.Get(posicion + 33));
                                int pwmAplicado = (int) BA.ObjectToNumber(list.Get(posicion + 34));
                                int modoTest = (int) BA.ObjectToNumber(list.Get(posicion + 35));
                                // This is read before the line below overwrites the field, so the
                                // display pairs the PWM used now with the applied value left by
                                // the previous frame.
                                int valorPwm = (int) Double.parseDouble(_txtpwmaplicadoleds.getText());
                                _txtpowerpwm.setText(BA.ObjectToCharSequence(pwmAlcance));
                                // Test mode 6 is the light test
                                if (modoTest != 6) {
                                    _txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(pwmAplicado));
                                    _nudpwmusadointernamente.setText(BA.ObjectToCharSequence(BA.NumberToString(pwmUsado)
                                            + " / " + BA.NumberToString(valorPwm)));
                                } else {
                                    _nudpwmusadointernamente.setText(BA.ObjectToCharSequence("Test luminoso."));
                                }
                            }
                            // The value was rounded to 4 decimals above and is shown here with
                            // exactly 2.
                            _txttestcorrienteacumuladaah.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrienteacumuladaah.getText()),
                                    1, 2, 2, false)));
                            return true;
                        }
                        case 3: {
                            int posicion = main._cte_posini_datos_tramas;
                            // The frame byte is used directly as the combo index, so the combo
                            // items must follow the device's numbering.
                            _cmbconfpropanelessolares._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(list.Get(posicion)));
                            _txtinforefmodsolar.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
                            _txtmainpaneles.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
                            // Indexes below _tam_panel_sin_panel show plain Ah, the index equal to
                            // it shows a dash, and indexes above it are labelled "Ah Li".
                            // _vbateriaah must have an entry for each index shown.
                            if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex() < main._tam_panel_sin_panel) {
                                // This format gives at most one decimal with grouping. For
                                // example, 7.0 shows as "7" and 12.5 as "12.5".
                                _txtinfobateriaah.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],
                                        1, 1, 0, true) + " Ah"));
                                _txtpowerbateriaah.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],
                                        1, 1, 0, true) + " Ah"));
                            } else if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()
                                    == main._tam_panel_sin_panel) {
                                _txtinfobateriaah.setText(BA.ObjectToCharSequence("-"));
                                _txtpowerbateriaah.setText(BA.ObjectToCharSequence("-"));
                            } else if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()
                                    > main._tam_panel_sin_panel) {
                                _txtinfobateriaah.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],
                                        1, 1, 0, true) + " Ah Li"));
                                _txtpowerbateriaah.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],
                                        1, 1, 0, true) + " Ah Li"));
                            }
                            // The colour and divergence bytes are also used directly as combo
                            // indexes.
                            _cmbconfprocolor._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(list.Get(posicion + 1)));
                            _txtinfocolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));
                            _txtmaincolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));
                            _cmbconfprodivergencia._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(list.Get(posicion + 2)));
                            _txtinfodivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()
                                    + "\u00ba"));
                            _txtmaindivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()
                                    + "\u00ba"));
                            _lblemergencia.setText(BA.ObjectToCharSequence(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 3)), "ON", "OFF")));
                            _txtmainmodofotocelula.setText(BA.ObjectToCharSequence(_estado_actual_fotocelula((byte) (int) BA.ObjectToNumber(list.Get(posicion
                                    + 4)))));
                            _txttestmodofotocelula.setText(BA.ObjectToCharSequence(_txtmainmodofotocelula.getText()));
                            int modoGps = (int) BA.ObjectToNumber(list.Get(posicion + 5));
                            switch (modoGps) {
                                case 0:
                                    _txtmaingpsactivo.setText(BA.ObjectToCharSequence("OFF"));
                                    break;
                                case 1:
                                    _txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("SINCRONIZADOR")));
                                    break;
                                case 2:
                                    _txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("LOCALIZADOR")));
                                    break;
                                case 3:
                                    _txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("EFEMERIDES")));
                                    break;
                                case 4:
                                    _txtmaingpsactivo.setText(BA.ObjectToCharSequence(starter._loc._localize("TEST GPS")));
                                    break;
                            }
                            double tensionBateria = modprincipal._bytestofloat(this.ba, list, posicion + 6, 4);
                            _txtmainvbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(tensionBateria, 2))
                                    + " V"));
                            _txttesttensionbateria.setText(BA.ObjectToCharSequence(Common.Round2(tensionBateria, 2)));
                            _txtinfovbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(tensionBateria, 2))
                                    + " V"));
                            _txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 10)), "ON", "OFF")));
                            _txtmainirdaactivado.setText(BA.ObjectToCharSequence(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 11)), "ON", "OFF")));
                            int estadoCarga = (int) BA.ObjectToNumber(list.Get(posicion + 12));
                            // States outside 0–3 leave the previous text.
                            switch (estadoCarga) {
                                case 0:
                                    _txtmaincargasolar.setText(BA.ObjectToCharSequence(starter._loc._localize("OFF")));
                                    break;
                                case 1:
                                    _txtmaincargasolar.setText(BA.ObjectToCharSequence(starter._loc._localize("EN CARGA")));
                                    break;
                                case 2:
                                    _txtmaincargasolar.setText(BA.ObjectToCharSequence(starter._loc._localize("CARGA FINALIZADA")));
                                    break;
                                case 3:
                                    _txtmaincargasolar.setText(BA.ObjectToCharSequence(starter._loc._localize("SIN CARGA")));
                                    break;
                            }
                            break;
                        }
                        // This is the same position block as in state part 1, but starting at the
                        // data start: latitude at 0–4, longitude at 5–9, radius at 10–11 and the
                        // radius alarm at 12.
                        case 5: {
                            byte posicion = main._cte_posini_datos_tramas;
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence("\t  "
                                    + starter._loc._localize("Posici\u00f3n actual") + ": \n"));
                            String[] latitud = modprincipal._bytestocoordenadasgeograficas(this.ba, "Lat", list,
                                    posicion, 5);
                            latitud[2] = BA.ObjectToString(modprincipal._iiff(this.ba, "0".equals(latitud[2]), "N", "S"));
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t"
                                    + starter._loc._localize("Latitud") + ": " + latitud[0] + "\u00ba " + latitud[1] + " "
                                    + latitud[2] + "\n"));
                            String[] longitud = modprincipal._bytestocoordenadasgeograficas(this.ba, "Lon", list,
                                    (byte) (posicion + 5), 5);
                            longitud[2] = BA.ObjectToString(modprincipal._iiff(this.ba, "0".equals(longitud[2]), "E", "W"));
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t"
                                    + starter._loc._localize("Longitud") + ": " + longitud[0] + "\u00ba " + longitud[1] + " "
                                    + longitud[2] + "\n"));
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t"
                                    + starter._loc._localize("Radio de borneo") + ": "
                                    + BA.NumberToString(BA.ObjectToNumber(list.Get(posicion + 10)) * 256.0
                                    + BA.ObjectToNumber(list.Get(posicion + 11))) + "\n"));
                            // Unlike state part 1, SI and NO are not localized here.
                            _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t"
                                    + starter._loc._localize("Alarma radio de borneo") + ": "
                                    + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 12)), "SI", "NO")) + "\n"));
                            break;
                        }
                        case 6: {
                            byte posicion = main._cte_posini_datos_tramas;
                            // This is the same alarm list and count as in state part 1, with the
                            // flags at offsets 0–9.
                            String textoAlarmas = "\t  " + starter._loc._localize("Alarmas") + " CONT_ALARMAS \n";
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion)),
                                    "\t\t\t- " + starter._loc._localize("Bater\u00eda") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 1)),
                                    "\t\t\t- " + starter._loc._localize("Rotura cadena") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 2)),
                                    "\t\t\t- " + starter._loc._localize("Leds apagados") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 3)),
                                    "\t\t\t- " + starter._loc._localize("Sobreconsumo") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 4)),
                                    "\t\t\t- " + starter._loc._localize("Temperatura") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 5)),
                                    "\t\t\t- " + starter._loc._localize("Fotoc\u00e9lula") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 6)),
                                    "\t\t\t- " + starter._loc._localize("Regulador leds") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 7)),
                                    "\t\t\t- " + starter._loc._localize("Driver foto.") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 8)),
                                    "\t\t\t- " + starter._loc._localize("GPS") + "\n", ""));
                            textoAlarmas = textoAlarmas + BA.ObjectToString(modprincipal._iiff(this.ba,
                                    1.0 == BA.ObjectToNumber(list.Get(posicion + 9)),
                                    "\t\t\t- " + starter._loc._localize("Panel solar") + "\n", ""));
                            String[] contAlarmas = Regex.Split("\n", textoAlarmas);
                            String textoAlarmasFinal = textoAlarmas.replace("CONT_ALARMAS", BA.NumberToString(contAlarmas.length - 1));
                            if (contAlarmas.length - 1 == 0) {
                                _cvlistalarmas._defaulttextcolor = main._color_verde;
                            } else {
                                _cvlistalarmas._defaulttextcolor = Colors.Red;
                            }
                            _cvlistalarmas._clear();
                            _cvlistalarmas._addtextitem(textoAlarmasFinal, "Log");
                            double tensionBateria = modprincipal._bytestofloat(this.ba, list, posicion + 10, 4);
                            _txtmainvbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(tensionBateria, 2))
                                    + " V"));
                            _txttesttensionbateria.setText(BA.ObjectToCharSequence(Common.Round2(tensionBateria, 2)));
                            _txtinfovbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(tensionBateria, 2))
                                    + " V"));
                            // Items 14–17 after the data start are skipped. Panel current,
                            // temperature, LED current and hibernation minutes follow in 4-byte
                            // floats.
                            _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(this.ba,
                                    list, posicion + 18, 4)));
                            _txttesttemperatura.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(this.ba,
                                    list, posicion + 22, 4)));
                            _txttestcorrienteleds.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(this.ba,
                                    list, posicion + 26, 4)));
                            _txttestminutoshibernacion.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(this.ba,
                                    list, posicion + 30, 4)));
                            _txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(list.Get(posicion + 34)));
                            int posicionDato = posicion + 35;
                            _txttestcorrienteacumuladaah.setText(BA.ObjectToCharSequence(Common.Round2(modprincipal._bytestofloat(this.ba,
                                    list, posicionDato, 4), 2)));
                            // A frame of at least 58 items also meets 53, so the PWM block below
                            // always starts at posicion + 40.
                            if (list.getSize() >= 53) {
                                posicionDato = posicion + 39;
                                BA.ObjectToString(modprincipal._iiff(this.ba,
                                        1.0 == BA.ObjectToNumber(list.Get(posicionDato)),
                                        "\t\t\t- " + starter._loc._localize("Panel solar") + "\n", ""));
                            }
                            // PWM range is at posicionDato + 1, then an ignored byte, used,
                            // applied and test mode.
                            if (main._mvartipodispositivo == main._dispositivo_360 && list.getSize() >= 58) {
                                int pwmAlcance = (int) BA.ObjectToNumber(list.Get(posicionDato + 1));
                                BA.ObjectToNumber(list.Get(posicionDato + 2));
                                int pwmUsado = (int) BA.ObjectToNumber(list.Get(posicionDato + 3));
                                int pwmAplicado = (int) BA.ObjectToNumber(list.Get(posicionDato + 4));
                                int modoTest = (int) BA.ObjectToNumber(list.Get(posicionDato + 5));
                                int valorPwm = (int) Double.parseDouble(_txtpwmaplicadoleds.getText());
                                _txtpowerpwm.setText(BA.ObjectToCharSequence(pwmAlcance));
                                // Test mode 6 is the light test
                                if (modoTest != 6) {
                                    _txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(pwmAplicado));
                                    _nudpwmusadointernamente.setText(BA.ObjectToCharSequence(BA.NumberToString(pwmUsado)
                                            + " / " + BA.NumberToString(valorPwm)));
                                } else {
                                    _nudpwmusadointernamente.setText(BA.ObjectToCharSequence("Test luminoso."));
                                }
                            }
                            _txttestcorrienteleds.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrienteleds.getText()),
                                    1, 0, 0, false)));
                            _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrientepanelsolar.getText()),
                                    1, 2, 2, false)));
                            _txttestcorrienteacumuladaah.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrienteacumuladaah.getText()),
                                    1, 2, 2, false)));
                            _txttestminutoshibernacion.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestminutoshibernacion.getText()),
                                    1, 0, 0, false)));
                            if (_isnan(Double.parseDouble(_txttestcorrientepanelsolar.getText()))) {
                                _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence("-"));
                            }
                            break;
                        }
                        case 7: {
                            byte posicion = main._cte_posini_datos_tramas;
                            // Fixed layout: IMEI 16 bytes, firmware 20, coverage 2, band 35 and
                            // operator 41, ending at posicion + 114.
                            String imei = modprincipal._bytestostring2(this.ba, list, posicion, 16);
                            String version = modprincipal._bytestostring2(this.ba, list, posicion + 16, 20);
                            int cobertura = (int) (BA.ObjectToNumber(list.Get(posicion + 36)) * 256.0
                                    + BA.ObjectToNumber(list.Get(posicion + 37)));
                            String banda = modprincipal._bytestostring2(this.ba, list, posicion + 38, 35);
                            int posicionDato = posicion + 73;
                            String operador = modprincipal._bytestostring2(this.ba, list, posicionDato, 41);
                            // Optional fields, present only in longer frames
                            String modoRed;
                            try {
                                // Each optional field is read only if the frame reaches it, and
                                // each one moves posicionDato on by one. Each try fails on its own
                                // and leaves only that field empty.
                                if (list.getSize() > 127) {
                                    posicionDato = posicion + 114;
                                    int tipoRed = (int) BA.ObjectToNumber(list.Get(posicionDato));
                                    // 0 is GSM, 8 LTE - M1 and 9 NB - IoT. Any other type gives an
                                    // empty mode, and the Modo line is then left out.
                                    if (tipoRed == 0) {
                                        modoRed = "GSM";
                                    } else {
                                        modoRed = "";
                                    }
                                    if (tipoRed == 8) {
                                        modoRed = "LTE - M1";
                                    }
                                    if (tipoRed == 9) {
                                        modoRed = "NB - IoT";
                                    }
                                } else {
                                    modoRed = "";
                                }
                            } catch (Exception e) {
                                this.ba.setLastException(e);
                                modoRed = "";
                            }
                            String perifericos;
                            try {
                                if (list.getSize() > 128) {
                                    posicionDato++;
                                    // Only a value of 1 means ON.
                                    perifericos = BA.ObjectToString((int) BA.ObjectToNumber(list.Get(posicionDato)) != 1 ? "OFF" : textoOn);
                                } else {
                                    perifericos = "";
                                }
                            } catch (Exception e) {
                                this.ba.setLastException(e);
                                perifericos = "";
                            }
                            String coberturaIridium;
                            try {
                                if (list.getSize() > 129) {
                                    posicionDato++;
                                    coberturaIridium = BA.ObjectToString(modprincipal._iiff(this.ba,
                                            1.0 == BA.ObjectToNumber(list.Get(posicionDato)),
                                            starter._loc._localize("SI"), starter._loc._localize("NO")));
                                } else {
                                    coberturaIridium = "";
                                }
                            } catch (Exception e) {
                                this.ba.setLastException(e);
                                coberturaIridium = "";
                            }
                            String minutosSinRegistro;
                            try {
                                if (list.getSize() > 130) {
                                    posicionDato++;
                                    minutosSinRegistro = BA.ObjectToString(list.Get(posicionDato));
                                } else {
                                    minutosSinRegistro = "";
                                }
                            } catch (Exception e) {
                                this.ba.setLastException(e);
                                minutosSinRegistro = "";
                            }
                            String numSms;
                            try {
                                if (list.getSize() > 131) {
                                    posicionDato++;
                                    numSms = BA.ObjectToString(list.Get(posicionDato));
                                } else {
                                    numSms = "";
                                }
                            } catch (Exception e) {
                                this.ba.setLastException(e);
                                numSms = "";
                            }
                            // The telecontrol type chooses the layout. Any other type leaves
                            // textoInfo empty, so the list shows an empty item.
                            int tipoTelemando = _mvartipotelemandolectura;
                            if (tipoTelemando == _cte_telecontrol_4g || tipoTelemando == _cte_telecontrol_4g_iot
                                    || tipoTelemando == _cte_telecontrol_gsm) {
                                String texto = starter._loc._localize("M\u00f3dulos telemando") + ": "
                                        + _cmbcompuertotelemando._cmbbox.getSelectedItem() + "\n\t"
                                        + starter._loc._localize("IMEI") + ": " + imei + "\n\t"
                                        + starter._loc._localize("Firmware") + ": " + version + "\n\t"
                                        + starter._loc._localize("Cobertura") + ": "
                                        + BA.ObjectToString(modprincipal._iiff(this.ba, cobertura == 99,
                                        starter._loc._localize("NO"), Integer.valueOf(cobertura))) + "\n\t"
                                        + starter._loc._localize("Banda") + ": " + banda + "\n\t"
                                        + starter._loc._localize("Operador") + ": " + operador;
                                if (!modoRed.equals("")) {
                                    texto = texto + "\n\t" + starter._loc._localize("Modo") + ": " + modoRed;
                                }
                                textoInfo = !perifericos.equals("")
                                        ? texto + "\n\t" + starter._loc._localize("Estado perif\u00e9rico") + ": "
                                        + perifericos : texto;
                            } else if (tipoTelemando == _cte_telecontrol_iridium) {
                                String texto = starter._loc._localize("M\u00f3dulos telemando") + ": "
                                        + _cmbcompuertotelemando._cmbbox.getSelectedItem() + "\n\t"
                                        + starter._loc._localize("IMEI") + ": " + imei + "\n\t"
                                        + starter._loc._localize("Firmware") + ": " + version + "\n\t"
                                        + starter._loc._localize("Cobertura") + ": " + BA.NumberToString(cobertura);
                                if (!coberturaIridium.equals("")) {
                                    texto = texto + "\n\t" + starter._loc._localize("Cobertura Iridium") + ": " + coberturaIridium;
                                }
                                if (!perifericos.equals("")) {
                                    texto = texto + "\n\t" + starter._loc._localize("Estado perif\u00e9rico") + ": "
                                            + perifericos;
                                }
                                if (!minutosSinRegistro.equals("")) {
                                    texto = texto + "\n\t" + starter._loc._localize("Minutos sin registro iridium")
                                            + ": " + minutosSinRegistro;
                                }
                                textoInfo = !numSms.equals("")
                                        ? texto + "\n\t" + starter._loc._localize("N\u00ba SMS") + ": " + numSms
                                        : texto;
                            }
                            _cvlistinfo._clear();
                            _cvlistinfo._addtextitem(textoInfo, "0");
                            break;
                        }
                        case 8: {
                            int posicion = main._cte_posini_datos_tramas;
                            String version = modprincipal._bytestostring2(this.ba, list, posicion, 20);
                            String sn = modprincipal._bytestostring2(this.ba, list, posicion + 20, 16);
                            String texto = starter._loc._localize("M\u00f3dulos telemando") + ": "
                                    + _cmbcompuertotelemando._cmbbox.getSelectedItem() + "\n\t"
                                    + starter._loc._localize("Firmware") + ": " + version + "\n\t"
                                    + starter._loc._localize("SN") + ": " + sn + "\n\t";
                            int posicionConectado = posicion + 38;
                            try {
                                // RSSI and the connected flag are shown only when item posicion +
                                // 38 exists. The flag is shown only for the values 0 and 1.
                                if (posicionConectado < list.getSize()) {
                                    // RSSI is 16-bit big-endian. For example, bytes 0 and 25 give
                                    // 25.
                                    int rssi = (int) (BA.ObjectToNumber(list.Get(posicion + 36)) * 256.0
                                            + BA.ObjectToNumber(list.Get(posicion + 37)));
                                    int conectado = (int) BA.ObjectToNumber(list.Get(posicionConectado));
                                    texto = texto + starter._loc._localize("Cobertura") + ": " + BA.NumberToString(rssi)
                                            + "\n\t";
                                    if (conectado == 0 || conectado == 1) {
                                        String temp = BA.ObjectToString(modprincipal._iiff(this.ba, 1 == conectado,
                                                starter._loc._localize("SI"), starter._loc._localize("NO")));
                                        texto = texto + starter._loc._localize("Conectado a coordinador") + ": " + temp;
                                    }
                                }
                            } catch (Exception e) {
                                // A failure here is only logged, and the list still shows the
                                // firmware and SN text built so far.
                                this.ba.setLastException(e);
                                Common.LogImpl("110355297", BA.ObjectToString(Common.LastException(this.ba)), 0);
                            }
                            _cvlistinfo._clear();
                            _cvlistinfo._addtextitem(texto, "0");
                            break;
                        }
                        case 9: {
                            byte posicion = main._cte_posini_datos_tramas;
                            // ROE is a 16-bit value in tenths. For example, bytes 0 and 15 give
                            // 1.5.
                            double roe = Double.parseDouble(Common.NumberFormat2((BA.ObjectToNumber(list.Get(posicion))
                                    * 256.0 + BA.ObjectToNumber(list.Get(posicion + 1))) / 10.0, 1, 1, 1, true));
                            String version = modprincipal._bytestostring2(this.ba, list, posicion + 2, 20);
                            String sn = modprincipal._bytestostring2(this.ba, list, posicion + 22, 16);
                            int tipoReceptor = (int) BA.ObjectToNumber(list.Get(posicion + 38));
                            String tipoDeReceptor;
                            // Receiver types 1 to 3 have labels. Any other value is shown as
                            // undetermined.
                            if (tipoReceptor == 1) {
                                tipoDeReceptor = starter._loc._localize("Tipo 1 FATDMA");
                            } else if (tipoReceptor == 2) {
                                tipoDeReceptor = starter._loc._localize("Tipo 3 FATDMA");
                            } else if (tipoReceptor == 3) {
                                tipoDeReceptor = starter._loc._localize("Tipo 3 RATDMA");
                            } else {
                                tipoDeReceptor = starter._loc._localize("Tipo AIS sin determinar.");
                            }
                            String texto = starter._loc._localize("M\u00f3dulos telemando") + ": "
                                    + _cmbcompuertotelemando._cmbbox.getSelectedItem() + "\n\t"
                                    + starter._loc._localize("Firmware") + ": " + version + "\n\t"
                                    + starter._loc._localize("SN") + ": " + sn + "\n\t"
                                    + starter._loc._localize("ROE") + ": " + BA.NumberToString(roe) + "\n\t"
                                    + starter._loc._localize("Tipo AIS") + ": " + tipoDeReceptor;
                            _cvlistinfo._clear();
                            _cvlistinfo._addtextitem(texto, "0");
                            break;
                        }
                        case 10: {
                            int posicion = _cte_posini_datos_tramas;
                            // Both bytes are read relative to this instance's
                            // _cte_posini_datos_tramas field, not main._cte_posini_datos_tramas.
                            int ritmo = (int) (BA.ObjectToNumber(list.Get(posicion)) * 256.0
                                    + BA.ObjectToNumber(list.Get(_cte_posini_datos_tramas + 1)));
                            String linea;
                            // A row is decoded only when it is the rhythm the reader is waiting
                            // for and its number is at most 6. 65535 means both bytes were 255.
                            // Any other reply becomes a zero-filled row under the expected
                            // counter, so the accumulated text keeps one line per requested
                            // rhythm.
                            if (ritmo != 65535 && ritmo == modlecturaparametros._mvarritmoscontador && ritmo <= 6) {
                                posicion += 2;
                                linea = BA.NumberToString(ritmo) + "\t";
                                linea = linea + modprincipal._bytestostring2(this.ba, list, posicion,
                                        modlecturaparametros._longitud_max_nombre_destello) + "\t";
                                int posicionPeriodo = posicion + modlecturaparametros._longitud_max_nombre_destello;
                                // Times are 16-bit big-endian values divided by 20. For example,
                                // bytes 0 and 50 give 2.5, formatted with two decimals as 2.50.
                                linea = linea + Common.NumberFormat2((BA.ObjectToNumber(list.Get(posicionPeriodo)) * 256.0
                                        + BA.ObjectToNumber(list.Get(posicionPeriodo + 1))) / 20.0, 1, 2, 2, false) + "\t";
                                linea = linea + BA.ObjectToString(list.Get(posicionPeriodo + 2)) + "\t";
                                int posicionValor = posicionPeriodo + 3;
                                if (ritmo == 256) {
                                    linea = linea + Common.NumberFormat2(BA.ObjectToNumber(list.Get(posicionValor)) * 256.0
                                            + BA.ObjectToNumber(list.Get(posicionValor + 1)), 1, 2, 2, false) + "\t";
                                } else {
                                    linea = linea + Common.NumberFormat2((BA.ObjectToNumber(list.Get(posicionValor)) * 256.0
                                            + BA.ObjectToNumber(list.Get(posicionValor + 1))) / 20.0, 1, 2, 2, false) + "\t";
                                }
                                int periodoRitmo = (int) BA.ObjectToNumber(list.Get(posicionValor + 2));
                                posicionValor += 3;
                                // Exactly 23 two-byte slots are always stepped over, so every line
                                // has the same column layout. Slots past periodoRitmo add only a
                                // tab. For example, periodoRitmo 3 writes three values followed by
                                // 20 empty columns.
                                for (int j = 1; j <= 23; j++) {
                                    if (j <= periodoRitmo) {
                                        linea = linea + Common.NumberFormat2((BA.ObjectToNumber(list.Get(posicionValor)) * 256.0
                                                + BA.ObjectToNumber(list.Get(posicionValor + 1))) / 20.0, 1, 2, 2, false)
                                                + "\t";
                                    } else {
                                        linea = linea + "\t";
                                    }
                                    posicionValor += 2;
                                }
                                // A 24th value is written only for periods of 24 or more, and it
                                // has no trailing tab because it ends the line.
                                if (24 <= periodoRitmo) {
                                    linea = linea + Common.NumberFormat2((BA.ObjectToNumber(list.Get(posicionValor)) * 256.0
                                            + BA.ObjectToNumber(list.Get(posicionValor + 1))) / 20.0, 1, 2, 2, false);
                                }
                            } else {
                                linea = BA.NumberToString(modlecturaparametros._mvarritmoscontador) + "\t\t"
                                        + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                        + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                        + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                        + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                        + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                        + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                        + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                        + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                        + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                        + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                        + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                        + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                        + BA.NumberToString(0) + "\t" + BA.NumberToString(0) + "\t"
                                        + BA.NumberToString(0);
                            }
                            // Each reply appends exactly one line to the shared accumulator.
                            // Clearing it between full reads is left to whoever starts the read.
                            modlecturaparametros._mvarritmoslecturabaliza = modlecturaparametros._mvarritmoslecturabaliza
                                    + linea + "\n";
                            break;
                        }
                        case 13: {
                            int posicion = main._cte_posini_datos_tramas;
                            // The copy runs from the data start up to size minus 3 inclusive, so
                            // the last two items are not copied. For example, size 20 with a start
                            // of 10 copies items 10–17. Items are appended to main._valarmas
                            // without clearing it.
                            int ultimo = list.getSize() - main._cte_posini_datos_tramas - 3;
                            for (int j = 0; j <= ultimo; j++) {
                                main._valarmas.Add(list.Get(posicion));
                                posicion++;
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Any acknowledged frame returns true, including modes other than reading and
                // subcommands with no case.
                return true;
            }
            return false;
        } catch (Exception e) {
            this.ba.setLastException(e);
            Common.LogImpl("110355420", BA.ObjectToString(Common.LastException(this.ba)), 0);
            return false;
        }
    }

    /**
     * Starts the resumable adjustment and returns as soon as it first waits, not when it finishes.
     */
    public void _proceso_ajuste_enritmos() throws Exception {
        new ResumableSub_Proceso_Ajuste_EnRitmos(this).resume(ba, null);
    }

    /**
     * Here the list holds only data: item 0 is the power level and items 1–6 the password. The
     * method always returns an empty string.
     */
    public String _rellenar_controles_comunicacion_bluetooth_version_alfanumerica_b360(List list) throws Exception {
        try {
            // The power controls appear only for 360 devices whose WHO firmware version is numeric
            // and at least the alphanumeric Bluetooth constant. Otherwise only the panel is
            // hidden.
            if (main._mvartipodispositivo == main._dispositivo_360 && Common.IsNumber(main._mvarversionfw_who)
                    && Double.parseDouble(main._mvarversionfw_who) >= main._cte_firmware_b360_bt_alfanum) {
                _lblcompotenciabluetooth.setVisible(true);
                _cmbcompotenciabluetooth._cmbbox.setVisible(true);
                _pnlpowerbt.setVisible(true);
                // The index is 4 minus the power level for levels up to 4, and 0 for anything
                // higher. For example, level 1 selects index 3 and level 7 selects index 0.
                _cmbcompotenciabluetooth._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(modprincipal._iiff(ba,
                        BA.ObjectToNumber(list.Get(0)) <= 4.0, 4.0 - BA.ObjectToNumber(list.Get(0)), 0)));
                _txtcombluetoothpass.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba, list, 1, 6)));
            } else {
                _pnlpowerbt.setVisible(false);
            }
        } catch (Exception e) {
            // On failure the error is only logged and the controls keep their earlier visibility.
            ba.setLastException(e);
            Common.LogImpl("110289172", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

/**
 * Parses one read-response frame and fills the controls for the memory block it came from, chosen
 * by the start address. It returns false when a block reads as never written or when any step
 * throws. Controls already updated before a failure keep their new values.
 */
public boolean _rellenar_controles_configuracion(List _strvalores_in) throws Exception{
	try {
		// The start address is the 24-bit big-endian value in items 7, 8 and 9. For example, 0x00,
		// 0x00, 0x6E gives 110. Every index used below is an offset from this address.
		int _direccion = (int)((BA.ObjectToNumber(_strvalores_in.Get((int) (7))))*65536+(BA.ObjectToNumber(_strvalores_in.Get((int) (8))))*256+(BA.ObjectToNumber(_strvalores_in.Get((int) (9)))));
		List _valores_aislados = new List();
		_valores_aislados.Initialize();
		// This copies size minus 12 items, starting at main._cte_posini_datos_tramas. A 20-item
		// frame gives 8 data values, and a frame shorter than 13 items gives an empty list.
		for (int _i_valor_aislado = 0; _i_valor_aislado <= _strvalores_in.getSize()-13; _i_valor_aislado = _i_valor_aislado + 1) {
			_valores_aislados.Add(_strvalores_in.Get(_i_valor_aislado+main._cte_posini_datos_tramas));
		}
		double _media_direcciones_antiguas = 0;
		int _contador_direcciones_antiguas = 0;
		double _media_direcciones_nuevas = 0;
		int _contador_direcciones_nuevas = 0;
		for (int _i_direccion = 0; _i_direccion <= _valores_aislados.getSize()-1; _i_direccion = _i_direccion + 1) {
			// Offsets at or past the photocell mode address count toward the newer block, and
			// lower offsets count toward the older block. Each block is later tested for being
			// unwritten on its own.
			if (_i_direccion>=main._direccion_eeprom_fotocelula_modo_funcionamiento) {
				_media_direcciones_nuevas = _media_direcciones_nuevas+(BA.ObjectToNumber(_valores_aislados.Get(_i_direccion)));
				_contador_direcciones_nuevas = _contador_direcciones_nuevas + 1;
			}
			else {
				_media_direcciones_antiguas = _media_direcciones_antiguas+(BA.ObjectToNumber(_valores_aislados.Get(_i_direccion)));
				_contador_direcciones_antiguas = _contador_direcciones_antiguas + 1;
			}
		}
		// A mean of 255 means every byte in that group is 0xFF, as long as no value exceeds 255.
		// If a group has no bytes, the 0/0 division gives NaN, which never equals 255, so that
		// group's unwritten check cannot fire.
		_media_direcciones_antiguas = _media_direcciones_antiguas/(double)_contador_direcciones_antiguas;
		_media_direcciones_nuevas = _media_direcciones_nuevas/(double)_contador_direcciones_nuevas;
		if (_direccion==0) {
			 //LEER CONFIGURACIÓN COMPLETA DE LA BALIZA
			if (_media_direcciones_antiguas==255) {
				// MsgboxAsync does not wait for the user, so false is returned while the dialog is
				// still open.
				anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("No es posible leer la configuraci\u00f3n de la baliza ya que no ha sido grabada.")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
				return false;
			}
			 //PANELES SOLARES Y BATERÍA
			_cmbconfpropanelessolares._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores_aislados.Get((int) (0)))));
			_txtinforefmodsolar.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
			_txtmainpaneles.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
			_ocultarmostrar_controlescalculosritmos();
			// Index == main._tam_panel_sin_panel shows "-". Indices up to main._tam_panel_l_li get
			// "Ah Li", and indices from main._tam_panel_s_gr to main._tam_panel_l_gr get "Ah". Any
			// other index at or above sin_panel leaves both battery texts unchanged.
			if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()>=main._tam_panel_sin_panel) {
				if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==main._tam_panel_sin_panel) {
					_txtinfobateriaah.setText(BA.ObjectToCharSequence("-"));
					_txtpowerbateriaah.setText(BA.ObjectToCharSequence("-"));
				}
				else if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()>main._tam_panel_sin_panel && _cmbconfpropanelessolares._cmbbox.getSelectedIndex()<=main._tam_panel_l_li) {
					// _vbateriaah is indexed by the panel combo index, so it must have an entry
					// for every selectable panel.
					_txtinfobateriaah.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],1,1,0,anywheresoftware.b4a.keywords.Common.True)+" Ah Li"));
					_txtpowerbateriaah.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],1,1,0,anywheresoftware.b4a.keywords.Common.True)+" Ah Li"));
				}
				else if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()>=main._tam_panel_s_gr && _cmbconfpropanelessolares._cmbbox.getSelectedIndex()<=main._tam_panel_l_gr) {
					_txtinfobateriaah.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],1,1,0,anywheresoftware.b4a.keywords.Common.True)+" Ah"));
					_txtpowerbateriaah.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],1,1,0,anywheresoftware.b4a.keywords.Common.True)+" Ah"));
				}
			}
			else {
				_txtinfobateriaah.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],1,1,0,anywheresoftware.b4a.keywords.Common.True)+" Ah"));
				_txtpowerbateriaah.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],1,1,0,anywheresoftware.b4a.keywords.Common.True)+" Ah"));
			}
			 //COLOR Y DIVERGENCIA
			_cmbconfprocolor._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores_aislados.Get((int) (1)))));
			_txtinfocolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));
			_txtmaincolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));
			_cmbconfprodivergencia._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores_aislados.Get((int) (2)))));
			_txtinfodivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()+"\u00ba"));
			_txtmaindivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()+"\u00ba"));
			// This is a 16-bit big-endian value; for example, 0x01, 0x2C gives 300. The next line
			// reparses it and formats it with no decimals and no grouping.
			_lbliomaxima.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (3))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (4))))));
			_lbliomaxima.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_lbliomaxima.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			 //CONECTOR POWERBANK: recolocar controles de consumo
			_chkconfconectorpowerbank.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (5)))),true,false)));
			_cmbpowertipopowerbank._mbase.setVisible(_chkconfconectorpowerbank.getChecked());
			_lblpowertipopowerbank.setVisible(_chkconfconectorpowerbank.getChecked());
			if (_chkconfconectorpowerbank.getChecked()) {
				// With a power bank, the max and min rows sit two and one row steps above the
				// power bank label, each step being the label height plus 2 dip. For example, top
				// 300 and height 40 at density 1 put max at 216 and min at 258.
				_lblpowermaxconsumoleds.setTop(_lblpowertipopowerbank.getTop()-(_lblpowertipopowerbank.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2))*2);
				_nudpowermaxconsumoleds.setTop(_lblpowertipopowerbank.getTop()-(_lblpowertipopowerbank.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2))*2);
				_lblpowerminconsumoleds.setTop(_lblpowertipopowerbank.getTop()-(_lblpowertipopowerbank.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2)));
				_nudpowerminconsumoleds.setTop(_lblpowertipopowerbank.getTop()-(_lblpowertipopowerbank.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2)));
			}
			else {
				// Without a power bank, the step uses half the label height. With top 300 and
				// height 40 at density 1, (20 + 2) * 3 places max at 234 and min at 278.
				_lblpowermaxconsumoleds.setTop((int) (_lblpowertipopowerbank.getTop()-(_lblpowertipopowerbank.getHeight()/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent(2))*3));
				_nudpowermaxconsumoleds.setTop((int) (_lblpowertipopowerbank.getTop()-(_lblpowertipopowerbank.getHeight()/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent(2))*3));
				_lblpowerminconsumoleds.setTop((int) (_lblpowertipopowerbank.getTop()-(_lblpowertipopowerbank.getHeight()/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent(2))));
				_nudpowerminconsumoleds.setTop((int) (_lblpowertipopowerbank.getTop()-(_lblpowertipopowerbank.getHeight()/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent(2))));
			}
			 //PARÁMETROS PROFESIONALES
			_nudprotimeoutefemerides.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (6))));
			_nudproirdawakeupmando.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (7))));
			_nudprominutossleepgps.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (8))));
			_nudprominutoswakeupgps.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (9))));
			_nudprominsatelitessincrogps.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (10))));
			// The stored value is in tenths; for example, 25 shows as 2.5.
			_nudprocalidadmingps.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (11))))/(double)10));
			_nudpromaxdesplazamientometros.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (12))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (13))))));
			_nudpromaxdesplazamientometros.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_nudpromaxdesplazamientometros.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			_nudprotiempoautosleep.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (14))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (15))))));
			_nudproalarmabateriaoff.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,_valores_aislados,(int) (16),(int) (4))));
			_nudproalarmabateriaon.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,_valores_aislados,(int) (20),(int) (4))));
			// Bytes 24 to 31 are read as text and copied unchanged into the info serial field.
			_txtpronumrefsms.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_valores_aislados,(int) (24),(int) (8))));
			_txtinfonsbaliza.setText(BA.ObjectToCharSequence(_txtpronumrefsms.getText()));
			_txtproalpanelsolar.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (32))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (33))))));
			_txtprosegon.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,_valores_aislados,(int) (34),(int) (4))));
			_txtprosegoff.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,_valores_aislados,(int) (38),(int) (4))));
			 //SENSOR DE IMPACTO
			if (1==BA.ObjectToNumber(_valores_aislados.Get((int) (43)))) {
				_mvarsensorimpactoenable = anywheresoftware.b4a.keywords.Common.True;
				_txtimpacto.setText(BA.ObjectToCharSequence(starter._loc._localize("SI")));
			}
			else {
				_mvarsensorimpactoenable = anywheresoftware.b4a.keywords.Common.False;
				_txtimpacto.setText(BA.ObjectToCharSequence(starter._loc._localize("NO")));
			}
			_lbliominima.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (45))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (46))))));
			_lbliominima.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_lbliominima.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			_lblpropotenciasolar.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores_aislados,(int) (48),(int) (4))))),2)));
			_lblproorientacion.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores_aislados,(int) (52),(int) (4))))),2)));
			_lblprovmpp.setText(BA.ObjectToCharSequence(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores_aislados,(int) (56),(int) (4))))));
			_lblprotensionbaliza.setText(BA.ObjectToCharSequence(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores_aislados,(int) (60),(int) (4))))));
			_lblpropotencialed.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores_aislados,(int) (64),(int) (4))))),2)));
			_nudprofenvejecimiento.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores_aislados,(int) (68),(int) (4))))),2)));
			// Only values below 20 are applied; otherwise the LED hardware combo keeps its
			// previous selection.
			if (BA.ObjectToNumber(_valores_aislados.Get((int) (72)))<20) {
				_cmbconfprohwled._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores_aislados.Get((int) (72)))));
			}
			 //FACTOR PWM: 0xFFFF sin grabar se muestra como 1
			double _fpwm = ((BA.ObjectToNumber(_valores_aislados.Get((int) (73))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (74)))))/(double)100;
			// The 0.001 tolerance absorbs the rounding error of the division. For example, 0xFF,
			// 0xFF gives 65535 / 100 = 655.35 and shows 1, while 0x00, 0x64 shows 1.0.
			double _fpwm_mostrar = anywheresoftware.b4a.keywords.Common.Abs(_fpwm-655.35)<0.001 ? 1.0 : _fpwm;
			_nudconfprofpwm.setText(BA.ObjectToCharSequence(_fpwm_mostrar));
			_lbllimtermico.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (76))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (77))))));
			_lbllimtermico.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_lbllimtermico.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			 //CONFIGURACIÓN BÁSICA
			if (_media_direcciones_nuevas==255) {
				anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("No es posible leer la configuraci\u00f3n b\u00e1sica de la baliza ya que no ha sido grabada.")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
				return false;
			}
			 //FOTOCÉLULA
			_cmbfotomodofuncionamiento._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (81)))),"cmbFotoModoFuncionamiento"));
			_txtinfomodofotocelula.setText(BA.ObjectToCharSequence(_cmbfotomodofuncionamiento._cmbbox.getSelectedItem()));
			// Only mode index 1 enables the emergency buttons and shows the emergency labels;
			// every other mode disables and hides them.
			if (_cmbfotomodofuncionamiento._cmbbox.getSelectedIndex()==1) {
				_btntelemandoactivaremergencia.setEnabled(anywheresoftware.b4a.keywords.Common.True);
				_btntelemandodesactivaremergencia.setEnabled(anywheresoftware.b4a.keywords.Common.True);
				_lblemergencia.setVisible(anywheresoftware.b4a.keywords.Common.True);
				_lblmainemergencia.setVisible(anywheresoftware.b4a.keywords.Common.True);
			}
			else {
				_btntelemandoactivaremergencia.setEnabled(anywheresoftware.b4a.keywords.Common.False);
				_btntelemandodesactivaremergencia.setEnabled(anywheresoftware.b4a.keywords.Common.False);
				_lblemergencia.setVisible(anywheresoftware.b4a.keywords.Common.False);
				_lblmainemergencia.setVisible(anywheresoftware.b4a.keywords.Common.False);
			}
			_nudfotoumbralnoche.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (82))));
			_nudfotoumbraldia.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (83))));
			// This runs only after both thresholds are loaded.
			_umbrales_hacenpareja();
			_nudfotoretardofotocelula.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (84))));
			 //HIBERNACIÓN: fechas leídas como mes/día
			_chkfotohibernacion.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (85)))),true,false)));
			// DateTime's format is global, so it is set before every parse and every display. It
			// stays "dd MMM" after this method returns. For example, month 3 and day 15 are parsed
			// from "3/15" and shown as "15 Mar", with the month name depending on the locale.
			DateTime.setDateFormat("MM/dd");
			String _sfechaini = BA.ObjectToString(_valores_aislados.Get((int) (86)))+"/"+BA.ObjectToString(_valores_aislados.Get((int) (87)));
			long _lfechaini = DateTime.DateParse(_sfechaini);
			DateTime.setDateFormat("dd MMM");
			_dtpfotohibernacion_fechaini.setText(BA.ObjectToCharSequence(DateTime.Date(_lfechaini)));
			DateTime.setDateFormat("MM/dd");
			String _sfechafin = BA.ObjectToString(_valores_aislados.Get((int) (88)))+"/"+BA.ObjectToString(_valores_aislados.Get((int) (89)));
			long _lfechafin = DateTime.DateParse(_sfechafin);
			DateTime.setDateFormat("dd MMM");
			_dtpfotohibernacion_fechafin.setText(BA.ObjectToCharSequence(DateTime.Date(_lfechafin)));
			_chkfotorelojastronomico.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (90)))),true,false)));
			_nudfotooffsetseguridad.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (91))));
			 //COMUNICACIONES
			_chkcombluetoothactivo.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (101)))),true,false)));
			_txtcombluetoothpass.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (102))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (103))))));
			_nudcombluetoothtiempowakeup.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (104))));
			_nudcombluetoothtiemposleep.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (105))));
			_txtcomirdapass.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (106))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (107))))));
			_chkcomdisplayactivo.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (108)))),true,false)));
			_cmbcomdisplayidioma._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores_aislados.Get((int) (109)))));
			// The raw value is kept in the field even though the combo index goes through
			// _verificar_rango_combo.
			_mvartipotelemandolectura = (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (110))));
			_cmbcompuertotelemando._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) _mvartipotelemandolectura,"cmbComPuertoTelemando"));
			_nudcomidmodbus.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (111))));
			_txtinfoidmodbus.setText(BA.ObjectToCharSequence(_nudcomidmodbus.getText()));
			// Reparsing drops any decimal part that the number-to-text conversion may add.
			int _passbluetooth = (int) (Double.parseDouble(_txtcombluetoothpass.getText()));
			_txtcombluetoothpass.setText(BA.ObjectToCharSequence(_passbluetooth));
			int _passirda = (int) (Double.parseDouble(_txtcomirdapass.getText()));
			// The IrDA password is padded to at least three digits; for example, 7 shows as "007".
			_txtcomirdapass.setText(BA.ObjectToCharSequence(modprincipal._padleft(ba,BA.NumberToString(_passirda),3,"0")));
			// The AIS checkbox is visible only when the telecontrol port is AIS.
			if (_cmbcompuertotelemando._cmbbox.getSelectedIndex()==_cte_telecontrol_ais) {
				_chkcomaisenable.setVisible(anywheresoftware.b4a.keywords.Common.True);
			}
			else {
				_chkcomaisenable.setVisible(anywheresoftware.b4a.keywords.Common.False);
			}
		}
		else if (_direccion==110) {
			 //LEER TIPO DE TELEMANDO
			_mvartipotelemandolectura = (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (0))));
			_cmbcompuertotelemando._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) _mvartipotelemandolectura,"cmbComPuertoTelemando"));
		}
		else if (_direccion==113) {
			 //SINCRONIZACIÓN GPS
			_chkgpsactivarsincro.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (38)))),true,false)));
			_txtinfosincronizacion.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (38)))),starter._loc._localize("Activada"),starter._loc._localize("Desactivada"))));
			//MONITORIZACIÓN GPS
			_chkgpsactivarmonitoreo.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (39)))),true,false)));
			_txtinfomonitorizacion.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (39)))),starter._loc._localize("Activada"),starter._loc._localize("Desactivada"))));
			_nudgpsoffsetsincronismo.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (40))))/(double)10));
			//HORA UTC / ZONA HORARIA
			int _gzhoras = (int)((BA.ObjectToNumber(_valores_aislados.Get((int) (41))))-12), _gzminutos = (int)(BA.ObjectToNumber(_valores_aislados.Get((int) (42))));
			// The minus sign is stripped before padding so the label reads "-05" rather than
			// "0-5".
			if (_gzhoras<0) {
				_cmbgpszonashorarias._cmbbox.setSelectedIndex(_cmbgpszonashorarias._indexof("(UTC -"+modprincipal._padleft(ba,modprincipal._cstr(ba,_gzhoras).replace("-",""),2,"0")+":"+modprincipal._padleft(ba,BA.NumberToString(_gzminutos),2,"0")+")"));
			}
			else {
				_cmbgpszonashorarias._cmbbox.setSelectedIndex(_cmbgpszonashorarias._indexof("(UTC +"+modprincipal._padleft(ba,BA.NumberToString(_gzhoras),2,"0")+":"+modprincipal._padleft(ba,BA.NumberToString(_gzminutos),2,"0")+")"));
			}
			//HORARIO VERANO
			_cmbgpshorarioveranomesini._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores_aislados.Get((int) (43)))));
			_cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores_aislados.Get((int) (44)))));
			// Summer time counts as on only when both month indices are above 0; index 0 in either
			// month means off.
			if (_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex()>0 && _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex()>0) {
				_chkgpsconzonaverano.setChecked(anywheresoftware.b4a.keywords.Common.True);
			}
			else {
				_chkgpsconzonaverano.setChecked(anywheresoftware.b4a.keywords.Common.False);
			}
			//RADIO MAXIMO BORNEO
			_nudgpsradioborneomaximo.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (45))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (46))))));
			_nudgpsradioborneomaximo.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_nudgpsradioborneomaximo.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			//************************************** LEER LAT TEORICA
			String[] _stemp = new String[3];
			Arrays.fill(_stemp,"");
			_stemp[(int) (0)] = BA.NumberToString(0);
			_stemp[(int) (1)] = BA.NumberToString(0);
			_stemp[(int) (2)] = BA.NumberToString(0);
			_stemp = modprincipal._bytestocoordenadasgeograficas(ba,"Lat",_valores_aislados,(byte) (47),5);
			// "91" is outside the latitude range and shows as an empty field rather than a number.
			_mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,"91".equals(_stemp[(int) (0)]),"",_stemp[(int) (0)])));
			// Minutes are shown with at least two integer digits and exactly four decimals; for
			// example, 5.5 becomes "05.5000".
			_mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_stemp[(int) (1)]),2,4,4,anywheresoftware.b4a.keywords.Common.False)));
			_cmblatitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba,_stemp[(int) (2)]));
			//************************************** LEER LON TEORICA
			_stemp = modprincipal._bytestocoordenadasgeograficas(ba,"Lon",_valores_aislados,(byte) (52),5);
			// "181" is outside the longitude range and shows as an empty field.
			_mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,"181".equals(_stemp[(int) (0)]),"",_stemp[(int) (0)])));
			_mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_stemp[(int) (1)]),2,4,4,anywheresoftware.b4a.keywords.Common.False)));
			_cmblongitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba,_stemp[(int) (2)]));
			//***************************************RITMOS
			_nudritmoalcancemillas.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (66))));
			// Bytes 67 to 70 form an unsigned 32-bit value. The info labels copy these controls,
			// so they are set afterwards.
			_nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba,_valores_aislados,(int) (67),(int) (4))));
			_txtinfoalcancemn.setText(BA.ObjectToCharSequence(_nudritmoalcancemillas.getText()+" MN"));
			_txtinfoalcancecd.setText(BA.ObjectToCharSequence(_nudritmoalcancecandelas.getText()+" Cd"));
			 //LEER RITMOS SELECCIONADOS
			_nudritmoseleccionado.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((BA.ObjectToNumber(_valores_aislados.Get((int) (71))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (72)))),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			_txtinforitmo.setText(BA.ObjectToCharSequence(_nudritmoseleccionado.getText()));
			// Peak hours are stored in tenths; for example, 45 shows as 4.5.
			_nudritmohoraspico.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (73))))/(double)10));
			_nudritmoslatitud.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (74))));
			_cmblatitud._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores_aislados.Get((int) (76)))));
			//**************

			 //CONF POWERBANK
			_cmbpowertipopowerbank._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (85)))),"cmbPowerTipoPowerBank"));
			_lblpowerpotenciapowerbank.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores_aislados,(int) (86),(int) (4))))),2)));
			_nudpowermaxconsumoleds.setText(BA.ObjectToCharSequence((modprincipal._bytestofloat(ba,_valores_aislados,(int) (90),(int) (4)))));
			_nudpowerminconsumoleds.setText(BA.ObjectToCharSequence((modprincipal._bytestofloat(ba,_valores_aislados,(int) (94),(int) (4)))));
			_nudpoweralarmatemperatura.setText(BA.ObjectToCharSequence((modprincipal._bytestofloat(ba,_valores_aislados,(int) (98),(int) (4)))));
			_nudpoweraltemp_atenuacion.setText(BA.ObjectToCharSequence((_valores_aislados.Get((int) (102)))));
			_nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence((_valores_aislados.Get((int) (103)))));
			_chkpoweralbat_bt.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (104)))),true,false)));
			_chkpoweralbat_gps.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (105)))),true,false)));
			_chkpoweralbat_display.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (106)))),true,false)));
			_chkpoweralbat_comunicaciones.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (107)))),true,false)));
			//****************
			if (Double.parseDouble(_nudpoweraltemp_atenuacion.getText())>0) {
				_chkpoweraltemp_atenuacion.setChecked(anywheresoftware.b4a.keywords.Common.True);
			}
			else {
				_chkpoweraltemp_atenuacion.setChecked(anywheresoftware.b4a.keywords.Common.False);
			}
			if (Double.parseDouble(_nudpoweralbat_atenuacion.getText())>0) {
				_chkpoweralbat_atenuacion.setChecked(anywheresoftware.b4a.keywords.Common.True);
			}
			else {
				_chkpoweralbat_atenuacion.setChecked(anywheresoftware.b4a.keywords.Common.False);
			}
			// This depends on the connector checkbox set by the full read at address 0. That read
			// must come first, or the power bank type and power are cleared based on a stale
			// checkbox.
			if (!_chkconfconectorpowerbank.getChecked()) {
				_cmbpowertipopowerbank._cmbbox.setSelectedIndex((int) (0));
				_lblpowerpotenciapowerbank.setText(BA.ObjectToCharSequence(0));
			}
			_actualizarcontroles_segunmonitoreo();
		}
		else if (_direccion==160) {
			 //LEER DATOS AUTOPOSICIONAMIENTO SISTEMA
			return _procesado_respuesta_btn_autoposicion(_valores_aislados);
		}
		else if (_direccion==221) {
			 //LEER NOMBRE CONFIGURADO PARA LA BALIZA
			_txtinfonombre.setText(BA.ObjectToCharSequence((modprincipal._bytestostring2(ba,_valores_aislados,(int) (9),(int) (15)))));
		}
		else if (_direccion==modlecturaparametros._direccion_eeprom_ns_destellador) {
			 //LEER CÓDIGO LOTE DESTELLADOR
			if (255==BA.ObjectToNumber(_valores_aislados.Get((int) (0))) && 255==BA.ObjectToNumber(_valores_aislados.Get((int) (1))) && 255==BA.ObjectToNumber(_valores_aislados.Get((int) (2))) && 255==BA.ObjectToNumber(_valores_aislados.Get((int) (3))) && 255==BA.ObjectToNumber(_valores_aislados.Get((int) (4)))) {
				// If all five bytes are 0xFF, the serial area is treated as unwritten. The flag
				// then lets the permanent-memory read fill the label instead, so this read must
				// come before that one.
				_mvarlecturacampostecnoselcorrectos = anywheresoftware.b4a.keywords.Common.False;
			}
			else {
				_mvarlecturacampostecnoselcorrectos = anywheresoftware.b4a.keywords.Common.True;
			}
			// Items 0 to 2 form a 24-bit serial, and items 3 and 4 are appended after it. For
			// example, 0x00, 0x30, 0x39, 5, 7 gives " s/n: 12345 - 5/7".
			_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (0))))*65536+(BA.ObjectToNumber(_valores_aislados.Get((int) (1))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (2))))));
			_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_lblinfonsdestelladorlote.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False)+" - "));
			_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(_lblinfonsdestelladorlote.getText()+BA.ObjectToString(_valores_aislados.Get((int) (3)))+"/"));
			_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(_lblinfonsdestelladorlote.getText()+BA.ObjectToString(_valores_aislados.Get((int) (4)))));
			_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(" s/n: "+_lblinfonsdestelladorlote.getText()));
			_txtinfopartnumber.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_valores_aislados,(int) (5),(int) (modlecturaparametros._longitud_max_part_number))));
		}
		else if (_direccion==modlecturaparametros._direccion_memoria_permanente_ns_destellador) {
			 //LEER CÓDIGO LOTE DESTELLADOR EN MEMORIA PERMANENTE
			if (!_mvarlecturacampostecnoselcorrectos) {
				_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (0))))*65536+(BA.ObjectToNumber(_valores_aislados.Get((int) (1))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (2))))));
				_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_lblinfonsdestelladorlote.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False)+" - "));
				_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(_lblinfonsdestelladorlote.getText()+BA.ObjectToString(_valores_aislados.Get((int) (3)))+"/"));
				_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(_lblinfonsdestelladorlote.getText()+BA.ObjectToString(_valores_aislados.Get((int) (4)))));
				_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(" s/n: "+_lblinfonsdestelladorlote.getText()));
			}
		}
		else if (_direccion==main._posicion_memoria_ais_enable_msg21) {
			 //LEER SECCIÓN AIS
			 //si la configuración no ha sido grabada se leen los tres valores a FF
			if (255==BA.ObjectToNumber(_valores_aislados.Get((int) (0))) && 255==BA.ObjectToNumber(_valores_aislados.Get((int) (1))) && 255==BA.ObjectToNumber(_valores_aislados.Get((int) (2)))) {
				// -1 marks the AIS section as unwritten; all three bytes at 0xFF are what signal
				// this.
				_mvartipoais = -1;
				anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("No es posible leer la configuraci\u00f3n AIS de la baliza ya que no ha sido grabada.")),BA.ObjectToCharSequence(starter._loc._localize("Error de lectura")),ba);
				return false;
			}
			_chkcomaisenable.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (0)))),true,false)));
			_mvartipoais = (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (2))));
			if (_cmbcompuertotelemando._cmbbox.getSelectedIndex()==_cte_telecontrol_ais) {
				_chkcomaisenable.setVisible(anywheresoftware.b4a.keywords.Common.True);
				// The firmware version is compared as a decimal number, so "18.2" counts as newer
				// than "18.17". A non-numeric version leaves the checkbox disabled.
				if (anywheresoftware.b4a.keywords.Common.IsNumber(main._mvarversionfw_who) && Double.parseDouble(main._mvarversionfw_who)>=18.17) {
					_chkcomaisenable.setEnabled(anywheresoftware.b4a.keywords.Common.True);
				}
				else {
					_chkcomaisenable.setEnabled(anywheresoftware.b4a.keywords.Common.False);
				}
			}
		}
		else if (_direccion==main._direccion_memoria_iridium_monitoreo_telemando) {
			 //TELEMANDO IRIDIUM
			if (_valores_aislados.getSize()==2) {
				 //ES VALOR LEIDO DE DIRECCIÓN
				_lbliridiummodo.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (0))));
				// A two-item frame is a single-address read of the Iridium mode. Any other size is
				// the full block. Modes other than "0" and "1" leave the label unchanged.
				if (_lbliridiummodo.getText().equals("0")) {
					_lblinfomodoiridium.setText(BA.ObjectToCharSequence("(M)"));
				}
				else if (_lbliridiummodo.getText().equals("1")) {
					_lblinfomodoiridium.setText(BA.ObjectToCharSequence("(T)"));
				}
			}
			else {
				// Bytes 2 to 17 hold the password as text and are trimmed. The peripheral id comes
				// from bytes 30 and 31.
				if (0==BA.ObjectToNumber(_valores_aislados.Get((int) (0))) && _cmbcompuertotelemando._cmbbox.getSelectedIndex()==modlecturaparametros._cte_telemando_iridium) {
					_panelperiferico(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
				}
				else {
					_panelperiferico(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
					_txtperifericopass.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_valores_aislados,(int) (2),(int) (16)).trim()));
				}
				_nudperifericoid.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((BA.ObjectToNumber(_valores_aislados.Get((int) (30))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (31)))),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			}
		}
		else if (_direccion==modlecturaparametros._direccion_memoria_b360_periferico_radio) {
			 //LEER VALORES DE SISTEMA RADIO (PERIFERICO)
			_nudperifericoid.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((BA.ObjectToNumber(_valores_aislados.Get((int) (0))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (1)))),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			// The radio peripheral id comes from bytes 0 and 1, and the password from bytes 56 and
			// 57, both shown without decimals.
			_txtperifericopass.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((BA.ObjectToNumber(_valores_aislados.Get((int) (56))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (57)))),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			_panelperiferico(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
		}
		else if (_direccion==modlecturaparametros._direccion_memoria_b360_periferico_modbus) {
			 //LEER VALORES DE SISTEMA MODBUS (PERIFERICO)
			_nudperifericoid.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((BA.ObjectToNumber(_valores_aislados.Get((int) (0)))),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			_panelperiferico(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
		}
		else if (_direccion==main._direccion_memoria_cont_incidencias) {
			 //LEER CONTADORES DE INCIDENCIAS
			for (int _i_contador = 0; _i_contador <= main._cte_longitud_contadores-1; _i_contador = _i_contador + 1) {
				// This appends to main._vcontadores without clearing it, so the list must be
				// emptied before each new read. A frame shorter than main._cte_longitud_contadores
				// throws and ends in the catch.
				main._vcontadores.Add(_valores_aislados.Get(_i_contador));
			}
		}
		else if (_direccion==main._direccion_memoria_alarmas_ciclicas_contador) {
			 //CONTADORES ALARMAS CÍCLICAS
			main._mvarestadocontadoresnumtotal = (int) ((BA.ObjectToNumber(_valores_aislados.Get((int) (0))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (1)))));
			main._mvarestadocontadoresactual = (int) ((BA.ObjectToNumber(_valores_aislados.Get((int) (2)))));
			 //controlar datos leidos
			if (main._mvarestadocontadoresnumtotal<main._mvarestadocontadoresactual) {
				main._mvarestadocontadoresnumtotal = main._mvarestadocontadoresactual;
			}
		}
		else if (_direccion==main._direccion_memoria_cfg_fecha_ultima_conf_b360) {
			 //LEER MEMORIA B360 FECHA ULTIMA CONFIGURACION DEL SISTEMA
			_rellenar_controles_fechaultimaconfig_b360((byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (0)))),(byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (1)))),(byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (2)))));
		}
		else if (_direccion==main._direccion_memoria_bluetooth_power_b360) {
			 //LEER CONFIGURACIÓN BLUETOOTH B360
			_rellenar_controles_comunicacion_bluetooth_version_alfanumerica_b360(_valores_aislados);
			_rellenar_controles_fechaultimaconfig_b360((byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (7)))),(byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (8)))),(byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (9)))));
			int _olat = _bytestoint16(new byte[]{(byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (10)))),(byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (11))))});
			int _olon = _bytestoint16(new byte[]{(byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (12)))),(byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (13))))});
			// Offsets are shown only when latitude is within ±180 and longitude within ±360;
			// otherwise the raw bytes are shown in brackets.
			if (anywheresoftware.b4a.keywords.Common.Abs(_olat)<=180 && anywheresoftware.b4a.keywords.Common.Abs(_olon)<=360) {
				_nudoffsetlat.setText(BA.ObjectToCharSequence(_olat));
				_nudoffsetlon.setText(BA.ObjectToCharSequence(_olon));
			}
			else {
				_nudoffsetlat.setText(BA.ObjectToCharSequence("["+BA.ObjectToString(_valores_aislados.Get((int) (7)))+", "+BA.ObjectToString(_valores_aislados.Get((int) (8)))+"]"));
				_nudoffsetlon.setText(BA.ObjectToCharSequence("["+BA.ObjectToString(_valores_aislados.Get((int) (9)))+", "+BA.ObjectToString(_valores_aislados.Get((int) (10)))+"]"));
			}
		}
		// An address matching no branch also returns true, with no control changed.
		return true;
	} 
       catch (Exception e48) {
			// Any exception, such as a frame too short for an index or unparsable control text, is
			// logged, and the method returns false.
			ba.setLastException(e48); Common.LogImpl("110093047",BA.ObjectToString(Common.LastException(ba)),0);
		return false;
	}
}

/**
 * Controller for the info and configuration page. Each sub returns "" and, on any exception,
 * stores it with setLastException and logs it instead of rethrowing, so a failure leaves the
 * controls partly updated.
 */

    public String _rellenar_controles_fechaultimaconfig_b360(byte day, byte month, byte year) throws Exception {
        try {
            String dayText = modprincipal._padleft(ba, BA.NumberToString(day), 2, "0");
            String monthText = modprincipal._padleft(ba, BA.NumberToString(month), 2, "0");
            String yearText = modprincipal._padleft(ba, BA.NumberToString(year), 2, "0");
            // Cleared first, so a hidden field never keeps a date from an earlier call.
            _txtfechaultimaconf.setText(BA.ObjectToCharSequence(""));
            // The year comes as two digits; years below 25 are treated as not configured
            if (Double.parseDouble(dayText) > 0.0 && Double.parseDouble(dayText) <= 31.0 && Double.parseDouble(monthText) > 0.0
                    && Double.parseDouble(monthText) <= 12.0 && Double.parseDouble(yearText) >= 25.0) {
                // For example, day 5, month 3, year 25 gives "05/03/2025".
                String dateText = dayText + "/" + monthText + "/" + BA.NumberToString(Double.parseDouble(yearText) + 2000.0);
                // The range test above only bounds day and month separately. The whole date still
                // has to pass _esfechavalida before it is shown.
                if (_esfechavalida(dateText)) {
                    _txtfechaultimaconf.setText(BA.ObjectToCharSequence(dateText));
                    _lblfechaultimaconf.setVisible(true);
                    _txtfechaultimaconf.setVisible(true);
                    // With the date shown, the alarms panel starts 5 px below the label, and the
                    // info panel always follows the alarms panel with a 5 px gap.
                    _pnllistaalarmas.setTop(_lblfechaultimaconf.getTop() + _lblfechaultimaconf.getHeight() + 5);
                    _pnllistainfo.setTop(_pnllistaalarmas.getTop() + _pnllistaalarmas.getHeight() + 5);
                } else {
                    _lblfechaultimaconf.setVisible(false);
                    _txtfechaultimaconf.setVisible(false);
                    // With the date hidden, the alarms panel moves up into the label's place, at
                    // the label's own top plus 5.
                    _pnllistaalarmas.setTop(_lblfechaultimaconf.getTop() + 5);
                    _pnllistainfo.setTop(_pnllistaalarmas.getTop() + _pnllistaalarmas.getHeight() + 5);
                }
            } else {
                _lblfechaultimaconf.setVisible(false);
                _txtfechaultimaconf.setVisible(false);
                _pnllistaalarmas.setTop(_lblfechaultimaconf.getTop() + 5);
                _pnllistainfo.setTop(_pnllistaalarmas.getTop() + _pnllistaalarmas.getHeight() + 5);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("115466524", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _rellenarcombo_modelospanelessolares() throws Exception {
        try {
            // Entry order is the model index. The 13 named models plus 25 placeholders give 38
            // entries, indexes 0 to 37. Nothing clears the list first, so a second call appends
            // duplicates.
            _cmbconfpropanelessolares._cmbbox.Add("S");
            _cmbconfpropanelessolares._cmbbox.Add("S+");
            _cmbconfpropanelessolares._cmbbox.Add("M");
            _cmbconfpropanelessolares._cmbbox.Add("L");
            _cmbconfpropanelessolares._cmbbox.Add("MBL");
            _cmbconfpropanelessolares._cmbbox.Add("S+ Li12");
            _cmbconfpropanelessolares._cmbbox.Add("M  Li12");
            _cmbconfpropanelessolares._cmbbox.Add("M  Li30");
            _cmbconfpropanelessolares._cmbbox.Add("L  Li30");
            _cmbconfpropanelessolares._cmbbox.Add("S GR");
            _cmbconfpropanelessolares._cmbbox.Add("S+ GR");
            _cmbconfpropanelessolares._cmbbox.Add("M GR");
            _cmbconfpropanelessolares._cmbbox.Add("L GR");
            // Placeholder entries for the remaining model indexes
            for (int index = 1; index <= 25; index++) {
                _cmbconfpropanelessolares._cmbbox.Add("UNKNOWN");
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("17536662", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _reset_segunversion() throws Exception {
        try {
            // The version is taken as the second space-separated token of the label and compared
            // as a decimal number, so "x 14.15" sends the reset. With no second token the index
            // throws and nothing is sent. A non-numeric token is skipped by IsNumber.
            String[] versionParts = Regex.Split(" ", _lblinfoversion.getText());
            // Firmware versions older than 14.16 need an explicit reset command
            if (Common.IsNumber(versionParts[1]) && Double.parseDouble(versionParts[1]) < 14.16) {
                // The reset carries no payload.
                _enviar_telemando(main._subcomando_telemando_reset, false, (byte[]) Common.Null);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("18585226", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _restaurar_color_controles() throws Exception {
        try {
            // Returns every editable control to blue, which undoes the red marking that
            // _sldniveles_valuechanged puts on the threshold fields.
            _txtinfonombre.setTextColor(main._color_azul);
            _nudperifericoid.setTextColor(main._color_azul);
            _txtperifericopass.setTextColor(main._color_azul);
            _cmbcompuertotelemando._cmbbox.setDropdownTextColor(main._color_azul);
            _cmbcompuertotelemando._cmbbox.setTextColor(main._color_azul);
            _txtcomirdapass.setTextColor(main._color_azul);
            _nudcomidmodbus.setTextColor(main._color_azul);
            _chkcomdisplayactivo.setTextColor(main._color_azul);
            _cmbcomdisplayidioma._cmbbox.setDropdownTextColor(main._color_azul);
            _cmbcomdisplayidioma._cmbbox.setTextColor(main._color_azul);
            _chkcombluetoothactivo.setTextColor(main._color_azul);
            _txtcombluetoothpass.setTextColor(main._color_azul);
            _nudcombluetoothtiempowakeup.setTextColor(main._color_azul);
            _nudcombluetoothtiemposleep.setTextColor(main._color_azul);
            _cmbfotomodofuncionamiento._cmbbox.setDropdownTextColor(main._color_azul);
            _cmbfotomodofuncionamiento._cmbbox.setTextColor(main._color_azul);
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
            _chkgpsactivarmonitoreo.setTextColor(main._color_azul);
            _nudgpsradioborneomaximo.setTextColor(main._color_azul);
            _mskgpslatteoricagrados.setTextColor(main._color_azul);
            _mskgpslatteoricaminutos.setTextColor(main._color_azul);
            _cmblatitudteorica._cmbbox.setDropdownTextColor(main._color_azul);
            _cmblatitudteorica._cmbbox.setTextColor(main._color_azul);
            _mskgpslonteoricagrados.setTextColor(main._color_azul);
            _mskgpslonteoricaminutos.setTextColor(main._color_azul);
            _cmblongitudteorica._cmbbox.setTextColor(main._color_azul);
            _nudpowermaxconsumoleds.setTextColor(main._color_azul);
            _nudpowerminconsumoleds.setTextColor(main._color_azul);
            _cmbpowertipopowerbank._cmbbox.setDropdownTextColor(main._color_azul);
            _cmbpowertipopowerbank._cmbbox.setTextColor(main._color_azul);
            _chkpoweralbat_atenuacion.setTextColor(main._color_azul);
            _nudpoweralbat_atenuacion.setTextColor(main._color_azul);
            _chkpoweralbat_bt.setTextColor(main._color_azul);
            _chkpoweralbat_gps.setTextColor(main._color_azul);
            _chkpoweralbat_display.setTextColor(main._color_azul);
            _chkpoweralbat_comunicaciones.setTextColor(main._color_azul);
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
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("113959306", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Runs the checks before parameters are saved and stops at the first failure, which has
     * already shown its own message. The name is padded before the later checks run, so it stays
     * padded even when one of them fails.
     */
    public boolean _revisionpreviadedatos(boolean allowEmptyName) throws Exception {
        try {
            if (_txtinfonombre.getText().equals("") && !allowEmptyName) {
                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Establezca el nombre de la baliza.")),
                        BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                return false;
            }
            // The device name field is fixed at 15 characters
            if (_txtinfonombre.getText().length() < 15) {
                _txtinfonombre.setText(BA.ObjectToCharSequence(modprincipal._padright(ba, _txtinfonombre.getText(), 15,
                        " ")));
            }
            // Night must sit at least 5 below day. For example, night 95 with day 100 passes, but
            // 96 with 100 fails. A non-numeric field throws and ends in the catch, which shows the
            // exception text.
            if (Common.Not(Double.parseDouble(_nudfotoumbralnoche.getText()) + 5.0
                    <= Double.parseDouble(_nudfotoumbraldia.getText()))) {
                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Umbral noche no puede ser mayor que umbral d\u00eda (con un margen de 5 lx.). Revise los datos")),
                        BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                return false;
            }
            // Only the first five characters of each date text are compared, so texts that differ
            // only after that count as equal. A text shorter than five characters throws.
            if (_chkfotohibernacion.getChecked() && _dtpfotohibernacion_fechaini.getText().substring(0, 5)
                    .equals(_dtpfotohibernacion_fechafin.getText().substring(0, 5))) {
                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Las fechas de hibernaci\u00f3n no pueden ser iguales. (Fotoc\u00e9lula)")),
                        BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                return false;
            }
            // Index 0 counts as no month chosen. This check runs before the equality check, so two
            // unset months give this message rather than the next one.
            if (_chkgpsconzonaverano.getChecked() && (_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex() == 0
                    || _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex() == 0)) {
                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("La zona est\u00e1 activada como zona con verano. Indique los meses de inicio y fin. (GPS)")),
                        BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                return false;
            }
            if (_chkgpsconzonaverano.getChecked() && _cmbgpshorarioveranomesini._cmbbox.getSelectedIndex()
                    == _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex()) {
                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("El mes de inicio de verano debe ser distinto que el mes de final de verano. (GPS)")),
                        BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                return false;
            }
            // The match is on the exact text "0", so "0.0" or "00" skip the question. Msgbox2
            // waits for the answer, and only an explicit No cancels the save. The empty middle
            // label leaves that button out.
            if (_nudritmohoraspico.getText().equals(BA.NumberToString(0))) {
                int answer = Common.Msgbox2(BA.ObjectToCharSequence(starter._loc._localize("Horas pico de sol es cero. (RITMOS) \u00bfEs correcto?")),
                        BA.ObjectToCharSequence(starter._loc._localize("Confirmar")), "Yes", "", "No",
                        (Bitmap) Common.Null, ba);
                if (answer == DialogResponse.NEGATIVE) {
                    return false;
                }
            }
            // A result above zero means the rhythm is rejected. Both field values are truncated to
            // int before the call.
            if (_verificar_ritmo((int) Double.parseDouble(_nudritmoalcancecandelas.getText()),
                    (int) Double.parseDouble(_nudritmoseleccionado.getText()), true) > 0) {
                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("La configuraci\u00f3n actual de ritmo no es v\u00e1lida.")
                        + " "
                        + starter._loc._localize("No es posible continuar con la grabaci\u00f3n de par\u00e1metros.")),
                        BA.ObjectToCharSequence(starter._loc._localize("Atenci\u00f3n")), ba);
                return false;
            }
            return true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("110813530", BA.ObjectToString(Common.LastException(ba)), 0);
            // The raw exception text is shown to the user, and the save is refused.
            Common.MsgboxAsync(BA.ObjectToCharSequence(Common.LastException(ba).getObject()),
                    BA.ObjectToCharSequence("Error"), ba);
            return false;
        }
    }

    /**
     * The resumable sub starts at once and runs until its first pause. Callers wait on the
     * returned wrapper for completion.
     */
    public Common.ResumableSubWrapper _saveas(File.InputStreamWrapper stream, String dir, String name) throws Exception {
        ResumableSub_SaveAs rsub = new ResumableSub_SaveAs(this, stream, dir, name);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Tints a compound button, such as a CheckBox or RadioButton, which
     * CompoundButtonCompat.setButtonTintList requires. The enabled color applies while enabled,
     * and the disabled color applies otherwise.
     */
    public String _setbuttontintlist(ConcreteViewWrapper button, int disabledColor, int enabledColor) throws Exception {
        int[][] states = new int[2][];
        for (int index = 0; index < 2; index++) {
            states[index] = new int[1];
        }
        // ColorStateList uses the first matching state set, so the enabled entry must come first.
        // The negated attribute matches "not enabled".
        states[0][0] = android.R.attr.state_enabled;
        states[1][0] = -android.R.attr.state_enabled;
        // Colors pair with the state sets by position.
        int[] colors = {enabledColor, disabledColor};
        JavaObject colorStateList = new JavaObject();
        colorStateList.InitializeNewInstance("android.content.res.ColorStateList", new Object[]{states, colors});
        JavaObject compoundButtonCompat = new JavaObject();
        compoundButtonCompat.InitializeStatic("androidx.core.widget.CompoundButtonCompat");
        compoundButtonCompat.RunMethod("setButtonTintList", new Object[]{button.getObject(), colorStateList.getObject()});
        return "";
    }

    /**
     * The level is read from the slider itself. A value outside 0 to 9 leaves the thresholds
     * unchanged but still recolors the controls.
     */
    public String _sldniveles_valuechanged(int value) throws Exception {
        try {
            // Each slider level sets a fixed pair of night/day thresholds
            switch (BA.switchObjectToInt(_sldniveles._getvalue(), 0, 1, 2, 3, 4, 5, 6, 7, 8, 9)) {
                case 0:
                    // Every preset keeps day 20 above night, more than the 5 lx gap that
                    // _revisionpreviadedatos requires.
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(80));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(100));
                    break;
                case 1:
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(70));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(90));
                    break;
                case 2:
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(60));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(80));
                    break;
                case 3:
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(50));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(70));
                    break;
                case 4:
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(40));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(60));
                    break;
                case 5:
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(30));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(50));
                    break;
                case 6:
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(25));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(45));
                    break;
                case 7:
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(20));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(40));
                    break;
                case 8:
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(15));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(35));
                    break;
                case 9:
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(10));
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(30));
                    break;
                default:
                    break;
            }
            _sldniveles._color1 = main._color_azul;
            _sldniveles._color2 = main._color_naranja;
            // Red marks the thresholds as set by a preset until _restaurar_color_controles resets
            // them.
            _nudfotoumbraldia.setTextColor(main._color_rojo);
            _nudfotoumbralnoche.setTextColor(main._color_rojo);
            _sldniveles._update();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("111599916", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

	public String _startactivityforresult(IntentWrapper Intent) throws Exception {
		JavaObject p;
		p = new JavaObject();
		p = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
		// The result comes back through the "ion" event
		_ion = p.CreateEvent(ba,"anywheresoftware.b4a.IOnActivityResult","ion",Common.Null);
		p.RunMethod("startActivityForResult",new Object[]{_ion,Intent.getObject()});
		return "";
	}

	/**
	 * Maps a night/day threshold pair to a slider level from 0 to 9; in every preset the day value
	 * is the night value plus 20. The comparison is on exact text, so "80.0" matches no preset.
	 */
	public String _umbrales_hacenpareja() throws Exception{
try {
		if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(80)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(100)))  {
			_sldniveles._setvalue((int) (0));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(70)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(90)))  {
			_sldniveles._setvalue((int) (1));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(60)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(80)))  {
			_sldniveles._setvalue((int) (2));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(50)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(70)))  {
			_sldniveles._setvalue((int) (3));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(40)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(60)))  {
			_sldniveles._setvalue((int) (4));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(30)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(50)))  {
			_sldniveles._setvalue((int) (5));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(25)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(45)))  {
			_sldniveles._setvalue((int) (6));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(20)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(40)))  {
			_sldniveles._setvalue((int) (7));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(15)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(35)))  {
			_sldniveles._setvalue((int) (8));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(10)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(30)))  {
			_sldniveles._setvalue((int) (9));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else {
			// When no preset matches, the slider keeps its previous value and is only greyed out.
			_sldniveles._color1 = Colors.Gray;
			_sldniveles._color2 = Colors.LightGray;
		};
		// Redraws the slider so the new value and colours take effect.
		_sldniveles._update();
} 
       catch (Exception e) {
			ba.setLastException(e); Common.LogImpl("111141171",BA.ObjectToString(Common.LastException(ba)),0);
		};
		return "";
	}
public void _validarentradacontrol_click() throws Exception{
ResumableSub_ValidarEntradaControl_Click rsub = new ResumableSub_ValidarEntradaControl_Click(this);
rsub.resume(ba, null);
}
/**
 * Returns a wrapper so the caller can Wait For completion, unlike the click handler above, which
 * is not awaited.
 */
public Common.ResumableSubWrapper _validarfwminimo_desde_b360() throws Exception{
ResumableSub_ValidarFwMinimo_Desde_B360 rsub = new ResumableSub_ValidarFwMinimo_Desde_B360(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Returns True only when the average LED power does not exceed the thermal limit; equality passes.
 * Any parse failure is caught and returns False.
 */
public boolean  _verificacion_limitetermico_b360(double _duty,double _pwm) throws Exception{
try {
		Common.LogImpl("114548994","  ** Verficación Limite Térmico ** "+Common.CRLF+Common.CRLF,Colors.Black);
		String _spower = _lblpropotencialed.getText();
		double _ppower = (double)(Double.parseDouble(_spower));
		// Peak LED power as a share of the nominal power, e.g. 40 at 50 % PWM gives 20.
		double _pled = (double)(_ppower*_pwm/(double)100);
		Common.LogImpl("114548998","pLed = PWM(%) x PMax = "+BA.NumberToString(_pwm)+"(%) x "+_spower+" = "+BA.NumberToString(_pled)+Common.CRLF+Common.CRLF,Colors.Magenta);
		// The limit text is parsed as a double and truncated, so 12.9 compares as 12.
		int _t_r = (int) (Double.parseDouble(_lbllimtermico.getText()));
		// Average power rounded down to two decimals
		double _pmedia = (double)(Common.Floor(_pled*_duty*0.01*100.0)/(double)100);
		Common.LogImpl("114549007","Pmedia = Pled x Duty(%) = "+BA.NumberToString(_pled)+" x "+BA.NumberToString(_duty)+"(%) = "+BA.NumberToString(_pmedia)+Common.CRLF+Common.CRLF,Colors.Magenta);
		Common.LogImpl("114549008","Limite térmico = "+BA.NumberToString(_t_r)+Common.CRLF+Common.CRLF,Colors.Magenta);
		if (_pmedia>_t_r) { 
			Common.LogImpl("114549011","pMedia > Limite Termico => ERROR"+Common.CRLF+Common.CRLF,Colors.Red);
			if (true) return Common.False;
		}else {
			Common.LogImpl("114549015","pMedia <= Limite Termico => OK"+Common.CRLF+Common.CRLF,Colors.Blue);
			if (true) return Common.True;
		};
		} 
       catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("114549021",BA.ObjectToString(Common.LastException(ba)),0);
			if (true) return Common.False;
		};
		return false;
}
/**
 * An index above the last item is replaced by the last item's index and a message is shown.
 * MsgboxAsync does not wait, so the clamped value is returned at once. An unknown list name
 * returns the index unchanged.
 */
public byte  _verificar_rango_combo(byte _pindex,String _idcombo) throws Exception{
try {
		if ((_idcombo).equals("cmbPowerTipoPowerBank")) {
			if (_pindex<=_cmbpowertipopowerbank._getsize()-1) { 
				if (true) return _pindex;
			}else {
				Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Tipo power bank")+": \n"+starter._loc._localize("Valor fuera de rango")+" index: "+BA.NumberToString(_pindex)+". \n"+starter._loc._localize("Se sustituirá por")+": "+_cmbpowertipopowerbank._cmbbox.GetItem((int) (_cmbpowertipopowerbank._getsize()-1))),BA.ObjectToCharSequence(starter._loc._localize("Atención")),ba);
				if (true) return (byte) (_cmbpowertipopowerbank._getsize()-1);
			};
		}else if((_idcombo).equals("cmbComPuertoTelemando")) {
			if (_pindex<=_cmbcompuertotelemando._getsize()-1) { 
				if (true) return _pindex;
			}else {
				Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Módulos telemando")+": \n"+starter._loc._localize("Valor fuera de rango")+" index: "+BA.NumberToString(_pindex)+". \n"+starter._loc._localize("Se sustituirá por")+": "+_cmbcompuertotelemando._cmbbox.GetItem((int) (_cmbcompuertotelemando._getsize()-1))),BA.ObjectToCharSequence(starter._loc._localize("Atención")),ba);
				if (true) return (byte) (_cmbcompuertotelemando._getsize()-1);
			};
		}else if((_idcombo).equals("cmbFotoModoFuncionamiento")) {
			if (_pindex<=_cmbfotomodofuncionamiento._getsize()-1) { 
				if (true) return _pindex;
			}else {
				Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Modo")+": \n"+starter._loc._localize("Valor fuera de rango")+" index: "+BA.NumberToString(_pindex)+". \n"+starter._loc._localize("Se sustituirá por")+": "+_cmbfotomodofuncionamiento._cmbbox.GetItem((int) (_cmbfotomodofuncionamiento._getsize()-1))),BA.ObjectToCharSequence(starter._loc._localize("Atención")),ba);
				if (true) return (byte) (_cmbfotomodofuncionamiento._getsize()-1);
			};
		};
		if (true) return _pindex;
		} 
       catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("110551330",BA.ObjectToString(Common.LastException(ba)),0);
			// Parsing an empty string throws, so the error reaches the caller
			if (true) return (byte) (Double.parseDouble(""));
		};
		return (byte) (0);
}
public boolean _isnan(double _x) throws Exception{
		// NaN is the only double that is not equal to itself.
		if (true) return _x!=_x;
		return false;
}
/**
 * Result codes: 0 means OK or no panel fitted, 1 means phase 1 failed, 2 means generated energy is
 * not above consumed, 102 means the panel check failed, 103 means the energy check failed, and 104
 * means an exception occurred.
 */
public int  _verificar_ritmo(int _iefectiva,int _maxregistro,boolean _iteracion) throws Exception{
try {
		// Duty and PWM are cleared before phase 1 so a value from an earlier call is never reused.
		_mvarduty = (double) (0);
		 _mvarpwm = (double) (0);
		boolean _arranqueok = _calculos_fase_1(_iefectiva,_maxregistro,_iteracion);
		if (_arranqueok) { 
			// PWM is shown with no decimal places.
			_txtpowerpwm.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_mvarpwm,(int) (1),(int) (0),(int) (0),Common.False)));
			if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==main._tam_panel_sin_panel) { 
				if (true) return (int) (0);
			};
			_mvarenergiagenerada = (double) (0);
			 _mvarenergiaconsumida = (double) (0);
			// Phases 2 and 3 both run before either result is checked, so a panel failure (102)
			// takes precedence over an energy failure (103).
			boolean _panelesok = _calculos_fase_2();
			boolean _energiaok = _calculos_fase_3(_mvarduty,_mvarpwm);
			if (_panelesok==Common.False) { 
				if (true) return (int) (102);
			};
			if (_energiaok==Common.False) { 
				if (true) return (int) (103);
			};
			if (_mvarenergiagenerada>_mvarenergiaconsumida) { 
				if (true) return (int) (0);
			}else {
				// Equal generated and consumed energy counts as insufficient.
				if (true) return (int) (2);
			};
		}else {
			if (true) return (int) (1);
		};
		} 
       catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("114811186",BA.ObjectToString(Common.LastException(ba)),0);
			if (true) return (int) (104);
		};
		return (int) (0);
}
public boolean _verificar_trama(byte[] _tramaok) throws Exception{
try {
		// Accepts a "#WHO" frame, or a "#360" frame whose bytes 5 to 9 match the received list, if its CRC16 is valid
		if ((Common.Asc(BA.ObjectToChar("#"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (0)))) && (Common.Asc(BA.ObjectToChar("W"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (1)))) && (Common.Asc(BA.ObjectToChar("H"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (2)))) && (Common.Asc(BA.ObjectToChar("O"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (3)))) && (_pageconexionbt._listabytexrx.getSize()>=BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (4))))) { 
			if (modprincipal._verificarcrc16(ba,_tramaok)==Common.True) { 
				if (true) return Common.True;
			};
		}else if((Common.Asc(BA.ObjectToChar("#"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (0)))) && (Common.Asc(BA.ObjectToChar("3"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (1)))) && (Common.Asc(BA.ObjectToChar("6"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (2)))) && (Common.Asc(BA.ObjectToChar("0"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (3)))) && (_pageconexionbt._listabytexrx.getSize()>=BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (4)))) && (Bit.And(_tramaok[(int) (5)],(int) (0xff))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (5)))) && (Bit.And(_tramaok[(int) (6)],(int) (0xff))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (6)))) && (Bit.And(_tramaok[(int) (7)],(int) (0xff))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (7)))) && (Bit.And(_tramaok[(int) (8)],(int) (0xff))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (8)))) && (Bit.And(_tramaok[(int) (9)],(int) (0xff))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (9))))) { 
			// Frame bytes are masked with 0xff so signed Java bytes compare as 0 to 255 against
			// the list values.
			if (modprincipal._verificarcrc16(ba,_tramaok)==Common.True) { 
				if (true) return Common.True;
			};
		};
		if (true) return Common.False;
		} 
       catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("19830424",BA.ObjectToString(Common.LastException(ba)),0);
			if (true) return Common.False;
		};
		return false;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
// Only B4XPAGE_CREATED is dispatched by name; any other name yields SubNotFound.
if (BA.fastSubCompare(method, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
// Empty event signatures used by Wait For
public void _cc_result(boolean _success, String _dir, String _filename) throws Exception{
}
public void _complete(int _result) throws Exception{
}
public void _ion_event(String _methodname, Object[] _args) throws Exception{
}
public void _msgbox_result(int _result) throws Exception{
}
// Returns False while the home button or the open drawer handles the close request, True otherwise
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4xinfopage parent) {
this.parent = parent;
}
b4xinfopage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
if (main._actionbarhomeclicked) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// The home button toggles the drawer, opening it if closed and closing it if open, instead of
// closing the page.
parent._drawer._setleftopen(Common.Not(parent._drawer._getleftopen()));
Common.ReturnFromResumableSub(this, false);
return;

case 4:
this.state = 7;
if (parent._drawer._getleftopen()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// An open drawer is closed first, and the page stays open.
parent._drawer._setleftopen(false);
Common.ReturnFromResumableSub(this, false);
return;

case 7:
this.state = -1;
Common.ReturnFromResumableSub(this, true);
return;

            }
        }
    }
}

// Long click on a table cell: edits the name or a light/dark block value of a row,
// stores it in the table database and recalculates the row totals.
public static class ResumableSub_B4XTRitmos_CellLongClicked extends BA.ResumableSub {
public ResumableSub_B4XTRitmos_CellLongClicked(b4xinfopage parent,String _columnid,long _rowid) {
this.parent = parent;
this._columnid = _columnid;
this._rowid = _rowid;
}
int limit104;
int step104;
b4xinfopage parent;
String _columnid;
long _rowid;
Map _row = null;
int _ritmo = 0;
String _item = "";
int _result = 0;
String _res = "";
float _auxf = 0f;
float _auxrevision = 0f;
int _auxrevisionint = 0;
String _pos = "";
Map _filaritmos = null;
float _sumaoscuridad = 0f;
float _sumaluz = 0f;
float _sumatotal = 0f;
float _tdestmin = 0f;
String _intstr = "";
int _duty = 0;
int _i = 0;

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
//try
this.state = 100;
this.catchState = 99;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 99;
_row = new Map();
_row = parent._b4xtritmos._getrow(_rowid);
_ritmo = (int) (BA.ObjectToNumber(_row.Get(parent._col_numero)));
break;

case 4:
this.state = 7;
// Rows numbered 7 or higher are not edited here. They get the normal click behaviour, and the sub
// ends.
if (_ritmo>=7) {
this.state = 6;
}
break;

case 6:
this.state = 7;
parent._b4xtritmos_cellclicked(_columnid,_rowid);
return;

case 7:
this.state = 10;
// The blank column and the number, period, duty and tdest columns are not edited here. They get
// the normal click behaviour, and the sub ends.
if ((_columnid.equals("  ") || _columnid.equals(parent._col_numero) || _columnid.equals(parent._col_periodo) || _columnid.equals(parent._col_duty) || _columnid.equals(parent._col_tdest))) {
this.state = 9;
}
break;

case 9:
this.state = 10;
parent._b4xtritmos_cellclicked(_columnid,_rowid);
return;

case 10:
this.state = 11;
_item = BA.ObjectToString(_row.Get(_columnid));
parent._input._initialize(ba);
parent._input._textfield1.setTextColor(main._color_azul);
parent._input._textfield1.setColor(main._color_azul);
parent._input._lbltitle.setText(BA.ObjectToCharSequence(""));
parent._input._lbltitle.setTextColor(main._color_azul);
parent._input._text = _item;
parent._input._mbase.setColor(Colors.ARGB(255,242,242,242));
break;

case 11:
this.state = 97;
if (_columnid.equals(parent._col_nombre)) {
this.state = 13;
}
else {
this.state = 25;
}
break;

case 13:
this.state = 14;
parent._dialog._title = _columnid+" "+starter._loc._localize("(15 car. m\u00e1x.)");
// Names must be 1 to 15 letters or digits, matching the limit shown in the title.
parent._input._regexpattern = "^([A-Za-z0-9]){1,15}$";
// The sub pauses until the dialog closes, then resumes at state 101 with the response in
// result[0].
Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 101;
return;

case 101:
this.state = 14;
_result = (Integer) result[0];
break;

case 14:
this.state = 23;
if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) {
this.state = 16;
}
break;

case 16:
this.state = 17;
parent._mvarritmospersonaleseditados = true;
_res = parent._input._text;
break;

case 17:
this.state = 22;
if (_res.length()>15) {
this.state = 19;
}
break;

case 19:
this.state = 22;
_res = _res.substring(0,14);
break;

case 22:
this.state = 23;
parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET C2 = ? WHERE RowId = ?",Common.ArrayToList(new Object[]{_res,Long.valueOf(_rowid)}));
break;

case 23:
this.state = 97;
break;

case 25:
this.state = 26;
parent._dialog._title = _columnid+" "+starter._loc._localize("(m\u00faltiplos de 0.05)");
parent._input._configurefornumbers(true,false);
parent._input._regexpattern = "\\d?\\d.?\\d?\\d?";
Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 102;
return;

case 102:
this.state = 26;
_result = (Integer) result[0];
break;

case 26:
this.state = 96;
if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) {
this.state = 28;
}
break;

case 28:
this.state = 29;
modlecturaparametros._mvarritmospersonaleseditados = true;
// If the text cannot be parsed, the exception goes to the catch step, so nothing is written and
// the table is not refreshed.
_auxf = (float)(Double.parseDouble(parent._input._text));
_auxrevision = _auxf;
// value expressed as a count of 0.05 steps
_auxrevisionint = (int) (Common.Round2((double) _auxrevision/0.05,2));
break;

case 29:
this.state = 32;
if (Common.Round2((double) _auxrevision/0.05,2)!=_auxrevisionint) {
this.state = 31;
}
break;

case 31:
this.state = 32;
_auxf = (float) (_auxrevisionint*0.05);
break;

case 32:
this.state = 37;
// Values are capped at 20. The input pattern allows no minus sign.
if (_auxf>20) {
this.state = 34;
}
break;

case 34:
this.state = 37;
_auxf = (float) (20);
break;

case 37:
this.state = 38;
_pos = "";
break;

case 38:
this.state = 87;
// Block N light maps to column c(2N+4) and block N dark to c(2N+5). For example, 3FO maps to c9.
// The result is concatenated into the SQL, so _pos must only ever come from these fixed literals.
switch (BA.switchObjectToInt(_columnid,"1FL","1FO","2FL","2FO","3FL","3FO","4FL","4FO","5FL","5FO","6FL","6FO","7FL","7FO","8FL","8FO","9FL","9FO","10FL","10FO","11FL","11FO","12FL","12FO")) {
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
}
break;

case 40:
this.state = 87;
_pos = "c6";
break;

case 42:
this.state = 87;
_pos = "c7";
break;

case 44:
this.state = 87;
_pos = "c8";
break;

case 46:
this.state = 87;
_pos = "c9";
break;

case 48:
this.state = 87;
_pos = "c10";
break;

case 50:
this.state = 87;
_pos = "c11";
break;

case 52:
this.state = 87;
_pos = "c12";
break;

case 54:
this.state = 87;
_pos = "c13";
break;

case 56:
this.state = 87;
_pos = "c14";
break;

case 58:
this.state = 87;
_pos = "c15";
break;

case 60:
this.state = 87;
_pos = "c16";
break;

case 62:
this.state = 87;
_pos = "c17";
break;

case 64:
this.state = 87;
_pos = "c18";
break;

case 66:
this.state = 87;
_pos = "c19";
break;

case 68:
this.state = 87;
_pos = "c20";
break;

case 70:
this.state = 87;
_pos = "c21";
break;

case 72:
this.state = 87;
_pos = "c22";
break;

case 74:
this.state = 87;
_pos = "c23";
break;

case 76:
this.state = 87;
_pos = "c24";
break;

case 78:
this.state = 87;
_pos = "c25";
break;

case 80:
this.state = 87;
_pos = "c26";
break;

case 82:
this.state = 87;
_pos = "c27";
break;

case 84:
this.state = 87;
_pos = "c28";
break;

case 86:
this.state = 87;
_pos = "c29";
break;

case 87:
this.state = 88;
// The edited block is written before the row is read back and summed.
parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET "+_pos+" = ? WHERE RowId = ?",Common.ArrayToList(new Object[]{Double.valueOf(Common.Round2(_auxf,2)),Long.valueOf(_rowid)}));
_filaritmos = new Map();
_filaritmos = parent._b4xtritmos._getrow(_ritmo);
_sumaoscuridad = (float) (BA.ObjectToNumber(_filaritmos.Get("1FO"))+BA.ObjectToNumber(_filaritmos.Get("2FO"))+BA.ObjectToNumber(_filaritmos.Get("3FO"))+BA.ObjectToNumber(_filaritmos.Get("4FO"))+BA.ObjectToNumber(_filaritmos.Get("5FO"))+BA.ObjectToNumber(_filaritmos.Get("6FO"))+BA.ObjectToNumber(_filaritmos.Get("7FO"))+BA.ObjectToNumber(_filaritmos.Get("8FO"))+BA.ObjectToNumber(_filaritmos.Get("9FO"))+BA.ObjectToNumber(_filaritmos.Get("10FO"))+BA.ObjectToNumber(_filaritmos.Get("11FO"))+BA.ObjectToNumber(_filaritmos.Get("12FO")));
_sumaluz = (float) (BA.ObjectToNumber(_filaritmos.Get("1FL"))+BA.ObjectToNumber(_filaritmos.Get("2FL"))+BA.ObjectToNumber(_filaritmos.Get("3FL"))+BA.ObjectToNumber(_filaritmos.Get("4FL"))+BA.ObjectToNumber(_filaritmos.Get("5FL"))+BA.ObjectToNumber(_filaritmos.Get("6FL"))+BA.ObjectToNumber(_filaritmos.Get("7FL"))+BA.ObjectToNumber(_filaritmos.Get("8FL"))+BA.ObjectToNumber(_filaritmos.Get("9FL"))+BA.ObjectToNumber(_filaritmos.Get("10FL"))+BA.ObjectToNumber(_filaritmos.Get("11FL"))+BA.ObjectToNumber(_filaritmos.Get("12FL")));
_sumatotal = _sumaoscuridad+_sumaluz;
// The value 1000 is a sentinel. If no light block is above zero, C5 is stored as 1000.
_tdestmin = 1000.0F;
_intstr = "";
// Duty is the light share as a whole percent. For example, light 6 and dark 4 give round(600 / 10)
// = 60.
_duty = (int) (Common.Round(_sumaluz*100.0F/(double)_sumatotal));
break;

case 88:
//for
this.state = 95;
this.step104 = 1;
this.limit104 = 12;
_i = 1;
this.state = 103;
break;

case 90:
this.state = 91;
_intstr = BA.NumberToString(_i);
break;

case 91:
this.state = 94;
// This keeps the smallest light value over blocks 1 to 12. Zero blocks are skipped so that empty
// blocks do not win.
if (BA.ObjectToNumber(_filaritmos.Get(_intstr+"FL"))<=_tdestmin && BA.ObjectToNumber(_filaritmos.Get(_intstr+"FL"))>0) {
this.state = 93;
}
break;

case 93:
this.state = 94;
_tdestmin = (float) (BA.ObjectToNumber(_filaritmos.Get(_intstr+"FL")));
break;

case 94:
this.state = 104;
break;

case 95:
this.state = 96;
// The totals go to C3 (light plus dark), C4 (duty) and C5 (shortest light block), each rounded to
// two decimals.
parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET C3 = ? WHERE RowId = ?",Common.ArrayToList(new Object[]{Double.valueOf(Common.Round2(_sumatotal,2)),Long.valueOf(_rowid)}));
parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET C4 = ? WHERE RowId = ?",Common.ArrayToList(new Object[]{Double.valueOf(Common.Round2(_duty,2)),Long.valueOf(_rowid)}));
parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET C5 = ? WHERE RowId = ?",Common.ArrayToList(new Object[]{Double.valueOf(Common.Round2(_tdestmin,2)),Long.valueOf(_rowid)}));
parent._mvarritmospersonaleseditados = true;
break;

case 96:
this.state = 97;
break;

case 97:
this.state = 100;
// Both the name path and the numeric path end here so that the table shows the written values. A
// cancelled dialog also refreshes.
parent._b4xtritmos._refresh();
break;

// Any exception after state 3 lands here. It is logged, and the sub ends without refreshing the
// table.
case 99:
this.state = 100;
this.catchState = 0;
Common.LogImpl("17995534",BA.ObjectToString(Common.LastException(ba)),0);
break;

case 100:
this.state = -1;
this.catchState = 0;
break;

case 103:
//for
this.state = 95;
int step104 = this.step104;
if ((step104 > 0 && _i <= limit104) || (step104 < 0 && _i >= limit104)) this.state = 90;
break;

case 104:
this.state = 103;
_i += this.step104;
break;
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
 * State machine for the page switch. Each case sets the next state before acting, so a return from
 * Sleep can resume at the right step.
 */
public static class ResumableSub_Cambiar_Pagina_Actual extends BA.ResumableSub {
public ResumableSub_Cambiar_Pagina_Actual(b4xinfopage parent,byte _numpagina) {
this.parent = parent;
this._numpagina = _numpagina;
}
b4xinfopage parent;
byte _numpagina;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// After a caught exception the outer loop runs the switch again, now at the catch state.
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
//try
this.state = 30;
// Every state up to 27 runs with catchState 29, so any throw in the page-switching code goes to
// the logging step.
this.catchState = 29;
this.state = 3;
if (true) break;
case 3:
this.state = 4;
this.catchState = 29;
if (true) break;

case 4:
//select the page to show
this.state = 27;
// Returns the position of the first page constant equal to _numpagina. With no match, no case
// runs, state stays 27 and nothing on screen changes.
switch (BA.switchObjectToInt(_numpagina,parent._page_info,parent._page_fotocelula,parent._page_comunicaciones,parent._page_gps,parent._page_power,parent._page_ritmos,parent._page_telemandos,parent._page_config_pro,parent._page_debug)) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 8;
if (true) break;
}
case 2: {
this.state = 10;
if (true) break;
}
case 3: {
this.state = 12;
if (true) break;
}
case 4: {
this.state = 14;
if (true) break;
}
case 5: {
this.state = 16;
if (true) break;
}
case 6: {
this.state = 18;
if (true) break;
}
case 7: {
this.state = 20;
if (true) break;
}
case 8: {
this.state = 22;
if (true) break;
}
}
if (true) break;

case 6:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("INFORMACIÓN")));
// Every page fades in its own panel and fades out the other eight over 500 ms, so only one panel
// stays visible.
parent._pnlinfo.SetVisibleAnimated(500,true);
parent._pnlfotocelula.SetVisibleAnimated(500,false);
parent._pnlcomunicaciones.SetVisibleAnimated(500,false);
parent._pnlgps.SetVisibleAnimated(500,false);
parent._pnlritmos.SetVisibleAnimated(500,false);
parent._pnltelemandos.SetVisibleAnimated(500,false);
parent._pnlpower.SetVisibleAnimated(500,false);
parent._pnlconfigpro.SetVisibleAnimated(500,false);
parent._pnldebug.SetVisibleAnimated(500,false);
parent._drawer._setleftopen(false);
parent._btnprevpage.setVisible(false);
 if (true) break;

case 8:
this.state = 27;
parent._drawer._setleftopen(false);
parent._pnlinfo.SetVisibleAnimated(500,false);
parent._pnlfotocelula.SetVisibleAnimated(500,true);
parent._pnlcomunicaciones.SetVisibleAnimated(500,false);
parent._pnlgps.SetVisibleAnimated(500,false);
parent._pnlritmos.SetVisibleAnimated(500,false);
parent._pnltelemandos.SetVisibleAnimated(500,false);
parent._pnlpower.SetVisibleAnimated(500,false);
parent._pnlconfigpro.SetVisibleAnimated(500,false);
parent._pnldebug.SetVisibleAnimated(500,false);
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("FOTOCÉLULA ")));
parent._btnprevpage.setVisible(true);
 if (true) break;

// This page leaves both nav buttons unchanged, so they keep whatever the previous page set.
case 10:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("COMUNICACIONES")));
parent._pnlinfo.SetVisibleAnimated(500,false);
parent._pnlfotocelula.SetVisibleAnimated(500,false);
parent._pnlcomunicaciones.SetVisibleAnimated(500,true);
parent._pnlgps.SetVisibleAnimated(500,false);
parent._pnlritmos.SetVisibleAnimated(500,false);
parent._pnltelemandos.SetVisibleAnimated(500,false);
parent._pnlpower.SetVisibleAnimated(500,false);
parent._pnlconfigpro.SetVisibleAnimated(500,false);
parent._pnldebug.SetVisibleAnimated(500,false);
parent._drawer._setleftopen(false);
 if (true) break;

case 12:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("GPS ")));
parent._pnlinfo.SetVisibleAnimated(500,false);
parent._pnlfotocelula.SetVisibleAnimated(500,false);
parent._pnlcomunicaciones.SetVisibleAnimated(500,false);
parent._pnlgps.SetVisibleAnimated(500,true);
parent._pnlritmos.SetVisibleAnimated(500,false);
parent._pnltelemandos.SetVisibleAnimated(500,false);
parent._pnlpower.SetVisibleAnimated(500,false);
parent._pnlconfigpro.SetVisibleAnimated(500,false);
parent._pnldebug.SetVisibleAnimated(500,false);
parent._drawer._setleftopen(false);
 if (true) break;

case 14:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("POWER")));
parent._pnlinfo.SetVisibleAnimated(500,false);
parent._pnlfotocelula.SetVisibleAnimated(500,false);
parent._pnlcomunicaciones.SetVisibleAnimated(500,false);
parent._pnlgps.SetVisibleAnimated(500,false);
parent._pnlritmos.SetVisibleAnimated(500,false);
parent._pnltelemandos.SetVisibleAnimated(500,false);
parent._pnlpower.SetVisibleAnimated(500,true);
parent._pnlconfigpro.SetVisibleAnimated(500,false);
parent._pnldebug.SetVisibleAnimated(500,false);
parent._drawer._setleftopen(false);
 if (true) break;

case 16:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("RITMOS")));
parent._pnlinfo.SetVisibleAnimated(500,false);
parent._pnlfotocelula.SetVisibleAnimated(500,false);
parent._pnlcomunicaciones.SetVisibleAnimated(500,false);
parent._pnlgps.SetVisibleAnimated(500,false);
parent._pnlritmos.SetVisibleAnimated(500,true);
parent._pnltelemandos.SetVisibleAnimated(500,false);
parent._pnlpower.SetVisibleAnimated(500,false);
parent._pnlconfigpro.SetVisibleAnimated(500,false);
parent._pnldebug.SetVisibleAnimated(500,false);
parent._drawer._setleftopen(false);
parent._btnnextpage.setVisible(true);
 if (true) break;

case 18:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("TEST")));
parent._pnlinfo.SetVisibleAnimated(500,false);
parent._pnlfotocelula.SetVisibleAnimated(500,false);
parent._pnlcomunicaciones.SetVisibleAnimated(500,false);
parent._pnlgps.SetVisibleAnimated(500,false);
parent._pnlritmos.SetVisibleAnimated(500,false);
parent._pnltelemandos.SetVisibleAnimated(500,true);
parent._pnlpower.SetVisibleAnimated(500,false);
parent._pnlconfigpro.SetVisibleAnimated(500,false);
parent._pnldebug.SetVisibleAnimated(500,false);
parent._drawer._setleftopen(false);
parent._btnnextpage.setVisible(false);
 if (true) break;

case 20:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence("CONFIG PRO"));
parent._pnlinfo.SetVisibleAnimated(500,false);
parent._pnlfotocelula.SetVisibleAnimated(500,false);
parent._pnlcomunicaciones.SetVisibleAnimated(500,false);
parent._pnlgps.SetVisibleAnimated(500,false);
parent._pnlritmos.SetVisibleAnimated(500,false);
parent._pnltelemandos.SetVisibleAnimated(500,false);
parent._pnlpower.SetVisibleAnimated(500,false);
parent._pnlconfigpro.SetVisibleAnimated(500,true);
parent._pnldebug.SetVisibleAnimated(500,false);
parent._drawer._setleftopen(false);
parent._btnnextpage.setVisible(true);
parent._btnprevpage.setVisible(false);
 if (true) break;

case 22:
// Only the debug page goes through the scroll steps. All other pages go straight to 27.
this.state = 23;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence("CONFIG PRO"));
parent._pnlinfo.SetVisibleAnimated(500,false);
parent._pnlfotocelula.SetVisibleAnimated(500,false);
parent._pnlcomunicaciones.SetVisibleAnimated(500,false);
parent._pnlgps.SetVisibleAnimated(500,false);
parent._pnlritmos.SetVisibleAnimated(500,false);
parent._pnltelemandos.SetVisibleAnimated(500,false);
parent._pnlpower.SetVisibleAnimated(500,false);
parent._pnlconfigpro.SetVisibleAnimated(500,false);
parent._pnldebug.SetVisibleAnimated(500,true);
parent._drawer._setleftopen(false);
parent._btnnextpage.setVisible(false);
parent._btnprevpage.setVisible(true);
if (true) break;

case 23:
//scroll the debug list to its last item when it has more than one
this.state = 26;
// With 0 or 1 items there is nothing to scroll to. With 5 items, the list scrolls to index 4.
if (parent._cvlistdebug._getsize()>1) {
this.state = 25;
}
if (true) break;

case 25:
this.state = 26;
// Sleep returns control and calls resume again after 100 ms. State 31 is set before the return so
// the scroll runs on that second call.
Common.Sleep(ba,this,100);
this.state = 31;
return;
case 31:
this.state = 26;
parent._cvlistdebug._scrolltoitem(parent._cvlistdebug._getsize()-1);
 if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
this.state = 30;
 if (true) break;

case 29:
//catch: log the exception
this.state = 30;
// Cleared first, so a throw while logging propagates instead of looping back into this catch.
this.catchState = 0;
Common.LogImpl("19109668",BA.ObjectToString(Common.LastException(ba)),0);
 if (true) break;

case 30:
// State -1 ends the sub, and any later resume call returns at once.
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
    }
       catch (Exception e) {
			// catchState 0 means the failure came from outside the try block, so it propagates.
			// Otherwise control jumps to the catch state, and the stored exception is what
			// LastException reads there.
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			ba.setLastException(e);
       }
}
}
}

/**
 * Each handler runs as a resumable sub whose locals are fields and whose position is kept in
 * state, so every wait resumes at the right case.
 */

    public static class ResumableSub_cmbFotoModoFuncionamiento_FocusChanged extends BA.ResumableSub {
        public ResumableSub_cmbFotoModoFuncionamiento_FocusChanged(com.dordaren.Smartcom360.b4xinfopage parent,boolean _hasfocus) {
            this.parent = parent;
            this._hasfocus = _hasfocus;
        }
        com.dordaren.Smartcom360.b4xinfopage parent;
        boolean _hasfocus;
        JavaObject _jo = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Losing focus does nothing.
if (_hasfocus) { 
this.state = 3;
 }if (true) break;

case 3:
this.state = 4;
_jo = new JavaObject();
// The sender is stored in a field before the pause, so the combo can still be reached when the sub
// resumes.
_jo = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The selection runs 40 ms after focus is gained, not inside the focus event itself.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (40));
this.state = 5;
return;
case 5:
this.state = 4;
// select the whole text of the combo's editor
_jo.RunMethodJO("getEditor",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("selectAll",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
if (true) break;

case 4:
this.state = -1;
if (true) break;
}
}
}
    }
    /**
     * Reloads the page data after the drawer opens; closing it does nothing.
     */
    public static class ResumableSub_Drawer_StateChanged extends BA.ResumableSub {
        public ResumableSub_Drawer_StateChanged(com.dordaren.Smartcom360.b4xinfopage parent,boolean _open) {
            this.parent = parent;
            this._open = _open;
        }
        com.dordaren.Smartcom360.b4xinfopage parent;
        boolean _open;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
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
anywheresoftware.b4a.keywords.Common.LogImpl("18192002","Abierto panel",-3355444);
// The reload starts 300 ms after the open event.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 9;
return;
case 9:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// reload the data only while the BLE device is connected
if (parent._pageconexionbt._ble_conectado) { 
this.state = 6;
}
if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(starter._loc._localize("Recargando datos")),true);
parent._leer_test();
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
    /**
     * Sends a telemando subcommand and reports the outcome; the buttons stay disabled for the
     * whole exchange.
     */
    public static class ResumableSub_ENVIAR_TELEMANDO extends BA.ResumableSub {
        public ResumableSub_ENVIAR_TELEMANDO(com.dordaren.Smartcom360.b4xinfopage parent,byte _subcomando,boolean _actualizarestado,byte[] _datosin) {
            this.parent = parent;
            this._subcomando = _subcomando;
            this._actualizarestado = _actualizarestado;
            this._datosin = _datosin;
        }
        com.dordaren.Smartcom360.b4xinfopage parent;
        byte _subcomando;
        boolean _actualizarestado;
        byte[] _datosin;
        byte[] _tramaout = null;
        anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
        boolean _res = false;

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
this.state = 31;
this.catchState = 30;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 30;
// Disabled first so no second command can be sent while this one waits for its reply.
parent._habilitarbotones(anywheresoftware.b4a.keywords.Common.False);
_tramaout = parent._modlecturaparametros._montartrama_escrituradispositivo_general(ba,parent._main._comando_telemando,_subcomando,_datosin,(int) (0));
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = parent._enviartrama_esperarrespuesta(_tramaout);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 32;
return;
case 32:
this.state = 4;
_res = (Boolean) result[0];
if (true) break;

case 4:
this.state = 28;
if (_res==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}else {
this.state = 23;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 14;
// The reply is parsed from the shared receive buffer filled during the wait, so that buffer must
// not be cleared before this call.
if (parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx)) { 
this.state = 9;
}
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
// The status is re-read only when the caller asked for it and the reply was processed.
if (_actualizarestado) { 
this.state = 12;
}
if (true) break;

case 12:
this.state = 13;
parent._leer_estado();
if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 21;
// The success message is shown whenever the frame was answered, even if processing the reply
// failed.
if (_subcomando==parent._main._subcomando_telemando_grabar_fecha_mantenimiento) { 
this.state = 16;
}else if(_subcomando==parent._main._subcomando_telemando_auto_posicion) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 16:
this.state = 21;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Fecha mantenimiento grabada en baliza.")),BA.ObjectToCharSequence("OK"),ba);
if (true) break;

case 18:
this.state = 21;
parent._mvarenviadotelemandoautoposicion = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Telemando procesado con éxito.")),BA.ObjectToCharSequence("OK"),ba);
if (true) break;

case 20:
this.state = 21;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Telemando procesado con éxito.")),BA.ObjectToCharSequence("OK"),ba);
if (true) break;

case 21:
this.state = 28;
if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 27;
// reset and pairing commands report no error when unanswered
if (_subcomando!=parent._main._subcomando_telemando_reset && _subcomando!=parent._main._subcomando_telemando_emparejar_smartbank) { 
this.state = 26;
}
if (true) break;

case 26:
this.state = 27;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("El telemando no se ha procesado correctamente.")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 31;
// Re-enabled on the normal path; the handler at state 30 does the same, so an exception never
// leaves the buttons disabled.
parent._habilitarbotones(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 30:
this.state = 31;
this.catchState = 0;
parent._habilitarbotones(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("111075625",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 31:
this.state = -1;
this.catchState = 0;
if (true) break;
}
                } catch (Exception e) {
                    // A catchState of 0 means no handler is active, so the exception propagates;
                    // otherwise control jumps to the handler state with the exception kept for
                    // LastException.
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
     * Sends one frame over BLE and resolves to True when a verified reply is in the buffer, and to
     * False on a null frame, a timeout or an exception.
     */
    public static class ResumableSub_EnviarTrama_EsperarRespuesta extends BA.ResumableSub {
        public ResumableSub_EnviarTrama_EsperarRespuesta(com.dordaren.Smartcom360.b4xinfopage parent,byte[] _trama) {
            this.parent = parent;
            this._trama = _trama;
        }
        com.dordaren.Smartcom360.b4xinfopage parent;
        byte[] _trama;
        anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rswho = null;
        long _exittime = 0L;
        boolean _salir = false;
        boolean _estramawho = false;
        int _posini35 = 0;
        boolean _res = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                switch (state) {
                    case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 44;
this.catchState = 43;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 43;
_rswho = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_exittime = (long) (0);
_salir = false;
if (true) break;

case 4:
this.state = 9;
// A null frame returns False at once, without clearing the buffer or sending anything.
if (_trama==null) { 
this.state = 6;
}
if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 9:
this.state = 10;
// The receive buffer is cleared before the frame is written, so bytes left over from an earlier
// exchange are never taken as this frame's answer.
parent._pageconexionbt._listabytexrx.Clear();
_salir = anywheresoftware.b4a.keywords.Common.False;
parent._pageconexionbt._ble_escrituraparametros(_trama);
// Deadline in milliseconds; with a delay of 2000 and a send at time t, the loop gives up on the
// first poll after t+2000.
_exittime = DateTime.getNow()+parent._main._max_retardo_comunicaciones;
_estramawho = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 10:
this.state = 13;
// "@WHO" frames get their own timeout
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("@"))==_trama[(int) (0)] && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("W"))==_trama[(int) (1)] && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("H"))==_trama[(int) (2)] && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("O"))==_trama[(int) (3)]) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// This replaces the general deadline rather than adding to it, so a "@WHO" frame times out 3500 ms
// after sending, whatever max_retardo_comunicaciones is.
_exittime = DateTime.getNow()+(long) (3500);
_estramawho = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 13:
// polling loop: runs until salir is set or a result is returned
this.state = 41;
if (_salir==anywheresoftware.b4a.keywords.Common.False) {
this.state = 15;
}
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 27;
// A reply is only examined once a '#' has arrived and more than five bytes are buffered; shorter
// data waits for the next poll.
if (parent._pageconexionbt._listabytexrx.IndexOf(anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("#")))>=0 && parent._pageconexionbt._listabytexrx.getSize()>(int) (5)) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_posini35 = parent._pageconexionbt._listabytexrx.IndexOf(anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("#")));
// Drops everything before the first '#' so the buffer starts at a frame marker; the check is
// repeated because the trimmed buffer may now hold five bytes or fewer.
parent._eliminarelementosiniciales(parent._pageconexionbt._listabytexrx,_posini35);
if (true) break;

case 19:
this.state = 26;
if (parent._pageconexionbt._listabytexrx.IndexOf(anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("#")))>=0 && parent._pageconexionbt._listabytexrx.getSize()>(int) (5)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 25;
if (parent._verificar_trama(_trama)) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.LogImpl("19699361","Trama verificada con éxito",0);
_salir = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = 40;
if (DateTime.getNow()>_exittime) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 39;
if (_estramawho==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
// When a "@WHO" frame goes unanswered, the minimum firmware check decides the result instead of
// the plain timeout below.
_rswho = parent._validarfwminimo_desde_b360();
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(_rswho));
this.state = 45;
return;
case 45:
this.state = 33;
_res = (Boolean) result[0];
if (true) break;

case 33:
this.state = 38;
if (_res==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 35;
}else {
this.state = 37;
}if (true) break;

case 35:
this.state = 38;
anywheresoftware.b4a.keywords.Common.LogImpl("19699375","Dispositivo antiguo. Fw válido",0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 37:
this.state = 38;
anywheresoftware.b4a.keywords.Common.LogImpl("19699378","Dispositivo antiguo. Fw no válido",0);
_salir = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 40;
_salir = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("19699385","Salimos por Timeout. ExitTime: "+BA.NumberToString(_exittime)+" < "+BA.NumberToString(DateTime.getNow()),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 40:
this.state = 13;
// The deadline is checked once per pass, so a timeout is noticed up to 200 ms late.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (200));
this.state = 46;
return;
case 46:
this.state = 13;
if (true) break;

case 41:
this.state = 44;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 43:
this.state = 44;
this.catchState = 0;
// Any exception while sending or parsing is logged and returned as False, so a caller waiting on
// "complete" always gets a Boolean.
anywheresoftware.b4a.keywords.Common.LogImpl("19699393",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 44:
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
     * State of the ESCRIBIR_BALIZA resumable sub, kept in fields so it survives each pause.
     */
    /*
	 * Resumable routine that writes the basic configuration and, when they were
	 * edited, the personal rhythms to the device, reporting the outcome to the user.
	 */
    public static class ResumableSub_ESCRIBIR_BALIZA extends BA.ResumableSub {
        public ResumableSub_ESCRIBIR_BALIZA(com.dordaren.Smartcom360.b4xinfopage parent) {
            this.parent = parent;
        }
        com.dordaren.Smartcom360.b4xinfopage parent;
        anywheresoftware.b4a.objects.collections.List _tramastx = null;
        int _result = 0;
        byte _errorat = 0;
        anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
        boolean _resprocesado = false;
        int _i = 0;

int limit56;
int limit25;
int step56;
int step25;
        boolean _res = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        // Each case sets the next state and breaks back into this loop. A return suspends the
        // routine until resume is called again, with the awaited result in result[0].
        while (true) {
			try {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						if (true) break;

					case 1:
						this.state = 78;
						// From here on, any exception jumps to the handler in state 77 instead of
						// propagating.
						this.catchState = 77;
						this.state = 3;
						if (true) break;

					case 3:
						this.state = 4;
						this.catchState = 77;
						if (true) break;

					case 4:
						this.state = 7;
						// Writing is refused until the device configuration has been read. Nothing
						// has been disabled yet, so returning here leaves the page usable.
						if (parent._mvarconfiguracionleida==Common.False) {
							this.state = 6;
						}
						if (true) break;

					case 6:
						this.state = 7;
						Common.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("No se puede escribir un dispositivo sin haber cargado previamente su configuraci\u00f3n")),BA.ObjectToCharSequence(parent._starter._loc._localize("Atenci\u00f3n")),ba);
						return;

					case 7:
						this.state = 8;
						_tramastx = new anywheresoftware.b4a.objects.collections.List();
						_tramastx.Initialize();
						if (true) break;

					case 8:
						this.state = 11;
						if (Common.Not(parent._revisionpreviadedatos(Common.False))) {
							this.state = 10;
						}
						if (true) break;

					case 10:
						this.state = 11;
						return;

					case 11:
						this.state = 18;
						// A value below 0 skips the check. The user is only asked when a
						// telecommand value was read from the device and the combo now shows a
						// different one.
						if (parent._mvartipotelemandolectura>-1 && parent._mvartipotelemandolectura!=parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()) {
							this.state = 13;
						}
						if (true) break;

					case 13:
						this.state = 14;
						_result = (int) (0);
						// This is a modal box; -2 is the negative answer. Declining returns before
						// any frame is sent.
						_result = Common.Msgbox2(BA.ObjectToCharSequence(parent._starter._loc._localize("El valor actual de 'M\u00f3dulos telemando' no coincide con la lectura de la baliza. Al grabar ser\u00e1 modificado. \u00bfContinuar?")),BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No",(android.graphics.Bitmap)(Common.Null),ba);
						if (true) break;

					case 14:
						this.state = 17;
						// negative answer
						if (_result==-2) {
							this.state = 16;
						}
						if (true) break;

					case 16:
						this.state = 17;
						return;

					case 17:
						this.state = 18;
						if (true) break;

					case 18:
						this.state = 19;
						// Buttons stay disabled and the waiting panel stays shown until one of the
						// exits re-enables them: the error boxes, state 75 or the handler in state
						// 77.
						parent._habilitarbotones(Common.False);
						parent._pnlwaiting.setVisible(Common.True);
						parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
						_tramastx = parent._modlecturaparametros._montargrupotramas_escrituradispositivo(ba,parent._main._subcomando_escritura_configuracion_basica);
						// _errorat holds the zero-based index of the first frame that failed; -1
						// means no failure.
						_errorat = (byte) (-1);
						_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
						_resprocesado = Common.True;
						if (true) break;

					case 19:
						// send the configuration frames one by one
						this.state = 32;
						this.step25 = 1;
						// An empty frame list gives a limit of -1, so the body never runs and the
						// write counts as successful.
						this.limit25 = (int) (_tramastx.getSize()-1);
						_i = (int) (0) ;
						this.state = 79;
						if (true) break;

					case 21:
						this.state = 22;
						// Progress is one-based. The first of 5 frames shows "1/5".
						parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Escribiendo")+" "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
						_rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
						Common.WaitFor("complete", ba, this, (Object)(_rs));
						// The state is set after WaitFor, so the "complete" event resumes in state
						// 81, which stores the boolean outcome in _res.
						this.state = 81;
						return;

					case 22:
						this.state = 31;
						if (_res) {
							this.state = 24;
						}
						else {
							this.state = 30;
						}
						if (true) break;

					case 24:
						this.state = 25;
						// The reply is taken from the bytes the connection page has received for
						// this frame.
						_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
						if (true) break;

					case 25:
						this.state = 28;
						if (_resprocesado!=Common.True) {
							this.state = 27;
						}
						if (true) break;

					case 27:
						this.state = 28;
						// A rejected reply ends the loop, so the remaining frames are not sent.
						_errorat = (byte) (_i);
						this.state = 32;
						if (true) break;

					case 28:
						this.state = 31;
						if (true) break;

					case 30:
						this.state = 31;
						_errorat = (byte) (_i);
						this.state = 32;
						if (true) break;

					case 31:
						this.state = 80;
						if (true) break;

					case 32:
						this.state = 35;
						if (_errorat>=0) {
							this.state = 34;
						}
						if (true) break;

					case 34:
						this.state = 35;
						// The number shown is the zero-based index. A failure on the frame
						// displayed as "3/5" reports "(2)".
						Common.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de escritura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Informaci\u00f3n incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de escritura")),ba);
						// This exit skips the rhythm step and the colour restore in state 75.
						parent._habilitarbotones(Common.True);
						parent._pnlwaiting.setVisible(Common.False);
						return;

					case 35:
						this.state = 36;
						parent._pnlwaiting.setVisible(Common.False);
						if (true) break;

					case 36:
						this.state = 75;
						// The rhythm write is only offered when the personal rhythms were edited;
						// otherwise the plain success box is shown.
						if (parent._mvarritmospersonaleseditados) {
							this.state = 38;
						}
						else {
							this.state = 74;
						}
						if (true) break;

					case 38:
						this.state = 39;
						// This box is non-modal. The answer arrives through "msgbox_result" and is
						// stored in _result by state 82.
						Common.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("\u00bfDesea escribir los ritmos personales en el dispositivo?")),BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null)),ba,Common.False);
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 82;
						return;

					case 39:
						this.state = 72;
						// positive answer
						if (_result==-1) {
							this.state = 41;
						}
						if (true) break;

					case 41:
						this.state = 42;
						parent._pnlwaiting.setVisible(Common.True);
						parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
						_tramastx = parent._modlecturaparametros._montargrupotramas_escrituradispositivo(ba,parent._main._subcomando_escritura_ritmos_personales);
						_errorat = (byte) (-1);
						// _resprocesado is not reset here; each iteration overwrites it before it
						// is read.
						_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
						if (true) break;

					case 42:
						// send the personal rhythm frames one by one
						this.state = 55;
						this.step56 = 1;
						this.limit56 = (int) (_tramastx.getSize()-1);
						_i = (int) (0) ;
						this.state = 83;
						if (true) break;

					case 44:
						this.state = 45;
						parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Escribiendo")+" "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
						_rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
						Common.WaitFor("complete", ba, this, (Object)(_rs));
						this.state = 85;
						return;

					case 45:
						this.state = 54;
						if (_res) {
							this.state = 47;
						}
						else {
							this.state = 53;
						}
						if (true) break;

					case 47:
						this.state = 48;
						_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
						if (true) break;

					case 48:
						this.state = 51;
						if (_resprocesado!=Common.True) {
							this.state = 50;
						}
						if (true) break;

					case 50:
						this.state = 51;
						_errorat = (byte) (_i);
						this.state = 55;
						if (true) break;

					case 51:
						this.state = 54;
						if (true) break;

					case 53:
						this.state = 54;
						_errorat = (byte) (_i);
						this.state = 55;
						if (true) break;

					case 54:
						this.state = 84;
						if (true) break;

					case 55:
						this.state = 56;
						parent._pnlwaiting.setVisible(Common.False);
						if (true) break;

					case 56:
						this.state = 67;
						if (_errorat>=0) {
							this.state = 58;
						}
						else {
							this.state = 60;
						}
						if (true) break;

					case 58:
						this.state = 67;
						Common.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de escritura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Informaci\u00f3n incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de escritura")),ba);
						parent._habilitarbotones(Common.True);
						parent._pnlwaiting.setVisible(Common.False);
						return;

					case 60:
						this.state = 61;
						// The edited flag is cleared only after every rhythm frame was
						// acknowledged, so a failed write keeps it set.
						parent._mvarritmospersonaleseditados = Common.False;
						if (true) break;

					case 61:
						this.state = 66;
						// A non-empty value names rhythms that were not written, and the warning
						// replaces the success message.
						if (parent._mvarritmoseditadosmal.equals("") == false) {
							this.state = 63;
						}
						else {
							this.state = 65;
						}
						if (true) break;

					case 63:
						this.state = 66;
						Common.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("Ritmo incorrecto. No se grabar\u00e1 en la baliza.")+" ("+parent._mvarritmoseditadosmal+")"),BA.ObjectToCharSequence(parent._starter._loc._localize("Error")),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null)),ba,Common.False);
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 86;
						return;

					case 65:
						this.state = 66;
						Common.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("Dispositivo programado corr\u00e9ctamente")),BA.ObjectToCharSequence(parent._starter._loc._localize("Programaci\u00f3n")),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null)),ba,Common.False);
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 87;
						return;

					case 66:
						this.state = 67;
						if (true) break;

					// The question about the rhythms stored on the phone follows both the warning
					// and the success box.
					case 67:
						this.state = 68;
						Common.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("\u00bfSustituir los ritmos personales almacenados en el movil?")),BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null)),ba,Common.False);
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 88;
						return;

					case 68:
						this.state = 71;
						// positive answer
						if (_result==-1) {
							this.state = 70;
						}
						if (true) break;

					case 70:
						this.state = 71;
						parent._guardar_ritmospersonales();
						if (true) break;

					case 71:
						this.state = 72;
						if (true) break;

					case 72:
						this.state = 75;
						if (true) break;

					case 74:
						this.state = 75;
						Common.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Dispositivo programado corr\u00e9ctamente")),BA.ObjectToCharSequence(parent._starter._loc._localize("Programaci\u00f3n")),ba);
						if (true) break;

					case 75:
						this.state = 78;
						// Control colours are restored only when the write finished without a
						// frame error.
						parent._restaurar_color_controles();
						parent._pnlwaiting.setVisible(Common.False);
						parent._habilitarbotones(Common.True);
						if (true) break;

					// The handler clears catchState first, so an exception raised while reporting
					// one propagates instead of looping back here.
					case 77:
						// error handler
						this.state = 78;
						this.catchState = 0;
						Common.LogImpl("110748043",BA.ObjectToString(Common.LastException(ba)),0);
						parent._habilitarbotones(Common.True);
						parent._pnlwaiting.setVisible(Common.False);
						Common.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error en la escritura de configuraci\u00f3n")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de escritura")),ba);
						if (true) break;

					case 78:
						this.state = -1;
						this.catchState = 0;
						if (true) break;

					case 79:
						this.state = 32;
						// The step is always 1, so only the ascending branch can apply.
						if ((step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25)) this.state = 21;
						if (true) break;

					case 80:
						this.state = 79;
						_i = _i + this.step25 ;
						if (true) break;

					case 81:
						this.state = 22;
						_res = (Boolean) result[0];
						if (true) break;

					case 82:
						this.state = 39;
						_result = (Integer) result[0];
						if (true) break;

					case 83:
						this.state = 55;
						if ((step56 > 0 && _i <= limit56) || (step56 < 0 && _i >= limit56)) this.state = 44;
						if (true) break;

					case 84:
						this.state = 83;
						_i = _i + this.step56 ;
						if (true) break;

					case 85:
						this.state = 45;
						_res = (Boolean) result[0];
						if (true) break;

					case 86:
						this.state = 66;
						_result = (Integer) result[0];
						if (true) break;

					case 87:
						this.state = 66;
						_result = (Integer) result[0];
						if (true) break;

					case 88:
						this.state = 68;
						_result = (Integer) result[0];
						if (true) break;

					default:
						if (true) break;
				}
			}
			catch (Exception e) {
				// A catchState of 0 means no handler is active, so the exception leaves the
				// routine.
				if (this.catchState == 0) {
					throw e;
				}
				this.state = this.catchState;
				// Stored so that LastException in state 77 returns this exception.
				ba.setLastException(e);
			}
		}
		}
    }

    /**
     * Joins the text of every debug list item into one string, writes it to a
     * time-stamped file in the internal folder and offers it to the user through SaveAs.
     */
    public static class ResumableSub_Guardar_Fichero_Debug_Pro extends BA.ResumableSub {
        int limit3;
        int step3;
        String _configstr = "";
        int _i = 0;
        B4XViewWrapper _p = null;
        String _nomfile = "";
        boolean _success = false;
        b4xinfopage parent;

        public ResumableSub_Guardar_Fichero_Debug_Pro(b4xinfopage parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop re-enters the state machine after a caught exception, so execution
            // continues at the state that catchState named.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;

                            case 0:
                                //Try
                                state = 1;
                                continue;

                            case 1:
                                //try
                                state = 20;
                                // While catchState is 19, any exception thrown in the body is
                                // routed to the catch block in state 19 instead of leaving resume.
                                catchState = 19;
                                state = 3;
                                continue;

                            case 3:
                                //C
                                state = 4;
                                catchState = 19;
                                _configstr = "";
                                continue;

                            case 4:
                                //for
                                state = 11;
                                this.step3 = 1;
                                // The limit is the last index, so an empty list gives -1, the loop
                                // body never runs and an empty file is still written.
                                this.limit3 = parent._cvlistdebug._getsize() - 1;
                                _i = 0;
                                state = 21;
                                continue;

                            case 6:
                                //C
                                state = 7;
                                _p = new B4XViewWrapper();
                                _p = parent._cvlistdebug._getpanel(_i);
                                continue;

                            case 7:
                                //if
                                state = 10;
                                // Panels with no child views are skipped, and only the text of the
                                // first view is used.
                                if (_p.getNumberOfViews() > 0) {
                                    state = 9;
                                }
                                continue;

                            case 9:
                                //C
                                state = 10;
                                // Items are joined with no separator, so each item's text must
                                // carry its own line breaks.
                                _configstr = _configstr + _p.GetView(0).getText();
                                continue;

                            case 10:
                                //C
                                state = 22;
                                continue;

                            case 11:
                                //C
                                state = 12;
                                _nomfile = "";
                                // These formats are shared by the whole process, so they also
                                // change every later DateTime.Date and DateTime.Time call.
                                DateTime.setDateFormat("dd_MM_yy");
                                DateTime.setTimeFormat("HHmm");
                                // The name follows the pattern SMC_B360_DEBUG_dd_MM_yy_HHmm.txt,
                                // so two saves within the same minute write to the same file.
                                _nomfile = "SMC_B360_DEBUG_" + DateTime.Date(DateTime.getNow()) + "_" + DateTime.Time(DateTime.getNow()) + ".txt";
                                // back to the format the hibernation dates are shown and parsed in (the write parses them)
                                DateTime.setDateFormat("dd MMM");
                                File.WriteString(File.getDirInternal(), _nomfile, _configstr);
                                // Returning here suspends the sub for 100 ms, and resume continues
                                // at state 23.
                                Common.Sleep(ba, this, 100);
                                state = 23;
                                return;

                            case 23:
                                //C
                                state = 12;
                                // The sub suspends until _saveas raises "complete", then resumes
                                // at state 24 with its result in result[0].
                                Common.WaitFor("complete", ba, this, parent._saveas(File.OpenInput(File.getDirInternal(), _nomfile), "application/octet-stream", _nomfile));
                                state = 24;
                                return;

                            case 24:
                                //C
                                state = 12;
                                // If the result is not a Boolean, the exception still goes to the
                                // catch block, because catchState is 19.
                                _success = (Boolean) result[0];
                                Common.LogImpl("111534354", "File saved successfully? " + BA.ObjectToString(_success), 0);
                                continue;

                            case 12:
                                //if
                                state = 17;
                                if (_success) {
                                    state = 14;
                                } else {
                                    state = 16;
                                }
                                continue;

                            case 14:
                                //C
                                state = 17;
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Fichero almacenado corr\u00e9ctamente")), BA.ObjectToCharSequence(starter._loc._localize("Guardar")), ba);
                                continue;

                            case 16:
                                //C
                                state = 17;
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error al guardar el fichero")), BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                                continue;

                            case 17:
                                //C
                                state = 20;
                                // Resets the time format after the success or failure message,
                                // once the file name has been built.
                                DateTime.setTimeFormat("HH:mm:ss");
                                continue;

                            case 19:
                                //catch
                                state = 20;
                                // Clearing catchState first means an exception raised inside the
                                // handler is rethrown rather than handled again.
                                catchState = 0;
                                Common.LogImpl("111534362", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error al guardar fichero Debug")), BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                                continue;

                            case 20:
                                //C
                                state = -1;
                                // Once the try block is left, later exceptions are rethrown to the
                                // caller.
                                catchState = 0;
                                continue;

                            case 21:
                                //loop condition
                                state = 11;
                                // This condition covers both step directions, but step3 is always
                                // 1 here.
                                if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) {
                                    state = 6;
                                }
                                continue;

                            case 22:
                                //loop step
                                state = 21;
                                _i += step3;
                                continue;

                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With no catch block active, the exception goes to the caller unchanged.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

/**
 * Page holding the configuration controls whose values Guardar_Parametros_Actuales writes out as a
 * settings file.
 */

    /**
 * Resumable sub that turns the current control values into a text file in the internal folder and
 * hands it to _saveas for export. It then shows a success or error message based on the export
 * result.
 */
    public static class ResumableSub_Guardar_Parametros_Actuales extends BA.ResumableSub {
        String _configstr = "";
        String _fechain = "";
        String _fechaout = "";
        long _sometime = 0L;
        String _nomfile = "";
        boolean _success = false;
        b4xinfopage parent;

        public ResumableSub_Guardar_Parametros_Actuales(b4xinfopage parent) {
            this.parent = parent;
        }

@Override
public void resume(BA ba, Object[] result) throws Exception{
// Each case sets the next state and breaks back into this loop. A return either suspends the sub
// or ends it at state -1.
while (true) {
try {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
// Every step from case 3 through the export runs under catchState 11. An unparsable hibernation
// date, a failed write or a failure opening the file all end in the generic "Error al guardar
// parámetros" message instead of propagating.
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
_configstr = "";
parent._restaurar_color_controles();
// Each setting is one line of key, separator and value. Free text such as this name is inserted
// unescaped, so a newline or the separator inside it would break the one-line-per-setting layout.
_configstr = _configstr+"txtInfoNombre"+parent._separador_configuracion+parent._txtinfonombre.getText()+"\n";
// Combo boxes are stored by selected index rather than by item text, so reordering a combo's items
// changes what saved files mean.
_configstr = _configstr+"cmbFotoModoFuncionamiento"+parent._separador_configuracion+BA.NumberToString(parent._cmbfotomodofuncionamiento._cmbbox.getSelectedIndex())+"\n";
_configstr = _configstr+"nudFotoUmbralNoche"+parent._separador_configuracion+parent._nudfotoumbralnoche.getText()+"\n";
_configstr = _configstr+"nudFotoUmbralDia"+parent._separador_configuracion+parent._nudfotoumbraldia.getText()+"\n";
_configstr = _configstr+"nudFotoRetardoFotocelula"+parent._separador_configuracion+parent._nudfotoretardofotocelula.getText()+"\n";
// Checkboxes are written as the literal strings "True" or "False".
_configstr = _configstr+"chkFotoRelojAstronomico"+parent._separador_configuracion+BA.ObjectToString(parent._modprincipal._iiff(ba,parent._chkfotorelojastronomico.getChecked(),"True","False"))+"\n";
_configstr = _configstr+"chkFotoHibernacion"+parent._separador_configuracion+BA.ObjectToString(parent._modprincipal._iiff(ba,parent._chkfotohibernacion.getChecked(),"True","False"))+"\n";
// Hibernation dates are read as "dd MMM" and stored as "ddMM"
DateTime.setDateFormat("dd MMM");
_fechain = "";
_fechaout = "";
_fechain = parent._dtpfotohibernacion_fechaini.getText();
_sometime = (long) (0);
// DateParse uses the "dd MMM" format set just above and throws if the picker text does not match
// it. The exception jumps to case 11 and nothing is written.
_sometime = DateTime.DateParse(_fechain);
DateTime.setDateFormat("ddMM");
// The "ddMM" pattern has no year, so only day and month are kept. Day 5 of the third month becomes
// "0503". The date format is process-wide and stays "ddMM" until the file name step sets it again.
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
_configstr = _configstr+"chkComBluetoothActivo"+parent._separador_configuracion+BA.ObjectToString(parent._modprincipal._iiff(ba,parent._chkcombluetoothactivo.getChecked(),"True","False"))+"\n";
_configstr = _configstr+"chkComDisplayActivo"+parent._separador_configuracion+BA.ObjectToString(parent._modprincipal._iiff(ba,parent._chkcomdisplayactivo.getChecked(),"True","False"))+"\n";
_configstr = _configstr+"cmbComDisplayIdioma"+parent._separador_configuracion+BA.NumberToString(parent._cmbcomdisplayidioma._cmbbox.getSelectedIndex())+"\n";
_configstr = _configstr+"cmbComPuertoTelemando"+parent._separador_configuracion+BA.NumberToString(parent._cmbcompuertotelemando._cmbbox.getSelectedIndex())+"\n";
_configstr = _configstr+"nudComBluetoothTiempoSleep"+parent._separador_configuracion+parent._nudcombluetoothtiemposleep.getText()+"\n";
_configstr = _configstr+"nudComBluetoothTiempoWakeUp"+parent._separador_configuracion+parent._nudcombluetoothtiempowakeup.getText()+"\n";
_configstr = _configstr+"nudComIdModbus"+parent._separador_configuracion+parent._nudcomidmodbus.getText()+"\n";
_configstr = _configstr+"txtComBluetoothPass"+parent._separador_configuracion+parent._txtcombluetoothpass.getText()+"\n";
_configstr = _configstr+"txtComIrdaPass"+parent._separador_configuracion+parent._txtcomirdapass.getText()+"\n";
_configstr = _configstr+"cmbComPotenciaBluetooth"+parent._separador_configuracion+BA.NumberToString(parent._cmbcompotenciabluetooth._cmbbox.getSelectedIndex())+"\n";
_configstr = _configstr+"chkGpsActivarMonitoreo"+parent._separador_configuracion+BA.ObjectToString(parent._modprincipal._iiff(ba,parent._chkgpsactivarmonitoreo.getChecked(),"True","False"))+"\n";
_configstr = _configstr+"chkGpsActivarSincro"+parent._separador_configuracion+BA.ObjectToString(parent._modprincipal._iiff(ba,parent._chkgpsactivarsincro.getChecked(),"True","False"))+"\n";
_configstr = _configstr+"cmbGpsZonasHorarias"+parent._separador_configuracion+BA.NumberToString(parent._cmbgpszonashorarias._cmbbox.getSelectedIndex())+"\n";
_configstr = _configstr+"nudGpsHorarioVeranoMesFin"+parent._separador_configuracion+BA.NumberToString(parent._cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex())+"\n";
_configstr = _configstr+"nudGpsHorarioVeranoMesIni"+parent._separador_configuracion+BA.NumberToString(parent._cmbgpshorarioveranomesini._cmbbox.getSelectedIndex())+"\n";
_configstr = _configstr+"nudGpsOffsetSincronismo"+parent._separador_configuracion+parent._nudgpsoffsetsincronismo.getText()+"\n";
_configstr = _configstr+"nudGpsRadioBorneoMaximo"+parent._separador_configuracion+parent._nudgpsradioborneomaximo.getText()+"\n";
_configstr = _configstr+"mskGpsLatTeoricaGrados"+parent._separador_configuracion+parent._mskgpslatteoricagrados.getText()+"\n";
_configstr = _configstr+"mskGpsLatTeoricaMinutos"+parent._separador_configuracion+parent._mskgpslatteoricaminutos.getText()+"\n";
_configstr = _configstr+"cmbGpsLatTeorica"+parent._separador_configuracion+BA.NumberToString(parent._cmblatitudteorica._cmbbox.getSelectedIndex())+"\n";
_configstr = _configstr+"mskGpsLonTeoricaGrados"+parent._separador_configuracion+parent._mskgpslonteoricagrados.getText()+"\n";
_configstr = _configstr+"mskGpsLonTeoricaMinutos"+parent._separador_configuracion+parent._mskgpslonteoricaminutos.getText()+"\n";
_configstr = _configstr+"cmbGpsLonTeorica"+parent._separador_configuracion+BA.NumberToString(parent._cmblongitudteorica._cmbbox.getSelectedIndex())+"\n";
_configstr = _configstr+"nudRitmoAlcanceCandelas"+parent._separador_configuracion+parent._nudritmoalcancecandelas.getText()+"\n";
_configstr = _configstr+"nudRitmoAlcanceMillas"+parent._separador_configuracion+parent._nudritmoalcancemillas.getText()+"\n";
_configstr = _configstr+"nudRitmoHorasPico"+parent._separador_configuracion+parent._nudritmohoraspico.getText()+"\n";
_configstr = _configstr+"nudRitmoSeleccionado"+parent._separador_configuracion+parent._nudritmoseleccionado.getText()+"\n";
_configstr = _configstr+"nudRitmosLatitud"+parent._separador_configuracion+parent._nudritmoslatitud.getText()+"\n";
_configstr = _configstr+"cmbPowerTipoPowerBank"+parent._separador_configuracion+BA.NumberToString(parent._cmbpowertipopowerbank._cmbbox.getSelectedIndex())+"\n";
_configstr = _configstr+"nudPowerAlarmaTemperatura"+parent._separador_configuracion+parent._nudpoweralarmatemperatura.getText()+"\n";
_configstr = _configstr+"nudPowerMaxConsumoLeds"+parent._separador_configuracion+parent._nudpowermaxconsumoleds.getText()+"\n";
_configstr = _configstr+"nudPowerMinConsumoLeds"+parent._separador_configuracion+parent._nudpowerminconsumoleds.getText()+"\n";
_configstr = _configstr+"chkPowerAlBat_BT"+parent._separador_configuracion+BA.ObjectToString(parent._modprincipal._iiff(ba,parent._chkpoweralbat_bt.getChecked(),"True","False"))+"\n";
_configstr = _configstr+"chkPowerAlBat_Comunicaciones"+parent._separador_configuracion+BA.ObjectToString(parent._modprincipal._iiff(ba,parent._chkpoweralbat_comunicaciones.getChecked(),"True","False"))+"\n";
_configstr = _configstr+"chkPowerAlBat_Display"+parent._separador_configuracion+BA.ObjectToString(parent._modprincipal._iiff(ba,parent._chkpoweralbat_display.getChecked(),"True","False"))+"\n";
_configstr = _configstr+"chkPowerAlBat_GPS"+parent._separador_configuracion+BA.ObjectToString(parent._modprincipal._iiff(ba,parent._chkpoweralbat_gps.getChecked(),"True","False"))+"\n";
_configstr = _configstr+"nudPowerAlBat_Atenuacion"+parent._separador_configuracion+parent._nudpoweralbat_atenuacion.getText()+"\n";
_configstr = _configstr+"nudPowerAlTemp_Atenuacion"+parent._separador_configuracion+parent._nudpoweraltemp_atenuacion.getText()+"\n";
// Final line: label/value pairs of the product info, separated by ";"
_configstr = _configstr+parent._label9.getText()+";"+parent._lblinfomodoiridium.getText()+";"+parent._lbliridiummodo.getText()+";"+BA.ObjectToString(parent._chkconfconectorpowerbank.getChecked())+";"+parent._label7.getText()+";"+parent._lblpowerpotenciapowerbank.getText()+";"+parent._lblconfpropanelessolares.getText()+";"+parent._cmbconfpropanelessolares._cmbbox.getSelectedItem()+";"+parent._label4.getText()+";"+parent._cmbconfprohwled._cmbbox.getSelectedItem()+";"+parent._lblconfprocolor.getText()+";"+parent._cmbconfprocolor._cmbbox.getSelectedItem()+";"+parent._lblconfprodivergencia.getText()+";"+parent._cmbconfprodivergencia._cmbbox.getSelectedItem()+";"+parent._label2.getText()+";"+parent._lbliomaxima.getText()+";"+parent._lblprominutoswakeupgps.getText()+";"+parent._nudprominutoswakeupgps.getText()+";"+parent._lblprominutossleepgps.getText()+";"+parent._nudprominutossleepgps.getText()+";"+parent._lblprominsatelitessincrogps.getText()+";"+parent._nudprominsatelitessincrogps.getText()+";"+parent._lblprocalidadmingps.getText()+";"+parent._nudprocalidadmingps.getText()+";"+parent._lblpromaxdesplazamientometros.getText()+";"+parent._nudpromaxdesplazamientometros.getText()+";"+parent._lblprotimeoutefemerides.getText()+";"+parent._nudprotimeoutefemerides.getText()+";"+parent._lblproirdawakeupmando.getText()+";"+parent._nudproirdawakeupmando.getText()+";"+parent._lblprotiempoautosleep.getText()+";"+parent._nudprotiempoautosleep.getText()+";"+parent._lblproalarmabateriaon.getText()+";"+parent._nudproalarmabateriaon.getText()+";"+parent._lblproalarmabateriaoff.getText()+";"+parent._nudproalarmabateriaoff.getText()+";"+parent._lblpronumrefsms.getText()+";"+parent._txtpronumrefsms.getText()+";"+parent._label5.getText()+";"+parent._lblpropotenciasolar.getText()+";"+parent._label1.getText()+";"+parent._lblproorientacion.getText()+";"+parent._label6.getText()+";"+parent._lblprovmpp.getText()+";"+parent._label8.getText()+";"+parent._lblprotensionbaliza.getText()+";"+parent._label10.getText()+";"+parent._lblpropotencialed.getText()+";"+parent._label3.getText()+";"+parent._nudprofenvejecimiento.getText()+";"+parent._label11.getText()+";"+parent._nudconfprofpwm.getText()+";"+"NivelMF"+"20;"+parent._nudproirdawakeupmando.getText()+";"+parent._label14.getText()+";"+parent._txtproalpanelsolar.getText()+";"+parent._label16.getText()+";"+parent._txtprosegon.getText()+";"+parent._label16.getText()+";"+parent._txtprosegoff.getText()+";"+"IoMin"+";"+parent._lbliominima.getText()+";"+"vFirmware"+";"+parent._lblinfofw.getText()+";"+"VersionAPP"+";"+parent._lblversionapp.getText()+";"+"PWMInternoAtenuado"+";"+parent._nudpwmusadointernamente.getText()+"\n";
// The line above puts ";" between fields with no escaping, so a ";" typed into any of those text
// fields shifts every later field.
_nomfile = "";
DateTime.setDateFormat("dd_MM_yy");
DateTime.setTimeFormat("HHmm");
// The name follows SMC_dd_MM_yy_HHmm.msm. A second save within the same minute produces the same
// name, and File.WriteString replaces the earlier file.
_nomfile = "SMC_"+DateTime.Date(DateTime.getNow())+"_"+DateTime.Time(DateTime.getNow())+".msm";
// back to the format the hibernation dates are shown and parsed in (the write parses them)
DateTime.setDateFormat("dd MMM");
// The file is written to the internal folder first, and OpenInput below reads it back from there
// for the export.
File.WriteString(File.getDirInternal(),_nomfile,_configstr);
// Let the user export the file written to the internal folder
parent.__c.WaitFor("complete", ba, this, parent._saveas(File.OpenInput(File.getDirInternal(),_nomfile), "application/octet-stream", _nomfile));
// Returning here suspends the sub. When _saveas raises "complete", resume is called again and
// execution continues at case 13.
this.state = 13;
return;
case 13:
this.state = 4;
// The first event argument is taken as the Boolean outcome of the export. It alone decides which
// message is shown.
_success = (Boolean) result[0];
parent.__c.LogImpl("18650859","File saved successfully? "+BA.ObjectToString(_success),0);
 if (true) break;

case 4:
this.state = 9;
if (_success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Fichero almacenado corr\u00e9ctamente")), BA.ObjectToCharSequence(parent._starter._loc._localize("Guardar")), ba);
 if (true) break;

case 8:
this.state = 9;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Error al guardar el fichero")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error")), ba);
 if (true) break;

case 9:
this.state = 12;
// Only the normal path reaches this reset. The exception path goes from case 11 straight to case
// 12, which leaves the "HHmm" time format set for the file name in place. The date format is not
// restored on either path.
DateTime.setTimeFormat("HH:mm:ss");
 if (true) break;

case 11:
this.state = 12;
// The handler clears catchState first, so an exception raised inside it is rethrown rather than
// sent back here.
this.catchState = 0;
parent.__c.LogImpl("18650867",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Error al guardar par\u00e1metros")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error")), ba);
 if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
if (true) break;

default:
break;
}
} catch (Exception e) {
// A catchState of 0 means no handler is active, so the exception leaves resume and reaches the
// caller.
if (this.catchState == 0) {
throw e;
}
// Otherwise control moves to the handler state, and the exception is stored so that LastException
// in case 11 can log it.
this.state = this.catchState;
ba.setLastException(e);
}
}
}    }

    // Reads the current configuration from the beacon and, if needed, sends the auto-position remote command.
    public static class ResumableSub_INICIAR_PROCESO_AUTOPOSICION extends BA.ResumableSub {
        public ResumableSub_INICIAR_PROCESO_AUTOPOSICION(b4xinfopage parent) {
            this.parent = parent;
        }
        b4xinfopage parent;
        boolean _res = false;
        byte[] _tramaout = null;
        boolean _resprocesado = false;
        Common.ResumableSubWrapper _rs = null;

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
                            this.state = 27;
                            this.catchState = 26;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 26;
                            // This value is overwritten by the wait result before it is read. It
                            // only holds the button state until then.
                            _res = parent._btnteleautoposicion.getEnabled();
                            // Buttons stay disabled for the whole exchange. Every exit path turns
                            // them back on: the early return in the auto-position branch, the
                            // normal end, and the exception handler.
                            parent._habilitarbotones(parent.__c.False);
                            // The two trailing numbers are passed as given to the frame builder
                            // and are not interpreted here.
                            _tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,160,10);
                            _resprocesado = parent.__c.False;
                            // Reset to -1 before the request, so the value 1 checked after the
                            // reply cannot be left over from an earlier run.
                            parent._mvarestadoautoposicion = -1;
                            // The four GPS fields are emptied so the later check on the latitude
                            // degrees field only sees text written while this reply is processed.
                            parent._mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(""));
                            parent._mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(""));
                            parent._mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(""));
                            parent._mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(""));
                            _rs = new Common.ResumableSubWrapper();
                            // The frame is sent and the coroutine parks here. Execution continues
                            // in the next state with the boolean the wait completes with.
                            _rs = parent._enviartrama_esperarrespuesta(_tramaout);
                            // Wait until the frame has been sent and a reply received
                            parent.__c.WaitFor("complete", ba, this, _rs);
                            this.state = 28;
                            return;
                        case 28:
                            this.state = 4;
                            _res = (Boolean) result[0];
                            if (true) break;

                        // Without a reply, parsing is skipped but the flow still reaches the
                        // remote-command decision below.
                        case 4:
                            this.state = 15;
                            if (_res) {
                                this.state = 6;
                            }
                            if (true) break;

                        case 6:
                            this.state = 7;
                            _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                            if (true) break;

                        case 7:
                            this.state = 14;
                            if (_resprocesado) {
                                this.state = 9;
                            }
                            if (true) break;

                        case 9:
                            this.state = 10;
                            if (true) break;

                        case 10:
                            this.state = 13;
                            // A state of 1 after parsing means the beacon reported it is already
                            // in auto-position mode.
                            if (parent._mvarestadoautoposicion==1) {
                                this.state = 12;
                            }
                            if (true) break;

                        case 12:
                            this.state = 13;
                            parent._dialogpos._titlebarcolor = parent._xui.Color_ARGB((int) (255),(int) (255),(int) (127),(int) (39));
                            parent._dialogpos._show(parent._starter._loc._localize("La baliza ya está en modo AUTO POSICIÓN."),"OK","","");
                            // The flag is set so the next run takes the position-check branch
                            // instead of sending the remote command again.
                            parent._mvarenviadotelemandoautoposicion = parent.__c.True;
                            parent._habilitarbotones(parent.__c.True);
                            // This returns straight from resume, so the shared button re-enable at
                            // the end is not reached. The buttons are re-enabled on the line above
                            // instead.
                            return;

                        case 13:
                            this.state = 14;
                            if (true) break;

                        case 14:
                            this.state = 15;
                            if (true) break;

                        case 15:
                            this.state = 24;
                            // The first run sends the auto-position command. A run after the flag
                            // is set only checks whether a position has arrived.
                            if (parent._mvarenviadotelemandoautoposicion==parent.__c.False) {
                                this.state = 17;
                            } else {
                                this.state = 19;
                            }
                            if (true) break;

                        case 17:
                            this.state = 24;
                            parent._enviar_telemando(parent._main._subcomando_telemando_auto_posicion,parent.__c.False,(byte[])(parent.__c.Null));
                            if (true) break;

                        case 19:
                            this.state = 20;
                            if (true) break;

                        case 20:
                            this.state = 23;
                            // A non-empty latitude field means the reply just parsed carried a
                            // position. The flag is then cleared, so the next run sends the
                            // command again.
                            if (parent._mskgpslatteoricagrados.getText().equals("") ==parent.__c.False) {
                                this.state = 22;
                            }
                            if (true) break;

                        case 22:
                            this.state = 23;
                            parent._mvarenviadotelemandoautoposicion = parent.__c.False;
                            parent._dialogpos._titlebarcolor = parent._xui.Color_ARGB((int) (255),(int) (19),(int) (202),(int) (51));
                            parent._dialogpos._show(parent._starter._loc._localize("La baliza ya tiene nueva posición."),"OK","","");
                            if (true) break;

                        case 23:
                            this.state = 24;
                            if (true) break;

                        case 24:
                            this.state = 27;
                            parent._habilitarbotones(parent.__c.True);
                            if (true) break;

                        // Any exception after the try starts lands here. The buttons are
                        // re-enabled so the page is not left locked, and the error is only logged.
                        case 26:
                            this.state = 27;
                            this.catchState = 0;
                            parent._habilitarbotones(parent.__c.True);
                            parent.__c.LogImpl("19568319", BA.ObjectToString(parent.__c.LastException(ba)), 0);
                            if (true) break;

                        case 27:
                            this.state = -1;
                            this.catchState = 0;
                            if (true) break;
                    }
                } catch (Exception e) {
                    // catchState 0 means no handler is active, so the exception propagates to the
                    // caller.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // Builds the columns of the rhythm table, loads its data and adds the edit icons.
    public static class ResumableSub_InicializarTabladeRitmos extends BA.ResumableSub {
        public ResumableSub_InicializarTabladeRitmos(b4xinfopage parent,String _ritmospersonales) {
            this.parent = parent;
            this._ritmospersonales = _ritmospersonales;
        }

        b4xinfopage parent;
        String _ritmospersonales;
        int limit27;
        int limit54;
        int step27;
        int step54;
        b4xtable._b4xtablecolumn _columna = null;
        int _i =0;
        csvparser _parser = null;
        List _data = null;
        List _listaritmos = null;
        int _result =0;
        B4XViewWrapper _pnl = null;
        ImageViewWrapper _iv = null;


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
                            this.state = 38;
                            this.catchState = 37;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 37;
                            _columna = new b4xtable._b4xtablecolumn();
                            _i = 0;
                            // The table is cleared first so a repeated call rebuilds the columns
                            // instead of appending to them.
                            parent._b4xtritmos._clear();
                            parent._b4xtritmos._arrowsenabledcolor = parent._main._color_azul;
                            parent._b4xtritmos._highlightsearchresults = parent.__c.True;
                            parent._b4xtritmos._rowheight = (int) (parent.__c.DipToCurrent(30));
                            parent._b4xtritmos._selectioncolor = parent._main._color_naranja;
                            parent._b4xtritmos._lblnumber.setTextColor(parent._main._color_azul);
                            parent._b4xtritmos._lblsort.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Buscar")));
                            parent._b4xtritmos._lblsort.setTextColor(parent._main._color_azul);
                            parent._b4xtritmos._searchfield._hinttext = parent._starter._loc._localize("Filtro");
                            parent._b4xtritmos._searchfield._hintcolor = parent._main._color_azul;
                            // First column holds the edit icon
                            parent._coledit = parent._b4xtritmos._addcolumn("  ",parent._b4xtritmos._column_type_text);
                            parent._coledit.Width = (int) (parent.__c.DipToCurrent(30));
                            parent._coledit.Sortable = parent.__c.False;
                            _columna = parent._b4xtritmos._addcolumn(parent._col_numero,parent._b4xtritmos._column_type_text);
                            _columna.Width = (int) (parent.__c.DipToCurrent(30));
                            _columna = parent._b4xtritmos._addcolumn(parent._col_nombre,parent._b4xtritmos._column_type_text);
                            _columna.Width = (int) (parent.__c.DipToCurrent(130));
                            _columna = parent._b4xtritmos._addcolumn(parent._col_periodo,parent._b4xtritmos._column_type_numbers);
                            _columna.Width = (int) (parent.__c.DipToCurrent(45));
                            _columna = parent._b4xtritmos._addcolumn(parent._col_duty,parent._b4xtritmos._column_type_numbers);
                            _columna.Width = (int) (parent.__c.DipToCurrent(80));
                            _columna = parent._b4xtritmos._addcolumn(parent._col_tdest,parent._b4xtritmos._column_type_numbers);
                            _columna.Width = (int) (parent.__c.DipToCurrent(80));

                            if (true) break;

                        case 4:
                            // Adds 12 pairs of columns named 1FL, 1FO … 12FL, 12FO after the six
                            // fixed columns, 30 columns in all.
                            this.state = 7;
                            this.step27 = 1;
                            this.limit27 = 12;
                            _i = (int) (1);
                            this.state = 39;
                            if (true) break;

                        case 6:
                            this.state = 40;
                            _columna = parent._b4xtritmos._addcolumn(BA.NumberToString(_i)+ "FL",parent._b4xtritmos._column_type_numbers);
                            _columna.Width = (int) (parent.__c.DipToCurrent(45));
                            _columna = parent._b4xtritmos._addcolumn(BA.NumberToString(_i)+ "FO",parent._b4xtritmos._column_type_numbers);
                            _columna.Width = (int) (parent.__c.DipToCurrent(45));
                            if (true) break;

                        case 7:
                            this.state = 8;
                            _parser = new csvparser();
                            _parser._initialize(ba);
                            _data = new List();
                            if (true) break;

                        case 8:
                            this.state = 19;
                            // An empty string selects the stored personal rhythms. The internal
                            // file is preferred and the assets copy is the fallback. A non-empty
                            // string is parsed directly.
                            if (_ritmospersonales.equals("")) {
                                this.state = 10;
                            }
                            else {
                                this.state = 18;
                            }
                            if (true) break;

                        case 10:
                            this.state = 11;
                            if (true) break;

                        case 11:
                            this.state = 16;
                            if (parent.__c.File.Exists(parent.__c.File.getDirInternal(),"datap.rtm")) {
                                this.state = 13;
                            }
                            else {
                                this.state = 15;
                            }
                            if (true) break;

                        case 13:
                            this.state = 16;
                            // Input is tab-separated. The same separator and flag are used for
                            // every source, so all rows share one format.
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
                            if (true) break;

                        case 20:
                            this.state = 25;
                            // Version 2 selects datav2.rtm. Any other value falls back to
                            // datav1.rtm.
                            if (parent._main._version_tabla_ritmos==2) {
                                this.state = 22;
                            }
                            else {
                                this.state = 24;
                            }
                            if (true) break;

                        case 22:
                            this.state = 25;
                            _listaritmos = _parser._parse(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"datav2.rtm"),"\t",parent.__c.True);
                            if (true) break;

                        case 24:
                            this.state = 25;
                            _listaritmos = _parser._parse(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"datav1.rtm"),"\t",parent.__c.True);
                            if (true) break;

                        case 25:
                            this.state = 26;
                            // Built-in rhythms are appended after the personal ones, so personal
                            // rows come first in the table.
                            _data.AddAll(_listaritmos);
                            // Applied to the merged list, so rows from both sources are treated
                            // alike before they reach the table.
                            _data = parent._addemptycolumntodata(_data);
                            // The cell layouts are only iterated after setdata completes. The
                            // returned integer is stored but not used afterwards.
                            parent.__c.WaitFor("complete", ba, this, parent._b4xtritmos._setdata(_data));
                            this.state = 41;
                            return;
                        case 41:
                            this.state = 26;
                            _result = (Integer) result[0];
                            if (true) break;

                        case 26:
                            this.state = 35;
                            this.step54 = 1;
                            // Computed once after the data is set. Index 0 is skipped. If there
                            // are one or fewer layouts, the loop body never runs.
                            this.limit54 = (int) (parent._coledit.CellsLayouts.getSize()-1);
                            _i = (int) (1) ;
                            this.state = 42;
                            if (true) break;

                        case 28:
                            this.state = 29;
                            _pnl = new B4XViewWrapper();
                            _pnl = (B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (parent._coledit.CellsLayouts.Get(_i))));
                            _iv = new ImageViewWrapper();
                            _iv.Initialize(ba,"");
                            if (true) break;

                        case 29:
                            this.state = 34;
                            // Only layouts 1 to 6 get the edit icon. Later layouts get an
                            // ImageView with no bitmap. The lower bound always holds because the
                            // loop starts at 1.
                            if (_i>0 && _i<7) {
                                this.state = 31;
                            }
                            else {
                                this.state = 33;
                            }
                            if (true) break;

                        case 31:
                            this.state = 34;
                            _iv.setBitmap((parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"imgEdit.png")).getObject());
                            if (true) break;

                        case 33:
                            this.state = 34;
                            _iv.setBitmap((Bitmap)(parent.__c.Null));
                            if (true) break;

                        case 34:
                            this.state = 43;
                            // The image is inset by 1dip on each side. With the 30dip column and
                            // 30dip rows set above, it measures 28 × 28 dip.
                            _pnl.AddView((View)(_iv.getObject()),(int) (parent.__c.DipToCurrent(1)),(int) (parent.__c.DipToCurrent(1)),(int) (parent._coledit.Width-parent.__c.DipToCurrent(2  )),(int) (parent._b4xtritmos._rowheight-parent.__c.DipToCurrent(2)));
                            if (true) break;
                        case 43:
                            this.state = 42;
                            _i = (int) (_i + this.step54) ;
                            if (true) break;

                        case 35:
                            this.state = 38;
                            // Selections are attached only after the table has data and columns.
                            // The mode keeps exactly one row selected.
                            parent._xselections._initialize(ba,parent._b4xtritmos);
                            parent._xselections._setmode(parent._xselections._mode_single_line_permanent);
                            parent._b4xtritmos_dataupdated();
                            if (true) break;

                        // Any failure while building the table ends here and is only logged. The
                        // table may then be left partly built.
                        case 37:
                            this.state = 38;
                            this.catchState = 0;
                            parent.__c.LogImpl("17733358",BA.ObjectToString(parent.__c.LastException(ba)),0);
                            if (true) break;

                        case 38:
                            this.state = -1;
                            this.catchState = 0;
                            if (true) break;
                        case 39:
                            // For-loop test: with step 1 and limit 12, states 6 and 40 run for i =
                            // 1 to 12, then control goes to state 7.
                            this.state = (this.step27 > 0 && _i<= this.limit27) || (this.step27 < 0 &&_i>= this.limit27) ? 6 : 7;
                            break;
                        case 40:
                            this.state = 39;
                            _i = (int) (_i+this.step27);
                            break;
                        case 42:
                            // Same for-loop test for the icon pass. It exits to state 35 once i
                            // passes the last layout index.
                            this.state = (this.step54 > 0 && _i<= this.limit54) || (this.step54 < 0 &&_i>= this.limit54) ? 28 : 35;
                            break;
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

	public static class ResumableSub_INICIAR_PROCESO_RESET extends BA.ResumableSub {
		public ResumableSub_INICIAR_PROCESO_RESET(b4xinfopage parent) {
			this.parent = parent;
		}
		b4xinfopage parent;
		byte[] _tramaout = null;
		boolean _resprocesado = false;
		Common.ResumableSubWrapper _rs = null;
		boolean _res = false;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					switch (state) {
						case -1:
							return;
						case 0:
							this.state = 1;
							break;
						case 1:
							this.state = 26;
							this.catchState = 25;
							this.state = 3;
							break;
						case 3:
							this.state = 4;
							this.catchState = 25;
							// Read the configuration block to learn the auto-position state
							_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba, parent._main._comando_lectura,
									parent._main._subcomando_lectura_configuracion, 160, 10);
							_resprocesado = false;
							parent._mvarestadoautoposicion = -1;
							_rs = new Common.ResumableSubWrapper();
							_rs = parent._enviartrama_esperarrespuesta(_tramaout);
							Common.WaitFor("complete", ba, this, _rs);
							this.state = 27;
							return;
						case 4:
							this.state = 19;
							if (_res) {
								this.state = 6;
							}
							break;
						case 6:
							this.state = 7;
							_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
							break;
						case 7:
							this.state = 18;
							if (_resprocesado) {
								this.state = 9;
							}
							break;
						case 9:
							this.state = 10;
							break;
						case 10:
							this.state = 17;
							if (parent._mvarestadoautoposicion == 1) {
								this.state = 12;
							}
							break;
						case 12:
							this.state = 13;
							parent._dialogpos._titlebarcolor = parent._main._color_azul;
							Common.WaitFor("complete", ba, this,
									parent._dialogpos._show(parent._starter._loc._localize("La baliza est\u00e1 en modo AUTO POSICI\u00d3N. \u00bfDesea realizar la operaci\u00f3n?"),
									"Yes", "No", ""));
							this.state = 28;
							return;
						case 13:
							this.state = 16;
							// -2 = negative answer of the XUI dialog
							if (_result == -2) {
								this.state = 15;
							}
							break;
						case 15:
							this.state = 16;
							return;
						case 16:
							this.state = 17;
							break;
						case 17:
							this.state = 18;
							break;
						case 18:
							this.state = 19;
							break;
						case 19:
							this.state = 20;
							Common.Msgbox2Async(
									BA.ObjectToCharSequence(parent._starter._loc._localize("Realizar un reset implica la p\u00e9rdida de conexi\u00f3n \u00bfDesea realizar la operaci\u00f3n?")),
									BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),
									"Yes", "", "No",
									(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
									ba, false);
							Common.WaitFor("msgbox_result", ba, this, null);
							this.state = 29;
							return;
						case 20:
							this.state = 23;
							// -1 = DialogResponse.POSITIVE
							if (_result == -1) {
								this.state = 22;
							}
							break;
						case 22:
							this.state = 23;
							parent._enviar_telemando(parent._main._subcomando_telemando_reset, false, (byte[]) Common.Null);
							parent._cerrar_enlace_bt();
							break;
						case 23:
							this.state = 26;
							break;
						case 25:
							this.state = 26;
							this.catchState = 0;
							Common.LogImpl("19633829", BA.ObjectToString(Common.LastException(ba)), 0);
							break;
						case 26:
							this.state = -1;
							this.catchState = 0;
							break;
						case 27:
							this.state = 4;
							_res = (Boolean) result[0];
							break;
						case 28:
							this.state = 13;
							_result = (Integer) result[0];
							break;
						case 29:
							this.state = 20;
							_result = (Integer) result[0];
							break;
						default:
							break;
					}
				} catch (Exception e) {
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	public static class ResumableSub_lblbar_auxtitulo_Click extends BA.ResumableSub {
		public ResumableSub_lblbar_auxtitulo_Click(b4xinfopage parent) {
			this.parent = parent;
		}
		b4xinfopage parent;
		int _resi = 0;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					switch (state) {
						case -1:
							return;
						case 0:
							this.state = 1;
							break;
						case 1:
							this.state = 29;
							this.catchState = 28;
							this.state = 3;
							break;
						case 3:
							this.state = 4;
							this.catchState = 28;
							parent._contentradaenmodopro++;
							break;
						case 4:
							this.state = 26;
							// From the 10th tap on, ask for the password; past 15 taps, leave pro mode
							if (parent._contentradaenmodopro >= 10 && parent._contentradaenmodopro <= 15) {
								this.state = 6;
							} else if (parent._contentradaenmodopro >= 16) {
								this.state = 25;
							}
							break;
						case 6:
							this.state = 7;
							_resi = 0;
							parent._dialog._title = parent._starter._loc._localize("Pass") + " (0-9999)";
							parent._input._text = "";
							parent._input._configurefornumbers(false, false);
							parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1-9][0-9][0-9]|[1-9][0-9][0-9][0-9])\\b";
							Common.WaitFor("complete", ba, this,
									parent._dialog._showtemplate(parent._input, "OK", "", "CANCEL"));
							this.state = 30;
							return;
						case 7:
							this.state = 23;
							// -1 = positive answer of the XUI dialog
							if (_result == -1) {
								this.state = 9;
							}
							break;
						case 9:
							this.state = 10;
							_resi = (int) Double.parseDouble(parent._input._text);
							break;
						case 10:
							this.state = 15;
							if (_resi > 9999) {
								this.state = 12;
							}
							break;
						case 12:
							this.state = 15;
							_resi = 9999;
							break;
						case 15:
							this.state = 16;
							break;
						case 16:
							this.state = 19;
							if (_resi == 6667) {
								this.state = 18;
							}
							break;
						case 18:
							this.state = 19;
							parent._main._mvarmodopromsm = true;
							parent._main._mvarmododios = true;
							parent._lblconfigpro.setVisible(true);
							parent._txtritmosversiontabla.setVisible(true);
							parent._contentradaenmodopro = 16;
							parent._lblinfofw.setText(BA.ObjectToCharSequence(parent._main._mvarversionfw + " / " + parent._main._mvarversionfw_who));
							parent._lblversionapp.setText(BA.ObjectToCharSequence(parent._main._mvarversion));
							break;
						case 19:
							this.state = 22;
							if (_resi == 3666 || _resi == Double.parseDouble(parent._main._mvarpassapppro) || _resi == Double.parseDouble(parent._main._mvarpassappprogeneral)) {
								this.state = 21;
							}
							break;
						case 21:
							this.state = 22;
							parent._main._mvarmodopromsm = true;
							parent._lblconfigpro.setVisible(true);
							parent._txtritmosversiontabla.setVisible(true);
							parent._contentradaenmodopro = 16;
							parent._lblinfofw.setText(BA.ObjectToCharSequence(parent._main._mvarversionfw + " / " + parent._main._mvarversionfw_who));
							parent._lblversionapp.setText(BA.ObjectToCharSequence(parent._main._mvarversion));
							break;
						case 22:
							this.state = 23;
							break;
						case 23:
							this.state = 26;
							break;
						case 25:
							this.state = 26;
							parent._desactivarmodopro();
							break;
						case 26:
							this.state = 29;
							break;
						case 28:
							this.state = 29;
							this.catchState = 0;
							Common.LogImpl("115138861", BA.ObjectToString(Common.LastException(ba)), 0);
							break;
						case 29:
							this.state = -1;
							this.catchState = 0;
							break;
						case 30:
							this.state = 7;
							_result = (Integer) result[0];
							break;
						default:
							break;
					}
				} catch (Exception e) {
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	/**
     * State machine behind the asynchronous beacon read. It reads the configuration frames, then
     * the frames for the selected remote-control peripheral (if any), then the rhythm frames. Each
     * frame send suspends the routine, and resume() re-enters at the saved state with the reply in
     * result[0].
     */
	public static class ResumableSub_LEER_BALIZA extends BA.ResumableSub {
		public ResumableSub_LEER_BALIZA(b4xinfopage parent) {
			this.parent = parent;
		}
		b4xinfopage parent;
		int limit103;
		int limit18;
		int limit73;
		int step103;
		int step18;
		int step73;
		Common.ResumableSubWrapper _rs = null;
		List _tramastx = null;
		byte _errorat = 0;
		boolean _resprocesado = false;
		int _i = 0;
		boolean _res = false;
		String _tipotrama = "";
		byte[] _trama = null;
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
					state = 1;
					if (true) break;

				case 1:
					// Every later state runs with catchState 89. Any exception during the read
					// goes to the cleanup block, which re-enables the buttons and hides the
					// waiting panel.
					state = 90;
					this.catchState = 89;
					this.state = 3;

					continue;
				case 3:
					this.state = 4;
					this.catchState = 89;

					_rs = new Common.ResumableSubWrapper();

					_tramastx = new List();
					_tramastx.Initialize();

					// Shows the info page before the read starts, so the progress text appears on
					// the right page.
					parent._mvarpageactual = parent._page_info;

					parent._cambiar_pagina_actual(parent._mvarpageactual);
					parent._inicializar_controles();
					parent._restaurar_color_controles();
					// The global counters are reset before each read.
					main._mvarestadocontadoresactual = 0;
					main._mvarestadocontadoresnumtotal = 0;
					parent._habilitarbotones(false);
					parent._pnlwaiting.setVisible(parent.__c.True);
					parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
					// Cleared at the start so a failed read never leaves the report flag marked as
					// read.
					parent._main._mvarinformebalizaleida = parent.__c.False;
					// frames that read the device configuration
					_tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba,parent._main._subcomando_lectura_configuracion);
					// -1 marks "no error". Any failed frame stores its index here and ends the
					// routine, so the later checks can only see a non-negative value from their
					// own loop.
					_errorat = (byte) (-(double)(0 + 1));
					_resprocesado = parent.__c.True;
					if (true) break;

				case 4:
					// loop over the configuration frames
					this.state = 17;
					this.step18 = 1;
					// With an empty frame list the limit is -1, so the loop body never runs and
					// the read goes straight on.
					this.limit18 = (int) (_tramastx.getSize()-1);
					_i = (int) (0) ;
					this.state = 91;
					if (true) break;

				case 6:
					this.state = 7;
					_rs = parent._enviartrama_esperarrespuesta((byte[]) (_tramastx.Get(_i)));
					parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
					this.state = 93;
					// Suspends until the "complete" event of _rs. Execution resumes in state 93,
					// which reads the send/receive result.
					return;

				case 7:
					this.state = 16;
					;
					if (_res) { 
						this.state = 9;
					}else {
					this.state = 15;
					}if (true) break;

				case 9:
					this.state = 10;
					_resprocesado = parent.__c.True;
					// The value assigned just above is overwritten here; only the processing
					// result counts.
					_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
					if (true) break;

				case 10:
					this.state = 13;
					;
					if (_resprocesado==parent.__c.False) { 
						this.state = 12;
					};
					if (true) break;

				case 12:
					this.state = 13;
					_errorat = (byte) (_i);
					// leave the loop
					this.state = 17;
					if (true) break;

				case 13:
					this.state = 16;
					;
					if (true) break;

				case 15:
					this.state = 16;
					;
					_errorat = (byte) (_i);
					// leave the loop
					this.state = 17;
					if (true) break;

				case 16:
					this.state = 92;
					;
					if (true) break;

				case 17:
					this.state = 20;
					if (_errorat>=0) { 
						this.state = 19;
					};
					if (true) break;

				case 19:
					this.state = 20;
					// The suffix tells the two failures apart. "." means a reply arrived but could
					// not be processed. "!" means the send or wait itself failed; in that case
					// _resprocesado still holds true from the start or an earlier frame.
					parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+")"+BA.ObjectToString(modprincipal._iiff(ba,_resprocesado==parent.__c.False,".","!"))+"\n"+parent._starter._loc._localize("Información incompleta")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")), ba);
					parent._pnlwaiting.setVisible(parent.__c.False);
					parent._habilitarbotones(parent.__c.True);
					return;

				case 20:
					this.state = 21;
					;
					parent._actualizar_informacion_equipamiento();
					// Must be cleared here. The G4/GSM/radio/Modbus branches append to this list,
					// and without this step they would resend the configuration frames.
					_tramastx.Clear();
					if (true) break;

				case 21:
					this.state = 66;
					// The peripheral read is skipped entirely when the selector is at the
					// "ninguno" entry.
					if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()!=parent._modlecturaparametros._cte_telemando_ninguno) { 
						this.state = 23;
					}else {
					this.state = 65;
					}if (true) break;

				case 23:
					this.state = 24;
					if (true) break;

				case 24:
					this.state = 29;
					// Only AIS and Iridium start from a prebuilt frame group. The other types
					// begin from the cleared list.
					if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_ais) {
						this.state = 26;
					} else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_iridium) {
						this.state = 28;
					}
					if (true) break;

				case 26:
					this.state = 29;
					_tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo_periferico(ba,parent._modlecturaparametros._cte_telemando_ais);
					if (true) break;

				case 28:
					this.state = 29;
					_tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo_periferico(ba,parent._modlecturaparametros._cte_telemando_iridium);
					if (true) break;

				case 29:
					this.state = 30;
					;
					_tipotrama = "";
					_trama = new byte[(int) (0)];
					;
					if (true) break;

				case 30:
					this.state = 49;
					// Iridium matches both here and in the earlier group selection. It gets its
					// group frames plus the general request appended after them. AIS gets only a
					// label and no extra frame.
					if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_g4
							|| parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_g4_iot
							|| parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_gsm
							|| parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_iridium) {
						this.state = 32;
					} else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_radio) {
						this.state = 44;
					} else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_modbus) {
						this.state = 46;
					} else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_ais) {
						this.state = 48;
					}
					if (true) break;

				case 32:
					this.state = 33;
					_trama = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,parent._modlecturaparametros._direccion_memoria_b360_periferico_iridium,(byte) (32));
					_tramastx.Add((Object)(_trama));
					if (true) break;

				case 33:
					this.state = 42;
					if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_g4) {
						this.state = 35;
					} else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_g4_iot) {
						this.state = 37;
					} else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_gsm) {
						this.state = 39;
					} else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_iridium) {
						this.state = 41;
					}
					if (true) break;

				case 35:
					this.state = 42;
					_tipotrama = "4G";
					if (true) break;

				case 37:
					this.state = 42;
					_tipotrama = "4G IOT";
					if (true) break;

				case 39:
					this.state = 42;
					_tipotrama = "GSM";
					if (true) break;

				case 41:
					this.state = 42;
					_tipotrama = "IRIDIUM";
					if (true) break;

				case 42:
					this.state = 49;
					;
					if (true) break;

				case 44:
					this.state = 49;
					_tipotrama = "RADIO";
					_trama = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,parent._modlecturaparametros._direccion_memoria_b360_periferico_radio,(byte) (60));
					_tramastx.Add((Object)(_trama));
					if (true) break;

				case 46:
					this.state = 49;
					_tipotrama = "MODBUS";
					_trama = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,modlecturaparametros._direccion_memoria_b360_periferico_modbus,(byte) (1));
					_tramastx.Add((Object)(_trama));
					if (true) break;

				case 48:
					this.state = 49;
					_tipotrama = "AIS";
					if (true) break;

				case 49:
					// loop over the peripheral frames
					this.state = 62;
					this.step73 = 1;
					this.limit73 = (int) (_tramastx.getSize()-1);
					_i = (int) (0) ;
					this.state = 94;
					if (true) break;

				case 51:
					this.state = 52;
					_rs = parent._enviartrama_esperarrespuesta((byte[]) (_tramastx.Get(_i)));
					parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
					this.state = 96;
					return;

				case 52:
					this.state = 61;
					;
					if (_res) { 
						this.state = 54;
					}else {
					this.state = 60;
					}if (true) break;

				case 54:
					this.state = 55;
					_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
					if (true) break;

				case 55:
					this.state = 58;
					;
					if (_resprocesado==parent.__c.False) { 
						this.state = 57;
					};
					if (true) break;

				case 57:
					this.state = 58;
					_errorat = (byte) (_i);
					// leave the loop
					this.state = 62;
					if (true) break;

				case 58:
					this.state = 61;
					;
					if (true) break;

				case 60:
					this.state = 61;
					;
					_errorat = (byte) (_i);
					// leave the loop
					this.state = 62;
					if (true) break;

				case 61:
					this.state = 95;
					;
					if (true) break;

				case 62:
					this.state = 65;
					if (_errorat>=0) { 
						this.state = 64;
					};
					if (true) break;

				case 64:
					this.state = 65;
					// Includes the peripheral type so the message shows which peripheral read
					// failed. The peripheral panel is hidden as well, unlike on the other error
					// paths.
					parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+"). ("+_tipotrama+")\n"+parent._starter._loc._localize("Información incompleta")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")), ba);
					parent._pnlwaiting.setVisible(parent.__c.False);
					parent._habilitarbotones(parent.__c.True);
					parent._pnlperiferico.setVisible(parent.__c.False);
					return;

				case 65:
					this.state = 66;
					;
					if (true) break;

				case 66:
					this.state = 67;
					;
					parent._actualizar_imagendestellador();
					// Starts the rhythm table empty. It is filled only after every rhythm frame
					// has been processed.
					parent._inicializartabladeritmos("");
					_tramastx.Clear();
					// Fixed to POSITIVE, so the rhythm read below always runs.
					_result = DialogResponse.POSITIVE;
					if (true) break;

				case 67:
					this.state = 87;
					if (_result==DialogResponse.POSITIVE) { 
						this.state = 69;
					};
					if (true) break;

				case 69:
					this.state = 70;
					// header row of the rhythm table
					parent._modlecturaparametros._mvarritmoslecturabaliza = BA.NumberToString(0)+"\t"+"Ritmo"+"\t"+"T"+"\t"+"DUTY%"+"\t"+"Tdest"+"\t"+"1FL"+"\t"+"1FO"+"\t"+"2FL"+"\t"+"2FO"+"\t"+"3FL"+"\t"+"3FO"+"\t"+"4FL"+"\t"+"4FO"+"\t"+"5FL"+"\t"+"5FO"+"\t"+"6FL"+"\t"+"6FO"+"\t"+"7FL"+"\t"+"7FO"+"\t"+"8FL"+"\t"+"8FO"+"\t"+"9FL"+"\t"+"9FO"+"\t"+"10FL"+"\t"+"10FO"+"\t"+"11FL"+"\t"+"11FO"+"\t"+"12FL"+"\t"+"12FO"+"\n";
					_tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba,parent._main._subcomando_lectura_ritmos_personales);
					if (true) break;

				case 70:
					// loop over the rhythm frames
					this.state = 83;
					this.step103 = 1;
					this.limit103 = (int) (_tramastx.getSize()-1);
					_i = (int) (0) ;
					this.state = 97;
					if (true) break;

				case 72:
					this.state = 73;
					_rs = parent._enviartrama_esperarrespuesta((byte[]) (_tramastx.Get(_i)));
					parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
					this.state = 99;
					return;

				case 73:
					this.state = 82;
					;
					if (_res) { 
						this.state = 75;
					}else {
					this.state = 81;
					}if (true) break;

				case 75:
					this.state = 76;
					// Set before processing, so it holds the 1-based number of the current rhythm
					// frame (the first frame gives 1).
					parent._modlecturaparametros._mvarritmoscontador = _i+1;
					_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
					if (true) break;

				case 76:
					this.state = 79;
					;
					if (_resprocesado==parent.__c.False) { 
						this.state = 78;
					};
					if (true) break;

				case 78:
					this.state = 79;
					_errorat = (byte) (_i);
					// leave the loop
					this.state = 83;
					if (true) break;

				case 79:
					this.state = 82;
					;
					if (true) break;

				case 81:
					this.state = 82;
					;
					_errorat = (byte) (_i);
					// leave the loop
					this.state = 83;
					if (true) break;

				case 82:
					this.state = 98;
					;
					if (true) break;

				case 83:
					this.state = 86;
					if (_errorat>=0) { 
						this.state = 85;
					};
					if (true) break;

				case 85:
					this.state = 86;
					parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Información incompleta")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")), ba);
					parent._pnlwaiting.setVisible(parent.__c.False);
					parent._habilitarbotones(parent.__c.True);
					return;

				case 86:
					this.state = 87;
					;
					// Loads the full accumulated text, header included, into the table.
					parent._inicializartabladeritmos(parent._modlecturaparametros._mvarritmoslecturabaliza);
					if (true) break;

				case 87:
					this.state = 90;
					;
					parent._mvarleyendobaliza = parent.__c.False;
					parent._restaurar_color_controles();
					parent._habilitarbotones(parent.__c.True);
					parent._pnlwaiting.setVisible(parent.__c.False);
					parent.__c.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Lectura finalizada corr\u00e9ctamente")),parent.__c.True);
					// Both "read complete" flags are set only on this path. Any error return
					// leaves _mvarinformebalizaleida at the false value set at the start.
					parent._mvarconfiguracionleida = parent.__c.True;
					parent._main._mvarinformebalizaleida = parent.__c.True;
					if (true) break;

				case 89:
					// catch block
					this.state = 90;
					this.catchState = 0;
					parent._mvarleyendobaliza = parent.__c.False;
					parent._restaurar_color_controles();
					parent._habilitarbotones(parent.__c.True);
					parent._pnlwaiting.setVisible(parent.__c.False);
					// Runs only when an exception was caught. catchState goes back to 0 first, so
					// a failure inside this cleanup is rethrown instead of looping back here.
					parent.__c.LogImpl("19306423",BA.ObjectToString(parent.__c.LastException(ba)),0);
					if (true) break;

				case 90:
					this.state = -1;
					this.catchState = 0;
					;
					if (true) break;

				case 91:
					this.state = 17;
					if (this.step18 > 0 && _i <= this.limit18 || this.step18 < 0 && _i >= this.limit18) {
						this.state = 6;
					}
					if (true) break;

				case 92:
					this.state = 91;
					_i = _i + this.step18;
					if (true) break;

				case 93:
					this.state = 7;
					// result[0] is the Boolean outcome of the send/wait. The label shows a 1-based
					// position, e.g. the third of 10 frames shows "3/10".
					_res = (Boolean) result[0];
					;
					parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
					if (true) break;

				case 94:
					this.state = 62;
					if (this.step73 > 0 && _i <= this.limit73 || this.step73 < 0 && _i >= this.limit73) {
						this.state = 51;
					}
					if (true) break;

				case 95:
					this.state = 94;
					_i = _i + this.step73;
					if (true) break;

				case 96:
					this.state = 52;
					_res = (Boolean) result[0];
					;
					parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" ["+_tipotrama+"] "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
					if (true) break;

				case 97:
					this.state = 83;
					if (this.step103 > 0 && _i <= this.limit103 || this.step103 < 0 && _i >= this.limit103) {
						this.state = 72;
					}
					if (true) break;

				case 98:
					this.state = 97;
					_i = _i + this.step103;
					if (true) break;

				case 99:
					this.state = 73;
					_res = (Boolean) result[0];
					;
					parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando ritmo")+" "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
					if (true) break;

				default:
					continue;
            }
				}
			} catch (Exception e) {
				// catchState 0 means execution is outside the protected region, so the exception
				// propagates. Otherwise control jumps to the cleanup state (89) and the exception
				// is kept for LastException.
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
 * Page that reads device status and GPS position by sending a group of frames one at a time and
 * processing each reply before the next is sent.
 */

/**
 * Coroutine for the status read. resume() is re-entered with the same object after each WaitFor,
 * so every local that must survive a wait is a field.
 */
public static class ResumableSub_LEER_ESTADO extends BA.ResumableSub {
    public ResumableSub_LEER_ESTADO(com.dordaren.Smartcom360.b4xinfopage parent) {
        this.parent = parent;
    }

    com.dordaren.Smartcom360.b4xinfopage parent;
    Common.ResumableSubWrapper _rs = null;
    anywheresoftware.b4a.objects.collections.List _tramastx = null;
    byte _errorat = (byte) 0;
    boolean _resprocesado = false;
    int _i = 0;
    boolean _res = false;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
          try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    state = 1;
                    if (true) break;

                case 1:
                    state = 23;
                    // From here on, any exception jumps to state 22, which re-enables the buttons
                    // and hides the waiting panel.
                    catchState = 22;
                    state = 3;
                    if (true) break;

                case 3:
                    state = 4;
                    catchState = 22;
                    _rs = new Common.ResumableSubWrapper();
                    _tramastx = new anywheresoftware.b4a.objects.collections.List();
                    _tramastx.Initialize();
                    // Clear every field first, so values from an earlier read never appear next to
                    // values from this one when the read stops early.
                    parent._txtmainpaneles.setText(BA.ObjectToCharSequence(""));
                    parent._txtmaincolor.setText(BA.ObjectToCharSequence(""));
                    parent._txtmainvbat.setText(BA.ObjectToCharSequence(""));
                    parent._txtmainirdaactivado.setText(BA.ObjectToCharSequence(""));
                    parent._txtmaindivergencia.setText(BA.ObjectToCharSequence(""));
                    parent._lblemergencia.setText(BA.ObjectToCharSequence(""));
                    parent._txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(""));
                    parent._txtmaingpsactivo.setText(BA.ObjectToCharSequence(""));
                    parent._txtmainmodofotocelula.setText(BA.ObjectToCharSequence(""));
                    parent._txtmaincargasolar.setText(BA.ObjectToCharSequence(""));
                    // Buttons stay disabled until one of the exits (error, success or exception)
                    // turns them back on. Any new exit path must do the same, or the page stays
                    // locked behind the waiting panel.
                    parent._habilitarbotones(Common.False);
                    parent._pnlwaiting.setVisible(Common.True);
                    parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
                    _tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba, parent._main._subcomando_lectura_estado_extras);
                    // -1 means no frame failed. Any value of 0 or more is the index of the first
                    // failed frame and selects the error path in state 17.
                    _errorat = (byte) (-1);
                    _resprocesado = Common.True;
                    if (true) break;

                case 4:
                    state = 17;
                    step21 = 1;
                    // An empty frame list gives a limit of -1, so the loop never runs and the
                    // success toast is shown.
                    limit21 = (int) (_tramastx.getSize()-1);
                    _i = (int) (0) ;
                    state = 24;
                    if (true) break;

                case 6:
                    state = 7;
                    _rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
                    // The sub returns here. The "complete" event resumes it in state 26 with the
                    // reply flag in result[0].
                    Common.WaitFor("complete", ba, this, _rs);
                    state = 26;
                    return;
                case 26:
                    state = 7;
                    _res = (Boolean) result[0];
                    // Progress counts from 1. The first of 3 frames shows "1/3", and it is updated
                    // only after that frame's reply has arrived.
                    parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" "+BA.NumberToString((int) (_i+1))+"/"+BA.NumberToString(_tramastx.getSize())));
                    if (true) break;

                case 7:
                    state = 16;
                    if ((_res)) { 
                        state = 9;
                    }
                    else {
                        state = 15;
                    }if (true) break;

                // The reply is read from _pageconexionbt._listabytexrx. It must still hold the
                // bytes for the frame just sent when this runs.
                case 9:
                    state = 10;
                    _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                    if (true) break;

                case 10:
                    state = 13;
                    if ((_resprocesado==Common.False)) { 
                        state = 12;
                    }if (true) break;

                case 12:
                    state = 13;
                    _errorat = BA.numberCast(byte.class, _i);
                    // leave the loop on the first failed frame
                    state = 17;
                    if (true) break;

                case 13:
                    state = 16;
                    if (true) break;

                // No valid reply arrived for this frame. Record its index and stop sending the
                // remaining frames.
                case 15:
                    state = 16;
                    _errorat = BA.numberCast(byte.class, _i);
                    state = 17;
                    if (true) break;

                case 16:
                    state = 25;
                    if (true) break;

                case 17:
                    state = 20;
                    if ((_errorat>=0)) { 
                        state = 19;
                    }if (true) break;

                // The message box is asynchronous and is not awaited. The panel is hidden and the
                // buttons are re-enabled right away, and the sub returns without reaching state
                // 23.
                case 19:
                    state = 20;
                    Common.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Información incompleta")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")), ba);
                    parent._pnlwaiting.setVisible(Common.False);
                    parent._habilitarbotones(Common.True);
                    return;

                // Reached only when every frame got a reply that processed successfully.
                case 20:
                    state = 23;
                    parent._habilitarbotones(Common.True);
                    parent._pnlwaiting.setVisible(Common.False);
                    Common.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Lectura finalizada corr\u00e9ctamente")), Common.False);
                    if (true) break;

                // catchState is reset first, so an exception raised inside this handler is thrown
                // to the caller instead of re-entering the handler.
                case 22:
                    state = 23;
                    catchState = 0;
                    parent._habilitarbotones(Common.True);
                    parent._pnlwaiting.setVisible(Common.False);
                    Common.LogImpl("19371707", BA.ObjectToString(Common.LastException(ba)), 0);
                    if (true) break;

                case 23:
                    state = -1;
                    catchState = 0;
                    if (true) break;

                case 24:
                    // The step is always 1, so this runs _i from 0 up to size-1.
                    state = (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21) ? 6 : 17;
                    if (true) break;

                case 25:
                    _i = ((int)(0 + _i + step21)) ;
                    state = 24;
                    if (true) break;

                default:
                    break;
            }
          } catch (Exception e) {
            // catchState 0 means no handler is active, so the exception goes to the caller.
            // Otherwise control jumps to the handler state, and LastException can read the stored
            // exception.
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
          }
        }
    }
    int step21;
    int limit21;
}

/**
 * Same flow as ResumableSub_LEER_ESTADO, but it sends the GPS position subcommand and clears only
 * the position field.
 */
public static class ResumableSub_LEER_GPS extends BA.ResumableSub {
    public ResumableSub_LEER_GPS(com.dordaren.Smartcom360.b4xinfopage parent) {
        this.parent = parent;
    }

    com.dordaren.Smartcom360.b4xinfopage parent;
    Common.ResumableSubWrapper _rs = null;
    anywheresoftware.b4a.objects.collections.List _tramastx = null;
    byte _errorat = (byte) 0;
    boolean _resprocesado = false;
    int _i = 0;
    boolean _res = false;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
          try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    state = 1;
                    if (true) break;

                case 1:
                    state = 23;
                    catchState = 22;
                    state = 3;
                    if (true) break;

                case 3:
                    state = 4;
                    catchState = 22;
                    _rs = new Common.ResumableSubWrapper();
                    _tramastx = new anywheresoftware.b4a.objects.collections.List();
                    _tramastx.Initialize();
                    parent._txtgpsinfopos.setText(BA.ObjectToCharSequence(""));
                    parent._habilitarbotones(Common.False);
                    parent._pnlwaiting.setVisible(Common.True);
                    parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
                    _tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba, parent._main._subcomando_lectura_posicion_gps);
                    // -1 means no frame failed. Any value of 0 or more is the index of the first
                    // failed frame.
                    _errorat = (byte) (-1);
                    _resprocesado = Common.True;
                    if (true) break;

                case 4:
                    state = 17;
                    step12 = 1;
                    // An empty frame list gives a limit of -1, so no frame is sent and the read
                    // reports success.
                    limit12 = (int) (_tramastx.getSize()-1);
                    _i = (int) (0) ;
                    state = 24;
                    if (true) break;

                case 6:
                    state = 7;
                    _rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
                    // Resumes in state 26 when the "complete" event fires, with the reply flag in
                    // result[0].
                    Common.WaitFor("complete", ba, this, _rs);
                    state = 26;
                    return;
                case 26:
                    state = 7;
                    _res = (Boolean) result[0];
                    parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" "+BA.NumberToString((int) (_i+1))+"/"+BA.NumberToString(_tramastx.getSize())));
                    if (true) break;

                case 7:
                    state = 16;
                    if ((_res)) { 
                        state = 9;
                    }
                    else {
                        state = 15;
                    }if (true) break;

                case 9:
                    state = 10;
                    // Processes whatever _pageconexionbt._listabytexrx holds once the reply has
                    // arrived.
                    _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                    if (true) break;

                case 10:
                    state = 13;
                    if ((_resprocesado==Common.False)) { 
                        state = 12;
                    }if (true) break;

                case 12:
                    state = 13;
                    _errorat = BA.numberCast(byte.class, _i);
                    // leave the loop on the first failed frame
                    state = 17;
                    if (true) break;

                case 13:
                    state = 16;
                    if (true) break;

                // No valid reply for this frame. Record its index and skip the remaining frames.
                case 15:
                    state = 16;
                    _errorat = BA.numberCast(byte.class, _i);
                    state = 17;
                    if (true) break;

                case 16:
                    state = 25;
                    if (true) break;

                case 17:
                    state = 20;
                    if ((_errorat>=0)) { 
                        state = 19;
                    }if (true) break;

                // The message box is not awaited. Cleanup happens immediately, and the sub ends
                // here.
                case 19:
                    state = 20;
                    Common.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Información incompleta")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")), ba);
                    parent._pnlwaiting.setVisible(Common.False);
                    parent._habilitarbotones(Common.True);
                    return;

                case 20:
                    state = 23;
                    parent._habilitarbotones(Common.True);
                    parent._pnlwaiting.setVisible(Common.False);
                    // Unlike the status read, this toast uses the long duration.
                    Common.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Lectura finalizada corr\u00e9ctamente")), Common.True);
                    if (true) break;

                case 22:
                    // Reset catchState so a failure inside this handler is thrown to the caller.
                    state = 23;
                    catchState = 0;
                    parent._habilitarbotones(Common.True);
                    parent._pnlwaiting.setVisible(Common.False);
                    Common.LogImpl("19502770", BA.ObjectToString(Common.LastException(ba)), 0);
                    if (true) break;

                case 23:
                    state = -1;
                    catchState = 0;
                    if (true) break;

                case 24:
                    state = (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ? 6 : 17;
                    if (true) break;

                case 25:
                    _i = ((int)(0 + _i + step12)) ;
                    state = 24;
                    if (true) break;

                default:
                    break;
            }
          } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
          }
        }
    }
    int step12;
    int limit12;
}

    /**
     * Resumable state machine for the read: resume runs again after each WaitFor with the awaited
     * result, and state -1 ends it.
     */
    public static class ResumableSub_LEER_TEST extends BA.ResumableSub {
        Common.ResumableSubWrapper _rs;
        List _tramastx ;
        List _tramastx2 ;
        List _tramastx4 ;
        byte[] _tramaoutaux;
        byte _errorat = (byte)0;
        boolean _resprocesado = false;
        int _i = 0;
        boolean _res = false;
        int step4;
        int limit4;
        int step48;
        int limit48;
        b4xinfopage parent;

        public ResumableSub_LEER_TEST(b4xinfopage parent) {
            this.parent = parent;
        }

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
this.state = 48;
// Catch state 47 covers every step from here until case 47 or 48 resets it to 0. So any exception
// in either pass lands in the handler.
this.catchState = 47;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 47;
_rs = new Common.ResumableSubWrapper();
_tramastx = new List();
_tramastx2 = new List();
_tramastx4 = new List();
_tramastx.Initialize();
_tramastx2.Initialize();
_tramastx4.Initialize();
// Buttons stay disabled while frames are in flight. Every exit (read error, success, exception)
// enables them again.
parent._habilitarbotones(parent.__c.False);
// Fields are blanked first so values from an earlier read cannot stay on screen when this read
// stops partway.
parent._txttesttensionbateria.setText(BA.ObjectToCharSequence(""));
parent._txttestcorrienteleds.setText(BA.ObjectToCharSequence(""));
parent._txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(""));
parent._txttestcorrienteacumuladaah.setText(BA.ObjectToCharSequence(""));
parent._txttesttemperatura.setText(BA.ObjectToCharSequence(""));
parent._txttestminutoshibernacion.setText(BA.ObjectToCharSequence(""));
parent._txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(""));
parent._txttestmodofotocelula.setText(BA.ObjectToCharSequence(""));
parent._txtmainpaneles.setText(BA.ObjectToCharSequence(""));
parent._txtmaincolor.setText(BA.ObjectToCharSequence(""));
parent._txtmainvbat.setText(BA.ObjectToCharSequence(""));
parent._txtmainirdaactivado.setText(BA.ObjectToCharSequence(""));
parent._txtmaindivergencia.setText(BA.ObjectToCharSequence(""));
parent._lblemergencia.setText(BA.ObjectToCharSequence(""));
parent._txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(""));
parent._txtmaingpsactivo.setText(BA.ObjectToCharSequence(""));
parent._txtmainmodofotocelula.setText(BA.ObjectToCharSequence(""));
parent._txtmaincargasolar.setText(BA.ObjectToCharSequence(""));
parent._pnlwaiting.setVisible(parent.__c.True);
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
// first pass: test parameter frames plus the configuration request frame
_tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba,parent._main._subcomando_lectura_param_test);
_tramaoutaux = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,(byte) (110),(byte) (1));
_tramastx.Add((Object)(_tramaoutaux));
// -1 means no frame failed. The index is stored as a byte, so the check at 189 and 300 reports
// frames 0 to 127.
_errorat = (byte) (-1);
_resprocesado = parent.__c.True;
if (true) break;

case 4:
this.state = 17;
step4 = 1;
// Limit is size minus one. An empty list gives -1, so the loop body never runs and no error is
// recorded.
limit4 = (int) (_tramastx.getSize()-1);
_i = (int) (0) ;
this.state = 49;
if (true) break;

case 49:
this.state = 17;
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 6;
if (true) break;

case 51:
this.state = 7;
_res = (Boolean) result[0];
// Progress counts from one, e.g. the third frame of five shows 3/5.
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
if (true) break;

case 6:
this.state = 7;
// Suspends until the send sub raises complete. Case 51 resumes with its Boolean result.
_rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 51;
return;

case 7:
this.state = 16;
if (_res) { 
this.state = 9;
}else {
this.state = 15;
}if (true) break;

case 9:
this.state = 10;
// Parses the connection page's receive buffer, which holds the answer only after the wait above
// has finished.
_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
if (true) break;

case 10:
this.state = 13;
if (parent.__c.Not(_resprocesado)) { 
this.state = 12;
}if (true) break;

case 12:
// frame not processed: remember its index and leave the loop
this.state = 13;
_errorat = BA.numberCast(byte.class, _i);
this.state = 17;
if (true) break;

case 13:
this.state = 16;
if (true) break;

case 15:
// no answer: remember the frame index and leave the loop
this.state = 16;
_errorat = BA.numberCast(byte.class, _i);
this.state = 17;
if (true) break;

case 16:
this.state = 50;
if (true) break;

case 50:
this.state = 49;
_i = _i + step4 * 1 ;
if (true) break;

case 17:
this.state = 20;
// On any failed frame the second pass is skipped: the error names the frame index, the panel hides
// and the sub returns.
if (_errorat>=0) { 
this.state = 19;
}
if (true) break;

case 19:
this.state = 20;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Informaci\u00f3n incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")),ba);
parent._pnlwaiting.setVisible(parent.__c.False);
parent._habilitarbotones(parent.__c.True);
return;

case 20:
this.state = 21;
// Emptied so the second pass sends only the telemetry info frame.
_tramastx.Clear();
if (true) break;

case 21:
// second pass: info frame of the selected telemetry module
this.state = 28;
// If the selection matches none of these constants, the group list stays the empty list from case
// 3. The Get at 234 then throws, and the catch state routes that to case 47.
if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_iridium || parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_gsm || parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_g4 || parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_g4_iot) { 
this.state = 23;
}else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_radio) { 
this.state = 25;
}else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_ais) { 
this.state = 27;
}if (true) break;

case 23:
this.state = 28;
_tramastx4 = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba,parent._main._subcomando_lectura_info_iridium);
if (true) break;

case 25:
this.state = 28;
_tramastx4 = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba,parent._main._subcomando_lectura_info_radio);
if (true) break;

case 27:
this.state = 28;
_tramastx4 = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba,parent._main._subcomando_lectura_info_estado_ais);
if (true) break;

case 28:
this.state = 29;
// Only the frame at index 1 of the group is sent, so the group needs at least two frames.
_tramastx.Add(_tramastx4.Get((int) (1)));
// Reset so a success in the first pass is not confused with a failure in the second.
_errorat = (byte) (-1);
_resprocesado = parent.__c.True;
if (true) break;

case 29:
this.state = 42;
step48 = 1;
limit48 = (int) (_tramastx.getSize()-1);
_i = (int) (0) ;
this.state = 52;
if (true) break;

case 31:
this.state = 32;
_rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 54;
return;

case 32:
this.state = 41;
if (_res) { 
this.state = 34;
}else {
this.state = 40;
}if (true) break;

case 34:
this.state = 35;
_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
if (true) break;

case 35:
this.state = 38;
if (parent.__c.Not(_resprocesado)) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
_errorat = BA.numberCast(byte.class, _i);
this.state = 42;
if (true) break;

case 38:
this.state = 41;
if (true) break;

case 40:
this.state = 41;
_errorat = BA.numberCast(byte.class, _i);
this.state = 42;
if (true) break;

case 41:
this.state = 53;
if (true) break;

case 53:
this.state = 52;
_i = _i + step48 * 1 ;
if (true) break;

case 42:
this.state = 45;
if (_errorat>=0) { 
this.state = 44;
}
if (true) break;

case 44:
this.state = 45;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Informaci\u00f3n incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")),ba);
parent._pnlwaiting.setVisible(parent.__c.False);
parent._habilitarbotones(parent.__c.True);
return;

case 45:
this.state = 48;
// Reached only when both passes finished with every frame answered and processed.
parent._habilitarbotones(parent.__c.True);
parent._pnlwaiting.setVisible(parent.__c.False);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Lectura finalizada corr\u00e9ctamente")),parent.__c.True);
if (true) break;

case 47:
// error handler of the whole read
this.state = 48;
this.catchState = 0;
parent._habilitarbotones(parent.__c.True);
parent._pnlwaiting.setVisible(parent.__c.False);
// Exceptions are only logged here, with no message box, unlike the frame errors at 196 and 307.
parent.__c.LogImpl("19437315",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 48:
this.state = -1;
this.catchState = 0;
if (true) break;

case 52:
this.state = 42;
if ((step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48)) this.state = 31;
if (true) break;

case 54:
this.state = 32;
_res = (Boolean) result[0];
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
if (true) break;

default: break;
                }
                } catch (Exception e) {
                    // With catchState 0 the exception propagates. Otherwise control jumps to the
                    // handler state, and the exception is stored so LastException can return it
                    // there.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

/**
 * Paged info screen. _mvarpageactual holds the page on show; it is set from one of the _page_*
 * fields or stepped by one with the prev/next buttons.
 */

	// Click handler for the menu and page buttons: reads the sender's tag, switches pages,
	// toggles the navigation buttons and runs the beacon and configuration actions.
	public static class ResumableSub_mnuAcciones_Click extends BA.ResumableSub {
		public ResumableSub_mnuAcciones_Click(b4xinfopage parent) {
			this.parent = parent;
		}
		b4xinfopage parent;
		LabelWrapper _auxlabel = null;
		ButtonWrapper _auxbtn = null;
		PanelWrapper _auxpanel = null;
		String _ctrl_tag = "";
		Phone.ContentChooser _cc = null;
		boolean _success = false;
		String _dir = "";
		String _filename = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				try {
					switch (this.state) {
case -1:
return;

case 0:
this.state = 1;
// Breaking out of the switch loops back to dispatch on the new state; a return is needed only to
// suspend or finish.
if (true) break;

case 1:
this.state = 57;
// Any exception from state 3 onward jumps to state 56, where it is logged and the sub ends instead
// of rethrowing.
this.catchState = 56;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 56;
_auxlabel = new LabelWrapper();
_auxbtn = new ButtonWrapper();
_auxpanel = new PanelWrapper();
// If the sender is none of the three view types, the tag stays empty, no case below matches, and
// the click does nothing.
_ctrl_tag = "";
if (true) break;

case 4:
// the sender may be a panel, a label or a button
this.state = 11;
if (Common.Sender(ba) instanceof ViewGroup) { 
this.state = 6;
}else if (Common.Sender(ba) instanceof TextView) {
this.state = 8;
}else if (Common.Sender(ba) instanceof Button) {
this.state = 10;
}
if (true) break;

case 6:
this.state = 11;
_auxpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
_ctrl_tag = BA.ObjectToString((_auxpanel).getTag());
 if (true) break;

case 8:
this.state = 11;
_auxlabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(ba));
_ctrl_tag = BA.ObjectToString(_auxlabel.getTag());
 if (true) break;

case 10:
this.state = 11;
_auxbtn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(ba));
_ctrl_tag = BA.ObjectToString((_auxbtn).getTag());
 if (true) break;

case 11:
this.state = 54;
// The tag is upper-cased first, so matching ignores case. The returned index follows this list's
// order, so a new tag must be added where its case number expects it.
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
parent._reset_segunversion();
parent._cerrar_enlace_bt();
 if (true) break;

case 15:
this.state = 54;
parent._mvarpageactual = parent._page_info;
parent._btnprevpage.setVisible(Common.False);
// INFO hides "previous" and TELEMANDO hides "next". These two pages mark the ends that prev/next
// stepping can reach.
parent._btnnextpage.setVisible(Common.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
 if (true) break;

case 17:
this.state = 54;
parent._mvarpageactual = parent._page_fotocelula;
parent._btnprevpage.setVisible(Common.True);
parent._btnnextpage.setVisible(Common.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
 if (true) break;

case 19:
this.state = 54;
parent._mvarpageactual = parent._page_comunicaciones;
parent._btnprevpage.setVisible(Common.True);
parent._btnnextpage.setVisible(Common.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
 if (true) break;

case 21:
this.state = 54;
parent._mvarpageactual = parent._page_gps;
parent._btnprevpage.setVisible(Common.True);
parent._btnnextpage.setVisible(Common.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
 if (true) break;

case 23:
this.state = 54;
parent._mvarpageactual = parent._page_power;
parent._btnprevpage.setVisible(Common.True);
parent._btnnextpage.setVisible(Common.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
 if (true) break;

case 25:
this.state = 54;
parent._mvarpageactual = parent._page_ritmos;
parent._btnprevpage.setVisible(Common.True);
parent._btnnextpage.setVisible(Common.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
 if (true) break;

case 27:
this.state = 54;
parent._mvarpageactual = parent._page_telemandos;
parent._btnnextpage.setVisible(Common.False);
parent._btnprevpage.setVisible(Common.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
 if (true) break;

case 29:
this.state = 54;
parent._mvarpageactual = parent._page_config_pro;
// Unlike the other pages, this one leaves the "previous" button as it was.
parent._btnnextpage.setVisible(Common.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
 if (true) break;

case 31:
this.state = 54;
// A plain byte step with no range check here. The value given to _cambiar_pagina_actual is exactly
// the result of this subtraction.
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
parent._drawer._setleftopen(Common.False);
parent._mvarleyendobaliza = Common.True;
parent._inicializar_color_combos();
parent._leer_baliza();
 if (true) break;

case 37:
this.state = 54;
parent._drawer._setleftopen(Common.False);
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
// let the user pick a configuration file and wait for the chooser's result
this.state = 46;
_cc = new Phone.ContentChooser();
// The "cc" prefix must match the "cc_result" event awaited below.
_cc.Initialize("cc");
_cc.Show(ba,"*/*","Seleccionar configuración");
// Suspends the sub. The "cc_result" event resumes it at state 58 with {success, dir, filename} in
// result.
Common.WaitFor("cc_result", ba, this, null);
this.state = 58;
return;

case 58:
this.state = 46;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
if (true) break;

case 46:
this.state = 51;
// If the chooser is cancelled, no file is processed, but the drawer is still closed.
if (_success) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 51;
parent._procesar_fichero_configuracion(_dir,_filename);
 if (true) break;

case 51:
this.state = 54;
parent._drawer._setleftopen(Common.False);
 if (true) break;

case 53:
this.state = 54;
parent._guardar_parametros_actuales();
parent._drawer._setleftopen(Common.False);
 if (true) break;

case 54:
this.state = 57;
 if (true) break;

case 56:
this.state = 57;
// Clearing catchState means an exception thrown while logging propagates to the caller.
this.catchState = 0;
Common.LogImpl("18519816",BA.ObjectToString(Common.LastException(ba)),0);
 if (true) break;

case 57:
this.state = -1;
this.catchState = 0;
if (true) break;

default:
if (true) break;
					}
				} catch (Exception e) {
					// catchState 0 means no handler is active, so the exception leaves resume().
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
     * Resumable form of the ritmo adjustment. Each call to resume continues from state, and Sleep
     * and WaitFor return from here and later re-enter at 63, 64 or 65.
     */
    public static class ResumableSub_Proceso_Ajuste_EnRitmos
        extends BA.ResumableSub {
        public ResumableSub_Proceso_Ajuste_EnRitmos(b4xinfopage parent)
        {
            this.parent = parent;
        }

        b4xinfopage parent;
        boolean _salir = false;
        int _res = 0;
        /**
         * True until the first overconsumption result, so the confirmation dialog is shown at most
         * once per run.
         */
        boolean _primeravez = false;
        /**
         * Set once the candela value has been lowered by 10. A later passing result then makes the
         * loop step back up and refine by 1.
         */
        boolean _realizandoajustecandelas_10en10 = false;
        /**
         * Once set, it stays set for the rest of the run. Any passing result then ends the loop
         * with the validated message.
         */
        boolean _realizandoajustecandelas_1en1 = false;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result)
            throws Exception
        {
            // An exception inside the inner loop is caught below and sends control to catchState,
            // then the switch runs again from there.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;

                            case 0:
                                // Errors raised while the initial states run are also routed to
                                // logging.
                                this.state = 1;
                                break;

                            case 1:
                                // errors from here on go to the logging state
                                this.catchState = 61;
                                this.state = 3;
                                break;

                            case 3:
                                this.state = 4;
                                this.catchState = 61;
                                break;

                            case 4:
                                // every beacon parameter must be numeric
                                this.state = 7;
                                // All seven fields are checked together. If any one is not a
                                // number, the message is shown and the run ends before the waiting
                                // panel appears.
                                if (Common.Not(Common.IsNumber(parent._lbliomaxima.getText())
                                        && Common.IsNumber(parent._lblpropotenciasolar.getText())
                                        && Common.IsNumber(parent._lblproorientacion.getText())
                                        && Common.IsNumber(parent._lblprovmpp.getText())
                                        && Common.IsNumber(parent._lblprotensionbaliza.getText())
                                        && Common.IsNumber(parent._lblpropotencialed.getText())
                                        && Common.IsNumber(parent._nudprofenvejecimiento.getText()))) {
                                    this.state = 6;
                                }
                                break;

                            case 6:
                                this.state = 7;
                                // MsgboxAsync does not wait. The return ends the run immediately,
                                // and the resumable is not entered again.
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Faltan par\u00e1metros. Puede que la baliza no se hay le\u00eddo correctamente."))
                                               ,BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo"))
                                               ,ba);
                                return;

                            case 7:
                                // no calculation parameter may be zero
                                this.state = 10;
                                // This compares text with "0", so only that exact text is matched.
                                // A field showing "0.0" does not take this branch.
                                if ((parent._lbliomaxima.getText().equals(BA.NumberToString(0)) || parent._lblpropotenciasolar.getText().equals(BA.NumberToString(0)) || parent._lblproorientacion.getText().equals(BA.NumberToString(0)) || parent._lblprovmpp.getText().equals(BA.NumberToString(0)) || parent._lblprotensionbaliza.getText().equals(BA.NumberToString(0)) || parent._lblpropotencialed.getText().equals(BA.NumberToString(0)) || parent._nudprofenvejecimiento.getText().equals(BA.NumberToString(0)))) {
                                    this.state = 9;
                                }
                                break;

                            case 9:
                                this.state = 10;
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Par\u00e1metros de c\u00e1lculos incompletos. Puede que la baliza no se hay le\u00eddo correctamente."))
                                               ,BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo"))
                                               ,ba);
                                return;

                            case 10:
                                this.state = 13;
                                if ((parent._nudritmoalcancecandelas.getText().equals(BA.NumberToString(0)) || parent._nudritmoalcancemillas.getText().equals(BA.NumberToString(0)) || parent._nudritmoseleccionado.getText().equals(BA.NumberToString(0)))) {
                                    this.state = 12;
                                }
                                break;

                            case 12:
                                this.state = 13;
                                // This return happens before the waiting panel is shown, so
                                // nothing needs hiding.
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Faltan par\u00e1metros en Ritmos.")),BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")),ba);
                                return;

                            case 13:
                                this.state = 14;
                                _salir = false;
                                _res = -1;
                                _primeravez = true;
                                parent._pnlwaiting.setVisible(true);
                                parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(starter._loc._localize("Realizando c\u00e1lculos.")));
                                _realizandoajustecandelas_10en10 = false;
                                _realizandoajustecandelas_1en1 = false;
                                break;

                            case 14:
                                // adjustment loop
                                this.state = 59;
                                // The loop also ends when either range drops to zero or below.
                                // Only the candela value changes inside the loop.
                                if (Double.parseDouble(parent._nudritmoalcancemillas.getText()) > 0 && Double.parseDouble(parent._nudritmoalcancecandelas.getText()) > 0 && Common.Not(_salir)) {
                                    this.state = 16;
                                }
                                break;

                            case 16:
                                this.state = 17;
                                // Both values are truncated to int before the check, so 12.9
                                // candelas is checked as 12.
                                _res = parent._verificar_ritmo((int) Double.parseDouble(parent._nudritmoalcancecandelas.getText()),(int) Double.parseDouble(parent._nudritmoseleccionado.getText()),false);
                                break;

                            case 17:
                                this.state = 58;
                                // switchObjectToInt gives the position of _res in the list: 0, 1,
                                // 2, 102, 103, 104 map to 0 to 5. Any other value leaves state 58,
                                // so the loop checks again unchanged.
                                switch (BA.switchObjectToInt(_res,(int) (0),(int) (1),(int) (2),(int) (102),(int) (103),(int) (104))) {
                                    case 0:
                                        this.state = 19;
                                        break;
                                    case 1:
                                        this.state = 27;
                                        break;
                                    case 2:
                                        this.state = 29;
                                        break;
                                    case 3:
                                        this.state = 53;
                                        break;
                                    case 4:
                                        this.state = 55;
                                        break;
                                    case 5:
                                        this.state = 57;
                                        break;
                                }
                                break;

                            case 19:
                                this.state = 20;
                                break;

                            case 20:
                                // after a coarse step, step back and continue one by one
                                this.state = 24;
                                if (_realizandoajustecandelas_10en10 && !_realizandoajustecandelas_1en1) {
                                    this.state = 22;
                                }
                                break;

                            case 22:
                                this.state = 25;
                                _realizandoajustecandelas_10en10 = false;
                                // With 1en1 set, the next passing result goes to the validated
                                // message instead of stepping back again.
                                _realizandoajustecandelas_1en1 = true;
                                // Adding 9 undoes the last 10-step except for one unit. If 50
                                // overconsumes and 40 passes, the value becomes 49, and later
                                // overconsumption lowers it 1 by 1. The first passing value
                                // between 49 and 41 is kept, or 40 is reached again.
                                parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Double.parseDouble(parent._nudritmoalcancecandelas.getText())+9));
                                break;

                            case 24:
                                this.state = 58;
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Ritmo validado."))
                                               ,BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo"))
                                               ,ba);
                                // This state is also reached when the very first check passes, so
                                // no adjustment is made in that case.
                                _salir = true;
                                break;

                            case 25:
                                this.state = 58;
                                break;

                            case 27:
                                this.state = 58;
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Validaci\u00f3n incorrecta."))
                                               ,BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo"))
                                               ,ba);
                                _salir = true;
                                break;

                            case 29:
                                this.state = 30;
                                break;

                            case 30:
                                // overconsumption: ask once before adjusting
                                this.state = 38;
                                if (_primeravez) {
                                    this.state = 32;
                                }
                                break;

                            case 32:
                                this.state = 33;
                                _primeravez = false;
                                Common.Msgbox2Async(BA.ObjectToCharSequence("\n"+starter._loc._localize("SOBRECONSUMO!!")+"\n\n"+starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente?"))
                                                ,BA.ObjectToCharSequence(starter._loc._localize("Confirmar"))
                                                ,"Yes","","No"
                                                ,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null)
                                                ,ba,false);
                                Common.WaitFor("msgbox_result", ba, this, null);
                                // The next resume call, triggered by the msgbox_result event,
                                // re-enters at 63.
                                this.state = 63;
                                return;
                            case 63:
                                this.state = 33;
                                // result[0] carries the DialogResponse passed to the msgbox_result
                                // event.
                                _result = (Integer) result[0];
                                break;

                            case 33:
                                this.state = 36;
                                // Only an explicit No stops the adjustment. Any other response
                                // continues.
                                if (_result == DialogResponse.NEGATIVE) {
                                    this.state = 35;
                                }
                                break;

                            case 35:
                                this.state = 58;
                                _salir = true;
                                break;

                            case 36:
                                this.state = 51;
                                // After confirmation this pass changes nothing. The next check, if
                                // it overconsumes again, skips the dialog and goes to the
                                // adjustment branch.
                                Common.Sleep(ba, this, 1);
                                this.state = 64;
                                return;
                            case 64:
                                this.state = 51;
                                break;

                            case 38:
                                this.state = 39;
                                break;

                            case 39:
                                this.state = 42;
                                // At 10 or below a 10-step would reach zero or less, so the fine
                                // step is used from the start.
                                if (Double.parseDouble(parent._nudritmoalcancecandelas.getText())<=10) {
                                    this.state = 41;
                                }
                                break;

                            case 41:
                                this.state = 42;
                                _realizandoajustecandelas_1en1 = true;
                                break;

                            case 42:
                                // lower by 10 until a fine adjustment is needed, then by 1
                                this.state = 46;
                                if (Common.Not(_realizandoajustecandelas_1en1)) {
                                    this.state = 44;
                                }
                                break;

                            case 44:
                                this.state = 47;
                                // For example 35 becomes 25, and the next overconsumption makes it
                                // 15. At 10 or below the fine step takes over.
                                parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Double.parseDouble(parent._nudritmoalcancecandelas.getText())-10));
                                _realizandoajustecandelas_10en10 = true;
                                break;

                            case 46:
                                this.state = 47;
                                parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Double.parseDouble(parent._nudritmoalcancecandelas.getText())-1));
                                break;

                            case 47:
                                this.state = 50;
                                // No positive candela value passed, so the loop ends with the
                                // iterative failure message.
                                if (Double.parseDouble(parent._nudritmoalcancecandelas.getText())<=0) {
                                    this.state = 49;
                                }
                                break;

                            case 49:
                                this.state = 58;
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Validaci\u00f3n incorrecta.")+" "+starter._loc._localize("[Iterativo]"))
                                               ,BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo"))
                                               ,ba);
                                // _salir stops the loop at state 14, and then state 59 shows the
                                // final values.
                                _salir = true;
                                break;

                            case 50:
                                this.state = 51;
                                break;

                            case 51:
                                this.state = 58;
                                break;

                            case 53:
                                this.state = 58;
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error durante el c\u00e1lculo de la Energ\u00eda generada."))
                                               ,BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo"))
                                               ,ba);
                                _salir = true;
                                break;

                            case 55:
                                this.state = 58;
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error durante el c\u00e1lculo de la Energ\u00eda consumida."))
                                               ,BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo"))
                                               ,ba);
                                _salir = true;
                                break;

                            case 57:
                                this.state = 58;
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Ha ocurrido un error durante la verificaci\u00f3n del ritmo."))
                                               ,BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo"))
                                               ,ba);
                                _salir = true;
                                break;

                            case 58:
                                this.state = 14;
                                // Sleep(1) gives control back between iterations. Without it the
                                // whole loop would run in one call, and the waiting panel and
                                // changing value could not be drawn.
                                Common.Sleep(ba, this, 1);
                                this.state = 65;
                                return;
                            case 65:
                                this.state = 14;
                                break;

                            case 59:
                                // show the final range and hide the waiting panel
                                this.state = 62;
                                // The miles range is recalculated from the final candela value, so
                                // any miles value entered earlier is replaced.
                                parent._nudritmoalcancemillas.setText(BA.ObjectToCharSequence(parent._candelastomillasnauticas((int) Double.parseDouble(parent._nudritmoalcancecandelas.getText()))));
                                // NumberFormat2 with 0 fraction digits and no grouping gives
                                // whole-number text, for example 1234.0 becomes "1234". The info
                                // labels below read this formatted text.
                                parent._nudritmoalcancemillas.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(parent._nudritmoalcancemillas.getText()),1,0,0,false)));
                                parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(parent._nudritmoalcancecandelas.getText()),1,0,0,false)));
                                parent._txtinfoalcancecd.setText(BA.ObjectToCharSequence(parent._nudritmoalcancecandelas.getText()+" Cd"));
                                parent._txtinfoalcancemn.setText(BA.ObjectToCharSequence(parent._nudritmoalcancemillas.getText()+" MN"));
                                // Only the normal loop exit hides the panel. The error path
                                // through 61 ends without reaching this state.
                                parent._pnlwaiting.setVisible(false);
                                break;

                            case 61:
                                this.state = 62;
                                // catchState is cleared before logging, so an exception here is
                                // rethrown instead of looping back to this state.
                                this.catchState = 0;
                                // LastException holds the exception that the catch block below
                                // stored before jumping here.
                                Common.LogImpl("114876793",BA.ObjectToString(Common.LastException(ba)),0);
                                break;
                            case 62:
                                this.state = -1;
                                this.catchState = 0;
                                break;

                            default:
                                break;
                        }
                    }
                }
                catch (Exception e) {
                    // With catchState 0 there is no handler state, so the exception leaves resume.
                    if (this.catchState == 0)
                        throw e;

                    // Control moves to the handler state, and the exception is stored for
                    // LastException.
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

	// Lets the user pick a document location and copies the source stream into it.
	// Returns true when the copy was done, false when the picker was cancelled.
	public static class ResumableSub_SaveAs extends BA.ResumableSub {
		public ResumableSub_SaveAs(com.dordaren.Smartcom360.b4xinfopage parent,anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _source,String _mimetype,String _title) {
			this.parent = parent;
			this._source = _source;
			this._mimetype = _mimetype;
			this._title = _title;
		}
		com.dordaren.Smartcom360.b4xinfopage parent;
		anywheresoftware.b4a.objects.IntentWrapper _intent = null;
		 String _methodname = "";
		 Object[] _args = null;
		 anywheresoftware.b4a.objects.IntentWrapper _result = null;
		 anywheresoftware.b4j.object.JavaObject _jo = null;
		 anywheresoftware.b4j.object.JavaObject _ctxt = null;
		 anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
		 anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _source;
		String _mimetype;
		String _title;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

// Each case sets the next state before it runs, so a later resume continues at the right step.
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;
case 0:
//C
this.state = 1;
_intent = new IntentWrapper();
_intent.Initialize("android.intent.action.CREATE_DOCUMENT", "");
// OPENABLE limits the picker to locations that can be opened as a stream.
_intent.AddCategory("android.intent.category.OPENABLE");
_intent.PutExtra("android.intent.extra.TITLE", _title);
_intent.SetType(_mimetype);
parent._startactivityforresult(_intent);
// Suspends until "ion_event" fires. The sub then resumes in state 5, which unpacks the event
// before the result check in state 1.
Common.WaitFor("ion_event", ba, this, null);
this.state = 5;
return;
case 1:
//if
this.state = 4;
// -1 is Android's RESULT_OK. Any other code, such as a cancel, goes to state 4 and returns false.
if (-1.0 == BA.ObjectToNumber( _args[0])) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;

            _result = new anywheresoftware.b4a.objects.IntentWrapper();
            _result = (IntentWrapper)(AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent)(_args[1])));
            _jo = new anywheresoftware.b4j.object.JavaObject();
            _jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result.getObject()));
            _ctxt = new anywheresoftware.b4j.object.JavaObject();
            _out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
            // The picked document's URI comes from getData on the returned intent and is opened
            // through the content resolver.
            _out = (File.OutputStreamWrapper)(AbsObjectWrapper.ConvertToWrapper(new File.OutputStreamWrapper(), (OutputStream)(_ctxt.InitializeContext(ba).RunMethodJO("getContentResolver",(Object[])(Common.Null)).RunMethod("openOutputStream",new Object[] {_jo.RunMethod("getData",(Object[])(Common.Null))}))));
            Common.File.Copy2((java.io.InputStream)(_source.getObject()), (java.io.OutputStream)(_out.getObject()));
            _out.Close();
// The success path returns true here and skips state 4.
Common.ReturnFromResumableSub(this, true);
return;

case 4:
//C
this.state = -1;
Common.ReturnFromResumableSub(this, false);
return;
case 5:
//C
this.state = 1;
// result[0] holds the event's method name. result[1] holds its arguments: a result code, then the
// returned intent.
_methodname = (String) result[0];
_args = (Object[]) result[1];
 if (true) break;
}
}}
}

/*
 * Asks for a new value of the tapped control through a dialog, clamps it to its
 * range and writes it back to the matching view in red.
 */
public static class ResumableSub_ValidarEntradaControl_Click extends BA.ResumableSub {
/**
 * Keeps the page so each resumed step can reach the dialog, the input templates and the target
 * views.
 */
public ResumableSub_ValidarEntradaControl_Click(com.dordaren.Smartcom360.b4xinfopage parent) {
this.parent = parent;
}
com.dordaren.Smartcom360.b4xinfopage parent;
/**
 * These fields hold the handler's working values. They live on the object, not on the stack, so
 * they survive each return made while a dialog is open.
 */
B4XViewWrapper _auxlabel;
String _resstr = "";
int _resi = 0;
float _resf = 0f;
/**
 * The dialog response code, compared with DialogResponse_Positive after each dialog closes.
 */
int _result = 0;
int _udi = 0;
String _udistr = "";
int _uni = 0;
String _unistr = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each call runs states in turn until one starts a dialog with WaitFor and returns. The next
    // call comes back in at the state stored just before that return. State -1 ends the handler.
    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// break only leaves the inner switch. The while loop then dispatches the state just set.
if (true) break;

case 1:
//try
this.state = 428;
// From here on, any exception in a state, such as a parseDouble on empty or non-numeric text, is
// routed to state 427. That state only logs it, so the target view keeps its old value.
this.catchState = 427;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 427;
_auxlabel = new B4XViewWrapper();
// The tapped view is taken from Sender. Its Tag, not its variable, picks the branch below, so each
// tag set on a view must match one of the strings in the switch exactly.
_auxlabel = (B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba)));
// The same _input template serves every field, so it is initialised and restyled on each tap
// before the chosen branch sets its title, pattern and number mode.
parent._input._initialize(ba);
parent._input._text = "";
_resstr = "";
_resi = 0;
_resf = 0f;
parent._input._textfield1.setTextColor(parent._main._color_azul);
parent._input._textfield1.setColor(parent._main._color_azul);
parent._input._lbltitle.setText(BA.ObjectToCharSequence(""));
parent._input._lbltitle.setTextColor(parent._main._color_azul);
parent._input._mbase.setColor(Colors.ARGB(255,(int) (242),(int) (242),(int) (242)));
// the dialog starts with the control's current value
parent._input._text = _auxlabel.getText();
 if (true) break;

case 4:
//select
this.state = 425;
// The match index follows the order of the strings: index 0 is "txtInfoNombre" and index 30 is
// "nudProDebug". A tag that is not in the list leaves state at 425, so the tap changes nothing.
// Adding a field means adding both a string here and a case in the same position.
switch (BA.switchObjectToInt(_auxlabel.getTag(),"txtInfoNombre","txtPerifericoPass","nudPerifericoID","nudFotoUmbralNoche","nudFotoUmbralDia","nudFotoRetardoFotocelula","nudFotoOffsetSeguridad","dtpFotoHibernacion_FechaIni","dtpFotoHibernacion_FechaFin","txtComBluetoothPass","nudComBluetoothTiempoWakeUp","nudComBluetoothTiempoSleep","txtComIrdaPass","nudComIdModbus","nudGpsOffsetSincronismo","nudGpsRadioBorneoMaximo","mskGpsLatTeoricaGrados","mskGpsLatTeoricaMinutos","mskGpsLonTeoricaGrados","mskGpsLonTeoricaMinutos","nudPowerMaxConsumoLeds","nudPowerMinConsumoLeds","nudPowerAlBat_Atenuacion","nudPowerAlarmaTemperatura","nudPowerAlTemp_Atenuacion","nudRitmoAlcanceMillas","nudRitmoAlcanceCandelas","nudRitmoSeleccionado","nudRitmoHorasPico","nudRitmosLatitud","nudProDebug")) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 22;
if (true) break;
}
case 2: {
this.state = 54;
if (true) break;
}
case 3: {
this.state = 88;
if (true) break;
}
case 4: {
this.state = 100;
if (true) break;
}
case 5: {
this.state = 112;
if (true) break;
}
case 6: {
this.state = 130;
if (true) break;
}
case 7: {
this.state = 142;
if (true) break;
}
case 8: {
this.state = 148;
if (true) break;
}
case 9: {
this.state = 154;
if (true) break;
}
case 10: {
this.state = 186;
if (true) break;
}
case 11: {
this.state = 198;
if (true) break;
}
case 12: {
this.state = 210;
if (true) break;
}
case 13: {
this.state = 222;
if (true) break;
}
case 14: {
this.state = 234;
if (true) break;
}
case 15: {
this.state = 246;
if (true) break;
}
case 16: {
this.state = 258;
if (true) break;
}
case 17: {
this.state = 270;
if (true) break;
}
case 18: {
this.state = 282;
if (true) break;
}
case 19: {
this.state = 294;
if (true) break;
}
case 20: {
this.state = 306;
if (true) break;
}
case 21: {
this.state = 318;
if (true) break;
}
case 22: {
this.state = 330;
if (true) break;
}
case 23: {
this.state = 336;
if (true) break;
}
case 24: {
this.state = 342;
if (true) break;
}
case 25: {
this.state = 348;
if (true) break;
}
case 26: {
this.state = 366;
if (true) break;
}
case 27: {
this.state = 378;
if (true) break;
}
case 28: {
this.state = 390;
if (true) break;
}
case 29: {
this.state = 402;
if (true) break;
}
case 30: {
this.state = 414;
if (true) break;
}
}
if (true) break;

case 6:
//C
this.state = 7;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Nombre (15 car. máximo)"));
parent._input._regexpattern = "^([^(:€£¿¡÷×)]){1,15}$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
// The state is stored before returning so the dialog's "complete" event resumes here. result[0]
// then carries the response code.
this.state = 429;
return;
case 429:
//C
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
//if
this.state = 20;
// Only the positive response writes anything. Cancel or any other response leaves the view as it
// was.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
_resstr = parent._input._text;
 if (true) break;

case 10:
//if
this.state = 15;
if (_resstr.length()>15) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 15;
// A longer entry keeps its first 14 characters, because the end index of substring is exclusive.
_resstr = _resstr.substring((int) (0),(int) (14));
 if (true) break;

case 15:
//C
this.state = 16;
if (true) break;

case 16:
//if
this.state = 19;
// An empty entry leaves the name unchanged, and nothing is written.
if (_resstr.length()>0) { 
this.state = 18;
}if (true) break;

case 18:
//C
this.state = 19;
parent._txtinfonombre.setText(BA.ObjectToCharSequence(_resstr));
parent._txtinfonombre.setTextColor(parent._main._color_rojo);
 if (true) break;

case 19:
//C
this.state = 20;
parent.__c.LogImpl("111206692",_resstr,0);
 if (true) break;

case 20:
//C
this.state = 425;
if (true) break;

case 22:
//C
this.state = 23;
if (true) break;

case 23:
//if
this.state = 52;
// The kind of credential depends on the selected gateway. With the radio index it is a numeric PIN
// from 0 to 65535; with any other index it is a text password of up to 16 characters.
if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._cte_telecontrol_radio) { 
this.state = 25;
}else {
this.state = 37;
}if (true) break;

case 25:
//C
this.state = 26;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("PIN"))+" (0-65535)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
// This pattern is anchored and has no leading zeros. For example, "65535" matches, while "65536"
// and "007" do not.
parent._input._regexpattern = "^(0|[1-9]\\d{0,3}|[1-5]\\d{4}|6[0-4]\\d{3}|65[0-4]\\d{2}|655[0-2]\\d|6553[0-5])$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 430;
return;
case 430:
//C
this.state = 26;
_result = (Integer) result[0];
if (true) break;

case 26:
//if
this.state = 35;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 28;
}if (true) break;

case 28:
//C
this.state = 29;
_resi = (int)(Double.parseDouble(parent._input._text));
 if (true) break;

case 29:
//if
this.state = 34;
// Only the upper bound is clamped. Negative values are left to the pattern.
if (_resi>65535) { 
this.state = 31;
}if (true) break;

case 31:
//C
this.state = 34;
_resi = (int) (65535);
 if (true) break;

case 34:
//C
this.state = 35;
parent._txtperifericopass.setText(BA.ObjectToCharSequence(_resi));
parent._txtperifericopass.setTextColor(parent._main._color_rojo);
 if (true) break;

case 35:
//C
this.state = 52;
 if (true) break;

case 37:
//C
this.state = 38;
// The shared "(15 car. máx.)" text is reused with 15 replaced by 16, because this password allows
// 16 characters.
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Password"))+parent._starter._loc._localize(BA.ObjectToString("(15 car. máx.)")).replace("15","16");
parent._input._regexpattern = "^([^(:€£¿¡÷×)]){1,16}$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 431;
return;
case 431:
//C
this.state = 38;
_result = (Integer) result[0];
if (true) break;

case 38:
//if
this.state = 51;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 40;
}if (true) break;

case 40:
//C
this.state = 41;
_resstr = parent._input._text;
 if (true) break;

case 41:
//if
this.state = 46;
if (_resstr.length()>16) { 
this.state = 43;
}if (true) break;

case 43:
//C
this.state = 46;
// A longer entry keeps its first 15 characters.
_resstr = _resstr.substring((int) (0),(int) (15));
 if (true) break;

case 46:
//C
this.state = 47;
if (true) break;

case 47:
//if
this.state = 50;
if (_resstr.length()>0) { 
this.state = 49;
}if (true) break;

case 49:
//C
this.state = 50;
parent._txtperifericopass.setText(BA.ObjectToCharSequence(_resstr));
parent._txtperifericopass.setTextColor(parent._main._color_rojo);
 if (true) break;

case 50:
//C
this.state = 51;
// Only a mask is logged, so the password text never reaches the log.
parent.__c.LogImpl("111206721","***",0);
 if (true) break;

case 51:
//C
this.state = 52;
 if (true) break;

case 52:
//C
this.state = 425;
if (true) break;

case 54:
//C
this.state = 55;
if (true) break;

case 55:
//if
this.state = 86;
// With the Modbus gateway selected, the field takes an ID from 0 to 255. Otherwise it takes a
// station number from 0 to 9999.
if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._cte_telecontrol_modbus) { 
this.state = 57;
}else {
this.state = 69;
}if (true) break;

case 57:
//C
this.state = 58;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("ID"))+" (0-255)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^(0|[1-9]\\d?|1\\d\\d|2[0-4]\\d|25[0-5])$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 432;
return;
case 432:
//C
this.state = 58;
_result = (Integer) result[0];
if (true) break;

case 58:
//if
this.state = 67;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 60;
}if (true) break;

case 60:
//C
this.state = 61;
_resi = (int)(Double.parseDouble(parent._input._text));
 if (true) break;

case 61:
//if
this.state = 66;
if (_resi>255) { 
this.state = 63;
}if (true) break;

case 63:
//C
this.state = 66;
_resi = (int) (255);
 if (true) break;

case 66:
//C
this.state = 67;
parent._nudperifericoid.setText(BA.ObjectToCharSequence(_resi));
parent._nudperifericoid.setTextColor(parent._main._color_rojo);
 if (true) break;

case 67:
//C
this.state = 86;
 if (true) break;

case 69:
//C
this.state = 70;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("numEstacion"))+" (0-9999)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([1-9][0-9]{0,3}|0)$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 433;
return;
case 433:
//C
this.state = 70;
_result = (Integer) result[0];
if (true) break;

case 70:
//if
this.state = 85;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 72;
}if (true) break;

case 72:
//C
this.state = 73;
_resstr = parent._input._text;
 if (true) break;

case 73:
//if
this.state = 78;
if (Double.parseDouble(_resstr)>9999) { 
this.state = 75;
}if (true) break;

case 75:
//C
this.state = 78;
_resi = (int) (0);
 if (true) break;

case 78:
//C
this.state = 79;
if (true) break;

case 79:
//if
this.state = 84;
if (Double.parseDouble(_resstr)<0) { 
this.state = 81;
}if (true) break;

case 81:
//C
this.state = 84;
_resi = (int) (0);
 if (true) break;

case 84:
//C
this.state = 85;
// The view receives the text as typed. _resi is only logged.
parent._nudperifericoid.setText(BA.ObjectToCharSequence(_resstr));
parent._nudperifericoid.setTextColor(parent._main._color_rojo);
parent.__c.LogImpl("111206750",BA.NumberToString(_resi),0);
 if (true) break;

case 85:
//C
this.state = 86;
 if (true) break;

case 86:
//C
this.state = 425;
if (true) break;

case 88:
//C
this.state = 89;
// The night limit shown in the title is the current day threshold minus 5. For example, a day
// value of 100 gives "(0-95 lx)". The title is the only place this limit appears; the clamp below
// stays at 250. A non-numeric day text throws, and the handler jumps to the log state before any
// dialog opens.
_udi = (int) (Double.parseDouble(parent._nudfotoumbraldia.getText())-5);
_udistr = BA.NumberToString(_udi);
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Umbral noche"))+" (0-"+_udistr+" lx)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|250)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 434;
return;
case 434:
//C
this.state = 89;
_result = (Integer) result[0];
if (true) break;

case 89:
//if
this.state = 98;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 91;
}if (true) break;

case 91:
//C
this.state = 92;
_resi = (int)(Double.parseDouble(parent._input._text));
 if (true) break;

case 92:
//if
this.state = 97;
if (_resi>250) { 
this.state = 94;
}if (true) break;

case 94:
//C
this.state = 97;
_resi = (int) (250);
 if (true) break;

case 97:
//C
this.state = 98;
parent._nudfotoumbralnoche.setText(BA.ObjectToCharSequence(_resi));
parent._nudfotoumbralnoche.setTextColor(parent._main._color_rojo);
parent.__c.LogImpl("111206770",BA.NumberToString(_resi),0);
// Both threshold branches end with this call after writing their view, so it always sees the new
// value next to the other threshold.
parent._umbrales_hacenpareja();
 if (true) break;

case 98:
//C
this.state = 425;
if (true) break;

case 100:
//C
this.state = 101;
// The day lower limit shown is the current night threshold plus 5. For example, a night value of
// 20 gives "(25-250 lx)". As above, only the title uses it.
_uni = (int) (Double.parseDouble(parent._nudfotoumbralnoche.getText())+5);
_unistr = BA.NumberToString(_uni);
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Umbral día"))+" ("+_unistr+"-250 lx)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|250)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 435;
return;
case 435:
//C
this.state = 101;
_result = (Integer) result[0];
if (true) break;

case 101:
//if
this.state = 110;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 103;
}if (true) break;

case 103:
//C
this.state = 104;
_resi = (int)(Double.parseDouble(parent._input._text));
 if (true) break;

case 104:
//if
this.state = 109;
if (_resi>250) { 
this.state = 106;
}if (true) break;

case 106:
//C
this.state = 109;
_resi = (int) (250);
 if (true) break;

case 109:
//C
this.state = 110;
parent._nudfotoumbraldia.setText(BA.ObjectToCharSequence(_resi));
parent._nudfotoumbraldia.setTextColor(parent._main._color_rojo);
parent.__c.LogImpl("111206788",BA.NumberToString(_resi),0);
parent._umbrales_hacenpareja();
 if (true) break;

case 110:
//C
this.state = 425;
if (true) break;

case 112:
//C
this.state = 113;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Retardo fotocélula"))+" (1-255 s.)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^(?:[1-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 436;
return;
case 436:
//C
this.state = 113;
_result = (Integer) result[0];
if (true) break;

case 113:
//if
this.state = 128;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 115;
}if (true) break;

case 115:
//C
this.state = 116;
_resi = (int)(Double.parseDouble(parent._input._text));
 if (true) break;

case 116:
//if
this.state = 121;
if (_resi>255) { 
this.state = 118;
}if (true) break;

case 118:
//C
this.state = 121;
_resi = (int) (255);
 if (true) break;

case 121:
//C
this.state = 122;
if (true) break;

case 122:
//if
this.state = 127;
// Unlike most fields, this one is also clamped from below, because 0 is outside its range of 1 to
// 255.
if (_resi<1) { 
this.state = 124;
}if (true) break;

case 124:
//C
this.state = 127;
_resi = (int) (1);
 if (true) break;

case 127:
//C
this.state = 128;
parent._nudfotoretardofotocelula.setText(BA.ObjectToCharSequence(_resi));
parent._nudfotoretardofotocelula.setTextColor(parent._main._color_rojo);
parent.__c.LogImpl("111206805",BA.NumberToString(_resi),0);
 if (true) break;

case 128:
//C
this.state = 425;
if (true) break;

case 130:
//C
this.state = 131;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Offset seguridad"))+" (0-120 min)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1][0-1][0-9]|120)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 437;
return;
case 437:
//C
this.state = 131;
_result = (Integer) result[0];
if (true) break;

case 131:
//if
this.state = 140;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 133;
}if (true) break;

case 133:
//C
this.state = 134;
_resi = (int)(Double.parseDouble(parent._input._text));
 if (true) break;

case 134:
//if
this.state = 139;
if (_resi>120) { 
this.state = 136;
}if (true) break;

case 136:
//C
this.state = 139;
_resi = (int) (120);
 if (true) break;

case 139:
//C
this.state = 140;
parent._nudfotooffsetseguridad.setText(BA.ObjectToCharSequence(_resi));
parent._nudfotooffsetseguridad.setTextColor(parent._main._color_rojo);
parent.__c.LogImpl("111206818",BA.NumberToString(_resi),0);
 if (true) break;

case 140:
//C
this.state = 425;
if (true) break;

case 142:
//C
this.state = 143;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Fecha de inicio hibernación"));
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._inputdate,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 438;
return;
case 438:
//C
this.state = 143;
_result = (Integer) result[0];
if (true) break;

case 143:
//if
this.state = 146;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 145;
}if (true) break;

case 145:
//C
this.state = 146;
// setDateFormat changes the format for every later DateTime.Date call in the app, not just this
// one. "dd MMMM" gives the day and the full month name, with no year.
DateTime.setDateFormat("dd MMMM");
parent._dtpfotohibernacion_fechaini.setText(BA.ObjectToCharSequence(DateTime.Date(parent._inputdate._getdate())));
parent._dtpfotohibernacion_fechaini.setTextColor(parent._main._color_rojo);
parent.__c.LogImpl("111206828",parent._dtpfotohibernacion_fechaini.getText(),0);
 if (true) break;

case 146:
//C
this.state = 425;
if (true) break;

case 148:
//C
this.state = 149;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Fecha final de hibernación"));
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._inputdate,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 439;
return;
case 439:
//C
this.state = 149;
_result = (Integer) result[0];
if (true) break;

case 149:
//if
this.state = 152;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 151;
}if (true) break;

case 151:
//C
this.state = 152;
DateTime.setDateFormat("dd MMMM");
parent._dtpfotohibernacion_fechafin.setText(BA.ObjectToCharSequence(DateTime.Date(parent._inputdate._getdate())));
parent._dtpfotohibernacion_fechafin.setTextColor(parent._main._color_rojo);
parent.__c.LogImpl("111206839",parent._dtpfotohibernacion_fechafin.getText(),0);
 if (true) break;

case 152:
//C
this.state = 425;
if (true) break;

case 154:
//C
this.state = 155;
if (true) break;

case 155:
//if
this.state = 184;
// IsNumber is checked first, so parseDouble runs only on a numeric version string. A non-numeric
// version takes the alphanumeric branch. Older firmware gets a numeric PIN; newer firmware gets a
// 6-character password.
if (parent.__c.IsNumber(parent._main._mvarversionfw_who) && Double.parseDouble(parent._main._mvarversionfw_who)<parent._main._cte_firmware_b360_bt_alfanum) { 
this.state = 157;
}else {
this.state = 169;
}if (true) break;

case 157:
//C
this.state = 158;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("PIN"))+" (0-65535)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
// Unlike the gateway PIN pattern, this one accepts leading zeros through "[1-5]?\\d{1,4}". For
// example, "00012" matches.
parent._input._regexpattern = "^(6553[0-5]|655[0-2]\\d|65[0-4]\\d{2}|6[0-4]\\d{3}|[1-5]?\\d{1,4}|0)$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 440;
return;
case 440:
//C
this.state = 158;
_result = (Integer) result[0];
if (true) break;

case 158:
//if
this.state = 167;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 160;
}if (true) break;

case 160:
//C
this.state = 161;
_resstr = parent._input._text;
 if (true) break;

case 161:
//if
this.state = 166;
// A value over 65535 shows a message and leaves the view alone. An accepted value is stored as
// typed, not as a number, so leading zeros stay.
if (Double.parseDouble(_resstr)>65535) { 
this.state = 163;
}else {
this.state = 165;
}if (true) break;

case 163:
//C
this.state = 166;
parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence(parent._starter._loc._localize(BA.ObjectToString("Longitud excesiva"))),BA.ObjectToCharSequence("Password error"));
 if (true) break;

case 165:
//C
this.state = 166;
parent._txtcombluetoothpass.setText(BA.ObjectToCharSequence(_resstr));
parent._txtcombluetoothpass.setTextColor(parent._main._color_rojo);
 if (true) break;

case 166:
//C
this.state = 167;
 if (true) break;

case 167:
//C
this.state = 184;
 if (true) break;

case 169:
//C
this.state = 170;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Password de conexión"));
// The password must be exactly 6 letters or digits.
parent._input._regexpattern = "^[A-Za-z0-9]{6}$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 441;
return;
case 441:
//C
this.state = 170;
_result = (Integer) result[0];
if (true) break;

case 170:
//if
this.state = 183;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 172;
}if (true) break;

case 172:
//C
this.state = 173;
_resstr = parent._input._text;
 if (true) break;

case 173:
//if
this.state = 178;
if (_resstr.length()>6) { 
this.state = 175;
}if (true) break;

case 175:
//C
this.state = 178;
// A longer entry keeps its first 5 characters.
_resstr = _resstr.substring((int) (0),(int) (5));
 if (true) break;

case 178:
//C
this.state = 179;
if (true) break;

case 179:
//if
this.state = 182;
if (_resstr.length()>0) { 
this.state = 181;
}if (true) break;

case 181:
//C
this.state = 182;
parent._txtcombluetoothpass.setText(BA.ObjectToCharSequence(_resstr));
parent._txtcombluetoothpass.setTextColor(parent._main._color_rojo);
 if (true) break;

case 182:
//C
this.state = 183;
// Only a mask is logged here too.
parent.__c.LogImpl("111206887","***",0);
 if (true) break;

case 183:
//C
this.state = 184;
 if (true) break;

case 184:
//C
this.state = 425;
if (true) break;

case 186:
//C
this.state = 187;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Tiempo de wakeup"))+" (0-120 s.)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1][0-1][0-9]|120)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 442;
return;
case 442:
//C
this.state = 187;
_result = (Integer) result[0];
if (true) break;

case 187:
//if
this.state = 196;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 189;
}if (true) break;

case 189:
//C
this.state = 190;
_resi = (int)(Double.parseDouble(parent._input._text));
 if (true) break;

case 190:
//if
this.state = 195;
if (_resi>120) { 
this.state = 192;
}if (true) break;

case 192:
//C
this.state = 195;
_resi = (int) (120);
 if (true) break;

case 195:
//C
this.state = 196;
parent._nudcombluetoothtiempowakeup.setText(BA.ObjectToCharSequence(_resi));
parent._nudcombluetoothtiempowakeup.setTextColor(parent._main._color_rojo);
 if (true) break;

case 196:
//C
this.state = 425;
if (true) break;

case 198:
//C
this.state = 199;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Tiempo de sleep"))+" (0-60 s.)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-5][0-9]|60)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 443;
return;
case 443:
//C
this.state = 199;
_result = (Integer) result[0];
if (true) break;

case 199:
//if
this.state = 208;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 201;
}if (true) break;

case 201:
//C
this.state = 202;
_resi = (int)(Double.parseDouble(parent._input._text));
 if (true) break;

case 202:
//if
this.state = 207;
if (_resi>60) { 
this.state = 204;
}if (true) break;

case 204:
//C
this.state = 207;
_resi = (int) (60);
 if (true) break;

case 207:
//C
this.state = 208;
parent._nudcombluetoothtiemposleep.setText(BA.ObjectToCharSequence(_resi));
parent._nudcombluetoothtiemposleep.setTextColor(parent._main._color_rojo);
 if (true) break;

case 208:
//C
this.state = 425;
if (true) break;

case 210:
//C
this.state = 211;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Contraseña Irda"))+" (000-999)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
// The PIN is exactly three digits. It is stored as text, so "007" keeps its zeros.
parent._input._regexpattern = "^([0-9]){3}$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 444;
return;
case 444:
//C
this.state = 211;
_result = (Integer) result[0];
if (true) break;

case 211:
//if
this.state = 220;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 213;
}if (true) break;

case 213:
//C
this.state = 214;
_resstr = parent._input._text;
 if (true) break;

case 214:
//if
this.state = 219;
if (Double.parseDouble(_resstr)>999) { 
this.state = 216;
}else {
this.state = 218;
}if (true) break;

case 216:
//C
this.state = 219;
// The same message as the Bluetooth PIN branch, shown instead of writing the view.
parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence(parent._starter._loc._localize(BA.ObjectToString("Longitud excesiva"))),BA.ObjectToCharSequence("Password error"));
 if (true) break;

case 218:
//C
this.state = 219;
parent._txtcomirdapass.setText(BA.ObjectToCharSequence(_resstr));
parent._txtcomirdapass.setTextColor(parent._main._color_rojo);
 if (true) break;

case 219:
//C
this.state = 220;
 if (true) break;

case 220:
//C
this.state = 425;
if (true) break;

case 222:
//C
this.state = 223;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("ID modbus"))+" (0-255)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1][0-9][0-9]|[2][0-4][0-9]|25[0-5])\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 445;
return;
case 445:
//C
this.state = 223;
_result = (Integer) result[0];
if (true) break;

case 223:
//if
this.state = 232;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 225;
}if (true) break;

case 225:
//C
this.state = 226;
_resi = (int)(Double.parseDouble(parent._input._text));
 if (true) break;

case 226:
//if
this.state = 231;
if (_resi>255) { 
this.state = 228;
}if (true) break;

case 228:
//C
this.state = 231;
_resi = (int) (255);
 if (true) break;

case 231:
//C
this.state = 232;
parent._nudcomidmodbus.setText(BA.ObjectToCharSequence(_resi));
parent._nudcomidmodbus.setTextColor(parent._main._color_rojo);
 if (true) break;

case 232:
//C
this.state = 425;
if (true) break;

case 234:
//C
this.state = 235;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Offset sincronismo"))+" (0-25.5 s)";
// The first argument is True in every branch that parses a float, and False where the text is
// parsed to an int.
parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
parent._input._regexpattern = "\\d?\\d.?\\d?";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 446;
return;
case 446:
//C
this.state = 235;
_result = (Integer) result[0];
if (true) break;

case 235:
//if
this.state = 244;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 237;
}if (true) break;

case 237:
//C
this.state = 238;
// The value is kept as a float, so the text shown is the float's string form. 25.5 is exact in
// binary, so the clamp writes exactly "25.5".
_resf = (float)(Double.parseDouble(parent._input._text));
 if (true) break;

case 238:
//if
this.state = 243;
if (_resf>25.5) { 
this.state = 240;
}if (true) break;

case 240:
//C
this.state = 243;
_resf = (float) (25.5);
 if (true) break;

case 243:
//C
this.state = 244;
parent._nudgpsoffsetsincronismo.setText(BA.ObjectToCharSequence(_resf));
parent._nudgpsoffsetsincronismo.setTextColor(parent._main._color_rojo);
 if (true) break;

case 244:
//C
this.state = 425;
if (true) break;

case 246:
//C
this.state = 247;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Máx. radio borneo"))+" (0-50000m)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([0-9])|([1-9][0-9])|([1-9][0-9]{2})|([1-9][0-9]{3})|([1-4][0-9]{4})|50000$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 447;
return;
case 447:
//C
this.state = 247;
_result = (Integer) result[0];
if (true) break;

case 247:
//if
this.state = 256;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 249;
}if (true) break;

case 249:
//C
this.state = 250;
// The value is clamped to 50000 metres.
_resi = (int)(Double.parseDouble(parent._input._text));
 if (true) break;

case 250:
//if
this.state = 255;
if (_resi>50000) { 
this.state = 252;
}if (true) break;

case 252:
//C
this.state = 255;
_resi = (int) (50000);
 if (true) break;

case 255:
//C
this.state = 256;
parent._nudgpsradioborneomaximo.setText(BA.ObjectToCharSequence(_resi));
parent._nudgpsradioborneomaximo.setTextColor(parent._main._color_rojo);
 if (true) break;

case 256:
//C
this.state = 425;
if (true) break;

case 258:
//C
this.state = 259;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Lat. teórica - Grados"))+" (0-90)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-8][0-9]|90)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 448;
return;
case 448:
//C
this.state = 259;
_result = (Integer) result[0];
if (true) break;

case 259:
//if
this.state = 268;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 261;
}if (true) break;

case 261:
//C
this.state = 262;
_resi = (int)(Double.parseDouble(parent._input._text));
 if (true) break;

case 262:
//if
this.state = 267;
if (_resi>90) { 
this.state = 264;
}if (true) break;

case 264:
//C
this.state = 267;
_resi = (int) (90);
 if (true) break;

case 267:
//C
this.state = 268;
parent._mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(_resi));
parent._mskgpslatteoricagrados.setTextColor(parent._main._color_rojo);
 if (true) break;

case 268:
//C
this.state = 425;
if (true) break;

case 270:
//C
this.state = 271;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Lat. teórica - Minutos"))+" (0-59.9999)";
// Minutes are decimal, from 0 to 59.9999, and are clamped from above only.
parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
parent._input._regexpattern = "\\d?\\d.?\\d?\\d?\\d?\\d?";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 449;
return;
case 449:
//C
this.state = 271;
_result = (Integer) result[0];
if (true) break;

case 271:
//if
this.state = 280;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 273;
}if (true) break;

case 273:
//C
this.state = 274;
_resf = (float)(Double.parseDouble(parent._input._text));
 if (true) break;

case 274:
//if
this.state = 279;
if (_resf>59.9999) { 
this.state = 276;
}if (true) break;

case 276:
//C
this.state = 279;
_resf = (float) (59.9999);
 if (true) break;

case 279:
//C
this.state = 280;
parent._mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(_resf));
parent._mskgpslatteoricaminutos.setTextColor(parent._main._color_rojo);
 if (true) break;

case 280:
//C
this.state = 425;
if (true) break;

case 282:
//C
this.state = 283;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Lon. teórica - Grados"))+" (0-180)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1][0-7][0-9]|180)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 450;
return;
case 450:
//C
this.state = 283;
_result = (Integer) result[0];
if (true) break;

case 283:
//if
this.state = 292;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 285;
}if (true) break;

case 285:
//C
this.state = 286;
_resi = (int)(Double.parseDouble(parent._input._text));
 if (true) break;

case 286:
//if
this.state = 291;
if (_resi>180) { 
this.state = 288;
}if (true) break;

case 288:
//C
this.state = 291;
// Longitude degrees are clamped to 180.
_resi = (int) (180);
 if (true) break;

case 291:
//C
this.state = 292;
parent._mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(_resi));
parent._mskgpslonteoricagrados.setTextColor(parent._main._color_rojo);
 if (true) break;

case 292:
//C
this.state = 425;
if (true) break;

case 294:
//C
this.state = 295;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Lon. teórica - Minutos"))+" (0-59.9999)";
parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
parent._input._regexpattern = "\\d?\\d.?\\d?\\d?\\d?\\d?";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 451;
return;
case 451:
//C
this.state = 295;
_result = (Integer) result[0];
if (true) break;

case 295:
//if
this.state = 304;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 297;
}if (true) break;

case 297:
//C
this.state = 298;
_resf = (float)(Double.parseDouble(parent._input._text));
 if (true) break;

case 298:
//if
this.state = 303;
if (_resf>59.9999) { 
this.state = 300;
}if (true) break;

case 300:
//C
this.state = 303;
_resf = (float) (59.9999);
 if (true) break;

case 303:
//C
this.state = 304;
parent._mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(_resf));
parent._mskgpslonteoricaminutos.setTextColor(parent._main._color_rojo);
 if (true) break;

case 304:
//C
this.state = 425;
if (true) break;

case 306:
//C
this.state = 307;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Máx. consumo leds"))+" (A) (0-9.99)";
parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
// The current accepts one whole digit and up to two decimals, for a maximum of 9.99.
parent._input._regexpattern = "^([0-9]).?\\d?\\d??$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 452;
return;
case 452:
//C
this.state = 307;
_result = (Integer) result[0];
if (true) break;

case 307:
//if
this.state = 316;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 309;
}if (true) break;

case 309:
//C
this.state = 310;
_resf = (float)(Double.parseDouble(parent._input._text));
 if (true) break;

case 310:
//if
this.state = 315;
if (_resf>9.99) { 
this.state = 312;
}if (true) break;

case 312:
//C
this.state = 315;
_resf = (float) (9.99);
 if (true) break;

case 315:
//C
this.state = 316;
parent._nudpowermaxconsumoleds.setText(BA.ObjectToCharSequence(_resf));
parent._nudpowermaxconsumoleds.setTextColor(parent._main._color_rojo);
 if (true) break;

case 316:
//C
this.state = 425;
if (true) break;

case 318:
//C
this.state = 319;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Mín. consumo leds"))+" (A) (0-9.99)";
parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
parent._input._regexpattern = "^([0-9]).?\\d?\\d??$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 453;
return;
case 453:
//C
this.state = 319;
_result = (Integer) result[0];
if (true) break;

case 319:
//if
this.state = 328;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 321;
}if (true) break;

case 321:
//C
this.state = 322;
_resf = (float)(Double.parseDouble(parent._input._text));
 if (true) break;

case 322:
//if
this.state = 327;
if (_resf>9.99) { 
this.state = 324;
}if (true) break;

case 324:
//C
this.state = 327;
_resf = (float) (9.99);
 if (true) break;

case 327:
//C
this.state = 328;
parent._nudpowerminconsumoleds.setText(BA.ObjectToCharSequence(_resf));
parent._nudpowerminconsumoleds.setTextColor(parent._main._color_rojo);
 if (true) break;

case 328:
//C
this.state = 425;
if (true) break;

case 330:
//C
this.state = 331;
// This title is the same as the temperature alarm attenuation branch. Both take a percentage from
// 0 to 100, and neither clamps after parsing, so the pattern is the only limit.
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Atenuación si se produce alarma (%)"));
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|100)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 454;
return;
case 454:
//C
this.state = 331;
_result = (Integer) result[0];
if (true) break;

case 331:
//if
this.state = 334;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 333;
}if (true) break;

case 333:
//C
this.state = 334;
_resi = (int)(Double.parseDouble(parent._input._text));
parent._nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(_resi));
parent._nudpoweralbat_atenuacion.setTextColor(parent._main._color_rojo);
 if (true) break;

case 334:
//C
this.state = 425;
if (true) break;

case 336:
//C
this.state = 337;
// A threshold from 0 to 100 ºC, written as parsed with no clamp.
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Umbral temp."))+" (ºC) (0-100)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|100)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 455;
return;
case 455:
//C
this.state = 337;
_result = (Integer) result[0];
if (true) break;

case 337:
//if
this.state = 340;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 339;
}if (true) break;

case 339:
//C
this.state = 340;
_resi = (int)(Double.parseDouble(parent._input._text));
parent._nudpoweralarmatemperatura.setText(BA.ObjectToCharSequence(_resi));
parent._nudpoweralarmatemperatura.setTextColor(parent._main._color_rojo);
 if (true) break;

case 340:
//C
this.state = 425;
if (true) break;

case 342:
//C
this.state = 343;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Atenuación si se produce alarma (%)"));
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|100)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 456;
return;
case 456:
//C
this.state = 343;
_result = (Integer) result[0];
if (true) break;

case 343:
//if
this.state = 346;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 345;
}if (true) break;

case 345:
//C
this.state = 346;
_resi = (int)(Double.parseDouble(parent._input._text));
parent._nudpoweraltemp_atenuacion.setText(BA.ObjectToCharSequence(_resi));
parent._nudpoweraltemp_atenuacion.setTextColor(parent._main._color_rojo);
 if (true) break;

case 346:
//C
this.state = 425;
if (true) break;

case 348:
//C
this.state = 349;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Alcance"))+" (MN) (0-18)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([0-9]|([1][0-8])|18)$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 457;
return;
case 457:
//C
this.state = 349;
_result = (Integer) result[0];
if (true) break;

case 349:
//if
this.state = 364;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 351;
}if (true) break;

case 351:
//C
this.state = 352;
_resi = (int)(Double.parseDouble(parent._input._text));
 if (true) break;

case 352:
//if
this.state = 357;
if (_resi>18) { 
this.state = 354;
}if (true) break;

case 354:
//C
this.state = 357;
_resi = (int) (18);
 if (true) break;

case 357:
//C
this.state = 358;
parent._nudritmoalcancemillas.setText(BA.ObjectToCharSequence(_resi));
parent._nudritmoalcancemillas.setTextColor(parent._main._color_rojo);
 if (true) break;

case 358:
//if
this.state = 363;
// The check reads the text just written, so it sees the clamped value. At 0 MN the candela view is
// set to 0, because there is no table entry for 0.
if (parent._nudritmoalcancemillas.getText().equals(BA.NumberToString(0))) { 
this.state = 360;
}else {
this.state = 362;
}if (true) break;

case 360:
//C
this.state = 363;
// Candelas are written without the red colour, because only the edited field is marked.
parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(0));
 if (true) break;

case 362:
//C
this.state = 363;
// The candela table is indexed from 1 MN, so _valcances[0] is 1 MN and 18 MN reads _valcances[17].
// The table needs at least 18 entries.
parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(parent._valcances[_resi-1]));
 if (true) break;

case 363:
//C
this.state = 364;
// The two summary labels are rebuilt from the views, so they always show the pair just written.
parent._txtinfoalcancecd.setText(BA.ObjectToCharSequence(parent._nudritmoalcancecandelas.getText()+" Cd"));
parent._txtinfoalcancemn.setText(BA.ObjectToCharSequence(parent._nudritmoalcancemillas.getText()+" MN"));
 if (true) break;

case 364:
//C
this.state = 425;
if (true) break;

case 366:
//C
this.state = 367;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Iefectiva"))+" (Cd) (0-59900)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([0-9])|([1-9][0-9])|([1-9][0-9]{2})|([1-9][0-9]{3})|([1-4][0-9]{4})|([5][0-8][0-9]{3})|([5][9][0-8][0-9]{2})|59900$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 458;
return;
case 458:
//C
this.state = 367;
_result = (Integer) result[0];
if (true) break;

case 367:
//if
this.state = 376;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 369;
}if (true) break;

case 369:
//C
this.state = 370;
_resi = (int)(Double.parseDouble(parent._input._text));
 if (true) break;

case 370:
//if
this.state = 375;
if (_resi>89800) { 
this.state = 372;
}if (true) break;

case 372:
//C
this.state = 375;
_resi = (int) (89800);
 if (true) break;

case 375:
//C
this.state = 376;
parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(_resi));
parent._nudritmoalcancecandelas.setTextColor(parent._main._color_rojo);
// Miles are recomputed from the new candela value, so the two views change together whichever one
// is edited.
parent._nudritmoalcancemillas.setText(BA.ObjectToCharSequence(parent._candelastomillasnauticas(_resi)));
parent._txtinfoalcancecd.setText(BA.ObjectToCharSequence(parent._nudritmoalcancecandelas.getText()+" Cd"));
parent._txtinfoalcancemn.setText(BA.ObjectToCharSequence(parent._nudritmoalcancemillas.getText()+" MN"));
 if (true) break;

case 376:
//C
this.state = 425;
if (true) break;

case 378:
//C
this.state = 379;
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Ritmo seleccionado"))+" (1-256)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
// A rhythm number from 1 to 256. Only the upper bound is clamped.
parent._input._regexpattern = "\\b([1-9]|[1-9][0-9]|[1][0-9][0-9]|[2][0-4][0-9]|[2][5][0-6]|256)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 459;
return;
case 459:
//C
this.state = 379;
_result = (Integer) result[0];
if (true) break;

case 379:
//if
this.state = 388;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 381;
}if (true) break;

case 381:
//C
this.state = 382;
_resi = (int)(Double.parseDouble(parent._input._text));
 if (true) break;

case 382:
//if
this.state = 387;
if (_resi>256) { 
this.state = 384;
}if (true) break;

case 384:
//C
this.state = 387;
_resi = (int) (256);
 if (true) break;

case 387:
//C
this.state = 388;
parent._nudritmoseleccionado.setText(BA.ObjectToCharSequence(_resi));
parent._nudritmoseleccionado.setTextColor(parent._main._color_rojo);
 if (true) break;

case 388:
//C
this.state = 425;
if (true) break;

case 390:
//C
this.state = 391;
// Peak hours per day, from 0.0 to 24.0, parsed as a float.
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Radiación solar"))+" (Hp/día) (0.0-24.0)";
parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
parent._input._regexpattern = "\\d?\\d.?\\d?";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 460;
return;
case 460:
//C
this.state = 391;
_result = (Integer) result[0];
if (true) break;

case 391:
//if
this.state = 400;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 393;
}if (true) break;

case 393:
//C
this.state = 394;
_resf = (float)(Double.parseDouble(parent._input._text));
 if (true) break;

case 394:
//if
this.state = 399;
if (_resf>24.0) { 
this.state = 396;
}if (true) break;

case 396:
//C
this.state = 399;
_resf = (float) (24);
 if (true) break;

case 399:
//C
this.state = 400;
parent._nudritmohoraspico.setText(BA.ObjectToCharSequence(_resf));
parent._nudritmohoraspico.setTextColor(parent._main._color_rojo);
 if (true) break;

case 400:
//C
this.state = 425;
if (true) break;

case 402:
//C
this.state = 403;
// Latitude in whole degrees, from 0 to 90.
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Latitud"))+" (º) (0-90)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-8][0-9]|90)\\b";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 461;
return;
case 461:
//C
this.state = 403;
_result = (Integer) result[0];
if (true) break;

case 403:
//if
this.state = 412;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 405;
}if (true) break;

case 405:
//C
this.state = 406;
_resi = (int)(Double.parseDouble(parent._input._text));
 if (true) break;

case 406:
//if
this.state = 411;
if (_resi>90) { 
this.state = 408;
}if (true) break;

case 408:
//C
this.state = 411;
_resi = (int) (90);
 if (true) break;

case 411:
//C
this.state = 412;
parent._nudritmoslatitud.setText(BA.ObjectToCharSequence(_resi));
parent._nudritmoslatitud.setTextColor(parent._main._color_rojo);
 if (true) break;

case 412:
//C
this.state = 425;
if (true) break;

case 414:
//C
this.state = 415;
// Duration in hours, from 0 to 24, clamped from above.
parent._dialog._title = parent._starter._loc._localize(BA.ObjectToString("Duración en horas"))+" (0-24)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^(0|[1-9]|1[0-9]|2[0-4])$";
parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("CANCEL")));
this.state = 462;
return;
case 462:
//C
this.state = 415;
_result = (Integer) result[0];
if (true) break;

case 415:
//if
this.state = 424;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 417;
}if (true) break;

case 417:
//C
this.state = 418;
_resi = (int)(Double.parseDouble(parent._input._text));
 if (true) break;

case 418:
//if
this.state = 423;
if (_resi>24) { 
this.state = 420;
}if (true) break;

case 420:
//C
this.state = 423;
_resi = (int) (24);
 if (true) break;

case 423:
//C
this.state = 424;
parent._nudprodebug.setText(BA.ObjectToCharSequence(_resi));
parent._nudprodebug.setTextColor(parent._main._color_rojo);
 if (true) break;

case 424:
//C
this.state = 425;
 if (true) break;

case 425:
//C
this.state = 428;
 if (true) break;

// catchState is cleared before logging, so an exception thrown while logging reaches the caller
// instead of re-entering this state.
case 427:
//C
this.state = 428;
this.catchState = 0;
parent.__c.LogImpl("111207180",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

// Normal end. The guard is cleared and state -1 makes the next loop pass return.
case 428:
//C
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            // A catchState of 0 means the failing state lies outside the guarded region, so the
            // exception goes to the caller. Otherwise control jumps to the handler state, and the
            // exception is stored so LastException can report it.
            if (this.catchState == 0)
                throw e;
            else {
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
    }
}
}

// Reads the device status frames and checks the firmware version; completes with True when every frame was read.
public static class ResumableSub_ValidarFwMinimo_Desde_B360 extends BA.ResumableSub {
public ResumableSub_ValidarFwMinimo_Desde_B360(com.dordaren.Smartcom360.b4xinfopage parent) {
this.parent = parent;
}
com.dordaren.Smartcom360.b4xinfopage parent;
Common.ResumableSubWrapper _rs = null;
int _i = 0;
byte _errorat = 0;
boolean _res = false;
String _textoextraido = "";
String _fw = "";
String _hw = "";
List _tramastx = null;
int limit12;
int step12;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 25;
this.catchState = 24;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 24;
_rs = new Common.ResumableSubWrapper();
_tramastx = new List();
_tramastx.Initialize();
_fw = "";
_hw = "";
parent._habilitarbotones(parent.__c.False);
parent._pnlwaiting.setVisible(parent.__c.True);
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
_tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba,parent._main._subcomando_lectura_estado_parte_1);
// -1 means no error. Any value of 0 or above makes the read fail and is shown in the error
// message.
_errorat = (byte) (-1);
 if (true) break;

case 4:
//for
this.state = 19;
step12 = 1;
// Sending starts at index 1, so element 0 of the frame list is never sent. With fewer than two
// frames the loop never runs, _errorat stays -1 and the sub completes with True.
limit12 = (int) (_tramastx.getSize()-1);
_i = (int) (1) ;
this.state = 26;
if (true) break;

case 6:
this.state = 7;
_rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
// Suspends until the send completes. result[0] carries its Boolean outcome.
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 28;
return;
case 28:
this.state = 7;
_res = (Boolean) result[0];
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" 1/1"));
if (true) break;

case 7:
//if
this.state = 18;
if (_res==parent.__c.True) { 
this.state = 9;
}else {
this.state = 17;
}if (true) break;

case 9:
this.state = 10;
// Firmware and hardware text are six bytes each from the last received buffer: bytes 53 to 58 and
// bytes 59 to 64.
_fw = parent._modprincipal._bytestostring2(ba,parent._pageconexionbt._listabytexrx,(int) (53),(int) (6));
_hw = parent._modprincipal._bytestostring2(ba,parent._pageconexionbt._listabytexrx,(int) (59),(int) (6));
_textoextraido = "Fw:"+_fw+" Hw:"+_hw;
if (true) break;

case 10:
//if
this.state = 15;
// On a valid version the loop goes on to the next frame, so fw and hw are read again and a toast
// is shown for every frame.
if (parent._modprincipal._versionvalida_firmware_software(ba,_fw,"")==parent.__c.False) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence(_textoextraido+" "+"ERROR!"),parent.__c.True);
// A rejected firmware version ends the loop with error code 1.
_errorat = (byte) (1);
// leave the loop
this.state = 19;
if (true) break;

case 14:
this.state = 15;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence(_textoextraido+" "+"OK!"),parent.__c.True);
 if (true) break;

case 15:
this.state = 18;
 if (true) break;

case 17:
this.state = 18;
// A failed send is reported by the index of its frame.
_errorat = (byte) (_i);
// leave the loop
this.state = 19;
if (true) break;

case 18:
this.state = 27;
if (true) break;

case 19:
this.state = 22;
if (_errorat >= 0) this.state = 21;
if (true) break;

case 21:
this.state = 22;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Información incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")),ba);
parent._pnlwaiting.setVisible(parent.__c.False);
parent._habilitarbotones(parent.__c.True);
if (true) {
parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;};
 if (true) break;

case 22:
this.state = 25;
parent._habilitarbotones(parent.__c.True);
parent._pnlwaiting.setVisible(parent.__c.False);
if (true) {
// True only when every frame was answered and every version check passed.
parent.__c.ReturnFromResumableSub(this,(_errorat<0));return;};
 if (true) break;

// Any exception inside the try restores the buttons and the waiting panel, is logged, and the sub
// completes with False.
case 24:
this.state = 25;
this.catchState = 0;
parent._habilitarbotones(parent.__c.True);
parent._pnlwaiting.setVisible(parent.__c.False);
parent.__c.LogImpl("19895995",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) {
parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;};
 if (true) break;

case 25:
this.state = -1;
this.catchState = 0;
if (true) break;

case 26:
this.state = 19;
if (step12 > 0 && _i <= limit12 || step12 < 0 && _i >= limit12) this.state = 6;
if (true) break;

case 27:
this.state = 26;
_i = ((int)(0 + _i + step12)) ;
if (true) break;
            }
        }
    } 
       catch (Exception e) {
            // Once catchState is back to 0, exceptions reach the caller instead of jumping to the
            // handler.
            if (catchState == 0) 
                throw e;
            this.state = catchState;
			ba.setLastException(e); 
		} 
}
}
}
}
