package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;

public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public customlistview _cvlistdebug = null;
    public starter _starter = null;

    /**
     * Joins the text of every debug list item into one string, writes it to a
     * time-stamped file in the internal folder and offers it to the user through SaveAs.
     */
    public static class ResumableSub_Guardar_Fichero_Debug_Pro extends BA.ResumableSub {
        int limit3;
        int step3;
        String _configstr = "";
        int _i = 0;
        B4XViewWrapper _p = null;
        String _nomfile = "";
        boolean _success = false;
        b4xinfopage parent;

        public ResumableSub_Guardar_Fichero_Debug_Pro(b4xinfopage parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop re-enters the state machine after a caught exception, so execution
            // continues at the state that catchState named.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;

                            case 0:
                                //Try
                                state = 1;
                                continue;

                            case 1:
                                //try
                                state = 20;
                                // While catchState is 19, any exception thrown in the body is
                                // routed to the catch block in state 19 instead of leaving resume.
                                catchState = 19;
                                state = 3;
                                continue;

                            case 3:
                                //C
                                state = 4;
                                catchState = 19;
                                _configstr = "";
                                continue;

                            case 4:
                                //for
                                state = 11;
                                this.step3 = 1;
                                // The limit is the last index, so an empty list gives -1, the loop
                                // body never runs and an empty file is still written.
                                this.limit3 = parent._cvlistdebug._getsize() - 1;
                                _i = 0;
                                state = 21;
                                continue;

                            case 6:
                                //C
                                state = 7;
                                _p = new B4XViewWrapper();
                                _p = parent._cvlistdebug._getpanel(_i);
                                continue;

                            case 7:
                                //if
                                state = 10;
                                // Panels with no child views are skipped, and only the text of the
                                // first view is used.
                                if (_p.getNumberOfViews() > 0) {
                                    state = 9;
                                }
                                continue;

                            case 9:
                                //C
                                state = 10;
                                // Items are joined with no separator, so each item's text must
                                // carry its own line breaks.
                                _configstr = _configstr + _p.GetView(0).getText();
                                continue;

                            case 10:
                                //C
                                state = 22;
                                continue;

                            case 11:
                                //C
                                state = 12;
                                _nomfile = "";
                                // These formats are shared by the whole process, so they also
                                // change every later DateTime.Date and DateTime.Time call.
                                DateTime.setDateFormat("dd_MM_yy");
                                DateTime.setTimeFormat("HHmm");
                                // The name follows the pattern SMC_B360_DEBUG_dd_MM_yy_HHmm.txt,
                                // so two saves within the same minute write to the same file.
                                _nomfile = "SMC_B360_DEBUG_" + DateTime.Date(DateTime.getNow()) + "_" + DateTime.Time(DateTime.getNow()) + ".txt";
                                File.WriteString(File.getDirInternal(), _nomfile, _configstr);
                                // Returning here suspends the sub for 100 ms, and resume continues
                                // at state 23.
                                Common.Sleep(ba, this, 100);
                                state = 23;
                                return;

                            case 23:
                                //C
                                state = 12;
                                // The sub suspends until _saveas raises "complete", then resumes
                                // at state 24 with its result in result[0].
                                Common.WaitFor("complete", ba, this, parent._saveas(File.OpenInput(File.getDirInternal(), _nomfile), "application/octet-stream", _nomfile));
                                state = 24;
                                return;

                            case 24:
                                //C
                                state = 12;
                                // If the result is not a Boolean, the exception still goes to the
                                // catch block, because catchState is 19.
                                _success = (Boolean) result[0];
                                Common.LogImpl("111534354", "File saved successfully? " + BA.ObjectToString(_success), 0);
                                continue;

                            case 12:
                                //if
                                state = 17;
                                if (_success) {
                                    state = 14;
                                } else {
                                    state = 16;
                                }
                                continue;

                            case 14:
                                //C
                                state = 17;
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Fichero almacenado corr\u00e9ctamente")), BA.ObjectToCharSequence(starter._loc._localize("Guardar")), ba);
                                continue;

                            case 16:
                                //C
                                state = 17;
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error al guardar el fichero")), BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                                continue;

                            case 17:
                                //C
                                state = 20;
                                // Resets the time format after the success or failure message,
                                // once the file name has been built.
                                DateTime.setTimeFormat("HH:mm:ss");
                                continue;

                            case 19:
                                //catch
                                state = 20;
                                // Clearing catchState first means an exception raised inside the
                                // handler is rethrown rather than handled again.
                                catchState = 0;
                                Common.LogImpl("111534362", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("Error al guardar fichero Debug")), BA.ObjectToCharSequence(starter._loc._localize("Error")), ba);
                                continue;

                            case 20:
                                //C
                                state = -1;
                                // Once the try block is left, later exceptions are rethrown to the
                                // caller.
                                catchState = 0;
                                continue;

                            case 21:
                                //loop condition
                                state = 11;
                                // This condition covers both step directions, but step3 is always
                                // 1 here.
                                if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) {
                                    state = 6;
                                }
                                continue;

                            case 22:
                                //loop step
                                state = 21;
                                _i += step3;
                                continue;

                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With no catch block active, the exception goes to the caller unchanged.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    public static class ResumableSub_Guardar_Parametros_Actuales extends BA.ResumableSub {
        String _configstr = "";
        String _fechain = "";
        String _fechaout = "";
        long _sometime = 0L;
        String _nomfile = "";
        boolean _success = false;
        b4xinfopage parent;

        public ResumableSub_Guardar_Parametros_Actuales(b4xinfopage parent) {
            this.parent = parent;
        }
    }
}
