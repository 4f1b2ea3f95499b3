/*
 * LinearLayout that holds a single circle item view built with the given scale factor and standard
 * sizes. The view gets id 1241 and wrap-content size, and the public field lets callers reach it.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * <p>动态圈项Adpater的LinearLayout</p>
 */
public class XmlCircleAdapterLinearlayout_UserCenterPlug extends LinearLayout{
	public XmlCircleAdapterView_UserCenterPlug xmlTopicAdapterView;
	public XmlCircleAdapterLinearlayout_UserCenterPlug(Context context, float pro,
			float standardWidth, float standardHeight) {
		super(context);
		//动态圈适配项
		xmlTopicAdapterView = new XmlCircleAdapterView_UserCenterPlug(context, pro, standardWidth, standardHeight);
		xmlTopicAdapterView.setId(1241);
		LayoutParams xmlTopicAdapterView_param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		xmlTopicAdapterView.setLayoutParams(xmlTopicAdapterView_param);
		addView(xmlTopicAdapterView);
	}

}
