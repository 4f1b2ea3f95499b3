/*
 * Drives the topic list screen: it builds the main view, registers itself as every listener that
 * view needs (list rows, praise buttons, pull-to-refresh, load-more, search, the category panel
 * and the banner), and turns most of those events into getDataSourceByNetWork calls inherited from
 * the base class. Results come back as TopicPlugMessage objects handled in onMessageMainThread,
 * which starts or stops loading, fills the data source and updates the praise state. The fields
 * searchText, isShow, isClose and clickBtn are shared across callbacks. The search text set by
 * topicPlug_search is reused by pull-to-refresh and load-more, and isShow mirrors whether the
 * category panel is open.
 */
package cn.valneza.topicplug.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import cn.valneza.activityrecommend.common.ActivityRecommend_DetailFragment_VC;
import cn.valneza.beans.TopicDataModel;
import cn.valneza.customviews.RefreshAndLoadMoreListView;
import cn.valneza.topicplug.customviews.TopicPlug_MainViewXmlView;
import cn.valneza.topicplug.customviews.TopicPlug_Top100HeaderXmlView;
import cn.valneza.topicplug.interfaces.TopicPlug_Cate_OnClickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_ListPraise_OnClickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_SearchListener;
import cn.valneza.topicplug.interfaces.TopicPlug_ShowCloseBtnListener;
import cn.valneza.topicplug.message.TopicPlugMessage;
import cn.valneza.topicplug.model.Top100Model;
import cn.valneza.topicplug.model.TopicPlug_DataSource;
import cn.valneza.topicplug.tools.TopicPlug_Tools;
import cn.com.velletix.iucdframe.activity.IUCD_BaseActivity;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.iucdframe.interfaces.OnFragmentTouchEventListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建View,并为使用布局的控件设置事件
 */
public class TopicListFragment_VC extends TopicListFragment_BC implements
		AdapterView.OnItemClickListener, TopicPlug_ListPraise_OnClickListener,
		PullToRefreshBase.OnRefreshListener<ListView>, RefreshAndLoadMoreListView.IOnLoadMoreListener,OnFragmentTouchEventListener,TopicPlug_ShowCloseBtnListener,TopicPlug_SearchListener,TopicPlug_Cate_OnClickListener,TopicPlug_Top100HeaderXmlView.OnClickBannerListener{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((IUCD_BaseActivity)getActivity()).setOnFragmentTouchEventListener(this);
		
		// A network type of 0 is treated as offline. Otherwise the first page is requested with
		// offset "0", page size 10, mode 1 and the current searchText.
		if (local.getNetWorkType() != 0) {
			checkUpgrade();// 启动检查更新服务
			String userType = TopicPlug_Tools.readUserTypeFromLocal(getActivity());
			getDataSourceByNetWork(userType, "0",String.valueOf(10), 1,searchText);
		} else {
			Toast.makeText(getActivity(), "未连接到网络", Toast.LENGTH_SHORT).show();
		}
		

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = new TopicPlug_MainViewXmlView(getActivity(), local.pro, local.screenW,
				local.screenH);
		// The same object fills all nine listener slots because this class implements each of the
		// listener interfaces.
		mainView.setListener(this, this, this, this, this, this,this,this,this);
		// Categories are shown right away, before any network result arrives.
		mainView.initDataBeforeNetwork(getCategoryModels());
		return mainView;
	}

	@Override
	public void onResume() {
		super.onResume();
		handlerPushMsg();
	}

	@Override
	public void transferMsg(Object... datas) {
		
	}

	@Override
	public void onMessage(Object message) {

	}

	@Override
	public void onMessageBackgroundThread(Object message) {

	}

	@Override
	public void onMessageMainThread(Object obj) {

		// Objects that are not TopicPlugMessage, and any code not listed below, are ignored.
		if (obj != null && obj instanceof TopicPlugMessage) {
			TopicPlugMessage msg = (TopicPlugMessage) obj;
			switch (msg.getCode()) {
			case TopicPlugMessage.MSG_TOPICPLUG_GETDATAS_START:
				startGetNetWorkData(msg.getObj());
				break;
			case TopicPlugMessage.MSG_TOPICPLUG_GETDATAS_SUCCESS:
				// Success and failure both stop the loading indicator; only success passes the
				// payload on to initDataSource.
				stopLoading();
				initDataSource(msg.getObj());
				break;
			case TopicPlugMessage.MSG_TOPICPLUG_GETDATAS_FAIL:
				stopLoading();
				break;
			case TopicPlugMessage.MSG_TOPICPLUG_PRAISETOPIC_START:
				startPraiseTopicByNetWork();
				break;
			case TopicPlugMessage.MSG_TOPICPLUG_PRAISETOPIC_SUCCESS:
				successPraiseTopicByNetWork(msg.getObj());
				break;
			case TopicPlugMessage.MSG_TOPICPLUG_PRAISETOPIC_FAIL:
				failPraiseTopicByNetWork();
				break;
			}
		}

	}

	@Override
	public void onClick(View v) {
		int bt_id = v.getId();
		// What the left button does depends on isClose, which topicPlug_showCloseBtn sets.
		if(bt_id == mainView.topicplug_TitleBarXmlView.leftBtn.getId()){
			if(!isClose){
				logic_Click_leftBtn();
			}else{
				closeAnimation();
			}
		}else if(bt_id == mainView.topicplug_TitleBarXmlView.rightBtn.getId()){
			// Publishing needs a logged-in user. Without one the login plug starts; otherwise
			// "topicpublishplug" starts with an empty data map.
			if(getUserInfo()==null){
				startLoginRegisterPlug();
			}else{
				Map<String, Object> map = new HashMap<String, Object>();
				startPlug("topicpublishplug", map);
			}
		}else if(bt_id == mainView.topicplug_TitleBarXmlView.search.getId()){
			logic_click_searchBtn(this);
		}
	}

	@Override
	protected void onWindowFocusChanged() {
		
	}

	@Override
	public EventMessage initLocalEventMessage() {
		return getViewEventMessage();
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		destroyEventMessage();
	}
	
	/**
	 * The local bus may be absent, so it is checked before unregistering; the plug bus is
	 * unregistered unconditionally.
	 */
	protected void destroyEventMessage(){
		if (localEventMessage != null) {
			localEventMessage.unregister(this);
		}
		getPlugInstance().getEventMessage().unregister(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (local.getNetWorkType() != 0) {

			// ListView positions count the leading rows. With an active ad (ad_status "1") there
			// are two leading rows, otherwise one. For example, a tap at position 3 with the ad
			// shown opens the topic at index 1.
			Top100Model topModel = dataSource.getAd();
			if(topModel!=null&&topModel.getAd_status()!=null&&topModel.getAd_status().equals("1")){
				position = position -2;
			}else{
				position = position -1;
			}
			
			login_SkipTo_TopicDetailFragment(dataSource.getTopicdatamodels().get(position).getTopicid());
		} else {
			Toast.makeText(getActivity(), "无网络", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void topicPlug_ListPraise_OnClick(int position) {
		logic_Click_topicplug_praisewrap_relativeLayout(position);
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// A refresh always restarts at offset "0" but keeps the current search text.
		getDataSourceByNetWork(TopicPlug_Tools.readUserTypeFromLocal(getActivity()), "0",
				String.valueOf(10), TopicPlug_DataSource.REFRESH,searchText);
	}

	@Override
	public void OnLoadMore() {
		// The number of topics already loaded is the next offset: with 20 loaded, the request is
		// offset "20", size 10. Nothing is requested when the list is null or empty.
		if (dataSource != null) {
			List<TopicDataModel> models = dataSource.getTopicdatamodels();
			if (models != null && models.size() > 0) {
				getDataSourceByNetWork(
						TopicPlug_Tools.readUserTypeFromLocal(getActivity()), String.valueOf(models.size()),
						String.valueOf(10), TopicPlug_DataSource.LOADMORE,searchText);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event (repeat count 0) opens the exit dialog. Returning false
		// leaves the event unconsumed.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			showDialog("exit","确定退出Buzz?");
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}

	@Override
	public void exit(int position,String operationtype) {
		// Dialog choice 1 finishes the activity and choice 0 dismisses the dialog; operationtype
		// is not used.
		if(position == 1){
			getActivity().finish();
		}else if(position == 0&&dialog!=null){
			dialog.dismiss();
		}
	}

	@Override
	public void topicPlug_search(String text) {
		// The text is stored so later refresh and load-more requests keep filtering by it. An open
		// category panel is closed first, then offset 0 is fetched in mode 4 with an empty user
		// type.
		this.searchText = text;
		
		if(isShow){
			mainView.topicplug_CategoryXmlView.handlerAni();
		}
		getDataSourceByNetWork("", "0", String.valueOf(10), 4,text);
	}

	@Override
	public void topicPlug_showCloseBtn(boolean isClose) {
		this.isClose = isClose;
	}

	@Override
	public void startCates_Ani() {
		// The category button is disabled while the panel animates, so it cannot be tapped
		// mid-animation.
		mainView.setCatesBtnStatus(false);
	}

	@Override
	public void completeCates_Ani(boolean isShow) {
		mainView.setCatesBtnStatus(true);
		mainView.setCatesBtnText(isShow);
		this.isShow = isShow;
		
		// When the panel has just closed and clickBtn is 1, the flag is cleared and the categories
		// are reloaded. The load-more footer is reset and the first page is fetched in mode 5 with
		// a null search argument; the searchText field itself stays unchanged.
		if(!isShow&&clickBtn==1){
			clickBtn = 0;
			getCates();
			mainView.listView.onLoadMoreComplete(false);
			getDataSourceByNetWork(TopicPlug_Tools.readUserTypeFromLocal(getActivity()), "0", String.valueOf(10), 5,null);
		}
	}

	@Override
	public void onClickBanner(Object obj) {
		// Only a Top100Model opens the detail screen; null or any other object does nothing.
		if(obj != null && obj instanceof Top100Model){
			Top100Model model = (Top100Model) obj;
			IUCD_Intent it = new IUCD_Intent(getActivity(),ActivityRecommend_DetailFragment_VC.class);
			it.putExtra("url", "http://api.service.example/index.php/Top100/caselist");
			it.putExtra("hashcode", getPlugHashcode());
			getActivity().startActivity(it);
		}
	}

}
