/*
 * Scales all views at rate 0.3, then centres clvlistadohistorial horizontally by subtracting half
 * its scaled width from the midpoint. For example, width 720 and a list 600 wide give left 60.
 */
package com.dordaren.Smartcom360.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmmantenimientohistorial {

    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map userScales, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
		LayoutBuilder.setScaleRate(0.3);
        
        LayoutBuilder.scaleAll(props);


props.get(("clvlistadohistorial")).vw.setLeft((int)(width * 0.5d-(props.get(("clvlistadohistorial"))).vw.getWidth()/2));
    }
}
