/*
 * Builds the work-history section: a header with an icon, a label and an add button, a light
 * divider, a ListView for the entries, and a closing divider. Each divider and the list take the
 * id of the view above them, so the build order must stay as written. The list and the button are
 * public so the caller can set an adapter and click handling.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class UserCenterPlug_WorkWrapXml extends MyRelativeLayout {

	public ImageView userCenterPlug_userworkpic_ImageView;
	public TextView userCenterPlug_userworktext_TextView;
	public Button userCenterPlug_useraddwork_Button;
	public ListView userCenterPlug_userlist_ListView;
	
	public UserCenterPlug_WorkWrapXml(Context context, float pro,
			float screenW, float screenH) {
		super(context);
		setId(276);
		RelativeLayout.LayoutParams params = getParam(context, pro,LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		setLayoutParams(params);
		setBackgroundColor(Color.parseColor("#ffffff"));
		
		//工作经历图标
		userCenterPlug_userworkpic_ImageView = productImageView(context, pro, 278, 18, 15, 0, 0, 0, 0, 0, 0, 0, 12, 10, 0, 0 ,UserCenterPlug_WorkWrapXml.this);
		userCenterPlug_userworkpic_ImageView.setBackgroundResource(R.getRCode("drawable", "usercenterplug_work"));

		//工作经历
		userCenterPlug_userworktext_TextView = productTextView(context, pro, 279, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, userCenterPlug_userworkpic_ImageView.getId(), 0, 0, 0, 0, 0, 13, 10, 0, 0, "工作经历", 13, "#929293", UserCenterPlug_WorkWrapXml.this);
		
		//添加按钮
		userCenterPlug_useraddwork_Button = productButton(context, pro, 280, 35, 35, 0, 0, 0, 0, 0, 0, 0, 0, 11, 0, 0 ,0, 0, 0, 0, UserCenterPlug_WorkWrapXml.this);
		// The add button's background is a drawable resolved by name through R.getRCode.
		userCenterPlug_useraddwork_Button.setBackgroundResource(R.getRCode("drawable", "usercenterplug_addworkbtn_selector"));
		
		//分割线
		View view2 = productView(context, pro, 281, LayoutParams.MATCH_PARENT, 1, 0, 0, 0,  userCenterPlug_userworkpic_ImageView.getId(), 0, 8, 0, 0, UserCenterPlug_WorkWrapXml.this);
		// Light grey line under the header; the list below is placed from its id.
		view2.setBackgroundColor(Color.parseColor("#ececec"));
		
		//列表
		userCenterPlug_userlist_ListView = productListView(context,pro, 282, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, view2.getId(), 0, 0 , 0, 24, 18, 20, 10, UserCenterPlug_WorkWrapXml.this);
		// A divider height of zero turns off the ListView's own separators between rows.
		userCenterPlug_userlist_ListView.setDividerHeight(0);
		
		//分割线
		View view3 = productView(context, pro, 283, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, userCenterPlug_userlist_ListView.getId(), 0, 20, 0, 0, UserCenterPlug_WorkWrapXml.this);
		// Darker grey closing line, keyed to the list's id so it follows the list.
		view3.setBackgroundColor(Color.parseColor("#c8c8c8"));
		
	}

}
