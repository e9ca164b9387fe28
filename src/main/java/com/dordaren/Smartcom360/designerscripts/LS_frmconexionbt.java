/*
 * Scales all views by a rate of 0.3, then centers four views horizontally within the given width
 * by setting each one's left edge to half the width minus half its own width.
 */
package com.dordaren.Smartcom360.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmconexionbt {

/**
 * Centering reads each view's width after scaleAll, so the scaled size is centered. For example,
 * width 1080 and a view 400 wide give left 540 - 200 = 340. A key that is not in the map makes get
 * return null, and the chained call then throws.
 */
public static void LS_general(BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map ControlsMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _designermap, int _width, int _height, float scale) throws Exception {
//BA.debugLineNum = 1;BA.debugLine="RemoteScale=0.3";
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
//BA.debugLineNum = 17;BA.debugLine="LayoutBuilder.ScaleAll(DesignerMap)";
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_designermap);
//BA.debugLineNum = 19;BA.debugLine="DesignerMap.Get(\"imgWatermark\").vw.Left=(0.5*widt";
_designermap.get((Object)("imgwatermark")).vw.setLeft((int) ((0.5*_width)-(_designermap.get((Object)("imgwatermark")).vw.getWidth()/2)));
//BA.debugLineNum = 20;BA.debugLine="DesignerMap.Get(\"clvListaDispositivosBT\").vw.Left=";
_designermap.get((Object)("clvlistadodispositivosbt")).vw.setLeft((int) ((0.5*_width)-(_designermap.get((Object)("clvlistadodispositivosbt")).vw.getWidth()/2)));
//BA.debugLineNum = 21;BA.debugLine="DesignerMap.Get(\"btnInfo\").vw.Left=(0.5*width)-(D";
_designermap.get((Object)("btninfo")).vw.setLeft((int) ((0.5*_width)-(_designermap.get((Object)("btninfo")).vw.getWidth()/2)));
//BA.debugLineNum = 22;BA.debugLine="DesignerMap.Get(\"btnStopBuscarBT\").vw.Left=(0.5*w";
_designermap.get((Object)("btnstopbuscarbt")).vw.setLeft((int) ((0.5*_width)-(_designermap.get((Object)("btnstopbuscarbt")).vw.getWidth()/2)));
//BA.debugLineNum = 23;BA.debugLine="End Sub";
return;
}
}
