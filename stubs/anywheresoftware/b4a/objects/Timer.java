// Stands in for the B4A runtime's anywheresoftware.b4a.objects.Timer: raises "<event>_tick" on its BA every interval
// milliseconds through the main looper's handler while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String eventName;
    private long interval;
    private boolean enabled;
    private final Runnable tick = new Runnable() {
        public void run() {
            if (!enabled)
                return;
            BA.handler.postDelayed(this, interval);
            ba.raiseEvent(Timer.this, eventName + "_tick");
        }
    };

    /** Starts disabled. */
    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
        this.interval = interval;
    }

    public void setEnabled(boolean value) {
        if (value == enabled)
            return;
        enabled = value;
        BA.handler.removeCallbacks(tick);
        if (value)
            BA.handler.postDelayed(tick, interval);
    }
}
