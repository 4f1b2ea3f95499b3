/*
 * Wraps a single ListView that is full width and wraps its content in height, and exposes it as a
 * public field so callers can fill it. The list's own dividers are switched off.
 */
package cn.valneza.aboutplug.viewsxml;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.valneza.util.MyRelativeLayout;

/**
 * ClassName:AboutPlug_IntroduceViewXml
 * FileName:AboutPlug_IntroduceViewXml.java
 * Description:
 * <ul>
 * <li>关于插件的介绍界面的填充视图</li>
 * </ul>
 */
public class AboutPlug_IntroduceViewXml extends MyRelativeLayout {

	public ListView aboutplug_introduce_ListView;

	public AboutPlug_IntroduceViewXml(Context context, float pro, float screenW,
			float screenH) {
		super(context);

		setId(3200);
		aboutplug_introduce_ListView = productListView(context, pro, 3201, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT	
				, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, this);

		// With a divider height of zero, the ListView draws no gap or separator between rows.
		aboutplug_introduce_ListView.setDividerHeight(0);
	}
}
