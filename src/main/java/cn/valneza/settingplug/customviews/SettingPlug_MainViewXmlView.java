/*
 * Wires up the settings screen built by SettingPlug_MainViewXml. The constructor attaches a
 * SettingPlug_Adapter and the item-click listener to the list. setData pushes a new model list
 * through that adapter. setExitBtnStatus shows the exit button only when a user object is given.
 */
package cn.valneza.settingplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.valneza.beans.UserInfoModel;
import cn.valneza.settingplug.adapter.SettingPlug_Adapter;
import cn.valneza.settingplug.model.SettingModel;
import cn.valneza.settingplug.viewsxml.SettingPlug_MainViewXml;

import java.util.List;

public class SettingPlug_MainViewXmlView extends SettingPlug_MainViewXml {
	private SettingPlug_Adapter adapter;

	public SettingPlug_MainViewXmlView(Context context, float pro,
			float screenW, float screenH,
			AdapterView.OnItemClickListener onItemclicklistener) {
		super(context, pro, screenW, screenH);
		adapter = new SettingPlug_Adapter(context);
		settingPlug_ListView.setAdapter(adapter);
		settingPlug_ListView.setOnItemClickListener(onItemclicklistener);
	}

	/**
	 * One listener serves both the exit button and the title bar's left button, so it must check
	 * which view was clicked.
	 */
	public void setListener(View.OnClickListener onclicklistener) {
		settingPlug_exit_Button.setOnClickListener(onclicklistener);
		settingPlug_TitleBarXmlView
				.setTitleBarXmlViewListener(onclicklistener);
	}

	public void setData(List<SettingModel> settingModels){
		adapter.setModels(settingModels);
		// Without notifyDataSetChanged the ListView would keep drawing the rows of the old models.
		adapter.notifyDataSetChanged();
	}

	public void setExitBtnStatus(UserInfoModel userInfo) {
		// A null userInfo hides the button with GONE, so it takes no space in the layout.
		if(null == userInfo){
			settingPlug_exit_Button.setVisibility(View.GONE);
		}else{
			settingPlug_exit_Button.setVisibility(View.VISIBLE);
		}
	}

	public void refreshAdapterData(){
		if(null != adapter){
			adapter.notifyDataSetChanged();
		}
	}
}
