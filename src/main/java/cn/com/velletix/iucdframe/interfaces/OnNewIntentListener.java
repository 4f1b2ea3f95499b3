/*
 * Callback that hands a newly delivered Intent to a listener.
 */
package cn.com.velletix.iucdframe.interfaces;

import android.content.Intent;

public interface OnNewIntentListener {
		public void onNewIntent(Intent newIntent);	
}
