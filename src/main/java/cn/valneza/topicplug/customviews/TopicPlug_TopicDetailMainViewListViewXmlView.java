/*
 * Wraps the topic detail screen, made of a title bar, a list with header and footer, a comment
 * send bar and a loading indicator, and forwards each call to those child views. Callers connect
 * listeners with setListener and set the collect and praise button states with
 * initDataBeforeNetwork. Once data arrives, initDataAfterNetwork fills the list header, footer,
 * slides and comment count. The network lifecycle methods only toggle the loading indicator. The
 * praise methods lock the praise button while a request is pending.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;
import android.widget.AdapterView;

import cn.valneza.beans.TopicDataModel;
import cn.valneza.topicplug.interfaces.TopicPlug_Activity_OnclickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_CallLoginListener;
import cn.valneza.topicplug.interfaces.TopicPlug_CommentPraise_OnclickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_ReplyBtnListener;
import cn.valneza.topicplug.interfaces.TopicPlug_WebViewOnPageFinishedListener;
import cn.valneza.topicplug.model.TopicPlug_TopicDetail_DataSource;
import cn.valneza.topicplug.viewsxml.TopicPlug_TopicDetailMainViewListViewXml;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.main.IUCD_BasePlug;

/**
 * Description:xml自定义view：TopicPlug_TopicDetailMainViewListViewXmlView
 * @FileName:cn.valneza.topicplug.customviews.TopicPlug_TopicDetailMainViewListViewXmlView.java
 */
public class TopicPlug_TopicDetailMainViewListViewXmlView extends TopicPlug_TopicDetailMainViewListViewXml {
	/**
	 * @param context
	 * @param pro
	 * @param screenW
	 * @param screenH
	 * @param plug
	 * @param plughashcode
	 */
	public TopicPlug_TopicDetailMainViewListViewXmlView(Context context, float pro, float screenW, float screenH, IUCD_BasePlug plug, int plughashcode, GestureDetector mGestureDetector) {
		super(context, pro, screenW, screenH, plug, plughashcode, mGestureDetector);
	}

	/**
	 * 设置事件监听
	 */
	public void setListener(View.OnClickListener OnClickListener, TopicPlug_Activity_OnclickListener TopicPlugActivityOnclickListener, TopicPlug_CommentPraise_OnclickListener TopicPlugCommentPraiseOnclickListener, TopicPlug_WebViewOnPageFinishedListener topicPlug_WebViewOnPageFinishedListener, TopicPlug_ReplyBtnListener topicPlug_ReplyBtnListener, AdapterView.OnItemClickListener itemclicklistener, TopicPlug_CallLoginListener topicPlug_CallLoginListener) {
		// One OnClickListener receives clicks from the title bar, the list header and the send
		// bar, so it has to tell them apart by view.
		topicPlug_TopicDetailTitleBarXmlView.setTitleBarListener(OnClickListener);
		topicplug_TopicDetailListViewXmlView.setTopicDetailListViewHeaderXmlViewListener(OnClickListener, TopicPlugActivityOnclickListener, topicPlug_WebViewOnPageFinishedListener, itemclicklistener, topicPlug_CallLoginListener);
		topicPlug_TopicCommentSendXmlView.setTopicCommentSendXmlViewListener(OnClickListener);
	}

	public void initDataBeforeNetwork(boolean iscollect, boolean isPraise) {
		topicPlug_TopicDetailTitleBarXmlView.modifyCollectBtnStatus(iscollect);
		topicPlug_TopicDetailTitleBarXmlView.modifyPraiseBtnStatus(isPraise);
	}

	public void initDataAfterNetwork(TopicPlug_TopicDetail_DataSource datasource,EventMessage eventMessage) {
		// Only the comment-count step below checks the model for null. The list calls receive
		// whatever the data source returns.
		TopicDataModel model = datasource.getTopicdatamodel();
		// 初始化listview头view和尾baseadapter里数据
		topicplug_TopicDetailListViewXmlView.initViewData(model,eventMessage);
		
		topicplug_TopicDetailListViewXmlView.initFooterViewData(datasource.getTopicdatamodel());
		topicplug_TopicDetailListViewXmlView.setPpts(model);
		if (datasource.getTopicdatamodel() != null) {
			topicPlug_TopicCommentSendXmlView.initData(datasource.getTopicdatamodel().getCommentcount());
		}
	}

	/**
	 * 开始网络
	 */
	public void startGetNetWorkData() {
		// Success and failure both hide the indicator with INVISIBLE, so it keeps its layout
		// space.
		loading.setVisibility(View.VISIBLE);
	}

	/**
	 * 网络成功
	 */
	public void successGetNetWorkData() {
		loading.setVisibility(View.INVISIBLE);
	}

	/**
	 * 网络失败
	 */
	public void failGetNetWorkData() {
		loading.setVisibility(View.INVISIBLE);
	}

	/**
	 * The send bar is removed with GONE, freeing its space. The title bar and footer hide their
	 * own parts.
	 */
	public void hideViews() {
		topicPlug_TopicDetailTitleBarXmlView.hideViews();
		topicplug_TopicDetailListViewXmlView.footerView.hideViews();
		topicPlug_TopicCommentSendXmlView.setVisibility(View.GONE);
	}

	public void refreshWebViewHeight1() {
	}

	public void successCollectByNetWork(boolean iscollect) {
		topicPlug_TopicDetailTitleBarXmlView.modifyCollectBtnStatus(iscollect);
	}

	/**
	 * Each call must be followed by successPraiseByNetWork or failPraiseByNetWork, or the praise
	 * button stays unclickable.
	 */
	public void startPraiseByNetWork() {
		topicPlug_TopicDetailTitleBarXmlView.praise.setClickable(false);
	}

	public void successPraiseByNetWork(boolean ispraise) {
		topicPlug_TopicDetailTitleBarXmlView.modifyPraiseBtnStatus(ispraise);
		topicPlug_TopicDetailTitleBarXmlView.praise.setClickable(true);
	}

	public void failPraiseByNetWork() {
		topicPlug_TopicDetailTitleBarXmlView.praise.setClickable(true);
	}

	/**
	 * Only the list view is told to release its resources. The title bar and send bar get no call.
	 */
	public void destroy() {
		topicplug_TopicDetailListViewXmlView.destroy();

	}

	
}
