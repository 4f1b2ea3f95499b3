/*
 * Fills one settings-list row, built by SettingPlug_AdapterXml, from a SettingModel: the icon by
 * drawable name, the title, the content text, and whether the trailing arrow image shows.
 */
package cn.valneza.settingplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.settingplug.model.SettingModel;
import cn.valneza.settingplug.viewsxml.SettingPlug_AdapterXml;

public class SettingPlug_AdapterXmlView extends SettingPlug_AdapterXml {
	public SettingPlug_AdapterXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setData(SettingModel models) {
		settingPlug_icon_ImageView.setImageResource(R.getRCode("drawable", models.getSettingpic()));
		settingPlug_text_TextView.setText(models.getTitle());
		settingPlug_content_TextView.setText(models.getContent());
		// Only the exact string "1" shows the arrow; any other value hides it with GONE, which
		// frees its space. isto must not be null, because equals is called on it.
		if (models.getIsto().equals("1")) {
			settingPlug_to_ImageView.setVisibility(View.VISIBLE);
		} else {
			settingPlug_to_ImageView.setVisibility(View.GONE);
		}
	}
}
