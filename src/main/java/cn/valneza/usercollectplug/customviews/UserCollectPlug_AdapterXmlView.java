/*
 * Fills one collected-topic row from a CollectModel: the teacher avatar and name, the topic's
 * comment count, description and title, and the collect time formatted by TimeUtils. Each nested
 * part is checked for null, so a missing part only skips the views it feeds.
 */
package cn.valneza.usercollectplug.customviews;

import android.content.Context;

import cn.valneza.beans.CollectModel;
import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.TopicDataModel;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.usercollectplug.viewsxml.UserCollectPlug_AdapterXml;
import cn.valneza.util.TimeUtils;

/**
 * 主界面适配器
 * 
 * adapter视图
 * 
 */
public class UserCollectPlug_AdapterXmlView extends
		UserCollectPlug_AdapterXml {

	/**
	 * Kept so setAdapterData can pass it to Buzz_Bitmap for image loading.
	 */
	private Context mContext;

	public UserCollectPlug_AdapterXmlView(Context context, float pro,
			float screenw, float screenh) {
		super(context, pro, screenw, screenh);
		this.mContext = context;
	}

	/**
	 * 初始化数据
	 * */
	public void setAdapterData(CollectModel model) {
		// A null model leaves every view as it was.
		if (model != null) {
			TopicDataModel topic = model.getTopic();
			// With no topic, the teacher and topic views keep what they showed before, but the
			// time below is still set.
			if (topic != null) {
				TeacherInfoModel teacher = topic.getTeacher();
				// 设置用户图像
				if (teacher != null) {
					String url = teacher.getTeacherpic();
					// A null or empty URL falls back to the fixed usercenterplug_usersetting_pic
					// image instead of a remote load.
					if (url != null && !url.equals("")) {
						Buzz_Bitmap.getInstance(mContext).display(
								usercollectplug_teacherpic_CircularImage, url);
					} else {
						usercollectplug_teacherpic_CircularImage
								.setImageResource(R.getRCode("drawable",
										"usercenterplug_usersetting_pic"));
					}
					// 设置名字
					usercollectplug_teachername_TextView.setText(teacher
							.getTeachername());
				}
				// 评论数
				usercollectplug_commentcount_TextView.setText(topic
						.getCommentcount());
				// 话题描述
				usercollectplug_topicdesc_TextView.setText(topic.getDesc());
				// 话题标题
				usercollectplug_topictilte_TextView.setText(topic
						.getTopictitle());
			}
			// 发布时间
			usercollectplug_time_TextView.setText(TimeUtils
					.getTopicDetailTime(model.getTime()));
		}
	}
}
