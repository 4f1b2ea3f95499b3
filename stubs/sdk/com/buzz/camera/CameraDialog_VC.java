/*
 * The app maker's camera-dialog module is missing from the sources; this dialog is written for
 * this project from its caller (NewTopicPublishFragment_VC). It shows itself at the bottom of the
 * screen with "拍照" (take a photo), "从相册选择" (choose from the album) and "取消" (cancel).
 * The first two close it and hand the choice to the listener (1 or 2), which starts the camera
 * or the gallery; cancel only closes it.
 */
package com.buzz.camera;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CameraDialog_VC extends Dialog {
    private CameraDialogListener listener;

    /** pro scales the design sizes (dp and sp); the screen sizes are not needed here. */
    public CameraDialog_VC(Context context, float pro, float screenW, float screenH) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density * pro;

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.parseColor("#e5e5e5"));
        panel.addView(button(context, "拍照", 1, pro), rowParams(dp, 0));
        panel.addView(button(context, "从相册选择", 2, pro), rowParams(dp, (int) dp));
        panel.addView(button(context, "取消", 0, pro), rowParams(dp, (int) (8 * dp)));
        setContentView(panel);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        show();
    }

    public void setCameraDialogListener(CameraDialogListener listener) {
        this.listener = listener;
    }

    private TextView button(Context context, String text, final int position, float pro) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16 * pro);
        view.setTextColor(Color.parseColor("#262626"));
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (position != 0 && listener != null) {
                    listener.onClickBtn(position);
                }
            }
        });
        return view;
    }

    private static LinearLayout.LayoutParams rowParams(float dp, int topMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * dp));
        params.topMargin = topMargin;
        return params;
    }
}
