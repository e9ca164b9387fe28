package com.dordaren.Smartcom360;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.phone.Phone;

/**
 * Paged info screen. _mvarpageactual holds the page on show; it is set from one of the _page_*
 * fields or stepped by one with the prev/next buttons.
 */
public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public b4xdrawer _drawer = null;
	public boolean _mvarleyendobaliza = false;
	public byte _mvarpageactual = 0;
	public B4XViewWrapper _btnprevpage = null;
	public B4XViewWrapper _btnnextpage = null;
	public byte _page_info = 0;
	public byte _page_fotocelula = 0;
	public byte _page_comunicaciones = 0;
	public byte _page_gps = 0;
	public byte _page_power = 0;
	public byte _page_ritmos = 0;
	public byte _page_telemandos = 0;
	public byte _page_config_pro = 0;

	// Click handler for the menu and page buttons: reads the sender's tag, switches pages,
	// toggles the navigation buttons and runs the beacon and configuration actions.
	public static class ResumableSub_mnuAcciones_Click extends BA.ResumableSub {
		public ResumableSub_mnuAcciones_Click(b4xinfopage parent) {
			this.parent = parent;
		}
		b4xinfopage parent;
		LabelWrapper _auxlabel = null;
		ButtonWrapper _auxbtn = null;
		PanelWrapper _auxpanel = null;
		String _ctrl_tag = "";
		Phone.ContentChooser _cc = null;
		boolean _success = false;
		String _dir = "";
		String _filename = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				try {
					switch (this.state) {
case -1:
return;

case 0:
this.state = 1;
// Breaking out of the switch loops back to dispatch on the new state; a return is needed only to
// suspend or finish.
if (true) break;

case 1:
this.state = 57;
// Any exception from state 3 onward jumps to state 56, where it is logged and the sub ends instead
// of rethrowing.
this.catchState = 56;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 56;
_auxlabel = new LabelWrapper();
_auxbtn = new ButtonWrapper();
_auxpanel = new PanelWrapper();
// If the sender is none of the three view types, the tag stays empty, no case below matches, and
// the click does nothing.
_ctrl_tag = "";
if (true) break;

case 4:
// the sender may be a panel, a label or a button
this.state = 11;
if (Common.Sender(ba) instanceof ViewGroup) { 
this.state = 6;
}else if (Common.Sender(ba) instanceof TextView) {
this.state = 8;
}else if (Common.Sender(ba) instanceof Button) {
this.state = 10;
}
if (true) break;

case 6:
this.state = 11;
_auxpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
_ctrl_tag = BA.ObjectToString((_auxpanel).getTag());
 if (true) break;

case 8:
this.state = 11;
_auxlabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(ba));
_ctrl_tag = BA.ObjectToString(_auxlabel.getTag());
 if (true) break;

case 10:
this.state = 11;
_auxbtn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(ba));
_ctrl_tag = BA.ObjectToString((_auxbtn).getTag());
 if (true) break;

case 11:
this.state = 54;
// The tag is upper-cased first, so matching ignores case. The returned index follows this list's
// order, so a new tag must be added where its case number expects it.
switch (BA.switchObjectToInt(_ctrl_tag.toUpperCase(),"CERRAR","INFO","FOTOCELULA","COMUNICACIONES","GPS","POWER","RITMOS","TELEMANDO","CONFIG_PRO","BTN_PREV_PAGE","BTN_NEXT_PAGE","LEER_BALIZA","ESCRIBIR_BALIZA","LEER_ESTADO","LEER_TEST","LEER_GPS","LEER_FICHERO","ESCRIBIR_FICHERO")) {
case 0: {
this.state = 13;
if (true) break;
}
case 1: {
this.state = 15;
if (true) break;
}
case 2: {
this.state = 17;
if (true) break;
}
case 3: {
this.state = 19;
if (true) break;
}
case 4: {
this.state = 21;
if (true) break;
}
case 5: {
this.state = 23;
if (true) break;
}
case 6: {
this.state = 25;
if (true) break;
}
case 7: {
this.state = 27;
if (true) break;
}
case 8: {
this.state = 29;
if (true) break;
}
case 9: {
this.state = 31;
if (true) break;
}
case 10: {
this.state = 33;
if (true) break;
}
case 11: {
this.state = 35;
if (true) break;
}
case 12: {
this.state = 37;
if (true) break;
}
case 13: {
this.state = 39;
if (true) break;
}
case 14: {
this.state = 41;
if (true) break;
}
case 15: {
this.state = 43;
if (true) break;
}
case 16: {
this.state = 45;
if (true) break;
}
case 17: {
this.state = 53;
if (true) break;
}
}
if (true) break;

case 13:
this.state = 54;
parent._reset_segunversion();
parent._cerrar_enlace_bt();
 if (true) break;

case 15:
this.state = 54;
parent._mvarpageactual = parent._page_info;
parent._btnprevpage.setVisible(Common.False);
// INFO hides "previous" and TELEMANDO hides "next". These two pages mark the ends that prev/next
// stepping can reach.
parent._btnnextpage.setVisible(Common.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
 if (true) break;

case 17:
this.state = 54;
parent._mvarpageactual = parent._page_fotocelula;
parent._btnprevpage.setVisible(Common.True);
parent._btnnextpage.setVisible(Common.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
 if (true) break;

case 19:
this.state = 54;
parent._mvarpageactual = parent._page_comunicaciones;
parent._btnprevpage.setVisible(Common.True);
parent._btnnextpage.setVisible(Common.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
 if (true) break;

case 21:
this.state = 54;
parent._mvarpageactual = parent._page_gps;
parent._btnprevpage.setVisible(Common.True);
parent._btnnextpage.setVisible(Common.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
 if (true) break;

case 23:
this.state = 54;
parent._mvarpageactual = parent._page_power;
parent._btnprevpage.setVisible(Common.True);
parent._btnnextpage.setVisible(Common.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
 if (true) break;

case 25:
this.state = 54;
parent._mvarpageactual = parent._page_ritmos;
parent._btnprevpage.setVisible(Common.True);
parent._btnnextpage.setVisible(Common.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
 if (true) break;

case 27:
this.state = 54;
parent._mvarpageactual = parent._page_telemandos;
parent._btnnextpage.setVisible(Common.False);
parent._btnprevpage.setVisible(Common.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
 if (true) break;

case 29:
this.state = 54;
parent._mvarpageactual = parent._page_config_pro;
// Unlike the other pages, this one leaves the "previous" button as it was.
parent._btnnextpage.setVisible(Common.True);
parent._cambiar_pagina_actual(parent._mvarpageactual);
 if (true) break;

case 31:
this.state = 54;
// A plain byte step with no range check here. The value given to _cambiar_pagina_actual is exactly
// the result of this subtraction.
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
parent._drawer._setleftopen(Common.False);
parent._mvarleyendobaliza = Common.True;
parent._inicializar_color_combos();
parent._leer_baliza();
 if (true) break;

case 37:
this.state = 54;
parent._drawer._setleftopen(Common.False);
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
// let the user pick a configuration file and wait for the chooser's result
this.state = 46;
_cc = new Phone.ContentChooser();
// The "cc" prefix must match the "cc_result" event awaited below.
_cc.Initialize("cc");
_cc.Show(ba,"*/*","Seleccionar configuración");
// Suspends the sub. The "cc_result" event resumes it at state 58 with {success, dir, filename} in
// result.
Common.WaitFor("cc_result", ba, this, null);
this.state = 58;
return;

case 58:
this.state = 46;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
if (true) break;

case 46:
this.state = 51;
// If the chooser is cancelled, no file is processed, but the drawer is still closed.
if (_success) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 51;
parent._procesar_fichero_configuracion(_dir,_filename);
 if (true) break;

case 51:
this.state = 54;
parent._drawer._setleftopen(Common.False);
 if (true) break;

case 53:
this.state = 54;
parent._guardar_parametros_actuales();
parent._drawer._setleftopen(Common.False);
 if (true) break;

case 54:
this.state = 57;
 if (true) break;

case 56:
this.state = 57;
// Clearing catchState means an exception thrown while logging propagates to the caller.
this.catchState = 0;
Common.LogImpl("18519816",BA.ObjectToString(Common.LastException(ba)),0);
 if (true) break;

case 57:
this.state = -1;
this.catchState = 0;
if (true) break;

default:
if (true) break;
					}
				} catch (Exception e) {
					// catchState 0 means no handler is active, so the exception leaves resume().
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
