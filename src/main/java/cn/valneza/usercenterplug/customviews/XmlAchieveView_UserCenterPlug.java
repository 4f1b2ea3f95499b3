/*
 * Carousel of the user's achievements in a ViewPager with a row of page dots, hidden until data
 * arrives. The constructor binds a carousel adapter and registers this view as the page listener.
 * initViewData loads the achievements, shows the view and creates one dot per page of four items.
 * onPageSelected then moves the selected background to the matching dot.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.valneza.usercenterplug.adapter.UserCenterPlug_CarouselAdapter;
import cn.valneza.usercenterplug.interfaces.OnClickViewPagerListener;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.XmlAchieve_UserCenterPlug;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>自定义View</p>
 */
public class XmlAchieveView_UserCenterPlug extends XmlAchieve_UserCenterPlug 
		implements ViewPager.OnPageChangeListener{
	private Context context;
	private float pro;
	private UserCenterPlug_CarouselAdapter adapter;
	public List<View> views = new ArrayList<View>();
	public XmlAchieveView_UserCenterPlug(Context context, float pro,
			float standardWidth, float standardHeight) {
		super(context, pro, standardWidth, standardHeight);
		this.context = context;
		this.pro = pro;
		adapter = new UserCenterPlug_CarouselAdapter(context, pro, standardWidth, standardHeight);
		this.achieve_ViewPager.setAdapter(adapter);
		this.achieve_ViewPager.setOnPageChangeListener(this);
		// Starts GONE. Only initViewData with a user model that has an achievement list makes it
		// visible, so teacher-only data leaves it hidden.
		this.setVisibility(View.GONE);
	}
	
	public void setListener(OnClickViewPagerListener viewPagerListener){
		adapter.setOnClickViewPagerListener(viewPagerListener);
	}
	
	public void initViewData(UserCenterPlug_DataSource dataSource){
		if(dataSource != null){
			if(dataSource.getUsermodel() != null&&
					dataSource.getUsermodel().getUserachieve() != null){
				this.setVisibility(View.VISIBLE);
				adapter.setDatas(dataSource.getUsermodel().getUserachieve());
				adapter.notifyDataSetChanged();
				// Each call appends new dots to views and hot_RelativeLayout without removing the
				// earlier ones.
				addHotViews(dataSource.getUsermodel().getUserachieve().size());
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		changeHotStatus(position);
	}
	
	/**
	 * The dot at position gets the selected background and every other dot the unselected one. A
	 * position beyond the dot count leaves all dots unselected.
	 */
	private void changeHotStatus(int position){
		for(int i = 0; i < views.size(); i ++){
			if(i == position){
				views.get(i).setBackgroundResource(
						R.getRCode("drawable", "usercenterplug_select_hot"));
			}else{
				views.get(i).setBackgroundResource(
						R.getRCode("drawable", "usercenterplug_unselect_hot"));
			}
		}
	}
	/**
	 * <p>添加选中view的变化</p>
	 * @param size
	 */
	private void addHotViews(int size){
		//每页4项，计算页数
		if(size % 4 == 0){
			// Ceiling division by four: 8 items give 2 dots, 9 give 3, and 0 give none.
			size = size/4;
		}else{
			size = size/4 + 1;
		}
		for(int i = 0; i < size; i ++){
			View view = productView(context, pro, 351+i, 5, 5, 0, 351+i-1, 0, 0, 0, 0, 0, 0, 2,
					0, 0, 0, this.hot_RelativeLayout);
			// The first dot starts selected to match the pager's first page, index 0.
			if(i == 0){
				view.setBackgroundResource(
						R.getRCode("drawable", "usercenterplug_select_hot"));
			}else{
				view.setBackgroundResource(
						R.getRCode("drawable", "usercenterplug_unselect_hot"));
			}
			views.add(view);
		}
	}
}
