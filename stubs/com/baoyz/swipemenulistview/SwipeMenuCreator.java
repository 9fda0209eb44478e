// Stand-in for the outside library SwipeMenuListView (com.baoyz.swipemenulistview): only the members this app calls.
package com.baoyz.swipemenulistview;

/** Fills the menu of each row when the row is created. */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
