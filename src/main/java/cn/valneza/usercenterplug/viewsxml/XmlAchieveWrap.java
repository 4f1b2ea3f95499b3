/*
 * Builds one row of three 80 by 80 medal images, each anchored by id to the image before it. The
 * images are public and start empty; the owning page sets them.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import cn.valneza.util.MyRelativeLayout;

/**
 * 一行三个勋章图片，依次靠右排列。
 */
public class XmlAchieveWrap extends MyRelativeLayout {
	public ImageView left_ImageView;
	public ImageView center_ImageView;
	public ImageView right_ImageView;

	public XmlAchieveWrap(Context context, float pro, float standardWidth, float standardHeight) {
		super(context);
		left_ImageView = productImageView(context, pro, 1611, 80, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 20, 0, 20, this);
		// CENTER_CROP scales the image to fill the square, keeping its aspect ratio, and crops
		// whatever overflows.
		left_ImageView.setScaleType(ScaleType.CENTER_CROP);
		// This image is anchored to id 1611, and the right image to 1612. Changing the left
		// image's id therefore moves both of the others.
		center_ImageView = productImageView(context, pro, 1612, 80, 80, 0, left_ImageView.getId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 20, 0, 20, this);
		center_ImageView.setScaleType(ScaleType.CENTER_CROP);
		right_ImageView = productImageView(context, pro, 1613, 80, 80, 0, center_ImageView.getId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 20, 0, 20, this);
		right_ImageView.setScaleType(ScaleType.CENTER_CROP);
	}
}
