package com.dordaren.Smartcom360;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Holds the page state that the write sequence reads and updates: the configuration-loaded gate,
 * the rhythm-edit flags, and the waiting panel and label.
 */
public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Writes the basic configuration frames to the device one by one, waiting for each reply. It
     * then optionally writes the personal rhythms and offers to save them on the phone.
     */
    public static class ResumableSub_ESCRIBIR_BALIZA extends BA.ResumableSub {

        public ResumableSub_ESCRIBIR_BALIZA(com.dordaren.Smartcom360.b4xinfopage_mf05 parent) {
            this.parent = parent;

        }
        b4xinfopage_mf05 parent;
        int limit18;
        int limit49;
        int step18;
        int step49;
        List _tramastx = null;
        byte _errorat = (byte)0;
        anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
        boolean _resprocesado = false;
        int _i = 0;
        boolean _res = false;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                    // State machine: each Wait For suspends here and resumes in the state set before returning
                    while (true) {
                        switch (state) {
                            case -1:
                                return;

                            case 0:
                                this.state = 1;
                                this.state = 71;
                                // From here on, any exception in any state routes to state 70.
                                // That state re-enables the buttons and hides the waiting panel,
                                // so the page is not left locked.
                                this.catchState = 70;
                                this.state = 3;
                                continue;
                            case 3:
                                this.state = 4;
                                this.catchState = 70;

                                continue;
                            case 4:
                                this.state = 7;
                                // Writing is refused until a configuration has been read. Nothing
                                // has been disabled yet, so returning leaves the page as it was.
                                if (parent._mvarconfiguracionleida==__c.False) {
                                    this.state = 6;
                                }else {
                                    this.state = 7;
                                }

                                break;
                            case 6:
                                this.state = 7;
                                __c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("No se puede escribir un dispositivo sin haber cargado previamente su configuración")),BA.ObjectToCharSequence(parent._starter._loc._localize("Atención")),ba);
                                return;

                            case 7:
                                this.state = 8;
                                _tramastx = new List();
                                _tramastx.Initialize();
                                if (true) break;

                            case 8:
                                this.state = 11;
                                // The pre-write data check runs before any UI change. If it fails,
                                // the sub returns with the buttons still enabled.
                                if (parent._revisionpreviadedatos(__c.False)==__c.False) {
                                    this.state = 10;
                                }
                                if (true) break;

                            case 10:
                                this.state = 11;
                                return;

                            case 11:
                                this.state = 12;
                                // Buttons are disabled before the first frame is sent. Every exit
                                // after this point (27, 51, 68, 70) re-enables them.
                                parent._habilitarbotones(__c.False);
                                parent._pnlwaiting.setVisible(__c.True);
                                parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
                                _tramastx = parent._montargrupotramas_escrituradispositivo_mf05(parent._main._subcomando_escritura_configuracion_basica);
                                // -1 means no frame has failed. A failure sets it to the 0-based
                                // index of the failing frame, and states 25 and 49 test it with >=
                                // 0.
                                _errorat = (byte)(-1);
                                _rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
                                _resprocesado = __c.True;
                                if (true) break;

                            case 12:
                                this.state = 25;
                                step18 = 1;
                                limit18 = (int) (_tramastx.getSize()-1);
                                _i = 0 ;
                                this.state = 72;
                                if (true) break;

                            case 14:
                                this.state = 15;
                                // The progress label is 1-based. Index 0 of a 4-frame list shows
                                // "1/4".
                                parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Escribiendo")+" "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
                                _rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
                                __c.WaitFor("complete", ba, this, _rs);
                                this.state = 74;
                                return;
                            case 74:
                                this.state = 15;
                                // result[0] is the Boolean passed by the complete event of the
                                // ResumableSubWrapper returned for this frame.
                                _res = (Boolean) result[0];
                                if (true) break;

                            case 15:
                                this.state = 24;
                                // _res is false when _enviartrama_esperarrespuesta completed
                                // without a usable reply. The received bytes are only processed
                                // when it is true.
                                if (_res==__c.True) {
                                    this.state = 17;
                                }else {
                                    this.state = 23;
                                }

                                break;
                            case 17:
                                this.state = 18;
                                // The reply is read from the connection page's receive buffer
                                // after the complete event, so the buffer must hold this frame's
                                // reply at that moment.
                                _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                                if (true) break;

                            case 18:
                                this.state = 21;
                                if (_resprocesado==__c.False) {
                                    this.state = 20;
                                }if (true) break;

                            case 20:
                                this.state = 21;
                                // A frame counts as failed when the reply arrived but
                                // _procesar_trama_respuesta rejected it. State 23 handles the case
                                // where no reply arrived.
                                _errorat = (byte)(_i);
                                // leave the loop
                                this.state = 25;
                                if (true) break;

                            case 21:
                                this.state = 24;
                                if (true) break;

                            case 23:
                                this.state = 24;
                                _errorat = (byte)(_i);
                                // leave the loop
                                this.state = 25;
                                if (true) break;

                            case 24:
                                this.state = 73;
                                if (true) break;

                            case 25:
                                this.state = 28;
                                if (_errorat>=0) {
                                    this.state = 27;
                                }if (true) break;

                            case 27:
                                this.state = 28;
                                // The number shown is the 0-based frame index, while the progress
                                // label is 1-based. A failure while showing "Escribiendo 3/5"
                                // reports (2).
                                __c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de escritura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Información incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de escritura")),ba);
                                parent._habilitarbotones(__c.True);
                                parent._pnlwaiting.setVisible(__c.False);
                                // Returning here skips state 68, so _restaurar_color_controles is
                                // not called and the rhythm phase is never offered after a
                                // basic-configuration failure.
                                return;

                            case 28:
                                this.state = 29;
                                parent._pnlwaiting.setVisible(__c.False);
                                if (true) break;

                            case 29:
                                this.state = 68;
                                // The second phase only runs when personal rhythms were edited.
                                // Otherwise the success message is shown at 67.
                                if (parent._mvarritmospersonaleseditados==__c.True) {
                                    this.state = 31;
                                }else {
                                    this.state = 67;
                                }

                                break;
                            case 31:
                                this.state = 32;
                                __c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("¿Desea escribir los ritmos personales en el dispositivo?")),BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) __c.Null),ba,__c.False);
                                __c.WaitFor("msgbox_result", ba, this, null);
                                this.state = 75;
                                return;
                            case 75:
                                this.state = 32;
                                _result = (Integer) result[0];
                                if (true) break;

                            case 32:
                                this.state = 65;
                                // Only a Yes answer writes the rhythms. A No answer goes through
                                // 65 to 68 with no success message shown.
                                if (_result==__c.DialogResponse.POSITIVE) {
                                    this.state = 34;
                                }if (true) break;

                            case 34:
                                this.state = 35;
                                parent._pnlwaiting.setVisible(__c.True);
                                parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
                                // The rhythm frames reuse _tramastx, _errorat and _i from the
                                // first loop, so _errorat must be reset to -1 here.
                                _tramastx = parent._montargrupotramas_escrituradispositivo_mf05(parent._main._subcomando_escritura_ritmos_personales);
                                _errorat = (byte)(-1);
                                _rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
                                if (true) break;

                            case 35:
                                this.state = 48;
                                step49 = 1;
                                limit49 = (int) (_tramastx.getSize()-1);
                                _i = 0 ;
                                this.state = 76;
                                if (true) break;

                            case 37:
                                this.state = 38;
                                parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Escribiendo")+" "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
                                _rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
                                __c.WaitFor("complete", ba, this, _rs);
                                this.state = 78;
                                return;
                            case 78:
                                this.state = 38;
                                _res = (Boolean) result[0];
                                if (true) break;

                            case 38:
                                this.state = 47;
                                if (_res==__c.True) {
                                    this.state = 40;
                                }else {
                                    this.state = 46;
                                }

                                break;
                            case 40:
                                this.state = 41;
                                _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                                if (true) break;

                            case 41:
                                this.state = 44;
                                if (_resprocesado==__c.False) {
                                    this.state = 43;
                                }if (true) break;

                            case 43:
                                this.state = 44;
                                _errorat = (byte)(_i);
                                // leave the loop
                                this.state = 48;
                                if (true) break;

                            case 44:
                                this.state = 47;
                                if (true) break;

                            case 46:
                                this.state = 47;
                                _errorat = (byte)(_i);
                                // leave the loop
                                this.state = 48;
                                if (true) break;

                            case 47:
                                this.state = 77;
                                if (true) break;

                            case 48:
                                this.state = 49;
                                // The waiting panel is hidden before the result is checked, so the
                                // message boxes that follow are not covered.
                                parent._pnlwaiting.setVisible(__c.False);
                                if (true) break;

                            case 49:
                                this.state = 60;
                                if (_errorat>=0) {
                                    this.state = 51;
                                }else
                                {this.state = 53;
                                }
                                if (true) break;

                            case 51:
                                this.state = 60;
                                __c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de escritura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Información incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de escritura")),ba);
                                parent._habilitarbotones(__c.True);
                                parent._pnlwaiting.setVisible(__c.False);
                                return;

                            case 53:
                                this.state = 54;
                                // The edited flag is cleared only after every rhythm frame was
                                // accepted. After a failure it stays set, so the next write offers
                                // the rhythms again.
                                parent._mvarritmospersonaleseditados = __c.False;
                                if (true) break;

                            case 54:
                                this.state = 59;
                                // A non-empty _mvarritmoseditadosmal is shown as the rhythms that
                                // were not written. An empty string means the full success message
                                // is shown instead.
                                if (parent._mvarritmoseditadosmal.equals("")==__c.False) {
                                    this.state = 56;
                                }else {
                                    this.state = 58;
                                }

                                break;
                            case 56:
                                this.state = 59;
                                __c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("Ritmo incorrecto. No se grabará en la baliza.")+" ("+parent._mvarritmoseditadosmal+")"),BA.ObjectToCharSequence(parent._starter._loc._localize("Error")),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) __c.Null),ba,__c.False);
                                __c.WaitFor("msgbox_result", ba, this, null);
                                this.state = 79;
                                return;
                            case 79:
                                this.state = 59;
                                _result = (Integer) result[0];
                                if (true) break;

                            case 58:
                                this.state = 59;
                                __c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("Dispositivo programado corréctamente")),BA.ObjectToCharSequence(parent._starter._loc._localize("Programación")),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) __c.Null),ba,__c.False);
                                __c.WaitFor("msgbox_result", ba, this, null);
                                this.state = 80;
                                return;
                            case 80:
                                this.state = 59;
                                _result = (Integer) result[0];
                                if (true) break;

                            case 59:
                                this.state = 60;
                                if (true) break;

                            case 60:
                                this.state = 61;
                                // This state is reached only after the rhythm write succeeded,
                                // because the error path at 51 returns first.
                                __c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("¿Sustituir los ritmos personales almacenados en el movil?")),BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) __c.Null),ba,__c.False);
                                __c.WaitFor("msgbox_result", ba, this, null);
                                this.state = 81;
                                return;
                            case 81:
                                this.state = 61;
                                _result = (Integer) result[0];
                                if (true) break;

                            case 61:
                                this.state = 64;
                                if (_result==__c.DialogResponse.POSITIVE) {
                                    this.state = 63;
                                }if (true) break;

                            case 63:
                                this.state = 64;
                                // The phone's stored personal rhythms are replaced only when the
                                // user answers Yes.
                                parent._guardar_ritmospersonales();
                                if (true) break;

                            case 64:
                                this.state = 65;
                                if (true) break;

                            case 65:
                                this.state = 68;
                                if (true) break;

                            case 67:
                                this.state = 68;
                                __c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Dispositivo programado corréctamente")),BA.ObjectToCharSequence(parent._starter._loc._localize("Programación")),ba);
                                if (true) break;

                            case 68:
                                this.state = 71;
                                parent._restaurar_color_controles();
                                parent._pnlwaiting.setVisible(__c.False);
                                parent._habilitarbotones(__c.True);
                                if (true) break;

                            case 70:
                                this.state = 71;
                                // Clearing catchState makes an exception thrown inside this
                                // handler propagate instead of looping back here.
                                this.catchState = 0;
                                // Two log lines are written: the stored exception text, then a
                                // fixed red line.
                                __c.LogImpl("135127424",BA.ObjectToString(__c.LastException(ba)),0);
                                __c.LogImpl("135127425","Se ha producido un error en la escritura de configuración",__c.Colors.Red);
                                parent._habilitarbotones(__c.True);
                                parent._pnlwaiting.setVisible(__c.False);
                                __c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error en la escritura de configuración")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de escritura")),ba);
                                if (true) break;
                            case 71:
                                // Terminal state. State -1 returns on the next pass of the loop.
                                this.state = -1;
                                this.catchState = 0;
                                if (true) break;

                            case 72:
                                this.state = 25;
                                // With step 1 and limit size-1, an empty frame list fails this
                                // test at once and jumps to 25 with _errorat still -1, so nothing
                                // is sent and the write counts as a success.
                                if ((step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18)) this.state = 14;
                                if (true) break;

                            case 73:
                                this.state = 72;
                                // The counter is incremented and then re-tested in state 72.
                                _i = ((int)(0 + _i + step18)) ;
                                if (true) break;
                            case 76:
                                this.state = 48;
                                if ((step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49)) this.state = 37;
                                if (true) break;

                            case 77:
                                this.state = 76;
                                _i = ((int)(0 + _i + step49)) ;
                                if (true) break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    // catchState 0 means no handler is active, either before state 0 runs or after
                    // 70 or 71 clears it. The exception then propagates to the caller.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    // Any exception thrown while catchState is nonzero resumes at the handler
                    // state (70). The exception is stored so that LastException can log it there.
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
public static class ResumableSub_Guardar_Parametros_Actuales extends BA.ResumableSub {

public ResumableSub_Guardar_Parametros_Actuales(com.dordaren.Smartcom360.b4xinfopage_mf05 parent) {
this.parent = parent;
}
com.dordaren.Smartcom360.b4xinfopage_mf05 parent;
String _configstr = "";
String _fechain = "";
String _fechaout = "";
long _sometime = 0L;
String _nomfile = "";
boolean _success = false;
}
public Common __c = null;
/**
 * Set elsewhere when personal rhythms change. Cleared only after a successful rhythm write.
 */
public boolean _mvarritmospersonaleseditados = false;
public String _mvarritmoseditadosmal = "";
public b4xconexionbtpage _pageconexionbt = null;
public B4XViewWrapper _pnlwaiting = null;
public B4XViewWrapper _lblwaitingtexto = null;
/**
 * Gate for writing. While false, the write sequence only shows a message.
 */
public boolean _mvarconfiguracionleida = false;
public com.dordaren.Smartcom360.main _main = null;
public starter _starter = null;
}
