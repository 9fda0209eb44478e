/*
 * Abstract base for fragment-hosting screens, wired like BaseActivity but without
 * swipe-to-go-back. onCreate registers the activity with the app manager and sets it as the
 * SendHttpRequest callback, the first onResume calls the subclass init once, and finish removes
 * the callback. The status bar is colored in setContentView rather than onCreate, through the
 * overridable setStatusBar, so it is applied after the layout is set. Analytics page tracking,
 * unregistration on destroy and Glide cache clearing under memory pressure follow the same rules
 * as the other bases.
 */
package com.syvonia.branedor.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.syvonia.branedor.R;
import com.syvonia.branedor.common.http.SendHttpRequest;
import com.syvonia.branedor.common.interf.SendQuestCallBack;
import com.syvonia.branedor.utils.FixMemLeak;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import snail.permissioncompat.BasePermissionCompatActivity;

public abstract class BaseFragmentActivity extends BasePermissionCompatActivity
        implements IHandler, View.OnClickListener, SendQuestCallBack {
    protected BaseHandler<BaseFragmentActivity> handler = new BaseHandler<BaseFragmentActivity>(this);
    protected AppManger manager = AppManger.getAppManager();
    protected SendHttpRequest sendHttpRequest;
    public View view;
    public Dialog dialog;
    /**
     * Class name, used as the analytics page name and event id.
     */
    String name = "";
    protected boolean bInited = false;
    /**
     * Subclasses set this to true to skip page start, page end and the event here; the session
     * calls still run.
     */
    protected boolean isIncludeFragment=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        name = this.getClass().getName();
        PushAgent.getInstance(this).onAppStart();
        manager.addActivity(BaseFragmentActivity.this);
        sendHttpRequest = SendHttpRequest.getInstance();
        sendHttpRequest.setCallback(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The color is applied after the layout is set, and a subclass overriding setStatusBar
        // changes or skips it for every layout it sets.
        setStatusBar();
    }

    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_color), 0);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.i("inff_destroy", "destroy");
        manager.finishActivity(BaseFragmentActivity.this);
        FixMemLeak.fixLeak(this);
        GlideUtils.clearMemory(this);
        System.runFinalization();
    }


    @Override
    protected void onStart() {

        super.onStart();
    }

    @Override
    protected void onRestart() {

        super.onRestart();
    }

    @Override
    protected void onResume() {

        super.onResume();
        LogUtils.i("inff_name", "" + name);
        MobclickAgent.onResume(this);
        if (!isIncludeFragment) {
            MobclickAgent.onPageStart(name);
            MobclickAgent.onEvent(this, name);
        }

        if (!bInited) {
            // Called only on the first resume, after the layout from onCreate exists.
            init();
            bInited = true;
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.i("inff_name", "" + name);
        MobclickAgent.onPause(this);
        if (!isIncludeFragment) {
            MobclickAgent.onPageEnd(name);
        }

    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    /**
     * 声明初始化
     */
    protected abstract void init();

    // 发送消息到消息队列
    protected void postMessage(int what) {

        handler.obtainMessage(what).sendToTarget();

    }

    @Override
    public void finish() {
        super.finish();
        if (sendHttpRequest != null) {
            // Detaches this activity from request results once it is finishing.
            sendHttpRequest.setCallback(null);
        }
    }

    @Override
    public void getData(String result, int errorCode, int flag) {
    }

    @Override
    public void getDataArg(String result, int errorCode, int flag, Bundle bundle) {
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtils.i("inff_trim", "" + level);
        // UI_HIDDEN clears all Glide memory; every level, this one included, is then passed on to
        // clearTirimMemory.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            GlideUtils.clearMemory(this);
        }
        GlideUtils.clearTirimMemory(this, level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LogUtils.i("inff_low", "inff_low");
        GlideUtils.clearMemory(this);
    }
}
