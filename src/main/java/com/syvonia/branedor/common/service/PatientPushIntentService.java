/*
 * Handles incoming push messages from the Umeng push service. The "body" extra is parsed as JSON
 * into a UMessage, logged, and reported as clicked. If the message carries no extra map, its text
 * is shown as a system notification; otherwise only the extra "title" is logged. Any failure, such
 * as a body that is not valid JSON, is logged and the message is dropped.
 */
package com.syvonia.branedor.common.service;

import android.content.Context;
import android.content.Intent;

import com.syvonia.branedor.common.manager.IMManager;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class PatientPushIntentService extends UmengMessageService {

    private static final String TAG = "inff_um_push";

    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            PreferencesUtil.getInt("user_id", -1);

            // 获取消息主体
            String message = intent.getStringExtra("body");

            UMessage msg = new UMessage(new JSONObject(message));

            LogUtils.i(TAG, "message=" + message);
            LogUtils.i(TAG, "custom=" + msg.custom);
            LogUtils.i(TAG, "title=" + msg.title);
            LogUtils.i(TAG, "text=" + msg.text);

            // Reports a click for every message that parsed, before deciding how to display it.
            UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
            if (msg.extra != null) {
                LogUtils.i("inff_push_context", "" + msg.extra.get("title"));
            } else {
                // Concatenating with "" means a null text is shown as the string "null" rather
                // than throwing.
                IMManager.showSystemNotification(msg.text + "", context);
            }
        } catch (Exception e) {
            LogUtils.i(TAG, e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
