/*
 * Builds a white row 45 dp high, scaled by pro through getParam, holding a grey title label whose
 * text is set through the public field, and a small 12 by 12 drawable icon.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class UserCenterPlug_UserWrapxml extends MyRelativeLayout {

	public TextView usercenterplug_title_TextView;

	public UserCenterPlug_UserWrapxml(Context context, float pro,
			float screenW, float screenH) {
		super(context);
		setId(3450);
		setLayoutParams(getParam(context, pro, LayoutParams.MATCH_PARENT, 45));
		setBackgroundColor(Color.parseColor("#ffffff"));
		
		//详情
		usercenterplug_title_TextView = productTextView(context, pro, 3451, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 0, 13, 0, 0, 0, "", 13, "#8e8e8e", UserCenterPlug_UserWrapxml.this);
		
		// The icon view is not kept in a field; only its image resource is set on the view the
		// helper returns.
		productImageView(context, pro, 3452, 12, 12, 0, 0, 0, 0, 15, 0, 0, 0, 11, 0, 0 ,0, 0, 25, 0, UserCenterPlug_UserWrapxml.this).setImageResource(R.getRCode("drawable","topicplug_topicdetail_relevant_to"));
		
	}

}
