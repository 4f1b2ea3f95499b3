/*
 * Backs the user detail screen: it holds the profile data source and the main view, starts the
 * detail request, and applies the results of work, skill, education and profile edits. getParams
 * must run first, because most methods read selforother and dataSource. The start, success and
 * fail callbacks drive the loading state. Each edit callback changes dataSource's lists in place,
 * redraws the affected section or the whole view, and for work and skills also writes the change
 * to the local database under "buzz". On the user's own profile, clicking a work or skill item
 * puts the chosen model into the plug command's data map and then opens the add page.
 */
package cn.valneza.usercenterplug.common;

import android.content.Intent;
import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.SkillModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.beans.WorkModel;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.valneza.usercenterplug.customviews.XmlDetailMainView_UserCenterPlug;
import cn.valneza.usercenterplug.model.EduModel;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.network.UserCenterPlugNetWork;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.pm.main.IUCD_BasePlug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class UserCenterPlug_UserDetailInfoFragemnt_BC extends Buzz_BaseFragment {
	/**
	 * Set by getParams, from the local database for "self" or from the intent for "other".
	 * succ_getDetailInfo replaces it only when the response has no error code.
	 */
	protected UserCenterPlug_DataSource dataSource;
	//用戶id
	protected String userid;
	//老師id
	protected String teacherid;
	//是自己還是別人 self or other
	protected String selforother;
	//用戶類型 是學生還是老師
	protected String usertype;
	
	/**
	 * Created by the subclass in onCreateView; the loading callbacks and the edit callbacks all
	 * call into it.
	 */
	protected XmlDetailMainView_UserCenterPlug mainView;
	
	
	/**
	 * The reply arrives as events on this fragment's event message, and the subclass routes those
	 * events to start_, succ_ and fail_getDetailInfo.
	 */
	public void getUserDetailData(){
		UserCenterPlugNetWork.getUserDetailData(getActivity(), getEventMessage(), "", userid, teacherid);
	}
	/**
	 * 实现对用户技能的点赞和取消赞的操作
	 * @param userid
	 * @param authuserid
	 * @param skillId
	 * @param isAuthentication
	 */
	private void interface_auth_byNetWork(String userid,String authuserid,String skillId,String isAuthentication){
		// logic_click_auth passes the like state from before the click, and usertype as getParams
		// set it.
		UserCenterPlugNetWork.interface_auth_byNetWork(getActivity(), getEventMessage(), "", userid, authuserid, skillId, isAuthentication,usertype,0);
	}
	/**开始请求userInfo数据的时候
	 * 
	 */
	protected void start_getDetailInfo(){
		// Paired with stopLoading in both succ_getDetailInfo and fail_getDetailInfo, so loading
		// ends whichever way the request finishes.
		startLoading();
		mainView.start_getData();
	}
	/**请求userInfo成功
	 * @param obj
	 */
	protected void succ_getDetailInfo(Object obj){
		stopLoading();
		mainView.succ_getData();
		// Loading stops first in every case. An object that is not a data source is ignored. A
		// non-empty error code shows the error name and keeps the previous dataSource.
		if(obj!=null && obj instanceof UserCenterPlug_DataSource){
			UserCenterPlug_DataSource source = (UserCenterPlug_DataSource) obj;
			String code = source.getErrorCode();
			if(code!=null && !code.equals("")){
				Toast.makeText(getActivity(), source.getErrorName(), 0).show();
			}else{
				dataSource = source;
				initMainViewData();
			}
		}
	}
	/**请求失败
	 * 
	 */
	protected void fail_getDetailInfo(){
		stopLoading();
		mainView.fail_getData();
	}
	/**初始化mainview的data
	 * 
	 */
	protected void initMainViewData(){
		// Redraws every section from dataSource, whereas the work and education callbacks redraw
		// only their own section.
		mainView.initMainViewData(dataSource);
	}
	/**点击添加工作经验
	 * 
	 */
	protected void logic_click_addWork(){
		// The page opens with this plug's hash code, so it shares the same plug command and any
		// model stored in it by logic_ItemClick_work.
		IUCD_Intent it = new IUCD_Intent(getActivity(), UserCenterAddWorkFragment_VC.class);
		it.setHashCode(getPlugHashcode());
		getActivity().startActivity(it);
	}
	
	/**点击添加技能
	 * 
	 */
	protected void logic_click_addSkill(){
		IUCD_Intent it = new IUCD_Intent(getActivity(), UserCenterAddSkillFragment_VC.class);
		it.setHashCode(getPlugHashcode());
		getActivity().startActivity(it);
	}
	/**
	 * 编辑工作经验成功，更新数据库
	 */
	protected void editWorkSuccess(Object obj){
		if(obj!=null && obj instanceof WorkModel){
			WorkModel model = (WorkModel) obj;
			// 编辑页改的是它自己的那份，这里换下同一 workid 的旧项
			List<WorkModel> works = dataSource.getUsermodel().getWorks();
			// The old entry is found through WorkModel equality. If no entry matches, the list
			// stays as it is, but the section is still redrawn and the database is still updated.
			if(works.contains(model)) works.set(works.indexOf(model), model);
			mainView.worksView.initData(dataSource);
			DbOperationModel.modifyUserWork(getActivity(),"buzz", DBConst.isDebug, model, "update");
		}
	}
	/**删除工作经验
	 * 
	 */
	protected void deleteWorkSuccess(Object obj){
		if(obj!=null && obj instanceof WorkModel){
			WorkModel model = (WorkModel) obj;
			// Removal also depends on WorkModel equality. The database delete runs even if nothing
			// was removed from the list.
			dataSource.getUsermodel().getWorks().remove(model);
			mainView.worksView.initData(dataSource);
			DbOperationModel.modifyUserWork(getActivity(),"buzz", DBConst.isDebug, model, "delete");
		}
	}
	/**添加工作经验成功
	 * 
	 */
	protected void addWorkSuccess(Object obj){
		if(obj!=null && obj instanceof WorkModel){
			WorkModel model = (WorkModel) obj;
			// Inserted at index 0, so the new entry is listed first.
			dataSource.getUsermodel().getWorks().add(0, model);
			mainView.worksView.initData(dataSource);
			DbOperationModel.modifyUserWork(getActivity(),"buzz", DBConst.isDebug, model, "add");
		}
	}
	/**添加skill成功
	 * 
	 */
	protected void addSkillSuccess(Object obj){
		if(obj!=null && obj instanceof SkillModel){
			SkillModel model = (SkillModel) obj;
			// The new skill goes to the front of the in-memory list and is stored with the "add"
			// action.
			dataSource.getUsermodel().getSkills().add(0, model);
			DbOperationModel.modifyUserSkill(getActivity(),"buzz", DBConst.isDebug, model, "add");
		}
	}
	/**
	 * 编辑用户技能成功之后，更新数据库中对应技能的数据
	 * @param obj
	 */
	protected void editSkillSuccess(Object obj){
		if(obj!=null && obj instanceof SkillModel){
			SkillModel model = (SkillModel) obj;
			List<SkillModel> skills = dataSource.getUsermodel().getSkills();
			// Matches by skillid instead of equals, skipping entries whose skillid is null, and
			// replaces only the first match. With no match the list is unchanged, but the view is
			// still redrawn and the database still updated.
			for(int i=0;i<skills.size();i++){
				if(skills.get(i).getSkillid()!=null && skills.get(i).getSkillid().equals(model.getSkillid())){
					skills.set(i, model);
					break;
				}
			}
			initMainViewData();
			DbOperationModel.modifyUserSkill(getActivity(),"buzz", DBConst.isDebug, model, "update");
		}
	}
	/**
	 * 点击了技能上面的点赞按钮
	 * @param index
	 * @param skillModel
	 */
	protected void logic_click_auth(int index, SkillModel skillModel){
		// A null user info sends the click to login and changes nothing on the skill.
		UserInfoModel model = getUserInfo();
		int isauth = skillModel.getIsAuthentication();
		String countstr = skillModel.getAuthcount();
		int count = 0;
		// A null or non-numeric authcount leaves count at 0, so a like then sets it to "1".
		try {
			count = Integer.parseInt(countstr);
		} catch (Exception e) {
		}
		if(model==null){
			//进入注册登录页面
			startLoginRegisterPlug();
		}else{
			// The request goes out before the local toggle, carrying the logged-in user's id, the
			// shown profile's id and the old like state.
			interface_auth_byNetWork(
					model.getUserid(), 
					this.userid, 
					skillModel.getSkillid(), 
					String.valueOf(isauth));
			// Example: isauth 0 with authcount "5" becomes 1 with "6" and the skill is stored as
			// liked. isauth 1 with "6" becomes 0 with "5" and the stored like is removed by
			// skillid.
			if(isauth==0){
				skillModel.setIsAuthentication(1);
				skillModel.setAuthcount(String.valueOf(count+1));
				DbOperationModel.addAuthenticationSkill(getActivity(), skillModel);
			}else{
				skillModel.setIsAuthentication(0);
				skillModel.setAuthcount(String.valueOf(count-1));
				DbOperationModel.deleteAuthenticationSkill(getActivity(), skillModel.getSkillid());
			}
		}
	}
	/**
	 * 讓所有繼承本類的子類Activity或Fragment都刷新UI
	 */
	protected void refreshUI(){
		
	}
	/**独立使用Fragment的时候需要取得指令
	 * 
	 */
	protected void getParams(Intent it){
		// Read from the intent that launched the activity; hashcode falls back to 0 when it is
		// absent.
		userid = it.getStringExtra("userid");
		teacherid = it.getStringExtra("teacherid");
		setPlugHashcode(it.getIntExtra("hashcode", 0));
		//self--已登录自己的资料    other--他人的资料
		selforother = it.getStringExtra("selforother");
		// "self" loads the logged-in user from the database and takes usertype from its isteacher
		// field. "other" takes usertype and a serialized data source from the intent. Any other
		// value leaves both fields as they were.
		if(selforother.equals("self")){
			//self数据源是从数据库获取的
			dataSource = new UserCenterPlug_DataSource();
			dataSource.setUsermodel(DbOperationModel.getUserInfo(getActivity(),"buzz", DBConst.isDebug));
			if(dataSource.getUsermodel()!=null){
				usertype = dataSource.getUsermodel().getIsteacher();
			}
		}else if(selforother.equals("other")){
			usertype = it.getStringExtra("usertype");
			dataSource = (UserCenterPlug_DataSource) it.getSerializableExtra("other_datasource");
		}
	}
	
	
	/**工作的Item点击
	 * @param index
	 */
	protected void logic_ItemClick_work(int index){
		// Only the user's own works open the editor; a click on another user's work item does
		// nothing.
		if(selforother.equals("self")){
			//自己的工作Item
			List<WorkModel> models = dataSource.getUsermodel().getWorks();
			WorkModel model = models.get(index);
			// The chosen model is merged into the command's existing map under "workmodel", so it
			// travels with the plug command to the page opened next.
			Map<String, Object> map = getData();
			map.put("workmodel",model);
			addData(map);
			logic_click_addWork();
		}
	}
	/**讓子类都共享取得data
	 * 
	 */
	public Map<String, Object> getData(){
		// Returns the command's current map when there is one. Otherwise it returns a new empty
		// map, which reaches the command only after addData stores it.
		IUCD_BasePlug plug = getPlugInstance();
		@SuppressWarnings("unchecked")
		Map<String, Object> map = (Map<String, Object>) plug.getCommand().getData();
		if(map==null){
			map = new HashMap<String, Object>();
		}
		return map;
	}
	/**讓子类都共享添加data
	 * 
	 */
	private void addData(Map<String, Object> map){
		getPlugInstance().getCommand().setData(map);
	}
	/**
	 *点击了技能的Item 
	 */
	protected void logic_ItemClick_skill(int index){
		if(selforother.equals("self")){
			//自己的技能Item
			List<SkillModel> models = dataSource.getUsermodel().getSkills();
			SkillModel model = models.get(index);
			Map<String, Object> map = getData();
			map.put("skillmodel", model);
			addData(map);
			logic_click_addSkill();
		}else if(selforother.equals("other")){
			//别人的技能item
			List<SkillModel> models = dataSource.getUsermodel()!=null ? dataSource.getUsermodel().getSkills() : null;
			if(models==null){
				models = dataSource.getTeachermodel().getSkills();
			}
			SkillModel skillmodel = models.get(index);
			IUCD_Intent it = new IUCD_Intent(getActivity(), UserCenterPlug_SingalSkillFragment_VC.class);
			it.setHashCode(getPlugHashcode());
			// Passed as a command parameter instead of an intent extra; the intent carries only
			// the hash code.
			this.addParamToCommand("skillmodel", skillmodel);
			getActivity().startActivity(it);
		}
	}
	/**
	 * 点击编辑按钮
	 */
	protected void logic_clickEditBtn() {
		// The editor opens only when a user or teacher model exists. The whole data source goes
		// along as an intent extra, together with the plug hash code.
		if (dataSource != null
				&& (dataSource.getUsermodel() != null || dataSource
						.getTeachermodel() != null)) {
			IUCD_Intent intent = new IUCD_Intent(local,
					UserCenterPlug_EditUserInfoFragment_VC.class);
			intent.putExtra("hashcode", getPlugHashcode());
			intent.putExtra("dataSource", dataSource);
			getActivity().startActivity(intent);
		} else {
			Toast.makeText(getActivity(), "数据源空", 0).show();
		}
	}
	/**
	 *成功修改了userInfo 
	 */
	public void successEditUserInfo(){
		// 编辑页下次打开读的是 dataSource，这里把刚存下的资料放回去
		UserInfoModel saved = DbOperationModel.getUserInfo(getActivity(),"buzz", DBConst.isDebug);
		// Copies just these six profile fields into the in-memory user, so its works, skills and
		// education lists stay as they were. The view updates even when nothing was copied.
		if(saved!=null && dataSource!=null && dataSource.getUsermodel()!=null){
			UserInfoModel user = dataSource.getUsermodel();
			user.setUserpic(saved.getUserpic());
			user.setUsername(saved.getUsername());
			user.setUsersex(saved.getUsersex());
			user.setUserdesc(saved.getUserdesc());
			user.setUsercity(saved.getUsercity());
			user.setIndustry(saved.getIndustry());
		}
		mainView.updateUserInfo();
	}
	/**
	 * 成功编辑教育背景数据
	 * @param obj
	 */
	protected void succ_editEdu(Object obj){
		if(obj!=null && obj instanceof EduModel){
			EduModel edu = (EduModel) obj;
			if(dataSource!=null && dataSource.getUsermodel()!=null){
				List<EduModel> models = dataSource.getUsermodel().getUsereducation();
				if(models!=null){
					// An edited entry replaces the one with its eduid; only a new one is inserted
					// at the front.
					if(!models.contains(edu)){
						models.add(0, edu);
					}else{
						models.set(models.indexOf(edu), edu);
					}
				}else{
					// With no list yet, a new list holding only this entry is attached to the user
					// model.
					models = new ArrayList<EduModel>();
					models.add(edu);
					dataSource.getUsermodel().setUsereducation(models);
				}
				mainView.eduView.initData(dataSource);
			}
		}
	}
	/**
	 * 成功删除教育背景数据
	 * @param obj
	 */
	protected void succ_delEdu(Object obj){
		if(obj!=null && obj instanceof EduModel){
			EduModel edu = (EduModel) obj;
			if(dataSource!=null && dataSource.getUsermodel()!=null){
				List<EduModel> models = dataSource.getUsermodel().getUsereducation();
				if(models!=null){
					// Removal depends on EduModel equality. An entry that is not found leaves the
					// list unchanged, and the section is still redrawn.
					if(models.contains(edu)){
						models.remove(edu);
					}
				}
				mainView.eduView.initData(dataSource);
			}
		}
	}
}
