/*
 * Loads a web page into the inherited webView and reports progress on the given bus: an
 * AboutPlugMessage with code 1 when a page starts and code 2 when it finishes. JavaScript is
 * enabled before the client is attached and the url is loaded.
 */
package cn.valneza.aboutplug.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.valneza.aboutplug.message.AboutPlugMessage;
import cn.valneza.aboutplug.viewsxml.AboutPlug_WeiboXml;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

/**
 * 官方微博网页：加载开始、结束时发送消息 1、2
 */
public class AboutPlug_WeiboXmlView extends AboutPlug_WeiboXml {

	public AboutPlug_WeiboXmlView(Context context) {
		super(context);
	}

	public void setData(String url, final EventMessage eventMessage) {
		webView.getSettings().setJavaScriptEnabled(true);
		// The client is set before loadUrl so that the first page's start and finish are both
		// posted. Every later page load in this WebView posts the pair again.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				eventMessage.post(new AboutPlugMessage(1, null));
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				eventMessage.post(new AboutPlugMessage(2, null));
			}
		});
		webView.loadUrl(url);
	}
}
