/*
 * Builds in code the row layout for one text block: a multi-line grey-backed text field and a
 * small delete image, both placed through MyRelativeLayout's product helpers with fixed view ids.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class TopicPublishPlug_ContentXml extends MyRelativeLayout {

	public TopicPublishPlug_ContentXml(Context context, float pro,
			float screenW, float screenH) {
		super(context);
		int id = 3350;
		setId(id);
		// AbsListView params mean this row is built to be a list item. Its height is the dip2px
		// result for 84 multiplied by pro and cut to int: a result of 168 with pro 0.5 gives 84
		// px.
		AbsListView.LayoutParams param = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 84) * pro));
		setLayoutParams(param);
		introduceXml_content_EditText = productEditText(context, pro, 
		 3351, 300, LayoutParams.WRAP_CONTENT, 
		 0, 0, 
		 0, 0, 
		 0, 14, 
		 0, 0, 
		 10, 0, 
		 0, "", 
		 16, "#929293", this, false);
		// The minimum height is a fixed 270 px and is not scaled by pro, unlike the row height
		// above.
		introduceXml_content_EditText.setMinHeight(270);
		introduceXml_content_EditText.setHint("输入内容");
		introduceXml_content_EditText.setHintTextColor(Color.parseColor("#a7a7a7"));
		introduceXml_content_EditText.setTextColor(Color.parseColor("#000000"));
		introduceXml_content_EditText.setBackgroundColor(Color.parseColor("#e9e9e9"));
		// LEFT | TOP makes typed text start in the top-left corner instead of the vertical centre
		// that EditText uses by default.
		introduceXml_content_EditText.setGravity(Gravity.LEFT | Gravity.TOP);
		introduceXml_del_Button = productImageView(context, pro, 
		 3352, 30, 30, 
		 0, 0, 
		 0, 0, 
		 0, 0, 
		 0, 0, 
		 11, 0, 
		 0, 0, 
		 0, 0, 
		 0, 0, this);
		introduceXml_del_Button.setBackgroundResource(R.getRCode("drawable", "topicpublishplug_del_selector"));
	}

	/**
	 * 文本
	 */
	public EditText introduceXml_content_EditText;

	/**
	 * 删除按钮
	 */
	public ImageView introduceXml_del_Button;

}
