/*
 * Builds the fixed-height row that shows the chosen audience role for a topic: a grey label, a
 * role icon and role name chained to its right, and a trailing arrow image. The icon and name are
 * public and start with a default drawable and text, so the owner replaces them when a different
 * role is picked.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class TopicPublishPlug_SelectRuleXml extends MyRelativeLayout {
	public TextView rule_TextView;
	public ImageView rule_ImageView;
	
	
	public TopicPublishPlug_SelectRuleXml(Context context, float screenRatio,
			float screenYPI, float screenXPI) {
		super(context);
		this.setId(4600);
		this.setLayoutParams( getParam(context, screenRatio, -1, 46) );
		
		TextView tip_TextView =  productTextView(context, screenRatio, 4601,-2, -2, 0, 0, 0, 0, 15, 0, 0, 12, 0, 0, 0, "话题适合角色", 16,"#a7a7a7", this);
		
		// Receives the label's id so the icon is placed against it, so the label must be created
		// first.
		rule_ImageView = productImageView(context, screenRatio, 4602, 19, 19, 0, tip_TextView.getId(), 0, 0, 15, 0, 0, 0, 0, 0, 0, 15, 0, 0, 0, this);
		
		rule_ImageView.setImageResource(R.getRCode("drawable", "xiao_product_manager"));
		
		// Chained to the icon's id in the same way, keeping label, icon and name in one sequence.
		rule_TextView = productTextView(context, screenRatio, 4603, -2, -2, 0, rule_ImageView.getId(), 0, 0, 15, 0, 0, 12, 0, 0, 0, "产品经理", 18,"#1d1d1d", this);
		
		ImageView next_ImageView = productImageView(context, screenRatio, 4604, 8, 12, 0, 0, 0, 0, 15, 0, 0, 0, 11, 0,0,0,0,13,0, this);
		next_ImageView.setImageResource(R.getRCode("drawable", "activityplug_addressback"));
	}
}
