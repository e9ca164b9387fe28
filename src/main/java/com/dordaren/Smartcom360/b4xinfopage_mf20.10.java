package com.dordaren.Smartcom360;
import android.graphics.Bitmap;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public double _mvarpwmout = 0.0;
	public B4XViewWrapper _nudconfprofpwm = null;
	public b4xcombobox _cmbfotomodofuncionamiento = null;
	public B4XViewWrapper _txtpowermf20_3 = null;
	public String _col_duty = "";
	public String _col_tdest = "";
	public b4xtable _b4xtritmos = null;
	public B4XViewWrapper _nudritmoseleccionado = null;
	public boolean _mvarerrorporcandelasminimas = false;
	public int _mvarerrorporbalanceenergetico_tipo = 0;
	public boolean _mvarerrorporcandelasmaximas = false;
	public int _cte_ajuste_ritmo_nocturno = 0;
	public int _cte_modo_foto_mf20_dia_noche = 0;
	public int _cte_modo_foto_mf20_on24h = 0;
	public B4XViewWrapper _lbliomaxima = null;
	public B4XViewWrapper _lbliominima = null;
	public B4XViewWrapper _lblpronumpwms = null;
	public B4XViewWrapper _lblprolimtermico = null;
	public B4XViewWrapper _lblpropotencialed = null;
	public int _mvarsectorblanco = 0;
	public int _mvarsectorverde = 0;
	public int _mvarsectorrojo = 0;
	public byte _cte_sector_blanco = 0;
	public byte _cte_sector_verde = 0;
	public byte _cte_sector_rojo = 0;
	public boolean _mvarseharealizadoajustecandelas = false;
	public _strsectores _stsectores = null;

	/**
	 * Checks one sector and rhythm against the row picked in the table and, if it fits, stores
	 * PWM, Pled and Pmedia in _stsectores. With _soloverificar it only reports whether the row
	 * fits. Otherwise it asks the user before changing the candelas. Any parse or table error is
	 * logged and returns false.
	 */
	public boolean _calculo_ritmos_mf20_sectores_revision_candelas(int _sector,int _ritmo,boolean _soloverificar) throws Exception{
		try {
			float _confprofpwm = (float) Double.parseDouble(_nudconfprofpwm.getText());
			String _txtritmo;
			if (_ritmo==_cte_ajuste_ritmo_nocturno) {
				_txtritmo = starter._loc._localize("Nocturno_")+": ";
			}else {
				_txtritmo = starter._loc._localize("Diurno_")+": ";
			};
			String _txtsector = _sector==_cte_sector_blanco ? starter._loc._localize("BLANCO")
					: _sector==_cte_sector_verde ? starter._loc._localize("VERDE")
					: _sector==_cte_sector_rojo ? starter._loc._localize("ROJO") : "";
			int _fila = (int) Double.parseDouble(_nudritmoseleccionado.getText());
			Map _row = new Map();
			// The new Map above is replaced by the table row, so only the row is read.
			_row = _b4xtritmos._getrow(_fila);
			double _tdest = BA.ObjectToNumber(_row.Get(_col_tdest));
			double _duty = BA.ObjectToNumber(_row.Get(_col_duty));
			// Runs before the disabled-sector return, so the duty is shown even for a sector that
			// is skipped.
			_txtpowermf20_3.setText(BA.ObjectToCharSequence(_duty));
			// a disabled sector needs no revision
			if (_sector==_cte_sector_blanco && _mvarsectorblanco==0 || _sector==_cte_sector_verde && _mvarsectorverde==0
					|| _sector==_cte_sector_rojo && _mvarsectorrojo==0) {
				return true;
			};
			Common.LogImpl("127525168", "\n\n    *******    CALCULOS MF20 : "+(_sector==0 ? "BLANCO" : _sector==1 ? "VERDE" : "ROJO")
					+" + "+(_ritmo==0 ? "NOCTURNO" : "DIURNO")+"*********\n\n", -65281);
			int _candelas = _getcandelasxsector(_sector,_ritmo,false);
			// In ON 24h mode a night rhythm with 0 Cd is accepted as it is.
			if (_ritmo==_cte_ajuste_ritmo_nocturno
					&& (_cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_on24h && _candelas==0)) {
				return true;
			};
			// IoNecesaria = Iefectiva * (0.1 + TdestMin) / TdestMin, rounded to 2 decimals
			double _ionecesaria = Common.Round(_candelas*(_tdest+0.1)/_tdest*100.0)/100.0;
			Common.LogImpl("127525190", "TdestMin: "+BA.NumberToString(_tdest)+" ==> ", -16776961);
			Common.LogImpl("127525191", "IoNecesaria = Iefectiva * (0.1 + TdestMin) / TdestMin = "+BA.NumberToString(_ionecesaria)+"\n\n", -16776961);
			int _iomaxima = _getiomaxima(_sector);
			int _iominima = _getiominima(_sector);
			// Written as negated comparisons so a NaN or infinite IoNecesaria (zero TdestMin)
			// counts as out of range.
			if (!(_ionecesaria<=_iomaxima) || !(_iominima<=_ionecesaria)) {
				Common.LogImpl("127525291", "\n\n    *******    CALCULOS MF20 + AJUSTE CANDELAS: "+(_sector!=0 ? _sector==1 ? "VERDE" : "ROJO" : "BLANCO")
						+" + "+(_ritmo==0 ? "NOCTURNO" : "DIURNO")+"*********\n\n", -65281);
				if (_soloverificar) {
					return false;
				};
				if (!_soloverificar && (_iomaxima<_ionecesaria || _ionecesaria<_iominima)) {
					String _mensaje = _txtritmo+" - "+_txtsector+"\n"
							+starter._loc._localize("La configuraci\u00f3n actual de ritmo no es v\u00e1lida.");
					// The minimum is tested first, so the else branch is the case above the
					// maximum.
					if (_ionecesaria<_iominima) {
						_mensaje = _mensaje+"\n"
								+starter._loc._localize("El rango seleccionado en MN est\u00e1 por debajo de los l\u00edmites.")
								+"\n\n"
								+starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente?");
						_mvarerrorporcandelasminimas = true;
						Common.LogImpl("127525310", "IoMinima = "+BA.NumberToString(_iominima)+" <= "+BA.NumberToString(_ionecesaria)
								+" = IoNecesaria => ERROR!\n\n", -16776961);
					}else {
						Common.LogImpl("127525312", "IoMaxima = "+BA.NumberToString(_iomaxima)+" >= "+BA.NumberToString(_ionecesaria)
								+" = IoNecesaria => ERROR!\n\n", -16776961);
						_mensaje = _mensaje+"\n\n"
								+starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente a la m\u00e1xima permitida?");
						_mvarerrorporcandelasmaximas = true;
					};
					int _respuesta = Common.Msgbox2(BA.ObjectToCharSequence(_mensaje),
							BA.ObjectToCharSequence(starter._loc._localize("Confirmar")), "Yes", "", "No",
							(Bitmap) Common.Null, ba);
					// -2 is the negative ("No") dialog response
					if (_respuesta==-2) {
						// Marks the run as declined by the user; nothing in _stsectores is
						// written.
						_mvarerrorporbalanceenergetico_tipo = 101;
						return false;
					};
					int _candelasajustadas = _calculo_ritmos_mf20_sectores_ajuste_candelas(_iomaxima,_iominima,_ionecesaria,_tdest);
					// Set before the result is checked, so it stays true even when the adjustment
					// returns -1 or lower and the method returns false.
					_mvarseharealizadoajustecandelas = true;
					if (_candelasajustadas>-1) {
						_setcandelasxsector(_sector,_ritmo,_candelasajustadas,false);
						return true;
					};
					return false;
				};
				return true;
			};
			Common.LogImpl("127525204", "IoMaxima = "+BA.NumberToString(_iomaxima)+" >= "+BA.NumberToString(_ionecesaria)
					+" = IoNecesaria => OK!!\n\n", -16776961);
			Common.LogImpl("127525205", "IoMinima = "+BA.NumberToString(_iominima)+" <= "+BA.NumberToString(_ionecesaria)
					+" = IoNecesaria => OK!!\n\n", -16776961);
			// Example: IoNecesaria 120, IoMaxima 400, profile 1.0 gives 120 * 100 / 400 = 30 %.
			double _pwmexacto = _ionecesaria*100.0/(double) (_iomaxima*_confprofpwm);
			// Rounding to 6 decimals first strips floating noise, so a value like 29.9999999
			// becomes 30.
			double _pwm = Common.Round(Common.Round2(_pwmexacto,6));
			// an exact .5 fraction gets one extra step
			if (Common.Abs(_pwmexacto-Common.Floor(_pwmexacto)-0.5)<1e-09) {
				_pwm += 1.0;
			};
			// PWM is never 0, so a sector that passed the range check is never switched off.
			if (_pwm==0.0) {
				_pwm = 1.0;
			};
			Common.LogImpl("127525226", "OK\n\nIoMaxima = "+BA.NumberToString(_iomaxima)+" >= "+BA.NumberToString(_ionecesaria)
					+" = IoNecesaria\n\n", -65281);
			Common.LogImpl("127525227", "%PWM = "+BA.NumberToString(_pwm)+"\n\n", -65281);
			String _potencialed = BA.NumberToString(_getpotencialed(_sector));
			// Example: 30 % of a 10 W LED gives Pled = 3 W.
			double _pled = Double.parseDouble(_potencialed)*_pwm/100.0;
			Common.LogImpl("127525234", "Pled = PWM(%) x Pmax = "+BA.NumberToString(_pwm)+"(%) x "+_potencialed+" = "
					+BA.NumberToString(_pled)+"\n\n", -16776961);
			if (_ritmo==_cte_ajuste_ritmo_nocturno) {
				if (_sector==0) {
					_stsectores.PWM_Blanco_Nocturno = (int) _pwm;
					_stsectores.pLed_Blanco_Nocturno = _pled;
					// Example: Pled 3 W at 25 % duty gives 0.75 before _cortar2dec.
					_stsectores.pMedia_Blanco_Nocturno = _cortar2dec(_pled*_duty*0.01);
				}else if (_sector==1) {
					_stsectores.PWM_Verde_Nocturno = (int) _pwm;
					_stsectores.pLed_Verde_Nocturno = _pled;
					_stsectores.pMedia_Verde_Nocturno = _cortar2dec(_pled*_duty*0.01);
				}else if (_sector==2) {
					_stsectores.PWM_Rojo_Nocturno = (int) _pwm;
					_stsectores.pLed_Rojo_Nocturno = _pled;
					_stsectores.pMedia_Rojo_Nocturno = _cortar2dec(_pled*_duty*0.01);
				};
			}else if (_sector==0) {
				_stsectores.PWM_Blanco_Diurno = (int) _pwm;
				_stsectores.pLed_Blanco_Diurno = _pled;
				_stsectores.pMedia_Blanco_Diurno = _cortar2dec(_pled*_duty*0.01);
			}else if (_sector==1) {
				_stsectores.PWM_Verde_Diurno = (int) _pwm;
				_stsectores.pLed_Verde_Diurno = _pled;
				_stsectores.pMedia_Verde_Diurno = _cortar2dec(_pled*_duty*0.01);
			}else if (_sector==2) {
				_stsectores.PWM_Rojo_Diurno = (int) _pwm;
				_stsectores.pLed_Rojo_Diurno = _pled;
				_stsectores.pMedia_Rojo_Diurno = _cortar2dec(_pled*_duty*0.01);
			};
			return true;
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("127525348", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return false;
	}
	/**
	 * Checks a candela value against the intensity, thermal and, if asked, energy-balance limits.
	 * It writes only _mvarpwmout and returns true only when every check passes. Any exception
	 * returns false.
	 */
	public boolean _calculo_solo_verificar_ritmos_sinajuste_mf20(int _ritmo,int _candelas,double _tdestmin,double _duty,int _sector,boolean _verificarbalance) throws Exception{
		try {
			Common.LogImpl("125427972", "***********************************************************************", -16776961);
			Common.LogImpl("125427973", "\n    *******    AJUSTE DE CANDELAS ITERATIVO   *********\n", -16776961);
			Common.LogImpl("125427974", "***********************************************************************", -16776961);
			int _numpwms = (int) Double.parseDouble(_lblpronumpwms.getText());
			Common.LogImpl("125427983", "\n\nI efectiva de pruebas (Cd): "+BA.NumberToString(_candelas)+"\n\n", -16776961);
			double _ionecesaria = Common.Round(_candelas*(_tdestmin+0.1)/_tdestmin*100.0)/100.0;
			Common.LogImpl("125427992", "TdestMin: "+BA.NumberToString(_tdestmin)+" ==> ", -16776961);
			Common.LogImpl("125427993", "IoNecesaria = Iefectiva * (0.1 + TdestMin) / TdestMin = "+BA.NumberToString(_ionecesaria)+"\n\n", -16776961);
			int _iomaxima = (int) Double.parseDouble(_lbliomaxima.getText());
			// The minimum is floored while the maximum is truncated by the cast, so fractional
			// limits both move down.
			int _iominima = (int) Common.Floor(Double.parseDouble(_lbliominima.getText()));
			Common.LogImpl("125428002", "IoMaxima: "+BA.NumberToString(_iomaxima)+"  Seg\u00fan tabla de Intensidades de Balizas.\n\n", -16776961);
			Common.LogImpl("125428003", "IoMinima: "+BA.NumberToString(_iominima)+"  Seg\u00fan tabla de Intensidades de Balizas.\n\n", -16776961);
			String _potencialed = _lblpropotencialed.getText();
			boolean _dividirporpwms;
			// On firmware older than _cte_firmware_mf20_8_11, a night rhythm in ON 24h mode is
			// always divided. Newer or non-numeric versions divide only below the minimum.
			if (Common.IsNumber(main._mvarversionfw_who)
					&& Double.parseDouble(main._mvarversionfw_who)<main._cte_firmware_mf20_8_11) {
				_dividirporpwms = _cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_on24h
						&& _ritmo==_cte_ajuste_ritmo_nocturno || _cmbfotomodofuncionamiento._getselectedindex()
						==_cte_modo_foto_mf20_dia_noche && _ionecesaria<_iominima;
			}else {
				_dividirporpwms = (_cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_on24h
						&& _ritmo==_cte_ajuste_ritmo_nocturno && _ionecesaria<_iominima)
						|| (_cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_dia_noche
						&& _ionecesaria<_iominima);
			};
			// limits and LED power are taken per PWM channel
			if (_dividirporpwms) {
				// Example: IoMaxima 400 over 4 PWMs gives 100. The range check below uses these
				// divided limits.
				_iomaxima = (int) Common.Round(_iomaxima/(double) _numpwms);
				_iominima = (int) Common.Round(_iominima/(double) _numpwms);
				_potencialed = BA.NumberToString(Double.parseDouble(_potencialed)/(double) _numpwms);
			};
			if (!(_ionecesaria<=_iomaxima) || !(_iominima<=_ionecesaria)) {
				if (_iomaxima<_ionecesaria) {
					Common.LogImpl("125428116", "IoMaxima = "+BA.NumberToString(_iomaxima)+" >= "+BA.NumberToString(_ionecesaria)
							+" = IoNecesaria => ERROR!\n\n", -16776961);
				}else if (_iominima>_ionecesaria) {
					Common.LogImpl("125428118", "IoMinima = "+BA.NumberToString(_iominima)+" <= "+BA.NumberToString(_ionecesaria)
							+" = IoNecesaria => ERROR!\n\n", -16776961);
				};
				return false;
			};
			Common.LogImpl("125428050", "IoMaxima = "+BA.NumberToString(_iomaxima)+" >= "+BA.NumberToString(_ionecesaria)
					+" = IoNecesaria => OK!!\n\n", -16776961);
			Common.LogImpl("125428051", "IoMinima = "+BA.NumberToString(_iominima)+" <= "+BA.NumberToString(_ionecesaria)
					+" = IoNecesaria => OK!!\n\n", -16776961);
			double _confprofpwm = Double.parseDouble(_nudconfprofpwm.getText());
			double _pwmexacto = _ionecesaria*100.0/(_iomaxima*_confprofpwm);
			double _pwm = Common.Round(Common.Round2(_pwmexacto,6));
			// an exact .5 fraction gets one extra step
			if (Common.Abs(_pwmexacto-Common.Floor(_pwmexacto)-0.5)<1e-09) {
				_pwm += 1.0;
			};
			if (_pwm==0.0) {
				_pwm = 1.0;
			};
			// Stored before the thermal and balance checks, so it holds the PWM even when the
			// method returns false.
			_mvarpwmout = _pwm;
			Common.LogImpl("125428077", "%PWM = "+BA.NumberToString(_pwm)+"\n\n", -16776961);
			double _pled = Double.parseDouble(_potencialed)*_pwm/100.0;
			Common.LogImpl("125428083", "Pled = PWM(%) x Pmax = "+BA.NumberToString(_pwm)+"(%) x "+_potencialed+" = "
					+BA.NumberToString(_pled)+"\n\n", -16776961);
			int _limtermico = (int) Double.parseDouble(_lblprolimtermico.getText());
			double _pmedia = _cortar2dec(_pled*_duty*0.01);
			Common.LogImpl("125428092", "Pmedia = Pled x Duty(%) = "+BA.NumberToString(_pled)+" x "+BA.NumberToString(_duty)
					+"(%) = "+BA.NumberToString(_pmedia)+"\n\n", -16776961);
			Common.LogImpl("125428093", "Limite t\u00e9rmico = "+BA.NumberToString(_limtermico)+"\n\n", -16776961);
			// A Pmedia equal to the thermal limit passes.
			if (_pmedia<=_limtermico) {
				if (_verificarbalance) {
					if (_verificacion_balanceenergetico_mf20(_ritmo,_duty,_pwm)) {
						return true;
					};
					Common.LogImpl("125428102", "ERROR EN BALANCE ENERGETICO!\n\n", -65536);
					return false;
				};
				return true;
			};
			Common.LogImpl("125428111", "Pmedia = "+BA.NumberToString(_pmedia)+" >= "+BA.NumberToString(_limtermico)
					+" = LimTermico => ERROR!\n\n", -16776961);
			return false;
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("125428128", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return false;
	}
}
