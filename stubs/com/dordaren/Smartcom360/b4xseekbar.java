// Stand-in for XUI Views' B4XSeekBar (B4X library class compiled into the app's package).
// Created by a layout: an android.widget.SeekBar filling the designer panel, with the range of
// the layout's props "MinValue" (default 0) and "MaxValue" (default 100). A change made by the
// user raises <event>_ValueChanged(value); _setvalue does not. _color1 tints the done part and
// the thumb, _color2 the rest, applied by _update.
package com.dordaren.Smartcom360;

import android.content.res.ColorStateList;
import android.widget.SeekBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xseekbar {
public BA ba;
public B4XViewWrapper _mbase = null;
public SeekBar _sb = null;
public int _minvalue = 0;
public int _maxvalue = 100;
public int _color1 = 0xFF3F51B5;
public int _color2 = 0xFFBDBDBD;
public Object _mcallback = null;
public String _meventname = "";

public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
ba = _ba;
_mcallback = _callback;
_meventname = _eventname;
return "";
}

/**
 * The props Map is read only for MinValue and MaxValue, and the colours are not taken from it, so
 * any other designer property of the layout has no effect in this stub.
 */
public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
if (_props.Get("MinValue") != null) _minvalue = (int) BA.ObjectToNumber(_props.Get("MinValue"));
if (_props.Get("MaxValue") != null) _maxvalue = (int) BA.ObjectToNumber(_props.Get("MaxValue"));
_sb = new SeekBar(ba.context);
_sb.setMax(_maxvalue - _minvalue);
_sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
if (fromUser) ba.raiseEvent(b4xseekbar.this, _meventname.toLowerCase() + "_valuechanged", progress + _minvalue);
}
// Nothing is raised when a drag starts or ends, unlike B4XSeekBar, which raises TouchStateChanged
// with Pressed true and then false.
public void onStartTrackingTouch(SeekBar s) { }
public void onStopTrackingTouch(SeekBar s) { }
});
_mbase.AddView(_sb, 0, 0, _mbase.getWidth(), _mbase.getHeight());
_update();
return "";
}

public int _getvalue() throws Exception {
return _sb.getProgress() + _minvalue;
}

public String _setvalue(int _v) throws Exception {
_sb.setProgress(Math.max(_minvalue, Math.min(_maxvalue, _v)) - _minvalue);
return "";
}

public String _update() throws Exception {
_sb.setProgressTintList(ColorStateList.valueOf(_color1));
_sb.setThumbTintList(ColorStateList.valueOf(_color1));
_sb.setProgressBackgroundTintList(ColorStateList.valueOf(_color2));
return "";
}
}
