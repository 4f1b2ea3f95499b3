/*
 * Receives posted events through three callbacks named after threads, and also handles view
 * clicks.
 */
package cn.com.velletix.iucdframe.eventmvc.model;

import android.view.View;

public interface IUCDMessageResponseListener extends View.OnClickListener {
	public void onMessage(Object event);

	public void onMessageMainThread(Object event);

	public void onMessageBackgroundThread(Object event);

}
