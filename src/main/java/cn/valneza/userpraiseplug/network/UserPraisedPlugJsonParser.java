package cn.valneza.userpraiseplug.network;

import cn.valneza.userpraiseplug.model.UserPraisePlug_DataSource;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class UserPraisedPlugJsonParser {
	/**
	 * Returns null for a null response or one that is not valid JSON; a non-String response throws
	 * ClassCastException.
	 */
	public static UserPraisePlug_DataSource parserMainViewData(Object obj){
		UserPraisePlug_DataSource model = null;
		if(obj!=null){
			String json = (String)obj;
			Gson gson = new Gson();
			try {
				model = gson.fromJson(json,UserPraisePlug_DataSource.class);
			} catch (JsonParseException e) {
				model = null;
			}
		}
		return model;
	}
}
