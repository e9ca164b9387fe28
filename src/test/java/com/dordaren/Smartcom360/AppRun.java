/*
 * A test helper that drives the real main activity under Robolectric. The constructor builds and
 * sets up the activity, advances the main looper two seconds and keeps the localized CONTINUAR
 * caption. Tests then move through the app with click, which finds a visible TextView by its text
 * and taps its nearest listening ancestor, and with scan and connect, which go from the main page
 * to the connection page and on to a beacon link. Each action is followed by idle, since timers
 * and posted work run only when the looper is advanced. page and topPage read b4xpages state
 * through static calls with a null BA.
 */
package com.dordaren.Smartcom360;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;

/** Starts the app as Android does (the real main activity) and lets its main looper run. */
public class AppRun {
    public final ActivityController<main> controller;
    public final main activity;
    /** The main page's CONTINUAR caption, in the language of the start. */
    private final String continueCaption;

    public AppRun() throws Exception {
        controller = Robolectric.buildActivity(main.class).setup();
        activity = controller.get();
        idle(2000);
        // The caption is read only after the idle, because _loc is made by the process globals
        // during start-up.
        continueCaption = starter._loc._localize("CONTINUAR");
    }

    /** Runs the main looper for this many milliseconds of the app's time. */
    public static void idle(long ms) {
        // The looper moves in 50 ms steps, so idle(2000) makes 40 steps, and a value that is not a
        // multiple of 50 rounds up: idle(120) runs three steps, 150 ms.
        for (long t = 0; t < ms; t += 50)
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Ends this activity as Android does when the user leaves it. */
    public void close() {
        controller.pause().stop().destroy();
        idle(100);
    }

    /** Taps the visible view that shows this text (a text ending in " (" matches the start of a list row). */
    public void click(String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null)
            throw new AssertionError("Nothing on screen shows \"" + text + "\": " + texts());
        while (!v.hasOnClickListeners() && v.getParent() instanceof View)
            v = (View) v.getParent(); // a tap reaches the first view that listens for it
        v.performClick();
        // Half a second lets the tap's handlers and any posted UI work run before the caller
        // asserts.
        idle(500);
    }

    private static View find(View v, String text) {
        // An invisible view hides its whole subtree, so nothing under it can match.
        if (v.getVisibility() != View.VISIBLE)
            return null;
        String shown = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        // Matching is exact, except for a text ending in " (": "BAL-NORTE (" matches a row showing
        // "BAL-NORTE (C8:FD:19:36:10:01)".
        if (shown != null && (shown.equals(text) || text.endsWith(" (") && shown.startsWith(text)))
            return v;
        if (v instanceof ViewGroup)
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null)
                    return f;
            }
        return null;
    }

    /** Continues from the main page as an operator, then scans for beacons on the connection page. */
    public b4xconexionbtpage scan() throws Exception {
        b4xmainpage mp = page("MainPage");
        ((android.widget.EditText) mp._txtpassword.getObject()).setText("Operador 1");
        click(continueCaption);
        b4xconexionbtpage cp = page("IDP_ConexionBT");
        // Permissions are granted after the connection page is reached and before the scan button
        // is tapped.
        org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.ACCESS_FINE_LOCATION");
        ((View) cp._btnbuscardispositivos.getObject()).performClick();
        // 1.5 s lets the scan report the beacons in range before the page is returned.
        idle(1500);
        return cp;
    }

    /** Scans, taps the beacon of this name in the list and answers its PIN or password prompt. */
    public b4xconexionbtpage connect(String name, String pin) throws Exception {
        b4xconexionbtpage cp = scan();
        // The row is matched by its name prefix, through the " (" rule of find.
        click(name + " (");
        idle(1000);
        // A null pin skips the prompt, for beacons that ask for none.
        if (pin != null) {
            ((android.widget.EditText) cp._input._textfield1.getObject()).setText(pin);
            click("OK");
        }
        // Eight seconds leave room for the PIN exchange and for the info page to open.
        idle(8000);
        return cp;
    }

    /** A registered page, by its id. */
    public static <T> T page(String id) throws Exception {
        @SuppressWarnings("unchecked")
        T p = (T) b4xpages._getpage(null, id);
        return p;
    }

    /** The id of the page on top, lower case as B4XPages keeps it. */
    public static String topPage() throws Exception {
        // For example, this gives "idp_info" for the page registered as "IDP_Info".
        return b4xpages._getmanager(null)._gettoppage().Id;
    }

    /** The texts of the visible text views under the activity's window, in tree order. */
    public ArrayList<String> texts() {
        ArrayList<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, ArrayList<String> out) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        // Empty texts are skipped, so the text right after a row's caption is its RSSI label, as
        // the scan test expects.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** A text of the app in the language it shows. */
    public static String L(String key) throws Exception {
        return starter._loc._localize(key);
    }

    /** A float as the beacon's memory holds it (4 bytes, little-endian). */
    public static byte[] f32(float v) {
        // For example, 1.0f gives the bytes 00 00 80 3F.
        return java.nio.ByteBuffer.allocate(4).order(java.nio.ByteOrder.LITTLE_ENDIAN).putFloat(v).array();
    }

    /** The message of the latest message box. */
    public static String message() {
        // Only the newest alert dialog counts, so a test must read it before another one opens.
        return org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
                .getMessage().toString();
    }

    /** The messages of the message boxes shown so far, in order. */
    public static java.util.List<String> messages() {
        java.util.List<String> out = new ArrayList<>();
        // Dialogs that are not AlertDialogs, or that have no message, are left out.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d instanceof android.app.AlertDialog
                    && org.robolectric.Shadows.shadowOf((android.app.AlertDialog) d).getMessage() != null)
                out.add(org.robolectric.Shadows.shadowOf((android.app.AlertDialog) d).getMessage().toString());
        return out;
    }

    /** Picks an item of a combo box as the user does. */
    public static void pick(b4xcombobox combo, int index) {
        ((android.widget.Spinner) combo._cmbbox.getObject()).setSelection(index);
        // The spinner's selection is set directly, then the looper idles so the work of its
        // selection listener runs.
        idle(500);
    }
}
