/*
 * Feeds a list of ActivityRecommendModel rows to an Android list. The constructor decodes one
 * default drawable once through the shared FinalBitmap cache. getView then builds a new
 * ActivityRecommend_AdapterWrapXml for each row and hands it the position, the row model and that
 * shared bitmap. setModels keeps the caller's list by reference, so rows appended to that list
 * appear after the adapter is told its data changed.
 */
package cn.valneza.activityrecommend.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.activityrecommend.model.ActivityRecommendModel;
import cn.valneza.activityrecommend.viewsxml.ActivityRecommend_AdapterWrapXml;
import cn.valneza.tools.Buzz_Bitmap;
import cn.com.velletix.iucdframe.utils.RUtil;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class ActivityRecommend_Adapter extends BaseAdapter {

	private List<ActivityRecommendModel> models;
	private Context context;
	/**
	 * pro, screenW and screenH are only passed on unchanged to every row view.
	 */
	private float pro;
	private float screenW;
	private float screenH;
	private RUtil R;
	private Bitmap bp;

	public ActivityRecommend_Adapter(Context context, float pro, float screenW, float screenH) {
		R = new RUtil(context);
		this.context = context;
		this.pro = pro;
		this.screenW = screenW;
		this.screenH = screenH;
		// 默认图只加载一次，每行共用
		bp = getBitmapFromCache(context, "activityrecommend_default");
	}

	/**
	 * Decodes the named drawable on every call and stores it in the FinalBitmap cache under
	 * picname. It returns the cache's entry for that key, not the freshly decoded bitmap.
	 */
	public Bitmap getBitmapFromCache(Context context, String picname) {
		FinalBitmap fb = Buzz_Bitmap.getInstance(context);
		Bitmap bp = BitmapFactory.decodeResource(context.getResources(), R.getRCode("drawable", picname));
		fb.addBitmapToMemoryCache(picname, bp);
		return fb.getBitmapFromCache(picname);
	}

	/**
	 * 保留传入的列表，加载更多时直接追加到这个列表
	 */
	public void setModels(List<ActivityRecommendModel> models) {
		this.models = models;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the list can be shown before setModels is called.
		return models != null ? models.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return models.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order, not the activities.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row view is built on every call, and convertView is never used.
		ActivityRecommend_AdapterWrapXml wrap = new ActivityRecommend_AdapterWrapXml(context, pro, screenW, screenH);
		wrap.adapterXmlView.initData(position, models.get(position), bp);
		return wrap;
	}
}
