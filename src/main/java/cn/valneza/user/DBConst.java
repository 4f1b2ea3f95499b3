/*
 * Names the database, its debug flag and table-name strings; DbOperationModel passes DBNAME and
 * isDebug to getFinalDb for its skill-authentication and audio helpers.
 */
package cn.valneza.user;

public class DBConst {
	public static final String DBNAME = "buzz";
	public static boolean isDebug = true;
	public static final String USERPRAISE="userPraise";
	public static final String ACTIVITYCOLLECTED="activityCollect";
	public static final String USERJOINEDACTIVITY="userJoinedActivity";
	public static final String TeacherDbName="teacherInfo";
	public static final String UserDbName="userInfo";
}
