/*
 * Shared logic behind the settings fragment. It builds the row models, maps row taps to actions
 * and carries out the confirmed action once the dialog reports back. A tap either opens the reused
 * confirmation dialog or starts the about plug, the upgrade plug or the store page. The dialog
 * calls back through ExitListener, and logic_exit then acts on the operation type the dialog
 * holds: exit, upgrade or clear. The cache size shown in the first row is computed from the
 * directory at path and recomputed after clearing.
 */
package cn.valneza.settingplug.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.consts.BuzzConst;
import cn.valneza.customviews.CenterToastView;
import cn.valneza.loginregisterplugs.common.RegisterFragment_VC;
import cn.valneza.main.R;
import cn.valneza.settingplug.SettingPlug;
import cn.valneza.settingplug.customviews.SettingPlug_MainViewXmlView;
import cn.valneza.settingplug.interfaces.ExitListener;
import cn.valneza.settingplug.model.SettingModel;
import cn.valneza.settingplug.model.SettingPlug_DataSource;
import cn.valneza.settingplug.network.SettingPlug_NetWork;
import cn.valneza.settingplug.tools.GetFileSizeUtil;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.valneza.util.VersionUtls;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.model.StartCommand;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SettingPlugFragement_BC extends Buzz_BaseFragment implements ExitListener{

	protected SettingPlug_MainViewXmlView mainView;
	protected List<SettingModel> models = new ArrayList<SettingModel>();
	protected SettingPlug_DataSource datasource;
	/**
	 * Created on the first showDialog and reused for every operation. The type it holds decides
	 * what logic_exit does.
	 */
	ExitDialog dialog;
	public String path = BuzzConst.getApkPath();
	
	protected EventMessage eventMessage;
	
	/**
	 * Row order matters, because logic_click_item maps positions to actions. Logged out, the rows
	 * are clear, update, about and rate. Logged in, the password row is inserted at index 2,
	 * giving clear, update, password, about and rate. Rows are appended to the field list, so a
	 * second call would duplicate them.
	 */
	public void getData() {
		SettingModel model = new SettingModel("usersetting_delete", "清理缓存", setcachetv(), "0");
		SettingModel model_refresh = new SettingModel("usersetting_refresh", "版本更新", "v"+VersionUtls.getVersionName(getActivity()), "0");
		SettingModel model_about = new SettingModel("usersetting_about", "关于", "", "1");
		SettingModel  model_scroing = new SettingModel("usersetting_scroing", "应用打分", "", "1");
		models.add(model);
		models.add(model_refresh);
		models.add(model_about);
		models.add(model_scroing);
		if(getUserInfo()!=null){
			SettingModel modelpsw = new SettingModel("loginplug_psw_pic", "修改密码", "", "1");
			models.add(2,modelpsw);
		}
		datasource = new SettingPlug_DataSource("", "", models);
	}

	
	@Override
	public EventMessage getEventMessage() {
		if(eventMessage==null){
			eventMessage = new EventMessage();
		}
		return eventMessage;
	}
	
	public void destroyEventMessage(){
		if(eventMessage!=null){
			eventMessage.unregister(this);
		}
	}
	

	/**注销用户,发送请求*/
	private void interface_logout_byNetWork() {
		UserInfoModel usermodel = getUserInfo();
		if(usermodel!=null){
			SettingPlug_NetWork.interface_logout_byNetWork(getActivity() ,getPlugInstance().getModule().getMid() ,usermodel.getUserid());
		}
	}


	protected void logic_click_exitBtn() {
		showDialog("exit", "确定要注销登陆吗?");
	}


	/**
	 * Positions must match the order built by getData. The login check is repeated here, so a
	 * login change after getData would shift actions against the rows.
	 */
	protected void logic_click_item(int position) {
		if (getUserInfo()==null) {
			if (position == 0) {
				showDialog("clear", "您确定要清除吗?");
			} else if (position == 1) {
				startUpgradePlug();
			} else if (position == 2) {
				startAboutPlug();
			} else if (position == 3) {
				scroing();
			}
		}else{
			if (position == 0) {
				showDialog("clear", "您确定要清除吗?");
			} else if (position == 1) {
				startUpgradePlug();
			}else if(position == 2){
				IUCD_Intent it = new IUCD_Intent(getActivity(), RegisterFragment_VC.class);
				it.putExtra("operationtype", "resetpsw");
				it.putExtra("hashcode", getPlugHashcode());
				it.putExtra("phone", getUserInfo().getPhone());
				getActivity().startActivity(it);
			}else if (position == 3) {
				startAboutPlug();
			} else if (position == 4) {
				scroing();
			}
		}
		
	}





	protected void startUpgrade_byNetWork() {
		
	}

	protected void failUpgrade_byNetWork() {
		
	}
	
	protected void logic_exit() {
		if(dialog!=null){
			dialog.dismiss();
			String type = dialog.getOperationtype();
			if(type!=null){
				if(type.equals("exit")){
					// The logout request and the delete both read the user id from the stored row,
					// so both run before the row is removed. The activity is then closed.
					mainView.setExitBtnStatus(getUserInfo());
					interface_logout_byNetWork();
					DbOperationModel.deleteUserInfo(getActivity(), "buzz", DBConst.isDebug,getUserInfo().getUserid());
					getActivity().finish();
				}else if(type.equals("upgrade")){
					// A status of "0" shows the upgrade toast. Anything else, including null,
					// shows the no-upgrade toast.
					String status = datasource.getStatus();
					if(status!=null&&status.equals("0")){
						Toast.makeText(getActivity(), "升级啦", Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(getActivity(), "无升级啦", Toast.LENGTH_SHORT).show();
					}
				}else if(type.equals("clear")){
					// Clears the bitmap cache, empties the apk directory, then recomputes the size
					// text and writes it into row 0, which is the clear row in both layouts.
					Buzz_Bitmap.getInstance(getActivity()).clearCacheInternalInBackgroud();
					delAllFile(path);
					String cachesiuestr = setcachetv();
					((SettingModel) datasource.getModels().get(0)).setContent(cachesiuestr);
					mainView.refreshAdapterData();
					CenterToastView.initToast(getActivity(), "succ", "清理完毕", local.pro);
				}
			}
		}
	}
	
	@Override
	public UserInfoModel getUserInfo() {
		return DbOperationModel.getUserInfo(getActivity(), "buzz", DBConst.isDebug);
	}
	


	/**
	 * The dialog is built once with this fragment as its listener. Each call sets the new type and
	 * text before showing it.
	 */
	private void showDialog(String operatintype,String description){
		if(dialog==null){
			dialog = new ExitDialog(getActivity(), R.style.dialog);
			dialog.setExitListener(this);
		}
		dialog.setOperationType(operatintype,description);
		dialog.show();
	}
	
	/**
	 * Returns an empty string when path is not a directory or when sizing throws. The byte total
	 * is divided by 10 before formatting. A text that starts with a dot gets a leading zero, so
	 * ".5" becomes "0.5".
	 */
	private String setcachetv() {
		String cachesiuestr = "";
		GetFileSizeUtil g = new GetFileSizeUtil();
		try {
			File ff = new File(path);
			if (ff.isDirectory()) {
				long cachelong = g.getFileSize(ff) / 10;
				cachesiuestr = g.FormetFileSize(cachelong);
				if (cachesiuestr!=null&&cachesiuestr.startsWith(".")) {
					cachesiuestr = "0" + cachesiuestr;
				}
			} else {
				g.getFileSizes(ff);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cachesiuestr;
	}

	
	/**
	 * Deletes everything under path recursively but keeps path itself. Nothing happens if path is
	 * missing or is not a directory. Each subdirectory is emptied and then handed to delFolder,
	 * which empties it once more and then removes it.
	 */
	public void delAllFile(String path) {
		File file = new File(path);
		if (!file.exists()) {
			return;
		}
		if (!file.isDirectory()) {
			return;
		}
		String[] tempList = file.list();
		File temp = null;
		for (int i = 0; i < tempList.length; i++) {
			// Adds a separator only when path lacks a trailing one, so both "a/" and "a" give
			// "a/name".
			if (path.endsWith(File.separator)) {
				temp = new File(path + tempList[i]);
			} else {
				temp = new File(path + File.separator + tempList[i]);
			}
			if (temp.isFile()) {
				temp.delete();
			}
			if (temp.isDirectory()) {
				delAllFile(path + "/" + tempList[i]);// 先删除文件夹里面的文件
				delFolder(path + "/" + tempList[i]);// 再删除空文件夹
			}
		}

	}

	/**
	 * File.delete removes only an empty directory, so the contents are deleted first.
	 */
	public void delFolder(String folderPath) {
		try {
			delAllFile(folderPath); // 删除完里面所有内容
			String filePath = folderPath;
			filePath = filePath.toString();
			File myFilePath = new File(filePath);
			myFilePath.delete(); // 删除空文件夹

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Looks up the activated about plug module by name and starts it with an empty map, start type
	 * 1 and this fragment's plug hash code. A failure to start is printed and otherwise ignored.
	 */
	private void startAboutPlug() {
		SettingPlug plug = (SettingPlug)this.getPlugInstance();
		Base_Module mb_Module = plug.getBase_ModuleOfActivatedPlug("aboutplug");
		
		Map<String,Object> map = new HashMap<String, Object>();
		
		StartCommand mStartCommand = new StartCommand(null,getActivity(),getPlugHashcode(), mb_Module.getmPlugName(), map, 1, mb_Module);

		try {
			plug.startPlugin(mStartCommand);
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}
	
	private void startUpgradePlug() {
		SettingPlug plug = (SettingPlug)this.getPlugInstance();
		Base_Module mb_Module = plug.getBase_ModuleOfActivatedPlug("upgradeplug");
		Map<String,Object> map = new HashMap<String, Object>();
		StartCommand mStartCommand = new StartCommand(null,getActivity(),getPlugHashcode(), mb_Module.getmPlugName(), map, 1, mb_Module);
		try {
			plug.startPlugin(mStartCommand);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Opens this app's own listing through a market URI. If no app can handle it, the exception is
	 * printed and nothing else happens.
	 */
	private void scroing() {
		Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
	
}
