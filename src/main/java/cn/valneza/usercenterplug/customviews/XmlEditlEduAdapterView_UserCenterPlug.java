/*
 * Fills one education row of the edit screen and sends taps on its edit area to an
 * OnClickWorkListener as (position, null, eduModel). The null in the work slot tells the listener
 * an education entry was tapped.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.usercenterplug.interfaces.OnClickWorkListener;
import cn.valneza.usercenterplug.model.EduModel;
import cn.valneza.usercenterplug.viewsxml.XmlEditlEduAdapter_UserCenterPlug;
import cn.valneza.util.TimeUtils;

public class XmlEditlEduAdapterView_UserCenterPlug extends
		XmlEditlEduAdapter_UserCenterPlug
{

	private Context context;

	public XmlEditlEduAdapterView_UserCenterPlug(Context context, float pro,
			float designWidth, float designHeight)
	{
		super(context, pro, designWidth, designHeight);
		this.context = context;
	}

	public void initViewData(final int position, final EduModel eduModel,
			final OnClickWorkListener onClickWorkListener)
	{
		school_TextView.setText(eduModel.getSchool());
		profe_TextView.setText(eduModel.getProfessional());
		date_TextView.setText(TimeUtils.getUserDetailTime(eduModel
				.getStarttime())
				+ "-"
				+ TimeUtils.getUserDetailTime(eduModel
						.getEndtime()));
		// A null listener hides the edit area; with a listener, its visibility is left as the
		// layout set it.
		if(onClickWorkListener == null)
		{
			edit_RelativeLayout.setVisibility(View.GONE);
		}
		edit_RelativeLayout.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Checked again because the click handler is attached even when the listener is
				// null.
				if(onClickWorkListener != null)
				{
					onClickWorkListener.onClickWork(position, null, eduModel);
				}
			}
		});

	}
}
