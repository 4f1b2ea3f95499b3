/*
 * Builds the "认可人" avatar strip in code: a vertically centred label, then a container anchored to
 * the label's id that takes the remaining space and later receives the avatars.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

/**
 * 描述:认可技能的人头像栏布局
 */
public class UserCenterPlug_AuthSkillXml extends MyRelativeLayout {

	/**
	 * The label text is fixed; what matters to the container beside it is the label's id.
	 */
	public TextView usercenterplug_text;//标题文本

	public RelativeLayout usercenterplug_authskill_wrap;//头像容器

	public UserCenterPlug_AuthSkillXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		// The holder sets the layout params. The avatars added to the wrap use ids 240 to 245.
		this.setId(236);
		//标题文本
		usercenterplug_text = productTextView(context, pro, 237, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, RelativeLayout.CENTER_VERTICAL, 0, 0, 10, 0, 0, 0, "认可人", 14, "#929293", this);
		//头像容器
		usercenterplug_authskill_wrap = productRelativeLayout(context, pro, 238, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, usercenterplug_text.getId(), 0, 0, 0, 0, 0, 10, 0, 0, 0, this);
	}

}
