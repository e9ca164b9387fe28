package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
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
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example3.customlistview;
import java.util.Arrays;

/**
 * Info page of the MF20 configuration. It shows the selected model's picture and label and its
 * range in candelas and nautical miles.
 */
public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The sub table is static and filled once, on the first instance. Later instances pass the
     * existing table to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call, and later calls reuse it. Class globals are
        // run again on every call.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dordaren.Smartcom360.b4xinfopage_mf20");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals routine is called through reflection. Otherwise it is raised
        // as an event, so both paths reset the same fields.
        if (BA.isShellModeRuntimeCheck(ba)) 
			 {
                getClass().getMethod("_class_globals", b4xinfopage_mf20.class).invoke(this, new Object[] {null});
            }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * The model indices all start at 0 and are compared with the solar panel combo's selected index.
 */
public int _mf20_modelos_mbl160 = 0;
public int _mf20_modelos_mbl400c = 0;
public int _mf20_modelos_mbl400t = 0;
public int _mf20_modelos_mbl500 = 0;
public int _mf20_modelos_mrl_d = 0;
public int _mf20_modelos_mrl_m = 0;
public int _mf20_modelos_mrl_30 = 0;
public int _mf20_modelos_mrl_30_hi = 0;
public int _mf20_modelos_mbl_360 = 0;
public int _mf20_modelos_mcl400p = 0;
/**
     * These are the inclusive bounds of the solar-panel combo indices that show the sector panel.
     * With both at their initial 0, only index 0 falls in the range.
     */
public int _mf20_modelos_mbl400s = 0;
public int _mf20_modelos_mel250l = 0;
public int _mf20_modelos_mel250l_hi = 0;
public int _mf20_modelos_mel500l_3 = 0;
public int _mf20_modelos_mel500l_7 = 0;
public int _mf20_modelos_mel500l_10 = 0;
public int _mf20_modelos_mel500l_15 = 0;
public int _mf20_modelos_mbl16 = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfoalcancemn = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfoalcancecd = null;
public b4ximageview _picimagenbaliza = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblinfomodelo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtledpowernocturno = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtledpowerdiurno = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancemillas = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancecandelas = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancemillas_diurno = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancecandelas_diurno = null;
public int _cte_ajuste_ritmo_nocturno = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudsecmn1_nocturno = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudseccd1_nocturno = null;
public b4xcombobox _cmbconfpropanelessolares = null;
public b4xcombobox _cmbconfprocolor = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudpronivelmf20 = null;
/**
 * Set of equipment flags. Initialize marks the record as initialized and turns every flag off.
 */
public static class _equipamiento1{
public boolean IsInitialized;
public boolean Bluetooth;
public boolean GPS;
public boolean Irda;
public boolean Ais;
public boolean Gsm;
public boolean Iridium;
public boolean Radio;
public boolean Consola;
public void Initialize() {
IsInitialized = true;
Bluetooth = false;
GPS = false;
Irda = false;
Ais = false;
Gsm = false;
Iridium = false;
Radio = false;
Consola = false;
}
@Override
		public String toString() {
			// The text form comes from BA.TypeToString and does not list the fields by hand.
			return BA.TypeToString(this, false);
		}}
public b4xinfopage_mf20._equipamiento1 _mvarequipamiento = null;
public byte _cte_telecontrol_ninguno = 0;
public byte _cte_telecontrol_ais = 0;
/**
	 * Remote-control type codes. They are compared against _mvartipotelemandolectura to pick the
	 * report layout; the cellular branch is tested first.
	 */
public byte _cte_telecontrol_gsm = 0;
public byte _cte_telecontrol_iridium = 0;
public byte _cte_telecontrol_radio = 0;
public byte _cte_telecontrol_4g = 0;
public byte _cte_telecontrol_4g_iot = 0;
public byte _cte_telecontrol_modbus = 0;
/**
	 * These hold the sector number (1 to 3) each colour occupies in the sector panel, or 0 when
	 * that colour is unused. For example, with white off and green and red on, green takes sector
	 * 1 and red sector 2, giving 0, 1, 2.
	 */
/**
     * Sector numbers read by _setcandelasxsector. Only 1 to 3 select fields there.
     */
public int _mvarsectorblanco = 0;
public int _mvarsectorverde = 0;
public int _mvarsectorrojo = 0;
public int _mvarsubsectoractual = 0;
public byte _cte_sector_ninguno = 0;
/**
     * Compared against the int sector argument of _setcandelasxsector.
     */
public byte _cte_sector_blanco = 0;
public byte _cte_sector_verde = 0;
public byte _cte_sector_rojo = 0;
public boolean _mvarseharealizadoajustecandelas = false;
/**
 * The current page index is compared with the page constants, which all start at 0.
 */
/**
 * This is the index of the visible page, kept as a byte and passed to _cambiar_pagina_actual on
 * every page change.
 */
public byte _mvarpageactual = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnprevpage = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnnextpage = null;
/**
     * The page ids are only ever compared by value in the page switch. Two pages sharing an id
     * cannot both be reached there.
     */
/**
 * These page identifiers are assigned to _mvarpageactual by the direct page tags.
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
public int _cte_posini_datos_tramas = 0;
/**
     * Text placed between each key and its value in the export. The packed last line does not use
     * it.
     */
public String _separador_configuracion = "";
public int _distanciaminima = 0;
public float _x1 = 0f;
public float _x2 = 0f;
public float _y1 = 0f;
public float _y2 = 0f;
public int _touch_action_down = 0;
public int _touch_action_up = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper _label9 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label7 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblconfpropanelessolares = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label4 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblconfprocolor = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblconfprodivergencia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprominutoswakeupgps = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprominutossleepgps = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprominsatelitessincrogps = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprocalidadmingps = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblpromaxdesplazamientometros = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprotimeoutefemerides = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprotiempoautosleep = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblproalarmabateriaon = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblproalarmabateriaoff = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblpronumrefsms = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label5 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label6 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label8 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label10 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label3 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label11 = null;
public boolean _mvarlecturacampostecnoselcorrectos = false;
public int _alturaritmos = 0;
public b4xinfopage_mf20._strsectores _stsectores = null;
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

	public anywheresoftware.b4a.objects.ButtonWrapper _btnvalidarritmo = null;
	public B4XViewWrapper _btninfosolar = null;
	public B4XViewWrapper _chkprobt = null;
	public B4XViewWrapper _chkprogps = null;
	public b4xcombobox _cmbcompuertotelemando = null;
	public b4xcombobox _cmbmf20in1_tipo = null;
	public b4xcombobox _cmbmf20in2_tipo = null;
	public b4ximageview _imgequipoais = null;
	public b4ximageview _imgequipobt = null;
	public b4ximageview _imgequipogps = null;
	public b4ximageview _imgequipogsm = null;
	public b4ximageview _imgequipoir = null;
	public b4ximageview _imgequipolan = null;
	public b4ximageview _imgequipopwr = null;
	public b4ximageview _imgequiposat = null;
	public b4ximageview _imgequipouhf = null;
	public b4xtable _b4xtritmos = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlritmossectores = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlritmosubsector1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlritmosubsector2 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlritmosubsector3 = null;
	public B4XViewWrapper _nudmf20in1_remanencia = null;
	public B4XViewWrapper _nudmf20in2_remanencia = null;
	public B4XViewWrapper _nudritmoseleccionado = null;
	public B4XViewWrapper _nudsecpotencialedblanco = null;
	public B4XViewWrapper _nudsecpotencialedrojo = null;
	public B4XViewWrapper _nudsecpotencialedverde = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _lblmf20in1_remanencia = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _lblmf20in2_remanencia = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _lblritmoalcancemillas_diurno = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _lblritmoseleccionado = null;
    public B4XViewWrapper _txtinfonombre = null;
    public b4xcombobox _cmbfotomodofuncionamiento = null;
    public b4xcombobox _cmbfotoreloj = null;
    public B4XViewWrapper _nudfotoumbralnoche = null;
    public B4XViewWrapper _nudfotoumbraldia = null;
    public B4XViewWrapper _nudfotoretardofotocelula = null;
    public B4XViewWrapper _chkfotostandbymode = null;
    public B4XViewWrapper _chkfotohibernacion = null;
    public B4XViewWrapper _dtpfotohibernacion_fechaini = null;
    public B4XViewWrapper _dtpfotohibernacion_fechafin = null;
    public B4XViewWrapper _nudfotooffsetseguridad = null;
    public B4XViewWrapper _nudfotorelojhoraini = null;
    public B4XViewWrapper _nudfotorelojminini = null;
    public B4XViewWrapper _nudfotorelojhorafin = null;
    public B4XViewWrapper _nudfotorelojminfin = null;
    public b4xcombobox _cmbcompotenciabluetooth = null;
    public B4XViewWrapper _nudcomidmodbus = null;
    public B4XViewWrapper _txtcombluetoothpass = null;
    public b4xcombobox _cmbmf20in1_modo = null;
    public b4xcombobox _cmbmf20in2_modo = null;
    public b4xcombobox _cmbmf20out1_modo = null;
    public b4xcombobox _cmbmf20out2_modo = null;
    public b4xcombobox _cmbmf20out1_funcionalidad = null;
    public b4xcombobox _cmbmf20out2_funcionalidad = null;
    public b4xcombobox _cmbmf20in1_funcionalidad = null;
    public b4xcombobox _cmbmf20in2_funcionalidad = null;
    public B4XViewWrapper _txtmf20in1_nombre = null;
    public B4XViewWrapper _nudmf20in1_temp = null;
    public B4XViewWrapper _txtmf20in2_nombre = null;
    public B4XViewWrapper _nudmf20in2_temp = null;
    public B4XViewWrapper _txtmf20out1_nombre = null;
    public B4XViewWrapper _txtmf20out2_nombre = null;
    public b4xcombobox _cmbgpszonashorarias = null;
    public B4XViewWrapper _chkgpsconzonaverano = null;
    public B4XViewWrapper _chkgpsactivarmonitoreo = null;
    public B4XViewWrapper _nudgpsradioborneomaximo = null;
    public b4xcombobox _cmbgpshorarioveranomesini = null;
    public b4xcombobox _cmbgpshorarioveranomesfin = null;
    //posicion GPS teorica
    public B4XViewWrapper _mskgpslatteoricagrados = null;
    public B4XViewWrapper _mskgpslatteoricaminutos = null;
    public b4xcombobox _cmblatitudteorica = null;
    public B4XViewWrapper _mskgpslonteoricagrados = null;
    public B4XViewWrapper _mskgpslonteoricaminutos = null;
    public b4xcombobox _cmblongitudteorica = null;
    public b4xcombobox _cmbmf20_sincroin = null;
    public b4xcombobox _cmbmf20_sincroout = null;
    public b4xcombobox _cmbmf20_sincro_flanco = null;
    public b4xcombobox _cmbmf20_sincro_estado_reposo = null;
    public B4XViewWrapper _nudmf20offsetsincronismo = null;
    public B4XViewWrapper _nudmf20salidasincronismo = null;
    public b4xcombobox _cmbtierraagua = null;
    public B4XViewWrapper _nudpowerumbralalarma = null;
    public B4XViewWrapper _nudpowermaxconsumoleds = null;
    public B4XViewWrapper _nudpowerminconsumoleds = null;
    public B4XViewWrapper _nudpoweralbat_atenuacion = null;
    public B4XViewWrapper _nudpowerritmosecundario = null;
    public B4XViewWrapper _chkpoweralbat_atenuacion = null;
    public B4XViewWrapper _chkpoweralbat_bt = null;
    public B4XViewWrapper _chkpoweralbat_gps = null;
    public B4XViewWrapper _chkpoweralbat_comunicaciones = null;
    public B4XViewWrapper _chkpoweralbat_ritmosecundario = null;
    public b4xcombobox _cmbmf20_nominaldcinput = null;
    public b4xcombobox _cmbmf20_tipoalimentacion = null;
    public b4xcombobox _cmbmf20_tipobateria = null;

	public b4xconexionbtpage _pageconexionbt = null;
	/**
 * This flag is set only by _habilitarbotones. It is true while the action buttons are disabled.
 */
	public boolean _mvarleyendobaliza = false;
	public B4XViewWrapper _txtinfosincronizacion = null;
	public B4XViewWrapper _txtinfomonitorizacion = null;
	public B4XViewWrapper _btnteleautoposicion = null;
	public B4XViewWrapper _btnposicion = null;
	public B4XViewWrapper _txtpowermf20_1 = null;
	public B4XViewWrapper _txtpowermf20_2 = null;
	public B4XViewWrapper _txtpowermf20_3 = null;
	public B4XViewWrapper _txtpowermf20_4 = null;
	public B4XViewWrapper _txtpowermf20_5 = null;
	public B4XViewWrapper _txtpowermf20_limtermico = null;
	public B4XViewWrapper _lblwarningpowerinfo = null;
	
	public B4XViewWrapper _btnritmosnoche = null;
	public B4XViewWrapper _btnritmosdia = null;
	public String _col_duty = "";
	public String _col_tdest = "";
	public boolean _mvarritmoverificado_nocturno = false;
	public boolean _mvarestamosenprocesocalculoderitmos = false;
	public boolean _mvarerrorporbalanceenergetico = false;
	/**
     * Compared with the photo-mode combo index. When day mode is on and this mode is not selected,
     * nocturnal candelas may be 0.
     */
	public int _cte_modo_foto_mf20_dia_noche = 0;
	public int _cte_modo_foto_mf20_on24h = 0;	
	
	public B4XViewWrapper _btnteleautoposicion2 = null;
	public b4xcombobox _cmbconfprodivergencia = null;
	public B4XViewWrapper _lblpronumpwms = null;
	public B4XViewWrapper _lblprolimtermico = null;
	public B4XViewWrapper _lblpropotencialed = null;
public B4XViewWrapper  _root = null;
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
public B4XViewWrapper  _lblinfofotoreloj = null;
public PanelWrapper  _pnlfotorelojmanual = null;
public B4XViewWrapper  _lblfotorelojastro = null;
public String  _col_numero = "";
public String  _col_nombre = "";
public String  _col_periodo = "";
public b4xtableselections  _xselections = null;
public B4XViewWrapper  _txtritmosversiontabla = null;
public B4XViewWrapper  _lblritmoalcancecandelas_diurno = null;
public b4a.example3.customlistview  _cvlistdebug = null;
public B4XViewWrapper  _nudprodebug = null;
public B4XViewWrapper  _lblconfigpro = null;
public boolean _mvarritmoverficado = false;
public int _cte_ajuste_ritmo_diurno = 0;
public B4XViewWrapper _btntestluminoso = null;
    public double _mvarpwm = 0.0;
    public double _mvarduty = 0.0;
    public double _mvarpwmout = 0.0;
    /**
     * Output of the iterative energy-balance adjustment; it is read afterwards to refill the form,
     * together with _mvarpwmout.
     */
    public int _mvariemaximaout = 0;
    public boolean _mvarerrorporcandelasminimas = false;
    public int _mvarerrorporbalanceenergetico_tipo = 0;
    public B4XViewWrapper _lbliomaxima = null;
    public B4XViewWrapper _lbliominima = null;
    public boolean _mvarerrorporcandelasmaximas = false;
    public boolean _mvarerrorporlimitetermico = false;
public int[] _valcances = null;
public int[] _valcancesdiurnos = null;
/**
       * Both totals are in Ah and are reset at the start of each balance check.
       */
public double _mvarenergiagenerada = 0.0;
public double _mvarenergiaconsumida = 0.0;
public B4XViewWrapper _lblorientacion = null;
public B4XViewWrapper _lblfenvej = null;
public float[] _vhorasnoche = null;
public int[] _vconsumos = null;
/**
     * Battery capacity in Ah, indexed by solar panel combo position.
     */
public float[] _vbateriaah = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblicocalendarioini = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblicocalendariofin = null;

public int[] _vluxtodato = null;
/**
     * Set from configuration byte 43; 1 means enabled.
     */
public boolean _mvarsensorimpactoenable = false;
public B4XViewWrapper _nudsecmn1_diurno = null;
public B4XViewWrapper _nudseccd1_diurno = null;
public B4XViewWrapper _nudsecmn2_nocturno = null;
public B4XViewWrapper _nudseccd2_nocturno = null;
public B4XViewWrapper _nudsecmn2_diurno = null;
public B4XViewWrapper _nudseccd2_diurno = null;
public B4XViewWrapper _nudsecmn3_nocturno = null;
public B4XViewWrapper _nudseccd3_nocturno = null;
public B4XViewWrapper _nudsecmn3_diurno = null;
public B4XViewWrapper _nudseccd3_diurno = null;
public B4XViewWrapper _lbliridiummodo = null;
public B4XViewWrapper _lblseciomaxblanco = null;
public B4XViewWrapper _lblseciomaxverde = null;
public B4XViewWrapper _lblseciomaxrojo = null;
public B4XViewWrapper _lblseciominblanco = null;
public B4XViewWrapper _lblseciominverde = null;
public B4XViewWrapper _lblseciominrojo = null;
/**
     * -1 when the AIS area is unwritten; otherwise the raw type byte.
     */
public int _mvartipoais = 0;
public B4XViewWrapper _txtinfocolor = null;
public B4XViewWrapper _txtinforitmo = null;
public B4XViewWrapper _txtinfobateriaah = null;
public B4XViewWrapper _txtinfomodofotocelula = null;
public B4XViewWrapper _txtinfoidmodbus = null;
public B4XViewWrapper _txtinfodivergencia = null;
public B4XViewWrapper _txtinfovbat = null;
public B4XViewWrapper _txtinforefmodsolar = null;
public B4XViewWrapper _lblinfoversion = null;
public B4XViewWrapper _txtinfonsbaliza = null;
public B4XViewWrapper _txtinfopartnumber = null;
public B4XViewWrapper _lblinfonsdestelladorlote = null;
public B4XViewWrapper _txtimpacto = null;
public B4XViewWrapper _nudperifericoid = null;
public B4XViewWrapper _txtperifericopass = null;
public PanelWrapper _pnlperiferico = null;
public B4XViewWrapper _txtgpsinfo = null;
public B4XViewWrapper _txtgpsinfopos = null;
public B4XViewWrapper _txttesttensionbateria = null;
public B4XViewWrapper _btnleerestado = null;
public B4XViewWrapper _btntelereset = null;
public B4XViewWrapper _btnfotocelula = null;
public B4XViewWrapper _btnforzarencendido = null;
public B4XViewWrapper _btnforzarapagado = null;
public B4XViewWrapper _btnrefrescarestado = null;
public B4XViewWrapper _btnleerbaliza = null;
public B4XViewWrapper _btnescribirbaliza = null;
public B4XViewWrapper _btnleerfichero = null;
public B4XViewWrapper _btnescribirfichero = null;
	public b4xcombobox _cmbcommodbus_baud;
	public b4xcombobox _cmbcommodbus_parity;
	public b4xcombobox _cmbcommodbus_stopbits;
	public b4xcombobox _cmbconfprohwled;
public boolean _mvarenviadotelemandoautoposicion = false;
public int _mvarestadoautoposicion = 0;
public B4XViewWrapper _lblperifericopass = null;
public B4XViewWrapper _lblperifericoid = null;
public B4XViewWrapper _btncerrarconexion = null;
public B4XViewWrapper _lblwaitingtitulo = null;
    /**
     * Raw telecontrol type byte from configuration byte 110, before the combo range check.
     */
    /**
 * The remote-module type read from the device. A value of 0 or more is compared with the combo box
 * selection before writing.
 */
    public int _mvartipotelemandolectura = 0;
    public B4XViewWrapper _nudversionfotodiodomf20 = null;
    public PanelWrapper _pnlcomglobalinferior = null;
    public PanelWrapper _pnlbarrasuperior = null;
    public PanelWrapper _pnlbarrainferior = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txttestcorrientepanelsolar = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbltestcorrientepanelsolar = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblcompotenciabluetooth = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudmf20out1_temp = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudmf20out2_temp = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcomglobalinferior2 = null;
public b4a.example3.customlistview _cvlistinfo = null;
public String _mvartensionbateriamf20 = "";
public anywheresoftware.b4a.objects.B4XViewWrapper _nudoffsetlat = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudoffsetlon = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmainvbat = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlwaiting = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblwaitingtexto = null;
	public B4XViewWrapper _txttestcorrienteleds = null;
	public B4XViewWrapper _txtpwmaplicadoleds = null;
	public B4XViewWrapper _txtinfoaton = null;
	public B4XViewWrapper _txtfechaultimaconf = null;
	public B4XViewWrapper _txttestfotocelulalux = null;
	public customlistview _cvlistalarmas = null;
	public int _mvarauxpwmfinalblanco = 0;
	public int _mvarauxpwmfinalverde = 0;
	public int _mvarauxpwmfinalrojo = 0;

    public Object _ion = null;
    public b4xseekbar _sldniveles = null;
    /**
     * These codes are stored in _mvarerrorporbalanceenergetico_tipo. It holds -1 until a balance
     * check decides.
     */
    private final int error_verificacion_balanceEnergetico_CalculoConsumoLedsDiario_DIA_resultadoEnergeticoNegativo = 106;
    private final int error_verificacion_balanceEnergetico_Definicion_Sectores = 108;
    private final int error_verificacion_balanceEnergetico_Energia_Generada_Insuficiente = 107;
    private final int error_verificacion_balanceEnergetico_Horas_Positivas_DIA = 105;
    private final int error_verificacion_balanceEnergetico_OK = 0;
    private final int error_verificacion_balanceEnergetico_Sin_Definir = -1;
      
      public B4XViewWrapper _lblpowerumbralalarma = null;
      public B4XViewWrapper _lblpowermaxconsumoleds = null;
      public B4XViewWrapper _lblpowerminconsumoleds = null;
       
       public PanelWrapper _pnllistaalarmas = null;
       public PanelWrapper _pnllistainfo = null;
       public B4XViewWrapper _lblfechaultimaconf = null;
public anywheresoftware.b4a.keywords.Common __c = null;
	public B4XViewWrapper.XUI _xui = null;
	/**
 * When true, a write is followed by the offer to also write the personal rhythms. It is cleared
 * only by a fully successful rhythm write.
 */
	public boolean _mvarritmospersonaleseditados = false;
    public B4XViewWrapper _pnlgps = null;
    public B4XViewWrapper _pnlritmos = null;
    public B4XViewWrapper _pnlcomunicaciones = null;
    public B4XViewWrapper _pnlconfigpro = null;
/**
 * When non-empty, this names the rhythms that were rejected, and it is shown to the user after the
 * rhythm write.
 */
public String _mvarritmoseditadosmal = "";
/**
 * Writing is refused until this is true.
 */
public boolean _mvarconfiguracionleida = false;
    public int _contentradaenmodopro;
    public B4XViewWrapper _btnteleactualizarfecha;
    public B4XViewWrapper _lblinfofw;
    public B4XViewWrapper _lblversionapp;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmainmodofotocelula = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmaingpsactivo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmainbluetoothactivado = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmaindivergencia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmainpaneles = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmaincolor = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmainirdaactivado = null;
    public B4XViewWrapper _txttestmodofotocelula = null;
public byte _cte_equipamiento_lan = 0;
public B4XViewWrapper _lblinfomodoiridium = null;
public B4XViewWrapper _lblpropotenciasolar = null;
public B4XViewWrapper _lblprotensionbaliza = null;
public B4XViewWrapper _nudconfprofreg = null;
public B4XViewWrapper _nudproalarmabateriaoff = null;
public B4XViewWrapper _nudproalarmabateriaon = null;
public B4XViewWrapper _nudprocalidadmingps = null;
public B4XViewWrapper _nudpromaxdesplazamientometros = null;
public B4XViewWrapper _nudprominsatelitessincrogps = null;
public B4XViewWrapper _nudprominutossleepgps = null;
public B4XViewWrapper _nudprominutoswakeupgps = null;
public B4XViewWrapper _nudprotiempoautosleep = null;
public B4XViewWrapper _nudprotimeoutefemerides = null;
public B4XViewWrapper _txtautodeteccion24v = null;
public B4XViewWrapper _txtnuminstalacionpasarela = null;
public B4XViewWrapper _txtpotencianominal = null;
public B4XViewWrapper _txtpronumrefsms = null;
/**
 * Shows the range in candelas and nautical miles by copying the field text and adding the unit.
 * The text is not parsed, so whatever the field holds is displayed.
 */
public String  _actualizar_alcance_informacion() throws Exception{
try {
// Sector and PEL colours of the MF20 show the first night sector's range
if (main._mvartipodispositivo==main._dispositivo_mf20 && (_cmbconfprocolor._getselectedindex()==main._color_destellador_mf20_sectores || _cmbconfprocolor._getselectedindex()==main._color_destellador_mf20_pel)) { 
_txtinfoalcancecd.setText(BA.ObjectToCharSequence(_nudseccd1_nocturno.getText()+" Cd"));
_txtinfoalcancemn.setText(BA.ObjectToCharSequence(_nudsecmn1_nocturno.getText()+" MN"));
 }else {
_txtinfoalcancecd.setText(BA.ObjectToCharSequence(_nudritmoalcancecandelas.getText()+" Cd"));
_txtinfoalcancemn.setText(BA.ObjectToCharSequence(_nudritmoalcancemillas.getText()+" MN"));
 };
return "";
}catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("128049420",BA.ObjectToString(Common.LastException(ba)),0);
// On failure this returns "0" instead of "", which is the only way a caller can tell the two
// outcomes apart.
return BA.NumberToString(0);
 }
}
/**
 * Writes a computed candela and PWM pair into either the night or the day widgets. Any rhythm
 * value other than the night constant is treated as day.
 */
public String  _actualizar_datos_candelas_y_pwm_formulario(int _ritmoaparametrizar,int _candelasaparametrizar,int _pwmaparametrizar) throws Exception{
try {
Common.LogImpl("125362434","\n *** C\u00e1lculo del Alcance m\u00e1ximo con Ritmo y Baliza actuales  *** "+Common.CRLF+Common.CRLF,Common.Colors.Blue);
Common.LogImpl("125362435","New PWM = "+BA.NumberToString(_pwmaparametrizar)+Common.CRLF+Common.CRLF,Common.Colors.Blue);
Common.LogImpl("125362436","IeMaxima = "+BA.NumberToString(_candelasaparametrizar)+Common.CRLF+Common.CRLF,Common.Colors.Blue);
if (_ritmoaparametrizar==_cte_ajuste_ritmo_nocturno) { 
_nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(_candelasaparametrizar));
// Red marks the candela and mile fields as changed by this adjustment.
_nudritmoalcancecandelas.setTextColor(Common.Colors.Red);
_nudritmoalcancemillas.setTextColor(Common.Colors.Red);
// The formula in this log is not evaluated here: the caller passes the candela value already
// computed. For example, with IoMaxima 1200 and TdestMin 0.5 it gives 1200 * 0.5 / 0.6 = 1000 Cd.
Common.LogImpl("125362443","IeMaxima = IoMaxima * TdestMin / (TdestMin + 0.1) = "+BA.NumberToString(_candelasaparametrizar)+"Cd ==> Alcance = "+_nudritmoalcancemillas.getText()+" ("+_nudritmoalcancemillas.getText()+") Según tabla de ajuste de alcances."+Common.CRLF+Common.CRLF,Common.Colors.Blue);
 }else {
_nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(_candelasaparametrizar));
_nudritmoalcancecandelas_diurno.setTextColor(Common.Colors.Red);
_nudritmoalcancemillas_diurno.setTextColor(Common.Colors.Red);
Common.LogImpl("125362448","IeMaxima = IoMaxima * TdestMin / (TdestMin + 0.1) = "+BA.NumberToString(_candelasaparametrizar)+"Cd ==> Alcance = "+_nudritmoalcancemillas.getText()+" ("+_nudritmoalcancemillas_diurno.getText()+") Según tabla de ajuste de alcances."+Common.CRLF+Common.CRLF,Common.Colors.Blue);
 };
// The PWM value goes to the LED power field of the same rhythm chosen above.
if (_ritmoaparametrizar==_cte_ajuste_ritmo_nocturno) { 
_txtledpowernocturno.setText(BA.ObjectToCharSequence(_pwmaparametrizar));
 }else {
_txtledpowerdiurno.setText(BA.ObjectToCharSequence(_pwmaparametrizar));
 };
 } 
       catch (Exception e) {
			// The exception is logged and swallowed, so the method still returns "" and the caller
			// cannot detect the failure.
			ba.setLastException(e);
Common.LogImpl("125362458",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _actualizar_imagendestellador() throws Exception{
try {
// Nothing to show until both model and colour are chosen
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==-1 || _cmbconfprocolor._cmbbox.getSelectedIndex()==-1) {
// Returning here skips the reset below, so the previous picture and model label stay on screen
// until both combos have a selection.
if (true) return "";};
// Reset first, so any model, level or colour that no case below matches shows the empty image. An
// unmatched model also leaves the label blank.
_picimagenbaliza._load(Common.File.getDirAssets(),"baliza_img_vacia.png");
_lblinfomodelo.setText(BA.ObjectToCharSequence(""));
// The model combo index is checked against these fields in order, and the first match wins. If two
// model fields held the same value, the later branch would never run.
if (_cmbconfpropanelessolares._getselectedindex()==_mf20_modelos_mbl160) { 
// The level is matched as text against "1" to "4". Any other text, such as "01" or "5", matches no
// case and keeps the empty image, while the label still reads MBL160.
switch (BA.switchObjectToInt(_nudpronivelmf20.getText(),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3),BA.NumberToString(4))) {
case 0: {
_picimagenbaliza._load(Common.File.getDirAssets(),"MBL160_1.png");
 break; }
case 1: {
_picimagenbaliza._load(Common.File.getDirAssets(),"MBL160_2.png");
 break; }
case 2: {
_picimagenbaliza._load(Common.File.getDirAssets(),"MBL160_3.png");
 break; }
case 3: {
_picimagenbaliza._load(Common.File.getDirAssets(),"MBL160_4.png");
 break; }
}
;
_lblinfomodelo.setText(BA.ObjectToCharSequence("MBL160"));
 }else if((_cmbconfpropanelessolares._getselectedindex()==_mf20_modelos_mbl_360)) { 
// Blue falls through to the white image, and amber uses the Amarillo file. Any colour not listed
// keeps the empty image.
switch (BA.switchObjectToInt(_cmbconfprocolor._cmbbox.getSelectedIndex(),(int) (main._color_destellador_blanco),(int) (main._color_destellador_azul),(int) (main._color_destellador_verde),(int) (main._color_destellador_rojo),(int) (main._color_destellador_ambar))) {
case 0: 
case 1: {
_picimagenbaliza._load(Common.File.getDirAssets(),"MF20_MBL360_Blanco.png");
 break; }
case 2: {
_picimagenbaliza._load(Common.File.getDirAssets(),"MF20_MBL360_Verde.png");
 break; }
case 3: {
_picimagenbaliza._load(Common.File.getDirAssets(),"MF20_MBL360_Rojo.png");
 break; }
case 4: {
_picimagenbaliza._load(Common.File.getDirAssets(),"MF20_MBL360_Amarillo.png");
 break; }
}
;
_lblinfomodelo.setText(BA.ObjectToCharSequence("MBL360"));
 }else if((_cmbconfpropanelessolares._getselectedindex()==_mf20_modelos_mcl400p)) { 
// This model has no amber case, so amber keeps the empty image.
switch (BA.switchObjectToInt(_cmbconfprocolor._cmbbox.getSelectedIndex(),(int) (main._color_destellador_blanco),(int) (main._color_destellador_azul),(int) (main._color_destellador_verde),(int) (main._color_destellador_rojo))) {
case 0: 
case 1: {
_picimagenbaliza._load(Common.File.getDirAssets(),"MCL400P_W.png");
 break; }
case 2: {
_picimagenbaliza._load(Common.File.getDirAssets(),"MCL400P_V.png");
 break; }
case 3: {
_picimagenbaliza._load(Common.File.getDirAssets(),"MCL400P_R.png");
 break; }
}
;
_lblinfomodelo.setText(BA.ObjectToCharSequence("MCL400P"));
 }else if((_cmbconfpropanelessolares._getselectedindex()==_mf20_modelos_mbl400c)) { 
switch (BA.switchObjectToInt(_nudpronivelmf20.getText(),BA.NumberToString(1),BA.NumberToString(2))) {
case 0: {
_picimagenbaliza._load(Common.File.getDirAssets(),"MBL400C_1.png");
 break; }
case 1: {
_picimagenbaliza._load(Common.File.getDirAssets(),"MBL400C_2.png");
 break; }
}
;
_lblinfomodelo.setText(BA.ObjectToCharSequence("MBL400C"));
 }else if((_cmbconfpropanelessolares._getselectedindex()==_mf20_modelos_mbl400t)) { 
// Only level "2" has a picture, and it loads the MBL400D_2 file. Every other level keeps the empty
// image.
switch (BA.switchObjectToInt(_nudpronivelmf20.getText(),BA.NumberToString(2))) {
case 0: {
_picimagenbaliza._load(Common.File.getDirAssets(),"MBL400D_2.png");
 break; }
}
;
_lblinfomodelo.setText(BA.ObjectToCharSequence("MBL400T"));
 }else if((_cmbconfpropanelessolares._getselectedindex()==_mf20_modelos_mbl500)) { 
// Only levels "2" and "3" have pictures.
switch (BA.switchObjectToInt(_nudpronivelmf20.getText(),BA.NumberToString(2),BA.NumberToString(3))) {
case 0: {
_picimagenbaliza._load(Common.File.getDirAssets(),"MBL500_2.png");
 break; }
case 1: {
_picimagenbaliza._load(Common.File.getDirAssets(),"MBL500_3.png");
 break; }
}
;
_lblinfomodelo.setText(BA.ObjectToCharSequence("MBL500"));
 }else if((_cmbconfpropanelessolares._getselectedindex()==_mf20_modelos_mrl_d)) { 
_picimagenbaliza._load(Common.File.getDirAssets(),"MRL_D.png");
_lblinfomodelo.setText(BA.ObjectToCharSequence("MRL-D"));
 }else if((_cmbconfpropanelessolares._getselectedindex()==_mf20_modelos_mrl_m)) { 
_picimagenbaliza._load(Common.File.getDirAssets(),"MRL_M.png");
_lblinfomodelo.setText(BA.ObjectToCharSequence("MRL-M"));
 }else if((_cmbconfpropanelessolares._getselectedindex()==_mf20_modelos_mrl_30)) { 
_picimagenbaliza._load(Common.File.getDirAssets(),"MRL30.jpg");
_lblinfomodelo.setText(BA.ObjectToCharSequence("MRL-30"));
 }else if((_cmbconfpropanelessolares._getselectedindex()==_mf20_modelos_mrl_30_hi)) { 
_picimagenbaliza._load(Common.File.getDirAssets(),"MRL30HI.jpg");
_lblinfomodelo.setText(BA.ObjectToCharSequence("MRL-30-HI"));
 }else if((_cmbconfpropanelessolares._getselectedindex()==_mf20_modelos_mbl400s)) { 
_picimagenbaliza._load(Common.File.getDirAssets(),"MBL400S.jpg");
_lblinfomodelo.setText(BA.ObjectToCharSequence("MBL400S"));
 }else if((_cmbconfpropanelessolares._getselectedindex()==_mf20_modelos_mel250l)) { 
_picimagenbaliza._load(Common.File.getDirAssets(),"MEL250L.jpg");
_lblinfomodelo.setText(BA.ObjectToCharSequence("MEL250L"));
 }else if((_cmbconfpropanelessolares._getselectedindex()==_mf20_modelos_mel250l_hi)) { 
// The HI variant reuses the plain MEL250L picture, so only the label tells the two apart.
_picimagenbaliza._load(Common.File.getDirAssets(),"MEL250L.jpg");
_lblinfomodelo.setText(BA.ObjectToCharSequence("MEL250L-HI"));
 }else if((_cmbconfpropanelessolares._getselectedindex()==_mf20_modelos_mel500l_3)) { 
// All four MEL500L variants share one picture, and the label carries the difference.
_picimagenbaliza._load(Common.File.getDirAssets(),"MEL500L.jpg");
_lblinfomodelo.setText(BA.ObjectToCharSequence("MEL500L-3"));
 }else if((_cmbconfpropanelessolares._getselectedindex()==_mf20_modelos_mel500l_7)) { 
_picimagenbaliza._load(Common.File.getDirAssets(),"MEL500L.jpg");
_lblinfomodelo.setText(BA.ObjectToCharSequence("MEL500L-7"));
 }else if((_cmbconfpropanelessolares._getselectedindex()==_mf20_modelos_mel500l_10)) { 
_picimagenbaliza._load(Common.File.getDirAssets(),"MEL500L.jpg");
_lblinfomodelo.setText(BA.ObjectToCharSequence("MEL500L-10"));
 }else if((_cmbconfpropanelessolares._getselectedindex()==_mf20_modelos_mel500l_15)) { 
_picimagenbaliza._load(Common.File.getDirAssets(),"MEL500L.jpg");
_lblinfomodelo.setText(BA.ObjectToCharSequence("MEL500L-15"));
 }else if((_cmbconfpropanelessolares._getselectedindex()==_mf20_modelos_mbl16)) { 
// This asset name contains a space and must match the file exactly.
_picimagenbaliza._load(Common.File.getDirAssets(),"MBL16 Ocean.png");
_lblinfomodelo.setText(BA.ObjectToCharSequence("MBL16"));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("121102741",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}

/**
 * Page code for MF20 device info that refreshes equipment icons, the rhythm sector panel layout
 * and the remanence fields from the current control values. Each method logs any exception and
 * returns an empty string.
 */
/**
 * The BT and GPS icons follow their checkboxes, and the remote-control port chooses which
 * communication icon turns green.
 */
public String _actualizar_informacion_equipamiento() throws Exception{
try { 
if (_chkprobt.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_imgequipobt._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iBT_Verde.png");
 }else {
_imgequipobt._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iBT_Gris.png");
 };
if (_chkprogps.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_imgequipogps._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iGPS_Verde.png");
 }else {
_imgequipogps._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iGPS_Gris.png");
 };
 // All communication icons start grey; the selected remote-control port turns its icon green
_imgequipoir._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iIR_Gris.png");
_imgequipopwr._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iPWR_Gris.png");
_imgequipoais._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iAIS_Gris.png");
_imgequipogsm._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iGSM_Gris.png");
_imgequiposat._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iSAT_Gris.png");
_imgequipouhf._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iUHF_Gris.png");
// Asset names are case-sensitive; the LAN files use lowercase colour suffixes, unlike the others.
_imgequipolan._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iLAN_gris.png");
// BA.switchObjectToInt returns the position of the matching value, so combo indices 1 to 8 map to
// cases 0 to 7. Index 0, or any other value, matches no case and every communication icon stays
// grey. Indices 2, 5 and 6 all light the GSM icon.
switch (BA.switchObjectToInt(_cmbcompuertotelemando._cmbbox.getSelectedIndex(),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8))) {
case 0: {
_imgequipoais._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iAIS_Verde.png");
 break; }
case 1: {
_imgequipogsm._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iGSM_Verde.png");
 break; }
case 2: {
_imgequiposat._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iSAT_Verde.png");
 break; }
case 3: {
_imgequipouhf._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iUHF_Verde.png");
 break; }
case 4: {
_imgequipogsm._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iGSM_Verde.png");
 break; }
case 5: {
_imgequipogsm._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iGSM_Verde.png");
 break; }
case 6: {
_imgequipolan._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iLAN_verde.png");
 break; }
case 7: {
_imgequipoir._load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iIR_Verde.png");
 break; }
}
;
 } 
       catch (Exception e) {
			// Errors are logged, not rethrown, so a failure partway through leaves some icons
			// updated and others not.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("124379453",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Shows, sizes and colours the rhythm sector panel from the three LED power fields, records which
 * sector each colour uses, and moves the controls below it.
 */
public String _actualizar_paneles_sectores() throws Exception{
boolean _mostrar_pnl = false;
try { 
 // Sector panels only apply to MF20 devices with a sector or PEL flasher colour
if (main._mvartipodispositivo!=main._dispositivo_mf20 || (_cmbconfprocolor._cmbbox.getSelectedIndex()!=main._color_destellador_mf20_sectores && _cmbconfprocolor._cmbbox.getSelectedIndex()!=main._color_destellador_mf20_pel)) {
_pnlritmossectores.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
 };
// Any non-numeric power leaves the layout and sector fields as they were, because the
// Double.parseDouble calls below would throw on such text.
if (!anywheresoftware.b4a.keywords.Common.IsNumber(_nudsecpotencialedblanco.getText()) || !anywheresoftware.b4a.keywords.Common.IsNumber(_nudsecpotencialedverde.getText()) || !anywheresoftware.b4a.keywords.Common.IsNumber(_nudsecpotencialedrojo.getText())) { 
return "";
 };
if (main._mvartipodispositivo==main._dispositivo_mf20 && (_cmbconfprocolor._cmbbox.getSelectedIndex()==main._color_destellador_mf20_sectores || _cmbconfprocolor._cmbbox.getSelectedIndex()==main._color_destellador_mf20_pel)) { 
// This is an inclusive range of solar-panel combo indices for which the sector panel is shown,
// pinned to the top-left corner.
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()>=_mf20_modelos_mbl400s && _cmbconfpropanelessolares._cmbbox.getSelectedIndex()<=_mf20_modelos_mel500l_15) { 
_pnlritmossectores.setLeft((int) (0));
_pnlritmossectores.setTop((int) (0));
_pnlritmossectores.setVisible(anywheresoftware.b4a.keywords.Common.True);
_mostrar_pnl = anywheresoftware.b4a.keywords.Common.True;
 }else {
// Without the panel, the rhythm label, its field and the solar info button move up to the
// daytime-range label's row, and the table sits 10 dip below them.
_pnlritmossectores.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblritmoseleccionado.setTop(_lblritmoalcancemillas_diurno.getTop());
_nudritmoseleccionado.setTop(_lblritmoalcancemillas_diurno.getTop());
_btninfosolar.setTop(_lblritmoseleccionado.getTop());
_b4xtritmos._mbase.setTop((int) (_lblritmoseleccionado.getTop()+_lblritmoseleccionado.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)));
_mostrar_pnl = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_pnlritmossectores.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblritmoseleccionado.setTop(_lblritmoalcancemillas_diurno.getTop());
_nudritmoseleccionado.setTop(_lblritmoalcancemillas_diurno.getTop());
_btninfosolar.setTop(_lblritmoseleccionado.getTop());
_b4xtritmos._mbase.setTop((int) (_lblritmoseleccionado.getTop()+_lblritmoseleccionado.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)));
_mostrar_pnl = anywheresoftware.b4a.keywords.Common.False;
 };
// A power counts as off only when its text equals "0" exactly, and as on only when its parsed
// value is above zero. If no branch below matches, the three sector fields keep their previous
// values.
if (_mostrar_pnl==anywheresoftware.b4a.keywords.Common.True) { 
 // All powers zero: show the three sectors, disabled
if ((_nudsecpotencialedblanco.getText().equals(BA.NumberToString(0))) && (_nudsecpotencialedverde.getText().equals(BA.NumberToString(0))) && (_nudsecpotencialedrojo.getText().equals(BA.NumberToString(0)))) { 
_pnlritmosubsector1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_pnlritmosubsector2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_pnlritmosubsector3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_establecervisibilidad_y_posicion_panelsector((int) (1),anywheresoftware.b4a.keywords.Common.True);
_establecervisibilidad_y_posicion_panelsector((int) (2),anywheresoftware.b4a.keywords.Common.True);
_establecervisibilidad_y_posicion_panelsector((int) (3),anywheresoftware.b4a.keywords.Common.True);
// The label, field, button and table move below the panel only if the helper left at least one
// sector visible; otherwise they keep their current positions.
if (_pnlritmosubsector1.getVisible()==anywheresoftware.b4a.keywords.Common.True || _pnlritmosubsector2.getVisible()==anywheresoftware.b4a.keywords.Common.True || _pnlritmosubsector3.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_lblritmoseleccionado.setTop((int) (_pnlritmossectores.getTop()+_pnlritmossectores.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
_nudritmoseleccionado.setTop((int) (_pnlritmossectores.getTop()+_pnlritmossectores.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
_btninfosolar.setTop(_lblritmoseleccionado.getTop());
_b4xtritmos._mbase.setTop((int) (_lblritmoseleccionado.getTop()+_lblritmoseleccionado.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)));
// The table height leaves room for the sector panel and a 75 dip margin above the validate button.
// With the button top at 900 px, a 200 px panel and density 1, the height is 900 - 200 - 75 = 625
// px.
_b4xtritmos._mbase.setHeight((int) (_btnvalidarritmo.getTop()-_pnlritmossectores.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(75)));
 };
// Default colours are white for sector 1, green for sector 2 and red for sector 3, matching the
// sector numbers 1, 2, 3 stored below.
_pnlritmosubsector1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnlritmosubsector2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (167),(int) (234),(int) (184)));
_pnlritmosubsector3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (234),(int) (150),(int) (150)));
_mvarsectorblanco = (int) (1);
_mvarsectorverde = (int) (2);
_mvarsectorrojo = (int) (3);
 }else if(Double.parseDouble(_nudsecpotencialedblanco.getText())>0 && Double.parseDouble(_nudsecpotencialedverde.getText())>0 && Double.parseDouble(_nudsecpotencialedrojo.getText())>0) { 
 // All three colours active
_pnlritmosubsector1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_pnlritmosubsector2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_pnlritmosubsector3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_establecervisibilidad_y_posicion_panelsector((int) (1),anywheresoftware.b4a.keywords.Common.True);
_establecervisibilidad_y_posicion_panelsector((int) (2),anywheresoftware.b4a.keywords.Common.True);
_establecervisibilidad_y_posicion_panelsector((int) (3),anywheresoftware.b4a.keywords.Common.True);
if (_pnlritmosubsector1.getVisible()==anywheresoftware.b4a.keywords.Common.True || _pnlritmosubsector2.getVisible()==anywheresoftware.b4a.keywords.Common.True || _pnlritmosubsector3.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_lblritmoseleccionado.setTop((int) (_pnlritmossectores.getTop()+_pnlritmossectores.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
_nudritmoseleccionado.setTop((int) (_pnlritmossectores.getTop()+_pnlritmossectores.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
_btninfosolar.setTop(_lblritmoseleccionado.getTop());
_b4xtritmos._mbase.setTop((int) (_lblritmoseleccionado.getTop()+_lblritmoseleccionado.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)));
_b4xtritmos._mbase.setHeight((int) (_btnvalidarritmo.getTop()-_pnlritmossectores.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(75)));
 };
_pnlritmosubsector1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnlritmosubsector2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (167),(int) (234),(int) (184)));
_pnlritmosubsector3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (234),(int) (150),(int) (150)));
_mvarsectorblanco = (int) (1);
_mvarsectorverde = (int) (2);
_mvarsectorrojo = (int) (3);
 }else if((Double.parseDouble(_nudsecpotencialedrojo.getText())>0 && Double.parseDouble(_nudsecpotencialedblanco.getText())>0 && _nudsecpotencialedverde.getText().equals(BA.NumberToString(0))) || (Double.parseDouble(_nudsecpotencialedrojo.getText())>0 && _nudsecpotencialedblanco.getText().equals(BA.NumberToString(0)) && Double.parseDouble(_nudsecpotencialedverde.getText())>0) || (_nudsecpotencialedrojo.getText().equals(BA.NumberToString(0)) && Double.parseDouble(_nudsecpotencialedblanco.getText())>0 && Double.parseDouble(_nudsecpotencialedverde.getText())>0)) { 
 // Exactly two colours active: only the first two sectors are used
_pnlritmosubsector1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_pnlritmosubsector2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_pnlritmosubsector3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_establecervisibilidad_y_posicion_panelsector((int) (1),anywheresoftware.b4a.keywords.Common.True);
_establecervisibilidad_y_posicion_panelsector((int) (2),anywheresoftware.b4a.keywords.Common.True);
_establecervisibilidad_y_posicion_panelsector((int) (3),anywheresoftware.b4a.keywords.Common.False);
// The panel shrinks to end 5 pixels below sector 2 before the labels are placed, because their
// tops are taken from this height. This 5 is not scaled by DipToCurrent, unlike the margin in the
// one-colour branch.
_pnlritmossectores.setHeight((int) (_pnlritmosubsector2.getTop()+_pnlritmosubsector2.getHeight()+5));
if (_pnlritmosubsector1.getVisible()==anywheresoftware.b4a.keywords.Common.True || _pnlritmosubsector2.getVisible()==anywheresoftware.b4a.keywords.Common.True || _pnlritmosubsector3.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_lblritmoseleccionado.setTop((int) (_pnlritmossectores.getTop()+_pnlritmossectores.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
_nudritmoseleccionado.setTop((int) (_pnlritmossectores.getTop()+_pnlritmossectores.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
_btninfosolar.setTop(_lblritmoseleccionado.getTop());
_b4xtritmos._mbase.setTop((int) (_lblritmoseleccionado.getTop()+_lblritmoseleccionado.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)));
_b4xtritmos._mbase.setHeight((int) (_btnvalidarritmo.getTop()-_pnlritmossectores.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(75)));
 };
_pnlritmosubsector1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnlritmosubsector2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (167),(int) (234),(int) (184)));
_pnlritmosubsector3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (234),(int) (150),(int) (150)));
// The two-colour condition ensures exactly one power text is "0", so one of these branches always
// runs. It moves the remaining colours up into sectors 1 and 2, while sector 3 keeps its default
// red but stays disabled.
if (_nudsecpotencialedblanco.getText().equals(BA.NumberToString(0))) { 
_pnlritmosubsector1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (167),(int) (234),(int) (184)));
_pnlritmosubsector2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (234),(int) (150),(int) (150)));
_mvarsectorblanco = (int) (0);
_mvarsectorverde = (int) (1);
_mvarsectorrojo = (int) (2);
 }else if(_nudsecpotencialedverde.getText().equals(BA.NumberToString(0))) { 
_pnlritmosubsector1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnlritmosubsector2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (234),(int) (150),(int) (150)));
_mvarsectorblanco = (int) (1);
_mvarsectorverde = (int) (0);
_mvarsectorrojo = (int) (2);
 }else if(_nudsecpotencialedrojo.getText().equals(BA.NumberToString(0))) { 
_pnlritmosubsector1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnlritmosubsector2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (167),(int) (234),(int) (184)));
_mvarsectorblanco = (int) (1);
_mvarsectorverde = (int) (2);
_mvarsectorrojo = (int) (0);
 };
 }else if((Double.parseDouble(_nudsecpotencialedrojo.getText())>0 && _nudsecpotencialedblanco.getText().equals(BA.NumberToString(0)) && _nudsecpotencialedverde.getText().equals(BA.NumberToString(0))) || (_nudsecpotencialedrojo.getText().equals(BA.NumberToString(0)) && _nudsecpotencialedblanco.getText().equals(BA.NumberToString(0)) && Double.parseDouble(_nudsecpotencialedverde.getText())>0) || (_nudsecpotencialedrojo.getText().equals(BA.NumberToString(0)) && Double.parseDouble(_nudsecpotencialedblanco.getText())>0 && _nudsecpotencialedverde.getText().equals(BA.NumberToString(0)))) { 
 // Only one colour active: only the first sector is used
_pnlritmosubsector1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_pnlritmosubsector2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_pnlritmosubsector3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The height is set first, so the label and table positions computed below read the shrunken
// panel.
_pnlritmossectores.setHeight((int) (_pnlritmosubsector1.getTop()+_pnlritmosubsector1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
_establecervisibilidad_y_posicion_panelsector((int) (1),anywheresoftware.b4a.keywords.Common.True);
_establecervisibilidad_y_posicion_panelsector((int) (2),anywheresoftware.b4a.keywords.Common.False);
_establecervisibilidad_y_posicion_panelsector((int) (3),anywheresoftware.b4a.keywords.Common.False);
if (_pnlritmosubsector1.getVisible()==anywheresoftware.b4a.keywords.Common.True || _pnlritmosubsector2.getVisible()==anywheresoftware.b4a.keywords.Common.True || _pnlritmosubsector3.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_lblritmoseleccionado.setTop((int) (_pnlritmossectores.getTop()+_pnlritmossectores.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
_nudritmoseleccionado.setTop((int) (_pnlritmossectores.getTop()+_pnlritmossectores.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
_btninfosolar.setTop(_lblritmoseleccionado.getTop());
_b4xtritmos._mbase.setTop((int) (_lblritmoseleccionado.getTop()+_lblritmoseleccionado.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)));
_b4xtritmos._mbase.setHeight((int) (_btnvalidarritmo.getTop()-_pnlritmossectores.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(75)));
 };
// The first positive power, in white, green, red order, takes sector 1, and the other two fields
// become 0.
if (Double.parseDouble(_nudsecpotencialedblanco.getText())>0) { 
_pnlritmosubsector1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_mvarsectorblanco = (int) (1);
_mvarsectorverde = (int) (0);
_mvarsectorrojo = (int) (0);
 }else if(Double.parseDouble(_nudsecpotencialedverde.getText())>0) { 
_pnlritmosubsector1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (167),(int) (234),(int) (184)));
_mvarsectorblanco = (int) (0);
_mvarsectorverde = (int) (1);
_mvarsectorrojo = (int) (0);
 }else if(Double.parseDouble(_nudsecpotencialedrojo.getText())>0) { 
_pnlritmosubsector1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (234),(int) (150),(int) (150)));
_mvarsectorblanco = (int) (0);
_mvarsectorverde = (int) (0);
_mvarsectorrojo = (int) (1);
 };
 };
 };
// This runs on every path that reaches it; both early returns above, and any exception, skip it.
_inicializarcontroles_pnlritmosectores();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("127263253",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Each input is handled on its own; any type other than index 0 hides both its label and its
 * field.
 */
public String _actualizar_remanencia_mf20_visible() throws Exception{
try { 
 // Remanence fields are shown only for input type 0
if (_cmbmf20in1_tipo._cmbbox.getSelectedIndex()==0) { 
_lblmf20in1_remanencia.setVisible(anywheresoftware.b4a.keywords.Common.True);
_nudmf20in1_remanencia.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_lblmf20in1_remanencia.setVisible(anywheresoftware.b4a.keywords.Common.False);
_nudmf20in1_remanencia.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_cmbmf20in2_tipo._cmbbox.getSelectedIndex()==0) { 
_lblmf20in2_remanencia.setVisible(anywheresoftware.b4a.keywords.Common.True);
_nudmf20in2_remanencia.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_lblmf20in2_remanencia.setVisible(anywheresoftware.b4a.keywords.Common.False);
_nudmf20in2_remanencia.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("127000854",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
    /**
     * Writes one value received from the device into the control that the command names, and runs
     * any follow-up updates that control needs. It always returns "". A name that is not in the
     * list matches no case and changes nothing. Any exception, such as a non-numeric value for a
     * combo, is logged, and the update stops at that point.
     */
    public String _actualizar_valores_configuracion(String comando,String valor) throws Exception{
        try{
            // Each case number is the position of its name in this list, counting from 0.
            // Inserting, removing or reordering a name shifts every later case, so the list and
            // the cases must be edited together. Matching is case-sensitive, which is why variant
            // spellings such as "txtInfoAtoN" and "txtInfoAton" each get their own entry, even
            // though both reach the same control.
            switch (BA.switchObjectToInt(comando,"txtInfoNombre","txtInfoAtoN","txtInfoAton","cmbFotoModoFuncionamiento",
                "nudFotoUmbralNoche","nudFotoUmbralDia","nudFotoRetardoFotocelula","cmbFotoMf20RelojAstronomico",
                "chkFotoHibernacion","chkMF20_Standby","nudFotoRelojHoraIni","nudFotoRelojMinIni",
                "nudFotoRelojHoraFin","nudFotoRelojMinFin","dtpFotoHibernacion_FechaIni","dtpFotoHibernacion_FechaFin",
                "nudFotoOffsetSeguridad","cmbComPuertoTelemando","cmbComPotenciaBluetooth","nudComIdModbus",
                "txtComBluetoothPass","chkGpsActivarMonitoreo","cmbGpsZonasHorarias","cmbGpsHorarioVeranoMesFin", 
                "nudGpsHorarioVeranoMesFin","cmbGpsHorarioVeranoMesIni","nudGpsHorarioVeranoMesIni","cmbMF20_SincroIn", 
                "cmbMF20_SincroOut","cmbMF20_Sincro_flanco","cmbMF20_Sincro_estado_reposo","nudMf20OffsetSincronismo", 
                "nudMf20SalidaSincronismo","chkGpsConZonaVerano","cmbGpsPosicion","cmbTierraAgua", 
                "nudMF20OffsetSincronismo","nudGpsRadioBorneoMaximo","mskGpsLatTeoricaGrados","mskGpsLatTeoricaMinutos", 
                "cmbLatitudTeorica","cmbGpsLatTeorica","mskGpsLonTeoricaGrados","mskGpsLonTeoricaMinutos", 
                "cmbLongitudTeorica","cmbGpsLonTeorica","nudRitmoAlcanceCandelas","nudRitmoAlcanceMillas", 
                "nudRitmoAlcanceCandelas_Diurno","nudRitmoAlcanceCandelas_diurno","nudRitmoSeleccionado","nudRitmoAlcanceMillas_Diurno", 
                "nudRitmoAlcanceMillas_diurno","nudPowerMaxConsumoLeds","nudPowerMinConsumoLeds","chkPowerAlBat_BT", 
                "chkPowerAlBat_Comunicaciones","chkPowerAlBat_RitmoSecundario","chkPowerRitmoSecundario","chkPowerAlBat_GPS", 
                "nudPowerAlBat_Atenuacion","nudPowerRitmoSecundario","nudPowerUmbralAlarma","cmbMF20_NominalDCinput", 
                "cmbMF20_TipoAlimentacion","cmbMF20_TipoBateria","txtMF20In1_Nombre","cmbMF20In1_Funcionalidad", 
                "cmbMF20In1_Modo","cmbMF20In1_Tipo","nudMF20In1_Temp","nudMF20In1_Remanencia", 
                "txtMF20In2_Nombre","cmbMF20In2_Funcionalidad","cmbMF20In2_Modo","cmbMF20In2_Tipo", 
                "nudMF20In2_Temp","nudMF20In2_Remanencia","txtMF20Out1_Nombre","cmbMF20Out1_Funcionalidad", 
                "cmbMF20Out1_Modo","txtMF20Out2_Nombre","cmbMF20Out2_Funcionalidad","cmbMF20Out2_Modo", 
                "cmbComModBus_Baudios","cmbComModBus_Paridad","cmbComModbus_StopBits"
            )) {

                case 0:
                    _txtinfonombre.setText(BA.ObjectToCharSequence(valor));
                    break;

                case 1: case 2:
                    _txtinfoaton.setText(BA.ObjectToCharSequence(valor));
                    break;

               // ------------------- configuración fotocélula
                case 3:
                    // A value like "2.0" is parsed as a double and truncated, so "2.7" gives 2.
                    // The result is then narrowed to a byte, so 200 becomes -56 before
                    // _verificar_rango_combo sees it.
                    _cmbfotomodofuncionamiento._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) Double.parseDouble(valor), "cmbFotoModoFuncionamiento") );
                    // Both refreshes run only after the new mode index has been set.
                    _ocultarmostrar_controlescalculosritmos();
                    _actualizar_paneles_sectores();
                break;

                case 4: 
                    _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(valor));
                    // Re-run whenever either threshold changes (case 5 does the same for the day
                    // threshold).
                    _umbrales_hacenpareja();
                break;

                case 5:
                    _nudfotoumbraldia.setText(BA.ObjectToCharSequence(valor));
                    _umbrales_hacenpareja();
                break;

                case 6: 
                    _nudfotoretardofotocelula.setText(BA.ObjectToCharSequence(valor));
                break;

                case 7: 
                    _cmbfotoreloj._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) Double.parseDouble(valor), "cmbFotoMf20RelojAstronomico") );
                    // The handler is called explicitly, with the index the combo ended up holding,
                    // rather than the raw value.
                    _cmbfotoreloj_selectedindexchanged(_cmbfotoreloj._cmbbox.getSelectedIndex());
                break;

                case 8:
                    // The check is case-sensitive and uses contains. "True" or "xTruex" checks the
                    // box. "true", "1" or "" leaves it unchecked. Cases 9, 21, 33 and 55 to 59
                    // follow the same rule.
                    _chkfotohibernacion.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, (valor.contains("True")), true, false)));
                break;

                case 9:
                    _chkfotostandbymode.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, (valor.contains("True")), true, false)));
                break;

                case 10:
                    _nudfotorelojhoraini.setText(BA.ObjectToCharSequence(valor));
                break;

                case 11:
                    _nudfotorelojminini.setText(BA.ObjectToCharSequence(valor));
                break;

                case 12:
                    _nudfotorelojhorafin.setText(BA.ObjectToCharSequence(valor));
                break;

                case 13:
                    _nudfotorelojminfin.setText(BA.ObjectToCharSequence(valor));
                break;

                case 14: case 15:
                    // la fecha llega como "ddMM" y se muestra como "dd MMM"
                    if (valor.length() >= 4) {
                        // The shared DateTime format is switched to "ddMM" to parse, then left set
                        // to "dd MMM" after this case. For example, "2503" is shown as "25" plus
                        // the locale's short name for March. Values shorter than 4 characters are
                        // written unchanged. A value that does not parse throws, and the catch
                        // below leaves both date fields untouched.
                        Common.DateTime_2.setDateFormat("ddMM");
                        long _temp1 = Common.DateTime_2.DateParse(valor);
                        Common.DateTime_2.setDateFormat("dd MMM");
                        valor = Common.DateTime_2.Date(_temp1);
                    }
                    
                    // Cases 14 and 15 share the conversion above, and the command name picks which
                    // of the two date fields receives the result.
                    if (comando.contentEquals("dtpFotoHibernacion_FechaIni")) {
                        _dtpfotohibernacion_fechaini.setText(BA.ObjectToCharSequence(valor));                
                    } else {
                        _dtpfotohibernacion_fechafin.setText(BA.ObjectToCharSequence(valor));
                    }
                break;

                case 16:
                    _nudfotooffsetseguridad.setText(BA.ObjectToCharSequence(valor));
                break;
                // ------------------- fin configuración fotocélula

                // ------------------- Configuración de comunicaciones
                case 17:
                    // _cint is used here instead of Double.parseDouble. The result is still
                    // narrowed to a byte before the range check.
                    _cmbcompuertotelemando._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) modprincipal._cint(ba, valor), "cmbComPuertoTelemando") );
                break;
                
                case 18:
                    // Unlike cases 3, 7 and 17, this index is set directly from the truncated
                    // value, without going through _verificar_rango_combo. The same holds for the
                    // other combos set with Double.parseDouble below.
                    _cmbcompotenciabluetooth._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                case 19:
                    _nudcomidmodbus.setText(BA.ObjectToCharSequence(valor));
                break;
                
                case 20:
                    _txtcombluetoothpass.setText(BA.ObjectToCharSequence(valor));
                break;

                // ------------------- Fin Configuración de comunicaciones

                // ------------------- Configuración de gps (horarios, posición, banda tolerancia, etc)
                case 21:
                    _chkgpsactivarmonitoreo.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, (valor.contains("True")), true, false)));
                    _actualizarcontroles_segunmonitoreo();
                break;

                case 22: // zona horaria
                    _cmbgpszonashorarias._cmbbox.setSelectedIndex(modprincipal._cint(ba, valor));
                break;

                case 23: case 24: // mes fin horario verano
                    _cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex(modprincipal._cint(ba, valor));
                    // The summer-time box is checked only when both months have an index above 0.
                    // For example, start 3 and end 0 unchecks it, and start 3 and end 10 checks
                    // it. When the months arrive as separate commands, the box reflects the pair
                    // only after the second one. A later "chkGpsConZonaVerano" command (case 33)
                    // overrides it either way.
                    if ( !(_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex() > 0 && _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex() > 0) ) {
                        _chkgpsconzonaverano.setChecked(false);
                    } else {
                        _chkgpsconzonaverano.setChecked(true);
                    }
                break;

                case 25: case 26: // mes inicio horario verano
                    _cmbgpshorarioveranomesini._cmbbox.setSelectedIndex(modprincipal._cint(ba, valor));
                    // Same rule as in cases 23/24, applied after the start month changes.
                    if ( !(_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex() > 0 && _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex() > 0) ) {
                        _chkgpsconzonaverano.setChecked(false);
                    } else {
                        _chkgpsconzonaverano.setChecked(true);
                    }
                break;

                case 27: // entrada de sincronismo
                    _cmbmf20_sincroin._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                case 28: // sincronismo salida de mf20
                    _cmbmf20_sincroout._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                case 29: // flanco para sincronismo
                    _cmbmf20_sincro_flanco._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;

                case 30: // estado de reposo para sincronismo
                    _cmbmf20_sincro_estado_reposo._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;

                case 31: // offset para sincronismo
                    _nudmf20offsetsincronismo.setText(BA.ObjectToCharSequence(valor));
                break;

                case 32: // salida de sincronismo
                    _nudmf20salidasincronismo.setText(BA.ObjectToCharSequence(valor));
                break;

                case 33: // Zona horaria de verano activo?
                    _chkgpsconzonaverano.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, (valor.contains("True")), true, false)));
                break;

                case 34: case 35:
                    // Both names set the same combo.
                    _cmbtierraagua._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                case 36:
                    // "nudMF20OffsetSincronismo" differs from "nudMf20OffsetSincronismo" (case 31)
                    // only in letter case, and both write the same field.
                    _nudmf20offsetsincronismo.setText(BA.ObjectToCharSequence(valor));
                break;
                
                case 37:
                    _nudgpsradioborneomaximo.setText(BA.ObjectToCharSequence(valor));
                break;                
                case 38: // mascara lat teorica (grados)
                    _mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(valor));
                break;
                case 39: // mascara lat teorica (minutos)
                    _mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(valor));
                break;                
                case 40: case 41:
                    // Both names set the same latitude combo. Cases 44/45 do the same for
                    // longitude.
                    _cmblatitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba, valor));
                break;                
                case 42: // mascara lon teorica (grados)
                    _mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(valor));
                break;
                case 43: // mascara lon teorica (minutos)
                    _mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(valor));
                break;                
                case 44: case 45:
                    _cmblongitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba, valor));
                break;
                // ------------------- fin Configuración de gps
                // ------------------- configuración de ritmos
                case 46:
                    _nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(valor));
                break;
                case 47:
                    _nudritmoalcancemillas.setText(BA.ObjectToCharSequence(valor));
                break;
                case 48: case 49:
                    _nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(valor));
                break;
                case 50:
                    _nudritmoseleccionado.setText(BA.ObjectToCharSequence(valor));
                break;
                case 51: case 52:
                    _nudritmoalcancemillas_diurno.setText(BA.ObjectToCharSequence(valor));
                break;

                // ------------------- fin configuración de ritmos

                // ------------------- Configuración de alimentación y potencia
                case 53:
                    _nudpowermaxconsumoleds.setText(BA.ObjectToCharSequence(valor));
                break;

                case 54:
                    _nudpowerminconsumoleds.setText(BA.ObjectToCharSequence(valor));
                break;

                case 55:
                    _chkpoweralbat_bt.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, (valor.contains("True")), true, false)));
                break;

                case 56:
                    _chkpoweralbat_comunicaciones.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, (valor.contains("True")), true, false)));
                break;

                case 57: case 58:
                    _chkpoweralbat_ritmosecundario.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, (valor.contains("True")), true, false)));
                break;

                case 59:
                    _chkpoweralbat_gps.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba, (valor.contains("True")), true, false)));
                break;

                case 60:
                    _nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(valor));
                    // The attenuation checkbox is derived from the number. "15" checks it, while
                    // "0" or a negative value unchecks it. A non-numeric value throws after the
                    // text has already been set.
                    if ( modprincipal._cint(ba, valor)> 0) {
                        _chkpoweralbat_atenuacion.setChecked(true);
                    } else {
                        _chkpoweralbat_atenuacion.setChecked(false);
                    }
                break;

                case 61:
                    _nudpowerritmosecundario.setText(BA.ObjectToCharSequence(valor));
                break;

                case 62:
                    _nudpowerumbralalarma.setText(BA.ObjectToCharSequence(valor));
                break;

                case 63: // voltaje de trabajo baterías
                    _cmbmf20_nominaldcinput._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                case 64: // Tipo de alimentación
                    _cmbmf20_tipoalimentacion._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                case 65: // Tipo de baterías
                    _cmbmf20_tipobateria._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                // ------------------- fin Configuración de alimentación y potencia


                // ------------------- configuración entradas - salidas digitales mf20
                case 66: // nombre in1                
                    _txtmf20in1_nombre.setText(BA.ObjectToCharSequence(valor));
                break;
                case 67:
                    _cmbmf20in1_funcionalidad._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                case 68:
                    _cmbmf20in1_modo._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;

                case 69:
                    _cmbmf20in1_tipo._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                    // Remanence visibility is refreshed after the input type changes. Case 75 does
                    // the same for input 2.
                    _actualizar_remanencia_mf20_visible();
                break;

                case 70:
                    _nudmf20in1_temp.setText(BA.ObjectToCharSequence(valor));
                break;

                case 71:
                    _nudmf20in1_remanencia.setText(BA.ObjectToCharSequence(valor));
                break;

                case 72: // nombre in2                
                    _txtmf20in2_nombre.setText(BA.ObjectToCharSequence(valor));
                break;
                case 73:
                    _cmbmf20in2_funcionalidad._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                case 74:
                    _cmbmf20in2_modo._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;
                case 75:
                    _cmbmf20in2_tipo._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                    _actualizar_remanencia_mf20_visible();
                break;
                case 76:
                    _nudmf20in2_temp.setText(BA.ObjectToCharSequence(valor));
                break;

                case 77:
                    _nudmf20in2_remanencia.setText(BA.ObjectToCharSequence(valor));
                break;

                case 78: // nombre out1
                    _txtmf20out1_nombre.setText(BA.ObjectToCharSequence(valor));
                break;

                case 79: // funcionalidad out1
                    _cmbmf20out1_funcionalidad._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;

                case 80: // modo_salida
                    _cmbmf20out1_modo._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;

                case 81: // nombre out2
                    _txtmf20out2_nombre.setText(BA.ObjectToCharSequence(valor));
                break;

                case 82: // funcionalidad out2
                    _cmbmf20out2_funcionalidad._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;

                case 83: // modo_salida
                    _cmbmf20out2_modo._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;

                case 84:
                    _cmbcommodbus_baud._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;

                case 85:
                    _cmbcommodbus_parity._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;

                case 86:
                    _cmbcommodbus_stopbits._cmbbox.setSelectedIndex((int) Double.parseDouble(valor));
                break;

            }

        } catch (Exception e) {
        // Errors are only logged, so a caller cannot tell a failed update from a successful one by
        // the return value.
        ba.setLastException(e);
        Common.LogImpl("118547015", BA.ObjectToString(Common.LastException(ba)), 0);
        } 
        return "";
    }
    /**
     * Aligns the GPS-related controls with the state of _chkprogps. The state is read from that
     * control, not from the checked argument. The enabling and disabling happen only when the
     * device type is MF20. The two calls at the end run for every device type.
     */
    public String _actualizarcontroles_segun_progps(boolean checked) throws Exception{
        try{
            if (main._mvartipodispositivo == main._dispositivo_mf20) {
                if (!_chkprogps.getChecked()) {
                    // With the GPS option off, monitoring is forced off and locked before its
                    // dependent controls are refreshed.
                    _chkgpsactivarmonitoreo.setChecked(false);
                    _chkgpsactivarmonitoreo.setEnabled(false);
                    _actualizarcontroles_segunmonitoreo();
                    // sin GPS no puede usarse el GPS como entrada de sincronismo
                    if (_cmbmf20_sincroin._getselectedindex() == 1) {
                        _cmbmf20_sincroin._setselectedindex(0);
                    }
                    // The manual time-update button is enabled exactly when the GPS option is off,
                    // and disabled when it is on.
                    _btnteleactualizarfecha.setEnabled(true);
                } else {
                    _chkgpsactivarmonitoreo.setEnabled(true);
                    // Turning the GPS option back on re-enables monitoring, but does not re-check
                    // it.
                    _chkpoweralbat_gps.setEnabled(true);
                    _btnteleactualizarfecha.setEnabled(false);
                }
            }
            // The handler is called explicitly so the rest of the page follows the monitoring
            // state, including when it was just forced off above.
            _chkgpsactivarmonitoreo_checkedchange(_chkgpsactivarmonitoreo.getChecked());
            _actualizar_informacion_equipamiento();
        } catch (Exception e) {
        ba.setLastException(e);
        Common.LogImpl("126738717", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }
	
	/**
	 * Every GPS-related control follows the monitoring checkbox. Both info labels show the same
	 * localized Activada or Desactivada text.
	 */
	public String _actualizarcontroles_segunmonitoreo() throws Exception {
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
			_cmbtierraagua._cmbbox.setEnabled(_chkgpsactivarmonitoreo.getChecked());
						
			_txtinfosincronizacion.setText(BA.ObjectToCharSequence(
			 modprincipal._iiff(ba, _chkgpsactivarmonitoreo.getChecked() == true,
			  starter._loc._localize("Activada"), starter._loc._localize("Desactivada"))));
		
			_txtinfomonitorizacion.setText(BA.ObjectToCharSequence(
			 modprincipal._iiff(ba, _chkgpsactivarmonitoreo.getChecked() == true,
			  starter._loc._localize("Activada"), starter._loc._localize("Desactivada"))));
			
		} catch (Exception e) {
			// Errors are only logged, never rethrown. The method always returns an empty string.
			ba.setLastException(e);
			Common.LogImpl("122413329",BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";		
	}	
			
	public String _actualizarinfopower_mf20(boolean _forzarcalculoderitmos) throws Exception {
		try {
			
			// While _mvarestamosenprocesocalculoderitmos is set, this returns before touching any
			// control, so calls made during a rhythm calculation leave the power boxes as they
			// are.
			if (_mvarestamosenprocesocalculoderitmos) {
				return "";
			}

			//======================
			//Controles botones ritmos ON 24h
			//======================
			if (main._mvarmodoondiamf20 == true && _cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h &&
				_nudritmoalcancemillas.getText().equals(BA.NumberToString(0))) {
				//En ON 24h en modo día y sin alcance nocturno sólo se deja el ritmo de día
				_btnritmosnoche.setEnabled(false);
				// The tags mark the shown rhythm: the branches below read tag 1 to choose night or
				// day. Forcing day here sends the power info through the day branch.
				_btnritmosnoche.setTag(0);
				_btnritmosdia.setTag(1);
				//Cambiamos los colores de los botones
				_btnritmosnoche.setTextColor(Colors.ARGB(255,0,74,108));
				_btnritmosnoche.setColor(Colors.White);
				_btnritmosdia.setTextColor(Colors.ARGB(255,236,172,0));
				_btnritmosdia.setColor(Colors.ARGB(255,0,74,108));
			} else {
				_btnritmosnoche.setEnabled(true);
			}
			
			//======================
			//Controles combos rellenos
			//======================
			if (_cmbconfpropanelessolares._getselectedindex() == -1) {
				return "";
			}
			if (_cmbconfprocolor._getselectedindex() == -1) {
				return "";
			}
			if (_cmbconfprodivergencia._getselectedindex() == -1) {
				return "";
			}
			
			//======================
			//Controles datos de potencia de la fuente y led cumplimentados y sin modificar
			//======================
			if (_cmbconfprocolor._getselectedindex() == main._color_destellador_mf20_sectores || 
				_cmbconfprocolor._getselectedindex() == main._color_destellador_mf20_pel) {
				//Destellador de sectores o PEL
				_mvarerrorporbalanceenergetico = false;				
				
				//======================
				//Controles de los ritmos calculados
				//======================				
				_txtledpowerdiurno.setText((""));
				_txtledpowernocturno.setText((""));				
				_inicializarinfopower(); //Borro todos los controles
				
				//Lectura de la tabla de ritmos
				int i;
				anywheresoftware.b4a.objects.collections.Map _map1;
				
				// The selected rhythm text is parsed as a double and truncated to a row index.
				// Text that is not numeric throws, and the catch below logs it.
				i = (int)(Double.parseDouble(_nudritmoseleccionado.getText()));
				_map1 = new anywheresoftware.b4a.objects.collections.Map();				
				
				_map1 = _b4xtritmos._getrow((i));
				BA.ObjectToNumber(_map1.Get(_col_tdest));				
				double _duty = BA.ObjectToNumber(_map1.Get(_col_duty));
				
				// The three sector LED powers are summed. Every sector box must hold a number,
				// even for a sector that is not in use.
				_txtpowermf20_1.setText(BA.ObjectToCharSequence(Double.parseDouble(_nudsecpotencialedblanco.getText())+
				 Double.parseDouble(_nudsecpotencialedverde.getText())+
				 Double.parseDouble(_nudsecpotencialedrojo.getText())));
				_txtpowermf20_2.setText(("")); 
				_txtpowermf20_3.setText(BA.ObjectToCharSequence(_duty));
				_txtpowermf20_limtermico.setText(_lblprolimtermico.getText());
				// If neither tag is 1, boxes 4 and 5 stay as _inicializarinfopower left them.
				if (1 == BA.ObjectToNumber(_btnritmosnoche.getTag())) {
					//Ritmo de NOCHE				
					_txtpowermf20_4.setText(BA.ObjectToCharSequence(_stsectores.pLed_Blanco_Nocturno+_stsectores.pLed_Verde_Nocturno+_stsectores.pLed_Rojo_Nocturno));
					_txtpowermf20_5.setText(BA.ObjectToCharSequence(_stsectores.pMedia_Total_Nocturno));
					// The PWM total is shown only when exactly one sector flag is 1. Otherwise box
					// 2 keeps the empty text set just above.
					if (_mvarsectorblanco == 1 && _mvarsectorverde == 0 && _mvarsectorrojo == 0 ||
						_mvarsectorblanco == 0 && _mvarsectorverde == 1 && _mvarsectorrojo == 0 || 
						_mvarsectorblanco == 0 && _mvarsectorverde == 0 && _mvarsectorrojo == 1) {
						_txtpowermf20_2.setText(BA.ObjectToCharSequence(_stsectores.PWM_Blanco_Nocturno+_stsectores.PWM_Verde_Nocturno+_stsectores.PWM_Rojo_Nocturno));
					}			
					
				} else if (1 == BA.ObjectToNumber(_btnritmosdia.getTag())) {
					//Ritmo de DIA
					_txtpowermf20_4.setText(BA.ObjectToCharSequence(_stsectores.pLed_Blanco_Diurno+_stsectores.pLed_Verde_Diurno+_stsectores.pLed_Rojo_Diurno));
					_txtpowermf20_5.setText(BA.ObjectToCharSequence(_stsectores.pMedia_Total_Diurno));
					if (_mvarsectorblanco == 1 && _mvarsectorverde == 0 && _mvarsectorrojo == 0 ||
					_mvarsectorblanco == 0 && _mvarsectorverde == 1 && _mvarsectorrojo == 0 || 
					_mvarsectorblanco == 0 && _mvarsectorverde == 0 && _mvarsectorrojo == 1) {
						_txtpowermf20_2.setText(BA.ObjectToCharSequence(_stsectores.PWM_Blanco_Diurno+_stsectores.PWM_Verde_Diurno+_stsectores.PWM_Rojo_Diurno));				
					}
				}
				
			} else {
				//Comprobamos si están cumplimentados los datos con los que hay que formar el ritmo
				if (main._mvarmodoondiamf20 == false && _cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h &&
				 (_nudritmoalcancemillas.getText().equals(BA.NumberToString(0)) ||
				 _nudritmoalcancemillas_diurno.getText().equals(BA.NumberToString(0)))) {
					//Hemos seleccionado ON24 y no tenemos rellenos los dos valores de alcance
					return "";				
				}
				if (main._mvarmodoondiamf20 == true && _cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h &&
					_nudritmoalcancemillas_diurno.getText().equals(BA.NumberToString(0))) {
					//No podemos calcular los ritmos hasta que tengamos el dato de millas diurno					
					return "";
				}
				if (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_dia_noche &&
					_nudritmoalcancemillas.getText().equals(BA.NumberToString(0))) {
					//Hemos seleccionado DIA/NOCHE y no tenemos relleno el valor de alcance
					return "";
				}
				if (_nudritmoseleccionado.getText().equals(BA.NumberToString(0))) {
					return "";
				}
				if (_cmbconfpropanelessolares._getselectedindex() == -1 || 
					_cmbconfprocolor._getselectedindex() == -1 ||
					_cmbconfprodivergencia._getselectedindex() == -1 ) {
					return "";
				}
				// Rhythms are recalculated only when a rhythm box needed by the current mode is
				// empty, or when the caller forces it. On failure the warning stays visible and
				// the power boxes stay cleared.
				if ((_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h &&
				(_txtledpowerdiurno.getText().equals("") || _txtledpowernocturno.getText().equals("")))
				|| (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_dia_noche &&
				 _txtledpowernocturno.getText().equals("") ) || _forzarcalculoderitmos) {
					//Si estoy en ON 24H y algún ritmo no está cumplimentado					
					//Si estoy en DIA/NOCHE y el ritmo NOCHE no está cumplimentado					
					//Forzo el cálculo de los ritmos
					//Hay que borrar las cajitas de potencia media de led, potencia de led media consumida y potencia de led total consumida
					_txtledpowerdiurno.setText((""));
					_txtledpowernocturno.setText((""));				
					_inicializarinfopower(); //Borro todos los controles
																			
					// The verified-night flag is reset before each recalculation, so it can only
					// be true if this calculation sets it.
					_mvarritmoverificado_nocturno = false;					
					if (_calculo_ritmos_mf20(true) == false) {
						//El cálculo de los ritmos ha generado error
						_lblwarningpowerinfo.setVisible(true);
						return "";
					} else {
						//El cálculo de los ritmos está correcto
						_lblwarningpowerinfo.setVisible(false);
					}
				}
																										
								
				String _pot_media;
				int i;
				anywheresoftware.b4a.objects.collections.Map _map1;
				double _lecturapowerledux100, _duty, _lecturapowertotalux100;
				
				_pot_media = _lblpropotencialed.getText();
				_txtpowermf20_1.setText((_pot_media));
				
				_lecturapowerledux100 = 0;
				// If neither rhythm button has tag 1, the reading stays 0, so boxes 2, 4 and 5
				// show zero.
				if (1 == BA.ObjectToNumber(_btnritmosnoche.getTag())) {
					//Ritmo de noche
					if (_txtledpowernocturno.getText().equals("")) {
						return "";
					} else {
						_lecturapowerledux100 = Double.parseDouble(_txtledpowernocturno.getText());						
					}
					// In ON 24h the night power is split across the PWM channels. For example, 12
					// W of LED power with 4 PWMs gives a _pot_media of 3.
					if (_cmbfotomodofuncionamiento._cmbbox.getSelectedIndex() == _cte_modo_foto_mf20_on24h) {
						//En ON 24h la potencia media se divide entre el número de PWM
						_pot_media = _lblpronumpwms.getText();
						_pot_media = BA.NumberToString((Double.parseDouble(_lblpropotencialed.getText()) / Double.parseDouble(_pot_media)));
					}				
				} else if (1 == BA.ObjectToNumber(_btnritmosdia.getTag())) {
					//Ritmo de dia
					if (_txtledpowerdiurno.getText().equals("")) {
						return "";
					} else {
						_lecturapowerledux100 = Double.parseDouble(_txtledpowerdiurno.getText());						
					}
				}
															
				i = (int)(Double.parseDouble(_nudritmoseleccionado.getText()));
				_map1 = new anywheresoftware.b4a.objects.collections.Map();
				
				_map1 = _b4xtritmos._getrow((i));
				_duty = BA.ObjectToNumber(_map1.Get(_col_duty));				
				
				_txtpowermf20_2.setText(BA.ObjectToCharSequence(_lecturapowerledux100));
				_txtpowermf20_3.setText(BA.ObjectToCharSequence(_duty));
				_txtpowermf20_limtermico.setText(_lblprolimtermico.getText());
				// Total consumed power is mean power × LED percentage × duty percentage. For
				// example, 3 W × 50 / 100 × 20 / 100 = 0.3 W.
				_lecturapowertotalux100 = ((((Double.parseDouble(_pot_media))*_lecturapowerledux100)/100)*_duty/100);							
				_txtpowermf20_4.setText(BA.ObjectToCharSequence(Common.Round2(_lecturapowertotalux100,1)));
				// LED percentage × duty as a percentage. For example, (50/100) × (20/100) × 100 =
				// 10.0.
				_txtpowermf20_5.setText(BA.ObjectToCharSequence(Common.Round2((((_lecturapowerledux100/100)*(_duty/100))*100),1)));
				
				// This must run after the duty value is written into _txtpowermf20_3. It rounds
				// that text to a whole number with no grouping, so 20.4 becomes "20".
				_txtpowermf20_3.setText(Common.NumberFormat2(Double.parseDouble(_txtpowermf20_3.getText()), 1, 0, 0, false));			
			}
			
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("125821350",BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";		
	}
		
	/**
	 * Returns a new list in which each row gets an empty first column and the other values shift
	 * right by one. For example, ["a","b"] becomes ["","a","b"]. Every element must be an
	 * Object[]. An empty list gives an empty list, and the input arrays are not changed.
	 */
	public anywheresoftware.b4a.objects.collections.List _addemptycolumntodata(anywheresoftware.b4a.objects.collections.List _data1) throws Exception{
		anywheresoftware.b4a.objects.collections.List _dataall = null;
		int _i = 0;
		int _j = 0;
		int _jj = 0;
		Object[] _s1 = null;
		Object[] _row = null;
		int step3;
		int limit3;
		int step5;
		int limit5;
		_dataall = new anywheresoftware.b4a.objects.collections.List();
		_dataall.Initialize();
		step3 = 1;
		limit3 = _data1.getSize()-1;
		_i = 0;
		while (_i <= limit3) {
			_s1 = (Object[]) _data1.Get(_i);
			_row = new Object[_s1.length+1];
			Object[] _newarr = new Object[_row.length];
			{int i = 0; for (; i < _newarr.length; ) {
				_newarr[i] = new Object();i++;
			}};
			_row = _newarr;
			//La primera columna queda vacía y el resto se desplaza una posición
			_row[0] = "";
			step5 = 1;
			// The limit equals the source length, so _j runs from 1 to length and copies every
			// source element.
			limit5 = _s1.length+1-1;
			_j = (int) (0 + 1);
			while (_j <= limit5) {
				_jj = _j - 1;
				_row[_j] = _s1[_jj];
				_j = _j + step5 ;
			}
			
			_dataall.Add((Object)(_row));
			_i = _i + step3 ;
		}
		return _dataall;
	}
	public String _b4xpage_appear() throws Exception{
		// The automatic read is consumed here: clearing the flag first means that showing the page
		// again does not read the beacon a second time.
		if (_pageconexionbt._ble_realizarlecturaauto == true) {
			_pageconexionbt._ble_realizarlecturaauto = false;
			// _mvarleyendobaliza is set before the combos are initialised and the beacon is read,
			// so both calls run with it true.
			_mvarleyendobaliza = true;
			_inicializar_color_combos();
			_leer_baliza();
		}
		return "";
	}
	/**
	 * Starts the close-request coroutine at once and hands back its wrapper, so the caller can
	 * wait for the result.
	 */
	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception{
		ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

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
/**
 * Shows the fixed list of alarm types with localized labels. MsgboxAsync returns at once without
 * waiting for the user.
 */
public String  _btntelealarmasinfomf20_click() throws Exception{
String _mlinea_alarmas = "";
try{
// Builds the list of alarms reported by the device
_mlinea_alarmas = starter._loc._localize("Alarmas")+": \n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("Bater\u00eda")+"\n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("Rotura cadena")+"\n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("Leds apagados")+"\n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("Sobreconsumo")+"\n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("Fotoc\u00e9lula")+"\n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("GPS")+"\n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("Bluetooth")+"\n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("RTC")+"\n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("Vigilante")+"\n";
_mlinea_alarmas = _mlinea_alarmas+"\t\t\t- "+starter._loc._localize("Ritmo no encontrado")+"\n";
Common.MsgboxAsync(BA.ObjectToCharSequence(_mlinea_alarmas),BA.ObjectToCharSequence(starter._loc._localize("Informaci\u00f3n")),ba);
}
catch (Exception e16) {
			ba.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("126411025",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
}
return "";
}
/**
 * The clicked button is taken from Sender, so this handler serves every remote-command button.
 */
public String  _btntelemandos_click() throws Exception{
ButtonWrapper _btn = null;
byte[] _data = null;
byte[] _data_hora_sistema = null;
try { 
_btn = new ButtonWrapper();
_btn = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
// The button tag selects the remote command to send
switch (BA.switchObjectToInt(_btn.getTag(),"FORZAR_APAGADO","FORZAR_ENCENDIDO","AUTOPOSICION","TEST_LUMINOSO","FOTOCELULA","RESET","ACTIVAR_EMERGENCIA","DESACTIVAR_EMERGENCIA","ACTUALIZAR_FECHA")) {
// Tags other than these nine match no case and send nothing. Forced off is sent as the day
// subcommand and forced on as the night subcommand.
case 0: {
_enviar_telemando(main._subcomando_telemando_forzar_dia,anywheresoftware.b4a.keywords.Common.True,(byte[])(anywheresoftware.b4a.keywords.Common.Null));
 break; }
case 1: {
_enviar_telemando(main._subcomando_telemando_forzar_noche,anywheresoftware.b4a.keywords.Common.True,(byte[])(anywheresoftware.b4a.keywords.Common.Null));
 break; }
case 2: {
_iniciar_proceso_autoposicion();
 break; }
case 3: {
// The label is toggled after sending whether or not the command succeeded, so it tracks clicks
// rather than device state.
_data = new byte[]{(byte)(100)};
_enviar_telemando(main._subcomando_telemando_test_luminoso,anywheresoftware.b4a.keywords.Common.False,_data);
// Toggles the ON/OFF suffix shown on the button
if (_btntestluminoso.getText().contains("ON")) { 
_btntestluminoso.setText(BA.ObjectToCharSequence(_btntestluminoso.getText().replace(" ON"," OFF")));
 }else if(_btntestluminoso.getText().contains("OFF")) { 
_btntestluminoso.setText(BA.ObjectToCharSequence(_btntestluminoso.getText().replace(" OFF"," ON")));
 }else {
// A label with neither suffix gains " OFF", so the next click turns it into " ON".
_btntestluminoso.setText(BA.ObjectToCharSequence(_btntestluminoso.getText()+" OFF"));
 };
 break; }
case 4: {
_enviar_telemando(main._subcomando_telemando_fotocelula,anywheresoftware.b4a.keywords.Common.True,(byte[])(anywheresoftware.b4a.keywords.Common.Null));
 break; }
case 5: {
_iniciar_proceso_reset();
 break; }
case 6: {
// The same emergency subcommand is used for both actions: 1 activates it and 0 deactivates it.
_data = new byte[]{(byte)(1)};
_enviar_telemando(main._subcomando_telemando_emergencia,anywheresoftware.b4a.keywords.Common.True,_data);
 break; }
case 7: {
_data = new byte[]{(byte)(0)};
_enviar_telemando(main._subcomando_telemando_emergencia,anywheresoftware.b4a.keywords.Common.True,_data);
 break; }
case 8: {
// Day, month, year (since 2000), hour, minute, second
_data_hora_sistema = new byte[]{(byte)(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(byte)(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(byte)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-2000),(byte)(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(byte)(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(byte)(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))};
// The year goes as an offset in one byte, so 2024 is sent as 24.
_enviar_telemando(main._subcomando_telemando_escritura_hora_local,anywheresoftware.b4a.keywords.Common.False,_data_hora_sistema);
 break; }
}
;
 } 
       catch (Exception e60) {
			ba.setLastException(e60);
anywheresoftware.b4a.keywords.Common.LogImpl("121430333",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
}
return "";
}
public String  _btnvalidarritmo_click() throws Exception{
// Zero rows per page means the table has not been set up yet. The first click builds it and shows
// the controls, and later clicks run the adjustment.
if (_b4xtritmos._getrowsperpage()==0) { 
_inicializartabladeritmos("");
_ocultarmostrar_controlescalculosritmos();
 }else {
_proceso_ajuste_enritmos();
 };
return "";
}
/**
 * Reads only the first two bytes. A null or shorter array throws, is logged and yields 0, the same
 * as a genuine zero reading.
 */
public int  _bytestoint16(byte[] _bytes) throws Exception{
int _result = 0;
try { 
// Little-endian signed 16-bit value
_result = anywheresoftware.b4a.keywords.Common.Bit.And(_bytes[(int) (0)],(int) (0xff))+anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(anywheresoftware.b4a.keywords.Common.Bit.And(_bytes[(int) (1)],(int) (0xff)),(int) (8));
// Example: bytes {0xFE, 0xFF} give 0xFFFE = 65534; bit 15 is set, so 65534 - 65536 = -2.
if (anywheresoftware.b4a.keywords.Common.Bit.And(_result,(int) (0x8000))!=0) { 
_result = (int) (_result-0x10000);};
if (true) return _result;
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("120316168",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return (int) (0);
}
return 0;
}
/**
 * Returns true when the configured rhythm passes. In automatic review no dialogs are shown and
 * only the return value reports the outcome.
 */
public boolean  _calculo_ritmos_mf20(boolean _revision_automatica) throws Exception{
try { 
// Sector and PEL colour setups use the per-sector check instead. On failure this branch returns
// false without showing any message of its own.
if (_cmbconfprocolor._cmbbox.getSelectedIndex()==main._color_destellador_mf20_sectores || _cmbconfprocolor._cmbbox.getSelectedIndex()==main._color_destellador_mf20_pel) { 
if (true==(BA.ObjectToBoolean(BA.ObjectToString(Boolean.valueOf(_calculo_ritmos_mf20_partes_xsectores(_revision_automatica)))))) { 
_mvarritmoverficado = anywheresoftware.b4a.keywords.Common.True;
if (_revision_automatica==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Ritmo validado.")),BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")),ba);
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
// With 24h mode and zero candelas the night rhythm needs no check
if (main._mvarmodoondiamf20==anywheresoftware.b4a.keywords.Common.True && _cmbfotomodofuncionamiento._cmbbox.getSelectedIndex()==_cte_modo_foto_mf20_on24h) {
// The text must be exactly "0"; a value such as "0.0" still runs the night check.
if ((_nudritmoalcancecandelas.getText()).equals(BA.NumberToString(0))) { 
_mvarritmoverificado_nocturno = anywheresoftware.b4a.keywords.Common.True;
 };};
// Once set, the night flag stays true, so later calls skip the night check until something else
// clears it.
if (_mvarritmoverificado_nocturno==anywheresoftware.b4a.keywords.Common.False) { 
if (_calculo_ritmos_mf20_partes(_cte_ajuste_ritmo_nocturno,_revision_automatica)==anywheresoftware.b4a.keywords.Common.False) { 
if (_revision_automatica==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n no v\u00e1lida!!")),BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")),ba);
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
_mvarritmoverificado_nocturno = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// The day check runs only in 24h photocell mode; other modes validate on the night result alone.
if (_cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_on24h) {
if (_calculo_ritmos_mf20_partes(_cte_ajuste_ritmo_diurno,_revision_automatica)==anywheresoftware.b4a.keywords.Common.False) { 
if (_revision_automatica==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n no v\u00e1lida!!")),BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")),ba);
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
_mvarritmoverficado = anywheresoftware.b4a.keywords.Common.True;
if (_revision_automatica==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Ritmo validado.")),BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")),ba);
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e64) {
			ba.setLastException(e64);
anywheresoftware.b4a.keywords.Common.LogImpl("125100360",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
// An exception gives false with no dialog, even when automatic review is off.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}

/**
 * Page for the MF20 settings. It computes intensity, PWM and power for the night and day rhythms
 * and writes the results back to its views.
 */

    /**
     * Calcula la intensidad necesaria y el PWM (%) del ritmo indicado (nocturno o diurno)
     * y verifica su cumplimiento con los límites de intensidad, el límite térmico y,
     * en balizas solares, el balance energético.
     */
    public boolean _calculo_ritmos_mf20_partes(int _ritmoindex,
                                               boolean _soloverificacion) throws Exception {
        double _ritmo_tdest = 0.0d;
        double _ritmo_duty = 0.0d;
        double _tdest_mas = 0.0d;
        int _ritmo_leff = 0;
        int _ritmo_num_pwm = 0;
        int _ritmo_alcancemillas = 0;
        int _ritmo_seleccionado = 0;
        float _profpmax = 0.0f;
        long _ritmo_ie = 0L;
        double _ritmo_io = 0.0d;
        int _ritmo_iominima = 0;
        int _ritmo_iomaxima = 0;
        double _ie_limite = 0.0d;
        double _io_limite = 0.0d;
        double _inuevo = 0.0d;
        int _ajustar = 0;
        int _respuesta = 0;
        boolean _divididopornumpwm = false;
        double _iomaxima_fpwm = 0.0d;
        double _ritmo_pwm_exacto = 0.0d;
        double _ritmo_pwm = 0.0d;
        String _pnum = "";
        double _pled = 0.0d;
        int _limtermico = 0;
        double _pmed0 = 0.0d;
        double _pled0 = 0.0d;
        double _ritmo_new_i = 0.0d;
        double _ie_ajustada = 0.0d;
        String _txt = "";
        String _msg = "";
        Map _map1 = null;

        try {
            _mvarerrorporcandelasminimas = false;
            _mvarerrorporbalanceenergetico = false;
            // All error outputs are reset on every call. A type of -1 means no error has been
            // classified. This method sets only 101, 107 and 111 itself.
            _mvarerrorporbalanceenergetico_tipo = -1;
            _txt = "";
            if (_ritmoindex == _cte_ajuste_ritmo_nocturno) {
                Common.LogImpl("125165844", "\n\n    *******    CALCULOS MF20 : NOCTURNO   " + BA.ObjectToString("")
                        + "*********\n\n", Colors.Magenta);
                // Text fields are parsed as double and truncated to int, so decimals in ranges or
                // candelas are dropped.
                _ritmo_alcancemillas = (int) Double.parseDouble(_nudritmoalcancemillas.getText());
                _ritmo_leff = (int) Double.parseDouble(_nudritmoalcancecandelas.getText());
                // In ON 24h mode messages get a night prefix. Day messages always get one.
                if (_cmbfotomodofuncionamiento._cmbbox.getSelectedIndex() == _cte_modo_foto_mf20_on24h) {
                    _txt = starter._loc._localize("Nocturno_") + ": ";
                }
            } else {
                Common.LogImpl("125165857", "\n\n    *******    CALCULOS MF20 : DIURNO   " + BA.ObjectToString("")
                        + "*********\n\n", Colors.Magenta);
                _ritmo_alcancemillas = (int) Double.parseDouble(_nudritmoalcancemillas_diurno.getText());
                _ritmo_leff = (int) Double.parseDouble(_nudritmoalcancecandelas_diurno.getText());
                _txt = starter._loc._localize("Diurno_") + ": ";
            }
            _ritmo_num_pwm = (int) Double.parseDouble(_lblpronumpwms.getText());
            _profpmax = (float) Double.parseDouble(_nudconfprofpwm.getText());
            Common.LogImpl("125165879", "Alcance (MN): " + BA.NumberToString(_ritmo_alcancemillas), Colors.Blue);
            Common.LogImpl("125165880", "I efectiva (Cd): " + BA.NumberToString(_ritmo_leff), Colors.Blue);
            Common.LogImpl("125165881", "Ritmo elegido: " + _nudritmoseleccionado.getText(), Colors.Blue);
            _ritmo_seleccionado = (int) Double.parseDouble(_nudritmoseleccionado.getText());
            _map1 = new Map();
            // The row of the selected rhythm supplies TdestMin and the duty; the Map created on
            // the line before is replaced.
            _map1 = _b4xtritmos._getrow(_ritmo_seleccionado);
            _ritmo_tdest = BA.ObjectToNumber(_map1.Get(_col_tdest));
            _ritmo_duty = BA.ObjectToNumber(_map1.Get(_col_duty));
            // The duty of the selected rhythm is shown in the form before any check runs.
            _txtpowermf20_3.setText(BA.ObjectToCharSequence(_ritmo_duty));

            // IoNecesaria = Iefectiva * (TdestMin + 0.1) / TdestMin, redondeada a 2 decimales
            _tdest_mas = _ritmo_tdest + 0.1;
            // Ie holds Io in hundredths, so Io keeps two decimals. Example: Iefectiva 10, TdestMin
            // 0.2: 10 * 0.3 / 0.2 * 100 = 1500, so Io is 15.00. TdestMin must be nonzero.
            _ritmo_ie = Common.Round(_ritmo_leff * _tdest_mas / _ritmo_tdest * 100.0);
            _ritmo_io = _ritmo_ie / 100.0;
            Common.LogImpl("125165906", "TdestMin: " + BA.NumberToString(_ritmo_tdest) + " ==> ", Colors.Blue);
            Common.LogImpl("125165907", "IoNecesaria = Iefectiva * (0.1 + TdestMin) / TdestMin = "
                    + BA.NumberToString(_ritmo_io) + "\n\n", Colors.Blue);
            _ritmo_iomaxima = (int) Double.parseDouble(_lbliomaxima.getText());
            _ritmo_iominima = (int) Common.Floor(Double.parseDouble(_lbliominima.getText()));
            Common.LogImpl("125165919", "IoMaxima: " + BA.NumberToString(_ritmo_iomaxima)
                    + "  Seg\u00fan tabla de Intensidades de Balizas.\n\n", Colors.Blue);

            // Según firmware y modo, los límites de intensidad se reparten entre los PWM
            if (Common.IsNumber(main._mvarversionfw_who)
                    && Double.parseDouble(main._mvarversionfw_who) < main._cte_firmware_mf20_8_11) {
                // Older firmware (below the 8.11 constant) always splits the limits among the PWM
                // channels for the night rhythm in ON 24h mode. Newer firmware splits them only
                // when the needed Io is below the minimum. In day/night mode both split only below
                // the minimum.
                _divididopornumpwm = (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h
                        && _ritmoindex == _cte_ajuste_ritmo_nocturno)
                        || (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_dia_noche
                        && _ritmo_io < _ritmo_iominima);
            } else {
                _divididopornumpwm = (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h
                        && _ritmoindex == _cte_ajuste_ritmo_nocturno && _ritmo_io < _ritmo_iominima)
                        || (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_dia_noche
                        && _ritmo_io < _ritmo_iominima);
            }
            if (_divididopornumpwm) {
                // Rounding the maximum and rounding the minimum up keeps the per-PWM range inside
                // the full one. Example: 100 and 10 over 3 PWM give 33 and 4. The PWM count must
                // not be 0.
                _ritmo_iomaxima = (int) Common.Round(_ritmo_iomaxima / (double) _ritmo_num_pwm);
                _ritmo_iominima = (int) Common.Ceil(_ritmo_iominima / (double) _ritmo_num_pwm);
            }

            // In verification-only mode no dialog is shown and _ajustar stays 0, so an
            // out-of-range Io fails at the final range check without adjustment.
            if (!_soloverificacion && (_ritmo_iomaxima < _ritmo_io || _ritmo_io < _ritmo_iominima)) {
                _msg = _txt + starter._loc._localize("La configuraci\u00f3n actual de ritmo no es v\u00e1lida.");
                if (_ritmo_io < _ritmo_iominima) {
                    _msg = _msg + "\n"
                            + starter._loc._localize("El rango seleccionado en MN est\u00e1 por debajo de los l\u00edmites.");
                    _msg = _msg + "\n\n"
                            + starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente?");
                    Common.LogImpl("125165965", "IoMinima = " + BA.NumberToString(_ritmo_iominima) + " <= "
                            + BA.NumberToString(_ritmo_io) + " = IoNecesaria => ERROR!\n\n", Colors.Blue);
                } else {
                    Common.LogImpl("125165967", "IoMaxima = " + BA.NumberToString(_ritmo_iomaxima) + " >= "
                            + BA.NumberToString(_ritmo_io) + " = IoNecesaria => ERROR!\n\n", Colors.Blue);
                    _msg = _msg + "\n\n"
                            + starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente a la m\u00e1xima permitida?");
                }
                _respuesta = Common.Msgbox2(BA.ObjectToCharSequence(_msg),
                        BA.ObjectToCharSequence(starter._loc._localize("Confirmar")), "Yes", "", "No",
                        (Bitmap) Common.Null, ba);
                // Code 101 means the user refused the range adjustment. Msgbox2 blocks until the
                // user answers.
                if (_respuesta == DialogResponse.NEGATIVE) {
                    _mvarerrorporbalanceenergetico_tipo = 101;
                    return false;
                }
                _ajustar = 1;
            } else {
                _ajustar = 0;
            }

            _inuevo = _ritmo_io;
            if (_ajustar != 0 && _ritmo_iomaxima < _ritmo_io) {
                Common.LogImpl("125165991", "IoMaxima = " + BA.NumberToString(_ritmo_iomaxima) + " >= "
                        + BA.NumberToString(_ritmo_io) + " = IoNecesaria => ERROR!\n\n", Colors.Blue);
                // Ajuste a la IoMaxima
                _inuevo = _ritmo_iomaxima;
                _ie_limite = Common.Floor(_inuevo * _ritmo_tdest / _tdest_mas);
                _io_limite = Common.Floor(_ie_limite * _tdest_mas / _ritmo_tdest * 100.0) / 100.0;
                // This keeps the smaller of IoMaxima and the Io recomputed from the whole-candela
                // Ie. Example: IoMaxima 100, TdestMin 0.2: Ie = floor(100 * 0.2 / 0.3) = 66, Io =
                // floor(66 * 0.3 / 0.2 * 100) / 100 = 99.0, so Io becomes 99.
                if (!(_inuevo < _io_limite)) {
                    _inuevo = _io_limite;
                }
                Common.LogImpl("125166013", "\n *** Ajuste de la IeMaxima e IoNecesaria  *** \n\n", Colors.Blue);
                Common.LogImpl("125166014", "IeMaxima = IoMaxima * TdestMin / (TdestMin + 0.1) = "
                        + BA.NumberToString(_ie_limite) + "Cd", Colors.Blue);
                Common.LogImpl("125166015", "IoNecesaria = Iefectiva * (0.1 + TdestMin) / TdestMin = "
                        + BA.NumberToString(_inuevo) + "\n\n", Colors.Blue);
                if (_ritmoindex == _cte_ajuste_ritmo_nocturno) {
                    // The adjusted candelas are written back to the form, and the fields are
                    // marked red to show they were changed automatically.
                    _nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Common.Round(_ie_limite)));
                    _nudritmoalcancecandelas.setTextColor(Colors.Red);
                    _nudritmoalcancemillas.setTextColor(Colors.Red);
                } else {
                    _nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(Common.Round(_ie_limite)));
                    _nudritmoalcancecandelas_diurno.setTextColor(Colors.Red);
                    _nudritmoalcancemillas_diurno.setTextColor(Colors.Red);
                }
                // Later steps, including the iterative balance search, use the adjusted Iefectiva.
                _ritmo_leff = (int) _ie_limite;
            } else if (_ajustar != 0 && _ritmo_io < _ritmo_iominima) {
                Common.LogImpl("125166032", "IoMinima = " + BA.NumberToString(_ritmo_iominima) + " <= "
                        + BA.NumberToString(_ritmo_io) + " = IoNecesaria => ERROR!\n\n", Colors.Blue);
                // Ajuste a la IoMinima
                _inuevo = _ritmo_iominima;
                _ie_limite = Common.Ceil(_inuevo * _ritmo_tdest / _tdest_mas);
                _io_limite = Common.Ceil(_ie_limite * _tdest_mas / _ritmo_tdest);
                // This keeps the larger of IoMinima and the Io recomputed from the rounded-up Ie.
                // Example: IoMinima 10, TdestMin 0.2: Ie = ceil(6.67) = 7, Io = ceil(7 * 1.5) =
                // ceil(10.5) = 11. Io is a whole number here, unlike the maximum branch, which
                // keeps hundredths.
                if (!(_inuevo > _io_limite)) {
                    _inuevo = _io_limite;
                }
                Common.LogImpl("125166049", "\n *** Ajuste de la IeMinima e IoNecesaria  *** \n\n", Colors.Blue);
                Common.LogImpl("125166050", "IeMinima = IoMinima * TdestMin / (TdestMin + 0.1) = "
                        + BA.NumberToString(_ie_limite) + "Cd", Colors.Blue);
                Common.LogImpl("125166051", "IoNecesaria = Iefectiva * (0.1 + TdestMin) / TdestMin = "
                        + BA.NumberToString(_inuevo) + "\n\n", Colors.Blue);
                if (_ritmoindex == _cte_ajuste_ritmo_nocturno) {
                    _nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Common.Round(_ie_limite)));
                    _nudritmoalcancecandelas.setTextColor(Colors.Red);
                    _nudritmoalcancemillas.setTextColor(Colors.Red);
                } else {
                    _nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(Common.Round(_ie_limite)));
                    _nudritmoalcancecandelas_diurno.setTextColor(Colors.Red);
                    _nudritmoalcancemillas_diurno.setTextColor(Colors.Red);
                }
            }

            // Also reached after an automatic adjustment. Only a result below the minimum sets
            // _mvarerrorporcandelasminimas, and the caller can read that flag after a false
            // return.
            if (!(_inuevo <= _ritmo_iomaxima) || !(_ritmo_iominima <= _inuevo)) {
                if (_ritmo_iomaxima < _inuevo) {
                    Common.LogImpl("125166502", "IoMaxima = " + BA.NumberToString(_ritmo_iomaxima) + " >= "
                            + BA.NumberToString(_inuevo) + " = IoNecesaria => ERROR!\n\n", Colors.Blue);
                    _mvarerrorporcandelasminimas = false;
                } else if (_ritmo_iominima > _inuevo) {
                    Common.LogImpl("125166505", "IoMinima = " + BA.NumberToString(_ritmo_iominima) + " <= "
                            + BA.NumberToString(_inuevo) + " = IoNecesaria => ERROR!\n\n", Colors.Blue);
                    _mvarerrorporcandelasminimas = true;
                }
                return false;
            }
            Common.LogImpl("125166074", "IoMaxima = " + BA.NumberToString(_ritmo_iomaxima) + " >= "
                    + BA.NumberToString(_inuevo) + " = IoNecesaria => OK!!\n\n", Colors.Blue);
            Common.LogImpl("125166075", "IoMinima = " + BA.NumberToString(_ritmo_iominima) + " <= "
                    + BA.NumberToString(_inuevo) + " = IoNecesaria => OK!!\n\n", Colors.Blue);

            // %PWM = IoNecesaria * 100 / (IoMaxima * Fpwm); los valores en x.5 suben un punto más
            _iomaxima_fpwm = _ritmo_iomaxima * _profpmax;
            _ritmo_pwm_exacto = _inuevo * 100.0 / _iomaxima_fpwm;
            _ritmo_pwm = Common.Round(Common.Round2(_ritmo_pwm_exacto, 6));
            // An exact half goes one point above normal rounding: 12.5 rounds to 13, and this step
            // makes it 14. Round2 to 6 decimals first lets a value like 12.4999999997 round as
            // 12.5, while this test checks the unrounded value with a 1e-9 tolerance.
            if (Common.Abs(_ritmo_pwm_exacto - Common.Floor(_ritmo_pwm_exacto) - 0.5) < 1e-09) {
                _ritmo_pwm += 1.0;
            }
            // PWM is never 0 %; 1 % is the lowest value written to the form or passed on.
            if (_ritmo_pwm == 0.0) {
                _ritmo_pwm = 1.0;
            }
            Common.LogImpl("125166096", "OK\n\nIoMaxima = " + BA.NumberToString(_ritmo_iomaxima) + " >= "
                    + BA.NumberToString(_inuevo) + " = IoNecesaria\n\n", Colors.Blue);
            Common.LogImpl("125166097", "%PWM = " + BA.NumberToString(_ritmo_pwm) + "\n\n", Colors.Blue);

            _pnum = _lblpropotencialed.getText();
            if (Common.IsNumber(main._mvarversionfw_who)
                    && Double.parseDouble(main._mvarversionfw_who) < main._cte_firmware_mf20_8_11) {
                // The split decision is taken again with the adjusted Io, so the LED power per PWM
                // matches the limits applied above. IoMinima may already be the per-PWM value at
                // this point.
                _divididopornumpwm = (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h
                        && _ritmoindex == _cte_ajuste_ritmo_nocturno)
                        || (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_dia_noche
                        && _inuevo < _ritmo_iominima);
            } else {
                _divididopornumpwm = (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h
                        && _ritmoindex == _cte_ajuste_ritmo_nocturno && _inuevo < _ritmo_iominima)
                        || (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_dia_noche
                        && _inuevo < _ritmo_iominima);
            }
            if (_divididopornumpwm) {
                _pnum = BA.NumberToString(Double.parseDouble(_pnum) / _ritmo_num_pwm);
            }

            // Example: maximum LED power 12 at 50 % PWM gives Pled 6.0.
            _pled = Double.parseDouble(_pnum) * _ritmo_pwm / 100.0;
            Common.LogImpl("125166135", "Pled = PWM(%) x Pmax = " + BA.NumberToString(_ritmo_pwm) + "(%) x " + _pnum
                    + " = " + BA.NumberToString(_pled) + "\n\n", Colors.Blue);
            _limtermico = (int) Double.parseDouble(_lblprolimtermico.getText());
            // The duty is a percentage, and the average power is cut to two decimals. Example:
            // Pled 6.0 at duty 25 % gives 1.50.
            _pmed0 = _cortar2dec(_pled * _ritmo_duty * 0.01);
            Common.LogImpl("125166144", "Pmedia = Pled x Duty(%) = " + BA.NumberToString(_pled) + " x "
                    + BA.NumberToString(_ritmo_duty) + "(%) = " + BA.NumberToString(_pmed0) + "\n\n", Colors.Blue);
            Common.LogImpl("125166145", "Limite t\u00e9rmico = " + BA.NumberToString(_limtermico) + "\n\n", Colors.Blue);

            // An average power equal to the limit still passes.
            if (_pmed0 <= _limtermico) {
                if (_ritmoindex != _cte_ajuste_ritmo_nocturno) {
                    _txtledpowerdiurno.setText(BA.ObjectToCharSequence(_ritmo_pwm));
                } else {
                    _txtledpowernocturno.setText(BA.ObjectToCharSequence(_ritmo_pwm));
                }
                _mvarerrorporcandelasminimas = false;
                // The energy balance is checked only for the night rhythm in day/night mode or the
                // day rhythm in ON 24h mode. Every other combination passes once the thermal limit
                // holds.
                if (!((_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_dia_noche
                        && _ritmoindex == _cte_ajuste_ritmo_nocturno)
                        || (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h
                        && _ritmoindex == _cte_ajuste_ritmo_diurno))) {
                    return true;
                }
                if (true != _esbalizatiposolar()) {
                    return true;
                }
                if (true == _verificacion_balanceenergetico_mf20(_ritmoindex, _ritmo_duty, _ritmo_pwm)) {
                    _mvarerrorporbalanceenergetico = false;
                    return true;
                }
                if (!_soloverificacion) {
                    // Codes 105, 106 and 108 are read after the energy-balance check and are only
                    // reported here. This method never sets them.
                    if (_mvarerrorporbalanceenergetico_tipo == 105) {
                        Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error durante el c\u00e1lculo de la Energ\u00eda generada.")),
                                BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")), ba);
                        return false;
                    }
                    if (_mvarerrorporbalanceenergetico_tipo == 106) {
                        Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error durante el c\u00e1lculo de la Energ\u00eda consumida.")),
                                BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")), ba);
                        return false;
                    }
                    if (_mvarerrorporbalanceenergetico_tipo == 108) {
                        Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Ha ocurrido un error durante la verificaci\u00f3n del ritmo.")),
                                BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")), ba);
                        return false;
                    }
                    // Any code other than 105 to 108 counts as passing even though the balance
                    // check returned false.
                    if (_mvarerrorporbalanceenergetico_tipo != 107) {
                        return true;
                    }
                    // In ON 24h mode no automatic adjustment is offered; the user is only told to
                    // change the rhythm or the ranges.
                    if (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h) {
                        Common.Msgbox2Async(BA.ObjectToCharSequence(starter._loc._localize("Considere un cambio de ritmo o de alcances para que el balance energ\u00e9tico sea v\u00e1lido.")),
                                BA.ObjectToCharSequence(starter._loc._localize("Atenci\u00f3n")), "OK", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null), ba, false);
                        return false;
                    }
                    _respuesta = Common.Msgbox2(BA.ObjectToCharSequence(_txt + "\n"
                            + starter._loc._localize("SOBRECONSUMO!!") + "\n\n"
                            + starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente?")),
                            BA.ObjectToCharSequence(starter._loc._localize("Confirmar")), "Yes", "", "No",
                            (Bitmap) Common.Null, ba);
                    if (_respuesta == DialogResponse.NEGATIVE) {
                        _mvarerrorporbalanceenergetico_tipo = 107;
                        return false;
                    }
                    // The iterative search starts one candela below the current Iefectiva. On
                    // success the form is refilled from _mvariemaximaout and _mvarpwmout.
                    _ritmo_leff = _ritmo_leff - 1;
                    if (_calculoiterativo_balanceenergetico_mf20(_ritmoindex, _ritmo_leff, _ritmo_iominima,
                            _ritmo_tdest, _ritmo_duty, (int) _ritmo_pwm)) {
                        _mvarerrorporbalanceenergetico = false;
                        _mvarerrorporbalanceenergetico_tipo = 0;
                        _actualizar_datos_candelas_y_pwm_formulario(_ritmoindex, _mvariemaximaout, (int) _mvarpwmout);
                        return true;
                    }
                }
                // Reached in verification-only mode, or when the iterative search fails.
                return false;
            }

            // No cumple el límite térmico
            if (_ajustar == 0) {
                if (_soloverificacion) {
                    _mvarerrorporbalanceenergetico_tipo = 111;
                    _mvarerrorporcandelasminimas = false;
                    return false;
                }
                _msg = _txt + starter._loc._localize("La configuraci\u00f3n actual de ritmo no es v\u00e1lida.");
                _msg = _msg + "\n\n"
                        + starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente?");
                Common.LogImpl("125166245", "No cumple el l\u00edmite t\u00e9rmico => ERROR!\n\n", Colors.Blue);
                _respuesta = Common.Msgbox2(BA.ObjectToCharSequence(_msg),
                        BA.ObjectToCharSequence(starter._loc._localize("Confirmar")), "Yes", "", "No",
                        (Bitmap) Common.Null, ba);
                if (_respuesta == DialogResponse.NEGATIVE) {
                    _mvarerrorporbalanceenergetico_tipo = 111;
                    return false;
                }
                _ajustar = 1;
            }
            // Only a confirmed adjustment continues to the thermal recalculation.
            if (1 != _ajustar) {
                _mvarerrorporcandelasminimas = false;
                return false;
            }
            Common.LogImpl("125166264", "Limite t\u00e9rmico = " + BA.NumberToString(_limtermico) + " > "
                    + BA.NumberToString(_pmed0) + " = Pmedia  =>  ERROR!! => AJUSTE\n\n", Colors.Blue);
            Common.LogImpl("125166268", "** AJUSTE DEL LIMITE TERMICO **\n\n", Colors.Magenta);
            // The duty is kept in a field because the thermal check loop below reads it from
            // there.
            _mvarduty = _ritmo_duty;

            // The largest LED power whose average stays within the thermal limit, rounded down to
            // tenths. Example: limit 3 with duty 25 % gives 3 / 0.25 = 12.0. The duty must be
            // nonzero.
            _pled0 = Common.Floor(_limtermico / (0.01 * _ritmo_duty) * 10.0) / 10.0;
            Common.LogImpl("125166274", "pLed = LimTermico / Duty(%) = " + BA.NumberToString(_limtermico) + " / "
                    + BA.NumberToString(_mvarduty) + "(%) = " + BA.NumberToString(_pled0) + "\n\n", Colors.Black);
            // Intensity scales with LED power: allowed power over maximum power, times IoMaxima.
            _ritmo_new_i = _pled0 / Double.parseDouble(_pnum) * _ritmo_iomaxima;
            Common.LogImpl("125166280", "Intensidad (Cd) = pLed / pMax * IoMaxima = " + BA.NumberToString(_pled0)
                    + " / " + _pnum + " * " + BA.NumberToString(_ritmo_iomaxima) + " = "
                    + BA.NumberToString(_ritmo_new_i) + "\n\n", Colors.Black);
            // Rounding down keeps the first PWM guess at or below the thermal limit before it is
            // verified.
            _mvarpwm = Common.Floor(_ritmo_new_i * 100.0 / _iomaxima_fpwm);
            Common.LogImpl("125166284", "PWM = IoAajustada * 100 / (IoMaxima * Fpwm) = "
                    + BA.NumberToString(_mvarpwm) + "\n\n", Colors.Black);
            // PWM drops one point at a time until the thermal check passes. If no value passes,
            // the loop ends at 0.
            while (!_verificacion_limitetermico_mf20(_mvarduty, _mvarpwm, Double.parseDouble(_pnum), _limtermico)
                    && _mvarpwm >= 1.0) {
                Common.LogImpl("125166289", "Error en verificaci\u00f3n de limite termico. Iterando por PWM: "
                        + BA.NumberToString(_mvarpwm - 1.0) + "\n\n", Colors.Red);
                _mvarpwm -= 1.0;
            }
            // When no PWM passed the loop, 1 % is the floor used.
            if (_mvarpwm == 0.0) {
                _mvarpwm = 1.0;
            }

            // The candelas are recomputed from the final PWM and rounded down. Example: PWM 40,
            // IoMaxima 100, Fpwm 1, TdestMin 0.2: 0.4 * 100 * 0.2 / 0.3 = 26.67, giving 26.
            _ie_ajustada = Common.Floor(_mvarpwm / 100.0 * _iomaxima_fpwm * _ritmo_tdest / _tdest_mas);
            Common.LogImpl("125166304", "IeAjustada = Intensidad (Cd) * TdestMin / (TdestMin + 0.1)) = "
                    + BA.NumberToString(_ie_ajustada) + "\n\n", Colors.Black);
            Common.LogImpl("125166389", "\n" + " *** C\u00e1lculo del Alcance m\u00e1ximo con Ritmo y Baliza actuales  *** "
                    + "\n" + "\n", Colors.Blue);
            Common.LogImpl("125166390", "New PWM = " + BA.NumberToString(_mvarpwm) + "\n\n", Colors.Blue);
            Common.LogImpl("125166391", "IeMaxima = " + BA.NumberToString(_ie_ajustada) + "\n\n", Colors.Blue);
            if (_ritmoindex == _cte_ajuste_ritmo_nocturno) {
                _nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(_ie_ajustada));
                _nudritmoalcancecandelas.setTextColor(Colors.Red);
                _nudritmoalcancemillas.setTextColor(Colors.Red);
                Common.LogImpl("125166398", "IeMaxima = IoMaxima * TdestMin / (TdestMin + 0.1) = "
                        + BA.NumberToString(_ie_ajustada) + "Cd ==> Alcance = " + _nudritmoalcancemillas.getText()
                        + " (" + _nudritmoalcancemillas.getText()
                        + ") Seg\u00fan tabla de ajuste de alcances.\n\n", Colors.Blue);
            } else {
                _nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(_ie_ajustada));
                _nudritmoalcancecandelas_diurno.setTextColor(Colors.Red);
                _nudritmoalcancemillas_diurno.setTextColor(Colors.Red);
                Common.LogImpl("125166403", "IeMaxima = IoMaxima * TdestMin / (TdestMin + 0.1) = "
                        + BA.NumberToString(_ie_ajustada) + "Cd ==> Alcance = " + _nudritmoalcancemillas.getText()
                        + " (" + _nudritmoalcancemillas_diurno.getText()
                        + ") Seg\u00fan tabla de ajuste de alcances.\n\n", Colors.Blue);
            }
            if (_ritmoindex == _cte_ajuste_ritmo_nocturno) {
                _txtledpowernocturno.setText(BA.ObjectToCharSequence(_mvarpwm));
            } else {
                _txtledpowerdiurno.setText(BA.ObjectToCharSequence(_mvarpwm));
            }
            _mvarerrorporcandelasminimas = false;

            // This is the same mode and rhythm rule as the balance check above, limited to solar
            // beacons.
            if (((_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_dia_noche
                    && _ritmoindex == _cte_ajuste_ritmo_nocturno)
                    || (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h
                    && _ritmoindex == _cte_ajuste_ritmo_diurno))
                    && true == _esbalizatiposolar()) {
                if (true == _verificacion_balanceenergetico_mf20(_ritmoindex, _ritmo_duty, _mvarpwm)) {
                    _mvarerrorporbalanceenergetico = false;
                    return true;
                }
                if (_soloverificacion) {
                    return false;
                }
                if (_mvarerrorporbalanceenergetico_tipo == 105) {
                    Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error durante el c\u00e1lculo de la Energ\u00eda generada.")),
                            BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")), ba);
                    return false;
                }
                if (_mvarerrorporbalanceenergetico_tipo == 106) {
                    Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error durante el c\u00e1lculo de la Energ\u00eda consumida.")),
                            BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")), ba);
                    return false;
                }
                if (_mvarerrorporbalanceenergetico_tipo == 108) {
                    Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Ha ocurrido un error durante la verificaci\u00f3n del ritmo.")),
                            BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")), ba);
                    return false;
                }
                if (_mvarerrorporbalanceenergetico_tipo == 107) {
                    if (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h) {
                        Common.Msgbox2Async(BA.ObjectToCharSequence(starter._loc._localize("Considere un cambio de ritmo o de alcances para que el balance energ\u00e9tico sea v\u00e1lido.")),
                                BA.ObjectToCharSequence(starter._loc._localize("Atenci\u00f3n")), "OK", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null), ba, false);
                        return false;
                    }
                    _respuesta = Common.Msgbox2(BA.ObjectToCharSequence(_txt + "\n"
                            + starter._loc._localize("SOBRECONSUMO!!") + "\n\n"
                            + starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente?")),
                            BA.ObjectToCharSequence(starter._loc._localize("Confirmar")), "Yes", "", "No",
                            (Bitmap) Common.Null, ba);
                    if (_respuesta == DialogResponse.NEGATIVE) {
                        _mvarerrorporbalanceenergetico_tipo = 107;
                        return false;
                    }
                    // Here the search starts from the thermally adjusted Ie itself, not one below
                    // it.
                    if (_calculoiterativo_balanceenergetico_mf20(_ritmoindex, (int) _ie_ajustada, _ritmo_iominima,
                            _ritmo_tdest, _ritmo_duty, (int) _ritmo_pwm)) {
                        _mvarerrorporbalanceenergetico = false;
                        _mvarerrorporbalanceenergetico_tipo = 0;
                        _actualizar_datos_candelas_y_pwm_formulario(_ritmoindex, _mvariemaximaout, (int) _mvarpwmout);
                        return true;
                    }
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("125166517", BA.ObjectToString(Common.LastException(ba)), 0);
            _mvarerrorporcandelasminimas = false;
            return false;
        }
    }

/**
 * Rhythm check page for the MF20. Its _mvar* flags and _mvarerrorporbalanceenergetico_tipo tell
 * the caller why the last check failed; 111 marks a thermal limit failure.
 */

/**
 * Returns true only if every sector passes the candela revision and the summed pMedia stays within
 * the thermal limit. With _proc_solocomprobar true it only reports and shows no dialogs. Any
 * exception, including a non-numeric text field, is stored with setLastException and yields false.
 */
public boolean  _calculo_ritmos_mf20_partes_xsectores(boolean _proc_solocomprobar) throws Exception{
int _sector = 0;
int _modo_foto_mf20 = 0;
int _limitetermico_presentado = 0;
String _mensaje = "";
String _mensaje_sucesivo = "";
int _idecision = 0;
Map _mdato = null;
double _duty = 0;
int _indiceconfigselecc = 0;
try {

        _stsectores.Initialize();

		Common.LogImpl("127459591","Ritmo elegido: "+_nudritmoseleccionado.getText()+"\n",Colors.Blue);

		//Comprueba que el valor Pwm(%) introducido es numérico.
		Double.parseDouble(_nudconfprofpwm.getText());

		// Pass 0 always runs; pass 1 runs only when the combo selects the
		// _cte_modo_foto_mf20_on24h mode.
		for (_modo_foto_mf20 = 0; _modo_foto_mf20 <= 1; _modo_foto_mf20++) {	
			if (_modo_foto_mf20 == 0 || (_modo_foto_mf20 == 1 && _cmbfotomodofuncionamiento._getselectedindex()== _cte_modo_foto_mf20_on24h)) {
				
			    for (_sector = 0; _sector <= 2; _sector++) {	

					 // Reset per sector so that only this sector's revision can request the second
					 // pass below.
					 _mvarseharealizadoajustecandelas=false;
				     if (_calculo_ritmos_mf20_sectores_revision_candelas(_sector, _modo_foto_mf20, _proc_solocomprobar)==false) {
							return false;
					 }
					 else {
						  // The revision changed candelas, so it runs once more for the same
						  // sector and mode. A further adjustment in that second run does not
						  // trigger a third.
						  if (true == _mvarseharealizadoajustecandelas) {	
							   if (_calculo_ritmos_mf20_sectores_revision_candelas(_sector,_modo_foto_mf20,_proc_solocomprobar)==false) { 
									 return false;
							   }
						  }
				    }
			     }
			}		
			
		}
            Common.LogImpl("127459629","--------------------------------------------------------------------"+"\n",Colors.Magenta);

            Common.LogImpl("127459630","PWM(%) Nocturno Blanco= "+BA.NumberToString(_stsectores.PWM_Blanco_Nocturno)+"\n\n",Colors.Blue);
            Common.LogImpl("127459631","PWM(%) Nocturno Verde= "+BA.NumberToString(_stsectores.PWM_Verde_Nocturno)+"\n\n",Colors.Blue);
            Common.LogImpl("127459632","PWM(%) Nocturno Rojo= "+BA.NumberToString(_stsectores.PWM_Rojo_Nocturno)+"\n\n",Colors.Blue);

            Common.LogImpl("127459633","PWM(%) Diurno Blanco= "+BA.NumberToString(_stsectores.PWM_Blanco_Diurno)+"\n\n",Colors.Blue);
            Common.LogImpl("127459634","PWM(%) Diurno Verde= "+BA.NumberToString(_stsectores.PWM_Verde_Diurno)+"\n\n",Colors.Blue);
            Common.LogImpl("127459635","PWM(%) Diurno Rojo= "+BA.NumberToString(_stsectores.PWM_Rojo_Diurno)+"\n\n",Colors.Blue);

            Common.LogImpl("127459636","--------------------------------------------------------------------"+"\n",Colors.Magenta);

            Common.LogImpl("127459637","pMedia Nocturno Blanco= "+BA.NumberToString(_stsectores.pMedia_Blanco_Nocturno)+"\n\n",Colors.Blue);
            Common.LogImpl("127459638","pMedia Nocturno Verde= "+BA.NumberToString(_stsectores.pMedia_Verde_Nocturno)+"\n\n",Colors.Blue);
            Common.LogImpl("127459639","pMedia Nocturno Rojo= "+BA.NumberToString(_stsectores.pMedia_Rojo_Nocturno)+"\n\n",Colors.Blue);

            Common.LogImpl("127459640","pMedia Diurno Blanco= "+BA.NumberToString(_stsectores.pMedia_Blanco_Diurno)+"\n\n",Colors.Blue);
            Common.LogImpl("127459641","pMedia Diurno Verde= "+BA.NumberToString(_stsectores.pMedia_Verde_Diurno)+"\n\n",Colors.Blue);
            Common.LogImpl("127459642","pMedia Diurno Rojo= "+BA.NumberToString(_stsectores.pMedia_Rojo_Diurno)+"\n\n",Colors.Blue);
		
		// Rounded to two decimals before the limit test, e.g. 1.234 + 2.0 + 0.5 = 3.734 ->
		// Round(373.4) = 373 -> 3.73.
		double _suma_nocturno = Common.Round((_stsectores.pMedia_Blanco_Nocturno + _stsectores.pMedia_Verde_Nocturno + _stsectores.pMedia_Rojo_Nocturno)* 100)/100.0;
		double _suma_diurno   = Common.Round((_stsectores.pMedia_Blanco_Diurno + _stsectores.pMedia_Verde_Diurno + _stsectores.pMedia_Rojo_Diurno) * 100)/100.0;
		 
		// The label text is truncated to an int, e.g. "12.9" gives a limit of 12.
		_limitetermico_presentado = (int)(Double.parseDouble(_lblprolimtermico.getText()));

		Common.LogImpl("127459650","Suma pMedia Nocturno = "+BA.NumberToString(_suma_nocturno)+"\n\n",Colors.Blue);
		Common.LogImpl("127459651","Suma pMedia Diurno = "+BA.NumberToString(_suma_diurno)+"\n\n",Colors.Blue);
		Common.LogImpl("127459652","Limite t\u00e9rmico = "+BA.NumberToString(_limitetermico_presentado)+"\n\n",Colors.Blue);

		_stsectores.pMedia_Total_Nocturno = _suma_nocturno;
		_stsectores.pMedia_Total_Diurno   = _suma_diurno;

		_mensaje = starter._loc._localize("Nocturno_")+": ";

        // Not(x <= limit) is true when x exceeds the limit and also when x is NaN.
        if (Common.Not(_stsectores.pMedia_Total_Nocturno<=_limitetermico_presentado)) {
			 if (_proc_solocomprobar==true) {
                        _mvarerrorporcandelasminimas=false;
                        _mvarerrorporcandelasmaximas=false;
                        _mvarerrorporlimitetermico=true;
                        _mvarerrorporbalanceenergetico_tipo=111;
                        return false;
			 }
			 else {
                        //Mensaje que se muestra al usuario
                        Common.LogImpl("127459670","\n"+"\n"+"    *******    CALCULOS MF20 + AJUSTE LIMITE TERMICO NOCTURNO    *********"+"\n"+"\n",Colors.Magenta);

                        _mensaje = _mensaje+starter._loc._localize("L\u00edm. t\u00e9rmico")+"\n"+starter._loc._localize("La configuraci\u00f3n actual de ritmo no es v\u00e1lida.");
                        _mensaje_sucesivo = _mensaje+"\n\n"+starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente?");
                        Common.LogImpl("127459674","No cumple el l\u00edmite t\u00e9rmico => ERROR!"+"\n"+"\n",Colors.Blue);
                        // Only a NEGATIVE answer aborts. Any other result, including a dismissed
                        // dialog, goes on to the automatic adjustment.
                        _idecision = Common.Msgbox2(BA.ObjectToCharSequence(_mensaje_sucesivo),BA.ObjectToCharSequence(starter._loc._localize("Confirmar")),"Yes","","No",(Bitmap)(Common.Null),ba);
                        switch (_idecision) {
                            case DialogResponse.NEGATIVE: {
                                _mvarerrorporlimitetermico = true;
                                _mvarerrorporbalanceenergetico_tipo=111;
                                return false;
							}

                            default: {
                                if (_calculo_ritmos_mf20_sectores_ajuste_limitetermico(_cte_ajuste_ritmo_nocturno,_limitetermico_presentado)==false) {
                                    _mvarerrorporlimitetermico = true;
                                    _mvarerrorporbalanceenergetico_tipo=111;
                                    return false;
                                }
                                else {
                                    _mvarerrorporlimitetermico=false;
                                }
							}
                        }
			 }
	    }
				
		
		// The daytime total is tested only in 24h mode. Unlike the night branch, check-only mode
		// returns false here without setting any error flag or type.
		if (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h && (Common.Not(_stsectores.pMedia_Total_Diurno<=_limitetermico_presentado))) {
				 
			 if (_proc_solocomprobar==true) {
				 return false;				 
			 }
			 else {
                        //Mensaje que se muestra al usuario
                        Common.LogImpl("127459713","\n"+"\n"+"    *******    CALCULOS MF20 + AJUSTE LIMITE TERMICO DIURNO    *********"+"\n"+"\n",Colors.Magenta);
				        _mensaje = starter._loc._localize("Diurno_")+": ";
                        _mensaje = _mensaje +starter._loc._localize("L\u00edm. t\u00e9rmico")+"\n"+starter._loc._localize("La configuraci\u00f3n actual de ritmo no es v\u00e1lida.");
                        _mensaje_sucesivo = _mensaje+"\n\n"+starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente?");
                        Common.LogImpl("127459719","No cumple el l\u00edmite t\u00e9rmico => ERROR!"+"\n"+"\n",Colors.Blue);
                        _idecision = Common.Msgbox2(BA.ObjectToCharSequence(_mensaje_sucesivo),BA.ObjectToCharSequence(starter._loc._localize("Confirmar")),"Yes","","No",(Bitmap)(Common.Null),ba);
                        switch (_idecision) {
                            case DialogResponse.NEGATIVE: {
                                _mvarerrorporlimitetermico = true;
                                _mvarerrorporbalanceenergetico_tipo=111;
                                return false;
							}

                            default: {
                                if (_calculo_ritmos_mf20_sectores_ajuste_limitetermico(_cte_ajuste_ritmo_diurno,_limitetermico_presentado)==false) {
                                    _mvarerrorporlimitetermico = true;
                                    _mvarerrorporbalanceenergetico_tipo=111;
                                    return false;
                                }
                                else {
                                    _mvarerrorporlimitetermico=false;
                                }
							}
                        }
			 }
		}
		//Todos los sectores han respetado el límite de las candelas por sector y el límite térmico.

		_mvarritmoverficado = true;
         
		// Both limits passed, so the candela and thermal error flags are cleared. The energy
		// balance flag is left as it was.
		_mvarerrorporcandelasmaximas = false;
		_mvarerrorporcandelasminimas = false;
		_mvarerrorporlimitetermico = false;
        
		//Verificar la posibilidad de que sea ritmo compatible con el Balance de Energía.

		 _indiceconfigselecc=(int)(Double.parseDouble(_nudritmoseleccionado.getText()));
         // The selected rhythm number is truncated and used as the row index into the rhythm
         // table.
         _mdato = _b4xtritmos._getrow(_indiceconfigselecc);
         BA.ObjectToNumber(_mdato.Get(_col_tdest));
         _duty = (double)(BA.ObjectToNumber(_mdato.Get(_col_duty)));
         _modo_foto_mf20 = _cmbfotomodofuncionamiento._getselectedindex();
         
		 // _modo_foto_mf20 now equals the selected index, so each half of this test holds only
		 // when the two constants it compares against share a value.
		 if ((_cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_dia_noche && _modo_foto_mf20==_cte_ajuste_ritmo_nocturno) || (_cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_on24h && _modo_foto_mf20==_cte_ajuste_ritmo_diurno)) {
                 // The energy balance is verified only for solar beacons. Any other beacon passes
                 // on the thermal and candela checks alone.
                 if (true==_esbalizatiposolar()) {
                     if (true==_verificacion_balanceenergetico_mf20(_modo_foto_mf20,_duty,0)) {
                         _mvarerrorporbalanceenergetico=false;
                         return true;
                     }
                     else {
                         if (_proc_solocomprobar==true) { 
							 return false;
						 }
						 else {
                             // The type left by the balance verification selects the message. A
                             // type not listed here, or 107 outside 24h mode, falls through to
                             // return true.
                             if (_mvarerrorporbalanceenergetico_tipo==105) {
                                  Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error durante el c\u00e1lculo de la Energ\u00eda generada.")),BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")),ba);
                                  return false;
							 }
                             else if (_mvarerrorporbalanceenergetico_tipo==106) {
                                  Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error durante el c\u00e1lculo de la Energ\u00eda consumida.")),BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")),ba);
                                  return false;
							 }
                             else if (_mvarerrorporbalanceenergetico_tipo==108) {
                                  Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Ha ocurrido un error durante la verificaci\u00f3n del ritmo.")),BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")),ba);
                                  return false;
							 }
                             else if (_mvarerrorporbalanceenergetico_tipo==107 && _cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_on24h) {
						      // Async dialog: the method returns false at once without waiting for
						      // OK.
						      Common.Msgbox2Async(BA.ObjectToCharSequence(starter._loc._localize("Considere un cambio de ritmo o de alcances para que el balance energ\u00e9tico sea v\u00e1lido.")),BA.ObjectToCharSequence(starter._loc._localize("Atenci\u00f3n")),"OK","","",(CanvasWrapper.BitmapWrapper) (AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),ba,false);
						             return false;
							 }
						 }
                     }
                 }
         }

        return true;
    
	} 
       catch (Exception e) {
			ba.setLastException(e);_mvarerrorporcandelasminimas = false;
            return false;
		}
}
/**
 * Converts a required Io outside [min, max] into an integer Ie = Io * T / (T + 0.1), where T is
 * _leds_xingresado. It returns -1 when Io is already in range or on an exception, so the caller
 * cannot tell those apart. T must be positive. If max < min as well, the upper branch wins.
 */
public int  _calculo_ritmos_mf20_sectores_ajuste_candelas(int _xomaxdiurno,int _xominimadiurno,double _xonecesariodiurno,double _leds_xingresado) throws Exception{
try {

        if ((_xomaxdiurno<_xonecesariodiurno) || (_xonecesariodiurno<_xominimadiurno)) {
            double _lg = 0;
            double _numerador = 0;
            double _denominador = 0;
            int _ie = 0;
            //Ie = Io * TdestMin / (TdestMin + 0.1) ; Io = Ie * (TdestMin + 0.1) / TdestMin
            if (_xomaxdiurno<_xonecesariodiurno) {
                //Candelas necesarias por encima del límite máximo.
                _lg = _xomaxdiurno;
                Common.LogImpl("127656199","IoMaxima = "+BA.NumberToString(_xomaxdiurno)+" >= "+BA.NumberToString(_xonecesariodiurno)+" = IoNecesaria => ERROR!"+"\n\n",Colors.Blue);

                // Example with max = 100 and T = 0.5: 50 / 0.6 = 83.33 gives Ie = 83, and Io
                // becomes floor(83 * 0.6 / 0.5 * 100) / 100 = 99.6.
                _numerador = _lg*_leds_xingresado;
                _denominador = _leds_xingresado+0.1;
                _ie=(int)(Common.Floor(_numerador/_denominador));
                _lg=(Common.Floor(_ie*_denominador/_leds_xingresado*100))/100.0;

                // Flooring to two decimals can still leave Io above the maximum; one step down in
                // Ie brings it back under.
                if (_xomaxdiurno < _lg) {
                    _ie=_ie-1;
                    _lg=(Common.Floor(_ie*_denominador/_leds_xingresado*100))/100.0;
                }

                Common.LogImpl("127656220","\n"+" *** Ajuste de la IeMaxima e IoNecesaria  *** "+"\n\n",Colors.Magenta);
                Common.LogImpl("127656221","IeMaxima = "+"IoMaxima * TdestMin / (TdestMin + 0.1)"+" = "+BA.NumberToString(_ie)+"Cd \n\n",Colors.Magenta);
                Common.LogImpl("127656222","IoNecesaria = "+"Iefectiva * (0.1 + TdestMin) / TdestMin"+" = "+BA.NumberToString(_lg)+"\n\n",Colors.Magenta);

            }
            else if (_xonecesariodiurno<_xominimadiurno) {
                //Candelas necesarias por debajo del límite mínimo.
                _lg = _xominimadiurno;
                Common.LogImpl("127656227","IoMinima = "+BA.NumberToString(_xominimadiurno)+" <= "+BA.NumberToString(_xonecesariodiurno)+" = IoNecesaria => ERROR!"+"\n\n",Colors.Magenta);
                _numerador = _lg*_leds_xingresado;
                _denominador=_leds_xingresado+0.1;
                // Rounds up so the result does not fall below the minimum. Example with min = 100
                // and T = 0.5: 83.33 gives Ie = 84, and Io = ceil(100.8) = 101.
                _ie=(int)(Common.Ceil(_numerador/_denominador));
                // Here Io is ceiled to a whole number, while the correction below floors it to two
                // decimals.
                _lg=Common.Ceil(_ie*_denominador/_leds_xingresado);
				
                // If Io still falls short of the minimum, Ie goes up by one.
                if (_lg < _xominimadiurno) {
                    _ie = _ie+1;
                    _lg=(Common.Floor(_ie*_denominador/_leds_xingresado*100))/100.0;
                }

                Common.LogImpl("127656249","\n"+" *** Ajuste de la IeMinima e IoNecesaria  *** "+"\n\n",Colors.Magenta);
                Common.LogImpl("127656250","IeMinima = "+"IoMinima * TdestMin / (TdestMin + 0.1)"+" = "+BA.NumberToString(_ie)+"Cd \n\n",Colors.Magenta);
                Common.LogImpl("127656251","IoNecesaria = "+"Iefectiva * (0.1 + TdestMin) / TdestMin"+" = "+BA.NumberToString(_lg)+"\n\n",Colors.Magenta);

            }
            return _ie;
		}
        else {

            return -1;
		}
		 
	} 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("127656261",BA.ObjectToString(Common.LastException(ba)),0);
            return -1;
		}
}

    /**
     * Reduces the sector PWM percentages for the selected rhythm until the power estimate fits
     * under the thermal limit. It then stores candelas and power for night or day. Returns false
     * if an input fails to parse or the limit is still exceeded; in both cases no PWM or power
     * field of _stsectores is written.
     */
    public boolean _calculo_ritmos_mf20_sectores_ajuste_limitetermico(int _tipo_ajuste,
                                                                      double _ltermico) throws Exception {
        double _t_dest = 0;
        double _duty = 0;
        int _pwm_b = 0;
        int _pwm_v = 0;
        int _pwm_r = 0;
        double _p_blanco_base = 0;
        double _p_verde_base = 0;
        double _p_rojo_base = 0;
        double _p_total_maxima = 0;
        double _corriente_destino = 0;
        int _pwm_aux = 0;
        double _relacion_v_r = 0;
        double _relacion_b_v = 0;
        double _relacion_b_r = 0;
        double _i_b_real = 0;
        double _i_v_real = 0;
        double _i_r_real = 0;
        double _i_b = 0;
        double _i_v = 0;
        double _i_r = 0;
        int _ritmoseleccionado = 0;
        try {

			// Text that is not numeric throws an exception here and returns false before any PWM
			// changes. The value is truncated toward zero.
			_ritmoseleccionado = (int) (Double.parseDouble(_nudritmoseleccionado.getText()));
			Map _row = new Map();
			_row = _b4xtritmos._getrow(_ritmoseleccionado);
			_t_dest = (double) (BA.ObjectToNumber(_row.Get(_col_tdest)));
			_duty = (double) (BA.ObjectToNumber(_row.Get(_col_duty)));
			// Any value other than the night constant is treated as day.
			if (_tipo_ajuste == _cte_ajuste_ritmo_nocturno) {
				_pwm_b = _stsectores.PWM_Blanco_Nocturno;
				_pwm_v = _stsectores.PWM_Verde_Nocturno;
				_pwm_r = _stsectores.PWM_Rojo_Nocturno;
			} else {
				_pwm_b = _stsectores.PWM_Blanco_Diurno;
				_pwm_v = _stsectores.PWM_Verde_Diurno;
				_pwm_r = _stsectores.PWM_Rojo_Diurno;
			}

			// This is a running sum: each base adds its channel to the previous one, so
			// _p_rojo_base holds the total of all three channels.
			_p_blanco_base = _pwm_b * Double.parseDouble(_nudsecpotencialedblanco
					.getText()) * 0.01;

			_p_verde_base = _p_blanco_base + _pwm_v
					* Double.parseDouble(_nudsecpotencialedverde.getText())
					* 0.01;

			_p_rojo_base = _p_verde_base + _pwm_r
					* Double.parseDouble(_nudsecpotencialedrojo.getText())
					* 0.01;

			_p_total_maxima = _p_rojo_base;

			// Scales the limit by the duty cycle. For example, a limit of 2 at duty 25 gives a
			// target of 2 / 0.25 = 8. A duty of 0 gives an infinite double rather than an
			// exception, so no loop below runs.
			_corriente_destino = _ltermico / (_duty * 0.01);

        } catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("127721906",
					BA.ObjectToString(Common.LastException(ba)), 0);
			return false;
		}
		// Starting at 100 lets each loop run at least once. Every loop stops once the smallest
		// non-zero PWM reaches 3 or less, even if the total is still above the target.
		_pwm_aux = 100;
		_relacion_v_r = 1;
		_relacion_b_r = 1;
		_relacion_b_v = 1;

		try {
		// This is a labelled do/while(false) block. The break from the white-only case skips the
		// proportional branches, and at most one branch runs.
		Lbl_Rutinas_Ajuste_Limite_Termico:
		do {
			// Si solo está habilitado el canal Blanco, se puede ajustar iterativamente el PWM para no superar la corriente máxima.
				if (Double.parseDouble(_nudsecpotencialedblanco.getText()) > 0
						&& (_nudsecpotencialedverde.getText().equals(
								BA.NumberToString(0)) && _nudsecpotencialedrojo
								.getText().equals(BA.NumberToString(0)))
						&& (_pwm_b > 0 && _pwm_v == 0 && _pwm_r == 0)) {

					// In the white-only case, the PWM jumps straight to the estimate target /
					// potencia%. For example, 8 / (0.01 * 20) = 40. The loop then steps it down
					// one at a time.
					_pwm_b = (int) (_corriente_destino / (0.01 * Double
							.parseDouble(_nudsecpotencialedblanco.getText())));
					Common.LogImpl(
							"127721780",
							"Ajuste Limite Termico Iterando PWM(%). Blanco: "
									+ BA.NumberToString(_pwm_b) + " - Verde: "
									+ BA.NumberToString(0) + " - Rojo: "
									+ BA.NumberToString(0) + "\n\n",
							Colors.Blue);
					_p_total_maxima = Double.parseDouble(_nudsecpotencialedblanco
									.getText())
							* _pwm_b * 0.01;
					while (_p_total_maxima > _corriente_destino
							&& _pwm_aux > 3) {

						_pwm_b = _pwm_b - 1;
						_p_total_maxima = Double
								.parseDouble(_nudsecpotencialedblanco.getText())
								* _pwm_b * 0.01;
						Common.LogImpl(
								"127721787",
								"Ajuste Limite Termico Iterando PWM(%). Blanco: "
										+ BA.NumberToString(_pwm_b)
										+ " - Verde: " + BA.NumberToString(0)
										+ " - Rojo: " + BA.NumberToString(0)
										+ "\n\n", Colors.Blue);

						_pwm_aux = _pwm_b;
					}
					break Lbl_Rutinas_Ajuste_Limite_Termico;
				}
			// Si el canal Blanco está encendido, se reduce su PWM y los demás canales en proporción para no superar la corriente máxima.
			if (_pwm_b > 0) {

				// The ratios are taken once, from the starting PWMs, so green and red follow white
				// in the same proportion. For example, with white 60 and green 30 the ratio is 2;
				// white 59 then gives green ceil(29.5) = 30. Ceil keeps a non-zero companion at 1
				// or more.
				if (_pwm_v > 0)
					_relacion_b_v = (double) (_pwm_b) / (double) (_pwm_v);
				if (_pwm_r > 0)
					_relacion_b_r = (double) (_pwm_b) / (double) (_pwm_r);

				while (_p_total_maxima > _corriente_destino && _pwm_aux > 3) {
					_pwm_b = _pwm_b - 1;
					if (_pwm_v > 0)
						_pwm_v = (int) (Common.Ceil((double) (_pwm_b)
								/ _relacion_b_v));
					if (_pwm_r > 0)
						_pwm_r = (int) (Common.Ceil((double) (_pwm_b)
								/ _relacion_b_r));

					// The smallest non-zero PWM decides when the floor of 3 stops the loop.
					_pwm_aux = _menor_valor_no_cero((byte) _pwm_b,
							(byte) _pwm_v, (byte) _pwm_r);
					_p_total_maxima = _pwm_b
							* Double.parseDouble(_nudsecpotencialedblanco
									.getText())
							* 0.01
							+ _pwm_v
							* Double.parseDouble(_nudsecpotencialedverde
									.getText()) * 0.01
							+ _pwm_r
							* Double.parseDouble(_nudsecpotencialedrojo
									.getText()) * 0.01;
					Common.LogImpl(
							"127721803",
							"Ajuste Limite Termico Iterando PWM(%). Blanco: "
									+ BA.NumberToString(_pwm_b) + " - Verde: "
									+ BA.NumberToString(_pwm_v) + " - Rojo: "
									+ BA.NumberToString(_pwm_r) + " - Calculo: "
									+ BA.NumberToString(_p_total_maxima)
									+ "\n\n", Colors.Blue);
				}

			} else if (_pwm_b == 0 && _pwm_v > 0) {
				// Without red, the ratio stays 1 and red stays 0.
				if (_pwm_r > 0)
					_relacion_v_r = (double) (_pwm_v) / (double) (_pwm_r);

				while (_p_total_maxima > _corriente_destino && _pwm_aux > 3) {
					_pwm_v = _pwm_v - 1;
					if (_pwm_r > 0)
						_pwm_r = (int) (Common.Ceil((double) (_pwm_v)
								/ _relacion_v_r));

					_pwm_aux = _menor_valor_no_cero((byte) 0, (byte) _pwm_v,
							(byte) _pwm_r);
					_p_total_maxima = 0
							* Double.parseDouble(_nudsecpotencialedblanco
									.getText())
							* 0.01
							+ _pwm_v
							* Double.parseDouble(_nudsecpotencialedverde
									.getText()) * 0.01
							+ _pwm_r
							* Double.parseDouble(_nudsecpotencialedrojo
									.getText()) * 0.01;

					Common.LogImpl(
							"127721814",
							"Ajuste Limite Termico Iterando PWM(%). Blanco: "
									+ BA.NumberToString(0) + " - Verde: "
									+ BA.NumberToString(_pwm_v) + " - Rojo: "
									+ BA.NumberToString(_pwm_r) + " - Calculo: "
									+ BA.NumberToString(_p_total_maxima)
									+ "\n\n", Colors.Blue);
				}

			} else if (_pwm_b == 0 && _pwm_v == 0 && _pwm_r > 0) {
				_pwm_v = 0;

				while (_p_total_maxima > _corriente_destino && _pwm_aux > 3) {

					_pwm_r = _pwm_r - 1;
					_p_total_maxima = 0
							* Double.parseDouble(_nudsecpotencialedblanco
									.getText())
							* 0.01
							+ 0
							* Double.parseDouble(_nudsecpotencialedverde
									.getText())
							* 0.01
							+ _pwm_r
							* Double.parseDouble(_nudsecpotencialedrojo
									.getText()) * 0.01;

					Common.LogImpl(
							"127721824",
							"Ajuste Limite Termico Iterando PWM(%). Blanco: "
									+ BA.NumberToString(0) + " - Verde: "
									+ BA.NumberToString(0) + " - Rojo: "
									+ BA.NumberToString(_pwm_r) + " - Calculo: "
									+ BA.NumberToString(_p_total_maxima)
									+ "\n\n", Colors.Blue);
					// Only red changes here, so red alone drives the floor check.
					_pwm_aux = _pwm_r;
				}
				_pwm_v = 0;

			}
		} while (false);
		// Still over the target after hitting the PWM floor, so the method fails and leaves the
		// stored sectors unchanged.
		if (_p_total_maxima > _corriente_destino) {
			Common.LogImpl("127721833", "ERROR: Superado Limite Termico (Con iteracion)" + "\n", Colors.Magenta);
			return false;
		}
		Common.LogImpl("127721839",
				"Ajuste Limite Termico (Con iteraciones) OK" + "\n",
				Colors.Magenta);

		_i_b_real = _getiomaxima(0);
		_i_v_real = _getiomaxima(1);
		_i_r_real = _getiomaxima(2);
		// Each channel's maximum current is scaled by its PWM fraction and by t_dest / (t_dest +
		// 0.1). For example, 100 × 0.40 × (0.1 / 0.2) = 20. A t_dest of 0 gives 0.
		_i_b = _i_b_real * _pwm_b * 0.01 * _t_dest
				/ (_t_dest + 0.1);
		_i_v = _i_v_real * _pwm_v * 0.01 * _t_dest
				/ (_t_dest + 0.1);
		_i_r = _i_r_real * _pwm_r * 0.01 * _t_dest
				/ (_t_dest + 0.1);
		if (_tipo_ajuste == _cte_ajuste_ritmo_nocturno) {
			// Rounds up before the int cast, so any non-zero fraction becomes at least 1.
			_i_b = Common.Ceil(_i_b);
			_i_v = Common.Ceil(_i_v);
			_i_r = Common.Ceil(_i_r);
			_setcandelasxsector(_cte_sector_blanco, _tipo_ajuste, (int) (_i_b),
					false);
			_setcandelasxsector(_cte_sector_verde, _tipo_ajuste, (int) (_i_v),
					false);
			_setcandelasxsector(_cte_sector_rojo, _tipo_ajuste, (int) (_i_r),
					false);
			Common.LogImpl("127721860",
					"IeMaxima_Blanco_Noche = " + BA.NumberToString(_i_b) + "\n",
					Colors.Magenta);

			Common.LogImpl("127721861",
					"IeMaxima_Verde_Noche = " + BA.NumberToString(_i_v) + "\n",
					Colors.Magenta);

			Common.LogImpl("127721862",
					"IeMaxima_Rojo_Noche = " + BA.NumberToString(_i_r) + "\n",
					Colors.Magenta);

			_stsectores.PWM_Blanco_Nocturno = _pwm_b;
			_stsectores.PWM_Verde_Nocturno = _pwm_v;
			_stsectores.PWM_Rojo_Nocturno = _pwm_r;
			_stsectores.pLed_Blanco_Nocturno = _pwm_b * Double
					.parseDouble(_nudsecpotencialedblanco.getText()) * 0.01;
			_stsectores.pLed_Verde_Nocturno = _pwm_v * Double
					.parseDouble(_nudsecpotencialedverde.getText()) * 0.01;
			_stsectores.pLed_Rojo_Nocturno = _pwm_r * Double
					.parseDouble(_nudsecpotencialedrojo.getText()) * 0.01;
			// Average power is LED power times the duty fraction. For example, 5 × 0.25 = 1.25.
			_stsectores.pMedia_Blanco_Nocturno = _stsectores.pLed_Blanco_Nocturno
					* _duty * 0.01;
			_stsectores.pMedia_Verde_Nocturno = _stsectores.pLed_Verde_Nocturno
					* _duty * 0.01;
			_stsectores.pMedia_Rojo_Nocturno = _stsectores.pLed_Rojo_Nocturno
					* _duty * 0.01;
			_stsectores.pMedia_Total_Nocturno = _stsectores.pMedia_Blanco_Nocturno
					+ _stsectores.pMedia_Verde_Nocturno
					+ _stsectores.pMedia_Rojo_Nocturno;

		} else {
			_i_b = Common.Ceil(_i_b);
			_i_v = Common.Ceil(_i_v);
			_i_r = Common.Ceil(_i_r);
			_setcandelasxsector(_cte_sector_blanco, _tipo_ajuste, (int) (_i_b),
					false);
			_setcandelasxsector(_cte_sector_verde, _tipo_ajuste, (int) (_i_v),
					false);
			_setcandelasxsector(_cte_sector_rojo, _tipo_ajuste, (int) (_i_r),
					false);
			Common.LogImpl("127721877",
					"IeMaxima_Blanco_Dia = " + BA.NumberToString(_i_b) + "\n",
					Colors.Magenta);
			Common.LogImpl("127721878",
					"IeMaxima_Verde_Dia = " + BA.NumberToString(_i_v) + "\n",
					Colors.Magenta);
			Common.LogImpl("127721879",
					"IeMaxima_Rojo_Dia = " + BA.NumberToString(_i_r) + "\n",
					Colors.Magenta);

			_stsectores.PWM_Blanco_Diurno = _pwm_b;
			_stsectores.PWM_Verde_Diurno = _pwm_v;
			_stsectores.PWM_Rojo_Diurno = _pwm_r;
			_stsectores.pLed_Blanco_Diurno = _pwm_b * Double
					.parseDouble(_nudsecpotencialedblanco.getText()) * 0.01;
			_stsectores.pLed_Verde_Diurno = _pwm_v * Double
					.parseDouble(_nudsecpotencialedverde.getText()) * 0.01;
			_stsectores.pLed_Rojo_Diurno = _pwm_r * Double
					.parseDouble(_nudsecpotencialedrojo.getText()) * 0.01;
			_stsectores.pMedia_Blanco_Diurno = _stsectores.pLed_Blanco_Diurno
					* _duty * 0.01;
			_stsectores.pMedia_Verde_Diurno = _stsectores.pLed_Verde_Diurno
					* _duty * 0.01;
			_stsectores.pMedia_Rojo_Diurno = _stsectores.pLed_Rojo_Diurno
					* _duty * 0.01;
			_stsectores.pMedia_Total_Diurno = _stsectores.pMedia_Blanco_Diurno
					+ _stsectores.pMedia_Verde_Diurno
					+ _stsectores.pMedia_Rojo_Diurno;

		}
		return true;
		} catch (Exception ex) {
			ba.setLastException(ex);
			Common.LogImpl("127721906", BA.ObjectToString(Common.LastException(ba)), 0);
			return false;
		}
	}

	/**
	 * Checks one sector and rhythm against the row picked in the table and, if it fits, stores
	 * PWM, Pled and Pmedia in _stsectores. With _soloverificar it only reports whether the row
	 * fits. Otherwise it asks the user before changing the candelas. Any parse or table error is
	 * logged and returns false.
	 */
	public boolean _calculo_ritmos_mf20_sectores_revision_candelas(int _sector,int _ritmo,boolean _soloverificar) throws Exception{
		try {
			float _confprofpwm = (float) Double.parseDouble(_nudconfprofpwm.getText());
			String _txtritmo;
			if (_ritmo==_cte_ajuste_ritmo_nocturno) {
				_txtritmo = starter._loc._localize("Nocturno_")+": ";
			}else {
				_txtritmo = starter._loc._localize("Diurno_")+": ";
			};
			String _txtsector = _sector==_cte_sector_blanco ? starter._loc._localize("BLANCO")
					: _sector==_cte_sector_verde ? starter._loc._localize("VERDE")
					: _sector==_cte_sector_rojo ? starter._loc._localize("ROJO") : "";
			int _fila = (int) Double.parseDouble(_nudritmoseleccionado.getText());
			Map _row = new Map();
			// The new Map above is replaced by the table row, so only the row is read.
			_row = _b4xtritmos._getrow(_fila);
			double _tdest = BA.ObjectToNumber(_row.Get(_col_tdest));
			double _duty = BA.ObjectToNumber(_row.Get(_col_duty));
			// Runs before the disabled-sector return, so the duty is shown even for a sector that
			// is skipped.
			_txtpowermf20_3.setText(BA.ObjectToCharSequence(_duty));
			// a disabled sector needs no revision
			if (_sector==_cte_sector_blanco && _mvarsectorblanco==0 || _sector==_cte_sector_verde && _mvarsectorverde==0
					|| _sector==_cte_sector_rojo && _mvarsectorrojo==0) {
				return true;
			};
			Common.LogImpl("127525168", "\n\n    *******    CALCULOS MF20 : "+(_sector==0 ? "BLANCO" : _sector==1 ? "VERDE" : "ROJO")
					+" + "+(_ritmo==0 ? "NOCTURNO" : "DIURNO")+"*********\n\n", -65281);
			int _candelas = _getcandelasxsector(_sector,_ritmo,false);
			// In ON 24h mode a night rhythm with 0 Cd is accepted as it is.
			if (_ritmo==_cte_ajuste_ritmo_nocturno
					&& (_cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_on24h && _candelas==0)) {
				return true;
			};
			// IoNecesaria = Iefectiva * (0.1 + TdestMin) / TdestMin, rounded to 2 decimals
			double _ionecesaria = Common.Round(_candelas*(_tdest+0.1)/_tdest*100.0)/100.0;
			Common.LogImpl("127525190", "TdestMin: "+BA.NumberToString(_tdest)+" ==> ", -16776961);
			Common.LogImpl("127525191", "IoNecesaria = Iefectiva * (0.1 + TdestMin) / TdestMin = "+BA.NumberToString(_ionecesaria)+"\n\n", -16776961);
			int _iomaxima = _getiomaxima(_sector);
			int _iominima = _getiominima(_sector);
			// Written as negated comparisons so a NaN or infinite IoNecesaria (zero TdestMin)
			// counts as out of range.
			if (!(_ionecesaria<=_iomaxima) || !(_iominima<=_ionecesaria)) {
				Common.LogImpl("127525291", "\n\n    *******    CALCULOS MF20 + AJUSTE CANDELAS: "+(_sector!=0 ? _sector==1 ? "VERDE" : "ROJO" : "BLANCO")
						+" + "+(_ritmo==0 ? "NOCTURNO" : "DIURNO")+"*********\n\n", -65281);
				if (_soloverificar) {
					return false;
				};
				if (!_soloverificar && (_iomaxima<_ionecesaria || _ionecesaria<_iominima)) {
					String _mensaje = _txtritmo+" - "+_txtsector+"\n"
							+starter._loc._localize("La configuraci\u00f3n actual de ritmo no es v\u00e1lida.");
					// The minimum is tested first, so the else branch is the case above the
					// maximum.
					if (_ionecesaria<_iominima) {
						_mensaje = _mensaje+"\n"
								+starter._loc._localize("El rango seleccionado en MN est\u00e1 por debajo de los l\u00edmites.")
								+"\n\n"
								+starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente?");
						_mvarerrorporcandelasminimas = true;
						Common.LogImpl("127525310", "IoMinima = "+BA.NumberToString(_iominima)+" <= "+BA.NumberToString(_ionecesaria)
								+" = IoNecesaria => ERROR!\n\n", -16776961);
					}else {
						Common.LogImpl("127525312", "IoMaxima = "+BA.NumberToString(_iomaxima)+" >= "+BA.NumberToString(_ionecesaria)
								+" = IoNecesaria => ERROR!\n\n", -16776961);
						_mensaje = _mensaje+"\n\n"
								+starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente a la m\u00e1xima permitida?");
						_mvarerrorporcandelasmaximas = true;
					};
					int _respuesta = Common.Msgbox2(BA.ObjectToCharSequence(_mensaje),
							BA.ObjectToCharSequence(starter._loc._localize("Confirmar")), "Yes", "", "No",
							(Bitmap) Common.Null, ba);
					// -2 is the negative ("No") dialog response
					if (_respuesta==-2) {
						// Marks the run as declined by the user; nothing in _stsectores is
						// written.
						_mvarerrorporbalanceenergetico_tipo = 101;
						return false;
					};
					int _candelasajustadas = _calculo_ritmos_mf20_sectores_ajuste_candelas(_iomaxima,_iominima,_ionecesaria,_tdest);
					// Set before the result is checked, so it stays true even when the adjustment
					// returns -1 or lower and the method returns false.
					_mvarseharealizadoajustecandelas = true;
					if (_candelasajustadas>-1) {
						_setcandelasxsector(_sector,_ritmo,_candelasajustadas,false);
						return true;
					};
					return false;
				};
				return true;
			};
			Common.LogImpl("127525204", "IoMaxima = "+BA.NumberToString(_iomaxima)+" >= "+BA.NumberToString(_ionecesaria)
					+" = IoNecesaria => OK!!\n\n", -16776961);
			Common.LogImpl("127525205", "IoMinima = "+BA.NumberToString(_iominima)+" <= "+BA.NumberToString(_ionecesaria)
					+" = IoNecesaria => OK!!\n\n", -16776961);
			// Example: IoNecesaria 120, IoMaxima 400, profile 1.0 gives 120 * 100 / 400 = 30 %.
			double _pwmexacto = _ionecesaria*100.0/(double) (_iomaxima*_confprofpwm);
			// Rounding to 6 decimals first strips floating noise, so a value like 29.9999999
			// becomes 30.
			double _pwm = Common.Round(Common.Round2(_pwmexacto,6));
			// an exact .5 fraction gets one extra step
			if (Common.Abs(_pwmexacto-Common.Floor(_pwmexacto)-0.5)<1e-09) {
				_pwm += 1.0;
			};
			// PWM is never 0, so a sector that passed the range check is never switched off.
			if (_pwm==0.0) {
				_pwm = 1.0;
			};
			Common.LogImpl("127525226", "OK\n\nIoMaxima = "+BA.NumberToString(_iomaxima)+" >= "+BA.NumberToString(_ionecesaria)
					+" = IoNecesaria\n\n", -65281);
			Common.LogImpl("127525227", "%PWM = "+BA.NumberToString(_pwm)+"\n\n", -65281);
			String _potencialed = BA.NumberToString(_getpotencialed(_sector));
			// Example: 30 % of a 10 W LED gives Pled = 3 W.
			double _pled = Double.parseDouble(_potencialed)*_pwm/100.0;
			Common.LogImpl("127525234", "Pled = PWM(%) x Pmax = "+BA.NumberToString(_pwm)+"(%) x "+_potencialed+" = "
					+BA.NumberToString(_pled)+"\n\n", -16776961);
			if (_ritmo==_cte_ajuste_ritmo_nocturno) {
				if (_sector==0) {
					_stsectores.PWM_Blanco_Nocturno = (int) _pwm;
					_stsectores.pLed_Blanco_Nocturno = _pled;
					// Example: Pled 3 W at 25 % duty gives 0.75 before _cortar2dec.
					_stsectores.pMedia_Blanco_Nocturno = _cortar2dec(_pled*_duty*0.01);
				}else if (_sector==1) {
					_stsectores.PWM_Verde_Nocturno = (int) _pwm;
					_stsectores.pLed_Verde_Nocturno = _pled;
					_stsectores.pMedia_Verde_Nocturno = _cortar2dec(_pled*_duty*0.01);
				}else if (_sector==2) {
					_stsectores.PWM_Rojo_Nocturno = (int) _pwm;
					_stsectores.pLed_Rojo_Nocturno = _pled;
					_stsectores.pMedia_Rojo_Nocturno = _cortar2dec(_pled*_duty*0.01);
				};
			}else if (_sector==0) {
				_stsectores.PWM_Blanco_Diurno = (int) _pwm;
				_stsectores.pLed_Blanco_Diurno = _pled;
				_stsectores.pMedia_Blanco_Diurno = _cortar2dec(_pled*_duty*0.01);
			}else if (_sector==1) {
				_stsectores.PWM_Verde_Diurno = (int) _pwm;
				_stsectores.pLed_Verde_Diurno = _pled;
				_stsectores.pMedia_Verde_Diurno = _cortar2dec(_pled*_duty*0.01);
			}else if (_sector==2) {
				_stsectores.PWM_Rojo_Diurno = (int) _pwm;
				_stsectores.pLed_Rojo_Diurno = _pled;
				_stsectores.pMedia_Rojo_Diurno = _cortar2dec(_pled*_duty*0.01);
			};
			return true;
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("127525348", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return false;
	}
	/**
	 * Checks a candela value against the intensity, thermal and, if asked, energy-balance limits.
	 * It writes only _mvarpwmout and returns true only when every check passes. Any exception
	 * returns false.
	 */
	public boolean _calculo_solo_verificar_ritmos_sinajuste_mf20(int _ritmo,int _candelas,double _tdestmin,double _duty,int _sector,boolean _verificarbalance) throws Exception{
		try {
			Common.LogImpl("125427972", "***********************************************************************", -16776961);
			Common.LogImpl("125427973", "\n    *******    AJUSTE DE CANDELAS ITERATIVO   *********\n", -16776961);
			Common.LogImpl("125427974", "***********************************************************************", -16776961);
			int _numpwms = (int) Double.parseDouble(_lblpronumpwms.getText());
			Common.LogImpl("125427983", "\n\nI efectiva de pruebas (Cd): "+BA.NumberToString(_candelas)+"\n\n", -16776961);
			double _ionecesaria = Common.Round(_candelas*(_tdestmin+0.1)/_tdestmin*100.0)/100.0;
			Common.LogImpl("125427992", "TdestMin: "+BA.NumberToString(_tdestmin)+" ==> ", -16776961);
			Common.LogImpl("125427993", "IoNecesaria = Iefectiva * (0.1 + TdestMin) / TdestMin = "+BA.NumberToString(_ionecesaria)+"\n\n", -16776961);
			int _iomaxima = (int) Double.parseDouble(_lbliomaxima.getText());
			// The minimum is floored while the maximum is truncated by the cast, so fractional
			// limits both move down.
			int _iominima = (int) Common.Floor(Double.parseDouble(_lbliominima.getText()));
			Common.LogImpl("125428002", "IoMaxima: "+BA.NumberToString(_iomaxima)+"  Seg\u00fan tabla de Intensidades de Balizas.\n\n", -16776961);
			Common.LogImpl("125428003", "IoMinima: "+BA.NumberToString(_iominima)+"  Seg\u00fan tabla de Intensidades de Balizas.\n\n", -16776961);
			String _potencialed = _lblpropotencialed.getText();
			boolean _dividirporpwms;
			// On firmware older than _cte_firmware_mf20_8_11, a night rhythm in ON 24h mode is
			// always divided. Newer or non-numeric versions divide only below the minimum.
			if (Common.IsNumber(main._mvarversionfw_who)
					&& Double.parseDouble(main._mvarversionfw_who)<main._cte_firmware_mf20_8_11) {
				_dividirporpwms = _cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_on24h
						&& _ritmo==_cte_ajuste_ritmo_nocturno || _cmbfotomodofuncionamiento._getselectedindex()
						==_cte_modo_foto_mf20_dia_noche && _ionecesaria<_iominima;
			}else {
				_dividirporpwms = (_cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_on24h
						&& _ritmo==_cte_ajuste_ritmo_nocturno && _ionecesaria<_iominima)
						|| (_cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_dia_noche
						&& _ionecesaria<_iominima);
			};
			// limits and LED power are taken per PWM channel
			if (_dividirporpwms) {
				// Example: IoMaxima 400 over 4 PWMs gives 100. The range check below uses these
				// divided limits.
				_iomaxima = (int) Common.Round(_iomaxima/(double) _numpwms);
				_iominima = (int) Common.Round(_iominima/(double) _numpwms);
				_potencialed = BA.NumberToString(Double.parseDouble(_potencialed)/(double) _numpwms);
			};
			if (!(_ionecesaria<=_iomaxima) || !(_iominima<=_ionecesaria)) {
				if (_iomaxima<_ionecesaria) {
					Common.LogImpl("125428116", "IoMaxima = "+BA.NumberToString(_iomaxima)+" >= "+BA.NumberToString(_ionecesaria)
							+" = IoNecesaria => ERROR!\n\n", -16776961);
				}else if (_iominima>_ionecesaria) {
					Common.LogImpl("125428118", "IoMinima = "+BA.NumberToString(_iominima)+" <= "+BA.NumberToString(_ionecesaria)
							+" = IoNecesaria => ERROR!\n\n", -16776961);
				};
				return false;
			};
			Common.LogImpl("125428050", "IoMaxima = "+BA.NumberToString(_iomaxima)+" >= "+BA.NumberToString(_ionecesaria)
					+" = IoNecesaria => OK!!\n\n", -16776961);
			Common.LogImpl("125428051", "IoMinima = "+BA.NumberToString(_iominima)+" <= "+BA.NumberToString(_ionecesaria)
					+" = IoNecesaria => OK!!\n\n", -16776961);
			double _confprofpwm = Double.parseDouble(_nudconfprofpwm.getText());
			double _pwmexacto = _ionecesaria*100.0/(_iomaxima*_confprofpwm);
			double _pwm = Common.Round(Common.Round2(_pwmexacto,6));
			// an exact .5 fraction gets one extra step
			if (Common.Abs(_pwmexacto-Common.Floor(_pwmexacto)-0.5)<1e-09) {
				_pwm += 1.0;
			};
			if (_pwm==0.0) {
				_pwm = 1.0;
			};
			// Stored before the thermal and balance checks, so it holds the PWM even when the
			// method returns false.
			_mvarpwmout = _pwm;
			Common.LogImpl("125428077", "%PWM = "+BA.NumberToString(_pwm)+"\n\n", -16776961);
			double _pled = Double.parseDouble(_potencialed)*_pwm/100.0;
			Common.LogImpl("125428083", "Pled = PWM(%) x Pmax = "+BA.NumberToString(_pwm)+"(%) x "+_potencialed+" = "
					+BA.NumberToString(_pled)+"\n\n", -16776961);
			int _limtermico = (int) Double.parseDouble(_lblprolimtermico.getText());
			double _pmedia = _cortar2dec(_pled*_duty*0.01);
			Common.LogImpl("125428092", "Pmedia = Pled x Duty(%) = "+BA.NumberToString(_pled)+" x "+BA.NumberToString(_duty)
					+"(%) = "+BA.NumberToString(_pmedia)+"\n\n", -16776961);
			Common.LogImpl("125428093", "Limite t\u00e9rmico = "+BA.NumberToString(_limtermico)+"\n\n", -16776961);
			// A Pmedia equal to the thermal limit passes.
			if (_pmedia<=_limtermico) {
				if (_verificarbalance) {
					if (_verificacion_balanceenergetico_mf20(_ritmo,_duty,_pwm)) {
						return true;
					};
					Common.LogImpl("125428102", "ERROR EN BALANCE ENERGETICO!\n\n", -65536);
					return false;
				};
				return true;
			};
			Common.LogImpl("125428111", "Pmedia = "+BA.NumberToString(_pmedia)+" >= "+BA.NumberToString(_limtermico)
					+" = LimTermico => ERROR!\n\n", -16776961);
			return false;
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("125428128", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return false;
	}

public boolean _calculoiterativo_balanceenergetico_mf20(int _norientacionpas,int _lngalcancecandelas,double _dblhorasnocheout,double _dblcorrientekm,double _dbleficienciaout,int _intpwmout) throws Exception{
int _intpwmoutaux = 0;
double _dblfic_aux = 0;
int _lngcanceaux = 0;
int _intcanceeficiente = 0;
int _intpwm_min = 0;
int _intpwm_max = 0;
int _intpwmaux = 0;
int _step = 0;
int _pasobusqueda = 0;
int _i = 0;
int _l = 0;
try {
// Recorded up front so the fields hold the request even if the search below throws.
_mvariemaximaout = _lngalcancecandelas;
_mvarpwmout = _intpwmout;
} catch (Exception e8) {
ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("125493618",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return false;
}
;
// Example: 12 night hours and 1.0 give 12 * 1 / 1.1 = 10.9, truncated to 10.
_intpwmoutaux = (int) (_dblhorasnocheout*_dblcorrientekm/(_dblcorrientekm+0.1));
_dblfic_aux = (_lngalcancecandelas-_intpwmoutaux)/100.0+1;
// This is about _intpwmoutaux - 100, and truncating the double can make it one higher. Example:
// 500 cd with _intpwmoutaux 10 gives _dblfic_aux 5.9, then 590, then -90.
_lngcanceaux = _lngalcancecandelas-(int) (_dblfic_aux*100);
if (_lngalcancecandelas>_intpwmoutaux && _lngalcancecandelas-_intpwmoutaux<100) {
_intcanceeficiente = _intpwmoutaux;
_intpwm_min = 0;
_intpwm_max = 0;
_step = 1;
}
else if(_lngalcancecandelas>_intpwmoutaux && _lngcanceaux<_intpwmoutaux) {
_intcanceeficiente = _lngcanceaux+100;
_intpwm_min = _intpwmoutaux;
_intpwm_max = _intcanceeficiente;
_step = 100;
}
else {
_intcanceeficiente = _lngcanceaux;
_intpwm_min = 0;
_intpwm_max = 0;
_step = 100;
};
// Coarse descending search from the requested range, then a fine search inside the step found
_pasobusqueda = -_step;
_i = _lngalcancecandelas;
try {
while ((_pasobusqueda>0 && _i<=_intcanceeficiente) || (_pasobusqueda<0 && _i>=_intcanceeficiente)) {
// The tried value is written into the night or day candela field in red, so the search progress is
// visible. Which set is used depends on the orientation matching _cte_ajuste_ritmo_nocturno.
if (_norientacionpas==_cte_ajuste_ritmo_nocturno) { 
_nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(_i));
_nudritmoalcancecandelas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_nudritmoalcancemillas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
}
else {
_nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(_i));
_nudritmoalcancecandelas_diurno.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_nudritmoalcancemillas_diurno.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
};
_mvariemaximaout = _i;
if (anywheresoftware.b4a.keywords.Common.True==_calculo_solo_verificar_ritmos_sinajuste_mf20(_norientacionpas,_i,_dblcorrientekm,_dbleficienciaout,(int) (_mvarpwmout),anywheresoftware.b4a.keywords.Common.True)) { 
_intpwmaux = (int) ((_mvarpwmout));
// If _i + 10 also passes, the whole coarse step above _i is rescanned; otherwise only the nine
// values just above _i are. The scan runs downward, so the first pass is the highest candela value
// in that window that verifies.
if (_calculo_solo_verificar_ritmos_sinajuste_mf20(_norientacionpas,_i+10,_dblcorrientekm,_dbleficienciaout,_intpwmaux,anywheresoftware.b4a.keywords.Common.True)==anywheresoftware.b4a.keywords.Common.False) { 
_l = _i+9;
}
else {
_l = _i+_step-1;
};
// _i itself already passed, so this loop normally stops at _l == _i at the latest.
for (;_l >= _i;_l--) {
if (_norientacionpas==_cte_ajuste_ritmo_nocturno) { 
_nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(_i));
_nudritmoalcancecandelas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_nudritmoalcancemillas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
}
else {
_nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(_i));
_nudritmoalcancecandelas_diurno.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_nudritmoalcancemillas_diurno.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
};
_mvariemaximaout = _l;
if (anywheresoftware.b4a.keywords.Common.True==_calculo_solo_verificar_ritmos_sinajuste_mf20(_norientacionpas,_l,_dblcorrientekm,_dbleficienciaout,(int) (_mvarpwmout),anywheresoftware.b4a.keywords.Common.True)) { 
// found: skip the final descending pass
_intpwm_max = 0;
break;
};
}
// Leaves the coarse loop after the first candela value that verifies, whether or not the fine scan
// moved it upward.
break;
};
_i = _i+_pasobusqueda;
}
;
// Only the middle branch sets a nonzero maximum, and a successful fine scan clears it.
if (_intpwm_max>0) { 
for (_l = _intpwm_max;_l >= _intpwm_min;_l--) {
if (_norientacionpas==_cte_ajuste_ritmo_nocturno) { 
_nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(_l));
_nudritmoalcancecandelas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_nudritmoalcancemillas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
}
else {
_nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(_l));
_nudritmoalcancecandelas_diurno.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_nudritmoalcancemillas_diurno.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
};
_mvariemaximaout = _l;
if (anywheresoftware.b4a.keywords.Common.True==_calculo_solo_verificar_ritmos_sinajuste_mf20(_norientacionpas,_l,_dblcorrientekm,_dbleficienciaout,(int) (_mvarpwmout),anywheresoftware.b4a.keywords.Common.True)) { 
break;
};
}
};
// The result is rechecked for whatever value _mvariemaximaout was left at. When nothing verified,
// it still holds the last value tried, not the requested one.
if (true) return anywheresoftware.b4a.keywords.Common.True==_calculo_solo_verificar_ritmos_sinajuste_mf20(_norientacionpas,_mvariemaximaout,_dblcorrientekm,_dbleficienciaout,(int) (_mvarpwmout),anywheresoftware.b4a.keywords.Common.True);
} catch (Exception e99) {
ba.setLastException(e99);
anywheresoftware.b4a.keywords.Common.LogImpl("125493618",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return false;
}
;
return false;
}
public boolean _calculos_fase_2() throws Exception{
double _dblhorasiluminacionout = 0;
double _dblpotenciapowerbankout = 0;
double _dblpotenciaout = 0;
double _dblcorrientekm = 0;
double _dblvoltajeinversorout = 0;
float _dbleficienciaout = 0f;
float _mvarenergia_total = 0f;
try {
// Cleared first so any failed step leaves 0 rather than a stale figure.
_mvarenergiagenerada = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("125624581","\n    *******    FASE 2  :  Energ\u00eda generada     *********",anywheresoftware.b4a.keywords.Common.Colors.Black);
_dblpotenciapowerbankout = (double)(0);
_dblpotenciaout = (double)(Double.parseDouble(_nudmf20solar_potenciasolar.getText()));
_dblcorrientekm = (double)(Double.parseDouble(_lblorientacion.getText()));
_dblvoltajeinversorout = (double)(Double.parseDouble(_nudmf20solar_vmpp.getText()));
_dblhorasiluminacionout = (double)(Double.parseDouble(_nudritmohoraspico.getText()));
_dbleficienciaout = (float)(Double.parseDouble(_lblfenvej.getText()));
} catch (Exception e9) {
ba.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("125624613",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return false;
}
;
_mvarenergia_total = (float) (_dbleficienciaout*((_dblpotenciaout+0)*_dblhorasiluminacionout)*_dblcorrientekm/_dblvoltajeinversorout);
try {
anywheresoftware.b4a.keywords.Common.LogImpl("125624598"," *** Datos b\u00e1sicos ***",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125624599","Horas pico: "+BA.NumberToString(_dblhorasiluminacionout),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125624600","Potencia solar: "+BA.NumberToString(_dblpotenciaout),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125624601","Potencia power bank: "+BA.NumberToString(_dblpotenciapowerbankout),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125624602","Orientaci\u00f3n: "+BA.NumberToString(_dblcorrientekm),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125624603","Vmmp: "+BA.NumberToString(_dblvoltajeinversorout),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125624605","  ***** Egenerada(Ah) = HorasPicoSol * PotenciaTotal * "+BA.NumberToString(_dbleficienciaout)+" * Orientacion / Vmmp = "+BA.NumberToString(_mvarenergia_total)+"\n\n",Colors.ARGB((int) (0xff),(int) (0x88),(int) (0),(int) (0x15)));
_mvarenergiagenerada = _mvarenergia_total;
if (true) return true;
} catch (Exception e31) {
ba.setLastException(e31);
anywheresoftware.b4a.keywords.Common.LogImpl("125624613",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return false;
}
;
return false;
}
public boolean _calculos_fase_3(double _dbldutyin,double _dblpwmin) throws Exception{
float _mvarpotencialed = 0f;
float _mvarhorasnoche = 0f;
float _dblvoltajebaliza = 0f;
float _mvarconsumoleds = 0f;
float _mvarconsumocontinuo = 0f;
float _mvarenergia_total = 0f;
try {
// Same reset as phase 2, so a false return leaves 0.
_mvarenergiaconsumida = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("125690118","\n    *******    FASE 3  :  Energ\u00eda consumida    *********",anywheresoftware.b4a.keywords.Common.Colors.Black);
_mvarpotencialed = (float) (Double.parseDouble(_lblpropotencialed.getText()));
// The latitude text is truncated to an integer before the night hours are looked up.
_mvarhorasnoche = _gethorasnoche((int) (Double.parseDouble(_nudritmoslatitud.getText())));
_dblvoltajebaliza = (float) (Double.parseDouble(_nudmf20solar_tensionbaliza.getText()));
// Zero night hours, or a -1 for the LED power or the beacon voltage, aborts the phase.
if (_mvarhorasnoche==0 || -1==_mvarpotencialed || -1==_dblvoltajebaliza) { 
if (true) return false;
};
} catch (Exception e21) {
ba.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("125690183",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return false;
}
;
// PWM and duty are percentages. Example: 10 W at 50 % PWM and 20 % duty over 12 h at 12 V gives
// 1.0 Ah.
_mvarconsumoleds = (float) (_mvarpotencialed*_dblpwmin*0.01*_dbldutyin*0.01*_mvarhorasnoche/_dblvoltajebaliza);
try {
_mvarconsumocontinuo = _getpotenciaconsumocontinuodiario();
if (-1==_mvarconsumocontinuo) { 
if (true) return false;
};
// For the sector and PEL colour modes, the average nocturnal sector power replaces the LED figure,
// so the PWM and duty arguments have no effect.
if (_cmbconfprocolor._cmbbox.getSelectedIndex()==main._color_destellador_mf20_sectores || _cmbconfprocolor._cmbbox.getSelectedIndex()==main._color_destellador_mf20_pel) { 
_mvarconsumoleds = (float) (_stsectores.pMedia_Total_Nocturno*(double)_mvarhorasnoche/_dblvoltajebaliza);
};
} catch (Exception e40) {
ba.setLastException(e40);
anywheresoftware.b4a.keywords.Common.LogImpl("125690183",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return false;
}
;
_mvarenergia_total = _mvarconsumoleds+_mvarconsumocontinuo;
try {
anywheresoftware.b4a.keywords.Common.LogImpl("125690166"," *** Datos b\u00e1sicos ***",anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("125690167","potenciaLED: "+BA.NumberToString(_mvarpotencialed),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("125690168","PWM: "+BA.NumberToString(_dblpwmin),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("125690169","Duty: "+BA.NumberToString(_dbldutyin),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("125690170","HorasNoche: "+BA.NumberToString(_mvarhorasnoche),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("125690171","TensionBaliza: "+BA.NumberToString(_dblvoltajebaliza),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("125690173","Calculo_ConsumoLeds_Diario = ((potenciaLED * PWMIn * 0.01) * DutyIn * 0.01) * HorasNoche / TensionBaliza = "+BA.NumberToString(_mvarconsumoleds),anywheresoftware.b4a.keywords.Common.Colors.Black);
anywheresoftware.b4a.keywords.Common.LogImpl("125690174","Calculo_ConsumoContinuo_Diario = "+BA.NumberToString(_mvarconsumocontinuo),anywheresoftware.b4a.keywords.Common.Colors.Black);
anywheresoftware.b4a.keywords.Common.LogImpl("125690175","  ***** Econsumida(Ah) = "+BA.NumberToString(_mvarenergia_total)+"\n\n",Colors.ARGB((int) (0xff),(int) (0x88),(int) (0),(int) (0x15)));
_mvarenergiaconsumida = _mvarenergia_total;
if (true) return true;
} catch (Exception e64) {
ba.setLastException(e64);
anywheresoftware.b4a.keywords.Common.LogImpl("125690183",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return false;
}
;
return false;
}
public void _cambiar_pagina_actual(byte _posicionar_pagina) throws Exception{
// The resumable sub runs until its first wait, so this method may return before the page change
// finishes.
ResumableSub_Cambiar_Pagina_Actual rsub = new ResumableSub_Cambiar_Pagina_Actual(this,_posicionar_pagina);
rsub.resume(ba, null);
}
public int _candelastomillasnauticas(int _icandelas) throws Exception{
int _i = 0;
try {
{
final int step2 = 1;
final int limit2 = (int) (_valcances.length-2);
_i = 0 ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Thresholds must be ascending, and index i + 1 is returned for the bracket [_valcances[i],
// _valcances[i+1]). With {5, 20, 60}, 25 gives 2, 60 or more also gives 2, and anything below 5
// gives 0.
if (_valcances[_i]<=_icandelas && _icandelas<_valcances[(int) (_i+1)]) { 
if (true) return (int) (_i+1);
};
}
};
if (_icandelas>=_valcances[(int) (_valcances.length-1)]) { 
if (true) return (int) (_valcances.length-1);
}
else {
if (true) return (int) (0);
};
} catch (Exception e11) {
// An empty or null table ends here and yields 0, the same as a value below the first threshold.
ba.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("124707087",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return (int) (0);
}
;
return 0;
}
public int _candelastomillasnauticasdiurnos(int _icandelas) throws Exception{
int _i = 0;
try {
{
final int step2 = 1;
final int limit2 = (int) (_valcancesdiurnos.length-2);
_i = 0 ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Same bracket rule as the night table, applied to _valcancesdiurnos.
if (_valcancesdiurnos[_i]<=_icandelas && _icandelas<_valcancesdiurnos[(int) (_i+1)]) { 
if (true) return (int) (_i+1);
};
}
};
if (_icandelas>=_valcancesdiurnos[(int) (_valcancesdiurnos.length-1)]) { 
if (true) return (int) (_valcancesdiurnos.length-1);
}
else {
if (true) return (int) (0);
};
} catch (Exception e11) {
ba.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("124772623",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return (int) (0);
}
;
return 0;
}

/**
 * Page class holding the lookup tables and the checkbox handlers for this page. Each handler
 * recolours its checkbox: blue while _mvarleyendobaliza is true, red otherwise.
 */
/**
 * Builds every lookup table. Each call replaces the arrays with new ones. If an assignment throws,
 * the later arrays keep their previous value, null on first use.
 */
public String  _cargartablas() throws Exception{
try {
		
		 //INICIO TABLAS
			 
			 _valcances= new int[] {1,3,10,24,54,108,204,365,633,1070,1760,2850,4540,7140,11200,17200,26200,39800,60000,89900,134000,199000,294000,433000,635000,927000,1360000,1970000,2850000,4120000,5930000};
			 // Has 9 entries, the same count as _vhorasnoche.
			 _valcancesdiurnos = new int[] {1,12100,45400,120000,268000,539000,1020000,1830000,3160000};
			 _vhorasnoche = new float[] {12,12.5f,12.5f,13,13.5f,14,16,18,20};
		     _vconsumos =   new int[] {48,48,8,16,3,3,24,180,60,2,60,48,300,1140,192};
		 	 _vbateriaah = new float[] {4.8f,16.9f,16.9f,33.8f};
		 	  // The values ascend. The first entry is 0.
		 	  _vluxtodato = new int[] {0,7,17,18,23,28,33,40,45,49,56,61,65,70,75,81,86,91,96,100,107,112,116,130,135,146,147,149,150,155,161,166,170,177,182,187,192,196,201,206,212,217,221,226,231,240,245,249,254,259,266,271,275,280,285,294,299,303,308,313,319,324,328,333,338,344,349,353,358,363,372,377,381,386,391,398,403,407,412,417,425,430,434,439,444,450,455,459,464,469,475,480,484,489,494,500,505,509,514,519,529,534,538,543,548,553,557,562,567,571,577,582,586,591,596,601,605,610,615,619,634,639,643,648,653,658,662,667,672,676,680,685,689,694,699,704,708,713,718,722,733,738,743,748,752,757,762,767,772,777,793,798,802,807,812,817,821,826,831,833,834,839,843,848,853,858,862,867,872,876,886,891,895,900,905,910,914,919,924,928,944,949,953,958,963,968,972,977,982,986,988,993,997,1002,1007,1012,1016,1021,1026,1030,1039,1044,1048,1053,1058,1063,1067,1072,1077,1081,1091,1096,1100,1105,1110,1115,1119,1124,1129,1133,1140,1145,1149,1154,1159,1164,1168,1173,1178,1182,1191,1196,1200,1205,1210,1215,1219,1224,1229,1233,1239,1244,1248,1253,1258,1263,1267,1272,1277,1281,1290,1295,1299,1304,1309,1314,1318,1323,1328,1332,1340,1345,1349,1354,1359,1364,1368,1373,1378,1382,1388,1393,1397,1402,1407,1412,1416,1421,1426,1430,1442,1447,1451,1456,1461,1466,1470,1475,1480,1484,1487,1492,1496,1501,1506,1511,1515,1520,1525,1530,1535,1540,1544,1549,1554,1559,1563,1568,1573,1577,1585,1590,1594,1599,1604,1609,1613,1618,1623,1627,1634,1639,1643,1648,1653,1658,1662,1667,1672,1676,1683,1688,1692,1697,1702,1707,1711,1716,1721,1725,1733,1738,1742,1747,1752,1757,1761,1766,1771,1775,1787,1792,1796,1801,1806,1811,1815,1820,1825,1829,1830,1835,1839,1844,1849,1854,1858,1863,1868,1872,1876,1881,1885,1890,1895,1900,1904,1909,1914,1918,1925,1930,1934,1939,1944,1949,1953,1958,1963,1967,1973,1978,1982,1987,1992,1997,2001,2006,2011,2015,2022,2027,2031,2036,2041,2046,2050,2055,2060,2064,2074,2079,2083,2088,2093,2098,2102,2107,2112,2116,2119,2124,2128,2133,2138,2143,2147,2152,2157,2161,2170,2175,2179,2184,2189,2194,2198,2203,2208,2212,2222,2227,2230,2235,2239,2243,2247,2251,2256,2260,2262,2267,2271,2276,2281,2286,2290,2295,2300,2304,2310,2315,2319,2324,2328,2333,2338,2342,2347,2351,2357,2361,2366,2370,2374,2379,2383,2387,2391,2396,2399,2404,2408,2413,2418,2423,2427,2432,2437,2441,2448,2453,2457,2462,2467,2472,2476,2481,2486,2490,2496,2501,2505,2510,2515,2520,2524,2529,2534,2538,2543,2548,2552,2557,2562,2567,2571,2576,2581,2585,2590,2595,2599,2604,2609,2614,2618,2623,2628,2632,2637,2642,2646,2651,2656,2661,2665,2670,2675,2679,2684,2689,2693,2698,2703,2708,2712,2717,2722,2726,2731,2735,2740,2744,2749,2753,2757,2762,2766,2771,2775,2779,2784,2788,2793,2797,2801,2806,2810,2815,2819,2823,2828,2832,2837,2841,2845,2850,2854,2859,2863,2867,2872,2876,2881,2885,2889,2894,2898,2903,2907,2911,2916,2920,2925,2929,2933,2938,2942,2947,2955,2959,2964,2968,2973,2977,2981,2986,2990,2995,2999,3003,3008,3012,3017,3021,3025,3030,3034,3039,3043,3047,3052,3056,3061,3065,3069,3074,3078,3083,3087,3091,3096,3100,3105,3109,3113,3118,3122,3127,3131,3135,3140,3144,3149,3153,3157,3162,3166,3171,3179,3183,3188,3192,3196,3201,3205,3209,3213,3218,3222,3226,3231,3235,3239,3244,3248,3252,3256,3261,3265,3269,3274,3278,3282,3287,3291,3295,3299,3304,3308,3312,3317,3321,3325,3330,3334,3338,3342,3347,3351,3355,3360,3364,3368,3373,3377,3381,3385,3390,3394,3398,3401,3405,3408,3412,3416,3419,3423,3426,3430,3434,3437,3441,3444,3448,3452,3455,3459,3462,3466,3470,3473,3477,3480,3484,3488,3491,3495,3498,3502,3506,3509,3513,3516,3520,3524,3527,3531,3534,3538,3542,3545,3549,3552,3556,3560,3563,3567,3570,3574,3578,3581,3585,3589,3593,3596,3600,3604,3607,3611,3615,3618,3622,3626,3630,3633,3637,3641,3644,3648,3652,3655,3659,3663,3667,3670,3674,3678,3681,3685,3689,3692,3696,3700,3704,3707,3711,3715,3718,3722,3726,3729,3733,3737,3741,3744,3748,3752,3755,3770};
			 
	 }
        catch (Exception e){
            // Errors are only logged, never rethrown, so callers always get "" back.
            ba.setLastException(e);Common.LogImpl("116973848",BA.ObjectToString(Common.LastException(ba)),0);}
    return "";
}
/**
 * Closes the Bluetooth link and returns to the connection page. The search button is re-enabled
 * and stop is disabled, so a new scan can start from a clean state.
 */
public String  _cerrar_enlace_bt() throws Exception{
try {
		
		_pageconexionbt._ble.Disconnect(); //me Desconecto
		_pageconexionbt._btnstopbuscarbt.setEnabled(false);
		_pageconexionbt._btnbuscardispositivos.setEnabled(true);
		_drawer._setleftopen(false);
		// Removing the previous pages means Back cannot return to this page after the link is
		// gone.
		b4xpages._showpageandremovepreviouspages(ba,"IDP_ConexionBT");
		_habilitarbotones(true);
			
	 }
        catch (Exception e){
            ba.setLastException(e);Common.LogImpl("121495817",BA.ObjectToString(Common.LastException(ba)),0);}
    return "";
}
/**
 * Reads the checkbox state directly instead of using _checked. The four date controls are enabled
 * only while hibernation is checked.
 */
public String  _chkfotohibernacion_checkedchange(boolean _checked) throws Exception{
try {
		
		_dtpfotohibernacion_fechafin.setEnabled(_chkfotohibernacion.getChecked());
		_dtpfotohibernacion_fechaini.setEnabled(_chkfotohibernacion.getChecked());
		_lblicocalendarioini.setEnabled(_chkfotohibernacion.getChecked());
		_lblicocalendariofin.setEnabled(_chkfotohibernacion.getChecked());
		if (_mvarleyendobaliza == true){
			_chkfotohibernacion.setTextColor(main._color_azul);
		}
		else{
			_chkfotohibernacion.setTextColor(main._color_rojo);
		}
	 }
        catch (Exception e){
            ba.setLastException(e);Common.LogImpl("122151181",BA.ObjectToString(Common.LastException(ba)),0);}
    return "";
}
/**
 * Control enabling is delegated to _actualizarcontroles_segunmonitoreo, which runs before the
 * recolouring.
 */
public String  _chkgpsactivarmonitoreo_checkedchange(boolean _checked) throws Exception{
try {
		
		_actualizarcontroles_segunmonitoreo();
		if (_mvarleyendobaliza == true){
			_chkgpsactivarmonitoreo.setTextColor(main._color_azul);
		}
		else{
			_chkgpsactivarmonitoreo.setTextColor(main._color_rojo);
		}
	 }
        catch (Exception e){
            ba.setLastException(e);Common.LogImpl("122347786",BA.ObjectToString(Common.LastException(ba)),0);}
    return "";
}
/**
 * The start and end month combos are usable only while the summer-zone option is checked.
 */
public String  _chkgpsconzonaverano_checkedchange(boolean _checked) throws Exception{
try {
		
		 _cmbgpshorarioveranomesini._cmbbox.setEnabled(_chkgpsconzonaverano.getChecked());
		 _cmbgpshorarioveranomesfin._cmbbox.setEnabled(_chkgpsconzonaverano.getChecked());
		 // Unchecking resets both combos to index 0, so a disabled combo never keeps an old month
		 // selection.
		 if (_chkgpsconzonaverano.getChecked() == false){
			 _cmbgpshorarioveranomesini._cmbbox.setSelectedIndex(0);
			 _cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex(0);
		 }
		 if (_mvarleyendobaliza == true){
				_chkgpsconzonaverano.setTextColor(main._color_azul);
			}
			else{
				_chkgpsconzonaverano.setTextColor(main._color_rojo);
			}
		
	 }
        catch (Exception e){
            ba.setLastException(e);Common.LogImpl("122282256",BA.ObjectToString(Common.LastException(ba)),0);}
    return "";
}
/**
 * The attenuation value can be edited only while its checkbox is checked.
 */
public String  _chkpoweralbat_atenuacion_checkedchange(boolean _checked) throws Exception{
try {
		
		_nudpoweralbat_atenuacion.setEnabled(_chkpoweralbat_atenuacion.getChecked());
		// Unchecking writes 0 into the field, so the stored value never stays non-zero while the
		// option is off.
		if (_chkpoweralbat_atenuacion.getChecked() == false){
			_nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(0));
		}
		if (_mvarleyendobaliza == true){
			_chkpoweralbat_atenuacion.setTextColor(main._color_azul);
		}
		else{
			_chkpoweralbat_atenuacion.setTextColor(main._color_rojo);
		}
	 }
        catch (Exception e){
            ba.setLastException(e);Common.LogImpl("122478862",BA.ObjectToString(Common.LastException(ba)),0);}
    return "";
}
/**
 * These four handlers have no try/catch, so any exception propagates to the caller.
 */
public String  _chkpoweralbat_bt_checkedchange(boolean _checked) throws Exception{
if (_mvarleyendobaliza == true){
		_chkpoweralbat_bt.setTextColor(main._color_azul);
	}
	else{
		_chkpoweralbat_bt.setTextColor(Common.Colors.Red);
	}
return "";
}
public String  _chkpoweralbat_comunicaciones_checkedchange(boolean _checked) throws Exception{
if (_mvarleyendobaliza == true){
		_chkpoweralbat_comunicaciones.setTextColor(main._color_azul);
	}
	else{
		_chkpoweralbat_comunicaciones.setTextColor(Common.Colors.Red);
	}
return "";
}
public String  _chkpoweralbat_gps_checkedchange(boolean _checked) throws Exception{
if (_mvarleyendobaliza == true){
		_chkpoweralbat_gps.setTextColor(main._color_azul);
	}
	else{
		_chkpoweralbat_gps.setTextColor(Common.Colors.Red);
	}
return "";
}
public String  _chkpoweralbat_ritmosecundario_checkedchange(boolean _checked) throws Exception{
if (_mvarleyendobaliza == true){
		_chkpoweralbat_ritmosecundario.setTextColor(main._color_azul);
	}
	else{
		_chkpoweralbat_ritmosecundario.setTextColor(Common.Colors.Red);
	}
return "";
}
/**
 * Creates every view wrapper and object of the page and sets its constants. Views filled by the
 * layouts get an empty wrapper here that the layout replaces.
 */
public String  _class_globals() throws Exception{
// The model codes are the indexes of cmbConfProPanelesSolares, in the order
// _rellenarcombo_modelospanelessolares adds them (MBL400S to MEL500L-15 are the sector models).
_mf20_modelos_mbl160 = (int) (0);
_mf20_modelos_mbl400c = (int) (1);
_mf20_modelos_mbl400t = (int) (2);
_mf20_modelos_mbl500 = (int) (3);
_mf20_modelos_mrl_d = (int) (4);
_mf20_modelos_mrl_m = (int) (5);
_mf20_modelos_mrl_30 = (int) (6);
_mf20_modelos_mrl_30_hi = (int) (7);
_mf20_modelos_mbl_360 = (int) (8);
_mf20_modelos_mcl400p = (int) (9);
_mf20_modelos_mbl400s = (int) (10);
_mf20_modelos_mel250l = (int) (11);
_mf20_modelos_mel250l_hi = (int) (12);
_mf20_modelos_mel500l_3 = (int) (13);
_mf20_modelos_mel500l_7 = (int) (14);
_mf20_modelos_mel500l_10 = (int) (15);
_mf20_modelos_mel500l_15 = (int) (16);
_mf20_modelos_mbl16 = (int) (17);
_txtinfoalcancemn = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfoalcancecd = new anywheresoftware.b4a.objects.B4XViewWrapper();
_picimagenbaliza = new com.dordaren.Smartcom360.b4ximageview();
_lblinfomodelo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtledpowernocturno = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtledpowerdiurno = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudritmoalcancemillas = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudritmoalcancecandelas = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudritmoalcancemillas_diurno = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudritmoalcancecandelas_diurno = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Night is pass 0 and day pass 1 of the rhythm calculation, the same numbers as the photocell modes
// they go with (cmbFotoModoFuncionamiento: 0 day/night, 1 ON 24h).
_cte_ajuste_ritmo_nocturno = (int) (0);
_nudsecmn1_nocturno = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudseccd1_nocturno = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbconfpropanelessolares = new com.dordaren.Smartcom360.b4xcombobox();
_cmbconfprocolor = new com.dordaren.Smartcom360.b4xcombobox();
_nudpronivelmf20 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_mvarequipamiento = new com.dordaren.Smartcom360.b4xinfopage_mf20._equipamiento1();
// The telecontrol codes are compared with the port byte of the configuration (data byte 110), which is
// also cmbComPuertoTelemando's index: the modlecturaparametros._cte_telemando_* values.
_cte_telecontrol_ninguno = (byte) (0);
_cte_telecontrol_ais = (byte) (1);
_cte_telecontrol_gsm = (byte) (2);
_cte_telecontrol_iridium = (byte) (3);
_cte_telecontrol_radio = (byte) (4);
_cte_telecontrol_4g = (byte) (5);
_cte_telecontrol_4g_iot = (byte) (6);
_cte_telecontrol_modbus = (byte) (7);
_mvarsectorblanco = (int) (0);
_mvarsectorverde = (int) (0);
_mvarsectorrojo = (int) (0);
_mvarsubsectoractual = (int) (0);
// Sectors are numbered 0 white, 1 green, 2 red: the loop of _calculo_ritmos_mf20_partes_xsectores,
// _getiomaxima and _getpotencialed count them so; "none" is outside that range.
_cte_sector_ninguno = (byte) (-1);
_cte_sector_blanco = (byte) (0);
_cte_sector_verde = (byte) (1);
_cte_sector_rojo = (byte) (2);
_mvarseharealizadoajustecandelas = false;
_mvarpageactual = (byte) (0);
_btnprevpage = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnnextpage = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Page numbers follow the swipe and menu order: previous/next step _mvarpageactual by one from info (0)
// to telemandos (6); config pro is 7 and debug 8, the value b4xconexionbtpage checks for the debug list.
_page_info = (byte) (0);
_page_fotocelula = (byte) (1);
_page_comunicaciones = (byte) (2);
_page_gps = (byte) (3);
_page_power = (byte) (4);
_page_ritmos = (byte) (5);
_page_telemandos = (byte) (6);
_page_config_pro = (byte) (7);
_page_debug = (byte) (8);
// Offset of the data in a reply frame, as main._cte_posini_datos_tramas.
_cte_posini_datos_tramas = (int) (11);
// Separator of the "name}#{value" lines of configuration files; the import splits on it.
_separador_configuracion = "}#{";
// Minimum horizontal swipe, in pixels, that changes page.
_distanciaminima = (int) (100);
_x1 = 0f;
_x2 = 0f;
_y1 = 0f;
_y2 = 0f;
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
_mvarlecturacampostecnoselcorrectos = false;
_alturaritmos = (int) (0);
_stsectores = new com.dordaren.Smartcom360.b4xinfopage_mf20._strsectores();
_btnvalidarritmo = new anywheresoftware.b4a.objects.ButtonWrapper();
_btninfosolar = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkprobt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkprogps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbcompuertotelemando = new com.dordaren.Smartcom360.b4xcombobox();
_cmbmf20in1_tipo = new com.dordaren.Smartcom360.b4xcombobox();
_cmbmf20in2_tipo = new com.dordaren.Smartcom360.b4xcombobox();
_imgequipoais = new com.dordaren.Smartcom360.b4ximageview();
_imgequipobt = new com.dordaren.Smartcom360.b4ximageview();
_imgequipogps = new com.dordaren.Smartcom360.b4ximageview();
_imgequipogsm = new com.dordaren.Smartcom360.b4ximageview();
_imgequipoir = new com.dordaren.Smartcom360.b4ximageview();
_imgequipolan = new com.dordaren.Smartcom360.b4ximageview();
_imgequipopwr = new com.dordaren.Smartcom360.b4ximageview();
_imgequiposat = new com.dordaren.Smartcom360.b4ximageview();
_imgequipouhf = new com.dordaren.Smartcom360.b4ximageview();
_b4xtritmos = new com.dordaren.Smartcom360.b4xtable();
_pnlritmossectores = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlritmosubsector1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlritmosubsector2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlritmosubsector3 = new anywheresoftware.b4a.objects.PanelWrapper();
_nudmf20in1_remanencia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudmf20in2_remanencia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudritmoseleccionado = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudsecpotencialedblanco = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudsecpotencialedrojo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudsecpotencialedverde = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblmf20in1_remanencia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblmf20in2_remanencia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblritmoalcancemillas_diurno = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblritmoseleccionado = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfonombre = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbfotomodofuncionamiento = new com.dordaren.Smartcom360.b4xcombobox();
_cmbfotoreloj = new com.dordaren.Smartcom360.b4xcombobox();
_nudfotoumbralnoche = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudfotoumbraldia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudfotoretardofotocelula = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkfotostandbymode = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkfotohibernacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_dtpfotohibernacion_fechaini = new anywheresoftware.b4a.objects.B4XViewWrapper();
_dtpfotohibernacion_fechafin = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudfotooffsetseguridad = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudfotorelojhoraini = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudfotorelojminini = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudfotorelojhorafin = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudfotorelojminfin = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbcompotenciabluetooth = new com.dordaren.Smartcom360.b4xcombobox();
_nudcomidmodbus = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtcombluetoothpass = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbmf20in1_modo = new com.dordaren.Smartcom360.b4xcombobox();
_cmbmf20in2_modo = new com.dordaren.Smartcom360.b4xcombobox();
_cmbmf20out1_modo = new com.dordaren.Smartcom360.b4xcombobox();
_cmbmf20out2_modo = new com.dordaren.Smartcom360.b4xcombobox();
_cmbmf20out1_funcionalidad = new com.dordaren.Smartcom360.b4xcombobox();
_cmbmf20out2_funcionalidad = new com.dordaren.Smartcom360.b4xcombobox();
_cmbmf20in1_funcionalidad = new com.dordaren.Smartcom360.b4xcombobox();
_cmbmf20in2_funcionalidad = new com.dordaren.Smartcom360.b4xcombobox();
_txtmf20in1_nombre = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudmf20in1_temp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmf20in2_nombre = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudmf20in2_temp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmf20out1_nombre = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmf20out2_nombre = new anywheresoftware.b4a.objects.B4XViewWrapper();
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
_cmbmf20_sincroin = new com.dordaren.Smartcom360.b4xcombobox();
_cmbmf20_sincroout = new com.dordaren.Smartcom360.b4xcombobox();
_cmbmf20_sincro_flanco = new com.dordaren.Smartcom360.b4xcombobox();
_cmbmf20_sincro_estado_reposo = new com.dordaren.Smartcom360.b4xcombobox();
_nudmf20offsetsincronismo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudmf20salidasincronismo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbtierraagua = new com.dordaren.Smartcom360.b4xcombobox();
_nudpowerumbralalarma = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudpowermaxconsumoleds = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudpowerminconsumoleds = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudpoweralbat_atenuacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudpowerritmosecundario = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkpoweralbat_atenuacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkpoweralbat_bt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkpoweralbat_gps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkpoweralbat_comunicaciones = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chkpoweralbat_ritmosecundario = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbmf20_nominaldcinput = new com.dordaren.Smartcom360.b4xcombobox();
_cmbmf20_tipoalimentacion = new com.dordaren.Smartcom360.b4xcombobox();
_cmbmf20_tipobateria = new com.dordaren.Smartcom360.b4xcombobox();
_pageconexionbt = new com.dordaren.Smartcom360.b4xconexionbtpage();
_mvarleyendobaliza = false;
_txtinfosincronizacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfomonitorizacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnteleautoposicion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnposicion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtpowermf20_1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtpowermf20_2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtpowermf20_3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtpowermf20_4 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtpowermf20_5 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtpowermf20_limtermico = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblwarningpowerinfo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnritmosnoche = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnritmosdia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_col_duty = "";
_col_tdest = "";
_mvarritmoverificado_nocturno = false;
_mvarestamosenprocesocalculoderitmos = false;
_mvarerrorporbalanceenergetico = false;
_cte_modo_foto_mf20_dia_noche = (int) (0);
_cte_modo_foto_mf20_on24h = (int) (1);
_btnteleautoposicion2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbconfprodivergencia = new com.dordaren.Smartcom360.b4xcombobox();
_lblpronumpwms = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprolimtermico = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblpropotencialed = new anywheresoftware.b4a.objects.B4XViewWrapper();
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_drawer = new com.dordaren.Smartcom360.b4xdrawer();
_coledit = new com.dordaren.Smartcom360.b4xtable._b4xtablecolumn();
_pnlinfo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlfotocelula = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnltelemandos = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlpower = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnldebug = new anywheresoftware.b4a.objects.B4XViewWrapper();
_clvcom = new b4a.example3.customlistview();
_clvgps = new b4a.example3.customlistview();
_clvpro = new b4a.example3.customlistview();
_clvritmos = new b4a.example3.customlistview();
_pn = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pn1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pn2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pn3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblbar_auxtitulo = new anywheresoftware.b4a.objects.LabelWrapper();
_dialog = new com.dordaren.Smartcom360.b4xdialog();
_dialogpos = new com.dordaren.Smartcom360.b4xdialog();
_inputdate = new com.dordaren.Smartcom360.b4xdatetemplate();
_input = new com.dordaren.Smartcom360.b4xinputtemplate();
_btndebugpausa = new anywheresoftware.b4a.objects.ButtonWrapper();
_chkcalculosolarhabilitado = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudmf20solar_potenciasolar = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudmf20solar_vmpp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudmf20solar_tensionbaliza = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudmf20solar_bateriaah = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudritmohoraspico = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudritmoslatitud = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmblatitud = new com.dordaren.Smartcom360.b4xcombobox();
_nudconfprofpwm = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblinfofotoreloj = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlfotorelojmanual = new anywheresoftware.b4a.objects.PanelWrapper();
_lblfotorelojastro = new anywheresoftware.b4a.objects.B4XViewWrapper();
_col_numero = "";
_col_nombre = "";
_col_periodo = "";
_xselections = new com.dordaren.Smartcom360.b4xtableselections();
_txtritmosversiontabla = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblritmoalcancecandelas_diurno = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cvlistdebug = new b4a.example3.customlistview();
_nudprodebug = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblconfigpro = new anywheresoftware.b4a.objects.B4XViewWrapper();
_mvarritmoverficado = false;
_cte_ajuste_ritmo_diurno = (int) (1);
_btntestluminoso = new anywheresoftware.b4a.objects.B4XViewWrapper();
_mvarpwm = 0;
_mvarduty = 0;
_mvarpwmout = 0;
_mvariemaximaout = (int) (0);
_mvarerrorporcandelasminimas = false;
_mvarerrorporbalanceenergetico_tipo = (int) (0);
_lbliomaxima = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbliominima = new anywheresoftware.b4a.objects.B4XViewWrapper();
_mvarerrorporcandelasmaximas = false;
_mvarerrorporlimitetermico = false;
_valcances = new int[(int) (0)];
_valcancesdiurnos = new int[(int) (0)];
_mvarenergiagenerada = 0;
_mvarenergiaconsumida = 0;
_lblorientacion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblfenvej = new anywheresoftware.b4a.objects.B4XViewWrapper();
_vhorasnoche = new float[(int) (0)];
_vconsumos = new int[(int) (0)];
_vbateriaah = new float[(int) (0)];
_lblicocalendarioini = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblicocalendariofin = new anywheresoftware.b4a.objects.B4XViewWrapper();
_vluxtodato = new int[(int) (0)];
_mvarsensorimpactoenable = false;
_nudsecmn1_diurno = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudseccd1_diurno = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudsecmn2_nocturno = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudseccd2_nocturno = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudsecmn2_diurno = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudseccd2_diurno = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudsecmn3_nocturno = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudseccd3_nocturno = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudsecmn3_diurno = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudseccd3_diurno = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbliridiummodo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblseciomaxblanco = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblseciomaxverde = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblseciomaxrojo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblseciominblanco = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblseciominverde = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblseciominrojo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_mvartipoais = (int) (0);
_txtinfocolor = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinforitmo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfobateriaah = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfomodofotocelula = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfoidmodbus = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfodivergencia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfovbat = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinforefmodsolar = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblinfoversion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfonsbaliza = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfopartnumber = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblinfonsdestelladorlote = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtimpacto = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudperifericoid = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtperifericopass = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlperiferico = new anywheresoftware.b4a.objects.PanelWrapper();
_txtgpsinfo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtgpsinfopos = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txttesttensionbateria = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnleerestado = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btntelereset = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnfotocelula = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnforzarencendido = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnforzarapagado = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnrefrescarestado = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnleerbaliza = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnescribirbaliza = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnleerfichero = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnescribirfichero = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cmbcommodbus_baud = new com.dordaren.Smartcom360.b4xcombobox();
_cmbcommodbus_parity = new com.dordaren.Smartcom360.b4xcombobox();
_cmbcommodbus_stopbits = new com.dordaren.Smartcom360.b4xcombobox();
_cmbconfprohwled = new com.dordaren.Smartcom360.b4xcombobox();
_mvarenviadotelemandoautoposicion = false;
_mvarestadoautoposicion = (int) (0);
_lblperifericopass = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblperifericoid = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btncerrarconexion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblwaitingtitulo = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Below 0 until a configuration is read (ESCRIBIR_BALIZA skips its port check then).
_mvartipotelemandolectura = (int) (-1);
_nudversionfotodiodomf20 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlcomglobalinferior = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbarrasuperior = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbarrainferior = new anywheresoftware.b4a.objects.PanelWrapper();
_txttestcorrientepanelsolar = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbltestcorrientepanelsolar = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblcompotenciabluetooth = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudmf20out1_temp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudmf20out2_temp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlcomglobalinferior2 = new anywheresoftware.b4a.objects.PanelWrapper();
_cvlistinfo = new b4a.example3.customlistview();
_mvartensionbateriamf20 = "";
_nudoffsetlat = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudoffsetlon = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmainvbat = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlwaiting = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblwaitingtexto = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txttestcorrienteleds = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtpwmaplicadoleds = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtinfoaton = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtfechaultimaconf = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txttestfotocelulalux = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cvlistalarmas = new b4a.example3.customlistview();
_mvarauxpwmfinalblanco = (int) (0);
_mvarauxpwmfinalverde = (int) (0);
_mvarauxpwmfinalrojo = (int) (0);
_ion = new Object();
_sldniveles = new com.dordaren.Smartcom360.b4xseekbar();
_lblpowerumbralalarma = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblpowermaxconsumoleds = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblpowerminconsumoleds = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnllistaalarmas = new anywheresoftware.b4a.objects.PanelWrapper();
_pnllistainfo = new anywheresoftware.b4a.objects.PanelWrapper();
_lblfechaultimaconf = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_mvarritmospersonaleseditados = false;
_pnlgps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlritmos = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlcomunicaciones = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlconfigpro = new anywheresoftware.b4a.objects.B4XViewWrapper();
_mvarritmoseditadosmal = "";
_mvarconfiguracionleida = false;
_contentradaenmodopro = (int) (0);
_btnteleactualizarfecha = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblinfofw = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblversionapp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmainmodofotocelula = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmaingpsactivo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmainbluetoothactivado = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmaindivergencia = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmainpaneles = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmaincolor = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtmainirdaactivado = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txttestmodofotocelula = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblinfomodoiridium = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblpropotenciasolar = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblprotensionbaliza = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudconfprofreg = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudproalarmabateriaoff = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudproalarmabateriaon = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprocalidadmingps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudpromaxdesplazamientometros = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprominsatelitessincrogps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprominutossleepgps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprominutoswakeupgps = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprotiempoautosleep = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nudprotimeoutefemerides = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtautodeteccion24v = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtnuminstalacionpasarela = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtpotencianominal = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtpronumrefsms = new anywheresoftware.b4a.objects.B4XViewWrapper();
// "LAN" is index 7 of cmbComPuertoTelemando.
_cte_equipamiento_lan = (byte) (7);
return "";
}
public void  _cmbfotomodofuncionamiento_focuschanged(boolean _hasfocus) throws Exception{
ResumableSub_cmbFotoModoFuncionamiento_FocusChanged rsub = new ResumableSub_cmbFotoModoFuncionamiento_FocusChanged(this,_hasfocus);
rsub.resume(ba, null);
}
/**
 * Shows the controls of the clock mode chosen: 0 off, 1 astronomical GPS clock (label and safety
 * offset), 2 manual clock (start and end times), in the order _inicializarformularios adds them.
 */
public String  _cmbfotoreloj_selectedindexchanged(int _index) throws Exception{
try {
if (_index==0) { 
_lblinfofotoreloj.setText(BA.ObjectToCharSequence(starter._loc._localize("Control reloj off")));
 }else if(_index>0) { 
_lblinfofotoreloj.setText(BA.ObjectToCharSequence(_cmbfotoreloj._cmbbox.getSelectedItem()));
 };
_lblfotorelojastro.setVisible(_index==1);
_nudfotooffsetseguridad.setVisible(_index==1);
_pnlfotorelojmanual.setVisible(_index==2);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("122544393",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Synchronism input: 0 off, 1 GPS, 2 cable. The offset applies to any input; the edge and the idle
 * state are those of the cable line, used by a cable input or a cable output.
 */
public String  _cmbmf20_sincroin_selectedindexchanged(int _index) throws Exception{
try {
_nudmf20offsetsincronismo.setEnabled(_index>0);
_cmbmf20_sincro_flanco._cmbbox.setEnabled(_index==2 || _cmbmf20_sincroout._cmbbox.getSelectedIndex()==1);
_cmbmf20_sincro_estado_reposo._cmbbox.setEnabled(_index==2 || _cmbmf20_sincroout._cmbbox.getSelectedIndex()==1);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("122609926",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Synchronism output: 0 off, 1 cable. The output time applies only to the cable output.
 */
public String  _cmbmf20_sincroout_selectedindexchanged(int _index) throws Exception{
try {
_nudmf20salidasincronismo.setEnabled(_index==1);
_cmbmf20_sincro_flanco._cmbbox.setEnabled(_index==1 || _cmbmf20_sincroin._cmbbox.getSelectedIndex()==2);
_cmbmf20_sincro_estado_reposo._cmbbox.setEnabled(_index==1 || _cmbmf20_sincroin._cmbbox.getSelectedIndex()==2);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("122675462",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Cuts (does not round) to two decimals: 0.756 gives 0.75. The product is first rounded to six
 * decimals so that 0.29, stored as 0.28999..., still gives 0.29.
 */
public double  _cortar2dec(double _valor) throws Exception{
return Common.Floor(Common.Round2(_valor*100,(int) (6)))/(double)100;
}
/**
 * Turns a raw photocell value into lux, the inverse of _vluxtodato (raw value of each lux 0..800,
 * ascending): the last lux whose raw value does not exceed it, so a threshold written from the table
 * reads back unchanged. A value beyond the table gives one past its end, which shows as "800+".
 */
public int  _datotolux(int _dato) throws Exception{
int _i = 0;
try {
if (_dato>_vluxtodato[(int) (_vluxtodato.length-1)]) { 
if (true) return _vluxtodato.length;
};
for (_i = (int) (_vluxtodato.length-1); _i >= 0; _i--) {
if (_vluxtodato[_i]<=_dato) { 
if (true) return _i;
};
}
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("122806538",BA.ObjectToString(Common.LastException(ba)),0);
 };
return 0;
}
public String  _desactivarmodopro() throws Exception{
try {
// Clears the pro and god modes of main and hides this page's pro controls; the entry counter starts
// again from 0.
main._mvarmodopromsm = Common.False;
main._mvarmododios = Common.False;
_lblconfigpro.setVisible(Common.False);
_txtritmosversiontabla.setVisible(Common.False);
_contentradaenmodopro = (int) (0);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("122872072",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public void  _drawer_statechanged(boolean _open) throws Exception{
ResumableSub_Drawer_StateChanged rsub = new ResumableSub_Drawer_StateChanged(this,_open);
rsub.resume(ba, null);
}
// Removes the first _cantidad elements of the list.
public String  _eliminarelementosiniciales(List _lista,int _cantidad) throws Exception{
int _i = 0;
try {
for (_i = 0; _i <= _cantidad-1; _i++) {
_lista.RemoveAt((int) (0));
}
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("122937605",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public void  _enviar_telemando(byte _subcomando,boolean _actualizarestado,byte[] _datosin) throws Exception{
ResumableSub_ENVIAR_TELEMANDO rsub = new ResumableSub_ENVIAR_TELEMANDO(this,_subcomando,_actualizarestado,_datosin);
rsub.resume(ba, null);
}
public Common.ResumableSubWrapper  _enviartrama_esperarrespuesta(byte[] _trama) throws Exception{
ResumableSub_EnviarTrama_EsperarRespuesta rsub = new ResumableSub_EnviarTrama_EsperarRespuesta(this,_trama);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// A solar beacon is one whose power supply is SOLAR, index 0 of cmbMF20_TipoAlimentacion.
public boolean  _esbalizatiposolar() throws Exception{
try {
if (true) return _cmbmf20_tipoalimentacion._cmbbox.getSelectedIndex()==0;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("123003139",BA.ObjectToString(Common.LastException(ba)),0);
 };
return false;
}
public void  _escribir_baliza() throws Exception{
ResumableSub_ESCRIBIR_BALIZA rsub = new ResumableSub_ESCRIBIR_BALIZA(this);
rsub.resume(ba, null);
}
/**
 * Shows or hides sub-sector panel 1, 2 or 3. A shown sub-sector keeps its place and the sectors panel
 * grows to hold it, since the one- and two-colour layouts shrink that panel.
 */
public String  _establecervisibilidad_y_posicion_panelsector(int _sector,boolean _visible) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
try {
switch (_sector) {
case 1:
_pnl = _pnlritmosubsector1;
 break;
case 2:
_pnl = _pnlritmosubsector2;
 break;
case 3:
_pnl = _pnlritmosubsector3;
 break;
default:
if (true) return "";
}
;
_pnl.setVisible(_visible);
if (_visible && _pnlritmossectores.getHeight()<_pnl.getTop()+_pnl.getHeight()+Common.DipToCurrent((int) (5))) { 
_pnlritmossectores.setHeight((int) (_pnl.getTop()+_pnl.getHeight()+Common.DipToCurrent((int) (5))));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("123068691",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}

/**
 * Settings page for the MF20 device: reads its on-screen controls to work out sector intensities,
 * LED power and the daily energy budget. Every getter logs any failure and returns 0, or -1 for
 * the budget, instead of throwing.
 */

public String  _estado_actual_fotocelula(byte _estado) throws Exception{
try {
// The order of the state constants sets the case numbers. A state matching none of them gives an
// empty label.
switch (BA.switchObjectToInt(_estado,main._estado_fotocelula_dia,main._estado_fotocelula_noche,main._estado_fotocelula_forzada_dia_ir,main._estado_fotocelula_forzada_noche_ir,main._estado_fotocelula_forzada_dia_telemando,main._estado_fotocelula_forzada_noche_telemando,main._estado_fotocelula_forzada_test_lum_telemando)) {
case 0:
return starter._loc._localize("DÍA");
case 1:
return starter._loc._localize("NOCHE");
case 2:
return starter._loc._localize("FORZADA DÍA (IR)");
case 3:
return starter._loc._localize("FORZADA NOCHE (IR)");
case 4:
return starter._loc._localize("FORZADA DÍA (TEL)");
case 5:
return starter._loc._localize("FORZADA NOCHE (TEL)");
case 6:
return starter._loc._localize("FORZ. TEST LUM. (TEL)");
default:
return "";
}
 } 
       catch (Exception e14) {
			ba.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("121037079",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
return "";
 }
}
public String  _exporttabletocsv() throws Exception{
return "";
}
public Object  _getba() throws Exception{
JavaObject _context = new JavaObject();
return ((JavaObject) AbsObjectWrapper.ConvertToWrapper(_context, this)).RunMethod("getBA",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
}
/**
 * Returns the intensity set for a colour sector, from the "mn" fields when _usarsecmn is true and
 * from the "cd" fields otherwise. It returns 0 for an unknown sector, an unknown rhythm or text
 * that does not parse.
 */
public int  _getcandelasxsector(int _sector,int _ritmo,boolean _usarsecmn) throws Exception{
int _numsector = 0;
try {
// Checked in the order white, red, green. If two sector constants share a value, the earlier one
// wins.
if (_sector==_cte_sector_blanco) { 
_numsector = _mvarsectorblanco;}
else if (_sector==_cte_sector_rojo) { 
_numsector = _mvarsectorrojo;}
else if (_sector==_cte_sector_verde) { 
_numsector = _mvarsectorverde;}
// The slot number (1 to 3) picks the field. Slot 0, left by an unmatched sector, falls through to
// 0.
if (!_usarsecmn) { 
if (_ritmo==_cte_ajuste_ritmo_nocturno) { 
if (_numsector==1) { 
// Parsing as double and then casting truncates, so "12.7" gives 12.
return (int) Double.parseDouble(_nudseccd1_nocturno.getText());
}else if(_numsector==2) { 
return (int) Double.parseDouble(_nudseccd2_nocturno.getText());
}else if(_numsector==3) { 
return (int) Double.parseDouble(_nudseccd3_nocturno.getText());
}}
else if (_ritmo==_cte_ajuste_ritmo_diurno) { 
if (_numsector==1) { 
return (int) Double.parseDouble(_nudseccd1_diurno.getText());
}else if(_numsector==2) { 
return (int) Double.parseDouble(_nudseccd2_diurno.getText());
}else if(_numsector==3) { 
return (int) Double.parseDouble(_nudseccd3_diurno.getText());
}}}
else {
if (_ritmo==_cte_ajuste_ritmo_nocturno) { 
if (_numsector==1) { 
return (int) Double.parseDouble(_nudsecmn1_nocturno.getText());
}else if(_numsector==2) { 
return (int) Double.parseDouble(_nudsecmn2_nocturno.getText());
}else if(_numsector==3) { 
return (int) Double.parseDouble(_nudsecmn3_nocturno.getText());
}}
else if (_ritmo==_cte_ajuste_ritmo_diurno) { 
if (_numsector==1) { 
return (int) Double.parseDouble(_nudsecmn1_diurno.getText());
}else if(_numsector==2) { 
return (int) Double.parseDouble(_nudsecmn2_diurno.getText());
}else if(_numsector==3) { 
return (int) Double.parseDouble(_nudsecmn3_diurno.getText());
}}}
 } 
       catch (Exception e47) {
			ba.setLastException(e47);
anywheresoftware.b4a.keywords.Common.LogImpl("120447290",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 }
return 0;
}
/**
 * Maps a latitude value to night hours, for example 45 gives _vhorasnoche[4]. Values below 0 or
 * above 90 give 0, and so does a table shorter than the band needs, because the index error is
 * caught.
 */
public float  _gethorasnoche(int _latitud) throws Exception{
try {
// one table entry per band of ten; the last band reaches 90
if (0<=_latitud && _latitud<=9) { 
return _vhorasnoche[0];
}else if (10<=_latitud && _latitud<=19) { 
return _vhorasnoche[1];
}else if (20<=_latitud && _latitud<=29) { 
return _vhorasnoche[2];
}else if (30<=_latitud && _latitud<=39) { 
return _vhorasnoche[3];
}else if (40<=_latitud && _latitud<=49) { 
return _vhorasnoche[4];
}else if (50<=_latitud && _latitud<=59) { 
return _vhorasnoche[5];
}else if (60<=_latitud && _latitud<=69) { 
return _vhorasnoche[6];
}else if (70<=_latitud && _latitud<=79) { 
return _vhorasnoche[7];
}else if (80<=_latitud && _latitud<=90) { 
return _vhorasnoche[8];
}
return 0f;
 } 
       catch (Exception e49) {
			ba.setLastException(e49);
anywheresoftware.b4a.keywords.Common.LogImpl("124838169",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 }
return 0f;
}
/**
 * The sector index here is 0 for white, 1 for green and 2 for red, not the _cte_sector_*
 * constants. Any other index gives 0.
 */
public int  _getiomaxima(int _sector) throws Exception{
try {
switch (_sector) {
case 0: {
return (int) Double.parseDouble(_lblseciomaxblanco.getText());
 }
case 1: {
return (int) Double.parseDouble(_lblseciomaxverde.getText());
 }
case 2: {
return (int) Double.parseDouble(_lblseciomaxrojo.getText());
 }
}
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("127852812",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 }
return 0;
}
public int  _getiominima(int _sector) throws Exception{
try {
switch (_sector) {
case 0: {
return (int) Double.parseDouble(_lblseciominblanco.getText());
 }
case 1: {
return (int) Double.parseDouble(_lblseciominverde.getText());
 }
case 2: {
return (int) Double.parseDouble(_lblseciominrojo.getText());
 }
}
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("127918348",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 }
return 0;
}
/**
 * Daily consumption as the sum of day, night, optional-module and remote-control terms. Each term
 * is a table value divided by 1000, times hours, divided by beacon voltage. Any exception makes it
 * return -1, which callers can tell apart from a real 0.
 */
public float  _getpotenciaconsumocontinuodiario() throws Exception{
float _consumocontinuodiario = 0f;
double _horasnoche = 0;
double _consumodia = 0;
double _consumonoche = 0;
double _tensionbaliza = 0;
double _sumaotrosconsumos = 0;
int _compuertoseleccionado = 0;
// raw remote-control consumption; until a port type sets it, it keeps the night consumption factor
double _consumotelemando = 0;
double _consumotelemandodiario = 0;
try {
// fails when the consumption table has not been loaded
int _num = _vconsumos.length;
anywheresoftware.b4a.keywords.Common.LogImpl("125755659"," *** Datos básicos del cálculo del consumo constante diario  ***",anywheresoftware.b4a.keywords.Common.Colors.Black);
// The cast truncates the latitude, so "45.9" is looked up as 45.
_horasnoche = _gethorasnoche((int) (Double.parseDouble(_nudritmoslatitud.getText())));
_tensionbaliza = Double.parseDouble(_nudmf20solar_tensionbaliza.getText());
_consumodia = 0;
_consumonoche = 0;
// Zero night hours means the latitude was out of range. Both the day and night terms then stay 0
// rather than counting 24 day hours.
if (_horasnoche==0) { 
_consumotelemando = 0;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("125755680","  TIPO DE CONSUMO DÍA: "+BA.NumberToString(_vconsumos[main._cte_consumo_dia]),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125755681","Horas día: "+BA.NumberToString((24-_horasnoche)),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125755682","Tensión baliza: "+BA.NumberToString(_tensionbaliza),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// For example, 14 night hours, a day value of 30 and 12 V give (24-14)*0.03/12 = 0.025.
_consumodia = (24-_horasnoche)*((double)_vconsumos[main._cte_consumo_dia]/(double)1000)/_tensionbaliza;
anywheresoftware.b4a.keywords.Common.LogImpl("125755685","Consumo día = (24 - HorasNoche) * Consumo / TensionBaliza = "+BA.NumberToString(_consumodia),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("125755688","  TIPO DE CONSUMO NOCHE: "+BA.NumberToString(_vconsumos[main._cte_consumo_noche]),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125755689","Horas noche: "+BA.NumberToString(_horasnoche),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125755690","Tensión baliza: "+BA.NumberToString(_tensionbaliza),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_consumotelemando = (double)_vconsumos[main._cte_consumo_noche]/(double)1000;
// For example, 14 night hours, a night value of 120 and 12 V give 14*0.12/12 = 0.14.
_consumonoche = _horasnoche*_consumotelemando/_tensionbaliza;
anywheresoftware.b4a.keywords.Common.LogImpl("125755693","Consumo noche = HorasNoche * Consumo / TensionBaliza = "+BA.NumberToString(_consumonoche),anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
_sumaotrosconsumos = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("125755699","------------------------------------------------------------------------------------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("125755700","    SumaOtrosConsumos:",anywheresoftware.b4a.keywords.Common.Colors.Blue);
if (_chkprogps.getChecked()) { 
double _consumosync = ((double)_vconsumos[main._cte_consumo_sync]/(double)1000)*_horasnoche/_tensionbaliza;
_sumaotrosconsumos = _consumosync;
anywheresoftware.b4a.keywords.Common.LogImpl("125755704","Consumo Sync = HorasNoche * Consumo / TensionBaliza = "+BA.NumberToString(_consumosync),anywheresoftware.b4a.keywords.Common.Colors.Blue);
// In the MF20 on-24h photocell mode, sync also runs by day, so both parts together cover all 24
// hours.
if (main._mvartipodispositivo==main._dispositivo_mf20 && (_cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_on24h)) { 
double _consumosyncdia = ((double)_vconsumos[main._cte_consumo_sync]/(double)1000)*(24-_horasnoche)/_tensionbaliza;
_sumaotrosconsumos = _sumaotrosconsumos+_consumosyncdia;
anywheresoftware.b4a.keywords.Common.LogImpl("125755712","Consumo Sync (DIA) = HorasDia * Consumo / TensionBaliza = "+BA.NumberToString(_consumosyncdia),anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
// GPS monitoring only counts while GPS is enabled
if (_chkgpsactivarmonitoreo.getChecked()) { 
double _consumoloc = (double)_vconsumos[main._cte_consumo_loc]/(double)1000*24/_tensionbaliza;
_sumaotrosconsumos = _sumaotrosconsumos+_consumoloc;
anywheresoftware.b4a.keywords.Common.LogImpl("125755719","Consumo Sync Loc = 24 * Consumo / TensionBaliza = "+BA.NumberToString(_consumoloc),anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
 };
// Bluetooth, GPS location and the impact sensor are charged for the full 24 hours.
if (_chkprobt.getChecked()) { 
double _consumobt = (double)_vconsumos[main._cte_consumo_bt]/(double)1000*24/_tensionbaliza;
_sumaotrosconsumos = _sumaotrosconsumos+_consumobt;
anywheresoftware.b4a.keywords.Common.LogImpl("125755728","Consumo Bluetooth = 24 * Consumo / TensionBaliza = "+BA.NumberToString(_consumobt),anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
_compuertoseleccionado = _cmbcompuertotelemando._cmbbox.getSelectedIndex();
// The impact sensor counts only when it is enabled and some remote-control port is chosen. This
// relies on "none" having the lowest index.
if (_compuertoseleccionado>modlecturaparametros._cte_telemando_ninguno && _mvarsensorimpactoenable) { 
double _consumoimpacto = (double)_vconsumos[main._cte_consumo_impacto]/(double)1000*24/_tensionbaliza;
_sumaotrosconsumos = _sumaotrosconsumos+_consumoimpacto;
anywheresoftware.b4a.keywords.Common.LogImpl("125755738","Consumo Impacto = 24 * Consumo / TensionBaliza = "+BA.NumberToString(_consumoimpacto),anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
if (_sumaotrosconsumos>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("125755743","------------------------------------------------------------------------------------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("125755744","SumaOtrosConsumos [GPS, BT] = "+BA.NumberToString(_sumaotrosconsumos),anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
// Unlike the other terms, the remote-control value is a raw table value. It is scaled by 24 and
// 1000 only once the port type is known.
if (_compuertoseleccionado!=modlecturaparametros._cte_telemando_ninguno) { 
if (_compuertoseleccionado==modlecturaparametros._cte_telemando_ais) { 
// Model 1 uses T1, model 2 uses T3 FAT, and model 3 or any other value uses T3 RAT.
switch (_mvartipoais) {
case 1:
_consumotelemando = (double)(_vconsumos[main._cte_consumo_ais_t1]);
break;
case 2:
_consumotelemando = (double)(_vconsumos[main._cte_consumo_ais_t3_fat]);
break;
case 3:
_consumotelemando = (double)(_vconsumos[main._cte_consumo_ais_t3_rat]);
break;
default:
_consumotelemando = (double)(_vconsumos[main._cte_consumo_ais_t3_rat]);
 break;
}
;
anywheresoftware.b4a.keywords.Common.LogImpl("125755772","TIPO DE CONSUMO: AIS  Modelo: "+BA.NumberToString(_mvartipoais),anywheresoftware.b4a.keywords.Common.Colors.Green);
 }else if (_compuertoseleccionado==modlecturaparametros._cte_telemando_iridium) { 
// The mode label text "1" means remote control and "0" means monitoring.
if ((_lbliridiummodo.getText()).equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("125755776","TIPO DE CONSUMO: IRIDIUM TELE.",anywheresoftware.b4a.keywords.Common.Colors.Green);
_consumotelemando = (double)(_vconsumos[main._cte_consumo_iridium]);
 }else if ((_lbliridiummodo.getText()).equals("0")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("125755779","TIPO DE CONSUMO: IRIDIUM MONI.",anywheresoftware.b4a.keywords.Common.Colors.Green);
_consumotelemando = (double)(_vconsumos[main._cte_consumo_iridium_moni]);
 }
 }else if (_compuertoseleccionado==modlecturaparametros._cte_telemando_gsm) { 
anywheresoftware.b4a.keywords.Common.LogImpl("125755784","TIPO DE CONSUMO: GSM",anywheresoftware.b4a.keywords.Common.Colors.Green);
_consumotelemando = (double)(_vconsumos[main._cte_consumo_gsm]);
 }else if (_compuertoseleccionado==modlecturaparametros._cte_telemando_radio) { 
anywheresoftware.b4a.keywords.Common.LogImpl("125755790","TIPO DE CONSUMO: RADIO",anywheresoftware.b4a.keywords.Common.Colors.Green);
_consumotelemando = (double)(_vconsumos[main._cte_consumo_radio]);
 }else {
_consumotelemando = 0;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("125755797","Tensión baliza: "+BA.NumberToString(_tensionbaliza),anywheresoftware.b4a.keywords.Common.Colors.Black);
// With zero or negative voltage this term stays 0.
if (_tensionbaliza>0) { 
// For example, a GSM value of 250 at 12 V gives 250*24/1000/12 = 0.5.
_consumotelemandodiario = (_consumotelemando*24)/(double)1000/_tensionbaliza;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("125755804","Consumo = 24 * Consumo / TensionBaliza = "+BA.NumberToString(_consumotelemandodiario),anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
// Narrowed to float only at the end, so the terms add up in double precision.
_consumocontinuodiario = (float) (_consumodia+_consumonoche+_sumaotrosconsumos+_consumotelemandodiario);
 } 
       catch (Exception e61) {
			ba.setLastException(e61);
anywheresoftware.b4a.keywords.Common.LogImpl("125755815",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_consumocontinuodiario = (float) (-1);
 };
return _consumocontinuodiario;
}
public int  _getpotencialed(int _sector) throws Exception{
try {
switch (_sector) {
case 0: {
return (int) Double.parseDouble(_nudsecpotencialedblanco.getText());
 }
case 1: {
return (int) Double.parseDouble(_nudsecpotencialedverde.getText());
 }
case 2: {
return (int) Double.parseDouble(_nudsecpotencialedrojo.getText());
 }
}
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("127983885",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 }
return 0;
}
/**
 * Runs the resumable sub until its first wait and then returns. The rest continues later, so
 * callers must not expect the file to be written on return.
 */
public void  _guardar_fichero_debug_pro() throws Exception{
ResumableSub_Guardar_Fichero_Debug_Pro rsub = new ResumableSub_Guardar_Fichero_Debug_Pro(this);
rsub.resume(ba, null);
}
/**
 * Returns once the resumable sub reaches its first wait. Saving may still be in progress after
 * this call.
 */
public void  _guardar_parametros_actuales() throws Exception{
ResumableSub_Guardar_Parametros_Actuales rsub = new ResumableSub_Guardar_Parametros_Actuales(this);
rsub.resume(ba, null);
}

/**
 * Page holding the beacon information, configuration and test controls. Every sub catches its own
 * exceptions, records and logs them, and returns "", so callers never see a failure.
 */

// Writes the six rows of the rhythm table to a tab-separated file in the internal folder.
public String _guardar_ritmospersonales() throws Exception{
Map _ritmo = null;
String _str = "";
try {
_str = ("0\tRitmo\tT\tDUTY%\tTdest\t1FL\t1FO\t2FL\t2FO\t3FL\t3FO\t4FL\t4FO\t5FL\t5FO\t6FL\t6FO\t7FL\t7FO\t8FL\t8FO\t9FL\t9FO\t10FL\t10FO\t11FL\t11FO\t12FL\t12FO"+"\n");
// Each data line holds table columns 1 to 29: 28 values followed by tabs, then the last value
// followed by a newline. Column 0 of each row map is never written. The header has 29 fields too,
// so the file is 7 lines of 29 fields each.
for (int _i = 1; _i <= 6; _i++) {
_ritmo = _b4xtritmos._getrow(_i);
for (int _j = 1; _j <= 28; _j++) {
_str = _str+BA.ObjectToString(_ritmo.GetValueAt(_j))+"\t";
}
// The 29th value ends the line with a newline instead of a tab, so no line has a trailing tab.
_str = _str+BA.ObjectToString(_ritmo.GetValueAt(29))+"\n";
}
// The previous file is deleted before writing, so the file on disk only ever holds the text built
// above.
Common.File.Delete(Common.File.getDirInternal(),"datap.rtm");
Common.File.WriteString(Common.File.getDirInternal(),"datap.rtm",_str);
 } 
       catch (Exception e) {
			// On any failure, including a row missing from the table, nothing is written after the
			// failing step. The error is logged and the user sees a localized message, and the
			// method still returns "".
			ba.setLastException(e);
Common.LogImpl("118219029",BA.ObjectToString(Common.LastException(ba)),0);
Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error al guardar el fichero")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
 };
return "";
}
public String  _habilitarbotones(boolean _estabilitado) throws Exception{
try {
if (_estabilitado) { 
// The flag is the inverse of the argument. It stays true for as long as the buttons are disabled.
_mvarleyendobaliza = anywheresoftware.b4a.keywords.Common.False;}
else {
_mvarleyendobaliza = anywheresoftware.b4a.keywords.Common.True;};
_btnleerbaliza.setEnabled(_estabilitado);
_btnescribirbaliza.setEnabled(_estabilitado);
_btnleerfichero.setEnabled(_estabilitado);
_btnescribirfichero.setEnabled(_estabilitado);
_btnrefrescarestado.setEnabled(_estabilitado);
_btnleerestado.setEnabled(_estabilitado);
_btnteleautoposicion2.setEnabled(_estabilitado);
_btnteleautoposicion.setEnabled(_estabilitado);
_btntelereset.setEnabled(_estabilitado);
// Light test buttons are only enabled when the beacon is not powered over USB
if ((_txtinfobateriaah.getText().equals("USB") == false) && (_estabilitado)) { 
_btntestluminoso.setEnabled(_estabilitado);
_btnfotocelula.setEnabled(_estabilitado);
_btnforzarencendido.setEnabled(_estabilitado);
_btnforzarapagado.setEnabled(_estabilitado);
 };
// This must run before the GPS check below, so the check can switch the button back off. Moving it
// after the check would re-enable positioning without GPS.
_btnposicion.setEnabled(_estabilitado);
// Position buttons need GPS with monitoring enabled
if (_chkprogps.getChecked()==anywheresoftware.b4a.keywords.Common.False || (_chkprogps.getChecked() && _chkgpsactivarmonitoreo.getChecked()==anywheresoftware.b4a.keywords.Common.False)) { 
_btnteleautoposicion.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btnposicion.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("121364771",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Sets the selection and text colour of the page's combos. The photocell mode combo is left with
 * no selection.
 */
public String  _inicializar_color_combos() throws Exception{
try {
// An index of -1 leaves the combo with no item selected.
_cmbfotomodofuncionamiento._cmbbox.setSelectedIndex((int) (-1));
_cmbcompuertotelemando._cmbbox.setTextColor(main._color_azul);
_cmbfotomodofuncionamiento._cmbbox.setTextColor(main._color_azul);
_cmbgpszonashorarias._cmbbox.setTextColor(main._color_azul);
_cmbgpshorarioveranomesini._cmbbox.setTextColor(main._color_azul);
_cmbgpshorarioveranomesfin._cmbbox.setTextColor(main._color_azul);
_cmblatitudteorica._cmbbox.setTextColor(main._color_azul);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("124510481",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Puts every field back to its empty or default value, as for a beacon not yet read.
 */
public String  _inicializar_controles() throws Exception{
try {
_txtinfonombre.setText(BA.ObjectToCharSequence(""));
_txtinfoaton.setText(BA.ObjectToCharSequence(""));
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
_cmbfotomodofuncionamiento._cmbbox.setSelectedIndex((int) (0));
// The default photocell thresholds are 30 for night and 50 for day.
_nudfotoumbralnoche.setText(BA.ObjectToCharSequence(30));
_nudfotoumbraldia.setText(BA.ObjectToCharSequence(50));
_nudfotoretardofotocelula.setText(BA.ObjectToCharSequence(0));
_cmbfotoreloj._cmbbox.setSelectedIndex((int) (0));
// The handler is called directly so that the controls tied to the clock combo match index 0 right
// after the reset.
_cmbfotoreloj_selectedindexchanged((int) (0));
// Clock times are reset as two-digit strings, "00", not as numbers.
_nudfotorelojhoraini.setText(BA.ObjectToCharSequence("00"));
_nudfotorelojminini.setText(BA.ObjectToCharSequence("00"));
_nudfotorelojhorafin.setText(BA.ObjectToCharSequence("00"));
_nudfotorelojminfin.setText(BA.ObjectToCharSequence("00"));
_nudfotooffsetseguridad.setText(BA.ObjectToCharSequence(0));
_chkfotohibernacion.setChecked(anywheresoftware.b4a.keywords.Common.False);
_cmbcompuertotelemando._cmbbox.setSelectedIndex((int) (0));
_txtcombluetoothpass.setText(BA.ObjectToCharSequence(0));
_nudmf20offsetsincronismo.setText(BA.ObjectToCharSequence(0));
_nudmf20salidasincronismo.setText(BA.ObjectToCharSequence(0));
_cmbgpszonashorarias._cmbbox.setSelectedIndex((int) (0));
_chkgpsconzonaverano.setChecked(anywheresoftware.b4a.keywords.Common.False);
_cmbgpshorarioveranomesini._cmbbox.setSelectedIndex((int) (0));
_cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex((int) (0));
_txtgpsinfo.setText(BA.ObjectToCharSequence(""));
_chkgpsactivarmonitoreo.setChecked(anywheresoftware.b4a.keywords.Common.False);
// This runs after monitoring is unchecked, so the dependent controls are rebuilt for the unchecked
// state.
_actualizarcontroles_segunmonitoreo();
_nudgpsradioborneomaximo.setText(BA.ObjectToCharSequence(0));
// Degree fields are cleared to empty text, while the minute fields below get 0.
_mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(""));
_mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(""));
_mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(0));
_mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(0));
_txtgpsinfopos.setText(BA.ObjectToCharSequence(""));
_nudpowermaxconsumoleds.setText(BA.ObjectToCharSequence(0));
_nudpowerminconsumoleds.setText(BA.ObjectToCharSequence(0));
_nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(0));
_chkpoweralbat_atenuacion.setChecked(anywheresoftware.b4a.keywords.Common.False);
_chkpoweralbat_bt.setChecked(anywheresoftware.b4a.keywords.Common.False);
_chkpoweralbat_gps.setChecked(anywheresoftware.b4a.keywords.Common.False);
_chkpoweralbat_ritmosecundario.setChecked(anywheresoftware.b4a.keywords.Common.False);
_chkpoweralbat_comunicaciones.setChecked(anywheresoftware.b4a.keywords.Common.False);
_nudritmoalcancemillas.setText(BA.ObjectToCharSequence(0));
_nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(0));
_nudritmoalcancemillas_diurno.setText(BA.ObjectToCharSequence(0));
_nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(0));
_nudritmoseleccionado.setText(BA.ObjectToCharSequence(0));
_txttesttensionbateria.setText(BA.ObjectToCharSequence(""));
_txttestcorrienteleds.setText(BA.ObjectToCharSequence(""));
_txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(""));
_txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(""));
_txttestmodofotocelula.setText(BA.ObjectToCharSequence(""));
_txttestfotocelulalux.setText(BA.ObjectToCharSequence(""));
_txtmainpaneles.setText(BA.ObjectToCharSequence(""));
_txtmaincolor.setText(BA.ObjectToCharSequence(""));
_txtmainvbat.setText(BA.ObjectToCharSequence(""));
_txtmainirdaactivado.setText(BA.ObjectToCharSequence(""));
_txtmaindivergencia.setText(BA.ObjectToCharSequence(""));
_txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(""));
_txtmaingpsactivo.setText(BA.ObjectToCharSequence(""));
_txtmainmodofotocelula.setText(BA.ObjectToCharSequence(""));
_nudperifericoid.setText(BA.ObjectToCharSequence(""));
_txtperifericopass.setText(BA.ObjectToCharSequence(""));
// The peripheral panel starts hidden on every reset.
_pnlperiferico.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("126148960",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _inicializarcombospro() throws Exception{
try {
// If the combo's inner box does not exist yet, the method does nothing, so it can be called before
// those views are loaded.
if (_cmbconfpropanelessolares._cmbbox == null) { 
if (true) return "";};
// The lists are cleared first, so repeated calls do not duplicate entries.
_cmbconfpropanelessolares._cmbbox.Clear();
_cmbconfprocolor._cmbbox.Clear();
_cmbconfprodivergencia._cmbbox.Clear();
_rellenarcombo_modelospanelessolares();
_cmbconfprocolor._cmbbox.setTextColor(main._color_azul);
_cmbconfprocolor._cmbbox.setDropdownTextColor(main._color_azul);
// Entries are added in a fixed order, so an index selects a fixed item: 0 is Blanco and 3 is
// Ámbar. Only the displayed text is localized.
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Blanco"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Verde"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Rojo"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Ámbar"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("SECTORES"));
_cmbconfprocolor._cmbbox.Add(starter._loc._localize("PEL"));
_cmbconfprodivergencia._cmbbox.setTextColor(main._color_azul);
_cmbconfprodivergencia._cmbbox.setDropdownTextColor(main._color_azul);
// Divergence values are plain strings and are not localized. Index 0 is "1", index 5 is "4.3" and
// index 9 is "12".
_cmbconfprodivergencia._cmbbox.Add("1");
_cmbconfprodivergencia._cmbbox.Add("1.5");
_cmbconfprodivergencia._cmbbox.Add("2");
_cmbconfprodivergencia._cmbbox.Add("2.3");
_cmbconfprodivergencia._cmbbox.Add("3.3");
_cmbconfprodivergencia._cmbbox.Add("4.3");
_cmbconfprodivergencia._cmbbox.Add("5");
_cmbconfprodivergencia._cmbbox.Add("8");
_cmbconfprodivergencia._cmbbox.Add("10");
_cmbconfprodivergencia._cmbbox.Add("12");
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("117170479",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Zeroes the night-time miles and candela fields of each disabled sub-sector. In the mode checked
 * below, it also zeroes the daytime fields.
 */
public String  _inicializarcontroles_pnlritmosectores() throws Exception{
try {
// Disabled sub-sectors are reset to zero
if (_pnlritmosubsector1.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_nudsecmn1_nocturno.setText(BA.ObjectToCharSequence(0));
_nudseccd1_nocturno.setText(BA.ObjectToCharSequence(0));
 };
if (_pnlritmosubsector2.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_nudsecmn2_nocturno.setText(BA.ObjectToCharSequence(0));
_nudseccd2_nocturno.setText(BA.ObjectToCharSequence(0));
 };
if (_pnlritmosubsector3.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_nudsecmn3_nocturno.setText(BA.ObjectToCharSequence(0));
_nudseccd3_nocturno.setText(BA.ObjectToCharSequence(0));
 };
// Daytime sector fields are reset only when the photocell mode index equals
// _cte_ajuste_ritmo_nocturno. In any other mode, the daytime values are left as they are.
if (_cmbfotomodofuncionamiento._getselectedindex() == _cte_ajuste_ritmo_nocturno) { 
if (_pnlritmosubsector1.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_nudsecmn1_diurno.setText(BA.ObjectToCharSequence(0));
_nudseccd1_diurno.setText(BA.ObjectToCharSequence(0));
 };
if (_pnlritmosubsector2.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_nudsecmn2_diurno.setText(BA.ObjectToCharSequence(0));
_nudseccd2_diurno.setText(BA.ObjectToCharSequence(0));
 };
if (_pnlritmosubsector3.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_nudsecmn3_diurno.setText(BA.ObjectToCharSequence(0));
_nudseccd3_diurno.setText(BA.ObjectToCharSequence(0));
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("127394080",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Applies the app colours to the date picker, the general dialog, the position dialog and the text
 * input.
 */
public String  _inicializarcuadrodialogos() throws Exception{
try {
_inputdate._daysinmonthcolor = main._color_azul;
_inputdate._highlightedcolor = main._color_naranja;
_inputdate._selectedcolor = main._color_naranja;
_inputdate._lblmonth.setTextColor(main._color_azul);
_inputdate._lblyear.setTextColor(main._color_azul);
_inputdate._btnmonthleft.setColor(Common.Colors.Transparent);
_inputdate._btnmonthright.setColor(Common.Colors.Transparent);
_inputdate._btnyearleft.setColor(Common.Colors.Transparent);
_inputdate._btnyearright.setColor(Common.Colors.Transparent);
_inputdate._btnmonthleft.setTextColor(main._color_azul);
_inputdate._btnmonthright.setTextColor(main._color_azul);
_inputdate._btnyearleft.setTextColor(main._color_azul);
_inputdate._btnyearright.setTextColor(main._color_azul);
_dialog._titlebarcolor = main._color_azul;
_dialog._backgroundcolor = main._color_fondopantalla;
_dialog._buttonscolor = main._color_azul;
_dialog._buttonstextcolor = Common.Colors.White;
_dialog._bodytextcolor = main._color_azul;
_dialog._bordercolor = main._color_naranja;
_dialog._borderwidth = (int) (2);
// A zero radius gives square corners. The position dialog below uses 10 instead.
_dialog._bordercornersradius = (int) (0);
_dialog._blurbackground = anywheresoftware.b4a.keywords.Common.True;
_dialog._buttonsheight = (int) (60);
// ARGB 255,255,255,255 is opaque white. The same value is used for the background and for the
// button text.
_dialogpos._backgroundcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_dialogpos._buttonstextcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_dialogpos._buttonscolor = main._color_azul;
_dialogpos._borderwidth = (int) (0);
_dialogpos._bordercornersradius = (int) (10);
// The title bar is opaque, with RGB 255,127,39.
_dialogpos._titlebarcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (255),(int) (127),(int) (39));
_dialogpos._titlebartextcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_dialogpos._bodytextcolor = main._color_azul;
_dialogpos._bordercolor = main._color_naranja;
_dialogpos._title = starter._loc._localize("Atención");
_input._textfield1.setTextColor(main._color_azul);
_input._textfield1.setColor(main._color_azul);
_input._lbltitle.setText(BA.ObjectToCharSequence(""));
_input._lbltitle.setTextColor(main._color_azul);
_input._mbase.setColor(Common.Colors.ARGB((int) (255),(int) (242),(int) (242),(int) (242)));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("116908335",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}

/**
 * Form page whose public fields are the controls it configures. Every field used below must
 * already hold its control before _inicializarformularios runs.
 */

	/**
	 * Sets up the form: fills the drop-down lists with their entries, applies
	 * colours and tints to the controls, and disables some combo boxes.
	 */
	public String _inicializarformularios() throws Exception{
// Any exception stops the filling at that point, so later lists stay empty. It is stored with
// setLastException and logged, and the method still returns "".
try {
		// Runs before any list is filled. If it throws, no control below is touched.
		_mvarequipamiento.Initialize();
		_cargartablas();
		// Both masked coordinate fields start blank rather than keeping earlier text.
		_mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(""));
		_mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(""));
		_cmbfotomodofuncionamiento._cmbbox.setTextColor(main._color_azul);
		_cmbfotomodofuncionamiento._cmbbox.setDropdownTextColor(main._color_azul);
		// A combo entry's index is its position in the Add sequence. Inserting or reordering
		// entries shifts the index of every later one in that list. Nothing is cleared first, so a
		// second call appends duplicate entries.
		_cmbfotomodofuncionamiento._cmbbox.Add(starter._loc._localize("Día/Noche"));
		_cmbfotomodofuncionamiento._cmbbox.Add(starter._loc._localize("24h ON"));
		_cmbfotoreloj._cmbbox.setTextColor(main._color_azul);
		_cmbfotoreloj._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbfotoreloj._cmbbox.Add(starter._loc._localize("Desactivado"));
		_cmbfotoreloj._cmbbox.Add(starter._loc._localize("GPS astronómico"));
		_cmbfotoreloj._cmbbox.Add(starter._loc._localize("Manual"));
		_cmbcompuertotelemando._cmbbox.setTextColor(main._color_azul);
		_cmbcompuertotelemando._cmbbox.setDropdownTextColor(main._color_azul);
		// Nine entries with "Ninguno" at index 0. "4G" is index 6 and "IR" is index 8.
		_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("Ninguno"));
		_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("AIS"));
		_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("GSM"));
		_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("Iridium SBD"));
		_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("Radio 869"));
		_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("4G"));
		_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("4G IOT"));
		_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("LAN"));
		_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("IR"));
		_cmbcommodbus_baud._cmbbox.setTextColor(main._color_azul);
		_cmbcommodbus_baud._cmbbox.setDropdownTextColor(main._color_azul);
		// Baud rates are added as plain text, not localized. They ascend from 2400 (index 0) to
		// 115200 (index 6), mostly doubling: 2400, 4800, 9600, 19200, 38400. Then 57600 is 1.5 ×
		// 38400, and 115200 is 2 × 57600.
		_cmbcommodbus_baud._cmbbox.Add("2400");
		_cmbcommodbus_baud._cmbbox.Add("4800");
		_cmbcommodbus_baud._cmbbox.Add("9600");
		_cmbcommodbus_baud._cmbbox.Add("19200");
		_cmbcommodbus_baud._cmbbox.Add("38400");
		_cmbcommodbus_baud._cmbbox.Add("57600");
		_cmbcommodbus_baud._cmbbox.Add("115200");
		_cmbcommodbus_parity._cmbbox.setTextColor(main._color_azul);
		_cmbcommodbus_parity._cmbbox.setDropdownTextColor(main._color_azul);
		// Parity index 0 is no parity, 1 is odd, 2 is even.
		_cmbcommodbus_parity._cmbbox.Add(starter._loc._localize("Sin paridad"));
		_cmbcommodbus_parity._cmbbox.Add(starter._loc._localize("Impar"));
		_cmbcommodbus_parity._cmbbox.Add(starter._loc._localize("Par"));
		_cmbcommodbus_stopbits._cmbbox.setTextColor(main._color_azul);
		_cmbcommodbus_stopbits._cmbbox.setDropdownTextColor(main._color_azul);
		// Stop bits are literal numbers, so index 0 shows "1" and index 1 shows "2".
		_cmbcommodbus_stopbits._cmbbox.Add("1");
		_cmbcommodbus_stopbits._cmbbox.Add("2");
		_cmbmf20in1_tipo._cmbbox.setTextColor(main._color_azul);
		_cmbmf20in1_tipo._cmbbox.setDropdownTextColor(main._color_azul);
		// Inputs 1 and 2 get the same two types in the same order, so one index means the same
		// type on either input.
		_cmbmf20in1_tipo._cmbbox.Add(starter._loc._localize("Monoestable"));
		_cmbmf20in1_tipo._cmbbox.Add(starter._loc._localize("Biestable"));
		_cmbmf20in2_tipo._cmbbox.setTextColor(main._color_azul);
		_cmbmf20in2_tipo._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbmf20in2_tipo._cmbbox.Add(starter._loc._localize("Monoestable"));
		_cmbmf20in2_tipo._cmbbox.Add(starter._loc._localize("Biestable"));
		_cmbmf20in1_modo._cmbbox.setTextColor(main._color_azul);
		_cmbmf20in1_modo._cmbbox.setDropdownTextColor(main._color_azul);
		// N.O. is index 0 and N.C. is index 1 here and in every other N.O./N.C. list on this form.
		_cmbmf20in1_modo._cmbbox.Add(starter._loc._localize("N.O."));
		_cmbmf20in1_modo._cmbbox.Add(starter._loc._localize("N.C."));
		_cmbmf20in2_modo._cmbbox.setTextColor(main._color_azul);
		_cmbmf20in2_modo._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbmf20in2_modo._cmbbox.Add(starter._loc._localize("N.O."));
		_cmbmf20in2_modo._cmbbox.Add(starter._loc._localize("N.C."));
		_cmbmf20out1_modo._cmbbox.setTextColor(main._color_azul);
		_cmbmf20out1_modo._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbmf20out1_modo._cmbbox.Add(starter._loc._localize("N.O."));
		_cmbmf20out1_modo._cmbbox.Add(starter._loc._localize("N.C."));
		_cmbmf20out2_modo._cmbbox.setTextColor(main._color_azul);
		_cmbmf20out2_modo._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbmf20out2_modo._cmbbox.Add(starter._loc._localize("N.O."));
		_cmbmf20out2_modo._cmbbox.Add(starter._loc._localize("N.C."));
		_cmbmf20out1_funcionalidad._cmbbox.setTextColor(main._color_azul);
		_cmbmf20out1_funcionalidad._cmbbox.setDropdownTextColor(main._color_azul);
		// Both outputs share these five entries in the same order, with "Ninguno" at index 0 and
		// "ALARMA BATERÍA" at index 4.
		_cmbmf20out1_funcionalidad._cmbbox.Add(starter._loc._localize("Ninguno"));
		_cmbmf20out1_funcionalidad._cmbbox.Add(starter._loc._localize("ALARMA LED"));
		_cmbmf20out1_funcionalidad._cmbbox.Add(starter._loc._localize("ESTADO NOCTURNO"));
		_cmbmf20out1_funcionalidad._cmbbox.Add(starter._loc._localize("ESTADO SALUD"));
		_cmbmf20out1_funcionalidad._cmbbox.Add(starter._loc._localize("ALARMA BATERÍA"));
		_cmbmf20out2_funcionalidad._cmbbox.setTextColor(main._color_azul);
		_cmbmf20out2_funcionalidad._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbmf20out2_funcionalidad._cmbbox.Add(starter._loc._localize("Ninguno"));
		_cmbmf20out2_funcionalidad._cmbbox.Add(starter._loc._localize("ALARMA LED"));
		_cmbmf20out2_funcionalidad._cmbbox.Add(starter._loc._localize("ESTADO NOCTURNO"));
		_cmbmf20out2_funcionalidad._cmbbox.Add(starter._loc._localize("ESTADO SALUD"));
		_cmbmf20out2_funcionalidad._cmbbox.Add(starter._loc._localize("ALARMA BATERÍA"));
		_cmbmf20in1_funcionalidad._cmbbox.setTextColor(main._color_azul);
		_cmbmf20in1_funcionalidad._cmbbox.setDropdownTextColor(main._color_azul);
		// Both inputs share these four entries, with "Desactivado" at index 0.
		_cmbmf20in1_funcionalidad._cmbbox.Add(starter._loc._localize("Desactivado"));
		_cmbmf20in1_funcionalidad._cmbbox.Add(starter._loc._localize("Remoto encendido"));
		_cmbmf20in1_funcionalidad._cmbbox.Add(starter._loc._localize("Remoto apagado"));
		_cmbmf20in1_funcionalidad._cmbbox.Add(starter._loc._localize("Modo standby act."));
		_cmbmf20in2_funcionalidad._cmbbox.setTextColor(main._color_azul);
		_cmbmf20in2_funcionalidad._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbmf20in2_funcionalidad._cmbbox.Add(starter._loc._localize("Desactivado"));
		_cmbmf20in2_funcionalidad._cmbbox.Add(starter._loc._localize("Remoto encendido"));
		_cmbmf20in2_funcionalidad._cmbbox.Add(starter._loc._localize("Remoto apagado"));
		_cmbmf20in2_funcionalidad._cmbbox.Add(starter._loc._localize("Modo standby act."));
		_cmbgpszonashorarias._cmbbox.setTextColor(main._color_azul);
		_cmbgpszonashorarias._cmbbox.setDropdownTextColor(main._color_azul);
		// Thirty-seven offsets from UTC -12:00 (index 0) to UTC +14:00 (index 36), with UTC +00:00
		// at index 14. Half- and three-quarter-hour offsets such as -09:30, +05:45 and +12:45 are
		// mixed in. The index therefore cannot be turned into an offset by counting hours, and any
		// change to this list moves later indexes.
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
		_cmbtierraagua._cmbbox.setTextColor(main._color_azul);
		_cmbtierraagua._cmbbox.setDropdownTextColor(main._color_azul);
		// Index 0 is "Tierra" and index 1 is "Agua".
		_cmbtierraagua._cmbbox.Add(starter._loc._localize("Tierra"));
		_cmbtierraagua._cmbbox.Add(starter._loc._localize("Agua"));
		_cmbgpshorarioveranomesini._cmbbox.setTextColor(main._color_azul);
		_cmbgpshorarioveranomesini._cmbbox.setDropdownTextColor(main._color_azul);
		// "Ninguno" takes index 0, so each month's index equals its calendar number: Enero is 1
		// and Diciembre is 12. The end-month list below uses the same layout.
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
		// These three hemisphere lists get no colour calls, and their letters are added without
		// localization.
		_cmblatitud._cmbbox.Add("N");
		_cmblatitud._cmbbox.Add("S");
		_cmblatitudteorica._cmbbox.Add("N");
		_cmblatitudteorica._cmbbox.Add("S");
		_cmblongitudteorica._cmbbox.Add("E");
		_cmblongitudteorica._cmbbox.Add("W");
		_cmbmf20_sincroin._cmbbox.setTextColor(main._color_azul);
		_cmbmf20_sincroin._cmbbox.setDropdownTextColor(main._color_azul);
		// The input list has three entries and the output list below has two, so index 1 means
		// "GPS" here but "Cable" for the output.
		_cmbmf20_sincroin._cmbbox.Add(starter._loc._localize("Desactivado"));
		_cmbmf20_sincroin._cmbbox.Add(starter._loc._localize("GPS"));
		_cmbmf20_sincroin._cmbbox.Add(starter._loc._localize("Cable"));
		_cmbmf20_sincroout._cmbbox.setTextColor(main._color_azul);
		_cmbmf20_sincroout._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbmf20_sincroout._cmbbox.Add(starter._loc._localize("Desactivado"));
		_cmbmf20_sincroout._cmbbox.Add(starter._loc._localize("Cable"));
		_cmbmf20_sincro_flanco._cmbbox.setTextColor(main._color_azul);
		_cmbmf20_sincro_flanco._cmbbox.setDropdownTextColor(main._color_azul);
		// Rising edge is index 0 and falling edge is index 1.
		_cmbmf20_sincro_flanco._cmbbox.Add(starter._loc._localize("Flanco de subida"));
		_cmbmf20_sincro_flanco._cmbbox.Add(starter._loc._localize("Flanco de bajada"));
		_cmbmf20_sincro_estado_reposo._cmbbox.setTextColor(main._color_azul);
		_cmbmf20_sincro_estado_reposo._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbmf20_sincro_estado_reposo._cmbbox.Add(starter._loc._localize("N.O."));
		_cmbmf20_sincro_estado_reposo._cmbbox.Add(starter._loc._localize("N.C."));
		// getObject yields the raw view. It is rewrapped as a ConcreteViewWrapper because
		// _setbuttontintlist takes that type. If the object is not a View, the cast throws, and
		// the catch then ends the rest of the setup. Each check box gets Colors.Gray and
		// main._color_azul as its two tint colours.
		_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkfotostandbymode.getObject()),Colors.Gray,main._color_azul);
		_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkfotohibernacion.getObject()),Colors.Gray,main._color_azul);
		_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkgpsactivarmonitoreo.getObject()),Colors.Gray,main._color_azul);
		_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkgpsconzonaverano.getObject()),Colors.Gray,main._color_azul);
		_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweralbat_atenuacion.getObject()),Colors.Gray,main._color_azul);
		_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweralbat_bt.getObject()),Colors.Gray,main._color_azul);
		_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweralbat_gps.getObject()),Colors.Gray,main._color_azul);
		_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweralbat_comunicaciones.getObject()),Colors.Gray,main._color_azul);
		_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweralbat_ritmosecundario.getObject()),Colors.Gray,main._color_azul);
		_cmbmf20_nominaldcinput._cmbbox.setTextColor(main._color_azul);
		_cmbmf20_nominaldcinput._cmbbox.setDropdownTextColor(main._color_azul);
		// The combined "12-24V" option is index 0, ahead of the single voltages.
		_cmbmf20_nominaldcinput._cmbbox.Add("12-24V");
		_cmbmf20_nominaldcinput._cmbbox.Add("12V");
		_cmbmf20_nominaldcinput._cmbbox.Add("24V");
		_cmbmf20_tipoalimentacion._cmbbox.setTextColor(main._color_azul);
		_cmbmf20_tipoalimentacion._cmbbox.setDropdownTextColor(main._color_azul);
		// The power-type and battery-type names are added without localization.
		_cmbmf20_tipoalimentacion._cmbbox.Add("SOLAR");
		_cmbmf20_tipoalimentacion._cmbbox.Add("AC");
		_cmbmf20_tipoalimentacion._cmbbox.Add("UPS Hybrid");
		_cmbmf20_tipobateria._cmbbox.setTextColor(main._color_azul);
		_cmbmf20_tipobateria._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbmf20_tipobateria._cmbbox.Add("GEL");
		_cmbmf20_tipobateria._cmbbox.Add("AGM");
		_cmbmf20_tipobateria._cmbbox.Add("Lithium");
		_cmbmf20_tipobateria._cmbbox.Add("NiCad");
		_cmbconfpropanelessolares._cmbbox.setTextColor(main._color_azul);
		_cmbconfpropanelessolares._cmbbox.setDropdownTextColor(main._color_azul);
		// The colours are set first; the entries for this list come from
		// _rellenarcombo_modelospanelessolares.
		_rellenarcombo_modelospanelessolares();
		_cmbconfprocolor._cmbbox.setTextColor(main._color_azul);
		_cmbconfprocolor._cmbbox.setDropdownTextColor(main._color_azul);
		// Six entries, with "Blanco" at index 0 and "PEL" at index 5.
		_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Blanco"));
		_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Verde"));
		_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Rojo"));
		_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Ámbar"));
		_cmbconfprocolor._cmbbox.Add(starter._loc._localize("SECTORES"));
		_cmbconfprocolor._cmbbox.Add(starter._loc._localize("PEL"));
		_cmbconfprodivergencia._cmbbox.setTextColor(main._color_azul);
		_cmbconfprodivergencia._cmbbox.setDropdownTextColor(main._color_azul);
		// Ten divergence values are stored as text, ascending from "1" to "12". Some have a
		// decimal point, such as "1.5" and "2.3".
		_cmbconfprodivergencia._cmbbox.Add("1");
		_cmbconfprodivergencia._cmbbox.Add("1.5");
		_cmbconfprodivergencia._cmbbox.Add("2");
		_cmbconfprodivergencia._cmbbox.Add("2.3");
		_cmbconfprodivergencia._cmbbox.Add("3.3");
		_cmbconfprodivergencia._cmbbox.Add("4.3");
		_cmbconfprodivergencia._cmbbox.Add("5");
		_cmbconfprodivergencia._cmbbox.Add("8");
		_cmbconfprodivergencia._cmbbox.Add("10");
		_cmbconfprodivergencia._cmbbox.Add("12");
		_cmbconfprohwled._cmbbox.setTextColor(main._color_azul);
		_cmbconfprohwled._cmbbox.setDropdownTextColor(main._color_azul);
		// Twenty-four single letters run from "A" at index 0 to "X" at index 23. Y and Z are not
		// offered.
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
		// These four lists are filled but then disabled, so they show values without letting the
		// user pick another. Disabling comes after all their Add calls.
		_cmbconfpropanelessolares._cmbbox.setEnabled(false);
		_cmbconfprocolor._cmbbox.setEnabled(false);
		_cmbconfprodivergencia._cmbbox.setEnabled(false);
		_cmbconfprohwled._cmbbox.setEnabled(false);
		_cmbcompotenciabluetooth._cmbbox.setTextColor(main._color_azul);
		_cmbcompotenciabluetooth._cmbbox.setDropdownTextColor(main._color_azul);
		// Power levels run from highest ("Máx.", index 0) to lowest ("Mín.", index 4).
		_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("Máx."));
		_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("Alta"));
		_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("Media"));
		_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("Baja"));
		_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("Mín."));
		// Unlike the four lists disabled above, this one is explicitly left selectable.
		_cmbcompotenciabluetooth._cmbbox.setEnabled(true);
		
} catch (Exception e) {
			ba.setLastException(e);
			// Logs the text of the exception just stored. The first argument is passed through
			// unchanged to Common.LogImpl.
			Common.LogImpl("117039725", BA.ObjectToString(Common.LastException(ba)), 0);
		}
    // The return value is always an empty string, whether setup finished or was cut short.
    return "";
}
// Clears the power information boxes; _actualizarinfopower_mf20 fills them again.
public String  _inicializarinfopower() throws Exception{
try {
_txtpowermf20_1.setText(BA.ObjectToCharSequence(""));
_txtpowermf20_2.setText(BA.ObjectToCharSequence(""));
_txtpowermf20_3.setText(BA.ObjectToCharSequence(""));
_txtpowermf20_4.setText(BA.ObjectToCharSequence(""));
_txtpowermf20_5.setText(BA.ObjectToCharSequence(""));
_txtpowermf20_limtermico.setText(BA.ObjectToCharSequence(""));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("123134219",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public void  _inicializartabladeritmos(String _ritmospersonales) throws Exception{
ResumableSub_InicializarTabladeRitmos rsub = new ResumableSub_InicializarTabladeRitmos(this,_ritmospersonales);
rsub.resume(ba, null);
}
public void  _iniciar_proceso_autoposicion() throws Exception{
ResumableSub_INICIAR_PROCESO_AUTOPOSICION rsub = new ResumableSub_INICIAR_PROCESO_AUTOPOSICION(this);
rsub.resume(ba, null);
}
public void  _iniciar_proceso_reset() throws Exception{
ResumableSub_INICIAR_PROCESO_RESET rsub = new ResumableSub_INICIAR_PROCESO_RESET(this);
rsub.resume(ba, null);
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public void  _lblbar_auxtitulo_click() throws Exception{
ResumableSub_lblbar_auxtitulo_Click rsub = new ResumableSub_lblbar_auxtitulo_Click(this);
rsub.resume(ba, null);
}
public void  _leer_baliza() throws Exception{
ResumableSub_LEER_BALIZA rsub = new ResumableSub_LEER_BALIZA(this);
rsub.resume(ba, null);
}
public void  _leer_estado() throws Exception{
ResumableSub_LEER_ESTADO rsub = new ResumableSub_LEER_ESTADO(this);
rsub.resume(ba, null);
}
public void  _leer_gps() throws Exception{
ResumableSub_LEER_GPS rsub = new ResumableSub_LEER_GPS(this);
rsub.resume(ba, null);
}
public void  _leer_test() throws Exception{
ResumableSub_LEER_TEST rsub = new ResumableSub_LEER_TEST(this);
rsub.resume(ba, null);
}
public void  _mnuacciones_click() throws Exception{
ResumableSub_mnuAcciones_Click rsub = new ResumableSub_mnuAcciones_Click(this);
rsub.resume(ba, null);
}

    // Builds the list of frames that write the MF20 configuration for the given write subcommand.
    public List _montargrupotramas_escrituradispositivo_mf20(byte subcomando) throws Exception {
        try {
            List tramas = new List();
            tramas.Initialize();
            ByteConverter converter = new ByteConverter();
            // Every list returned with frames starts with the WHO frame and the status part 1
            // request.
            tramas.Add(modprincipal._montartramawho(this.ba));
            tramas.Add(modlecturaparametros._montartrama_solicitudgeneral(this.ba, main._comando_lectura,
                    main._subcomando_lectura_estado_parte_1, 0, 0));
            // This check runs after the WHO and status frames are added, so those two frames are
            // dropped and the caller gets a wrapper around null.
            if (subcomando == main._subcomando_escritura_configuracion_pro) {
                return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
            }
            if (subcomando != main._subcomando_escritura_configuracion_basica) {
                if (subcomando == main._subcomando_escritura_ritmos
                        || subcomando == main._subcomando_escritura_ritmos_personales) {
                    return modlecturaparametros._montargrupotramas_escrituradispositivo_ritmospersonales_mf20(this.ba);
                }
                // The version-table subcommand returns only the WHO frame and the status request.
                if (subcomando == main._subcomando_escritura_version_tabla_ritmos) {
                    return tramas;
                }
                // Any other subcommand returns a wrapper around null. The catch block returns the
                // same, so a caller cannot tell the two cases apart.
                return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
            }

            // Peripheral password / id frames, depending on the remote-control port
            int puerto = _cmbcompuertotelemando._cmbbox.getSelectedIndex();
            if (puerto == modlecturaparametros._cte_telemando_g4
                    || puerto == modlecturaparametros._cte_telemando_g4_iot
                    || puerto == modlecturaparametros._cte_telemando_gsm
                    || puerto == modlecturaparametros._cte_telemando_iridium) {
                // For these ports each field is sent only while both the field and the peripheral
                // panel are visible. Hiding either one drops its frame.
                if (true == _pnlperiferico.getVisible() && true == _txtperifericopass.getVisible()) {
                    // The password is cut to 16 ASCII bytes and padded with zeros.
                    byte[] clave = new byte[16];
                    byte[] claveAscii = converter.StringToBytes(_txtperifericopass.getText(), "ASCII");
                    for (int k = 0; k <= 15; k++) {
                        if (k < claveAscii.length) {
                            clave[k] = claveAscii[k];
                        } else {
                            clave[k] = 0;
                        }
                    }
                    byte[] tramaClave = modlecturaparametros._montartrama_escrituradispositivo_general(this.ba,
                            main._comando_escritura, main._subcomando_escritura_conf_basica_no_final, clave, 19344);
                    tramas.Add(tramaClave);
                    // The frame carries the password, so only its size is logged
                    Common.LogImpl("126804279", "Escritura: " + tramaClave.length + " bytes ", -16711936);
                }
                if (true == _pnlperiferico.getVisible() && true == _nudperifericoid.getVisible()) {
                    // The id is split big-endian: 1000 is sent as 3 and 232. Above 65535 the cast
                    // keeps only the low 8 bits of the high part.
                    byte[] id = {(byte) (int) (Double.parseDouble(_nudperifericoid.getText()) / 256.0),
                            (byte) (int) (Double.parseDouble(_nudperifericoid.getText()) % 256.0)};
                    byte[] tramaId = modlecturaparametros._montartrama_escrituradispositivo_general(this.ba,
                            main._comando_escritura, main._subcomando_escritura_conf_basica_no_final, id, 19372);
                    tramas.Add(tramaId);
                    String s = "";
                    // The id frame holds no password, so it is logged byte by byte.
                    for (int k = 0; k <= tramaId.length - 1; k++) {
                        s = s + " " + BA.NumberToString(Bit.And(tramaId[k], 255));
                    }
                    Common.LogImpl("126804295", "Escritura: " + s + " ", -16711936);
                }
            } else if (puerto != modlecturaparametros._cte_telemando_radio) {
                // Modbus sends both the password and the id whatever is visible. Its id goes to a
                // different address than the id above.
                if (puerto == modlecturaparametros._cte_telemando_modbus) {
                    byte[] clave = new byte[16];
                    byte[] claveAscii = converter.StringToBytes(_txtperifericopass.getText(), "ASCII");
                    for (int k = 0; k <= 15; k++) {
                        if (k < claveAscii.length) {
                            clave[k] = claveAscii[k];
                        } else {
                            clave[k] = 0;
                        }
                    }
                    byte[] tramaClave = modlecturaparametros._montartrama_escrituradispositivo_general(this.ba,
                            main._comando_escritura, main._subcomando_escritura_conf_basica_no_final, clave, 19344);
                    tramas.Add(tramaClave);
                    // The frame carries the password, so only its size is logged
                    Common.LogImpl("126804323", "Escritura: " + tramaClave.length + " bytes ", -16711936);
                    byte[] id = {(byte) (int) (Double.parseDouble(_nudperifericoid.getText()) / 256.0),
                            (byte) (int) (Double.parseDouble(_nudperifericoid.getText()) % 256.0)};
                    byte[] tramaId = modlecturaparametros._montartrama_escrituradispositivo_general(this.ba,
                            main._comando_escritura, main._subcomando_escritura_conf_basica_no_final, id, 19379);
                    tramas.Add(tramaId);
                    String s = "";
                    for (int k = 0; k <= tramaId.length - 1; k++) {
                        s = s + " " + BA.NumberToString(Bit.And(tramaId[k], 255));
                    }
                    Common.LogImpl("126804337", "Escritura: " + s + " ", -16711936);
                } else if (puerto != modlecturaparametros._cte_telemando_ais
                        && puerto == modlecturaparametros._cte_telemando_ir
                        && Common.IsNumber(_txtperifericopass.getText())) {
                    byte[] clave = {(byte) (int) (Double.parseDouble(_txtperifericopass.getText()) / 256.0),
                            (byte) (int) (Double.parseDouble(_txtperifericopass.getText()) % 256.0)};
                    tramas.Add(modlecturaparametros._montartrama_escrituradispositivo_general(this.ba,
                            main._comando_escritura, main._subcomando_escritura_conf_basica_no_final, clave, 19362));
                }
            }

            // Photocell, clock, bluetooth and communications frame
            byte[] tramaFoto = new byte[47];
            tramaFoto[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
            tramaFoto[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
            tramaFoto[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
            tramaFoto[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
            // Byte 4 holds the whole frame length and byte 10 the payload length, which is always
            // 13 less: 11 header bytes plus 2 trailing bytes. Here 47 - 13 = 34, which covers
            // bytes 11 to 44.
            tramaFoto[4] = (byte) 47;
            tramaFoto[5] = main._comando_escritura;
            tramaFoto[6] = main._subcomando_escritura_conf_basica_no_final;
            tramaFoto[7] = 0;
            tramaFoto[8] = 0;
            tramaFoto[9] = 81;
            tramaFoto[10] = (byte) 34;
            // Combo indexes are sent as raw byte values throughout, so reordering any combo's
            // items changes what the device receives.
            tramaFoto[11] = (byte) _cmbfotomodofuncionamiento._cmbbox.getSelectedIndex();
            tramaFoto[12] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
                    _chkfotostandbymode.getChecked(), 1, 0));
            tramaFoto[13] = 0;
            // Numeric fields sent as one byte are truncated toward zero, and only their low 8 bits
            // are kept.
            tramaFoto[14] = (byte) (int) Double.parseDouble(_nudfotoretardofotocelula.getText());
            tramaFoto[15] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
                    _chkfotohibernacion.getChecked(), 1, 0));
            // Only the month and day of the hibernation dates are sent; the year is dropped. Text
            // that DateParse cannot read throws, and the method then returns the null wrapper.
            long fechaIni = DateTime.DateParse(_dtpfotohibernacion_fechaini.getText());
            tramaFoto[16] = (byte) DateTime.GetMonth(fechaIni);
            tramaFoto[17] = (byte) DateTime.GetDayOfMonth(fechaIni);
            long fechaFin = DateTime.DateParse(_dtpfotohibernacion_fechafin.getText());
            tramaFoto[18] = (byte) DateTime.GetMonth(fechaFin);
            tramaFoto[19] = (byte) DateTime.GetDayOfMonth(fechaFin);
            tramaFoto[20] = (byte) _cmbfotoreloj._cmbbox.getSelectedIndex();
            tramaFoto[21] = (byte) (int) Double.parseDouble(_nudfotooffsetseguridad.getText());
            tramaFoto[22] = 0;
            // Clock start/end times (in minutes) are only sent for clock mode 2
            if (_cmbfotoreloj._cmbbox.getSelectedIndex() == 2) {
                int minutosIni = (int) (Double.parseDouble(_nudfotorelojhoraini.getText()) * 60.0
                        + Double.parseDouble(_nudfotorelojminini.getText()));
                // Minutes since midnight, big-endian: 6 h 30 min gives 390, sent as 1 and 134.
                tramaFoto[23] = (byte) (int) (minutosIni / 256.0);
                tramaFoto[24] = (byte) (minutosIni % 256);
                int minutosFin = (int) (Double.parseDouble(_nudfotorelojhorafin.getText()) * 60.0
                        + Double.parseDouble(_nudfotorelojminfin.getText()));
                tramaFoto[25] = (byte) (int) (minutosFin / 256.0);
                tramaFoto[26] = (byte) (minutosFin % 256);
            }
            // The lux field is truncated and used as an index into _vluxtodato. A value outside
            // the table throws, and the method returns the null wrapper.
            int umbralNoche = _vluxtodato[(int) Double.parseDouble(_nudfotoumbralnoche.getText())];
            tramaFoto[27] = (byte) (int) (umbralNoche / 256.0);
            tramaFoto[28] = (byte) (umbralNoche % 256);
            // Same lookup and 16-bit split as the night threshold.
            int umbralDia = _vluxtodato[(int) Double.parseDouble(_nudfotoumbraldia.getText())];
            tramaFoto[29] = (byte) (int) (umbralDia / 256.0);
            tramaFoto[30] = (byte) (umbralDia % 256);
            tramaFoto[31] = 0;
            // A numeric password below 65535 is sent as two big-endian bytes. Any other text sends
            // 255 and 255.
            if (Common.IsNumber(_txtcombluetoothpass.getText())
                    && Double.parseDouble(_txtcombluetoothpass.getText()) < 65535.0) {
                tramaFoto[32] = (byte) (int) (Double.parseDouble(_txtcombluetoothpass.getText()) / 256.0);
                tramaFoto[33] = (byte) (int) (Double.parseDouble(_txtcombluetoothpass.getText()) % 256.0);
            } else {
                tramaFoto[32] = -1;
                tramaFoto[33] = -1;
            }
            tramaFoto[34] = 0;
            tramaFoto[35] = 0;
            tramaFoto[36] = 0;
            tramaFoto[37] = 0;
            tramaFoto[38] = 0;
            tramaFoto[39] = 0;
            tramaFoto[40] = (byte) _cmbcompuertotelemando._cmbbox.getSelectedIndex();
            // The Modbus id fits one byte; values above 255 keep only their low 8 bits.
            tramaFoto[41] = (byte) (int) Double.parseDouble(_nudcomidmodbus.getText());
            tramaFoto[42] = (byte) _cmbcommodbus_baud._cmbbox.getSelectedIndex();
            tramaFoto[43] = (byte) _cmbcommodbus_parity._cmbbox.getSelectedIndex();
            tramaFoto[44] = (byte) _cmbcommodbus_stopbits._cmbbox.getSelectedIndex();
            // The index passed is the last payload byte, always the frame length minus 3 (44 of
            // 47). This method never writes the two trailing bytes.
            modprincipal._calcularcrc16(this.ba, tramaFoto, 44, true);
            tramas.Add(tramaFoto);
            String logFoto = "";
            // Bytes 32 and 33 carry the Bluetooth password and are logged as asterisks.
            for (int k = 0; k <= 46; k++) {
                // Bluetooth password bytes are masked
                if (k == 32 || k == 33) {
                    logFoto = logFoto + " *";
                } else {
                    logFoto = logFoto + " " + BA.NumberToString(Bit.And(tramaFoto[k], 255));
                }
            }
            Common.LogImpl("126804459", "Escritura: " + logFoto + " ", -16711936);

            // Candelas per sector, night and day, for sectored / PEL lights
            if (main._mvartipodispositivo == main._dispositivo_mf20 && (_cmbconfprocolor._getselectedindex()
                    == main._color_destellador_mf20_sectores
                    || _cmbconfprocolor._getselectedindex() == main._color_destellador_mf20_pel)) {
                int blancoNocheA = _getcandelasxsector(_cte_sector_blanco, _cte_ajuste_ritmo_nocturno, true);
                int blancoNocheB = _getcandelasxsector(_cte_sector_blanco, _cte_ajuste_ritmo_nocturno, false);
                int verdeNocheA = _getcandelasxsector(_cte_sector_verde, _cte_ajuste_ritmo_nocturno, true);
                int verdeNocheB = _getcandelasxsector(_cte_sector_verde, _cte_ajuste_ritmo_nocturno, false);
                int rojoNocheA = _getcandelasxsector(_cte_sector_rojo, _cte_ajuste_ritmo_nocturno, true);
                int rojoNocheB = _getcandelasxsector(_cte_sector_rojo, _cte_ajuste_ritmo_nocturno, false);
                int blancoDiaA = _getcandelasxsector(_cte_sector_blanco, _cte_ajuste_ritmo_diurno, true);
                int blancoDiaB = _getcandelasxsector(_cte_sector_blanco, _cte_ajuste_ritmo_diurno, false);
                int verdeDiaA = _getcandelasxsector(_cte_sector_verde, _cte_ajuste_ritmo_diurno, true);
                int verdeDiaB = _getcandelasxsector(_cte_sector_verde, _cte_ajuste_ritmo_diurno, false);
                int rojoDiaA = _getcandelasxsector(_cte_sector_rojo, _cte_ajuste_ritmo_diurno, true);
                int rojoDiaB = _getcandelasxsector(_cte_sector_rojo, _cte_ajuste_ritmo_diurno, false);
                byte[] tramaSectores = new byte[43];
                tramaSectores[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
                tramaSectores[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
                tramaSectores[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
                tramaSectores[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
                tramaSectores[4] = (byte) 43;
                tramaSectores[5] = main._comando_escritura;
                tramaSectores[6] = main._subcomando_escritura_conf_basica_no_final;
                byte[] direccion = modprincipal._uint32tobytes(this.ba,
                        main._direccion_memoria_sectores_alcance_blanco_noche);
                // The three address bytes take the _uint32tobytes output in reverse order, index 2
                // first. The 32-bit values below are copied in the order it returns them.
                tramaSectores[7] = direccion[2];
                tramaSectores[8] = direccion[1];
                tramaSectores[9] = direccion[0];
                // Six sector entries of 1 + 4 bytes each make the 30-byte payload, bytes 11 to 40.
                tramaSectores[10] = (byte) 30;
                tramaSectores[11] = (byte) blancoNocheA;
                byte[] valor = modprincipal._uint32tobytes(this.ba, blancoNocheB);
                tramaSectores[12] = valor[0];
                tramaSectores[13] = valor[1];
                tramaSectores[14] = valor[2];
                tramaSectores[15] = valor[3];
                tramaSectores[16] = (byte) verdeNocheA;
                valor = modprincipal._uint32tobytes(this.ba, verdeNocheB);
                tramaSectores[17] = valor[0];
                tramaSectores[18] = valor[1];
                tramaSectores[19] = valor[2];
                tramaSectores[20] = valor[3];
                tramaSectores[21] = (byte) rojoNocheA;
                valor = modprincipal._uint32tobytes(this.ba, rojoNocheB);
                tramaSectores[22] = valor[0];
                tramaSectores[23] = valor[1];
                tramaSectores[24] = valor[2];
                tramaSectores[25] = valor[3];
                tramaSectores[26] = (byte) blancoDiaA;
                valor = modprincipal._uint32tobytes(this.ba, blancoDiaB);
                tramaSectores[27] = valor[0];
                tramaSectores[28] = valor[1];
                tramaSectores[29] = valor[2];
                tramaSectores[30] = valor[3];
                tramaSectores[31] = (byte) verdeDiaA;
                valor = modprincipal._uint32tobytes(this.ba, verdeDiaB);
                tramaSectores[32] = valor[0];
                tramaSectores[33] = valor[1];
                tramaSectores[34] = valor[2];
                tramaSectores[35] = valor[3];
                tramaSectores[36] = (byte) rojoDiaA;
                valor = modprincipal._uint32tobytes(this.ba, rojoDiaB);
                tramaSectores[37] = valor[0];
                tramaSectores[38] = valor[1];
                tramaSectores[39] = valor[2];
                tramaSectores[40] = valor[3];
                modprincipal._calcularcrc16(this.ba, tramaSectores, 40, true);
                tramas.Add(tramaSectores);
                String s = "";
                for (int k = 0; k <= 42; k++) {
                    s = s + " " + BA.NumberToString(Bit.And(tramaSectores[k], 255));
                }
                Common.LogImpl("126804563", "Escritura: " + s + " ", -16711936);
            }

            // Bluetooth power and password, from firmware 7.03
            if (main._mvartipodispositivo == main._dispositivo_mf20 && Common.IsNumber(main._mvarversionfw_who)
                    && Double.parseDouble(main._mvarversionfw_who) >= 7.03) {
                byte[] tramaBluetooth = new byte[20];
                tramaBluetooth[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
                tramaBluetooth[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
                tramaBluetooth[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
                tramaBluetooth[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
                tramaBluetooth[4] = (byte) 20;
                tramaBluetooth[5] = main._comando_escritura;
                tramaBluetooth[6] = main._subcomando_escritura_conf_basica_no_final;
                byte[] direccion = modprincipal._uint32tobytes(this.ba, main._direccion_memoria_bluetooth_power_mf20);
                tramaBluetooth[7] = direccion[2];
                tramaBluetooth[8] = direccion[1];
                tramaBluetooth[9] = direccion[0];
                tramaBluetooth[10] = (byte) 7;
                // The power index is inverted: the first item sends 4 and the fifth sends 0.
                tramaBluetooth[11] = (byte) (4 - _cmbcompotenciabluetooth._cmbbox.getSelectedIndex());
                // Up to six ASCII characters of the same password field go to bytes 12 to 17,
                // padded with zeros. These bytes are masked in the log.
                byte[] claveAscii = converter.StringToBytes(_txtcombluetoothpass.getText(), "ASCII");
                for (int k = 0; k <= 5; k++) {
                    if (k < claveAscii.length) {
                        tramaBluetooth[k + 12] = claveAscii[k];
                    } else {
                        tramaBluetooth[k + 12] = 0;
                    }
                }
                modprincipal._calcularcrc16(this.ba, tramaBluetooth, 17, true);
                tramas.Add(tramaBluetooth);
                String s = "";
                for (int k = 0; k <= 19; k++) {
                    // Password bytes are masked
                    if (k >= 12 && k <= 17) {
                        s = s + " *";
                    } else {
                        s = s + " " + BA.NumberToString(Bit.And(tramaBluetooth[k], 255));
                    }
                }
                Common.LogImpl("126804618", "Escritura: " + s + " ", -16711936);
            }

            // GPS frame
            byte[] tramaGps = new byte[41];
            tramaGps[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
            tramaGps[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
            tramaGps[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
            tramaGps[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
            tramaGps[4] = (byte) 41;
            tramaGps[5] = main._comando_escritura;
            tramaGps[6] = main._subcomando_escritura_conf_basica_no_final;
            tramaGps[7] = 0;
            tramaGps[8] = 0;
            tramaGps[9] = -105;
            tramaGps[10] = (byte) 28;
            tramaGps[11] = 0;
            tramaGps[12] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
                    _chkgpsactivarmonitoreo.getChecked(), 1, 0));
            tramaGps[13] = 0;
            // Characters 5 to 7 of the selected item are read with _cint as the hour offset and
            // shifted by 12, so -3 is sent as 9. Characters 9 and 10 give the minutes. An item
            // shorter than 11 characters throws, and the method returns the null wrapper.
            tramaGps[14] = (byte) (modprincipal._cint(this.ba,
                    _cmbgpszonashorarias._getselecteditem().substring(5, 8)) + 12);
            tramaGps[15] = (byte) modprincipal._cint(this.ba,
                    _cmbgpszonashorarias._getselecteditem().substring(9, 11));
            tramaGps[16] = (byte) _cmbgpshorarioveranomesini._cmbbox.getSelectedIndex();
            tramaGps[17] = (byte) _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex();
            // The maximum radius is sent big-endian: 300 becomes 1 and 44.
            tramaGps[18] = (byte) (int) (Double.parseDouble(_nudgpsradioborneomaximo.getText()) / 256.0);
            tramaGps[19] = (byte) (int) (Double.parseDouble(_nudgpsradioborneomaximo.getText()) % 256.0);
            // Only the first five bytes of each coordinate are used, in bytes 20 to 24 and 25 to
            // 29.
            byte[] latitud = modprincipal._coordenadasgeograficastobytes(this.ba, _mskgpslatteoricagrados.getText(),
                    _mskgpslatteoricaminutos.getText(), _cmblatitudteorica._cmbbox.getSelectedItem());
            byte[] longitud = modprincipal._coordenadasgeograficastobytes(this.ba, _mskgpslonteoricagrados.getText(),
                    _mskgpslonteoricaminutos.getText(), _cmblongitudteorica._cmbbox.getSelectedItem());
            tramaGps[20] = latitud[0];
            tramaGps[21] = latitud[1];
            tramaGps[22] = latitud[2];
            tramaGps[23] = latitud[3];
            tramaGps[24] = latitud[4];
            tramaGps[25] = longitud[0];
            tramaGps[26] = longitud[1];
            tramaGps[27] = longitud[2];
            tramaGps[28] = longitud[3];
            tramaGps[29] = longitud[4];
            tramaGps[30] = (byte) _cmbtierraagua._cmbbox.getSelectedIndex();
            // Bytes 31 to 33 are never assigned and stay zero.
            tramaGps[34] = (byte) (int) Double.parseDouble(_nudritmoalcancemillas_diurno.getText());
            byte[] candelasDiurno = modprincipal._uint32tobytes(this.ba,
                    (int) Double.parseDouble(_nudritmoalcancecandelas_diurno.getText()));
            tramaGps[35] = candelasDiurno[0];
            tramaGps[36] = candelasDiurno[1];
            tramaGps[37] = candelasDiurno[2];
            tramaGps[38] = candelasDiurno[3];
            modprincipal._calcularcrc16(this.ba, tramaGps, 38, true);
            tramas.Add(tramaGps);
            String logGps = "";
            for (int k = 0; k <= 40; k++) {
                logGps = logGps + " " + BA.NumberToString(Bit.And(tramaGps[k], 255));
            }
            Common.LogImpl("126804697", "Escritura: " + logGps + " ", -16711936);

            // Rhythm, synchronism and power frame
            byte[] tramaRitmo = new byte[41];
            tramaRitmo[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
            tramaRitmo[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
            tramaRitmo[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
            tramaRitmo[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
            tramaRitmo[4] = (byte) 41;
            tramaRitmo[5] = main._comando_escritura;
            tramaRitmo[6] = main._subcomando_escritura_conf_basica_no_final;
            tramaRitmo[7] = 0;
            tramaRitmo[8] = 0;
            tramaRitmo[9] = -77;
            tramaRitmo[10] = (byte) 28;
            tramaRitmo[11] = (byte) (int) Double.parseDouble(_nudritmoalcancemillas.getText());
            byte[] candelas = modprincipal._uint32tobytes(this.ba,
                    (int) Double.parseDouble(_nudritmoalcancecandelas.getText()));
            tramaRitmo[12] = candelas[0];
            tramaRitmo[13] = candelas[1];
            tramaRitmo[14] = candelas[2];
            tramaRitmo[15] = candelas[3];
            // The selected rhythm number is sent as a big-endian 16-bit value.
            tramaRitmo[16] = (byte) (int) (Double.parseDouble(_nudritmoseleccionado.getText()) / 256.0);
            tramaRitmo[17] = (byte) (int) (Double.parseDouble(_nudritmoseleccionado.getText()) % 256.0);
            // Peak hours are sent in tenths in a single byte: 2.5 sends 25. Only the low 8 bits of
            // the tenths value are kept.
            tramaRitmo[18] = (byte) (int) (Double.parseDouble(_nudritmohoraspico.getText()) * 10.0);
            tramaRitmo[19] = (byte) (int) Double.parseDouble(_nudritmoslatitud.getText());
            tramaRitmo[20] = 0;
            tramaRitmo[21] = (byte) _cmblatitud._cmbbox.getSelectedIndex();
            tramaRitmo[22] = (byte) _cmbmf20_sincroin._cmbbox.getSelectedIndex();
            int offsetSincronismo = (int) (Double.parseDouble(_nudmf20offsetsincronismo.getText()) * 10.0);
            // Negative offsets are sent as magnitude with the high bit set
            if (offsetSincronismo < 0) {
                offsetSincronismo = (int) (Common.Abs(offsetSincronismo) + 32768);
            }
            // Worked example: -2.5 becomes -25, then 25 + 32768 = 32793, which is sent as 128 and
            // 25. A value of +2.5 is sent as 0 and 25.
            tramaRitmo[23] = (byte) (int) (offsetSincronismo / 256.0);
            tramaRitmo[24] = (byte) (offsetSincronismo % 256);
            tramaRitmo[25] = (byte) _cmbmf20_sincroout._cmbbox.getSelectedIndex();
            tramaRitmo[26] = (byte) _cmbmf20_sincro_estado_reposo._cmbbox.getSelectedIndex();
            tramaRitmo[27] = (byte) _cmbmf20_sincro_flanco._cmbbox.getSelectedIndex();
            tramaRitmo[28] = (byte) (int) (Double.parseDouble(_nudmf20salidasincronismo.getText()) / 256.0);
            tramaRitmo[29] = (byte) (int) (Double.parseDouble(_nudmf20salidasincronismo.getText()) % 256.0);
            tramaRitmo[30] = 0;
            tramaRitmo[31] = 0;
            tramaRitmo[32] = 0;
            tramaRitmo[33] = 0;
            tramaRitmo[34] = 0;
            // The field text goes through _correcciondecimal before becoming the 4 float bytes.
            byte[] consumoMax = modprincipal._floattobytes(this.ba,
                    modprincipal._correcciondecimal(this.ba, _nudpowermaxconsumoleds.getText()));
            tramaRitmo[35] = consumoMax[0];
            tramaRitmo[36] = consumoMax[1];
            tramaRitmo[37] = consumoMax[2];
            tramaRitmo[38] = consumoMax[3];
            modprincipal._calcularcrc16(this.ba, tramaRitmo, 38, true);
            tramas.Add(tramaRitmo);
            String logRitmo = "";
            for (int k = 0; k <= 40; k++) {
                logRitmo = logRitmo + " " + BA.NumberToString(Bit.And(tramaRitmo[k], 255));
            }
            Common.LogImpl("126804780", "Escritura: " + logRitmo + " ", -16711936);

            // Power frame
            byte[] tramaPower = new byte[34];
            tramaPower[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
            tramaPower[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
            tramaPower[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
            tramaPower[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
            tramaPower[4] = (byte) 34;
            tramaPower[5] = main._comando_escritura;
            tramaPower[6] = main._subcomando_escritura_conf_basica_no_final;
            tramaPower[7] = 0;
            tramaPower[8] = 0;
            tramaPower[9] = -49;
            tramaPower[10] = (byte) 21;
            byte[] consumoMin = modprincipal._floattobytes(this.ba,
                    modprincipal._correcciondecimal(this.ba, _nudpowerminconsumoleds.getText()));
            tramaPower[11] = consumoMin[0];
            tramaPower[12] = consumoMin[1];
            tramaPower[13] = consumoMin[2];
            tramaPower[14] = consumoMin[3];
            // Bytes 15 to 19 are fixed at the float 1 and the byte 1, whatever the form shows.
            byte[] uno = modprincipal._floattobytes(this.ba, 1);
            tramaPower[15] = uno[0];
            tramaPower[16] = uno[1];
            tramaPower[17] = uno[2];
            tramaPower[18] = uno[3];
            tramaPower[19] = 1;
            tramaPower[20] = (byte) (int) Double.parseDouble(_nudpoweralbat_atenuacion.getText());
            tramaPower[21] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba, _chkpoweralbat_bt.getChecked(),
                    1, 0));
            tramaPower[22] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
                    _chkpoweralbat_gps.getChecked(), 1, 0));
            tramaPower[23] = 0;
            tramaPower[24] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
                    _chkpoweralbat_comunicaciones.getChecked(), 1, 0));
            tramaPower[25] = (byte) _cmbmf20_nominaldcinput._cmbbox.getSelectedIndex();
            tramaPower[26] = (byte) _cmbmf20_tipobateria._cmbbox.getSelectedIndex();
            tramaPower[27] = (byte) _cmbmf20_tipoalimentacion._cmbbox.getSelectedIndex();
            // The same 0 or 1 encoding as the other check boxes.
            tramaPower[28] = (byte) (int) BA.ObjectToNumber(_chkpoweralbat_ritmosecundario.getChecked()
                    ? Integer.valueOf(1) : Integer.valueOf(0));
            // The secondary rhythm is sent as a big-endian 16-bit value.
            tramaPower[29] = (byte) (int) (Double.parseDouble(_nudpowerritmosecundario.getText()) / 256.0);
            tramaPower[30] = (byte) (int) (Double.parseDouble(_nudpowerritmosecundario.getText()) % 256.0);
            tramaPower[31] = (byte) (int) Double.parseDouble(_nudpowerumbralalarma.getText());
            modprincipal._calcularcrc16(this.ba, tramaPower, 31, true);
            tramas.Add(tramaPower);
            String logPower = "";
            for (int k = 0; k <= 33; k++) {
                logPower = logPower + " " + BA.NumberToString(Bit.And(tramaPower[k], 255));
            }
            Common.LogImpl("126804850", "Escritura: " + logPower + " ", -16711936);

            // Device name frame
            byte[] tramaNombre = new byte[38];
            tramaNombre[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
            tramaNombre[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
            tramaNombre[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
            tramaNombre[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
            tramaNombre[4] = (byte) 38;
            tramaNombre[5] = main._comando_escritura;
            tramaNombre[6] = main._subcomando_escritura_conf_basica_no_final;
            tramaNombre[7] = 0;
            tramaNombre[8] = 0;
            tramaNombre[9] = -26;
            tramaNombre[10] = (byte) 25;
            ByteConverter converterTexto = new ByteConverter();
            byte[] nombre = converterTexto.StringToBytes(_txtinfonombre.getText(), "ASCII");
            int indiceNombre = 10;
            for (int k = 0; k <= 14; k++) {
                indiceNombre++;
                if (k < nombre.length) {
                    tramaNombre[indiceNombre] = nombre[k];
                } else {
                    tramaNombre[indiceNombre] = 0;
                }
            }
            // The 15 name bytes fill 11 to 25. Bytes 26 to 34 are never assigned and stay zero,
            // and this jump lands on byte 35, the last payload byte.
            indiceNombre += 10;
            tramaNombre[indiceNombre] = 0;
            modprincipal._calcularcrc16(this.ba, tramaNombre, 35, true);
            tramas.Add(tramaNombre);
            String logNombre = "";
            for (int k = 0; k <= 37; k++) {
                logNombre = logNombre + " " + BA.NumberToString(Bit.And(tramaNombre[k], 255));
            }
            Common.LogImpl("126804907", "Escritura: " + logNombre + " ", -16711936);

            // Hardware inputs frame
            byte[] tramaEntradas = new byte[57];
            tramaEntradas[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
            tramaEntradas[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
            tramaEntradas[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
            tramaEntradas[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
            tramaEntradas[4] = (byte) 57;
            tramaEntradas[5] = main._comando_escritura;
            tramaEntradas[6] = main._subcomando_escritura_conf_basica_no_final;
            byte[] direccionEntradas = modprincipal._uint32tobytes(this.ba, modlecturaparametros._direccion_memoria_hw_mf20);
            tramaEntradas[7] = direccionEntradas[2];
            tramaEntradas[8] = direccionEntradas[1];
            tramaEntradas[9] = direccionEntradas[0];
            // Each input takes 22 bytes: type, mode, two temperature bytes, remanence, 16 name
            // bytes and function. Two inputs give the 44-byte payload, from 11 to 54.
            tramaEntradas[10] = (byte) 44;
            tramaEntradas[11] = (byte) _cmbmf20in1_tipo._getselectedindex();
            tramaEntradas[12] = (byte) _cmbmf20in1_modo._getselectedindex();
            // The temperature is sent in tenths, big-endian: 25.5 becomes 255, sent as 0 and 255.
            tramaEntradas[13] = (byte) (int) (Double.parseDouble(_nudmf20in1_temp.getText()) * 10.0 / 256.0);
            tramaEntradas[14] = (byte) (int) (Double.parseDouble(_nudmf20in1_temp.getText()) * 10.0 % 256.0);
            tramaEntradas[15] = (byte) (int) Double.parseDouble(_nudmf20in1_remanencia.getText());
            byte[] nombreIn1 = converterTexto.StringToBytes(_txtmf20in1_nombre.getText(), "ASCII");
            int indiceEntradas = 15;
            for (int k = 0; k <= 15; k++) {
                indiceEntradas++;
                if (k < nombreIn1.length) {
                    tramaEntradas[indiceEntradas] = nombreIn1[k];
                } else {
                    tramaEntradas[indiceEntradas] = 0;
                }
            }
            tramaEntradas[indiceEntradas + 1] = (byte) _cmbmf20in1_funcionalidad._getselectedindex();
            tramaEntradas[indiceEntradas + 2] = (byte) _cmbmf20in2_tipo._getselectedindex();
            tramaEntradas[indiceEntradas + 3] = (byte) _cmbmf20in2_modo._getselectedindex();
            tramaEntradas[indiceEntradas + 4] = (byte) (int) (Double.parseDouble(_nudmf20in2_temp.getText()) * 10.0 / 256.0);
            tramaEntradas[indiceEntradas + 5] = (byte) (int) (Double.parseDouble(_nudmf20in2_temp.getText()) * 10.0 % 256.0);
            // After this step the index is 37, which holds the second remanence. The name then
            // fills 38 to 53, and the function lands on 54.
            indiceEntradas += 6;
            tramaEntradas[indiceEntradas] = (byte) (int) Double.parseDouble(_nudmf20in2_remanencia.getText());
            byte[] nombreIn2 = converterTexto.StringToBytes(_txtmf20in2_nombre.getText(), "ASCII");
            for (int k = 0; k <= 15; k++) {
                indiceEntradas++;
                if (k < nombreIn2.length) {
                    tramaEntradas[indiceEntradas] = nombreIn2[k];
                } else {
                    tramaEntradas[indiceEntradas] = 0;
                }
            }
            tramaEntradas[indiceEntradas + 1] = (byte) _cmbmf20in2_funcionalidad._getselectedindex();
            modprincipal._calcularcrc16(this.ba, tramaEntradas, 54, true);
            tramas.Add(tramaEntradas);
            String logEntradas = "";
            for (int k = 0; k <= 56; k++) {
                logEntradas = logEntradas + " " + BA.NumberToString(Bit.And(tramaEntradas[k], 255));
            }
            Common.LogImpl("126804993", "Escritura: " + logEntradas + " ", -16711936);

            // Hardware outputs frame
            byte[] tramaSalidas = new byte[53];
            tramaSalidas[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
            tramaSalidas[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
            tramaSalidas[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
            tramaSalidas[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
            tramaSalidas[4] = (byte) 53;
            tramaSalidas[5] = main._comando_escritura;
            tramaSalidas[6] = main._subcomando_escritura_conf_basica_no_final;
            byte[] direccionSalidas = modprincipal._uint32tobytes(this.ba,
                    modlecturaparametros._direccion_memoria_hw_mf20_salidas);
            tramaSalidas[7] = direccionSalidas[2];
            tramaSalidas[8] = direccionSalidas[1];
            tramaSalidas[9] = direccionSalidas[0];
            // Each output takes 20 bytes: mode, two zero bytes, function and 16 name bytes. Two
            // outputs give the 40-byte payload, from 11 to 50.
            tramaSalidas[10] = (byte) 40;
            tramaSalidas[11] = (byte) _cmbmf20out1_modo._getselectedindex();
            tramaSalidas[12] = 0;
            tramaSalidas[13] = 0;
            tramaSalidas[14] = (byte) _cmbmf20out1_funcionalidad._getselectedindex();
            byte[] nombreOut1 = converterTexto.StringToBytes(_txtmf20out1_nombre.getText(), "ASCII");
            int indiceSalidas = 14;
            for (int k = 0; k <= 15; k++) {
                indiceSalidas++;
                if (k < nombreOut1.length) {
                    tramaSalidas[indiceSalidas] = nombreOut1[k];
                } else {
                    tramaSalidas[indiceSalidas] = 0;
                }
            }
            tramaSalidas[indiceSalidas + 1] = (byte) _cmbmf20out2_modo._getselectedindex();
            tramaSalidas[indiceSalidas + 2] = 0;
            tramaSalidas[indiceSalidas + 3] = 0;
            // The index moves to 34 for the second function, and the second name then fills 35 to
            // 50.
            indiceSalidas += 4;
            tramaSalidas[indiceSalidas] = (byte) _cmbmf20out2_funcionalidad._getselectedindex();
            byte[] nombreOut2 = converterTexto.StringToBytes(_txtmf20out2_nombre.getText(), "ASCII");
            for (int k = 0; k <= 15; k++) {
                indiceSalidas++;
                if (k < nombreOut2.length) {
                    tramaSalidas[indiceSalidas] = nombreOut2[k];
                } else {
                    tramaSalidas[indiceSalidas] = 0;
                }
            }
            modprincipal._calcularcrc16(this.ba, tramaSalidas, 50, true);
            tramas.Add(tramaSalidas);
            String logSalidas = "";
            for (int k = 0; k <= 52; k++) {
                logSalidas = logSalidas + " " + BA.NumberToString(Bit.And(tramaSalidas[k], 255));
            }
            Common.LogImpl("126805072", "Escritura: " + logSalidas + " ", -16711936);

            // Final frame: date of last configuration and AtoN text
            byte[] tramaFinal = new byte[31];
            tramaFinal[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
            tramaFinal[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
            tramaFinal[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
            tramaFinal[3] = (byte) Common.Asc(BA.ObjectToChar("2"));
            tramaFinal[4] = (byte) 31;
            tramaFinal[5] = main._comando_escritura;
            // Only this last frame uses the basic-configuration subcommand. Every earlier frame
            // uses the non-final one, so this frame must stay last in the list.
            tramaFinal[6] = main._subcomando_escritura_configuracion_basica;
            byte[] direccionFecha = modprincipal._uint32tobytes(this.ba,
                    main._direccion_memoria_cfg_fecha_ultima_conf_mf20);
            tramaFinal[7] = direccionFecha[2];
            tramaFinal[8] = direccionFecha[1];
            tramaFinal[9] = direccionFecha[0];
            // Three date bytes and 15 AtoN bytes make the 18-byte payload.
            tramaFinal[10] = (byte) 18;
            tramaFinal[11] = (byte) DateTime.GetDayOfMonth(DateTime.getNow());
            tramaFinal[12] = (byte) DateTime.GetMonth(DateTime.getNow());
            // The year is sent as its offset from 2000 in one byte.
            tramaFinal[13] = (byte) (DateTime.GetYear(DateTime.getNow()) - 2000);
            // The AtoN text is cut to 15 ASCII bytes at 14 to 28 and padded with zeros.
            byte[] aton = converterTexto.StringToBytes(_txtinfoaton.getText(), "ASCII");
            int indiceAton = 13;
            for (int k = 0; k <= 14; k++) {
                indiceAton++;
                if (k < aton.length) {
                    tramaFinal[indiceAton] = aton[k];
                } else {
                    tramaFinal[indiceAton] = 0;
                }
            }
            modprincipal._calcularcrc16(this.ba, tramaFinal, 28, true);
            tramas.Add(tramaFinal);
            String logFinal = "";
            for (int k = 0; k <= 30; k++) {
                logFinal = logFinal + " " + BA.NumberToString(Bit.And(tramaFinal[k], 255));
            }
            Common.LogImpl("126805135", "Escritura: " + logFinal + " ", -16711936);
            return tramas;
        } catch (Exception e) {
            this.ba.setLastException(e);
            Common.LogImpl("126805154", BA.ObjectToString(Common.LastException(this.ba)), 0);
            return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
        }
    }

public String _mostrarmenulateral() throws Exception{
try {
// The button text follows the connection state each time the drawer opens.
if (_pageconexionbt._ble_conectado) { 
_btncerrarconexion.setText(BA.ObjectToCharSequence(starter._loc._localize("CERRAR CONEXI\u00d3N")));
 }else {
_btncerrarconexion.setText(BA.ObjectToCharSequence(starter._loc._localize("CONECTAR")));
 };
_drawer._setleftopen(Common.True);
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
Common.LogImpl("127131914",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _ocultarmostrar_controlescalculosritmos() throws Exception{
try {
if (_cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_dia_noche) { 
 // Day/night mode: hide the daytime range controls and move the rhythm selector up
_lblritmoalcancecandelas_diurno.setVisible(Common.False);
_lblritmoalcancemillas_diurno.setVisible(Common.False);
_nudritmoalcancecandelas_diurno.setVisible(Common.False);
_nudritmoalcancemillas_diurno.setVisible(Common.False);
// The selector takes the row of the hidden miles label.
_lblritmoseleccionado.setTop(_lblritmoalcancemillas_diurno.getTop());
_nudritmoseleccionado.setTop(_lblritmoalcancemillas_diurno.getTop());
_btninfosolar.setTop(_lblritmoseleccionado.getTop());
_b4xtritmos._mbase.setTop(_lblritmoseleccionado.getTop()+_lblritmoseleccionado.getHeight()+Common.DipToCurrent((int) (10)));
// The table grows by two selector heights to take the space of the hidden daytime rows, e.g.
// _alturaritmos 300 and a selector height of 40 give 380.
_b4xtritmos._mbase.setHeight((int) (_alturaritmos+_nudritmoseleccionado.getHeight()*2));
_btnritmosnoche.setVisible(Common.False);
_btnritmosdia.setVisible(Common.False);
 }else if(_cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_on24h) { 
_lblritmoalcancecandelas_diurno.setVisible(Common.True);
_lblritmoalcancemillas_diurno.setVisible(Common.True);
_nudritmoalcancecandelas_diurno.setVisible(Common.True);
_nudritmoalcancemillas_diurno.setVisible(Common.True);
// The selector sits 2 dip below the candelas label.
_lblritmoseleccionado.setTop((int) (_lblritmoalcancecandelas_diurno.getTop()+_lblritmoalcancecandelas_diurno.getHeight()+Common.DipToCurrent((int) (2))));
_nudritmoseleccionado.setTop((int) (_lblritmoalcancecandelas_diurno.getTop()+_lblritmoalcancecandelas_diurno.getHeight()+Common.DipToCurrent((int) (2))));
_btninfosolar.setTop(_lblritmoseleccionado.getTop());
_b4xtritmos._mbase.setTop(_lblritmoseleccionado.getTop()+_lblritmoseleccionado.getHeight()+Common.DipToCurrent((int) (10)));
// Back to the base height used when the daytime rows are visible.
_b4xtritmos._mbase.setHeight(_alturaritmos);
_btnritmosnoche.setVisible(Common.True);
_btnritmosdia.setVisible(Common.True);
 };
// Runs in both modes, and also when the index matches neither, in which case the layout stays
// unchanged.
_b4xtritmos._refresh();
 } 
       catch (Exception e35) {
			ba.setLastException(e35);
Common.LogImpl("126017833",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _panelperiferico(boolean _visible,boolean _id,boolean _password) throws Exception{
try {
// Hiding leaves the enabled state as it is; only showing enables the panel.
if (_visible==Common.False) { 
_pnlperiferico.setVisible(_visible);
 }else {
_pnlperiferico.setEnabled(_visible);
_pnlperiferico.setVisible(_visible);
if (_id==Common.True) { 
_lblperifericoid.setVisible(Common.True);
_nudperifericoid.setVisible(Common.True);
if (_password==Common.True) { 
 // Password row goes below the ID row
_lblperifericopass.setVisible(Common.True);
_txtperifericopass.setVisible(Common.True);
// 4 px gap below the ID row.
_lblperifericopass.setTop((int) (_lblperifericoid.getTop()+_lblperifericoid.getHeight()+4));
_txtperifericopass.setTop((int) (_nudperifericoid.getTop()+_nudperifericoid.getHeight()+4));
 }else {
_lblperifericopass.setVisible(Common.False);
_txtperifericopass.setVisible(Common.False);
 };
 }else {
_lblperifericoid.setVisible(Common.False);
_nudperifericoid.setVisible(Common.False);
if (_password==Common.True) { 
 // Password row takes the place of the hidden ID row
_lblperifericopass.setVisible(Common.True);
_txtperifericopass.setVisible(Common.True);
_lblperifericopass.setTop(_lblperifericoid.getTop());
_txtperifericopass.setTop(_nudperifericoid.getTop());
 }else {
_lblperifericopass.setVisible(Common.False);
_txtperifericopass.setVisible(Common.False);
 };
 };
 };
 } 
       catch (Exception e35) {
			ba.setLastException(e35);
Common.LogImpl("119791918",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _pn_touch(int _action,float _x,float _y) throws Exception{
// Gives 0 for down, 1 for up and -1 for any other action, which falls through with no effect. The
// start point is shared by every panel, so an up event is measured from the last down on any
// panel.
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
 // Horizontal swipe longer than the minimum distance changes page
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
// Swiping right (x grows) goes back a page and swiping left goes forward. The order is info,
// fotocelula, comunicaciones, gps, power, ritmos, telemandos. Vertical movement is ignored.
if (_x2>_x1) { 
// The page is stored in _mvarpageactual before _cambiar_pagina_actual receives it.
_cambiar_pagina_actual((_mvarpageactual = _page_fotocelula));
 }else {
_cambiar_pagina_actual((_mvarpageactual = _page_gps));
 };
 };
 break;
}
;
return "";
}
public String  _pn1_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
// Same targets as the gps panel.
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (_x2>_x1) { 
_cambiar_pagina_actual((_mvarpageactual = _page_comunicaciones));
 }else {
_cambiar_pagina_actual((_mvarpageactual = _page_power));
 };
 };
 break;
}
;
return "";
}
public String  _pnlcomunicaciones_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
// Same targets as pn_touch.
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (_x2>_x1) { 
_cambiar_pagina_actual((_mvarpageactual = _page_fotocelula));
 }else {
_cambiar_pagina_actual((_mvarpageactual = _page_gps));
 };
 };
 break;
}
;
return "";
}
public String  _pnlconfigpro_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
 // Only a swipe to the left moves on
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (!(_x2>_x1)) { 
// Config pro and debug form their own pair, outside the main page sequence.
_cambiar_pagina_actual((_mvarpageactual = _page_debug));
 };
 };
 break;
}
;
return "";
}
public String  _pnldebug_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
 // Only a swipe to the right moves back
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (_x2>_x1) { 
_cambiar_pagina_actual((_mvarpageactual = _page_config_pro));
 };
 };
 break;
}
;
return "";
}
public String  _pnlfotocelula_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (_x2>_x1) { 
_cambiar_pagina_actual((_mvarpageactual = _page_info));
 }else {
_cambiar_pagina_actual((_mvarpageactual = _page_comunicaciones));
 };
 };
 break;
}
;
return "";
}
public String  _pnlgps_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (_x2>_x1) { 
_cambiar_pagina_actual((_mvarpageactual = _page_comunicaciones));
 }else {
_cambiar_pagina_actual((_mvarpageactual = _page_power));
 };
 };
 break;
}
;
return "";
}
public String  _pnlinfo_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
 // First page: only a swipe to the left moves on
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (!(_x2>_x1)) {
_cambiar_pagina_actual((_mvarpageactual = _page_fotocelula));
 };
 };
 break;
}
;
return "";
}
public String  _pnllogosmartcom_longclick() throws Exception{
 // Long click on the logo toggles the professional configuration label
if (_lblconfigpro.getVisible()==Common.True) { 
_lblconfigpro.setVisible(Common.False);
 }else {
_lblconfigpro.setVisible(Common.True);
 };
return "";
}
public String  _pnlpower_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (_x2>_x1) { 
_cambiar_pagina_actual((_mvarpageactual = _page_gps));
 }else {
_cambiar_pagina_actual((_mvarpageactual = _page_ritmos));
 };
 };
 break;
}
;
return "";
}
public String  _pnlritmos_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (_x2>_x1) { 
_cambiar_pagina_actual((_mvarpageactual = _page_power));
 }else {
_cambiar_pagina_actual((_mvarpageactual = _page_telemandos));
 };
 };
 break;
}
;
return "";
}
public String  _pnltelemandos_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_touch_action_down,_touch_action_up)) {
case 0:
_x1 = _x;
_y1 = _y;
 break;
case 1:
_x2 = _x;
_y2 = _y;
 // Last page: only a swipe to the right moves back
if (Common.Abs(_x2-_x1)>_distanciaminima) { 
if (_x2>_x1) { 
_cambiar_pagina_actual((_mvarpageactual = _page_ritmos));
 };
 };
 break;
}
;
return "";
}
public String  _pnlwaiting_visible() throws Exception{
_lblwaitingtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("OPERACI\u00d3N EN CURSO")));
return "";
}
public boolean  _procesado_respuesta_btn_autoposicion(List _lista_bytes) throws Exception{
String[] _infogps = null;
try {
 // 0x5B (91) in the first byte means auto-positioning is active
if (0x5B==BA.ObjectToNumber(_lista_bytes.Get((int) (0)))) { 
_mvarestadoautoposicion = (int) (1);
 }else {
_mvarestadoautoposicion = (int) (0);
 };
// Coordinates are decoded only when an auto-position command was sent and the reply reports it
// off; any other reply only updates the state and still returns True.
if (_mvarenviadotelemandoautoposicion && _mvarestadoautoposicion==0) {
// These values are overwritten at once, because the next call replaces the whole array.
_infogps = new String[(int) (3)];
Arrays.fill(_infogps,"");
_infogps[0] = BA.NumberToString(0);
_infogps[1] = BA.NumberToString(0);
_infogps[2] = BA.NumberToString(0);
 // Latitude: 5 bytes from offset 0
_infogps = modprincipal._bytestocoordenadasgeograficas(ba,"Lat",_lista_bytes,(byte) 0,5);
// 91 is one past the largest latitude, so it is shown as an empty field instead of a degree value.
_mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,"91".equals(_infogps[(int) (0)]),"",_infogps[(int) (0)])));
// At least 2 integer digits and exactly 4 decimals, no grouping: 5.5 becomes "05.5000". A
// non-numeric minutes string makes parseDouble throw, which leaves the fields partly updated and
// returns False.
_mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_infogps[(int) (1)]),(int) (2),(int) (4),(int) (4),Common.False)));
_cmblatitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba,_infogps[(int) (2)]));
 // Longitude: 5 bytes from offset 5
_infogps = modprincipal._bytestocoordenadasgeograficas(ba,"Lon",_lista_bytes,(byte) 5,5);
// 181 is one past the largest longitude, so it is shown as an empty field.
_mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,"181".equals(_infogps[(int) (0)]),"",_infogps[(int) (0)])));
_mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_infogps[(int) (1)]),(int) (2),(int) (4),(int) (4),Common.False)));
_cmblongitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba,_infogps[(int) (2)]));
 }
;
return Common.True;
 } 
       catch (Exception e33) {
			ba.setLastException(e33);
Common.LogImpl("120906010",BA.ObjectToString(Common.LastException(ba)),0);
return Common.False;
 }
}
public String  _procesar_fichero_configuracion(String _folderimportfile,String _filename) throws Exception{
String[] _lineas = null;
String _comando = "";
String[] _texto_configuracion = null;
try {
String _contenido = File.ReadString(_folderimportfile,_filename);
Arrays.fill(new String[0],"");
_lineas = Regex.Split("\n",_contenido);
if (_lineas.length==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("El fichero no contiene informaci\u00f3n")),BA.ObjectToCharSequence(starter._loc._localize("Cargar configuraci\u00f3n")),ba);
return "";
 };
Arrays.fill(new String[0],"");
// The flag stays set for the whole load. The success path and the outer catch both clear it, and
// the early return above never sets it.
_mvarleyendobaliza = Common.True;
for (int _indice = 0; _indice < _lineas.length; _indice++){
_comando = _lineas[_indice];
// Lines without the separator are ignored.
if (_comando.contains(_separador_configuracion)) {
 // A failing line is logged and skipped so the remaining lines still load.
 try {
_comando = _comando.replace(BA.ObjectToString(Character.valueOf(Common.Chr((int) (13))))+BA.ObjectToString(Character.valueOf(Common.Chr((int) (10)))),"");
_comando = _comando.replace(BA.ObjectToString(Character.valueOf(Common.Chr((int) (10))))+BA.ObjectToString(Character.valueOf(Common.Chr((int) (13)))),"");
_comando = _comando.replace("\n","");
_lineas[_indice] = _comando;
 // Each line holds "key}#{value"
_texto_configuracion = Regex.Split("\\}\\#\\{",_comando);
// Parts after the second are dropped, and a line with no value part is skipped.
if (_texto_configuracion.length>=2) { 
_actualizar_valores_configuracion(_texto_configuracion[(int) (0)],_texto_configuracion[(int) (1)]);
 };
 } 
       catch (Exception e30) {
			ba.setLastException(e30);
Common.LogImpl("118481208",BA.ObjectToString(Common.LastException(ba)),0);
 };
 };
}
;
Common.ToastMessageShow(BA.ObjectToCharSequence(starter._loc._localize("Fichero cargado")),Common.False);
_mvarleyendobaliza = Common.False;
_restaurar_color_controles();
 } 
       catch (Exception e38) {
			ba.setLastException(e38);
_mvarleyendobaliza = Common.False;
Common.LogImpl("118481222",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}

/**
 * Info page for MF20 beacons. Parses read replies and fills the page controls, and some shared
 * fields, from them.
 */

    /**
     * Returns false for a short frame, a bad status, unwritten configuration, incompatible
     * firmware, unset AIS or any exception. Returns true for handled replies and for non-read
     * commands. Returns the WHO parser's result for #WHO.
     */
    public boolean _procesar_trama_respuesta(List _trama) throws Exception {
        try {
            // Frames shorter than 10 items are rejected before any field is read. Command,
            // subcommand and status are at positions 5, 6 and 10.
            if (_trama.getSize() < 10) {
                return false;
            }
            int _comando = (int) BA.ObjectToNumber(_trama.Get(5));
            int _subcomando = (int) BA.ObjectToNumber(_trama.Get(6));
            int _estado = (int) BA.ObjectToNumber(_trama.Get(10));

            // Respuesta "#WHO"
            if (Common.Asc(BA.ObjectToChar("#")) == BA.ObjectToNumber(_trama.Get(0))
                    && Common.Asc(BA.ObjectToChar("W")) == BA.ObjectToNumber(_trama.Get(1))
                    && Common.Asc(BA.ObjectToChar("H")) == BA.ObjectToNumber(_trama.Get(2))
                    && Common.Asc(BA.ObjectToChar("O")) == BA.ObjectToNumber(_trama.Get(3))) {
                boolean _resultado = modprincipal._procesar_trama_respuesta_who(ba, _trama);
                // The MF20 firmware-dependent controls are refreshed from the WHO data just
                // stored, whatever the WHO parser returned.
                _visualizarcontroles_mf20_fw2();
                return _resultado;
            }

            // La info LAN por Modbus llega sin byte de estado valido
            if (main._mvartipodispositivo == main._dispositivo_mf20
                    && _cmbcompuertotelemando._cmbbox.getSelectedIndex() == modlecturaparametros._cte_telemando_modbus
                    && _comando == main._comando_lectura
                    && _subcomando == main._subcomando_lectura_info_lan
                    && _trama.getSize() == 13) {
                _estado = (int) main._si;
            }
            // Any reply whose status is not "yes" is rejected here, after the Modbus LAN exception
            // above has had its chance to force the status.
            if (_estado != main._si) {
                return false;
            }

            // Replies to commands other than reads carry no data for this page and count as
            // handled.
            if (_comando != main._comando_lectura) {
                return true;
            }

            // The case labels are positions in this list, not subcommand values: 0 is
            // configuration, 1 to 3 are status parts 1 to 3, 4 is LAN info, 5 is status extras, 7
            // is GPS position, 8 is test parameters, 9 to 11 are Iridium, radio and AIS info, 12
            // is personal rhythms and 15 is counters and alarms. Alarms (6), rhythms (13) and
            // rhythm table version (14) fall to the default branch. Inserting or reordering an
            // entry shifts every case below it.
            switch (BA.switchObjectToInt(_subcomando, (int) main._subcomando_lectura_configuracion,
                    (int) main._subcomando_lectura_estado_parte_1,
                    (int) main._subcomando_lectura_estado_parte_2,
                    (int) main._subcomando_lectura_estado_parte_3,
                    (int) main._subcomando_lectura_info_lan,
                    (int) main._subcomando_lectura_estado_extras,
                    (int) main._subcomando_lectura_alarmas,
                    (int) main._subcomando_lectura_posicion_gps,
                    (int) main._subcomando_lectura_param_test,
                    (int) main._subcomando_lectura_info_iridium,
                    (int) main._subcomando_lectura_info_radio,
                    (int) main._subcomando_lectura_info_estado_ais,
                    (int) main._subcomando_lectura_ritmos_personales,
                    (int) main._subcomando_lectura_ritmos,
                    (int) main._subcomando_lectura_version_tabla_ritmos,
                    (int) main._subcomando_lectura_contadores_y_alarmas)) {
                case 0: {
                    // Direccion de memoria de 24 bits
                    int _dir = (int) (BA.ObjectToNumber(_trama.Get(7)) * 65536.0
                            + BA.ObjectToNumber(_trama.Get(8)) * 256.0
                            + BA.ObjectToNumber(_trama.Get(9)));
                    List _datos = new List();
                    _datos.Initialize();
                    // The frame overhead is 12 items, so size - 12 data bytes are copied from the
                    // data start. For example, a 20-item frame yields 8 data bytes.
                    int _ultimo = _trama.getSize() - 13;
                    for (int _i = 0; _i <= _ultimo; _i++) {
                        _datos.Add(_trama.Get(main._cte_posini_datos_tramas + _i));
                    }
                    // Medias de los bytes de configuracion y de fotocelula (255 = no grabado)
                    int _ultimodato = _datos.getSize() - 1;
                    double _sumaconfig = 0.0;
                    double _sumafoto = 0.0;
                    int _numconfig = 0;
                    int _numfoto = 0;
                    for (int _i = 0; _i <= _ultimodato; _i++) {
                        if (_i >= main._direccion_eeprom_fotocelula_modo_funcionamiento) {
                            _sumafoto += BA.ObjectToNumber(_datos.Get(_i));
                            _numfoto++;
                        } else {
                            _sumaconfig += BA.ObjectToNumber(_datos.Get(_i));
                            _numconfig++;
                        }
                    }
                    double _mediaconfig = _sumaconfig / _numconfig;
                    double _mediafoto = _sumafoto / _numfoto;

                    if (_dir == 0) {
                        // A mean of exactly 255 means every configuration byte is still 255, so
                        // nothing has been written. The reply is abandoned before any control
                        // changes.
                        if (_mediaconfig == 255.0) {
                            Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("No es posible leer la configuraci\u00f3n de la baliza ya que no ha sido grabada.")),
                                    BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                            return false;
                        }
                        _cmbconfpropanelessolares._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_datos.Get(0)));
                        _txtinforefmodsolar.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
                        _txtmainpaneles.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
                        _ocultarmostrar_controlescalculosritmos();
                        _cmbconfprocolor._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_datos.Get(1)));
                        _txtinfocolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));
                        _txtmaincolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));

                        int _posicion = (int) BA.ObjectToNumber(_datos.Get(2));
                        boolean _porvalor;
                        // Firmware below 4.0 stores codes 0 to 3 for the fixed divergences 1.5, 2,
                        // 5 and 12, plus a few values in tenths. Later firmware, or a version that
                        // is not a number, uses the tenths list in the else branch. Anything else
                        // is used as a combo index.
                        if (Common.IsNumber(main._mvarversionfw_who)
                                && Double.parseDouble(main._mvarversionfw_who) < 4.0) {
                            _porvalor = false;
                            int _indice;
                            switch (_posicion) {
                                case 0:
                                    _indice = _cmbconfprodivergencia._indexof("1.5");
                                    if (_indice > -1) {
                                        _cmbconfprodivergencia._setselectedindex(_indice);
                                    }
                                    break;
                                case 1:
                                    _indice = _cmbconfprodivergencia._indexof("2");
                                    if (_indice > -1) {
                                        _cmbconfprodivergencia._setselectedindex(_indice);
                                    }
                                    break;
                                case 2:
                                    _indice = _cmbconfprodivergencia._indexof("5");
                                    if (_indice > -1) {
                                        _cmbconfprodivergencia._setselectedindex(_indice);
                                    }
                                    break;
                                case 3:
                                    _indice = _cmbconfprodivergencia._indexof("12");
                                    if (_indice > -1) {
                                        _cmbconfprodivergencia._setselectedindex(_indice);
                                    }
                                    break;
                                case 15:
                                case 20:
                                case 43:
                                case 50:
                                case 120:
                                    _porvalor = true;
                                    break;
                                default:
                                    // The byte cast wraps values above 127 to negative; for
                                    // example, 200 becomes -56 before the range check.
                                    _cmbconfprodivergencia._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) _posicion,
                                            "cmbConfProDivergencia"));
                                    break;
                            }
                        } else {
                            // Only these raw values are read as tenths of a degree; every other
                            // value is a combo index.
                            _porvalor = _posicion == 10 || _posicion == 15 || _posicion == 20 || _posicion == 23
                                    || _posicion == 33 || _posicion == 43 || _posicion == 50 || _posicion == 80
                                    || _posicion == 100 || _posicion == 120;
                            if (!_porvalor) {
                                _cmbconfprodivergencia._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) _posicion,
                                        "cmbConfProDivergencia"));
                            }
                        }
                        if (_porvalor) {
                            // Divergencia guardada en decimas de grado
                            String _texto = Common.NumberFormat2(_posicion / 10.0, 1, 1, 0, false);
                            int _indice = _cmbconfprodivergencia._indexof(_texto);
                            if (_indice > -1) {
                                _cmbconfprodivergencia._setselectedindex(_indice);
                            }
                        }

                        _txtinfodivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()
                                + "\u00ba"));
                        _txtmaindivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()
                                + "\u00ba"));
                        // Big-endian two-byte value; for example, 1 and 44 give 300. The second
                        // assignment reformats it without decimals or grouping so the text has no
                        // ".0".
                        _lblprolimtermico.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(3)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(4))));
                        _lblprolimtermico.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_lblprolimtermico.getText()),
                                1, 0, 0, false)));
                        _nudconfprofreg.setText(BA.ObjectToCharSequence(_datos.Get(5)));
                        _nudprotimeoutefemerides.setText(BA.ObjectToCharSequence(_datos.Get(6)));
                        _nudpronivelmf20.setText(BA.ObjectToCharSequence(_datos.Get(7)));
                        _nudprominutossleepgps.setText(BA.ObjectToCharSequence(_datos.Get(8)));
                        _nudprominutoswakeupgps.setText(BA.ObjectToCharSequence(_datos.Get(9)));
                        _nudprominsatelitessincrogps.setText(BA.ObjectToCharSequence(_datos.Get(10)));
                        // Minimum GPS quality is stored in tenths; for example, 25 shows as 2.5.
                        _nudprocalidadmingps.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(11)) / 10.0));
                        _nudpromaxdesplazamientometros.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(12))
                                * 256.0 + BA.ObjectToNumber(_datos.Get(13))));
                        _nudpromaxdesplazamientometros.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_nudpromaxdesplazamientometros.getText()),
                                1, 0, 0, false)));
                        _nudprotiempoautosleep.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(14)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(15))));
                        // Floats take four data bytes each, so the battery alarm thresholds occupy
                        // 16 to 19 and 20 to 23, and the SMS reference takes 8 characters from 24.
                        _nudproalarmabateriaoff.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba, _datos, 16, 4)));
                        _nudproalarmabateriaon.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba, _datos, 20, 4)));
                        _txtpronumrefsms.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba, _datos, 24, 8)));
                        _txtinfonsbaliza.setText(BA.ObjectToCharSequence(_txtpronumrefsms.getText()));
                        _chkprobt.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(32)), true, false)));
                        _chkprogps.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(33)), true, false)));
                        _lbliomaxima.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba, _datos, 34, 4)));
                        // Runs after the GPS checkbox is set so the dependent controls follow the
                        // value just read.
                        _actualizarcontroles_segun_progps(_chkprogps.getChecked());
                        _txtautodeteccion24v.setText(BA.ObjectToCharSequence(Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,
                                BA.NumberToString(modprincipal._bytestofloat(ba, _datos, 38, 4)))), 1)));
                        if (1.0 == BA.ObjectToNumber(_datos.Get(43))) {
                            _mvarsensorimpactoenable = true;
                            _txtimpacto.setText(BA.ObjectToCharSequence(starter._loc._localize("SI")));
                        } else {
                            _mvarsensorimpactoenable = false;
                            _txtimpacto.setText(BA.ObjectToCharSequence(starter._loc._localize("NO")));
                        }
                        _lblpropotenciasolar.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(44)), "In", "Out")));
                        _lblpronumpwms.setText(BA.ObjectToCharSequence(_datos.Get(45)));
                        _nudversionfotodiodomf20.setText(BA.ObjectToCharSequence(_datos.Get(46)));
                        _lbliominima.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba, _datos, 48, 4)));
                        _lblorientacion.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba, _datos, 52, 4)));
                        _lblprotensionbaliza.setText(BA.ObjectToCharSequence(modprincipal._correcciondecimal(ba,
                                BA.NumberToString(modprincipal._bytestofloat(ba, _datos, 60, 4)))));
                        _lblpropotencialed.setText(BA.ObjectToCharSequence(Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,
                                BA.NumberToString(modprincipal._bytestofloat(ba, _datos, 64, 4)))), 2)));
                        _lblfenvej.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba, _datos, 68, 4)));
                        // Hardware LED codes of 20 or more leave the combo unchanged.
                        if (BA.ObjectToNumber(_datos.Get(72)) < 20.0) {
                            _cmbconfprohwled._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_datos.Get(72)));
                        }
                        double _fpwm = (BA.ObjectToNumber(_datos.Get(73)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(74))) / 100.0;
                        // 0xFFFF (no grabado) se muestra como 1
                        double _fpwm_mostrar = Common.Abs(_fpwm - 655.35) < 0.001 ? 1.0 : _fpwm;
                        _nudconfprofpwm.setText(BA.ObjectToCharSequence(_fpwm_mostrar));

                        // This check comes after the configuration fields are filled. An unwritten
                        // photocell area therefore leaves the configuration part shown while
                        // returning false.
                        if (_mediafoto == 255.0) {
                            Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("No es posible leer la configuraci\u00f3n b\u00e1sica de la baliza ya que no ha sido grabada.")),
                                    BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                            return false;
                        }
                        _txtpotencianominal.setText(BA.ObjectToCharSequence(Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,
                                BA.NumberToString(modprincipal._bytestofloat(ba, _datos, 76, 4)))), 2)));
                        _cmbfotomodofuncionamiento._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(81)),
                                "cmbFotoModoFuncionamiento"));
                        _txtinfomodofotocelula.setText(BA.ObjectToCharSequence(_cmbfotomodofuncionamiento._cmbbox.getSelectedItem()));
                        _ocultarmostrar_controlescalculosritmos();
                        _chkfotostandbymode.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(82)), true, false)));
                        _nudfotoretardofotocelula.setText(BA.ObjectToCharSequence(_datos.Get(84)));
                        _chkfotohibernacion.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(85)), true, false)));
                        // The date format is global in DateTime, so it must be set just before
                        // each parse and each print. The month byte comes first, then the day. The
                        // format is left as "dd MMM" afterwards.
                        DateTime.setDateFormat("MM/dd");
                        long _fechaini = DateTime.DateParse(BA.ObjectToString(_datos.Get(86)) + "/"
                                + BA.ObjectToString(_datos.Get(87)));
                        DateTime.setDateFormat("dd MMM");
                        _dtpfotohibernacion_fechaini.setText(BA.ObjectToCharSequence(DateTime.Date(_fechaini)));
                        DateTime.setDateFormat("MM/dd");
                        long _fechafin = DateTime.DateParse(BA.ObjectToString(_datos.Get(88)) + "/"
                                + BA.ObjectToString(_datos.Get(89)));
                        DateTime.setDateFormat("dd MMM");
                        _dtpfotohibernacion_fechafin.setText(BA.ObjectToCharSequence(DateTime.Date(_fechafin)));
                        _cmbfotoreloj._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(90)),
                                "cmbFotoReloj"));
                        _nudfotooffsetseguridad.setText(BA.ObjectToCharSequence(_datos.Get(91)));
                        // Called directly so the clock-dependent controls match the index just
                        // set, before the minute fields are filled.
                        _cmbfotoreloj_selectedindexchanged(_cmbfotoreloj._cmbbox.getSelectedIndex());
                        if (_cmbfotoreloj._cmbbox.getSelectedIndex() == 2) {
                            // Horas de inicio y fin guardadas en minutos
                            int _valorinicial = (int) (BA.ObjectToNumber(_datos.Get(93)) * 256.0
                                    + BA.ObjectToNumber(_datos.Get(94)));
                            // For example, 2 and 28 give 540 minutes, which shows as 09 and 00.
                            // The time fields are only filled when the clock mode is index 2.
                            int _horaini = (int) Common.Floor(_valorinicial / 60.0);
                            _nudfotorelojhoraini.setText(BA.ObjectToCharSequence(modprincipal._padleft(ba,
                                    BA.NumberToString(_horaini), 2, "0")));
                            _nudfotorelojminini.setText(BA.ObjectToCharSequence(modprincipal._padleft(ba,
                                    BA.NumberToString(_valorinicial - _horaini * 60), 2, "0")));
                            int _valorfinal = (int) (BA.ObjectToNumber(_datos.Get(95)) * 256.0
                                    + BA.ObjectToNumber(_datos.Get(96)));
                            int _horafin = (int) Common.Floor(_valorfinal / 60.0);
                            _nudfotorelojhorafin.setText(BA.ObjectToCharSequence(modprincipal._padleft(ba,
                                    BA.NumberToString(_horafin), 2, "0")));
                            _nudfotorelojminfin.setText(BA.ObjectToCharSequence(modprincipal._padleft(ba,
                                    BA.NumberToString(_valorfinal - _horafin * 60), 2, "0")));
                        }
                        int _umbralnoche = _datotolux((int) (BA.ObjectToNumber(_datos.Get(97)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(98))));
                        _nudfotoumbralnoche.setText(BA.ObjectToCharSequence(_umbralnoche));
                        int _umbraldia = _datotolux((int) (BA.ObjectToNumber(_datos.Get(99)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(100))));
                        _nudfotoumbraldia.setText(BA.ObjectToCharSequence(_umbraldia));
                        // The Bluetooth password is reformatted further down, after the Modbus
                        // fields, to drop the ".0" added by the number-to-text step.
                        _txtcombluetoothpass.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(102)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(103))));
                        _mvartipotelemandolectura = (int) BA.ObjectToNumber(_datos.Get(110));
                        _cmbcompuertotelemando._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) _mvartipotelemandolectura,
                                "cmbComPuertoTelemando"));
                        _nudcomidmodbus.setText(BA.ObjectToCharSequence(_datos.Get(111)));
                        _txtinfoidmodbus.setText(BA.ObjectToCharSequence(_nudcomidmodbus.getText()));
                        _cmbcommodbus_baud._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_datos.Get(112)));
                        _cmbcommodbus_parity._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_datos.Get(113)));
                        _cmbcommodbus_stopbits._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_datos.Get(114)));
                        _txtcombluetoothpass.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txtcombluetoothpass.getText()),
                                1, 0, 0, false)));
                        // With LAN equipment the lower communications panel is placed under the
                        // top bar; otherwise it goes under the bottom bar.
                        if (_cmbcompuertotelemando._cmbbox.getSelectedIndex() == _cte_equipamiento_lan) {
                            _pnlcomglobalinferior.setTop(_pnlbarrasuperior.getTop() + _pnlbarrasuperior.getHeight() + 1);
                        } else {
                            _pnlcomglobalinferior.setTop(_pnlbarrainferior.getTop() + _pnlbarrainferior.getHeight() + 1);
                        }
                        // PWM values come from the last status part 1 frame. Each colour is shown
                        // as its localised initial plus the value, and values above 100 show the
                        // initial plus "-". For example, 80, 120 and 50 give "initial80 initial-
                        // initial50".
                        if (_cmbconfprocolor._cmbbox.getSelectedIndex() == main._color_destellador_mf20_sectores
                                || _cmbconfprocolor._cmbbox.getSelectedIndex() == main._color_destellador_mf20_pel) {
                            String _auxbl = starter._loc._localize("Blanco").substring(0, 1)
                                    + BA.NumberToString(_mvarauxpwmfinalblanco);
                            String _auxve = starter._loc._localize("Verde").substring(0, 1)
                                    + BA.NumberToString(_mvarauxpwmfinalverde);
                            String _auxro = starter._loc._localize("Rojo").substring(0, 1)
                                    + BA.NumberToString(_mvarauxpwmfinalrojo);
                            String _textobl = _mvarauxpwmfinalblanco > 100
                                    ? starter._loc._localize("Blanco").substring(0, 1) + "-" : _auxbl;
                            String _textove = _mvarauxpwmfinalverde > 100
                                    ? starter._loc._localize("Verde").substring(0, 1) + "-" : _auxve;
                            String _textoro = _mvarauxpwmfinalrojo > 100
                                    ? starter._loc._localize("Rojo").substring(0, 1) + "-" : _auxro;
                            _txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(_textobl + " " + _textove + " " + _textoro));
                        }
                        // Values outside 10 to 200 are replaced by 100 and then shown divided by
                        // 100 with two decimals. For example, 150 shows as "1.50" and 0 shows as
                        // "1.00".
                        if (Double.parseDouble(_nudconfprofreg.getText()) > 200.0
                                || Double.parseDouble(_nudconfprofreg.getText()) < 10.0
                                || _nudconfprofreg.getText().equals(BA.NumberToString(0))
                                || _nudconfprofreg.getText().equals(BA.NumberToString(255))) {
                            _nudconfprofreg.setText(BA.ObjectToCharSequence(100));
                        }
                        _nudconfprofreg.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_nudconfprofreg.getText())
                                / 100.0, 1, 2, 2, false)));
                    } else if (_dir == 113) {
                        _txtinfosincronizacion.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(38)),
                                starter._loc._localize("Activada"), starter._loc._localize("Desactivada"))));
                        _chkgpsactivarmonitoreo.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(39)), true, false)));
                        _txtinfomonitorizacion.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(39)),
                                starter._loc._localize("Activada"), starter._loc._localize("Desactivada"))));
                        // This one-byte value is overwritten further down by the signed two-byte
                        // offset at 78 and 79.
                        _nudmf20offsetsincronismo.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(40)) / 10.0));
                        _actualizarcontroles_segun_progps(_chkprogps.getChecked());
                        // Zona horaria: horas con desplazamiento de 12 y minutos
                        int _horas = (int) (BA.ObjectToNumber(_datos.Get(41)) - 12.0);
                        int _minutos = (int) BA.ObjectToNumber(_datos.Get(42));
                        if (_horas < 0) {
                            _cmbgpszonashorarias._cmbbox.setSelectedIndex(_cmbgpszonashorarias._indexof("(UTC -"
                                    + modprincipal._padleft(ba, modprincipal._cstr(ba, _horas).replace("-", ""), 2, "0")
                                    + ":" + modprincipal._padleft(ba, BA.NumberToString(_minutos), 2, "0") + ")"));
                        } else {
                            _cmbgpszonashorarias._cmbbox.setSelectedIndex(_cmbgpszonashorarias._indexof("(UTC +"
                                    + modprincipal._padleft(ba, BA.NumberToString(_horas), 2, "0") + ":"
                                    + modprincipal._padleft(ba, BA.NumberToString(_minutos), 2, "0") + ")"));
                        }
                        _cmbgpshorarioveranomesini._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_datos.Get(43)));
                        _cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_datos.Get(44)));
                        // Daylight saving counts as enabled only when both the start month and the
                        // end month are non-zero.
                        if (_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex() > 0
                                && _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex() > 0) {
                            _chkgpsconzonaverano.setChecked(true);
                        } else {
                            _chkgpsconzonaverano.setChecked(false);
                        }
                        _nudgpsradioborneomaximo.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(45)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(46))));
                        _nudgpsradioborneomaximo.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_nudgpsradioborneomaximo.getText()),
                                1, 0, 0, false)));
                        String[] _coord_geograficas = new String[3];
                        Arrays.fill(_coord_geograficas, "");
                        _coord_geograficas[0] = BA.NumberToString(0);
                        _coord_geograficas[1] = BA.NumberToString(0);
                        _coord_geograficas[2] = BA.NumberToString(0);
                        // Five bytes per coordinate, latitude from 47 and longitude from 52. A
                        // degree value of 91 for latitude or 181 for longitude is shown as an
                        // empty field.
                        _coord_geograficas = modprincipal._bytestocoordenadasgeograficas(ba, "Lat", _datos, (byte) 47, 5);
                        _mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,
                                "91".equals(_coord_geograficas[0]), "", _coord_geograficas[0])));
                        // Minutes use two integer digits and four decimals; for example, 5.5 shows
                        // as "05.5000".
                        _mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_coord_geograficas[1]),
                                2, 4, 4, false)));
                        _cmblatitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba, _coord_geograficas[2]));
                        _coord_geograficas = modprincipal._bytestocoordenadasgeograficas(ba, "Lon", _datos, (byte) 52, 5);
                        _mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,
                                "181".equals(_coord_geograficas[0]), "", _coord_geograficas[0])));
                        _mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_coord_geograficas[1]),
                                2, 4, 4, false)));
                        _cmblongitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba, _coord_geograficas[2]));
                        _cmbtierraagua._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(57)),
                                "cmbTierraAgua"));
                        _nudritmoalcancemillas_diurno.setText(BA.ObjectToCharSequence(_datos.Get(61)));
                        _nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba, _datos, 62, 4)));
                        _nudritmoalcancemillas.setText(BA.ObjectToCharSequence(_datos.Get(66)));
                        _nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba, _datos, 67, 4)));
                        _txtinfoalcancemn.setText(BA.ObjectToCharSequence(_nudritmoalcancemillas.getText() + " MN"));
                        _txtinfoalcancecd.setText(BA.ObjectToCharSequence(_nudritmoalcancecandelas.getText() + " Cd"));
                        _nudritmoseleccionado.setText(BA.ObjectToCharSequence(Common.NumberFormat2(BA.ObjectToNumber(_datos.Get(71))
                                * 256.0 + BA.ObjectToNumber(_datos.Get(72)), 1, 0, 0, false)));
                        _txtinforitmo.setText(BA.ObjectToCharSequence(_nudritmoseleccionado.getText()));
                        _nudritmohoraspico.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(73)) / 10.0));
                        _nudritmoslatitud.setText(BA.ObjectToCharSequence(_datos.Get(74)));
                        _cmblatitud._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_datos.Get(76)));
                        _cmbmf20_sincroin._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(77)),
                                "cmbMF20_SincroIn"));
                        int _offset = (int) (BA.ObjectToNumber(_datos.Get(78)) * 256.0 + BA.ObjectToNumber(_datos.Get(79)));
                        // Valores por encima de 32768 son offsets negativos
                        if (_offset > 32768) {
                            // For example, 32773 becomes -5 and shows as -0.5. Exactly 32768 stays
                            // positive.
                            _offset = _offset * -1 % 32768;
                        }
                        _nudmf20offsetsincronismo.setText(BA.ObjectToCharSequence(_offset / 10.0));
                        _cmbmf20_sincroout._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(80)),
                                "cmbMF20_SincroOut"));
                        _cmbmf20_sincro_estado_reposo._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(81)),
                                "cmbMF20_Sincro_estado_reposo"));
                        _cmbmf20_sincro_flanco._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(82)),
                                "cmbMF20_Sincro_flanco"));
                        _nudmf20salidasincronismo.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(83)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(84))));
                        // The sync combo handlers are called directly after all sync fields are
                        // set so their dependent controls match.
                        _cmbmf20_sincroin_selectedindexchanged(_cmbmf20_sincroin._cmbbox.getSelectedIndex());
                        _cmbmf20_sincroout_selectedindexchanged(_cmbmf20_sincroout._cmbbox.getSelectedIndex());
                        _nudpowermaxconsumoleds.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba, _datos, 90, 4)));
                        _nudpowerminconsumoleds.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba, _datos, 94, 4)));
                        _nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(_datos.Get(103)));
                        _chkpoweralbat_bt.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(104)), true, false)));
                        _chkpoweralbat_gps.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(105)), true, false)));
                        _chkpoweralbat_comunicaciones.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(107)), true, false)));
                        _cmbmf20_nominaldcinput._setselectedindex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(108)),
                                "cmbMF20_NominalDCinput"));
                        _cmbmf20_tipobateria._setselectedindex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(109)),
                                "cmbMF20_TipoBateria"));
                        _cmbmf20_tipoalimentacion._setselectedindex(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(110)),
                                "cmbMF20_TipoAlimentacion"));
                        _chkpoweralbat_ritmosecundario.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,
                                1.0 == BA.ObjectToNumber(_datos.Get(111)), true, false)));
                        _nudpowerritmosecundario.setText(BA.ObjectToCharSequence(_verificar_rango_combo((byte) (int) (BA.ObjectToNumber(_datos.Get(112))
                                * 256.0 + BA.ObjectToNumber(_datos.Get(113))), "nudPowerRitmoSecundario")));
                        // The alarm threshold is only read for firmware 3.0 or later; older
                        // firmware leaves the field as it was.
                        if (Common.IsNumber(main._mvarversionfw_who)
                                && Double.parseDouble(main._mvarversionfw_who) >= 3.0) {
                            _nudpowerumbralalarma.setText(BA.ObjectToCharSequence(_verificar_rango_combo((byte) (int) BA.ObjectToNumber(_datos.Get(114)),
                                    "nudPowerUmbralAlarma")));
                        }
                        // The attenuation checkbox follows its value: on when above zero.
                        if (Double.parseDouble(_nudpoweralbat_atenuacion.getText()) > 0.0) {
                            _chkpoweralbat_atenuacion.setChecked(true);
                        } else {
                            _chkpoweralbat_atenuacion.setChecked(false);
                        }
                        _nudmf20salidasincronismo.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_nudmf20salidasincronismo.getText()),
                                1, 0, 0, false)));
                        // Runs last in this block, after the monitoring checkbox and the range
                        // fields, since both refreshes read them.
                        _actualizarcontroles_segunmonitoreo();
                        _actualizar_alcance_informacion();
                    } else if (_dir == 160) {
                        return _procesado_respuesta_btn_autoposicion(_datos);
                    } else if (_dir == 221) {
                        _txtnuminstalacionpasarela.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(7)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(8))));
                        _txtinfonombre.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba, _datos, 9, 15)));
                    } else if (_dir == modlecturaparametros._direccion_memoria_hw_mf20) {
                        _rellenar_controles_hw_mf20(_datos);
                    } else if (_dir == main._direccion_memoria_cfg_fecha_ultima_conf_mf20) {
                        // A four-byte reply is the last-configuration date as day, month and
                        // two-digit year. It is shown only when day is 1 to 31, month is 1 to 12
                        // and year is 25 or more; for example, 5, 3 and 25 give "05/03/2025".
                        // Other sizes are solar calculation data.
                        if (_datos.getSize() == 4) {
                            String _dia = modprincipal._padleft(ba, BA.ObjectToString(_datos.Get(0)), 2, "0");
                            String _mes = modprincipal._padleft(ba, BA.ObjectToString(_datos.Get(1)), 2, "0");
                            String _anio = modprincipal._padleft(ba, BA.ObjectToString(_datos.Get(2)), 2, "0");
                            _txtfechaultimaconf.setText(BA.ObjectToCharSequence(""));
                            if (Double.parseDouble(_dia) > 0.0 && Double.parseDouble(_dia) <= 31.0
                                    && Double.parseDouble(_mes) > 0.0 && Double.parseDouble(_mes) <= 12.0
                                    && Double.parseDouble(_anio) >= 25.0) {
                                String _fechastring = _dia + "/" + _mes + "/"
                                        + BA.NumberToString(Double.parseDouble(_anio) + 2000.0);
                                _txtfechaultimaconf.setText(BA.ObjectToCharSequence(_fechastring));
                            }
                        } else {
                            _rellenar_controles_ultimafechaconfig_calculossolar_mf20(_datos);
                        }
                    } else if (_dir == main._direccion_memoria_pro_sectores) {
                        _rellenar_controles_sectores_pro_mf20(_datos);
                    } else if (_dir == main._direccion_memoria_sectores_alcance_blanco_noche) {
                        _rellenar_controles_sectores_basicos_ritmos_mf20(_datos);
                    } else if (_dir == main._direccion_memoria_bluetooth_power_mf20) {
                        _rellenar_controles_comunicacion_bluetooth_version_alfanumerica_mf20(_datos);
                    } else if (_dir == modlecturaparametros._direccion_eeprom_ns_destellador) {
                        // Five bytes at 255 mark the serial fields as unwritten. The flag lets a
                        // later permanent-memory reply fill the serial label, so this read must
                        // come first.
                        if (255.0 == BA.ObjectToNumber(_datos.Get(0)) && 255.0 == BA.ObjectToNumber(_datos.Get(1))
                                && 255.0 == BA.ObjectToNumber(_datos.Get(2)) && 255.0 == BA.ObjectToNumber(_datos.Get(3))
                                && 255.0 == BA.ObjectToNumber(_datos.Get(4))) {
                            _mvarlecturacampostecnoselcorrectos = false;
                        } else {
                            _mvarlecturacampostecnoselcorrectos = true;
                        }
                        // The label reads " s/n: " plus a 24-bit number, " - ", and the two
                        // following bytes. For example, 0, 1, 0, 12 and 3 give " s/n: 256 - 12/3".
                        _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(0)) * 65536.0
                                + BA.ObjectToNumber(_datos.Get(1)) * 256.0 + BA.ObjectToNumber(_datos.Get(2))));
                        _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_lblinfonsdestelladorlote.getText()),
                                1, 0, 0, false) + " - "));
                        _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(_lblinfonsdestelladorlote.getText()
                                + BA.ObjectToString(_datos.Get(3)) + "/"));
                        _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(_lblinfonsdestelladorlote.getText()
                                + BA.ObjectToString(_datos.Get(4))));
                        _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(" s/n: " + _lblinfonsdestelladorlote.getText()));
                        _txtinfopartnumber.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba, _datos, 5,
                                modlecturaparametros._longitud_max_part_number)));
                    } else if (_dir == modlecturaparametros._direccion_memoria_permanente_ns_destellador) {
                        // Only used when the normal serial fields were found unwritten; otherwise
                        // the label from the first read is kept.
                        if (!_mvarlecturacampostecnoselcorrectos) {
                            _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(BA.ObjectToNumber(_datos.Get(0)) * 65536.0
                                    + BA.ObjectToNumber(_datos.Get(1)) * 256.0 + BA.ObjectToNumber(_datos.Get(2))));
                            _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_lblinfonsdestelladorlote.getText()),
                                    1, 0, 0, false) + " - "));
                            _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(_lblinfonsdestelladorlote.getText()
                                    + BA.ObjectToString(_datos.Get(3)) + "/"));
                            _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(_lblinfonsdestelladorlote.getText()
                                    + BA.ObjectToString(_datos.Get(4))));
                            _lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(" s/n: " + _lblinfonsdestelladorlote.getText()));
                        }
                    } else if (_dir == main._posicion_memoria_ais_enable_msg21) {
                        // Three leading bytes at 255 mean AIS is not configured; the type is set
                        // to -1 and the reply fails.
                        if (255.0 == BA.ObjectToNumber(_datos.Get(0)) && 255.0 == BA.ObjectToNumber(_datos.Get(1))
                                && 255.0 == BA.ObjectToNumber(_datos.Get(2))) {
                            _mvartipoais = -1;
                            Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("No es posible leer la configuraci\u00f3n AIS de la baliza ya que no ha sido grabada.")),
                                    BA.ObjectToCharSequence(starter._loc._localize("Error de lectura")), ba);
                            return false;
                        }
                        _mvartipoais = (int) BA.ObjectToNumber(_datos.Get(2));
                        // The peripheral ID is only present for MF20 with firmware 6 or later.
                        if (main._mvartipodispositivo == main._dispositivo_mf20 && Common.IsNumber(main._mvarversionfw_who)
                                && Double.parseDouble(main._mvarversionfw_who) >= 6.0) {
                            _nudperifericoid.setText(BA.ObjectToCharSequence(Common.NumberFormat2(BA.ObjectToNumber(_datos.Get(4))
                                    * 256.0 + BA.ObjectToNumber(_datos.Get(5)), 1, 0, 0, false)));
                            _panelperiferico(true, true, false);
                        }
                    } else if (_dir == main._direccion_memoria_cont_incidencias) {
                        int _limite = main._cte_longitud_contadores - 1;
                        for (int _i = 0; _i <= _limite; _i++) {
                            // Appends a fixed number of counters; the list is not cleared here, so
                            // repeated replies add up.
                            main._vcontadores.Add(_datos.Get(_i));
                        }
                    } else if (_dir == main._direccion_memoria_alarmas_ciclicas_contador) {
                        main._mvarestadocontadoresnumtotal = (int) (BA.ObjectToNumber(_datos.Get(0)) * 256.0
                                + BA.ObjectToNumber(_datos.Get(1)));
                        main._mvarestadocontadoresactual = (int) BA.ObjectToNumber(_datos.Get(2));
                        // The total is kept at least as large as the current index.
                        if (main._mvarestadocontadoresnumtotal < main._mvarestadocontadoresactual) {
                            main._mvarestadocontadoresnumtotal = main._mvarestadocontadoresactual;
                        }
                    } else if (_dir == main._direccion_memoria_iridium_monitoreo_telemando) {
                        // A two-byte reply carries only the Iridium mode: "0" shows (M), "1" shows
                        // (T), and any other value leaves the tag unchanged.
                        if (_datos.getSize() == 2) {
                            _lbliridiummodo.setText(BA.ObjectToCharSequence(_datos.Get(0)));
                            if (_lbliridiummodo.getText().equals("0")) {
                                _lblinfomodoiridium.setText(BA.ObjectToCharSequence("(M)"));
                            } else if (_lbliridiummodo.getText().equals("1")) {
                                _lblinfomodoiridium.setText(BA.ObjectToCharSequence("(T)"));
                            }
                        } else {
                            // A zero first byte with Iridium selected hides the password panel.
                            // Otherwise the 16-character password from byte 2 is shown. The ID is
                            // at 30 and 31.
                            if (0.0 == BA.ObjectToNumber(_datos.Get(0))
                                    && _cmbcompuertotelemando._cmbbox.getSelectedIndex() == modlecturaparametros._cte_telemando_iridium) {
                                _panelperiferico(true, true, false);
                            } else {
                                _panelperiferico(true, true, true);
                                _txtperifericopass.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba, _datos, 2, 16).trim()));
                            }
                            _nudperifericoid.setText(BA.ObjectToCharSequence(Common.NumberFormat2(BA.ObjectToNumber(_datos.Get(30))
                                    * 256.0 + BA.ObjectToNumber(_datos.Get(31)), 1, 0, 0, false)));
                        }
                    } else if (_dir == modlecturaparametros._direccion_memoria_mf20_periferico_lan) {
                        _txtperifericopass.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba, _datos, 0, 16).trim()));
                        _nudperifericoid.setText(BA.ObjectToCharSequence(Common.NumberFormat2(BA.ObjectToNumber(_datos.Get(35))
                                * 256.0 + BA.ObjectToNumber(_datos.Get(36)), 1, 0, 0, false)));
                        _panelperiferico(true, true, true);
                    } else if (_dir == modlecturaparametros._direccion_memoria_mf20_periferico_ir) {
                        // Here the "password" is a two-byte number, shown without decimals.
                        _txtperifericopass.setText(BA.ObjectToCharSequence(Common.NumberFormat2(BA.ObjectToNumber(_datos.Get(1))
                                * 256.0 + BA.ObjectToNumber(_datos.Get(2)), 1, 0, 0, false)));
                        _panelperiferico(true, false, true);
                    }
                    break;
                }
                case 1: {
                    // The firmware version is read at absolute frame position 53, not relative to
                    // the data start. An incompatible version stops here with a message before any
                    // status control is touched.
                    String _version = modprincipal._bytestostring2(ba, _trama, 53, 6);
                    if (!modprincipal._versionvalida_firmware_software(ba, _version, "")) {
                        String _detalle = "\n\n [vApk:" + main._mvarversion + " Fw: " + _version + "]";
                        Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Baliza no compatible con este software. P\u00f3ngase en contacto con su proveedor.")
                                + _detalle), BA.ObjectToCharSequence(starter._loc._localize("Atenci\u00f3n")), ba);
                        return false;
                    }
                    byte _posicion = main._cte_posini_datos_tramas;
                    _txtgpsinfo.setText(BA.ObjectToCharSequence("\t  " + starter._loc._localize("Informaci\u00f3n GPS") + " \n"));
                    _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                            + starter._loc._localize("Fecha/hora UTC") + ": "
                            + modprincipal._bytestofechastr(ba, _trama, (byte) _posicion, 6) + "\n"));
                    _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                            + starter._loc._localize("Fecha/hora local") + ": "
                            + modprincipal._bytestofechastr(ba, _trama, (byte) (_posicion + 6), 6) + "\n"));
                    _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                            + starter._loc._localize("Orto") + ": "
                            + modprincipal._bytestostring2(ba, _trama, _posicion + 12, 5) + "\n"));
                    _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                            + starter._loc._localize("Ocaso") + ": "
                            + modprincipal._bytestostring2(ba, _trama, _posicion + 17, 5) + "\n"));
                    _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                            + starter._loc._localize("Horario de verano actual") + ": "
                            + BA.ObjectToString(modprincipal._iiff(ba, 1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 22)),
                            starter._loc._localize("SI"), starter._loc._localize("NO"))) + "\n"));
                    _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                            + starter._loc._localize("Sat\u00e9lites en uso") + ": "
                            + BA.ObjectToString(_trama.Get(_posicion + 23)) + "\n"));
                    _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                            + starter._loc._localize("Calidad se\u00f1al") + ": "
                            + BA.ObjectToString(_trama.Get(_posicion + 24)) + "\n"));
                    String[] _coord_geografica_actual = new String[3];
                    Arrays.fill(_coord_geografica_actual, "");
                    _coord_geografica_actual[0] = BA.NumberToString(0);
                    _coord_geografica_actual[1] = BA.NumberToString(0);
                    _coord_geografica_actual[2] = BA.NumberToString(0);
                    _txtgpsinfopos.setText(BA.ObjectToCharSequence("\t  " + starter._loc._localize("Posici\u00f3n actual") + " \n"));
                    _coord_geografica_actual = modprincipal._bytestocoordenadasgeograficas(ba, "Lat", _trama,
                            (byte) (_posicion + 25), 5);
                    _coord_geografica_actual[2] = BA.ObjectToString(modprincipal._iiff(ba,
                            "0".equals(_coord_geografica_actual[2]), "N", "S"));
                    _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t\t\t-"
                            + starter._loc._localize("Latitud") + ": " + _coord_geografica_actual[0] + "\u00ba "
                            + _coord_geografica_actual[1] + " " + _coord_geografica_actual[2] + "\n"));
                    _coord_geografica_actual = modprincipal._bytestocoordenadasgeograficas(ba, "Lon", _trama,
                            (byte) (_posicion + 30), 5);
                    _coord_geografica_actual[2] = BA.ObjectToString(modprincipal._iiff(ba,
                            "0".equals(_coord_geografica_actual[2]), "E", "W"));
                    _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t\t\t-"
                            + starter._loc._localize("Longitud") + ": " + _coord_geografica_actual[0] + "\u00ba "
                            + _coord_geografica_actual[1] + " " + _coord_geografica_actual[2] + "\n"));
                    _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t\t\t-"
                            + starter._loc._localize("Radio de borneo") + ": "
                            + BA.NumberToString(BA.ObjectToNumber(_trama.Get(_posicion + 35)) * 256.0
                            + BA.ObjectToNumber(_trama.Get(_posicion + 36))) + "\n"));
                    _txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText() + "\t\t\t-"
                            + starter._loc._localize("Alarma radio de borneo") + ": "
                            + BA.ObjectToString(modprincipal._iiff(ba, 1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 37)),
                            starter._loc._localize("SI"), starter._loc._localize("NO"))) + "\n"));
                    // The firmware string is kept globally as well as shown, together with the
                    // letter suffix when one is set.
                    main._mvarversionfw = modprincipal._bytestostring2(ba, _trama, _posicion + 42, 6);
                    _lblinfoversion.setText(BA.ObjectToCharSequence("Fw: " + main._mvarversionfw
                            + BA.ObjectToString(!main._mvarletradelfirmaware.equals("")
                            ? " - " + main._mvarletradelfirmaware + "   " : "   ")));
                    _lblinfoversion.setText(BA.ObjectToCharSequence(_lblinfoversion.getText() + "Hw: "
                            + modprincipal._bytestostring2(ba, _trama, _posicion + 48, 6) + " - "
                            + _cmbconfprohwled._cmbbox.getSelectedItem()));
                    _txtmainmodofotocelula.setText(BA.ObjectToCharSequence(_estado_actual_fotocelula((byte) (int) BA.ObjectToNumber(_trama.Get(_posicion
                            + 55)))));
                    _txttestmodofotocelula.setText(BA.ObjectToCharSequence(_txtmainmodofotocelula.getText()));
                    switch ((int) BA.ObjectToNumber(_trama.Get(_posicion + 56))) {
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
                        default:
                            break;
                    }
                    // CONT_ALARMS is a placeholder that is replaced with the alarm count once
                    // every alarm line has been appended.
                    String _texto_alarmas = "\t  " + starter._loc._localize("Alarmas") + " CONT_ALARMAS \n";
                    _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 57)),
                            "\t\t\t- " + starter._loc._localize("Bater\u00eda") + "\n", ""));
                    _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 58)),
                            "\t\t\t- " + starter._loc._localize("Rotura cadena") + "\n", ""));
                    _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 59)),
                            "\t\t\t- " + starter._loc._localize("Leds apagados") + "\n", ""));
                    _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 60)),
                            "\t\t\t- " + starter._loc._localize("Sobreconsumo") + "\n", ""));
                    _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 61)),
                            "\t\t\t- " + starter._loc._localize("Fotoc\u00e9lula") + "\n", ""));
                    _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 62)),
                            "\t\t\t- " + starter._loc._localize("GPS") + "\n", ""));
                    _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 63)),
                            "\t\t\t- " + starter._loc._localize("Bluetooth") + "\n", ""));
                    _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 64)),
                            "\t\t\t- " + starter._loc._localize("RTC") + "\n", ""));
                    _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 65)),
                            "\t\t\t- " + starter._loc._localize("Vigilante") + "\n", ""));
                    double _vbateria = modprincipal._bytestofloat(ba, _trama, _posicion + 67, 4);
                    _txttesttensionbateria.setText(BA.ObjectToCharSequence(Common.Round2(_vbateria, 2)));
                    _txtinfovbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_vbateria, 2)) + " V"));
                    _txtmainvbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_vbateria, 2)) + " V"));
                    _mvartensionbateriamf20 = _txtmainvbat.getText();
                    // The panel current is read as a uint32 first because the text box is reused
                    // below. The float at +75 goes into the box only so it can be shown as "Fw2"
                    // in the version label. Then the integer current replaces it, and it is
                    // reformatted at the end of this case.
                    int _corrientepaneles = (int) Double.parseDouble(modprincipal._bytestouint32(ba, _trama, _posicion + 71, 4));
                    _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba, _trama,
                            _posicion + 75, 4)));
                    // The Fw2 tag is spliced in before "Hw" only when the float prints as a
                    // number; otherwise the version label keeps its plain form.
                    if (Common.IsNumber(_txttestcorrientepanelsolar.getText())) {
                        _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrientepanelsolar.getText()),
                                1, 2, 2, false)));
                        _lblinfoversion.setText(BA.ObjectToCharSequence(_lblinfoversion.getText().replace("Hw",
                                "Fw2: " + _txttestcorrientepanelsolar.getText() + " Hw")));
                    }
                    _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(_corrientepaneles));
                    _cvlistinfo._clear();
                    _cvlistinfo._addtextitem("", "0");
                    _txttestcorrienteleds.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba, _trama,
                            _posicion + 83, 4)));
                    // Lux readings above 800 are shown as "800+" instead of a number.
                    double _lux = _datotolux((int) modprincipal._bytestofloat(ba, _trama, _posicion + 87, 4));
                    if (_lux > 800.0) {
                        _txttestfotocelulalux.setText(BA.ObjectToCharSequence("800+"));
                    } else {
                        _txttestfotocelulalux.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_lux, 1, 0, 0, false)));
                    }
                    _txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(_trama.Get(_posicion + 91)));
                    // From here the pointer moves with the firmware and the frame length. With
                    // firmware below 2.06 it stays at +92, so the PWM bytes are read at +93 to
                    // +95. With 2.06 or later and 109 or more items it ends at +95, so they are
                    // read at +96 to +98. Any new field must keep this chain in step.
                    int _puntero = _posicion + 92;
                    // A table version byte of 255 means no rhythm table is stored; the user is
                    // told, but processing goes on.
                    if (BA.ObjectToNumber(_trama.Get(_puntero)) < 255.0) {
                        _txtritmosversiontabla.setText(BA.ObjectToCharSequence(""));
                        _txtritmosversiontabla.setText(BA.ObjectToCharSequence(_trama.Get(_puntero)));
                    } else {
                        Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("No hay tabla de ritmos grabada en el dispositivo.")),
                                BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                    }
                    // Azimuth is big-endian, with the high byte at the pointer (+92) and the low
                    // byte at +93; for example 1 and 44 give 300º. It is only added to the GPS
                    // text when the frame has at least 108 items.
                    if (Common.IsNumber(main._mvarversionfw_who) && Double.parseDouble(main._mvarversionfw_who) >= 2.06) {
                        double _azimutalto = BA.ObjectToNumber(_trama.Get(_puntero)) * 256.0;
                        int _posazimut = _posicion + 93;
                        int _azimut = (int) (_azimutalto + BA.ObjectToNumber(_trama.Get(_posazimut)));
                        if (_trama.getSize() >= 108) {
                            _txtgpsinfo.setText(BA.ObjectToCharSequence(_txtgpsinfo.getText() + "\t\t\t- "
                                    + starter._loc._localize("Azimut") + ": " + BA.NumberToString(_azimut) + "\u00ba\n"));
                            _puntero = _posazimut;
                        }
                        // The "rhythm not found" alarm sits two bytes past the azimuth low byte,
                        // so this step relies on the pointer having been moved to +93 just above.
                        if (_trama.getSize() >= 109) {
                            _puntero += 2;
                            _texto_alarmas = _texto_alarmas + BA.ObjectToString(modprincipal._iiff(ba,
                                    1.0 == BA.ObjectToNumber(_trama.Get(_puntero)),
                                    "\t\t\t- " + starter._loc._localize("Ritmo no encontrado") + "\n", ""));
                        }
                    }
                    // With 112 or more items the last three PWM values follow the pointer. They
                    // are kept in fields so the configuration branch can rebuild the same
                    // per-colour text later without a new status frame.
                    if (_trama.getSize() >= 112) {
                        _mvarauxpwmfinalblanco = (int) BA.ObjectToNumber(_trama.Get(_puntero + 1));
                        _mvarauxpwmfinalverde = (int) BA.ObjectToNumber(_trama.Get(_puntero + 2));
                        _puntero += 3;
                        _mvarauxpwmfinalrojo = (int) BA.ObjectToNumber(_trama.Get(_puntero));
                        if (_cmbconfprocolor._cmbbox.getSelectedIndex() == main._color_destellador_mf20_sectores
                                || _cmbconfprocolor._cmbbox.getSelectedIndex() == main._color_destellador_mf20_pel) {
                            String _auxbl = starter._loc._localize("Blanco").substring(0, 1)
                                    + BA.NumberToString(_mvarauxpwmfinalblanco);
                            String _auxve = starter._loc._localize("Verde").substring(0, 1)
                                    + BA.NumberToString(_mvarauxpwmfinalverde);
                            String _auxro = starter._loc._localize("Rojo").substring(0, 1)
                                    + BA.NumberToString(_mvarauxpwmfinalrojo);
                            String _textobl = _mvarauxpwmfinalblanco > 100
                                    ? starter._loc._localize("Blanco").substring(0, 1) + "-" : _auxbl;
                            String _textove = _mvarauxpwmfinalverde > 100
                                    ? starter._loc._localize("Verde").substring(0, 1) + "-" : _auxve;
                            String _textoro = _mvarauxpwmfinalrojo > 100
                                    ? starter._loc._localize("Rojo").substring(0, 1) + "-" : _auxro;
                            _txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(_textobl + " " + _textove + " " + _textoro));
                        }
                    }
                    String[] _parrays = new String[0];
                    Arrays.fill(_parrays, "");
                    // The header line and each active alarm end in "\n". Java's split drops the
                    // trailing empty piece, so the piece count is the alarm count plus one. For
                    // example, two alarms give three pieces and the header shows 2.
                    _parrays = Regex.Split("\n", _texto_alarmas);
                    String _numero_alarmas_texto = _texto_alarmas.replace("CONT_ALARMAS", BA.NumberToString(_parrays.length - 1));
                    // No active alarms turns the list green; any alarm turns it red.
                    if (_parrays.length - 1 == 0) {
                        _cvlistalarmas._defaulttextcolor = main._color_verde;
                    } else {
                        _cvlistalarmas._defaulttextcolor = Colors.Red;
                    }
                    _cvlistalarmas._clear();
                    _cvlistalarmas._addtextitem(_numero_alarmas_texto, "Log");
                    _txttestcorrienteleds.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrienteleds.getText()),
                            1, 0, 0, false)));
                    _txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrientepanelsolar.getText()),
                            1, 0, 0, false)));
                    break;
                }
                case 2: {
                    int _posicion = main._cte_posini_datos_tramas;
                    String _fichero_no_encontrados;
                    // Los cinco bytes a 255 indican que no hay alcances grabados
                    if ((int) (BA.ObjectToNumber(_trama.Get(_posicion + 8)) + BA.ObjectToNumber(_trama.Get(_posicion + 9))
                            + BA.ObjectToNumber(_trama.Get(_posicion + 10)) + BA.ObjectToNumber(_trama.Get(_posicion + 11))
                            + BA.ObjectToNumber(_trama.Get(_posicion + 12))) == 1275) {
                        _fichero_no_encontrados = " - " + starter._loc._localize("Alcances") + "\n";
                    } else {
                        _fichero_no_encontrados = "";
                    }
                    if (!_fichero_no_encontrados.equals("")) {
                        Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("El/los siguientes ficheros no est\u00e1n grabados en la baliza")
                                + ": \n" + _fichero_no_encontrados),
                                BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                    }
                    // In this frame IrDA is at +28 and Bluetooth at +30; the extras frame uses +11
                    // and +10 instead.
                    _txtmainirdaactivado.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 28)), "ON", "OFF")));
                    _txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 30)), "ON", "OFF")));
                    break;
                }
                case 3:
                    _rellenar_controles_estado_parte_3(_trama);
                    break;
                case 4:
                    _rellenar_controles_info_lan(_trama);
                    break;
                case 5: {
                    int _posicion = main._cte_posini_datos_tramas;
                    _cmbconfpropanelessolares._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_trama.Get(_posicion)));
                    _txtinforefmodsolar.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
                    _txtmainpaneles.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
                    // The battery capacity table is indexed by panel type and applies only below
                    // the no-panel index; otherwise a dash is shown.
                    if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex() < main._tam_panel_sin_panel) {
                        _txtinfobateriaah.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],
                                1, 1, 0, true) + " Ah"));
                    } else {
                        _txtinfobateriaah.setText(BA.ObjectToCharSequence("-"));
                    }
                    _cmbconfprocolor._cmbbox.setSelectedIndex((int) BA.ObjectToNumber(_trama.Get(_posicion + 1)));
                    _txtinfocolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));
                    _txtmaincolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));

                    // Same divergence rules as the configuration block, but the byte sits at data
                    // +2 of this frame.
                    int _divergencia = (int) BA.ObjectToNumber(_trama.Get(_posicion + 2));
                    boolean _porvalor;
                    if (Common.IsNumber(main._mvarversionfw_who)
                            && Double.parseDouble(main._mvarversionfw_who) < 4.0) {
                        _porvalor = false;
                        int _indice;
                        switch (_divergencia) {
                            case 0:
                                _indice = _cmbconfprodivergencia._indexof("1.5");
                                if (_indice > -1) {
                                    _cmbconfprodivergencia._setselectedindex(_indice);
                                }
                                break;
                            case 1:
                                _indice = _cmbconfprodivergencia._indexof("2");
                                if (_indice > -1) {
                                    _cmbconfprodivergencia._setselectedindex(_indice);
                                }
                                break;
                            case 2:
                                _indice = _cmbconfprodivergencia._indexof("5");
                                if (_indice > -1) {
                                    _cmbconfprodivergencia._setselectedindex(_indice);
                                }
                                break;
                            case 3:
                                _indice = _cmbconfprodivergencia._indexof("12");
                                if (_indice > -1) {
                                    _cmbconfprodivergencia._setselectedindex(_indice);
                                }
                                break;
                            case 15:
                            case 20:
                            case 43:
                            case 50:
                            case 120:
                                _porvalor = true;
                                break;
                            default:
                                _cmbconfprodivergencia._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) _divergencia,
                                        "cmbConfProDivergencia"));
                                break;
                        }
                    } else {
                        _porvalor = _divergencia == 10 || _divergencia == 15 || _divergencia == 20 || _divergencia == 23
                                || _divergencia == 33 || _divergencia == 43 || _divergencia == 50 || _divergencia == 80
                                || _divergencia == 100 || _divergencia == 120;
                        if (!_porvalor) {
                            _cmbconfprodivergencia._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) _divergencia,
                                    "cmbConfProDivergencia"));
                        }
                    }
                    if (_porvalor) {
                        // Divergencia guardada en decimas de grado
                        String _texto = Common.NumberFormat2(_divergencia / 10.0, 1, 1, 0, false);
                        int _indice = _cmbconfprodivergencia._indexof(_texto);
                        if (_indice > -1) {
                            _cmbconfprodivergencia._setselectedindex(_indice);
                        }
                    }

                    _txtinfodivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()
                            + "\u00ba"));
                    _txtmaindivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()
                            + "\u00ba"));
                    _txtmainmodofotocelula.setText(BA.ObjectToCharSequence(_estado_actual_fotocelula((byte) (int) BA.ObjectToNumber(_trama.Get(_posicion
                            + 4)))));
                    _txttestmodofotocelula.setText(BA.ObjectToCharSequence(_txtmainmodofotocelula.getText()));
                    switch ((int) BA.ObjectToNumber(_trama.Get(_posicion + 5))) {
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
                        default:
                            break;
                    }
                    double _vbateria = modprincipal._bytestofloat(ba, _trama, _posicion + 6, 4);
                    _txtmainvbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_vbateria, 2)) + " V"));
                    _txttesttensionbateria.setText(BA.ObjectToCharSequence(Common.Round2(_vbateria, 2)));
                    _txtinfovbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_vbateria, 2)) + " V"));
                    _txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 10)), "ON", "OFF")));
                    _txtmainirdaactivado.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,
                            1.0 == BA.ObjectToNumber(_trama.Get(_posicion + 11)), "ON", "OFF")));
                    break;
                }
                case 7:
                    _rellenar_controles_gps(_trama);
                    break;
                case 8:
                    _rellenar_controles_trama_test(_trama);
                    break;
                case 9:
                    _rellenar_telemando_info_iridium_mf20(_trama);
                    break;
                case 10:
                    _rellenar_telemando_info_radio_mf20(_trama);
                    break;
                case 11:
                    _rellenar_telemando_info_ais_mf20(_trama);
                    break;
                case 12: {
                    int _posicion = _cte_posini_datos_tramas;
                    int _ritmo = (int) (BA.ObjectToNumber(_trama.Get(_posicion)) * 256.0
                            + BA.ObjectToNumber(_trama.Get(_cte_posini_datos_tramas + 1)));
                    String _texto_lista_ritmo;
                    // A row is parsed only when the rhythm number is not 65535, matches the
                    // counter expected by the reader and is at most 6. Any other reply adds a
                    // placeholder row with the counter and zeros, so the row count stays in step.
                    if (_ritmo != 65535 && _ritmo == modlecturaparametros._mvarritmoscontador && _ritmo <= 6) {
                        String _texto = BA.NumberToString(_ritmo) + "\t";
                        _posicion += 2;
                        _texto = _texto + modprincipal._bytestostring2(ba, _trama, _posicion,
                                modlecturaparametros._longitud_max_nombre_destello) + "\t";
                        int _puntero = _posicion + modlecturaparametros._longitud_max_nombre_destello;
                        // Period and level values are big-endian and divided by 20; for example, 0
                        // and 100 give "5.00".
                        _texto = _texto + Common.NumberFormat2((BA.ObjectToNumber(_trama.Get(_puntero)) * 256.0
                                + BA.ObjectToNumber(_trama.Get(_puntero + 1))) / 20.0, 1, 2, 2, false) + "\t";
                        _texto = _texto + BA.ObjectToString(_trama.Get(_puntero + 2)) + "\t";
                        int _posniveles = _puntero + 3;
                        if (_ritmo == 256) {
                            _texto_lista_ritmo = _texto + Common.NumberFormat2(BA.ObjectToNumber(_trama.Get(_posniveles)) * 256.0
                                    + BA.ObjectToNumber(_trama.Get(_puntero + 4)), 1, 2, 2, false) + "\t";
                        } else {
                            _texto_lista_ritmo = _texto + Common.NumberFormat2((BA.ObjectToNumber(_trama.Get(_posniveles)) * 256.0
                                    + BA.ObjectToNumber(_trama.Get(_puntero + 4))) / 20.0, 1, 2, 2, false) + "\t";
                        }
                        // The level count follows the first level. Up to 24 two-byte levels come
                        // next, and 23 columns are always written so every row has the same number
                        // of tabs. The 24th level is added only when present and has no trailing
                        // tab.
                        int _numniveles = (int) BA.ObjectToNumber(_trama.Get(_posniveles + 2));
                        _posniveles += 3;
                        for (int _p = 1; _p <= 23; _p++) {
                            if (_p <= _numniveles) {
                                _texto_lista_ritmo = _texto_lista_ritmo + Common.NumberFormat2((BA.ObjectToNumber(_trama.Get(_posniveles))
                                        * 256.0 + BA.ObjectToNumber(_trama.Get(_posniveles + 1))) / 20.0, 1, 2, 2, false) + "\t";
                            } else {
                                _texto_lista_ritmo = _texto_lista_ritmo + "\t";
                            }
                            _posniveles += 2;
                        }
                        if (24 <= _numniveles) {
                            _texto_lista_ritmo = _texto_lista_ritmo + Common.NumberFormat2((BA.ObjectToNumber(_trama.Get(_posniveles))
                                    * 256.0 + BA.ObjectToNumber(_trama.Get(_posniveles + 1))) / 20.0, 1, 2, 2, false);
                        }
                    } else {
                        _texto_lista_ritmo = BA.NumberToString(modlecturaparametros._mvarritmoscontador) + "\t\t"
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
                    // Rows are appended to a shared text with one line per rhythm; this method
                    // never clears it.
                    modlecturaparametros._mvarritmoslecturabaliza = modlecturaparametros._mvarritmoslecturabaliza
                            + _texto_lista_ritmo + "\n";
                    break;
                }
                case 15: {
                    int _posicion = main._cte_posini_datos_tramas;
                    // Copies size - start - 2 bytes, leaving out the last two frame items. For
                    // example, a 20-item frame with data starting at 9 copies 9 bytes.
                    int _limite = _trama.getSize() - main._cte_posini_datos_tramas - 3;
                    for (int _i = 0; _i <= _limite; _i++) {
                        main._valarmas.Add(_trama.Get(_posicion));
                        _posicion++;
                    }
                    break;
                }
                default:
                    break;
            }
            return true;
        } catch (Exception e) {
            // Any error, including reading past the end of a short frame, is logged and reported
            // as a failed reply.
            ba.setLastException(e);
            Common.LogImpl("119661908", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }

/**
 * Info page for the MF20. Each _rellenar_ method takes a received frame as a List and copies its
 * elements into the page controls. Errors are logged, and controls written before the failure keep
 * their new values.
 */
/**
 * Runs the rhythm calculation and shows the resulting ranges. If the data check fails it returns
 * before touching any control.
 */
public String  _proceso_ajuste_enritmos() throws Exception{
try {
if (!_revisionpreviadedatos_calculoritmos()) { 
if (true) return "";};
_pnlwaiting.setVisible(true);
_lblwaitingtexto.setText(BA.ObjectToCharSequence(starter._loc._localize("Realizando cálculos.")));
// The two power fields are cleared before calculating, so a run that does not refill them leaves
// them blank.
_txtledpowerdiurno.setText(BA.ObjectToCharSequence(""));
_txtledpowernocturno.setText(BA.ObjectToCharSequence(""));
_inicializarinfopower();
_mvarritmoverificado_nocturno = false;
// This flag is true only while _calculo_ritmos_mf20 runs. If that call throws, the catch is
// reached before it is reset.
_mvarestamosenprocesocalculoderitmos = true;
_calculo_ritmos_mf20(false);
_mvarestamosenprocesocalculoderitmos = false;
// Alcance en millas nauticas a partir de las candelas, redondeado a un decimal
_nudritmoalcancemillas.setText(BA.ObjectToCharSequence(_candelastomillasnauticas((int)(Double.parseDouble(_nudritmoalcancecandelas.getText())))));
// Rounds to at most one decimal with no grouping, so the text can be parsed again. For example,
// 3.456 becomes "3.5" and 12.0 becomes "12".
_nudritmoalcancemillas.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_nudritmoalcancemillas.getText()),(int) (1),(int) (0),(int) (0),false)));
_nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_nudritmoalcancecandelas.getText()),(int) (1),(int) (0),(int) (0),false)));
// The daytime range follows the same truncate, convert and round steps as the night range.
_nudritmoalcancemillas_diurno.setText(BA.ObjectToCharSequence(_candelastomillasnauticasdiurnos((int)(Double.parseDouble(_nudritmoalcancecandelas_diurno.getText())))));
_nudritmoalcancemillas_diurno.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_nudritmoalcancemillas_diurno.getText()),(int) (1),(int) (0),(int) (0),false)));
_nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_nudritmoalcancecandelas_diurno.getText()),(int) (1),(int) (0),(int) (0),false)));
// The summary labels are filled after rounding, so they match the edited fields.
_txtinfoalcancecd.setText(BA.ObjectToCharSequence(_nudritmoalcancecandelas.getText()+" Cd"));
_txtinfoalcancemn.setText(BA.ObjectToCharSequence(_nudritmoalcancemillas.getText()+" MN"));
_pnlwaiting.setVisible(false);
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("124969269",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _rellenar_controles_comunicacion_bluetooth_version_alfanumerica_mf20(anywheresoftware.b4a.objects.collections.List _lista) throws Exception{
int _latitud = 0;
int _longitud = 0;
try { 
// Devices other than the MF20 leave every control unchanged.
if (main._mvartipodispositivo==main._dispositivo_mf20) { 
// Solo los firmwares con Bluetooth alfanumerico traen potencia y clave
if (Common.IsNumber(main._mvarversionfw_who) && Double.parseDouble(main._mvarversionfw_who)>=main._cte_firmware_mf20_bt_alfanum) { 
// The lower panel starts 5 dip below the power label, so the power and password controls stay in
// view.
_pnlcomglobalinferior2.setTop((int) (_lblcompotenciabluetooth.getTop()+_lblcompotenciabluetooth.getHeight()+Common.DipToCurrent((int) (5))));
// A device value of 4 or less maps to index 4 minus the value, and anything above 4 maps to 0. For
// example, 1 gives index 3 and 7 gives index 0.
_cmbcompotenciabluetooth._cmbbox.setSelectedIndex((int)(BA.ObjectToNumber(modprincipal._iiff(ba,BA.ObjectToNumber(_lista.Get((int) (0)))<=4.0,4.0-BA.ObjectToNumber(_lista.Get((int) (0))),0))));
// Elements 1 to 6 hold the password.
_txtcombluetoothpass.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_lista,(int) (1),(int) (6))));
 }else {
// Older firmware puts the lower panel at the power label's own top.
_pnlcomglobalinferior2.setTop(_lblcompotenciabluetooth.getTop());
 };
// Elements 7-8 and 9-10 are read for every firmware. Each element is cast to byte, so values above
// 127 become negative before conversion.
_latitud = _bytestoint16(new byte[]{(byte) ((int)BA.ObjectToNumber(_lista.Get((int) (7)))),(byte) ((int)BA.ObjectToNumber(_lista.Get((int) (8))))});
_longitud = _bytestoint16(new byte[]{(byte) ((int)BA.ObjectToNumber(_lista.Get((int) (9)))),(byte) ((int)BA.ObjectToNumber(_lista.Get((int) (10))))});
// Only offsets within 180 for latitude and 360 for longitude are shown as numbers.
if (Common.Abs(_latitud)<=180 && Common.Abs(_longitud)<=360) { 
_nudoffsetlat.setText(BA.ObjectToCharSequence(_latitud));
_nudoffsetlon.setText(BA.ObjectToCharSequence(_longitud));
 }else {
// Offsets fuera de rango: se muestran los bytes recibidos
_nudoffsetlat.setText(BA.ObjectToCharSequence("["+BA.ObjectToString(_lista.Get((int) (7)))+", "+BA.ObjectToString(_lista.Get((int) (8)))+"]"));
_nudoffsetlon.setText(BA.ObjectToCharSequence("["+BA.ObjectToString(_lista.Get((int) (9)))+", "+BA.ObjectToString(_lista.Get((int) (10)))+"]"));
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("120250653",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Element posini == 1 means the device runs on USB. Any other value shows the stored battery
 * voltage.
 */
public String  _rellenar_controles_estado_parte_3(anywheresoftware.b4a.objects.collections.List _lista) throws Exception{
byte _posini = 0;
try { 
// The start position comes from main, not from this class's own field.
_posini = main._cte_posini_datos_tramas;
// " V" is appended only once, so repeated frames do not stack the unit.
if (!_mvartensionbateriamf20.contains(" V")) { 
_mvartensionbateriamf20 = _mvartensionbateriamf20+" V";};
_txtinfobateriaah.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,1.0==BA.ObjectToNumber(_lista.Get(_posini)),(Object)("USB"),(Object)(_mvartensionbateriamf20))));
// Alimentado por USB: se desactivan las pruebas de la luz
if (_txtinfobateriaah.getText().equals("USB")) { 
_btnforzarapagado.setEnabled(false);
_btnforzarencendido.setEnabled(false);
_btnfotocelula.setEnabled(false);
_btntestluminoso.setEnabled(false);
// Only this branch writes these two fields. The other branch leaves them as they are.
_txttesttensionbateria.setText(BA.ObjectToCharSequence("USB"));
_txtmainvbat.setText(BA.ObjectToCharSequence("USB"));
 }else {
_btnforzarapagado.setEnabled(true);
_btnforzarencendido.setEnabled(true);
_btnfotocelula.setEnabled(true);
_btntestluminoso.setEnabled(true);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("120774948",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Frame layout from posini: 5 elements of latitude, 5 of longitude, a radius high and low byte at
 * +10 and +11, and an alarm flag at +12.
 */
public String  _rellenar_controles_gps(anywheresoftware.b4a.objects.collections.List _lista) throws Exception{
byte _posini = 0;
String[] _valoresiniciales = null;
String[] _latitud_string = null;
String[] _longitud_string = null;
try { 
_posini = main._cte_posini_datos_tramas;
_valoresiniciales = new String[(int) (3)];
Arrays.fill(_valoresiniciales,"");
_valoresiniciales[(int) (0)] = BA.NumberToString(0);
_valoresiniciales[(int) (1)] = BA.NumberToString(0);
_valoresiniciales[(int) (2)] = BA.NumberToString(0);
// Each line starts with a tab and is appended to this header.
_txtgpsinfopos.setText(BA.ObjectToCharSequence(Common.Chr((int) (9))+"  "+starter._loc._localize("Posición actual")+": \n"));
_latitud_string = modprincipal._bytestocoordenadasgeograficas(ba,"Lat",_lista,_posini,5);
// A hemisphere element of "0" means North. Any other value means South.
_latitud_string[(int) (2)] = BA.ObjectToString(modprincipal._iiff(ba,("0").equals(_latitud_string[(int) (2)]),(Object)("N"),(Object)("S")));
_txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText()+Common.Chr((int) (9))+starter._loc._localize("Latitud")+": "+_latitud_string[(int) (0)]+"º "+_latitud_string[(int) (1)]+" "+_latitud_string[(int) (2)]+"\n"));
_longitud_string = modprincipal._bytestocoordenadasgeograficas(ba,"Lon",_lista,(byte) ((_posini+5)),5);
// A hemisphere element of "0" means East. Any other value means West.
_longitud_string[(int) (2)] = BA.ObjectToString(modprincipal._iiff(ba,("0").equals(_longitud_string[(int) (2)]),(Object)("E"),(Object)("W")));
_txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText()+Common.Chr((int) (9))+starter._loc._localize("Longitud")+": "+_longitud_string[(int) (0)]+"º "+_longitud_string[(int) (1)]+" "+_longitud_string[(int) (2)]+"\n"));
// The radius is the high byte times 256 plus the low byte. For example, 1 and 44 give 300.
_txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText()+Common.Chr((int) (9))+starter._loc._localize("Radio de borneo")+": "+BA.NumberToString(BA.ObjectToNumber(_lista.Get((int) ((_posini+10))))*256.0+BA.ObjectToNumber(_lista.Get((int) ((_posini+11)))))+"\n"));
// Only a flag of 1 shows "SI".
_txtgpsinfopos.setText(BA.ObjectToCharSequence(_txtgpsinfopos.getText()+Common.Chr((int) (9))+starter._loc._localize("Alarma radio de borneo")+": "+BA.ObjectToString(modprincipal._iiff(ba,1.0==BA.ObjectToNumber(_lista.Get((int) ((_posini+12)))),(Object)("SI"),(Object)("NO")))+"\n"));
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("120643866",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Layout: input 1 at 0-21 and input 2 at 22-43, each holding type, mode, two temperature bytes,
 * remanence, a 16-element name and functionality. Output 1 starts at 44 and output 2 at 64, with
 * mode at +0, functionality at +3 and the name at +4. The frame needs at least 84 elements.
 */
public String  _rellenar_controles_hw_mf20(anywheresoftware.b4a.objects.collections.List _lista) throws Exception{
try { 
if (main._mvartipodispositivo==main._dispositivo_mf20) { 
_cmbmf20in1_tipo._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) ((double)BA.ObjectToNumber(_lista.Get((int) (0)))),"cmbMF20In1_Tipo"));
_cmbmf20in1_modo._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) ((double)BA.ObjectToNumber(_lista.Get((int) (1)))),"cmbMF20In1_Modo"));
// Temperatura en decimas de grado, dos bytes
_nudmf20in1_temp.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_lista.Get((int) (2)))*256+BA.ObjectToNumber(_lista.Get((int) (3))))/(double)10));
_nudmf20in1_remanencia.setText(BA.ObjectToCharSequence(_lista.Get((int) (4))));
_txtmf20in1_nombre.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_lista,(int) (5),(int) (16))));
_cmbmf20in1_funcionalidad._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) ((double)BA.ObjectToNumber(_lista.Get((int) (21)))),"cmbMF20In1_Funcionalidad"));
_cmbmf20in2_tipo._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) ((double)BA.ObjectToNumber(_lista.Get((int) (22)))),"cmbMF20In2_Tipo"));
_cmbmf20in2_modo._cmbbox.setSelectedIndex((int)(BA.ObjectToNumber(_lista.Get((int) (23)))));
_nudmf20in2_temp.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_lista.Get((int) (24)))*256+BA.ObjectToNumber(_lista.Get((int) (25))))/(double)10));
_nudmf20in2_remanencia.setText(BA.ObjectToCharSequence(_lista.Get((int) (26))));
_txtmf20in2_nombre.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_lista,(int) (27),(int) (16))));
_cmbmf20in2_funcionalidad._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) ((double)BA.ObjectToNumber(_lista.Get((int) (43)))),"cmbMF20In2_Funcionalidad"));
_cmbmf20out1_modo._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) ((double)BA.ObjectToNumber(_lista.Get((int) (44)))),"cmbMF20Out1_Modo"));
// Output temperature always shows 0. Elements 45-46 and 65-66 are not read.
_nudmf20out1_temp.setText(BA.ObjectToCharSequence(0));
_cmbmf20out1_funcionalidad._setselectedindex(_verificar_rango_combo((byte) ((double)BA.ObjectToNumber(_lista.Get((int) (47)))),"cmbMF20Out1_Funcionalidad"));
_txtmf20out1_nombre.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_lista,(int) (48),(int) (16))));
_cmbmf20out2_modo._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) ((double)BA.ObjectToNumber(_lista.Get((int) (64)))),"cmbMF20Out2_Modo"));
_nudmf20out2_temp.setText(BA.ObjectToCharSequence(0));
_cmbmf20out2_funcionalidad._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) ((double)BA.ObjectToNumber(_lista.Get((int) (67)))),"cmbMF20Out2_Funcionalidad"));
_txtmf20out2_nombre.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_lista,(int) (68),(int) (16))));
_actualizar_remanencia_mf20_visible();
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("120054048",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * The start position comes from this class's own field, not from main.
 */
public String  _rellenar_controles_info_lan(anywheresoftware.b4a.objects.collections.List _lista) throws Exception{
String _txtlanal = "";
String _tipo_conexion = "";
String _ip = "";
int _puerto_remoto = 0;
String _puerto = "";
String _modo_ip = "";
String _ip_local = "";
String _mask_local = "";
String _gateway_local = "";
String _estado_lan = "";
int _puerto_local = 0;
String _puerto_local_txt = "";
String _mac = "";
int _posinicial = 0;
try { 
_posinicial = _cte_posini_datos_tramas;
_txtlanal = _lbltestcorrientepanelsolar.getText()+": "+_txttestcorrientepanelsolar.getText()+"\n\n";
// Una trama de 13 elementos no lleva datos LAN
if (_lista.getSize()==13) { 
_txtlanal = _txtlanal+"LAN: "+starter._loc._localize("Sin información LAN");
 }else if(_lista.getSize()>13) { 
// Connection type: 0 means TCP server and any other value means client.
_tipo_conexion = starter._loc._localize("Tipo conexión")+": "+BA.ObjectToString(modprincipal._iiff(ba,0.0==BA.ObjectToNumber(_lista.Get(_posinicial)),(Object)(starter._loc._localize("Servidor TCP")),(Object)(starter._loc._localize("Cliente TCP"))))+"\n";
_ip = starter._loc._localize("IP")+": "+BA.ObjectToString(_lista.Get((int) ((_posinicial+1))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+2))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+3))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+4))))+"\n";
// The port is big-endian. For example, 31 and 144 give 8080.
_puerto_remoto = (int) (BA.ObjectToNumber(_lista.Get((int) ((_posinicial+5))))*256+BA.ObjectToNumber(_lista.Get((int) ((_posinicial+6)))));
_puerto = starter._loc._localize("Puerto")+": "+BA.NumberToString(_puerto_remoto)+"\n";
// IP mode: 0 means dynamic and any other value means static.
_modo_ip = starter._loc._localize("Modo IP")+": "+BA.ObjectToString(modprincipal._iiff(ba,0.0==BA.ObjectToNumber(_lista.Get((int) ((_posinicial+7)))),(Object)(starter._loc._localize("Dinámico")),(Object)(starter._loc._localize("Estático"))))+"\n";
_ip_local = starter._loc._localize("IP local")+": "+BA.ObjectToString(_lista.Get((int) ((_posinicial+8))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+9))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+10))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+11))))+"\n";
_mask_local = starter._loc._localize("Mask local")+": "+BA.ObjectToString(_lista.Get((int) ((_posinicial+12))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+13))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+14))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+15))))+"\n";
_gateway_local = starter._loc._localize("Gateway local")+": "+BA.ObjectToString(_lista.Get((int) ((_posinicial+16))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+17))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+18))))+"."+BA.ObjectToString(_lista.Get((int) ((_posinicial+19))))+"\n";
_estado_lan = starter._loc._localize("Estadoo")+": ";
// A state outside 0-2 leaves only the label with no newline, so the MAC continues on the same
// line.
switch (BA.switchObjectToInt(_lista.Get((int) ((_posinicial+20))),0,1,2)) {
case 0: {
_estado_lan = _estado_lan+starter._loc._localize("Desconectado")+"\n";
 break; }
case 1: {
_estado_lan = _estado_lan+starter._loc._localize("Conectado")+"\n";
 break; }
case 2: {
_estado_lan = _estado_lan+starter._loc._localize("Conexión TCP creada")+"\n";
 break; }
}
;
_puerto_local = (int) (BA.ObjectToNumber(_lista.Get((int) ((_posinicial+21))))*256+BA.ObjectToNumber(_lista.Get((int) ((_posinicial+22)))));
_puerto_local_txt = starter._loc._localize("Puerto local")+": "+BA.NumberToString(_puerto_local)+"\n";
// MAC: seis pares de elementos separados por ':'
_mac = "MAC: "+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+23)),(int) (1))+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+24)),(int) (1))+":";
_mac = _mac+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+25)),(int) (1))+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+26)),(int) (1))+":";
_mac = _mac+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+27)),(int) (1))+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+28)),(int) (1))+":";
_mac = _mac+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+29)),(int) (1))+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+30)),(int) (1))+":";
_mac = _mac+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+31)),(int) (1))+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+32)),(int) (1))+":";
_mac = _mac+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+33)),(int) (1))+modprincipal._bytestostring2(ba,_lista,(int) ((_posinicial+34)),(int) (1))+"\n";
// The header ends with CRLF, while every other line ends with "\n".
_txtlanal = _txtlanal+"LAN: "+Common.CRLF;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_estado_lan;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_mac;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_tipo_conexion;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_ip;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_puerto;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_modo_ip;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_ip_local;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_mask_local;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_gateway_local;
_txtlanal = _txtlanal+Common.Chr((int) (9))+"-"+_puerto_local_txt;
 };
// The list is cleared and then holds only this one item, whose value is "0". If the frame is too
// short, the throw skips this step and the list keeps its previous content.
_cvlistinfo._clear();
_cvlistinfo._addtextitem(_txtlanal,"0");
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("120709464",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}

// Routines that fill the MF20 screen controls from received frame data.
	
	public String _rellenar_controles_sectores_basicos_ritmos_mf20(List lista) throws Exception{
try {
			int _contador = 0;
			// Does nothing unless the device is an MF20 and the colour mode is sectors or PEL.
			if (main._mvartipodispositivo == main._dispositivo_mf20) {
				if ((_cmbconfprocolor._cmbbox.getSelectedIndex()==main._color_destellador_mf20_sectores) || (_cmbconfprocolor._cmbbox.getSelectedIndex()==main._color_destellador_mf20_pel)) {
					for (int i = 0; i <= 29; i++) {
						// The sum over bytes 0 to 29 only serves the check below. Thirty bytes at
						// 255 add up to 7650, so a frame of all 255 is ignored and the controls
						// keep their values. The list must hold at least 30 items, or Get throws
						// and the catch logs it.
						_contador = (int) (_contador + BA.ObjectToNumber(lista.Get(i)));
					}
					//-- NOTE: trama con todos los bytes a 255 se descarta
					if (_contador!=7650) {
						//-- NOTE: [0](int_1) : BLANCOMAX NOCTURNO
						_setcandelasxsector(_cte_sector_blanco, _cte_ajuste_ritmo_nocturno, (int) (BA.ObjectToNumber(lista.Get(0))), true);
						
						//-- NOTE: [1-4](int_4) : BLANCOMIN  NOCTURNO
						_setcandelasxsector(_cte_sector_blanco, _cte_ajuste_ritmo_nocturno, (int) Double.parseDouble(modprincipal._bytestouint32(ba,lista, 1, 4)), false);
						
						
						//-- NOTE: [5](int_1) : VERDEMAX NOCTURNO
						_setcandelasxsector(_cte_sector_verde, _cte_ajuste_ritmo_nocturno, (int) (BA.ObjectToNumber(lista.Get(5))), true);
						
						//-- NOTE: [6-9](int_4) : VERDEMIN  NOCTURNO
						_setcandelasxsector(_cte_sector_verde, _cte_ajuste_ritmo_nocturno, (int) Double.parseDouble(modprincipal._bytestouint32(ba,lista, 6, 4)), false);
						
						//-- NOTE: [10](int_1) : ROJOMAX NOCTURNO
						_setcandelasxsector(_cte_sector_rojo, _cte_ajuste_ritmo_nocturno, (int) (BA.ObjectToNumber(lista.Get(10))), true);
						
						//-- NOTE: [11-14](int_4) : ROJOMIN  NOCTURNO
						_setcandelasxsector(_cte_sector_rojo, _cte_ajuste_ritmo_nocturno, (int) Double.parseDouble(modprincipal._bytestouint32(ba,lista, 11, 4)), false);
						
						
						//-- NOTE: [15](int_1) : BLANCOMAX DIURNO
						_setcandelasxsector(_cte_sector_blanco, _cte_ajuste_ritmo_diurno, (int) (BA.ObjectToNumber(lista.Get(15))), true);
						
						//-- NOTE: [16-19](int_4) : BLANCOMIN DIURNO
						_setcandelasxsector(_cte_sector_blanco, _cte_ajuste_ritmo_diurno, (int) Double.parseDouble(modprincipal._bytestouint32(ba,lista, 16, 4)), false);
						
						//-- NOTE: [20](int_1) : VERDEMAX DIURNO
						_setcandelasxsector(_cte_sector_verde, _cte_ajuste_ritmo_diurno, (int) (BA.ObjectToNumber(lista.Get(20))), true);
						
						//-- NOTE: [21-24](int_4) : VERDEMIN DIURNO
						_setcandelasxsector(_cte_sector_verde, _cte_ajuste_ritmo_diurno, (int) Double.parseDouble(modprincipal._bytestouint32(ba,lista, 21, 4)), false);
						
						//-- NOTE: [25](int_1) : ROJOMAX DIURNO
						_setcandelasxsector(_cte_sector_rojo, _cte_ajuste_ritmo_diurno, (int) (BA.ObjectToNumber(lista.Get(25))), true);
						
						
						//-- NOTE: [26-29](int_4) : ROJOMIN DIURNO
						_setcandelasxsector(_cte_sector_rojo, _cte_ajuste_ritmo_diurno, (int) Double.parseDouble(modprincipal._bytestouint32(ba,lista, 26, 4)), false);
						
						// The range is recomputed only after all six sector values for both
						// rhythms are set.
						_actualizar_alcance_informacion();
					}
					
					
				}
				
			}
			return "";
		} catch (Exception e1) {
			// Any exception is logged and "" is returned, so callers never see a failure.
			ba.setLastException(e1);
Common.LogImpl("120381731", BA.ObjectToString(Common.LastException(ba)),0);
			return "";
		}
	}
	public String _rellenar_controles_sectores_pro_mf20(List lista) throws Exception{
try {
			int _contador = 0;
			if (main._mvartipodispositivo == main._dispositivo_mf20) {
				for (int i = 0; i <= 35; i++) {
					
					// Same all-255 check over 36 bytes: 36 × 255 = 9180. Six uint32 values
					// followed by three floats fill offsets 0 to 35.
					_contador = (int) (_contador + BA.ObjectToNumber(lista.Get(i)));
				}
				//-- NOTE: trama con todos los bytes a 255 se descarta
				if (_contador!=9180) {
					_lblseciomaxblanco.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba,lista,0,4)));
					_lblseciominblanco.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba,lista,4,4)));
					
					_lblseciomaxverde.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba,lista,8,4)));
					_lblseciominverde.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba,lista,12,4)));
					
					_lblseciomaxrojo.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba,lista,16,4)));
					_lblseciominrojo.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba,lista,20,4)));
					
					_nudsecpotencialedblanco.setText(BA.ObjectToCharSequence(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,lista,24,4)))));
					
					_nudsecpotencialedverde.setText(BA.ObjectToCharSequence(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,lista,28,4)))));
					
					_nudsecpotencialedrojo.setText(BA.ObjectToCharSequence(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,lista,32,4)))));
					
					// The panels are refreshed only after all nine controls hold the new frame.
					_actualizar_paneles_sectores();
					
				}
				
			}
			return "";
		} catch (Exception e1) {
			ba.setLastException(e1);
Common.LogImpl("120185119", BA.ObjectToString(Common.LastException(ba)),0);
			return "";
		}
	}
	public String _rellenar_controles_trama_test(List lista) throws Exception{
try {
			int _posicion_mf20 = main._cte_posini_datos_tramas;
			int posfotocelula = 0;
			String testalarmas = "";
			double _maxlux = 0;
			//*CONT_ALARMAS se sustituye al final por el numero de alarmas
			testalarmas = testalarmas+"\t  " +starter._loc._localize("Alarmas");
			testalarmas=testalarmas+" CONT_ALARMAS \n";
			
		    // Offsets 0 to 8 from the frame start are alarm flags. Only a value of exactly 1 adds
		    // the line.
		    testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get((_posicion_mf20))),"\t\t\t- "+starter._loc._localize("Batería")+"\n","")); //0
			
			testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get((_posicion_mf20)+1)),"\t\t\t- "+starter._loc._localize("Rotura cadena")+"\n","")); //1
			testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get((_posicion_mf20)+2)),"\t\t\t- "+starter._loc._localize("Leds apagados")+"\n","")); //2
			testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get((_posicion_mf20)+3)),"\t\t\t- "+starter._loc._localize("Sobreconsumo")+"\n","")); //3
			testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get((_posicion_mf20)+4)),"\t\t\t- "+starter._loc._localize("Fotocélula")+"\n","")); //4
			testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get((_posicion_mf20)+5)),"\t\t\t- "+starter._loc._localize("GPS")+"\n","")); //5
			testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get((_posicion_mf20)+6)),"\t\t\t- "+starter._loc._localize("Bluetooth")+"\n","")); //6
			testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get((_posicion_mf20)+7)),"\t\t\t- "+starter._loc._localize("RTC")+"\n","")); //7
			testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get((_posicion_mf20)+8)),"\t\t\t- "+starter._loc._localize("Vigilante")+"\n","")); //8
			//Volt bateria
			double _vbat = (double)(modprincipal._bytestofloat(ba,lista, (_posicion_mf20)+10, 4));
			
			// The same voltage, rounded to 2 decimals, is shown on three screens. The main one
			// carries the " V" suffix.
			_txtmainvbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_vbat, 2))+" V")); //Datos Avanzado
			_txttesttensionbateria.setText(BA.ObjectToCharSequence(Common.Round2(_vbat, 2))); //Testeos
			
			_txtinfovbat.setText( BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_vbat, 2))+" V")); //Pagina Datos mf20
			// Stores the text with its " V" suffix, not the bare number.
			_mvartensionbateriamf20 =_txtmainvbat.getText();
			
			// Corriente Panel Solar
			int _corrientepaneles= (int)(Double.parseDouble(modprincipal._bytestouint32(ba,lista, (_posicion_mf20)+14, 4)));
			_txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,lista, (_posicion_mf20)+18, 4)));
			
			if (Common.IsNumber(_txttestcorrientepanelsolar.getText())) {
				_txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrientepanelsolar.getText()),1,2,2,false)));
				
			}
			_txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(_corrientepaneles));
			
			_cvlistinfo._clear();
			// The info list is left with one empty item.
			_cvlistinfo._addtextitem("", "0");
			
			
			//Corrientes leds
			_txttestcorrienteleds.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,lista, (_posicion_mf20)+26, 4)));
			//Lux
			_maxlux = _datotolux( (int) (double) (modprincipal._bytestofloat(ba,lista, (_posicion_mf20)+30, 4)));
			
			// Lux above 800 is shown as "800+". Below that it is shown with no decimals.
			if (_maxlux>800) {
				_txttestfotocelulalux.setText(BA.ObjectToCharSequence("800+"));
				
			} else {
				_txttestfotocelulalux.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_maxlux,1,0,0,false)));
				
			}
			
			//-----------------------------------------------------------------------
			//-- NOTE: PWM APLICADO A LOS LEDS
			_txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(lista.Get((_posicion_mf20)+34)));
			
			// Offset 35 is the default base for the trailing fields. Frames of 53 bytes or more
			// move it to 39, and the PWM reads below are relative to that base.
			posfotocelula = _posicion_mf20 + 35;		
			
			//------------------------------------------------------
			if (lista.getSize()>=53) {
				//-- NOTE: ALARMA RITMO NO ENCONTRADO
				posfotocelula = _posicion_mf20 + 39;
				testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get(posfotocelula)),"\t\t\t- "+starter._loc._localize("Ritmo no encontrado")+"\n",""));
			}
			
			String[] bufferarraytramaln = new String[]{};
			Arrays.fill(bufferarraytramaln,"");
			// Every alarm line and the header end in "\n", and the trailing empty piece is not
			// counted. So the length minus one is the number of alarms: "header\nA\nB\n" splits
			// into 3 pieces, giving 2.
			bufferarraytramaln = Regex.Split("\n", testalarmas);
			// The count replaces the CONT_ALARMAS placeholder in the header only after all the
			// optional alarms, including "Ritmo no encontrado", have been appended.
			testalarmas = testalarmas.replace("CONT_ALARMAS", BA.NumberToString(bufferarraytramaln.length-1));
			// Green text means no alarms, red means at least one.
			if (bufferarraytramaln.length-1==0) {
				_cvlistalarmas._defaulttextcolor = main._color_verde;
				
			} else {
				_cvlistalarmas._defaulttextcolor = main._color_rojo;
				
			}    
			_cvlistalarmas._clear();
			// The whole alarm text goes in as a single item.
			_cvlistalarmas._addtextitem(testalarmas, "Log");
			
			//------------------------------------------------------------------------------
			//-- NOTE: Leer las pwm finales usadas por el dispositivo y aprovechar para mostrar todos los ajustes sectores / pelarEL
			if (lista.getSize()>=56) {
				_mvarauxpwmfinalblanco = (int) (BA.ObjectToNumber(lista.Get(posfotocelula+1))); //ultimo valor aplicado a sector blanco
				_mvarauxpwmfinalverde =  (int) (BA.ObjectToNumber(lista.Get(posfotocelula+2))); //ultimo valor aplicado a sector verde
				posfotocelula += 3;
				_mvarauxpwmfinalrojo =  (int) (BA.ObjectToNumber(lista.Get(posfotocelula))); //ultimo valor aplicado a sector rojo
				if ((_cmbconfprocolor._cmbbox.getSelectedIndex()==main._color_destellador_mf20_sectores) || (_cmbconfprocolor._cmbbox.getSelectedIndex()==main._color_destellador_mf20_pel)) {
					String _bytetexto1 = starter._loc._localize("Blanco").substring(0,1)+BA.NumberToString(_mvarauxpwmfinalblanco);
					String _bytetexto2 = starter._loc._localize("Verde").substring(0,1)+BA.NumberToString(_mvarauxpwmfinalverde);
					String _bytetexto3 = starter._loc._localize("Rojo").substring(0,1)+BA.NumberToString(_mvarauxpwmfinalrojo);
					
					//-- NOTE: valores por encima de 100 se muestran como "-"
					if (_mvarauxpwmfinalblanco>100) {
						_bytetexto1 = starter._loc._localize("Blanco").substring(0,1)+"-";
					}
					
					if (_mvarauxpwmfinalverde>100) {
						_bytetexto2 = starter._loc._localize("Verde").substring(0,1)+"-";
					}
					if (_mvarauxpwmfinalrojo>100) {
						_bytetexto3 = starter._loc._localize("Rojo").substring(0,1)+"-";
					}
					
					_txtpwmaplicadoleds.setText( BA.ObjectToCharSequence(_bytetexto1 +" "+_bytetexto2+" "+_bytetexto3));
				}
			}
			
			
			// Reformats to whole numbers. If the text is not numeric, parseDouble throws, the
			// catch logs it and the remaining steps are skipped.
			_txttestcorrienteleds.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrienteleds.getText()),1,0,0,false)));
			if (Common.IsNumber(_txttestfotocelulalux.getText())) {
				_txttestfotocelulalux.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestfotocelulalux.getText()),1,0,0,false)));
			}
			_txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrientepanelsolar.getText()),1,0,0,false)));
			// NaN is shown as "-".
			if (_isnan(Double.parseDouble(_txttestcorrientepanelsolar.getText()))) {
				_txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence("-"));
			}
			//-----------------------------------------------------------------------
		} catch (Exception e44) {
			ba.setLastException(e44);
Common.LogImpl("120578413", BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";
	}
	public String _rellenar_controles_ultimafechaconfig_calculossolar_mf20(List lista) throws Exception{
try {
			String _diaconf_mf20 = "";
			String _mesconf_mf20 = "";
			String _yearconf_mf20 = "";
			
			
			if (main._mvartipodispositivo == main._dispositivo_mf20) {
				// ----------------------------------------------------------
				_diaconf_mf20 = modprincipal._padleft(ba,BA.ObjectToString(lista.Get(0)),2,"0");
				_mesconf_mf20 = modprincipal._padleft(ba,BA.ObjectToString(lista.Get(1)),2,"0");
				_yearconf_mf20 = modprincipal._padleft(ba,BA.ObjectToString(lista.Get(2)),2,"0");
				// Cleared first, so a date that fails any check leaves the field empty.
				_txtfechaultimaconf.setText(BA.ObjectToCharSequence(""));
				
				if (Double.parseDouble(_diaconf_mf20)>0) {
					if (Double.parseDouble(_diaconf_mf20)<=31) {
						if ((Double.parseDouble(_mesconf_mf20)>0) && (Double.parseDouble(_mesconf_mf20)<=12)) {
							// The year must be 25 or more. It is shown with 2000 added: bytes 5,
							// 3, 25 give "05/03/2025".
							if (Double.parseDouble(_yearconf_mf20)>=25) {
								_txtfechaultimaconf.setText(BA.ObjectToCharSequence(_diaconf_mf20 +"/"+_mesconf_mf20 +"/"+BA.NumberToString((Double.parseDouble(_yearconf_mf20) + 2000))));
								
							}
							
						}
						
					}
					
				}
				
				
				// Bytes 3 to 17 hold a 15-byte text. Byte 18 is the solar flag, and the floats at
				// 19, 23, 27 and 31 follow it.
				_txtinfoaton.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,lista, 3, (int) 15)));
				
				//Calculos solares habilitados
				_chkcalculosolarhabilitado.setChecked(BA.ObjectToBoolean((1==BA.ObjectToNumber(lista.Get(18))) ? (true) : (false)));
				
				// The solar fields are rewritten only when the flag is 1. Otherwise they keep
				// their previous contents.
				if (_chkcalculosolarhabilitado.getChecked()) {
					_nudmf20solar_potenciasolar.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,lista, 19, 4)));
					_nudmf20solar_vmpp.setText((BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,lista, 23, 4))));
					_nudmf20solar_bateriaah.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,lista, 27, 4)));
					_nudmf20solar_tensionbaliza.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,lista, 31, 4)));
					
				}
				
				// The info button is visible exactly when solar calculation is enabled.
				_btninfosolar.setVisible(_chkcalculosolarhabilitado.getChecked());
				
				// ----------------------------------------------------------
				
			} 
			
		} catch (Exception e1) {
			ba.setLastException(e1);
Common.LogImpl("120119580", BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";
	}
	public String _rellenar_telemando_info_ais_mf20(List lista) throws Exception{
try {
			int _posicion_mf20 = main._cte_posini_datos_tramas;
			double _ros;
			String _tipoaistext = "";
			String _firmwareais;
			String _snais;
			int _tipoais;
			
			// Two bytes, high byte first, divided by 10: bytes 1 and 44 give 300 / 10 = 30.0.
			_ros = (BA.ObjectToNumber(lista.Get((_posicion_mf20)+0))*256 + BA.ObjectToNumber(lista.Get((_posicion_mf20)+1)))/(double)10;
			
			_ros = Double.parseDouble(Common.NumberFormat2(_ros,1,1,1,true));
			
			// Firmware is 20 bytes at +2, the serial number is 16 bytes at +22, and the type byte
			// is at +38, all from the frame start.
			_firmwareais = modprincipal._bytestostring2(ba,lista, (_posicion_mf20)+2, (int) 20);
			_snais = modprincipal._bytestostring2(ba,lista, (_posicion_mf20)+22, (int) 16);
			
			_tipoais = (int) (BA.ObjectToNumber(lista.Get((_posicion_mf20)+38)));
			
			// Any type other than 1 to 3 shows the undetermined text.
			switch (_tipoais) {
			case 1:
				_tipoaistext = starter._loc._localize("Tipo 1 FATDMA");
				break;
			case 2:
				_tipoaistext = starter._loc._localize("Tipo 3 FATDMA");
				break;
			case 3:
				_tipoaistext = starter._loc._localize("Tipo 3 RATDMA");
				break;
			default:
				_tipoaistext = starter._loc._localize("Tipo AIS sin determinar.");
				break;
			}
			
			String _texto="";
			_texto = starter._loc._localize("Módulos telemando")+": "+BA.ObjectToString(_cmbcompuertotelemando._cmbbox.getSelectedItem())+"\n\t"+starter._loc._localize("Firmware")+": "+_firmwareais+"\n\t"+starter._loc._localize("SN")+": "+_snais+"\n\t"+starter._loc._localize("ROE")+": "+BA.NumberToString(_ros)+"\n\t"+starter._loc._localize("Tipo AIS")+": "+_tipoaistext;
			
			_cvlistinfo._clear();
			
			_cvlistinfo._addtextitem(_texto, "0");
		} catch (Exception e9) {
			ba.setLastException(e9);
Common.LogImpl("119988517", BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";
	}

/**
 * Information page for MF20 devices. The fields are the page's views, and
 * _mvartipotelemandolectura picks which report format the remote-control info uses.
 */

/**
 * Builds the remote-control module report from a received frame and replaces the list contents
 * with it as a single item. If the fixed header fields cannot be read, the list keeps whatever it
 * showed before.
 */
public String _rellenar_telemando_info_iridium_mf20(List _datoslistening) throws Exception{
String _informetemp = "";
int _index = 0;
String _nombre = "";
String _version = "";
int _cobertura = 0;
String _banda = "";
String _operador = "";
String _modo = "";
String _strestado = "";
String _cob = "";
String _numsms = "";
String _min24h = "";
// Offsets below are relative to the start of the frame payload.
_index = main._cte_posini_datos_tramas;
try {
// Fixed layout: name 16 bytes at 0, firmware 20 at 16, coverage 2 at 36, band 35 at 38, operator
// 41 at 73. 38+35=73 and 73+41=114, where the optional fields begin.
_nombre = modprincipal._bytestostring2(ba,_datoslistening,_index,(int) (16));
_version = modprincipal._bytestostring2(ba,_datoslistening,(int) (_index+16),(int) (20));
// Coverage is big-endian, high byte first. For example, bytes 1 and 44 give 1*256+44=300.
_cobertura = (int) (BA.ObjectToNumber(_datoslistening.Get((int) (_index+36)))*256+BA.ObjectToNumber(_datoslistening.Get((int) (_index+37))));
_banda = modprincipal._bytestostring2(ba,_datoslistening,(int) (_index+38),(int) (35));
_operador = modprincipal._bytestostring2(ba,_datoslistening,(int) (_index+73),(int) (41));
 // Optional trailing fields: each one is read only when the frame is long enough
try {
// The size thresholds rise by one per field, matching offsets 114 to 118. Each field has its own
// try, so one unreadable byte leaves only that field empty. Empty fields are left out of the
// report.
if (_datoslistening.getSize()>127) { 
// Only codes 0, 8 and 9 are named. Any other value leaves _modo empty, so no mode line is printed.
if ((BA.ObjectToNumber(_datoslistening.Get((int) (_index+114)))==0)) { 
_modo = "GSM";};
if ((BA.ObjectToNumber(_datoslistening.Get((int) (_index+114)))==8)) { 
_modo = "LTE - M1";};
if ((BA.ObjectToNumber(_datoslistening.Get((int) (_index+114)))==9)) { 
_modo = "NB - IoT";};
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);};
try {
if (_datoslistening.getSize()>128) { 
// Only exactly 1 reads as ON; every other value reads as OFF.
_strestado = BA.ObjectToString(((int) BA.ObjectToNumber(_datoslistening.Get((int) (_index+115)))==1 ? (Object)("ON") : (Object)("OFF")));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);};
try {
if (_datoslistening.getSize()>129) { 
// Only exactly 1 gives SI, otherwise NO.
_cob = BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(_datoslistening.Get((int) (_index+116))),(Object)(starter._loc._localize("SI")),(Object)(starter._loc._localize("NO"))));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);};
try {
if (_datoslistening.getSize()>130) { 
_min24h = BA.ObjectToString(_datoslistening.Get((int) (_index+117)));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);};
try {
if (_datoslistening.getSize()>131) { 
_numsms = BA.ObjectToString(_datoslistening.Get((int) (_index+118)));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);};
// All optional fields are parsed for every type, but mode is printed only here and the
// Iridium-specific fields only in the next branch.
if (_mvartipotelemandolectura==_cte_telecontrol_4g || _mvartipotelemandolectura==_cte_telecontrol_4g_iot || _mvartipotelemandolectura==_cte_telecontrol_gsm) { 
// For cellular modules, a coverage of 99 is shown as NO instead of the number. Iridium prints the
// raw value.
_informetemp = BA.ObjectToString(starter._loc._localize("Módulos telemando"))+": "+BA.ObjectToString(_cmbcompuertotelemando._cmbbox.getSelectedItem())+"\n\t"+BA.ObjectToString(starter._loc._localize("IMEI"))+": "+_nombre+"\n\t"+BA.ObjectToString(starter._loc._localize("Firmware"))+": "+_version+"\n\t"+BA.ObjectToString(starter._loc._localize("Cobertura"))+": "+(BA.ObjectToString(modprincipal._iiff(ba,_cobertura==99,(Object)(starter._loc._localize("NO")),(Object)(_cobertura))));
_informetemp = _informetemp+"\n\t"+BA.ObjectToString(starter._loc._localize("Banda"))+": "+_banda;
_informetemp = _informetemp+"\n\t"+BA.ObjectToString(starter._loc._localize("Operador"))+": "+_operador;
if (_modo.equals("")==Common.False) { 
_informetemp = _informetemp+"\n\t"+BA.ObjectToString(starter._loc._localize("Modo"))+": "+_modo;};
if (_strestado.equals("")==Common.False) { 
_informetemp = _informetemp+"\n\t"+BA.ObjectToString(starter._loc._localize("Estado periférico"))+": "+_strestado;};
 }else if(_mvartipotelemandolectura==_cte_telecontrol_iridium) { 
_informetemp = BA.ObjectToString(starter._loc._localize("Módulos telemando"))+": "+BA.ObjectToString(_cmbcompuertotelemando._cmbbox.getSelectedItem())+"\n\t"+BA.ObjectToString(starter._loc._localize("IMEI"))+": "+_nombre+"\n\t"+BA.ObjectToString(starter._loc._localize("Firmware"))+": "+_version+"\n\t"+BA.ObjectToString(starter._loc._localize("Cobertura"))+": "+BA.NumberToString(_cobertura);
if (_cob.equals("")==Common.False) { 
_informetemp = _informetemp+"\n\t"+BA.ObjectToString(starter._loc._localize("Cobertura Iridium"))+": "+_cob;};
if (_strestado.equals("")==Common.False) { 
_informetemp = _informetemp+"\n\t"+BA.ObjectToString(starter._loc._localize("Estado periférico"))+": "+_strestado;};
if (_min24h.equals("")==Common.False) { 
_informetemp = _informetemp+"\n\t"+BA.ObjectToString(starter._loc._localize("Minutos sin registro iridium"))+": "+_min24h;};
if (_numsms.equals("")==Common.False) { 
_informetemp = _informetemp+"\n\t"+BA.ObjectToString(starter._loc._localize("Nº SMS"))+": "+_numsms;};
 }else {
// An unrecognised type still clears the list and adds one empty item.
_informetemp = "";
 };
_cvlistinfo._clear();
_cvlistinfo._addtextitem(_informetemp,"0");
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("119857528",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Builds the report for the radio module. The firmware text is the first 20 bytes, followed by a
 * 16-byte SN.
 */
public String _rellenar_telemando_info_radio_mf20(List _datoslistening) throws Exception{
String _informetemp = "";
int _index = 0;
String _nombre = "";
String _sn = "";
int _cobertura = 0;
int _conectado = 0;
_index = main._cte_posini_datos_tramas;
try {
// These two reads have no length check. A short frame throws into the outer catch, and the list is
// left unchanged.
_nombre = modprincipal._bytestostring2(ba,_datoslistening,_index,(int) (20));
_sn = modprincipal._bytestostring2(ba,_datoslistening,(int) (_index+20),(int) (16));
_informetemp = BA.ObjectToString(starter._loc._localize("Módulos telemando"))+": "+BA.ObjectToString(_cmbcompuertotelemando._cmbbox.getSelectedItem())+"\n\t"+BA.ObjectToString(starter._loc._localize("Firmware"))+": "+_nombre+"\n\t"+BA.ObjectToString(starter._loc._localize("SN"))+": "+_sn+"\n\t";
try {
// Coverage and link state are read only when byte index+38 exists. A failure here still shows
// firmware and SN, because of the inner try.
if (_index+38<_datoslistening.getSize()) { 
// Same big-endian coverage encoding as the Iridium frame: bytes 1 and 44 give 300.
_cobertura = (int) (BA.ObjectToNumber(_datoslistening.Get((int) (_index+36)))*256+BA.ObjectToNumber(_datoslistening.Get((int) (_index+37))));
_conectado = (int) (BA.ObjectToNumber(_datoslistening.Get((int) (_index+38))));
_informetemp = _informetemp+BA.ObjectToString(starter._loc._localize("Cobertura"))+": "+BA.NumberToString(_cobertura)+"\n\t";
// Other values of the link byte print no coordinator line at all.
if ((_conectado==0) || (_conectado==1)) { 
_informetemp = _informetemp+BA.ObjectToString(starter._loc._localize("Conectado a coordinador"))+": "+BA.ObjectToString(modprincipal._iiff(ba,1==_conectado,(Object)(starter._loc._localize("SI")),(Object)(starter._loc._localize("NO"))));
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("119922976",BA.ObjectToString(Common.LastException(ba)),0);
 };
_cvlistinfo._clear();
_cvlistinfo._addtextitem(_informetemp,"0");
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("119922984",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Appends to whatever the combo already holds, so a second call would duplicate every entry. Item
 * positions follow this exact order.
 */
public String _rellenarcombo_modelospanelessolares() throws Exception{
int _i = 0;
try {
_cmbconfpropanelessolares._cmbbox.Add("MBL160");
_cmbconfpropanelessolares._cmbbox.Add("MBL400C");
_cmbconfpropanelessolares._cmbbox.Add("MBL400T");
_cmbconfpropanelessolares._cmbbox.Add("MBL500");
_cmbconfpropanelessolares._cmbbox.Add("MRL-D");
_cmbconfpropanelessolares._cmbbox.Add("MRL-M");
_cmbconfpropanelessolares._cmbbox.Add("MRL-30");
_cmbconfpropanelessolares._cmbbox.Add("MRL-30-HI");
_cmbconfpropanelessolares._cmbbox.Add("MBL360");
_cmbconfpropanelessolares._cmbbox.Add("MCL400P");
_cmbconfpropanelessolares._cmbbox.Add("MBL400S");
_cmbconfpropanelessolares._cmbbox.Add("MEL250L");
_cmbconfpropanelessolares._cmbbox.Add("MEL250L-HI");
_cmbconfpropanelessolares._cmbbox.Add("MEL500L-3");
_cmbconfpropanelessolares._cmbbox.Add("MEL500L-7");
_cmbconfpropanelessolares._cmbbox.Add("MEL500L-10");
_cmbconfpropanelessolares._cmbbox.Add("MEL500L-15");
_cmbconfpropanelessolares._cmbbox.Add("MBL16");
 // Reserved entries
{
final int step = 1;
final int limit = (int) (25);
_i = (int) (1) ;
// Runs i=1 to 25 inclusive. That adds 25 entries, so the combo ends with 18+25=43 items.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_cmbconfpropanelessolares._cmbbox.Add("UNKNOWN");
 }
};
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("117104923",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Sends a reset only to firmware below 14.16. The version is taken as the second space-separated
 * token of the version label.
 */
public String _reset_segunversion() throws Exception{
String[] _pla = null;
try {
_pla = Regex.Split(" ",_lblinfoversion.getText());
// A label with no space makes index 1 throw. The exception is logged and no reset is sent.
if (Common.IsNumber(_pla[(int) (1)])) { 
// The comparison is numeric, not textual. "14.15" is below 14.16 and triggers the reset; "14.2"
// parses as 14.20, which is above, so it does not.
if ((double)(Double.parseDouble(_pla[(int) (1)]))<14.16) { 
_enviar_telemando(main._subcomando_telemando_reset,Common.False,(byte[])(Common.Null));
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("118087946",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Sets the listed controls back to the blue text colour. For combos both the closed text and the
 * dropdown are set.
 */
public String _restaurar_color_controles() throws Exception{
try {
_txtinfonombre.setTextColor(main._color_azul);
_nudperifericoid.setTextColor(main._color_azul);
_txtperifericopass.setTextColor(main._color_azul);
_cmbcompuertotelemando._cmbbox.setDropdownTextColor(main._color_azul);
_cmbcompuertotelemando._cmbbox.setTextColor(main._color_azul);
_nudcomidmodbus.setTextColor(main._color_azul);
_txtcombluetoothpass.setTextColor(main._color_azul);
_cmbcompotenciabluetooth._cmbbox.setDropdownTextColor(main._color_azul);
_cmbcompotenciabluetooth._cmbbox.setTextColor(main._color_azul);
_cmbfotomodofuncionamiento._cmbbox.setDropdownTextColor(main._color_azul);
_cmbfotomodofuncionamiento._cmbbox.setTextColor(main._color_azul);
_nudfotoumbralnoche.setTextColor(main._color_azul);
_nudfotoumbraldia.setTextColor(main._color_azul);
_nudfotoretardofotocelula.setTextColor(main._color_azul);
_cmbfotoreloj._cmbbox.setDropdownTextColor(main._color_azul);
_cmbfotoreloj._cmbbox.setTextColor(main._color_azul);
_nudfotooffsetseguridad.setTextColor(main._color_azul);
_chkfotohibernacion.setTextColor(main._color_azul);
_dtpfotohibernacion_fechaini.setTextColor(main._color_azul);
_dtpfotohibernacion_fechafin.setTextColor(main._color_azul);
_nudmf20offsetsincronismo.setTextColor(main._color_azul);
_nudmf20salidasincronismo.setTextColor(main._color_azul);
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
_nudpowerritmosecundario.setTextColor(main._color_azul);
_nudpowerumbralalarma.setTextColor(main._color_azul);
_nudpowermaxconsumoleds.setTextColor(main._color_azul);
_nudpowerminconsumoleds.setTextColor(main._color_azul);
_chkpoweralbat_atenuacion.setTextColor(main._color_azul);
_nudpoweralbat_atenuacion.setTextColor(main._color_azul);
_chkpoweralbat_bt.setTextColor(main._color_azul);
_chkpoweralbat_gps.setTextColor(main._color_azul);
_chkpoweralbat_ritmosecundario.setTextColor(main._color_azul);
_chkpoweralbat_comunicaciones.setTextColor(main._color_azul);
_nudritmoalcancemillas.setTextColor(main._color_azul);
_nudritmoalcancecandelas.setTextColor(main._color_azul);
_nudritmoalcancemillas_diurno.setTextColor(main._color_azul);
_nudritmoalcancecandelas_diurno.setTextColor(main._color_azul);
_nudritmoseleccionado.setTextColor(main._color_azul);
_nudsecmn1_nocturno.setTextColor(main._color_azul);
_nudseccd1_nocturno.setTextColor(main._color_azul);
_nudsecmn1_diurno.setTextColor(main._color_azul);
_nudseccd1_diurno.setTextColor(main._color_azul);
_nudsecmn2_nocturno.setTextColor(main._color_azul);
_nudseccd2_nocturno.setTextColor(main._color_azul);
_nudsecmn2_diurno.setTextColor(main._color_azul);
_nudseccd2_diurno.setTextColor(main._color_azul);
_nudsecmn3_nocturno.setTextColor(main._color_azul);
_nudseccd3_nocturno.setTextColor(main._color_azul);
_nudsecmn3_diurno.setTextColor(main._color_azul);
_nudseccd3_diurno.setTextColor(main._color_azul);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("124445075",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Validates the form before saving. It returns False at the first failed check after queuing a
 * message. MsgboxAsync does not wait, so the caller gets the result immediately. True means every
 * check passed.
 */
public boolean _revisionpreviadedatos(boolean _omitirnombre) throws Exception{
try {
// _omitirnombre skips only the empty-name check. The padding below still runs.
if ((_txtinfonombre.getText().equals("")) && (_omitirnombre==anywheresoftware.b4a.keywords.Common.False)) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Establezca el nombre de la baliza.")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 // The name is padded to 15 characters
if (anywheresoftware.b4a.keywords.Common.Len(_txtinfonombre.getText())<15) { 
_txtinfonombre.setText(BA.ObjectToCharSequence(modprincipal._padright(ba,_txtinfonombre.getText(),(int) (15)," ")));};
// Night must be at least 5 below day. Night 20 with day 25 passes; with day 24 it fails.
// Non-numeric text throws and ends in the catch below.
if (anywheresoftware.b4a.keywords.Common.Not((double)(Double.parseDouble(_nudfotoumbralnoche.getText())+5)<=(double)(Double.parseDouble(_nudfotoumbraldia.getText())))) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Umbral noche no puede ser mayor que umbral día (con un margen de 5 lx.). Revise los datos")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
// Only the first five characters of each date are compared, so dates that differ only after that
// count as equal. Text shorter than five characters throws into the catch.
if ((_chkfotohibernacion.getChecked()) && (_dtpfotohibernacion_fechaini.getText().substring((int) (0),(int) (5)).equals(_dtpfotohibernacion_fechafin.getText().substring((int) (0),(int) (5))))) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Las fechas de hibernación no pueden ser iguales. (Fotocélula)")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (_chkgpsconzonaverano.getChecked()) { 
// Index 0 of either month combo is treated as no month chosen.
if ((_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex()==0) || (_cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex()==0)) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("La zona está activada como zona con verano. Indique los meses de inicio y fin. (GPS)")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
// This is reached only when both indexes are non-zero, because the check above returns first.
if ((_chkgpsconzonaverano.getChecked()) && (_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex()==_cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex())) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("El mes de inicio de verano debe ser distinto que el mes de final de verano. (GPS)")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
// The rhythm check runs last, so its message appears only once every other field passes.
if (anywheresoftware.b4a.keywords.Common.Not(_verificar_ritmo())) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("La configuración actual de ritmo no es válida.")+" "+starter._loc._localize("No es posible continuar con la grabación de parámetros.")),BA.ObjectToCharSequence(starter._loc._localize("Atención")),ba);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("121299280",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
// Any unexpected error shows the raw exception text and blocks saving by returning False.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(ba).getObject()),BA.ObjectToCharSequence("Error"),ba);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}

    /**
     * Returns true only when every check passes. Each failure shows its message with MsgboxAsync,
     * which does not block, so callers must act on the returned value and not on the dialog. Any
     * exception is logged and counts as a failed check.
     */
    public boolean _revisionpreviadedatos_calculoritmos() throws Exception {
        try {
            // Only these four labels must hold numbers; _lbliominima is not checked here and is
            // only compared against "0" further down.
            if (!(Common.IsNumber(_lbliomaxima.getText()) && Common.IsNumber(_lblpronumpwms.getText())
                    && Common.IsNumber(_lblprolimtermico.getText()) && Common.IsNumber(_lblpropotencialed.getText()))) {
                Common.MsgboxAsync(
                        BA.ObjectToCharSequence(starter._loc
                                ._localize("Faltan parámetros. Puede que la baliza no se hay leído correctamente.")),
                        BA.ObjectToCharSequence(starter._loc._localize("Verificación de ritmo")), ba);
                return false;
            }
            // For these two colour configurations only _lblpronumpwms and _lblprolimtermico must
            // be non-zero. _lbliomaxima, _lbliominima and _lblpropotencialed may stay at 0.
            if (_cmbconfprocolor._cmbbox.getSelectedIndex() == main._color_destellador_mf20_sectores
                    || _cmbconfprocolor._cmbbox.getSelectedIndex() == main._color_destellador_mf20_pel) {
                // Zero is detected by exact text, so "0" fails but "0.0" or " 0" passes.
                if (_lblpronumpwms.getText().equals(BA.NumberToString(0))
                        || _lblprolimtermico.getText().equals(BA.NumberToString(0))) {
                    Common.MsgboxAsync(
                            BA.ObjectToCharSequence(starter._loc
                                    ._localize("Parámetros de cálculos incompletos. Puede que la baliza no se hay leído correctamente.")),
                            BA.ObjectToCharSequence(starter._loc._localize("Verificación de ritmo")), ba);
                    return false;
                }
            } else if (_lbliominima.getText().equals(BA.NumberToString(0))
                    || _lbliomaxima.getText().equals(BA.NumberToString(0))
                    || _lblpronumpwms.getText().equals(BA.NumberToString(0))
                    || _lblprolimtermico.getText().equals(BA.NumberToString(0))
                    || _lblpropotencialed.getText().equals(BA.NumberToString(0))) {
                Common.MsgboxAsync(
                        BA.ObjectToCharSequence(starter._loc
                                ._localize("Parámetros de cálculos incompletos. Puede que la baliza no se hay leído correctamente.")),
                        BA.ObjectToCharSequence(starter._loc._localize("Verificación de ritmo")), ba);
                return false;
            }
            if (_nudritmoseleccionado.getText().equals(BA.NumberToString(0))) {
                Common.MsgboxAsync(
                        BA.ObjectToCharSequence(starter._loc
                                ._localize("Faltan parámetros en Ritmos.")),
                        BA.ObjectToCharSequence(starter._loc._localize("Verificación de ritmo")), ba);
                return false;
            }
            // Nocturnal candelas may only be zero in day mode with a photo mode other than day/night
            if (!(main._mvarmodoondiamf20 == true
                    && (true != main._mvarmodoondiamf20
                            || _cmbfotomodofuncionamiento._cmbbox.getSelectedIndex() != _cte_modo_foto_mf20_dia_noche))
                    && _nudritmoalcancecandelas.getText().equals(BA.NumberToString(0))) {
                Common.MsgboxAsync(
                        BA.ObjectToCharSequence(starter._loc
                                ._localize("Faltan parámetros en Ritmos.")),
                        BA.ObjectToCharSequence(starter._loc._localize("Verificación de ritmo")), ba);
                return false;
            }
            // This is the same colour test as above, negated, so daytime candelas are required
            // only outside the two colour configurations.
            if (_cmbconfprocolor._cmbbox.getSelectedIndex() != main._color_destellador_mf20_sectores
                    && _cmbconfprocolor._cmbbox.getSelectedIndex() != main._color_destellador_mf20_pel) {
                // Photo mode index 1 is a literal here, unlike _cte_modo_foto_mf20_dia_noche used
                // above.
                if (_cmbfotomodofuncionamiento._cmbbox.getSelectedIndex() == 1) {
                    if (_nudritmoalcancecandelas_diurno.getText().equals(BA.NumberToString(0))) {
                        Common.MsgboxAsync(
                                BA.ObjectToCharSequence(starter._loc
                                        ._localize("Faltan parámetros en Ritmos.")),
                                BA.ObjectToCharSequence(starter._loc._localize("Verificación de ritmo")), ba);
                        return false;
                    }
                }
            }
            return true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("121233719", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }

    public Common.ResumableSubWrapper _saveas(File.InputStreamWrapper inputStream, String dir, String fileName) throws Exception {
        ResumableSub_SaveAs rsub = new ResumableSub_SaveAs(this, inputStream, dir, fileName);
        // The first resume runs the sub up to its first wait. Callers wait on the returned wrapper
        // for completion.
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Colours a compound button by enabled state. The wrapped view must be a CompoundButton,
     * because that is the type CompoundButtonCompat.setButtonTintList takes.
     */
    public String _setbuttontintlist(ConcreteViewWrapper button, int disabledColor, int enabledColor) throws Exception {
        int[][] states = new int[2][1];
        // ColorStateList uses the colour of the first state row that matches, and colors[i] pairs
        // with states[i]. That is why enabledColor goes first.
        states[0] = new int[] { android.R.attr.state_enabled };
        // A negative attribute means "not enabled", so this row catches every disabled state.
        states[1] = new int[] { -android.R.attr.state_enabled };
        int[] colors = new int[] { enabledColor, disabledColor };
        JavaObject CSL = new JavaObject();
        CSL.InitializeNewInstance("android.content.res.ColorStateList", new Object[] { states, colors });
        JavaObject compat = new JavaObject();
        compat.InitializeStatic("androidx.core.widget.CompoundButtonCompat");
        compat.RunMethod("setButtonTintList", new Object[] { button.getObject(), CSL.getObject() });
        return "";
    }

    /**
     * Writes candelas into one sector's field and paints both of that sector's fields red. If
     * secMn is false the value goes to _nudseccdN, otherwise to _nudsecmnN. A sector or tipoRitmo
     * that matches no constant leaves the page unchanged.
     */
    public String _setcandelasxsector(int sector, int tipoRitmo, int candelas, boolean secMn) throws Exception {
        try {
            int numSector = 0;
            // If two sector constants hold the same value, the earlier branch wins.
            if (sector == _cte_sector_blanco) {
                numSector = _mvarsectorblanco;
            } else if (sector == _cte_sector_rojo) {
                numSector = _mvarsectorrojo;
            } else if (sector == _cte_sector_verde) {
                numSector = _mvarsectorverde;
            }
            if (secMn == false) {
                if (tipoRitmo == _cte_ajuste_ritmo_nocturno) {
                    // Only sector numbers 1 to 3 have fields. Any other _mvarsector* value,
                    // including the default 0, changes nothing.
                    switch (numSector) {
                        case 3:
                            _nudseccd3_nocturno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd3_nocturno.setTextColor(main._color_rojo);
                            _nudsecmn3_nocturno.setTextColor(main._color_rojo);
                            break;
                        case 2:
                            _nudseccd2_nocturno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd2_nocturno.setTextColor(main._color_rojo);
                            _nudsecmn2_nocturno.setTextColor(main._color_rojo);
                            break;
                        case 1:
                            _nudseccd1_nocturno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd1_nocturno.setTextColor(main._color_rojo);
                            _nudsecmn1_nocturno.setTextColor(main._color_rojo);
                            break;
                    }
                } else if (tipoRitmo == _cte_ajuste_ritmo_diurno) {
                    switch (numSector) {
                        case 3:
                            _nudseccd3_diurno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd3_diurno.setTextColor(main._color_rojo);
                            _nudsecmn3_diurno.setTextColor(main._color_rojo);
                            break;
                        case 2:
                            _nudseccd2_diurno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd2_diurno.setTextColor(main._color_rojo);
                            _nudsecmn2_diurno.setTextColor(main._color_rojo);
                            break;
                        case 1:
                            _nudseccd1_diurno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd1_diurno.setTextColor(main._color_rojo);
                            _nudsecmn1_diurno.setTextColor(main._color_rojo);
                            break;
                    }
                }
            } else {
                if (tipoRitmo == _cte_ajuste_ritmo_nocturno) {
                    switch (numSector) {
                        case 3:
                            _nudsecmn3_nocturno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd3_nocturno.setTextColor(main._color_rojo);
                            _nudsecmn3_nocturno.setTextColor(main._color_rojo);
                            break;
                        case 2:
                            _nudsecmn2_nocturno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd2_nocturno.setTextColor(main._color_rojo);
                            _nudsecmn2_nocturno.setTextColor(main._color_rojo);
                            break;
                        case 1:
                            _nudsecmn1_nocturno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd1_nocturno.setTextColor(main._color_rojo);
                            _nudsecmn1_nocturno.setTextColor(main._color_rojo);
                            break;
                    }
                } else if (tipoRitmo == _cte_ajuste_ritmo_diurno) {
                    switch (numSector) {
                        case 3:
                            _nudsecmn3_diurno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd3_diurno.setTextColor(main._color_rojo);
                            _nudsecmn3_diurno.setTextColor(main._color_rojo);
                            break;
                        case 2:
                            _nudsecmn2_diurno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd2_diurno.setTextColor(main._color_rojo);
                            _nudsecmn2_diurno.setTextColor(main._color_rojo);
                            break;
                        case 1:
                            _nudsecmn1_diurno.setText(BA.ObjectToCharSequence(candelas));
                            _nudseccd1_diurno.setTextColor(main._color_rojo);
                            _nudsecmn1_diurno.setTextColor(main._color_rojo);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("120512852", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _siexistegps_pro(boolean existe) throws Exception {
        try {
            // The checkbox state is set before the refresh so that
            // _actualizar_informacion_equipamiento sees the new enabled state.
            _chkgpsactivarmonitoreo.setEnabled(existe);
            _actualizar_informacion_equipamiento();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("122216709", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _sldniveles_valuechanged(int value) throws Exception {
        try {
            // The level is read from the slider itself, and the value argument is ignored. A level
            // outside 0 to 9 matches no case: the thresholds keep their text but are still painted
            // red below.
            switch (BA.switchObjectToInt(_sldniveles._getvalue(), 0, 1, 2, 3, 4, 5, 6, 7, 8, 9)) {
                case 0:
                    // Every level keeps the night threshold 20 below the day threshold, for
                    // example level 3 gives 50 and 70. This table must stay identical to the one
                    // in _umbrales_hacenpareja, or the slider will grey out for its own presets.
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
            }
            _sldniveles._color1 = main._color_azul;
            _sldniveles._color2 = main._color_naranja;
            _nudfotoumbraldia.setTextColor(main._color_rojo);
            _nudfotoumbralnoche.setTextColor(main._color_rojo);
            // The colour changes above only show after _update.
            _sldniveles._update();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("122085676", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _startactivityforresult(IntentWrapper in) throws Exception {
        JavaObject _curbawrapped = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
        // The event proxy is kept in _ion so it stays referenced until the result arrives. Results
        // are raised as events with the prefix "ion".
        _curbawrapped.RunMethod("startActivityForResult",
                new Object[] { _ion = _curbawrapped.CreateEvent(ba, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null),
                        in.getObject() });
        return "";
    }

    /**
     * Reverse of _sldniveles_valuechanged: finds the level whose night/day pair matches the two
     * fields and moves the slider to it. Comparison is on exact text, so a value formatted other
     * than as BA.NumberToString(n) counts as no match.
     */
    public String _umbrales_hacenpareja() throws Exception {
        try {
            if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(80))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(100))) {
                _sldniveles._setvalue(0);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(70))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(90))) {
                _sldniveles._setvalue(1);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(60))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(80))) {
                _sldniveles._setvalue(2);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(50))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(70))) {
                _sldniveles._setvalue(3);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(40))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(60))) {
                _sldniveles._setvalue(4);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(30))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(50))) {
                _sldniveles._setvalue(5);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(25))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(45))) {
                _sldniveles._setvalue(6);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(20))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(40))) {
                _sldniveles._setvalue(7);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(15))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(35))) {
                _sldniveles._setvalue(8);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(10))
                    && _nudfotoumbraldia.getText().equals(BA.NumberToString(30))) {
                _sldniveles._setvalue(9);
                _sldniveles._color1 = main._color_azul;
                _sldniveles._color2 = main._color_naranja;
            } else {
                // Thresholds match no preset level: grey out the slider
                _sldniveles._color1 = Colors.Gray;
                _sldniveles._color2 = Colors.LightGray;
            }
            // Runs on every path so that the grey or preset colours set above are drawn.
            _sldniveles._update();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("121626931", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public void _validarentradacontrol_click() throws Exception {
        // No wrapper is returned, so callers cannot wait for this validation to finish.
        ResumableSub_ValidarEntradaControl_Click rsub = new ResumableSub_ValidarEntradaControl_Click(this);
        rsub.resume(ba, null);
    }

    public Common.ResumableSubWrapper _validarfwminimo_desde_b360() throws Exception {
        // Returns the wrapper so callers can wait for the firmware check result.
        ResumableSub_ValidarFwMinimo_Desde_B360 rsub = new ResumableSub_ValidarFwMinimo_Desde_B360(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
 
    public void _cc_result(boolean _success,String _result,String _message) throws Exception{
    }
    public void _complete(int _id) throws Exception{
    }
    public void _msgbox_result(int _result) throws Exception{
    }
    public void _ion_event(String _eventname,Object[] _args) throws Exception{
    }
    public static class _strsectores{
        public boolean IsInitialized;
        public int PWM_Blanco_Nocturno;
        public int PWM_Verde_Nocturno;
        public int PWM_Rojo_Nocturno;
        public int PWM_Blanco_Diurno;
        public int PWM_Verde_Diurno;
        public int PWM_Rojo_Diurno;
        public double pLed_Blanco_Nocturno;
        public double pLed_Verde_Nocturno;
        public double pLed_Rojo_Nocturno;
        public double pLed_Blanco_Diurno;
        public double pLed_Verde_Diurno;
        public double pLed_Rojo_Diurno;
        public double pMedia_Blanco_Nocturno;
        public double pMedia_Verde_Nocturno;
        public double pMedia_Rojo_Nocturno;
        public double pMedia_Blanco_Diurno;
        public double pMedia_Verde_Diurno;
        public double pMedia_Rojo_Diurno;
        public double pMedia_Total_Nocturno;
        public double pMedia_Total_Diurno;
        public void Initialize() {
            IsInitialized = true;
            PWM_Blanco_Nocturno = 0;
            PWM_Verde_Nocturno = 0;
            PWM_Rojo_Nocturno = 0;
            PWM_Blanco_Diurno = 0;
            PWM_Verde_Diurno = 0;
            PWM_Rojo_Diurno = 0;
            pLed_Blanco_Nocturno = 0;
            pLed_Verde_Nocturno = 0;
            pLed_Rojo_Nocturno = 0;
            pLed_Blanco_Diurno = 0;
            pLed_Verde_Diurno = 0;
            pLed_Rojo_Diurno = 0;
            pMedia_Blanco_Nocturno = 0;
            pMedia_Verde_Nocturno = 0;
            pMedia_Rojo_Nocturno = 0;
            pMedia_Blanco_Diurno = 0;
            pMedia_Verde_Diurno = 0;
            pMedia_Rojo_Diurno = 0;
            pMedia_Total_Nocturno = 0;
            pMedia_Total_Diurno = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
       
    @Override
    public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
        // Only B4XPAGE_CREATED is dispatched here. Any other name returns SubNotFound.
        BA.senderHolder.set(_sender);
        if (BA.fastSubCompare(_sub, "B4XPAGE_CREATED"))
            return _b4xpage_created((B4XViewWrapper) _args[0]);
        return BA.SubDelegator.SubNotFound;
    }

    public boolean _isnan(double _valor) throws Exception{
        // NaN is the only double that is not equal to itself.
        return _valor != _valor;
    }

    // Devuelve el menor de los tres valores distintos de cero (como máximo 101)
    public byte _menor_valor_no_cero(byte _valor1, byte _valor2, byte _valor3) throws Exception{
        // Zero means "no value", and 101 is the ceiling. For example, (0, 40, 25) gives 101, then
        // 40, then 25, and all zeros give 101.
        if (_valor1 == 0 || _valor1 >= 101)
            _valor1 = 101;
        if (_valor2 == 0 || _valor2 >= _valor1)
            _valor2 = _valor1;
        if (_valor3 != 0 && _valor3 < _valor2)
            return _valor3;
        return _valor2;
    }
       
    public byte _verificar_rango_combo(byte _valor, String _idcombo) throws Exception{
        byte _valorvalidado = _valor;
        try {
            switch (BA.switchObjectToInt(_idcombo,"cmbComPuertoTelemando","cmbFotoModoFuncionamiento")) {
                case 0: {
                    // An index above the last item is replaced by the last index. MsgboxAsync does
                    // not block, so the substituted value is returned before the user dismisses
                    // the message.
                    if (_valor <= _cmbcompuertotelemando._getsize() - 1) 
                        _valorvalidado = _valor;
                    else {
                        Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Módulos telemando") + ": \n" + starter._loc._localize("Valor fuera de rango") +
                            " index: " + BA.NumberToString(_valor) + ". \n" + starter._loc._localize("Se sustituirá por") + ": " + _cmbcompuertotelemando._cmbbox.GetItem(_cmbcompuertotelemando._getsize()-1)),
                            BA.ObjectToCharSequence(starter._loc._localize("Atención")), ba);
                         _valorvalidado = (byte) ( _cmbcompuertotelemando._getsize() - 1);
                    }
                    break;
                    }
                case 1: {
                    if (_valor <= _cmbfotomodofuncionamiento._getsize() - 1) 
                        _valorvalidado = _valor;
                     else {
                        Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Modo") + ": \n" + starter._loc._localize("Valor fuera de rango") +
                            " index: " + BA.NumberToString(_valor) + ". \n" + starter._loc._localize("Se sustituirá por") + ": " + _cmbfotomodofuncionamiento._cmbbox.GetItem(_cmbfotomodofuncionamiento._getsize()-1)),
                            BA.ObjectToCharSequence(starter._loc._localize("Atención")), ba);
                         _valorvalidado = (byte) ( _cmbfotomodofuncionamiento._getsize() - 1);
                    }
                    break;
                    }
                }
            ;
 
            return  _valorvalidado;
        } catch (Exception e) {
            ba.setLastException(e); Common.LogImpl("120971546", BA.ObjectToString(Common.LastException(ba)), 0);
            return (byte)(Double.parseDouble(""));
        }
    }
    public boolean _verificar_ritmo() throws Exception{
        try {

				// When the preliminary data review fails, neither flag is touched.
				if (_revisionpreviadedatos_calculoritmos() == false)
				    return false;

                // The verified flag is cleared before every run. The in-progress flag is true only
                // while _calculo_ritmos_mf20 executes.
                _mvarritmoverificado_nocturno = false;
                _mvarestamosenprocesocalculoderitmos = true;
                boolean _res = _calculo_ritmos_mf20(true);
                _mvarestamosenprocesocalculoderitmos = false;
				
 
			return _res;
				
        } catch (Exception e) {
            ba.setLastException(e); Common.LogImpl("124903696", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }
    
    public boolean _verificar_trama(byte[] _buffer) throws Exception{
        try {
            // Trama "#WHO"
            if (Common.Asc(BA.ObjectToChar("#")) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(0)) &&
                    Common.Asc(BA.ObjectToChar("W")) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(1)) &&
                    Common.Asc(BA.ObjectToChar("H")) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(2)) &&
                    Common.Asc(BA.ObjectToChar("O")) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(3))) {
                // Byte 4 of the received list holds the expected frame length. The frame passes
                // only when at least that many bytes arrived and the CRC verifies.
                if (_pageconexionbt._listabytexrx.getSize() >= BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(4))) 	{
                    if (modprincipal._verificarcrc16(ba, _buffer))
                        return true;
                }
            }

            // Trama "#MF2": los bytes 5 a 9 deben coincidir con los recibidos
            if (Common.Asc(BA.ObjectToChar("#")) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(0)) &&
                    Common.Asc(BA.ObjectToChar("M")) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(1)) &&
                    Common.Asc(BA.ObjectToChar("F")) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(2)) &&
                    Common.Asc(BA.ObjectToChar("2")) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(3))) {
                if (_pageconexionbt._listabytexrx.getSize() >= BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(4))) 	{
                    // Masking with 0xff turns the signed buffer byte into 0..255 so it can match
                    // the stored list values.
                    if (Bit.And(_buffer[5], 0xff) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(5)) &&
                            Bit.And(_buffer[6], 0xff) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(6)) &&
                            Bit.And(_buffer[7], 0xff) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(7)) &&
                            Bit.And(_buffer[8], 0xff) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(8)) &&
                            Bit.And(_buffer[9], 0xff) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(9))) {
                        if (modprincipal._verificarcrc16(ba, _buffer))
                            return true;
                    }
                }
            }
			} catch (Exception e) {
				ba.setLastException(e); Common.LogImpl("119398680", BA.ObjectToString(Common.LastException(ba)), 0);
			}
			return false;}

      public boolean _verificacion_balanceenergetico_mf20(int _tiporitmo, double _duty, double _pwm_In_Dia) throws Exception{
         try {
             _mvarenergiagenerada = 0;
             _mvarenergiaconsumida = 0;
             _mvarerrorporbalanceenergetico_tipo = error_verificacion_balanceEnergetico_Sin_Definir;

             boolean _resultadodia = false;
             boolean _resultadonoche = false;
             
             int _potlednoct = 0;
             // The typed nocturnal power is used only when adjusting the diurnal rhythm and the
             // text is numeric. Otherwise _pwm_In_Dia is truncated to an int.
             if (_tiporitmo == _cte_ajuste_ritmo_diurno && Common.IsNumber(_txtledpowernocturno.getText()) )
                 _potlednoct = (int) Double.parseDouble(_txtledpowernocturno.getText());
             else 
                 _potlednoct = (int) _pwm_In_Dia;
             
           	_mvarenergiaconsumida = 0;     
             
             // Both phases run before either result is checked. The daytime term added below goes
             // on top of whatever these calls leave in _mvarenergiaconsumida.
             _resultadodia = _calculos_fase_2();
             _resultadonoche = _calculos_fase_3(_duty, _potlednoct);

             if (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h && 
                 (_tiporitmo == _cte_ajuste_ritmo_diurno) ){
                 float _potenciaenwh = (float) (Double.parseDouble(_lblpropotencialed.getText()) );
                 float _horasnoche = _gethorasnoche((int) Double.parseDouble(_nudritmoslatitud.getText()));
                 float _tension_optima_baliza = (float) (Double.parseDouble(_nudmf20solar_tensionbaliza.getText()));
             
                // This returns before the checks below, so the error type stays at Sin_Definir
                // (-1) instead of one of the coded errors.
                if (_horasnoche == 0 || _potenciaenwh == -1 || _tension_optima_baliza == -1 ){
                    return false;
                    }
             
                float _potenciaenAh_Dia;
                
                // Daytime consumption in Ah is the LED power, scaled by both percentages and the
                // daylight hours, then divided by the beacon voltage. For example, 10 W, PWM 50,
                // duty 20, 12 night hours and 12 V give 10 × 0.5 × 0.2 × 12 / 12 = 1.0 Ah.
                _potenciaenAh_Dia = (float) ((_potenciaenwh * _pwm_In_Dia*0.01*_duty*0.01*(24-_horasnoche))/_tension_optima_baliza);   
                

                // Usando la media de los PWM
                if (_cmbconfprocolor._cmbbox.getSelectedIndex() == main._color_destellador_mf20_sectores || _cmbconfprocolor._cmbbox.getSelectedIndex() == main._color_destellador_mf20_pel){
                    double _pmedia = 0;

                    _pmedia = _stsectores.pMedia_Total_Diurno * (24-_horasnoche);
                    _potenciaenAh_Dia = (float) (_pmedia / _tension_optima_baliza);

                    Common.LogImpl("125559097","Calculo_ConsumoLeds_Diario_DIA = pMedia_Total_Diurno * (24-HorasNoche) / TensionBaliza = " + BA.NumberToString(_potenciaenAh_Dia)  + "\n" + "\n", Colors.Black);
                }
                else{
                    Common.LogImpl("125559101","PWM DIA: " + BA.NumberToString(_pwm_In_Dia) + "\n", Colors.Blue);
                    Common.LogImpl("125559102","Calculo_ConsumoLeds_Diario_DIA = ((potenciaLED * PWMInDia * 0.01) * DutyIn * 0.01) * (24-HorasNoche) / TensionBaliza = " + BA.NumberToString(_potenciaenAh_Dia)  + "\n" + "\n", Colors.Black);
                }

             _mvarenergiaconsumida += _potenciaenAh_Dia;
             
             Common.LogImpl("125559111","Econsumida(Ah) [DIA + NOCHE + CTE] = " + BA.NumberToString(_mvarenergiaconsumida) +  "\n", Common.Colors.ARGB(255, 136, 0, 21));
             }
             
 			// The order sets precedence. A day-hours failure is reported before a night failure,
 			// and both before insufficient energy. OK is set only when all three pass.
 			if (_resultadodia == false) {
                 _mvarerrorporbalanceenergetico_tipo = error_verificacion_balanceEnergetico_Horas_Positivas_DIA;
                 return false;

 			}
             
	        if (_resultadonoche == false) {
	            _mvarerrorporbalanceenergetico_tipo = error_verificacion_balanceEnergetico_CalculoConsumoLedsDiario_DIA_resultadoEnergeticoNegativo;
	            return false;

	        } 
             
	        if (_mvarenergiagenerada < _mvarenergiaconsumida) {
	            _mvarerrorporbalanceenergetico_tipo = error_verificacion_balanceEnergetico_Energia_Generada_Insuficiente;
	            return false;

	        }
	        
	        _mvarerrorporbalanceenergetico_tipo = error_verificacion_balanceEnergetico_OK;
	         
	        return true;
			 
		} catch (Exception e) {
			ba.setLastException(e); Common.LogImpl("125559138", BA.ObjectToString(Common.LastException(ba)), 0);
			// Every exception in the balance check is reported as the sector-definition error
			// (108).
			_mvarerrorporbalanceenergetico_tipo = error_verificacion_balanceEnergetico_Definicion_Sectores;
		}
         return false;}

      public boolean _verificacion_limitetermico_mf20(double _duty, double _pwm, double _pmax, int _limitetermico) throws Exception{
         try {
             Common.LogImpl("125231362", "  ** Verficación Limite Térmico ** \n\n", Colors.Black);

             double _pled = _pmax * _pwm / 100.0;
             Common.LogImpl("125231365", "pLed = PWM(%) x PMax = " + BA.NumberToString(_pwm) + "(%) x " + BA.NumberToString(_pmax) + " = "
                     + BA.NumberToString(_pled) + "\n\n", Colors.Blue);

             // For example, pmax 3 W at PWM 80 gives pLed 2.4, and duty 50 gives Pmedia 1.2. The
             // comparison is strict, so a mean equal to the limit passes.
             double _pmedia = _cortar2dec(_pled * _duty * 0.01);
             Common.LogImpl("125231373", "Pmedia = Pled x Duty(%) = " + BA.NumberToString(_pled) + " x " + BA.NumberToString(_duty) + "(%) = "
                     + BA.NumberToString(_pmedia) + "\n\n", Colors.Blue);
             Common.LogImpl("125231374", "Limite térmico = " + BA.NumberToString(_limitetermico) + "\n\n", Colors.Blue);

             if (_pmedia > _limitetermico) {
                 Common.LogImpl("125231377", "pMedia > Limite Termico => ERROR\n\n", Colors.Red);
                 return false;
             }

             Common.LogImpl("125231381", "pMedia <= Limite Termico => OK\n\n", Colors.Blue);
             return true;
         } catch (Exception e) {
             ba.setLastException(e); Common.LogImpl("125231387", BA.ObjectToString(Common.LastException(ba)), 0);
             return false;
         }
      }
    
    public String _visualizarcontroles_mf20_fw2() throws Exception{
   
        try {
             // An empty version leaves every view as it is.
             if (main._mvarversionfw_who.equals(""))
                 return "";             		
			
			//#### Version FW ####
        if (Common.IsNumber(main._mvarversionfw_who)  && Double.parseDouble(main._mvarversionfw_who) >= 2) {
            _lblfechaultimaconf.setVisible(true);
            _txtfechaultimaconf.setVisible(true);
            // The alarm list sits a quarter label-height below the date label. For example, top
            // 100 and height 40 give 150.
            _pnllistaalarmas.setTop( (int) (_lblfechaultimaconf.getTop() + _lblfechaultimaconf.getHeight() + (_lblfechaultimaconf.getHeight()/4.0) ));
			}
		else {
            _lbltestcorrientepanelsolar.setVisible(false);
            _txttestcorrientepanelsolar.setVisible(false);
            _lblfechaultimaconf.setVisible(false);
			_txtfechaultimaconf.setVisible(false);
            _pnllistaalarmas.setTop( (int) (_lbltestcorrientepanelsolar.getTop() + (_lbltestcorrientepanelsolar.getHeight()/2.0)));
			}
			
            // This must run after the alarm list's top is set, because the info panel is placed 10
            // px below it.
            _pnllistainfo.setTop( (int) (_pnllistaalarmas.getTop() + _pnllistaalarmas.getHeight() + 10));
			
			//#### Modo ON dia MF20: FW 1.17 a 2.0, y FW 2.04 y superior ####
        if (Common.IsNumber(main._mvarversionfw_who) && 
			((Double.parseDouble(main._mvarversionfw_who) >= 1.17 && Double.parseDouble(main._mvarversionfw_who) < 2) ||
				Double.parseDouble(main._mvarversionfw_who) >= 2.04))
               main._mvarmodoondiamf20 = true;
		else
               main._mvarmodoondiamf20 = false ;
			
			//#### Controles MF20: FW 3.0 y superior ####
            if (Common.IsNumber(main._mvarversionfw_who) && Double.parseDouble(main._mvarversionfw_who) >= 3) {
                
                _lblpowermaxconsumoleds.setVisible(false);
                _lblpowerminconsumoleds.setVisible(false);
                _nudpowermaxconsumoleds.setVisible(false);
                _nudpowerminconsumoleds.setVisible(false);
                
                // The threshold row takes the hidden max row's position. Hiding a view does not
                // change its top.
                _lblpowerumbralalarma.setTop(_lblpowermaxconsumoleds.getTop());
                _nudpowerumbralalarma.setTop(_nudpowermaxconsumoleds.getTop());
                
                _lblpowerumbralalarma.setVisible(true);
                _nudpowerumbralalarma.setVisible(true);
                
                // This keeps the threshold field above any view overlapping the same position.
                _nudpowerumbralalarma.BringToFront();
                 }
            else {			
   	            _lblpowermaxconsumoleds.setVisible(true);
	            _lblpowerminconsumoleds.setVisible(true);
                _nudpowermaxconsumoleds.setVisible(true);
                _nudpowerminconsumoleds.setVisible(true);
                
                _lblpowerumbralalarma.setVisible(false);
                _nudpowerumbralalarma.setVisible(false);
             }
        } catch (Exception e) {
			ba.setLastException(e); Common.LogImpl("126673205", BA.ObjectToString(Common.LastException(ba)), 0);
			return "";
		} 
        return "";
    }

    /**
     * Close-request handler for the page: the value passed to ReturnFromResumableSub is false to
     * keep the page open and true to let it close.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        public ResumableSub_B4XPage_CloseRequest(com.dordaren.Smartcom360.b4xinfopage_mf20 parent) {
            this.parent = parent;
        }
        com.dordaren.Smartcom360.b4xinfopage_mf20 parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this,null);
                    return;
                    case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
// The home-button flag is checked before the drawer state, so that click only toggles the drawer
// and never closes the page.
if (main._actionbarhomeclicked /*boolean*/ ) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// Toggle the drawer and keep the page open
parent._drawer._setleftopen /*boolean*/ (Common.Not(parent._drawer._getleftopen /*boolean*/ ()));
Common.ReturnFromResumableSub(this,(Object)(false));
return;

case 4:
//if
this.state = 7;
// Otherwise, an open drawer is closed and the page stays open.
if (parent._drawer._getleftopen /*boolean*/ ()) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
parent._drawer._setleftopen /*boolean*/ (false);
Common.ReturnFromResumableSub(this,(Object)(false));
return;

case 7:
//C
this.state = -1;
// Reached only when no drawer action was taken.
Common.ReturnFromResumableSub(this,(Object)(true));
return;

            }
        }
    }
}

/**
 * Info page holding the editable rhythm table and the dialog used to edit its cells.
 */
    /**
     * Long-click handler for the rhythm table. It opens an input dialog for the clicked cell,
     * writes the value to the table's database and, for hour cells, recomputes the row's total,
     * duty and minimum FL value.
     */
    public static class ResumableSub_B4XTRitmos_CellLongClicked extends BA.ResumableSub {
		public ResumableSub_B4XTRitmos_CellLongClicked(b4xinfopage_mf20 parent, String _columnid, long _rowid) {
			this.parent = parent;
			this._columnid = _columnid;
			this._rowid = _rowid;
		}
		b4xinfopage_mf20 parent;
		String _columnid;
		long _rowid;
		Map _row = null;
		int _ritmo = 0;
		b4xtable._b4xtablecolumn _col = null;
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
		int limit109;
		int step109;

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
					this.state = 104;
					// From here on, any exception jumps to state 103, where it is logged.
					this.catchState = 103;
					this.state = 3;
					if (true) break;

					case 3:
					this.state = 4;
					this.catchState = 103;
					_row = new Map();
					_row = parent._b4xtritmos._getrow(_rowid);
					_ritmo = (int) (BA.ObjectToNumber(_row.Get(parent._col_numero)));
					 if (true) break;

					case 4:
					this.state = 7;
					// Rows numbered 7 or higher are handled as a plain click and never reach the
					// editor.
					if (_ritmo>=7) { 
					this.state = 6;
					}if (true) break;

					case 6:
					this.state = 7;
					parent._b4xtritmos_cellclicked(_columnid,_rowid);
					 if (true) return;

					case 7:
					this.state = 8;
					_col = (b4xtable._b4xtablecolumn)(parent._b4xtritmos._columns.Get((int) (0)));
					if (true) break;

					case 8:
					this.state = 11;
					// A long click on the first column of rows below 7 only shows a hint and edits
					// nothing.
					if (_columnid.equals(_col.Id) && _rowid<7) { 
					this.state = 10;
					}if (true) break;

					case 10:
					this.state = 11;
					parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Mantén pulsado un campo para editarlo.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Información")),ba);
					 if (true) return;

					case 11:
					this.state = 14;
					// Number, period, duty, minimum and the blank column are derived or fixed, so
					// a long click on them falls back to the plain click handler.
					if (_columnid.equals("  ") || _columnid.equals(parent._col_numero) || _columnid.equals(parent._col_periodo) || _columnid.equals(parent._col_duty) || _columnid.equals(parent._col_tdest)) { 
					this.state = 13;
					}if (true) break;

					case 13:
					this.state = 14;
					parent._b4xtritmos_cellclicked(_columnid,_rowid);
					 if (true) return;

					case 14:
					this.state = 15;
					_item = BA.ObjectToString(_row.Get(_columnid));
					parent._input._initialize(ba);
					parent._input._textfield1.setTextColor(parent._main._color_azul);
					parent._input._textfield1.setColor(parent._main._color_azul);
					parent._input._lbltitle.setText(BA.ObjectToCharSequence(""));
					parent._input._lbltitle.setTextColor(parent._main._color_azul);
					parent._input._text = _item;
					// Light grey background for the input template.
					parent._input._mbase.setColor(parent.__c.Colors.ARGB((int) (255),(int) (242),(int) (242),(int) (242)));
					 if (true) break;

					case 15:
					this.state = 101;
					if (_columnid.equals(parent._col_nombre)) { 
					this.state = 17;
					}else {
					this.state = 29;
					}if (true) break;

					case 17:
					this.state = 18;
					parent._dialog._title = _columnid+" "+parent._starter._loc._localize("(15 car. máx.)");
					// The name must be 1 to 15 letters or digits.
					parent._input._regexpattern = "^([A-Za-z0-9]){1,15}$";
					// The sub suspends here until the dialog completes. It resumes at state 105
					// with the dialog result.
					parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input, "OK", "", "CANCEL"));
					this.state = 105;
					return;
				case 105:
					this.state = 18;
					_result = (Integer) result[0];
					;
					if (true) break;

					case 18:
					this.state = 27;
					if (_result==parent._xui.DialogResponse_Positive) { 
					this.state = 20;
					}if (true) break;

					case 20:
					this.state = 21;
					parent._mvarritmospersonaleseditados = parent.__c.True;
					_res = parent._input._text;
					 if (true) break;

					case 21:
					this.state = 26;
					if (_res.length()>15) { 
					this.state = 23;
					}if (true) break;

					case 23:
					this.state = 26;
					_res = _res.substring((int) (0),(int) (14));
					 if (true) break;

					case 26:
					this.state = 27;
					// The name is kept in column C2.
					parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET C2 = ? WHERE RowId = ?",parent.__c.ArrayToList(new Object[]{(Object)(_res),(Object)(_rowid)}));
					 if (true) break;

					case 27:
					this.state = 101;
					;
					 if (true) break;

					case 29:
					this.state = 30;
					parent._dialog._title = _columnid+" "+parent._starter._loc._localize("(múltiplos de 0.05)");
					parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
					parent._input._regexpattern = "\\d?\\d.?\\d?\\d?";
					// Resumes at state 106 with the dialog result.
					parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input, "OK", "", "CANCEL"));
					this.state = 106;
					return;
				case 106:
					this.state = 30;
					_result = (Integer) result[0];
					;
					if (true) break;

					case 30:
					this.state = 100;
					if (_result==parent._xui.DialogResponse_Positive) { 
					this.state = 32;
					}if (true) break;

					case 32:
					this.state = 33;
					parent._modlecturaparametros._mvarritmospersonaleseditados = parent.__c.True;
					// Text that does not parse throws here. The handler at state 103 logs it and
					// ends without any UPDATE or refresh.
					_auxf = (float) (Double.parseDouble(parent._input._text));
					_auxrevision = _auxf;
					// number of 0.05 steps, used to snap the value to a multiple of 0.05
					_auxrevisionint = (int) (parent.__c.Round2((double) (_auxrevision/(double)0.05),(int) (2)));
					 if (true) break;

					case 33:
					this.state = 36;
					// Round2 to two decimals absorbs float error before the int cast. For 1.00 the
					// quotient is 19.99999… and rounds to 20, so the value is kept. For 1.23 the
					// quotient is 24.6, the cast gives 24, and the value becomes 24 × 0.05 = 1.2.
					// A value that is not on a 0.05 step is therefore always snapped down.
					if (parent.__c.Round2((double) (_auxrevision/(double)0.05),(int) (2))!=_auxrevisionint) { 
					this.state = 35;
					}if (true) break;

					case 35:
					this.state = 36;
					_auxf = (float) (_auxrevisionint*0.05);
					 if (true) break;

					case 36:
					this.state = 41;
					// Values above 20 are capped at 20.
					if (_auxf>20) { 
					this.state = 38;
					}if (true) break;

					case 38:
					this.state = 41;
					_auxf = (float) (20);
					 if (true) break;

					case 41:
					this.state = 42;
					_pos = "";
					if (true) break;

					case 42:
					this.state = 91;
					// Each hour pair maps in order onto a database column, index k to c(6+k): 1FL
					// to c6, 1FO to c7, up to 12FO to c29. For any other id, _pos stays empty and
					// the UPDATE below has no column name.
					switch (BA.switchObjectToInt(_columnid,"1FL","1FO","2FL","2FO","3FL","3FO","4FL","4FO","5FL","5FO","6FL","6FO","7FL","7FO","8FL","8FO","9FL","9FO","10FL","10FO","11FL","11FO","12FL","12FO")) {
						case 0: {
							this.state = 44;
							break;
						}
						case 1: {
							this.state = 46;
							break;
						}
						case 2: {
							this.state = 48;
							break;
						}
						case 3: {
							this.state = 50;
							break;
						}
						case 4: {
							this.state = 52;
							break;
						}
						case 5: {
							this.state = 54;
							break;
						}
						case 6: {
							this.state = 56;
							break;
						}
						case 7: {
							this.state = 58;
							break;
						}
						case 8: {
							this.state = 60;
							break;
						}
						case 9: {
							this.state = 62;
							break;
						}
						case 10: {
							this.state = 64;
							break;
						}
						case 11: {
							this.state = 66;
							break;
						}
						case 12: {
							this.state = 68;
							break;
						}
						case 13: {
							this.state = 70;
							break;
						}
						case 14: {
							this.state = 72;
							break;
						}
						case 15: {
							this.state = 74;
							break;
						}
						case 16: {
							this.state = 76;
							break;
						}
						case 17: {
							this.state = 78;
							break;
						}
						case 18: {
							this.state = 80;
							break;
						}
						case 19: {
							this.state = 82;
							break;
						}
						case 20: {
							this.state = 84;
							break;
						}
						case 21: {
							this.state = 86;
							break;
						}
						case 22: {
							this.state = 88;
							break;
						}
						case 23: {
							this.state = 90;
							break;
						}
					}
					if (true) break;

					case 44:
					this.state = 91;
					_pos = "c6";
					 if (true) break;

					case 46:
					this.state = 91;
					_pos = "c7";
					 if (true) break;

					case 48:
					this.state = 91;
					_pos = "c8";
					 if (true) break;

					case 50:
					this.state = 91;
					_pos = "c9";
					 if (true) break;

					case 52:
					this.state = 91;
					_pos = "c10";
					 if (true) break;

					case 54:
					this.state = 91;
					_pos = "c11";
					 if (true) break;

					case 56:
					this.state = 91;
					_pos = "c12";
					 if (true) break;

					case 58:
					this.state = 91;
					_pos = "c13";
					 if (true) break;

					case 60:
					this.state = 91;
					_pos = "c14";
					 if (true) break;

					case 62:
					this.state = 91;
					_pos = "c15";
					 if (true) break;

					case 64:
					this.state = 91;
					_pos = "c16";
					 if (true) break;

					case 66:
					this.state = 91;
					_pos = "c17";
					 if (true) break;

					case 68:
					this.state = 91;
					_pos = "c18";
					 if (true) break;

					case 70:
					this.state = 91;
					_pos = "c19";
					 if (true) break;

					case 72:
					this.state = 91;
					_pos = "c20";
					 if (true) break;

					case 74:
					this.state = 91;
					_pos = "c21";
					 if (true) break;

					case 76:
					this.state = 91;
					_pos = "c22";
					 if (true) break;

					case 78:
					this.state = 91;
					_pos = "c23";
					 if (true) break;

					case 80:
					this.state = 91;
					_pos = "c24";
					 if (true) break;

					case 82:
					this.state = 91;
					_pos = "c25";
					 if (true) break;

					case 84:
					this.state = 91;
					_pos = "c26";
					 if (true) break;

					case 86:
					this.state = 91;
					_pos = "c27";
					 if (true) break;

					case 88:
					this.state = 91;
					_pos = "c28";
					 if (true) break;

					case 90:
					this.state = 91;
					_pos = "c29";
					 if (true) break;

					case 91:
					this.state = 92;
					;
					parent._b4xtritmos._sql1.ExecNonQuery2(("UPDATE data SET "+_pos+" = ? WHERE RowId = ?"),parent.__c.ArrayToList(new Object[]{(Object)(parent.__c.Round2(_auxf,(int) (2))),(Object)(_rowid)}));
					// This read comes after the UPDATE, so the sums below are taken from the row
					// fetched back from the table.
					_filaritmos = new Map();
					_filaritmos = parent._b4xtritmos._getrow(_ritmo);
					_sumaoscuridad = (float) (BA.ObjectToNumber(_filaritmos.Get((Object)("1FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("2FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("3FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("4FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("5FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("6FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("7FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("8FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("9FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("10FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("11FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("12FO"))));
					_sumaluz = (float) (BA.ObjectToNumber(_filaritmos.Get((Object)("1FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("2FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("3FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("4FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("5FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("6FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("7FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("8FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("9FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("10FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("11FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("12FL"))));
					_sumatotal = (float) (_sumaoscuridad+_sumaluz);
					// 1000 is a sentinel. If no FL value is above zero, it stays 1000 and is what
					// gets stored in C5.
					_tdestmin = (float) (1000);
					_intstr = "";
					// Percentage of light time, rounded. For FL total 3 and FO total 1, the total
					// is 4 and duty is 75. When every FL and FO is 0, this is 0/0 in double
					// arithmetic, which does not throw.
					_duty = (int) (parent.__c.Round((_sumaluz*100)/(double)_sumatotal));
					if (true) break;

					case 92:
					this.state = 99;
					this.step109 = 1;
					this.limit109 = (int) (12);
					_i = (int) (1) ;
					this.state = 107;
					if (true) break;

					case 94:
					this.state = 95;
					_intstr = BA.NumberToString(_i);
					 if (true) break;

					case 95:
					this.state = 98;
					// Keeps the smallest FL value that is above zero. Zero hours are skipped so
					// they never become the minimum.
					if (BA.ObjectToNumber(_filaritmos.Get((Object)(_intstr+"FL")))<=_tdestmin && BA.ObjectToNumber(_filaritmos.Get((Object)(_intstr+"FL")))>0) { 
					this.state = 97;
					}if (true) break;

					case 97:
					this.state = 98;
					_tdestmin = (float) (BA.ObjectToNumber(_filaritmos.Get((Object)(_intstr+"FL"))));
					 if (true) break;

					case 98:
					this.state = 108;
					;
					 if (true) break;

					case 99:
					this.state = 100;
					// Derived fields are stored per row: C3 is the total, C4 the duty and C5 the
					// minimum FL value.
					parent._b4xtritmos._sql1.ExecNonQuery2(("UPDATE data SET C3 = ? WHERE RowId = ?"),parent.__c.ArrayToList(new Object[]{(Object)(parent.__c.Round2(_sumatotal,(int) (2))),(Object)(_rowid)}));
					parent._b4xtritmos._sql1.ExecNonQuery2(("UPDATE data SET C4 = ? WHERE RowId = ?"),parent.__c.ArrayToList(new Object[]{(Object)(parent.__c.Round2(_duty,(int) (2))),(Object)(_rowid)}));
					parent._b4xtritmos._sql1.ExecNonQuery2(("UPDATE data SET C5 = ? WHERE RowId = ?"),parent.__c.ArrayToList(new Object[]{(Object)(parent.__c.Round2(_tdestmin,(int) (2))),(Object)(_rowid)}));
					parent._mvarritmospersonaleseditados = parent.__c.True;
					 if (true) break;

					case 100:
					this.state = 101;
					;
					 if (true) break;

					case 101:
					this.state = 104;
					// Reached after an edit or a cancel. Paths that return early or that end in
					// the exception handler skip the refresh.
					parent._b4xtritmos._refresh();
					 if (true) break;

					case 103:
					this.state = 104;
					this.catchState = 0;
					parent.__c.LogImpl("117563798",BA.ObjectToString(parent.__c.LastException(ba)),0);
					 if (true) break;

					case 104:
					this.state = -1;
					this.catchState = 0;
					;
					if (true) break;

					case 107:
					this.state = 99;
					// Visits hours 1 to 12 inclusive.
					if ((step109 > 0 && _i <= limit109) || (step109 < 0 && _i >= limit109)) this.state = 94;
					if (true) break;

					case 108:
					this.state = 107;
					_i = ((int)(0 + _i + step109));
					if (true) break;
				}
			}
			catch (Exception e) {
				// A catchState of 0 means no handler is active, so the exception propagates.
				// Otherwise execution resumes at the handler state.
				if (catchState == 0)
					throw e;
				else {
					state = catchState;
					ba.setLastException(e);}
			}
			}
		}
	}
    // Shows the panel of the selected page, hides the others and updates the title bar.
    public static class ResumableSub_Cambiar_Pagina_Actual extends BA.ResumableSub {
		public ResumableSub_Cambiar_Pagina_Actual(b4xinfopage_mf20 parent, byte _numpagina) {
			this.parent = parent;
			this._numpagina = _numpagina;
		}
		/**
         * This is the page instance whose panels, title label and drawer are changed.
         */
		b4xinfopage_mf20 parent;
		/**
         * This is the page id to show. It is set by the creator before the first resume and is
         * matched against the parent's page constants.
         */
		byte _numpagina;

        /**
         * The first call arrives with state 0, and later calls continue from whatever state was
         * stored before a return.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                switch (state) {
                    case -1:
return;

case 0:
//try
this.state = 1;
if (true) break;

case 1:
this.state = 30;
// Any exception thrown from states 3 to 27 is caught below and sent to state 29, which logs it and
// ends the sub instead of propagating it.
this.catchState = 29;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 29;
if (true) break;

case 4:
//select
this.state = 27;
// The returned index follows the order of the page ids passed here, so case 0 means the info page
// and case 8 the debug page. Reordering the arguments without reordering the cases shows the wrong
// panel. A value matching no id leaves state 27, so nothing on screen changes.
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
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("INFORMACIÓN")+" MF20"));
// Every panel fades over 500 ms, so the new page cross-fades with the old one instead of switching
// instantly.
parent._pnlinfo.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlfotocelula.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlcomunicaciones.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlgps.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlritmos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnltelemandos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlpower.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlconfigpro.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnldebug.SetVisibleAnimated((int) (500),parent.__c.False);
// The left drawer is closed after the page is chosen, so picking a page from the drawer also
// dismisses it.
parent._drawer._setleftopen(parent.__c.False);
parent._btnprevpage.setVisible(parent.__c.False);
 if (true) break;

case 8:
this.state = 27;
parent._drawer._setleftopen(parent.__c.False);
parent._pnlinfo.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlfotocelula.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlcomunicaciones.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlgps.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlritmos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnltelemandos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlpower.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlconfigpro.SetVisibleAnimated((int) (500),parent.__c.False);
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("FOTOCÉLULA ")));
parent._btnprevpage.setVisible(parent.__c.True);
 if (true) break;

case 10:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("COMUNICACIONES")));
parent._pnlinfo.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlfotocelula.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlcomunicaciones.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlgps.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlritmos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnltelemandos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlpower.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlconfigpro.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnldebug.SetVisibleAnimated((int) (500),parent.__c.False);
parent._drawer._setleftopen(parent.__c.False);
 if (true) break;

case 12:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("GPS ")));
parent._pnlinfo.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlfotocelula.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlcomunicaciones.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlgps.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlritmos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnltelemandos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlpower.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlconfigpro.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnldebug.SetVisibleAnimated((int) (500),parent.__c.False);
parent._drawer._setleftopen(parent.__c.False);
 if (true) break;

case 14:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("POWER")));
parent._pnlinfo.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlfotocelula.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlcomunicaciones.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlgps.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlritmos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnltelemandos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlpower.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlconfigpro.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnldebug.SetVisibleAnimated((int) (500),parent.__c.False);
parent._drawer._setleftopen(parent.__c.False);
// Entering the power page refreshes its data straight away rather than waiting for the next
// update.
parent._actualizarinfopower_mf20(parent.__c.True);
 if (true) break;

case 16:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("RITMOS")));
parent._pnlinfo.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlfotocelula.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlcomunicaciones.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlgps.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlritmos.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnltelemandos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlpower.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlconfigpro.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnldebug.SetVisibleAnimated((int) (500),parent.__c.False);
parent._drawer._setleftopen(parent.__c.False);
parent._btnnextpage.setVisible(parent.__c.True);
 if (true) break;

case 18:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("TEST")));
parent._pnlinfo.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlfotocelula.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlcomunicaciones.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlgps.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlritmos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnltelemandos.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlpower.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlconfigpro.SetVisibleAnimated((int) (500),parent.__c.False);
parent._drawer._setleftopen(parent.__c.False);
parent._btnnextpage.setVisible(parent.__c.False);
 if (true) break;

case 20:
this.state = 27;
// This title is set directly and does not go through the localizer, unlike the other pages.
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence("CONFIG PRO"));
parent._pnlinfo.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlfotocelula.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlcomunicaciones.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlgps.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlritmos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnltelemandos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlpower.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlconfigpro.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnldebug.SetVisibleAnimated((int) (500),parent.__c.False);
parent._drawer._setleftopen(parent.__c.False);
parent._btnnextpage.setVisible(parent.__c.True);
parent._btnprevpage.setVisible(parent.__c.False);
 if (true) break;

case 22:
// The debug page goes to state 23 rather than 27 so that the list scroll check runs after its
// panels are set.
this.state = 23;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence("CONFIG PRO"));
parent._pnlinfo.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlfotocelula.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlcomunicaciones.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlgps.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlritmos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnltelemandos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlpower.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlconfigpro.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnldebug.SetVisibleAnimated((int) (500),parent.__c.True);
parent._drawer._setleftopen(parent.__c.False);
parent._btnnextpage.setVisible(parent.__c.False);
parent._btnprevpage.setVisible(parent.__c.True);
if (true) break;

case 23:
//if
this.state = 26;
// With one item or none the scroll is skipped, so the code never scrolls to index -1 on an empty
// list.
if (parent._cvlistdebug._getsize()>1) { 
this.state = 25;
}if (true) break;

case 25:
// wait before scrolling the debug list to its last item
this.state = 26;
// Sleep returns control to the caller, and the framework calls resume again after about 100 ms.
// For that reason state 31 is stored before returning.
parent.__c.Sleep(ba,this,(int) (100));
this.state = 31;
return;
case 31:
this.state = 26;
// The size is read again after the wait, so items added during the sleep are included. For
// example, a size of 5 scrolls to item 4.
parent._cvlistdebug._scrolltoitem((int) (parent._cvlistdebug._getsize()-1));
 if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
this.state = 30;
 if (true) break;

case 29:
//catch
this.state = 30;
// The catch state is cleared here so an exception raised while logging is rethrown rather than
// looping back into state 29.
this.catchState = 0;
// The first argument is the log tag, and the exception text comes from the last exception stored
// by the catch handler.
parent.__c.LogImpl("118612388",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 30:
this.state = -1;
this.catchState = 0;
if (true) break;
                }
                } catch (Exception e) {
                    // A catch state of 0 means no try block is active at this point, so the
                    // exception goes to whoever called resume.
                    if (this.catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
	}

/**
 * Runs as a resumable state machine. Each Sleep or WaitFor stores the next state and returns, and
 * resume continues from that state when the pause ends.
 */
public static class ResumableSub_cmbFotoModoFuncionamiento_FocusChanged extends BA.ResumableSub {
public ResumableSub_cmbFotoModoFuncionamiento_FocusChanged(com.dordaren.Smartcom360.b4xinfopage_mf20 parent, boolean hasFocus) {
this.parent = parent;
this._hasfocus = hasFocus;
}
anywheresoftware.b4j.object.JavaObject _jo = null;
com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
boolean _hasfocus;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
            switch (state) {
                case -1:
return;

case 0:
//C
this.state = 1;
break;

case 1:
//if
this.state = 4;
if (_hasfocus) {
this.state = 3;
}
break;

case 3:
//C
this.state = 4;
_jo = new anywheresoftware.b4j.object.JavaObject();
// The sender is captured before the Sleep, because Sender only refers to the focused view in the
// part of the event that runs before the first pause.
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(ba));
// short delay before selecting the editor text
anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 40);
this.state = 5;
return;

case 5:
//C
this.state = 4;
_jo.RunMethodJO("getEditor", (Object[]) anywheresoftware.b4a.keywords.Common.Null).RunMethod("selectAll", (Object[]) anywheresoftware.b4a.keywords.Common.Null);
break;

case 4:
//C
this.state = -1;
break;

default:
break;
            }
    }
}
}

public static class ResumableSub_Drawer_StateChanged extends BA.ResumableSub {
public ResumableSub_Drawer_StateChanged(com.dordaren.Smartcom360.b4xinfopage_mf20 parent, boolean open) {
this.parent = parent;
this._open = open;
}
com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
boolean _open;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
            switch (state) {
                case -1:
return;

case 0:
//C
this.state = 1;
break;

case 1:
//if
this.state = 8;
if (_open) {
this.state = 3;
}
break;

case 3:
//C
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("117694722", "Abierto panel", -3355444);
// Waits 300 ms after the drawer opens before reloading.
anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 300);
this.state = 9;
return;

case 9:
//C
this.state = 4;
break;

case 4:
//if
this.state = 7;
// Data is only reloaded while the BLE link is up. Otherwise the drawer just opens.
if (parent._pageconexionbt._ble_conectado) {
this.state = 6;
}
break;

case 6:
//C
this.state = 7;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("Recargando datos")), true);
parent._leer_test();
break;

case 7:
//C
this.state = 8;
break;

case 8:
//C
this.state = -1;
break;

default:
break;
            }
    }
}
}

/**
 * Sends one telemando frame, waits for the reply and reports the result. The result is shown
 * through MsgboxAsync and nothing is returned to the caller.
 */
public static class ResumableSub_ENVIAR_TELEMANDO extends BA.ResumableSub {
public ResumableSub_ENVIAR_TELEMANDO(com.dordaren.Smartcom360.b4xinfopage_mf20 parent, byte subcomando, boolean actualizarEstado, byte[] datosIn) {
this.parent = parent;
this._subcomando = subcomando;
this._actualizarestado = actualizarEstado;
this._datosin = datosIn;
}
byte[] _tramaout = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
boolean _res = false;
com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
byte _subcomando;
boolean _actualizarestado;
byte[] _datosin;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
		try {

            switch (state) {
                case -1:
return;

case 0:
//C
this.state = 1;
break;

case 1:
//try
this.state = 31;
this.catchState = 30;
this.state = 3;
break;

case 3:
//C
this.state = 4;
this.catchState = 30;
// Buttons stay disabled while a telemando is in flight. They are re-enabled both at state 28 and
// in the catch at state 30, so neither a reply, a failure nor an exception leaves them locked.
parent._habilitarbotones(false);
_tramaout = com.dordaren.Smartcom360.modlecturaparametros._montartrama_escrituradispositivo_general(ba, com.dordaren.Smartcom360.main._comando_telemando, _subcomando, _datosin, 0);
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = parent._enviartrama_esperarrespuesta(_tramaout);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _rs);
this.state = 32;
return;

case 32:
//C
this.state = 4;
_res = (Boolean) result[0];
break;

case 4:
//if
this.state = 28;
if (_res) {
this.state = 6;
}
else {
this.state = 23;
}
break;

case 6:
//C
this.state = 7;
break;

case 7:
//if
this.state = 14;
// The reply must be both received and processed before _leer_estado can run.
if (parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx)) {
this.state = 9;
}
break;

case 9:
//C
this.state = 10;
break;

case 10:
//if
this.state = 13;
if (_actualizarestado) {
this.state = 12;
}
break;

case 12:
//C
this.state = 13;
parent._leer_estado();
break;

case 13:
//C
this.state = 14;
break;

case 14:
//if
this.state = 21;
if (_subcomando == com.dordaren.Smartcom360.main._subcomando_telemando_grabar_fecha_mantenimiento) {
this.state = 16;
}
else if (_subcomando == com.dordaren.Smartcom360.main._subcomando_telemando_auto_posicion) {
this.state = 18;
}
else {
this.state = 20;
}
break;

case 16:
//C
this.state = 21;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("Fecha mantenimiento grabada en baliza.")), BA.ObjectToCharSequence("OK"), ba);
break;

case 18:
//C
this.state = 21;
// This flag is only set here, after an auto-position telemando gets a reply. Nothing shown here
// clears it.
parent._mvarenviadotelemandoautoposicion = true;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("Telemando procesado con \u00e9xito.")), BA.ObjectToCharSequence("OK"), ba);
break;

case 20:
//C
this.state = 21;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("Telemando procesado con \u00e9xito.")), BA.ObjectToCharSequence("OK"), ba);
break;

case 21:
//C
this.state = 28;
break;

case 23:
//C
this.state = 24;
break;

case 24:
//if
this.state = 27;
// a reset command gets no reply, so no error is shown for it
if (_subcomando != com.dordaren.Smartcom360.main._subcomando_telemando_reset) {
this.state = 26;
}
break;

case 26:
//C
this.state = 27;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("El telemando no se ha procesado correctamente.")), BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("Error")), ba);
break;

case 27:
//C
this.state = 28;
break;

case 28:
//C
this.state = 31;
parent._habilitarbotones(true);
break;

case 30:
//C
this.state = 31;
// catchState is cleared first, so an exception raised inside this handler is rethrown and does not
// loop back into it.
this.catchState = 0;
parent._habilitarbotones(true);
anywheresoftware.b4a.keywords.Common.LogImpl("121561385", BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)), 0);
break;

case 31:
//C
this.state = -1;
this.catchState = 0;
break;

default:
break;
            }
        }
        catch (Exception e) {
			// catchState 0 means no handler is active, so the exception is rethrown. Otherwise the
			// machine jumps to the handler state and keeps the exception for LastException.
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

/**
 * Sends a frame and completes with true once a reply frame passes _verificar_trama. It completes
 * with false on a timeout, a null frame or an exception.
 */
public static class ResumableSub_EnviarTrama_EsperarRespuesta extends BA.ResumableSub {
public ResumableSub_EnviarTrama_EsperarRespuesta(com.dordaren.Smartcom360.b4xinfopage_mf20 parent, byte[] trama) {
this.parent = parent;
this._trama = trama;
}
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rswho = null;
long _exittime = 0L;
boolean _salir = false;
boolean _estramawho = false;
int _posini35 = 0;
boolean _res = false;
com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
byte[] _trama;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
		try {

            switch (state) {
                case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
break;

case 1:
//try
this.state = 44;
this.catchState = 43;
this.state = 3;
break;

case 3:
//C
this.state = 4;
this.catchState = 43;
_rswho = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_exittime = 0L;
_salir = false;
break;

case 4:
//if
this.state = 9;
// A null frame returns false before the receive list is cleared or anything is sent.
if (_trama == null) {
this.state = 6;
}
break;

case 6:
//C
this.state = 9;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, false);
return;

case 9:
//C
this.state = 10;
// Stale bytes are dropped before sending, so a leftover '#' from an earlier exchange cannot be
// taken as this frame's reply.
parent._pageconexionbt._listabytexrx.Clear();
_salir = false;
parent._pageconexionbt._ble_escrituraparametros(_trama);
_exittime = DateTime.getNow() + com.dordaren.Smartcom360.main._max_retardo_comunicaciones;
_estramawho = false;
break;

case 10:
//if
this.state = 13;
// "@WHO" frames get their own timeout
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("@")) == _trama[0]
        && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("W")) == _trama[1]
        && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("H")) == _trama[2]
        && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("O")) == _trama[3]) {
this.state = 12;
}
break;

case 12:
//C
this.state = 13;
// A WHO frame waits a fixed 3500 ms instead of main._max_retardo_comunicaciones, so a WHO sent at
// now=10000 gives up after 13500.
_exittime = DateTime.getNow() + 3500L;
_estramawho = true;
break;

case 13:
//do while
this.state = 41;
if (!_salir) {
this.state = 15;
}
break;

case 15:
//C
this.state = 16;
break;

case 16:
//if
this.state = 27;
// 35 is '#', the start of a reply frame
if (parent._pageconexionbt._listabytexrx.IndexOf(35) >= 0
        && parent._pageconexionbt._listabytexrx.getSize() > 5) {
this.state = 18;
}
break;

case 18:
//C
this.state = 19;
_posini35 = parent._pageconexionbt._listabytexrx.IndexOf(35);
// Bytes before the first '#' are discarded. The size check is then repeated, because trimming can
// leave five or fewer bytes, which is not yet enough to verify.
parent._eliminarelementosiniciales(parent._pageconexionbt._listabytexrx, _posini35);
break;

case 19:
//if
this.state = 26;
if (parent._pageconexionbt._listabytexrx.IndexOf(35) >= 0
        && parent._pageconexionbt._listabytexrx.getSize() > 5) {
this.state = 21;
}
break;

case 21:
//C
this.state = 22;
break;

case 22:
//if
this.state = 25;
if (parent._verificar_trama(_trama)) {
this.state = 24;
}
break;

case 24:
//C
this.state = 25;
anywheresoftware.b4a.keywords.Common.LogImpl("119202086", "Trama verificada con \u00e9xito", 0);
_salir = true;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 25:
//C
this.state = 26;
break;

case 26:
//C
this.state = 27;
break;

case 27:
//if
this.state = 40;
if (DateTime.getNow() > _exittime) {
this.state = 29;
}
break;

case 29:
//C
this.state = 30;
break;

case 30:
//if
this.state = 39;
// Once a WHO frame times out, the outcome comes from _validarfwminimo_desde_b360 and does not go
// through the plain timeout path.
if (_estramawho) {
this.state = 32;
}
break;

case 32:
//C
this.state = 33;
_rswho = parent._validarfwminimo_desde_b360();
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _rswho);
this.state = 45;
return;

case 45:
//C
this.state = 33;
_res = (Boolean) result[0];
break;

case 33:
//if
this.state = 38;
if (_res) {
this.state = 35;
}
else {
this.state = 37;
}
break;

case 35:
//C
this.state = 38;
anywheresoftware.b4a.keywords.Common.LogImpl("119202100", "Dispositivo antiguo. Fw v\u00e1lido", 0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 37:
//C
this.state = 38;
anywheresoftware.b4a.keywords.Common.LogImpl("119202103", "Dispositivo antiguo. Fw no v\u00e1lido", 0);
_salir = true;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 38:
//C
this.state = 39;
break;

case 39:
//C
this.state = 40;
_salir = true;
anywheresoftware.b4a.keywords.Common.LogImpl("119202110", "Salimos por Timeout. ExitTime: " + BA.NumberToString(_exittime) + " < " + BA.NumberToString(DateTime.getNow()), 0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, false);
return;

case 40:
//C
this.state = 13;
// Polls the receive list every 200 ms until a verified reply arrives or _exittime passes.
anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 200);
this.state = 46;
return;

case 46:
//C
this.state = 13;
break;

case 41:
//C
this.state = 44;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, false);
return;

case 43:
//C
this.state = 44;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("119202118", BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)), 0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, false);
return;

case 44:
//C
this.state = -1;
this.catchState = 0;
break;

default:
break;
            }
        }
        catch (Exception e) {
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

/**
 * Holds the locals and loop bounds that ESCRIBIR_BALIZA keeps across its pauses.
 */
/*
	 * Writes the basic configuration to the device frame by frame and, when the
	 * personal rhythms were edited, optionally writes them too, asking the user
	 * for confirmation along the way.
	 */
public static class ResumableSub_ESCRIBIR_BALIZA extends BA.ResumableSub {
public ResumableSub_ESCRIBIR_BALIZA(com.dordaren.Smartcom360.b4xinfopage_mf20 parent) {
this.parent = parent;
}
int limit25;
int limit56;
int step25;
int step56;
anywheresoftware.b4a.objects.collections.List _tramastx = null;
int _result = 0;
byte _errorat = 0;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
boolean _resprocesado = false;
int _i = 0;
boolean _res = false;
com.dordaren.Smartcom360.b4xinfopage_mf20 parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

// The body runs as a state machine. Each WaitFor returns from resume(), and the next call carries
// on at the state saved in this.state. That is why every value that must survive a wait is kept in
// a field and not in a local variable.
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
                    this.state = 78;
                    // From here until state 78, any exception thrown in a state is routed to case
                    // 77 by the catch at the bottom of the loop.
                    this.catchState = 77;
                    this.state = 3;
                    if (true) break;

                case 3:
                    this.state = 4;
                    this.catchState = 77;
                    if (true) break;

                case 4:
                    //if
                    this.state = 7;
                    // Writing requires a configuration previously read from the device. This
                    // return happens before the buttons are disabled, so there is nothing to
                    // restore.
                    if (parent._mvarconfiguracionleida == parent.__c.False) {
                        this.state = 6;
                    }
                    if (true) break;

                case 6:
                    this.state = 7;

                    parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc
                            ._localize("No se puede escribir un dispositivo sin haber cargado" +
                                    " " +
                                    "previamente su configuración")), BA.ObjectToCharSequence(parent._starter._loc
                            ._localize("Atención")), ba);
                    if (true) return;

                case 7:
                    this.state = 8;

                    _tramastx = new List();
                    _tramastx.Initialize();
                    if (true) break;

                case 8:
                    //if
                    this.state = 11;
                    // If the data review fails, the write stops without touching the buttons or
                    // the waiting panel.
                    if (parent.__c.Not(parent._revisionpreviadedatos(parent.__c.False))) {
                        this.state = 10;
                    }
                    if (true) break;

                case 10:
                    this.state = 11;

                    if (true) return;

                case 11:
                    this.state = 18;

                    // Values below 0 mean no remote-module type was read, so no mismatch check is
                    // made.
                    if (parent._mvartipotelemandolectura > -1 && parent._mvartipotelemandolectura!=parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()) {
                        this.state = 13;
                    }
                    if (true) break;

                case 13:
                    this.state = 14;

                    _result = (int) (0);
                    // Msgbox2 is the blocking dialog. It returns the response directly without a
                    // WaitFor, unlike the async dialogs used later.
                    _result = parent.__c.Msgbox2(BA.ObjectToCharSequence(parent._starter._loc
                            ._localize("El valor actual de 'Módulos telemando' no coincide con la lectura de la baliza. Al grabar será modificado. ¿Continuar?")),
                            BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")), "Yes", "", "No", (Bitmap) (parent.__c.Null), ba);
                    if (true) break;

                case 14:
                    //if
                    this.state = 17;
                    // Only an explicit "No" cancels the write. Any other response continues.
                    if (_result==parent.__c.DialogResponse.NEGATIVE) { 
                        this.state = 16;
                    }
                    if (true) break;

                case 16:
                    this.state = 17;

                    if (true) return;

                case 17:
                    this.state = 18;
                    if (true) break;

                case 18:
                    this.state = 19;

                    // The buttons are disabled only from this point on. The earlier returns
                    // therefore have nothing to restore, but every later exit has to re-enable the
                    // buttons and hide the waiting panel.
                    parent._habilitarbotones(parent.__c.False);
                    parent._pnlwaiting.setVisible(parent.__c.True);
                    parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
                    _tramastx = parent._montargrupotramas_escrituradispositivo_mf20(parent._main._subcomando_escritura_configuracion_basica);
                    // -1 means no frame has failed. Any value of 0 or more is the zero-based index
                    // of the frame whose send or response failed.
                    _errorat = (byte) (-1);
                    _rs = new Common.ResumableSubWrapper();
                    _resprocesado = parent.__c.True;
                    if (true) break;

                case 19:
                    //for
                    this.state = 32;
                    step25 = 1;
                    // For an empty frame list the limit is -1, so the loop body never runs and the
                    // phase counts as successful.
                    limit25 = (int) (_tramastx.getSize()-1);
                    _i = (int) (0) ;
                    this.state = 79;
                    if (true) break;

                case 79:
                    this.state = 32;
                    // The condition handles either sign of step, but step25 is always 1 here, so
                    // this is a plain ascending loop.
                    if ((step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25)) this.state = 21;
                    if (true) break;

                case 80:
                    this.state = 79;
                    _i = ((int)(0 + _i + step25)) ;
                    if (true) break;

                case 21:
                    this.state = 22;

                    // The progress counter is 1-based. With _i = 2 of 5 frames it shows
                    // "Escribiendo 3/5".
                    parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Escribiendo")+" "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
                    _rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
                    // Execution suspends here. It resumes at state 81 when the resumable sub
                    // completes, with its Boolean result in result[0].
                    parent.__c.WaitFor("complete", ba, this, _rs);
                    this.state = 81;
                    return;
                case 81:
                    this.state = 22;
                    this._res = (Boolean) result[0];
                    if (true) break;

                case 22:
                    //if
                    this.state = 31;
                    if (_res) { 
                        this.state = 24;
                    }else {
                        this.state = 30;
                    }
                    if (true) break;

                case 24:
                    this.state = 25;

                    // The reply is parsed from the connection page's receive buffer, and only
                    // after the send reported success.
                    _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                    if (true) break;

                case 25:
                    //if
                    this.state = 28;
                    if (parent.__c.Not(_resprocesado)) { 
                        this.state = 27;
                    }
                    if (true) break;

                case 27:
                    this.state = 28;

                    // The failing index is recorded and control jumps straight to state 32, so the
                    // remaining frames are not sent.
                    _errorat = BA.numberCast(byte.class, _i);
                    // leaves the loop
                    this.state = 32;
                    if (true) break;

                case 28:
                    this.state = 31;

                    if (true) break;

                case 30:
                    this.state = 31;

                    _errorat = BA.numberCast(byte.class, _i);
                    // leaves the loop
                    this.state = 32;
                    if (true) break;

                case 31:
                    this.state = 80;
                    if (true) break;

                case 32:
                    this.state = 35;
                    // A failure in the basic configuration ends the whole write. The personal
                    // rhythms are never attempted.
                    if (_errorat>=0) { 
                        this.state = 34;
                    }
                    if (true) break;

                case 34:
                    this.state = 35;

                    // The number shown is the zero-based frame index. A failure on the third frame
                    // shows "(2)".
                    parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de escritura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Información incompleta")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error de escritura")), ba);
                    parent._habilitarbotones(parent.__c.True);
                    parent._pnlwaiting.setVisible(parent.__c.False);
                    if (true) return;

                case 35:
                    this.state = 36;

                    // The panel is hidden between the two phases so that the rhythm confirmation
                    // dialog is visible.
                    parent._pnlwaiting.setVisible(parent.__c.False);
                    if (true) break;

                case 36:
                    //if
                    this.state = 75;
                    // The rhythm phase is offered only when the personal rhythms were edited.
                    // Otherwise only the success message is shown.
                    if (parent._mvarritmospersonaleseditados) { 
                        this.state = 38;
                    }else {
                        this.state = 74;
                    }
                    if (true) break;

                case 38:
                    this.state = 39;

                    parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("¿Desea escribir los ritmos personales en el dispositivo?")), BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null), ba, parent.__c.False);
                    parent.__c.WaitFor("msgbox_result", ba, this, null);
                    this.state = 82;
                    return;
                case 82:
                    this.state = 39;
                    this._result = (Integer) result[0];
                    if (true) break;

                case 39:
                    //if
                    this.state = 72;
                    // Only "Yes" writes the rhythms. Any other answer goes straight to the final
                    // cleanup at state 75.
                    if (_result==parent.__c.DialogResponse.POSITIVE) { 
                        this.state = 41;
                    }
                    if (true) break;

                case 41:
                    this.state = 42;

                    parent._pnlwaiting.setVisible(parent.__c.True);
                    parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
                    // The same send-and-check loop as the basic configuration phase, applied to
                    // the personal rhythms frame group.
                    _tramastx = parent._montargrupotramas_escrituradispositivo_mf20(parent._main._subcomando_escritura_ritmos_personales);
                    _errorat = (byte) (-1);
                    _rs = new Common.ResumableSubWrapper();
                    if (true) break;

                case 42:
                    //for
                    this.state = 55;
                    step56 = 1;
                    limit56 = (int) (_tramastx.getSize()-1);
                    _i = (int) (0) ;
                    this.state = 83;
                    if (true) break;

                case 83:
                    this.state = 55;
                    if ((step56 > 0 && _i <= limit56) || (step56 < 0 && _i >= limit56)) this.state = 44;
                    if (true) break;

                case 84:
                    this.state = 83;
                    _i = ((int)(0 + _i + step56)) ;
                    if (true) break;

                case 44:
                    this.state = 45;

                    parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Escribiendo")+" "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
                    _rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
                    parent.__c.WaitFor("complete", ba, this, _rs);
                    this.state = 85;
                    return;
                case 85:
                    this.state = 45;
                    this._res = (Boolean) result[0];
                    if (true) break;

                case 45:
                    //if
                    this.state = 54;
                    if (_res) { 
                        this.state = 47;
                    }else {
                        this.state = 53;
                    }
                    if (true) break;

                case 47:
                    this.state = 48;

                    _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                    if (true) break;

                case 48:
                    //if
                    this.state = 51;
                    if (parent.__c.Not(_resprocesado)) { 
                        this.state = 50;
                    }
                    if (true) break;

                case 50:
                    this.state = 51;

                    // The failing index is recorded and control jumps to state 55, which skips the
                    // remaining rhythm frames.
                    _errorat = BA.numberCast(byte.class, _i);
                    // leaves the loop
                    this.state = 55;
                    if (true) break;

                case 51:
                    this.state = 54;

                    if (true) break;

                case 53:
                    this.state = 54;

                    _errorat = BA.numberCast(byte.class, _i);
                    // leaves the loop
                    this.state = 55;
                    if (true) break;

                case 54:
                    this.state = 84;
                    if (true) break;

                case 55:
                    this.state = 56;
                    parent._pnlwaiting.setVisible(parent.__c.False);
                    if (true) break;

                case 56:
                    //if
                    this.state = 67;
                    if (_errorat>=0) { 
                        this.state = 58;
                    }else {
                        this.state = 60;
                    }
                    if (true) break;

                case 58:
                    this.state = 67;

                    parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de escritura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Información incompleta")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error de escritura")), ba);
                    parent._habilitarbotones(parent.__c.True);
                    parent._pnlwaiting.setVisible(parent.__c.False);
                    if (true) return;

                case 60:
                    this.state = 61;

                    // The edited flag is cleared only after every rhythm frame was written and
                    // acknowledged. After a failure it stays set, so the rhythms are offered again
                    // on the next write.
                    parent._mvarritmospersonaleseditados = parent.__c.False;
                    if (true) break;

                case 61:
                    //if
                    this.state = 66;
                    // A non-empty value lists rhythms that were rejected and not written. It is
                    // reported instead of the success message.
                    if ((parent._mvarritmoseditadosmal).equals("") == false) { 
                        this.state = 63;
                    }else {
                        this.state = 65;
                    }
                    if (true) break;

                case 63:
                    this.state = 66;

                    parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("Ritmo incorrecto. No se grabará en la baliza.")+" ("+parent._mvarritmoseditadosmal+")"), BA.ObjectToCharSequence(parent._starter._loc._localize("Error")),"OK","","", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null), ba, parent.__c.False);
                    parent.__c.WaitFor("msgbox_result", ba, this, null);
                    this.state = 86;
                    return;
                case 86:
                    this.state = 66;
                    this._result = (Integer) result[0];
                    if (true) break;

                case 65:
                    this.state = 66;

                    parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("Dispositivo programado corréctamente")), BA.ObjectToCharSequence(parent._starter._loc._localize("Programación")),"OK","","", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null), ba, parent.__c.False);
                    parent.__c.WaitFor("msgbox_result", ba, this, null);
                    this.state = 87;
                    return;
                case 87:
                    this.state = 66;
                    this._result = (Integer) result[0];
                    if (true) break;

                case 66:
                    this.state = 67;
                    if (true) break;

                // This state is reached only after a successful rhythm write, because the failure
                // branch returns at state 58.
                case 67:
                    this.state = 68;

                    parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("¿Sustituir los ritmos personales almacenados en el movil?")), BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null), ba, parent.__c.False);
                    parent.__c.WaitFor("msgbox_result", ba, this, null);
                    this.state = 88;
                    return;
                case 88:
                    this.state = 68;
                    this._result = (Integer) result[0];
                    if (true) break;

                case 68:
                    //if
                    this.state = 71;
                    if (_result==parent.__c.DialogResponse.POSITIVE) { 
                        this.state = 70;
                    }
                    if (true) break;

                case 70:
                    this.state = 71;

                    // The phone's stored rhythms are replaced only when the user confirms.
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

                    parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Dispositivo programado corréctamente")), BA.ObjectToCharSequence(parent._starter._loc._localize("Programación")), ba);
                    if (true) break;

                case 75:
                    this.state = 78;

                    // This is the common exit for both phases. It is reached whether or not the
                    // rhythms were written.
                    parent._restaurar_color_controles();
                    parent._pnlwaiting.setVisible(parent.__c.False);
                    parent._habilitarbotones(parent.__c.True);
                    if (true) break;

                // Resetting catchState to 0 means an exception raised inside this handler is
                // rethrown instead of looping back here.
                case 77:
                    //catch
                    this.state = 78;
                    this.catchState = 0;
                    parent.__c.LogImpl("121168266",BA.ObjectToString(parent.__c.LastException(ba)),0);
                    parent._habilitarbotones(parent.__c.True);
                    parent._pnlwaiting.setVisible(parent.__c.False);
                    parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error en la escritura de configuración")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error de escritura")), ba);
                    if (true) break;

                case 78:
                    // State -1 marks the sub as finished, so any further resume returns
                    // immediately.
                    this.state = -1;
                    this.catchState = 0;
                    if (true) return;
            }
        } catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception propagates. Otherwise
            // control jumps to the handler state, and the exception is stored so LastException can
            // report it there.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
        }
    }
}

    public static class ResumableSub_Guardar_Fichero_Debug_Pro extends BA.ResumableSub {
        public ResumableSub_Guardar_Fichero_Debug_Pro(b4xinfopage_mf20 parent) {
            this.parent = parent;
        }
        int limit3;
        int step3;
        String _configstr = "";
        int _i = 0;
        B4XViewWrapper _p = null;
        String _nomfile = "";
        boolean _success = false;
        b4xinfopage_mf20 parent;

        // State machine: gathers the text of every debug list entry, writes it to a file,
        // lets the user save it and reports the result.
        @Override
        public void resume(final BA _ba, Object[] result) throws Exception{

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            if (true) break;

                        case 1:
                            // State 20 is overwritten at once. What matters is catchState 19: any
                            // exception from here until the handler runs logs it and shows the
                            // Debug save error instead of propagating.
                            this.state = 20;
                            this.catchState = 19;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 19;
                            _configstr = "";
                            if (true) break;

                        case 4:
                            this.state = 11;
                            this.step3 = 1;
                            // An empty list gives limit3 = -1, so the loop body never runs and an
                            // empty file is still written and offered for saving.
                            this.limit3 = parent._cvlistdebug._getsize() - 1;
                            _i = 0;
                            this.state = 21;
                            if (true) break;

                        case 6:
                            this.state = 7;
                            _p = new B4XViewWrapper();
                            _p = parent._cvlistdebug._getpanel(_i);
                            if (true) break;

                        case 7:
                            this.state = 10;
                            // Panels with no child views are skipped. Otherwise only the text of
                            // the first child is taken.
                            if (_p.getNumberOfViews()>0) {
                                this.state = 9;
                            }
                            if (true) break;

                        case 9:
                            this.state = 10;
                            // Entries are joined with no separator, so any line break must come
                            // from the view text itself.
                            _configstr = _configstr+_p.GetView((int) (0)).getText();
                            if (true) break;

                        case 10:
                            this.state = 22;
                            if (true) break;

                        case 11:
                            this.state = 12;
                            _nomfile = "";
                            parent.__c.DateTime.setDateFormat("dd_MM_yy");
                            parent.__c.DateTime.setTimeFormat("HHmm");
                            // Produces SMC_MF20_DEBUG_<dd_MM_yy>_<HHmm>.txt. Two saves within the
                            // same minute reuse the name and the later write replaces the earlier
                            // file.
                            _nomfile = "SMC_MF20_DEBUG_"+parent.__c.DateTime.Date(parent.__c.DateTime.getNow())+"_"+parent.__c.DateTime.Time(parent.__c.DateTime.getNow())+".txt";
                            // back to the format the hibernation dates are shown and parsed in (the write parses them)
                            parent.__c.DateTime.setDateFormat("dd MMM");
                            parent.__c.File.WriteString(parent.__c.File.getDirInternal(),_nomfile,_configstr);
                            // Yields for 100 ms and resumes in state 23.
                            parent.__c.Sleep(_ba,this,(int) (100));
                            this.state = 23;
                            return;

                        case 12:
                            this.state = 17;
                            if (_success==parent.__c.True) {
                                this.state = 14;
                            }else {
                                this.state = 16;
                            }
                            if (true) break;

                        case 14:
                            this.state = 17;
                            parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Fichero almacenado corr\u00e9ctamente")),BA.ObjectToCharSequence(parent._starter._loc._localize("Guardar")),_ba);
                            if (true) break;

                        case 16:
                            this.state = 17;
                            parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Error al guardar el fichero")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error")),_ba);
                            if (true) break;

                        case 17:
                            this.state = 20;
                            // The time format was changed to HHmm for the file name and is set
                            // back here. The exception path goes from 19 to 20 without passing
                            // this step.
                            parent.__c.DateTime.setTimeFormat("HH:mm:ss");
                            if (true) break;

                        case 19:
                            this.state = 20;
                            // Cleared first so that an exception raised inside this handler is
                            // rethrown rather than re-entering state 19.
                            this.catchState = 0;
                            parent.__c.LogImpl("122020122",BA.ObjectToString(parent.__c.LastException(_ba)),0);
                            parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Error al guardar fichero Debug")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error")),_ba);
                            if (true) break;

                        case 20:
                            this.state = -1;
                            this.catchState = 0;
                            if (true) break;

                        case 21:
                            this.state = 11;
                            // step3 is always 1 here, so only the ascending test applies. Indices
                            // run from 0 to size-1 inclusive.
                            if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 6;
                            if (true) break;

                        case 22:
                            this.state = 21;
                            _i = _i + step3;
                            if (true) break;

                        case 23:
                            this.state = 12;
                            // state must be 24 before returning, because WaitFor resumes this sub
                            // with the "complete" result in that state.
                            parent.__c.WaitFor("complete", _ba, this, (Object)(parent._saveas(parent.__c.File.OpenInput(parent.__c.File.getDirInternal(),_nomfile),"application/octet-stream",_nomfile)));
                            this.state = 24;
                            return;

                        case 24:
                            this.state = 12;
                            // The "complete" result is expected as a single boolean. A cast
                            // failure is still caught by state 19.
                            _success = (boolean) result[0];
                            parent.__c.LogImpl("122020114","File saved successfully? "+BA.ObjectToString(_success),0);
                            if (true) break;

                        default:
                            if (true) break;
                    }
                } catch (Exception e) {
                    // With catchState 0 there is no handler, and the exception leaves resume().
                    // Otherwise the loop continues at the handler state with the exception
                    // recorded for LastException.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    _ba.setLastException(e);
                }
            }
        }
    }

/**
 * Page class for MF20 parameters. The public fields are the page's controls, and the export below
 * reads them to build a key/value text file.
 */

    /**
     * Resumable state machine behind the parameter export. State 3 builds the text, writes it and
     * waits for the save dialog. State 13 takes the result, 4 picks the success or error message,
     * 9 restores the time format, 11 handles any exception and 12 ends the sub. State -1 means
     * finished.
     */
    public static class ResumableSub_Guardar_Parametros_Actuales extends BA.ResumableSub {
        public ResumableSub_Guardar_Parametros_Actuales(b4xinfopage_mf20 parent) {
            this.parent = parent;
        }
        String _configstr = "";
        String _fechain = "";
        String _fechaout = "";
        long _sometime = 0L;
        String _nomfile = "";
        boolean _success = false;
        b4xinfopage_mf20 parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop lets a caught exception re-enter the state machine at the handler
            // state instead of leaving the sub.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 12;
                                // From here until state 11 or 12 clears it, any exception is
                                // routed to state 11.
                                catchState = 11;
                                state = 3;
                                continue;
                            case 3:
                                {
                                    state = 4;
                                    catchState = 11;
                                    // Build the configuration export, one "key<separator>value" line per control
                                    _configstr = "";
                                    this.parent._restaurar_color_controles();
                                    // The first line records the firmware version under the
                                    // FIRMWARE_EXPORT key.
                                    _configstr = _configstr + "FIRMWARE_EXPORT" + this.parent._separador_configuracion + main._mvarversionfw + "\n";
                                    _configstr = _configstr + "txtInfoNombre" + this.parent._separador_configuracion + this.parent._txtinfonombre.getText() + "\n";
                                    _configstr = _configstr + "txtInfoAtoN" + this.parent._separador_configuracion + this.parent._txtinfoaton.getText() + "\n";
                                    // Combo boxes are stored by selected index, not by item text,
                                    // so each value only matches the item order the combo has at
                                    // export time. Inserting or reordering items changes what an
                                    // exported index stands for.
                                    _configstr = _configstr + "cmbFotoModoFuncionamiento" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbfotomodofuncionamiento._cmbbox.getSelectedIndex()) + "\n";
                                    // Checkboxes are written as "True"/"False" through _iiff. The
                                    // packed line at the end writes its booleans through
                                    // ObjectToString instead, which gives Java's lowercase
                                    // "true"/"false".
                                    _configstr = _configstr + "chkMF20_Standby" + this.parent._separador_configuracion + BA.ObjectToString(modprincipal._iiff(ba, this.parent._chkfotostandbymode.getChecked(), "True", "False")) + "\n";
                                    _configstr = _configstr + "nudFotoUmbralNoche" + this.parent._separador_configuracion + this.parent._nudfotoumbralnoche.getText() + "\n";
                                    _configstr = _configstr + "nudFotoUmbralDia" + this.parent._separador_configuracion + this.parent._nudfotoumbraldia.getText() + "\n";
                                    _configstr = _configstr + "nudFotoRetardoFotocelula" + this.parent._separador_configuracion + this.parent._nudfotoretardofotocelula.getText() + "\n";
                                    _configstr = _configstr + "cmbFotoMf20RelojAstronomico" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbfotoreloj._cmbbox.getSelectedIndex()) + "\n";
                                    // Hour and minute texts are joined with no separator, so the
                                    // value is the two texts side by side: "7" and "30" give
                                    // "730", while "07" and "05" give "0705". The same four fields
                                    // are also written one per key below.
                                    _configstr = _configstr + "dtpFotoMf20_Orto" + this.parent._separador_configuracion + this.parent._nudfotorelojhoraini.getText() + this.parent._nudfotorelojminini.getText() + "\n";
                                    _configstr = _configstr + "dtpFotoMf20_Ocaso" + this.parent._separador_configuracion + this.parent._nudfotorelojhorafin.getText() + this.parent._nudfotorelojminfin.getText() + "\n";
                                    _configstr = _configstr + "nudFotoRelojHoraIni" + this.parent._separador_configuracion + this.parent._nudfotorelojhoraini.getText() + "\n";
                                    _configstr = _configstr + "nudFotoRelojMinIni" + this.parent._separador_configuracion + this.parent._nudfotorelojminini.getText() + "\n";
                                    _configstr = _configstr + "nudFotoRelojHoraFin" + this.parent._separador_configuracion + this.parent._nudfotorelojhorafin.getText() + "\n";
                                    _configstr = _configstr + "nudFotoRelojMinFin" + this.parent._separador_configuracion + this.parent._nudfotorelojminfin.getText() + "\n";
                                    _configstr = _configstr + "chkFotoHibernacion" + this.parent._separador_configuracion + BA.ObjectToString(modprincipal._iiff(ba, this.parent._chkfotohibernacion.getChecked(), "True", "False")) + "\n";
                                    _configstr = _configstr + "nudFotoOffsetSeguridad" + this.parent._separador_configuracion + this.parent._nudfotooffsetseguridad.getText() + "\n";
                                    // Hibernation dates are shown as "dd MMM" and exported as "ddMM"
                                    DateTime.setDateFormat("dd MMM");
                                    _fechain = "";
                                    _fechaout = "";
                                    _fechain = this.parent._dtpfotohibernacion_fechaini.getText();
                                    _sometime = 0L;
                                    // Parsing uses whatever format was set just before it. Text
                                    // that does not match "dd MMM" throws, and because catchState
                                    // is 11 here the sub jumps to state 11, so no file is written
                                    // and only the generic error message appears.
                                    _sometime = DateTime.DateParse(_fechain);
                                    DateTime.setDateFormat("ddMM");
                                    // Worked example: a picker text of "05 Mar" parses under "dd
                                    // MMM" and is written as "0503", two digits of day then two of
                                    // month.
                                    _fechaout = DateTime.Date(_sometime);
                                    _configstr = _configstr + "dtpFotoHibernacion_FechaIni" + this.parent._separador_configuracion + _fechaout + "\n";
                                    // DateTime formats are shared by the whole app, and the export
                                    // of the start date left "ddMM" in place. The display pattern
                                    // must be set again here, or the end date text would be parsed
                                    // against "ddMM" and fail.
                                    DateTime.setDateFormat("dd MMM");
                                    _fechain = "";
                                    _fechaout = "";
                                    _fechain = this.parent._dtpfotohibernacion_fechafin.getText();
                                    _sometime = 0L;
                                    _sometime = DateTime.DateParse(_fechain);
                                    DateTime.setDateFormat("ddMM");
                                    _fechaout = DateTime.Date(_sometime);
                                    _configstr = _configstr + "dtpFotoHibernacion_FechaFin" + this.parent._separador_configuracion + _fechaout + "\n";
                                    _configstr = _configstr + "cmbComPuertoTelemando" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "nudComIdModbus" + this.parent._separador_configuracion + this.parent._nudcomidmodbus.getText() + "\n";
                                    _configstr = _configstr + "cmbComModBus_Baudios" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbcommodbus_baud._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbComModBus_Paridad" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbcommodbus_parity._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbComModbus_StopBits" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbcommodbus_stopbits._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "txtComBluetoothPass" + this.parent._separador_configuracion + this.parent._txtcombluetoothpass.getText() + "\n";
                                    _configstr = _configstr + "txtMF20In1_Nombre" + this.parent._separador_configuracion + this.parent._txtmf20in1_nombre.getText() + "\n";
                                    _configstr = _configstr + "cmbMF20In1_Funcionalidad" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20in1_funcionalidad._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20In1_Modo" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20in1_modo._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20In1_Tipo" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20in1_tipo._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "nudMF20In1_Temp" + this.parent._separador_configuracion + this.parent._nudmf20in1_temp.getText() + "\n";
                                    _configstr = _configstr + "nudMF20In1_Remanencia" + this.parent._separador_configuracion + this.parent._nudmf20in1_remanencia.getText() + "\n";
                                    _configstr = _configstr + "txtMF20In2_Nombre" + this.parent._separador_configuracion + this.parent._txtmf20in2_nombre.getText() + "\n";
                                    _configstr = _configstr + "cmbMF20In2_Funcionalidad" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20in2_funcionalidad._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20In2_Modo" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20in2_modo._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20In2_Tipo" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20in2_tipo._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "nudMF20In2_Temp" + this.parent._separador_configuracion + this.parent._nudmf20in2_temp.getText() + "\n";
                                    _configstr = _configstr + "nudMF20In2_Remanencia" + this.parent._separador_configuracion + this.parent._nudmf20in2_remanencia.getText() + "\n";
                                    _configstr = _configstr + "txtMF20Out1_Nombre" + this.parent._separador_configuracion + this.parent._txtmf20out1_nombre.getText() + "\n";
                                    _configstr = _configstr + "cmbMF20Out1_Funcionalidad" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20out1_funcionalidad._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20Out1_Modo" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20out1_modo._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "txtMF20Out2_Nombre" + this.parent._separador_configuracion + this.parent._txtmf20out2_nombre.getText() + "\n";
                                    _configstr = _configstr + "cmbMF20Out2_Funcionalidad" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20out2_funcionalidad._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20Out2_Modo" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20out2_modo._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbComPotenciaBluetooth" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbcompotenciabluetooth._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "chkGpsActivarMonitoreo" + this.parent._separador_configuracion + BA.ObjectToString(modprincipal._iiff(ba, this.parent._chkgpsactivarmonitoreo.getChecked(), "True", "False")) + "\n";
                                    _configstr = _configstr + "cmbGpsZonasHorarias" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbgpszonashorarias._cmbbox.getSelectedIndex()) + "\n";
                                    // The key keeps its "nud" prefix although the value is a combo
                                    // index, and the end month is written before the start month.
                                    // The key text is what lands in the file, whatever the control
                                    // type.
                                    _configstr = _configstr + "nudGpsHorarioVeranoMesFin" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "nudGpsHorarioVeranoMesIni" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbgpshorarioveranomesini._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20_SincroIn" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20_sincroin._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20_SincroOut" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20_sincroout._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20_Sincro_flanco" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20_sincro_flanco._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20_Sincro_estado_reposo" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20_sincro_estado_reposo._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "nudMf20OffsetSincronismo" + this.parent._separador_configuracion + this.parent._nudmf20offsetsincronismo.getText() + "\n";
                                    _configstr = _configstr + "nudMf20SalidaSincronismo" + this.parent._separador_configuracion + this.parent._nudmf20salidasincronismo.getText() + "\n";
                                    _configstr = _configstr + "nudGpsRadioBorneoMaximo" + this.parent._separador_configuracion + this.parent._nudgpsradioborneomaximo.getText() + "\n";
                                    _configstr = _configstr + "mskGpsLatTeoricaGrados" + this.parent._separador_configuracion + this.parent._mskgpslatteoricagrados.getText() + "\n";
                                    _configstr = _configstr + "mskGpsLatTeoricaMinutos" + this.parent._separador_configuracion + this.parent._mskgpslatteoricaminutos.getText() + "\n";
                                    _configstr = _configstr + "cmbGpsLatTeorica" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmblatitudteorica._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "mskGpsLonTeoricaGrados" + this.parent._separador_configuracion + this.parent._mskgpslonteoricagrados.getText() + "\n";
                                    _configstr = _configstr + "mskGpsLonTeoricaMinutos" + this.parent._separador_configuracion + this.parent._mskgpslonteoricaminutos.getText() + "\n";
                                    _configstr = _configstr + "cmbGpsLonTeorica" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmblongitudteorica._cmbbox.getSelectedIndex()) + "\n";
                                    // The key differs from the control name: cmbGpsPosicion holds
                                    // the _cmbtierraagua index.
                                    _configstr = _configstr + "cmbGpsPosicion" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbtierraagua._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "nudRitmoAlcanceCandelas" + this.parent._separador_configuracion + this.parent._nudritmoalcancecandelas.getText() + "\n";
                                    _configstr = _configstr + "nudRitmoAlcanceMillas" + this.parent._separador_configuracion + this.parent._nudritmoalcancemillas.getText() + "\n";
                                    _configstr = _configstr + "nudRitmoAlcanceCandelas_Diurno" + this.parent._separador_configuracion + this.parent._nudritmoalcancecandelas_diurno.getText() + "\n";
                                    _configstr = _configstr + "nudRitmoAlcanceMillas_Diurno" + this.parent._separador_configuracion + this.parent._nudritmoalcancemillas_diurno.getText() + "\n";
                                    _configstr = _configstr + "nudRitmoSeleccionado" + this.parent._separador_configuracion + this.parent._nudritmoseleccionado.getText() + "\n";
                                    _configstr = _configstr + "nudPowerMaxConsumoLeds" + this.parent._separador_configuracion + this.parent._nudpowermaxconsumoleds.getText() + "\n";
                                    _configstr = _configstr + "nudPowerMinConsumoLeds" + this.parent._separador_configuracion + this.parent._nudpowerminconsumoleds.getText() + "\n";
                                    _configstr = _configstr + "chkPowerAlBat_BT" + this.parent._separador_configuracion + BA.ObjectToString(modprincipal._iiff(ba, this.parent._chkpoweralbat_bt.getChecked(), "True", "False")) + "\n";
                                    _configstr = _configstr + "chkPowerAlBat_Comunicaciones" + this.parent._separador_configuracion + BA.ObjectToString(modprincipal._iiff(ba, this.parent._chkpoweralbat_comunicaciones.getChecked(), "True", "False")) + "\n";
                                    _configstr = _configstr + "chkPowerAlBat_GPS" + this.parent._separador_configuracion + BA.ObjectToString(modprincipal._iiff(ba, this.parent._chkpoweralbat_gps.getChecked(), "True", "False")) + "\n";
                                    // The key differs from the control name:
                                    // chkPowerRitmoSecundario holds the
                                    // _chkpoweralbat_ritmosecundario state.
                                    _configstr = _configstr + "chkPowerRitmoSecundario" + this.parent._separador_configuracion + BA.ObjectToString(modprincipal._iiff(ba, this.parent._chkpoweralbat_ritmosecundario.getChecked(), "True", "False")) + "\n";
                                    _configstr = _configstr + "nudPowerAlBat_Atenuacion" + this.parent._separador_configuracion + this.parent._nudpoweralbat_atenuacion.getText() + "\n";
                                    _configstr = _configstr + "nudPowerRitmoSecundario" + this.parent._separador_configuracion + this.parent._nudpowerritmosecundario.getText() + "\n";
                                    _configstr = _configstr + "cmbMF20_NominalDCinput" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20_nominaldcinput._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20_TipoAlimentacion" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20_tipoalimentacion._cmbbox.getSelectedIndex()) + "\n";
                                    _configstr = _configstr + "cmbMF20_TipoBateria" + this.parent._separador_configuracion + BA.NumberToString(this.parent._cmbmf20_tipobateria._cmbbox.getSelectedIndex()) + "\n";
                                    // This is the last key<separator>value line. Everything after
                                    // it goes into one packed line whose pairs are joined by "@@"
                                    // with ";;" between key and value, and the IoMin and IoMax
                                    // entries are led by "#" instead. A reader has to split that
                                    // line differently from the lines above it.
                                    _configstr = _configstr + "nudPowerUmbralAlarma" + this.parent._separador_configuracion + this.parent._nudpowerumbralalarma.getText() + "\n";
                                    // Informational values, packed into a single line
                                    _configstr = _configstr + "ModoIridium;;" + this.parent._lblinfomodoiridium.getText()
                                            + "@@ConfProPanelesSolares;;" + this.parent._cmbconfpropanelessolares._cmbbox.getSelectedItem()
                                            + "@@HwPanel;;" + this.parent._cmbconfprohwled._cmbbox.getSelectedItem()
                                            + "@@ConfProColor;;" + this.parent._cmbconfprocolor._cmbbox.getSelectedItem()
                                            + "@@ConfProDivergencia;;" + this.parent._cmbconfprodivergencia._cmbbox.getSelectedItem()
                                            + "#IoMin;" + this.parent._lbliominima.getText()
                                            + "#IoMax;;" + this.parent._lbliomaxima.getText()
                                            + "@@ProMinutosWakeUpGps;;" + this.parent._nudprominutoswakeupgps.getText()
                                            + "@@ProMinutosSleepGps;;" + this.parent._nudprominutossleepgps.getText()
                                            + "@@ProMinSatelitesSincroGps;;" + this.parent._nudprominsatelitessincrogps.getText()
                                            + "@@ProCalidadMinGps;;" + this.parent._nudprocalidadmingps.getText()
                                            + "@@ProMaxDesplazamientoMetros;;" + this.parent._nudpromaxdesplazamientometros.getText()
                                            + "@@ProTimeoutEfemerides;;" + this.parent._nudprotimeoutefemerides.getText()
                                            + "@@ProTiempoAutoSleep;;" + this.parent._nudprotiempoautosleep.getText()
                                            + "@@ProAlarmaBateriaON;;" + this.parent._nudproalarmabateriaon.getText()
                                            + "@@ProAlarmaBateriaOFF;;" + this.parent._nudproalarmabateriaoff.getText()
                                            + "@@ProNumRefSMS;;" + this.parent._txtpronumrefsms.getText()
                                            + "@@ControlLEDs;;" + this.parent._lblpropotenciasolar.getText()
                                            + "@@nPWMs;;" + this.parent._lblpronumpwms.getText()
                                            + "@@LimTermico;;" + this.parent._lblprolimtermico.getText()
                                            + "@@VoltajeBateria;;" + this.parent._lblprotensionbaliza.getText()
                                            + "@@LedPower;;" + this.parent._lblpropotencialed.getText()
                                            + "@@NivelMF20;;" + this.parent._nudpronivelmf20.getText()
                                            + "@@Autodeteccion24v;;" + this.parent._txtautodeteccion24v.getText()
                                            + "@@PotenciaNominal;;" + this.parent._txtpotencianominal.getText()
                                            + "@@NumInstalacionPasartela;;" + this.parent._txtnuminstalacionpasarela.getText()
                                            + "@@ProGPS;;" + BA.ObjectToString(this.parent._chkprogps.getChecked())
                                            + "@@ProBT;;" + BA.ObjectToString(this.parent._chkprobt.getChecked())
                                            + "@@vFotodiodo;;" + this.parent._nudversionfotodiodomf20.getText()
                                            + "@@Fpwm;;" + this.parent._nudconfprofpwm.getText()
                                            + "@@CalculoSolarHabilitado;;" + BA.ObjectToString(this.parent._chkcalculosolarhabilitado.getChecked())
                                            + "@@Radiaci\u00f3nSolar;;" + this.parent._nudritmohoraspico.getText()
                                            + "@@RitmosLatitud;;" + this.parent._nudritmoslatitud.getText()
                                            + "@@MF20Solar_PotenciaSolar;;" + this.parent._nudmf20solar_potenciasolar.getText()
                                            + "@@MF20Solar_Vmpp;;" + this.parent._nudmf20solar_vmpp.getText()
                                            + "@@MF20Solar_TensionBaliza;;" + this.parent._nudmf20solar_tensionbaliza.getText()
                                            + "@@MF20Solar_BateriaAh;;" + this.parent._nudmf20solar_bateriaah.getText()
                                            + "@@Orientacion;;" + this.parent._lblorientacion.getText()
                                            + "@@Fenvej;;" + this.parent._lblfenvej.getText()
                                            + "@@InfoFw;;" + this.parent._lblinfofw.getText()
                                            + "@@VersionAPP;;" + this.parent._lblversionapp.getText() + "\n";
                                    _nomfile = "";
                                    // The name has the form SMC_dd_MM_yy_HHmm.mf20, with the date
                                    // and the time taken from two separate getNow calls. Two
                                    // exports within the same minute get the same name, and
                                    // WriteString replaces the earlier file in the internal
                                    // folder.
                                    DateTime.setDateFormat("dd_MM_yy");
                                    DateTime.setTimeFormat("HHmm");
                                    _nomfile = "SMC_" + DateTime.Date(DateTime.getNow()) + "_" + DateTime.Time(DateTime.getNow()) + ".mf20";
                                    // back to the format the hibernation dates are shown and parsed in (the write parses them)
                                    DateTime.setDateFormat("dd MMM");
                                    // The text is written to internal storage first so it can be
                                    // reopened as an input stream, which is what _saveas takes
                                    // along with the MIME type and the suggested name.
                                    File.WriteString(File.getDirInternal(), _nomfile, _configstr);
                                    // Suspends the sub until _saveas raises "complete". Resume
                                    // then enters state 13, whose result[0] holds the Boolean
                                    // outcome.
                                    Common.WaitFor("complete", ba, this,
                                            this.parent._saveas(File.OpenInput(File.getDirInternal(), _nomfile),
                                            "application/octet-stream", _nomfile));
                                    // State 13 is where execution continues after the wait.
                                    // Returning here hands control back to the caller until then.
                                    state = 13;
                                    return;
                                }
                            case 4:
                                {
                                    state = 9;
                                    // Both outcomes converge on state 9. The message boxes are not
                                    // waited on, so the sub finishes while they are still showing.
                                    if (_success) {
                                        state = 6;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                }
                            case 6:
                                {
                                    state = 9;
                                    Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Fichero almacenado corr\u00e9ctamente")),
                                            BA.ObjectToCharSequence(starter._loc._localize("Guardar")), ba);
                                    continue;
                                }
                            case 8:
                                {
                                    state = 9;
                                    Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error al guardar el fichero")),
                                            BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                                    continue;
                                }
                            case 9:
                                {
                                    state = 12;
                                    // Creating the file name switched the time format to "HHmm".
                                    // It is set back to "HH:mm:ss" here after either message.
                                    DateTime.setTimeFormat("HH:mm:ss");
                                    continue;
                                }
                            case 11:
                                {
                                    state = 12;
                                    catchState = 0;
                                    // The logged text is the exception stored by the catch block
                                    // before it jumped here.
                                    Common.LogImpl("118153625", BA.ObjectToString(Common.LastException(ba)), 0);
                                    Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error al guardar par\u00e1metros")),
                                            BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                                    continue;
                                }
                            // Normal end: catchState is cleared so nothing after this point is
                            // routed to the handler.
                            case 12:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 13:
                                {
                                    state = 4;
                                    // A result that is not a Boolean throws ClassCastException.
                                    // catchState is still 11 at this point, so that case ends in
                                    // the error handler as well.
                                    _success = (Boolean) result[0];
                                    Common.LogImpl("118153617",
                                            "File saved successfully? " + BA.ObjectToString(_success), 0);
                                    continue;
                                }
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // catchState 0 means no handler is active, so the exception propagates out of
                    // resume.
                    if (catchState == 0) {
                        throw e;
                    }
                    // Jumps to the handler state and stores the exception so Common.LastException
                    // can read it in state 11.
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

	/**
	 * Resumable state machine that rebuilds the rhythm table. Each case is one step, and `state`
	 * names the next step. `WaitFor` returns from `resume`, which is re-entered at state 35 with
	 * the result.
	 */
	public static class ResumableSub_InicializarTabladeRitmos extends BA.ResumableSub {
		public ResumableSub_InicializarTabladeRitmos(com.dordaren.Smartcom360.b4xinfopage_mf20 parent,String _ritmospersonales) {
			this.parent = parent;
			this._ritmospersonales = _ritmospersonales;
		}
		com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
		String _ritmospersonales;
		int limit27;
		int limit49;
		int step27;
		int step49;
		b4xtable._b4xtablecolumn _columna = null;
		int _i = 0;
		csvparser _parser = null;
		List _data = null;
		List _listaritmos = null;
		int _result = 0;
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
							state = 1;
							break;
						case 1:
							state = 32;
							// From here on, any exception jumps to state 31, which logs it and
							// ends. The table may then be only partly set up.
							this.catchState = 31;
							state = 3;
							break;
						case 3:
							// try
							state = 4;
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
							// columna con el icono de edicion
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
							break;

						case 4:
							// for i = 1 to 12
							state = 7;
							this.step27 = 1;
							this.limit27 = (int) (12);
							_i = (int) (1) ;
							state = 33;
							break;

						case 6:
							state = 34;
							// This adds 24 columns, "1FL", "1FO" through "12FL", "12FO", each 45
							// dip wide. With the six fixed columns the table has 30.
							_columna = parent._b4xtritmos._addcolumn(BA.NumberToString(_i)+"FL",parent._b4xtritmos._column_type_numbers);
							_columna.Width = parent.__c.DipToCurrent((int) (45));
							_columna = parent._b4xtritmos._addcolumn(BA.NumberToString(_i)+"FO",parent._b4xtritmos._column_type_numbers);
							_columna.Width = parent.__c.DipToCurrent((int) (45));
							break;
						case 7:
							state = 8;
							_parser = new csvparser();
							_parser._initialize(ba);
							_data = new List();
							break;

						case 8:
							// sin ritmos personales se leen del fichero guardado o del de assets
							state = 19;
							// With an empty string, the copy saved in the internal folder wins
							// over the one in assets. Otherwise the passed text is parsed as
							// tab-separated data with a header.
							if (_ritmospersonales.equals("")) { 
								state = 10;
							}
							else {
								state = 18;
							}
							break;

						case 10:
							state = 11;
							break;

						case 11:
							// if
							state = 16;
							if (parent.__c.File.Exists(parent.__c.File.getDirInternal(),"datap.rtm")) { 
								state = 13;
							}
							else {
								state = 15;
							}
							break;

						case 13:
							state = 16;
							_data = _parser._parse(parent.__c.File.ReadString(parent.__c.File.getDirInternal(),"datap.rtm"),"\t",parent.__c.True);
							break;
						case 15:
							state = 16;
							_data = _parser._parse(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"datap.rtm"),"\t",parent.__c.True);
							break;
						case 16:
							state = 19;
							break;
						case 18:
							state = 19;
							_data = _parser._parse(_ritmospersonales,"\t",parent.__c.True);
							break;
						case 19:
							state = 20;
							_listaritmos = new List();
							_listaritmos = _parser._parse(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"datav1.rtm"),"\t",parent.__c.True);
							// Rows from `datap.rtm` or the personal rhythms come first, and the
							// asset `datav1.rtm` rows are appended after them.
							_data.AddAll(_listaritmos);
							_data = parent._addemptycolumntodata(_data);
							// The loop that adds the edit icons (state 20) runs only after
							// `_setdata` has raised "complete". So the table is populated before
							// `colEdit.CellsLayouts` is walked.
							parent.__c.WaitFor("complete", ba, this, parent._b4xtritmos._setdata(_data));
							this.state = 35;
							return;
						case 35:
							state = 20;
							_result = (Integer) result[0];
							break;

						case 20:
							// for i = 1 to colEdit.CellsLayouts.Size - 1
							state = 29;
							this.step49 = 1;
							// The loop starts at 1 and ends at size - 1, so layout 0 is skipped.
							// With 9 layouts, i runs 1..8. With 0 or 1 layouts the body never
							// runs.
							this.limit49 = (int) (parent._coledit.CellsLayouts.getSize()-1);
							_i = (int) (1) ;
							state = 36;
							break;

						case 22:
							state = 23;
							_pnl = new B4XViewWrapper();
							_pnl = (B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._coledit.CellsLayouts.Get(_i)));
							_iv = new ImageViewWrapper();
							_iv.Initialize(ba,"");
							break;

						case 23:
							// if
							state = 28;
							// Only layouts 1 to 6 get the edit bitmap. Every other layout still
							// gets an ImageView with a null bitmap, so each cell ends up holding
							// exactly one image view.
							if (_i>0 && _i<7) { 
								state = 25;
							}
							else {
								state = 27;
							}
							break;

						case 25:
							state = 28;
							_iv.setBitmap(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"imgEdit.png").getObject());
							break;

						case 27:
							state = 28;
							_iv.setBitmap((Bitmap) parent.__c.Null);
							break;

						case 28:
							state = 37;
							// The image is inset 1 dip on each side. A 30 dip column with a 30 dip
							// row gives a 28 x 28 dip image.
							_pnl.AddView((View) _iv.getObject(),parent.__c.DipToCurrent((int) (1)),parent.__c.DipToCurrent((int) (1)),parent._coledit.Width-parent.__c.DipToCurrent((int) (2)),parent._b4xtritmos._rowheight-parent.__c.DipToCurrent((int) (2)));
							break;
						case 29:
							state = 32;
							parent._xselections._initialize(ba,parent._b4xtritmos);
							parent._xselections._setmode(parent._xselections._mode_single_line_permanent);
							parent._b4xtritmos_dataupdated();
							break;
						case 31:
							// catch
							state = 32;
							this.catchState = 0;
							parent.__c.LogImpl("117301609",BA.ObjectToString(parent.__c.LastException(ba)),0);
							break;
						case 32:
							state = -1;
							this.catchState = 0;
							break;
						case 33:
							// for
							state = 7;
							if ((step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27)) { 
								state = 6;
							}
							break;
						case 34:
							state = 33;
							_i = ((int)(0 + _i + step27)) ;
							break;
						case 36:
							// for
							state = 29;
							if ((step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49)) { 
								state = 22;
							}
							break;
						case 37:
							state = 36;
							_i = ((int)(0 + _i + step49)) ;
							break;
					}
				} catch (Exception e) {
					// A catchState of 0 means no catch is active, so the exception propagates.
					// Otherwise control jumps to the catch step, and the exception is kept for
					// `LastException`.
					if (this.catchState == 0) 
						throw e;
					else {
						state = this.catchState;
						ba.setLastException(e);
					}
				}
			}
		}
	}

	/**
	 * Resumable auto-position sequence. It asks the beacon for its configuration. If no command is
	 * recorded as sent, it sends the auto-position command; otherwise it only checks whether a new
	 * position has arrived.
	 */
	public static class ResumableSub_INICIAR_PROCESO_AUTOPOSICION extends BA.ResumableSub {
		public ResumableSub_INICIAR_PROCESO_AUTOPOSICION(com.dordaren.Smartcom360.b4xinfopage_mf20 parent) {
			this.parent = parent;
		}
		com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
		byte[] _tramaout = null;
		boolean _resprocesado = false;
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
							state = 1;
							break;
						case 1:
							state = 27;
							this.catchState = 26;
							state = 3;
							break;
						case 3:
							// try
							state = 4;
							this.catchState = 26;
							// Buttons stay disabled for the whole run. Every exit re-enables them:
							// state 24, the catch at 26, and the early return at state 12.
							parent._habilitarbotones(parent.__c.False);
							_tramaout = modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,(int) (0xa0),(int) (10));
							_resprocesado = parent.__c.False;
							// The state is reset to -1, so the check at state 10 only sees 1 if it
							// was set after this point.
							parent._mvarestadoautoposicion = (int) (-1);
							// These fields are cleared so that non-empty latitude degrees at state
							// 20 can only come from text written after this clear.
							parent._mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(""));
							parent._mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(""));
							parent._mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(""));
							parent._mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(""));
							_rs = new Common.ResumableSubWrapper();
							_rs = parent._enviartrama_esperarrespuesta(_tramaout);
							parent.__c.WaitFor("complete", ba, this, _rs);
							this.state = 28;
							return;
						case 28:
							state = 4;
							_res = (Boolean) result[0];
							break;
						case 4:
							// if
							state = 15;
							// If sending or waiting fails, the response is not processed and the
							// run goes straight to the command decision.
							if (_res) { 
								state = 6;
							}
							break;

						case 6:
							state = 7;
							_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
							break;

						case 7:
							// if
							state = 14;
							if (_resprocesado) { 
								state = 9;
							}
							break;

						case 9:
							state = 10;
							break;

						case 10:
							// if
							state = 13;
							if (parent._mvarestadoautoposicion==1) { 
								state = 12;
							}
							break;

						case 12:
							// la baliza ya estaba en auto posicion
							state = 13;
							parent._dialogpos._titlebarcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (255),(int) (127),(int) (39));
							parent._dialogpos._show(parent._starter._loc._localize("La baliza ya est\u00e1 en modo AUTO POSICI\u00d3N."),"OK","","");
							parent._mvarenviadotelemandoautoposicion = parent.__c.True;
							parent._habilitarbotones(parent.__c.True);
							// This returns directly, skipping states 24 and 27, which is why
							// buttons are re-enabled just above. The flag is set so the next run
							// only checks for a new position.
							return;
						case 13:
							state = 14;
							break;
						case 14:
							state = 15;
							break;
						case 15:
							// if
							state = 24;
							if (parent._mvarenviadotelemandoautoposicion==parent.__c.False) { 
								state = 17;
							}
							else {
								state = 19;
							}
							break;

						case 17:
							state = 24;
							parent._enviar_telemando(parent._main._subcomando_telemando_auto_posicion,parent.__c.False,(byte[])(parent.__c.Null));
							break;

						case 19:
							state = 20;
							break;

						case 20:
							// if
							state = 23;
							if ((parent._mskgpslatteoricagrados.getText()).equals("") == false) { 
								state = 22;
							}
							break;

						case 22:
							// ya se ha recibido la nueva posicion
							state = 23;
							// The flag is cleared so the next run sends the auto-position command
							// again.
							parent._mvarenviadotelemandoautoposicion = parent.__c.False;
							parent._dialogpos._titlebarcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (19),(int) (202),(int) (51));
							parent._dialogpos._show(parent._starter._loc._localize("La baliza ya tiene nueva posici\u00f3n."),"OK","","");
							break;
						case 23:
							state = 24;
							break;
						case 24:
							state = 27;
							parent._habilitarbotones(parent.__c.True);
							break;
						case 26:
							// catch
							state = 27;
							this.catchState = 0;
							parent._habilitarbotones(parent.__c.True);
							parent.__c.LogImpl("119071037",BA.ObjectToString(parent.__c.LastException(ba)),0);
							break;
						case 27:
							state = -1;
							this.catchState = 0;
							break;
					}
				} catch (Exception e) {
					if (this.catchState == 0) 
						throw e;
					else {
						state = this.catchState;
						ba.setLastException(e);
					}
				}
			}
		}
	}

	public static class ResumableSub_lblbar_auxtitulo_Click extends BA.ResumableSub {
		public ResumableSub_lblbar_auxtitulo_Click(b4xinfopage_mf20 parent) {
			this.parent = parent;
		}
		b4xinfopage_mf20 parent;
		int _resi;
		int _result;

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
							this.state = 26;
							if (parent._contentradaenmodopro>=10 && parent._contentradaenmodopro<=15) {
								this.state = 6;
							}
							else if (parent._contentradaenmodopro>=16) {
								this.state = 25;
							}
							if (true) break;

						case 6:
							this.state = 7;
							_resi = (int) (0);
							parent._dialog._title = parent._starter._loc._localize("Pass")+" (0-9999)";
							parent._input._text = "";
							parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
							parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1-9][0-9][0-9]|[1-9][0-9][0-9][0-9])\\b";
							parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
							this.state = 30;
							return;
						case 30:
							this.state = 7;
							_result = (Integer) result[0];
							if (true) break;

						case 7:
							this.state = 23;
							if (_result==parent._xui.DialogResponse_Positive) {
								this.state = 9;
							}
							if (true) break;

						case 9:
							this.state = 10;
							_resi = (int)(Double.parseDouble(parent._input._text));
							if (true) break;

						case 10:
							this.state = 15;
							if (_resi>9999) {
								this.state = 12;
							}
							if (true) break;

						case 12:
							this.state = 15;
							_resi = (int) (9999);
							if (true) break;

						case 15:
							this.state = 16;
							if (true) break;

						case 16:
							this.state = 19;
							if (_resi==6667) {
								this.state = 18;
							}
							if (true) break;

						case 18:
							// Unlocks the professional mode together with the extended controls
							this.state = 19;
							parent._main._mvarmodopromsm = parent.__c.True;
							parent._main._mvarmododios = parent.__c.True;
							parent._lblconfigpro.setVisible(parent.__c.True);
							parent._txtritmosversiontabla.setVisible(parent.__c.True);
							parent._btnforzarapagado.setEnabled(parent.__c.True);
							parent._btnforzarencendido.setEnabled(parent.__c.True);
							parent._btnfotocelula.setEnabled(parent.__c.True);
							parent._btntestluminoso.setEnabled(parent.__c.True);
							parent._btnteleautoposicion2.setEnabled(parent.__c.True);
							parent._btntelereset.setEnabled(parent.__c.True);
							parent._btnleerestado.setEnabled(parent.__c.True);
							parent._btnteleactualizarfecha.setEnabled(parent.__c.True);
							parent._contentradaenmodopro = (int) (16);
							parent._lblinfofw.setText(BA.ObjectToCharSequence(parent._main._mvarversionfw+" / "+parent._main._mvarversionfw_who));
							parent._lblversionapp.setText(BA.ObjectToCharSequence(parent._main._mvarversion));
							if (true) break;

						case 19:
							this.state = 22;
							if (_resi==3666 || _resi==Double.parseDouble(parent._main._mvarpassapppro) || _resi==Double.parseDouble(parent._main._mvarpassappprogeneral)) {
								this.state = 21;
							}
							if (true) break;

						case 21:
							this.state = 22;
							parent._main._mvarmodopromsm = parent.__c.True;
							parent._lblconfigpro.setVisible(parent.__c.True);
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
							parent.__c.LogImpl("126214451",BA.ObjectToString(parent.__c.LastException(ba)),0);
							if (true) break;

						case 29:
							this.state = -1;
							this.catchState = 0;
							if (true) break;

						default:
							break;
					}
				} catch (Exception e0) {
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
	 * Reads the device in three phases: configuration frames, rhythm frames, then peripheral
	 * frames chosen by the remote-control port selected in the combo box. Each frame is sent and
	 * awaited in turn, and the first frame that fails stops the read with a message.
	 */
	public static class ResumableSub_LEER_BALIZA extends BA.ResumableSub {
		public ResumableSub_LEER_BALIZA(b4xinfopage_mf20 parent) {
			this.parent = parent;
		}
		b4xinfopage_mf20 parent;
		int limit105;
		int limit21;
		int limit51;
		int step105;
		int step21;
		int step51;
		byte[] _trama = null;
		Common.ResumableSubWrapper _rs = null;
		List _tramastx = null;
		List _tramastx4 = null;
		byte _errorat = 0;
		boolean _resprocesado = false;
		int _i = 0;
		boolean _res = false;
		int _result = 0;
		String _tipotrama = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			// The loop runs until a state returns. It returns either at -1 or after a WaitFor, and
			// the matching "complete" event calls resume again with the stored state.
			while (true) {
				try {
					switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						break;

					case 1:
						// The 88 is overwritten at once. What counts is catchState 87, which sends
						// any exception from the read to the handler in state 87.
						state = 88;
						catchState = 87;
						state = 3;
						break;

					case 3:
						state = 4;
						catchState = 87;
						_trama = new byte[0];
						_rs = new Common.ResumableSubWrapper();
						_tramastx = new List();
						_tramastx.Initialize();
						_tramastx4 = new List();
						_tramastx4.Initialize();

						parent._mvarpageactual = parent._page_info;
						parent._cambiar_pagina_actual(parent._mvarpageactual);
						parent._inicializar_controles();
						parent._restaurar_color_controles();
						parent._main._mvarestadocontadoresactual = 0;
						parent._main._mvarestadocontadoresnumtotal = 0;
						parent._habilitarbotones(parent.__c.False);
						parent._pnlwaiting.setVisible(parent.__c.True);
						parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(
								parent._starter._loc._localize("Iniciando comunicaciones.")));
						parent._main._mvarinformebalizaleida = parent.__c.False;

						// Configuration read frames
						_tramastx = (List) (parent._modlecturaparametros
								._montargrupotramas_lecturadispositivo(ba,
										parent._main._subcomando_lectura_configuracion));
						// -1 means no frame has failed. Each phase marks a failure by storing the
						// frame index here and leaving its loop, and the check after each phase
						// treats any value of 0 or more as an error.
						_errorat = (byte) (-1);
						// Starts true so that a transmission failure, where processing never runs,
						// keeps it true and the message ends in "!". A failed response parse sets
						// it false and the message ends in ".".
						_resprocesado = parent.__c.True;
						break;

					case 4:
						state = 17;
						this.step21 = 1;
						// For an empty frame list the limit is -1, so the loop body never runs and
						// the phase counts as successful.
						this.limit21 = _tramastx.getSize() - 1;
						_i = 0;
						state = 89;
						break;

					case 6:
						state = 7;
						_rs = parent._enviartrama_esperarrespuesta(
								(byte[]) (_tramastx.Get(_i)));
						parent.__c.WaitFor("complete", ba, this, (Object) (_rs));
						state = 91;
						return;

					case 7:
						state = 16;
						// False means the frame got no usable response (state 15). True goes on to
						// parse the received bytes (state 9).
						if (_res) {
							state = 9;
						} else {
							state = 15;
						}
						break;

					case 9:
						state = 10;
						_resprocesado = parent.__c.True;
						_resprocesado = parent
								._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
						break;

					case 10:
						state = 13;
						if (_resprocesado == parent.__c.False) {
							state = 12;
						}
						break;

					case 12:
						state = 13;
						_errorat = BA.numberCast(byte.class, _i);
						state = 17;
						break;

					case 13:
						state = 16;
						break;

					case 15:
						state = 16;
						_errorat = BA.numberCast(byte.class, _i);
						state = 17;
						break;

					case 16:
						state = 90;
						break;

					case 17:
						state = 20;
						// On an error the method returns from here without reaching state 85, so
						// the "read completed" flags stay false. The waiting panel is hidden and
						// the buttons are enabled again.
						if (_errorat >= 0) {
							state = 19;
						}
						break;

					case 19:
						state = 20;
						parent.__c.MsgboxAsync(
								BA.ObjectToCharSequence(
										parent._starter._loc
												._localize("Se ha producido un error de lectura") + " ("
												+ BA.NumberToString(_errorat)
												+ ")"
												+ BA.ObjectToString(
														parent._modprincipal
																._iiff(ba,
																		parent.__c.Not(
																				_resprocesado),
																		".",
																		"!"))
												+ "\n"
												+ parent._starter._loc
														._localize("Información incompleta")),
								BA.ObjectToCharSequence(parent._starter._loc
										._localize("Error de lectura")),
								ba);
						parent._pnlwaiting.setVisible(parent.__c.False);
						parent._habilitarbotones(parent.__c.True);
						return;

					case 20:
						state = 21;
						parent._actualizar_informacion_equipamiento();
						_tramastx.Clear();
						parent._actualizar_imagendestellador();
						// Empties the rhythm table before the rhythm read. State 40 fills it again
						// from the text built in state 23 once every rhythm frame is processed.
						parent._inicializartabladeritmos("");
						// Forced to POSITIVE, so the rhythm phase in state 23 always runs.
						_result = parent.__c.DialogResponse.POSITIVE;
						break;

					case 21:
						state = 41;
						if (_result == parent.__c.DialogResponse.POSITIVE) {
							state = 23;
						}
						break;

					case 23:
						state = 24;
						// Header of the rhythm table
						parent._modlecturaparametros._mvarritmoslecturabaliza = "0"
								+ parent.__c.TAB
								+ "Ritmo"
								+ parent.__c.TAB
								+ "T"
								+ parent.__c.TAB
								+ "DUTY%"
								+ parent.__c.TAB
								+ "Tdest"
								+ parent.__c.TAB
								+ "1FL"
								+ parent.__c.TAB
								+ "1FO"
								+ parent.__c.TAB
								+ "2FL"
								+ parent.__c.TAB
								+ "2FO"
								+ parent.__c.TAB
								+ "3FL"
								+ parent.__c.TAB
								+ "3FO"
								+ parent.__c.TAB
								+ "4FL"
								+ parent.__c.TAB
								+ "4FO"
								+ parent.__c.TAB
								+ "5FL"
								+ parent.__c.TAB
								+ "5FO"
								+ parent.__c.TAB
								+ "6FL"
								+ parent.__c.TAB
								+ "6FO"
								+ parent.__c.TAB
								+ "7FL"
								+ parent.__c.TAB
								+ "7FO"
								+ parent.__c.TAB
								+ "8FL"
								+ parent.__c.TAB
								+ "8FO"
								+ parent.__c.TAB
								+ "9FL"
								+ parent.__c.TAB
								+ "9FO"
								+ parent.__c.TAB
								+ "10FL"
								+ parent.__c.TAB
								+ "10FO"
								+ parent.__c.TAB
								+ "11FL"
								+ parent.__c.TAB
								+ "11FO"
								+ parent.__c.TAB
								+ "12FL"
								+ parent.__c.TAB
								+ "12FO"
								+ parent.__c.CRLF;
						// Rhythm read frames
						_tramastx = (List) (parent._modlecturaparametros
								._montargrupotramas_lecturadispositivo(ba,
										parent._main._subcomando_lectura_ritmos_personales));
						break;

					case 24:
						state = 37;
						this.step51 = 1;
						this.limit51 = _tramastx.getSize() - 1;
						_i = 0;
						state = 92;
						break;

					case 26:
						state = 27;
						_rs = parent._enviartrama_esperarrespuesta(
								(byte[]) (_tramastx.Get(_i)));
						parent.__c.WaitFor("complete", ba, this, (Object) (_rs));
						state = 94;
						return;

					case 27:
						state = 36;
						if (_res) {
							state = 29;
						} else {
							state = 35;
						}
						break;

					case 29:
						state = 30;
						// Set before processing so the response handler sees the 1-based rhythm
						// number. For example, the third frame (_i = 2) stores 3.
						parent._modlecturaparametros._mvarritmoscontador = (int) (_i
								+ 1);
						_resprocesado = parent
								._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
						break;

					case 30:
						state = 33;
						if (_resprocesado == parent.__c.False) {
							state = 32;
						}
						break;

					case 32:
						state = 33;
						_errorat = BA.numberCast(byte.class, _i);
						state = 37;
						break;

					case 33:
						state = 36;
						break;

					case 35:
						state = 36;
						_errorat = BA.numberCast(byte.class, _i);
						state = 37;
						break;

					case 36:
						state = 93;
						break;

					case 37:
						state = 40;
						if (_errorat >= 0) {
							state = 39;
						}
						break;

					case 39:
						state = 40;
						parent.__c.MsgboxAsync(
								BA.ObjectToCharSequence(
										parent._starter._loc
												._localize("Se ha producido un error de lectura")
												+ " ("
												+ BA.NumberToString(_errorat)
												+ ").\n"
												+ parent._starter._loc
														._localize("Información incompleta")),
								BA.ObjectToCharSequence(parent._starter._loc
										._localize("Error de lectura")),
								ba);
						parent._pnlwaiting.setVisible(parent.__c.False);
						parent._habilitarbotones(parent.__c.True);
						return;

					case 40:
						state = 41;
						// Reached only when every rhythm frame succeeded. On a failure, state 39
						// returns first and the table stays empty.
						parent._inicializartabladeritmos(
								parent._modlecturaparametros._mvarritmoslecturabaliza);
						parent._actualizar_paneles_sectores();
						break;

					case 41:
						state = 42;
						// Cleared because the Modbus and IR branches below append to this list
						// rather than replace it. Without this, the rhythm frames would be sent
						// again in the peripheral phase.
						_tramastx.Clear();
						break;

					case 42: {
						state = 85;
						// Peripheral read only for these remote-control types
						int selectedIndex = parent._cmbcompuertotelemando._cmbbox.getSelectedIndex();
						// Only these port types enter the peripheral phase. Every other selection
						// goes straight to the success handling in state 85.
						if (selectedIndex == parent._modlecturaparametros._cte_telemando_ais
								|| selectedIndex == parent._modlecturaparametros._cte_telemando_iridium
								|| selectedIndex == parent._modlecturaparametros._cte_telemando_ir
								|| selectedIndex == parent._modlecturaparametros._cte_telemando_g4_iot
								|| selectedIndex == parent._modlecturaparametros._cte_telemando_modbus) {
							state = 44;
						}
						break;
					}

					case 44:
						state = 45;
						break;

					case 45: {
						state = 52;
						int selectedIndex = parent._cmbcompuertotelemando._cmbbox.getSelectedIndex();
						if (selectedIndex == parent._modlecturaparametros._cte_telemando_ais) {
							state = 47;
						} else if (selectedIndex == parent._modlecturaparametros._cte_telemando_iridium) {
							state = 49;
						} else if (selectedIndex == parent._modlecturaparametros._cte_telemando_modbus
								&& Double.parseDouble(parent._main._mvarversionfw_who) >= 2.05) {
							state = 51;
						}
						break;
					}

					case 47:
						state = 52;
						_tramastx = (List) (parent._modlecturaparametros
								._montargrupotramas_lecturadispositivo_periferico(
										ba,
										parent._modlecturaparametros._cte_telemando_ais));
						break;

					case 49:
						state = 52;
						_tramastx = (List) (parent._modlecturaparametros
								._montargrupotramas_lecturadispositivo_periferico(
										ba,
										parent._modlecturaparametros._cte_telemando_iridium));
						break;

					case 51:
						state = 52;
						_tramastx4 = (List) (parent._modlecturaparametros
								._montargrupotramas_lecturadispositivo(ba,
										parent._main._subcomando_lectura_info_lan));
						// Only the second frame (index 1) of the info-LAN group is kept. A group
						// with fewer than two frames throws here and ends in the handler.
						_tramastx.Add(_tramastx4.Get((int) (1)));
						break;

					case 52:
						state = 53;
						_tipotrama = "";
						break;

					case 53: {
						state = 68;
						int selectedIndex = parent._cmbcompuertotelemando._cmbbox.getSelectedIndex();
						if (selectedIndex == parent._modlecturaparametros._cte_telemando_g4
								|| selectedIndex == parent._modlecturaparametros._cte_telemando_g4_iot
								|| selectedIndex == parent._modlecturaparametros._cte_telemando_gsm
								|| selectedIndex == parent._modlecturaparametros._cte_telemando_iridium) {
							state = 55;
						} else if (selectedIndex == parent._modlecturaparametros._cte_telemando_radio) {
							state = 57;
						} else if (selectedIndex == parent._modlecturaparametros._cte_telemando_modbus) {
							state = 59;
						} else if (selectedIndex == parent._modlecturaparametros._cte_telemando_ais) {
							state = 65;
						} else if (selectedIndex == parent._modlecturaparametros._cte_telemando_ir) {
							state = 67;
						}
						break;
					}

					case 55:
						state = 68;
						_tipotrama = "IRIDIUM";
						_trama = (byte[]) (parent._modlecturaparametros
								._montartrama_solicitudgeneral(ba,
										parent._main._comando_lectura,
										parent._main._subcomando_lectura_configuracion,
										parent._modlecturaparametros._direccion_memoria_mf20_periferico_iridium,
										32));
						// Appended after the peripheral group built in state 49, so for Iridium
						// the extra configuration frame is sent last.
						_tramastx.Add((Object) (_trama));
						break;

					case 57:
						state = 68;
						break;

					case 59:
						state = 60;
						_tipotrama = "LAN";
						break;

					case 60:
						state = 63;
						if (parent._main._mvartipodispositivo == parent._main._dispositivo_mf20
								&& parent.__c
										.IsNumber(parent._main._mvarversionfw_who)
								&& Double.parseDouble(
										parent._main._mvarversionfw_who) >= 2.05) {
							state = 62;
						}
						break;

					case 62:
						state = 63;
						_trama = (byte[]) (parent._modlecturaparametros
								._montartrama_solicitudgeneral(ba,
										parent._main._comando_lectura,
										parent._main._subcomando_lectura_configuracion,
										parent._modlecturaparametros._direccion_memoria_mf20_periferico_lan,
										38));
						// For Modbus on an MF20 with firmware 2.05 or higher, this frame follows
						// the one added in state 51, giving two frames.
						_tramastx.Add((Object) (_trama));
						break;

					case 63:
						state = 68;
						break;

					case 65:
						state = 68;
						_tipotrama = "AIS";
						break;

					case 67:
						state = 68;
						_tipotrama = "IR";
						_trama = (byte[]) (parent._modlecturaparametros
								._montartrama_solicitudgeneral(ba,
										parent._main._comando_lectura,
										parent._main._subcomando_lectura_configuracion,
										parent._modlecturaparametros._direccion_memoria_mf20_periferico_ir,
										3));
						_tramastx.Add((Object) (_trama));
						break;

					case 68:
						state = 81;
						this.step105 = 1;
						this.limit105 = _tramastx.getSize() - 1;
						_i = 0;
						state = 95;
						break;

					case 70:
						state = 71;
						_rs = parent._enviartrama_esperarrespuesta(
								(byte[]) (_tramastx.Get(_i)));
						parent.__c.WaitFor("complete", ba, this, (Object) (_rs));
						state = 97;
						return;

					case 71:
						state = 80;
						if (_res) {
							state = 73;
						} else {
							state = 79;
						}
						break;

					case 73:
						state = 74;
						_resprocesado = parent
								._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
						break;

					case 74:
						state = 77;
						if (_resprocesado == parent.__c.False) {
							state = 76;
						}
						break;

					case 76:
						state = 77;
						_errorat = BA.numberCast(byte.class, _i);
						state = 81;
						break;

					case 77:
						state = 80;
						break;

					case 79:
						state = 80;
						_errorat = BA.numberCast(byte.class, _i);
						state = 81;
						break;

					case 80:
						state = 96;
						break;

					case 81:
						state = 84;
						if (_errorat >= 0) {
							state = 83;
						}
						break;

					case 83:
						state = 84;
						parent.__c.MsgboxAsync(
								BA.ObjectToCharSequence(
										parent._starter._loc
												._localize("Se ha producido un error de lectura")
												+ " ("
												+ BA.NumberToString(_errorat)
												+ "). ("
												+ _tipotrama
												+ ")\n"
												+ parent._starter._loc
														._localize("Información incompleta")),
								BA.ObjectToCharSequence(parent._starter._loc
										._localize("Error de lectura")),
								ba);
						parent._pnlwaiting.setVisible(parent.__c.False);
						parent._habilitarbotones(parent.__c.True);
						// A peripheral failure also hides the peripheral panel. The configuration
						// and rhythm data already read stay shown.
						parent._pnlperiferico.setVisible(parent.__c.False);
						return;

					case 84:
						state = 85;
						break;

					case 85:
						state = 88;
						parent._mvarleyendobaliza = parent.__c.False;
						parent._restaurar_color_controles();
						parent._habilitarbotones(parent.__c.True);
						parent._pnlwaiting.setVisible(parent.__c.False);
						parent.__c
								.ToastMessageShow(
										BA.ObjectToCharSequence(
												parent._starter._loc
														._localize("Lectura finalizada corr\u00e9ctamente")),
										parent.__c.True);
						// Both flags become true only here, after all three phases finish without
						// a failing frame.
						parent._mvarconfiguracionleida = parent.__c.True;
						parent._main._mvarinformebalizaleida = parent.__c.True;
						break;

					// Reached only through an exception. catchState is reset first, so an
					// exception inside this handler is rethrown to the caller. The UI is restored,
					// but the error is only logged and not shown to the user.
					case 87:
						// Error handler
						state = 88;
						this.catchState = 0;
						parent._mvarleyendobaliza = parent.__c.False;
						parent._restaurar_color_controles();
						parent._habilitarbotones(parent.__c.True);
						parent._pnlwaiting.setVisible(parent.__c.False);
						parent.__c.LogImpl("118809144",
								BA.ObjectToString(parent.__c.LastException(ba)),
								0);
						break;

					case 88:
						state = -1;
						this.catchState = 0;
						break;

					case 89:
						// For i = 0 to tramasTx.Size - 1
						state = 17;
						// The step is always 1, so only the first condition matters. The loop
						// covers indices 0 through size - 1.
						if (this.step21 > 0 && _i <= this.limit21
								|| this.step21 < 0 && _i >= this.limit21) {
							state = 6;
						}
						break;

					case 90:
						state = 89;
						_i += this.step21;
						break;

					case 91:
						state = 7;
						_res = (Boolean) result[0];
						// The index shown is 1-based. For example, the third of ten frames shows
						// "3/10".
						parent._lblwaitingtexto
								.setText(
										BA.ObjectToCharSequence(parent._starter._loc
												._localize("Procesando trama")
												+ " "
												+ BA.NumberToString((int) (_i + 1))
												+ "/"
												+ BA.NumberToString(_tramastx.getSize())));
						break;

					case 92:
						// For i = 0 to tramasTx.Size - 1
						state = 37;
						if (this.step51 > 0 && _i <= this.limit51
								|| this.step51 < 0 && _i >= this.limit51) {
							state = 26;
						}
						break;

					case 93:
						state = 92;
						_i += this.step51;
						break;

					case 94:
						state = 27;
						_res = (Boolean) result[0];
						parent._lblwaitingtexto
								.setText(
										BA.ObjectToCharSequence(parent._starter._loc
												._localize("Procesando ritmo")
												+ " "
												+ BA.NumberToString((int) (_i + 1))
												+ "/"
												+ BA.NumberToString(_tramastx.getSize())));
						break;

					case 95:
						// For i = 0 to tramasTx.Size - 1
						state = 81;
						if (this.step105 > 0 && _i <= this.limit105
								|| this.step105 < 0 && _i >= this.limit105) {
							state = 70;
						}
						break;

					case 96:
						state = 95;
						_i += this.step105;
						break;

					case 97:
						state = 71;
						_res = (Boolean) result[0];
						parent._lblwaitingtexto
								.setText(
										BA.ObjectToCharSequence(parent._starter._loc
												._localize("Procesando trama")
												+ " ["
												+ _tipotrama
												+ "] "
												+ BA.NumberToString((int) (_i + 1))
												+ "/"
												+ BA.NumberToString(_tramastx.getSize())));
						break;

					default:
						break;
					}
				} catch (Exception e) {
					// With no handler active, the exception goes to the caller. Otherwise
					// execution continues at the handler state, and the exception stays available
					// through LastException.
					if (catchState == 0)
						throw e;
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	public static class ResumableSub_INICIAR_PROCESO_RESET extends BA.ResumableSub {
		public ResumableSub_INICIAR_PROCESO_RESET(b4xinfopage_mf20 parent) {
			this.parent = parent;
		}
		b4xinfopage_mf20 parent;
		byte[] _tramaout;
		boolean _resprocesado;
		Common.ResumableSubWrapper _rs = null;
		boolean _res;
		int _result;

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
							this.state = 26;
							this.catchState = 25;
							this.state = 3;
							if (true) break;

						case 3:
							this.state = 4;
							this.catchState = 25;
							_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,(int) (160),(int) (10));
							_resprocesado = parent.__c.False;
							parent._mvarestadoautoposicion = (int) (-1);
							_rs = new Common.ResumableSubWrapper();
							_rs = parent._enviartrama_esperarrespuesta(_tramaout);
							parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
							this.state = 27;
							return;
						case 27:
							this.state = 4;
							_res = (Boolean) result[0];
							if (true) break;

						case 4:
							this.state = 19;
							if (_res==parent.__c.True) {
								this.state = 6;
							}
							if (true) break;

						case 6:
							this.state = 7;
							_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
							if (true) break;

						case 7:
							this.state = 18;
							if (_resprocesado==parent.__c.True) {
								this.state = 9;
							}
							if (true) break;

						case 9:
							this.state = 10;
							if (true) break;

						case 10:
							this.state = 17;
							if (parent._mvarestadoautoposicion==1) {
								this.state = 12;
							}
							if (true) break;

						case 12:
							this.state = 13;
							parent._dialogpos._titlebarcolor = parent._main._color_azul;
							parent.__c.WaitFor("complete", ba, this, parent._dialogpos._show(parent._starter._loc._localize("La baliza está en modo AUTO POSICIÓN. ¿Desea realizar la operación?"),"Yes","No",""));
							this.state = 28;
							return;
						case 28:
							this.state = 13;
							_result = (Integer) result[0];
							if (true) break;

						case 13:
							this.state = 16;
							if (_result==parent._xui.DialogResponse_Negative) {
								this.state = 15;
							}
							if (true) break;

						case 15:
							// A negative answer ends the routine without resetting
							this.state = 16;
							return;

						case 16:
							this.state = 17;
							if (true) break;

						case 17:
							this.state = 18;
							if (true) break;

						case 18:
							this.state = 19;
							if (true) break;

						case 19:
							this.state = 20;
							parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("Realizar un reset implica la pérdida de conexión ¿Desea realizar la operación?")),BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.False);
							parent.__c.WaitFor("msgbox_result", ba, this, null);
							this.state = 29;
							return;
						case 29:
							this.state = 20;
							_result = (Integer) result[0];
							if (true) break;

						case 20:
							this.state = 23;
							if (_result==parent.__c.DialogResponse.POSITIVE) {
								this.state = 22;
							}
							if (true) break;

						case 22:
							this.state = 23;
							parent._enviar_telemando(parent._main._subcomando_telemando_reset,parent.__c.False,(byte[])(parent.__c.Null));
							parent._cerrar_enlace_bt();
							if (true) break;

						case 23:
							this.state = 26;
							if (true) break;

						case 25:
							this.state = 26;
							this.catchState = 0;
							parent.__c.LogImpl("119136549",BA.ObjectToString(parent.__c.LastException(ba)),0);
							if (true) break;

						case 26:
							this.state = -1;
							this.catchState = 0;
							if (true) break;

						default:
							break;
					}
				} catch (Exception e0) {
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
 * Page that shows the device status fields and the GPS position, with a waiting panel that covers
 * the page while frames are being exchanged.
 */

    // Reads the device status: sends each frame, waits for its answer and processes it.
    public static class ResumableSub_LEER_ESTADO extends BA.ResumableSub {
        public ResumableSub_LEER_ESTADO(com.dordaren.Smartcom360.b4xinfopage_mf20 parent) {
            this.parent = parent;
        }
        com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
        int limit19;
        int step19;
        anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
        anywheresoftware.b4a.objects.collections.List _tramastx = null;
        byte _errorat = (byte)0;
        boolean _resprocesado = false;
        int _i = 0;
        boolean _res = false;

        /**
         * Called again each time an awaited call completes. Each call runs until a WaitFor returns
         * control or the state reaches -1. The value of state chooses the next step.
         */
        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 23;
                                catchState = 22;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 22;
                                _rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
                                _tramastx = new anywheresoftware.b4a.objects.collections.List();
                                _tramastx.Initialize();
                                // Fields are cleared before reading, so a read that stops early
                                // leaves blanks rather than values from an earlier read.
                                parent._txtmainpaneles.setText(BA.ObjectToCharSequence(""));
                                parent._txtmaincolor.setText(BA.ObjectToCharSequence(""));
                                parent._txtmainvbat.setText(BA.ObjectToCharSequence(""));
                                parent._txtmainirdaactivado.setText(BA.ObjectToCharSequence(""));
                                parent._txtmaindivergencia.setText(BA.ObjectToCharSequence(""));
                                parent._txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(""));
                                parent._txtmaingpsactivo.setText(BA.ObjectToCharSequence(""));
                                parent._txtmainmodofotocelula.setText(BA.ObjectToCharSequence(""));
                                // Every exit path re-enables the buttons and hides this panel
                                // again: success at 20, a failed frame at 19, and an exception at
                                // 22.
                                parent._habilitarbotones(false);
                                parent._pnlwaiting.setVisible(true);
                                parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(starter._loc._localize("Iniciando comunicaciones.")));
                                _tramastx = modlecturaparametros._montargrupotramas_lecturadispositivo(ba, main._subcomando_lectura_estado_extras);
                                // -1 means no frame has failed. A value of 0 or more is the index
                                // of the frame that failed, and state 17 checks it.
                                _errorat = (byte) -1;
                                _resprocesado = true;
                                continue;
                            case 4:
                                // for i = 0 to tramasTX.Size - 1
                                state = 17;
                                step19 = 1;
                                limit19 = _tramastx.getSize() - 1;
                                _i = 0;
                                state = 24;
                                continue;
                            case 6:
                                state = 7;
                                _rs = parent._enviartrama_esperarrespuesta((byte[]) _tramastx.Get(_i));
                                // Control returns here. The next resume enters state 26, with the
                                // awaited sub's result in result[0].
                                Common.WaitFor("complete", ba, this, _rs);
                                state = 26;
                                return;
                            case 7:
                                state = 16;
                                if (_res) {
                                    state = 9;
                                    continue;
                                }
                                state = 15;
                                continue;
                            case 9:
                                state = 10;
                                // Reads the bytes held in the connection page's receive list once
                                // the wait for this frame has completed.
                                _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                                continue;
                            case 10:
                                state = 13;
                                if (!_resprocesado) {
                                    state = 12;
                                }
                                continue;
                            case 12:
                                state = 13;
                                // Jumping to 17 leaves the loop, so the frames after the failed
                                // one are never sent.
                                _errorat = (byte) _i;
                                state = 17;
                                continue;
                            case 13:
                                state = 16;
                                continue;
                            case 15:
                                state = 16;
                                // There was no answer for frame i. The loop stops here without
                                // trying the remaining frames.
                                _errorat = (byte) _i;
                                state = 17;
                                continue;
                            case 16:
                                state = 25;
                                continue;
                            case 17:
                                state = 20;
                                if (_errorat >= 0) {
                                    state = 19;
                                }
                                continue;
                            case 19: {
                                state = 20;
                                String errorText = starter._loc._localize("Se ha producido un error de lectura");
                                String errorIndex = BA.NumberToString(_errorat);
                                CharSequence message = BA.ObjectToCharSequence(errorText + " (" + errorIndex + ").\n"
                                        + starter._loc._localize("Informaci\u00f3n incompleta"));
                                // MsgboxAsync does not wait for the user, so the panel and buttons
                                // are restored straight away.
                                Common.MsgboxAsync(message, BA.ObjectToCharSequence(starter._loc._localize("Error de lectura")), ba);
                                parent._pnlwaiting.setVisible(false);
                                parent._habilitarbotones(true);
                                // Returning here skips the success toast in state 20.
                                return;
                            }
                            case 20:
                                state = 23;
                                parent._habilitarbotones(true);
                                parent._pnlwaiting.setVisible(false);
                                Common.ToastMessageShow(BA.ObjectToCharSequence(starter._loc._localize("Lectura finalizada corr\u00e9ctamente")), false);
                                continue;
                            case 22:
                                state = 23;
                                // The handler is cleared first, so an exception inside the handler
                                // goes to the caller instead of looping back here.
                                catchState = 0;
                                parent._habilitarbotones(true);
                                parent._pnlwaiting.setVisible(false);
                                // Only the log records the exception. No message is shown to the
                                // user on this path.
                                Common.LogImpl("118874425", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 23:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 24:
                                state = 17;
                                // An empty frame list gives limit -1, so the loop body never runs
                                // and the read ends as a success with nothing received.
                                if (step19 > 0 && _i <= limit19 || step19 < 0 && _i >= limit19) {
                                    state = 6;
                                }
                                continue;
                            case 25:
                                state = 24;
                                _i += step19;
                                continue;
                            case 26:
                                state = 7;
                                // The awaited sub completes with a Boolean. False means no usable
                                // answer came back for this frame.
                                _res = (Boolean) result[0];
                                // The counter is 1-based for display. The first of three frames
                                // shows "1/3".
                                parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(starter._loc._localize("Procesando trama")
                                        + " " + BA.NumberToString(_i + 1) + "/"
                                        + BA.NumberToString(_tramastx.getSize())));
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // catchState 0 means no handler is active, so the exception goes to the
                    // caller. Otherwise execution jumps to the handler state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    // Kept so that LastException can log it in the handler state.
                    ba.setLastException(e);
                }
            }
        }
    }

    // Reads the GPS position: sends each frame, waits for its answer and processes it.
    public static class ResumableSub_LEER_GPS extends BA.ResumableSub {
        public ResumableSub_LEER_GPS(com.dordaren.Smartcom360.b4xinfopage_mf20 parent) {
            this.parent = parent;
        }
        com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
        int limit12;
        int step12;
        anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
        anywheresoftware.b4a.objects.collections.List _tramastx = null;
        byte _errorat = (byte)0;
        boolean _resprocesado = false;
        int _i = 0;
        boolean _res = false;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 23;
                                catchState = 22;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 22;
                                _rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
                                _tramastx = new anywheresoftware.b4a.objects.collections.List();
                                _tramastx.Initialize();
                                // Same flow as the status read, but only the GPS position field is
                                // cleared and refreshed.
                                parent._txtgpsinfopos.setText(BA.ObjectToCharSequence(""));
                                parent._habilitarbotones(false);
                                parent._pnlwaiting.setVisible(true);
                                parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(starter._loc._localize("Iniciando comunicaciones.")));
                                // Only the subcommand passed to the frame builder differs from the
                                // status read.
                                _tramastx = modlecturaparametros._montargrupotramas_lecturadispositivo(ba, main._subcomando_lectura_posicion_gps);
                                _errorat = (byte) -1;
                                _resprocesado = true;
                                continue;
                            case 4:
                                // for i = 0 to tramasTX.Size - 1
                                state = 17;
                                step12 = 1;
                                limit12 = _tramastx.getSize() - 1;
                                _i = 0;
                                state = 24;
                                continue;
                            case 6:
                                state = 7;
                                _rs = parent._enviartrama_esperarrespuesta((byte[]) _tramastx.Get(_i));
                                Common.WaitFor("complete", ba, this, _rs);
                                state = 26;
                                return;
                            case 7:
                                state = 16;
                                if (_res) {
                                    state = 9;
                                    continue;
                                }
                                state = 15;
                                continue;
                            case 9:
                                state = 10;
                                // A frame whose answer arrived but cannot be processed counts as a
                                // failure at index i, just like a missing answer.
                                _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                                continue;
                            case 10:
                                state = 13;
                                if (!_resprocesado) {
                                    state = 12;
                                }
                                continue;
                            case 12:
                                state = 13;
                                _errorat = (byte) _i;
                                state = 17;
                                continue;
                            case 13:
                                state = 16;
                                continue;
                            case 15:
                                state = 16;
                                // There was no answer for frame i. The remaining frames are not
                                // sent.
                                _errorat = (byte) _i;
                                state = 17;
                                continue;
                            case 16:
                                state = 25;
                                continue;
                            case 17:
                                state = 20;
                                if (_errorat >= 0) {
                                    state = 19;
                                }
                                continue;
                            case 19: {
                                state = 20;
                                String errorText = starter._loc._localize("Se ha producido un error de lectura");
                                String errorIndex = BA.NumberToString(_errorat);
                                CharSequence message = BA.ObjectToCharSequence(errorText + " (" + errorIndex + ").\n"
                                        + starter._loc._localize("Informaci\u00f3n incompleta"));
                                Common.MsgboxAsync(message, BA.ObjectToCharSequence(starter._loc._localize("Error de lectura")), ba);
                                parent._pnlwaiting.setVisible(false);
                                parent._habilitarbotones(true);
                                return;
                            }
                            case 20:
                                state = 23;
                                parent._habilitarbotones(true);
                                parent._pnlwaiting.setVisible(false);
                                // The true argument gives a long toast here, while the status read
                                // uses a short one.
                                Common.ToastMessageShow(BA.ObjectToCharSequence(starter._loc._localize("Lectura finalizada corr\u00e9ctamente")), true);
                                continue;
                            case 22:
                                state = 23;
                                catchState = 0;
                                parent._habilitarbotones(true);
                                parent._pnlwaiting.setVisible(false);
                                // Only the log records the exception. The user gets no message on
                                // this path.
                                Common.LogImpl("119005490", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 23:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 24:
                                state = 17;
                                if (step12 > 0 && _i <= limit12 || step12 < 0 && _i >= limit12) {
                                    state = 6;
                                }
                                continue;
                            case 25:
                                state = 24;
                                _i += step12;
                                continue;
                            case 26:
                                state = 7;
                                _res = (Boolean) result[0];
                                parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(starter._loc._localize("Procesando trama")
                                        + " " + BA.NumberToString(_i + 1) + "/"
                                        + BA.NumberToString(_tramastx.getSize())));
                                continue;
                            default:
                                continue;
                        }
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
     * State machine for LEER_TEST. Each return after WaitFor suspends it, and the call resumes at
     * the state set just before, with the result in result[0].
     */
    public static class ResumableSub_LEER_TEST extends BA.ResumableSub {
        public ResumableSub_LEER_TEST(com.dordaren.Smartcom360.b4xinfopage_mf20 parent) {
            this.parent = parent;
        }
        com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
        Common.ResumableSubWrapper _rs = null;
        List _tramastx = null;
        List _tramastx2 = null;
        List _tramastx4 = null;
        byte _errorat = (byte)0;
        boolean _resprocesado = false;
        int _i = 0;
        boolean _res = false;
        int step28;
        int limit28;
        int step68;
        int limit68;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
try {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
// Any exception in states 3 to 55 jumps to state 57, which re-enables the buttons, hides the
// waiting panel and logs the error.
this.catchState = 57;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 57;
_rs = new Common.ResumableSubWrapper();
_tramastx = new List();
_tramastx2 = new List();
_tramastx4 = new List();
_tramastx.Initialize();
_tramastx2.Initialize();
_tramastx4.Initialize();
// Buttons stay disabled for the whole read. Every exit path re-enables them: both error returns,
// the success state and the catch state.
parent._habilitarbotones(parent.__c.False);
// Fields are blanked first so that values from an earlier read are not left on screen when this
// read stops partway.
parent._txttesttensionbateria.setText(BA.ObjectToCharSequence(""));
parent._txttestcorrienteleds.setText(BA.ObjectToCharSequence(""));
parent._txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(""));
parent._txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(""));
parent._txttestmodofotocelula.setText(BA.ObjectToCharSequence(""));
parent._txtmainpaneles.setText(BA.ObjectToCharSequence(""));
parent._txtmaincolor.setText(BA.ObjectToCharSequence(""));
parent._txtmainvbat.setText(BA.ObjectToCharSequence(""));
parent._txtmainirdaactivado.setText(BA.ObjectToCharSequence(""));
parent._txtmaindivergencia.setText(BA.ObjectToCharSequence(""));
parent._txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(""));
parent._txtmaingpsactivo.setText(BA.ObjectToCharSequence(""));
parent._txtmainmodofotocelula.setText(BA.ObjectToCharSequence(""));
parent._pnlwaiting.setVisible(parent.__c.True);
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
_tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba,parent._main._subcomando_lectura_param_test);
// 255 as a byte (-1) marks "no error"
_errorat = (byte) (255);
_resprocesado = parent.__c.True;
if (true) break;

case 4:
//for
this.state = 17;
this.step28 = 1;
// An empty frame list gives a limit of -1, so the loop body never runs and the read counts as
// successful.
this.limit28 = (int) (_tramastx.getSize()-1);
_i = (int) (0) ;
this.state = 59;
if (true) break;

case 59:
this.state = 17;
if ((step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28)) this.state = 6;
if (true) break;

case 60:
this.state = 59;
_i = ((int)(0 + _i + step28)) ;
if (true) break;

case 6:
this.state = 7;
_rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
Common.WaitFor("complete", ba, this, _rs);
this.state = 61;
return;
case 61:
this.state = 7;
_res = (Boolean) result[0];
// The progress count is 1-based, so the first of three frames shows "1/3".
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
// The reply is taken from the receive buffer of the connection page, filled while waiting for that
// frame.
_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
if (true) break;

case 10:
//if
this.state = 13;
if (parent.__c.Not(_resprocesado)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// Records the index of the frame whose reply could not be processed, for the error message.
_errorat = (byte) (_i);
// leave the loop
this.state = 17;
 if (true) break;

case 13:
this.state = 16;
 if (true) break;

case 15:
this.state = 16;
// Records the index of the frame whose send or wait failed.
_errorat = (byte) (_i);
// leave the loop
this.state = 17;
 if (true) break;

case 16:
this.state = 60;
 if (true) break;

case 17:
//if
this.state = 20;
// This is true only when a loop stored a frame index, because the sentinel stays negative
// otherwise.
if (_errorat>=0) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" "+"("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Información incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")),ba);
parent._pnlwaiting.setVisible(parent.__c.False);
parent._habilitarbotones(parent.__c.True);
// An error in the first phase ends the read here, skipping the remote control frames and the
// success toast.
return;

case 20:
this.state = 21;
// The list is reused so that it holds only the remote control frame for the second phase.
_tramastx.Clear();
if (true) break;

case 21:
//if
this.state = 55;
// With no remote control port selected, the second phase is skipped and the read ends as
// successful.
if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()!=parent._modlecturaparametros._cte_telemando_ninguno) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
//select by remote control port
this.state = 37;
if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_g4 || parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_g4_iot || parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_gsm || parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_iridium) { 
this.state = 26;
}else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_radio) {
this.state = 28;
}else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_modbus) {
this.state = 30;
}else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_ais) {
this.state = 36;
}if (true) break;

case 26:
this.state = 37;
_tramastx4 = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba,parent._main._subcomando_lectura_info_iridium);
// Only element 1 of the built group is sent, so the group must contain at least two frames.
_tramastx.Add(_tramastx4.Get((int) (1)));
 if (true) break;

case 28:
this.state = 37;
_tramastx4 = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba,parent._main._subcomando_lectura_info_radio);
_tramastx.Add(_tramastx4.Get((int) (1)));
 if (true) break;

case 30:
this.state = 31;
 if (true) break;

case 31:
//if
this.state = 34;
// IsNumber is checked first so that parseDouble is never reached with a non-numeric version. Below
// 2.05, or on another device, nothing is added and the second loop runs zero times.
if (parent._main._mvartipodispositivo==parent._main._dispositivo_mf20 && parent.__c.IsNumber(parent._main._mvarversionfw_who) && (double)(Double.parseDouble(parent._main._mvarversionfw_who))>=2.05) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
_tramastx4 = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba,parent._main._subcomando_lectura_info_lan);
_tramastx.Add(_tramastx4.Get((int) (1)));
 if (true) break;

case 34:
this.state = 37;
 if (true) break;

case 36:
this.state = 37;
_tramastx4 = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba,parent._main._subcomando_lectura_info_estado_ais);
_tramastx.Add(_tramastx4.Get((int) (1)));
 if (true) break;

case 37:
this.state = 38;
// The second phase starts again from the no-error sentinel.
_errorat = (byte) (255);
_resprocesado = parent.__c.True;
if (true) break;

case 38:
//for
this.state = 51;
this.step68 = 1;
this.limit68 = (int) (_tramastx.getSize()-1);
_i = (int) (0) ;
this.state = 62;
if (true) break;

case 62:
this.state = 51;
if ((step68 > 0 && _i <= limit68) || (step68 < 0 && _i >= limit68)) this.state = 40;
if (true) break;

case 63:
this.state = 62;
_i = ((int)(0 + _i + step68)) ;
if (true) break;

case 40:
this.state = 41;
_rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
Common.WaitFor("complete", ba, this, _rs);
this.state = 64;
return;
case 64:
this.state = 41;
_res = (Boolean) result[0];
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" "+BA.NumberToString((_i+1))+"/"+BA.NumberToString(_tramastx.getSize())));
 if (true) break;

case 41:
//if
this.state = 50;
if (_res) { 
this.state = 43;
}else {
this.state = 49;
}if (true) break;

case 43:
this.state = 44;
_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
if (true) break;

case 44:
//if
this.state = 47;
if (parent.__c.Not(_resprocesado)) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
_errorat = (byte) (_i);
// leave the loop
this.state = 51;
 if (true) break;

case 47:
this.state = 50;
 if (true) break;

case 49:
this.state = 50;
_errorat = (byte) (_i);
// leave the loop
this.state = 51;
 if (true) break;

case 50:
this.state = 63;
 if (true) break;

case 51:
//if
this.state = 54;
if (_errorat>=0) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 54;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" "+"("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Información incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")),ba);
parent._pnlwaiting.setVisible(parent.__c.False);
parent._habilitarbotones(parent.__c.True);
return;

case 54:
this.state = 55;
 if (true) break;

case 55:
this.state = 58;
parent._habilitarbotones(parent.__c.True);
parent._pnlwaiting.setVisible(parent.__c.False);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Lectura finalizada corréctamente")),parent.__c.True);
 if (true) break;

case 57:
//catch
this.state = 58;
// Clearing catchState first means an exception thrown inside the catch body is rethrown and not
// caught again.
this.catchState = 0;
parent._habilitarbotones(parent.__c.True);
parent._pnlwaiting.setVisible(parent.__c.False);
parent.__c.LogImpl("118940071",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 58:
this.state = -1;
this.catchState = 0;
if (true) break;
}
} catch (Exception e) {
// A catchState of 0 means no handler is active, so the exception propagates to the caller.
if (this.catchState == 0) throw e;
this.state = this.catchState;
ba.setLastException(e);
}
}
}
}
    /**
     * Handles taps on the menu controls. The sender's tag selects a page change, a device read or
     * write, or a file load or save. The whole body is guarded, so a failure is logged instead of
     * thrown.
     */
    public static class ResumableSub_mnuAcciones_Click extends BA.ResumableSub {
        public ResumableSub_mnuAcciones_Click(com.dordaren.Smartcom360.b4xinfopage_mf20 parent) {
            this.parent = parent;
        }
        com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
        anywheresoftware.b4a.objects.LabelWrapper _auxlabel = null;
        anywheresoftware.b4a.objects.ButtonWrapper _auxbtn = null;
        anywheresoftware.b4a.objects.PanelWrapper _auxpanel = null;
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
                // Each break leaves only the inner switch. The while loop then dispatches on the
                // newly set state, and a return suspends or ends the sub.
                if (true) break;

            case 1:
                //try
                this.state = 57;
                // The handler is armed before any work runs. An exception in states 3 to 54 jumps
                // to 56, which logs it and ends the sub. The state 57 set just above is
                // overwritten at once.
                this.catchState = 56;
                this.state = 3;
                if (true) break;

            case 3:
                this.state = 4;
                this.catchState = 56;
                _auxlabel = new anywheresoftware.b4a.objects.LabelWrapper();
                _auxbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
                _auxpanel = new anywheresoftware.b4a.objects.PanelWrapper();
                _ctrl_tag = "";
                 if (true) break;

            case 4:
                //if
                this.state = 11;
                // The order matters: ViewGroup is tested first. Button is a subclass of TextView,
                // so buttons take the TextView branch. Both branches read the same view tag. Any
                // other sender leaves the tag empty.
                if (anywheresoftware.b4a.keywords.Common.Sender(ba) instanceof ViewGroup) { 
                    this.state = 6;
                }
                else if (anywheresoftware.b4a.keywords.Common.Sender(ba) instanceof TextView) { 
                    this.state = 8;
                }
                else if (anywheresoftware.b4a.keywords.Common.Sender(ba) instanceof Button) { 
                    this.state = 10;
                }if (true) break;

            case 6:
                this.state = 11;
                _auxpanel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
                _ctrl_tag = BA.ObjectToString(_auxpanel.getTag());
                 if (true) break;

            case 8:
                this.state = 11;
                _auxlabel.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
                _ctrl_tag = BA.ObjectToString(_auxlabel.getTag());
                 if (true) break;

            case 10:
                this.state = 11;
                _auxbtn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
                _ctrl_tag = BA.ObjectToString(_auxbtn.getTag());
                 if (true) break;

            case 11:
                this.state = 54;
                // The tag is upper-cased, so matching ignores case. The index is the tag's
                // position in the list. An empty or unknown tag matches no case, so state 54
                // stands and the sub ends with no action.
                switch (BA.switchObjectToInt(_ctrl_tag.toUpperCase(),"CERRAR","INFO","FOTOCELULA","COMUNICACIONES","GPS","POWER","RITMOS","TELEMANDO","CONFIG_PRO","BTN_PREV_PAGE","BTN_NEXT_PAGE","LEER_BALIZA","ESCRIBIR_BALIZA","LEER_ESTADO","LEER_TEST","LEER_GPS","LEER_FICHERO","ESCRIBIR_FICHERO")) {
                    case 0: {
                        this.state = 13;
                        break;
                    }
                    case 1: {
                        this.state = 15;
                        break;
                    }
                    case 2: {
                        this.state = 17;
                        break;
                    }
                    case 3: {
                        this.state = 19;
                        break;
                    }
                    case 4: {
                        this.state = 21;
                        break;
                    }
                    case 5: {
                        this.state = 23;
                        break;
                    }
                    case 6: {
                        this.state = 25;
                        break;
                    }
                    case 7: {
                        this.state = 27;
                        break;
                    }
                    case 8: {
                        this.state = 29;
                        break;
                    }
                    case 9: {
                        this.state = 31;
                        break;
                    }
                    case 10: {
                        this.state = 33;
                        break;
                    }
                    case 11: {
                        this.state = 35;
                        break;
                    }
                    case 12: {
                        this.state = 37;
                        break;
                    }
                    case 13: {
                        this.state = 39;
                        break;
                    }
                    case 14: {
                        this.state = 41;
                        break;
                    }
                    case 15: {
                        this.state = 43;
                        break;
                    }
                    case 16: {
                        this.state = 45;
                        break;
                    }
                    case 17: {
                        this.state = 53;
                        break;
                    }
                }
                if (true) break;

            case 13:
                this.state = 54;
                parent._cerrar_enlace_bt();
                 if (true) break;

            case 15:
                this.state = 54;
                // INFO hides previous and TELEMANDO hides next, so these two act as the ends of
                // the page sequence. The other direct pages show both buttons.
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
                parent._btnnextpage.setVisible(parent.__c.False);
                parent._btnprevpage.setVisible(parent.__c.True);
                parent._cambiar_pagina_actual(parent._mvarpageactual);
                 if (true) break;

            case 29:
                this.state = 54;
                // Only the next button is touched here; the previous button keeps whatever
                // visibility it already had.
                parent._mvarpageactual = parent._page_config_pro;
                parent._btnnextpage.setVisible(parent.__c.True);
                parent._cambiar_pagina_actual(parent._mvarpageactual);
                 if (true) break;

            case 31:
                this.state = 54;
                // The arithmetic runs in int and is narrowed back to byte. The page change
                // receives the stepped index as computed.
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
                // The flag is set before the colour reset and the read, so both run with it
                // already true.
                parent._mvarleyendobaliza = parent.__c.True;
                parent._inicializar_color_combos();
                parent._leer_baliza();
                 if (true) break;

            case 37:
                this.state = 54;
                parent._drawer._setleftopen(parent.__c.False);
                // The device is written first and the control colours restored afterwards.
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
                // The chooser accepts any MIME type.
                _cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
                _cc.Initialize("cc");
                _cc.Show(ba,"*/*","Seleccionar configuración");
                // The chooser was initialised with event prefix "cc", so its result arrives as
                // "cc_result". Returning here suspends the sub until that event resumes it at
                // state 58.
                parent.__c.WaitFor("cc_result", ba, this, null);
                this.state = 58;
                return;
            case 58:
                this.state = 46;
                // The event delivers success, directory and file name, in that order.
                _success = (Boolean) result[0];
                _dir = (String) result[1];
                _filename = (String) result[2];
                if (true) break;

            case 46:
                //if
                this.state = 51;
                // The file is processed only when a file was chosen. A cancel skips straight to
                // closing the drawer.
                if (_success) { 
                    this.state = 48;
                }if (true) break;

            case 48:
                this.state = 51;
                parent._procesar_fichero_configuracion(_dir,_filename);
                 if (true) break;

            case 51:
                this.state = 54;
                // Runs for both outcomes of the chooser.
                parent._drawer._setleftopen(parent.__c.False);
                 if (true) break;

            case 53:
                this.state = 54;
                // Saves the current parameters first, then closes the drawer.
                parent._guardar_parametros_actuales();
                parent._drawer._setleftopen(parent.__c.False);
                 if (true) break;

            case 54:
                this.state = 57;
                 if (true) break;

            case 56:
                this.state = 57;
                // The handler disarms itself first, so an exception thrown while logging
                // propagates instead of re-entering state 56.
                this.catchState = 0;
                parent.__c.LogImpl("118022537",BA.ObjectToString(parent.__c.LastException(ba)),0);
                 if (true) break;

            case 57:
                this.state = -1;
                this.catchState = 0;
                if (true) break;
        }
        } catch (Exception e) {
            // With catchState 0 no handler is active, so the exception propagates to the caller.
            // Otherwise the loop resumes at the handler state, and the exception is stored so
            // LastException can read it there.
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
 * Asks the user for a save location through the system document picker, then copies the source
 * stream there. It completes with True after a successful copy and False otherwise.
 */
public static class ResumableSub_SaveAs extends BA.ResumableSub {
    public ResumableSub_SaveAs(com.dordaren.Smartcom360.b4xinfopage_mf20 parent,anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _source,String _mimetype,String _title) {
        this.parent = parent;
        this._source = _source;
        this._mimetype = _mimetype;
        this._title = _title;
    }
    com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
    anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _source;
    String _mimetype;
    String _title;
    anywheresoftware.b4a.objects.IntentWrapper _intent = null;
    String _methodname = "";
    Object[] _args = null;
    anywheresoftware.b4a.objects.IntentWrapper _result = null;
    JavaObject _jo = null;
    JavaObject _ctxt = null;
    anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                // Reaching -1 completes the sub with null for any caller still waiting.
                parent.__c.ReturnFromResumableSub(this,null);
                return;

            case 0:
                this.state = 1;
                _intent = new anywheresoftware.b4a.objects.IntentWrapper();
                // CREATE_DOCUMENT with the OPENABLE category lets the picker return a URI that can
                // be opened as a stream. The TITLE extra proposes the file name.
                _intent.Initialize("android.intent.action.CREATE_DOCUMENT","");
                _intent.AddCategory("android.intent.category.OPENABLE");
                _intent.PutExtra("android.intent.extra.TITLE",(Object)(_title));
                _intent.SetType(_mimetype);
                parent._startactivityforresult(_intent);
                // Resumes at state 5 when the activity result comes back as ion_event. The result
                // holds a method name and an argument array.
                parent.__c.WaitFor("ion_event", ba, this, null);
                this.state = 5;
                return;
            case 5:
                this.state = 1;
                _methodname = (String) result[0];
                _args = (Object[]) result[1];
                if (true) break;

            case 1:
                //if
                this.state = 4;
                // Argument 0 is the activity result code, and -1 is Activity.RESULT_OK. A cancel
                // or any other code goes to state 4 and completes with False.
                if (-1.0 == BA.ObjectToNumber(_args[(int) (0)])) { 
                    this.state = 3;
                }if (true) break;

            case 3:
                this.state = 4;
                _result = new anywheresoftware.b4a.objects.IntentWrapper();
                _result = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(_args[(int) (1)]));
                _jo = new JavaObject();
                _jo = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result.getObject());
                _ctxt = new JavaObject();
                _out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
                _ctxt.InitializeContext(ba);
                // Argument 1 is the returned Intent. Its data URI is opened for writing through
                // the context's ContentResolver.
                _out = (anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper(), (java.io.OutputStream)(_ctxt.RunMethodJO("getContentResolver",(Object[])(parent.__c.Null)).RunMethod("openOutputStream",new Object[]{_jo.RunMethod("getData",(Object[])(parent.__c.Null))})));
                // No catch state is set in this sub, so an exception from opening or copying
                // propagates to the awaiting caller.
                parent.__c.File.Copy2((java.io.InputStream)(_source.getObject()),(java.io.OutputStream)(_out.getObject()));
                _out.Close();
                parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
                return;

            case 4:
                this.state = -1;
                parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
                return;
        }
    }
}
}

/**
 * Page holding the MF20 information controls. Its shared dialog and input template are reused by
 * each run of the resumable sub below.
 */
// Resumable body of ValidarEntradaControl_Click: asks for a new value of the tapped control
// through an input dialog, checks its range and writes it back to the control.
public static class ResumableSub_ValidarEntradaControl_Click extends BA.ResumableSub {
    public ResumableSub_ValidarEntradaControl_Click(com.dordaren.Smartcom360.b4xinfopage_mf20 parent) {
        this.parent = parent;
    }
    /**
 * The page instance. Every control, dialog and template used below is reached through it.
 */
    com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
    /**
 * Everything that must survive from a dialog to its response is kept in fields, not locals. resume
 * returns at every WaitFor and is called again later.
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
state = 840;
// Setting catchState to 839 before the first real step puts the whole body inside one try block.
// Any throw from a branch lands in state 839 and ends the run after logging. Examples are a
// NumberFormatException from Double.parseDouble on empty or non-numeric text, or an array index
// outside a range table.
catchState = 839;
state = 3;
if (true) break;

case 3:
state = 4;
catchState = 839;
_auxlabel = new B4XViewWrapper();
// Sender is the view whose click started this sub. It is stored in _auxlabel at the start, because
// the later steps run after a dialog and use only the stored wrapper.
_auxlabel = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(ba));
// The input template is shared by every branch and keeps the pattern, colors and text of its last
// use. It is initialized and reset here before any dialog is built.
parent._input._initialize(ba);
parent._input._text = "";
// Each run starts from empty or zero results.
_resstr = "";
_resi = (int) (0);
_resf = (float) (0);
parent._input._textfield1.setTextColor(parent._main._color_azul);
parent._input._textfield1.setColor(parent._main._color_azul);
parent._input._lbltitle.setText(BA.ObjectToCharSequence(""));
parent._input._lbltitle.setTextColor(parent._main._color_azul);
// Opaque light-gray background for the input template.
parent._input._mbase.setColor(Colors.ARGB((int) (255),(int) (242),(int) (242),(int) (242)));
// The dialog opens with the control's current text. Accepting without editing writes the same
// value back.
parent._input._text = _auxlabel.getText();
if (true) break;

case 4:
// 837 is the common exit that every branch reaches. It is set before the inner switch so that an
// unmatched tag also ends there.
state = 837;
// The tag of the tapped control picks the branch. switchObjectToInt returns the position of the
// tag in this list, from 0 for "txtInfoNombre" to 53 for "nudProDebug". Each case below maps that
// position to the first state of its branch. The list order and the case numbers must always
// change together. A tag that is not in the list matches no case, so the run ends through state
// 837 without opening a dialog.
switch (BA.switchObjectToInt(_auxlabel.getTag(),"txtInfoNombre","txtInfoAtoN","txtPerifericoPass","nudPerifericoID","nudFotoRelojHoraIni","nudFotoRelojHoraFin","nudFotoRelojMinIni","nudFotoRelojMinFin","nudFotoUmbralNoche","nudFotoUmbralDia","nudFotoRetardoFotocelula","nudFotoOffsetSeguridad","dtpFotoHibernacion_FechaIni","dtpFotoHibernacion_FechaFin","txtComBluetoothPass","nudComIdModbus","txtMF20In1_Nombre","nudMF20In1_Temp","nudMF20In1_Remanencia","txtMF20In2_Nombre","nudMF20In2_Temp","nudMF20In2_Remanencia","txtMF20Out1_Nombre","txtMF20Out2_Nombre","nudMF20OffsetSincronismo","nudGpsSalidaSincronismo","nudGpsRadioBorneoMaximo","mskGpsLatTeoricaGrados","mskGpsLatTeoricaMinutos","mskGpsLonTeoricaGrados","mskGpsLonTeoricaMinutos","nudPowerMaxConsumoLeds","nudPowerMinConsumoLeds","nudPowerAlBat_Atenuacion","nudPowerRitmoSecundario","nudPowerUmbralAlarma","nudRitmoSeleccionado","nudRitmoAlcanceMillas","nudRitmoAlcanceCandelas","nudRitmoAlcanceMillas_Diurno","nudRitmoAlcanceCandelas_Diurno","nudSecMn1_Nocturno","nudSecCd1_Nocturno","nudSecMn1_Diurno","nudSecCd1_Diurno","nudSecMn2_Nocturno","nudSecCd2_Nocturno","nudSecMn2_Diurno","nudSecCd2_Diurno","nudSecMn3_Nocturno","nudSecCd3_Nocturno","nudSecMn3_Diurno","nudSecCd3_Diurno","nudProDebug")) {
case 0: {
state = 6;
continue;
}
case 1: {
state = 22;
continue;
}
case 2: {
state = 38;
continue;
}
case 3: {
state = 70;
continue;
}
case 4: {
state = 88;
continue;
}
case 5: {
state = 106;
continue;
}
case 6: {
state = 124;
continue;
}
case 7: {
state = 142;
continue;
}
case 8: {
state = 160;
continue;
}
case 9: {
state = 172;
continue;
}
case 10: {
state = 184;
continue;
}
case 11: {
state = 202;
continue;
}
case 12: {
state = 214;
continue;
}
case 13: {
state = 220;
continue;
}
case 14: {
state = 226;
continue;
}
case 15: {
state = 258;
continue;
}
case 16: {
state = 270;
continue;
}
case 17: {
state = 286;
continue;
}
case 18: {
state = 298;
continue;
}
case 19: {
state = 310;
continue;
}
case 20: {
state = 326;
continue;
}
case 21: {
state = 338;
continue;
}
case 22: {
state = 350;
continue;
}
case 23: {
state = 366;
continue;
}
case 24: {
state = 382;
continue;
}
case 25: {
state = 394;
continue;
}
case 26: {
state = 406;
continue;
}
case 27: {
state = 418;
continue;
}
case 28: {
state = 430;
continue;
}
case 29: {
state = 442;
continue;
}
case 30: {
state = 454;
continue;
}
case 31: {
state = 466;
continue;
}
case 32: {
state = 478;
continue;
}
case 33: {
state = 490;
continue;
}
case 34: {
state = 496;
continue;
}
case 35: {
state = 508;
continue;
}
case 36: {
state = 526;
continue;
}
case 37: {
state = 538;
continue;
}
case 38: {
state = 562;
continue;
}
case 39: {
state = 580;
continue;
}
case 40: {
state = 598;
continue;
}
case 41: {
state = 610;
continue;
}
case 42: {
state = 634;
continue;
}
case 43: {
state = 652;
continue;
}
case 44: {
state = 670;
continue;
}
case 45: {
state = 682;
continue;
}
case 46: {
state = 706;
continue;
}
case 47: {
state = 724;
continue;
}
case 48: {
state = 742;
continue;
}
case 49: {
state = 754;
continue;
}
case 50: {
state = 778;
continue;
}
case 51: {
state = 796;
continue;
}
case 52: {
state = 814;
continue;
}
case 53: {
state = 826;
continue;
}
}
// If no case matched, state is still 837 from above.
if (true) break;

case 6:
state = 7;
parent._dialog._title = parent._starter._loc._localize("Nombre (15 car. máximo)");
// 1 to 15 characters, none of which may be ( ) : € £ ¿ ¡ ÷ ×.
parent._input._regexpattern = "^([^(:€£¿¡÷×)]){1,15}$";
// WaitFor registers this object to be resumed when the dialog raises "complete", and then resume
// returns. The state stored next (841) is where execution continues, with result[0] holding the
// dialog response. Every dialog below uses this same three-step pattern with its own resume state.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 841;
return;
case 841:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
this.state = 20;
// Only a positive response writes anything. Cancel leaves the control as it was.
if (_result==parent._xui.DialogResponse_Positive) { 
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
// An empty result is never written, so this dialog never leaves the field blank.
if (_resstr.length()>0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
parent._txtinfonombre.setText(BA.ObjectToCharSequence(_resstr));
// Every accepted edit sets the field's text to main's red color, as in every other branch.
parent._txtinfonombre.setTextColor(parent._main._color_rojo);
if (true) break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.LogImpl("121692453",_resstr,0);
if (true) break;

case 20:
this.state = 837;
if (true) break;

case 22:
this.state = 23;
parent._dialog._title = parent._starter._loc._localize("ID AtoN")+parent._starter._loc._localize("(15 car. máx.)");
parent._input._regexpattern = "^([^(:€£¿¡÷×)]){1,15}$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 842;
return;
case 842:
this.state = 23;
_result = (Integer) result[0];
if (true) break;

case 23:
this.state = 36;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
_resstr = parent._input._text;
if (true) break;

case 26:
this.state = 31;
if (_resstr.length()>15) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 31;
_resstr = _resstr.substring((int) (0),(int) (14));
if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 35;
if (_resstr.length()>0) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
parent._txtinfoaton.setText(BA.ObjectToCharSequence(_resstr));
parent._txtinfoaton.setTextColor(parent._main._color_rojo);
if (true) break;

case 35:
this.state = 36;
anywheresoftware.b4a.keywords.Common.LogImpl("121692470",_resstr,0);
if (true) break;

case 36:
this.state = 837;
if (true) break;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 68;
// The password format depends on the selected remote-control port. The IR port takes a number from
// 0 to 999; any other port takes text of up to 16 characters.
if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_ir) { 
this.state = 41;
}else {
this.state = 53;
}if (true) break;

case 41:
this.state = 42;
parent._dialog._title = parent._starter._loc._localize("Password")+" (0-999)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
// 0 to 999 with no leading zeros.
parent._input._regexpattern = "^([1-9][0-9]{0,2}|0)$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 843;
return;
case 843:
this.state = 42;
_result = (Integer) result[0];
if (true) break;

case 42:
this.state = 51;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
// The text is parsed as a double and cast to int, which drops any fraction: "12.7" gives 12. Empty
// text throws and ends the run in state 839.
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 45:
this.state = 50;
if (_resi>999) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 50;
_resi = (int) (999);
if (true) break;

case 50:
this.state = 51;
parent._txtperifericopass.setText(BA.ObjectToCharSequence(_resi));
parent._txtperifericopass.setTextColor(parent._main._color_rojo);
if (true) break;

case 51:
this.state = 68;
if (true) break;

case 53:
this.state = 54;
// The 16-character title reuses the localized 15-character text and replaces "15" with "16". A
// translation of that text must contain "15" for the title to show the new limit.
parent._dialog._title = parent._starter._loc._localize("Password")+parent._starter._loc._localize("(15 car. máx.)").replace("15","16");
parent._input._regexpattern = "^([^(:€£¿¡÷×)]){1,16}$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 844;
return;
case 844:
this.state = 54;
_result = (Integer) result[0];
if (true) break;

case 54:
this.state = 67;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 57;
_resstr = parent._input._text;
if (true) break;

case 57:
this.state = 62;
if (_resstr.length()>16) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 62;
_resstr = _resstr.substring((int) (0),(int) (15));
if (true) break;

case 62:
this.state = 63;
if (true) break;

case 63:
this.state = 66;
if (_resstr.length()>0) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
parent._txtperifericopass.setText(BA.ObjectToCharSequence(_resstr));
parent._txtperifericopass.setTextColor(parent._main._color_rojo);
if (true) break;

case 66:
this.state = 67;
if (true) break;

case 67:
this.state = 68;
if (true) break;

case 68:
this.state = 837;
if (true) break;

case 70:
this.state = 71;
parent._dialog._title = parent._starter._loc._localize("numEstacion")+" (0-9999)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
// 0 to 9999 with no leading zeros.
parent._input._regexpattern = "^([1-9][0-9]{0,3}|0)$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 845;
return;
case 845:
this.state = 71;
_result = (Integer) result[0];
if (true) break;

case 71:
this.state = 86;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 73;
}if (true) break;

case 73:
this.state = 74;
_resstr = parent._input._text;
if (true) break;

case 74:
this.state = 79;
if (Double.parseDouble(_resstr)>9999) { 
this.state = 76;
}if (true) break;

case 76:
this.state = 79;
_resi = (int) (0);
if (true) break;

case 79:
this.state = 80;
if (true) break;

case 80:
this.state = 85;
if (Double.parseDouble(_resstr)<0) { 
this.state = 82;
}if (true) break;

case 82:
this.state = 85;
_resi = (int) (0);
if (true) break;

case 85:
this.state = 86;
parent._nudperifericoid.setText(BA.ObjectToCharSequence(_resstr));
parent._nudperifericoid.setTextColor(parent._main._color_rojo);
anywheresoftware.b4a.keywords.Common.LogImpl("121692516",BA.NumberToString(_resi),0);
if (true) break;

case 86:
this.state = 837;
if (true) break;

case 88:
this.state = 89;
parent._dialog._title = " (0-23)";
parent._input._configurefornumbers(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
parent._input._regexpattern = "\\b([0-9]|[1][0-9]|[2][0-3]||23)\\b";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 846;
return;
case 846:
this.state = 89;
_result = (Integer) result[0];
if (true) break;

case 89:
this.state = 104;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 91;
}if (true) break;

case 91:
this.state = 92;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 92:
this.state = 97;
// An hour above 23 is replaced by 0.
if (_resi>23) { 
this.state = 94;
}if (true) break;

case 94:
this.state = 97;
_resi = (int) (0);
if (true) break;

case 97:
this.state = 98;
if (true) break;

case 98:
this.state = 103;
if (_resi<0) { 
this.state = 100;
}if (true) break;

case 100:
this.state = 103;
_resi = (int) (0);
if (true) break;

case 103:
this.state = 104;
// Padded to two characters with "0": 7 is shown as "07", and 23 stays "23".
parent._nudfotorelojhoraini.setText(BA.ObjectToCharSequence(parent._modprincipal._padleft(ba,BA.NumberToString(_resi),(int) (2),"0")));
parent._nudfotorelojhoraini.setTextColor(parent._main._color_rojo);
anywheresoftware.b4a.keywords.Common.LogImpl("121692532",BA.NumberToString(_resi),0);
if (true) break;

case 104:
this.state = 837;
if (true) break;

case 106:
this.state = 107;
parent._dialog._title = " (0-23)";
parent._input._configurefornumbers(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
parent._input._regexpattern = "\\b([0-9]|[1][0-9]|[2][0-3]||23)\\b";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 847;
return;
case 847:
this.state = 107;
_result = (Integer) result[0];
if (true) break;

case 107:
this.state = 122;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 109;
}if (true) break;

case 109:
this.state = 110;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 110:
this.state = 115;
if (_resi>23) { 
this.state = 112;
}if (true) break;

case 112:
this.state = 115;
_resi = (int) (0);
if (true) break;

case 115:
this.state = 116;
if (true) break;

case 116:
this.state = 121;
if (_resi<0) { 
this.state = 118;
}if (true) break;

case 118:
this.state = 121;
_resi = (int) (0);
if (true) break;

case 121:
this.state = 122;
parent._nudfotorelojhorafin.setText(BA.ObjectToCharSequence(parent._modprincipal._padleft(ba,BA.NumberToString(_resi),(int) (2),"0")));
parent._nudfotorelojhorafin.setTextColor(parent._main._color_rojo);
anywheresoftware.b4a.keywords.Common.LogImpl("121692546",BA.NumberToString(_resi),0);
if (true) break;

case 122:
this.state = 837;
if (true) break;

case 124:
this.state = 125;
parent._dialog._title = " (0-59)";
parent._input._configurefornumbers(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
parent._input._regexpattern = "\\b([0-9]|[1-5][0-9]|59)\\b";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 848;
return;
case 848:
this.state = 125;
_result = (Integer) result[0];
if (true) break;

case 125:
this.state = 140;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 127;
}if (true) break;

case 127:
this.state = 128;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 128:
this.state = 133;
// Minutes above 59 are clamped to 59, and negative minutes become 0 below.
if (_resi>59) { 
this.state = 130;
}if (true) break;

case 130:
this.state = 133;
_resi = (int) (59);
if (true) break;

case 133:
this.state = 134;
if (true) break;

case 134:
this.state = 139;
if (_resi<0) { 
this.state = 136;
}if (true) break;

case 136:
this.state = 139;
_resi = (int) (0);
if (true) break;

case 139:
this.state = 140;
parent._nudfotorelojminini.setText(BA.ObjectToCharSequence(parent._modprincipal._padleft(ba,BA.NumberToString(_resi),(int) (2),"0")));
parent._nudfotorelojminini.setTextColor(parent._main._color_rojo);
anywheresoftware.b4a.keywords.Common.LogImpl("121692560",BA.NumberToString(_resi),0);
if (true) break;

case 140:
this.state = 837;
if (true) break;

case 142:
this.state = 143;
parent._dialog._title = " (0-59)";
parent._input._configurefornumbers(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
parent._input._regexpattern = "\\b([0-9]|[1-5][0-9]|59)\\b";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 849;
return;
case 849:
this.state = 143;
_result = (Integer) result[0];
if (true) break;

case 143:
this.state = 158;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 145;
}if (true) break;

case 145:
this.state = 146;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 146:
this.state = 151;
if (_resi>59) { 
this.state = 148;
}if (true) break;

case 148:
this.state = 151;
_resi = (int) (59);
if (true) break;

case 151:
this.state = 152;
if (true) break;

case 152:
this.state = 157;
if (_resi<0) { 
this.state = 154;
}if (true) break;

case 154:
this.state = 157;
_resi = (int) (0);
if (true) break;

case 157:
this.state = 158;
parent._nudfotorelojminfin.setText(BA.ObjectToCharSequence(parent._modprincipal._padleft(ba,BA.NumberToString(_resi),(int) (2),"0")));
parent._nudfotorelojminfin.setTextColor(parent._main._color_rojo);
anywheresoftware.b4a.keywords.Common.LogImpl("121692574",BA.NumberToString(_resi),0);
if (true) break;

case 158:
this.state = 837;
if (true) break;

case 160:
this.state = 161;
// The upper bound in the night-threshold title is the current day threshold minus 5. With the day
// threshold at 60, the title reads "(0-55 lx)". This bound appears only in the title; the pattern
// and the clamp below accept 0 to 100. If the day field text is not numeric, parsing throws here,
// before any dialog opens.
_udi = (int) (Double.parseDouble(parent._nudfotoumbraldia.getText())-5);
_udistr = BA.NumberToString(_udi);
parent._dialog._title = parent._starter._loc._localize("Umbral noche")+" (0-"+_udistr+" lx)";
parent._input._configurefornumbers(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|100)\\b";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 850;
return;
case 850:
this.state = 161;
_result = (Integer) result[0];
if (true) break;

case 161:
this.state = 170;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 163;
}if (true) break;

case 163:
this.state = 164;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 164:
this.state = 169;
if (_resi>100) { 
this.state = 166;
}if (true) break;

case 166:
this.state = 169;
_resi = (int) (100);
if (true) break;

case 169:
this.state = 170;
parent._nudfotoumbralnoche.setText(BA.ObjectToCharSequence(_resi));
parent._nudfotoumbralnoche.setTextColor(parent._main._color_rojo);
anywheresoftware.b4a.keywords.Common.LogImpl("121692590",BA.NumberToString(_resi),0);
// Called after either threshold is changed, once the new value is already in its field.
parent._umbrales_hacenpareja();
if (true) break;

case 170:
this.state = 837;
if (true) break;

case 172:
this.state = 173;
// The lower bound in the day-threshold title is the night threshold plus 5. With the night
// threshold at 20, the title reads "(25-100 lx)". As with the night branch, this bound appears
// only in the title.
_uni = (int) (Double.parseDouble(parent._nudfotoumbralnoche.getText())+5);
_unistr = BA.NumberToString(_uni);
parent._dialog._title = parent._starter._loc._localize("Umbral día")+" ("+_unistr+"-100 lx)";
parent._input._configurefornumbers(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|100)\\b";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 851;
return;
case 851:
this.state = 173;
_result = (Integer) result[0];
if (true) break;

case 173:
this.state = 182;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 175;
}if (true) break;

case 175:
this.state = 176;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 176:
this.state = 181;
if (_resi>100) { 
this.state = 178;
}if (true) break;

case 178:
this.state = 181;
_resi = (int) (100);
if (true) break;

case 181:
this.state = 182;
parent._nudfotoumbraldia.setText(BA.ObjectToCharSequence(_resi));
parent._nudfotoumbraldia.setTextColor(parent._main._color_rojo);
anywheresoftware.b4a.keywords.Common.LogImpl("121692608",BA.NumberToString(_resi),0);
parent._umbrales_hacenpareja();
if (true) break;

case 182:
this.state = 837;
if (true) break;

case 184:
this.state = 185;
parent._dialog._title = parent._starter._loc._localize("Retardo fotocélula")+" (1-255 s.)";
parent._input._configurefornumbers(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
parent._input._regexpattern = "^(?:[1-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 852;
return;
case 852:
this.state = 185;
_result = (Integer) result[0];
if (true) break;

case 185:
this.state = 200;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 187;
}if (true) break;

case 187:
this.state = 188;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 188:
this.state = 193;
if (_resi>255) { 
this.state = 190;
}if (true) break;

case 190:
this.state = 193;
_resi = (int) (255);
if (true) break;

case 193:
this.state = 194;
if (true) break;

case 194:
this.state = 199;
// The delay is kept within 1 to 255 from both sides: 0 becomes 1 and 300 becomes 255.
if (_resi<1) { 
this.state = 196;
}if (true) break;

case 196:
this.state = 199;
_resi = (int) (1);
if (true) break;

case 199:
this.state = 200;
parent._nudfotoretardofotocelula.setText(BA.ObjectToCharSequence(_resi));
parent._nudfotoretardofotocelula.setTextColor(parent._main._color_rojo);
anywheresoftware.b4a.keywords.Common.LogImpl("121692625",BA.NumberToString(_resi),0);
if (true) break;

case 200:
this.state = 837;
if (true) break;

case 202:
this.state = 203;
parent._dialog._title = parent._starter._loc._localize("Offset seguridad")+" (0-120 min)";
parent._input._configurefornumbers(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1][0-1][0-9]|120)\\b";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 853;
return;
case 853:
this.state = 203;
_result = (Integer) result[0];
if (true) break;

case 203:
this.state = 212;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 205;
}if (true) break;

case 205:
this.state = 206;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 206:
this.state = 211;
// Offsets above 120 minutes are clamped to 120.
if (_resi>120) { 
this.state = 208;
}if (true) break;

case 208:
this.state = 211;
_resi = (int) (120);
if (true) break;

case 211:
this.state = 212;
parent._nudfotooffsetseguridad.setText(BA.ObjectToCharSequence(_resi));
parent._nudfotooffsetseguridad.setTextColor(parent._main._color_rojo);
anywheresoftware.b4a.keywords.Common.LogImpl("121692638",BA.NumberToString(_resi),0);
if (true) break;

case 212:
this.state = 837;
if (true) break;

case 214:
this.state = 215;
parent._dialog._title = parent._starter._loc._localize("Fecha de inicio hibernación");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._inputdate,"OK","","CANCEL"));
this.state = 854;
return;
case 854:
this.state = 215;
_result = (Integer) result[0];
if (true) break;

case 215:
this.state = 218;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 217;
}if (true) break;

case 217:
this.state = 218;
// DateTime.DateFormat is a process-wide B4A setting. This line also changes how every later
// DateTime.Date call in the app formats dates. "dd MMMM" keeps only the day and the month name,
// for example "05 March" in an English locale, so the year is not written to the field.
DateTime.setDateFormat("dd MMMM");
parent._dtpfotohibernacion_fechaini.setText(BA.ObjectToCharSequence(DateTime.Date(parent._inputdate._getdate())));
parent._dtpfotohibernacion_fechaini.setTextColor(parent._main._color_rojo);
anywheresoftware.b4a.keywords.Common.LogImpl("121692648",parent._dtpfotohibernacion_fechaini.getText(),0);
if (true) break;

case 218:
this.state = 837;
if (true) break;

case 220:
this.state = 221;
parent._dialog._title = parent._starter._loc._localize("Fecha final de hibernación");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._inputdate,"OK","","CANCEL"));
this.state = 855;
return;
case 855:
this.state = 221;
_result = (Integer) result[0];
if (true) break;

case 221:
this.state = 224;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 223;
}if (true) break;

case 223:
this.state = 224;
DateTime.setDateFormat("dd MMMM");
parent._dtpfotohibernacion_fechafin.setText(BA.ObjectToCharSequence(DateTime.Date(parent._inputdate._getdate())));
parent._dtpfotohibernacion_fechafin.setTextColor(parent._main._color_rojo);
anywheresoftware.b4a.keywords.Common.LogImpl("121692659",parent._dtpfotohibernacion_fechafin.getText(),0);
if (true) break;

case 224:
this.state = 837;
if (true) break;

case 226:
this.state = 227;
if (true) break;

case 227:
// IsNumber is tested before parseDouble, so a non-numeric firmware version string never reaches
// the parse. Such a version takes the alphanumeric branch.
this.state = 256;
// Older firmware only accepts a numeric PIN; newer ones take an alphanumeric password
if (anywheresoftware.b4a.keywords.Common.IsNumber(parent._main._mvarversionfw_who) && Double.parseDouble(parent._main._mvarversionfw_who)<parent._main._cte_firmware_mf20_bt_alfanum) { 
this.state = 229;
}else {
this.state = 241;
}if (true) break;

case 229:
this.state = 230;
parent._dialog._title = parent._starter._loc._localize("PIN")+" (0-65535)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
// Accepts 0 to 65535.
parent._input._regexpattern = "^(6553[0-5]|655[0-2]\\d|65[0-4]\\d{2}|6[0-4]\\d{3}|[1-5]?\\d{1,4}|0)$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 856;
return;
case 856:
this.state = 230;
_result = (Integer) result[0];
if (true) break;

case 230:
this.state = 239;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 232;
}if (true) break;

case 232:
this.state = 233;
_resstr = parent._input._text;
if (true) break;

case 233:
this.state = 238;
// A PIN above 65535 only shows a message. The field keeps its old value and the PIN is not
// clamped.
if (Double.parseDouble(_resstr)>65535) { 
this.state = 235;
}else {
this.state = 237;
}if (true) break;

case 235:
this.state = 238;
B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(parent._starter._loc._localize("Longitud excesiva")),BA.ObjectToCharSequence("Password error"));
if (true) break;

case 237:
this.state = 238;
parent._txtcombluetoothpass.setText(BA.ObjectToCharSequence(_resstr));
parent._txtcombluetoothpass.setTextColor(parent._main._color_rojo);
if (true) break;

case 238:
this.state = 239;
if (true) break;

case 239:
this.state = 256;
if (true) break;

case 241:
this.state = 242;
parent._dialog._title = parent._starter._loc._localize("Password de conexión");
// The connection password must be exactly 6 letters or digits.
parent._input._regexpattern = "^[A-Za-z0-9]{6}$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 857;
return;
case 857:
this.state = 242;
_result = (Integer) result[0];
if (true) break;

case 242:
this.state = 255;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 244;
}if (true) break;

case 244:
this.state = 245;
_resstr = parent._input._text;
if (true) break;

case 245:
this.state = 250;
if (_resstr.length()>6) { 
this.state = 247;
}if (true) break;

case 247:
this.state = 250;
_resstr = _resstr.substring((int) (0),(int) (5));
if (true) break;

case 250:
this.state = 251;
if (true) break;

case 251:
this.state = 254;
if (_resstr.length()>0) { 
this.state = 253;
}if (true) break;

case 253:
this.state = 254;
parent._txtcombluetoothpass.setText(BA.ObjectToCharSequence(_resstr));
parent._txtcombluetoothpass.setTextColor(parent._main._color_rojo);
if (true) break;

case 254:
this.state = 255;
if (true) break;

case 255:
this.state = 256;
if (true) break;

case 256:
this.state = 837;
if (true) break;

case 258:
this.state = 259;
parent._dialog._title = parent._starter._loc._localize("ID modbus")+" (0-255)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1][0-9][0-9]|[2][0-4][0-9]|25[0-5])\\b";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 858;
return;
case 858:
this.state = 259;
_result = (Integer) result[0];
if (true) break;

case 259:
this.state = 268;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 261;
}if (true) break;

case 261:
this.state = 262;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 262:
this.state = 267;
if (_resi>255) { 
this.state = 264;
}if (true) break;

case 264:
this.state = 267;
_resi = (int) (255);
if (true) break;

case 267:
this.state = 268;
parent._nudcomidmodbus.setText(BA.ObjectToCharSequence(_resi));
parent._nudcomidmodbus.setTextColor(parent._main._color_rojo);
if (true) break;

case 268:
this.state = 837;
if (true) break;

case 270:
this.state = 271;
parent._dialog._title = parent._starter._loc._localize("Nombre (15 car. máximo)").replace("15","16");
parent._input._regexpattern = "^([^(:€£¿¡÷×)]){1,16}$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 859;
return;
case 859:
this.state = 271;
_result = (Integer) result[0];
if (true) break;

case 271:
this.state = 284;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 273;
}if (true) break;

case 273:
this.state = 274;
_resstr = parent._input._text;
if (true) break;

case 274:
this.state = 279;
if (_resstr.length()>15) { 
this.state = 276;
}if (true) break;

case 276:
this.state = 279;
_resstr = _resstr.substring((int) (0),(int) (16));
if (true) break;

case 279:
this.state = 280;
if (true) break;

case 280:
this.state = 283;
if (_resstr.length()>0) { 
this.state = 282;
}if (true) break;

case 282:
this.state = 283;
parent._txtmf20in1_nombre.setText(BA.ObjectToCharSequence(_resstr));
parent._txtmf20in1_nombre.setTextColor(parent._main._color_rojo);
if (true) break;

case 283:
this.state = 284;
anywheresoftware.b4a.keywords.Common.LogImpl("121692725",_resstr,0);
if (true) break;

case 284:
this.state = 837;
if (true) break;

case 286:
this.state = 287;
parent._dialog._title = parent._starter._loc._localize("Temporización")+"(0-6553.5)";
parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
parent._input._regexpattern = "\\d?\\d?\\d?\\d.?\\d?";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 860;
return;
case 860:
this.state = 287;
_result = (Integer) result[0];
if (true) break;

case 287:
this.state = 296;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 289;
}if (true) break;

case 289:
this.state = 290;
_resf = (float) (Double.parseDouble(parent._input._text));
if (true) break;

case 290:
this.state = 295;
// Values above 6553.5 are clamped to 6553.5, and the float is written back as text.
if (_resf>6553.5) { 
this.state = 292;
}if (true) break;

case 292:
this.state = 295;
_resf = (float) (6553.5);
if (true) break;

case 295:
this.state = 296;
parent._nudmf20in1_temp.setText(BA.ObjectToCharSequence(_resf));
parent._nudmf20in1_temp.setTextColor(parent._main._color_rojo);
if (true) break;

case 296:
this.state = 837;
if (true) break;

case 298:
this.state = 299;
parent._dialog._title = parent._starter._loc._localize("Remanencia")+" (0-255 min)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1][0-9][0-9]|[2][0-4][0-9]|25[0-5])\\b";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 861;
return;
case 861:
this.state = 299;
_result = (Integer) result[0];
if (true) break;

case 299:
this.state = 308;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 301;
}if (true) break;

case 301:
this.state = 302;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 302:
this.state = 307;
if (_resi>255) { 
this.state = 304;
}if (true) break;

case 304:
this.state = 307;
_resi = (int) (255);
if (true) break;

case 307:
this.state = 308;
parent._nudmf20in1_remanencia.setText(BA.ObjectToCharSequence(_resi));
parent._nudmf20in1_remanencia.setTextColor(parent._main._color_rojo);
if (true) break;

case 308:
this.state = 837;
if (true) break;

case 310:
this.state = 311;
parent._dialog._title = parent._starter._loc._localize("Nombre (15 car. máximo)").replace("15","16");
parent._input._regexpattern = "^([^(:€£¿¡÷×)]){1,16}$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 862;
return;
case 862:
this.state = 311;
_result = (Integer) result[0];
if (true) break;

case 311:
this.state = 324;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 313;
}if (true) break;

case 313:
this.state = 314;
_resstr = parent._input._text;
if (true) break;

case 314:
this.state = 319;
if (_resstr.length()>15) { 
this.state = 316;
}if (true) break;

case 316:
this.state = 319;
_resstr = _resstr.substring((int) (0),(int) (16));
if (true) break;

case 319:
this.state = 320;
if (true) break;

case 320:
this.state = 323;
if (_resstr.length()>0) { 
this.state = 322;
}if (true) break;

case 322:
this.state = 323;
parent._txtmf20in2_nombre.setText(BA.ObjectToCharSequence(_resstr));
parent._txtmf20in2_nombre.setTextColor(parent._main._color_rojo);
if (true) break;

case 323:
this.state = 324;
anywheresoftware.b4a.keywords.Common.LogImpl("121692763",_resstr,0);
if (true) break;

case 324:
this.state = 837;
if (true) break;

case 326:
this.state = 327;
parent._dialog._title = parent._starter._loc._localize("Temporización")+"(0-6553.5)";
parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
parent._input._regexpattern = "\\d?\\d?\\d?\\d.?\\d?";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 863;
return;
case 863:
this.state = 327;
_result = (Integer) result[0];
if (true) break;

case 327:
this.state = 336;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 329;
}if (true) break;

case 329:
this.state = 330;
_resf = (float) (Double.parseDouble(parent._input._text));
if (true) break;

case 330:
this.state = 335;
if (_resf>6553.5) { 
this.state = 332;
}if (true) break;

case 332:
this.state = 335;
_resf = (float) (6553.5);
if (true) break;

case 335:
this.state = 336;
parent._nudmf20in2_temp.setText(BA.ObjectToCharSequence(_resf));
parent._nudmf20in2_temp.setTextColor(parent._main._color_rojo);
if (true) break;

case 336:
this.state = 837;
if (true) break;

case 338:
this.state = 339;
parent._dialog._title = parent._starter._loc._localize("Remanencia")+" (0-255 min)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1][0-9][0-9]|[2][0-4][0-9]|25[0-5])\\b";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 864;
return;
case 864:
this.state = 339;
_result = (Integer) result[0];
if (true) break;

case 339:
this.state = 348;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 341;
}if (true) break;

case 341:
this.state = 342;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 342:
this.state = 347;
if (_resi>255) { 
this.state = 344;
}if (true) break;

case 344:
this.state = 347;
_resi = (int) (255);
if (true) break;

case 347:
this.state = 348;
parent._nudmf20in2_remanencia.setText(BA.ObjectToCharSequence(_resi));
parent._nudmf20in2_remanencia.setTextColor(parent._main._color_rojo);
if (true) break;

case 348:
this.state = 837;
if (true) break;

case 350:
this.state = 351;
parent._dialog._title = parent._starter._loc._localize("Nombre (15 car. máximo)").replace("15","16");
parent._input._regexpattern = "^([^(:€£¿¡÷×)]){1,16}$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 865;
return;
case 865:
this.state = 351;
_result = (Integer) result[0];
if (true) break;

case 351:
this.state = 364;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 353;
}if (true) break;

case 353:
this.state = 354;
_resstr = parent._input._text;
if (true) break;

case 354:
this.state = 359;
if (_resstr.length()>15) { 
this.state = 356;
}if (true) break;

case 356:
this.state = 359;
_resstr = _resstr.substring((int) (0),(int) (16));
if (true) break;

case 359:
this.state = 360;
if (true) break;

case 360:
this.state = 363;
if (_resstr.length()>0) { 
this.state = 362;
}if (true) break;

case 362:
this.state = 363;
parent._txtmf20out1_nombre.setText(BA.ObjectToCharSequence(_resstr));
parent._txtmf20out1_nombre.setTextColor(parent._main._color_rojo);
if (true) break;

case 363:
this.state = 364;
anywheresoftware.b4a.keywords.Common.LogImpl("121692801",_resstr,0);
if (true) break;

case 364:
this.state = 837;
if (true) break;

case 366:
this.state = 367;
parent._dialog._title = parent._starter._loc._localize("Nombre (15 car. máximo)").replace("15","16");
parent._input._regexpattern = "^([^(:€£¿¡÷×)]){1,16}$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 866;
return;
case 866:
this.state = 367;
_result = (Integer) result[0];
if (true) break;

case 367:
this.state = 380;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 369;
}if (true) break;

case 369:
this.state = 370;
_resstr = parent._input._text;
if (true) break;

case 370:
this.state = 375;
if (_resstr.length()>15) { 
this.state = 372;
}if (true) break;

case 372:
this.state = 375;
_resstr = _resstr.substring((int) (0),(int) (16));
if (true) break;

case 375:
this.state = 376;
if (true) break;

case 376:
this.state = 379;
if (_resstr.length()>0) { 
this.state = 378;
}if (true) break;

case 378:
this.state = 379;
parent._txtmf20out2_nombre.setText(BA.ObjectToCharSequence(_resstr));
parent._txtmf20out2_nombre.setTextColor(parent._main._color_rojo);
if (true) break;

case 379:
this.state = 380;
anywheresoftware.b4a.keywords.Common.LogImpl("121692827",_resstr,0);
if (true) break;

case 380:
this.state = 837;
if (true) break;

case 382:
this.state = 383;
parent._dialog._title = parent._starter._loc._localize("Offset sincronismo")+" (0-25.5 s)";
parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
parent._input._regexpattern = "\\d?\\d.?\\d?";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 867;
return;
case 867:
this.state = 383;
_result = (Integer) result[0];
if (true) break;

case 383:
this.state = 392;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 385;
}if (true) break;

case 385:
this.state = 386;
_resf = (float) (Double.parseDouble(parent._input._text));
if (true) break;

case 386:
this.state = 391;
// Values above 25.5 are clamped to 25.5.
if (_resf>25.5) { 
this.state = 388;
}if (true) break;

case 388:
this.state = 391;
_resf = (float) (25.5);
if (true) break;

case 391:
this.state = 392;
parent._nudmf20offsetsincronismo.setText(BA.ObjectToCharSequence(_resf));
parent._nudmf20offsetsincronismo.setTextColor(parent._main._color_rojo);
if (true) break;

case 392:
this.state = 837;
if (true) break;

case 394:
this.state = 395;
parent._dialog._title = parent._starter._loc._localize("Salida sincronismo")+" (0-65000 ms)";
parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
parent._input._regexpattern = "\\d?\\d?\\d?\\d?\\d?";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 868;
return;
case 868:
this.state = 395;
_result = (Integer) result[0];
if (true) break;

case 395:
this.state = 404;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 397;
}if (true) break;

case 397:
this.state = 398;
_resf = (float) (Double.parseDouble(parent._input._text));
if (true) break;

case 398:
this.state = 403;
if (_resf>65000) { 
this.state = 400;
}if (true) break;

case 400:
this.state = 403;
_resf = (float) (65000);
if (true) break;

case 403:
this.state = 404;
parent._nudmf20salidasincronismo.setText(BA.ObjectToCharSequence(_resf));
parent._nudmf20salidasincronismo.setTextColor(parent._main._color_rojo);
// The float is first written with a decimal part, such as "1500.0". It is then read back and
// reformatted by NumberFormat2 with at least one integer digit, no decimals and no grouping, which
// gives "1500".
parent._nudmf20salidasincronismo.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(parent._nudmf20salidasincronismo.getText()),(int) (1),(int) (0),(int) (0),parent.__c.False)));
if (true) break;

case 404:
this.state = 837;
if (true) break;

case 406:
this.state = 407;
parent._dialog._title = parent._starter._loc._localize("Máx. radio borneo")+" (0-50000m)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([0-9])|([1-9][0-9])|([1-9][0-9]{2})|([1-9][0-9]{3})|([1-4][0-9]{4})|50000$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 869;
return;
case 869:
this.state = 407;
_result = (Integer) result[0];
if (true) break;

case 407:
this.state = 416;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 409;
}if (true) break;

case 409:
this.state = 410;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 410:
this.state = 415;
if (_resi>50000) { 
this.state = 412;
}if (true) break;

case 412:
this.state = 415;
_resi = (int) (50000);
if (true) break;

case 415:
this.state = 416;
parent._nudgpsradioborneomaximo.setText(BA.ObjectToCharSequence(_resi));
parent._nudgpsradioborneomaximo.setTextColor(parent._main._color_rojo);
if (true) break;

case 416:
this.state = 837;
if (true) break;

case 418:
this.state = 419;
parent._dialog._title = parent._starter._loc._localize("Lat. teórica - Grados")+" (0-90)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-8][0-9]|90)\\b";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 870;
return;
case 870:
this.state = 419;
_result = (Integer) result[0];
if (true) break;

case 419:
this.state = 428;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 421;
}if (true) break;

case 421:
this.state = 422;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 422:
this.state = 427;
if (_resi>90) { 
this.state = 424;
}if (true) break;

case 424:
this.state = 427;
_resi = (int) (90);
if (true) break;

case 427:
this.state = 428;
parent._mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(_resi));
parent._mskgpslatteoricagrados.setTextColor(parent._main._color_rojo);
if (true) break;

case 428:
this.state = 837;
if (true) break;

case 430:
this.state = 431;
parent._dialog._title = parent._starter._loc._localize("Lat. teórica - Minutos")+" (0-59.9999)";
parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
parent._input._regexpattern = "\\d?\\d.?\\d?\\d?\\d?\\d?";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 871;
return;
case 871:
this.state = 431;
_result = (Integer) result[0];
if (true) break;

case 431:
this.state = 440;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 433;
}if (true) break;

case 433:
this.state = 434;
_resf = (float) (Double.parseDouble(parent._input._text));
if (true) break;

case 434:
this.state = 439;
if (_resf>59.9999) { 
this.state = 436;
}if (true) break;

case 436:
this.state = 439;
_resf = (float) (59.9999);
if (true) break;

case 439:
this.state = 440;
parent._mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(_resf));
parent._mskgpslatteoricaminutos.setTextColor(parent._main._color_rojo);
if (true) break;

case 440:
this.state = 837;
if (true) break;

case 442:
this.state = 443;
parent._dialog._title = parent._starter._loc._localize("Lon. teórica - Grados")+" (0-180)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1][0-7][0-9]|180)\\b";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 872;
return;
case 872:
this.state = 443;
_result = (Integer) result[0];
if (true) break;

case 443:
this.state = 452;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 445;
}if (true) break;

case 445:
this.state = 446;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 446:
this.state = 451;
if (_resi>180) { 
this.state = 448;
}if (true) break;

case 448:
this.state = 451;
_resi = (int) (180);
if (true) break;

case 451:
this.state = 452;
parent._mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(_resi));
parent._mskgpslonteoricagrados.setTextColor(parent._main._color_rojo);
if (true) break;

case 452:
this.state = 837;
if (true) break;

case 454:
this.state = 455;
parent._dialog._title = parent._starter._loc._localize("Lon. teórica - Minutos")+" (0-59.9999)";
parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
parent._input._regexpattern = "\\d?\\d.?\\d?\\d?\\d?\\d?";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 873;
return;
case 873:
this.state = 455;
_result = (Integer) result[0];
if (true) break;

case 455:
this.state = 464;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 457;
}if (true) break;

case 457:
this.state = 458;
_resf = (float) (Double.parseDouble(parent._input._text));
if (true) break;

case 458:
this.state = 463;
if (_resf>59.9999) { 
this.state = 460;
}if (true) break;

case 460:
this.state = 463;
_resf = (float) (59.9999);
if (true) break;

case 463:
this.state = 464;
parent._mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(_resf));
parent._mskgpslonteoricaminutos.setTextColor(parent._main._color_rojo);
if (true) break;

case 464:
this.state = 837;
if (true) break;

case 466:
this.state = 467;
parent._dialog._title = parent._starter._loc._localize("Máx. consumo leds")+" (A) (0-25)";
parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
parent._input._regexpattern = "\\d?\\d.?\\d?\\d?";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 874;
return;
case 874:
this.state = 467;
_result = (Integer) result[0];
if (true) break;

case 467:
this.state = 476;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 469;
}if (true) break;

case 469:
this.state = 470;
_resf = (float) (Double.parseDouble(parent._input._text));
if (true) break;

case 470:
this.state = 475;
if (_resf>25) { 
this.state = 472;
}if (true) break;

case 472:
this.state = 475;
_resf = (float) (25);
if (true) break;

case 475:
this.state = 476;
parent._nudpowermaxconsumoleds.setText(BA.ObjectToCharSequence(_resf));
parent._nudpowermaxconsumoleds.setTextColor(parent._main._color_rojo);
if (true) break;

case 476:
this.state = 837;
if (true) break;

case 478:
this.state = 479;
parent._dialog._title = parent._starter._loc._localize("Mín. consumo leds")+" (A) (0-9.99)";
parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
parent._input._regexpattern = "^([0-9]).?\\d?\\d??$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 875;
return;
case 875:
this.state = 479;
_result = (Integer) result[0];
if (true) break;

case 479:
this.state = 488;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 481;
}if (true) break;

case 481:
this.state = 482;
_resf = (float) (Double.parseDouble(parent._input._text));
if (true) break;

case 482:
this.state = 487;
// Values above 9.99 are clamped to 9.99.
if (_resf>9.99) { 
this.state = 484;
}if (true) break;

case 484:
this.state = 487;
_resf = (float) (9.99);
if (true) break;

case 487:
this.state = 488;
parent._nudpowerminconsumoleds.setText(BA.ObjectToCharSequence(_resf));
parent._nudpowerminconsumoleds.setTextColor(parent._main._color_rojo);
if (true) break;

case 488:
this.state = 837;
if (true) break;

case 490:
this.state = 491;
parent._dialog._title = parent._starter._loc._localize("Atenuación si se produce alarma (%)");
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|100)\\b";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 876;
return;
case 876:
this.state = 491;
_result = (Integer) result[0];
if (true) break;

case 491:
this.state = 494;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 493;
}if (true) break;

case 493:
this.state = 494;
_resi = (int) (Double.parseDouble(parent._input._text));
parent._nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(_resi));
parent._nudpoweralbat_atenuacion.setTextColor(parent._main._color_rojo);
if (true) break;

case 494:
this.state = 837;
if (true) break;

case 496:
this.state = 497;
parent._dialog._title = "(1-256)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([1-9]|[1-9][0-9]|[1][0-9][0-9]|[2][0-4][0-9]|[2][5][0-6]|256)\\b";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 877;
return;
case 877:
this.state = 497;
_result = (Integer) result[0];
if (true) break;

case 497:
this.state = 506;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 499;
}if (true) break;

case 499:
this.state = 500;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 500:
this.state = 505;
if (_resi>256) { 
this.state = 502;
}if (true) break;

case 502:
this.state = 505;
_resi = (int) (256);
if (true) break;

case 505:
this.state = 506;
parent._nudpowerritmosecundario.setText(BA.ObjectToCharSequence(_resi));
parent._nudpowerritmosecundario.setTextColor(parent._main._color_rojo);
if (true) break;

case 506:
this.state = 837;
if (true) break;

case 508:
this.state = 509;
parent._dialog._title = parent._starter._loc._localize("Umbral de alarma")+" (20-50)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
// Accepts only 20 to 50.
parent._input._regexpattern = "^(2[0-9]|3[0-9]|4[0-9]|50)$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 878;
return;
case 878:
this.state = 509;
_result = (Integer) result[0];
if (true) break;

case 509:
this.state = 524;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 511;
}if (true) break;

case 511:
this.state = 512;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 512:
this.state = 517;
// The alarm threshold is forced into 20 to 50 from both sides: 15 becomes 20, and 60 becomes 50 in
// the next check.
if (_resi<20) { 
this.state = 514;
}if (true) break;

case 514:
this.state = 517;
_resi = (int) (20);
if (true) break;

case 517:
this.state = 518;
if (true) break;

case 518:
this.state = 523;
if (_resi>50) { 
this.state = 520;
}if (true) break;

case 520:
this.state = 523;
_resi = (int) (50);
if (true) break;

case 523:
this.state = 524;
parent._nudpowerumbralalarma.setText(BA.ObjectToCharSequence(_resi));
parent._nudpowerumbralalarma.setTextColor(parent._main._color_rojo);
if (true) break;

case 524:
this.state = 837;
if (true) break;

case 526:
this.state = 527;
parent._dialog._title = parent._starter._loc._localize("Ritmo seleccionado")+" (1-256)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([1-9]|[1-9][0-9]|[1][0-9][0-9]|[2][0-4][0-9]|[2][5][0-6]|256)\\b";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 879;
return;
case 879:
this.state = 527;
_result = (Integer) result[0];
if (true) break;

case 527:
this.state = 536;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 529;
}if (true) break;

case 529:
this.state = 530;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 530:
this.state = 535;
if (_resi>256) { 
this.state = 532;
}if (true) break;

case 532:
this.state = 535;
_resi = (int) (256);
if (true) break;

case 535:
this.state = 536;
parent._nudritmoseleccionado.setText(BA.ObjectToCharSequence(_resi));
parent._nudritmoseleccionado.setTextColor(parent._main._color_rojo);
if (true) break;

case 536:
this.state = 837;
if (true) break;

case 538:
this.state = 539;
if (true) break;

case 539:
this.state = 544;
// Zero miles is allowed only when the MF20 day-mode flag is set and the photocell mode combo is on
// the 24-hour mode. In every other case the dialog asks for 1 to 30.
if (parent._main._mvarmodoondiamf20 && parent._cmbfotomodofuncionamiento._getselectedindex()==parent._cte_modo_foto_mf20_on24h) { 
this.state = 541;
}else {
this.state = 543;
}if (true) break;

case 541:
this.state = 544;
parent._dialog._title = parent._starter._loc._localize("Alcance")+" (MN) (0-30)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([0-9]|([1-2][0-9])|30)$";
if (true) break;

case 543:
this.state = 544;
parent._dialog._title = parent._starter._loc._localize("Alcance")+" (MN) (1-30)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([1-9]|([1-2][0-9])|30)$";
if (true) break;

case 544:
this.state = 545;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 880;
return;
case 880:
this.state = 545;
_result = (Integer) result[0];
if (true) break;

case 545:
this.state = 560;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 547;
}if (true) break;

case 547:
this.state = 548;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 548:
this.state = 553;
if (_resi>30) { 
this.state = 550;
}if (true) break;

case 550:
this.state = 553;
_resi = (int) (30);
if (true) break;

case 553:
this.state = 554;
parent._nudritmoalcancemillas.setText(BA.ObjectToCharSequence(_resi));
parent._nudritmoalcancemillas.setTextColor(parent._main._color_rojo);
if (true) break;

case 554:
this.state = 559;
// Comparing the field text with "0" matches testing _resi, because the field was set from _resi
// just before.
if (parent._nudritmoalcancemillas.getText().equals(BA.NumberToString(0))) { 
this.state = 556;
}else {
this.state = 558;
}if (true) break;

case 556:
this.state = 559;
// Zero miles also sets the candela field to 0, with no table lookup.
parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(0));
if (true) break;

case 558:
this.state = 559;
// The candela value is read from _valcances at index miles minus one. 1 NM reads index 0 and 30 NM
// reads index 29, so the table must hold at least 30 entries. The "0" check above means the index
// is never -1 when 24-hour mode lets zero through.
parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(parent._valcances[_resi-1]));
if (true) break;

case 559:
this.state = 560;
// Called after both fields of the pair are set, so it sees the new miles and candela together.
parent._actualizar_alcance_informacion();
if (true) break;

case 560:
this.state = 837;
if (true) break;

case 562:
this.state = 563;
if (true) break;

case 563:
this.state = 568;
if (parent._main._mvarmodoondiamf20 && parent._cmbfotomodofuncionamiento._getselectedindex()==parent._cte_modo_foto_mf20_on24h) { 
this.state = 565;
}else {
this.state = 567;
}if (true) break;

case 565:
this.state = 568;
parent._dialog._title = parent._starter._loc._localize("Iefectiva")+" (Cd) (0-5930000)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([0-9])|([1-9][0-9])|([1-9][0-9]{2})|([1-9][0-9]{3})|([1-9][0-9]{4})|([1-9][0-9]{5})|([1-4][0-9]{6})|([5][0-9][0-2][0-9]{4})|5930000$";
if (true) break;

case 567:
this.state = 568;
parent._dialog._title = parent._starter._loc._localize("Iefectiva")+" (Cd) (1-5930000)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([1-9])|([1-9][0-9])|([1-9][0-9]{2})|([1-9][0-9]{3})|([1-9][0-9]{4})|([1-9][0-9]{5})|([1-4][0-9]{6})|([5][0-9][0-2][0-9]{4})|5930000$";
if (true) break;

case 568:
this.state = 569;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 881;
return;
case 881:
this.state = 569;
_result = (Integer) result[0];
if (true) break;

case 569:
this.state = 578;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 571;
}if (true) break;

case 571:
this.state = 572;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 572:
this.state = 577;
if (_resi>5930000) { 
this.state = 574;
}if (true) break;

case 574:
this.state = 577;
_resi = (int) (5930000);
if (true) break;

case 577:
this.state = 578;
parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(_resi));
parent._nudritmoalcancecandelas.setTextColor(parent._main._color_rojo);
// Entering an intensity also rewrites the miles field through _candelastomillasnauticas. The miles
// and candela fields are therefore updated together, whichever one the user edits.
parent._nudritmoalcancemillas.setText(BA.ObjectToCharSequence(parent._candelastomillasnauticas(_resi)));
parent._actualizar_alcance_informacion();
if (true) break;

case 578:
this.state = 837;
if (true) break;

case 580:
this.state = 581;
parent._dialog._title = parent._starter._loc._localize("Alcance")+" (MN) (1-8)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([1-8])$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 882;
return;
case 882:
this.state = 581;
_result = (Integer) result[0];
if (true) break;

case 581:
this.state = 596;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 583;
}if (true) break;

case 583:
this.state = 584;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 584:
this.state = 589;
if (_resi>8) { 
this.state = 586;
}if (true) break;

case 586:
this.state = 589;
_resi = (int) (8);
if (true) break;

case 589:
this.state = 590;
parent._nudritmoalcancemillas_diurno.setText(BA.ObjectToCharSequence(_resi));
parent._nudritmoalcancemillas_diurno.setTextColor(parent._main._color_rojo);
if (true) break;

case 590:
this.state = 595;
if (parent._nudritmoalcancemillas_diurno.getText().equals(BA.NumberToString(0))) { 
this.state = 592;
}else {
this.state = 594;
}if (true) break;

case 592:
this.state = 595;
parent._nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(0));
if (true) break;

case 594:
this.state = 595;
// The day table is indexed the same way. 1 to 8 NM read indices 0 to 7, so it must hold at least 8
// entries.
parent._nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(parent._valcancesdiurnos[_resi-1]));
if (true) break;

case 595:
this.state = 596;
if (true) break;

case 596:
this.state = 837;
if (true) break;

case 598:
this.state = 599;
parent._dialog._title = parent._starter._loc._localize("Iefectiva")+" (Cd) (0-3160000)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([1-9])|([1-9][0-9])|([1-9][0-9]{2})|([1-9][0-9]{3})|([1-9][0-9]{4})|([1-9][0-9]{5})|([1-2][0-9]{6})|([3][0-1][1-5][0-9]{4})|3160000$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 883;
return;
case 883:
this.state = 599;
_result = (Integer) result[0];
if (true) break;

case 599:
this.state = 608;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 601;
}if (true) break;

case 601:
this.state = 602;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 602:
this.state = 607;
if (_resi>3160000) { 
this.state = 604;
}if (true) break;

case 604:
this.state = 607;
_resi = (int) (3160000);
if (true) break;

case 607:
this.state = 608;
parent._nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(_resi));
parent._nudritmoalcancecandelas_diurno.setTextColor(parent._main._color_rojo);
// Same pairing for the daytime values, using the daytime conversion.
parent._nudritmoalcancemillas_diurno.setText(BA.ObjectToCharSequence(parent._candelastomillasnauticasdiurnos(_resi)));
if (true) break;

case 608:
this.state = 837;
if (true) break;

case 610:
this.state = 611;
if (true) break;

case 611:
this.state = 616;
if (parent._main._mvarmodoondiamf20 && parent._cmbfotomodofuncionamiento._getselectedindex()==parent._cte_modo_foto_mf20_on24h) { 
this.state = 613;
}else {
this.state = 615;
}if (true) break;

case 613:
this.state = 616;
parent._dialog._title = parent._starter._loc._localize("Alcance")+" (MN) (0-30)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([0-9]|([1-2][0-9])|30)$";
if (true) break;

case 615:
this.state = 616;
parent._dialog._title = parent._starter._loc._localize("Alcance")+" (MN) (1-30)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([1-9]|([1-2][0-9])|30)$";
if (true) break;

case 616:
this.state = 617;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 884;
return;
case 884:
this.state = 617;
_result = (Integer) result[0];
if (true) break;

case 617:
this.state = 632;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 619;
}if (true) break;

case 619:
this.state = 620;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 620:
this.state = 625;
if (_resi>30) { 
this.state = 622;
}if (true) break;

case 622:
this.state = 625;
_resi = (int) (30);
if (true) break;

case 625:
this.state = 626;
parent._nudsecmn1_nocturno.setText(BA.ObjectToCharSequence(_resi));
parent._nudsecmn1_nocturno.setTextColor(parent._main._color_rojo);
if (true) break;

case 626:
this.state = 631;
if (parent._nudsecmn1_nocturno.getText().equals(BA.NumberToString(0))) { 
this.state = 628;
}else {
this.state = 630;
}if (true) break;

case 628:
this.state = 631;
parent._nudseccd1_nocturno.setText(BA.ObjectToCharSequence(0));
if (true) break;

case 630:
this.state = 631;
// Same lookup as the rhythm branch: section 1 night reads _valcances at index miles minus one,
// guarded by the same "0" check.
parent._nudseccd1_nocturno.setText(BA.ObjectToCharSequence(parent._valcances[_resi-1]));
if (true) break;

case 631:
this.state = 632;
parent._actualizar_alcance_informacion();
if (true) break;

case 632:
this.state = 837;
if (true) break;

case 634:
this.state = 635;
if (true) break;

case 635:
this.state = 640;
if (parent._main._mvarmodoondiamf20 && parent._cmbfotomodofuncionamiento._getselectedindex()==parent._cte_modo_foto_mf20_on24h) { 
this.state = 637;
}else {
this.state = 639;
}if (true) break;

case 637:
this.state = 640;
parent._dialog._title = parent._starter._loc._localize("Iefectiva")+" (Cd) (0-5930000)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([0-9])|([1-9][0-9])|([1-9][0-9]{2})|([1-9][0-9]{3})|([1-9][0-9]{4})|([1-9][0-9]{5})|([1-4][0-9]{6})|([5][0-9][0-2][0-9]{4})|5930000$";
if (true) break;

case 639:
this.state = 640;
parent._dialog._title = parent._starter._loc._localize("Iefectiva")+" (Cd) (1-5930000)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([1-9])|([1-9][0-9])|([1-9][0-9]{2})|([1-9][0-9]{3})|([1-9][0-9]{4})|([1-9][0-9]{5})|([1-4][0-9]{6})|([5][0-9][0-2][0-9]{4})|5930000$";
if (true) break;

case 640:
this.state = 641;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 885;
return;
case 885:
this.state = 641;
_result = (Integer) result[0];
if (true) break;

case 641:
this.state = 650;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 643;
}if (true) break;

case 643:
this.state = 644;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 644:
this.state = 649;
if (_resi>5930000) { 
this.state = 646;
}if (true) break;

case 646:
this.state = 649;
_resi = (int) (5930000);
if (true) break;

case 649:
this.state = 650;
parent._nudseccd1_nocturno.setText(BA.ObjectToCharSequence(_resi));
parent._nudseccd1_nocturno.setTextColor(parent._main._color_rojo);
parent._nudsecmn1_nocturno.setText(BA.ObjectToCharSequence(parent._candelastomillasnauticas(_resi)));
parent._actualizar_alcance_informacion();
if (true) break;

case 650:
this.state = 837;
if (true) break;

case 652:
this.state = 653;
parent._dialog._title = parent._starter._loc._localize("Alcance")+" (MN) (1-8)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([1-8])$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 886;
return;
case 886:
this.state = 653;
_result = (Integer) result[0];
if (true) break;

case 653:
this.state = 668;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 655;
}if (true) break;

case 655:
this.state = 656;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 656:
this.state = 661;
if (_resi>8) { 
this.state = 658;
}if (true) break;

case 658:
this.state = 661;
_resi = (int) (8);
if (true) break;

case 661:
this.state = 662;
parent._nudsecmn1_diurno.setText(BA.ObjectToCharSequence(_resi));
parent._nudsecmn1_diurno.setTextColor(parent._main._color_rojo);
if (true) break;

case 662:
this.state = 667;
if (parent._nudsecmn1_diurno.getText().equals(BA.NumberToString(0))) { 
this.state = 664;
}else {
this.state = 666;
}if (true) break;

case 664:
this.state = 667;
parent._nudseccd1_diurno.setText(BA.ObjectToCharSequence(0));
if (true) break;

case 666:
this.state = 667;
parent._nudseccd1_diurno.setText(BA.ObjectToCharSequence(parent._valcancesdiurnos[_resi-1]));
if (true) break;

case 667:
this.state = 668;
if (true) break;

case 668:
this.state = 837;
if (true) break;

case 670:
this.state = 671;
parent._dialog._title = parent._starter._loc._localize("Iefectiva")+" (Cd) (0-3160000)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([1-9])|([1-9][0-9])|([1-9][0-9]{2})|([1-9][0-9]{3})|([1-9][0-9]{4})|([1-9][0-9]{5})|([1-2][0-9]{6})|([3][0-1][1-5][0-9]{4})|3160000$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 887;
return;
case 887:
this.state = 671;
_result = (Integer) result[0];
if (true) break;

case 671:
this.state = 680;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 673;
}if (true) break;

case 673:
this.state = 674;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 674:
this.state = 679;
if (_resi>3160000) { 
this.state = 676;
}if (true) break;

case 676:
this.state = 679;
_resi = (int) (3160000);
if (true) break;

case 679:
this.state = 680;
parent._nudseccd1_diurno.setText(BA.ObjectToCharSequence(_resi));
parent._nudseccd1_diurno.setTextColor(parent._main._color_rojo);
parent._nudsecmn1_diurno.setText(BA.ObjectToCharSequence(parent._candelastomillasnauticasdiurnos(_resi)));
if (true) break;

case 680:
this.state = 837;
if (true) break;

case 682:
this.state = 683;
if (true) break;

case 683:
this.state = 688;
if (parent._main._mvarmodoondiamf20 && parent._cmbfotomodofuncionamiento._getselectedindex()==parent._cte_modo_foto_mf20_on24h) { 
this.state = 685;
}else {
this.state = 687;
}if (true) break;

case 685:
this.state = 688;
parent._dialog._title = parent._starter._loc._localize("Alcance")+" (MN) (0-30)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([0-9]|([1-2][0-9])|30)$";
if (true) break;

case 687:
this.state = 688;
parent._dialog._title = parent._starter._loc._localize("Alcance")+" (MN) (1-30)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([1-9]|([1-2][0-9])|30)$";
if (true) break;

case 688:
this.state = 689;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 888;
return;
case 888:
this.state = 689;
_result = (Integer) result[0];
if (true) break;

case 689:
this.state = 704;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 691;
}if (true) break;

case 691:
this.state = 692;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 692:
this.state = 697;
if (_resi>30) { 
this.state = 694;
}if (true) break;

case 694:
this.state = 697;
_resi = (int) (30);
if (true) break;

case 697:
this.state = 698;
parent._nudsecmn2_nocturno.setText(BA.ObjectToCharSequence(_resi));
parent._nudsecmn2_nocturno.setTextColor(parent._main._color_rojo);
if (true) break;

case 698:
this.state = 703;
if (parent._nudsecmn2_nocturno.getText().equals(BA.NumberToString(0))) { 
this.state = 700;
}else {
this.state = 702;
}if (true) break;

case 700:
this.state = 703;
parent._nudseccd2_nocturno.setText(BA.ObjectToCharSequence(0));
if (true) break;

case 702:
this.state = 703;
parent._nudseccd2_nocturno.setText(BA.ObjectToCharSequence(parent._valcances[_resi-1]));
if (true) break;

case 703:
this.state = 704;
if (true) break;

case 704:
this.state = 837;
if (true) break;

case 706:
this.state = 707;
if (true) break;

case 707:
this.state = 712;
if (parent._main._mvarmodoondiamf20 && parent._cmbfotomodofuncionamiento._getselectedindex()==parent._cte_modo_foto_mf20_on24h) { 
this.state = 709;
}else {
this.state = 711;
}if (true) break;

case 709:
this.state = 712;
parent._dialog._title = parent._starter._loc._localize("Iefectiva")+" (Cd) (0-5930000)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([0-9])|([1-9][0-9])|([1-9][0-9]{2})|([1-9][0-9]{3})|([1-9][0-9]{4})|([1-9][0-9]{5})|([1-4][0-9]{6})|([5][0-9][0-2][0-9]{4})|5930000$";
if (true) break;

case 711:
this.state = 712;
parent._dialog._title = parent._starter._loc._localize("Iefectiva")+" (Cd) (1-5930000)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([1-9])|([1-9][0-9])|([1-9][0-9]{2})|([1-9][0-9]{3})|([1-9][0-9]{4})|([1-9][0-9]{5})|([1-4][0-9]{6})|([5][0-9][0-2][0-9]{4})|5930000$";
if (true) break;

case 712:
this.state = 713;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 889;
return;
case 889:
this.state = 713;
_result = (Integer) result[0];
if (true) break;

case 713:
this.state = 722;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 715;
}if (true) break;

case 715:
this.state = 716;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 716:
this.state = 721;
if (_resi>5930000) { 
this.state = 718;
}if (true) break;

case 718:
this.state = 721;
_resi = (int) (5930000);
if (true) break;

case 721:
this.state = 722;
parent._nudseccd2_nocturno.setText(BA.ObjectToCharSequence(_resi));
parent._nudseccd2_nocturno.setTextColor(parent._main._color_rojo);
parent._nudsecmn2_nocturno.setText(BA.ObjectToCharSequence(parent._candelastomillasnauticas(_resi)));
if (true) break;

case 722:
this.state = 837;
if (true) break;

case 724:
this.state = 725;
parent._dialog._title = parent._starter._loc._localize("Alcance")+" (MN) (1-8)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([1-8])$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 890;
return;
case 890:
this.state = 725;
_result = (Integer) result[0];
if (true) break;

case 725:
this.state = 740;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 727;
}if (true) break;

case 727:
this.state = 728;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 728:
this.state = 733;
if (_resi>8) { 
this.state = 730;
}if (true) break;

case 730:
this.state = 733;
_resi = (int) (8);
if (true) break;

case 733:
this.state = 734;
parent._nudsecmn2_diurno.setText(BA.ObjectToCharSequence(_resi));
parent._nudsecmn2_diurno.setTextColor(parent._main._color_rojo);
if (true) break;

case 734:
this.state = 739;
if (parent._nudsecmn2_diurno.getText().equals(BA.NumberToString(0))) { 
this.state = 736;
}else {
this.state = 738;
}if (true) break;

case 736:
this.state = 739;
parent._nudseccd2_diurno.setText(BA.ObjectToCharSequence(0));
if (true) break;

case 738:
this.state = 739;
parent._nudseccd2_diurno.setText(BA.ObjectToCharSequence(parent._valcancesdiurnos[_resi-1]));
if (true) break;

case 739:
this.state = 740;
if (true) break;

case 740:
this.state = 837;
if (true) break;

case 742:
this.state = 743;
parent._dialog._title = parent._starter._loc._localize("Iefectiva")+" (Cd) (0-3160000)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([1-9])|([1-9][0-9])|([1-9][0-9]{2})|([1-9][0-9]{3})|([1-9][0-9]{4})|([1-9][0-9]{5})|([1-2][0-9]{6})|([3][0-1][1-5][0-9]{4})|3160000$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 891;
return;
case 891:
this.state = 743;
_result = (Integer) result[0];
if (true) break;

case 743:
this.state = 752;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 745;
}if (true) break;

case 745:
this.state = 746;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 746:
this.state = 751;
if (_resi>3160000) { 
this.state = 748;
}if (true) break;

case 748:
this.state = 751;
_resi = (int) (3160000);
if (true) break;

case 751:
this.state = 752;
parent._nudseccd2_diurno.setText(BA.ObjectToCharSequence(_resi));
parent._nudseccd2_diurno.setTextColor(parent._main._color_rojo);
parent._nudsecmn2_diurno.setText(BA.ObjectToCharSequence(parent._candelastomillasnauticasdiurnos(_resi)));
if (true) break;

case 752:
this.state = 837;
if (true) break;

case 754:
this.state = 755;
if (true) break;

case 755:
this.state = 760;
if (parent._main._mvarmodoondiamf20 && parent._cmbfotomodofuncionamiento._getselectedindex()==parent._cte_modo_foto_mf20_on24h) { 
this.state = 757;
}else {
this.state = 759;
}if (true) break;

case 757:
this.state = 760;
parent._dialog._title = parent._starter._loc._localize("Alcance")+" (MN) (0-30)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([0-9]|([1-2][0-9])|30)$";
if (true) break;

case 759:
this.state = 760;
parent._dialog._title = parent._starter._loc._localize("Alcance")+" (MN) (1-30)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([1-9]|([1-2][0-9])|30)$";
if (true) break;

case 760:
this.state = 761;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 892;
return;
case 892:
this.state = 761;
_result = (Integer) result[0];
if (true) break;

case 761:
this.state = 776;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 763;
}if (true) break;

case 763:
this.state = 764;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 764:
this.state = 769;
if (_resi>30) { 
this.state = 766;
}if (true) break;

case 766:
this.state = 769;
_resi = (int) (30);
if (true) break;

case 769:
this.state = 770;
parent._nudsecmn3_nocturno.setText(BA.ObjectToCharSequence(_resi));
parent._nudsecmn3_nocturno.setTextColor(parent._main._color_rojo);
if (true) break;

case 770:
this.state = 775;
if (parent._nudsecmn3_nocturno.getText().equals(BA.NumberToString(0))) { 
this.state = 772;
}else {
this.state = 774;
}if (true) break;

case 772:
this.state = 775;
parent._nudseccd3_nocturno.setText(BA.ObjectToCharSequence(0));
if (true) break;

case 774:
this.state = 775;
parent._nudseccd3_nocturno.setText(BA.ObjectToCharSequence(parent._valcances[_resi-1]));
if (true) break;

case 775:
this.state = 776;
if (true) break;

case 776:
this.state = 837;
if (true) break;

case 778:
this.state = 779;
if (true) break;

case 779:
this.state = 784;
if (parent._main._mvarmodoondiamf20 && parent._cmbfotomodofuncionamiento._getselectedindex()==parent._cte_modo_foto_mf20_on24h) { 
this.state = 781;
}else {
this.state = 783;
}if (true) break;

case 781:
this.state = 784;
parent._dialog._title = parent._starter._loc._localize("Iefectiva")+" (Cd) (0-5930000)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([0-9])|([1-9][0-9])|([1-9][0-9]{2})|([1-9][0-9]{3})|([1-9][0-9]{4})|([1-9][0-9]{5})|([1-4][0-9]{6})|([5][0-9][0-2][0-9]{4})|5930000$";
if (true) break;

case 783:
this.state = 784;
parent._dialog._title = parent._starter._loc._localize("Iefectiva")+" (Cd) (1-5930000)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([1-9])|([1-9][0-9])|([1-9][0-9]{2})|([1-9][0-9]{3})|([1-9][0-9]{4})|([1-9][0-9]{5})|([1-4][0-9]{6})|([5][0-9][0-2][0-9]{4})|5930000$";
if (true) break;

case 784:
this.state = 785;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 893;
return;
case 893:
this.state = 785;
_result = (Integer) result[0];
if (true) break;

case 785:
this.state = 794;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 787;
}if (true) break;

case 787:
this.state = 788;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 788:
this.state = 793;
if (_resi>5930000) { 
this.state = 790;
}if (true) break;

case 790:
this.state = 793;
_resi = (int) (5930000);
if (true) break;

case 793:
this.state = 794;
parent._nudseccd3_nocturno.setText(BA.ObjectToCharSequence(_resi));
parent._nudseccd3_nocturno.setTextColor(parent._main._color_rojo);
parent._nudsecmn3_nocturno.setText(BA.ObjectToCharSequence(parent._candelastomillasnauticas(_resi)));
if (true) break;

case 794:
this.state = 837;
if (true) break;

case 796:
this.state = 797;
parent._dialog._title = parent._starter._loc._localize("Alcance")+" (MN) (1-8)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([1-8])$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 894;
return;
case 894:
this.state = 797;
_result = (Integer) result[0];
if (true) break;

case 797:
this.state = 812;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 799;
}if (true) break;

case 799:
this.state = 800;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 800:
this.state = 805;
if (_resi>8) { 
this.state = 802;
}if (true) break;

case 802:
this.state = 805;
_resi = (int) (8);
if (true) break;

case 805:
this.state = 806;
parent._nudsecmn3_diurno.setText(BA.ObjectToCharSequence(_resi));
parent._nudsecmn3_diurno.setTextColor(parent._main._color_rojo);
if (true) break;

case 806:
this.state = 811;
if (parent._nudsecmn3_diurno.getText().equals(BA.NumberToString(0))) { 
this.state = 808;
}else {
this.state = 810;
}if (true) break;

case 808:
this.state = 811;
parent._nudseccd3_diurno.setText(BA.ObjectToCharSequence(0));
if (true) break;

case 810:
this.state = 811;
parent._nudseccd3_diurno.setText(BA.ObjectToCharSequence(parent._valcancesdiurnos[_resi-1]));
if (true) break;

case 811:
this.state = 812;
if (true) break;

case 812:
this.state = 837;
if (true) break;

case 814:
this.state = 815;
parent._dialog._title = parent._starter._loc._localize("Iefectiva")+" (Cd) (0-3160000)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "^([1-9])|([1-9][0-9])|([1-9][0-9]{2})|([1-9][0-9]{3})|([1-9][0-9]{4})|([1-9][0-9]{5})|([1-2][0-9]{6})|([3][0-1][1-5][0-9]{4})|3160000$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 895;
return;
case 895:
this.state = 815;
_result = (Integer) result[0];
if (true) break;

case 815:
this.state = 824;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 817;
}if (true) break;

case 817:
this.state = 818;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 818:
this.state = 823;
if (_resi>3160000) { 
this.state = 820;
}if (true) break;

case 820:
this.state = 823;
_resi = (int) (3160000);
if (true) break;

case 823:
this.state = 824;
parent._nudseccd3_diurno.setText(BA.ObjectToCharSequence(_resi));
parent._nudseccd3_diurno.setTextColor(parent._main._color_rojo);
parent._nudsecmn3_diurno.setText(BA.ObjectToCharSequence(parent._candelastomillasnauticasdiurnos(_resi)));
if (true) break;

case 824:
this.state = 837;
if (true) break;

case 826:
this.state = 827;
parent._dialog._title = parent._starter._loc._localize("Duración en horas")+" (0-24)";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
// Accepts 0 to 24 with no leading zeros.
parent._input._regexpattern = "^(0|[1-9]|1[0-9]|2[0-4])$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 896;
return;
case 896:
this.state = 827;
_result = (Integer) result[0];
if (true) break;

case 827:
this.state = 836;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 829;
}if (true) break;

case 829:
this.state = 830;
_resi = (int) (Double.parseDouble(parent._input._text));
if (true) break;

case 830:
this.state = 835;
// Durations above 24 hours are clamped to 24.
if (_resi>24) { 
this.state = 832;
}if (true) break;

case 832:
this.state = 835;
_resi = (int) (24);
if (true) break;

case 835:
this.state = 836;
parent._nudprodebug.setText(BA.ObjectToCharSequence(_resi));
parent._nudprodebug.setTextColor(parent._main._color_rojo);
if (true) break;

case 836:
this.state = 837;
if (true) break;

case 837:
// Every branch converges here before the run ends.
this.state = 840;
if (true) break;

case 839:
this.state = 840;
// catchState is cleared before logging. Without this, an exception thrown while logging would jump
// back into this same state.
catchState = 0;
// The exception is logged and the run ends. Writes made earlier in the same branch are not undone.
// In a miles branch, for example, the miles field already shows the new value if the candela table
// lookup then throws.
anywheresoftware.b4a.keywords.Common.LogImpl("121693401",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 840:
// State -1 makes the next pass of the loop return, which finishes this resumable sub.
this.state = -1;
// Cleared so that nothing after the end is caught.
catchState = 0;
if (true) break;

default:
break;
}
}
} catch (Exception e) {
// An exception thrown while catchState is nonzero is not passed to the caller. The state machine
// jumps to catchState (839) and records the exception so LastException can report it there. Once
// states 839 or 840 have set catchState back to 0, an exception is rethrown instead.
if (catchState == 0)
  throw e;
else {
state = catchState;
ba.setLastException(e);
}
}
}
}
}

	// Reads the device status frames and checks the firmware version against the minimum required.
	public static class ResumableSub_ValidarFwMinimo_Desde_B360 extends BA.ResumableSub {
		public ResumableSub_ValidarFwMinimo_Desde_B360(b4xinfopage_mf20 parent) {
			this.parent = parent;
		}
		b4xinfopage_mf20 parent;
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
					if (true) Common.ReturnFromResumableSub(this,null);return; 

						case 0:
					this.state = 1;
					if (true) break;

						case 1:
					this.state = 25;
					// Any exception thrown from here until the final state lands in state 24,
					// which restores the buttons and panel and returns False.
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
					// -1 means no error
					_errorat = (byte) (255);
					if (true) break;

						case 4:
					//for
					this.state = 19;
					step12 = 1;
					limit12 = _tramastx.getSize()-1;
					// Frames are sent from index 1 up to size-1, so the item at index 0 is never
					// sent. With fewer than two frames the loop body never runs and the sub
					// returns True.
					_i = (int) (1) ;
					this.state = 26;
					if (true) break;

						case 6:
					this.state = 7;
					_rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
					Common.WaitFor("complete", ba, this, _rs);
					// Execution suspends here; the next resume enters state 28 with the boolean
					// reply in result[0].
					this.state = 28;
					return;

						case 28:
					this.state = 7;
					_res = (Boolean) result[0];
					parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" 1/1"));
					if (true) break;

						case 7:
					this.state = 18;
					if (_res) { 
					this.state = 9;
					}else {
					this.state = 17;
					}if (true) break;

						case 9:
					this.state = 10;
					// Fw and Hw are adjacent fields in the received bytes: 53 + 6 = 59, where Hw
					// starts.
					_fw = parent._modprincipal._bytestostring2(ba,parent._pageconexionbt._listabytexrx,(int) (53),(int) (6));
					_hw = parent._modprincipal._bytestostring2(ba,parent._pageconexionbt._listabytexrx,(int) (59),(int) (6));
					_textoextraido = "Fw:"+_fw+" Hw:"+_hw;
					if (true) break;

						case 10:
					this.state = 15;
					if (!parent._modprincipal._versionvalida_firmware_software(ba,_fw,"")) { 
					this.state = 12;
					}else {
					this.state = 14;
					}if (true) break;

						case 12:
					this.state = 15;
					Common.ToastMessageShow(BA.ObjectToCharSequence(_textoextraido+" ERROR!"),parent.__c.True);
					// This reports code 1, the same value a failed reply to frame 1 gives.
					_errorat = (byte) (1);
					// Leave the loop
					this.state = 19;
					if (true) break;

						case 14:
					this.state = 15;
					Common.ToastMessageShow(BA.ObjectToCharSequence(_textoextraido+" OK!"),parent.__c.True);
					if (true) break;

						case 15:
					this.state = 18;
					if (true) break;

						case 17:
					this.state = 18;
					// The error code is the index of the frame whose reply failed.
					_errorat = (byte) (_i);
					// Leave the loop
					this.state = 19;
					if (true) break;

						case 18:
					this.state = 27;
					if (true) break;

						case 19:
					this.state = 22;
					if (_errorat >= 0) {
						this.state = 21;
					}if (true) break;

						case 21:
					this.state = 22;
					Common.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Informaci\u00f3n incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")),ba);
					parent._pnlwaiting.setVisible(parent.__c.False);
					parent._habilitarbotones(parent.__c.True);
					// MsgboxAsync does not wait, so the panel is hidden and the buttons are
					// re-enabled while the dialog is still showing.
					if (true) Common.ReturnFromResumableSub(this,parent.__c.False);return;

						case 22:
					this.state = 25;
					parent._habilitarbotones(parent.__c.True);
					parent._pnlwaiting.setVisible(parent.__c.False);
					if (true) Common.ReturnFromResumableSub(this,parent.__c.True);return;

						case 24:
					this.state = 25;
					this.catchState = 0;
					parent._habilitarbotones(parent.__c.True);
					parent._pnlwaiting.setVisible(parent.__c.False);
					Common.LogImpl("119464251",BA.ObjectToString(Common.LastException(ba)),0);
					if (true) Common.ReturnFromResumableSub(this,parent.__c.False);return;

						case 25:
					this.state = -1;
					this.catchState = 0;
					if (true) break;

						case 26:
					//for
					this.state = 19;
					if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 6;
					if (true) break;

						case 27:
					this.state = 26;
					_i = _i + step12;
					if (true) break;

						default:
					break;
                    }
                } 
                catch (Exception e) {
			// With no handler active, the exception propagates. Otherwise it is stored and
			// execution jumps to the handler state.
			if (catchState == 0) throw e;
			this.state = catchState;
			ba.setLastException(e);}
		    }
		}
	}
}
