/*
 * A topic list row that can move its praise-and-comment block depending on whether an icon is
 * shown before it.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.widget.RelativeLayout;

import cn.valneza.topicplug.viewsxml.TopicPlug_TopicList_Adapterxml;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 话题列表项
 */
public class TopicPlug_TopicList_AdapterxmlView extends TopicPlug_TopicList_Adapterxml {

	private Context context;
	private float pro;

	public TopicPlug_TopicList_AdapterxmlView(Context context, float pro, float w, float h) {
		super(context, pro, w, h);
		this.context = context;
		this.pro = pro;
	}

	/**
	 * 有ppt或音频图标时赞排在图标右边，没有时排到行首
	 */
	public void setPraiseLocation(boolean hasIcon) {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topicPlug_PraiseandCommentWrapXmlView.getLayoutParams();
		// An anchor of 0 removes the RIGHT_OF rule, so the block moves back to the row's left
		// edge.
		params.addRule(RelativeLayout.RIGHT_OF, hasIcon ? topicplug_voice_ImageView.getId() : 0);
		// The margin is 10dp next to the icon and 15dp at the start of the row, both scaled by
		// pro.
		params.leftMargin = (int) (DensityUtil.dip2px(context, hasIcon ? 10 : 15) * pro);
		// The params are set again so that the view lays out anew.
		topicPlug_PraiseandCommentWrapXmlView.setLayoutParams(params);
	}

}
