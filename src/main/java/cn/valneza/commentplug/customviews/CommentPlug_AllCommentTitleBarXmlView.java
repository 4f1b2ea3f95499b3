/*
 * Title bar for the all-comments screen, sized by the scale and screen values given to its parent
 * layout.
 */
package cn.valneza.commentplug.customviews;

import android.content.Context;

import cn.valneza.commentplug.viewsxml.CommentPlug_AllCommentTitleBarXml;

/**
 * 标题栏
 * 
 */
public class CommentPlug_AllCommentTitleBarXmlView extends CommentPlug_AllCommentTitleBarXml {

	public CommentPlug_AllCommentTitleBarXmlView(Context context, float pro, float screenW, float screenH) {
		super(context,pro,screenW,screenH);
	}

}
