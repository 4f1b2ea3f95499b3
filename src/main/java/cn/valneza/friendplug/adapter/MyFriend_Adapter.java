/*
 * Feeds the friends list: each row is a new view filled from the model at that position and sized
 * with the application's screen values.
 */
package cn.valneza.friendplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.friendplug.customviews.FriendPlug_MyFriendAdapterXmlView;
import cn.valneza.friendplug.model.MyFriendModel;

import java.util.List;

/**
 * 人脉表适配器，显示头像、姓名、单位和职位
 */
public class MyFriend_Adapter extends BaseAdapter {
    private Context              context;
    private List<MyFriendModel>  models;
    private LocalApplication     local;

    public MyFriend_Adapter(Context context) {
        this.context = context;
        // The application object must be a LocalApplication or this cast fails; its pro and screen
        // sizes are passed to every row.
        this.local = (LocalApplication) context.getApplicationContext();
    }

    public void setModels(List<MyFriendModel> models) {
        // Keeps the caller's list; a list view shows changes only after notifyDataSetChanged.
        this.models = models;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return models != null && models.size() > 0 ? models.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the model.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FriendPlug_MyFriendAdapterXmlView adapter = new FriendPlug_MyFriendAdapterXmlView(context, local.pro, local.screenW, local.screenH);
        adapter.initData(position, models.get(position));
        return adapter;
    }

}
