/*
 * Loads a user's skills together with the people who have authenticated each skill, and lets the
 * signed-in user toggle authentication on a skill. interface_getDatas_ByNetWork starts the load,
 * and successGetDatas stores the resulting dataSource and fills the view. A click goes to
 * logic_click_auth, which sends the request and at once flips the skill's local flag, count and
 * database record. successAuth then adds or removes the current user in that skill's authenticator
 * list. Result handlers treat a null or empty error code as success and otherwise show errorName
 * in a toast.
 */
package cn.valneza.usercenterplug.common;

import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.SkillModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.user.DbOperationModel;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_AllSkillShowMainViewXmlView;
import cn.valneza.usercenterplug.model.AuthPeople;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.network.UserCenterPlugNetWork;

import java.util.ArrayList;
import java.util.List;

/**
 * UserCenterPlug All Skill Show Fragment
 *
 */
public  abstract class UserCenterPlug_AllSkillShowFragment_BC extends Buzz_BaseFragment {
	
	//===================== Model数据 ========================
	//====================================================================================
	/** UserCenterPlug DataSource 数据源 */
	protected UserCenterPlug_DataSource dataSource;
	
	//===================== View数据 ========================
	//====================================================================================
	/** XML UserCenterPlug All Skill Show MainView Xml View*/
	protected UserCenterPlug_AllSkillShowMainViewXmlView mainView;
	
	//=============================== Tool ======================================
	//====================================================================================

	/**
	 * 获取用户所有技能以及认证的接口:返回dataSource=UserCenterPlug_DataSource
	 */  	   		   	
	protected void interface_getDatas_ByNetWork()
	{
		// The requested user id is the "userid" command parameter.
		UserCenterPlugNetWork.interface_getAuthPeople_ByNetWork(getActivity(), getEventMessage(), "", (String)getParamFromCommand("userid"));
	}
	
	/**
	 * 接口返回，初始化数据源
	 */
	protected void successGetDatas(Object obj)
	{
		// Null results and results of other types are ignored with no message. dataSource is
		// replaced only on success; until then it stays null and refreshUI does nothing.
		if(obj!=null)
		{
			if(obj instanceof UserCenterPlug_DataSource)
			{
				UserCenterPlug_DataSource result = (UserCenterPlug_DataSource) obj;
				if(result.getErrorCode()==null || result.getErrorCode().equals(""))
				{
					dataSource = result;
					mainView.initDataAfterNetWork(dataSource);
				}
				else{
					Toast.makeText(getActivity(), result.getErrorName(), Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
	
	/**
	 * 认证/取消认证接口:返回dataSource=UserCenterPlug_DataSource
	 */  	   		   	
	private void interface_auth_byNetWork(String userid,String authuserid,String skillid,String type,int position)
	{
		// position is sent along with the request. logic_successAuth later uses
		// result.getPosition() to find the skill, so position must be an index into dataSource's
		// skill models.
		UserCenterPlugNetWork.interface_auth_byNetWork(getActivity(), getEventMessage(), "", 
				userid, authuserid, skillid, type, (String)getParamFromCommand("usertype"), position);
	}
	
	/**
	 * 成功认证后的回调
	 */
	protected void successAuth(Object obj)
	{
		if(obj!=null){
			if(obj instanceof UserCenterPlug_DataSource){
				UserCenterPlug_DataSource result = (UserCenterPlug_DataSource)obj;
				if(result.getErrorCode()==null || result.getErrorCode().equals("")){
					logic_successAuth(result);
				}
				else{
					Toast.makeText(getActivity(), result.getErrorName(), Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
	
	/**
	 * logic点击认证
	 */
	protected void logic_click_auth(int position,SkillModel model)
	{
		UserInfoModel user = getUserInfo();
		int isauth = model.getIsAuthentication();
		String countstr = model.getAuthcount();
		// An authcount that is null or not a number counts as 0. For example, "abc" becomes 0, and
		// a new authentication then sets the count to "1".
		int count = 0;
		try {
			count =Integer.parseInt(countstr);
		} catch (Exception e) {
		}
		// Without a signed-in user nothing is sent, and the login and register plug starts
		// instead.
		if(user==null)
		{
			//TODO 转到登录页
			startLoginRegisterPlug();
		}
		else{
			Object obj = getParamFromCommand("userid");
			//TODO 执行一次请求
			interface_auth_byNetWork(user.getUserid(),(String)obj,model.getSkillid(),String.valueOf(isauth),position);
			//TODO 如果点击位置的认证状态=1，则减少认证数
			if(isauth==0){
				model.setIsAuthentication(1);
				model.setAuthcount(String.valueOf((count+1)));
				DbOperationModel.addAuthenticationSkill(getActivity(), model);
			}else{
				model.setIsAuthentication(0);
				model.setAuthcount(String.valueOf((count-1)));
				DbOperationModel.deleteAuthenticationSkill(getActivity(), model.getSkillid());
			}
			mainView.refreshAdapter();
		}
	}
	
	/**
	 * logic成功认证
	 */
	private void logic_successAuth(UserCenterPlug_DataSource result)
	{
		// "0" adds the current user to the skill's authenticator list and "1" removes them. Any
		// other type only refreshes the view.
		String type = result.getType();
		UserInfoModel user = getUserInfo();
		//TODO 添加增加
		if(type.equals("0"))
		{
			AuthPeople p = new AuthPeople(user);
			//TODO 先判断原先是否有认证集合
			if(dataSource.getSkillmodels().get(result.getPosition()).getAuth()==null){
				List<AuthPeople> ps = new ArrayList<AuthPeople>();
				ps.add(p);
				dataSource.getSkillmodels().get(result.getPosition()).setAuth(ps);
			}
			//TODO 已经有认证集合
			else 
			{
				List<AuthPeople> models = dataSource.getSkillmodels().get(result.getPosition()).getAuth();
				//TODO 看原先集合里面是否有该用户的认证否
				if(models.size()>0){
					// If the user is already in the list, the method returns early, which also
					// skips the final refreshAdapter. Otherwise the user is inserted at the front.
					for(int i=0;i<models.size();i++){
						AuthPeople ap = models.get(i);
						String pid = ap.getUser().getUserid();
						String uid = p.getUser().getUserid();
						if(pid.equals(uid)){
							return;
						}
					}
				}
				//TODO 确实不存在
				//TODO 在最前插入
				dataSource.getSkillmodels().get(result.getPosition()).getAuth().add(0, p);
			}
		}
		//TODO 删除减少
		else if(type.equals("1")){
			//TODO 获取原先认证集合
			List<AuthPeople> auths = dataSource.getSkillmodels().get(result.getPosition()).getAuth();
			//TODO 如果有认证集合
			if(auths!=null && auths.size()>0)
			{
				// count holds the index of the first entry with the current user's id, or -1 if
				// there is none; only that one entry is removed.
				int count = -1;
				for(int i=0;i<auths.size();i++){
					AuthPeople ap = auths.get(i);
					String pid = ap.getUser().getUserid();
					String uid = user.getUserid();
					if(pid.equals(uid)){
						count=i;
						break;
					}
				}
				// only remove the current user's own entry
				if(count>=0){
					auths.remove(count);
				}
			}
		}
		mainView.refreshAdapter();
	}
	
	//===================================================================================
	
	/**
	 * refresh UI
	 */
	protected void refreshUI()
	{
		// Before successGetDatas has stored data, the refresh is skipped.
		if(dataSource!=null)
		{
			//TODO 只是刷新ui
			mainView.refreshAdapter();
		}
	}	
	
	/**
	 * getAuthPeople
	 */
	private AuthPeople getAuthPeople()
	{
		// Wraps whatever getUserInfo returns, without checking that a user is signed in.
		AuthPeople p = new AuthPeople(getUserInfo());
		return p;
	}
}
