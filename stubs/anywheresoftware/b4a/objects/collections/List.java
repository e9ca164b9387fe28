// Stands in for the B4A runtime's anywheresoftware.b4a.objects.collections.List: a wrapper of a java.util.List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
    public void Initialize() {
        setObject(new ArrayList<Object>());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public void AddAll(List other) {
        getObject().addAll(other.getObject());
    }

    public void Clear() {
        getObject().clear();
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public int getSize() {
        return getObject().size();
    }

    public void InsertAt(int index, Object item) {
        getObject().add(index, item);
    }

    public void RemoveAt(int index) {
        getObject().remove(index);
    }

    /** Index of the first equal item (numbers compare by value), or -1. */
    public int IndexOf(Object item) {
        java.util.List<Object> l = getObject();
        for (int i = 0; i < l.size(); i++) {
            Object o = l.get(i);
            if (o instanceof Number && item instanceof Number
                    ? ((Number) o).doubleValue() == ((Number) item).doubleValue()
                    : o == null ? item == null : o.equals(item))
                return i;
        }
        return -1;
    }

    /** Sorts the items (as strings) ignoring case. */
    public void SortCaseInsensitive(final boolean ascending) {
        Collections.sort(getObject(), new Comparator<Object>() {
            public int compare(Object a, Object b) {
                int c = String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
                return ascending ? c : -c;
            }
        });
    }
}
