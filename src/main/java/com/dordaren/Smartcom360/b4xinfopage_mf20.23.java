package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * These codes are stored in _mvarerrorporbalanceenergetico_tipo. It holds -1 until a balance
     * check decides.
     */
    private final int error_verificacion_balanceEnergetico_CalculoConsumoLedsDiario_DIA_resultadoEnergeticoNegativo = 106;
    private final int error_verificacion_balanceEnergetico_Definicion_Sectores = 108;
    private final int error_verificacion_balanceEnergetico_Energia_Generada_Insuficiente = 107;
    private final int error_verificacion_balanceEnergetico_Horas_Positivas_DIA = 105;
    private final int error_verificacion_balanceEnergetico_OK = 0;
    private final int error_verificacion_balanceEnergetico_Sin_Definir = -1;

    public b4xconexionbtpage _pageconexionbt = null;

    public int _cte_ajuste_ritmo_diurno = 0;
    public int _cte_modo_foto_mf20_on24h = 0;

    public _strsectores _stsectores = null;

    public int _mvarerrorporbalanceenergetico_tipo = 0;
 
    public void _cc_result(boolean _success,String _result,String _message) throws Exception{
    }
    public void _complete(int _id) throws Exception{
    }
    public void _msgbox_result(int _result) throws Exception{
    }
    public void _ion_event(String _eventname,Object[] _args) throws Exception{
    }
    public static class _equipamiento1{
        public boolean IsInitialized;
        public boolean Bluetooth;
        public boolean GPS;
        public boolean Irda;
        public boolean Ais;
        public boolean Gsm;
        public boolean Iridium;
        public boolean Radio;
        public boolean Consola;
        public void Initialize() {
            IsInitialized = true;
            Bluetooth = false;
            GPS = false;
            Irda = false;
            Ais = false;
            Gsm = false;
            Iridium = false;
            Radio = false;
            Consola = false;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    public static class _strsectores{
        public boolean IsInitialized;
        public int PWM_Blanco_Nocturno;
        public int PWM_Verde_Nocturno;
        public int PWM_Rojo_Nocturno;
        public int PWM_Blanco_Diurno;
        public int PWM_Verde_Diurno;
        public int PWM_Rojo_Diurno;
        public double pLed_Blanco_Nocturno;
        public double pLed_Verde_Nocturno;
        public double pLed_Rojo_Nocturno;
        public double pLed_Blanco_Diurno;
        public double pLed_Verde_Diurno;
        public double pLed_Rojo_Diurno;
        public double pMedia_Blanco_Nocturno;
        public double pMedia_Verde_Nocturno;
        public double pMedia_Rojo_Nocturno;
        public double pMedia_Blanco_Diurno;
        public double pMedia_Verde_Diurno;
        public double pMedia_Rojo_Diurno;
        public double pMedia_Total_Nocturno;
        public double pMedia_Total_Diurno;
        public void Initialize() {
            IsInitialized = true;
            PWM_Blanco_Nocturno = 0;
            PWM_Verde_Nocturno = 0;
            PWM_Rojo_Nocturno = 0;
            PWM_Blanco_Diurno = 0;
            PWM_Verde_Diurno = 0;
            PWM_Rojo_Diurno = 0;
            pLed_Blanco_Nocturno = 0;
            pLed_Verde_Nocturno = 0;
            pLed_Rojo_Nocturno = 0;
            pLed_Blanco_Diurno = 0;
            pLed_Verde_Diurno = 0;
            pLed_Rojo_Diurno = 0;
            pMedia_Blanco_Nocturno = 0;
            pMedia_Verde_Nocturno = 0;
            pMedia_Rojo_Nocturno = 0;
            pMedia_Blanco_Diurno = 0;
            pMedia_Verde_Diurno = 0;
            pMedia_Rojo_Diurno = 0;
            pMedia_Total_Nocturno = 0;
            pMedia_Total_Diurno = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
      
      /**
       * Both totals are in Ah and are reset at the start of each balance check.
       */
      public double _mvarenergiagenerada = 0;
      public double _mvarenergiaconsumida = 0;
      public B4XViewWrapper _nudmf20solar_tensionbaliza = null;
      public B4XViewWrapper _nudritmoslatitud = null;
      public b4xcombobox _cmbfotomodofuncionamiento = null;
      public b4xcombobox _cmbcompuertotelemando = null;
      
      public B4XViewWrapper _lblpowerumbralalarma = null;
      public B4XViewWrapper _nudpowerumbralalarma = null;
      public B4XViewWrapper _nudpowermaxconsumoleds = null;
      public B4XViewWrapper _nudpowerminconsumoleds = null;
      public B4XViewWrapper _lblpowermaxconsumoleds = null;
      public B4XViewWrapper _lblpowerminconsumoleds = null;
      public B4XViewWrapper _txtledpowernocturno = null;
      
      public boolean _mvarritmoverificado_nocturno = false;
      public boolean _mvarestamosenprocesocalculoderitmos = false;
      
      public B4XViewWrapper _lbltestcorrientepanelsolar = null;
      public B4XViewWrapper _txttestcorrientepanelsolar = null;
       
       public PanelWrapper _pnllistaalarmas = null;
       public PanelWrapper _pnllistainfo = null;
       public B4XViewWrapper _lblfechaultimaconf = null;
       public B4XViewWrapper _txtfechaultimaconf = null;
       public b4xcombobox _cmbconfprocolor = null;
       public B4XViewWrapper _lblpropotencialed = null;
       
    @Override
    public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
        // Only B4XPAGE_CREATED is dispatched here. Any other name returns SubNotFound.
        BA.senderHolder.set(_sender);
        if (BA.fastSubCompare(_sub, "B4XPAGE_CREATED"))
            return _b4xpage_created((B4XViewWrapper) _args[0]);
        return BA.SubDelegator.SubNotFound;
    }

    public boolean _isnan(double _valor) throws Exception{
        // NaN is the only double that is not equal to itself.
        return _valor != _valor;
    }

    // Devuelve el menor de los tres valores distintos de cero (como máximo 101)
    public byte _menor_valor_no_cero(byte _valor1, byte _valor2, byte _valor3) throws Exception{
        // Zero means "no value", and 101 is the ceiling. For example, (0, 40, 25) gives 101, then
        // 40, then 25, and all zeros give 101.
        if (_valor1 == 0 || _valor1 >= 101)
            _valor1 = 101;
        if (_valor2 == 0 || _valor2 >= _valor1)
            _valor2 = _valor1;
        if (_valor3 != 0 && _valor3 < _valor2)
            return _valor3;
        return _valor2;
    }
       
    public byte _verificar_rango_combo(byte _valor, String _idcombo) throws Exception{
        byte _valorvalidado = _valor;
        try {
            switch (BA.switchObjectToInt(_idcombo,"cmbComPuertoTelemando","cmbFotoModoFuncionamiento")) {
                case 0: {
                    // An index above the last item is replaced by the last index. MsgboxAsync does
                    // not block, so the substituted value is returned before the user dismisses
                    // the message.
                    if (_valor <= _cmbcompuertotelemando._getsize() - 1) 
                        _valorvalidado = _valor;
                    else {
                        Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Módulos telemando") + ": \n" + starter._loc._localize("Valor fuera de rango") +
                            " index: " + BA.NumberToString(_valor) + ". \n" + starter._loc._localize("Se sustituirá por") + ": " + _cmbcompuertotelemando._cmbbox.GetItem(_cmbcompuertotelemando._getsize()-1)),
                            BA.ObjectToCharSequence(starter._loc._localize("Atención")), ba);
                         _valorvalidado = (byte) ( _cmbcompuertotelemando._getsize() - 1);
                    }
                    break;
                    }
                case 1: {
                    if (_valor <= _cmbfotomodofuncionamiento._getsize() - 1) 
                        _valorvalidado = _valor;
                     else {
                        Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Modo") + ": \n" + starter._loc._localize("Valor fuera de rango") +
                            " index: " + BA.NumberToString(_valor) + ". \n" + starter._loc._localize("Se sustituirá por") + ": " + _cmbfotomodofuncionamiento._cmbbox.GetItem(_cmbfotomodofuncionamiento._getsize()-1)),
                            BA.ObjectToCharSequence(starter._loc._localize("Atención")), ba);
                         _valorvalidado = (byte) ( _cmbfotomodofuncionamiento._getsize() - 1);
                    }
                    break;
                    }
                }
            ;
 
            return  _valorvalidado;
        } catch (Exception e) {
            ba.setLastException(e); Common.LogImpl("120971546", BA.ObjectToString(Common.LastException(ba)), 0);
            return (byte)(Double.parseDouble(""));
        }
    }
    public boolean _verificar_ritmo() throws Exception{
        try {

				// When the preliminary data review fails, neither flag is touched.
				if (_revisionpreviadedatos_calculoritmos() == false)
				    return false;

                // The verified flag is cleared before every run. The in-progress flag is true only
                // while _calculo_ritmos_mf20 executes.
                _mvarritmoverificado_nocturno = false;
                _mvarestamosenprocesocalculoderitmos = true;
                boolean _res = _calculo_ritmos_mf20(true);
                _mvarestamosenprocesocalculoderitmos = false;
				
 
			return _res;
				
        } catch (Exception e) {
            ba.setLastException(e); Common.LogImpl("124903696", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }
    
    public boolean _verificar_trama(byte[] _buffer) throws Exception{
        try {
            // Trama "#WHO"
            if (Common.Asc(BA.ObjectToChar("#")) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(0)) &&
                    Common.Asc(BA.ObjectToChar("W")) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(1)) &&
                    Common.Asc(BA.ObjectToChar("H")) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(2)) &&
                    Common.Asc(BA.ObjectToChar("O")) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(3))) {
                // Byte 4 of the received list holds the expected frame length. The frame passes
                // only when at least that many bytes arrived and the CRC verifies.
                if (_pageconexionbt._listabytexrx.getSize() >= BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(4))) 	{
                    if (modprincipal._verificarcrc16(ba, _buffer))
                        return true;
                }
            }

            // Trama "#MF2": los bytes 5 a 9 deben coincidir con los recibidos
            if (Common.Asc(BA.ObjectToChar("#")) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(0)) &&
                    Common.Asc(BA.ObjectToChar("M")) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(1)) &&
                    Common.Asc(BA.ObjectToChar("F")) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(2)) &&
                    Common.Asc(BA.ObjectToChar("2")) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(3))) {
                if (_pageconexionbt._listabytexrx.getSize() >= BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(4))) 	{
                    // Masking with 0xff turns the signed buffer byte into 0..255 so it can match
                    // the stored list values.
                    if (Bit.And(_buffer[5], 0xff) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(5)) &&
                            Bit.And(_buffer[6], 0xff) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(6)) &&
                            Bit.And(_buffer[7], 0xff) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(7)) &&
                            Bit.And(_buffer[8], 0xff) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(8)) &&
                            Bit.And(_buffer[9], 0xff) == BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(9))) {
                        if (modprincipal._verificarcrc16(ba, _buffer))
                            return true;
                    }
                }
            }
			} catch (Exception e) {
				ba.setLastException(e); Common.LogImpl("119398680", BA.ObjectToString(Common.LastException(ba)), 0);
			}
			return false;}

      public boolean _verificacion_balanceenergetico_mf20(int _tiporitmo, double _duty, double _pwm_In_Dia) throws Exception{
         try {
             _mvarenergiagenerada = 0;
             _mvarenergiaconsumida = 0;
             _mvarerrorporbalanceenergetico_tipo = error_verificacion_balanceEnergetico_Sin_Definir;

             boolean _resultadodia = false;
             boolean _resultadonoche = false;
             
             int _potlednoct = 0;
             // The typed nocturnal power is used only when adjusting the diurnal rhythm and the
             // text is numeric. Otherwise _pwm_In_Dia is truncated to an int.
             if (_tiporitmo == _cte_ajuste_ritmo_diurno && Common.IsNumber(_txtledpowernocturno.getText()) )
                 _potlednoct = (int) Double.parseDouble(_txtledpowernocturno.getText());
             else 
                 _potlednoct = (int) _pwm_In_Dia;
             
           	_mvarenergiaconsumida = 0;     
             
             // Both phases run before either result is checked. The daytime term added below goes
             // on top of whatever these calls leave in _mvarenergiaconsumida.
             _resultadodia = _calculos_fase_2();
             _resultadonoche = _calculos_fase_3(_duty, _potlednoct);

             if (_cmbfotomodofuncionamiento._getselectedindex() == _cte_modo_foto_mf20_on24h && 
                 (_tiporitmo == _cte_ajuste_ritmo_diurno) ){
                 float _potenciaenwh = (float) (Double.parseDouble(_lblpropotencialed.getText()) );
                 float _horasnoche = _gethorasnoche((int) Double.parseDouble(_nudritmoslatitud.getText()));
                 float _tension_optima_baliza = (float) (Double.parseDouble(_nudmf20solar_tensionbaliza.getText()));
             
                // This returns before the checks below, so the error type stays at Sin_Definir
                // (-1) instead of one of the coded errors.
                if (_horasnoche == 0 || _potenciaenwh == -1 || _tension_optima_baliza == -1 ){
                    return false;
                    }
             
                float _potenciaenAh_Dia;
                
                // Daytime consumption in Ah is the LED power, scaled by both percentages and the
                // daylight hours, then divided by the beacon voltage. For example, 10 W, PWM 50,
                // duty 20, 12 night hours and 12 V give 10 × 0.5 × 0.2 × 12 / 12 = 1.0 Ah.
                _potenciaenAh_Dia = (float) ((_potenciaenwh * _pwm_In_Dia*0.01*_duty*0.01*(24-_horasnoche))/_tension_optima_baliza);   
                

                // Usando la media de los PWM
                if (_cmbconfprocolor._cmbbox.getSelectedIndex() == main._color_destellador_mf20_sectores || _cmbconfprocolor._cmbbox.getSelectedIndex() == main._color_destellador_mf20_pel){
                    double _pmedia = 0;

                    _pmedia = _stsectores.pMedia_Total_Diurno * (24-_horasnoche);
                    _potenciaenAh_Dia = (float) (_pmedia / _tension_optima_baliza);

                    Common.LogImpl("125559097","Calculo_ConsumoLeds_Diario_DIA = pMedia_Total_Diurno * (24-HorasNoche) / TensionBaliza = " + BA.NumberToString(_potenciaenAh_Dia)  + "\n" + "\n", Colors.Black);
                }
                else{
                    Common.LogImpl("125559101","PWM DIA: " + BA.NumberToString(_pwm_In_Dia) + "\n", Colors.Blue);
                    Common.LogImpl("125559102","Calculo_ConsumoLeds_Diario_DIA = ((potenciaLED * PWMInDia * 0.01) * DutyIn * 0.01) * (24-HorasNoche) / TensionBaliza = " + BA.NumberToString(_potenciaenAh_Dia)  + "\n" + "\n", Colors.Black);
                }

             _mvarenergiaconsumida += _potenciaenAh_Dia;
             
             Common.LogImpl("125559111","Econsumida(Ah) [DIA + NOCHE + CTE] = " + BA.NumberToString(_mvarenergiaconsumida) +  "\n", Common.Colors.ARGB(255, 136, 0, 21));
             }
             
 			// The order sets precedence. A day-hours failure is reported before a night failure,
 			// and both before insufficient energy. OK is set only when all three pass.
 			if (_resultadodia == false) {
                 _mvarerrorporbalanceenergetico_tipo = error_verificacion_balanceEnergetico_Horas_Positivas_DIA;
                 return false;

 			}
             
	        if (_resultadonoche == false) {
	            _mvarerrorporbalanceenergetico_tipo = error_verificacion_balanceEnergetico_CalculoConsumoLedsDiario_DIA_resultadoEnergeticoNegativo;
	            return false;

	        } 
             
	        if (_mvarenergiagenerada < _mvarenergiaconsumida) {
	            _mvarerrorporbalanceenergetico_tipo = error_verificacion_balanceEnergetico_Energia_Generada_Insuficiente;
	            return false;

	        }
	        
	        _mvarerrorporbalanceenergetico_tipo = error_verificacion_balanceEnergetico_OK;
	         
	        return true;
			 
		} catch (Exception e) {
			ba.setLastException(e); Common.LogImpl("125559138", BA.ObjectToString(Common.LastException(ba)), 0);
			// Every exception in the balance check is reported as the sector-definition error
			// (108).
			_mvarerrorporbalanceenergetico_tipo = error_verificacion_balanceEnergetico_Definicion_Sectores;
		}
         return false;}

      public boolean _verificacion_limitetermico_mf20(double _duty, double _pwm, double _pmax, int _limitetermico) throws Exception{
         try {
             Common.LogImpl("125231362", "  ** Verficación Limite Térmico ** \n\n", Colors.Black);

             double _pled = _pmax * _pwm / 100.0;
             Common.LogImpl("125231365", "pLed = PWM(%) x PMax = " + BA.NumberToString(_pwm) + "(%) x " + BA.NumberToString(_pmax) + " = "
                     + BA.NumberToString(_pled) + "\n\n", Colors.Blue);

             // For example, pmax 3 W at PWM 80 gives pLed 2.4, and duty 50 gives Pmedia 1.2. The
             // comparison is strict, so a mean equal to the limit passes.
             double _pmedia = _cortar2dec(_pled * _duty * 0.01);
             Common.LogImpl("125231373", "Pmedia = Pled x Duty(%) = " + BA.NumberToString(_pled) + " x " + BA.NumberToString(_duty) + "(%) = "
                     + BA.NumberToString(_pmedia) + "\n\n", Colors.Blue);
             Common.LogImpl("125231374", "Limite térmico = " + BA.NumberToString(_limitetermico) + "\n\n", Colors.Blue);

             if (_pmedia > _limitetermico) {
                 Common.LogImpl("125231377", "pMedia > Limite Termico => ERROR\n\n", Colors.Red);
                 return false;
             }

             Common.LogImpl("125231381", "pMedia <= Limite Termico => OK\n\n", Colors.Blue);
             return true;
         } catch (Exception e) {
             ba.setLastException(e); Common.LogImpl("125231387", BA.ObjectToString(Common.LastException(ba)), 0);
             return false;
         }
      }
    
    public String _visualizarcontroles_mf20_fw2() throws Exception{
   
        try {
             // An empty version leaves every view as it is.
             if (main._mvarversionfw_who.equals(""))
                 return "";             		
			
			//#### Version FW ####
        if (Common.IsNumber(main._mvarversionfw_who)  && Double.parseDouble(main._mvarversionfw_who) >= 2) {
            _lblfechaultimaconf.setVisible(true);
            _txtfechaultimaconf.setVisible(true);
            // The alarm list sits a quarter label-height below the date label. For example, top
            // 100 and height 40 give 150.
            _pnllistaalarmas.setTop( (int) (_lblfechaultimaconf.getTop() + _lblfechaultimaconf.getHeight() + (_lblfechaultimaconf.getHeight()/4.0) ));
			}
		else {
            _lbltestcorrientepanelsolar.setVisible(false);
            _txttestcorrientepanelsolar.setVisible(false);
            _lblfechaultimaconf.setVisible(false);
			_txtfechaultimaconf.setVisible(false);
            _pnllistaalarmas.setTop( (int) (_lbltestcorrientepanelsolar.getTop() + (_lbltestcorrientepanelsolar.getHeight()/2.0)));
			}
			
            // This must run after the alarm list's top is set, because the info panel is placed 10
            // px below it.
            _pnllistainfo.setTop( (int) (_pnllistaalarmas.getTop() + _pnllistaalarmas.getHeight() + 10));
			
			//#### Modo ON dia MF20: FW 1.17 a 2.0, y FW 2.04 y superior ####
        if (Common.IsNumber(main._mvarversionfw_who) && 
			((Double.parseDouble(main._mvarversionfw_who) >= 1.17 && Double.parseDouble(main._mvarversionfw_who) < 2) ||
				Double.parseDouble(main._mvarversionfw_who) >= 2.04))
               main._mvarmodoondiamf20 = true;
		else
               main._mvarmodoondiamf20 = false ;
			
			//#### Controles MF20: FW 3.0 y superior ####
            if (Common.IsNumber(main._mvarversionfw_who) && Double.parseDouble(main._mvarversionfw_who) >= 3) {
                
                _lblpowermaxconsumoleds.setVisible(false);
                _lblpowerminconsumoleds.setVisible(false);
                _nudpowermaxconsumoleds.setVisible(false);
                _nudpowerminconsumoleds.setVisible(false);
                
                // The threshold row takes the hidden max row's position. Hiding a view does not
                // change its top.
                _lblpowerumbralalarma.setTop(_lblpowermaxconsumoleds.getTop());
                _nudpowerumbralalarma.setTop(_nudpowermaxconsumoleds.getTop());
                
                _lblpowerumbralalarma.setVisible(true);
                _nudpowerumbralalarma.setVisible(true);
                
                // This keeps the threshold field above any view overlapping the same position.
                _nudpowerumbralalarma.BringToFront();
                 }
            else {			
   	            _lblpowermaxconsumoleds.setVisible(true);
	            _lblpowerminconsumoleds.setVisible(true);
                _nudpowermaxconsumoleds.setVisible(true);
                _nudpowerminconsumoleds.setVisible(true);
                
                _lblpowerumbralalarma.setVisible(false);
                _nudpowerumbralalarma.setVisible(false);
             }
        } catch (Exception e) {
			ba.setLastException(e); Common.LogImpl("126673205", BA.ObjectToString(Common.LastException(ba)), 0);
			return "";
		} 
        return "";
    }

}
