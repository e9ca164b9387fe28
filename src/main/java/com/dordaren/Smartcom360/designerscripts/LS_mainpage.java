/*
 * Scales the main page layout and centres panel2 and btnlanguajeeng horizontally. Their Top values
 * and every other view keep their scaled designer positions and sizes.
 */
package com.dordaren.Smartcom360.designerscripts;

import anywheresoftware.b4a.BA;

@SuppressWarnings("unchecked")
public class LS_mainpage {

	
	public static void LS_general(BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV,
            java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
            int Width, int Height, float Scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// Each Left is half of Width minus half the scaled view width, so a 400-wide panel2 on
		// Width 720 gets Left 160.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//BA.debugLine="panel2.Left = Width * 0.5 - panel2.Width / 2"
		views.get("panel2").vw.setLeft((int)(Width*0.5d-views.get("panel2").vw.getWidth()/2));
		//BA.debugLine="btnlanguajeeng.Left = Width * 0.5 - btnlanguajeeng.Wi"
		views.get("btnlanguajeeng").vw.setLeft((int)(Width*0.5d-views.get("btnlanguajeeng").vw.getWidth()/2));
		
            return;
}
}
