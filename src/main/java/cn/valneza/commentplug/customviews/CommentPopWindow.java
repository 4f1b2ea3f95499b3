/*
 * Small popup that holds a comment-operation view. The popup hands that view the reply listeners,
 * a row position and a reference to itself. Its size is a dp-based width and height scaled by pro.
 * show places it just left of an anchor view, centred vertically on it.
 */
package cn.valneza.commentplug.customviews;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import cn.valneza.commentplug.interfaces.CommentPlug_ReplyBtnListener;
import cn.valneza.main.R;
import cn.valneza.topicplug.customviews.TopicPlug_CommentOperationXmlView;
import cn.valneza.topicplug.interfaces.TopicPlug_ReplyBtnListener;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class CommentPopWindow extends PopupWindow {

	private final int[] mLocation = new int[2];

	public CommentPopWindow(Context mContext, float pro, float screenW,
			float screenH,CommentPlug_ReplyBtnListener commentPlug_ReplyBtnListener,
			TopicPlug_ReplyBtnListener topicPlug_ReplyBtnListener,int position ) {

		setTouchable(true);

		setOutsideTouchable(true);

		// 设置窗口的大小
		setWidth((int) (DensityUtil.dip2px(mContext, 64.0F) * pro));
		setHeight((int) (DensityUtil.dip2px(mContext, 32.0F) * pro));

		// 设置窗口的背景
		setBackgroundDrawable(mContext.getResources().getDrawable(
				R.drawable.topicplug_topiccomment_reply_btn));

		TopicPlug_CommentOperationXmlView topicPlug_CommentOperationXml = new TopicPlug_CommentOperationXmlView(
				mContext, pro, screenW, screenH);
		topicPlug_CommentOperationXml.setCommentPlug_ReplyBtnListener(commentPlug_ReplyBtnListener);
		topicPlug_CommentOperationXml.setTopicPlug_ReplyBtnListener(topicPlug_ReplyBtnListener,this);
		topicPlug_CommentOperationXml.setPosition(position);
		setContentView(topicPlug_CommentOperationXml);
	}
	
	/**
	 * The topic-only constructor adds focusability, which the seven-argument constructor used by
	 * the comment view does not.
	 */
	public CommentPopWindow(Context mContext, float pro, float screenW,
			float screenH,TopicPlug_ReplyBtnListener topicPlug_ReplyBtnListener,int position){
		this( mContext,  pro,  screenW,  screenH,null,topicPlug_ReplyBtnListener,position);
		setFocusable(true);
	}

	/**
	 * 显示弹出列表
	 * 
	 * @param v
	 */
	public void show(View v) {

		// mLocation is reused on each call and receives the anchor's top-left screen coordinates.
		v.getLocationOnScreen(mLocation);
		// left of the anchor, vertically centred on it
		int x = mLocation[0] - getWidth() - 10;
		int y = mLocation[1] - (getHeight() - v.getHeight()) / 2;
		// Example: an anchor at (500, 300) that is 40 high, with a 128×64 popup, gives x = 500 −
		// 128 − 10 = 362 and y = 300 − (64 − 40) / 2 = 288.
		showAtLocation(v, Gravity.NO_GRAVITY, x, y);
	}
}
