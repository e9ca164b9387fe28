// Stands in for the B4A SQL library's anywheresoftware.b4a.sql.SQL: a wrapper of an android SQLiteDatabase.
package anywheresoftware.b4a.sql;

import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL extends AbsObjectWrapper<SQLiteDatabase> {
    /** Runs a statement whose ? placeholders take the list's values, in order. */
    public void ExecNonQuery2(String statement, List args) {
        getObject().execSQL(statement, args.getObject().toArray());
    }
}
