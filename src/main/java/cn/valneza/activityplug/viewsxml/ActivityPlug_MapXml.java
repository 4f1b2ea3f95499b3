/*
 * Builds the map block in code: a map view and an image view stacked at the top in the same
 * 150-high area, with an address text below.
 */
package cn.valneza.activityplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

import com.baidu.mapapi.map.MapView;

/**
 * 地图块：只显示用的地图、地图截图、详细地址
 */
public class ActivityPlug_MapXml extends MyRelativeLayout {
	public MapView activityplug_mappic_MapView;
	public ImageView activityplug_mappic_ImageView;
	public TextView activityplug_address_TextView;

	public ActivityPlug_MapXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		setId(220);
		setBackgroundColor(Color.parseColor("#ffffff"));
		// 地图与截图重叠，截图盖在地图上
		activityplug_mappic_MapView = new MapView(context);
		activityplug_mappic_MapView.setId(221);
		// The map and the image both get a height of 150 through getParam, so their areas
		// coincide.
		RelativeLayout.LayoutParams map_param = getParam(context, pro, LayoutParams.MATCH_PARENT, 150);
		activityplug_mappic_MapView.setLayoutParams(map_param);
		addView(activityplug_mappic_MapView);
		activityplug_mappic_ImageView = productImageView(context, pro, 222, LayoutParams.MATCH_PARENT, 150, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, this);
		// CENTER_CROP fills the whole width and height without distortion and crops whatever
		// overflows, so no part of the map shows around the image.
		activityplug_mappic_ImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Anchored by 222, the image's id, so the address sits below the shared map area.
		activityplug_address_TextView = productTextView(context, pro, 223, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, 222, 0, 0, 0, 15, 10, 15, 10, null, 13, "#5b5b5b", this);
	}
}
