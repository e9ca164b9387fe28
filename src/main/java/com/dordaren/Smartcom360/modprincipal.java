/*
 * Converts between the byte frames exchanged with the device and app-level values, and builds and
 * checks those frames. Byte helpers read fields from a received List at a given offset
 * (coordinates, dates, floats, ASCII text, little-endian 32-bit integers), and matching helpers
 * turn values back into bytes. montartramawho builds a WHO request that carries a CRC-16 from
 * calcularcrc16, verificarcrc16 checks a received frame's CRC with the same routine, and
 * procesar_trama_respuesta_who parses the reply and checks versions through
 * versionvalida_firmware_software, writing results into fields of mostCurrent._main. Most helpers
 * catch every exception, record it as the last exception, log it and return a fixed fallback
 * value.
 */
package com.dordaren.Smartcom360;

import anywheresoftware.b4a.BA;

public class modprincipal
{
	/**
	 * Single static instance through which the static methods reach other modules: _main supplies
	 * the device type, the app version and the minimum-firmware constants and receives the WHO
	 * results, and _starter supplies the localizer used for the incompatibility message.
	 */
	private static modprincipal mostCurrent = new modprincipal();
	/**
	 * Always throws, so no object can be obtained for this module through this method; its
	 * features are reached through the static methods.
	 */
	public static Object getObject()
	{
		throw new RuntimeException("Code module does not support this method.");
	}
	/**
	 * Module references held by the instance; in this file only _main and _starter are read.
	 */
	public anywheresoftware.b4a.keywords.Common __c = null;
	public b4a.example.dateutils _dateutils = null;
	public com.dordaren.Smartcom360.starter _starter = null;
	public com.dordaren.Smartcom360.modseguridad _modseguridad = null;
	public com.dordaren.Smartcom360.main _main = null;
	public com.dordaren.Smartcom360.modlecturaparametros _modlecturaparametros = null;
	public com.dordaren.Smartcom360.modidiomas _modidiomas = null;
	public com.dordaren.Smartcom360.b4xpages _b4xpages = null;
	public com.dordaren.Smartcom360.b4xcollections _b4xcollections = null;
	public com.dordaren.Smartcom360.httputils2service _httputils2service = null;
	public com.dordaren.Smartcom360.xuiviewsutils _xuiviewsutils = null;
/**
 * Decodes five bytes starting at numposicion into {degrees, minutes, cardinal code}: byte 0 is
 * degrees, byte 1 whole minutes, bytes 2-3 a big-endian count of ten-thousandths of a minute, and
 * byte 4 the letter. numbytes is not read. The array starts as three "0" strings and keeps
 * whatever was assigned before an exception, which is only logged.
 */
public static String[] _bytestocoordenadasgeograficas(BA _ba,String _tipo,anywheresoftware.b4a.objects.collections.List _tramarecepcion,byte _numposicion,int _numbytes) throws Exception{
String _ptocardinal = "";
String _grados = "";
String _minutos = "";
String[] _coordenadas = null;
_ptocardinal = "";
_grados = "";
_minutos = "";
_coordenadas = new String[(int) (3)];
java.util.Arrays.fill(_coordenadas,"");
_coordenadas[(int) (0)] = BA.NumberToString(0);
_coordenadas[(int) (1)] = BA.NumberToString(0);
_coordenadas[(int) (2)] = BA.NumberToString(0);
// Regex.IsMatch needs the whole of tipo to match, so only exactly "Lat" or "Lon" picks a branch;
// any other value leaves the cardinal code empty.
try { if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("Lat",_tipo)==anywheresoftware.b4a.keywords.Common.True) { 
 // 0 = north, 1 = south
_ptocardinal = BA.ObjectToString(_iiff(_ba,(anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("N"))==BA.ObjectToNumber(_tramarecepcion.Get((int) (_numposicion+4)))),(Object)("0"),(Object)("1")));
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("Lon",_tipo)==anywheresoftware.b4a.keywords.Common.True) { 
 // 0 = east, 1 = west
_ptocardinal = BA.ObjectToString(_iiff(_ba,(anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("E"))==BA.ObjectToNumber(_tramarecepcion.Get((int) (_numposicion+4)))),(Object)("0"),(Object)("1")));
 };
// Degrees are taken as the list element's string form, without formatting.
_grados = BA.ObjectToString(_tramarecepcion.Get((int) (_numposicion)));
// Example: bytes 25, 0x13, 0x88 give 25 + (19*256+136)/10000 = 25 + 5000/10000 = 25.5, formatted
// with at least two integer digits, exactly four decimals and no grouping as "25.5000".
_minutos = anywheresoftware.b4a.keywords.Common.NumberFormat2((BA.ObjectToNumber(_tramarecepcion.Get((int) (_numposicion+1)))+(BA.ObjectToNumber(_tramarecepcion.Get((int) (_numposicion+2)))*256+BA.ObjectToNumber(_tramarecepcion.Get((int) (_numposicion+3))))/(double)10000),(int) (2),(int) (4),(int) (4),anywheresoftware.b4a.keywords.Common.False);
 // 91 and 181 mark an empty latitude / longitude
if ((_grados).equals("91")) { 
_grados = "";};
if ((_grados).equals("181")) { 
_grados = "";};
anywheresoftware.b4a.keywords.Common.LogImpl("130408735",("Grados: "+_grados),anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("130408736",("MinutosStr: "+_minutos),anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("130408737",("PtoCardinal: "+_ptocardinal),anywheresoftware.b4a.keywords.Common.Colors.Green);
_coordenadas[(int) (0)] = _grados;
_coordenadas[(int) (1)] = _minutos;
_coordenadas[(int) (2)] = _ptocardinal;
// Zero or blank minutes text is normalised so it appears as "00.0000".
if ((_minutos).equals("00") || _coordenadas[(int) (1)].trim().equals("0") || (_coordenadas[(int) (1)]).equals("  .    ")) { 
_coordenadas[(int) (1)] = "00.0000";
 };
 } 
       catch (Exception e17) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("130408750",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
if (true) return _coordenadas;
return null;
}
/**
 * Reads numbytes bytes from numposicion into an array and formats the first six as "yyyy-MM-dd
 * HH:mm:ss". Each byte is masked with 0xff so values above 127 stay positive. With fewer than six
 * bytes, or a list that is too short, indexing fails and the method returns " - ".
 */
public static String _bytestofechastr(BA _ba,anywheresoftware.b4a.objects.collections.List _tramarecepcion,byte _numposicion,int _numbytes) throws Exception{
byte[] _fechaarray = null;
String _año = "";
String _mes = "";
String _dia = "";
String _hora = "";
String _minuto = "";
String _segundo = "";
_año = "";
_mes = "";
_dia = "";
_hora = "";
_minuto = "";
_segundo = "";
try { _fechaarray = new byte[_numbytes];
;
{
final int step5 = 1;
final int limit5 = (int) (_numbytes-1);
for (int _i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_fechaarray[_i] = (byte)(BA.ObjectToNumber(_tramarecepcion.Get((int) (_numposicion+_i))));
 }
};
 // Year is stored as an offset from 2000
_año = BA.NumberToString((anywheresoftware.b4a.keywords.Common.Bit.And(_fechaarray[(int) (0)],(int) (0xff)))+2000);
// Month, day and time fields are padded to two digits by padleft: a month byte of 3 prints as "03"
// and a seconds byte of 0 as "00". The year is not padded.
_mes = BA.NumberToString((anywheresoftware.b4a.keywords.Common.Bit.And(_fechaarray[(int) (1)],(int) (0xff))));
_dia = BA.NumberToString((anywheresoftware.b4a.keywords.Common.Bit.And(_fechaarray[(int) (2)],(int) (0xff))));
_hora = BA.NumberToString((anywheresoftware.b4a.keywords.Common.Bit.And(_fechaarray[(int) (3)],(int) (0xff))));
_minuto = BA.NumberToString((anywheresoftware.b4a.keywords.Common.Bit.And(_fechaarray[(int) (4)],(int) (0xff))));
_segundo = BA.NumberToString((anywheresoftware.b4a.keywords.Common.Bit.And(_fechaarray[(int) (5)],(int) (0xff))));
if (true) return _año+"-"+_padleft(_ba,_mes,(int) (2),"0")+"-"+_padleft(_ba,_dia,(int) (2),"0")+" "+_padleft(_ba,_hora,(int) (2),"0")+":"+_padleft(_ba,_minuto,(int) (2),"0")+":"+_padleft(_ba,_segundo,(int) (2),"0");
 } 
       catch (Exception e19) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("130277672",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
if (true) return " - ";
return "";
}
/**
 * Reads a float from four list bytes, copying them in reverse (list index numposicion+3 goes to
 * array index 0) before ByteConverter.FloatsFromBytes; floattobytes applies the same reversal when
 * encoding. The indices count down from numposicion+3, so numbytes is expected to be 4. Returns 0
 * on any exception.
 */
public static float _bytestofloat(BA _ba,anywheresoftware.b4a.objects.collections.List _tramarecepcion,int _numposicion,int _numbytes) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
byte[] _gpsarray = null;
float[] _myfloatarray = null;
try { _bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_gpsarray = new byte[_numbytes];
;
{
final int step3 = 1;
final int limit3 = (int) (_numbytes-1);
for (int _i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
 // Bytes arrive in reverse order
_gpsarray[_i] = (byte)(BA.ObjectToNumber(_tramarecepcion.Get((int) (_numposicion+3-_i))));
 }
};
_myfloatarray = new float[(int) (0)];
java.util.Arrays.fill(_myfloatarray,0f);
// Only the first decoded float is returned.
_myfloatarray = _bc.FloatsFromBytes(_gpsarray);
if (true) return _myfloatarray[(int) (0)];
 } 
       catch (Exception e16) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("129687821",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
if (true) return (float) (0);
return 0f;
}
/**
 * Copies numbytes list elements starting at numposicion, narrowing each to a byte, and decodes
 * them as ASCII; returns "" if a list index or a conversion fails.
 */
public static String _bytestostring2(BA _ba,anywheresoftware.b4a.objects.collections.List _tramarecepcion,int _numposicion,int _numbytes) throws Exception{
byte[] _stringbytes = null;
try { _stringbytes = new byte[_numbytes];
;
{
final int step3 = 1;
final int limit3 = (int) (_numbytes-1);
for (int _i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_stringbytes[_i] = (byte)(BA.ObjectToNumber(_tramarecepcion.Get((int) (_numposicion+_i))));
 }
};
if (true) return anywheresoftware.b4a.keywords.Common.BytesToString(_stringbytes,(int) (0),_numbytes,"ASCII");
 } 
       catch (Exception e11) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("130212109",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
if (true) return "";
return "";
}
/**
 * Combines four list bytes at numposicion as an unsigned little-endian value: 0x10, 0x27, 0x00,
 * 0x00 gives 0x27*256 + 0x10 = 10000, returned as text. The arithmetic is done in double, so the
 * top byte cannot overflow an int. numbytes is not read, and "" is returned on failure.
 */
public static String _bytestouint32(BA _ba,anywheresoftware.b4a.objects.collections.List _tramarecepcion,int _numposicion,int _numbytes) throws Exception{
try { // Little-endian unsigned 32-bit value
if (true) return BA.NumberToString(((BA.ObjectToNumber(_tramarecepcion.Get((int) (_numposicion+3)))*256*256*256)+(BA.ObjectToNumber(_tramarecepcion.Get((int) (_numposicion+2)))*256*256)+BA.ObjectToNumber(_tramarecepcion.Get((int) (_numposicion+1)))*256+BA.ObjectToNumber(_tramarecepcion.Get(_numposicion))));
 } 
       catch (Exception e4) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("129622276",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
/**
 * Computes a 16-bit CRC over buf[0..nbytes] inclusive and returns it as 0..65535. When
 * seagregaalabuffer is true and buf has more than three bytes, it also overwrites the last two
 * bytes with the CRC, high byte first. Callers pass length-3, so the CRC covers everything except
 * those two trailing bytes. Returns 0 if an exception occurs.
 */
public static int _calcularcrc16(BA _ba,byte[] _buf,int _nbytes,boolean _seagregaalabuffer) throws Exception{
byte[] _abuf = null;
int[] _ints = null;
int _i = 0;
int _j = 0;
long _crc = 0L;
long _lsb = 0L;
try { _abuf = new byte[(int) (0)];
java.util.Arrays.fill(_abuf,(byte)0);
// abuf refers to the same array as buf, so no copy is made, and the writes at the end go into the
// caller's array.
_abuf = _buf;
_ints = new int[_abuf.length];
java.util.Arrays.fill(_ints,(int) (0));
_i = 0;
{
final int step4 = 1;
final int limit4 = (int) (_abuf.length-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
// Masking with 0xff turns signed Java bytes into 0..255: (byte)0xC8, which is -56, becomes 200.
_ints[_i] = anywheresoftware.b4a.keywords.Common.Bit.And((int)(_abuf[_i]),(int) (0xff));
 }
};
 // nBytes is the index of the last byte included in the CRC
if (_ints.length<_nbytes) { 
_nbytes = (int) (_ints.length-1);};
_crc = 0L;
_lsb = 0L;
 // CRC-16 with reflected polynomial 0xA001 and initial value 0xFFFF
_crc = (long) (0x0000ffff);
{
final int step15 = 1;
final int limit15 = _nbytes;
for (_i = (int) (0) ; (step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15); _i = ((int)(0 + _i + step15)) ) {
// Each byte is XORed into the low bits, then eight shift steps run, XORing in 0xA001 whenever a 1
// bit falls off the right. For the nine ASCII bytes "123456789" (nbytes 8) this yields 0x4B37.
_crc = anywheresoftware.b4a.keywords.Common.Bit.Xor((int) (_crc),_ints[_i]);
{
final int step17 = 1;
final int limit17 = (int) (7);
for (_j = (int) (0) ; (step17 > 0 && _j <= limit17) || (step17 < 0 && _j >= limit17); _j = ((int)(0 + _j + step17)) ) {
_lsb = anywheresoftware.b4a.keywords.Common.Bit.And((int) (_crc),(int) (1));
// Masking with 0xfffe before the shift keeps the register within 16 bits; bit 0 was already saved
// in lsb.
_crc = anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And((int) (_crc),(int) (0xfffe)),(int) (1));
if ((_lsb>0)) { 
_crc = anywheresoftware.b4a.keywords.Common.Bit.Xor((int) (_crc),(int) (0xa001));};
 }
};
 }
};
 // Store the CRC in the last two bytes of the buffer
if (_seagregaalabuffer==anywheresoftware.b4a.keywords.Common.True && _buf.length>3) { 
// crc/256 narrows to its integer part: 0x4B37 puts 75 (0x4B) at length-2 and 0x37 at length-1, the
// order verificarcrc16 reads back.
_buf[(int) (_buf.length-2)] = (byte)((_crc / (double)256));
_buf[(int) (_buf.length-1)] = (byte)((_crc%256));
 };
if (true) return (int) (_crc);
 } 
       catch (Exception e29) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e29);
anywheresoftware.b4a.keywords.Common.LogImpl("129818926",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
if (true) return (int) (0);
return 0;
}
/**
 * Converts through BA.ObjectToNumber and truncates toward zero, so "3.9" gives 3 and -2.7 gives
 * -2.
 */
public static int _cint(BA _ba,Object _inputnumerico) throws Exception{
if (true) return (int) (BA.ObjectToNumber(_inputnumerico));
return 0;
}
/**
 * Inverse of bytestocoordenadasgeograficas: builds the five-byte field {degrees, whole minutes,
 * fraction high byte, fraction low byte, cardinal letter}. If degrees (with "º" and spaces
 * removed) and minutes are both numeric, the values are encoded; otherwise degrees becomes the
 * empty marker 91 for "N" or "S" and 181 for anything else. On an exception the frame is returned
 * with whatever bytes were already set.
 */
public static byte[] _coordenadasgeograficastobytes(BA _ba,String _grados,String _minutos,String _ptocardinal) throws Exception{
byte[] _trama = null;
String _minutosstr = "";
String[] _minutosvector = null;
_trama = new byte[(int) (5)];
;
_minutosstr = "";
_trama[(int) (0)] = (byte) (0);
_trama[(int) (1)] = (byte) (0);
_trama[(int) (2)] = (byte) (0);
_trama[(int) (3)] = (byte) (0);
_trama[(int) (4)] = (byte) (0);
try { _grados = _grados.replace("º","").replace(" ","");
if (anywheresoftware.b4a.keywords.Common.IsNumber(_grados)==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.IsNumber(_minutos)==anywheresoftware.b4a.keywords.Common.True) { 
 // Replace the decimal separator so the minutes can be split into integer and fractional parts
_minutosstr = _minutos.replace(".","#");
_minutosstr = _minutosstr.replace(",","#");
_minutosvector = new String[(int) (0)];
java.util.Arrays.fill(_minutosvector,"");
_minutosvector = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_minutosstr);
_trama[(int) (0)] = (byte) (Double.parseDouble(_grados));
_trama[(int) (1)] = (byte) (Double.parseDouble(_minutosvector[(int) (0)]));
// The fractional digits are right-padded with zeros to four, so they read as ten-thousandths:
// "25.5" splits into "25" and "5", which becomes "5000". Minutes with no fractional part give
// "0000".
_minutosstr = _padright_cadena(_ba,(_minutosvector.length>1)?_minutosvector[(int) (1)]:"","0",(int) (4));
// 5000 splits into floor(5000/256) = 19 (0x13) and 5000 mod 256 = 136 (0x88), the big-endian order
// the decoder reads back.
_trama[(int) (2)] = (byte) (anywheresoftware.b4a.keywords.Common.Floor(_cint(_ba,_minutosstr)/(double)256));
_trama[(int) (3)] = (byte) (Double.parseDouble(_minutosstr)%256);
// Only the first character of ptocardinal is stored, as its character code.
_trama[(int) (4)] = (byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_ptocardinal)));
 }else {
 // 91 / 181 mark an empty latitude / longitude
if ((_ptocardinal).equals("N") || (_ptocardinal).equals("S")) { 
_trama[(int) (0)] = (byte) (Double.parseDouble("91"));
 }else {
_trama[(int) (0)] = (byte) (Double.parseDouble("181"));
 };
_trama[(int) (1)] = (byte) (0);
_trama[(int) (2)] = (byte) (0);
_trama[(int) (3)] = (byte) (0);
_trama[(int) (4)] = (byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_ptocardinal)));
 };
 } 
       catch (Exception e36) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e36);
anywheresoftware.b4a.keywords.Common.LogImpl("130343206",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
if (true) return _trama;
return null;
}
/**
 * Probes whether IsNumber accepts "1,5": if it does, dots become commas, and if not, commas become
 * dots, so "12,5" becomes "12.5". The input is returned unchanged only when an exception is
 * caught.
 */
public static String _correcciondecimal(BA _ba,String _str) throws Exception{
try { // Use the decimal separator accepted by the current locale
if (anywheresoftware.b4a.keywords.Common.IsNumber("1,5")==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return _str.replace(".",",");
 }else {
if (true) return _str.replace(",",".");
 };
 } 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("129163551",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
if (true) return _str;
return "";
}
public static String _cstr(BA _ba,Object _variable) throws Exception{
if (true) return BA.ObjectToString(_variable);
return "";
}
/**
 * Formats dval with the number format of a locale built from a language code (iso1) and a region
 * code (iso2) through java.util.Locale.Builder and NumberFormat.getNumberInstance; "de" and "DE"
 * turn 1234.5 into "1.234,5". There is no try block, so the exception Locale.Builder throws for an
 * ill-formed code reaches the caller.
 */
public static String _displaydouble(BA _ba,String _iso1,String _iso2,double _dval) throws Exception{
anywheresoftware.b4j.object.JavaObject _ivalue = null;
anywheresoftware.b4j.object.JavaObject _myloc = null;
anywheresoftware.b4j.object.JavaObject _locale = null;
_myloc = new anywheresoftware.b4j.object.JavaObject();
_ivalue = new anywheresoftware.b4j.object.JavaObject();
_myloc.InitializeNewInstance("java.util.Locale.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_locale = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),_myloc.RunMethodJO("setLanguage",new Object[]{(Object)(_iso1)}).RunMethodJO("setRegion",new Object[]{(Object)(_iso2)}).RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// myloc is switched to the static NumberFormat class only after the locale has been built from the
// builder it held.
_ivalue = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),_myloc.InitializeStatic("java.text.NumberFormat").RunMethod("getNumberInstance",new Object[]{_locale.getObject()}));
if (true) return BA.ObjectToString(_ivalue.RunMethod("format",new Object[]{(Object)(_dval)}));
return "";
}
/**
 * Stores the sync flag in sdat.bin under dir as the text "True" or "False", deleting any old file
 * first; leer_ficherosincro reads it back. Errors are logged and the method still returns "".
 */
public static String _escribir_ficherosincro(BA _ba,String _dir,boolean _sincro) throws Exception{
try { if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,"sdat.bin")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_dir,"sdat.bin");
 };
if (_sincro==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(_dir,"sdat.bin","True");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(_dir,"sdat.bin","False");
 };
 } 
       catch (Exception e9) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("130474255",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
/**
 * Encodes a number as a four-byte float: ByteConverter.FloatsToBytes produces the bytes, and they
 * are written out in reverse, matching the order bytestofloat reads. Returns null on an exception.
 */
public static byte[] _floattobytes(BA _ba,Object _input) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
byte[] _byteinputarray = null;
byte[] _gpsarray = null;
try { _bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_byteinputarray = new byte[(int) (4)];
;
_byteinputarray = _bc.FloatsToBytes(new float[]{(float) (BA.ObjectToNumber(_input))});
_gpsarray = new byte[(int) (4)];
;
 // Reverse the byte order
_gpsarray[(int) (0)] = _byteinputarray[(int) (3)];
_gpsarray[(int) (1)] = _byteinputarray[(int) (2)];
_gpsarray[(int) (2)] = _byteinputarray[(int) (1)];
_gpsarray[(int) (3)] = _byteinputarray[(int) (0)];
if (true) return _gpsarray;
 } 
       catch (Exception e13) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("129753363",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
if (true) return (byte[])(anywheresoftware.b4a.keywords.Common.Null);
return null;
}
/**
 * Returns true when Double.parseDouble accepts dato, so surrounding spaces and forms such as "1e3"
 * pass while "1,5" and null fail.
 */
public static boolean _isstringnumber(BA _ba,String _dato) throws Exception{
try { double _i = 0;
_i = (double)(Double.parseDouble(_dato));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e4) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e4);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Returns {name, interval date, fpm, sync flag} for a folder. The first three come from a
 * semicolon-separated CSV named after the folder's last path segment, or after that segment minus
 * its last three characters. The flag is "1" or "0" from leer_ficherosincro. Missing entries stay
 * "-", and if neither CSV exists or anything throws, {"-","-","-","0"} is returned.
 */
public static String[] _leer_datoshistorialinforme(BA _ba,String _dir) throws Exception{
String[] _strdatostemp = null;
anywheresoftware.b4a.objects.collections.List _listacsv = null;
int _i = 0;
String _nombrebaliza = "";
String _interv_meas_ac = "";
String _fpm = "";
String _strfilename = "";
_strdatostemp = new String[(int) (4)];
java.util.Arrays.fill(_strdatostemp,"");
_listacsv = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_nombrebaliza = "";
_interv_meas_ac = "";
_fpm = "";
try { _strfilename = "";
_strdatostemp = new String[(int) (1)];
java.util.Arrays.fill(_strdatostemp,"");
 // The CSV file is named after the last folder of the path
_strdatostemp = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_dir);
_strfilename = _strdatostemp[(int) (_strdatostemp.length-1)];
// For dir ".../XYZ_001" it tries "XYZ_001.csv", then "XYZ_.csv". A segment shorter than three
// characters makes substring throw, which ends in the fallback array.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,_strfilename+".csv")==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,_strfilename.substring((int) (0),(int) (_strfilename.length()-3))+".csv")==anywheresoftware.b4a.keywords.Common.False) { 
 // Flag 0: the history was not read
if (true) return new String[]{"-","-","-","0"};
 }else {
_strfilename = _strfilename.substring((int) (0),(int) (_strfilename.length()-3))+".csv";
 };
 }else {
_strfilename = _strfilename+".csv";
 };
_strdatostemp = new String[(int) (0)];
java.util.Arrays.fill(_strdatostemp,"");
_listacsv = new anywheresoftware.b4a.objects.collections.List();
_listacsv.Initialize();
_listacsv = anywheresoftware.b4a.objects.StringUtils.LoadCSV(_dir,_strfilename,BA.ObjectToChar(";"));
_nombrebaliza = "-";
_interv_meas_ac = "-";
_fpm = "-";
{
final int step29 = 1;
final int limit29 = (int) (_listacsv.getSize()-1);
// A row's first column is matched as a substring, so a key such as "nombrebaliza_x" also matches,
// and a later matching row overwrites an earlier one. A row with only one column throws and ends
// in the fallback.
for (_i = (int) (0) ; (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29)) ) {
_strdatostemp = (String[])(_listacsv.Get(_i));
if (_strdatostemp[(int) (0)].contains("nInt")) { 
_interv_meas_ac = _strdatostemp[(int) (1)];
 }else if(_strdatostemp[(int) (0)].contains("nombrebaliza")) { 
_nombrebaliza = _strdatostemp[(int) (1)];
 }else if(_strdatostemp[(int) (0)].contains("fpm")) { 
_fpm = _strdatostemp[(int) (1)];
 };
 }
};
if ((_nombrebaliza).equals("")) { 
_nombrebaliza = "--";};
if ((_interv_meas_ac).equals("-") == false) { 
// The interval is treated as epoch milliseconds and formatted with this pattern; setDateFormat
// changes the format DateTime uses for every later DateTime.Date call in the process.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy HH:mm:ss");
_interv_meas_ac = anywheresoftware.b4a.keywords.Common.DateTime.Date((long) (Double.parseDouble(_interv_meas_ac)));
 };
if (true) return new String[]{_nombrebaliza,_interv_meas_ac,_fpm,BA.ObjectToString((_leer_ficherosincro(_ba,_dir)?"1":"0"))};
 } 
       catch (Exception e48) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e48);
anywheresoftware.b4a.keywords.Common.LogImpl("130539832",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
if (true) return new String[]{"-","-","-","0"};
return null;
}
/**
 * True only when sdat.bin exists and its whole content is exactly "True"; a missing file, any
 * other text or a read error gives false.
 */
public static boolean _leer_ficherosincro(BA _ba,String _dir) throws Exception{
try { if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,"sdat.bin")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(_dir,"sdat.bin")).equals("True")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 } 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("130605330",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static byte[] _montartramawho(BA _ba) throws Exception{
String _cadenaversionsw = "";
String _version = "";
byte[] _trama = null;
_cadenaversionsw = "";
_trama = new byte[(int) (0)];
java.util.Arrays.fill(_trama,(byte)0);
try { if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_360) { 
_cadenaversionsw = "APKSC36";
 }else if(mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf20) { 
_cadenaversionsw = "APKSC20";
 }else if(mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf05) { 
_cadenaversionsw = "APKSC07";
 }else if(mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf08) { 
_cadenaversionsw = "APKSC08";
 }else if(mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf09) { 
_cadenaversionsw = "APKSC09";
 };
_version = mostCurrent._main._mvarversion;
if (_version.contains("Beta")) { 
_version = anywheresoftware.b4a.keywords.Common.Regex.Split("B",_version)[(int) (0)];};
_trama = ("@WHOX,"+_cadenaversionsw+","+_version+","+"00").getBytes("UTF8");
 // Message length goes in position 4 of the frame
_trama[(int) (4)] = (byte) (_trama.length);
 // CRC-16 is written into the last 2 bytes of the frame
_calcularcrc16(_ba,_trama,(int) (_trama.length-3),anywheresoftware.b4a.keywords.Common.True);
if (true) return _trama;
 } 
       catch (Exception e27) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e27);
anywheresoftware.b4a.keywords.Common.LogImpl("129949984",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
if (true) return (byte[])(anywheresoftware.b4a.keywords.Common.Null);
return null;
}
/**
 * Prefixes (longitudcadena minus the input length) copies of caracter, so "7" padded to length 2
 * with "0" gives "07"; an input at or above the length is returned unchanged. A multi-character
 * caracter is repeated whole, so the result can exceed the target length.
 */
public static String _padleft(BA _ba,String _input,int _longitudcadena,String _caracter) throws Exception{
int _caracteres = 0;
int _x = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
_caracteres = 0;
_caracteres = (int) (_longitudcadena-_input.length());
if (_caracteres>0) { 
_x = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
{
final int step6 = 1;
final int limit6 = _caracteres;
for (_x = (int) (1) ; (step6 > 0 && _x <= limit6) || (step6 < 0 && _x >= limit6); _x = ((int)(0 + _x + step6)) ) {
_sb.Append(_caracter);
 }
};
if (true) return _sb.ToString()+_input;
 }else {
if (true) return _input;
 };
return "";
}
/**
 * Unlike padleft, appends longitudcadena copies of caracter whatever the input length: "ab", 3,
 * "x" gives "abxxx". A count of zero or less appends nothing.
 */
public static String _padright(BA _ba,String _input,int _longitudcadena,String _caracter) throws Exception{
int _x = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
_x = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
{
final int step4 = 1;
final int limit4 = _longitudcadena;
for (_x = (int) (1) ; (step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4); _x = ((int)(0 + _x + step4)) ) {
_sb.Append(_caracter);
 }
};
if (true) return _input+_sb.ToString();
return "";
}
/**
 * Pads cadena on the right to longitud characters, so "5" with "0" to 4 gives "5000"; a string
 * already at or beyond longitud is returned as is.
 */
public static String _padright_cadena(BA _ba,String _cadena,String _caracterasustituir,int _longitud) throws Exception{
int _i = 0;
try { if (_longitud<=_cadena.length()) { 
if (true) return _cadena;};
{
final int step3 = 1;
final int limit3 = (int) (_longitud-_cadena.length());
for (_i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_cadena = _cadena+_caracterasustituir;
 }
};
if (true) return _cadena;
 } 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("129425678",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
if (true) return _cadena;
return "";
}
/**
 * Starts a resumable pause of timebms milliseconds. resume runs until its first Sleep and then
 * returns, so this call returns to its caller at that point, while the message loop drives the
 * remaining steps later.
 */
public static void  _pause(BA _ba,int _timebms) throws Exception{
ResumableSub_Pause rsub = new ResumableSub_Pause(null,_ba,_timebms);
rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
}
/**
 * State machine for the pause: state 0 sets the deadline and state 1 tests it. State 3 yields with
 * Sleep(0) and resumes in state 5, which loops back to 1. State 4 ends at -1.
 */
public static class ResumableSub_Pause extends BA.ResumableSub {
public ResumableSub_Pause(com.dordaren.Smartcom360.modprincipal parent,BA _ba,int _timebms) {
this.parent = parent;
this._ba = _ba;
this._timebms = _timebms;
}
com.dordaren.Smartcom360.modprincipal parent;
BA _ba;
int _timebms;
long _t = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 // Deadline in milliseconds
_t = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_timebms);
if (true) break;

case 1:
 // Keep yielding until the deadline is reached
this.state = 4;
// The while only tests the clock: if the deadline is still ahead, it sets state 3 and breaks out,
// so each pass makes one Sleep(0) before checking again. With timebms of 0 or less, it goes
// straight to state 4.
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_t) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 1;
// Sleep(0) hands control back to the message loop, and state 5 makes the next resume continue with
// the deadline test.
anywheresoftware.b4a.keywords.Common.Sleep(_ba.processBA == null ? _ba : _ba.processBA,this,(int) (0));
this.state = 5;
return;
case 5:
this.state = 1;
;
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
/**
 * Parses a WHO reply held in the list: it takes the length from element 4, decodes that many bytes
 * as UTF-8 and splits them on commas. At least six fields are needed, read as [1] software, [2]
 * hardware, [3] firmware, [4] minimum software and [5] minimum app version. Returns true unless
 * the app version in main is below field 5, the reply is too short, or parsing throws.
 */
public static boolean  _procesar_trama_respuesta_who(BA _ba,anywheresoftware.b4a.objects.collections.List _tramarecepcion) throws Exception{
int _numbytes = 0;
byte[] _trama = null;
int _i = 0;
String _cadenawho = "";
String[] _tramawho = null;
boolean _conectagir = false;
String _versionsw = "";
String _versionhw = "";
String _versionfw = "";
String _versionswminima = "";
String _versionapkminima = "";
String _msgerror = "";
try { // Position 4 holds the frame length
_numbytes = (int) (BA.ObjectToNumber(_tramarecepcion.Get((int) (4))));
_trama = new byte[_numbytes];
;
{
final int step3 = 1;
final int limit3 = (int) (_numbytes-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_trama[_i] = (byte)(BA.ObjectToNumber(_tramarecepcion.Get(_i)));
 }
};
_cadenawho = anywheresoftware.b4a.keywords.Common.BytesToString(_trama,(int) (0),_trama.length,"UTF8");
_tramawho = new String[(int) (0)];
java.util.Arrays.fill(_tramawho,"");
_tramawho = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_cadenawho);
if (_tramawho.length>5) { 
_conectagir = anywheresoftware.b4a.keywords.Common.False;
_conectagir = anywheresoftware.b4a.keywords.Common.True;
_versionsw = _tramawho[(int) (1)];
_versionhw = _tramawho[(int) (2)];
_versionfw = _tramawho[(int) (3)];
_versionswminima = _tramawho[(int) (4)];
_versionapkminima = _tramawho[(int) (5)];
_msgerror = "";
// msgerror collects the reported versions for the dialog shown when the app version is too low.
_msgerror = _msgerror+_versionsw+anywheresoftware.b4a.keywords.Common.CRLF;
_msgerror = _msgerror+"vHw: "+_versionhw+anywheresoftware.b4a.keywords.Common.CRLF;
_msgerror = _msgerror+"vFw: "+_versionfw+anywheresoftware.b4a.keywords.Common.CRLF;
_msgerror = _msgerror+"vMinSw: "+_versionswminima+anywheresoftware.b4a.keywords.Common.CRLF;
_msgerror = _msgerror+"vMinApk: "+_versionapkminima+anywheresoftware.b4a.keywords.Common.CRLF;
if (_conectagir==anywheresoftware.b4a.keywords.Common.True) { 
// An empty field 5 makes versionvalida_firmware_software fall back to the minimum constant for the
// current device type.
if (_versionvalida_firmware_software(_ba,mostCurrent._main._mvarversion,_versionapkminima)==anywheresoftware.b4a.keywords.Common.False) { 
_conectagir = anywheresoftware.b4a.keywords.Common.False;
// MsgboxAsync does not wait for the user, so the method returns false while the dialog is still
// open.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._starter._loc._localize("Baliza no compatible con este software. Póngase en contacto con su proveedor.")+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_msgerror),BA.ObjectToCharSequence(mostCurrent._starter._loc._localize("Atención")),_ba.processBA == null ? _ba : _ba.processBA);
 };
 };
// The firmware version is normalised and stored in main even when the app is found incompatible,
// so "2.5.1" is stored as "2.05".
mostCurrent._main._mvarversionfw_who = _resolverversionfirmware(_ba,_versionfw);
// Field 10 is stored only for the _dispositivo_mf20 type and a reply of more than eleven fields.
if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf20 && _tramawho.length>11) { 
mostCurrent._main._mvarletradelfirmaware = _tramawho[(int) (10)];};
if (true) return _conectagir;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 } 
       catch (Exception e33) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e33);
anywheresoftware.b4a.keywords.Common.LogImpl("130801977",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * There are no module-level variables to set up, so it returns an empty string.
 */
public static String _process_globals() throws Exception{
return "";
}
/**
 * Normalises a firmware version to at most two parts with a two-digit second part: "2.5.1" becomes
 * "2.5" and then "2.05", while "2.10" and "3" stay as they are. Four or more parts are returned
 * unchanged, and so is the input when an exception is caught.
 */
public static String _resolverversionfirmware(BA _ba,String _versionfw) throws Exception{
String[] _versiontrozos = null;
try { _versiontrozos = new String[(int) (0)];
java.util.Arrays.fill(_versiontrozos,"");
_versiontrozos = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_versionfw);
 // Keep only the first two parts of the version
if (_versiontrozos.length==3) { 
_versionfw = _versiontrozos[(int) (0)]+"."+_versiontrozos[(int) (1)];
_versiontrozos = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_versionfw);};
if (_versiontrozos.length==1) { 
if (true) return _versionfw;
 }else if(_versiontrozos.length==2) { 
 // A single-digit second part is padded with a leading zero
if (_versiontrozos[(int) (1)].length()==1) { 
if (true) return _versiontrozos[(int) (0)]+".0"+_versiontrozos[(int) (1)];
 }else {
if (true) return _versionfw;
 };
 }else {
_isstringnumber(_ba,_versionfw);
if (true) return _versionfw;
 };
 } 
       catch (Exception e13) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("130867482",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
if (true) return _versionfw;
 };
return "";
}
/**
 * Reduces a version to digits and dots, so "v1.2.3a" gives "1.2.3". A string containing "Beta"
 * instead returns the text before its first "B" without filtering, so "v1.2Beta" gives "v1.2".
 */
public static String _revisarversion_numeric(BA _ba,String _versionstr) throws Exception{
int _i = 0;
String _ch = "";
String _str = "";
try { if (_versionstr.contains("Beta")) { 
if (true) return anywheresoftware.b4a.keywords.Common.Regex.Split("B",_versionstr)[(int) (0)];};
_i = 0;
_ch = "";
_str = "";
 // Keep only digits and dots
{
final int step6 = 1;
final int limit6 = (int) (_versionstr.length()-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_ch = _versionstr.substring(_i,(int) (_i+1));
if (anywheresoftware.b4a.keywords.Common.IsNumber(_ch)==anywheresoftware.b4a.keywords.Common.True || (_ch).equals(".")) { 
_str = _str+_ch;};
 }
};
if (true) return _str;
 } 
       catch (Exception e12) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("130736404",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
if (true) return _versionstr;
return "";
}
/**
 * Inverse of bytestouint32: splits entero into four bytes, least significant first, so 10000
 * (0x2710) gives 0x10, 0x27, 0x00, 0x00. Each (byte) cast keeps only the low eight bits of the
 * shifted value, so a negative entero encodes its two's-complement bits.
 */
public static byte[] _uint32tobytes(BA _ba,int _entero) throws Exception{
byte[] _trama = null;
try { _trama = new byte[(int) (4)];
;
 // Little-endian byte order
_trama[(int) (3)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_entero,(int) (8*3)));
_trama[(int) (2)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_entero,(int) (8*2)));
_trama[(int) (1)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_entero,(int) (8*1)));
_trama[(int) (0)] = (byte) (_entero);
if (true) return _trama;
 } 
       catch (Exception e13) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("129556745",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
if (true) return (byte[])(anywheresoftware.b4a.keywords.Common.Null);
return null;
}
/**
 * Recomputes the CRC over all but the last two bytes with calcularcrc16, without writing into the
 * array, and compares it with those two bytes read high byte first, which is how calcularcrc16
 * stores them.
 */
public static boolean _verificarcrc16(BA _ba,byte[] _tramarecepcion) throws Exception{
int _crcmedido = 0;
int _crcbalizabyte1 = 0;
int _crcbalizabyte2 = 0;
int _crcbaliza = 0;
try { _crcmedido = _calcularcrc16(_ba,_tramarecepcion,(int) (_tramarecepcion.length-3),anywheresoftware.b4a.keywords.Common.False);
 // The received CRC is in the last two bytes
_crcbalizabyte1 = _tramarecepcion[(int) (_tramarecepcion.length-2)];
_crcbalizabyte2 = _tramarecepcion[(int) (_tramarecepcion.length-1)];
// Java bytes are signed, so values above 127 arrive negative; masking restores 0..255, turning -75
// into 181 (0xB5).
if (_crcbalizabyte1<0) { 
_crcbalizabyte1 = anywheresoftware.b4a.keywords.Common.Bit.And((int) (0xff),_crcbalizabyte1);};
if (_crcbalizabyte2<0) { 
_crcbalizabyte2 = anywheresoftware.b4a.keywords.Common.Bit.And((int) (0xff),_crcbalizabyte2);};
// Trailing bytes 0x4B and 0x37 give 75*256 + 55 = 19255 = 0x4B37.
_crcbaliza = (int) (((_crcbalizabyte1*256)+_crcbalizabyte2));
if (_crcbaliza<0) { 
_crcbaliza = (int) (anywheresoftware.b4a.keywords.Common.Bit.And((int) (0xffff),_crcbaliza));};
if (_crcmedido==_crcbaliza) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 } 
       catch (Exception e13) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("129884447",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Returns false when versionsw is below versionminima and true otherwise, equal versions included.
 * Both are cleaned by revisarversion_numeric. versionsw is split into four integer parts, with
 * missing or non-numeric parts counting as 0, and the minimum is padded to four parts with "0".
 * Parts are compared numerically from the first, so "1.10" passes a minimum of "1.9", while
 * "2.5.1" fails at the second part against "2.6". An empty minimum after cleaning gives true, and
 * any exception gives false.
 */
public static boolean _versionvalida_firmware_software(BA _ba,String _versionsw,String _versionminima) throws Exception{
String _versionswvalida = "";
String[] _versionswvalida_trozos = null;
String[] _versionswminima_trozos = null;
String _versionswminimavalida = "";
String[] _minimova = null;
int _versionsw_t3 = 0;
int _versionsw_t2 = 0;
int _versionsw_t1 = 0;
int _versionsw_t0 = 0;
try { // Without a minimum version, use the one for the current device type
if ((_versionminima).equals("")) { 
if (mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_360) { 
_versionminima = mostCurrent._main._cte_firmware_minimo_valido_b360;
 }else if(mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf20) { 
_versionminima = mostCurrent._main._cte_firmware_minimo_valido_mf20;
 }else if(mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf05) { 
_versionminima = mostCurrent._main._cte_firmware_minimo_valido_mf07;
 }else if(mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf08) { 
_versionminima = mostCurrent._main._cte_firmware_minimo_valido_mf08;
 }else if(mostCurrent._main._mvartipodispositivo==mostCurrent._main._dispositivo_mf09) { 
_versionminima = mostCurrent._main._cte_firmware_minimo_valido_mf09;
 }else {
_versionminima = "";
 };
 };
_versionswminimavalida = _revisarversion_numeric(_ba,_versionminima);
_versionswvalida = _revisarversion_numeric(_ba,_versionsw.trim());
_versionswvalida_trozos = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_versionswvalida);
// A non-numeric first part of versionsw raises and yields false.
_versionsw_t0 = (int) (Double.parseDouble(_versionswvalida_trozos[(int) (0)]));
_versionsw_t1 = (int) (BA.ObjectToLongNumber((_versionswvalida_trozos.length>1 && anywheresoftware.b4a.keywords.Common.IsNumber(_versionswvalida_trozos[(int) (1)])==anywheresoftware.b4a.keywords.Common.True)?_cint(_ba,_versionswvalida_trozos[(int) (1)]):0));
_versionsw_t2 = (int) (BA.ObjectToLongNumber((_versionswvalida_trozos.length>2 && anywheresoftware.b4a.keywords.Common.IsNumber(_versionswvalida_trozos[(int) (2)])==anywheresoftware.b4a.keywords.Common.True)?_cint(_ba,_versionswvalida_trozos[(int) (2)]):0));
_versionsw_t3 = (int) (BA.ObjectToLongNumber((_versionswvalida_trozos.length>3 && anywheresoftware.b4a.keywords.Common.IsNumber(_versionswvalida_trozos[(int) (3)])==anywheresoftware.b4a.keywords.Common.True)?_cint(_ba,_versionswvalida_trozos[(int) (3)]):0));
if ((_versionswminimavalida.trim()).equals("") == false) { 
_versionswminima_trozos = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_versionswminimavalida);
 // Minimum version padded to four parts
_minimova = new String[(int) (4)];
java.util.Arrays.fill(_minimova,"");
if (_versionswminima_trozos.length==1) { 
_minimova[(int) (0)] = _versionswminima_trozos[(int) (0)];
_minimova[(int) (1)] = BA.NumberToString(0);
_minimova[(int) (2)] = BA.NumberToString(0);
_minimova[(int) (3)] = BA.NumberToString(0);
 }else if(_versionswminima_trozos.length==2) { 
_minimova[(int) (0)] = _versionswminima_trozos[(int) (0)];
_minimova[(int) (1)] = _versionswminima_trozos[(int) (1)];
_minimova[(int) (2)] = BA.NumberToString(0);
_minimova[(int) (3)] = BA.NumberToString(0);
 }else if(_versionswminima_trozos.length==3) { 
_minimova[(int) (0)] = _versionswminima_trozos[(int) (0)];
_minimova[(int) (1)] = _versionswminima_trozos[(int) (1)];
_minimova[(int) (2)] = _versionswminima_trozos[(int) (2)];
_minimova[(int) (3)] = BA.NumberToString(0);
 }else if(_versionswminima_trozos.length==4) { 
_minimova = _versionswminima_trozos;
 };
// Each later branch requires all earlier parts to be equal, so the first differing part decides,
// and a higher part there falls through to true.
if (_versionsw_t0<Double.parseDouble(_minimova[(int) (0)])) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else if(_versionsw_t0==Double.parseDouble(_minimova[(int) (0)]) && _versionsw_t1<Double.parseDouble(_minimova[(int) (1)])) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else if(_versionsw_t0==Double.parseDouble(_minimova[(int) (0)]) && _versionsw_t1==Double.parseDouble(_minimova[(int) (1)]) && _versionsw_t2<Double.parseDouble(_minimova[(int) (2)])) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else if(_versionsw_t0==Double.parseDouble(_minimova[(int) (0)]) && _versionsw_t1==Double.parseDouble(_minimova[(int) (1)]) && _versionsw_t2==Double.parseDouble(_minimova[(int) (2)]) && _versionsw_t3<Double.parseDouble(_minimova[(int) (3)])) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e57) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e57);
anywheresoftware.b4a.keywords.Common.LogImpl("130670931",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Returns verdadero when expresion is true, else falso; both arguments are evaluated before the
 * call, unlike with a Java ?: expression.
 */
public static Object _iiff(BA _ba,boolean _expresion,Object _verdadero,Object _falso) throws Exception{
if (_expresion==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return _verdadero;};
if (true) return _falso;
return null;
}
}
