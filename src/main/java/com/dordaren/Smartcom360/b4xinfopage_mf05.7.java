package com.dordaren.Smartcom360;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public b4xconexionbtpage _pageconexionbt = null;
	public b4xdrawer _drawer = null;
	public B4XViewWrapper _txtinfonombre = null;
	public b4xcombobox _cmbfotomodofuncionamiento = null;
	public B4XViewWrapper _lblfotoatenuacionnocturna = null;
	public B4XViewWrapper _nudfotoatenuacionnocturna = null;
	public B4XViewWrapper _nudfotoretardofotocelula = null;
	public B4XViewWrapper _nudfotoumbraldia = null;
	public B4XViewWrapper _nudfotoumbralnoche = null;
	public B4XViewWrapper _chkfotorelojastronomico = null;
	public B4XViewWrapper _nudfotooffsetseguridad = null;
	public B4XViewWrapper _chkfotohibernacion = null;
	public B4XViewWrapper _dtpfotohibernacion_fechaini = null;
	public B4XViewWrapper _dtpfotohibernacion_fechafin = null;
	public B4XViewWrapper _txtcomirdapass = null;
	public B4XViewWrapper _chkcombluetoothactivo = null;
	public B4XViewWrapper _txtcombluetoothpass = null;
	public b4xcombobox _cmbcompotenciabluetooth = null;
	public b4xcombobox _cmbgpshorarioveranomesfin = null;
	public b4xcombobox _cmbgpshorarioveranomesini = null;
	public b4xcombobox _cmbgpszonashorarias = null;
	public B4XViewWrapper _nudgpsoffsetsincronismo = null;
	public B4XViewWrapper _chkgpsactivarsincro = null;
	public B4XViewWrapper _chkpoweralbat_gps = null;
	public B4XViewWrapper _chkpoweralbat_bt = null;
	public B4XViewWrapper _nudpoweralbat_atenuacion = null;
	public B4XViewWrapper _nudpoweralarmatemperatura = null;
	public B4XViewWrapper _nudpoweraltemp_atenuacion = null;
	public B4XViewWrapper _nudritmoseleccionado = null;
	public B4XViewWrapper _nudritmoalcancemillas = null;
	public B4XViewWrapper _nudritmoalcancecandelas = null;
	public B4XViewWrapper _nudritmohoraspico = null;
	public B4XViewWrapper _nudritmoslatitud = null;
	public b4xcombobox _cmblatitud = null;
	public B4XViewWrapper _btncerrarconexion = null;

	public Object _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		return this;
	}

	public void _lblbar_auxtitulo_click() throws Exception {
		new ResumableSub_lblbar_auxtitulo_Click(this).resume(ba, null);
	}

	/**
	 * Starts the resumable sub. The call returns at its first wait, not when reading ends.
	 */
	public void _leer_baliza() throws Exception {
		new ResumableSub_LEER_BALIZA(this).resume(ba, null);
	}

	public void _leer_estado() throws Exception {
		new ResumableSub_LEER_ESTADO(this).resume(ba, null);
	}

	public void _leer_gps() throws Exception {
		new ResumableSub_LEER_GPS(this).resume(ba, null);
	}

	public void _leer_test() throws Exception {
		new ResumableSub_LEER_TEST(this).resume(ba, null);
	}

	// Length of the longest localized alarm label; 23 if localization fails
	public int _maxtexto_cadalarmas() throws Exception {
		double maximo;
		try {
			int maxBateria = (int) Common.Max(starter._loc._localize("Bater\u00eda").length(),
					starter._loc._localize("Rotura cadena").length());
			int maxSobreconsumo = (int) Common.Max(0, starter._loc._localize("Sobreconsumo").length());
			int maxTemperatura = (int) Common.Max(starter._loc._localize("Temperatura").length(),
					starter._loc._localize("Fotoc\u00e9lula").length());
			int maxRegulador = (int) Common.Max(starter._loc._localize("Regulador leds").length(),
					starter._loc._localize("Driver foto.").length());
			int maxGps = (int) Common.Max(starter._loc._localize("GPS").length(),
					starter._loc._localize("Panel solar").length());
			maximo = Common.Max(Common.Max(Common.Max(maxBateria, maxSobreconsumo), Common.Max(maxTemperatura, maxRegulador)), maxGps);
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("134799631", BA.ObjectToString(Common.LastException(ba)), 0);
			// 23 is the fallback width when any localization call throws.
			return 23;
		}
		return (int) maximo;
	}

	// 1-based substring, like the Basic Mid function
	public String _mid(String texto, int inicio, int longitud) throws Exception {
		// Positions are 1-based: _mid("ABCDEF", 2, 3) gives "BCD". A range past the end of the
		// text throws.
		return texto.substring(inicio - 1, inicio + longitud - 1);
	}

	public void _mnuacciones_click() throws Exception {
		new ResumableSub_mnuAcciones_Click(this).resume(ba, null);
	}

	public String _modofotocelula_cambio() throws Exception {
		// Index 0 hides the night attenuation controls. Any other mode shows them.
		if (_cmbfotomodofuncionamiento._cmbbox.getSelectedIndex() == 0) {
			_lblfotoatenuacionnocturna.setVisible(false);
			_nudfotoatenuacionnocturna.setVisible(false);
		} else {
			_lblfotoatenuacionnocturna.setVisible(true);
			_nudfotoatenuacionnocturna.setVisible(true);
		}
		return "";
	}

	/**
	 * Builds the frames for a write, in send order: WHO, status read, then the subcommand's own
	 * frames. Returns null for the pro subcommand or an unmatched one, and an uninitialized List
	 * wrapper if any step throws.
	 */
	public List _montargrupotramas_escrituradispositivo_mf05(byte subcomando) throws Exception {
		try {
			List tramas = new List();
			tramas.Initialize();
			tramas.Add(modprincipal._montartramawho(this.ba));
			tramas.Add(modlecturaparametros._montartrama_solicitudgeneral(this.ba, main._comando_lectura,
					main._subcomando_lectura_estado, 0, 67));
			if (subcomando != main._subcomando_escritura_configuracion_pro) {
				if (subcomando == main._subcomando_escritura_configuracion_basica) {
					// Only firmware that supports alphanumeric Bluetooth passwords gets this frame
					boolean passBtAlfanumerico = (main._mvartipodispositivo == main._dispositivo_mf05
							&& Common.IsNumber(main._mvarversionfw_who)
							&& Double.parseDouble(main._mvarversionfw_who) >= main._cte_firmware_mf07_bt_alfanum)
							|| (main._mvartipodispositivo == main._dispositivo_mf08
							&& Common.IsNumber(main._mvarversionfw_who)
							&& Double.parseDouble(main._mvarversionfw_who) >= main._cte_firmware_mf08_bt_alfanum)
							|| (main._mvartipodispositivo == main._dispositivo_mf09
							&& Common.IsNumber(main._mvarversionfw_who)
							&& Double.parseDouble(main._mvarversionfw_who) >= main._cte_firmware_mf09_bt_alfanum);
					if (passBtAlfanumerico) {
						byte[] tramaBluetooth = new byte[20];
						tramaBluetooth[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
						tramaBluetooth[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
						tramaBluetooth[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
						tramaBluetooth[3] = (byte) Common.Asc(BA.ObjectToChar("7"));
						// MF05 keeps '7' as the fourth header character. Only MF08 and MF09 change
						// it.
						if (main._mvartipodispositivo == main._dispositivo_mf08) {
							tramaBluetooth[3] = (byte) Common.Asc(BA.ObjectToChar("8"));
						} else if (main._mvartipodispositivo == main._dispositivo_mf09) {
							tramaBluetooth[3] = (byte) Common.Asc(BA.ObjectToChar("9"));
						}
						tramaBluetooth[4] = (byte) 20;
						tramaBluetooth[5] = main._comando_escritura;
						tramaBluetooth[6] = main._subcomando_escritura_configuracion_basica;
						tramaBluetooth[7] = 0;
						tramaBluetooth[8] = 0;
						// For any other device type the address byte stays 0.
						if (main._mvartipodispositivo == main._dispositivo_mf05) {
							tramaBluetooth[9] = (byte) main._direccion_memoria_bluetooth_power_mf07;
						} else if (main._mvartipodispositivo == main._dispositivo_mf08) {
							tramaBluetooth[9] = (byte) main._direccion_memoria_bluetooth_power_mf08;
						} else if (main._mvartipodispositivo == main._dispositivo_mf09) {
							tramaBluetooth[9] = (byte) main._direccion_memoria_bluetooth_power_mf09;
						}
						tramaBluetooth[10] = (byte) 7;
						// The power list is sent in reverse: index 0 becomes 4 and index 4 becomes
						// 0.
						tramaBluetooth[11] = (byte) (4 - _cmbcompotenciabluetooth._cmbbox.getSelectedIndex());
						byte[] passBt = new ByteConverter().StringToBytes(_txtcombluetoothpass.getText(), "ASCII");
						int ultimoPass = main._max_len_pass_bt_alfanum - 1;
						// The pre-increment makes the password start at byte 12. Text longer than
						// _max_len_pass_bt_alfanum is cut off, and shorter text is zero-filled.
						int posicion = 11;
						// Password padded with zeros up to its maximum length
						for (int indice = 0; indice <= ultimoPass; indice++) {
							posicion++;
							if (indice < passBt.length) {
								tramaBluetooth[posicion] = passBt[indice];
							} else {
								tramaBluetooth[posicion] = 0;
							}
						}
						// The count passed for the CRC is always the frame length minus 3 (20→17,
						// 16→13, 62→59). A frame that changes length must change this count too.
						modprincipal._calcularcrc16(this.ba, tramaBluetooth, 17, true);
						tramas.Add(tramaBluetooth);
						String textoBluetooth = "";
						for (int indice = 0; indice <= 19; indice++) {
							// The And with 255 logs each byte as 0–255 instead of a negative
							// value.
							textoBluetooth = textoBluetooth + " " + BA.NumberToString(Bit.And(tramaBluetooth[indice], 255));
						}
						String logBluetooth = "Escritura: " + textoBluetooth + " ";
						Common.LogImpl("135258467", logBluetooth, -16711936);
					}
					// Date of the last configuration
					byte[] tramaFecha = new byte[16];
					tramaFecha[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
					tramaFecha[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
					tramaFecha[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
					tramaFecha[3] = (byte) Common.Asc(BA.ObjectToChar("7"));
					if (main._mvartipodispositivo == main._dispositivo_mf08) {
						tramaFecha[3] = (byte) Common.Asc(BA.ObjectToChar("8"));
					} else if (main._mvartipodispositivo == main._dispositivo_mf09) {
						tramaFecha[3] = (byte) Common.Asc(BA.ObjectToChar("9"));
					}
					tramaFecha[4] = (byte) 16;
					tramaFecha[5] = main._comando_escritura;
					tramaFecha[6] = main._subcomando_escritura_configuracion_basica;
					tramaFecha[7] = 0;
					tramaFecha[8] = 0;
					if (main._mvartipodispositivo == main._dispositivo_mf05) {
						tramaFecha[9] = (byte) main._direccion_memoria_cfg_fecha_ultima_conf_mf07;
					} else if (main._mvartipodispositivo == main._dispositivo_mf08) {
						tramaFecha[9] = (byte) main._direccion_memoria_cfg_fecha_ultima_conf_mf08;
					} else if (main._mvartipodispositivo == main._dispositivo_mf09) {
						tramaFecha[9] = (byte) main._direccion_memoria_cfg_fecha_ultima_conf_mf09;
					}
					tramaFecha[10] = (byte) 3;
					tramaFecha[11] = (byte) DateTime.GetDayOfMonth(DateTime.getNow());
					tramaFecha[12] = (byte) DateTime.GetMonth(DateTime.getNow());
					// The year is sent as its offset from 2000, so it only fits 2000–2255.
					tramaFecha[13] = (byte) (DateTime.GetYear(DateTime.getNow()) - 2000);
					modprincipal._calcularcrc16(this.ba, tramaFecha, 13, true);
					tramas.Add(tramaFecha);
					String textoFecha = "";
					for (int indice = 0; indice <= 15; indice++) {
						textoFecha = textoFecha + " " + BA.NumberToString(Bit.And(tramaFecha[indice], 255));
					}
					String logFecha = "Escritura: " + textoFecha + " ";
					Common.LogImpl("135258527", logFecha, -16711936);
					// Main basic configuration block
					byte[] tramaConfig = new byte[62];
					tramaConfig[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
					tramaConfig[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
					tramaConfig[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
					tramaConfig[3] = (byte) Common.Asc(BA.ObjectToChar("7"));
					if (main._mvartipodispositivo == main._dispositivo_mf08) {
						tramaConfig[3] = (byte) Common.Asc(BA.ObjectToChar("8"));
					} else if (main._mvartipodispositivo == main._dispositivo_mf09) {
						tramaConfig[3] = (byte) Common.Asc(BA.ObjectToChar("9"));
					}
					tramaConfig[4] = (byte) 62;
					tramaConfig[5] = main._comando_escritura;
					tramaConfig[6] = main._subcomando_escritura_configuracion_basica;
					tramaConfig[7] = 0;
					tramaConfig[8] = 0;
					tramaConfig[9] = 96;
					tramaConfig[10] = (byte) 49;
					// Each (byte)(int) cast truncates decimals and keeps only the low 8 bits.
					// Values 128–255 are stored as negative bytes with the same bits, and anything
					// above 255 loses its high bits.
					tramaConfig[11] = (byte) (int) Double.parseDouble(_nudfotoumbralnoche.getText());
					tramaConfig[12] = (byte) (int) Double.parseDouble(_nudfotoumbraldia.getText());
					tramaConfig[13] = (byte) (int) Double.parseDouble(_nudfotoretardofotocelula.getText());
					tramaConfig[14] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
							_chkfotohibernacion.getChecked(), 1, 0));
					long fechaIni = DateTime.DateParse(_dtpfotohibernacion_fechaini.getText());
					// Only month and day of each hibernation date are sent. The year is dropped.
					tramaConfig[15] = (byte) DateTime.GetMonth(fechaIni);
					tramaConfig[16] = (byte) DateTime.GetDayOfMonth(fechaIni);
					long fechaFin = DateTime.DateParse(_dtpfotohibernacion_fechafin.getText());
					tramaConfig[17] = (byte) DateTime.GetMonth(fechaFin);
					tramaConfig[18] = (byte) DateTime.GetDayOfMonth(fechaFin);
					tramaConfig[19] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
							_chkfotorelojastronomico.getChecked(), 1, 0));
					tramaConfig[20] = (byte) (int) Double.parseDouble(_nudfotooffsetseguridad.getText());
					tramaConfig[21] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
							_chkcombluetoothactivo.getChecked(), 1, 0));
					// Numeric Bluetooth password, 0xFFFF when not numeric
					if (Common.IsNumber(_txtcombluetoothpass.getText())
							&& Double.parseDouble(_txtcombluetoothpass.getText()) < 65535.0) {
						tramaConfig[22] = (byte) (int) (Double.parseDouble(_txtcombluetoothpass.getText()) / 256.0);
						tramaConfig[23] = (byte) (int) (Double.parseDouble(_txtcombluetoothpass.getText()) % 256.0);
					} else {
						tramaConfig[22] = -1;
						tramaConfig[23] = -1;
					}
					// Unlike the Bluetooth password, the IrDA password has no numeric check.
					// Non-numeric text throws, and the whole group then comes back uninitialized.
					tramaConfig[24] = (byte) (int) (Double.parseDouble(_txtcomirdapass.getText()) / 256.0);
					tramaConfig[25] = (byte) (int) (Double.parseDouble(_txtcomirdapass.getText()) % 256.0);
					tramaConfig[26] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
							_chkgpsactivarsincro.getChecked(), 1, 0));
					// Tenths are kept by scaling: an offset of 1.5 is sent as 15.
					tramaConfig[27] = (byte) (int) (Double.parseDouble(_nudgpsoffsetsincronismo.getText()) * 10.0);
					// Characters 5–7 of the zone text hold the signed hour and 9–10 the minutes.
					// The hour is shifted by 12, so −12..+12 is sent as 0..24; for example −3 is
					// sent as 9.
					tramaConfig[28] = (byte) (modprincipal._cint(this.ba,
							_cmbgpszonashorarias._getselecteditem().substring(5, 8)) + 12);
					tramaConfig[29] = (byte) modprincipal._cint(this.ba,
							_cmbgpszonashorarias._getselecteditem().substring(9, 11));
					tramaConfig[30] = (byte) _cmbgpshorarioveranomesini._cmbbox.getSelectedIndex();
					tramaConfig[31] = (byte) _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex();
					tramaConfig[32] = (byte) (int) Double.parseDouble(_nudritmoalcancemillas.getText());
					// The four bytes are copied in the order the helper returns them.
					byte[] candelas = modprincipal._uint32tobytes(this.ba,
							(int) Double.parseDouble(_nudritmoalcancecandelas.getText()));
					tramaConfig[33] = candelas[0];
					tramaConfig[34] = candelas[1];
					tramaConfig[35] = candelas[2];
					tramaConfig[36] = candelas[3];
					// The selected rhythm number goes high byte first: 300 is sent as 1 and 44.
					tramaConfig[37] = (byte) (int) (Double.parseDouble(_nudritmoseleccionado.getText()) / 256.0);
					tramaConfig[38] = (byte) (int) (Double.parseDouble(_nudritmoseleccionado.getText()) % 256.0);
					// Peak hours are scaled by 10: 2.5 is sent as 25.
					tramaConfig[39] = (byte) (int) (Double.parseDouble(_nudritmohoraspico.getText()) * 10.0);
					tramaConfig[40] = (byte) (int) Double.parseDouble(_nudritmoslatitud.getText());
					tramaConfig[41] = 0;
					tramaConfig[42] = (byte) (int) Double.parseDouble(_nudpoweralbat_atenuacion.getText());
					tramaConfig[43] = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba, _chkpoweralbat_bt.getChecked(),
							1, 0));
					byte gpsAlBat = (byte) (int) BA.ObjectToNumber(modprincipal._iiff(this.ba,
							_chkpoweralbat_gps.getChecked(), 1, 0));
					// The pre-increment puts the 15 name bytes at 45..59. Longer names are cut
					// off.
					int posicionNombre = 44;
					tramaConfig[44] = gpsAlBat;
					// Device name, 15 bytes padded with zeros
					byte[] nombre = new ByteConverter().StringToBytes(_txtinfonombre.getText(), "ASCII");
					for (int indice = 0; indice <= 14; indice++) {
						posicionNombre++;
						if (indice < nombre.length) {
							tramaConfig[posicionNombre] = nombre[indice];
						} else {
							tramaConfig[posicionNombre] = 0;
						}
					}
					modprincipal._calcularcrc16(this.ba, tramaConfig, 59, true);
					tramas.Add(tramaConfig);
					String textoConfig = "";
					for (int indice = 0; indice <= 61; indice++) {
						textoConfig = textoConfig + " " + BA.NumberToString(Bit.And(tramaConfig[indice], 255));
					}
					String logConfig = "Escritura: " + textoConfig + " ";
					Common.LogImpl("135258651", logConfig, -16711936);
					// MF08 and MF09 carry the temperature alarm as well
					int longitudExtra;
					// MF05 uses a 16-byte frame. MF08 and MF09 use 21 bytes so they can add the 4
					// float bytes and the attenuation at 14..18.
					if (main._mvartipodispositivo != main._dispositivo_mf08
							&& main._mvartipodispositivo != main._dispositivo_mf09) {
						longitudExtra = 16;
					} else {
						longitudExtra = 21;
					}
					byte[] tramaExtra = new byte[longitudExtra];
					tramaExtra[0] = (byte) Common.Asc(BA.ObjectToChar("@"));
					tramaExtra[1] = (byte) Common.Asc(BA.ObjectToChar("M"));
					tramaExtra[2] = (byte) Common.Asc(BA.ObjectToChar("F"));
					tramaExtra[3] = (byte) Common.Asc(BA.ObjectToChar("7"));
					if (main._mvartipodispositivo == main._dispositivo_mf08) {
						tramaExtra[3] = (byte) Common.Asc(BA.ObjectToChar("8"));
					} else if (main._mvartipodispositivo == main._dispositivo_mf09) {
						tramaExtra[3] = (byte) Common.Asc(BA.ObjectToChar("9"));
					}
					tramaExtra[4] = (byte) longitudExtra;
					tramaExtra[5] = main._comando_escritura;
					// This frame alone uses the non-final basic subcommand.
					tramaExtra[6] = main._subcomando_escritura_conf_basica_no_final;
					tramaExtra[7] = 0;
					tramaExtra[8] = 0;
					// -108 is the signed byte form of 148.
					tramaExtra[9] = -108;
					// Equals frame length minus 13, like byte 10 in every frame here: 3 or 8 in
					// this one.
					tramaExtra[10] = (byte) (longitudExtra - 13);
					tramaExtra[11] = (byte) _cmblatitud._getselectedindex();
					tramaExtra[12] = (byte) _cmbfotomodofuncionamiento._cmbbox.getSelectedIndex();
					tramaExtra[13] = (byte) (int) Double.parseDouble(_nudfotoatenuacionnocturna.getText());
					if (main._mvartipodispositivo == main._dispositivo_mf08
							|| main._mvartipodispositivo == main._dispositivo_mf09) {
						byte[] alarmaTemperatura = modprincipal._floattobytes(this.ba, _nudpoweralarmatemperatura.getText());
						tramaExtra[14] = alarmaTemperatura[0];
						tramaExtra[15] = alarmaTemperatura[1];
						tramaExtra[16] = alarmaTemperatura[2];
						tramaExtra[17] = alarmaTemperatura[3];
						tramaExtra[18] = (byte) (int) Double.parseDouble(_nudpoweraltemp_atenuacion.getText());
					}
					modprincipal._calcularcrc16(this.ba, tramaExtra, longitudExtra - 3, true);
					tramas.Add(tramaExtra);
					return tramas;
				}
				// Both rhythm subcommands return the helper's list. The WHO and status frames
				// built above are not part of that list.
				if (subcomando == main._subcomando_escritura_ritmos || subcomando == main._subcomando_escritura_ritmos_personales) {
					return modlecturaparametros._montargrupotramas_escrituradispositivo_ritmospersonales_mf07(this.ba);
				}
				// The rhythm-table version write sends only the WHO and status read frames.
				if (subcomando == main._subcomando_escritura_version_tabla_ritmos) {
					return tramas;
				}
			}
			// Reached by the pro subcommand and by any subcommand not matched above.
			return null;
		} catch (Exception e) {
			this.ba.setLastException(e);
			Common.LogImpl("135258722", BA.ObjectToString(Common.LastException(this.ba)), 0);
			// Callers must check that the list is initialized before using it.
			return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
		}
	}

	public String _mostrarmenulateral() throws Exception {
		try {
			// The label shows the action the button will take under the current BLE state.
			if (_pageconexionbt._ble_conectado) {
				_btncerrarconexion.setText(BA.ObjectToCharSequence(starter._loc._localize("CERRAR CONEXI\u00d3N")));
			} else {
				_btncerrarconexion.setText(BA.ObjectToCharSequence(starter._loc._localize("CONECTAR")));
			}
			_drawer._setleftopen(true);
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("136896778", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}
}
