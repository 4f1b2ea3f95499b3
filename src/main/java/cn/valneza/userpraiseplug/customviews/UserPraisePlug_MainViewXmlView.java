/*
 * Wraps the praise list screen. It creates the adapter, attaches it to the list and sets the
 * item-click listener supplied by the fragment. setListener adds the title-bar and load-more
 * listeners. setAdapterData hands over a new list, and refreshAdapter redraws after the list has
 * changed in place. Both remeasure the list height afterwards.
 */
package cn.valneza.userpraiseplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.userpraiseplug.adapter.UserPraisePlug_Adapter;
import cn.valneza.userpraiseplug.model.UserPraisePlug_DataSource;
import cn.valneza.userpraiseplug.viewsxml.UserPraisePlug_MainViewXml;
import cn.valneza.util.MeasureViewHeight;

public class UserPraisePlug_MainViewXmlView extends UserPraisePlug_MainViewXml{
	private UserPraisePlug_Adapter adapter;
	public UserPraisePlug_MainViewXmlView(Context context, float pro,float screenW,float screenH,AdapterView.OnItemClickListener onItemClickListener) {
		super(context, pro,screenW,screenH);
		adapter = new UserPraisePlug_Adapter(context);
		userPraisePlug_ListView.setAdapter(adapter);
		userPraisePlug_ListView.setOnItemClickListener(onItemClickListener);
	}
	public void setListener(View.OnClickListener l,LoadMoreListView.IOnLoadMoreListener morelistener){
		userPraisePlug_TitleBarXmlView.setTitleBarXmlViewListener(l);
		userPraisePlug_ListView.setOnLoadMoreListener(morelistener);
	}
	public void setAdapterData(UserPraisePlug_DataSource datasource){
		adapter.setModels(datasource.getPraisedmodel());
		adapter.notifyDataSetChanged();
		MeasureViewHeight.measureListViewHeight(userPraisePlug_ListView);
	}
	public void refreshAdapter(){
		if(adapter!=null){
			adapter.notifyDataSetChanged();
			MeasureViewHeight.measureListViewHeight(userPraisePlug_ListView);
		}
	}
	/**
	 * Only true is passed on to the list; false leaves its load-more state as it was.
	 */
	public void setListViewLoadMoreStatus(boolean isComplete) {
		if(isComplete){
			userPraisePlug_ListView.onLoadMoreComplete(isComplete);
		}
	}
}
