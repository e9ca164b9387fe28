package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Page that reads device status and GPS position by sending a group of frames one at a time and
 * processing each reply before the next is sent.
 */
public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public b4xconexionbtpage _pageconexionbt = null;
	public B4XViewWrapper _txtgpsinfopos = null;
	public B4XViewWrapper _txtmainmodofotocelula = null;
	public B4XViewWrapper _txtmaingpsactivo = null;
	public B4XViewWrapper _txtmainbluetoothactivado = null;
	public B4XViewWrapper _txtmainvbat = null;
	public B4XViewWrapper _txtmaindivergencia = null;
	public B4XViewWrapper _txtmainpaneles = null;
	public B4XViewWrapper _txtmaincolor = null;
	public B4XViewWrapper _lblemergencia = null;
	public B4XViewWrapper _txtmainirdaactivado = null;
	public B4XViewWrapper _txtmaincargasolar = null;
	public B4XViewWrapper _pnlwaiting = null;
	public B4XViewWrapper _lblwaitingtexto = null;
	public main _main = null;
	public starter _starter = null;
	public modlecturaparametros _modlecturaparametros = null;

/**
 * Coroutine for the status read. resume() is re-entered with the same object after each WaitFor,
 * so every local that must survive a wait is a field.
 */
public static class ResumableSub_LEER_ESTADO extends BA.ResumableSub {
    public ResumableSub_LEER_ESTADO(com.dordaren.Smartcom360.b4xinfopage parent) {
        this.parent = parent;
    }

    com.dordaren.Smartcom360.b4xinfopage parent;
    Common.ResumableSubWrapper _rs = null;
    anywheresoftware.b4a.objects.collections.List _tramastx = null;
    byte _errorat = (byte) 0;
    boolean _resprocesado = false;
    int _i = 0;
    boolean _res = false;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
          try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    state = 1;
                    if (true) break;

                case 1:
                    state = 23;
                    // From here on, any exception jumps to state 22, which re-enables the buttons
                    // and hides the waiting panel.
                    catchState = 22;
                    state = 3;
                    if (true) break;

                case 3:
                    state = 4;
                    catchState = 22;
                    _rs = new Common.ResumableSubWrapper();
                    _tramastx = new anywheresoftware.b4a.objects.collections.List();
                    _tramastx.Initialize();
                    // Clear every field first, so values from an earlier read never appear next to
                    // values from this one when the read stops early.
                    parent._txtmainpaneles.setText(BA.ObjectToCharSequence(""));
                    parent._txtmaincolor.setText(BA.ObjectToCharSequence(""));
                    parent._txtmainvbat.setText(BA.ObjectToCharSequence(""));
                    parent._txtmainirdaactivado.setText(BA.ObjectToCharSequence(""));
                    parent._txtmaindivergencia.setText(BA.ObjectToCharSequence(""));
                    parent._lblemergencia.setText(BA.ObjectToCharSequence(""));
                    parent._txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(""));
                    parent._txtmaingpsactivo.setText(BA.ObjectToCharSequence(""));
                    parent._txtmainmodofotocelula.setText(BA.ObjectToCharSequence(""));
                    parent._txtmaincargasolar.setText(BA.ObjectToCharSequence(""));
                    // Buttons stay disabled until one of the exits (error, success or exception)
                    // turns them back on. Any new exit path must do the same, or the page stays
                    // locked behind the waiting panel.
                    parent._habilitarbotones(Common.False);
                    parent._pnlwaiting.setVisible(Common.True);
                    parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
                    _tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba, parent._main._subcomando_lectura_estado_extras);
                    // -1 means no frame failed. Any value of 0 or more is the index of the first
                    // failed frame and selects the error path in state 17.
                    _errorat = (byte) (-1);
                    _resprocesado = Common.True;
                    if (true) break;

                case 4:
                    state = 17;
                    step21 = 1;
                    // An empty frame list gives a limit of -1, so the loop never runs and the
                    // success toast is shown.
                    limit21 = (int) (_tramastx.getSize()-1);
                    _i = (int) (0) ;
                    state = 24;
                    if (true) break;

                case 6:
                    state = 7;
                    _rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
                    // The sub returns here. The "complete" event resumes it in state 26 with the
                    // reply flag in result[0].
                    Common.WaitFor("complete", ba, this, _rs);
                    state = 26;
                    return;
                case 26:
                    state = 7;
                    _res = (Boolean) result[0];
                    // Progress counts from 1. The first of 3 frames shows "1/3", and it is updated
                    // only after that frame's reply has arrived.
                    parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" "+BA.NumberToString((int) (_i+1))+"/"+BA.NumberToString(_tramastx.getSize())));
                    if (true) break;

                case 7:
                    state = 16;
                    if ((_res)) { 
                        state = 9;
                    }
                    else {
                        state = 15;
                    }if (true) break;

                // The reply is read from _pageconexionbt._listabytexrx. It must still hold the
                // bytes for the frame just sent when this runs.
                case 9:
                    state = 10;
                    _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                    if (true) break;

                case 10:
                    state = 13;
                    if ((_resprocesado==Common.False)) { 
                        state = 12;
                    }if (true) break;

                case 12:
                    state = 13;
                    _errorat = BA.numberCast(byte.class, _i);
                    // leave the loop on the first failed frame
                    state = 17;
                    if (true) break;

                case 13:
                    state = 16;
                    if (true) break;

                // No valid reply arrived for this frame. Record its index and stop sending the
                // remaining frames.
                case 15:
                    state = 16;
                    _errorat = BA.numberCast(byte.class, _i);
                    state = 17;
                    if (true) break;

                case 16:
                    state = 25;
                    if (true) break;

                case 17:
                    state = 20;
                    if ((_errorat>=0)) { 
                        state = 19;
                    }if (true) break;

                // The message box is asynchronous and is not awaited. The panel is hidden and the
                // buttons are re-enabled right away, and the sub returns without reaching state
                // 23.
                case 19:
                    state = 20;
                    Common.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Información incompleta")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")), ba);
                    parent._pnlwaiting.setVisible(Common.False);
                    parent._habilitarbotones(Common.True);
                    return;

                // Reached only when every frame got a reply that processed successfully.
                case 20:
                    state = 23;
                    parent._habilitarbotones(Common.True);
                    parent._pnlwaiting.setVisible(Common.False);
                    Common.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Lectura finalizada corr\u00e9ctamente")), Common.False);
                    if (true) break;

                // catchState is reset first, so an exception raised inside this handler is thrown
                // to the caller instead of re-entering the handler.
                case 22:
                    state = 23;
                    catchState = 0;
                    parent._habilitarbotones(Common.True);
                    parent._pnlwaiting.setVisible(Common.False);
                    Common.LogImpl("19371707", BA.ObjectToString(Common.LastException(ba)), 0);
                    if (true) break;

                case 23:
                    state = -1;
                    catchState = 0;
                    if (true) break;

                case 24:
                    // The step is always 1, so this runs _i from 0 up to size-1.
                    state = (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21) ? 6 : 17;
                    if (true) break;

                case 25:
                    _i = ((int)(0 + _i + step21)) ;
                    state = 24;
                    if (true) break;

                default:
                    break;
            }
          } catch (Exception e) {
            // catchState 0 means no handler is active, so the exception goes to the caller.
            // Otherwise control jumps to the handler state, and LastException can read the stored
            // exception.
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
          }
        }
    }
    int step21;
    int limit21;
}

/**
 * Same flow as ResumableSub_LEER_ESTADO, but it sends the GPS position subcommand and clears only
 * the position field.
 */
public static class ResumableSub_LEER_GPS extends BA.ResumableSub {
    public ResumableSub_LEER_GPS(com.dordaren.Smartcom360.b4xinfopage parent) {
        this.parent = parent;
    }

    com.dordaren.Smartcom360.b4xinfopage parent;
    Common.ResumableSubWrapper _rs = null;
    anywheresoftware.b4a.objects.collections.List _tramastx = null;
    byte _errorat = (byte) 0;
    boolean _resprocesado = false;
    int _i = 0;
    boolean _res = false;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
          try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    state = 1;
                    if (true) break;

                case 1:
                    state = 23;
                    catchState = 22;
                    state = 3;
                    if (true) break;

                case 3:
                    state = 4;
                    catchState = 22;
                    _rs = new Common.ResumableSubWrapper();
                    _tramastx = new anywheresoftware.b4a.objects.collections.List();
                    _tramastx.Initialize();
                    parent._txtgpsinfopos.setText(BA.ObjectToCharSequence(""));
                    parent._habilitarbotones(Common.False);
                    parent._pnlwaiting.setVisible(Common.True);
                    parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
                    _tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba, parent._main._subcomando_lectura_posicion_gps);
                    // -1 means no frame failed. Any value of 0 or more is the index of the first
                    // failed frame.
                    _errorat = (byte) (-1);
                    _resprocesado = Common.True;
                    if (true) break;

                case 4:
                    state = 17;
                    step12 = 1;
                    // An empty frame list gives a limit of -1, so no frame is sent and the read
                    // reports success.
                    limit12 = (int) (_tramastx.getSize()-1);
                    _i = (int) (0) ;
                    state = 24;
                    if (true) break;

                case 6:
                    state = 7;
                    _rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
                    // Resumes in state 26 when the "complete" event fires, with the reply flag in
                    // result[0].
                    Common.WaitFor("complete", ba, this, _rs);
                    state = 26;
                    return;
                case 26:
                    state = 7;
                    _res = (Boolean) result[0];
                    parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" "+BA.NumberToString((int) (_i+1))+"/"+BA.NumberToString(_tramastx.getSize())));
                    if (true) break;

                case 7:
                    state = 16;
                    if ((_res)) { 
                        state = 9;
                    }
                    else {
                        state = 15;
                    }if (true) break;

                case 9:
                    state = 10;
                    // Processes whatever _pageconexionbt._listabytexrx holds once the reply has
                    // arrived.
                    _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                    if (true) break;

                case 10:
                    state = 13;
                    if ((_resprocesado==Common.False)) { 
                        state = 12;
                    }if (true) break;

                case 12:
                    state = 13;
                    _errorat = BA.numberCast(byte.class, _i);
                    // leave the loop on the first failed frame
                    state = 17;
                    if (true) break;

                case 13:
                    state = 16;
                    if (true) break;

                // No valid reply for this frame. Record its index and skip the remaining frames.
                case 15:
                    state = 16;
                    _errorat = BA.numberCast(byte.class, _i);
                    state = 17;
                    if (true) break;

                case 16:
                    state = 25;
                    if (true) break;

                case 17:
                    state = 20;
                    if ((_errorat>=0)) { 
                        state = 19;
                    }if (true) break;

                // The message box is not awaited. Cleanup happens immediately, and the sub ends
                // here.
                case 19:
                    state = 20;
                    Common.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+").\n"+parent._starter._loc._localize("Información incompleta")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")), ba);
                    parent._pnlwaiting.setVisible(Common.False);
                    parent._habilitarbotones(Common.True);
                    return;

                case 20:
                    state = 23;
                    parent._habilitarbotones(Common.True);
                    parent._pnlwaiting.setVisible(Common.False);
                    // Unlike the status read, this toast uses the long duration.
                    Common.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Lectura finalizada corr\u00e9ctamente")), Common.True);
                    if (true) break;

                case 22:
                    // Reset catchState so a failure inside this handler is thrown to the caller.
                    state = 23;
                    catchState = 0;
                    parent._habilitarbotones(Common.True);
                    parent._pnlwaiting.setVisible(Common.False);
                    Common.LogImpl("19502770", BA.ObjectToString(Common.LastException(ba)), 0);
                    if (true) break;

                case 23:
                    state = -1;
                    catchState = 0;
                    if (true) break;

                case 24:
                    state = (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ? 6 : 17;
                    if (true) break;

                case 25:
                    _i = ((int)(0 + _i + step12)) ;
                    state = 24;
                    if (true) break;

                default:
                    break;
            }
          } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
          }
        }
    }
    int step12;
    int limit12;
}

}
