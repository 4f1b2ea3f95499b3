/*
 * Builds the whole topic-publish screen. A title bar 44 dp tall is pinned to the top. A scroll
 * view placed below the title bar holds a grey wrap layout, and the wrap holds the content. That
 * content is a description card, a back icon, an avatar frame and a round avatar image, an audio
 * card, and a description card. The audio card and the description card each get an edit overlay
 * at their top-right corner. Views are positioned through BELOW rules against the ids of earlier
 * views, so every anchor's setId must run before the rule that uses it. The public fields let the
 * caller fill the avatar and attach listeners.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.valneza.customviews.CircularImage;
import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_TitleBarXmlView;
import cn.valneza.topicpublishplug.customviews.XmlAudioView_TopicPublishPlug;
import cn.valneza.topicpublishplug.customviews.XmlAudioView_edit_TopicPublishPlug;
import cn.valneza.topicpublishplug.customviews.XmlDescView_TopicPublishPlug;
import cn.valneza.topicpublishplug.customviews.XmlOneWrapView_TopicpublishPlug;
import cn.valneza.topicpublishplug.customviews.XmlTopicDesc_DescXmlView_TopicPublishPlug;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class XmlMain_TopicPublishPlug extends MyRelativeLayout {
	public XmlOneWrapView_TopicpublishPlug xmlOneWrapView_TopicpublishPlug;
	public TopicPublishPlug_TitleBarXmlView topicPublishPlug_TitleBarXmlView;
	public CircularImage userhead_CircularImage;
	public RelativeLayout wrap;
	public XmlDescView_TopicPublishPlug xmlDescView;
	public XmlAudioView_TopicPublishPlug xmlAudioView;
	public XmlAudioView_edit_TopicPublishPlug editXmlView;
	public XmlTopicDesc_DescXmlView_TopicPublishPlug desc_descxmlview;
	public XmlAudioView_edit_TopicPublishPlug desc_editXmlView;
	
	
	
	public XmlMain_TopicPublishPlug(Context context,final float densityDpi, float widthPixels,
			float heightPixels) {
		super(context);
		//=============================標題<<<<
		topicPublishPlug_TitleBarXmlView = new TopicPublishPlug_TitleBarXmlView(context, densityDpi, widthPixels, heightPixels);
		topicPublishPlug_TitleBarXmlView.setId(3201);
		// The height is dip2px(44) times densityDpi, cast to int. For example, a dip2px result of
		// 88 with densityDpi 1.0 gives 88 pixels.
		RelativeLayout.LayoutParams topicPublishPlug_TitleBarXmlView_param = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,(int) (DensityUtil.dip2px(context, 44.0F) * densityDpi));
		topicPublishPlug_TitleBarXmlView.setLayoutParams(topicPublishPlug_TitleBarXmlView_param);
		this.addView(topicPublishPlug_TitleBarXmlView);
		
		// The scroll view is anchored to the title bar's id, so the content starts under the bar
		// and scrolls independently of it.
		ScrollView scroll = productScrollView(context, densityDpi, 3202,
				LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT,
				0, 0, 0,topicPublishPlug_TitleBarXmlView.getId(), 
				0, 0, 0, 
				0, 0, 0, 
				0, this);
		// Every content view below is added to wrap, not to this layout, so all of it scrolls
		// together.
		wrap = productRelativeLayout(context, densityDpi,
				3203,
				LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT,
				0, 0, 0, 0,
				0, 0, 0,
				0, 0, 0,
				0, 0, 
				0, 0, 0,
				scroll);
		wrap.setBackgroundColor(Color.parseColor("#e5e5e5"));
		
		
		
		// The description card has no BELOW rule, so it sits at the top of wrap. Its margins are 8
		// dp on the sides and 10 dp on top.
		xmlDescView = new XmlDescView_TopicPublishPlug(context,densityDpi, widthPixels, heightPixels);
		xmlDescView.setId(3204);
		RelativeLayout.LayoutParams xmlDescView_param = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		xmlDescView_param.setMargins((int) (DensityUtil.dip2px(context, 8.0F) * densityDpi),
				(int) (DensityUtil.dip2px(context, 10.0F) * densityDpi),
				(int) (DensityUtil.dip2px(context, 8.0F) * densityDpi), 0);
		xmlDescView.setLayoutParams(xmlDescView_param);
		wrap.addView(xmlDescView);
		wrap.setFocusable(true);//隐藏  自动获取决点问题
		wrap.setFocusableInTouchMode(true);
		xmlDescView.setBackgroundResource(cn.valneza.main.R.drawable.umeng_fb_list_item);
		
		// The icon, the avatar frame and the avatar image are added after the card. A
		// RelativeLayout draws children in the order they were added, so these three draw over the
		// card.
		ImageView left_start_ImageView = productImageView(context, densityDpi, 2507, 59, 59,
				0, 0, 0, 0,
				0, 0, 0,
				0,11,0,
				0, 0,
				10, 9, 0,
				wrap);
		left_start_ImageView.setImageResource(R.getRCode("drawable", "topic_backicon"));
		
		RelativeLayout userhead_wrap = productRelativeLayout(context, densityDpi,
				2508,
				30,30,
				0 , 0 , 0 , 0 ,
				0 , 0 , 0 , 
				0 , 11 , 0 , 
				0 , 0 ,
				10 , 9 , 0 , 
				wrap);
		userhead_wrap.setBackgroundColor(Color.parseColor("#e5e5e5"));
		
		userhead_CircularImage = productCircularImage(context, densityDpi,
				2506, 
				52, 52,
				0 , 0 , 0 ,0,
				0 , 0 , 0 , 
				0 , 11 , 0 ,
				0 , 0 , 
				13 , 12 , 0 ,
				wrap);
		this.userhead_CircularImage.setImageResource(R.getRCode("drawable", "mainplug_userpic_imageview"));
		// The audio card is placed below the description card's id, which was set to 3204 just
		// above, with a 13 dp top gap.
		xmlAudioView = new XmlAudioView_TopicPublishPlug(context, densityDpi, widthPixels, heightPixels);
		xmlAudioView.setId(3205);
		RelativeLayout.LayoutParams xmlAudioView_param = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		xmlAudioView_param.addRule(RelativeLayout.BELOW,xmlDescView.getId());
		xmlAudioView_param.setMargins((int) (DensityUtil.dip2px(context, 8.0F) * densityDpi),
				(int) (DensityUtil.dip2px(context, 13.0F) * densityDpi),
				(int) (DensityUtil.dip2px(context, 8.0F) * densityDpi), 0);
		xmlAudioView.setLayoutParams(xmlAudioView_param);
		wrap.addView(xmlAudioView);
		xmlAudioView.setBackgroundResource(cn.valneza.main.R.drawable.umeng_fb_list_item);

		// The edit overlay uses the same BELOW anchor and the same 13 dp top margin as the audio
		// card, but it is right-aligned with a 9 dp right margin. This puts it over the card's
		// top-right corner, 1 dp further in than the card's 8 dp edge. It is added after the card,
		// so it draws on top. The ids 2531 and 2532 are passed in so they differ from those of the
		// second overlay.
		editXmlView = new XmlAudioView_edit_TopicPublishPlug(context, densityDpi, widthPixels, heightPixels,2531,2532);
		editXmlView.setId(3209);
		RelativeLayout.LayoutParams editXmlView_param = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		editXmlView_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		editXmlView_param.addRule(RelativeLayout.BELOW,xmlDescView.getId());
		editXmlView_param.setMargins((int) (DensityUtil.dip2px(context, 8.0F) * densityDpi),
				(int) (DensityUtil.dip2px(context, 13.0F) * densityDpi),
				(int) (DensityUtil.dip2px(context, 9.0F) * densityDpi), 0);
		editXmlView.setLayoutParams(editXmlView_param);
		wrap.addView(editXmlView);
		
		//======================================横線
		View line_top =  productView(context, densityDpi, 3206,
				LayoutParams.MATCH_PARENT, 1, 
				0,0,0, xmlAudioView.getId(),
				0, 10, 0,
				0,wrap);
		// This line is created with an anchor but then set to GONE, so it takes no space.
		line_top.setVisibility(View.GONE);
		// The description card follows the audio card, with margins matching those of the audio
		// card.
		desc_descxmlview = new XmlTopicDesc_DescXmlView_TopicPublishPlug(context, densityDpi, widthPixels, heightPixels);
		desc_descxmlview.setId(3210);
		RelativeLayout.LayoutParams desc_descxmlview_TopicpublishPlug_param = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		desc_descxmlview_TopicpublishPlug_param.addRule(RelativeLayout.BELOW,xmlAudioView.getId());
		desc_descxmlview_TopicpublishPlug_param.setMargins((int) (DensityUtil.dip2px(context, 8.0F) * densityDpi),
				(int) (DensityUtil.dip2px(context, 13.0F) * densityDpi),
				(int) (DensityUtil.dip2px(context, 8.0F) * densityDpi), 0);
		desc_descxmlview.setLayoutParams(desc_descxmlview_TopicpublishPlug_param);
		wrap.addView(desc_descxmlview);
		
		// The second overlay repeats the first overlay's placement, but is anchored below the
		// audio card so it lands on the description card's corner. It uses ids 2631 and 2632.
		desc_editXmlView = new XmlAudioView_edit_TopicPublishPlug(context, densityDpi, widthPixels, heightPixels,2631,2632);
		desc_editXmlView.setId(3211);
		RelativeLayout.LayoutParams desc_editXmlView_param = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		desc_editXmlView_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		desc_editXmlView_param.addRule(RelativeLayout.BELOW,xmlAudioView.getId());
		desc_editXmlView_param.setMargins((int) (DensityUtil.dip2px(context, 8.0F) * densityDpi),
				(int) (DensityUtil.dip2px(context, 13.0F) * densityDpi),
				(int) (DensityUtil.dip2px(context, 9.0F) * densityDpi), 0);
		desc_editXmlView.setLayoutParams(desc_editXmlView_param);
		wrap.addView(desc_editXmlView);
		
		//======================================横線
			View line_top2= productView(context, densityDpi, 3212,
					LayoutParams.MATCH_PARENT, 1, 
					0,0,0, desc_descxmlview.getId(),
					0, 10, 0,
					0,wrap);
	}
}
