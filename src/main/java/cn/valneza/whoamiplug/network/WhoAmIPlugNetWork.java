/*
 * Sends the user's chosen role to the server and reports progress through the EventMessage passed
 * in. The request carries mid, userid and usertype as POST parameters. The callback posts a
 * WhoAmIPlugMessage with code 1 when the request starts and code 2 with the parsed response on
 * success. On failure it posts code 3 with null.
 */
package cn.valneza.whoamiplug.network;

import android.content.Context;

import cn.valneza.tools.Buzz_Http;
import cn.valneza.whoamiplug.message.WhoAmIPlugMessage;
import cn.valneza.whoamiplug.model.WhoAmIPlug_DataSource;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class WhoAmIPlugNetWork {

	public static void interface_editwhoiam_byNetWork(Context context,
			final EventMessage eventMessage, String mid, String userId,
			String usertype) {
		Buzz_Http http = Buzz_Http.getBuzz_Http(context);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("userid", userId);
		params.put("usertype", usertype);
		http.post("http://api.service.example/index.php?m=User&a=usertypeEdit",params,
				new AjaxCallBack<Object>() {

					@Override
					public void onStart() {
						super.onStart();
						eventMessage.post(new WhoAmIPlugMessage(1, null));
					}
					
					@Override
					public void onSuccess(Object t) {
						super.onSuccess(t);
						System.out.println("==============edit" + t);
						WhoAmIPlug_DataSource datesource = WhoAmIPlugJsonParser.parserMainViewData(t);
						// The data source can be null even with code 2, because the parser returns
						// null for a null or non-JSON body; receivers must check it.
						eventMessage.post(new WhoAmIPlugMessage(2, datesource));
					}
					
					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						// Failure details such as errorNo and strMsg are not forwarded; receivers
						// only learn that the request failed.
						eventMessage.post(new WhoAmIPlugMessage(3, null));
					}
				});
	}

}
