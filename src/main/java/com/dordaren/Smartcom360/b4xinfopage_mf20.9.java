package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public String _col_duty = "";
    public String _col_tdest = "";
    public b4xtable _b4xtritmos = null;
    public B4XViewWrapper _nudritmoseleccionado = null;
    public int _cte_ajuste_ritmo_nocturno = 0;
    public B4XViewWrapper _nudsecpotencialedblanco = null;
    public B4XViewWrapper _nudsecpotencialedverde = null;
    public B4XViewWrapper _nudsecpotencialedrojo = null;
    public byte _cte_sector_blanco = 0;
    public byte _cte_sector_verde = 0;
    public byte _cte_sector_rojo = 0;
    public _strsectores _stsectores = null;

    /**
     * Reduces the sector PWM percentages for the selected rhythm until the power estimate fits
     * under the thermal limit. It then stores candelas and power for night or day. Returns false
     * if an input fails to parse or the limit is still exceeded; in both cases no PWM or power
     * field of _stsectores is written.
     */
    public boolean _calculo_ritmos_mf20_sectores_ajuste_limitetermico(int _tipo_ajuste,
                                                                      double _ltermico) throws Exception {
        double _t_dest = 0;
        double _duty = 0;
        int _pwm_b = 0;
        int _pwm_v = 0;
        int _pwm_r = 0;
        double _p_blanco_base = 0;
        double _p_verde_base = 0;
        double _p_rojo_base = 0;
        double _p_total_maxima = 0;
        double _corriente_destino = 0;
        int _pwm_aux = 0;
        double _relacion_v_r = 0;
        double _relacion_b_v = 0;
        double _relacion_b_r = 0;
        double _i_b_real = 0;
        double _i_v_real = 0;
        double _i_r_real = 0;
        double _i_b = 0;
        double _i_v = 0;
        double _i_r = 0;
        int _ritmoseleccionado = 0;
        try {

			// Text that is not numeric throws an exception here and returns false before any PWM
			// changes. The value is truncated toward zero.
			_ritmoseleccionado = (int) (Double.parseDouble(_nudritmoseleccionado.getText()));
			Map _row = new Map();
			_row = _b4xtritmos._getrow(_ritmoseleccionado);
			_t_dest = (double) (BA.ObjectToNumber(_row.Get(_col_tdest)));
			_duty = (double) (BA.ObjectToNumber(_row.Get(_col_duty)));
			// Any value other than the night constant is treated as day.
			if (_tipo_ajuste == _cte_ajuste_ritmo_nocturno) {
				_pwm_b = _stsectores.PWM_Blanco_Nocturno;
				_pwm_v = _stsectores.PWM_Verde_Nocturno;
				_pwm_r = _stsectores.PWM_Rojo_Nocturno;
			} else {
				_pwm_b = _stsectores.PWM_Blanco_Diurno;
				_pwm_v = _stsectores.PWM_Verde_Diurno;
				_pwm_r = _stsectores.PWM_Rojo_Diurno;
			}

			// This is a running sum: each base adds its channel to the previous one, so
			// _p_rojo_base holds the total of all three channels.
			_p_blanco_base = _pwm_b * Double.parseDouble(_nudsecpotencialedblanco
					.getText()) * 0.01;

			_p_verde_base = _p_blanco_base + _pwm_v
					* Double.parseDouble(_nudsecpotencialedverde.getText())
					* 0.01;

			_p_rojo_base = _p_verde_base + _pwm_r
					* Double.parseDouble(_nudsecpotencialedrojo.getText())
					* 0.01;

			_p_total_maxima = _p_rojo_base;

			// Scales the limit by the duty cycle. For example, a limit of 2 at duty 25 gives a
			// target of 2 / 0.25 = 8. A duty of 0 gives an infinite double rather than an
			// exception, so no loop below runs.
			_corriente_destino = _ltermico / (_duty * 0.01);

        } catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("127721906",
					BA.ObjectToString(Common.LastException(ba)), 0);
			return false;
		}
		// Starting at 100 lets each loop run at least once. Every loop stops once the smallest
		// non-zero PWM reaches 3 or less, even if the total is still above the target.
		_pwm_aux = 100;
		_relacion_v_r = 1;
		_relacion_b_r = 1;
		_relacion_b_v = 1;

		try {
		// This is a labelled do/while(false) block. The break from the white-only case skips the
		// proportional branches, and at most one branch runs.
		Lbl_Rutinas_Ajuste_Limite_Termico:
		do {
			// Si solo está habilitado el canal Blanco, se puede ajustar iterativamente el PWM para no superar la corriente máxima.
				if (Double.parseDouble(_nudsecpotencialedblanco.getText()) > 0
						&& (_nudsecpotencialedverde.getText().equals(
								BA.NumberToString(0)) && _nudsecpotencialedrojo
								.getText().equals(BA.NumberToString(0)))
						&& (_pwm_b > 0 && _pwm_v == 0 && _pwm_r == 0)) {

					// In the white-only case, the PWM jumps straight to the estimate target /
					// potencia%. For example, 8 / (0.01 * 20) = 40. The loop then steps it down
					// one at a time.
					_pwm_b = (int) (_corriente_destino / (0.01 * Double
							.parseDouble(_nudsecpotencialedblanco.getText())));
					Common.LogImpl(
							"127721780",
							"Ajuste Limite Termico Iterando PWM(%). Blanco: "
									+ BA.NumberToString(_pwm_b) + " - Verde: "
									+ BA.NumberToString(0) + " - Rojo: "
									+ BA.NumberToString(0) + "\n\n",
							Colors.Blue);
					_p_total_maxima = Double.parseDouble(_nudsecpotencialedblanco
									.getText())
							* _pwm_b * 0.01;
					while (_p_total_maxima > _corriente_destino
							&& _pwm_aux > 3) {

						_pwm_b = _pwm_b - 1;
						_p_total_maxima = Double
								.parseDouble(_nudsecpotencialedblanco.getText())
								* _pwm_b * 0.01;
						Common.LogImpl(
								"127721787",
								"Ajuste Limite Termico Iterando PWM(%). Blanco: "
										+ BA.NumberToString(_pwm_b)
										+ " - Verde: " + BA.NumberToString(0)
										+ " - Rojo: " + BA.NumberToString(0)
										+ "\n\n", Colors.Blue);

						_pwm_aux = _pwm_b;
					}
					break Lbl_Rutinas_Ajuste_Limite_Termico;
				}
			// Si el canal Blanco está encendido, se reduce su PWM y los demás canales en proporción para no superar la corriente máxima.
			if (_pwm_b > 0) {

				// The ratios are taken once, from the starting PWMs, so green and red follow white
				// in the same proportion. For example, with white 60 and green 30 the ratio is 2;
				// white 59 then gives green ceil(29.5) = 30. Ceil keeps a non-zero companion at 1
				// or more.
				if (_pwm_v > 0)
					_relacion_b_v = (double) (_pwm_b) / (double) (_pwm_v);
				if (_pwm_r > 0)
					_relacion_b_r = (double) (_pwm_b) / (double) (_pwm_r);

				while (_p_total_maxima > _corriente_destino && _pwm_aux > 3) {
					_pwm_b = _pwm_b - 1;
					if (_pwm_v > 0)
						_pwm_v = (int) (Common.Ceil((double) (_pwm_b)
								/ _relacion_b_v));
					if (_pwm_r > 0)
						_pwm_r = (int) (Common.Ceil((double) (_pwm_b)
								/ _relacion_b_r));

					// The smallest non-zero PWM decides when the floor of 3 stops the loop.
					_pwm_aux = _menor_valor_no_cero((byte) _pwm_b,
							(byte) _pwm_v, (byte) _pwm_r);
					_p_total_maxima = _pwm_b
							* Double.parseDouble(_nudsecpotencialedblanco
									.getText())
							* 0.01
							+ _pwm_v
							* Double.parseDouble(_nudsecpotencialedverde
									.getText()) * 0.01
							+ _pwm_r
							* Double.parseDouble(_nudsecpotencialedrojo
									.getText()) * 0.01;
					Common.LogImpl(
							"127721803",
							"Ajuste Limite Termico Iterando PWM(%). Blanco: "
									+ BA.NumberToString(_pwm_b) + " - Verde: "
									+ BA.NumberToString(_pwm_v) + " - Rojo: "
									+ BA.NumberToString(_pwm_r) + " - Calculo: "
									+ BA.NumberToString(_p_total_maxima)
									+ "\n\n", Colors.Blue);
				}

			} else if (_pwm_b == 0 && _pwm_v > 0) {
				// Without red, the ratio stays 1 and red stays 0.
				if (_pwm_r > 0)
					_relacion_v_r = (double) (_pwm_v) / (double) (_pwm_r);

				while (_p_total_maxima > _corriente_destino && _pwm_aux > 3) {
					_pwm_v = _pwm_v - 1;
					if (_pwm_r > 0)
						_pwm_r = (int) (Common.Ceil((double) (_pwm_v)
								/ _relacion_v_r));

					_pwm_aux = _menor_valor_no_cero((byte) 0, (byte) _pwm_v,
							(byte) _pwm_r);
					_p_total_maxima = 0
							* Double.parseDouble(_nudsecpotencialedblanco
									.getText())
							* 0.01
							+ _pwm_v
							* Double.parseDouble(_nudsecpotencialedverde
									.getText()) * 0.01
							+ _pwm_r
							* Double.parseDouble(_nudsecpotencialedrojo
									.getText()) * 0.01;

					Common.LogImpl(
							"127721814",
							"Ajuste Limite Termico Iterando PWM(%). Blanco: "
									+ BA.NumberToString(0) + " - Verde: "
									+ BA.NumberToString(_pwm_v) + " - Rojo: "
									+ BA.NumberToString(_pwm_r) + " - Calculo: "
									+ BA.NumberToString(_p_total_maxima)
									+ "\n\n", Colors.Blue);
				}

			} else if (_pwm_b == 0 && _pwm_v == 0 && _pwm_r > 0) {
				_pwm_v = 0;

				while (_p_total_maxima > _corriente_destino && _pwm_aux > 3) {

					_pwm_r = _pwm_r - 1;
					_p_total_maxima = 0
							* Double.parseDouble(_nudsecpotencialedblanco
									.getText())
							* 0.01
							+ 0
							* Double.parseDouble(_nudsecpotencialedverde
									.getText())
							* 0.01
							+ _pwm_r
							* Double.parseDouble(_nudsecpotencialedrojo
									.getText()) * 0.01;

					Common.LogImpl(
							"127721824",
							"Ajuste Limite Termico Iterando PWM(%). Blanco: "
									+ BA.NumberToString(0) + " - Verde: "
									+ BA.NumberToString(0) + " - Rojo: "
									+ BA.NumberToString(_pwm_r) + " - Calculo: "
									+ BA.NumberToString(_p_total_maxima)
									+ "\n\n", Colors.Blue);
					// Only red changes here, so red alone drives the floor check.
					_pwm_aux = _pwm_r;
				}
				_pwm_v = 0;

			}
		} while (false);
		// Still over the target after hitting the PWM floor, so the method fails and leaves the
		// stored sectors unchanged.
		if (_p_total_maxima > _corriente_destino) {
			Common.LogImpl("127721833", "ERROR: Superado Limite Termico (Con iteracion)" + "\n", Colors.Magenta);
			return false;
		}
		Common.LogImpl("127721839",
				"Ajuste Limite Termico (Con iteraciones) OK" + "\n",
				Colors.Magenta);

		_i_b_real = _getiomaxima(0);
		_i_v_real = _getiomaxima(1);
		_i_r_real = _getiomaxima(2);
		// Each channel's maximum current is scaled by its PWM fraction and by t_dest / (t_dest +
		// 0.1). For example, 100 × 0.40 × (0.1 / 0.2) = 20. A t_dest of 0 gives 0.
		_i_b = _i_b_real * _pwm_b * 0.01 * _t_dest
				/ (_t_dest + 0.1);
		_i_v = _i_v_real * _pwm_v * 0.01 * _t_dest
				/ (_t_dest + 0.1);
		_i_r = _i_r_real * _pwm_r * 0.01 * _t_dest
				/ (_t_dest + 0.1);
		if (_tipo_ajuste == _cte_ajuste_ritmo_nocturno) {
			// Rounds up before the int cast, so any non-zero fraction becomes at least 1.
			_i_b = Common.Ceil(_i_b);
			_i_v = Common.Ceil(_i_v);
			_i_r = Common.Ceil(_i_r);
			_setcandelasxsector(_cte_sector_blanco, _tipo_ajuste, (int) (_i_b),
					false);
			_setcandelasxsector(_cte_sector_verde, _tipo_ajuste, (int) (_i_v),
					false);
			_setcandelasxsector(_cte_sector_rojo, _tipo_ajuste, (int) (_i_r),
					false);
			Common.LogImpl("127721860",
					"IeMaxima_Blanco_Noche = " + BA.NumberToString(_i_b) + "\n",
					Colors.Magenta);

			Common.LogImpl("127721861",
					"IeMaxima_Verde_Noche = " + BA.NumberToString(_i_v) + "\n",
					Colors.Magenta);

			Common.LogImpl("127721862",
					"IeMaxima_Rojo_Noche = " + BA.NumberToString(_i_r) + "\n",
					Colors.Magenta);

			_stsectores.PWM_Blanco_Nocturno = _pwm_b;
			_stsectores.PWM_Verde_Nocturno = _pwm_v;
			_stsectores.PWM_Rojo_Nocturno = _pwm_r;
			_stsectores.pLed_Blanco_Nocturno = _pwm_b * Double
					.parseDouble(_nudsecpotencialedblanco.getText()) * 0.01;
			_stsectores.pLed_Verde_Nocturno = _pwm_v * Double
					.parseDouble(_nudsecpotencialedverde.getText()) * 0.01;
			_stsectores.pLed_Rojo_Nocturno = _pwm_r * Double
					.parseDouble(_nudsecpotencialedrojo.getText()) * 0.01;
			// Average power is LED power times the duty fraction. For example, 5 × 0.25 = 1.25.
			_stsectores.pMedia_Blanco_Nocturno = _stsectores.pLed_Blanco_Nocturno
					* _duty * 0.01;
			_stsectores.pMedia_Verde_Nocturno = _stsectores.pLed_Verde_Nocturno
					* _duty * 0.01;
			_stsectores.pMedia_Rojo_Nocturno = _stsectores.pLed_Rojo_Nocturno
					* _duty * 0.01;
			_stsectores.pMedia_Total_Nocturno = _stsectores.pMedia_Blanco_Nocturno
					+ _stsectores.pMedia_Verde_Nocturno
					+ _stsectores.pMedia_Rojo_Nocturno;

		} else {
			_i_b = Common.Ceil(_i_b);
			_i_v = Common.Ceil(_i_v);
			_i_r = Common.Ceil(_i_r);
			_setcandelasxsector(_cte_sector_blanco, _tipo_ajuste, (int) (_i_b),
					false);
			_setcandelasxsector(_cte_sector_verde, _tipo_ajuste, (int) (_i_v),
					false);
			_setcandelasxsector(_cte_sector_rojo, _tipo_ajuste, (int) (_i_r),
					false);
			Common.LogImpl("127721877",
					"IeMaxima_Blanco_Dia = " + BA.NumberToString(_i_b) + "\n",
					Colors.Magenta);
			Common.LogImpl("127721878",
					"IeMaxima_Verde_Dia = " + BA.NumberToString(_i_v) + "\n",
					Colors.Magenta);
			Common.LogImpl("127721879",
					"IeMaxima_Rojo_Dia = " + BA.NumberToString(_i_r) + "\n",
					Colors.Magenta);

			_stsectores.PWM_Blanco_Diurno = _pwm_b;
			_stsectores.PWM_Verde_Diurno = _pwm_v;
			_stsectores.PWM_Rojo_Diurno = _pwm_r;
			_stsectores.pLed_Blanco_Diurno = _pwm_b * Double
					.parseDouble(_nudsecpotencialedblanco.getText()) * 0.01;
			_stsectores.pLed_Verde_Diurno = _pwm_v * Double
					.parseDouble(_nudsecpotencialedverde.getText()) * 0.01;
			_stsectores.pLed_Rojo_Diurno = _pwm_r * Double
					.parseDouble(_nudsecpotencialedrojo.getText()) * 0.01;
			_stsectores.pMedia_Blanco_Diurno = _stsectores.pLed_Blanco_Diurno
					* _duty * 0.01;
			_stsectores.pMedia_Verde_Diurno = _stsectores.pLed_Verde_Diurno
					* _duty * 0.01;
			_stsectores.pMedia_Rojo_Diurno = _stsectores.pLed_Rojo_Diurno
					* _duty * 0.01;
			_stsectores.pMedia_Total_Diurno = _stsectores.pMedia_Blanco_Diurno
					+ _stsectores.pMedia_Verde_Diurno
					+ _stsectores.pMedia_Rojo_Diurno;

		}
		return true;
		} catch (Exception ex) {
			ba.setLastException(ex);
			Common.LogImpl("127721906", BA.ObjectToString(Common.LastException(ba)), 0);
			return false;
		}
	}
}
