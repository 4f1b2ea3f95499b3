package cn.valneza.usercenterplug.network;

import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class UserCenterPlugJsonParser {

    public static UserCenterPlug_DataSource parserMainViewData(Object object) {

        // Null input or text that is not valid JSON yields null, so callers must null-check.
        if (object == null)
            return null;

        // A non-String argument throws ClassCastException here; callers must pass the raw JSON
        // text.
        String json = (String) object;
        Gson gson = new Gson();
        try {
            UserCenterPlug_DataSource data = gson.fromJson(json, UserCenterPlug_DataSource.class);
            return data;
        } catch (JsonParseException e) {
            return null;
        }
    }

}
