package cn.valneza.usercenterplug.model;

import java.io.Serializable;

/**
 * 动态圈的一项：用户所在的圈子，图片、名称和简介。
 */
public class UserCommunity implements Serializable {

	private static final long serialVersionUID = -2310474659512268395L;

	private String communityid;
	private String communityname;
	private String communitypic;
	private String communitydesc;

	public String getCommunityid() {
		return communityid;
	}

	public void setCommunityid(String communityid) {
		this.communityid = communityid;
	}

	public String getCommunityname() {
		return communityname;
	}

	public void setCommunityname(String communityname) {
		this.communityname = communityname;
	}

	public String getCommunitypic() {
		return communitypic;
	}

	public void setCommunitypic(String communitypic) {
		this.communitypic = communitypic;
	}

	public String getCommunitydesc() {
		return communitydesc;
	}

	public void setCommunitydesc(String communitydesc) {
		this.communitydesc = communitydesc;
	}
}
