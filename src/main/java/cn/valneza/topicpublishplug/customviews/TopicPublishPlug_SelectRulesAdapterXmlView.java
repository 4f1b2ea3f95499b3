/*
 * Binds one RuleModel into a rule row: the model's thumb name picks the row image, its name fills
 * the text, and its selected flag decides whether the check image is shown.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.topicpublishplug.model.RuleModel;
import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_SelectRulesAdapterXml;

public class TopicPublishPlug_SelectRulesAdapterXmlView extends TopicPublishPlug_SelectRulesAdapterXml {

    private Context context;

    public TopicPublishPlug_SelectRulesAdapterXmlView(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);
        this.context = context;
    }

    public void initData(int position, RuleModel data) {
        rule_ImageView.setImageResource(R.getRCode("drawable", data.getThumb()));
        position_TextView.setText(data.getName());
        // Unselected rows use GONE rather than INVISIBLE, so the check image takes no space in the
        // row.
        if (data.isSelected()) {
            selected_ImageView.setVisibility(View.VISIBLE);
        } else {
            selected_ImageView.setVisibility(View.GONE);
        }
    }

}
