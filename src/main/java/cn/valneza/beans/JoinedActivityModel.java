/*
 * Serializable holder for an activity a user has joined. joinedid names the join record and
 * activityid the activity. The activity field may carry the full ActivityDetailModel. There is no
 * table annotation here and no constructor with arguments, so every value comes in through the
 * setters.
 */
package cn.valneza.beans;

import cn.valneza.activityplug.model.ActivityDetailModel;

import java.io.Serializable;

public class JoinedActivityModel implements Serializable{

	private static final long serialVersionUID = 8203122058618657512L;

	private String joinedid;
	
	private String activityid;

	private ActivityDetailModel activity;

	public java.lang.String getJoinedid() {
		return joinedid;
	}

	public void setJoinedid(java.lang.String joinedid) {
		this.joinedid = joinedid;
	}

	public java.lang.String getActivityid() {
		return activityid;
	}

	public void setActivityid(java.lang.String activityid) {
		this.activityid = activityid;
	}

	public ActivityDetailModel getActivity() {
		return activity;
	}

	public void setActivity(ActivityDetailModel activity) {
		this.activity = activity;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
