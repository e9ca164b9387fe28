/*
 * Scales a side-menu layout and centres lblconfigpro horizontally, doing the same work as the
 * side-menu script without a suffix.
 */
package com.dordaren.Smartcom360.designerscripts;

import anywheresoftware.b4a.BA;

@SuppressWarnings("unchecked")
public class LS_frmmenulateral_mf20 {

	
	public static void LS_general(BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV,
            java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
            int Width, int Height, float Scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        // Centring must follow scaleAll so the label's scaled width is used. Integer division
        // rounds an odd width down, so a width of 301 gives a half of 150.
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// Center lblconfigpro horizontally
		views.get("lblconfigpro").vw.setLeft((int)((Width)*0.5d-(views.get("lblconfigpro").vw.getWidth())/2));
		
            return;
}
}
