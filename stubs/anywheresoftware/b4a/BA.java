// Stands in for the B4A runtime's anywheresoftware.b4a.BA: the per-process / per-activity / per-class-instance
// context that raises events by name into `_<event>` methods, parks resumable subs and converts values.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public static Locale cul = Locale.US;
    public static Application applicationContext;

    public final Context context;
    public final Object eventsTarget;
    public final String className;
    public BA processBA;
    public Activity activity;
    public BALayout vg;
    public HashMap<String, Method> htSubs;
    public SharedProcessBA sharedProcessBA;
    private boolean activityPaused;
    private Exception lastException;

    /** A sub that can wait: the generated state machine. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        /** Set by Common.ReturnFromResumableSub. */
        public boolean completed;
        public Object returnValue;
        /** True while a "complete" for this sub was posted but found no waiter yet. */
        public boolean completePending;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** Class instances handle some events themselves (B4XPages callbacks). */
    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** Read-only list view: collections.List and Map.Keys(). */
    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    /** State shared by a process BA and its activity BAs. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    /** A Common.WaitFor registration. */
    public static class Waiter {
        public final BA ba;
        public final String event;
        public final ResumableSub rs;
        public final Object filter;

        public Waiter(BA ba, String event, ResumableSub rs, Object filter) {
            this.ba = ba;
            this.event = event;
            this.rs = rs;
            this.filter = filter;
        }
    }

    /** Every parked resumable sub, in registration order. */
    public static final ArrayList<Waiter> waiters = new ArrayList<Waiter>();

    /** Process or activity BA. */
    public BA(Context context, BALayout vg, BA processBA, String pkg, String className) {
        this.context = context;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        this.eventsTarget = null;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
            lastActivity = new WeakReference<Activity>(activity);
        }
        if (context != null)
            applicationContext = (Application) context.getApplicationContext();
        if (processBA != null) {
            this.sharedProcessBA = processBA.sharedProcessBA;
            this.htSubs = processBA.htSubs;
        } else {
            this.sharedProcessBA = new SharedProcessBA();
        }
    }

    /** Class instance BA. */
    public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parentBA.context;
        this.activity = parentBA.activity;
        this.vg = parentBA.vg;
        this.processBA = parentBA.processBA != null ? parentBA.processBA : parentBA;
        this.sharedProcessBA = parentBA.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    public void loadHtSubs(Class<?> cls) {
        HashMap<String, Method> subs = new HashMap<String, Method>();
        for (Method m : cls.getMethods()) {
            String n = m.getName();
            if (n.startsWith("_") && !subs.containsKey(n.substring(1).toLowerCase(Locale.US)))
                subs.put(n.substring(1).toLowerCase(Locale.US), m);
        }
        htSubs = subs;
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(Locale.US));
    }

    /** The activity BA of this process, or this BA when none is known. */
    public BA getActivityBA() {
        if (activity != null && (eventsTarget == null || processBA == null))
            return this;
        if (sharedProcessBA != null && sharedProcessBA.activityBA != null) {
            BA a = sharedProcessBA.activityBA.get();
            if (a != null)
                return a;
        }
        return this;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * The allowDuringPause flag is ignored, so events are raised even while the activity is
     * paused. B4A's BA drops an event raised during a pause unless this flag is true.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        String name = event.toLowerCase(Locale.US);
        if (params == null)
            params = new Object[0];
        for (int i = 0; i < waiters.size(); i++) {
            Waiter w = waiters.get(i);
            if (w.ba == this && w.event.equals(name) && filterMatches(w.filter, sender)) {
                waiters.remove(i);
                try {
                    w.rs.resume(this, params);
                } catch (Exception e) {
                    throw rethrow(name, e);
                }
                return null;
            }
        }
        Object old = senderHolder.get();
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(name, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs == null ? null : htSubs.get(name);
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + name + " was not found (" + className + ").");
                return null;
            }
            senderHolder.set(sender);
            Object target = Modifier.isStatic(m.getModifiers()) ? null : eventsTarget;
            return m.invoke(target, params);
        } catch (Exception e) {
            throw rethrow(name, e);
        } finally {
            senderHolder.set(old);
        }
    }

    private static boolean filterMatches(Object filter, Object sender) {
        if (filter == null)
            return true;
        if (filter instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) filter).getObject() instanceof ResumableSub)
            return ((AbsObjectWrapper<?>) filter).getObject() == sender;
        return filter == sender;
    }

    private RuntimeException rethrow(String event, Exception e) {
        Throwable t = e instanceof InvocationTargetException && e.getCause() != null ? e.getCause() : e;
        Log.e("B4A", "Error in event " + event + " (" + className + ")", t);
        return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int TaskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
            }
        });
    }

    /**
     * In this stub the flag is stored but never read, so pausing an activity holds back none of
     * its events.
     */
    public void setActivityPaused(boolean value) {
        activityPaused = value;
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /** Stored on the process BA: code modules and class instances read it back through any BA of the process. */
    public void setLastException(Exception e) {
        (processBA != null ? processBA : this).lastException = e;
    }

    public Exception getLastException() {
        return (processBA != null ? processBA : this).lastException;
    }

    private static WeakReference<Activity> lastActivity = new WeakReference<Activity>(null);

    /** The activity a BA was last made for (the one on screen). */
    public static Activity lastActivity() {
        return lastActivity.get();
    }

    /** This BA's activity, else the process's activity BA's, else the last activity made. */
    public Activity currentActivity() {
        if (activity != null)
            return activity;
        BA a = getActivityBA();
        return a.activity != null ? a.activity : lastActivity();
    }

    private IOnActivityResult pendingResult;

    /** Reached by reflection (JavaObject.RunMethod) from the pages' save-as flow. */
    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        BA act = getActivityBA();
        Activity a = act.activity != null ? act.activity : activity;
        BA p = processBA != null ? processBA : this;
        p.pendingResult = callback;
        a.startActivityForResult(intent, 1);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult r = pendingResult;
        pendingResult = null;
        if (r != null)
            r.ResultArrived(resultCode, data);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1 == s2 || s1.equalsIgnoreCase(s2);
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    // ---- conversions ----

    public static String NumberToString(double value) {
        if (value == (long) value && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        if (Double.isNaN(value) || Double.isInfinite(value))
            return Double.toString(value);
        return new BigDecimal(Double.toString(value)).stripTrailingZeros().toPlainString();
    }

    public static String NumberToString(float value) {
        return NumberToString(Double.parseDouble(Float.toString(value)));
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static String ObjectToString(Object o) {
        if (o == null)
            return "null";
        if (o instanceof Float)
            return NumberToString((float) (Float) o);
        if (o instanceof Double)
            return NumberToString((double) (Double) o);
        return o.toString();
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        if (o instanceof Boolean)
            throw new NumberFormatException("Boolean is not a number: " + o);
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).longValue();
        return (long) ObjectToNumber(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o).trim());
    }

    public static char ObjectToChar(Object o) {
        if (o instanceof Character)
            return (Character) o;
        return String.valueOf(o).charAt(0);
    }

    @SuppressWarnings("unchecked")
    public static <T> T numberCast(Class<T> cls, Object o) {
        double d = ObjectToNumber(o);
        Object r;
        if (cls == byte.class || cls == Byte.class)
            r = (byte) (long) d;
        else if (cls == short.class || cls == Short.class)
            r = (short) (long) d;
        else if (cls == int.class || cls == Integer.class)
            r = (int) (long) d;
        else if (cls == long.class || cls == Long.class)
            r = (long) d;
        else if (cls == float.class || cls == Float.class)
            r = (float) d;
        else
            r = d;
        return (T) r;
    }

    /** Index of the first value equal to test (numbers by value, others by equals), or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (test == null ? v == null : test.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    /** "[Field=value, ...]" of a B4X type's public fields. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (java.lang.reflect.Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            if (sb.length() > 1)
                sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(ObjectToString(f.get(o)));
            } catch (IllegalAccessException e) {
                sb.append(f.getName()).append("=?");
            }
        }
        return sb.append(']').toString();
    }
}
