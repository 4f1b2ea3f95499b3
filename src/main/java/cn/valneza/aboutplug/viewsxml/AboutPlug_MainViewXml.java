package cn.valneza.aboutplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.valneza.aboutplug.customviews.AboutPlug_IntroduceViewXmlView;
import cn.valneza.aboutplug.customviews.AboutPlug_TitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.valneza.util.VersionUtls;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * ClassName:AboutPlug_MainViewXml
 * FileName:AboutPlug_MainViewXml.java
 * Description:
 * <ul>
 * <li>关于插件的主要视图</li>
 * </ul>
 */
public class AboutPlug_MainViewXml extends MyRelativeLayout {

	// Views
	public AboutPlug_TitleBarXmlView aboutPlug_TitleBarXmlView;
	public AboutPlug_IntroduceViewXmlView aboutPlug_IntroduceViewXmlView;

	public AboutPlug_MainViewXml(Context context, float pro, float screenW,
			float screenH) {
		super(context);

		setId(901);
		LayoutParams myself_new_param = getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		setLayoutParams(myself_new_param);
		setBackgroundColor(Color.parseColor("#ececec"));

		// 自定义控件--标题栏
		aboutPlug_TitleBarXmlView = new AboutPlug_TitleBarXmlView(context, pro, screenW, screenH);
		aboutPlug_TitleBarXmlView.setId(902);
		// The bar's height is 44 dp converted to pixels and then multiplied by pro, then truncated
		// by the int cast. For example, if dip2px returns 88 and pro is 0.5, the bar is 44 px
		// high.
		RelativeLayout.LayoutParams aboutPlug_TitleBarXmlView_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 44.0f) * pro));
		aboutPlug_TitleBarXmlView.setLayoutParams(aboutPlug_TitleBarXmlView_param);
		addView(aboutPlug_TitleBarXmlView);

		// The ScrollView is positioned below the title bar by reading its id. That id only exists
		// because setId(902) runs earlier.
		ScrollView aboutPlug_MainScrollView = productScrollView(context, pro,
				910, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0, 0,
				aboutPlug_TitleBarXmlView.getId(), 0, 0, 0, 0, 0, 0, 0, this);

		RelativeLayout content_RelativeLayout = productRelativeLayout(context,
				pro, 911, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, aboutPlug_MainScrollView);

		ImageView aboutplug_icon_ImageView = productImageView(context, pro, 903,
				102, 102, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, 0, 63, 0, 0,
				content_RelativeLayout);
		aboutplug_icon_ImageView.setImageResource(R.getRCode("drawable",
				"startupplug_icon"));

		// The version name is read when the view is constructed, so the label shows the installed
		// build's version.
		String temp = "拔丝v"+VersionUtls.getVersionName(context);
		TextView version_TextView = productTextView(context, pro, 904,
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0,
				aboutplug_icon_ImageView.getId(), 0, 14, 0, 0, 18, 0, 0, temp,
				14, "#262626", content_RelativeLayout);

		TextView copyright_TextView = productTextView(context, pro, 905,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, 0,
				version_TextView.getId(), 0, 14, 0, 0, 10, 0, 0, "©2014 acme.example",
				14, "#262626", content_RelativeLayout);

		View above_View = productView(context, pro, 906, LayoutParams.MATCH_PARENT, 1, 
				0, 0, 0, copyright_TextView.getId(), 0, 48, 0, 0, content_RelativeLayout);
		above_View.setBackgroundColor(Color.parseColor("#ececec"));
		
		// The introduction view is a custom type, so its layout params are built by hand. Its
		// BELOW rule ties it to the separator above.
		aboutPlug_IntroduceViewXmlView = new AboutPlug_IntroduceViewXmlView(context, pro, screenW, screenH);
		aboutPlug_IntroduceViewXmlView.setId(909);
		RelativeLayout.LayoutParams aboutPlug_IntroduceViewXmlView_param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		aboutPlug_IntroduceViewXmlView_param.addRule(RelativeLayout.BELOW, above_View.getId());
		aboutPlug_IntroduceViewXmlView.setLayoutParams(aboutPlug_IntroduceViewXmlView_param);
		content_RelativeLayout.addView(aboutPlug_IntroduceViewXmlView);
		aboutPlug_IntroduceViewXmlView.setBackgroundColor(Color.parseColor("#ffffff"));
		
		// The second separator is anchored to the introduction view's id, which relies on
		// setId(909) having run before this line.
		View below_View = productView(context, pro, 908, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, aboutPlug_IntroduceViewXmlView.getId(), 0, 0, 0, 0, content_RelativeLayout);
		below_View.setBackgroundColor(Color.parseColor("#ececec"));
		
		// The return value is not kept. This notice is the last item in the chain, sitting below
		// the second separator with a 75-unit margin.
		productTextView(context, pro, 910, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, below_View.getId(), 0, 14, 0, 0, 0, 0, 0, 0, 75, 0, 0, "Copyright © 2014 Acme Corp. 版权所有", 10, "#929293", content_RelativeLayout);
	}

}
