/*
 * Adds click wiring to the main video layout, sending title-bar, centre play, control-bar start
 * and voice clicks to one listener, which must tell them apart by view id.
 */
package cn.valneza.videoplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.videoplug.viewsxml.VideoPlug_MainViewXml;

public class VideoPlug_MainViewXmlView extends VideoPlug_MainViewXml {

    public VideoPlug_MainViewXmlView(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);
    }

    public void setListener(View.OnClickListener onClickListener) {
        videoPlug_TitleBarXmlView.setListener(onClickListener);
        play_Button.setOnClickListener(onClickListener);
        controlView.start_Button.setOnClickListener(onClickListener);
        controlView.voice_ImageView.setOnClickListener(onClickListener);
    }
}
