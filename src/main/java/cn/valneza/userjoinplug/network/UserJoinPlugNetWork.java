package cn.valneza.userjoinplug.network;

import android.content.Context;

import cn.valneza.tools.Buzz_Http;
import cn.valneza.userjoinplug.message.UserJoinPlugMessage;
import cn.valneza.userjoinplug.model.UserJoinPlug_DataSource;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * <p>
 * description 用户报名功能NetWork类
 * 
 */
public class UserJoinPlugNetWork
{

    /**
     * <p>
     * description 用户报名网络请求方法
     * 
     * @param context
     *            上下文
     * @param eventMessage
     *            当前视图层局部eventMessage事件总线中
     * @param mod
     * @param userId
     *            用户uid
     * @param activityId
     *            活动id
     * @param userInfo
     *            用户信息
     */
    public static void sign(final Context context,
	    final EventMessage eventMessage, String mod, String userId,
	    String activityId, String userInfo)
    {
	// 调用网络请求相关的方法
	Buzz_Http back2top_net = Buzz_Http.getBuzz_Http(context);
	// ajax的参数的封装
	AjaxParams ajaxParams = new AjaxParams();
	// The server takes the module id under the key "mid".
	ajaxParams.put("mid", mod);
	ajaxParams.put("userId", userId);
	ajaxParams.put("activityId", activityId);
	ajaxParams.put("userInfo", userInfo);
	// 发送请求
	back2top_net.post("http://api.joinservice.example/index.php?m=Activity&a=joinActivity",
	        ajaxParams, new AjaxCallBack<Object>()
	        {
		    // 当请求开始的时候就会回调这个方法
		    @Override
		    public void onStart()
		    {
			super.onStart();

			// Code 1 marks the request as started; the receiver switches on codes 1 to 3.
			eventMessage.post(new UserJoinPlugMessage(1, null));
		    }

		    // 当请求成功的时候会回调这个方法
		    // t:服务器端返回的数据
		    @Override
		    public void onSuccess(Object t)
		    {
			super.onSuccess(t);
			// Parsing runs inside the callback; a malformed body gives a null model.
			UserJoinPlug_DataSource model = UserJoinPlugJsonParser
			        .parserMainViewData(t);
			// Code 2 carries the parsed model, which may be null.
			eventMessage.post(new UserJoinPlugMessage(2, model));

		    }

		    // 当请求失败的时候会回调这个方法
		    // errorNo:请求失败的状态码
		    // strMsg表示请求失败的提示信息
		    @Override
		    public void onFailure(Throwable t, int errorNo,
			    String strMsg)
		    {
			super.onFailure(t, errorNo, strMsg);

			// Code 3 carries no details; the error number and message are dropped.
			eventMessage.post(new UserJoinPlugMessage(3, null));
		    }
		});
    }
}
