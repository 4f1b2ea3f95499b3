/*
 * Builds one education entry for a list: school name at top left, an "edit" icon-and-label area in
 * the corner, the major under the school, the dates under the major, and a thin divider under the
 * dates. Each product call takes an id, a size, spacing and rule values, and the parent as its
 * last argument. In those calls -2 is WRAP_CONTENT and -1 is MATCH_PARENT.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class XmlEditlEduAdapter_UserCenterPlug extends MyRelativeLayout {
	public TextView school_TextView;// 学校/公司
	public TextView date_TextView;// 从什么时间工作到什么时间
	public TextView profe_TextView;// 专业/职位
	public View line;// 线
	
	public RelativeLayout edit_RelativeLayout;
	
	public XmlEditlEduAdapter_UserCenterPlug(Context context,float p,float w,float h) {
		super(context);
		
		school_TextView = productTextView(context, p, 1342, -2, -2, 0, 0, 0, 0, 0, 0, 0, 13, 15, 0, 0, "", 16, "#262626", this);//学校
		
		//编辑区域
		edit_RelativeLayout = productRelativeLayout(context, p, 1346, -2, -2, 0, 0, 0, 0, 0, 0, 0, 0, 11, 0, 0, 0, 15, 12, 0, this);
		// This edit area is made focusable; the list that holds these rows is itself set not
		// focusable in XmlEditlWorks_UserCenterPlug.
		edit_RelativeLayout.setFocusable(true);
		
		//依附于编辑区域
		TextView edit_TextView = productTextView(context, p, 1347, 19, 19, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "", 0, null, edit_RelativeLayout);
		// The icon's size is a fixed 19 by 19 and its drawable is looked up by name.
		edit_TextView.setBackgroundResource(R.getRCode("drawable", "usercenterplug_edit_editwork"));
		
		//依附于编辑区域
		productTextView(context, p, 1348, -2, -2, 0, edit_TextView.getId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, 0, 0, 0, "编辑", 12, "#4eacf0", edit_RelativeLayout);
		
		// The major is anchored under the school; the date is in turn anchored under the major, so
		// the three texts stack in this order.
		profe_TextView = productTextView(context, p, 1344, -2, -2, 0, 0, 0, school_TextView.getId(), 0, 0, 0, 0, 0, 0, 0, 13, 5, 0, 0, "", 13, "#262626", this);//专业
		date_TextView = productTextView(context, p, 1343, -2, -2, 0, 0, 0, profe_TextView.getId(), 0, 0, 0, 13, 5, 0, 0, "", 13, "#262626", this);// 从什么时间工作到什么时间
		// The divider is full width, 1 high, and sits under the date, which is the last text of
		// the entry.
		line = productView(context, p, 1349, -1, 1, 0, 0, 0, date_TextView.getId(), 15, 15, 15, 0, this);//线
		line.setBackgroundColor(Color.parseColor("#dedede"));
	}

}
