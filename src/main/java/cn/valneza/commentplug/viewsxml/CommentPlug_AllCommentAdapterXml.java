/*
 * Builds one row of the comment list in code: an avatar, the user's name, a hidden rank line, the
 * comment text, a time line, a comment button image and a nested CommentSubListView, all placed by
 * RelativeLayout rules. Views are created in dependency order because each later rule reads an
 * earlier view's id, so every anchor must exist first. Each size and margin is a dp value
 * converted by DensityUtil and then multiplied by pro. Text sizes are multiplied by pro directly.
 * The widgets are public fields so the code filling the row can set their content.
 */
package cn.valneza.commentplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.beans.CommentSubListView;
import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

/**
 * 评论列表适配器布局
 */
public class CommentPlug_AllCommentAdapterXml extends MyRelativeLayout
{
	
	public TopicList_CircularImage topicplug_comment_userpic_ImageView;
	public TextView topicplug_comment_username_TextView;
	public TextView commentplug_userrank_TextView;
	public TextView topicplug_comment_content_TextView;
	public TextView topicplug_commenttime_TextView;
	public ImageView topicplug_commentbtn_ImageView;
	public CommentSubListView topicplug_commentSubListView_ListView;
	
	public CommentPlug_AllCommentAdapterXml(Context context, float pro, float screenW, float screenH)
	{
		super(context);
		
		RUtil rutil = new RUtil(context);
		
		// ----------------------root-----------------------//
		
		setId(2061);
		setBackgroundColor(Color.parseColor("#ffffff"));
		
		// childview1 is the first anchor: the avatar is placed below it.
		View childview1 = productView(context, pro, 2067, -1, 1, 0, 0, 0, 0, 0, 15, 0, 0, this);
		
		// ----------------------报告人的头像-----------------------//
		
		topicplug_comment_userpic_ImageView = new TopicList_CircularImage(context, pro);
		// Fixed ids serve as anchors for the rules below and must stay distinct within this row.
		topicplug_comment_userpic_ImageView.setId(2062);
		// Square avatar: 52 dp converted to pixels and then scaled by pro, so pro 0.5 gives half
		// the converted size.
		LayoutParams topicplug_comment_userpic_ImageView_Params = new LayoutParams((int) (pro * DensityUtil.dip2px(context, 52)),
				(int) (pro * DensityUtil.dip2px(context, 52)));
		topicplug_comment_userpic_ImageView_Params.addRule(RelativeLayout.BELOW, childview1.getId());
		topicplug_comment_userpic_ImageView.setLayoutParams(topicplug_comment_userpic_ImageView_Params);
		addView(topicplug_comment_userpic_ImageView);
		topicplug_comment_userpic_ImageView.setBackgroundColor(Color.parseColor("#ffffff"));
		
		// ----------------------报告人的名称-----------------------//
		topicplug_comment_username_TextView = new TextView(context);
		topicplug_comment_username_TextView.setId(2063);
		LayoutParams topicplug_comment_username_TextView_Params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The 62 dp left margin clears the 52 dp avatar at the left edge with 10 dp to spare, both
		// scaled by the same pro.
		topicplug_comment_username_TextView_Params.setMargins((int) (pro * DensityUtil.dip2px(context, 62)), (int) (pro * DensityUtil.dip2px(context, 15)), 0, 0);
		topicplug_comment_username_TextView.setLayoutParams(topicplug_comment_username_TextView_Params);
		topicplug_comment_username_TextView.setText("王小明");
		topicplug_comment_username_TextView.setTextColor(Color.parseColor("#262626"));
		// The size is 18 times pro, so pro 1.5 gives 27; setTextSize reads it as sp.
		topicplug_comment_username_TextView.setTextSize((float) (18 * pro));
		addView(topicplug_comment_username_TextView);
		
		// ----------------------报告人的排行-----------------------//
		commentplug_userrank_TextView=productTextView(context, pro, 2072, -2, -2, 0, 0, 0, topicplug_comment_username_TextView.getId(), 0, 0, 0, 62, 0, 0, 0, "", 12, "#d1d1d1", this);
		// Hidden until a caller shows it; the content text is still anchored below it.
		commentplug_userrank_TextView.setVisibility(View.GONE);

		// ----------------------报告人的简介-----------------------//
		
		topicplug_comment_content_TextView = new TextView(context);
		topicplug_comment_content_TextView.setId(2064);
		LayoutParams topicPlug_company_TextView_Params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		topicPlug_company_TextView_Params.addRule(RelativeLayout.BELOW, commentplug_userrank_TextView.getId());
		// The same 62 dp left indent as the name keeps the text column past the avatar.
		topicPlug_company_TextView_Params.setMargins((int) (pro * DensityUtil.dip2px(context, 62)), (int) (pro * DensityUtil.dip2px(context, 10)), 0, 0);
		topicplug_comment_content_TextView.setLayoutParams(topicPlug_company_TextView_Params);
		topicplug_comment_content_TextView.setText("LindedIn");
		topicplug_comment_content_TextView.setTextColor(Color.parseColor("#929293"));
		topicplug_comment_content_TextView.setTextSize((float) (13 * pro));
		addView(topicplug_comment_content_TextView);
		
		// ----------------------评论的时间-----------------------//
		topicplug_commenttime_TextView = productTextView(context, pro, 2070, -2, -2, 0, 0, 0, topicplug_comment_content_TextView.getId(), 0, 0, 0, 0, 11, 0, 0, 0, 17, 2, 0,
				"", 13, "#929293", this);
		
		// ----------------------评论的分割线-----------------------//
		View childview2 = productView(context, pro, 2069, -1, 1, 0, 0, 0, topicplug_commenttime_TextView.getId(), 0, 17, 0, 0, this);
		childview2.setBackgroundColor(Color.parseColor("#ffffff"));
		
		// ----------------------评论的图片-----------------------//
		topicplug_commentbtn_ImageView = productImageView(context, pro, 2071, 32, 32, 0, 0, 0, 0, 0, 0, 0, 0, 11, 0, 0, 0, 6, 2, 0, this);
		// The image is looked up through RUtil by resource type and name rather than by a
		// compile-time id.
		topicplug_commentbtn_ImageView.setImageResource(rutil.getRCode("drawable", "topicplug_topiccomment_btn"));
		
		// ----------------------------评论/子评论ListView-----------------------------//
		topicplug_commentSubListView_ListView = new CommentSubListView(context, pro, screenW, screenH);
		topicplug_commentSubListView_ListView.setId(2073);
		LayoutParams topicplug_commentSubListView_ListView_Params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// RIGHT_OF the avatar; with MATCH_PARENT width it fills the space to the right of the avatar.
		topicplug_commentSubListView_ListView_Params.addRule(RelativeLayout.RIGHT_OF, topicplug_comment_userpic_ImageView.getId());
		// Placed below the time line, which is anchored below the content text, so the sub list
		// stacks under the whole comment.
		topicplug_commentSubListView_ListView_Params.addRule(RelativeLayout.BELOW, topicplug_commenttime_TextView.getId());
		// Top margin 6 dp and right margin 2 dp, scaled by pro; no left margin is needed because
		// RIGHT_OF already clears the avatar.
		topicplug_commentSubListView_ListView_Params.setMargins(0, (int) (pro * DensityUtil.dip2px(context, 6)), (int) (pro * DensityUtil.dip2px(context, 2)), 0);
		topicplug_commentSubListView_ListView.setLayoutParams(topicplug_commentSubListView_ListView_Params);
		addView(topicplug_commentSubListView_ListView);
		topicplug_commentSubListView_ListView.setBackgroundColor(Color.parseColor("#f5f5f5"));
		// A divider height of 0 removes the lines between the nested list's rows.
		topicplug_commentSubListView_ListView.setDividerHeight(0);
		
	}
	
}
