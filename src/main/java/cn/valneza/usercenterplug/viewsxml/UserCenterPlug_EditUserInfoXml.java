/*
 * Builds the profile editing form in code on a grey full-screen RelativeLayout: a title bar, then
 * a ScrollView anchored to the bar's id, whose one RelativeLayout child stacks white rows from the
 * avatar down to the explanation. Apart from the title bar, views come from the inherited getParam
 * and product helpers, each given the pro scale factor, a fixed numeric id, sizes, numeric slots
 * and a parent. Rows chain by passing the previous row's getId(), so a row must exist before the
 * next one refers to it. The industry and explanation rows start GONE.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_EditInfoTitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class UserCenterPlug_EditUserInfoXml extends MyRelativeLayout {
	public UserCenterPlug_EditInfoTitleBarXmlView userCenterPlug_EditUserInfoTitleBarXmlView;
	public TopicList_CircularImage userCenterPlug_userpic_CircularImage;
	/**
	 * Row labels, each a fixed 70 wide with text pushed right, except the explanation label, which
	 * keeps default gravity.
	 */
	public TextView  userCenterPlug_nickname_TextView,userCenterPlug_company_TextView,userCenterPlug_position_TextView,
	userCenterPlug_usersex_TextView,userCenterPlug_area_TextView,userCenterPlug_sign_TextView,userCenterPlug_industry_TextView,
	userCenterPlug_explain_TextView;
    /**
     * Input fields; the industry and explanation ones live in rows that start GONE.
     */
    public EditText  userCenterPlug_nickname_EditText,userCenterPlug_company_EditText,userCenterPlug_position_EditText,
    userCenterPlug_sign_EditText,userCenterPlug_industry_EditText,userCenterPlug_explain_EditText;
	/**
	 * Built by productTextView, not productEditText, so this area value is a plain TextView beside
	 * a visible arrow rather than a typed field.
	 */
	public TextView  userCenterPlug_area_EditText;
	/**
	 * Holds man and woman; RadioButtons in one RadioGroup are mutually exclusive, so checking one
	 * clears the other.
	 */
	public RadioGroup radioGroup;
	public RadioButton man,woman;
	/**
	 * The area row, kept public unlike most rows, so the owning screen can reach it.
	 */
	public RelativeLayout userCenterPlug_desc_RelativeLayout;
	/**
	 * The industry row, public so its GONE state can be changed from outside.
	 */
	public RelativeLayout  userCenterPlug_industry_RelativeLayout;
	
	/**
	 * pro is handed to every sizing call; screenW and screenH are only forwarded to the title bar.
	 */
	public UserCenterPlug_EditUserInfoXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		this.setId(311);
		// Fills the parent in both directions; getParam receives pro like every other sizing call.
		RelativeLayout.LayoutParams params = getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		this.setLayoutParams(params);
		this.setBackgroundColor(Color.parseColor("#ececec"));
		
		userCenterPlug_EditUserInfoTitleBarXmlView = new UserCenterPlug_EditInfoTitleBarXmlView(context, pro, screenW, screenH);
		// Set after construction, so id 334 and a MATCH_PARENT by 44 getParam replace any id or
		// params the bar set for itself.
		userCenterPlug_EditUserInfoTitleBarXmlView.setId(334);
		RelativeLayout.LayoutParams userCenterPlug_AddWorkTitleBarXmlView_param = getParam(context, pro, LayoutParams.MATCH_PARENT, 44);
		userCenterPlug_EditUserInfoTitleBarXmlView.setLayoutParams(userCenterPlug_AddWorkTitleBarXmlView_param);
		this.addView(userCenterPlug_EditUserInfoTitleBarXmlView);
		
		// Reads the bar's id only after setId(334) above; moving that setId below this call would
		// anchor the ScrollView to a different id.
		ScrollView scroll = productScrollView(context, pro, 332, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, userCenterPlug_EditUserInfoTitleBarXmlView.getId(), 0, 0, 0, 0, 0, 0, 0, this);
		// The only child of the scroll view, since a ScrollView accepts one direct child; every
		// row below is added here, not to the ScrollView.
		RelativeLayout wrap = productRelativeLayout(context, pro, 333, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, scroll);
		
		
		// First row, so it passes no anchor id; its fixed height of 130 holds the 76 by 76 avatar.
		RelativeLayout userCenterPlug_company_RelativeLayout = productRelativeLayout(context, pro, 312, LayoutParams.MATCH_PARENT, 130, 0, 0, 0,
				                                               0, 0, 0, 0, 0, 0, 0, 0, wrap);
		userCenterPlug_company_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		
		userCenterPlug_userpic_CircularImage = productTopicList_CircularImage(context, pro, 313, 76, 76, 0, 0, 0, 0, 
				0, 0, 13, 0, 0, 0, 0, userCenterPlug_company_RelativeLayout);
		// getRCode resolves the drawable name to the resource id that setImageResource needs, as
		// in the title bar.
		userCenterPlug_userpic_CircularImage.setImageResource(R.getRCode("drawable", "usercenterplug_usersetting_pic"));
		
		// Darker #c8c8c8 line, one high, in the avatar row; the per-row dividers below use the
		// lighter #ececec.
		View view1 = productView(context, pro, 315, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0, 0, userCenterPlug_company_RelativeLayout);
		view1.setBackgroundColor(Color.parseColor("#c8c8c8"));
		
		// Anchored to the avatar row's id; this is the only row that also passes 18 within its run
		// of slots.
		RelativeLayout userCenterPlug_position_RelativeLayout = productRelativeLayout(context, pro, 316, LayoutParams.MATCH_PARENT, 42, 0, 0, 0, 
				userCenterPlug_company_RelativeLayout.getId(), 0, 0, 0, 0, 18, 0, 0, wrap);
		userCenterPlug_position_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
	
		// Full width with every slot zero, unlike the later per-row dividers, which pass 15 twice.
		View view_name = productView(context, pro, 385, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, userCenterPlug_position_RelativeLayout);
		view_name.setBackgroundColor(Color.parseColor("#c8c8c8"));
		
		// A fixed 70 width with right gravity ends each label's text at the same edge in every
		// row.
		userCenterPlug_nickname_TextView = productTextView(context, pro, 317, 70, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 
				0, 0, 0, 0, 0, "姓名", 13, "#9b9b9c", userCenterPlug_position_RelativeLayout);
		userCenterPlug_nickname_TextView.setGravity(Gravity.RIGHT);
		
		// INVISIBLE keeps the arrow's 8 by 12 layout space, which GONE would drop, so the field
		// anchored to its id keeps its place.
		ImageView imgview1 = productImageView(context, pro, 355, 8, 12, 0, 0, 0, 0,
				 15, 0, 0, 0, 11, 0, 0, 0, 0, 20, 0, userCenterPlug_position_RelativeLayout);
		imgview1.setBackgroundResource(R.getRCode("drawable", "usercenterplug_usersetting_to"));
		imgview1.setVisibility(View.INVISIBLE);
		
		
		// Takes the arrow's id and the label's id as anchors, so both must be created before this
		// call.
		userCenterPlug_nickname_EditText = productEditText(context, pro, 314, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, imgview1.getId(), userCenterPlug_nickname_TextView.getId(), 
				0, 0, 15, 0, 0, 21, 0, 0, 0, "", 14, "#262626", userCenterPlug_position_RelativeLayout,false);
		userCenterPlug_nickname_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_nickname_EditText.setHint("请输入您的真实姓名");
		// Lighter divider passing 15 in two slots, the pattern most rows below repeat.
		View view2 = productView(context, pro, 319, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 15, 0, 15, 0, userCenterPlug_position_RelativeLayout);
		view2.setBackgroundColor(Color.parseColor("#ececec"));
		
		
		// Each following row passes the id of the row above, which keeps the rows in this order;
		// reordering the creation calls means updating these anchors too.
		RelativeLayout userCenterPlug_position2_RelativeLayout = productRelativeLayout(context, pro, 376, LayoutParams.MATCH_PARENT, 42, 0, 0, 0, 
				userCenterPlug_position_RelativeLayout.getId(), 0, 0, 0, 0, 0, 0, 0, wrap);
		userCenterPlug_position2_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		
		userCenterPlug_company_TextView = productTextView(context, pro, 377, 70, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 
				0, 0, 0, 0, 0, "公司", 13, "#9b9b9c", userCenterPlug_position2_RelativeLayout);
		userCenterPlug_company_TextView.setGravity(Gravity.RIGHT);
		
		userCenterPlug_company_EditText = productEditText(context, pro, 379, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, imgview1.getId(), userCenterPlug_company_TextView.getId(), 
				0, 0, 15, 0, 0, 21, 0, 0, 0, "", 14, "#262626", userCenterPlug_position2_RelativeLayout,false);
		userCenterPlug_company_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_company_EditText.setHint("请输入您目前所在的公司");
		View view_company = productView(context, pro, 380, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 15, 0, 15, 0, userCenterPlug_position2_RelativeLayout);
		view_company.setBackgroundColor(Color.parseColor("#ececec"));
		
		//职位
		RelativeLayout userCenterPlug_position3_RelativeLayout = productRelativeLayout(context, pro, 381, LayoutParams.MATCH_PARENT, 42, 0, 0, 0, 
				userCenterPlug_position2_RelativeLayout.getId(), 0, 0, 0, 0, 0, 0, 0, wrap);
		userCenterPlug_position3_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		
		userCenterPlug_position_TextView = productTextView(context, pro, 382, 70, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 
				0, 0, 0, 0, 0, "职位", 13, "#9b9b9c", userCenterPlug_position3_RelativeLayout);
		userCenterPlug_position_TextView.setGravity(Gravity.RIGHT);
		
		userCenterPlug_position_EditText = productEditText(context, pro, 383, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, imgview1.getId(), userCenterPlug_position_TextView.getId(), 
				0, 0, 15, 0, 0, 21, 0, 0, 0, "", 14, "#262626", userCenterPlug_position3_RelativeLayout,false);
		userCenterPlug_position_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_position_EditText.setHint("请输入您的职位");
		View view_position = productView(context, pro, 384, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 15, 0, 15, 0, userCenterPlug_position3_RelativeLayout);
		view_position.setBackgroundColor(Color.parseColor("#ececec"));
		
		// The sex row reuses the label and arrow layout, but a RadioGroup takes the input slot.
		RelativeLayout userCenterPlug_starttime_RelativeLayout = productRelativeLayout(context, pro, 320, LayoutParams.MATCH_PARENT, 42, 0, 0, 0, 
				userCenterPlug_position3_RelativeLayout.getId(), 0, 0, 0, 0, 0, 0, 0, wrap);
		userCenterPlug_starttime_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		
		userCenterPlug_usersex_TextView = productTextView(context, pro, 321, 70, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 
				0, 0, 0, 0, 0, "性别", 13, "#9b9b9c", userCenterPlug_starttime_RelativeLayout);
		userCenterPlug_usersex_TextView.setGravity(Gravity.RIGHT);
		
		// Invisible like the name row's arrow, so the group anchored to it keeps its place.
		ImageView imgview2 = productImageView(context, pro, 356, 8, 12, 0, 0, 0, 0,
				15, 0, 0, 0, 11, 0, 0, 0, 0, 20, 0, userCenterPlug_starttime_RelativeLayout);
		imgview2.setBackgroundResource(R.getRCode("drawable", "usercenterplug_usersetting_to"));
		imgview2.setVisibility(View.INVISIBLE);
		
		
		// Gets the same two anchors and slot values as the text fields, then is set horizontal so
		// the two buttons sit side by side.
		radioGroup = productRadioGroup(context, pro, 372, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, imgview2.getId(),
				 userCenterPlug_usersex_TextView.getId(), 0, 0, 15, 0, 0, 21, 0, 0, 0, userCenterPlug_starttime_RelativeLayout);
		radioGroup.setOrientation(LinearLayout.HORIZONTAL);
		
		// Passed radioGroup as its parent, so it joins the group's exclusive choice.
		man = productRadioButton(context, pro, 374, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0,
				0, "男", 12,"#262626", radioGroup);
		
		// Added after man, so in the horizontal group it sits to his right.
		woman = productRadioButton(context, pro, 375, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, man.getId(), 0, 0, 15, 0, 0, 0, 0, 0,
				0, "女", 12,"#262626", radioGroup);
		
		View view3 = productView(context, pro, 323, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 15, 0, 15, 0, userCenterPlug_starttime_RelativeLayout);
		view3.setBackgroundColor(Color.parseColor("#ececec"));
		
		// The area row, anchored to the sex row; unlike the rows above, its arrow stays visible.
		userCenterPlug_desc_RelativeLayout = productRelativeLayout(context, pro, 328, LayoutParams.MATCH_PARENT, 42, 0, 0, 0, 
				userCenterPlug_starttime_RelativeLayout.getId(), 0, 0, 0, 0, 0, 0, 0, wrap);
		userCenterPlug_desc_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		
		userCenterPlug_area_TextView = productTextView(context, pro, 329, 70, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 
				0, 0, 0, 0, 0, "地区", 13, "#9b9b9c", userCenterPlug_desc_RelativeLayout);
		userCenterPlug_area_TextView.setGravity(Gravity.RIGHT);
		
		ImageView imgview4 = productImageView(context, pro, 358, 8, 12, 0, 0, 0, 0,
				 15, 0, 0, 0, 11, 0, 0, 0, 0, 20, 0, userCenterPlug_desc_RelativeLayout);
		imgview4.setBackgroundResource(R.getRCode("drawable", "usercenterplug_usersetting_to"));
		
		// WRAP_CONTENT width, unlike the MATCH_PARENT fields above, so its white background covers
		// only its text or hint.
		userCenterPlug_area_EditText = productTextView(context, pro, 314, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, imgview4.getId(), userCenterPlug_area_TextView.getId(), 
				0, 0, 15, 0, 0, 21, 0, 0, 0, "", 14, "#262626", userCenterPlug_desc_RelativeLayout);
		userCenterPlug_area_EditText.setHint("请选择您的地区");
		userCenterPlug_area_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		
		View view5 = productView(context, pro, 362, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 15, 0, 15, 0, userCenterPlug_desc_RelativeLayout);
		view5.setBackgroundColor(Color.parseColor("#ececec"));
		
		// WRAP_CONTENT height with a minimum, so the row can grow with its content instead of
		// staying 42 tall.
		RelativeLayout userCenterPlug_endtime_RelativeLayout = productRelativeLayout(context, pro, 324, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, 
				userCenterPlug_desc_RelativeLayout.getId(), 0, 0, 0, 0, 0, 0, 0, wrap);
		// Example: if dip2px returns 160 for 80, pro 0.75 gives a 120 px minimum after the int
		// cast.
		userCenterPlug_endtime_RelativeLayout.setMinimumHeight((int) (DensityUtil.dip2px(context, 80) * pro));
		userCenterPlug_endtime_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		
        // Unlike the other labels, this one passes its 15 in a later slot, so it is placed
        // differently from the labels in the 42-high rows.
        userCenterPlug_sign_TextView = productTextView(context, pro, 325, 70, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 0, 0, 
				0, 0, 15, 0, 0, "个性签名", 13, "#9b9b9c", userCenterPlug_endtime_RelativeLayout);
		userCenterPlug_sign_TextView.setGravity(Gravity.RIGHT);
		
		ImageView imgview3 = productImageView(context, pro, 357, 8, 12, 0, 0, 0, 0,
				 15, 0, 0, 0, 11, 0, 0, 0, 0, 20, 0, userCenterPlug_endtime_RelativeLayout);
		imgview3.setBackgroundResource(R.getRCode("drawable", "usercenterplug_usersetting_to"));
		imgview3.setVisibility(View.INVISIBLE);
		
		// Id 314 is shared by the nickname field and the area value. Anything that looks views
		// up by id, or anchors to 314, finds only one of them.
		userCenterPlug_sign_EditText = productEditText(context, pro, 327, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, imgview3.getId(), userCenterPlug_sign_TextView.getId(), 
				0, 0, 0, 0, 0, 21, 10, 0, 0, "", 14, "#262626", userCenterPlug_endtime_RelativeLayout,false);
		userCenterPlug_sign_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_sign_EditText.setHint("请输入您的个性签名");
		
		// A divider with no 15 values, unlike the other per-row dividers.
		View view4 = productView(context, pro, 326, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0, 0, userCenterPlug_endtime_RelativeLayout);
		view4.setBackgroundColor(Color.parseColor("#ececec"));
		
		// Anchored to the area row's id, the same anchor the signature row uses; the row is hidden
		// a few lines down.
		userCenterPlug_industry_RelativeLayout = productRelativeLayout(context, pro, 359, LayoutParams.MATCH_PARENT, 42, 0, 0, 0, 
				userCenterPlug_desc_RelativeLayout.getId(), 0, 0, 0, 0, 0, 0, 0, wrap);
		userCenterPlug_industry_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		
		userCenterPlug_industry_TextView = productTextView(context, pro, 360, 70, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 
				0, 0, 0, 0, 0, "行业", 13, "#9b9b9c", userCenterPlug_industry_RelativeLayout);
		userCenterPlug_industry_TextView.setGravity(Gravity.RIGHT);
		// Setting GONE on the row hides its label, arrow, field and divider with it, whether they
		// are added before or after this call.
		userCenterPlug_industry_RelativeLayout.setVisibility(View.GONE);
		
		ImageView imgview5 = productImageView(context, pro, 369, 8, 12, 0, 0, 0, 0,
				 15, 0, 0, 0, 11, 0, 0, 0, 0, 20, 0, userCenterPlug_industry_RelativeLayout);
		imgview5.setBackgroundResource(R.getRCode("drawable", "usercenterplug_usersetting_to"));
		
		// WRAP_CONTENT width with centred gravity, unlike the other fields, which keep their
		// default gravity.
		userCenterPlug_industry_EditText = productEditText(context, pro, 363, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, imgview5.getId(), userCenterPlug_industry_TextView.getId(), 
				0, 0, 15, 0, 0, 21, 0, 0, 0, "", 14, "#262626", userCenterPlug_industry_RelativeLayout,false);
		userCenterPlug_industry_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
	    userCenterPlug_industry_EditText.setGravity(Gravity.CENTER);
		
		View view6 = productView(context, pro, 370, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 15, 0, 15, 0, userCenterPlug_industry_RelativeLayout);
		view6.setBackgroundColor(Color.parseColor("#ececec"));
		
		// Anchored to the industry row's id and hidden at once, so like that row it takes no space
		// until made visible.
		RelativeLayout userCenterPlug_explain_RelativeLayout = productRelativeLayout(context, pro, 368, LayoutParams.MATCH_PARENT, 42, 0, 0, 0, 
				userCenterPlug_industry_RelativeLayout.getId(), 0, 0, 0, 0, 0, 0, 0, wrap);
		userCenterPlug_explain_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_explain_RelativeLayout.setVisibility(View.GONE);
		
		// The only label not set to right gravity.
		userCenterPlug_explain_TextView = productTextView(context, pro, 365, 70, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 
				0, 0, 0, 0, 0, "个人说明", 13, "#9b9b9c", userCenterPlug_explain_RelativeLayout);
	
		
		ImageView imgview6 = productImageView(context, pro, 366, 8, 12, 0, 0, 0, 0,
				 15, 0, 0, 0, 11, 0, 0, 0, 0, 20, 0, userCenterPlug_explain_RelativeLayout);
		imgview6.setBackgroundResource(R.getRCode("drawable", "usercenterplug_usersetting_to"));
		
		userCenterPlug_explain_EditText = productEditText(context, pro, 367, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, imgview6.getId(), userCenterPlug_explain_TextView.getId(), 
				0, 0, 15, 0, 0, 21, 0, 0, 0, "", 14, "#262626", userCenterPlug_explain_RelativeLayout,false);
		userCenterPlug_explain_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		
		// Divider for the explanation row, hidden along with that row.
		View view7 = productView(context, pro, 386, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 15, 0, 15, 0, userCenterPlug_explain_RelativeLayout);
		view7.setBackgroundColor(Color.parseColor("#ececec"));
	}
}
