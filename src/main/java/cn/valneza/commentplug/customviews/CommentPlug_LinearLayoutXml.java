/*
 * Wraps one reply-row view in a full-width LinearLayout that uses AbsListView layout params, so
 * the wrapper can be returned as a list row. The inner view is public so an adapter can bind data
 * to it directly.
 */
package cn.valneza.commentplug.customviews;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.LinearLayout;

public class CommentPlug_LinearLayoutXml extends LinearLayout {

	public CommentPlug_SubCommentAdapterXmlView userCenterPlug_SingalSkillAdapterXmlView;

	public CommentPlug_LinearLayoutXml(Context context, float pro,
			float screenW, float screenH) {
		super(context);
		this.setId(290);
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(params);

		userCenterPlug_SingalSkillAdapterXmlView = new CommentPlug_SubCommentAdapterXmlView(
				context, pro, screenW, screenH);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0);
		userCenterPlug_SingalSkillAdapterXmlView.setLayoutParams(param);
		this.addView(userCenterPlug_SingalSkillAdapterXmlView);
	}
}
