/*
 * Title bar for the reply screen; the only wiring done here connects the inherited left button to
 * the caller's click listener.
 */
package cn.valneza.commentplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.commentplug.viewsxml.CommentPlug_ReplyCommentTitleBarXml;

public class CommentPlug_ReplyCommentTitleBarXmlView extends
		CommentPlug_ReplyCommentTitleBarXml {

	public CommentPlug_ReplyCommentTitleBarXmlView(Context context,
			float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setListener(View.OnClickListener clickListener) {
		leftBtn.setOnClickListener(clickListener);
	}

}
