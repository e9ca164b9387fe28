// Stand-in for the Localizator class (B4X library compiled into the app's package), the translator
// that starter._loc holds. It reads a plain UTF-8 table: the first line names the languages
// (es, en, fr), each further line holds one text in those languages separated by tabs; the first
// column (Spanish) is the key, "\n" in a cell stands for a line break. _localize returns the key's
// text in the current language (the device's, until _forcelocale), or the key itself where there
// is none. Keys are matched exactly first, then without regard to case.
package com.dordaren.Smartcom360;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class localizator {
private List<String> _languages = null;
private final HashMap<String, String[]> _strings = new HashMap<String, String[]>();
private final HashMap<String, String[]> _stringslower = new HashMap<String, String[]>();
private String _language = Locale.getDefault().getLanguage();

public String  _initialize(BA _ba,String _dir,String _filename) throws Exception{
// A tab-separated text file is read here, unlike the public Localizator, which reads its strings
// from an SQLite database built from a spreadsheet.
String[] _lines = File.ReadString(_dir,_filename).split("\r?\n");
_languages = Arrays.asList(_lines[0].trim().split("\t"));
for (int _i = 1; _i < _lines.length; _i++) {
String[] _row = _lines[_i].replace("\\n","\n").split("\t",-1);
if (_row[0].length() == 0) {
continue;
}
_strings.put(_row[0],_row);
_stringslower.put(_row[0].toLowerCase(Locale.ROOT),_row);
}
return "";
}
public String  _forcelocale(String _lang) throws Exception{
_language = _lang.toLowerCase(Locale.ROOT);
return "";
}
public String  _localize(String _key) throws Exception{
String[] _row = _strings.get(_key);
if (_row == null) {
_row = _stringslower.get(_key.toLowerCase(Locale.ROOT));
}
int _col = _languages == null ? -1 : _languages.indexOf(_language);
if (_row == null || _col <= 0 || _col >= _row.length || _row[_col].length() == 0) {
return _key;
}
return _row[_col];
}
public String  _localizelayout(PanelWrapper _panel) throws Exception{
_localizeview((View) _panel.getObject());
return "";
}
private void _localizeview(View _v) throws Exception{
if (_v instanceof TextView) {
TextView _tv = (TextView) _v;
if (_tv.getText().length() > 0) {
_tv.setText(_localize(_tv.getText().toString()));
}
if (_tv.getHint() != null && _tv.getHint().length() > 0) {
_tv.setHint(_localize(_tv.getHint().toString()));
}
}
if (_v instanceof ViewGroup && !(_v instanceof AdapterView)) {
ViewGroup _vg = (ViewGroup) _v;
for (int _i = 0; _i < _vg.getChildCount(); _i++) {
_localizeview(_vg.getChildAt(_i));
}
}
}
}
