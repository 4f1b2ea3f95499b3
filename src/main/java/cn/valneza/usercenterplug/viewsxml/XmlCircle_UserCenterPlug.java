/*
 * Builds the "动态圈" section in code as a vertical chain: a thin top line, a 45-high white title,
 * another line, a content list and a closing line. Each is placed below the previous view's id.
 * The title and list are public, so the owner sets the list's adapter and height.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 动态圈：标题“动态圈”，下面一个随内容撑高的列表（高度由 MeasureViewHeight 算出）。
 */
public class XmlCircle_UserCenterPlug extends MyRelativeLayout {

	public TextView desc_TextView;
	public ListView content_ListView;

	public XmlCircle_UserCenterPlug(Context context, float pro, float standardWidth, float standardHeight) {
		super(context);

		// -1 is MATCH_PARENT, and a height of 1 makes a hairline separator.
		View line = productView(context, pro, 3801, -1, 1, 0, 0, 0, 0, 0, 0, 0, 0, this);
		line.setBackgroundColor(Color.parseColor("#dedede"));

		desc_TextView = productTextView(context, pro, 3802, -1, 45, 0, 0, 0, line.getId(), 0, 0, 0, 0, 0, 0, 0, "动态圈", 16, "#262626", this);
		desc_TextView.setBackgroundColor(Color.parseColor("#ffffff"));
		// Vertical centring plus a left padding of 10 dp × pro keeps the title off the edge inside
		// its fixed 45 height.
		desc_TextView.setGravity(Gravity.CENTER_VERTICAL);
		desc_TextView.setPadding((int) (DensityUtil.dip2px(context, 10) * pro), 0, 0, 0);

		View line1 = productView(context, pro, 3803, -1, 1, 0, 0, 0, desc_TextView.getId(), 10, 0, 6, 0, this);
		line1.setBackgroundColor(Color.parseColor("#dedede"));

		// -2 is WRAP_CONTENT for the height. No dividers and a transparent selector leave spacing
		// and press feedback to the rows.
		content_ListView = productListView(context, pro, 3804, -1, -2, 0, 0, 0, line1.getId(), 0, 0, 0, 0, 0, 0, 0, this);
		content_ListView.setDividerHeight(0);
		content_ListView.setBackgroundColor(Color.parseColor("#ffffff"));
		content_ListView.setSelector(android.R.color.transparent);

		View line2 = productView(context, pro, 3805, -1, 1, 0, 0, 0, content_ListView.getId(), 0, 0, 0, 0, this);
		// The closing line is a darker grey than the two lines above it.
		line2.setBackgroundColor(Color.parseColor("#c8c8c8"));
	}
}
