/*
 * Base logic for the profile editing screen. It opens dialogs for the avatar source and sex, opens
 * the work and education editors, and sends profile edits to the server. Server results update the
 * cached user record in the local database and post message 35 on the plug's event channel.
 * Changing the avatar takes two requests: the file upload returns an image path, which is stored
 * in userpic and then sent in a picture-only edit whose result rewrites the cached picture. Work
 * and education results change the lists inside datasource in place and then refresh the matching
 * views.
 */
package cn.valneza.usercenterplug.common;

import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.beans.WorkModel;
import cn.valneza.customviews.MyDialogFragment;
import cn.valneza.customviews.MyDialogFragmentListener;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.valneza.usercenterplug.customviews.SelectBirthday;
import cn.valneza.usercenterplug.customviews.XmlEditMainView_UserCenterPlug;
import cn.valneza.usercenterplug.message.UserCenterPlugMessage;
import cn.valneza.usercenterplug.model.EduModel;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.network.UserCenterPlugNetWork;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;

public abstract class UserCenterPlug_EditUserInfoFragment_BC extends
		Buzz_BaseFragment implements MyDialogFragmentListener,
		OnWheelChangedListener {

	/**
	 * Created lazily by getEventMessage; the avatar upload and the picture-only edit post their
	 * results here.
	 */
	protected EventMessage eventMessage;
	
	/**
	 * Avatar source dialog; onClickFragment in the subclass reads its buttons to choose camera or
	 * gallery.
	 */
	protected MyDialogFragment newFragment;

	protected XmlEditMainView_UserCenterPlug mainView;

	/**
	 * Profile data set by the subclass; the work and education success handlers edit its lists in
	 * place.
	 */
	protected UserCenterPlug_DataSource datasource;
	
	protected SelectBirthday birth;
	
	// 修改的个人信息字段
	String nickname;
	/**
	 * Holds "1" or "2", set in logic_click_editinfo; other text leaves the earlier value, which
	 * starts as null.
	 */
	String sex;
	String email;
	String userdesc;
	String usercity;
	String industry;
	String company;
	String position;
	/**
	 * Set from the server's image path after a file upload, then read again when the picture edit
	 * succeeds.
	 */
	String userpic;
	
	/**
	 * Sex chooser dialog, told apart from newFragment in onClickFragment by the type argument.
	 */
	protected MyDialogFragment sexFragment;

	/**
	 * 选择用户头像
	 */
	protected void logic_click_userpic() {
		newFragment = MyDialogFragment.newInstance(getActivity(), local);
		newFragment.show(getActivity().getSupportFragmentManager(), "dialog");
		// The listener is attached after show, so choices come back through onClickFragment.
		newFragment.setMyDialogFragmentListener(this);
	}

	protected void logic_click_Sex() {
		sexFragment = MyDialogFragment.newInstance(getActivity(), local, "男","女");
		sexFragment.show(getActivity().getSupportFragmentManager(), "sexdialog");
		sexFragment.setMyDialogFragmentListener(this);
	}

	/**
	 * 添加工作经历
	 */
	protected void logic_click_addWork(WorkModel model) {
		IUCD_Intent it = new IUCD_Intent(getActivity(),
				UserCenterAddWorkFragment_VC.class);
		// A null model opens the editor for a new entry, and an existing model opens it for
		// editing, as onClick and onClickWork do in the subclass.
		it.putExtra("hashcode", getPlugHashcode());
		addParamToCommand("workmodel", model);
		getActivity().startActivity(it);
	}

	/**
	 * 添加教育经历
	 */
	protected void logic_click_addEdu(EduModel model) {
		IUCD_Intent it = new IUCD_Intent(getActivity(),
				UserCenterAddEduFragment_VC.class);
		it.putExtra("hashcode", getPlugHashcode());
		addParamToCommand("edumodel", model);
		getActivity().startActivity(it);
	}

	@Override
	public EventMessage getEventMessage() {
		// Lazy creation means every caller shares one object for the fragment's lifetime.
		if (eventMessage == null) {
			eventMessage = new EventMessage();
		}
		return eventMessage;
	}

	/**
	 * 修改用户头像，需要上传到服务器
	 * @param uploadFile
	 */
	protected void interface_upload_byNetWork(File uploadFile) {
		// The result arrives on the local channel and is handled as successUploadByNetWork.
		UserCenterPlugNetWork.interface_UploadFile_ByNetWork(getActivity(),
				getEventMessage(), getPlugInstance().getModule().getMid(),
				uploadFile,"1");
	}

	/**
	 * 开始上传头像
	 */
	protected void startUploadByNetWork() {

	}

	/**
	 * 上传头像文件成功
	 * 
	 * @param obj
	 */
	protected void successUploadByNetWork(Object obj) {
		if (obj == null) {
			return;
		}
		if (!(obj instanceof UserCenterPlug_DataSource)) {
			return;
		}
		UserCenterPlug_DataSource datasource = (UserCenterPlug_DataSource) obj;
		if (datasource == null) {
			return;
		}
		// A non-empty error code ends the flow with a toast of the error name. Otherwise the
		// returned path is kept in userpic and sent with the cached user id as a picture-only
		// edit.
		if(datasource.getErrorCode()!=null&&!datasource.getErrorCode().equals("")){
			Toast.makeText(getActivity(), datasource.getErrorName(),Toast.LENGTH_SHORT).show();
			return;
		}
		// 服务器返回的头像地址
		userpic = datasource.getImgpath();
		//获取用户的基本信息
		UserInfoModel userinfo = DbOperationModel
				.getUserInfo(getActivity(), "buzz",
						DBConst.isDebug);
		//修改用户头像
		interface_editInfo_byNetWork(userinfo.getUserid(),userpic);
		
	}
	
	/**
	 * 上传头像失败
	 */
	protected void failUploadByNetWork(){
		
	}
	
	protected void startUploadUserpicByNetWork(){
		
	}
	protected void successUploadUserpicByNetWork(Object obj){
		if(obj==null){
			return;
		}
		if(!(obj instanceof UserCenterPlug_DataSource)){
			return;
		}
		
		UserCenterPlug_DataSource datasource = (UserCenterPlug_DataSource) obj;
		// Same error rule as the upload step: a null or empty code counts as success.
		if(datasource.getErrorCode()!=null&&!datasource.getErrorCode().equals("")){
			Toast.makeText(getActivity(), datasource.getErrorName(),Toast.LENGTH_SHORT).show();
			return;
		}
		
		//更新用户首页缓存数据
		UserInfoModel userinfo = DbOperationModel
				.getUserInfo(getActivity(), "buzz",
						DBConst.isDebug);
		// userpic holds the path saved by successUploadByNetWork, so this depends on the upload
		// step having run first in this fragment.
		userinfo.setUserpic(userpic);
		Log.e("buzz1","final:"+userpic);
		// The cache is written before message 35 is posted, so listeners that reload from the
		// database see the new picture.
		DbOperationModel.updateUserInfo(getActivity(), "buzz",
				DBConst.isDebug, userinfo);
		//通知主页刷新用户信息
		getPlugInstance().getEventMessage().post(new UserCenterPlugMessage(35,null));
	}
	
	protected void failUploadUserpicByNetWork(){
		
	}
	
	/**
	 * 编辑用户信息
	 */
	private void interface_editInfo_byNetWork(
			String userid, 
			String username, 
			String usersex, 
			String userdesc,
			String usercity, 
			String industry, 
			String company, 
			String position,
			String email){
		// Full edits report on the plug's event channel, unlike the picture-only edit below, which
		// reports on the local one.
		UserCenterPlugNetWork.interface_editinfo_byNetWork(getActivity(), getPlugInstance().getEventMessage(), getPlugInstance().getModule().getMid(),
				userid, username, usersex, userdesc, usercity, industry, company, position, email);
	}
	
	private void interface_editInfo_byNetWork(
			String userid,
			String userpic){
		UserCenterPlugNetWork.interface_editinfo_byNetWork(getActivity(), getEventMessage(), getPlugInstance().getModule().getMid(),
				userid,userpic);
	}

	protected void startEditInfoByNetWork(){
		// Loading is stopped in both the success and the fail handler.
		startLoading();
	}
	protected void successEditInfoByNetWork(Object obj){
		stopLoading();
		// Loading stops before the checks, so the spinner ends even when the payload is rejected.
		if(obj==null){
			return;
		}
		if(!(obj instanceof UserCenterPlug_DataSource)){
			return;
		}
		
		UserCenterPlug_DataSource datasource = (UserCenterPlug_DataSource) obj;
		if(datasource.getErrorCode()!=null&&!datasource.getErrorCode().equals("")){
			Toast.makeText(getActivity(), datasource.getErrorName(),Toast.LENGTH_SHORT).show();
			return;
		}
		
		// The values written below are the fields captured by logic_click_editinfo when the
		// request was sent.
		UserInfoModel olduser = DbOperationModel.getUserInfo(getActivity(), "buzz", DBConst.isDebug);
		// The cached model is edited in place, so the picture keeps its cached value.
		UserInfoModel user = olduser;
		user.setUsername(nickname);
		user.setEmail(email);
		user.setUsersex(sex);
		user.setUserdesc(userdesc);
		user.setUsercity(usercity);
		user.setIndustry(industry);
		user.setCompany(company);
		user.setPosition(position);
		DbOperationModel.updateUserInfo(getActivity(), "buzz", DBConst.isDebug, user);
		//通知刷新界面
		getPlugInstance().getEventMessage().post(new UserCenterPlugMessage(35,null));
		//退出界面
		getActivity().finish();
	}
	/**
	 * Only loading stops; the form stays open with its values.
	 */
	protected void failEditInfoByNetWork(){
		stopLoading();
	}
	
	/**
	 * 编辑用户信息
	 */
	protected void logic_click_editinfo() {
		nickname = mainView.nameWrapView.value2_EditText.getText().toString();
		String sexstr = mainView.sexWrapView.value_TextView.getText().toString();
		// Maps the displayed label to the server code, for example "女" gives "2".
		if(sexstr.equals("男")){
			sex = "1";
		}else if(sexstr.equals("女")){
			sex = "2";
		}
		email = mainView.emailWrapView.value_EditText.getText().toString();
		userdesc = mainView.signWrapView.value2_EditText.getText().toString();
		usercity =  mainView.cityWrapView.value_EditText.getText().toString();
		industry =  mainView.industryWrapView.value_EditText.getText().toString();
		UserInfoModel model = DbOperationModel.getUserInfo(getActivity(), "buzz", DBConst.isDebug);
		// With no cached user, no request is sent and nothing is shown.
		if(model!=null){
			interface_editInfo_byNetWork(model.getUserid(),nickname,sex,userdesc,usercity,industry,company,position,email);
		}
	}
	
	/**
	 * 编辑工作经历成功
	 */
	protected void editWorkSuccess( Object obj){
		if(obj!=null&&obj instanceof WorkModel){
			WorkModel model = (WorkModel) obj;
			// The in-memory list is left as it is; only the view and the cache are refreshed.
			mainView.refreshData();
			//更新本地缓存的工作经历
			DbOperationModel.modifyUserWork(getActivity(), "buzz",
					DBConst.isDebug,model,"update");
		}
	};
	
	/**
	 * 删除工作经历成功
	 */
	protected void deleteWorkSuccess( Object obj){
		if(obj!=null&&obj instanceof WorkModel){
			WorkModel model = (WorkModel) obj;
			// Removal relies on WorkModel equality to find the entry.
			datasource.getUsermodel().getWorks().remove(model);
			mainView.refreshData();
			DbOperationModel.modifyUserWork(getActivity(), "buzz",
					DBConst.isDebug,model,"delete");
		}
	};
	
	/**
	 * 添加工作经历成功
	 */
	protected void addWorkSuccess( Object obj){
		if(obj!=null&&obj instanceof WorkModel){
			WorkModel model = (WorkModel) obj;
			// Index 0 puts the newest entry at the top of the list.
			datasource.getUsermodel().getWorks().add(0,model);
			mainView.refreshData();
			DbOperationModel.modifyUserWork(getActivity(), "buzz",
					DBConst.isDebug,model,"add");
		}
	};
	
	protected void logic_click_industry(){
		// A new wheel popup is built on each click, with this class receiving its change events.
		birth = new SelectBirthday(getActivity());
		birth.setOnWheelChangedListener(this);
		birth.showAtLocation(mainView, Gravity.BOTTOM, 0, 0);
	}
	
	/**
	 * 添加或修改一条教育经历成功，不在列表中的加到最前面。
	 */
	protected void succ_editEdu(Object obj) {
		if (obj == null || !(obj instanceof EduModel)) {
			return;
		}
		EduModel eduModel = (EduModel) obj;
		if (datasource == null || datasource.getUsermodel() == null) {
			return;
		}
		List<EduModel> models = datasource.getUsermodel().getUsereducation();
		if (models != null) {
			// contains uses EduModel equality, so an edited entry already in the list keeps its
			// place, and only new ones go to the front.
			if (!models.contains(eduModel)) {
				models.add(0, eduModel);
			}
		} else {
			// A missing list is replaced by a new one that holds just this entry.
			models = new ArrayList<EduModel>();
			models.add(eduModel);
			datasource.getUsermodel().setUsereducation(models);
		}
		mainView.edusView.refreshEduData();
	}

	/**
	 * 删除一条教育经历成功
	 */
	protected void succ_delEdu(Object obj) {
		if (obj != null && obj instanceof EduModel) {
			EduModel eduModel = (EduModel) obj;
			if (datasource == null || datasource.getUsermodel() == null) {
				return;
			}
			List<EduModel> models = datasource.getUsermodel()
					.getUsereducation();
			// Removal happens only if the entry is present, but the view is refreshed either way.
			if (models != null && models.contains(eduModel)) {
				models.remove(eduModel);
			}
			mainView.edusView.refreshEduData();
		}

	}
}
