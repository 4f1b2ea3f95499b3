/*
 * Draws a filled grey circle behind the normal text rendering, with a radius of 20 dip scaled by
 * pro.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

public class UserCenterPlug_DrawCircleTextView extends TextView {

	private float radius;
	private Context context;
	private float pro;

	public UserCenterPlug_DrawCircleTextView(Context context,float pro) {
		super(context);
		
		this.context=context;
		this.pro=pro;
		// The radius is fixed here, so it does not follow later layout changes. For example,
		// dip2px returning 40 with pro 0.5 gives a radius of 20.
		radius = (float)DensityUtil.dip2px(context, 20f)*pro;
		
	}

	

	@Override
	protected void onDraw(Canvas canvas) {
		
		Paint mPaint = getPaint();
		mPaint.setColor(Color.parseColor("#cacaca"));
		// The centre at (radius, radius) makes the circle touch the top and left edges. Drawing it
		// before super.onDraw keeps the text above the circle.
		canvas.drawCircle(radius, radius, radius, mPaint);
		super.onDraw(canvas);
	
	
	}

}
