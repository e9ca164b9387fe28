// Stand-in for the B4XPages code module (B4X library compiled into the app's package): the page
// table the app reaches through null fields of type b4xpages, so every member is static. Page ids
// are case-insensitive; they are kept in lower case. The pages' stack lives in b4xpagesmanager.
package com.dordaren.Smartcom360;

import anywheresoftware.b4a.BA;

public class b4xpages {
public static b4xpagesmanager._b4xpagesdelegator _delegate = null;
// The manager of the running activity; set by b4xpagesmanager._initialize.
public static b4xpagesmanager _manager = null;

public static String  _process_globals() throws Exception{
_delegate = new b4xpagesmanager._b4xpagesdelegator();
return "";
}
public static b4xpagesmanager  _getmanager(BA _ba) throws Exception{
return _manager;
}
public static String  _addpage(BA _ba,String _id,Object _page) throws Exception{
_manager._addpage(_id,_page);
return "";
}
public static Object  _getpage(BA _ba,String _id) throws Exception{
b4xpagesmanager._b4xpageinfo _pi = _manager._findbyid(_id);
return _pi == null ? null : _pi.B4XPage;
}
public static String  _showpage(BA _ba,String _id) throws Exception{
_manager._showpage(_id);
return "";
}
public static String  _showpageandremovepreviouspages(BA _ba,String _id) throws Exception{
_manager._showpage(_id);
_manager._removeallbuttop();
return "";
}
public static String  _closepage(BA _ba,Object _page) throws Exception{
_manager._closepage(_manager._findbypage(_page));
return "";
}
public static String  _settitle(BA _ba,Object _page,Object _title) throws Exception{
b4xpagesmanager._b4xpageinfo _pi = _manager._findbypage(_page);
if (_pi != null) {
_pi.Title = BA.ObjectToString(_title);
_manager._updatetitle();
}
return "";
}
}
