/*
 * Wraps one static SharedPreferences handle behind typed read and save overloads, plus Object
 * variants that go through Java serialization and Base64 into a string entry. All methods share
 * the static field set by ensureIntializePreference. Each save commits its own edit, so the write
 * reaches storage before the call returns. A key must be read with the type it was saved with, and
 * an object saved with save(key, Object) is read back with readObject.
 */
package cn.valneza.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.commons.codec.binary.Base64;

/**
 * App-wide key/value store in the "iyuehu" SharedPreferences. ensureIntializePreference must run
 * once before the first read or save. Objects are stored Java-serialized as Base64 text, so they
 * must be Serializable.
 */
public class iyuehuPreference {

	private static SharedPreferences preferences;

	public static void ensureIntializePreference(Context context) {
		if (preferences == null) {
			// Only the first call takes effect; later calls with another context keep the existing
			// handle.
			preferences = context.getApplicationContext().getSharedPreferences("iyuehu", Context.MODE_PRIVATE);
		}
	}

	public static String read(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	public static int read(String key, int defValue) {
		return preferences.getInt(key, defValue);
	}

	public static long read(String key, long defValue) {
		return preferences.getLong(key, defValue);
	}

	public static boolean read(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	public static void save(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	public static void save(String key, int value) {
		preferences.edit().putInt(key, value).commit();
	}

	public static void save(String key, long value) {
		preferences.edit().putLong(key, value).commit();
	}

	public static void save(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}

	/**
	 * A value that cannot be serialized is not stored.
	 */
	public static void save(String key, Object value) {
		// Chosen only when the argument's static type is Object. A String, int, long or boolean
		// argument binds to the typed overloads at compile time.
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(value);
			// Closing flushes the stream's buffered block data; without it, toByteArray could miss
			// the end of the object.
			oos.close();
			save(key, new String(Base64.encodeBase64(baos.toByteArray())));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * defValue when nothing is stored under key or it cannot be read back.
	 */
	public static Object readObject(String key, Object defValue) {
		String text = preferences.getString(key, null);
		if (text == null) {
			return defValue;
		}
		try {
			ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decodeBase64(text.getBytes())));
			Object value = ois.readObject();
			ois.close();
			return value;
		} catch (Exception e) {
			// Covers malformed Base64 or stream data, a class that can no longer be found or has
			// changed, and a plain string saved under the same key.
			return defValue;
		}
	}

	public static void deleteObj(String key) {
		preferences.edit().remove(key).commit();
	}
}
