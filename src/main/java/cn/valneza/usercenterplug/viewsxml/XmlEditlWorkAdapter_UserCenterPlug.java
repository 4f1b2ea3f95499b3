/*
 * Builds one work-experience entry for a list: company at top left, an "edit" icon-and-label area
 * in the corner, date and position side by side under the company, a description under the date,
 * and a divider at the bottom. The product helpers take an id, a size, spacing and rule values,
 * and the parent last. In those calls -2 is WRAP_CONTENT and -1 is MATCH_PARENT.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class XmlEditlWorkAdapter_UserCenterPlug extends MyRelativeLayout {
	public TextView company_TextView;// 学校/公司
	public TextView date_TextView;// 从什么时间工作到什么时间
	public TextView position_TextView;// 专业/职位
	public TextView desc_TextView;// 工作经历
	public View line;// 线
	
	public RelativeLayout edit_RelativeLayout;
	
	public XmlEditlWorkAdapter_UserCenterPlug(Context context,float p,float w,float h) {
		super(context);
		
		company_TextView = productTextView(context, p, 1342, -2, -2, 0, 0, 0, 0, 0, 0, 0, 13, 15, 0, 0, "", 16, "#262626", this);//公司
		
		//编辑区域
		edit_RelativeLayout = productRelativeLayout(context, p, 1346, -2, -2, 0, 0, 0, 0, 0, 0, 0, 0, 11, 0, 0, 0, 15, 12, 0, this);
		// This edit area is focusable, while the list that holds these rows is made not focusable.
		edit_RelativeLayout.setFocusable(true);
		
		//依附于编辑区域
		TextView edit_TextView = productTextView(context, p, 1347, 19, 19, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "", 0, null, edit_RelativeLayout);
		edit_TextView.setBackgroundResource(R.getRCode("drawable", "usercenterplug_edit_editwork"));
		
		//依附于编辑区域
		productTextView(context, p, 1348, -2, -2, 0, edit_TextView.getId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, 0, 0, 0, "编辑", 12, "#4eacf0", edit_RelativeLayout);
		
		// Unlike the education entry, the date directly follows the company, under it.
		date_TextView = productTextView(context, p, 1344, -2, -2, 0, 0, 0, company_TextView.getId(), 0, 0, 0, 0, 0, 0, 0, 13, 5, 0, 0, "", 13, "#262626", this);//从什么时间工作到什么时间
		// The date's id is passed in the same slot that puts the "编辑" label beside its icon, and
		// the company id in the below slot. So the position sits to the right of the date, on the
		// same line.
		position_TextView = productTextView(context, p, 1343, -2, -2, 0, date_TextView.getId(), 0, company_TextView.getId(), 0, 0, 0, 13, 5, 0, 0, "", 13, "#262626", this);// 职位
		// The description is built by a different helper from the other texts and is anchored
		// under the date.
		desc_TextView = productMeasureTextView(context, p, 1345, -2, -2, 0, 0, 0, date_TextView.getId(), 0, 0, 0, 13, 15, 10, 0, "", 12, "#646464", this);//工作内容
		// The divider hangs under the description, so an entry with long content pushes its
		// divider down.
		line = productView(context, p, 1349, -1, 1, 0, 0, 0, desc_TextView.getId(), 15, 15, 15, 0, this);//线
		line.setBackgroundColor(Color.parseColor("#dedede"));
		
	}

}
