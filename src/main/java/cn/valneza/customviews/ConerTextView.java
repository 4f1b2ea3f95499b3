/*
 * Adds nothing to TextView; all styling comes from the code that creates it.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.widget.TextView;

/**
 * Small label shown on a rounded background (the "+1" praise bubble); callers set the background.
 */
public class ConerTextView extends TextView {

	public ConerTextView(Context context) {
		super(context);
	}
}
