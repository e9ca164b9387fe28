package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Resumable sub that sends a frame over BLE and polls the receive list every 200 ms until the
 * reply verifies, the timeout passes or an exception occurs. The caller gets a Boolean through the
 * Complete event.
 */
public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public b4xconexionbtpage _pageconexionbt = null;
    public main _main = null;
    
	public static class ResumableSub_EnviarTrama_EsperarRespuesta extends BA.ResumableSub {
		public ResumableSub_EnviarTrama_EsperarRespuesta(com.dordaren.Smartcom360.b4xinfopage_mf05 parent,byte[] _trama) {
			this.parent = parent;
			this._trama = _trama;
		}
		com.dordaren.Smartcom360.b4xinfopage_mf05 parent;
		byte[] _trama;
		anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rswho = null;
		long _exittime = 0L;
		boolean _salir = false;
		boolean _estramawho = false;
		boolean _res = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
	
    while (true) {
		try {
		switch (state) {
			case -1:
				{parent.__c.ReturnFromResumableSub(this,null);return;}

			case 0:
				this.state = 1;
				this.state = 40;
				this.catchState = 39;
				this.state = 3;
				if (true) break;

case 3:
				this.state = 4;
				this.catchState = 39;
 //BA.debugLine="Dim rswho As ResumableSub";
_rswho = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
 //BA.debugLine="Dim ExitTime As Long";
_exittime = 0L;
 //BA.debugLine="Dim salir As Boolean";
_salir = false;
 if (true) break;

case 4:
//if
				this.state = 9;
				// A null frame returns False before the receive list is cleared or anything is
				// sent.
				if (_trama== null) { 
this.state = 6;
}if (true) break;

case 6:
				this.state = 9;
 //BA.debugLine="Return False";
if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;}
 if (true) break;

case 9:
				// The receive list is cleared before sending, so bytes left from an earlier
				// exchange cannot pass the '#' check. The default timeout is four times
				// Max_Retardo_Comunicaciones; for example, 500 gives 2000 ms.
				this.state = 10;
 //BA.debugLine="pageConexionBT.ListaByteXRX.Clear";
parent._pageconexionbt._listabytexrx.Clear();
 //BA.debugLine="salir = False";
_salir = parent.__c.False;
 //BA.debugLine="pageConexionBT.BLE_EscrituraParametros(Trama)";
parent._pageconexionbt._ble_escrituraparametros(_trama);
 //BA.debugLine="ExitTime=DateTime.Now+(Max_Retardo_Comunicaciones*4)";
_exittime = parent.__c.DateTime.getNow()+(parent._main._max_retardo_comunicaciones*4);
 //BA.debugLine="EsTramaWho = False";
_estramawho = parent.__c.False;
if (true) break;

// The frame needs at least 4 bytes here. A shorter one throws, which jumps to state 39 and returns
// False.
case 10:
//if
this.state = 13;
 //BA.debugLine="If Asc(\"@\") = Trama(0) And Asc(\"W\") = Trama(1) And Asc(\"H\") = Trama(2) And Asc(\"O\") = Trama(3) Then";
if (parent.__c.Asc(BA.ObjectToChar("@"))==_trama[(int) (0)] && parent.__c.Asc(BA.ObjectToChar("W"))==_trama[(int) (1)] && parent.__c.Asc(BA.ObjectToChar("H"))==_trama[(int) (2)] && parent.__c.Asc(BA.ObjectToChar("O"))==_trama[(int) (3)]) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
 // @WHO frame: fixed 3500 ms timeout
_exittime = parent.__c.DateTime.getNow()+3500L;
_estramawho = parent.__c.True;
 if (true) break;

case 13:
//do while
this.state = 37;
 //BA.debugLine="Do While salir = False";
if (_salir==parent.__c.False) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
//if
this.state = 23;
// Verification is tried only once a '#' is present anywhere in the list and there are at least 6
// bytes.
if (parent._pageconexionbt._listabytexrx.IndexOf((int) (parent.__c.Asc(BA.ObjectToChar("#")))) >= 0 && parent._pageconexionbt._listabytexrx.getSize()>5) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
 //BA.debugLine="If Verificar_Trama(Trama) Then";
if (true) break;

case 19:
//if
this.state = 22;
if (parent._verificar_trama(_trama)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
 //BA.debugLine="Log(\"Trama verificada con éxito\")";
parent.__c.LogImpl("134078748","Trama verificada con éxito",0);
_salir = parent.__c.True;
 //BA.debugLine="Return True";
if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;}
 if (true) break;

case 22:
this.state = 23;
 if (true) break;

case 23:
//if
this.state = 36;
if (parent.__c.DateTime.getNow()>_exittime) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
 //BA.debugLine="If EsTramaWho Then";
if (true) break;

case 26:
//if
this.state = 35;
// On timeout, a @WHO frame waits for validarFwMinimo_desde_MF07 instead of failing at once.
if (_estramawho) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
 //BA.debugLine="Wait For(validarFwMinimo_desde_MF07)Complete(res As Boolean)";
_rswho = parent._validarfwminimo_desde_mf07();
// Suspends the sub; it resumes at state 41 with the result in result[0].
parent.__c.WaitFor("complete", ba, this, _rswho);
this.state = 41;
return;
case 41:
this.state = 29;
_res = (Boolean) result[0];
;
 //BA.debugLine="If res Then";
if (true) break;

case 29:
//if
this.state = 34;
if (_res) { 
this.state = 31;
}else {
this.state = 33;
}if (true) break;

case 31:
this.state = 34;
 //BA.debugLine="Log(\"Dispositivo antiguo. Fw válido\")";
parent.__c.LogImpl("134078761","Dispositivo antiguo. Fw válido",0);
 //BA.debugLine="Return True";
if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;}
 if (true) break;

case 33:
this.state = 34;
 //BA.debugLine="Log(\"Dispositivo antiguo. Fw no válido\")";
parent.__c.LogImpl("134078764","Dispositivo antiguo. Fw no válido",0);
 //BA.debugLine="salir = True";
_salir = parent.__c.True;
 //BA.debugLine="Return True";
if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;}
 if (true) break;

case 34:
this.state = 35;
 if (true) break;

case 35:
this.state = 36;
 //BA.debugLine="salir = True";
_salir = parent.__c.True;
 //BA.debugLine="Log(\"Salimos por Timeout. ExitTime: \"&ExitTime&\" < \"&DateTime.Now)";
parent.__c.LogImpl("134078771","Salimos por Timeout. ExitTime: "+BA.NumberToString(_exittime)+" < "+BA.NumberToString(parent.__c.DateTime.getNow()),0);
 //BA.debugLine="Return False";
if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;}
 if (true) break;

case 36:
this.state = 13;
 //BA.debugLine="Sleep(200)";
parent.__c.Sleep(ba,this,(int) (200));
this.state = 42;
return;
case 42:
this.state = 13;
;
 if (true) break;

case 37:
this.state = 40;
;
 //BA.debugLine="Return False";
if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;}
 if (true) break;

case 39:
this.state = 40;
// Reset so an exception thrown while logging propagates instead of looping back here.
this.catchState = 0;
 //BA.debugLine="Log(LastException)";
parent.__c.LogImpl("134078779",BA.ObjectToString(parent.__c.LastException(ba)),0);
 //BA.debugLine="Return False";
if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;}
 if (true) break;

case 40:
this.state = -1;
this.catchState = 0;
;
 //BA.debugLine="End Sub";
if (true) break;

            }
		} catch (Exception e0) {
			// With catchState 0 the exception escapes to the caller. Otherwise it goes to state
			// 39, which logs it and returns False.
			if (catchState == 0)
				throw e0;
			else {
				state = catchState;
				ba.setLastException(e0);
			}
		}
        }
    }
}
}
