/*
 * A ListView that shows every touch event to an outside gesture detector and then lets normal list
 * handling run. It adds thin wrappers around adding a header and a footer.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * 话题详情的listview：一个头部（作者、标题、音视频）和一个尾部（加载更多、来源、相关话题），
 * 触摸交给视频的手势识别
 */
public class TopicPlug_TopicDetailListView extends ListView {

	private GestureDetector mGestureDetector;

	public TopicPlug_TopicDetailListView(Context context, GestureDetector mGestureDetector) {
		super(context);
		this.mGestureDetector = mGestureDetector;
	}

	/**
	 * On older Android versions, headers and footers must be added before setAdapter is called.
	 */
	public void setHeaderView(View headerView) {
		addHeaderView(headerView);
	}

	public void setFooterView(View footerView) {
		addFooterView(footerView);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mGestureDetector != null) {
			// The detector's result is ignored, so scrolling and item clicks still work after
			// gesture detection.
			mGestureDetector.onTouchEvent(ev);
		}
		return super.onTouchEvent(ev);
	}

}
