/*
 * Drives a load-more cycle from two triggers, an idle scroll at the bottom and a tap on the
 * footer, and both go through loadMore. The isLoading and isFinish flags guard the cycle: the
 * listener is called only when neither flag is set. onLoadMoreComplete clears loading and records
 * whether more remains, and setListViewStatus resets both flags after a refresh.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A list with a load-more footer (the plain twin of RefreshAndLoadMoreListView): when scrolling
 * stops on the last row, or the footer is tapped, the listener's OnLoadMore is called once; the
 * footer shows a progress bar until onLoadMoreComplete, and "加载完成" once everything is loaded.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener, View.OnClickListener {

	public interface IOnLoadMoreListener {
		public void OnLoadMore();
	}

	private IOnLoadMoreListener mLoadMoreListener;

	/** 底部FootView  里面显示"加载完成"或加载中状态*/
	private Loadmorexml mFootView;

	//最后可见项的index
	private int visibleLastIndex;

	/** 是否已全部加载完成*/
	private boolean isFinish;

	/** 是否正在加载*/
	private boolean isLoading;

	public LoadMoreListView(Context context) {
		this(context, 1f);
	}

	public LoadMoreListView(Context context, float pro) {
		super(context);
		mFootView = new Loadmorexml(context, pro, 0, 0);
		mFootView.setOnClickListener(this);
		// Added as not selectable, so the footer never counts as a list item.
		addFooterView(mFootView, null, false);
		setOnScrollListener(this);
	}

	public void setOnLoadMoreListener(IOnLoadMoreListener listener) {
		mLoadMoreListener = listener;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Index of the last visible row, including the footer; for example, rows 10 to 19 visible
		// gives 19.
		visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The footer is the last row, so reaching it means every item has been shown.
		if (scrollState == SCROLL_STATE_IDLE && getAdapter() != null && visibleLastIndex >= getAdapter().getCount() - 1) {
			loadMore();
		}
	}

	@Override
	public void onClick(View v) {
		loadMore();
	}

	private void loadMore() {
		// Once finished, a trigger only shows the done text again. While loading, repeated
		// triggers are ignored, so OnLoadMore cannot run twice in one cycle.
		if (isFinish) {
			showState(false, true);
		} else if (!isLoading) {
			isLoading = true;
			showState(true, false);
			if (mLoadMoreListener != null) {
				mLoadMoreListener.OnLoadMore();
			}
		}
	}

	/**
	 * 加载更多完成
	 * @param finished  true when there is nothing more to load
	 */
	public void onLoadMoreComplete(boolean finished) {
		isLoading = false;
		isFinish = finished;
		showState(false, finished);
	}

	/**
	 * Back to the first-page state after a refresh: more can be loaded again.
	 */
	public void setListViewStatus() {
		isLoading = false;
		isFinish = false;
		showState(false, false);
	}

	/**
	 * loading shows the progress row and over shows the done text; when both are false, both are
	 * hidden.
	 */
	private void showState(boolean loading, boolean over) {
		mFootView.active_loading_layout.setVisibility(loading ? View.VISIBLE : View.GONE);
		mFootView.load_more_tv.setVisibility(over ? View.VISIBLE : View.GONE);
	}
}
