/*
 * Serializable bean for one achievement record: the owning user, the achievement id, a name, two
 * resource ids and a description, all as Strings. Getters and setters only store and return the
 * values. toString prints every field.
 */
package cn.valneza.usercenterplug.model;

import java.io.Serializable;

/**
 *    DESCRIPTION:成就表
 *
 */
public class AchieveModel implements Serializable {

	private static final long serialVersionUID = -4207231680857393892L;
	private String userid;
	/**
	 * Stored as text. The achievements pager parses it with Integer.parseInt and skips entries
	 * that fail, so non-numeric values never light a badge.
	 */
	private String achieveid;
	private String achieve_name;
	private String achieve_resuourceid;
	private String achieve_detail_resourceid;
	private String achieve_name_desc;
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getAchieveid() {
		return achieveid;
	}
	public void setAchieveid(String achieveid) {
		this.achieveid = achieveid;
	}
	public String getAchieve_name() {
		return achieve_name;
	}
	public void setAchieve_name(String achieve_name) {
		this.achieve_name = achieve_name;
	}
	public String getAchieve_resuourceid() {
		return achieve_resuourceid;
	}
	public void setAchieve_resuourceid(String achieve_resuourceid) {
		this.achieve_resuourceid = achieve_resuourceid;
	}
	public String getAchieve_detail_resourceid() {
		return achieve_detail_resourceid;
	}
	public void setAchieve_detail_resourceid(String achieve_detail_resourceid) {
		this.achieve_detail_resourceid = achieve_detail_resourceid;
	}
	public String getAchieve_name_desc() {
		return achieve_name_desc;
	}
	public void setAchieve_name_desc(String achieve_name_desc) {
		this.achieve_name_desc = achieve_name_desc;
	}
	
	@Override
	public String toString() {
		// Null fields print as "null" through string concatenation.
		return "AchieveModel [userid=" + userid + ", achieveid=" + achieveid
			+ ", achieve_name=" + achieve_name + ", achieve_resuourceid="
			+ achieve_resuourceid + ", achieve_detail_resourceid="
			+ achieve_detail_resourceid + ", achieve_name_desc="
			+ achieve_name_desc + "]";
	}
	
}
