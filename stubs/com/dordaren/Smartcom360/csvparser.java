// Stand-in for the CSVParser class (B4X library class compiled into the app's package).
// Parses delimited text into a List of String[] rows; fields may be quoted with '"' ("" inside a
// quoted field is one '"'). Written from its callers: the info pages parse the rhythm tables.
package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class csvparser extends B4AClass.ImplB4AClass {

public String _initialize(BA _ba) throws Exception {
ba = _ba;
return "";
}

/** Rows of the text, each a String[]; the first row is left out when skipFirstRow is set. */
public List _parse(String _input, String _separator, boolean _skipfirstrow) throws Exception {
List _rows = new List();
_rows.Initialize();
java.util.ArrayList<String> _fields = new java.util.ArrayList<String>();
StringBuilder _field = new StringBuilder();
boolean _quoted = false, _rowstarted = false;
int _n = _input.length();
for (int _i = 0; _i < _n; _i++) {
char _c = _input.charAt(_i);
if (_quoted) {
if (_c == '"') {
if (_i + 1 < _n && _input.charAt(_i + 1) == '"') { _field.append('"'); _i++; }
else _quoted = false;
} else _field.append(_c);
} else if (_c == '"' && _field.length() == 0) {
_quoted = true; _rowstarted = true;
} else if (_input.startsWith(_separator, _i)) {
_fields.add(_field.toString()); _field.setLength(0); _rowstarted = true;
_i += _separator.length() - 1;
} else if (_c == '\r' || _c == '\n') {
if (_c == '\r' && _i + 1 < _n && _input.charAt(_i + 1) == '\n') _i++;
if (_rowstarted || _field.length() > 0) {
_fields.add(_field.toString());
_rows.Add(_fields.toArray(new String[0]));
}
_fields.clear(); _field.setLength(0); _rowstarted = false;
} else {
_field.append(_c); _rowstarted = true;
}
}
if (_rowstarted || _field.length() > 0) {
_fields.add(_field.toString());
_rows.Add(_fields.toArray(new String[0]));
}
if (_skipfirstrow && _rows.getSize() > 0) _rows.RemoveAt(0);
return _rows;
}
}
