// Stand-in for xCustomListView (b4a.example3.customlistview, a B4X library class): a vertical list
// of panels in an Android ScrollView. Each item is the caller's panel (or a label for text items)
// held in a clickable frame; tapping it raises <event>_ItemClick(index, value) on the BA it was
// created with. Created by layouts (_initialize then _designercreateview) or with new + _initialize.
package b4a.example3;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class customlistview {
public BA ba;
public Object _callback = null;
public String _eventname = "";
public B4XViewWrapper _mbase = null;
public int _defaulttextcolor = 0xFF000000;
private float _defaulttextsize = 16;
private ScrollView _sv = null;
private LinearLayout _items = null;
private final ArrayList<View> _panels = new ArrayList<View>();
private final ArrayList<Object> _values = new ArrayList<Object>();

public String  _initialize(BA _ba,Object _vcallback,String _veventname) throws Exception{
ba = _ba;
_callback = _vcallback;
_eventname = _veventname;
_sv = new ScrollView(ba.context);
_items = new LinearLayout(ba.context);
_items.setOrientation(LinearLayout.VERTICAL);
_sv.addView(_items,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _sv);
return "";
}
// The designer's label gives the text items' colour and size.
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
((ViewGroup) _base).addView(_sv,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
if (_lbl != null && _lbl.getObject() != null) {
TextView _tv = (TextView) _lbl.getObject();
_defaulttextcolor = _tv.getCurrentTextColor();
_defaulttextsize = _tv.getTextSize() / Common.Density;
}
return "";
}
public B4XViewWrapper  _asview() throws Exception{
return _mbase;
}
public String  _add(B4XViewWrapper _pnl,Object _value) throws Exception{
return _insertat(_panels.size(),_pnl,_value);
}
public String  _insertat(int _index,B4XViewWrapper _pnl,Object _value) throws Exception{
_insertview(_index,(View) _pnl.getObject(),_value);
return "";
}
public String  _addtextitem(Object _text,Object _value) throws Exception{
TextView _lbl = new TextView(ba.context);
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextColor(_defaulttextcolor);
_lbl.setTextSize(TypedValue.COMPLEX_UNIT_DIP,_defaulttextsize);
int _pad = Common.DipToCurrent(5);
_lbl.setPadding(_pad,_pad,_pad,_pad);
FrameLayout _pnl = new FrameLayout(ba.context);
_pnl.addView(_lbl,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
_insertview(_panels.size(),_pnl,_value);
return "";
}
private void _insertview(int _index,View _pnl,Object _value) {
// The item keeps the height it was given (SetLayout), or wraps its content.
ViewGroup.LayoutParams _lp = _pnl.getLayoutParams();
int _height = _lp != null && _lp.height > 0 ? _lp.height : (_pnl.getHeight() > 0 ? _pnl.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT);
if (_pnl.getParent() != null) {
((ViewGroup) _pnl.getParent()).removeView(_pnl);
}
FrameLayout _holder = new FrameLayout(ba.context);
_holder.addView(_pnl,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,_height));
_holder.setOnClickListener(new View.OnClickListener() {
public void onClick(View _v) {
int _i = _items.indexOfChild(_v);
ba.raiseEvent(customlistview.this,_eventname.toLowerCase(BA.cul) + "_itemclick",_i,_values.get(_i));
}
});
_items.addView(_holder,_index,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
_panels.add(_index,_pnl);
_values.add(_index,_value);
}
public String  _clear() throws Exception{
_items.removeAllViews();
_panels.clear();
_values.clear();
return "";
}
public int  _getsize() throws Exception{
return _panels.size();
}
public B4XViewWrapper  _getpanel(int _index) throws Exception{
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _panels.get(_index));
}
public Object  _getvalue(int _index) throws Exception{
return _values.get(_index);
}
public String  _scrolltoitem(final int _index) throws Exception{
_sv.post(new Runnable() {
public void run() {
if (_index >= 0 && _index < _items.getChildCount()) {
_sv.scrollTo(0,_items.getChildAt(_index).getTop());
}
}
});
return "";
}
public int  _getlastvisibleindex() throws Exception{
int _bottom = _sv.getScrollY() + _sv.getHeight();
int _last = -1;
for (int _i = 0; _i < _items.getChildCount(); _i++) {
if (_items.getChildAt(_i).getTop() < _bottom) {
_last = _i;
}
}
return _last;
}
}
