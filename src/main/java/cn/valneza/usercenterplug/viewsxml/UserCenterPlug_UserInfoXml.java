/*
 * Builds the profile header card in code: a circular avatar on the left and, to its right, labels
 * for name, gender, verification, city, industry, company and position, plus a star strip and a
 * closing divider. Each child is made by a superclass product helper, and many calls pass the id
 * of an earlier child, so the creation order must stay as written: getId is read from views that
 * already exist. Several children start INVISIBLE or GONE and are public fields, so the caller
 * fills text and changes visibility later.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_StarWrapXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class UserCenterPlug_UserInfoXml extends MyRelativeLayout {

	
	public UserCenterPlug_StarWrapXmlView userCenterPlug_StarWrapXmlView;
	public TopicList_CircularImage userCenterPlug_userPic_CircularImage;
	public TextView userCenterPlug_username_TextView;
	public TextView userCenterPlug_usersex_TextView;
	public TextView userCenterPlug_isruzhu_TextView;
	public ImageView userCenterPlug_ruzhupic_ImageView;
	public TextView userCenterPlug_usercity_TextView;
	public TextView userCenterPlug_userIndustry_TextView;
	public TextView userCenterPlug_usercompany_TextView;
	public TextView userCenterPlug_userposition_TextView;
	
	public UserCenterPlug_UserInfoXml(Context context, float pro,
			float screenW, float screenH) {
		super(context);
		// Fixed ids let later placement calls refer to siblings; they must stay unique within this
		// layout.
		setId(251);
		RelativeLayout.LayoutParams params = getParam(context, pro, LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		setLayoutParams(params);
		setBackgroundColor(Color.parseColor("#ffffff"));
		
		//头像
		userCenterPlug_userPic_CircularImage = productTopicList_CircularImage(context, pro, 252, 85, 85, 0, 0, 0, 0, 0, 0, 0, 12, 10, 0, 0, UserCenterPlug_UserInfoXml.this);
		//姓名
		userCenterPlug_username_TextView = productTextView(context, pro, 253, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, userCenterPlug_userPic_CircularImage.getId(), 0, 0, 0, 0, 0, 12, 12, 0, 0, "", 21, "#262626", UserCenterPlug_UserInfoXml.this);
		//性别
		userCenterPlug_usersex_TextView = productTextView(context, pro, 254, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, userCenterPlug_username_TextView.getId(), 0, 0, 0, 0, 0, 20, 20, 0, 0, "", 13, "#929293", UserCenterPlug_UserInfoXml.this);

		//认证
		userCenterPlug_isruzhu_TextView = productTextView(context, pro, 255, 54, 16, 0, 0, 0, 0, 0, 0, 0, 0, 11, 0, 0, 0, 18, 15, 0, "", 13, "#ffffff", UserCenterPlug_UserInfoXml.this);
		// Centers the verification text inside its fixed 54 by 16 box.
		userCenterPlug_isruzhu_TextView.setGravity(Gravity.CENTER);
		// The badge image receives the verification label's id, so that label must be created
		// first.
		userCenterPlug_ruzhupic_ImageView = productImageView(context, pro, 256, 20, 20, userCenterPlug_isruzhu_TextView.getId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 13, 10, 0, UserCenterPlug_UserInfoXml.this);
        // R.getRCode resolves the drawable id from its type and name at run time.
        userCenterPlug_ruzhupic_ImageView.setBackgroundResource(R.getRCode("drawable", "usercenterplug_renzheng"));
        // GONE removes the badge from layout entirely, so it takes no space until it is made
        // visible.
        userCenterPlug_ruzhupic_ImageView.setVisibility(View.GONE);
        
		//城市
		userCenterPlug_usercity_TextView = productTextView(context, pro, 257, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, userCenterPlug_userPic_CircularImage.getId(), 0, 0, 0, 0, 0, 12, 44, 0, 0, "北京", 12, "#929293", UserCenterPlug_UserInfoXml.this);
		// City text wraps to at most two lines, with an ellipsis at the end of any longer value.
		userCenterPlug_usercity_TextView.setMaxLines(2);
		userCenterPlug_usercity_TextView.setEllipsize(TextUtils.TruncateAt.END);
	
		// view1 takes the city label's id, and the industry label below takes view1's id, forming
		// a chain of city, separator, industry.
		View view1 = productView(context, pro, 258, 1, 14, 0, userCenterPlug_usercity_TextView.getId(), 0, 0, 18, 44, 0, 0, UserCenterPlug_UserInfoXml.this);
		view1.setBackgroundColor(Color.parseColor("#929293"));
		// INVISIBLE, unlike GONE, keeps the separator's size in layout, so the industry label
		// keyed to it keeps its position while the separator is hidden.
		view1.setVisibility(View.INVISIBLE);
		//行业
		userCenterPlug_userIndustry_TextView = productTextView(context, pro, 259, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, view1.getId(), 0, 0, 0, 0, 0, 15, 44, 0, 0, "", 13, "#929293", UserCenterPlug_UserInfoXml.this);
		// Hidden but still measured, for the same reason as view1.
		userCenterPlug_userIndustry_TextView.setVisibility(View.INVISIBLE);
		
		//公司
		userCenterPlug_usercompany_TextView = productTextView(context, pro, 260, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,0, userCenterPlug_userPic_CircularImage.getId(), 0, 0, 0, 0, 0, 12, 71, 0, 0, "", 14, "#262626", UserCenterPlug_UserInfoXml.this);
		
		// The star strip is built and placed by hand rather than through a product helper, with
		// its own height of 32 dp times pro.
		userCenterPlug_StarWrapXmlView = new UserCenterPlug_StarWrapXmlView(context, pro, screenW, screenH);
		userCenterPlug_StarWrapXmlView.setId(263);
		RelativeLayout.LayoutParams userCenterPlug_StarWrapXmlView_param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 32)*pro));
		// Right of the avatar, with the same 12 and 71 offsets passed for the company label, so
		// the two share one spot; it is set GONE below and takes no space until shown.
		userCenterPlug_StarWrapXmlView_param.addRule(RelativeLayout.RIGHT_OF,userCenterPlug_userPic_CircularImage.getId());
		userCenterPlug_StarWrapXmlView_param.setMargins((int) (DensityUtil.dip2px(context, 12)*pro), (int) (DensityUtil.dip2px(context, 71)*pro), 0, 0);
		userCenterPlug_StarWrapXmlView.setLayoutParams(userCenterPlug_StarWrapXmlView_param);
		addView(userCenterPlug_StarWrapXmlView);
		userCenterPlug_StarWrapXmlView.setVisibility(View.GONE);
		
		
		//职位
		userCenterPlug_userposition_TextView = productTextView(context, pro, 261, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,0, userCenterPlug_userPic_CircularImage.getId(), 0, userCenterPlug_usercompany_TextView.getId(), 0, 0, 0, 12, 12, 0, 0, "", 14, "#262626", UserCenterPlug_UserInfoXml.this);
		// The position label receives both the avatar's and the company label's ids, so both must
		// exist before this call.
		userCenterPlug_userposition_TextView.setVisibility(View.INVISIBLE);
		
		//分割线
		productView(context, pro, 264, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, userCenterPlug_usercompany_TextView.getId(), 0, 12, 0, 0, UserCenterPlug_UserInfoXml.this);
	}

}
