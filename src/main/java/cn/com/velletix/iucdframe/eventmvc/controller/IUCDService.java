/*
 * Unbound Service base class, since onBind returns null. It registers itself with the bus from
 * initEventMessage in onCreate and unregisters in onDestroy. The inherited click callback gets an
 * empty default.
 */
package cn.com.velletix.iucdframe.eventmvc.controller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.iucdframe.eventmvc.model.IUCDMessageResponseListener;

public abstract class IUCDService extends Service implements
		IUCDMessageResponseListener {
	
	protected EventMessage	eventMessage;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		eventMessage = initEventMessage();
		
		if (eventMessage != null) {
			eventMessage.register(this);
		}

	}

	/**
	 * May return null, in which case the service neither registers nor unregisters.
	 */
	public abstract EventMessage initEventMessage();

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (eventMessage != null) {
			eventMessage.unregister(this);
		}

	}
	
	@Override
	public void onClick(View v) {}

}
