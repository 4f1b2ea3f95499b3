/*
 * Holds one identity tile: the drawable name to show, a type code "1" to "6" kept as a string, and
 * an open flag where "1" marks it chosen. The fragment changes the picture and the flag together,
 * and both adapters draw a tile from it.
 */
package cn.valneza.whoamiplug;

import java.io.Serializable;

public class RuleModel implements Serializable {
	private static final long serialVersionUID = -8714228397764536613L;

	private String rulepic;// 图片
	private String ruletype;// 类型:1~6
	private String isopen;// 是否开启0=否 1=是

	public RuleModel(String rulepic, String ruletype, String isopen) {
		super();
		this.rulepic = rulepic;
		this.ruletype = ruletype;
		this.isopen = isopen;
	}

	public String getRulepic() {
		return rulepic;
	}

	public void setRulepic(String rulepic) {
		this.rulepic = rulepic;
	}

	public String getRuletype() {
		return ruletype;
	}

	public void setRuletype(String ruletype) {
		this.ruletype = ruletype;
	}

	public String getIsopen() {
		return isopen;
	}

	public void setIsopen(String isopen) {
		this.isopen = isopen;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
