/*
 * Builds one list row that is 45 units high and scaled by pro. The row holds a title text on the
 * left, an arrow image on the right, a description text placed beside that image, and a thin grey
 * line along the bottom. Every child sits inside an inner RelativeLayout that is added to this
 * layout. The fixed ids let sibling views anchor their RelativeLayout rules to each other. Both
 * texts start empty, and the three public fields let callers set each row's content after
 * construction.
 */
package cn.valneza.aboutplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

/**
 * ClassName:AboutPlug_IntroduceViewAdapterXml
 * FileName:AboutPlug_IntroduceViewAdapterXml.java
 * Description:
 * <ul>
 * <li>关于插件的插件的介绍界面的填充视图的适配器</li>
 * </ul>
 */
public class AboutPlug_IntroduceViewAdapterXml extends MyRelativeLayout {

	/**
	 * Created with an empty string, so it shows nothing until a caller sets its text.
	 */
	public TextView aboutplug_title_TextView;
	public TextView aboutplug_desc_TextView;
	public ImageView settingPlug_to_ImageView;

	public AboutPlug_IntroduceViewAdapterXml(Context context, float pro,
			float screenW, float screenH) {
		super(context);

		setId(3230);
		RelativeLayout.LayoutParams myself_RL = (RelativeLayout.LayoutParams) getParam(
				context, pro, RelativeLayout.LayoutParams.MATCH_PARENT, 45);
		setLayoutParams(myself_RL);

		RelativeLayout aboutplug_desc_RelativeLayout = productRelativeLayout(context, pro, 3234,
				RelativeLayout.LayoutParams.MATCH_PARENT,
				45, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, this);
		
		aboutplug_title_TextView = productTextView(context, pro, 3231,
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 0,
				20, 0, 0, 0, "", 15, "#4b4b4b", aboutplug_desc_RelativeLayout);

		// The image must be created before the description text, because the description's layout
		// reads settingPlug_to_ImageView.getId(). If the order were reversed, that field would
		// still be null when it is dereferenced.
		settingPlug_to_ImageView = productImageView(context, pro, 3232,8, 12, 0, 0, 0, 0, 15, 0, 0, 0, RelativeLayout.ALIGN_PARENT_RIGHT, 0, 0, 0, 0, 20, 0, aboutplug_desc_RelativeLayout);
		settingPlug_to_ImageView.setImageResource(R.getRCode("drawable", "usercenterplug_usersetting_to"));

		aboutplug_desc_TextView = productTextView(context, pro, 3233, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
				,settingPlug_to_ImageView.getId(), 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, 0, 0, 10, 0, "", 13, "#40c7f4", aboutplug_desc_RelativeLayout);

		// A one-unit-high, full-width line aligned to the bottom of the inner layout, inset by 20
		// on both sides, acts as the row separator.
		View line_View = productView(context, pro, 3235, RelativeLayout.LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, RelativeLayout.ALIGN_PARENT_BOTTOM, 20, 0, 20, 0, aboutplug_desc_RelativeLayout);
		line_View.setBackgroundColor(Color.parseColor("#ececec"));
	}
}
