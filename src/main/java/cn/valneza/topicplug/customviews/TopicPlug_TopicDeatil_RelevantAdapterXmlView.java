/*
 * Fills the title and the teacher's name, company and position. position is not read. A null model
 * changes nothing, and a null teacher leaves the three teacher fields with whatever text they
 * already show.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;

import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.TopicDataModel;
import cn.valneza.topicplug.viewsxml.TopicPlug_TopicDeatil_RelevantAdapterXml;

/**
 * 显示相关课题TextView
 * 
 * 
 */
public class TopicPlug_TopicDeatil_RelevantAdapterXmlView extends
		TopicPlug_TopicDeatil_RelevantAdapterXml {

	public TopicPlug_TopicDeatil_RelevantAdapterXmlView(Context context,
			float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void initData(int position, TopicDataModel model) {
		if(model != null){
			topicplug_title_textview.setText(model.getTopictitle());
			TeacherInfoModel teachermodel = model.getTeacher();
			if(teachermodel != null){
				topicplug_username_textview.setText(teachermodel.getTeachername());
				topicplug_company_TextView.setText(teachermodel.getCompany());
				topicplug_position_textview.setText(teachermodel.getPosition());
			}
		}
	}

}
