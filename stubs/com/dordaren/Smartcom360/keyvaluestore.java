// Stand-in for the KeyValueStore class (B4X library compiled into the app's package): a persistent
// key/value map in an SQLite file (Android's own android.database.sqlite), table main(key, value);
// values are stored as Java-serialized bytes, so Strings and numbers come back as they were put.
package com.dordaren.Smartcom360;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class keyvaluestore {
private SQLiteDatabase _sql1 = null;

public String  _initialize(BA _ba,String _dir,String _filename) throws Exception{
if (_sql1 != null) {
_sql1.close();
}
_sql1 = SQLiteDatabase.openOrCreateDatabase(new java.io.File(_dir,_filename),null);
_sql1.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value BLOB)");
return "";
}
public String  _put(String _key,Object _value) throws Exception{
ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
ObjectOutputStream _out = new ObjectOutputStream(_bytes);
// Java serialization is used here, unlike KeyValueStore, which stores values with B4XSerializator,
// so a file written by one cannot be read by the other.
_out.writeObject(_value);
_out.close();
_sql1.execSQL("INSERT OR REPLACE INTO main VALUES(?, ?)",new Object[] {_key,_bytes.toByteArray()});
return "";
}
public Object  _get(String _key) throws Exception{
Cursor _c = _sql1.rawQuery("SELECT value FROM main WHERE key = ?",new String[] {_key});
try {
if (!_c.moveToFirst()) {
return null;
}
ObjectInputStream _in = new ObjectInputStream(new ByteArrayInputStream(_c.getBlob(0)));
return _in.readObject();
} finally {
_c.close();
}
}
public boolean  _containskey(String _key) throws Exception{
Cursor _c = _sql1.rawQuery("SELECT 1 FROM main WHERE key = ?",new String[] {_key});
try {
return _c.moveToFirst();
} finally {
_c.close();
}
}
}
