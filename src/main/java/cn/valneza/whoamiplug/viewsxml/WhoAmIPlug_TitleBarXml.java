/*
 * Builds a 44dp-high white title bar with a square back button at its start and the title text
 * centred. The height and button size are scaled by pro, and drawables are looked up by name
 * through a RUtil created from the context.
 */
package cn.valneza.whoamiplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

public class WhoAmIPlug_TitleBarXml extends MyRelativeLayout {

	public Button leftBtn;
	public TextView centerTextView;
	
	public WhoAmIPlug_TitleBarXml(Context context,float pro , final float screenW, final float screenH) {
		super(context);
		// A local RUtil built from the context, used by the getRCode call below.
		RUtil R = new RUtil(context);
		// 添加Rid以及关联属性
		setId(10000);
		// 44dp times pro; with pro 1 and density 2 this is 88 pixels, and the left button uses the
		// same value for both sides.
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,(int)(DensityUtil.dip2px(context, 44)*pro));
		setLayoutParams(params); 
		setBackgroundColor(Color.parseColor("#ffffff"));
		
		
		//左侧的按钮容器
		leftBtn = new Button(context);
		leftBtn.setId(10001);
		LayoutParams leftBtn_params = new LayoutParams((int)(DensityUtil.dip2px(context, 44)*pro),(int)(DensityUtil.dip2px(context, 44)*pro));
		leftBtn.setLayoutParams(leftBtn_params);
		leftBtn.setBackgroundResource(R.getRCode("drawable", "whoamiplug_exitnew_selector"));
		addView(leftBtn);
		
		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		LayoutParams  centerTextView_params= new LayoutParams (LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Centred in the whole bar, not in the space beside the button, so a long title can run
		// under the button.
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("我是谁");
		// setTextSize takes scaled pixels by default, so the title is 19sp times pro.
		centerTextView.setTextSize(19*pro);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		addView(centerTextView);
		
	}

	 
}
