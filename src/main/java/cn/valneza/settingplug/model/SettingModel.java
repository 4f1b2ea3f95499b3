/*
 * Serializable data for one settings-list row: a drawable name, a title, a content text and the
 * isto flag. SettingPlug_AdapterXmlView.setData reads all four.
 */
package cn.valneza.settingplug.model;

import java.io.Serializable;

public class SettingModel implements Serializable{
	private static final long serialVersionUID = 4278524587058021524L;
	/**
	 * Passed as a drawable resource name when the row is filled.
	 */
	private String settingpic;
	private String title;
	private String content;
	/**
	 * The row view compares this with "1", so it must be non-null.
	 */
	private String isto;//是否带>号
	public SettingModel(String settingpic, String title, String content,
			String isto) {
		this.settingpic = settingpic;
		this.title = title;
		this.content = content;
		this.isto = isto;
	}
	public String getSettingpic() {
		return settingpic;
	}
	public void setSettingpic(String settingpic) {
		this.settingpic = settingpic;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getIsto() {
		return isto;
	}
	public void setIsto(String isto) {
		this.isto = isto;
	}


	
}
