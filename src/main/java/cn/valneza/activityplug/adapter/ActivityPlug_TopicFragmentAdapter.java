/*
 * List adapter that turns each topic into a newly built topic view. Each view is sized from the
 * application's pro value and screen width and height, filled from the topic at that position, and
 * wired to the item listener. setTopics and the listener setter should be called before the list
 * asks for views. With a null or empty topic list the count is zero, so no views are requested.
 */
package cn.valneza.activityplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.activityplug.customviews.ActivityPlug_ViewPagerAdapterXmlView;
import cn.valneza.activityplug.interfaces.ActivityPlug_TopicItemListener;
import cn.valneza.beans.TopicDataModel;

import java.util.List;

public class ActivityPlug_TopicFragmentAdapter extends BaseAdapter{

	
	private LocalApplication local;
	
	private Context mContext;
	private List<TopicDataModel> topics;
	
	private ActivityPlug_TopicItemListener activityPlug_TopicItemListener;
	
	public ActivityPlug_TopicFragmentAdapter(Context context){
		mContext = context;
		// The application context is cast to LocalApplication, so this adapter needs that
		// application class to be running.
		local=(LocalApplication)context.getApplicationContext();
	}
	
	public void setTopics(List<TopicDataModel> topics){
		this.topics = topics;
	}
	public void setActivityPlug_TopicItemListener(ActivityPlug_TopicItemListener activityPlug_TopicItemListener) {
		this.activityPlug_TopicItemListener = activityPlug_TopicItemListener;
	}

	@Override
	public int getCount() {
		// Both a null list and an empty list give a count of 0.
		if(topics != null && topics.size() > 0){
			return topics.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the topic model; code that needs the model has to index
		// topics.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so a fresh view is built on every call instead of being
		// recycled.
		ActivityPlug_ViewPagerAdapterXmlView adapterView = 
				new ActivityPlug_ViewPagerAdapterXmlView(mContext, 
						local.pro, local.screenW, local.screenH);
		// The listener is read at the time each view is built, so setting a new listener later
		// affects only views built after that.
		adapterView.initDataAfterNetWork(topics.get(position), activityPlug_TopicItemListener);
		return adapterView;
	}
}
