/*
 * Serializable wrapper around the AuthPeople list of a single skill. The list is null until
 * setAuth runs, and getAuth returns the stored reference itself.
 */
package cn.valneza.usercenterplug.model;

import java.io.Serializable;
import java.util.List;

public class SingalSkillAuths implements Serializable {

	private static final long serialVersionUID = -8081120972250818742L;
	
	private List<AuthPeople> auth;

	public List<AuthPeople> getAuth() {
		return auth;
	}

	public void setAuth(List<AuthPeople> auth) {
		this.auth = auth;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
