/*
 * Builds one row of the related-topics list, 62 high and scaled by pro: a right-side arrow icon, a
 * one-line title, the user name under it, then company and position side by side, and a bottom
 * divider. Views are chained with BELOW and RIGHT_OF rules on each other's ids, so creation order
 * matters. The username needs the title, the position needs the username and the company, and the
 * divider needs the position. The four text views are public, so an adapter can set their text for
 * each item.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * Description 话题详情相关话题列表item布局
 */
public class TopicPlug_TopicDeatil_RelevantAdapterXml extends MyRelativeLayout{
	public TextView topicplug_title_textview,topicplug_username_textview,topicplug_position_textview;
	public TextView topicplug_company_TextView;
	public TopicPlug_TopicDeatil_RelevantAdapterXml(Context context,float pro, float screenW, float screenH) {
		super(context);
		this.setId(3200);
		RelativeLayout.LayoutParams params= getParam(context, pro,
				ViewGroup.LayoutParams.MATCH_PARENT,62);
		this.setLayoutParams(params);
		// Passes the rule constants CENTER_VERTICAL and ALIGN_PARENT_RIGHT for the icon.
		ImageView img=productImageView(context,pro,3204,12,12,0,0,0,0,
				RelativeLayout.CENTER_VERTICAL,0,0,0,
				RelativeLayout.ALIGN_PARENT_RIGHT,0,0,0,0,
				1,0,this);
		img.setBackgroundResource(R.getRCode("drawable","topicplug_topicdetail_relevant_to"));
		topicplug_title_textview= new TextView(context);
		topicplug_title_textview.setId(3201);
		RelativeLayout.LayoutParams topicplug_title_textview_params= new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Margins are left 2, top 13 and right 18 dp before scaling. With maxLines 1 and END
		// ellipsize, a title wider than the remaining width is cut off with an ellipsis.
		topicplug_title_textview_params.setMargins((int)(DensityUtil.dip2px(context,2)*pro),(int)(DensityUtil.dip2px(context,13)*pro),
				(int)(DensityUtil.dip2px(context,18)*pro),0);
		topicplug_title_textview.setLayoutParams(topicplug_title_textview_params);
		topicplug_title_textview.setTextColor(Color.parseColor("#4d4f51"));
		topicplug_title_textview.setTextSize(14*pro);
		topicplug_title_textview.setMaxLines(1);
		topicplug_title_textview.setEllipsize(TextUtils.TruncateAt.END);
		addView(topicplug_title_textview);
		topicplug_username_textview= new TextView(context);
		topicplug_username_textview.setId(3202);
		RelativeLayout.LayoutParams topicplug_username_textview_params= new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The user name is placed under the title by the title's id, so the title must be added
		// first.
		topicplug_username_textview_params.addRule(RelativeLayout.BELOW,topicplug_title_textview.getId());
		topicplug_username_textview_params.setMargins((int)(DensityUtil.dip2px(context,2)*pro),
				(int)(DensityUtil.dip2px(context,12)*pro),0,0);
		topicplug_username_textview.setLayoutParams(topicplug_username_textview_params);
		topicplug_username_textview.setTextColor(Color.parseColor("#929293"));
		topicplug_username_textview.setTextSize(11*pro);
		addView(topicplug_username_textview);
		//公司
		topicplug_company_TextView= productTextView(context,pro,3203,
				ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,
				0,0,0,topicplug_username_textview.getId(),
				0,0,0, 2,7,0,0,
				"",11,"#929293",this);
		//职务
		topicplug_position_textview= new TextView(context);
		topicplug_position_textview.setId(3205);
		RelativeLayout.LayoutParams topicplug_position_textview_params= new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Sits below the user name and right of the company text, so a longer company name pushes
		// the position to the right. The 27dp left margin sets the gap between them.
		topicplug_position_textview_params.addRule(RelativeLayout.BELOW,topicplug_username_textview.getId());
		topicplug_position_textview_params.addRule(RelativeLayout.RIGHT_OF,topicplug_company_TextView.getId());
		topicplug_position_textview_params.setMargins((int)(DensityUtil.dip2px(context,27)*pro),
				(int)(DensityUtil.dip2px(context,7)*pro),0,0);
		topicplug_position_textview.setLayoutParams(topicplug_position_textview_params);
		topicplug_position_textview.setTextColor(Color.parseColor("#929293"));
		topicplug_position_textview.setTextSize(11*pro);
		addView(topicplug_position_textview);
		// setSingleLine keeps long position text on one line within the fixed 62-high row.
		topicplug_position_textview.setSingleLine();

		// The divider call receives the position text view's id, so the divider is created last.
		productView(context,pro,3206,
				-1,1,0,0,0,topicplug_position_textview.getId(),0,
				13,0,0,this).setBackgroundColor(Color.parseColor("#c8c8c8"));
	}
}
