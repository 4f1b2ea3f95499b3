/*
 * Role-picker screen. It fills models in onCreate, and onCreateView hands that list to the view. A
 * row click makes that role the only selected one and writes it into the plugin command's data
 * under "rulemodel", the key initData reads, then finishes. The back button finishes without
 * changing anything.
 */
package cn.valneza.topicpublishplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_SelectedRuleMainViewXmlView;
import cn.valneza.topicpublishplug.model.RuleModel;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.util.HashMap;
import java.util.Map;

public class TopicPublishFragment_SelectRule_VC extends TopicPublishFragment_SelectRule_BC implements AdapterView.OnItemClickListener {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which passes models to the view.
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = new TopicPublishPlug_SelectedRuleMainViewXmlView(getActivity(), local.pro, local.screenW, local.screenH);
        // The fragment acts as both click and item-click listener.
        mainView.setListener(this,this);
        mainView.initData(models);
        return mainView;
    }

    @Override
    public void transferMsg(Object... arg0) {

    }

    @Override
    public void onMessage(Object arg0) {

    }

    @Override
    public void onMessageBackgroundThread(Object arg0) {

    }

    @Override
    public void onMessageMainThread(Object arg0) {

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == mainView.titleBarView.leftBtn.getId()) {
            getActivity().finish();
        }
    }
    @Override
    protected void onWindowFocusChanged() {

    }

    @Override
    public EventMessage initLocalEventMessage() {
        return null;
    }

    @Override
    public EventMessage initPlugEventMessage() {
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Clearing every flag first keeps exactly one role selected.
        for(RuleModel model:models){
            model.setSelected(false);
        }
        models.get(position).setSelected(true);
        mainView.refreshAdapter();
        @SuppressWarnings("unchecked")
        Map<String, Object> obj = (HashMap<String,Object>)getPlug().getCommand().getData();
        obj.put("rulemodel", models.get(position));

        getActivity().finish();
    }
}
