/*
 * Web chrome client for the detail page. It drives the number progress bar from load progress and
 * turns messages from page scripts into plug events. A JSON message whose cmd ends with "openplug"
 * is posted as code 6 with the parsed model; the detail fragment turns that into a topic plug
 * launch. "closeplug" and any other command are consumed with no effect.
 */
package cn.valneza.activityrecommend.customviews;

import android.content.Context;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;

import cn.valneza.activityrecommend.message.ActivityRecommendPlugMessage;
import cn.valneza.activityrecommend.model.iYueHu_Webview_Model;
import cn.valneza.customviews.iYueHu_JSWebChromeClient;
import cn.valneza.numberprogressbar.NumberProgressBar;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.google.gson.Gson;

public class MyWebChromClient extends iYueHu_JSWebChromeClient {

	private Context mContext;
	private NumberProgressBar bar;
	private EventMessage eventMessage;
	public MyWebChromClient(Context mContext,NumberProgressBar bar,EventMessage eventMessage) {
		this.mContext = mContext;
		this.bar = bar;
		this.eventMessage = eventMessage;
	}
	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		// Returning false leaves the alert to the WebView's default handling.
		return false;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		// The bar may have been hidden when an earlier load reached 100.
		if (bar.getVisibility() == View.GONE)
			bar.setVisibility(View.VISIBLE);
		int currentProgress = bar.getProgress();
		// Progress only moves forward. A lower report than the timer's creeping value, such as 30
		// against 45, leaves the bar at 45.
		if (newProgress > currentProgress) {
			bar.setCurrentPercent(newProgress);
		}
	}

	@Override
	public boolean onReceiveMessage(String description, String message) {
		iYueHu_Webview_Model model = new Gson().fromJson(message,
				iYueHu_Webview_Model.class);
		if (model.getCmd().endsWith("closeplug")) {
		} else if (model.getCmd().endsWith("openplug")) {
			eventMessage.post(new ActivityRecommendPlugMessage(6,model));
		}
		// Every message is reported as handled, whatever its cmd.
		return true;
	}
}
