package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Page that fills the status and GPS text fields from frames exchanged through _pageconexionbt.
 * Both readers disable the buttons and show the waiting panel while a read is running.
 */
public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public b4xconexionbtpage _pageconexionbt = null;
    public B4XViewWrapper _txtgpsinfo = null;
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

    // Reads the extended device status: sends each frame, waits for its reply and stops at the first failure.
    public static class ResumableSub_LEER_ESTADO extends BA.ResumableSub {
        public ResumableSub_LEER_ESTADO(b4xinfopage_mf05 parent) {
            this.parent = parent;
        }
        b4xinfopage_mf05 parent;
        int _i = 0;
        boolean _res = false;
        /**
         * Stays -1 while no frame has failed. Otherwise it holds the zero-based index of the frame
         * that failed.
         */
        byte _errorat = 0;
        /**
         * Starts true and is only overwritten after a reply arrives, so a failed send never runs
         * the parser.
         */
        boolean _resprocesado = false;
        anywheresoftware.b4a.objects.collections.List _tramastx = null;
        Common.ResumableSubWrapper _rs = null;
        int step19;
        int limit19;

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
                            // Any exception thrown from state 3 onward resumes at state 22. The
                            // assignment of 23 is overwritten at once by 3.
                            this.state = 23;
                            this.catchState = 22;
                            this.state = 3;
                            continue;

                        case 3:
                            this.state = 4;
                            this.catchState = 22;
                            _rs = new Common.ResumableSubWrapper();
                            // This empty list is replaced by the frame group built below.
                            _tramastx = new anywheresoftware.b4a.objects.collections.List();
                            _tramastx.Initialize();
                            // The fields are cleared first so that values from an earlier read
                            // never sit beside a partial result.
                            parent._txtmainpaneles.setText(BA.ObjectToCharSequence(""));
                            parent._txtmaincolor.setText(BA.ObjectToCharSequence(""));
                            parent._txtmainvbat.setText(BA.ObjectToCharSequence(""));
                            parent._txtmainirdaactivado.setText(BA.ObjectToCharSequence(""));
                            parent._txtmaindivergencia.setText(BA.ObjectToCharSequence(""));
                            parent._txtmainbluetoothactivado.setText(BA.ObjectToCharSequence(""));
                            parent._txtmaingpsactivo.setText(BA.ObjectToCharSequence(""));
                            parent._txtmainmodofotocelula.setText(BA.ObjectToCharSequence(""));
                            // Buttons are disabled and the waiting panel is shown before any frame
                            // is sent. The error, success and exception paths each undo both.
                            parent._habilitarbotones(parent.__c.False);
                            parent._pnlwaiting.setVisible(parent.__c.True);
                            parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
                            // The extended-status subcommand selects the frame group. Its size is
                            // the denominator of the progress text.
                            _tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba,parent._main._subcomando_lectura_estado_extras);
                            _errorat = (byte) (-1);
                            _resprocesado = parent.__c.True;
                            if (true) break;

                        case 4:
//for
                            this.state = 17;
                            this.step19 = 1;
                            // An empty frame group gives a limit of -1. The loop body then never
                            // runs, and the read ends with the success toast.
                            this.limit19 = (int) (_tramastx.getSize()-1);
                            _i = (int) (0) ;
                            this.state = 24;
                            if (true) break;

                        case 24:
                            this.state = 17;
                            // The step is always 1, so only the first half of this test can ever
                            // apply.
                            if ((step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19)) this.state = 6;
                            if (true) break;

                        case 25:
                            this.state = 24;
                            _i = ((int)(0 + _i + step19)) ;
                            if (true) break;

                        case 6:
                            this.state = 7;
                            _rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
                            // Suspends until _rs raises "complete". Execution resumes at state 26
                            // with the boolean outcome in result[0].
                            Common.WaitFor("complete", ba, this, _rs);
                            this.state = 26;
                            return;

                        case 26:
                            this.state = 7;
                            _res = (Boolean) result[0];
                            // Progress is shown after the reply and counts from 1. For example,
                            // the third of five frames shows "3/5".
                            parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" "+BA.NumberToString((_i+1))+"/"+BA.NumberToString(_tramastx.getSize())));
                            if (true) break;

                        case 7:
//if
                            this.state = 16;
                            if (_res) {
                                this.state = 9;
                            }else {
                                this.state = 15;
                            }if (true) break;

                        case 9:
                            this.state = 10;
                            // The reply bytes come from the connection page's receive list. The
                            // wait result only carries success or failure.
                            _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                            if (true) break;

                        case 10:
//if
                            this.state = 13;
                            if (!_resprocesado) {
                                this.state = 12;
                            }if (true) break;

                        case 12:
                            this.state = 13;
                            // A parse failure records the frame index and leaves the loop, just
                            // like a send failure does. No later frames are sent.
                            _errorat = (byte) (_i);
                            this.state = 17;
                            if (true) break;

                        case 13:
                            this.state = 16;
                            if (true) break;

                        case 15:
                            this.state = 16;
                            _errorat = (byte) (_i);
                            this.state = 17;
                            if (true) break;

                        case 16:
                            this.state = 25;
                            if (true) break;

                        case 17:
//if
                            this.state = 20;
                            if (_errorat>=0) {
                                this.state = 19;
                            }if (true) break;

                        case 19:
                            this.state = 20;
                            // The number shown is the zero-based index. A failure while "3/5" is
                            // displayed reports "(2)".
                            parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+")."+parent.__c.CRLF+parent._starter._loc._localize("Información incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")),ba);
                            parent._pnlwaiting.setVisible(parent.__c.False);
                            parent._habilitarbotones(parent.__c.True);
                            // Returns directly, so the success toast is skipped. The cleanup is
                            // repeated here for that reason.
                            return;

                        case 20:
                            this.state = 23;
                            parent._habilitarbotones(parent.__c.True);
                            parent._pnlwaiting.setVisible(parent.__c.False);
                            // A short toast is used here, while the GPS read uses a long one.
                            parent.__c.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Lectura finalizada corréctamente")),parent.__c.False);
                            if (true) break;

                        case 22:
                            this.state = 23;
                            // Cleared so that an exception inside this cleanup propagates instead
                            // of looping back here.
                            this.catchState = 0;
                            parent._habilitarbotones(parent.__c.True);
                            parent._pnlwaiting.setVisible(parent.__c.False);
                            // An exception is only logged. The user sees no message box or toast,
                            // only the panel closing.
                            parent.__c.LogImpl("134865211",BA.ObjectToString(parent.__c.LastException(ba)),0);
                            if (true) break;

                        case 23:
                            this.state = -1;
                            this.catchState = 0;
                            if (true) break;
                    }
                } catch (Exception e) {
                    // A catchState of 0 means the code is outside the protected region, so the
                    // exception goes to the caller.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // Reads the GPS information: sends each frame, waits for its reply and stops at the first failure.
    public static class ResumableSub_LEER_GPS extends BA.ResumableSub {
        public ResumableSub_LEER_GPS(b4xinfopage_mf05 parent) {
            this.parent = parent;
        }
        b4xinfopage_mf05 parent;
        int _i = 0;
        boolean _res = false;
        /**
         * Stays -1 while no frame has failed. Otherwise it holds the zero-based index of the frame
         * that failed.
         */
        byte _errorat = 0;
        boolean _resprocesado = false;
        anywheresoftware.b4a.objects.collections.List _tramastx = null;
        Common.ResumableSubWrapper _rs = null;
        int step12;
        int limit12;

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
                            // Any exception thrown from state 3 onward resumes at state 22. The
                            // assignment of 23 is overwritten at once by 3.
                            this.state = 23;
                            this.catchState = 22;
                            this.state = 3;
                            continue;

                        case 3:
                            this.state = 4;
                            this.catchState = 22;
                            _rs = new Common.ResumableSubWrapper();
                            _tramastx = new anywheresoftware.b4a.objects.collections.List();
                            _tramastx.Initialize();
                            // Only the GPS field is cleared. The status fields keep whatever the
                            // last status read left in them.
                            parent._txtgpsinfo.setText(BA.ObjectToCharSequence(""));
                            parent._habilitarbotones(parent.__c.False);
                            parent._pnlwaiting.setVisible(parent.__c.True);
                            parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Iniciando comunicaciones.")));
                            // Uses the plain status subcommand, not the extended one, so the frame
                            // group differs from the status read.
                            _tramastx = parent._modlecturaparametros._montargrupotramas_lecturadispositivo(ba,parent._main._subcomando_lectura_estado);
                            _errorat = (byte) (-1);
                            _resprocesado = parent.__c.True;
                            if (true) break;

                        case 4:
//for
                            this.state = 17;
                            this.step12 = 1;
                            // An empty frame group skips the loop and reports success.
                            this.limit12 = (int) (_tramastx.getSize()-1);
                            _i = (int) (0) ;
                            this.state = 24;
                            if (true) break;

                        case 24:
                            this.state = 17;
                            if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 6;
                            if (true) break;

                        case 25:
                            this.state = 24;
                            _i = ((int)(0 + _i + step12)) ;
                            if (true) break;

                        case 6:
                            this.state = 7;
                            _rs = parent._enviartrama_esperarrespuesta((byte[])(_tramastx.Get(_i)));
                            // Suspends until _rs raises "complete". Execution resumes at state 26
                            // with the boolean outcome in result[0].
                            Common.WaitFor("complete", ba, this, _rs);
                            this.state = 26;
                            return;

                        case 26:
                            this.state = 7;
                            _res = (Boolean) result[0];
                            parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Procesando trama")+" "+BA.NumberToString((_i+1))+"/"+BA.NumberToString(_tramastx.getSize())));
                            if (true) break;

                        case 7:
//if
                            this.state = 16;
                            if (_res) {
                                this.state = 9;
                            }else {
                                this.state = 15;
                            }if (true) break;

                        case 9:
                            this.state = 10;
                            // The reply bytes come from the connection page's receive list, not
                            // from the wait result.
                            _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                            if (true) break;

                        case 10:
//if
                            this.state = 13;
                            if (!_resprocesado) {
                                this.state = 12;
                            }if (true) break;

                        case 12:
                            this.state = 13;
                            // A parse failure stops the loop at this frame, the same as a send
                            // failure.
                            _errorat = (byte) (_i);
                            this.state = 17;
                            if (true) break;

                        case 13:
                            this.state = 16;
                            if (true) break;

                        case 15:
                            this.state = 16;
                            _errorat = (byte) (_i);
                            this.state = 17;
                            if (true) break;

                        case 16:
                            this.state = 25;
                            if (true) break;

                        case 17:
//if
                            this.state = 20;
                            if (_errorat>=0) {
                                this.state = 19;
                            }if (true) break;

                        case 19:
                            this.state = 20;
                            // The number shown is the zero-based index, one less than the progress
                            // count displayed for that frame.
                            parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Se ha producido un error de lectura")+" ("+BA.NumberToString(_errorat)+")."+parent.__c.CRLF+parent._starter._loc._localize("Información incompleta")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error de lectura")),ba);
                            parent._pnlwaiting.setVisible(parent.__c.False);
                            parent._habilitarbotones(parent.__c.True);
                            // Returns directly, so the success toast is skipped.
                            return;

                        case 20:
                            this.state = 23;
                            parent._habilitarbotones(parent.__c.True);
                            parent._pnlwaiting.setVisible(parent.__c.False);
                            // Long toast, unlike the short one in the status read.
                            parent.__c.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._loc._localize("Lectura finalizada corréctamente")),parent.__c.True);
                            if (true) break;

                        case 22:
                            this.state = 23;
                            // Cleared so that an exception inside this cleanup propagates.
                            this.catchState = 0;
                            parent._habilitarbotones(parent.__c.True);
                            parent._pnlwaiting.setVisible(parent.__c.False);
                            // An exception is only logged, with no message to the user.
                            parent.__c.LogImpl("134996274",BA.ObjectToString(parent.__c.LastException(ba)),0);
                            if (true) break;

                        case 23:
                            this.state = -1;
                            this.catchState = 0;
                            if (true) break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
