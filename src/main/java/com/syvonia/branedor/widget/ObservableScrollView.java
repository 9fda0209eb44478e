package com.syvonia.branedor.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Scroll view of the apply screen; reports reaching the bottom through the inherited
 * OnScrollBottomListener (see ScrollBottomScrollView).
 */
public class ObservableScrollView extends ScrollBottomScrollView {

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
