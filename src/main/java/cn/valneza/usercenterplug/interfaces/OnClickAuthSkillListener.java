package cn.valneza.usercenterplug.interfaces;

import cn.valneza.beans.SkillModel;

/**
 *    DESCRIPTION:事件监听
 *
 */
public interface OnClickAuthSkillListener {

	/**
	 * 授权
	 */
	void clickAuthSkill(int position,SkillModel userSkillModel);
	
}
