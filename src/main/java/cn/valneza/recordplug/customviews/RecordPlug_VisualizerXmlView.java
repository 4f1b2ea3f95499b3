/*
 * Wraps the waveform view and the seek bar that moves along it. The constructor replaces the seek
 * bar's background and progress layers with the same image, scaled for the background and clipped
 * from the left for progress, and sets a scaled thumb. setSeekBarMax ties the seek-bar range to
 * the waveform's point count, so refreshBoUi can cut the waveform at the seek-bar progress while
 * the fragment cuts the audio at progress divided by max.
 */
package cn.valneza.recordplug.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import cn.valneza.recordplug.consts.RecordPlug_Const;
import cn.valneza.recordplug.viewsxml.RecordPlug_VisualizerXml;
import cn.com.velletix.iucdframe.utils.DensityUtil;

import java.util.List;

public class RecordPlug_VisualizerXmlView extends RecordPlug_VisualizerXml {
    private Context context;

    public RecordPlug_VisualizerXmlView(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);
        this.context = context;
        LayerDrawable drawable = (LayerDrawable) recordplug_SeekBar.getProgressDrawable();
        //设置背景色
        Drawable d = getNewDrawable(cn.valneza.main.R.drawable.record_left_back, (int) (DensityUtil.dip2px(context, 320) * pro), (int) (DensityUtil.dip2px(context, 175) * pro));
        drawable.setDrawableByLayerId(android.R.id.background, d);
        // ClipDrawable with LEFT gravity shows only the part of the image from the left edge up to
        // the current progress.
        ClipDrawable clipDrawable = new ClipDrawable(this.getResources().getDrawable(cn.valneza.main.R.drawable.record_left_back), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        drawable.setDrawableByLayerId(android.R.id.progress, clipDrawable);
        recordplug_SeekBar.setProgressDrawable(drawable);
        //设置滑块Icon
        int id = R.getRCode("drawable", "seekbar");
        Drawable dr = getNewDrawable(id, (int) (DensityUtil.dip2px(context, 27) * pro), (int) (DensityUtil.dip2px(context, 175) * pro));
        recordplug_SeekBar.setThumb(dr);
    }

    public void setListener(SeekBar.OnSeekBarChangeListener listener2) {
        recordplug_SeekBar.setOnSeekBarChangeListener(listener2);
    }

    public void setSeekBarMax() {
        List<Integer> axis_y = recordplug_VisualizerView.getAll_axis();
        // Max is the number of waveform points, capped at getInitCount, or SEEK_BAR_MAX when there
        // are none; with getInitCount 500, 300 points give 300, 800 give 500 and none give 10000.
        int maxnum = 0;
        if (axis_y != null && axis_y.size() > 0) {
            maxnum = axis_y.size();
            if (maxnum > recordplug_VisualizerView.getInitCount()) {
                maxnum = recordplug_VisualizerView.getInitCount();
            }
        }
        if (maxnum == 0) {
            maxnum = RecordPlug_Const.SEEK_BAR_MAX;
        }
        recordplug_SeekBar.setMax(maxnum);
    }

    public void refreshBoUi() {
        recordplug_VisualizerView.deleteAxis(recordplug_SeekBar.getProgress());
    }

    public void showSeekbar(boolean isShowSeekbar) {
        if (isShowSeekbar) {
            // The waveform stays visible in both cases; only the seek bar is shown or removed.
            recordplug_VisualizerView.setVisibility(View.VISIBLE);
            recordplug_SeekBar.setVisibility(View.VISIBLE);
        } else {
            recordplug_VisualizerView.setVisibility(View.VISIBLE);
            recordplug_SeekBar.setVisibility(View.GONE);
        }
    }

    public void clearBo() {
        recordplug_VisualizerView.clear();
    }

    public BitmapDrawable getNewDrawable(int id, int width, int height) {
        Resources resources = context.getResources();
        Bitmap bitmapOrg = BitmapFactory.decodeResource(resources, id);
        // Scales to the exact width and height given, so the aspect ratio is not kept.
        bitmapOrg = Bitmap.createScaledBitmap(bitmapOrg, width, height, true);
        BitmapDrawable drawable = new BitmapDrawable(bitmapOrg);
        // Setting the target density to the display's makes the drawable keep the pixel size given
        // rather than being rescaled by density.
        drawable.setTargetDensity(context.getResources().getDisplayMetrics());
        return drawable;
    }

}
