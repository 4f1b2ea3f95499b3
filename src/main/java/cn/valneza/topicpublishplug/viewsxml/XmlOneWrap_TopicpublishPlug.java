/*
 * Builds a full-size container holding a tall image 297 units wide and, below it, a smaller second
 * image that starts hidden. Both images are public so the caller can set their content. The second
 * image takes no space until its visibility is changed.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.valneza.util.MyRelativeLayout;

public class XmlOneWrap_TopicpublishPlug extends MyRelativeLayout{
	
	public RelativeLayout firstWrap_RelativeLayout ;
	public ImageView first_ImageView;
	public ImageView second_ImageView;

	public XmlOneWrap_TopicpublishPlug(Context context,final float densityDpi, float widthPixels,
			float heightPixels) {
		super(context);
		firstWrap_RelativeLayout = productRelativeLayout(context, densityDpi,
				3207, 
				LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT,
				0, 0, 0, 0,
				0, 0, 13,
				0, 0, 0,
				0, 0, 0,
				0, 0, this);
		first_ImageView = productImageView(context, densityDpi,
				3262,297,
				LayoutParams.MATCH_PARENT,
				0, 0,0, 0,
				0, 0, 13,
				0, 0, 0,
				0, 0,
				0, 0, 0,firstWrap_RelativeLayout);
	
		
		// The second image is anchored below the first image's id, so it appears under the first
		// image once it is made visible.
		second_ImageView = productImageView(context, densityDpi,
				3263,
				197,48,
				0, 0, 0, first_ImageView.getId(), 
				0, 14, 0, 
				0, 0, 0, 
				0, 0, 
				80, 0, 0, 
				firstWrap_RelativeLayout);
		second_ImageView.setVisibility(View.GONE);
		
		
	}

}
