/*
 * Scales all views in the designer map by a fixed rate of 0.3 and does nothing else to them.
 */
package com.dordaren.Smartcom360.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_ctrtelemandos {

/**
 * setScaleRate must run first, because scaleAll uses the rate that is currently set.
 */
public static void LS_general(BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map ControlsMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _designermap, int _width, int _height, float scale) throws Exception {
//BA.debugLine="RemoteScale=0.3";
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
//BA.debugLine="LayoutBuilder.ScaleAll(DesignerMap)";
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_designermap);
//BA.debugLine="End Sub";
return;
}
}
