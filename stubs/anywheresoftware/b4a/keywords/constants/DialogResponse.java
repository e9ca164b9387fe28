// Stands in for the B4A runtime's anywheresoftware.b4a.keywords.constants.DialogResponse: the answers of message
// boxes (Android's DialogInterface button ids). NO is the negative ("No") button.
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
    public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
    public static final int NO = NEGATIVE;
}
