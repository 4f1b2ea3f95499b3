/*
 * Assembles the whole sign-up screen. A title bar is fixed at the top, and below it a ScrollView
 * with a single RelativeLayout child stacks a reminder banner, the activity-info, contact and
 * extra-info sections, a note heading with its text, and the submit button. The section views come
 * from their own classes, but this class gives them explicit ids and LayoutParams. Each section's
 * BELOW rule names the id of the section before it, so each id must be set before a later rule
 * reads it. The title bar, the sections and the submit button are public fields, which lets the
 * hosting screen attach listeners and read the inputs.
 */
package cn.valneza.activityplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.valneza.activityplug.customviews.ActivityPlug_SignContactXmlView;
import cn.valneza.activityplug.customviews.ActivityPlug_SignPerfectXmlView;
import cn.valneza.activityplug.customviews.ActivityPlug_SignTitleBarXmlView;
import cn.valneza.activityplug.customviews.ActivityPlug_SigninfoxmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class ActivityPlug_SignMainViewXml extends MyRelativeLayout {
	public ActivityPlug_SignTitleBarXmlView activityPlug_SignTitleBarXmlView;
	public ActivityPlug_SigninfoxmlView activityPlug_SigninfoxmlView;
	public ActivityPlug_SignPerfectXmlView activityPlug_SignPerfectXmlView;
	public Button activityplug_submit_Button;
	public ActivityPlug_SignContactXmlView activityPlug_SignContactXmlView;

	public ActivityPlug_SignMainViewXml(Context context, float consPro,
			float widthPro, float heightPro) {
		super(context);
		setId(100);
		setLayoutParams(getParam(context, consPro, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		// This grey background shows through the 14-unit top margins left between the white
		// sections.
		setBackgroundColor(Color.parseColor("#ececec"));
		// Title条
		activityPlug_SignTitleBarXmlView = new ActivityPlug_SignTitleBarXmlView(
				context, consPro, widthPro, heightPro);
		// Id 101 is the value the ScrollView and the reminder banner receive as their anchor
		// argument.
		activityPlug_SignTitleBarXmlView.setId(101);
		// The height is dip2px(context, 44) multiplied by consPro and truncated by the int cast;
		// for example, 88 × 0.9 = 79.2 gives 79.
		android.widget.RelativeLayout.LayoutParams titlebar_param = new android.widget.RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				(int) (DensityUtil.dip2px(context, 44) * consPro));
		activityPlug_SignTitleBarXmlView.setLayoutParams(titlebar_param);
		// The title bar is added to this layout directly, outside the ScrollView, so it stays in
		// place while the content below it scrolls.
		addView(activityPlug_SignTitleBarXmlView);
		// A ScrollView accepts only one direct child, which is why every content view goes into
		// rootlayout instead of into the ScrollView itself.
		ScrollView rootscrollview = productScrollView(context, consPro, 2083,
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0, 0,
				activityPlug_SignTitleBarXmlView.getId(), 0, 0, 0, 0, 0, 0, 0,
				this);
		// WRAP_CONTENT lets rootlayout grow with its children, so the ScrollView can scroll once
		// the content is taller than the space under the title bar.
		RelativeLayout rootlayout = productRelativeLayout(context, consPro,
				2084, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0, rootscrollview);
		TextView activityplug_sign_remind_TextView = productTextView(context,
				consPro, 102, LayoutParams.MATCH_PARENT, 36, 0, 0, 0,
				activityPlug_SignTitleBarXmlView.getId(), 0, 0, 0, 0, 0, 0, 0,
				"请认真填写真实信息，以确保您能够顺利报名。", 14, "#fe7339", rootlayout);
		activityplug_sign_remind_TextView.setBackgroundColor(Color
				.parseColor("#f8facd"));
		activityplug_sign_remind_TextView.setGravity(Gravity.CENTER_VERTICAL);
		// The left padding uses the same dip2px × consPro scaling as the sizes, so the text inset
		// scales together with the rest of the layout.
		activityplug_sign_remind_TextView.setPadding(
				(int) (DensityUtil.dip2px(context, 20) * consPro), 0, 0, 0);
		// 活动信息
		activityPlug_SigninfoxmlView = new ActivityPlug_SigninfoxmlView(
				context, consPro, widthPro, heightPro);
		activityPlug_SigninfoxmlView.setId(103);
		android.widget.RelativeLayout.LayoutParams activityPlug_SigninfoxmlView_param = new android.widget.RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				(int) (DensityUtil.dip2px(context, 144) * consPro));
		// The info section is stacked below the banner (102) and gets a fixed scaled height of
		// 144, unlike the contact and extra-info sections, which wrap their content.
		activityPlug_SigninfoxmlView_param.addRule(RelativeLayout.BELOW,
				activityplug_sign_remind_TextView.getId());
		activityPlug_SigninfoxmlView
				.setLayoutParams(activityPlug_SigninfoxmlView_param);
		rootlayout.addView(activityPlug_SigninfoxmlView);
		// 联系方式
		activityPlug_SignContactXmlView = new ActivityPlug_SignContactXmlView(
				context, consPro, widthPro, heightPro);
		activityPlug_SignContactXmlView.setId(104);
		android.widget.RelativeLayout.LayoutParams activityPlug_SignContactXmlView_param = new android.widget.RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		activityPlug_SignContactXmlView_param.addRule(RelativeLayout.BELOW,
				activityPlug_SigninfoxmlView.getId());
		// The 14-unit scaled top margin separates this section from the one above it and exposes
		// the grey background.
		activityPlug_SignContactXmlView_param.setMargins(0,
				(int) (DensityUtil.dip2px(context, 14) * consPro), 0, 0);
		activityPlug_SignContactXmlView
				.setLayoutParams(activityPlug_SignContactXmlView_param);
		rootlayout.addView(activityPlug_SignContactXmlView);
		// 完善信息
		activityPlug_SignPerfectXmlView = new ActivityPlug_SignPerfectXmlView(
				context, consPro, widthPro, heightPro);
		activityPlug_SignPerfectXmlView.setId(105);
		android.widget.RelativeLayout.LayoutParams activityPlug_SignPerfectXmlView_param = new android.widget.RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// The extra-info section hangs below id 104, so it depends on the contact section's id
		// having been set a few lines earlier.
		activityPlug_SignPerfectXmlView_param.addRule(RelativeLayout.BELOW,
				activityPlug_SignContactXmlView.getId());
		activityPlug_SignPerfectXmlView_param.setMargins(0,
				(int) (DensityUtil.dip2px(context, 14) * consPro), 0, 0);
		activityPlug_SignPerfectXmlView
				.setLayoutParams(activityPlug_SignPerfectXmlView_param);
		rootlayout.addView(activityPlug_SignPerfectXmlView);
		// 提交
		TextView activityplug_signnote_TextView = productTextView(context,
				consPro, 106, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, 0, 0, 0, activityPlug_SignPerfectXmlView.getId(), 0, 0, 0,
				Gravity.LEFT | Gravity.CENTER_VERTICAL, 16, 0, 0, "报名说明",
				16, "#5b5b5b", rootlayout);
		// The note text is anchored to the note heading's id (106), and the submit button is
		// anchored to the note text (107), so these three views follow the extra-info section in a
		// chain.
		TextView activityplug_signnote_Content_TextView = productTextView(
				context, consPro, 107, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, 0, 0, 0,
				activityplug_signnote_TextView.getId(), 0, 0, 0, Gravity.LEFT
						| Gravity.CENTER_VERTICAL, 16, 29, 0,
				"当您填写好报名信息提交后，您的信息将会被发送到主办方的邮箱。之后您将会以邮件、电话或短信的形式接收到参加活动指引。",
				13, "#5b5b5b", rootlayout);
		activityplug_submit_Button = productButton(context, consPro, 108,
				LayoutParams.MATCH_PARENT, 48, 0, 0, 0, activityplug_signnote_Content_TextView.getId(), 0, 0, 0, 0, 10, 0, 0,
				"确认报名", 21, "#ffffff", rootlayout);
		// The drawable is looked up at runtime from its type and name given as strings, so a
		// misspelled name is not caught at compile time.
		activityplug_submit_Button.setBackgroundResource(R.getRCode(
				"drawable", "activityplug_sign_submit_selector"));
	}
}
