/*
 * Builds the white contact-details card of the sign-up form in code: a "联系方式" header with a grey
 * divider, then three rows of height 45 for phone, email and QQ, each holding a right-aligned
 * label, an EditText and a bottom line. Every view is created through the factory helpers
 * inherited from MyRelativeLayout, and each row is handed the id of the view before it, so the
 * rows form a chain that starts at the divider. Adding or reordering a row therefore means
 * updating that id argument in the row that follows. The three EditTexts are public so the owning
 * screen can read what the user typed.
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

public class ActivityPlug_SignContactXml extends MyRelativeLayout {
	public EditText activityplug_sign_contactphone_EditText;
	public EditText activityplug_sign_contactemail_EditText;
	public EditText activityplug_sign_contactqq_EditText;

	public ActivityPlug_SignContactXml(Context context, float consPro,
			float widthPro, float heightPro) {
		super(context);
		// Ids 400 to 414 are fixed; relative rules find siblings by id, so these values must stay
		// distinct within the same parent or an anchor can resolve to the wrong view.
		setId(400);
		setLayoutParams(getParam(context, consPro, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		setBackgroundColor(Color.WHITE);
		// The header TextView (401) is created inline and added to this layout, and only its id is
		// kept, as the divider's anchor argument.
		View topline = productView(context, consPro, 402,
				LayoutParams.MATCH_PARENT, 1, 0, 0, 0, productTextView(
						context, consPro, 401, LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 0, 0, 0, 20,
						13, 0, 0, "联系方式", 18, "#262626", this).getId(),
				Gravity.LEFT | Gravity.CENTER_VERTICAL, 10, 16, 0, this);
		topline.setBackgroundColor(Color.parseColor("#ececec"));
		// Each row passes the preceding view's id in the same argument slot: the phone row takes
		// the divider's id, the email row takes 403, and the QQ row takes 407.
		RelativeLayout contact_phone = productRelativeLayout(context,
				consPro, 403, LayoutParams.MATCH_PARENT, 45, 0, 0, 0,
				topline.getId(), 0, 0, 0, 0, 0, 0, 0, Gravity.LEFT
						| Gravity.CENTER_VERTICAL, 0, 16, 0, this);
		// The fixed label width of 64 together with right gravity makes labels of different
		// lengths, such as "联系电话" and "QQ", end at the same x, so the EditTexts start in one
		// column.
		TextView phone_TextView = productTextView(context, consPro, 404, 64,
				LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0,
				"联系电话", 16, "#929293", contact_phone);
		phone_TextView.setGravity(Gravity.RIGHT);
		// The EditText gets the label's id as its anchor inside the row; the white background set
		// below replaces the default EditText background drawable.
		activityplug_sign_contactphone_EditText = productEditText(context,
				consPro, 405, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, 0, phone_TextView.getId(), 0, 0, 15,
				0, 0, 25, 0, 0, 0, "", 16, "#929293", contact_phone, false);
		// The hint only displays text; nothing in this class checks that the field is filled in.
		activityplug_sign_contactphone_EditText.setHint("必填");
		activityplug_sign_contactphone_EditText
				.setBackgroundColor(Color.parseColor("#ffffff"));
		// The 1-high divider is added to the row rather than to this layout, so it moves with the
		// row.
		View phone_leftLine = productView(context, consPro, 406,
				LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0,
				0, contact_phone);
		phone_leftLine.setBackgroundColor(Color.parseColor("#ececec"));
		RelativeLayout contact_email = productRelativeLayout(context,
				consPro, 407, LayoutParams.MATCH_PARENT, 45, 0, 0, 0,
				contact_phone.getId(), 0, 0, 0, 0, 0, 0, 0, Gravity.LEFT
						| Gravity.CENTER_VERTICAL, 0, 16, 0, this);
		TextView email_TextView = productTextView(context, consPro, 408, 64,
				LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0,
				"邮箱", 16, "#929293", contact_email);
		email_TextView.setGravity(Gravity.RIGHT);
		activityplug_sign_contactemail_EditText = productEditText(context,
				consPro, 409, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, 0, email_TextView.getId(), 0, 0, 15,
				0, 0, 25, 0, 0, 0, "", 16, "#929293", contact_email, false);
		activityplug_sign_contactemail_EditText.setHint("必填");
		activityplug_sign_contactemail_EditText
				.setBackgroundColor(Color.parseColor("#ffffff"));
		View email_line = productView(context, consPro, 410,
				LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0,
				0, contact_email);
		email_line.setBackgroundColor(Color.parseColor("#ececec"));
		RelativeLayout contact_qq = productRelativeLayout(context, consPro,
				411, LayoutParams.MATCH_PARENT, 45, 0, 0, 0,
				contact_email.getId(), 0, 0, 0, 0, 0, 0, 0, Gravity.LEFT
						| Gravity.CENTER_VERTICAL, 0, 16, 0, this);
		TextView qq_TextView = productTextView(context, consPro, 412, 64,
				LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0,
				"QQ", 16, "#929293", contact_qq);
		qq_TextView.setGravity(Gravity.RIGHT);
		activityplug_sign_contactqq_EditText = productEditText(context,
				consPro, 413, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, 0, qq_TextView.getId(), 0, 0, 15, 0,
				0, 25, 0, 0, 0, "", 16, "#929293", contact_qq, false);
		// QQ is the only contact field hinted as optional ("选填") rather than required.
		activityplug_sign_contactqq_EditText.setHint("选填");
		activityplug_sign_contactqq_EditText
				.setBackgroundColor(Color.parseColor("#ffffff"));
		View qq_line = productView(context, consPro, 414,
				LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0,
				0, contact_qq);
		qq_line.setBackgroundColor(Color.parseColor("#ececec"));
	}

}
