/*
 * Turns the image list of one Attachment into pager pages. Each page is a fresh full-screen layout
 * whose zoomable image is loaded by URL while a progress bar shows, and the page in front is
 * handed to the ImageShowViewPager. setModels must be called before the pager asks for pages, and
 * a new attachment takes effect after notifyDataSetChanged, which rebuilds every page.
 */
package cn.valneza.carouselplug.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.valneza.LocalApplication;
import cn.valneza.beans.Attachment;
import cn.valneza.carouselplug.customviews.ImageShowViewPager;
import cn.valneza.carouselplug.viewsxml.CarouselPlug_ViewPagerAdapterXml;
import cn.valneza.tools.Buzz_Bitmap;

/**
 * 大图轮播的适配器，每张图一页
 */
public class CarouselPlug_ViewPagerAdapter extends PagerAdapter {

	private Context context;
	private LocalApplication local;
	private Attachment models;

	public CarouselPlug_ViewPagerAdapter(Context context) {
		this.context = context;
		local = (LocalApplication) context.getApplicationContext();
	}

	public void setModels(Attachment models) {
		this.models = models;
	}

	@Override
	public int getCount() {
		// Zero pages while no attachment or no image list is set, so the pager never calls
		// instantiateItem then.
		return models != null && models.getImgs() != null ? models.getImgs().size() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		final CarouselPlug_ViewPagerAdapterXml page = new CarouselPlug_ViewPagerAdapterXml(context, local.pro, local.screenW, local.screenH);
		// 加载图片时显示进度条，图片显示出来后隐藏
		page.progress.setVisibility(View.VISIBLE);
		// Runs before each frame until the image has a drawable, then hides the progress bar and
		// removes itself so later frames skip it; returning true lets every frame draw.
		page.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				if (page.carouselplug_TouchImageView.getDrawable() != null) {
					page.progress.setVisibility(View.GONE);
					page.getViewTreeObserver().removeOnPreDrawListener(this);
				}
				return true;
			}
		});
		// Loading starts only after the listener is in place, so a picture that arrives at once is
		// still noticed on the next frame.
		Buzz_Bitmap.getInstance(context).display(page.carouselplug_TouchImageView, models.getImgs().get(position).getUrl(), null, null);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		// The cast below means this adapter works only with an ImageShowViewPager; the front
		// page's zoomable image is stored there each time the pager sets its primary item.
		super.setPrimaryItem(container, position, object);
		// 当前页的图片交给ViewPager判断是否可以翻页
		((ImageShowViewPager) container).mCurrentView = ((CarouselPlug_ViewPagerAdapterXml) object).carouselplug_TouchImageView;
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so a
		// new attachment replaces all images instead of keeping old pages.
		return POSITION_NONE;
	}
}
