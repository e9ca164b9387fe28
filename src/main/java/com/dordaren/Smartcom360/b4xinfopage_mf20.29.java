package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import b4a.example3.customlistview;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public customlistview _cvlistdebug = null;
    public starter _starter = null;

    public static class ResumableSub_Guardar_Fichero_Debug_Pro extends BA.ResumableSub {
        public ResumableSub_Guardar_Fichero_Debug_Pro(b4xinfopage_mf20 parent) {
            this.parent = parent;
        }
        int limit3;
        int step3;
        String _configstr = "";
        int _i = 0;
        B4XViewWrapper _p = null;
        String _nomfile = "";
        boolean _success = false;
        b4xinfopage_mf20 parent;

        // State machine: gathers the text of every debug list entry, writes it to a file,
        // lets the user save it and reports the result.
        @Override
        public void resume(final BA _ba, Object[] result) throws Exception{

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            if (true) break;

                        case 1:
                            // State 20 is overwritten at once. What matters is catchState 19: any
                            // exception from here until the handler runs logs it and shows the
                            // Debug save error instead of propagating.
                            this.state = 20;
                            this.catchState = 19;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 19;
                            _configstr = "";
                            if (true) break;

                        case 4:
                            this.state = 11;
                            this.step3 = 1;
                            // An empty list gives limit3 = -1, so the loop body never runs and an
                            // empty file is still written and offered for saving.
                            this.limit3 = parent._cvlistdebug._getsize() - 1;
                            _i = 0;
                            this.state = 21;
                            if (true) break;

                        case 6:
                            this.state = 7;
                            _p = new B4XViewWrapper();
                            _p = parent._cvlistdebug._getpanel(_i);
                            if (true) break;

                        case 7:
                            this.state = 10;
                            // Panels with no child views are skipped. Otherwise only the text of
                            // the first child is taken.
                            if (_p.getNumberOfViews()>0) {
                                this.state = 9;
                            }
                            if (true) break;

                        case 9:
                            this.state = 10;
                            // Entries are joined with no separator, so any line break must come
                            // from the view text itself.
                            _configstr = _configstr+_p.GetView((int) (0)).getText();
                            if (true) break;

                        case 10:
                            this.state = 22;
                            if (true) break;

                        case 11:
                            this.state = 12;
                            _nomfile = "";
                            parent.__c.DateTime.setDateFormat("dd_MM_yy");
                            parent.__c.DateTime.setTimeFormat("HHmm");
                            // Produces SMC_MF20_DEBUG_<dd_MM_yy>_<HHmm>.txt. Two saves within the
                            // same minute reuse the name and the later write replaces the earlier
                            // file.
                            _nomfile = "SMC_MF20_DEBUG_"+parent.__c.DateTime.Date(parent.__c.DateTime.getNow())+"_"+parent.__c.DateTime.Time(parent.__c.DateTime.getNow())+".txt";
                            parent.__c.File.WriteString(parent.__c.File.getDirInternal(),_nomfile,_configstr);
                            // Yields for 100 ms and resumes in state 23.
                            parent.__c.Sleep(_ba,this,(int) (100));
                            this.state = 23;
                            return;

                        case 12:
                            this.state = 17;
                            if (_success==parent.__c.True) {
                                this.state = 14;
                            }else {
                                this.state = 16;
                            }
                            if (true) break;

                        case 14:
                            this.state = 17;
                            parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Fichero almacenado corr\u00e9ctamente")),BA.ObjectToCharSequence(parent._starter._loc._localize("Guardar")),_ba);
                            if (true) break;

                        case 16:
                            this.state = 17;
                            parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Error al guardar el fichero")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error")),_ba);
                            if (true) break;

                        case 17:
                            this.state = 20;
                            // The time format was changed to HHmm for the file name and is set
                            // back here. The exception path goes from 19 to 20 without passing
                            // this step.
                            parent.__c.DateTime.setTimeFormat("HH:mm:ss");
                            if (true) break;

                        case 19:
                            this.state = 20;
                            // Cleared first so that an exception raised inside this handler is
                            // rethrown rather than re-entering state 19.
                            this.catchState = 0;
                            parent.__c.LogImpl("122020122",BA.ObjectToString(parent.__c.LastException(_ba)),0);
                            parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Error al guardar fichero Debug")),BA.ObjectToCharSequence(parent._starter._loc._localize("Error")),_ba);
                            if (true) break;

                        case 20:
                            this.state = -1;
                            this.catchState = 0;
                            if (true) break;

                        case 21:
                            this.state = 11;
                            // step3 is always 1 here, so only the ascending test applies. Indices
                            // run from 0 to size-1 inclusive.
                            if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 6;
                            if (true) break;

                        case 22:
                            this.state = 21;
                            _i = _i + step3;
                            if (true) break;

                        case 23:
                            this.state = 12;
                            // state must be 24 before returning, because WaitFor resumes this sub
                            // with the "complete" result in that state.
                            parent.__c.WaitFor("complete", _ba, this, (Object)(parent._saveas(parent.__c.File.OpenInput(parent.__c.File.getDirInternal(),_nomfile),"application/octet-stream",_nomfile)));
                            this.state = 24;
                            return;

                        case 24:
                            this.state = 12;
                            // The "complete" result is expected as a single boolean. A cast
                            // failure is still caught by state 19.
                            _success = (boolean) result[0];
                            parent.__c.LogImpl("122020114","File saved successfully? "+BA.ObjectToString(_success),0);
                            if (true) break;

                        default:
                            if (true) break;
                    }
                } catch (Exception e) {
                    // With catchState 0 there is no handler, and the exception leaves resume().
                    // Otherwise the loop continues at the handler state with the exception
                    // recorded for LastException.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    _ba.setLastException(e);
                }
            }
        }
    }

    public static class ResumableSub_Guardar_Parametros_Actuales extends BA.ResumableSub {
        public ResumableSub_Guardar_Parametros_Actuales(b4xinfopage_mf20 parent) {
            this.parent = parent;
        }
        String _configstr = "";
        String _fechain = "";
        String _fechaout = "";
        long _sometime = 0L;
        String _nomfile = "";
        boolean _success = false;
        b4xinfopage_mf20 parent;
    }
}
