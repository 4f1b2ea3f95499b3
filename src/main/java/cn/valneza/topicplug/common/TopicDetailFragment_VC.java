/*
 * Drives a topic detail screen. It builds the detail view, registers itself as the listener for
 * the view's clicks and callbacks, and fills the page either from JSON carried in the start
 * command or from a network request. Results come back as TopicPlugMessage codes on the main
 * thread, and each code is routed to an inherited handler. Video playback asks for a logged-in
 * user first. On destroy the fragment unsubscribes from its local, topic-plug and plug event
 * messages and then tears down the view.
 */
package cn.valneza.topicplug.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import cn.valneza.topicplug.customviews.TopicPlug_TopicDeatil_LinearLayout_MainViewListViewAdapterXml;
import cn.valneza.topicplug.customviews.TopicPlug_TopicDeatil_LinearLayout_RelevantAdapterXml;
import cn.valneza.topicplug.customviews.TopicPlug_TopicDetailMainViewListViewXmlView;
import cn.valneza.topicplug.interfaces.TopicPlug_Activity_OnclickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_CallLoginListener;
import cn.valneza.topicplug.interfaces.TopicPlug_CommentPraise_OnclickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_ReplyBtnListener;
import cn.valneza.topicplug.interfaces.TopicPlug_WebViewOnPageFinishedListener;
import cn.valneza.topicplug.message.TopicPlugMessage;
import cn.valneza.topicplug.model.TopicPlug_TopicDetail_DataSource;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.main.IUCD_BasePlug;

import com.google.gson.Gson;

public class TopicDetailFragment_VC extends
	TopicDetailFragment_BC implements TopicPlug_Activity_OnclickListener,
	TopicPlug_CommentPraise_OnclickListener,
	TopicPlug_WebViewOnPageFinishedListener,TopicPlug_ReplyBtnListener,
	AdapterView.OnItemClickListener ,TopicPlug_CallLoginListener  {

	@Override
	public void transferMsg(Object... obj) {

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onMessage(Object obj) {
		
	}

	@Override
	public void onMessageBackgroundThread(Object obj) {
		
	}

	@Override
	public void onMessageMainThread(Object obj) {
		// Only TopicPlugMessage objects are handled. Other objects and codes with no case are
		// ignored.
		if (obj != null && obj instanceof TopicPlugMessage) {
			TopicPlugMessage msg = (TopicPlugMessage) obj;
			// Each network operation reports a START, SUCCESS and FAIL code. SUCCESS cases pass
			// the payload from getObj to their handler.
			switch (msg.getCode()) {

			case TopicPlugMessage.MSG_TOPICPLUG_GETDETEILDATAS_START:
				startGetNetWorkData();
				break;
			case TopicPlugMessage.MSG_TOPICPLUG_GETDETEILDATAS_SUCCESS:
				initDataSource(msg.getObj());
				break;
				
			case TopicPlugMessage.MSG_TOPICPLUG_GETDETEILDATAS_FAIL:
				failGetNetWorkData();

				break;
				
				
			case TopicPlugMessage.MSG_TOPICPLUG_PRAISETOPIC_START:
				startPraiseTopicByNetWork();
				break;
			case TopicPlugMessage.MSG_TOPICPLUG_PRAISETOPIC_SUCCESS:
				successPraiseTopicByNetWork(msg.getObj());
				break;
			case TopicPlugMessage.MSG_TOPICPLUG_PRAISETOPIC_FAIL:
				faiPraiseTopicByNetWork();
				break;
				
				
			case TopicPlugMessage.MSG_TOPICPLUG_COLLECTTOPIC_START:
				startCollectTopicByNetWork();
				break;
			case TopicPlugMessage.MSG_TOPICPLUG_COLLECTTOPIC_SUCCESS:
				successCollectTopicByNetWork(msg.getObj());
				break;
			case TopicPlugMessage.MSG_TOPICPLUG_COLLECTTOPIC_FAIL:
				failCollectTopicByNetWork();
				break;
				
			case TopicPlugMessage.MSG_TOPICPLUG_COMMENTPRAISE_START:
				startcommentpraise_byNetWork();
				break;
			case TopicPlugMessage.MSG_TOPICPLUG_COMMENTPRAISE_SUCCESS:
				successcommentpraise_byNetWork(msg.getObj());
				break;
			case TopicPlugMessage.MSG_TOPICPLUG_COMMENTPRAISE_FAIL:
				failcommentpraise_byNetWork();
				break;
				
			case TopicPlugMessage.MSG_TOPICPLUG_TOPICCOMMENTFINISH_SUCCESS:
				success_commenttopic(msg.getObj());
				break;
				
				
			// A login success message requests the detail data again.
			case TopicPlugMessage.MSG_TOPICPLUG_LOGINSUCCESS_SUCCESS:
				getDataSourceByNetWork();
				break;
				
			// Starting an audio download hands the message payload to the downloader. The matching
			// success payload goes to saveAudioToDB.
			case TopicPlugMessage.MSG_TOPICPLUG_DOWNLOAD_AUDIO_START:
				download_audio_ByNetWork(msg.getObj());
				break;
			case TopicPlugMessage.MSG_TOPICPLUG_DOWNLOAD_AUDIO_SUCCESS:
				saveAudioToDB(msg.getObj());
				break;
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is sized from local's scale factor and screen size. It also receives the plug
		// instance, its hashcode and the gesture detector.
		mainView = new TopicPlug_TopicDetailMainViewListViewXmlView(getActivity(), local.pro,
				local.screenW, local.screenH, getPlugInstance(),
				getPlugHashcode(), mGestureDetector);
		// The same fragment fills all seven listener slots, because it implements each listener
		// interface.
		mainView.setListener(this, this,this,this,this,this,this);
		// Sets the collect and praise state before any detail data exists.
		mainView.initDataBeforeNetwork(isCollect(),isPraise());
		// 获取启动命令中传过来的详情数据（json）
		IUCD_BasePlug plug = getPlugInstance();
		// With no plug instance, neither branch runs and the page stays in its pre-network state.
		if (plug != null) {
			Object obj = plug.getCommand().getData().get("model_json");
			if (obj != null) { // 传入了详情数据，直接用它初始化页面
				// The "model_json" entry is cast to String, so a value of another type throws
				// ClassCastException here.
				String json = (String) obj;
				Gson gson = new Gson();
				dataSource = gson.fromJson(json, TopicPlug_TopicDetail_DataSource.class);
				initMainViewData();
				// hideViews runs only on the JSON path, after the page has been filled from the
				// passed model.
				mainView.hideViews();
			} else { 
				getDataSourceByNetWork();  //否则先从网络获取详情数据
			}
		}
		
		/**
		 * 设置视频播放控件及其控制栏
		 */
		setVideoView(mainView.topicplug_TopicDetailListViewXmlView.headerView.topicPlug_VideoXmlView.play_VideoView,
				mainView.topicplug_TopicDetailListViewXmlView.headerView.topicPlug_VideoXmlView.controlView);
		return mainView;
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
    	// This unsubscribes from the plug instance's event message. destroyEventMessage has
    	// already dropped the local and topic-plug subscriptions. The view is destroyed only after
    	// all three are released.
    	getPlugInstance().getEventMessage().unregister(this); //取消订阅插件消息
		mainView.clearAnimation();
    	mainView.destroy();
	}
	
	protected void destroyEventMessage(){
    	// localEventMessage stays null until getViewEventMessage first creates it, so the
    	// unregister call needs this guard.
    	if(localEventMessage!=null){
    		localEventMessage.unregister(this);  // 取消订阅
    	}
    	getTopicPlugInstance().getEventMessage().unregister(this);  // 取消订阅
    }

	@Override
	public void onClick(View v) {
		// The click's id is compared against each control in turn. The first match wins, and ids
		// that match nothing are ignored.
		int id = v.getId();
		if (id == mainView.topicPlug_TopicDetailTitleBarXmlView.leftBtn
				.getId()) {
			this.getActivity().finish();
		}
		else if(id == mainView.topicPlug_TopicDetailTitleBarXmlView.collectBtn.getId()){
			logic_click_collectBtn();
		}
		else if(id == mainView.topicPlug_TopicDetailTitleBarXmlView.shareBtn.getId()){
			logic_click_share();
		}
		else if(id == mainView.topicPlug_TopicDetailTitleBarXmlView.praise.getId()){
			logic_click_praiseBtn();
		}
		else if(id == mainView.topicplug_TopicDetailListViewXmlView.headerView.topicPlug_teacherpic_ImageView.getId()){
			logic_click_teacherpic();
		}
		else if(id == mainView.topicPlug_TopicCommentSendXmlView.all_wrap.getId()){
			startAllCommentPlug();
		}
		else if(id == mainView.topicPlug_TopicCommentSendXmlView.topicplug_topiccomment_send_Btn.getId()){
			startCommentPlug();
		}
		else if(id == mainView.topicplug_TopicDetailListViewXmlView.headerView.topicPlug_VideoXmlView.play_Button.getId()){
			// With no user info, tapping play opens the login plugin instead. Otherwise it
			// animates the play image and button and starts playback.
			if (getUserInfo() == null) {
				startLoginRegisterPlug();
			}else{
				scaleAnimaton(mainView.topicplug_TopicDetailListViewXmlView.headerView.topicPlug_VideoXmlView.play_ImageView, 
						mainView.topicplug_TopicDetailListViewXmlView.headerView.topicPlug_VideoXmlView.play_Button);
				play();
			}
		}
		else if(id == mainView.topicplug_TopicDetailListViewXmlView.headerView.topicPlug_VideoXmlView.controlView.start_Button.getId()){
			// The control bar's start button follows the same login gate and playback path as the
			// play button above.
			if (getUserInfo() == null) {
				startLoginRegisterPlug();
			}else{
				scaleAnimaton(mainView.topicplug_TopicDetailListViewXmlView.headerView.topicPlug_VideoXmlView.play_ImageView, 
						mainView.topicplug_TopicDetailListViewXmlView.headerView.topicPlug_VideoXmlView.play_Button);
				play();
			}
		}
		else if(id == mainView.topicplug_TopicDetailListViewXmlView.headerView.topicPlug_VideoXmlView.controlView.voice_ImageView.getId()){
			logic_clickFullBtn();
		}
	}
	
	@Override
	public void setHashcode(int Hashcode){
		super.setHashcode(Hashcode);
	}


	@Override
	public void topicPlug_Activity_Onclick() {
		// Each level is null-checked, so a tap before an activity is loaded does nothing.
		if(dataSource!=null && dataSource.getTopicdatamodel()!=null && dataSource.getTopicdatamodel().getActivity()!=null){
			startActivityPlug(dataSource.getTopicdatamodel().getActivity().getActivityid());
		}
	}

	@Override
	public void topicPlug_CommentPraise_OnclickListener(int position,int operationtype) {
		// Type 1 opens the comment's picture and type 2 praises the comment. Any other value is
		// ignored.
		if(operationtype==1){
			logic_click_comentPic(position);
		}
		else if(operationtype==2){
			logic_click_commentpraise(position);
		}
	}

	@Override
	public void topicPlug_WebViewOnPageFinished() {
	}

	@Override
	public void replyBtn(int position) {
		// A reply opens the comment plug on the named reply fragment for the tapped comment
		// position.
		startCommentPlug("CommentPlug_ReplyCommentFragment_VC", position);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The action is chosen by the row view's type. Rows of neither type are ignored.
		if(view instanceof TopicPlug_TopicDeatil_LinearLayout_RelevantAdapterXml){
			logic_click_relevantItem(position);
		}
		else if(view instanceof TopicPlug_TopicDeatil_LinearLayout_MainViewListViewAdapterXml){
			// The index is shifted down by one before use: a tap at position 3 selects item 2.
			logic_click_pptItem(position-1);
		}
	
	}

	@Override
	public void replyBtn(int position, PopupWindow pw) {
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity. The method returns false for every key, back included.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.getActivity().finish();
		}
		return false;
	}

	@Override
	public void callLogin() {
		startLoginRegisterPlug();
	}

}
