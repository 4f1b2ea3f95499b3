/*
 * Builds one read-only work entry: the company on top, the date under it with the position beside
 * the date, then the description and a closing line. Each view is placed by id. The text views
 * start empty and are filled per item.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

/**
 * 详细资料的一条工作经历（只读）：公司，起止时间和职位，描述，分隔线。
 */
public class XmlDetailWorkAdapter_UserCenterPlug extends MyRelativeLayout {
	public TextView company_TextView;// 公司
	public TextView date_TextView;// 起止时间
	public TextView position_TextView;// 职位
	public TextView desc_TextView;// 工作内容

	public XmlDetailWorkAdapter_UserCenterPlug(Context context, float pro, float designWidth, float designHeight) {
		super(context);

		company_TextView = productTextView(context, pro, 2801, -2, -2, 0, 0, 0, 0, 0, 0, 0, 13, 15, 0, 0, "", 16, "#262626", this);

		date_TextView = productTextView(context, pro, 2802, -2, -2, 0, 0, 0, company_TextView.getId(), 0, 0, 0, 13, 5, 0, 0, "", 13, "#262626", this);

		// This view has two anchors, beside the date and below the company, so it shares the
		// date's row.
		position_TextView = productTextView(context, pro, 2803, -2, -2, 0, date_TextView.getId(), 0, company_TextView.getId(), 0, 0, 0, 13, 5, 0, 0, "", 13, "#262626", this);

		// The description sits below the date. The line under it anchors to this view, so longer
		// text pushes the line down.
		desc_TextView = productMeasureTextView(context, pro, 2804, -2, -2, 0, 0, 0, date_TextView.getId(), 0, 0, 0, 13, 15, 10, 0, "", 12, "#646464", this);

		View line = productView(context, pro, 2805, -1, 1, 0, 0, 0, desc_TextView.getId(), 15, 15, 15, 0, this);
		line.setBackgroundColor(Color.parseColor("#dedede"));
	}
}
