/*
 * Assembles the activity detail screen inside a scroll view: title bar, introduction with map,
 * detail text, and a time/list section. A second copy of the time section floats at the top. On
 * each scroll, the code compares the in-page time section's screen position with the title bar's.
 * The floating copy is shown once the section reaches the bar. The two copies share their
 * topic-float and view-pager listeners, so an event in either one drives the other. The methods
 * split into a pre-network step, loading-indicator toggles, and a post-network step that fills
 * every section.
 */
package cn.valneza.activityplug.customviews;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.valneza.activityplug.interfaces.ActivityPlug_ScrollViewListener;
import cn.valneza.activityplug.model.ActivityPlug_DataSource;
import cn.valneza.activityplug.viewsxml.ActivityPlug_MainViewXml;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class ActivityPlug_MainViewXmlView extends ActivityPlug_MainViewXml implements ActivityPlug_ScrollViewListener{

	private Context mContext;
	/**
	 * Scales the 44 dp threshold used in setTopicViewStatus.
	 */
	private float pro;
	//titleBarView的位置
	private int[] activityPlug_TitleBarXmlView_location = new int[2];
	/**
	 * Reused buffer for the in-page time section's screen position, rewritten on every scroll.
	 */
	private int[] activityPlug_topicView_location = new int[2];
	
	//上滑过程中的移动事件计数
	private int index = 0;
	public ActivityPlug_MainViewXmlView(Context context, float pro,
			float screenW, float ScreenH) {
		super(context, pro, screenW, ScreenH);
		
		this.mContext = context;
		this.pro = pro;
		
		
		// Registering here means every scroll change calls activityPlug_onScrollChanged below.
		scroll.setOnScrollListener(this);
		//默认不显示
		activityPlug_show_activitytimexmlView.activityplug_ViewPager.setVisibility(View.GONE);
		
		// The floating copy owns the topic-float handler, and that handler updates the floating
		// copy's own time control.
		activityPlug_show_activitytimexmlView.setScrollTopicFloatListener(new ActivityPlug_activitytimexmlView.ScrollTopicFloatListener() {
			
			@Override
			public void topicFloat(int p) {
				activityPlug_show_activitytimexmlView.setTimeControlStatus(p);
			}
		});
		
		// The in-page section gets the same handler, so a float event from either copy updates the
		// floating copy.
		activityPlug_activitytimexmlView.setScrollTopicFloatListener(activityPlug_show_activitytimexmlView.getScrollTopicFloatListener());
		setonTouchListener();
		//添加监听
		activityPlug_activitytimexmlView.setScrollViewPagerListener(new ActivityPlug_activitytimexmlView.ScrollViewPagerListener() {
			
			@Override
			public void viewPager(int p) {
				Log.e("buzz1", "p:"+p);
				activityPlug_activitytimexmlView.setViewPagerPosition(p);
			}

			@Override
			public void viewPager(String leftorright) {
				activityPlug_activitytimexmlView.setViewPagerPosition(leftorright);
			}
		});
		
		// This mirrors the earlier step: the in-page section owns the pager handler, and the
		// floating copy reuses it. Swiping the floating copy therefore moves the in-page pager.
		activityPlug_show_activitytimexmlView.setScrollViewPagerListener(activityPlug_activitytimexmlView.getScrollViewPagerListener());
		
	}
	@Override
	public void activityPlug_onScrollChanged(int l, int t, int oldl, int oldt) {
		// Runs on every scroll change, whatever the direction. The offsets are not used.
		setTopicViewStatus();
	}
	
	public void setListener(View.OnClickListener onClickListener){
		activityPlug_TitleBarXmlView.setTitleBarXmlViewListener(onClickListener);
		activityplug_IntroduceXmlView.setIntroduceXmlViewListener(onClickListener);
		activityPlug_ActivityDeatilXmlView.setListener(onClickListener);
	}
	
	/**
	 * The fragment manager goes only to the in-page time section, not to the floating copy.
	 */
	public void initDataBeforeNetwork(FragmentManager fm,boolean isCollected,boolean isJoined){
		activityPlug_activitytimexmlView.setFm(fm);
		//设置参加，收藏的图标
		setCollectBtnStatus(isCollected);
		setJoinedBtnStatus(isJoined);
	}
	
	public void setJoinedBtnStatus(boolean isJoined){
		//是否已参与
		activityplug_IntroduceXmlView.setJoinedBtnStatus(isJoined);
	}
	public void setCollectBtnStatus(boolean isCollected){
		//是否已收藏
		activityPlug_TitleBarXmlView.setCollectBtnStatus(isCollected);
	}
	
	/**
	 * The text sections and map are filled first, then the floating copy (not scrollable), then
	 * the in-page copy (scrollable). The same hashcode goes to both time sections.
	 */
	public void initDataAfterNetwork(ActivityPlug_DataSource datasource,boolean isCollected,int hashcode,EventMessage eventMessage){
		activityPlug_TitleBarXmlView.setCollectBtnStatus(isCollected);

		activityplug_IntroduceXmlView.setIntroduceXmlViewData(datasource);
		activityPlug_ActivityDeatilXmlView.initActivityDeatilXmlViewData(datasource, eventMessage);
		//		设置地图坐标
		activityplug_IntroduceXmlView.activityPlug_MapXmlView.setMapViewData(datasource);
	
		
		//上方的布局初始化并且不可滑动
		activityPlug_show_activitytimexmlView.initViewData(datasource, hashcode, false);
		// Only the floating copy gets initTime after its data is loaded.
		activityPlug_show_activitytimexmlView.initTime();
		
		//初始化显示内容
		activityPlug_activitytimexmlView.initViewData(datasource, hashcode, true);
	
	}
	
	public void startGetNetWorkData(){
		loading.setVisibility(View.VISIBLE);
	}
	
	public void successGetNetWorkData(){
		loading.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Hides the indicator exactly as success does. This view shows no separate error state.
	 */
	public void failGetNetWorkData(){
		loading.setVisibility(View.INVISIBLE);
	}

	/**
	 * Detects load-more. Each ACTION_MOVE raises index, and an ACTION_UP after at least one move
	 * checks how close the scroll is to the bottom. A plain tap leaves index at 0, so it never
	 * triggers a load.
	 */
	public void setonTouchListener(){
		scroll.setOnTouchListener(new View.OnTouchListener() {
					
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				 switch (event.getAction()) {
	                case MotionEvent.ACTION_MOVE:
	                    index++;
	                    break;
	 
	            }
	            switch (event.getAction()) {
	                case MotionEvent.ACTION_UP:
	                    if(index > 0)
	                    {
	                        index = 0;
	                        ActivityPlug_VerticalScrollView  sv = (ActivityPlug_VerticalScrollView) v;
	 
	                        View view = ((ActivityPlug_VerticalScrollView) v).getChildAt(0);
	 
	                        // The check passes within 200 px of the bottom. Example: child height
	                        // 2000, scrollY 1000, view height 800 gives 1000+800+200=2000, and
	                        // 2000<=2000, so more items load.
	                        if (view.getMeasuredHeight() <= sv.getScrollY() + sv.getHeight() + 200){
	                            //加载更多
	                        	activityPlug_activitytimexmlView.notifyListViewLoadMore();
	                        }
	                     }
	                    break;
	            }
				// Returning false leaves the event to the scroll view, so normal scrolling still
				// works.
				return false;
			}
		});
	}
	
	/**
	 * 根据滚动的位置设置顶部浮动
	 */
	private void setTopicViewStatus(){
		//topicview的top的位置
		if(getTopicViewLocation()[1] <= getTitleBarViewLocation()[1] + (int)(DensityUtil.dip2px(mContext, 44) * pro)){
			// The floating copy is visible while the time section's top is at or above the title
			// bar's top plus 44 dp in pixels times pro. Example: bar top 50, 44 dp equal to 132
			// px, pro 1 gives a threshold of 182. A section top of 180 then shows it.
			activityPlug_show_activitytimexmlView.setVisibility(View.VISIBLE);
		}else{
			activityPlug_show_activitytimexmlView.setVisibility(View.GONE);
		}
	}
	public int[] getTitleBarViewLocation(){
		// The result is cached after the first read with a non-zero x. A bar that really sits at x
		// 0 is read again on every call.
		if(activityPlug_TitleBarXmlView_location[0] == 0){
			activityPlug_TitleBarXmlView.getLocationOnScreen(activityPlug_TitleBarXmlView_location);
		}
		return activityPlug_TitleBarXmlView_location;
	}
	
	public int[] getTopicViewLocation(){
		// Always read again, because it moves with scrolling. The same array is returned each time
		// and overwritten on the next call.
		activityPlug_activitytimexmlView.getLocationOnScreen(activityPlug_topicView_location);
		return activityPlug_topicView_location;
	}

}
