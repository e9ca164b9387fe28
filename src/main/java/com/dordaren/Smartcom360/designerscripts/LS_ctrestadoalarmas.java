/*
 * Scales all views at rate 0.3, then sizes b4xtestado to 98% of the width and centres it.
 * b4xtalarmas copies its width and left, and lblestado and lblalarmas copy the left of
 * b4xtalarmas, so all four share one left edge.
 */
package com.dordaren.Smartcom360.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_ctrestadoalarmas {

    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map userScales, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
		LayoutBuilder.setScaleRate(0.3);
        
        LayoutBuilder.scaleAll(props);


props.get(("b4xtestado")).vw.setWidth((int)(width * 0.98d));
// Reads the width just set, so with width 1000 the view is 980 wide and its left becomes 10.
props.get(("b4xtestado")).vw.setLeft((int)(width * 0.5d-(props.get(("b4xtestado"))).vw.getWidth()/2));
// Must stay after the two lines above, because it copies the values they produce.
props.get(("b4xtalarmas")).vw.setWidth((int)((props.get(("b4xtestado"))).vw.getWidth()));
props.get(("b4xtalarmas")).vw.setLeft((int)((props.get(("b4xtestado"))).vw.getLeft()));
props.get(("lblestado")).vw.setLeft((int)((props.get(("b4xtalarmas"))).vw.getLeft()));
props.get(("lblalarmas")).vw.setLeft((int)((props.get(("b4xtalarmas"))).vw.getLeft()));
    }
}
