/*
 * Builds the login title bar in code: a square back button at the left, a centred white title, and
 * a right-hand note label that starts hidden. Every size is a dp value passed through dip2px and
 * then scaled by pro. The caller reaches the three child views through the public fields to attach
 * handlers or change their text.
 */
package cn.valneza.loginregisterPlug.viewsxml;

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

public class LoginRegisterPlug_LoginTitleBarXml extends MyRelativeLayout  {
  
    public Button leftBtn;
    public TextView noteTextView;

    public TextView centerTextView;
    /**
     * @param pro 屏幕比例
     * @param W	屏幕宽度
     * @param H 屏幕高度
     */
    public LoginRegisterPlug_LoginTitleBarXml(Context context ,float pro ,float W ,float H) {
        super(context);
        // RUtil looks up resource ids by name at run time rather than through compile-time
        // constants.
        RUtil R = new RUtil(context);

        setId(10000);
        // Bar height is dip2px(44)*pro truncated to int. The left button and the note use the same
        // value, so both span the bar's full height.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, (int)(DensityUtil.dip2px(context, 44)*pro));
        setLayoutParams(params);
        setBackgroundColor(Color.parseColor("#40c7f4"));
        
      //左边按钮
        leftBtn = new Button(context);
        leftBtn.setId(10001);
        RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 44)*pro), (int)(DensityUtil.dip2px(context, 44)*pro));
        leftBtn.setLayoutParams(leftBtn_params);
        leftBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_left_selector"));
        addView(leftBtn); 
          
        //标题
        centerTextView = new TextView(context);
        centerTextView.setId(10002);
        RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
        centerTextView.setLayoutParams(centerTextView_params);
        centerTextView.setText("登录");
        // setTextSize(float) takes sp, so pro scales the 19 sp size directly: pro 1.2 gives 22.8
        // sp.
        centerTextView.setTextSize(19*pro);
        centerTextView.setTextColor(Color.parseColor("#ffffff"));
        addView(centerTextView);
       //添加右边布局
        noteTextView = new TextView(context);
        noteTextView.setId(10003);
            RelativeLayout.LayoutParams rightBtn_params = new RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, (int)(DensityUtil.dip2px(context, 44)*pro));
            rightBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rightBtn_params.setMargins(0, 0, (int)(DensityUtil.dip2px(context, 10)*pro), 0);
            noteTextView.setLayoutParams(rightBtn_params);
            noteTextView.setText("完成");
            // The cast binds to pro alone before the multiply, so the scale is truncated first:
            // pro 1.5 yields 1 * 15 = 15.
            noteTextView.setTextSize((int) pro * 15);
            noteTextView.setTextColor(Color.parseColor("#ffffff"));
            noteTextView.setGravity(Gravity.CENTER);
            addView(noteTextView);
            // GONE keeps the note out of the layout until a caller makes it visible.
            noteTextView.setVisibility(View.GONE);
     } 
}
