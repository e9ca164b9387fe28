package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public b4xconexionbtpage _pageconexionbt = null;

	public B4XViewWrapper _pnlwaiting = null;
	public B4XViewWrapper _lblwaitingtexto = null;

	public main _main = null;
	public starter _starter = null;
	public modlecturaparametros _modlecturaparametros = null;
	public modprincipal _modprincipal = null;

	// Reads the device status frames and checks the firmware version against the minimum required.
	public static class ResumableSub_ValidarFwMinimo_Desde_B360 extends BA.ResumableSub {
		public ResumableSub_ValidarFwMinimo_Desde_B360(b4xinfopage_mf20 parent) {
			this.parent = parent;
		}
		b4xinfopage_mf20 parent;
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
					if (true) Common.ReturnFromResumableSub(this,null);return; 

						case 0:
					this.state = 1;
					if (true) break;

						case 1:
					this.state = 25;
					// Any exception thrown from here until the final state lands in state 24,
					// which restores the buttons and panel and returns False.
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
					// -1 means no error
					_errorat = (byte) (255);
					if (true) break;

						case 4:
					//for
					this.state = 19;
					step12 = 1;
					limit12 = _tramastx.getSize()-1;
					// Frames are sent from index 1 up to size-1, so the item at index 0 is never
					// sent. With fewer than two frames the loop body never runs and the sub
					// returns True.
					_i = (int) (1) ;
					this.state = 26;
					if (true) break;

						case 6:
					this.state = 7;
					_rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
					Common.WaitFor("complete", ba, this, _rs);
					// Execution suspends here; the next resume enters state 28 with the boolean
					// reply in result[0].
					this.state = 28;
					return;

						case 28:
					this.state = 7;
					_res = (Boolean) result[0];
					parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" 1/1"));
					if (true) break;

						case 7:
					this.state = 18;
					if (_res) { 
					this.state = 9;
					}else {
					this.state = 17;
					}if (true) break;

						case 9:
					this.state = 10;
					// Fw and Hw are adjacent fields in the received bytes: 53 + 6 = 59, where Hw
					// starts.
					_fw = parent._modprincipal._bytestostring2(ba,parent._pageconexionbt._listabytexrx,(int) (53),(int) (6));
					_hw = parent._modprincipal._bytestostring2(ba,parent._pageconexionbt._listabytexrx,(int) (59),(int) (6));
					_textoextraido = "Fw:"+_fw+" Hw:"+_hw;
					if (true) break;

						case 10:
					this.state = 15;
					if (!parent._modprincipal._versionvalida_firmware_software(ba,_fw,"")) { 
					this.state = 12;
					}else {
					this.state = 14;
					}if (true) break;

						case 12:
					this.state = 15;
					Common.ToastMessageShow(BA.ObjectToCharSequence(_textoextraido+" ERROR!"),parent.__c.True);
					// This reports code 1, the same value a failed reply to frame 1 gives.
					_errorat = (byte) (1);
					// Leave the loop
					this.state = 19;
					if (true) break;

						case 14:
					this.state = 15;
					Common.ToastMessageShow(BA.ObjectToCharSequence(_textoextraido+" OK!"),parent.__c.True);
					if (true) break;

						case 15:
					this.state = 18;
					if (true) break;

						case 17:
					this.state = 18;
					// The error code is the index of the frame whose reply failed.
					_errorat = (byte) (_i);
					// Leave the loop
					this.state = 19;
					if (true) break;

						case 18:
					this.state = 27;
					if (true) break;

						case 19:
					this.state = 22;
					if (_errorat >= 0) {
						this.state = 21;
					}if (true) break;

						case 21:
					this.state = 22;
					Common.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Informaci\u00f3n incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")),ba);
					parent._pnlwaiting.setVisible(parent.__c.False);
					parent._habilitarbotones(parent.__c.True);
					// MsgboxAsync does not wait, so the panel is hidden and the buttons are
					// re-enabled while the dialog is still showing.
					if (true) Common.ReturnFromResumableSub(this,parent.__c.False);return;

						case 22:
					this.state = 25;
					parent._habilitarbotones(parent.__c.True);
					parent._pnlwaiting.setVisible(parent.__c.False);
					if (true) Common.ReturnFromResumableSub(this,parent.__c.True);return;

						case 24:
					this.state = 25;
					this.catchState = 0;
					parent._habilitarbotones(parent.__c.True);
					parent._pnlwaiting.setVisible(parent.__c.False);
					Common.LogImpl("119464251",BA.ObjectToString(Common.LastException(ba)),0);
					if (true) Common.ReturnFromResumableSub(this,parent.__c.False);return;

						case 25:
					this.state = -1;
					this.catchState = 0;
					if (true) break;

						case 26:
					//for
					this.state = 19;
					if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 6;
					if (true) break;

						case 27:
					this.state = 26;
					_i = _i + step12;
					if (true) break;

						default:
					break;
                    }
                } 
                catch (Exception e) {
			// With no handler active, the exception propagates. Otherwise it is stored and
			// execution jumps to the handler state.
			if (catchState == 0) throw e;
			this.state = catchState;
			ba.setLastException(e);}
		    }
		}
	}
}
