/*
 * Scales every view of a side-menu layout and then centres lblconfigpro horizontally within Width.
 */
package com.dordaren.Smartcom360.designerscripts;

import anywheresoftware.b4a.BA;

@SuppressWarnings("unchecked")
public class LS_frmmenulateral {

	
	public static void LS_general(BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV,
            java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
            int Width, int Height, float Scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        // The centring runs after scaling so it uses the label's scaled width. Width 720 and a
        // label width of 300 give Left 360 − 150 = 210.
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//BA.debugLine="lblconfigpro.Left = (Width)*0.5 - (lblconfigpro.Widt"
		views.get("lblconfigpro").vw.setLeft((int)((Width)*0.5d-(views.get("lblconfigpro").vw.getWidth())/2));
		
            return;
}
}
