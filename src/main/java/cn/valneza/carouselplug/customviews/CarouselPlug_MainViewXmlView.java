/*
 * Wraps the carousel layout with a pager adapter and keeps the count label in step with the page
 * on show. The constructor sets a fresh adapter on the pager. setSource hands the attachment to
 * that adapter, jumps to the attachment's start position and writes the label.
 * setBtnCurrentPosition rewrites the label later, using the total saved by the last setSource
 * call.
 */
package cn.valneza.carouselplug.customviews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.valneza.beans.Attachment;
import cn.valneza.carouselplug.adapter.CarouselPlug_ViewPagerAdapter;
import cn.valneza.carouselplug.viewsxml.CarouselPlug_MainViewXml;

public class CarouselPlug_MainViewXmlView extends CarouselPlug_MainViewXml {

	// 加载很多图，totalcount是图的总个数
	private String totalcount;

	private CarouselPlug_ViewPagerAdapter adapter;

	public CarouselPlug_MainViewXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);

		adapter = new CarouselPlug_ViewPagerAdapter(context);
		carouselplug_viewpager.setAdapter(adapter);

	}

	public void setListener(
			ViewPager.OnPageChangeListener listener,
			View.OnClickListener listenerclick) {
		carouselplug_viewpager.setOnPageChangeListener(listener);
		carouselplug_back_Button.setOnClickListener(listenerclick);
	}

	public void setSource(Attachment model) {

		if (model != null) {
			// 加载很多图，totalcount是图的总个数
			totalcount = model.getNum();
 
			if (adapter != null) {
				// 把集合放入adapter中
				adapter.setModels(model);

				// Notifies the pager before the jump, so it already knows the new page count when
				// setCurrentItem runs.
				adapter.notifyDataSetChanged();

				// 默认的viewPager展示第几张图
				carouselplug_viewpager.setCurrentItem(model.getPosition());

				// 改变展示很多图的第几张图和共多少张图的文字标示
				setBtnCurrentPosition(model.getPosition());
			}
		}

	}

	public void setBtnCurrentPosition(int currentpositon) {
		// Positions are zero-based, so page index 2 of a total of 5 reads "3/5".
		carouselplug_count_Button.setText((currentpositon + 1) + "/" + totalcount);
	}

}
