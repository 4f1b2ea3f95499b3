/*
 * Runs an app self-update as a plugin. onStart registers a new instance with the plugin manager,
 * and getDefaultMainView sends a version check instead of building a view. Network results arrive
 * as UpgradePlugMessage codes on the shared EventMessage and are handled in onMessageMainThread.
 * Code 2 stores the response in dataSource and may show the ExitDialog, the dialog's confirm
 * callback starts the download, code 7 feeds progress to the dialog, and code 5 verifies and
 * installs the downloaded APK. dataSource and dialog are the state shared across these steps, and
 * a download needs dataSource set by a successful check.
 */
package cn.valneza.upgradeplug;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import cn.valneza.main.R;
import cn.valneza.settingplug.common.ExitDialog;
import cn.valneza.settingplug.interfaces.ExitListener;
import cn.valneza.settingplug.model.UpgradeModel;
import cn.valneza.upgradeplug.message.UpgradePlugMessage;
import cn.valneza.upgradeplug.model.UpgradePlug_DataSource;
import cn.valneza.upgradeplug.network.UpgradePlug_NetWork;
import cn.valneza.util.VersionUtls;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.iucdframe.eventmvc.model.IUCDMessageResponseListener;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 *
 * 类说明    ：版本升级插件
 */

@IUCDPLUG
public class UpgradePlug extends IUCD_BasePlug implements IUCDMessageResponseListener, ExitListener{
	private UpgradePlug_DataSource dataSource;
	private ExitDialog dialog;
	
	
	public static void onStart(StartCommand cmd) throws Exception{
        // A fresh plugin is made for each start command. The command is set before
        // startPlugMainView because every later step reads the context from getCommand().
        UpgradePlug plug = new UpgradePlug();
        plug.setCommand(cmd);
        plug.startPlugMainView(UpgradePlug.class.getName(), plug.hashCode());
        IUCD_PlugManager.getInstance(cmd.getContext()).onPluginStarted(0, plug, cmd);
    }
	
	/**
	 * 获取消息订阅EventMessage实例
	 * @return 当前子插件的消息订阅EventMessage实例
	 */
	@Override
	public EventMessage getEventMessage() {
		// The instance is created lazily, so register, post and unregister all use the same
		// instance.
		if(this.eventMessage == null){
			eventMessage = new EventMessage();
		}
		return this.eventMessage;
	}
	
	/**
	 * 销毁消息订阅EventMessage实例
	 */
	private void destroyEventMessage(){
		// This only unregisters; the instance is kept, so a later getEventMessage returns the same
		// object.
		if(eventMessage!=null){
			eventMessage.unregister(this);
		}
	}
	
	/**
	 * 
	 * 功能描述：请求升级
	 * os 类型 1 Android
	 * version 升级版本号
	 */
	private void interface_upgrade_byNetWork(String os,String version){
		// Registration happens before the request is posted, so its start and response messages
		// reach onMessageMainThread. The download reuses this registered instance and does not
		// register again.
		this.getEventMessage().register(this);
		UpgradePlug_NetWork.interface_upgrade_byNetWork(getCommand().getContext(), this.getEventMessage(), "", os, version);
	}
	
	/**
	 * 
	 * 功能描述：下载
	 * url:下载路径
	 */
	private void interface_Download_byNetWork(String url){
		UpgradePlug_NetWork.interface_download_byNetWork(getCommand().getContext(), this.getEventMessage(), url);
	}
	
	
	@Override
	public void onClick(View v) {
	}

	/**
	 * 功能描述：订阅到的消息
	 * @param message: 需要传递给子类去解析的消息对象
	 */
	@Override
	public void onMessage(Object message) {
	}

	/**
	 * 功能描述：订阅到的消息 主线程调用
	 * @param obj: 需要传递给子类去解析的消息对象
	 * 网络请求发送接口 为了解析对象模型的方便这里先处理解析对象模型在发送出来
	 */
	@Override
	public void onMessageMainThread(Object obj) {
		// Codes 1, 3, 4 and 6 are received but cause no action.
		if(obj != null && obj instanceof UpgradePlugMessage){
			UpgradePlugMessage message_plugin = (UpgradePlugMessage) obj;
			switch(message_plugin.getCode()){
				case 1://升级接口网络请求 sentrequest
					break;
				case 2://升级接口网络请求 successresponse  
					successUpgradeByNetWork(message_plugin.getObj());
					break;
				case 3://升级接口网络请求 errorresponse
					
					break;
					
				case 4://下载开始 sentrequest
					
					break;
				case 5://下载开始 successresponse  
					successDownloadByNetWork(message_plugin.getObj());
					
					break;
				case 6://下载开始 errorresponse  
					
					break;
				case 7://下载进度
					// Progress is shown only when the dialog reports mandatory 1. In that case
					// exit leaves the dialog open, so text such as "25%" has a visible dialog to
					// update.
					if(dialog != null){
						int manadatory = dialog.getManadatory();
						if(manadatory == 1){
							String percent = (String) message_plugin.getObj();
							dialog.setUpgrading(percent);
						}
					}
					break;
			}
		}
	}
	
	
	/**
	 * 功能描述：升级成功返回跳转 
	 * @param obj: 需要传递给子类去解析的消息对象
	 */
	private void successUpgradeByNetWork(Object obj){
		if(obj!= null && obj instanceof UpgradePlug_DataSource){
			dataSource = (UpgradePlug_DataSource)obj;
			// A non-empty error code takes precedence over status: the error name is shown as a
			// toast and no dialog appears. A null parse result fails the instanceof check above
			// and is ignored.
			if(dataSource.getErrorCode() != null && !dataSource.getErrorCode().equals("")){
				Toast.makeText(this.getCommand().getContext(), dataSource.getErrorName(), Toast.LENGTH_SHORT).show();
			} else{
				//status
				String status = dataSource.getStatus();
				// Status "1" means no update and stops handling messages by unregistering. "0"
				// offers an update, and any other value does nothing.
				if(status.equals("1")){ //不更新
					destroyEventMessage();
				} else if(status.equals("0")){
					//数据源处理
					UpgradeModel model = dataSource.getAppupdatemodel();
					if(model != null){
						String madatory = model.getMadatory();
						// showDialog runs first because it creates the dialog on first use; the
						// mandatory flag can only be applied to it afterwards.
						showDialog("upgrade", model.getDescription(), "更新Buzz");
						if(madatory != null && madatory.equals("1")){
							if(this.dialog != null) dialog.setMandatoryUpgrade();
						}
					}
				}
			}
		}
	}
	
	private void successDownloadByNetWork(Object obj){
		// The dialog is dismissed before installing; replyUI is called only if the dialog was
		// showing.
		if(dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog.replyUI();
		}
		
		if(obj != null && obj instanceof File){
			File file = (File)obj;
			//安装包开始安装
			startInstall(file);
		}
	}

	
	/**
	 * 
	 * @param operatintype 升级还是登出
	 * @param description 描述
	 */
	private void showDialog(String operatintype,String description,String sureBtn){
		// The dialog is created once and reused, with this plugin as its exit listener.
		if(dialog == null){
			dialog = new ExitDialog(getCommand().getContext(),R.style.dialog);
			dialog.setExitListener(this);
		}
		
		dialog.setOperationType(operatintype, description);
		dialog.updateSureBtn(sureBtn);
		dialog.show();
	}
	
	
	
	@Override
	public void onClose() {
	}
	
	@Override
	public void onMessageBackgroundThread(Object message) {
	}
	
	@Override
	public void sendDataToPlugin(Command command) {
	}
	
	@Override
	protected Object getDefaultMainView() {
		interface_upgrade_byNetWork("1",VersionUtls.getVersionName(getCommand().getContext()));
		return null;
	}

	@Override
	public void exit(int position,String operationtype) {
		// Position 1 is the confirm button. The download starts from the stored dataSource URL; a
		// mandatory dialog stays open to show progress, and otherwise it closes at once.
		if(position == 1){//更新Buzz
			logic_download();
			if(dialog != null){
				int manadatory = dialog.getManadatory();
				if(manadatory == 1){//不关闭对话框
					
				} else{ 
					closeDialog();
				}
			}
		} else if(position == 0){//取消
			closeDialog();
		}
	}

	private void logic_download(){
		// Does nothing if no check response was stored or the response has no URL.
		if(dataSource != null){
			UpgradeModel model = dataSource.getAppupdatemodel();
			if(model!=null && model.getUrl() != null){
				interface_Download_byNetWork(model.getUrl());
			}
		}
	}
	
	private void closeDialog(){
		if(dialog != null){
			dialog.dismiss();
		}
	}
	
	/**
	 * 功能描述：安装
	 * @param file 安装包
	 */
	public void startInstall(File file){
		// A file that fails the package check is deleted and never offered for install.
		if(!matchesInstalledPackage(getCommand().getContext(), file)){
			file.delete();
			return;
		}
		// ACTION_VIEW with the APK MIME type hands the file to the system package installer.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		getCommand().getContext().startActivity(intent);
	}
	
	/**
	 * 安装包与当前应用包名及签名一致
	 */
	private static boolean matchesInstalledPackage(Context context, File file){
		try{
			PackageManager pm = context.getPackageManager();
			// Reads the archive's package name and signatures without installing it. A missing
			// archive, an empty signature list or a different package name rejects it.
			PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
			if(archive == null || archive.signatures == null || archive.signatures.length == 0
					|| !context.getPackageName().equals(archive.packageName)){
				return false;
			}
			PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			if(installed.signatures == null){
				return false;
			}
			// Compared as sets, so signature order and duplicates don't matter, but the two sets
			// must be equal: archive {A} against installed {A, B} fails. Any exception also counts
			// as a mismatch.
			return new HashSet<Signature>(Arrays.asList(installed.signatures))
					.equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
		} catch(Exception e){
			return false;
		}
	}
}
