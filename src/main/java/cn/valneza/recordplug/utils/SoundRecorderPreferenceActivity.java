/*
 * A settings screen; its only logic reads the high-quality flag stored under pref_key_record_type
 * in the default shared preferences, and returns false when the flag is unset.
 */
package cn.valneza.recordplug.utils;

import android.content.Context;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

/**
 * 录音设置页; 高音质开关保存在默认的 SharedPreferences 里, 默认关闭.
 */
public class SoundRecorderPreferenceActivity extends PreferenceActivity {
	public static final String RECORD_TYPE = "pref_key_record_type";

	public static boolean isHighQuality(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(RECORD_TYPE, false);
	}
}
