// Stands in for the B4A runtime's anywheresoftware.b4a.objects.collections.Map: a wrapper of a java.util.Map that
// keeps insertion order (so GetKeyAt / GetValueAt follow it).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
    public void Initialize() {
        setObject(new LinkedHashMap<Object, Object>());
    }

    public Object Put(Object key, Object value) {
        return getObject().put(key, value);
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }

    public boolean ContainsKey(Object key) {
        return getObject().containsKey(key);
    }

    public void Clear() {
        getObject().clear();
    }

    public int getSize() {
        return getObject().size();
    }

    private static Object at(Iterator<?> it, int index) {
        for (int i = 0; i < index; i++)
            it.next();
        return it.next();
    }

    public Object GetKeyAt(int index) {
        return at(getObject().keySet().iterator(), index);
    }

    public Object GetValueAt(int index) {
        return at(getObject().values().iterator(), index);
    }

    /** The keys, in order, as a new List. */
    public BA.IterableList Keys() {
        List l = new List();
        l.setObject(new ArrayList<Object>(getObject().keySet()));
        return l;
    }
}
