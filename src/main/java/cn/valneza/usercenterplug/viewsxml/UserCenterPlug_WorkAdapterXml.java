/*
 * Builds one row of a work-history list in code: position, company, description, and a time icon
 * beside the time text. A dot image on the left anchors that column, and a second dot sits next to
 * a thin vertical line. Most placement calls take the id of an earlier child, so views are created
 * in dependency order. Public fields let the owning code fill the texts and change the dots' and
 * line's visibility per row.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valneza.customviews.MeasureTextView;
import cn.valneza.util.MyRelativeLayout;

public class UserCenterPlug_WorkAdapterXml extends MyRelativeLayout {

	public TextView userCenterPlug_userposition_TextView;
	public TextView userCenterPlug_usercompany_TextView;
	public MeasureTextView userCenterPlug_userworkdesc_TextView;

	public TextView userCenterPlug_userworktime_TextView;


	public View porline;

	public ImageView userCenterPlug_dark_ImageView;
	public ImageView userCenterPlug_userworktime_ImageView;
	public ImageView userCenterPlug_dark2_ImageView;
	
	public UserCenterPlug_WorkAdapterXml(Context context, float pro,
			float screenW, float screenH) {
		super(context);
		setId(286);
		// The root uses AbsListView.LayoutParams, the type a list view uses for its rows, so this
		// view can be returned directly as a list item.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(params);
		setBackgroundColor(Color.parseColor("#ffffff"));
		
		
		// The first dot anchors the text column: the position, company, description, time icon and
		// time label all receive its id.
		userCenterPlug_dark_ImageView = productImageView(context, pro, 287, 14, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 ,0, 0, 0, 0, UserCenterPlug_WorkAdapterXml.this);
		userCenterPlug_dark_ImageView.setBackgroundResource(R.getRCode("drawable", "usercenterplug_darkpic"));
		// INVISIBLE keeps the dot's 14-dp width in layout, so the text column keyed to it does not
		// shift while it is hidden.
		userCenterPlug_dark_ImageView.setVisibility(View.INVISIBLE);
		
		//职位
		userCenterPlug_userposition_TextView = productTextView(context, pro, 288, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, userCenterPlug_dark_ImageView.getId(), 0, 0, 0, 0, 0, 15, 0, 0, 0, "赋值设计人", 16, "#262626", UserCenterPlug_WorkAdapterXml.this);
		
		//公司
		userCenterPlug_usercompany_TextView = productTextView(context, pro, 289, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,0, userCenterPlug_dark_ImageView.getId(), 0, userCenterPlug_userposition_TextView.getId(), 0, 0, 0, 15, 6, 0, 0, "公司", 13, "#40c7f4", UserCenterPlug_WorkAdapterXml.this);
		
		//描述
		userCenterPlug_userworkdesc_TextView = productMeasureTextView(context, pro, 290, LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, 0, userCenterPlug_dark_ImageView.getId(), 0, userCenterPlug_usercompany_TextView.getId(), 0, 0, 0, 15, 8, 0, 0, "描述", 11, "#929293", UserCenterPlug_WorkAdapterXml.this);

		//时间图片
		userCenterPlug_userworktime_ImageView = productImageView(context, pro, 291, 14, 14, 0, userCenterPlug_dark_ImageView.getId(), 0, userCenterPlug_userworkdesc_TextView.getId(), 0, 0, 0, 15, 10, 0, 0 ,UserCenterPlug_WorkAdapterXml.this);
		userCenterPlug_userworktime_ImageView.setBackgroundResource(R.getRCode("drawable", "usercenterplug_worktimepic"));
		
		//时间
		userCenterPlug_userworktime_TextView = productTextView(context, pro, 292,LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, userCenterPlug_userworktime_ImageView.getId(), 0, userCenterPlug_userworkdesc_TextView.getId(), 0, 0, 0, 8, 10, 0, 0,"ababac", 11, "#ababac", UserCenterPlug_WorkAdapterXml.this);

		
		//分割线
		productView(context, pro, 293, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, userCenterPlug_userworktime_ImageView.getId(), 0, 28, 0, 0, UserCenterPlug_WorkAdapterXml.this);

		
		// The second dot reuses the same drawable and is not hidden here; its id and the first
		// dot's id are both passed to porline, so both dots must exist first.
		userCenterPlug_dark2_ImageView = productImageView(context, pro, 294, 14, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 12 ,0, 0, 0, 0, UserCenterPlug_WorkAdapterXml.this);
		userCenterPlug_dark2_ImageView.setBackgroundResource(R.getRCode("drawable", "usercenterplug_darkpic"));
		// porline is 1 wide and 60 tall and is exposed so its visibility can be changed per row.
		porline = productView(context, pro, 295, 1, 60, 0, 0, userCenterPlug_dark2_ImageView.getId(), userCenterPlug_dark_ImageView.getId(), 0, 0, 0, 6, 4, 0, 4, UserCenterPlug_WorkAdapterXml.this);
		porline.setBackgroundColor(Color.parseColor("#d2d2d2"));
		//分割线
		View view3 = productView(context, pro, 296, LayoutParams.MATCH_PARENT, 1, 0, userCenterPlug_dark2_ImageView.getId(), 0,  userCenterPlug_userworktime_ImageView.getId(), 0, 0, 0, 0, 14, 20, 14, 7, UserCenterPlug_WorkAdapterXml.this);
		// Row separator, drawn in the same grey as porline; it is placed from the second dot's and
		// the time icon's ids.
		view3.setBackgroundColor(Color.parseColor("#d2d2d2"));


	}

}
