/*
 * A ListView that gets a LoadMoreView footer as soon as it is built. Callers can hook a click
 * listener onto the footer's `more` control, read the footer, or detach it once there is nothing
 * more to load.
 */
package cn.valneza.beans;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import cn.valneza.customviews.LoadMoreView;

public class CommentSubListView extends ListView {

    private LoadMoreView loadMoreView;

    public CommentSubListView(Context context, float pro, float screenW, float screenH) {
        super(context);
        // The screen width, height and scale values pass straight through to the footer, which
        // sizes itself from them.
        loadMoreView = new LoadMoreView(context, pro, screenW, screenH);
        this.addFooterView(loadMoreView);
    }

    /**
     * The field keeps its reference after removal, so getMoreView and setListener still reach the
     * detached footer.
     */
    public void removeFotter() {
        if (loadMoreView != null) {
            this.removeFooterView(loadMoreView);
        }
    }

    /**
     * The listener goes on the footer's `more` child, not on the footer view itself.
     */
    public void setListener(View.OnClickListener clickListener) {
        if (loadMoreView != null) {
            loadMoreView.more.setOnClickListener(clickListener);
        }
    }

    public LoadMoreView getMoreView() {
        return loadMoreView;
    }
}
