// Stand-in for the outside library SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe): only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

/** Told of a click on a menu button; direction is {@link SwipeMenuRecyclerView#RIGHT_DIRECTION}. */
public interface OnSwipeMenuItemClickListener {
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
