/*
 * Persisted push record mapped to the pushInfo table by the afinal annotations, with id as the
 * key. The no-argument constructor lets the library build instances when reading rows.
 */
package cn.valneza.pushplug;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;

/**
 * 推送消息：type 为 "topic" 或 "activity"，contentid 为对应话题或活动的id；本地只保存一条
 */
@Table(name = "pushInfo")
public class PushModel implements Serializable {

	private static final long serialVersionUID = 1165372880471528309L;
	@Id
	private String id;
	private String type;
	private String contentid;

	public PushModel() {

	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getContentid() {
		return contentid;
	}

	public void setContentid(String contentid) {
		this.contentid = contentid;
	}
}
