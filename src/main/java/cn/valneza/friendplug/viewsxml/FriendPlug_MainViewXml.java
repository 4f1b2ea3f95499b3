/*
 * Builds a full-screen white page with a title bar across the top and, below it, a centred warning
 * image over a grey caption. Each child gets a fixed id so that later siblings can be placed
 * relative to it: the image is given the title bar's id, and the caption is given the image's id.
 */
package cn.valneza.friendplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.valneza.friendplug.customviews.FriendPlug_TitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;

public class FriendPlug_MainViewXml extends MyRelativeLayout {
	/**
	 * This field has the same name as its type. Inside this class, a bare
	 * FriendPlug_TitleBarXmlView.getId() therefore resolves to this field, not to the type.
	 */
	public FriendPlug_TitleBarXmlView FriendPlug_TitleBarXmlView;

	public FriendPlug_MainViewXml(Context context, float pro, float screenW,
			float screenH) {
		super(context);
		this.setId(801);
		this.setLayoutParams(super.getParam(context, pro,
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		this.setBackgroundColor(Color.WHITE);
		FriendPlug_TitleBarXmlView = new FriendPlug_TitleBarXmlView(context,
				pro, screenW, screenH);

		FriendPlug_TitleBarXmlView.setId(802);
		RelativeLayout.LayoutParams FriendPlug_TitleBarXmlView_params = super
				.getParam(context, pro, LayoutParams.MATCH_PARENT, 44);
		FriendPlug_TitleBarXmlView
				.setLayoutParams(FriendPlug_TitleBarXmlView_params);
		this.addView(FriendPlug_TitleBarXmlView);

		ImageView topicList_warning_ImageView = productImageView(context, pro,
				803, 110, 110, 0, 0, 0, FriendPlug_TitleBarXmlView.getId(), 0,
				0, CENTER_IN_PARENT, 0, 0, 0, 0, 0, 88, 0, 0, this);

		topicList_warning_ImageView.setImageBitmap(getBitmapFromCache(context,
				"friendplug_warning"));
		productTextView(context, pro, 804,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, 0,
				topicList_warning_ImageView.getId(), 0, CENTER_HORIZONTAL,
				0, 0, 25, 0, 0, "敬请期待", 24, "#929293", this);
	}

}
