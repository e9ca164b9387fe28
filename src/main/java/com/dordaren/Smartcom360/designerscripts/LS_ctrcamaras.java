/*
 * Scales every view in props at rate 0.3. It then centres btnrecord horizontally and centres
 * progressbar1 both horizontally and vertically, using each view's size after scaling.
 */
package com.dordaren.Smartcom360.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_ctrcamaras {

    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map userScales, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
		LayoutBuilder.setScaleRate(0.3);
        
        LayoutBuilder.scaleAll(props);


// Centring subtracts half the scaled view width from the midpoint, so width 720 and a view 200
// wide give left 260.
props.get(("btnrecord")).vw.setLeft((int)(width * 0.5d-(props.get(("btnrecord"))).vw.getWidth()/2));
props.get(("progressbar1")).vw.setLeft((int)(width * 0.5d-(props.get(("progressbar1"))).vw.getWidth()/2));
props.get(("progressbar1")).vw.setTop((int)(height * 0.5d-(props.get(("progressbar1"))).vw.getHeight()/2));
    }
}
