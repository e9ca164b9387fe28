package com.dordaren.Smartcom360;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Page holding the MF20 information controls. Its shared dialog and input template are reused by
 * each run of the resumable sub below.
 */
public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{

// Resumable body of ValidarEntradaControl_Click: asks for a new value of the tapped control
// through an input dialog, checks its range and writes it back to the control.
public static class ResumableSub_ValidarEntradaControl_Click extends BA.ResumableSub {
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
/**
 * The page instance. Every control, dialog and template used below is reached through it.
 */
com.dordaren.Smartcom360.b4xinfopage_mf20 parent;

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
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1][0-9][0-9]|[2][0-5][0-5]|255)\\b";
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
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1][0-9][0-9]|[2][0-5][0-5]|255)\\b";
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
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1][0-9][0-9]|[2][0-5][0-5]|255)\\b";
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
}
