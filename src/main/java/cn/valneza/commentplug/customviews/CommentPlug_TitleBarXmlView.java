/*
 * Title bar whose left button and note text both report to one click listener. changeBtnStatus
 * makes the note text unclickable and swaps its background, and replyBtnStatus makes it clickable
 * again. CommentPlug_MainViewXmlView calls these two around a network submission.
 */
package cn.valneza.commentplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.commentplug.viewsxml.CommentPlug_TitleBarXml;

public class CommentPlug_TitleBarXmlView extends CommentPlug_TitleBarXml {

	public CommentPlug_TitleBarXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setTitleBarxmlViewListener(View.OnClickListener clickListener) {
		leftBtn.setOnClickListener(clickListener);
		noteTextView.setOnClickListener(clickListener);
	}

	public void changeBtnStatus() {
		// While it is unclickable, taps on the note text do not reach the shared click listener.
		noteTextView.setClickable(false);
		noteTextView.setBackgroundResource(R.getRCode("drawable",
				""));

	}

	public void replyBtnStatus() {
		noteTextView.setClickable(true);
		noteTextView.setBackgroundResource(R.getRCode("drawable",
				""));
	}

}
