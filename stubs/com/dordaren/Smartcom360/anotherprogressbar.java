// Stand-in for the AnotherProgressBar custom view (B4X library class compiled into the app's
// package). Created by a layout: an indeterminate android.widget.ProgressBar filling the designer
// panel, shown and hidden with _setvisible. _tag carries the designer Tag (0 when the layout gives
// none), which the connection page uses as a counter.
package com.dordaren.Smartcom360;

import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class anotherprogressbar {
public BA ba;
public B4XViewWrapper _mbase = null;
public ProgressBar _pb = null;
public Object _tag = null;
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
Object _t = _props.Get("tag");
_tag = (_t == null || "".equals(_t)) ? (Object) 0 : _t;
_pb = new ProgressBar(ba.context);
_pb.setIndeterminate(true);
_mbase.AddView(_pb, 0, 0, _mbase.getWidth(), _mbase.getHeight());
return "";
}

public String _setvisible(boolean _visible) throws Exception {
_mbase.setVisible(_visible);
return "";
}
}
