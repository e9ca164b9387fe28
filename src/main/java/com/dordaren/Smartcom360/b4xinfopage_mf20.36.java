package com.dordaren.Smartcom360;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

public class b4xinfopage_mf20 extends  B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Handles taps on the menu controls. The sender's tag selects a page change, a device read or
     * write, or a file load or save. The whole body is guarded, so a failure is logged instead of
     * thrown.
     */
    public static class ResumableSub_mnuAcciones_Click extends BA.ResumableSub {
        public ResumableSub_mnuAcciones_Click(com.dordaren.Smartcom360.b4xinfopage_mf20 parent) {
            this.parent = parent;
        }
        com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
        anywheresoftware.b4a.objects.LabelWrapper _auxlabel = null;
        anywheresoftware.b4a.objects.ButtonWrapper _auxbtn = null;
        anywheresoftware.b4a.objects.PanelWrapper _auxpanel = null;
        String _ctrl_tag = "";
        anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
        boolean _success = false;
        String _dir = "";
        String _filename = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
                // Each break leaves only the inner switch. The while loop then dispatches on the
                // newly set state, and a return suspends or ends the sub.
                if (true) break;

            case 1:
                //try
                this.state = 57;
                // The handler is armed before any work runs. An exception in states 3 to 54 jumps
                // to 56, which logs it and ends the sub. The state 57 set just above is
                // overwritten at once.
                this.catchState = 56;
                this.state = 3;
                if (true) break;

            case 3:
                this.state = 4;
                this.catchState = 56;
                _auxlabel = new anywheresoftware.b4a.objects.LabelWrapper();
                _auxbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
                _auxpanel = new anywheresoftware.b4a.objects.PanelWrapper();
                _ctrl_tag = "";
                 if (true) break;

            case 4:
                //if
                this.state = 11;
                // The order matters: ViewGroup is tested first. Button is a subclass of TextView,
                // so buttons take the TextView branch. Both branches read the same view tag. Any
                // other sender leaves the tag empty.
                if (anywheresoftware.b4a.keywords.Common.Sender(ba) instanceof ViewGroup) { 
                    this.state = 6;
                }
                else if (anywheresoftware.b4a.keywords.Common.Sender(ba) instanceof TextView) { 
                    this.state = 8;
                }
                else if (anywheresoftware.b4a.keywords.Common.Sender(ba) instanceof Button) { 
                    this.state = 10;
                }if (true) break;

            case 6:
                this.state = 11;
                _auxpanel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
                _ctrl_tag = BA.ObjectToString(_auxpanel.getTag());
                 if (true) break;

            case 8:
                this.state = 11;
                _auxlabel.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
                _ctrl_tag = BA.ObjectToString(_auxlabel.getTag());
                 if (true) break;

            case 10:
                this.state = 11;
                _auxbtn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
                _ctrl_tag = BA.ObjectToString(_auxbtn.getTag());
                 if (true) break;

            case 11:
                this.state = 54;
                // The tag is upper-cased, so matching ignores case. The index is the tag's
                // position in the list. An empty or unknown tag matches no case, so state 54
                // stands and the sub ends with no action.
                switch (BA.switchObjectToInt(_ctrl_tag.toUpperCase(),"CERRAR","INFO","FOTOCELULA","COMUNICACIONES","GPS","POWER","RITMOS","TELEMANDO","CONFIG_PRO","BTN_PREV_PAGE","BTN_NEXT_PAGE","LEER_BALIZA","ESCRIBIR_BALIZA","LEER_ESTADO","LEER_TEST","LEER_GPS","LEER_FICHERO","ESCRIBIR_FICHERO")) {
                    case 0: {
                        this.state = 13;
                        break;
                    }
                    case 1: {
                        this.state = 15;
                        break;
                    }
                    case 2: {
                        this.state = 17;
                        break;
                    }
                    case 3: {
                        this.state = 19;
                        break;
                    }
                    case 4: {
                        this.state = 21;
                        break;
                    }
                    case 5: {
                        this.state = 23;
                        break;
                    }
                    case 6: {
                        this.state = 25;
                        break;
                    }
                    case 7: {
                        this.state = 27;
                        break;
                    }
                    case 8: {
                        this.state = 29;
                        break;
                    }
                    case 9: {
                        this.state = 31;
                        break;
                    }
                    case 10: {
                        this.state = 33;
                        break;
                    }
                    case 11: {
                        this.state = 35;
                        break;
                    }
                    case 12: {
                        this.state = 37;
                        break;
                    }
                    case 13: {
                        this.state = 39;
                        break;
                    }
                    case 14: {
                        this.state = 41;
                        break;
                    }
                    case 15: {
                        this.state = 43;
                        break;
                    }
                    case 16: {
                        this.state = 45;
                        break;
                    }
                    case 17: {
                        this.state = 53;
                        break;
                    }
                }
                if (true) break;

            case 13:
                this.state = 54;
                parent._cerrar_enlace_bt();
                 if (true) break;

            case 15:
                this.state = 54;
                // INFO hides previous and TELEMANDO hides next, so these two act as the ends of
                // the page sequence. The other direct pages show both buttons.
                parent._mvarpageactual = parent._page_info;
                parent._btnprevpage.setVisible(parent.__c.False);
                parent._btnnextpage.setVisible(parent.__c.True);
                parent._cambiar_pagina_actual(parent._mvarpageactual);
                 if (true) break;

            case 17:
                this.state = 54;
                parent._mvarpageactual = parent._page_fotocelula;
                parent._btnprevpage.setVisible(parent.__c.True);
                parent._btnnextpage.setVisible(parent.__c.True);
                parent._cambiar_pagina_actual(parent._mvarpageactual);
                 if (true) break;

            case 19:
                this.state = 54;
                parent._mvarpageactual = parent._page_comunicaciones;
                parent._btnprevpage.setVisible(parent.__c.True);
                parent._btnnextpage.setVisible(parent.__c.True);
                parent._cambiar_pagina_actual(parent._mvarpageactual);
                 if (true) break;

            case 21:
                this.state = 54;
                parent._mvarpageactual = parent._page_gps;
                parent._btnprevpage.setVisible(parent.__c.True);
                parent._btnnextpage.setVisible(parent.__c.True);
                parent._cambiar_pagina_actual(parent._mvarpageactual);
                 if (true) break;

            case 23:
                this.state = 54;
                parent._mvarpageactual = parent._page_power;
                parent._btnprevpage.setVisible(parent.__c.True);
                parent._btnnextpage.setVisible(parent.__c.True);
                parent._cambiar_pagina_actual(parent._mvarpageactual);
                 if (true) break;

            case 25:
                this.state = 54;
                parent._mvarpageactual = parent._page_ritmos;
                parent._btnprevpage.setVisible(parent.__c.True);
                parent._btnnextpage.setVisible(parent.__c.True);
                parent._cambiar_pagina_actual(parent._mvarpageactual);
                 if (true) break;

            case 27:
                this.state = 54;
                parent._mvarpageactual = parent._page_telemandos;
                parent._btnnextpage.setVisible(parent.__c.False);
                parent._btnprevpage.setVisible(parent.__c.True);
                parent._cambiar_pagina_actual(parent._mvarpageactual);
                 if (true) break;

            case 29:
                this.state = 54;
                // Only the next button is touched here; the previous button keeps whatever
                // visibility it already had.
                parent._mvarpageactual = parent._page_config_pro;
                parent._btnnextpage.setVisible(parent.__c.True);
                parent._cambiar_pagina_actual(parent._mvarpageactual);
                 if (true) break;

            case 31:
                this.state = 54;
                // The arithmetic runs in int and is narrowed back to byte. The page change
                // receives the stepped index as computed.
                parent._mvarpageactual = (byte) (parent._mvarpageactual-1);
                parent._cambiar_pagina_actual(parent._mvarpageactual);
                 if (true) break;

            case 33:
                this.state = 54;
                parent._mvarpageactual = (byte) (parent._mvarpageactual+1);
                parent._cambiar_pagina_actual(parent._mvarpageactual);
                 if (true) break;

            case 35:
                this.state = 54;
                parent._drawer._setleftopen(parent.__c.False);
                // The flag is set before the colour reset and the read, so both run with it
                // already true.
                parent._mvarleyendobaliza = parent.__c.True;
                parent._inicializar_color_combos();
                parent._leer_baliza();
                 if (true) break;

            case 37:
                this.state = 54;
                parent._drawer._setleftopen(parent.__c.False);
                // The device is written first and the control colours restored afterwards.
                parent._escribir_baliza();
                parent._restaurar_color_controles();
                 if (true) break;

            case 39:
                this.state = 54;
                parent._leer_estado();
                 if (true) break;

            case 41:
                this.state = 54;
                parent._leer_test();
                 if (true) break;

            case 43:
                this.state = 54;
                parent._leer_gps();
                 if (true) break;

            case 45:
                this.state = 46;
                // The chooser accepts any MIME type.
                _cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
                _cc.Initialize("cc");
                _cc.Show(ba,"*/*","Seleccionar configuración");
                // The chooser was initialised with event prefix "cc", so its result arrives as
                // "cc_result". Returning here suspends the sub until that event resumes it at
                // state 58.
                parent.__c.WaitFor("cc_result", ba, this, null);
                this.state = 58;
                return;
            case 58:
                this.state = 46;
                // The event delivers success, directory and file name, in that order.
                _success = (Boolean) result[0];
                _dir = (String) result[1];
                _filename = (String) result[2];
                if (true) break;

            case 46:
                //if
                this.state = 51;
                // The file is processed only when a file was chosen. A cancel skips straight to
                // closing the drawer.
                if (_success) { 
                    this.state = 48;
                }if (true) break;

            case 48:
                this.state = 51;
                parent._procesar_fichero_configuracion(_dir,_filename);
                 if (true) break;

            case 51:
                this.state = 54;
                // Runs for both outcomes of the chooser.
                parent._drawer._setleftopen(parent.__c.False);
                 if (true) break;

            case 53:
                this.state = 54;
                // Saves the current parameters first, then closes the drawer.
                parent._guardar_parametros_actuales();
                parent._drawer._setleftopen(parent.__c.False);
                 if (true) break;

            case 54:
                this.state = 57;
                 if (true) break;

            case 56:
                this.state = 57;
                // The handler disarms itself first, so an exception thrown while logging
                // propagates instead of re-entering state 56.
                this.catchState = 0;
                parent.__c.LogImpl("118022537",BA.ObjectToString(parent.__c.LastException(ba)),0);
                 if (true) break;

            case 57:
                this.state = -1;
                this.catchState = 0;
                if (true) break;
        }
        } catch (Exception e) {
            // With catchState 0 no handler is active, so the exception propagates to the caller.
            // Otherwise the loop resumes at the handler state, and the exception is stored so
            // LastException can read it there.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
public anywheresoftware.b4a.keywords.Common __c = null;
public b4xdrawer _drawer = null;
public boolean _mvarleyendobaliza = false;
/**
 * This is the index of the visible page, kept as a byte and passed to _cambiar_pagina_actual on
 * every page change.
 */
public byte _mvarpageactual = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnprevpage = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnnextpage = null;
/**
 * These page identifiers are assigned to _mvarpageactual by the direct page tags.
 */
public byte _page_info = 0;
public byte _page_fotocelula = 0;
public byte _page_comunicaciones = 0;
public byte _page_gps = 0;
public byte _page_power = 0;
public byte _page_ritmos = 0;
public byte _page_telemandos = 0;
public byte _page_config_pro = 0;

/**
 * Asks the user for a save location through the system document picker, then copies the source
 * stream there. It completes with True after a successful copy and False otherwise.
 */
public static class ResumableSub_SaveAs extends BA.ResumableSub {
    public ResumableSub_SaveAs(com.dordaren.Smartcom360.b4xinfopage_mf20 parent,anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _source,String _mimetype,String _title) {
        this.parent = parent;
        this._source = _source;
        this._mimetype = _mimetype;
        this._title = _title;
    }
    com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
    anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _source;
    String _mimetype;
    String _title;
    anywheresoftware.b4a.objects.IntentWrapper _intent = null;
    String _methodname = "";
    Object[] _args = null;
    anywheresoftware.b4a.objects.IntentWrapper _result = null;
    JavaObject _jo = null;
    JavaObject _ctxt = null;
    anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                // Reaching -1 completes the sub with null for any caller still waiting.
                parent.__c.ReturnFromResumableSub(this,null);
                return;

            case 0:
                this.state = 1;
                _intent = new anywheresoftware.b4a.objects.IntentWrapper();
                // CREATE_DOCUMENT with the OPENABLE category lets the picker return a URI that can
                // be opened as a stream. The TITLE extra proposes the file name.
                _intent.Initialize("android.intent.action.CREATE_DOCUMENT","");
                _intent.AddCategory("android.intent.category.OPENABLE");
                _intent.PutExtra("android.intent.extra.TITLE",(Object)(_title));
                _intent.SetType(_mimetype);
                parent._startactivityforresult(_intent);
                // Resumes at state 5 when the activity result comes back as ion_event. The result
                // holds a method name and an argument array.
                parent.__c.WaitFor("ion_event", ba, this, null);
                this.state = 5;
                return;
            case 5:
                this.state = 1;
                _methodname = (String) result[0];
                _args = (Object[]) result[1];
                if (true) break;

            case 1:
                //if
                this.state = 4;
                // Argument 0 is the activity result code, and -1 is Activity.RESULT_OK. A cancel
                // or any other code goes to state 4 and completes with False.
                if (-1.0 == BA.ObjectToNumber(_args[(int) (0)])) { 
                    this.state = 3;
                }if (true) break;

            case 3:
                this.state = 4;
                _result = new anywheresoftware.b4a.objects.IntentWrapper();
                _result = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(_args[(int) (1)]));
                _jo = new JavaObject();
                _jo = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result.getObject());
                _ctxt = new JavaObject();
                _out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
                _ctxt.InitializeContext(ba);
                // Argument 1 is the returned Intent. Its data URI is opened for writing through
                // the context's ContentResolver.
                _out = (anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper(), (java.io.OutputStream)(_ctxt.RunMethodJO("getContentResolver",(Object[])(parent.__c.Null)).RunMethod("openOutputStream",new Object[]{_jo.RunMethod("getData",(Object[])(parent.__c.Null))})));
                // No catch state is set in this sub, so an exception from opening or copying
                // propagates to the awaiting caller.
                parent.__c.File.Copy2((java.io.InputStream)(_source.getObject()),(java.io.OutputStream)(_out.getObject()));
                _out.Close();
                parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
                return;

            case 4:
                this.state = -1;
                parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
                return;
        }
    }
}
}
public static class ResumableSub_ValidarEntradaControl_Click extends BA.ResumableSub {
    public ResumableSub_ValidarEntradaControl_Click(com.dordaren.Smartcom360.b4xinfopage_mf20 parent) {
        this.parent = parent;
    }
    com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
    B4XViewWrapper _auxlabel = null;
    String _resstr = "";
    int _resi = 0;
    float _resf = 0f;
    int _result = 0;
    int _udi = 0;
    String _udistr = "";
    int _uni = 0;
    String _unistr = "";

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

    }
}
}
