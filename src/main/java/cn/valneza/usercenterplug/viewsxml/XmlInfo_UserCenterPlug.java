/*
 * Builds the profile header in code: a round 70dp avatar on the left, a badge strip under it
 * holding an optional teacher icon and a grade text, and to the right a column of name, company
 * and industry texts. All sizes go through the inherited product helpers, which scale them by p
 * and take the parent last. The children are public fields that callers fill in after
 * construction.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.util.MyRelativeLayout;

public class XmlInfo_UserCenterPlug extends MyRelativeLayout {
	
	// 头像
	public TopicList_CircularImage head_ImageView;
	/**
	 * The badge strip is the parent of both the teacher icon and the grade text.
	 */
	public RelativeLayout grade_RelativeLayout;// 徽章
	public ImageView teacher_icon_ImageView;
	public ImageView vip_ImageView;
	public TextView grade_TextView;
	public TextView name_TextView;// 姓名
	public TextView company_TextView;// 公司
	public TextView desc_TextView;// 从事行业
	
	
	/**
	 * The name, company and industry texts all use the avatar's id in their right-of slot, and
	 * each one is placed below the one before it.
	 */
	public XmlInfo_UserCenterPlug(Context context,float p,float w,float h) {
		super(context);
		
		// 头像
		head_ImageView = productTopicList_CircularImage(context,p, 1301, 70, 70, 0, 0, 0, 0, 0, 0, 0, 13, 15, 0, 0,this);
		// The avatar gets a white background behind the round image.
		head_ImageView.setBackgroundColor(Color.parseColor("#ffffff"));
		
		// 依附于头像创建grade_RelativeLayout
		grade_RelativeLayout = productRelativeLayout(context, p, 1302, -2, 20, 0, 0, 0, head_ImageView.getId(), 0, 0, 0, 0, 0, 0, 0, 13, 8, 8, 8, this);
		grade_RelativeLayout.setBackgroundResource(R.getRCode("drawable", "commentplug_commentreply_icon"));
		
		// 依附于上述view创建teacher_icon_ImageView
		teacher_icon_ImageView = productImageView(context, p, 1303, 18, 18, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, 5, 0, 0, 0, grade_RelativeLayout);
		teacher_icon_ImageView.setImageResource(R.getRCode("drawable", "usercenterplug_teacher"));
		teacher_icon_ImageView.setVisibility(View.GONE);
		
		// 依附于上述view创建grade_TextView
		grade_TextView = productTextView(context,p,1304,-2,-2,0,teacher_icon_ImageView.getId(),0,0,15,0,0,0,0,5,0,"",11,"#ffffff",grade_RelativeLayout);
		teacher_icon_ImageView.setVisibility(View.GONE);
		
		// 姓名
		name_TextView = productTextView(context,p,1305,-2,-2,0,head_ImageView.getId(),0,0,0,0,0,17,15,0,0,"姓名",21,"#000000",this);		
		
		// 公司
		company_TextView = productTextView(context,p,1306,-2,-2,0,head_ImageView.getId(),0,name_TextView.getId(),0,0,0,17,7,34,0,"公司",13,"#787878",this);	
		
		// 从事行业
		desc_TextView = productTextView(context,p,1309,-2,-2,0,head_ImageView.getId(),0,company_TextView.getId(),0,0,0,17,8,34,0,"互联网+",12,"#4b4b4b",this);	
		
	}
	
}
