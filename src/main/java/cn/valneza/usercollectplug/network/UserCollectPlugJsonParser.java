package cn.valneza.usercollectplug.network;

import cn.valneza.usercollectplug.model.UserCollectPlug_DataSource;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * 用户收藏插件json数据解析
 * 
 */
public class UserCollectPlugJsonParser {

	/**
	 * 将返回的获得json数据解析成能用的数据源
	 * 
	 * @param obj
	 * @return
	 */
	public static UserCollectPlug_DataSource parserMainViewData(Object obj) {
		// Stays null when the input is null or not valid JSON, which callers treat as a failure.
		UserCollectPlug_DataSource model = null;
		if (obj != null) {
			// The response must be a String; any other type throws ClassCastException.
			String collectJson = (String) obj;
			Gson gson = new Gson();
			try {
				model = gson.fromJson(collectJson,
						UserCollectPlug_DataSource.class);
			} catch (JsonParseException e) {
				model = null;
			}
		}
		return model;
	}

}
