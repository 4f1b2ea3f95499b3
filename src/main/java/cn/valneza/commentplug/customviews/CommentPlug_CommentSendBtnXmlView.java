/*
 * Send button bar for the all-comments screen, letting a caller attach the click handler for its
 * button.
 */
package cn.valneza.commentplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.commentplug.viewsxml.CommentPlug_CommentSendBtnXml;

public class CommentPlug_CommentSendBtnXmlView extends CommentPlug_CommentSendBtnXml{

	public CommentPlug_CommentSendBtnXmlView(Context context, float pro, float screenW, float screenH) {
		super(context,pro,screenW,screenH);
	}

	/**
	 * The listener replaces any click listener already set on the send button.
	 */
	public void setListener(View.OnClickListener onClickListener){
		this.topicplug_topiccomment_send_Btn.setOnClickListener(onClickListener);
	}
}
