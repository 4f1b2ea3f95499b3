/*
 * Builds, entirely in code, the introduction panel of the topic detail screen. From top to bottom
 * it holds a header row with a circular picture and name, company and position texts, then a
 * divider, the title, an iYueHu_JSWebView for the description, a praise area holding a count, and
 * a time text with a closing divider. Every size and margin is a dip2px value multiplied by pro,
 * so pro scales the whole panel. Children are placed with RelativeLayout rules that name sibling
 * ids, so each anchor's setId runs before any rule reads its getId. Content is filled in
 * afterwards through the public fields.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.customviews.iYueHu_JSWebView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

/**
 * 话题详情界面-简介页 viewxml
 * 
 */
public class TopicPlug_TopicDetailIntroduceXml extends MyRelativeLayout {
	public RelativeLayout activitywrap;
	public TextView topicPlug_activityname_TextView;
	public TextView topicPlug_topicTitle_TextView;
	public iYueHu_JSWebView topicPlug_topicdesc_WebView;

	public RelativeLayout animationwrap;
	public TextView topicPlug_topicpraisecount_TextView;

	public TextView topicPlug_topicTime_TextView;

	public TopicList_CircularImage topicPlug_teacherpic_ImageView;
	public TextView topicPlug_teachername_TextView;
	public TextView topicPlug_company_TextView;
	public TextView topicPlug_position_TextView;
	public RelativeLayout praisewrap;
	
	public TopicPlug_TopicDetailIntroduceXml(Context context, float pro,
			float screenWidth, float screenHeight) {
		super(context);
		// getRCode returns the int resource id that setBackgroundResource needs, so the praise
		// background drawable is found by its name string rather than by a compiled constant.
		RUtil R = new RUtil(context);
		// A rule stores the int that getId returns when the rule is built, so moving a setId below
		// a rule that names that view would leave the rule pointing at no view.
		this.setId(101);
		this.setBackgroundColor(Color.parseColor("#ffffff"));

		// 用戶相關
		RelativeLayout userwrap_user = new RelativeLayout(context);
		userwrap_user.setId(110);
		// Header block of 320 by 56 before scaling; for example, a dip2px result of 640 with pro
		// 0.5 gives a width of 320 px.
		RelativeLayout.LayoutParams userwrap_user_param = new RelativeLayout.LayoutParams(
				(int) (DensityUtil.dip2px(context, 320) * pro),
				(int) (DensityUtil.dip2px(context, 56) * pro));
		userwrap_user_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// With CENTER_HORIZONTAL set, the left margin of 10 and top margin of 8 still offset the
		// block inside the root.
		userwrap_user_param.setMargins((int) (DensityUtil.dip2px(context, 10)*pro), (int)(DensityUtil.dip2px(context, 8)*pro), 0, 0);
		userwrap_user.setLayoutParams(userwrap_user_param);
		this.addView(userwrap_user);

		topicPlug_teacherpic_ImageView = new TopicList_CircularImage(context, pro);
		topicPlug_teacherpic_ImageView.setId(111);
		topicPlug_teacherpic_ImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		RelativeLayout.LayoutParams topicPlug_teacherpic_ImageView_params = new RelativeLayout.LayoutParams(
				(int) (DensityUtil.dip2px(context, 44) * pro),
				(int) (DensityUtil.dip2px(context, 44) * pro));
		// The 44-square picture is vertically centred in the 56-tall header, which leaves 6 above
		// and 6 below before scaling.
		topicPlug_teacherpic_ImageView_params.setMargins((int) (DensityUtil.dip2px(context, 15)*pro), 0, 0, 0);
		topicPlug_teacherpic_ImageView_params
				.addRule(RelativeLayout.CENTER_VERTICAL);
		topicPlug_teacherpic_ImageView
				.setLayoutParams(topicPlug_teacherpic_ImageView_params);
		userwrap_user.addView(topicPlug_teacherpic_ImageView);

		topicPlug_teachername_TextView = new TextView(context);
		topicPlug_teachername_TextView.setId(112);
		RelativeLayout.LayoutParams topicPlug_teachername_TextView_params = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		topicPlug_teachername_TextView_params
				.addRule(RelativeLayout.RIGHT_OF, topicPlug_teacherpic_ImageView
						.getId());
		// Name and company are both RIGHT_OF the picture and are stacked only by their top margins
		// of 12 and 35, not by a BELOW rule.
		topicPlug_teachername_TextView_params.setMargins((int) (DensityUtil.dip2px(context, 10)*pro), (int)(DensityUtil.dip2px(context, 12)*pro), 0, 0);
		topicPlug_teachername_TextView
				.setLayoutParams(topicPlug_teachername_TextView_params);
		topicPlug_teachername_TextView.setTextColor(Color
				.parseColor("#262626"));
		// The int cast truncates the size, so pro 0.9 gives 16.2 and then 16. The title and time
		// sizes are not cast and keep their fraction. The float setTextSize takes sp.
		topicPlug_teachername_TextView.setTextSize((int) (18 * pro));
		userwrap_user.addView(topicPlug_teachername_TextView);

		topicPlug_company_TextView = new TextView(context);
		topicPlug_company_TextView.setId(113);
		RelativeLayout.LayoutParams topicPlug_company_TextView_params = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		topicPlug_company_TextView_params
				.addRule(RelativeLayout.RIGHT_OF, topicPlug_teacherpic_ImageView
						.getId());
		topicPlug_company_TextView_params.setMargins((int) (DensityUtil.dip2px(context, 10)*pro), (int)(DensityUtil.dip2px(context, 35)*pro), 0, 0);
		topicPlug_company_TextView
				.setLayoutParams(topicPlug_company_TextView_params);
		topicPlug_company_TextView.setTextColor(Color.parseColor("#929293"));
		topicPlug_company_TextView.setTextSize((int) (12 * pro));
		userwrap_user.addView(topicPlug_company_TextView);

		topicPlug_position_TextView = new TextView(context);
		topicPlug_position_TextView.setId(114);
		RelativeLayout.LayoutParams topicPlug_position_TextView_params = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Position sits to the right of company with the same top margin of 35, so the two texts
		// share one line.
		topicPlug_position_TextView_params.addRule(RelativeLayout.RIGHT_OF,
				topicPlug_company_TextView.getId());
		topicPlug_position_TextView_params.setMargins((int) (DensityUtil.dip2px(context, 5)*pro), (int)(DensityUtil.dip2px(context, 35)*pro), 0, 0);
		topicPlug_position_TextView
				.setLayoutParams(topicPlug_position_TextView_params);
		topicPlug_position_TextView.setTextColor(Color.parseColor("#929293"));
		topicPlug_position_TextView.setTextSize((int) (12 * pro));
		userwrap_user.addView(topicPlug_position_TextView);
		
		View line2 = new View(context);
		line2.setId(116);
		// A one-unit divider 10 below the header. The title below is also anchored to the header,
		// 20 down, not to this divider.
		RelativeLayout.LayoutParams line2_params =new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(DensityUtil.dip2px(context, 1)*pro));
		line2_params.setMargins(0, (int)(DensityUtil.dip2px(context, 10)*pro), 0, 0);
		line2_params.addRule(RelativeLayout.BELOW, userwrap_user.getId());
		line2.setLayoutParams(line2_params);
		line2.setBackgroundColor(Color.parseColor("#e6e6e6"));
		this.addView(line2);

		topicPlug_topicTitle_TextView = new TextView(context);
		topicPlug_topicTitle_TextView.setId(102);
		RelativeLayout.LayoutParams topicPlug_topicTitle_TextView_params = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		topicPlug_topicTitle_TextView_params.setMargins((int) (DensityUtil.dip2px(context, 20)*pro), (int)(DensityUtil.dip2px(context, 20)*pro), 0, 0);
		topicPlug_topicTitle_TextView_params.addRule(RelativeLayout.BELOW,
				userwrap_user.getId());
		topicPlug_topicTitle_TextView
				.setLayoutParams(topicPlug_topicTitle_TextView_params);
		topicPlug_topicTitle_TextView.setTextColor(Color
				.parseColor("#505050"));
		topicPlug_topicTitle_TextView.setTextSize(20 * pro);
		this.addView(topicPlug_topicTitle_TextView);

		// The description view has no margins and sizes itself to its content directly under the
		// title.
		topicPlug_topicdesc_WebView = new iYueHu_JSWebView(context, pro);
		topicPlug_topicdesc_WebView.setId(105);
		RelativeLayout.LayoutParams topicPlug_topicdesc_TextView_params = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		topicPlug_topicdesc_TextView_params.addRule(
				RelativeLayout.BELOW, topicPlug_topicTitle_TextView
						.getId());
		topicPlug_topicdesc_WebView
				.setLayoutParams(topicPlug_topicdesc_TextView_params);
		this.addView(topicPlug_topicdesc_WebView);
		
		animationwrap=new RelativeLayout(context);
		animationwrap.setId(120);
		// A 124-square holder centred under the description. The 72-square praisewrap is centred
		// inside it, leaving (124 - 72) / 2 = 26 on each side before scaling.
		RelativeLayout.LayoutParams animationwrap_params=new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 124)*pro), (int)(DensityUtil.dip2px(context, 124)*pro));
		animationwrap_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		animationwrap_params.addRule(RelativeLayout.BELOW,topicPlug_topicdesc_WebView.getId());
		animationwrap.setLayoutParams(animationwrap_params);
		this.addView(animationwrap);
		
		praisewrap=new RelativeLayout(context);
		praisewrap.setId(106);
		RelativeLayout.LayoutParams praisewrap_params=new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 72)*pro),(int)( DensityUtil.dip2px(context, 72)*pro));
		praisewrap_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		// The drawable is looked up by name through R, and its int id is passed on.
		praisewrap.setBackgroundResource(R.getRCode("drawable", "topicplug_detailfragment_praisewrap"));
		praisewrap.setLayoutParams(praisewrap_params);
		animationwrap.addView(praisewrap);

		topicPlug_topicpraisecount_TextView = new TextView(context);
		topicPlug_topicpraisecount_TextView.setId(108);
		RelativeLayout.LayoutParams topicPlug_topicpraisecount_TextView_params = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Within the 72-tall praisewrap, the count is centred horizontally and pushed 44 down from
		// the top.
		topicPlug_topicpraisecount_TextView_params
				.addRule(RelativeLayout.BELOW, topicPlug_topicdesc_WebView
						.getId());
		topicPlug_topicpraisecount_TextView_params.addRule(
				RelativeLayout.CENTER_HORIZONTAL);
		topicPlug_topicpraisecount_TextView_params.setMargins(0, (int)(DensityUtil.dip2px(context, 44)*pro), 0, 0);
		topicPlug_topicpraisecount_TextView
				.setLayoutParams(topicPlug_topicpraisecount_TextView_params);
		topicPlug_topicpraisecount_TextView.setTextColor(Color
				.parseColor("#929293"));
		topicPlug_topicpraisecount_TextView.setTextSize(12 * pro);
		praisewrap.addView(topicPlug_topicpraisecount_TextView);

		topicPlug_topicTime_TextView = new TextView(context);
		topicPlug_topicTime_TextView.setId(103);
		RelativeLayout.LayoutParams topicPlug_topicTime_TextView_params = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Anchored below animationwrap, so the time clears the whole 124-tall praise area rather
		// than only the circle inside it.
		topicPlug_topicTime_TextView_params.addRule(
				RelativeLayout.BELOW, animationwrap.getId());
		topicPlug_topicTime_TextView_params.setMargins((int) (DensityUtil.dip2px(context, 20)*pro), (int)(DensityUtil.dip2px(context, 9)*pro), 0, 0);
		topicPlug_topicTime_TextView
				.setLayoutParams(topicPlug_topicTime_TextView_params);
		topicPlug_topicTime_TextView.setTextColor(Color
				.parseColor("#a8a7a7"));
		topicPlug_topicTime_TextView.setTextSize(10 * pro);
		this.addView(topicPlug_topicTime_TextView);
		
		View line1 = new View(context);
		line1.setId(104);
		// Closing divider, 1 high and 7 below the time.
		RelativeLayout.LayoutParams line1_params =new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(DensityUtil.dip2px(context, 1)*pro));
		line1_params.setMargins(0, (int)(DensityUtil.dip2px(context, 7)*pro), 0, 0);
		line1_params.addRule(RelativeLayout.BELOW, topicPlug_topicTime_TextView.getId());
		line1.setLayoutParams(line1_params);
		line1.setBackgroundColor(Color.parseColor("#e6e6e6"));
		this.addView(line1);
	}
}
