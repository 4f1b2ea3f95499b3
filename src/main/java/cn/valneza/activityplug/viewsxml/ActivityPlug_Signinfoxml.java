/*
 * Builds the activity-info card of the sign-up form. It holds a title of at most two lines, a
 * small icon with a date-range line, a divider, and a 45-high row with a "报名人" label and an
 * EditText. Views come from the inherited factory helpers and are chained by passing each anchor
 * view's id. The title and time TextViews and the applicant EditText are public so the hosting
 * screen can fill in the activity details and read the name that was entered.
 */
package cn.valneza.activityplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class ActivityPlug_Signinfoxml extends MyRelativeLayout {
	public TextView activityplug_sign_activitytitle_TextView;
	public TextView activityplug_sign_activitytime_TextView;
	public EditText activityplug_sign_applicants_EditText;

	public ActivityPlug_Signinfoxml(Context context, float consPro,
			float widthPro, float heightPro) {
		super(context);
		setId(300);
		// The card's height of 140 is passed to getParam together with consPro, as other sizes in
		// these layouts are.
		setLayoutParams(getParam(context, consPro, LayoutParams.MATCH_PARENT,
				140));
		setBackgroundColor(Color.parseColor("#ffffff"));
		// The initial title text stays on screen until the owner overwrites this public field.
		activityplug_sign_activitytitle_TextView = productTextView(context,
				consPro, 301, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 0, 0, 0, 20, 13, 42,
				0, "2014年国际设计体验大会用户体验战略", 19, "#262626", this);
		// A title longer than two lines is cut with an ellipsis at its end, which keeps the card
		// from growing past its set height.
		activityplug_sign_activitytitle_TextView.setMaxLines(2);
		activityplug_sign_activitytitle_TextView
				.setEllipsize(TextUtils.TruncateAt.END);
		// The 10×10 icon receives the title's id as its anchor, so the icon and the time text
		// follow the title.
		ImageView activityplug_signtime_ImageView = productImageView(context,
				consPro, 302, 10, 10, 0, 0, 0,
				activityplug_sign_activitytitle_TextView.getId(), 0, 0, 0, 0, 0,
				0, 0, 20, 10, 0, 0, this);
		activityplug_signtime_ImageView.setBackgroundResource(R.getRCode(
				"drawable", "activityplug_signtime"));
		// The time text takes the icon's id and the title's id in two separate slots, so it is
		// positioned relative to both views.
		activityplug_sign_activitytime_TextView = productTextView(context,
				consPro, 303, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, 0,
				activityplug_signtime_ImageView.getId(), 0,
				activityplug_sign_activitytitle_TextView.getId(), 0, 0, 0, 15,
				10, 0, 0, "2014-07-16 — 2014-07-21 ", 13, "#929293", this);
		// The divider is anchored to the icon's id, and the applicant row is anchored to the
		// divider.
		View activityplug_sign_activitytime_line = productView(context,
				consPro, 304, LayoutParams.MATCH_PARENT, 1, 0, 0, 0,
				activityplug_signtime_ImageView.getId(), 17, 17, 17, 0, this);
		activityplug_sign_activitytime_line.setBackgroundColor(Color
				.parseColor("#ececec"));
		// 报名人
		RelativeLayout activityplug_sign_applicants_RelativeLayout = productRelativeLayout(
				context, consPro, 305, LayoutParams.MATCH_PARENT, 45, 0, 0, 0,
				activityplug_sign_activitytime_line.getId(), 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, this);
		activityplug_sign_applicants_RelativeLayout
				.setBackgroundColor(Color.parseColor("#ffffff"));
		TextView activityplug_siinname_TextView = productTextView(context,
				consPro, 306, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, 0, 0, 0,
				activityplug_sign_activitytime_line.getId(), 15, 0, 0, 32, 0, 0,
				0, "报名人", 16, "#929293",
				activityplug_sign_applicants_RelativeLayout);
		// The EditText fills the whole 45-high row and takes the label's id as its anchor; the
		// CENTER_VERTICAL gravity set next centres the typed text vertically in that height.
		activityplug_sign_applicants_EditText = productEditText(context,
				consPro, 307, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, 0,
				activityplug_siinname_TextView.getId(), 0, 0, 0, 0, 0, 10, 0,
				0, 0, "", 16, "#929293",
				activityplug_sign_applicants_RelativeLayout, false);
		activityplug_sign_applicants_EditText.setGravity(Gravity.CENTER_VERTICAL);
		activityplug_sign_applicants_EditText.setBackgroundColor(Color
				.parseColor("#ffffff"));

	}
}
