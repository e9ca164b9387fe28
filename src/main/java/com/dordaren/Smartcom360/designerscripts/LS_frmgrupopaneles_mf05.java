/*
 * Lays out content panels under a menu bar after every view is scaled by 0.3. The bar is pinned to
 * the top, and each content panel takes the full width, the height left below the bar, a top just
 * under it and a left of 0. clvinfo is shrunk to zero size, clvpro takes the content-panel size at
 * 0,0, and pnlwaiting is centered on the given width and height. The steps match
 * LS_frmgrupopaneles, except that pnldebug is not positioned here.
 */
package com.dordaren.Smartcom360.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds only the static layout routine and keeps no state, so each run recomputes every position
 * from the width and height it is given.
 */
public class LS_frmgrupopaneles_mf05 {

/**
 * scaleAll must come first, so that the bar height and pnlwaiting's size read later are already
 * scaled. The bar's top is set to 0 before the panels read it, which makes each panel's top equal
 * to the bar height. Example: height 1280 and a scaled bar height of 120 give each panel a height
 * of 1160 and a top of 120. A pnlwaiting 200 wide within width 720 gets a left of 360 - 100 = 260.
 * The (int) casts drop any fraction.
 */
public static void LS_general(BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map ControlsMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _designermap, int _width, int _height, float scale) throws Exception {
//BA.debugLineNum = 1;BA.debugLine="RemoteScale=0.3";
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
//BA.debugLineNum = 5;BA.debugLine="LayoutBuilder.ScaleAll(DesignerMap)";
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_designermap);
//BA.debugLineNum = 6;BA.debugLine="DesignerMap.Get(\"pnlbar_menu\").vw.Top=0";
_designermap.get((Object)("pnlbar_menu")).vw.setTop((int) (0));
//BA.debugLineNum = 7;BA.debugLine="DesignerMap.Get(\"pnlinfo\").vw.Width=width*1";
_designermap.get((Object)("pnlinfo")).vw.setWidth((int) (_width*1));
//BA.debugLineNum = 8;BA.debugLine="DesignerMap.Get(\"pnlinfo\").vw.Height=height*1-Desi";
_designermap.get((Object)("pnlinfo")).vw.setHeight((int) (_height*1-_designermap.get((Object)("pnlbar_menu")).vw.getHeight()));
//BA.debugLineNum = 9;BA.debugLine="DesignerMap.Get(\"pnlinfo\").vw.Top=DesignerMap.Get(";
_designermap.get((Object)("pnlinfo")).vw.setTop((int) (_designermap.get((Object)("pnlbar_menu")).vw.getTop()+_designermap.get((Object)("pnlbar_menu")).vw.getHeight()));
//BA.debugLineNum = 10;BA.debugLine="DesignerMap.Get(\"pnlinfo\").vw.Left=0";
_designermap.get((Object)("pnlinfo")).vw.setLeft((int) (0));
//BA.debugLineNum = 11;BA.debugLine="DesignerMap.Get(\"clvInfo\").vw.Top=0";
_designermap.get((Object)("clvinfo")).vw.setTop((int) (0));
//BA.debugLineNum = 12;BA.debugLine="DesignerMap.Get(\"clvInfo\").vw.Left=0";
_designermap.get((Object)("clvinfo")).vw.setLeft((int) (0));
//BA.debugLineNum = 13;BA.debugLine="DesignerMap.Get(\"clvInfo\").vw.Width=0";
_designermap.get((Object)("clvinfo")).vw.setWidth((int) (0));
//BA.debugLineNum = 14;BA.debugLine="DesignerMap.Get(\"clvInfo\").vw.Height=0";
_designermap.get((Object)("clvinfo")).vw.setHeight((int) (0));
//BA.debugLineNum = 15;BA.debugLine="DesignerMap.Get(\"pnlFotoCelula\").vw.Width=width*1";
_designermap.get((Object)("pnlfotocelula")).vw.setWidth((int) (_width*1));
//BA.debugLineNum = 16;BA.debugLine="DesignerMap.Get(\"pnlFotoCelula\").vw.Height=height*";
_designermap.get((Object)("pnlfotocelula")).vw.setHeight((int) (_height*1-_designermap.get((Object)("pnlbar_menu")).vw.getHeight()));
//BA.debugLineNum = 17;BA.debugLine="DesignerMap.Get(\"pnlFotoCelula\").vw.Top=DesignerM";
_designermap.get((Object)("pnlfotocelula")).vw.setTop((int) (_designermap.get((Object)("pnlbar_menu")).vw.getTop()+_designermap.get((Object)("pnlbar_menu")).vw.getHeight()));
//BA.debugLineNum = 18;BA.debugLine="DesignerMap.Get(\"pnlFotoCelula\").vw.Left=0";
_designermap.get((Object)("pnlfotocelula")).vw.setLeft((int) (0));
//BA.debugLineNum = 19;BA.debugLine="DesignerMap.Get(\"pnlComunicaciones\").vw.Width=widt";
_designermap.get((Object)("pnlcomunicaciones")).vw.setWidth((int) (_width*1));
//BA.debugLineNum = 20;BA.debugLine="DesignerMap.Get(\"pnlComunicaciones\").vw.Height=hei";
_designermap.get((Object)("pnlcomunicaciones")).vw.setHeight((int) (_height*1-_designermap.get((Object)("pnlbar_menu")).vw.getHeight()));
//BA.debugLineNum = 21;BA.debugLine="DesignerMap.Get(\"pnlComunicaciones\").vw.Top=Design";
_designermap.get((Object)("pnlcomunicaciones")).vw.setTop((int) (_designermap.get((Object)("pnlbar_menu")).vw.getTop()+_designermap.get((Object)("pnlbar_menu")).vw.getHeight()));
//BA.debugLineNum = 22;BA.debugLine="DesignerMap.Get(\"pnlComunicaciones\").vw.Left=0";
_designermap.get((Object)("pnlcomunicaciones")).vw.setLeft((int) (0));
//BA.debugLineNum = 23;BA.debugLine="DesignerMap.Get(\"pnlGPS\").vw.Width=width*1";
_designermap.get((Object)("pnlgps")).vw.setWidth((int) (_width*1));
//BA.debugLineNum = 24;BA.debugLine="DesignerMap.Get(\"pnlGPS\").vw.Height=height*1-Desig";
_designermap.get((Object)("pnlgps")).vw.setHeight((int) (_height*1-_designermap.get((Object)("pnlbar_menu")).vw.getHeight()));
//BA.debugLineNum = 25;BA.debugLine="DesignerMap.Get(\"pnlGPS\").vw.Top=DesignerMap.Get(";
_designermap.get((Object)("pnlgps")).vw.setTop((int) (_designermap.get((Object)("pnlbar_menu")).vw.getTop()+_designermap.get((Object)("pnlbar_menu")).vw.getHeight()));
//BA.debugLineNum = 26;BA.debugLine="DesignerMap.Get(\"pnlGPS\").vw.Left=0";
_designermap.get((Object)("pnlgps")).vw.setLeft((int) (0));
//BA.debugLineNum = 27;BA.debugLine="DesignerMap.Get(\"pnlRitmos\").vw.Width=width*1";
_designermap.get((Object)("pnlritmos")).vw.setWidth((int) (_width*1));
//BA.debugLineNum = 28;BA.debugLine="DesignerMap.Get(\"pnlRitmos\").vw.Height=height*1-De";
_designermap.get((Object)("pnlritmos")).vw.setHeight((int) (_height*1-_designermap.get((Object)("pnlbar_menu")).vw.getHeight()));
//BA.debugLineNum = 29;BA.debugLine="DesignerMap.Get(\"pnlRitmos\").vw.Top=DesignerMap.Ge";
_designermap.get((Object)("pnlritmos")).vw.setTop((int) (_designermap.get((Object)("pnlbar_menu")).vw.getTop()+_designermap.get((Object)("pnlbar_menu")).vw.getHeight()));
//BA.debugLineNum = 30;BA.debugLine="DesignerMap.Get(\"pnlRitmos\").vw.Left=0";
_designermap.get((Object)("pnlritmos")).vw.setLeft((int) (0));
//BA.debugLineNum = 31;BA.debugLine="DesignerMap.Get(\"pnlPower\").vw.Width=width*1";
_designermap.get((Object)("pnlpower")).vw.setWidth((int) (_width*1));
//BA.debugLineNum = 32;BA.debugLine="DesignerMap.Get(\"pnlPower\").vw.Height=height*1-Des";
_designermap.get((Object)("pnlpower")).vw.setHeight((int) (_height*1-_designermap.get((Object)("pnlbar_menu")).vw.getHeight()));
//BA.debugLineNum = 33;BA.debugLine="DesignerMap.Get(\"pnlPower\").vw.Top=DesignerMap.Get";
_designermap.get((Object)("pnlpower")).vw.setTop((int) (_designermap.get((Object)("pnlbar_menu")).vw.getTop()+_designermap.get((Object)("pnlbar_menu")).vw.getHeight()));
//BA.debugLineNum = 34;BA.debugLine="DesignerMap.Get(\"pnlPower\").vw.Left=0";
_designermap.get((Object)("pnlpower")).vw.setLeft((int) (0));
//BA.debugLineNum = 35;BA.debugLine="DesignerMap.Get(\"pnlTelemandos\").vw.Width=width*1";
_designermap.get((Object)("pnltelemandos")).vw.setWidth((int) (_width*1));
//BA.debugLineNum = 36;BA.debugLine="DesignerMap.Get(\"pnlTelemandos\").vw.Height=height*";
_designermap.get((Object)("pnltelemandos")).vw.setHeight((int) (_height*1-_designermap.get((Object)("pnlbar_menu")).vw.getHeight()));
//BA.debugLineNum = 37;BA.debugLine="DesignerMap.Get(\"pnlTelemandos\").vw.Top=DesignerM";
_designermap.get((Object)("pnltelemandos")).vw.setTop((int) (_designermap.get((Object)("pnlbar_menu")).vw.getTop()+_designermap.get((Object)("pnlbar_menu")).vw.getHeight()));
//BA.debugLineNum = 38;BA.debugLine="DesignerMap.Get(\"pnlTelemandos\").vw.Left=0";
_designermap.get((Object)("pnltelemandos")).vw.setLeft((int) (0));
//BA.debugLineNum = 39;BA.debugLine="DesignerMap.Get(\"pnlConfigPRO\").vw.Width=width*1";
_designermap.get((Object)("pnlconfigpro")).vw.setWidth((int) (_width*1));
//BA.debugLineNum = 40;BA.debugLine="DesignerMap.Get(\"pnlConfigPRO\").vw.Height=height*";
_designermap.get((Object)("pnlconfigpro")).vw.setHeight((int) (_height*1-_designermap.get((Object)("pnlbar_menu")).vw.getHeight()));
//BA.debugLineNum = 41;BA.debugLine="DesignerMap.Get(\"pnlConfigPRO\").vw.Top=DesignerM";
_designermap.get((Object)("pnlconfigpro")).vw.setTop((int) (_designermap.get((Object)("pnlbar_menu")).vw.getTop()+_designermap.get((Object)("pnlbar_menu")).vw.getHeight()));
//BA.debugLineNum = 42;BA.debugLine="DesignerMap.Get(\"pnlConfigPRO\").vw.Left=0";
_designermap.get((Object)("pnlconfigpro")).vw.setLeft((int) (0));
//BA.debugLineNum = 43;BA.debugLine="DesignerMap.Get(\"clvPRO\").vw.Top=0";
_designermap.get((Object)("clvpro")).vw.setTop((int) (0));
//BA.debugLineNum = 44;BA.debugLine="DesignerMap.Get(\"clvPRO\").vw.Left=0";
_designermap.get((Object)("clvpro")).vw.setLeft((int) (0));
//BA.debugLineNum = 45;BA.debugLine="DesignerMap.Get(\"clvPRO\").vw.Width=width*1";
_designermap.get((Object)("clvpro")).vw.setWidth((int) (_width*1));
//BA.debugLineNum = 46;BA.debugLine="DesignerMap.Get(\"clvPRO\").vw.Height=height*1-Desig";
_designermap.get((Object)("clvpro")).vw.setHeight((int) (_height*1-_designermap.get((Object)("pnlbar_menu")).vw.getHeight()));
//BA.debugLineNum = 51;BA.debugLine="DesignerMap.Get(\"pnlWaiting\").vw.Top=(0.5*height)";
_designermap.get((Object)("pnlwaiting")).vw.setTop((int) ((0.5*_height)-(_designermap.get((Object)("pnlwaiting")).vw.getHeight()/2)));
//BA.debugLineNum = 52;BA.debugLine="DesignerMap.Get(\"pnlWaiting\").vw.Left=(0.5*width)-";
_designermap.get((Object)("pnlwaiting")).vw.setLeft((int) ((0.5*_width)-(_designermap.get((Object)("pnlwaiting")).vw.getWidth()/2)));
//BA.debugLineNum = 54;BA.debugLine="End Sub";
return;
}
}
