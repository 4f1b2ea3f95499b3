/*
 * Builds one settings-list row in code: a white RelativeLayout with fixed ids 861 to 865 that
 * holds an icon, a title, a content text and a trailing arrow. SettingPlug_AdapterXmlView fills
 * these views through the public fields, so each field must be assigned here.
 */
package cn.valneza.settingplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class SettingPlug_AdapterXml extends MyRelativeLayout {

	public TextView settingPlug_text_TextView, settingPlug_content_TextView;

	public ImageView settingPlug_icon_ImageView, settingPlug_to_ImageView;

	public SettingPlug_AdapterXml(Context context, float pro, float screenW,
			float screenH) {
		super(context);

		this.setId(861);
		// AbsListView.LayoutParams are used because the row is a ListView child. The height is 45
		// dip multiplied by pro.
		AbsListView.LayoutParams userPraisePlug_Adapter_Xml_layoutParams = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil
						.dip2px(context, 45) * pro));
		this.setLayoutParams(userPraisePlug_Adapter_Xml_layoutParams);
		this.setBackgroundColor(Color.parseColor("#ffffff"));

		settingPlug_icon_ImageView= productImageView(context, pro, 862, 20, 20, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, this);

		// Takes the icon's id, so the icon must be created before the title.
		settingPlug_text_TextView = productTextView(context, pro, 863, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				0, settingPlug_icon_ImageView.getId(), 0, 0, 15,
				0, 0, 16, 0,0, 0, "", 16,"#929293", this);
		settingPlug_to_ImageView = productImageView(context,pro, 864, 8, 12, 0, 0, 0, 0, 15,
				0, 0, 0, 11, 0, 0, 0, 0, 10, 0, this);
		// The arrow image is set once here; setData only toggles its visibility.
		settingPlug_to_ImageView.setImageResource(R.getRCode("drawable", "usercenterplug_usersetting_to"));
		settingPlug_content_TextView = productTextView(context, pro, 865, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0,
				0, 0, 15, 0, 0, 0, 11, 0, 0, 0, 0, 10, 0, "", 15, "#929293", this);

	}

}
