/*
 * Handler subclass that only keeps the Context given at construction and adds no message handling.
 */
package com.syvonia.branedor.widget.lib;

import android.content.Context;
import android.os.Handler;

public class CycleViewPagerHandler extends Handler {
    Context context;

    public CycleViewPagerHandler(Context context) {
        this.context = context;
    }
}
