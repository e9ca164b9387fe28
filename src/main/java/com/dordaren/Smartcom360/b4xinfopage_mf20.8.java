package com.dordaren.Smartcom360;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Rhythm check page for the MF20. Its _mvar* flags and _mvarerrorporbalanceenergetico_tipo tell
 * the caller why the last check failed; 111 marks a thermal limit failure.
 */
public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public B4XViewWrapper _nudconfprofpwm = null;
    public b4xcombobox _cmbfotomodofuncionamiento = null;
    public String _col_duty = "";
    public String _col_tdest = "";
    public b4xtable _b4xtritmos = null;
    public B4XViewWrapper _nudritmoseleccionado = null;
    public boolean _mvarerrorporcandelasminimas = false;
    public boolean _mvarerrorporbalanceenergetico = false;
    public int _mvarerrorporbalanceenergetico_tipo = 0;
    public boolean _mvarerrorporcandelasmaximas = false;
    public boolean _mvarerrorporlimitetermico = false;
    public boolean _mvarritmoverficado = false;
    public int _cte_ajuste_ritmo_nocturno = 0;
    public int _cte_ajuste_ritmo_diurno = 0;
    public int _cte_modo_foto_mf20_dia_noche = 0;
    public int _cte_modo_foto_mf20_on24h = 0;
    public B4XViewWrapper _lblprolimtermico = null;
    public boolean _mvarseharealizadoajustecandelas = false;
    public _strsectores _stsectores = null;

/**
 * Returns true only if every sector passes the candela revision and the summed pMedia stays within
 * the thermal limit. With _proc_solocomprobar true it only reports and shows no dialogs. Any
 * exception, including a non-numeric text field, is stored with setLastException and yields false.
 */
public boolean  _calculo_ritmos_mf20_partes_xsectores(boolean _proc_solocomprobar) throws Exception{
int _sector = 0;
int _modo_foto_mf20 = 0;
int _limitetermico_presentado = 0;
String _mensaje = "";
String _mensaje_sucesivo = "";
int _idecision = 0;
Map _mdato = null;
double _duty = 0;
int _indiceconfigselecc = 0;
try {

        _stsectores.Initialize();

		Common.LogImpl("127459591","Ritmo elegido: "+_nudritmoseleccionado.getText()+"\n",Colors.Blue);

		//Comprueba que el valor Pwm(%) introducido es numérico.
		Double.parseDouble(_nudconfprofpwm.getText());

		// Pass 0 always runs; pass 1 runs only when the combo selects the
		// _cte_modo_foto_mf20_on24h mode.
		for (_modo_foto_mf20 = 0; _modo_foto_mf20 <= 1; _modo_foto_mf20++) {	
			if (_modo_foto_mf20 == 0 || (_modo_foto_mf20 == 1 && _cmbfotomodofuncionamiento._getselectedindex()== _cte_modo_foto_mf20_on24h)) {
				
			    for (_sector = 0; _sector <= 2; _sector++) {	

					 // Reset per sector so that only this sector's revision can request the second
					 // pass below.
					 _mvarseharealizadoajustecandelas=false;
				     if (_calculo_ritmos_mf20_sectores_revision_candelas(_sector, _modo_foto_mf20, _proc_solocomprobar)==false) {
							return false;
					 }
					 else {
						  // The revision changed candelas, so it runs once more for the same
						  // sector and mode. A further adjustment in that second run does not
						  // trigger a third.
						  if (true == _mvarseharealizadoajustecandelas) {	
							   if (_calculo_ritmos_mf20_sectores_revision_candelas(_sector,_modo_foto_mf20,_proc_solocomprobar)==false) { 
									 return false;
							   }
						  }
				    }
			     }
			}		
			
		}
            Common.LogImpl("127459629","--------------------------------------------------------------------"+"\n",Colors.Magenta);

            Common.LogImpl("127459630","PWM(%) Nocturno Blanco= "+BA.NumberToString(_stsectores.PWM_Blanco_Nocturno)+"\n\n",Colors.Blue);
            Common.LogImpl("127459631","PWM(%) Nocturno Verde= "+BA.NumberToString(_stsectores.PWM_Verde_Nocturno)+"\n\n",Colors.Blue);
            Common.LogImpl("127459632","PWM(%) Nocturno Rojo= "+BA.NumberToString(_stsectores.PWM_Rojo_Nocturno)+"\n\n",Colors.Blue);

            Common.LogImpl("127459633","PWM(%) Diurno Blanco= "+BA.NumberToString(_stsectores.PWM_Blanco_Diurno)+"\n\n",Colors.Blue);
            Common.LogImpl("127459634","PWM(%) Diurno Verde= "+BA.NumberToString(_stsectores.PWM_Verde_Diurno)+"\n\n",Colors.Blue);
            Common.LogImpl("127459635","PWM(%) Diurno Rojo= "+BA.NumberToString(_stsectores.PWM_Rojo_Diurno)+"\n\n",Colors.Blue);

            Common.LogImpl("127459636","--------------------------------------------------------------------"+"\n",Colors.Magenta);

            Common.LogImpl("127459637","pMedia Nocturno Blanco= "+BA.NumberToString(_stsectores.pMedia_Blanco_Nocturno)+"\n\n",Colors.Blue);
            Common.LogImpl("127459638","pMedia Nocturno Verde= "+BA.NumberToString(_stsectores.pMedia_Verde_Nocturno)+"\n\n",Colors.Blue);
            Common.LogImpl("127459639","pMedia Nocturno Rojo= "+BA.NumberToString(_stsectores.pMedia_Rojo_Nocturno)+"\n\n",Colors.Blue);

            Common.LogImpl("127459640","pMedia Diurno Blanco= "+BA.NumberToString(_stsectores.pMedia_Blanco_Diurno)+"\n\n",Colors.Blue);
            Common.LogImpl("127459641","pMedia Diurno Verde= "+BA.NumberToString(_stsectores.pMedia_Verde_Diurno)+"\n\n",Colors.Blue);
            Common.LogImpl("127459642","pMedia Diurno Rojo= "+BA.NumberToString(_stsectores.pMedia_Rojo_Diurno)+"\n\n",Colors.Blue);
		
		// Rounded to two decimals before the limit test, e.g. 1.234 + 2.0 + 0.5 = 3.734 ->
		// Round(373.4) = 373 -> 3.73.
		double _suma_nocturno = Common.Round((_stsectores.pMedia_Blanco_Nocturno + _stsectores.pMedia_Verde_Nocturno + _stsectores.pMedia_Rojo_Nocturno)* 100)/100.0;
		double _suma_diurno   = Common.Round((_stsectores.pMedia_Blanco_Diurno + _stsectores.pMedia_Verde_Diurno + _stsectores.pMedia_Rojo_Diurno) * 100)/100.0;
		 
		// The label text is truncated to an int, e.g. "12.9" gives a limit of 12.
		_limitetermico_presentado = (int)(Double.parseDouble(_lblprolimtermico.getText()));

		Common.LogImpl("127459650","Suma pMedia Nocturno = "+BA.NumberToString(_suma_nocturno)+"\n\n",Colors.Blue);
		Common.LogImpl("127459651","Suma pMedia Diurno = "+BA.NumberToString(_suma_diurno)+"\n\n",Colors.Blue);
		Common.LogImpl("127459652","Limite t\u00e9rmico = "+BA.NumberToString(_limitetermico_presentado)+"\n\n",Colors.Blue);

		_stsectores.pMedia_Total_Nocturno = _suma_nocturno;
		_stsectores.pMedia_Total_Diurno   = _suma_diurno;

		_mensaje = starter._loc._localize("Nocturno_")+": ";

        // Not(x <= limit) is true when x exceeds the limit and also when x is NaN.
        if (Common.Not(_stsectores.pMedia_Total_Nocturno<=_limitetermico_presentado)) {
			 if (_proc_solocomprobar==true) {
                        _mvarerrorporcandelasminimas=false;
                        _mvarerrorporcandelasmaximas=false;
                        _mvarerrorporlimitetermico=true;
                        _mvarerrorporbalanceenergetico_tipo=111;
                        return false;
			 }
			 else {
                        //Mensaje que se muestra al usuario
                        Common.LogImpl("127459670","\n"+"\n"+"    *******    CALCULOS MF20 + AJUSTE LIMITE TERMICO NOCTURNO    *********"+"\n"+"\n",Colors.Magenta);

                        _mensaje = _mensaje+starter._loc._localize("L\u00edm. t\u00e9rmico")+"\n"+starter._loc._localize("La configuraci\u00f3n actual de ritmo no es v\u00e1lida.");
                        _mensaje_sucesivo = _mensaje+"\n\n"+starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente?");
                        Common.LogImpl("127459674","No cumple el l\u00edmite t\u00e9rmico => ERROR!"+"\n"+"\n",Colors.Blue);
                        // Only a NEGATIVE answer aborts. Any other result, including a dismissed
                        // dialog, goes on to the automatic adjustment.
                        _idecision = Common.Msgbox2(BA.ObjectToCharSequence(_mensaje_sucesivo),BA.ObjectToCharSequence(starter._loc._localize("Confirmar")),"Yes","","No",(Bitmap)(Common.Null),ba);
                        switch (_idecision) {
                            case DialogResponse.NEGATIVE: {
                                _mvarerrorporlimitetermico = true;
                                _mvarerrorporbalanceenergetico_tipo=111;
                                return false;
							}

                            default: {
                                if (_calculo_ritmos_mf20_sectores_ajuste_limitetermico(_cte_ajuste_ritmo_nocturno,_limitetermico_presentado)==false) {
                                    _mvarerrorporlimitetermico = true;
                                    _mvarerrorporbalanceenergetico_tipo=111;
                                    return false;
                                }
                                else {
                                    _mvarerrorporlimitetermico=false;
                                }
							}
                        }
			 }
	    }
				
		
		// The daytime total is tested only in 24h mode. Unlike the night branch, check-only mode
		// returns false here without setting any error flag or type.
		if (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h && (Common.Not(_stsectores.pMedia_Total_Diurno<=_limitetermico_presentado))) {
				 
			 if (_proc_solocomprobar==true) {
				 return false;				 
			 }
			 else {
                        //Mensaje que se muestra al usuario
                        Common.LogImpl("127459713","\n"+"\n"+"    *******    CALCULOS MF20 + AJUSTE LIMITE TERMICO DIURNO    *********"+"\n"+"\n",Colors.Magenta);
				        _mensaje = starter._loc._localize("Diurno_")+": ";
                        _mensaje = _mensaje +starter._loc._localize("L\u00edm. t\u00e9rmico")+"\n"+starter._loc._localize("La configuraci\u00f3n actual de ritmo no es v\u00e1lida.");
                        _mensaje_sucesivo = _mensaje+"\n\n"+starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente?");
                        Common.LogImpl("127459719","No cumple el l\u00edmite t\u00e9rmico => ERROR!"+"\n"+"\n",Colors.Blue);
                        _idecision = Common.Msgbox2(BA.ObjectToCharSequence(_mensaje_sucesivo),BA.ObjectToCharSequence(starter._loc._localize("Confirmar")),"Yes","","No",(Bitmap)(Common.Null),ba);
                        switch (_idecision) {
                            case DialogResponse.NEGATIVE: {
                                _mvarerrorporlimitetermico = true;
                                _mvarerrorporbalanceenergetico_tipo=111;
                                return false;
							}

                            default: {
                                if (_calculo_ritmos_mf20_sectores_ajuste_limitetermico(_cte_ajuste_ritmo_nocturno,_limitetermico_presentado)==false) {
                                    _mvarerrorporlimitetermico = true;
                                    _mvarerrorporbalanceenergetico_tipo=111;
                                    return false;
                                }
                                else {
                                    _mvarerrorporlimitetermico=false;
                                }
							}
                        }
			 }
		}
		//Todos los sectores han respetado el límite de las candelas por sector y el límite térmico.

		_mvarritmoverficado = true;
         
		// Both limits passed, so the candela and thermal error flags are cleared. The energy
		// balance flag is left as it was.
		_mvarerrorporcandelasmaximas = false;
		_mvarerrorporcandelasminimas = false;
		_mvarerrorporlimitetermico = false;
        
		//Verificar la posibilidad de que sea ritmo compatible con el Balance de Energía.

		 _indiceconfigselecc=(int)(Double.parseDouble(_nudritmoseleccionado.getText()));
         // The selected rhythm number is truncated and used as the row index into the rhythm
         // table.
         _mdato = _b4xtritmos._getrow(_indiceconfigselecc);
         BA.ObjectToNumber(_mdato.Get(_col_tdest));
         _duty = (double)(BA.ObjectToNumber(_mdato.Get(_col_duty)));
         _modo_foto_mf20 = _cmbfotomodofuncionamiento._getselectedindex();
         
		 // _modo_foto_mf20 now equals the selected index, so each half of this test holds only
		 // when the two constants it compares against share a value.
		 if ((_cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_dia_noche && _modo_foto_mf20==_cte_ajuste_ritmo_nocturno) || (_cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_on24h && _modo_foto_mf20==_cte_ajuste_ritmo_diurno)) {
                 // The energy balance is verified only for solar beacons. Any other beacon passes
                 // on the thermal and candela checks alone.
                 if (true==_esbalizatiposolar()) {
                     if (true==_verificacion_balanceenergetico_mf20(_modo_foto_mf20,_duty,0)) {
                         _mvarerrorporbalanceenergetico=false;
                         return true;
                     }
                     else {
                         if (_proc_solocomprobar==true) { 
							 return false;
						 }
						 else {
                             // The type left by the balance verification selects the message. A
                             // type not listed here, or 107 outside 24h mode, falls through to
                             // return true.
                             if (_mvarerrorporbalanceenergetico_tipo==105) {
                                  Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error durante el c\u00e1lculo de la Energ\u00eda generada.")),BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")),ba);
                                  return false;
							 }
                             else if (_mvarerrorporbalanceenergetico_tipo==106) {
                                  Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error durante el c\u00e1lculo de la Energ\u00eda consumida.")),BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")),ba);
                                  return false;
							 }
                             else if (_mvarerrorporbalanceenergetico_tipo==108) {
                                  Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Ha ocurrido un error durante la verificaci\u00f3n del ritmo.")),BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")),ba);
                                  return false;
							 }
                             else if (_mvarerrorporbalanceenergetico_tipo==107 && _cmbfotomodofuncionamiento._getselectedindex()==_cte_modo_foto_mf20_on24h) {
						      // Async dialog: the method returns false at once without waiting for
						      // OK.
						      Common.Msgbox2Async(BA.ObjectToCharSequence(starter._loc._localize("Considere un cambio de ritmo o de alcances para que el balance energ\u00e9tico sea v\u00e1lido.")),BA.ObjectToCharSequence(starter._loc._localize("Atenci\u00f3n")),"OK","","",(CanvasWrapper.BitmapWrapper) (AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),ba,false);
						             return false;
							 }
						 }
                     }
                 }
         }

        return true;
    
	} 
       catch (Exception e) {
			ba.setLastException(e);_mvarerrorporcandelasminimas = false;
            return false;
		}
}
/**
 * Converts a required Io outside [min, max] into an integer Ie = Io * T / (T + 0.1), where T is
 * _leds_xingresado. It returns -1 when Io is already in range or on an exception, so the caller
 * cannot tell those apart. T must be positive. If max < min as well, the upper branch wins.
 */
public int  _calculo_ritmos_mf20_sectores_ajuste_candelas(int _xomaxdiurno,int _xominimadiurno,double _xonecesariodiurno,double _leds_xingresado) throws Exception{
try {

        if ((_xomaxdiurno<_xonecesariodiurno) || (_xonecesariodiurno<_xominimadiurno)) {
            double _lg = 0;
            double _numerador = 0;
            double _denominador = 0;
            int _ie = 0;
            //Ie = Io * TdestMin / (TdestMin + 0.1) ; Io = Ie * (TdestMin + 0.1) / TdestMin
            if (_xomaxdiurno<_xonecesariodiurno) {
                //Candelas necesarias por encima del límite máximo.
                _lg = _xomaxdiurno;
                Common.LogImpl("127656199","IoMaxima = "+BA.NumberToString(_xomaxdiurno)+" >= "+BA.NumberToString(_xonecesariodiurno)+" = IoNecesaria => ERROR!"+"\n\n",Colors.Blue);

                // Example with max = 100 and T = 0.5: 50 / 0.6 = 83.33 gives Ie = 83, and Io
                // becomes floor(83 * 0.6 / 0.5 * 100) / 100 = 99.6.
                _numerador = _lg*_leds_xingresado;
                _denominador = _leds_xingresado+0.1;
                _ie=(int)(Common.Floor(_numerador/_denominador));
                _lg=(Common.Floor(_ie*_denominador/_leds_xingresado*100))/100.0;

                // Flooring to two decimals can still leave Io above the maximum; one step down in
                // Ie brings it back under.
                if (_xomaxdiurno < _lg) {
                    _ie=_ie-1;
                    _lg=(Common.Floor(_ie*_denominador/_leds_xingresado*100))/100.0;
                }

                Common.LogImpl("127656220","\n"+" *** Ajuste de la IeMaxima e IoNecesaria  *** "+"\n\n",Colors.Magenta);
                Common.LogImpl("127656221","IeMaxima = "+"IoMaxima * TdestMin / (TdestMin + 0.1)"+" = "+BA.NumberToString(_ie)+"Cd \n\n",Colors.Magenta);
                Common.LogImpl("127656222","IoNecesaria = "+"Iefectiva * (0.1 + TdestMin) / TdestMin"+" = "+BA.NumberToString(_lg)+"\n\n",Colors.Magenta);

            }
            else if (_xonecesariodiurno<_xominimadiurno) {
                //Candelas necesarias por debajo del límite mínimo.
                _lg = _xominimadiurno;
                Common.LogImpl("127656227","IoMinima = "+BA.NumberToString(_xominimadiurno)+" <= "+BA.NumberToString(_xonecesariodiurno)+" = IoNecesaria => ERROR!"+"\n\n",Colors.Magenta);
                _numerador = _lg*_leds_xingresado;
                _denominador=_leds_xingresado+0.1;
                // Rounds up so the result does not fall below the minimum. Example with min = 100
                // and T = 0.5: 83.33 gives Ie = 84, and Io = ceil(100.8) = 101.
                _ie=(int)(Common.Ceil(_numerador/_denominador));
                // Here Io is ceiled to a whole number, while the correction below floors it to two
                // decimals.
                _lg=Common.Ceil(_ie*_denominador/_leds_xingresado);
				
                // If Io still falls short of the minimum, Ie goes up by one.
                if (_lg < _xominimadiurno) {
                    _ie = _ie+1;
                    _lg=(Common.Floor(_ie*_denominador/_leds_xingresado*100))/100.0;
                }

                Common.LogImpl("127656249","\n"+" *** Ajuste de la IeMinima e IoNecesaria  *** "+"\n\n",Colors.Magenta);
                Common.LogImpl("127656250","IeMinima = "+"IoMinima * TdestMin / (TdestMin + 0.1)"+" = "+BA.NumberToString(_ie)+"Cd \n\n",Colors.Magenta);
                Common.LogImpl("127656251","IoNecesaria = "+"Iefectiva * (0.1 + TdestMin) / TdestMin"+" = "+BA.NumberToString(_lg)+"\n\n",Colors.Magenta);

            }
            return _ie;
		}
        else {

            return -1;
		}
		 
	} 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("127656261",BA.ObjectToString(Common.LastException(ba)),0);
            return -1;
		}
}
}
