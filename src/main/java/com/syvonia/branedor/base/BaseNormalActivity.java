/*
 * Each subclass is added to the shared AppManger stack in onCreate and taken off in onDestroy. It
 * also sets itself as the callback of the object from SendHttpRequest.getInstance(). onResume and
 * onPause report page start and end to the analytics agent under the full class name. finish
 * clears that callback, so replies that come later are not delivered to an activity that is going
 * away.
 */
package com.syvonia.branedor.base;

import android.os.Bundle;
import android.view.View;

import com.syvonia.branedor.common.http.SendHttpRequest;
import com.syvonia.branedor.common.interf.SendQuestCallBack;
import com.syvonia.branedor.utils.FixMemLeak;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import snail.permissioncompat.BasePermissionCompatActivity;

/**
 * Same lifecycle as BaseNoSlipActivity, but the status bar is left as the theme draws it (the
 * splash screen and the full-screen video players). init() runs on the first onResume.
 */
public abstract class BaseNormalActivity extends BasePermissionCompatActivity
        implements IHandler, View.OnClickListener, SendQuestCallBack {
    /**
     * Built while the fields are set up, with this activity as its weakly held target, so messages
     * run onMessage on the main thread.
     */
    protected BaseHandler<BaseNormalActivity> handler = new BaseHandler<BaseNormalActivity>(this);
    protected AppManger manager = AppManger.getAppManager();
    protected SendHttpRequest sendHttpRequest;
    /**
     * Set in onCreate to the full class name; used as the page and event name in analytics.
     */
    String name = "";
    /**
     * Keeps init to one run, although onResume runs again after every pause.
     */
    protected boolean bInited = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(this).onAppStart();
        name = this.getClass().getName();
        manager.addActivity(BaseNormalActivity.this);
        sendHttpRequest = SendHttpRequest.getInstance();
        sendHttpRequest.setCallback(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.i("inff_destroy", "destroy");
        // The activity is already finishing by now, so AppManger only removes it from its stack.
        manager.finishActivity(BaseNormalActivity.this);
        FixMemLeak.fixLeak(this);
        GlideUtils.clearMemory(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("inff_name", "" + name);
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(name);
        MobclickAgent.onEvent(this, name);
        // 页面资源未初始化
        if (!bInited) {
            init();
            bInited = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(name);
    }

    /**
     * 声明初始化
     */
    protected abstract void init();

    @Override
    public void finish() {
        super.finish();
        // The null check covers a finish before onCreate has set the field.
        if (sendHttpRequest != null) {
            sendHttpRequest.setCallback(null);
        }
    }

    @Override
    public void getData(String result, int errorCode, int flag) {
    }

    @Override
    public void getDataArg(String result, int errorCode, int flag, Bundle bundle) {
    }
}
