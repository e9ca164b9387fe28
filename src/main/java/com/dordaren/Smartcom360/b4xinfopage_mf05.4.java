package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * Settings page for the device. It switches between the panels, keeps the dependent controls
 * enabled or disabled to match their checkboxes, and holds the lookup tables used for the
 * equipment information. Handlers log exceptions through ba and return "".
 */
public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    //VARIABLEs
    public int[] _valcances = null;
    /**
     * Filled by _cargartablas with 9 entries.
     */
    public float[] _vhorasnoche = null;
    public int[] _vconsumos = null;
    /**
     * Decides the checkbox text color: blue when true, red when false.
     */
    public boolean _mvarleyendobaliza = false;
    public float[] _vbateriaah = null;
    public b4xconexionbtpage _pageconexionbt = null;

    //LABELS GLOBALES:
    public LabelWrapper _lblbar_auxtitulo = null;
    public b4xdrawer _drawer = null;
    public B4XViewWrapper _pnlgps = null;
    public B4XViewWrapper _pnlinfo = null;
    public B4XViewWrapper _pnlritmos = null;
    public B4XViewWrapper _pnlfotocelula = null;
    public B4XViewWrapper _pnlcomunicaciones = null;
    public B4XViewWrapper _pnltelemandos = null;
    public B4XViewWrapper _pnlpower = null;
    public B4XViewWrapper _pnlconfigpro = null;
    
    //fotocelula
    public B4XViewWrapper _chkfotorelojastronomico = null;
    public B4XViewWrapper _nudfotooffsetseguridad = null;
    public B4XViewWrapper _chkfotohibernacion = null;
    public B4XViewWrapper _dtpfotohibernacion_fechaini = null;
    public B4XViewWrapper _dtpfotohibernacion_fechafin = null;
    public B4XViewWrapper _lblicocalendarioini = null;
    public B4XViewWrapper _lblicocalendariofin = null;
    
    //comunicaciones
    public B4XViewWrapper _chkcombluetoothactivo = null;
    public B4XViewWrapper _txtcombluetoothpass = null;
    public b4xcombobox _cmbcompotenciabluetooth = null;
    
    //gps
    public b4xcombobox _cmbgpshorarioveranomesfin = null;
    public b4xcombobox _cmbgpshorarioveranomesini = null;
    public B4XViewWrapper _chkgpsconzonaverano = null;
    public B4XViewWrapper _nudgpsoffsetsincronismo = null;
    public B4XViewWrapper _chkgpsactivarsincro = null;
    
    //power
    public B4XViewWrapper _chkpoweralbat_gps = null;
    public B4XViewWrapper _chkpoweralbat_bt = null;
    public B4XViewWrapper _chkpoweralbat_atenuacion = null;
    public B4XViewWrapper _nudpoweralbat_atenuacion = null;
    public B4XViewWrapper _chkpoweraltemp_atenuacion = null;
    public B4XViewWrapper _nudpoweraltemp_atenuacion = null;

	public B4XViewWrapper _btnprevpage = null;
    public B4XViewWrapper _btnnextpage = null;
    
    //PAGINAS
    public byte _page_info = 0;
    public byte _page_fotocelula = 0;
    public byte _page_comunicaciones = 0;
    public byte _page_gps = 0;
    public byte _page_power = 0;
    public byte _page_ritmos = 0;
    public byte _page_telemandos = 0;
    public byte _page_config_pro = 0;


public String _cambiar_pagina_actual (byte _pagina) throws Exception{
		try {
		// switchObjectToInt returns the position of the first constant equal to _pagina, so the
		// _page_* values must be distinct. A page number that matches none of them changes
		// nothing.
		switch (BA.switchObjectToInt(_pagina,_page_info,_page_fotocelula,_page_comunicaciones,_page_gps,_page_power,_page_ritmos,_page_telemandos,_page_config_pro)) {
		case 0: {
			// The title is only set for the three listed device types. Any other type keeps the
			// previous title.
			if (main._mvartipodispositivo==main._dispositivo_mf05) {
				_lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("INFORMACIÓN")+" "+"MF07"));
			}
			else if (main._mvartipodispositivo==main._dispositivo_mf08) {
				_lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("INFORMACIÓN")+" "+"MF08"));
			}
			else if (main._mvartipodispositivo==main._dispositivo_mf09) {
				_lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("INFORMACIÓN")+" "+"MF09"));
			}			
			
			// Every panel is set on each page change, so exactly one panel ends up visible after
			// the 500 ms animations. A new panel must be added to every case.
			_pnlinfo.SetVisibleAnimated(500,true);
			_pnlfotocelula.SetVisibleAnimated(500,false);
            _pnlcomunicaciones.SetVisibleAnimated(500,false);
            _pnlgps.SetVisibleAnimated(500,false);
            _pnlritmos.SetVisibleAnimated(500,false);
            _pnltelemandos.SetVisibleAnimated(500,false);
            _pnlpower.SetVisibleAnimated(500,false);
			_pnlconfigpro.SetVisibleAnimated(500,false);
            _drawer._setleftopen(false);
			// Only the info page hides the back button and only the fotocélula page shows it
			// again. The other pages leave it as it was.
			_btnprevpage.setVisible(false);
			break; }
		case 1: {
            _drawer._setleftopen(false);
		    //ocultar pnlinfo
            _pnlinfo.SetVisibleAnimated(500,false);
            //mostrar pnlfotocelula
            _pnlfotocelula.SetVisibleAnimated(500,true);
            _pnlcomunicaciones.SetVisibleAnimated(500,false);
            _pnlgps.SetVisibleAnimated(500,false);
            _pnlritmos.SetVisibleAnimated(500,false);
            _pnltelemandos.SetVisibleAnimated(500,false);
            _pnlpower.SetVisibleAnimated(500,false);
			_pnlconfigpro.SetVisibleAnimated(500,false);
            _lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("FOTOCÉLULA ")));
            _btnprevpage.setVisible(true);
			break; }
		case 2: {
            _lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("COMUNICACIONES")));
            _pnlinfo.SetVisibleAnimated(500,false);
            _pnlfotocelula.SetVisibleAnimated(500,false);
            _pnlcomunicaciones.SetVisibleAnimated(500,true);
            _pnlgps.SetVisibleAnimated(500,false);
            _pnlritmos.SetVisibleAnimated(500,false);
            _pnltelemandos.SetVisibleAnimated(500,false);
            _pnlpower.SetVisibleAnimated(500,false);
			_pnlconfigpro.SetVisibleAnimated(500,false);
	        _drawer._setleftopen(false);
			break; }
		case 3: {
            _lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("GPS ")));
            _pnlinfo.SetVisibleAnimated(500,false);
            _pnlfotocelula.SetVisibleAnimated(500,false);
            _pnlcomunicaciones.SetVisibleAnimated(500,false);
            _pnlgps.SetVisibleAnimated(500,true);
            _pnlritmos.SetVisibleAnimated(500,false);
            _pnltelemandos.SetVisibleAnimated(500,false);
            _pnlpower.SetVisibleAnimated(500,false);
			_pnlconfigpro.SetVisibleAnimated(500,false);
	        _drawer._setleftopen(false);
			break; }
		case 4: {
            _lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("POWER")));
            _pnlinfo.SetVisibleAnimated(500,false);
            _pnlfotocelula.SetVisibleAnimated(500,false);
            _pnlcomunicaciones.SetVisibleAnimated(500,false);
            _pnlgps.SetVisibleAnimated(500,false);
            _pnlritmos.SetVisibleAnimated(500,false);
            _pnltelemandos.SetVisibleAnimated(500,false);
            _pnlpower.SetVisibleAnimated(500,true);
			_pnlconfigpro.SetVisibleAnimated(500,false);
			_drawer._setleftopen(false);
			break; }
		case 5: {
	        _lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("RITMOS")));
            _pnlinfo.SetVisibleAnimated(500,false);
            _pnlfotocelula.SetVisibleAnimated(500,false);
            _pnlcomunicaciones.SetVisibleAnimated(500,false);
            _pnlgps.SetVisibleAnimated(500,false);
            _pnlritmos.SetVisibleAnimated(500,true);
            _pnltelemandos.SetVisibleAnimated(500,false);
            _pnlpower.SetVisibleAnimated(500,false);
			_pnlconfigpro.SetVisibleAnimated(500,false);
	        _drawer._setleftopen(false);
			// Only the ritmos page shows the next button and only the test page hides it. The
			// other pages leave it as it was.
			_btnnextpage.setVisible(true);
			break; }
		case 6: {
            _lblbar_auxtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("TEST")));
            _pnlinfo.SetVisibleAnimated(500,false);
            _pnlfotocelula.SetVisibleAnimated(500,false);
            _pnlcomunicaciones.SetVisibleAnimated(500,false);
            _pnlgps.SetVisibleAnimated(500,false);
            _pnlritmos.SetVisibleAnimated(500,false);
            _pnltelemandos.SetVisibleAnimated(500,true);
            _pnlpower.SetVisibleAnimated(500,false);
			_pnlconfigpro.SetVisibleAnimated(500,false);
	        _drawer._setleftopen(false);
			_btnnextpage.setVisible(false);
			break; }
		case 7: {
			// This title is not passed through the localizer, unlike the other pages.
			_lblbar_auxtitulo.setText(BA.ObjectToCharSequence("CONFIG PRO"));
			_pnlinfo.SetVisibleAnimated(500,false);
            _pnlfotocelula.SetVisibleAnimated(500,false);
            _pnlcomunicaciones.SetVisibleAnimated(500,false);
            _pnlgps.SetVisibleAnimated(500,false);
            _pnlritmos.SetVisibleAnimated(500,false);
            _pnltelemandos.SetVisibleAnimated(500,false);
            _pnlpower.SetVisibleAnimated(500,false);
			_pnlconfigpro.SetVisibleAnimated(500,true);
	       _drawer._setleftopen(false);
			break; }
		}
	} catch (Exception e132702601) {
		ba.setLastException(e132702601);Common.LogImpl("132702601",BA.ObjectToString(Common.LastException(ba)),0);
	};
	return "";
}

/**
 * Maps a candela value to an index into _valcances, the bracket whose lower bound it reaches. For
 * cand 30, _valcances[3]=24 <= 30 < 54=_valcances[4], so the result is 4. Values below the first
 * entry (1) give 0, and values at or above the last entry give the last index (18). Any exception,
 * such as _valcances still null because _cargartablas has not run, is logged and 0 is returned.
 */
public int  _candelastomillasnauticas(int _cand) throws Exception{
		try {
			//Devuelve el indice de la tabla de alcances que corresponde a las candelas dadas
			int _mnaut = 0;
			int _i = 0;
			_mnaut=0;
			{
				final int step1 = 1;
				// The loop stops at length-2 so that _valcances[i+1] stays in bounds. The bracket
				// search only works if the table is in ascending order.
				final int limit1 = (int) (_valcances.length-2);
				for (_i = (int) (0); (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ; _i = ((int)(0 + _i + step1)) ) {
					if (_valcances[_i]<=_cand) {
						if (_cand<_valcances[(int) (_i+1)]) {
							_mnaut = (int) (_i+1);
							break;
						}
							
					}
				}
			}
			// The loop never matches the top value, because no upper bound exists past the last
			// entry, so that case is handled here.
			if (_cand>=_valcances[_valcances.length-1]) {
				_mnaut = _valcances.length-1;
			}
				
			return _mnaut;
		} catch (Exception e135848207) {
			ba.setLastException(e135848207);Common.LogImpl("135848207",BA.ObjectToString(Common.LastException(ba)),0);
		};
		return 0;
	}

public String _cargartablas() throws Exception{
	try {
		// _valcances must stay ascending for _candelastomillasnauticas. Its length fixes the
		// highest index that function can return.
		_valcances = new int[] {1,3,10,24,54,108,204,365,633,1070,1760,2850,4540,7140,11200,17200,26200,39800,59900};
		_vhorasnoche = new float[] {12,(float) 12.5,(float) 12.5,13,(float) 13.5,14,16,18,20};
    	//consumo en mA por modo
		if (main._mvartipodispositivo==main._dispositivo_mf08 || main._mvartipodispositivo==main._dispositivo_mf09){
			//MF08/MF09
			_vconsumos = new int[] {36,36,4,0,0,0,0,0,0,0,0,0,0};
			//maxima capacidad bateria pack 4.8
			_vbateriaah = new float[] {(float) 4.8};
		}
		else{
			//MF05
			_vconsumos = new int[] {12,12,4,6,12,36,0,0,0,0,0,0,0};
			//maxima capacidad bateria 1 y bateria2
			_vbateriaah = new float[] {(float) 4.8,(float) 4.8, (float) 14.4,99999};
		}
	} catch (Exception e135323932) {
		ba.setLastException(e135323932);Common.LogImpl("135323932",BA.ObjectToString(Common.LastException(ba)),0);
	};
	return "";
}

public String _cerrar_enlace_bt() throws Exception{
		try {
			//cerrar conexion bt
		 	_pageconexionbt._ble.Disconnect();
		 	//darle continuidad
		 	_pageconexionbt._btnstopbuscarbt.setEnabled(false);
			_pageconexionbt._btnbuscardispositivos.setEnabled(true);
		 	_drawer._setleftopen(false);
		 	//navegar a DISPOSITIVOS_BT
		 	b4xpages._showpageandremovepreviouspages(ba,"IDP_ConexionBT");
			// Buttons are re-enabled only after navigation, as the last step.
			_habilitarbotones(true);
		} catch (Exception e136438025) {
			ba.setLastException(e136438025);Common.LogImpl("136438025",BA.ObjectToString(Common.LastException(ba)),0);
		};
		return "";
	}

public String _chkcombluetoothactivo_checkedchange(boolean _checked) throws Exception{
	try {
		//Efecto VISIBLE/ENABELED BLUETOOTH
		 _txtcombluetoothpass.setEnabled(_chkcombluetoothactivo.getChecked());
    	 _cmbcompotenciabluetooth._cmbbox.setEnabled(_chkcombluetoothactivo.getChecked());
    	 //Actualizar Consumo del equipo
		 _actualizar_informacion_equipamiento();
		 // All the checkbox handlers share one rule: the text is blue while _mvarleyendobaliza is
		 // true and red otherwise.
		 if (_mvarleyendobaliza==true){
			 //BLUE
			 _chkcombluetoothactivo.setTextColor(main._color_azul);
		 }
		 else{
			 //RED
			 _chkcombluetoothactivo.setTextColor(Common.Colors.Red);
		 }
	} catch (Exception e132899089) {
		ba.setLastException(e132899089);Common.LogImpl("132899089",BA.ObjectToString(Common.LastException(ba)),0);
	};
	return "";
}

public String _chkfotohibernacion_checkedchange(boolean _checked) throws Exception{
	try {
		//Fotocelula Efecto VISIBLE/ENABELED Hibernacion
		 _dtpfotohibernacion_fechafin.setEnabled(_chkfotohibernacion.getChecked());
		 _dtpfotohibernacion_fechaini.setEnabled(_chkfotohibernacion.getChecked());
		 _lblicocalendarioini.setEnabled(_chkfotohibernacion.getChecked());
		 _lblicocalendariofin.setEnabled(_chkfotohibernacion.getChecked());
		 if (_mvarleyendobaliza==true){
			 //BLUE
			 _chkfotohibernacion.setTextColor(main._color_azul);
		 }
		 else{
			 //RED
			 _chkfotohibernacion.setTextColor(Common.Colors.Red);
		 }
	} catch (Exception e133030157) {
		ba.setLastException(e133030157);Common.LogImpl("133030157",BA.ObjectToString(Common.LastException(ba)),0);
	};
	return "";
}

public String _chkfotorelojastronomico_checkedchange(boolean _checked) throws Exception{
	try {
		 //Efecto VISIBLE/ENABELED Fotocelula
		 _nudfotooffsetseguridad.setEnabled(_chkfotorelojastronomico.getChecked());
		 if (_mvarleyendobaliza==true){
			 //BLUE
			 _chkfotorelojastronomico.setTextColor(main._color_azul);
		 }
		 else{
			 //RED
			 _chkfotorelojastronomico.setTextColor(Common.Colors.Red);
		 }
	} catch (Exception e132964618) {
		ba.setLastException(e132964618);Common.LogImpl("132964618",BA.ObjectToString(Common.LastException(ba)),0);
	};
	return "";
}

public String _chkgpsactivarsincro_checkedchange(boolean _checked) throws Exception{
	try {
    	 ///EFecto enabele / visible sobre caja numerica
    	 _nudgpsoffsetsincronismo.setEnabled(_chkgpsactivarsincro.getChecked());
		//Actualizar Consumo del equipo
    	 _actualizar_informacion_equipamiento();
		 if (_mvarleyendobaliza==true){
			 //BLUE
			 _chkgpsactivarsincro.setTextColor(main._color_azul);
		 }
		 else{
			 //RED
			 _chkgpsactivarsincro.setTextColor(Common.Colors.Red);
		 }
	} catch (Exception e133095700) {
		ba.setLastException(e133095700);Common.LogImpl("133095700",BA.ObjectToString(Common.LastException(ba)),0);
	};
	return "";
}

public String _chkgpsconzonaverano_checkedchange(boolean _checked) throws Exception{
	try {
		 //Efecto enabele combobox con zonas de verano
    	 _cmbgpshorarioveranomesini._cmbbox.setEnabled(_chkgpsconzonaverano.getChecked());
		 _cmbgpshorarioveranomesfin._cmbbox.setEnabled(_chkgpsconzonaverano.getChecked());
    	 //ver click
    	 if (_chkgpsconzonaverano.getChecked()==false){
    		 //reiniciar combos
    		 _cmbgpshorarioveranomesini._cmbbox.setSelectedIndex(0);
    		 _cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex(0);
    	 }
    	 if (_mvarleyendobaliza==true){
			 //BLUE
			 _chkgpsconzonaverano.setTextColor(main._color_azul);
		 }
		 else{
			 //RED
			 _chkgpsconzonaverano.setTextColor(Common.Colors.Red);
		 }
	} catch (Exception e133161232) {
		ba.setLastException(e133161232);Common.LogImpl("133161232",BA.ObjectToString(Common.LastException(ba)),0);
	};
	return "";
}

public String _chkpoweralbat_atenuacion_checkedchange(boolean _checked) throws Exception{
	try {
		 //Efecto enabele numerica Bateria
    	 _nudpoweralbat_atenuacion.setEnabled(_chkpoweralbat_atenuacion.getChecked());
    	 //vaciar caja de texto
    	 if (_chkpoweralbat_atenuacion.getChecked()==false){
    		 //reiniciar valor
    		 _nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(0));
    	 }
    	 if (_mvarleyendobaliza==true){
			 //BLUE
			 _chkpoweralbat_atenuacion.setTextColor(main._color_azul);
		 }
		 else{
			 //RED
			 _chkpoweralbat_atenuacion.setTextColor(Common.Colors.Red);
		 }
	} catch (Exception e133226766) {
		ba.setLastException(e133226766);Common.LogImpl("133226766",BA.ObjectToString(Common.LastException(ba)),0);
	};
	return "";
}

/**
 * This handler has no try block, so any exception reaches the caller instead of being logged here.
 */
public String _chkpoweralbat_bt_checkedchange(boolean _checked) throws Exception{
	//Notifica efecto alarma bt
    if (_mvarleyendobaliza==true){
			 //BLUE
			 _chkpoweralbat_bt.setTextColor(main._color_azul);
		 }
		 else{
			 //RED
			 _chkpoweralbat_bt.setTextColor(Common.Colors.Red);
		 }
	return "";
}

public String _chkpoweralbat_gps_checkedchange(boolean _checked) throws Exception{
	//Notifica efecto alarma gps
    if (_mvarleyendobaliza==true){
			 //BLUE
			 _chkpoweralbat_gps.setTextColor(main._color_azul);
		 }
		 else{
			 //RED
			 _chkpoweralbat_gps.setTextColor(Common.Colors.Red);
		 }
	return "";
}

/**
 * This handler only resets the value to 0 when unchecked. It does not enable or disable
 * _nudpoweraltemp_atenuacion.
 */
public String _chkpoweraltemp_atenuacion_checkedchange(boolean _checked) throws Exception{
	try {
    	 	//vaciar caja de texto
    	 if (_chkpoweraltemp_atenuacion.getChecked()==false){
    		 //reiniciar valor
    		 _nudpoweraltemp_atenuacion.setText(BA.ObjectToCharSequence(0));
    	 }
	} catch (Exception e137093382) {
		ba.setLastException(e137093382);Common.LogImpl("137093382",BA.ObjectToString(Common.LastException(ba)),0);
	};
	return "";
}

}
