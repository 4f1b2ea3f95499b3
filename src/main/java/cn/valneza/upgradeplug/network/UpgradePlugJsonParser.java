/*
 * Turns the upgrade response body into an UpgradePlug_DataSource with Gson, returning null for
 * null input or malformed JSON.
 */
package cn.valneza.upgradeplug.network;

import cn.valneza.upgradeplug.model.UpgradePlug_DataSource;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 *
 * 类说明   ： 主界面Json解析
 */
public class UpgradePlugJsonParser {
	/**
	 * 
	 * 功能描述：主界面Json解析
	 */
	public static UpgradePlug_DataSource parserMainViewData(Object obj){
		UpgradePlug_DataSource model = null;
		if(obj != null){
			// Expects a String; any other non-null type throws ClassCastException here.
			String json = (String) obj;
			//Json解析
			Gson g = new Gson();
			try {
				model = g.fromJson(json, UpgradePlug_DataSource.class);
			} catch (JsonParseException e) {
				model = null;
			}
		}
		return model;
	}
	
}
