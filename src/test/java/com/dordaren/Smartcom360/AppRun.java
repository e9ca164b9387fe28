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

    public AppRun() {
        controller = Robolectric.buildActivity(main.class).setup();
        activity = controller.get();
        idle(2000);
    }

    /** Runs the main looper for this many milliseconds of the app's time. */
    public static void idle(long ms) {
        for (long t = 0; t < ms; t += 50)
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Ends this activity as Android does when the user leaves it. */
    public void close() {
        controller.pause().stop().destroy();
        idle(100);
    }

    /** Taps the visible view that shows this text. */
    public void click(String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null)
            throw new AssertionError("Nothing on screen shows \"" + text + "\": " + texts());
        v.performClick();
        idle(500);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE)
            return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
            return v;
        if (v instanceof ViewGroup)
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null)
                    return f;
            }
        return null;
    }

    /** A registered page, by its id. */
    public static <T> T page(String id) throws Exception {
        @SuppressWarnings("unchecked")
        T p = (T) b4xpages._getpage(null, id);
        return p;
    }

    /** The id of the page on top, lower case as B4XPages keeps it. */
    public static String topPage() throws Exception {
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
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }
}
