/*
 * Turns a numeric evaluation string into a star display by setting the same star drawable on the
 * first N of five inherited image views. The string is parsed as a float and cut to an int, so
 * fractional ratings round down. N from 1 to 5 lights that many stars, and any other value sets no
 * image.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;

import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_CommentStarWrapXml;

public class UserCenterPlug_StarWrapXmlView extends
		UserCenterPlug_CommentStarWrapXml {

	public UserCenterPlug_StarWrapXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setData(String evaluation) {
		// Stays 0 when the string is null, empty or unparsable, and a 0 leads to no star being
		// set.
		float f = 0;
		try {
			if (evaluation != null && !evaluation.equals("")) {
				f = Float.parseFloat(evaluation);
			}
		} catch (Exception e) {
			// A parse failure is only printed, and the method carries on with f at 0.
			e.printStackTrace();
		}
		// The cast truncates toward zero, so "3.8" becomes 3 and "-0.5" becomes 0.
		int star = (int) f;

		// A count of 0 or any value outside 1 to 5, such as 6, falls through every branch and
		// leaves all five images as they were.
		if (star != 0) {
			if (star == 1) {
				commentplug_star_v1
						.setImageResource(R.getRCode("drawable",
								"commentplug_star"));
			} else if (star == 2) {
				commentplug_star_v1
						.setImageResource(R.getRCode("drawable",
								"commentplug_star"));
				commentplug_star_v2
						.setImageResource(R.getRCode("drawable",
								"commentplug_star"));
			} else if (star == 3) {
				commentplug_star_v1
						.setImageResource(R.getRCode("drawable",
								"commentplug_star"));
				commentplug_star_v2
						.setImageResource(R.getRCode("drawable",
								"commentplug_star"));
				commentplug_star_v3
						.setImageResource(R.getRCode("drawable",
								"commentplug_star"));
			} else if (star == 4) {
				commentplug_star_v1
						.setImageResource(R.getRCode("drawable",
								"commentplug_star"));
				commentplug_star_v2
						.setImageResource(R.getRCode("drawable",
								"commentplug_star"));
				commentplug_star_v3
						.setImageResource(R.getRCode("drawable",
								"commentplug_star"));
				commentplug_star_v4
						.setImageResource(R.getRCode("drawable",
								"commentplug_star"));
			} else if (star == 5) {
				commentplug_star_v1
						.setImageResource(R.getRCode("drawable",
								"commentplug_star"));
				commentplug_star_v2
						.setImageResource(R.getRCode("drawable",
								"commentplug_star"));
				commentplug_star_v3
						.setImageResource(R.getRCode("drawable",
								"commentplug_star"));
				commentplug_star_v4
						.setImageResource(R.getRCode("drawable",
								"commentplug_star"));
				commentplug_star_v5
						.setImageResource(R.getRCode("drawable",
								"commentplug_star"));
			}
		}
	}
}
