package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Page code for MF20 device info that refreshes equipment icons, the rhythm sector panel layout
 * and the remanence fields from the current control values. Each method logs any exception and
 * returns an empty string.
 */
public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * These are the inclusive bounds of the solar-panel combo indices that show the sector panel.
     * With both at their initial 0, only index 0 falls in the range.
     */
    public int _mf20_modelos_mbl400s = 0;
    public int _mf20_modelos_mel500l_15 = 0;

	public anywheresoftware.b4a.objects.ButtonWrapper _btnvalidarritmo = null;
	public B4XViewWrapper _btninfosolar = null;
	public B4XViewWrapper _chkprobt = null;
	public B4XViewWrapper _chkprogps = null;
	public b4xcombobox _cmbcompuertotelemando = null;
	public b4xcombobox _cmbconfprocolor = null;
	public b4xcombobox _cmbconfpropanelessolares = null;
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
	/**
	 * These hold the sector number (1 to 3) each colour occupies in the sector panel, or 0 when
	 * that colour is unused. For example, with white off and green and red on, green takes sector
	 * 1 and red sector 2, giving 0, 1, 2.
	 */
	public int _mvarsectorblanco = 0;
	public int _mvarsectorverde = 0;
	public int _mvarsectorrojo = 0;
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
}
