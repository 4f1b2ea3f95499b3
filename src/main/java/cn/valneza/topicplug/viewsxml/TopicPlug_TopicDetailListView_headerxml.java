/*
 * Builds the header of the topic detail list in code. The parts are a user row with avatar, name,
 * company and position, then a divider, a title, the content text, and a media box holding both an
 * audio view and a video view. Each view gets a fixed id, and later views use earlier ids as
 * anchors. Because of this, the creation order must stay as it is, and each anchor must exist
 * before the views placed against it. The fields are public so the screen can fill text and choose
 * which media view to show.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.topicplug.customviews.TopicPlug_VideoXmlView;
import cn.valneza.topicpublishplug.customviews.XmlAudioView_TopicPublishPlug;
import cn.valneza.util.MyRelativeLayout;

/**
 * 话题详情listview头部：作者一行、标题、内容、音频或视频
 */
public class TopicPlug_TopicDetailListView_headerxml extends MyRelativeLayout {

	public RelativeLayout userwrap_user;
	public TopicList_CircularImage topicPlug_teacherpic_ImageView;
	public TextView topicPlug_teachername_TextView;
	public TextView topicPlug_company_TextView;
	public TextView topicPlug_position_TextView;
	public View line2;
	public TextView topicPlug_topicTitle_TextView;
	public TextView topicPlug_topiccontent_TextView;
	public RelativeLayout media_wrap;
	public XmlAudioView_TopicPublishPlug topicPlug_AudioXmlView;
	public TopicPlug_VideoXmlView topicPlug_VideoXmlView;

	public TopicPlug_TopicDetailListView_headerxml(Context context, float pro, float appviewwidth, float appviewheight) {
		super(context);
		setId(3800);
		// 作为listview的头部，需要AbsListView的参数
		setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		setBackgroundColor(Color.parseColor("#ffffff"));

		// 用户相关
		userwrap_user = productRelativeLayout(context, pro, 3801, -1, 56, 0, 0, 0, 0, 0, 0, 0, 10, 8, 0, 0, this);
		topicPlug_teacherpic_ImageView = productTopicList_CircularImage(context, pro, 3802, 44, 44, 0, 0, 0, 0,
				RelativeLayout.CENTER_VERTICAL, 0, 0, 15, 0, 0, 0, userwrap_user);
		// CENTER_CROP fills the round avatar without distortion, cropping what does not fit.
		topicPlug_teacherpic_ImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Name and company are both anchored to the avatar's id. They are told apart by their
		// other offsets.
		topicPlug_teachername_TextView = productTextView(context, pro, 3803, -2, -2, 0, topicPlug_teacherpic_ImageView.getId(), 0, 0,
				0, 0, 0, 10, 8, 0, 0, "", 18, "#262626", userwrap_user);
		topicPlug_company_TextView = productTextView(context, pro, 3804, -2, -2, 0, topicPlug_teacherpic_ImageView.getId(), 0, 0,
				0, 0, 0, 10, 33, 0, 0, "", 12, "#929293", userwrap_user);
		// Position is anchored to the company view, so it follows the company text along the same
		// line.
		topicPlug_position_TextView = productTextView(context, pro, 3805, -2, -2, 0, topicPlug_company_TextView.getId(), 0, 0,
				0, 0, 0, 5, 33, 0, 0, "", 12, "#929293", userwrap_user);

		// The divider takes the user row's id as its anchor, so it sits directly below that row.
		line2 = productView(context, pro, 3806, -1, 1, 0, 0, 0, userwrap_user.getId(), 0, 10, 0, 0, this);
		line2.setBackgroundColor(Color.parseColor("#e6e6e6"));

		// 标题
		topicPlug_topicTitle_TextView = productTextView(context, pro, 3807, -2, -2, 0, 0, 0, line2.getId(),
				0, 0, 0, 20, 15, 20, 0, "", 20, "#505050", this);
		// 内容
		topicPlug_topiccontent_TextView = productTextView(context, pro, 3808, -2, -2, 0, 0, 0, topicPlug_topicTitle_TextView.getId(),
				0, 0, 0, 20, 10, 20, 0, "", 14, "#717171", this);

		// 音频、视频
		media_wrap = productRelativeLayout(context, pro, 3809, -2, -2, 0, 0, 0, topicPlug_topiccontent_TextView.getId(),
				0, RelativeLayout.CENTER_HORIZONTAL, 0, 0, 15, 0, 15, this);
		topicPlug_AudioXmlView = new XmlAudioView_TopicPublishPlug(context, pro, appviewwidth, appviewheight);
		topicPlug_AudioXmlView.setId(3810);
		// The audio view gets a fixed width of 300 and wraps its height.
		topicPlug_AudioXmlView.setLayoutParams(getParam(context, pro, 300, -2));
		// 详情里只播放，不显示发布时的添加图片提示
		topicPlug_AudioXmlView.add_RelativeLayout.setVisibility(View.GONE);
		media_wrap.addView(topicPlug_AudioXmlView);
		topicPlug_VideoXmlView = new TopicPlug_VideoXmlView(context, pro, appviewwidth, appviewheight);
		topicPlug_VideoXmlView.setId(3811);
		// The video view gets a fixed 300 by 230 size.
		topicPlug_VideoXmlView.setLayoutParams(getParam(context, pro, 300, 230));
		media_wrap.addView(topicPlug_VideoXmlView);
		// Both media views start hidden, and nothing in this class makes either of them visible.
		topicPlug_AudioXmlView.setVisibility(View.GONE);
		topicPlug_VideoXmlView.setVisibility(View.GONE);
	}

}
