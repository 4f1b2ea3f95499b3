/*
 * Same layout as BasefragmentActivityview, a RelativeLayout holding a full-size body, but its id
 * base gives ids 917591001 and 917591002, apart from that view's ids.
 */
package cn.com.velletix.iucdframe.activity;

import android.content.Context;
import android.widget.RelativeLayout;

public class IUCDMainActivityview extends RelativeLayout {

	public IUCDMainActivityview(Context context) {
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

	int bid = 917591000;;
}
