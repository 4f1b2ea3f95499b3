/*
 * Lays out one grid cell as a 94-by-110 container holding a 76-by-76 icon with a role label
 * centred beneath it.
 */
package cn.valneza.whoamiplug.viewsxml;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class WhoAmIPlug_GridViewAdapterXml extends MyRelativeLayout {
	public ImageView whoAmIPlug_usertype_ImageView;
	public TextView whoAmIPlug_usertype_TextView;

	public WhoAmIPlug_GridViewAdapterXml(Context context, float pro,
			final float screenW, final float screenH) {
		super(context);
		setId(561);

		// The 94 width matches the column width of 94dp that the main screen gives its GridView.
		RelativeLayout whoAmIPlug_usertype_RL = productRelativeLayout(context,
				pro, 562, 94, 110, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				this);
		// 头像
		whoAmIPlug_usertype_ImageView = productImageView(context, pro, 563, 76,
				76, 0, 0, 0, 0, 0, RelativeLayout.CENTER_HORIZONTAL, 0, 0, 0, 0,
				0, whoAmIPlug_usertype_RL);

		// 类型
		whoAmIPlug_usertype_TextView = productTextView(context, pro, 564,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, 0,
				whoAmIPlug_usertype_ImageView.getId(), 0,
				RelativeLayout.CENTER_HORIZONTAL, 0, 0, 10, 0, 0, "产品经理",
				14, "#000000", whoAmIPlug_usertype_RL);

	}

}
