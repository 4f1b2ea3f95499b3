/*
 * Sends one form post with mid, uo and content through the shared Buzz_Http client. The call
 * returns at once, and the reply only reaches the log.
 */
package cn.valneza.helpplug.network;

import android.content.Context;

import cn.valneza.tools.Buzz_Http;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class HelpPlugNetWork {

	/**
	 * 问卷接口：提交用户选择的帮助类型，结果不等待（页面随即关闭）
	 *
	 * @param mid
	 * @param uo
	 *            "wenjuan"
	 * @param content
	 *            选择的类型 "1".."5"
	 */
	public static void interface_wenjuan_ByNetWork(Context context, String mid,
			String uo, String content) {
		// getBuzz_Http supplies the client. Only onSuccess is overridden, so failures fall to
		// AjaxCallBack's default handling.
		Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("uo", uo);
		params.put("content", content);
		fh.post("http://api.service.example/index.php?m=User&a=wenjuan", params,
				new AjaxCallBack<Object>() {
					@Override
					public void onSuccess(Object t) {
						System.out.println("===============问卷" + t);
						super.onSuccess(t);
					}
				});
	}
}
