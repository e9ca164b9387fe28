package com.dordaren.Smartcom360;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public b4xconexionbtpage _pageconexionbt = null;
/**
 * When true, a write is followed by the offer to also write the personal rhythms. It is cleared
 * only by a fully successful rhythm write.
 */
public boolean _mvarritmospersonaleseditados = false;
/**
 * When non-empty, this names the rhythms that were rejected, and it is shown to the user after the
 * rhythm write.
 */
public String _mvarritmoseditadosmal = "";
/**
 * The remote-module type read from the device. A value of 0 or more is compared with the combo box
 * selection before writing.
 */
public int _mvartipotelemandolectura = 0;
public b4xcombobox _cmbcompuertotelemando = null;
public B4XViewWrapper _pnlwaiting = null;
public B4XViewWrapper _lblwaitingtexto = null;
/**
 * Writing is refused until this is true.
 */
public boolean _mvarconfiguracionleida = false;
public main _main = null;

	/*
	 * Writes the basic configuration to the device frame by frame and, when the
	 * personal rhythms were edited, optionally writes them too, asking the user
	 * for confirmation along the way.
	 */
	public static class ResumableSub_ESCRIBIR_BALIZA extends BA.ResumableSub {
		int limit25;
		int limit56;
		int step25;
		int step56;
		com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
		List _tramastx = null;
		int _result = 0;
		byte _errorat = (byte)0;
		Common.ResumableSubWrapper _rs = null;
		boolean _resprocesado = false;
		int _i = 0;
		boolean _res = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

// The body runs as a state machine. Each WaitFor returns from resume(), and the next call carries
// on at the state saved in this.state. That is why every value that must survive a wait is kept in
// a field and not in a local variable.
while (true) {
        try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    if (true) break;

                case 1:
                    //try
                    this.state = 78;
                    // From here until state 78, any exception thrown in a state is routed to case
                    // 77 by the catch at the bottom of the loop.
                    this.catchState = 77;
                    this.state = 3;
                    if (true) break;

                case 3:
                    this.state = 4;
                    this.catchState = 77;
                    if (true) break;

                case 4:
                    //if
                    this.state = 7;
                    // Writing requires a configuration previously read from the device. This
                    // return happens before the buttons are disabled, so there is nothing to
                    // restore.
                    if (parent._mvarconfiguracionleida == parent.__c.False) {
                        this.state = 6;
                    }
                    if (true) break;

                case 6:
                    this.state = 7;

                    parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc
                            ._localize("No se puede escribir un dispositivo sin haber cargado" +
                                    " " +
                                    "previamente su configuración")), BA.ObjectToCharSequence(parent._starter._loc
                            ._localize("Atención")), ba);
                    if (true) return;

                case 7:
                    this.state = 8;

                    _tramastx = new List();
                    _tramastx.Initialize();
                    if (true) break;

                case 8:
                    //if
                    this.state = 11;
                    // If the data review fails, the write stops without touching the buttons or
                    // the waiting panel.
                    if (parent.__c.Not(parent._revisionpreviadedatos(parent.__c.False))) {
                        this.state = 10;
                    }
                    if (true) break;

                case 10:
                    this.state = 11;

                    if (true) return;

                case 11:
                    this.state = 18;

                    // Values below 0 mean no remote-module type was read, so no mismatch check is
                    // made.
                    if (parent._mvartipotelemandolectura > -1 && parent._mvartipotelemandolectura!=parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()) {
                        this.state = 13;
                    }
                    if (true) break;

                case 13:
                    this.state = 14;

                    _result = (int) (0);
                    // Msgbox2 is the blocking dialog. It returns the response directly without a
                    // WaitFor, unlike the async dialogs used later.
                    _result = parent.__c.Msgbox2(BA.ObjectToCharSequence(parent._starter._loc
                            ._localize("El valor actual de 'Módulos telemando' no coincide con la lectura de la baliza. Al grabar será modificado. ¿Continuar?")),
                            BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")), "Yes", "", "No", (Bitmap) (parent.__c.Null), ba);
                    if (true) break;

                case 14:
                    //if
                    this.state = 17;
                    // Only an explicit "No" cancels the write. Any other response continues.
                    if (_result==parent.__c.DialogResponse.NEGATIVE) { 
                        this.state = 16;
                    }
                    if (true) break;

                case 16:
                    this.state = 17;

                    if (true) return;

                case 17:
                    this.state = 18;
                    if (true) break;

                case 18:
                    this.state = 19;

                    // The buttons are disabled only from this point on. The earlier returns
                    // therefore have nothing to restore, but every later exit has to re-enable the
                    // buttons and hide the waiting panel.
                    parent._habilitarbotones(parent.__c.False);
                    parent._pnlwaiting.setVisible(parent.__c.True);
                    parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
                    _tramastx = parent._montargrupotramas_escrituradispositivo_mf20(parent._main._subcomando_escritura_configuracion_basica);
                    // -1 means no frame has failed. Any value of 0 or more is the zero-based index
                    // of the frame whose send or response failed.
                    _errorat = (byte) (-1);
                    _rs = new Common.ResumableSubWrapper();
                    _resprocesado = parent.__c.True;
                    if (true) break;

                case 19:
                    //for
                    this.state = 32;
                    step25 = 1;
                    // For an empty frame list the limit is -1, so the loop body never runs and the
                    // phase counts as successful.
                    limit25 = (int) (_tramastx.getSize()-1);
                    _i = (int) (0) ;
                    this.state = 79;
                    if (true) break;

                case 79:
                    this.state = 32;
                    // The condition handles either sign of step, but step25 is always 1 here, so
                    // this is a plain ascending loop.
                    if ((step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25)) this.state = 21;
                    if (true) break;

                case 80:
                    this.state = 79;
                    _i = ((int)(0 + _i + step25)) ;
                    if (true) break;

                case 21:
                    this.state = 22;

                    // The progress counter is 1-based. With _i = 2 of 5 frames it shows
                    // "Escribiendo 3/5".
                    parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Escribiendo")+" "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
                    _rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
                    // Execution suspends here. It resumes at state 81 when the resumable sub
                    // completes, with its Boolean result in result[0].
                    parent.__c.WaitFor("complete", ba, this, _rs);
                    this.state = 81;
                    return;
                case 81:
                    this.state = 22;
                    this._res = (Boolean) result[0];
                    if (true) break;

                case 22:
                    //if
                    this.state = 31;
                    if (_res) { 
                        this.state = 24;
                    }else {
                        this.state = 30;
                    }
                    if (true) break;

                case 24:
                    this.state = 25;

                    // The reply is parsed from the connection page's receive buffer, and only
                    // after the send reported success.
                    _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                    if (true) break;

                case 25:
                    //if
                    this.state = 28;
                    if (parent.__c.Not(_resprocesado)) { 
                        this.state = 27;
                    }
                    if (true) break;

                case 27:
                    this.state = 28;

                    // The failing index is recorded and control jumps straight to state 32, so the
                    // remaining frames are not sent.
                    _errorat = BA.numberCast(byte.class, _i);
                    // leaves the loop
                    this.state = 32;
                    if (true) break;

                case 28:
                    this.state = 31;

                    if (true) break;

                case 30:
                    this.state = 31;

                    _errorat = BA.numberCast(byte.class, _i);
                    // leaves the loop
                    this.state = 32;
                    if (true) break;

                case 31:
                    this.state = 80;
                    if (true) break;

                case 32:
                    this.state = 35;
                    // A failure in the basic configuration ends the whole write. The personal
                    // rhythms are never attempted.
                    if (_errorat>=0) { 
                        this.state = 34;
                    }
                    if (true) break;

                case 34:
                    this.state = 35;

                    // The number shown is the zero-based frame index. A failure on the third frame
                    // shows "(2)".
                    parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de escritura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Información incompleta")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error de escritura")), ba);
                    parent._habilitarbotones(parent.__c.True);
                    parent._pnlwaiting.setVisible(parent.__c.False);
                    if (true) return;

                case 35:
                    this.state = 36;

                    // The panel is hidden between the two phases so that the rhythm confirmation
                    // dialog is visible.
                    parent._pnlwaiting.setVisible(parent.__c.False);
                    if (true) break;

                case 36:
                    //if
                    this.state = 75;
                    // The rhythm phase is offered only when the personal rhythms were edited.
                    // Otherwise only the success message is shown.
                    if (parent._mvarritmospersonaleseditados) { 
                        this.state = 38;
                    }else {
                        this.state = 74;
                    }
                    if (true) break;

                case 38:
                    this.state = 39;

                    parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("¿Desea escribir los ritmos personales en el dispositivo?")), BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null), ba, parent.__c.False);
                    parent.__c.WaitFor("msgbox_result", ba, this, null);
                    this.state = 82;
                    return;
                case 82:
                    this.state = 39;
                    this._result = (Integer) result[0];
                    if (true) break;

                case 39:
                    //if
                    this.state = 72;
                    // Only "Yes" writes the rhythms. Any other answer goes straight to the final
                    // cleanup at state 75.
                    if (_result==parent.__c.DialogResponse.POSITIVE) { 
                        this.state = 41;
                    }
                    if (true) break;

                case 41:
                    this.state = 42;

                    parent._pnlwaiting.setVisible(parent.__c.True);
                    parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
                    // The same send-and-check loop as the basic configuration phase, applied to
                    // the personal rhythms frame group.
                    _tramastx = parent._montargrupotramas_escrituradispositivo_mf20(parent._main._subcomando_escritura_ritmos_personales);
                    _errorat = (byte) (-1);
                    _rs = new Common.ResumableSubWrapper();
                    if (true) break;

                case 42:
                    //for
                    this.state = 55;
                    step56 = 1;
                    limit56 = (int) (_tramastx.getSize()-1);
                    _i = (int) (0) ;
                    this.state = 83;
                    if (true) break;

                case 83:
                    this.state = 55;
                    if ((step56 > 0 && _i <= limit56) || (step56 < 0 && _i >= limit56)) this.state = 44;
                    if (true) break;

                case 84:
                    this.state = 83;
                    _i = ((int)(0 + _i + step56)) ;
                    if (true) break;

                case 44:
                    this.state = 45;

                    parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Escribiendo")+" "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
                    _rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
                    parent.__c.WaitFor("complete", ba, this, _rs);
                    this.state = 85;
                    return;
                case 85:
                    this.state = 45;
                    this._res = (Boolean) result[0];
                    if (true) break;

                case 45:
                    //if
                    this.state = 54;
                    if (_res) { 
                        this.state = 47;
                    }else {
                        this.state = 53;
                    }
                    if (true) break;

                case 47:
                    this.state = 48;

                    _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                    if (true) break;

                case 48:
                    //if
                    this.state = 51;
                    if (parent.__c.Not(_resprocesado)) { 
                        this.state = 50;
                    }
                    if (true) break;

                case 50:
                    this.state = 51;

                    // The failing index is recorded and control jumps to state 55, which skips the
                    // remaining rhythm frames.
                    _errorat = BA.numberCast(byte.class, _i);
                    // leaves the loop
                    this.state = 55;
                    if (true) break;

                case 51:
                    this.state = 54;

                    if (true) break;

                case 53:
                    this.state = 54;

                    _errorat = BA.numberCast(byte.class, _i);
                    // leaves the loop
                    this.state = 55;
                    if (true) break;

                case 54:
                    this.state = 84;
                    if (true) break;

                case 55:
                    this.state = 56;
                    parent._pnlwaiting.setVisible(parent.__c.False);
                    if (true) break;

                case 56:
                    //if
                    this.state = 67;
                    if (_errorat>=0) { 
                        this.state = 58;
                    }else {
                        this.state = 60;
                    }
                    if (true) break;

                case 58:
                    this.state = 67;

                    parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de escritura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Información incompleta")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error de escritura")), ba);
                    parent._habilitarbotones(parent.__c.True);
                    parent._pnlwaiting.setVisible(parent.__c.False);
                    if (true) return;

                case 60:
                    this.state = 61;

                    // The edited flag is cleared only after every rhythm frame was written and
                    // acknowledged. After a failure it stays set, so the rhythms are offered again
                    // on the next write.
                    parent._mvarritmospersonaleseditados = parent.__c.False;
                    if (true) break;

                case 61:
                    //if
                    this.state = 66;
                    // A non-empty value lists rhythms that were rejected and not written. It is
                    // reported instead of the success message.
                    if ((parent._mvarritmoseditadosmal).equals("") == false) { 
                        this.state = 63;
                    }else {
                        this.state = 65;
                    }
                    if (true) break;

                case 63:
                    this.state = 66;

                    parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("Ritmo incorrecto. No se grabará en la baliza.")+" ("+parent._mvarritmoseditadosmal+")"), BA.ObjectToCharSequence(parent._starter._loc._localize("Error")),"OK","","", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null), ba, parent.__c.False);
                    parent.__c.WaitFor("msgbox_result", ba, this, null);
                    this.state = 86;
                    return;
                case 86:
                    this.state = 66;
                    this._result = (Integer) result[0];
                    if (true) break;

                case 65:
                    this.state = 66;

                    parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("Dispositivo programado corréctamente")), BA.ObjectToCharSequence(parent._starter._loc._localize("Programación")),"OK","","", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null), ba, parent.__c.False);
                    parent.__c.WaitFor("msgbox_result", ba, this, null);
                    this.state = 87;
                    return;
                case 87:
                    this.state = 66;
                    this._result = (Integer) result[0];
                    if (true) break;

                case 66:
                    this.state = 67;
                    if (true) break;

                // This state is reached only after a successful rhythm write, because the failure
                // branch returns at state 58.
                case 67:
                    this.state = 68;

                    parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("¿Sustituir los ritmos personales almacenados en el movil?")), BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null), ba, parent.__c.False);
                    parent.__c.WaitFor("msgbox_result", ba, this, null);
                    this.state = 88;
                    return;
                case 88:
                    this.state = 68;
                    this._result = (Integer) result[0];
                    if (true) break;

                case 68:
                    //if
                    this.state = 71;
                    if (_result==parent.__c.DialogResponse.POSITIVE) { 
                        this.state = 70;
                    }
                    if (true) break;

                case 70:
                    this.state = 71;

                    // The phone's stored rhythms are replaced only when the user confirms.
                    parent._guardar_ritmospersonales();
                    if (true) break;

                case 71:
                    this.state = 72;

                    if (true) break;

                case 72:
                    this.state = 75;

                    if (true) break;

                case 74:
                    this.state = 75;

                    parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Dispositivo programado corréctamente")), BA.ObjectToCharSequence(parent._starter._loc._localize("Programación")), ba);
                    if (true) break;

                case 75:
                    this.state = 78;

                    // This is the common exit for both phases. It is reached whether or not the
                    // rhythms were written.
                    parent._restaurar_color_controles();
                    parent._pnlwaiting.setVisible(parent.__c.False);
                    parent._habilitarbotones(parent.__c.True);
                    if (true) break;

                // Resetting catchState to 0 means an exception raised inside this handler is
                // rethrown instead of looping back here.
                case 77:
                    //catch
                    this.state = 78;
                    this.catchState = 0;
                    parent.__c.LogImpl("121168266",BA.ObjectToString(parent.__c.LastException(ba)),0);
                    parent._habilitarbotones(parent.__c.True);
                    parent._pnlwaiting.setVisible(parent.__c.False);
                    parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error en la escritura de configuración")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error de escritura")), ba);
                    if (true) break;

                case 78:
                    // State -1 marks the sub as finished, so any further resume returns
                    // immediately.
                    this.state = -1;
                    this.catchState = 0;
                    if (true) return;
            }
        } catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception propagates. Otherwise
            // control jumps to the handler state, and the exception is stored so LastException can
            // report it there.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
        }
    }
    }
public starter _starter = null;
}
