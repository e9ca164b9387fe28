// Stand-in for XUI Views' B4XImageView (B4X library class compiled into the app's package).
// Created by layouts (or with new): an android.widget.ImageView filling the designer panel that
// shows, scaled to fit and centred, the image that _load reads.
package com.dordaren.Smartcom360;

import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4ximageview {
public BA ba;
public B4XViewWrapper _mbase = null;
public ImageView _iv = null;
public Object _mcallback = null;
public String _meventname = "";

public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
ba = _ba;
_mcallback = _callback;
_meventname = _eventname;
return "";
}

public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_iv = new ImageView(ba.context);
// The scale mode is fixed to fit and centre, and _props is ignored here. B4XImageView takes its
// resize mode from the designer properties.
_iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
_mbase.AddView(_iv, 0, 0, _mbase.getWidth(), _mbase.getHeight());
return "";
}

/** Reads the image file (dir, name) and shows it. */
public String _load(String _dir, String _filename) throws Exception {
_iv.setImageBitmap(Common.LoadBitmap(_dir, _filename).getObject());
return "";
}
}
