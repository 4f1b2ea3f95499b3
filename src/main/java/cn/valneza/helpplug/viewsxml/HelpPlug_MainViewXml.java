/*
 * Builds the help plugin's survey screen in code: a title bar on top and, under it, a white scroll
 * view holding a description text and five buttons with drawable backgrounds. Each child is made
 * through the inherited product* helpers, and each call after the first is passed the id of the
 * view built just before it, so the views must be created in this order. The buttons stay
 * reachable through public fields after construction.
 */
package cn.valneza.helpplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.valneza.helpplug.customviews.HelpPlug_TitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;

public class HelpPlug_MainViewXml extends MyRelativeLayout {
    public HelpPlug_TitleBarXmlView helpPlug_TitleBarXmlView;
    public Button helpPlug_Communicate_Button, helpPlug_Audio_Button, helpPlug_Download_Button, helpPlug_OtherCommunicate_Button, helpPlug_Question_Button;

    public HelpPlug_MainViewXml(Context context, float pro, float screenw, float screenh) {
        super(context);

        // Fixed ids let sibling views refer to each other; this layout uses 1251 to 1259 for
        // itself and its children and 1028 for the title bar, so new views need ids outside these.
        setId(1251);

        //标题栏
        {
            {
                helpPlug_TitleBarXmlView = new HelpPlug_TitleBarXmlView(context, pro, screenw, screenh);

                // The scroll view reads this id through getId(), so it must be set before the
                // content part is built.
                helpPlug_TitleBarXmlView.setId(1028);
                RelativeLayout.LayoutParams LayoutParams = getParam(context, pro, ViewGroup.LayoutParams.MATCH_PARENT, 44);
                helpPlug_TitleBarXmlView.setLayoutParams(LayoutParams);
                addView(helpPlug_TitleBarXmlView);
            }
        }

        //内容部分
        {
            //整个主窗口
            ScrollView scrollView = productScrollView(context, pro, 1252, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    0, 0, 0, helpPlug_TitleBarXmlView.getId(), 0, 0, 0, 0, 0, 0, 0, this);

            // The white background goes on the scroll view, not on this layout or the title bar.
            scrollView.setBackgroundColor(Color.rgb(255, 255, 255));
            {

                //调查
                {
                    //自身
                    RelativeLayout wrapten = productRelativeLayout(context, pro, 1253, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, scrollView);

                    {
                        //描述
                        TextView wraptentile2 = productTextView(context, pro, 1254, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                                0, 0, 0, 0, 0, 14, 0, 33, 35, 30, 0,
                                "       欢迎您点开用户调查页，请根据您的偏好对以下功能作以选择，您的选择将促使我们为您做出更好的App。",
                                14, "#929293", wrapten);

                        //交流
                        helpPlug_Communicate_Button = productButton(context, pro, 1255, 250, 70,
                                0, 0, 0, wraptentile2.getId(), 0, 14, 0, 0, 28, 0, 0, wrapten);
                        // getRCode resolves the drawable by its resource name at run time, so this
                        // string must match an existing drawable resource name.
                        helpPlug_Communicate_Button.setBackgroundResource(R.getRCode("drawable", "helpplug_communicate_selector"));

                        //语音
                        helpPlug_Audio_Button = productButton(context, pro, 1256, 250, 70,
                                0, 0, 0, helpPlug_Communicate_Button.getId(), 0, 14, 0, 0, 10, 0, 0, wrapten);
                        // All five buttons share the 250 by 70 size passed to productButton; they
                        // differ in id, in the id of the view before them, and in background
                        // drawable.
                        helpPlug_Audio_Button.setBackgroundResource(R.getRCode("drawable", "helpplug_audio_selector"));

                        //下载
                        helpPlug_Download_Button = productButton(context, pro, 1257, 250, 70,
                                0, 0, 0, helpPlug_Audio_Button.getId(), 0, 14, 0, 0, 10, 0, 0, wrapten);
                        helpPlug_Download_Button.setBackgroundResource(R.getRCode("drawable", "helpplug_download_selector"));

                        //其他
                        helpPlug_OtherCommunicate_Button = productButton(context, pro, 1258, 250, 70,
                                0, 0, 0, helpPlug_Download_Button.getId(), 0, 14, 0, 0, 10, 0, 0, wrapten);
                        helpPlug_OtherCommunicate_Button.setBackgroundResource(R.getRCode("drawable", "helpplug_other_selector"));

                        //question
                        helpPlug_Question_Button = productButton(context, pro, 1259, 250, 70,
                                0, 0, 0, helpPlug_OtherCommunicate_Button.getId(), 0, 14, 0, 0, 10, 0, 0, wrapten);
                        // The last button in the chain; a button added after it would pass
                        // helpPlug_Question_Button.getId() as its previous-view id.
                        helpPlug_Question_Button.setBackgroundResource(R.getRCode("drawable", "helpplug_question_selector"));
                    }
                }
            }
        }
    }
}
