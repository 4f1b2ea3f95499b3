package cn.valneza.settingplug.network;

import cn.valneza.settingplug.model.SettingPlug_DataSource;

import com.google.gson.Gson;

public class SettingPlugJsonParser {

	/**
	 * 解析设置页返回的JSON数据
	 *
	 * @param data JSON字符串
	 * @return 解析结果，data为null时返回null
	 */
	public static SettingPlug_DataSource parserMainViewData(Object data) {
		SettingPlug_DataSource userPraisePlug_DataSource = null;
		if (data != null) {
			String returnstr = (String) data;
			Gson gson = new Gson();
			userPraisePlug_DataSource = gson.fromJson(returnstr, SettingPlug_DataSource.class);
		}
		return userPraisePlug_DataSource;
	}

}
