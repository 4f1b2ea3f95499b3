/*
 * Wraps each activity-related server call. Each method builds AjaxParams, posts to a fixed
 * endpoint through the shared Buzz_Http instance, and turns the asynchronous AjaxCallBack
 * lifecycle into ActivityPlugMessage events on the given EventMessage. Every call posts its START
 * code in onStart, then a SUCCESS code with parsed data or a FAIL code with null. The methods
 * return at once, so results arrive only as posted events. The profile-sync call also writes the
 * edited profile to the local database before announcing success.
 */
package cn.valneza.activityplug.network;

import android.content.Context;

import cn.valneza.activityplug.message.ActivityPlugMessage;
import cn.valneza.activityplug.model.ActivityPlug_DataSource;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.tools.Buzz_Http;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.network.UserCenterPlugJsonParser;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class ActivityPlugNetWork {
	/**
	 * Fetches one activity's detail. The reply is parsed into ActivityPlug_DataSource and posted
	 * under GETDATAS_SUCCESS.
	 */
	public static void getActivityDetailData(Context mcontext,final EventMessage eventMessage, String mid,String activityid) {
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mcontext);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("activityid", activityid);
		String url = "http://api.eventapp.example/index.php?m=Activity&a=detail";
		
		fh.post(url, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new ActivityPlugMessage(
						ActivityPlugMessage.MSG_ACTIVITYPLUG_GETDATAS_START, null));
			}
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				// 获得数据
				ActivityPlug_DataSource model = ActivityPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new ActivityPlugMessage(
						ActivityPlugMessage.MSG_ACTIVITYPLUG_GETDATAS_SUCCESS, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new ActivityPlugMessage(
						ActivityPlugMessage.MSG_ACTIVITYPLUG_GETDATAS_FAIL, null));
			}
		});
	}
	/**
	 * time, from and num are sent as strings. isloadmore is not sent to the server; it is kept
	 * only so the callback can attach it to the result.
	 */
	public static void interface_getTopics_byNetWork(Context mcontext,final EventMessage eventMessage, String mid,String activityid,String time,String from,String num,final boolean isloadmore) {
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mcontext);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("activityid", activityid);
		params.put("time", time);
		params.put("from", from);
		params.put("num", num);
		String url = "http://api.eventapp.example/index.php?m=Activity&a=topics";
		
		fh.post(url, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new ActivityPlugMessage(
						ActivityPlugMessage.MSG_ACTIVITYPLUG_GETTOPICS_START, null));
			}
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				// 获得数据
				ActivityPlug_DataSource model = ActivityPlugJsonParser.parserMainViewData(t);
				// Unlike getActivityDetailData, an unparsable body here becomes GETTOPICS_FAIL, so
				// a GETTOPICS_SUCCESS payload is never null.
				if (model == null) {
					eventMessage.post(new ActivityPlugMessage(
							ActivityPlugMessage.MSG_ACTIVITYPLUG_GETTOPICS_FAIL, null));
					return;
				}
				// The flag is set after parsing, so it replaces anything Gson may have read for
				// that field.
				model.setIsloadmore(isloadmore);
				eventMessage.post(new ActivityPlugMessage(
						ActivityPlugMessage.MSG_TACTIVITYPLUG_GETTOPICS_SUCCESS, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new ActivityPlugMessage(
						ActivityPlugMessage.MSG_ACTIVITYPLUG_GETTOPICS_FAIL, null));
			}
		});
	}
	/**
	 * type is expected to be ActivityPlug_DataSource.COLLECT ("0") or CANCELCOLLECT ("1"). It is
	 * sent to the server and also written into the result.
	 */
	public static void interface_collectActivity_ByNetWork(Context mcontext,final EventMessage eventMessage, String mid,String userId,String activityId,final String type) {
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mcontext);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("activityid", activityId);
		params.put("userid", userId);
		params.put("type", type);
		String url = "http://api.eventapp.example/index.php?m=Activity&a=collect";
		
		fh.post(url, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new ActivityPlugMessage(
						ActivityPlugMessage.MSG_ACTIVITYPLUG_COLLECT_START, null));
			}
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				// 获得数据
				ActivityPlug_DataSource model = ActivityPlugJsonParser.parserMainViewData(t);
				// As with topics, a failed parse is reported as COLLECT_FAIL rather than as a
				// success with no data.
				if (model == null) {
					eventMessage.post(new ActivityPlugMessage(
							ActivityPlugMessage.MSG_ACTIVITYPLUG_COLLECT_FAIL, null));
					return;
				}
				// Echoing the sent type lets the receiver know whether this success was a collect
				// or a cancel, whatever the reply contained.
				model.setType(type);
				eventMessage.post(new ActivityPlugMessage(
						ActivityPlugMessage.MSG_TACTIVITYPLUG_COLLECT_SUCCESS, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new ActivityPlugMessage(
						ActivityPlugMessage.MSG_ACTIVITYPLUG_COLLECT_FAIL, null));
			}
		});
	}
	/**
	 * infos must hold at least eight entries, in the order shown below. A shorter array throws
	 * ArrayIndexOutOfBoundsException before any request or START event happens.
	 */
	public static void interface_sign(Context mcontext,final EventMessage eventMessage, String mid,String userId,String activityId,String[] infos) {
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mcontext);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("activityid", activityId);
		params.put("userid", userId);
		
		// name tel email qq usercity company department position
		params.put("name", infos[0]);
		params.put("tel", infos[1]);
		params.put("email", infos[2]);
		params.put("qq", infos[3]);
		params.put("city", infos[4]);
		params.put("company", infos[5]);
		params.put("department", infos[6]);
		params.put("position", infos[7]);
		
		String url = "http://api.eventapp.example/index.php?m=Activity&a=joinActivity";
		
		fh.post(url, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new ActivityPlugMessage(
						ActivityPlugMessage.MSG_ACTIVITYPLUG_SIGNACTIVITY_START, null));
			}
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				// 获得数据
				ActivityPlug_DataSource model = ActivityPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new ActivityPlugMessage(
						ActivityPlugMessage.MSG_TACTIVITYPLUG_SIGNACTIVITY_SUCCESS, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new ActivityPlugMessage(
						ActivityPlugMessage.MSG_ACTIVITYPLUG_SIGNACTIVITY_FAIL, null));
			}
		});
	}
	/**
	 * info must be non-null, since its getters are called before sending. The same object is later
	 * written to the local database once the server confirms.
	 */
	public static void interface_sysninfo_byNetWork(final Context mcontext,final EventMessage eventMessage, String mid,final UserInfoModel info) {
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mcontext);
		AjaxParams params = new AjaxParams();
		
		params.put("mid", mid);
		params.put("userid", info.getUserid());
		params.put("username", info.getUsername());
		params.put("phone", info.getPhone());
		params.put("email", info.getEmail());
		params.put("qq", info.getQq());
		params.put("usercity", info.getUsercity());
		params.put("company", info.getCompany());
		params.put("department",info.getDepartment());
		params.put("position", info.getPosition());
		
		String url = "http://api.eventapp.example/index.php?m=User&a=userEdit";
		fh.post(url, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new ActivityPlugMessage(
						ActivityPlugMessage.MSG_ACTIVITYPLUG_SYNCHORNIZED_START, null));
			}
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				// 获得数据
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				// Success needs a parsed reply whose errorCode is null or empty. For example,
				// errorCode "" leads to the local update and SYNCHORNIZED_SUCCESS. Any non-empty
				// errorCode, or a null model, posts SYNCHORNIZED_FAIL and leaves the database
				// untouched.
				if (model != null && (model.getErrorCode() == null||model.getErrorCode().equals(""))) {
					// The update runs only after the server accepts and before SUCCESS is posted,
					// so a receiver that reads the database on SUCCESS sees the new values.
					DbOperationModel.updateUserInfo(mcontext, "buzz", DBConst.isDebug,info);
					eventMessage.post(new ActivityPlugMessage(
							ActivityPlugMessage.MSG_ACTIVITYPLUG_SYNCHORNIZED_SUCCESS, null));
				} else {
					eventMessage.post(new ActivityPlugMessage(
							ActivityPlugMessage.MSG_ACTIVITYPLUG_SYNCHORNIZED_FAIL, null));
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				// On a transport failure the local profile is never changed, so the database keeps
				// its earlier values.
				eventMessage.post(new ActivityPlugMessage(
						ActivityPlugMessage.MSG_ACTIVITYPLUG_SYNCHORNIZED_FAIL, null));
			}
		});
	}
}
