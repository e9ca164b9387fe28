// Stands in for the B4A Phone library's anywheresoftware.b4a.phone.Phone: the SDK version, keeping the screen on,
// and the content chooser (ACTION_GET_CONTENT).
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.IOnActivityResult;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static class PhoneWakeState {
        /** Keeps the screen of the current activity on (brightness is left as it is). */
        public static void KeepAlive(BA ba, boolean brightScreen) {
            Activity a = ba.currentActivity();
            if (a != null)
                a.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Lets the user pick content; raises "<event>_result" (success, dir, fileName) on the BA that showed it, where
     * dir is File's content marker and fileName the content URI, so File.OpenInput / ReadString read it.
     */
    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase();
        }

        public void Show(final BA ba, String mimeType, String title) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType(mimeType);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            ba.startActivityForResult(new IOnActivityResult() {
                public void ResultArrived(int resultCode, Intent data) {
                    boolean ok = resultCode == Activity.RESULT_OK && data != null && data.getData() != null;
                    ba.raiseEvent(ContentChooser.this, eventName + "_result", ok,
                            ok ? anywheresoftware.b4a.objects.streams.File.CONTENT_DIR : "",
                            ok ? data.getData().toString() : "");
                }
            }, Intent.createChooser(i, title));
        }
    }
}
