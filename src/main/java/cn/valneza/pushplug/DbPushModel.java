/*
 * Keeps at most one PushModel record in a FinalDb database, with save, read and delete helpers and
 * a sqlite_master lookup that checks whether a table exists. All helpers go through getFinalDb,
 * which builds the shared database handle once. Saving clears the table before inserting, so
 * reading gets back that single record or null.
 */
package cn.valneza.pushplug;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class DbPushModel {

	public static FinalDb fb = null;

	/**
	 * The first call fixes context, dbName and showSQL for the whole process; later calls return
	 * the cached handle and ignore their arguments.
	 */
	public static FinalDb getFinalDb(Context context, String dbName,
			boolean showSQL) {
		if (fb == null) {
			fb = FinalDb.create(context, dbName, showSQL, 3,
					new FinalDb.DbUpdateListener() {

						@Override
						public void onUpgrade(SQLiteDatabase db, int oldVersion,
								int newVersion) {
						}
					});
		}
		return fb;
	}

	public static boolean tableIsExist(SQLiteDatabase db, String tableName) {
		boolean result = false;
		Cursor cursor = null;
		// Any query failure is printed and reported as false, and the cursor is closed on every
		// path.
		try {
			String sql = "SELECT COUNT(*) AS c FROM sqlite_master WHERE type ='table' AND name =? ";
			cursor = db.rawQuery(sql, new String[] { tableName });
			if (cursor != null && cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0) {
					result = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}

	public static void savePushInfo(Context context, String dbName,
			boolean showSQL, PushModel push) {
		FinalDb fb = getFinalDb(context, dbName, showSQL);
		fb.deleteAll(PushModel.class);
		fb.save(push);
	}

	public static PushModel readPushInfo(Context context, String dbName,
			boolean showSQL) {
		 FinalDb fb = getFinalDb(context, dbName, showSQL);
		 List<PushModel> pushs = fb.findAll(PushModel.class);
		 if(pushs != null && pushs.size()>0){
			 PushModel push = pushs.get(0);
			 return push;
		 }
		return null;
	}
	  
	public static void deletePushInfo(Context context, String dbName,
			boolean showSQL){
		 FinalDb fb = getFinalDb(context, dbName, showSQL);
		 fb.deleteAll(PushModel.class);
	}
}
