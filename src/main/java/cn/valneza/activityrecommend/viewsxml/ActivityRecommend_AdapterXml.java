/*
 * Lays out one list row in code on a relative layout: a title, a thumbnail, three small grey text
 * lines, a divider and a white label with a drawable background. The helpers productTextView,
 * productImageView and productView create each view. Later views pass the ids of earlier ones to
 * these helpers, so the construction order must stay as it is.
 */
package cn.valneza.activityrecommend.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class ActivityRecommend_AdapterXml extends MyRelativeLayout{
	
	public ImageView thumb_ImageView;
	public TextView title_TextView;
	public TextView start_TextView;
	public TextView position_TextView;
	public TextView peoples_TextView;
	public TextView leave_TextView;

	public ActivityRecommend_AdapterXml(Context context, float pro, float screenW, float screenH) {
		super(context);

		// The title is built first because every other view in the row refers to its id, either
		// directly or through views built from it.
		title_TextView = productTextView(context, pro, 5011,
                -1,
                -2,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                20,
                10,
                20,
                0,
                "",
                19,
                "#333333",
                this);

		thumb_ImageView = productImageView(context, pro, 5012,
				116,
				82,
				0,
				0,
				0,
				title_TextView.getId(),
				0,
				0,
				0,
				0,
				0,
				0,
				0,
				20, 15, 0, 0,
                this);
		// CENTER_CROP fills the image box and crops what overflows, so thumbnails of any aspect
		// ratio keep their proportions.
		thumb_ImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

		start_TextView =productTextView(context, pro, 5013,
                -2,
                -2,
                0,
                thumb_ImageView.getId(),
                0,
                title_TextView.getId(),
                0,
                0,
                0,
                15,
                15,
                0,
                0,
                "",
                13,
                "#545454",
                this);

		// This line refers to start_TextView's id, and peoples_TextView in turn refers to this
		// one. The three text lines therefore form a chain that is anchored on the title.
		position_TextView =productTextView(context, pro, 5014,
                -2,
                -2,
                0,
                thumb_ImageView.getId(),
                0,
                start_TextView.getId(),
                0,
                0,
                0,
                15,
                10,
                0,
                0,
                "",
                13,
                "#545454",
                this);

		peoples_TextView =productTextView(context, pro, 5015,
                -2,
                -2,
                0,
                thumb_ImageView.getId(),
                0,
                position_TextView.getId(),
                0,
                0,
                0,
				15,
				10,
				0,
                0,
                "",
                13,
                "#545454",
                this);

		View line = productView(context, pro, 5017,
				-1,
				1,
				0,
				0,
				0,
				thumb_ImageView.getId(),
				16,
				20,
				19,
				0,
                this);
		// The line is coloured light grey to act as the row divider. It refers to the thumbnail's
		// id, and the label below refers to the line's id.
		line.setBackgroundColor(Color.parseColor("#d2d2d2"));

		leave_TextView =productTextView(context, pro, 5016,
                53,
                28,
                0,
                0,
                line.getId(),
                0,
                0,
                0,
                0,
                0,
				11,
				0,
                0,
                0,
                0,
                20,
                0,
                "",
                13,
                "#ffffff",
                this);
        // The background drawable is looked up by name at run time through R.getRCode, so renaming
        // the resource breaks it without a compile error. The white text is centered on it.
        leave_TextView.setBackgroundResource(R.getRCode("drawable", "activityrecommend_time_selector"));
		leave_TextView.setGravity(Gravity.CENTER);

	}
}
