/*
 * Builds the 50-high bottom toolbar of the topic editor: a camera icon, a photo icon placed
 * against the camera's id, a preview text button pinned right, and a 1 px grey line. The icons use
 * drawable selectors and the preview button gets separate down and up colours, so each control can
 * change appearance on touch. The public fields let the editor attach handlers.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.valneza.customviews.TextButton;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class TopicPublishPlug_bottomXml extends MyRelativeLayout {
	public ImageView topicPublishPlug_camera_ImageView;
	public ImageView topicPublishPlug_photo_ImageView;
	public TextButton topicPublishPlug_preview_Button;
	
	public TopicPublishPlug_bottomXml(Context context, float screenRatio,
			float screenYPI, float screenXPI) {
		super(context);
		this.setId(3340);
		this.setLayoutParams(getParam(context, screenRatio, -1, 50));
		topicPublishPlug_camera_ImageView = productImageView(context, screenRatio, 3342, 30, 30, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, 15, 0, 0, 0, this);
		topicPublishPlug_camera_ImageView.setBackgroundResource(R.getRCode("drawable", "topicpublishplug_camera_selector"));;
		
		// Takes the camera icon's id, so the camera icon must be created first.
		topicPublishPlug_photo_ImageView = productImageView(context, screenRatio, 3343, 30, 30, 0, topicPublishPlug_camera_ImageView.getId() , 0, 0, 15, 0, 0, 0, 0, 0, 0, 28, 0, 0, 0, this);
		topicPublishPlug_photo_ImageView.setBackgroundResource(R.getRCode("drawable", "topicpublishplug_photo_selector"));
		
		// Built by hand instead of through a product helper, and no id is set on it.
		topicPublishPlug_preview_Button = new TextButton(context);
		// Width -2 wraps the label and height matches the bar; setMinWidth below stops a short
		// label from producing a narrow target.
		LayoutParams topicPublishPlug_preview_Button_param = getParam(context, screenRatio, -2, 50);
		topicPublishPlug_preview_Button_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		topicPublishPlug_preview_Button.setLayoutParams(topicPublishPlug_preview_Button_param);
		topicPublishPlug_preview_Button.setText("预览");
		topicPublishPlug_preview_Button.setTextSize(17*screenRatio);
		topicPublishPlug_preview_Button.setTextColor(Color.parseColor("#40c7f4"));
		this.addView(topicPublishPlug_preview_Button);
		// The dark colour is given as the down colour and the blue as the up colour, and the blue
		// matches the initial text colour.
		topicPublishPlug_preview_Button.setDown_color(Color.parseColor("#333333"));
		topicPublishPlug_preview_Button.setUp_color(Color.parseColor("#40c7f4"));
		// 60 dp scaled; for example, screenRatio 1.5 and dip2px 120 give a minimum width of 180
		// px.
		topicPublishPlug_preview_Button.setMinWidth( (int)(screenRatio*DensityUtil.dip2px(context,60)) );
		topicPublishPlug_preview_Button.setBackgroundColor(Color.WHITE);
		// Added last, so it is drawn over the other children wherever they overlap.
		View bottomLine_View =  productView(context, screenRatio, 3341,-1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, this);
		bottomLine_View.setBackgroundColor(Color.parseColor("#c8c8c8"));
	}
	
}
