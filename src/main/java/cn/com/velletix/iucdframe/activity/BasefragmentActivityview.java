/*
 * Root view for IUCD_BaseActivity: a RelativeLayout holding a full-size child RelativeLayout,
 * body, whose id the activity uses as the container for its fragment.
 */
package cn.com.velletix.iucdframe.activity;

import android.content.Context;
import android.widget.RelativeLayout;

public class BasefragmentActivityview extends RelativeLayout {

	public BasefragmentActivityview(Context context) {
		super(context);
		setId(bid + 1);
		body = new RelativeLayout(context);
		body.setId(bid + 2);
		LayoutParams body_params = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		body.setLayoutParams(body_params);
		addView(body);
	}

	public RelativeLayout body;

	/**
	 * The field initializer runs before the constructor body, so the ids set there are 917590001
	 * for this view and 917590002 for body.
	 */
	int bid = 917590000;;
}
