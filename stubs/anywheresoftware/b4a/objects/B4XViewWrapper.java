// Stands in for the B4A runtime's anywheresoftware.b4a.objects.B4XViewWrapper: a wrapper of any Android view
// (cross-platform "B4XView"), and its nested XUI (panels, colours, bitmaps, message boxes).
// Animated forms (SetLayoutAnimated, SetVisibleAnimated) apply the final state at once: what the code reads right
// after them is what it set.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private View view() {
        return (View) getObject();
    }

    private TextView textView() {
        return (TextView) getObject();
    }

    // ---- geometry (pixels) ----

    public int getLeft() {
        return ViewWrapper.left(view());
    }

    public void setLeft(int left) {
        ViewWrapper.layout(view(), left, null, null, null);
    }

    public int getTop() {
        return ViewWrapper.top(view());
    }

    public void setTop(int top) {
        ViewWrapper.layout(view(), null, top, null, null);
    }

    public int getWidth() {
        return ViewWrapper.width(view());
    }

    public void setWidth(int width) {
        ViewWrapper.layout(view(), null, null, width, null);
    }

    public int getHeight() {
        return ViewWrapper.height(view());
    }

    public void setHeight(int height) {
        ViewWrapper.layout(view(), null, null, null, height);
    }

    /** Moves and sizes the view at once (the duration is not animated). */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        ViewWrapper.layout(view(), left, top, width, height);
    }

    // ---- state ----

    public boolean getVisible() {
        return view().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        view().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows or hides the view at once (the fade is not animated). */
    public void SetVisibleAnimated(int duration, boolean visible) {
        setVisible(visible);
    }

    public boolean getEnabled() {
        return view().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        view().setEnabled(enabled);
    }

    public Object getTag() {
        return view().getTag();
    }

    public void setTag(Object tag) {
        view().setTag(tag);
    }

    /** The background colour. */
    public void setColor(int color) {
        view().setBackgroundColor(color);
    }

    public void BringToFront() {
        view().bringToFront();
    }

    // ---- text views ----

    public String getText() {
        return textView().getText().toString();
    }

    public void setText(CharSequence text) {
        textView().setText(text);
    }

    public void setTextColor(int color) {
        textView().setTextColor(color);
    }

    public void setTextSize(float size) {
        textView().setTextSize(size);
    }

    public void setEditTextHint(CharSequence hint) {
        ((EditText) getObject()).setHint(hint);
    }

    /** CheckBox (any CompoundButton). */
    public boolean getChecked() {
        return ((CompoundButton) getObject()).isChecked();
    }

    public void setChecked(boolean checked) {
        ((CompoundButton) getObject()).setChecked(checked);
    }

    /** An ImageView shows the bitmap; another view gets it as its background. */
    public void SetBitmap(Bitmap bitmap) {
        if (getObject() instanceof ImageView)
            ((ImageView) getObject()).setImageBitmap(bitmap);
        else
            view().setBackground(bitmap == null ? null : new BitmapDrawable(view().getResources(), bitmap));
    }

    // ---- panels ----

    public B4XViewWrapper GetView(int index) {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                ((ViewGroup) getObject()).getChildAt(index));
    }

    public int getNumberOfViews() {
        return ((ViewGroup) getObject()).getChildCount();
    }

    /** Adds `view` at left, top with width, height (pixels). */
    public void AddView(View view, int left, int top, int width, int height) {
        ((ViewGroup) getObject()).addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        ((ViewGroup) getObject()).removeAllViews();
    }

    public void RemoveViewFromParent() {
        if (view().getParent() instanceof ViewGroup)
            ((ViewGroup) view().getParent()).removeView(view());
    }

    public B4XViewWrapper getParent() {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), view().getParent());
    }

    /** Loads the layout file `name` into this panel; its views go into the fields of ba's class. */
    public void LoadLayout(String name, BA ba) throws Exception {
        LayoutBuilder.loadLayout(name, ba, (ViewGroup) getObject());
    }

    /** XUI: panels, colours, bitmaps and message boxes shared by the B4X code. */
    public static class XUI {
        public static final int DialogResponse_Positive = DialogResponse.POSITIVE;
        public static final int DialogResponse_Negative = DialogResponse.NEGATIVE;
        public static final int DialogResponse_Cancel = DialogResponse.CANCEL;

        public static int Color_ARGB(int alpha, int red, int green, int blue) {
            return Color.argb(alpha, red, green, blue);
        }

        /** A new transparent panel (not added to any parent), its events raised on ba as `<eventName>_<event>`. */
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            p.getObject().setBackgroundColor(Color.TRANSPARENT);
            return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
        }

        /** Loads an image and scales it to width x height (inside that box when keepAspectRatio). */
        public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
                boolean keepAspectRatio) throws java.io.IOException {
            Bitmap b = Common.LoadBitmap(dir, fileName).getObject();
            int w = Math.max(1, width), h = Math.max(1, height);
            if (keepAspectRatio) {
                double s = Math.min((double) w / b.getWidth(), (double) h / b.getHeight());
                w = Math.max(1, (int) Math.round(b.getWidth() * s));
                h = Math.max(1, (int) Math.round(b.getHeight() * s));
            }
            return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    Bitmap.createScaledBitmap(b, w, h, true));
        }

        /** An OK message box; its "msgbox_result" is raised on ba with the returned sender. */
        public static Object MsgboxAsync(BA ba, CharSequence message, CharSequence title) {
            return Common.MsgboxAsync(message, title, ba);
        }

        /** Empty button texts leave the button out; the answer is a DialogResponse_* in "msgbox_result". */
        public Object Msgbox2Async(BA ba, CharSequence message, CharSequence title, String positive, String cancel,
                String negative, CanvasWrapper.BitmapWrapper icon) {
            return Common.Msgbox2Async(message, title, positive, cancel, negative, icon, ba, true);
        }
    }
}
