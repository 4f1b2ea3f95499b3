/*
 * Builds the content of the confirm dialog in code: a panel 270 wide holding a centred message
 * text with the cancel and confirm buttons below it. Every size is passed to the product helpers
 * together with pro. SettingPlug_ExitDialogXmlView later changes the texts and the button layout.
 */
package cn.valneza.settingplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class SettingPlug_ExitDialogXml extends MyRelativeLayout {

	public TextView settingplug_desc_TextView;

	public Button settingplug_exit_cancel_Button, settingplug_exit_confirm_Button;

	public SettingPlug_ExitDialogXml(Context context, float pro, float screenW,
			float screenH) {
		super(context);

		this.setId(11100);
		this.setLayoutParams(getParam(context, pro, 270, LayoutParams.WRAP_CONTENT));
		// The panel is 163 tall: 116 for the message plus 47 for the button row.
		RelativeLayout wrap = productRelativeLayout(context, pro, 11101, 270, 163, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, this);
		wrap.setBackgroundResource(cn.valneza.main.R.drawable.umeng_fb_list_item);
		settingplug_desc_TextView =productTextView(context, pro, 11102, LayoutParams.MATCH_PARENT, 116, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "", 16, "#939393", wrap);
		settingplug_desc_TextView.setGravity(Gravity.CENTER);

		// Two buttons 135 wide fill the 270-wide panel, since 135 + 135 = 270. Both take the
		// message's id, so the message must be created first.
		settingplug_exit_cancel_Button =productButton(context, pro, 11103, 135, 47, 0, 0, 0, settingplug_desc_TextView.getId(), 0, 0, 0,
				9, 0, 0, 0, 0, 0, 0, 0, wrap);
		settingplug_exit_cancel_Button.setBackgroundColor(Color.parseColor("#f7f7f7"));
		// Text size is 16 times pro; for example, pro 1.5 gives 24.
		settingplug_exit_cancel_Button .setTextSize(16*pro);
		settingplug_exit_cancel_Button.setText("取消");
		settingplug_exit_cancel_Button.setTextColor(Color.parseColor("#9d9d9e"));

		settingplug_exit_confirm_Button= productButton(context, pro, 11104, 135, 47, 0, 0, 0, settingplug_desc_TextView.getId(), 0, 0, 0,
				0, 11, 0, 0, 0, 0, 0, 0, wrap);
		settingplug_exit_confirm_Button .setTextSize(16*pro);
		settingplug_exit_confirm_Button.setText("确认");
		settingplug_exit_confirm_Button.setTextColor(Color.parseColor("#ffffff"));
		settingplug_exit_confirm_Button.setBackgroundResource(R.getRCode("drawable","buzz_dialog_sure_selector"));

	}

}
