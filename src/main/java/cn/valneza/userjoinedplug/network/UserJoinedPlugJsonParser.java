package cn.valneza.userjoinedplug.network;

import cn.valneza.userjoinedplug.model.JoinedActivityPlug_DataSource;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class UserJoinedPlugJsonParser {
	
	/**
	 * Returns null when t is null or not valid JSON; a non-null t must be a String or the cast throws
	 * ClassCastException.
	 */
	public static JoinedActivityPlug_DataSource parserMainViewData(Object t){
		JoinedActivityPlug_DataSource model = null;
		if(t != null){
			Gson gson = new Gson();
			String str = (String) t;
			try {
				model = gson.fromJson(str, JoinedActivityPlug_DataSource.class);
			} catch (JsonParseException e) {
				model = null;
			}
		}
		return model;
	}
}
