// Stand-in for XUI Views' B4XInputTemplate (B4X library class compiled into the app's package).
// A panel (_mbase) with a title label (_lbltitle) and an android.widget.EditText (_textfield1),
// shown by b4xdialog._showtemplate. The field starts with _text; while its text does not match
// _regexpattern (whole text, java.util.regex; an empty pattern accepts anything) the dialog's OK
// button (the positive one) is disabled. A positive close copies the field's text to _text.
package com.dordaren.Smartcom360;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xinputtemplate extends B4AClass.ImplB4AClass {
public B4XViewWrapper _mbase = null;
public B4XViewWrapper _lbltitle = null;
public B4XViewWrapper _textfield1 = null;
public String _text = "";
public String _regexpattern = "";
public int _mwidth = 0;
public int _mheight = 0;
public b4xdialog _xdialog = null;

public String _initialize(BA _ba) throws Exception {
ba = _ba;
_text = "";
_regexpattern = "";
_xdialog = null;
_mwidth = Common.DipToCurrent(300);
_mheight = Common.DipToCurrent(90);
_mbase = B4XViewWrapper.XUI.CreatePanel(ba, "");
TextView _lbl = new TextView(ba.context);
_lbltitle = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl);
_mbase.AddView(_lbl, Common.DipToCurrent(10), 0, _mwidth - Common.DipToCurrent(20), Common.DipToCurrent(25));
EditText _et = new EditText(ba.context);
_et.setSingleLine(true);
// No action on the Enter key is set here. In B4XInputTemplate, Enter closes the dialog with the
// positive result while the OK button is enabled.
_et.setInputType(InputType.TYPE_CLASS_TEXT);
_et.addTextChangedListener(new TextWatcher() {
public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
public void onTextChanged(CharSequence s, int start, int before, int count) { }
public void afterTextChanged(Editable s) {
try {
_validate();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
_textfield1 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _et);
_mbase.AddView(_et, Common.DipToCurrent(10), Common.DipToCurrent(30), _mwidth - Common.DipToCurrent(20), Common.DipToCurrent(50));
return "";
}

/** The field takes numbers only (with a decimal point / a sign when allowed). */
public String _configurefornumbers(boolean _allowdecimals, boolean _allownegative) throws Exception {
// Only the keyboard type changes here, and _regexpattern stays as it was. B4XInputTemplate's
// ConfigureForNumbers also sets a number pattern, which disables OK for a text that is not a
// number.
int _type = InputType.TYPE_CLASS_NUMBER;
if (_allowdecimals) _type |= InputType.TYPE_NUMBER_FLAG_DECIMAL;
if (_allownegative) _type |= InputType.TYPE_NUMBER_FLAG_SIGNED;
((EditText) _textfield1.getObject()).setInputType(_type);
return "";
}

/** Called by b4xdialog once its buttons exist. */
public String _show(b4xdialog _dialog) throws Exception {
_xdialog = _dialog;
EditText _et = (EditText) _textfield1.getObject();
_et.setText(_text);
_et.setSelection(_et.getText().length());
_et.requestFocus();
_validate();
return "";
}

public String _validate() throws Exception {
if (_xdialog == null) return "";
android.widget.Button _ok = _xdialog._getbutton(B4XViewWrapper.XUI.DialogResponse_Positive);
if (_ok == null) return "";
String _s = ((EditText) _textfield1.getObject()).getText().toString();
_ok.setEnabled(_regexpattern == null || _regexpattern.length() == 0 || java.util.regex.Pattern.matches(_regexpattern, _s));
return "";
}

/** Called by b4xdialog when the dialog ends. */
public String _dialogclosed(int _result) throws Exception {
if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) _text = ((EditText) _textfield1.getObject()).getText().toString();
_xdialog = null;
return "";
}
}
