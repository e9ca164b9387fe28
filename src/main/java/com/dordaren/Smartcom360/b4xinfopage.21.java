package com.dordaren.Smartcom360;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public B4XViewWrapper.XUI _xui = null;
	public int _contentradaenmodopro = 0;
	public b4xconexionbtpage _pageconexionbt = null;
	public int _mvarestadoautoposicion = 0;
	public b4xdialog _dialog = null;
	public b4xdialog _dialogpos = null;
	public b4xinputtemplate _input = null;
	public B4XViewWrapper _txtritmosversiontabla = null;
	public B4XViewWrapper _lblinfofw = null;
	public B4XViewWrapper _lblversionapp = null;
	public B4XViewWrapper _lblconfigpro = null;
	public main _main = null;
	public starter _starter = null;
	public modlecturaparametros _modlecturaparametros = null;

	public static class ResumableSub_INICIAR_PROCESO_RESET extends BA.ResumableSub {
		public ResumableSub_INICIAR_PROCESO_RESET(b4xinfopage parent) {
			this.parent = parent;
		}
		b4xinfopage parent;
		byte[] _tramaout = null;
		boolean _resprocesado = false;
		Common.ResumableSubWrapper _rs = null;
		boolean _res = false;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					switch (state) {
						case -1:
							return;
						case 0:
							this.state = 1;
							break;
						case 1:
							this.state = 26;
							this.catchState = 25;
							this.state = 3;
							break;
						case 3:
							this.state = 4;
							this.catchState = 25;
							// Read the configuration block to learn the auto-position state
							_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba, parent._main._comando_lectura,
									parent._main._subcomando_lectura_configuracion, 160, 10);
							_resprocesado = false;
							parent._mvarestadoautoposicion = -1;
							_rs = new Common.ResumableSubWrapper();
							_rs = parent._enviartrama_esperarrespuesta(_tramaout);
							Common.WaitFor("complete", ba, this, _rs);
							this.state = 27;
							return;
						case 4:
							this.state = 19;
							if (_res) {
								this.state = 6;
							}
							break;
						case 6:
							this.state = 7;
							_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
							break;
						case 7:
							this.state = 18;
							if (_resprocesado) {
								this.state = 9;
							}
							break;
						case 9:
							this.state = 10;
							break;
						case 10:
							this.state = 17;
							if (parent._mvarestadoautoposicion == 1) {
								this.state = 12;
							}
							break;
						case 12:
							this.state = 13;
							parent._dialogpos._titlebarcolor = parent._main._color_azul;
							Common.WaitFor("complete", ba, this,
									parent._dialogpos._show(parent._starter._loc._localize("La baliza est\u00e1 en modo AUTO POSICI\u00d3N. \u00bfDesea realizar la operaci\u00f3n?"),
									"Yes", "No", ""));
							this.state = 28;
							return;
						case 13:
							this.state = 16;
							// -2 = negative answer of the XUI dialog
							if (_result == -2) {
								this.state = 15;
							}
							break;
						case 15:
							this.state = 16;
							return;
						case 16:
							this.state = 17;
							break;
						case 17:
							this.state = 18;
							break;
						case 18:
							this.state = 19;
							break;
						case 19:
							this.state = 20;
							Common.Msgbox2Async(
									BA.ObjectToCharSequence(parent._starter._loc._localize("Realizar un reset implica la p\u00e9rdida de conexi\u00f3n \u00bfDesea realizar la operaci\u00f3n?")),
									BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),
									"Yes", "", "No",
									(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
									ba, false);
							Common.WaitFor("msgbox_result", ba, this, null);
							this.state = 29;
							return;
						case 20:
							this.state = 23;
							// -1 = DialogResponse.POSITIVE
							if (_result == -1) {
								this.state = 22;
							}
							break;
						case 22:
							this.state = 23;
							parent._enviar_telemando(parent._main._subcomando_telemando_reset, false, (byte[]) Common.Null);
							parent._cerrar_enlace_bt();
							break;
						case 23:
							this.state = 26;
							break;
						case 25:
							this.state = 26;
							this.catchState = 0;
							Common.LogImpl("19633829", BA.ObjectToString(Common.LastException(ba)), 0);
							break;
						case 26:
							this.state = -1;
							this.catchState = 0;
							break;
						case 27:
							this.state = 4;
							_res = (Boolean) result[0];
							break;
						case 28:
							this.state = 13;
							_result = (Integer) result[0];
							break;
						case 29:
							this.state = 20;
							_result = (Integer) result[0];
							break;
						default:
							break;
					}
				} catch (Exception e) {
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	public static class ResumableSub_lblbar_auxtitulo_Click extends BA.ResumableSub {
		public ResumableSub_lblbar_auxtitulo_Click(b4xinfopage parent) {
			this.parent = parent;
		}
		b4xinfopage parent;
		int _resi = 0;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					switch (state) {
						case -1:
							return;
						case 0:
							this.state = 1;
							break;
						case 1:
							this.state = 29;
							this.catchState = 28;
							this.state = 3;
							break;
						case 3:
							this.state = 4;
							this.catchState = 28;
							parent._contentradaenmodopro++;
							break;
						case 4:
							this.state = 26;
							// From the 10th tap on, ask for the password; past 15 taps, leave pro mode
							if (parent._contentradaenmodopro >= 10 && parent._contentradaenmodopro <= 15) {
								this.state = 6;
							} else if (parent._contentradaenmodopro >= 16) {
								this.state = 25;
							}
							break;
						case 6:
							this.state = 7;
							_resi = 0;
							parent._dialog._title = parent._starter._loc._localize("Pass") + " (0-9999)";
							parent._input._text = "";
							parent._input._configurefornumbers(false, false);
							parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1-9][0-9][0-9]|[1-9][0-9][0-9][0-9])\\b";
							Common.WaitFor("complete", ba, this,
									parent._dialog._showtemplate(parent._input, "OK", "", "CANCEL"));
							this.state = 30;
							return;
						case 7:
							this.state = 23;
							// -1 = positive answer of the XUI dialog
							if (_result == -1) {
								this.state = 9;
							}
							break;
						case 9:
							this.state = 10;
							_resi = (int) Double.parseDouble(parent._input._text);
							break;
						case 10:
							this.state = 15;
							if (_resi > 9999) {
								this.state = 12;
							}
							break;
						case 12:
							this.state = 15;
							_resi = 9999;
							break;
						case 15:
							this.state = 16;
							break;
						case 16:
							this.state = 19;
							if (_resi == 6667) {
								this.state = 18;
							}
							break;
						case 18:
							this.state = 19;
							parent._main._mvarmodopromsm = true;
							parent._main._mvarmododios = true;
							parent._lblconfigpro.setVisible(true);
							parent._txtritmosversiontabla.setVisible(true);
							parent._contentradaenmodopro = 16;
							parent._lblinfofw.setText(BA.ObjectToCharSequence(parent._main._mvarversionfw + " / " + parent._main._mvarversionfw_who));
							parent._lblversionapp.setText(BA.ObjectToCharSequence(parent._main._mvarversion));
							break;
						case 19:
							this.state = 22;
							if (_resi == 3666 || _resi == Double.parseDouble(parent._main._mvarpassapppro) || _resi == Double.parseDouble(parent._main._mvarpassappprogeneral)) {
								this.state = 21;
							}
							break;
						case 21:
							this.state = 22;
							parent._main._mvarmodopromsm = true;
							parent._lblconfigpro.setVisible(true);
							parent._txtritmosversiontabla.setVisible(true);
							parent._contentradaenmodopro = 16;
							parent._lblinfofw.setText(BA.ObjectToCharSequence(parent._main._mvarversionfw + " / " + parent._main._mvarversionfw_who));
							parent._lblversionapp.setText(BA.ObjectToCharSequence(parent._main._mvarversion));
							break;
						case 22:
							this.state = 23;
							break;
						case 23:
							this.state = 26;
							break;
						case 25:
							this.state = 26;
							parent._desactivarmodopro();
							break;
						case 26:
							this.state = 29;
							break;
						case 28:
							this.state = 29;
							this.catchState = 0;
							Common.LogImpl("115138861", BA.ObjectToString(Common.LastException(ba)), 0);
							break;
						case 29:
							this.state = -1;
							this.catchState = 0;
							break;
						case 30:
							this.state = 7;
							_result = (Integer) result[0];
							break;
						default:
							break;
					}
				} catch (Exception e) {
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	public static class ResumableSub_LEER_BALIZA extends BA.ResumableSub {
		public ResumableSub_LEER_BALIZA(b4xinfopage parent) {
			this.parent = parent;
		}
		b4xinfopage parent;
		int limit103;
		int limit18;
		int limit73;
		int step103;
		int step18;
		int step73;
		Common.ResumableSubWrapper _rs = null;
		List _tramastx = null;
		byte _errorat = 0;
		boolean _resprocesado = false;
		int _i = 0;
		boolean _res = false;
		String _tipotrama = "";
		byte[] _trama = null;
		int _result = 0;
	}
}
