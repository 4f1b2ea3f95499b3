/*
 * Thin facade over the inherited comment layout. It forwards title-bar clicks, star data and
 * star-state queries to its child views. It also toggles the title bar's note button around a
 * network submission: startCommentByNetWork disables it, and both success and failure re-enable
 * it.
 */
package cn.valneza.commentplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.commentplug.viewsxml.CommentPlug_MainViewXml;

public class CommentPlug_MainViewXmlView extends
		CommentPlug_MainViewXml {

	public CommentPlug_MainViewXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setListener(View.OnClickListener clickListener) {
		commentPlug_TitleBarXmlView
				.setTitleBarxmlViewListener(clickListener);
	}

	public void setData(Object evaluationauth) {
		commentPlug_CommentStarWrapXmlView.setData(evaluationauth);

	}

	public void startCommentByNetWork() {
		commentPlug_TitleBarXmlView.changeBtnStatus();
	}

	/**
	 * Success restores the same button state as failure, so the button is usable again either way.
	 */
	public void successCommentByNetWork() {
		failCommentByNetWork();
	}

	public void failCommentByNetWork() {
		commentPlug_TitleBarXmlView.replyBtnStatus();
	}

	public boolean isStarPlay(){
		return commentPlug_CommentStarWrapXmlView.isStarPlay();
	}

	public int getTotalcount() {
		return commentPlug_CommentStarWrapXmlView.getTotalcount();
	}
}
