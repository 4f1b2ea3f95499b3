/*
 * Builds one topic row in code. A white top line comes first, then a title, then speaker, company,
 * position and description texts that all start GONE, then a grey divider. Each view is placed by
 * id, so the callers show the hidden texts through the public fields.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class XmlTopicAdapter_UserCenterPlug extends MyRelativeLayout {
	
	public TextView title_TextView, name_TextView, company_TextView, position_TextView, desc_TextView;
	public View line2;

	public XmlTopicAdapter_UserCenterPlug(Context context, float pro, float screenW, float screenH) {
		super(context);
		View line = productView(context, pro, 1201, -1, 1, 0, 0, 0, 0, 0, 0, 0, 0, this);
		line.setBackgroundColor(Color.parseColor("#ffffff"));
		
		// Only the title uses the measuring helper. The other texts take its id as their anchor.
		title_TextView = productMeasureTextView(context, pro, 1202, -2, -2, 0, 0, 0, line.getId(), 0, 0, 0, 13, 10, 10, 0, "话题标题", 16, "#262626", this);
		name_TextView = productTextView(context, pro, 1203, -2, -2, 0, 0, 0, title_TextView.getId(), 0, 0, 0, 13, 0, 0, 0, "讲师名称", 14, "#8b8b8b", this);
		name_TextView.setVisibility(View.GONE);
		
		company_TextView = productTextView(context, pro, 1205, -2, -2, 0, name_TextView.getId(), 0, title_TextView.getId(), 0, 0, 0, 10, 0, 0, 0, "公司", 14, "#8b8b8b", this);
		// A single line with an end ellipsis keeps a long company name from adding a second line.
		company_TextView.setSingleLine();
		company_TextView.setEllipsize(TextUtils.TruncateAt.END);
		company_TextView.setVisibility(View.GONE);

		position_TextView = productTextView(context, pro, 1206, -2, -2, 0, company_TextView.getId(), 0, title_TextView.getId(), 0, 0, 0, 13, 0, 0, 0, "职位", 14, "#ffffff", this);
		position_TextView.setVisibility(View.GONE);
		
		// The fixed 40-unit height and the two-line limit keep every row the same height, however
		// long the description is.
		desc_TextView = productTextView(context, pro, 1207, -1, 40, 0, 0, 0, title_TextView.getId(), 0, 0, 0, 13, 0, 10, 0, "话题描述", 13, "#8b8b8b", this);
		desc_TextView.setMaxLines(2);
		desc_TextView.setEllipsize(TextUtils.TruncateAt.END);
		desc_TextView.setVisibility(View.GONE);
		
		// line2 is anchored by name_TextView's id while that view is GONE, so where it lands
		// depends on name's visibility.
		line2 = productView(context, pro, 1208, -1, 1, 0, 0, 0, name_TextView.getId(), 13, 15, 13, 0, this);
		line2.setBackgroundColor(Color.parseColor("#dedede"));
	}
}
