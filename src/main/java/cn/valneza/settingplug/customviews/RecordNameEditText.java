/*
 * An EditText subclass built from a Context alone, with a nested callback interface that receives
 * one name string.
 */
package cn.valneza.settingplug.customviews;

import android.content.Context;
import android.widget.EditText;

/**
 * 录音文件名输入框和名字改动的回调接口.
 */
public class RecordNameEditText extends EditText {

	public interface OnNameChangeListener {
		void onNameChanged(String name);
	}

	public RecordNameEditText(Context context) {
		super(context);
	}
}
