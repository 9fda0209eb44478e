/*
 * Watches touches in dispatchTouchEvent before passing them on: an upward drag beyond the touch
 * slop, when canLoadMore agrees, shows the footer through setLoading(true) and calls onLoadMore.
 * The caller ends the load with setLoading(false), which removes the footer and allows the next
 * one. setLoading and canLoadMore find the ListView through findListView, which caches the first
 * one found.
 */
package com.syvonia.branedor.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * SwipeRefreshLayout around a ListView that adds load-more: pulling up while the list shows its
 * last row calls onLoadMore, provided the list holds at least the item count set with setItemCount
 * and no load is running. setLoading(true/false) shows and hides a loading footer.
 */
public class SwipeRefreshCustomerLayout extends SwipeRefreshLayout {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Smallest movement in pixels the platform treats as a drag; shorter pulls do not load.
     */
    private final int touchSlop;
    private ListView listView;
    private View footerView;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean isLoading = false;
    /**
     * Keeps the footer from being added twice when setLoading(true) repeats.
     */
    private boolean footerAdded = false;
    private int itemCount = 0;
    private float downY;

    public SwipeRefreshCustomerLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshCustomerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Load-more is offered only while the list (header rows included) has at least this many rows,
     * so a caller turns it off at the end of the data by setting a count above the list's size.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
        ListView list = findListView(this);
        // Without a ListView in the hierarchy only the flag changes.
        if (list == null) {
            return;
        }
        if (loading) {
            if (footerView == null) {
                footerView = createFooter();
            }
            if (!footerAdded) {
                // Added as a non-selectable footer; the same view is reused for every load.
                list.addFooterView(footerView, null, false);
                footerAdded = true;
            }
        } else if (footerAdded) {
            list.removeFooterView(footerView);
            footerAdded = false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // setLoading(true) runs before the callback and makes canLoadMore false, so later
                // move events of the same drag do not load again. Example: with a slop of 16px, a
                // finger 20px above its down point triggers the load.
                if (downY - ev.getY() > touchSlop && canLoadMore()) {
                    setLoading(true);
                    onLoadMoreListener.onLoadMore();
                }
                break;
            default:
                break;
        }
        // The event is still passed on, so the list scrolls as usual.
        return super.dispatchTouchEvent(ev);
    }

    private boolean canLoadMore() {
        if (onLoadMoreListener == null || isLoading || isRefreshing()) {
            return false;
        }
        ListView list = findListView(this);
        if (list == null || list.getAdapter() == null) {
            return false;
        }
        int count = list.getAdapter().getCount();
        // The count comes from the list's adapter, which includes any header and footer rows.
        // Example: 20 rows with itemCount 20 load once row 19 is visible; with itemCount 21 they
        // never do.
        return count > 0 && count >= itemCount && list.getLastVisiblePosition() == count - 1;
    }

    private ListView findListView(View view) {
        // After the first hit the cached list is returned without searching again.
        if (listView != null) {
            return listView;
        }
        // Depth-first search: this view itself first, then each child in order.
        if (view instanceof ListView) {
            listView = (ListView) view;
            return listView;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findListView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View createFooter() {
        Context context = getContext();
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        LinearLayout footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(pad, pad, pad, pad);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footer.addView(progressBar);
        TextView text = new TextView(context);
        text.setText("正在加载...");
        text.setPadding(pad, 0, 0, 0);
        footer.addView(text);
        return footer;
    }
}
