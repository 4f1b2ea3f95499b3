/*
 * Immutable pair of title and description strings for one list row; both fields are set only in
 * the constructor.
 */
package cn.valneza.aboutplug.model;

import java.io.Serializable;

/**
 * 关于界面列表的一行：标题与说明
 */
public class AboutPlugModel implements Serializable {
	private static final long serialVersionUID = 1908734405511862731L;
	private String title;
	private String desc;

	public AboutPlugModel(String title, String desc) {
		this.title = title;
		this.desc = desc;
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}
}
