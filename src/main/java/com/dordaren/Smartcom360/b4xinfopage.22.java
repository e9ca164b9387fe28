package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public b4xconexionbtpage _pageconexionbt = null;
    public boolean _mvarleyendobaliza = false;
    public b4xcombobox _cmbcompuertotelemando = null;
    public PanelWrapper _pnlperiferico = null;
    public B4XViewWrapper _pnlwaiting = null;
    public B4XViewWrapper _lblwaitingtexto = null;
    public boolean _mvarconfiguracionleida = false;
    public byte _mvarpageactual = 0;
    public byte _page_info = 0;
    public main _main = null;
    public starter _starter = null;
    public modlecturaparametros _modlecturaparametros = null;
    public modprincipal _modprincipal = null;

    /**
     * State machine behind the asynchronous beacon read. It reads the configuration frames, then
     * the frames for the selected remote-control peripheral (if any), then the rhythm frames. Each
     * frame send suspends the routine, and resume() re-enters at the saved state with the reply in
     * result[0].
     */
    public static class ResumableSub_LEER_BALIZA extends BA.ResumableSub {
	b4xinfopage parent;

	int step18;
	int limit18;

	Common.ResumableSubWrapper _rs = null;
     List _tramastx = null;
     byte _errorat = (byte)0;
     boolean _resprocesado = false;

	int step73;
	int limit73;
 int _i = 0;
 boolean _res = false;
     String _tipotrama = "";
     byte[] _trama;

	int step103;
	int limit103;

	int _result = 0;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{

		while (true) {
			try {
				while (true) {
			switch (state) {
				case -1:
					return;

				case 0:
					state = 1;
					if (true) break;

				case 1:
					// Every later state runs with catchState 89. Any exception during the read
					// goes to the cleanup block, which re-enables the buttons and hides the
					// waiting panel.
					state = 90;
					this.catchState = 89;
					this.state = 3;

					continue;
				case 3:
					this.state = 4;
					this.catchState = 89;

					_rs = new Common.ResumableSubWrapper();

					_tramastx = new List();
					_tramastx.Initialize();

					// Shows the info page before the read starts, so the progress text appears on
					// the right page.
					parent._mvarpageactual = parent._page_info;

					parent._cambiar_pagina_actual(parent._mvarpageactual);
					parent._inicializar_controles();
					parent._restaurar_color_controles();
					// The global counters are reset before each read.
					main._mvarestadocontadoresactual = 0;
					main._mvarestadocontadoresnumtotal = 0;
					parent._habilitarbotones(false);
					parent._pnlwaiting.setVisible(parent.__c.True);
					parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
					// Cleared at the start so a failed read never leaves the report flag marked as
					// read.
					parent._main._mvarinformebalizaleida = parent.__c.False;
					// frames that read the device configuration
					_tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba,parent._main._subcomando_lectura_configuracion);
					// -1 marks "no error". Any failed frame stores its index here and ends the
					// routine, so the later checks can only see a non-negative value from their
					// own loop.
					_errorat = (byte) (-(double)(0 + 1));
					_resprocesado = parent.__c.True;
					if (true) break;

				case 4:
					// loop over the configuration frames
					this.state = 17;
					this.step18 = 1;
					// With an empty frame list the limit is -1, so the loop body never runs and
					// the read goes straight on.
					this.limit18 = (int) (_tramastx.getSize()-1);
					_i = (int) (0) ;
					this.state = 91;
					if (true) break;

				case 6:
					this.state = 7;
					_rs = parent._enviartrama_esperarrespuesta((byte[]) (_tramastx.Get(_i)));
					parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
					this.state = 93;
					// Suspends until the "complete" event of _rs. Execution resumes in state 93,
					// which reads the send/receive result.
					return;

				case 7:
					this.state = 16;
					;
					if (_res) { 
						this.state = 9;
					}else {
					this.state = 15;
					}if (true) break;

				case 9:
					this.state = 10;
					_resprocesado = parent.__c.True;
					// The value assigned just above is overwritten here; only the processing
					// result counts.
					_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
					if (true) break;

				case 10:
					this.state = 13;
					;
					if (_resprocesado==parent.__c.False) { 
						this.state = 12;
					};
					if (true) break;

				case 12:
					this.state = 13;
					_errorat = (byte) (_i);
					// leave the loop
					this.state = 17;
					if (true) break;

				case 13:
					this.state = 16;
					;
					if (true) break;

				case 15:
					this.state = 16;
					;
					_errorat = (byte) (_i);
					// leave the loop
					this.state = 17;
					if (true) break;

				case 16:
					this.state = 92;
					;
					if (true) break;

				case 17:
					this.state = 20;
					if (_errorat>=0) { 
						this.state = 19;
					};
					if (true) break;

				case 19:
					this.state = 20;
					// The suffix tells the two failures apart. "." means a reply arrived but could
					// not be processed. "!" means the send or wait itself failed; in that case
					// _resprocesado still holds true from the start or an earlier frame.
					parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+")"+BA.ObjectToString(modprincipal._iiff(ba,_resprocesado==parent.__c.False,".","!"))+"\n"+parent._starter._loc._localize("Información incompleta")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")), ba);
					parent._pnlwaiting.setVisible(parent.__c.False);
					parent._habilitarbotones(parent.__c.True);
					return;

				case 20:
					this.state = 21;
					;
					parent._actualizar_informacion_equipamiento();
					// Must be cleared here. The G4/GSM/radio/Modbus branches append to this list,
					// and without this step they would resend the configuration frames.
					_tramastx.Clear();
					if (true) break;

				case 21:
					this.state = 66;
					// The peripheral read is skipped entirely when the selector is at the
					// "ninguno" entry.
					if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()!=parent._modlecturaparametros._cte_telemando_ninguno) { 
						this.state = 23;
					}else {
					this.state = 65;
					}if (true) break;

				case 23:
					this.state = 24;
					if (true) break;

				case 24:
					this.state = 29;
					// Only AIS and Iridium start from a prebuilt frame group. The other types
					// begin from the cleared list.
					if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_ais) {
						this.state = 26;
					} else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_iridium) {
						this.state = 28;
					}
					if (true) break;

				case 26:
					this.state = 29;
					_tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo_periferico(ba,parent._modlecturaparametros._cte_telemando_ais);
					if (true) break;

				case 28:
					this.state = 29;
					_tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo_periferico(ba,parent._modlecturaparametros._cte_telemando_iridium);
					if (true) break;

				case 29:
					this.state = 30;
					;
					_tipotrama = "";
					_trama = new byte[(int) (0)];
					;
					if (true) break;

				case 30:
					this.state = 49;
					// Iridium matches both here and in the earlier group selection. It gets its
					// group frames plus the general request appended after them. AIS gets only a
					// label and no extra frame.
					if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_g4
							|| parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_g4_iot
							|| parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_gsm
							|| parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_iridium) {
						this.state = 32;
					} else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_radio) {
						this.state = 44;
					} else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_modbus) {
						this.state = 46;
					} else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_ais) {
						this.state = 48;
					}
					if (true) break;

				case 32:
					this.state = 33;
					_trama = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,parent._modlecturaparametros._direccion_memoria_b360_periferico_iridium,(byte) (32));
					_tramastx.Add((Object)(_trama));
					if (true) break;

				case 33:
					this.state = 42;
					if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_g4) {
						this.state = 35;
					} else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_g4_iot) {
						this.state = 37;
					} else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_gsm) {
						this.state = 39;
					} else if (parent._cmbcompuertotelemando._cmbbox.getSelectedIndex()==parent._modlecturaparametros._cte_telemando_iridium) {
						this.state = 41;
					}
					if (true) break;

				case 35:
					this.state = 42;
					_tipotrama = "4G";
					if (true) break;

				case 37:
					this.state = 42;
					_tipotrama = "4G IOT";
					if (true) break;

				case 39:
					this.state = 42;
					_tipotrama = "GSM";
					if (true) break;

				case 41:
					this.state = 42;
					_tipotrama = "IRIDIUM";
					if (true) break;

				case 42:
					this.state = 49;
					;
					if (true) break;

				case 44:
					this.state = 49;
					_tipotrama = "RADIO";
					_trama = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,parent._modlecturaparametros._direccion_memoria_b360_periferico_radio,(byte) (60));
					_tramastx.Add((Object)(_trama));
					if (true) break;

				case 46:
					this.state = 49;
					_tipotrama = "MODBUS";
					_trama = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,modlecturaparametros._direccion_memoria_b360_periferico_modbus,(byte) (1));
					_tramastx.Add((Object)(_trama));
					if (true) break;

				case 48:
					this.state = 49;
					_tipotrama = "AIS";
					if (true) break;

				case 49:
					// loop over the peripheral frames
					this.state = 62;
					this.step73 = 1;
					this.limit73 = (int) (_tramastx.getSize()-1);
					_i = (int) (0) ;
					this.state = 94;
					if (true) break;

				case 51:
					this.state = 52;
					_rs = parent._enviartrama_esperarrespuesta((byte[]) (_tramastx.Get(_i)));
					parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
					this.state = 96;
					return;

				case 52:
					this.state = 61;
					;
					if (_res) { 
						this.state = 54;
					}else {
					this.state = 60;
					}if (true) break;

				case 54:
					this.state = 55;
					_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
					if (true) break;

				case 55:
					this.state = 58;
					;
					if (_resprocesado==parent.__c.False) { 
						this.state = 57;
					};
					if (true) break;

				case 57:
					this.state = 58;
					_errorat = (byte) (_i);
					// leave the loop
					this.state = 62;
					if (true) break;

				case 58:
					this.state = 61;
					;
					if (true) break;

				case 60:
					this.state = 61;
					;
					_errorat = (byte) (_i);
					// leave the loop
					this.state = 62;
					if (true) break;

				case 61:
					this.state = 95;
					;
					if (true) break;

				case 62:
					this.state = 65;
					if (_errorat>=0) { 
						this.state = 64;
					};
					if (true) break;

				case 64:
					this.state = 65;
					// Includes the peripheral type so the message shows which peripheral read
					// failed. The peripheral panel is hidden as well, unlike on the other error
					// paths.
					parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+"). ("+_tipotrama+")\n"+parent._starter._loc._localize("Información incompleta")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")), ba);
					parent._pnlwaiting.setVisible(parent.__c.False);
					parent._habilitarbotones(parent.__c.True);
					parent._pnlperiferico.setVisible(parent.__c.False);
					return;

				case 65:
					this.state = 66;
					;
					if (true) break;

				case 66:
					this.state = 67;
					;
					parent._actualizar_imagendestellador();
					// Starts the rhythm table empty. It is filled only after every rhythm frame
					// has been processed.
					parent._inicializartabladeritmos("");
					_tramastx.Clear();
					// Fixed to POSITIVE, so the rhythm read below always runs.
					_result = DialogResponse.POSITIVE;
					if (true) break;

				case 67:
					this.state = 87;
					if (_result==DialogResponse.POSITIVE) { 
						this.state = 69;
					};
					if (true) break;

				case 69:
					this.state = 70;
					// header row of the rhythm table
					parent._modlecturaparametros._mvarritmoslecturabaliza = BA.NumberToString(0)+"\t"+"Ritmo"+"\t"+"T"+"\t"+"DUTY%"+"\t"+"Tdest"+"\t"+"1FL"+"\t"+"1FO"+"\t"+"2FL"+"\t"+"2FO"+"\t"+"3FL"+"\t"+"3FO"+"\t"+"4FL"+"\t"+"4FO"+"\t"+"5FL"+"\t"+"5FO"+"\t"+"6FL"+"\t"+"6FO"+"\t"+"7FL"+"\t"+"7FO"+"\t"+"8FL"+"\t"+"8FO"+"\t"+"9FL"+"\t"+"9FO"+"\t"+"10FL"+"\t"+"10FO"+"\t"+"11FL"+"\t"+"11FO"+"\t"+"12FL"+"\t"+"12FO"+"\n";
					_tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba,parent._main._subcomando_lectura_ritmos_personales);
					if (true) break;

				case 70:
					// loop over the rhythm frames
					this.state = 83;
					this.step103 = 1;
					this.limit103 = (int) (_tramastx.getSize()-1);
					_i = (int) (0) ;
					this.state = 97;
					if (true) break;

				case 72:
					this.state = 73;
					_rs = parent._enviartrama_esperarrespuesta((byte[]) (_tramastx.Get(_i)));
					parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
					this.state = 99;
					return;

				case 73:
					this.state = 82;
					;
					if (_res) { 
						this.state = 75;
					}else {
					this.state = 81;
					}if (true) break;

				case 75:
					this.state = 76;
					// Set before processing, so it holds the 1-based number of the current rhythm
					// frame (the first frame gives 1).
					parent._modlecturaparametros._mvarritmoscontador = _i+1;
					_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
					if (true) break;

				case 76:
					this.state = 79;
					;
					if (_resprocesado==parent.__c.False) { 
						this.state = 78;
					};
					if (true) break;

				case 78:
					this.state = 79;
					_errorat = (byte) (_i);
					// leave the loop
					this.state = 83;
					if (true) break;

				case 79:
					this.state = 82;
					;
					if (true) break;

				case 81:
					this.state = 82;
					;
					_errorat = (byte) (_i);
					// leave the loop
					this.state = 83;
					if (true) break;

				case 82:
					this.state = 98;
					;
					if (true) break;

				case 83:
					this.state = 86;
					if (_errorat>=0) { 
						this.state = 85;
					};
					if (true) break;

				case 85:
					this.state = 86;
					parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Información incompleta")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")), ba);
					parent._pnlwaiting.setVisible(parent.__c.False);
					parent._habilitarbotones(parent.__c.True);
					return;

				case 86:
					this.state = 87;
					;
					// Loads the full accumulated text, header included, into the table.
					parent._inicializartabladeritmos(parent._modlecturaparametros._mvarritmoslecturabaliza);
					if (true) break;

				case 87:
					this.state = 90;
					;
					parent._mvarleyendobaliza = parent.__c.False;
					parent._restaurar_color_controles();
					parent._habilitarbotones(parent.__c.True);
					parent._pnlwaiting.setVisible(parent.__c.False);
					parent.__c.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Lectura finalizada corr\u00e9ctamente")),parent.__c.True);
					// Both "read complete" flags are set only on this path. Any error return
					// leaves _mvarinformebalizaleida at the false value set at the start.
					parent._mvarconfiguracionleida = parent.__c.True;
					parent._main._mvarinformebalizaleida = parent.__c.True;
					if (true) break;

				case 89:
					// catch block
					this.state = 90;
					this.catchState = 0;
					parent._mvarleyendobaliza = parent.__c.False;
					parent._restaurar_color_controles();
					parent._habilitarbotones(parent.__c.True);
					parent._pnlwaiting.setVisible(parent.__c.False);
					// Runs only when an exception was caught. catchState goes back to 0 first, so
					// a failure inside this cleanup is rethrown instead of looping back here.
					parent.__c.LogImpl("19306423",BA.ObjectToString(parent.__c.LastException(ba)),0);
					if (true) break;

				case 90:
					this.state = -1;
					this.catchState = 0;
					;
					if (true) break;

				case 91:
					this.state = 17;
					if (this.step18 > 0 && _i <= this.limit18 || this.step18 < 0 && _i >= this.limit18) {
						this.state = 6;
					}
					if (true) break;

				case 92:
					this.state = 91;
					_i = _i + this.step18;
					if (true) break;

				case 93:
					this.state = 7;
					// result[0] is the Boolean outcome of the send/wait. The label shows a 1-based
					// position, e.g. the third of 10 frames shows "3/10".
					_res = (Boolean) result[0];
					;
					parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
					if (true) break;

				case 94:
					this.state = 62;
					if (this.step73 > 0 && _i <= this.limit73 || this.step73 < 0 && _i >= this.limit73) {
						this.state = 51;
					}
					if (true) break;

				case 95:
					this.state = 94;
					_i = _i + this.step73;
					if (true) break;

				case 96:
					this.state = 52;
					_res = (Boolean) result[0];
					;
					parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" ["+_tipotrama+"] "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
					if (true) break;

				case 97:
					this.state = 83;
					if (this.step103 > 0 && _i <= this.limit103 || this.step103 < 0 && _i >= this.limit103) {
						this.state = 72;
					}
					if (true) break;

				case 98:
					this.state = 97;
					_i = _i + this.step103;
					if (true) break;

				case 99:
					this.state = 73;
					_res = (Boolean) result[0];
					;
					parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando ritmo")+" "+BA.NumberToString(_i+1)+"/"+BA.NumberToString(_tramastx.getSize())));
					if (true) break;

				default:
					continue;
            }
				}
			} catch (Exception e) {
				// catchState 0 means execution is outside the protected region, so the exception
				// propagates. Otherwise control jumps to the cleanup state (89) and the exception
				// is kept for LastException.
				if (this.catchState == 0) {
					throw e;
				}
				this.state = this.catchState;
				ba.setLastException(e);
			}
		}
	}
    }
}
