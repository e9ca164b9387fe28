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
