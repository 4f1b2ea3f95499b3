/*
 * Builds the registration screen in code as a white, full-screen RelativeLayout. A title bar with
 * the fixed id 1028 sits on top, and below it a ScrollView holds one inner RelativeLayout. That
 * inner layout stacks four rows (account, real name, password, password confirmation), then a
 * security notice and the submit button. Each row is a RelativeLayout with an icon, a text or
 * input view and a thin grey divider. Every later row is anchored to the id of the view before it,
 * so the views must be created in this order. Public fields expose the widgets so outside code can
 * read input and attach listeners after construction.
 */
package cn.valneza.loginregisterPlug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.valneza.loginregisterPlug.customviews.LoginRegisterPlug_RegisterTitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;

/**
 * 注册界面
 */
public class LoginRegisterPlug_RegisterXml extends MyRelativeLayout {
	//登录/注册/导航页标题栏
	public LoginRegisterPlug_RegisterTitleBarXmlView loginRegisterPlug_titlebarView;
	/**
	 * Row container for the account line; its id 1002 is the anchor that the name row below is
	 * positioned against.
	 */
	public RelativeLayout userCenterPlug_account_RelativeLayout;
	public ImageView  loginRegisterPlug_useraccount_ImageView;
	/**
	 * Declared as a TextView and filled by productTextView, so the account value is shown as
	 * display text instead of being typed in like the other rows.
	 */
	public TextView loginRegisterPlug_useraccount_EditText;
	public RelativeLayout userCenterPlug_username_RelativeLayout;
	public ImageView loginRegisterPlug_useraname_ImageView;
	public EditText loginRegisterPlug_username_EditText;
	public ImageView loginRegisterPlug_userpsw_ImageView;
	public EditText loginRegisterPlug_userpsw_EditText;
	
	public ImageView loginRegisterPlug_userpsw_confirm_ImageView;
	public EditText loginRegisterPlug_userpsw_confirm_EditText;
	public Button loginRegisterPlug_login_Button;
	
	/**
	 * screenWidth and screenHeight reach only the title bar, while pro is passed to getParam and
	 * to every product helper call.
	 */
	public LoginRegisterPlug_RegisterXml(Context context,float pro,float screenWidth,float screenHeight){
		super(context);
		
		//背景
		setId(1001);
		// The root layout fills its parent, and its background is set to white.
		setLayoutParams(getParam(context, pro, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setBackgroundColor(Color.parseColor("#ffffff"));
		//标题栏实例化
		loginRegisterPlug_titlebarView=new LoginRegisterPlug_RegisterTitleBarXmlView(context, pro, screenWidth, screenHeight);
		//标题栏id
		loginRegisterPlug_titlebarView.setId(1028);
		// The title bar gets a fixed 44 height argument through getParam, with the same pro as all
		// the other sizes.
		RelativeLayout.LayoutParams loginRegisterPlug_titlebarView_lp=getParam(context, pro, ViewGroup.LayoutParams.MATCH_PARENT, 44);
		loginRegisterPlug_titlebarView.setLayoutParams(loginRegisterPlug_titlebarView_lp);
		// The title bar's id must be set, and the bar added, before the scroll view is built. The
		// scroll view call reads loginRegisterPlug_titlebarView.getId() as its positioning anchor,
		// and without setId that call would return View.NO_ID.
		addView(loginRegisterPlug_titlebarView);
		
		//scroll base
		ScrollView scroll=productScrollView(context, pro, 1021, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, 0, loginRegisterPlug_titlebarView.getId(), 0, 0, 0, 0, 0, 0, 0, this);
		
		// A ScrollView can host only one direct child, so every row below goes into this single
		// RelativeLayout and not into the scroll view itself.
		RelativeLayout user_base=productRelativeLayout(context, pro, 1022, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, scroll);
		
		// The first row passes no anchor id, so it sits at the top of user_base. Its height
		// argument of 50 is shared by all four rows.
		userCenterPlug_account_RelativeLayout=productRelativeLayout(context, pro, 1002, ViewGroup.LayoutParams.MATCH_PARENT, 50, 0, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0, user_base);
		userCenterPlug_account_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));//  登陆账号
		loginRegisterPlug_useraccount_ImageView=productImageView(context, pro, 1003, 17, 17, 0, 0, 0, 0, 15, 0, 0, 26, 0, 0, 0, userCenterPlug_account_RelativeLayout);
		loginRegisterPlug_useraccount_ImageView.setBackgroundResource(R.getRCode("drawable", "loginplug_usernamepic"));
		loginRegisterPlug_useraccount_EditText=productTextView(context, pro, 1004, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, loginRegisterPlug_useraccount_ImageView.getId(), 0, 0, 15, 0, 0, 16, 0, 0, 0, "", 16, "#929293", userCenterPlug_account_RelativeLayout);
		loginRegisterPlug_useraccount_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		
		// The divider has a height argument of 1 and uses #929293, the same grey as the row text.
		View view1=productView(context, pro, 1005, ViewGroup.LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 20, 0, 20, 0, userCenterPlug_account_RelativeLayout);
		view1.setBackgroundColor(Color.parseColor("#929293"));
		
		// The name row is anchored to the account row's id 1002, so the account row must already
		// exist. Removing that row or reordering these blocks breaks the vertical chain.
		userCenterPlug_username_RelativeLayout=productRelativeLayout(context, pro, 1017, ViewGroup.LayoutParams.MATCH_PARENT, 50, 0, 0, 0, userCenterPlug_account_RelativeLayout.getId(), 0, 0, 0, 0, 0, 0, 0, user_base);
		userCenterPlug_username_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));//  姓名
		loginRegisterPlug_useraname_ImageView=productImageView(context, pro, 1018, 17, 17, 0, 0, 0, 0, 15, 0, 0, 26, 0, 0, 0, userCenterPlug_username_RelativeLayout);
		loginRegisterPlug_useraname_ImageView.setBackgroundResource(R.getRCode("drawable", "loginplug_usernamepic"));
		// The final string is the input's hint and asks for the user's real name. The name field
		// uses the same offsets as the account text so the two columns line up.
		loginRegisterPlug_username_EditText=productEditText(context, pro, 1019, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, loginRegisterPlug_useraname_ImageView.getId(), 0, 0, 15, 0, 0, 16, 0, 0, 0, "",  16, "#929293", userCenterPlug_username_RelativeLayout,false,"请输入真实姓名");
		loginRegisterPlug_username_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		
		View view4=productView(context, pro, 1020, ViewGroup.LayoutParams.MATCH_PARENT, 1, 0, 0,0, 0, 0, 0, 0, 12, 20, 0, 20, 0, userCenterPlug_username_RelativeLayout);
		view4.setBackgroundColor(Color.parseColor("#929293"));
		
		// The password row is chained under the name row through id 1017, and its own id 1006
		// anchors the confirmation row.
		RelativeLayout userCenterPlug_psw_RelativeLayout=productRelativeLayout(context, pro, 1006, ViewGroup.LayoutParams.MATCH_PARENT, 50, 0, 0, 0, userCenterPlug_username_RelativeLayout.getId(), 0, 0, 0, 0, 0, 0, 0, user_base);
		userCenterPlug_psw_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));//  密码
		loginRegisterPlug_userpsw_ImageView=productImageView(context, pro, 1007, 14, 17, 0, 0, 0, 0, 15, 0, 0, 29, 0, 0, 0, userCenterPlug_psw_RelativeLayout);
		loginRegisterPlug_userpsw_ImageView.setImageResource(R.getRCode("drawable", "loginplug_psw_pic"));
		loginRegisterPlug_userpsw_EditText=productEditText(context, pro, 1008, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, loginRegisterPlug_userpsw_ImageView.getId(), 0, 0, 15, 0, 0, 16, 0, 0, 0, "", 16, "#929293", userCenterPlug_psw_RelativeLayout,false,"请输入密码");
		loginRegisterPlug_userpsw_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		//输入文本类型
		loginRegisterPlug_userpsw_EditText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
		
		// The password dividers pass 15 for the two side offsets, where the account and name
		// dividers pass 20.
		View view2=productView(context, pro, 1009, ViewGroup.LayoutParams.MATCH_PARENT, 1, 0, 0,0, 0, 0, 0, 0, 12, 15, 0, 15, 0, userCenterPlug_psw_RelativeLayout);
		view2.setBackgroundColor(Color.parseColor("#929293"));
		
		// The confirmation row is chained under the password row through id 1006, and its own id
		// 1011 is the anchor for the notice text.
		RelativeLayout userCenterPlug_psw_confrim_RelativeLayout=productRelativeLayout(context, pro, 1011, ViewGroup.LayoutParams.MATCH_PARENT, 50, 0, 0, 0, userCenterPlug_psw_RelativeLayout.getId(), 0, 0, 0, 0, 0, 0, 0, user_base);
		userCenterPlug_psw_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));//  密码确认
		loginRegisterPlug_userpsw_confirm_ImageView=productImageView(context, pro, 1012, 14, 17, 0, 0, 0, 0, 15, 0, 0, 29, 0, 0, 0, userCenterPlug_psw_confrim_RelativeLayout);
		loginRegisterPlug_userpsw_confirm_ImageView.setImageResource(R.getRCode("drawable", "loginplug_psw_pic"));
		// This field uses id 1010, so ids here do not follow on-screen order. The layout already
		// uses 1001 to 1014, 1017 to 1023 and 1028, and a new view must choose an id outside
		// those.
		loginRegisterPlug_userpsw_confirm_EditText=productEditText(context, pro, 1010, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, loginRegisterPlug_userpsw_confirm_ImageView.getId(), 0, 0, 15, 0, 0, 16, 0, 0, 0, "", 16, "#929293", userCenterPlug_psw_confrim_RelativeLayout,false,"请再次输入密码");
		loginRegisterPlug_userpsw_confirm_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		//输入文本类型
		loginRegisterPlug_userpsw_confirm_EditText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
		
		View view3=productView(context, pro, 1013, ViewGroup.LayoutParams.MATCH_PARENT, 1, 0, 0,0, 0, 0, 0, 0, 12, 15, 0, 15, 0, userCenterPlug_psw_confrim_RelativeLayout);
		view3.setBackgroundColor(Color.parseColor("#929293"));
		
		// The notice is anchored below the confirmation row through id 1011 and warns the user
		// against choosing an overly simple password, in size-11 grey text. Its id 1014 is what
		// the submit button hangs from.
		TextView hint=productTextView(context, pro, 1014, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, 0, userCenterPlug_psw_confrim_RelativeLayout.getId(), 0, 14, 0, 0, 0, 0, 0, 20, 16, 20, 0, "为了保护您的帐号安全，请勿设置过于简单的密码，拔丝不会在任何地方泄露您的所有信息。", 11, "#929293", user_base);
		
		// The submit button is sized 290 by 60 and anchored below the notice through hint.getId().
		// Its label reads "submit registration" in white size-18 text.
		loginRegisterPlug_login_Button=productButton(context, pro, 1023, 290, 60, 0, 0, 0, hint.getId(), 0, 14, 0, 0, 50, 0, 0, "提交注册", 18, "#ffffff", user_base);
		loginRegisterPlug_login_Button.setBackgroundResource(R.getRCode("drawable", "loginregisterplug_registerbtn_selector"));
	}
}
