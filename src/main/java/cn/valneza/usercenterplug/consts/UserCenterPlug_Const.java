/*
 * String tags that record how the add-skill message screen was opened: as a teacher or as a user.
 */
package cn.valneza.usercenterplug.consts;

public class UserCenterPlug_Const {
	//私信添加技能打开类型
	public static final String ShowTeacher="showteacher";//我是老师打开
	public static final String ShowUser="showuser";//我是用户打开
}
