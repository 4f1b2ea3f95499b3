/*
 * Builds the phone-verification step as a white, full-screen RelativeLayout. The shared title bar
 * (id 1028) sits on top, a phone row below it, a verification-code row below that, and a next
 * button last, each anchored to the id of the view above. The phone row shows a fixed "+86" label
 * and an icon beside a numeric input. The code row places a request-code button beside the code
 * input. Public fields expose the phone input, the code input and both buttons to outside code.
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

import cn.valneza.loginregisterPlug.customviews.LoginRegisterPlug_RegisterTitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;

public class LoginRegisterPlug_VcardMainViewXml extends MyRelativeLayout {

	public LoginRegisterPlug_RegisterTitleBarXmlView loginRegisterPlug_titlebarView;
	public EditText phone;
	public EditText vcard_EditText;
	public Button vcard_Button;
	public Button next_Button;

	/**
	 * screenWidth and screenHeight reach only the title bar, while pro is passed to getParam and
	 * to every product helper call.
	 */
	public LoginRegisterPlug_VcardMainViewXml(Context context, float pro,
			float screenWidth, float screenHeight) {
		super(context);
		setLayoutParams(getParam(context, pro, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setBackgroundColor(Color.parseColor("#ffffff"));

		loginRegisterPlug_titlebarView = new LoginRegisterPlug_RegisterTitleBarXmlView(context, pro, screenWidth, screenHeight);
		loginRegisterPlug_titlebarView.setId(1028);
		RelativeLayout.LayoutParams loginRegisterPlug_titlebarView_lp = getParam(context, pro, ViewGroup.LayoutParams.MATCH_PARENT, 44);
		loginRegisterPlug_titlebarView.setLayoutParams(loginRegisterPlug_titlebarView_lp);
		// The title bar's id is set before phone_base reads it as its anchor, otherwise the anchor
		// would be View.NO_ID.
		addView(loginRegisterPlug_titlebarView);

		// 绑定手机
		RelativeLayout phone_base = productRelativeLayout(context, pro, 1029,
				ViewGroup.LayoutParams.MATCH_PARENT, 52, 0, 0, 0,
				loginRegisterPlug_titlebarView.getId(), 0, 0, 0, 0, 0, 0, 0, 10,
				0, 10, 0, this);

		// The phone input spans the row, and "+86" is a separate TextView, so the entered text
		// holds only the digits the user types.
		phone = productEditText(context, pro, 1030, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 0, 0, 0, 96, 8, 0, 0,
				"", 16, "#929293", phone_base, false);
		phone.setBackgroundColor(Color.parseColor("#ffffff"));
		// TYPE_CLASS_NUMBER brings up a numeric keyboard for the phone field.
		phone.setInputType(InputType.TYPE_CLASS_NUMBER);
		productTextView(context, pro, 1031, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 0, 53, 0, 0,
				0, "+86", 16, "#929293", phone_base);
		ImageView country_ImageView = productImageView(context, pro, 1032, 18, 18, 0,
				0, 0, 0, 15, 0, 0, 0, 0, 0, 0, 25, 0, 0, 0, phone_base);
		country_ImageView.setImageResource(R.getRCode("drawable", "register_phone_icon"));
		// This row divider uses the lighter grey #e2e2e2, unlike the #929293 dividers on the
		// register screen.
		View United_States = productView(context, pro, 1046, ViewGroup.LayoutParams.MATCH_PARENT, 1, 0, 0,
				0, 0, 0, 0, 0, 12, 20, 0, 20, 0, phone_base);
		United_States.setBackgroundColor(Color.parseColor("#e2e2e2"));

		// The code row is anchored under phone_base through id 1029, and its own id 1041 anchors
		// the next button.
		RelativeLayout vcardbase = productRelativeLayout(context, pro, 1041, ViewGroup.LayoutParams.MATCH_PARENT, 52, 0, 0, 0, phone_base.getId(), 0, 14, 0, 0, 0, 0, 0, 10, 0, 10, 0, this);

		// The request-code button is created before the code input because both the input and the
		// divider pass vcard_Button.getId() as an anchor.
		vcard_Button = productButton(context, pro, 1042, 105, 38, 0, 0, 0, 0, 0, 0, 0,
				0, 11, 0, 12, 0, 0, 0, 0, "获取验证码", 16, "#ffffff", vcardbase);
		vcard_Button.setBackgroundResource(R.getRCode("drawable", "register_getvcode_selector"));

		vcard_EditText = productEditText(context, pro, 1043, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, vcard_Button.getId(), 0, 0, 0, 15, 0, 0, 45, 0, 10,
				0, "", 16, "#929293", vcardbase, false);
		// Here the hint is set with setHint after creation, while the phone field gets no hint.
		vcard_EditText.setHint("输入验证码");
		vcard_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		ImageView vcard_imageView = productImageView(context, pro, 1044, 18, 18, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, 25, 10, 0, 0, vcardbase);
		vcard_imageView.setImageResource(R.getRCode("drawable", "register_vcode_icon"));
		View vcardviews = productView(context, pro, 1047, ViewGroup.LayoutParams.MATCH_PARENT, 1, vcard_Button.getId(), 0, 0, 0, 0, 0, 0, 12, 20, 0, 10, 0, vcardbase);
		vcardviews.setBackgroundColor(Color.parseColor("#e2e2e2"));
		
		// The next button is sized 300 by 44 and placed below the code row through id 1041. Its
		// label reads "next step" in size-18 text in #00b4ff.
		next_Button = productButton(context, pro, 1050, 300, 44, 0, 0, 0, vcardbase.getId(), 0, 14, 0, 0, 45, 0, 0, "下一步", 18, "#00b4ff", this);
		next_Button.setBackgroundResource(R.getRCode("drawable", "register_next_selector"));

	}
}
