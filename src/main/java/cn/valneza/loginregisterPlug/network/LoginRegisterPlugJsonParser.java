package cn.valneza.loginregisterPlug.network;

import cn.valneza.loginregisterPlug.model.Login_DataSource;
import cn.valneza.loginregisterPlug.model.Register_DataSource;
import cn.valneza.loginregisterPlug.model.ThirdAuth_DataSource;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Turns a raw JSON response into a model with Gson. Each method returns null when given null or
 * text that is not valid JSON, and throws ClassCastException if the object is not a String.
 */
public class LoginRegisterPlugJsonParser {
	
	
	public static Login_DataSource parserMainViewData(Object obj){
		Login_DataSource model = null;
		if (obj != null) {
			String json = (String) obj;
			Gson gson = new Gson();
			try {
				model = gson.fromJson(json, Login_DataSource.class);
			} catch (JsonParseException e) {
				model = null;
			}
		}
		return model;
	}
	
	
	public static Register_DataSource parserRegisterData(Object obj){
		Register_DataSource model = null;
		if (obj != null) {
			String json = (String) obj;
			Gson gson = new Gson();
			try {
				model = gson.fromJson(json, Register_DataSource.class);
			} catch (JsonParseException e) {
				model = null;
			}
		}
		return model;
	}
	
	public static ThirdAuth_DataSource parserThirdAuth_DataSource(Object obj){
		ThirdAuth_DataSource model = null;
		if (obj != null) {
			String json = (String) obj;
			Gson gson = new Gson();
			try {
				model = gson.fromJson(json, ThirdAuth_DataSource.class);
			} catch (JsonParseException e) {
				model = null;
			}
		}
		return model;
	}	

}
