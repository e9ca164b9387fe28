// Stand-in for XUI Views' B4XTable (B4X library class compiled into the app's package).
// Created by a layout. The rows given to _setdata go into the table "data" of an in-memory SQLite
// database (_sql1): column i of the table is Ci, and a row's RowId is its 1-based position in
// the data; callers may update it directly and then call _refresh. The view: a top bar (page
// arrows, _lblnumber "first-last / total", _lblsort, the search field, which keeps the rows that
// contain its text in any column) over a horizontally scrolling grid, one page of rows at a
// time. Each column keeps its cell panels in CellsLayouts: index 0 is the header, i the cell of
// the i-th row of the page (child 0 of each is its TextView). Clicking a row cell raises
// <event>_CellClicked(columnId, rowId), a long click <event>_CellLongClicked(columnId, rowId);
// clicking a sortable header sorts by it (again: descending). _refresh, the page arrows, the
// search field and sorting raise <event>_DataUpdated; _setdata does not (its callers call their
// handler after it completes).
package com.dordaren.Smartcom360;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class b4xtable {
public static class _b4xtablecolumn {
public String Id = "";
public int ColumnType = 0;
public String SQLID = "";
public int Width = 0;
public boolean Sortable = true;
public List CellsLayouts = null;
}

/** The search field: an EditText with its hint text and colour. */
public static class _b4xfloattextfield {
public EditText _textfield = null;
public String _hinttext = "";
public int _hintcolor = 0xFF808080;
}

public BA ba;
public Object _mcallback = null;
public String _meventname = "";
public B4XViewWrapper _mbase = null;
public final int _column_type_text = 1;
public final int _column_type_numbers = 2;
public List _columns = null;
public List _visiblerowids = null;
public SQL _sql1 = null;
public SQLiteDatabase _db = null;
public B4XViewWrapper _lblnumber = null;
public B4XViewWrapper _lblsort = null;
public _b4xfloattextfield _searchfield = null;
public int _rowheight = 0;
public int _arrowsenabledcolor = 0xFF000000;
public int _selectioncolor = 0xFFFFC107;
/**
 * Never read: setting it highlights nothing in the cells, unlike B4XTable, which marks the
 * searched text in the shown cells when it is set.
 */
public boolean _highlightsearchresults = false;
public int _rowsperpage = 0;
public int _firstrow = 0;
public int _totalrows = 0;
public String _sortcolumn = "";
public boolean _sortdescending = false;
public Button _btnprev = null;
public Button _btnnext = null;
public HorizontalScrollView _hsv = null;
public B4XViewWrapper _grid = null;

public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
ba = _ba;
_mcallback = _callback;
_meventname = _eventname;
_columns = new List();
_columns.Initialize();
_visiblerowids = new List();
_visiblerowids.Initialize();
_rowheight = Common.DipToCurrent(40);
_db = SQLiteDatabase.create(null);
_sql1 = (SQL) AbsObjectWrapper.ConvertToWrapper(new SQL(), _db);
return "";
}

/**
 * The props Map is not read, so the designer properties of the layout change nothing here, unlike
 * B4XTable, which takes its settings from them.
 */
public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
int _bar = Common.DipToCurrent(40), _w = _mbase.getWidth();
_btnprev = _pagebutton("<", -1);
_mbase.AddView(_btnprev, 0, 0, _bar, _bar);
TextView _num = new TextView(ba.context);
_num.setGravity(Gravity.CENTER);
_lblnumber = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _num);
_mbase.AddView(_num, _bar, 0, Common.DipToCurrent(90), _bar);
_btnnext = _pagebutton(">", 1);
_mbase.AddView(_btnnext, _bar + Common.DipToCurrent(90), 0, _bar, _bar);
TextView _sort = new TextView(ba.context);
_sort.setGravity(Gravity.CENTER);
_lblsort = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _sort);
int _left = 2 * _bar + Common.DipToCurrent(90);
_mbase.AddView(_sort, _left, 0, Common.DipToCurrent(70), _bar);
_left += Common.DipToCurrent(70);
_searchfield = new _b4xfloattextfield();
_searchfield._textfield = new EditText(ba.context);
_searchfield._textfield.setSingleLine(true);
_searchfield._textfield.addTextChangedListener(new TextWatcher() {
public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
public void onTextChanged(CharSequence s, int start, int before, int count) { }
public void afterTextChanged(Editable s) {
try {
_firstrow = 0;
if (_rowsperpage > 0) _refresh();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
_mbase.AddView(_searchfield._textfield, _left, 0, Math.max(Common.DipToCurrent(60), _w - _left), _bar);
_hsv = new HorizontalScrollView(ba.context);
_mbase.AddView(_hsv, 0, _bar, _w, Math.max(0, _mbase.getHeight() - _bar));
return "";
}

public Button _pagebutton(String _text, final int _step) throws Exception {
Button _b = new Button(ba.context);
_b.setText(_text);
_b.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
try {
_firstrow = Math.max(0, _firstrow + _step * _rowsperpage);
_refresh();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
return _b;
}

/** Removes the columns and the data. */
public String _clear() throws Exception {
_columns.Clear();
_visiblerowids.Clear();
_db.execSQL("DROP TABLE IF EXISTS data");
_rowsperpage = 0;
_firstrow = 0;
_totalrows = 0;
_sortcolumn = "";
if (_hsv != null) _hsv.removeAllViews();
return "";
}

public _b4xtablecolumn _addcolumn(String _title, int _columntype) throws Exception {
_b4xtablecolumn _c = new _b4xtablecolumn();
_c.Id = _title;
_c.ColumnType = _columntype;
_c.SQLID = "C" + _columns.getSize();
_c.Width = Common.DipToCurrent(100);
_columns.Add(_c);
return _c;
}

/** Fills the table "data" with the rows (each an Object[]) and shows the first page. */
public Common.ResumableSubWrapper _setdata(List _data) throws Exception {
ResumableSub_SetData rsub = new ResumableSub_SetData(this, _data);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

public static class ResumableSub_SetData extends BA.ResumableSub {
b4xtable parent;
List _data;

public ResumableSub_SetData(b4xtable parent, List _data) {
this.parent = parent;
this._data = _data;
}

@Override
public void resume(BA ba, Object[] result) throws Exception {
while (true) {
switch (state) {
case -1:
return;
case 0:
// Everything runs inside the first resume call with no wait, so the returned wrapper has already
// completed, unlike B4XTable, whose SetData inserts the rows asynchronously and waits for that to
// finish.
this.state = -1;
parent._filldata(_data);
parent._firstrow = 0;
parent._buildcells();
parent._showpage();
Common.ReturnFromResumableSub(this, (Integer) _data.getSize());
return;
}
}
}
}

public String _filldata(List _data) throws Exception {
_db.execSQL("DROP TABLE IF EXISTS data");
StringBuilder _create = new StringBuilder("CREATE TABLE data (");
StringBuilder _insert = new StringBuilder("INSERT INTO data (rowid");
StringBuilder _marks = new StringBuilder("?");
for (int _i = 0; _i < _columns.getSize(); _i++) {
_b4xtablecolumn _c = (_b4xtablecolumn) _columns.Get(_i);
_create.append(_i == 0 ? "" : ", ").append(_c.SQLID).append(_c.ColumnType == _column_type_numbers ? " NUMERIC" : " TEXT");
_insert.append(", ").append(_c.SQLID);
_marks.append(", ?");
}
_db.execSQL(_create.append(")").toString());
String _ins = _insert.append(") VALUES (").append(_marks).append(")").toString();
_db.beginTransaction();
try {
for (int _r = 0; _r < _data.getSize(); _r++) {
Object[] _row = (Object[]) _data.Get(_r);
Object[] _args = new Object[_columns.getSize() + 1];
_args[0] = _r + 1;
for (int _i = 0; _i < _columns.getSize(); _i++) _args[_i + 1] = _i < _row.length ? _row[_i] : null;
_db.execSQL(_ins, _args);
}
_db.setTransactionSuccessful();
} finally {
_db.endTransaction();
}
return "";
}

/** Rows that fit the grid's height below the header (1 at least); 0 before the data is set. */
public int _getrowsperpage() throws Exception {
return _rowsperpage;
}

/** Makes the header and the row cells of each column for the current height. */
public String _buildcells() throws Exception {
int _bar = Common.DipToCurrent(40);
int _h = Math.max(0, _mbase.getHeight() - _bar);
_rowsperpage = Math.max(1, _h / _rowheight - 1);
_hsv.removeAllViews();
int _total = 0;
for (int _i = 0; _i < _columns.getSize(); _i++) _total += ((_b4xtablecolumn) _columns.Get(_i)).Width;
_grid = B4XViewWrapper.XUI.CreatePanel(ba, "");
FrameLayout _holder = new FrameLayout(ba.context);
_holder.addView((View) _grid.getObject(), new FrameLayout.LayoutParams(_total, (_rowsperpage + 1) * _rowheight));
_hsv.addView(_holder);
int _left = 0;
for (int _i = 0; _i < _columns.getSize(); _i++) {
final _b4xtablecolumn _c = (_b4xtablecolumn) _columns.Get(_i);
_c.CellsLayouts = new List();
_c.CellsLayouts.Initialize();
for (int _r = 0; _r <= _rowsperpage; _r++) {
final int _index = _r - 1;
B4XViewWrapper _cell = B4XViewWrapper.XUI.CreatePanel(ba, "");
_grid.AddView((View) _cell.getObject(), _left, _r * _rowheight, _c.Width, _rowheight);
TextView _t = new TextView(ba.context);
_t.setGravity(Gravity.CENTER);
_t.setSingleLine(true);
_t.setTextColor(0xFF000000);
_cell.AddView(_t, 0, 0, _c.Width, _rowheight);
View _v = (View) _cell.getObject();
if (_index < 0) {
_t.setText(_c.Id);
_t.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
_v.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
if (!_c.Sortable) return;
try {
_sortdescending = _sortcolumn.equals(_c.SQLID) && !_sortdescending;
_sortcolumn = _c.SQLID;
_refresh();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
} else {
_v.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
if (_index < _visiblerowids.getSize()) ba.raiseEvent(b4xtable.this, _meventname.toLowerCase() + "_cellclicked", _c.Id, _visiblerowids.Get(_index));
}
});
_v.setOnLongClickListener(new View.OnLongClickListener() {
public boolean onLongClick(View v) {
if (_index < _visiblerowids.getSize()) ba.raiseEvent(b4xtable.this, _meventname.toLowerCase() + "_celllongclicked", _c.Id, _visiblerowids.Get(_index));
return true;
}
});
}
_c.CellsLayouts.Add(_v);
}
_left += _c.Width;
}
return "";
}

/** The filter of the search field: rows with its text in any column. */
public String _where(java.util.ArrayList<String> _args) throws Exception {
String _s = _searchfield == null ? "" : _searchfield._textfield.getText().toString();
if (_s.length() == 0) return "";
StringBuilder _w = new StringBuilder(" WHERE ");
for (int _i = 0; _i < _columns.getSize(); _i++) {
_w.append(_i == 0 ? "" : " OR ").append(((_b4xtablecolumn) _columns.Get(_i)).SQLID).append(" LIKE ?");
_args.add("%" + _s + "%");
}
return _w.toString();
}

/** Draws the current page again from the table "data" and raises DataUpdated. */
public String _refresh() throws Exception {
if (_rowsperpage == 0) return "";
_showpage();
ba.raiseEvent(this, _meventname.toLowerCase() + "_dataupdated");
return "";
}

/** Draws the current page from the table "data" (cells made again when the height changed). */
public String _showpage() throws Exception {
int _bar = Common.DipToCurrent(40);
int _h = Math.max(0, _mbase.getHeight() - _bar);
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _hsv)).SetLayoutAnimated(0, 0, _bar, _mbase.getWidth(), _h);
if (Math.max(1, _h / _rowheight - 1) != _rowsperpage) _buildcells();
_searchfield._textfield.setHint(_searchfield._hinttext);
_searchfield._textfield.setHintTextColor(_searchfield._hintcolor);
java.util.ArrayList<String> _args = new java.util.ArrayList<String>();
String _where = _where(_args);
Cursor _cur = _db.rawQuery("SELECT count(*) FROM data" + _where, _args.toArray(new String[0]));
_cur.moveToFirst();
_totalrows = _cur.getInt(0);
_cur.close();
if (_firstrow >= _totalrows) _firstrow = Math.max(0, (_totalrows - 1) / _rowsperpage * _rowsperpage);
String _order = _sortcolumn.length() == 0 ? " ORDER BY rowid" : " ORDER BY " + _sortcolumn + (_sortdescending ? " DESC" : "") + ", rowid";
_cur = _db.rawQuery("SELECT rowid, * FROM data" + _where + _order + " LIMIT " + _rowsperpage + " OFFSET " + _firstrow, _args.toArray(new String[0]));
_visiblerowids.Clear();
for (int _r = 0; _r < _rowsperpage; _r++) {
boolean _has = _cur.moveToNext();
if (_has) _visiblerowids.Add(_cur.getLong(0));
for (int _i = 0; _i < _columns.getSize(); _i++) {
_b4xtablecolumn _c = (_b4xtablecolumn) _columns.Get(_i);
ViewGroup _cell = (ViewGroup) _c.CellsLayouts.Get(_r + 1);
_cell.setBackgroundColor(_rowcolor(_r));
TextView _t = (TextView) _cell.getChildAt(0);
_t.setText(_has ? _celltext(_cur, _i + 1) : "");
}
}
_cur.close();
((TextView) _lblnumber.getObject()).setText(_totalrows == 0 ? "0" : (_firstrow + 1) + "-" + (_firstrow + _visiblerowids.getSize()) + " / " + _totalrows);
_btnprev.setEnabled(_firstrow > 0);
_btnnext.setEnabled(_firstrow + _rowsperpage < _totalrows);
_btnprev.setTextColor(_firstrow > 0 ? _arrowsenabledcolor : 0xFFB0B0B0);
_btnnext.setTextColor(_btnnext.isEnabled() ? _arrowsenabledcolor : 0xFFB0B0B0);
return "";
}

/** The background of the r-th row of the page. */
public int _rowcolor(int _r) throws Exception {
// The two colours are fixed here, unlike B4XTable, which takes them from its EvenRowColor and
// OddRowColor fields.
return _r % 2 == 0 ? 0xFFFFFFFF : 0xFFF0F0F0;
}

public String _celltext(Cursor _cur, int _i) throws Exception {
switch (_cur.getType(_i)) {
case Cursor.FIELD_TYPE_NULL: return "";
case Cursor.FIELD_TYPE_INTEGER: return BA.NumberToString(_cur.getLong(_i));
case Cursor.FIELD_TYPE_FLOAT: return BA.NumberToString(_cur.getDouble(_i));
default: return _cur.getString(_i);
}
}

/** The row's values keyed by column title, in column order. */
public Map _getrow(long _rowid) throws Exception {
Map _m = new Map();
_m.Initialize();
Cursor _cur = _db.rawQuery("SELECT * FROM data WHERE rowid = ?", new String[] {String.valueOf(_rowid)});
try {
if (!_cur.moveToFirst()) return _m;
for (int _i = 0; _i < _columns.getSize(); _i++) {
Object _v;
// a number column reads as a number (ResultSet.GetDouble): an empty cell reads 0
if (((_b4xtablecolumn) _columns.Get(_i)).ColumnType == _column_type_numbers) _v = _cur.getDouble(_i);
else switch (_cur.getType(_i)) {
case Cursor.FIELD_TYPE_NULL: _v = ""; break;
case Cursor.FIELD_TYPE_INTEGER: _v = _cur.getLong(_i); break;
case Cursor.FIELD_TYPE_FLOAT: _v = _cur.getDouble(_i); break;
default: _v = _cur.getString(_i);
}
_m.Put(((_b4xtablecolumn) _columns.Get(_i)).Id, _v);
}
} finally {
_cur.close();
}
return _m;
}
}
