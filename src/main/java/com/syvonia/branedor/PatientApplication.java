/*
 * onCreate runs once per process, before any screen. It stores the application context, gives the
 * shared DataManager its storage client, reads the saved IM account and token, creates the
 * notification channel, starts the IM client and registers for push. The device token reaches
 * preferences and DataManager only from the asynchronous register callback, so it is set only
 * after registration succeeds. The other public statics are not written here; screens set and read
 * them.
 */
package com.syvonia.branedor;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.manager.IMManager;
import com.syvonia.branedor.common.service.PatientPushIntentService;
import com.syvonia.branedor.index.ui.PatientTabActivity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.tencent.cos.COSClient;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * The application: holds the process-wide statics the screens read and sets up the services
 * that nothing else creates: the IM client (logged in again from the stored account), the cloud
 * storage client, the notification channel "1" that IMManager posts to, and the push
 * registration whose device token the requests send.
 */
public class PatientApplication extends Application {

    /**
     * The application object itself, set first in onCreate, so code that runs later can reach a
     * context that lives as long as the process.
     */
    public static Context mContext;
    public static boolean isDebug = false;
    public static String account = "";
    public static boolean isTabOpen = false;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // The storage client is created against NetAddress.img_show_url and kept in the
        // DataManager singleton for the rest of the process.
        DataManager.getInstance().setCos(new COSClient(NetAddress.img_show_url));
        String accid = PreferencesUtil.getPreference("im_accid");
        String token = PreferencesUtil.getPreference("im_token");
        // Notification channels exist only from Android 8.0 (API 26), so older devices skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("1", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // If either saved value is null or empty, the client starts with no login info; only when
        // both are present is the saved account used to log in again.
        NIMClient.init(this, TextUtils.isEmpty(accid) || TextUtils.isEmpty(token) ? null : new LoginInfo(accid, token), imOptions());
        initPush();
    }

    /** IM notifications open PatientTabActivity; their text and the launcher badge come from IMManager. */
    private SDKOptions imOptions() {
        SDKOptions options = new SDKOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.statusBarNotificationConfig.notificationEntrance = PatientTabActivity.class;
        options.messageNotifierCustomization = new MessageNotifierCustomization() {
            @Override
            public String makeNotifyContent(String nick, IMMessage message) {
                // The nick argument is ignored; the notification text comes from the message
                // alone.
                return IMManager.transformNotification(message, true);
            }
        };
        return options;
    }

    private void initPush() {
        PushAgent pushAgent = PushAgent.getInstance(this);
        // The intent service class is set before register, so it is already in place when pushes
        // start to arrive.
        pushAgent.setPushIntentServiceClass(PatientPushIntentService.class);
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Saved to preferences so the token outlives the process, and also handed to
                // DataManager for use in memory.
                PreferencesUtil.savePreference("device_token", deviceToken);
                DataManager.getInstance().setmDeviceToken(deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                // Failure is only logged; nothing here retries, and the device token stays unset
                // for this run.
                LogUtils.i("inff_push", s + " " + s1);
            }
        });
    }
}
