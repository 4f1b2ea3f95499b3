package cn.valneza;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.WindowManager;

import cn.valneza.beans.UserInfoModel;
import cn.valneza.main.R;
import cn.valneza.settingplug.common.ExitDialog;
import cn.valneza.settingplug.interfaces.ExitListener;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.valneza.usercenterplugs.UserCenterPlug;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.iucdframe.activity.IUCD_BaseFragment;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.PluginUtils;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.StartCommand;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * @className Buzz_BaseFragment
 * @describe {充当MVC子界面的父类，其他界面继承他}
 */
public abstract class Buzz_BaseFragment extends IUCD_BaseFragment {
	/** 上下文 */
	protected LocalApplication local;
	protected Buzz_LoadingDialog buzz_dialog;
	/** 退出确认提示框 */
	protected ExitDialog dialog;
	protected EventMessage eventMessage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A saved bundle means the fragment is being recreated, so the plug hashcode written by
		// onSaveInstanceState is restored before anything looks up the plug instance.
		if (savedInstanceState != null) {
			int hashcode = savedInstanceState.getInt("hashcode");
			setPlugHashcode(hashcode);
		}
		super.onCreate(savedInstanceState);

		// Assumes the hosting activity's application object is a LocalApplication; any other host
		// throws ClassCastException here.
		local = (LocalApplication) getActivity().getApplication();
		// A new loading dialog is built for every fragment creation, and the static
		// Buzz_LoadingDialog.dialog field is overwritten each time.
		buzz_dialog = Buzz_LoadingDialog.newInstance(getActivity(), local);
	}

	/**
	 * Calls made before onCreate, or before the dialog view exists, are ignored.
	 */
	protected void setPercent(String percent) {
		if (buzz_dialog != null) {
			buzz_dialog.setPercent(percent);
		}
	}

	/**
	 * 初始化屏幕信息
	 */
	protected void initWindows() {

		getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 设置长亮屏幕
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with the restore in onCreate; both sides must use the same "hashcode" key.
		outState.putInt("hashcode", getPlugHashcode());
	}

	/**
	 * Created lazily so fragments that never use events allocate nothing, and destroyMsg can skip
	 * unregistering when it stays null.
	 */
	protected EventMessage getEventMessage() {
		if (eventMessage == null) {
			eventMessage = new EventMessage();
		}
		return eventMessage;
	}

	/**
	 * 
	 * @Description 注销事件监听
	 */
	protected void destroyMsg() {
		if (eventMessage != null) {
			eventMessage.unregister(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The page name is always this base class's simple name, so every subclass is reported
		// under the same page.
		MobclickAgent.onPageStart(Buzz_BaseFragment.class.getSimpleName()); // 统计页面
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(Buzz_BaseFragment.class.getSimpleName()); // 统计页面

	}

	/**
	 * 
	 * @Description 开始加载动画
	 */
	protected void startLoading() {
		// Checking isAdded keeps repeated calls from adding the same fragment twice, which would
		// throw IllegalStateException; a fragment manager is set as soon as an add is pending.
		if (!buzz_dialog.isAdded() && buzz_dialog.getFragmentManager() == null) {
			FragmentManager fm = getActivity().getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.add(buzz_dialog, "dialog");
			// 为了避免状态丢失异常，添加以下东东
			ft.commitAllowingStateLoss();
		}
		// Runs on every call, including when the dialog is already showing, so the loading overlay
		// cannot be cancelled by the user.
		buzz_dialog.setCancelable(false);
	}

	/**
	 * 
	 * @Description 停止加载动画
	 */
	protected void stopLoading() {
		// Allowing state loss lets this run after onSaveInstanceState without an exception. A
		// dialog that this screen never added (a reply reaching the screen re-created since the
		// request) has no fragment manager and nothing to close.
		if (buzz_dialog.getFragmentManager() != null) {
			buzz_dialog.dismissAllowingStateLoss();
		}
	}

	
	/**
	 * 通过hashcode从插件缓存中获取缓存插件
	 * @param hashcode
	 * @return 返回缓存插件
	 */
	public IUCD_BasePlug getPlugByHashCode(int hashcode){
		
		// Returns whatever PluginUtils finds in the plug manager's list for this hashcode.
		IUCD_BasePlug ibp = PluginUtils.getPluginHashcode(IUCD_PlugManager.getInstance(getActivity()).getList(), hashcode);
		return ibp;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * 向command对象中添加数据
	 * @param key
	 * @param t
	 */
	protected void addParamToCommand(String key, Object t){
		// The data map is shared with the plug's StartCommand, so values put here are visible to
		// anything holding that command.
		Map<String, ?> map = getPlugInstance().getCommand().getData();
		Map<String, Object> data;
		if(map==null){
			data = new HashMap<String, Object>();
		} else {
			// Unchecked cast: an existing map is written to in place, so it must be mutable and
			// accept Object values.
			data = (Map<String, Object>) map;
		}
		// setData runs before put, so a newly created map is attached to the command first and
		// then filled.
		getPlugInstance().getCommand().setData(data);
		data.put(key, t);
	}

	/**
	 * 从command对象中通过key键来获取对象
	 * @param key
	 * @return
	 */
	protected Object getParamFromCommand(String key){
		Map<String, ?> map = getPlugInstance().getCommand().getData();
		if(map!=null){
			Object object = (Object) map.get(key);
			return object;
		}
		return null;
	}
	
	/**
	 * 从command对象中通过key键来删除插件插件
	 * @param key
	 */
	protected void deleteParamFromCommand(String key){
		// A null map or an absent key is a no-op.
		Map<String, ?> map = getPlugInstance().getCommand().getData();
		if(map!=null){
			map.remove(key);
		}
	}

	/**
	 * 启动登陆注册界面
	 */
	protected void startLoginRegisterPlug() {
		IUCD_BasePlug Plug = getPlugInstance();
		// The loginregisterplug module must be active; if it is not, module is null and the
		// StartCommand constructor call throws NullPointerException.
		Base_Module module = Plug
				.getBase_ModuleOfActivatedPlug("loginregisterplug");

		Map<String, Object> data = new HashMap<String, Object>();

		StartCommand command = new StartCommand(null, getActivity(),
				getPlugHashcode(), module.getmPlugName(), data,
				1, module);
		try {
			// Start failures are only printed, so callers get no signal that the login screen did
			// not open.
			Plug.startPlugin(command);

		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * 启动登录注册界面
	 * 
	 * @param mainview
	 *            登录界面后需要跳转到的子界面
	 * @param operation
	 *            传给登录插件的操作类型
	 */
	protected void startLoginRegisterPlug(String mainview ,String operation) {
		// 启动登录插件或是显示主界面
		UserCenterPlug Plug = (UserCenterPlug) getPlugInstance();
		// The cast assumes this fragment belongs to a UserCenterPlug; any other plug throws
		// ClassCastException.
		Base_Module module = Plug
				.getBase_ModuleOfActivatedPlug("loginregisterplug");

		Map<String, Object> data = new HashMap<String, Object>();
		 if (mainview != null) {
			// mainview goes into this start's data, so later starts of the module open its
			// default screen again.
			data.put("mainview", mainview);
			 
		}
		if (operation != null) {
			data.put("operation", operation);
		}

		StartCommand command = new StartCommand(null, getActivity(),
				getPlugHashcode(), module.getmPlugName(), data,
				1, module);
		try {
			Plug.startPlugin(command);

		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * 获取用户信息
	 * 
	 * @return
	 */
	public UserInfoModel getUserInfo() {
		return DbOperationModel.getUserInfo(getActivity(), "buzz",
				DBConst.isDebug);
	}

	/**
	 * AysnTask的逻辑错误码Logic判断
	 * 
	 * @param errorcode
	 *            l拦截的逻辑错误码
	 */
	protected void logic_errorCode(String errorcode) {
		if (errorcode != null && !errorcode.equals("")) {
			// Only error code "1" is handled, by opening login; null, empty or any other code does
			// nothing.
			if (errorcode.equals("1")) {
				// 需要登录
				startLoginRegisterPlug();
			}
		}
	}

	/**
	 * 启动特定的fragment
	 */
	protected void startPlug(String mPlugName) {
		IUCD_BasePlug Plug = getPlugInstance();
		Base_Module module = Plug.getBase_ModuleOfActivatedPlug(mPlugName);

		Map<String, Object> data = new HashMap<String, Object>();
		StartCommand command = new StartCommand(null, getActivity(),
				getPlugHashcode(), module.getmPlugName(), data,
				1, module);
		try {
			// Unlike startLoginRegisterPlug, this starts the plug through the plug manager
			// singleton instead of the current plug.
			IUCD_PlugManager.getInstance(getActivity()).startPlugin(command);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * 启动某插件并传入参数
	 * 
	 * @param mPlugName
	 * @param data
	 *            传入的参数
	 */
	protected void startPlug(String mPlugName,
			Map<String, Object> data) {
		IUCD_BasePlug Plug = getPlugInstance();
		Base_Module module = Plug.getBase_ModuleOfActivatedPlug(mPlugName);

		// The caller's map is passed as is, with no copy and no null check.
		StartCommand command = new StartCommand(null, getActivity(),
				getPlugHashcode(), module.getmPlugName(), data,
				1, module);
		try {
			IUCD_PlugManager.getInstance(getActivity()).startPlugin(command);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * 显示退出登录确认框
	 * 
	 * @param operatintype
	 *            操作类型
	 * @param description
	 *            提示内容
	 * @param exitListener
	 *            退出监听
	 */
	protected void showDialog(String operatintype, String description, ExitListener exitListener) {
		// The dialog is created once; each call gives it the exit listener of its own operation.
		if (dialog == null) {
			dialog = new ExitDialog(getActivity(), R.style.dialog);
		}
		dialog.setExitListener(exitListener);
		dialog.setOperationType(operatintype, description);
		dialog.show();
	}

	/**
	 * 子类可重写，修改页面的侧滑功能状态
	 */
	protected void setSwipeback_state(int state) {
	}
	
	/**
	 * 启动话题插件
	 * 
	 * @param topicid
	 *            话题的id
	 */
	protected void startTopicPlug(String topicid) {
		IUCD_BasePlug Plug = getPlugInstance();
		Base_Module module = Plug
				.getBase_ModuleOfActivatedPlug("TOPICPLUG");

		Map<String, Object> data = new HashMap<String, Object>();
		data.put("mainview",
				"TopicDetailFragment_VC");
		data.put("topicid", topicid);
		StartCommand command = new StartCommand(null, getActivity(),
				getPlugHashcode(), module.getmPlugName(), data,
				1, module);
		try {
			Plug.startPlugin(command);

		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

}
