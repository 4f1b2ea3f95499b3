/*
 * Builds a fixed-height rating row of five star images, all starting with the unselected star
 * background, followed by a grey hint text. The stars and the text are public so callers can
 * change their backgrounds and wording.
 */
package cn.valneza.commentplug.viewsxml;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

/**
 * 评分条：五颗星(id 500-504)和右边的提示文字
 */
public class CommentPlug_CommentStarWrapXml extends MyRelativeLayout {

	public ImageView commentplug_star_v1;
	public ImageView commentplug_star_v2;
	public ImageView commentplug_star_v3;
	public ImageView commentplug_star_v4;
	public ImageView commentplug_star_v5;
	public TextView commentplug_warning;

	public CommentPlug_CommentStarWrapXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		setLayoutParams(getParam(context, pro, LayoutParams.MATCH_PARENT, 60));

		// 星的id减500就是星的序号
		commentplug_star_v1 = productImageView(context, pro, 500, 28, 28, 0, 0, 0, 0, 15, 0, 0, 15, 0, 0, 0, this);
		// Each view after the first passes the id of the view just before it (500 here, 504 for
		// the hint text), so ids and those references must change together.
		commentplug_star_v2 = productImageView(context, pro, 501, 28, 28, 0, 500, 0, 0, 15, 0, 0, 10, 0, 0, 0, this);
		commentplug_star_v3 = productImageView(context, pro, 502, 28, 28, 0, 501, 0, 0, 15, 0, 0, 10, 0, 0, 0, this);
		commentplug_star_v4 = productImageView(context, pro, 503, 28, 28, 0, 502, 0, 0, 15, 0, 0, 10, 0, 0, 0, this);
		commentplug_star_v5 = productImageView(context, pro, 504, 28, 28, 0, 503, 0, 0, 15, 0, 0, 10, 0, 0, 0, this);
		commentplug_star_v1.setBackgroundResource(R.getRCode("drawable", "commentplug_unstar"));
		commentplug_star_v2.setBackgroundResource(R.getRCode("drawable", "commentplug_unstar"));
		commentplug_star_v3.setBackgroundResource(R.getRCode("drawable", "commentplug_unstar"));
		commentplug_star_v4.setBackgroundResource(R.getRCode("drawable", "commentplug_unstar"));
		commentplug_star_v5.setBackgroundResource(R.getRCode("drawable", "commentplug_unstar"));

		commentplug_warning = productTextView(context, pro, 505, -2, -2, 0, 504, 0, 0, 15, 0, 0, 15, 0, 0, 0, "给话题评分", 14, "#999999", this);
	}

}
