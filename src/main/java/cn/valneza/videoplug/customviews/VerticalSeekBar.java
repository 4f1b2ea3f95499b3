/*
 * A SeekBar drawn and touched along its height, with the minimum at the bottom and the maximum at
 * the top.
 */
package cn.valneza.videoplug.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 垂直方向的SeekBar
 */
public class VerticalSeekBar extends SeekBar {

	public VerticalSeekBar(Context context) {
		super(context);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// The bar is drawn turned by 90 degrees, so its track and thumb are laid out along the
		// view's height.
		super.onSizeChanged(h, w, oldh, oldw);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (isEnabled()) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_UP:				
				// Touch height maps to progress inverted: with max 100 and height 320, y = 80
				// gives 100 - 25 = 75; setProgress clamps touches outside the bar into range.
				setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
				
				// Runs the swapped size pass again so the thumb is laid out for the new progress.
				onSizeChanged(getWidth(), getHeight(), 0, 0);
				
				break;

			default:
				break;
			}
			return true;
		}
		return false;
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		// Rotating by -90 and then shifting by -height maps track x = 0 to screen y = height, so
		// the track starts at the bottom.
		canvas.rotate(-90);
		canvas.translate(-getHeight(), 0);
		super.onDraw(canvas);
	}

}
