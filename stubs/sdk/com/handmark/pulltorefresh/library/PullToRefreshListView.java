/*
 * Stand-in for the pull-to-refresh library's list view (its published form does not fit this
 * project's code), written for this project: wraps a real ListView. The ListView gets one header
 * row (the pull-down indicator) at once and one footer row (the pull-up indicator) on the first
 * setAdapter, after any footers added before. This view listens to the ListView's scrolling
 * through onScroll/onScrollStateChanged, which subclasses may override.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a ListView whose header row and footer row serve as the pull-down and pull-up indicators.
 * The base class drives them through showStartState and showEndState. The readiness checks count a
 * list with no rows, or none laid out yet, as ready at both ends. The two scroll callbacks here
 * have empty bodies, so scrolling the list triggers nothing on its own.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {
    private final Indicator header;
    private final Indicator footer;
    private boolean footerAdded;

    public PullToRefreshListView(Context context) {
        super(context, new ListView(context));
        header = new Indicator(context, "下拉刷新", "松开即可刷新", "正在刷新…");
        footer = new Indicator(context, "上拉加载更多", "松开即可加载", "正在加载…");
        getRefreshableView().addHeaderView(header, null, false);
        getRefreshableView().setOnScrollListener(this);
    }

    public ListView getListView() {
        return getRefreshableView();
    }

    public void setAdapter(ListAdapter adapter) {
        if (!footerAdded) {
            footerAdded = true;
            getRefreshableView().addFooterView(footer, null, false);
        }
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public void addFooterView(View v) {
        getRefreshableView().addFooterView(v);
    }

    public boolean removeFooterView(View v) {
        return getRefreshableView().removeFooterView(v);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView list = getRefreshableView();
        if (list.getChildCount() == 0) {
            return true;
        }
        return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView list = getRefreshableView();
        int count = list.getCount();
        if (count == 0 || list.getChildCount() == 0) {
            return true;
        }
        View last = list.getChildAt(list.getChildCount() - 1);
        return list.getLastVisiblePosition() == count - 1
                && last.getBottom() <= list.getHeight() - list.getPaddingBottom();
    }

    @Override
    protected void showStartState(int state) {
        header.show(state);
    }

    @Override
    protected void showEndState(int state) {
        footer.show(state);
    }

    /** A list row that is empty while idle and shows a hint or a spinner while pulled or refreshing. */
    private static final class Indicator extends FrameLayout {
        private final LinearLayout content;
        private final ProgressBar progress;
        private final TextView label;
        private final String pullText;
        private final String releaseText;
        private final String refreshingText;

        Indicator(Context context, String pullText, String releaseText, String refreshingText) {
            super(context);
            this.pullText = pullText;
            this.releaseText = releaseText;
            this.refreshingText = refreshingText;
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            content = new LinearLayout(context);
            content.setGravity(Gravity.CENTER);
            content.setPadding(pad, pad, pad, pad);
            progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            label = new TextView(context);
            label.setPadding(pad, 0, 0, 0);
            content.addView(progress);
            content.addView(label);
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            show(IDLE);
        }

        void show(int state) {
            content.setVisibility(state == IDLE ? GONE : VISIBLE);
            progress.setVisibility(state == REFRESHING ? VISIBLE : GONE);
            label.setText(state == REFRESHING ? refreshingText : state == RELEASE_TO_REFRESH ? releaseText : pullText);
        }
    }
}
