/*
 * Grid adapter showing one photo cell per image path. Each cell is created once and kept in a list
 * indexed by position instead of using convertView. Each image is loaded through Photo_Util, and
 * its callback caches the bitmap by position so later redraws set it directly. A click on a cell
 * is passed, with its position and check box, to the OnItemClickClass listener if one is set.
 */
package cn.valneza.topicpublishplug.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import cn.valneza.LocalApplication;
import cn.valneza.tools.ImgCallBack;
import cn.valneza.tools.Photo_Util;
import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_PhotoGridViewAdapterXmlView;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelectAdapter extends BaseAdapter {
	private Context context;
	private LocalApplication local;
	private List<String> photos;
	private List<View>views=new ArrayList<View>();
	private Bitmap[] bitmaps;
	/**
	 * Highest position whose cell has been created; -1 means none yet, so the first call for
	 * position 0 creates the first cell.
	 */
	private int index=-1;
	private Photo_Util photo_Utils;
	public PhotoSelectAdapter(Context context, List<String> photos,Photo_Util photo_Utils) {
		this.context = context;
		local=(LocalApplication)context.getApplicationContext();
		this.photo_Utils=photo_Utils;
		this.photos=photos;
		if(photos!=null){
			// Sized once from the list, so the list must not grow after the adapter is built.
			bitmaps=new Bitmap[photos.size()];
		}
	}
	

	@Override
	public int getCount() {
		int res=0;
		if (photos!=null) {
			res= photos.size();
		}
		return res;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View res=null;
		// A position above index creates and appends a cell, and any other position reuses
		// views.get(position); these match only if positions first arrive in the order 0, 1, 2
		// with no gaps.
		if(position!=index){
			if(position>index){
				res = null;
				index=position;
				res=new TopicPublishPlug_PhotoGridViewAdapterXmlView(context, local.pro, local.screenW, local.screenH);
				views.add(res);
			}else{
				res=views.get(position);
			}
		}else{
			res=views.get(position);
		}
		TopicPublishPlug_PhotoGridViewAdapterXmlView photoView=(TopicPublishPlug_PhotoGridViewAdapterXmlView)res;
		//显示数据
		if(photos==null){
			res=null;
		}else{
			// An empty slot means the image is not loaded yet; ImgClallBackLisner fills the slot
			// when the scaled bitmap arrives.
			if(bitmaps[position]==null){
				photo_Utils.imgExcute(photoView.photo_ImageView, new ImgClallBackLisner(position), photos.get(position));
			}else{
				photoView.photo_ImageView.setImageBitmap(bitmaps[position]);
			}
			photoView.setOnClickListener(new OnPhotoClick(position, photoView.photo_CheckBox));
		}
		return res;
	}

	
	
	/**
	 * 缩放完成图片回调
	 * @ClassName: ImgClallBackLisner
	 *
	 */
	public class ImgClallBackLisner implements ImgCallBack {
		private int position;
		public ImgClallBackLisner(int postion) {
			this.position=postion;
		}
		@Override
		public void resultImgCall(ImageView imgView, Bitmap mBitmap) {
			bitmaps[position]=mBitmap;
			imgView.setImageBitmap(mBitmap);
		}
	}
	private OnItemClickClass onItemClickClass;
	public void setOnItemClickClass(OnItemClickClass onItemClickClass) {
		this.onItemClickClass = onItemClickClass;
	}



	public interface OnItemClickClass {
		void OnItemClick(View v, int Position, CheckBox checkBox);
	}

	public class OnPhotoClick implements View.OnClickListener {
		private int position;
		private CheckBox checkBox;

		public OnPhotoClick(int Position, CheckBox checkBox) {
			this.position = Position;
			this.checkBox = checkBox;
		}
		@Override
		public void onClick(View v) {
			if (onItemClickClass != null) {
				onItemClickClass.OnItemClick(v, position, checkBox);
			}
		}
	}
}
