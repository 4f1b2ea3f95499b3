/*
 * Shared logic for the collected-topics fragment, with the same request flow as the activity
 * variant but collect type "topic". The first reply, with no operation type, becomes the data
 * source and initialises mainView, while load-more replies, requested from an offset equal to the
 * items already held, are appended and refresh the list.
 */
package cn.valneza.usercollectplug.common;

import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.CollectModel;
import cn.valneza.usercollectplug.customviews.UserCollectPlug_MainViewXmlView;
import cn.valneza.usercollectplug.model.UserCollectPlug_DataSource;
import cn.valneza.usercollectplug.network.UserCollectPlugNetWork;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.util.List;

public abstract class UserCollectFragment_BC extends Buzz_BaseFragment{

	protected UserCollectPlug_MainViewXmlView mainView;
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
	
	protected void  interface_getCollects_ByNetWork(String from,String num,String operationtype){
		UserCollectPlugNetWork.interface_getCollects_ByNetWork(getActivity(), eventMessage, getPlugInstance().getModule().getMid(), getUserInfo().getUserid(), "topic", from, num, operationtype);
	}
	
	/**
	 * 逻辑处理 --> loadmore触发
	 */
	protected void logic_loadmore(){
		if(datasource != null){
			List<CollectModel> list = datasource.getCollects();
			if(list != null && list.size() > 0){
				// With 30 topics loaded this asks for 10 more from offset "30"; nothing is sent
				// until the first page is held and non-empty.
				interface_getCollects_ByNetWork(String.valueOf(list.size()), String.valueOf(10), "loadmore");
			}
		}
	}
	
	/**
	 * 消息：开始访问网络
	 * @param obj
	 */
	public void startGetCollects_ByNetWork(Object obj){
		// Only a null payload starts the loading indicator; a non-null one is ignored.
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
			if(ds.getErrorCode() != null && !ds.getErrorCode().equals("")){
				Toast.makeText(getActivity(), ds.getErrorName(), Toast.LENGTH_SHORT).show();
			}else{
				// Load-more replies append to the existing list; datasource is already set because
				// load more is only requested after the first page.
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
						// A page of exactly 10 items, or a null page, keeps load more enabled.
						mainView.setListViewLoadMoreStatus(false);
					}
				}else{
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
		CollectModel cm = datasource.getCollects().get(position);		
		// Opens the topic of the clicked collect by its topic id, so that collect must carry a
		// topic.
		startTopicPlug(cm.getTopic().getTopicid());
	}
}
