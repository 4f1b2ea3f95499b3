/*
 * Posts the mid, userid, from and num values to the joined-activity list endpoint and reports the
 * outcome as UserJoinedPlugMessage events on the given EventMessage. Each request posts a code-1
 * message when it starts. It then posts either code 2, carrying the parsed data tagged with the
 * caller's operationtype, or code 3 with no data when the request fails or the response cannot be
 * parsed.
 */
package cn.valneza.userjoinedplug.network;

import android.content.Context;
import android.util.Log;

import cn.valneza.tools.Buzz_Http;
import cn.valneza.userjoinedplug.message.UserJoinedPlugMessage;
import cn.valneza.userjoinedplug.model.JoinedActivityPlug_DataSource;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class UserJoinedPlugNetWork {
	
	public static void getJoinedActivityData(Context context,final EventMessage eventMessage, String mid, String userid, String from, String num, final String operationtype){
		
		Buzz_Http buzz_Http = Buzz_Http.getBuzz_Http(context);
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("mid", mid);
		ajaxParams.put("userid", userid);
		ajaxParams.put("from", from);
		ajaxParams.put("num", num);
		buzz_Http.post("http://api.eventsite.example/index.php?m=Activity&a=joinedActivityList", ajaxParams, new AjaxCallBack<Object>(){
			@Override
			public void onStart() {
				super.onStart();
				// The start event carries the same operationtype that the successful result is
				// later stamped with.
				eventMessage.post(new UserJoinedPlugMessage(1, operationtype));
			}
			
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				Log.e("buzz1", "报名" + t);
				// A null response yields a null dataSource, which is reported as a failure.
				JoinedActivityPlug_DataSource dataSource = UserJoinedPlugJsonParser.parserMainViewData(t);
				if (dataSource == null) {
					eventMessage.post(new UserJoinedPlugMessage(3, null));
					return;
				}
				// Stamping the caller's operationtype onto the result lets the receiver tell which
				// request produced it.
				dataSource.setOperationtype(operationtype);
				eventMessage.post(new UserJoinedPlugMessage(2, dataSource));
			}
			
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new UserJoinedPlugMessage(3, null));
			}
		});
	}

}
