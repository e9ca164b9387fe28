package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Each handler runs as a resumable sub whose locals are fields and whose position is kept in
 * state, so every wait resumes at the right case.
 */
public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.dordaren.Smartcom360.b4xconexionbtpage _pageconexionbt = null;
/**
 * Set to true only after an auto-position telemando is answered; nothing in this class sets it
 * back to false.
 */
public boolean _mvarenviadotelemandoautoposicion = false;
public com.dordaren.Smartcom360.main _main = null;
public com.dordaren.Smartcom360.starter _starter = null;
public com.dordaren.Smartcom360.modlecturaparametros _modlecturaparametros = null;

    public static class ResumableSub_cmbFotoModoFuncionamiento_FocusChanged extends BA.ResumableSub {
        public ResumableSub_cmbFotoModoFuncionamiento_FocusChanged(com.dordaren.Smartcom360.b4xinfopage parent,boolean _hasfocus) {
            this.parent = parent;
            this._hasfocus = _hasfocus;
        }
        com.dordaren.Smartcom360.b4xinfopage parent;
        boolean _hasfocus;
        JavaObject _jo = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Losing focus does nothing.
if (_hasfocus) { 
this.state = 3;
 }if (true) break;

case 3:
this.state = 4;
_jo = new JavaObject();
// The sender is stored in a field before the pause, so the combo can still be reached when the sub
// resumes.
_jo = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The selection runs 40 ms after focus is gained, not inside the focus event itself.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (40));
this.state = 5;
return;
case 5:
this.state = 4;
// select the whole text of the combo's editor
_jo.RunMethodJO("getEditor",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("selectAll",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
if (true) break;

case 4:
this.state = -1;
if (true) break;
}
}
}
    }
    /**
     * Reloads the page data after the drawer opens; closing it does nothing.
     */
    public static class ResumableSub_Drawer_StateChanged extends BA.ResumableSub {
        public ResumableSub_Drawer_StateChanged(com.dordaren.Smartcom360.b4xinfopage parent,boolean _open) {
            this.parent = parent;
            this._open = _open;
        }
        com.dordaren.Smartcom360.b4xinfopage parent;
        boolean _open;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
if (_open) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("18192002","Abierto panel",-3355444);
// The reload starts 300 ms after the open event.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 9;
return;
case 9:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// reload the data only while the BLE device is connected
if (parent._pageconexionbt._ble_conectado) { 
this.state = 6;
}
if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(starter._loc._localize("Recargando datos")),true);
parent._leer_test();
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = -1;
if (true) break;
}
}
}
    }
    /**
     * Sends a telemando subcommand and reports the outcome; the buttons stay disabled for the
     * whole exchange.
     */
    public static class ResumableSub_ENVIAR_TELEMANDO extends BA.ResumableSub {
        public ResumableSub_ENVIAR_TELEMANDO(com.dordaren.Smartcom360.b4xinfopage parent,byte _subcomando,boolean _actualizarestado,byte[] _datosin) {
            this.parent = parent;
            this._subcomando = _subcomando;
            this._actualizarestado = _actualizarestado;
            this._datosin = _datosin;
        }
        com.dordaren.Smartcom360.b4xinfopage parent;
        byte _subcomando;
        boolean _actualizarestado;
        byte[] _datosin;
        byte[] _tramaout = null;
        anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
        boolean _res = false;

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
this.state = 31;
this.catchState = 30;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 30;
// Disabled first so no second command can be sent while this one waits for its reply.
parent._habilitarbotones(anywheresoftware.b4a.keywords.Common.False);
_tramaout = parent._modlecturaparametros._montartrama_escrituradispositivo_general(ba,parent._main._comando_telemando,_subcomando,_datosin,(int) (0));
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = parent._enviartrama_esperarrespuesta(_tramaout);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 32;
return;
case 32:
this.state = 4;
_res = (Boolean) result[0];
if (true) break;

case 4:
this.state = 28;
if (_res==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}else {
this.state = 23;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 14;
// The reply is parsed from the shared receive buffer filled during the wait, so that buffer must
// not be cleared before this call.
if (parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx)) { 
this.state = 9;
}
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
// The status is re-read only when the caller asked for it and the reply was processed.
if (_actualizarestado) { 
this.state = 12;
}
if (true) break;

case 12:
this.state = 13;
parent._leer_estado();
if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 21;
// The success message is shown whenever the frame was answered, even if processing the reply
// failed.
if (_subcomando==parent._main._subcomando_telemando_grabar_fecha_mantenimiento) { 
this.state = 16;
}else if(_subcomando==parent._main._subcomando_telemando_auto_posicion) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 16:
this.state = 21;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Fecha mantenimiento grabada en baliza.")),BA.ObjectToCharSequence("OK"),ba);
if (true) break;

case 18:
this.state = 21;
parent._mvarenviadotelemandoautoposicion = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Telemando procesado con éxito.")),BA.ObjectToCharSequence("OK"),ba);
if (true) break;

case 20:
this.state = 21;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Telemando procesado con éxito.")),BA.ObjectToCharSequence("OK"),ba);
if (true) break;

case 21:
this.state = 28;
if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 27;
// reset and pairing commands report no error when unanswered
if (_subcomando!=parent._main._subcomando_telemando_reset && _subcomando!=parent._main._subcomando_telemando_emparejar_smartbank) { 
this.state = 26;
}
if (true) break;

case 26:
this.state = 27;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("El telemando no se ha procesado correctamente.")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 31;
// Re-enabled on the normal path; the handler at state 30 does the same, so an exception never
// leaves the buttons disabled.
parent._habilitarbotones(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 30:
this.state = 31;
this.catchState = 0;
parent._habilitarbotones(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("111075625",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 31:
this.state = -1;
this.catchState = 0;
if (true) break;
}
                } catch (Exception e) {
                    // A catchState of 0 means no handler is active, so the exception propagates;
                    // otherwise control jumps to the handler state with the exception kept for
                    // LastException.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
}
}
    }
    /**
     * Sends one frame over BLE and resolves to True when a verified reply is in the buffer, and to
     * False on a null frame, a timeout or an exception.
     */
    public static class ResumableSub_EnviarTrama_EsperarRespuesta extends BA.ResumableSub {
        public ResumableSub_EnviarTrama_EsperarRespuesta(com.dordaren.Smartcom360.b4xinfopage parent,byte[] _trama) {
            this.parent = parent;
            this._trama = _trama;
        }
        com.dordaren.Smartcom360.b4xinfopage parent;
        byte[] _trama;
        anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rswho = null;
        long _exittime = 0L;
        boolean _salir = false;
        boolean _estramawho = false;
        int _posini35 = 0;
        boolean _res = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                switch (state) {
                    case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 44;
this.catchState = 43;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 43;
_rswho = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_exittime = (long) (0);
_salir = false;
if (true) break;

case 4:
this.state = 9;
// A null frame returns False at once, without clearing the buffer or sending anything.
if (_trama==null) { 
this.state = 6;
}
if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 9:
this.state = 10;
// The receive buffer is cleared before the frame is written, so bytes left over from an earlier
// exchange are never taken as this frame's answer.
parent._pageconexionbt._listabytexrx.Clear();
_salir = anywheresoftware.b4a.keywords.Common.False;
parent._pageconexionbt._ble_escrituraparametros(_trama);
// Deadline in milliseconds; with a delay of 2000 and a send at time t, the loop gives up on the
// first poll after t+2000.
_exittime = DateTime.getNow()+parent._main._max_retardo_comunicaciones;
_estramawho = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 10:
this.state = 13;
// "@WHO" frames get their own timeout
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("@"))==_trama[(int) (0)] && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("W"))==_trama[(int) (1)] && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("H"))==_trama[(int) (2)] && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("O"))==_trama[(int) (3)]) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// This replaces the general deadline rather than adding to it, so a "@WHO" frame times out 3500 ms
// after sending, whatever max_retardo_comunicaciones is.
_exittime = DateTime.getNow()+(long) (3500);
_estramawho = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 13:
// polling loop: runs until salir is set or a result is returned
this.state = 41;
if (_salir==anywheresoftware.b4a.keywords.Common.False) {
this.state = 15;
}
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 27;
// A reply is only examined once a '#' has arrived and more than five bytes are buffered; shorter
// data waits for the next poll.
if (parent._pageconexionbt._listabytexrx.IndexOf(anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("#")))>=0 && parent._pageconexionbt._listabytexrx.getSize()>(int) (5)) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_posini35 = parent._pageconexionbt._listabytexrx.IndexOf(anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("#")));
// Drops everything before the first '#' so the buffer starts at a frame marker; the check is
// repeated because the trimmed buffer may now hold five bytes or fewer.
parent._eliminarelementosiniciales(parent._pageconexionbt._listabytexrx,_posini35);
if (true) break;

case 19:
this.state = 26;
if (parent._pageconexionbt._listabytexrx.IndexOf(anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("#")))>=0 && parent._pageconexionbt._listabytexrx.getSize()>(int) (5)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 25;
if (parent._verificar_trama(_trama)) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.LogImpl("19699361","Trama verificada con éxito",0);
_salir = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = 40;
if (DateTime.getNow()>_exittime) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 39;
if (_estramawho==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
// When a "@WHO" frame goes unanswered, the minimum firmware check decides the result instead of
// the plain timeout below.
_rswho = parent._validarfwminimo_desde_b360();
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(_rswho));
this.state = 45;
return;
case 45:
this.state = 33;
_res = (Boolean) result[0];
if (true) break;

case 33:
this.state = 38;
if (_res==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 35;
}else {
this.state = 37;
}if (true) break;

case 35:
this.state = 38;
anywheresoftware.b4a.keywords.Common.LogImpl("19699375","Dispositivo antiguo. Fw válido",0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 37:
this.state = 38;
anywheresoftware.b4a.keywords.Common.LogImpl("19699378","Dispositivo antiguo. Fw no válido",0);
_salir = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 40;
_salir = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("19699385","Salimos por Timeout. ExitTime: "+BA.NumberToString(_exittime)+" < "+BA.NumberToString(DateTime.getNow()),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 40:
this.state = 13;
// The deadline is checked once per pass, so a timeout is noticed up to 200 ms late.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (200));
this.state = 46;
return;
case 46:
this.state = 13;
if (true) break;

case 41:
this.state = 44;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 43:
this.state = 44;
this.catchState = 0;
// Any exception while sending or parsing is logged and returned as False, so a caller waiting on
// "complete" always gets a Boolean.
anywheresoftware.b4a.keywords.Common.LogImpl("19699393",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 44:
this.state = -1;
this.catchState = 0;
if (true) break;
}
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
}
}
    }
    /**
     * State of the ESCRIBIR_BALIZA resumable sub, kept in fields so it survives each pause.
     */
    public static class ResumableSub_ESCRIBIR_BALIZA extends BA.ResumableSub {
        public ResumableSub_ESCRIBIR_BALIZA(com.dordaren.Smartcom360.b4xinfopage parent) {
            this.parent = parent;
        }
        com.dordaren.Smartcom360.b4xinfopage parent;
        anywheresoftware.b4a.objects.collections.List _tramastx = null;
        int _result = 0;
        byte _errorat = 0;
        anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
        boolean _resprocesado = false;
        int _i = 0;

int limit56;
int limit25;
int step56;
int step25;
        boolean _res = false;
    }
}
