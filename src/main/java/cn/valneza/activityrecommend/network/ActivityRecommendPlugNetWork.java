/*
 * Posts the mid, from and num parameters to the course list endpoint and reports progress on the
 * EventMessage bus as ActivityRecommendPlugMessage codes: 1 when the request starts, 2 with the
 * parsed model on success, and 3 on failure. The operation type passed in goes with each message,
 * so listeners can tell a first load from a refresh or a load-more.
 */
package cn.valneza.activityrecommend.network;

import android.content.Context;

import cn.valneza.activityrecommend.message.ActivityRecommendPlugMessage;
import cn.valneza.activityrecommend.model.ActivityRecommend_DataSource;
import cn.valneza.tools.Buzz_Http;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class ActivityRecommendPlugNetWork {

	public static void getActivityRecommendDatas(final Context context, final EventMessage eventMessage,
                                                 String mid, String from, String num, final String operationtype) {

		Buzz_Http fh = Buzz_Http.getBuzz_Http(context);

		AjaxParams params = new AjaxParams();
		params.put("mid",mid);
		params.put("from",from);
		params.put("num",num);

		// message types: 1 = start, 2 = success, 3 = failure
		fh.post("http://api.activityhub.example/index.php?m=Topic&a=courselist", params,
				new AjaxCallBack<Object>() {

					@Override
					public void onStart() {
						super.onStart();
						eventMessage.post(new ActivityRecommendPlugMessage(1, operationtype));
					}

					@Override
					public void onSuccess(Object t) {
						super.onSuccess(t);

						ActivityRecommend_DataSource model;
						// A parse failure is reported as code 3 and returns early, so no success
						// message follows it.
						try {
							model = ActivityRecommendPlugJsonParser.parserMainViewData(t);
						} catch (Exception e) {
							eventMessage.post(new ActivityRecommendPlugMessage(3, operationtype));
							return;
						}
						// A null model, which comes from a null response, is still posted as a
						// success.
						if (model!=null) {
							model.setOperationtype(operationtype);
						}
						eventMessage.post(new ActivityRecommendPlugMessage(2, model));
					}

					@Override
					public void onFailure(final Throwable t, final int errorNo,
										  final String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						eventMessage.post(new ActivityRecommendPlugMessage(3, operationtype));
					}
				});

	}

}
