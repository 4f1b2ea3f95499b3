/*
 * Audio panel whose seek bar slides down out of place and back each time setAnimation is called,
 * with isShow recording which way the next call moves it. Clicks on the add area, the thumbnail
 * and the seek bar go to the caller's listener, and the panel also registers itself as its own
 * click listener.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.topicpublishplug.viewsxml.XmlAudio_TopicPublishPlug;
import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

public class XmlAudioView_TopicPublishPlug extends XmlAudio_TopicPublishPlug implements View.OnClickListener {
    private float pro;
    private float screenW;
    private float screenH;
    private Context context;
    private int height;
    /**
     * True while the seek bar is at its resting position; it starts true, so the first
     * setAnimation call moves the bar away.
     */
    private boolean isShow = true;

    public XmlAudioView_TopicPublishPlug(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);
        this.context = context;
        this.pro = pro;
        this.screenW = screenW;
        this.screenH = screenH;
        setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
    }

    public void setListener(OnClickListener listener) {
        add_RelativeLayout.setOnClickListener(listener);
        thumb_ImageView.setOnClickListener(listener);
        seekBarView.setListener(listener);
    }

    public void setAnimation() {
        // Recomputed on every call: the seek bar height plus 32 dp scaled by pro. For example, a
        // 100 px bar with 32 dp at 64 px and pro of 1 gives a distance of 164 px.
        height = seekBarView.getHeight() + (int) (DensityUtil.dip2px(context, 32) * pro);
        // The flag flips before the animation starts, so a second call during the 400 ms run
        // starts the reverse move at once, beginning from the full offset.
        if (isShow) {
            isShow = !isShow;
            AnimatorSet moveset = new AnimatorSet();
            ObjectAnimator moveY = ObjectAnimator.ofFloat(seekBarView, "translationY", new float[] { 0, height });
            moveset.play(moveY);
            moveset.setDuration(400);
            moveset.start();

        } else {
            isShow = !isShow;
            AnimatorSet moveset = new AnimatorSet();
            ObjectAnimator moveY = ObjectAnimator.ofFloat(seekBarView, "translationY", new float[] { height, 0 });
            moveset.play(moveY);
            moveset.setDuration(400);
            moveset.start();
        }
    }

}
