package com.dordaren.Smartcom360;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public b4xconexionbtpage _pageconexionbt = null;
	public boolean _mvarleyendobaliza = false;
	public B4XViewWrapper _txtinfosincronizacion = null;
	public B4XViewWrapper _txtinfomonitorizacion = null;
	public b4xcombobox _cmbfotomodofuncionamiento = null;
	public B4XViewWrapper _btnteleautoposicion = null;
	public B4XViewWrapper _chkgpsactivarmonitoreo = null;
	public B4XViewWrapper _nudgpsradioborneomaximo = null;
	public B4XViewWrapper _mskgpslatteoricagrados = null;
	public B4XViewWrapper _mskgpslatteoricaminutos = null;
	public b4xcombobox _cmblatitudteorica = null;
	public B4XViewWrapper _mskgpslonteoricagrados = null;
	public B4XViewWrapper _mskgpslonteoricaminutos = null;
	public b4xcombobox _cmblongitudteorica = null;
	public B4XViewWrapper _btnposicion = null;
	public b4xcombobox _cmbtierraagua = null;
	
	public B4XViewWrapper _txtledpowernocturno = null;
	public B4XViewWrapper _txtledpowerdiurno = null;
	public B4XViewWrapper _txtpowermf20_1 = null;
	public B4XViewWrapper _txtpowermf20_2 = null;
	public B4XViewWrapper _txtpowermf20_3 = null;
	public B4XViewWrapper _txtpowermf20_4 = null;
	public B4XViewWrapper _txtpowermf20_5 = null;
	public B4XViewWrapper _txtpowermf20_limtermico = null;
	public B4XViewWrapper _lblwarningpowerinfo = null;
	
	public B4XViewWrapper _btnritmosnoche = null;
	public B4XViewWrapper _btnritmosdia = null;
	public String _col_duty = "";
	public String _col_tdest = "";
	public b4xtable _b4xtritmos = null;
	public B4XViewWrapper _nudritmoseleccionado = null;
	public B4XViewWrapper _nudritmoalcancemillas = null;
	public B4XViewWrapper _nudritmoalcancemillas_diurno = null;
	public boolean _mvarritmoverificado_nocturno = false;
	public boolean _mvarestamosenprocesocalculoderitmos = false;
	public boolean _mvarerrorporbalanceenergetico = false;
	public int _cte_modo_foto_mf20_dia_noche = 0;
	public int _cte_modo_foto_mf20_on24h = 0;	
	
	public B4XViewWrapper _btnteleautoposicion2 = null;
	public b4xcombobox _cmbconfpropanelessolares = null;
	public b4xcombobox _cmbconfprocolor = null;
	public b4xcombobox _cmbconfprodivergencia = null;
	public B4XViewWrapper _lblpronumpwms = null;
	public B4XViewWrapper _lblprolimtermico = null;
	public B4XViewWrapper _lblpropotencialed = null;
	public B4XViewWrapper _nudsecpotencialedblanco = null;
	public B4XViewWrapper _nudsecpotencialedverde = null;
	public B4XViewWrapper _nudsecpotencialedrojo = null;
	
	public int _mvarsectorblanco = 0;
	public int _mvarsectorverde = 0;
	public int _mvarsectorrojo = 0;
	
	public _strsectores _stsectores = null;
	
	/**
	 * Every GPS-related control follows the monitoring checkbox. Both info labels show the same
	 * localized Activada or Desactivada text.
	 */
	public String _actualizarcontroles_segunmonitoreo() throws Exception {
		try {					
			_nudgpsradioborneomaximo.setEnabled(_chkgpsactivarmonitoreo.getChecked());
			_cmblongitudteorica._cmbbox.setEnabled(_chkgpsactivarmonitoreo.getChecked());
			_cmblatitudteorica._cmbbox.setEnabled(_chkgpsactivarmonitoreo.getChecked());
			_mskgpslatteoricaminutos.setEnabled(_chkgpsactivarmonitoreo.getChecked());
			_mskgpslonteoricaminutos.setEnabled(_chkgpsactivarmonitoreo.getChecked());
			_mskgpslatteoricagrados.setEnabled(_chkgpsactivarmonitoreo.getChecked());
			_mskgpslonteoricagrados.setEnabled(_chkgpsactivarmonitoreo.getChecked());
			_btnposicion.setEnabled(_chkgpsactivarmonitoreo.getChecked());
			_btnteleautoposicion.setEnabled(_chkgpsactivarmonitoreo.getChecked());
			_btnteleautoposicion2.setEnabled(_chkgpsactivarmonitoreo.getChecked());
			_cmbtierraagua._cmbbox.setEnabled(_chkgpsactivarmonitoreo.getChecked());
						
			_txtinfosincronizacion.setText(BA.ObjectToCharSequence(
			 modprincipal._iiff(ba, _chkgpsactivarmonitoreo.getChecked() == true,
			  starter._loc._localize("Activada"), starter._loc._localize("Desactivada"))));
		
			_txtinfomonitorizacion.setText(BA.ObjectToCharSequence(
			 modprincipal._iiff(ba, _chkgpsactivarmonitoreo.getChecked() == true,
			  starter._loc._localize("Activada"), starter._loc._localize("Desactivada"))));
			
		} catch (Exception e) {
			// Errors are only logged, never rethrown. The method always returns an empty string.
			ba.setLastException(e);
			Common.LogImpl("122413329",BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";		
	}	
			
	public String _actualizarinfopower_mf20(boolean _forzarcalculoderitmos) throws Exception {
		try {
			
			// While _mvarestamosenprocesocalculoderitmos is set, this returns before touching any
			// control, so calls made during a rhythm calculation leave the power boxes as they
			// are.
			if (_mvarestamosenprocesocalculoderitmos) {
				return "";
			}

			//======================
			//Controles botones ritmos ON 24h
			//======================
			if (main._mvarmodoondiamf20 == true && _cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h &&
				_nudritmoalcancemillas.getText().equals(BA.NumberToString(0))) {
				//En ON 24h en modo día y sin alcance nocturno sólo se deja el ritmo de día
				_btnritmosnoche.setEnabled(false);
				// The tags mark the shown rhythm: the branches below read tag 1 to choose night or
				// day. Forcing day here sends the power info through the day branch.
				_btnritmosnoche.setTag(0);
				_btnritmosdia.setTag(1);
				//Cambiamos los colores de los botones
				_btnritmosnoche.setTextColor(Colors.ARGB(255,0,74,108));
				_btnritmosnoche.setColor(Colors.White);
				_btnritmosdia.setTextColor(Colors.ARGB(255,236,172,0));
				_btnritmosdia.setColor(Colors.ARGB(255,0,74,108));
			} else {
				_btnritmosnoche.setEnabled(true);
			}
			
			//======================
			//Controles combos rellenos
			//======================
			if (_cmbconfpropanelessolares._getselectedindex() == -1) {
				return "";
			}
			if (_cmbconfprocolor._getselectedindex() == -1) {
				return "";
			}
			if (_cmbconfprodivergencia._getselectedindex() == -1) {
				return "";
			}
			
			//======================
			//Controles datos de potencia de la fuente y led cumplimentados y sin modificar
			//======================
			if (_cmbconfprocolor._getselectedindex() == main._color_destellador_mf20_sectores || 
				_cmbconfprocolor._getselectedindex() == main._color_destellador_mf20_pel) {
				//Destellador de sectores o PEL
				_mvarerrorporbalanceenergetico = false;				
				
				//======================
				//Controles de los ritmos calculados
				//======================				
				_txtledpowerdiurno.setText((""));
				_txtledpowernocturno.setText((""));				
				_inicializarinfopower(); //Borro todos los controles
				
				//Lectura de la tabla de ritmos
				int i;
				anywheresoftware.b4a.objects.collections.Map _map1;
				
				// The selected rhythm text is parsed as a double and truncated to a row index.
				// Text that is not numeric throws, and the catch below logs it.
				i = (int)(Double.parseDouble(_nudritmoseleccionado.getText()));
				_map1 = new anywheresoftware.b4a.objects.collections.Map();				
				
				_map1 = _b4xtritmos._getrow((i));
				BA.ObjectToNumber(_map1.Get(_col_tdest));				
				double _duty = BA.ObjectToNumber(_map1.Get(_col_duty));
				
				// The three sector LED powers are summed. Every sector box must hold a number,
				// even for a sector that is not in use.
				_txtpowermf20_1.setText(BA.ObjectToCharSequence(Double.parseDouble(_nudsecpotencialedblanco.getText())+
				 Double.parseDouble(_nudsecpotencialedverde.getText())+
				 Double.parseDouble(_nudsecpotencialedrojo.getText())));
				_txtpowermf20_2.setText(("")); 
				_txtpowermf20_3.setText(BA.ObjectToCharSequence(_duty));
				_txtpowermf20_limtermico.setText(_lblprolimtermico.getText());
				// If neither tag is 1, boxes 4 and 5 stay as _inicializarinfopower left them.
				if (1 == BA.ObjectToNumber(_btnritmosnoche.getTag())) {
					//Ritmo de NOCHE				
					_txtpowermf20_4.setText(BA.ObjectToCharSequence(_stsectores.pLed_Blanco_Nocturno+_stsectores.pLed_Verde_Nocturno+_stsectores.pLed_Rojo_Nocturno));
					_txtpowermf20_5.setText(BA.ObjectToCharSequence(_stsectores.pMedia_Total_Nocturno));
					// The PWM total is shown only when exactly one sector flag is 1. Otherwise box
					// 2 keeps the empty text set just above.
					if (_mvarsectorblanco == 1 && _mvarsectorverde == 0 && _mvarsectorrojo == 0 ||
						_mvarsectorblanco == 0 && _mvarsectorverde == 1 && _mvarsectorrojo == 0 || 
						_mvarsectorblanco == 0 && _mvarsectorverde == 0 && _mvarsectorrojo == 1) {
						_txtpowermf20_2.setText(BA.ObjectToCharSequence(_stsectores.PWM_Blanco_Nocturno+_stsectores.PWM_Verde_Nocturno+_stsectores.PWM_Rojo_Nocturno));
					}			
					
				} else if (1 == BA.ObjectToNumber(_btnritmosdia.getTag())) {
					//Ritmo de DIA
					_txtpowermf20_4.setText(BA.ObjectToCharSequence(_stsectores.pLed_Blanco_Diurno+_stsectores.pLed_Verde_Diurno+_stsectores.pLed_Rojo_Diurno));
					_txtpowermf20_5.setText(BA.ObjectToCharSequence(_stsectores.pMedia_Total_Diurno));
					if (_mvarsectorblanco == 1 && _mvarsectorverde == 0 && _mvarsectorrojo == 0 ||
					_mvarsectorblanco == 0 && _mvarsectorverde == 1 && _mvarsectorrojo == 0 || 
					_mvarsectorblanco == 0 && _mvarsectorverde == 0 && _mvarsectorrojo == 1) {
						_txtpowermf20_2.setText(BA.ObjectToCharSequence(_stsectores.PWM_Blanco_Diurno+_stsectores.PWM_Verde_Diurno+_stsectores.PWM_Rojo_Diurno));				
					}
				}
				
			} else {
				//Comprobamos si están cumplimentados los datos con los que hay que formar el ritmo
				if (main._mvarmodoondiamf20 == false && _cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h &&
				 (_nudritmoalcancemillas.getText().equals(BA.NumberToString(0)) ||
				 _nudritmoalcancemillas_diurno.getText().equals(BA.NumberToString(0)))) {
					//Hemos seleccionado ON24 y no tenemos rellenos los dos valores de alcance
					return "";				
				}
				if (main._mvarmodoondiamf20 == true && _cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h &&
					_nudritmoalcancemillas_diurno.getText().equals(BA.NumberToString(0))) {
					//No podemos calcular los ritmos hasta que tengamos el dato de millas diurno					
					return "";
				}
				if (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_dia_noche &&
					_nudritmoalcancemillas.getText().equals(BA.NumberToString(0))) {
					//Hemos seleccionado DIA/NOCHE y no tenemos relleno el valor de alcance
					return "";
				}
				if (_nudritmoseleccionado.getText().equals(BA.NumberToString(0))) {
					return "";
				}
				if (_cmbconfpropanelessolares._getselectedindex() == -1 || 
					_cmbconfprocolor._getselectedindex() == -1 ||
					_cmbconfprodivergencia._getselectedindex() == -1 ) {
					return "";
				}
				// Rhythms are recalculated only when a rhythm box needed by the current mode is
				// empty, or when the caller forces it. On failure the warning stays visible and
				// the power boxes stay cleared.
				if ((_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h &&
				(_txtledpowerdiurno.getText().equals("") || _txtledpowernocturno.getText().equals("")))
				|| (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_dia_noche &&
				 _txtledpowernocturno.getText().equals("") ) || _forzarcalculoderitmos) {
					//Si estoy en ON 24H y algún ritmo no está cumplimentado					
					//Si estoy en DIA/NOCHE y el ritmo NOCHE no está cumplimentado					
					//Forzo el cálculo de los ritmos
					//Hay que borrar las cajitas de potencia media de led, potencia de led media consumida y potencia de led total consumida
					_txtledpowerdiurno.setText((""));
					_txtledpowernocturno.setText((""));				
					_inicializarinfopower(); //Borro todos los controles
																			
					// The verified-night flag is reset before each recalculation, so it can only
					// be true if this calculation sets it.
					_mvarritmoverificado_nocturno = false;					
					if (_calculo_ritmos_mf20(true) == false) {
						//El cálculo de los ritmos ha generado error
						_lblwarningpowerinfo.setVisible(true);
						return "";
					} else {
						//El cálculo de los ritmos está correcto
						_lblwarningpowerinfo.setVisible(false);
					}
				}
																										
								
				String _pot_media;
				int i;
				anywheresoftware.b4a.objects.collections.Map _map1;
				double _lecturapowerledux100, _duty, _lecturapowertotalux100;
				
				_pot_media = _lblpropotencialed.getText();
				_txtpowermf20_1.setText((_pot_media));
				
				_lecturapowerledux100 = 0;
				// If neither rhythm button has tag 1, the reading stays 0, so boxes 2, 4 and 5
				// show zero.
				if (1 == BA.ObjectToNumber(_btnritmosnoche.getTag())) {
					//Ritmo de noche
					if (_txtledpowernocturno.getText().equals("")) {
						return "";
					} else {
						_lecturapowerledux100 = Double.parseDouble(_txtledpowernocturno.getText());						
					}
					// In ON 24h the night power is split across the PWM channels. For example, 12
					// W of LED power with 4 PWMs gives a _pot_media of 3.
					if (_cmbfotomodofuncionamiento._cmbbox.getSelectedIndex() == _cte_modo_foto_mf20_on24h) {
						//En ON 24h la potencia media se divide entre el número de PWM
						_pot_media = _lblpronumpwms.getText();
						_pot_media = BA.NumberToString((Double.parseDouble(_lblpropotencialed.getText()) / Double.parseDouble(_pot_media)));
					}				
				} else if (1 == BA.ObjectToNumber(_btnritmosdia.getTag())) {
					//Ritmo de dia
					if (_txtledpowerdiurno.getText().equals("")) {
						return "";
					} else {
						_lecturapowerledux100 = Double.parseDouble(_txtledpowerdiurno.getText());						
					}
				}
															
				i = (int)(Double.parseDouble(_nudritmoseleccionado.getText()));
				_map1 = new anywheresoftware.b4a.objects.collections.Map();
				
				_map1 = _b4xtritmos._getrow((i));
				_duty = BA.ObjectToNumber(_map1.Get(_col_duty));				
				
				_txtpowermf20_2.setText(BA.ObjectToCharSequence(_lecturapowerledux100));
				_txtpowermf20_3.setText(BA.ObjectToCharSequence(_duty));
				_txtpowermf20_limtermico.setText(_lblprolimtermico.getText());
				// Total consumed power is mean power × LED percentage × duty percentage. For
				// example, 3 W × 50 / 100 × 20 / 100 = 0.3 W.
				_lecturapowertotalux100 = ((((Double.parseDouble(_pot_media))*_lecturapowerledux100)/100)*_duty/100);							
				_txtpowermf20_4.setText(BA.ObjectToCharSequence(Common.Round2(_lecturapowertotalux100,1)));
				// LED percentage × duty as a percentage. For example, (50/100) × (20/100) × 100 =
				// 10.0.
				_txtpowermf20_5.setText(BA.ObjectToCharSequence(Common.Round2((((_lecturapowerledux100/100)*(_duty/100))*100),1)));
				
				// This must run after the duty value is written into _txtpowermf20_3. It rounds
				// that text to a whole number with no grouping, so 20.4 becomes "20".
				_txtpowermf20_3.setText(Common.NumberFormat2(Double.parseDouble(_txtpowermf20_3.getText()), 1, 0, 0, false));			
			}
			
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("125821350",BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";		
	}
		
	/**
	 * Returns a new list in which each row gets an empty first column and the other values shift
	 * right by one. For example, ["a","b"] becomes ["","a","b"]. Every element must be an
	 * Object[]. An empty list gives an empty list, and the input arrays are not changed.
	 */
	public anywheresoftware.b4a.objects.collections.List _addemptycolumntodata(anywheresoftware.b4a.objects.collections.List _data1) throws Exception{
		anywheresoftware.b4a.objects.collections.List _dataall = null;
		int _i = 0;
		int _j = 0;
		int _jj = 0;
		Object[] _s1 = null;
		Object[] _row = null;
		int step3;
		int limit3;
		int step5;
		int limit5;
		_dataall = new anywheresoftware.b4a.objects.collections.List();
		_dataall.Initialize();
		step3 = 1;
		limit3 = _data1.getSize()-1;
		_i = 0;
		while (_i <= limit3) {
			_s1 = (Object[]) _data1.Get(_i);
			_row = new Object[_s1.length+1];
			Object[] _newarr = new Object[_row.length];
			{int i = 0; for (; i < _newarr.length; ) {
				_newarr[i] = new Object();i++;
			}};
			_row = _newarr;
			//La primera columna queda vacía y el resto se desplaza una posición
			_row[0] = "";
			step5 = 1;
			// The limit equals the source length, so _j runs from 1 to length and copies every
			// source element.
			limit5 = _s1.length+1-1;
			_j = (int) (0 + 1);
			while (_j <= limit5) {
				_jj = _j - 1;
				_row[_j] = _s1[_jj];
				_j = _j + step5 ;
			}
			
			_dataall.Add((Object)(_row));
			_i = _i + step3 ;
		}
		return _dataall;
	}
	public String _b4xpage_appear() throws Exception{
		// The automatic read is consumed here: clearing the flag first means that showing the page
		// again does not read the beacon a second time.
		if (_pageconexionbt._ble_realizarlecturaauto == true) {
			_pageconexionbt._ble_realizarlecturaauto = false;
			// _mvarleyendobaliza is set before the combos are initialised and the beacon is read,
			// so both calls run with it true.
			_mvarleyendobaliza = true;
			_inicializar_color_combos();
			_leer_baliza();
		}
		return "";
	}
	/**
	 * Starts the close-request coroutine at once and hands back its wrapper, so the caller can
	 * wait for the result.
	 */
	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception{
		ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
}
