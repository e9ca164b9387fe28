// Stand-in for XUI Views' B4XComboBox (B4X library class compiled into the app's package).
// Created by a layout: a real android.widget.Spinner (child 0 of the designer panel _mbase),
// wrapped in _cmbbox, which the callers fill directly. The members below read the spinner, so
// they see what the callers added. When the user picks an item (the spinner is opened, then an
// item chosen), <event>_SelectedIndexChanged(index) is raised; a selection set from code is not
// reported.
package com.dordaren.Smartcom360;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xcombobox {
public BA ba;
public B4XViewWrapper _mbase = null;
public SpinnerWrapper _cmbbox = null;
public Object _mcallback = null;
public String _meventname = "";

/** The spinner: a pick made by the user is the selection that follows the spinner being opened. */
public class PickSpinner extends Spinner {
boolean opened;
public PickSpinner(Context context) { super(context, Spinner.MODE_DROPDOWN); }
@Override public boolean performClick() { opened = true; return super.performClick(); }
@Override public void setSelection(int position) {
super.setSelection(position);
if (opened) {
opened = false;
ba.raiseEvent(b4xcombobox.this, _meventname.toLowerCase() + "_selectedindexchanged", position);
}
}
}

public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
ba = _ba;
_mcallback = _callback;
_meventname = _eventname;
return "";
}

public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
PickSpinner _sp = new PickSpinner(ba.context);
ArrayAdapter<String> _ad = new ArrayAdapter<String>(ba.context, android.R.layout.simple_spinner_item, new java.util.ArrayList<String>());
_ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
_sp.setAdapter(_ad);
_cmbbox = (SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(), _sp);
_mbase.AddView(_sp, 0, 0, _mbase.getWidth(), _mbase.getHeight());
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
return ((Spinner) _cmbbox.getObject()).getCount();
}

public int _indexof(String _item) throws Exception {
Spinner _sp = (Spinner) _cmbbox.getObject();
for (int _i = 0; _i < _sp.getCount(); _i++) {
if (_item.equals(String.valueOf(_sp.getItemAtPosition(_i)))) return _i;
}
return -1;
}
}
