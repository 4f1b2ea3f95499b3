/*
 * Builds a compact topic row in code. Every child goes into an inner wrapper, not into this view,
 * and the wrapper carries the list-item drawable as its background.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.main.R;
import cn.valneza.util.MyRelativeLayout;

public class XmlTopicsAdapter_UserCenterPlug extends MyRelativeLayout {
	
	public TextView title_TextView, name_TextView;
	public View line2;

	public XmlTopicsAdapter_UserCenterPlug(Context context, float pro, float screenW, float screenH) {
		super(context);

		RelativeLayout wrap = productRelativeLayout(context, pro, 1200, -1, -2, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, 10, 10, 10, 0, this);
		// The background sits on the wrapper, so it covers only the wrapper's area inside this
		// view.
		wrap.setBackgroundResource(cn.valneza.main.R.drawable.umeng_fb_list_item);
		
		View line = productView(context, pro, 1201, -1, 1, 0, 0, 0, 0, 0, 0, 0, 0, wrap);
		line.setBackgroundColor(Color.parseColor("#ffffff"));
		
		title_TextView = productTextView(context, pro, 1202, -2, -2, 0, 0, 0, line.getId(), 0, 0, 0, 13, 10, 10, 0, "话题标题", 16, "#262626", wrap);
		
		// Unlike the wider row layout, the name here stays visible, and line2 below it is white,
		// not grey.
		name_TextView = productTextView(context, pro, 1203, -2, -2, 0, 0, 0, title_TextView.getId(), 0, 0, 0, 13, 10, 0, 0, "讲师名称", 14, "#8b8b8b", wrap);

		line2 = productView(context, pro, 1208, -1, 1, 0, 0, 0, name_TextView.getId(), 13, 15, 13, 0, wrap);
		line2.setBackgroundColor(Color.parseColor("#ffffff"));
	}
}
