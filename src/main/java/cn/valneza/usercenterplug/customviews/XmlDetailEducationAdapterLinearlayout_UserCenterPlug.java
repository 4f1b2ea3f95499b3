/*
 * LinearLayout that holds a single education item view built with the given scale factor and
 * standard sizes. The view gets id 1241 and wrap-content size and is reachable through the public
 * field.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * <p>教育项Adpater的LinearLayout</p>
 */
public class XmlDetailEducationAdapterLinearlayout_UserCenterPlug extends LinearLayout{
	public XmlDetailEducationAdapterView_UserCenterPlug xmlDetailEducationAdapterView;
	public XmlDetailEducationAdapterLinearlayout_UserCenterPlug(Context context, float pro,
			float standardWidth, float standardHeight) {
		super(context);
		//教育适配项
		xmlDetailEducationAdapterView = new XmlDetailEducationAdapterView_UserCenterPlug(context, pro, standardWidth, standardHeight);
		xmlDetailEducationAdapterView.setId(1241);
		LayoutParams xmlDetailEducationAdapterView_param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		xmlDetailEducationAdapterView.setLayoutParams(xmlDetailEducationAdapterView_param);
		addView(xmlDetailEducationAdapterView);
	}

}
