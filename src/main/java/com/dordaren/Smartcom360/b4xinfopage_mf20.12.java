package com.dordaren.Smartcom360;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Page class holding the lookup tables and the checkbox handlers for this page. Each handler
 * recolours its checkbox: blue while _mvarleyendobaliza is true, red otherwise.
 */
public class b4xinfopage_mf20 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public com.dordaren.Smartcom360.b4xconexionbtpage _pageconexionbt = null;
public com.dordaren.Smartcom360.b4xdrawer _drawer = null;
public int[] _valcances = null;
public int[] _valcancesdiurnos = null;
public float[] _vhorasnoche = null;
public int[] _vconsumos = null;
public boolean _mvarleyendobaliza = false;
public float[] _vbateriaah = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkfotohibernacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _dtpfotohibernacion_fechaini = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _dtpfotohibernacion_fechafin = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblicocalendarioini = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblicocalendariofin = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkgpsconzonaverano = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkgpsactivarmonitoreo = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbgpshorarioveranomesini = null;
public com.dordaren.Smartcom360.b4xcombobox _cmbgpshorarioveranomesfin = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _nudpoweralbat_atenuacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_atenuacion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_bt = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_gps = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_comunicaciones = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _chkpoweralbat_ritmosecundario = null;

public int[] _vluxtodato = null;
/**
 * Builds every lookup table. Each call replaces the arrays with new ones. If an assignment throws,
 * the later arrays keep their previous value, null on first use.
 */
public String  _cargartablas() throws Exception{
try {
		
		 //INICIO TABLAS
			 
			 _valcances= new int[] {1,3,10,24,54,108,204,365,633,1070,1760,2850,4540,7140,11200,17200,26200,39800,60000,89900,134000,199000,294000,433000,635000,927000,1360000,1970000,2850000,4120000,5930000};
			 // Has 9 entries, the same count as _vhorasnoche.
			 _valcancesdiurnos = new int[] {1,12100,45400,120000,268000,539000,1020000,1830000,3160000};
			 _vhorasnoche = new float[] {12,12.5f,12.5f,13,13.5f,14,16,18,20};
		     _vconsumos =   new int[] {48,48,8,16,3,3,24,180,60,2,60,48,300,1140,192};
		 	 _vbateriaah = new float[] {4.8f,16.9f,16.9f,33.8f};
		 	  // The values ascend. The first entry is 0.
		 	  _vluxtodato = new int[] {0,7,17,18,23,28,33,40,45,49,56,61,65,70,75,81,86,91,96,100,107,112,116,130,135,146,147,149,150,155,161,166,170,177,182,187,192,196,201,206,212,217,221,226,231,240,245,249,254,259,266,271,275,280,285,294,299,303,308,313,319,324,328,333,338,344,349,353,358,363,372,377,381,386,391,398,403,407,412,417,425,430,434,439,444,450,455,459,464,469,475,480,484,489,494,500,505,509,514,519,529,534,538,543,548,553,557,562,567,571,577,582,586,591,596,601,605,610,615,619,634,639,643,648,653,658,662,667,672,676,680,685,689,694,699,704,708,713,718,722,733,738,743,748,752,757,762,767,772,777,793,798,802,807,812,817,821,826,831,833,834,839,843,848,853,858,862,867,872,876,886,891,895,900,905,910,914,919,924,928,944,949,953,958,963,968,972,977,982,986,988,993,997,1002,1007,1012,1016,1021,1026,1030,1039,1044,1048,1053,1058,1063,1067,1072,1077,1081,1091,1096,1100,1105,1110,1115,1119,1124,1129,1133,1140,1145,1149,1154,1159,1164,1168,1173,1178,1182,1191,1196,1200,1205,1210,1215,1219,1224,1229,1233,1239,1244,1248,1253,1258,1263,1267,1272,1277,1281,1290,1295,1299,1304,1309,1314,1318,1323,1328,1332,1340,1345,1349,1354,1359,1364,1368,1373,1378,1382,1388,1393,1397,1402,1407,1412,1416,1421,1426,1430,1442,1447,1451,1456,1461,1466,1470,1475,1480,1484,1487,1492,1496,1501,1506,1511,1515,1520,1525,1530,1535,1540,1544,1549,1554,1559,1563,1568,1573,1577,1585,1590,1594,1599,1604,1609,1613,1618,1623,1627,1634,1639,1643,1648,1653,1658,1662,1667,1672,1676,1683,1688,1692,1697,1702,1707,1711,1716,1721,1725,1733,1738,1742,1747,1752,1757,1761,1766,1771,1775,1787,1792,1796,1801,1806,1811,1815,1820,1825,1829,1830,1835,1839,1844,1849,1854,1858,1863,1868,1872,1876,1881,1885,1890,1895,1900,1904,1909,1914,1918,1925,1930,1934,1939,1944,1949,1953,1958,1963,1967,1973,1978,1982,1987,1992,1997,2001,2006,2011,2015,2022,2027,2031,2036,2041,2046,2050,2055,2060,2064,2074,2079,2083,2088,2093,2098,2102,2107,2112,2116,2119,2124,2128,2133,2138,2143,2147,2152,2157,2161,2170,2175,2179,2184,2189,2194,2198,2203,2208,2212,2222,2227,2230,2235,2239,2243,2247,2251,2256,2260,2262,2267,2271,2276,2281,2286,2290,2295,2300,2304,2310,2315,2319,2324,2328,2333,2338,2342,2347,2351,2357,2361,2366,2370,2374,2379,2383,2387,2391,2396,2399,2404,2408,2413,2418,2423,2427,2432,2437,2441,2448,2453,2457,2462,2467,2472,2476,2481,2486,2490,2496,2501,2505,2510,2515,2520,2524,2529,2534,2538,2543,2548,2552,2557,2562,2567,2571,2576,2581,2585,2590,2595,2599,2604,2609,2614,2618,2623,2628,2632,2637,2642,2646,2651,2656,2661,2665,2670,2675,2679,2684,2689,2693,2698,2703,2708,2712,2717,2722,2726,2731,2735,2740,2744,2749,2753,2757,2762,2766,2771,2775,2779,2784,2788,2793,2797,2801,2806,2810,2815,2819,2823,2828,2832,2837,2841,2845,2850,2854,2859,2863,2867,2872,2876,2881,2885,2889,2894,2898,2903,2907,2911,2916,2920,2925,2929,2933,2938,2942,2947,2955,2959,2964,2968,2973,2977,2981,2986,2990,2995,2999,3003,3008,3012,3017,3021,3025,3030,3034,3039,3043,3047,3052,3056,3061,3065,3069,3074,3078,3083,3087,3091,3096,3100,3105,3109,3113,3118,3122,3127,3131,3135,3140,3144,3149,3153,3157,3162,3166,3171,3179,3183,3188,3192,3196,3201,3205,3209,3213,3218,3222,3226,3231,3235,3239,3244,3248,3252,3256,3261,3265,3269,3274,3278,3282,3287,3291,3295,3299,3304,3308,3312,3317,3321,3325,3330,3334,3338,3342,3347,3351,3355,3360,3364,3368,3373,3377,3381,3385,3390,3394,3398,3401,3405,3408,3412,3416,3419,3423,3426,3430,3434,3437,3441,3444,3448,3452,3455,3459,3462,3466,3470,3473,3477,3480,3484,3488,3491,3495,3498,3502,3506,3509,3513,3516,3520,3524,3527,3531,3534,3538,3542,3545,3549,3552,3556,3560,3563,3567,3570,3574,3578,3581,3585,3589,3593,3596,3600,3604,3607,3611,3615,3618,3622,3626,3630,3633,3637,3641,3644,3648,3652,3655,3659,3663,3667,3670,3674,3678,3681,3685,3689,3692,3696,3700,3704,3707,3711,3715,3718,3722,3726,3729,3733,3737,3741,3744,3748,3752,3755,3770};
			 
	 }
        catch (Exception e){
            // Errors are only logged, never rethrown, so callers always get "" back.
            ba.setLastException(e);Common.LogImpl("116973848",BA.ObjectToString(Common.LastException(ba)),0);}
    return "";
}
/**
 * Closes the Bluetooth link and returns to the connection page. The search button is re-enabled
 * and stop is disabled, so a new scan can start from a clean state.
 */
public String  _cerrar_enlace_bt() throws Exception{
try {
		
		_pageconexionbt._ble.Disconnect(); //me Desconecto
		_pageconexionbt._btnstopbuscarbt.setEnabled(false);
		_pageconexionbt._btnbuscardispositivos.setEnabled(true);
		_drawer._setleftopen(false);
		// Removing the previous pages means Back cannot return to this page after the link is
		// gone.
		b4xpages._showpageandremovepreviouspages(ba,"IDP_ConexionBT");
		_habilitarbotones(true);
			
	 }
        catch (Exception e){
            ba.setLastException(e);Common.LogImpl("121495817",BA.ObjectToString(Common.LastException(ba)),0);}
    return "";
}
/**
 * Reads the checkbox state directly instead of using _checked. The four date controls are enabled
 * only while hibernation is checked.
 */
public String  _chkfotohibernacion_checkedchange(boolean _checked) throws Exception{
try {
		
		_dtpfotohibernacion_fechafin.setEnabled(_chkfotohibernacion.getChecked());
		_dtpfotohibernacion_fechaini.setEnabled(_chkfotohibernacion.getChecked());
		_lblicocalendarioini.setEnabled(_chkfotohibernacion.getChecked());
		_lblicocalendariofin.setEnabled(_chkfotohibernacion.getChecked());
		if (_mvarleyendobaliza == true){
			_chkfotohibernacion.setTextColor(main._color_azul);
		}
		else{
			_chkfotohibernacion.setTextColor(main._color_rojo);
		}
	 }
        catch (Exception e){
            ba.setLastException(e);Common.LogImpl("122151181",BA.ObjectToString(Common.LastException(ba)),0);}
    return "";
}
/**
 * Control enabling is delegated to _actualizarcontroles_segunmonitoreo, which runs before the
 * recolouring.
 */
public String  _chkgpsactivarmonitoreo_checkedchange(boolean _checked) throws Exception{
try {
		
		_actualizarcontroles_segunmonitoreo();
		if (_mvarleyendobaliza == true){
			_chkgpsactivarmonitoreo.setTextColor(main._color_azul);
		}
		else{
			_chkgpsactivarmonitoreo.setTextColor(main._color_rojo);
		}
	 }
        catch (Exception e){
            ba.setLastException(e);Common.LogImpl("122347786",BA.ObjectToString(Common.LastException(ba)),0);}
    return "";
}
/**
 * The start and end month combos are usable only while the summer-zone option is checked.
 */
public String  _chkgpsconzonaverano_checkedchange(boolean _checked) throws Exception{
try {
		
		 _cmbgpshorarioveranomesini._cmbbox.setEnabled(_chkgpsconzonaverano.getChecked());
		 _cmbgpshorarioveranomesfin._cmbbox.setEnabled(_chkgpsconzonaverano.getChecked());
		 // Unchecking resets both combos to index 0, so a disabled combo never keeps an old month
		 // selection.
		 if (_chkgpsconzonaverano.getChecked() == false){
			 _cmbgpshorarioveranomesini._cmbbox.setSelectedIndex(0);
			 _cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex(0);
		 }
		 if (_mvarleyendobaliza == true){
				_chkgpsconzonaverano.setTextColor(main._color_azul);
			}
			else{
				_chkgpsconzonaverano.setTextColor(main._color_rojo);
			}
		
	 }
        catch (Exception e){
            ba.setLastException(e);Common.LogImpl("122282256",BA.ObjectToString(Common.LastException(ba)),0);}
    return "";
}
/**
 * The attenuation value can be edited only while its checkbox is checked.
 */
public String  _chkpoweralbat_atenuacion_checkedchange(boolean _checked) throws Exception{
try {
		
		_nudpoweralbat_atenuacion.setEnabled(_chkpoweralbat_atenuacion.getChecked());
		// Unchecking writes 0 into the field, so the stored value never stays non-zero while the
		// option is off.
		if (_chkpoweralbat_atenuacion.getChecked() == false){
			_nudpoweralbat_atenuacion.setText(BA.ObjectToCharSequence(0));
		}
		if (_mvarleyendobaliza == true){
			_chkpoweralbat_atenuacion.setTextColor(main._color_azul);
		}
		else{
			_chkpoweralbat_atenuacion.setTextColor(main._color_rojo);
		}
	 }
        catch (Exception e){
            ba.setLastException(e);Common.LogImpl("122478862",BA.ObjectToString(Common.LastException(ba)),0);}
    return "";
}
/**
 * These four handlers have no try/catch, so any exception propagates to the caller.
 */
public String  _chkpoweralbat_bt_checkedchange(boolean _checked) throws Exception{
if (_mvarleyendobaliza == true){
		_chkpoweralbat_bt.setTextColor(main._color_azul);
	}
	else{
		_chkpoweralbat_bt.setTextColor(Common.Colors.Red);
	}
return "";
}
public String  _chkpoweralbat_comunicaciones_checkedchange(boolean _checked) throws Exception{
if (_mvarleyendobaliza == true){
		_chkpoweralbat_comunicaciones.setTextColor(main._color_azul);
	}
	else{
		_chkpoweralbat_comunicaciones.setTextColor(Common.Colors.Red);
	}
return "";
}
public String  _chkpoweralbat_gps_checkedchange(boolean _checked) throws Exception{
if (_mvarleyendobaliza == true){
		_chkpoweralbat_gps.setTextColor(main._color_azul);
	}
	else{
		_chkpoweralbat_gps.setTextColor(Common.Colors.Red);
	}
return "";
}
public String  _chkpoweralbat_ritmosecundario_checkedchange(boolean _checked) throws Exception{
if (_mvarleyendobaliza == true){
		_chkpoweralbat_ritmosecundario.setTextColor(main._color_azul);
	}
	else{
		_chkpoweralbat_ritmosecundario.setTextColor(Common.Colors.Red);
	}
return "";
}
}
