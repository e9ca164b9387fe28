// Stands in for the B4A runtime's anywheresoftware.b4a.objects.ViewWrapper: the base of the wrappers of one Android
// view. Position and size live in the view's BALayout.LayoutParams (pixels); the events of the view are raised on
// the BA given to Initialize, with the Android view as sender.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** Reset by the activity when it builds its content; the ids given to views come from it. */
    public static int lastId;

    /** Makes the Android view of this wrapper; ConcreteViewWrapper has no kind, so it makes a plain View. */
    protected View createView(Context context) {
        return new View(context);
    }

    /** The context for new views: the activity on screen when there is one. */
    public static Context contextOf(BA ba) {
        Context c = ba.currentActivity();
        if (c == null)
            c = ba.context != null ? ba.context : BA.applicationContext;
        return c;
    }

    /** Makes the view (when not set yet) and wires its events to the subs `<eventName>_<event>` of ba's class. */
    @SuppressWarnings("unchecked")
    public void Initialize(BA ba, String eventName) {
        if (getObject() == null)
            setObject((T) createView(contextOf(ba)));
        getObject().setId(++lastId);
        wireEvents(ba, getObject(), eventName);
    }

    /**
     * Wires the events of `v` whose sub exists in ba's class: _click, _longclick, _touch(action, x, y) (panels),
     * _checkedchange(checked) (CheckBox), _textchanged(old, new), _focuschanged(hasFocus), _enterpressed (EditText).
     * Each is raised synchronously with `ba.raiseEvent(v, ...)`.
     */
    public static void wireEvents(final BA ba, final View v, String eventName) {
        if (eventName == null || eventName.length() == 0)
            return;
        final String ev = eventName.toLowerCase(BA.cul);
        if (ba.subExists(ev + "_click"))
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ba.raiseEvent(v, ev + "_click");
                }
            });
        if (ba.subExists(ev + "_longclick"))
            v.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    ba.raiseEvent(v, ev + "_longclick");
                    return true;
                }
            });
        if (v instanceof ViewGroup && ba.subExists(ev + "_touch"))
            v.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent e) {
                    ba.raiseEvent(v, ev + "_touch", e.getAction(), e.getX(), e.getY());
                    return true;
                }
            });
        if (v instanceof CompoundButton && ba.subExists(ev + "_checkedchange"))
            ((CompoundButton) v).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton b, boolean checked) {
                    ba.raiseEvent(v, ev + "_checkedchange", checked);
                }
            });
        if (v instanceof EditText) {
            final EditText et = (EditText) v;
            if (ba.subExists(ev + "_textchanged"))
                et.addTextChangedListener(new TextWatcher() {
                    private String old = "";

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        old = s.toString();
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    public void afterTextChanged(Editable s) {
                        ba.raiseEvent(v, ev + "_textchanged", old, s.toString());
                    }
                });
            if (ba.subExists(ev + "_enterpressed"))
                et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    public boolean onEditorAction(TextView t, int actionId, KeyEvent e) {
                        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                            ba.raiseEvent(v, ev + "_enterpressed");
                            return true;
                        }
                        return false;
                    }
                });
        }
        if (ba.subExists(ev + "_focuschanged"))
            v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean hasFocus) {
                    ba.raiseEvent(v, ev + "_focuschanged", hasFocus);
                }
            });
    }

    // ---- geometry: BALayout.LayoutParams in pixels ----

    public static BALayout.LayoutParams params(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) p;
        BALayout.LayoutParams n = p == null ? new BALayout.LayoutParams(0, 0, 0, 0)
                : new BALayout.LayoutParams(v.getLeft(), v.getTop(), p.width, p.height);
        if (p == null || v.getParent() == null || v.getParent() instanceof BALayout)
            v.setLayoutParams(n);
        return n;
    }

    /** Sets left, top, width, height (pixels) of `v`; a view whose parent is not a BALayout keeps its kind of params. */
    public static void layout(View v, Integer left, Integer top, Integer width, Integer height) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p != null && !(p instanceof BALayout.LayoutParams) && v.getParent() != null
                && !(v.getParent() instanceof BALayout)) {
            if (width != null)
                p.width = width;
            if (height != null)
                p.height = height;
            v.setLayoutParams(p);
            return;
        }
        BALayout.LayoutParams lp = params(v);
        if (left != null)
            lp.left = left;
        if (top != null)
            lp.top = top;
        if (width != null)
            lp.width = width;
        if (height != null)
            lp.height = height;
        v.setLayoutParams(lp);
    }

    public static int left(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : v.getLeft();
    }

    public static int top(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : v.getTop();
    }

    /** The width set in the params; the laid-out width when the params say MATCH_PARENT / WRAP_CONTENT. */
    public static int width(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p != null && p.width >= 0)
            return p.width;
        if (v.getWidth() > 0 || !(v.getParent() instanceof View) || p == null || p.width != ViewGroup.LayoutParams.MATCH_PARENT)
            return v.getWidth();
        return width((View) v.getParent());
    }

    public static int height(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p != null && p.height >= 0)
            return p.height;
        if (v.getHeight() > 0 || !(v.getParent() instanceof View) || p == null || p.height != ViewGroup.LayoutParams.MATCH_PARENT)
            return v.getHeight();
        return height((View) v.getParent());
    }

    public int getLeft() {
        return left(getObject());
    }

    public void setLeft(int left) {
        layout(getObject(), left, null, null, null);
    }

    public int getTop() {
        return top(getObject());
    }

    public void setTop(int top) {
        layout(getObject(), null, top, null, null);
    }

    public int getWidth() {
        return width(getObject());
    }

    public void setWidth(int width) {
        layout(getObject(), null, null, width, null);
    }

    public int getHeight() {
        return height(getObject());
    }

    public void setHeight(int height) {
        layout(getObject(), null, null, null, height);
    }

    public void SetLayout(int left, int top, int width, int height) {
        layout(getObject(), left, top, width, height);
    }

    // ---- state ----

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    /** The background colour. */
    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }
}
