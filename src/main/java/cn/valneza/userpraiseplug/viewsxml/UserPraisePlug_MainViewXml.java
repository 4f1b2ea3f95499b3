/*
 * Builds the user praise list screen: a white, full-size layout holding a title bar and a
 * load-more list view. The list is created with the bar's id, so the bar needs its id before the
 * list is made.
 */
package cn.valneza.userpraiseplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.util.MyRelativeLayout;
import cn.valneza.whoamiplug.customviews.UserPraisePlug_TitleBarXmlView;

//用户点赞列表
public class UserPraisePlug_MainViewXml extends MyRelativeLayout {

	/**
	 * Public, so outside code can reach the title bar and the list directly.
	 */
	public UserPraisePlug_TitleBarXmlView userPraisePlug_TitleBarXmlView;
	public LoadMoreListView userPraisePlug_ListView;
	
	public UserPraisePlug_MainViewXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		//id设置
		setId(451);
		//view params
		RelativeLayout.LayoutParams params = getParam(context, pro, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		setLayoutParams(params);
		//ol背景色设置
		setBackgroundColor(Color.parseColor("#ffffff"));
		//标题栏设置
		userPraisePlug_TitleBarXmlView = new UserPraisePlug_TitleBarXmlView(context, pro, screenW, screenH);
		// Set before productLoadListView reads it through getId(), because otherwise the id is
		// View.NO_ID.
		userPraisePlug_TitleBarXmlView.setId(452);
		// The bar fills the parent's width, and 44 is the height passed to getParam together with
		// pro.
		RelativeLayout.LayoutParams userPraisePlug_TitleBarXmlView_param = getParam(context, pro, RelativeLayout.LayoutParams.MATCH_PARENT, 44);
		userPraisePlug_TitleBarXmlView.setLayoutParams(userPraisePlug_TitleBarXmlView_param);
		addView(userPraisePlug_TitleBarXmlView);
		
		//List View设置
		userPraisePlug_ListView = productLoadListView(context, pro, 453, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, 0, 0, 0, userPraisePlug_TitleBarXmlView.getId(), 0, 0, 0, 0, 0, 0, 0,  this);
	}

}
