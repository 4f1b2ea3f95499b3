/*
 * Builds the registration title bar in code, with the same structure as the login bar: a square
 * back button at the left, a centred white title and a right-hand note label that starts hidden.
 * It uses the same ids, 10000 to 10003, as the login title bar. Sizes are dp values converted by
 * dip2px and then scaled by pro. Callers reach the children through the public fields.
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

public class LoginRegisterPlug_RegisterTitleBarXml extends MyRelativeLayout {
    public Button leftBtn;
    public TextView noteTextView;
    public TextView centerTextView;
    /**
     * @param pro 屏幕比例
     * @param W	屏幕宽度
     * @param H 屏幕高度
     */
    public LoginRegisterPlug_RegisterTitleBarXml(Context context ,float pro ,float W ,float H) {
        super(context);
        // RUtil looks up resource ids by name at run time rather than through compile-time
        // constants.
        RUtil R = new RUtil(context);
        setId(10000);
        // Height is dip2px(44)*pro truncated to int. For example, if dip2px returns 88 and pro is
        // 1.0, the bar is 88 px tall.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, (int)(DensityUtil.dip2px(context, 44)*pro));
        setLayoutParams(params);
        setBackgroundColor(Color.parseColor("#40c7f4"));
        
        //左边按钮
        leftBtn = new Button(context);
        leftBtn.setId(10001);
        // The button uses the bar's height for both sides. With no alignment rule, RelativeLayout
        // places it at the top-left, so it covers the bar's left end.
        RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 44)*pro), (int)(DensityUtil.dip2px(context, 44)*pro));
        leftBtn.setLayoutParams(leftBtn_params);
        leftBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_left_selector"));//activityplug_titlebar_left_selector
        addView(leftBtn); 
        
        //标题
        centerTextView = new TextView(context);
        centerTextView.setId(10002);
        RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT centres the title within the whole bar, whatever the widths of the
        // button and note.
        centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
        centerTextView.setLayoutParams(centerTextView_params);
        centerTextView.setText("注册新用户");
        // setTextSize(float) takes sp, so pro 1.2 turns 19 sp into 22.8 sp.
        centerTextView.setTextSize(19*pro);
        centerTextView.setTextColor(Color.parseColor("#ffffff"));
        addView(centerTextView);
       //添加右边布局
        noteTextView = new TextView(context);
        noteTextView.setId(10003);
            RelativeLayout.LayoutParams rightBtn_params = new RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, (int)(DensityUtil.dip2px(context, 44)*pro));
            rightBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // ALIGN_PARENT_RIGHT pins the note to the right edge, and the dip2px(10)*pro right
            // margin keeps it inset from that edge.
            rightBtn_params.setMargins(0, 0, (int)(DensityUtil.dip2px(context, 10)*pro), 0);
            noteTextView.setLayoutParams(rightBtn_params);
            noteTextView.setText("完成");
            // Scaled by the full pro, like the title's 19*pro.
            noteTextView.setTextSize(15 * pro);
            noteTextView.setTextColor(Color.parseColor("#ffffff"));
            noteTextView.setGravity(Gravity.CENTER);
            addView(noteTextView);
            // GONE keeps the note out of the layout until a caller makes it visible.
            noteTextView.setVisibility(View.GONE);
    } 
}
