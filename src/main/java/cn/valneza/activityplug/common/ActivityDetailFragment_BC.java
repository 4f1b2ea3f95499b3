/*
 * Shared logic for the activity detail screen; a subclass supplies the view and the message
 * routing. Every read of the activity id goes through getMapByCommand, which is the data map of
 * the owning plugin's command, and that same map carries values out to the sign-in and
 * detail-content screens this class opens. Network requests post their progress to the event
 * message from getViewEventMessage. The subclass routes those messages to the start, success and
 * fail methods here. Those methods toggle loading indicators on mainView, store the returned data
 * source and keep the local collect table in step with the server.
 */
package cn.valneza.activityplug.common;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.valneza.activityplug.ActivityPlug;
import cn.valneza.activityplug.customviews.ActivityPlug_MainViewXmlView;
import cn.valneza.activityplug.model.ActivityDetailModel;
import cn.valneza.activityplug.model.ActivityPlug_DataSource;
import cn.valneza.activityplug.network.ActivityPlugNetWork;
import cn.valneza.beans.CollectModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.shareplug.ShareUtils;
import cn.valneza.topicplug.common.TopicPlug_BaseFragment;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.model.StartCommand;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.HashMap;
import java.util.Map;

public abstract class ActivityDetailFragment_BC extends TopicPlug_BaseFragment {

	protected int plugHashCode;

	/** 该界面本地eventmassage用于view和p直接的基础 **/
	protected EventMessage localEventMessage;

	/** 本类的主 **/
	protected ActivityPlug_MainViewXmlView mainView;

	// 数据源
	protected ActivityPlug_DataSource dataSource;

	/**
	 * The command data is cast unchecked to a string-keyed map; null comes back when the plugin or
	 * its command is absent.
	 */
	public Map<String, Object> getMapByCommand() {
		IUCD_BasePlug plug = getPlugInstance();
		if (plug != null && plug.getCommand() != null) {
			Map<String, Object> map = (Map<String, Object>) plug.getCommand()
					.getData();
			return map;
		}
		return null;
	}

	/**
	 * 从网络中请求活动详情页数据
	 */
	protected void getDataSourceByNetWork() {
		Map<String, Object> map = getMapByCommand();
		Object obj = map.get("activityid");
		// A request goes out only when the command carries an activity id. The id is cast to
		// String, and the plugin module's id is sent with it; results arrive as messages on the
		// local event message.
		if (obj != null) {
			ActivityPlugNetWork.getActivityDetailData(getActivity(),
					getViewEventMessage(), getPlugInstance().getModule()
							.getMid(), (String) obj);
		}
	}

	/**
	 * type is "0" to add a collect and "1" to remove one, matching logic_click_collectBtn and the
	 * success handler.
	 */
	protected void interface_collectActivity_ByNetWork(String userId,
			String activityid, String type) {
		ActivityPlugNetWork.interface_collectActivity_ByNetWork(getActivity(),
				getViewEventMessage(), getPlugInstance().getModule()
						.getMid(), userId, activityid, type);
	}

	private void successGetNetWorkData() {

	}

	/**
	 * 开始网络请求提示
	 */
	public void startGetNetWorkData() {
		// 网络请求提示
		startLoading();
		// 数据获取提示
		mainView.startGetNetWorkData();
	}

	/**
	 * 网络请求后完成数据源初始化
	 * 
	 * @param obj
	 */
	protected void initDataSource(Object obj) {
		successGetNetWorkData();
		// A result that is not a data source, including null, is ignored, leaving the earlier
		// dataSource and view unchanged.
		if (obj != null && obj instanceof ActivityPlug_DataSource) {
			dataSource = (ActivityPlug_DataSource) obj;
			initMainViewData();
		}
	}

	public void failGetNetWorkData() {
		mainView.failGetNetWorkData();
	}

	/**
	 * 网络请求后赋值
	 */
	protected void initMainViewData() {
		// The view is filled only once the data source has an activity model; the collected state
		// is re-read from the local database at this moment.
		if (dataSource != null && dataSource.getActivitymodel() != null) {
			mainView.initDataAfterNetwork(dataSource, isCollected(),
					getPlugHashcode(), getViewEventMessage());
		}
	}

	/**
	 * 获取本地的messagae对象
	 * 
	 * @return
	 */
	protected EventMessage getViewEventMessage() {
		// Created lazily once so that requests and message handling share the same instance.
		if (localEventMessage == null) {
			localEventMessage = new EventMessage();
		}
		return localEventMessage;
	}

	/**
	 * 从网络收藏活动开始，改变收藏状态并显示进度
	 */
	public void startCollectActivityByNetWork() {
		// collectBtn收藏状态因网络请求而状态改变
		mainView.activityPlug_TitleBarXmlView.collectBtn.setVisibility(View.INVISIBLE);
		
		// The collect button is hidden and a spinner shown while the request runs, so the button
		// cannot be tapped twice.
		mainView.activityPlug_TitleBarXmlView.collect_loading
				.setVisibility(View.VISIBLE);
		collect_startLoading(mainView.activityPlug_TitleBarXmlView.collect_loading);
	}

	/**
	 * 从网络收藏活动成功
	 * <ul>
	 * <li>1.收藏状态结束，并显示收藏状态</li>
	 * <li>2.插入数据库</li>
	 * </ul>
	 * 
	 * @param obj
	 */
	public void successCollectActivityByNetWork(Object obj) {
		// The button is restored and the spinner stopped before the result is checked, so an error
		// response still leaves the button usable.
		mainView.activityPlug_TitleBarXmlView.collectBtn.setVisibility(View.VISIBLE);
		collect_stopLoading(mainView.activityPlug_TitleBarXmlView.collect_loading);
		mainView.activityPlug_TitleBarXmlView.collect_loading
				.setVisibility(View.GONE);
		if (obj != null && obj instanceof ActivityPlug_DataSource) {
			ActivityPlug_DataSource dataSource = (ActivityPlug_DataSource) obj;
			// 出现错误
			if (dataSource.getErrorCode() != null && !dataSource.getErrorCode().equals("")) {
				Toast.makeText(getActivity(), dataSource.getErrorName(), Toast.LENGTH_SHORT).show();
			} else {
				// 从网络收藏成功
				String type = dataSource.getType(); // 1：取消收藏 0：增加收藏
				// 增加收藏
				if (type.equals("0")) {
					String collectId = dataSource.getCollectid();
					// The record combines the returned collect id, the command's activity id and
					// the title from the currently loaded dataSource.
					CollectModel collectModel = getCollectModel(collectId);
					// 把模型存入数据库
					DbOperationModel.addCollect(getActivity(), "buzz",
							DBConst.isDebug, collectModel);
					mainView.setCollectBtnStatus(true);
				} else if (type.equals("1")) { // 取消收藏
					// Deletion is keyed by activity id and the "activity" type, not by the collect
					// id.
					Map<String, Object> map = getMapByCommand();
					Object obj_actid = map.get("activityid");
					// 数据库删除
					DbOperationModel.deleteCollect(getActivity(),
							"buzz", DBConst.isDebug,
							(String) obj_actid, "activity");
					mainView.setCollectBtnStatus(false);
				}
			}
		}
	}

	public void failCollectActivityByNetWork() {
		// On failure the spinner is removed and the button returns, with the collect state left as
		// it was.
		mainView.activityPlug_TitleBarXmlView.collect_loading.setVisibility(View.GONE);
		mainView.activityPlug_TitleBarXmlView.collectBtn.setVisibility(View.VISIBLE);
		collect_stopLoading(mainView.activityPlug_TitleBarXmlView.collect_loading);
	}

	/**
	 * 根据收藏id获取相应的收藏模型
	 * 
	 * @return
	 */
	private CollectModel getCollectModel(String collectId) {
		Map<String, Object> map = getMapByCommand();
		Object obj = map.get("activityid");
		// The time is stored in seconds as a string: for example, 12345678 ms divided by 1000
		// gives 12345, which is then appended to "" to make "12345".
		CollectModel model = new CollectModel(getUserInfo().getUserid(),
				collectId, (String) obj, "activity", System
						.currentTimeMillis() / 1000 + "", dataSource
						.getActivitymodel().getActivitytitle());
		return model;
	}

	/**
	 * 点击收藏按钮处理
	 */
	protected void logic_click_collectBtn() {
		// The local collected state decides the request type: collected sends "1" to remove and
		// not collected sends "0" to add. Without a logged-in user, the login plugin is opened
		// instead and no request is sent.
		boolean isCollect = isCollected();
		UserInfoModel infoModel = getUserInfo();
		Map<String, Object> map = getMapByCommand();
		Object obj = map.get("activityid");
		if (infoModel != null) {
			if (isCollect) { // 取消收藏
				interface_collectActivity_ByNetWork(infoModel.getUserid(),
						(String) obj, "1");
			} else {// 未收藏
				interface_collectActivity_ByNetWork(infoModel.getUserid(),
						(String) obj, "0");
			}
		} else {
			startLoginRegisterPlug();
		}
	}

	/**
	 * 收藏：true 未收藏:false
	 * 
	 * @return
	 */
	public boolean isCollected() {
		Map<String, Object> map = getMapByCommand();
		Object obj = map.get("activityid");
		if (obj != null) {
			// Collected means the local database holds a record for this activity id with type
			// "activity"; a missing id counts as not collected.
			return DbOperationModel.isCollected(getActivity(), "buzz",
					DBConst.isDebug, (String) obj, "activity");
		}
		return false;
	}

	/**
	 * 点击参与按钮处理
	 * <p>
	 * 1.参与过该活动-吐丝提示[您已参过该活动]<br>
	 * 2.未参与活动
	 * <li>a.登录-签到</li>
	 * <li>b.未登录-开启登录模块</li>
	 */
	public void logic_click_joinBtn() {
		// The joined state comes from the local database, keyed by activity id.
		if (isJoinedActivity()) {
			Toast.makeText(getActivity(), "您已参加该活动", Toast.LENGTH_SHORT).show();
		} else {
			UserInfoModel userInfoModel = getUserInfo();
			if (userInfoModel == null) {
				startLoginRegisterPlug();
			} else {
				// 没参加过该活动,启动签到
				IUCD_Intent it = new IUCD_Intent(getActivity(),
						ActivitySignFragment_VC.class);
				it.setHashCode(getPlugHashcode());
				// The start time, title and end time go into the plugin command's data map, not
				// into the intent. If the detail data has not loaded yet, the sign-in screen opens
				// without them.
				Map<String, Object> map = getMapByCommand();
				if (dataSource != null) {
					// 增加开始时间到签到界面
					map.put("starttime", dataSource.getActivitymodel()
							.getStarttime());
					// 活动名称
					map.put("title", dataSource.getActivitymodel()
							.getActivitytitle());
					// 结束时间,与开始时间比
					map.put("endtime", dataSource.getActivitymodel()
							.getEndtime());
				}
				getActivity().startActivity(it);
			}
		}
	}

	/**
	 * 点击分享处理
	 */
	public void logic_click_share() {
		// Sharing does nothing until detail data with an activity model has loaded. The title, a
		// platform label, a share link and the activity id are then passed to ShareUtils.
		if (dataSource != null) {
			ActivityDetailModel activityDetailModel = dataSource
					.getActivitymodel();
			if (activityDetailModel != null) {
				String platform = "\u62d4\u4e1d";
				String linkUrl = "http://api.share.example/index.php?m=Share&a=activity";
				ShareUtils.openShare(getActivity(),
						activityDetailModel.getActivitytitle(), platform,
						linkUrl, activityDetailModel.getActivityid());
			}
		}
	}

	/**
	 * 跳到详情界面
	 */
	protected void logic_skip_detail() {
		IUCD_Intent it = new IUCD_Intent(getActivity(),
				ActivityPlug_DetaiFragment.class);
		it.setHashCode(getPlugHashcode());
		Map<String, Object> map = getMapByCommand();
		// The content text is put into the command map for ActivityPlug_DetaiFragment, which reads
		// it through getParams and removes it on destroy.
		if (map != null && dataSource != null) {
			ActivityDetailModel detailModel = dataSource.getActivitymodel();
			if (detailModel != null) {
				String content = detailModel.getContent();
				map.put("content", content);
			}
		}
		getActivity().startActivity(it);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 获取相应的平台
		UMSsoHandler ssoHandler = ShareUtils.mController.getConfig()
				.getSsoHandler(requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	@Override
	protected void startLoginRegisterPlug() {
		// The plugin is cast to ActivityPlug to find the active "loginregisterplug" module. That
		// plugin is started with an empty data map, this screen's hash code and start type 1. A
		// failure to start is printed and otherwise ignored.
		ActivityPlug activityPlug = (ActivityPlug) getPlugInstance();
		Base_Module module = activityPlug
				.getBase_ModuleOfActivatedPlug("loginregisterplug");
		Map<String, Object> map = new HashMap<String, Object>();
		StartCommand startCommand = new StartCommand(null, getActivity(),
				getPlugHashcode(), module.getmPlugName(), map,
				1, module);
		// 启动插件
		try {
			activityPlug.startPlugin(startCommand);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 判断是否参加过该次活动
	 * 
	 * @return
	 */
	protected boolean isJoinedActivity() {
		Map<String, Object> map = getMapByCommand();
		Object obj = map.get("activityid");
		// Whether the user has joined is answered by the local database for this activity id.
		return DbOperationModel.isJoinedActivity(getActivity(), "buzz",
				DBConst.isDebug, (String) obj);
	}
}
