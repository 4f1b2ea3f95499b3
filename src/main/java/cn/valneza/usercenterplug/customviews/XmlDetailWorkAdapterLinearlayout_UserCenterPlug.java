/*
 * Wraps one work-entry view in a LinearLayout so it can serve as a list row. The child is created
 * once in the constructor, sized to wrap its content, and exposed through a public field for the
 * adapter to fill.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.widget.LinearLayout;

public class XmlDetailWorkAdapterLinearlayout_UserCenterPlug extends LinearLayout
{
	public XmlDetailWorkAdapterView_UserCenterPlug xmlDetailWorkAdapterView;
	public XmlDetailWorkAdapterLinearlayout_UserCenterPlug(Context context,float pro, float designWidth, float designHeight)
	{
		super(context);
		xmlDetailWorkAdapterView = new XmlDetailWorkAdapterView_UserCenterPlug(context, pro, designWidth, designHeight);
		// Fixed id; each wrapper holds only this one child, so the id does not repeat inside a
		// row.
		xmlDetailWorkAdapterView.setId(1241);
		LinearLayout.LayoutParams xmlTopicAdapterView_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	    xmlDetailWorkAdapterView.setLayoutParams(xmlTopicAdapterView_param);
	    addView(xmlDetailWorkAdapterView);
	}
}
