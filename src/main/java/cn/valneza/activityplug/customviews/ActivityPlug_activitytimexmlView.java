/*
 * Builds a row of day tabs and a ViewPager of topic-list pages for the activity's period, with one
 * tab and one page per TimeModel that TimeUtils.convertToDay yields from the activity's start and
 * end times. Swipes, tab taps and the arrow buttons keep the pager, the highlighted tab, the tab
 * strip's scroll and the arrow visibility in step. When a ScrollViewPagerListener is set, arrow
 * taps go to it instead of moving the pager, while tab taps both move the pager and notify it.
 * setFm must be called before initViewData for the pager to get an adapter, and each page reports
 * its list height back so the pager can fit it.
 */
package cn.valneza.activityplug.customviews;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.activityplug.adapter.ActivityPlug_Adapter;
import cn.valneza.activityplug.common.ActivityPlug_ViewPagerFragment_VC;
import cn.valneza.activityplug.interfaces.ActivityPlug_ChangeViewPagerHeightListener;
import cn.valneza.activityplug.model.ActivityDetailModel;
import cn.valneza.activityplug.model.ActivityPlug_DataSource;
import cn.valneza.activityplug.viewsxml.ActivityPlug_activitytimexml;
import cn.valneza.beans.TimeModel;
import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.util.TimeUtils;
import cn.com.velletix.iucdframe.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动有几个时段类
 *
 */
public class ActivityPlug_activitytimexmlView extends ActivityPlug_activitytimexml implements ViewPager.OnPageChangeListener, ActivityPlug_ChangeViewPagerHeightListener, View.OnClickListener {

	private float pro;
	private float screenH;
	private int hashcode;
	private float mScreenWidth;
	/**
	 * Holds at most the one tab currently highlighted, so the next highlight can restore it.
	 */
	private List<TextView> old = new ArrayList<TextView>();

	/**
	 * One page fragment per day, indexed like the tabs and the pager positions.
	 */
	private List<ActivityPlug_ViewPagerFragment_VC> fragments = new ArrayList<ActivityPlug_ViewPagerFragment_VC>();
	private FragmentManager fm;
	private Context context;

	/**
	 * Days from the last initViewData; its size decides when the right arrow hides and guards
	 * right-arrow clicks.
	 */
	List<TimeModel> list;

	/**
	 * Lower bound on the pager height, used by changeViewPagerHeight.
	 */
	private int viewpagerMiniHeight;

	public ActivityPlug_activitytimexmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.pro = pro;
		this.screenH = screenH;
		this.mScreenWidth = screenW;

		this.context = context;
		activityplug_activityleft_Button.setOnClickListener(this);
		activityplug_activityright_Button.setOnClickListener(this);

		// Screen height minus 90 dp scaled by pro; e.g. if dip2px gives 270 and pro is 1, a 1920
		// px screen yields 1650.
		this.viewpagerMiniHeight = (int) screenH - (int) (DensityUtil.dip2px(context, 90) * pro);

	}

	// 初始化数据
	public void initViewData(ActivityPlug_DataSource datasource, int hashcode, boolean isShowViewPager) {

		// Stored before initFragment runs, because each page's arguments carry it.
		this.hashcode = hashcode;

		ActivityDetailModel model = datasource.getActivitymodel();

		if (model != null) {
			String starttime = model.getStarttime();
			String endtime = model.getEndtime();

			list = TimeUtils.convertToDay(starttime, endtime);

			// A null or empty day list leaves both the tabs and the pager untouched.
			if (list != null && list.size() > 0) {
				initTabColumn(list);

				// Tabs are built whether or not the pager is shown.
				if (isShowViewPager) {
					initFragment(list);
				}

			}
		}

	}

	/**
	 * Must be set before initViewData; without it initFragment builds the fragments but sets no
	 * pager adapter and no initial selection.
	 */
	public void setFm(FragmentManager fm) {
		this.fm = fm;
	}

	/**
	 * 初始化顶层导航栏
	 */

	private void initTabColumn(List<TimeModel> userChannelList) {

		int count = userChannelList.size();

		// 只有一个时候，隐藏箭头
		if (count <= 1) {
			// With one day or none there is nothing to page to, so both arrows start hidden.
			activityplug_activityleft_Button.setVisibility(View.INVISIBLE);
			activityplug_activityright_Button.setVisibility(View.INVISIBLE);
		}

		// The cast requires the context to be a FragmentActivity, otherwise it throws a
		// ClassCastException.
		activityplug_horizontalScrollView.setParam((FragmentActivity) context, (int) mScreenWidth, mRadioGroup_content, activityplug_activityleft_Button, activityplug_activityright_Button,
				null, rl_column);

		for (int i = 0; i < count; i++) {

			TextView columnTextView = new TextView(context);
			// Ids start at 1 so no tab has id 0, which a RelativeLayout rule would treat as unset;
			// the click handler subtracts 1 to get the page index.
			columnTextView.setId(i + 1);
			// Each tab is a fixed 180 px wide and is placed right of the previous tab by id; only
			// the first tab has no RIGHT_OF rule.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(180, RelativeLayout.LayoutParams.WRAP_CONTENT);

			if (i != 0)
				params.addRule(RelativeLayout.RIGHT_OF, i);

			params.addRule(RelativeLayout.CENTER_VERTICAL);
			columnTextView.setLayoutParams(params);
			columnTextView.setGravity(Gravity.CENTER_VERTICAL);
			columnTextView.setText(userChannelList.get(i).getDesc());
			columnTextView.setTextSize(13 * pro);
			columnTextView.setTextColor(Color.parseColor("#04769c"));
			mRadioGroup_content.addView(columnTextView);

			columnTextView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					int id = v.getId();

					// Moves the pager and also tells the listener, if one is set.
					setViewPagerPosition(id - 1);

					if (scrollViewPagerListener != null) {
						scrollViewPagerListener.viewPager(id - 1);
					}

				}
			});
		}

	}

	/**
	 * Highlights tv with larger 19 * pro text, then restores the previously highlighted tab and
	 * records tv in its place.
	 */
	private void changeTextViewStatus(TextView tv) {
		tv.setTextSize(19 * pro);
		tv.setTextColor(Color.parseColor("#ffffff"));
		if (old.size() > 0) {
			TextView oldTextView = old.get(0);
			if (oldTextView != null) {
				replyTextViewStatus(oldTextView);
				old.remove(0);
			}
		}
		old.add(tv);
	}

	/**
	 * Back to the unselected 13 * pro size and the same color that initTabColumn gives new tabs.
	 */
	private void replyTextViewStatus(TextView tv) {
		tv.setTextSize(13 * pro);
		tv.setTextColor(Color.parseColor("#04769c"));
	}

	// 初始化填充内容
	private void initFragment(List<TimeModel> userChannelList) {

		// Cleared so a repeated initViewData replaces the old pages rather than appending to them.
		fragments.clear();

		int count = userChannelList.size();

		for (int i = 0; i < count; i++) {
			Bundle data = new Bundle();
			// The start time is divided by 1000 and passed as a string; e.g. 90000 becomes "90".
			data.putString("time", String.valueOf(userChannelList.get(i).getStarttime() / 1000));
			data.putInt("hashcode", hashcode);
			ActivityPlug_ViewPagerFragment_VC newfragment = new ActivityPlug_ViewPagerFragment_VC();
			newfragment.setArguments(data);
			// Each page reports its list height back through changeViewPagerHeight.
			newfragment.setActivityPlug_ChangeViewPagerHeightListener(this);
			fragments.add(newfragment);
		}

		if (fm != null) {
			ActivityPlug_Adapter mAdapetr = new ActivityPlug_Adapter(fm, fragments);
			activityplug_ViewPager.setAdapter(mAdapetr);
			activityplug_ViewPager.setOnPageChangeListener(this);

			// Highlights the first tab and hides the left arrow for the starting page.
			initTime();
		}

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Runs for swipes and for setCurrentItem alike, so the tab highlight and the left arrow
		// follow every page change.
		setTimeControlStatus(position);
		if (scrollTopicFloatListener != null) {
			scrollTopicFloatListener.topicFloat(position);
		}

		if (list != null && list.size() > 0) {
			// The right arrow is hidden only on the last page; e.g. with 3 days, position 2 hides
			// it and positions 0 and 1 show it.
			if (position == list.size() - 1) {
				activityplug_activityright_Button.setVisibility(View.INVISIBLE);
			} else {
				activityplug_activityright_Button.setVisibility(View.VISIBLE);

			}
		}

	}

	public void setTimeControlStatus(int position) {
		// 改TextView颜色
		if (mRadioGroup_content != null) {
			// Tab children are in page order, so the position indexes the matching tab directly.
			TextView view = (TextView) mRadioGroup_content.getChildAt(position);
			changeTextViewStatus(view);
			smooth(position);
		}

		// The left arrow shows on every page except the first.
		if (position == 0) {
			activityplug_activityleft_Button.setVisibility(View.INVISIBLE);
		} else {
			activityplug_activityleft_Button.setVisibility(View.VISIBLE);
		}
	}

	public void initTime() {

		// 改TextView颜色
		if (mRadioGroup_content != null) {
			TextView view = (TextView) mRadioGroup_content.getChildAt(0);
			changeTextViewStatus(view);
			smooth(0);
		}
		activityplug_activityleft_Button.setVisibility(View.INVISIBLE);
	}

	@Override
	public void changeViewPagerHeight(LoadMoreListView activityplug_fragmentListView) {
		// The cast assumes the pager sits in a RelativeLayout.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activityplug_ViewPager.getLayoutParams();

		int height = activityplug_fragmentListView.getLayoutParams().height;

		// The pager takes the larger of the two heights; e.g. with a minimum of 1650, a 900 px
		// list gives 1650 and a 2000 px list gives 2000.
		if (height < viewpagerMiniHeight) {
			params.height = viewpagerMiniHeight;
		} else {
			params.height = height;
		}
		activityplug_ViewPager.setLayoutParams(params);
	}

	// 将选中的标签滚动到屏幕中间
	private void smooth(int position) {
		for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
			View checkView = mRadioGroup_content.getChildAt(position);
			int ll_popup_width = checkView.getMeasuredWidth();
			int l = checkView.getLeft();
			// Scroll offset that centres the tab; e.g. left 360, width 180 and a 720 px screen
			// give 360 + 90 - 360 = 90.
			int i2 = l + ll_popup_width / 2 - ((int) (mScreenWidth / 2));
			activityplug_horizontalScrollView.smoothScrollTo(i2, 0);

		}
	}

	// 当点击导航栏标签时改变ViewPager的位置
	public void setViewPagerPosition(int position) {
		activityplug_ViewPager.setCurrentItem(position);
	}

	// 向左或向右切换一页
	public void setViewPagerPosition(String leftorright) {
		// Any string other than "left" or "right" leaves the page unchanged.
		if (leftorright.equals("left")) {
			activityplug_ViewPager.setCurrentItem(activityplug_ViewPager.getCurrentItem() - 1);
		} else if (leftorright.equals("right")) {
			activityplug_ViewPager.setCurrentItem(activityplug_ViewPager.getCurrentItem() + 1);
		}
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();
		if (id == activityplug_activityleft_Button.getId())// 往左点击
		{
			// With a listener set, the tap is only reported and the pager is not moved here.
			if (scrollViewPagerListener != null) {
				scrollViewPagerListener.viewPager("left");
			} else {
				// Without a listener, the pager moves back only when it is not already on the
				// first page.
				if (activityplug_ViewPager.getCurrentItem() > 0) {
					setViewPagerPosition(activityplug_ViewPager.getCurrentItem() - 1);
				}
			}

		} else if (id == activityplug_activityright_Button.getId() && list != null && list.size() > 0)// 往右点击
		{
			// The right branch also needs a non-empty day list before it acts.
			if (scrollViewPagerListener != null) {
				scrollViewPagerListener.viewPager("right");
			} else {
				if (activityplug_ViewPager.getCurrentItem() < list.size()) {
					setViewPagerPosition(activityplug_ViewPager.getCurrentItem() + 1);
				}
			}
		}

	}

	/**
	 * Forwards only to the fragment of the page currently shown.
	 */
	public void notifyListViewLoadMore() {
		if (activityplug_ViewPager != null) {
			int position = activityplug_ViewPager.getCurrentItem();
			if (fragments != null && fragments.size() > 0) {
				fragments.get(position).notifyListViewLoadMore();
			}
		}
	}

	/**
	 * Notified with the new page index on every page change.
	 */
	public static interface ScrollTopicFloatListener {
		public void topicFloat(int position);
	}

	public ScrollTopicFloatListener scrollTopicFloatListener;

	public ScrollTopicFloatListener getScrollTopicFloatListener() {
		return scrollTopicFloatListener;
	}

	public void setScrollTopicFloatListener(ScrollTopicFloatListener scrollTopicFloatListener) {
		this.scrollTopicFloatListener = scrollTopicFloatListener;
	}

	/**
	 * Receives tab taps as a page index and arrow taps as "left" or "right", matching the two
	 * setViewPagerPosition overloads.
	 */
	public static interface ScrollViewPagerListener {
		public void viewPager(int position);

		public void viewPager(String leftorright);
	}

	/**
	 * When set, arrow taps are handed to it instead of moving the pager.
	 */
	private ScrollViewPagerListener scrollViewPagerListener;

	public void setScrollViewPagerListener(ScrollViewPagerListener scrollViewPagerListener) {
		this.scrollViewPagerListener = scrollViewPagerListener;
	}

	public ScrollViewPagerListener getScrollViewPagerListener() {
		return scrollViewPagerListener;
	}

}
