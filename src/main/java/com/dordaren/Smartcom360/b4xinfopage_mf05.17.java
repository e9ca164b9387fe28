package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public b4xconexionbtpage _pageconexionbt = null;
    public B4XViewWrapper _txttesttensionbateria = null;
    public B4XViewWrapper _txttestfotocelulalux = null;
    public B4XViewWrapper _txtpwmaplicadoleds = null;
    public B4XViewWrapper _txttelemandoalarmas = null;
    public B4XViewWrapper _txttestpwmestadobateria = null;
    public B4XViewWrapper _txttestestadocarga = null;
    public B4XViewWrapper _txttestmodofotocelula = null;
    public B4XViewWrapper _txtmainmodofotocelula = null;
    public B4XViewWrapper _txtmaingpsactivo = null;
    public B4XViewWrapper _txtmainbluetoothactivado = null;
    public B4XViewWrapper _txtmainvbat = null;
    public B4XViewWrapper _txtmaindivergencia = null;
    public B4XViewWrapper _txtmainpaneles = null;
    public B4XViewWrapper _txtmaincolor = null;
    public B4XViewWrapper _txtmainirdaactivado = null;
    public B4XViewWrapper _pnlwaiting = null;
    public B4XViewWrapper _lblwaitingtexto = null;
    public main _main = null;
    public starter _starter = null;
    public modlecturaparametros _modlecturaparametros = null;

    /**
     * Resumable sub that sends each test-reading frame in turn, waits for its reply and parses it.
     * It stops at the first frame that fails.
     */
    public static class ResumableSub_LEER_TEST extends BA.ResumableSub {
        public ResumableSub_LEER_TEST(b4xinfopage_mf05 parent) {
            this.parent = parent;
        }
        b4xinfopage_mf05 parent;
        Common.ResumableSubWrapper _rs = null;
        List _tramastx = null;
        List _tramastx2 = null;
        byte _errorat = 0;
        boolean _resprocesado = false;
        int _i = 0;
        boolean _res = false;
        int step29;
        int limit29;

        // Reads the test parameters frame by frame; on any exception the state machine jumps to state 22.
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            state = 1;
                        case 1:
                            state = 23;
                            // From here on, any exception moves the machine to state 22. That
                            // state re-enables the buttons, hides the waiting panel and logs the
                            // error.
                            catchState = 22;
                            state = 3;
                            if (true) break;
                        case 3:
                            state = 4;
                            catchState = 22;

                            _rs = new Common.ResumableSubWrapper();
                            _tramastx = new List();
                            _tramastx2 = new List();

                            _tramastx.Initialize();
                            _tramastx2.Initialize();

                            // Buttons stay disabled for the whole read. Every exit path (states
                            // 19, 20 and 22) turns them back on.
                            parent._habilitarbotones(false);

                            // All result fields are cleared before any frame is sent.
                            parent._txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(""));
                            parent._txttesttensionbateria.setText(BA.ObjectToCharSequence(""));
                            parent._txttestfotocelulalux.setText(BA.ObjectToCharSequence(""));
                            parent._txtpwmaplicadoleds.setText(BA.ObjectToCharSequence(""));

                            parent._txttestpwmestadobateria.setText(BA.ObjectToCharSequence(""));
                            parent._txttestestadocarga.setText(BA.ObjectToCharSequence(""));
                            parent._txttestmodofotocelula.setText(BA.ObjectToCharSequence(""));
                            parent._txttelemandoalarmas.setText(BA.ObjectToCharSequence(""));

                            parent._txtmainpaneles.setText(BA.ObjectToCharSequence(""));
                            parent._txtmaincolor.setText(BA.ObjectToCharSequence(""));
                            parent._txtmainvbat.setText(BA.ObjectToCharSequence(""));
                            parent._txtmainirdaactivado.setText(BA.ObjectToCharSequence(""));
                            parent._txtmaindivergencia.setText(BA.ObjectToCharSequence(""));
                            parent._txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(""));
                            parent._txtmaingpsactivo.setText(BA.ObjectToCharSequence(""));
                            parent._txtmainmodofotocelula.setText(BA.ObjectToCharSequence(""));

                            parent._pnlwaiting.setVisible(true);
                            parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));

                            // Replaces the list initialized above with the frames built for the
                            // test-parameter subcommand.
                            _tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba, parent._main._subcomando_lectura_param_test);

                            // -1 means no frame failed. Any value of 0 or more is the index of the
                            // failed frame and selects the error message in state 17.
                            _errorat = -1;
                            _resprocesado = true;
                            if (true) break;
                        case 4:
                            //for
                            state = 17;
                            step29 = 1;
                            // With an empty frame list the limit is -1, so the loop never runs.
                            // _errorat stays -1 and the success toast is shown.
                            limit29 = _tramastx.getSize() -1;
                            _i = (int)(0) ;
                            state = 24;
                            if (true) break;

                        case 24:
                            state = 17;
                            // step29 is always 1 here, so only the ascending test can pass.
                            if ((step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29)) this.state = 6;
                            if (true) break;

                        case 6:
                            state = 7;

                            _rs = parent._enviartrama_esperarrespuesta((byte[]) (_tramastx.Get(_i)));
                            // Suspends the sub until the send raises "complete". Execution resumes
                            // in state 26, with result[0] holding the boolean outcome.
                            Common.WaitFor("complete", ba, this, _rs);
                            this.state = 26;
                            return;
                        case 26:
                            this.state = 7;
                            _res = (Boolean) result[0];
                            // The progress counter is 1-based. For example, the first of 5 frames
                            // (_i = 0) shows "1/5".
                            parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" "+ BA.NumberToString(_i + 1) +"/" + BA.NumberToString(_tramastx.getSize())));
                            if (true) break;

                        case 7:
                            state = 16;
                            if (_res == true) {
                                state = 9;
                            } else {
                                state = 15;
                            }
                            if (true) break;

                        case 9:
                            state = 10;

                            // The reply is read from the connection page's receive buffer, which
                            // the completed send is expected to have filled.
                            _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                            if (true) break;

                        case 10:
                            state = 13;
                            if (_resprocesado == false) {
                                state = 12;
                            }
                            if (true) break;
                        case 12:
                            state = 13;
                            // A frame that was answered but could not be parsed records its index.
                            // It then jumps straight to state 17, so the remaining frames are not
                            // sent.
                            _errorat =  (byte) _i;
                            state = 17;
                            if (true) break;

                        case 13:
                            state = 16;
                            if (true) break;

                        case 15:
                            state = 16;
                            // A frame whose send/wait returned false is handled the same way: its
                            // index is recorded and the loop is left early.
                            _errorat =  (byte) _i;
                            state = 17;
                            if (true) break;

                        case 16:
                            state = 25;
                            if (true) break;

                        case 25:
                            state = 24;
                            _i = _i + step29;
                            if (true) break;

                        case 17:
                            state = 20;
                            if (_errorat >= 0) {
                                state = 19;
                            }
                            if (true) break;

                        case 19:
                            state = 20;
                            Common.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura") +" ("+ BA.NumberToString(_errorat)+").\n" +parent._starter._loc._localize("Informaci\u00f3n incompleta")), BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")), ba);
                            parent._pnlwaiting.setVisible(false);
                            parent._habilitarbotones(true) ;
                            // The error path ends here, so the success toast in state 20 is never
                            // shown after a failed frame.
                            return;
                        case 20:
                            state = 23;
                            parent._habilitarbotones(true) ;
                            parent._pnlwaiting.setVisible(false);
                            Common.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Lectura finalizada corr\u00e9ctamente")), true);
                            if (true) break;
                        case 22:
                            state = 23;
                            // Resetting catchState makes any exception thrown during this cleanup
                            // propagate instead of looping back into state 22.
                            catchState = 0;
                            parent._habilitarbotones(true) ;
                            parent._pnlwaiting.setVisible(false);

                            Common.LogImpl("134930770", BA.ObjectToString(Common.LastException(ba)), 0);
                            if (true) break;
                        case 23:
                            state = -1;
                            catchState = 0;
                            if (true) break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // When catchState is 0 there is no handler for the current state, so the
                    // exception is rethrown to the caller.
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
