/*
 * Read-only holder for three upgrade strings. Nothing in the class assigns them, so the field
 * names must stay exactly as spelled, including madatory.
 */
package cn.valneza.settingplug.model;

import java.io.Serializable;

/**
 * 版本更新信息，由Gson按字段名解析（appupdatemodel）
 */
public class UpgradeModel implements Serializable {

	private static final long serialVersionUID = 3902284635197744201L;
	private String madatory;// "1" 强制更新
	private String description;// 更新说明
	private String url;// 安装包地址

	public String getMadatory() {
		return madatory;
	}

	public String getDescription() {
		return description;
	}

	public String getUrl() {
		return url;
	}
}
