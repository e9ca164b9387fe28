package com.dordaren.Smartcom360;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4j.object.JavaObject;

public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c;
	public Object _ion;
	public b4xconexionbtpage _pageconexionbt;
	public b4xdrawer _drawer;
	public double _mvarenergiagenerada;
	public double _mvarenergiaconsumida;
	public double _mvarpwm;
	public double _mvarduty;
	public b4xcombobox _cmbfotomodofuncionamiento;
	public B4XViewWrapper _nudfotoumbralnoche;
	public B4XViewWrapper _nudfotoumbraldia;
	public b4xseekbar _sldniveles;
	public b4xcombobox _cmbcompuertotelemando;
	public B4XViewWrapper _txtpowerpwm;
	public b4xcombobox _cmbpowertipopowerbank;
	public b4xcombobox _cmbconfpropanelessolares;
	public B4XViewWrapper _lbllimtermico;
	public B4XViewWrapper _lblpropotencialed;
	public main _main;

	public String _startactivityforresult(IntentWrapper Intent) throws Exception {
		JavaObject p;
		p = new JavaObject();
		p = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
		// The result comes back through the "ion" event
		_ion = p.CreateEvent(ba,"anywheresoftware.b4a.IOnActivityResult","ion",Common.Null);
		p.RunMethod("startActivityForResult",new Object[]{_ion,Intent.getObject()});
		return "";
	}

	/**
	 * Maps a night/day threshold pair to a slider level from 0 to 9; in every preset the day value
	 * is the night value plus 20. The comparison is on exact text, so "80.0" matches no preset.
	 */
	public String _umbrales_hacenpareja() throws Exception{
try {
		if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(80)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(100)))  {
			_sldniveles._setvalue((int) (0));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(70)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(90)))  {
			_sldniveles._setvalue((int) (1));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(60)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(80)))  {
			_sldniveles._setvalue((int) (2));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(50)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(70)))  {
			_sldniveles._setvalue((int) (3));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(40)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(60)))  {
			_sldniveles._setvalue((int) (4));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(30)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(50)))  {
			_sldniveles._setvalue((int) (5));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(25)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(45)))  {
			_sldniveles._setvalue((int) (6));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(20)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(40)))  {
			_sldniveles._setvalue((int) (7));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(15)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(35)))  {
			_sldniveles._setvalue((int) (8));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else if (_nudfotoumbralnoche.getText().equals(BA.NumberToString(10)) && _nudfotoumbraldia.getText().equals(BA.NumberToString(30)))  {
			_sldniveles._setvalue((int) (9));
			_sldniveles._color1 = main._color_azul;
			_sldniveles._color2 = main._color_naranja;
		} else {
			// When no preset matches, the slider keeps its previous value and is only greyed out.
			_sldniveles._color1 = Colors.Gray;
			_sldniveles._color2 = Colors.LightGray;
		};
		// Redraws the slider so the new value and colours take effect.
		_sldniveles._update();
} 
       catch (Exception e) {
			ba.setLastException(e); Common.LogImpl("111141171",BA.ObjectToString(Common.LastException(ba)),0);
		};
		return "";
	}
public void _validarentradacontrol_click() throws Exception{
ResumableSub_ValidarEntradaControl_Click rsub = new ResumableSub_ValidarEntradaControl_Click(this);
rsub.resume(ba, null);
}
/**
 * Returns a wrapper so the caller can Wait For completion, unlike the click handler above, which
 * is not awaited.
 */
public Common.ResumableSubWrapper _validarfwminimo_desde_b360() throws Exception{
ResumableSub_ValidarFwMinimo_Desde_B360 rsub = new ResumableSub_ValidarFwMinimo_Desde_B360(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Returns True only when the average LED power does not exceed the thermal limit; equality passes.
 * Any parse failure is caught and returns False.
 */
public boolean  _verificacion_limitetermico_b360(double _duty,double _pwm) throws Exception{
try {
		Common.LogImpl("114548994","  ** Verficación Limite Térmico ** "+Common.CRLF+Common.CRLF,Colors.Black);
		String _spower = _lblpropotencialed.getText();
		double _ppower = (double)(Double.parseDouble(_spower));
		// Peak LED power as a share of the nominal power, e.g. 40 at 50 % PWM gives 20.
		double _pled = (double)(_ppower*_pwm/(double)100);
		Common.LogImpl("114548998","pLed = PWM(%) x PMax = "+BA.NumberToString(_pwm)+"(%) x "+_spower+" = "+BA.NumberToString(_pled)+Common.CRLF+Common.CRLF,Colors.Magenta);
		// The limit text is parsed as a double and truncated, so 12.9 compares as 12.
		int _t_r = (int) (Double.parseDouble(_lbllimtermico.getText()));
		// Average power rounded down to two decimals
		double _pmedia = (double)(Common.Floor(_pled*_duty*0.01*100.0)/(double)100);
		Common.LogImpl("114549007","Pmedia = Pled x Duty(%) = "+BA.NumberToString(_pled)+" x "+BA.NumberToString(_duty)+"(%) = "+BA.NumberToString(_pmedia)+Common.CRLF+Common.CRLF,Colors.Magenta);
		Common.LogImpl("114549008","Limite térmico = "+BA.NumberToString(_t_r)+Common.CRLF+Common.CRLF,Colors.Magenta);
		if (_pmedia>_t_r) { 
			Common.LogImpl("114549011","pMedia > Limite Termico => ERROR"+Common.CRLF+Common.CRLF,Colors.Red);
			if (true) return Common.False;
		}else {
			Common.LogImpl("114549015","pMedia <= Limite Termico => OK"+Common.CRLF+Common.CRLF,Colors.Blue);
			if (true) return Common.True;
		};
		} 
       catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("114549021",BA.ObjectToString(Common.LastException(ba)),0);
			if (true) return Common.False;
		};
		return false;
}
/**
 * An index above the last item is replaced by the last item's index and a message is shown.
 * MsgboxAsync does not wait, so the clamped value is returned at once. An unknown list name
 * returns the index unchanged.
 */
public byte  _verificar_rango_combo(byte _pindex,String _sblister) throws Exception{
try {
		if ((_sblister).equals("cmbPowerTipoPowerBank")) {
			if (_pindex<=_cmbpowertipopowerbank._getsize()-1) { 
				if (true) return _pindex;
			}else {
				Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Tipo power bank")+": \n"+starter._loc._localize("Valor fuera de rango")+" index: "+BA.NumberToString(_pindex)+". \n"+starter._loc._localize("Se sustituirá por")+": "+_cmbpowertipopowerbank._cmbbox.GetItem((int) (_cmbpowertipopowerbank._getsize()-1))),BA.ObjectToCharSequence(starter._loc._localize("Atención")),ba);
				if (true) return (byte) (_cmbpowertipopowerbank._getsize()-1);
			};
		}else if((_sblister).equals("cmbComPuertoTelemando")) {
			if (_pindex<=_cmbcompuertotelemando._getsize()-1) { 
				if (true) return _pindex;
			}else {
				Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Módulos telemando")+": \n"+starter._loc._localize("Valor fuera de rango")+" index: "+BA.NumberToString(_pindex)+". \n"+starter._loc._localize("Se sustituirá por")+": "+_cmbcompuertotelemando._cmbbox.GetItem((int) (_cmbcompuertotelemando._getsize()-1))),BA.ObjectToCharSequence(starter._loc._localize("Atención")),ba);
				if (true) return (byte) (_cmbcompuertotelemando._getsize()-1);
			};
		}else if((_sblister).equals("cmbFotoModoFuncionamiento")) {
			if (_pindex<=_cmbfotomodofuncionamiento._getsize()-1) { 
				if (true) return _pindex;
			}else {
				Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Modo")+": \n"+starter._loc._localize("Valor fuera de rango")+" index: "+BA.NumberToString(_pindex)+". \n"+starter._loc._localize("Se sustituirá por")+": "+_cmbfotomodofuncionamiento._cmbbox.GetItem((int) (_cmbfotomodofuncionamiento._getsize()-1))),BA.ObjectToCharSequence(starter._loc._localize("Atención")),ba);
				if (true) return (byte) (_cmbfotomodofuncionamiento._getsize()-1);
			};
		};
		if (true) return _pindex;
		} 
       catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("110551330",BA.ObjectToString(Common.LastException(ba)),0);
			// Parsing an empty string throws, so the error reaches the caller
			if (true) return (byte) (Double.parseDouble(""));
		};
		return (byte) (0);
}
public boolean _isnan(double _x) throws Exception{
		// NaN is the only double that is not equal to itself.
		if (true) return _x!=_x;
		return false;
}
/**
 * Result codes: 0 means OK or no panel fitted, 1 means phase 1 failed, 2 means generated energy is
 * not above consumed, 102 means the panel check failed, 103 means the energy check failed, and 104
 * means an exception occurred.
 */
public int  _verificar_ritmo(int _tamexit,int _inc,boolean _summer) throws Exception{
try {
		// Duty and PWM are cleared before phase 1 so a value from an earlier call is never reused.
		_mvarduty = (double) (0);
		 _mvarpwm = (double) (0);
		boolean _arranqueok = _calculos_fase_1(_tamexit,_inc,_summer);
		if (_arranqueok) { 
			// PWM is shown with no decimal places.
			_txtpowerpwm.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_mvarpwm,(int) (1),(int) (0),(int) (0),Common.False)));
			if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==main._tam_panel_sin_panel) { 
				if (true) return (int) (0);
			};
			_mvarenergiagenerada = (double) (0);
			 _mvarenergiaconsumida = (double) (0);
			// Phases 2 and 3 both run before either result is checked, so a panel failure (102)
			// takes precedence over an energy failure (103).
			boolean _panelesok = _calculos_fase_2();
			boolean _energiaok = _calculos_fase_3(_mvarduty,_mvarpwm);
			if (_panelesok==Common.False) { 
				if (true) return (int) (102);
			};
			if (_energiaok==Common.False) { 
				if (true) return (int) (103);
			};
			if (_mvarenergiagenerada>_mvarenergiaconsumida) { 
				if (true) return (int) (0);
			}else {
				// Equal generated and consumed energy counts as insufficient.
				if (true) return (int) (2);
			};
		}else {
			if (true) return (int) (1);
		};
		} 
       catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("114811186",BA.ObjectToString(Common.LastException(ba)),0);
			if (true) return (int) (104);
		};
		return (int) (0);
}
public boolean _verificar_trama(byte[] _tramaok) throws Exception{
try {
		// Accepts a "#WHO" frame, or a "#360" frame whose bytes 5 to 9 match the received list, if its CRC16 is valid
		if ((Common.Asc(BA.ObjectToChar("#"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (0)))) && (Common.Asc(BA.ObjectToChar("W"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (1)))) && (Common.Asc(BA.ObjectToChar("H"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (2)))) && (Common.Asc(BA.ObjectToChar("O"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (3)))) && (_pageconexionbt._listabytexrx.getSize()>=BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (4))))) { 
			if (modprincipal._verificarcrc16(ba,_tramaok)==Common.True) { 
				if (true) return Common.True;
			};
		}else if((Common.Asc(BA.ObjectToChar("#"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (0)))) && (Common.Asc(BA.ObjectToChar("3"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (1)))) && (Common.Asc(BA.ObjectToChar("6"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (2)))) && (Common.Asc(BA.ObjectToChar("0"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (3)))) && (_pageconexionbt._listabytexrx.getSize()>=BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (4)))) && (Bit.And(_tramaok[(int) (5)],(int) (0xff))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (5)))) && (Bit.And(_tramaok[(int) (6)],(int) (0xff))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (6)))) && (Bit.And(_tramaok[(int) (7)],(int) (0xff))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (7)))) && (Bit.And(_tramaok[(int) (8)],(int) (0xff))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (8)))) && (Bit.And(_tramaok[(int) (9)],(int) (0xff))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get((int) (9))))) { 
			// Frame bytes are masked with 0xff so signed Java bytes compare as 0 to 255 against
			// the list values.
			if (modprincipal._verificarcrc16(ba,_tramaok)==Common.True) { 
				if (true) return Common.True;
			};
		};
		if (true) return Common.False;
		} 
       catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("19830424",BA.ObjectToString(Common.LastException(ba)),0);
			if (true) return Common.False;
		};
		return false;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
// Only B4XPAGE_CREATED is dispatched by name; any other name yields SubNotFound.
if (BA.fastSubCompare(method, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
// Empty event signatures used by Wait For
public void _cc_result(boolean _success, String _dir, String _filename) throws Exception{
}
public void _complete(int _result) throws Exception{
}
public void _ion_event(String _methodname, Object[] _args) throws Exception{
}
public void _msgbox_result(int _result) throws Exception{
}
// Returns False while the home button or the open drawer handles the close request, True otherwise
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4xinfopage parent) {
this.parent = parent;
}
b4xinfopage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
if (main._actionbarhomeclicked) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// The home button toggles the drawer, opening it if closed and closing it if open, instead of
// closing the page.
parent._drawer._setleftopen(Common.Not(parent._drawer._getleftopen()));
Common.ReturnFromResumableSub(this, false);
return;

case 4:
this.state = 7;
if (parent._drawer._getleftopen()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// An open drawer is closed first, and the page stays open.
parent._drawer._setleftopen(false);
Common.ReturnFromResumableSub(this, false);
return;

case 7:
this.state = -1;
Common.ReturnFromResumableSub(this, true);
return;

            }
        }
    }
}
}
