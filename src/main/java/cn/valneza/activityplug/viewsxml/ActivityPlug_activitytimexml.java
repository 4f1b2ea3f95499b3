/*
 * Builds a screen made of a coloured column bar and a CustomViewPager. The bar has left and right
 * 44-unit buttons with a ColumnHorizontalScrollView between them, and inside that scroll view is
 * the mRadioGroup_content layout. The ViewPager receives the bar's id, so the bar is created
 * first. Both the buttons and the scroll view are created before the scroll view's params are
 * built, because those params refer to the button ids.
 */
package cn.valneza.activityplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.valneza.customviews.ColumnHorizontalScrollView;
import cn.valneza.customviews.CustomViewPager;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class ActivityPlug_activitytimexml extends MyRelativeLayout {
	public Button activityplug_activityleft_Button;
	public Button activityplug_activityright_Button;
	public ColumnHorizontalScrollView activityplug_horizontalScrollView;
	public RelativeLayout mRadioGroup_content;
	public RelativeLayout rl_column;
	public CustomViewPager activityplug_ViewPager;
	public ActivityPlug_activitytimexml(Context context,float pro,float screenW,float screenH) {
		super(context);
		setId(186);
		// The root fills its parent; getParam comes from MyRelativeLayout.
		RelativeLayout.LayoutParams params = getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		setLayoutParams(params);
		// The bar is 48 units tall before scaling and is added straight to this layout, so its id
		// 191 is available to the pager.
		rl_column =productRelativeLayout(context, pro, 191, LayoutParams.MATCH_PARENT, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, this);
		rl_column.setBackgroundColor(Color.parseColor("#40c7f4"));
		activityplug_activityleft_Button=productButton(context, pro, 187, 44, 44, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, null, 0, null, rl_column);
		activityplug_activityleft_Button.setBackgroundResource(R.getRCode("drawable", "activityplug_activityleftbtn_selector"));
		// The right button's call matches the left button's except for the 11 and a longer
		// argument list, which selects a different helper overload.
		activityplug_activityright_Button=productButton(context, pro, 188, 44, 44, 0, 0, 0, 0, 15, 0, 0, 0, 11, 0, 0, 0, 0, 0, 0, null, 0, null, rl_column);
		activityplug_activityright_Button.setBackgroundResource(R.getRCode("drawable", "activityplug_activityrightbtn_selector"));
		activityplug_horizontalScrollView=new ColumnHorizontalScrollView(context);
		activityplug_horizontalScrollView.setId(189);
		// Only the height is scaled here: 40 dp converted by dip2px, then multiplied by pro. The
		// width is MATCH_PARENT, narrowed by the two rules below.
		RelativeLayout.LayoutParams ColumnHorizontalScrollView_params =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 40)*pro));
		// The combined RIGHT_OF and LEFT_OF rules stretch the scroll view across the gap between
		// the buttons, so both buttons must already have ids.
		ColumnHorizontalScrollView_params.addRule(RelativeLayout.RIGHT_OF,activityplug_activityleft_Button.getId());
		ColumnHorizontalScrollView_params.addRule(RelativeLayout.LEFT_OF,activityplug_activityright_Button.getId());
		ColumnHorizontalScrollView_params.addRule(RelativeLayout.CENTER_VERTICAL);
		activityplug_horizontalScrollView.setLayoutParams(ColumnHorizontalScrollView_params);
		// The horizontal scroll bar is hidden; scrolling still works.
		activityplug_horizontalScrollView.setHorizontalScrollBarEnabled(false);
		rl_column.addView(activityplug_horizontalScrollView);
		// The content layout is created with the scroll view as its parent, so column items are
		// added to this layout rather than to the scroll view.
		mRadioGroup_content=productRelativeLayout(context, pro, 190, LayoutParams.MATCH_PARENT, 40, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, activityplug_horizontalScrollView);
		// The pager fills the rest of the screen and takes rl_column's id among its placement
		// arguments.
		activityplug_ViewPager=productCustomViewPager(context, pro, 192, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0, 0, rl_column.getId(), 0, 0, 0, 0, this);
	}

}
