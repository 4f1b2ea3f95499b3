/*
 * Builds a description-entry screen: a title bar across the top, 44 dp tall scaled by pro, and a
 * text field made by the inherited productEditText helper, which is given the title bar's id. The
 * field is then styled as a top-aligned input on a pale background with a blue hint.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.valneza.topicpublishplug.customviews.XmlTopicDesc_TitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 
 * @category 主界面
 * @param context : context
 * @param pro : 屏幕宽度比例
 * @param screenW : 屏幕宽度
 * @param screenH : 屏幕高度
 */
public class XmlTopicDesc_TopicPublishPlug extends MyRelativeLayout {
	public XmlTopicDesc_TitleBarXmlView titlebarView;
	public EditText desc_EditText;
	
	public XmlTopicDesc_TopicPublishPlug(Context context,float pro,float screenW,float screenH) {
		super(context);
		titlebarView = new XmlTopicDesc_TitleBarXmlView(context,pro,screenW,screenH);
		// The id is assigned before productEditText reads it through getId, so the field's layout
		// can refer to the bar.
		titlebarView.setId(8101);
		RelativeLayout.LayoutParams titlebarView_param = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				(int)(pro*DensityUtil.dip2px(context,44)));
		titlebarView.setLayoutParams(titlebarView_param);
		this.addView(titlebarView);

		desc_EditText = productEditText(context, pro, 8102, -1, -1, 0, 0, 0, titlebarView.getId(), 0, 0, 0, 0, 0, 0, 0, "", 12, "#333333", this, true);
		desc_EditText.setBackgroundColor(Color.parseColor("#fbfbfb"));
		desc_EditText.setPadding(10, 10, 0, 0);
		// TOP gravity keeps the typed text and the hint at the top edge of the field instead of
		// centring them vertically.
		desc_EditText.setGravity(Gravity.TOP);
		desc_EditText.setHint("请添加话题文字描述");
		desc_EditText.setHintTextColor(Color.parseColor("#00a0e9"));
	}
}
