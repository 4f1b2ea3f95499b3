/*
 * Builds the settings screen in code: a full-screen white layout with a title bar 44 high at the
 * top, the settings list below it, and an exit button 288 wide below the list.
 * SettingPlug_MainViewXmlView attaches listeners and data to the public fields.
 */
package cn.valneza.settingplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.valneza.settingplug.customviews.SettingPlug_TitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class SettingPlug_MainViewXml extends MyRelativeLayout {

	public ListView settingPlug_ListView;

	public Button settingPlug_exit_Button;

	public SettingPlug_TitleBarXmlView settingPlug_TitleBarXmlView;

	public SettingPlug_MainViewXml(Context context, float pro, float screenW,
			float screenH) {
		super(context);

		this.setId(851);
		this.setLayoutParams(getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		this.setBackgroundColor(Color.parseColor("#ffffff"));

		// The title bar is created and added before the list, because the list's placement takes
		// its id.
		settingPlug_TitleBarXmlView = new SettingPlug_TitleBarXmlView(context,
				pro, screenW, screenH);
		settingPlug_TitleBarXmlView.setId(852);
		RelativeLayout.LayoutParams userPraisePlug_TitleBarXmlView_param = getParam(context, pro, LayoutParams.MATCH_PARENT, 44);
		settingPlug_TitleBarXmlView.setLayoutParams(userPraisePlug_TitleBarXmlView_param);
		this.addView(settingPlug_TitleBarXmlView);



		settingPlug_ListView =productListView(context, pro, 853, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, settingPlug_TitleBarXmlView.getId(),
				0, 0, 0, 15, 0, 15, 0,this);
		// The divider is drawn from a colour resource and is 1 dip tall, multiplied by pro.
		settingPlug_ListView.setDivider(getResources().getDrawable(cn.valneza.main.R.color.setting_list_divi));
		settingPlug_ListView.setDividerHeight((int) (DensityUtil.dip2px(context, 1) * pro));

		// Created after the list because it takes the list's id.
		settingPlug_exit_Button =productButton(context, pro, 854, 288, 53, 0, 0, 0, settingPlug_ListView.getId(),
				0, 14, 0, 0, 40, 0, 0, "退出登陆", 18, "#ffffff", this);
		settingPlug_exit_Button.setBackgroundResource(R.getRCode("drawable","settingplug_exit_selector"));

	}

}
