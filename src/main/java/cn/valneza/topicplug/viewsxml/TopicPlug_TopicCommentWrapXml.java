/*
 * Builds an 82 by 30 badge, scaled by pro, that holds a comment icon and a white count text. The
 * text is placed using the icon's id. The count starts at "0" and is public, so callers can update
 * it.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.RUtil;

/**
 * Description 评论数显示框
 */

public class TopicPlug_TopicCommentWrapXml extends MyRelativeLayout{
    public TextView topicplug_topiccommentwrap_commentcount;
    public TopicPlug_TopicCommentWrapXml(Context context, float pro, float screenW, float screenH) {
        super(context);
        RUtil R = new RUtil(context);
        this.setId(2071);
        RelativeLayout.LayoutParams params = getParam(context,pro,82,30);
        this.setLayoutParams(params);
        this.setBackgroundResource(R.getRCode("drawable","topicplug_commentwrap"));
        ImageView img=productImageView(context,pro,2072,17,16,
                0,0,0,0,RelativeLayout.CENTER_VERTICAL,
                0,0,10,
                0,0,0,this);
        img.setBackgroundResource(R.getRCode("drawable","topicplug_comment"));
        // The text call receives img.getId(), so img must be created and given its id before this
        // line.
        topicplug_topiccommentwrap_commentcount= productTextView(context,pro,2073,
                ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,
                0,img.getId(),0,0, RelativeLayout.CENTER_VERTICAL,
                0,0,6,0,
                0,0,"0",13,
                "#ffffff",this);
    }
}
