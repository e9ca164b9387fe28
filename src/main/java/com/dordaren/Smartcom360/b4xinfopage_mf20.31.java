package com.dordaren.Smartcom360;
import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public B4XViewWrapper.XUI _xui = null;
	public b4xconexionbtpage _pageconexionbt = null;
	public b4xtable._b4xtablecolumn _coledit = null;
	public boolean _mvarenviadotelemandoautoposicion = false;
	public int _mvarestadoautoposicion = 0;
	public b4xdialog _dialogpos = null;

	//posicion GPS teorica
	public B4XViewWrapper _mskgpslatteoricagrados = null;
	public B4XViewWrapper _mskgpslatteoricaminutos = null;
	public B4XViewWrapper _mskgpslonteoricagrados = null;
	public B4XViewWrapper _mskgpslonteoricaminutos = null;

	public String _col_numero="";
	public String _col_nombre="";
	public String _col_periodo="";
	public String _col_duty="";
	public String _col_tdest="";
	public b4xtable _b4xtritmos = null;
	public b4xtableselections _xselections = null;
	public main _main = null;
	public starter _starter = null;
	public modlecturaparametros _modlecturaparametros = null;

	/**
	 * Resumable state machine that rebuilds the rhythm table. Each case is one step, and `state`
	 * names the next step. `WaitFor` returns from `resume`, which is re-entered at state 35 with
	 * the result.
	 */
	public static class ResumableSub_InicializarTabladeRitmos extends BA.ResumableSub {
		public ResumableSub_InicializarTabladeRitmos(com.dordaren.Smartcom360.b4xinfopage_mf20 parent,String _ritmospersonales) {
			this.parent = parent;
			this._ritmospersonales = _ritmospersonales;
		}
		com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
		String _ritmospersonales;
		int limit27;
		int limit49;
		int step27;
		int step49;
		b4xtable._b4xtablecolumn _columna = null;
		int _i = 0;
		csvparser _parser = null;
		List _data = null;
		List _listaritmos = null;
		int _result = 0;
		B4XViewWrapper _pnl = null;
		ImageViewWrapper _iv = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {
						case -1:
							return;
						case 0:
							state = 1;
							break;
						case 1:
							state = 32;
							// From here on, any exception jumps to state 31, which logs it and
							// ends. The table may then be only partly set up.
							this.catchState = 31;
							state = 3;
							break;
						case 3:
							// try
							state = 4;
							this.catchState = 31;
							_columna = new b4xtable._b4xtablecolumn();
							_i = 0;
							parent._b4xtritmos._clear();
							parent._b4xtritmos._arrowsenabledcolor = parent._main._color_azul;
							parent._b4xtritmos._highlightsearchresults = parent.__c.True;
							parent._b4xtritmos._rowheight = parent.__c.DipToCurrent((int) (30));
							parent._b4xtritmos._selectioncolor = parent._main._color_naranja;
							parent._b4xtritmos._lblnumber.setTextColor(parent._main._color_azul);
							parent._b4xtritmos._lblsort.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Buscar")));
							parent._b4xtritmos._lblsort.setTextColor(parent._main._color_azul);
							parent._b4xtritmos._searchfield._hinttext = parent._starter._loc._localize("Filtro");
							parent._b4xtritmos._searchfield._hintcolor = parent._main._color_azul;
							// columna con el icono de edicion
							parent._coledit = parent._b4xtritmos._addcolumn("  ",parent._b4xtritmos._column_type_text);
							parent._coledit.Width = parent.__c.DipToCurrent((int) (30));
							parent._coledit.Sortable = parent.__c.False;
							_columna = parent._b4xtritmos._addcolumn(parent._col_numero,parent._b4xtritmos._column_type_text);
							_columna.Width = parent.__c.DipToCurrent((int) (30));
							_columna = parent._b4xtritmos._addcolumn(parent._col_nombre,parent._b4xtritmos._column_type_text);
							_columna.Width = parent.__c.DipToCurrent((int) (130));
							_columna = parent._b4xtritmos._addcolumn(parent._col_periodo,parent._b4xtritmos._column_type_numbers);
							_columna.Width = parent.__c.DipToCurrent((int) (45));
							_columna = parent._b4xtritmos._addcolumn(parent._col_duty,parent._b4xtritmos._column_type_numbers);
							_columna.Width = parent.__c.DipToCurrent((int) (80));
							_columna = parent._b4xtritmos._addcolumn(parent._col_tdest,parent._b4xtritmos._column_type_numbers);
							_columna.Width = parent.__c.DipToCurrent((int) (80));
							break;

						case 4:
							// for i = 1 to 12
							state = 7;
							this.step27 = 1;
							this.limit27 = (int) (12);
							_i = (int) (1) ;
							state = 33;
							break;

						case 6:
							state = 34;
							// This adds 24 columns, "1FL", "1FO" through "12FL", "12FO", each 45
							// dip wide. With the six fixed columns the table has 30.
							_columna = parent._b4xtritmos._addcolumn(BA.NumberToString(_i)+"FL",parent._b4xtritmos._column_type_numbers);
							_columna.Width = parent.__c.DipToCurrent((int) (45));
							_columna = parent._b4xtritmos._addcolumn(BA.NumberToString(_i)+"FO",parent._b4xtritmos._column_type_numbers);
							_columna.Width = parent.__c.DipToCurrent((int) (45));
							break;
						case 7:
							state = 8;
							_parser = new csvparser();
							_parser._initialize(ba);
							_data = new List();
							break;

						case 8:
							// sin ritmos personales se leen del fichero guardado o del de assets
							state = 19;
							// With an empty string, the copy saved in the internal folder wins
							// over the one in assets. Otherwise the passed text is parsed as
							// tab-separated data with a header.
							if (_ritmospersonales.equals("")) { 
								state = 10;
							}
							else {
								state = 18;
							}
							break;

						case 10:
							state = 11;
							break;

						case 11:
							// if
							state = 16;
							if (parent.__c.File.Exists(parent.__c.File.getDirInternal(),"datap.rtm")) { 
								state = 13;
							}
							else {
								state = 15;
							}
							break;

						case 13:
							state = 16;
							_data = _parser._parse(parent.__c.File.ReadString(parent.__c.File.getDirInternal(),"datap.rtm"),"\t",parent.__c.True);
							break;
						case 15:
							state = 16;
							_data = _parser._parse(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"datap.rtm"),"\t",parent.__c.True);
							break;
						case 16:
							state = 19;
							break;
						case 18:
							state = 19;
							_data = _parser._parse(_ritmospersonales,"\t",parent.__c.True);
							break;
						case 19:
							state = 20;
							_listaritmos = new List();
							_listaritmos = _parser._parse(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"datav1.rtm"),"\t",parent.__c.True);
							// Rows from `datap.rtm` or the personal rhythms come first, and the
							// asset `datav1.rtm` rows are appended after them.
							_data.AddAll(_listaritmos);
							_data = parent._addemptycolumntodata(_data);
							// The loop that adds the edit icons (state 20) runs only after
							// `_setdata` has raised "complete". So the table is populated before
							// `colEdit.CellsLayouts` is walked.
							parent.__c.WaitFor("complete", ba, this, parent._b4xtritmos._setdata(_data));
							this.state = 35;
							return;
						case 35:
							state = 20;
							_result = (Integer) result[0];
							break;

						case 20:
							// for i = 1 to colEdit.CellsLayouts.Size - 1
							state = 29;
							this.step49 = 1;
							// The loop starts at 1 and ends at size - 1, so layout 0 is skipped.
							// With 9 layouts, i runs 1..8. With 0 or 1 layouts the body never
							// runs.
							this.limit49 = (int) (parent._coledit.CellsLayouts.getSize()-1);
							_i = (int) (1) ;
							state = 36;
							break;

						case 22:
							state = 23;
							_pnl = new B4XViewWrapper();
							_pnl = (B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._coledit.CellsLayouts.Get(_i)));
							_iv = new ImageViewWrapper();
							_iv.Initialize(ba,"");
							break;

						case 23:
							// if
							state = 28;
							// Only layouts 1 to 6 get the edit bitmap. Every other layout still
							// gets an ImageView with a null bitmap, so each cell ends up holding
							// exactly one image view.
							if (_i>0 && _i<7) { 
								state = 25;
							}
							else {
								state = 27;
							}
							break;

						case 25:
							state = 28;
							_iv.setBitmap(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"imgEdit.png").getObject());
							break;

						case 27:
							state = 28;
							_iv.setBitmap((Bitmap) parent.__c.Null);
							break;

						case 28:
							state = 37;
							// The image is inset 1 dip on each side. A 30 dip column with a 30 dip
							// row gives a 28 x 28 dip image.
							_pnl.AddView((View) _iv.getObject(),parent.__c.DipToCurrent((int) (1)),parent.__c.DipToCurrent((int) (1)),parent._coledit.Width-parent.__c.DipToCurrent((int) (2)),parent._b4xtritmos._rowheight-parent.__c.DipToCurrent((int) (2)));
							break;
						case 29:
							state = 32;
							parent._xselections._initialize(ba,parent._b4xtritmos);
							parent._xselections._setmode(parent._xselections._mode_single_line_permanent);
							parent._b4xtritmos_dataupdated();
							break;
						case 31:
							// catch
							state = 32;
							this.catchState = 0;
							parent.__c.LogImpl("117301609",BA.ObjectToString(parent.__c.LastException(ba)),0);
							break;
						case 32:
							state = -1;
							this.catchState = 0;
							break;
						case 33:
							// for
							state = 7;
							if ((step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27)) { 
								state = 6;
							}
							break;
						case 34:
							state = 33;
							_i = ((int)(0 + _i + step27)) ;
							break;
						case 36:
							// for
							state = 29;
							if ((step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49)) { 
								state = 22;
							}
							break;
						case 37:
							state = 36;
							_i = ((int)(0 + _i + step49)) ;
							break;
					}
				} catch (Exception e) {
					// A catchState of 0 means no catch is active, so the exception propagates.
					// Otherwise control jumps to the catch step, and the exception is kept for
					// `LastException`.
					if (this.catchState == 0) 
						throw e;
					else {
						state = this.catchState;
						ba.setLastException(e);
					}
				}
			}
		}
	}

	/**
	 * Resumable auto-position sequence. It asks the beacon for its configuration. If no command is
	 * recorded as sent, it sends the auto-position command; otherwise it only checks whether a new
	 * position has arrived.
	 */
	public static class ResumableSub_INICIAR_PROCESO_AUTOPOSICION extends BA.ResumableSub {
		public ResumableSub_INICIAR_PROCESO_AUTOPOSICION(com.dordaren.Smartcom360.b4xinfopage_mf20 parent) {
			this.parent = parent;
		}
		com.dordaren.Smartcom360.b4xinfopage_mf20 parent;
		byte[] _tramaout = null;
		boolean _resprocesado = false;
		Common.ResumableSubWrapper _rs = null;
		boolean _res = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {
						case -1:
							return;
						case 0:
							state = 1;
							break;
						case 1:
							state = 27;
							this.catchState = 26;
							state = 3;
							break;
						case 3:
							// try
							state = 4;
							this.catchState = 26;
							// Buttons stay disabled for the whole run. Every exit re-enables them:
							// state 24, the catch at 26, and the early return at state 12.
							parent._habilitarbotones(parent.__c.False);
							_tramaout = modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,(int) (0xa0),(int) (10));
							_resprocesado = parent.__c.False;
							// The state is reset to -1, so the check at state 10 only sees 1 if it
							// was set after this point.
							parent._mvarestadoautoposicion = (int) (-1);
							// These fields are cleared so that non-empty latitude degrees at state
							// 20 can only come from text written after this clear.
							parent._mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(""));
							parent._mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(""));
							parent._mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(""));
							parent._mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(""));
							_rs = new Common.ResumableSubWrapper();
							_rs = parent._enviartrama_esperarrespuesta(_tramaout);
							parent.__c.WaitFor("complete", ba, this, _rs);
							this.state = 28;
							return;
						case 28:
							state = 4;
							_res = (Boolean) result[0];
							break;
						case 4:
							// if
							state = 15;
							// If sending or waiting fails, the response is not processed and the
							// run goes straight to the command decision.
							if (_res) { 
								state = 6;
							}
							break;

						case 6:
							state = 7;
							_resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
							break;

						case 7:
							// if
							state = 14;
							if (_resprocesado) { 
								state = 9;
							}
							break;

						case 9:
							state = 10;
							break;

						case 10:
							// if
							state = 13;
							if (parent._mvarestadoautoposicion==1) { 
								state = 12;
							}
							break;

						case 12:
							// la baliza ya estaba en auto posicion
							state = 13;
							parent._dialogpos._titlebarcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (255),(int) (127),(int) (39));
							parent._dialogpos._show(parent._starter._loc._localize("La baliza ya est\u00e1 en modo AUTO POSICI\u00d3N."),"OK","","");
							parent._mvarenviadotelemandoautoposicion = parent.__c.True;
							parent._habilitarbotones(parent.__c.True);
							// This returns directly, skipping states 24 and 27, which is why
							// buttons are re-enabled just above. The flag is set so the next run
							// only checks for a new position.
							return;
						case 13:
							state = 14;
							break;
						case 14:
							state = 15;
							break;
						case 15:
							// if
							state = 24;
							if (parent._mvarenviadotelemandoautoposicion==parent.__c.False) { 
								state = 17;
							}
							else {
								state = 19;
							}
							break;

						case 17:
							state = 24;
							parent._enviar_telemando(parent._main._subcomando_telemando_auto_posicion,parent.__c.False,(byte[])(parent.__c.Null));
							break;

						case 19:
							state = 20;
							break;

						case 20:
							// if
							state = 23;
							if ((parent._mskgpslatteoricagrados.getText()).equals("") == false) { 
								state = 22;
							}
							break;

						case 22:
							// ya se ha recibido la nueva posicion
							state = 23;
							// The flag is cleared so the next run sends the auto-position command
							// again.
							parent._mvarenviadotelemandoautoposicion = parent.__c.False;
							parent._dialogpos._titlebarcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (19),(int) (202),(int) (51));
							parent._dialogpos._show(parent._starter._loc._localize("La baliza ya tiene nueva posici\u00f3n."),"OK","","");
							break;
						case 23:
							state = 24;
							break;
						case 24:
							state = 27;
							parent._habilitarbotones(parent.__c.True);
							break;
						case 26:
							// catch
							state = 27;
							this.catchState = 0;
							parent._habilitarbotones(parent.__c.True);
							parent.__c.LogImpl("119071037",BA.ObjectToString(parent.__c.LastException(ba)),0);
							break;
						case 27:
							state = -1;
							this.catchState = 0;
							break;
					}
				} catch (Exception e) {
					if (this.catchState == 0) 
						throw e;
					else {
						state = this.catchState;
						ba.setLastException(e);
					}
				}
			}
		}
	}
}
