/*
 * Builds a page of four 60 by 60 image views for a pager. The first is created with a value of 10
 * in the slot where each later one gets 20. Each later view also receives the id of the one before
 * it, so the four are chained in a fixed order through ids 1601 to 1604. The public fields expose
 * the views for callers to fill.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import cn.valneza.util.MyRelativeLayout;

public class XmlViewPagerAdapter_UserCenterPlug extends MyRelativeLayout
{
	public XmlViewPagerAdapter_UserCenterPlug(Context context, float pro, float screenW, float screenH)
	{
		super(context);
		achieve_ImageView = productImageView(context, pro, 1601, 60, 60, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, 0, 0, 0, this);
		// CENTER_CROP fills the whole square and trims any overflow, so images of any aspect ratio
		// look the same size.
		achieve_ImageView.setScaleType(ScaleType.CENTER_CROP);
		achieve2_ImageView = productImageView(context, pro, 1602, 60, 60, 0, achieve_ImageView.getId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0, 0, this);
		achieve2_ImageView.setScaleType(ScaleType.CENTER_CROP);
		
		achieve3_ImageView = productImageView(context, pro, 1603, 60, 60, 0, achieve2_ImageView.getId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0, 0, this);
		achieve3_ImageView.setScaleType(ScaleType.CENTER_CROP);
		achieve4_ImageView = productImageView(context, pro, 1604, 60, 60, 0, achieve3_ImageView.getId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0, 0, this);
		achieve4_ImageView.setScaleType(ScaleType.CENTER_CROP);
	}
	
	public ImageView achieve_ImageView;
	public ImageView achieve2_ImageView;
	public ImageView achieve3_ImageView;
	public ImageView achieve4_ImageView;
}
