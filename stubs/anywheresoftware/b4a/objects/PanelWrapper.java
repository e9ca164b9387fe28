// Stands in for the B4A runtime's anywheresoftware.b4a.objects.PanelWrapper: a panel, i.e. a BALayout (children at
// absolute positions) that can hold views and load layouts.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected View createView(Context context) {
        return new BALayout(context);
    }

    /** Loads the layout file `name` into this panel; its views go into the fields of ba's class. */
    public void LoadLayout(String name, BA ba) throws Exception {
        LayoutBuilder.loadLayout(name, ba, getObject());
    }

    public ConcreteViewWrapper GetView(int index) {
        return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                getObject().getChildAt(index));
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    /** Adds `view` at left, top with width, height (pixels). */
    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }
}
