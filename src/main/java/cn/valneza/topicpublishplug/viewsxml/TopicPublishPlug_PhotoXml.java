/*
 * Builds one list row for a photo attached to a new topic: a fixed-size photo box holding the
 * picture and a small delete overlay, a description field beside it, and a second delete button
 * for the whole row. Every view is created in the constructor and exposed as a public field, so
 * the owner loads the image, reads the text and attaches click handlers afterwards. Ids passed to
 * the product helpers let later children be placed against earlier ones, which is why the photo
 * box is built before the description field that receives its id.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class TopicPublishPlug_PhotoXml extends MyRelativeLayout {
	public ImageView introduceXml_photo_ImageView;
	public ImageView introduceXml_imgdel_Button;
	public EditText introduceXml_content_EditText;
	public ImageView introduceXml_del_Button;
	
	public TopicPublishPlug_PhotoXml(Context context, float screenRatio,
			float screenYPI, float screenXPI) {
		super(context);
		this.setId(3350);
		// AbsListView.LayoutParams is the params type a ListView expects on its item views; -1 and
		// -2 give full width and a height that wraps the content.
		AbsListView.LayoutParams param = new AbsListView.LayoutParams(-1, -2);
		this.setLayoutParams(param);
		
		//constructImagePart
		RelativeLayout introduceXml_photo_RelativeLayout = productRelativeLayout(context, screenRatio, 3351, 100, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,0,0,10,0,0, this);
		
		
		//constructImagePart
		introduceXml_photo_ImageView = productImageView(context, screenRatio, 3352, 95, 74, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,0,10,0,0,0, introduceXml_photo_RelativeLayout);
		// CENTER_CROP fills the box while keeping the picture's aspect ratio, trimming what
		// overflows instead of leaving empty bands.
		introduceXml_photo_ImageView.setScaleType(ScaleType.CENTER_CROP);
		
		// Created after the photo inside the same box, so RelativeLayout draws it above the
		// picture.
		introduceXml_imgdel_Button = productImageView(context, screenRatio, 3353, 30, 30, 0, 0, 0, 0, 0, 0, 0, 0, 11, 0,0,0,0,0,0, introduceXml_photo_RelativeLayout);
		introduceXml_imgdel_Button.setBackgroundResource(R.getRCode("drawable", "topicpublishplug_del_selector"));
		
		
		//contentInput
		introduceXml_content_EditText = productEditText(context, screenRatio, 3354, 205, -2, 0, introduceXml_photo_RelativeLayout.getId(), 0, 0, 0, 14, 0, 0, 10, 0,0,"",16,"#929293", this, false);
		// Keeps the field at least 74 dp tall scaled by screenRatio, the same 74 given as the
		// photo's size argument; with screenRatio 1.5 and dip2px returning 148, the minimum is
		// (int)222.0 = 222 px.
		introduceXml_content_EditText.setMinHeight( (int)( screenRatio * DensityUtil.dip2px(context, 74)  ) );
		introduceXml_content_EditText.setHint("添加图片描述");
		// Applied after productEditText, so it replaces any text colour that helper set.
		introduceXml_content_EditText.setTextColor(Color.parseColor("#000000"));
		introduceXml_content_EditText.setBackgroundColor(Color.parseColor("#e9e9e9"));
		// TOP starts the text at the upper edge of the tall field rather than its vertical middle.
		introduceXml_content_EditText.setGravity(Gravity.TOP);
		
		
		
		//delButton
		introduceXml_del_Button = productImageView(context, screenRatio, 3355, 30, 30, 0, 0, 0, 0, 0, 0, 0, 0, 11, 0,0,0,0,0,0, this);
		// Sits directly in the row, not in the photo box, so it is separate from the image overlay
		// even though it uses the same drawable selector.
		introduceXml_del_Button.setBackgroundResource(R.getRCode("drawable", "topicpublishplug_del_selector"));
	}
}
