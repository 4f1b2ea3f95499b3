/*
 * Lists related topic entries in an Android list view, one row per model. setModels supplies the
 * data, and getCount reports zero for a null or empty list. getView builds each row sized from the
 * application's pro and screen fields.
 */
package cn.valneza.topicplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.beans.TopicDataModel;
import cn.valneza.topicplug.customviews.TopicPlug_TopicDeatil_LinearLayout_RelevantAdapterXml;

import java.util.List;

public class TopicPlug_TopicDetailReleVantAdapter extends BaseAdapter {
    private LocalApplication local;
    private Context context;
    private List<TopicDataModel> topicdatamodels;

    public TopicPlug_TopicDetailReleVantAdapter(Context context) {
        this.context = context;
        local = (LocalApplication) context.getApplicationContext();
    }

    public void setModels(List<TopicDataModel> topicdatamodels) {
        this.topicdatamodels = topicdatamodels;
    }

    @Override
    public int getCount() {
        return topicdatamodels != null && topicdatamodels.size() > 0 ? topicdatamodels.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the topic model; getItemId returns the same value.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call builds a new row view and ignores convertView. Because getCount is zero while
        // the list is null, any position the list view requests indexes into a non-null list.
        TopicPlug_TopicDeatil_LinearLayout_RelevantAdapterXml adapter = new TopicPlug_TopicDeatil_LinearLayout_RelevantAdapterXml(context, local.pro, local.screenW, local.screenH);
        adapter.relevantAdapterXmlView.initData(position, topicdatamodels.get(position));
        return adapter;
    }

}
