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

public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    public b4xconexionbtpage _pageconexionbt = null;
    public b4xtable._b4xtablecolumn _coledit = null;
    /**
     * Set when the beacon is already in auto-position mode. Cleared once a new position has been
     * read back.
     */
    public boolean _mvarenviadotelemandoautoposicion = false;
    /**
     * Set to -1 at the start of each auto-position run and compared with 1 after the reply.
     */
    public int _mvarestadoautoposicion = 0;
    public b4xdialog _dialogpos = null;
    public B4XViewWrapper _btnteleautoposicion = null;
    public B4XViewWrapper _mskgpslatteoricagrados = null;
    public B4XViewWrapper _mskgpslatteoricaminutos = null;
    public B4XViewWrapper _mskgpslonteoricagrados = null;
    public B4XViewWrapper _mskgpslonteoricaminutos = null;
    public String _col_numero = "";
    public String _col_nombre = "";
    public String _col_periodo = "";
    public String _col_duty = "";
    public String _col_tdest = "";
    public b4xtable _b4xtritmos = null;
    public b4xtableselections _xselections = null;
    public main _main = null;
    public starter _starter = null;
    public modlecturaparametros _modlecturaparametros = null;

    // Reads the current configuration from the beacon and, if needed, sends the auto-position remote command.
    public static class ResumableSub_INICIAR_PROCESO_AUTOPOSICION extends BA.ResumableSub {
        public ResumableSub_INICIAR_PROCESO_AUTOPOSICION(b4xinfopage parent) {
            this.parent = parent;
        }
        b4xinfopage parent;
        boolean _res = false;
        byte[] _tramaout = null;
        boolean _resprocesado = false;
        Common.ResumableSubWrapper _rs = null;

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
                            this.state = 27;
                            this.catchState = 26;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 26;
                            // This value is overwritten by the wait result before it is read. It
                            // only holds the button state until then.
                            _res = parent._btnteleautoposicion.getEnabled();
                            // Buttons stay disabled for the whole exchange. Every exit path turns
                            // them back on: the early return in the auto-position branch, the
                            // normal end, and the exception handler.
                            parent._habilitarbotones(parent.__c.False);
                            // The two trailing numbers are passed as given to the frame builder
                            // and are not interpreted here.
                            _tramaout = parent._modlecturaparametros._montartrama_solicitudgeneral(ba,parent._main._comando_lectura,parent._main._subcomando_lectura_configuracion,160,10);
                            _resprocesado = parent.__c.False;
                            // Reset to -1 before the request, so the value 1 checked after the
                            // reply cannot be left over from an earlier run.
                            parent._mvarestadoautoposicion = -1;
                            // The four GPS fields are emptied so the later check on the latitude
                            // degrees field only sees text written while this reply is processed.
                            parent._mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(""));
                            parent._mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(""));
                            parent._mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(""));
                            parent._mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(""));
                            _rs = new Common.ResumableSubWrapper();
                            // The frame is sent and the coroutine parks here. Execution continues
                            // in the next state with the boolean the wait completes with.
                            _rs = parent._enviartrama_esperarrespuesta(_tramaout);
                            // Wait until the frame has been sent and a reply received
                            parent.__c.WaitFor("complete", ba, this, _rs);
                            this.state = 28;
                            return;
                        case 28:
                            this.state = 4;
                            _res = (Boolean) result[0];
                            if (true) break;

                        // Without a reply, parsing is skipped but the flow still reaches the
                        // remote-command decision below.
                        case 4:
                            this.state = 15;
                            if (_res) {
                                this.state = 6;
                            }
                            if (true) break;

                        case 6:
                            this.state = 7;
                            _resprocesado = parent._procesar_trama_respuesta(parent._pageconexionbt._listabytexrx);
                            if (true) break;

                        case 7:
                            this.state = 14;
                            if (_resprocesado) {
                                this.state = 9;
                            }
                            if (true) break;

                        case 9:
                            this.state = 10;
                            if (true) break;

                        case 10:
                            this.state = 13;
                            // A state of 1 after parsing means the beacon reported it is already
                            // in auto-position mode.
                            if (parent._mvarestadoautoposicion==1) {
                                this.state = 12;
                            }
                            if (true) break;

                        case 12:
                            this.state = 13;
                            parent._dialogpos._titlebarcolor = parent._xui.Color_ARGB((int) (255),(int) (255),(int) (127),(int) (39));
                            parent._dialogpos._show(parent._starter._loc._localize("La baliza ya está en modo AUTO POSICIÓN."),"OK","","");
                            // The flag is set so the next run takes the position-check branch
                            // instead of sending the remote command again.
                            parent._mvarenviadotelemandoautoposicion = parent.__c.True;
                            parent._habilitarbotones(parent.__c.True);
                            // This returns straight from resume, so the shared button re-enable at
                            // the end is not reached. The buttons are re-enabled on the line above
                            // instead.
                            return;

                        case 13:
                            this.state = 14;
                            if (true) break;

                        case 14:
                            this.state = 15;
                            if (true) break;

                        case 15:
                            this.state = 24;
                            // The first run sends the auto-position command. A run after the flag
                            // is set only checks whether a position has arrived.
                            if (parent._mvarenviadotelemandoautoposicion==parent.__c.False) {
                                this.state = 17;
                            } else {
                                this.state = 19;
                            }
                            if (true) break;

                        case 17:
                            this.state = 24;
                            parent._enviar_telemando(parent._main._subcomando_telemando_auto_posicion,parent.__c.False,(byte[])(parent.__c.Null));
                            if (true) break;

                        case 19:
                            this.state = 20;
                            if (true) break;

                        case 20:
                            this.state = 23;
                            // A non-empty latitude field means the reply just parsed carried a
                            // position. The flag is then cleared, so the next run sends the
                            // command again.
                            if (parent._mskgpslatteoricagrados.getText().equals("") ==parent.__c.False) {
                                this.state = 22;
                            }
                            if (true) break;

                        case 22:
                            this.state = 23;
                            parent._mvarenviadotelemandoautoposicion = parent.__c.False;
                            parent._dialogpos._titlebarcolor = parent._xui.Color_ARGB((int) (255),(int) (19),(int) (202),(int) (51));
                            parent._dialogpos._show(parent._starter._loc._localize("La baliza ya tiene nueva posición."),"OK","","");
                            if (true) break;

                        case 23:
                            this.state = 24;
                            if (true) break;

                        case 24:
                            this.state = 27;
                            parent._habilitarbotones(parent.__c.True);
                            if (true) break;

                        // Any exception after the try starts lands here. The buttons are
                        // re-enabled so the page is not left locked, and the error is only logged.
                        case 26:
                            this.state = 27;
                            this.catchState = 0;
                            parent._habilitarbotones(parent.__c.True);
                            parent.__c.LogImpl("19568319", BA.ObjectToString(parent.__c.LastException(ba)), 0);
                            if (true) break;

                        case 27:
                            this.state = -1;
                            this.catchState = 0;
                            if (true) break;
                    }
                } catch (Exception e) {
                    // catchState 0 means no handler is active, so the exception propagates to the
                    // caller.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // Builds the columns of the rhythm table, loads its data and adds the edit icons.
    public static class ResumableSub_InicializarTabladeRitmos extends BA.ResumableSub {
        public ResumableSub_InicializarTabladeRitmos(b4xinfopage parent,String _ritmospersonales) {
            this.parent = parent;
            this._ritmospersonales = _ritmospersonales;
        }

        b4xinfopage parent;
        String _ritmospersonales;
        int limit27;
        int limit54;
        int step27;
        int step54;
        b4xtable._b4xtablecolumn _columna = null;
        int _i =0;
        csvparser _parser = null;
        List _data = null;
        List _listaritmos = null;
        int _result =0;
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
                            this.state = 1;
                            if (true) break;

                        case 1:
                            this.state = 38;
                            this.catchState = 37;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 37;
                            _columna = new b4xtable._b4xtablecolumn();
                            _i = 0;
                            // The table is cleared first so a repeated call rebuilds the columns
                            // instead of appending to them.
                            parent._b4xtritmos._clear();
                            parent._b4xtritmos._arrowsenabledcolor = parent._main._color_azul;
                            parent._b4xtritmos._highlightsearchresults = parent.__c.True;
                            parent._b4xtritmos._rowheight = (int) (parent.__c.DipToCurrent(30));
                            parent._b4xtritmos._selectioncolor = parent._main._color_naranja;
                            parent._b4xtritmos._lblnumber.setTextColor(parent._main._color_azul);
                            parent._b4xtritmos._lblsort.setText(BA.ObjectToCharSequence(parent._starter._loc._localize("Buscar")));
                            parent._b4xtritmos._lblsort.setTextColor(parent._main._color_azul);
                            parent._b4xtritmos._searchfield._hinttext = parent._starter._loc._localize("Filtro");
                            parent._b4xtritmos._searchfield._hintcolor = parent._main._color_azul;
                            // First column holds the edit icon
                            parent._coledit = parent._b4xtritmos._addcolumn("  ",parent._b4xtritmos._column_type_text);
                            parent._coledit.Width = (int) (parent.__c.DipToCurrent(30));
                            parent._coledit.Sortable = parent.__c.False;
                            _columna = parent._b4xtritmos._addcolumn(parent._col_numero,parent._b4xtritmos._column_type_text);
                            _columna.Width = (int) (parent.__c.DipToCurrent(30));
                            _columna = parent._b4xtritmos._addcolumn(parent._col_nombre,parent._b4xtritmos._column_type_text);
                            _columna.Width = (int) (parent.__c.DipToCurrent(130));
                            _columna = parent._b4xtritmos._addcolumn(parent._col_periodo,parent._b4xtritmos._column_type_numbers);
                            _columna.Width = (int) (parent.__c.DipToCurrent(45));
                            _columna = parent._b4xtritmos._addcolumn(parent._col_duty,parent._b4xtritmos._column_type_numbers);
                            _columna.Width = (int) (parent.__c.DipToCurrent(80));
                            _columna = parent._b4xtritmos._addcolumn(parent._col_tdest,parent._b4xtritmos._column_type_numbers);
                            _columna.Width = (int) (parent.__c.DipToCurrent(80));

                            if (true) break;

                        case 4:
                            // Adds 12 pairs of columns named 1FL, 1FO … 12FL, 12FO after the six
                            // fixed columns, 30 columns in all.
                            this.state = 7;
                            this.step27 = 1;
                            this.limit27 = 12;
                            _i = (int) (1);
                            this.state = 39;
                            if (true) break;

                        case 6:
                            this.state = 40;
                            _columna = parent._b4xtritmos._addcolumn(BA.NumberToString(_i)+ "FL",parent._b4xtritmos._column_type_numbers);
                            _columna.Width = (int) (parent.__c.DipToCurrent(45));
                            _columna = parent._b4xtritmos._addcolumn(BA.NumberToString(_i)+ "FO",parent._b4xtritmos._column_type_numbers);
                            _columna.Width = (int) (parent.__c.DipToCurrent(45));
                            if (true) break;

                        case 7:
                            this.state = 8;
                            _parser = new csvparser();
                            _parser._initialize(ba);
                            _data = new List();
                            if (true) break;

                        case 8:
                            this.state = 19;
                            // An empty string selects the stored personal rhythms. The internal
                            // file is preferred and the assets copy is the fallback. A non-empty
                            // string is parsed directly.
                            if (_ritmospersonales.equals("")) {
                                this.state = 10;
                            }
                            else {
                                this.state = 18;
                            }
                            if (true) break;

                        case 10:
                            this.state = 11;
                            if (true) break;

                        case 11:
                            this.state = 16;
                            if (parent.__c.File.Exists(parent.__c.File.getDirInternal(),"datap.rtm")) {
                                this.state = 13;
                            }
                            else {
                                this.state = 15;
                            }
                            if (true) break;

                        case 13:
                            this.state = 16;
                            // Input is tab-separated. The same separator and flag are used for
                            // every source, so all rows share one format.
                            _data = _parser._parse(parent.__c.File.ReadString(parent.__c.File.getDirInternal(),"datap.rtm"),"\t",parent.__c.True);
                            if (true) break;

                        case 15:
                            this.state = 16;
                            _data = _parser._parse(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"datap.rtm"),"\t",parent.__c.True);
                            if (true) break;

                        case 16:
                            this.state = 19;
                            if (true) break;

                        case 18:
                            this.state = 19;
                            _data = _parser._parse(_ritmospersonales,"\t",parent.__c.True);
                            if (true) break;

                        case 19:
                            this.state = 20;
                            _listaritmos = new List();
                            if (true) break;

                        case 20:
                            this.state = 25;
                            // Version 2 selects datav2.rtm. Any other value falls back to
                            // datav1.rtm.
                            if (parent._main._version_tabla_ritmos==2) {
                                this.state = 22;
                            }
                            else {
                                this.state = 24;
                            }
                            if (true) break;

                        case 22:
                            this.state = 25;
                            _listaritmos = _parser._parse(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"datav2.rtm"),"\t",parent.__c.True);
                            if (true) break;

                        case 24:
                            this.state = 25;
                            _listaritmos = _parser._parse(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"datav1.rtm"),"\t",parent.__c.True);
                            if (true) break;

                        case 25:
                            this.state = 26;
                            // Built-in rhythms are appended after the personal ones, so personal
                            // rows come first in the table.
                            _data.AddAll(_listaritmos);
                            // Applied to the merged list, so rows from both sources are treated
                            // alike before they reach the table.
                            _data = parent._addemptycolumntodata(_data);
                            // The cell layouts are only iterated after setdata completes. The
                            // returned integer is stored but not used afterwards.
                            parent.__c.WaitFor("complete", ba, this, parent._b4xtritmos._setdata(_data));
                            this.state = 41;
                            return;
                        case 41:
                            this.state = 26;
                            _result = (Integer) result[0];
                            if (true) break;

                        case 26:
                            this.state = 35;
                            this.step54 = 1;
                            // Computed once after the data is set. Index 0 is skipped. If there
                            // are one or fewer layouts, the loop body never runs.
                            this.limit54 = (int) (parent._coledit.CellsLayouts.getSize()-1);
                            _i = (int) (1) ;
                            this.state = 42;
                            if (true) break;

                        case 28:
                            this.state = 29;
                            _pnl = new B4XViewWrapper();
                            _pnl = (B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (parent._coledit.CellsLayouts.Get(_i))));
                            _iv = new ImageViewWrapper();
                            _iv.Initialize(ba,"");
                            if (true) break;

                        case 29:
                            this.state = 34;
                            // Only layouts 1 to 6 get the edit icon. Later layouts get an
                            // ImageView with no bitmap. The lower bound always holds because the
                            // loop starts at 1.
                            if (_i>0 && _i<7) {
                                this.state = 31;
                            }
                            else {
                                this.state = 33;
                            }
                            if (true) break;

                        case 31:
                            this.state = 34;
                            _iv.setBitmap((parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"imgEdit.png")).getObject());
                            if (true) break;

                        case 33:
                            this.state = 34;
                            _iv.setBitmap((Bitmap)(parent.__c.Null));
                            if (true) break;

                        case 34:
                            this.state = 43;
                            // The image is inset by 1dip on each side. With the 30dip column and
                            // 30dip rows set above, it measures 28 × 28 dip.
                            _pnl.AddView((View)(_iv.getObject()),(int) (parent.__c.DipToCurrent(1)),(int) (parent.__c.DipToCurrent(1)),(int) (parent._coledit.Width-parent.__c.DipToCurrent(2  )),(int) (parent._b4xtritmos._rowheight-parent.__c.DipToCurrent(2)));
                            if (true) break;
                        case 43:
                            this.state = 42;
                            _i = (int) (_i + this.step54) ;
                            if (true) break;

                        case 35:
                            this.state = 38;
                            // Selections are attached only after the table has data and columns.
                            // The mode keeps exactly one row selected.
                            parent._xselections._initialize(ba,parent._b4xtritmos);
                            parent._xselections._setmode(parent._xselections._mode_single_line_permanent);
                            parent._b4xtritmos_dataupdated();
                            if (true) break;

                        // Any failure while building the table ends here and is only logged. The
                        // table may then be left partly built.
                        case 37:
                            this.state = 38;
                            this.catchState = 0;
                            parent.__c.LogImpl("17733358",BA.ObjectToString(parent.__c.LastException(ba)),0);
                            if (true) break;

                        case 38:
                            this.state = -1;
                            this.catchState = 0;
                            if (true) break;
                        case 39:
                            // For-loop test: with step 1 and limit 12, states 6 and 40 run for i =
                            // 1 to 12, then control goes to state 7.
                            this.state = (this.step27 > 0 && _i<= this.limit27) || (this.step27 < 0 &&_i>= this.limit27) ? 6 : 7;
                            break;
                        case 40:
                            this.state = 39;
                            _i = (int) (_i+this.step27);
                            break;
                        case 42:
                            // Same for-loop test for the icon pass. It exits to state 35 once i
                            // passes the last layout index.
                            this.state = (this.step54 > 0 && _i<= this.limit54) || (this.step54 < 0 &&_i>= this.limit54) ? 28 : 35;
                            break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
