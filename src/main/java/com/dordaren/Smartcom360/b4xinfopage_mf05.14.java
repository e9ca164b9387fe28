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

public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common  __c = null;
    public int  _contentradaenmodopro = 0;
    public B4XViewWrapper.XUI  _xui = null;
    public b4xtable  _b4xtritmos = null;
    public b4xtable._b4xtablecolumn  _coledit = null;
    public b4xdialog  _dialog = null;
    public b4xinputtemplate  _input = null;
    public String  _col_numero = "";
    public String  _col_nombre = "";
    public String  _col_periodo = "";
    public String  _col_duty = "";
    public String  _col_tdest = "";
    public b4xtableselections  _xselections = null;
    public main _main = null;
    public starter _starter = null;
    public B4XViewWrapper  _txtritmosversiontabla = null;
    public B4XViewWrapper  _lblinfofw = null;
    public B4XViewWrapper  _lblversionapp = null;
    public B4XViewWrapper  _lblconfigpro = null;
public static class ResumableSub_InicializarTabladeRitmos extends BA.ResumableSub {
public ResumableSub_InicializarTabladeRitmos(b4xinfopage_mf05 parent,String _ritmospersonales) {
this.parent = parent;
this._ritmospersonales = _ritmospersonales;
}
b4xinfopage_mf05 parent;
String _ritmospersonales;
b4xtable._b4xtablecolumn _columna = null;
int _i = 0;
csvparser _parser = null;
List _data = null;
List _listaritmos = null;
int _result = 0;
B4XViewWrapper _pnl = null;
ImageViewWrapper _iv = null;
int limit27;
int step27;
int limit49;
int step49;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
//try
this.state = 32;
this.catchState = 31;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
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
if (true) break;

case 4:
//for
this.state = 7;
step27 = 1;
limit27 = (int) (12);
_i = (int) (1) ;
this.state = 33;
if (true) break;

case 6:
this.state = 34;
_columna = parent._b4xtritmos._addcolumn(BA.NumberToString(_i)+"FL",parent._b4xtritmos._column_type_numbers);
_columna.Width = parent.__c.DipToCurrent((int) (45));
_columna = parent._b4xtritmos._addcolumn(BA.NumberToString(_i)+"FO",parent._b4xtritmos._column_type_numbers);
_columna.Width = parent.__c.DipToCurrent((int) (45));
 if (true) break;

case 7:
this.state = 8;
_parser = new csvparser();
_parser._initialize(ba);
_data = new List();
if (true) break;

case 8:
//if
this.state = 19;
if ((_ritmospersonales).equals("")) { 
this.state = 10;
}else {
this.state = 18;
}if (true) break;

case 10:
this.state = 11;

case 11:
//if
this.state = 16;
if (parent.__c.File.Exists(parent.__c.File.getDirInternal(),"datap.rtm")) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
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
_listaritmos = _parser._parse(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"datav1.rtm"),"\t",parent.__c.True);
_data.AddAll(_listaritmos);
_data = parent._addemptycolumntodata(_data);
parent.__c.WaitFor("complete", ba, this, (Object)(parent._b4xtritmos._setdata(_data)));
this.state = 35;
return;
case 35:
this.state = 20;
_result = (Integer) result[0];
if (true) break;

case 20:
//for
this.state = 29;
step49 = 1;
limit49 = (int) (parent._coledit.CellsLayouts.getSize()-1);
_i = (int) (1) ;
this.state = 36;
if (true) break;

case 22:
this.state = 23;
_pnl = new B4XViewWrapper();
_pnl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (parent._coledit.CellsLayouts.Get(_i)));
_iv = new ImageViewWrapper();
_iv.Initialize(ba,"");
if (true) break;

case 23:
//if
// only the rows 1 to 6 of the edit column get the edit icon
this.state = 28;
if (_i>0 && _i<7) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
_iv.setBitmap((Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"imgEdit.png").getObject()));
 if (true) break;

case 27:
this.state = 28;
_iv.setBitmap((Bitmap)(parent.__c.Null));
 if (true) break;

case 28:
this.state = 37;
_pnl.AddView((View)(_iv.getObject()),parent.__c.DipToCurrent((int) (1)),parent.__c.DipToCurrent((int) (1)),(int) (parent._coledit.Width-parent.__c.DipToCurrent((int) (2))),(int) (parent._b4xtritmos._rowheight-parent.__c.DipToCurrent((int) (2))));
 if (true) break;

case 29:
this.state = 32;
parent._xselections._initialize(ba,parent._b4xtritmos);
parent._xselections._setmode(parent._xselections._mode_single_line_permanent);
parent._b4xtritmos_dataupdated();
 if (true) break;

case 31:
this.state = 32;
this.catchState = 0;
parent.__c.LogImpl("135389545",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 32:
this.state = -1;
this.catchState = 0;
if (true) break;

case 33:
this.state = 7;
if ((step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27)) this.state = 6;
if (true) break;

case 34:
this.state = 33;
_i = ((int)(0 + _i + step27)) ;
if (true) break;

case 36:
this.state = 29;
if ((step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49)) this.state = 22;
if (true) break;

case 37:
this.state = 36;
_i = ((int)(0 + _i + step49)) ;
if (true) break;
}
    } catch (Exception e) {
        if (this.catchState == 0)
            throw e;
        this.state = this.catchState;
        ba.setLastException(e);
    }
}
   }
}
public static class ResumableSub_lblbar_auxtitulo_Click extends BA.ResumableSub {
public ResumableSub_lblbar_auxtitulo_Click(b4xinfopage_mf05 parent) {
this.parent = parent;
}
b4xinfopage_mf05 parent;
int _resi = 0;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
//try
this.state = 29;
this.catchState = 28;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 28;
parent._contentradaenmodopro = (int) (parent._contentradaenmodopro+1);
if (true) break;

case 4:
//if
// taps 10 to 15 ask for the password, any later tap leaves pro mode
this.state = 26;
if (parent._contentradaenmodopro>=10 && parent._contentradaenmodopro<=15) { 
this.state = 6;
}else if(parent._contentradaenmodopro>=16) { 
this.state = 25;
}if (true) break;

case 6:
this.state = 7;
_resi = (int) (0);
parent._dialog._title = parent._starter._loc._localize("Pass")+" (0-9999)";
parent._input._text = "";
parent._input._configurefornumbers(parent.__c.False,parent.__c.False);
parent._input._regexpattern = "\\b([0-9]|[1-9][0-9]|[1-9][0-9][0-9]|[1-9][0-9][0-9][0-9])\\b";
parent.__c.WaitFor("complete", ba, this, (Object)(parent._dialog._showtemplate(parent._input,"OK","","CANCEL")));
this.state = 30;
return;
case 30:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
//if
this.state = 23;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_resi = (int) (Double.parseDouble(parent._input._text));
 if (true) break;

case 10:
//if
this.state = 15;
if (_resi>9999) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
_resi = (int) (9999);
 if (true) break;

case 15:
this.state = 16;

case 16:
//if
this.state = 19;
if (_resi==6667) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
parent._main._mvarmodopromsm = parent.__c.True;
parent._main._mvarmododios = parent.__c.True;
parent._lblconfigpro.setVisible(parent.__c.True);
parent._txtritmosversiontabla.setVisible(parent.__c.True);
parent._contentradaenmodopro = (int) (16);
parent._lblinfofw.setText(BA.ObjectToCharSequence(parent._main._mvarversionfw+" / "+parent._main._mvarversionfw_who));
parent._lblversionapp.setText(BA.ObjectToCharSequence(parent._main._mvarversion));
 if (true) break;

case 19:
//if
this.state = 22;
if (_resi==3666 || _resi==Double.parseDouble(parent._main._mvarpassapppro) || _resi==Double.parseDouble(parent._main._mvarpassappprogeneral)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
parent._main._mvarmodopromsm = parent.__c.True;
parent._lblconfigpro.setVisible(parent.__c.True);
parent._txtritmosversiontabla.setVisible(parent.__c.True);
parent._contentradaenmodopro = (int) (16);
parent._lblinfofw.setText(BA.ObjectToCharSequence(parent._main._mvarversionfw+" / "+parent._main._mvarversionfw_who));
parent._lblversionapp.setText(BA.ObjectToCharSequence(parent._main._mvarversion));
 if (true) break;

case 22:
this.state = 23;
 if (true) break;

case 23:
this.state = 26;
 if (true) break;

case 25:
this.state = 26;
parent._desactivarmodopro();
 if (true) break;

case 26:
this.state = 29;
 if (true) break;

case 28:
this.state = 29;
this.catchState = 0;
parent.__c.LogImpl("136962346",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 29:
this.state = -1;
this.catchState = 0;
if (true) break;
}
    } catch (Exception e) {
        if (this.catchState == 0)
            throw e;
        this.state = this.catchState;
        ba.setLastException(e);
    }
}
   }
}
public static class ResumableSub_LEER_BALIZA extends BA.ResumableSub {
public ResumableSub_LEER_BALIZA(b4xinfopage_mf05 parent) {
this.parent = parent;
}
b4xinfopage_mf05 parent;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _tramastx = null;
byte[] _tramaout = null;
byte _errorat = 0;
boolean _resprocesado = false;
int _i = 0;
boolean _res = false;
int _result = 0;
int limit38;
int step38;
int limit78;
int step78;

@Override
public void resume(BA ba, Object[] result) throws Exception{
this.state = -1;
}
}
}
