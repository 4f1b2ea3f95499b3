/*
 * Plain Serializable bean for one contact, with a getter and a setter per field and no checks, so
 * any field may be null until set.
 */
package cn.valneza.friendplug.model;

import java.io.Serializable;

/**
 * 人脉表中的一个好友：头像、姓名、身份类型（决定头像的颜色）、单位和职位
 */
public class MyFriendModel implements Serializable {

	/**
	 * A fixed serialVersionUID keeps stored or passed copies compatible while the set of fields
	 * stays the same.
	 */
	private static final long serialVersionUID = 6305814420962617749L;
	private String userid;
	private String username;
	private String userpic;
	private String usertype;
	private String company;
	private String position;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUserpic() {
		return userpic;
	}

	public void setUserpic(String userpic) {
		this.userpic = userpic;
	}

	public String getUsertype() {
		return usertype;
	}

	public void setUsertype(String usertype) {
		this.usertype = usertype;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}
}
