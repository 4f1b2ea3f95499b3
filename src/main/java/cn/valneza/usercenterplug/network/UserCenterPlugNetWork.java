/*
 * Each static method here sends one POST to the user-center service and reports its progress
 * through the caller's EventMessage. The method builds AjaxParams from its arguments and posts
 * them through the Buzz_Http obtained from the Context. The anonymous callback then posts a
 * UserCenterPlugMessage whose integer code marks the stage: start with no model, success with the
 * result of UserCenterPlugJsonParser.parserMainViewData, failure with null. Every endpoint's
 * response goes through that same parser. No two methods share a code, so one listener can tell
 * all of these requests and their stages apart by code alone. The class keeps no state; callbacks
 * only capture the final arguments of their own call.
 */
package cn.valneza.usercenterplug.network;

import android.content.Context;
import android.util.Log;

import cn.valneza.tools.Buzz_Http;
import cn.valneza.usercenterplug.message.UserCenterPlugMessage;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.io.File;
import java.io.FileNotFoundException;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * The class has no fields, so separate calls share nothing here beyond the Buzz_Http instance each
 * one obtains.
 */
public class UserCenterPlugNetWork {
	
	
	/**
	 * Loads the main profile. The usertype string decides both the endpoint and which id parameter
	 * is sent.
	 */
	public static void getUserCenterData(Context mContext, final EventMessage eventMessage,
			String mid,String teacherid,String userid,final String usertype) {
		
		// The HTTP helper is looked up from the Context on every call; no instance is stored in
		// this class.
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		// usertype is compared with equals, so a null usertype throws NullPointerException here
		// before any request is made.
		if(usertype.equals("1")){
			params.put("teacherid", teacherid);
		} else if(usertype.equals("0")){
			params.put("userid", userid);
		}
		params.put("usertype", usertype);
		
		// The endpoint uses the same usertype test as the id parameter, so the two always match.
		// For usertype "1" and teacherid "7", the request carries mid, teacherid=7 and usertype=1
		// and goes to the Teacher endpoint. For "0" it carries userid instead and goes to the User
		// endpoint.
		String URL="";
		if(usertype.equals("1")){
			URL = "http://api.usercenter.example/index.php?m=Teacher&a=teacher";
		} else if(usertype.equals("0")){
			URL = "http://api.usercenter.example/index.php?m=User&a=user";
		}
		
		fh.post(URL, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				// Code 1 is posted with a null payload as soon as the request begins, so the
				// listener can react before any response arrives.
				eventMessage.post(new UserCenterPlugMessage(1, null));  
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				Log.e("buzz1",  "个人主页信息t"+t);
				// The model is not null-checked here, so the code-2 payload is exactly what the
				// parser returns.
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new UserCenterPlugMessage(2, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				// Code 3 only signals failure; the Throwable, errorNo and strMsg are not passed to
				// the listener.
				eventMessage.post(new UserCenterPlugMessage(3, null));  
			}
		});
	}
	
	
	/**
	 * 获取个人详细信息.
	 * 
	 */
	public static void getUserDetailData(Context mContext, final EventMessage eventMessage,
			String mid,String userid,String teacherid) {
		
		// Fetches detailed profile data, with codes 52, 53 and 54 for start, success and failure.
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		// The teacherid check runs after the userid check. When both ids are non-null, the Teacher
		// endpoint replaces the userinfo endpoint. For example, userid "3" with teacherid "9" ends
		// on m=Teacher&a=teacher.
		String URL= null;
		if(userid != null) {
			URL = "http://api.usercenter.example/index.php?m=User&a=userinfo";
		}
		if(teacherid != null) {
			URL = "http://api.usercenter.example/index.php?m=Teacher&a=teacher";
		}
		// Both ids are added whichever endpoint was chosen, so the server receives userid and
		// teacherid together.
		params.put("userid", userid);
		params.put("teacherid", teacherid);
		
		Log.e("buzz1",  "个人详细信息userid"+userid);
		fh.post(URL, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new UserCenterPlugMessage(52, null));  
			}
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				Log.e("buzz1",  "个人详细信息t"+t);
				// The success payload is parsed by the same main-view parser used for the profile
				// request.
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new UserCenterPlugMessage(53, model));
			}
			
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				Log.e("buzz1",  "个人详细信息onFailure："+strMsg);
				// Unlike the profile request, this failure path logs the server message before
				// posting code 54.
				eventMessage.post(new UserCenterPlugMessage(54, null));  
			}
		});
	}
	
	
	/**
	 * Sends a praise request about otherId on behalf of userId, with codes 4, 5 and 6.
	 */
	public static void praiseOtherPeople(Context mContext, final EventMessage eventMessage, String mid, String userId, 
			String otherId) {
		
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		AjaxParams params = new AjaxParams();
		// Parameter keys here use camel case, otherId and userId, while most other requests in
		// this class send lower-case userid.
		params.put("mid", mid);
		params.put("otherId", otherId);
		params.put("userId", userId);
		
		fh.post("", params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new UserCenterPlugMessage(4, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new UserCenterPlugMessage(5, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new UserCenterPlugMessage(6, null));
			}
		});
	}

	/**
	 * Sends a follow request from userId to friendId, with codes 7, 8 and 9.
	 */
	public static void attentionOtherPeople(Context mContext, final EventMessage eventMessage, String mid, String userId, 
			String friendId) {
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("userId", userId);
		params.put("friendId", friendId);
		
		fh.post("", params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new UserCenterPlugMessage(7, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new UserCenterPlugMessage(8, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new UserCenterPlugMessage(9, null));
			}
		});
	}

	/**
	 * 添加工作经历.
	 * @param mContext
	 * @param eventMessage
	 */
	public static void interface_addWork_byNetWork(Context mContext, final EventMessage eventMessage,
			String mid,String  postname,String starttime,String endtime,String companyname,String desc,String userid) {
		
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		// Every work-entry field is sent as given; no value is checked or formatted here.
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("postname", postname);
		params.put("starttime", starttime);
		params.put("endtime", endtime);
		params.put("companyname", companyname);
		params.put("desc", desc);
		params.put("userid", userid);
		
		// Adding a work entry reports 18 and 19, but failure is code 21, not 20. A listener must
		// match 21 to see this failure.
		fh.post("http://api.usercenter.example/index.php?m=User&a=workAdd", params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new UserCenterPlugMessage(18, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new UserCenterPlugMessage(19, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new UserCenterPlugMessage(21, null));
			}
		});
	}
	
	/**
	 * 编辑工作经历.
	 * @param mContext
	 * @param eventMessage
	 */
	public static void interface_editWork_byNetWork(Context mContext, final EventMessage eventMessage,
			String mid,String workid,String  postname,String starttime,String endtime,String companyname,String desc,String userid) {
		
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		// workid identifies the entry to change; the other fields match the add request.
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("workid", workid);
		params.put("postname", postname);
		params.put("starttime", starttime);
		params.put("endtime", endtime);
		params.put("companyname", companyname);
		params.put("desc", desc);
		params.put("userid", userid);
		
		fh.post("http://api.usercenter.example/index.php?m=User&a=workEdit", params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				// Editing a work entry uses codes 10, 11 and 12, so its listener branch is
				// separate from the add request's.
				eventMessage.post(new UserCenterPlugMessage(10, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new UserCenterPlugMessage(11, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new UserCenterPlugMessage(12, null));
			}
		});
	}
	
	/**
	 * 删除工作经历.
	 * @param mContext
	 * @param eventMessage
	 */
	public static void interface_deleteWork_byNetWork(Context mContext, final EventMessage eventMessage,
			String mid,String workid,String userid) {
		
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		// Deleting needs only mid, userid and workid; the result arrives as code 14, or code 15 on
		// failure.
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("userid", userid);
		params.put("workid", workid);
		
		fh.post("http://api.usercenter.example/index.php?m=User&a=workDel", params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new UserCenterPlugMessage(13, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new UserCenterPlugMessage(14, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new UserCenterPlugMessage(15, null));
			}
		});
	}
	
	/**
	 * Edits one education entry, chosen by eduid. The Java argument userId is sent under the
	 * lower-case key userid.
	 */
	public static void interface_editEdu_byNetWork(Context mContext, final EventMessage eventMessage,
			String mid,String  userId, String eduid, String school, String professional,String starttime,String endtime) {
		
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("userid", userId);
		params.put("eduid", eduid);
		params.put("school", school);
		params.put("professional", professional);
		params.put("starttime", starttime);
		params.put("endtime", endtime);
		
		// Every field is logged before the request is sent, so what was submitted can be compared
		// with the logged result in onSuccess.
		Log.e("buzz1", "userId:" + userId);
		Log.e("buzz1", "eduid:" + eduid);
		Log.e("buzz1", "school:" + school);
		Log.e("buzz1", "professional:" + professional);
		Log.e("buzz1", "starttime:" + starttime);
		Log.e("buzz1", "endtime:" + endtime);
		
		fh.post("http://api.usercenter.example/index.php?m=User&a=userEducationEdit", params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				// Education edit uses codes 58, 59 and 60.
				eventMessage.post(new UserCenterPlugMessage(58, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				Log.e("buzz1",  "教育经历结果:"+t);
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new UserCenterPlugMessage(59, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new UserCenterPlugMessage(60, null));
			}
		});
	}
	
	
	/**
	 * 删除教育经历.
	 * @param mContext
	 * @param eventMessage
	 */
	public static void interface_deleteEdu_byNetWork(Context mContext, final EventMessage eventMessage,
			String mid,String userId,String eduId) {
		
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("userid", userId);
		params.put("eduid", eduId);
		
		// Education delete uses codes 62, 63 and 64. It sends only the owner and the entry id.
		fh.post("http://api.usercenter.example/index.php?m=User&a=userEducationDel", params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new UserCenterPlugMessage(62, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new UserCenterPlugMessage(63, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new UserCenterPlugMessage(64, null));
			}
		});
	}
	
	
	
	/**
	 * 用户上传图片.
	 * @param mContext
	 * @param eventMessage
	 */
	public static void interface_UploadFile_ByNetWork(Context mContext, final EventMessage eventMessage,
			String mid,File photo,String sizetype) {
		
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		AjaxParams params = new AjaxParams();
		// AjaxParams.put with a File declares FileNotFoundException, which is why this put alone
		// is wrapped in try.
		try {
			params.put("photo", photo);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// Unlike the other requests, this upload does not send mid; it sends only the photo and
		// sizetype.
		params.put("sizetype", sizetype);
		
		fh.post("http://api.usercenter.example/index.php?m=Index&a=imageUpload", params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new UserCenterPlugMessage(22, null));
			}

			// Upload progress reaches this override, but it only calls super and posts no message.
			// Listeners see only codes 22, 23 and 24.
			@Override
			public void onLoading(long count, long current) {
				super.onLoading(count, current);
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new UserCenterPlugMessage(23, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new UserCenterPlugMessage(24, null));
			}
		});
	}
	
	
	/**
	 * 编辑个人信息.
	 * 
	 */
	public static void interface_editinfo_byNetWork(Context mContext, final EventMessage eventMessage,
			String mid, String userid,String username,
			String usersex,String userdesc,String usercity,
			String industry,String company,String position, String email) {
		
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		// The full profile edit sends all ten fields in one request, and reports codes 25, 26 and
		// 27.
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("userid", userid);
		params.put("username", username);
		params.put("usersex", usersex);
		params.put("userdesc", userdesc);
		params.put("usercity", usercity);
		params.put("industry", industry);
		params.put("company", company);
		params.put("position", position);
		params.put("email", email);
		
		fh.post("http://api.usercenter.example/index.php?m=User&a=userEdit", params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new UserCenterPlugMessage(25, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				Log.e("buzz1", "编辑个人信息t:"+t);
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new UserCenterPlugMessage(26, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new UserCenterPlugMessage(27, null));
			}
		});
	}
	
	
	/**
	 * This overload posts to the same userEdit endpoint but sends only userpic. Its separate
	 * codes, 28 to 30, let a listener tell an avatar change from a full edit, which uses 25 to 27.
	 */
	public static void interface_editinfo_byNetWork(Context mContext, final EventMessage eventMessage,
			String mid, String userid,String userpic) {
		
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("userid", userid);
		params.put("userpic", userpic);
		
		fh.post("http://api.usercenter.example/index.php?m=User&a=userEdit", params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new UserCenterPlugMessage(28, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				System.out.println("===========编辑头像："+t);
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new UserCenterPlugMessage(29, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new UserCenterPlugMessage(30, null));
			}
		});
	}
	
	
	/**
	 * 新增技能标签.
	 * 
	 */
	public static void interface_addSkill_byNetWork(Context mContext, final EventMessage eventMessage,
			String mid, String skillname,String usedtime,String userid) {
		
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		// A new skill is described by skillname and usedtime for the given userid.
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("skillname", skillname);
		params.put("usedtime", usedtime);
		params.put("userid", userid);
		
		fh.post("http://api.usercenter.example/index.php?m=User&a=skillAdd", params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				// Skill add uses codes 31, 32 and 33.
				eventMessage.post(new UserCenterPlugMessage(31, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new UserCenterPlugMessage(32, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new UserCenterPlugMessage(33, null));
			}
		});
	}
	
	/**
	 * 编辑技能标签.
	 * 
	 */
	public static void interface_editSkill_byNetWork(Context mContext, final EventMessage eventMessage,
			String mid, String skillid, String skillname,String usedtime,String userid) {
		
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		// skillid selects the skill to change. Skill edit then reports codes 36, 37 and 38, so it
		// never shares a branch with skill add.
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("skillid", skillid);
		params.put("skillname", skillname);
		params.put("usedtime", usedtime);
		params.put("userid", userid);
		
		fh.post("http://api.usercenter.example/index.php?m=User&a=skillEdit", params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new UserCenterPlugMessage(36, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new UserCenterPlugMessage(37, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new UserCenterPlugMessage(38, null));
			}
		});
	}
	
	
	
	/**
	 * 技能标签评价.
	 * 
	 */
	public static void interface_auth_byNetWork(Context mContext, final EventMessage eventMessage,
			String mid, String userid, String authuserid, String skillid, final String type,String usertype,final int position) {
		
		// Sends a rating of a skill. usertype decides under which key the authuserid value is
		// sent; type and position are returned to the listener with the result.
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("skillid", skillid);
		// With a null or empty usertype, no rater id is sent at all. "1" sends the value as
		// authteacherid, "0" sends it as authuserid, and any other value also sends neither.
		if(usertype !=null && !usertype.equals("")){
			if(usertype.equals("1")){
				params.put("authteacherid", authuserid);
			} else if(usertype.equals("0")){
				params.put("authuserid", authuserid);
			}
		} 
		params.put("type", type);
		params.put("userid", userid);
		
		fh.post("http://api.usercenter.example/index.php?m=User&a=auth", params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new UserCenterPlugMessage(40, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				// A null parse result is reported as code 42, the same code used for network
				// failure. Code 41 therefore always carries a non-null model.
				if(model == null){
					eventMessage.post(new UserCenterPlugMessage(42, null));
					return;
				}
				// The caller's type and position are copied onto the model. This lets the receiver
				// of code 41 apply the result to the item that started the request without keeping
				// state of its own.
				model.setType(type);
				model.setPosition(position);
				eventMessage.post(new UserCenterPlugMessage(41, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new UserCenterPlugMessage(42, null));
			}
		});
	}
	
	/**
	 * 获取已授权人.
	 * 
	 */
	public static void interface_getAuthPeoples_ByNetWork(Context mContext, final EventMessage eventMessage,
			String mid, String skillid, String from,String num,final String loadtype) {
		
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("skillid", skillid);
		params.put("from", from);
		// from and num are passed through as strings to page the list of raters for one skill.
		params.put("num", num);
		
		fh.post("http://api.usercenter.example/index.php?m=User&a=authOneList", params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				// The start message carries loadtype as its payload instead of null, so the
				// listener knows at once which kind of load began.
				eventMessage.post(new UserCenterPlugMessage(43, loadtype));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				// loadtype is attached only to a non-null model, so code 44 may still carry null
				// and its receiver has to check.
				if(model != null){
					model.setLoadtype(loadtype);
				}
				eventMessage.post(new UserCenterPlugMessage(44, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new UserCenterPlugMessage(45, null));
			}
		});
	}
	
	
	/**
	 * 获取授权列表.
	 * 
	 */
	public static void interface_getAuthPeople_ByNetWork(Context mContext, final EventMessage eventMessage,
			String mid, String authuserid) {
		
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		// Lists ratings by authuserid, with codes 46, 47 and 48.
		params.put("authuserid", authuserid);
		
		fh.post("http://api.usercenter.example/index.php?m=User&a=authList", params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new UserCenterPlugMessage(46, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new UserCenterPlugMessage(47, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new UserCenterPlugMessage(48, null));
			}
		});
	}
	
	/**
	 * 解绑第三方登录账号.
	 * 
	 */
	public static void interface_unbind_byNetWork(Context mContext, final EventMessage eventMessage,
			String mid, String openid, String userid,String logintype) {
		
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		AjaxParams params = new AjaxParams();
		// Unbinds a third-party login identified by openid and logintype for the given user.
		params.put("mid", mid);
		params.put("openid", openid);
		params.put("userid", userid);
		params.put("logintype", logintype);
		
		fh.post("http://api.usercenter.example/index.php?m=User&a=unbuild", params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				// Unbind uses codes 49, 50 and 51.
				eventMessage.post(new UserCenterPlugMessage(49, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new UserCenterPlugMessage(50, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new UserCenterPlugMessage(51, null));
			}
		});
	}
	
	
	
	
	/**
	 * 获取学习历史和我的课程信息.
	 * 
	 */
	public static void interface_getContents_byNetWork(Context mContext, final EventMessage eventMessage,
			String mid, String userid, String teacherid, String from, String num,final String operationType) {
		
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("userid", userid);
		params.put("from", from);
		params.put("num", num);
		
		// The User history endpoint is the default. A non-null teacherid switches to the Teacher
		// topics endpoint and adds teacherid, while userid, from and num are still sent. For
		// example, teacherid "5" posts to m=Teacher&a=teacherTopics with teacherid=5.
		String URL = "http://api.usercenter.example/index.php?m=User&a=userHistory";
		if(teacherid != null) {
			URL = "http://api.usercenter.example/index.php?m=Teacher&a=teacherTopics"; 
			params.put("teacherid", teacherid);
		}
		
		fh.post(URL, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
				super.onStart();
				// operationType is the start payload, as loadtype is for the rater list, so the
				// listener can tell which kind of fetch is in progress.
				eventMessage.post(new UserCenterPlugMessage(55, operationType));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				Log.e("buzz1", "学习历史:"+t);
				UserCenterPlug_DataSource model = UserCenterPlugJsonParser.parserMainViewData(t);
				// operationType is set only on a non-null model, so a code-56 message can arrive
				// with null and no operationType.
				if(model != null){
					model.setOperationType(operationType);
				}
				eventMessage.post(new UserCenterPlugMessage(56, model));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				// Failure posts code 57 with null, so a failed fetch does not carry the
				// operationType that the start message had.
				eventMessage.post(new UserCenterPlugMessage(57, null));
			}
		});
	}
}
