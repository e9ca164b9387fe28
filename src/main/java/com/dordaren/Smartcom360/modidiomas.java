/*
 * Holds only an empty _process_globals, which returns an empty string and sets nothing.
 */
package com.dordaren.Smartcom360;

/**
 * Languages module. The texts are translated by the localizer that starter holds in _loc; this
 * module keeps no globals of its own.
 */
public class modidiomas {
public static String  _process_globals() throws Exception{
return "";
}
}
