// Stands in for the B4A runtime's anywheresoftware.b4a.objects.drawable.StateListDrawable: a wrapper of an
// android.graphics.drawable.StateListDrawable (the app only constructs one).
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
}
