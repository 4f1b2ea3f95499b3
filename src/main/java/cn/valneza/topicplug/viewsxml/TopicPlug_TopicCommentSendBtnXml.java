/*
 * Builds a 45-high bottom bar, scaled by pro, with a top divider line and a row that holds a
 * "发表评论" button and a comment count. The button is a 242-wide container (wrap1) whose full-size
 * selector image lies under a centred hint text and a small icon. The count block (all_wrap)
 * receives wrap1's id and holds a right-aligned icon next to the count text. The button image, the
 * count text and both containers are public, so callers can wire clicks and update the count.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

/**
 * Description 话题评论发表回复切换按钮也
 */
public class TopicPlug_TopicCommentSendBtnXml extends MyRelativeLayout{
	public ImageView topicplug_topiccomment_send_Btn;
	public TextView topicplut_commentcount_TextView;
	public RelativeLayout all_wrap,wrap;
	public TopicPlug_TopicCommentSendBtnXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		this.setId(2091);
		RelativeLayout.LayoutParams params = getParam(context, pro,ViewGroup.LayoutParams.MATCH_PARENT, 45);
		this.setLayoutParams(params);

		View line1 = productView(context, pro, 2100,
				-1, 1, 0, 0, 0, 0, 0, 0, 0, 0, this);
		line1.setBackgroundColor(Color.parseColor("#c8c8c8"));
		wrap = productRelativeLayout(context, pro, 2093, -1,
				32, 0, 0, 0, 0, RelativeLayout.CENTER_VERTICAL, 0, 0, 0, 0, 0,
				0, 10, 0, 10, 0, this);
		RelativeLayout wrap1 = productRelativeLayout(context, pro, 2099,
				242, 32, 0, 0, 0, 0, RelativeLayout.CENTER_VERTICAL, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, wrap);
		// The ImageView is the same size as wrap1, 242 by 32, so its selector background covers
		// the whole button area behind the text.
		topicplug_topiccomment_send_Btn= productImageView(context,pro,2094,
				242,32,0,0,0,0,RelativeLayout.CENTER_VERTICAL,0,0,0,
				0,0,0,wrap1);
		topicplug_topiccomment_send_Btn.setBackgroundResource(R.getRCode("drawable","topicplug_sendcomment_btn_selector"));
		productTextView(context, pro, 2096, RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							0, 0, 0, 0, RelativeLayout.CENTER_VERTICAL, 0, RelativeLayout.CENTER_IN_PARENT,
							0, 0, 0, 0, "发表评论",  14, "#929293", wrap1).setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
				// This icon refers to the hint text by the literal id 2096, so that number must
				// match the id given to the text view just above.
				productImageView(context, pro, 2095
						, 16, 16, 2096,
						0, 0, 0, RelativeLayout.CENTER_VERTICAL, 0, 0, 0,
						0,0,0,0,0,RelativeLayout.ALIGN_PARENT_RIGHT,0,wrap1)
				.setBackgroundResource(R.getRCode("drawable","topicplug_comment_notepic"));
		all_wrap=productRelativeLayout(context, pro, 2098,
				-1, 44, 0, wrap1.getId(), 0,0,
				RelativeLayout.CENTER_VERTICAL,0,0,0,
				0, 0,0,0,0,0,0,
				wrap);

		// The icon is aligned to all_wrap's right edge. The count text below is given this icon's
		// id, so the icon must exist first.
		ImageView commentpic=productImageView(context,pro,2097,11,11,0,0,0
				,0,0,0,0,0,RelativeLayout.ALIGN_PARENT_RIGHT,
				0,0,0,0,0,
				0,all_wrap);
		commentpic.setBackgroundResource(R.getRCode("drawable","topicplug_topicdetail_comment_count"));
		topicplut_commentcount_TextView=productTextView(context, pro,2101, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,
				commentpic.getId(),0,0,0,
				RelativeLayout.CENTER_VERTICAL,0,0,0,0,0,0,
				"1000",14,"#262626",all_wrap);
	}
}
