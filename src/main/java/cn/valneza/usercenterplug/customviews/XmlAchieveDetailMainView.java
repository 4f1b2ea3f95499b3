/*
 * Achievement detail screen built on the inherited ViewPager. The constructor attaches a detail
 * adapter made with the same scale factor and sizes. setListener forwards title-bar clicks, and
 * setData hands a new list to the adapter and notifies it so the pager rebuilds its pages.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.usercenterplug.adapter.UserCenterPlug_AchieveDetailAdapter;
import cn.valneza.usercenterplug.model.AchieveModel;
import cn.valneza.usercenterplug.viewsxml.XmlAchieveDetailMain;

import java.util.List;

public class XmlAchieveDetailMainView extends XmlAchieveDetailMain{
	private Context context;
	private float pro;
	private UserCenterPlug_AchieveDetailAdapter adapter;
	public XmlAchieveDetailMainView(Context context, float pro,
			float standardWidth, float standardHeight) {
		super(context, pro, standardWidth, standardHeight);
		this.context = context;
		this.pro = pro;
		adapter = new UserCenterPlug_AchieveDetailAdapter(context, pro, standardWidth, standardHeight);
		this.medal_ViewPager.setAdapter(adapter);
	}
	/**
	 * <p>添加按钮的监听</p>
	 * @param clickListener
	 */
	public void setListener(View.OnClickListener clickListener){
		this.xmlAchieveTitleBar.setListener(clickListener);
	}
	
	public void setData(List<AchieveModel> achieveModels){
		adapter.setDatas(achieveModels);
		adapter.notifyDataSetChanged();
	}
}
