/*
 * A serializable activity record with nine string fields that can only be read. Nothing in the
 * class assigns the fields, so they are filled from outside. The start and end times are stored as
 * plain strings, and no format is applied here.
 */
package cn.valneza.topicplug.model;

import java.io.Serializable;

/**
 * 话题来源的活动
 */
public class Activity implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible while the fields stay the
	 * same.
	 */
	private static final long serialVersionUID = 6127364590348817251L;

	private String activityid;

	private String activityname;

	private String activitytitle;

	private String city;

	private String publisher;

	private String activityshortaddress;

	private String starttime;

	private String endtime;

	private String activitydesc;

	public String getActivityid() {
		return activityid;
	}

	public String getActivityname() {
		return activityname;
	}

	public String getActivitytitle() {
		return activitytitle;
	}

	public String getCity() {
		return city;
	}

	public String getPublisher() {
		return publisher;
	}

	public String getActivityshortaddress() {
		return activityshortaddress;
	}

	public String getStarttime() {
		return starttime;
	}

	public String getEndtime() {
		return endtime;
	}

	public String getActivitydesc() {
		return activitydesc;
	}

}
