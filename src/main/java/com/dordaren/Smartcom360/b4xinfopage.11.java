package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import java.util.Arrays;

public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public boolean _mvarsensorimpactoenable = false;
public float[] _vbateriaah = null;
public int _mvartipotelemandolectura = 0;
public B4XViewWrapper _txtinfonombre = null;
public B4XViewWrapper _txtinfocolor = null;
public B4XViewWrapper _txtinfoalcancemn = null;
public B4XViewWrapper _txtinforitmo = null;
public B4XViewWrapper _txtinfobateriaah = null;
public B4XViewWrapper _txtinfomodofotocelula = null;
public B4XViewWrapper _txtinfosincronizacion = null;
public B4XViewWrapper _txtinfoidmodbus = null;
public B4XViewWrapper _txtinfoalcancecd = null;
public B4XViewWrapper _txtinfodivergencia = null;
public B4XViewWrapper _txtinforefmodsolar = null;
public B4XViewWrapper _txtinfomonitorizacion = null;
public B4XViewWrapper _txtinfonsbaliza = null;
public B4XViewWrapper _txtinfopartnumber = null;
public B4XViewWrapper _lblinfonsdestelladorlote = null;
public B4XViewWrapper _txtimpacto = null;
public b4xcombobox _cmbfotomodofuncionamiento = null;
public B4XViewWrapper _nudfotoumbralnoche = null;
public B4XViewWrapper _nudfotoumbraldia = null;
public B4XViewWrapper _nudfotoretardofotocelula = null;
public B4XViewWrapper _chkfotorelojastronomico = null;
public B4XViewWrapper _chkfotohibernacion = null;
public B4XViewWrapper _dtpfotohibernacion_fechaini = null;
public B4XViewWrapper _dtpfotohibernacion_fechafin = null;
public B4XViewWrapper _nudfotooffsetseguridad = null;
public B4XViewWrapper _nudcomidmodbus = null;
public b4xcombobox _cmbcompuertotelemando = null;
public b4xcombobox _cmbcomdisplayidioma = null;
public B4XViewWrapper _chkcomdisplayactivo = null;
public B4XViewWrapper _txtcomirdapass = null;
public B4XViewWrapper _nudcombluetoothtiemposleep = null;
public B4XViewWrapper _nudcombluetoothtiempowakeup = null;
public B4XViewWrapper _txtcombluetoothpass = null;
public B4XViewWrapper _chkcombluetoothactivo = null;
public B4XViewWrapper _chkcomaisenable = null;
public B4XViewWrapper _nudperifericoid = null;
public B4XViewWrapper _txtperifericopass = null;
public B4XViewWrapper _chkgpsactivarsincro = null;
public B4XViewWrapper _nudgpsoffsetsincronismo = null;
public b4xcombobox _cmbgpszonashorarias = null;
public B4XViewWrapper _chkgpsconzonaverano = null;
public B4XViewWrapper _chkgpsactivarmonitoreo = null;
public B4XViewWrapper _nudgpsradioborneomaximo = null;
public b4xcombobox _cmbgpshorarioveranomesini = null;
public b4xcombobox _cmbgpshorarioveranomesfin = null;
public B4XViewWrapper _mskgpslatteoricagrados = null;
public B4XViewWrapper _mskgpslatteoricaminutos = null;
public b4xcombobox _cmblatitudteorica = null;
public B4XViewWrapper _mskgpslonteoricagrados = null;
public B4XViewWrapper _mskgpslonteoricaminutos = null;
public b4xcombobox _cmblongitudteorica = null;
public B4XViewWrapper _nudpowermaxconsumoleds = null;
public B4XViewWrapper _nudpowerminconsumoleds = null;
public B4XViewWrapper _nudpoweralbat_atenuacion = null;
public B4XViewWrapper _nudpoweralarmatemperatura = null;
public B4XViewWrapper _nudpoweraltemp_atenuacion = null;
public B4XViewWrapper _chkpoweralbat_atenuacion = null;
public B4XViewWrapper _chkpoweralbat_bt = null;
public B4XViewWrapper _chkpoweralbat_gps = null;
public B4XViewWrapper _chkpoweralbat_display = null;
public B4XViewWrapper _chkpoweralbat_comunicaciones = null;
public B4XViewWrapper _chkpoweraltemp_atenuacion = null;
public B4XViewWrapper _txtpowerbateriaah = null;
public B4XViewWrapper _lblpowertipopowerbank = null;
public B4XViewWrapper _lblpowermaxconsumoleds = null;
public B4XViewWrapper _lblpowerminconsumoleds = null;
public B4XViewWrapper _nudritmoseleccionado = null;
public B4XViewWrapper _nudritmoalcancemillas = null;
public B4XViewWrapper _nudritmoalcancecandelas = null;
public B4XViewWrapper _nudritmohoraspico = null;
public B4XViewWrapper _nudritmoslatitud = null;
public b4xcombobox _cmblatitud = null;

/**
 * Parses one read-response frame and fills the controls for the memory block it came from, chosen
 * by the start address. It returns false when a block reads as never written or when any step
 * throws. Controls already updated before a failure keep their new values.
 */
public boolean _rellenar_controles_configuracion(List _strvalores_in) throws Exception{
	try {
		// The start address is the 24-bit big-endian value in items 7, 8 and 9. For example, 0x00,
		// 0x00, 0x6E gives 110. Every index used below is an offset from this address.
		int _ltrama = (int)((BA.ObjectToNumber(_strvalores_in.Get((int) (7))))*65536+(BA.ObjectToNumber(_strvalores_in.Get((int) (8))))*256+(BA.ObjectToNumber(_strvalores_in.Get((int) (9)))));
		List _valores_aislados = new List();
		_valores_aislados.Initialize();
		// This copies size minus 12 items, starting at main._cte_posini_datos_tramas. A 20-item
		// frame gives 8 data values, and a frame shorter than 13 items gives an empty list.
		for (int _i_valor_aislado = 0; _i_valor_aislado <= _strvalores_in.getSize()-13; _i_valor_aislado = _i_valor_aislado + 1) {
			_valores_aislados.Add(_strvalores_in.Get(_i_valor_aislado+main._cte_posini_datos_tramas));
		}
		double _media_direcciones_antiguas = 0;
		int _contador_direcciones_antiguas = 0;
		double _media_direcciones_nuevas = 0;
		int _contador_direcciones_nuevas = 0;
		for (int _i_direccion = 0; _i_direccion <= _valores_aislados.getSize()-1; _i_direccion = _i_direccion + 1) {
			// Offsets at or past the photocell mode address count toward the newer block, and
			// lower offsets count toward the older block. Each block is later tested for being
			// unwritten on its own.
			if (_i_direccion>=main._direccion_eeprom_fotocelula_modo_funcionamiento) {
				_media_direcciones_nuevas = _media_direcciones_nuevas+(BA.ObjectToNumber(_valores_aislados.Get(_i_direccion)));
				_contador_direcciones_nuevas = _contador_direcciones_nuevas + 1;
			}
			else {
				_media_direcciones_antiguas = _media_direcciones_antiguas+(BA.ObjectToNumber(_valores_aislados.Get(_i_direccion)));
				_contador_direcciones_antiguas = _contador_direcciones_antiguas + 1;
			}
		}
		// A mean of 255 means every byte in that group is 0xFF, as long as no value exceeds 255.
		// If a group has no bytes, the 0/0 division gives NaN, which never equals 255, so that
		// group's unwritten check cannot fire.
		_media_direcciones_antiguas = _media_direcciones_antiguas/(double)_contador_direcciones_antiguas;
		_media_direcciones_nuevas = _media_direcciones_nuevas/(double)_contador_direcciones_nuevas;
		if (_ltrama==0) {
			 //LEER CONFIGURACIÓN COMPLETA DE LA BALIZA
			if (_media_direcciones_antiguas==255) {
				// MsgboxAsync does not wait for the user, so false is returned while the dialog is
				// still open.
				anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("No es posible leer la configuraci\u00f3n de la baliza ya que no ha sido grabada.")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
				return false;
			}
			 //PANELES SOLARES Y BATERÍA
			_cmbconfpropanelessolares._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores_aislados.Get((int) (0)))));
			_txtinforefmodsolar.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
			_txtmainpaneles.setText(BA.ObjectToCharSequence(_cmbconfpropanelessolares._cmbbox.getSelectedItem()));
			_ocultarmostrar_controlescalculosritmos();
			// Index == main._tam_panel_sin_panel shows "-". Indices up to main._tam_panel_l_li get
			// "Ah Li", and indices from main._tam_panel_s_gr to main._tam_panel_l_gr get "Ah". Any
			// other index at or above sin_panel leaves both battery texts unchanged.
			if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()>=main._tam_panel_sin_panel) {
				if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()==main._tam_panel_sin_panel) {
					_txtinfobateriaah.setText(BA.ObjectToCharSequence("-"));
					_txtpowerbateriaah.setText(BA.ObjectToCharSequence("-"));
				}
				else if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()>main._tam_panel_sin_panel && _cmbconfpropanelessolares._cmbbox.getSelectedIndex()<=main._tam_panel_l_li) {
					// _vbateriaah is indexed by the panel combo index, so it must have an entry
					// for every selectable panel.
					_txtinfobateriaah.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],1,1,0,anywheresoftware.b4a.keywords.Common.True)+" Ah Li"));
					_txtpowerbateriaah.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],1,1,0,anywheresoftware.b4a.keywords.Common.True)+" Ah Li"));
				}
				else if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex()>=main._tam_panel_s_gr && _cmbconfpropanelessolares._cmbbox.getSelectedIndex()<=main._tam_panel_l_gr) {
					_txtinfobateriaah.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],1,1,0,anywheresoftware.b4a.keywords.Common.True)+" Ah"));
					_txtpowerbateriaah.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],1,1,0,anywheresoftware.b4a.keywords.Common.True)+" Ah"));
				}
			}
			else {
				_txtinfobateriaah.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],1,1,0,anywheresoftware.b4a.keywords.Common.True)+" Ah"));
				_txtpowerbateriaah.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_vbateriaah[_cmbconfpropanelessolares._cmbbox.getSelectedIndex()],1,1,0,anywheresoftware.b4a.keywords.Common.True)+" Ah"));
			}
			 //COLOR Y DIVERGENCIA
			_cmbconfprocolor._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores_aislados.Get((int) (1)))));
			_txtinfocolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));
			_txtmaincolor.setText(BA.ObjectToCharSequence(_cmbconfprocolor._cmbbox.getSelectedItem()));
			_cmbconfprodivergencia._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores_aislados.Get((int) (2)))));
			_txtinfodivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()+"\u00ba"));
			_txtmaindivergencia.setText(BA.ObjectToCharSequence(_cmbconfprodivergencia._cmbbox.getSelectedItem()+"\u00ba"));
			// This is a 16-bit big-endian value; for example, 0x01, 0x2C gives 300. The next line
			// reparses it and formats it with no decimals and no grouping.
			_lbliomaxima.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (3))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (4))))));
			_lbliomaxima.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_lbliomaxima.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			 //CONECTOR POWERBANK: recolocar controles de consumo
			_chkconfconectorpowerbank.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (5)))),true,false)));
			_cmbpowertipopowerbank._mbase.setVisible(_chkconfconectorpowerbank.getChecked());
			_lblpowertipopowerbank.setVisible(_chkconfconectorpowerbank.getChecked());
			if (_chkconfconectorpowerbank.getChecked()) {
				// With a power bank, the max and min rows sit two and one row steps above the
				// power bank label, each step being the label height plus 2 dip. For example, top
				// 300 and height 40 at density 1 put max at 216 and min at 258.
				_lblpowermaxconsumoleds.setTop(_lblpowertipopowerbank.getTop()-(_lblpowertipopowerbank.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2))*2);
				_nudpowermaxconsumoleds.setTop(_lblpowertipopowerbank.getTop()-(_lblpowertipopowerbank.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2))*2);
				_lblpowerminconsumoleds.setTop(_lblpowertipopowerbank.getTop()-(_lblpowertipopowerbank.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2)));
				_nudpowerminconsumoleds.setTop(_lblpowertipopowerbank.getTop()-(_lblpowertipopowerbank.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2)));
			}
			else {
				// Without a power bank, the step uses half the label height. With top 300 and
				// height 40 at density 1, (20 + 2) * 3 places max at 234 and min at 278.
				_lblpowermaxconsumoleds.setTop((int) (_lblpowertipopowerbank.getTop()-(_lblpowertipopowerbank.getHeight()/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent(2))*3));
				_nudpowermaxconsumoleds.setTop((int) (_lblpowertipopowerbank.getTop()-(_lblpowertipopowerbank.getHeight()/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent(2))*3));
				_lblpowerminconsumoleds.setTop((int) (_lblpowertipopowerbank.getTop()-(_lblpowertipopowerbank.getHeight()/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent(2))));
				_nudpowerminconsumoleds.setTop((int) (_lblpowertipopowerbank.getTop()-(_lblpowertipopowerbank.getHeight()/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent(2))));
			}
			 //PARÁMETROS PROFESIONALES
			_nudprotimeoutefemerides.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (6))));
			_nudproirdawakeupmando.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (7))));
			_nudprominutossleepgps.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (8))));
			_nudprominutoswakeupgps.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (9))));
			_nudprominsatelitessincrogps.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (10))));
			// The stored value is in tenths; for example, 25 shows as 2.5.
			_nudprocalidadmingps.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (11))))/(double)10));
			_nudpromaxdesplazamientometros.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (12))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (13))))));
			_nudpromaxdesplazamientometros.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_nudpromaxdesplazamientometros.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			_nudprotiempoautosleep.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (14))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (15))))));
			_nudproalarmabateriaoff.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,_valores_aislados,(int) (16),(int) (4))));
			_nudproalarmabateriaon.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,_valores_aislados,(int) (20),(int) (4))));
			// Bytes 24 to 31 are read as text and copied unchanged into the info serial field.
			_txtpronumrefsms.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_valores_aislados,(int) (24),(int) (8))));
			_txtinfonsbaliza.setText(BA.ObjectToCharSequence(_txtpronumrefsms.getText()));
			_txtproalpanelsolar.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (32))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (33))))));
			_txtprosegon.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,_valores_aislados,(int) (34),(int) (4))));
			_txtprosegoff.setText(BA.ObjectToCharSequence(modprincipal._bytestofloat(ba,_valores_aislados,(int) (38),(int) (4))));
			 //SENSOR DE IMPACTO
			if (1==BA.ObjectToNumber(_valores_aislados.Get((int) (43)))) {
				_mvarsensorimpactoenable = anywheresoftware.b4a.keywords.Common.True;
				_txtimpacto.setText(BA.ObjectToCharSequence(starter._loc._localize("SI")));
			}
			else {
				_mvarsensorimpactoenable = anywheresoftware.b4a.keywords.Common.False;
				_txtimpacto.setText(BA.ObjectToCharSequence(starter._loc._localize("NO")));
			}
			_lbliominima.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (45))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (46))))));
			_lbliominima.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_lbliominima.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			_lblpropotenciasolar.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores_aislados,(int) (48),(int) (4))))),2)));
			_lblproorientacion.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores_aislados,(int) (52),(int) (4))))),2)));
			_lblprovmpp.setText(BA.ObjectToCharSequence(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores_aislados,(int) (56),(int) (4))))));
			_lblprotensionbaliza.setText(BA.ObjectToCharSequence(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores_aislados,(int) (60),(int) (4))))));
			_lblpropotencialed.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores_aislados,(int) (64),(int) (4))))),2)));
			_nudprofenvejecimiento.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores_aislados,(int) (68),(int) (4))))),2)));
			// Only values below 20 are applied; otherwise the LED hardware combo keeps its
			// previous selection.
			if (BA.ObjectToNumber(_valores_aislados.Get((int) (72)))<20) {
				_cmbconfprohwled._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores_aislados.Get((int) (72)))));
			}
			 //FACTOR PWM: 0xFFFF sin grabar se muestra como 1
			double _fpwm = ((BA.ObjectToNumber(_valores_aislados.Get((int) (73))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (74)))))/(double)100;
			// The 0.001 tolerance absorbs the rounding error of the division. For example, 0xFF,
			// 0xFF gives 65535 / 100 = 655.35 and shows 1, while 0x00, 0x64 shows 1.0.
			double _fpwm_mostrar = anywheresoftware.b4a.keywords.Common.Abs(_fpwm-655.35)<0.001 ? 1.0 : _fpwm;
			_nudconfprofpwm.setText(BA.ObjectToCharSequence(_fpwm_mostrar));
			_lbllimtermico.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (76))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (77))))));
			_lbllimtermico.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_lbllimtermico.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			 //CONFIGURACIÓN BÁSICA
			if (_media_direcciones_nuevas==255) {
				anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("No es posible leer la configuraci\u00f3n b\u00e1sica de la baliza ya que no ha sido grabada.")),BA.ObjectToCharSequence(starter._loc._localize("Error")),ba);
				return false;
			}
			 //FOTOCÉLULA
			_cmbfotomodofuncionamiento._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (81)))),"cmbFotoModoFuncionamiento"));
			_txtinfomodofotocelula.setText(BA.ObjectToCharSequence(_cmbfotomodofuncionamiento._cmbbox.getSelectedItem()));
			// Only mode index 1 enables the emergency buttons and shows the emergency labels;
			// every other mode disables and hides them.
			if (_cmbfotomodofuncionamiento._cmbbox.getSelectedIndex()==1) {
				_btntelemandoactivaremergencia.setEnabled(anywheresoftware.b4a.keywords.Common.True);
				_btntelemandodesactivaremergencia.setEnabled(anywheresoftware.b4a.keywords.Common.True);
				_lblemergencia.setVisible(anywheresoftware.b4a.keywords.Common.True);
				_lblmainemergencia.setVisible(anywheresoftware.b4a.keywords.Common.True);
			}
			else {
				_btntelemandoactivaremergencia.setEnabled(anywheresoftware.b4a.keywords.Common.False);
				_btntelemandodesactivaremergencia.setEnabled(anywheresoftware.b4a.keywords.Common.False);
				_lblemergencia.setVisible(anywheresoftware.b4a.keywords.Common.False);
				_lblmainemergencia.setVisible(anywheresoftware.b4a.keywords.Common.False);
			}
			_nudfotoumbralnoche.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (82))));
			_nudfotoumbraldia.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (83))));
			// This runs only after both thresholds are loaded.
			_umbrales_hacenpareja();
			_nudfotoretardofotocelula.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (84))));
			 //HIBERNACIÓN: fechas leídas como mes/día
			_chkfotohibernacion.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (85)))),true,false)));
			// DateTime's format is global, so it is set before every parse and every display. It
			// stays "dd MMM" after this method returns. For example, month 3 and day 15 are parsed
			// from "3/15" and shown as "15 Mar", with the month name depending on the locale.
			DateTime.setDateFormat("MM/dd");
			String _sfechaini = BA.ObjectToString(_valores_aislados.Get((int) (86)))+"/"+BA.ObjectToString(_valores_aislados.Get((int) (87)));
			long _lfechaini = DateTime.DateParse(_sfechaini);
			DateTime.setDateFormat("dd MMM");
			_dtpfotohibernacion_fechaini.setText(BA.ObjectToCharSequence(DateTime.Date(_lfechaini)));
			DateTime.setDateFormat("MM/dd");
			String _sfechafin = BA.ObjectToString(_valores_aislados.Get((int) (88)))+"/"+BA.ObjectToString(_valores_aislados.Get((int) (89)));
			long _lfechafin = DateTime.DateParse(_sfechafin);
			DateTime.setDateFormat("dd MMM");
			_dtpfotohibernacion_fechafin.setText(BA.ObjectToCharSequence(DateTime.Date(_lfechafin)));
			_chkfotorelojastronomico.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (90)))),true,false)));
			_nudfotooffsetseguridad.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (91))));
			 //COMUNICACIONES
			_chkcombluetoothactivo.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (101)))),true,false)));
			_txtcombluetoothpass.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (102))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (103))))));
			_nudcombluetoothtiempowakeup.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (104))));
			_nudcombluetoothtiemposleep.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (105))));
			_txtcomirdapass.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (106))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (107))))));
			_chkcomdisplayactivo.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (108)))),true,false)));
			_cmbcomdisplayidioma._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores_aislados.Get((int) (109)))));
			// The raw value is kept in the field even though the combo index goes through
			// _verificar_rango_combo.
			_mvartipotelemandolectura = (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (110))));
			_cmbcompuertotelemando._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) _mvartipotelemandolectura,"cmbComPuertoTelemando"));
			_nudcomidmodbus.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (111))));
			_txtinfoidmodbus.setText(BA.ObjectToCharSequence(_nudcomidmodbus.getText()));
			// Reparsing drops any decimal part that the number-to-text conversion may add.
			int _passbluetooth = (int) (Double.parseDouble(_txtcombluetoothpass.getText()));
			_txtcombluetoothpass.setText(BA.ObjectToCharSequence(_passbluetooth));
			int _passirda = (int) (Double.parseDouble(_txtcomirdapass.getText()));
			// The IrDA password is padded to at least three digits; for example, 7 shows as "007".
			_txtcomirdapass.setText(BA.ObjectToCharSequence(modprincipal._padleft(ba,BA.NumberToString(_passirda),3,"0")));
			// The AIS checkbox is visible only when the telecontrol port is AIS.
			if (_cmbcompuertotelemando._cmbbox.getSelectedIndex()==_cte_telecontrol_ais) {
				_chkcomaisenable.setVisible(anywheresoftware.b4a.keywords.Common.True);
			}
			else {
				_chkcomaisenable.setVisible(anywheresoftware.b4a.keywords.Common.False);
			}
		}
		else if (_ltrama==110) {
			 //LEER TIPO DE TELEMANDO
			_mvartipotelemandolectura = (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (0))));
			_cmbcompuertotelemando._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) _mvartipotelemandolectura,"cmbComPuertoTelemando"));
		}
		else if (_ltrama==113) {
			 //SINCRONIZACIÓN GPS
			_chkgpsactivarsincro.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (38)))),true,false)));
			_txtinfosincronizacion.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (38)))),starter._loc._localize("Activada"),starter._loc._localize("Desactivada"))));
			//MONITORIZACIÓN GPS
			_chkgpsactivarmonitoreo.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (39)))),true,false)));
			_txtinfomonitorizacion.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (39)))),starter._loc._localize("Activada"),starter._loc._localize("Desactivada"))));
			_nudgpsoffsetsincronismo.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (40))))/(double)10));
			//HORA UTC / ZONA HORARIA
			int _gzinicial = (int)((BA.ObjectToNumber(_valores_aislados.Get((int) (41))))-12), _gzfinal = (int)(BA.ObjectToNumber(_valores_aislados.Get((int) (42))));
			// The minus sign is stripped before padding so the label reads "-05" rather than
			// "0-5".
			if (_gzinicial<0) {
				_cmbgpszonashorarias._cmbbox.setSelectedIndex(_cmbgpszonashorarias._indexof("(UTC -"+modprincipal._padleft(ba,modprincipal._cstr(ba,_gzinicial).replace("-",""),2,"0")+":"+modprincipal._padleft(ba,BA.NumberToString(_gzfinal),2,"0")+")"));
			}
			else {
				_cmbgpszonashorarias._cmbbox.setSelectedIndex(_cmbgpszonashorarias._indexof("(UTC +"+modprincipal._padleft(ba,BA.NumberToString(_gzinicial),2,"0")+":"+modprincipal._padleft(ba,BA.NumberToString(_gzfinal),2,"0")+")"));
			}
			//HORARIO VERANO
			_cmbgpshorarioveranomesini._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores_aislados.Get((int) (43)))));
			_cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores_aislados.Get((int) (44)))));
			// Summer time counts as on only when both month indices are above 0; index 0 in either
			// month means off.
			if (_cmbgpshorarioveranomesini._cmbbox.getSelectedIndex()>0 && _cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex()>0) {
				_chkgpsconzonaverano.setChecked(anywheresoftware.b4a.keywords.Common.True);
			}
			else {
				_chkgpsconzonaverano.setChecked(anywheresoftware.b4a.keywords.Common.False);
			}
			//RADIO MAXIMO BORNEO
			_nudgpsradioborneomaximo.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (45))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (46))))));
			_nudgpsradioborneomaximo.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_nudgpsradioborneomaximo.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			//************************************** LEER LAT TEORICA
			String[] _stemp = new String[3];
			Arrays.fill(_stemp,"");
			_stemp[(int) (0)] = BA.NumberToString(0);
			_stemp[(int) (1)] = BA.NumberToString(0);
			_stemp[(int) (2)] = BA.NumberToString(0);
			_stemp = modprincipal._bytestocoordenadasgeograficas(ba,"Lat",_valores_aislados,(byte) (47),5);
			// "91" is outside the latitude range and shows as an empty field rather than a number.
			_mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,"91".equals(_stemp[(int) (0)]),"",_stemp[(int) (0)])));
			// Minutes are shown with at least two integer digits and exactly four decimals; for
			// example, 5.5 becomes "05.5000".
			_mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_stemp[(int) (1)]),2,4,4,anywheresoftware.b4a.keywords.Common.False)));
			_cmblatitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba,_stemp[(int) (2)]));
			//************************************** LEER LON TEORICA
			_stemp = modprincipal._bytestocoordenadasgeograficas(ba,"Lon",_valores_aislados,(byte) (52),5);
			// "181" is outside the longitude range and shows as an empty field.
			_mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba,"181".equals(_stemp[(int) (0)]),"",_stemp[(int) (0)])));
			_mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_stemp[(int) (1)]),2,4,4,anywheresoftware.b4a.keywords.Common.False)));
			_cmblongitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba,_stemp[(int) (2)]));
			//***************************************RITMOS
			_nudritmoalcancemillas.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (66))));
			// Bytes 67 to 70 form an unsigned 32-bit value. The info labels copy these controls,
			// so they are set afterwards.
			_nudritmoalcancecandelas.setText(BA.ObjectToCharSequence(modprincipal._bytestouint32(ba,_valores_aislados,(int) (67),(int) (4))));
			_txtinfoalcancemn.setText(BA.ObjectToCharSequence(_nudritmoalcancemillas.getText()+" MN"));
			_txtinfoalcancecd.setText(BA.ObjectToCharSequence(_nudritmoalcancecandelas.getText()+" Cd"));
			 //LEER RITMOS SELECCIONADOS
			_nudritmoseleccionado.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((BA.ObjectToNumber(_valores_aislados.Get((int) (71))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (72)))),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			_txtinforitmo.setText(BA.ObjectToCharSequence(_nudritmoseleccionado.getText()));
			// Peak hours are stored in tenths; for example, 45 shows as 4.5.
			_nudritmohoraspico.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (73))))/(double)10));
			_nudritmoslatitud.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (74))));
			_cmblatitud._cmbbox.setSelectedIndex((int) (BA.ObjectToNumber(_valores_aislados.Get((int) (76)))));
			//**************

			 //CONF POWERBANK
			_cmbpowertipopowerbank._cmbbox.setSelectedIndex(_verificar_rango_combo((byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (85)))),"cmbPowerTipoPowerBank"));
			_lblpowerpotenciapowerbank.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(modprincipal._correcciondecimal(ba,BA.NumberToString(modprincipal._bytestofloat(ba,_valores_aislados,(int) (86),(int) (4))))),2)));
			_nudpowermaxconsumoleds.setText(BA.ObjectToCharSequence((modprincipal._bytestofloat(ba,_valores_aislados,(int) (90),(int) (4)))));
			_nudpowerminconsumoleds.setText(BA.ObjectToCharSequence((modprincipal._bytestofloat(ba,_valores_aislados,(int) (94),(int) (4)))));
			_nudpoweralarmatemperatura.setText(BA.ObjectToCharSequence((modprincipal._bytestofloat(ba,_valores_aislados,(int) (98),(int) (4)))));
			_nudpoweraltemp_atenuacion.setText(BA.ObjectToCharSequence((_valores_aislados.Get((int) (102)))));
			_nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence((_valores_aislados.Get((int) (103)))));
			_chkpoweralbat_bt.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (104)))),true,false)));
			_chkpoweralbat_gps.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (105)))),true,false)));
			_chkpoweralbat_display.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (106)))),true,false)));
			_chkpoweralbat_comunicaciones.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (107)))),true,false)));
			//****************
			if (Double.parseDouble(_nudpoweraltemp_atenuacion.getText())>0) {
				_chkpoweraltemp_atenuacion.setChecked(anywheresoftware.b4a.keywords.Common.True);
			}
			else {
				_chkpoweraltemp_atenuacion.setChecked(anywheresoftware.b4a.keywords.Common.False);
			}
			if (Double.parseDouble(_nudpoweralbat_atenuacion.getText())>0) {
				_chkpoweralbat_atenuacion.setChecked(anywheresoftware.b4a.keywords.Common.True);
			}
			else {
				_chkpoweralbat_atenuacion.setChecked(anywheresoftware.b4a.keywords.Common.False);
			}
			// This depends on the connector checkbox set by the full read at address 0. That read
			// must come first, or the power bank type and power are cleared based on a stale
			// checkbox.
			if (!_chkconfconectorpowerbank.getChecked()) {
				_cmbpowertipopowerbank._cmbbox.setSelectedIndex((int) (0));
				_lblpowerpotenciapowerbank.setText(BA.ObjectToCharSequence(0));
			}
			_actualizarcontroles_segunmonitoreo();
		}
		else if (_ltrama==160) {
			 //LEER DATOS AUTOPOSICIONAMIENTO SISTEMA
			return _procesado_respuesta_btn_autoposicion(_valores_aislados);
		}
		else if (_ltrama==221) {
			 //LEER NOMBRE CONFIGURADO PARA LA BALIZA
			_txtinfonombre.setText(BA.ObjectToCharSequence((modprincipal._bytestostring2(ba,_valores_aislados,(int) (9),(int) (15)))));
		}
		else if (_ltrama==modlecturaparametros._direccion_eeprom_ns_destellador) {
			 //LEER CÓDIGO LOTE DESTELLADOR
			if (255==BA.ObjectToNumber(_valores_aislados.Get((int) (0))) && 255==BA.ObjectToNumber(_valores_aislados.Get((int) (1))) && 255==BA.ObjectToNumber(_valores_aislados.Get((int) (2))) && 255==BA.ObjectToNumber(_valores_aislados.Get((int) (3))) && 255==BA.ObjectToNumber(_valores_aislados.Get((int) (4)))) {
				// If all five bytes are 0xFF, the serial area is treated as unwritten. The flag
				// then lets the permanent-memory read fill the label instead, so this read must
				// come before that one.
				_mvarlecturacampostecnoselcorrectos = anywheresoftware.b4a.keywords.Common.False;
			}
			else {
				_mvarlecturacampostecnoselcorrectos = anywheresoftware.b4a.keywords.Common.True;
			}
			// Items 0 to 2 form a 24-bit serial, and items 3 and 4 are appended after it. For
			// example, 0x00, 0x30, 0x39, 5, 7 gives " s/n: 12345 - 5/7".
			_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (0))))*65536+(BA.ObjectToNumber(_valores_aislados.Get((int) (1))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (2))))));
			_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_lblinfonsdestelladorlote.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False)+" - "));
			_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(_lblinfonsdestelladorlote.getText()+BA.ObjectToString(_valores_aislados.Get((int) (3)))+"/"));
			_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(_lblinfonsdestelladorlote.getText()+BA.ObjectToString(_valores_aislados.Get((int) (4)))));
			_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(" s/n: "+_lblinfonsdestelladorlote.getText()));
			_txtinfopartnumber.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_valores_aislados,(int) (5),(int) (modlecturaparametros._longitud_max_part_number))));
		}
		else if (_ltrama==modlecturaparametros._direccion_memoria_permanente_ns_destellador) {
			 //LEER CÓDIGO LOTE DESTELLADOR EN MEMORIA PERMANENTE
			if (!_mvarlecturacampostecnoselcorrectos) {
				_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence((BA.ObjectToNumber(_valores_aislados.Get((int) (0))))*65536+(BA.ObjectToNumber(_valores_aislados.Get((int) (1))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (2))))));
				_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_lblinfonsdestelladorlote.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False)+" - "));
				_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(_lblinfonsdestelladorlote.getText()+BA.ObjectToString(_valores_aislados.Get((int) (3)))+"/"));
				_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(_lblinfonsdestelladorlote.getText()+BA.ObjectToString(_valores_aislados.Get((int) (4)))));
				_lblinfonsdestelladorlote.setText(BA.ObjectToCharSequence(" s/n: "+_lblinfonsdestelladorlote.getText()));
			}
		}
		else if (_ltrama==main._posicion_memoria_ais_enable_msg21) {
			 //LEER SECCIÓN AIS
			 //si la configuración no ha sido grabada se leen los tres valores a FF
			if (255==BA.ObjectToNumber(_valores_aislados.Get((int) (0))) && 255==BA.ObjectToNumber(_valores_aislados.Get((int) (1))) && 255==BA.ObjectToNumber(_valores_aislados.Get((int) (2)))) {
				// -1 marks the AIS section as unwritten; all three bytes at 0xFF are what signal
				// this.
				_mvartipoais = -1;
				anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("No es posible leer la configuraci\u00f3n AIS de la baliza ya que no ha sido grabada.")),BA.ObjectToCharSequence(starter._loc._localize("Error de lectura")),ba);
				return false;
			}
			_chkcomaisenable.setChecked(BA.ObjectToBoolean(modprincipal._iiff(ba,1==(BA.ObjectToNumber(_valores_aislados.Get((int) (0)))),true,false)));
			_mvartipoais = (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (2))));
			if (_cmbcompuertotelemando._cmbbox.getSelectedIndex()==_cte_telecontrol_ais) {
				_chkcomaisenable.setVisible(anywheresoftware.b4a.keywords.Common.True);
				// The firmware version is compared as a decimal number, so "18.2" counts as newer
				// than "18.17". A non-numeric version leaves the checkbox disabled.
				if (anywheresoftware.b4a.keywords.Common.IsNumber(main._mvarversionfw_who) && Double.parseDouble(main._mvarversionfw_who)>=18.17) {
					_chkcomaisenable.setEnabled(anywheresoftware.b4a.keywords.Common.True);
				}
				else {
					_chkcomaisenable.setEnabled(anywheresoftware.b4a.keywords.Common.False);
				}
			}
		}
		else if (_ltrama==main._direccion_memoria_iridium_monitoreo_telemando) {
			 //TELEMANDO IRIDIUM
			if (_valores_aislados.getSize()==2) {
				 //ES VALOR LEIDO DE DIRECCIÓN
				_lbliridiummodo.setText(BA.ObjectToCharSequence(_valores_aislados.Get((int) (0))));
				// A two-item frame is a single-address read of the Iridium mode. Any other size is
				// the full block. Modes other than "0" and "1" leave the label unchanged.
				if (_lbliridiummodo.getText().equals("0")) {
					_lblinfomodoiridium.setText(BA.ObjectToCharSequence("(M)"));
				}
				else if (_lbliridiummodo.getText().equals("1")) {
					_lblinfomodoiridium.setText(BA.ObjectToCharSequence("(T)"));
				}
			}
			else {
				// Bytes 2 to 17 hold the password as text and are trimmed. The peripheral id comes
				// from bytes 30 and 31.
				if (0==BA.ObjectToNumber(_valores_aislados.Get((int) (0))) && _cmbcompuertotelemando._cmbbox.getSelectedIndex()==modlecturaparametros._cte_telemando_iridium) {
					_panelperiferico(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
				}
				else {
					_panelperiferico(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
					_txtperifericopass.setText(BA.ObjectToCharSequence(modprincipal._bytestostring2(ba,_valores_aislados,(int) (2),(int) (16)).trim()));
				}
				_nudperifericoid.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((BA.ObjectToNumber(_valores_aislados.Get((int) (30))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (31)))),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			}
		}
		else if (_ltrama==modlecturaparametros._direccion_memoria_b360_periferico_radio) {
			 //LEER VALORES DE SISTEMA RADIO (PERIFERICO)
			_nudperifericoid.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((BA.ObjectToNumber(_valores_aislados.Get((int) (0))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (1)))),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			// The radio peripheral id comes from bytes 0 and 1, and the password from bytes 56 and
			// 57, both shown without decimals.
			_txtperifericopass.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((BA.ObjectToNumber(_valores_aislados.Get((int) (56))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (57)))),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			_panelperiferico(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
		}
		else if (_ltrama==modlecturaparametros._direccion_memoria_b360_periferico_modbus) {
			 //LEER VALORES DE SISTEMA MODBUS (PERIFERICO)
			_nudperifericoid.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((BA.ObjectToNumber(_valores_aislados.Get((int) (0)))),1,0,0,anywheresoftware.b4a.keywords.Common.False)));
			_panelperiferico(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
		}
		else if (_ltrama==main._direccion_memoria_cont_incidencias) {
			 //LEER CONTADORES DE INCIDENCIAS
			for (int _i_contador = 0; _i_contador <= main._cte_longitud_contadores-1; _i_contador = _i_contador + 1) {
				// This appends to main._vcontadores without clearing it, so the list must be
				// emptied before each new read. A frame shorter than main._cte_longitud_contadores
				// throws and ends in the catch.
				main._vcontadores.Add(_valores_aislados.Get(_i_contador));
			}
		}
		else if (_ltrama==main._direccion_memoria_alarmas_ciclicas_contador) {
			 //CONTADORES ALARMAS CÍCLICAS
			main._mvarestadocontadoresnumtotal = (int) ((BA.ObjectToNumber(_valores_aislados.Get((int) (0))))*256+(BA.ObjectToNumber(_valores_aislados.Get((int) (1)))));
			main._mvarestadocontadoresactual = (int) ((BA.ObjectToNumber(_valores_aislados.Get((int) (2)))));
			 //controlar datos leidos
			if (main._mvarestadocontadoresnumtotal<main._mvarestadocontadoresactual) {
				main._mvarestadocontadoresnumtotal = main._mvarestadocontadoresactual;
			}
		}
		else if (_ltrama==main._direccion_memoria_cfg_fecha_ultima_conf_b360) {
			 //LEER MEMORIA B360 FECHA ULTIMA CONFIGURACION DEL SISTEMA
			_rellenar_controles_fechaultimaconfig_b360((byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (0)))),(byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (1)))),(byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (2)))));
		}
		else if (_ltrama==main._direccion_memoria_bluetooth_power_b360) {
			 //LEER CONFIGURACIÓN BLUETOOTH B360
			_rellenar_controles_comunicacion_bluetooth_version_alfanumerica_b360(_valores_aislados);
			_rellenar_controles_fechaultimaconfig_b360((byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (7)))),(byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (8)))),(byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (9)))));
			int _olat = _bytestoint16(new byte[]{(byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (10)))),(byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (11))))});
			int _olon = _bytestoint16(new byte[]{(byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (12)))),(byte) (int) (BA.ObjectToNumber(_valores_aislados.Get((int) (13))))});
			// Offsets are shown only when latitude is within ±180 and longitude within ±360;
			// otherwise the raw bytes are shown in brackets.
			if (anywheresoftware.b4a.keywords.Common.Abs(_olat)<=180 && anywheresoftware.b4a.keywords.Common.Abs(_olon)<=360) {
				_nudoffsetlat.setText(BA.ObjectToCharSequence(_olat));
				_nudoffsetlon.setText(BA.ObjectToCharSequence(_olon));
			}
			else {
				_nudoffsetlat.setText(BA.ObjectToCharSequence("["+BA.ObjectToString(_valores_aislados.Get((int) (7)))+", "+BA.ObjectToString(_valores_aislados.Get((int) (8)))+"]"));
				_nudoffsetlon.setText(BA.ObjectToCharSequence("["+BA.ObjectToString(_valores_aislados.Get((int) (9)))+", "+BA.ObjectToString(_valores_aislados.Get((int) (10)))+"]"));
			}
		}
		// An address matching no branch also returns true, with no control changed.
		return true;
	} 
       catch (Exception e48) {
			// Any exception, such as a frame too short for an index or unparsable control text, is
			// logged, and the method returns false.
			ba.setLastException(e48); Common.LogImpl("110093047",BA.ObjectToString(Common.LastException(ba)),0);
		return false;
	}
}
}
