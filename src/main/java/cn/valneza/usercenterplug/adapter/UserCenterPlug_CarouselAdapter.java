/*
 * Pager adapter that groups AchieveModel entries four to a page. Each page view receives the whole
 * list plus its page index through initData. A click on any page is forwarded to the optional
 * OnClickViewPagerListener. Page views are cached in adapterviews by index and reused when a page
 * is instantiated again; destroyItem only detaches them.
 */
package cn.valneza.usercenterplug.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.usercenterplug.customviews.XmlViewPagerAdapterView_UserCenterPlug;
import cn.valneza.usercenterplug.interfaces.OnClickViewPagerListener;
import cn.valneza.usercenterplug.model.AchieveModel;

import java.util.ArrayList;
import java.util.List;

public class UserCenterPlug_CarouselAdapter extends PagerAdapter {
	private Context mContext;
	private float pro;
	private float screenW;
	private float screenH;
	private OnClickViewPagerListener onClickViewPagerListener;

	private List<AchieveModel> datas = null;
	private List<XmlViewPagerAdapterView_UserCenterPlug> adapterviews = new ArrayList<XmlViewPagerAdapterView_UserCenterPlug>();

	public UserCenterPlug_CarouselAdapter(Context context, float pro,
										  float screenW, float screenH) {
		mContext = context;
		this.pro = pro;
		this.screenW = screenW;
		this.screenH = screenH;
	}

	public void setOnClickViewPagerListener(
			OnClickViewPagerListener onClickViewPagerListener) {
		this.onClickViewPagerListener = onClickViewPagerListener;
	}

	public void setDatas(List<AchieveModel> datas) {
		this.datas = datas;
	}

	public List<AchieveModel> getDatas() {
		return datas;
	}

	@Override
	public int getCount() {
		// Page count is the list size divided by four, rounded up: 8 entries give 2 pages, 9 give
		// 9 / 4 + 1 = 3, and a null list gives 0.
		return datas != null ? (datas.size() % 4) == 0 ? datas.size() / 4
				: datas.size() / 4 + 1 : 0;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == (View) arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		// Keeps at least position + 2 views cached, so the view at this position always exists.
		while (position+1 >= adapterviews.size()) {
			XmlViewPagerAdapterView_UserCenterPlug adapterview = new XmlViewPagerAdapterView_UserCenterPlug(
					mContext, pro, screenW, screenH);
			adapterviews.add(adapterview);
		}
		XmlViewPagerAdapterView_UserCenterPlug adapterview = adapterviews.get(position);
		((ViewPager) container).addView(adapterview);
		adapterview.initData(position, datas);
		adapterview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The listener is read at click time, so one set after the page is built still
				// receives clicks; while it is null, clicks are ignored.
				if (UserCenterPlug_CarouselAdapter.this.onClickViewPagerListener!=null) {
					UserCenterPlug_CarouselAdapter.this.onClickViewPagerListener.onClickVewPager();
				}
			}
		});
		return adapterview;

	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

}
