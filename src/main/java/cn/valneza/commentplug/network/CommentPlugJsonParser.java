package cn.valneza.commentplug.network;

import cn.valneza.commentplug.model.CommentPlug_DataSource;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Turns raw response strings into CommentPlug_DataSource.
 */
public class CommentPlugJsonParser
{
	
	/**
	 * 基本数据的解析
	 */
	public static CommentPlug_DataSource parserMainViewData(Object response)
	{
		CommentPlug_DataSource mainviewmodel = null;
		if (response != null)
		{
			// The cast requires a String response; any other type throws ClassCastException. A
			// null response returns null without parsing.
			String ss = (String) response;
			Gson gs = new Gson();
			
			// Gson can also return null here, for example on an empty body; malformed JSON is
			// caught and also returns null.
			try
			{
				mainviewmodel = gs.fromJson(ss, CommentPlug_DataSource.class);
			}
			catch (JsonParseException e)
			{
				mainviewmodel = null;
			}
			
		}
		
		return mainviewmodel;
	}
	
}
