/*
 * Builds a bottom strip in code: a grey top border, then a wrapper layout holding an image view
 * exposed as the send control, a 16 dp icon and a grey label.
 */
package cn.valneza.commentplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.valneza.util.MyRelativeLayout;

public class CommentPlug_CommentSendBtnXml extends MyRelativeLayout
{
	
	/**
	 * Exposed so callers can reach the wrapper as well as the image inside it.
	 */
	public RelativeLayout wrap;
	public ImageView topicplug_topiccomment_send_Btn;
	
	public CommentPlug_CommentSendBtnXml(Context context, float pro, float screenw, float screenh)
	{
		super(context);
		
		// ----------------------root-----------------------//
		
		setId(2091);
		LayoutParams params = getParam(context, pro, -1, 45);
		setLayoutParams(params);
		setBackgroundColor(Color.parseColor("#f8f8f8"));
		
		View line1 = productView(context, pro, 2100, -1, 1, 0, 0, 0, 0, 0, 0, 0, 0, this);
		line1.setBackgroundColor(Color.parseColor("#c8c8c8"));
		
		// ----------------------发送按钮-----------------------//

		wrap = productRelativeLayout(context, pro, 2093, -1, 32, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, 10, 0, 10, 0, this);
		
		topicplug_topiccomment_send_Btn = productImageView(context, pro, 2094, -1, 32, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, wrap);
		topicplug_topiccomment_send_Btn.setBackgroundResource(R.getRCode("drawable", "topicplug_sendcomment_btn_selector"));
		
		// The icon and the label are added to wrap, not to the root, so their placement is
		// relative to the wrapper.
		ImageView Btn_note_ImageView = productImageView(context, pro, 2095, 16, 16, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, 100, 0, 0, 0, wrap);
		Btn_note_ImageView.setBackgroundResource(R.getRCode("drawable", "topicplug_comment_notepic"));
		
		productTextView(context, pro, 2096, -2, -2, 0, 0, 0, 0, 15, 0, 0, 120, 0, 0, 0, "发表评论", 14, "#bbbbbb", wrap);
		
	}
	
}
