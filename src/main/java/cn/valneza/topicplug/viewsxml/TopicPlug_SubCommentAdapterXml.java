/*
 * Builds one reply row: a 27 by 27 round avatar, a MeasureTextView for the content placed using
 * the avatar's id, the time placed using the content's id, and a light grey line placed using the
 * time's id.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.AbsListView;
import android.widget.TextView;

import cn.valneza.customviews.MeasureTextView;
import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.util.MyRelativeLayout;

public class TopicPlug_SubCommentAdapterXml extends MyRelativeLayout {
	
	public TopicList_CircularImage topicplug_subuserpic;
	public MeasureTextView topicplug_sub_content_TextView;
	public TextView topicplug_commenttime_TextView;

	public TopicPlug_SubCommentAdapterXml(Context context, float pro,
			float screenW, float screenH) {
		super(context);
		/* Params */
		setId(341);
		// AbsListView.LayoutParams is the param type a ListView uses for its rows, so this row can
		// be handed to a list at full width and wrapped height.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT , android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(params);
		topicplug_subuserpic = productTopicList_CircularImage(context, pro, 342, 27, 27, 0, 0, 0, 0, 0, 0, 0, 15, 6, 0, 0, this);
		topicplug_sub_content_TextView = productMeasureTextView(context, pro, 343, -1, -2, 0, topicplug_subuserpic.getId(), 0, 0, 0, 0, 0, 10, 15, 0, 0, "", 12,"#4b4b4b",this);
		topicplug_commenttime_TextView = productTextView(context, pro, 344, -2, -2, 0, 0, 0, topicplug_sub_content_TextView.getId(), 0, 0, 0, 0, 0, 0, 0, 52, 10, 0, 0, "", 12,"#929293",this);
		productView(context, pro, 345, -1, 1, 0, 0, 0, topicplug_commenttime_TextView.getId(), 13, 10, 13, 0,this).setBackgroundColor(Color.parseColor("#e6e6e6"));
	}

}
