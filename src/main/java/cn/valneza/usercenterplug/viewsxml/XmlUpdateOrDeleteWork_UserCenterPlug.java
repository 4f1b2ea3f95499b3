/*
 * Builds an edit form for a school record in code. The form has a title bar and a scrolling area
 * with four white rows, each with a grey divider: school, major, enrollment time and graduation
 * time. A delete button sits below the rows. The constructor creates every child through the
 * inherited product* helpers and getParam, passing the pro scale factor and fixed numeric view
 * ids. Each later row and the button receive the id of the view above them, so creation order
 * matters. Callers reach the inputs, the time rows and the button through the public fields, which
 * are assigned only here.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.valneza.usercenterplug.customviews.UserCenterPlug_AddWorkTitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;

public class XmlUpdateOrDeleteWork_UserCenterPlug extends MyRelativeLayout
{
	public XmlUpdateOrDeleteWork_UserCenterPlug(Context context, float pro, float screenW, float screenH)
	{
		super(context);
		// Fixed numeric ids are used instead of generated ones, because other views refer to them:
		// the scroll view gets the title bar's id, and each row gets its predecessor's id.
		this.setId(311);
		RelativeLayout.LayoutParams params = this.getParam(context, pro, -1, -1);
		this.setLayoutParams(params);
		this.setBackgroundColor(Color.parseColor("#ececec"));
		
		// The title bar is built with the same pro, screenW and screenH this form received, and it
		// gets a height value of 44 through getParam.
		userCenterPlug_AddWorkTitleBarXmlView = new UserCenterPlug_AddWorkTitleBarXmlView(context, pro, screenW, screenH);
		userCenterPlug_AddWorkTitleBarXmlView.setId(334);
		RelativeLayout.LayoutParams userCenterPlug_AddWorkTitleBarXmlView_param = this.getParam(context, pro, -1, 44);
		userCenterPlug_AddWorkTitleBarXmlView.setLayoutParams(userCenterPlug_AddWorkTitleBarXmlView_param);
		this.addView(userCenterPlug_AddWorkTitleBarXmlView);
		
		// Each product* call ends with the container the new view belongs under: this, then
		// scroll, then wrap, then the individual row.
		ScrollView scroll = productScrollView(context, pro, 332, -1, -2, 0, 0, 0, userCenterPlug_AddWorkTitleBarXmlView.getId(), 0, 0, 0, 0, 0, 0, 0, this);
		RelativeLayout wrap = productRelativeLayout(context, pro, 333, -1, -2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, scroll);
		// The first row passes no sibling id, unlike the rows after it, so it is the one the
		// others hang from.
		RelativeLayout userCenterPlug_company_RelativeLayout = productRelativeLayout(context, pro, 312, -1, 42, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, wrap);
		userCenterPlug_company_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		
		userCenterPlug_schoolname_TextView = productTextView(context, pro, 313, 70, -2, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, "学校", 13, "#9b9b9c", userCenterPlug_company_RelativeLayout);
		userCenterPlug_schoolname_TextView.setGravity(Gravity.RIGHT);
		// The input passes the 70-wide label's id, so its position depends on the label. The
		// label's right gravity pushes its text toward the input.
		userCenterPlug_schoolname_EditText = productEditText(context, pro, 335, -1, -2, 0, userCenterPlug_schoolname_TextView.getId(), 0, 0, 15, 0, 0, 21, 0, 0, 0, "", 14, "#262626", userCenterPlug_company_RelativeLayout, false);
		userCenterPlug_schoolname_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_schoolname_EditText.setHint("请输入学校名称");
		
		// The divider is 1 unit tall and uses the same #ececec as the page background, so it reads
		// as a gap between the white rows.
		View view1 = productView(context, pro, 315, -1, 1, 0, 0, 0, 0, 0, 0, 0, 12, 15, 0, 15, 0, userCenterPlug_company_RelativeLayout);
		view1.setBackgroundColor(Color.parseColor("#ececec"));
		
		// The first row's id is passed here; removing or renumbering that row would detach this
		// one.
		RelativeLayout userCenterPlug_position_RelativeLayout = productRelativeLayout(context, pro, 316, -1, 42, 0, 0, 0, userCenterPlug_company_RelativeLayout.getId(), 0, 0, 0, 0, 0, 0, 0, wrap);
		userCenterPlug_position_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		
		userCenterPlug_profer_TextView = productTextView(context, pro, 317, 70, -2, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, "专业", 13, "#9b9b9c", userCenterPlug_position_RelativeLayout);
		userCenterPlug_profer_TextView.setGravity(Gravity.RIGHT);
		userCenterPlug_profer_EditText = productEditText(context, pro, 314, -1, -2, 0, userCenterPlug_profer_TextView.getId(), 0, 0, 15, 0, 0, 21, 0, 0, 0, "", 14, "#262626", userCenterPlug_position_RelativeLayout, false);
		userCenterPlug_profer_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_profer_EditText.setHint("请输入专业名称");
		
		View view2 = productView(context, pro, 319, -1, 1, 0, 0, 0, 0, 0, 0, 0, 12, 15, 0, 15, 0, userCenterPlug_position_RelativeLayout);
		view2.setBackgroundColor(Color.parseColor("#ececec"));
		
		// Unlike the school and major rows, the time rows are kept in fields, so code outside the
		// constructor can reach the whole row and not just its text.
		userCenterPlug_starttime_RelativeLayout = productRelativeLayout(context, pro, 320, -1, 42, 0, 0, 0, userCenterPlug_position_RelativeLayout.getId(), 0, 0, 0, 0, 0, 0, 0, wrap);
		userCenterPlug_starttime_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		
		userCenterPlug_starttime_TextView = productTextView(context, pro, 321, 70, -2, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, "入学时间", 13, "#9b9b9c", userCenterPlug_starttime_RelativeLayout);
		userCenterPlug_starttime_TextView.setGravity(Gravity.RIGHT);
		// This is created as a TextView despite the field name, so it cannot be typed into, and
		// its text has to be set through code. The hint asks the user to choose a time, and it
		// shows until text is set.
		userCenterPlug_starttime_EditText = productTextView(context, pro, 314, -1, -2, 0, userCenterPlug_starttime_TextView.getId(), 0, 0, 15, 0, 0, 21, 0, 0, 0, "", 14, "#262626", userCenterPlug_starttime_RelativeLayout);
		userCenterPlug_starttime_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_starttime_EditText.setHint("请选择入学时间");
		
		View view3 = productView(context, pro, 323, -1, 1, 0, 0, 0, 0, 0, 0, 0, 12, 15, 0, 15, 0, userCenterPlug_starttime_RelativeLayout);
		view3.setBackgroundColor(Color.parseColor("#ececec"));
		
		userCenterPlug_endtime_RelativeLayout = productRelativeLayout(context, pro, 324, -1, 42, 0, 0, 0, userCenterPlug_starttime_RelativeLayout.getId(), 0, 0, 0, 0, 0, 0, 0, wrap);
		userCenterPlug_endtime_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		
		userCenterPlug_endtime_TextView = productTextView(context, pro, 325, 70, -2, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, "毕业时间", 13, "#9b9b9c", userCenterPlug_endtime_RelativeLayout);
		userCenterPlug_endtime_TextView.setGravity(Gravity.RIGHT);
		userCenterPlug_endtime_EditText = productTextView(context, pro, 314, -1, -2, 0, userCenterPlug_endtime_TextView.getId(), 0, 0, 15, 0, 0, 21, 0, 0, 0, "", 14, "#262626", userCenterPlug_endtime_RelativeLayout);
		userCenterPlug_endtime_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_endtime_EditText.setHint("请选择毕业时间");
		
		View view4 = productView(context, pro, 326, -1, 1, 0, 0, 0, 0, 0, 0, 0, 12, 15, 0, 15, 0, userCenterPlug_endtime_RelativeLayout);
		view4.setBackgroundColor(Color.parseColor("#ececec"));
		
		// The button passes the graduation-time row's id, which ties it to the last row. It is
		// created with 288 and 53 as its size arguments and white text reading "delete".
		userCenterPlug_delete_Button = productButton(context, pro, 336, 288, 53, 0, 0, 0, userCenterPlug_endtime_RelativeLayout.getId(), 0, 14, 0, 0, 25, 0, 0, "删除", 18, "#ffffff", wrap);
		userCenterPlug_delete_Button.setBackgroundResource(R.getRCode("drawable", "usercenterplug_workaddordeletebtn_selector"));
	}
	
	public UserCenterPlug_AddWorkTitleBarXmlView userCenterPlug_AddWorkTitleBarXmlView;
	
	public EditText userCenterPlug_schoolname_EditText;
	public TextView userCenterPlug_schoolname_TextView;
	public EditText userCenterPlug_profer_EditText;
	public TextView userCenterPlug_profer_TextView;
	
	public RelativeLayout userCenterPlug_starttime_RelativeLayout;
	/**
	 * Typed as TextView to match the non-editable view built for it.
	 */
	public TextView userCenterPlug_starttime_EditText;
	public TextView userCenterPlug_starttime_TextView;
	
	public RelativeLayout userCenterPlug_endtime_RelativeLayout;
	public TextView userCenterPlug_endtime_EditText;
	public TextView userCenterPlug_endtime_TextView;
	
	public Button userCenterPlug_delete_Button;
	
}
