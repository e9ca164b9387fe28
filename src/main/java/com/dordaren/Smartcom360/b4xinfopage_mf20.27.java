package com.dordaren.Smartcom360;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public com.dordaren.Smartcom360.b4xconexionbtpage _pageconexionbt = null;
public boolean _mvarenviadotelemandoautoposicion = false;
public com.dordaren.Smartcom360.main _main = null;
public com.dordaren.Smartcom360.starter _starter = null;
public com.dordaren.Smartcom360.modlecturaparametros _modlecturaparametros = null;

/**
 * Runs as a resumable state machine. Each Sleep or WaitFor stores the next state and returns, and
 * resume continues from that state when the pause ends.
 */
public static class ResumableSub_cmbFotoModoFuncionamiento_FocusChanged extends BA.ResumableSub {
public ResumableSub_cmbFotoModoFuncionamiento_FocusChanged(com.dordaren.Smartcom360.b4xinfopage_mf20 parent, boolean hasFocus) {
this.parent = parent;
this._hasfocus = hasFocus;
}
anywheresoftware.b4j.object.JavaObject _jo = null;
com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
boolean _hasfocus;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
            switch (state) {
                case -1:
return;

case 0:
//C
this.state = 1;
break;

case 1:
//if
this.state = 4;
if (_hasfocus) {
this.state = 3;
}
break;

case 3:
//C
this.state = 4;
_jo = new anywheresoftware.b4j.object.JavaObject();
// The sender is captured before the Sleep, because Sender only refers to the focused view in the
// part of the event that runs before the first pause.
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(ba));
// short delay before selecting the editor text
anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 40);
this.state = 5;
return;

case 5:
//C
this.state = 4;
_jo.RunMethodJO("getEditor", (Object[]) anywheresoftware.b4a.keywords.Common.Null).RunMethod("selectAll", (Object[]) anywheresoftware.b4a.keywords.Common.Null);
break;

case 4:
//C
this.state = -1;
break;

default:
break;
            }
    }
}
}

public static class ResumableSub_Drawer_StateChanged extends BA.ResumableSub {
public ResumableSub_Drawer_StateChanged(com.dordaren.Smartcom360.b4xinfopage_mf20 parent, boolean open) {
this.parent = parent;
this._open = open;
}
com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
boolean _open;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
            switch (state) {
                case -1:
return;

case 0:
//C
this.state = 1;
break;

case 1:
//if
this.state = 8;
if (_open) {
this.state = 3;
}
break;

case 3:
//C
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("117694722", "Abierto panel", -3355444);
// Waits 300 ms after the drawer opens before reloading.
anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 300);
this.state = 9;
return;

case 9:
//C
this.state = 4;
break;

case 4:
//if
this.state = 7;
// Data is only reloaded while the BLE link is up. Otherwise the drawer just opens.
if (parent._pageconexionbt._ble_conectado) {
this.state = 6;
}
break;

case 6:
//C
this.state = 7;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("Recargando datos")), true);
parent._leer_test();
break;

case 7:
//C
this.state = 8;
break;

case 8:
//C
this.state = -1;
break;

default:
break;
            }
    }
}
}

/**
 * Sends one telemando frame, waits for the reply and reports the result. The result is shown
 * through MsgboxAsync and nothing is returned to the caller.
 */
public static class ResumableSub_ENVIAR_TELEMANDO extends BA.ResumableSub {
public ResumableSub_ENVIAR_TELEMANDO(com.dordaren.Smartcom360.b4xinfopage_mf20 parent, byte subcomando, boolean actualizarEstado, byte[] datosIn) {
this.parent = parent;
this._subcomando = subcomando;
this._actualizarestado = actualizarEstado;
this._datosin = datosIn;
}
byte[] _tramaout = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
boolean _res = false;
com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
byte _subcomando;
boolean _actualizarestado;
byte[] _datosin;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
		try {

            switch (state) {
                case -1:
return;

case 0:
//C
this.state = 1;
break;

case 1:
//try
this.state = 31;
this.catchState = 30;
this.state = 3;
break;

case 3:
//C
this.state = 4;
this.catchState = 30;
// Buttons stay disabled while a telemando is in flight. They are re-enabled both at state 28 and
// in the catch at state 30, so neither a reply, a failure nor an exception leaves them locked.
parent._habilitarbotones(false);
_tramaout = com.dordaren.Smartcom360.modlecturaparametros._montartrama_escrituradispositivo_general(ba, com.dordaren.Smartcom360.main._comando_telemando, _subcomando, _datosin, 0);
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = parent._enviartrama_esperarrespuesta(_tramaout);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _rs);
this.state = 32;
return;

case 32:
//C
this.state = 4;
_res = (Boolean) result[0];
break;

case 4:
//if
this.state = 28;
if (_res) {
this.state = 6;
}
else {
this.state = 23;
}
break;

case 6:
//C
this.state = 7;
break;

case 7:
//if
this.state = 14;
// The reply must be both received and processed before _leer_estado can run.
if (parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx)) {
this.state = 9;
}
break;

case 9:
//C
this.state = 10;
break;

case 10:
//if
this.state = 13;
if (_actualizarestado) {
this.state = 12;
}
break;

case 12:
//C
this.state = 13;
parent._leer_estado();
break;

case 13:
//C
this.state = 14;
break;

case 14:
//if
this.state = 21;
if (_subcomando == com.dordaren.Smartcom360.main._subcomando_telemando_grabar_fecha_mantenimiento) {
this.state = 16;
}
else if (_subcomando == com.dordaren.Smartcom360.main._subcomando_telemando_auto_posicion) {
this.state = 18;
}
else {
this.state = 20;
}
break;

case 16:
//C
this.state = 21;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("Fecha mantenimiento grabada en baliza.")), BA.ObjectToCharSequence("OK"), ba);
break;

case 18:
//C
this.state = 21;
// This flag is only set here, after an auto-position telemando gets a reply. Nothing shown here
// clears it.
parent._mvarenviadotelemandoautoposicion = true;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("Telemando procesado con \u00e9xito.")), BA.ObjectToCharSequence("OK"), ba);
break;

case 20:
//C
this.state = 21;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("Telemando procesado con \u00e9xito.")), BA.ObjectToCharSequence("OK"), ba);
break;

case 21:
//C
this.state = 28;
break;

case 23:
//C
this.state = 24;
break;

case 24:
//if
this.state = 27;
// a reset command gets no reply, so no error is shown for it
if (_subcomando != com.dordaren.Smartcom360.main._subcomando_telemando_reset) {
this.state = 26;
}
break;

case 26:
//C
this.state = 27;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("El telemando no se ha procesado correctamente.")), BA.ObjectToCharSequence(com.dordaren.Smartcom360.starter._loc._localize("Error")), ba);
break;

case 27:
//C
this.state = 28;
break;

case 28:
//C
this.state = 31;
parent._habilitarbotones(true);
break;

case 30:
//C
this.state = 31;
// catchState is cleared first, so an exception raised inside this handler is rethrown and does not
// loop back into it.
this.catchState = 0;
parent._habilitarbotones(true);
anywheresoftware.b4a.keywords.Common.LogImpl("121561385", BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)), 0);
break;

case 31:
//C
this.state = -1;
this.catchState = 0;
break;

default:
break;
            }
        }
        catch (Exception e) {
			// catchState 0 means no handler is active, so the exception is rethrown. Otherwise the
			// machine jumps to the handler state and keeps the exception for LastException.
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

/**
 * Sends a frame and completes with true once a reply frame passes _verificar_trama. It completes
 * with false on a timeout, a null frame or an exception.
 */
public static class ResumableSub_EnviarTrama_EsperarRespuesta extends BA.ResumableSub {
public ResumableSub_EnviarTrama_EsperarRespuesta(com.dordaren.Smartcom360.b4xinfopage_mf20 parent, byte[] trama) {
this.parent = parent;
this._trama = trama;
}
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rswho = null;
long _exittime = 0L;
boolean _salir = false;
boolean _estramawho = false;
int _posini35 = 0;
boolean _res = false;
com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
byte[] _trama;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
		try {

            switch (state) {
                case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
break;

case 1:
//try
this.state = 44;
this.catchState = 43;
this.state = 3;
break;

case 3:
//C
this.state = 4;
this.catchState = 43;
_rswho = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_exittime = 0L;
_salir = false;
break;

case 4:
//if
this.state = 9;
// A null frame returns false before the receive list is cleared or anything is sent.
if (_trama == null) {
this.state = 6;
}
break;

case 6:
//C
this.state = 9;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, false);
return;

case 9:
//C
this.state = 10;
// Stale bytes are dropped before sending, so a leftover '#' from an earlier exchange cannot be
// taken as this frame's reply.
parent._pageconexionbt._listabytexrx.Clear();
_salir = false;
parent._pageconexionbt._ble_escrituraparametros(_trama);
_exittime = DateTime.getNow() + com.dordaren.Smartcom360.main._max_retardo_comunicaciones;
_estramawho = false;
break;

case 10:
//if
this.state = 13;
// "@WHO" frames get their own timeout
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("@")) == _trama[0]
        && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("W")) == _trama[1]
        && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("H")) == _trama[2]
        && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("O")) == _trama[3]) {
this.state = 12;
}
break;

case 12:
//C
this.state = 13;
// A WHO frame waits a fixed 3500 ms instead of main._max_retardo_comunicaciones, so a WHO sent at
// now=10000 gives up after 13500.
_exittime = DateTime.getNow() + 3500L;
_estramawho = true;
break;

case 13:
//do while
this.state = 41;
if (!_salir) {
this.state = 15;
}
break;

case 15:
//C
this.state = 16;
break;

case 16:
//if
this.state = 27;
// 35 is '#', the start of a reply frame
if (parent._pageconexionbt._listabytexrx.IndexOf(35) >= 0
        && parent._pageconexionbt._listabytexrx.getSize() > 5) {
this.state = 18;
}
break;

case 18:
//C
this.state = 19;
_posini35 = parent._pageconexionbt._listabytexrx.IndexOf(35);
// Bytes before the first '#' are discarded. The size check is then repeated, because trimming can
// leave five or fewer bytes, which is not yet enough to verify.
parent._eliminarelementosiniciales(parent._pageconexionbt._listabytexrx, _posini35);
break;

case 19:
//if
this.state = 26;
if (parent._pageconexionbt._listabytexrx.IndexOf(35) >= 0
        && parent._pageconexionbt._listabytexrx.getSize() > 5) {
this.state = 21;
}
break;

case 21:
//C
this.state = 22;
break;

case 22:
//if
this.state = 25;
if (parent._verificar_trama(_trama)) {
this.state = 24;
}
break;

case 24:
//C
this.state = 25;
anywheresoftware.b4a.keywords.Common.LogImpl("119202086", "Trama verificada con \u00e9xito", 0);
_salir = true;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 25:
//C
this.state = 26;
break;

case 26:
//C
this.state = 27;
break;

case 27:
//if
this.state = 40;
if (DateTime.getNow() > _exittime) {
this.state = 29;
}
break;

case 29:
//C
this.state = 30;
break;

case 30:
//if
this.state = 39;
// Once a WHO frame times out, the outcome comes from _validarfwminimo_desde_b360 and does not go
// through the plain timeout path.
if (_estramawho) {
this.state = 32;
}
break;

case 32:
//C
this.state = 33;
_rswho = parent._validarfwminimo_desde_b360();
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _rswho);
this.state = 45;
return;

case 45:
//C
this.state = 33;
_res = (Boolean) result[0];
break;

case 33:
//if
this.state = 38;
if (_res) {
this.state = 35;
}
else {
this.state = 37;
}
break;

case 35:
//C
this.state = 38;
anywheresoftware.b4a.keywords.Common.LogImpl("119202100", "Dispositivo antiguo. Fw v\u00e1lido", 0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 37:
//C
this.state = 38;
anywheresoftware.b4a.keywords.Common.LogImpl("119202103", "Dispositivo antiguo. Fw no v\u00e1lido", 0);
_salir = true;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 38:
//C
this.state = 39;
break;

case 39:
//C
this.state = 40;
_salir = true;
anywheresoftware.b4a.keywords.Common.LogImpl("119202110", "Salimos por Timeout. ExitTime: " + BA.NumberToString(_exittime) + " < " + BA.NumberToString(DateTime.getNow()), 0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, false);
return;

case 40:
//C
this.state = 13;
// Polls the receive list every 200 ms until a verified reply arrives or _exittime passes.
anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 200);
this.state = 46;
return;

case 46:
//C
this.state = 13;
break;

case 41:
//C
this.state = 44;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, false);
return;

case 43:
//C
this.state = 44;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("119202118", BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)), 0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, false);
return;

case 44:
//C
this.state = -1;
this.catchState = 0;
break;

default:
break;
            }
        }
        catch (Exception e) {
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

/**
 * Holds the locals and loop bounds that ESCRIBIR_BALIZA keeps across its pauses.
 */
public static class ResumableSub_ESCRIBIR_BALIZA extends BA.ResumableSub {
public ResumableSub_ESCRIBIR_BALIZA(com.dordaren.Smartcom360.b4xinfopage_mf20 parent) {
this.parent = parent;
}
int limit25;
int limit56;
int step25;
int step56;
anywheresoftware.b4a.objects.collections.List _tramastx = null;
int _result = 0;
byte _errorat = 0;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
boolean _resprocesado = false;
int _i = 0;
boolean _res = false;
com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
}
}
