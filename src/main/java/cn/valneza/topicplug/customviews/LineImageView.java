/*
 * An ImageView that draws a thin grey rectangle along its edges, on top of the image.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * PPT图片：图片外画一圈细线
 */
public class LineImageView extends ImageView {

	private Paint paint;

	public LineImageView(Context context, float pro) {
		super(context);
		paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.parseColor("#e6e6e6"));
		// The stroke is never thinner than 1 pixel, even for a very small pro.
		paint.setStrokeWidth(Math.max(1, DensityUtil.dip2px(context, 1) * pro));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The rectangle is inset by half the stroke so the whole line stays inside the view. With
		// a 2px stroke it runs from 1 to width-1.
		float half = paint.getStrokeWidth() / 2;
		canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
	}

}
