package com.syvonia.branedor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView of the pull-to-refresh lists. A HorizontalListView in its header is handed this list
 * (HorizontalListView.setListView) so a sideways swipe there is not taken as a vertical scroll.
 */
public class SlipListenersListView extends ListView {

    public SlipListenersListView(Context context) {
        super(context);
    }

    public SlipListenersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
