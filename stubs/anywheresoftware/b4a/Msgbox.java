// Stands in for the B4A runtime's anywheresoftware.b4a.Msgbox: keeps the message boxes that are showing so an
// activity that pauses can dismiss them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    public static final ArrayList<Dialog> open = new ArrayList<Dialog>();

    public static void dismiss(boolean dismissing) {
        isDismissing = dismissing;
        for (Dialog d : new ArrayList<Dialog>(open))
            d.dismiss();
        open.clear();
    }
}
