/*
 * Builds one reply row for the nested reply list in code: a 27 dp round avatar, the reply text
 * beside it, a time label under the text, and a light grey divider under the time. Each view is
 * placed by rules on the previous view's id, so the creation order matters. Sizes are dp values
 * scaled by pro through the inherited helpers.
 */
package cn.valneza.commentplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import cn.valneza.customviews.MeasureTextView;
import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.util.MyRelativeLayout;

/**
 * 评论的子评论的xml
 */
public class CommentPlug_SubCommentAdapterXml extends MyRelativeLayout{
	public TopicList_CircularImage topicplug_subuserpic;
	public MeasureTextView topicplug_sub_content_TextView;
	public TextView topicplug_commenttime_TextView;
	public CommentPlug_SubCommentAdapterXml( Context context,float pro ,float screenWeight,float screenHeight) {
		super(context);
		/**设置主视图*/
		this.setId(341);
		// The row is sized as a list item: full width, with its height wrapping its children.
		android.widget.AbsListView.LayoutParams param1 = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(param1);
		
		// The avatar is 27 by 27 dp times pro, and its white background stands out against the
		// grey reply list.
		topicplug_subuserpic = productTopicList_CircularImage(context, pro,342, 27,27, 0,0,0, 0, 0, 0, 0, 15, 6, 0, 0, this);
		topicplug_subuserpic.setBackgroundColor(Color.parseColor("#ffffff"));
		
		// The avatar's id goes in an anchor slot of the helper, so the text is placed next to the
		// avatar rather than over it.
		topicplug_sub_content_TextView = productMeasureTextView(context, pro,343, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0,
				topicplug_subuserpic.getId(), 
				0, 0, 0, 0, 0, 10, 15, 0, 0, "", 12, "#4b4b4b", this);

		// The time label is anchored to the content's id, so it moves down as the reply text wraps
		// to more lines.
		topicplug_commenttime_TextView = productTextView(context,pro, 344, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				0,
				0, 0, 
				topicplug_sub_content_TextView.getId(),
				0, 0, 0, 0,11,0,0, 0, 10,18, 0, "", 12, "#929293", this);
		
		/**设置分隔段*/
		View topicplug_splitline2_View = productView(context, pro,345,
				LayoutParams.MATCH_PARENT,1,0,0,0,topicplug_commenttime_TextView.getId(),13,10,13,0,this);
		// The light grey divider below the time label closes the row; it is the only separator,
		// since the parent list sets its own dividers to zero height.
		topicplug_splitline2_View.setBackgroundColor(Color.parseColor("#e6e6e6"));
	}
}
