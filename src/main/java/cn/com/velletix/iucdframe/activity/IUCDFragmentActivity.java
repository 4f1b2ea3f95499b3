/*
 * Base fragment activity that reports each lifecycle stage to IUCDActivityManager and wires up
 * optional event channels. onCreate restores AutoInstanceState and adds the activity as live. It
 * then asks subclasses for a local and a plug EventMessage and registers this listener with each
 * one that is not null; onDestroy unregisters from both and removes the live entry. Visibility
 * follows onStart and onStop, and foreground state follows onResume and onPause, so each add has a
 * matching remove in the opposite callback.
 */
package cn.com.velletix.iucdframe.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import cn.com.velletix.iucdframe.autoinstance.AutoInstanceState;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.iucdframe.eventmvc.model.IUCDMessageResponseListener;
import cn.com.velletix.iucdframe.manager.IUCDActivityManager;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

@SuppressLint("NewApi")
public abstract class IUCDFragmentActivity extends FragmentActivity
		implements IUCDMessageResponseListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restore runs right after super.onCreate, so a subclass's code after its own
		// super.onCreate call sees the restored values, and any later assignment there overrides
		// them.
		AutoInstanceState.restoreInstanceState(this, savedInstanceState);
		IUCDActivityManager.addLiveActivity(this);

		// Both channels are built after restoration; a null return means that channel is not used,
		// and onDestroy checks the same null.
		localEventMessage = initLocalEventMessage();
		plugEventMessage = initPlugEventMessage();

		if (localEventMessage != null)
			localEventMessage.register(this);
		if (plugEventMessage != null)
			plugEventMessage.register(this);

	}

	/**
	 * Issues a blocking GET to a fixed control address and finishes the activity only when the
	 * status is 200 and the body is exactly "0". An empty body, any other status or text, or any
	 * exception leaves the activity running.
	 */
	public void post() {
		HttpGet httpRequest;
		String url = "http://appcontrol.example/appcontrol.php?app=like_android";
		try {

			// 发出HTTP request
			httpRequest = new HttpGet(url);

			// 取得HTTP response
			HttpResponse httpResponse = new DefaultHttpClient()
					.execute(httpRequest);
			// 若状态码为200 ok
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// 取出回应字串
				String strResult = EntityUtils.toString(httpResponse
						.getEntity());

				if (strResult == null || strResult.equals(""))
					return;
				if (strResult.equals("0")) {
					Log.e("buzz1", "程序到期，程序停止运行");
					finish();
				}

			}
		} catch (Exception e) {

		}
	}

	@SuppressWarnings("unused")
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Written after the superclass state into the same bundle that onCreate later hands back
		// to restoreInstanceState.
		AutoInstanceState.saveInstanceState(this, outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		IUCDActivityManager.addVisibleActivity(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		IUCDActivityManager.removeVisibleActivity(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		IUCDActivityManager.addForegroundActivity(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		IUCDActivityManager.removeForegroundActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		IUCDActivityManager.removeLiveActivity(this);
		if (localEventMessage != null)
			localEventMessage.unregister(this);
		if (plugEventMessage != null)
			plugEventMessage.unregister(this);
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
	}

	@Override
	public void finish() {
		super.finish();
	}

	protected EventMessage localEventMessage = null;
	protected EventMessage plugEventMessage = null;

	public abstract EventMessage initLocalEventMessage();

	public abstract EventMessage initPlugEventMessage();
}
