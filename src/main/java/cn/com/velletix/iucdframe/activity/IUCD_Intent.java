/*
 * Intent that opens IUCD_BaseActivity to host the given fragment class by name; setHashCode adds
 * the plugin hashcode that the activity reads into plugHashcode.
 */
package cn.com.velletix.iucdframe.activity;

import android.content.Context;
import android.content.Intent;

@SuppressWarnings("rawtypes")
public class IUCD_Intent extends Intent {

	public IUCD_Intent(Context packageContext, Class targetFragmentClass) {
		setClass(packageContext, IUCD_BaseActivity.class);
		putExtra(IUCD_BaseActivity.FRAGMENTCLASSNAME,
				targetFragmentClass.getName());

	}

	public void setHashCode(int hashcode) {
		putExtra("hashcode", hashcode);
	}

}
