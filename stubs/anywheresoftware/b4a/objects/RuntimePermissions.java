// Stands in for the B4A runtime's anywheresoftware.b4a.objects.RuntimePermissions: checks a dangerous permission and
// asks the user for it when it is not granted yet.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public boolean Check(BA ba, String permission) {
        Context c = BA.applicationContext != null ? BA.applicationContext : ba.context;
        return c.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Granted already: raises "activity_permissionresult" (permission, true) on the process BA, posted through
     * BA.handler, as the activity does when the user answers. Not granted: asks through the activity on screen,
     * whose onRequestPermissionsResult raises the same event with the answer. The activity's sub forwards it to
     * the page on top (B4XPage_PermissionResult).
     */
    public void CheckAndRequest(BA ba, String permission) {
        BA p = ba.processBA != null ? ba.processBA : ba;
        Activity a = ba.currentActivity();
        if (Check(ba, permission) || a == null) {
            p.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true,
                    new Object[] { permission, Check(ba, permission) });
            return;
        }
        a.requestPermissions(new String[] { permission }, 1);
    }
}
