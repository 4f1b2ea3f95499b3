/*
 * Main view of the sign-up fragment. It adds the hooks the fragment calls to the base layout:
 * setListener and initDataBeforeNetwork at creation, then the start, success or failure handler as
 * request messages arrive. Every hook has an empty body here, so these calls change nothing on
 * screen.
 */
package cn.valneza.userjoinplug.customviews;

import android.content.Context;

import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.userjoinplug.viewsxml.UserJoinPlug_MainViewXml;

public class UserJoinPlug_MainViewXmlView extends
	UserJoinPlug_MainViewXml
{
    public UserJoinPlug_MainViewXmlView(Context context, float pro,
	    float screenW, float screenH)
    {
	super(context, pro, screenW, screenH);
    }

    /**
     * <p>
     * description 初始化网络请求前数据
     */
    public void initDataBeforeNetwork()
    {
    }

    /**
     * <p>
     * description 网络请求成功，初始化请求回来的值
     */
    public void initDataAfterNetwork(UserCenterPlug_DataSource model)
    {
    }

    /**
     * <p>
     * description 开始绑定请求信息
     */
    public void startGetNetWorkData()
    {

    }

    /**
     * <p>
     * description 成功绑定请求信息
     */
    public void successGetNetWorkData()
    {
    }

    /**
     * <p>
     * description 失败绑定请求信息
     */
    public void failGetNetWorkData()
    {
    }

    /**
     * <p>
     * description 设置监听事件
     */
    public void setListener()
    {
    }

}
