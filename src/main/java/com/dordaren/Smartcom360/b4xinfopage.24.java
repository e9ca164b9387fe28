package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public b4xconexionbtpage _pageconexionbt = null;
    public b4xcombobox _cmbcompuertotelemando = null;
    public B4XViewWrapper _txttestcorrienteacumuladaah = null;
    public B4XViewWrapper _txttestcorrientepanelsolar = null;
    public B4XViewWrapper _txttesttemperatura = null;
    public B4XViewWrapper _txttesttensionbateria = null;
    public B4XViewWrapper _txttestcorrienteleds = null;
    public B4XViewWrapper _txttestminutoshibernacion = null;
    public B4XViewWrapper _txtpwmaplicadoleds = null;
    public B4XViewWrapper _txttestmodofotocelula = null;
    public B4XViewWrapper _txtmainmodofotocelula = null;
    public B4XViewWrapper _txtmaingpsactivo = null;
    public B4XViewWrapper _txtmainbluetoothactivado = null;
    public B4XViewWrapper _txtmainvbat = null;
    public B4XViewWrapper _txtmaindivergencia = null;
    public B4XViewWrapper _txtmainpaneles = null;
    public B4XViewWrapper _txtmaincolor = null;
    public B4XViewWrapper _lblemergencia = null;
    public B4XViewWrapper _txtmainirdaactivado = null;
    public B4XViewWrapper _txtmaincargasolar = null;
    public B4XViewWrapper _pnlwaiting = null;
    public B4XViewWrapper _lblwaitingtexto = null;
    public main _main = null;
    public starter _starter = null;
    public modlecturaparametros _modlecturaparametros = null;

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
}
