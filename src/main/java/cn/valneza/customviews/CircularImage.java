/*
 * Draws the view's drawable as a centre-cropped circle. onDraw hands over to drawCircle, which
 * gets a bitmap from the drawable and paints it onto a circle through a scaled bitmap shader.
 * Subclasses pass an inset to leave room around the picture.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * An ImageView that shows its picture cropped to the largest circle that fits the view.
 */
public class CircularImage extends ImageView {

	protected float pro;
	/**
	 * Reused on every draw, so no paint or matrix is allocated per frame.
	 */
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Matrix matrix = new Matrix();

	public CircularImage(Context context, float pro) {
		super(context);
		this.pro = pro;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		drawCircle(canvas, 0);
	}

	/**
	 * Draws the picture centre-cropped into a circle whose radius is half the smaller side less
	 * inset.
	 */
	protected void drawCircle(Canvas canvas, float inset) {
		Bitmap bitmap = getBitmap();
		float radius = Math.min(getWidth(), getHeight()) / 2f - inset;
		if (bitmap == null || radius <= 0) {
			return;
		}
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		// Taking the larger of the two ratios makes the bitmap cover the whole circle. For
		// example, radius 50 with a 200x100 bitmap gives max(0.5, 1) = 1, so the width overflows
		// and is cropped equally on both sides.
		float scale = Math.max(2 * radius / bitmap.getWidth(), 2 * radius / bitmap.getHeight());
		matrix.setScale(scale, scale);
		// Moves the scaled bitmap so that its centre lands on the view centre.
		matrix.postTranslate(cx - bitmap.getWidth() * scale / 2, cy - bitmap.getHeight() * scale / 2);
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		shader.setLocalMatrix(matrix);
		paint.setShader(shader);
		canvas.drawCircle(cx, cy, radius, paint);
	}

	private Bitmap getBitmap() {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return null;
		}
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		// Other drawables are rendered into a new bitmap at their intrinsic size, or at the view
		// size when they have none. When both are zero nothing is drawn.
		int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
		int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
		if (w <= 0 || h <= 0) {
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, w, h);
		drawable.draw(canvas);
		return bitmap;
	}
}
