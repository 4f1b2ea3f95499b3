/*
 * Title bar with a delete button and a left button that share one click listener. setDelBtnStatus
 * turns delete on or off by setting its clickability and, for both text and setUp_color, white
 * when active or a muted shade when not.
 */
package cn.valneza.recordplug.customviews;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.valneza.recordplug.viewsxml.RecordPlug_TitleBarXml;

public class RecordPlug_TitleBarXmlView extends RecordPlug_TitleBarXml {
    public RecordPlug_TitleBarXmlView(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);
    }


    public void setListener(View.OnClickListener listener) {
        delBtn.setOnClickListener(listener);
        leftBtn.setOnClickListener(listener);
    }


    public void setDelBtnStatus(boolean isDel) {
        if (isDel) {
            delBtn.setClickable(true);
            delBtn.setTextColor(Color.WHITE);
            delBtn.setUp_color(Color.WHITE);
        } else {
            delBtn.setClickable(false);
            delBtn.setTextColor(Color.parseColor("#a8bdd5"));
            delBtn.setUp_color(Color.parseColor("#a8bdd5"));
        }
    }
}
