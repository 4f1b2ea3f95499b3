/*
 * Binds one row for an authorized person. initUI adjusts the avatar's left margin, and setViewData
 * fills the avatar, name, company and position from the person's user model. context and pro are
 * kept because both methods need them after construction.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.valneza.beans.UserInfoModel;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.usercenterplug.model.AuthPeople;
import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_SingalSkillAdapterXml;
import cn.valneza.util.MethodUtils;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class UserCenterPlug_SingalSkillAdapterXmlView extends
		UserCenterPlug_SingalSkillAdapterXml {

	private float pro;
	private Context context;

	public UserCenterPlug_SingalSkillAdapterXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context=context;
		this.pro=pro;
	}
	
	
	public void initUI() {
		
		// The cast requires the avatar's parent to give it RelativeLayout params; other params
		// throw ClassCastException. The margin is 10 dip scaled by pro and truncated, so 27.5
		// becomes 27.
		RelativeLayout.LayoutParams param=(RelativeLayout.LayoutParams)topicPlug_teacherpic_ImageView.getLayoutParams();
		param.leftMargin=(int)(DensityUtil.dip2px(context, 10f)*pro);
		topicPlug_teacherpic_ImageView.setLayoutParams(param);
	}
		
	public void setViewData(AuthPeople p){
		
		// A null person or a null user leaves whatever the row showed before.
		if(p!=null){
			UserInfoModel user = p.getUser();
			if(user!=null){
				String type=user.getUsertype();
				String[] usercolors=MethodUtils.getUserColors(type);
				if(usercolors!=null){
					topicPlug_teacherpic_ImageView.setUserColor(usercolors);
				}
				String teacherpic = user.getUserpic();
				// A null or empty picture path shows the default drawable instead of loading a
				// remote image.
				if (teacherpic != null&&!teacherpic.equals("")) {
					Buzz_Bitmap.getInstance(context).display(
							topicPlug_teacherpic_ImageView, teacherpic);
				}else{
					topicPlug_teacherpic_ImageView.setImageResource(R.getRCode("drawable", "mainplug_userpic_imageview"));
				}
				
				// CENTER_CROP fills the avatar bounds while keeping the aspect ratio, cropping
				// whatever overflows.
				topicPlug_teacherpic_ImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				topicPlug_teachername_TextView.setText(user.getUsername());
				topicPlug_company_TextView.setText(user.getCompany());
				topicPlug_position_TextView.setText(user.getPosition());
			}
		}
		
	}
		
		

}
