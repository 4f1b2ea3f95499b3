/*
 * Keeps two arrow views in step with the scroll position of a horizontal strip. setParam stores
 * the content and the arrows, and every scroll change recomputes their visibility.
 */
package cn.valneza.customviews;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * The scrolling tab strip: while the tabs are wider than the strip, the left arrow shows when it
 * can scroll left and the right arrow when it can scroll right.
 */
public class ColumnHorizontalScrollView extends HorizontalScrollView {

	private View content;
	private View leftView;
	private View rightView;

	public ColumnHorizontalScrollView(Context context) {
		super(context);
	}

	/**
	 * @param activity    the screen holding the strip
	 * @param screenWidth screen width in pixels
	 * @param content     the tab container inside this view
	 * @param leftView    left arrow
	 * @param rightView   right arrow
	 * @param moreView    unused here (null)
	 * @param column      the bar holding the strip and the arrows
	 */
	public void setParam(Activity activity, int screenWidth, View content, View leftView, View rightView,
			View moreView, View column) {
		this.content = content;
		this.leftView = leftView;
		this.rightView = rightView;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Before setParam has run, or while the tabs fit inside the strip, the arrows are left as
		// they are.
		if (content == null || content.getWidth() <= getWidth()) {
			return;
		}
		if (leftView != null) {
			leftView.setVisibility(l > 0 ? View.VISIBLE : View.INVISIBLE);
		}
		if (rightView != null) {
			// The right arrow shows while unseen content remains. For example, with a strip 300
			// wide and tabs 500 wide, scroll 150 gives 450 < 500, so it is visible; at scroll 200
			// it hides.
			rightView.setVisibility(l + getWidth() < content.getWidth() ? View.VISIBLE : View.INVISIBLE);
		}
	}
}
