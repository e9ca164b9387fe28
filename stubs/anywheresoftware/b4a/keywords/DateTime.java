// Stands in for the B4A runtime's anywheresoftware.b4a.keywords.DateTime: ticks (ms since 1970) and their formatting
// in the device's time zone; DateFormat defaults to MM/dd/yyyy, TimeFormat to HH:mm:ss.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTime {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static void setDateFormat(String pattern) {
        dateFormat = new SimpleDateFormat(pattern, Locale.US);
    }

    public static void setTimeFormat(String pattern) {
        timeFormat = new SimpleDateFormat(pattern, Locale.US);
    }

    public static String Date(long ticks) {
        return dateFormat.format(new java.util.Date(ticks));
    }

    public static String Time(long ticks) {
        return timeFormat.format(new java.util.Date(ticks));
    }

    public static long DateParse(String date) throws ParseException {
        return dateFormat.parse(date).getTime();
    }

    private static int field(long ticks, int f) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(f);
    }

    public static int GetYear(long ticks) {
        return field(ticks, Calendar.YEAR);
    }

    public static int GetMonth(long ticks) {
        return field(ticks, Calendar.MONTH) + 1;
    }

    public static int GetDayOfMonth(long ticks) {
        return field(ticks, Calendar.DAY_OF_MONTH);
    }

    public static int GetHour(long ticks) {
        return field(ticks, Calendar.HOUR_OF_DAY);
    }

    public static int GetMinute(long ticks) {
        return field(ticks, Calendar.MINUTE);
    }

    public static int GetSecond(long ticks) {
        return field(ticks, Calendar.SECOND);
    }
}
