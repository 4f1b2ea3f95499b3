/*
 * Builds a comment input row in code: an EditText with a hint and a send Button beside it, both
 * sized and placed through the parent class's helpers.
 */
package cn.valneza.commentplug.viewsxml;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;

import cn.valneza.util.MyRelativeLayout;

public class CommentPlug_CommentSendXml extends MyRelativeLayout {
  /**
   * Public so callers can read the typed text and attach a handler to the button.
   */
  public EditText topicplug_topiccomment_send_EditText;
  public Button topicplug_topiccomment_send_Btn;

  public CommentPlug_CommentSendXml(Context context, float pro, float screenw, float screenh) {
    super(context);

    // ----------------------root-----------------------//

    setId(2091);
    LayoutParams params = getParam(context, pro, -1, -2);
    setLayoutParams(params);

    // ----------------------评论发送的输入框-----------------------//

    topicplug_topiccomment_send_EditText = productEditText(context, pro, 2092, 226, 29, 0, 0, 0, 0,
        15, 0, 0, 14, 0, 0, 0, "", 13, "", this, false);
    topicplug_topiccomment_send_EditText.setBackgroundResource(R.getRCode("drawable",
        "topicplug_sendcomment_btn_selector"));
    // The hint shows only while the field is empty.
    topicplug_topiccomment_send_EditText.setHint("请输入评论...");

    // ----------------------评论发送的按钮-----------------------//

    topicplug_topiccomment_send_Btn = productButton(context, pro, 2093, 58, 29, 0,
        topicplug_topiccomment_send_EditText.getId(), 0, 0, 15, 0, 0, 10, 0, 0, 0, "发 送", 14,
        "#ffffff", this);
    // The button is built after the EditText because its placement receives the EditText's id. It
    // then gets its own background drawable.
    topicplug_topiccomment_send_Btn.setBackgroundResource(R.getRCode("drawable",
        "comment_send_selector"));

  }

}
