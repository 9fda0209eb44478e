/*
 * Lays one child per adapter position side by side and scrolls them by a horizontal offset
 * (offsetX) between 0 and maxOffset(). A GestureDetector fed from dispatchTouchEvent turns drags
 * into scrollToOffset calls, flings into a Scroller run that computeScroll steps through, and taps
 * into item clicks. Every clamp depends on contentWidth, which onMeasure fills, and every adapter
 * change goes through resetViews, which rebuilds the children and scrolls back to the start.
 */
package com.syvonia.branedor.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * AdapterView that lays its items out in one row and scrolls them sideways by drag and fling. A tap
 * on an item goes to the OnItemClickListener. While it is dragged sideways it keeps the list it sits
 * in (setListView) and the pager around it (setViewPager) from taking the gesture.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    private SlipListenersListView listView;
    private MyViewpager viewPager;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Pixels the content is scrolled to the left, kept within 0..maxOffset().
     */
    private int offsetX = 0;
    private int contentWidth = 0;
    private final Rect hitRect = new Rect();

    /**
     * A data change and an invalidation both rebuild every child and scroll back to the start.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            resetViews();
        }

        @Override
        public void onInvalidated() {
            resetViews();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops a running fling so a touch catches the list where it is; returning true is
                // required, or the detector reports no later scroll, fling or tap for this
                // gesture.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Only mostly sideways moves hold the parents, so a mostly vertical drag can still
                // be taken by the enclosing list.
                if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                    holdParents();
                }
                // distanceX is the old x minus the new x, so a finger moving left gives a positive
                // value, raises the offset and shows later items.
                scrollToOffset(offsetX + (int) distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated for the same reason, and the invalidate starts the
                // computeScroll loop that walks the fling.
                scroller.fling(offsetX, 0, (int) -velocityX, 0, 0, maxOffset(), 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Hit rects already include the scroll shift, and child index equals adapter
                // position because resetViews adds one child per position in order.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(hitRect);
                    if (hitRect.contains((int) e.getX(), (int) e.getY())) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public void setListView(SlipListenersListView listView) {
        this.listView = listView;
    }

    public void setViewPager(MyViewpager viewPager) {
        this.viewPager = viewPager;
    }

    private void holdParents() {
        // The direct parent passes this request up through its own ancestors; the list and pager
        // given through the setters are asked as well.
        getParent().requestDisallowInterceptTouchEvent(true);
        if (listView != null) {
            listView.requestDisallowInterceptTouchEvent(true);
        }
        if (viewPager != null) {
            viewPager.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter must drop the observer, or its changes would keep rebuilding this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        resetViews();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    private void resetViews() {
        removeAllViewsInLayout();
        offsetX = 0;
        scroller.forceFinished(true);
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams lp = child.getLayoutParams();
                // A view without LayoutParams gets WRAP_CONTENT, which onMeasure measures at its
                // natural width.
                if (lp == null) {
                    lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
                // Adding in layout skips a layout request per child; the single requestLayout
                // below measures them all.
                addViewInLayout(child, -1, lp, true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height forces children to the inner height; otherwise they measure freely and
        // the tallest one, plus padding, sets this view's height.
        int childHeightSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = 0;
        contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // Only a positive fixed width is imposed; other children measure at their natural
            // width. Example: widths 100, 150 and 80 give contentWidth 330.
            int childWidthSpec = lp.width > 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
            contentWidth += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Clamped again because content or width may have shrunk since the last scroll. Example:
        // contentWidth 330 and inner width 200 give maxOffset 130, so an offset of 150 becomes 130
        // and the first child starts at paddingLeft - 130.
        offsetX = Math.max(0, Math.min(offsetX, maxOffset()));
        int x = getPaddingLeft() - offsetX;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            child.layout(x, getPaddingTop(), x + w, getPaddingTop() + child.getMeasuredHeight());
            x += w;
        }
    }

    private int maxOffset() {
        return Math.max(0, contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private void scrollToOffset(int newOffset) {
        newOffset = Math.max(0, Math.min(newOffset, maxOffset()));
        // Children are shifted instead of laid out again; going from offset 50 to 80 gives dx -30,
        // moving every child 30px left.
        int dx = offsetX - newOffset;
        if (dx != 0) {
            offsetX = newOffset;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetLeftAndRight(dx);
            }
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollToOffset(scroller.getCurrX());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return direction < 0 ? offsetX > 0 : offsetX < maxOffset();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children see the event first, and the detector still sees every event a child consumed,
        // so drags and flings also start on top of clickable items.
        boolean handled = super.dispatchTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev) || handled;
    }
}
