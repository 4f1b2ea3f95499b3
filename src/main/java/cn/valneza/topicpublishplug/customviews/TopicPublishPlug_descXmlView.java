/*
 * Description input: as soon as it is built, it attaches a text watcher made by
 * Common_Utils.editListener for its edit text with the value 44, and it exposes the live text.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.text.TextWatcher;

import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_descXml;
import cn.valneza.util.Common_Utils;

public class TopicPublishPlug_descXmlView extends TopicPublishPlug_descXml {

    public TopicPublishPlug_descXmlView(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);
        TextWatcher editListener = Common_Utils.editListener(introduceXml_desc_EditText, 44);
        introduceXml_desc_EditText.addTextChangedListener(editListener);
    }

    /**
     * Returns the EditText's Editable itself, so a held reference keeps changing as the user
     * types; call toString to keep a fixed value.
     */
    public CharSequence getDesc() {
        return introduceXml_desc_EditText.getText();
    }

}
