/*
 * Holds a single WebView that fills this layout. No id, layout params, background or page are set
 * here, so callers configure the layout and load content through the public webView field.
 */
package cn.valneza.aboutplug.viewsxml;

import android.content.Context;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import cn.valneza.util.MyRelativeLayout;

/**
 * ClassName:AboutPlug_WeiboXml
 * FileName:AboutPlug_WeiboXml.java
 * Description:
 * <ul>
 * <li>关于我们（新浪微博）</li>
 * </ul>
 */
public class AboutPlug_WeiboXml extends MyRelativeLayout {
	
	public WebView webView;
	
	public AboutPlug_WeiboXml(Context context) {
		super(context);
		
		webView = new WebView(context);
		webView.setId(23001);
		// With MATCH_PARENT in both directions, the WebView takes the whole area this layout is
		// given.
		RelativeLayout.LayoutParams found_webview_wv_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(found_webview_wv_params);
        addView(webView);
	}

}
