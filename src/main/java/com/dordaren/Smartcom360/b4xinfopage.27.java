package com.dordaren.Smartcom360;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import java.io.OutputStream;

public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;

	// Lets the user pick a document location and copies the source stream into it.
	// Returns true when the copy was done, false when the picker was cancelled.
	public static class ResumableSub_SaveAs extends BA.ResumableSub {
		public ResumableSub_SaveAs(com.dordaren.Smartcom360.b4xinfopage parent,anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _source,String _mimetype,String _title) {
			this.parent = parent;
			this._source = _source;
			this._mimetype = _mimetype;
			this._title = _title;
		}
		com.dordaren.Smartcom360.b4xinfopage parent;
		anywheresoftware.b4a.objects.IntentWrapper _intent = null;
		 String _methodname = "";
		 Object[] _args = null;
		 anywheresoftware.b4a.objects.IntentWrapper _result = null;
		 anywheresoftware.b4j.object.JavaObject _jo = null;
		 anywheresoftware.b4j.object.JavaObject _ctxt = null;
		 anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
		 anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _source;
		String _mimetype;
		String _title;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

// Each case sets the next state before it runs, so a later resume continues at the right step.
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;
case 0:
//C
this.state = 1;
_intent = new IntentWrapper();
_intent.Initialize("android.intent.action.CREATE_DOCUMENT", "");
// OPENABLE limits the picker to locations that can be opened as a stream.
_intent.AddCategory("android.intent.category.OPENABLE");
_intent.PutExtra("android.intent.extra.TITLE", _title);
_intent.SetType(_mimetype);
parent._startactivityforresult(_intent);
// Suspends until "ion_event" fires. The sub then resumes in state 5, which unpacks the event
// before the result check in state 1.
Common.WaitFor("ion_event", ba, this, null);
this.state = 5;
return;
case 1:
//if
this.state = 4;
// -1 is Android's RESULT_OK. Any other code, such as a cancel, goes to state 4 and returns false.
if (-1.0 == BA.ObjectToNumber( _args[0])) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;

            _result = new anywheresoftware.b4a.objects.IntentWrapper();
            _result = (IntentWrapper)(AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent)(_args[1])));
            _jo = new anywheresoftware.b4j.object.JavaObject();
            _jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result.getObject()));
            _ctxt = new anywheresoftware.b4j.object.JavaObject();
            _out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
            // The picked document's URI comes from getData on the returned intent and is opened
            // through the content resolver.
            _out = (File.OutputStreamWrapper)(AbsObjectWrapper.ConvertToWrapper(new File.OutputStreamWrapper(), (OutputStream)(_ctxt.InitializeContext(ba).RunMethodJO("getContentResolver",(Object[])(Common.Null)).RunMethod("openOutputStream",new Object[] {_jo.RunMethod("getData",(Object[])(Common.Null))}))));
            Common.File.Copy2((java.io.InputStream)(_source.getObject()), (java.io.OutputStream)(_out.getObject()));
            _out.Close();
// The success path returns true here and skips state 4.
Common.ReturnFromResumableSub(this, true);
return;

case 4:
//C
this.state = -1;
Common.ReturnFromResumableSub(this, false);
return;
case 5:
//C
this.state = 1;
// result[0] holds the event's method name. result[1] holds its arguments: a result code, then the
// returned intent.
_methodname = (String) result[0];
_args = (Object[]) result[1];
 if (true) break;
}
}}
}

public static class ResumableSub_ValidarEntradaControl_Click extends BA.ResumableSub {
public ResumableSub_ValidarEntradaControl_Click(com.dordaren.Smartcom360.b4xinfopage parent) {
this.parent = parent;
}
com.dordaren.Smartcom360.b4xinfopage parent;
B4XViewWrapper _auxlabel = null;
 String _resstr = "";
 int _resi = 0;
 float _resf = 0f;
 int _result = 0;
 int _udi = 0;
 String _udistr = "";
 int _uni = 0;
 String _unistr = "";
}
}
