/*
 * Banner header: loads the ad thumbnail with a cached default bitmap passed in both bitmap slots,
 * and makes the whole header report its model to the listener when clicked.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.topicplug.model.Top100Model;
import cn.valneza.topicplug.viewsxml.TopicPlug_Top100HeaderXml;

public class TopicPlug_Top100HeaderXmlView extends TopicPlug_Top100HeaderXml {
	

	private Context context;

	public TopicPlug_Top100HeaderXmlView(Context context, float pro,float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;
	}

	public void initView(final Top100Model model,final OnClickBannerListener listener) {
		Bitmap bp = getBitmapFromCache(context, "activityrecommend_default");
		String thumb = model.getAd_thumb();
		// A null or empty thumbnail skips loading, and the view keeps its current image.
		if(thumb != null && !thumb.equals("")){
			Buzz_Bitmap.getInstance(context).display(thumb_ImageView, thumb,bp,bp);
		}
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is checked at click time, so a null listener makes clicks do
				// nothing.
				if(listener != null)
					listener.onClickBanner(model);
			}
		});
	}

	public interface OnClickBannerListener{
		public void onClickBanner(Object model);
	}
}
