package cn.valneza.userpraiseplug.network;

import cn.valneza.userpraiseplug.model.UserPraisePlug_DataSource;

import com.google.gson.Gson;

public class UserPraisedPlugJsonParser {
	/**
	 * Returns null for a null response; a non-String response throws ClassCastException.
	 */
	public static UserPraisePlug_DataSource parserMainViewData(Object obj){
		UserPraisePlug_DataSource model = null;
		if(obj!=null){
			String json = (String)obj;
			Gson gson = new Gson();
			model = gson.fromJson(json,UserPraisePlug_DataSource.class);
		}
		return model;
	}
}
