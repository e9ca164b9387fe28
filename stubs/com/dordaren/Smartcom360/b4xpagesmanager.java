// Stand-in for the B4XPages manager class (B4X library compiled into the app's package), with the
// page record returned by _gettoppage() and the delegate that main reaches through
// b4xpages._delegate. It keeps the registered pages and the stack of shown pages on one activity:
// each page's root is a full-size panel added to the activity's layout; showing a page hides the
// one below; B4XPage_Created runs with the root the first time the page is shown, then
// B4XPage_Appear / B4XPage_Disappear. Back key and home button run the top page's
// B4XPage_CloseRequest and close the page (the activity for MainPage) when it completes with True.
package com.dordaren.Smartcom360;

import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class b4xpagesmanager {
public static class _b4xpageinfo {
public String Id;
public Object B4XPage;
public String Title;
public B4XViewWrapper Root;
public boolean IsCreated;
}
public static class _b4xpagesdelegator {
public boolean IsInitialized() {
return b4xpages._manager != null;
}
public String  _activity_pause() throws Exception{
b4xpages._manager._raise(b4xpages._manager._gettoppage(),"b4xpage_background");
return "";
}
public String  _activity_resume() throws Exception{
b4xpages._manager._raise(b4xpages._manager._gettoppage(),"b4xpage_foreground");
return "";
}
public String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
b4xpages._manager._raise(b4xpages._manager._gettoppage(),"b4xpage_permissionresult",_permission,_result);
return "";
}
public String  _create_menu(Object _menu) throws Exception{
// The menu object is ignored, so pages get no menu items in this stub. B4XPages adds the items
// each page registers and raises B4XPage_MenuClick.
return "";
}
public String  _activity_actionbarhomeclick() throws Exception{
b4xpages._manager._closerequest();
return "";
}
public boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode != KeyEvent.KEYCODE_BACK) {
return false;
}
b4xpages._manager._closerequest();
return true;
}
}

public BA ba;
public ActivityWrapper _activity;
private final LinkedHashMap<String, _b4xpageinfo> _pages = new LinkedHashMap<String, _b4xpageinfo>();
private final ArrayList<_b4xpageinfo> _stack = new ArrayList<_b4xpageinfo>();

public String  _initialize(BA _ba,ActivityWrapper _act) throws Exception{
ba = _ba;
_activity = _act;
b4xpages._manager = this;
b4xmainpage _mp = new b4xmainpage();
_mp._initialize(ba);
_addpage("MainPage",_mp);
_showpage("MainPage");
return "";
}
public _b4xpageinfo  _gettoppage() {
return _stack.isEmpty() ? null : _stack.get(_stack.size() - 1);
}
public void _addpage(String _id,Object _page) {
_b4xpageinfo _pi = new _b4xpageinfo();
_pi.Id = _id.toLowerCase(BA.cul);
_pi.B4XPage = _page;
_pages.put(_pi.Id,_pi);
}
public _b4xpageinfo _findbyid(String _id) {
return _pages.get(_id.toLowerCase(BA.cul));
}
public _b4xpageinfo _findbypage(Object _page) {
for (_b4xpageinfo _pi : _pages.values()) {
if (_pi.B4XPage == _page) {
return _pi;
}
}
return null;
}
// Raises a page event on the page's own BA (B4XPage_Created reaches the page through its callSub).
public Object _raise(_b4xpageinfo _pi,String _event,Object... _args) {
if (_pi == null) {
return null;
}
BA _pba = ((B4AClass.ImplB4AClass) _pi.B4XPage).getBA();
return _pba.raiseEvent2(null,true,_event,false,_args);
}
public void _showpage(String _id) throws Exception{
_b4xpageinfo _pi = _findbyid(_id);
if (_pi == null) {
throw new RuntimeException("B4XPages: no page with id " + _id);
}
_b4xpageinfo _top = _gettoppage();
if (_top == _pi) {
return;
}
_stack.remove(_pi);
_stack.add(_pi);
if (!_pi.IsCreated) {
_pi.IsCreated = true;
BA _pba = ((B4AClass.ImplB4AClass) _pi.B4XPage).getBA();
_pi.Root = B4XViewWrapper.XUI.CreatePanel(_pba,"");
B4XViewWrapper _parent = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), ba.vg);
_parent.AddView((View) _pi.Root.getObject(),0,0,ba.vg.getWidth(),_activity.getHeight());
_raise(_pi,"b4xpage_created",_pi.Root);
}
if (_top != null) {
_top.Root.setVisible(false);
_raise(_top,"b4xpage_disappear");
}
// Pages switch at once here, while B4XPagesManager can animate the change through
// TransitionAnimationDuration.
_pi.Root.setVisible(true);
((View) _pi.Root.getObject()).bringToFront();
_updatetitle();
_raise(_pi,"b4xpage_appear");
}
// Closing MainPage ends the activity; closing another page shows the page below it.
public void _closepage(_b4xpageinfo _pi) throws Exception{
if (_pi == null) {
return;
}
if (_pi.Id.equals("mainpage")) {
_activity.Finish();
return;
}
if (!_stack.contains(_pi)) {
return;
}
boolean _wastop = _gettoppage() == _pi;
_stack.remove(_pi);
_pi.Root.setVisible(false);
if (!_wastop) {
return;
}
_raise(_pi,"b4xpage_disappear");
_b4xpageinfo _top = _gettoppage();
if (_top == null) {
_activity.Finish();
return;
}
_top.Root.setVisible(true);
((View) _top.Root.getObject()).bringToFront();
_updatetitle();
_raise(_top,"b4xpage_appear");
}
public void _removeallbuttop() {
_b4xpageinfo _top = _gettoppage();
for (_b4xpageinfo _pi : _stack) {
if (_pi != _top) {
_pi.Root.setVisible(false);
}
}
_stack.clear();
if (_top != null) {
_stack.add(_top);
}
}
public void _updatetitle() {
_b4xpageinfo _top = _gettoppage();
if (_top != null && _top.Title != null && ba.activity != null) {
ba.activity.setTitle(_top.Title);
}
}
public void _closerequest() throws Exception{
ResumableSub_CloseRequest rsub = new ResumableSub_CloseRequest(this);
rsub.resume(ba, null);
}
// Runs the top page's B4XPage_CloseRequest and waits for its Boolean; a page without that sub closes.
public static class ResumableSub_CloseRequest extends BA.ResumableSub {
public ResumableSub_CloseRequest(b4xpagesmanager parent) {
this.parent = parent;
}
b4xpagesmanager parent;
_b4xpageinfo _pi = null;
Object _rs = null;
boolean _close = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 3;
_pi = parent._gettoppage();
if (_pi == null) {
this.state = -1;
break;
}
_rs = parent._raise(_pi,"b4xpage_closerequest");
_close = true;
if (_rs instanceof Common.ResumableSubWrapper) {
Common.WaitFor("complete", ba, this, _rs);
this.state = 2;
return;
}
break;

case 2:
this.state = 3;
_close = Boolean.TRUE.equals(result[0]);
break;

case 3:
this.state = -1;
if (_close) {
parent._closepage(_pi);
}
break;
}
}
}
}
}
