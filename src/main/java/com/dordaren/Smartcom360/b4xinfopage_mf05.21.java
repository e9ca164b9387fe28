package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public b4xconexionbtpage _pageconexionbt = null;
    public B4XViewWrapper _pnlwaiting = null;
    public B4XViewWrapper _lblwaitingtexto = null;
    public main _main = null;
    public starter _starter = null;
    public modlecturaparametros _modlecturaparametros = null;
    public modprincipal _modprincipal = null;

    /*
     * Validates the minimum firmware version: sends the device reading frames,
     * waits for each reply and checks the firmware read from the received bytes.
     * Completes with True on success and False on a read error or exception.
     */
    public static class ResumableSub_ValidarFwMinimo_desde_MF07 extends BA.ResumableSub {
        public ResumableSub_ValidarFwMinimo_desde_MF07(b4xinfopage_mf05 parent) {
            this.parent = parent;
        }
        b4xinfopage_mf05 parent;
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
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        state = 1;
                        if (true) break;

                    case 1:
                        state = 25;
                        // Any exception from here on is routed to case 24, which re-enables the
                        // buttons, hides the waiting panel and completes with False.
                        catchState = 24;
                        state = 3;
                        if (true) break;

                    case 3:
                        state = 4;
                        catchState = 24;
_rs = new Common.ResumableSubWrapper();
_tramastx = new List();
_tramastx.Initialize();
_fw = "";
_hw = "";
// Buttons stay disabled and the waiting panel shown until one of the exit states (21, 22 or 24)
// reverses both.
parent._habilitarbotones(false);
parent._pnlwaiting.setVisible(true);
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(starter._loc._localize("Iniciando comunicaciones.")));
_tramastx = modlecturaparametros._montargrupotramas_lecturadispositivo(ba,main._subcomando_lectura_estado);
// -1 means no error
_errorat = (byte) (255);
if (true) break;

case 4:
// loop over the frames starting at index 1
state = 19;
step12 = 1;
// Indices 1 to size-1 are sent, so frame 0 never is; with 0 or 1 frames the loop is skipped, no
// error is recorded and the result is True.
limit12 = _tramastx.getSize() - 1;
_i = (int) (1) ;
state = 26;
if (true) break;

case 6:
state = 7;
_rs = parent._enviartrama_esperarrespuesta((byte[]) _tramastx.Get(_i));
// Suspends here; execution resumes in case 28 with the reply flag in result[0].
Common.WaitFor("complete", ba, this, _rs);
state = 28;
return;

case 7:
state = 18;
if (_res) { 
state = 9;
}else {
state = 17;
}if (true) break;

case 9:
state = 10;
// firmware and hardware versions are 6 bytes each at offsets 50 and 56 of the reply
_fw = modprincipal._bytestostring2(ba,parent._pageconexionbt._listabytexrx,(int) (50),(int) (6));
_hw = modprincipal._bytestostring2(ba,parent._pageconexionbt._listabytexrx,(int) (56),(int) (6));
_textoextraido = "Fw:"+_fw+" Hw:"+_hw;
if (true) break;

case 10:
state = 15;
if (modprincipal._versionvalida_firmware_software(ba,_fw,"")==false) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
state = 15;
Common.ToastMessageShow(BA.ObjectToCharSequence(_textoextraido+" ERROR!"),true);
_errorat = (byte) (1);
// Leaves the loop at once, so later frames are not sent after a firmware mismatch.
state = 19;
if (true) break;

case 14:
state = 15;
Common.ToastMessageShow(BA.ObjectToCharSequence(_textoextraido+" OK!"),true);
if (true) break;

case 15:
state = 18;
if (true) break;

case 17:
state = 18;
// no reply: remember which frame failed
_errorat = (byte) (_i);
state = 19;
if (true) break;

case 18:
state = 27;
if (true) break;

case 19:
state = 22;
// Only the initial -1 skips the error path; any recorded index or code reports an error and
// completes with False.
if (_errorat>=0) { 
this.state = 21;
}if (true) break;

case 21:
state = 22;
Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+").\n"+starter._loc._localize("Información incompleta")),BA.ObjectToCharSequence(starter._loc._localize("Error de lectura")),ba);
parent._pnlwaiting.setVisible(false);
parent._habilitarbotones(true);
Common.ReturnFromResumableSub(this, false);
return;

case 22:
state = 25;
parent._habilitarbotones(true);
parent._pnlwaiting.setVisible(false);
Common.ReturnFromResumableSub(this, true);
return;

case 24:
state = 25;
// Reset to 0 so an exception raised inside this handler is rethrown instead of looping back here.
catchState = 0;
parent._habilitarbotones(true);
parent._pnlwaiting.setVisible(false);
Common.LogImpl("134209849", BA.ObjectToString(Common.LastException(ba)), 0);
Common.ReturnFromResumableSub(this, false);
return;

case 25:
state = -1;
catchState = 0;
if (true) break;

case 26:
state = 19;
if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 6;
if (true) break;

case 27:
state = 26;
_i += step12;
if (true) break;

case 28:
state = 7;
_res = (Boolean) result[0];
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(starter._loc._localize("Procesando trama")+" 1/1"));
if (true) break;
            }
                } catch (Exception e) {
                    // A zero catchState means no handler is active, so the exception propagates to
                    // the caller.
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
