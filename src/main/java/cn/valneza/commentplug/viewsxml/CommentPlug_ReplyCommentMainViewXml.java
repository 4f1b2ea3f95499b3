/*
 * Builds the reply screen in code: a 44 dp title bar at the top, a send bar pinned to the bottom,
 * and a scroll view between them that holds one comment view with 12 dp side margins. The send bar
 * is created and given its id before the scroll view, because the scroll view's bounds come from
 * the ids of both bars. All sizes are dip2px values times pro, and pro and the screen size are
 * passed on to each child view.
 */
package cn.valneza.commentplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.valneza.commentplug.customviews.CommentPlug_CommentSendXmlView;
import cn.valneza.commentplug.customviews.CommentPlug_CommentXmlView;
import cn.valneza.commentplug.customviews.CommentPlug_ReplyCommentTitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class CommentPlug_ReplyCommentMainViewXml extends MyRelativeLayout{
	public CommentPlug_ReplyCommentTitleBarXmlView commentPlug_ReplyCommentTitleBarXmlView;
	public CommentPlug_CommentSendXmlView commentPlug_CommentSendXmlView;
	public CommentPlug_CommentXmlView commentPlug_CommentXmlView;
	public CommentPlug_ReplyCommentMainViewXml(Context context,float pro ,float screenWeight,float screenHeight) {
		super(context);
		this.setId(350);
		this.setBackgroundColor(Color.parseColor("#ffffff"));
		
		commentPlug_ReplyCommentTitleBarXmlView = new CommentPlug_ReplyCommentTitleBarXmlView(context,pro,screenWeight,screenHeight);
		commentPlug_ReplyCommentTitleBarXmlView.setId(351);
		android.widget.RelativeLayout.LayoutParams commentPlug_ReplyCommentTitleBarXmlView_param = 
				new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(pro*DensityUtil.dip2px(context, 44)));
		commentPlug_ReplyCommentTitleBarXmlView.setLayoutParams(commentPlug_ReplyCommentTitleBarXmlView_param);
		this.addView(commentPlug_ReplyCommentTitleBarXmlView);
		
		
		commentPlug_CommentSendXmlView = new CommentPlug_CommentSendXmlView(context,pro,screenWeight,screenHeight);
		commentPlug_CommentSendXmlView.setId(352);
		android.widget.RelativeLayout.LayoutParams commentPlug_CommentSendXmlView_param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		// The send bar wraps its content but never shrinks below 44 dp times pro, so it can grow
		// taller (for multi-line input, for example) yet always keeps the title bar's height.
		commentPlug_CommentSendXmlView.setMinimumHeight((int)(pro*DensityUtil.dip2px(context, 44)));
		// The send bar is pinned to the bottom, so the scroll view above it ends where the bar
		// begins.
		commentPlug_CommentSendXmlView_param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		commentPlug_CommentSendXmlView.setLayoutParams(commentPlug_CommentSendXmlView_param);
		this.addView(commentPlug_CommentSendXmlView);
		commentPlug_CommentSendXmlView.setBackgroundColor(Color.parseColor("#f7f7f7"));
		
		// Both bar ids are passed to the helper, which fits the scroll view between the title bar
		// and the send bar.
		ScrollView scrollView = productScrollView(context, pro, 353, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0,
				commentPlug_CommentSendXmlView.getId(), 
				commentPlug_ReplyCommentTitleBarXmlView.getId(),
				0, 0, 0, 0,0,0,0, this);
		
		// This RelativeLayout is the scroll view's single child and hosts the scrolling content.
		RelativeLayout rLayout = productRelativeLayout(context, pro, 354,
				LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0, scrollView);
		
		commentPlug_CommentXmlView = new CommentPlug_CommentXmlView(context, pro,screenWeight,screenHeight);
		commentPlug_CommentXmlView.setId(355);
		android.widget.RelativeLayout.LayoutParams commentPlug_CommentXmlView_param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		// The 12 dp left and right margins are scaled by pro, like the bar heights.
		commentPlug_CommentXmlView_param.setMargins((int)(pro*DensityUtil.dip2px(context, 12)), 0, (int)(pro*DensityUtil.dip2px(context, 12)), 0);
		
		commentPlug_CommentXmlView.setLayoutParams(commentPlug_CommentXmlView_param);
		rLayout.addView(commentPlug_CommentXmlView);
		
		
	}
}
