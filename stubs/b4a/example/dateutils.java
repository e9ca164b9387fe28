// Stands in for the B4X DateUtils code module (compiled by B4A into b4a.example.dateutils): date arithmetic on
// ticks with java.util.Calendar in the device's time zone.
package b4a.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

import java.util.Calendar;

public class dateutils {
    /** A span of calendar time; fields not set stay 0. */
    public static class _period {
        public int Years;
        public int Months;
        public int Days;
        public int Hours;
        public int Minutes;
        public int Seconds;
    }

    public static String _process_globals() {
        return "";
    }

    /** ticks moved by the period, each field added in calendar terms. */
    public static long _addperiod(BA ba, long ticks, _period p) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        c.add(Calendar.YEAR, p.Years);
        c.add(Calendar.MONTH, p.Months);
        c.add(Calendar.DAY_OF_MONTH, p.Days);
        c.add(Calendar.HOUR_OF_DAY, p.Hours);
        c.add(Calendar.MINUTE, p.Minutes);
        c.add(Calendar.SECOND, p.Seconds);
        return c.getTimeInMillis();
    }

    /** The date and the time of ticks in the current DateFormat and TimeFormat, separated by a space. */
    public static String _tickstostring(BA ba, long ticks) {
        return DateTime.Date(ticks) + " " + DateTime.Time(ticks);
    }
}
