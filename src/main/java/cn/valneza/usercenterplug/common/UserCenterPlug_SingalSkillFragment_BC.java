/*
 * Base logic for a screen showing one skill and the users who have authenticated it. It fetches
 * that list in pages, toggles the current user's own authentication, and keeps the cached
 * SkillModel, the local database and the view in step. The SkillModel comes from the plug
 * command's data under "skillmodel" and is cached in model. dataSource holds the first page of
 * authenticators, and later pages are appended to its list. Network replies arrive asynchronously
 * and are handed in by the subclass through success_getauthpeoples and successAuth.
 */
package cn.valneza.usercenterplug.common;

import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.SkillModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.user.DbOperationModel;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_SingalSkillXmlView;
import cn.valneza.usercenterplug.model.AuthPeople;
import cn.valneza.usercenterplug.model.SingalSkillAuths;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.network.UserCenterPlugNetWork;

import java.util.ArrayList;
import java.util.List;

public abstract class UserCenterPlug_SingalSkillFragment_BC extends Buzz_BaseFragment{

	protected UserCenterPlug_SingalSkillXmlView mainView;
	protected UserCenterPlug_DataSource dataSource;
	
	protected SkillModel model;
	
	/**
	 * Reads the command entry on the first call and caches it, so later calls return the cached
	 * object. A missing entry leaves model null, and an entry of another type fails the cast with
	 * ClassCastException.
	 */
	protected SkillModel getSkillModelByCommand(){
		
		if(model==null){
			
			Object skillmodelObj = this.getPlugInstance().getCommand().getData().get("skillmodel");
			
			model = (SkillModel)skillmodelObj;
		}
		
		return model;
	}
	
	protected void destroyParamFromCommand(){
		this.deleteParamFromCommand("skillmodel");
	}

	/*****************获取认证本技能的用户列表*******************/
	protected void interface_getAuthPeoples_ByNetWork(String from,String num,String loadtype){
		
		UserCenterPlugNetWork.interface_getAuthPeoples_ByNetWork(getActivity(), getEventMessage(), "", 
				this.getSkillModelByCommand().getSkillid(), from, num, loadtype);
	}
	/**
	 * Ignores null payloads and payloads of any other type. A reply whose loadtype is null is
	 * treated as the first page and replaces dataSource. Any other loadtype appends to the
	 * existing list, so dataSource must already hold an auth list by then.
	 */
	protected void success_getauthpeoples(Object obj){
		
		if(obj == null ||!(obj instanceof UserCenterPlug_DataSource)){return;}
		 
		UserCenterPlug_DataSource _dataSource = (UserCenterPlug_DataSource)obj;
		
		String loadtype = _dataSource.getLoadtype();
		
		if(loadtype ==null){
			
			dataSource = _dataSource;
			
			SingalSkillAuths skillauths = dataSource.getSkillmodel();
				
			if(skillauths!=null){
				
				mainView.initDataAfterNetWork(skillauths.getAuth());
			}
		}else{
			
			List<AuthPeople> addauths = _dataSource.getSkillmodel().getAuth();
			
			if(addauths!=null){
				dataSource.getSkillmodel().getAuth().addAll(addauths);
			}
			
			mainView.refreshAdapter();
			
			// A page of exactly ten new entries, the page size the subclass requests, passes false
			// to changeLoadmoreStatus. A shorter page, for example 4 entries, or no list at all
			// passes true.
			if(addauths!=null && addauths.size() == 10){
				
				mainView.changeLoadmoreStatus(false);
			}else{
				
				mainView.changeLoadmoreStatus(true);
			}
		}
	}
	/*****************认证操作***************/
	private void interface_auth_byNetWork(String userid,String authuserid,String skillid,String type){
		
		UserCenterPlugNetWork.interface_auth_byNetWork(getActivity(), getEventMessage(), "", userid, authuserid, 
				skillid, type, (String)this.getParamFromCommand("usertype"),0);
	}
	/**
	 * Derives operatintype from the parsed count and isAuthentication. When not authenticated,
	 * count 0 gives 1 and count 1 or more gives 2. When authenticated, count 2 or more gives 3 and
	 * count below 2 gives 4; for example, count 1 with isAuthentication 1 gives 4. It reads the
	 * model field directly, so getSkillModelByCommand must have run first.
	 */
	public void setAuthBunStatus(){
		
		int count = getAuthCount(model);
		
		if(count == 0&&model.getIsAuthentication() == 0){//根据认证人数和是否已认证设置操作类型
			
			model.setOperatintype(1);
		}
		if(count >= 1&&model.getIsAuthentication() == 0){
			
			model.setOperatintype(2);
		}
		if(count >1&&model.getIsAuthentication() == 1){
			
			model.setOperatintype(3);
		}
		if(count < 2&&model.getIsAuthentication() == 1){
			
			model.setOperatintype(4);
		}
	}
	/**
	 * Without a logged-in user it opens login instead. Otherwise it sends the request with the
	 * pre-toggle state as its type. It then flips isAuthentication and adjusts the count locally
	 * without waiting for the reply; for example, count 3 while unauthenticated becomes 4 while
	 * authenticated, and the skill is added through DbOperationModel.
	 */
	protected void logic_click_auth(){
		
		UserInfoModel user = this.getUserInfo();
		
		int isauth = this.getSkillModelByCommand().getIsAuthentication();
		
		int count = this.getAuthCount(this.getSkillModelByCommand());
 		
		if(user==null){
			this.startLoginRegisterPlug();
		}else{
			Object _userid = this.getParamFromCommand("userid");
			
			interface_auth_byNetWork(user.getUserid(), (String)_userid, this.getSkillModelByCommand().getSkillid(), String.valueOf(isauth));
			
			if(isauth == 0){
				
				model.setIsAuthentication(1);
				model.setAuthcount(String.valueOf(count+1));
				DbOperationModel.addAuthenticationSkill(getActivity(), model);
			}else{
				
				model.setIsAuthentication(0);
				model.setAuthcount(String.valueOf(count-1));
				DbOperationModel.deleteAuthenticationSkill(getActivity(), model.getSkillid());
			}
			mainView.refreshSkillAdapter(model);
		}
	}
	/**
	 * A non-empty error code shows its error name as a toast and leaves the list untouched.
	 * Otherwise the authenticator list is updated.
	 */
	protected void successAuth(Object obj){
		
		if(obj != null && obj instanceof UserCenterPlug_DataSource){
			
			UserCenterPlug_DataSource data = (UserCenterPlug_DataSource)obj;
			
			if(data.getErrorCode()!=null&&!data.getErrorCode().equals("")){
				
				Toast.makeText(getActivity(), data.getErrorName(), Toast.LENGTH_SHORT).show();
			}else{
				
				logic_successAuth(data);
			}
		}
	}
	/**
	 * Mirrors the server result in the authenticator list. Type "0" puts a new AuthPeople for the
	 * current user at the front, creating the list if none exists. Type "1" removes the current
	 * user's entry. Both branches expect dataSource to have been set by an earlier list reply.
	 */
	private void logic_successAuth(UserCenterPlug_DataSource data){
		
		String type = data.getType();
		UserInfoModel user = this.getUserInfo();
		
		if(type.equals("0")){//认证操作
			
			AuthPeople authpeople = new AuthPeople(user);
			
			if(dataSource.getSkillmodel().getAuth()==null){
				
				SingalSkillAuths skillauths = new SingalSkillAuths();
				List<AuthPeople> list = new ArrayList<AuthPeople>();
				list.add(authpeople);
				skillauths.setAuth(list);
				
				dataSource.setSkillmodel(skillauths);
				mainView.initDataAfterNetWork(dataSource.getSkillmodel().getAuth());
			}else{
				
				dataSource.getSkillmodel().getAuth().add(0, authpeople);
				mainView.refreshAdapter();
			}
		}else if(type.equals("1")){//取消认证
			
			List<AuthPeople> auths = dataSource.getSkillmodel().getAuth();
			
			if(auths!=null&&auths.size()>0){
				
				AuthPeople authp;
				int index=0;
				// Finds the first entry whose user id equals the current user's id.
				for(int i=0;i<auths.size();i++){
					
					authp = auths.get(i);
					if(authp.getUser().getUserid().equals(user.getUserid())){
						
						index=i;
						break;
					}
				}
				auths.remove(index);
			}
			mainView.refreshAdapter();
		}
	}
	
	/**
	 * Returns 0 when the count string is null or not a whole number, because the parse exception
	 * is swallowed.
	 */
	public int getAuthCount(SkillModel model){
		
		String countstr = model.getAuthcount();
		int count = 0;
		try{
			count = Integer.parseInt(countstr);
			
		}catch(Exception e){
			
		}
		return count;
	}
}
