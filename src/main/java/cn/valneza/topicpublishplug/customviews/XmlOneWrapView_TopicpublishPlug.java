/*
 * First-use guide overlay. On construction it loads two guide bitmaps, taking each from the shared
 * Buzz_Bitmap memory cache or, on a miss, decoding it from a drawable and caching it, and then
 * shows the first. A click on the overlay itself or on its second image saves first_publish as
 * true and hides the overlay.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.topicpublishplug.viewsxml.XmlOneWrap_TopicpublishPlug;
import cn.valneza.util.iyuehuPreference;

import net.tsz.afinal.bitmap.core.BitmapDecoder;

public class XmlOneWrapView_TopicpublishPlug extends XmlOneWrap_TopicpublishPlug implements View.OnClickListener {
    private Context context;

    public XmlOneWrapView_TopicpublishPlug(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);
        this.context = context;
        // On a cache miss, a bitmap sampled down to 297 by 231 is decoded and stored under the
        // same key, so the next overlay gets it from the cache.
        Bitmap bp = Buzz_Bitmap.getInstance(context).getBitmapFromCache("topicpublishplug_first");
        if (bp == null) {
            bp = BitmapDecoder.decodeSampledBitmapFromResource(context.getResources(),
                    R.getRCode("drawable", "topicpublishplug_first"), 297, 231);
            Buzz_Bitmap.getInstance(context).addBitmapToMemoryCache("topicpublishplug_first", bp);
        }
        // The second image is loaded and cached the same way at 197 by 48, but this constructor
        // sets a bitmap only on first_ImageView.
        Bitmap sbp = Buzz_Bitmap.getInstance(context).getBitmapFromCache("topicpublishplug_second");
        if (sbp == null) {
            sbp = BitmapDecoder.decodeSampledBitmapFromResource(context.getResources(),
                    R.getRCode("drawable", "topicpublishplug_second"), 197, 48);
            Buzz_Bitmap.getInstance(context).addBitmapToMemoryCache("topicpublishplug_second", sbp);
        }

        first_ImageView.setImageBitmap(bp);
        // The overlay listens to its own clicks, so a tap anywhere on it dismisses it.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any view other than the overlay and second_ImageView are ignored.
        if (v == second_ImageView || v == this) {
            // remember that the first-publish guide has been shown, then hide it
            iyuehuPreference.ensureIntializePreference(context);
            iyuehuPreference.save("first_publish", true);
            setVisibility(View.GONE);
        }
    }
}
