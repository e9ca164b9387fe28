package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public b4xconexionbtpage _pageconexionbt = null;
    public b4xcombobox _cmbcompuertotelemando = null;
    public B4XViewWrapper _txttestcorrientepanelsolar = null;
    public B4XViewWrapper _txttesttensionbateria = null;
    public B4XViewWrapper _txttestcorrienteleds = null;
    public B4XViewWrapper _txtpwmaplicadoleds = null;
    public B4XViewWrapper _txttestmodofotocelula = null;
    public B4XViewWrapper _txtmainmodofotocelula = null;
    public B4XViewWrapper _txtmaingpsactivo = null;
    public B4XViewWrapper _txtmainbluetoothactivado = null;
    public B4XViewWrapper _txtmainvbat = null;
    public B4XViewWrapper _txtmaindivergencia = null;
    public B4XViewWrapper _txtmainpaneles = null;
    public B4XViewWrapper _txtmaincolor = null;
    public B4XViewWrapper _txtmainirdaactivado = null;
    public B4XViewWrapper _pnlwaiting = null;
    public B4XViewWrapper _lblwaitingtexto = null;
    public main _main = null;
    public starter _starter = null;
    public modlecturaparametros _modlecturaparametros = null;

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
}
