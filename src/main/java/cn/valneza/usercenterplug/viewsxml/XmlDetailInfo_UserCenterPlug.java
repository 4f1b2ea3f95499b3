/*
 * Builds the profile header in code: a 70 by 70 circular avatar, the name to its right, the sex
 * beside the name, and the company line beside the avatar and under the name. All text starts
 * empty, and the page fills it.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.util.MyRelativeLayout;

/**
 * 详细资料的基本信息：左边 70 的圆形头像，右边姓名、性别，下面一行“公司  职位”。
 */
public class XmlDetailInfo_UserCenterPlug extends MyRelativeLayout {

	public TopicList_CircularImage head_ImageView;// 头像
	public TextView name_TextView;// 姓名
	public TextView sex_TextView;// 性别
	public TextView company_TextView;// 公司 职位

	public XmlDetailInfo_UserCenterPlug(Context context, float pro, float standardWidth, float standardHeight) {
		super(context);
		setBackgroundColor(Color.parseColor("#ffffff"));

		head_ImageView = productTopicList_CircularImage(context, pro, 2301, 70, 70, 0, 0, 0, 0, 0, 0, 0, 13, 15, 0, 15, this);

		name_TextView = productTextView(context, pro, 2302, -2, -2, 0, head_ImageView.getId(), 0, 0, 0, 0, 0, 17, 20, 0, 0, "", 21, "#000000", this);

		sex_TextView = productTextView(context, pro, 2303, -2, -2, 0, name_TextView.getId(), 0, 0, 0, 0, 0, 10, 25, 0, 0, "", 14, "#787878", this);

		// This view is anchored to both the avatar's id and the name's id, so its position depends
		// on both.
		company_TextView = productTextView(context, pro, 2304, -2, -2, 0, head_ImageView.getId(), 0, name_TextView.getId(), 0, 0, 0, 17, 8, 15, 0, "", 13, "#787878", this);
	}
}
