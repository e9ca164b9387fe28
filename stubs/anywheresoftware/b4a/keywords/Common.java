// Stands in for the B4A runtime's anywheresoftware.b4a.keywords.Common: the static keywords of the language
// (conversions, math, logging, message boxes, toasts, resumable subs: WaitFor, Sleep, ReturnFromResumableSub).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static final String TAB = "\t";
    public static float Density = Resources.getSystem().getDisplayMetrics().density;

    // Keyword objects: all their members are static, so these stay null.
    public static Colors Colors;
    public static File File;
    public static DateTime DateTime;
    public static DateTime DateTime_2;
    public static Bit Bit;
    public static Regex Regex;
    public static DialogResponse DialogResponse;

    /** The value a resumable sub returns: callers wait for "complete" with this wrapper as the sender filter. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    // ---- resumable subs ----

    /** Parks rs until `event` is raised on ba by a sender that matches senderFilter (null: any sender). */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        final String name = event.toLowerCase(Locale.US);
        for (Iterator<BA.Waiter> it = BA.waiters.iterator(); it.hasNext();)
            if (it.next().rs == rs)
                it.remove();
        BA.waiters.add(new BA.Waiter(ba, name, rs, senderFilter));
        Object inner = senderFilter instanceof ResumableSubWrapper ? ((ResumableSubWrapper) senderFilter).getObject()
                : senderFilter;
        if (name.equals("complete") && inner instanceof BA.ResumableSub && ((BA.ResumableSub) inner).completePending)
            postComplete((BA.ResumableSub) inner);
    }

    /** Ends rs with `value`: "complete" is raised (posted) on every BA where a sub waits for rs. */
    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        rs.completed = true;
        rs.returnValue = value;
        rs.completePending = true;
        postComplete(rs);
    }

    private static void postComplete(final BA.ResumableSub rs) {
        BA.handler.post(new Runnable() {
            public void run() {
                if (!rs.completePending)
                    return;
                ArrayList<BA> targets = new ArrayList<BA>();
                for (BA.Waiter w : BA.waiters) {
                    Object f = w.filter instanceof ResumableSubWrapper ? ((ResumableSubWrapper) w.filter).getObject()
                            : w.filter;
                    if (w.event.equals("complete") && f == rs && !targets.contains(w.ba))
                        targets.add(w.ba);
                }
                if (targets.isEmpty())
                    return;
                rs.completePending = false;
                for (BA ba : targets)
                    ba.raiseEvent(rs, "complete", rs.returnValue);
            }
        });
    }

    /** Resumes rs (with no result) through the main looper after ms milliseconds. */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    rs.resume(ba, null);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, Math.max(0, ms));
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static B4AException LastException(BA ba) {
        return (B4AException) AbsObjectWrapper.ConvertToWrapper(new B4AException(), ba.getLastException());
    }

    // ---- logging, dialogs, toasts ----

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    private static AlertDialog.Builder builder(CharSequence message, CharSequence title, BA ba) {
        Activity a = ba.currentActivity();
        AlertDialog.Builder b = new AlertDialog.Builder(a);
        b.setMessage(message);
        if (title != null && title.length() > 0)
            b.setTitle(title);
        return b;
    }

    private static void show(final AlertDialog d) {
        Msgbox.open.add(d);
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                Msgbox.open.remove(d);
            }
        });
        d.show();
    }

    /** Answers of the async boxes: raises "msgbox_result" (response) on ba with the dialog as sender. */
    private static Object async(AlertDialog.Builder b, final BA ba, String positive, String cancel, String negative,
            boolean cancelable) {
        final Object[] sender = new Object[1];
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ba.raiseEvent(sender[0], "msgbox_result", which);
            }
        };
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        b.setCancelable(cancelable);
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                ba.raiseEvent(sender[0], "msgbox_result", anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL);
            }
        });
        AlertDialog d = b.create();
        sender[0] = d;
        show(d);
        return d;
    }

    /** Shows the message with an OK button; returns the sender of its "msgbox_result" event. */
    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        AlertDialog.Builder b = builder(message, title, ba);
        return async(b, ba, "OK", "", "", true);
    }

    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        AlertDialog.Builder b = builder(message, title, ba);
        if (icon != null && icon.getObject() != null)
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon.getObject()));
        return async(b, ba, positive, cancel, negative, cancelable);
    }

    /**
     * The modal form. Android's main looper cannot block for the answer, so the box is shown for the user to
     * read and the call returns Msgbox2Answer at once: DialogResponse.NEGATIVE ("No") unless a test chose the
     * answer before the tap that asks.
     */
    public static int Msgbox2Answer = anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE;

    /**
     * The icon argument is ignored, and the buttons get null listeners, so the button the user
     * presses never reaches the caller. B4A's modal Msgbox2 shows the icon and returns the
     * DialogResponse of the pressed button.
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        AlertDialog.Builder b = builder(message, title, ba);
        if (positive.length() > 0)
            b.setPositiveButton(positive, null);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, null);
        if (negative.length() > 0)
            b.setNegativeButton(negative, null);
        show(b.create());
        return Msgbox2Answer;
    }

    private static ProgressDialog progress;

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progress = new ProgressDialog(ba.currentActivity());
        progress.setMessage(text);
        progress.setCancelable(cancelable);
        progress.show();
    }

    public static void ProgressDialogHide() {
        if (progress != null)
            progress.dismiss();
        progress = null;
    }

    public static void StartActivity(BA ba, Object activity) {
        Activity a = ba.currentActivity();
        Intent i = activity instanceof Intent ? (Intent) activity : new Intent(a, (Class<?>) activity);
        a.startActivity(i);
    }

    /** Finishes the activities of the app and ends its process. */
    public static void ExitApplication() {
        BA.handler.removeCallbacksAndMessages(null);
        Activity a = BA.lastActivity();
        if (a != null)
            a.finishAffinity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    // ---- sizes ----

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density + (dip >= 0 ? 0.5f : -0.5f));
    }

    public static int PerYToCurrent(float percent, BA ba) {
        int h = ba.vg != null && ba.vg.getHeight() > 0 ? ba.vg.getHeight()
                : ba.context.getResources().getDisplayMetrics().heightPixels;
        return (int) (percent / 100 * h);
    }

    // ---- math and strings ----

    public static double Abs(double n) {
        return Math.abs(n);
    }

    public static int Abs(int n) {
        return Math.abs(n);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Ceil(double n) {
        return Math.ceil(n);
    }

    public static double Floor(double n) {
        return Math.floor(n);
    }

    public static long Round(double n) {
        return Math.round(n);
    }

    /** Rounds half up to `digits` decimals. */
    public static double Round2(double n, int digits) {
        if (Double.isNaN(n) || Double.isInfinite(n))
            return n;
        return new BigDecimal(Double.toString(n)).setScale(digits, RoundingMode.HALF_UP).doubleValue();
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

    public static boolean IsNumber(String s) {
        return s != null && NUMBER.matcher(s.trim()).matches();
    }

    public static int Asc(char c) {
        return c;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Len(String s) {
        return s.length();
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        try {
            return new String(data, start, length, charset);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /** Formats with at least minInt integer digits, maxFrac / minFrac decimals and optional grouping (a "." point). */
    public static String NumberFormat2(double n, int minInt, int maxFrac, int minFrac, boolean grouping) {
        DecimalFormat f = new DecimalFormat("", DecimalFormatSymbols.getInstance(Locale.US));
        f.setRoundingMode(RoundingMode.HALF_UP);
        f.setMinimumIntegerDigits(minInt);
        f.setMaximumFractionDigits(maxFrac);
        f.setMinimumFractionDigits(minFrac);
        f.setGroupingUsed(grouping);
        f.setGroupingSize(3);
        return f.format(n);
    }

    // ---- collections and files ----

    public static List ArrayToList(Object[] items) {
        List l = new List();
        l.Initialize();
        for (Object o : items)
            l.Add(o);
        return l;
    }

    public static List ArrayToList(int[] items) {
        List l = new List();
        l.Initialize();
        for (int o : items)
            l.Add(o);
        return l;
    }

    /** Map from key, value, key, value ... */
    public static Map createMap(Object[] keysValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < keysValues.length; i += 2)
            m.Put(keysValues[i], keysValues[i + 1]);
        return m;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject();
        try {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null)
                throw new java.io.IOException("Not an image: " + fileName);
            return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), b);
        } finally {
            in.close();
        }
    }
}
