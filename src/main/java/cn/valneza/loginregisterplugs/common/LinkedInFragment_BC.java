/*
 * Runs LinkedIn sign-in for a fragment. A token request goes out first, and successGetToken stores
 * the access token and its absolute expiry, then fetches the profile on a background task. The
 * profile's email then drives either a bind request or a third-party login request. Network
 * replies come back through the lazily built EventMessage. success_thirdlogin either saves the
 * returned user and finishes, or restarts the plugin for registration. Token and expiry pass
 * between steps through iyuehuPreference, not through fields.
 */
package cn.valneza.loginregisterplugs.common;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import cn.valneza.beans.LinkedInBasicInfoModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.loginregisterPlug.customviews.LoginRegisterPlug_LinkedinXmlView;
import cn.valneza.loginregisterPlug.model.ThirdAuth_DataSource;
import cn.valneza.loginregisterPlug.network.LoginRegisterPlugNetWork;
import cn.valneza.loginregisterplugs.LoginRegisterPlug;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.valneza.util.iyuehuPreference;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.model.StartCommand;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LinkedInFragment_BC extends LoginRegisterPlug_BuzzFragment {
	/**
	 * Built lazily by getEventMessage, handed to every network helper below as its reply channel,
	 * and unregistered in destoryMsg.
	 */
	protected EventMessage eventMessage;
	/**
	 * Holds the last token result stored by successGetToken; success_thirdlogin works on its own
	 * local copy instead.
	 */
	protected ThirdAuth_DataSource dataSource;
	protected LoginRegisterPlug_LinkedinXmlView mainView;
	@Override
	public EventMessage getEventMessage() {
		if(eventMessage == null){
			eventMessage = new EventMessage();
		}
		return eventMessage;
	}
	/**
	 * Unregisters only if the message object was ever created, so calling this before any network
	 * call does nothing.
	 */
	protected void destoryMsg(){
		if(eventMessage != null){
			eventMessage.unregister(this);
		}
	}

	
	protected void  interface_getToken_byNetWork(String accessTokenUrl){
		LoginRegisterPlugNetWork.interface_getToken_byNetWork(getActivity(), getEventMessage(), accessTokenUrl);
	}
	
	protected void interface_getOtherLogin_byNetWork(String openid,String logintype,String oauth_token,String oauth_token_secret,String expires,String linkedinfo){
		LoginRegisterPlugNetWork.interface_getOtherLogin_byNetWork(getActivity(), getEventMessage(), openid, logintype,oauth_token,oauth_token_secret,expires,linkedinfo);
	}
	protected void interface_getBindLogin_byNetWork(String openid,String logintype,String oauth_token,String oauth_token_secret,String expires,String userid,String linkedinfo){
		LoginRegisterPlugNetWork.interface_bindLogin_byNetWork(getActivity(), getEventMessage(), openid, logintype,oauth_token,oauth_token_secret,expires,userid,linkedinfo);
	}

	
	protected void successGetToken(Object obj){
		if(obj != null && obj instanceof ThirdAuth_DataSource){
			dataSource = (ThirdAuth_DataSource) obj;
			int interval = dataSource.getExpires_in();
			String access_token = dataSource.getAccess_token();
			// Needs a positive lifetime and a non-empty token; otherwise nothing is stored and no
			// profile request starts.
			if(interval > 0 && access_token != null && !access_token.equals("")){
					// The relative lifetime becomes an absolute time, for example expires_in 3600
					// gives now plus one hour, saved as epoch milliseconds.
					Calendar calendar = Calendar.getInstance();      
					calendar.add(Calendar.SECOND, interval); 
					long expireDate = calendar.getTimeInMillis();
					iyuehuPreference.ensureIntializePreference(getActivity());		
		        	iyuehuPreference.save("expires_in", expireDate);
		        	iyuehuPreference.save("access_token", access_token);
		        	final String url = getProfileUrl(access_token);
		        	// The profile fetch runs as an AsyncTask because it performs a blocking HTTP
		        	// call.
		        	new GetProfileRequestAsyncTask().execute(new String[]{url});
			}
		}
	}
	protected void success_thirdlogin(Object obj){
		if(obj != null && obj instanceof ThirdAuth_DataSource){
			ThirdAuth_DataSource dataSource = (ThirdAuth_DataSource) obj;
			// A non-empty error code only shows the error name, and the activity stays open.
			if(dataSource.getErrorCode() != null && !dataSource.getErrorCode().equals("")){
				Toast.makeText(getActivity(), dataSource.getErrorName(), Toast.LENGTH_SHORT).show();
			}else{
				logic_thirdinfo(dataSource);
			}
		}
	}
	private void logic_thirdinfo(ThirdAuth_DataSource dataSource){
		String reg = dataSource.getReg();
		// Any reg value other than "1", including null, is treated as an account that already
		// exists.
		if(reg == null || !reg.equals("1")){
			//说明已经登录了
			UserInfoModel model = dataSource.getUsermodel();
			//注意这个usermodel 可能为空
			if(model != null){
				DbOperationModel.saveUserInfo(getActivity(), "buzz", DBConst.isDebug, model);
				logic_loginsuccess(model);
			}else{
				//没有usermodel时，把本地用户标记为已绑定linkedin
				UserInfoModel userInfo = getUserInfo();
				userInfo.setIsbindlinkedin("1");
				DbOperationModel.updateUserInfo(getActivity(), "buzz",DBConst.isDebug, userInfo);
			}
			// Both branches close the hosting activity once their work is done.
			getActivity().finish();
		}else{
			//需要注册的
			 startLoginRegisterPlug("otherlogin", dataSource.getLoginapiid(),dataSource.getLinkedinfo());
			 getActivity().finish();
		}
	}
	private static final String getProfileUrl(String accessToken){
		return "https://api.linkedin.com/v1/people/~:(email-address,public-profile-url,educations,skills,positions)?oauth2_access_token=" + accessToken;
	}

	protected void startLoginRegisterPlug(String otherlogin,String loginapiid,String linkedinfo){
		LoginRegisterPlug _loginRegisterPlug=(LoginRegisterPlug) getPlugInstance();
		// The new command is built from this module's plug name.
		Base_Module module = _loginRegisterPlug.getBase_ModuleOfActivatedPlug("loginregisterplug");
		Map<String, Object> data = new HashMap<>();
	     // Null values are left out and an empty linkedinfo is skipped, so readers find missing
	     // keys rather than blanks.
	     if(otherlogin != null) data.put("otherlogin", otherlogin);
	     if(loginapiid != null) data.put("loginapiid", loginapiid);
	     if(linkedinfo != null && !linkedinfo.equals("")){
	    	 data.put("linkedinfo", linkedinfo);
	     }
	     StartCommand command = new StartCommand(null, getActivity(), getPlugHashcode(), module.getmPlugName(), data, 1, module);
			try {
				_loginRegisterPlug.startPlugin(command);
			} catch (Exception e) {
				// A failed start is only logged, and the caller still finishes the activity.
				e.printStackTrace();
			}
	}
	
	/**
	 * Returns null for null or empty input, and also when Gson throws, because model is still null
	 * at that point.
	 */
	private LinkedInBasicInfoModel parserLinkedIn(String json){
		Gson gson = new Gson();
		LinkedInBasicInfoModel model = null;
		try {
			if(json != null && !json.equals("")){
				model = gson.fromJson(json, LinkedInBasicInfoModel.class);
				return model;
			}else{
				return null;
			}
		} catch (Exception e) {
			return model;
		}
	}

	private class  GetProfileRequestAsyncTask extends  AsyncTask<String, Void, JSONObject> {
		@Override
		protected void onPreExecute() {
		}
		@Override
		protected JSONObject doInBackground(String... params) {
			// Only the first URL is used, and an empty argument list returns null.
			if(params.length>0){
				String client_profile_url = params[0];
				HttpClient client = new DefaultHttpClient();
				HttpGet profileGet = new HttpGet(client_profile_url);
		        // Asks the profile API to answer in JSON.
		        profileGet.setHeader("x-li-format", "json");
				HttpResponse getResponse;
				try {
					getResponse = client.execute(profileGet);
					// A null response or any status other than 200 falls through to the final
					// return null.
					if(getResponse != null && getResponse.getStatusLine().getStatusCode()==200){
			            String json = EntityUtils.toString(getResponse.getEntity());
			            
			            if(json != null && !json.equals("")){
			            	LinkedInBasicInfoModel model = parserLinkedIn(json);
			            	if(model == null){
			            		Log.e("Authorize","Error parsing profile response");
			            		return null;
			            	}
			            	iyuehuPreference.ensureIntializePreference(getActivity());
			            	// The profile email is stored as openid and also sent as openid in the
			            	// requests below.
			            	iyuehuPreference.save("openid", model.getEmailAddress());
			            	// Reads back what successGetToken saved. expireDate/1000 sends the
			            	// expiry in seconds, so 5000 ms becomes "5".
			            	long expireDate = iyuehuPreference.read("expires_in", 0L);
			        		String access_token = iyuehuPreference.read("access_token", null);
			            	// With an operation parameter, only "bind" sends a request and any
			            	// other value sends nothing. Without one, a plain third-party login is
			            	// requested. Both requests are issued from this background thread.
			            	Object obj = getParamFromCommand("operation");
			            	if(obj != null){
			            		String operation = (String) obj;
			            		if(operation.equals("bind")){
			            			interface_getBindLogin_byNetWork(model.getEmailAddress(), "linkedin", access_token,"", expireDate/1000+"", getUserInfo().getUserid(), json);
			            		}
			            	}else{
			            		interface_getOtherLogin_byNetWork(model.getEmailAddress(), "linkedin", access_token,"", expireDate/1000+"", json);
			            	}
			            }
			            
			            // The JSON is returned only for logging in onPostExecute. An unparseable
			            // or empty body lands in the JSONException branch and yields null.
			            return new JSONObject(json);
					}
				}catch (IOException e) {
					Log.e("Authorize","Error Http response "+e.getLocalizedMessage());
				} catch (JSONException e) {
					Log.e("Authorize","Error Http response "+e.getLocalizedMessage());
				}
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(JSONObject result) {
			if(result!=null){
				Log.i("buzz1", "data:"+result);
			}
		}
		
	}
}
