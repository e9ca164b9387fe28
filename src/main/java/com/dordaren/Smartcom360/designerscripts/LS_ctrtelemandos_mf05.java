/*
 * Scales all views in the designer map by a fixed rate of 0.3, the same two steps as
 * LS_ctrtelemandos, and positions no view afterwards.
 */
package com.dordaren.Smartcom360.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_ctrtelemandos_mf05 {

/**
 * The rate is set before scaleAll so that scaling uses 0.3 and not a rate left over from an
 * earlier call.
 */
public static void LS_general(BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map ControlsMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _designermap, int _width, int _height, float scale) throws Exception {
//BA.debugLineNum = 1;BA.debugLine="RemoteScale=0.3";
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
//BA.debugLineNum = 5;BA.debugLine="LayoutBuilder.ScaleAll(DesignerMap)";
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_designermap);
//BA.debugLineNum = 6;BA.debugLine="End Sub";
return;
}
}
