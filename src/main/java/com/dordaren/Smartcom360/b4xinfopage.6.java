package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public b4xconexionbtpage _pageconexionbt = null;
	public b4xdrawer _drawer = null;
	public int[] _valcances = null;
	public float[] _vhorasnoche = null;
	public int[] _vconsumos = null;
	public float[] _vpowerbank = null;
	public double _mvarenergiaconsumida = 0.0;
	public boolean _mvarleyendobaliza = false;
	public float[] _vbateriaah = null;
	public B4XViewWrapper _chkfotorelojastronomico = null;
	public B4XViewWrapper _chkfotohibernacion = null;
	public B4XViewWrapper _dtpfotohibernacion_fechaini = null;
	public B4XViewWrapper _dtpfotohibernacion_fechafin = null;
	public B4XViewWrapper _nudfotooffsetseguridad = null;
	public B4XViewWrapper _lblicocalendarioini = null;
	public B4XViewWrapper _lblicocalendariofin = null;
	public b4xcombobox _cmbcomdisplayidioma = null;
	public B4XViewWrapper _chkcomdisplayactivo = null;
	public B4XViewWrapper _nudcombluetoothtiemposleep = null;
	public B4XViewWrapper _nudcombluetoothtiempowakeup = null;
	public B4XViewWrapper _txtcombluetoothpass = null;
	public B4XViewWrapper _chkcombluetoothactivo = null;
	public B4XViewWrapper _chkgpsactivarsincro = null;
	public B4XViewWrapper _nudgpsoffsetsincronismo = null;
	public b4xcombobox _cmbgpszonashorarias = null;
	public B4XViewWrapper _chkgpsconzonaverano = null;
	public B4XViewWrapper _chkgpsactivarmonitoreo = null;
	public b4xcombobox _cmbgpshorarioveranomesini = null;
	public b4xcombobox _cmbgpshorarioveranomesfin = null;
	public B4XViewWrapper _nudpoweralbat_atenuacion = null;
	public B4XViewWrapper _nudpoweraltemp_atenuacion = null;
	public B4XViewWrapper _chkpoweralbat_atenuacion = null;
	public B4XViewWrapper _chkpoweralbat_bt = null;
	public B4XViewWrapper _chkpoweralbat_gps = null;
	public B4XViewWrapper _chkpoweralbat_display = null;
	public B4XViewWrapper _chkpoweralbat_comunicaciones = null;
	public B4XViewWrapper _chkpoweraltemp_atenuacion = null;
	public B4XViewWrapper _nudritmoslatitud = null;
	public B4XViewWrapper _lblprotensionbaliza = null;
	public B4XViewWrapper _lblpropotencialed = null;

	public boolean _calculos_fase_3(double _duty, double _pwm) throws Exception {
		try {
			// The result is cleared first so any early return leaves 0 rather than the previous
			// run's value.
			_mvarenergiaconsumida = 0.0;
			Common.LogImpl("114680070", "\n    *******    FASE 3  :  Energ\u00eda consumida    *********", Colors.Black);
			// Text that does not parse throws NumberFormatException. The catch below turns that
			// into a false result.
			float _potencialed = (float) Double.parseDouble(_lblpropotencialed.getText());
			// The latitude is parsed as a double and then truncated to an int before the
			// night-hours lookup.
			float _horasnoche = _gethorasnoche((int) Double.parseDouble(_nudritmoslatitud.getText()));
			float _tensionbaliza = (float) Double.parseDouble(_lblprotensionbaliza.getText());
			// Zero night hours and -1 for LED power or beacon voltage mean there is no usable
			// input, so nothing is computed.
			if (_horasnoche == 0.0F || _potencialed == -1.0F || _tensionbaliza == -1.0F) {
				return false;
			}
			// Daily LED consumption in Ah
			float _consumoleds = (float) (_horasnoche * (_potencialed * _pwm * 0.01 * _duty * 0.01) / _tensionbaliza);
			float _consumocontinuo = _getpotenciaconsumocontinuodiario();
			// -1 from the continuous-consumption helper is treated as failure, the same way as the
			// inputs above.
			if (_consumocontinuo == -1.0F) {
				return false;
			}
			float _econsumida = _consumoleds + _consumocontinuo;
			Common.LogImpl("114680104", " *** Datos b\u00e1sicos ***", Colors.Blue);
			Common.LogImpl("114680105", "potenciaLED: " + BA.NumberToString(_potencialed), Colors.Blue);
			Common.LogImpl("114680106", "PWM: " + BA.NumberToString(_pwm), Colors.Blue);
			Common.LogImpl("114680107", "Duty: " + BA.NumberToString(_duty), Colors.Blue);
			Common.LogImpl("114680108", "HorasNoche: " + BA.NumberToString(_horasnoche), Colors.Blue);
			Common.LogImpl("114680109", "TensionBaliza: " + BA.NumberToString(_tensionbaliza), Colors.Blue);
			Common.LogImpl("114680111", "Calculo_ConsumoLeds_Diario = ((potenciaLED * PWMIn * 0.01) * DutyIn * 0.01) * HorasNoche / TensionBaliza = "
					+ BA.NumberToString(_consumoleds), Colors.Black);
			Common.LogImpl("114680112", "Calculo_ConsumoContinuo_Diario = " + BA.NumberToString(_consumocontinuo), Colors.Black);
			Common.LogImpl("114680113", "  ***** Econsumida(Ah) = " + BA.NumberToString(_econsumida) + "\n\n", Colors.ARGB(255, 136, 0, 21));
			// The field is written only after every input check has passed.
			_mvarenergiaconsumida = _econsumida;
			return true;
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("114680121", BA.ObjectToString(Common.LastException(ba)), 0);
			return false;
		}
	}

	public void _cambiar_pagina_actual(byte _valor_actual) throws Exception {
		// The resumable sub runs until its first pause and then returns here. Callers do not wait
		// for the page change to finish.
		ResumableSub_Cambiar_Pagina_Actual rsub = new ResumableSub_Cambiar_Pagina_Actual(this, _valor_actual);
		rsub.resume(ba, null);
	}

	// Returns the index of the range in valcances that contains the candela value
	public int _candelastomillasnauticas(int _candelas) throws Exception {
		try {
			// Stopping at length - 2 keeps _valcances[_tramo + 1] inside the array. The table must
			// be sorted ascending, as _cargartablas builds it, or the ranges overlap.
			final int limit = _valcances.length - 2;
			for (int _tramo = 0; _tramo <= limit; _tramo++) {
				// The lower bound is inclusive and the upper exclusive. For example, 5 candelas
				// falls in 3 <= 5 < 10 at _tramo 1, so the method returns 2.
				if (_candelas >= _valcances[_tramo] && _candelas < _valcances[_tramo + 1]) {
					return _tramo + 1;
				}
			}
			// Values at or above the last entry (59900) return length - 1, which is 18. Values
			// below the first entry (1) fall through to 0.
			if (_candelas >= _valcances[_valcances.length - 1]) {
				return _valcances.length - 1;
			}
			return 0;
		} catch (Exception e) {
			// If _cargartablas has not run yet, _valcances is null and the exception lands here,
			// so the method returns 0.
			ba.setLastException(e);
			Common.LogImpl("114286863", BA.ObjectToString(Common.LastException(ba)), 0);
			return 0;
		}
	}

	public String _cargartablas() throws Exception {
		try {
			// These values must stay in ascending order because _candelastomillasnauticas searches
			// them as consecutive ranges.
			_valcances = new int[]{1,3,10,24,54,108,204,365,633,1070,1760,2850,4540,7140,11200,17200,26200,39800,59900};
			_vhorasnoche = new float[]{12f,12.5f,12.5f,13f,13.5f,14f,16f,18f,20f};
			_vconsumos = new int[]{48,48,8,16,3,3,24,180,60,2,60,48,300,1140,192};
			_vpowerbank = new float[]{(float) (0),14.47f,20.73f,35.59f};
			_vbateriaah = new float[]{4.8f,16.9f,16.9f,33.8f,(float) (0),12f,12f,30f,30f,4.8f,16.9f,16.9f,33.8f};
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("17405591", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _cerrar_enlace_bt() throws Exception {
		try {
			// The link is dropped before the search buttons are reset, so a new scan can start
			// from a disconnected state.
			_pageconexionbt._ble.Disconnect();
			_pageconexionbt._btnstopbuscarbt.setEnabled(false);
			_pageconexionbt._btnbuscardispositivos.setEnabled(true);
			_drawer._setleftopen(false);
			// Previous pages are removed, so navigating back cannot return to this page after the
			// link is closed.
			b4xpages._showpageandremovepreviouspages(ba, "IDP_ConexionBT");
			_habilitarbotones(true);
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("111010057", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _chkcombluetoothactivo_checkedchange(boolean _checked) throws Exception {
		try {
			// Dependent controls follow the checkbox's current state rather than the _checked
			// argument.
			_txtcombluetoothpass.setEnabled(_chkcombluetoothactivo.getChecked());
			_nudcombluetoothtiempowakeup.setEnabled(_chkcombluetoothactivo.getChecked());
			_nudcombluetoothtiemposleep.setEnabled(_chkcombluetoothactivo.getChecked());
			_actualizar_informacion_equipamiento();
			// In all the handlers below, the caption turns blue while _mvarleyendobaliza is true
			// and red otherwise.
			if (_mvarleyendobaliza) {
				_chkcombluetoothactivo.setTextColor(main._color_azul);
			} else {
				_chkcombluetoothactivo.setTextColor(Colors.Red);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("111796494", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _chkcomdisplayactivo_checkedchange(boolean _checked) throws Exception {
		try {
			_cmbcomdisplayidioma._cmbbox.setEnabled(_chkcomdisplayactivo.getChecked());
			if (_mvarleyendobaliza) {
				_chkcomdisplayactivo.setTextColor(main._color_azul);
			} else {
				_chkcomdisplayactivo.setTextColor(Colors.Red);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("111730954", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _chkfotohibernacion_checkedchange(boolean _checked) throws Exception {
		try {
			_dtpfotohibernacion_fechafin.setEnabled(_chkfotohibernacion.getChecked());
			_dtpfotohibernacion_fechaini.setEnabled(_chkfotohibernacion.getChecked());
			_lblicocalendarioini.setEnabled(_chkfotohibernacion.getChecked());
			_lblicocalendariofin.setEnabled(_chkfotohibernacion.getChecked());
			if (_mvarleyendobaliza) {
				_chkfotohibernacion.setTextColor(main._color_azul);
			} else {
				_chkfotohibernacion.setTextColor(Colors.Red);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("111927565", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _chkfotorelojastronomico_checkedchange(boolean _checked) throws Exception {
		try {
			_nudfotooffsetseguridad.setEnabled(_chkfotorelojastronomico.getChecked());
			if (_mvarleyendobaliza) {
				_chkfotorelojastronomico.setTextColor(main._color_azul);
			} else {
				_chkfotorelojastronomico.setTextColor(Colors.Red);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("111862026", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _chkgpsactivarmonitoreo_checkedchange(boolean _checked) throws Exception {
		try {
			_actualizarcontroles_segunmonitoreo();
			if (_mvarleyendobaliza) {
				_chkgpsactivarmonitoreo.setTextColor(main._color_azul);
			} else {
				_chkgpsactivarmonitoreo.setTextColor(Colors.Red);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("112124170", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _chkgpsactivarsincro_checkedchange(boolean _checked) throws Exception {
		try {
			// Every GPS control is enabled from the sync checkbox alone. This includes the
			// summer-time month combos, whatever the state of _chkgpsconzonaverano.
			_nudgpsoffsetsincronismo.setEnabled(_chkgpsactivarsincro.getChecked());
			_cmbgpszonashorarias._cmbbox.setEnabled(_chkgpsactivarsincro.getChecked());
			_chkgpsactivarmonitoreo.setEnabled(_chkgpsactivarsincro.getChecked());
			_chkgpsconzonaverano.setEnabled(_chkgpsactivarsincro.getChecked());
			_cmbgpshorarioveranomesini._cmbbox.setEnabled(_chkgpsactivarsincro.getChecked());
			_cmbgpshorarioveranomesfin._cmbbox.setEnabled(_chkgpsactivarsincro.getChecked());
			_actualizar_informacion_equipamiento();
			if (_mvarleyendobaliza) {
				_chkgpsactivarsincro.setTextColor(main._color_azul);
			} else {
				_chkgpsactivarsincro.setTextColor(Colors.Red);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("111993105", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _chkgpsconzonaverano_checkedchange(boolean _checked) throws Exception {
		try {
			_cmbgpshorarioveranomesini._cmbbox.setEnabled(_chkgpsconzonaverano.getChecked());
			_cmbgpshorarioveranomesfin._cmbbox.setEnabled(_chkgpsconzonaverano.getChecked());
			// When summer time is unchecked, both month combos go back to index 0, so stale months
			// are not kept.
			if (!_chkgpsconzonaverano.getChecked()) {
				_cmbgpshorarioveranomesini._cmbbox.setSelectedIndex((int) (0));
				_cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex((int) (0));
			}
			if (_mvarleyendobaliza) {
				_chkgpsconzonaverano.setTextColor(main._color_azul);
			} else {
				_chkgpsconzonaverano.setTextColor(Colors.Red);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("112058640", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _chkpoweralbat_atenuacion_checkedchange(boolean _checked) throws Exception {
		try {
			_nudpoweralbat_atenuacion.setEnabled(_chkpoweralbat_atenuacion.getChecked());
			// When attenuation is unchecked, the field is set to 0 as well as disabled.
			if (!_chkpoweralbat_atenuacion.getChecked()) {
				_nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(0));
			}
			if (_mvarleyendobaliza) {
				_chkpoweralbat_atenuacion.setTextColor(main._color_azul);
			} else {
				_chkpoweralbat_atenuacion.setTextColor(Colors.Red);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("112320782", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _chkpoweralbat_bt_checkedchange(boolean _checked) throws Exception {
		// This handler and the three after it have no try/catch, so any exception propagates to
		// the caller.
		if (_mvarleyendobaliza) {
			_chkpoweralbat_bt.setTextColor(main._color_azul);
		} else {
			_chkpoweralbat_bt.setTextColor(Colors.Red);
		}
		return "";
	}

	public String _chkpoweralbat_comunicaciones_checkedchange(boolean _checked) throws Exception {
		if (_mvarleyendobaliza) {
			_chkpoweralbat_comunicaciones.setTextColor(main._color_azul);
		} else {
			_chkpoweralbat_comunicaciones.setTextColor(Colors.Red);
		}
		return "";
	}

	public String _chkpoweralbat_display_checkedchange(boolean _checked) throws Exception {
		if (_mvarleyendobaliza) {
			_chkpoweralbat_display.setTextColor(main._color_azul);
		} else {
			_chkpoweralbat_display.setTextColor(Colors.Red);
		}
		return "";
	}

	public String _chkpoweralbat_gps_checkedchange(boolean _checked) throws Exception {
		if (_mvarleyendobaliza) {
			_chkpoweralbat_gps.setTextColor(main._color_azul);
		} else {
			_chkpoweralbat_gps.setTextColor(Colors.Red);
		}
		return "";
	}

	public String _chkpoweraltemp_atenuacion_checkedchange(boolean _checked) throws Exception {
		try {
			_nudpoweraltemp_atenuacion.setEnabled(_chkpoweraltemp_atenuacion.getChecked());
			// This mirrors the battery attenuation handler: unchecking writes 0 into the
			// temperature attenuation field.
			if (!_chkpoweraltemp_atenuacion.getChecked()) {
				_nudpoweraltemp_atenuacion.setText(BA.ObjectToCharSequence(0));
			}
			if (_mvarleyendobaliza) {
				_chkpoweraltemp_atenuacion.setTextColor(main._color_azul);
			} else {
				_chkpoweraltemp_atenuacion.setTextColor(Colors.Red);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("112255246", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}
}
