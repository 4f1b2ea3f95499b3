/*
 * Check-update reply read only through getters. Each field is null when the response lacks it, so
 * status and appupdatemodel need a null check before use.
 */
package cn.valneza.upgradeplug.model;

import cn.valneza.settingplug.model.UpgradeModel;

import java.io.Serializable;

/**
 * 检查更新接口的返回数据，由Gson按字段名解析
 */
public class UpgradePlug_DataSource implements Serializable {

	private static final long serialVersionUID = 7306412958870045127L;
	private String errorCode;// 错误编码
	private String errorName;// 错误提示
	private String status;// "0" 有新版本，"1" 无需更新
	private UpgradeModel appupdatemodel;

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorName() {
		return errorName;
	}

	public String getStatus() {
		return status;
	}

	public UpgradeModel getAppupdatemodel() {
		return appupdatemodel;
	}
}
