/*
 * Fills the header of the detail page: an avatar with a border colour based on user type, plus
 * name, sex and a company/position line. The user model is read first and the teacher model
 * otherwise. The avatar is loaded from the picture string through Buzz_Bitmap with a cached
 * default bitmap, or set to the default drawable when no picture is given.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.widget.TextView;

import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.XmlDetailInfo_UserCenterPlug;
import cn.valneza.util.MethodUtils;

/**
 * <p>个人详细信息的主要信息的自定义View</p>
 */
public class XmlDetailInfoView_UserCenterPlug extends XmlDetailInfo_UserCenterPlug {
	private Context context;
	public XmlDetailInfoView_UserCenterPlug(Context context, float pro,
			float standardWidth, float standardHeight) {
		super(context, pro, standardWidth, standardHeight);
		this.context = context;
	}
	/**
	 * source must be non-null. Sex code "1" maps to 男 and any other non-empty code to 女; a null or
	 * empty code leaves the sex text blank.
	 */
	public void initData(UserCenterPlug_DataSource source){
		UserInfoModel usermodel = source.getUsermodel();
		TeacherInfoModel teacherModel = source.getTeachermodel();
		String head = null;
		String name = null;
		String sex = null;
		String company = null;
		String company2 = null;
		//用户类型
		String usertype = null;
		if(usermodel != null){
			head = usermodel.getUserpic();
			name = usermodel.getUsername();
			String usersex = usermodel.getUsersex();
			if(usersex != null && !usersex.equals("")){
				if(usersex.equals("1")){
					sex = "男";
				}else{
					sex = "女";
				}
			}
			// Missing company or position are treated as empty strings, so the empty check below
			// only catches both being empty or missing.
			String userCompany = usermodel.getCompany()==null?"":usermodel.getCompany();
			String userPosition = usermodel.getPosition()==null?"":usermodel.getPosition();
			company = userCompany+userPosition;
			// company only decides whether the line is shown. company2 is the text actually
			// displayed, with two spaces between the parts: company "A" and position "B" display
			// "A  B".
			company2 = userCompany+"  "+userPosition;
			//用户类型
			usertype = usermodel.getUsertype();
		}else if(teacherModel != null){
			head = teacherModel.getTeacherpic();
			name = teacherModel.getTeachername();
			String usersex = teacherModel.getTeachersex();
			if(usersex != null && !usersex.equals("")){
				if(usersex.equals("1")){
					sex = "男";
				}else{
					sex = "女";
				}
			}
			company = teacherModel.getCompany()+teacherModel.getPosition();
			company2 = teacherModel.getCompany()+"  "+teacherModel.getPosition();
			//获取用户类型
			usertype = teacherModel.getTeachertype();
		}
		//配置头像边框色
		String[] usercolors = MethodUtils.getUserColors(usertype);
		// A null colour result leaves the border as it is. usertype stays null when neither model
		// exists.
		if(usercolors != null){
			head_ImageView.setUserColor(usercolors);
		}
		
		if(head != null && !head.equals("")){
			Buzz_Bitmap.getInstance(context).display(this.head_ImageView, head,getBitmapFromCache(context, "mainplug_userpic_imageview"),
				getBitmapFromCache(context, "mainplug_userpic_imageview"));
		}else{
			this.head_ImageView.setImageResource(R.getRCode("drawable", "mainplug_userpic_imageview"));
		}
		this.name_TextView.setText(name);
		TextView sex_TextView = this.sex_TextView;
		sex_TextView.setText(sex==null?"":sex);
		// When company is empty (both parts empty or missing for a user), a fixed notice that the
		// position is hidden replaces the line.
		if(company != null && !company.equals("")){
			this.company_TextView.setText(company2);
		}else{
			this.company_TextView.setText("该用户职位信息设置隐藏");
		}
		
	}
}
