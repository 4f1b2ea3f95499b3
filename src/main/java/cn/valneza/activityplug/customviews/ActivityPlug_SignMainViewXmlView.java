/*
 * Sign-up screen made of title bar, info, contact and extra-detail sections. setData fills the
 * header, and getSignInfos collects the form. Phone is validated first, then email. The first
 * failure shows a toast and returns null.
 */
package cn.valneza.activityplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import cn.valneza.activityplug.viewsxml.ActivityPlug_SignMainViewXml;
import cn.valneza.util.MethodUtils;

public class ActivityPlug_SignMainViewXmlView extends ActivityPlug_SignMainViewXml{
private Context context;
	public ActivityPlug_SignMainViewXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;
	}

	public void setListener(View.OnClickListener listener){
		// Submit and back share one listener, which has to tell them apart by the clicked view.
		activityplug_submit_Button.setOnClickListener(listener);
		activityPlug_SignTitleBarXmlView.setSignTitleBarXmlViewListener(listener);
	}
	
	
	public void setData(String title,String starttime,String endtime){
		activityPlug_SigninfoxmlView.setData(title, starttime, endtime);
	}
	public String[] getSignInfos(){

		// Eight slots in fixed order: applicant, phone, email, QQ, city, company, department,
		// position.
		String[] infos = new String[8];
	
		
		// The applicant name is read without any check, so an empty name still passes.
		String applicants = activityPlug_SigninfoxmlView.activityplug_sign_applicants_EditText.getText().toString();
		
		String contactphone = activityPlug_SignContactXmlView.activityplug_sign_contactphone_EditText.getText().toString();
		//手机号不为空
		if(contactphone != null && !contactphone.equals("")){
			//检查手机号格式是否正确
			boolean checkMobile = MethodUtils.isMobileNO(contactphone);
			//格式不正确
			if(!checkMobile){
				// A malformed phone returns null before the email field is even read.
				infos = null;
				Toast.makeText(context, "手机号格式错误", Toast.LENGTH_SHORT).show();
			}else{
				//符合格式
				String contactemail = activityPlug_SignContactXmlView.activityplug_sign_contactemail_EditText.getText().toString();
					//判断邮箱是否为空
				if(contactemail != null && !contactemail.equals("")){
					// Email is checked only after the phone passes. If both are wrong, only the
					// phone toast appears.
					boolean checkemail = MethodUtils.isEmail(contactemail);
					if(!checkemail){
						infos = null;
						Toast.makeText(context, "邮箱格式错误", Toast.LENGTH_SHORT).show();
					}else{
						//符合格式
						String contactqq = activityPlug_SignContactXmlView.activityplug_sign_contactqq_EditText.getText().toString();
						//上面检测符合格式后直接添加第二页的必填项信息不作检测
						String perfect_city = activityPlug_SignPerfectXmlView.activityplug_sign_perfectcity_EditText.getText().toString();
						// QQ and the four detail fields are copied unchecked, so empty strings
						// pass through.
						String perfect_company = activityPlug_SignPerfectXmlView.activityplug_sign_perfectcompany_EditText.getText().toString();
						String perfect_department = activityPlug_SignPerfectXmlView.activityplug_sign_perfectdepart_EditText.getText().toString();
						String perfect_position = activityPlug_SignPerfectXmlView.activityplug_sign_perfectposition_EditText.getText().toString();
						
						infos[0] = applicants;
						infos[1] = contactphone;
						infos[2] = contactemail;
						infos[3] = contactqq;
						infos[4] = perfect_city;
						infos[5] = perfect_company;
						infos[6] = perfect_department;
						infos[7] = perfect_position;
					}
				}else{
					Toast.makeText(context, "邮箱必填", Toast.LENGTH_SHORT).show();
					infos = null;
				}
			}
		}else{
			Toast.makeText(context, "电话必填", Toast.LENGTH_SHORT).show();
			infos = null;
		}
		
		// Null means a toast has already explained the failure. A non-null result has all eight
		// slots set.
		return infos;
	}
}
