/*
 * Wraps a single comment row view in a full-width, wrap-height LinearLayout that carries
 * AbsListView layout params, so the wrapper can serve as a list item.
 */
package cn.valneza.commentplug.customviews;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import cn.valneza.topicplug.customviews.TopicPlug_SubCommentAdapterXmlView;

public class CommentPlug_AllCommentLinearLayoutXml extends LinearLayout{
	/**
	 * Public so callers can reach the inner row and bind data through initAdapterData.
	 */
	public CommentPlug_AllCommentAdapterXmlView userCenterPlug_SingalSkillAdapterXmlView;
	
	public CommentPlug_AllCommentLinearLayoutXml(Context context, float pro, float screenW, float screenH, TopicPlug_SubCommentAdapterXmlView.OnClickSubUserListener onClickSubUserListener) {
		super(context);
		// Every wrapper gets the same fixed id.
		setId(0x00000122);
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
		setLayoutParams(params);
		
		userCenterPlug_SingalSkillAdapterXmlView = new CommentPlug_AllCommentAdapterXmlView(context, pro,screenW,screenH,onClickSubUserListener);
		// Weight 0 means the row keeps its wrap-content height and is not stretched.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,0);
		userCenterPlug_SingalSkillAdapterXmlView.setLayoutParams(param);
		addView(userCenterPlug_SingalSkillAdapterXmlView);
	}

}
