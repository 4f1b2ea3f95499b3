/*
 * Loads every requested url in the same WebView and returns true, so the navigation is never
 * passed to another app.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps page links inside the web view instead of handing them to a browser.
 */
public class iYueHu_JSWebViewClient extends WebViewClient {

	protected Context context;

	public iYueHu_JSWebViewClient(Context context) {
		this.context = context;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
