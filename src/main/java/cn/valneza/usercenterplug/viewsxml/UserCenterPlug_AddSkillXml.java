/*
 * Lays out the add or edit skill form in code: the title bar view at the top, then two rows, each
 * with a label and an input field. Callers read and fill the two EditTexts through the public
 * fields. Each row is placed by passing the getId() of the view above it, with the skill row under
 * the title bar and the time row under the skill row. For that reason each anchor needs its id
 * before the next view is built.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.text.InputType;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.usercenterplug.customviews.UserCenterPlug_AddSkillTitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;

/**
 * 添加/编辑技能：标题栏，下面两行输入（技能名称、使用时间）。
 */
public class UserCenterPlug_AddSkillXml extends MyRelativeLayout {

	public UserCenterPlug_AddSkillTitleBarXmlView userCenterPlug_AddSkillTitleBarXmlView;
	public EditText userCenterPlug_addskill_EditText;// 技能名称
	public EditText usercenterPlug_time_EditText;// 使用时间（月）

	public UserCenterPlug_AddSkillXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		setLayoutParams(getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setBackgroundColor(Color.parseColor("#ececec"));

		userCenterPlug_AddSkillTitleBarXmlView = new UserCenterPlug_AddSkillTitleBarXmlView(context, pro, screenW, screenH);
		// The id is set before the bar is added because the skill row below uses it as its anchor.
		userCenterPlug_AddSkillTitleBarXmlView.setId(334);
		userCenterPlug_AddSkillTitleBarXmlView.setLayoutParams(getParam(context, pro, LayoutParams.MATCH_PARENT, 44));
		addView(userCenterPlug_AddSkillTitleBarXmlView);

		RelativeLayout skill_RelativeLayout = productRelativeLayout(context, pro, 312, LayoutParams.MATCH_PARENT, 42, 0, 0, 0, userCenterPlug_AddSkillTitleBarXmlView.getId(), 0, 0, 0, 0, 10, 0, 0, this);
		skill_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		TextView skill_TextView = productTextView(context, pro, 313, 70, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, "技能名称", 13, "#9b9b9c", skill_RelativeLayout);
		skill_TextView.setGravity(Gravity.RIGHT);
		// The field is placed by passing the label's id, so the label has to be created first.
		userCenterPlug_addskill_EditText = productEditText(context, pro, 314, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, skill_TextView.getId(), 0, 0, 15, 0, 0, 21, 0, 0, 0, "", 14, "#262626", skill_RelativeLayout, false);
		userCenterPlug_addskill_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		userCenterPlug_addskill_EditText.setHint("请输入技能名称");

		RelativeLayout time_RelativeLayout = productRelativeLayout(context, pro, 316, LayoutParams.MATCH_PARENT, 42, 0, 0, 0, skill_RelativeLayout.getId(), 0, 0, 0, 0, 1, 0, 0, this);
		time_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		TextView time_TextView = productTextView(context, pro, 317, 70, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, "使用时间", 13, "#9b9b9c", time_RelativeLayout);
		time_TextView.setGravity(Gravity.RIGHT);
		usercenterPlug_time_EditText = productEditText(context, pro, 318, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, time_TextView.getId(), 0, 0, 15, 0, 0, 21, 0, 0, 0, "", 14, "#262626", time_RelativeLayout, false);
		usercenterPlug_time_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		// Number input without the signed or decimal flags, so the field takes only whole
		// non-negative digits. It can still be empty, so readers must handle that before parsing.
		usercenterPlug_time_EditText.setInputType(InputType.TYPE_CLASS_NUMBER);
		usercenterPlug_time_EditText.setHint("请输入使用时间（月）");
	}
}
