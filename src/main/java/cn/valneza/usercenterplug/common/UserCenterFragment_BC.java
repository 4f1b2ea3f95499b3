/*
 * Backs the user-center screens. It works out whether the page shows the current user or someone
 * else, holds the data source loaded from the network, and turns clicks into navigation to other
 * screens or plugins. getParams must run first, because it sets selforother, usertype and, for
 * self, a data source built from the locally stored user. getDataSourceByNetWork then posts its
 * reply to the shared local event message, and initDataSource stores the returned data source and
 * fills newmainView through initMainViewData. Click handlers pass data onward in one of two ways:
 * by writing into the plug command's data map, or by putting intent extras.
 */
package cn.valneza.usercenterplug.common;

import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.SkillModel;
import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.beans.WorkModel;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.valneza.usercenterplug.customviews.XmlMainView_UserCenterPlug;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.model.UserHistory;
import cn.valneza.usercenterplug.network.UserCenterPlugNetWork;
import cn.valneza.usercenterplugs.UserCenterPlug;
import cn.valneza.util.iyuehuPreference;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.StartCommand;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base. A subclass must assign newmainView and route network replies into the protected
 * steps below.
 */
public  abstract class UserCenterFragment_BC extends Buzz_BaseFragment{
	/**
	 * For self this is first filled in getParams from the local database, then replaced by the
	 * network result in initDataSource. Handlers such as logic_ItemClick_work read it directly, so
	 * they rely on it having been loaded.
	 */
	protected UserCenterPlug_DataSource dataSource;
	/**
	 * Not created here. Every method that touches it assumes the subclass has already assigned it.
	 */
	protected XmlMainView_UserCenterPlug newmainView;
	/**self自己，other其他人*/
	protected String selforother;
	/**type 为老师还是用户*/
	protected String usertype; 
	/**
	 * Created lazily by getViewEventMessage and passed to every network call, so all their replies
	 * go through this one object.
	 */
	protected EventMessage localEventMessage ;
	/**
	 * Reads "selforother" from the command data. For "self" it builds a new data source from the
	 * stored user and takes usertype from that user's teacher flag. For "other", usertype comes
	 * from the command data. Any other value leaves both fields unchanged.
	 */
	protected void getParams(){
		Map<String,Object> data = getData();
		selforother = (String)data.get("selforother"); 
		if(selforother.equals("self")){
			dataSource = new UserCenterPlug_DataSource();
		// If no user is stored locally, usertype keeps its previous value.
		dataSource.setUsermodel(DbOperationModel.getUserInfo(getActivity(), "buzz", DBConst.isDebug));		if(dataSource.getUsermodel()!=null){
	        usertype = dataSource.getUsermodel().getIsteacher();	        	
		}		}else if(selforother.equals("other")){
			usertype = (String)data.get("usertype"); 
		}
	}
	protected IUCD_BasePlug getTopicPlugInstance(){
		IUCD_BasePlug plug = getPlugInstance();
		return plug;
	}
	/**
	 * 得到该插件命令中的data
	 * */
	public Map<String, Object>  getMapByCommand(){
		// Unlike getData, a missing data map comes back as null here, not as an empty map.
		IUCD_BasePlug plug = getTopicPlugInstance();
		return (Map<String, Object>) plug.getCommand().getData();
	}
	/**
	 * 得到该插件命令中的data，为空时返回新的map
	 * */
	public  Map<String, Object> getData(){
		IUCD_BasePlug plug = getPlugInstance();
		Map<String, Object> param = (Map<String, Object>) plug.getCommand().getData();
		// The substitute map is not attached to the command, so anything put into it is kept only
		// after addData writes it back.
		if(param==null){
			param = new HashMap<String, Object>();
		}
		return param;
	}
	/**
	 * Replaces the command's whole data map. Callers therefore take the existing map from getData,
	 * add a key, and pass the map back.
	 */
	private  void addData(Map<String, Object> data) {
		getPlugInstance().getCommand().setData(data);
	}
	/** 根据自己或他人设置UI，返回是否为自己 */
	public boolean isShowSelf(){
		// For "other" the view is also switched to the teacher or user layout. For "self" only the
		// self layout is set and true is returned.
		newmainView.setSelfOrOtherUI(selforother);
		boolean isShowSelf = false;
		if(selforother.equals("self")){
			 isShowSelf = true; 
		}else if(selforother.equals("other")){
			newmainView.setTeacherOrUserUI(usertype);
		}
		return isShowSelf;
	}
	/**通过网络获取用户中心数据*/
	protected void getDataSourceByNetWork() {
		// The same userid is sent as both id arguments. The reply is posted to
		// getViewEventMessage.
		Object userid = getMapByCommand().get("userid");
		if(userid!=null){
			UserCenterPlugNetWork.getUserCenterData(getActivity(),
					getViewEventMessage(),getTopicPlugInstance().getModule().getMid(),
					(String)userid,(String)userid,usertype);
		}else{
			Toast.makeText(getActivity(), "userid为空", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * @param  userId 用户id
	 * @param  otherId 被点赞的用户id
	 * */
	protected void praiseTopicByNetWork(String userId,String otherId){
		UserCenterPlugNetWork.praiseOtherPeople(getActivity(),
				getViewEventMessage(),getTopicPlugInstance().getModule().getMid(),
				userId, otherId);
	}
	
	/**
	 * @param  userId 用户id
	 * @param  friendId 被关注的用户id
	 * */
	protected void attentionOtherPeopleByNetWork(String userId,String friendId){
		UserCenterPlugNetWork.attentionOtherPeople
		(getActivity(),getViewEventMessage(),
				this.getTopicPlugInstance().getModule().getMid(),
				userId,friendId);
	}
	private void successGetNetWorkData(){
		if(newmainView!=null){
			newmainView.successGetNetWorkData();
		}
	}
	/**
	 * Only shows loading here. Loading is stopped on the success path or in failGetNetWorkData.
	 */
	public void startGetNetWorkData(){
		this.startLoading();
		newmainView.startGetNetWorkData();
	}
	/** 初始化数据 */
	protected void initDataSource(Object other) {
		// The view is told the request finished even if other is not a data source. In that case
		// dataSource keeps its old value and the UI is not refreshed.
		successGetNetWorkData();
		if(other!=null && other instanceof UserCenterPlug_DataSource){
			dataSource = (UserCenterPlug_DataSource)other;
			initMainViewData();
		}
	}
	
	public void failGetNetWorkData() {
		newmainView.failGetNetWorkData();
		this.stopLoading();
	}
	/**
	 * 根据数据源刷新UI
	 * */
	protected void initMainViewData() {
		if (dataSource != null) {
			// A non-empty error code takes priority: its name is shown as a toast and the view is
			// left as it was. With no error, the view is filled only when a teacher or user model
			// is present.
			if (dataSource.getErrorCode()!=null&& !dataSource.getErrorCode().equals("")) {
				Toast.makeText(getActivity(), dataSource.getErrorName(),
						Toast.LENGTH_SHORT).show();
			} else {
				if(dataSource.getTeachermodel()!=null || dataSource.getUsermodel()!=null){
					newmainView.initDataAfterNetwork(dataSource);
				}
			}
		}else {
			Toast.makeText(getActivity(), "数据源为空", Toast.LENGTH_SHORT)
			.show();
		}
	}
	
	protected EventMessage getViewEventMessage(){
		if(localEventMessage==null){
			localEventMessage = new EventMessage();
		}
		return localEventMessage;
	}
	/**
	 * 点赞用户
	 */
	public void startPraiseUserByNetWork(){
		
	}
	/**
	 * Like the other praise and attention callbacks next to it, this has no body here, so it does
	 * nothing unless a subclass overrides it.
	 */
	public void successPraiseUserByNetWork(Object other){
		
	}
	public void failPraiseUserByNetWork(){
		
	}
	public void startAttentionPeopleByNetWork(){
		
	}
	public void successAttentionPeopleByNetWork(){
		
	}
	public void failAttentionPeopleByNetWork(){
		
	}
	
	/**
	 * Sends this plug's hash code with the intent. That ties the screen to the same command whose
	 * data the item-click handlers fill before calling here.
	 */
	protected void logic_click_addWork() {
		IUCD_Intent it = new IUCD_Intent(getActivity(),
				UserCenterAddWorkFragment_VC.class);
		it.setHashCode(getPlugHashcode());
		getActivity().startActivity(it);
	}
	protected void logic_click_addSkill(){
		IUCD_Intent it = new IUCD_Intent(getActivity(),
				UserCenterAddSkillFragment_VC.class);
		it.setHashCode(getPlugHashcode());
		getActivity().startActivity(it);
	}
	
	/**
	 * Only the self view opens a work for editing. The chosen work is stored under "workmodel" in
	 * the command data before the add-work screen opens. For "other", a tap does nothing.
	 */
	protected void logic_ItemClick_work(int position){
		if(selforother.equals("self")){
			List<WorkModel> works = dataSource.getUsermodel().getWorks();
			WorkModel model = works.get(position);
			Map<String, Object> data = getData();
			data.put("workmodel", model);
			addData(data);
			logic_click_addWork();			
		}
	}
	/**
	 * For "other" the skill comes from the user model if there is one, otherwise from the teacher
	 * model, and it opens in the single-skill screen.
	 */
	protected void logic_ItemClick_skill(int position){
		if(selforother.equals("self")){
			List<SkillModel> works = dataSource.getUsermodel().getSkills();
			SkillModel model = works.get(position);
			Map<String, Object> data = getData();
			data.put("skillmodel", model);
			addData(data);
			logic_click_addSkill();
		}else if(selforother.equals("other")){
			// For example, with a teacher-only data source getUsermodel() is null, so works falls
			// back to the teacher's skills.
			List<SkillModel> works = dataSource.getUsermodel()!=null ? dataSource.getUsermodel().getSkills() : null;
			if(works ==null){
				works = dataSource.getTeachermodel().getSkills();
			}
			SkillModel model = works.get(position);
			IUCD_Intent it = new IUCD_Intent(getActivity(),
					UserCenterPlug_SingalSkillFragment_VC.class);
			it.setHashCode(getPlugHashcode());
				// Stored in the plug command data, not as an intent extra.
				addParamToCommand("skillmodel", model);
			getActivity().startActivity(it);

		}
	}
	
	
	
	protected void logic_click_noteBtn() {
		IUCD_Intent it = new IUCD_Intent(getActivity(),
				UserCenterPlug_EditUserInfoFragment_VC.class);
		it.setHashCode(getPlugHashcode());
		getActivity().startActivity(it);
	}
	/** 刷新UI */
	public void successEditUserInfo(){
		newmainView.refreshUserInfo();
	}
	
	protected void logic_click_userpraise(){
		startUserPraisePlug();
	}
	protected void logic_click_userjoined(){
		startUserJoinedPlug();
	}
	
	protected void successAuth(Object other){
		if(other!=null && other instanceof UserCenterPlug_DataSource){
			UserCenterPlug_DataSource dataSource = (UserCenterPlug_DataSource)other;
			if(dataSource.getErrorCode()!=null && !dataSource.getErrorCode().equals("")){
				
			}			
		}
	}
	/**
	 * Looks up the activated "userpraiseplug" module and starts it through this plug, with a new
	 * map holding only the user id. The map is empty when there is no user model. Exceptions from
	 * startPlugin are printed and the call returns normally.
	 */
	protected void startUserPraisePlug(){
		
		UserCenterPlug plug =(UserCenterPlug) getPlugInstance();
		Base_Module module =plug. getBase_ModuleOfActivatedPlug("userpraiseplug");		
		Map<String, Object> data = new HashMap<String, Object>();
		if(dataSource.getUsermodel()!=null && !dataSource.getUsermodel().equals("")){
			data.put("userid", dataSource.getUsermodel().getUserid());			
		}
		
		StartCommand command = new StartCommand(null, getActivity(), getPlugHashcode(), 
				module.getmPlugName(), data, 1, module);
		try {
			plug.startPlugin(command);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same steps as startUserPraisePlug, aimed at the "userjoinedplug" module.
	 */
	protected void startUserJoinedPlug(){
		UserCenterPlug plug =(UserCenterPlug) getPlugInstance();
		Base_Module module =plug. getBase_ModuleOfActivatedPlug("userjoinedplug");		
		Map<String, Object> data = new HashMap<String, Object>();
		if(dataSource.getUsermodel()!=null && !dataSource.getUsermodel().equals("")){
			data.put("userid", dataSource.getUsermodel().getUserid());			
		}
		
		StartCommand command = new StartCommand(null, getActivity(), getPlugHashcode(), 
				module.getmPlugName(), data, 1, module);
		try {
			plug.startPlugin(command);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void interface_unbind_byNetWork(){
		// The preference store has to be initialised before read. The stored "openid" is then sent
		// with the current user's id and the channel name "linkedin".
		iyuehuPreference.ensureIntializePreference(getActivity());
		String openid = iyuehuPreference.read("openid",null);
		String userid = dataSource.getUsermodel().getUserid();
		UserCenterPlugNetWork.interface_unbind_byNetWork
		(getActivity(), getViewEventMessage(), "", openid, userid, "linkedin");
	}
	/**
	 * For self: a missing or "0" bind flag opens the login/register plug in bind mode, "1" unbinds
	 * over the network, and any other value does nothing. For other: the user's LinkedIn url, if
	 * non-empty, opens in a site screen.
	 */
	protected void logic_click_bind(){
		if(dataSource !=null && selforother!=null){
			if(selforother.equals("self")){
				UserInfoModel model = dataSource.getUsermodel();
				if(model!=null){
					if(model.getIsbindlinkedin()==null || model.getIsbindlinkedin().equals("0")){
						startLoginRegisterPlug("LinkedInFragment_VC", "bind");						
					}else {
						if(model.getIsbindlinkedin().equals("1")){
							interface_unbind_byNetWork();							
						}	
					}
				}
			}else if(selforother.equals("other")){
				String linkedinurl = getLinkedInUrl();
				if(linkedinurl!=null && !linkedinurl.equals("")){
					IUCD_Intent it = new IUCD_Intent(getActivity(),
							UserCenterPlug_UserSiteLinkedInFragment_VC.class);
					it.setHashCode(getPlugHashcode());
					addParamToCommand("linkedinurl", linkedinurl);
					getActivity().startActivity(it);
				}
			}
		}
	}
	protected void success_unbindlinkedin(Object other){
		
	}
	/**
	 * Returns null when there is no user model, for example with a teacher-only data source.
	 */
	private String getLinkedInUrl(){
		UserInfoModel user = dataSource.getUsermodel();
		String linkedinurl = null;
		if(user!=null){
			linkedinurl = user.getLinkedinurl(); 
		}
		return linkedinurl;
	}
	/**
	 * Sends everything as intent extras, including the whole data source, rather than through the
	 * command data map.
	 */
	protected void start_userdetailFragment(){
		IUCD_Intent it = new IUCD_Intent(getActivity(),
				UserCenterPlug_UserDetailInfoFragemnt_VC.class);
		Object userid =getMapByCommand().get("userid");
		it.putExtra("hashcode", getPlugHashcode());
        it.putExtra("userid", (String)userid); 
        it.putExtra("selforother", selforother); 
        it.putExtra("usertype", usertype); 
        it.putExtra("other_datasource", dataSource); 
		getActivity().startActivity(it);
	}
	
	/**
	 * When both models exist, the teacher's topic wins because it is read last. With neither,
	 * topicid stays "". The position indexes whichever list is read.
	 */
	protected void logic_ItemClick_topics(int position){
		UserInfoModel user = dataSource.getUsermodel();
		TeacherInfoModel teacher = dataSource.getTeachermodel();
		String topicid = "";
		if(user!=null){
			topicid = ((UserHistory) user.getUserhistory().get(position)).getTopicid();
		}
		if(teacher!=null){
			topicid = ((UserHistory) teacher.getTeachertopics().get(position)).getTopicid();
		}
		Base_Module module = getPlugInstance().getBase_ModuleOfActivatedPlug("topicplug");	

		Map<String, Object> data = new HashMap<String, Object>();
		data.put("topicid", topicid);		
		HashMap<String,String> mSpecial = new HashMap<String, String>();
		mSpecial.put("mainview", "TopicDetailFragment_VC");
		// Sets the topic plug's main view to the detail screen before the start command is built.
		// The start then goes through the plug manager, not through this plug.
		module.setmSpecial(mSpecial);
		StartCommand command = new StartCommand(null, getActivity(), getPlugHashcode(), 
				module.getmPlugName(), data, 1, module);
		
               try {
				IUCD_PlugManager.getInstance(getActivity()).startPlugin(command);
			} catch (Exception e) {
				e.printStackTrace();
			}
		
	}
	/**
	 * A user id is preferred over the teacher object. With neither, a toast is shown and nothing
	 * opens. A null dataSource does nothing at all.
	 */
	protected void logic_clickMoreBtn(){
		if(dataSource !=null ){
			IUCD_Intent it = new IUCD_Intent(getActivity(),
					UserCenterPlug_TopicFragment_VC.class);
			UserInfoModel user = dataSource.getUsermodel();
			TeacherInfoModel teacher = dataSource.getTeachermodel();		
			if(user!=null){
				it.putExtra("userid",user.getUserid());
			}else	if(teacher!=null){
				it.putExtra("teacher",teacher);
			}else {
				Toast.makeText(getActivity(), "数据源空",  Toast.LENGTH_SHORT).show();
				return;
			}
			it.putExtra("hashcode", this.getPlugHashcode()); 
			getActivity().startActivity(it);
		}
	}
	
	/**
	 * Same choice as logic_clickMoreBtn, but passes the teacher id instead of the teacher object,
	 * and also passes selforother.
	 */
	protected void logic_clickUserInfo(){
		if(dataSource !=null ){
			IUCD_Intent it = new IUCD_Intent(getActivity(),
					UserCenterPlug_UserDetailInfoFragemnt_VC.class);
			UserInfoModel user = dataSource.getUsermodel();
			TeacherInfoModel teacher = dataSource.getTeachermodel();		
			if(user!=null){
				it.putExtra("userid",user.getUserid());
			}else	if(teacher!=null){
				it.putExtra("teacherid",teacher.getTeacherid());
			}else {
				Toast.makeText(getActivity(), "数据源空",  Toast.LENGTH_SHORT).show();
				return;
			}
			it.putExtra("hashcode", this.getPlugHashcode()); 
			it.putExtra("selforother", selforother);
			getActivity().startActivity(it);
		}
	}
	
}
