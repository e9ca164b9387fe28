/*
 * Scales every view at rate 0.3, then pins pnlbar_menu to the top. It places six panels
 * (pnlinfoparametros, pnlidentificaciontecnico, pnlcamara, pnlgaleria, pnlestadoalarmas and
 * pnlobservacionesfirma) on one shared rectangle directly below the bar, at full width and left 0.
 * It collapses clvinfoparametros to zero size at 0,0. Panel tops and heights read the bar's scaled
 * height and its top, so the bar must be placed before any panel.
 */
package com.dordaren.Smartcom360.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmgrupopanelesinforme {

    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map userScales, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
		LayoutBuilder.setScaleRate(0.3);
        
        LayoutBuilder.scaleAll(props);


// Runs first so that every panel top computed below reads 0 from the bar and starts right under
// it.
props.get(("pnlbar_menu")).vw.setTop((int)(0d));
        // Each content panel fills the area below the menu bar, leaving a 40dip margin at the bottom
props.get(("pnlinfoparametros")).vw.setWidth((int)(width * 1d));
// With height 1280, a bar 100 high and scale 2, the panel gets 1280 - 100 - 80 = 1100.
props.get(("pnlinfoparametros")).vw.setHeight((int)(height * 1d-(props.get(("pnlbar_menu"))).vw.getHeight()-40d * scale));
// Top is the bar's top plus its height, which is 0 + 100 = 100 in the same example.
props.get(("pnlinfoparametros")).vw.setTop((int)((props.get(("pnlbar_menu"))).vw.getTop()+(props.get(("pnlbar_menu"))).vw.getHeight()));
props.get(("pnlinfoparametros")).vw.setLeft((int)(0d));
// All four values are zero, so this view ends up with no size at the top-left corner.
props.get(("clvinfoparametros")).vw.setTop((int)(0d));
props.get(("clvinfoparametros")).vw.setLeft((int)(0d));
props.get(("clvinfoparametros")).vw.setWidth((int)(0d));
props.get(("clvinfoparametros")).vw.setHeight((int)(0d));
// Repeats the pnlinfoparametros rectangle exactly, as do the four panels after it, so all six
// overlap.
props.get(("pnlidentificaciontecnico")).vw.setWidth((int)(width * 1d));
props.get(("pnlidentificaciontecnico")).vw.setHeight((int)(height * 1d-(props.get(("pnlbar_menu"))).vw.getHeight()-40d * scale));
props.get(("pnlidentificaciontecnico")).vw.setTop((int)((props.get(("pnlbar_menu"))).vw.getTop()+(props.get(("pnlbar_menu"))).vw.getHeight()));
props.get(("pnlidentificaciontecnico")).vw.setLeft((int)(0d));
props.get(("pnlcamara")).vw.setWidth((int)(width * 1d));
props.get(("pnlcamara")).vw.setHeight((int)(height * 1d-(props.get(("pnlbar_menu"))).vw.getHeight()-40d * scale));
props.get(("pnlcamara")).vw.setTop((int)((props.get(("pnlbar_menu"))).vw.getTop()+(props.get(("pnlbar_menu"))).vw.getHeight()));
props.get(("pnlcamara")).vw.setLeft((int)(0d));
props.get(("pnlgaleria")).vw.setWidth((int)(width * 1d));
props.get(("pnlgaleria")).vw.setHeight((int)(height * 1d-(props.get(("pnlbar_menu"))).vw.getHeight()-40d * scale));
props.get(("pnlgaleria")).vw.setTop((int)((props.get(("pnlbar_menu"))).vw.getTop()+(props.get(("pnlbar_menu"))).vw.getHeight()));
props.get(("pnlgaleria")).vw.setLeft((int)(0d));
props.get(("pnlestadoalarmas")).vw.setWidth((int)(width * 1d));
props.get(("pnlestadoalarmas")).vw.setHeight((int)(height * 1d-(props.get(("pnlbar_menu"))).vw.getHeight()-40d * scale));
props.get(("pnlestadoalarmas")).vw.setTop((int)((props.get(("pnlbar_menu"))).vw.getTop()+(props.get(("pnlbar_menu"))).vw.getHeight()));
props.get(("pnlestadoalarmas")).vw.setLeft((int)(0d));
props.get(("pnlobservacionesfirma")).vw.setWidth((int)(width * 1d));
props.get(("pnlobservacionesfirma")).vw.setHeight((int)(height * 1d-(props.get(("pnlbar_menu"))).vw.getHeight()-40d * scale));
props.get(("pnlobservacionesfirma")).vw.setTop((int)((props.get(("pnlbar_menu"))).vw.getTop()+(props.get(("pnlbar_menu"))).vw.getHeight()));
props.get(("pnlobservacionesfirma")).vw.setLeft((int)(0d));
    }
}
