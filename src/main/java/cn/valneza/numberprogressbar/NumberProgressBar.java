/*
 * Draws a thin horizontal bar in three pieces: the reached part from the left, the percentage text
 * just after it, and the unreached part filling the rest. Every change goes through
 * setCurrentPercent, which clamps the value, stores it, redraws and notifies the listener. max
 * stays 100 because nothing here changes it.
 */
package cn.valneza.numberprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Horizontal progress bar with the percentage drawn at the head of the reached part; tells its
 * listener on every change.
 */
public class NumberProgressBar extends View {

    private int max = 100;
    private int progress = 0;

    private final int reachedColor = Color.parseColor("#40c7f4");
    private final int unreachedColor = Color.parseColor("#cccccc");

    /**
     * The bar height and the text gap are in pixels, from 2dp and 3dp, so they are 6 and 9 pixels
     * at density 3.
     */
    private final float barHeight;
    private final float textOffset;
    private final Paint reachedPaint;
    private final Paint unreachedPaint;
    private final Paint textPaint;

    private OnProgressBarListener listener;

    public NumberProgressBar(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        barHeight = 2 * density;
        textOffset = 3 * density;
        reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        reachedPaint.setColor(reachedColor);
        unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unreachedPaint.setColor(unreachedColor);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(reachedColor);
        // The 10sp text follows the user's font scale through scaledDensity.
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnProgressBarListener(OnProgressBarListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }

    public void incrementProgressBy(int by) {
        // Zero or negative steps are ignored, so this only moves forward.
        if (by > 0) {
            setCurrentPercent(progress + by);
        }
    }

    /**
     * Sets the progress (0..max, clamped) and reports it.
     */
    public void setCurrentPercent(int percent) {
        if (percent < 0) {
            percent = 0;
        } else if (percent > max) {
            percent = max;
        }
        progress = percent;
        invalidate();
        // The listener is told even when the clamped value equals the old one.
        if (listener != null) {
            listener.onProgressChange(progress, max);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits the taller of the bar and one line of text, plus vertical padding. A
        // fixed or bounded height from the parent wins through resolveSize.
        int height = (int) Math.ceil(Math.max(barHeight, textPaint.descent() - textPaint.ascent()))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        // The track leaves room for the text and a gap on each side, so the text still fits at
        // 100%. For example, width 300, no padding, text 30 wide and gaps of 9 give 252, and at
        // 50% the reached part ends at 126.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * textOffset;
        float centerY = getHeight() / 2f;
        float reachedEnd = left + width * progress / max;
        if (progress > 0) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        }
        // At 0% there is no reached part and no leading gap, so the text starts at the left edge.
        float textStart = reachedEnd + (progress > 0 ? textOffset : 0);
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        float right = getWidth() - getPaddingRight();
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint);
        }
    }
}
