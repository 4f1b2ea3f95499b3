/*
 * Builds a title bar with a back button on the left, a one-line centred title and a hidden button
 * on the right, all sized by the scale factor pro. The caller replaces the placeholder title text
 * and may replace the layout params and id set here.
 */
package cn.valneza.videoplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

/**
 * 标题栏
 */
public class VideoPlug_TitleBarXml extends MyRelativeLayout {
    public Button leftBtn;
    public TextView centerTextView;
    public Button rightBtn;

    public VideoPlug_TitleBarXml(Context context, float pro, float screenW, float screenH) {
        super(context);
        RUtil R = new RUtil(context);

        this.setId(10000);
        // Height is DensityUtil's pixel value for 44 times pro, truncated to int; if that value
        // were 88 and pro 1.5, the bar would be 132 pixels high.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 44) * pro));
        this.setLayoutParams(params);
        this.setBackgroundColor(Color.parseColor("#0b0d09"));

        //左边按钮
        leftBtn = new Button(context);
        leftBtn.setId(10001);
        // A square button of the same size as the bar's height.
        RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 44) * pro), (int) (DensityUtil.dip2px(context, 44) * pro));
        leftBtn.setLayoutParams(leftBtn_params);
        leftBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_left_selector"));
        this.addView(leftBtn);
        //标题
        centerTextView = new TextView(context);
        centerTextView.setId(10002);
        RelativeLayout.LayoutParams centerTextView_params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerTextView_params.addRule(CENTER_IN_PARENT);
        centerTextView.setLayoutParams(centerTextView_params);
        centerTextView.setText("话题标题");
        // setTextSize with a plain float is in scaled pixels, so the title grows with pro.
        centerTextView.setTextSize(19 * pro);
        centerTextView.setTextColor(Color.parseColor("#ffffff"));
        centerTextView.setMaxLines(1);
        // A long title stays on one line and is cut with an ellipsis at its end.
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        this.addView(centerTextView);
        //其他按钮
        rightBtn = productButton(context, pro, 10003, 19, 19, 0, 0, 0,
                0, 0, 0, 0, 0, ALIGN_PARENT_RIGHT, 0, 0, 0, 0, 0, 0, "", 0, null, this);
        rightBtn.setBackgroundResource(R.getRCode("drawable", "videoplug_scale"));
        // GONE hides the button and gives up its space in the layout.
        rightBtn.setVisibility(View.GONE);
    }

}
