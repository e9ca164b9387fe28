package com.dordaren.Smartcom360;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfoalcancecd = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtinfoalcancemn = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoseleccionado = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancemillas = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudritmoalcancecandelas = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbliomaxima = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblproorientacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblpropotenciasolar = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprovmpp = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblprotensionbaliza = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblpropotencialed = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudprofenvejecimiento = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlwaiting = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblwaitingtexto = null;
public com.dordaren.Smartcom360.starter _starter = null;
/**
 * Resumable form of the rhythm adjustment. Each return suspends the routine and resume continues
 * from the saved state. The loop lowers the candela range until verificar_ritmo accepts it, the
 * user declines, or an error code ends it.
 */
public static class ResumableSub_Proceso_Ajuste_EnRitmos extends BA.ResumableSub {
public ResumableSub_Proceso_Ajuste_EnRitmos(com.dordaren.Smartcom360.b4xinfopage_mf05 parent) {
this.parent = parent;
}
com.dordaren.Smartcom360.b4xinfopage_mf05 parent;
boolean _salir = false;
int _res = 0;
boolean _primeravez = false;
boolean _realizandoajustecandelas_10en10 = false;
boolean _realizandoajustecandelas_1en1 = false;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 62;
// Any exception from here on jumps to state 61, which only logs it.
this.catchState = 61;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 61;
if (true) break;

case 4:
// all beacon parameters must be numeric
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(parent.__c.IsNumber(parent._lbliomaxima.getText()) && parent.__c.IsNumber(parent._lblpropotenciasolar.getText()) && parent.__c.IsNumber(parent._lblproorientacion.getText()) && parent.__c.IsNumber(parent._lblprovmpp.getText()) && parent.__c.IsNumber(parent._lblprotensionbaliza.getText()) && parent.__c.IsNumber(parent._lblpropotencialed.getText()) && parent.__c.IsNumber(parent._nudprofenvejecimiento.getText()))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Faltan parámetros. Puede que la baliza no se hay leído correctamente.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Verificación de ritmo")),ba);
return;

case 7:
// none of the calculation parameters may be zero
this.state = 10;
// Only text exactly equal to "0" counts as zero here. A value like "0.0" passes this check.
if (parent._lbliomaxima.getText().equals(BA.NumberToString(0)) || parent._lblpropotenciasolar.getText().equals(BA.NumberToString(0)) || parent._lblproorientacion.getText().equals(BA.NumberToString(0)) || parent._lblprovmpp.getText().equals(BA.NumberToString(0)) || parent._lblprotensionbaliza.getText().equals(BA.NumberToString(0)) || parent._lblpropotencialed.getText().equals(BA.NumberToString(0)) || parent._nudprofenvejecimiento.getText().equals(BA.NumberToString(0))) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Parámetros de cálculos incompletos. Puede que la baliza no se hay leído correctamente.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Verificación de ritmo")),ba);
return;

case 10:
this.state = 13;
// Rhythm inputs of zero would make the loop below exit at once or pass a zero rhythm to the check.
if (parent._nudritmoalcancecandelas.getText().equals(BA.NumberToString(0)) || parent._nudritmoalcancemillas.getText().equals(BA.NumberToString(0)) || parent._nudritmoseleccionado.getText().equals(BA.NumberToString(0))) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Faltan parámetros en Ritmos.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Verificación de ritmo")),ba);
return;

case 13:
this.state = 14;
_salir = parent.__c.False;
_res = (int) (-1);
_primeravez = parent.__c.True;
parent._pnlwaiting.setVisible(parent.__c.True);
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Realizando cálculos.")));
_realizandoajustecandelas_10en10 = parent.__c.False;
_realizandoajustecandelas_1en1 = parent.__c.False;
if (true) break;

case 14:
// loop while there is range left and no exit was requested
this.state = 59;
// The loop condition re-parses the text fields on every pass. Non-numeric text throws here, and
// the handler in state 61 takes over.
if (Double.parseDouble(parent._nudritmoalcancemillas.getText())>0 && Double.parseDouble(parent._nudritmoalcancecandelas.getText())>0 && _salir==parent.__c.False) {
this.state = 16;
}
if (true) break;

case 16:
this.state = 17;
// Both values are truncated to int before the check. The result codes are handled below: 0
// accepted, 1 rejected, 2 over-consumption, 102, 103 and 104 calculation errors. Any other code
// just runs the loop again with the same values.
_res = parent._verificar_ritmo((int) (Double.parseDouble(parent._nudritmoalcancecandelas.getText())),(int) (Double.parseDouble(parent._nudritmoseleccionado.getText())),parent.__c.False);
if (true) break;

case 17:
this.state = 58;
switch (_res) {
case 0: {
this.state = 19;
break;
}
case 1: {
this.state = 27;
break;
}
case 2: {
this.state = 29;
break;
}
case 102: {
this.state = 53;
break;
}
case 103: {
this.state = 55;
break;
}
case 104: {
this.state = 57;
break;
}
}
if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
// after a coarse 10 Cd step succeeds, step back and refine in 1 Cd steps
this.state = 25;
if (_realizandoajustecandelas_10en10==parent.__c.True && _realizandoajustecandelas_1en1==parent.__c.False) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
_realizandoajustecandelas_10en10 = parent.__c.False;
_realizandoajustecandelas_1en1 = parent.__c.True;
// The last 10 Cd step passed, so go back up 9 and walk down 1 Cd at a time. Example: 50 fails and
// 40 passes, so the next check is 49, then 48, and so on, stopping at the highest value that
// passes.
parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Double.parseDouble(parent._nudritmoalcancecandelas.getText())+9));
if (true) break;

case 24:
this.state = 25;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Ritmo validado.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Verificación de ritmo")),ba);
_salir = parent.__c.True;
this.state = 58;
if (true) break;

case 25:
this.state = 58;
if (true) break;

case 27:
this.state = 58;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Validación incorrecta.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Verificación de ritmo")),ba);
_salir = parent.__c.True;
this.state = 58;
if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
// over-consumption: ask once, then reduce the candelas step by step
this.state = 51;
// The first over-consumption result only asks the user. On "Yes", this pass does not reduce
// anything, so the next pass checks the same value again and the reduction starts then.
if (_primeravez==parent.__c.True) { 
this.state = 32;
}else {
this.state = 38;
}if (true) break;

case 32:
this.state = 33;
_primeravez = parent.__c.False;
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("\n"+parent._starter._loc._localize("SOBRECONSUMO!!")+"\n\n"+parent._starter._loc._localize("¿Desea ajustar la Iefectiva(Cd) automáticamente?")),BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.False);
// Suspends until the dialog closes. The button value arrives in result[0] and is stored in _result
// in state 63.
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 63;
return;

case 33:
this.state = 36;
// Only an explicit "No" stops the loop. Any other response continues with automatic adjustment.
if (_result==DialogResponse.NEGATIVE) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
_salir = parent.__c.True;
this.state = 58;
if (true) break;

case 36:
this.state = 51;
parent.__c.Sleep(ba,this,1);
this.state = 64;
return;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 42;
// At or below 10 Cd, use 1 Cd steps so the range is not pushed below zero in one step, e.g. 8 goes
// to 7 rather than -2.
if (Double.parseDouble(parent._nudritmoalcancecandelas.getText())<=10) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
_realizandoajustecandelas_1en1 = parent.__c.True;
if (true) break;

case 42:
this.state = 47;
if (_realizandoajustecandelas_1en1==parent.__c.False) {
this.state = 44;
}else {
this.state = 46;
}if (true) break;

case 44:
this.state = 47;
parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Double.parseDouble(parent._nudritmoalcancecandelas.getText())-10));
_realizandoajustecandelas_10en10 = parent.__c.True;
if (true) break;

case 46:
this.state = 47;
parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Double.parseDouble(parent._nudritmoalcancecandelas.getText())-1));
if (true) break;

case 47:
this.state = 50;
// No positive candela value passed, so the search ends as a failure.
if (Double.parseDouble(parent._nudritmoalcancecandelas.getText())<=0) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Validación incorrecta.")+" "+parent._starter._loc._localize("[Iterativo]")),BA.ObjectToCharSequence(parent._starter._loc._localize("Verificación de ritmo")),ba);
_salir = parent.__c.True;
this.state = 58;
if (true) break;

case 50:
this.state = 51;
if (true) break;

case 51:
this.state = 58;
if (true) break;

case 53:
this.state = 58;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Error durante el cálculo de la Energía generada.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Verificación de ritmo")),ba);
_salir = parent.__c.True;
this.state = 58;
if (true) break;

case 55:
this.state = 58;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Error durante el cálculo de la Energía consumida.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Verificación de ritmo")),ba);
_salir = parent.__c.True;
this.state = 58;
if (true) break;

case 57:
this.state = 58;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Ha ocurrido un error durante la verificación del ritmo.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Verificación de ritmo")),ba);
_salir = parent.__c.True;
this.state = 58;
if (true) break;

case 58:
this.state = 14;
// Yields for 1 ms on every pass so the waiting panel and dialogs can be drawn between checks.
parent.__c.Sleep(ba,this,1);
this.state = 65;
return;

case 59:
// loop finished: show the resulting range and hide the waiting panel
this.state = 62;
// Miles are recomputed from the final candela value rather than kept from the input.
parent._nudritmoalcancemillas.setText(BA.ObjectToCharSequence(parent._candelastomillasnauticas((int) (Double.parseDouble(parent._nudritmoalcancecandelas.getText())))));
parent._nudritmoalcancemillas.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(Double.parseDouble(parent._nudritmoalcancemillas.getText()),(int) (1),(int) (0),(int) (0),parent.__c.False)));
parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(Double.parseDouble(parent._nudritmoalcancecandelas.getText()),(int) (1),(int) (0),(int) (0),parent.__c.False)));
parent._txtinfoalcancecd.setText(BA.ObjectToCharSequence(parent._nudritmoalcancecandelas.getText()+" Cd"));
parent._txtinfoalcancemn.setText(BA.ObjectToCharSequence(parent._nudritmoalcancemillas.getText()+" MN"));
parent._pnlwaiting.setVisible(parent.__c.False);
if (true) break;

case 61:
this.state = 62;
this.catchState = 0;
parent.__c.LogImpl("136307065",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 62:
this.state = -1;
this.catchState = 0;
if (true) break;

case 63:
this.state = 33;
_result = (Integer) result[0];
if (true) break;

case 64:
this.state = 51;
if (true) break;

case 65:
this.state = 14;
if (true) break;
}
}
}
catch (Exception e) {
// catchState 0 means no handler is active, so the exception propagates to the caller.
if (this.catchState == 0)
	throw e;
this.state = this.catchState;
ba.setLastException(e);
}
}
}
}
}
