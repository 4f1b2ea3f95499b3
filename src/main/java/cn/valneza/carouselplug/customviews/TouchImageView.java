/*
 * Zoomable image view driven by one matrix. fitImage scales the picture to fit and centres it,
 * pinch and double tap go through zoom, and one-finger drags translate. Every change passes
 * through fixTranslation, which keeps the picture covering the view or centred in it and records
 * whether the left or right edge has been reached. saveScale counts zoom relative to the fitted
 * size and stays between 1 and MAX_SCALE. A new drawable or a new size resets it to 1.
 */
package cn.valneza.carouselplug.customviews;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放的图片：双指缩放、双击缩放、放大后拖动。
 * 没有放大时ViewPager可以翻页；放大后拖到左右边界时(onLeftSide/onRightSide)也让ViewPager翻页。
 */
public class TouchImageView extends ImageView {

	private static final float MAX_SCALE = 3f;
	private static final float DOUBLE_TAP_SCALE = 2f;

	// 拖到左边界
	public boolean onLeftSide = false;
	// 拖到右边界
	public boolean onRightSide = false;

	private Matrix matrix = new Matrix();
	// 相对于适应屏幕时的缩放倍数
	private float saveScale = 1f;
	private float lastX, lastY;
	private ScaleGestureDetector scaleDetector;
	private GestureDetector gestureDetector;

	public TouchImageView(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// Double tap toggles: back to the fitted view when zoomed in, otherwise a 2x zoom
				// around the tapped point, clamped like any zoom.
				if (saveScale > 1f) {
					fitImage();
				} else {
					zoom(DOUBLE_TAP_SCALE, e.getX(), e.getY());
				}
				return true;
			}
		});
	}

	/**
	 * 没有放大时可以翻页
	 */
	public boolean pagerCanScroll() {
		// saveScale never drops below 1, so this is true exactly when the picture is at its fitted
		// size.
		return saveScale <= 1f;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// A new picture must be refitted, since the matrix still holds the previous picture's
		// scale and offset.
		fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The fit depends on the view size, which is 0 before the first layout; fitImage returns
		// early then, and this call fits the picture once the size is known.
		fitImage();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Both detectors see every event first; the switch below only handles one-finger panning.
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// No panning during a pinch or at fitted scale, so a fitted picture stays centred.
			if (!scaleDetector.isInProgress() && saveScale > 1f) {
				matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
				fixTranslation();
			}
			// Updated on every move, even without panning, so the first drag after a pinch does
			// not jump by the distance the fingers moved during it.
			lastX = event.getX();
			lastY = event.getY();
			break;
		}
		// Consuming every event keeps the whole gesture coming to this view, including the
		// ACTION_DOWN the detectors need.
		return true;
	}

	private void zoom(float factor, float focusX, float focusY) {
		// Clamps the new zoom to 1..MAX_SCALE and recomputes the factor actually applied: at
		// saveScale 2.5 a pinch factor of 1.5 would give 3.75, so target becomes 3 and the matrix
		// is scaled by 1.2.
		float target = Math.max(1f, Math.min(MAX_SCALE, saveScale * factor));
		factor = target / saveScale;
		saveScale = target;
		// Scaling around the focus point keeps that point under the fingers; fixTranslation then
		// pulls the picture back if an edge moved inside the view.
		matrix.postScale(factor, factor, focusX, focusY);
		fixTranslation();
	}

	/**
	 * 图片按比例适应控件并居中
	 */
	private void fitImage() {
		Drawable d = getDrawable();
		int vw = getWidth(), vh = getHeight();
		// Zoom state and edge flags are reset even when the picture cannot be fitted yet, so
		// pagerCanScroll is true for a picture without a size.
		saveScale = 1f;
		onLeftSide = false;
		onRightSide = false;
		if (d == null || vw == 0 || vh == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
			return;
		}
		float iw = d.getIntrinsicWidth(), ih = d.getIntrinsicHeight();
		// Fits inside the view: a 500x250 picture in a 1000x1000 view gets scale min(2, 4) = 2,
		// becomes 1000x500, and is moved down by 250 to centre it.
		float scale = Math.min(vw / iw, vh / ih);
		matrix.reset();
		matrix.postScale(scale, scale);
		matrix.postTranslate((vw - iw * scale) / 2f, (vh - ih * scale) / 2f);
		setImageMatrix(matrix);
	}

	/**
	 * 不让图片拖出控件，图片比控件小的方向居中；并记录是否到了左右边界
	 */
	private void fixTranslation() {
		Drawable d = getDrawable();
		if (d == null) {
			return;
		}
		// Maps the picture's bounds through the current matrix to get where it sits on screen.
		RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		matrix.mapRect(rect);
		float vw = getWidth(), vh = getHeight();
		float dx = 0, dy = 0;
		// A side no larger than the view is centred; a larger side is shifted only when a gap has
		// opened at one edge, so it always covers the view.
		if (rect.width() <= vw) {
			dx = (vw - rect.width()) / 2f - rect.left;
		} else if (rect.left > 0) {
			dx = -rect.left;
		} else if (rect.right < vw) {
			dx = vw - rect.right;
		}
		if (rect.height() <= vh) {
			dy = (vh - rect.height()) / 2f - rect.top;
		} else if (rect.top > 0) {
			dy = -rect.top;
		} else if (rect.bottom < vh) {
			dy = vh - rect.bottom;
		}
		matrix.postTranslate(dx, dy);
		// The edge flags allow 1 pixel of float error; when the picture is narrower than the view,
		// both flags become true.
		onLeftSide = rect.left + dx >= -1;
		onRightSide = rect.right + dx <= vw + 1;
		setImageMatrix(matrix);
	}
}
