/*
 * Base layout for the sign-up view; it receives scale and screen size but passes only the context
 * to RelativeLayout.
 */
package cn.valneza.userjoinplug.viewsxml;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * <p>
 * description 用户报名功能主视图布局类
 * 
 */
public class UserJoinPlug_MainViewXml extends RelativeLayout
{
    public UserJoinPlug_MainViewXml(Context context, float pro, float screenW,
	    float screenH)
    {
	super(context);
    }

}
