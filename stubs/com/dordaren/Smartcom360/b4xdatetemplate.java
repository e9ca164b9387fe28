// Stand-in for XUI Views' B4XDateTemplate (B4X library class compiled into the app's package).
// A month calendar on a panel (_mbase) shown by b4xdialog._showtemplate: month and year labels
// with buttons "<" and ">" to step them, and one clickable TextView per day (its text the day
// number) that selects that day. _getdate returns the selected day (local midnight, ticks).
package com.dordaren.Smartcom360;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.Calendar;

public class b4xdatetemplate extends B4AClass.ImplB4AClass {
public B4XViewWrapper _mbase = null;
public B4XViewWrapper _lblmonth = null;
public B4XViewWrapper _lblyear = null;
public B4XViewWrapper _btnmonthleft = null;
public B4XViewWrapper _btnmonthright = null;
public B4XViewWrapper _btnyearleft = null;
public B4XViewWrapper _btnyearright = null;
public int _daysinmonthcolor = 0xFF000000;
public int _highlightedcolor = 0xFFFFC107;
public int _selectedcolor = 0xFF3F51B5;
public int _mwidth = 0;
public int _mheight = 0;
public Calendar _date = null;
public TextView[] _days = new TextView[42];

public String _initialize(BA _ba) throws Exception {
ba = _ba;
_date = Calendar.getInstance();
_date.set(Calendar.HOUR_OF_DAY, 0);
_date.set(Calendar.MINUTE, 0);
_date.set(Calendar.SECOND, 0);
_date.set(Calendar.MILLISECOND, 0);
int _cell = Common.DipToCurrent(40), _row = Common.DipToCurrent(36);
_mwidth = 7 * _cell;
_mheight = _row + 6 * _row;
_mbase = B4XViewWrapper.XUI.CreatePanel(ba, "");
_btnmonthleft = _stepbutton("<", Calendar.MONTH, -1, 0, _row);
_lblmonth = _headerlabel(_cell, 2 * _cell, _row);
_btnmonthright = _stepbutton(">", Calendar.MONTH, 1, 3 * _cell, _row);
_btnyearleft = _stepbutton("<", Calendar.YEAR, -1, 4 * _cell, _row);
_lblyear = _headerlabel(5 * _cell, _cell, _row);
_btnyearright = _stepbutton(">", Calendar.YEAR, 1, 6 * _cell, _row);
// No row of weekday names is drawn, so the 42 day cells start right under the month and year bar.
// B4XDateTemplate shows the day names above the days.
for (int _i = 0; _i < 42; _i++) {
TextView _d = new TextView(ba.context);
_d.setGravity(Gravity.CENTER);
_d.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
try {
// In this stub, picking a day only moves the selection and redraws, and the dialog stays open.
// B4XDateTemplate closes its dialog with the positive result when a day is picked.
_date.set(Calendar.DAY_OF_MONTH, Integer.parseInt(((TextView) v).getText().toString()));
_drawdays();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
_mbase.AddView(_d, (_i % 7) * _cell, _row + (_i / 7) * _row, _cell, _row);
_days[_i] = _d;
}
_drawdays();
return "";
}

public B4XViewWrapper _stepbutton(String _text, final int _field, final int _step, int _left, int _height) throws Exception {
Button _b = new Button(ba.context);
_b.setText(_text);
_b.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
try {
_date.add(_field, _step);
_drawdays();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
_mbase.AddView(_b, _left, 0, Common.DipToCurrent(40), _height);
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _b);
}

public B4XViewWrapper _headerlabel(int _left, int _width, int _height) throws Exception {
TextView _l = new TextView(ba.context);
_l.setGravity(Gravity.CENTER);
_mbase.AddView(_l, _left, 0, _width, _height);
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _l);
}

/** Shows the month of the selected date, the selected day marked. */
public String _drawdays() throws Exception {
((TextView) _lblmonth.getObject()).setText(String.format(java.util.Locale.getDefault(), "%tB", _date));
((TextView) _lblyear.getObject()).setText(String.valueOf(_date.get(Calendar.YEAR)));
Calendar _first = (Calendar) _date.clone();
_first.set(Calendar.DAY_OF_MONTH, 1);
int _offset = (_first.get(Calendar.DAY_OF_WEEK) - _first.getFirstDayOfWeek() + 7) % 7;
int _count = _date.getActualMaximum(Calendar.DAY_OF_MONTH);
Calendar _today = Calendar.getInstance();
boolean _thismonth = _today.get(Calendar.YEAR) == _date.get(Calendar.YEAR) && _today.get(Calendar.MONTH) == _date.get(Calendar.MONTH);
for (int _i = 0; _i < 42; _i++) {
int _day = _i - _offset + 1;
TextView _d = _days[_i];
boolean _in = _day >= 1 && _day <= _count;
_d.setVisibility(_in ? View.VISIBLE : View.INVISIBLE);
_d.setText(_in ? String.valueOf(_day) : "");
_d.setTextColor(_daysinmonthcolor);
if (_in && _day == _date.get(Calendar.DAY_OF_MONTH)) _d.setBackgroundColor(_selectedcolor);
else if (_in && _thismonth && _day == _today.get(Calendar.DAY_OF_MONTH)) _d.setBackgroundColor(_highlightedcolor);
else _d.setBackgroundColor(0);
}
return "";
}

public long _getdate() throws Exception {
return _date.getTimeInMillis();
}

/** Called by b4xdialog once its buttons exist. */
public String _show(b4xdialog _dialog) throws Exception {
// The dialog argument is not kept, so nothing in this template can close the dialog.
_drawdays();
return "";
}

/** Called by b4xdialog when the dialog ends. */
public String _dialogclosed(int _result) throws Exception {
return "";
}
}
