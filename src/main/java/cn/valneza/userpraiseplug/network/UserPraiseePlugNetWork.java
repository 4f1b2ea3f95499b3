/*
 * Posts a praise-list request and turns its callbacks into messages on the given event message. It
 * sends code 1 on start with the operation type, code 2 on success with the parsed data source,
 * and code 3 on failure. The operation type is not sent to the server; it is attached to the
 * parsed result so the receiver can tell load-more from replace.
 */
package cn.valneza.userpraiseplug.network;

import android.content.Context;

import cn.valneza.tools.Buzz_Http;
import cn.valneza.userpraiseplug.message.UserPraisePlugMessage;
import cn.valneza.userpraiseplug.model.UserPraisePlug_DataSource;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class UserPraiseePlugNetWork {
	public static void interface_getPraised_ByNetWork(final Context context,
			final EventMessage eventMessage, String mid, String userId,
			String from, String num, String relationtype,
			final String operationtype) {
		Buzz_Http http = Buzz_Http.getBuzz_Http(context);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("userid", userId);
		params.put("from", from);
		params.put("num", num);
		params.put("relationtype", relationtype);
		String url = "https://api.praiseservice.example/index.php?m=Topic&a=praiseList";
		http.post(url, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new UserPraisePlugMessage(1, operationtype));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				// The parser returns null for a null or non-JSON response; that null is still
				// posted as code 2, and the success handler ignores it.
				UserPraisePlug_DataSource model = UserPraisedPlugJsonParser.parserMainViewData(t);
				if (model != null) {
					model.setOperationtype(operationtype);
				}
				eventMessage.post(new UserPraisePlugMessage(2, model));
			}
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				// Failure messages carry no error detail.
				eventMessage.post(new UserPraisePlugMessage(3, null));
			}
		});
	}
}
