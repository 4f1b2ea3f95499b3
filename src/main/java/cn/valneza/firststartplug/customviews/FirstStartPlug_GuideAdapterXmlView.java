/*
 * Fills one guide page from a model: main image, three titles, sliding image, and a button. Each
 * image is taken from the FinalBitmap cache by its drawable name, or decoded from resources on a
 * miss. The list overload, which the adapter calls, first evicts the main images of earlier pages.
 * It also decodes at reduced sizes and caches what it decodes. The button is shown only on
 * position 3, the fourth page, where it gets the listener.
 */
package cn.valneza.firststartplug.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.valneza.firststartplug.model.AdapterModel;
import cn.valneza.firststartplug.viewsxml.FirstStartPlug_GuideAdapterXml;

import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.bitmap.core.BitmapDecoder;

public class FirstStartPlug_GuideAdapterXmlView extends FirstStartPlug_GuideAdapterXml{
	private Context context;
	public FirstStartPlug_GuideAdapterXmlView(Context context, float pro, float screenW,
			float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;
	}


	/**
	 * Unlike the list overload, this one decodes at full size and does not put the result into the
	 * cache.
	 */
	public void setAdapterData(FinalBitmap fb,int position,AdapterModel model,View.OnClickListener l){		
		// The same string is the cache key and the name passed to R.getRCode for the drawable
		// lookup.
		Bitmap bp = fb.getBitmapFromCache(model.getPicurl());
		if(bp==null){
			 bp = BitmapFactory.decodeResource(context.getResources(), R.getRCode("drawable", model.getPicurl()));
		}
		firststartplug_img_ImageView.setImageBitmap(bp);
		firststartplug_title1_TextView.setText(model.getTitle1());
		firststartplug_title2_TextView.setText(model.getTitle2());
		firststartplug_title3_TextView.setText(model.getTitle3());
		Bitmap bp2 = fb.getBitmapFromCache(model.getPic2url());
		if(bp2==null){
			bp2 = BitmapFactory.decodeResource(context.getResources(), R.getRCode("drawable", model.getPic2url()));
		}
		firststartplug_sliding_ImageView.setImageBitmap(bp2);

		// Pages other than the fourth use GONE, so the button takes up no layout space there.
		if(position==3){
			firststartplug_btn_Button.setVisibility(View.VISIBLE);
			firststartplug_btn_Button.setOnClickListener(l);
		}else{
			firststartplug_btn_Button.setVisibility(View.GONE);
		}
	}

	/**
	 * 填充数据，先清除之前各页图片的内存缓存
	 */
	public void setAdapterData(FinalBitmap fb,int position, List<AdapterModel> models,View.OnClickListener l){
		// Evicts the main image of every earlier page. For example, position 2 clears the entries
		// for models 0 and 1. Position 0 clears nothing, and positions above 3 fall through with
		// no eviction. Sliding images are never evicted here.
		if(position == 1){
			fb.clearMemoryCache(models.get(0).getPicurl());
		}else if(position == 2){
			fb.clearMemoryCache(models.get(0).getPicurl());
			fb.clearMemoryCache(models.get(1).getPicurl());
		}else if(position == 3){
			fb.clearMemoryCache(models.get(0).getPicurl());
			fb.clearMemoryCache(models.get(1).getPicurl());
			fb.clearMemoryCache(models.get(2).getPicurl());
		}
		AdapterModel model = models.get(position);
		Bitmap decodeBitmap = fb.getBitmapFromCache(model.getPicurl());
		if(decodeBitmap == null){
			// The main image is decoded sampled toward 290x290 and cached, so a later rebuild of
			// this page can reuse it.
			decodeBitmap = BitmapDecoder.decodeSampledBitmapFromResource(context.getResources(), R.getRCode("drawable", model.getPicurl()), 290, 290);
			fb.addBitmapToMemoryCache(model.getPicurl(), decodeBitmap);
		}
		firststartplug_img_ImageView.setImageBitmap(decodeBitmap);
		firststartplug_title1_TextView.setText(model.getTitle1());
		firststartplug_title2_TextView.setText(model.getTitle2());
		firststartplug_title3_TextView.setText(model.getTitle3());
		Bitmap decodeBitmap2 = fb.getBitmapFromCache(model.getPic2url());
		if(decodeBitmap2 == null){
			// The sliding image is sampled toward 135x22 and kept in the cache under its own name.
			decodeBitmap2 = BitmapDecoder.decodeSampledBitmapFromResource(context.getResources(), R.getRCode("drawable", model.getPic2url()),135,22);
			fb.addBitmapToMemoryCache(model.getPic2url(), decodeBitmap2);
		}
		firststartplug_sliding_ImageView.setImageBitmap(decodeBitmap2);

		if(position==3){
			firststartplug_btn_Button.setVisibility(View.VISIBLE);
			firststartplug_btn_Button.setOnClickListener(l);
		}else{
			firststartplug_btn_Button.setVisibility(View.GONE);
		}
	}
	
	
	

}
