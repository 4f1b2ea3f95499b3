/*
 * Fills one list row from an activity model: title, thumbnail, formatted start time, address,
 * participant count, and a remaining-time text derived from the start time.
 */
package cn.valneza.activityrecommend.customviews;

import android.content.Context;
import android.graphics.Bitmap;

import cn.valneza.activityrecommend.model.ActivityRecommendModel;
import cn.valneza.activityrecommend.viewsxml.ActivityRecommend_AdapterXml;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.util.TimeUtils;

public class ActivityRecommend_AdapterXmlView extends
		ActivityRecommend_AdapterXml {
    private Context context;

	public ActivityRecommend_AdapterXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;
	}

	public void initData(int position, ActivityRecommendModel model,
			Bitmap bp) {
		// A null model changes nothing, so the row keeps whatever it showed before.
		if (model != null) {
			title_TextView.setText(model.getTitle());
			String thumb = model.getThumb();
			if (thumb != null && !thumb.equals("")) {
				// A null or empty thumbnail URL skips the image loader and shows the default
				// bitmap bp directly.
				Buzz_Bitmap.getInstance(context).display(thumb_ImageView, thumb, bp, bp);
			} else {
				thumb_ImageView.setImageBitmap(bp);
			}
			start_TextView.setText("时间:"+TimeUtils.getActivityDetailTime(model.getStarttime()));
			position_TextView.setText("地点:"+model.getAddress());
			peoples_TextView.setText("参与:"+model.getNum()+"人");
			String leave = TimeUtils.getAfterday(model.getStarttime());
			leave_TextView.setText(leave);
		}
	}

}
