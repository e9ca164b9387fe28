/*
 * Runs the app's launch screen and hands every Android lifecycle callback to a shared BA event
 * dispatcher. onCreate builds a process-wide processBA once, then polls until the root layout has
 * a nonzero size; afterFirstLayout then builds a per-instance activityBA and raises globals,
 * activity_create and activity_resume in that order. Key, menu, pause, resume, permission and
 * result callbacks are passed on as named events or hooks through processBA. The static
 * mostCurrent marks the single instance allowed to deliver events, and stale instances check it
 * and stop. The static fields are process-wide constants and state assigned once by
 * _process_globals, and the underscore handlers near the end mostly forward to the b4xpages
 * delegate.
 */
package com.dordaren.Smartcom360;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. onCreate and onResume set it and onPause clears
	 * it unless dontPause is set. WaitForLayout, afterFirstLayout, ResumeMessage and the event
	 * handlers read it so that an older instance stops acting once a newer one has taken over.
	 */
	public static main mostCurrent;
	/**
	 * Stays true until the first afterFirstLayout in the process has raised activity_create. Only
	 * that first creation reports firsttime as true and raises SHELL in shell mode, and every
	 * later creation reports false.
	 */
	static boolean isFirst = true;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * When true, onPause still raises activity_pause and logs it, but it neither marks processBA
     * paused nor clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so at most one instance of this screen stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Set by WaitForLayout once the layout has been measured, which stops further polling. Each
     * onCreate resets it so that the new instance polls again.
     */
    static boolean afterFirstLayout;
    /**
     * Guard that keeps initializeProcessGlobals to one run per process, even when the activity is
     * recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so it survives recreation of the activity. Only the first onCreate in a process
	 * creates it, and every callback below dispatches through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher, null until afterFirstLayout runs. onResume relies on that null
	 * state to skip its resume message while creation is still waiting for the layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu. If it is still null there, no menu is
     * shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before anything else, so the layout wait and afterFirstLayout treat this instance as
		// current.
		main.mostCurrent = this;
		// First instance in the process: it creates the dispatcher, loads the event subs of this
		// class and records the display density. A later instance takes the else branch instead
		// and finishes the previous paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dordaren.Smartcom360", "com.dordaren.Smartcom360.main");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips finishing when the reference has been collected or points back at this same
			// instance.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// Events stay marked paused until afterFirstLayout has raised activity_create and then
		// resumes them.
		processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a constant false, so the title feature is always removed. requestFeature
		// has to come before setContentView, which is why it runs here.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the link to the previous instance's activity BA until afterFirstLayout publishes
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here, 5 ms later, only when startFromActivity returns true.
        // Otherwise wl stays with the helper it was passed to.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Static runnable that re-posts itself every 5 ms until the current layout reports a nonzero
	 * width. It then fixes the layout's params to the measured size and calls afterFirstLayout
	 * once. Because it reads mostCurrent instead of holding an instance, it follows whichever
	 * instance is current when it runs.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling once the layout step has happened, or when no instance is current
			// because the screen paused during the wait.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Replaces the layout params with the measured pixels. For example, a measured 1080 by
			// 1920 layout gets those exact numbers as its width and height.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs at most once per instance, after the first layout. It builds the activity-level objects
	 * and raises creation and resume in a fixed order.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for its layout. The stale
        // instance then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dordaren.Smartcom360", "com.dordaren.Smartcom360.main");
        
        // Published as a weak reference, so processBA does not keep a finished activity's BA
        // alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering at zero for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation, CREATE is raised with the
        // objects built above, and the wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dordaren.Smartcom360.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once per process, then this instance's globals, and only then
        // activity_create. The handlers read the static fields set here, so this order has to
        // hold.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // Handled by _activity_create, which receives isFirst as its firsttime argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished this activity or made another instance current. In
		// that case resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection behind
        // that check. This rebuilds the menu after activity_create has had a chance to add items.
        // Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
	/**
	 * Creates the list on first use and appends without checking for duplicates. New items appear
	 * the next time onCreateOptionsMenu builds the menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. It is done through reflection, and an exception is printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } 
        // A hook that returns true takes over the menu completely, and none of the items from
        // menuItems are added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item gets its title, an icon if it has a drawable, and a click listener. On API
			// 11 and newer, items marked addToBar are also shown in the action bar through
			// reflection.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul, so an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is treated as the action bar home button and raised as activity_actionbarhomeclick.
    // Any other item goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored, and the method always returns true so the menu is shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 } 
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The event is raised only when a handler sub for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName plus _click through raiseEventFromUI, with the clicked item's title as the
	 * sender, and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class that _restartactivity passes to StartActivity to open a fresh instance of
     * this screen.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached results of subExists. Null means the lookup has not been made yet, so each instance
     * queries at most once per event name.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and newer the back key is handled later: it is posted to the handler and
			// reported as consumed at once. When it runs, a false result from activity_keypress
			// finishes the activity. Every other key is handled right away, and its result decides
			// whether super sees it.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				if (hkd.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result consumes the key. Only an explicit false lets super.onKeyUp
			// handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	/**
	 * Raises activity_keypress for one key code, either directly or when posted, in which case the
	 * code comes from kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result means the handler consumed the key. A false result for the
			// back key finishes the activity here and still reports it as consumed. A false result
			// for any other key returns false, so onKeyDown passes the key to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
	@Override
	public void onPause() {
		super.onPause();
		// _activity is null when afterFirstLayout never ran, so there is nothing to pause.
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            else
                BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // The userclosed argument is isFinishing(), so it is true when the activity is closing and
        // false when it is only going to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, events are marked paused and mostCurrent is cleared, so queued
        // WaitForLayout and ResumeMessage runs do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Keeps a weak reference only when the instance is not finishing, so that the next
        // onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared without checking which instance it points to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
        super.onResume();
        // The resumed instance becomes current again before the resume message is queued.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * Posted by onResume to raise activity_resume after the current callback returns. It holds its
     * activity weakly, so a queued message does not keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Does nothing unless the instance that posted the message is still current when the
			// message runs. A pause in between clears mostCurrent and stops it.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA gets the full result, including data. The hook receives only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises globals on every creation of the activity, unlike process globals, which run once per
	 * process.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (java.lang.Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission. The platform supplies both arrays
        // in step. A grant result of zero is passed as true and any other value as false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * True while some instance is current, meaning between onCreate or onResume and a pause that
     * cleared mostCurrent.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the version text, set in _process_globals.
 */
public static String _mvarversion = "";
public static int _cte_timer = 0;
public static anywheresoftware.b4a.objects.Timer _mitimer = null;
public static boolean _mvarmodoondiamf20 = false;
public static boolean _mvarsolo360 = false;
public static byte _mvartipodispositivo = 0;
public static boolean _mvarinformebalizaleida = false;
/**
 * Starts at the default set in _process_globals. _activity_create replaces it with a date-derived
 * four-character value, or falls back to the same default if that derivation fails.
 */
public static String _mvarpassapppro = "";
public static String _mvarpassappprogeneral = "";
/**
 * Device type codes 1 to 5. _mvartipodispositivo starts at 0, which matches none of them.
 */
public static byte _dispositivo_360 = 0;
public static byte _dispositivo_mf05 = 0;
public static byte _dispositivo_mf08 = 0;
public static byte _dispositivo_mf20 = 0;
public static byte _dispositivo_mf09 = 0;
public static String _mvarversionfw = "";
public static String _mvarversionfw_who = "";
public static boolean _mvaresfwsinwho = false;
public static String _cte_firmware_minimo_valido_b360 = "";
public static String _cte_firmware_minimo_valido_mf07 = "";
public static String _cte_firmware_minimo_valido_mf08 = "";
public static String _cte_firmware_minimo_valido_mf20 = "";
public static String _cte_firmware_minimo_valido_mf09 = "";
public static byte _version_tabla_ritmos = 0;
public static String _mvarletradelfirmaware = "";
public static String _mvarrecibidoporbluetooth = "";
public static boolean _actionbarhomeclicked = false;
public static boolean _mvarmododios = false;
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _phonealive = null;
public static boolean _mvarmodopromsm = false;
public static String _serv_generic = "";
public static String _car_nombre = "";
public static String _serv_atributogenerico = "";
public static String _serv_hmsoft = "";
public static String _car_rw = "";
public static String _ble_pin = "";
public static int _color_azul = 0;
public static int _color_naranja = 0;
public static int _color_fondocontrol = 0;
public static int _color_fondopantalla = 0;
public static int _color_rojo = 0;
public static int _color_negro = 0;
public static int _color_verde = 0;
public static int _color_azul_pastel = 0;
/**
 * Command codes 0, 1 and 2. Each command has its own subcommand numbering and values repeat across
 * commands, so a subcommand code is only meaningful together with its command.
 */
public static byte _comando_lectura = 0;
public static byte _comando_escritura = 0;
public static byte _comando_telemando = 0;
public static byte _subcomando_lectura_configuracion = 0;
public static byte _subcomando_lectura_estado = 0;
public static byte _subcomando_lectura_estado_extras = 0;
public static byte _subcomando_lectura_param_test = 0;
public static byte _subcomando_lectura_alarmas = 0;
public static byte _subcomando_lectura_posicion_gps = 0;
public static byte _subcomando_lectura_ritmos_personales = 0;
public static byte _subcomando_lectura_ritmos = 0;
public static byte _subcomando_lectura_version_tabla_ritmos = 0;
public static byte _subcomando_lectura_info_estado_ais = 0;
public static byte _subcomando_lectura_info_iridium = 0;
public static byte _subcomando_lectura_info_radio = 0;
public static byte _subcomando_lectura_estado_parte_1 = 0;
public static byte _subcomando_lectura_estado_parte_2 = 0;
public static byte _subcomando_lectura_estado_parte_3 = 0;
public static byte _subcomando_lectura_info_lan = 0;
public static byte _subcomando_lectura_contadores_y_alarmas = 0;
public static byte _subcomando_lectura_test_smartbank = 0;
public static byte _subcomando_escritura_configuracion_basica = 0;
public static byte _subcomando_escritura_configuracion_pro = 0;
public static byte _subcomando_escritura_ritmos_personales = 0;
public static byte _subcomando_escritura_ritmos = 0;
public static byte _subcomando_escritura_version_tabla_ritmos = 0;
public static byte _subcomando_escritura_ficheros = 0;
public static byte _subcomando_escritura_conf_basica_no_final = 0;
public static byte _subcomando_telemando_recargar_config = 0;
public static byte _subcomando_telemando_reset = 0;
public static byte _subcomando_telemando_test_bateria = 0;
public static byte _subcomando_telemando_forzar_noche = 0;
public static byte _subcomando_telemando_forzar_dia = 0;
public static byte _subcomando_telemando_fotocelula = 0;
public static byte _subcomando_telemando_emergencia = 0;
public static byte _subcomando_telemando_auto_posicion = 0;
public static byte _subcomando_telemando_test_luminoso = 0;
public static byte _subcomando_telemando_sustituir_ritmo_personal = 0;
public static byte _subcomando_telemando_inicializar_eeprom = 0;
public static byte _subcomando_telemando_crear_respaldo = 0;
public static byte _subcomando_telemando_recuperar_respaldo = 0;
public static byte _subcomando_telemando_grabar_fecha_mantenimiento = 0;
public static byte _subcomando_telemando_reiniciar_cont_alarmas = 0;
public static byte _subcomando_telemando_escritura_hora_local = 0;
public static byte _subcomando_telemando_modo_debug_mf20 = 0;
public static byte _subcomando_telemando_emparejar_smartbank = 0;
public static byte _cte_posini_datos_tramas = 0;
/**
 * The rhythms block starts at 384, directly after the version byte at 383, and _cte_ritmos_len
 * gives it a length of 72.
 */
public static int _posicion_memoria_ritmos_version = 0;
public static int _posicion_memoria_ritmos = 0;
public static byte _cte_ritmos_len = 0;
public static int _posicion_memoria_ais_enable_msg21 = 0;
public static int _max_retardo_comunicaciones = 0;
/**
 * Yes and no values, 1 and 0.
 */
public static byte _si = 0;
public static byte _no = 0;
public static int _direccion_eeprom_fotocelula_modo_funcionamiento = 0;
public static float _cte_firmware_mf20_8_11 = 0f;
public static float _cte_firmware_mf20_bt_alfanum = 0f;
public static float _cte_firmware_b360_bt_alfanum = 0f;
public static float _cte_firmware_mf09_bt_alfanum = 0f;
public static float _cte_firmware_mf08_bt_alfanum = 0f;
public static float _cte_firmware_mf07_bt_alfanum = 0f;
public static int _direccion_memoria_bluetooth_power_mf20 = 0;
public static int _direccion_memoria_bluetooth_power_b360 = 0;
public static int _direccion_memoria_bluetooth_power_mf07 = 0;
public static int _direccion_memoria_bluetooth_power_mf08 = 0;
public static int _direccion_memoria_bluetooth_power_mf09 = 0;
public static int _max_len_pass_bt_alfanum = 0;
public static int _direccion_memoria_iridium_monitoreo_telemando = 0;
public static int _direccion_memoria_cfg_fecha_ultima_conf_mf20 = 0;
public static int _direccion_memoria_cfg_id_aton = 0;
public static int _direccion_memoria_cfg_fecha_ultima_conf_b360 = 0;
public static int _direccion_memoria_pro_sectores = 0;
public static int _direccion_memoria_sectores_alcance_blanco_noche = 0;
public static int _direccion_memoria_cfg_fecha_ultima_conf_mf09 = 0;
public static int _direccion_memoria_cfg_fecha_ultima_conf_mf08 = 0;
public static int _direccion_memoria_cfg_fecha_ultima_conf_mf07 = 0;
public static byte _estado_fotocelula_dia = 0;
public static byte _estado_fotocelula_noche = 0;
public static byte _estado_fotocelula_forzada_dia_ir = 0;
public static byte _estado_fotocelula_forzada_noche_ir = 0;
public static byte _estado_fotocelula_forzada_dia_telemando = 0;
public static byte _estado_fotocelula_forzada_noche_telemando = 0;
public static byte _estado_fotocelula_forzada_test_lum_telemando = 0;
public static byte _cte_fase_carga_grueso = 0;
public static byte _cte_fase_carga_verificacion_abs = 0;
public static byte _cte_fase_carga_absorcion = 0;
public static byte _cte_fase_carga_flotacion = 0;
public static byte _cte_fase_carga_verificacion_recarga = 0;
public static byte _cte_fase_carga_sin_carga = 0;
public static byte _color_destellador_ninguno = 0;
public static byte _color_destellador_blanco = 0;
public static byte _color_destellador_verde = 0;
public static byte _color_destellador_rojo = 0;
public static byte _color_destellador_ambar = 0;
public static byte _color_destellador_azul = 0;
public static byte _color_destellador_naufragio = 0;
public static byte _color_destellador_mf20_ninguno = 0;
public static byte _color_destellador_mf20_blanco = 0;
public static byte _color_destellador_mf20_verde = 0;
public static byte _color_destellador_mf20_rojo = 0;
public static byte _color_destellador_mf20_ambar = 0;
public static byte _color_destellador_mf20_sectores = 0;
public static byte _color_destellador_mf20_pel = 0;
/**
 * Starts as an empty map. Language codes are 0, 1 and 2, and the current language starts at 0.
 */
public static anywheresoftware.b4a.objects.collections.Map _midiomas = null;
public static byte _mvaridiomaactual = 0;
public static byte _idioma_castellano = 0;
public static byte _idioma_ingles = 0;
public static byte _idioma_frances = 0;
public static byte _modelo_mf07_a = 0;
public static byte _modelo_mf07_b = 0;
public static byte _modelo_mf07_c = 0;
/**
 * Panel size codes run from 0 to 12.
 */
public static byte _tam_panel_s = 0;
public static byte _tam_panel_s_plus = 0;
public static byte _tam_panel_m = 0;
public static byte _tam_panel_l = 0;
public static byte _tam_panel_sin_panel = 0;
public static byte _tam_panel_s_li = 0;
public static byte _tam_panel_s_plus_li = 0;
public static byte _tam_panel_m_li = 0;
public static byte _tam_panel_l_li = 0;
public static byte _tam_panel_s_gr = 0;
public static byte _tam_panel_s_plus_gr = 0;
public static byte _tam_panel_m_gr = 0;
public static byte _tam_panel_l_gr = 0;
/**
 * Consumption indices run from 0 to 14.
 */
public static byte _cte_consumo_dia = 0;
public static byte _cte_consumo_noche = 0;
public static byte _cte_consumo_sync = 0;
public static byte _cte_consumo_loc = 0;
public static byte _cte_consumo_bt = 0;
public static byte _cte_consumo_bt_sb = 0;
public static byte _cte_consumo_gsm = 0;
public static byte _cte_consumo_gprs = 0;
public static byte _cte_consumo_iridium = 0;
public static byte _cte_consumo_iridium_moni = 0;
public static byte _cte_consumo_radio = 0;
public static byte _cte_consumo_ais_t1 = 0;
public static byte _cte_consumo_ais_t3_fat = 0;
public static byte _cte_consumo_ais_t3_rat = 0;
public static byte _cte_consumo_impacto = 0;
public static int _direccion_memoria_cont_incidencias = 0;
public static int _direccion_memoria_alarmas_ciclicas_contador = 0;
public static int _direccion_memoria_alarmas_ciclicas_posicion = 0;
public static int _direccion_memoria_alarmas_ciclicas = 0;
public static int _cte_longitud_contadores = 0;
public static int _cte_longitud_ciclicas = 0;
/**
 * Alarm codes run from 0 to 13. _cantidad_alarmas is 14, one past the last code, so it equals the
 * number of alarm kinds.
 */
public static byte _alarma_rotura_cadena = 0;
public static byte _alarma_bateria_baja = 0;
public static byte _alarma_luz_apagada = 0;
public static byte _alarma_regulador_leds = 0;
public static byte _alarma_temperatura_leds = 0;
public static byte _alarma_sobreconsumo_leds = 0;
public static byte _alarma_gps = 0;
public static byte _alarma_fotocelula = 0;
public static byte _alarma_panel_solar = 0;
public static byte _alarma_periferico_input_external_1 = 0;
public static byte _alarma_periferico_input_external_2 = 0;
public static byte _alarma_periferico_input_external_3 = 0;
public static byte _alarma_smartbank = 0;
public static byte _alarma_bateria_baja_smartbank = 0;
public static byte _cantidad_alarmas = 0;
public static int _mvarestadocontadoresactual = 0;
public static int _mvarestadocontadoresnumtotal = 0;
/**
 * Both lists are created empty in _process_globals.
 */
public static anywheresoftware.b4a.objects.collections.List _vcontadores = null;
public static anywheresoftware.b4a.objects.collections.List _valarmas = null;
public static boolean _mvarvengodelogin = false;
public static B4XViewWrapper.XUI _xui = null;
public static byte _mvaralternar = 0;
public static String _mvarfiltrobt = "";
/**
 * Instance references to the other modules. The handlers below reach them through mostCurrent.
 */
public dateutils _dateutils = null;
public modseguridad _modseguridad = null;
public starter _starter = null;
public modlecturaparametros _modlecturaparametros = null;
public modprincipal _modprincipal = null;
public modidiomas _modidiomas = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Runs the process-level initializers of every module in a fixed order, this class included. The
 * flag is set before they run, so a failure is not retried. Any checked exception is rethrown as a
 * RuntimeException, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        dateutils._process_globals();
		main._process_globals();
		modseguridad._process_globals();
		starter._process_globals();
		modlecturaparametros._process_globals();
		modprincipal._process_globals();
		modidiomas._process_globals();
		b4xpages._process_globals();
		b4xcollections._process_globals();
		httputils2service._process_globals();
		xuiviewsutils._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * The parent is null. Every use of it below goes through parent.mostCurrent, a static field, which
 * Java resolves without dereferencing the reference.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * A resumable state machine. Each case sets the next state, and a break loops back into the
 * switch. A return suspends the machine, for example while waiting for a message box, and state -1
 * ends it. catchState picks the case that runs after an exception.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
main parent;
boolean _firsttime;
anywheresoftware.b4a.phone.Phone _ph = null;
b4xpagesmanager _pm = null;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _lcfile = null;
modseguridad._securityreport _report = null;
int _result = 0;
dateutils._period _p = null;
long _newdate = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // When catchState is 0 an exception propagates. Otherwise the machine jumps to catchState and
    // the exception is recorded as the last exception.
    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ph = new anywheresoftware.b4a.phone.Phone();
if (true) break;

case 1:
this.state = 4;
// On SDK 36 and newer, state 3 shrinks the activity by 48 dip. At density 2 that is 96 pixels.
// Older versions go straight to state 4.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=(double)(BA.numberCast(double.class, "36"))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._activity.setHeight((int) (parent.mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))));
 if (true) break;

case 4:
this.state = 5;
// Builds the page manager on this instance's activity BA. The delegate used by the forwarding
// handlers below comes from it.
_pm = new b4xpagesmanager();
_pm._initialize(parent.mostCurrent.activityBA,parent.mostCurrent._activity);
if (true) break;

case 5:
this.state = 16;
// The key file is checked only on the first creation in the process. A later creation goes
// straight to the security check in state 16.
if (_firsttime) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 15;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/","")) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 14;
// key.txt is created only when it is missing, so an existing file is never overwritten.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"key.txt")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
// Creates an empty key file on first run
_lcfile = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// Opened with append false and written with no text, which leaves an empty file.
_lcfile.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"key.txt",anywheresoftware.b4a.keywords.Common.False).getObject()));
_lcfile.Write("");
_lcfile.Close();
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = 17;
// The security module is initialized before checkall, and checkall returns the report whose score
// is tested next.
parent.mostCurrent._modseguridad._initialize(parent.mostCurrent.activityBA);
_report = parent.mostCurrent._modseguridad._checkall(parent.mostCurrent.activityBA);
if (true) break;

case 17:
this.state = 20;
// A total score of 60 or more stops startup. For example, 60 shows the message and closes the
// activity, while 59 continues to the password step.
if (_report.TotalScore>=60) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Your Score = "+BA.NumberToString(_report.TotalScore)+anywheresoftware.b4a.keywords.Common.CRLF+"Please contact your supplier"),BA.ObjectToCharSequence("Total score"),processBA);
// Suspends until msgbox_result is raised, then resumes in state 26 with the result in result[0].
// The activity is finished whatever the answer, and the machine returns before reaching the
// password step.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 26;
return;
case 26:
this.state = 20;
_result = (Integer) result[0];
parent.mostCurrent._activity.Finish();
return;

case 20:
// Opens a protected region: any exception in state 22 moves to state 24 instead of propagating.
this.state = 25;
this.catchState = 24;
this.state = 22;
 if (true) break;

case 22:
this.state = 25;
this.catchState = 24;
// The PRO password is the date shifted back two months and two days, formatted as ddMM and reordered
_p = new dateutils._period();
_p.Days = (int) (-2);
_p.Months = (int) (-2);
// DateTime.DateFormat is a process-wide setting, so later date-to-string conversions also use ddMM
// unless something sets it again.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("ddMM");
_newdate = parent.mostCurrent._dateutils._addperiod(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),_p);
// Keeps exactly the first four characters, which is the whole ddMM text.
main._mvarpassapppro = parent.mostCurrent._dateutils._tickstostring(parent.mostCurrent.activityBA,_newdate).substring((int) (0),(int) (4));
// Reorders the characters as 3, 0, 2, 1. For example, 1303 becomes 3103.
main._mvarpassapppro = BA.ObjectToString(main._mvarpassapppro.charAt((int) (3)))+BA.ObjectToString(main._mvarpassapppro.charAt((int) (0)))+BA.ObjectToString(main._mvarpassapppro.charAt((int) (2)))+BA.ObjectToString(main._mvarpassapppro.charAt((int) (1)));
 if (true) break;

case 24:
this.state = 25;
this.catchState = 0;
// On any failure it falls back to the default from _process_globals and logs the last exception.
main._mvarpassapppro = "2203";
anywheresoftware.b4a.keywords.Common.LogImpl("1131131",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 25:
this.state = -1;
this.catchState = 0;
if (true) break;
}
    } catch (Exception e) {
        if (this.catchState == 0)
            throw e;
        this.state = this.catchState;
        processBA.setLastException(e);
    }
}
}
}
/**
 * Forwards to the b4xpages delegate. The empty string is the event's return value.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._b4xpages._delegate._activity_pause();
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
mostCurrent._b4xpages._delegate._activity_permissionresult(_permission,_result);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._b4xpages._delegate._activity_resume();
return "";
}
public static String  _create_menu(Object _menu) throws Exception{
mostCurrent._b4xpages._delegate._create_menu(_menu);
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _globals() throws Exception{
return "";
}
/**
 * Assigns every static constant and initial state value. initializeProcessGlobals calls it once
 * per process, before activity_create reads these fields.
 */
public static String  _process_globals() throws Exception{
_mvarmododios = anywheresoftware.b4a.keywords.Common.False;
_mvarmodopromsm = anywheresoftware.b4a.keywords.Common.False;
_mvarversion = "6.2Beta1";
_cte_timer = (int) (5000);
_mitimer = new anywheresoftware.b4a.objects.Timer();
_mvarmodoondiamf20 = anywheresoftware.b4a.keywords.Common.False;
_mvarsolo360 = anywheresoftware.b4a.keywords.Common.False;
_mvartipodispositivo = (byte) (0);
_mvarinformebalizaleida = anywheresoftware.b4a.keywords.Common.False;
_mvarpassapppro = "2203";
_mvarpassappprogeneral = "2203";
_dispositivo_360 = (byte) (1);
_dispositivo_mf05 = (byte) (2);
_dispositivo_mf08 = (byte) (3);
_dispositivo_mf20 = (byte) (4);
_dispositivo_mf09 = (byte) (5);
_mvarversionfw = BA.NumberToString(0);
_mvarversionfw_who = "";
_mvaresfwsinwho = anywheresoftware.b4a.keywords.Common.False;
_cte_firmware_minimo_valido_b360 = "10.8";
_cte_firmware_minimo_valido_mf07 = "0";
_cte_firmware_minimo_valido_mf08 = "3";
_cte_firmware_minimo_valido_mf20 = "0";
_cte_firmware_minimo_valido_mf09 = "0";
_version_tabla_ritmos = (byte) (1);
_mvarletradelfirmaware = "";
_mvarrecibidoporbluetooth = "";
_actionbarhomeclicked = anywheresoftware.b4a.keywords.Common.False;
_phonealive = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_serv_generic = "00001800-0000-1000-8000-00805f9b34fb";
_car_nombre = "00002a00";
_serv_atributogenerico = "00001801-0000-1000-8000-00805f9b34fb";
_serv_hmsoft = "0000ffe0-0000-1000-8000-00805f9b34fb";
_car_rw = "0000ffe1-0000-1000-8000-00805f9b34fb";
_ble_pin = "";
_color_azul = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (79),(int) (111));
_color_naranja = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (172),(int) (0));
_color_fondocontrol = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (223),(int) (223));
_color_fondopantalla = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (242),(int) (242),(int) (242));
_color_rojo = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (0));
_color_negro = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
_color_verde = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (79),(int) (111));
_color_azul_pastel = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (162),(int) (232));
_comando_lectura = (byte) (0);
_comando_escritura = (byte) (1);
_comando_telemando = (byte) (2);
_subcomando_lectura_configuracion = (byte) (0);
_subcomando_lectura_estado = (byte) (1);
_subcomando_lectura_estado_extras = (byte) (2);
_subcomando_lectura_param_test = (byte) (3);
_subcomando_lectura_alarmas = (byte) (4);
_subcomando_lectura_posicion_gps = (byte) (5);
_subcomando_lectura_ritmos_personales = (byte) (6);
_subcomando_lectura_ritmos = (byte) (7);
_subcomando_lectura_version_tabla_ritmos = (byte) (8);
_subcomando_lectura_info_estado_ais = (byte) (10);
_subcomando_lectura_info_iridium = (byte) (11);
_subcomando_lectura_info_radio = (byte) (14);
_subcomando_lectura_estado_parte_1 = (byte) (15);
_subcomando_lectura_estado_parte_2 = (byte) (16);
_subcomando_lectura_estado_parte_3 = (byte) (17);
_subcomando_lectura_info_lan = (byte) (18);
_subcomando_lectura_contadores_y_alarmas = (byte) (22);
_subcomando_lectura_test_smartbank = (byte) (30);
_subcomando_escritura_configuracion_basica = (byte) (0);
_subcomando_escritura_configuracion_pro = (byte) (1);
_subcomando_escritura_ritmos_personales = (byte) (2);
_subcomando_escritura_ritmos = (byte) (3);
_subcomando_escritura_version_tabla_ritmos = (byte) (4);
_subcomando_escritura_ficheros = (byte) (5);
_subcomando_escritura_conf_basica_no_final = (byte) (9);
_subcomando_telemando_recargar_config = (byte) (0);
_subcomando_telemando_reset = (byte) (1);
_subcomando_telemando_test_bateria = (byte) (2);
_subcomando_telemando_forzar_noche = (byte) (3);
_subcomando_telemando_forzar_dia = (byte) (4);
_subcomando_telemando_fotocelula = (byte) (5);
_subcomando_telemando_emergencia = (byte) (6);
_subcomando_telemando_auto_posicion = (byte) (7);
_subcomando_telemando_test_luminoso = (byte) (8);
_subcomando_telemando_sustituir_ritmo_personal = (byte) (10);
_subcomando_telemando_inicializar_eeprom = (byte) (11);
_subcomando_telemando_crear_respaldo = (byte) (12);
_subcomando_telemando_recuperar_respaldo = (byte) (13);
_subcomando_telemando_grabar_fecha_mantenimiento = (byte) (14);
_subcomando_telemando_reiniciar_cont_alarmas = (byte) (15);
_subcomando_telemando_escritura_hora_local = (byte) (18);
_subcomando_telemando_modo_debug_mf20 = (byte) (19);
_subcomando_telemando_emparejar_smartbank = (byte) (20);
_cte_posini_datos_tramas = (byte) (11);
_posicion_memoria_ritmos_version = (int) (383);
_posicion_memoria_ritmos = (int) (384);
_cte_ritmos_len = (byte) (72);
_posicion_memoria_ais_enable_msg21 = (int) (19328);
_max_retardo_comunicaciones = (int) (6000);
_si = (byte) (1);
_no = (byte) (0);
_direccion_eeprom_fotocelula_modo_funcionamiento = (int) (81);
_cte_firmware_mf20_8_11 = (float) (8.11);
_cte_firmware_mf20_bt_alfanum = (float) (8.0);
_cte_firmware_b360_bt_alfanum = (float) (19.08);
_cte_firmware_mf09_bt_alfanum = (float) (0);
_cte_firmware_mf08_bt_alfanum = (float) (1000);
_cte_firmware_mf07_bt_alfanum = (float) (1000);
_direccion_memoria_bluetooth_power_mf20 = (int) (21165);
_direccion_memoria_bluetooth_power_b360 = (int) (20943);
_direccion_memoria_bluetooth_power_mf07 = (int) (151);
_direccion_memoria_bluetooth_power_mf08 = (int) (157);
_direccion_memoria_bluetooth_power_mf09 = (int) (158);
_max_len_pass_bt_alfanum = (int) (6);
_direccion_memoria_iridium_monitoreo_telemando = (int) (19342);
_direccion_memoria_cfg_fecha_ultima_conf_mf20 = (int) (21013);
_direccion_memoria_cfg_id_aton = (int) (21016);
_direccion_memoria_cfg_fecha_ultima_conf_b360 = (int) (20950);
_direccion_memoria_pro_sectores = (int) (21119);
_direccion_memoria_sectores_alcance_blanco_noche = (int) (21059);
_direccion_memoria_cfg_fecha_ultima_conf_mf09 = (int) (166);
_direccion_memoria_cfg_fecha_ultima_conf_mf08 = (int) (164);
_direccion_memoria_cfg_fecha_ultima_conf_mf07 = (int) (158);
_estado_fotocelula_dia = (byte) (0);
_estado_fotocelula_noche = (byte) (1);
_estado_fotocelula_forzada_dia_ir = (byte) (2);
_estado_fotocelula_forzada_noche_ir = (byte) (3);
_estado_fotocelula_forzada_dia_telemando = (byte) (4);
_estado_fotocelula_forzada_noche_telemando = (byte) (5);
_estado_fotocelula_forzada_test_lum_telemando = (byte) (6);
_cte_fase_carga_grueso = (byte) (0);
_cte_fase_carga_verificacion_abs = (byte) (1);
_cte_fase_carga_absorcion = (byte) (2);
_cte_fase_carga_flotacion = (byte) (3);
_cte_fase_carga_verificacion_recarga = (byte) (4);
_cte_fase_carga_sin_carga = (byte) (5);
_color_destellador_ninguno = (byte) (-1);
_color_destellador_blanco = (byte) (0);
_color_destellador_verde = (byte) (1);
_color_destellador_rojo = (byte) (2);
_color_destellador_ambar = (byte) (3);
_color_destellador_azul = (byte) (4);
_color_destellador_naufragio = (byte) (5);
_color_destellador_mf20_ninguno = (byte) (-1);
_color_destellador_mf20_blanco = (byte) (0);
_color_destellador_mf20_verde = (byte) (1);
_color_destellador_mf20_rojo = (byte) (2);
_color_destellador_mf20_ambar = (byte) (3);
_color_destellador_mf20_sectores = (byte) (4);
_color_destellador_mf20_pel = (byte) (5);
_midiomas = new anywheresoftware.b4a.objects.collections.Map();
_mvaridiomaactual = (byte) (0);
_idioma_castellano = (byte) (0);
_idioma_ingles = (byte) (1);
_idioma_frances = (byte) (2);
_modelo_mf07_a = (byte) (0);
_modelo_mf07_b = (byte) (1);
_modelo_mf07_c = (byte) (2);
_tam_panel_s = (byte) (0);
_tam_panel_s_plus = (byte) (1);
_tam_panel_m = (byte) (2);
_tam_panel_l = (byte) (3);
_tam_panel_sin_panel = (byte) (4);
_tam_panel_s_li = (byte) (5);
_tam_panel_s_plus_li = (byte) (6);
_tam_panel_m_li = (byte) (7);
_tam_panel_l_li = (byte) (8);
_tam_panel_s_gr = (byte) (9);
_tam_panel_s_plus_gr = (byte) (10);
_tam_panel_m_gr = (byte) (11);
_tam_panel_l_gr = (byte) (12);
_cte_consumo_dia = (byte) (0);
_cte_consumo_noche = (byte) (1);
_cte_consumo_sync = (byte) (2);
_cte_consumo_loc = (byte) (3);
_cte_consumo_bt = (byte) (4);
_cte_consumo_bt_sb = (byte) (5);
_cte_consumo_gsm = (byte) (6);
_cte_consumo_gprs = (byte) (7);
_cte_consumo_iridium = (byte) (8);
_cte_consumo_iridium_moni = (byte) (9);
_cte_consumo_radio = (byte) (10);
_cte_consumo_ais_t1 = (byte) (11);
_cte_consumo_ais_t3_fat = (byte) (12);
_cte_consumo_ais_t3_rat = (byte) (13);
_cte_consumo_impacto = (byte) (14);
_direccion_memoria_cont_incidencias = (int) (40166);
_direccion_memoria_alarmas_ciclicas_contador = (int) (40419);
_direccion_memoria_alarmas_ciclicas_posicion = (int) (40421);
_direccion_memoria_alarmas_ciclicas = (int) (40422);
_cte_longitud_contadores = (int) (53);
_cte_longitud_ciclicas = (int) (224);
_alarma_rotura_cadena = (byte) (0);
_alarma_bateria_baja = (byte) (1);
_alarma_luz_apagada = (byte) (2);
_alarma_regulador_leds = (byte) (3);
_alarma_temperatura_leds = (byte) (4);
_alarma_sobreconsumo_leds = (byte) (5);
_alarma_gps = (byte) (6);
_alarma_fotocelula = (byte) (7);
_alarma_panel_solar = (byte) (8);
_alarma_periferico_input_external_1 = (byte) (9);
_alarma_periferico_input_external_2 = (byte) (10);
_alarma_periferico_input_external_3 = (byte) (11);
_alarma_smartbank = (byte) (12);
_alarma_bateria_baja_smartbank = (byte) (13);
_cantidad_alarmas = (byte) (14);
_mvarestadocontadoresactual = (int) (0);
_mvarestadocontadoresnumtotal = (int) (0);
_vcontadores = new anywheresoftware.b4a.objects.collections.List();
_valarmas = new anywheresoftware.b4a.objects.collections.List();
_mvarvengodelogin = anywheresoftware.b4a.keywords.Common.False;
_xui = new B4XViewWrapper.XUI();
_mvaralternar = (byte) (0);
_mvarfiltrobt = "";
return "";
}
/**
 * Finishes the current instance and starts a new one. The new onCreate finds processBA already set
 * and skips the process setup.
 */
public static String  _restartactivity() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,getObject());
return "";
}
/**
 * Raises create_menu, which _create_menu forwards to the b4xpages delegate together with the menu.
 */
public boolean _onCreateOptionsMenu(Menu menu) {
    processBA.raiseEvent(null, "create_menu", menu);
    return true;
}
/**
 * The flag is true only while the delegate handles the click, so code called from it can tell that
 * the home button triggered it.
 */
public static String  _activity_actionbarhomeclick() throws Exception{
_actionbarhomeclicked = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._b4xpages._delegate._activity_actionbarhomeclick();
_actionbarhomeclicked = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * When the delegate is ready, the Bluetooth connection page answers a key by showing MainPage, and
 * mainpage lets the delegate decide. Every other case returns True, which consumes the key, so the
 * back key only finishes the activity when the main page's delegate returns False.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (mostCurrent._b4xpages._delegate.IsInitialized()) { 
String _toppageid = mostCurrent._b4xpages._getmanager(mostCurrent.activityBA)._gettoppage().Id;
if (_toppageid.equals("idp_conexionbt")) { 
mostCurrent._b4xpages._showpage(mostCurrent.activityBA,"MainPage");
 }else if(_toppageid.equals("mainpage")) { 
return mostCurrent._b4xpages._delegate._activity_keypress(_keycode);
 }
 }
return anywheresoftware.b4a.keywords.Common.True;
}
}
