/*
 * Fills and wires the profile edit screen. setViewData fans one data source out to the avatar row,
 * six field rows, the works list and the education list, and does nothing unless the source and
 * its user model exist. setListener gives one click listener to the title bar, the sex and avatar
 * rows and both lists, and one item listener to both lists. refreshData reloads only the works
 * list.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.valneza.beans.UserInfoModel;
import cn.valneza.usercenterplug.interfaces.OnClickWorkListener;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.XmlEditMain_UserCenterPlug;

public class XmlEditMainView_UserCenterPlug extends
		XmlEditMain_UserCenterPlug
{
	
	public XmlEditMainView_UserCenterPlug(Context context, float pro,
			float designWidth, float designHeight, OnClickWorkListener onClickWorkListener)
	{
		super(context, pro, designWidth, designHeight, onClickWorkListener);
	}
	
	public void setViewData(UserCenterPlug_DataSource dataSource)
	{
		if (dataSource != null
				&& dataSource.getUsermodel() != null)
		{
			headWrapView.setViewData(dataSource);
			
			UserInfoModel usermodel = dataSource.getUsermodel();
			String name = null;
			String sex = null;
			String email = null;
			String sign = null;
			String position = null;
			String industry = null;
			if (usermodel != null)
			{
				name = usermodel.getUsername();
				String usersex = usermodel.getUsersex();
				// Null or empty sex leaves sex null, which shows the 设置性别 prompt; "1" maps to 男,
				// anything else to 女.
				if (usersex != null && !usersex.equals(""))
				{
					sex = usersex.equals("1") ? "男" : "女";
				}
				email = usermodel.getEmail();
				sign = usermodel.getUserdesc();
				position = usermodel.getUsercity();
				industry = usermodel.getIndustry();
			}
			// Name and signature use the second editor, whose height follows its text; email, city
			// and industry use the single-line editor.
			nameWrapView.setViewData(name, true);
			sexWrapView.setSexData(sex == null ? "设置性别" : sex);
			emailWrapView.setViewData(email, false);
			signWrapView.setViewData(sign, true);
			cityWrapView.setViewData(position, false);
			industryWrapView.setViewData(industry, false);
			worksView.initViewData(dataSource.getUsermodel().getWorks());
			edusView.initEduViewData(dataSource.getUsermodel().getUsereducation());
		}
	}
	
	public void setListener(View.OnClickListener onClickListener,
			AdapterView.OnItemClickListener onItemClickListener)
	{
		titlebarView.setListener(onClickListener);
		sexWrapView.setOnClickListener(onClickListener);
		worksView.setListener(onClickListener, onItemClickListener);
		headWrapView.setOnClickListener(onClickListener);
		edusView.setListener(onClickListener, onItemClickListener);
	}
	
	public void refreshData()
	{
		worksView.refreshData();
	}
}
