/*
 * Builds a row holding one fixed-size TextView, 240 by 38 with pro, with centred white text; the
 * caller fills its text through the public field.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class TopicPlug_CategoryAdapterXml extends MyRelativeLayout {

	public TextView topicplug_categoryitem_TextView;
	
	public TopicPlug_CategoryAdapterXml(Context context, float pro,float screenW,float screenH) {
		super(context);
		/* Params */
		setId(3100);
		/* TextView */
		topicplug_categoryitem_TextView = productTextView(context, pro, 3101, 240, 38, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, "", 15,"#ffffff",this);
		topicplug_categoryitem_TextView.setGravity(Gravity.CENTER);
	}
}
