package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

/**
 * Page for the rhythm table. A long click on a cell opens an editor for the name or for one light
 * or dark phase, then recomputes the derived columns of that row.
 */
public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Set to true once a phase value of a rhythm has been changed through this page.
     */
    public boolean _mvarritmospersonaleseditados = false;
    public b4xdialog _dialog = null;
    public b4xinputtemplate _input = null;
    /**
     * The _col_* fields hold column ids, which are compared with the id of the clicked column.
     */
    public String _col_numero = "";
    public String _col_nombre = "";
    public String _col_periodo = "";
    public String _col_duty = "";
    public String _col_tdest = "";
    public b4xtable _b4xtritmos = null;
    public main _main = null;
    public starter _starter = null;
    public modlecturaparametros _modlecturaparametros = null;

    /**
     * Resumable state machine for the long-click handler. Each call to resume runs states until
     * one returns, either when a dialog must be awaited or when the sub is finished (state -1).
     */
    public static class ResumableSub_B4XTRitmos_CellLongClicked extends BA.ResumableSub {
        int limit104;
        int step104;
        Map _row = null;
        int _ritmo = 0;
        String _item = "";
        int _result = 0;
        String _res = "";
        float _auxf = 0.0F;
        float _auxrevision = 0.0F;
        int _auxrevisionint = 0;
        String _pos = "";
        Map _filaritmos = null;
        float _sumaoscuridad = 0.0F;
        float _sumaluz = 0.0F;
        float _sumatotal = 0.0F;
        float _tdestmin = 0.0F;
        String _intstr = "";
        int _duty = 0;
        int _i = 0;
        b4xinfopage_mf05 parent;
        String _columnid;
        long _rowid;

        public ResumableSub_B4XTRitmos_CellLongClicked(b4xinfopage_mf05 parent, String columnId, long rowId) {
            this.parent = parent;
            this._columnid = columnId;
            this._rowid = rowId;
        }

        /**
         * result is only read after a WaitFor, and its first element is the dialog response.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (this.state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 100;
                            this.catchState = 99;
                            this.state = 3;
                            break;
                        case 3:
                            this.state = 4;
                            this.catchState = 99;
                            this._row = new Map();
                            this._row = this.parent._b4xtritmos._getrow(this._rowid);
                            this._ritmo = (int) BA.ObjectToNumber(this._row.Get(this.parent._col_numero));
                            break;
                        case 4:
                            this.state = 7;
                            // Rows whose rhythm number is 7 or more are not edited here. The long
                            // click falls through to the ordinary cell click and the sub ends
                            // without refreshing the table.
                            if (this._ritmo >= 7) {
                                this.state = 6;
                            }
                            break;
                        case 6:
                            this.state = 7;
                            // A B4X For loop over i = 1 to 12 with step 1. State 103 tests the
                            // bound, 90 to 93 form the body, 104 increments i, and the loop exits
                            // to 95.
                            this.parent._b4xtritmos_cellclicked(this._columnid, this._rowid);
                            return;
                        case 7:
                            this.state = 10;
                            // The blank column and the number, period, duty and tdest columns are
                            // never edited by hand. Period, duty and tdest are derived and
                            // rewritten in state 95.
                            if (!this._columnid.equals("  ") && !this._columnid.equals(this.parent._col_numero) && !this._columnid.equals(this.parent._col_periodo) && !this._columnid.equals(this.parent._col_duty) && !this._columnid.equals(this.parent._col_tdest)) {
                                break;
                            }
                            this.state = 9;
                            break;
                        // The table is refreshed after either dialog closes, even when the user
                        // cancels.
                        case 9:
                            this.state = 10;
                            // Any exception from state 3 onward lands here. It is logged and the
                            // sub ends without a refresh.
                            this.parent._b4xtritmos_cellclicked(this._columnid, this._rowid);
                            return;
                        case 10:
                            this.state = 11;
                            this._item = BA.ObjectToString(this._row.Get(this._columnid));
                            this.parent._input._initialize(ba);
                            this.parent._input._textfield1.setTextColor(main._color_azul);
                            this.parent._input._textfield1.setColor(main._color_azul);
                            this.parent._input._lbltitle.setText(BA.ObjectToCharSequence(""));
                            this.parent._input._lbltitle.setTextColor(main._color_azul);
                            // The dialog opens prefilled with the current cell value.
                            this.parent._input._text = this._item;
                            this.parent._input._mbase.setColor(Colors.ARGB(255, 242, 242, 242));
                            break;
                        case 11:
                            this.state = 97;
                            if (this._columnid.equals(this.parent._col_nombre)) {
                                this.state = 13;
                                break;
                            }
                            this.state = 25;
                            break;
                        case 13:
                            this.state = 14;
                            this.parent._dialog._title = this._columnid + " " + starter._loc._localize("(15 car. m\u00e1x.)");
                            // The name must be 1 to 15 ASCII letters or digits.
                            this.parent._input._regexpattern = "^([A-Za-z0-9]){1,15}$";
                            // The dialog result arrives on the next call of resume through state
                            // 101, which stores result[0] and goes on at state 14.
                            Common.WaitFor("complete", ba, this, this.parent._dialog._showtemplate(this.parent._input, "OK", "", "CANCEL"));
                            this.state = 101;
                            return;
                        case 14:
                            this.state = 23;
                            if (this._result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                                this.state = 16;
                            }
                            break;
                        case 16:
                            this.state = 17;
                            // Only the module-level flag is set on this path. The page's own flag
                            // is set only after a numeric edit, in state 95.
                            modlecturaparametros._mvarritmospersonaleseditados = true;
                            this._res = this.parent._input._text;
                            break;
                        case 17:
                            this.state = 22;
                            if (this._res.length() > 15) {
                                this.state = 19;
                            }
                            break;
                        case 19:
                            this.state = 22;
                            this._res = this._res.substring(0, 14);
                            break;
                        case 22:
                            this.state = 23;
                            // The name is written to column C2 of the backing table for the
                            // clicked row.
                            this.parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET C2 = ? WHERE RowId = ?", Common.ArrayToList(new Object[]{this._res, Long.valueOf(this._rowid)}));
                            break;
                        case 23:
                            this.state = 97;
                            break;
                        case 25:
                            this.state = 26;
                            this.parent._dialog._title = this._columnid + " " + starter._loc._localize("(m\u00faltiplos de 0.05)");
                            this.parent._input._configurefornumbers(true, false);
                            // The pattern admits up to two digits, an optional separator and up to
                            // two decimals, for example 12.35.
                            this.parent._input._regexpattern = "\\d?\\d.?\\d?\\d?";
                            // The dialog result comes back through state 102, which stores it and
                            // goes on at state 26.
                            Common.WaitFor("complete", ba, this, this.parent._dialog._showtemplate(this.parent._input, "OK", "", "CANCEL"));
                            this.state = 102;
                            return;
                        case 26:
                            this.state = 96;
                            if (this._result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                                this.state = 28;
                            }
                            break;
                        case 28:
                            this.state = 29;
                            modlecturaparametros._mvarritmospersonaleseditados = true;
                            // parseDouble throws on empty or non-numeric text. The catch sends the
                            // sub to state 99, where it only logs, so nothing is written and the
                            // table is not refreshed.
                            this._auxf = (float) Double.parseDouble(this.parent._input._text);
                            this._auxrevision = this._auxf;
                            // Snaps the entry down to a multiple of 0.05: 1.23 / 0.05 = 24.6,
                            // Round2 keeps 24.6, the int cast gives 24, so 24 * 0.05 = 1.2 is
                            // stored. Round2 to two decimals absorbs floating error, so 1.25 /
                            // 0.05 comes out as exactly 25 and 1.25 is kept unchanged.
                            this._auxrevisionint = (int) Common.Round2((double) this._auxrevision / 0.05, 2);
                            break;
                        case 29:
                            this.state = 32;
                            // values that are not a multiple of 0.05 get truncated to one
                            if (Common.Round2((double) this._auxrevision / 0.05, 2) != this._auxrevisionint) {
                                this.state = 31;
                            }
                            break;
                        case 31:
                            this.state = 32;
                            this._auxf = (float) ((double) this._auxrevisionint * 0.05);
                            break;
                        case 32:
                            this.state = 37;
                            // Values are capped at 20, and this cap applies after the snap to
                            // 0.05.
                            if (this._auxf > 20.0F) {
                                this.state = 34;
                            }
                            break;
                        case 34:
                            this.state = 37;
                            this._auxf = 20.0F;
                            break;
                        case 37:
                            this.state = 38;
                            this._pos = "";
                            break;
                        case 38:
                            this.state = 87;
                            // Each phase column maps to a backing SQL column: nFL goes to c(4+2n)
                            // and nFO to c(5+2n), so 1FL is c6, 3FO is c11 and 12FO is c29. Any
                            // other column id leaves _pos empty.
                            switch (BA.switchObjectToInt(this._columnid, "1FL", "1FO", "2FL", "2FO", "3FL", "3FO", "4FL", "4FO", "5FL", "5FO", "6FL", "6FO", "7FL", "7FO", "8FL", "8FO", "9FL", "9FO", "10FL", "10FO", "11FL", "11FO", "12FL", "12FO")) {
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
                                default:
                                    break;
                            }
                            break;
                        case 40:
                            this.state = 87;
                            this._pos = "c6";
                            break;
                        case 42:
                            this.state = 87;
                            this._pos = "c7";
                            break;
                        case 44:
                            this.state = 87;
                            this._pos = "c8";
                            break;
                        case 46:
                            this.state = 87;
                            this._pos = "c9";
                            break;
                        case 48:
                            this.state = 87;
                            this._pos = "c10";
                            break;
                        case 50:
                            this.state = 87;
                            this._pos = "c11";
                            break;
                        case 52:
                            this.state = 87;
                            this._pos = "c12";
                            break;
                        case 54:
                            this.state = 87;
                            this._pos = "c13";
                            break;
                        case 56:
                            this.state = 87;
                            this._pos = "c14";
                            break;
                        case 58:
                            this.state = 87;
                            this._pos = "c15";
                            break;
                        case 60:
                            this.state = 87;
                            this._pos = "c16";
                            break;
                        case 62:
                            this.state = 87;
                            this._pos = "c17";
                            break;
                        case 64:
                            this.state = 87;
                            this._pos = "c18";
                            break;
                        case 66:
                            this.state = 87;
                            this._pos = "c19";
                            break;
                        case 68:
                            this.state = 87;
                            this._pos = "c20";
                            break;
                        case 70:
                            this.state = 87;
                            this._pos = "c21";
                            break;
                        case 72:
                            this.state = 87;
                            this._pos = "c22";
                            break;
                        case 74:
                            this.state = 87;
                            this._pos = "c23";
                            break;
                        case 76:
                            this.state = 87;
                            this._pos = "c24";
                            break;
                        case 78:
                            this.state = 87;
                            this._pos = "c25";
                            break;
                        case 80:
                            this.state = 87;
                            this._pos = "c26";
                            break;
                        case 82:
                            this.state = 87;
                            this._pos = "c27";
                            break;
                        case 84:
                            this.state = 87;
                            this._pos = "c28";
                            break;
                        case 86:
                            this.state = 87;
                            this._pos = "c29";
                            break;
                        case 87: {
                            this.state = 88;
                            SQL sql = this.parent._b4xtritmos._sql1;
                            // The stored value is rounded to two decimals to drop float noise from
                            // the snap, so 1.2f is stored as 1.2.
                            sql.ExecNonQuery2("UPDATE data SET " + this._pos + " = ? WHERE RowId = ?", Common.ArrayToList(new Object[]{Double.valueOf(Common.Round2((double) this._auxf, 2)), Long.valueOf(this._rowid)}));
                            this._filaritmos = new Map();
                            // The sums below come from a row read after the UPDATE above, so that
                            // write has to stay ahead of this read for the new value to count. The
                            // row is looked up with the rhythm number as the row id.
                            this._filaritmos = this.parent._b4xtritmos._getrow(this._ritmo);
                            this._sumaoscuridad = (float) (BA.ObjectToNumber(this._filaritmos.Get("1FO")) + BA.ObjectToNumber(this._filaritmos.Get("2FO")) + BA.ObjectToNumber(this._filaritmos.Get("3FO")) + BA.ObjectToNumber(this._filaritmos.Get("4FO")) + BA.ObjectToNumber(this._filaritmos.Get("5FO")) + BA.ObjectToNumber(this._filaritmos.Get("6FO")) + BA.ObjectToNumber(this._filaritmos.Get("7FO")) + BA.ObjectToNumber(this._filaritmos.Get("8FO")) + BA.ObjectToNumber(this._filaritmos.Get("9FO")) + BA.ObjectToNumber(this._filaritmos.Get("10FO")) + BA.ObjectToNumber(this._filaritmos.Get("11FO")) + BA.ObjectToNumber(this._filaritmos.Get("12FO")));
                            this._sumaluz = (float) (BA.ObjectToNumber(this._filaritmos.Get("1FL")) + BA.ObjectToNumber(this._filaritmos.Get("2FL")) + BA.ObjectToNumber(this._filaritmos.Get("3FL")) + BA.ObjectToNumber(this._filaritmos.Get("4FL")) + BA.ObjectToNumber(this._filaritmos.Get("5FL")) + BA.ObjectToNumber(this._filaritmos.Get("6FL")) + BA.ObjectToNumber(this._filaritmos.Get("7FL")) + BA.ObjectToNumber(this._filaritmos.Get("8FL")) + BA.ObjectToNumber(this._filaritmos.Get("9FL")) + BA.ObjectToNumber(this._filaritmos.Get("10FL")) + BA.ObjectToNumber(this._filaritmos.Get("11FL")) + BA.ObjectToNumber(this._filaritmos.Get("12FL")));
                            this._sumatotal = this._sumaoscuridad + this._sumaluz;
                            // Start value for the search for the shortest light phase. If no light
                            // phase is above 0, 1000 stays and is written to C5.
                            this._tdestmin = 1000.0F;
                            this._intstr = "";
                            // duty cycle: percentage of light time over the whole period
                            double d = (double) (this._sumaluz * 100.0F);
                            double d2 = (double) this._sumatotal;
                            this._duty = (int) Common.Round(d / d2);
                            break;
                        }
                        case 88:
                            this.state = 95;
                            this.step104 = 1;
                            this.limit104 = 12;
                            this._i = 1;
                            this.state = 103;
                            break;
                        case 90:
                            this.state = 91;
                            this._intstr = BA.NumberToString(this._i);
                            break;
                        case 91:
                            this.state = 94;
                            // Only light phases above 0 count, so an unused phase of 0 never
                            // becomes the minimum. For example, light phases of 0.5, 0 and 2 give
                            // 0.5.
                            if (BA.ObjectToNumber(this._filaritmos.Get(this._intstr + "FL")) <= this._tdestmin && BA.ObjectToNumber(this._filaritmos.Get(this._intstr + "FL")) > 0.0) {
                                this.state = 93;
                            }
                            break;
                        case 93:
                            this.state = 94;
                            this._tdestmin = (float) BA.ObjectToNumber(this._filaritmos.Get(this._intstr + "FL"));
                            break;
                        case 94:
                            this.state = 104;
                            break;
                        case 95:
                            this.state = 96;
                            // C3, C4 and C5 get the period total, the duty percentage and the
                            // shortest light phase, all computed from the row read in state 87.
                            this.parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET C3 = ? WHERE RowId = ?", Common.ArrayToList(new Object[]{Double.valueOf(Common.Round2((double) this._sumatotal, 2)), Long.valueOf(this._rowid)}));
                            this.parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET C4 = ? WHERE RowId = ?", Common.ArrayToList(new Object[]{Double.valueOf(Common.Round2((double) this._duty, 2)), Long.valueOf(this._rowid)}));
                            this.parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET C5 = ? WHERE RowId = ?", Common.ArrayToList(new Object[]{Double.valueOf(Common.Round2((double) this._tdestmin, 2)), Long.valueOf(this._rowid)}));
                            this.parent._mvarritmospersonaleseditados = true;
                            break;
                        case 96:
                            this.state = 97;
                            break;
                        case 97:
                            this.state = 100;
                            this.parent._b4xtritmos._refresh();
                            break;
                        case 99:
                            this.state = 100;
                            this.catchState = 0;
                            Common.LogImpl("135651726", BA.ObjectToString(Common.LastException(ba)), 0);
                            break;
                        case 100:
                            this.state = -1;
                            this.catchState = 0;
                            break;
                        case 101:
                            this.state = 14;
                            this._result = (Integer) result[0];
                            break;
                        case 102:
                            this.state = 26;
                            this._result = (Integer) result[0];
                            break;
                        case 103:
                            this.state = 95;
                            if (this.step104 > 0 && this._i <= this.limit104 || this.step104 < 0 && this._i >= this.limit104) {
                                this.state = 90;
                            }
                            break;
                        case 104:
                            this.state = 103;
                            this._i += this.step104;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    // B4X Try/Catch: a catchState other than 0 turns the exception into a jump to
                    // the catch state. A catchState of 0 means no handler is active, so the
                    // exception propagates.
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
