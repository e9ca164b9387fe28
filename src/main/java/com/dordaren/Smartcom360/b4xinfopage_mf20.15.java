package com.dordaren.Smartcom360;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/**
 * Form page whose public fields are the controls it configures. Every field used below must
 * already hold its control before _inicializarformularios runs.
 */
public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public b4xcombobox _cmblatitud;
	public b4xcombobox _cmbfotomodofuncionamiento;
	public b4xcombobox _cmbfotoreloj;
	public B4XViewWrapper _chkfotostandbymode;
	public B4XViewWrapper _chkfotohibernacion;
	public b4xcombobox _cmbcompotenciabluetooth;
	public b4xcombobox _cmbcommodbus_baud;
	public b4xcombobox _cmbcommodbus_parity;
	public b4xcombobox _cmbcommodbus_stopbits;
	public b4xcombobox _cmbmf20in1_tipo;
	public b4xcombobox _cmbmf20in2_tipo;
	public b4xcombobox _cmbmf20in1_modo;
	public b4xcombobox _cmbmf20in2_modo;
	public b4xcombobox _cmbmf20out1_modo;
	public b4xcombobox _cmbmf20out2_modo;
	public b4xcombobox _cmbmf20out1_funcionalidad;
	public b4xcombobox _cmbmf20out2_funcionalidad;
	public b4xcombobox _cmbmf20in1_funcionalidad;
	public b4xcombobox _cmbmf20in2_funcionalidad;
	public b4xcombobox _cmbgpszonashorarias;
	public B4XViewWrapper _chkgpsconzonaverano;
	public B4XViewWrapper _chkgpsactivarmonitoreo;
	public b4xcombobox _cmbgpshorarioveranomesini;
	public b4xcombobox _cmbgpshorarioveranomesfin;
	public B4XViewWrapper _mskgpslatteoricagrados;
	public b4xcombobox _cmblatitudteorica;
	public B4XViewWrapper _mskgpslonteoricagrados;
	public b4xcombobox _cmblongitudteorica;
	public b4xcombobox _cmbcompuertotelemando;
	public b4xcombobox _cmbmf20_sincroin;
	public b4xcombobox _cmbmf20_sincroout;
	public b4xcombobox _cmbmf20_sincro_flanco;
	public b4xcombobox _cmbmf20_sincro_estado_reposo;
	public b4xcombobox _cmbtierraagua;
	public B4XViewWrapper _chkpoweralbat_atenuacion;
	public B4XViewWrapper _chkpoweralbat_bt;
	public B4XViewWrapper _chkpoweralbat_gps;
	public B4XViewWrapper _chkpoweralbat_comunicaciones;
	public B4XViewWrapper _chkpoweralbat_ritmosecundario;
	public b4xcombobox _cmbmf20_nominaldcinput;
	public b4xcombobox _cmbmf20_tipoalimentacion;
	public b4xcombobox _cmbmf20_tipobateria;
	public b4xcombobox _cmbconfpropanelessolares;
	public b4xcombobox _cmbconfprocolor;
	public b4xcombobox _cmbconfprohwled;
	public b4xcombobox _cmbconfprodivergencia;
	public _equipamiento1 _mvarequipamiento;

	/**
	 * Sets up the form: fills the drop-down lists with their entries, applies
	 * colours and tints to the controls, and disables some combo boxes.
	 */
	public String _inicializarformularios() throws Exception{
// Any exception stops the filling at that point, so later lists stay empty. It is stored with
// setLastException and logged, and the method still returns "".
try {
		// Runs before any list is filled. If it throws, no control below is touched.
		_mvarequipamiento.Initialize();
		_cargartablas();
		// Both masked coordinate fields start blank rather than keeping earlier text.
		_mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(""));
		_mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(""));
		_cmbfotomodofuncionamiento._cmbbox.setTextColor(main._color_azul);
		_cmbfotomodofuncionamiento._cmbbox.setDropdownTextColor(main._color_azul);
		// A combo entry's index is its position in the Add sequence. Inserting or reordering
		// entries shifts the index of every later one in that list. Nothing is cleared first, so a
		// second call appends duplicate entries.
		_cmbfotomodofuncionamiento._cmbbox.Add(starter._loc._localize("Día/Noche"));
		_cmbfotomodofuncionamiento._cmbbox.Add(starter._loc._localize("24h ON"));
		_cmbfotoreloj._cmbbox.setTextColor(main._color_azul);
		_cmbfotoreloj._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbfotoreloj._cmbbox.Add(starter._loc._localize("Desactivado"));
		_cmbfotoreloj._cmbbox.Add(starter._loc._localize("GPS astronómico"));
		_cmbfotoreloj._cmbbox.Add(starter._loc._localize("Manual"));
		_cmbcompuertotelemando._cmbbox.setTextColor(main._color_azul);
		_cmbcompuertotelemando._cmbbox.setDropdownTextColor(main._color_azul);
		// Nine entries with "Ninguno" at index 0. "4G" is index 6 and "IR" is index 8.
		_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("Ninguno"));
		_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("AIS"));
		_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("GSM"));
		_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("Iridium SBD"));
		_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("Radio 869"));
		_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("4G"));
		_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("4G IOT"));
		_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("LAN"));
		_cmbcompuertotelemando._cmbbox.Add(starter._loc._localize("IR"));
		_cmbcommodbus_baud._cmbbox.setTextColor(main._color_azul);
		_cmbcommodbus_baud._cmbbox.setDropdownTextColor(main._color_azul);
		// Baud rates are added as plain text, not localized. They ascend from 2400 (index 0) to
		// 115200 (index 6), mostly doubling: 2400, 4800, 9600, 19200, 38400. Then 57600 is 1.5 ×
		// 38400, and 115200 is 2 × 57600.
		_cmbcommodbus_baud._cmbbox.Add("2400");
		_cmbcommodbus_baud._cmbbox.Add("4800");
		_cmbcommodbus_baud._cmbbox.Add("9600");
		_cmbcommodbus_baud._cmbbox.Add("19200");
		_cmbcommodbus_baud._cmbbox.Add("38400");
		_cmbcommodbus_baud._cmbbox.Add("57600");
		_cmbcommodbus_baud._cmbbox.Add("115200");
		_cmbcommodbus_parity._cmbbox.setTextColor(main._color_azul);
		_cmbcommodbus_parity._cmbbox.setDropdownTextColor(main._color_azul);
		// Parity index 0 is no parity, 1 is odd, 2 is even.
		_cmbcommodbus_parity._cmbbox.Add(starter._loc._localize("Sin paridad"));
		_cmbcommodbus_parity._cmbbox.Add(starter._loc._localize("Impar"));
		_cmbcommodbus_parity._cmbbox.Add(starter._loc._localize("Par"));
		_cmbcommodbus_stopbits._cmbbox.setTextColor(main._color_azul);
		_cmbcommodbus_stopbits._cmbbox.setDropdownTextColor(main._color_azul);
		// Stop bits are literal numbers, so index 0 shows "1" and index 1 shows "2".
		_cmbcommodbus_stopbits._cmbbox.Add("1");
		_cmbcommodbus_stopbits._cmbbox.Add("2");
		_cmbmf20in1_tipo._cmbbox.setTextColor(main._color_azul);
		_cmbmf20in1_tipo._cmbbox.setDropdownTextColor(main._color_azul);
		// Inputs 1 and 2 get the same two types in the same order, so one index means the same
		// type on either input.
		_cmbmf20in1_tipo._cmbbox.Add(starter._loc._localize("Monoestable"));
		_cmbmf20in1_tipo._cmbbox.Add(starter._loc._localize("Biestable"));
		_cmbmf20in2_tipo._cmbbox.setTextColor(main._color_azul);
		_cmbmf20in2_tipo._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbmf20in2_tipo._cmbbox.Add(starter._loc._localize("Monoestable"));
		_cmbmf20in2_tipo._cmbbox.Add(starter._loc._localize("Biestable"));
		_cmbmf20in1_modo._cmbbox.setTextColor(main._color_azul);
		_cmbmf20in1_modo._cmbbox.setDropdownTextColor(main._color_azul);
		// N.O. is index 0 and N.C. is index 1 here and in every other N.O./N.C. list on this form.
		_cmbmf20in1_modo._cmbbox.Add(starter._loc._localize("N.O."));
		_cmbmf20in1_modo._cmbbox.Add(starter._loc._localize("N.C."));
		_cmbmf20in2_modo._cmbbox.setTextColor(main._color_azul);
		_cmbmf20in2_modo._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbmf20in2_modo._cmbbox.Add(starter._loc._localize("N.O."));
		_cmbmf20in2_modo._cmbbox.Add(starter._loc._localize("N.C."));
		_cmbmf20out1_modo._cmbbox.setTextColor(main._color_azul);
		_cmbmf20out1_modo._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbmf20out1_modo._cmbbox.Add(starter._loc._localize("N.O."));
		_cmbmf20out1_modo._cmbbox.Add(starter._loc._localize("N.C."));
		_cmbmf20out2_modo._cmbbox.setTextColor(main._color_azul);
		_cmbmf20out2_modo._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbmf20out2_modo._cmbbox.Add(starter._loc._localize("N.O."));
		_cmbmf20out2_modo._cmbbox.Add(starter._loc._localize("N.C."));
		_cmbmf20out1_funcionalidad._cmbbox.setTextColor(main._color_azul);
		_cmbmf20out1_funcionalidad._cmbbox.setDropdownTextColor(main._color_azul);
		// Both outputs share these five entries in the same order, with "Ninguno" at index 0 and
		// "ALARMA BATERÍA" at index 4.
		_cmbmf20out1_funcionalidad._cmbbox.Add(starter._loc._localize("Ninguno"));
		_cmbmf20out1_funcionalidad._cmbbox.Add(starter._loc._localize("ALARMA LED"));
		_cmbmf20out1_funcionalidad._cmbbox.Add(starter._loc._localize("ESTADO NOCTURNO"));
		_cmbmf20out1_funcionalidad._cmbbox.Add(starter._loc._localize("ESTADO SALUD"));
		_cmbmf20out1_funcionalidad._cmbbox.Add(starter._loc._localize("ALARMA BATERÍA"));
		_cmbmf20out2_funcionalidad._cmbbox.setTextColor(main._color_azul);
		_cmbmf20out2_funcionalidad._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbmf20out2_funcionalidad._cmbbox.Add(starter._loc._localize("Ninguno"));
		_cmbmf20out2_funcionalidad._cmbbox.Add(starter._loc._localize("ALARMA LED"));
		_cmbmf20out2_funcionalidad._cmbbox.Add(starter._loc._localize("ESTADO NOCTURNO"));
		_cmbmf20out2_funcionalidad._cmbbox.Add(starter._loc._localize("ESTADO SALUD"));
		_cmbmf20out2_funcionalidad._cmbbox.Add(starter._loc._localize("ALARMA BATERÍA"));
		_cmbmf20in1_funcionalidad._cmbbox.setTextColor(main._color_azul);
		_cmbmf20in1_funcionalidad._cmbbox.setDropdownTextColor(main._color_azul);
		// Both inputs share these four entries, with "Desactivado" at index 0.
		_cmbmf20in1_funcionalidad._cmbbox.Add(starter._loc._localize("Desactivado"));
		_cmbmf20in1_funcionalidad._cmbbox.Add(starter._loc._localize("Remoto encendido"));
		_cmbmf20in1_funcionalidad._cmbbox.Add(starter._loc._localize("Remoto apagado"));
		_cmbmf20in1_funcionalidad._cmbbox.Add(starter._loc._localize("Modo standby act."));
		_cmbmf20in2_funcionalidad._cmbbox.setTextColor(main._color_azul);
		_cmbmf20in2_funcionalidad._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbmf20in2_funcionalidad._cmbbox.Add(starter._loc._localize("Desactivado"));
		_cmbmf20in2_funcionalidad._cmbbox.Add(starter._loc._localize("Remoto encendido"));
		_cmbmf20in2_funcionalidad._cmbbox.Add(starter._loc._localize("Remoto apagado"));
		_cmbmf20in2_funcionalidad._cmbbox.Add(starter._loc._localize("Modo standby act."));
		_cmbgpszonashorarias._cmbbox.setTextColor(main._color_azul);
		_cmbgpszonashorarias._cmbbox.setDropdownTextColor(main._color_azul);
		// Thirty-seven offsets from UTC -12:00 (index 0) to UTC +14:00 (index 36), with UTC +00:00
		// at index 14. Half- and three-quarter-hour offsets such as -09:30, +05:45 and +12:45 are
		// mixed in. The index therefore cannot be turned into an offset by counting hours, and any
		// change to this list moves later indexes.
		_cmbgpszonashorarias._cmbbox.Add("(UTC -12:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC -11:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC -10:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC -09:30)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC -09:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC -08:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC -07:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC -06:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC -05:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC -04:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC -03:30)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC -03:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC -02:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC -01:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +00:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +01:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +02:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +03:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +04:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +04:30)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +05:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +05:30)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +05:45)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +06:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +06:30)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +07:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +08:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +08:45)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +09:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +09:30)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +10:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +10:30)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +11:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +12:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +12:45)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +13:00)");
		_cmbgpszonashorarias._cmbbox.Add("(UTC +14:00)");
		_cmbtierraagua._cmbbox.setTextColor(main._color_azul);
		_cmbtierraagua._cmbbox.setDropdownTextColor(main._color_azul);
		// Index 0 is "Tierra" and index 1 is "Agua".
		_cmbtierraagua._cmbbox.Add(starter._loc._localize("Tierra"));
		_cmbtierraagua._cmbbox.Add(starter._loc._localize("Agua"));
		_cmbgpshorarioveranomesini._cmbbox.setTextColor(main._color_azul);
		_cmbgpshorarioveranomesini._cmbbox.setDropdownTextColor(main._color_azul);
		// "Ninguno" takes index 0, so each month's index equals its calendar number: Enero is 1
		// and Diciembre is 12. The end-month list below uses the same layout.
		_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Ninguno"));
		_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Enero"));
		_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Febrero"));
		_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Marzo"));
		_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Abril"));
		_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Mayo"));
		_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Junio"));
		_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Julio"));
		_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Agosto"));
		_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Septiembre"));
		_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Octubre"));
		_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Noviembre"));
		_cmbgpshorarioveranomesini._cmbbox.Add(starter._loc._localize("Diciembre"));
		_cmbgpshorarioveranomesfin._cmbbox.setTextColor(main._color_azul);
		_cmbgpshorarioveranomesfin._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Ninguno"));
		_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Enero"));
		_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Febrero"));
		_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Marzo"));
		_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Abril"));
		_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Mayo"));
		_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Junio"));
		_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Julio"));
		_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Agosto"));
		_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Septiembre"));
		_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Octubre"));
		_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Noviembre"));
		_cmbgpshorarioveranomesfin._cmbbox.Add(starter._loc._localize("Diciembre"));
		// These three hemisphere lists get no colour calls, and their letters are added without
		// localization.
		_cmblatitud._cmbbox.Add("N");
		_cmblatitud._cmbbox.Add("S");
		_cmblatitudteorica._cmbbox.Add("N");
		_cmblatitudteorica._cmbbox.Add("S");
		_cmblongitudteorica._cmbbox.Add("E");
		_cmblongitudteorica._cmbbox.Add("W");
		_cmbmf20_sincroin._cmbbox.setTextColor(main._color_azul);
		_cmbmf20_sincroin._cmbbox.setDropdownTextColor(main._color_azul);
		// The input list has three entries and the output list below has two, so index 1 means
		// "GPS" here but "Cable" for the output.
		_cmbmf20_sincroin._cmbbox.Add(starter._loc._localize("Desactivado"));
		_cmbmf20_sincroin._cmbbox.Add(starter._loc._localize("GPS"));
		_cmbmf20_sincroin._cmbbox.Add(starter._loc._localize("Cable"));
		_cmbmf20_sincroout._cmbbox.setTextColor(main._color_azul);
		_cmbmf20_sincroout._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbmf20_sincroout._cmbbox.Add(starter._loc._localize("Desactivado"));
		_cmbmf20_sincroout._cmbbox.Add(starter._loc._localize("Cable"));
		_cmbmf20_sincro_flanco._cmbbox.setTextColor(main._color_azul);
		_cmbmf20_sincro_flanco._cmbbox.setDropdownTextColor(main._color_azul);
		// Rising edge is index 0 and falling edge is index 1.
		_cmbmf20_sincro_flanco._cmbbox.Add(starter._loc._localize("Flanco de subida"));
		_cmbmf20_sincro_flanco._cmbbox.Add(starter._loc._localize("Flanco de bajada"));
		_cmbmf20_sincro_estado_reposo._cmbbox.setTextColor(main._color_azul);
		_cmbmf20_sincro_estado_reposo._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbmf20_sincro_estado_reposo._cmbbox.Add(starter._loc._localize("N.O."));
		_cmbmf20_sincro_estado_reposo._cmbbox.Add(starter._loc._localize("N.C."));
		// getObject yields the raw view. It is rewrapped as a ConcreteViewWrapper because
		// _setbuttontintlist takes that type. If the object is not a View, the cast throws, and
		// the catch then ends the rest of the setup. Each check box gets Colors.Gray and
		// main._color_azul as its two tint colours.
		_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkfotostandbymode.getObject()),Colors.Gray,main._color_azul);
		_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkfotohibernacion.getObject()),Colors.Gray,main._color_azul);
		_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkgpsactivarmonitoreo.getObject()),Colors.Gray,main._color_azul);
		_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkgpsconzonaverano.getObject()),Colors.Gray,main._color_azul);
		_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweralbat_atenuacion.getObject()),Colors.Gray,main._color_azul);
		_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweralbat_bt.getObject()),Colors.Gray,main._color_azul);
		_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweralbat_gps.getObject()),Colors.Gray,main._color_azul);
		_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweralbat_comunicaciones.getObject()),Colors.Gray,main._color_azul);
		_setbuttontintlist((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _chkpoweralbat_ritmosecundario.getObject()),Colors.Gray,main._color_azul);
		_cmbmf20_nominaldcinput._cmbbox.setTextColor(main._color_azul);
		_cmbmf20_nominaldcinput._cmbbox.setDropdownTextColor(main._color_azul);
		// The combined "12-24V" option is index 0, ahead of the single voltages.
		_cmbmf20_nominaldcinput._cmbbox.Add("12-24V");
		_cmbmf20_nominaldcinput._cmbbox.Add("12V");
		_cmbmf20_nominaldcinput._cmbbox.Add("24V");
		_cmbmf20_tipoalimentacion._cmbbox.setTextColor(main._color_azul);
		_cmbmf20_tipoalimentacion._cmbbox.setDropdownTextColor(main._color_azul);
		// The power-type and battery-type names are added without localization.
		_cmbmf20_tipoalimentacion._cmbbox.Add("SOLAR");
		_cmbmf20_tipoalimentacion._cmbbox.Add("AC");
		_cmbmf20_tipoalimentacion._cmbbox.Add("UPS Hybrid");
		_cmbmf20_tipobateria._cmbbox.setTextColor(main._color_azul);
		_cmbmf20_tipobateria._cmbbox.setDropdownTextColor(main._color_azul);
		_cmbmf20_tipobateria._cmbbox.Add("GEL");
		_cmbmf20_tipobateria._cmbbox.Add("AGM");
		_cmbmf20_tipobateria._cmbbox.Add("Lithium");
		_cmbmf20_tipobateria._cmbbox.Add("NiCad");
		_cmbconfpropanelessolares._cmbbox.setTextColor(main._color_azul);
		_cmbconfpropanelessolares._cmbbox.setDropdownTextColor(main._color_azul);
		// The colours are set first; the entries for this list come from
		// _rellenarcombo_modelospanelessolares.
		_rellenarcombo_modelospanelessolares();
		_cmbconfprocolor._cmbbox.setTextColor(main._color_azul);
		_cmbconfprocolor._cmbbox.setDropdownTextColor(main._color_azul);
		// Six entries, with "Blanco" at index 0 and "PEL" at index 5.
		_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Blanco"));
		_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Verde"));
		_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Rojo"));
		_cmbconfprocolor._cmbbox.Add(starter._loc._localize("Ámbar"));
		_cmbconfprocolor._cmbbox.Add(starter._loc._localize("SECTORES"));
		_cmbconfprocolor._cmbbox.Add(starter._loc._localize("PEL"));
		_cmbconfprodivergencia._cmbbox.setTextColor(main._color_azul);
		_cmbconfprodivergencia._cmbbox.setDropdownTextColor(main._color_azul);
		// Ten divergence values are stored as text, ascending from "1" to "12". Some have a
		// decimal point, such as "1.5" and "2.3".
		_cmbconfprodivergencia._cmbbox.Add("1");
		_cmbconfprodivergencia._cmbbox.Add("1.5");
		_cmbconfprodivergencia._cmbbox.Add("2");
		_cmbconfprodivergencia._cmbbox.Add("2.3");
		_cmbconfprodivergencia._cmbbox.Add("3.3");
		_cmbconfprodivergencia._cmbbox.Add("4.3");
		_cmbconfprodivergencia._cmbbox.Add("5");
		_cmbconfprodivergencia._cmbbox.Add("8");
		_cmbconfprodivergencia._cmbbox.Add("10");
		_cmbconfprodivergencia._cmbbox.Add("12");
		_cmbconfprohwled._cmbbox.setTextColor(main._color_azul);
		_cmbconfprohwled._cmbbox.setDropdownTextColor(main._color_azul);
		// Twenty-four single letters run from "A" at index 0 to "X" at index 23. Y and Z are not
		// offered.
		_cmbconfprohwled._cmbbox.Add("A");
		_cmbconfprohwled._cmbbox.Add("B");
		_cmbconfprohwled._cmbbox.Add("C");
		_cmbconfprohwled._cmbbox.Add("D");
		_cmbconfprohwled._cmbbox.Add("E");
		_cmbconfprohwled._cmbbox.Add("F");
		_cmbconfprohwled._cmbbox.Add("G");
		_cmbconfprohwled._cmbbox.Add("H");
		_cmbconfprohwled._cmbbox.Add("I");
		_cmbconfprohwled._cmbbox.Add("J");
		_cmbconfprohwled._cmbbox.Add("K");
		_cmbconfprohwled._cmbbox.Add("L");
		_cmbconfprohwled._cmbbox.Add("M");
		_cmbconfprohwled._cmbbox.Add("N");
		_cmbconfprohwled._cmbbox.Add("O");
		_cmbconfprohwled._cmbbox.Add("P");
		_cmbconfprohwled._cmbbox.Add("Q");
		_cmbconfprohwled._cmbbox.Add("R");
		_cmbconfprohwled._cmbbox.Add("S");
		_cmbconfprohwled._cmbbox.Add("T");
		_cmbconfprohwled._cmbbox.Add("U");
		_cmbconfprohwled._cmbbox.Add("V");
		_cmbconfprohwled._cmbbox.Add("W");
		_cmbconfprohwled._cmbbox.Add("X");
		// These four lists are filled but then disabled, so they show values without letting the
		// user pick another. Disabling comes after all their Add calls.
		_cmbconfpropanelessolares._cmbbox.setEnabled(false);
		_cmbconfprocolor._cmbbox.setEnabled(false);
		_cmbconfprodivergencia._cmbbox.setEnabled(false);
		_cmbconfprohwled._cmbbox.setEnabled(false);
		_cmbcompotenciabluetooth._cmbbox.setTextColor(main._color_azul);
		_cmbcompotenciabluetooth._cmbbox.setDropdownTextColor(main._color_azul);
		// Power levels run from highest ("Máx.", index 0) to lowest ("Mín.", index 4).
		_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("Máx."));
		_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("Alta"));
		_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("Media"));
		_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("Baja"));
		_cmbcompotenciabluetooth._cmbbox.Add(starter._loc._localize("Mín."));
		// Unlike the four lists disabled above, this one is explicitly left selectable.
		_cmbcompotenciabluetooth._cmbbox.setEnabled(true);
		
} catch (Exception e) {
			ba.setLastException(e);
			// Logs the text of the exception just stored. The first argument is passed through
			// unchanged to Common.LogImpl.
			Common.LogImpl("117039725", BA.ObjectToString(Common.LastException(ba)), 0);
		}
    // The return value is always an empty string, whether setup finished or was cut short.
    return "";
}
}
