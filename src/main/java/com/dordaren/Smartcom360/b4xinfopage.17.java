package com.dordaren.Smartcom360;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public Common __c = null;
	public b4xconexionbtpage _pageconexionbt = null;
	public boolean _mvarritmospersonaleseditados = false;
	public String _mvarritmoseditadosmal = "";
	public int _mvartipotelemandolectura = 0;
	public b4xcombobox _cmbcompuertotelemando = null;
	public B4XViewWrapper _pnlwaiting = null;
	public B4XViewWrapper _lblwaitingtexto = null;
	public boolean _mvarconfiguracionleida = false;
	public main _main = null;
	public starter _starter = null;
	public modlecturaparametros _modlecturaparametros = null;

	/*
	 * Resumable routine that writes the basic configuration and, when they were
	 * edited, the personal rhythms to the device, reporting the outcome to the user.
	 */
	public static class ResumableSub_ESCRIBIR_BALIZA extends BA.ResumableSub {

		int limit25;
		int limit56;
		int step25;
		int step56;
		anywheresoftware.b4a.objects.collections.List _tramastx = null;
		int _result = 0;
		byte _errorat = (byte)0;
		anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
		boolean _resprocesado = false;
		int _i = 0;
		boolean _res = false;
		com.dordaren.Smartcom360.b4xinfopage parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        // Each case sets the next state and breaks back into this loop. A return suspends the
        // routine until resume is called again, with the awaited result in result[0].
        while (true) {
			try {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						if (true) break;

					case 1:
						this.state = 78;
						// From here on, any exception jumps to the handler in state 77 instead of
						// propagating.
						this.catchState = 77;
						this.state = 3;
						if (true) break;

					case 3:
						this.state = 4;
						this.catchState = 77;
						if (true) break;

					case 4:
						this.state = 7;
						// Writing is refused until the device configuration has been read. Nothing
						// has been disabled yet, so returning here leaves the page usable.
						if (parent._mvarconfiguracionleida==Common.False) {
							this.state = 6;
						}
						if (true) break;

					case 6:
						this.state = 7;
						Common.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("No se puede escribir un dispositivo sin haber cargado previamente su configuraci\u00f3n")),BA.ObjectToCharSequence(parent._starter._loc._localize("Atenci\u00f3n")),ba);
						return;

					case 7:
						this.state = 8;
						_tramastx = new anywheresoftware.b4a.objects.collections.List();
						_tramastx.Initialize();
						if (true) break;

					case 8:
						this.state = 11;
						if (Common.Not(parent._revisionpreviadedatos(Common.False))) {
							this.state = 10;
						}
						if (true) break;

					case 10:
						this.state = 11;
						return;

					case 11:
						this.state = 18;
						// A value below 0 skips the check. The user is only asked when a
						// telecommand value was read from the device and the combo now shows a
						// different one.
						if (parent._mvartipotelemandolectura>-1 && parent._mvartipotelemandolectura!=parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()) {
							this.state = 13;
						}
						if (true) break;

					case 13:
						this.state = 14;
						_result = (int) (0);
						// This is a modal box; -2 is the negative answer. Declining returns before
						// any frame is sent.
						_result = Common.Msgbox2(BA.ObjectToCharSequence(parent._starter._loc._localize("El valor actual de 'M\u00f3dulos telemando' no coincide con la lectura de la baliza. Al grabar ser\u00e1 modificado. \u00bfContinuar?")),BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No",(android.graphics.Bitmap)(Common.Null),ba);
						if (true) break;

					case 14:
						this.state = 17;
						// negative answer
						if (_result==-2) {
							this.state = 16;
						}
						if (true) break;

					case 16:
						this.state = 17;
						return;

					case 17:
						this.state = 18;
						if (true) break;

					case 18:
						this.state = 19;
						// Buttons stay disabled and the waiting panel stays shown until one of the
						// exits re-enables them: the error boxes, state 75 or the handler in state
						// 77.
						parent._habilitarbotones(Common.False);
						parent._pnlwaiting.setVisible(Common.True);
						parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
						_tramastx = parent._modlecturaparametros._montargrupotramas_escrituradispositivo(ba,parent._main._subcomando_escritura_configuracion_basica);
						// _errorat holds the zero-based index of the first frame that failed; -1
						// means no failure.
						_errorat = (byte) (-1);
						_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
						_resprocesado = Common.True;
						if (true) break;

					case 19:
						// send the configuration frames one by one
						this.state = 32;
						this.step25 = 1;
						// An empty frame list gives a limit of -1, so the body never runs and the
						// write counts as successful.
						this.limit25 = (int) (_tramastx.getSize()-1);
						_i = (int) (0) ;
						this.state = 79;
						if (true) break;

					case 21:
						this.state = 22;
						// Progress is one-based. The first of 5 frames shows "1/5".
						parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Escribiendo")+" "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
						_rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
						Common.WaitFor("complete", ba, this, (Object)(_rs));
						// The state is set after WaitFor, so the "complete" event resumes in state
						// 81, which stores the boolean outcome in _res.
						this.state = 81;
						return;

					case 22:
						this.state = 31;
						if (_res) {
							this.state = 24;
						}
						else {
							this.state = 30;
						}
						if (true) break;

					case 24:
						this.state = 25;
						// The reply is taken from the bytes the connection page has received for
						// this frame.
						_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
						if (true) break;

					case 25:
						this.state = 28;
						if (_resprocesado!=Common.True) {
							this.state = 27;
						}
						if (true) break;

					case 27:
						this.state = 28;
						// A rejected reply ends the loop, so the remaining frames are not sent.
						_errorat = (byte) (_i);
						this.state = 32;
						if (true) break;

					case 28:
						this.state = 31;
						if (true) break;

					case 30:
						this.state = 31;
						_errorat = (byte) (_i);
						this.state = 32;
						if (true) break;

					case 31:
						this.state = 80;
						if (true) break;

					case 32:
						this.state = 35;
						if (_errorat>=0) {
							this.state = 34;
						}
						if (true) break;

					case 34:
						this.state = 35;
						// The number shown is the zero-based index. A failure on the frame
						// displayed as "3/5" reports "(2)".
						Common.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de escritura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Informaci\u00f3n incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de escritura")),ba);
						// This exit skips the rhythm step and the colour restore in state 75.
						parent._habilitarbotones(Common.True);
						parent._pnlwaiting.setVisible(Common.False);
						return;

					case 35:
						this.state = 36;
						parent._pnlwaiting.setVisible(Common.False);
						if (true) break;

					case 36:
						this.state = 75;
						// The rhythm write is only offered when the personal rhythms were edited;
						// otherwise the plain success box is shown.
						if (parent._mvarritmospersonaleseditados) {
							this.state = 38;
						}
						else {
							this.state = 74;
						}
						if (true) break;

					case 38:
						this.state = 39;
						// This box is non-modal. The answer arrives through "msgbox_result" and is
						// stored in _result by state 82.
						Common.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("\u00bfDesea escribir los ritmos personales en el dispositivo?")),BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null)),ba,Common.False);
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 82;
						return;

					case 39:
						this.state = 72;
						// positive answer
						if (_result==-1) {
							this.state = 41;
						}
						if (true) break;

					case 41:
						this.state = 42;
						parent._pnlwaiting.setVisible(Common.True);
						parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
						_tramastx = parent._modlecturaparametros._montargrupotramas_escrituradispositivo(ba,parent._main._subcomando_escritura_ritmos_personales);
						_errorat = (byte) (-1);
						// _resprocesado is not reset here; each iteration overwrites it before it
						// is read.
						_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
						if (true) break;

					case 42:
						// send the personal rhythm frames one by one
						this.state = 55;
						this.step56 = 1;
						this.limit56 = (int) (_tramastx.getSize()-1);
						_i = (int) (0) ;
						this.state = 83;
						if (true) break;

					case 44:
						this.state = 45;
						parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Escribiendo")+" "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
						_rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
						Common.WaitFor("complete", ba, this, (Object)(_rs));
						this.state = 85;
						return;

					case 45:
						this.state = 54;
						if (_res) {
							this.state = 47;
						}
						else {
							this.state = 53;
						}
						if (true) break;

					case 47:
						this.state = 48;
						_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
						if (true) break;

					case 48:
						this.state = 51;
						if (_resprocesado!=Common.True) {
							this.state = 50;
						}
						if (true) break;

					case 50:
						this.state = 51;
						_errorat = (byte) (_i);
						this.state = 55;
						if (true) break;

					case 51:
						this.state = 54;
						if (true) break;

					case 53:
						this.state = 54;
						_errorat = (byte) (_i);
						this.state = 55;
						if (true) break;

					case 54:
						this.state = 84;
						if (true) break;

					case 55:
						this.state = 56;
						parent._pnlwaiting.setVisible(Common.False);
						if (true) break;

					case 56:
						this.state = 67;
						if (_errorat>=0) {
							this.state = 58;
						}
						else {
							this.state = 60;
						}
						if (true) break;

					case 58:
						this.state = 67;
						Common.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de escritura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Informaci\u00f3n incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de escritura")),ba);
						parent._habilitarbotones(Common.True);
						parent._pnlwaiting.setVisible(Common.False);
						return;

					case 60:
						this.state = 61;
						// The edited flag is cleared only after every rhythm frame was
						// acknowledged, so a failed write keeps it set.
						parent._mvarritmospersonaleseditados = Common.False;
						if (true) break;

					case 61:
						this.state = 66;
						// A non-empty value names rhythms that were not written, and the warning
						// replaces the success message.
						if (parent._mvarritmoseditadosmal.equals("") == false) {
							this.state = 63;
						}
						else {
							this.state = 65;
						}
						if (true) break;

					case 63:
						this.state = 66;
						Common.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("Ritmo incorrecto. No se grabar\u00e1 en la baliza.")+" ("+parent._mvarritmoseditadosmal+")"),BA.ObjectToCharSequence(parent._starter._loc._localize("Error")),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null)),ba,Common.False);
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 86;
						return;

					case 65:
						this.state = 66;
						Common.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("Dispositivo programado corr\u00e9ctamente")),BA.ObjectToCharSequence(parent._starter._loc._localize("Programaci\u00f3n")),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null)),ba,Common.False);
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 87;
						return;

					case 66:
						this.state = 67;
						if (true) break;

					// The question about the rhythms stored on the phone follows both the warning
					// and the success box.
					case 67:
						this.state = 68;
						Common.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("\u00bfSustituir los ritmos personales almacenados en el movil?")),BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null)),ba,Common.False);
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 88;
						return;

					case 68:
						this.state = 71;
						// positive answer
						if (_result==-1) {
							this.state = 70;
						}
						if (true) break;

					case 70:
						this.state = 71;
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
						Common.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Dispositivo programado corr\u00e9ctamente")),BA.ObjectToCharSequence(parent._starter._loc._localize("Programaci\u00f3n")),ba);
						if (true) break;

					case 75:
						this.state = 78;
						// Control colours are restored only when the write finished without a
						// frame error.
						parent._restaurar_color_controles();
						parent._pnlwaiting.setVisible(Common.False);
						parent._habilitarbotones(Common.True);
						if (true) break;

					// The handler clears catchState first, so an exception raised while reporting
					// one propagates instead of looping back here.
					case 77:
						// error handler
						this.state = 78;
						this.catchState = 0;
						Common.LogImpl("110748043",BA.ObjectToString(Common.LastException(ba)),0);
						parent._habilitarbotones(Common.True);
						parent._pnlwaiting.setVisible(Common.False);
						Common.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error en la escritura de configuraci\u00f3n")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de escritura")),ba);
						if (true) break;

					case 78:
						this.state = -1;
						this.catchState = 0;
						if (true) break;

					case 79:
						this.state = 32;
						// The step is always 1, so only the ascending branch can apply.
						if ((step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25)) this.state = 21;
						if (true) break;

					case 80:
						this.state = 79;
						_i = _i + this.step25 ;
						if (true) break;

					case 81:
						this.state = 22;
						_res = (Boolean) result[0];
						if (true) break;

					case 82:
						this.state = 39;
						_result = (Integer) result[0];
						if (true) break;

					case 83:
						this.state = 55;
						if ((step56 > 0 && _i <= limit56) || (step56 < 0 && _i >= limit56)) this.state = 44;
						if (true) break;

					case 84:
						this.state = 83;
						_i = _i + this.step56 ;
						if (true) break;

					case 85:
						this.state = 45;
						_res = (Boolean) result[0];
						if (true) break;

					case 86:
						this.state = 66;
						_result = (Integer) result[0];
						if (true) break;

					case 87:
						this.state = 66;
						_result = (Integer) result[0];
						if (true) break;

					case 88:
						this.state = 68;
						_result = (Integer) result[0];
						if (true) break;

					default:
						if (true) break;
				}
			}
			catch (Exception e) {
				// A catchState of 0 means no handler is active, so the exception leaves the
				// routine.
				if (this.catchState == 0) {
					throw e;
				}
				this.state = this.catchState;
				// Stored so that LastException in state 77 returns this exception.
				ba.setLastException(e);
			}
		}
		}
	}
}
