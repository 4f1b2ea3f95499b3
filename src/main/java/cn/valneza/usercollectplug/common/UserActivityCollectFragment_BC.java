/*
 * Shared logic for the collected-activities fragment: it requests pages of collects of type
 * "activity" through UserCollectPlugNetWork, passing its event message along, and merges the
 * replies into one data source shown by mainView. The first reply, with no operation type,
 * replaces the data source; later load-more replies append to it. Item clicks and sign clicks
 * start the plug registered as "activityplug", reading the collect at the clicked position from
 * that data source.
 */
package cn.valneza.usercollectplug.common;

import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.CollectModel;
import cn.valneza.usercollectplug.customviews.UserCollectPlug_ActivityMainViewXmlView;
import cn.valneza.usercollectplug.model.UserCollectPlug_DataSource;
import cn.valneza.usercollectplug.network.UserCollectPlugNetWork;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.model.StartCommand;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class UserActivityCollectFragment_BC extends Buzz_BaseFragment{

	protected UserCollectPlug_ActivityMainViewXmlView mainView;
	protected EventMessage eventMessage;
	protected UserCollectPlug_DataSource datasource;

	@Override
	public EventMessage getEventMessage() {
		if(eventMessage == null){
			eventMessage = new EventMessage();
		}
		return eventMessage;
	}	
	
	public void destroyEventMessage(){
		if(eventMessage != null){
			eventMessage.unregister(this);
		}
	}
	
	/**
	 * Sends the module id, current user id, the fixed collect type, start offset and page size as
	 * strings, and operationtype, which callers pass as null for the first page and "loadmore"
	 * afterwards.
	 */
	protected void  interface_getActivityCollects_ByNetWork(String from,String num,String operationtype){
		UserCollectPlugNetWork.interface_getActivityCollects_ByNetWork(getActivity(), eventMessage, getPlugInstance().getModule().getMid(), getUserInfo().getUserid(), "activity", from, num, operationtype);
	}
	
	/**
	 * 逻辑处理 --> loadmore触发
	 */
	protected void logic_loadmore(){
		// The offset equals the count already held: with 20 collects loaded, the request asks for
		// 10 starting at "20". Nothing is requested before the first page has filled the data
		// source, or if that page came back empty.
		if(datasource != null){
			List<CollectModel> list = datasource.getCollects();
			if(list != null && list.size() > 0){
				interface_getActivityCollects_ByNetWork(String.valueOf(list.size()), String.valueOf(10), "loadmore");
			}
		}
	}
	
	/**
	 * 消息：开始访问网络
	 * @param obj
	 */
	public void startGetCollects_ByNetWork(Object obj){
		// Only a null payload shows the loading indicator; a non-null one is ignored.
		if(obj == null){
			startLoading();
		}
	}
	
	/**
	 * 消息：访问网络成功
	 * @param obj
	 */
	public void successGetCollects_ByNetWork(Object obj){
		if(obj != null && obj instanceof UserCollectPlug_DataSource){
			UserCollectPlug_DataSource ds = (UserCollectPlug_DataSource)obj;
			// A non-empty error code shows the error name and leaves the list unchanged.
			if(ds.getErrorCode() != null && !ds.getErrorCode().equals("")){
				Toast.makeText(getActivity(), ds.getErrorName(), Toast.LENGTH_SHORT).show();
			}else{
				// A non-empty operation type marks a load-more reply, appended to the existing
				// data source, which is non-null here because logic_loadmore only sends once it
				// exists.
				if(ds.getOperationtype() != null && !ds.getOperationtype().equals("")){
					List<CollectModel> collects = ds.getCollects();
					if(collects != null){
						datasource.getCollects().addAll(collects);
					}
					mainView.refreshAdapter();
					
					// fewer than a full page means there is nothing more to load
					if(collects != null && collects.size() < 10){
						mainView.setListViewLoadMoreStatus(true);
					}else{
						// A null page also lands here, leaving load more enabled.
						mainView.setListViewLoadMoreStatus(false);
					}
				}else{
					// First-page reply: the whole data source object is replaced and its list
					// handed to the view.
					datasource = ds;
					mainView.initDataAfterNetWork(datasource.getCollects());
				}
			}
		}
	}
	
	/**
	 * 消息：访问网络失败
	 */
	public void failGetCollects_ByNetWork(){
		
	}
	
	/**
	 * 逻辑处理 --> 点击item
	 */
	protected void logic_click_item(int position){
		// The position indexes the merged list directly, so it must match the order in which rows
		// are shown.
		CollectModel cm = datasource.getCollects().get(position);		
		startActivityPlug(cm.getRelationid());
	}
	
	/** 打开活动详情插件 */
	protected void  startActivityPlug(String activityid){
		IUCD_BasePlug plug = getPlugInstance();
		// Starts the activated "activityplug" module with start type 1 and this fragment's plug
		// hash code; a failure to start is printed and otherwise ignored.
		Base_Module module = plug.getBase_ModuleOfActivatedPlug("activityplug");
		Map<String, Object> parames = new HashMap<String, Object>();
		parames.put("activityid", activityid);
		StartCommand command = new StartCommand(null,getActivity(),getPlugHashcode(), module.getmPlugName(), parames, 1, module);
		try {
			plug.startPlugin(command);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/** 报名处理 */
	protected void startActivity_SignPlug(CollectModel cm){
		IUCD_BasePlug plug = getPlugInstance();
		Base_Module module = plug.getBase_ModuleOfActivatedPlug("activityplug");
		Map<String, Object> parames = new HashMap<String, Object>();
		// Asks the activity plug to open its sign view, passing the id, start and end time and
		// title read from the collect's embedded activity.
		parames.put("mainview", "ActivitySignFragment_VC");
		parames.put("activityid", cm.getActivity().getActivityid());
		parames.put("starttime", cm.getActivity().getStarttime());
		parames.put("endtime", cm.getActivity().getEndtime());
		parames.put("title", cm.getActivity().getActivitytitle());
		StartCommand command = new StartCommand(null,getActivity(),getPlugHashcode(), module.getmPlugName(), parames, 1, module);
		try {
			plug.startPlugin(command);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
