/*
 * Builds the frame of one profile section, work by default: a white block with a top line, a grey
 * heading, an icon-plus-"add" area in the corner, a middle line, a list of entries, and a bottom
 * line. Each piece is anchored below the previous one by id, so the list's height decides where
 * the bottom line falls. The heading, the add label and the list are public, so callers relabel
 * the section and set the list's adapter.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class XmlEditlWorks_UserCenterPlug extends MyRelativeLayout {
	public TextView desc_TextView;// 分组名称
	public TextView value_TextView;// 添加
	public ListView contents_ListView;// 显示内容
	
	public RelativeLayout addWork_RelativeLayout;
	
	@SuppressWarnings("deprecation")
	public XmlEditlWorks_UserCenterPlug(Context context,float p,float w,float h) {
		super(context);
		
		// White is set here so the section stands out against the grey container it is placed in.
		setBackgroundColor(Color.parseColor("#ffffff"));
		
		View top_View = productView(context, p, 1901, -1, 1, 0, 0, 0, 0, 0, 0, 0, 0, this);//上部横线
		top_View.setBackgroundColor(Color.parseColor("#c8c8c8"));

		// The heading text is only the default; another section of the same kind can overwrite it
		// through this public field.
		desc_TextView = productTextView(context, p, 1902, -2, -2, 0, 0, 0, top_View.getId(), 0, 0, 0, 12, 15, 0, 0, "工作经历", 16, "#7f7f7f", this);//	 分组名称

		// The add area is a separate container so the icon and its label can be handled as one
		// clickable block.
		addWork_RelativeLayout = productRelativeLayout(context, p, 1905, -2, -2, 0, 0, 0, 0, 0, 0, 0, 0, 11, 0, 0, 0, 15, 13, 0, this);

		TextView edit_TextView = productTextView(context, p, 1906, 19, 19, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "", 0, null, addWork_RelativeLayout);
		
		// The label is placed beside the 19 by 19 icon through the icon's id.
		value_TextView = productTextView(context, p, 1907, -2, -2, 0, edit_TextView.getId(), 0, 0, 0, 0, 0, 10, 0, 0, 0, "添加经历", 16, "#4eacf0", addWork_RelativeLayout);// 添加
		value_TextView.setGravity(Gravity.TOP);
		
		// The middle line sits under the heading and splits the heading from the list.
		View center_View = productView(context, p, 1903, -1, 1, 0, 0, 0, desc_TextView.getId(), 12, 13, 12, 0, this);//中部横线
		center_View.setBackgroundColor(Color.parseColor("#c8c8c8"));

		contents_ListView = productListView(context, p, 1904, -1, -2, 0, 0, 0, center_View.getId(), 0, 0, 0, 0, 0, 0, 0, this);
		// The list's own separators are removed; each row layout in this package draws its own
		// line instead.
		contents_ListView.setDividerHeight(0);
		// The list is made not focusable, following the existing comment, while the rows' edit
		// areas are made focusable.
		contents_ListView.setFocusable(false);
		contents_ListView.setFocusableInTouchMode(false);//不让listview获取焦点
		
		// The bottom line is anchored under the list, so the list's wrap-content height decides
		// where the section ends.
		View bottom_View = productView(context, p, 1909, -1, 1, 0, 0, 0, contents_ListView.getId(), 0, 13, 0, 0, this);// 底部横线
		bottom_View.setBackgroundColor(Color.parseColor("#c8c8c8"));
	}

}
