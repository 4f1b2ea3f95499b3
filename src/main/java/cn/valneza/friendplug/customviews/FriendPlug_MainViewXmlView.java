/*
 * Adds behaviour to the friends main layout: setListener passes a click listener to the title bar
 * sub-view, and initDataAfterNetWork receives the friend list once loaded, returning straight away
 * when it is null.
 */
package cn.valneza.friendplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.friendplug.model.MyFriendModel;
import cn.valneza.friendplug.viewsxml.FriendPlug_MainViewXml;

import java.util.List;

/**
 * 人脉
 */
public class FriendPlug_MainViewXmlView extends FriendPlug_MainViewXml {

    public FriendPlug_MainViewXmlView(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);

    }

    /**
     * 设置点击事件
     * 
     * @param listener
     */
    public void setListener(View.OnClickListener listener) {
        // Only the title bar receives the listener; it attaches it to its left button.
        this.FriendPlug_TitleBarXmlView.setListener(listener);
    }

    /**
     * 网络数据回来之后调用
     * 
     * @param models
     */
    public void initDataAfterNetWork(List<MyFriendModel> models) {
        if (models == null) {
            return;
        }
        int size = models.size();
        
    }
}
