// Stands in for the B4A runtime's anywheresoftware.b4a.keywords.LayoutBuilder: loads a layout file into a panel.
// B4A's binary designer files are replaced here by JSON files, read from the assets as `<name in lower case>.bal`:
//
// { "views": [
//    { "name": "pnlPassword",    // designer name; the view goes into the field `_` + name.toLowerCase()
//      "type": "Panel",          // Panel | Label | Button | EditText | CheckBox | ImageView | a custom view class:
//                                //   simple name in com.dordaren.Smartcom360 (b4xcombobox, ...) or a full class name
//      "parent": "",             // name of an earlier view of this file; "" (or absent) = the panel that loads it
//      "event": "pnlPassword",   // event prefix; default = name
//      "left": 10, "top": 20, "width": 300, "height": 50,   // dip, relative to the parent
//      "text": "Hello", "hint": "", "tag": "ENG",          // tag: a string, or a number (stays a number)
//      "textSize": 14, "textColor": "#FF000000", "color": "#FFFFFFFF",   // optional; sp; color = background
//      "gravity": "center",      // optional: left | center | right, always vertically centred (default left,
//                                //   Button center)
//      "visible": true, "enabled": true, "checked": false,  // optional, these defaults
//      "image": "logo.png",      // optional: asset shown by an ImageView / as background of other views
//      "typeface": "FONTAWESOME",// optional: the asset `<typeface in lower case>.ttf` when there is one, "BOLD",
//                                //   "MONOSPACE"; else the default typeface
//      "props": { }              // optional: custom views' properties (see below)
//    } ] }
// Colours are "#RRGGBB" / "#AARRGGBB" strings or int numbers (ARGB).
//
// Loading (loadLayout):
// 1. Creates the views in file order, real Android views: Panel = BALayout (absolute positions), Label = TextView,
//    Button, EditText (single line), CheckBox, ImageView (bitmap stretched to the view); a custom view gets a
//    BALayout as its base. Each is added to its parent with BALayout.LayoutParams in pixels (dip * Common.Density).
// 2. Puts each into the field `_<name lower case>` of the class that owns ba (ba.eventsTarget; static fields of
//    ba.className when there is no target), when that field exists. The field's declared type decides: a wrapper
//    class (B4XViewWrapper, PanelWrapper, LabelWrapper, ButtonWrapper, ImageViewWrapper, ConcreteViewWrapper ...)
//    gets a NEW wrapper of the view (of the base for a custom view); a custom view class gets the custom view
//    object; an Android View type gets the view. Any other mismatch fails with the layout and view names.
// 3. Wires the events of plain views (ViewWrapper.wireEvents: `<event>_click`, `_longclick`, `_touch(action, x, y)`
//    for panels, `_checkedchange(checked)`, `_textchanged(old, new)`, `_focuschanged(hasFocus)`,
//    `_enterpressed`), each only when ba's class has that sub; they are raised synchronously on ba with the
//    Android view as sender. Custom views raise their own events.
// 4. Custom views: `new C()`, then `_initialize(ba, ba.eventsTarget, event)` at once (the field is set then), and,
//    after the designer script, `_designercreateview(base, lbl, props)`, so the base already has its final size:
//    base = the BALayout (added to its parent, sized), lbl = a LabelWrapper of a detached TextView with the text,
//    textSize, textColor, gravity and typeface of the entry, props = a collections.Map with the "props" entries
//    (JSON numbers -> Integer / Long / Double, true/false -> Boolean, strings -> String) plus "tag" (the tag, or ""
//    when there is none).
// 5. Runs `com.dordaren.Smartcom360.designerscripts.LS_<name lower case>.LS_general(ba, parent, layoutValues,
//    new HashMap(), views, width, height, Common.Density)` when that class exists: views maps each lower-case view
//    name to a ViewWrapperAndAnchor whose `vw` wraps the view (the base of a custom view); width and height are the
//    loading panel's size in pixels (its params, else its laid-out size, else the screen's).
// A layout file that is missing, a view type that is unknown and an image asset that is missing fail loudly.
// setScaleRate only records the rate and scaleAll keeps every view as laid out: the sizes are already converted
// from dip to this screen's pixels, so the scripts' own lines alone move and size views.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class LayoutBuilder {
    private static double scaleRate;

    /** A view of a loaded layout, as the designer scripts see it. */
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Keeps the views as laid out (see the top of this file). */
    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
    }

    /** A custom view waiting for its _designercreateview. */
    private static class Custom {
        Object obj;
        ViewGroup base;
        LabelWrapper lbl;
        Map props;
    }

    /** Loads the layout `name` into `parent`; see the top of this file. Returns the views by lower-case name. */
    public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, ViewGroup parent)
            throws Exception {
        String lower = name.toLowerCase(BA.cul);
        if (lower.endsWith(".bal"))
            lower = lower.substring(0, lower.length() - 4);
        Context ctx = parent.getContext();
        AssetManager assets = ctx.getAssets();
        JSONArray list = new JSONObject(readAsset(assets, lower + ".bal", name)).getJSONArray("views");
        Object target = ba.eventsTarget;
        Class<?> cls = target != null ? target.getClass() : Class.forName(ba.className);
        float density = Common.Density;
        HashMap<String, View> byName = new HashMap<String, View>();
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        ArrayList<Custom> customs = new ArrayList<Custom>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject j = list.getJSONObject(i);
            String vname = j.getString("name");
            String where = "layout " + name + ", view " + vname;
            String type = j.getString("type");
            String event = j.optString("event", vname);
            String parentName = j.optString("parent", "");
            ViewGroup container = parent;
            if (parentName.length() > 0) {
                View p = byName.get(parentName.toLowerCase(BA.cul));
                if (!(p instanceof ViewGroup))
                    throw new RuntimeException(where + ": parent " + parentName + " is not an earlier panel");
                container = (ViewGroup) p;
            }
            Class<?> customClass = null;
            View v;
            if (type.equals("Panel"))
                v = new BALayout(ctx);
            else if (type.equals("Label"))
                v = new TextView(ctx);
            else if (type.equals("Button"))
                v = new Button(ctx);
            else if (type.equals("EditText")) {
                v = new EditText(ctx);
                ((EditText) v).setSingleLine(true);
            } else if (type.equals("CheckBox"))
                v = new CheckBox(ctx);
            else if (type.equals("ImageView")) {
                v = new ImageView(ctx);
                ((ImageView) v).setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                try {
                    customClass = Class.forName(type.indexOf('.') >= 0 ? type : "com.dordaren.Smartcom360." + type);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(where + ": unknown view type " + type);
                }
                v = new BALayout(ctx);
            }
            container.addView(v, new BALayout.LayoutParams(dip(j, "left", density), dip(j, "top", density),
                    dip(j, "width", density), dip(j, "height", density)));
            byName.put(vname.toLowerCase(BA.cul), v);
            views.put(vname.toLowerCase(BA.cul), new ViewWrapperAndAnchor(
                    (ViewWrapper<?>) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v)));
            Object tag = j.opt("tag");
            if (tag != null && tag != JSONObject.NULL)
                v.setTag(tag);
            if (j.has("color"))
                v.setBackgroundColor(color(j.get("color")));
            if (j.has("image"))
                setImage(v, loadImage(assets, j.getString("image"), where));
            v.setVisibility(j.optBoolean("visible", true) ? View.VISIBLE : View.GONE);
            v.setEnabled(j.optBoolean("enabled", true));
            if (customClass != null) {
                TextView t = new TextView(ctx);
                text(t, j, assets, Gravity.LEFT);
                Custom c = new Custom();
                c.obj = customClass.getDeclaredConstructor().newInstance();
                c.base = (ViewGroup) v;
                c.lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), t);
                c.props = props(j);
                invoke(c.obj, "_initialize", where, ba, target, event);
                customs.add(c);
                setField(cls, target, vname, v, c.obj, where);
                continue;
            }
            if (v instanceof TextView) {
                text((TextView) v, j, assets, v instanceof Button ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT);
                if (j.has("hint"))
                    ((TextView) v).setHint(j.getString("hint"));
            }
            if (v instanceof CompoundButton)
                ((CompoundButton) v).setChecked(j.optBoolean("checked", false));
            setField(cls, target, vname, v, null, where);
            ViewWrapper.wireEvents(ba, v, event);
        }
        runScript(lower, name, ba, parent, views);
        for (Custom c : customs)
            invoke(c.obj, "_designercreateview", "layout " + name, c.base, c.lbl, c.props);
        return views;
    }

    private static String readAsset(AssetManager assets, String file, String name) throws IOException {
        InputStream in;
        try {
            in = assets.open(file);
        } catch (FileNotFoundException e) {
            throw new RuntimeException("Layout file not found in the assets: " + file + " (LoadLayout \"" + name + "\")");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0;)
                out.write(buf, 0, n);
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    private static int dip(JSONObject j, String key, float density) {
        return (int) Math.round(j.optDouble(key, 0) * density);
    }

    private static int color(Object o) {
        if (o instanceof Number)
            return ((Number) o).intValue();
        return Color.parseColor(o.toString());
    }

    private static Bitmap loadImage(AssetManager assets, String file, String where) throws IOException {
        InputStream in;
        try {
            in = assets.open(file);
        } catch (FileNotFoundException e) {
            throw new RuntimeException(where + ": image asset not found: " + file);
        }
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }

    private static void setImage(View v, Bitmap b) {
        if (v instanceof ImageView)
            ((ImageView) v).setImageBitmap(b);
        else
            v.setBackground(new BitmapDrawable(v.getResources(), b));
    }

    /** Text, text size, text colour, gravity (always vertically centred) and typeface of a TextView. */
    private static void text(TextView t, JSONObject j, AssetManager assets, int defaultGravity) throws Exception {
        if (j.has("text"))
            t.setText(j.getString("text"));
        if (j.has("textSize"))
            t.setTextSize((float) j.getDouble("textSize"));
        if (j.has("textColor"))
            t.setTextColor(color(j.get("textColor")));
        String g = j.optString("gravity", "");
        int h = g.equals("center") ? Gravity.CENTER_HORIZONTAL
                : g.equals("right") ? Gravity.RIGHT : g.equals("left") ? Gravity.LEFT : defaultGravity;
        t.setGravity(h | Gravity.CENTER_VERTICAL);
        String tf = j.optString("typeface", "");
        if (tf.length() > 0) {
            String file = tf.toLowerCase(BA.cul) + ".ttf";
            boolean asset;
            try {
                assets.open(file).close();
                asset = true;
            } catch (IOException e) {
                asset = false;
            }
            t.setTypeface(asset ? Typeface.createFromAsset(assets, file)
                    : tf.equalsIgnoreCase("BOLD") ? Typeface.DEFAULT_BOLD
                    : tf.equalsIgnoreCase("MONOSPACE") ? Typeface.MONOSPACE : Typeface.DEFAULT);
        }
    }

    private static Map props(JSONObject j) throws Exception {
        Map m = new Map();
        m.Initialize();
        JSONObject p = j.optJSONObject("props");
        if (p != null)
            for (Iterator<String> it = p.keys(); it.hasNext();) {
                String k = it.next();
                Object val = p.get(k);
                if (val == JSONObject.NULL)
                    continue;
                m.Put(k, val instanceof JSONObject || val instanceof JSONArray ? val.toString() : val);
            }
        Object tag = j.opt("tag");
        m.Put("tag", tag == null || tag == JSONObject.NULL ? "" : tag);
        return m;
    }

    /** Sets `_<name lower case>` of the target's class, by the field's declared type (see the top of this file). */
    private static void setField(Class<?> cls, Object target, String vname, View v, Object custom, String where)
            throws Exception {
        Field f = null;
        String fname = "_" + vname.toLowerCase(BA.cul);
        for (Class<?> c = cls; c != null && f == null; c = c.getSuperclass()) {
            try {
                f = c.getDeclaredField(fname);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        if (f == null)
            return;
        boolean isStatic = Modifier.isStatic(f.getModifiers());
        if (!isStatic && target == null)
            return;
        f.setAccessible(true);
        Class<?> t = f.getType();
        Object value;
        if (custom != null && t.isInstance(custom))
            value = custom;
        else if (AbsObjectWrapper.class.isAssignableFrom(t))
            value = AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) t.getDeclaredConstructor().newInstance(), v);
        else if (t.isInstance(v))
            value = v;
        else
            throw new RuntimeException(where + ": the field " + fname + " of " + cls.getName() + " is a "
                    + t.getName() + ", which does not fit this view");
        f.set(isStatic ? null : target, value);
    }

    /** Calls the public method `name` of obj whose parameters take args. */
    private static void invoke(Object obj, String name, String where, Object... args) throws Exception {
        for (Method m : obj.getClass().getMethods()) {
            if (m.getName().equals(name) && fits(m.getParameterTypes(), args)) {
                try {
                    m.invoke(obj, args);
                } catch (InvocationTargetException e) {
                    throw rethrow(where + ": " + obj.getClass().getSimpleName() + "." + name, e);
                }
                return;
            }
        }
        throw new RuntimeException(where + ": " + obj.getClass().getName() + " has no " + name + " with "
                + args.length + " parameters");
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++)
            if (args[i] == null ? types[i].isPrimitive() : !types[i].isPrimitive() && !types[i].isInstance(args[i]))
                return false;
        return true;
    }

    private static Exception rethrow(String where, InvocationTargetException e) {
        Throwable t = e.getCause() != null ? e.getCause() : e;
        return new RuntimeException(where + ": " + t, t);
    }

    private static void runScript(String lower, String name, BA ba, ViewGroup parent,
            LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        Class<?> script;
        try {
            script = Class.forName("com.dordaren.Smartcom360.designerscripts.LS_" + lower);
        } catch (ClassNotFoundException e) {
            return;
        }
        int w = ViewWrapper.width(parent), h = ViewWrapper.height(parent);
        if (w <= 0)
            w = parent.getResources().getDisplayMetrics().widthPixels;
        if (h <= 0)
            h = parent.getResources().getDisplayMetrics().heightPixels;
        Method m = script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class,
                java.util.Map.class, int.class, int.class, float.class);
        try {
            m.invoke(null, ba, parent, new LayoutValues(w, h, Common.Density), new HashMap<String, Object>(), views, w,
                    h, Common.Density);
        } catch (InvocationTargetException e) {
            throw rethrow("designer script of layout " + name, e);
        }
    }
}
