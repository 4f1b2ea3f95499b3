/*
 * Builds one comment row in code: a round avatar below a top spacer, the name and a hidden rank
 * label indented 62 dp, and a badge text view placed using the avatar's id. Below them come the
 * comment body, the time, a bottom line, a 32 by 32 action icon, and a CommentSubListView for
 * replies. Most children are placed through RelativeLayout rules that name another child's id. So
 * views are created top to bottom, and each anchor exists with its id before a rule refers to it.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.beans.CommentSubListView;
import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

public class TopicPlug_CommentAdapterXml extends MyRelativeLayout {

	public TopicList_CircularImage topicplug_comment_userpic_ImageView;
	public TextView topicplug_comment_username_TextView;
	public TextView commentplug_userrank_TextView;
	public TextView topicplug_replycomment_count_TextView;
	public TextView topicplug_comment_content_TextView;
	public TextView topicplug_commenttime_TextView;
	public ImageView topicplug_commentbtn_ImageView;
	public CommentSubListView topicplug_commentSubListView_ListView;
	
	public TopicPlug_CommentAdapterXml(Context context, float pro,float screenW,float screenH) {
		super(context);
		RelativeLayout.LayoutParams params;
		// This local RUtil named R shadows any other R in scope, so the getRCode calls below go
		// through this instance, with drawables looked up by type and name.
		RUtil R = new RUtil(context);
		
		/* Main Wrap */
		setId(2061);
		setBackgroundColor(Color.parseColor("#ffffff"));
		
		/* Top Blank */
		View topblank = productView(context, pro, 2067, -1, 1, 0, 0, 0, 0, 0, 15, 0, 0,this);
		
		/* 用户头像 */
		topicplug_comment_userpic_ImageView = new TopicList_CircularImage(context, pro);
		topicplug_comment_userpic_ImageView.setId(2062);
		// The avatar is a 52 dp square times pro, cast to int, which truncates; 104 px at pro 0.9
		// gives 93.6, so 93 px.
		params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 52) * pro), (int) (DensityUtil.dip2px(context, 52) * pro));
		params.addRule(RelativeLayout.BELOW,topblank.getId());
		topicplug_comment_userpic_ImageView.setLayoutParams(params);
		this.addView(topicplug_comment_userpic_ImageView);
		topicplug_comment_userpic_ImageView.setBackgroundColor(Color.parseColor("#ffffff"));
		
		/* 用户昵称TextView */
		topicplug_comment_username_TextView = new TextView(context);
		topicplug_comment_username_TextView.setId(2063);
		params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		// The 62 dp left indent is wider than the 52 dp avatar, so the name sits beside the
		// picture; it has no anchor rule and is placed only by its margins.
		params.setMargins((int) ((DensityUtil.dip2px(context, 62)) * pro), (int) ((DensityUtil.dip2px(context, 15)) * pro), 0, 0);
		topicplug_comment_username_TextView.setLayoutParams(params);
		topicplug_comment_username_TextView.setText("张三");
		topicplug_comment_username_TextView.setTextColor(Color.parseColor("#262626"));
		// setTextSize(float) reads its value as sp, so the size 18 is scaled by pro before the
		// user's font scale applies.
		topicplug_comment_username_TextView.setTextSize(18 * pro);
		this.addView(topicplug_comment_username_TextView);
		commentplug_userrank_TextView = productTextView(context, pro, 2072, -2, -2, 0, 0, 0, topicplug_comment_username_TextView.getId(), 0, 0, 0, 62, 0, 0, 0, "", 12,"#d1d1d1",this);
		// The rank label is built but set GONE, so it takes no space in the layout until code
		// makes it visible.
		commentplug_userrank_TextView.setVisibility(View.GONE);
		topicplug_replycomment_count_TextView = productTextView(context, pro, 2703, 24, 12, 0, 0, 0, topicplug_comment_userpic_ImageView.getId(), 0, 0, 0, 13, 8, 0, 0, "Lv.1", 9,"#ffffff",this);
		topicplug_replycomment_count_TextView.setBackgroundResource(R.getRCode("drawable","commentplug_commentreply_icon"));
		topicplug_replycomment_count_TextView.setGravity(Gravity.CENTER);
		
		/* 评论内容TextView */
		topicplug_comment_content_TextView = new TextView(context);
		topicplug_comment_content_TextView.setId(2064);
		params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		// The body is anchored below the avatar, not the name, so its position does not depend on
		// the name's height; it keeps the same 62 dp indent.
		params.addRule(RelativeLayout.BELOW,topicplug_comment_userpic_ImageView.getId());
		params.setMargins((int) ((DensityUtil.dip2px(context, 62)) * pro), (int) ((DensityUtil.dip2px(context, 6)) * pro), 0, 0);
		topicplug_comment_content_TextView.setLayoutParams(params);
		topicplug_comment_content_TextView.setText("");
		topicplug_comment_content_TextView.setTextColor(Color.parseColor("#929293"));
		topicplug_comment_content_TextView.setTextSize(13 * pro);
		this.addView(topicplug_comment_content_TextView);
		
		/* 评论时间TextView */
		topicplug_commenttime_TextView = productTextView(context, pro, 2070, -2, -2, 0, 0, 0, topicplug_comment_content_TextView.getId(), 0, 0, 0, 0, 0, 0, 0, 62, 0, 0, 0, "", 13,"#929293",this);
		/* Bottom Line */
		productView(context, pro, 2069, -1, 1, 0, 0, 0, topicplug_commenttime_TextView.getId(), 0, 17, 0, 0,this).setBackgroundColor(Color.parseColor("#ffffff"));
		
		/* POP Button */
		topicplug_commentbtn_ImageView = productImageView(context, pro, 2071, 32, 32, 0, 0, 0, 0, 0, 0, 0, 0, 11, 0, 0, 0, 6, 2, 0, this);
		topicplug_commentbtn_ImageView.setImageResource(R.getRCode("drawable","topicplug_topiccomment_btn"));
		
		/* 回复的回复项 */
		topicplug_commentSubListView_ListView = new CommentSubListView(context, pro,screenW,screenH);
		topicplug_commentSubListView_ListView.setId(2074);
		params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		// Placing the reply list below the time text makes it follow whatever height the body and
		// time take.
		params.addRule(RelativeLayout.BELOW,topicplug_commenttime_TextView.getId());
		params.setMargins(0, (int) ((DensityUtil.dip2px(context, 6)) * pro), (int) ((DensityUtil.dip2px(context, 2)) * pro), 0);
		topicplug_commentSubListView_ListView.setLayoutParams(params);
		this.addView(topicplug_commentSubListView_ListView);
		topicplug_commentSubListView_ListView.setBackgroundColor(Color.parseColor("#f5f5f5"));
		// A divider height of 0 removes the gap between reply rows inside the nested list.
		topicplug_commentSubListView_ListView.setDividerHeight(0);
	}

}
