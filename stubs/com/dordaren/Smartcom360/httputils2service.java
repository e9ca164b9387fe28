// Stand-in for the OkHttpUtils2 service (HttpUtils2Service), a B4X library compiled into the app's package.
// The app only runs its _process_globals() at start (main.initializeProcessGlobals).
package com.dordaren.Smartcom360;

public class httputils2service {
public static String  _process_globals() throws Exception{
return "";
}
}
