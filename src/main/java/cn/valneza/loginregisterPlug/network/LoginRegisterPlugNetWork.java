/*
 * Static helpers that send the plugin's account and personal-list requests to a remote API and
 * report each outcome as a LoginRegisterPlugMessage posted on the caller's EventMessage. Each
 * method fills an AjaxParams form, builds the endpoint address and posts it. The client comes from
 * Buzz_Http.getBuzz_Http(context), except in the token, third-party login and bind calls, which
 * create a new FinalHttp. The callbacks turn the request lifecycle into a numeric code: a start
 * code and a failure code, both carrying null, and a success code carrying the parsed model. The
 * methods return before any response arrives, so callers must wait for the success or failure
 * message rather than for the return.
 */
package cn.valneza.loginregisterPlug.network;

import android.content.Context;
import android.util.Log;

import cn.valneza.beans.DevicePlug_Util;
import cn.valneza.loginregisterPlug.message.LoginRegisterPlugMessage;
import cn.valneza.loginregisterPlug.model.Login_DataSource;
import cn.valneza.loginregisterPlug.model.Register_DataSource;
import cn.valneza.loginregisterPlug.model.ThirdAuth_DataSource;
import cn.valneza.tools.Buzz_Http;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * Holds no fields, so calls share no state here; each call is independent and can run alongside
 * others, with messages from different calls arriving in any order.
 */
public class LoginRegisterPlugNetWork {
	
	/**
	 * 
	 * 【接口描述】：用户登录接口
	 */
	public static void interface_login_byNetWork(final Context context,
			final EventMessage eventMessage, String mid, String phone,
			String password, Object loginapiid, Object userlinkedinfo) {

		// The form carries mid, phone and password on every call; loginapiid and linkedinfo are
		// added only when the caller passes them.
		Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);// 用户id
		params.put("phone", phone);// 手机号
		params.put("password", password);// 密码
		// Both optional values are typed Object but cast to String, so a non-null argument of
		// another type throws ClassCastException before any request is sent.
		if (loginapiid != null) {
			params.put("loginapiid", (String) loginapiid);// openid
		}
		if (userlinkedinfo != null) {
			params.put("linkedinfo", (String) userlinkedinfo);
		}

		String SubUrl = "/index.php?m=User&a=login";
		String Url = "http://api.service.example" + SubUrl;

		// onStart posts code 1, onSuccess code 2 with the parsed model, and onFailure code 3.
		// Listeners tell login replies apart from other calls only by these numbers.
		fh.post(Url, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				Log.e("buzz1", "login start:");
				eventMessage.post(new LoginRegisterPlugMessage(
						1, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				Log.e("buzz1", "login:" + t);
				// The reply is handed to the parser unchanged and whatever it returns is posted as
				// the payload, with no null check before the success code.
				Login_DataSource model = LoginRegisterPlugJsonParser
						.parserMainViewData(t);

				eventMessage
						.post(new LoginRegisterPlugMessage(
								2,
								model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {

				super.onFailure(t, errorNo, strMsg);

				eventMessage.post(new LoginRegisterPlugMessage(
						3, null));
				// The failure reason is only logged; the posted message carries null, so listeners
				// learn that the call failed but not why.
				Log.e("buzz1", "login fail:" + strMsg);
			}
		});
	}

	/**
	 * 
	 * 【接口描述】：用户注册接口
	 */
	public static void interface_register_byNetWork(final Context context,
			final EventMessage eventMessage, String mid, String type,
			String phone, String password, String repassword,
			String username, Object linkedinfo) {

		// Registration uses codes 4 (start), 5 (success, Register_DataSource) and 6 (failure).
		Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);// 用户id
		// type picks the form key for the same phone argument: "phone" sends it as phone and
		// "email" sends it as email. Any other value sends neither key, and a null type throws
		// NullPointerException here.
		if (type.equals("phone")) {
			params.put("phone", phone);// 手机号
		} else if (type.equals("email")) {
			params.put("email", phone);// 邮箱
		}
		params.put("repassword", repassword);// 密码
		params.put("password", password);// 密码
		params.put("username", username);// 昵称
		// linkedinfo is optional and, as in login, must be a String when present.
		if (linkedinfo != null) {
			params.put("linkedinfo", (String) linkedinfo);// 第三方信息
		}

		String SubUrl = "/index.php?m=User&a=reg";
		String Url = "http://api.service.example" + SubUrl;

		fh.post(Url, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();

				eventMessage.post(new LoginRegisterPlugMessage(
						4, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);

				// Register replies are parsed with parserRegisterData, unlike login, which uses
				// parserMainViewData.
				Register_DataSource model = LoginRegisterPlugJsonParser
						.parserRegisterData(t);

				eventMessage
						.post(new LoginRegisterPlugMessage(
								5,
								model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {

				super.onFailure(t, errorNo, strMsg);

				eventMessage.post(new LoginRegisterPlugMessage(
						6, null));
			}
		});
	}
	
	
	
	
	/**
	 * 忘记密码
	 * 
	 */
	public static void interface_forget_byNetWork(final Context context,
			final EventMessage eventMessage, String mid, String phone,
			String password, String repassword) {

		// Forgotten-password reset: phone, new password and its repeat are posted, and the
		// lifecycle maps to codes 31, 32 and 33.
		Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);// 用户id
		params.put("password", password);// 密码
		params.put("repassword", repassword);// 密码
		params.put("phone", phone);// 手机号

		String SubUrl = "/index.php?m=User&a=forgotPassword";
		String Url = "http://api.service.example" + SubUrl;

		fh.post(Url, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();

				eventMessage.post(new LoginRegisterPlugMessage(
						31, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);


				// The reply is parsed as a Register_DataSource because the same parser is shared
				// with registration and the SMS calls.
				Register_DataSource model = LoginRegisterPlugJsonParser
						.parserRegisterData(t);

				eventMessage
						.post(new LoginRegisterPlugMessage(
								32,
								model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {

				super.onFailure(t, errorNo, strMsg);

				eventMessage.post(new LoginRegisterPlugMessage(
						33, null));
			}
		});
	}
	
	
	/**
	 * 
	 * 【功能描述】：修改密码接口
	 */
	public static void interface_modifypsw_byNetWork(final Context context,
			final EventMessage eventMessage, String mid,
			String password, String repassword) {
		
		// Password change maps to codes 34 (start), 35 (success) and 36 (failure).
		Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);// 用户id
		params.put("password", password);// 新密码
		// The argument named repassword is the one sent under the password_old key, so callers
		// must pass the current password in that position.
		params.put("password_old", repassword);// 旧密码
		
		String SubUrl = "/index.php?m=User&a=modifyPassword";
		String Url = "http://api.service.example" + SubUrl;
		
		fh.post(Url, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				
				eventMessage.post(new LoginRegisterPlugMessage(
						34, null));
			}
			
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				
				
				Register_DataSource model = LoginRegisterPlugJsonParser
						.parserRegisterData(t);
				
				eventMessage
				.post(new LoginRegisterPlugMessage(
						35,
						model));
			}
			
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				
				super.onFailure(t, errorNo, strMsg);
				
				eventMessage.post(new LoginRegisterPlugMessage(
						36, null));
			}
		});
	}	
	

	/**
	 * 
	 * 【接口描述】：话题收藏列表
	 */
	public static void interface_collecttopic_byNetWork(final Context context,
			final EventMessage eventMessage, String mid, String userid,
			String from, String num, String relationtype) {

		// The four list calls build the same paging form. from is a zero-based offset and num a
		// page size, both passed as strings; for example from "20" and num "10" asks for items 21
		// to 30.
		Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);// 用户编号
		params.put("userid", userid);// 用户ID
		params.put("from", from);// 开始数（从0开始）
		params.put("num", num);// 查询数据条数
		params.put("relationtype", relationtype);// 类型

		String SubUrl = "/index.php?m=Topic&a=collectList";
		String Url = "http://api.service.example" + SubUrl;

		fh.post(Url, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();

				// The topic-collect list uses codes 10, 11 and 12.
				eventMessage.post(new LoginRegisterPlugMessage(
						10, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);

				// List replies go through the same parserMainViewData as login, so the success
				// payload is a Login_DataSource.
				Login_DataSource model = LoginRegisterPlugJsonParser
						.parserMainViewData(t);

				eventMessage
						.post(new LoginRegisterPlugMessage(
								11,
								model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {

				super.onFailure(t, errorNo, strMsg);

				eventMessage.post(new LoginRegisterPlugMessage(
						12, null));
			}
		});
	}

	/**
	 * 
	 * 【接口描述】：话题点赞列表
	 */
	public static void interface_praisedtopic_byNetWork(final Context context,
			final EventMessage eventMessage, String mid, String userid,
			String from, String num, String relationtype) {

		// The topic-praise list posts to Topic praiseList with the same form as the collect list
		// and reports through codes 7, 8 and 9.
		Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);// 用户编号
		params.put("userid", userid);// 用户ID
		params.put("from", from);// 开始数（从0开始）
		params.put("num", num);// 查询数据条数
		params.put("relationtype", relationtype);// 类型

		String SubUrl = "/index.php?m=Topic&a=praiseList";
		String Url = "http://api.service.example" + SubUrl;

		fh.post(Url, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				
				eventMessage.post(new LoginRegisterPlugMessage(
						7, null));
			}
			
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				
				// Prints the raw reply to standard output before parsing; the posted message is
				// unaffected.
				System.out.println("=====赞"+t);
				Login_DataSource model = LoginRegisterPlugJsonParser.parserMainViewData(t);
				
				eventMessage
				.post(new LoginRegisterPlugMessage(
						8,
						model));
			}
			
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				
				super.onFailure(t, errorNo, strMsg);
				
				eventMessage.post(new LoginRegisterPlugMessage(
						9, null));
			}
		});
	}

	/**
	 * 
	 * 【接口描述】：活动收藏列表
	 */
	public static void interface_collectedactivity_byNetWork(
			final Context context, final EventMessage eventMessage, String mid,
			String userid, String from, String num, String relationtype) {

		// The activity-collect list differs from the topic-collect list only in its Activity
		// module path and its codes 13, 14 and 15.
		Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);// 用户编号
		params.put("userid", userid);// 用户ID
		params.put("from", from);// 开始数（从0开始）
		params.put("num", num);// 查询数据条数
		params.put("relationtype", relationtype);// 类型

		String SubUrl = "/index.php?m=Activity&a=collectList";
		String Url = "http://api.service.example" + SubUrl;

		fh.post(Url, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();

				eventMessage.post(new LoginRegisterPlugMessage(
						13, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);

				Login_DataSource model = LoginRegisterPlugJsonParser
						.parserMainViewData(t);

				eventMessage
						.post(new LoginRegisterPlugMessage(
								14,
								model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {

				super.onFailure(t, errorNo, strMsg);

				eventMessage.post(new LoginRegisterPlugMessage(
						15, null));
			}
		});
	}

	/**
	 * 
	 * 【接口描述】：已参加的活动列表接口
	 */
	public static void interface_joinedActivity_byNetWork(final Context context,
			final EventMessage eventMessage, String mid, String userid,
			String from, String num) {

		// Joined activities send no relationtype, only the identity and paging fields, and use
		// codes 19, 20 and 21.
		Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);// 用户编号
		params.put("userid", userid);// 用户ID
		params.put("from", from);// 开始数（从0开始）
		params.put("num", num);// 查询数据条数

		String SubUrl = "/index.php?m=Activity&a=joinedActivityList";
		String Url = "http://api.service.example" + SubUrl;

		fh.post(Url, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();

				eventMessage.post(new LoginRegisterPlugMessage(
						19, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);

				Login_DataSource model = LoginRegisterPlugJsonParser
						.parserMainViewData(t);

				eventMessage
						.post(new LoginRegisterPlugMessage(
								20,
								model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {

				super.onFailure(t, errorNo, strMsg);

				eventMessage.post(new LoginRegisterPlugMessage(
						21, null));
			}
		});
	}

	/**
	 * 
	 * 【接口描述】：获取token
	 */
	public static void interface_getToken_byNetWork(final Context context,
			final EventMessage eventMessage, String url) {

		// The caller supplies the full address and the form is empty, so nothing from the user is
		// added to the request; a new FinalHttp is used instead of the Buzz_Http client.
		FinalHttp fh = new FinalHttp();
		AjaxParams params = new AjaxParams();

		fh.post(url, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				
				eventMessage.post(new LoginRegisterPlugMessage(
						16, null));
			}
			
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				
				Log.e("buzz1", "LINKEDIN:" + t);
		
				// The reply is parsed into a ThirdAuth_DataSource and posted with code 17; codes
				// 16 and 18 mark start and failure.
				ThirdAuth_DataSource model = LoginRegisterPlugJsonParser
						.parserThirdAuth_DataSource(t);
				
				eventMessage
				.post(new LoginRegisterPlugMessage(
						17,
						model));
			}
			
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				
				super.onFailure(t, errorNo, strMsg);
				
				eventMessage.post(new LoginRegisterPlugMessage(
						18, null));
			}
		});
	}

	
	
	/**
	 * 
	 * 【接口描述】：第三方登录接口
	 */
	public static void interface_getOtherLogin_byNetWork(final Context context,
			final EventMessage eventMessage, String openid, String logintype,
			String access_token, String refresh_token, String expires_in,
			final String linkedinfo) {

		// Sends the third-party login details together with a device identifier, then attaches the
		// caller's linkedinfo to the parsed reply so listeners receive both in one message.
		FinalHttp fh = new FinalHttp();
		AjaxParams params = new AjaxParams();
		params.put("appid", "");
		params.put("mid", "");// 用户id
		params.put("openid", openid);// 第三方用户的openid唯一标示
		params.put("logintype", logintype);// 第三方登录类别
		params.put("access_token", access_token);// 第三方授权认证token
		params.put("refresh_token", refresh_token);// 第三方授权refresh_token
		params.put("expires_in", expires_in);
		// The device field is read through DevicePlug_Util at the time of the call, so each call
		// creates its own helper from the given context.
		DevicePlug_Util dd = new DevicePlug_Util(context);
		params.put("device", dd.getDeviceIMEI());// 设备编号

		String SubUrl = "/index.php?m=User&a=loginapi";
		String Url = "http://api.service.example" + SubUrl;
		fh.post(Url, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();

				eventMessage.post(new LoginRegisterPlugMessage(
						22, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);

				ThirdAuth_DataSource model = LoginRegisterPlugJsonParser
						.parserThirdAuth_DataSource(t);
				// An unparseable reply is reported with the failure code 24 rather than success,
				// so listeners see one outcome for both HTTP failure and a bad body.
				if (model == null) {
					eventMessage.post(new LoginRegisterPlugMessage(
							24, null));
					return;
				}
				// linkedinfo is declared final so the anonymous callback can capture it; it is set
				// on the model only after the null check, because setting it on null would throw.
				model.setLinkedinfo(linkedinfo);

				eventMessage
						.post(new LoginRegisterPlugMessage(
								23,
								model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {

				super.onFailure(t, errorNo, strMsg);

				eventMessage.post(new LoginRegisterPlugMessage(
						24, null));
			}
		});
	}

	/**
	 * 
	 * 【接口描述】：绑定登录接口
	 */
	public static void interface_bindLogin_byNetWork(final Context context,
			final EventMessage eventMessage, String openid, String logintype,
			String access_token, String refresh_token, String expires_in,
			String userid, final String linkedinurl) {

		// Binding sends the same third-party fields as interface_getOtherLogin_byNetWork plus
		// userid and linkedinfo, and reuses its codes 22, 23 and 24.
		FinalHttp fh = new FinalHttp();
		AjaxParams params = new AjaxParams();
		params.put("appid", "");
		params.put("mid", "");// 用户id
		params.put("openid", openid);// 第三方用户的openid唯一标示
		params.put("logintype", logintype);// 第三方登录类别
		params.put("access_token", access_token);// 第三方授权认证token
		params.put("refresh_token", refresh_token);// 第三方授权refresh_token
		params.put("expires_in", expires_in);
		DevicePlug_Util dd = new DevicePlug_Util(context);
		params.put("device", dd.getDeviceIMEI());// 设备编号
		params.put("userid", userid);// 用户id
		params.put("linkedinfo", linkedinurl);// 第三方信息

		String SubUrl = "/index.php?m=User&a=build";
		String Url = "http://api.service.example" + SubUrl;
		fh.post(Url, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();

				// A listener that must tell bind from third-party login apart has to track which
				// call it made, because both post 22 on start.
				eventMessage.post(new LoginRegisterPlugMessage(
						22, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);

				Log.e("buzz1", "bind:" + t);

				// Unlike third-party login, this success path posts whatever the parser returns
				// under code 23, including null, and attaches no linkedinfo to the model.
				ThirdAuth_DataSource model = LoginRegisterPlugJsonParser
						.parserThirdAuth_DataSource(t);

				eventMessage
						.post(new LoginRegisterPlugMessage(
								23,
								model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {

				super.onFailure(t, errorNo, strMsg);

				eventMessage.post(new LoginRegisterPlugMessage(
						24, null));
			}
		});
	}

	
	
	/**
	 * 
	 * 【接口描述】：获取短信验证码接口
	 */
	public static void getVcard_ByNetWork(final Context context,
			final EventMessage eventMessage, String mid, String phone, String opertiontype) {

		// Both SMS paths send only mid and phone and report through codes 25 (start), 26 (success)
		// and 27 (failure).
		Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);// 用户id
		params.put("phone", phone);// 手机号

		String SubUrl = "/index.php?m=User&a=regSendsms";
		String URL = ""; 
		
		// Endpoint choice, traced: opertiontype "forget" selects sendsms; any other text, an empty
		// string or null selects regSendsms. For example "register" goes to regSendsms.
		if (opertiontype != null && !opertiontype.equals("")) {
			if (opertiontype.equals("forget")) {
				URL = "http://api.service.example"+"/index.php?m=User&a=sendsms";
			}else {
				URL = "http://api.service.example" + SubUrl;
			}
		}else {
			URL = "http://api.service.example" + SubUrl;
		}
		
		Log.e("buzz1", "URL:"+URL);
		
		fh.post(URL, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();

				eventMessage.post(new LoginRegisterPlugMessage(
						25, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);

				Log.e("buzz1", "获取验证吗:" + t);

				// The SMS reply is parsed as a Register_DataSource, the same model type used for
				// registration.
				Register_DataSource model = LoginRegisterPlugJsonParser
						.parserRegisterData(t);

				eventMessage
						.post(new LoginRegisterPlugMessage(
								26,
								model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {

				super.onFailure(t, errorNo, strMsg);

				eventMessage.post(new LoginRegisterPlugMessage(
						27, null));
			}
		});
	}

	/**
	 * 【接口描述】：提交验证码接口
	 */
	public static void submitVcard_ByNetWork(final Context context,
			final EventMessage eventMessage, String mid, String phone,
			String vcode) {

		// Verification sends phone and vcode and reports through codes 28 (start), 29 (success)
		// and 30 (failure).
		Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);// 用户id
		params.put("phone", phone);// 手机号
		params.put("vcode", vcode);// 验证码

		// This path uses a segment form instead of the m and a query arguments used by the other
		// endpoints in this class.
		String SubUrl = "/index.php/User/smscodeVerify";
		String Url = "http://api.service.example" + SubUrl;
		fh.post(Url, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();

				eventMessage.post(new LoginRegisterPlugMessage(
						28, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);

				Log.e("buzz1", "验证验证吗:" + t);

				// As with the other Register_DataSource calls, the success message carries the
				// parser's result without a null check, so listeners must handle a null payload
				// themselves.
				Register_DataSource model = LoginRegisterPlugJsonParser
						.parserRegisterData(t);

				eventMessage
						.post(new LoginRegisterPlugMessage(
								29,
								model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {

				super.onFailure(t, errorNo, strMsg);

				eventMessage.post(new LoginRegisterPlugMessage(
						30, null));
			}
		});
	}

}
