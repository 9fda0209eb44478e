package com.syvonia.branedor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that tells a listener each time its content has been scrolled to the bottom edge.
 */
public class ScrollBottomScrollView extends ScrollView {

    public interface OnScrollBottomListener {
        void scrollToBottom();
    }

    private OnScrollBottomListener listener;
    private boolean atBottom = false;

    public ScrollBottomScrollView(Context context) {
        super(context);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onScrollViewScrollToBottom(OnScrollBottomListener listener) {
        this.listener = listener;
    }

    public void unRegisterOnScrollViewScrollToBottom() {
        listener = null;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View child = getChildAt(0);
        // Reported once per arrival: the flag is cleared when the view scrolls back up.
        boolean bottom = child != null && t + getHeight() - getPaddingTop() - getPaddingBottom() >= child.getMeasuredHeight();
        if (bottom && !atBottom && listener != null) {
            listener.scrollToBottom();
        }
        atBottom = bottom;
    }
}
