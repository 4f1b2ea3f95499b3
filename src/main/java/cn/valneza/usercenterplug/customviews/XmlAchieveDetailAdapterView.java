/*
 * Builds one achievement detail page. The constructor creates six indicator dots once, all
 * unselected. initData then fills the icon, title and description from an AchieveModel and marks
 * the dot at the given position as selected.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.usercenterplug.model.AchieveModel;
import cn.valneza.usercenterplug.viewsxml.XmlAchieveDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>适配器条目</p>
 */
public class XmlAchieveDetailAdapterView extends XmlAchieveDetailAdapter{
	private Context context;
	private float pro;
	public List<View> views = new ArrayList<View>();
	public XmlAchieveDetailAdapterView(Context context, float pro,
			float standardWidth, float standardHeight) {
		super(context, pro, standardWidth, standardHeight);
		this.context = context;
		this.pro = pro;
		//添加该类视图
		addHotViews(6);
	}
	
	//初始化数据
	public void initData(int position, AchieveModel achieveModel){
		// Position must be 0 to 5, since exactly six dots exist. Only the chosen dot is changed;
		// the others keep whatever background they already have.
		this.icon_ImageView.setImageResource(
				R.getRCode("drawable", achieveModel.getAchieve_detail_resourceid()));
		this.medal_title_TextView.setText(achieveModel.getAchieve_name());
		this.medal_desc_TextView.setText(achieveModel.getAchieve_name_desc());
		//改变view的颜色
		views.get(position).setBackgroundResource(
				R.getRCode("drawable", "usercenterplug_select_hot"));
	}
	
	/**
	 * <p>添加选中view的变化</p>
	 * @param size
	 */
	private void addHotViews(int size){
		for(int i = 0; i < size; i ++){
			// Dot i gets id 351+i and also passes 351+i-1, the id of the dot before it. For i=2
			// that is 353 and 352.
			View view = productView(context, pro, 351+i, 8, 8, 0, 351+i-1, 0, 0, 0, 0, 0, 0, 2,
					0, 0, 0, this.hot_RelativeLayout);
			view.setBackgroundResource(
					R.getRCode("drawable", "usercenterplug_unselect_hot"));
			views.add(view);
		}
	}
}
