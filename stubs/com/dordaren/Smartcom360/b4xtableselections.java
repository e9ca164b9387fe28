// Stand-in for XUI Views' B4XTableSelections (B4X library class compiled into the app's package).
// Keeps the selected row of a b4xtable (mode single line permanent: the row of the last clicked
// cell stays selected) and paints the cells of that row, while it is on the page, with the
// table's _selectioncolor.
package com.dordaren.Smartcom360;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xtableselections extends B4AClass.ImplB4AClass {
public final int _mode_single_line_permanent = 1;
public b4xtable _mtable = null;
public int _mode = 0;
public long _selectedrowid = -1;

public String _initialize(BA _ba, b4xtable _table) throws Exception {
ba = _ba;
_mtable = _table;
_selectedrowid = -1;
return "";
}

public String _setmode(int _m) throws Exception {
// The mode is stored but never read, so every click selects its row whatever the mode, unlike
// B4XTableSelections, whose behaviour depends on the mode set.
_mode = _m;
return "";
}

/** Selects the row of the clicked cell and repaints. */
public String _cellclicked(String _columnid, long _rowid) throws Exception {
_selectedrowid = _rowid;
_refresh();
return "";
}

/** Paints the rows of the current page, the selected one in the selection colour. */
public String _refresh() throws Exception {
int _n = _mtable._visiblerowids.getSize();
for (int _r = 0; _r < _n; _r++) {
boolean _selected = BA.ObjectToLongNumber(_mtable._visiblerowids.Get(_r)) == _selectedrowid;
for (int _i = 0; _i < _mtable._columns.getSize(); _i++) {
b4xtable._b4xtablecolumn _c = (b4xtable._b4xtablecolumn) _mtable._columns.Get(_i);
((View) _c.CellsLayouts.Get(_r + 1)).setBackgroundColor(_selected ? _mtable._selectioncolor : _mtable._rowcolor(_r));
}
}
return "";
}
}
