/*
 * Stand-in for LitePal's LitePalSupport (LitePal is not served here): save() stores the object's
 * own fields as one row of a table named after its class, in the app's database "litepal.db".
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.litepal.LitePalApplication;

public class LitePalSupport {

    public boolean save() {
        String table = getClass().getSimpleName();
        StringBuilder columns = new StringBuilder("id INTEGER PRIMARY KEY AUTOINCREMENT");
        ContentValues values = new ContentValues();
        try {
            for (Field field : getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : String.valueOf(value));
                columns.append(", ").append(field.getName());
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        SQLiteDatabase db = LitePalApplication.getContext()
                .openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + columns + ")");
            return db.insert(table, null, values) != -1;
        } finally {
            db.close();
        }
    }
}
