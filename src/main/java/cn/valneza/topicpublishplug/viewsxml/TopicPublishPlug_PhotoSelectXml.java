/*
 * Builds the photo picker screen in code: the picker title bar at the top and a three-column
 * GridView of photos below it. The grid is placed using the title bar's id, so the bar must get
 * its id before the grid's rule is added.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_PhotoSelectTitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class TopicPublishPlug_PhotoSelectXml extends MyRelativeLayout {

	public TopicPublishPlug_PhotoSelectXml(Context context, float pro,
			float screenW, float screenH) {
		super(context);
		int id = 5050;
		setId(id);
		photoSelectTitleBarXmlView  = new TopicPublishPlug_PhotoSelectTitleBarXmlView(context,  pro,  screenW,  screenH);
		photoSelectTitleBarXmlView.setId(5051);
		// The height is passed as 44 to getParam, unlike other screens that compute dip2px(44) *
		// pro directly.
		LayoutParams  photoSelectTitleBarXmlView_param = getParam(context, pro,LayoutParams.MATCH_PARENT, 44);
		
		photoSelectTitleBarXmlView.setLayoutParams(photoSelectTitleBarXmlView_param);
		addView(photoSelectTitleBarXmlView);
		photo_GridView = new GridView(context);
		photo_GridView.setId(5052);
		LayoutParams photo_GridView_param = getParam(context,pro, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		 // BELOW keeps the grid from drawing under the title bar. It needs the id set on the bar
		 // just above.
		 photo_GridView_param.addRule(RelativeLayout.BELOW,photoSelectTitleBarXmlView.getId());
		photo_GridView.setLayoutParams(photo_GridView_param);
		// The column count is fixed at 3. Column width and vertical spacing are dip2px results for
		// 90 and 10, each multiplied by pro.
		photo_GridView.setNumColumns(3);
		photo_GridView.setColumnWidth((int) (DensityUtil.dip2px(context,90) * pro));
		photo_GridView.setVerticalSpacing((int) (DensityUtil.dip2px(context,10) * pro));
		addView(photo_GridView);
	}

	/**
	 * 图片选择头部
	 */
	public TopicPublishPlug_PhotoSelectTitleBarXmlView photoSelectTitleBarXmlView;

	/**
	 * 图片选择gridview
	 */
	public GridView photo_GridView;

}
