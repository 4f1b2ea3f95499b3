/*
 * Defines an empty layout that hides itself on construction, so it takes no space in a
 * RelativeLayout parent.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.view.View;

import cn.valneza.util.MyRelativeLayout;

/**
 * 详细资料的技能区：没有内容，保持隐藏。
 */
public class XmlDetailSkill_UserCenterPlug extends MyRelativeLayout {

	public XmlDetailSkill_UserCenterPlug(Context context, float pro, float designWidth, float designHeight) {
		super(context);
		setVisibility(View.GONE);
	}
}
