/*
 * Lays out one list row as an icon, a role label and a switch-like control inside a centred inner
 * container. The row's height is 51dp scaled by pro. Child views are placed relative to each
 * other's ids, so every id must be set before a later child refers to it.
 */
package cn.valneza.whoamiplug.viewsxml;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class WhoAmIPlug_AdapterXml extends MyRelativeLayout {
	public ImageView whoAmIPlug_usertype_ImageView;
	public TextView  whoAmIPlug_usertype_TextView;
	/**
	 * A TextView acting as the switch; only its background drawable shows the on or off state.
	 */
	public TextView whoAmIPlug_usertype_Button; 
	public WhoAmIPlug_AdapterXml(Context context,float pro, final float screenW, final float screenH) {
		super(context);
		setId(561);
		// Uses AbsListView.LayoutParams because the row is placed inside a list. With pro 1 and
		// density 2, the height is 102 pixels.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, (int)(DensityUtil.dip2px(context, 51)*pro));
		setLayoutParams(params); 
		
		RelativeLayout whoAmIPlug_usertype_RL = productRelativeLayout(context, pro, 564, 217, 51, 0, 0, 0, 0, 0, RelativeLayout.CENTER_HORIZONTAL, 0, 0, 0, 0, 0, 0, 0, 0, 0, this);
		//头像
		whoAmIPlug_usertype_ImageView = productImageView(context, pro, 562, 40, 40, 0, 0, 0, 0, RelativeLayout.CENTER_VERTICAL, 0, 0, 0, 0, 0, 0, whoAmIPlug_usertype_RL);
		//类型
		whoAmIPlug_usertype_TextView = productTextView(context, pro, 563, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, whoAmIPlug_usertype_ImageView.getId(), 0, 0, RelativeLayout.CENTER_VERTICAL, 0, 0, 20, 0, 0, 0, "产品经理", 16, "#555555", whoAmIPlug_usertype_RL);
		//开关
		whoAmIPlug_usertype_Button = productButton(context, pro, 565, 53, 44, 0, 0, 0, 0, RelativeLayout.CENTER_VERTICAL, 0, 0, 0, 11, 0, 0, 0, 0, 0, 0, whoAmIPlug_usertype_RL);
		// Starts in the open state; initData then sets it from the model.
		whoAmIPlug_usertype_Button.setBackgroundResource(R.getRCode("drawable", "whoamiplug_switchbtn_open"));
	}

}
