package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

/**
 * 详细资料的工作经历：标题“工作经历”和一个随内容撑高的列表，上下各一条线。
 */
public class XmlDetailWorks_UserCenterPlug extends MyRelativeLayout {
	public TextView desc_TextView;// 分组名称
	public ListView contents_ListView;// 显示内容

	public XmlDetailWorks_UserCenterPlug(Context context, float pro, float designWidth, float designHeight) {
		super(context);
		setBackgroundColor(Color.parseColor("#ffffff"));

		View top_View = productView(context, pro, 2701, -1, 1, 0, 0, 0, 0, 0, 0, 0, 0, this);
		top_View.setBackgroundColor(Color.parseColor("#c8c8c8"));

		// -2 on both sides makes the title wrap its text.
		desc_TextView = productTextView(context, pro, 2702, -2, -2, 0, 0, 0, top_View.getId(), 0, 0, 0, 12, 15, 0, 0, "工作经历", 16, "#7f7f7f", this);

		View center_View = productView(context, pro, 2703, -1, 1, 0, 0, 0, desc_TextView.getId(), 12, 13, 12, 0, this);
		center_View.setBackgroundColor(Color.parseColor("#c8c8c8"));

		contents_ListView = productListView(context, pro, 2704, -1, -2, 0, 0, 0, center_View.getId(), 0, 0, 0, 0, 0, 0, 0, this);
		// No dividers and a transparent selector mean each row supplies its own spacing and shows
		// no press highlight.
		contents_ListView.setDividerHeight(0);
		contents_ListView.setSelector(android.R.color.transparent);

		// This line is anchored to the list, so it moves down as the list's height grows.
		View bottom_View = productView(context, pro, 2705, -1, 1, 0, 0, 0, contents_ListView.getId(), 0, 13, 0, 0, this);
		bottom_View.setBackgroundColor(Color.parseColor("#c8c8c8"));
	}
}
