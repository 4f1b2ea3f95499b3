/*
 * Fills the inherited topic card views from a TopicDataModel once network data arrives: the title,
 * the teacher's avatar, name, company and position, and the start-to-end time. The teacher block
 * is skipped when the topic has no teacher, and a tap on the avatar passes the whole topic to the
 * given listener.
 */
package cn.valneza.activityplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.activityplug.interfaces.ActivityPlug_TopicItemListener;
import cn.valneza.activityplug.viewsxml.ActivityPlug_ViewPagerAdapterXml;
import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.TopicDataModel;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.util.MethodUtils;
import cn.valneza.util.TimeUtils;

/**
 * 自定义话题类
 *
 */
public class ActivityPlug_ViewPagerAdapterXmlView extends ActivityPlug_ViewPagerAdapterXml {

	/**
	 * Kept so initDataAfterNetWork can get the image loader instance for the avatar.
	 */
	private Context context;

	public ActivityPlug_ViewPagerAdapterXmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;
	}

	public void initDataAfterNetWork(final TopicDataModel topic, final ActivityPlug_TopicItemListener activityPlug_TopicItemListener) {

		activityplug_topictitle_TextView.setText(topic.getTopictitle());

		// Only the avatar, name and company below depend on the teacher; the title and time are
		// set even when it is null.
		TeacherInfoModel teacher = topic.getTeacher();

		if (teacher != null) {
			// 导师头像
			String teacherPic = teacher.getTeacherpic();

			String type = teacher.getTeachertype();

			// 设置导师头像框颜色
			String[] usercolors = MethodUtils.getUserColors(type);

			// Frame colors are applied only when a set exists for this teacher type; otherwise the
			// frame keeps whatever colors it already had.
			if (usercolors != null) {
				activityplug_teacherpic_CircularImage.setUserColor(usercolors);
			}

			// 导师头像
			if (teacherPic != null && !teacherPic.equals("")) {
				// A null or empty URL skips the loader and uses the bundled default avatar
				// instead.
				Buzz_Bitmap.getInstance(context).display(activityplug_teacherpic_CircularImage, teacherPic);
			} else {
				activityplug_teacherpic_CircularImage.setImageResource(R.getRCode("drawable", "mainplug_userpic_imageview"));
			}

			activityplug_teacherpic_CircularImage.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// The listener is optional; with none set, the tap does nothing.
					if (activityPlug_TopicItemListener != null) {
						activityPlug_TopicItemListener.clickTopicItem(topic);
					}

				}
			});

			// 导师姓名
			activityplug_teachername_TextView.setText(teacher.getTeachername());
			// 导师公司，职位
			activityplug_company_TextView.setText(teacher.getCompany() + "，" + teacher.getPosition());
		}

		// 时间
		activityplug_time_TextView.setText(TimeUtils.getActivityTopicTime(topic.getStarttime()) + "-" + TimeUtils.getActivityTopicTime(topic.getEndtime()));
	}

}
