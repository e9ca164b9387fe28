package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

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
public byte _cte_telecontrol_gsm = 0;
public byte _cte_telecontrol_iridium = 0;
public byte _cte_telecontrol_radio = 0;
public byte _cte_telecontrol_4g = 0;
public byte _cte_telecontrol_4g_iot = 0;
public byte _cte_telecontrol_modbus = 0;
public int _mvarsectorblanco = 0;
public int _mvarsectorverde = 0;
public int _mvarsectorrojo = 0;
public int _mvarsubsectoractual = 0;
public byte _cte_sector_ninguno = 0;
public byte _cte_sector_blanco = 0;
public byte _cte_sector_verde = 0;
public byte _cte_sector_rojo = 0;
public boolean _mvarseharealizadoajustecandelas = false;
/**
 * The current page index is compared with the page constants, which all start at 0.
 */
public byte _mvarpageactual = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnprevpage = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnnextpage = null;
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
}
