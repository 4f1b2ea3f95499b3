/*
 * Builds one row of a friend list: a fixed-height inner layout holding a round avatar and two text
 * lines, each placed relative to the avatar's id. The avatar and both texts are public fields so
 * list code can fill them in, and both texts start empty.
 */
package cn.valneza.friendplug.viewsxml;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.util.MyRelativeLayout;

public class FriendPlug_MyFriendAdapterXml extends MyRelativeLayout {

	public TopicList_CircularImage friendplug_userpic_CircularImage;
	public TextView friendplug_username_TextView;
	public TextView friendplug_usertitle_TextView;

	public FriendPlug_MyFriendAdapterXml(Context context, float pro,
			float screenW, float screenH) {
		super(context);

		// The ids 100 to 104 are constants, so every row built from this class repeats them. They
		// only need to be unique within one row for the relative placement to resolve.
		this.setId(100);

		RelativeLayout mdd_RelativeLayout = productRelativeLayout(context, pro,
				101, LayoutParams.MATCH_PARENT, 65, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, this);

		friendplug_userpic_CircularImage = productTopicList_CircularImage(
				context, pro, 102, 45, 45, 0, 0, 0, 0, 15, 0, 0, 10, 0, 0, 0,
				mdd_RelativeLayout);
		
		friendplug_username_TextView = productTextView(context, pro, 103,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				friendplug_userpic_CircularImage.getId(), 0, 0, 0, 0, 0, 0, 10,
				10, 0, 0, "", 16, "#3e3e3e", mdd_RelativeLayout);

		friendplug_usertitle_TextView = productTextView(context, pro, 104,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				friendplug_userpic_CircularImage.getId(), 0, 0, 0, 0, 0, 0, 0,
				0, 0, 12, 10, 0, 0, 10, "", 13, "#d4d4d4",
				mdd_RelativeLayout);
	}
}
