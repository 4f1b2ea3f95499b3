/*
 * Wraps one top-level comment row view in a full-width LinearLayout that can sit directly in a
 * list, exposing the inner view through a public field so callers can bind data to it.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.LinearLayout;

public class TopicPlug_CommentLinearLayoutXml extends LinearLayout{
	public TopicPlug_CommentAdapterXmlView userCenterPlug_SingalSkillAdapterXmlView;

	public TopicPlug_CommentLinearLayoutXml(Context context,float pro,
			float screenW, float screenH) {
		super(context);
		LinearLayout parentView = this;
		
		parentView.setId(290);
		// AbsListView.LayoutParams because this layout is itself the list item.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		parentView.setLayoutParams(params);
		
		//添加第一个item
		userCenterPlug_SingalSkillAdapterXmlView = new TopicPlug_CommentAdapterXmlView(context,pro,screenW,screenH);
		LayoutParams param = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 0);
		userCenterPlug_SingalSkillAdapterXmlView.setLayoutParams(param);
		parentView.addView(userCenterPlug_SingalSkillAdapterXmlView);
	}
}
