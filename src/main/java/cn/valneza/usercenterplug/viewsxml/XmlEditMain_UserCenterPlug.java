/*
 * Builds the user-profile edit screen entirely in code. A title bar sits on top, and below it a
 * scroll view holds one grey container of stacked rows: avatar, eight label/value info rows,
 * divider lines, then a work section and an education section. Every size is a dp value scaled by
 * p before use. Each row is chained under the previous one with a BELOW rule that refers to an
 * explicit numeric id. The row views are public fields, so callers fill in values and attach
 * handlers after construction; the constructor only lays things out and sets the row labels.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.valneza.usercenterplug.customviews.XmlEditHeadWrapView_UserCenterPlug;
import cn.valneza.usercenterplug.customviews.XmlEditInfoWrapView_UserCenterPlug;
import cn.valneza.usercenterplug.customviews.XmlEditTitleBarView_UserCenterPlug;
import cn.valneza.usercenterplug.customviews.XmlEditlWorksView_UserCenterPlug;
import cn.valneza.usercenterplug.interfaces.OnClickWorkListener;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * The whole view tree is built once in the constructor. Nothing is rebuilt later, so any row added
 * or reordered must also keep the BELOW chain and the ids consistent.
 */
public class XmlEditMain_UserCenterPlug extends MyRelativeLayout {
	public XmlEditTitleBarView_UserCenterPlug titlebarView;// 标题
	
	public XmlEditHeadWrapView_UserCenterPlug headWrapView;// 头像
	
	public XmlEditInfoWrapView_UserCenterPlug nameWrapView;// 姓名
	public XmlEditInfoWrapView_UserCenterPlug sexWrapView;// 性别
	public XmlEditInfoWrapView_UserCenterPlug accountWrapView;// ID
	public XmlEditInfoWrapView_UserCenterPlug emailWrapView;// 邮箱
	public XmlEditInfoWrapView_UserCenterPlug signWrapView;// 签名
	public XmlEditInfoWrapView_UserCenterPlug cityWrapView;// 所在地
	public XmlEditInfoWrapView_UserCenterPlug industryWrapView;// 从事行业
	public XmlEditInfoWrapView_UserCenterPlug skillWrapView;// 技能专才
	
	public XmlEditlWorksView_UserCenterPlug worksView;// 工作经历
	public XmlEditlWorksView_UserCenterPlug edusView;// 教育背景
	
	/**
	 * p multiplies every dp size, for example in the margins below. w and h are only passed on to
	 * the child views. The one listener instance is handed to both the work section and the
	 * education section.
	 */
	@SuppressLint("ResourceAsColor")
	public XmlEditMain_UserCenterPlug(Context context,float p,float w,float h,final OnClickWorkListener onClickWorkListener) {
		super(context);
		
		titlebarView = new XmlEditTitleBarView_UserCenterPlug(context,p,w,h);
		// The ids 1001 to 1019 must stay unique inside this layout, because the BELOW rules and
		// the scroll view's anchor look views up by these numbers.
		titlebarView.setId(1001);
		RelativeLayout.LayoutParams usercenterplug_titlebarxmlview_params = getParam(context, p, ViewGroup.LayoutParams.MATCH_PARENT, 44);
		titlebarView.setLayoutParams(usercenterplug_titlebarxmlview_params);
		addView(titlebarView);
		
		// The title bar's id is passed in one of the rule slots, so the scroll view fills the
		// space under the bar, not the whole screen.
		ScrollView scroll = productScrollView(context,p,1002,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,0,0,0,titlebarView.getId(),0,0,0,0,0,0,0,this);
		
		// A ScrollView may hold only one direct child, so every row below is added to this single
		// container, which is created with scroll as its last argument.
		RelativeLayout wrap = productRelativeLayout(context,p,1003,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,0,0,0,0,0,0,0,0,0,0,0,scroll);
		wrap.setBackgroundColor(Color.parseColor("#ececec"));
		
		headWrapView = new XmlEditHeadWrapView_UserCenterPlug(context,p,w,h);
		headWrapView.setId(1004);
		RelativeLayout.LayoutParams headWrapView_params = getParam(context, p, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		headWrapView.setLayoutParams(headWrapView_params);
		wrap.addView(headWrapView);
		
		nameWrapView = new XmlEditInfoWrapView_UserCenterPlug(context,p,w,h);
		nameWrapView.setId(1005);
		RelativeLayout.LayoutParams nameWrapView_params = getParam(context, p, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Each info row is placed BELOW the row created just before it. Removing a row means
		// re-pointing the next row's rule, or the rows will overlap at the top.
		nameWrapView_params.addRule(RelativeLayout.BELOW,headWrapView.getId());
		nameWrapView.setLayoutParams(nameWrapView_params);
		wrap.addView(nameWrapView);
		nameWrapView.key_TextView.setText("名称");
		
		sexWrapView = new XmlEditInfoWrapView_UserCenterPlug(context,p,w,h);
		sexWrapView.setId(1006);
		RelativeLayout.LayoutParams sexWrapView_params = getParam(context, p, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		sexWrapView_params.addRule(RelativeLayout.BELOW,nameWrapView.getId());
		sexWrapView.setLayoutParams(sexWrapView_params);
		wrap.addView(sexWrapView);
		sexWrapView.key_TextView.setText("性别");
		
		accountWrapView = new XmlEditInfoWrapView_UserCenterPlug(context,p,w,h);
		accountWrapView.setId(1007);
		RelativeLayout.LayoutParams accountWrapView_params = getParam(context, p, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		accountWrapView_params.addRule(RelativeLayout.BELOW,sexWrapView.getId());
		accountWrapView.setLayoutParams(accountWrapView_params);
		wrap.addView(accountWrapView);
		accountWrapView.key_TextView.setText("buzz号");
		// The account row is hidden with GONE, not removed. When a BELOW anchor is GONE,
		// RelativeLayout follows that view's own BELOW rule, so the email row ends up directly
		// under the sex row.
		accountWrapView.setVisibility(View.GONE);
		
		emailWrapView = new XmlEditInfoWrapView_UserCenterPlug(context,p,w,h);
		emailWrapView.setId(1008);
		RelativeLayout.LayoutParams emailWrapView_params = getParam(context, p, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		emailWrapView_params.addRule(RelativeLayout.BELOW,accountWrapView.getId());
		emailWrapView.setLayoutParams(emailWrapView_params);
		wrap.addView(emailWrapView);
		emailWrapView.key_TextView.setText("电子邮箱");
		
		signWrapView = new XmlEditInfoWrapView_UserCenterPlug(context,p,w,h);
		signWrapView.setId(1009);
		RelativeLayout.LayoutParams signWrapView_params = getParam(context, p, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		signWrapView_params.addRule(RelativeLayout.BELOW,emailWrapView.getId());
		signWrapView.setLayoutParams(signWrapView_params);
		wrap.addView(signWrapView);
		signWrapView.key_TextView.setText("个性签名");
		// Only the signature row changes its value field's gravity, so longer signature text
		// starts at the left edge.
		signWrapView.value2_EditText.setGravity(Gravity.LEFT);
		
		// This is a 1-pixel-high, full-width divider anchored below the signature row.
		View usercenterplug_edit_line0_xmlview = productView(context, p,1013,ViewGroup.LayoutParams.MATCH_PARENT,1,0,0,0,signWrapView.getId(),0,0,0,0,wrap);
		usercenterplug_edit_line0_xmlview.setBackgroundColor(Color.parseColor("#d9d9d9"));
		
		// This second divider has the same anchor and differs only by a 10 in one spacing
		// argument. That matches the 10dp top margin given to the city row below, so the two lines
		// bracket that gap.
		View usercenterplug_edit_line00_xmlview = productView(context, p,1014,ViewGroup.LayoutParams.MATCH_PARENT,1,0,0,0,signWrapView.getId(),0,10,0,0,wrap);
		usercenterplug_edit_line00_xmlview.setBackgroundColor(Color.parseColor("#d9d9d9"));
		
		cityWrapView = new XmlEditInfoWrapView_UserCenterPlug(context,p,w,h);
		cityWrapView.setId(1010);
		RelativeLayout.LayoutParams cityWrapView_params = getParam(context, p, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		cityWrapView_params.addRule(RelativeLayout.BELOW,signWrapView.getId());
		// The city row is still anchored to the signature row; the gap comes from this margin. For
		// example, if dip2px returns 20 for 10dp and p is 1.5, the top margin is (int)30.0 = 30
		// px.
		cityWrapView_params.setMargins(0, (int)(p*DensityUtil.dip2px(context, 10)), 0, 0);
		cityWrapView.setLayoutParams(cityWrapView_params);
		wrap.addView(cityWrapView);
		cityWrapView.key_TextView.setText("所在地");
		
		industryWrapView = new XmlEditInfoWrapView_UserCenterPlug(context,p,w,h);
		industryWrapView.setId(1011);
		RelativeLayout.LayoutParams industryWrapView_params = getParam(context, p, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		industryWrapView_params.addRule(RelativeLayout.BELOW,cityWrapView.getId());
		industryWrapView.setLayoutParams(industryWrapView_params);
		wrap.addView(industryWrapView);
		industryWrapView.key_TextView.setText("从事行业");
		
		skillWrapView = new XmlEditInfoWrapView_UserCenterPlug(context,p,w,h);
		skillWrapView.setId(1012);
		RelativeLayout.LayoutParams skillWrapView_params = getParam(context, p, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		skillWrapView_params.addRule(RelativeLayout.BELOW,industryWrapView.getId());
		skillWrapView.setLayoutParams(skillWrapView_params);
		wrap.addView(skillWrapView);
		skillWrapView.key_TextView.setText("技能专才");
		
		View usercenterplug_edit_line_xmlview = productView(context, p,1015,ViewGroup.LayoutParams.MATCH_PARENT,1,0,0,0,skillWrapView.getId(),0,0,0,0,wrap);
		usercenterplug_edit_line_xmlview.setBackgroundColor(Color.parseColor("#d9d9d9"));
		
		//add works
		worksView = new XmlEditlWorksView_UserCenterPlug(context,p,w,h,onClickWorkListener);
		// The work section goes under the skill row with the same scaled 10dp top gap. The divider
		// with id 1015 shares that anchor.
		worksView.setId(1018);
		RelativeLayout.LayoutParams worksView_params = getParam(context, p, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		worksView_params.addRule(RelativeLayout.BELOW,skillWrapView.getId());
		worksView_params.setMargins(0, (int)(p*DensityUtil.dip2px(context, 10)), 0, 0);
		worksView.setLayoutParams(worksView_params);
		wrap.addView(worksView);
		
		//add edus
		edusView = new XmlEditlWorksView_UserCenterPlug(context,p,w,h,onClickWorkListener);
		// The education section is another instance of the works view class. Only its heading and
		// add label are rewritten below; the rest keeps that class's defaults.
		edusView.setId(1019);
		RelativeLayout.LayoutParams edusView_params = getParam(context, p, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		edusView_params.addRule(RelativeLayout.BELOW,worksView.getId());
		edusView_params.setMargins(0, (int)(p*DensityUtil.dip2px(context, 10)), 0, 0);
		edusView.setLayoutParams(edusView_params);
		wrap.addView(edusView);
		// These texts replace the heading and the add-button text that the section class sets for
		// itself.
		edusView.desc_TextView.setText("教育背景");
		edusView.value_TextView.setText("添加教育");
		
	}
	
}
