/*
 * Shows a layout of three buttons, one for each device family. A tap stores that family in main's
 * _mvartipodispositivo, brings the matching info page to the top through b4xpages and then calls
 * that page's set-up routines. The class comes to life through _initialize, which builds the BA,
 * loads the reflected sub table once per class and runs _class_globals to give every view field a
 * fresh wrapper. _b4xpage_created, reached through callSub, then loads the layout into the root.
 * Each handler writes the family before it shows the page and initialises its combos.
 */
package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Device-selection page ("IDP_SeleccionarDispositivo"): opens the info page of a device family
 * without a Bluetooth connection, as the connection page does after a PIN is accepted.
 */
public class b4xseleccionardispositivo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: it is filled from the first instance's BA and handed to later ones,
     * so reflection over the class's methods runs only once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dordaren.Smartcom360.b4xseleccionardispositivo");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, by reflection or as the class_globals event, so the
        // view fields are reset before any layout fills them.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4xseleccionardispositivo.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnseleccionar360 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnseleccionarmf05 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnseleccionarmf20 = null;
public main _main = null;
public starter _starter = null;
public b4xpages _b4xpages = null;
/**
 * Keeps the root it is given in _root before loading the layout into it, so the page's views live
 * under that root.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("frmSeleccionarDispositivo",ba);
return "";
}
public String  _btnseleccionar360_click() throws Exception{
b4xinfopage _pageinfo360 = null;
// The family is written first, so it is already set when the page is shown and when its combos are
// initialised below; the page is then fetched by the same id it was shown under.
_main._mvartipodispositivo = _main._dispositivo_360;
_b4xpages._showpage(ba,"IDP_Info");
_pageinfo360 = (b4xinfopage)(_b4xpages._getpage(ba,"IDP_Info"));
_pageinfo360._inicializarcombospro();
return "";
}
public String  _btnseleccionarmf05_click() throws Exception{
b4xinfopage_mf05 _pageinfo = null;
_main._mvartipodispositivo = _main._dispositivo_mf05;
_b4xpages._showpage(ba,"IDP_Info_MF05");
_pageinfo = (b4xinfopage_mf05)(_b4xpages._getpage(ba,"IDP_Info_MF05"));
_pageinfo._inicializarcombospro();
// Only the MF05 page gets this second call, and it comes after its combos have been initialised.
_pageinfo._inicializar_visualizacioncontroles_segundispotivivo();
return "";
}
public String  _btnseleccionarmf20_click() throws Exception{
b4xinfopage_mf20 _pageinfomf20 = null;
_main._mvartipodispositivo = _main._dispositivo_mf20;
_b4xpages._showpage(ba,"IDP_Info_MF20");
_pageinfomf20 = (b4xinfopage_mf20)(_b4xpages._getpage(ba,"IDP_Info_MF20"));
_pageinfomf20._inicializarcombospro();
return "";
}
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_btnseleccionar360 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnseleccionarmf05 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnseleccionarmf20 = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
}
