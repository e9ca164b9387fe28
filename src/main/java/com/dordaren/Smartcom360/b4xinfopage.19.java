package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Page holding the configuration controls whose values Guardar_Parametros_Actuales writes out as a
 * settings file.
 */
public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfonombre = null;
    public b4xcombobox _cmbfotomodofuncionamiento = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudfotoumbralnoche = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudfotoumbraldia = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudfotoretardofotocelula = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _chkfotorelojastronomico = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _chkfotohibernacion = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _dtpfotohibernacion_fechaini = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _dtpfotohibernacion_fechafin = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudfotooffsetseguridad = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudcomidmodbus = null;
    public b4xcombobox _cmbcomdisplayidioma = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _chkcomdisplayactivo = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _txtcomirdapass = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudcombluetoothtiemposleep = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudcombluetoothtiempowakeup = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _txtcombluetoothpass = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _chkcombluetoothactivo = null;
    public b4xcombobox _cmbcompotenciabluetooth = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _chkgpsactivarsincro = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudgpsoffsetsincronismo = null;
    public b4xcombobox _cmbgpszonashorarias = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _chkgpsactivarmonitoreo = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudgpsradioborneomaximo = null;
    public b4xcombobox _cmbgpshorarioveranomesini = null;
    public b4xcombobox _cmbgpshorarioveranomesfin = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _mskgpslatteoricagrados = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _mskgpslatteoricaminutos = null;
    public b4xcombobox _cmblatitudteorica = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _mskgpslonteoricagrados = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _mskgpslonteoricaminutos = null;
    public b4xcombobox _cmblongitudteorica = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudpowermaxconsumoleds = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudpowerminconsumoleds = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudpoweralbat_atenuacion = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudpoweralarmatemperatura = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudpoweraltemp_atenuacion = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_bt = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_gps = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_display = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_comunicaciones = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoseleccionado = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancemillas = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancecandelas = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmohoraspico = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoslatitud = null;
    public b4xcombobox _cmbpowertipopowerbank = null;
    public b4xcombobox _cmbconfpropanelessolares = null;
    public b4xcombobox _cmbconfprocolor = null;
    public b4xcombobox _cmbconfprohwled = null;
    public b4xcombobox _cmbconfprodivergencia = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _lbliomaxima = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _lbliominima = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudprominutoswakeupgps = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudprominutossleepgps = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudprominsatelitessincrogps = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudprocalidadmingps = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudpromaxdesplazamientometros = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudprotimeoutefemerides = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudproirdawakeupmando = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudprotiempoautosleep = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudproalarmabateriaon = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudproalarmabateriaoff = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _txtpronumrefsms = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _chkconfconectorpowerbank = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _lblproorientacion = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _lblpropotenciasolar = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _lblprovmpp = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _lblprotensionbaliza = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _lblpropotencialed = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _nudprofenvejecimiento = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _lblpowerpotenciapowerbank = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _lbliridiummodo = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _label14 = null;
/**
 * Resumable sub that turns the current control values into a text file in the internal folder and
 * hands it to _saveas for export. It then shows a success or error message based on the export
 * result.
 */
public static class ResumableSub_Guardar_Parametros_Actuales extends BA.ResumableSub {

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
_configstr = _configstr+"cmbComPuertoTelemando"+parent._separador_configuracion+BA.NumberToString(parent._cmbcomdisplayidioma._cmbbox.getSelectedIndex())+"\n";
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
}}
}
