/*
 * A RelativeLayout created in code that keeps its context, the scale factor pro and the screen
 * width and height in fields. It adds nothing beyond a plain RelativeLayout.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class SkillWrapRelateviLayout extends RelativeLayout
{
	private List<TextView> views;
	private Context context;
	private float pro;
	private float screenW;
	private float screenH;

	public SkillWrapRelateviLayout(Context context, float pro, float screenW,
			float screenH)
	{
		super(context);
		this.context = context;
		this.pro = pro;
		this.screenW = screenW;
		this.screenH = screenH;
	}

}
