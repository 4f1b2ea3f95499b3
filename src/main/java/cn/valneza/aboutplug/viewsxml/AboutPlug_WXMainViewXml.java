/*
 * Builds the full-screen official-account page on a grey background. A title bar, 44 dp scaled by
 * pro, sits at the top and is exposed as a public field. Below it is a horizontally centered
 * 250-unit image drawn from a drawable resource. Under the image is a white, 53-unit-high text
 * block whose lines are centered horizontally.
 */
package cn.valneza.aboutplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.aboutplug.customviews.AboutPlug_WXTitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * ClassName:AboutPlug_WXMainViewXml
 * FileName:AboutPlug_WXMainViewXml.java
 * Description:
 * <ul>
 * <li>关于插件（微信公众号）的主要视图</li>
 * </ul>
 */
public class AboutPlug_WXMainViewXml extends MyRelativeLayout {

	// Views
	public AboutPlug_WXTitleBarXmlView aboutPlug_WXTitleBarXmlView;
	
	public AboutPlug_WXMainViewXml(Context context, float pro, float screenW, float screenH) {
		super(context);

		setId(350);
		setLayoutParams(getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setBackgroundColor(Color.parseColor("#ececec"));

		// 自定义控件--标题栏
		aboutPlug_WXTitleBarXmlView = new AboutPlug_WXTitleBarXmlView(context, pro, screenW, screenH);
		aboutPlug_WXTitleBarXmlView.setId(351);
		// Height is 44 dp in pixels multiplied by pro and truncated to an int, matching the title
		// bar's own internal height.
		RelativeLayout.LayoutParams aboutPlug_WXTitleBarXmlView_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 44.0f) * pro));
		aboutPlug_WXTitleBarXmlView.setLayoutParams(aboutPlug_WXTitleBarXmlView_param);
		addView(aboutPlug_WXTitleBarXmlView);
		
		
		// The image is anchored below the title bar by its id, so setId(351) has to run before
		// this call.
		ImageView img = productImageView(context, pro, 352, 250, 250, 0, 0, 0, aboutPlug_WXTitleBarXmlView.getId(), 0, 14, 0, 0, 0, 0, 0, 0, 28, 0, 0, this);
		// The drawable is set as a background rather than as image content, so it is stretched to
		// the view's bounds.
		img.setBackgroundResource(R.getRCode("drawable", "qrcode"));
		
		TextView tv = productTextView(context, pro, 353, LayoutParams.MATCH_PARENT, 53, 0, 0, 0, img.getId(), 0, 14, 0, 35, 1, 35, 0, "请在微信中搜索“Acmecn”或扫描二维码关注微信公众号", 16, "#646464", this);
		// The view is full width, so this gravity centers each line of the instruction text across
		// the screen.
		tv.setGravity(Gravity.CENTER_HORIZONTAL);
		tv.setBackgroundColor(Color.WHITE);
	}
}
