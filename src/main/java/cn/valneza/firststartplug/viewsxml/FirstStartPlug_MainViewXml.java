/*
 * Builds the root of the new-user guide screen in code: a container with ID 760 and a fixed pale
 * background, holding one ViewPager with ID 761 that is exposed as a public field.
 */
package cn.valneza.firststartplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;

import cn.valneza.util.MyRelativeLayout;

/**
 * 新用户引导页主界面
 */
public class FirstStartPlug_MainViewXml extends MyRelativeLayout {
    public ViewPager firstStartPlug_ViewPager;

    public FirstStartPlug_MainViewXml(Context context, float pro, float screenW, float screenH) {
        super(context);
        this.setId(760);
        this.setBackgroundColor(Color.parseColor("#f5fcfe"));
        firstStartPlug_ViewPager = productViewPager(context, pro, 761, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, this);
    }
}
