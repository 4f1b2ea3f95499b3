/*
 * Drives the user-center detail screen built by its parent layout. It wires the title bar click
 * listener and shows the note button only for the profile owner. It hands one data source to the
 * info, account, skills, works and education sections, and updateUserInfo then writes locally
 * stored user fields straight into the info and account sections. The loading overlay is shown by
 * start_getData and hidden by either succ_getData or fail_getData, so each start should be paired
 * with one of those two.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.valneza.beans.UserInfoModel;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.valneza.usercenterplug.interfaces.OnClickAuthSkillListener;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.XmlDetailMain_UserCenterPlug;

/**
 * 展示页面的自定义View
 */
public class XmlDetailMainView_UserCenterPlug extends XmlDetailMain_UserCenterPlug
{

	private Context context;

	public XmlDetailMainView_UserCenterPlug(Context context, float pro,
			float designWidth, float designHeight)
	{
		super(context, pro, designWidth, designHeight);
		this.context = context;
	}

	public void setListener(View.OnClickListener onClickListener,
			AdapterView.OnItemClickListener onItemClickListener, OnClickAuthSkillListener onClickAuthSkillListener)
	{
		titlebarView.setTitleBarListener(onClickListener);
	}

	/**
	 * Only the exact string "self" shows the note button; null or any other value hides it with
	 * GONE.
	 */
	public void initMainViewBeforeNetWork(String selforother)
	{
		if (selforother != null && selforother.equals("self"))
		{
			titlebarView.noteBtn.setVisibility(View.VISIBLE);
		} else
		{
			titlebarView.noteBtn.setVisibility(View.GONE);
		}
	}
	
	public void initMainViewData(UserCenterPlug_DataSource dataSource)
	{
		infoView.initData(dataSource);
		accountView.initData(dataSource);
		skillsView.initData(dataSource);
		worksView.initData(dataSource);
		eduView.initData(dataSource);
	}
	
	/**
	 * 获取用户信息
	 */
	public void updateUserInfo()
	{
		// Reads the locally stored user record under the "buzz" key; when it is null the views are
		// left unchanged.
		UserInfoModel usermodel = DbOperationModel.getUserInfo(
				context, "buzz", DBConst.isDebug);
		// Sex maps "1" to 男 and any other value, including null, to 女, because "1".equals(...) is
		// the receiver.
		if (usermodel != null)
		{
			//头像
			Buzz_Bitmap.getInstance(context).display(infoView.head_ImageView, usermodel.getUserpic());
			//昵称
			infoView.name_TextView.setText(usermodel.getUsername());
			//性别
			infoView.sex_TextView
					.setText("1".equals(usermodel.getUsersex()) ? "男" : "女");
			//签名
			accountView.sign_wrap.initData2(usermodel.getUserdesc(), true);
			//地区
			accountView.area_wrap.initData(usermodel.getUsercity());
			//行业
			accountView.industry_wrap.initData(usermodel.getIndustry());
		}
	}

	public void start_getData()
	{
		loading_RelativeLayout.setVisibility(View.VISIBLE);
	}

	public void succ_getData()
	{
		loading_RelativeLayout.setVisibility(View.GONE);
	}

	public void fail_getData()
	{
		loading_RelativeLayout.setVisibility(View.GONE);

	}
}
