/*
 * Shows one page of activity topics inside a ViewPager. onCreate reads the time and plug hashcode
 * from the fragment arguments and requests the first ten topics. onCreateView builds the list view
 * and hands it this fragment as listener. onMessageMainThread routes network result codes to the
 * base class handlers. Load-more requests continue from the current topic count, and every resume
 * sends the list view to the height listener again so the pager can resize.
 */
package cn.valneza.activityplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.valneza.activityplug.customviews.ActivityPlug_ViewPagerFragmentXmlView;
import cn.valneza.activityplug.interfaces.ActivityPlug_TopicItemListener;
import cn.valneza.activityplug.message.ActivityPlugMessage;
import cn.valneza.beans.TopicDataModel;
import cn.valneza.customviews.LoadMoreListView;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class ActivityPlug_ViewPagerFragment_VC extends
		ActivityPlug_ViewPagerFragment_BC implements
		ActivityPlug_TopicItemListener, AdapterView.OnItemClickListener,
		LoadMoreListView.IOnLoadMoreListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// time and hashcode are set before the first request below, which passes time and looks up
		// the plug by hashcode. Without arguments they fall back to an empty time and hashcode 0.
		Bundle bundle = getArguments();// 创建时传入的参数
		if (bundle != null) {
			time = bundle.getString("time");
			hashcode = bundle.getInt("hashcode");
		} else {
			time = "";
			hashcode = 0;
		}
		super.onCreate(savedInstanceState);

		// 获取列表数据
		interface_getTopics_byNetWork("0", LOADCOUNT, false);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainview = new ActivityPlug_ViewPagerFragmentXmlView(getActivity(),
				local.pro, local.screenW, local.screenH);
		// datasource is passed as it is at this moment and is null if no topic result has been
		// handled yet.
		mainview.initViewPagerFragmentXmlView(this, this, this, datasource);
		return mainview;
	}

	@Override
	protected void onWindowFocusChanged() {

	}

	@Override
	public EventMessage initLocalEventMessage() {
		return getEventMessage();
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}

	@Override
	public void onMessage(Object arg0) {

	}

	@Override
	public void onMessageMainThread(Object obj) {
		if (obj != null) {
			if (obj instanceof ActivityPlugMessage) {
				ActivityPlugMessage message = (ActivityPlugMessage) obj;
				// Codes 7, 8 and 9 mark the start, result and failure of the topic request. Code 8
				// carries the parsed data source, which initDataSource either replaces or appends
				// to, depending on its load-more flag.
				switch (message.getCode()) {
				case 7:
					startGetNetWorkData();
					break;
				case 8:
					initDataSource(message.getObj());
					break;
				case 9:
					failGetNetWorkData();
					break;
				default:
					break;
				}
			}
		}
	}

	@Override
	public void onMessageBackgroundThread(Object arg0) {

	}

	@Override
	public void onResume() {
		super.onResume();
		// 页面恢复的时候，重新动态设置ViewPager的高度
		notifyChangeViewPagerHeight();
	}

	@Override
	public void transferMsg(Object... args) {

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void clickTopicItem(TopicDataModel data) {
		logic_click_teacher(data);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		logic_click_item(position);
	}

	@Override
	public void OnLoadMore() {
		// The offset is the number of topics already loaded, so with 20 loaded the next request
		// asks for 10 starting at "20". Nothing is requested until a first result has filled
		// datasource.
		if (datasource != null && datasource.getTopicmodel() != null) {
			interface_getTopics_byNetWork(
					String.valueOf(datasource.getTopicmodel().size()),
					LOADCOUNT, true);
		}
	}

}
