/*
 * Adds nothing to TextView; any height handling happens in the code that creates and sizes it.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.widget.TextView;

/**
 * Text of list rows whose height follows the whole text; made by MyRelativeLayout.productMeasureTextView.
 */
public class MeasureTextView extends TextView {

	public MeasureTextView(Context context) {
		super(context);
	}
}
