/*
 * Scales every view in props at rate 0.3. It then stretches xclvcontendorinfo to the full width
 * and height passed in and pins it to the top-left corner, so that view covers the whole parent
 * area.
 */
package com.dordaren.Smartcom360.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_contenedorinfo {

    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map userScales, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
		LayoutBuilder.setScaleRate(0.3);
        
        LayoutBuilder.scaleAll(props);


props.get(("xclvcontendorinfo")).vw.setWidth((int)(width * 1d));
props.get(("xclvcontendorinfo")).vw.setHeight((int)(height * 1d));
props.get(("xclvcontendorinfo")).vw.setTop((int)(0d));
props.get(("xclvcontendorinfo")).vw.setLeft((int)(0d));
    }
}
