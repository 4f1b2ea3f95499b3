/*
 * Overloaded reply callback: by position alone, or by position with a PopupWindow.
 */
package cn.valneza.topicplug.interfaces;

import android.widget.PopupWindow;

public interface TopicPlug_ReplyBtnListener {
    public void  replyBtn(int position,PopupWindow popupWindow);
    public void replyBtn(int position);
}
