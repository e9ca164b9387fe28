package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Page that reads a beacon's identity, configuration and custom rhythms over Bluetooth and shows
 * them.
 */
public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

public Common __c = null;
public boolean _mvarleyendobaliza = false;
public b4xconexionbtpage _pageconexionbt = null;
public B4XViewWrapper _pnlwaiting = null;
public B4XViewWrapper _lblwaitingtexto = null;
public boolean _mvarconfiguracionleida = false;
public byte _mvarpageactual = (byte)0;
public byte _page_info = (byte)0;
public main _main = null;
public starter _starter = null;
public modlecturaparametros _modlecturaparametros = null;
public modprincipal _modprincipal = null;
/**
 * LEER_BALIZA as a resumable state machine. Each case is one step, state -1 ends it, and WaitFor
 * returns re-enter through resume.
 */
public static class ResumableSub_LEER_BALIZA extends BA.ResumableSub {
public ResumableSub_LEER_BALIZA(b4xinfopage_mf05 parent) {
this.parent = parent;
}
b4xinfopage_mf05 parent;
int limit38;
int limit78;
int step38;
int step78;
Common.ResumableSubWrapper _rs = null;
List _tramastx = null;
byte[] _tramaout = null;
byte _errorat = (byte)0;
boolean _resprocesado = false;
int _i = 0;
boolean _res = false;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {

switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 48;
// From here on, an exception in any step lands in state 47, which re-enables the UI and logs the
// error.
this.catchState = 47;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 47;
_rs = new Common.ResumableSubWrapper();
_tramastx = new List();
_tramastx.Initialize();
_tramaout = new byte[(int) (0)];
// Switches to the info page before the controls are reset and disabled for the read.
parent._mvarpageactual = parent._page_info;
parent._cambiar_pagina_actual(parent._mvarpageactual);
parent._inicializar_controles();
parent._restaurar_color_controles();
parent._habilitarbotones(parent.__c.False);
parent._pnlwaiting.setVisible(parent.__c.True);
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
// Cleared at the start and set again only after both reads succeed, so an aborted read leaves it
// false.
parent._main._mvarinformebalizaleida = parent.__c.False;
_tramaout = parent._modprincipal._montartramawho(ba);
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_estado,(int) (0),(int) (67));
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,(int) (0),(int) (96));
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,(int) (96),(int) (50));
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,(int) (145),(int) (12));
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,(int) (255),(int) (1));
_tramastx.Add((Object)(_tramaout));
if (true) break;

case 4:
//if
// the bluetooth power block is read at an address that depends on the device model
this.state = 11;
// Any other device type adds no bluetooth power frame, and the list keeps its six frames.
if (parent._main._mvartipodispositivo==parent._main._dispositivo_mf05) { 
this.state = 6;
}else if (parent._main._mvartipodispositivo==parent._main._dispositivo_mf08) { 
this.state = 8;
}else if (parent._main._mvartipodispositivo==parent._main._dispositivo_mf09) { 
this.state = 10;
}if (true) break;

case 6:
this.state = 11;
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,parent._main._direccion_memoria_bluetooth_power_mf07,(int) (15));
_tramastx.Add((Object)(_tramaout));
if (true) break;

case 8:
this.state = 11;
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,parent._main._direccion_memoria_bluetooth_power_mf08,(int) (15));
_tramastx.Add((Object)(_tramaout));
if (true) break;

case 10:
this.state = 11;
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,parent._main._direccion_memoria_bluetooth_power_mf09,(int) (15));
_tramastx.Add((Object)(_tramaout));
if (true) break;

case 11:
this.state = 12;
// -1 means no failure; any value from 0 up is the position of the first frame that failed. It is a
// byte, which holds the at most seven frame positions here.
_errorat = (byte) (-1);
_resprocesado = parent.__c.True;
if (true) break;

case 12:
//for
this.state = 25;
this.step38 = 1;
this.limit38 = (int) (_tramastx.getSize()-1);
_i = (int) (0) ;
this.state = 49;
if (true) break;

case 49:
this.state = 25;
if ((step38 > 0 && _i <= limit38) || (step38 < 0 && _i >= limit38)) this.state = 14;
if (true) break;

case 50:
this.state = 49;
_i = ((int)(0 + _i + step38)) ;
if (true) break;

case 14:
this.state = 15;
_rs = parent._enviartrama_esperarrespuesta((byte[]) _tramastx.Get(_i));
// Suspends the sub until the send completes. It re-enters at state 51 with the Boolean outcome in
// result[0], so frames go out strictly one at a time.
parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 51;
return;
case 51:
this.state = 15;
_res = (Boolean) result[0];
// Shows 1-based progress, for example "3/7" for the third of seven frames.
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" "+BA.NumberToString((_i+1))+"/"+BA.NumberToString(_tramastx.getSize())));
if (true) break;

case 15:
//if
this.state = 24;
if (_res) { 
this.state = 17;
}else {
this.state = 23;
}if (true) break;

case 17:
this.state = 18;
// Parses the receive buffer of the connection page. This relies on it holding only the reply to
// the frame just sent.
_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
if (true) break;

case 18:
//if
this.state = 21;
if (_resprocesado==parent.__c.False) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
// A frame that was answered but could not be parsed ends the loop here, and the remaining frames
// are never sent.
_errorat = (byte) _i;
this.state = 25;
if (true) break;

case 21:
this.state = 24;
if (true) break;

case 23:
this.state = 24;
_errorat = (byte) _i;
this.state = 25;
if (true) break;

case 24:
this.state = 50;
if (true) break;

case 25:
//if
this.state = 28;
if (_errorat>=0) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+")."+"\n"+parent._starter._loc._localize("Información incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")),ba);
parent._pnlwaiting.setVisible(parent.__c.False);
parent._habilitarbotones(parent.__c.True);
// An error shows the message and ends the sub without running the rhythm read or the success
// steps.
if (true) return ;

case 28:
this.state = 29;
parent._actualizar_imagendestellador();
parent._actualizar_informacion_equipamiento();
parent._inicializartabladeritmos("");
// Fixed to POSITIVE, so the custom rhythm read in state 31 always follows a successful general
// read.
_result = DialogResponse.POSITIVE;
if (true) break;

case 29:
//if
this.state = 45;
if (_result==DialogResponse.POSITIVE) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
// Resets the rhythm table to just its tab-separated header row before the six rhythm frames are
// read.
parent._modlecturaparametros._mvarritmoslecturabaliza = "0"+"\t"+"Ritmo"+"\t"+"T"+"\t"+"DUTY%"+"\t"+"Tdest"+"\t"+"1FL"+"\t"+"1FO"+"\t"+"2FL"+"\t"+"2FO"+"\t"+"3FL"+"\t"+"3FO"+"\t"+"4FL"+"\t"+"4FO"+"\t"+"5FL"+"\t"+"5FO"+"\t"+"6FL"+"\t"+"6FO"+"\t"+"7FL"+"\t"+"7FO"+"\t"+"8FL"+"\t"+"8FO"+"\t"+"9FL"+"\t"+"9FO"+"\t"+"10FL"+"\t"+"10FO"+"\t"+"11FL"+"\t"+"11FO"+"\t"+"12FL"+"\t"+"12FO"+"\n";
_tramastx.Clear();
// Six consecutive 72-unit blocks starting at 512: 512, 584, ..., 872, ending at 944.
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_ritmos_personales,(int) (512),(int) (72));
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_ritmos_personales,(int) (584),(int) (72));
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_ritmos_personales,(int) (656),(int) (72));
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_ritmos_personales,(int) (728),(int) (72));
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_ritmos_personales,(int) (800),(int) (72));
_tramastx.Add((Object)(_tramaout));
_tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_ritmos_personales,(int) (872),(int) (72));
_tramastx.Add((Object)(_tramaout));
if (true) break;

case 32:
//for
this.state = 41;
this.step78 = 1;
this.limit78 = (int) (_tramastx.getSize()-1);
_i = (int) (0) ;
this.state = 52;
if (true) break;

case 52:
this.state = 41;
if ((step78 > 0 && _i <= limit78) || (step78 < 0 && _i >= limit78)) this.state = 34;
if (true) break;

case 53:
this.state = 52;
_i = ((int)(0 + _i + step78)) ;
if (true) break;

case 34:
this.state = 35;
_rs = parent._enviartrama_esperarrespuesta((byte[]) _tramastx.Get(_i));
parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 54;
return;
case 54:
this.state = 35;
_res = (Boolean) result[0];
parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando ritmo")+" "+BA.NumberToString((_i+1))+"/"+BA.NumberToString(_tramastx.getSize())));
if (true) break;

case 35:
//if
this.state = 40;
if (_res) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 40;
// Set before parsing, so the parser sees the 1-based number of the rhythm frame, 1 to 6.
parent._modlecturaparametros._mvarritmoscontador = (int) (_i+1);
_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
if (true) break;

case 39:
this.state = 40;
_errorat = (byte) _i;
this.state = 41;
if (true) break;

case 40:
this.state = 53;
if (true) break;

case 41:
//if
this.state = 44;
if (_errorat>=0) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+")."+"\n"+parent._starter._loc._localize("Información incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")),ba);
parent._pnlwaiting.setVisible(parent.__c.False);
parent._habilitarbotones(parent.__c.True);
if (true) return ;

case 44:
this.state = 45;
parent._inicializartabladeritmos(parent._modlecturaparametros._mvarritmoslecturabaliza);
if (true) break;

case 45:
this.state = 48;
parent._mvarleyendobaliza = parent.__c.False;
parent._restaurar_color_controles();
parent._habilitarbotones(parent.__c.True);
parent._pnlwaiting.setVisible(parent.__c.False);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Lectura finalizada corr\u00e9ctamente")),parent.__c.True);
parent._mvarconfiguracionleida = parent.__c.True;
parent._main._mvarinformebalizaleida = parent.__c.True;
if (true) break;

case 47:
this.state = 48;
// Cleared first, so an exception inside this handler is rethrown instead of looping back here.
this.catchState = 0;
parent._mvarleyendobaliza = parent.__c.False;
parent._restaurar_color_controles();
parent._habilitarbotones(parent.__c.True);
parent._pnlwaiting.setVisible(parent.__c.False);
parent.__c.LogImpl("134275521",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 48:
this.state = -1;
this.catchState = 0;
if (true) break;

default:
if (true) break;
}
}
catch (Exception e0) {
// With catchState 0 there is no handler, so the exception propagates. Otherwise the machine jumps
// to the handler state and stores the exception so LastException can log it in state 47.
if (this.catchState == 0)
    throw e0;
this.state = this.catchState;
ba.setLastException(e0);
}
}
}
}
}
