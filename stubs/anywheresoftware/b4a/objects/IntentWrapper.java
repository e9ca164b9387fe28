// Stands in for the B4A runtime's anywheresoftware.b4a.objects.IntentWrapper: a wrapper of an android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    /** An intent for `action`; `uri` ("" for none) is its data. */
    public void Initialize(String action, String uri) {
        Intent i = new Intent(action);
        if (uri != null && uri.length() > 0)
            i.setData(Uri.parse(uri));
        setObject(i);
    }

    public void AddCategory(String category) {
        getObject().addCategory(category);
    }

    /** Strings, numbers, booleans and other Serializable / Parcelable values. */
    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value instanceof String)
            i.putExtra(name, (String) value);
        else if (value instanceof Integer)
            i.putExtra(name, (Integer) value);
        else if (value instanceof Long)
            i.putExtra(name, (Long) value);
        else if (value instanceof Double)
            i.putExtra(name, (Double) value);
        else if (value instanceof Boolean)
            i.putExtra(name, (Boolean) value);
        else if (value instanceof android.os.Parcelable)
            i.putExtra(name, (android.os.Parcelable) value);
        else if (value instanceof java.io.Serializable)
            i.putExtra(name, (java.io.Serializable) value);
        else
            i.putExtra(name, String.valueOf(value));
    }

    /** The MIME type; keeps the data set by Initialize. */
    public void SetType(String type) {
        Intent i = getObject();
        if (i.getData() != null)
            i.setDataAndType(i.getData(), type);
        else
            i.setType(type);
    }
}
