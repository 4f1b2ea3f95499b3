/*
 * Holds the shared logic behind the joined-activities screen. It requests pages of joined
 * activities over the network, passing a lazily created local EventMessage, and turns the replies
 * into updates on mainView. A reply with no operation type becomes dataSource and is bound to the
 * list. Later "loadmore" replies are appended to that same list, and a short page marks loading as
 * complete. Item clicks look up the model by position in dataSource and start the activity plug
 * with that model's activity id.
 */
package cn.valneza.userjoinedplug.common;

import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.JoinedActivityModel;
import cn.valneza.userjoinedplug.customviews.UserJoinedPlug_MainViewXmlView;
import cn.valneza.userjoinedplug.model.JoinedActivityPlug_DataSource;
import cn.valneza.userjoinedplug.network.UserJoinedPlugNetWork;
import cn.valneza.userjoinedplugs.UserJoinedPlug;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.model.StartCommand;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class UserJoinedFragment_BC extends Buzz_BaseFragment {

	/** 主界面 */
	protected UserJoinedPlug_MainViewXmlView mainView;
	/** LocalEventMessage主要用于接收本地视图消息 */
	protected EventMessage localEventMessage;
	/** 定义接收网络数据的数据源对象 */
	protected JoinedActivityPlug_DataSource dataSource;

	protected IUCD_BasePlug getTopicPlugInstance() {
		IUCD_BasePlug parent = getPlugInstance();
		return parent;
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> getMapByCommand() {
		IUCD_BasePlug userTopicPlug = getTopicPlugInstance();
		// The owning plug's start-command data is cast unchecked to a string-keyed map.
		return (Map<String, Object>) userTopicPlug.getCommand().getData();
	}

	protected String getUserId() {
		// The user id comes from the start-command data under "userid"; a value that is not a
		// String throws ClassCastException here.
		return (String) getPlugInstance().getCommand().getData().get("userid");
	}

	/**
	 * 
	 * 通过分页的到带有类型的活动的接口
	 * 
	 * @param from
	 * @param num
	 * @param operationtype
	 * @param userid
	 */

	protected void interface_getJoinedActivity_ByNetWork(String from,
			String num, String operationtype, String userid) {
		// The local EventMessage from getViewEventMessage goes with the request, together with the
		// owning plug's module id. This is the same instance the subclass returns from
		// initLocalEventMessage.
		UserJoinedPlugNetWork.getJoinedActivityData(this.getActivity(),
				getViewEventMessage(), getTopicPlugInstance().getModule()
						.getMid(), userid, from, num, operationtype);
	}

	/**
	 * 
	 * 
	 * 逻辑执行模块如果加载更多就会执行的加载更多的数据的方法
	 * 
	 */

	protected void logic_loadmore() {

		if (dataSource != null) {
			List<JoinedActivityModel> list = dataSource
					.getJoinedactivitymodel();
			// The offset is the number of models already held. With 20 loaded, the request asks
			// for from "20", num "10". Nothing is requested before a first page exists, or while
			// it is empty.
			if (list != null && list.size() > 0) {
				interface_getJoinedActivity_ByNetWork(
						String.valueOf(list.size()),
						String.valueOf(10),
						"loadmore", getUserId());
			}
		}
	}

	/**
	 * 
	 * 成功执行网络中的数据的方法。。
	 * 
	 */
	private void successGetNetWorkData() {
		stopLoading();
		mainView.successGetNetWorkData();
	}

	/**
	 * 开启对应网络的主要逻辑方法
	 * 
	 * @param obj
	 */
	public void startGetNetWorkData(Object obj) {
		// A null payload shows the loading indicator; a non-null payload skips it, but mainView is
		// notified either way.
		if (obj == null) {
			startLoading();
		}
		mainView.startGetNetWorkData();
	}

	/**
	 * 处理网络返回的数据源
	 * 
	 * @param obj
	 */
	protected void initDataSource(Object obj) {

		// Loading stops before the payload is checked, so even a null or wrongly typed payload
		// ends the loading state.
		successGetNetWorkData();

		if (obj != null && obj instanceof JoinedActivityPlug_DataSource) {
			JoinedActivityPlug_DataSource datasource = (JoinedActivityPlug_DataSource) obj;
			// A non-empty error code shows the error name as a short toast and leaves the list
			// untouched.
			if (datasource.getErrorCode() != null
					&& !datasource.getErrorCode().equals("")) {
				Toast.makeText(getActivity(), datasource.getErrorName(),
						Toast.LENGTH_SHORT).show();
			} else {
				initMainViewData(datasource);
			}
		}
	}

	/**
	 * 
	 * 失败执行网络中的数据的方法。。
	 * 
	 */
	public void failGetNetWorkData() {
		stopLoading();
		mainView.failGetNetWorkData();
	}

	/**
	 * 初始化主界面的数据方法
	 * 
	 * @param datasource
	 */
	protected void initMainViewData(JoinedActivityPlug_DataSource datasource) {
		// A null operation type is treated as a first page: it replaces dataSource, and the
		// adapter is rebound to its list.
		if (datasource.getOperationtype() == null) {
			this.dataSource = datasource;
			mainView.initDataAfterNetwork(datasource);
		}else {
			List<JoinedActivityModel> models =  datasource.getJoinedactivitymodel();
			// This needs a first page to have set dataSource; a null models list appends nothing.
			if (models != null) {
				this.dataSource.getJoinedactivitymodel().addAll(models);
			}
			mainView.refreshData();
			// A load-more page of 7 models passes true (no more to load), 10 passes false, and an
			// empty or null page passes true.
			if (models != null && models.size() > 0) {
				if (models != null
						&& models.size() < 10) {
					mainView.setListViewLoadMoreStatus(true);
				} else {
					mainView.setListViewLoadMoreStatus(false);
				}
			} else {
				mainView.setListViewLoadMoreStatus(true);
			}
		}
	}
	
	

	/**
	 * 帅选出来一个EventMessage的实例对象
	 * 
	 * @return
	 */
	protected EventMessage getViewEventMessage() {
		// The instance is created on first use and kept, so every later caller gets the same
		// object.
		if (localEventMessage == null) {
			localEventMessage = new EventMessage();
		}
		return localEventMessage;
	}

	/*********************************************************************************************************************************************************
	 * 
	 * item子项被 点击的逻辑
	 * 
	 * @param position
	 */

	protected void click_item(int position) {
		// The position indexes dataSource's list directly; the adapter shows this same list after
		// initDataAfterNetwork.
		JoinedActivityModel joinedmodel = dataSource.getJoinedactivitymodel().get(position);
		startActivityPlug(joinedmodel);
	}

	/**
	 * 启动活动详情的方法
	 * 
	 * @param joinedActivity
	 */
	protected void startActivityPlug(JoinedActivityModel joinedActivity) {
		// The owning plug must be a UserJoinedPlug; it finds the module of the plug registered as
		// "activityplug".
		UserJoinedPlug asp = (UserJoinedPlug) getPlugInstance();
		Base_Module activitymodule = asp
				.getBase_ModuleOfActivatedPlug("activityplug");
		// The only data passed to the started plug is the activity id under "activityid".
		Map<String, Object> datamap = new HashMap<String, Object>();
		datamap.put("activityid", joinedActivity.getActivityid());
		StartCommand command = new StartCommand(null, getActivity(),
				getPlugHashcode(), activitymodule.getmPlugName(), datamap, 1,
				activitymodule);
		// A failure to start the plug is only printed, so the click then has no visible effect.
		try {
			asp.startPlugin(command);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
