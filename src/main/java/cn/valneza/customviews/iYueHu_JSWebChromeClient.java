/*
 * Intercepts JavaScript prompt calls. When onReceiveMessage claims a message, the prompt is
 * answered with an empty string and no dialog shows; otherwise the default handling runs.
 */
package cn.valneza.customviews;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Page-to-app half of the YueHuBridge (iYueHu_JSWebView.sendMessage is the other half): the page
 * sends a message with prompt(message), and it arrives in onReceiveMessage with the page's url.
 */
public class iYueHu_JSWebChromeClient extends WebChromeClient {

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		if (onReceiveMessage(url, message)) {
			result.confirm("");
			return true;
		}
		return super.onJsPrompt(view, url, message, defaultValue, result);
	}

	/**
	 * @return true when the message was handled
	 */
	public boolean onReceiveMessage(String url, String message) {
		// Claims nothing by default; subclasses override it and return true for the messages they
		// consume.
		return false;
	}
}
