package com.syvonia.branedor.widget.pulllayout;

import com.tk.anythingpull.AnythingPullLayout;

/**
 * Pull settings for an AnythingPullLayout: how the refresh (pull-down) and load (pull-up) parts
 * behave. Set the fields, then attachToLayout hands them to the layout.
 */
public class Config {

    public int refreshMode = 0;
    public int loadMode = 0;

    public void attachToLayout(AnythingPullLayout layout) {
        layout.setRefreshMode(refreshMode);
        layout.setLoadMode(loadMode);
    }
}
