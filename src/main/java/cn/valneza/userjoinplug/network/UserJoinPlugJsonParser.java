package cn.valneza.userjoinplug.network;

import cn.valneza.userjoinplug.model.UserJoinPlug_DataSource;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * <p>
 * description 用户报名功能Json解析类
 * 
 */
public class UserJoinPlugJsonParser
{
    /**
     * <p>
     * description 解析后台得到的json数据,再转换成业务模型数据类
     * 
     * @param obj
     * @return
     */
    public static UserJoinPlug_DataSource parserMainViewData(Object obj)
    {
	UserJoinPlug_DataSource model = null;
	// A null response yields a null model rather than an exception.
	if (obj != null)
	{
	    // Assumes the response body arrives as a String; any other type throws ClassCastException.
	    String json = (String) obj;
	    Gson gson = new Gson();
	    // Gson may also return null, for example on an empty string, and text that is not valid
	    // JSON yields null too, so callers must handle a null model.
	    try
	    {
		model = gson.fromJson(json, UserJoinPlug_DataSource.class);
	    }
	    catch (JsonParseException e)
	    {
		model = null;
	    }
	}
	return model;

    }

}
