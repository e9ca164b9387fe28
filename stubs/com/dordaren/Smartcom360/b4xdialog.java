// Stand-in for XUI Views' B4XDialog (B4X library class compiled into the app's package).
// The dialog is a view tree added on top of the parent given to _initialize (the page's root):
// a full-size panel (dimmed when _blurbackground) holding the dialog panel, which holds a title
// bar label (_title), the body (the text of _show, or the template's _mbase) and one
// android.widget.Button per non-empty button text. A button ends the dialog with
// DialogResponse_Positive (-1, yes), _Negative (-2, no) or _Cancel (-3, cancel); _close(result)
// ends it from code. _show and _showtemplate return a ResumableSubWrapper that completes with
// that Integer result; the views are removed from the parent when the dialog ends.
package com.dordaren.Smartcom360;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xdialog extends B4AClass.ImplB4AClass {
private static HashMap<String, Method> htSubs;
public B4XViewWrapper _mparent = null;
public Object _title = "";
public int _titlebarcolor = 0xFF3F51B5;
public int _titlebartextcolor = 0xFFFFFFFF;
public int _backgroundcolor = 0xFFFFFFFF;
public int _bodytextcolor = 0xFF000000;
public int _bordercolor = 0xFF808080;
public int _buttonscolor = 0xFF3F51B5;
public int _buttonstextcolor = 0xFFFFFFFF;
public int _borderwidth = 1;
public int _bordercornersradius = 0;
public int _buttonsheight = 40;
public boolean _blurbackground = false;
/** The full-size panel on the parent while a dialog shows, else null. */
public B4XViewWrapper _background = null;
public B4XViewWrapper _mbase = null;
public Object _template = null;
public HashMap<Integer, Button> _buttons = new HashMap<Integer, Button>();

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.dordaren.Smartcom360.b4xdialog");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}

public String _initialize(BA _ba, B4XViewWrapper _parent) throws Exception {
innerInitialize(_ba);
_mparent = _parent;
return "";
}

/** Shows a text with up to three buttons; an empty button text leaves that button out. */
public Common.ResumableSubWrapper _show(Object _text, Object _yes, Object _no, Object _cancel) throws Exception {
TextView _lbl = new TextView(ba.context);
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextColor(_bodytextcolor);
_lbl.setTextSize(16);
_lbl.setGravity(Gravity.CENTER);
B4XViewWrapper _body = B4XViewWrapper.XUI.CreatePanel(ba, "");
int _w = Common.DipToCurrent(300), _h = Common.DipToCurrent(120);
_body.AddView(_lbl, Common.DipToCurrent(10), 0, _w - Common.DipToCurrent(20), _h);
return _showbody(_body, _w, _h, null, _yes, _no, _cancel);
}

/** Shows a b4xinputtemplate or b4xdatetemplate. */
public Common.ResumableSubWrapper _showtemplate(Object _dialogtemplate, Object _yes, Object _no, Object _cancel) throws Exception {
if (_dialogtemplate instanceof b4xinputtemplate) {
b4xinputtemplate _t = (b4xinputtemplate) _dialogtemplate;
return _showbody(_t._mbase, _t._mwidth, _t._mheight, _t, _yes, _no, _cancel);
}
b4xdatetemplate _t = (b4xdatetemplate) _dialogtemplate;
return _showbody(_t._mbase, _t._mwidth, _t._mheight, _t, _yes, _no, _cancel);
}

public Common.ResumableSubWrapper _showbody(B4XViewWrapper _body, int _bodywidth, int _bodyheight, Object _dialogtemplate, Object _yes, Object _no, Object _cancel) throws Exception {
// a dialog still open ends as cancelled before the new one shows
_close(B4XViewWrapper.XUI.DialogResponse_Cancel);
ResumableSub_Show rsub = new ResumableSub_Show(this, _body, _bodywidth, _bodyheight, _dialogtemplate,
BA.ObjectToString(_yes), BA.ObjectToString(_no), BA.ObjectToString(_cancel));
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

public static class ResumableSub_Show extends BA.ResumableSub {
b4xdialog parent;
B4XViewWrapper _body;
int _bodywidth, _bodyheight;
Object _dialogtemplate;
String _yes, _no, _cancel;

public ResumableSub_Show(b4xdialog parent, B4XViewWrapper _body, int _bodywidth, int _bodyheight, Object _dialogtemplate, String _yes, String _no, String _cancel) {
this.parent = parent;
this._body = _body;
this._bodywidth = _bodywidth;
this._bodyheight = _bodyheight;
this._dialogtemplate = _dialogtemplate;
this._yes = _yes;
this._no = _no;
this._cancel = _cancel;
}

@Override
public void resume(BA ba, Object[] result) throws Exception {
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
parent._buildviews(_body, _bodywidth, _bodyheight, _dialogtemplate, _yes, _no, _cancel);
Common.WaitFor("dialog_closed", ba, this, parent);
return;
case 1:
this.state = -1;
Common.ReturnFromResumableSub(this, result[0]);
return;
}
}
}
}

public String _buildviews(B4XViewWrapper _body, int _bodywidth, int _bodyheight, Object _dialogtemplate, String _yes, String _no, String _cancel) throws Exception {
int _pw = _mparent.getWidth(), _ph = _mparent.getHeight();
int _titleh = Common.DipToCurrent(40), _btnh = Common.DipToCurrent(_buttonsheight), _gap = Common.DipToCurrent(8);
int _w = Math.min(_bodywidth, Math.max(_pw - Common.DipToCurrent(20), Common.DipToCurrent(200)));
int _h = _titleh + _bodyheight + _btnh + 2 * _gap;
_template = _dialogtemplate;
_background = B4XViewWrapper.XUI.CreatePanel(ba, "");
_mparent.AddView((View) _background.getObject(), 0, 0, _pw, _ph);
((View) _background.getObject()).setClickable(true);
// In this stub, _blurbackground only lays a half-transparent black over the parent. B4XDialog
// blurs an image of the parent instead.
_background.setColor(_blurbackground ? 0x80000000 : 0x00000000);
_mbase = B4XViewWrapper.XUI.CreatePanel(ba, "");
// The dialog appears and goes at once, with no animation, unlike B4XDialog, which animates it.
_background.AddView((View) _mbase.getObject(), Math.max(0, (_pw - _w) / 2), Math.max(0, (_ph - _h) / 2), _w, _h);
GradientDrawable _gd = new GradientDrawable();
_gd.setColor(_backgroundcolor);
_gd.setStroke(Common.DipToCurrent(_borderwidth), _bordercolor);
_gd.setCornerRadius(Common.DipToCurrent(_bordercornersradius));
((View) _mbase.getObject()).setBackground(_gd);
TextView _lbltitle = new TextView(ba.context);
_lbltitle.setText(BA.ObjectToCharSequence(_title));
_lbltitle.setTextColor(_titlebartextcolor);
_lbltitle.setBackgroundColor(_titlebarcolor);
_lbltitle.setTextSize(18);
_lbltitle.setGravity(Gravity.CENTER);
_mbase.AddView(_lbltitle, 0, 0, _w, _titleh);
_mbase.AddView((View) _body.getObject(), 0, _titleh + _gap, _w, _bodyheight);
_buttons.clear();
int _right = _w - _gap;
String[] _texts = {_yes, _no, _cancel};
int[] _results = {B4XViewWrapper.XUI.DialogResponse_Positive, B4XViewWrapper.XUI.DialogResponse_Negative, B4XViewWrapper.XUI.DialogResponse_Cancel};
for (int _i = 0; _i < 3; _i++) {
if (_texts[_i] == null || _texts[_i].length() == 0) continue;
final int _res = _results[_i];
Button _b = new Button(ba.context);
_b.setText(_texts[_i]);
_b.setTextColor(_buttonstextcolor);
_b.setBackgroundColor(_buttonscolor);
_b.setTag(_res);
_b.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
// a disabled button (the input template's OK while its text does not match) cannot be pressed
if (!v.isEnabled()) return;
try {
_close(_res);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
int _bw = Common.DipToCurrent(90);
_right -= _bw;
_mbase.AddView(_b, _right, _h - _btnh - _gap, _bw, _btnh);
_right -= _gap;
_buttons.put(_res, _b);
}
if (_template instanceof b4xinputtemplate) ((b4xinputtemplate) _template)._show(this);
if (_template instanceof b4xdatetemplate) ((b4xdatetemplate) _template)._show(this);
return "";
}

/** The button that ends the dialog with this result, or null when it is not shown. */
public Button _getbutton(int _result) throws Exception {
// This stub returns the android.widget.Button itself, while B4XDialog's GetButton returns a
// B4XView.
return _buttons.get(_result);
}

/** Ends the dialog that shows, with this result; false when none shows. */
public boolean _close(int _result) throws Exception {
if (_background == null) return false;
View _bg = (View) _background.getObject();
if (_bg.getParent() != null) ((ViewGroup) _bg.getParent()).removeView(_bg);
_background = null;
// the body may be shown again by a later dialog, so it leaves this dialog's panel
ViewGroup _panel = (ViewGroup) _mbase.getObject();
while (_panel.getChildCount() > 0) _panel.removeViewAt(0);
Object _t = _template;
_template = null;
_buttons.clear();
if (_t instanceof b4xinputtemplate) ((b4xinputtemplate) _t)._dialogclosed(_result);
if (_t instanceof b4xdatetemplate) ((b4xdatetemplate) _t)._dialogclosed(_result);
ba.raiseEvent(this, "dialog_closed", _result);
return true;
}
}
