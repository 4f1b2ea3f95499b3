/*
 * Fills the profile header from a data source that may hold a teacher, a user or both, and the
 * teacher wins when both are present. Avatar, name, company and description fall back to
 * placeholder texts or the default drawable when fields are null or empty. After the fill,
 * one-shot pre-draw listeners add an icon and place the grade badge, because those positions
 * depend on measured sizes that only exist once layout has run. updateUserInfo later reloads the
 * user from the local database and overwrites the same text and avatar views.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.XmlInfo_UserCenterPlug;
import cn.valneza.util.MethodUtils;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class XmlInfoView_UserCenterPlug extends XmlInfo_UserCenterPlug {

	private Context context;
	private RelativeLayout wrap;
	private float pro;

	public XmlInfoView_UserCenterPlug(Context context,float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.pro = pro;
		this.context = context;
		// Inside the anonymous pre-draw listeners this would mean the listener, so the listener
		// reaches the view through wrap when it adds the icon.
		wrap = this;
	}

	public void initUserInfoXmlViewData(UserCenterPlug_DataSource model) {
		TeacherInfoModel teachermodel = model.getTeachermodel();
		UserInfoModel usermodel = model.getUsermodel();
		// The teacher branch shows the teacher icon and a fixed title instead of a level, and it
		// never calls setGradePosition.
		if (teachermodel != null) {
			teacher_icon_ImageView.setVisibility(View.VISIBLE);
			grade_TextView.setText("讲师");
			
			//添加用户渐变色
			String type = teachermodel.getTeachertype();
			String[] usercolors = MethodUtils.getUserColors(type);
			if (usercolors != null) {
				head_ImageView.setUserColor(usercolors);
			}
			String teacherpic = teachermodel.getTeacherpic();
			if (teacherpic != null && !teacherpic.equals("")) {
				Buzz_Bitmap.getInstance(context).display(head_ImageView,
						teacherpic,
						getBitmapFromCache(context, "mainplug_userpic_imageview"),
						getBitmapFromCache(context, "mainplug_userpic_imageview"));
			} else {
				head_ImageView
						.setImageResource(R.getRCode("drawable",
								"mainplug_userpic_imageview"));
			}
			name_TextView.setText(teachermodel.getTeachername());
			// The company line is shown when at least one of company or position is non-empty,
			// with the two joined by " | ". When both are missing or empty, a hidden-info notice
			// is shown instead.
			if ((teachermodel.getCompany() != null && !teachermodel.getCompany().equals("")) || (teachermodel.getPosition() != null && !teachermodel.getPosition().equals(""))) {
				company_TextView.setText(teachermodel.getCompany() + " | "
						+ teachermodel.getPosition());
			} else {
				company_TextView.setText("该用户职位信息设置隐藏");
			}
			desc_TextView.setText((teachermodel.getUserdesc() != null && !teachermodel.getUserdesc().equals("")) ? teachermodel.getUserdesc() : "还没有公布任何个人描述信息");
		} else if (usermodel != null) {
			
			//添加用户渐变色
			String type = usermodel.getUsertype();
			String[] usercolors = MethodUtils.getUserColors(type);
			if (usercolors != null) {
				head_ImageView.setUserColor(usercolors);
			}
			
			String userpic = usermodel.getUserpic();
			if(userpic!=null && !userpic.equals("")){
				Buzz_Bitmap.getInstance(context).display(head_ImageView,
					usermodel.getUserpic(),getBitmapFromCache(context, "mainplug_userpic_imageview"),getBitmapFromCache(context, "mainplug_userpic_imageview"));
			}else{
			     head_ImageView.setImageResource(R.getRCode("drawable", "mainplug_userpic_imageview"));
			}
			name_TextView.setText(usermodel.getUsername());
			if ((usermodel.getCompany() != null && !usermodel.getCompany().equals("")) || (usermodel.getPosition() != null && !usermodel.getPosition().equals(""))) {
				company_TextView.setText(usermodel.getCompany() + " | "
						+ usermodel.getPosition());
			} else {
				company_TextView.setText("该用户职位信息设置隐藏");
			}
			desc_TextView.setText((usermodel.getUserdesc() != null && !usermodel.getUserdesc().equals("")) ?  usermodel.getUserdesc() : "还没有公布任何个人描述信息");
			// The level falls back to "1" when it is null, empty or the literal text "null", so a
			// level of "null" shows as "Lv.1".
			grade_TextView
					.setText("Lv." + ((usermodel.getUserlevel() != null && !usermodel.getUserlevel().equals("") && !usermodel.getUserlevel().equals("null"))? usermodel.getUserlevel() : "1"));
			setGradePosition();
		}
		// Both branches schedule the icon and the badge margin. When neither model is present, the
		// views keep their old texts but these listeners still get added.
		setIconPosition();
		
		//设置grade_RelativeLayout的左边距
		setGradeLayoutPosition();
	}

	/**
	 * The isFirst flag limits the icon creation to the first pre-draw pass. The listener is never
	 * removed, and returning true lets every draw go ahead.
	 */
	private void setIconPosition() {
		getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {
					private boolean isFirst = true;

					@Override
					public boolean onPreDraw() {
						if (isFirst) {
							isFirst = false;
							
							ImageView icon_ImageView = productImageView(context, pro, 101, 14, 
									14, 0, 0, 0, 0, 15, 
									0, 0, 0, 11, 0, 
									0, 0, 0, 10, 0, 
									wrap);
							icon_ImageView.setBackgroundResource(R.getRCode("drawable", "usercenterplug_fangx"));
						}
						return true;
					}
				});
	}
	
	/**
	 * Centering the grade text waits for the first pre-draw so the rule is applied after
	 * grade_RelativeLayout has been laid out once.
	 */
	private void setGradePosition() {
		grade_RelativeLayout.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {
					private boolean isFirst = true;

					@Override
					public boolean onPreDraw() {
						if (isFirst) {
							isFirst = false;
							RelativeLayout.LayoutParams layoutparam = (LayoutParams) grade_TextView.getLayoutParams();
							layoutparam.addRule(RelativeLayout.CENTER_IN_PARENT);
							grade_TextView.setLayoutParams(layoutparam);
						}
						return true;
					}
				});
	}
	
	/**
	 * The left margin centres the badge under the avatar and then shifts it right by 13dp scaled
	 * by pro. With a head width of 200px, a badge width of 80px, 13dp equal to 26px and pro equal
	 * to 1, the margin is (200-80)/2+26 = 86. Measured widths are zero before layout, which is why
	 * this waits for pre-draw.
	 */
	private void setGradeLayoutPosition() {
		grade_RelativeLayout.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {
					private boolean isFirst = true;

					@Override
					public boolean onPreDraw() {
						if (isFirst) {
							isFirst = false;
							int left = (head_ImageView.getMeasuredWidth() - grade_RelativeLayout.getMeasuredWidth()) / 2 + (int)(DensityUtil.dip2px(context, 13) * pro);
							RelativeLayout.LayoutParams layoutparam = (LayoutParams) grade_RelativeLayout.getLayoutParams();
							layoutparam.leftMargin = left;
							grade_RelativeLayout.setLayoutParams(layoutparam);
						}
						return true;
					}
				});
	}

	/**
	 * Only the user model from the database is read, under the "buzz" key, and a null result
	 * leaves every view unchanged. None of the placeholder fallbacks apply here, and the company
	 * and position are joined with "|" without spaces.
	 */
	public void updateUserInfo() {
		UserInfoModel usermodel = DbOperationModel.getUserInfo(context, "buzz", DBConst.isDebug);
		if (usermodel != null) {
			Buzz_Bitmap.getInstance(context).display(head_ImageView,
					usermodel.getUserpic());
			name_TextView.setText(usermodel.getUsername());
			name_TextView.setText(usermodel.getUsername());
			company_TextView.setText(usermodel.getCompany() + "|" + usermodel.getPosition());
			desc_TextView.setText(usermodel.getUserdesc());
		}
	}
}
