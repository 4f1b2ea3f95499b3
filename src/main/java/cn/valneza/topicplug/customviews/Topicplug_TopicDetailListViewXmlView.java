/*
 * Builds a topic-detail list: the constructor creates an image adapter, attaches one header and
 * one footer view, then binds the adapter to the inherited list. Listeners registered through
 * setTopicDetailListViewHeaderXmlViewListener are stored and later passed on by initViewData and
 * initFooterViewData, so registration should come first. setPpts feeds the attachment's images to
 * the adapter and hides the footer's load-more button when they fit on one page. onClick handles
 * that button by asking the adapter for more rows and hiding the button once the adapter reports
 * everything loaded.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;
import android.widget.AdapterView;

import cn.valneza.beans.Attachment;
import cn.valneza.beans.ImgModel;
import cn.valneza.beans.TopicDataModel;
import cn.valneza.topicplug.adapter.TopicPlug_TopicDetailAdapter;
import cn.valneza.topicplug.interfaces.TopicPlug_Activity_OnclickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_CallLoginListener;
import cn.valneza.topicplug.interfaces.TopicPlug_WebViewOnPageFinishedListener;
import cn.valneza.topicplug.viewsxml.Topicplug_TopicDetailListViewXml;
import cn.valneza.util.MeasureViewHeight;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.main.IUCD_BasePlug;

import java.util.List;

public class Topicplug_TopicDetailListViewXmlView extends Topicplug_TopicDetailListViewXml implements View.OnClickListener {
	
	public Context context;
	public TopicPlug_TopicDetailListView_headerxmlView headerView;
	public TopicPlug_TopicDetailListView_footerxmlView footerView;
	
	public TopicPlug_CallLoginListener topicPlug_CallLoginListener;
	
	/**
	 * Kept so the header and footer are built with the same pro and screen sizes passed to super.
	 */
	public float pro;
	public float screenW;
	/**
	 * 屏幕高度
	 */
	public float screenH;
	/**
	 * Created in the constructor, so it is non-null afterwards; setPpts and onClick both drive it.
	 */
	public TopicPlug_TopicDetailAdapter adapter;
	
	public TopicPlug_Activity_OnclickListener topicPlug_Activity_OnclickListener;
	public AdapterView.OnItemClickListener onItemClickListener;
	
	/**
	 * Header and footer are attached before setAdapter binds the adapter; currentPlug and
	 * borrowPlugHashCode go only to the adapter.
	 */
	public Topicplug_TopicDetailListViewXmlView(Context context, float pro, float screenW, float screenH, IUCD_BasePlug currentPlug, int borrowPlugHashCode, GestureDetector mGestureDetector) {
		super(context, pro, screenW, screenH, mGestureDetector);
		this.context = context;
		
		this.pro = pro;
		this.screenW = screenW;
		this.screenH = screenH;
		
		adapter = new TopicPlug_TopicDetailAdapter(context,currentPlug,borrowPlugHashCode);
		
		addHeader();
		
		addFooter();
		
		topicPlug_TopicDetailListView.setAdapter(adapter);
	}
	
	
	/**
	 * The null check makes repeat calls keep the first header instead of creating another.
	 */
	public void addHeader(){
		if(headerView==null){
			headerView = new TopicPlug_TopicDetailListView_headerxmlView(context, pro, screenW, screenH);
			topicPlug_TopicDetailListView.setHeaderView(headerView);
		}
	}
	
	/**
	 * Registering this object as the footer's listener is how load-more clicks reach onClick.
	 */
	public void addFooter(){
		if(footerView==null){
			footerView = new TopicPlug_TopicDetailListView_footerxmlView(context, pro, screenW, screenH);
			footerView.setListener(this);//注册点击加载更多监听
			topicPlug_TopicDetailListView.setFooterView(footerView);
		}
	}
	
	public void setTopicDetailListViewHeaderXmlViewListener(
			View.OnClickListener topicDetailListViewXmlViewOnclickListener, 
			TopicPlug_Activity_OnclickListener topicPlugActivityOnclickListener,
			TopicPlug_WebViewOnPageFinishedListener topicPlugWebViewOnPageFinishedListener, 
			AdapterView.OnItemClickListener topicPlugListviewItemCommentListener,
			TopicPlug_CallLoginListener topicPlugCallLoginListener) {
	
		// These listeners are only stored here; if initViewData or initFooterViewData runs before
		// this method, they pass null instead.
		this.onItemClickListener = topicPlugListviewItemCommentListener;
		this.topicPlug_CallLoginListener = topicPlugCallLoginListener;
		topicPlug_TopicDetailListView.setOnItemClickListener(topicPlugListviewItemCommentListener);
		
		this.topicPlug_Activity_OnclickListener = topicPlugActivityOnclickListener;
    	
    	if(headerView!=null){
    		headerView.setTopicDetailListViewHeaderXmlViewListener(topicDetailListViewXmlViewOnclickListener, topicPlugWebViewOnPageFinishedListener);
    	}
	}
	
	
	
	
	
	public void initViewData(TopicDataModel data,EventMessage eventData){
		if(headerView!=null){
			headerView.initViewData(data,eventData,topicPlug_CallLoginListener);
		}
	}
	public void initFooterViewData(TopicDataModel data){
		if(footerView!=null){
			footerView.setData(data,topicPlug_Activity_OnclickListener,onItemClickListener);
		}
	}
	
	
	
	
	
	
	/**
	 * 设置图片信息
	 * @param data
	 */
	public void setPpts(TopicDataModel data){
		
		if(data!=null){
			
			List<ImgModel> imgList = null;
			Attachment att = data.getAttachment();
			// A null attachment leaves the adapter, list height and button untouched.
			if(att!=null){
				imgList = att.getImgs();
				adapter.setModels(imgList);
				adapter.notifyDataSetChanged();

				// Runs after notifyDataSetChanged so it works on the new image set.
				MeasureViewHeight.measureListViewHeight(topicPlug_TopicDetailListView);
				
				if(imgList!=null){
					// Five or fewer images, or a null list in the else branch, means one page
					// shows everything, so the button is hidden; with six or more it keeps its
					// current visibility.
					if(imgList.size()<=5){
						//说明一页就显示完
						if(footerView!=null){
							footerView.topicplug_loadmore_Button.setVisibility(View.GONE);
						}
					}
				}else{
					//说明一页就显示完
					
					footerView.topicplug_loadmore_Button.setVisibility(View.GONE);
				}
			}
		}
	
	}
	
	/**
	 * 空实现
	 */
	public void setWebViewHeight1(){
		
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(footerView!=null){
			if(id==footerView.topicplug_loadmore_Button.getId()){
				if(adapter!=null){
					
					// setClickMoreBtn changes the adapter's state before the refresh and
					// re-measure; the button is hidden only once isLoadComplete returns true.
					adapter.setClickMoreBtn();
					adapter.notifyDataSetChanged();
					MeasureViewHeight.measureListViewHeight(topicPlug_TopicDetailListView);
					
					// 全部加载完后隐藏加载更多按钮
					boolean loadComplete = adapter.isLoadComplete();
					if(loadComplete){
						footerView.topicplug_loadmore_Button.setVisibility(View.GONE);
					}
				}
			}
		}
		
	}
	
	/**
	 * 释放音频进度条的资源
	 */
	public void destroy(){
		if(headerView!=null){
			// Reaches through the header's audio view to its seek bar; without a header nothing is
			// released.
			headerView.topicPlug_AudioXmlView.seekBarView.destroy();
		}

	}
}
