/*
 * Fills the account section of the detail page (level, membership, signature, area and industry)
 * from the data source, using the user model first and the teacher model otherwise.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.XmlDetailAccount_UserCenterPlug;

/**
 * <p>个人详细信息的帐户信息自定义View</p>
 */
public class XmlDetailAccountView_UserCenterPlug extends XmlDetailAccount_UserCenterPlug {

	public XmlDetailAccountView_UserCenterPlug(Context context, float pro,
			float standardWidth, float standardHeight) {
		super(context, pro, standardWidth, standardHeight);
		
	}
	/**
	 * source must be non-null. Users see "Lv." plus their level, or "Lv.1" when the level is null
	 * or empty, while teachers have the level row hidden. With neither model, sign, area and
	 * industry are passed on as null.
	 */
	public void initData(UserCenterPlug_DataSource source){
		UserInfoModel userModel = source.getUsermodel();
		TeacherInfoModel teacherModel = source.getTeachermodel();
		String sign = null;
		String area = null;
		String indus = null;
		if(userModel != null){
			String level = userModel.getUserlevel();//等级
			sign = userModel.getUserdesc();//个性签名
			area = userModel.getUsercity();//地区
			indus = userModel.getIndustry();//行业
			if(level != null && !level.equals("")){
				this.grade_wrap.initData("Lv."+level);
			}else{
				this.grade_wrap.initData("Lv.1");
			}
		}else if(teacherModel != null){
			sign = teacherModel.getUserdesc();//个性签名
			area = teacherModel.getTeachercity();//地区
			indus = teacherModel.getIndustry();//行业
			this.grade_wrap.setVisibility(View.GONE);
		}
		// The membership label is the same fixed text for every account.
		this.vip_wrap.initData("普通会员");
		this.sign_wrap.initData2(sign, false);
		this.area_wrap.initData(area);
		this.industry_wrap.initData(indus);
	}
}
