/*
 * Sizes a ListView to the full height of its rows so it can sit in a scrolling parent. Both public
 * entry points run the same measurement and take effect only once the list has an adapter and
 * layout params.
 */
package cn.valneza.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Lists placed inside a ScrollView cannot scroll themselves, so their height is set to the sum of
 * their rows (headers and footers included) plus the dividers.
 */
public class MeasureViewHeight {

	public static void measureListViewHeight(ListView listView) {
		measure(listView.getContext(), listView);
	}

	/**
	 * The work list rows hold wrapping descriptions, so they are measured at the width the list
	 * gets on screen even before the list itself is laid out.
	 */
	public static void measureWorkListViewHeight(Context context, float pro, ListView listView) {
		measure(context, listView);
	}

	private static void measure(Context context, ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Without an adapter or params there is nothing to measure or store, so the list keeps its
		// current height.
		if (adapter == null || params == null) {
			return;
		}
		int width = listView.getWidth();
		// Before the first layout the width is 0, so the screen width minus the list's own margins
		// is used, which assumes the list spans the screen.
		if (width <= 0) {
			width = context.getResources().getDisplayMetrics().widthPixels;
			if (params instanceof ViewGroup.MarginLayoutParams) {
				ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
				width -= margins.leftMargin + margins.rightMargin;
			}
		}
		int widthSpec = View.MeasureSpec.makeMeasureSpec(
				Math.max(0, width - listView.getPaddingLeft() - listView.getPaddingRight()),
				View.MeasureSpec.EXACTLY);
		int total = 0;
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			// Each row is built fresh with a null convertView, so the cost is one new view per
			// item.
			View item = adapter.getView(i, null, listView);
			ViewGroup.LayoutParams itemParams = item.getLayoutParams();
			// Rows with a fixed positive height are measured at exactly that height. Wrap or match
			// rows get unlimited height, so their wrapped text decides.
			int heightSpec = itemParams != null && itemParams.height > 0
					? View.MeasureSpec.makeMeasureSpec(itemParams.height, View.MeasureSpec.EXACTLY)
					: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			item.measure(widthSpec, heightSpec);
			total += item.getMeasuredHeight();
		}
		// Dividers count only between rows: 3 rows of 100 px with a 2 px divider and no padding
		// give 304; an empty adapter leaves just the padding.
		params.height = total + listView.getDividerHeight() * Math.max(0, count - 1)
				+ listView.getPaddingTop() + listView.getPaddingBottom();
		listView.setLayoutParams(params);
	}
}
