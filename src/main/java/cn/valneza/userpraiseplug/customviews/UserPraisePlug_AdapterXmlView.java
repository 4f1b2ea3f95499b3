/*
 * Fills one list row from a praise entry: topic title, comment count and the topic start time
 * formatted by the time utility.
 */
package cn.valneza.userpraiseplug.customviews;

import android.content.Context;

import cn.valneza.beans.PraiseModel;
import cn.valneza.beans.TopicDataModel;
import cn.valneza.userpraiseplug.viewsxml.UserPraisePlug_AdapterXml;
import cn.valneza.util.TimeUtils;

public class UserPraisePlug_AdapterXmlView extends UserPraisePlug_AdapterXml{

	public UserPraisePlug_AdapterXmlView(Context context, float pro,float screenW,float screenH) {
		super(context, pro,screenW,screenH);
	}
	
	public void setData(PraiseModel model){
		// A null model leaves the row's text as it was.
		if(model!=null){
			TopicDataModel topic = model.getTopic();
			this.userPraisePlug_title_TextView.setText(topic.getTopictitle());
			this.userPraisePlug_commentcount_TextView.setText(topic.getCommentcount());
			this.userPraisePlug_time_TextView.setText(TimeUtils.getTopicDetailTime(model.getTopic().getStarttime()));
		}
	}

}
