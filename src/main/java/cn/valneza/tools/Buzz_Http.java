/*
 * Extends FinalHttp so every POST carries shared fields. These are an API version, the app id from
 * the logic map config and a device identifier. When available, the logged-in user id and a login
 * time with a token signed from it are added as well. getBuzz_Http returns one shared instance
 * with a ten-second timeout, built with the first context passed in.
 */
package cn.valneza.tools;

import android.content.Context;

import cn.valneza.beans.DevicePlug_Util;
import cn.valneza.beans.Logininfo_Model;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.com.velletix.cm.main.IUCD_LogicMapManager;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

//功能介绍：
//1.新增请求公共参数
//appid：IUCD加载logicmap时第一步
//apiversion:接口版本号
public class Buzz_Http extends FinalHttp {

	private static Buzz_Http fh;
	private Context context;

	// 单例
	public static Buzz_Http getBuzz_Http(Context context) {
		if (fh == null) {
			fh = new Buzz_Http(context);
			// 1000 * 10 ms is 10 seconds, set only when the shared instance is first created.
			fh.configTimeout(1000 * 10);
		}
		return fh;
	}

	public Buzz_Http(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void post(String url, AjaxParams params,
			AjaxCallBack<? extends Object> callBack) {
		// A null params is replaced with an empty set before any parameter is added.
		if (params == null) {
			params = new AjaxParams();
		}
		params.put("apiversion", "4");
		if (params != null) {
			// instance(context) is called first so the manager can set up before its static
			// appConfig is read for the app id.
			IUCD_LogicMapManager.instance(context);
			params.put("appid", IUCD_LogicMapManager.appConfig.appid);
		}
		// 登录信息
		Logininfo_Model logininfo_model = Logininfo_Model
				.readFromFile(context);
		UserInfoModel model = DbOperationModel.getUserInfo(
				context, "buzz", DBConst.isDebug);
		// The user id is sent only when the local database returns a user record.
		if (model != null) {
			params.put("logininfo_userid", model.getUserid());
		}
		if (logininfo_model != null) {
			params.put("logininfo_time", logininfo_model.getTime());
			// The sign is computed from the saved login record and its time, so time and sign are
			// always sent together.
			params.put("logininfo_sign", Logininfo_Model.getYueHuToken(
					logininfo_model, logininfo_model.getTime()));
		}
		// The device identifier is added on every request, whether or not a login exists.
		params.put("logininfo_device", new DevicePlug_Util(context)
				.getDeviceIMEI());

		// The caller's own params object is filled in, so the added fields remain in it after the
		// call.
		super.post(url, params, callBack);
	}

}
