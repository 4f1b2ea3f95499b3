/*
 * Stand-in for afinal's FinalDb (afinal is served by no registry), written for this project.
 * A small object store over Android's SQLite: one table per class (@Table name, else the class
 * name with '.' -> '_'), created on first use from the class's own fields; the @Id field (else
 * "_id", else "id") is the primary key, autoincrement when it is an int. Calls run on the
 * calling thread.
 */
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FinalDb {
    private static final String TAG = "FinalDb";
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final Map<String, FinalDb> INSTANCES = new HashMap<String, FinalDb>();

    public interface DbUpdateListener {
        void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    private final Context appContext;
    private final SQLiteDatabase db;
    private final boolean debug;
    private final Map<Class<?>, TableInfo> tables = new HashMap<Class<?>, TableInfo>();

    private static final class TableInfo {
        String name;
        Field id;
        String idColumn;
        boolean autoId;
        final List<Field> columns = new ArrayList<Field>();
        boolean created;
    }

    private FinalDb(Context appContext, String dbName, boolean debug, int version,
            final DbUpdateListener listener) {
        this.appContext = appContext;
        this.debug = debug;
        SQLiteOpenHelper helper = new SQLiteOpenHelper(appContext, dbName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase database) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
                // With no listener, an upgrade leaves every table as it is in this stub, unlike
                // afinal, which then drops all tables.
                if (listener != null) {
                    listener.onUpgrade(database, oldVersion, newVersion);
                }
            }
        };
        db = helper.getWritableDatabase();
    }

    /** One instance per database name (and application). */
    public static synchronized FinalDb create(Context context, String dbName, boolean isDebug,
            int dbVersion, DbUpdateListener listener) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        FinalDb finalDb = INSTANCES.get(dbName);
        if (finalDb == null || finalDb.appContext != app) {
            finalDb = new FinalDb(app, dbName, isDebug, dbVersion, listener);
            INSTANCES.put(dbName, finalDb);
        }
        return finalDb;
    }

    /** Inserts the entity's non-null columns; an int id is left to SQLite. */
    public void save(Object entity) {
        TableInfo t = table(entity.getClass());
        ContentValues values = values(t, entity, !t.autoId);
        log("INSERT INTO " + quote(t.name) + " " + values);
        String nullColumn = t.columns.isEmpty() ? t.idColumn : t.columns.get(0).getName();
        db.insertOrThrow(quote(t.name), quote(nullColumn), values);
    }

    /** Sets the entity's non-null columns (not the id) on the rows matching strWhere. */
    public void update(Object entity, String strWhere) {
        TableInfo t = table(entity.getClass());
        ContentValues values = values(t, entity, false);
        if (values.size() == 0) {
            log("UPDATE " + quote(t.name) + ": nothing to set");
            return;
        }
        log("UPDATE " + quote(t.name) + " SET " + values + where(strWhere));
        db.update(quote(t.name), values, emptyToNull(strWhere), null);
    }

    public <T> List<T> findAll(Class<T> clazz) {
        return findAllByWhere(clazz, null);
    }

    public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
        TableInfo t = table(clazz);
        String sql = "SELECT * FROM " + quote(t.name) + where(strWhere);
        log(sql);
        List<T> list = new ArrayList<T>();
        Cursor cursor = db.rawQuery(sql, null);
        try {
            while (cursor.moveToNext()) {
                list.add(row(t, clazz, cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void deleteAll(Class<?> clazz) {
        deleteByWhere(clazz, null);
    }

    public void deleteByWhere(Class<?> clazz, String strWhere) {
        TableInfo t = table(clazz);
        log("DELETE FROM " + quote(t.name) + where(strWhere));
        db.delete(quote(t.name), emptyToNull(strWhere), null);
    }

    /** Deletes the row whose id column equals id. */
    public void deleteById(Class<?> clazz, Object id) {
        TableInfo t = table(clazz);
        if (t.idColumn == null) {
            throw new IllegalArgumentException(clazz.getName() + " has no id field");
        }
        String clause = quote(t.idColumn) + " = ?";
        log("DELETE FROM " + quote(t.name) + " WHERE " + clause + " [" + id + "]");
        db.delete(quote(t.name), clause, new String[] { String.valueOf(id) });
    }

    // ---- tables ----

    private synchronized TableInfo table(Class<?> clazz) {
        TableInfo t = tables.get(clazz);
        if (t == null) {
            t = describe(clazz);
            tables.put(clazz, t);
        }
        if (!t.created) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(t.name)).append(" (");
            boolean first = true;
            if (t.idColumn != null) {
                sql.append(quote(t.idColumn)).append(t.autoId ? " INTEGER PRIMARY KEY AUTOINCREMENT" : " TEXT PRIMARY KEY");
                first = false;
            }
            for (Field f : t.columns) {
                sql.append(first ? "" : ", ").append(quote(f.getName()));
                first = false;
            }
            sql.append(")");
            log(sql.toString());
            db.execSQL(sql.toString());
            t.created = true;
        }
        return t;
    }

    private static TableInfo describe(Class<?> clazz) {
        TableInfo t = new TableInfo();
        Table table = clazz.getAnnotation(Table.class);
        t.name = table != null && table.name().length() > 0 ? table.name() : clazz.getName().replace('.', '_');
        Field[] fields = clazz.getDeclaredFields();
        for (Field f : fields) {
            if (f.isAnnotationPresent(Id.class)) {
                t.id = f;
                break;
            }
        }
        for (String name : new String[] { "_id", "id" }) {
            for (Field f : fields) {
                if (t.id == null && f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) {
                    t.id = f;
                }
            }
        }
        if (t.id != null) {
            t.id.setAccessible(true);
            Id id = t.id.getAnnotation(Id.class);
            t.idColumn = id != null && id.column().length() > 0 ? id.column() : t.id.getName();
            t.autoId = t.id.getType() == int.class || t.id.getType() == Integer.class;
        }
        for (Field f : fields) {
            if (f == t.id || Modifier.isStatic(f.getModifiers()) || f.isSynthetic() || !storable(f.getType())) {
                continue;
            }
            f.setAccessible(true);
            t.columns.add(f);
        }
        return t;
    }

    private static boolean storable(Class<?> type) {
        return type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type)
                || type == Boolean.class || type == Character.class || Date.class.isAssignableFrom(type);
    }

    // ---- values ----

    /** Keys are quoted column names, so names such as "desc" or "group" work. */
    private static ContentValues values(TableInfo t, Object entity, boolean withId) {
        ContentValues values = new ContentValues();
        if (withId && t.id != null) {
            put(values, quote(t.idColumn), read(entity, t.id));
        }
        for (Field f : t.columns) {
            put(values, quote(f.getName()), read(entity, f));
        }
        return values;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof String || value instanceof Character) {
            values.put(column, value.toString());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value);
        } else if (value instanceof Date) {
            values.put(column, new SimpleDateFormat(DATE_FORMAT, Locale.US).format((Date) value));
        }
    }

    private static <T> T row(TableInfo t, Class<T> clazz, Cursor cursor) {
        T entity;
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            entity = constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(clazz.getName() + " needs a no-argument constructor", e);
        }
        List<Field> fields = new ArrayList<Field>(t.columns);
        if (t.id != null) {
            fields.add(t.id);
        }
        for (Field f : fields) {
            String column = f == t.id ? t.idColumn : f.getName();
            int index = cursor.getColumnIndex(column);
            if (index < 0 || cursor.isNull(index)) {
                continue;
            }
            Object value = columnValue(f.getType(), cursor, index);
            if (value != null) {
                write(entity, f, value);
            }
        }
        return entity;
    }

    private static Object columnValue(Class<?> type, Cursor cursor, int index) {
        if (type == String.class) {
            return cursor.getString(index);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == boolean.class || type == Boolean.class) {
            String s = cursor.getString(index);
            return "1".equals(s) || "true".equalsIgnoreCase(s);
        } else if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            return s.length() > 0 ? s.charAt(0) : null;
        } else if (Date.class.isAssignableFrom(type)) {
            try {
                Date d = new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(cursor.getString(index));
                return type == java.sql.Date.class ? new java.sql.Date(d.getTime()) : d;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /** Through getX()/isX() when present, else the field itself. */
    private static Object read(Object entity, Field f) {
        String cap = capitalize(f.getName());
        for (String name : new String[] { "get" + cap, "is" + cap }) {
            try {
                Method m = entity.getClass().getMethod(name);
                if (f.getType().isAssignableFrom(m.getReturnType()) || box(f.getType()) == m.getReturnType()) {
                    return m.invoke(entity);
                }
            } catch (NoSuchMethodException e) {
                // try the next form
            } catch (Exception e) {
                throw new IllegalStateException("cannot read " + f, e);
            }
        }
        try {
            return f.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot read " + f, e);
        }
    }

    /** Through setX(type) when present, else the field itself. */
    private static void write(Object entity, Field f, Object value) {
        try {
            try {
                entity.getClass().getMethod("set" + capitalize(f.getName()), f.getType()).invoke(entity, value);
            } catch (NoSuchMethodException e) {
                f.set(entity, value);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot set " + f, e);
        }
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    private static String capitalize(String name) {
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    private static String quote(String name) {
        return name == null ? null : "\"" + name + "\"";
    }

    private static String emptyToNull(String s) {
        return s == null || s.trim().length() == 0 ? null : s;
    }

    private static String where(String strWhere) {
        return emptyToNull(strWhere) == null ? "" : " WHERE " + strWhere;
    }

    private void log(String sql) {
        if (debug) {
            Log.d(TAG, sql);
        }
    }
}
