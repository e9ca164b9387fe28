package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public boolean _mvarritmospersonaleseditados = false;
public b4xdialog _dialog = null;
public b4xinputtemplate _input = null;
public String _col_numero = "";
public String _col_nombre = "";
public String _col_periodo = "";
public String _col_duty = "";
public String _col_tdest = "";
public b4xtable _b4xtritmos = null;
public main _main = null;
public starter _starter = null;
public modlecturaparametros _modlecturaparametros = null;

// Long click on a table cell: edits the name or a light/dark block value of a row,
// stores it in the table database and recalculates the row totals.
public static class ResumableSub_B4XTRitmos_CellLongClicked extends BA.ResumableSub {
public ResumableSub_B4XTRitmos_CellLongClicked(b4xinfopage parent,String _columnid,long _rowid) {
this.parent = parent;
this._columnid = _columnid;
this._rowid = _rowid;
}
int limit104;
int step104;
b4xinfopage parent;
String _columnid;
long _rowid;
Map _row = null;
int _ritmo = 0;
String _item = "";
int _result = 0;
String _res = "";
float _auxf = 0f;
float _auxrevision = 0f;
int _auxrevisionint = 0;
String _pos = "";
Map _filaritmos = null;
float _sumaoscuridad = 0f;
float _sumaluz = 0f;
float _sumatotal = 0f;
float _tdestmin = 0f;
String _intstr = "";
int _duty = 0;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
//try
this.state = 100;
this.catchState = 99;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 99;
_row = new Map();
_row = parent._b4xtritmos._getrow(_rowid);
_ritmo = (int) (BA.ObjectToNumber(_row.Get(parent._col_numero)));
break;

case 4:
this.state = 7;
// Rows numbered 7 or higher are not edited here. They get the normal click behaviour, and the sub
// ends.
if (_ritmo>=7) {
this.state = 6;
}
break;

case 6:
this.state = 7;
parent._b4xtritmos_cellclicked(_columnid,_rowid);
return;

case 7:
this.state = 10;
// The blank column and the number, period, duty and tdest columns are not edited here. They get
// the normal click behaviour, and the sub ends.
if ((_columnid.equals("  ") || _columnid.equals(parent._col_numero) || _columnid.equals(parent._col_periodo) || _columnid.equals(parent._col_duty) || _columnid.equals(parent._col_tdest))) {
this.state = 9;
}
break;

case 9:
this.state = 10;
parent._b4xtritmos_cellclicked(_columnid,_rowid);
return;

case 10:
this.state = 11;
_item = BA.ObjectToString(_row.Get(_columnid));
parent._input._initialize(ba);
parent._input._textfield1.setTextColor(main._color_azul);
parent._input._textfield1.setColor(main._color_azul);
parent._input._lbltitle.setText(BA.ObjectToCharSequence(""));
parent._input._lbltitle.setTextColor(main._color_azul);
parent._input._text = _item;
parent._input._mbase.setColor(Colors.ARGB(255,242,242,242));
break;

case 11:
this.state = 97;
if (_columnid.equals(parent._col_nombre)) {
this.state = 13;
}
else {
this.state = 25;
}
break;

case 13:
this.state = 14;
parent._dialog._title = _columnid+" "+starter._loc._localize("(15 car. m\u00e1x.)");
// Names must be 1 to 15 letters or digits, matching the limit shown in the title.
parent._input._regexpattern = "^([A-Za-z0-9]){1,15}$";
// The sub pauses until the dialog closes, then resumes at state 101 with the response in
// result[0].
Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 101;
return;

case 101:
this.state = 14;
_result = (Integer) result[0];
break;

case 14:
this.state = 23;
if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) {
this.state = 16;
}
break;

case 16:
this.state = 17;
// The module-level flag is set on any positive answer. The page's own flag is set only after a
// numeric edit has recalculated the totals.
modlecturaparametros._mvarritmospersonaleseditados = true;
_res = parent._input._text;
break;

case 17:
this.state = 22;
if (_res.length()>15) {
this.state = 19;
}
break;

case 19:
this.state = 22;
_res = _res.substring(0,14);
break;

case 22:
this.state = 23;
parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET C2 = ? WHERE RowId = ?",Common.ArrayToList(new Object[]{_res,Long.valueOf(_rowid)}));
break;

case 23:
this.state = 97;
break;

case 25:
this.state = 26;
parent._dialog._title = _columnid+" "+starter._loc._localize("(m\u00faltiplos de 0.05)");
parent._input._configurefornumbers(true,false);
parent._input._regexpattern = "\\d?\\d.?\\d?\\d?";
Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input,"OK","","CANCEL"));
this.state = 102;
return;

case 102:
this.state = 26;
_result = (Integer) result[0];
break;

case 26:
this.state = 96;
if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) {
this.state = 28;
}
break;

case 28:
this.state = 29;
modlecturaparametros._mvarritmospersonaleseditados = true;
// If the text cannot be parsed, the exception goes to the catch step, so nothing is written and
// the table is not refreshed.
_auxf = (float)(Double.parseDouble(parent._input._text));
_auxrevision = _auxf;
// value expressed as a count of 0.05 steps
_auxrevisionint = (int) (Common.Round2((double) _auxrevision/0.05,2));
break;

case 29:
this.state = 32;
if (Common.Round2((double) _auxrevision/0.05,2)!=_auxrevisionint) {
this.state = 31;
}
break;

case 31:
this.state = 32;
_auxf = (float) (_auxrevisionint*0.05);
break;

case 32:
this.state = 37;
// Values are capped at 20. The input pattern allows no minus sign.
if (_auxf>20) {
this.state = 34;
}
break;

case 34:
this.state = 37;
_auxf = (float) (20);
break;

case 37:
this.state = 38;
_pos = "";
break;

case 38:
this.state = 87;
// Block N light maps to column c(2N+4) and block N dark to c(2N+5). For example, 3FO maps to c9.
// The result is concatenated into the SQL, so _pos must only ever come from these fixed literals.
switch (BA.switchObjectToInt(_columnid,"1FL","1FO","2FL","2FO","3FL","3FO","4FL","4FO","5FL","5FO","6FL","6FO","7FL","7FO","8FL","8FO","9FL","9FO","10FL","10FO","11FL","11FO","12FL","12FO")) {
case 0:
this.state = 40;
break;
case 1:
this.state = 42;
break;
case 2:
this.state = 44;
break;
case 3:
this.state = 46;
break;
case 4:
this.state = 48;
break;
case 5:
this.state = 50;
break;
case 6:
this.state = 52;
break;
case 7:
this.state = 54;
break;
case 8:
this.state = 56;
break;
case 9:
this.state = 58;
break;
case 10:
this.state = 60;
break;
case 11:
this.state = 62;
break;
case 12:
this.state = 64;
break;
case 13:
this.state = 66;
break;
case 14:
this.state = 68;
break;
case 15:
this.state = 70;
break;
case 16:
this.state = 72;
break;
case 17:
this.state = 74;
break;
case 18:
this.state = 76;
break;
case 19:
this.state = 78;
break;
case 20:
this.state = 80;
break;
case 21:
this.state = 82;
break;
case 22:
this.state = 84;
break;
case 23:
this.state = 86;
break;
}
break;

case 40:
this.state = 87;
_pos = "c6";
break;

case 42:
this.state = 87;
_pos = "c7";
break;

case 44:
this.state = 87;
_pos = "c8";
break;

case 46:
this.state = 87;
_pos = "c9";
break;

case 48:
this.state = 87;
_pos = "c10";
break;

case 50:
this.state = 87;
_pos = "c11";
break;

case 52:
this.state = 87;
_pos = "c12";
break;

case 54:
this.state = 87;
_pos = "c13";
break;

case 56:
this.state = 87;
_pos = "c14";
break;

case 58:
this.state = 87;
_pos = "c15";
break;

case 60:
this.state = 87;
_pos = "c16";
break;

case 62:
this.state = 87;
_pos = "c17";
break;

case 64:
this.state = 87;
_pos = "c18";
break;

case 66:
this.state = 87;
_pos = "c19";
break;

case 68:
this.state = 87;
_pos = "c20";
break;

case 70:
this.state = 87;
_pos = "c21";
break;

case 72:
this.state = 87;
_pos = "c22";
break;

case 74:
this.state = 87;
_pos = "c23";
break;

case 76:
this.state = 87;
_pos = "c24";
break;

case 78:
this.state = 87;
_pos = "c25";
break;

case 80:
this.state = 87;
_pos = "c26";
break;

case 82:
this.state = 87;
_pos = "c27";
break;

case 84:
this.state = 87;
_pos = "c28";
break;

case 86:
this.state = 87;
_pos = "c29";
break;

case 87:
this.state = 88;
// The edited block is written before the row is read back and summed.
parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET "+_pos+" = ? WHERE RowId = ?",Common.ArrayToList(new Object[]{Double.valueOf(Common.Round2(_auxf,2)),Long.valueOf(_rowid)}));
_filaritmos = new Map();
_filaritmos = parent._b4xtritmos._getrow(_ritmo);
_sumaoscuridad = (float) (BA.ObjectToNumber(_filaritmos.Get("1FO"))+BA.ObjectToNumber(_filaritmos.Get("2FO"))+BA.ObjectToNumber(_filaritmos.Get("3FO"))+BA.ObjectToNumber(_filaritmos.Get("4FO"))+BA.ObjectToNumber(_filaritmos.Get("5FO"))+BA.ObjectToNumber(_filaritmos.Get("6FO"))+BA.ObjectToNumber(_filaritmos.Get("7FO"))+BA.ObjectToNumber(_filaritmos.Get("8FO"))+BA.ObjectToNumber(_filaritmos.Get("9FO"))+BA.ObjectToNumber(_filaritmos.Get("10FO"))+BA.ObjectToNumber(_filaritmos.Get("11FO"))+BA.ObjectToNumber(_filaritmos.Get("12FO")));
_sumaluz = (float) (BA.ObjectToNumber(_filaritmos.Get("1FL"))+BA.ObjectToNumber(_filaritmos.Get("2FL"))+BA.ObjectToNumber(_filaritmos.Get("3FL"))+BA.ObjectToNumber(_filaritmos.Get("4FL"))+BA.ObjectToNumber(_filaritmos.Get("5FL"))+BA.ObjectToNumber(_filaritmos.Get("6FL"))+BA.ObjectToNumber(_filaritmos.Get("7FL"))+BA.ObjectToNumber(_filaritmos.Get("8FL"))+BA.ObjectToNumber(_filaritmos.Get("9FL"))+BA.ObjectToNumber(_filaritmos.Get("10FL"))+BA.ObjectToNumber(_filaritmos.Get("11FL"))+BA.ObjectToNumber(_filaritmos.Get("12FL")));
_sumatotal = _sumaoscuridad+_sumaluz;
// The value 1000 is a sentinel. If no light block is above zero, C5 is stored as 1000.
_tdestmin = 1000.0F;
_intstr = "";
// Duty is the light share as a whole percent. For example, light 6 and dark 4 give round(600 / 10)
// = 60.
_duty = (int) (Common.Round(_sumaluz*100.0F/(double)_sumatotal));
break;

case 88:
//for
this.state = 95;
this.step104 = 1;
this.limit104 = 12;
_i = 1;
this.state = 103;
break;

case 90:
this.state = 91;
_intstr = BA.NumberToString(_i);
break;

case 91:
this.state = 94;
// This keeps the smallest light value over blocks 1 to 12. Zero blocks are skipped so that empty
// blocks do not win.
if (BA.ObjectToNumber(_filaritmos.Get(_intstr+"FL"))<=_tdestmin && BA.ObjectToNumber(_filaritmos.Get(_intstr+"FL"))>0) {
this.state = 93;
}
break;

case 93:
this.state = 94;
_tdestmin = (float) (BA.ObjectToNumber(_filaritmos.Get(_intstr+"FL")));
break;

case 94:
this.state = 104;
break;

case 95:
this.state = 96;
// The totals go to C3 (light plus dark), C4 (duty) and C5 (shortest light block), each rounded to
// two decimals.
parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET C3 = ? WHERE RowId = ?",Common.ArrayToList(new Object[]{Double.valueOf(Common.Round2(_sumatotal,2)),Long.valueOf(_rowid)}));
parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET C4 = ? WHERE RowId = ?",Common.ArrayToList(new Object[]{Double.valueOf(Common.Round2(_duty,2)),Long.valueOf(_rowid)}));
parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET C5 = ? WHERE RowId = ?",Common.ArrayToList(new Object[]{Double.valueOf(Common.Round2(_tdestmin,2)),Long.valueOf(_rowid)}));
parent._mvarritmospersonaleseditados = true;
break;

case 96:
this.state = 97;
break;

case 97:
this.state = 100;
// Both the name path and the numeric path end here so that the table shows the written values. A
// cancelled dialog also refreshes.
parent._b4xtritmos._refresh();
break;

// Any exception after state 3 lands here. It is logged, and the sub ends without refreshing the
// table.
case 99:
this.state = 100;
this.catchState = 0;
Common.LogImpl("17995534",BA.ObjectToString(Common.LastException(ba)),0);
break;

case 100:
this.state = -1;
this.catchState = 0;
break;

case 103:
//for
this.state = 95;
int step104 = this.step104;
if ((step104 > 0 && _i <= limit104) || (step104 < 0 && _i >= limit104)) this.state = 90;
break;

case 104:
this.state = 103;
_i += this.step104;
break;
}
}
catch (Exception e) {
if (catchState == 0)
    throw e;
state = catchState;
ba.setLastException(e);
}
}
}
}

public static class ResumableSub_Cambiar_Pagina_Actual extends BA.ResumableSub {
public ResumableSub_Cambiar_Pagina_Actual(b4xinfopage parent,byte _numpagina) {
this.parent = parent;
this._numpagina = _numpagina;
}
b4xinfopage parent;
byte _numpagina;
}
}
