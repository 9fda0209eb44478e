// Stand-in for the outside library AnythingPull (com.tk.anythingpull): only the members this app calls.
package com.tk.anythingpull;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Pull-to-refresh around one content view: pulled down while the content is at its top, it shows
 * a header; let go far enough and the listener's onRefreshStart runs until {@link #responseRefresh}.
 * Pull-up loading is not offered (the app switches it off).
 */
public class AnythingPullLayout extends FrameLayout {
    public interface OnPullListener {
        void onRefreshStart(AnythingPullLayout layout);

        void onLoadStart(AnythingPullLayout layout);
    }

    private final TextView header;
    private final int threshold;
    private final int touchSlop;
    private OnPullListener listener;
    private boolean loadEnable = true;
    private int refreshMode;
    private int loadMode;
    private boolean refreshing;
    private float downY;
    private float offset;

    public AnythingPullLayout(Context context) {
        this(context, null);
    }

    public AnythingPullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setVisibility(INVISIBLE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, threshold, Gravity.TOP));
    }

    public void setOnPullListener(OnPullListener listener) {
        this.listener = listener;
    }

    /** 0: the content slides down with the pull; any other value: it stays and the header shows over it. */
    public void setRefreshMode(int mode) {
        refreshMode = mode;
    }

    /** Kept for the pull-up part, which this stand-in does not offer. */
    public void setLoadMode(int mode) {
        loadMode = mode;
    }

    public void setLoadEnable(boolean enable) {
        loadEnable = enable;
    }

    /** Ends the refresh; the header briefly says how it went. */
    public void responseRefresh(boolean success) {
        refreshing = false;
        header.setText(success ? "刷新完成" : "刷新失败");
        settle(0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return ev.getY() - downY > touchSlop && !content.canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                move(Math.max(0, Math.min((ev.getY() - downY) / 2, threshold * 2)));
                header.setText(offset >= threshold ? "释放刷新" : "下拉刷新");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (offset >= threshold) {
                    refreshing = true;
                    header.setText("正在刷新…");
                    settle(threshold);
                    if (listener != null) {
                        listener.onRefreshStart(this);
                    }
                } else {
                    settle(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void move(float y) {
        offset = y;
        header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
        if (refreshMode == 0) {
            content().setTranslationY(y);
        } else {
            header.setTranslationZ(1); // drawn over the content
        }
    }

    private void settle(float to) {
        if (content() == null) {
            return;
        }
        ValueAnimator a = ValueAnimator.ofFloat(offset, to).setDuration(200);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                move((Float) animation.getAnimatedValue());
            }
        });
        a.start();
    }
}
