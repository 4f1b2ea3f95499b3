/*
 * Turns a response body into a SettingPlug_DataSource with Gson. It returns null when the body is
 * null or is not valid JSON.
 */
package cn.valneza.settingplug.network;

import cn.valneza.settingplug.model.SettingPlug_DataSource;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class SettingPlugJsonParser {

	/**
	 * 解析设置页返回的JSON数据
	 *
	 * @param data JSON字符串
	 * @return 解析结果，data为null或不是合法JSON时返回null
	 */
	public static SettingPlug_DataSource parserMainViewData(Object data) {
		SettingPlug_DataSource userPraisePlug_DataSource = null;
		if (data != null) {
			// The cast requires a String; any other type throws ClassCastException, which is not
			// caught here.
			String returnstr = (String) data;
			Gson gson = new Gson();
			try {
				userPraisePlug_DataSource = gson.fromJson(returnstr, SettingPlug_DataSource.class);
			} catch (JsonParseException e) {
				userPraisePlug_DataSource = null;
			}
		}
		return userPraisePlug_DataSource;
	}

}
