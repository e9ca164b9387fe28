package com.dordaren.Smartcom360;

import android.graphics.Bitmap;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/*
 * Resumable subroutines that handle the telecommand buttons, the drawer state change
 * and the sending of telecommands over Bluetooth.
 */
public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public b4xconexionbtpage _pageconexionbt = null;
	public B4XViewWrapper _btntestluminoso = null;
	public main _main = null;
	public starter _starter = null;
	public modlecturaparametros _modlecturaparametros = null;

	public static class ResumableSub_Drawer_StateChanged extends BA.ResumableSub {
		public ResumableSub_Drawer_StateChanged(b4xinfopage_mf05 parent,boolean _open) {
			this.parent = parent;
			this._open = _open;
		}
		b4xinfopage_mf05 parent;
		boolean _open;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state){
				case -1:
				return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
if (_open) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
// logged in light gray
Common.LogImpl("131981570","Abierto panel",-3355444);
// Closing the panel skips straight to the end. Opening waits 300 ms before the connection flag is
// read.
Common.Sleep(ba,this,300);
this.state = 9;
return;
case 9:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (parent._pageconexionbt._ble_conectado==parent.__c.True) { 
this.state = 6;
}
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_ENVIAR_TELEMANDO extends BA.ResumableSub {
public ResumableSub_ENVIAR_TELEMANDO(b4xinfopage_mf05 parent,byte _subcomando,boolean _actualizarestado,byte[] _datosin) {
this.parent = parent;
this._subcomando = _subcomando;
this._actualizarestado = _actualizarestado;
this._datosin = _datosin;
}
b4xinfopage_mf05 parent;
byte _subcomando;
boolean _actualizarestado;
byte[] _datosin;
byte[] _tramaout = null;
Common.ResumableSubWrapper _rs = null;
boolean _res = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 24;
// From here to the final state, any exception jumps to the handler state, which re-enables the
// buttons and logs the exception.
this.catchState = 23;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 23;
// Buttons are disabled before the frame is built so no second telecommand can start while this one
// waits. The normal end and the exception handler both re-enable them.
parent._habilitarbotones(parent.__c.False);
_rs = new Common.ResumableSubWrapper();
_tramaout = parent._modlecturaparametros._montartrama_escrituradispositivo_general(ba,parent._main._comando_telemando,_subcomando,_datosin,(int) (0));
_rs = parent._enviartrama_esperarrespuesta(_tramaout);
// waits for the device answer
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 25;
return;
case 25:
this.state = 4;
// A true completion value takes the success branch; anything else takes the error branch.
_res = (Boolean) result[0];
if (true) break;

case 4:
this.state = 21;
if (_res==parent.__c.True) { 
this.state = 6;
}else {
this.state = 16;
}
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 14;
if (parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx)) { 
this.state = 9;
}
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
if (_actualizarestado==parent.__c.True) { 
this.state = 12;
}
if (true) break;

case 12:
this.state = 13;
// Status is re-read only when the caller asked for it and the answer frame was processed.
parent._leer_test();
if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 21;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Telemando procesado con éxito.")),BA.ObjectToCharSequence("OK"),ba);
if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 20;
// no error message after a reset
if (_subcomando!=parent._main._subcomando_telemando_reset) { 
this.state = 19;
}
if (true) break;

case 19:
this.state = 20;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("El telemando no se ha procesado correctamente.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error")),ba);
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 24;
parent._habilitarbotones(parent.__c.True);
if (true) break;

case 23:
this.state = 24;
// The handler clears catchState so an exception thrown inside it propagates instead of re-entering
// the handler.
this.catchState = 0;
parent._habilitarbotones(parent.__c.True);
parent.__c.LogImpl("136503584",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 24:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } 
        catch (Exception e) {
            // With no handler active the exception propagates to the caller. Otherwise the handler
            // state runs on the next pass, and LastException returns this exception.
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
public static class ResumableSub_btnTelemandos_Click extends BA.ResumableSub {
public ResumableSub_btnTelemandos_Click(b4xinfopage_mf05 parent) {
this.parent = parent;
}
b4xinfopage_mf05 parent;
ButtonWrapper _btntelemando = null;
byte[] _vbleporcentaje = null;
String _texto = "";
int _result = 0;
byte[] _vbleon = null;
byte[] _vbleoff = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 36;
this.catchState = 35;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 35;
_btntelemando = new ButtonWrapper();
// A sender that is not a Button fails this cast and lands in the exception handler, which only
// logs.
_btntelemando.setObject((Button)(parent.__c.Sender(ba)));
if (true) break;

case 4:
// dispatch on the tag of the pressed button
this.state = 33;
// A tag that matches none of these eight names yields -1 and falls through to the end, so nothing
// is sent.
switch (BA.switchObjectToInt(_btntelemando.getTag(),"FORZAR_APAGADO","FORZAR_ENCENDIDO","AUTOPOSICION","TEST_LUMINOSO","FOTOCELULA","RESET","ACTIVAR_EMERGENCIA","DESACTIVAR_EMERGENCIA")) {
case 0: {
this.state = 6;
break; }
case 1: {
this.state = 8;
break; }
case 2: {
this.state = 10;
break; }
case 3: {
this.state = 12;
break; }
case 4: {
this.state = 22;
break; }
case 5: {
this.state = 24;
break; }
case 6: {
this.state = 30;
break; }
case 7: {
this.state = 32;
break; }
}
if (true) break;

case 6:
this.state = 33;
parent._enviar_telemando(parent._main._subcomando_telemando_forzar_dia,parent.__c.True,(byte[])(parent.__c.Null));
if (true) break;

case 8:
this.state = 33;
parent._enviar_telemando(parent._main._subcomando_telemando_forzar_noche,parent.__c.True,(byte[])(parent.__c.Null));
if (true) break;

case 10:
this.state = 33;
parent._enviar_telemando(parent._main._subcomando_telemando_auto_posicion,parent.__c.False,(byte[])(parent.__c.Null));
if (true) break;

case 12:
this.state = 13;
_vbleporcentaje = new byte[(int) (1)];
// forced to 100%
_vbleporcentaje[(int) (0)] = (byte) (100);
// The send is not awaited, so the label below toggles at once, whatever the device answers.
parent._enviar_telemando(parent._main._subcomando_telemando_test_luminoso,parent.__c.False,_vbleporcentaje);
if (true) break;

case 13:
// toggles the ON/OFF suffix of the button text
this.state = 20;
// For example, "Test ON" becomes "Test OFF" and "Test OFF" becomes "Test ON". A label with neither
// suffix gets " OFF" appended.
if (parent._btntestluminoso.getText().contains("ON")) { 
this.state = 15;
}else if(parent._btntestluminoso.getText().contains("OFF")) { 
this.state = 17;
}else {
this.state = 19;
}
if (true) break;

case 15:
this.state = 20;
_texto = parent._btntestluminoso.getText().replace(" ON"," OFF");
parent._btntestluminoso.setText(BA.ObjectToCharSequence(_texto));
if (true) break;

case 17:
this.state = 20;
_texto = parent._btntestluminoso.getText().replace(" OFF"," ON");
parent._btntestluminoso.setText(BA.ObjectToCharSequence(_texto));
if (true) break;

case 19:
this.state = 20;
_texto = parent._btntestluminoso.getText()+" OFF";
parent._btntestluminoso.setText(BA.ObjectToCharSequence(_texto));
if (true) break;

case 20:
this.state = 33;
if (true) break;

case 22:
this.state = 33;
parent._enviar_telemando(parent._main._subcomando_telemando_fotocelula,parent.__c.True,(byte[])(parent.__c.Null));
if (true) break;

case 24:
this.state = 25;
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._loc._localize("Realizar un reset implica la pérdida de conexión ¿Desea realizar la operación?")),BA.ObjectToCharSequence(parent._starter._loc._localize("Confirmar")),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(parent.__c.Null)),ba,parent.__c.False);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 37;
return;
case 37:
this.state = 25;
// msgbox_result delivers the DialogResponse value as an Integer.
_result = (Integer) result[0];
if (true) break;

case 25:
this.state = 28;
// Only Yes sends the reset. No or a dismissed dialog sends nothing.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 27;
}
if (true) break;

case 27:
this.state = 28;
parent._enviar_telemando(parent._main._subcomando_telemando_reset,parent.__c.False,(byte[])(parent.__c.Null));
// enviar_telemando is not awaited, so the link is closed as soon as the send yields at its first
// wait, before any answer can arrive.
parent._cerrar_enlace_bt();
if (true) break;

case 28:
this.state = 33;
if (true) break;

case 30:
this.state = 33;
_vbleon = new byte[(int) (1)];
// Both emergency buttons use the same subcommand. The single payload byte is 1 to activate and 0
// to deactivate.
_vbleon[(int) (0)] = (byte) (1);
parent._enviar_telemando(parent._main._subcomando_telemando_emergencia,parent.__c.True,_vbleon);
if (true) break;

case 32:
this.state = 33;
_vbleoff = new byte[(int) (1)];
_vbleoff[(int) (0)] = (byte) (0);
parent._enviar_telemando(parent._main._subcomando_telemando_emergencia,parent.__c.True,_vbleoff);
if (true) break;

case 33:
this.state = 36;
if (true) break;

case 35:
this.state = 36;
this.catchState = 0;
parent.__c.LogImpl("136372535",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 36:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } 
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
}
