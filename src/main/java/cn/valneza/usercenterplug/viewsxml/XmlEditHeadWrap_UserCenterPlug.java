/*
 * Builds the white, 80-high avatar row of the edit screen: a grey fixed-width title on the left, a
 * 60 by 60 round image 20 in from the right edge, and a divider. The image call passes
 * ALIGN_PARENT_RIGHT in the centre-horizontal slot. That works because place adds any non-zero
 * verb whatever its slot.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.util.MyRelativeLayout;

/**
 * 修改资料的头像行：左边“头像”，右边圆形头像，整行可点击。
 */
public class XmlEditHeadWrap_UserCenterPlug extends MyRelativeLayout {

	public TextView key_TextView;// 标题
	public TopicList_CircularImage value_ImageView;// 头像

	public XmlEditHeadWrap_UserCenterPlug(Context context, float pro, float designWidth, float designHeight) {
		super(context);
		setBackgroundColor(Color.parseColor("#ffffff"));

		RelativeLayout wrap = productRelativeLayout(context, pro, 2901, -1, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, this);

		key_TextView = productTextView(context, pro, 2902, 70, -1, 0, 0, 0, 0, 0, 0, 0, 15, 0, 0, 0, "头像", 13, "#9b9b9c", wrap);
		key_TextView.setGravity(Gravity.CENTER_VERTICAL);

		// 右对齐、竖直居中
		value_ImageView = productTopicList_CircularImage(context, pro, 2903, 60, 60, 0, 0, 0, 0, RelativeLayout.CENTER_VERTICAL, RelativeLayout.ALIGN_PARENT_RIGHT, 0, 0, 0, 20, 0, wrap);

		// No side margins here, unlike the 15 used by the other rows' dividers, so this line spans
		// the whole row.
		View line = productView(context, pro, 2904, -1, 1, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0, 0, wrap);
		line.setBackgroundColor(Color.parseColor("#d9d9d9"));
	}
}
