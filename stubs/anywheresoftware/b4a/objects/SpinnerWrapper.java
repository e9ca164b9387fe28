// Stands in for the B4A runtime's anywheresoftware.b4a.objects.SpinnerWrapper: a wrapper of an android.widget.Spinner
// whose items are strings held by an ArrayAdapter. When the user picks an item, `<eventName>_itemclick(index, value)`
// is raised on the BA given to Initialize; setting SelectedIndex from code raises nothing.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private Adapter adapter;
    /** The index the code knows of; a selection to another index comes from the user. */
    private int known = -1;

    /** Items drawn as TextViews in the chosen colours (no layout resources needed). */
    static class Adapter extends ArrayAdapter<String> {
        int textColor = 0xFF000000, dropdownTextColor = 0xFF000000;
        float textSize = 16;

        Adapter(Context c) {
            super(c, 0, new ArrayList<String>());
        }

        private View item(int position, View convert, ViewGroup parent, int color, boolean dropdown) {
            TextView t = convert instanceof TextView ? (TextView) convert : new TextView(parent.getContext());
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            t.setPadding(pad, dropdown ? pad : 0, pad, dropdown ? pad : 0);
            t.setSingleLine(true);
            t.setTextSize(textSize);
            t.setTextColor(color);
            t.setText(getItem(position));
            return t;
        }

        @Override
        public View getView(int position, View convert, ViewGroup parent) {
            return item(position, convert, parent, textColor, false);
        }

        @Override
        public View getDropDownView(int position, View convert, ViewGroup parent) {
            return item(position, convert, parent, dropdownTextColor, true);
        }
    }

    @Override
    protected View createView(Context context) {
        return new Spinner(context);
    }

    @Override
    public void Initialize(final BA ba, String eventName) {
        super.Initialize(ba, eventName);
        adapter = new Adapter(getObject().getContext());
        getObject().setAdapter(adapter);
        final String ev = eventName == null ? "" : eventName.toLowerCase(BA.cul);
        getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == known)
                    return;
                known = position;
                if (ev.length() > 0)
                    ba.raiseEvent(getObject(), ev + "_itemclick", position, adapter.getItem(position));
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void Add(String item) {
        adapter.add(item);
        if (known < 0) {
            known = 0;
            getObject().setSelection(0);
        }
    }

    public void Clear() {
        adapter.clear();
        known = -1;
    }

    public int getSize() {
        return adapter.getCount();
    }

    public String GetItem(int index) {
        return adapter.getItem(index);
    }

    public int IndexOf(String item) {
        return adapter.getPosition(item);
    }

    /** -1 when there are no items. */
    public int getSelectedIndex() {
        return adapter.getCount() == 0 ? -1 : getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        known = index;
        getObject().setSelection(index);
    }

    /** "" when there are no items. */
    public String getSelectedItem() {
        int i = getSelectedIndex();
        return i < 0 ? "" : adapter.getItem(i);
    }

    public void setTextColor(int color) {
        adapter.textColor = color;
        adapter.notifyDataSetChanged();
    }

    public void setDropdownTextColor(int color) {
        adapter.dropdownTextColor = color;
        adapter.notifyDataSetChanged();
    }

    public void setTextSize(float size) {
        adapter.textSize = size;
        adapter.notifyDataSetChanged();
    }
}
