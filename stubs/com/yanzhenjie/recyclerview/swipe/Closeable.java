// Stand-in for the outside library SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe): only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

/** A row whose menu can be closed. */
public interface Closeable {
    void smoothCloseMenu();
}
