package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Page that shows the device status fields and the GPS position, with a waiting panel that covers
 * the page while frames are being exchanged.
 */
public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c = null;
public com.dordaren.Smartcom360.b4xconexionbtpage _pageconexionbt = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtgpsinfopos = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmainmodofotocelula = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmaingpsactivo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmainbluetoothactivado = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmainvbat = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmaindivergencia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmainpaneles = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmaincolor = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtmainirdaactivado = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlwaiting = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblwaitingtexto = null;
public com.dordaren.Smartcom360.main _main = null;
public com.dordaren.Smartcom360.starter _starter = null;
public com.dordaren.Smartcom360.modlecturaparametros _modlecturaparametros = null;

    // Reads the device status: sends each frame, waits for its answer and processes it.
    public static class ResumableSub_LEER_ESTADO extends BA.ResumableSub {
        public ResumableSub_LEER_ESTADO(com.dordaren.Smartcom360.b4xinfopage_mf20 parent) {
            this.parent = parent;
        }
        com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
        int limit19;
        int step19;
        anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
        anywheresoftware.b4a.objects.collections.List _tramastx = null;
        byte _errorat = (byte)0;
        boolean _resprocesado = false;
        int _i = 0;
        boolean _res = false;

        /**
         * Called again each time an awaited call completes. Each call runs until a WaitFor returns
         * control or the state reaches -1. The value of state chooses the next step.
         */
        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 23;
                                catchState = 22;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 22;
                                _rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
                                _tramastx = new anywheresoftware.b4a.objects.collections.List();
                                _tramastx.Initialize();
                                // Fields are cleared before reading, so a read that stops early
                                // leaves blanks rather than values from an earlier read.
                                parent._txtmainpaneles.setText(BA.ObjectToCharSequence(""));
                                parent._txtmaincolor.setText(BA.ObjectToCharSequence(""));
                                parent._txtmainvbat.setText(BA.ObjectToCharSequence(""));
                                parent._txtmainirdaactivado.setText(BA.ObjectToCharSequence(""));
                                parent._txtmaindivergencia.setText(BA.ObjectToCharSequence(""));
                                parent._txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(""));
                                parent._txtmaingpsactivo.setText(BA.ObjectToCharSequence(""));
                                parent._txtmainmodofotocelula.setText(BA.ObjectToCharSequence(""));
                                // Every exit path re-enables the buttons and hides this panel
                                // again: success at 20, a failed frame at 19, and an exception at
                                // 22.
                                parent._habilitarbotones(false);
                                parent._pnlwaiting.setVisible(true);
                                parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(starter._loc._localize("Iniciando comunicaciones.")));
                                _tramastx = modlecturaparametros._montargrupotramas_lecturadispositivo(ba, main._subcomando_lectura_estado_extras);
                                // -1 means no frame has failed. A value of 0 or more is the index
                                // of the frame that failed, and state 17 checks it.
                                _errorat = (byte) -1;
                                _resprocesado = true;
                                continue;
                            case 4:
                                // for i = 0 to tramasTX.Size - 1
                                state = 17;
                                step19 = 1;
                                limit19 = _tramastx.getSize() - 1;
                                _i = 0;
                                state = 24;
                                continue;
                            case 6:
                                state = 7;
                                _rs = parent._enviartrama_esperarrespuesta((byte[]) _tramastx.Get(_i));
                                // Control returns here. The next resume enters state 26, with the
                                // awaited sub's result in result[0].
                                Common.WaitFor("complete", ba, this, _rs);
                                state = 26;
                                return;
                            case 7:
                                state = 16;
                                if (_res) {
                                    state = 9;
                                    continue;
                                }
                                state = 15;
                                continue;
                            case 9:
                                state = 10;
                                // Reads the bytes held in the connection page's receive list once
                                // the wait for this frame has completed.
                                _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                                continue;
                            case 10:
                                state = 13;
                                if (!_resprocesado) {
                                    state = 12;
                                }
                                continue;
                            case 12:
                                state = 13;
                                // Jumping to 17 leaves the loop, so the frames after the failed
                                // one are never sent.
                                _errorat = (byte) _i;
                                state = 17;
                                continue;
                            case 13:
                                state = 16;
                                continue;
                            case 15:
                                state = 16;
                                // There was no answer for frame i. The loop stops here without
                                // trying the remaining frames.
                                _errorat = (byte) _i;
                                state = 17;
                                continue;
                            case 16:
                                state = 25;
                                continue;
                            case 17:
                                state = 20;
                                if (_errorat >= 0) {
                                    state = 19;
                                }
                                continue;
                            case 19: {
                                state = 20;
                                String errorText = starter._loc._localize("Se ha producido un error de lectura");
                                String errorIndex = BA.NumberToString(_errorat);
                                CharSequence message = BA.ObjectToCharSequence(errorText + " (" + errorIndex + ").\n"
                                        + starter._loc._localize("Informaci\u00f3n incompleta"));
                                // MsgboxAsync does not wait for the user, so the panel and buttons
                                // are restored straight away.
                                Common.MsgboxAsync(message, BA.ObjectToCharSequence(starter._loc._localize("Error de lectura")), ba);
                                parent._pnlwaiting.setVisible(false);
                                parent._habilitarbotones(true);
                                // Returning here skips the success toast in state 20.
                                return;
                            }
                            case 20:
                                state = 23;
                                parent._habilitarbotones(true);
                                parent._pnlwaiting.setVisible(false);
                                Common.ToastMessageShow(BA.ObjectToCharSequence(starter._loc._localize("Lectura finalizada corr\u00e9ctamente")), false);
                                continue;
                            case 22:
                                state = 23;
                                // The handler is cleared first, so an exception inside the handler
                                // goes to the caller instead of looping back here.
                                catchState = 0;
                                parent._habilitarbotones(true);
                                parent._pnlwaiting.setVisible(false);
                                // Only the log records the exception. No message is shown to the
                                // user on this path.
                                Common.LogImpl("118874425", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 23:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 24:
                                state = 17;
                                // An empty frame list gives limit -1, so the loop body never runs
                                // and the read ends as a success with nothing received.
                                if (step19 > 0 && _i <= limit19 || step19 < 0 && _i >= limit19) {
                                    state = 6;
                                }
                                continue;
                            case 25:
                                state = 24;
                                _i += step19;
                                continue;
                            case 26:
                                state = 7;
                                // The awaited sub completes with a Boolean. False means no usable
                                // answer came back for this frame.
                                _res = (Boolean) result[0];
                                // The counter is 1-based for display. The first of three frames
                                // shows "1/3".
                                parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(starter._loc._localize("Procesando trama")
                                        + " " + BA.NumberToString(_i + 1) + "/"
                                        + BA.NumberToString(_tramastx.getSize())));
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // catchState 0 means no handler is active, so the exception goes to the
                    // caller. Otherwise execution jumps to the handler state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    // Kept so that LastException can log it in the handler state.
                    ba.setLastException(e);
                }
            }
        }
    }

    // Reads the GPS position: sends each frame, waits for its answer and processes it.
    public static class ResumableSub_LEER_GPS extends BA.ResumableSub {
        public ResumableSub_LEER_GPS(com.dordaren.Smartcom360.b4xinfopage_mf20 parent) {
            this.parent = parent;
        }
        com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
        int limit12;
        int step12;
        anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
        anywheresoftware.b4a.objects.collections.List _tramastx = null;
        byte _errorat = (byte)0;
        boolean _resprocesado = false;
        int _i = 0;
        boolean _res = false;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 23;
                                catchState = 22;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 22;
                                _rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
                                _tramastx = new anywheresoftware.b4a.objects.collections.List();
                                _tramastx.Initialize();
                                // Same flow as the status read, but only the GPS position field is
                                // cleared and refreshed.
                                parent._txtgpsinfopos.setText(BA.ObjectToCharSequence(""));
                                parent._habilitarbotones(false);
                                parent._pnlwaiting.setVisible(true);
                                parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(starter._loc._localize("Iniciando comunicaciones.")));
                                // Only the subcommand passed to the frame builder differs from the
                                // status read.
                                _tramastx = modlecturaparametros._montargrupotramas_lecturadispositivo(ba, main._subcomando_lectura_posicion_gps);
                                _errorat = (byte) -1;
                                _resprocesado = true;
                                continue;
                            case 4:
                                // for i = 0 to tramasTX.Size - 1
                                state = 17;
                                step12 = 1;
                                limit12 = _tramastx.getSize() - 1;
                                _i = 0;
                                state = 24;
                                continue;
                            case 6:
                                state = 7;
                                _rs = parent._enviartrama_esperarrespuesta((byte[]) _tramastx.Get(_i));
                                Common.WaitFor("complete", ba, this, _rs);
                                state = 26;
                                return;
                            case 7:
                                state = 16;
                                if (_res) {
                                    state = 9;
                                    continue;
                                }
                                state = 15;
                                continue;
                            case 9:
                                state = 10;
                                // A frame whose answer arrived but cannot be processed counts as a
                                // failure at index i, just like a missing answer.
                                _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                                continue;
                            case 10:
                                state = 13;
                                if (!_resprocesado) {
                                    state = 12;
                                }
                                continue;
                            case 12:
                                state = 13;
                                _errorat = (byte) _i;
                                state = 17;
                                continue;
                            case 13:
                                state = 16;
                                continue;
                            case 15:
                                state = 16;
                                // There was no answer for frame i. The remaining frames are not
                                // sent.
                                _errorat = (byte) _i;
                                state = 17;
                                continue;
                            case 16:
                                state = 25;
                                continue;
                            case 17:
                                state = 20;
                                if (_errorat >= 0) {
                                    state = 19;
                                }
                                continue;
                            case 19: {
                                state = 20;
                                String errorText = starter._loc._localize("Se ha producido un error de lectura");
                                String errorIndex = BA.NumberToString(_errorat);
                                CharSequence message = BA.ObjectToCharSequence(errorText + " (" + errorIndex + ").\n"
                                        + starter._loc._localize("Informaci\u00f3n incompleta"));
                                Common.MsgboxAsync(message, BA.ObjectToCharSequence(starter._loc._localize("Error de lectura")), ba);
                                parent._pnlwaiting.setVisible(false);
                                parent._habilitarbotones(true);
                                return;
                            }
                            case 20:
                                state = 23;
                                parent._habilitarbotones(true);
                                parent._pnlwaiting.setVisible(false);
                                // The true argument gives a long toast here, while the status read
                                // uses a short one.
                                Common.ToastMessageShow(BA.ObjectToCharSequence(starter._loc._localize("Lectura finalizada corr\u00e9ctamente")), true);
                                continue;
                            case 22:
                                state = 23;
                                catchState = 0;
                                parent._habilitarbotones(true);
                                parent._pnlwaiting.setVisible(false);
                                // Only the log records the exception. The user gets no message on
                                // this path.
                                Common.LogImpl("119005490", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 23:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 24:
                                state = 17;
                                if (step12 > 0 && _i <= limit12 || step12 < 0 && _i >= limit12) {
                                    state = 6;
                                }
                                continue;
                            case 25:
                                state = 24;
                                _i += step12;
                                continue;
                            case 26:
                                state = 7;
                                _res = (Boolean) result[0];
                                parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(starter._loc._localize("Procesando trama")
                                        + " " + BA.NumberToString(_i + 1) + "/"
                                        + BA.NumberToString(_tramastx.getSize())));
                                continue;
                            default:
                                continue;
                        }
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
    }
}
