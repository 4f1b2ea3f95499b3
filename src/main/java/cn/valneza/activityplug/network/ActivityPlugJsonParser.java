/*
 * Turns a raw HTTP result into an ActivityPlug_DataSource with Gson, returning null for null input
 * or JSON that fails to parse.
 */
package cn.valneza.activityplug.network;

import cn.valneza.activityplug.model.ActivityPlug_DataSource;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class ActivityPlugJsonParser {
	/**
	 * MainView模块专用json解析函数
	 */
	public static ActivityPlug_DataSource parserMainViewData(Object result) {
		if (result != null) {
			// The cast assumes a String result; any other type throws ClassCastException instead
			// of returning null.
			String temp = (String) result;
			Gson gson = new Gson();
			try {
				ActivityPlug_DataSource model = gson.fromJson(temp,ActivityPlug_DataSource.class);
				return model;
			} catch (JsonParseException e) {
				return null;
			}
		}
		return null;
	}

}
