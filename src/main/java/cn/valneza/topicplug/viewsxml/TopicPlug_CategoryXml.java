/*
 * Builds a category panel inside a full-size wrapper. A black button of the same size lies behind
 * a content block. That block holds a white top spacer, a ListView placed using the spacer's id,
 * and a white bottom spacer placed using the list's id. content_wrap is added to wrap after back,
 * so it draws over the black layer.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class TopicPlug_CategoryXml extends MyRelativeLayout {
	
	public RelativeLayout content_wrap;
	public ListView topicPlug_category_ListView;
	public RelativeLayout wrap;
	public View back;
	
	@SuppressWarnings("deprecation")
	public TopicPlug_CategoryXml(Context context, float pro,float screenW,float screenH) {
		super(context);
		// ui
		
		setId(3000);
		wrap = productRelativeLayout(context, pro, 3001, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,this);
		back = productButton(context, pro, 3004, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "", 0,"",wrap);
		back.setBackgroundColor(Color.parseColor("#000000"));
		content_wrap = productRelativeLayout(context, pro, 3005, -1, -2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,wrap);
		View view = productView(context, pro, 3003, -1, 26, 0, 0, 0, 0, 0, 0, 0, 0,content_wrap);
		view.setBackgroundColor(Color.parseColor("#ffffff"));
		topicPlug_category_ListView = productListView(context, pro, 3002, -1, -2, 0, 0, 0, view.getId(), 0, 0, 0, 0, 0, 0, 0, content_wrap);
		// Resources.getDrawable(int) is deprecated, which is what the constructor's suppression
		// annotation covers; the divider comes from a colour resource.
		topicPlug_category_ListView.setDivider(getResources().getDrawable(cn.valneza.main.R.color.topicplug_categorylist_listviewdivercolor));
		// The divider height is the 10 dp pixel value times pro, truncated to int; for example 20
		// px at pro 0.75 gives 15.
		topicPlug_category_ListView.setDividerHeight((int) ((DensityUtil.dip2px(context, 10)) * pro));
		topicPlug_category_ListView.setVerticalScrollBarEnabled(false);
		topicPlug_category_ListView.setBackgroundColor(Color.parseColor("#ffffff"));
		
		View view2 = productView(context, pro, 3006, -1, 22, 0, 0, 0, topicPlug_category_ListView.getId(), 0, 0, 0, 0,content_wrap);
		view2.setBackgroundColor(Color.parseColor("#ffffff"));
	}
}
