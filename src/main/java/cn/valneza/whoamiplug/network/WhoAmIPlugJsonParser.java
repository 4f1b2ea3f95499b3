package cn.valneza.whoamiplug.network;

import cn.valneza.whoamiplug.model.WhoAmIPlug_DataSource;

import com.google.gson.Gson;

public class WhoAmIPlugJsonParser {
	/**
	 * Returns null for null input. Any other input must be a String or the cast throws.
	 */
	public static WhoAmIPlug_DataSource parserMainViewData(Object obj) {
		WhoAmIPlug_DataSource datesource = null;
		if(obj != null) {
			String temp = (String) obj;
			Gson gson = new Gson();
			datesource = gson.fromJson(temp, WhoAmIPlug_DataSource.class);
		}
		return datesource;
	}
}
