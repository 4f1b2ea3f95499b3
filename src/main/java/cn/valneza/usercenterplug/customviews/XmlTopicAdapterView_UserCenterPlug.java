/*
 * Binds one history entry to a topic row and switches the layout depending on whether a teacher is
 * attached. Without a teacher the row shows the description and anchors line2 below it. With a
 * teacher it shows the teacher's name and company and hides the description.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.usercenterplug.model.UserHistory;
import cn.valneza.usercenterplug.viewsxml.XmlTopicAdapter_UserCenterPlug;

public class XmlTopicAdapterView_UserCenterPlug extends
		XmlTopicAdapter_UserCenterPlug {
	public XmlTopicAdapterView_UserCenterPlug(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	/**
	 * history must be non-null. position is not read here.
	 */
	public void initDatas(int position, UserHistory history) {
		String title = history.getTopictitle();
		title_TextView.setText(title);

		TeacherInfoModel model = history.getTeacher();
		if (model == null) {
			name_TextView.setVisibility(View.GONE);
			company_TextView.setVisibility(View.GONE);
			desc_TextView.setVisibility(View.VISIBLE);
			desc_TextView.setText(history.getDesc());
			// Anchoring line2 below the description keeps the divider under the text that is
			// visible now. The teacher branch leaves line2's params as they were.
			LayoutParams line_param = (LayoutParams) line2.getLayoutParams();
			line_param.addRule(RelativeLayout.BELOW, desc_TextView.getId());
			line2.setLayoutParams(line_param);
		} else {
			name_TextView.setVisibility(View.VISIBLE);
			company_TextView.setVisibility(View.VISIBLE);
			desc_TextView.setVisibility(View.GONE);
			name_TextView.setText(model.getTeachername());
			company_TextView.setText(model.getCompany());
		}
	}
}
