package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Info page holding the editable rhythm table and the dialog used to edit its cells.
 */
public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{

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
    /**
     * Long-click handler for the rhythm table. It opens an input dialog for the clicked cell,
     * writes the value to the table's database and, for hour cells, recomputes the row's total,
     * duty and minimum FL value.
     */
    public static class ResumableSub_B4XTRitmos_CellLongClicked extends BA.ResumableSub {
		public ResumableSub_B4XTRitmos_CellLongClicked(b4xinfopage_mf20 parent, String _columnid, long _rowid) {
			this.parent = parent;
			this._columnid = _columnid;
			this._rowid = _rowid;
		}
		b4xinfopage_mf20 parent;
		String _columnid;
		long _rowid;
		Map _row = null;
		int _ritmo = 0;
		b4xtable._b4xtablecolumn _col = null;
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
		int limit109;
		int step109;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
			try {
				switch (state) {
					case -1:
						return;

					case 0:
					this.state = 1;
					if (true) break;

					case 1:
					this.state = 104;
					// From here on, any exception jumps to state 103, where it is logged.
					this.catchState = 103;
					this.state = 3;
					if (true) break;

					case 3:
					this.state = 4;
					this.catchState = 103;
					_row = new Map();
					_row = parent._b4xtritmos._getrow(_rowid);
					_ritmo = (int) (BA.ObjectToNumber(_row.Get(parent._col_numero)));
					 if (true) break;

					case 4:
					this.state = 7;
					// Rows numbered 7 or higher are handled as a plain click and never reach the
					// editor.
					if (_ritmo>=7) { 
					this.state = 6;
					}if (true) break;

					case 6:
					this.state = 7;
					parent._b4xtritmos_cellclicked(_columnid,_rowid);
					 if (true) return;

					case 7:
					this.state = 8;
					_col = (b4xtable._b4xtablecolumn)(parent._b4xtritmos._columns.Get((int) (0)));
					if (true) break;

					case 8:
					this.state = 11;
					// A long click on the first column of rows below 7 only shows a hint and edits
					// nothing.
					if (_columnid.equals(_col.Id) && _rowid<7) { 
					this.state = 10;
					}if (true) break;

					case 10:
					this.state = 11;
					parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._loc._localize("Mantén pulsado un campo para editarlo.")),BA.ObjectToCharSequence(parent._starter._loc._localize("Información")),ba);
					 if (true) return;

					case 11:
					this.state = 14;
					// Number, period, duty, minimum and the blank column are derived or fixed, so
					// a long click on them falls back to the plain click handler.
					if (_columnid.equals("  ") || _columnid.equals(parent._col_numero) || _columnid.equals(parent._col_periodo) || _columnid.equals(parent._col_duty) || _columnid.equals(parent._col_tdest)) { 
					this.state = 13;
					}if (true) break;

					case 13:
					this.state = 14;
					parent._b4xtritmos_cellclicked(_columnid,_rowid);
					 if (true) return;

					case 14:
					this.state = 15;
					_item = BA.ObjectToString(_row.Get(_columnid));
					parent._input._initialize(ba);
					parent._input._textfield1.setTextColor(parent._main._color_azul);
					parent._input._textfield1.setColor(parent._main._color_azul);
					parent._input._lbltitle.setText(BA.ObjectToCharSequence(""));
					parent._input._lbltitle.setTextColor(parent._main._color_azul);
					parent._input._text = _item;
					// Light grey background for the input template.
					parent._input._mbase.setColor(parent.__c.Colors.ARGB((int) (255),(int) (242),(int) (242),(int) (242)));
					 if (true) break;

					case 15:
					this.state = 101;
					if (_columnid.equals(parent._col_nombre)) { 
					this.state = 17;
					}else {
					this.state = 29;
					}if (true) break;

					case 17:
					this.state = 18;
					parent._dialog._title = _columnid+" "+parent._starter._loc._localize("(15 car. máx.)");
					// The name must be 1 to 15 letters or digits.
					parent._input._regexpattern = "^([A-Za-z0-9]){1,15}$";
					// The sub suspends here until the dialog completes. It resumes at state 105
					// with the dialog result.
					parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input, "OK", "", "CANCEL"));
					this.state = 105;
					return;
				case 105:
					this.state = 18;
					_result = (Integer) result[0];
					;
					if (true) break;

					case 18:
					this.state = 27;
					if (_result==parent._xui.DialogResponse_Positive) { 
					this.state = 20;
					}if (true) break;

					case 20:
					this.state = 21;
					parent._modlecturaparametros._mvarritmospersonaleseditados = parent.__c.True;
					_res = parent._input._text;
					 if (true) break;

					case 21:
					this.state = 26;
					if (_res.length()>15) { 
					this.state = 23;
					}if (true) break;

					case 23:
					this.state = 26;
					_res = _res.substring((int) (0),(int) (14));
					 if (true) break;

					case 26:
					this.state = 27;
					// The name is kept in column C2.
					parent._b4xtritmos._sql1.ExecNonQuery2("UPDATE data SET C2 = ? WHERE RowId = ?",parent.__c.ArrayToList(new Object[]{(Object)(_res),(Object)(_rowid)}));
					 if (true) break;

					case 27:
					this.state = 101;
					;
					 if (true) break;

					case 29:
					this.state = 30;
					parent._dialog._title = _columnid+" "+parent._starter._loc._localize("(múltiplos de 0.05)");
					parent._input._configurefornumbers(parent.__c.True,parent.__c.False);
					parent._input._regexpattern = "\\d?\\d.?\\d?\\d?";
					// Resumes at state 106 with the dialog result.
					parent.__c.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._input, "OK", "", "CANCEL"));
					this.state = 106;
					return;
				case 106:
					this.state = 30;
					_result = (Integer) result[0];
					;
					if (true) break;

					case 30:
					this.state = 100;
					if (_result==parent._xui.DialogResponse_Positive) { 
					this.state = 32;
					}if (true) break;

					case 32:
					this.state = 33;
					parent._modlecturaparametros._mvarritmospersonaleseditados = parent.__c.True;
					// Text that does not parse throws here. The handler at state 103 logs it and
					// ends without any UPDATE or refresh.
					_auxf = (float) (Double.parseDouble(parent._input._text));
					_auxrevision = _auxf;
					// number of 0.05 steps, used to snap the value to a multiple of 0.05
					_auxrevisionint = (int) (parent.__c.Round2((double) (_auxrevision/(double)0.05),(int) (2)));
					 if (true) break;

					case 33:
					this.state = 36;
					// Round2 to two decimals absorbs float error before the int cast. For 1.00 the
					// quotient is 19.99999… and rounds to 20, so the value is kept. For 1.23 the
					// quotient is 24.6, the cast gives 24, and the value becomes 24 × 0.05 = 1.2.
					// A value that is not on a 0.05 step is therefore always snapped down.
					if (parent.__c.Round2((double) (_auxrevision/(double)0.05),(int) (2))!=_auxrevisionint) { 
					this.state = 35;
					}if (true) break;

					case 35:
					this.state = 36;
					_auxf = (float) (_auxrevisionint*0.05);
					 if (true) break;

					case 36:
					this.state = 41;
					// Values above 20 are capped at 20.
					if (_auxf>20) { 
					this.state = 38;
					}if (true) break;

					case 38:
					this.state = 41;
					_auxf = (float) (20);
					 if (true) break;

					case 41:
					this.state = 42;
					_pos = "";
					if (true) break;

					case 42:
					this.state = 91;
					// Each hour pair maps in order onto a database column, index k to c(6+k): 1FL
					// to c6, 1FO to c7, up to 12FO to c29. For any other id, _pos stays empty and
					// the UPDATE below has no column name.
					switch (BA.switchObjectToInt(_columnid,"1FL","1FO","2FL","2FO","3FL","3FO","4FL","4FO","5FL","5FO","6FL","6FO","7FL","7FO","8FL","8FO","9FL","9FO","10FL","10FO","11FL","11FO","12FL","12FO")) {
						case 0: {
							this.state = 44;
							break;
						}
						case 1: {
							this.state = 46;
							break;
						}
						case 2: {
							this.state = 48;
							break;
						}
						case 3: {
							this.state = 50;
							break;
						}
						case 4: {
							this.state = 52;
							break;
						}
						case 5: {
							this.state = 54;
							break;
						}
						case 6: {
							this.state = 56;
							break;
						}
						case 7: {
							this.state = 58;
							break;
						}
						case 8: {
							this.state = 60;
							break;
						}
						case 9: {
							this.state = 62;
							break;
						}
						case 10: {
							this.state = 64;
							break;
						}
						case 11: {
							this.state = 66;
							break;
						}
						case 12: {
							this.state = 68;
							break;
						}
						case 13: {
							this.state = 70;
							break;
						}
						case 14: {
							this.state = 72;
							break;
						}
						case 15: {
							this.state = 74;
							break;
						}
						case 16: {
							this.state = 76;
							break;
						}
						case 17: {
							this.state = 78;
							break;
						}
						case 18: {
							this.state = 80;
							break;
						}
						case 19: {
							this.state = 82;
							break;
						}
						case 20: {
							this.state = 84;
							break;
						}
						case 21: {
							this.state = 86;
							break;
						}
						case 22: {
							this.state = 88;
							break;
						}
						case 23: {
							this.state = 90;
							break;
						}
					}
					if (true) break;

					case 44:
					this.state = 91;
					_pos = "c6";
					 if (true) break;

					case 46:
					this.state = 91;
					_pos = "c7";
					 if (true) break;

					case 48:
					this.state = 91;
					_pos = "c8";
					 if (true) break;

					case 50:
					this.state = 91;
					_pos = "c9";
					 if (true) break;

					case 52:
					this.state = 91;
					_pos = "c10";
					 if (true) break;

					case 54:
					this.state = 91;
					_pos = "c11";
					 if (true) break;

					case 56:
					this.state = 91;
					_pos = "c12";
					 if (true) break;

					case 58:
					this.state = 91;
					_pos = "c13";
					 if (true) break;

					case 60:
					this.state = 91;
					_pos = "c14";
					 if (true) break;

					case 62:
					this.state = 91;
					_pos = "c15";
					 if (true) break;

					case 64:
					this.state = 91;
					_pos = "c16";
					 if (true) break;

					case 66:
					this.state = 91;
					_pos = "c17";
					 if (true) break;

					case 68:
					this.state = 91;
					_pos = "c18";
					 if (true) break;

					case 70:
					this.state = 91;
					_pos = "c19";
					 if (true) break;

					case 72:
					this.state = 91;
					_pos = "c20";
					 if (true) break;

					case 74:
					this.state = 91;
					_pos = "c21";
					 if (true) break;

					case 76:
					this.state = 91;
					_pos = "c22";
					 if (true) break;

					case 78:
					this.state = 91;
					_pos = "c23";
					 if (true) break;

					case 80:
					this.state = 91;
					_pos = "c24";
					 if (true) break;

					case 82:
					this.state = 91;
					_pos = "c25";
					 if (true) break;

					case 84:
					this.state = 91;
					_pos = "c26";
					 if (true) break;

					case 86:
					this.state = 91;
					_pos = "c27";
					 if (true) break;

					case 88:
					this.state = 91;
					_pos = "c28";
					 if (true) break;

					case 90:
					this.state = 91;
					_pos = "c29";
					 if (true) break;

					case 91:
					this.state = 92;
					;
					parent._b4xtritmos._sql1.ExecNonQuery2(("UPDATE data SET "+_pos+" = ? WHERE RowId = ?"),parent.__c.ArrayToList(new Object[]{(Object)(parent.__c.Round2(_auxf,(int) (2))),(Object)(_rowid)}));
					// This read comes after the UPDATE, so the sums below are taken from the row
					// fetched back from the table.
					_filaritmos = new Map();
					_filaritmos = parent._b4xtritmos._getrow(_ritmo);
					_sumaoscuridad = (float) (BA.ObjectToNumber(_filaritmos.Get((Object)("1FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("2FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("3FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("4FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("5FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("6FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("7FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("8FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("9FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("10FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("11FO")))+BA.ObjectToNumber(_filaritmos.Get((Object)("12FO"))));
					_sumaluz = (float) (BA.ObjectToNumber(_filaritmos.Get((Object)("1FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("2FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("3FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("4FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("5FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("6FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("7FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("8FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("9FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("10FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("11FL")))+BA.ObjectToNumber(_filaritmos.Get((Object)("12FL"))));
					_sumatotal = (float) (_sumaoscuridad+_sumaluz);
					// 1000 is a sentinel. If no FL value is above zero, it stays 1000 and is what
					// gets stored in C5.
					_tdestmin = (float) (1000);
					_intstr = "";
					// Percentage of light time, rounded. For FL total 3 and FO total 1, the total
					// is 4 and duty is 75. When every FL and FO is 0, this is 0/0 in double
					// arithmetic, which does not throw.
					_duty = (int) (parent.__c.Round((_sumaluz*100)/(double)_sumatotal));
					if (true) break;

					case 92:
					this.state = 99;
					this.step109 = 1;
					this.limit109 = (int) (12);
					_i = (int) (1) ;
					this.state = 107;
					if (true) break;

					case 94:
					this.state = 95;
					_intstr = BA.NumberToString(_i);
					 if (true) break;

					case 95:
					this.state = 98;
					// Keeps the smallest FL value that is above zero. Zero hours are skipped so
					// they never become the minimum.
					if (BA.ObjectToNumber(_filaritmos.Get((Object)(_intstr+"FL")))<=_tdestmin && BA.ObjectToNumber(_filaritmos.Get((Object)(_intstr+"FL")))>0) { 
					this.state = 97;
					}if (true) break;

					case 97:
					this.state = 98;
					_tdestmin = (float) (BA.ObjectToNumber(_filaritmos.Get((Object)(_intstr+"FL"))));
					 if (true) break;

					case 98:
					this.state = 108;
					;
					 if (true) break;

					case 99:
					this.state = 100;
					// Derived fields are stored per row: C3 is the total, C4 the duty and C5 the
					// minimum FL value.
					parent._b4xtritmos._sql1.ExecNonQuery2(("UPDATE data SET C3 = ? WHERE RowId = ?"),parent.__c.ArrayToList(new Object[]{(Object)(parent.__c.Round2(_sumatotal,(int) (2))),(Object)(_rowid)}));
					parent._b4xtritmos._sql1.ExecNonQuery2(("UPDATE data SET C4 = ? WHERE RowId = ?"),parent.__c.ArrayToList(new Object[]{(Object)(parent.__c.Round2(_duty,(int) (2))),(Object)(_rowid)}));
					parent._b4xtritmos._sql1.ExecNonQuery2(("UPDATE data SET C5 = ? WHERE RowId = ?"),parent.__c.ArrayToList(new Object[]{(Object)(parent.__c.Round2(_tdestmin,(int) (2))),(Object)(_rowid)}));
					// Only the numeric path sets this page's own flag. Both paths set the flag in
					// modlecturaparametros.
					parent._mvarritmospersonaleseditados = parent.__c.True;
					 if (true) break;

					case 100:
					this.state = 101;
					;
					 if (true) break;

					case 101:
					this.state = 104;
					// Reached after an edit or a cancel. Paths that return early or that end in
					// the exception handler skip the refresh.
					parent._b4xtritmos._refresh();
					 if (true) break;

					case 103:
					this.state = 104;
					this.catchState = 0;
					parent.__c.LogImpl("117563798",BA.ObjectToString(parent.__c.LastException(ba)),0);
					 if (true) break;

					case 104:
					this.state = -1;
					this.catchState = 0;
					;
					if (true) break;

					case 107:
					this.state = 99;
					// Visits hours 1 to 12 inclusive.
					if ((step109 > 0 && _i <= limit109) || (step109 < 0 && _i >= limit109)) this.state = 94;
					if (true) break;

					case 108:
					this.state = 107;
					_i = ((int)(0 + _i + step109));
					if (true) break;
				}
			}
			catch (Exception e) {
				// A catchState of 0 means no handler is active, so the exception propagates.
				// Otherwise execution resumes at the handler state.
				if (catchState == 0)
					throw e;
				else {
					state = catchState;
					ba.setLastException(e);}
			}
			}
		}
	}
    public static class ResumableSub_Cambiar_Pagina_Actual extends BA.ResumableSub {
		public ResumableSub_Cambiar_Pagina_Actual(b4xinfopage_mf20 parent, byte _numpagina) {
			this.parent = parent;
			this._numpagina = _numpagina;
		}
		b4xinfopage_mf20 parent;
		byte _numpagina;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
		}
	}
}
