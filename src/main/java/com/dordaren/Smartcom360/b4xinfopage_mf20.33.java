package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public b4xconexionbtpage _pageconexionbt = null;
	public boolean _mvarleyendobaliza = false;
	public PanelWrapper _pnlperiferico = null;
	public b4xcombobox _cmbcompuertotelemando = null;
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
	 * Reads the device in three phases: configuration frames, rhythm frames, then peripheral
	 * frames chosen by the remote-control port selected in the combo box. Each frame is sent and
	 * awaited in turn, and the first frame that fails stops the read with a message.
	 */
	public static class ResumableSub_LEER_BALIZA extends BA.ResumableSub {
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
		b4xinfopage_mf20 parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			// The loop runs until a state returns. It returns either at -1 or after a WaitFor, and
			// the matching "complete" event calls resume again with the stored state.
			while (true) {
				try {
					switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						break;

					case 1:
						// The 88 is overwritten at once. What counts is catchState 87, which sends
						// any exception from the read to the handler in state 87.
						state = 88;
						catchState = 87;
						state = 3;
						break;

					case 3:
						state = 4;
						catchState = 87;
						_trama = new byte[0];
						_rs = new Common.ResumableSubWrapper();
						_tramastx = new List();
						_tramastx.Initialize();
						_tramastx4 = new List();
						_tramastx4.Initialize();

						parent._mvarpageactual = parent._page_info;
						parent._cambiar_pagina_actual(parent._mvarpageactual);
						parent._inicializar_controles();
						parent._restaurar_color_controles();
						parent._main._mvarestadocontadoresactual = 0;
						parent._main._mvarestadocontadoresnumtotal = 0;
						parent._habilitarbotones(parent.__c.False);
						parent._pnlwaiting.setVisible(parent.__c.True);
						parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(
								parent._starter._loc._localize("Iniciando comunicaciones.")));
						parent._main._mvarinformebalizaleida = parent.__c.False;

						// Configuration read frames
						_tramastx = (List) (parent._modlecturaparametros
								._montargrupotramas_lecturadispositivo(ba,
										parent._main._subcomando_lectura_configuracion));
						// -1 means no frame has failed. Each phase marks a failure by storing the
						// frame index here and leaving its loop, and the check after each phase
						// treats any value of 0 or more as an error.
						_errorat = (byte) (-1);
						// Starts true so that a transmission failure, where processing never runs,
						// keeps it true and the message ends in "!". A failed response parse sets
						// it false and the message ends in ".".
						_resprocesado = parent.__c.True;
						break;

					case 4:
						state = 17;
						this.step21 = 1;
						// For an empty frame list the limit is -1, so the loop body never runs and
						// the phase counts as successful.
						this.limit21 = _tramastx.getSize() - 1;
						_i = 0;
						state = 89;
						break;

					case 6:
						state = 7;
						_rs = parent._enviartrama_esperarrespuesta(
								(byte[]) (_tramastx.Get(_i)));
						parent.__c.WaitFor("complete", ba, this, (Object) (_rs));
						state = 91;
						return;

					case 7:
						state = 16;
						// False means the frame got no usable response (state 15). True goes on to
						// parse the received bytes (state 9).
						if (_res) {
							state = 9;
						} else {
							state = 15;
						}
						break;

					case 9:
						state = 10;
						_resprocesado = parent.__c.True;
						_resprocesado = parent
								._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
						break;

					case 10:
						state = 13;
						if (_resprocesado == parent.__c.False) {
							state = 12;
						}
						break;

					case 12:
						state = 13;
						_errorat = BA.numberCast(byte.class, _i);
						state = 17;
						break;

					case 13:
						state = 16;
						break;

					case 15:
						state = 16;
						_errorat = BA.numberCast(byte.class, _i);
						state = 17;
						break;

					case 16:
						state = 90;
						break;

					case 17:
						state = 20;
						// On an error the method returns from here without reaching state 85, so
						// the "read completed" flags stay false. The waiting panel is hidden and
						// the buttons are enabled again.
						if (_errorat >= 0) {
							state = 19;
						}
						break;

					case 19:
						state = 20;
						parent.__c.MsgboxAsync(
								BA.ObjectToCharSequence(
										parent._starter._loc
												._localize("Se ha producido un error de lectura") + " ("
												+ BA.NumberToString(_errorat)
												+ ")"
												+ BA.ObjectToString(
														parent._modprincipal
																._iiff(ba,
																		parent.__c.Not(
																				_resprocesado),
																		".",
																		"!"))
												+ "\n"
												+ parent._starter._loc
														._localize("Información incompleta")),
								BA.ObjectToCharSequence(parent._starter._loc
										._localize("Error de lectura")),
								ba);
						parent._pnlwaiting.setVisible(parent.__c.False);
						parent._habilitarbotones(parent.__c.True);
						return;

					case 20:
						state = 21;
						parent._actualizar_informacion_equipamiento();
						_tramastx.Clear();
						parent._actualizar_imagendestellador();
						// Empties the rhythm table before the rhythm read. State 40 fills it again
						// from the text built in state 23 once every rhythm frame is processed.
						parent._inicializartabladeritmos("");
						// Forced to POSITIVE, so the rhythm phase in state 23 always runs.
						_result = parent.__c.DialogResponse.POSITIVE;
						break;

					case 21:
						state = 41;
						if (_result == parent.__c.DialogResponse.POSITIVE) {
							state = 23;
						}
						break;

					case 23:
						state = 24;
						// Header of the rhythm table
						parent._modlecturaparametros._mvarritmoslecturabaliza = "0"
								+ parent.__c.TAB
								+ "Ritmo"
								+ parent.__c.TAB
								+ "T"
								+ parent.__c.TAB
								+ "DUTY%"
								+ parent.__c.TAB
								+ "Tdest"
								+ parent.__c.TAB
								+ "1FL"
								+ parent.__c.TAB
								+ "1FO"
								+ parent.__c.TAB
								+ "2FL"
								+ parent.__c.TAB
								+ "2FO"
								+ parent.__c.TAB
								+ "3FL"
								+ parent.__c.TAB
								+ "3FO"
								+ parent.__c.TAB
								+ "4FL"
								+ parent.__c.TAB
								+ "4FO"
								+ parent.__c.TAB
								+ "5FL"
								+ parent.__c.TAB
								+ "5FO"
								+ parent.__c.TAB
								+ "6FL"
								+ parent.__c.TAB
								+ "6FO"
								+ parent.__c.TAB
								+ "7FL"
								+ parent.__c.TAB
								+ "7FO"
								+ parent.__c.TAB
								+ "8FL"
								+ parent.__c.TAB
								+ "8FO"
								+ parent.__c.TAB
								+ "9FL"
								+ parent.__c.TAB
								+ "9FO"
								+ parent.__c.TAB
								+ "10FL"
								+ parent.__c.TAB
								+ "10FO"
								+ parent.__c.TAB
								+ "11FL"
								+ parent.__c.TAB
								+ "11FO"
								+ parent.__c.TAB
								+ "12FL"
								+ parent.__c.TAB
								+ "12FO"
								+ parent.__c.CRLF;
						// Rhythm read frames
						_tramastx = (List) (parent._modlecturaparametros
								._montargrupotramas_lecturadispositivo(ba,
										parent._main._subcomando_lectura_ritmos_personales));
						break;

					case 24:
						state = 37;
						this.step51 = 1;
						this.limit51 = _tramastx.getSize() - 1;
						_i = 0;
						state = 92;
						break;

					case 26:
						state = 27;
						_rs = parent._enviartrama_esperarrespuesta(
								(byte[]) (_tramastx.Get(_i)));
						parent.__c.WaitFor("complete", ba, this, (Object) (_rs));
						state = 94;
						return;

					case 27:
						state = 36;
						if (_res) {
							state = 29;
						} else {
							state = 35;
						}
						break;

					case 29:
						state = 30;
						// Set before processing so the response handler sees the 1-based rhythm
						// number. For example, the third frame (_i = 2) stores 3.
						parent._modlecturaparametros._mvarritmoscontador = (int) (_i
								+ 1);
						_resprocesado = parent
								._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
						break;

					case 30:
						state = 33;
						if (_resprocesado == parent.__c.False) {
							state = 32;
						}
						break;

					case 32:
						state = 33;
						_errorat = BA.numberCast(byte.class, _i);
						state = 37;
						break;

					case 33:
						state = 36;
						break;

					case 35:
						state = 36;
						_errorat = BA.numberCast(byte.class, _i);
						state = 37;
						break;

					case 36:
						state = 93;
						break;

					case 37:
						state = 40;
						if (_errorat >= 0) {
							state = 39;
						}
						break;

					case 39:
						state = 40;
						parent.__c.MsgboxAsync(
								BA.ObjectToCharSequence(
										parent._starter._loc
												._localize("Se ha producido un error de lectura")
												+ " ("
												+ BA.NumberToString(_errorat)
												+ ").\n"
												+ parent._starter._loc
														._localize("Información incompleta")),
								BA.ObjectToCharSequence(parent._starter._loc
										._localize("Error de lectura")),
								ba);
						parent._pnlwaiting.setVisible(parent.__c.False);
						parent._habilitarbotones(parent.__c.True);
						return;

					case 40:
						state = 41;
						// Reached only when every rhythm frame succeeded. On a failure, state 39
						// returns first and the table stays empty.
						parent._inicializartabladeritmos(
								parent._modlecturaparametros._mvarritmoslecturabaliza);
						parent._actualizar_paneles_sectores();
						break;

					case 41:
						state = 42;
						// Cleared because the Modbus and IR branches below append to this list
						// rather than replace it. Without this, the rhythm frames would be sent
						// again in the peripheral phase.
						_tramastx.Clear();
						break;

					case 42: {
						state = 85;
						// Peripheral read only for these remote-control types
						int selectedIndex = parent._cmbcompuertotelemando._cmbbox.getSelectedIndex();
						// Only these port types enter the peripheral phase. Every other selection
						// goes straight to the success handling in state 85.
						if (selectedIndex == parent._modlecturaparametros._cte_telemando_ais
								|| selectedIndex == parent._modlecturaparametros._cte_telemando_iridium
								|| selectedIndex == parent._modlecturaparametros._cte_telemando_ir
								|| selectedIndex == parent._modlecturaparametros._cte_telemando_g4_iot
								|| selectedIndex == parent._modlecturaparametros._cte_telemando_modbus) {
							state = 44;
						}
						break;
					}

					case 44:
						state = 45;
						break;

					case 45: {
						state = 52;
						int selectedIndex = parent._cmbcompuertotelemando._cmbbox.getSelectedIndex();
						if (selectedIndex == parent._modlecturaparametros._cte_telemando_ais) {
							state = 47;
						} else if (selectedIndex == parent._modlecturaparametros._cte_telemando_iridium) {
							state = 49;
						} else if (selectedIndex == parent._modlecturaparametros._cte_telemando_modbus
								&& Double.parseDouble(parent._main._mvarversionfw_who) >= 2.05) {
							state = 51;
						}
						break;
					}

					case 47:
						state = 52;
						_tramastx = (List) (parent._modlecturaparametros
								._montargrupotramas_lecturadispositivo_periferico(
										ba,
										parent._modlecturaparametros._cte_telemando_ais));
						break;

					case 49:
						state = 52;
						_tramastx = (List) (parent._modlecturaparametros
								._montargrupotramas_lecturadispositivo_periferico(
										ba,
										parent._modlecturaparametros._cte_telemando_iridium));
						break;

					case 51:
						state = 52;
						_tramastx4 = (List) (parent._modlecturaparametros
								._montargrupotramas_lecturadispositivo(ba,
										parent._main._subcomando_lectura_info_lan));
						// Only the second frame (index 1) of the info-LAN group is kept. A group
						// with fewer than two frames throws here and ends in the handler.
						_tramastx.Add(_tramastx4.Get((int) (1)));
						break;

					case 52:
						state = 53;
						_tipotrama = "";
						break;

					case 53: {
						state = 68;
						int selectedIndex = parent._cmbcompuertotelemando._cmbbox.getSelectedIndex();
						if (selectedIndex == parent._modlecturaparametros._cte_telemando_g4
								|| selectedIndex == parent._modlecturaparametros._cte_telemando_g4_iot
								|| selectedIndex == parent._modlecturaparametros._cte_telemando_gsm
								|| selectedIndex == parent._modlecturaparametros._cte_telemando_iridium) {
							state = 55;
						} else if (selectedIndex == parent._modlecturaparametros._cte_telemando_radio) {
							state = 57;
						} else if (selectedIndex == parent._modlecturaparametros._cte_telemando_modbus) {
							state = 59;
						} else if (selectedIndex == parent._modlecturaparametros._cte_telemando_ais) {
							state = 65;
						} else if (selectedIndex == parent._modlecturaparametros._cte_telemando_ir) {
							state = 67;
						}
						break;
					}

					case 55:
						state = 68;
						_tipotrama = "IRIDIUM";
						_trama = (byte[]) (parent._modlecturaparametros
								._montartrama_solicitudgeneral(ba,
										parent._main._comando_lectura,
										parent._main._subcomando_lectura_configuracion,
										parent._modlecturaparametros._direccion_memoria_mf20_periferico_iridium,
										32));
						// Appended after the peripheral group built in state 49, so for Iridium
						// the extra configuration frame is sent last.
						_tramastx.Add((Object) (_trama));
						break;

					case 57:
						state = 68;
						break;

					case 59:
						state = 60;
						_tipotrama = "LAN";
						break;

					case 60:
						state = 63;
						if (parent._main._mvartipodispositivo == parent._main._dispositivo_mf20
								&& parent.__c
										.IsNumber(parent._main._mvarversionfw_who)
								&& Double.parseDouble(
										parent._main._mvarversionfw_who) >= 2.05) {
							state = 62;
						}
						break;

					case 62:
						state = 63;
						_trama = (byte[]) (parent._modlecturaparametros
								._montartrama_solicitudgeneral(ba,
										parent._main._comando_lectura,
										parent._main._subcomando_lectura_configuracion,
										parent._modlecturaparametros._direccion_memoria_mf20_periferico_lan,
										38));
						// For Modbus on an MF20 with firmware 2.05 or higher, this frame follows
						// the one added in state 51, giving two frames.
						_tramastx.Add((Object) (_trama));
						break;

					case 63:
						state = 68;
						break;

					case 65:
						state = 68;
						_tipotrama = "AIS";
						break;

					case 67:
						state = 68;
						_tipotrama = "IR";
						_trama = (byte[]) (parent._modlecturaparametros
								._montartrama_solicitudgeneral(ba,
										parent._main._comando_lectura,
										parent._main._subcomando_lectura_configuracion,
										parent._modlecturaparametros._direccion_memoria_mf20_periferico_ir,
										3));
						_tramastx.Add((Object) (_trama));
						break;

					case 68:
						state = 81;
						this.step105 = 1;
						this.limit105 = _tramastx.getSize() - 1;
						_i = 0;
						state = 95;
						break;

					case 70:
						state = 71;
						_rs = parent._enviartrama_esperarrespuesta(
								(byte[]) (_tramastx.Get(_i)));
						parent.__c.WaitFor("complete", ba, this, (Object) (_rs));
						state = 97;
						return;

					case 71:
						state = 80;
						if (_res) {
							state = 73;
						} else {
							state = 79;
						}
						break;

					case 73:
						state = 74;
						_resprocesado = parent
								._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
						break;

					case 74:
						state = 77;
						if (_resprocesado == parent.__c.False) {
							state = 76;
						}
						break;

					case 76:
						state = 77;
						_errorat = BA.numberCast(byte.class, _i);
						state = 81;
						break;

					case 77:
						state = 80;
						break;

					case 79:
						state = 80;
						_errorat = BA.numberCast(byte.class, _i);
						state = 81;
						break;

					case 80:
						state = 96;
						break;

					case 81:
						state = 84;
						if (_errorat >= 0) {
							state = 83;
						}
						break;

					case 83:
						state = 84;
						parent.__c.MsgboxAsync(
								BA.ObjectToCharSequence(
										parent._starter._loc
												._localize("Se ha producido un error de lectura")
												+ " ("
												+ BA.NumberToString(_errorat)
												+ "). ("
												+ _tipotrama
												+ ")\n"
												+ parent._starter._loc
														._localize("Información incompleta")),
								BA.ObjectToCharSequence(parent._starter._loc
										._localize("Error de lectura")),
								ba);
						parent._pnlwaiting.setVisible(parent.__c.False);
						parent._habilitarbotones(parent.__c.True);
						// A peripheral failure also hides the peripheral panel. The configuration
						// and rhythm data already read stay shown.
						parent._pnlperiferico.setVisible(parent.__c.False);
						return;

					case 84:
						state = 85;
						break;

					case 85:
						state = 88;
						parent._mvarleyendobaliza = parent.__c.False;
						parent._restaurar_color_controles();
						parent._habilitarbotones(parent.__c.True);
						parent._pnlwaiting.setVisible(parent.__c.False);
						parent.__c
								.ToastMessageShow(
										BA.ObjectToCharSequence(
												parent._starter._loc
														._localize("Lectura finalizada corr\u00e9ctamente")),
										parent.__c.True);
						// Both flags become true only here, after all three phases finish without
						// a failing frame.
						parent._mvarconfiguracionleida = parent.__c.True;
						parent._main._mvarinformebalizaleida = parent.__c.True;
						break;

					// Reached only through an exception. catchState is reset first, so an
					// exception inside this handler is rethrown to the caller. The UI is restored,
					// but the error is only logged and not shown to the user.
					case 87:
						// Error handler
						state = 88;
						this.catchState = 0;
						parent._mvarleyendobaliza = parent.__c.False;
						parent._restaurar_color_controles();
						parent._habilitarbotones(parent.__c.True);
						parent._pnlwaiting.setVisible(parent.__c.False);
						parent.__c.LogImpl("118809144",
								BA.ObjectToString(parent.__c.LastException(ba)),
								0);
						break;

					case 88:
						state = -1;
						this.catchState = 0;
						break;

					case 89:
						// For i = 0 to tramasTx.Size - 1
						state = 17;
						// The step is always 1, so only the first condition matters. The loop
						// covers indices 0 through size - 1.
						if (this.step21 > 0 && _i <= this.limit21
								|| this.step21 < 0 && _i >= this.limit21) {
							state = 6;
						}
						break;

					case 90:
						state = 89;
						_i += this.step21;
						break;

					case 91:
						state = 7;
						_res = (Boolean) result[0];
						// The index shown is 1-based. For example, the third of ten frames shows
						// "3/10".
						parent._lblwaitingtexto
								.setText(
										BA.ObjectToCharSequence(parent._starter._loc
												._localize("Procesando trama")
												+ " "
												+ BA.NumberToString((int) (_i + 1))
												+ "/"
												+ BA.NumberToString(_tramastx.getSize())));
						break;

					case 92:
						// For i = 0 to tramasTx.Size - 1
						state = 37;
						if (this.step51 > 0 && _i <= this.limit51
								|| this.step51 < 0 && _i >= this.limit51) {
							state = 26;
						}
						break;

					case 93:
						state = 92;
						_i += this.step51;
						break;

					case 94:
						state = 27;
						_res = (Boolean) result[0];
						parent._lblwaitingtexto
								.setText(
										BA.ObjectToCharSequence(parent._starter._loc
												._localize("Procesando ritmo")
												+ " "
												+ BA.NumberToString((int) (_i + 1))
												+ "/"
												+ BA.NumberToString(_tramastx.getSize())));
						break;

					case 95:
						// For i = 0 to tramasTx.Size - 1
						state = 81;
						if (this.step105 > 0 && _i <= this.limit105
								|| this.step105 < 0 && _i >= this.limit105) {
							state = 70;
						}
						break;

					case 96:
						state = 95;
						_i += this.step105;
						break;

					case 97:
						state = 71;
						_res = (Boolean) result[0];
						parent._lblwaitingtexto
								.setText(
										BA.ObjectToCharSequence(parent._starter._loc
												._localize("Procesando trama")
												+ " ["
												+ _tipotrama
												+ "] "
												+ BA.NumberToString((int) (_i + 1))
												+ "/"
												+ BA.NumberToString(_tramastx.getSize())));
						break;

					default:
						break;
					}
				} catch (Exception e) {
					// With no handler active, the exception goes to the caller. Otherwise
					// execution continues at the handler state, and the exception stays available
					// through LastException.
					if (catchState == 0)
						throw e;
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}
}
