/*
 * Builds one cell of the photo grid in code: an image view showing a placeholder background until
 * a photo is set, and a checkbox in the top-right corner that marks selection.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.valneza.util.MyRelativeLayout;

public class TopicPublishPlug_PhotoGridViewAdapterXml extends MyRelativeLayout {

	public TopicPublishPlug_PhotoGridViewAdapterXml(Context context, float pro,
			float screenW, float screenH) {
		super(context);
		int id = 5000;
		setId(id);
		photo_ImageView = productImageView(context, pro, 
		 5001, 100, 100, 
		 0, 0, 
		 0, 0, 
		 0, 0, 
		 13, 0, 
		 0, 0, 
		 0, 0, 
		 0, 0, 
		 0, 0, this);
		photo_ImageView.setImageResource(R.getRCode("drawable", "imgbg"));
		photo_CheckBox = new CheckBox(context);
		photo_CheckBox.setId(5002);
		LayoutParams photo_CheckBox_param = getParam(context, pro, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		 // Only ALIGN_PARENT_RIGHT is added, so the checkbox sits in the top-right corner over the
		 // image.
		 photo_CheckBox_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		photo_CheckBox.setLayoutParams(photo_CheckBox_param);
		// Turned off so the checkbox doesn't take taps itself. Its checked state has to be set
		// from code when the cell is chosen.
		photo_CheckBox.setClickable(false);
		addView(photo_CheckBox);
	}

    public ImageView photo_ImageView;
	    
	    public CheckBox photo_CheckBox;


}
