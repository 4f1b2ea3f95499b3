/*
 * A SeekBar that draws a text string, "00:00" until setmText changes it, centered horizontally
 * over the thumb. The constructor sets up a bold sans-serif paint 25 times pro in size and
 * installs the seekbar_block drawable as the thumb. onDraw measures the text with that paint and
 * places it over the thumb's current left edge on every draw. setmText alone does not trigger a
 * redraw.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

import cn.valneza.main.R;

/**
 * 自定义SeekBar来达到显示文字
 */
public class TimeSeekBar extends SeekBar
{

	private Paint mPaint;
	private Drawable thumb;
	private String mText = "00:00";
	private Context context;

	public TimeSeekBar(Context context, float pro)
	{
		super(context);

		this.context = context;
		mPaint = new Paint();
		mPaint.setColor(Color.parseColor("#00b4ff"));
		mPaint.setTextSize((int) (25 * pro));
		Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
		mPaint.setTypeface(font);

		thumb = getResources().getDrawable(R.drawable.seekbar_block);
		setThumb(thumb);
		// The override below divides this by 10, so a thumb 60 px tall gives an offset of 6.
		setThumbOffset(thumb.getIntrinsicHeight());
	}

	@Override
	public void setThumbOffset(int thumbOffset)
	{
		// Every offset set through this method is divided by ten with integer division, so 25
		// becomes 2.
		super.setThumbOffset(thumbOffset / 10);
	}

	/**
	 * 设置文本
	 */
	public void setmText(String str)
	{
		mText = str;
	}

	/**
	 * 获取文字宽度
	 */
	public float getTextWidth()
	{
		float width = 0f;
		if (mPaint != null)
			width = mPaint.measureText(mText);

		return width;
	}

	/**
	 * 获取文字高度
	 */
	public float getTextHeight()
	{
		float height = 0f;

		if (mPaint == null)
		{
			height = 0;
		} else
		{
			Paint.FontMetrics fm = mPaint.getFontMetrics();
			// Ascent is negative, so descent minus ascent is the full line height, rounded up to a
			// whole pixel.
			height = (float) Math.ceil(fm.descent - fm.ascent);
		}

		return height;
	}

	@Override
	protected synchronized void onDraw(Canvas canvas)
	{

		super.onDraw(canvas);
		canvas.save();

		Rect rect = thumb.getBounds();
		// The x value centers the text on the thumb: a thumb 48 wide, text 40 wide and a left edge
		// of 100 give (48-40)/2+100 = 104. The y value is fixed by sizes alone: a thumb 60 tall
		// and text 30 tall give (60+20)/2 = 40.
		canvas.drawText(mText, (thumb.getIntrinsicWidth() - getTextWidth())
				/ 2 + rect.left, (thumb.getIntrinsicHeight() + getTextHeight()
				* 2 / 3) / 2, mPaint);
		canvas.restore();
	}

}
