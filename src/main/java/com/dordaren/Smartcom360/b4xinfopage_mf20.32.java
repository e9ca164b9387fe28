package com.dordaren.Smartcom360;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public static class ResumableSub_lblbar_auxtitulo_Click extends BA.ResumableSub {
		public ResumableSub_lblbar_auxtitulo_Click(b4xinfopage_mf20 parent) {
			this.parent = parent;
		}
		b4xinfopage_mf20 parent;
		int _resi;
		int _result;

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
							this.state = 29;
							this.catchState = 28;
							this.state = 3;
							if (true) break;

						case 3:
							this.state = 4;
							this.catchState = 28;
							parent._contentradaenmodopro = (int) (parent._contentradaenmodopro+1);
							if (true) break;

						case 4:
							this.state = 26;
							if (parent._contentradaenmodopro>=10 && parent._contentradaenmodopro<=15) {
								this.state = 6;
							}
							else if (parent._contentradaenmodopro>=16) {
								this.state = 25;
							}
							if (true) break;

						case 6:
							this.state = 7;
							_resi = (int) (0);
							parent._dialog._title = parent._starter._loc._localize("Pass")+" (0-9999)";
							parent._input._text = "";
							parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
							parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1-9][0-9][0-9]|[1-9][0-9][0-9][0-9])\\b";
							parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
							this.state = 30;
							return;
						case 30:
							this.state = 7;
							_result = (Integer) result[0];
							if (true) break;

						case 7:
							this.state = 23;
							if (_result==parent._xui.DialogResponse_Positive) {
								this.state = 9;
							}
							if (true) break;

						case 9:
							this.state = 10;
							_resi = (int)(Double.parseDouble(parent._input._text));
							if (true) break;

						case 10:
							this.state = 15;
							if (_resi>9999) {
								this.state = 12;
							}
							if (true) break;

						case 12:
							this.state = 15;
							_resi = (int) (9999);
							if (true) break;

						case 15:
							this.state = 16;
							if (true) break;

						case 16:
							this.state = 19;
							if (_resi==6667) {
								this.state = 18;
							}
							if (true) break;

						case 18:
							// Unlocks the professional mode together with the extended controls
							this.state = 19;
							parent._main._mvarmodopromsm = parent.__c.True;
							parent._main._mvarmododios = parent.__c.True;
							parent._lblconfigpro.setVisible(parent.__c.True);
							parent._txtritmosversiontabla.setVisible(parent.__c.True);
							parent._btnforzarapagado.setEnabled(parent.__c.True);
							parent._btnforzarencendido.setEnabled(parent.__c.True);
							parent._btnfotocelula.setEnabled(parent.__c.True);
							parent._btntestluminoso.setEnabled(parent.__c.True);
							parent._btnteleautoposicion2.setEnabled(parent.__c.True);
							parent._btntelereset.setEnabled(parent.__c.True);
							parent._btnleerestado.setEnabled(parent.__c.True);
							parent._btnteleactualizarfecha.setEnabled(parent.__c.True);
							parent._contentradaenmodopro = (int) (16);
							parent._lblinfofw.setText(BA.ObjectToCharSequence(parent._main._mvarversionfw+" / "+parent._main._mvarversionfw_who));
							parent._lblversionapp.setText(BA.ObjectToCharSequence(parent._main._mvarversion));
							if (true) break;

						case 19:
							this.state = 22;
							if (_resi==3666 || _resi==Double.parseDouble(parent._main._mvarpassapppro) || _resi==Double.parseDouble(parent._main._mvarpassappprogeneral)) {
								this.state = 21;
							}
							if (true) break;

						case 21:
							this.state = 22;
							parent._main._mvarmodopromsm = parent.__c.True;
							parent._lblconfigpro.setVisible(parent.__c.True);
							parent._contentradaenmodopro = (int) (16);
							parent._lblinfofw.setText(BA.ObjectToCharSequence(parent._main._mvarversionfw+" / "+parent._main._mvarversionfw_who));
							parent._lblversionapp.setText(BA.ObjectToCharSequence(parent._main._mvarversion));
							if (true) break;

						case 22:
							this.state = 23;
							if (true) break;

						case 23:
							this.state = 26;
							if (true) break;

						case 25:
							this.state = 26;
							parent._desactivarmodopro();
							if (true) break;

						case 26:
							this.state = 29;
							if (true) break;

						case 28:
							this.state = 29;
							this.catchState = 0;
							parent.__c.LogImpl("126214451",BA.ObjectToString(parent.__c.LastException(ba)),0);
							if (true) break;

						case 29:
							this.state = -1;
							this.catchState = 0;
							if (true) break;

						default:
							break;
					}
				} catch (Exception e0) {
					if (this.catchState == 0) {
						throw e0;
					}
					this.state = this.catchState;
					ba.setLastException(e0);
				}
			}
		}
	}

	public static class ResumableSub_LEER_BALIZA extends BA.ResumableSub {
		public ResumableSub_LEER_BALIZA(b4xinfopage_mf20 parent) {
			this.parent = parent;
		}
		b4xinfopage_mf20 parent;
		int limit105;
		int limit21;
		int limit51;
		int step105;
		int step21;
		int step51;
		byte[] _trama = null;
		Common.ResumableSubWrapper _rs = null;
		List _tramastx = null;
		List _tramastx4 = null;
		byte _errorat = 0;
		boolean _resprocesado = false;
		int _i = 0;
		boolean _res = false;
		int _result = 0;
		String _tipotrama = "";
	}

	public static class ResumableSub_INICIAR_PROCESO_RESET extends BA.ResumableSub {
		public ResumableSub_INICIAR_PROCESO_RESET(b4xinfopage_mf20 parent) {
			this.parent = parent;
		}
		b4xinfopage_mf20 parent;
		byte[] _tramaout;
		boolean _resprocesado;
		Common.ResumableSubWrapper _rs = null;
		boolean _res;
		int _result;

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
							this.state = 26;
							this.catchState = 25;
							this.state = 3;
							if (true) break;

						case 3:
							this.state = 4;
							this.catchState = 25;
							_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,(int) (160),(int) (10));
							_resprocesado = parent.__c.False;
							parent._mvarestadoautoposicion = (int) (-1);
							_rs = new Common.ResumableSubWrapper();
							_rs = parent._enviartrama_esperarrespuesta(_tramaout);
							parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
							this.state = 27;
							return;
						case 27:
							this.state = 4;
							_res = (Boolean) result[0];
							if (true) break;

						case 4:
							this.state = 19;
							if (_res==parent.__c.True) {
								this.state = 6;
							}
							if (true) break;

						case 6:
							this.state = 7;
							_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
							if (true) break;

						case 7:
							this.state = 18;
							if (_resprocesado==parent.__c.True) {
								this.state = 9;
							}
							if (true) break;

						case 9:
							this.state = 10;
							if (true) break;

						case 10:
							this.state = 17;
							if (parent._mvarestadoautoposicion==1) {
								this.state = 12;
							}
							if (true) break;

						case 12:
							this.state = 13;
							parent._dialogpos._titlebarcolor = parent._main._color_azul;
							parent.__c.WaitFor("complete", ba, this, parent._dialogpos._show(parent._starter._loc._localize("La baliza está en modo AUTO POSICIÓN. ¿Desea realizar la operación?"),"Yes","No",""));
							this.state = 28;
							return;
						case 28:
							this.state = 13;
							_result = (Integer) result[0];
							if (true) break;

						case 13:
							this.state = 16;
							if (_result==parent._xui.DialogResponse_Negative) {
								this.state = 15;
							}
							if (true) break;

						case 15:
							// A negative answer ends the routine without resetting
							this.state = 16;
							return;

						case 16:
							this.state = 17;
							if (true) break;

						case 17:
							this.state = 18;
							if (true) break;

						case 18:
							this.state = 19;
							if (true) break;

						case 19:
							this.state = 20;
							parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("Realizar un reset implica la pérdida de conexión ¿Desea realizar la operación?")),BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.False);
							parent.__c.WaitFor("msgbox_result", ba, this, null);
							this.state = 29;
							return;
						case 29:
							this.state = 20;
							_result = (Integer) result[0];
							if (true) break;

						case 20:
							this.state = 23;
							if (_result==parent.__c.DialogResponse.POSITIVE) {
								this.state = 22;
							}
							if (true) break;

						case 22:
							this.state = 23;
							parent._enviar_telemando(parent._main._subcomando_telemando_reset,parent.__c.False,(byte[])(parent.__c.Null));
							parent._cerrar_enlace_bt();
							if (true) break;

						case 23:
							this.state = 26;
							if (true) break;

						case 25:
							this.state = 26;
							this.catchState = 0;
							parent.__c.LogImpl("119136549",BA.ObjectToString(parent.__c.LastException(ba)),0);
							if (true) break;

						case 26:
							this.state = -1;
							this.catchState = 0;
							if (true) break;

						default:
							break;
					}
				} catch (Exception e0) {
					if (this.catchState == 0) {
						throw e0;
					}
					this.state = this.catchState;
					ba.setLastException(e0);
				}
			}
		}
	}

    public Common __c;
    public B4XViewWrapper.XUI _xui;
    public int _contentradaenmodopro;
    public b4xconexionbtpage _pageconexionbt;
    public int _mvarestadoautoposicion;
    public b4xdialog _dialog;
    public b4xdialog _dialogpos;
    public b4xinputtemplate _input;
    public B4XViewWrapper _txtritmosversiontabla;
    public B4XViewWrapper _btnleerestado;
    public B4XViewWrapper _btntestluminoso;
    public B4XViewWrapper _btnteleautoposicion2;
    public B4XViewWrapper _btntelereset;
    public B4XViewWrapper _btnfotocelula;
    public B4XViewWrapper _btnforzarencendido;
    public B4XViewWrapper _btnforzarapagado;
    public B4XViewWrapper _btnteleactualizarfecha;
    public B4XViewWrapper _lblinfofw;
    public B4XViewWrapper _lblversionapp;
    public B4XViewWrapper _lblconfigpro;
    public main _main;
    public starter _starter;
    public modlecturaparametros _modlecturaparametros;
}
