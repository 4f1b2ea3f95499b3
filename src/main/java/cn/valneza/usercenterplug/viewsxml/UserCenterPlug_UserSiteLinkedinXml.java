/*
 * Wraps a single WebView that fills this layout, minus a margin of 10 dp times pro on every side.
 * No page is loaded here; content goes in through the public linkedinxml_WebView field.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class UserCenterPlug_UserSiteLinkedinXml  extends MyRelativeLayout{
	
	public WebView linkedinxml_WebView;
	
	public UserCenterPlug_UserSiteLinkedinXml(Context context, float pro,
			float screenW, float screenH) {
		super(context);
		setId(200);
		linkedinxml_WebView = new WebView(context);
		RelativeLayout.LayoutParams linkedinxml_WebViewz_param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Each margin is DensityUtil.dip2px(context, 10) times pro, truncated to int; e.g. 20
		// times 1.5 gives 30.
		linkedinxml_WebViewz_param.setMargins((int) (DensityUtil.dip2px(context, 10)*pro), (int) (DensityUtil.dip2px(context, 10)*pro), (int) (DensityUtil.dip2px(context, 10)*pro), (int) (DensityUtil.dip2px(context, 10)*pro));
		linkedinxml_WebView.setLayoutParams(linkedinxml_WebViewz_param);
		addView(linkedinxml_WebView);
	}

}
