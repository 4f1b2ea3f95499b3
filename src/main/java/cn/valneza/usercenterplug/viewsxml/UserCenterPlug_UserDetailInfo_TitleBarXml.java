/*
 * Builds, in code, a fixed-height title bar: a colored strip with a square button at its left edge
 * and a centered white heading. The public leftBtn and centerTextView fields let the caller attach
 * click handling or change the text after construction.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

public class UserCenterPlug_UserDetailInfo_TitleBarXml extends RelativeLayout {
	public TextView centerTextView;
	public Button leftBtn;    

	public UserCenterPlug_UserDetailInfo_TitleBarXml(Context context, float pro,float screenW,float screenH) {
		super(context);
        // RUtil looks up resource ids by type and name; it is used below to find the left button's
        // drawable.
        RUtil R = new RUtil(context);
		setId(10000);
		// Height is 44 dp converted by DensityUtil, scaled by pro, then truncated by the int cast;
		// e.g. if dip2px gives 88 and pro is 1.3, 114.4 becomes 114.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int) (DensityUtil.dip2px(context, 44)*pro));
		setLayoutParams(params);
		setBackgroundColor(Color.parseColor("#40c7f4"));
		
		//定义左侧按钮
		leftBtn = new Button(context);
		leftBtn.setId(10001);
		// Both sides use the same 44-dp-times-pro value as the bar height, so the button is square
		// and fills the bar vertically.
		RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 44)*pro),
				(int) (DensityUtil.dip2px(context, 44)*pro));
		leftBtn.setLayoutParams(leftBtn_params);
		leftBtn.setBackgroundResource(R.getRCode("drawable","activityplug_titlebar_left_selector"));
		addView(leftBtn);		
		
		//定义中间文字
		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("个人主页");
		// setTextSize takes scaled pixels, so the heading is 19 sp multiplied by pro.
		centerTextView.setTextSize(19*pro);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		addView(centerTextView);
	}

}
