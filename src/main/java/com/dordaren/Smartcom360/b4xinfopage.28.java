package com.dordaren.Smartcom360;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator{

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
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1][0-9][0-9]|[2][0-5][0-5]|255)\\b";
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
}
