/*
 * Title bar of the friends screen; setListener attaches one click listener to the left button
 * only, which FriendFragment_VC uses to close its activity.
 */
package cn.valneza.friendplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.friendplug.viewsxml.FriendPlug_TitleBarXml;

/**
 * 人脉,标题栏
 */
public class FriendPlug_TitleBarXmlView extends FriendPlug_TitleBarXml {

    public FriendPlug_TitleBarXmlView(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);

    }

    /**
     * 设置点击事件
     * 
     * @param listener
     */
    public void setListener(View.OnClickListener listener) {
        this.leftBtn.setOnClickListener(listener);
    }
}
