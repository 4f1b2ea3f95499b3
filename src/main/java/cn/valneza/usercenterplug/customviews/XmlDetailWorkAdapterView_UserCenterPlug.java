/*
 * Fills one work-history row of the detail screen from a WorkModel: company, post, date range and
 * description.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;

import cn.valneza.beans.WorkModel;
import cn.valneza.usercenterplug.viewsxml.XmlDetailWorkAdapter_UserCenterPlug;
import cn.valneza.util.TimeUtils;

public class XmlDetailWorkAdapterView_UserCenterPlug extends
		XmlDetailWorkAdapter_UserCenterPlug
{

	public XmlDetailWorkAdapterView_UserCenterPlug(Context context, float pro,
			float designWidth, float designHeight)
	{
		super(context, pro, designWidth, designHeight);
	}

	/**
	 * No null check here, so a null workModel throws NullPointerException on the first getter.
	 */
	public void initData(WorkModel workModel)
	{
		company_TextView.setText(workModel.getCompanyname());
		position_TextView.setText(workModel.getPostname());
		// Both ends go through TimeUtils.getUserDetailTime and are joined with "-", giving
		// "start-end" in that helper's format.
		date_TextView.setText(TimeUtils.getUserDetailTime(workModel.getStarttime()) + "-" + TimeUtils.getUserDetailTime(workModel.getEndtime()));
		desc_TextView.setText(workModel.getDesc());
	}
}
