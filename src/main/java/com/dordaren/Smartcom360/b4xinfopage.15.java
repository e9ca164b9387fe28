package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * State machine for the page switch. Each case sets the next state before acting, so a return from
 * Sleep can resume at the right step.
 */
public static class ResumableSub_Cambiar_Pagina_Actual extends BA.ResumableSub {
com.dordaren.Smartcom360.b4xinfopage parent;
byte _numpagina;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// After a caught exception the outer loop runs the switch again, now at the catch state.
while (true) {
try {

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;
case 1:
//try
this.state = 30;
// Every state up to 27 runs with catchState 29, so any throw in the page-switching code goes to
// the logging step.
this.catchState = 29;
this.state = 3;
if (true) break;
case 3:
this.state = 4;
this.catchState = 29;
if (true) break;

case 4:
//select the page to show
this.state = 27;
// Returns the position of the first page constant equal to _numpagina. With no match, no case
// runs, state stays 27 and nothing on screen changes.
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
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("INFORMACIÓN")));
// Every page fades in its own panel and fades out the other eight over 500 ms, so only one panel
// stays visible.
parent._pnlinfo.SetVisibleAnimated(500,true);
parent._pnlfotocelula.SetVisibleAnimated(500,false);
parent._pnlcomunicaciones.SetVisibleAnimated(500,false);
parent._pnlgps.SetVisibleAnimated(500,false);
parent._pnlritmos.SetVisibleAnimated(500,false);
parent._pnltelemandos.SetVisibleAnimated(500,false);
parent._pnlpower.SetVisibleAnimated(500,false);
parent._pnlconfigpro.SetVisibleAnimated(500,false);
parent._pnldebug.SetVisibleAnimated(500,false);
parent._drawer._setleftopen(false);
parent._btnprevpage.setVisible(false);
 if (true) break;

case 8:
this.state = 27;
parent._drawer._setleftopen(false);
parent._pnlinfo.SetVisibleAnimated(500,false);
parent._pnlfotocelula.SetVisibleAnimated(500,true);
parent._pnlcomunicaciones.SetVisibleAnimated(500,false);
parent._pnlgps.SetVisibleAnimated(500,false);
parent._pnlritmos.SetVisibleAnimated(500,false);
parent._pnltelemandos.SetVisibleAnimated(500,false);
parent._pnlpower.SetVisibleAnimated(500,false);
parent._pnlconfigpro.SetVisibleAnimated(500,false);
parent._pnldebug.SetVisibleAnimated(500,false);
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("FOTOCÉLULA ")));
parent._btnprevpage.setVisible(true);
 if (true) break;

// This page leaves both nav buttons unchanged, so they keep whatever the previous page set.
case 10:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("COMUNICACIONES")));
parent._pnlinfo.SetVisibleAnimated(500,false);
parent._pnlfotocelula.SetVisibleAnimated(500,false);
parent._pnlcomunicaciones.SetVisibleAnimated(500,true);
parent._pnlgps.SetVisibleAnimated(500,false);
parent._pnlritmos.SetVisibleAnimated(500,false);
parent._pnltelemandos.SetVisibleAnimated(500,false);
parent._pnlpower.SetVisibleAnimated(500,false);
parent._pnlconfigpro.SetVisibleAnimated(500,false);
parent._pnldebug.SetVisibleAnimated(500,false);
parent._drawer._setleftopen(false);
 if (true) break;

case 12:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("GPS ")));
parent._pnlinfo.SetVisibleAnimated(500,false);
parent._pnlfotocelula.SetVisibleAnimated(500,false);
parent._pnlcomunicaciones.SetVisibleAnimated(500,false);
parent._pnlgps.SetVisibleAnimated(500,true);
parent._pnlritmos.SetVisibleAnimated(500,false);
parent._pnltelemandos.SetVisibleAnimated(500,false);
parent._pnlpower.SetVisibleAnimated(500,false);
parent._pnlconfigpro.SetVisibleAnimated(500,false);
parent._pnldebug.SetVisibleAnimated(500,false);
parent._drawer._setleftopen(false);
 if (true) break;

case 14:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("POWER")));
parent._pnlinfo.SetVisibleAnimated(500,false);
parent._pnlfotocelula.SetVisibleAnimated(500,false);
parent._pnlcomunicaciones.SetVisibleAnimated(500,false);
parent._pnlgps.SetVisibleAnimated(500,false);
parent._pnlritmos.SetVisibleAnimated(500,false);
parent._pnltelemandos.SetVisibleAnimated(500,false);
parent._pnlpower.SetVisibleAnimated(500,true);
parent._pnlconfigpro.SetVisibleAnimated(500,false);
parent._pnldebug.SetVisibleAnimated(500,false);
parent._drawer._setleftopen(false);
 if (true) break;

case 16:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("RITMOS")));
parent._pnlinfo.SetVisibleAnimated(500,false);
parent._pnlfotocelula.SetVisibleAnimated(500,false);
parent._pnlcomunicaciones.SetVisibleAnimated(500,false);
parent._pnlgps.SetVisibleAnimated(500,false);
parent._pnlritmos.SetVisibleAnimated(500,true);
parent._pnltelemandos.SetVisibleAnimated(500,false);
parent._pnlpower.SetVisibleAnimated(500,false);
parent._pnlconfigpro.SetVisibleAnimated(500,false);
parent._pnldebug.SetVisibleAnimated(500,false);
parent._drawer._setleftopen(false);
parent._btnnextpage.setVisible(true);
 if (true) break;

case 18:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("TEST")));
parent._pnlinfo.SetVisibleAnimated(500,false);
parent._pnlfotocelula.SetVisibleAnimated(500,false);
parent._pnlcomunicaciones.SetVisibleAnimated(500,false);
parent._pnlgps.SetVisibleAnimated(500,false);
parent._pnlritmos.SetVisibleAnimated(500,false);
parent._pnltelemandos.SetVisibleAnimated(500,true);
parent._pnlpower.SetVisibleAnimated(500,false);
parent._pnlconfigpro.SetVisibleAnimated(500,false);
parent._pnldebug.SetVisibleAnimated(500,false);
parent._drawer._setleftopen(false);
parent._btnnextpage.setVisible(false);
 if (true) break;

case 20:
this.state = 27;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence("CONFIG PRO"));
parent._pnlinfo.SetVisibleAnimated(500,false);
parent._pnlfotocelula.SetVisibleAnimated(500,false);
parent._pnlcomunicaciones.SetVisibleAnimated(500,false);
parent._pnlgps.SetVisibleAnimated(500,false);
parent._pnlritmos.SetVisibleAnimated(500,false);
parent._pnltelemandos.SetVisibleAnimated(500,false);
parent._pnlpower.SetVisibleAnimated(500,false);
parent._pnlconfigpro.SetVisibleAnimated(500,true);
parent._pnldebug.SetVisibleAnimated(500,false);
parent._drawer._setleftopen(false);
parent._btnnextpage.setVisible(true);
parent._btnprevpage.setVisible(false);
 if (true) break;

case 22:
// Only the debug page goes through the scroll steps. All other pages go straight to 27.
this.state = 23;
parent._lblbar_auxtitulo.setText(BA.ObjectToCharSequence("CONFIG PRO"));
parent._pnlinfo.SetVisibleAnimated(500,false);
parent._pnlfotocelula.SetVisibleAnimated(500,false);
parent._pnlcomunicaciones.SetVisibleAnimated(500,false);
parent._pnlgps.SetVisibleAnimated(500,false);
parent._pnlritmos.SetVisibleAnimated(500,false);
parent._pnltelemandos.SetVisibleAnimated(500,false);
parent._pnlpower.SetVisibleAnimated(500,false);
parent._pnlconfigpro.SetVisibleAnimated(500,false);
parent._pnldebug.SetVisibleAnimated(500,true);
parent._drawer._setleftopen(false);
parent._btnnextpage.setVisible(false);
parent._btnprevpage.setVisible(true);
if (true) break;

case 23:
//scroll the debug list to its last item when it has more than one
this.state = 26;
// With 0 or 1 items there is nothing to scroll to. With 5 items, the list scrolls to index 4.
if (parent._cvlistdebug._getsize()>1) {
this.state = 25;
}
if (true) break;

case 25:
this.state = 26;
// Sleep returns control and calls resume again after 100 ms. State 31 is set before the return so
// the scroll runs on that second call.
Common.Sleep(ba,this,100);
this.state = 31;
return;
case 31:
this.state = 26;
parent._cvlistdebug._scrolltoitem(parent._cvlistdebug._getsize()-1);
 if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
this.state = 30;
 if (true) break;

case 29:
//catch: log the exception
this.state = 30;
// Cleared first, so a throw while logging propagates instead of looping back into this catch.
this.catchState = 0;
Common.LogImpl("19109668",BA.ObjectToString(Common.LastException(ba)),0);
 if (true) break;

case 30:
// State -1 ends the sub, and any later resume call returns at once.
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
    }
       catch (Exception e) {
			// catchState 0 means the failure came from outside the try block, so it propagates.
			// Otherwise control jumps to the catch state, and the stored exception is what
			// LastException reads there.
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			ba.setLastException(e);
       }
}
}
}
}
