/*
 * Changes the two-button dialog built by SettingPlug_ExitDialogXml at runtime. setMandatoryUI
 * collapses it to a single full-width confirm button, and replyUI restores both buttons. The text
 * setters change the message and the confirm label. context and pro are kept only so replyUI can
 * work out the confirm width again.
 */
package cn.valneza.settingplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import cn.valneza.settingplug.viewsxml.SettingPlug_ExitDialogXml;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class SettingPlug_ExitDialogXmlView extends
		SettingPlug_ExitDialogXml {

	private float pro;
	private Context context;

	public SettingPlug_ExitDialogXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;
		this.pro = pro;
	}

	public void setMandatoryUI() {
		settingplug_exit_cancel_Button.setVisibility(View.GONE);
		// The cast holds because the button's parent is a RelativeLayout. setLayoutParams is
		// called again so the changed width is applied to the view.
		RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) settingplug_exit_confirm_Button
				.getLayoutParams();
		param.width = RelativeLayout.LayoutParams.MATCH_PARENT;
		settingplug_exit_confirm_Button.setLayoutParams(param);
	}
	
	public void replyUI() {
		settingplug_exit_cancel_Button.setVisibility(View.VISIBLE);
		RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) settingplug_exit_confirm_Button
				.getLayoutParams();
		// 135 is the width the confirm button is created with, so this undoes the MATCH_PARENT set
		// by setMandatoryUI.
		param.width = (int) (DensityUtil.dip2px(context, 135) * pro);
		settingplug_exit_confirm_Button.setLayoutParams(param);
	}

	/**
	 * Both buttons share one listener, so it must tell them apart by the clicked view.
	 */
	public void setListener(View.OnClickListener onclicklistener) {
		settingplug_exit_cancel_Button.setOnClickListener(onclicklistener);
		settingplug_exit_confirm_Button.setOnClickListener(onclicklistener);
	}
	
	public void setDesc(String desc){
		settingplug_desc_TextView.setText(desc);
	}
	
	public void setSureBtnText(String text){
		settingplug_exit_confirm_Button.setText(text);
	}
	
	public void setUpgrading(String curr){
		// Replaces the confirm label with a fixed prefix plus curr; for example, curr "45%" gives
		// "下载进度:45%".
		settingplug_exit_confirm_Button.setText("下载进度:" + curr);
	}

}
