package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import b4a.example3.customlistview;
import java.util.Arrays;

// Routines that fill the MF20 screen controls from received frame data.
public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public B4XViewWrapper _chkcalculosolarhabilitado = null;
	public B4XViewWrapper _nudmf20solar_potenciasolar = null;
	public B4XViewWrapper _nudmf20solar_vmpp = null;
	public B4XViewWrapper _nudmf20solar_tensionbaliza = null;
	public B4XViewWrapper _nudmf20solar_bateriaah = null;
	public B4XViewWrapper _txtinfovbat = null;
	public b4xcombobox _cmbcompuertotelemando = null;
	public B4XViewWrapper _btninfosolar = null;
	public int _cte_ajuste_ritmo_nocturno = 0;
	public int _cte_ajuste_ritmo_diurno = 0;
	public B4XViewWrapper _txttestcorrientepanelsolar = null;
	public B4XViewWrapper _txttesttensionbateria = null;
	public B4XViewWrapper _txttestcorrienteleds = null;
	public B4XViewWrapper _txtpwmaplicadoleds = null;
	public B4XViewWrapper _txtinfoaton = null;
	public B4XViewWrapper _txtfechaultimaconf = null;
	public B4XViewWrapper _txttestfotocelulalux = null;
	public customlistview _cvlistalarmas = null;
	public customlistview _cvlistinfo = null;
	public String _mvartensionbateriamf20 = "";
	public b4xcombobox _cmbconfprocolor = null;
	public B4XViewWrapper _txtmainvbat = null;
	public B4XViewWrapper _lblseciomaxblanco = null;
	public B4XViewWrapper _lblseciomaxverde = null;
	public B4XViewWrapper _lblseciomaxrojo = null;
	public B4XViewWrapper _lblseciominblanco = null;
	public B4XViewWrapper _lblseciominverde = null;
	public B4XViewWrapper _lblseciominrojo = null;
	public B4XViewWrapper _nudsecpotencialedblanco = null;
	public B4XViewWrapper _nudsecpotencialedverde = null;
	public B4XViewWrapper _nudsecpotencialedrojo = null;
	public int _mvarauxpwmfinalblanco = 0;
	public int _mvarauxpwmfinalverde = 0;
	public int _mvarauxpwmfinalrojo = 0;
	public byte _cte_sector_blanco = 0;
	public byte _cte_sector_verde = 0;
	public byte _cte_sector_rojo = 0;
	
	public String _rellenar_controles_sectores_basicos_ritmos_mf20(List lista) throws Exception{
try {
			int _contador = 0;
			// Does nothing unless the device is an MF20 and the colour mode is sectors or PEL.
			if (main._mvartipodispositivo == main._dispositivo_mf20) {
				if ((_cmbconfprocolor._cmbbox.getSelectedIndex()==main._color_destellador_mf20_sectores) || (_cmbconfprocolor._cmbbox.getSelectedIndex()==main._color_destellador_mf20_pel)) {
					for (int i = 0; i <= 29; i++) {
						// The sum over bytes 0 to 29 only serves the check below. Thirty bytes at
						// 255 add up to 7650, so a frame of all 255 is ignored and the controls
						// keep their values. The list must hold at least 30 items, or Get throws
						// and the catch logs it.
						_contador = (int) (_contador + BA.ObjectToNumber(lista.Get(i)));
					}
					//-- NOTE: trama con todos los bytes a 255 se descarta
					if (_contador!=7650) {
						//-- NOTE: [0](int_1) : BLANCOMAX NOCTURNO
						_setcandelasxsector(_cte_sector_blanco, _cte_ajuste_ritmo_nocturno, (int) (BA.ObjectToNumber(lista.Get(0))), true);
						
						//-- NOTE: [1-4](int_4) : BLANCOMIN  NOCTURNO
						_setcandelasxsector(_cte_sector_blanco, _cte_ajuste_ritmo_nocturno, (int) Double.parseDouble(modprincipal._bytestouint32(ba,lista, 1, 4)), false);
						
						
						//-- NOTE: [5](int_1) : VERDEMAX NOCTURNO
						_setcandelasxsector(_cte_sector_verde, _cte_ajuste_ritmo_nocturno, (int) (BA.ObjectToNumber(lista.Get(5))), true);
						
						//-- NOTE: [6-9](int_4) : VERDEMIN  NOCTURNO
						_setcandelasxsector(_cte_sector_verde, _cte_ajuste_ritmo_nocturno, (int) Double.parseDouble(modprincipal._bytestouint32(ba,lista, 6, 4)), false);
						
						//-- NOTE: [10](int_1) : ROJOMAX NOCTURNO
						_setcandelasxsector(_cte_sector_rojo, _cte_ajuste_ritmo_nocturno, (int) (BA.ObjectToNumber(lista.Get(10))), true);
						
						//-- NOTE: [11-14](int_4) : ROJOMIN  NOCTURNO
						_setcandelasxsector(_cte_sector_rojo, _cte_ajuste_ritmo_nocturno, (int) Double.parseDouble(modprincipal._bytestouint32(ba,lista, 11, 4)), false);
						
						
						//-- NOTE: [15](int_1) : BLANCOMAX DIURNO
						_setcandelasxsector(_cte_sector_blanco, _cte_ajuste_ritmo_diurno, (int) (BA.ObjectToNumber(lista.Get(15))), true);
						
						//-- NOTE: [16-19](int_4) : BLANCOMIN DIURNO
						_setcandelasxsector(_cte_sector_blanco, _cte_ajuste_ritmo_diurno, (int) Double.parseDouble(modprincipal._bytestouint32(ba,lista, 16, 4)), false);
						
						//-- NOTE: [20](int_1) : VERDEMAX DIURNO
						_setcandelasxsector(_cte_sector_verde, _cte_ajuste_ritmo_diurno, (int) (BA.ObjectToNumber(lista.Get(20))), true);
						
						//-- NOTE: [21-24](int_4) : VERDEMIN DIURNO
						_setcandelasxsector(_cte_sector_verde, _cte_ajuste_ritmo_diurno, (int) Double.parseDouble(modprincipal._bytestouint32(ba,lista, 21, 4)), false);
						
						//-- NOTE: [25](int_1) : ROJOMAX DIURNO
						_setcandelasxsector(_cte_sector_rojo, _cte_ajuste_ritmo_diurno, (int) (BA.ObjectToNumber(lista.Get(25))), true);
						
						
						//-- NOTE: [26-29](int_4) : ROJOMIN DIURNO
						_setcandelasxsector(_cte_sector_rojo, _cte_ajuste_ritmo_diurno, (int) Double.parseDouble(modprincipal._bytestouint32(ba,lista, 26, 4)), false);
						
						// The range is recomputed only after all six sector values for both
						// rhythms are set.
						_actualizar_alcance_informacion();
					}
					
					
				}
				
			}
			return "";
		} catch (Exception e1) {
			// Any exception is logged and "" is returned, so callers never see a failure.
			ba.setLastException(e1);
Common.LogImpl("120381731", BA.ObjectToString(Common.LastException(ba)),0);
			return "";
		}
	}
	public String _rellenar_controles_sectores_pro_mf20(List lista) throws Exception{
try {
			int _contador = 0;
			if (main._mvartipodispositivo == main._dispositivo_mf20) {
				for (int i = 0; i <= 35; i++) {
					
					// Same all-255 check over 36 bytes: 36 × 255 = 9180. Six uint32 values
					// followed by three floats fill offsets 0 to 35.
					_contador = (int) (_contador + BA.ObjectToNumber(lista.Get(i)));
				}
				//-- NOTE: trama con todos los bytes a 255 se descarta
				if (_contador!=9180) {
					_lblseciomaxblanco.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba,lista,0,4)));
					_lblseciominblanco.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba,lista,4,4)));
					
					_lblseciomaxverde.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba,lista,8,4)));
					_lblseciominverde.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba,lista,12,4)));
					
					_lblseciomaxrojo.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba,lista,16,4)));
					_lblseciominrojo.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba,lista,20,4)));
					
					_nudsecpotencialedblanco.setText(BA.ObjectToCharSequence(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,lista,24,4)))));
					
					_nudsecpotencialedverde.setText(BA.ObjectToCharSequence(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,lista,28,4)))));
					
					_nudsecpotencialedrojo.setText(BA.ObjectToCharSequence(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,lista,32,4)))));
					
					// The panels are refreshed only after all nine controls hold the new frame.
					_actualizar_paneles_sectores();
					
				}
				
			}
			return "";
		} catch (Exception e1) {
			ba.setLastException(e1);
Common.LogImpl("120185119", BA.ObjectToString(Common.LastException(ba)),0);
			return "";
		}
	}
	public String _rellenar_controles_trama_test(List lista) throws Exception{
try {
			int _posicion_mf20 = main._cte_posini_datos_tramas;
			int posfotocelula = 0;
			String testalarmas = "";
			double _maxlux = 0;
			//*CONT_ALARMAS se sustituye al final por el numero de alarmas
			testalarmas = testalarmas+"\t  " +starter._loc._localize("Alarmas");
			testalarmas=testalarmas+" CONT_ALARMAS \n";
			
		    // Offsets 0 to 8 from the frame start are alarm flags. Only a value of exactly 1 adds
		    // the line.
		    testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get((_posicion_mf20))),"\t\t\t- "+starter._loc._localize("Batería")+"\n","")); //0
			
			testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get((_posicion_mf20)+1)),"\t\t\t- "+starter._loc._localize("Rotura cadena")+"\n","")); //1
			testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get((_posicion_mf20)+2)),"\t\t\t- "+starter._loc._localize("Leds apagados")+"\n","")); //2
			testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get((_posicion_mf20)+3)),"\t\t\t- "+starter._loc._localize("Sobreconsumo")+"\n","")); //3
			testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get((_posicion_mf20)+4)),"\t\t\t- "+starter._loc._localize("Fotocélula")+"\n","")); //4
			testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get((_posicion_mf20)+5)),"\t\t\t- "+starter._loc._localize("GPS")+"\n","")); //5
			testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get((_posicion_mf20)+6)),"\t\t\t- "+starter._loc._localize("Bluetooth")+"\n","")); //6
			testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get((_posicion_mf20)+7)),"\t\t\t- "+starter._loc._localize("RTC")+"\n","")); //7
			testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get((_posicion_mf20)+8)),"\t\t\t- "+starter._loc._localize("Vigilante")+"\n","")); //8
			//Volt bateria
			double _vbat = (double)(modprincipal._bytestofloat(ba,lista, (_posicion_mf20)+10, 4));
			
			// The same voltage, rounded to 2 decimals, is shown on three screens. The main one
			// carries the " V" suffix.
			_txtmainvbat.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_vbat, 2))+" V")); //Datos Avanzado
			_txttesttensionbateria.setText(BA.ObjectToCharSequence(Common.Round2(_vbat, 2))); //Testeos
			
			_txtinfovbat.setText( BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_vbat, 2))+" V")); //Pagina Datos mf20
			// Stores the text with its " V" suffix, not the bare number.
			_mvartensionbateriamf20 =_txtmainvbat.getText();
			
			// Corriente Panel Solar
			int _darpanel= (int)(Double.parseDouble(modprincipal._bytestouint32(ba,lista, (_posicion_mf20)+14, 4)));
			_txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,lista, (_posicion_mf20)+18, 4)));
			
			if (Common.IsNumber(_txttestcorrientepanelsolar.getText())) {
				_txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrientepanelsolar.getText()),1,2,2,false)));
				
			}
			_txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(_darpanel));
			
			_cvlistinfo._clear();
			// The info list is left with one empty item.
			_cvlistinfo._addtextitem("", "0");
			
			
			//Corrientes leds
			_txttestcorrienteleds.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,lista, (_posicion_mf20)+26, 4)));
			//Lux
			_maxlux = _datotolux( (int) (double) (modprincipal._bytestofloat(ba,lista, (_posicion_mf20)+30, 4)));
			
			// Lux above 800 is shown as "800+". Below that it is shown with no decimals.
			if (_maxlux>800) {
				_txttestfotocelulalux.setText(BA.ObjectToCharSequence("800+"));
				
			} else {
				_txttestfotocelulalux.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_maxlux,1,0,0,false)));
				
			}
			
			//-----------------------------------------------------------------------
			//-- NOTE: PWM APLICADO A LOS LEDS
			_txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(lista.Get((_posicion_mf20)+34)));
			
			// Offset 35 is the default base for the trailing fields. Frames of 53 bytes or more
			// move it to 39, and the PWM reads below are relative to that base.
			posfotocelula = _posicion_mf20 + 35;		
			
			//------------------------------------------------------
			if (lista.getSize()>=53) {
				//-- NOTE: ALARMA RITMO NO ENCONTRADO
				posfotocelula = _posicion_mf20 + 39;
				testalarmas=testalarmas+BA.ObjectToString(modprincipal._iiff(ba,1==BA.ObjectToNumber(lista.Get(posfotocelula)),"\t\t\t- "+starter._loc._localize("Ritmo no encontrado")+"\n",""));
			}
			
			String[] bufferarraytramaln = new String[]{};
			Arrays.fill(bufferarraytramaln,"");
			// Every alarm line and the header end in "\n", and the trailing empty piece is not
			// counted. So the length minus one is the number of alarms: "header\nA\nB\n" splits
			// into 3 pieces, giving 2.
			bufferarraytramaln = Regex.Split("\n", testalarmas);
			// The count replaces the CONT_ALARMAS placeholder in the header only after all the
			// optional alarms, including "Ritmo no encontrado", have been appended.
			testalarmas = testalarmas.replace("CONT_ALARMAS", BA.NumberToString(bufferarraytramaln.length-1));
			// Green text means no alarms, red means at least one.
			if (bufferarraytramaln.length-1==0) {
				_cvlistalarmas._defaulttextcolor = main._color_verde;
				
			} else {
				_cvlistalarmas._defaulttextcolor = main._color_rojo;
				
			}    
			_cvlistalarmas._clear();
			// The whole alarm text goes in as a single item.
			_cvlistalarmas._addtextitem(testalarmas, "Log");
			
			//------------------------------------------------------------------------------
			//-- NOTE: Leer las pwm finales usadas por el dispositivo y aprovechar para mostrar todos los ajustes sectores / pelarEL
			if (lista.getSize()>=56) {
				_mvarauxpwmfinalblanco = (int) (BA.ObjectToNumber(lista.Get(posfotocelula+1))); //ultimo valor aplicado a sector blanco
				_mvarauxpwmfinalverde =  (int) (BA.ObjectToNumber(lista.Get(posfotocelula+2))); //ultimo valor aplicado a sector verde
				posfotocelula += 3;
				_mvarauxpwmfinalrojo =  (int) (BA.ObjectToNumber(lista.Get(posfotocelula))); //ultimo valor aplicado a sector rojo
				if ((_cmbconfprocolor._cmbbox.getSelectedIndex()==main._color_destellador_mf20_sectores) || (_cmbconfprocolor._cmbbox.getSelectedIndex()==main._color_destellador_mf20_pel)) {
					String _bytetexto1 = starter._loc._localize("Blanco").substring(0,1)+BA.NumberToString(_mvarauxpwmfinalblanco);
					String _bytetexto2 = starter._loc._localize("Verde").substring(0,1)+BA.NumberToString(_mvarauxpwmfinalverde);
					String _bytetexto3 = starter._loc._localize("Rojo").substring(0,1)+BA.NumberToString(_mvarauxpwmfinalrojo);
					
					//-- NOTE: valores por encima de 100 se muestran como "-"
					if (_mvarauxpwmfinalblanco>100) {
						_bytetexto1 = starter._loc._localize("Blanco").substring(0,1)+"-";
					}
					
					if (_mvarauxpwmfinalverde>100) {
						_bytetexto2 = starter._loc._localize("Verde").substring(0,1)+"-";
					}
					if (_mvarauxpwmfinalrojo>100) {
						_bytetexto3 = starter._loc._localize("Rojo").substring(0,1)+"-";
					}
					
					_txtpwmaplicadoleds.setText( BA.ObjectToCharSequence(_bytetexto1 +" "+_bytetexto2+" "+_bytetexto3));
				}
			}
			
			
			// Reformats to whole numbers. If the text is not numeric, parseDouble throws, the
			// catch logs it and the remaining steps are skipped.
			_txttestcorrienteleds.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrienteleds.getText()),1,0,0,false)));
			if (Common.IsNumber(_txttestfotocelulalux.getText())) {
				_txttestfotocelulalux.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestfotocelulalux.getText()),1,0,0,false)));
			}
			_txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(_txttestcorrientepanelsolar.getText()),1,0,0,false)));
			// NaN is shown as "-".
			if (_isnan(Double.parseDouble(_txttestcorrientepanelsolar.getText()))) {
				_txttestcorrientepanelsolar.setText(BA.ObjectToCharSequence("-"));
			}
			//-----------------------------------------------------------------------
		} catch (Exception e44) {
			ba.setLastException(e44);
Common.LogImpl("120578413", BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";
	}
	public String _rellenar_controles_ultimafechaconfig_calculossolar_mf20(List lista) throws Exception{
try {
			String _diaconf_mf20 = "";
			String _mesconf_mf20 = "";
			String _yearconf_mf20 = "";
			
			
			if (main._mvartipodispositivo == main._dispositivo_mf20) {
				// ----------------------------------------------------------
				_diaconf_mf20 = modprincipal._padleft(ba,BA.ObjectToString(lista.Get(0)),2,"0");
				_mesconf_mf20 = modprincipal._padleft(ba,BA.ObjectToString(lista.Get(1)),2,"0");
				_yearconf_mf20 = modprincipal._padleft(ba,BA.ObjectToString(lista.Get(2)),2,"0");
				// Cleared first, so a date that fails any check leaves the field empty.
				_txtfechaultimaconf.setText(BA.ObjectToCharSequence(""));
				
				if (Double.parseDouble(_diaconf_mf20)>0) {
					if (Double.parseDouble(_diaconf_mf20)<=31) {
						if ((Double.parseDouble(_mesconf_mf20)>0) && (Double.parseDouble(_mesconf_mf20)<=12)) {
							// The year must be 25 or more. It is shown with 2000 added: bytes 5,
							// 3, 25 give "05/03/2025".
							if (Double.parseDouble(_yearconf_mf20)>=25) {
								_txtfechaultimaconf.setText(BA.ObjectToCharSequence(_diaconf_mf20 +"/"+_mesconf_mf20 +"/"+BA.NumberToString((Double.parseDouble(_yearconf_mf20) + 2000))));
								
							}
							
						}
						
					}
					
				}
				
				
				// Bytes 3 to 17 hold a 15-byte text. Byte 18 is the solar flag, and the floats at
				// 19, 23, 27 and 31 follow it.
				_txtinfoaton.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,lista, 3, (int) 15)));
				
				//Calculos solares habilitados
				_chkcalculosolarhabilitado.setChecked(BA.ObjectToBoolean((1==BA.ObjectToNumber(lista.Get(18))) ? (true) : (false)));
				
				// The solar fields are rewritten only when the flag is 1. Otherwise they keep
				// their previous contents.
				if (_chkcalculosolarhabilitado.getChecked()) {
					_nudmf20solar_potenciasolar.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,lista, 19, 4)));
					_nudmf20solar_vmpp.setText((BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,lista, 23, 4))));
					_nudmf20solar_bateriaah.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,lista, 27, 4)));
					_nudmf20solar_tensionbaliza.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,lista, 31, 4)));
					
				}
				
				// The info button is visible exactly when solar calculation is enabled.
				_btninfosolar.setVisible(_chkcalculosolarhabilitado.getChecked());
				
				// ----------------------------------------------------------
				
			} 
			
		} catch (Exception e1) {
			ba.setLastException(e1);
Common.LogImpl("120119580", BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";
	}
	public String _rellenar_telemando_info_ais_mf20(List lista) throws Exception{
try {
			int _posicion_mf20 = main._cte_posini_datos_tramas;
			double _ros;
			String _tipoaistext = "";
			String _firmwareais;
			String _snais;
			int _tipoais;
			
			// Two bytes, high byte first, divided by 10: bytes 1 and 44 give 300 / 10 = 30.0.
			_ros = (BA.ObjectToNumber(lista.Get((_posicion_mf20)+0))*256 + BA.ObjectToNumber(lista.Get((_posicion_mf20)+1)))/(double)10;
			
			_ros = Double.parseDouble(Common.NumberFormat2(_ros,1,1,1,true));
			
			// Firmware is 20 bytes at +2, the serial number is 16 bytes at +22, and the type byte
			// is at +38, all from the frame start.
			_firmwareais = modprincipal._bytestostring2(ba,lista, (_posicion_mf20)+2, (int) 20);
			_snais = modprincipal._bytestostring2(ba,lista, (_posicion_mf20)+22, (int) 16);
			
			_tipoais = (int) (BA.ObjectToNumber(lista.Get((_posicion_mf20)+38)));
			
			// Any type other than 1 to 3 shows the undetermined text.
			switch (_tipoais) {
			case 1:
				_tipoaistext = starter._loc._localize("Tipo 1 FATDMA");
				break;
			case 2:
				_tipoaistext = starter._loc._localize("Tipo 3 FATDMA");
				break;
			case 3:
				_tipoaistext = starter._loc._localize("Tipo 3 RATDMA");
				break;
			default:
				_tipoaistext = starter._loc._localize("Tipo AIS sin determinar.");
				break;
			}
			
			String _texto="";
			_texto = starter._loc._localize("Módulos telemando")+": "+BA.ObjectToString(_cmbcompuertotelemando._cmbbox.getSelectedItem())+"\n\t"+starter._loc._localize("Firmware")+": "+_firmwareais+"\n\t"+starter._loc._localize("SN")+": "+_snais+"\n\t"+starter._loc._localize("ROE")+": "+BA.NumberToString(_ros)+"\n\t"+starter._loc._localize("Tipo AIS")+": "+_tipoaistext;
			
			_cvlistinfo._clear();
			
			_cvlistinfo._addtextitem(_texto, "0");
		} catch (Exception e9) {
			ba.setLastException(e9);
Common.LogImpl("119988517", BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";
	}
}
