/*
 * Adds nothing to iYueHu_JSWebViewClient; it only passes the Context to the parent constructor.
 */
package cn.valneza.activityrecommend.customviews;

import android.content.Context;

import cn.valneza.customviews.iYueHu_JSWebViewClient;

/**
 * 推荐活动页面的WebViewClient：页面里的链接留在本WebView中打开
 */
public class MyWebViewClient extends iYueHu_JSWebViewClient {

	public MyWebViewClient(Context context) {
		super(context);
	}
}
