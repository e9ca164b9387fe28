package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Page logic for two calculation phases. Phase 1 checks that the beacon's maximum intensity covers
 * what the selected rhythm needs and sets the PWM percentage. Phase 2 estimates the energy
 * generated.
 */
public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 
public double _mvarenergiagenerada = 0;
public double _mvarpwm = 0;
public double _mvarduty = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtpowerpwm = null;
public String _col_duty = "";
public String _col_tdest = "";
public com.dordaren.Smartcom360.b4xtable _b4xtritmos = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancemillas = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmohoraspico = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbconfpropanelessolares = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbliomaxima = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbliominima = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbllimtermico = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblproorientacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblpropotenciasolar = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprovmpp = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblpropotencialed = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudprofenvejecimiento = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblpowerpotenciapowerbank = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudconfprofpwm = null;

/**
 * Verifies the rhythm row maxregistro against the beacon for intensity iefectiva. It sets mvarduty
 * and mvarpwm and returns true when the result is valid. On failure it may ask to move the range
 * controls and then calls itself once with iteracion true.
 */
public boolean  _calculos_fase_1(int _iefectiva,int _maxregistro,boolean _iteracion) throws Exception{
anywheresoftware.b4a.objects.collections.Map _ritmo = null;
float _tdestmin = 0f;
float _ionecesaria = 0f;
float _ioactualminima = 0f;
float _ioactualmaxima = 0f;
float _limtermico = 0f;
float _pwm1pctalcance = 0f;
float _minimo = 0f;
boolean _minioerror1 = false;
double _pwmverificacion = 0;
int _pwmalcancemax = 0;
double _alcancemin = 0;
float _iealcancemax = 0f;
double _pled = 0;
String _pmaxtexto = "";
double _pmax = 0;
double _intensidadcd = 0;
try {
anywheresoftware.b4a.keywords.Common.LogImpl("114417923","    *******    FASE 1  :  Verificación inicial de ritmo     *********",anywheresoftware.b4a.keywords.Common.Colors.Black);
_ritmo = new anywheresoftware.b4a.objects.collections.Map();
_ritmo = _b4xtritmos._getrow(_maxregistro);
_tdestmin = (float)(BA.ObjectToNumber(_ritmo.Get((Object)(_col_tdest))));
_mvarduty = BA.ObjectToNumber(_ritmo.Get((Object)(_col_duty)));
// Example: Iefectiva 100 and TdestMin 0.5 give 100*0.6/0.5 = 120. A TdestMin of 0 divides by zero
// in floating point, so no exception is raised.
_ionecesaria = (float)(_iefectiva*(0.1+_tdestmin)/(double)_tdestmin);
_ionecesaria = (float)(anywheresoftware.b4a.keywords.Common.Round2(_ionecesaria,2));
anywheresoftware.b4a.keywords.Common.LogImpl("114417948","TdestMin: "+BA.NumberToString(_tdestmin)+" ",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114417949","IoNecesaria = Iefectiva * (0.1 + TdestMin) / TdestMin = "+BA.NumberToString(_ionecesaria),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_ioactualmaxima = (float)(Double.parseDouble(_lbliomaxima.getText()));
_ioactualminima = (float)(Double.parseDouble(_lbliominima.getText()));
_limtermico = (float)(Double.parseDouble(_lbllimtermico.getText()));
anywheresoftware.b4a.keywords.Common.LogImpl("114417959","IoMaxima: "+_lbliomaxima.getText()+"  Valor recuperado de la baliza.",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114417960","IoMinima: "+_lbliominima.getText()+"  Valor recuperado de la baliza.",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114417961","Lim Term: "+_lbllimtermico.getText()+"  Valor recuperado de la baliza.",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_pwm1pctalcance = (float)(Double.parseDouble(_nudconfprofpwm.getText()));
_minioerror1 = anywheresoftware.b4a.keywords.Common.False;
// Without a solar panel the required intensity may not drop below 1% of the maximum
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==main._tam_panel_sin_panel) { 
// The 1% floor is rounded up, so IoMaxima 250 gives 3.
_minimo = (int)(anywheresoftware.b4a.keywords.Common.Ceil((double)(_ioactualmaxima*0.01)));
if (_ionecesaria<_minimo) { 
anywheresoftware.b4a.keywords.Common.LogImpl("114417982","IoMinima (1%): "+BA.NumberToString((int)_minimo)+"  Según tabla de Intensidades de Balizas.\n\n",anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("114417983","ERROR: IoNecesaria < IoMinima => "+BA.NumberToString(_ionecesaria)+" < "+BA.NumberToString((int)_minimo)+"\n\n",anywheresoftware.b4a.keywords.Common.Colors.Red);
_minioerror1 = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==main._tam_panel_sin_panel && _ioactualmaxima>=_ionecesaria && _minioerror1==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("114417993","  ** Revisión Limite térmico **  \n",anywheresoftware.b4a.keywords.Common.Colors.Black);
// PWM the required intensity would need. It is used only for this check.
_pwmverificacion = anywheresoftware.b4a.keywords.Common.Ceil((double)(_ionecesaria*100/(double)(_ioactualmaxima*_pwm1pctalcance)));
if (_verificacion_limitetermico_b360(_mvarduty,_pwmverificacion)==anywheresoftware.b4a.keywords.Common.False) { 
_minioerror1 = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (!(_ioactualmaxima>=_ionecesaria) || _minioerror1) { 
if (_iteracion) { 
// Recursive calls pass true, so a second failed pass returns false here without asking again. This
// limits the recursion to one retry.
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// Msgbox2 waits for the answer. Only "Yes" goes on to change the range controls and recompute.
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(starter._loc._localize("Verificación no válida!!")+"\n\n"+starter._loc._localize("¿Desea ajustar la Iefectiva(Cd) automáticamente a la máxima permitida?")),BA.ObjectToCharSequence(starter._loc._localize("Confirmar")),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),ba)==anywheresoftware.b4a.keywords.Common.DialogResponse.NO) {
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==main._tam_panel_sin_panel && _ionecesaria<anywheresoftware.b4a.keywords.Common.Ceil((double)(_ioactualmaxima*0.01))) { 
_minimo = (int)(anywheresoftware.b4a.keywords.Common.Ceil((double)(0.01*_ioactualmaxima)));
// This inverts the IoNecesaria formula and rounds up so the retried value clears the 1% floor.
// With IoMinimo 3 and TdestMin 0.5, ceil(3*0.5/0.6) = 3, and its IoNecesaria of 3.6 is not below
// 3.
_alcancemin = anywheresoftware.b4a.keywords.Common.Ceil((double)(_minimo*_tdestmin/(double)((_tdestmin+0.1))));
_actualizarcontrolesmn(_alcancemin);
anywheresoftware.b4a.keywords.Common.LogImpl("114418092","\n *** Cálculo del Alcance MINIMO con Ritmo y Baliza actuales  *** \n\n",anywheresoftware.b4a.keywords.Common.Colors.Black);
anywheresoftware.b4a.keywords.Common.LogImpl("114418093","IeMinima = IoMinimo * TdestMin / (TdestMin + 0.1) = "+BA.NumberToString(_alcancemin)+"Cd ==> Alcance = "+_nudritmoalcancemillas.getText()+" MN Según tabla de Conversión de Alcance.\n\n",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
if (true) return _calculos_fase_1((int)(_alcancemin),_maxregistro,anywheresoftware.b4a.keywords.Common.True);
 }else {
_iealcancemax = (float)(anywheresoftware.b4a.keywords.Common.Floor((double)(_ioactualmaxima*_tdestmin/(double)((_tdestmin+0.1)))));
_actualizarcontrolesmn(_iealcancemax);
anywheresoftware.b4a.keywords.Common.LogImpl("114418111","ERROR : IoMaxima = "+BA.NumberToString(_ioactualmaxima)+" < "+BA.NumberToString(_ionecesaria)+" = IoNecesaria  -> Alcance máximo (MN) = "+_nudritmoalcancemillas.getText(),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("114418112","Cálculo IeMaxima = IoMaxima * TdestMin / (TdestMin + 0.1) = "+BA.NumberToString(_iealcancemax)+" ==> "+_nudritmoalcancemillas.getText()+" MN    Según tabla de Conversión de Alcance.  %PWM = "+BA.NumberToString(_mvarpwm),anywheresoftware.b4a.keywords.Common.Colors.Blue);
_ionecesaria = (float)(_iealcancemax*(0.1+_tdestmin)/(double)_tdestmin);
_ionecesaria = (float)(anywheresoftware.b4a.keywords.Common.Round2(_ionecesaria,2));
anywheresoftware.b4a.keywords.Common.LogImpl("114418120","TdestMin: "+BA.NumberToString(_tdestmin)+" ",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114418121","IoNecesaria = Iefectiva * (0.1 + TdestMin) / TdestMin = "+BA.NumberToString(_ionecesaria),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// PWM for the reduced range, which the thermal check below needs.
_mvarpwm = anywheresoftware.b4a.keywords.Common.Ceil((double)(_ionecesaria*100/(double)(_ioactualmaxima*_pwm1pctalcance)));
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==main._tam_panel_sin_panel && _verificacion_limitetermico_b360(_mvarduty,_mvarpwm)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("114418137","** AJUSTE DEL LIMITE TERMICO **\n\n",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// LED power allowed at this duty, cut down to one decimal. A limit of 2 at 25% duty gives 2/0.25 =
// 8.0.
_pled = anywheresoftware.b4a.keywords.Common.Floor((double)(_limtermico/((double)(_mvarduty*0.01))*10))/(double)10;
anywheresoftware.b4a.keywords.Common.LogImpl("114418143","pLed = LimTermico / Duty(%) = "+BA.NumberToString(_limtermico)+" / "+BA.NumberToString(_mvarduty)+"(%) = "+BA.NumberToString(_pled)+"\n\n",anywheresoftware.b4a.keywords.Common.Colors.Black);
_pmaxtexto = _lblpropotencialed.getText();
_pmax = Double.parseDouble(_pmaxtexto);
_intensidadcd = (_pled/_pmax)*_ioactualmaxima;
anywheresoftware.b4a.keywords.Common.LogImpl("114418148","Intensidad (Cd) = pLed / pMax * IoMaxima = "+BA.NumberToString(_pled)+" / "+_pmaxtexto+" * "+BA.NumberToString(_ioactualmaxima)+" = "+BA.NumberToString(_intensidadcd)+"\n\n",anywheresoftware.b4a.keywords.Common.Colors.Black);
_mvarpwm = (_intensidadcd*100)/(double)(_ioactualmaxima*_pwm1pctalcance);
_mvarpwm = anywheresoftware.b4a.keywords.Common.Floor(_mvarpwm);
anywheresoftware.b4a.keywords.Common.LogImpl("114418152","PWM = IoAajustada * 100 / (IoMaxima * Fpwm) = "+BA.NumberToString(_mvarpwm)+"\n\n",anywheresoftware.b4a.keywords.Common.Colors.Black);
// Lower the PWM step by step until the thermal limit check passes
while (_verificacion_limitetermico_b360(_mvarduty,_mvarpwm)==anywheresoftware.b4a.keywords.Common.False && _mvarpwm>=1) {
anywheresoftware.b4a.keywords.Common.LogImpl("114418157","Error en verificación de limite termico. Iterando por PWM: "+BA.NumberToString(_mvarpwm-1)+"\n\n",anywheresoftware.b4a.keywords.Common.Colors.Red);
_mvarpwm = _mvarpwm-1;
 }
;
// The loop can stop at 0. PWM is then raised to 1 even if the thermal check still fails, and the
// retry call checks it again.
if (_mvarpwm==0) { 
_mvarpwm = 1;};
// Converts the adjusted PWM back into an effective intensity, rounded down, for the retry.
_iealcancemax = (float)(anywheresoftware.b4a.keywords.Common.Floor(_mvarpwm/(double)100*(double)(_ioactualmaxima*_pwm1pctalcance)*_tdestmin/(double)(_tdestmin+0.1)));
anywheresoftware.b4a.keywords.Common.LogImpl("114418172","IeAjustada = Intensidad (Cd) * TdestMin / (TdestMin + 0.1)) = "+BA.NumberToString((double)_iealcancemax)+"\n\n",anywheresoftware.b4a.keywords.Common.Colors.Black);
_actualizarcontrolesmn(_iealcancemax);
if (true) return _calculos_fase_1((int)(_iealcancemax),_maxregistro,anywheresoftware.b4a.keywords.Common.True);
 }else {
// Reached when a panel is fitted or the thermal check passes. The retry uses the range derived
// from the unadjusted maximum.
_actualizarcontrolesmn(_iealcancemax);
if (true) return _calculos_fase_1((int)(_iealcancemax),_maxregistro,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
_mvarpwm = anywheresoftware.b4a.keywords.Common.Ceil((double)((_ionecesaria*100)/(double)(_ioactualmaxima*_pwm1pctalcance)));
if (_mvarpwm==0) { 
_mvarpwm = 1;};
_txtpowerpwm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_mvarpwm,(int)(1),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.False)));
// When the beacon's minimum is below 10% of its maximum, the PWM may not go under that ratio
if (_ioactualminima<anywheresoftware.b4a.keywords.Common.Ceil((double)(0.1*_ioactualmaxima))) { 
if (_ioactualmaxima>0) { 
// IoMinima 5 and IoMaxima 250 give a floor of 2%. With IoMaxima 0 the floor falls back to 3%.
_pwmalcancemax = (int)(anywheresoftware.b4a.keywords.Common.Round((double)(_ioactualminima*100/(double)_ioactualmaxima)));
 }else {
_pwmalcancemax = 3;
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(_pwmalcancemax)) && _pwmalcancemax>0) { 
if (_mvarpwm<_pwmalcancemax) { 
_mvarpwm = (double)(_pwmalcancemax);
 };
 };
 };
// This can exceed 100 when the PWM factor is below 1. IoNecesaria equal to IoMaxima with a factor
// of 0.9 gives ceil(111.1) = 112.
if (_mvarpwm>100) { 
anywheresoftware.b4a.keywords.Common.LogImpl("114418036","PWM ====> "+BA.NumberToString(_mvarpwm),anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("PWM = "+BA.NumberToString(_mvarpwm)),BA.ObjectToCharSequence("Error de cálculo. Revise los parámetros."),ba);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("114418041","OK => IoMaxima = "+BA.NumberToString(_ioactualmaxima)+" >= "+BA.NumberToString(_ionecesaria)+" = IoNecesaria,   %PWM = "+BA.NumberToString(_mvarpwm)+"\n",anywheresoftware.b4a.keywords.Common.Colors.Blue);
if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==main._tam_panel_sin_panel) { 
anywheresoftware.b4a.keywords.Common.LogImpl("114418047","  ** Revisión Limite térmico **  \n",anywheresoftware.b4a.keywords.Common.Colors.Black);
// The result is ignored here, so a failing check does not change the true return.
_verificacion_limitetermico_b360(_mvarduty,_mvarpwm);
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e) {
// A label text that does not parse as a number ends up here like any other exception, and the
// method returns false without a dialog.
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("114418206",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Computes the generated energy from the panel, power bank and rhythm fields and stores it in
 * mvarenergiagenerada. Returns false if any field fails to parse.
 */
public boolean  _calculos_fase_2() throws Exception{
double _potenciasolar = 0;
double _orientacion = 0;
double _vmpp = 0;
double _ritmohoraspico = 0;
float _confactorenvejecimiento = 0f;
double _potenciapowerbank = 0;
float _sumatoriatotal = 0f;
try {
// Reset first so that a parse failure leaves 0 rather than the previous result.
_mvarenergiagenerada = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("114614533","\n    *******    FASE 2  :  Energía generada     *********",anywheresoftware.b4a.keywords.Common.Colors.Black);
_potenciasolar = Double.parseDouble(_lblpropotenciasolar.getText());
_orientacion = Double.parseDouble(_lblproorientacion.getText());
_vmpp = Double.parseDouble(_lblprovmpp.getText());
_ritmohoraspico = Double.parseDouble(_nudritmohoraspico.getText());
_confactorenvejecimiento = (float)(Double.parseDouble(_nudprofenvejecimiento.getText()));
_potenciapowerbank = Double.parseDouble(_lblpowerpotenciapowerbank.getText());
// Example: (10 + 0) W * 4 h * 0.8 * 1 / 18 V ≈ 1.78 Ah. A Vmpp of 0 divides by zero in floating
// point rather than throwing.
_sumatoriatotal = (float)((_potenciasolar+_potenciapowerbank)*_ritmohoraspico*_confactorenvejecimiento*_orientacion/(double)_vmpp);
anywheresoftware.b4a.keywords.Common.LogImpl("114614550"," *** Datos básicos ***",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114614551","Horas pico: "+BA.NumberToString(_ritmohoraspico),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114614552","Potencia solar: "+BA.NumberToString(_potenciasolar),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114614553","Potencia power bank: "+BA.NumberToString(_potenciapowerbank),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114614554","Orientación: "+BA.NumberToString(_orientacion),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114614555","Vmmp: "+BA.NumberToString(_vmpp),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("114614557","  ***** Egenerada(Ah) = HorasPicoSol * PotenciaTotal * "+BA.NumberToString(_confactorenvejecimiento)+" * Orientacion / Vmmp = "+BA.NumberToString(_sumatoriatotal)+"\n\n",anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (136),(int) (0),(int) (21)));
_mvarenergiagenerada = _sumatoriatotal;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("114614565",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return anywheresoftware.b4a.keywords.Common.False;
}
}
