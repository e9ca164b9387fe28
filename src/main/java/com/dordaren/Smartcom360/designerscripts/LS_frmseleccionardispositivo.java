/*
 * Scales a device-selection layout, centres three buttons horizontally and stacks them vertically.
 * Each button after the first is placed a tenth of Height below the bottom of the one above it.
 */
package com.dordaren.Smartcom360.designerscripts;

import anywheresoftware.b4a.BA;

@SuppressWarnings("unchecked")
public class LS_frmseleccionardispositivo {

	
	public static void LS_general(BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV,
            java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
            int Width, int Height, float Scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        // The order of the Top assignments matters because btnseleccionarmf20 reads the new Top of
        // btnseleccionarmf05, so swapping them would use the old value. With Height 1000 and
        // btnseleccionar360 at Top 100 with height 150, mf05 gets 100 + 150 + 100 = 350. A
        // 150-high mf05 then puts mf20 at 600. btnseleccionar360 keeps its scaled Top.
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//BA.debugLine="btnseleccionar360.Left = Width * 0.5 - btnseleccionar"
		views.get("btnseleccionar360").vw.setLeft((int)(Width*0.5d-views.get("btnseleccionar360").vw.getWidth()/2));
		//BA.debugLine="btnseleccionarmf05.Left = Width * 0.5 - btnseleccionar"
		views.get("btnseleccionarmf05").vw.setLeft((int)(Width*0.5d-views.get("btnseleccionarmf05").vw.getWidth()/2));
		//BA.debugLine="btnseleccionarmf20.Left = Width * 0.5 - btnseleccionar"
		views.get("btnseleccionarmf20").vw.setLeft((int)(Width*0.5d-views.get("btnseleccionarmf20").vw.getWidth()/2));
		//BA.debugLine="btnseleccionarmf05.Top = btnseleccionar360.Top + btns"
		views.get("btnseleccionarmf05").vw.setTop((int)(views.get("btnseleccionar360").vw.getTop()+views.get("btnseleccionar360").vw.getHeight()+Height*0.1d));
		//BA.debugLine="btnseleccionarmf20.Top = btnseleccionarmf05.Top + btn"
		views.get("btnseleccionarmf20").vw.setTop((int)(views.get("btnseleccionarmf05").vw.getTop()+views.get("btnseleccionarmf05").vw.getHeight()+Height*0.1d));
		
            return;
}
}
