/*
 * Builds one white list row entirely in code, with a title, a time and a comment count as text
 * views and a square comment image view. Each child gets a fixed id, and later children are handed
 * the ids of earlier ones, so the title must exist before the time and count, and the count before
 * the image.
 */
package cn.valneza.userpraiseplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

//Adpter View
public class UserPraisePlug_AdapterXml extends MyRelativeLayout {
	/**
	 * Public handles to the children, so code holding a row can set each item's text without
	 * finding the views by id.
	 */
	public TextView userPraisePlug_title_TextView;
	public TextView userPraisePlug_time_TextView;
    public TextView userPraisePlug_commentcount_TextView;
    public ImageView userPraisePlug_comment_Button;
	
	@SuppressWarnings("deprecation")
	public UserPraisePlug_AdapterXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		//id设置
		setId(561);
		//view params
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
		// These are AbsListView.LayoutParams rather than RelativeLayout ones, the type list views
		// give their children: full width, and height wrapping the content.
		setLayoutParams(params);
		//ol背景色设置
		setBackgroundColor(Color.parseColor("#ffffff"));
		
		//标题
		userPraisePlug_title_TextView = productTextView(context, pro, 562, RelativeLayout.LayoutParams.WRAP_CONTENT,  RelativeLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 0, 0, 0, 15, 10, 0, 0,"服务设计与品牌体验", 16, "#262626", this);
		//时间
		userPraisePlug_time_TextView = productTextView(context, pro, 563, RelativeLayout.LayoutParams.WRAP_CONTENT,  RelativeLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0, userPraisePlug_title_TextView.getId(), 0, 0, 0, 15, 10, 0, 0,"2014-07-07   10:37", 11, "#929293", this);
		
		//评论数量
		userPraisePlug_commentcount_TextView = productTextView(context, pro, 564, RelativeLayout.LayoutParams.WRAP_CONTENT,  RelativeLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0, userPraisePlug_title_TextView.getId(), 0, 0, 0, 0, 11, 0, 0,0,12,15,0, "999999",13,"#929293",this);
		// The image is 35 by 35 as passed to productImageView, and it takes both the count's and
		// the title's ids, so it has to be created after both of them.
		userPraisePlug_comment_Button =  productImageView(context, pro, 565, 35 ,35, userPraisePlug_commentcount_TextView.getId(),0,0,userPraisePlug_title_TextView.getId(),0,0,0,0,0,0,0,0,0,0,0,this);
		
		userPraisePlug_comment_Button.setBackgroundResource(R.getRCode("drawable","userpraiseplug_comment_selector"));
	}


}
