/*
 * Sends the logout and upgrade-check POST requests through Buzz_Http. The logout call only prints
 * its reply. The upgrade call reports to the caller by posting SettingPlugMessage objects to the
 * given EventMessage: code 1 when the request starts, code 2 with the parsed
 * SettingPlug_DataSource on success, and code 3 on failure.
 */
package cn.valneza.settingplug.network;

import android.content.Context;

import cn.valneza.settingplug.message.SettingPlugMessage;
import cn.valneza.settingplug.model.SettingPlug_DataSource;
import cn.valneza.tools.Buzz_Http;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class SettingPlug_NetWork {

	/**
	 * 退出登陆接口
	 *
	 * @param mid
	 * @param userId
	 */
	public static void interface_logout_byNetWork(Context context, String mid,
			String userId) {
		Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("userid", userId);
		fh.post("http://api.service.example/index.php?m=User&a=logout", params,
				new AjaxCallBack<Object>() {
					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(Object t) {
						// The reply is only printed; nothing is returned to the caller or posted.
						System.out.println("===============退出登陆" + t);
						super.onSuccess(t);
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
										  String strMsg) {
						super.onFailure(t, errorNo, strMsg);

					}
				});
	}


	/**
	 * 升级接口
	 *
	 * @param eventMessage
	 * @param mid
	 * @param os
	 * @param version
	 */
	public static void interface_upgrade_byNetWork(Context context,
			final EventMessage eventMessage, String mid, String os,
			String version) {
		// The request parameters are mid, os and version, sent as form fields.
		Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("os", os);
		params.put("version", version);
		fh.post("http://api.service.example/index.php?m=AppUpdate&a=index", params,
				new AjaxCallBack<Object>() {
					@Override
					public void onStart() {
						super.onStart();
						// 开始获取数据
						eventMessage.post(new SettingPlugMessage(1, null));

					}

					@Override
					public void onSuccess(Object t) {
						System.out.println("===============升级" + t);
						super.onSuccess(t);

						// Parsing yields null for a malformed body, so the code-2 message may
						// carry null data and receivers must check for it.
						SettingPlug_DataSource userPraisePlug_DataSource = SettingPlugJsonParser
								.parserMainViewData(t);
						eventMessage.post(new SettingPlugMessage(2,
								userPraisePlug_DataSource));
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
										  String strMsg) {
						// Only code 3 is posted; the details in t, errorNo and strMsg are not
						// passed on.
						super.onFailure(t, errorNo, strMsg);
						// 获取数据失败
						eventMessage.post(new SettingPlugMessage(3, null));

					}
				});
	}
}
