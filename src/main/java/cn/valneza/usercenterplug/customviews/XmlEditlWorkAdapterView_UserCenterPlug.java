/*
 * Fills one work row of the edit screen and sends taps on its edit area to the listener held in a
 * field, as (position, workModel, null). The null in the education slot tells the listener a work
 * entry was tapped.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.beans.WorkModel;
import cn.valneza.usercenterplug.interfaces.OnClickWorkListener;
import cn.valneza.usercenterplug.viewsxml.XmlEditlWorkAdapter_UserCenterPlug;
import cn.valneza.util.TimeUtils;

public class XmlEditlWorkAdapterView_UserCenterPlug extends
		XmlEditlWorkAdapter_UserCenterPlug
{
	private Context context;
	private OnClickWorkListener onClickWorkListener;

	/**
	 * The listener is read when the tap happens, not when initDatas runs, so it may be set before
	 * or after binding; until it is set, taps do nothing.
	 */
	public void setOnClickWorkListener(OnClickWorkListener onClickWorkListener)
	{
		this.onClickWorkListener = onClickWorkListener;
	}

	public XmlEditlWorkAdapterView_UserCenterPlug(Context context, float pro,
			float designWidth, float designHeight)
	{
		super(context, pro, designWidth, designHeight);
		this.context = context;
	}

	public void initDatas(final int position, final WorkModel workModel)
	{
		// A null model leaves the row's earlier text and click handler in place.
		if (workModel != null)
		{
			company_TextView.setText(workModel.getCompanyname());
			date_TextView.setText(TimeUtils
					.getUserDetailTime(workModel.getStarttime())
					+ "-"
					+ TimeUtils.getUserDetailTime(workModel.getEndtime()));
			position_TextView.setText(workModel.getPostname());
			desc_TextView.setText(workModel.getDesc());
			edit_RelativeLayout
					.setOnClickListener(new View.OnClickListener()
					{

						@Override
						public void onClick(View v)
						{
							if (onClickWorkListener != null)
							{
								onClickWorkListener.onClickWork(position,
										workModel, null);
							}
						}
					});
		}
	}

}
