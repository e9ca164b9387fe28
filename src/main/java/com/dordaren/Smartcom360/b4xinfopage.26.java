package com.dordaren.Smartcom360;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4xinfopage
    extends B4AClass.ImplB4AClass
    implements BA.SubDelegator
{
    public Common __c = null;
    public B4XViewWrapper _txtinfoalcancemn = null;
    public B4XViewWrapper _txtinfoalcancecd = null;
    public B4XViewWrapper _nudritmoseleccionado = null;
    public B4XViewWrapper _nudritmoalcancemillas = null;
    public B4XViewWrapper _nudritmoalcancecandelas = null;
    public B4XViewWrapper _lbliomaxima = null;
    public B4XViewWrapper _lblproorientacion = null;
    public B4XViewWrapper _lblpropotenciasolar = null;
    public B4XViewWrapper _lblprovmpp = null;
    public B4XViewWrapper _lblprotensionbaliza = null;
    public B4XViewWrapper _lblpropotencialed = null;
    public B4XViewWrapper _nudprofenvejecimiento = null;
    public B4XViewWrapper _pnlwaiting = null;
    public B4XViewWrapper _lblwaitingtexto = null;
    public starter _starter = null;

    /**
     * Resumable form of the ritmo adjustment. Each call to resume continues from state, and Sleep
     * and WaitFor return from here and later re-enter at 63, 64 or 65.
     */
    public static class ResumableSub_Proceso_Ajuste_EnRitmos
        extends BA.ResumableSub {
        public ResumableSub_Proceso_Ajuste_EnRitmos(b4xinfopage parent)
        {
            this.parent = parent;
        }

        b4xinfopage parent;
        boolean _salir = false;
        int _res = 0;
        /**
         * True until the first overconsumption result, so the confirmation dialog is shown at most
         * once per run.
         */
        boolean _primeravez = false;
        /**
         * Set once the candela value has been lowered by 10. A later passing result then makes the
         * loop step back up and refine by 1.
         */
        boolean _realizandoajustecandelas_10en10 = false;
        /**
         * Once set, it stays set for the rest of the run. Any passing result then ends the loop
         * with the validated message.
         */
        boolean _realizandoajustecandelas_1en1 = false;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result)
            throws Exception
        {
            // An exception inside the inner loop is caught below and sends control to catchState,
            // then the switch runs again from there.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;

                            case 0:
                                // Errors raised while the initial states run are also routed to
                                // logging.
                                this.state = 1;
                                break;

                            case 1:
                                // errors from here on go to the logging state
                                this.catchState = 61;
                                this.state = 3;
                                break;

                            case 3:
                                this.state = 4;
                                this.catchState = 61;
                                break;

                            case 4:
                                // every beacon parameter must be numeric
                                this.state = 7;
                                // All seven fields are checked together. If any one is not a
                                // number, the message is shown and the run ends before the waiting
                                // panel appears.
                                if (Common.Not(Common.IsNumber(parent._lbliomaxima.getText())
                                        && Common.IsNumber(parent._lblpropotenciasolar.getText())
                                        && Common.IsNumber(parent._lblproorientacion.getText())
                                        && Common.IsNumber(parent._lblprovmpp.getText())
                                        && Common.IsNumber(parent._lblprotensionbaliza.getText())
                                        && Common.IsNumber(parent._lblpropotencialed.getText())
                                        && Common.IsNumber(parent._nudprofenvejecimiento.getText()))) {
                                    this.state = 6;
                                }
                                break;

                            case 6:
                                this.state = 7;
                                // MsgboxAsync does not wait. The return ends the run immediately,
                                // and the resumable is not entered again.
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Faltan par\u00e1metros. Puede que la baliza no se hay le\u00eddo correctamente."))
                                               ,BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo"))
                                               ,ba);
                                return;

                            case 7:
                                // no calculation parameter may be zero
                                this.state = 10;
                                // This compares text with "0", so only that exact text is matched.
                                // A field showing "0.0" does not take this branch.
                                if ((parent._lbliomaxima.getText().equals(BA.NumberToString(0)) || parent._lblpropotenciasolar.getText().equals(BA.NumberToString(0)) || parent._lblproorientacion.getText().equals(BA.NumberToString(0)) || parent._lblprovmpp.getText().equals(BA.NumberToString(0)) || parent._lblprotensionbaliza.getText().equals(BA.NumberToString(0)) || parent._lblpropotencialed.getText().equals(BA.NumberToString(0)) || parent._nudprofenvejecimiento.getText().equals(BA.NumberToString(0)))) {
                                    this.state = 9;
                                }
                                break;

                            case 9:
                                this.state = 10;
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Par\u00e1metros de c\u00e1lculos incompletos. Puede que la baliza no se hay le\u00eddo correctamente."))
                                               ,BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo"))
                                               ,ba);
                                return;

                            case 10:
                                this.state = 13;
                                if ((parent._nudritmoalcancecandelas.getText().equals(BA.NumberToString(0)) || parent._nudritmoalcancemillas.getText().equals(BA.NumberToString(0)) || parent._nudritmoseleccionado.getText().equals(BA.NumberToString(0)))) {
                                    this.state = 12;
                                }
                                break;

                            case 12:
                                this.state = 13;
                                // This return happens before the waiting panel is shown, so
                                // nothing needs hiding.
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Faltan par\u00e1metros en Ritmos.")),BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo")),ba);
                                return;

                            case 13:
                                this.state = 14;
                                _salir = false;
                                _res = -1;
                                _primeravez = true;
                                parent._pnlwaiting.setVisible(true);
                                parent._lblwaitingtexto.setText(BA.ObjectToCharSequence(starter._loc._localize("Realizando c\u00e1lculos.")));
                                _realizandoajustecandelas_10en10 = false;
                                _realizandoajustecandelas_1en1 = false;
                                break;

                            case 14:
                                // adjustment loop
                                this.state = 59;
                                // The loop also ends when either range drops to zero or below.
                                // Only the candela value changes inside the loop.
                                if (Double.parseDouble(parent._nudritmoalcancemillas.getText()) > 0 && Double.parseDouble(parent._nudritmoalcancecandelas.getText()) > 0 && Common.Not(_salir)) {
                                    this.state = 16;
                                }
                                break;

                            case 16:
                                this.state = 17;
                                // Both values are truncated to int before the check, so 12.9
                                // candelas is checked as 12.
                                _res = parent._verificar_ritmo((int) Double.parseDouble(parent._nudritmoalcancecandelas.getText()),(int) Double.parseDouble(parent._nudritmoseleccionado.getText()),false);
                                break;

                            case 17:
                                this.state = 58;
                                // switchObjectToInt gives the position of _res in the list: 0, 1,
                                // 2, 102, 103, 104 map to 0 to 5. Any other value leaves state 58,
                                // so the loop checks again unchanged.
                                switch (BA.switchObjectToInt(_res,(int) (0),(int) (1),(int) (2),(int) (102),(int) (103),(int) (104))) {
                                    case 0:
                                        this.state = 19;
                                        break;
                                    case 1:
                                        this.state = 27;
                                        break;
                                    case 2:
                                        this.state = 29;
                                        break;
                                    case 3:
                                        this.state = 53;
                                        break;
                                    case 4:
                                        this.state = 55;
                                        break;
                                    case 5:
                                        this.state = 57;
                                        break;
                                }
                                break;

                            case 19:
                                this.state = 20;
                                break;

                            case 20:
                                // after a coarse step, step back and continue one by one
                                this.state = 24;
                                if (_realizandoajustecandelas_10en10 && !_realizandoajustecandelas_1en1) {
                                    this.state = 22;
                                }
                                break;

                            case 22:
                                this.state = 25;
                                _realizandoajustecandelas_10en10 = false;
                                // With 1en1 set, the next passing result goes to the validated
                                // message instead of stepping back again.
                                _realizandoajustecandelas_1en1 = true;
                                // Adding 9 undoes the last 10-step except for one unit. If 50
                                // overconsumes and 40 passes, the value becomes 49, and later
                                // overconsumption lowers it 1 by 1. The first passing value
                                // between 49 and 41 is kept, or 40 is reached again.
                                parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Double.parseDouble(parent._nudritmoalcancecandelas.getText())+9));
                                break;

                            case 24:
                                this.state = 58;
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Ritmo validado."))
                                               ,BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo"))
                                               ,ba);
                                // This state is also reached when the very first check passes, so
                                // no adjustment is made in that case.
                                _salir = true;
                                break;

                            case 25:
                                this.state = 58;
                                break;

                            case 27:
                                this.state = 58;
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Validaci\u00f3n incorrecta."))
                                               ,BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo"))
                                               ,ba);
                                _salir = true;
                                break;

                            case 29:
                                this.state = 30;
                                break;

                            case 30:
                                // overconsumption: ask once before adjusting
                                this.state = 38;
                                if (_primeravez) {
                                    this.state = 32;
                                }
                                break;

                            case 32:
                                this.state = 33;
                                _primeravez = false;
                                Common.Msgbox2Async(BA.ObjectToCharSequence("\n"+starter._loc._localize("SOBRECONSUMO!!")+"\n\n"+starter._loc._localize("\u00bfDesea ajustar la Iefectiva(Cd) autom\u00e1ticamente?"))
                                                ,BA.ObjectToCharSequence(starter._loc._localize("Confirmar"))
                                                ,"Yes","","No"
                                                ,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null)
                                                ,ba,false);
                                Common.WaitFor("msgbox_result", ba, this, null);
                                // The next resume call, triggered by the msgbox_result event,
                                // re-enters at 63.
                                this.state = 63;
                                return;
                            case 63:
                                this.state = 33;
                                // result[0] carries the DialogResponse passed to the msgbox_result
                                // event.
                                _result = (Integer) result[0];
                                break;

                            case 33:
                                this.state = 36;
                                // Only an explicit No stops the adjustment. Any other response
                                // continues.
                                if (_result == DialogResponse.NEGATIVE) {
                                    this.state = 35;
                                }
                                break;

                            case 35:
                                this.state = 58;
                                _salir = true;
                                break;

                            case 36:
                                this.state = 51;
                                // After confirmation this pass changes nothing. The next check, if
                                // it overconsumes again, skips the dialog and goes to the
                                // adjustment branch.
                                Common.Sleep(ba, this, 1);
                                this.state = 64;
                                return;
                            case 64:
                                this.state = 51;
                                break;

                            case 38:
                                this.state = 39;
                                break;

                            case 39:
                                this.state = 42;
                                // At 10 or below a 10-step would reach zero or less, so the fine
                                // step is used from the start.
                                if (Double.parseDouble(parent._nudritmoalcancecandelas.getText())<=10) {
                                    this.state = 41;
                                }
                                break;

                            case 41:
                                this.state = 42;
                                _realizandoajustecandelas_1en1 = true;
                                break;

                            case 42:
                                // lower by 10 until a fine adjustment is needed, then by 1
                                this.state = 46;
                                if (Common.Not(_realizandoajustecandelas_1en1)) {
                                    this.state = 44;
                                }
                                break;

                            case 44:
                                this.state = 47;
                                // For example 35 becomes 25, and the next overconsumption makes it
                                // 15. At 10 or below the fine step takes over.
                                parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Double.parseDouble(parent._nudritmoalcancecandelas.getText())-10));
                                _realizandoajustecandelas_10en10 = true;
                                break;

                            case 46:
                                this.state = 47;
                                parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Double.parseDouble(parent._nudritmoalcancecandelas.getText())-1));
                                break;

                            case 47:
                                this.state = 50;
                                // No positive candela value passed, so the loop ends with the
                                // iterative failure message.
                                if (Double.parseDouble(parent._nudritmoalcancecandelas.getText())<=0) {
                                    this.state = 49;
                                }
                                break;

                            case 49:
                                this.state = 58;
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Validaci\u00f3n incorrecta.")+" "+starter._loc._localize("[Iterativo]"))
                                               ,BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo"))
                                               ,ba);
                                // _salir stops the loop at state 14, and then state 59 shows the
                                // final values.
                                _salir = true;
                                break;

                            case 50:
                                this.state = 51;
                                break;

                            case 51:
                                this.state = 58;
                                break;

                            case 53:
                                this.state = 58;
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error durante el c\u00e1lculo de la Energ\u00eda generada."))
                                               ,BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo"))
                                               ,ba);
                                _salir = true;
                                break;

                            case 55:
                                this.state = 58;
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error durante el c\u00e1lculo de la Energ\u00eda consumida."))
                                               ,BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo"))
                                               ,ba);
                                _salir = true;
                                break;

                            case 57:
                                this.state = 58;
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Ha ocurrido un error durante la verificaci\u00f3n del ritmo."))
                                               ,BA.ObjectToCharSequence(starter._loc._localize("Verificaci\u00f3n de ritmo"))
                                               ,ba);
                                _salir = true;
                                break;

                            case 58:
                                this.state = 14;
                                // Sleep(1) gives control back between iterations. Without it the
                                // whole loop would run in one call, and the waiting panel and
                                // changing value could not be drawn.
                                Common.Sleep(ba, this, 1);
                                this.state = 65;
                                return;
                            case 65:
                                this.state = 14;
                                break;

                            case 59:
                                // show the final range and hide the waiting panel
                                this.state = 62;
                                // The miles range is recalculated from the final candela value, so
                                // any miles value entered earlier is replaced.
                                parent._nudritmoalcancemillas.setText(BA.ObjectToCharSequence(parent._candelastomillasnauticas((int) Double.parseDouble(parent._nudritmoalcancecandelas.getText()))));
                                // NumberFormat2 with 0 fraction digits and no grouping gives
                                // whole-number text, for example 1234.0 becomes "1234". The info
                                // labels below read this formatted text.
                                parent._nudritmoalcancemillas.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(parent._nudritmoalcancemillas.getText()),1,0,0,false)));
                                parent._nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(parent._nudritmoalcancecandelas.getText()),1,0,0,false)));
                                parent._txtinfoalcancecd.setText(BA.ObjectToCharSequence(parent._nudritmoalcancecandelas.getText()+" Cd"));
                                parent._txtinfoalcancemn.setText(BA.ObjectToCharSequence(parent._nudritmoalcancemillas.getText()+" MN"));
                                // Only the normal loop exit hides the panel. The error path
                                // through 61 ends without reaching this state.
                                parent._pnlwaiting.setVisible(false);
                                break;

                            case 61:
                                this.state = 62;
                                // catchState is cleared before logging, so an exception here is
                                // rethrown instead of looping back to this state.
                                this.catchState = 0;
                                // LastException holds the exception that the catch block below
                                // stored before jumping here.
                                Common.LogImpl("114876793",BA.ObjectToString(Common.LastException(ba)),0);
                                break;
                            case 62:
                                this.state = -1;
                                this.catchState = 0;
                                break;

                            default:
                                break;
                        }
                    }
                }
                catch (Exception e) {
                    // With catchState 0 there is no handler state, so the exception leaves resume.
                    if (this.catchState == 0)
                        throw e;

                    // Control moves to the handler state, and the exception is stored for
                    // LastException.
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

}
