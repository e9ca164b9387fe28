package com.dordaren.Smartcom360;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public double _mvarenergiagenerada = 0.0;
	public double _mvarenergiaconsumida = 0.0;
	public double _mvarpwm = 0.0;
	public double _mvarduty = 0.0;
	public b4xconexionbtpage _pageconexionbt = null;
	public b4xdrawer _drawer = null;
	public B4XViewWrapper _txtpowerpwm = null;
	public b4xcombobox _cmbconfprotipomodelo = null;
	public main _main = null;

	public Common.ResumableSubWrapper _validarfwminimo_desde_mf07() throws Exception{
ResumableSub_ValidarFwMinimo_desde_MF07 rsub = new ResumableSub_ValidarFwMinimo_desde_MF07(this);
// Starting the sub here lets the caller wait on the returned wrapper.
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

// Return codes: 0 = ok, 1 = phase 1 failed, 2 = generated energy not above consumed,
// 102 / 103 = phase 2 / phase 3 failed, 104 = exception.
public int  _verificar_ritmo(int _vformafrecuencia,int _vformaciclostrabajo,boolean _vformaonda) throws Exception{
try {
// Cleared so the display and phase 3 never get values left over from an earlier call.
_mvarduty = 0.0;
_mvarpwm = 0.0;
if (_calculos_fase_1(_vformafrecuencia,_vformaciclostrabajo,_vformaonda)) {
// Shown as a whole number with no grouping separator.
_txtpowerpwm.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_mvarpwm,1,0,0,false)));
// With the MF07 model selected, success is returned after phase 1 alone, skipping phases 2 and 3
// and the energy check.
if (_cmbconfprotipomodelo._cmbbox.getSelectedIndex()==main._modelo_mf07_c) {
return 0;
}
// Cleared so the comparison below uses only energies set by this call's phases.
_mvarenergiagenerada = 0.0;
_mvarenergiaconsumida = 0.0;
// Both phases run before either result is checked, so phase 3 runs even when phase 2 fails, and a
// phase 2 failure is reported ahead of phase 3's.
boolean _fase2 = _calculos_fase_2();
boolean _fase3 = _calculos_fase_3(_mvarduty,_mvarpwm);
if (!_fase2) {
return 102;
}
if (!_fase3) {
return 103;
}
if (_mvarenergiagenerada>_mvarenergiaconsumida) {
return 0;
}
return 2;
}
return 1;
}
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("136241458",BA.ObjectToString(Common.LastException(ba)),0);
return 104;
}
}

// Accepts a "#WHO" frame, or a "#MF7"/"#MF8"/"#MF9" frame whose bytes 5..9 match the received list;
// the list must hold at least the length given in byte 4 and the CRC16 must be valid.
public boolean  _verificar_trama(byte[] _bs) throws Exception{
try {
// The header is read from the received list, not from the array. A list or array too short for
// these indexes throws, which is caught below and gives false.
if (Common.Asc(BA.ObjectToChar("#"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(0))
        && Common.Asc(BA.ObjectToChar("W"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(1))
        && Common.Asc(BA.ObjectToChar("H"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(2))
        && Common.Asc(BA.ObjectToChar("O"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(3))
        && _pageconexionbt._listabytexrx.getSize()>=BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(4))
        && modprincipal._verificarcrc16(ba,_bs)) {
return true;
}
if (Common.Asc(BA.ObjectToChar("#"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(0))
        && Common.Asc(BA.ObjectToChar("M"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(1))
        && Common.Asc(BA.ObjectToChar("F"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(2))
        && (Common.Asc(BA.ObjectToChar("7"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(3))
        || Common.Asc(BA.ObjectToChar("8"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(3))
        || Common.Asc(BA.ObjectToChar("9"))==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(3)))
        && _pageconexionbt._listabytexrx.getSize()>=BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(4))) {
// Masking turns the signed byte into 0..255, so -1 becomes 255 and bytes above 127 still match the
// list values.
if (Bit.And(_bs[5],255)==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(5))) {
if (Bit.And(_bs[6],255)==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(6))) {
if (Bit.And(_bs[7],255)==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(7))) {
if (Bit.And(_bs[8],255)==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(8))) {
if (Bit.And(_bs[9],255)==BA.ObjectToNumber(_pageconexionbt._listabytexrx.Get(9))
        && modprincipal._verificarcrc16(ba,_bs)) {
return true;
}
}
}
}
}
}
return false;
}
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("134144281",BA.ObjectToString(Common.LastException(ba)),0);
return false;
}
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only B4XPAGE_CREATED is dispatched. Every other name gets SubNotFound.
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}

public void _cc_result(boolean _success,String _s,String _s1) throws Exception{}

public void _complete(int _result) throws Exception{}

public void _ion_event(String _method,Object[] _args) throws Exception{}

public void _msgbox_result(int _result) throws Exception{}

public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4xinfopage_mf05 parent) {
this.parent = parent;
}
b4xinfopage_mf05 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
break;

case 1:
//if the action bar home button was clicked
this.state = 4;
if (main._actionbarhomeclicked) {
this.state = 3;
}
break;

case 3:
//toggle the drawer and keep the page open
this.state = 4;
parent._drawer._setleftopen(Common.Not(parent._drawer._getleftopen()));
Common.ReturnFromResumableSub(this,false);
return;

case 4:
//if the drawer is open
this.state = 7;
if (parent._drawer._getleftopen()) {
this.state = 6;
}
break;

case 6:
//close the drawer and keep the page open
this.state = 7;
parent._drawer._setleftopen(false);
Common.ReturnFromResumableSub(this,false);
return;

case 7:
//allow the page to close
this.state = -1;
Common.ReturnFromResumableSub(this,true);
return;

            }
        }
    }
}
}
