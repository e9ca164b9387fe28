/*
 * Runs the main page of a B4X pages app. On creation it opens a key-value store in internal
 * storage, loads the layout, and registers four other pages under string IDs. It then restores a
 * saved operator name and language, localizes the layout and fades in the panels. Button handlers
 * save the operator name before showing the Bluetooth connection page, switch and persist the
 * language, or clear the stored name. Closing asks for confirmation through a resumable sub, and
 * _initialize must run first because it builds ba and the class globals.
 */
package com.dordaren.Smartcom360;

import android.graphics.Bitmap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static and shared by every instance: the method table is loaded by reflection from the first
     * instance's class and reused by later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A second initialize call keeps the existing BA rather than building a new one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dordaren.Smartcom360.b4xmainpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals, so every wrapper field below exists before the page is
        // created or used.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlpassword = null;
/**
 * Created in _class_globals.
 */
public b4ximageview _imgxlogo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _txtpassword = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlrss = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblcopyright = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblforgopassword = null;
/**
 * The page fields are created in _class_globals but only initialized and registered in
 * _b4xpage_created.
 */
public b4xconexionbtpage _pageconexionbt = null;
public b4xinfopage _pageinfo = null;
public b4xinfopage_mf05 _pageinfo_mf05 = null;
public b4xinfopage_mf20 _pageinfo_mf20 = null;
public b4xseleccionardispositivo _pageseleccionardispositivo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlanguajeesp = null;
/**
 * Persists two keys in user.dat: "user" for the operator name and "Idioma" for the language code.
 */
public keyvaluestore _kvs = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public modseguridad _modseguridad = null;
/**
 * Supplies _loc, the localizer used for every translated text on this page.
 */
public starter _starter = null;
public modlecturaparametros _modlecturaparametros = null;
public modprincipal _modprincipal = null;
public modidiomas _modidiomas = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * The fade-in is 500 ms shorter than the move, e.g. a duration of 1500 fades over 1000 ms. The
 * view moves to _left and _top and keeps its current size.
 */
public String  _animationshow_action(anywheresoftware.b4a.objects.B4XViewWrapper _x,int _duration,int _top,int _left) throws Exception{
_x.SetVisibleAnimated((int) (_duration-500),anywheresoftware.b4a.keywords.Common.True);
_x.SetLayoutAnimated(_duration,_left,_top,_x.getWidth(),_x.getHeight());
return "";
}
/**
 * The first resume runs up to the dialog wait and returns, so the caller gets a wrapper that
 * completes with true or false once the user answers.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
// Asks the user to confirm exiting; on confirmation closes the connection page and this page.
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
/**
 * Handle of the async dialog, passed to WaitFor so that only this dialog's msgbox_result resumes
 * the sub.
 */
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// Each case sets the next state before doing its work; the loop exits only by returning, either
// while waiting for the dialog or on completion.
while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// Shows a localized "¿Salir?" prompt with "Yes" and "No" buttons, an empty cancel text and no
// icon.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._starter._loc._localize("¿Salir?")),BA.ObjectToCharSequence("smartcom360"),"Yes","","No",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(Bitmap)(parent.__c.Null)));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
// State 5 makes the next resume read the dialog's answer from result.
this.state = 5;
return;
case 5:
this.state = 1;
// result[0] is the response code of the button that was pressed.
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
// Any response other than positive skips state 3 and ends in state 4, which returns false.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// The fresh instance is replaced at once by the page registered as "IDP_ConexionBT", so the
// instance that was added in _b4xpage_created is the one closed.
parent._pageconexionbt = new b4xconexionbtpage();
parent._pageconexionbt = (b4xconexionbtpage)(parent._b4xpages._getpage(ba,"IDP_ConexionBT"));
parent._b4xpages._closepage(ba,(Object)(parent._pageconexionbt));
parent._b4xpages._closepage(ba,(Object)(parent));
Common.ReturnFromResumableSub(this, true);
return;

case 4:
this.state = -1;
Common.ReturnFromResumableSub(this, false);
return;
            }
        }
    }
}
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
String _idioma = "";
// The store must be open before the "user" and "Idioma" lookups below.
_kvs._initialize(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.dat");
_root = _root1;
_root.LoadLayout("MainPage",ba);
// Each page is initialized before it is added; the IDs used later by _showpage and _getpage must
// match these strings exactly.
_pageinfo._initialize(ba);
_b4xpages._addpage(ba,"IDP_Info",(Object)(_pageinfo));
_pageconexionbt._initialize(ba);
_b4xpages._addpage(ba,"IDP_ConexionBT",(Object)(_pageconexionbt));
_pageinfo_mf05._initialize(ba);
_b4xpages._addpage(ba,"IDP_Info_MF05",(Object)(_pageinfo_mf05));
_pageinfo_mf20._initialize(ba);
_b4xpages._addpage(ba,"IDP_Info_MF20",(Object)(_pageinfo_mf20));
_pageseleccionardispositivo._initialize(ba);
_b4xpages._addpage(ba,"IDP_SeleccionarDispositivo",(Object)(_pageseleccionardispositivo));
// Keeps the device awake while the app runs, with False meaning the screen need not stay bright.
anywheresoftware.b4a.phone.Phone.PhoneWakeState.KeepAlive(ba,anywheresoftware.b4a.keywords.Common.False);
_lblcopyright.setText(BA.ObjectToCharSequence("V. "+_main._mvarversion+" Copyright Example Corp® 2021"));
// Refills the operator field with the last saved name, if one was saved.
if (_kvs._containskey("user")) { 
_txtpassword.setText(BA.ObjectToCharSequence(_kvs._get("user")));};
// Restore the saved language, if any
if (_kvs._containskey("Idioma")) { 
_idioma = BA.ObjectToString(_kvs._get("Idioma"));
_starter._loc._forcelocale(_idioma);};
// Runs after any forced locale so the layout texts appear in the saved language.
_starter._loc._localizelayout((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(_root.getObject())));
_txtpassword.setEditTextHint(BA.ObjectToCharSequence(_starter._loc._localize("Operador")));
_txtpassword.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_play_animation();
_lblforgopassword.setText(BA.ObjectToCharSequence(_starter._loc._localize("Desconectar")));
return "";
}
/**
 * The tag of the pressed button picks the locale: "ENG" gives en, "FRA" gives fr and "ESP" gives
 * es. The choice is saved under "Idioma" and shows a toast, but texts already on screen are not
 * re-localized here.
 */
public String  _btncambiaridioma_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _sender = null;
try { 
_sender = new anywheresoftware.b4a.objects.ButtonWrapper();
_sender = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(),(android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
// A button with no tag throws here; the catch below logs the error instead of passing it on.
if ((_sender.getTag()).equals((Object)("ENG"))) { 
_starter._loc._forcelocale("en");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Language change ok"),anywheresoftware.b4a.keywords.Common.False);
_kvs._put("Idioma","en");
 };
if ((_sender.getTag()).equals((Object)("FRA"))) { 
_starter._loc._forcelocale("fr");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Changement de langue effectué"),anywheresoftware.b4a.keywords.Common.False);
_kvs._put("Idioma","fr");
 };
if ((_sender.getTag()).equals((Object)("ESP"))) { 
_starter._loc._forcelocale("es");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Cambio de idioma realizado"),anywheresoftware.b4a.keywords.Common.False);
_kvs._put("Idioma","es");
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("116121880",BA.ObjectToString(Common.LastException(ba)),0);};
return "";
}
public String  _btncheckpassword_click() throws Exception{
// An empty name shows an error and neither saves nor navigates; a name such as "op1" is stored
// under "user" before the connection page opens.
if ((_txtpassword.getText()).equals("")) { 
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Wrong user"),BA.ObjectToCharSequence("Error"));
 }else {
_kvs._put("user",(Object)(_txtpassword.getText()));
_b4xpages._showpage(ba,"IDP_ConexionBT");
 };
return "";
}
public String  _button1_click() throws Exception{
return "";
}
/**
 * Creates the wrappers only; the store and pages are initialized later, in _b4xpage_created.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_pnlpassword = new anywheresoftware.b4a.objects.B4XViewWrapper();
_imgxlogo = new b4ximageview();
_txtpassword = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlrss = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblcopyright = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblforgopassword = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pageconexionbt = new b4xconexionbtpage();
_pageinfo = new b4xinfopage();
_pageinfo_mf05 = new b4xinfopage_mf05();
_pageinfo_mf20 = new b4xinfopage_mf20();
_pageseleccionardispositivo = new b4xseleccionardispositivo();
_btnlanguajeesp = new anywheresoftware.b4a.objects.ButtonWrapper();
_kvs = new keyvaluestore();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Stores an empty name, so the next start still finds the "user" key and fills the field with "".
 */
public String  _lblforgopassword_click() throws Exception{
_kvs._put("user","");
_txtpassword.setText(BA.ObjectToCharSequence(""));
return "";
}
public String  _link_redessociales_click() throws Exception{
return "";
}
/**
 * Target of the msgbox_result event; the close-request sub waits on this event for the dialog
 * answer.
 */
public void  _msgbox_result(int _result) throws Exception{
}
public String  _play_animation() throws Exception{
try { 
_pnlpassword.SetVisibleAnimated((int) (1500),anywheresoftware.b4a.keywords.Common.True);
_lblforgopassword.SetVisibleAnimated((int) (1500),anywheresoftware.b4a.keywords.Common.True);
_pnlrss.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
_lblcopyright.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("115794189",BA.ObjectToString(Common.LastException(ba)),0);};
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so that Sender calls inside the dispatched sub can read it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
}
// Names other than B4XPAGE_CREATED are not handled here and return SubNotFound.
return BA.SubDelegator.SubNotFound;
}
}
