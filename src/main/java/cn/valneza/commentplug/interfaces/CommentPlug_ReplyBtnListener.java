/*
 * Single-method callback that receives a PopupWindow, named for a reply button.
 */
package cn.valneza.commentplug.interfaces;

import android.widget.PopupWindow;

public interface CommentPlug_ReplyBtnListener
{
	
	public void replyBtn(PopupWindow popupwindow);

}
