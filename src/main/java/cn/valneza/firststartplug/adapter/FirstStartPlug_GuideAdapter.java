/*
 * Supplies the guide ViewPager with one page per model in the list. Each page is a new guide view
 * that is added to the container and then filled from the models at its position, using the shared
 * bitmap cache and the click listener given at construction. The view itself serves as the page
 * key, so isViewFromObject and destroyItem work on that same view.
 */
package cn.valneza.firststartplug.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.LocalApplication;
import cn.valneza.firststartplug.customviews.FirstStartPlug_GuideAdapterXmlView;
import cn.valneza.firststartplug.model.AdapterModel;
import cn.valneza.tools.Buzz_Bitmap;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class FirstStartPlug_GuideAdapter extends PagerAdapter{
	public List<AdapterModel> models;//填充数据用的
	public Context context;//构造中赋值	
	private LocalApplication local;
	private FinalBitmap fb;
	private View.OnClickListener l;
	
	public FirstStartPlug_GuideAdapter(Context context,List<AdapterModel> models,View.OnClickListener l) {
		this.context = context;
		local = (LocalApplication) context.getApplicationContext();
		this.models = models;
		this.l = l;
		// One shared bitmap cache is handed to every page so a page can reuse or evict other
		// pages' bitmaps.
		fb = Buzz_Bitmap.getInstance(context);
	}
	
	@Override
	public int getCount() {
		return models.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// This identity check holds because instantiateItem returns the added view itself as the
		// key.
		return arg0 == (View)arg1;
	}
	

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		FirstStartPlug_GuideAdapterXmlView pager = new FirstStartPlug_GuideAdapterXmlView(context,local.pro,local.screenW,local.screenH);
		container.addView(pager, 0);	
		// The whole list is passed rather than one model, so the page can also evict earlier
		// pages' images.
		pager.setAdapterData(fb, position, models,l);
		return pager;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View)object);
	}

	
}
