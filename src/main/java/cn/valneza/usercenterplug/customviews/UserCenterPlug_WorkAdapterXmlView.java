/*
 * Row view for one work-experience entry. setViewData fills post, company, description and a
 * start-to-end time range from a WorkModel. setlineHeight sizes the vertical line to the row's
 * height minus a scaled offset.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import cn.valneza.beans.WorkModel;
import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_WorkAdapterXml;
import cn.valneza.util.TimeUtils;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class UserCenterPlug_WorkAdapterXmlView extends
		UserCenterPlug_WorkAdapterXml {
	private Context context;
	private float pro;

	public UserCenterPlug_WorkAdapterXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;
		this.pro = pro;
	}

	public void setViewData(int position, WorkModel model) {
		// Only position 0 makes the dark image visible; other positions leave its visibility
		// unchanged.
		if (position == 0) {
			userCenterPlug_dark_ImageView.setVisibility(View.VISIBLE);
		}
		// A null model leaves every text as it was.
		if (model != null) {
			userCenterPlug_userposition_TextView
					.setText(model.getPostname());
			userCenterPlug_usercompany_TextView
					.setText(model.getCompanyname());

			userCenterPlug_userworkdesc_TextView.setText(model.getDesc());
			// Both times go through TimeUtils.getUserCenterPlug_WorkTime and are joined with a
			// hyphen.
			userCenterPlug_userworktime_TextView.setText(TimeUtils
					.getUserCenterPlug_WorkTime(model
							.getStarttime())
							+ "-"
							+ TimeUtils.getUserCenterPlug_WorkTime(model.getEndtime()));
		}
	}

	/**
	 * 设置竖线高度，根据每个工作item高度，自适应减多少
	 * @param itmeheight Item的高度
	 */
	public void setlineHeight(int itmeheight) {
		RelativeLayout.LayoutParams porline_param = (RelativeLayout.LayoutParams) porline
				.getLayoutParams();
		// The line height is itmeheight minus dip2px of 42 times pro, truncated. For example, a
		// 300 pixel row with a dip2px result of 126 and pro 1 gives a 174 pixel line.
		porline_param.height = itmeheight
				- (int) (DensityUtil.dip2px(context, 42) * pro);
		porline.setLayoutParams(porline_param);
	}
}
