/*
 * Callback for a tap on a user, giving the list position, that user's model and a click id.
 */
package cn.valneza.commentplug.interfaces;

import cn.valneza.beans.UserInfoModel;

import java.io.Serializable;

public interface CommentPlug_ClickUserListener extends Serializable
{
	
	public void onClickUser(int position,UserInfoModel userinfomodel, int clickid);

}
