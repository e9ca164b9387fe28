// Stand-in for XUI Views' B4XComboBox (B4X library class compiled into the app's package).
// Created by a layout: a SpinnerWrapper (_cmbbox, a real android.widget.Spinner, child 0 of the
// designer panel _mbase), which the callers fill directly; the members below read the spinner,
// so they see what the callers added. When the user picks another item the spinner raises
// cmbbox_itemclick on this class's own BA, and this class raises
// <event>_SelectedIndexChanged(index) on the BA given to _initialize; a selection set from code
// raises nothing.
package com.dordaren.Smartcom360;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xcombobox extends B4AClass.ImplB4AClass {
private static HashMap<String, Method> htSubs;
public BA _callerba = null;
public B4XViewWrapper _mbase = null;
public SpinnerWrapper _cmbbox = null;
public Object _mcallback = null;
public String _meventname = "";

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.dordaren.Smartcom360.b4xcombobox");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}

public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
innerInitialize(_ba);
_callerba = _ba;
_mcallback = _callback;
_meventname = _eventname;
return "";
}

public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_cmbbox = new SpinnerWrapper();
_cmbbox.Initialize(ba, "cmbBox");
_mbase.AddView((View) _cmbbox.getObject(), 0, 0, _mbase.getWidth(), _mbase.getHeight());
return "";
}

/**
 * The event goes through _callerba.raiseEvent, and _mcallback is never read in this stub.
 * B4XComboBox itself calls the <event>_SelectedIndexChanged sub on the callback object.
 */
public String _cmbbox_itemclick(int _position, Object _value) throws Exception {
_callerba.raiseEvent(this, _meventname.toLowerCase() + "_selectedindexchanged", _position);
return "";
}

public int _getselectedindex() throws Exception {
return _cmbbox.getSelectedIndex();
}

public String _setselectedindex(int _index) throws Exception {
_cmbbox.setSelectedIndex(_index);
return "";
}

public String _getselecteditem() throws Exception {
return _cmbbox.getSelectedItem();
}

public int _getsize() throws Exception {
return _cmbbox.getSize();
}

public int _indexof(String _item) throws Exception {
return _cmbbox.IndexOf(_item);
}
}
