/*
 * Drives the topic list screen: setListener wires the title bar, the pull-to-refresh list and the
 * category strip, and keeps the praise and banner listeners in fields; initDataBeforeNetwork fills
 * the categories, and initDataAfterNetwork builds the topic adapter and may add an ad banner
 * header. setListener has to come before initDataAfterNetwork, because the adapter and banner
 * receive the listeners stored then. The success callbacks only ask an existing adapter to redraw,
 * and successRefresh closes the refresh state.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.valneza.LocalApplication;
import cn.valneza.customviews.RefreshAndLoadMoreListView;
import cn.valneza.topicplug.adapter.TopicPlug_TopicList_Adapter;
import cn.valneza.topicplug.interfaces.TopicPlug_Cate_OnClickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_ListPraise_OnClickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_SearchListener;
import cn.valneza.topicplug.interfaces.TopicPlug_ShowCloseBtnListener;
import cn.valneza.topicplug.model.CategoryModel;
import cn.valneza.topicplug.model.Top100Model;
import cn.valneza.topicplug.model.TopicPlug_DataSource;
import cn.valneza.topicplug.viewsxml.TopicPlug_MainViewXml;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

public class TopicPlug_MainViewXmlView extends TopicPlug_MainViewXml {
	private Context mContext;
	private float pro;
	private float screenW;
	private float screenH;

	private TopicPlug_TopicList_Adapter adapter;

	private LocalApplication local;

	public TopicPlug_MainViewXmlView(Context context, float pro, float screenW,float screenH) {
		super(context,pro,screenW,screenH);
		mContext = context;
		this.pro = pro;
		this.screenW = screenW;
		this.screenH = screenH;
		// The application context is cast to LocalApplication and handed to each topic adapter
		// this view creates.
		local = (LocalApplication) mContext.getApplicationContext();
	}

	public void setListener(View.OnClickListener onClickListener,
			AdapterView.OnItemClickListener onItemClickListener,
			TopicPlug_ListPraise_OnClickListener topicPlug_ListPraise_OnClickListener,
			PullToRefreshBase.OnRefreshListener onRefreshListener, RefreshAndLoadMoreListView.IOnLoadMoreListener loadMoreListener,
			TopicPlug_ShowCloseBtnListener topicPlug_ShowCloseBtnListener,
			TopicPlug_SearchListener topicPlug_SearchListener,
			TopicPlug_Cate_OnClickListener topicPlug_Cate_OnClickListener,
			TopicPlug_Top100HeaderXmlView.OnClickBannerListener onClickBannerListener) {
		// 完成对于主界面的事件监听
		topicplug_TitleBarXmlView.setTitleBarListener(onClickListener,topicPlug_ShowCloseBtnListener,topicPlug_SearchListener);
		listView.setOnItemClickListener(onItemClickListener);
		listView.setOnRefreshListener(onRefreshListener);
		listView.setOnLoadMoreListener(loadMoreListener);
		// Held until initDataAfterNetwork, because the adapter that needs it does not exist yet.
		this.topicPlug_ListPraise_OnClickListener = topicPlug_ListPraise_OnClickListener;
		topicplug_CategoryXmlView.setTopicPlug_Cate_OnClickListener(topicPlug_Cate_OnClickListener);
		
		// Read later by initDataAfterNetwork, which passes it on to addBanner.
		this.onClickBannerListener = onClickBannerListener;
		
	}

	/** 
	* @Description: 在显示界面之前加载数据源
	* @param @param models
	*/
	public void initDataBeforeNetwork(List<CategoryModel> models) {
		topicplug_CategoryXmlView.initCategoryData(models);
	}

	/** 
	* @Description: 在显示界面之后加载数据源
	* @param @param datasource
	*/
	public void initDataAfterNetwork(TopicPlug_DataSource datasource) {
		// A new adapter is built on each call and replaces the previous one on the list.
		adapter = new TopicPlug_TopicList_Adapter(mContext, local,
				datasource.getTopicdatamodels());
		adapter.setTopicPlug_ListPraise_OnClickListener(topicPlug_ListPraise_OnClickListener);
		listView.setAdapter(adapter);
		addBanner(datasource,onClickBannerListener);
	}
	private TopicPlug_Top100HeaderXmlView.OnClickBannerListener onClickBannerListener;
	private TopicPlug_ListPraise_OnClickListener topicPlug_ListPraise_OnClickListener;

	/** 
	* @Description: 添加头部广告
	* @param @param datasource
	* @param @param listener
	*/
	public void addBanner(TopicPlug_DataSource datasource,
			TopicPlug_Top100HeaderXmlView.OnClickBannerListener listener) {
		Top100Model model = datasource.getAd();
		
		// A banner is added only when the ad exists and its status is exactly "1"; a null, empty
		// or "0" status adds nothing.
		if(model != null && model.getAd_status() != null && !model.getAd_status().equals("") && model.getAd_status().equals("1")){
			// With zero or one headers already on the inner list a banner is added; at two or
			// more, the call adds nothing.
			if(listView.getListView().getHeaderViewsCount() <= 1){
				TopicPlug_Top100HeaderXmlView xml = new TopicPlug_Top100HeaderXmlView(mContext,pro,screenW,screenH);
				xml.initView(model, listener);
				listView.getListView().addHeaderView(xml);
			}
		}
	}

	public void startGetNetWorkData() {
		
	}

	public void successGetNetWorkData() {
		// Before initDataAfterNetwork has run there is no adapter, and this call does nothing.
		if(adapter!=null){
			adapter.notifyDataSetChanged();
		}
	}

	public void failGetNetWorkData() {
		
	}

	public void startPraiseTopicByNetWork() {
		
	}

	public void successPraiseTopicByNetWork() {
		if(adapter!=null){
			adapter.notifyDataSetChanged();
		}
	}

	public void failPraiseTopicByNetWork() {
		
	}

	public void successRefresh() {
		// Ends the pull-to-refresh state on the list.
		listView.onRefreshComplete();
	}
	public void setCatesBtnStatus(boolean  isClickable){
		
		topicplug_TitleBarXmlView.setCatesBtnStatus(isClickable);
	}
	public void setCatesBtnText(boolean isShow){
		topicplug_TitleBarXmlView.setCatesBtnText(isShow);
	}

}
