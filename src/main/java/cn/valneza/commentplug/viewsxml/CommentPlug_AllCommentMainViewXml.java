/*
 * Builds the comment page in code: a title bar at the top, a send bar pinned to the bottom and a
 * LoadMoreListView between them. The list is built last because productLoadListView receives the
 * ids of both bars, so both must already have their ids when it is created.
 */
package cn.valneza.commentplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import cn.valneza.commentplug.customviews.CommentPlug_AllCommentTitleBarXmlView;
import cn.valneza.commentplug.customviews.CommentPlug_CommentSendBtnXmlView;
import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 评论布局
 */
public class CommentPlug_AllCommentMainViewXml extends MyRelativeLayout
{
	
	public CommentPlug_AllCommentTitleBarXmlView commentPlug_TitleBarXmlView;
	public CommentPlug_CommentSendBtnXmlView commentPlug_CommentSendBtnXmlView;
	public LoadMoreListView loadmorecomment_ListView;
	
	public CommentPlug_AllCommentMainViewXml(Context context, float pro, float screenw, float screenh)
	{
		super(context);
		
		// ----------------------root-----------------------//
		
		setId(330);
		setLayoutParams(getParam(context, pro, -1, -1));
		setBackgroundColor(Color.parseColor("#ffffff"));
		
		// ----------------------顶部-----------------------//
		
		commentPlug_TitleBarXmlView = new CommentPlug_AllCommentTitleBarXmlView(context, pro, screenw, screenh);
		commentPlug_TitleBarXmlView.setId(331);
		// With no position rule, the title bar sits at the top of this layout at its own wrapped
		// height.
		LayoutParams commentPlug_TitleBarXmlView_param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		commentPlug_TitleBarXmlView.setLayoutParams(commentPlug_TitleBarXmlView_param);
		addView(commentPlug_TitleBarXmlView);
		
		// ----------------------底部-----------------------//
		
		commentPlug_CommentSendBtnXmlView = new CommentPlug_CommentSendBtnXmlView(context, pro, screenw, screenh);
		commentPlug_CommentSendBtnXmlView.setId(332);
		// Fixed height of 44 dp times pro, whatever the bar's content.
		LayoutParams commentPlug_CommentSendBtnXmlView_param = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (pro * DensityUtil.dip2px(context, 44)));
		commentPlug_CommentSendBtnXmlView_param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		commentPlug_CommentSendBtnXmlView.setLayoutParams(commentPlug_CommentSendBtnXmlView_param);
		addView(commentPlug_CommentSendBtnXmlView);
		
		// ----------------------中间的ListView-----------------------//
		
		loadmorecomment_ListView = productLoadListView(context, pro, 333, -1, -1, 0, 0, commentPlug_CommentSendBtnXmlView.getId(), commentPlug_TitleBarXmlView
				.getId(), 0, 0, 0, 10, 0, 10, 0, this);
		loadmorecomment_ListView.setVerticalScrollBarEnabled(false);
		// A color resource is passed as the divider drawable, which draws a flat colored line.
		loadmorecomment_ListView.setDivider(getResources().getDrawable(cn.valneza.main.R.color.topicplug_relevant_divi));
		// Set after setDivider, which replaces the divider height with the drawable's intrinsic
		// height; a color drawable has none.
		loadmorecomment_ListView.setDividerHeight(1);
		
	}
	
}
