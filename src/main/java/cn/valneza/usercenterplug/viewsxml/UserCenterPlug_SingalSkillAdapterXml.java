/*
 * Builds one row of the list of people who endorsed a skill. A wrapper holds a 44-unit round
 * photo, with the name, company and position stacked to its right, and a thin rule under the
 * position line. All three texts sit RIGHT_OF the photo, and the company and position are each
 * BELOW the text before them, so these rules alone fix the vertical order. The caller binds data
 * through the public fields.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 描述:单个技能认证人列表Item布局
 */
public class UserCenterPlug_SingalSkillAdapterXml extends MyRelativeLayout{
	
	public TopicList_CircularImage topicPlug_teacherpic_ImageView;//老师的照片
	
	public TextView topicPlug_teachername_TextView;//老师的名字
	
	public TextView topicPlug_company_TextView;//老师所在的工作公司
	
	public TextView topicPlug_position_TextView;//老师的职位

	public UserCenterPlug_SingalSkillAdapterXml(Context context, final float pro, final float screenW, final float screenH) {
		super(context);
		// Ids 270 and 110 to 115 are reused by every row built from this class. This works because
		// each rule only looks up siblings inside the same parent.
		this.setId(270);
		final RelativeLayout userwrap_user = new RelativeLayout(context);
		userwrap_user.setId(110);
		// The width is pro times the converted 320, so the wrapper does not stretch with the row;
		// CENTER_HORIZONTAL positions it within the row.
		LayoutParams userwrap_user_param = new LayoutParams((int)(pro*DensityUtil.dip2px(context, 320)), LayoutParams.WRAP_CONTENT);
		userwrap_user_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
		userwrap_user_param.setMargins((int)(pro*DensityUtil.dip2px(context, 10)), (int)(pro*DensityUtil.dip2px(context, 8)), 0, 0);
		userwrap_user.setLayoutParams(userwrap_user_param);
		this.addView(userwrap_user);
		//老师的照片
		topicPlug_teacherpic_ImageView = new TopicList_CircularImage(context, pro);
		topicPlug_teacherpic_ImageView.setId(111);
		// CENTER_CROP fills the square 44 by 44 bounds and crops whatever part of the image
		// overflows them.
		topicPlug_teacherpic_ImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		RelativeLayout.LayoutParams topicPlug_teacherpic_ImageView_params = new RelativeLayout.LayoutParams((int)(pro*DensityUtil.dip2px(context, 44)),(int)(pro*DensityUtil.dip2px(context, 44)));
		topicPlug_teacherpic_ImageView_params.setMargins((int)(pro*DensityUtil.dip2px(context, 10)), (int)(pro*DensityUtil.dip2px(context, 5)), 0, 0);
		topicPlug_teacherpic_ImageView.setLayoutParams(topicPlug_teacherpic_ImageView_params);
		userwrap_user.addView(topicPlug_teacherpic_ImageView);
		//老师的名字
		topicPlug_teachername_TextView = new TextView(context);
		topicPlug_teachername_TextView.setId(112);
		RelativeLayout.LayoutParams topicPlug_teachername_TextView_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		topicPlug_teachername_TextView_params.addRule(RelativeLayout.RIGHT_OF, topicPlug_teacherpic_ImageView.getId());
		topicPlug_teachername_TextView_params.setMargins((int)(pro*DensityUtil.dip2px(context, 10)), (int)(pro*DensityUtil.dip2px(context, 2)), 0, 0);
		topicPlug_teachername_TextView.setLayoutParams(topicPlug_teachername_TextView_params);
		topicPlug_teachername_TextView.setTextColor(Color.parseColor("#262626"));
		// setTextSize(float) takes sp, and the cast truncates first. For example, pro 0.9 gives
		// 16.2, which becomes 16 sp, so small changes in pro can leave the size unchanged.
		topicPlug_teachername_TextView.setTextSize((int)(18*pro));
		userwrap_user.addView(topicPlug_teachername_TextView);
		//老师所在的工作公司
		topicPlug_company_TextView = new TextView(context);
		topicPlug_company_TextView.setId(113);
		RelativeLayout.LayoutParams topicPlug_company_TextView_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		topicPlug_company_TextView_params.addRule(RelativeLayout.RIGHT_OF,topicPlug_teacherpic_ImageView.getId());
		// Both rules are needed here: with RIGHT_OF alone, the company would sit at the wrapper's
		// top and overlap the name.
		topicPlug_company_TextView_params.addRule(RelativeLayout.BELOW, topicPlug_teachername_TextView.getId());
		topicPlug_company_TextView_params.setMargins((int)(pro*DensityUtil.dip2px(context, 10)), (int)(pro*DensityUtil.dip2px(context, 2)), 0, 0);
		topicPlug_company_TextView.setLayoutParams(topicPlug_company_TextView_params);
		topicPlug_company_TextView.setTextColor(Color.parseColor("#929293"));
		// This uses the same truncating cast as the name: 12 times pro, rounded down to whole sp.
		topicPlug_company_TextView.setTextSize((int)(12*pro));
		userwrap_user.addView(topicPlug_company_TextView);
		//老师的职位
		topicPlug_position_TextView = new TextView(context);
		topicPlug_position_TextView.setId(114);
		RelativeLayout.LayoutParams topicPlug_position_TextView_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		topicPlug_position_TextView_params.addRule(RelativeLayout.RIGHT_OF,topicPlug_teacherpic_ImageView.getId());
		// Stacks under the company text, which already sits under the name, giving name, company,
		// position from top to bottom.
		topicPlug_position_TextView_params.addRule(RelativeLayout.BELOW, topicPlug_company_TextView.getId());
		topicPlug_position_TextView_params.setMargins((int)(pro*DensityUtil.dip2px(context, 10)), (int)(pro*DensityUtil.dip2px(context, 2)), 0, 0);
		topicPlug_position_TextView.setLayoutParams(topicPlug_position_TextView_params);
		topicPlug_position_TextView.setTextColor(Color.parseColor("#929293"));
		topicPlug_position_TextView.setTextSize((int)(12*pro));
		userwrap_user.addView(topicPlug_position_TextView);
		
		// The rule is added inside the wrapper under the position text, so it is only as wide as
		// the wrapper. This call hands the helper a value already converted with pro and dip2px,
		// whereas the helper calls in the other layouts pass plain numbers.
		View topicPlug_liane_view = this.productView(context, pro, 115, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, topicPlug_position_TextView.getId(), 0, (int)(pro*DensityUtil.dip2px(context, 5)), 0, 0, userwrap_user);
		topicPlug_liane_view.setBackgroundColor(Color.parseColor("#e5e5e5"));
	}
}
