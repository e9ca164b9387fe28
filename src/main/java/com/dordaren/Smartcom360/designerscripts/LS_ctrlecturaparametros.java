/*
 * Scales all views at rate 0.3, then makes b4xtparametros 98% of the width with a 1% left offset,
 * which leaves equal 1% margins. For example, width 1000 gives width 980 at left 10.
 */
package com.dordaren.Smartcom360.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_ctrlecturaparametros {

    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map userScales, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
		LayoutBuilder.setScaleRate(0.3);
        
        LayoutBuilder.scaleAll(props);


props.get(("b4xtparametros")).vw.setWidth((int)(width * 0.98d));
props.get(("b4xtparametros")).vw.setLeft((int)(width * 0.01d));
    }
}
