/*
 * Builds one page of the new-user guide in code: an image, three lines of title text, a start
 * button and a second image used as a sliding indicator. Each view is made by the parent layout's
 * helper methods with a fixed ID from 752 to 757, inside a page whose ID is 751. The views are
 * public fields so other code can set their images, text and clicks.
 */
package cn.valneza.firststartplug.viewsxml;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

/**
 * 引导页中的每一页
 */
public class FirstStartPlug_GuideAdapterXml extends MyRelativeLayout {
    public TextView firststartplug_title1_TextView;
    public TextView firststartplug_title2_TextView;
    public TextView firststartplug_title3_TextView;
    public ImageView firststartplug_img_ImageView;
    public ImageView firststartplug_sliding_ImageView;
    public Button firststartplug_btn_Button;

    public FirstStartPlug_GuideAdapterXml(Context context, float pro, float screenW, float screenH) {
        super(context);
        this.setId(751);
        int imgSize = 290, bottomY = 20, siz24 = 24, siz16 = 16, siz12 = 12, slidingHeight = 22;

        firststartplug_img_ImageView = productImageView(context, pro, 752, imgSize, imgSize, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, 0, 20, 0, 0, this);
        // Each title takes the ID of a view built before it, so these lines must stay in this
        // order; moving one above its anchor would call getId on a null field.
        firststartplug_title1_TextView = productTextView(context, pro, 753, -2, -2, 0, 0, 0, firststartplug_img_ImageView.getId(), 0, 14, 0, 0, 20, 0, 0, "内容重构  专注话题", siz24, "#788ca5", this);
        firststartplug_title2_TextView = productTextView(context, pro, 754, -2, -2, 0, 0, 0, firststartplug_title1_TextView.getId(), 0, 14, 0, 0, 0, 0, 0, 0, 20, 0, 0, "以话题为主线", siz16, "#788ca5", this);
        firststartplug_title3_TextView = productTextView(context, pro, 755, -2, -2, 0, 0, 0, firststartplug_title2_TextView.getId(), 0, 14, 0, 0, 12, 0, 0, "解构活动，重新组织内容", siz16, "#788ca5", this);
        firststartplug_btn_Button = productButton(context, pro, 756, 229, 60, 0, 0, 0, firststartplug_title1_TextView.getId(), 0, 14, 0, 0, 20, 0, 0, "开始体验", siz12, "#ffffff", this);
        firststartplug_btn_Button.setBackgroundResource(R.getRCode("drawable", "loginregisterplug_registerbtn_selector"));
        firststartplug_sliding_ImageView = productImageView(context, pro, 757, 135, slidingHeight, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 12, 0, 0, 0, bottomY, this);
    }
}
