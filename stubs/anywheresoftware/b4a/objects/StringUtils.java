// Stands in for the B4A StringUtils library's anywheresoftware.b4a.objects.StringUtils: reads a CSV file into a List of
// String[] rows (fields may be quoted with "; a doubled "" inside quotes is one ").
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.util.ArrayList;

public class StringUtils {
    public static List LoadCSV(String dir, String fileName, char separator) throws IOException {
        String text = File.ReadString(dir, fileName);
        List rows = new List();
        rows.Initialize();
        ArrayList<String> row = new ArrayList<String>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (quoted) {
                if (c == '"' && i + 1 < text.length() && text.charAt(i + 1) == '"') {
                    field.append('"');
                    i++;
                } else if (c == '"') {
                    quoted = false;
                } else {
                    field.append(c);
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == separator) {
                row.add(field.toString());
                field.setLength(0);
            } else if (c == '\n' || c == '\r') {
                if (c == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n')
                    i++;
                row.add(field.toString());
                field.setLength(0);
                rows.Add(row.toArray(new String[0]));
                row.clear();
            } else {
                field.append(c);
            }
        }
        if (field.length() > 0 || !row.isEmpty()) {
            row.add(field.toString());
            rows.Add(row.toArray(new String[0]));
        }
        return rows;
    }
}
