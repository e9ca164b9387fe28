// Stands in for the B4A runtime's anywheresoftware.b4a.keywords.Regex: java.util.regex matching and splitting.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
    /** True when the whole text matches. */
    public static boolean IsMatch(String pattern, String text) {
        return Pattern.compile(pattern).matcher(text).matches();
    }

    /** Splits around the pattern (java.util.regex: trailing empty strings are dropped); empty text gives no strings. */
    public static String[] Split(String pattern, String text) {
        return text.length() == 0 ? new String[0] : Pattern.compile(pattern).split(text);
    }
}
