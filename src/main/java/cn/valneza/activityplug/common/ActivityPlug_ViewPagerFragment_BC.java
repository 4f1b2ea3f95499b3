package cn.valneza.activityplug.common;

import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.activityplug.ActivityPlug;
import cn.valneza.activityplug.customviews.ActivityPlug_ViewPagerFragmentXmlView;
import cn.valneza.activityplug.interfaces.ActivityPlug_ChangeViewPagerHeightListener;
import cn.valneza.activityplug.model.ActivityPlug_DataSource;
import cn.valneza.activityplug.network.ActivityPlugNetWork;
import cn.valneza.beans.TopicDataModel;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.model.StartCommand;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ViewPager的子Fragment，活动首页这些列表的父类
 * 
 */
public abstract class ActivityPlug_ViewPagerFragment_BC extends
		Buzz_BaseFragment {

	/**
	 * Key for looking up the owning plug through getPlugByHashCode; set from the fragment
	 * arguments in onCreate, with 0 when none were passed.
	 */
	protected int hashcode;

	/**
	 * Sent with every topic request; empty string when the fragment was created without arguments.
	 */
	protected String time;
	//加载的条数
	protected static final String LOADCOUNT = "10";

	protected EventMessage eventMessage;

	protected ActivityPlug_ViewPagerFragmentXmlView mainview;

	protected ActivityPlug_DataSource datasource;

	protected ActivityPlug_ChangeViewPagerHeightListener activityPlug_ChangeViewPagerHeightListener;

	/**
	 * @Title: getActivityPlug
	 * @Description: 获取本插件实例
	 * @param
	 * @return IUCD_BasePlug
	 * @throws
	 */
	public IUCD_BasePlug getActivityPlug() {
		IUCD_BasePlug upp = getPlugByHashCode(hashcode);
		return upp;
	}

	/**
	 * @Title: getMapByCommand
	 * @Description: 从插件的指令里获取Map
	 * @param
	 * @return Map<String,Object>
	 * @throws
	 */
	public Map<String, Object> getMapByCommand() {
		IUCD_BasePlug upp = getActivityPlug();
		StartCommand startcommand = upp.getCommand();
		// Unchecked cast: the start command's data must be a Map with String keys, or
		// getActivityid fails with ClassCastException.
		return (Map<String, Object>) startcommand.getData();
	}

	/**
	 * @Title: getActivityid
	 * @Description: 获取活动的ID
	 * @param
	 * @return String
	 * @throws
	 */
	private String getActivityid() {
		Map<String, Object> map = getMapByCommand();
		// Cast to String, so the "activityid" entry must hold a String or be absent (null is
		// passed on to the request).
		String activityid = (String) map.get("activityid");
		return activityid;
	}

	@Override
	public EventMessage getEventMessage() {
		// Created lazily so callers always get the same instance; network replies are posted to
		// this one.
		if (eventMessage == null) {
			eventMessage = new EventMessage();
		}
		return eventMessage;
	}

	/**
	 * @param activityPlug_ChangeViewPagerHeightListener
	 *            the activityPlug_ChangeViewPagerHeightListener to set
	 */
	public void setActivityPlug_ChangeViewPagerHeightListener(
			ActivityPlug_ChangeViewPagerHeightListener activityPlug_ChangeViewPagerHeightListener) {
		this.activityPlug_ChangeViewPagerHeightListener = activityPlug_ChangeViewPagerHeightListener;
	}

	/**
	 * @Title: interface_getTopics_byNetWork
	 * @Description: 获取话题列表
	 * @param @param from
	 * @param @param num
	 * @return void
	 * @throws
	 */
	protected void interface_getTopics_byNetWork(String from, String num,
			boolean isloadmore) {
		ActivityPlugNetWork.interface_getTopics_byNetWork(getActivity(),
				getEventMessage(), getActivityPlug().getModule().getMid(),
				getActivityid(), time, from, num, isloadmore);
	}

	/**
	 * @Title: startGetNetWorkData
	 * @Description: 开始获取网络数据
	 * @param
	 * @return void
	 * @throws
	 */
	protected void startGetNetWorkData() {
	}

	/**
	 * @Title: initDataSource
	 * @Description: 获取到网络数据后，解析数据
	 * @param @param obj
	 * @return void
	 * @throws
	 */
	protected void initDataSource(Object obj) {
		if (obj != null) {
			if (obj instanceof ActivityPlug_DataSource) {
				ActivityPlug_DataSource datasource = (ActivityPlug_DataSource) obj;
				// A non-empty error code means the server refused the request; only the error name
				// is shown and the current list and ViewPager height stay as they were.
				if (datasource.getErrorCode() != null
						&& !datasource.getErrorCode().equals("")) {

					Toast.makeText(getActivity(), datasource.getErrorName(),
							Toast.LENGTH_SHORT).show();
				} else {
					// A first load replaces the whole data source; a load-more reply only brings
					// the next page and is merged into the existing one.
					if (!datasource.isIsloadmore()) {
						this.datasource = datasource;

						initDataAfterNetWork();
					} else {
						// 把加载更多的话题集合添加到之前的this.datasource，然后刷新数据
						List<TopicDataModel> models = this.datasource
								.getTopicmodel();
						if (models != null && models.size() > 0) {
							// Appends in place, so the list the view was given grows without being
							// replaced.
							if (datasource.getTopicmodel() != null) {
								models.addAll(datasource.getTopicmodel());
							}
						} else {
							this.datasource.setTopicmodel(datasource
									.getTopicmodel());
						}
						mainview.refreshListView();
						// 如果到此结束
						mainview.setListViewStatus(datasource.getTopicmodel() == null
								|| datasource.getTopicmodel().size() < Integer.parseInt(LOADCOUNT));

					}

					// 获取数据成功之后
					notifyChangeViewPagerHeight();
				}
			}
		}
	}

	/**
	 * @Title: failGetNetWorkData
	 * @Description: 获取数据失败
	 * @param
	 * @return void
	 * @throws
	 */
	protected void failGetNetWorkData() {
	}

	/**
	 * @Title: initDataAfterNetWork
	 * @Description: 网络数据获取成功之后
	 * @param
	 * @return void
	 * @throws
	 */
	protected void initDataAfterNetWork() {
		List<TopicDataModel> listmodels = datasource.getTopicmodel();
		// An empty or missing first page leaves the view untouched instead of passing it an empty
		// list.
		if (listmodels != null && listmodels.size() > 0) {
			mainview.initDataAfterNetWork(listmodels);
		}
	}

	/**
	 * @Title: logic_click_teacher
	 * @Description: 点击主题发起老师
	 * @param @param topicdata
	 * @return void
	 * @throws
	 */
	protected void logic_click_teacher(TopicDataModel topicdata) {
		if (topicdata != null) {
			startUserCenterPlug(topicdata.getTeacherid());
		}
	}

	/**
	 * @Title: logic_click_item
	 * @Description: 列表条目点击事件
	 * @param listItemPosition
	 *            点击的是哪一条
	 * @return void
	 * @throws
	 */
	protected void logic_click_item(int listItemPosition) {
		List<TopicDataModel> listmodels = datasource.getTopicmodel();
		if (listmodels != null && listmodels.size() > 0) {
			// The position is used directly as the list index; a position at or past the end
			// throws IndexOutOfBoundsException.
			TopicDataModel topicdata = listmodels.get(listItemPosition);
			startTopicPlug(topicdata.getTopicid());
		}
	}

	/**
	 * @Title: startUserCenterPlug
	 * @Description: 跳转到个人中心
	 * @param @param teacherid
	 * @return void
	 * @throws
	 */
	protected void startUserCenterPlug(String teacherid) {
		ActivityPlug pp = (ActivityPlug) getPlugByHashCode(hashcode);
		Base_Module base_Module = pp
				.getBase_ModuleOfActivatedPlug("usercenterplug");
		Map<String, Object> map = new HashMap<String, Object>();
		// Opens another user's center page for the topic's teacher.
		map.put("selforother", "other");
		map.put("usertype", "1");
		map.put("userid", teacherid);

		StartCommand startcommand = new StartCommand(null, getActivity(),
				getPlugHashcode(), base_Module.getmPlugName(), map, 1,
				base_Module);
		// Start failures are only logged; the click then does nothing visible.
		try {
			pp.startPlugin(startcommand);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @Title: startTopicPlug
	 * @Description: 跳转到话题详情
	 * @param @param topicid
	 * @return void
	 * @throws
	 */
	@Override
	protected void startTopicPlug(String topicid) {
		ActivityPlug pp = (ActivityPlug) getPlugByHashCode(hashcode);
		// The module key here is upper case while the user center uses "usercenterplug"; each must
		// match the registered name exactly.
		Base_Module base_Module = pp.getBase_ModuleOfActivatedPlug("TOPICPLUG");
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("mainview", "TopicDetailFragment_VC");
		map.put("topicid", topicid);

		StartCommand startcommand = new StartCommand(null, getActivity(),
				getPlugHashcode(), base_Module.getmPlugName(), map, 1,
				base_Module);
		try {
			pp.startPlugin(startcommand);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * @Title: notifyChangeViewPagerHeight
	 * @Description: 通知需要改变ViewPager高度了
	 * @param
	 * @return void
	 * @throws
	 */
	protected void notifyChangeViewPagerHeight() {
		// The listener is optional; without it the ViewPager keeps its height.
		if (activityPlug_ChangeViewPagerHeightListener != null) {
			// 动态设置ViewPager的高度
			activityPlug_ChangeViewPagerHeightListener
					.changeViewPagerHeight(mainview.activityplug_fragmentListView);
		}
	}

	/**
	 * @Title: notifyListViewLoadMore
	 * @Description: 通知列表加载更多，需要手动调用此方法
	 * @param
	 * @return void
	 * @throws
	 */
	public void notifyListViewLoadMore() {
		mainview.notifyListViewLoadMore();
	}

}
