/*
 * Builds the dialog's content as a stacked column. An exit button sits at the top; below it come a
 * centred title, a divider, a guide image, a description and a closing divider. Each child anchors
 * to the previous one's id, so the creation order matters: a view must exist before another is
 * placed below it.
 */
package cn.valneza.whoamiplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class WhoAmIPlug_DialogMainViewXml extends MyRelativeLayout {
	public Button exit_Button;
	public View line;
	public TextView title_TextView;
	public TextView desc_TextView;
	public ImageView thumb_ImageView;
	public WhoAmIPlug_DialogMainViewXml(Context context,float pro, final float screenW, final float screenH) {
		super(context);
		// Uses the host app's compiled R class directly, while the other drawables here are looked
		// up by name through R.getRCode.
		setBackgroundResource(cn.valneza.main.R.drawable.umeng_fb_list_item);
	    
		exit_Button = productButton(context, pro, 6001, 48, 48, 0, 0, 0, 0, 0, 0, 0, 0, 11, 0, 0, 0, 0, 0, 0,"", 0, null, this);
		exit_Button.setBackgroundResource(R.getRCode("drawable", "whoamiplug_exit_selector"));
		
		title_TextView = productTextView(context, pro, 6002, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 0, RelativeLayout.CENTER_HORIZONTAL, 0, 0, 20, 0, 0, "我是谁", 24, "#555555", this);
		// A 1-pixel-high full-width divider placed below the title by its id 6002.
		line = productView(context,pro, 6003, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, title_TextView.getId(), 15, 16, 15, 0, this);
		line.setBackgroundColor(Color.parseColor("#555555"));
		// Placed below the divider by id 6003; the description then anchors below this image's id
		// 6004.
		thumb_ImageView = productImageView(context, pro, 6004, 167, 125, 0, 0, 0, line.getId(), 0, RelativeLayout.CENTER_HORIZONTAL, 0, 0, 0, 0, 0, 0, 21, 0, 0, this);
		thumb_ImageView.setBackgroundResource(R.getRCode("drawable", "whoamiplug_guide"));
		desc_TextView = productTextView(context, pro, 6005, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, thumb_ImageView.getId(), 0, 0, 0, 25, 30, 25, 0, "设定符合您的个人职业定位的角色用于匹配与您相应角色的内容话题", 14, "#555555", this);
		// The closing divider is not kept in a field, so nothing can change it after construction.
		productView(context, pro, 6006, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, desc_TextView.getId(), 15, 16, 15, 0, this);
	}
}
