// Stand-in for the B4XDrawer class (B4X library class compiled into the app's package).
// Puts two panels in the parent: the center panel, filling it, and the left panel (the given
// width, over the center panel, on the left edge), shown while the drawer is open. Opening or
// closing it through _setleftopen raises <event>_StateChanged(open) when the state changes.
package com.dordaren.Smartcom360;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdrawer {
public BA ba;
public Object _mcallback = null;
public String _meventname = "";
public B4XViewWrapper _mparent = null;
public B4XViewWrapper _mcenterpanel = null;
public B4XViewWrapper _mleftpanel = null;
public int _msidewidth = 0;
public boolean _mleftopen = false;

public String _initialize(BA _ba, Object _callback, String _eventname, B4XViewWrapper _parent, int _sidewidth) throws Exception {
ba = _ba;
_mcallback = _callback;
_meventname = _eventname;
_mparent = _parent;
_msidewidth = _sidewidth;
_mcenterpanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
_parent.AddView((View) _mcenterpanel.getObject(), 0, 0, _parent.getWidth(), _parent.getHeight());
_mleftpanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
_parent.AddView((View) _mleftpanel.getObject(), 0, 0, _sidewidth, _parent.getHeight());
// the open panel takes the touches that would otherwise reach the center panel under it
((View) _mleftpanel.getObject()).setClickable(true);
_mleftpanel.setVisible(false);
return "";
}

public B4XViewWrapper _getcenterpanel() throws Exception {
return _mcenterpanel;
}

public B4XViewWrapper _getleftpanel() throws Exception {
return _mleftpanel;
}

public boolean _getleftopen() throws Exception {
return _mleftopen;
}

public String _setleftopen(boolean _open) throws Exception {
if (_open == _mleftopen) return "";
_mleftopen = _open;
// The left panel only shows or hides at once. This stub has neither the swipe gesture nor the
// slide animation that B4XDrawer uses to open and close it.
_mleftpanel.setVisible(_open);
if (_open) _mleftpanel.BringToFront();
ba.raiseEvent(this, _meventname.toLowerCase() + "_statechanged", _open);
return "";
}

public String _resize(int _width, int _height) throws Exception {
_mcenterpanel.SetLayoutAnimated(0, 0, 0, _width, _height);
_mleftpanel.SetLayoutAnimated(0, 0, 0, _msidewidth > 0 ? Math.min(_msidewidth, _width) : _width, _height);
return "";
}
}
