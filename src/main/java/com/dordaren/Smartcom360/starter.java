/*
 * An Android service whose onCreate creates the process-wide BA once and then asks main to
 * initialise the process globals. _process_globals builds the shared localizator _loc from
 * translations.tsv in the assets directory. The tests read their texts through starter._loc.
 */
package com.dordaren.Smartcom360;

import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/**
 * The Starter service. Its process globals hold the localizer of the whole app, _loc, opened on the
 * translations file of the assets; they are set up once per process, by this service or by main,
 * whichever runs first.
 */
public class starter extends android.app.Service {
	public static BA processBA;
	public static localizator _loc = null;

	@Override
	public void onCreate() {
		super.onCreate();
		// The null check keeps a later onCreate in the same process from replacing the BA that
		// _loc was initialised with.
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.dordaren.Smartcom360", "com.dordaren.Smartcom360.starter");
			processBA.loadHtSubs(this.getClass());
		}
		main.initializeProcessGlobals();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
_loc = new localizator();
_loc._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"translations.tsv");
return "";
}
}
