/*
 * Builds the white extra-details card of the sign-up form in code, with the same shape as the
 * contact card. It has a "完善信息" header and divider, then four 45-high rows for city, company,
 * department and position. Each row comes from the inherited factory helpers and receives the
 * previous row's id (the divider, then 503, 507 and 511), so the rows form a chain whose order
 * matters when rows are added or moved. Every row holds a 64-wide right-aligned label, an EditText
 * anchored to that label, and a 1-high grey line inside the row. The four EditTexts are public so
 * the hosting screen can read the values entered.
 */
package cn.valneza.activityplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class ActivityPlug_SignPerfectXml extends MyRelativeLayout {
	public EditText activityplug_sign_perfectcity_EditText;
	public EditText activityplug_sign_perfectcompany_EditText;
	public EditText activityplug_sign_perfectdepart_EditText;
	public EditText activityplug_sign_perfectposition_EditText;

	public ActivityPlug_SignPerfectXml(Context context, float consPro,
			float widthPro, float heightPro) {
		super(context);
		// Ids 500 to 518 are fixed; relative rules look up siblings by id, so these values must
		// stay distinct within the same parent.
		setId(500);
		setLayoutParams(getParam(context, consPro, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		setBackgroundColor(Color.WHITE);
		// The header TextView (501) is built inline and added to this layout, and its id becomes
		// the divider's anchor argument.
		View topline = productView(context, consPro, 502,
				LayoutParams.MATCH_PARENT, 1, 0, 0, 0, productTextView(
						context, consPro, 501, LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 0, 0, 0, 20,
						13, 0, 0, "完善信息", 18, "#262626", this).getId(),
				Gravity.LEFT | Gravity.CENTER_VERTICAL, 10, 16, 0, this);
		topline.setBackgroundColor(Color.parseColor("#ececec"));
		// The city row is anchored to the divider's id, so it is the first row of the chain.
		RelativeLayout contact_city = productRelativeLayout(context, consPro,
				503, LayoutParams.MATCH_PARENT, 45, 0, 0, 0, topline.getId(),
				0, 0, 0, 0, 0, 0, 0, Gravity.LEFT | Gravity.CENTER_VERTICAL, 0,
				16, 0, this);
		// The fixed width of 64 with right gravity aligns the ends of labels of different lengths,
		// which puts the EditTexts in one column.
		TextView city_TextView = productTextView(context, consPro, 504, 64,
				LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0,
				"所在城市", 16, "#929293", contact_city);
		city_TextView.setGravity(Gravity.RIGHT);
		// The EditText takes the label's id as its anchor; the white background then replaces the
		// default EditText background drawable.
		activityplug_sign_perfectcity_EditText = productEditText(context,
				consPro, 505, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, 0, city_TextView.getId(), 0, 0, 15,
				0, 0, 25, 0, 0, 0, "", 16, "#929293", contact_city, false);
		// Unlike phone and email in the contact card, none of these fields is given a "必填" hint.
		activityplug_sign_perfectcity_EditText
				.setBackgroundColor(Color.parseColor("#ffffff"));
		// The divider belongs to the row, so it moves with the row if the chain is reordered.
		View city_line = productView(context, consPro, 506,
				LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0,
				0, contact_city);
		city_line.setBackgroundColor(Color.parseColor("#ececec"));
		// The company row is anchored to the city row's id, 503.
		RelativeLayout contact_company = productRelativeLayout(context,
				consPro, 507, LayoutParams.MATCH_PARENT, 45, 0, 0, 0,
				contact_city.getId(), 0, 0, 0, 0, 0, 0, 0, Gravity.LEFT
						| Gravity.CENTER_VERTICAL, 0, 16, 0, this);
		TextView company_TextView = productTextView(context, consPro, 508, 64,
				LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0,
				"公司", 16, "#929293", contact_company);
		company_TextView.setGravity(Gravity.RIGHT);
		activityplug_sign_perfectcompany_EditText = productEditText(context,
				consPro, 509, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, 0, company_TextView.getId(), 0, 0, 15,
				0, 0, 25, 0, 0, 0, "", 16, "#929293", contact_company, false);
		activityplug_sign_perfectcompany_EditText.setHint("");
		activityplug_sign_perfectcompany_EditText
				.setBackgroundColor(Color.parseColor("#ffffff"));
		View company_line = productView(context, consPro, 510,
				LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0,
				0, contact_company);
		company_line.setBackgroundColor(Color.parseColor("#ececec"));
		// The department row is anchored to the company row's id, 507.
		RelativeLayout contact_depart = productRelativeLayout(context, consPro,
				511, LayoutParams.MATCH_PARENT, 45, 0, 0, 0,
				contact_company.getId(), 0, 0, 0, 0, 0, 0, 0, Gravity.LEFT
						| Gravity.CENTER_VERTICAL, 0, 16, 0, this);
		TextView depart_TextView = productTextView(context, consPro, 512, 64,
				LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0,
				"部门", 16, "#929293", contact_depart);
		depart_TextView.setGravity(Gravity.RIGHT);
		activityplug_sign_perfectdepart_EditText = productEditText(context,
				consPro, 513, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, 0, depart_TextView.getId(), 0, 0, 15, 0,
				0, 25, 0, 0, 0, "", 16, "#929293", contact_depart, false);
		activityplug_sign_perfectdepart_EditText
				.setBackgroundColor(Color.parseColor("#ffffff"));
		View depart_line = productView(context, consPro, 514,
				LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0,
				0, contact_depart);
		depart_line.setBackgroundColor(Color.parseColor("#ececec"));
		// The position row is anchored to the department row's id, 511; it is the last row, so
		// this layout's wrapped height ends with it.
		RelativeLayout contact_position = productRelativeLayout(context,
				consPro, 515, LayoutParams.MATCH_PARENT, 45, 0, 0, 0,
				contact_depart.getId(), 0, 0, 0, 0, 0, 0, 0, Gravity.LEFT
						| Gravity.CENTER_VERTICAL, 0, 16, 0, this);
		TextView position_TextView = productTextView(context, consPro, 516, 64,
				LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0,
				"职位", 16, "#929293", contact_position);
		position_TextView.setGravity(Gravity.RIGHT);
		activityplug_sign_perfectposition_EditText = productEditText(context,
				consPro, 517, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, 0, position_TextView.getId(), 0, 0, 15, 0,
				0, 25, 0, 0, 0, "", 16, "#929293", contact_position, false);
		activityplug_sign_perfectposition_EditText
				.setBackgroundColor(Color.parseColor("#ffffff"));
		View position_line = productView(context, consPro, 518,
				LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0,
				0, contact_position);
		position_line.setBackgroundColor(Color.parseColor("#ececec"));
	}
}
