/*
 * Builds the player screen in one relative layout. The video view, cover image and centred play
 * button are built into a full-size wrapper. The control bar and title bar are added after the
 * wrapper, so they are drawn on top of it. Children added later in a RelativeLayout draw above
 * earlier ones, so the order of the addView steps fixes what covers what.
 */
package cn.valneza.videoplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.valneza.util.MyRelativeLayout;
import cn.valneza.videoplug.customviews.VideoPlug_ControlViewXmlView;
import cn.valneza.videoplug.customviews.VideoPlug_TitleBarXmlView;
import cn.valneza.videoplug.customviews.VideoView;

public class VideoPlug_MainViewXml extends MyRelativeLayout {

    public VideoView play_VideoView;
    public ImageView play_ImageView;
    public Button play_Button;
    public VideoPlug_ControlViewXmlView controlView;
    public VideoPlug_TitleBarXmlView videoPlug_TitleBarXmlView;

    public VideoPlug_MainViewXml(Context context, float pro, float screenW, float screenH) {
        super(context);
        this.setId(4900);
        RelativeLayout wrap = productRelativeLayout(context, pro, 4909, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, this);
        //子容器
        //视频
        play_VideoView = productVideoView(context, pro, 4902, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, 0, 0, 0, 0, 0, 0, 0, 0, wrap);
        //默认图
        play_ImageView = productImageView(context, pro, 4903, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, wrap);
        // CENTER_CROP fills the whole area, cropping the image instead of leaving empty bands.
        play_ImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        //播放按钮
        play_Button = productButton(context, pro, 4904, 67, 67, 0, 0,
                0, 0, 0, 0, MyRelativeLayout.CENTER_IN_PARENT, 0, 0, 0, 0, "", 0, null, wrap);
        play_Button.setBackgroundResource(R.getRCode("drawable", "video_start_selector"));

        //controlView
        controlView = new VideoPlug_ControlViewXmlView(context, pro, screenW, screenH);
        RelativeLayout.LayoutParams controlView_params = getParam(context, pro, LayoutParams.MATCH_PARENT, 45);
        // Pins the control bar to the bottom edge; its height of 45 goes through getParam with the
        // scale factor.
        controlView_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        controlView.setLayoutParams(controlView_params);
        this.addView(controlView);

        //标题条
        videoPlug_TitleBarXmlView = new VideoPlug_TitleBarXmlView(context, pro, screenW, screenH);
        // Overrides the 10000 id the title bar gives itself, and its own 44-high params are
        // replaced just below.
        videoPlug_TitleBarXmlView.setId(4901);
        RelativeLayout.LayoutParams videoPlug_TitleBarXmlView_param = getParam(context, pro, LayoutParams.MATCH_PARENT, 44);
        videoPlug_TitleBarXmlView.setLayoutParams(videoPlug_TitleBarXmlView_param);
        this.addView(videoPlug_TitleBarXmlView);
        // Replaces the dark solid colour the title bar sets in its constructor with the same
        // translucent black as the control bar.
        videoPlug_TitleBarXmlView.setBackgroundColor(Color.parseColor("#e0000000"));
    }
}
