/*
 * Shows up to six achievement badges in two rows of three image views and switches on the image
 * for each earned achievement id. Clicks on the title bar and on both rows go to a single
 * listener.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.usercenterplug.model.AchieveModel;
import cn.valneza.usercenterplug.viewsxml.XmlAchieveMain;

import java.util.List;

/**
 * @Description:我的成就的Xml的视图
 */
public class XmlAchieveMainView extends XmlAchieveMain {
	public XmlAchieveMainView(Context context, float pro, float standardWidth,
			float standardHeight) {
		super(context, pro, standardWidth, standardHeight);
	}

	/**
	 * One listener receives all three click sources, so it has to tell them apart by the clicked
	 * view.
	 */
	public void setListener(View.OnClickListener clickListener){
		this.xmlAchieveTitleBar.setListener(clickListener);
		this.xmlAchieveWrapView.setOnClickListener(clickListener);
		this.topxmlAchieveWrapView.setOnClickListener(clickListener);
	}
	
	/**
	 * Ids "1" to "3" set the top row's left, centre and right images, and "4" to "6" set the lower
	 * row the same way. Other ids are skipped, but a null or empty id ends the loop. For example,
	 * ids "1", "", "5" show only the first badge.
	 */
	public void initViewData(List<AchieveModel> achieveModels){
		if(achieveModels != null){
			for(AchieveModel achieveModel : achieveModels){
				String achieveid = achieveModel.getAchieveid();
				if(achieveid != null && !achieveid.equals("")){
					if(achieveid.equals("1")){
						this.topxmlAchieveWrapView.left_ImageView.setImageResource(R.getRCode("drawable", "usercenterplug_achieve_first"));
					}else if(achieveid.equals("2")){
						this.topxmlAchieveWrapView.center_ImageView.setImageResource(R.getRCode("drawable", "usercenterplug_achieve_best"));
					}else if(achieveid.equals("3")){
						this.topxmlAchieveWrapView.right_ImageView.setImageResource(R.getRCode("drawable", "usercenterplug_achieve_always"));
					}else if(achieveid.equals("4")){
						this.xmlAchieveWrapView.left_ImageView.setImageResource(R.getRCode("drawable", "usercenterplug_achieve_perfect"));
					}else if(achieveid.equals("5")){
						this.xmlAchieveWrapView.center_ImageView.setImageResource(R.getRCode("drawable", "usercenterplug_achieve_social"));
					}else if(achieveid.equals("6")){
						this.xmlAchieveWrapView.right_ImageView.setImageResource(R.getRCode("drawable", "usercenterplug_achieve_socialpeople"));
					}
				}else{
					break;
				}
			}
		}
	}
}
