/*
 * Builds a fixed-height blue title bar in code with three children: a back button on the left, a
 * centered title and a right-hand text. Sizes go through DensityUtil.dip2px and are then
 * multiplied by pro. The title starts invisible and the right text starts gone, so the code using
 * the bar must change their visibility before either shows.
 */
package cn.valneza.helpplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

public class HelpPlug_TitleBarXml extends MyRelativeLayout {
    public TextView centerTextView;
    public Button leftBtn;
    public TextView noteTextView;

    public HelpPlug_TitleBarXml(Context context, float pro, float screenw, float screenh) {
        super(context);
        // Resolves drawable ids by name; used below for the back button background.
        RUtil R = new RUtil(context);

        setId(10000);
        RelativeLayout.LayoutParams LayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 44) * pro));
        this.setLayoutParams(LayoutParams);
        setBackgroundColor(Color.parseColor("#40c7f4"));

        //返回键
        {
            {
                //自身
                leftBtn = new Button(context);
                // The back button is square, 44 by 44 before conversion, and with no placement
                // rule it sits at the top-left corner.
                leftBtn.setId(10001);
                RelativeLayout.LayoutParams leftBtnLayoutParams = new RelativeLayout.LayoutParams(
                        (int) (DensityUtil.dip2px(context, 44) * pro), (int) (DensityUtil.dip2px(context, 44) * pro));
                leftBtn.setLayoutParams(leftBtnLayoutParams);
                leftBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_left_selector"));
                addView(leftBtn);
            }
        }

        //中心
        {
            {
                //自身
                centerTextView = new TextView(context);
                centerTextView.setId(10002);
                RelativeLayout.LayoutParams centerTextViewLayoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                centerTextViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                centerTextView.setLayoutParams(centerTextViewLayoutParams);
                centerTextView.setText("登陆");
                // setTextSize(float) takes sp units, so the title is 19sp scaled by pro.
                centerTextView.setTextSize(19 * pro);
                centerTextView.setTextColor(Color.parseColor("#ffffff"));
                addView(centerTextView);
                // INVISIBLE keeps the title's space in the layout but does not draw it, unlike the
                // GONE used for the right text.
                centerTextView.setVisibility(View.INVISIBLE);
            }

        }

        //右边
        {
            {
                //自身
                noteTextView = new TextView(context);
                noteTextView.setId(10003);
                RelativeLayout.LayoutParams rightBtnLayoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, (int) (DensityUtil.dip2px(context, 44) * pro));
                rightBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // Only a right margin is set, 10 before conversion, keeping the text off the bar's
                // right edge.
                rightBtnLayoutParams.setMargins(0, 0, (int) (DensityUtil.dip2px(context, 10) * pro), 0);
                noteTextView.setLayoutParams(rightBtnLayoutParams);
                noteTextView.setText("完成");
                noteTextView.setTextSize(15 * pro);
                noteTextView.setTextColor(Color.parseColor("#ffffff"));
                noteTextView.setGravity(Gravity.CENTER);
                addView(noteTextView);
                // GONE removes the right text from layout entirely until its visibility is
                // changed.
                noteTextView.setVisibility(View.GONE);
            }

        }
    }

}
