/*
 * Serializable record of one authorization under a skill. It holds ids for the record, the
 * authorizing user, the teacher and the skill, a time string, and the authorizing user's
 * UserInfoModel.
 */
package cn.valneza.usercenterplug.model;

import cn.valneza.beans.UserInfoModel;

import java.io.Serializable;

/**
 *    DESCRIPTION:一个技能下的授权人
 *
 */
public class AuthPeople implements Serializable {
	
	private static final long serialVersionUID = -4378433430797020330L;
	
	private String authid;
	private String authuserid;
	private String authteacherid;
	private String skillid;
	private String time;
	/**
	 * The constructor sets only this field.
	 */
	private UserInfoModel user;
	
	/**
	 * Every id and the time stay null until their setters are called.
	 */
	public AuthPeople(UserInfoModel user) {
		super();
		this.user = user;
	}
	
	public String getAuthid() {
		return authid;
	}
	public void setAuthid(String authid) {
		this.authid = authid;
	}
	public String getAuthuserid() {
		return authuserid;
	}
	public void setAuthuserid(String authuserid) {
		this.authuserid = authuserid;
	}
	public String getAuthteacherid() {
		return authteacherid;
	}
	public void setAuthteacherid(String authteacherid) {
		this.authteacherid = authteacherid;
	}
	public String getSkillid() {
		return skillid;
	}
	public void setSkillid(String skillid) {
		this.skillid = skillid;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public UserInfoModel getUser() {
		return user;
	}
	public void setUser(UserInfoModel user) {
		this.user = user;
	}

	/**
	 * Static accessor returning the serialization id constant above.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
