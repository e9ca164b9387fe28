package com.dordaren.Smartcom360;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Page logic for the info page: each tappable field label opens an input dialog, and the accepted
 * value is written back into that field.
 */
public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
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
}
