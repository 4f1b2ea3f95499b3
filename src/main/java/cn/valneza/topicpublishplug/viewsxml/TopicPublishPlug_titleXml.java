/*
 * Builds the title input row: a white edit text with a grey hint that fills the view, and a 1 px
 * grey line. The view gets id 3300 but no layout params, so its size comes from its parent.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import cn.valneza.util.MyRelativeLayout;

public class TopicPublishPlug_titleXml extends MyRelativeLayout {
	public EditText introduceXml_title_EditText;
	
	public TopicPublishPlug_titleXml(Context context, float screenRatio,
			float screenYPI, float screenXPI) {
		super(context);
		this.setId(3300);
		introduceXml_title_EditText = productEditText(context, screenRatio, 3301, -1, -1, 0, 0, 0, 0, 15, 0, 0, 2, 0, 0, 0, "", 16, "#1d1d1d", this, false);
		introduceXml_title_EditText.setHint("输入标题(6到30个汉字)");
		introduceXml_title_EditText.setHintTextColor(Color.parseColor("#a7a7a7"));
		introduceXml_title_EditText.setTextColor(Color.parseColor("#1d1d1d"));
		introduceXml_title_EditText.setBackgroundColor(Color.WHITE);
		// Added after the edit text, so the line is drawn over it where they overlap.
		View bottom_View = productView(context, screenRatio, 3302, -1, 1, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0, 0, this);
		bottom_View.setBackgroundColor(Color.parseColor("#c8c8c8"));
	}
}
