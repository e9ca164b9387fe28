/*
 * Lays out a screen with a menu bar at the top and a stack of full-size content panels below it,
 * using the Width and Height passed in. It first scales every view in the views map. It then
 * overwrites positions and sizes by name: the bar is pinned to Top 0, each pnl panel and the clv
 * list it holds fills the area under the bar, and pnlwaiting is centred. Every pnl panel gets the
 * same frame, so they overlap exactly. The bar is set first because every later line reads its Top
 * or Height.
 */
package com.dordaren.Smartcom360.designerscripts;

import anywheresoftware.b4a.BA;

@SuppressWarnings("unchecked")
public class LS_frmgrupopaneles_mf20 {

	
	/**
	 * Each views.get call expects that name to be in the map. A missing name returns null, so the
	 * .vw access throws a NullPointerException out through the throws clause. The arithmetic runs
	 * in double and the int cast truncates it, so fractional pixels are dropped. With Height 1000
	 * and a scaled bar height of 120, each pnl panel gets Top 120 and Height 880. Each clv list
	 * gets Top 0, Left 0, Width equal to Width and Height 880, because an Android view's Top and
	 * Left are measured from its parent. clvinfo alone is given Width and Height 0.
	 */
	public static void LS_general(BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV,
            java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
            int Width, int Height, float Scale) throws Exception {
		// setScaleRate is a static call on LayoutBuilder, so it must come before scaleAll, which
		// applies the rate to the views. Every layout script shown here passes the same 0.3, so
		// the value stays the same whichever of these screens is laid out last.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        // Scaling runs before the explicit assignments so that the sizes they read are already
        // scaled, such as the bar height and pnlwaiting's Width and Height. Anything not assigned
        // afterwards keeps only its scaled designer value, for example pnlbar_menu's Left, Width
        // and Height and pnlwaiting's size.
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

    //BA.debugLine="pnlbar_menu.Top = 0"
    views.get("pnlbar_menu").vw.setTop((int)(0d));
    
    //BA.debugLine="pnlinfo.Width = Width"
    views.get("pnlinfo").vw.setWidth((int)(1d * Width));
    
    //BA.debugLine="pnlinfo.Height = Height - pnlbar_menu.Height"
    views.get("pnlinfo").vw.setHeight((int)(1d * Height - views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnlinfo.Top = pnlbar_menu.Top + pnlbar_menu.Height"
    views.get("pnlinfo").vw.setTop((int)(views.get("pnlbar_menu").vw.getTop() + views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnlinfo.Left = 0"
    views.get("pnlinfo").vw.setLeft((int)(0d));
    
    //BA.debugLine="clvinfo.Top = 0"
    views.get("clvinfo").vw.setTop((int)(0d));
    
    //BA.debugLine="clvinfo.Left = 0"
    views.get("clvinfo").vw.setLeft((int)(0d));
    
    //BA.debugLine="clvinfo.Width = 0"
    views.get("clvinfo").vw.setWidth((int)(0d));
    
    //BA.debugLine="clvinfo.Height = 0"
    views.get("clvinfo").vw.setHeight((int)(0d));
    
    //BA.debugLine="pnlfotocelula.Width = Width"
    views.get("pnlfotocelula").vw.setWidth((int)(1d * Width));
    
    //BA.debugLine="pnlfotocelula.Height = Height - pnlbar_menu.Height"
    views.get("pnlfotocelula").vw.setHeight((int)(1d * Height - views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnlfotocelula.Top = pnlbar_menu.Top + pnlbar_menu.Heigh"
    views.get("pnlfotocelula").vw.setTop((int)(views.get("pnlbar_menu").vw.getTop() + views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnlfotocelula.Left = 0"
    views.get("pnlfotocelula").vw.setLeft((int)(0d));
    
    //BA.debugLine="pnlcomunicaciones.Width = Width"
    views.get("pnlcomunicaciones").vw.setWidth((int)(1d * Width));
    
    //BA.debugLine="pnlcomunicaciones.Height = Height - pnlbar_menu.Height"
    views.get("pnlcomunicaciones").vw.setHeight((int)(1d * Height - views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnlcomunicaciones.Top = pnlbar_menu.Top + pnlbar_menu."
    views.get("pnlcomunicaciones").vw.setTop((int)(views.get("pnlbar_menu").vw.getTop() + views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnlcomunicaciones.Left = 0"
    views.get("pnlcomunicaciones").vw.setLeft((int)(0d));
    
    //BA.debugLine="clvcom.Top = 0"
    views.get("clvcom").vw.setTop((int)(0d));
    
    //BA.debugLine="clvcom.Left = 0"
    views.get("clvcom").vw.setLeft((int)(0d));
    
    //BA.debugLine="clvcom.Width = Width"
    views.get("clvcom").vw.setWidth((int)(1d * Width));
    
    //BA.debugLine="clvcom.Height = Height - pnlbar_menu.Height"
    views.get("clvcom").vw.setHeight((int)(1d * Height - views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnlgps.Width = Width"
    views.get("pnlgps").vw.setWidth((int)(1d * Width));
    
    //BA.debugLine="pnlgps.Height = Height - pnlbar_menu.Height"
    views.get("pnlgps").vw.setHeight((int)(1d * Height - views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnlgps.Top = pnlbar_menu.Top + pnlbar_menu.Height"
    views.get("pnlgps").vw.setTop((int)(views.get("pnlbar_menu").vw.getTop() + views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnlgps.Left = 0"
    views.get("pnlgps").vw.setLeft((int)(0d));
    
    //BA.debugLine="clvgps.Top = 0"
    views.get("clvgps").vw.setTop((int)(0d));
    
    //BA.debugLine="clvgps.Left = 0"
    views.get("clvgps").vw.setLeft((int)(0d));
    
    //BA.debugLine="clvgps.Width = Width"
    views.get("clvgps").vw.setWidth((int)(1d * Width));
    
    //BA.debugLine="clvgps.Height = Height - pnlbar_menu.Height"
    views.get("clvgps").vw.setHeight((int)(1d * Height - views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnlritmos.Width = Width"
    views.get("pnlritmos").vw.setWidth((int)(1d * Width));
    
    //BA.debugLine="pnlritmos.Height = Height - pnlbar_menu.Height"
    views.get("pnlritmos").vw.setHeight((int)(1d * Height - views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnlritmos.Top = pnlbar_menu.Top + pnlbar_menu.Height"
    views.get("pnlritmos").vw.setTop((int)(views.get("pnlbar_menu").vw.getTop() + views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnlritmos.Left = 0"
    views.get("pnlritmos").vw.setLeft((int)(0d));
    
    //BA.debugLine="clvritmos.Top = 0"
    views.get("clvritmos").vw.setTop((int)(0d));
    
    //BA.debugLine="clvritmos.Left = 0"
    views.get("clvritmos").vw.setLeft((int)(0d));
    
    //BA.debugLine="clvritmos.Width = Width"
    views.get("clvritmos").vw.setWidth((int)(1d * Width));
    
    //BA.debugLine="clvritmos.Height = Height - pnlbar_menu.Height"
    views.get("clvritmos").vw.setHeight((int)(1d * Height - views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnlpower.Width = Width"
    views.get("pnlpower").vw.setWidth((int)(1d * Width));
    
    //BA.debugLine="pnlpower.Height = Height - pnlbar_menu.Height"
    views.get("pnlpower").vw.setHeight((int)(1d * Height - views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnlpower.Top = pnlbar_menu.Top + pnlbar_menu.Height"
    views.get("pnlpower").vw.setTop((int)(views.get("pnlbar_menu").vw.getTop() + views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnlpower.Left = 0"
    views.get("pnlpower").vw.setLeft((int)(0d));
    
    //BA.debugLine="pnltelemandos.Width = Width"
    views.get("pnltelemandos").vw.setWidth((int)(1d * Width));
    
    //BA.debugLine="pnltelemandos.Height = Height - pnlbar_menu.Height"
    views.get("pnltelemandos").vw.setHeight((int)(1d * Height - views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnltelemandos.Top = pnlbar_menu.Top + pnlbar_menu.Heig"
    views.get("pnltelemandos").vw.setTop((int)(views.get("pnlbar_menu").vw.getTop() + views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnltelemandos.Left = 0"
    views.get("pnltelemandos").vw.setLeft((int)(0d));
    
    //BA.debugLine="pnlconfigpro.Width = Width"
    views.get("pnlconfigpro").vw.setWidth((int)(1d * Width));
    
    //BA.debugLine="pnlconfigpro.Height = Height - pnlbar_menu.Height"
    views.get("pnlconfigpro").vw.setHeight((int)(1d * Height - views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnlconfigpro.Top = pnlbar_menu.Top + pnlbar_menu.Heigh"
    views.get("pnlconfigpro").vw.setTop((int)(views.get("pnlbar_menu").vw.getTop() + views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnlconfigpro.Left = 0"
    views.get("pnlconfigpro").vw.setLeft((int)(0d));
    
    //BA.debugLine="clvpro.Top = 0"
    views.get("clvpro").vw.setTop((int)(0d));
    
    //BA.debugLine="clvpro.Left = 0"
    views.get("clvpro").vw.setLeft((int)(0d));
    
    //BA.debugLine="clvpro.Width = Width"
    views.get("clvpro").vw.setWidth((int)(1d * Width));
    
    //BA.debugLine="clvpro.Height = Height - pnlbar_menu.Height"
    views.get("clvpro").vw.setHeight((int)(1d * Height - views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnldebug.Width = Width"
    views.get("pnldebug").vw.setWidth((int)(1d * Width));
    
    //BA.debugLine="pnldebug.Height = Height - pnlbar_menu.Height"
    views.get("pnldebug").vw.setHeight((int)(1d * Height - views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnldebug.Top = pnlbar_menu.Top + pnlbar_menu.Height"
    views.get("pnldebug").vw.setTop((int)(views.get("pnlbar_menu").vw.getTop() + views.get("pnlbar_menu").vw.getHeight()));
    
    //BA.debugLine="pnldebug.Left = 0"
    views.get("pnldebug").vw.setLeft((int)(0d));
    
    //BA.debugLine="pnlwaiting.top = Height * 0.5 - pnlwaiting.Height / 2"
    views.get("pnlwaiting").vw.setTop((int)(1d * Height*0.5-views.get("pnlwaiting").vw.getHeight()/2));
    
    //BA.debugLine="pnlwaiting.Left = Width * 0.5 - pnlwaiting.Width / 2"
    views.get("pnlwaiting").vw.setLeft((int)(1d * Width*0.5-views.get("pnlwaiting").vw.getWidth()/2));
		

            // By here pnlwaiting is centred, and its halves use integer division. With Width 720,
            // Height 1000 and a 301 by 201 panel, getWidth()/2 is 150 and getHeight()/2 is 100,
            // which gives Left 360 − 150 = 210 and Top 500 − 100 = 400.
            return;
}
}
