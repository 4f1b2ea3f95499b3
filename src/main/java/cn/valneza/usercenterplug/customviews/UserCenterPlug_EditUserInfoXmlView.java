/*
 * Fills the profile editing form from the locally stored user record and sends taps on its
 * clickable parts to one listener. setViewData reads the record once and copies each field into
 * its widget. setCity later replaces only the area text, using a city index.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.beans.UserInfoModel;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_EditUserInfoXml;
import cn.valneza.util.MethodUtils;

public class UserCenterPlug_EditUserInfoXmlView extends
		UserCenterPlug_EditUserInfoXml {

	/**
	 * Kept so setViewData can query the store and load images after construction.
	 */
	private Context mContext;

	public UserCenterPlug_EditUserInfoXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.mContext=context;
			
	}

	public void setListener(View.OnClickListener listener) {
		userCenterPlug_userpic_CircularImage.setOnClickListener(listener);
		// The nested title bar passes this same listener on to its left button and note text, so
		// one handler serves the whole form.
		userCenterPlug_EditUserInfoTitleBarXmlView.setListener(listener);
		userCenterPlug_area_EditText.setOnClickListener(listener);
		userCenterPlug_desc_RelativeLayout.setOnClickListener(listener);

	}
	
	public void setViewData(){
		
		UserInfoModel userinfo = DbOperationModel.getUserInfo(mContext,
				"buzz", DBConst.isDebug);
		// When no record is found, every widget keeps its current content.
		if(userinfo!=null){
			String type=userinfo.getUsertype();
			String[] usercolors=MethodUtils.getUserColors(type);
			if(usercolors!=null){
				userCenterPlug_userpic_CircularImage.setUserColor(usercolors);
			}
			String userpic = userinfo.getUserpic();
			// A null or empty picture path shows the bundled default drawable instead of calling
			// the loader.
			if (userpic != null&&!userpic.equals("")) {
				Buzz_Bitmap.getInstance(mContext).display(
						userCenterPlug_userpic_CircularImage, userpic);
			}else{
				userCenterPlug_userpic_CircularImage.setImageResource(R.getRCode("drawable", "mainplug_userpic_imageview"));
			}
			
			
			userCenterPlug_nickname_EditText.setText(userinfo.getUsername());
			String sex=userinfo.getUsersex();
			// Code "1" checks the man button and "2" the woman button. Any other value leaves the
			// group as it was, so an earlier selection is not cleared.
			if(sex!=null&&!sex.equals("")){
				if(sex.equals("1")){
					radioGroup.check(man.getId());
				}else if(sex.equals("2")){
					radioGroup.check(woman.getId());
				}
			}
			
			userCenterPlug_sign_EditText.setText(userinfo.getUserdesc());
			
			userCenterPlug_area_EditText.setText(userinfo.getUsercity());
			userCenterPlug_industry_EditText.setText(userinfo.getIndustry());
			userCenterPlug_company_EditText.setText(userinfo.getCompany());
			userCenterPlug_position_EditText.setText(userinfo.getPosition());
			
			
		}
		
	}
	
  public void setCity(int position){
	  
	  // Any exception, such as an index equal to the array length, is swallowed and leaves the
	  // area field unchanged.
	  try {
		String city = MethodUtils.getCities()[position];
		userCenterPlug_area_EditText.setText(city);
	} catch (Exception e) {
		
	}
	  
	  
  }

}
