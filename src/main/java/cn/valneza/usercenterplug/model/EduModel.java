/*
 * Education entry that can be serialized and compared. Only eduid takes part in equality and
 * hashing, so two copies with the same eduid but a different school or different dates count as
 * equal.
 */
package cn.valneza.usercenterplug.model;

import java.io.Serializable;

/**
 * 教育经历：学校、专业、起止时间（Unix 秒的字符串）。
 * 同一条经历以 eduid 相等，编辑页和详情页各自的列表据此更新、删除。
 */
public class EduModel implements Serializable {

	private static final long serialVersionUID = 4817735020418551230L;

	public String userid;
	private String eduid;
	private String school;
	private String professional;
	private String starttime;
	private String endtime;

	public EduModel() {
	}

	public EduModel(String userid, String eduid, String school,
			String professional, String starttime, String endtime) {
		this.userid = userid;
		this.eduid = eduid;
		this.school = school;
		this.professional = professional;
		this.starttime = starttime;
		this.endtime = endtime;
	}

	public String getEduid() {
		return eduid;
	}

	public void setEduid(String eduid) {
		this.eduid = eduid;
	}

	public String getSchool() {
		return school;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public String getProfessional() {
		return professional;
	}

	public void setProfessional(String professional) {
		this.professional = professional;
	}

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Without an eduid, an entry equals only itself, because the identity check above is then
		// the only path to true.
		if (!(o instanceof EduModel) || eduid == null) {
			return false;
		}
		return eduid.equals(((EduModel) o).eduid);
	}

	@Override
	public int hashCode() {
		// Matches equals, since entries without an eduid fall back to identity hashing. Changing
		// eduid changes the hash, so setEduid must not be called while the entry is in a
		// hash-based set or map.
		return eduid == null ? System.identityHashCode(this) : eduid.hashCode();
	}
}
