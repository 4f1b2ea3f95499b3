/*
 * Avatar row of the edit screen. setViewData takes the picture URL and type from the user model
 * or, if that is null, the teacher model, colours the avatar frame from that type, then loads the
 * picture.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;

import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.XmlEditHeadWrap_UserCenterPlug;
import cn.valneza.util.MethodUtils;

public class XmlEditHeadWrapView_UserCenterPlug extends
		XmlEditHeadWrap_UserCenterPlug
{
	private Context context;

	public XmlEditHeadWrapView_UserCenterPlug(Context context, float pro,
			float designWidth, float designHeight)
	{
		super(context, pro, designWidth, designHeight);
		this.context = context;
	}

	public void setViewData(UserCenterPlug_DataSource dataSource)
	{
		UserInfoModel usermodel = dataSource.getUsermodel();
		TeacherInfoModel teacherModel = dataSource.getTeachermodel();
		String url = null;
		String skillLevel = null;
		if (usermodel != null
				)
		{
			url = usermodel.getUserpic();
			skillLevel = usermodel.getUsertype();
		} else if (teacherModel != null
				)
		{
			url = teacherModel.getTeacherpic();
			skillLevel = teacherModel.getTeachertype();
		}
		//设置头像颜色
		String[] usercolors = MethodUtils.getUserColors(skillLevel);
		if (usercolors != null)
		{
			value_ImageView.setUserColor(usercolors);
		}
		//设置头像
		Buzz_Bitmap.getInstance(context).display(value_ImageView, url,
				getBitmapFromCache(context, "mainplug_userpic_imageview"),
				getBitmapFromCache(context, "mainplug_userpic_imageview"));
	}
}
