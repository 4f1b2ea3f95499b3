/*
 * Shows a duration in seconds as two-digit hour, minute and second fields, with a field greyed
 * when its value is zero. updateTimeView first fills the static times array through
 * calculationTime and then copies it into the three text views, so these two steps must stay in
 * that order. setAudioFile reads a file's length with MediaPlayer and displays it.
 */
package cn.valneza.recordplug.customviews;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import cn.valneza.recordplug.viewsxml.RecordPlug_TimeRecordXml;

import java.io.File;

public class RecordPlug_TimeRecordXmlView extends RecordPlug_TimeRecordXml {
    /**
     * Static, so every instance shares it; it holds only the last result of calculationTime.
     */
    private static String[] times = new String[3];
    private Context context;
    private int duration;

    public RecordPlug_TimeRecordXmlView(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);
        this.context = context;
    }

    /**
     * 更新时间
     * @param sum
     */
    public void updateTimeView(long sum) {
        calculationTime(sum);
        recordPlug_hour_TextView.setText(times[0]);
        recordPlug_minute_TextView.setText(times[1]);
        recordPlug_second_TextView.setText(times[2]);
    }

    /**
     * 计算时间
     */
    private void calculationTime(long bSum) {
    	Log.e("buzz1", "second:"+bSum);
        // Example: 3725 seconds gives hour 1, min 125 / 60 = 2 and second 5, shown as "01", "02",
        // "05".
        int hour = (int) (bSum / 3600);//三个变量分别计算出时、分、秒
        int min = (int) (bSum % 3600 / 60);
        int second = (int) (bSum % 60);
        if (hour == 0) {
            recordPlug_hour_TextView.setTextColor(Color.parseColor("#929293"));//灰色
        } else {
            recordPlug_hour_TextView.setTextColor(Color.parseColor("#000000"));//黑色
        }
        if (min == 0) {
            recordPlug_minute_TextView.setTextColor(Color.parseColor("#929293"));//灰色
        } else {
            recordPlug_minute_TextView.setTextColor(Color.parseColor("#000000"));//黑色
        }
        if (second == 0) {
            recordPlug_second_TextView.setTextColor(Color.parseColor("#929293"));//灰色
        } else {
            recordPlug_second_TextView.setTextColor(Color.parseColor("#000000"));//黑色
        }
        // Values from 10 up are shown unpadded, so 100 hours or more shows three digits.
        times[0] = hour < 10 ? "0" + hour : String.valueOf(hour);
        times[1] = min < 10 ? "0" + min : String.valueOf(min);
        times[2] = second < 10 ? "0" + second : String.valueOf(second);
    }

    public void setAudioFile(File file) {
        // MediaPlayer.create returns null when the file can't be opened; then duration is set to 0
        // but the display is left as it was.
        MediaPlayer mp = MediaPlayer.create(context, Uri.parse(file.getAbsolutePath()));
        if (mp == null) {
            duration = 0;
        } else {
            // Milliseconds are cut down to whole seconds, so 4999 ms shows as 4 seconds; the
            // player is released once the length is read.
            duration = mp.getDuration() / 1000;
            mp.release();
            updateTimeView(duration);
        }
    }
}
