package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import b4a.example3.customlistview;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public b4xdrawer _drawer = null;
    public B4XViewWrapper _pnlgps = null;
    public B4XViewWrapper _pnlinfo = null;
    public B4XViewWrapper _pnlritmos = null;
    public B4XViewWrapper _pnlfotocelula = null;
    public B4XViewWrapper _pnlcomunicaciones = null;
    public B4XViewWrapper _pnltelemandos = null;
    public B4XViewWrapper _pnlpower = null;
    public B4XViewWrapper _pnlconfigpro = null;
    public B4XViewWrapper _pnldebug = null;
    public LabelWrapper _lblbar_auxtitulo = null;
    public customlistview _cvlistdebug = null;
    public B4XViewWrapper _btnprevpage = null;
    public B4XViewWrapper _btnnextpage = null;
    /**
     * The page ids are only ever compared by value in the page switch. Two pages sharing an id
     * cannot both be reached there.
     */
    public byte _page_info = 0;
    public byte _page_fotocelula = 0;
    public byte _page_comunicaciones = 0;
    public byte _page_gps = 0;
    public byte _page_power = 0;
    public byte _page_ritmos = 0;
    public byte _page_telemandos = 0;
    public byte _page_config_pro = 0;
    public byte _page_debug = 0;
    public starter _starter = null;

    // Shows the panel of the selected page, hides the others and updates the title bar.
    public static class ResumableSub_Cambiar_Pagina_Actual extends BA.ResumableSub {
        /**
         * This is the page instance whose panels, title label and drawer are changed.
         */
        b4xinfopage_mf20 parent;
        /**
         * This is the page id to show. It is set by the creator before the first resume and is
         * matched against the parent's page constants.
         */
        byte _numpagina;

        /**
         * The first call arrives with state 0, and later calls continue from whatever state was
         * stored before a return.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                switch (state) {
                    case -1:
return;

case 0:
//try
this.state = 1;
if (true) break;

case 1:
this.state = 30;
// Any exception thrown from states 3 to 27 is caught below and sent to state 29, which logs it and
// ends the sub instead of propagating it.
this.catchState = 29;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 29;
if (true) break;

case 4:
//select
this.state = 27;
// The returned index follows the order of the page ids passed here, so case 0 means the info page
// and case 8 the debug page. Reordering the arguments without reordering the cases shows the wrong
// panel. A value matching no id leaves state 27, so nothing on screen changes.
switch (BA.switchObjectToInt(_numpagina,parent._page_info,parent._page_fotocelula,parent._page_comunicaciones,parent._page_gps,parent._page_power,parent._page_ritmos,parent._page_telemandos,parent._page_config_pro,parent._page_debug)) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 8;
if (true) break;
}
case 2: {
this.state = 10;
if (true) break;
}
case 3: {
this.state = 12;
if (true) break;
}
case 4: {
this.state = 14;
if (true) break;
}
case 5: {
this.state = 16;
if (true) break;
}
case 6: {
this.state = 18;
if (true) break;
}
case 7: {
this.state = 20;
if (true) break;
}
case 8: {
this.state = 22;
if (true) break;
}
}
if (true) break;

case 6:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("INFORMACIÓN")+" MF20"));
// Every panel fades over 500 ms, so the new page cross-fades with the old one instead of switching
// instantly.
parent._pnlinfo.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlfotocelula.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlcomunicaciones.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlgps.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlritmos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnltelemandos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlpower.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlconfigpro.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnldebug.SetVisibleAnimated((int) (500),parent.__c.False);
// The left drawer is closed after the page is chosen, so picking a page from the drawer also
// dismisses it.
parent._drawer._setleftopen(parent.__c.False);
parent._btnprevpage.setVisible(parent.__c.False);
 if (true) break;

case 8:
this.state = 27;
parent._drawer._setleftopen(parent.__c.False);
parent._pnlinfo.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlfotocelula.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlcomunicaciones.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlgps.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlritmos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnltelemandos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlpower.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlconfigpro.SetVisibleAnimated((int) (500),parent.__c.False);
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("FOTOCÉLULA ")));
parent._btnprevpage.setVisible(parent.__c.True);
 if (true) break;

case 10:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("COMUNICACIONES")));
parent._pnlinfo.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlfotocelula.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlcomunicaciones.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlgps.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlritmos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnltelemandos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlpower.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlconfigpro.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnldebug.SetVisibleAnimated((int) (500),parent.__c.False);
parent._drawer._setleftopen(parent.__c.False);
 if (true) break;

case 12:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("GPS ")));
parent._pnlinfo.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlfotocelula.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlcomunicaciones.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlgps.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlritmos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnltelemandos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlpower.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlconfigpro.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnldebug.SetVisibleAnimated((int) (500),parent.__c.False);
parent._drawer._setleftopen(parent.__c.False);
 if (true) break;

case 14:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("POWER")));
parent._pnlinfo.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlfotocelula.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlcomunicaciones.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlgps.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlritmos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnltelemandos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlpower.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlconfigpro.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnldebug.SetVisibleAnimated((int) (500),parent.__c.False);
parent._drawer._setleftopen(parent.__c.False);
// Entering the power page refreshes its data straight away rather than waiting for the next
// update.
parent._actualizarinfopower_mf20(parent.__c.True);
 if (true) break;

case 16:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("RITMOS")));
parent._pnlinfo.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlfotocelula.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlcomunicaciones.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlgps.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlritmos.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnltelemandos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlpower.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlconfigpro.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnldebug.SetVisibleAnimated((int) (500),parent.__c.False);
parent._drawer._setleftopen(parent.__c.False);
parent._btnnextpage.setVisible(parent.__c.True);
 if (true) break;

case 18:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("TEST")));
parent._pnlinfo.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlfotocelula.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlcomunicaciones.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlgps.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlritmos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnltelemandos.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlpower.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlconfigpro.SetVisibleAnimated((int) (500),parent.__c.False);
parent._drawer._setleftopen(parent.__c.False);
parent._btnnextpage.setVisible(parent.__c.False);
 if (true) break;

case 20:
this.state = 27;
// This title is set directly and does not go through the localizer, unlike the other pages.
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence("CONFIG PRO"));
parent._pnlinfo.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlfotocelula.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlcomunicaciones.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlgps.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlritmos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnltelemandos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlpower.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlconfigpro.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnldebug.SetVisibleAnimated((int) (500),parent.__c.False);
parent._drawer._setleftopen(parent.__c.False);
parent._btnnextpage.setVisible(parent.__c.True);
parent._btnprevpage.setVisible(parent.__c.False);
 if (true) break;

case 22:
// The debug page goes to state 23 rather than 27 so that the list scroll check runs after its
// panels are set.
this.state = 23;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence("CONFIG PRO"));
parent._pnlinfo.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlfotocelula.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlcomunicaciones.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlgps.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlritmos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnltelemandos.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlpower.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnlconfigpro.SetVisibleAnimated((int) (500),parent.__c.False);
parent._pnldebug.SetVisibleAnimated((int) (500),parent.__c.True);
parent._drawer._setleftopen(parent.__c.False);
parent._btnnextpage.setVisible(parent.__c.False);
parent._btnprevpage.setVisible(parent.__c.True);
if (true) break;

case 23:
//if
this.state = 26;
// With one item or none the scroll is skipped, so the code never scrolls to index -1 on an empty
// list.
if (parent._cvlistdebug._getsize()>1) { 
this.state = 25;
}if (true) break;

case 25:
// wait before scrolling the debug list to its last item
this.state = 26;
// Sleep returns control to the caller, and the framework calls resume again after about 100 ms.
// For that reason state 31 is stored before returning.
parent.__c.Sleep(ba,this,(int) (100));
this.state = 31;
return;
case 31:
this.state = 26;
// The size is read again after the wait, so items added during the sleep are included. For
// example, a size of 5 scrolls to item 4.
parent._cvlistdebug._scrolltoitem((int) (parent._cvlistdebug._getsize()-1));
 if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
this.state = 30;
 if (true) break;

case 29:
//catch
this.state = 30;
// The catch state is cleared here so an exception raised while logging is rethrown rather than
// looping back into state 29.
this.catchState = 0;
// The first argument is the log tag, and the exception text comes from the last exception stored
// by the catch handler.
parent.__c.LogImpl("118612388",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 30:
this.state = -1;
this.catchState = 0;
if (true) break;
                }
                } catch (Exception e) {
                    // A catch state of 0 means no try block is active at this point, so the
                    // exception goes to whoever called resume.
                    if (this.catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
