/*
 * Keeps a current item and a pixel scrollingOffset. Drag steps and scroller steps both go through
 * doScroll, which turns each whole itemHeight of offset into a change of current item through
 * setCurrentItem. When a drag or fling ends, justify animates the leftover offset to a whole item.
 * computeScroll feeds each scroller step back into doScroll until the offset is zero, and then
 * finishScrolling reports the end. Item views are cached by index, measured to the view width and
 * drawn translated onto the canvas; itemHeight comes from measuring the first item.
 */
package com.syvonia.branedor.widget.wheel.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.syvonia.branedor.widget.wheel.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel. It shows visibleItems rows of the adapter's item views with the current
 * item in the middle between two divider lines; dragging and flinging scroll it, and it always
 * comes to rest on a whole item. A tap on a row above or below the middle selects that row.
 * Changing listeners hear every change of the current item, scrolling listeners the start and end
 * of each scroll.
 */
public class WheelView extends View {

	/**
	 * Length of the justify animation in milliseconds.
	 */
	private static final int JUSTIFY_DURATION = 250;

	private WheelViewAdapter viewAdapter;
	private int currentItem = 0;
	private int visibleItems = 5;
	private boolean isCyclic = false;
	private int itemHeight = 0;
	/** Pixels the rows are moved down from the rest position (negative: up). */
	private int scrollingOffset = 0;
	private boolean isScrollingPerformed = false;
	private boolean justifying = false;
	/** True while the scroller drives a fling or a justify. */
	private boolean animating = false;
	/**
	 * Scroller y at the previous step. Each scroller run starts at 0, so every step scrolls by the
	 * difference.
	 */
	private int lastScrollY;
	/**
	 * Item views by adapter index, kept until the adapter reports a change or is replaced.
	 */
	private final SparseArray<View> items = new SparseArray<>();
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
	private final Paint linePaint = new Paint();
	private final Scroller scroller;
	private final GestureDetector gestureDetector;

	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			items.clear();
			int count = getItemsCount();
			// Clamps a current item that is past the new end without telling the changing
			// listeners; for example, 3 items left with current 5 gives 2.
			if (currentItem >= count) {
				currentItem = Math.max(0, count - 1);
			}
			invalidate();
		}

		@Override
		public void onInvalidated() {
			items.clear();
			invalidate();
		}
	};

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		linePaint.setColor(0xffdddddd);
		linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// A touch stops any running fling or justify at its current position.
				scroller.forceFinished(true);
				animating = false;
				justifying = false;
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				startScrolling();
				// GestureDetector's distance is previous y minus current y, so it is negated:
				// dragging down gives a positive delta.
				doScroll((int) -distanceY);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				startScrolling();
				// The fling runs from 0 and only its y is used; computeScroll passes each step to
				// doScroll.
				lastScrollY = 0;
				int max = 0x7FFFFFF;
				scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -max, max);
				animating = true;
				postInvalidateOnAnimation();
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				if (isScrollingPerformed || itemHeight == 0) {
					return false;
				}
				// Counts rows from the middle, rounded. With height 200, itemHeight 40 and a tap
				// at y 180, (180 - 100) / 40 = 2 selects the item two below. A tap on the middle
				// row gives 0 and changes nothing.
				int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight);
				if (rows != 0) {
					setCurrentItem(currentItem + rows);
				}
				return true;
			}
		});
	}

	/**
	 * colorRes is the colour resource of the two divider lines around the current item.
	 */
	public void setColor(int colorRes) {
		linePaint.setColor(getResources().getColor(colorRes));
		invalidate();
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		if (viewAdapter != null) {
			viewAdapter.unregisterDataSetObserver(dataObserver);
		}
		viewAdapter = adapter;
		if (viewAdapter != null) {
			viewAdapter.registerDataSetObserver(dataObserver);
		}
		items.clear();
		// Stays zero until the next measure, so doScroll and taps do nothing with the new adapter
		// until then.
		itemHeight = 0;
		scrollingOffset = 0;
		int count = getItemsCount();
		if (currentItem >= count) {
			currentItem = Math.max(0, count - 1);
		}
		requestLayout();
		invalidate();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public void setCyclic(boolean isCyclic) {
		this.isCyclic = isCyclic;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Out of range indexes wrap round on a cyclic wheel and are ignored otherwise.
	 */
	public void setCurrentItem(int index) {
		int count = getItemsCount();
		if (count == 0) {
			return;
		}
		if (index < 0 || index >= count) {
			if (!isCyclic) {
				return;
			}
			// Floor modulo: with 10 items, -1 becomes 9 and 12 becomes 2.
			index = ((index % count) + count) % count;
		}
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			invalidate();
			// Listeners are called on a copy, so a listener can add listeners while it is being
			// called.
			for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
				listener.onChanged(this, old, currentItem);
			}
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	private int getItemsCount() {
		return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
	}

	private void startScrolling() {
		// The flag makes each scroll report its start once, however many drag or scroller steps it
		// has; finishScrolling clears it.
		if (!isScrollingPerformed) {
			isScrollingPerformed = true;
			for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
				listener.onScrollingStarted(this);
			}
		}
	}

	private void finishScrolling() {
		justifying = false;
		if (isScrollingPerformed) {
			isScrollingPerformed = false;
			for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
				listener.onScrollingFinished(this);
			}
		}
		invalidate();
	}

	/**
	 * Moves the rows by delta pixels; each whole item passed makes the neighbouring item current.
	 */
	private void doScroll(int delta) {
		int count = getItemsCount();
		if (count == 0 || itemHeight == 0) {
			return;
		}
		scrollingOffset += delta;
		// Integer division truncates toward zero. With itemHeight 40, an offset of 90 passes 2
		// items and leaves 10, and -90 passes -2 and leaves -10.
		int passed = scrollingOffset / itemHeight;
		// Rows moved down bring earlier items to the middle, so passed is subtracted.
		int pos = currentItem - passed;
		if (isCyclic) {
			pos = ((pos % count) + count) % count;
		} else if (pos < 0) {
			passed = currentItem;
			pos = 0;
		} else if (pos >= count) {
			passed = currentItem - count + 1;
			pos = count - 1;
		}
		int offset = scrollingOffset;
		setCurrentItem(pos);
		// The offset left over is the total minus the whole items passed.
		scrollingOffset = offset - passed * itemHeight;
		if (!isCyclic) {
			// Nothing lies beyond the first and last items.
			if (currentItem == 0 && scrollingOffset > 0) {
				scrollingOffset = 0;
			} else if (currentItem == count - 1 && scrollingOffset < 0) {
				scrollingOffset = 0;
			}
		}
		invalidate();
	}

	/**
	 * Scrolls on to the nearest whole item.
	 */
	private void justify() {
		// Moves back to the current item when within half an item, otherwise on to the neighbour.
		// With itemHeight 40, an offset of 25 gives a target of 15, so the offset reaches 40 and
		// doScroll passes one item. An offset of 10 gives a target of -10, which brings it back to
		// 0.
		int target = -scrollingOffset;
		if (Math.abs(scrollingOffset) > itemHeight / 2) {
			target = scrollingOffset > 0 ? itemHeight - scrollingOffset : -itemHeight - scrollingOffset;
		}
		if (target == 0) {
			scrollingOffset = 0;
			finishScrolling();
			return;
		}
		justifying = true;
		lastScrollY = 0;
		scroller.startScroll(0, 0, 0, target, JUSTIFY_DURATION);
		animating = true;
		postInvalidateOnAnimation();
	}

	@Override
	public void computeScroll() {
		if (!animating) {
			return;
		}
		if (scroller.computeScrollOffset()) {
			int y = scroller.getCurrY();
			int delta = y - lastScrollY;
			lastScrollY = y;
			if (delta != 0) {
				doScroll(delta);
			}
		}
		if (!scroller.isFinished()) {
			postInvalidateOnAnimation();
			return;
		}
		animating = false;
		// A fling that ends off a whole item is followed by a justify. When a justify finishes,
		// the offset is set to 0 and the scroll ends.
		if (!justifying && scrollingOffset != 0) {
			justify();
		} else {
			scrollingOffset = 0;
			finishScrolling();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || getItemsCount() == 0) {
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
			// Asks the parents not to intercept the rest of this gesture, so they cannot take over
			// the drag.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		boolean handled = gestureDetector.onTouchEvent(event);
		int action = event.getAction();
		// A release after a drag that was not a fling is justified here. A fling makes handled
		// true and is justified from computeScroll when it ends.
		if (!handled && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isScrollingPerformed) {
			justify();
		}
		return true;
	}

	private View getItemView(int index) {
		View view = items.get(index);
		if (view == null) {
			// Each newly cached index asks the adapter for a view with no convert view.
			view = viewAdapter.getItem(index, null, null);
			items.put(index, view);
		}
		return view;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = 0;
		if (getItemsCount() > 0) {
			View first = getItemView(0);
			first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			// Every row is drawn at the height of the first item.
			itemHeight = first.getMeasuredHeight();
			width = first.getMeasuredWidth();
		}
		// For example, itemHeight 40 and 5 visible items give 200 plus padding.
		int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int count = getItemsCount();
		int width = getWidth();
		int center = getHeight() / 2;
		if (count > 0 && itemHeight > 0) {
			// Top of the current row: centred, then moved by the scroll offset.
			int currentTop = center - itemHeight / 2 + scrollingOffset;
			// Draws one row more than half the visible rows on each side, so rows sliding in at
			// the edges are drawn; 5 visible items draw rows -3 to 3.
			int range = visibleItems / 2 + 1;
			int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
			int heightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
			for (int i = -range; i <= range; i++) {
				int index = currentItem + i;
				if (index < 0 || index >= count) {
					if (!isCyclic) {
						continue;
					}
					index = ((index % count) + count) % count;
				}
				View view = getItemView(index);
				view.measure(widthSpec, heightSpec);
				view.layout(0, 0, width, itemHeight);
				int save = canvas.save();
				canvas.translate(0, currentTop + i * itemHeight);
				view.draw(canvas);
				canvas.restoreToCount(save);
			}
		}
		// The two lines bound the middle row, where the current item comes to rest.
		float top = center - itemHeight / 2f;
		float bottom = center + itemHeight / 2f;
		canvas.drawLine(0, top, width, top, linePaint);
		canvas.drawLine(0, bottom, width, bottom, linePaint);
	}
}
