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

public class b4xinfopage_mf05 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;

	/**
	 * Runs as a resumable state machine: it asks the user to pick where to create a document, then
	 * writes source there, finishing with true when written and false otherwise.
	 */
	public static class ResumableSub_SaveAs extends BA.ResumableSub {
		public ResumableSub_SaveAs(com.dordaren.Smartcom360.b4xinfopage_mf05 parent,anywheresoftware.b4a.objects.streams.File.InputStreamWrapper source,String mimetype,String title) {
			this.parent = parent;
			this.source = source;
			this.mimetype = mimetype;
			this.title = title;
		}
		com.dordaren.Smartcom360.b4xinfopage_mf05 parent;
		anywheresoftware.b4a.objects.streams.File.InputStreamWrapper  source;
		String mimetype;
		String title;
		IntentWrapper _intent = null;
		String _methodname = "";
		Object[] _args = null;
		IntentWrapper _result = null;
		JavaObject _jo = null;
		JavaObject _ctxt = null;
		anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper  _out = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1: {
Common.ReturnFromResumableSub(this,null);return;
}
case 0: {
this.state = 1;
_intent = new IntentWrapper();
_intent.Initialize("android.intent.action.CREATE_DOCUMENT","");
_intent.AddCategory("android.intent.category.OPENABLE");
_intent.PutExtra("android.intent.extra.TITLE",title);
_intent.SetType(mimetype);
parent._startactivityforresult(_intent);
Common.WaitFor("ion_event", ba, this, null);
// Set after WaitFor and before returning, so the next resume enters case 5 with the event's data.
this.state = 5;
return;
}
case 1:
//if
this.state = 4;
// -1 is Activity.RESULT_OK
if (-1.0 == BA.ObjectToNumber(_args[0])) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_result = new IntentWrapper();
// _args[1] is the Intent returned by the document picker.
_result = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent) (_args[1]));
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(_result.getObject()));
_ctxt = new JavaObject();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Opens the picked document through the content resolver, using the URI from the returned Intent's
// getData.
_out = (anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper(),(OutputStream)((_ctxt.InitializeContext(ba)).RunMethodJO("getContentResolver",(Object[])(Common.Null)).RunMethod("openOutputStream",new Object[]{(_jo.RunMethod("getData",(Object[])(Common.Null)))})));
anywheresoftware.b4a.objects.streams.File.Copy2(source.getObject(),_out.getObject());
_out.Close();
Common.ReturnFromResumableSub(this,true);return;

case 4:
//C
this.state = -1;
// Reached for any result code other than -1, such as a cancelled picker.
Common.ReturnFromResumableSub(this,false);return;

case 5:
//C
this.state = 1;
// result holds the event name, then that event's argument array.
_methodname = (String) result[0];
_args = (Object[]) result[1];
;
if (true) break;
}
}
}
	}

	public static class ResumableSub_ValidarEntradaControl_Click extends BA.ResumableSub {
		B4XViewWrapper _auxlabel = null;
		String _resstr = "";
		int _resi = 0;
		float _resf = 0.0F;
		int _result = 0;
		int _udi = 0;
		String _udistr = "";
		int _uni = 0;
		String _unistr = "";
		com.dordaren.Smartcom360.b4xinfopage_mf05 parent;

		public ResumableSub_ValidarEntradaControl_Click(com.dordaren.Smartcom360.b4xinfopage_mf05 parent) {
			this.parent = parent;
		}
	}
}
