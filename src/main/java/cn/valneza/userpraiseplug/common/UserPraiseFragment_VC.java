/*
 * Hosts the praise-list screen. On create it requests the first page at offset 0 with 10 rows.
 * When the view is built, it registers itself as the title-bar click, item-click and load-more
 * listener. Network messages reach it on the main thread with code 1 for start, 2 for success and
 * 3 for failure. It unregisters from its event message on destroy.
 */
package cn.valneza.userpraiseplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.userpraiseplug.customviews.UserPraisePlug_MainViewXmlView;
import cn.valneza.userpraiseplug.message.UserPraisePlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class UserPraiseFragment_VC extends UserPraiseFragment_BC implements AdapterView.OnItemClickListener,LoadMoreListView.IOnLoadMoreListener{
	
	/**
	 * 
	 * 系统内置方法
	*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No operation type is sent, so the result takes the replace branch of the success
		// handler.
		interface_getPraises_ByNetWork("0",10+"", "topic", null,getUserId());
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = new UserPraisePlug_MainViewXmlView(getActivity(), local.pro,local.screenW,local.screenH,this);
		mainView.setListener(this,this);
		return mainView;
	}
	@Override
	public void transferMsg(Object... point) {
		
	}
	
	/**
	 * 
	 * 消息管理代理方法
	*/
	@Override
	public EventMessage initLocalEventMessage() {
		return getEventMessage();
	}
	@Override
	public void onMessageBackgroundThread(Object eventData) {
		
	}
	@Override
	public void onMessageMainThread(Object eventData) {
		if (eventData != null && eventData instanceof UserPraisePlugMessage) {
			UserPraisePlugMessage msg = (UserPraisePlugMessage) eventData;
			switch (msg.getCode()) {
			case 1:
				// The start message carries the operation type, so the loading indicator is shown
				// only for the first load and not for load-more.
				if(msg.getObj()==null){
					startLoading();
				}
				startGetParise_ByNetWork();
				break;
			case 2:
				// The indicator is stopped on both success and failure, so it does not stay on
				// after either outcome.
				stopLoading();
				successGetParise_ByNetWork(msg.getObj());
				break;
			case 3:
				stopLoading();
				failGetParise_ByNetWork();
				break;
			default:
				break;
			}
		}
	}
	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}
	@Override
	public void onMessage(Object eventData) {
		
	}
	
	/**
	 * 
	 * 控件代理事件
	 * @param v
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Only the title bar's left button is handled; it closes the hosting activity.
		if( id == mainView.userPraisePlug_TitleBarXmlView.leftBtn.getId()){
			this.getActivity().finish();
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		logic_click_item(position);
	}
	
	@Override
	public void OnLoadMore() {
		logic_loadmore();
		
	}
	
	/**
	 * 
	 * 重写父类方法
	 */
	@Override
	protected void onWindowFocusChanged() {
		
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The event message exists only if getEventMessage created it, so there may be nothing to
		// unregister.
		if(eventMessage!=null){
			eventMessage.unregister(this);
		}
	}
}
