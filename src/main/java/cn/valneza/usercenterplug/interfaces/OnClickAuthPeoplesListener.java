/*
 * Callback that hands over the skill whose listed authorizers were clicked.
 */
package cn.valneza.usercenterplug.interfaces;

import cn.valneza.beans.SkillModel;

/**
 *    DESCRIPTION:点击技能旁边的授权人
 *
 */
public interface OnClickAuthPeoplesListener {

	void clickAuthPeoples(SkillModel skillModel);
	
}
