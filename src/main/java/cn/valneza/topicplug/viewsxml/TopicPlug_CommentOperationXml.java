/*
 * Builds a small panel sized by getParam with 64 and 32. A wrapper centred vertically inside it
 * holds a single centred white "回复" text view.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class TopicPlug_CommentOperationXml extends MyRelativeLayout {

	public RelativeLayout wrap;
	public TextView topicplug_comment_reply_TextView;
	
	public TopicPlug_CommentOperationXml(Context context, float pro,float screenW,float screenH) {
		super(context);
		setId(3000);
		// The panel sets its own layout params here, so it carries this size even before a parent
		// adds it.
		setLayoutParams(getParam(context, pro, 64, 32));
		//Wrap
		wrap = productRelativeLayout(context, pro, 3002, -1, 32, 0, 0, 0, 0, RelativeLayout.CENTER_VERTICAL, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, this);
		topicplug_comment_reply_TextView = productTextView(context, pro, 3003, 64, 32, 0, 0, 0, 0, 0, 0, 13, 0, 0, 0, 0, "回复", 13,"#ffffff",wrap);
		topicplug_comment_reply_TextView.setGravity(Gravity.CENTER);
	}

}
