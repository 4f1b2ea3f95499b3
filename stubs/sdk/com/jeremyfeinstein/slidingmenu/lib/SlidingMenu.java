/*
 * Stand-in for the SlidingMenu library (served by no registry), written for this project: a
 * plain, non-animated left menu. The menu lies behind the content; showMenu() moves the content
 * right so the menu shows beside the behind offset, showContent() moves it back. A drag from the
 * left edge of the content opens the menu; a tap or drag on the uncovered content closes it.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Puts the menu layer behind the content layer; showMenu shifts the content right by the width
 * minus the behind offset in one step, with no sliding animation, unlike the library, which
 * scrolls the content into place. showContent shifts the content back. Each of them calls its
 * listener only when the state actually changes. onLayout reapplies the shift, so a resize keeps
 * the open position. setMode and setFadeEnabled ignore their arguments here, while the library
 * changes the menu's side and fades the menu.
 */
public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int SLIDING_CONTENT = 1;

    public interface OnOpenedListener {
        void onOpened();
    }

    public interface OnClosedListener {
        void onClosed();
    }

    private final FrameLayout behind;
    private final FrameLayout above;
    private final int touchSlop;
    private final int edgeWidth;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private int behindOffset;
    private int shadowWidth;
    private Drawable shadow;
    private boolean menuShowing;
    private OnOpenedListener openedListener;
    private OnClosedListener closedListener;

    private float downX;
    private float downY;
    private boolean fromEdge;
    private boolean onUncovered;

    public SlidingMenu(Context context) {
        super(context);
        behind = new FrameLayout(context);
        above = new FrameLayout(context);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        behind.setVisibility(INVISIBLE);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        edgeWidth = (int) (48 * context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    /** Only LEFT exists here. */
    public void setMode(int mode) {
    }

    public void setTouchModeAbove(int mode) {
        touchModeAbove = mode;
    }

    public void setShadowWidthRes(int resId) {
        shadowWidth = getResources().getDimensionPixelSize(resId);
        invalidate();
    }

    public void setShadowDrawable(int resId) {
        shadow = getResources().getDrawable(resId);
        invalidate();
    }

    /** How much of the content stays visible, at the right, while the menu shows. */
    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
        behind.setPadding(0, 0, behindOffset, 0);
        requestLayout();
    }

    /** The menu is not animated here, so there is nothing to fade. */
    public void setFadeEnabled(boolean enabled) {
    }

    /** Puts this menu in place of the activity's content view, which becomes the sliding content. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View old = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        if (old != null) {
            content.removeView(old);
            above.addView(old, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(View menu) {
        behind.removeAllViews();
        if (menu.getParent() != null) {
            ((ViewGroup) menu.getParent()).removeView(menu);
        }
        behind.addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void toggle() {
        if (menuShowing) {
            showContent();
        } else {
            showMenu();
        }
    }

    public void showMenu() {
        if (menuShowing) {
            return;
        }
        menuShowing = true;
        place();
        if (openedListener != null) {
            openedListener.onOpened();
        }
    }

    public void showContent() {
        if (!menuShowing) {
            return;
        }
        menuShowing = false;
        place();
        if (closedListener != null) {
            closedListener.onClosed();
        }
    }

    public boolean isMenuShowing() {
        return menuShowing;
    }

    public void setOnOpenedListener(OnOpenedListener listener) {
        openedListener = listener;
    }

    public void setOnClosedListener(OnClosedListener listener) {
        closedListener = listener;
    }

    private int openOffset() {
        return Math.max(0, getWidth() - behindOffset);
    }

    private void place() {
        behind.setVisibility(menuShowing ? VISIBLE : INVISIBLE);
        above.setTranslationX(menuShowing ? openOffset() : 0);
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        place();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (menuShowing && shadow != null && shadowWidth > 0) {
            int x = (int) above.getTranslationX();
            shadow.setBounds(x - shadowWidth, 0, x, getHeight());
            shadow.draw(canvas);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                onUncovered = menuShowing && downX >= openOffset();
                // Only TOUCHMODE_MARGIN lets a drag open the menu here; with any other mode no
                // drag opens it, whereas the library's full-screen mode opens it from anywhere on
                // the content.
                fromEdge = !menuShowing && touchModeAbove == TOUCHMODE_MARGIN && downX <= edgeWidth;
                return onUncovered;
            case MotionEvent.ACTION_MOVE:
                return fromEdge && isRightDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onUncovered || fromEdge;
            case MotionEvent.ACTION_MOVE:
                if (fromEdge && isRightDrag(ev)) {
                    fromEdge = false;
                    showMenu();
                } else if (onUncovered && downX - ev.getX() > touchSlop) {
                    onUncovered = false;
                    showContent();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (onUncovered) {
                    onUncovered = false;
                    showContent();
                }
                fromEdge = false;
                return true;
            default:
                fromEdge = false;
                onUncovered = false;
                return true;
        }
    }

    private boolean isRightDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        return dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }
}
