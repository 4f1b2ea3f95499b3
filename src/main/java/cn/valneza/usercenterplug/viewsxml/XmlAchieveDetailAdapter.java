/*
 * Builds one medal detail page in code: a 186-dp icon centered at the top, an empty RelativeLayout
 * below it, and a title over a description. The description is created first because the title
 * call passes the description's id, so their ids, 2204 and 2203, run opposite to the build order.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class XmlAchieveDetailAdapter extends MyRelativeLayout {
	public RelativeLayout hot_RelativeLayout;
	public ImageView icon_ImageView;
	public TextView medal_desc_TextView;
	public TextView medal_title_TextView;

	public XmlAchieveDetailAdapter(Context context, float pro, float screenW,
			float screenH) {
		super(context);
		// White background; no layout params are set here, so they come from whoever adds this
		// view.
		this.setBackgroundColor(Color.parseColor("#ffffff"));
		icon_ImageView = productImageView(context, pro, 2201, 186, 186, 0, 0,
				0, 0, 0, CENTER_HORIZONTAL, 0, 0, 0, 0, 0, 0, 48, 0, 0,
				XmlAchieveDetailAdapter.this);
		// hot_RelativeLayout receives the icon's id and is left without children; content can be
		// added through the public field.
		hot_RelativeLayout = productRelativeLayout(context, pro, 2202, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, icon_ImageView.getId(), 0, CENTER_HORIZONTAL, 0, 0, 0, 0,0,0, 40, 0, 0, XmlAchieveDetailAdapter.this);
		
		medal_desc_TextView = productTextView(context, pro, 2204, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 0, CENTER_HORIZONTAL, 0, 0, 0, 0, 12, 0, 0, 0, 30, "", 14, "#949598", XmlAchieveDetailAdapter.this);
		// Besides CENTER_HORIZONTAL, this call also passes CENTER_IN_PARENT, both RelativeLayout
		// rule constants inherited through the superclass.
		medal_title_TextView = productTextView(context, pro, 2203, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, medal_desc_TextView.getId(), 0, 0, CENTER_HORIZONTAL, CENTER_IN_PARENT, 0, 0, 0, 12, 0, 0, 0, 80, "", 24, "#00b4ff", XmlAchieveDetailAdapter.this);
		
	}
}
