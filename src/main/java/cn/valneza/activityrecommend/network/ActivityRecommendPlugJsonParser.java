/*
 * Turns a raw HTTP response into an ActivityRecommend_DataSource with Gson, which maps JSON keys
 * onto the same-named fields.
 */
package cn.valneza.activityrecommend.network;

import cn.valneza.activityrecommend.model.ActivityRecommend_DataSource;

import com.google.gson.Gson;

public class ActivityRecommendPlugJsonParser {
	
	public static ActivityRecommend_DataSource parserMainViewData(Object object){
		
		ActivityRecommend_DataSource model = null;
		
		// A null response yields null, and a response that is not a String throws on the cast.
		if (object!=null) {
			
			String responseJson = (String)object;

			Gson gson = new Gson();
			model = gson.fromJson(responseJson, ActivityRecommend_DataSource.class);
			
		}
		return model;
	}

}
