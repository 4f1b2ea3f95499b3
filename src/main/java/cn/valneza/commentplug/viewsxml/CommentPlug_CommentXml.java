/*
 * Builds one comment row for a list in code, with no layout resource. The row is a white
 * RelativeLayout holding a top divider, a round avatar, a name, a hidden rank label, a reply-count
 * badge, the comment text, a time label, a second divider, a reply button and a nested list of
 * replies. Every size is dip2px of a dp value times pro, so pro scales the whole row. Children are
 * placed by rules that point at each other's ids, so each view gets its id before a later rule
 * reads getId(). Callers fill the public fields; the constructor sets only placeholder text.
 */
package cn.valneza.commentplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.beans.CommentSubListView;
import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

/**
 * 评论视图XML
 */
public class CommentPlug_CommentXml extends MyRelativeLayout{
	public TopicList_CircularImage topicplug_comment_userpic_ImageView;
	public TextView topicplug_comment_username_TextView;
	public TextView topicplug_comment_content_TextView;
	public ImageView topicplug_commentbtn_ImageView;
	public TextView commentplug_userrank_TextView;
	public TextView topicplug_replycomment_count_TextView;
	public TextView topicplug_commenttime_TextView;
	public CommentSubListView topicplug_commentSubListView_ListView;
	public CommentPlug_CommentXml( Context context,float pro ,float screenWeight,float screenHeight) {
		super(context);
		// R is a local RUtil, not the generated resource class: drawables are looked up by type
		// and name through getRCode.
		RUtil R = new RUtil(context);
		/**设置主视图*/
		this.setId(2061);
		// The row is sized as a list item: full width, with its height wrapping the stacked
		// children.
		android.widget.AbsListView.LayoutParams param1 = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(param1);
		this.setBackgroundColor(Color.parseColor("#ffffff"));
		/**设置分隔*/
		View xml_splitline_View = productView(context, pro,2067,-1,1,0,0,0,0,0,15,0,0,this);
		
		topicplug_comment_userpic_ImageView = new TopicList_CircularImage(context,pro);
		topicplug_comment_userpic_ImageView.setId(2062);
		// The avatar is a square of 52 dp times pro; for example, if dip2px gives 104 and pro is
		// 0.5, each side is 52 px.
		android.widget.RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 52)*pro),(int)(DensityUtil.dip2px(context, 52)*pro));
		
		// The avatar is anchored under the top divider, so its top edge follows the divider's
		// position.
		param2.addRule(RelativeLayout.BELOW, xml_splitline_View.getId());
		topicplug_comment_userpic_ImageView.setLayoutParams(param2);
		this.addView(topicplug_comment_userpic_ImageView);
		topicplug_comment_userpic_ImageView.setBackgroundColor(Color.parseColor("#ffffff"));
		
		topicplug_comment_username_TextView = new TextView(context);
		topicplug_comment_username_TextView.setId(2063);
		android.widget.RelativeLayout.LayoutParams param3 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// The 62 dp left indent clears the 52 dp avatar with a 10 dp gap. The same indent is
		// reused for the rank, content, time and reply list so their left edges line up. There is
		// no BELOW rule, so the 15 dp top margin is measured from the row's top.
		param3.setMargins(
				(int)(DensityUtil.dip2px(context, 62)*pro), // 左偏移量
				(int)(DensityUtil.dip2px(context, 15)*pro), // 距离顶部的偏移量
				0, // 右偏移量
				0);// 下偏移量
		
		topicplug_comment_username_TextView.setLayoutParams(param3);
		// This is placeholder text; the real name is set by whoever binds the row.
		topicplug_comment_username_TextView.setText("张三");
		topicplug_comment_username_TextView.setTextColor(Color.parseColor("#262626"));
		// setTextSize takes sp by default, so the 18 sp size is scaled by pro like every pixel
		// size.
		topicplug_comment_username_TextView.setTextSize(18*pro);
		this.addView(topicplug_comment_username_TextView);
		
		commentplug_userrank_TextView = productTextView(context, pro,2072,LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,0,0,0,
				topicplug_comment_username_TextView.getId(),0,0,0,62,0,0,0, "", 12, "#d1d1d1", this);
		// The rank label is built but GONE, so it takes no space until a caller shows it.
		commentplug_userrank_TextView.setVisibility(View.GONE);
		
		/** 子评论数 */
		topicplug_replycomment_count_TextView = productTextView(context,pro, 2703,24,12, 0,0,0, topicplug_comment_userpic_ImageView.getId(), 0, 0, 0, 13, 8, 0, 0, "0", 9, "#ffffff",this);
		// The count text, starting at "0", is centred over the badge drawable, which is looked up
		// by name.
		topicplug_replycomment_count_TextView.setBackgroundResource(R.getRCode("drawable", "commentplug_commentreply_icon"));
		topicplug_replycomment_count_TextView.setGravity(Gravity.CENTER);
		
		
		topicplug_comment_content_TextView = new TextView(context);
		topicplug_comment_content_TextView.setId(2064);
		android.widget.RelativeLayout.LayoutParams param4 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// The content is anchored below the avatar rather than below the name, so it starts 6 dp
		// under the avatar's 52 dp height whatever the name's size.
		param4.addRule(RelativeLayout.BELOW, topicplug_comment_userpic_ImageView.getId());
		param4.setMargins(
				(int)(DensityUtil.dip2px(context, 62)*pro), // 左偏移量
				(int)(DensityUtil.dip2px(context, 6)*pro), // 距离顶部的偏移量
				0, // 右偏移量
				0);// 下偏移量
		topicplug_comment_content_TextView.setLayoutParams(param4);
		topicplug_comment_content_TextView.setText("");
		topicplug_comment_content_TextView.setTextColor(Color.parseColor("#929293"));
		topicplug_comment_content_TextView.setTextSize(13*pro);
		this.addView(topicplug_comment_content_TextView);
		
		// The time label's position is taken from the content's id, so it follows the content text
		// as that text grows.
		topicplug_commenttime_TextView = productTextView(context, pro,2070,
				LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,0,0,0,
				topicplug_comment_content_TextView.getId(),0,0,0,0,0,0,0,62,0,0,0, "", 13, "#929293", this);
		
		
		/**设置分隔段*/
		View topicplug_splitline2_View = productView(context, pro,2069,-1,1,0,0,0,topicplug_commenttime_TextView.getId(),0,17,0,0,this);
		// The second divider is painted the same white as the row, so it separates only by space.
		topicplug_splitline2_View.setBackgroundColor(Color.parseColor("#ffffff"));
		
		/**评论回复按钮*/
		topicplug_commentbtn_ImageView = productImageView(context, pro,
				2071,32,32,0,0,0,0,0,0,0,0,11,0,0,0,6,2,0,this);
		topicplug_commentbtn_ImageView.setImageResource(R.getRCode("drawable", "topicplug_topiccomment_btn"));
		
		/**评论数列表(Begin)*/
		topicplug_commentSubListView_ListView = new CommentSubListView(context,pro,screenWeight,screenHeight);
		topicplug_commentSubListView_ListView.setId(2074);
		android.widget.RelativeLayout.LayoutParams param10 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		// Placed below the time label, the reply list ends the vertical chain and decides the
		// row's wrapped height.
		param10.addRule(RelativeLayout.BELOW, topicplug_commenttime_TextView.getId());
		param10.setMargins(
				(int)(DensityUtil.dip2px(context, 62)*pro), // 左偏移量
				(int)(DensityUtil.dip2px(context, 6)*pro), // 距离顶部的偏移量
				(int)(DensityUtil.dip2px(context, 2)*pro), // 右偏移量
				0);// 下偏移量
		topicplug_commentSubListView_ListView.setLayoutParams(param10);
		this.addView(topicplug_commentSubListView_ListView);
		// The grey background sets the replies apart from the white parent row.
		topicplug_commentSubListView_ListView.setBackgroundColor(Color.parseColor("#f5f5f5"));
		/** 子评论不显示分隔线*/
		topicplug_commentSubListView_ListView.setDividerHeight(0);
		/**评论数列表(End)*/
	}
}
