// Stand-in for Umeng social share (com.umeng.socialize.weixin.view.WXCallbackActivity): the screen WeChat returns to.
// WeChat is absent here, so it has nothing to hand on and closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
