/*
 * A SeekBar that draws its normal bar and then writes a fixed red text label. The label's
 * horizontal position comes from the thumb's width scaled by the progress ratio, and each draw
 * logs thumb size, progress and max.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.widget.SeekBar;

public class TextSeekBar extends SeekBar
{

	public TextSeekBar(Context context)
	{
		super(context);
	}

	@Override
	protected synchronized void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		Paint p = new Paint();
		p.setColor(Color.RED);
		p.setTextSize(40);
		Rect bounds = this.getThumb().getBounds();
		Log.e("buzz1", "bound_width:" + bounds.width());
		Log.e("buzz1", "bound_height:" + bounds.height());
		Log.e("buzz1", "getProgress():" + this.getProgress());
		Log.e("buzz1", "getMax():" + this.getMax());
		// This is integer arithmetic. With a thumb width of 40, progress of 30 and max of 100,
		// 1200 / 100 gives 12, plus 111 gives 123. A max of 0 throws ArithmeticException.
		float xText = bounds.width() * this.getProgress() / this.getMax()
				+ 111;
		float yText = 53.0f;
		canvas.drawText("12:20", xText, yText, p);

	}

}
