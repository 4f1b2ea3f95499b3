/*
 * A label-value row of the detail screen. initData writes the first value view. initData2 hides
 * that view, writes a second one, and after the second view is measured on the next draw, grows
 * the row container to the measured height when it exceeds a scaled minimum.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import cn.valneza.usercenterplug.viewsxml.XmlDetailWrap_UserCenterPlug;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class XmlDetailWrapView_UserCenterPlug extends
		XmlDetailWrap_UserCenterPlug
{
	private float pro;
	private boolean isFirst = true;
	private Context context;

	public XmlDetailWrapView_UserCenterPlug(Context context, float pro,
			float designWidth, float designHeight)
	{
		super(context, pro, designWidth, designHeight);
		this.context = context;
		this.pro = pro;
	}

	/**
	 * 初始化数据
	 * @param text
	 */
	public void initData(String text)
	{
		value_TextView.setText(text);
	}
	
	public void initData2(String text, boolean isSecond)
	{
		// Null or empty text leaves the row untouched, with the first value view still showing.
		if (text != null && !text.equals(""))
		{
			value_TextView.setVisibility(View.INVISIBLE);
			value2_TextView.setVisibility(View.VISIBLE);
			value2_TextView.setText(text);
			setSignViewPosition(isSecond);
		}
	}

	private void setSignViewPosition(boolean isSecond)
	{
		// onPreDraw runs before every frame; resetting the shared flag limits the resize to the
		// first draw after this call.
		isFirst = true;
		value2_TextView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
		{
			@Override
			public boolean onPreDraw()
			{
				if (isFirst)
				{
					isFirst = false;
					changeTextViewHeight();
				}
				// Returning true lets each draw go ahead.
				return true;
			}
		});
	}
	
	public void changeTextViewHeight()
	{
		int height = value2_TextView.getMeasuredHeight();
		// The minimum is 44 dp scaled by pro: if dip2px returns 88 px and pro is 0.5, min_height
		// is 44, so a measured 60 px sets the wrap to 60 while 40 px leaves it unchanged.
		int min_height = (int) (DensityUtil.dip2px(context, 44) * pro);
		if (height > min_height)
		{
			RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) wrap.getLayoutParams();
			param.height = height;
			wrap.setLayoutParams(param);
		}
	}
}
