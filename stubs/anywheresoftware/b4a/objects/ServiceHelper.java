// Stands in for the B4A runtime's anywheresoftware.b4a.objects.ServiceHelper: starts the Starter service before the
// first activity runs its code.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /**
         * Starts the package's "starter" service (when the manifest has it) and tells the activity to go on
         * (true: the caller posts its layout runnable).
         */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
                boolean isService) {
            Intent i = new Intent();
            i.setComponent(new ComponentName(activity.getPackageName(), activity.getPackageName() + ".starter"));
            if (activity.getPackageManager().resolveService(i, 0) != null)
                activity.startService(i);
            // This stub ignores processBA, waitForLayout and isService and always returns true.
            // The runtime returns false while the Starter service has not finished starting, and
            // runs waitForLayout once it has.
            return true;
        }
    }
}
