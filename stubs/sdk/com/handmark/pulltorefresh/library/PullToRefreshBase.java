/*
 * Stand-in for the pull-to-refresh library's base view (its published form does not fit this
 * project's code), written for this project: a vertical LinearLayout around one refreshable view.
 * A downward drag when the view is at its start, or an upward drag when it is at its end, past a
 * threshold and released, starts a refresh and calls the listener; onRefreshComplete() ends it.
 * setRefreshing() starts a pull-down refresh from code.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public static enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public static interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public static interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** What the start or end indicator shows. */
    protected static final int IDLE = 0;
    protected static final int PULLING = 1;
    protected static final int RELEASE_TO_REFRESH = 2;
    protected static final int REFRESHING = 3;

    private final T refreshableView;
    private final int touchSlop;
    private final int threshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    private float downY;
    private float downX;
    /** +1 pulling from the start, -1 from the end, 0 not pulling. */
    private int pulling;

    protected PullToRefreshBase(Context context, T refreshableView) {
        super(context);
        setOrientation(VERTICAL);
        this.refreshableView = refreshableView;
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    /** Starts a pull-down refresh as if the user had pulled, and calls the listener. */
    public void setRefreshing() {
        startRefresh(true);
    }

    public void onRefreshComplete() {
        refreshing = false;
        showStartState(IDLE);
        showEndState(IDLE);
    }

    /** True when the view shows its first row at the top. */
    protected abstract boolean isReadyForPullStart();

    /** True when the view shows its last row at the bottom. */
    protected abstract boolean isReadyForPullEnd();

    protected abstract void showStartState(int state);

    protected abstract void showEndState(int state);

    private void startRefresh(boolean fromStart) {
        refreshing = true;
        if (fromStart) {
            showStartState(REFRESHING);
        } else {
            showEndState(REFRESHING);
        }
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (fromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || mode == Mode.DISABLED) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pulling = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(ev.getX() - downX)) {
                    return false;
                }
                if (dy > 0 && mode.allowsStart() && isReadyForPullStart()) {
                    pulling = 1;
                } else if (dy < 0 && mode.allowsEnd() && isReadyForPullEnd()) {
                    pulling = -1;
                }
                return pulling != 0;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pulling == 0) {
            return super.onTouchEvent(ev);
        }
        float distance = (ev.getY() - downY) * pulling;
        int state = distance >= threshold ? RELEASE_TO_REFRESH : PULLING;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (pulling > 0) {
                    showStartState(state);
                } else {
                    showEndState(state);
                }
                return true;
            case MotionEvent.ACTION_UP:
                boolean fromStart = pulling > 0;
                pulling = 0;
                if (state == RELEASE_TO_REFRESH) {
                    startRefresh(fromStart);
                } else {
                    onRefreshComplete();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pulling = 0;
                onRefreshComplete();
                return true;
            default:
                return true;
        }
    }
}
