/*
 * Shows the welcome layout and logs that it was created. onMessage lets the push library's base
 * class handle each intent first, then logs the intent's "body" string extra, which may be null.
 */
package com.syvonia.branedor.common.ui;

import android.content.Intent;
import android.os.Bundle;

import com.syvonia.branedor.R;
import com.syvonia.branedor.utils.LogUtils;
import com.umeng.message.UmengNotifyClickActivity;

public class PushMessageActivity extends UmengNotifyClickActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_welcome);
        LogUtils.i("inff_um_init_activity","init");
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        LogUtils.i("inff_um_body",""+body);
    }
}
