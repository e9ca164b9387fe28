package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public int[] _valcances = null;
public int[] _valcancesdiurnos = null;
public double _mvarenergiagenerada = 0.0;
public double _mvarenergiaconsumida = 0.0;
public double _mvarpwmout = 0.0;
public int _mvariemaximaout = 0;
public B4XViewWrapper _lblorientacion = null;
public B4XViewWrapper _lblfenvej = null;
public B4XViewWrapper _nudmf20solar_potenciasolar = null;
public B4XViewWrapper _nudmf20solar_vmpp = null;
public B4XViewWrapper _nudmf20solar_tensionbaliza = null;
public B4XViewWrapper _nudritmohoraspico = null;
public B4XViewWrapper _nudritmoslatitud = null;
public B4XViewWrapper _nudritmoalcancemillas = null;
public B4XViewWrapper _nudritmoalcancecandelas = null;
public B4XViewWrapper _nudritmoalcancemillas_diurno = null;
public B4XViewWrapper _nudritmoalcancecandelas_diurno = null;
public int _cte_ajuste_ritmo_nocturno = 0;
public b4xcombobox _cmbconfprocolor = null;
public B4XViewWrapper _lblpropotencialed = null;
public _strsectores _stsectores = null;

public boolean _calculoiterativo_balanceenergetico_mf20(int _norientacionpas,int _lngalcancecandelas,double _dblhorasnocheout,double _dblcorrientekm,double _dbleficienciaout,int _intpwmout) throws Exception{
int _intpwmoutaux = 0;
double _dblfic_aux = 0;
int _lngcanceaux = 0;
int _intcanceeficiente = 0;
int _intpwm_min = 0;
int _intpwm_max = 0;
int _intpwmaux = 0;
int _step = 0;
int _pasobusqueda = 0;
int _i = 0;
int _l = 0;
try {
// Recorded up front so the fields hold the request even if the search below throws.
_mvariemaximaout = _lngalcancecandelas;
_mvarpwmout = _intpwmout;
} catch (Exception e8) {
ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("125493618",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return false;
}
;
// Example: 12 night hours and 1.0 give 12 * 1 / 1.1 = 10.9, truncated to 10.
_intpwmoutaux = (int) (_dblhorasnocheout*_dblcorrientekm/(_dblcorrientekm+0.1));
_dblfic_aux = (_lngalcancecandelas-_intpwmoutaux)/100.0+1;
// This is about _intpwmoutaux - 100, and truncating the double can make it one higher. Example:
// 500 cd with _intpwmoutaux 10 gives _dblfic_aux 5.9, then 590, then -90.
_lngcanceaux = _lngalcancecandelas-(int) (_dblfic_aux*100);
if (_lngalcancecandelas>_intpwmoutaux && _lngalcancecandelas-_intpwmoutaux<100) {
_intcanceeficiente = _intpwmoutaux;
_intpwm_min = 0;
_intpwm_max = 0;
_step = 1;
}
else if(_lngalcancecandelas>_intpwmoutaux && _lngcanceaux<_intpwmoutaux) {
_intcanceeficiente = _lngcanceaux+100;
_intpwm_min = _intpwmoutaux;
_intpwm_max = _intcanceeficiente;
_step = 100;
}
else {
_intcanceeficiente = _lngcanceaux;
_intpwm_min = 0;
_intpwm_max = 0;
_step = 100;
};
// Coarse descending search from the requested range, then a fine search inside the step found
_pasobusqueda = -_step;
_i = _lngalcancecandelas;
try {
while ((_pasobusqueda>0 && _i<=_intcanceeficiente) || (_pasobusqueda<0 && _i>=_intcanceeficiente)) {
// The tried value is written into the night or day candela field in red, so the search progress is
// visible. Which set is used depends on the orientation matching _cte_ajuste_ritmo_nocturno.
if (_norientacionpas==_cte_ajuste_ritmo_nocturno) { 
_nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(_i));
_nudritmoalcancecandelas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_nudritmoalcancemillas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
}
else {
_nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(_i));
_nudritmoalcancecandelas_diurno.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_nudritmoalcancemillas_diurno.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
};
_mvariemaximaout = _i;
if (anywheresoftware.b4a.keywords.Common.True==_calculo_solo_verificar_ritmos_sinajuste_mf20(_norientacionpas,_i,_dblcorrientekm,_dbleficienciaout,(int) (_mvarpwmout),anywheresoftware.b4a.keywords.Common.True)) { 
_intpwmaux = (int) ((_mvarpwmout));
// If _i + 10 also passes, the whole coarse step above _i is rescanned; otherwise only the nine
// values just above _i are. The scan runs downward, so the first pass is the highest candela value
// in that window that verifies.
if (_calculo_solo_verificar_ritmos_sinajuste_mf20(_norientacionpas,_i+10,_dblcorrientekm,_dbleficienciaout,_intpwmaux,anywheresoftware.b4a.keywords.Common.True)==anywheresoftware.b4a.keywords.Common.False) { 
_l = _i+9;
}
else {
_l = _i+_step-1;
};
// _i itself already passed, so this loop normally stops at _l == _i at the latest.
for (;_l >= _i;_l--) {
if (_norientacionpas==_cte_ajuste_ritmo_nocturno) { 
_nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(_i));
_nudritmoalcancecandelas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_nudritmoalcancemillas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
}
else {
_nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(_i));
_nudritmoalcancecandelas_diurno.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_nudritmoalcancemillas_diurno.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
};
_mvariemaximaout = _l;
if (anywheresoftware.b4a.keywords.Common.True==_calculo_solo_verificar_ritmos_sinajuste_mf20(_norientacionpas,_l,_dblcorrientekm,_dbleficienciaout,(int) (_mvarpwmout),anywheresoftware.b4a.keywords.Common.True)) { 
// found: skip the final descending pass
_intpwm_max = 0;
break;
};
}
// Leaves the coarse loop after the first candela value that verifies, whether or not the fine scan
// moved it upward.
break;
};
_i = _i+_pasobusqueda;
}
;
// Only the middle branch sets a nonzero maximum, and a successful fine scan clears it.
if (_intpwm_max>0) { 
for (_l = _intpwm_max;_l >= _intpwm_min;_l--) {
if (_norientacionpas==_cte_ajuste_ritmo_nocturno) { 
_nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(_l));
_nudritmoalcancecandelas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_nudritmoalcancemillas.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
}
else {
_nudritmoalcancecandelas_diurno.setText(BA.ObjectToCharSequence(_l));
_nudritmoalcancecandelas_diurno.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_nudritmoalcancemillas_diurno.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
};
_mvariemaximaout = _l;
if (anywheresoftware.b4a.keywords.Common.True==_calculo_solo_verificar_ritmos_sinajuste_mf20(_norientacionpas,_l,_dblcorrientekm,_dbleficienciaout,(int) (_mvarpwmout),anywheresoftware.b4a.keywords.Common.True)) { 
break;
};
}
};
// The result is rechecked for whatever value _mvariemaximaout was left at. When nothing verified,
// it still holds the last value tried, not the requested one.
if (true) return anywheresoftware.b4a.keywords.Common.True==_calculo_solo_verificar_ritmos_sinajuste_mf20(_norientacionpas,_mvariemaximaout,_dblcorrientekm,_dbleficienciaout,(int) (_mvarpwmout),anywheresoftware.b4a.keywords.Common.True);
} catch (Exception e99) {
ba.setLastException(e99);
anywheresoftware.b4a.keywords.Common.LogImpl("125493618",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return false;
}
;
return false;
}
public boolean _calculos_fase_2() throws Exception{
double _dblhorasiluminacionout = 0;
double _dblpotenciapowerbankout = 0;
double _dblpotenciaout = 0;
double _dblcorrientekm = 0;
double _dblvoltajeinversorout = 0;
float _dbleficienciaout = 0f;
float _mvarenergia_total = 0f;
try {
// Cleared first so any failed step leaves 0 rather than a stale figure.
_mvarenergiagenerada = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("125624581","\n    *******    FASE 2  :  Energ\u00eda generada     *********",anywheresoftware.b4a.keywords.Common.Colors.Black);
_dblpotenciapowerbankout = (double)(0);
_dblpotenciaout = (double)(Double.parseDouble(_nudmf20solar_potenciasolar.getText()));
_dblcorrientekm = (double)(Double.parseDouble(_lblorientacion.getText()));
_dblvoltajeinversorout = (double)(Double.parseDouble(_nudmf20solar_vmpp.getText()));
_dblhorasiluminacionout = (double)(Double.parseDouble(_nudritmohoraspico.getText()));
_dbleficienciaout = (float)(Double.parseDouble(_lblfenvej.getText()));
} catch (Exception e9) {
ba.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("125624613",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return false;
}
;
_mvarenergia_total = (float) (_dbleficienciaout*((_dblpotenciaout+0)*_dblhorasiluminacionout)*_dblcorrientekm/_dblvoltajeinversorout);
try {
anywheresoftware.b4a.keywords.Common.LogImpl("125624598"," *** Datos b\u00e1sicos ***",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125624599","Horas pico: "+BA.NumberToString(_dblhorasiluminacionout),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125624600","Potencia solar: "+BA.NumberToString(_dblpotenciaout),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125624601","Potencia power bank: "+BA.NumberToString(_dblpotenciapowerbankout),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125624602","Orientaci\u00f3n: "+BA.NumberToString(_dblcorrientekm),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125624603","Vmmp: "+BA.NumberToString(_dblvoltajeinversorout),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("125624605","  ***** Egenerada(Ah) = HorasPicoSol * PotenciaTotal * "+BA.NumberToString(_dbleficienciaout)+" * Orientacion / Vmmp = "+BA.NumberToString(_mvarenergia_total)+"\n\n",Colors.ARGB((int) (0xff),(int) (0x88),(int) (0),(int) (0x15)));
_mvarenergiagenerada = _mvarenergia_total;
if (true) return true;
} catch (Exception e31) {
ba.setLastException(e31);
anywheresoftware.b4a.keywords.Common.LogImpl("125624613",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return false;
}
;
return false;
}
public boolean _calculos_fase_3(double _dbldutyin,double _dblpwmin) throws Exception{
float _mvarpotencialed = 0f;
float _mvarhorasnoche = 0f;
float _dblvoltajebaliza = 0f;
float _mvarconsumoleds = 0f;
float _mvarconsumocontinuo = 0f;
float _mvarenergia_total = 0f;
try {
// Same reset as phase 2, so a false return leaves 0.
_mvarenergiaconsumida = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("125690118","\n    *******    FASE 3  :  Energ\u00eda consumida    *********",anywheresoftware.b4a.keywords.Common.Colors.Black);
_mvarpotencialed = (float) (Double.parseDouble(_lblpropotencialed.getText()));
// The latitude text is truncated to an integer before the night hours are looked up.
_mvarhorasnoche = _gethorasnoche((int) (Double.parseDouble(_nudritmoslatitud.getText())));
_dblvoltajebaliza = (float) (Double.parseDouble(_nudmf20solar_tensionbaliza.getText()));
// Zero night hours, or a -1 for the LED power or the beacon voltage, aborts the phase.
if (_mvarhorasnoche==0 || -1==_mvarpotencialed || -1==_dblvoltajebaliza) { 
if (true) return false;
};
} catch (Exception e21) {
ba.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("125690183",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return false;
}
;
// PWM and duty are percentages. Example: 10 W at 50 % PWM and 20 % duty over 12 h at 12 V gives
// 1.0 Ah.
_mvarconsumoleds = (float) (_mvarpotencialed*_dblpwmin*0.01*_dbldutyin*0.01*_mvarhorasnoche/_dblvoltajebaliza);
try {
_mvarconsumocontinuo = _getpotenciaconsumocontinuodiario();
if (-1==_mvarconsumocontinuo) { 
if (true) return false;
};
// For the sector and PEL colour modes, the average nocturnal sector power replaces the LED figure,
// so the PWM and duty arguments have no effect.
if (_cmbconfprocolor._cmbbox.getSelectedIndex()==main._color_destellador_mf20_sectores || _cmbconfprocolor._cmbbox.getSelectedIndex()==main._color_destellador_mf20_pel) { 
_mvarconsumoleds = (float) (_stsectores.pMedia_Total_Nocturno*(double)_mvarhorasnoche/_dblvoltajebaliza);
};
} catch (Exception e40) {
ba.setLastException(e40);
anywheresoftware.b4a.keywords.Common.LogImpl("125690183",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return false;
}
;
_mvarenergia_total = _mvarconsumoleds+_mvarconsumocontinuo;
try {
anywheresoftware.b4a.keywords.Common.LogImpl("125690166"," *** Datos b\u00e1sicos ***",anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("125690167","potenciaLED: "+BA.NumberToString(_mvarpotencialed),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("125690168","PWM: "+BA.NumberToString(_dblpwmin),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("125690169","Duty: "+BA.NumberToString(_dbldutyin),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("125690170","HorasNoche: "+BA.NumberToString(_mvarhorasnoche),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("125690171","TensionBaliza: "+BA.NumberToString(_dblvoltajebaliza),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("125690173","Calculo_ConsumoLeds_Diario = ((potenciaLED * PWMIn * 0.01) * DutyIn * 0.01) * HorasNoche / TensionBaliza = "+BA.NumberToString(_mvarconsumoleds),anywheresoftware.b4a.keywords.Common.Colors.Black);
anywheresoftware.b4a.keywords.Common.LogImpl("125690174","Calculo_ConsumoContinuo_Diario = "+BA.NumberToString(_mvarconsumocontinuo),anywheresoftware.b4a.keywords.Common.Colors.Black);
anywheresoftware.b4a.keywords.Common.LogImpl("125690175","  ***** Econsumida(Ah) = "+BA.NumberToString(_mvarenergia_total)+"\n\n",Colors.ARGB((int) (0xff),(int) (0x88),(int) (0),(int) (0x15)));
_mvarenergiaconsumida = _mvarenergia_total;
if (true) return true;
} catch (Exception e64) {
ba.setLastException(e64);
anywheresoftware.b4a.keywords.Common.LogImpl("125690183",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return false;
}
;
return false;
}
public void _cambiar_pagina_actual(byte _posicionar_pagina) throws Exception{
// The resumable sub runs until its first wait, so this method may return before the page change
// finishes.
ResumableSub_Cambiar_Pagina_Actual rsub = new ResumableSub_Cambiar_Pagina_Actual(this,_posicionar_pagina);
rsub.resume(ba, null);
}
public int _candelastomillasnauticas(int _icandelas) throws Exception{
int _i = 0;
try {
{
final int step2 = 1;
final int limit2 = (int) (_valcances.length-2);
_i = 0 ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Thresholds must be ascending, and index i + 1 is returned for the bracket [_valcances[i],
// _valcances[i+1]). With {5, 20, 60}, 25 gives 2, 60 or more also gives 2, and anything below 5
// gives 0.
if (_valcances[_i]<=_icandelas && _icandelas<_valcances[(int) (_i+1)]) { 
if (true) return (int) (_i+1);
};
}
};
if (_icandelas>=_valcances[(int) (_valcances.length-1)]) { 
if (true) return (int) (_valcances.length-1);
}
else {
if (true) return (int) (0);
};
} catch (Exception e11) {
// An empty or null table ends here and yields 0, the same as a value below the first threshold.
ba.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("124707087",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return (int) (0);
}
;
return 0;
}
public int _candelastomillasnauticasdiurnos(int _icandelas) throws Exception{
int _i = 0;
try {
{
final int step2 = 1;
final int limit2 = (int) (_valcancesdiurnos.length-2);
_i = 0 ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Same bracket rule as the night table, applied to _valcancesdiurnos.
if (_valcancesdiurnos[_i]<=_icandelas && _icandelas<_valcancesdiurnos[(int) (_i+1)]) { 
if (true) return (int) (_i+1);
};
}
};
if (_icandelas>=_valcancesdiurnos[(int) (_valcancesdiurnos.length-1)]) { 
if (true) return (int) (_valcancesdiurnos.length-1);
}
else {
if (true) return (int) (0);
};
} catch (Exception e11) {
ba.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("124772623",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return (int) (0);
}
;
return 0;
}
}
