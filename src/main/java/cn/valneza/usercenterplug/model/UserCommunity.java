/*
 * Plain data holder for one activity in the user's list, with no logic of its own. All fields
 * start null and are filled by the setters or by deserialization.
 */
package cn.valneza.usercenterplug.model;

import java.io.Serializable;

/**
 * 动态圈的一项：用户报名的活动，图片、标题、城市和开始时间（Unix 秒的字符串）。
 */
public class UserCommunity implements Serializable {

	private static final long serialVersionUID = -2310474659512268395L;

	private String activityid;
	private String activitytitle;
	private String thumb;
	private String city;
	private String starttime;

	public String getActivityid() {
		return activityid;
	}

	public void setActivityid(String activityid) {
		this.activityid = activityid;
	}

	public String getActivitytitle() {
		return activitytitle;
	}

	public void setActivitytitle(String activitytitle) {
		this.activitytitle = activitytitle;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * Returned raw. XmlCircleAdapterView_UserCenterPlug formats it through
	 * TimeUtils.getActivityDetailTime and treats null as no date.
	 */
	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}
}
