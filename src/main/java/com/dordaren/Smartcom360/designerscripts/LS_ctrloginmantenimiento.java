/*
 * Scales all views at rate 0.3, then centres btninformehistorial and imgxlogoap horizontally, each
 * by its own scaled width. Their tops and sizes stay as scaled. With width 1080 and a view 300
 * wide, left is 390.
 */
package com.dordaren.Smartcom360.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_ctrloginmantenimiento {

    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map userScales, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
		LayoutBuilder.setScaleRate(0.3);
        
        LayoutBuilder.scaleAll(props);


props.get(("btninformehistorial")).vw.setLeft((int)(width * 0.5d-(props.get(("btninformehistorial"))).vw.getWidth()/2));
props.get(("imgxlogoap")).vw.setLeft((int)(width * 0.5d-(props.get(("imgxlogoap"))).vw.getWidth()/2));
    }
}
