/*
 * Turns a JSON response body, passed in as an Object that must be a String, into the topic list
 * model or the topic detail model using Gson. A null body yields null.
 */
package cn.valneza.topicplug.network;

import android.content.Context;
import android.widget.Toast;

import cn.valneza.topicplug.model.TopicPlug_DataSource;
import cn.valneza.topicplug.model.TopicPlug_TopicDetail_DataSource;

import com.google.gson.Gson;

public class TopicPlugJsonParser {

    public static TopicPlug_DataSource parserMainViewData(Object obj){
        TopicPlug_DataSource model = null;
        if (obj != null){
            String json = (String)obj;
            Gson gson = new Gson();
            model = gson.fromJson(json,TopicPlug_DataSource.class);
        }
        return model;
    }

    //话题详情
    public static TopicPlug_TopicDetail_DataSource parserTopicDetailMainViewData(Context context,Object obj){
        TopicPlug_TopicDetail_DataSource model = null;
        if (obj != null){
            String json = (String)obj;
            Gson gson = new Gson();
            try {
            model = gson.fromJson(json, TopicPlug_TopicDetail_DataSource.class);

            }catch (Exception e){
                // A Gson parse failure shows a short toast through the given context and yields
                // null, so callers get null instead of an exception.
                Toast.makeText(context, "话题详情json数据解析有误", Toast.LENGTH_SHORT).show();
                model = null;
            }
        }
        return model;
    }
}
