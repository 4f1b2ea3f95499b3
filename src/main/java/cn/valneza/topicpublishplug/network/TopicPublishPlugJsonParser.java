/*
 * Turns the raw response object that the HTTP callbacks hand over into model objects using Gson.
 * Each method casts its input to String, so callers must pass the response body text. Null input
 * or a parse failure gives null, so every caller must null-check the result.
 */
package cn.valneza.topicpublishplug.network;

import android.util.Log;

import cn.valneza.topicpublishplug.model.PicUploaded;
import cn.valneza.topicpublishplug.model.TopicPublish_DataSource;
import cn.valneza.topicpublishplug.model.UpTokenModel;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class TopicPublishPlugJsonParser {
	
	public static UpTokenModel parserUpTokenModelData(Object t) {
		UpTokenModel data = null;
		 if(t!=null){
			// The cast sits outside the try, so a non-String argument throws ClassCastException
			// instead of returning null.
			String json = (String) t;
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json, UpTokenModel.class);
			} catch (JsonParseException e) {
				data = null;
			}
		 }
		return data;
	}
	
	public static PicUploaded parserPicUploadedData(Object t) {
		PicUploaded data = null;
		 if(t!=null){
			String json = (String) t;
			// The raw upload response is logged before parsing, whether or not it parses.
			Log.e("buzz1", "succ_pic:"+json);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json, PicUploaded.class);
			} catch (JsonParseException e) {
				data = null;
			}
		 }
		return data;
	}

	public static TopicPublish_DataSource parserTopicPublishData(Object t) {
		TopicPublish_DataSource source  = null;
		 if(t!=null){
			String json = (String) t;
			Gson gson = new Gson();
			try {
				source = gson.fromJson(json, TopicPublish_DataSource.class);
			} catch (RuntimeException e) {
				// unparsable response: return null
			}
			
		}
		return source;
	}
}
