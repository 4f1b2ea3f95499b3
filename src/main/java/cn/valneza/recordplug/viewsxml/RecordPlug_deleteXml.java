/*
 * Builds a centred row with a size-22 delete icon followed by its label, both vertically centred
 * inside one wrap-content group.
 */
package cn.valneza.recordplug.viewsxml;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.valneza.util.MyRelativeLayout;

/**
 * "删除标尺后的录音": 图标加文字, 整块可点.
 */
public class RecordPlug_deleteXml extends MyRelativeLayout {

	public RecordPlug_deleteXml(Context mContext, float pro, float screenW, float screenH) {
		super(mContext);
		RelativeLayout wrap = productRelativeLayout(mContext, pro, 5050,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				0, 0, 0, 0,
				0, 0, RelativeLayout.CENTER_IN_PARENT,
				0, 0, 0, 0,
				this);
		ImageView del_ImageView = productImageView(mContext, pro, 5051, 22, 22,
				0, 0, 0, 0,
				RelativeLayout.CENTER_VERTICAL, 0, 0,
				0, 0, 0, 0,
				wrap);
		del_ImageView.setImageResource(R.getRCode("drawable", "topicpic_del"));
		// Passes the icon's id, so the label is placed relative to the icon.
		productTextView(mContext, pro, 5052,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				0, del_ImageView.getId(), 0, 0,
				RelativeLayout.CENTER_VERTICAL, 0, 0,
				6, 0, 0, 0,
				"删除标尺后的录音", 14, "#00a0e9", wrap);
	}
}
