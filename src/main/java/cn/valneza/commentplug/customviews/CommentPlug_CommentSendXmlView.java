/*
 * Runs the comment input bar: an EditText that grows as text is typed, a send button, and the
 * current reply target held as a position and user. setEditTextUI points the bar at a reply target
 * and shows a hint, and clearUI resets it after sending, with position -1 meaning no target.
 * setEdittextHeight sizes the EditText from getMaxLineHeight, which estimates how many wrapped
 * lines the text fills across the screen width minus the parent's padding. changeBtnStatus and
 * replyBtnStatus turn the send button off and back on.
 */
package cn.valneza.commentplug.customviews;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextWatcher;
import android.util.FloatMath;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import cn.valneza.beans.Comment;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.commentplug.viewsxml.CommentPlug_CommentSendXml;
import cn.valneza.util.MethodUtils;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class CommentPlug_CommentSendXmlView extends CommentPlug_CommentSendXml {
	private Context context;
	private int position;
	private UserInfoModel cuser;
	
	public CommentPlug_CommentSendXmlView(Context context, float pro, float screenW, float screenH) {
		super(context,pro,screenW,screenH);
		this.context = context;

		// The minimum height given to the text watcher is 29dp converted to pixels, then scaled by
		// pro.
		int miniheight = (int) (DensityUtil.dip2px(context, 29) * pro);
		TextWatcher textWatcher = MethodUtils.editListener(context,this.topicplug_topiccomment_send_EditText, miniheight);
		this.topicplug_topiccomment_send_EditText.addTextChangedListener(textWatcher);
		// Places the cursor after any text already in the field.
		this.topicplug_topiccomment_send_EditText.setSelection(topicplug_topiccomment_send_EditText.length());
	}

	public void setTopicCommentSendXmlViewListener(
			View.OnClickListener onClickListener) {
		this.topicplug_topiccomment_send_Btn.setOnClickListener(onClickListener);
	}

	public String getEditTextContent() {
		return topicplug_topiccomment_send_EditText.getText().toString();
	}

	public void clearEditTextContent() {
		topicplug_topiccomment_send_EditText.setText("");
	}

	/**
	 * Clears the text first so an earlier draft does not go to the new target; user must not be
	 * null, because its name builds the hint.
	 */
	public void setEditTextUI(UserInfoModel user, int ps) {
		clearEditTextContent();
		position = ps;
		cuser = user;
		this.topicplug_topiccomment_send_EditText.setHint("回复" + user.getUsername());
	}

	public int getPosition() {
		return position;
	}

	public UserInfoModel getCuser() {
		return cuser;
	}

	/**
	 * Blocks taps on the send button until replyBtnStatus runs.
	 */
	public void changeBtnStatus() {
		topicplug_topiccomment_send_Btn.setClickable(false);
		topicplug_topiccomment_send_Btn.setBackgroundResource(R.getRCode("drawable",""));
	}

	public void replyBtnStatus() {
		topicplug_topiccomment_send_Btn.setClickable(true);
		// Turns taps back on and restores the selector background.
		topicplug_topiccomment_send_Btn.setBackgroundResource(R.getRCode("drawable","comment_send_selector"));
	}

	/**
	 * 设置评论编辑框高度
	 */
	public void setEdittextHeight() {
		// The estimated text height is rounded up to whole pixels, and the compound padding is
		// added so the text is not clipped.
		int line = (int) FloatMath.ceil(getMaxLineHeight(this.topicplug_topiccomment_send_EditText.getText().toString()));// 计算文字所需的总高度
		int height = line + this.topicplug_topiccomment_send_EditText.getCompoundPaddingTop() + this.topicplug_topiccomment_send_EditText.getCompoundPaddingBottom();// 动态改变EditText的高度
		// The layout params are cast to RelativeLayout params, so the EditText must sit in a
		// RelativeLayout.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.topicplug_topiccomment_send_EditText.getLayoutParams();
		params.height = height;
		this.topicplug_topiccomment_send_EditText.setLayoutParams(params);
	}

	/**
	 * 计算文字所需高度
	 */
	private float getMaxLineHeight(String str) {
		float useHeight = 0.0f;
		// Needs context to be a FragmentActivity and the parent to be a RelativeLayout, or the
		// casts throw ClassCastException.
		float width = ((FragmentActivity) context).getWindowManager().getDefaultDisplay().getWidth();// 屏幕宽度
		float left = ((RelativeLayout) getParent()).getPaddingLeft();// 父布局左边距
		float right = ((RelativeLayout) getParent()).getPaddingRight();// 父布局右边距
		float allwidth = width - left - right;// 总共可用空间
		float allHeight = 0f;
		// Line count is the measured text width divided by the usable width, rounded up; for
		// example 900px of text in 600px gives ceil(1.5) = 2 lines.
		int line = (int) Math.ceil(this.topicplug_topiccomment_send_EditText.getPaint().measureText(str) / allwidth);
		useHeight = this.topicplug_topiccomment_send_EditText.getPaint().getFontMetrics().descent- this.topicplug_topiccomment_send_EditText.getPaint().getFontMetrics().ascent;
		// With a line height of 40px, 2 lines give 80px; empty text gives 0 lines, so the EditText
		// keeps only its padding.
		allHeight = useHeight * line;

		return allHeight;
	}

	/**
	 * 发送后clean ui
	 */
	public void clearUI(Object cleanComment) {
		this.topicplug_topiccomment_send_EditText.setText("");
		this.topicplug_topiccomment_send_EditText.setHint("");
		// -1 marks that no reply target is chosen.
		position = -1;
		if (cleanComment != null) {
			// cuser becomes the author of the given comment; with null it keeps its previous
			// value.
			this.cuser = ((Comment) cleanComment).getUser();
		}
	}

	public void showInput() {
		// The field must be focusable and hold focus before the soft keyboard is asked to show.
		this.topicplug_topiccomment_send_EditText.setFocusable(true);
		this.topicplug_topiccomment_send_EditText.setFocusableInTouchMode(true);
		this.topicplug_topiccomment_send_EditText.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) topicplug_topiccomment_send_EditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(this.topicplug_topiccomment_send_EditText, 0);
	}

}
