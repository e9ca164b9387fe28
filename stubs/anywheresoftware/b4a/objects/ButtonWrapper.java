// Stands in for the B4A runtime's anywheresoftware.b4a.objects.ButtonWrapper: a wrapper of an android.widget.Button.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class ButtonWrapper extends ViewWrapper<Button> {
    @Override
    protected View createView(Context context) {
        return new Button(context);
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }
}
