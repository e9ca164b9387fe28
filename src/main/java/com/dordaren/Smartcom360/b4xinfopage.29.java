package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public b4xconexionbtpage _pageconexionbt = null;
	public B4XViewWrapper _pnlwaiting = null;
	public B4XViewWrapper _lblwaitingtexto = null;
	public main _main = null;
	public starter _starter = null;
	public modlecturaparametros _modlecturaparametros = null;
	public modprincipal _modprincipal = null;

// Reads the device status frames and checks the firmware version; completes with True when every frame was read.
public static class ResumableSub_ValidarFwMinimo_Desde_B360 extends BA.ResumableSub {
public ResumableSub_ValidarFwMinimo_Desde_B360(com.dordaren.Smartcom360.b4xinfopage parent) {
this.parent = parent;
}
com.dordaren.Smartcom360.b4xinfopage parent;
Common.ResumableSubWrapper _rs = null;
int _i = 0;
byte _errorat = 0;
boolean _res = false;
String _textoextraido = "";
String _fw = "";
String _hw = "";
List _tramastx = null;
int limit12;
int step12;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 25;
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
// -1 means no error. Any value of 0 or above makes the read fail and is shown in the error
// message.
_errorat = (byte) (-1);
 if (true) break;

case 4:
//for
this.state = 19;
step12 = 1;
// Sending starts at index 1, so element 0 of the frame list is never sent. With fewer than two
// frames the loop never runs, _errorat stays -1 and the sub completes with True.
limit12 = (int) (_tramastx.getSize()-1);
_i = (int) (1) ;
this.state = 26;
if (true) break;

case 6:
this.state = 7;
_rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
// Suspends until the send completes. result[0] carries its Boolean outcome.
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 28;
return;
case 28:
this.state = 7;
_res = (Boolean) result[0];
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" 1/1"));
if (true) break;

case 7:
//if
this.state = 18;
if (_res==parent.__c.True) { 
this.state = 9;
}else {
this.state = 17;
}if (true) break;

case 9:
this.state = 10;
// Firmware and hardware text are six bytes each from the last received buffer: bytes 53 to 58 and
// bytes 59 to 64.
_fw = parent._modprincipal._bytestostring2(ba,parent._pageconexionbt._listabytexrx,(int) (53),(int) (6));
_hw = parent._modprincipal._bytestostring2(ba,parent._pageconexionbt._listabytexrx,(int) (59),(int) (6));
_textoextraido = "Fw:"+_fw+" Hw:"+_hw;
if (true) break;

case 10:
//if
this.state = 15;
// On a valid version the loop goes on to the next frame, so fw and hw are read again and a toast
// is shown for every frame.
if (parent._modprincipal._versionvalida_firmware_software(ba,_fw,"")==parent.__c.False) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence(_textoextraido+" "+"ERROR!"),parent.__c.True);
// A rejected firmware version ends the loop with error code 1.
_errorat = (byte) (1);
// leave the loop
this.state = 19;
if (true) break;

case 14:
this.state = 15;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence(_textoextraido+" "+"OK!"),parent.__c.True);
 if (true) break;

case 15:
this.state = 18;
 if (true) break;

case 17:
this.state = 18;
// A failed send is reported by the index of its frame.
_errorat = (byte) (_i);
// leave the loop
this.state = 19;
if (true) break;

case 18:
this.state = 27;
if (true) break;

case 19:
this.state = 22;
if (_errorat >= 0) this.state = 21;
if (true) break;

case 21:
this.state = 22;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Información incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")),ba);
parent._pnlwaiting.setVisible(parent.__c.False);
parent._habilitarbotones(parent.__c.True);
if (true) {
parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;};
 if (true) break;

case 22:
this.state = 25;
parent._habilitarbotones(parent.__c.True);
parent._pnlwaiting.setVisible(parent.__c.False);
if (true) {
// True only when every frame was answered and every version check passed.
parent.__c.ReturnFromResumableSub(this,(_errorat<0));return;};
 if (true) break;

// Any exception inside the try restores the buttons and the waiting panel, is logged, and the sub
// completes with False.
case 24:
this.state = 25;
this.catchState = 0;
parent._habilitarbotones(parent.__c.True);
parent._pnlwaiting.setVisible(parent.__c.False);
parent.__c.LogImpl("19895995",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) {
parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;};
 if (true) break;

case 25:
this.state = -1;
this.catchState = 0;
if (true) break;

case 26:
this.state = 19;
if (step12 > 0 && _i <= limit12 || step12 < 0 && _i >= limit12) this.state = 6;
if (true) break;

case 27:
this.state = 26;
_i = ((int)(0 + _i + step12)) ;
if (true) break;
            }
        }
    } 
       catch (Exception e) {
            // Once catchState is back to 0, exceptions reach the caller instead of jumping to the
            // handler.
            if (catchState == 0) 
                throw e;
            this.state = catchState;
			ba.setLastException(e); 
		} 
}
}
}
}
