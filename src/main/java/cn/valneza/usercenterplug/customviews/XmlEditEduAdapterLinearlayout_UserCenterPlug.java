/*
 * Wraps one editable education-entry view in a LinearLayout so it can serve as a list row. The
 * child is created once, sized to wrap its content, and exposed as a public field for the adapter
 * to fill.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.widget.LinearLayout;

public class XmlEditEduAdapterLinearlayout_UserCenterPlug extends LinearLayout
{
	public XmlEditlEduAdapterView_UserCenterPlug xmlTopicAdapterView;
	public XmlEditEduAdapterLinearlayout_UserCenterPlug(Context context,float pro, float designWidth, float designHeight)
	{
		super(context);
		xmlTopicAdapterView = new XmlEditlEduAdapterView_UserCenterPlug(context, pro, designWidth, designHeight);
		// Fixed id; each wrapper holds only this one child, so the id does not repeat inside a
		// row.
		xmlTopicAdapterView.setId(1241);
		LinearLayout.LayoutParams xmlTopicAdapterView_param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	    xmlTopicAdapterView.setLayoutParams(xmlTopicAdapterView_param);
	    addView(xmlTopicAdapterView);
	}
}
