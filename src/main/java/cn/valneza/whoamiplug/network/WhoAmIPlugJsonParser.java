package cn.valneza.whoamiplug.network;

import cn.valneza.whoamiplug.model.WhoAmIPlug_DataSource;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class WhoAmIPlugJsonParser {
	/**
	 * Returns null for null input or a body that is not valid JSON. Any other input must be a String
	 * or the cast throws.
	 */
	public static WhoAmIPlug_DataSource parserMainViewData(Object obj) {
		WhoAmIPlug_DataSource datesource = null;
		if(obj != null) {
			String temp = (String) obj;
			Gson gson = new Gson();
			try {
				datesource = gson.fromJson(temp, WhoAmIPlug_DataSource.class);
			} catch (JsonParseException e) {
				datesource = null;
			}
		}
		return datesource;
	}
}
