/*
 * Builds one section block in code. A grey top line, a 45-unit header with empty text, a divider,
 * a list, a more button and a closing line are each placed by the id of the view before. The
 * header, list and button are public so the caller can fill and wire them.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class XmlTopic_UserCenterPlug extends MyRelativeLayout {
	
	public TextView desc_TextView;
	public View line1;
	public ListView content_ListView;
	public Button more_Button;

	public XmlTopic_UserCenterPlug(Context context, float pro, float screenW, float screenH) {
		super(context);
		
		View line = productView(context, pro, 1501, -1, 1, 0, 0, 0, 0, 0, 0, 0, 0, this);
		line.setBackgroundColor(Color.parseColor("#dedede"));
		
		desc_TextView = productTextView(context, pro, 1502, -1, 45, 0, 0, 0, line.getId(), 0, 0, 0, 0, 0, 0, 0, "", 16, "#262626", this);
		desc_TextView.setBackgroundColor(Color.parseColor("#ffffff"));
		desc_TextView.setGravity(Gravity.CENTER_VERTICAL);
		// Only left padding is set, 10 dp scaled by pro. Vertical centring comes from the gravity
		// above.
		desc_TextView.setPadding((int)(DensityUtil.dip2px(context, 10)*pro), 0, 0, 0);
		
		line1 = productView(context, pro, 1503, -1, 1, 0, 0, 0, desc_TextView.getId(), 10, 0, 6, 0, this);
		line1.setBackgroundColor(Color.parseColor("#dedede"));
		
		content_ListView = productListView(context, pro, 1504, -1, -2, 0, 0, 0, line1.getId(), 0, 0, 0, 0, 0, 0, 0, this);
		// A zero divider height leaves any separation between rows to the row layouts.
		content_ListView.setDividerHeight(0);
		content_ListView.setBackgroundColor(Color.parseColor("#ffffff"));
		// A transparent selector removes the press highlight on rows.
		content_ListView.setSelector(android.R.color.transparent);
		
		// The button is anchored by the list's id, so it moves down as the list grows.
		more_Button = productButton(context, pro, 1505, -1, 45, 0, 0, 0, content_ListView.getId(), 0, 0, 0, 0, 0, 0, 0, "查看更多", 13, "#00b4ff", this);
		more_Button.setBackgroundColor(Color.parseColor("#ffffff"));
		
		View line2 = productView(context, pro, 1506, -1, 1, 0, 0, 0, more_Button.getId(), 0, 0, 0, 0, this);
		line2.setBackgroundColor(Color.parseColor("#c8c8c8"));
	}
}
