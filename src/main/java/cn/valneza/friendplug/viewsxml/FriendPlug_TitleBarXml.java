/*
 * Builds the title bar of the friend list page by hand: a coloured strip with a back button on the
 * left, a fixed centred title, and a right-hand button that starts hidden. Sizes go through
 * DensityUtil.dip2px and are then multiplied by pro. Drawables are looked up by name through
 * RUtil. The three children are public so callers can attach listeners or show the right button.
 */
package cn.valneza.friendplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

// 我的好友界面标题栏
public class FriendPlug_TitleBarXml extends MyRelativeLayout {
    public Button leftBtn;
    public TextView centerTextView;
    public Button noteTextView;

	public FriendPlug_TitleBarXml(Context context, float pro, float screenW, float screenH) {
		super(context);

        // RUtil looks up drawable ids by resource name at run time.
        RUtil R = new RUtil(context);
        this.setId(10000);
        // The height is dip2px(44) scaled by pro and truncated by the int cast. If dip2px gives 88
        // and pro is 0.9, the bar is 79 pixels high. The left and right buttons use the same
        // square size.
        RelativeLayout.LayoutParams titlebar_params = new RelativeLayout.LayoutParams(
        		RelativeLayout.LayoutParams.MATCH_PARENT, (int)(DensityUtil.dip2px(context, 44)*pro));
        this.setLayoutParams(titlebar_params);
        this.setBackgroundColor(Color.parseColor("#40c7f4"));
        
        leftBtn = new Button(context);
        leftBtn.setId(10001);
        RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 44)*pro), (int)(DensityUtil.dip2px(context, 44)*pro));
        leftBtn.setLayoutParams(leftBtn_params);
        leftBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_left_selector"));
        this.addView(leftBtn);
        
        centerTextView = new TextView(context);
        centerTextView.setId(10002);
        RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(
        		RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
        centerTextView.setLayoutParams(centerTextView_params);
        centerTextView.setText("我的好友");
        centerTextView.setTextSize(19*pro);
        centerTextView.setTextColor(Color.parseColor("#ffffff"));
        this.addView(centerTextView);
        
        noteTextView = new Button(context);
        noteTextView.setId(10003);
        RelativeLayout.LayoutParams rightBtn_params = new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 44)*pro), (int)(DensityUtil.dip2px(context, 44)*pro));
        rightBtn_params.addRule(RelativeLayout.CENTER_VERTICAL);
        rightBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        noteTextView.setLayoutParams(rightBtn_params);
        noteTextView.setGravity(Gravity.CENTER);
        this.addView(noteTextView);
        noteTextView.setBackgroundResource(R.getRCode("drawable", "friendplug_addfriend_selector"));
        // Though named noteTextView, this is a Button. It stays GONE, taking no space, until a
        // caller shows it.
        noteTextView.setVisibility(View.GONE);
	}
}
