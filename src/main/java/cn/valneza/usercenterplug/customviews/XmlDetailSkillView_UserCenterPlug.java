/*
 * Skills section of the detail screen; initData takes the shared data source like the other
 * sections but changes nothing, so this view shows only what its parent layout builds.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;

import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.XmlDetailSkill_UserCenterPlug;

public class XmlDetailSkillView_UserCenterPlug extends
		XmlDetailSkill_UserCenterPlug
{

	public XmlDetailSkillView_UserCenterPlug(Context context, float pro,
			float designWidth, float designHeight)
	{
		super(context, pro, designWidth, designHeight);
	}

	public void initData(UserCenterPlug_DataSource dataSource)
	{
	}
}
