/*
 * Builds a fixed-height title bar in code. It has a back button at the left and a share button at
 * the right. A collect button and a loading image share the same spot, and a centred title and a
 * praise button start hidden. The bar height and every button side come from the value dip2px
 * returns for 44, multiplied by pro, so pro scales the whole bar. The children are exposed as
 * public fields. Sibling rules find each other through the fixed ids set here.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

public class TopicPlug_TopicDetailTitleBarXml extends MyRelativeLayout {

	public Button leftBtn;
	public TextView centerTextView;
	public Button shareBtn;
	public Button praise;
	public Button collectBtn;
	public ImageView collect_loading;
	
	public TopicPlug_TopicDetailTitleBarXml(Context context, float pro, float w,
			float h) {
		super(context);
		RUtil R = new RUtil(context);
		// The ids 10000 to 10006 must stay distinct, because the LEFT_OF rules below look their
		// anchors up by id among these siblings.
		setId(10000);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				(int) (DensityUtil.dip2px(context, 44) * pro));
		setLayoutParams(params);
		setBackgroundColor(Color.parseColor("#40c7f4"));

		// 左侧返回键
		leftBtn = new Button(context);
		leftBtn.setId(10001);
		// With no rule set, RelativeLayout puts the back button at the top-left. Its side is
		// truncated after scaling: if dip2px gives 88 for 44 and pro is 0.5, the side is (int)
		// 44.0 = 44.
		RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams(
				(int) (DensityUtil.dip2px(context, 44) * pro),
				(int) (DensityUtil.dip2px(context, 44) * pro));
		leftBtn.setLayoutParams(leftBtn_params);
		leftBtn.setBackgroundResource(R.getRCode("drawable",
				"activityplug_titlebar_left_selector"));
		addView(leftBtn);

		// 标题
		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("话题");
		centerTextView.setTextSize(19 * pro);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		addView(centerTextView);
		// GONE removes the title from measurement as well as drawing, so it takes no space while
		// hidden.
		centerTextView.setVisibility(View.GONE);
		// 分享
		shareBtn = new Button(context);
		shareBtn.setId(10003);
		RelativeLayout.LayoutParams rightBtn_params = new RelativeLayout.LayoutParams(
				(int) (DensityUtil.dip2px(context, 44) * pro),
				(int) (DensityUtil.dip2px(context, 44) * pro));
		rightBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		shareBtn.setLayoutParams(rightBtn_params);
		shareBtn.setBackgroundResource(R.getRCode("drawable",
				"activityplug_titlebar_share_selector"));
		addView(shareBtn);
		
		
		//点赞
		praise = productButton(context, pro, 10004, 44, 44, shareBtn.getId(), 0 , 0, 0, 0, 0, 0, 0, 0,22,0,"",0,"",this);
		praise.setBackgroundResource(R.getRCode("drawable",
				"topicplug_praise_selector"));
		praise.setVisibility(View.GONE);
		
		
		// 收藏
		collectBtn = new Button(context);
		collectBtn.setId(10005);
		RelativeLayout.LayoutParams collectBtn_params = new RelativeLayout.LayoutParams(
				(int) (DensityUtil.dip2px(context, 44) * pro),
				(int) (DensityUtil.dip2px(context, 44) * pro));
		// praise is GONE, so RelativeLayout follows praise's own LEFT_OF rule to find the real
		// anchor. If praise has no such rule, this constraint is dropped. The 10-unit right margin
		// is the gap to whichever anchor results.
		collectBtn_params.addRule(RelativeLayout.LEFT_OF, praise.getId());
		collectBtn_params
				.setMargins(
						0,
						0,
						(int) (DensityUtil
								.dip2px(context, 10) * pro),
						0);
		collectBtn.setLayoutParams(collectBtn_params);
		collectBtn.setBackgroundResource(R.getRCode("drawable",
				"activityplug_titlebar_collect_selector"));
		addView(collectBtn);
		
		

		// 加载收藏显示的动画
		collect_loading = new ImageView(context);
		collect_loading.setId(10006);
		// These are the same size, rule and margin as collectBtn, so the loading image covers
		// exactly the collect button's area. It starts GONE.
		RelativeLayout.LayoutParams collect_loading_param = new RelativeLayout.LayoutParams(
				(int) (DensityUtil.dip2px(context, 44) * pro),
				(int) (DensityUtil.dip2px(context, 44) * pro));
		collect_loading_param.addRule(RelativeLayout.LEFT_OF, praise.getId());
		collect_loading_param
				.setMargins(
						0,
						0,
						(int) (DensityUtil
								.dip2px(context, 10) * pro),
						0);
		collect_loading.setLayoutParams(collect_loading_param);
		collect_loading.setBackgroundResource(R
				.getRCode("drawable", "topicplug_collect_loading"));
		addView(collect_loading);
		collect_loading.setVisibility(View.GONE);
	}//构造函数结束
}
