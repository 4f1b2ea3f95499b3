/*
 * Builds a 75-high block for the topic summary: a white edit text with a grey hint that fills the
 * block, and a 1 px grey line. The owner reads the summary through the public field.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import cn.valneza.util.MyRelativeLayout;

public class TopicPublishPlug_descXml extends MyRelativeLayout {
	public EditText introduceXml_desc_EditText;
	
	public TopicPublishPlug_descXml(Context context, float screenRatio,
			float screenYPI, float screenXPI) {
		super(context);
		this.setLayoutParams(getParam(context, screenRatio, -1, 75));
		
		
		introduceXml_desc_EditText = productEditText(context, screenRatio, 3301, -1, -1, 0, 0, 0, 0, 15, 0, 0, 2, 0, 0, 0, "", 16, "#1d1d1d", this, false);
		introduceXml_desc_EditText.setHint("话题概述（请对该话题进行6到44字个汉字的简单描述）");
		introduceXml_desc_EditText.setHintTextColor(Color.parseColor("#a7a7a7"));
		// Set after productEditText, so this colour replaces whatever that helper applied.
		introduceXml_desc_EditText.setTextColor(Color.parseColor("#1d1d1d"));
		introduceXml_desc_EditText.setBackgroundColor(Color.WHITE);
		// The line is added after the field, so it is drawn on top of it where they overlap.
		View bottom_View = productView(context, screenRatio, 3302, -1, 1, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0, 0, this);
		bottom_View.setBackgroundColor(Color.parseColor("#c8c8c8"));
	}
}
