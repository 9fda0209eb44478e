// Stand-in for the outside library SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe): only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One row: the app's content view and at its right the menu, slid in by {@link #offset} pixels. */
public class SwipeMenuLayout extends ViewGroup implements Closeable {
    private final SwipeMenuRecyclerView list;
    private final View content;
    private final LinearLayout menuView;
    final int menuWidth;
    int offset;
    private ValueAnimator animator;

    /**
     * Takes only the right-hand menu, so what the creator puts in the left menu is dropped. The
     * real library lets a row swipe open on either side.
     */
    SwipeMenuLayout(SwipeMenuRecyclerView list, View content, SwipeMenu menu) {
        super(list.getContext());
        this.list = list;
        this.content = content;
        menuView = new LinearLayout(getContext());
        menuView.setGravity(Gravity.CENTER_VERTICAL);
        int width = 0;
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.getText());
            button.setTextColor(item.getTextColor());
            button.setBackground(item.getBackground());
            final int index = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SwipeMenuLayout.this.list.onMenuItemClick(SwipeMenuLayout.this, index);
                }
            });
            int h = item.getHeight() >= 0 ? item.getHeight() : LayoutParams.MATCH_PARENT;
            menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), h));
            width += item.getWidth();
        }
        menuWidth = width;
        addView(content);
        addView(menuView);
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        setLayoutParams(new android.support.v7.widget.RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT,
                lp != null ? lp.height : LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LayoutParams lp = content.getLayoutParams();
        int h = lp != null && lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        content.measure(widthMeasureSpec, h);
        menuView.measure(MeasureSpec.makeMeasureSpec(menuWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY));
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), content.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place();
    }

    private void place() {
        int w = getWidth(), h = getHeight();
        content.layout(-offset, 0, w - offset, h);
        menuView.layout(w - offset, 0, w - offset + menuWidth, h);
    }

    void setOffset(int px) {
        if (animator != null) {
            animator.cancel();
        }
        offset = Math.max(0, Math.min(menuWidth, px));
        place();
    }

    /** Slides the menu fully open or shut. */
    void settle(boolean open) {
        list.openRow = open ? this : (list.openRow == this ? null : list.openRow);
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, open ? menuWidth : 0).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                offset = (Integer) a.getAnimatedValue();
                place();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setOffset(0); // a recycled row comes back closed
        if (list.openRow == this) {
            list.openRow = null;
        }
    }

    @Override
    public void smoothCloseMenu() {
        settle(false);
    }
}
