/*
 * Requests a user's collected items from a remote list endpoint and reports progress through an
 * EventMessage bus. Each method posts the form fields userid, relationtype, from and num. On start
 * it posts a UserCollectPlugMessage with code 1 and the operationtype. On success it parses the
 * response with UserCollectPlugJsonParser and posts code 2 with the data source, or code 3 if
 * parsing gives null. On a transport failure it posts code 3. The two methods send the same
 * request, and only the first logs from and the response.
 */
package cn.valneza.usercollectplug.network;

import android.content.Context;
import android.util.Log;

import cn.valneza.tools.Buzz_Http;
import cn.valneza.usercollectplug.message.UserCollectPlugMessage;
import cn.valneza.usercollectplug.model.UserCollectPlug_DataSource;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * 插件收藏的网络部分
 * 
 */
public class UserCollectPlugNetWork {

	/**
	 * 主界面获得话题 活动 直播收藏
	 * 
	 * @param context
	 * @param eventMessage
	 * @param userid
	 * @param relationtype
	 * @param from
	 */
	public static void interface_getCollects_ByNetWork(Context context,
			final EventMessage eventMessage, String mid, final String userid,
			final String relationtype, final String from, final String num,
			final String operationtype) {
		// The client comes from Buzz_Http.getBuzz_Http for this context; each call builds fresh
		// params.
		Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
		AjaxParams params = new AjaxParams();
		params.put("userid", userid);
		params.put("relationtype", relationtype);
		params.put("from", from);
		params.put("num", num);
		Log.e("buzz1", "from:" + from);
		fh.post("http://api.collect-service.example/index.php?m=Topic&a=collectList", params,
				new AjaxCallBack<Object>() {
					@Override
					public void onStart() {
						super.onStart();
						// Code 1 carries only the operationtype string, because no data exists
						// yet.
						eventMessage.post(new UserCollectPlugMessage(1,
								operationtype));
					}

					@Override
					public void onSuccess(Object t) {
						super.onSuccess(t);
						Log.e("buzz1", "onSuccess collects:" + t);
						UserCollectPlug_DataSource dataSource = UserCollectPlugJsonParser
								.parserMainViewData(t);
						// Null means the input was null or the JSON could not be parsed; it is
						// reported with code 3, the same as a network failure, so no code 2
						// message is sent.
						if (dataSource == null) {
							eventMessage.post(new UserCollectPlugMessage(3, null));
							return;
						}
						// Tags the parsed result with the same operationtype sent in the start
						// message, so both messages for one request carry matching tags.
						dataSource.setOperationtype(operationtype);
						// 后台解析数据成功 发出消息
						eventMessage.post(new UserCollectPlugMessage(2,
								dataSource));
					}

					@Override
					public void onFailure(Throwable t, int errorNo, String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						Log.e("buzz1", "onFailure:" + t);
						eventMessage.post(new UserCollectPlugMessage(3, null));
					}
				});
	}

	/**
	 * Uses the same endpoint, fields and message sequence as interface_getCollects_ByNetWork,
	 * without the logging.
	 */
	public static void interface_getActivityCollects_ByNetWork(
			Context context, final EventMessage eventMessage, String mid,
			final String userid, final String relationtype, final String from,
			final String num, final String operationtype) {
		Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
		AjaxParams params = new AjaxParams();
		params.put("userid", userid);
		params.put("relationtype", relationtype);
		params.put("from", from);
		params.put("num", num);
		fh.post("http://api.collect-service.example/index.php?m=Topic&a=collectList", params,
				new AjaxCallBack<Object>() {
					@Override
					public void onStart() {
						super.onStart();
						eventMessage.post(new UserCollectPlugMessage(1,
								operationtype));
					}

					@Override
					public void onSuccess(Object t) {
						super.onSuccess(t);
						UserCollectPlug_DataSource dataSource = UserCollectPlugJsonParser
								.parserMainViewData(t);
						if (dataSource == null) {
							eventMessage.post(new UserCollectPlugMessage(3, null));
							return;
						}
						dataSource.setOperationtype(operationtype);
						// 后台解析数据成功 发出消息
						eventMessage.post(new UserCollectPlugMessage(2,
								dataSource));

					}

					@Override
					public void onFailure(Throwable t, int errorNo, String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						eventMessage.post(new UserCollectPlugMessage(3, null));
					}
				});
	}

}
