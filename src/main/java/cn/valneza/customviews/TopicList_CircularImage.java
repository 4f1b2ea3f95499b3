/*
 * Extends the circular picture with a segmented ring. When colours are set, the picture is drawn
 * inset by the ring width and the ring is stroked as one arc per colour around it.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * A round avatar with a ring in the user's colours: one equal arc per colour, starting at the
 * top. Without colours there is no ring and the picture fills the circle.
 */
public class TopicList_CircularImage extends CircularImage {

	private float ringWidth;
	private String[] colors;
	private Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private RectF ringRect = new RectF();

	public TopicList_CircularImage(Context context, float pro) {
		// The default ring is 2dp multiplied by pro.
		this(context, pro, DensityUtil.dip2px(context, 2) * pro);
	}

	/**
	 * @param ringWidth ring width in pixels
	 */
	public TopicList_CircularImage(Context context, float pro, float ringWidth) {
		super(context, pro);
		this.ringWidth = ringWidth;
		ringPaint.setStyle(Paint.Style.STROKE);
	}

	/**
	 * Colours as "#rrggbb"; null removes the ring.
	 */
	public void setUserColor(String[] colors) {
		this.colors = colors;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (colors == null || colors.length == 0) {
			drawCircle(canvas, 0);
			return;
		}
		drawCircle(canvas, ringWidth);
		float size = Math.min(getWidth(), getHeight());
		// A stroke is centred on its path, so the arc rectangle is pulled in by half the ring
		// width to keep the whole stroke inside the view.
		float left = (getWidth() - size) / 2 + ringWidth / 2;
		float top = (getHeight() - size) / 2 + ringWidth / 2;
		ringRect.set(left, top, left + size - ringWidth, top + size - ringWidth);
		ringPaint.setStrokeWidth(ringWidth);
		// For example, three colours give 120-degree arcs starting at -90, 30 and 150 degrees:
		// top, lower right and lower left.
		float sweep = 360f / colors.length;
		for (int i = 0; i < colors.length; i++) {
			ringPaint.setColor(Color.parseColor(colors[i]));
			canvas.drawArc(ringRect, -90 + i * sweep, sweep, false, ringPaint);
		}
	}
}
