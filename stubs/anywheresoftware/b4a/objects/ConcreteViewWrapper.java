// Stands in for the B4A runtime's anywheresoftware.b4a.objects.ConcreteViewWrapper: a ViewWrapper of any kind of view
// (what Panel.GetView returns, and what the pages wrap a Sender or a child view in).
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
