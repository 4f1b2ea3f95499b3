/*
 * A ViewPager that swipes pages only when the current TouchImageView allows it, so a zoomed image
 * can be panned without flipping pages. Both touch hooks record the down point and measure each
 * move or up against it. They hand the event to the pager when the image says it can scroll, or
 * when it sits at the edge that matches the drag direction. In every other case they report the
 * event as not taken. onTouchEvent reads mCurrentView directly, so the owner must set it before
 * touches reach it.
 */
package cn.valneza.carouselplug.customviews;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ImageShowViewPager extends ViewPager {

	/**
	 * Image on the page now shown; its pagerCanScroll, onLeftSide and onRightSide state decide
	 * whether the pager takes a drag.
	 */
	public TouchImageView mCurrentView;
	/**
	 * Down position of the current gesture; each move and up is measured from it.
	 */
	PointF last;

	public ImageShowViewPager(Context context) {
		super(context);
	} 

	public ImageShowViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Saves the position of a down event. Move and up events get the
	 * difference to the saved position; all other events get null.
	 * 
	 * @return float[] with the difference of the touch positions, or null
	 */
	private float[] handleMotionEvent(MotionEvent ev) {
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			last = new PointF(ev.getX(0), ev.getY(0));
			break;
		// Move falls through to up, so both return the offset from the down point; for example, a
		// down at x=100 and a move to x=60 give diffX -40.
		case MotionEvent.ACTION_MOVE:

		case MotionEvent.ACTION_UP:
			PointF current = new PointF(ev.getX(0), ev.getY(0));
			float diffX = current.x - last.x;
			float diffY = current.y - last.y;
			return new float[] { diffX, diffY };

		default:
			break;
		}
		return null;
	}

	/**
	 * A leftward drag (diffX < 0) with the image at its right edge, or a rightward drag with it at
	 * its left edge, goes to the pager so it can turn the page. An up is passed to the pager first
	 * in every case, so the pager can settle its scroll.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		// 如果是手指抬起来的话，继续往下分发这个消息，让自己的onTouchEvent去处理。
		// 主要处理自己的ViewPager的图片拖拽回弹、缩放变形等事件。
		if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP)
			super.onTouchEvent(ev);
		// 计算本次事件相对按下位置的偏移量
		float[] diff = handleMotionEvent(ev);

		// 是一个放大的布局中的ImageView的时候进行分类处理
		if (mCurrentView.pagerCanScroll())
			return super.onTouchEvent(ev);
		else if (diff != null && mCurrentView.onRightSide
				&& (diff[0] < 0))
			return super.onTouchEvent(ev);
		else if (diff != null && mCurrentView.onLeftSide && (diff[0] > 0))
			return super.onTouchEvent(ev);
		else if (diff == null && (mCurrentView.onLeftSide||mCurrentView.onRightSide))
			return super.onTouchEvent(ev);
		else

			// 没有移动事件的时候，不进行事件的分发。
			// 移动的是边界的时候，意味着与其他的View同事移动，才进行事件的分发，
			// 让外层的ViewPager去处理。
			return false;

	}

	/**
	 * Uses the same edge rules as onTouchEvent, but here true takes the whole gesture away from
	 * the image view; with no current image the pager intercepts as usual.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		// 没有当前图片View时，交给ViewPager默认处理
		if (mCurrentView == null)
			return super.onInterceptTouchEvent(ev);

		// 如果是手指抬起来的话，继续往下分发这个消息，让自己的onTouchEvent去处理。
		// 主要处理自己的ViewPager的图片拖拽回弹、缩放变形等事件。
		if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP)
			super.onInterceptTouchEvent(ev);

		// 计算本次事件相对按下位置的偏移量
		float[] diff = handleMotionEvent(ev);

		// 处理是放大没有放大的状态的时候事件的拦截
		if (mCurrentView.pagerCanScroll())
			try {
				return super.onInterceptTouchEvent(ev);
			} catch (IllegalArgumentException e) {
				// An IllegalArgumentException from the pager's intercept is treated as not
				// intercepting, so the touch stays with the image.
				return false;
			}
		else if (diff != null && mCurrentView.onRightSide
				&& (diff[0] < 0))
			return super.onInterceptTouchEvent(ev);
		else if (diff != null && mCurrentView.onLeftSide && (diff[0] > 0))
			return super.onInterceptTouchEvent(ev);
		else if (diff == null && (mCurrentView.onLeftSide||mCurrentView.onRightSide))
			return super.onInterceptTouchEvent(ev);
		else
			// 没有移动事件或者放大之后没有移动到边界则不进行事件的拦截
			return false;
	}

}
