// Stands in for the B4A runtime's anywheresoftware.b4a.objects.ActivityWrapper: the activity's content panel
// (the BALayout of its BA) plus the activity itself.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    private BA ba;

    public ActivityWrapper() {
    }

    /** Wraps ba.vg, the content of ba's activity; its events are raised on ba as `<eventName>_<event>`. */
    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
        wireEvents(ba, ba.vg, eventName);
    }

    public void Finish() {
        ba.activity.finish();
    }

    public void setTitle(CharSequence title) {
        ba.activity.setTitle(title);
    }

    /** Adds `view` at left, top with width, height (pixels). */
    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }
}
