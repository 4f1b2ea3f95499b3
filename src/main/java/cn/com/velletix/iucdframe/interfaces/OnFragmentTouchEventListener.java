/*
 * Lets a fragment receive touch and key-down events, returning a boolean for each.
 */
package cn.com.velletix.iucdframe.interfaces;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface OnFragmentTouchEventListener {
		public boolean onTouchEvent(MotionEvent event);
		public boolean onKeyDown(int keyCode, KeyEvent event);
}
