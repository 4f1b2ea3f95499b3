/*
 * Feeds a list of category entries to an Android list view, one row per model. setModels supplies
 * the list, and getCount reports zero until a non-empty list is set. getView builds each row from
 * the application's pro and screen size fields.
 */
package cn.valneza.topicplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.topicplug.customviews.TopicPlug_LinearLayout_CategoryViewXml;
import cn.valneza.topicplug.model.CategoryModel;

import java.util.List;

public class TopicPlug_CategoryAdapter extends BaseAdapter {

    private LocalApplication local;
    private Context context;
    private List<CategoryModel> models;

    public TopicPlug_CategoryAdapter(Context context) {
        this.context = context;
        local = (LocalApplication) context.getApplicationContext();
    }

    public void setModels(List<CategoryModel> models) {
        this.models = models;
    }

    @Override
    public int getCount() {
        return models != null && models.size() > 0 ? models.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the model; getItemId returns the same value.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is built on every call and convertView is never reused; the row also
        // receives this adapter along with its position and model.
        TopicPlug_LinearLayout_CategoryViewXml adapter = new TopicPlug_LinearLayout_CategoryViewXml(context, local.pro, local.screenW, local.screenH);
        adapter.topicPlug_CategoryAdapterXmlView.initData(position, models.get(position), this);
        return adapter;
    }

}
