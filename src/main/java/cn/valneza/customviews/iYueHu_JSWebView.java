/*
 * A WebView that installs its own client and, through the pro constructor, picks a text size from
 * pro. sendMessage escapes a string and passes it, with the app's package name, to the page
 * function YueHuBridge.messageCallback by loading a javascript: URL.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class iYueHu_JSWebView extends WebView {

	/**
	 * @param context 上下文
	 */
	public iYueHu_JSWebView(Context context, float pro) {
		super(context);
		this.setWebViewClient(new iYueHu_JSWebViewClient(context));
		fixFontSize(this,pro);
	}

	public iYueHu_JSWebView(Context context) {
		super(context);
		this.setWebViewClient(new iYueHu_JSWebViewClient(context));
	}

	public void sendMessage(Context context, String data) {
		String source = context.getPackageName();
		// 转义反斜杠和双引号，防止数据跳出JS字符串
		if (data != null) {
			// % becomes %25 because a javascript: URL is percent-decoded before it runs. A null
			// data is written by String.format as the text null.
			data = data.replace("\\", "\\\\").replace("\"", "\\\"")
					.replace("\n", "\\n").replace("\r", "\\r")
					.replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")
					.replace("%", "%25");
		}
		this.loadUrl(String.format(
				"javascript:YueHuBridge.messageCallback(\"%s\", \"%s\")",
				source, data));
	}
	
	public void fixFontSize(WebView webView,float pro){
		// pro up to 0.75 gives SMALLER, above 0.75 up to 1.5 gives NORMAL, and above 1.5 gives
		// LARGEST, so a pro of 1.0 is NORMAL. Zero or negative values leave the settings
		// unchanged.
		if(pro<=0){
			return;
		}
		if(pro<=0.75)
		{
			webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
		}else if(pro>0.75&&pro<=1.5){
			webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
		}else if(pro>1.5){
			webView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
		}
	}

}
