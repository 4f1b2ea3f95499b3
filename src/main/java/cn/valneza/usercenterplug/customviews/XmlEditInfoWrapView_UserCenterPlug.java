/*
 * Editable label-value row of the edit screen with three modes. setSexData shows a read-only text
 * and hides both editors. setViewData with isNeedSecond false uses the single-line editor. With
 * true it uses a second editor, and a pre-draw listener reads that editor's measured height. If
 * the height passes a scaled minimum, the listener stretches the row container and the label to
 * match and adds one more view through productView.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import cn.valneza.usercenterplug.viewsxml.XmlEditInfoWrap_UserCenterPlug;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class XmlEditInfoWrapView_UserCenterPlug extends
		XmlEditInfoWrap_UserCenterPlug
{
	private float pro;
	private Context context;
	private RelativeLayout root_wrap;
	private float screenW, screenH;

	public XmlEditInfoWrapView_UserCenterPlug(Context context, float pro,
			float designWidth, float designHeight)
	{
		super(context, pro, designWidth, designHeight);
		this.context = context;
		this.pro = pro;
		this.screenW = designWidth;
		this.screenH = designHeight;
		// Keeps this row as a field so the draw listener can pass it to productView as the parent.
		root_wrap = this;
	}
	
	public void setSexData(String sex)
	{
		value2_EditText.setVisibility(View.GONE);
		value_EditText.setVisibility(View.GONE);
		value_TextView.setVisibility(View.VISIBLE);
		value_TextView.setText(sex);
	}

	public void setViewData(String text, boolean isNeedSecond)
	{
		if (isNeedSecond)
		{
			value2_EditText.setVisibility(View.VISIBLE);
			// INVISIBLE rather than GONE keeps the single-line editor's space in the layout.
			value_EditText.setVisibility(View.INVISIBLE);
			value2_EditText.setText(text);
			setSignViewPosition();
		} else
		{
			value_EditText.setText(text);
			value2_EditText.setVisibility(View.GONE);
			value_EditText.setVisibility(View.VISIBLE);
		}

	}

	private void setSignViewPosition()
	{

		value2_EditText.getViewTreeObserver()
				.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
				{
					// The flag lives in each listener, so every call adds a listener that acts
					// only on its own first pre-draw; later pre-draws just return true.
					private boolean isFirst = true;

					@Override
					public boolean onPreDraw()
					{
						if (isFirst)
						{
							isFirst = false;
							int height = value2_EditText.getMeasuredHeight();
							int minHeight = (int) (DensityUtil.dip2px(context,
									10) * pro);
							// The minimum is 10 dp scaled by pro. If dip2px returns 20 px for 10
							// dp and pro is 1, a 60 px editor sets the wrap to 60 and the label to
							// 60 minus 1 dp (58 if 1 dp is 2 px).
							if (height > minHeight)
							{
								LayoutParams param = (LayoutParams) wrap
										.getLayoutParams();
								param.height = height;
								wrap.setLayoutParams(param);
								// Vertical centring and right alignment keep the text lined up
								// once the row is taller.
								value2_EditText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
								LayoutParams key_TextView_param = (LayoutParams) key_TextView
										.getLayoutParams();
								key_TextView_param
										.height = height
										- (int) (DensityUtil.dip2px(context, 1) * pro);
								
								key_TextView.setLayoutParams(key_TextView_param);
								key_TextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
								productView(context, pro, 1806,
										LayoutParams.MATCH_PARENT,
										1, 0, 0, 0,
										value2_EditText.getId(), 0, 10, 0, 0,
										root_wrap);
							}
						}
						return true;
					}
				});
	}
}
