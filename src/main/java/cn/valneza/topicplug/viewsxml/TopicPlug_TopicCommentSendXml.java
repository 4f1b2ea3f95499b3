/*
 * Builds a 44-high input row, scaled by pro, with a 242 by 29 comment EditText and a 58 by 29 "发
 * 送" button beside it. The button call receives the EditText's id, so the EditText must be created
 * first. Both views are public, so the caller can read the text and handle the send click.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.valneza.util.MyRelativeLayout;

/**
 * Description 话题评论发表的编辑框按钮
 */
public class TopicPlug_TopicCommentSendXml extends MyRelativeLayout{
    public EditText topicplug_topiccomment_send_EditText;
    public  Button topicplug_topiccomment_send_Btn;
    public TopicPlug_TopicCommentSendXml(Context context, float pro, float screenW, float screenH) {
        super(context);
        this.setId(2091);
        RelativeLayout.LayoutParams params = getParam(context, pro, ViewGroup.LayoutParams.MATCH_PARENT, 44);
        this.setLayoutParams(params);

        topicplug_topiccomment_send_EditText = productEditText(context, pro, 2092, 242,
                29, 0, 0, 0, 0, RelativeLayout.CENTER_VERTICAL, 0, 0, 14,
                0, 0, 0, "", 13, "", this, false);
        topicplug_topiccomment_send_EditText.setBackgroundResource(R.getRCode("drawable", "topicplug_topiccomment_eidtback"));
        // The hint shows only while the field is empty.
        topicplug_topiccomment_send_EditText.setHint("请输入评论...");
        topicplug_topiccomment_send_Btn = productButton(context, pro, 2093, 58,
                29, 0, topicplug_topiccomment_send_EditText.getId(), 0, 0,
                RelativeLayout.CENTER_VERTICAL, 0, 0, 10, 0, 0, 0, "发 送",
                14, "#ffffff", this);
        topicplug_topiccomment_send_Btn.setBackgroundResource(R.getRCode("drawable", "topicplug_commentsend_btn_selector"));
    }
}
