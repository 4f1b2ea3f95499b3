/*
 * Builds one row of the role list: a 44-high inner box holding a role icon, a role name chained
 * after it, a check mark and a thin divider. The outer view only wraps that box, and the public
 * icon, name and check fields are what gets filled for each row.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class TopicPublishPlug_SelectRulesAdapterXml extends MyRelativeLayout {
	public ImageView rule_ImageView;
	public TextView position_TextView;
	public ImageView selected_ImageView;
	
	public TopicPublishPlug_SelectRulesAdapterXml(Context context, float screenRatio,
			float screenYPI, float screenXPI) {
		super(context);
		this.setId(4740);
		RelativeLayout mRelativeLayout = productRelativeLayout(context, screenRatio, 4743, -1, 44, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,0,0,0,0,0, this);
		
		rule_ImageView = productImageView(context, screenRatio, 4741, 28, 28, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0,0,20,0,0,0, mRelativeLayout);
		
		
		
		// "sss" is only the initial text, shown until the caller sets a name through
		// position_TextView.
		position_TextView = productTextView(context, screenRatio, 4742,-2, -2, 0, rule_ImageView.getId(), 0, 0, 15, 0, 0, 18, 0, 0, 0, "sss", 18,"#8e8e8e", mRelativeLayout);
		
		
		selected_ImageView = productImageView(context, screenRatio, 4744, 13, 13, 0, 0, 0, 0, 15, 0, 0, 0, 11, 0,0,0,0,13,0, mRelativeLayout);
		selected_ImageView.setImageResource(R.getRCode("drawable", "topicpublish_finish"));
		
		// Starts GONE, so the check mark stays hidden and takes no space until the owner sets it
		// VISIBLE.
		selected_ImageView.setVisibility(View.GONE);
		
		
		// Built directly with RelativeLayout rules rather than a product helper: a 1 px line along
		// the bottom of the box.
		View diver_View = new View(context);
		diver_View.setId(4745);
		LayoutParams diver_ViewParams = new LayoutParams(-1, 1);
		diver_ViewParams.addRule(ALIGN_PARENT_BOTTOM);
		// RIGHT_OF combined with a -1 width makes the line run from the icon's right edge to the
		// box's right edge, leaving the area under the icon blank.
		diver_ViewParams.addRule(RIGHT_OF, rule_ImageView.getId());
		diver_View.setLayoutParams(diver_ViewParams);
		mRelativeLayout.addView(diver_View);
		
		diver_View.setBackgroundColor(Color.parseColor("#c8c8c8"));
	}
}
