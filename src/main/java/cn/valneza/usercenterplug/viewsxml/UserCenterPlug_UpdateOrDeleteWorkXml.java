/*
 * Builds a gray full-screen form for one work-history entry: a title bar of height 44 on top and,
 * below it, a scroll view holding company, position, start date, end date and description rows
 * plus a delete button. Each row is a white relative layout with a right-aligned label 70 wide, an
 * input and a divider of height 1. Each row is placed by passing the id of the row before it. The
 * inputs and button are public fields; reading their text and handling clicks happens outside this
 * class.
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
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class UserCenterPlug_UpdateOrDeleteWorkXml extends MyRelativeLayout{
	
	public UserCenterPlug_AddWorkTitleBarXmlView userCenterPlug_AddWorkTitleBarXmlView;
	public TextView userCenterPlug_companyname_TextView;
	public EditText userCenterPlug_companyname_EditText;
	public TextView userCenterPlug_position_TextView;
	public EditText userCenterPlug_position_EditText;
	public RelativeLayout userCenterPlug_starttime_RelativeLayout;
	public TextView userCenterPlug_starttime_TextView;
	/**
	 * This field is declared as a TextView, so the user cannot type into it; its text can only be
	 * set by code, and the end date field is the same.
	 */
	public TextView userCenterPlug_starttime_EditText;
	
	public RelativeLayout userCenterPlug_endtime_RelativeLayout;
	public TextView userCenterPlug_endtime_TextView;
	public TextView userCenterPlug_endtime_EditText;
	
	public TextView userCenterPlug_desc_TextView;
	public EditText userCenterPlug_desc_EditText;
	
	public Button userCenterPlug_delete_Button;
	
	/**
	 * width and height are only forwarded to the title bar view; every other size here comes from
	 * pro and fixed numbers.
	 */
	public UserCenterPlug_UpdateOrDeleteWorkXml(final Context context,float pro,float width,float height) {
		super(context);
		this.setId(311);
		RelativeLayout.LayoutParams fatherLayoutParams=this.getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		this.setLayoutParams(fatherLayoutParams);
		this.setBackgroundColor(Color.parseColor("#ececec"));
		
		RelativeLayout.LayoutParams  userCenterPlug_AddWorkTitleBarXmlView_param;
		userCenterPlug_AddWorkTitleBarXmlView = new UserCenterPlug_AddWorkTitleBarXmlView(context, pro, width, height);
		// Id 334 must be set before the scroll view reads it with getId(), since that id is how
		// the scroll view is placed under the bar.
		userCenterPlug_AddWorkTitleBarXmlView.setId(334);
		userCenterPlug_AddWorkTitleBarXmlView_param = getParam(context, pro, LayoutParams.MATCH_PARENT, 44);
		userCenterPlug_AddWorkTitleBarXmlView.setLayoutParams(userCenterPlug_AddWorkTitleBarXmlView_param);
		// A ScrollView accepts only one direct child, so every row below goes into the single
		// RelativeLayout 333 and never into the scroll view itself.
		this.addView(userCenterPlug_AddWorkTitleBarXmlView);
		
		//添加scrollview
		ScrollView scrollview=this.productScrollView(context, pro, 332, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, userCenterPlug_AddWorkTitleBarXmlView.getId(),  0,0,  0, 0,0,0,0,this);
		//添加RelativeLayout
		RelativeLayout relativelayout=this.productRelativeLayout(context, pro, 333, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 0, 0, 0, 0, 0,0,0,scrollview);
		
		//添加公司名称布局
		RelativeLayout userCenterPlug_company_RelativeLayout = this.productRelativeLayout(context, pro, 312, LayoutParams.MATCH_PARENT, 42, 0, 0, 0, 0, 0,0,0,0,0,0,0,relativelayout);
		userCenterPlug_company_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_companyname_TextView = this.productTextView(context, pro, 313, 70, 
				LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 0, 0, 0,0,0, "公司名称", 13, "#9b9b9c", userCenterPlug_company_RelativeLayout);
		// Right gravity inside the fixed 70-wide label makes labels of different length end at the
		// same edge, next to their inputs.
		userCenterPlug_companyname_TextView.setGravity(Gravity.RIGHT);
		// The input is positioned from the label's id and has a MATCH_PARENT width.
		userCenterPlug_companyname_EditText = this.productEditText(context, pro, 335, LayoutParams.MATCH_PARENT, 
				LayoutParams.WRAP_CONTENT, 0, userCenterPlug_companyname_TextView.getId(), 0, 0, 15, 0, 0, 21,0,0,0,"", 14, "#262626", userCenterPlug_company_RelativeLayout,false);
		userCenterPlug_companyname_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		// The initial text is empty, so this hint shows until text is typed or set.
		userCenterPlug_companyname_EditText.setHint("请输入公司名称");
		// This divider has height 1 inside the row of height 42 and is colored like the screen
		// background.
		View usercenterplug_workview1=this.productView(context, pro, 315, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12,15, 0, 15, 0, userCenterPlug_company_RelativeLayout);
		usercenterplug_workview1.setBackgroundColor(Color.parseColor("#ececec"));
				
		//添加岗位相关部分
		RelativeLayout userCenterPlug_position_RelativeLayout = this.productRelativeLayout(context, pro, 316, LayoutParams.MATCH_PARENT, 42, 0, 0, 0, 
				userCenterPlug_company_RelativeLayout.getId(), 0, 0, 0, 0,0,0,0,relativelayout);
		// Each row takes the id of the row before it: 312 passes none and sits at the top of 333,
		// then 316 takes 312, 320 takes 316, 324 takes 320 and 328 takes 324. Removing or
		// reordering a row means re-pointing the row after it.
		userCenterPlug_position_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_position_TextView = this.productTextView(context, pro, 317, 70, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 
				15, 0, 0,0, 0,0,0, "职位", 13, "#9b9b9c", userCenterPlug_position_RelativeLayout);
		userCenterPlug_position_TextView.setGravity(Gravity.RIGHT);
		// Id 314 is also given to the start and end inputs; no rule in this class refers to
		// 314, but any future BELOW or RIGHT_OF rule on it would be ambiguous.
		userCenterPlug_position_EditText = this.productEditText(context, pro, 314, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, userCenterPlug_position_TextView.getId()
				, 0, 0, 15, 0, 0, 21
				,0,0,0,"", 14, "#262626", userCenterPlug_position_RelativeLayout,false);
		userCenterPlug_position_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_position_EditText.setHint("请输入您的职位");
		View usercenterplug_workview2=this.productView(context, pro, 319, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12,15, 0, 15, 0, userCenterPlug_position_RelativeLayout);
		usercenterplug_workview2.setBackgroundColor(Color.parseColor("#ececec"));
		
		//入职日期
		userCenterPlug_starttime_RelativeLayout= this.productRelativeLayout(context, pro, 320, LayoutParams.MATCH_PARENT, 42, 0, 0, 0, userCenterPlug_position_RelativeLayout.getId(), 0, 0
				, 0, 0,0,0,0,relativelayout);
		userCenterPlug_starttime_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_starttime_TextView = this.productTextView(context, pro, 321, 70, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 
				15, 0, 0,0, 0,0,0, "入职日期", 13, "#9b9b9c", userCenterPlug_starttime_RelativeLayout);
		userCenterPlug_starttime_TextView.setGravity(Gravity.RIGHT);
		// This view is built with productTextView, not productEditText, to match its TextView
		// field type.
		userCenterPlug_starttime_EditText = this.productTextView(context, pro, 314, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, userCenterPlug_starttime_TextView.getId()
				, 0, 0, 15, 0, 0, 21
				,0,0,0,"", 14, "#262626", userCenterPlug_starttime_RelativeLayout);
		userCenterPlug_starttime_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_starttime_EditText.setHint("请选择您的入职日期");
		View usercenterplug_workview3=this.productView(context, pro, 323, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12,15, 0, 15, 0, userCenterPlug_starttime_RelativeLayout);
		usercenterplug_workview3.setBackgroundColor(Color.parseColor("#ececec"));
		//离职日期
		userCenterPlug_endtime_RelativeLayout= this.productRelativeLayout(context, pro, 324, LayoutParams.MATCH_PARENT, 42, 0, 0, 0, userCenterPlug_starttime_RelativeLayout.getId(), 0, 0
				, 0, 0,0,0,0,relativelayout);
		userCenterPlug_endtime_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_endtime_TextView = this.productTextView(context, pro, 325, 70, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 
				15, 0, 0,0, 0,0,0, "结束日期", 13, "#9b9b9c", userCenterPlug_endtime_RelativeLayout);
		userCenterPlug_endtime_TextView.setGravity(Gravity.RIGHT);
		userCenterPlug_endtime_EditText = this.productTextView(context, pro, 314, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, userCenterPlug_endtime_TextView.getId()
				, 0, 0, 15, 0, 0, 21
				,0,0,0,"", 14, "#262626", userCenterPlug_endtime_RelativeLayout);
		userCenterPlug_endtime_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_endtime_EditText.setHint("请选择您的离职日期");
		View usercenterplug_workview4=this.productView(context, pro, 326, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12,15, 0, 15, 0, userCenterPlug_endtime_RelativeLayout);
		usercenterplug_workview4.setBackgroundColor(Color.parseColor("#ececec"));
		//添加简介
		RelativeLayout userCenterPlug_desc_RelativeLayout = this.productRelativeLayout(context, pro, 328, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, 
				userCenterPlug_endtime_RelativeLayout.getId(), 0, 0, 0,0,0,0,0,relativelayout);
		// Unlike the rows of height 42, this row wraps its content, so a long description can make
		// it taller.
		userCenterPlug_desc_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_desc_TextView = this.productTextView(context, pro, 329, 70, LayoutParams.WRAP_CONTENT, 0, 0, 
				0, 0, 0, 0, 0, 0, 20,0,0, "简介", 13, "#9b9b9c", userCenterPlug_desc_RelativeLayout);
		// A minimum of 42 dp scaled by pro keeps the label, and so the row, at least as tall as
		// the fixed rows; with dip2px giving 84 and pro 1, that is 84 px.
		userCenterPlug_desc_TextView.setMinimumHeight((int)(pro*(DensityUtil.dip2px(context,42))));
		userCenterPlug_desc_TextView.setGravity(Gravity.RIGHT);
		userCenterPlug_desc_EditText=this.productEditText(context, pro, 327, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, userCenterPlug_desc_TextView.getId(), 0, 0, 15, 0, 0, 21,0,0,0,"", 14, "#262626", userCenterPlug_desc_RelativeLayout,false);
		userCenterPlug_desc_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_desc_EditText.setHint("请输入公司简介");
		//添加删除按钮
		userCenterPlug_delete_Button=this.productButton(context, pro, 336, 288, 53, 0, 0, 0, userCenterPlug_desc_RelativeLayout.getId(), 0, 14, 0, 0,25,0,0,"删除", 18,"#ffffff",relativelayout);
		// The delete button is 288 by 53 and takes the description row's id, so it follows the
		// last row inside 333; its look comes from a selector drawable found by name.
		userCenterPlug_delete_Button.setBackgroundResource(R.getRCode("drawable", "usercenterplug_workaddordeletebtn_selector"));
	}
}
