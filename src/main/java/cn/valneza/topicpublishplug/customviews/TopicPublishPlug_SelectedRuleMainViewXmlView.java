/*
 * Shows a list of rules with its own title bar. The constructor creates the adapter and attaches
 * it to the list. setListener sends item clicks to the list and button clicks to the title bar.
 * initData swaps in a new list of rules and then resizes the list view, while refreshAdapter only
 * redraws, for callers that changed the existing models in place.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.valneza.topicpublishplug.adapter.TopicPublishPlug_SelectedRuleAdapter;
import cn.valneza.topicpublishplug.model.RuleModel;
import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_SelectedRuleMainViewXml;
import cn.valneza.util.MeasureViewHeight;

import java.util.List;

public class TopicPublishPlug_SelectedRuleMainViewXmlView extends TopicPublishPlug_SelectedRuleMainViewXml {

    private TopicPublishPlug_SelectedRuleAdapter adapter;

    public TopicPublishPlug_SelectedRuleMainViewXmlView(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);
        adapter = new TopicPublishPlug_SelectedRuleAdapter(context, pro, screenW, screenH);
        listView.setAdapter(adapter);
    }

    public void setListener(AdapterView.OnItemClickListener listener, View.OnClickListener onclicklistener) {
        listView.setOnItemClickListener(listener);
        titleBarView.setListener(onclicklistener);
    }

    /**
     * The adapter is given the new list and notified before the height step, so the list already
     * holds the new rows when it is measured.
     */
    public void initData(List<RuleModel> datas) {
        adapter.setRuleModels(datas);
        adapter.notifyDataSetChanged();
        MeasureViewHeight.measureListViewHeight(listView);
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }
}
