/*
 * Abstract base for screens that share status-bar coloring, push start-up, activity registration,
 * HTTP callback wiring, swipe-to-go-back and page analytics. onCreate registers the activity with
 * the app manager and makes it the callback of the SendHttpRequest instance. The first onResume
 * then calls the subclass init once, and finish detaches the callback again. onResume and onPause
 * pair analytics page start and end under the class name, onDestroy unregisters the activity and
 * releases image memory, and the memory callbacks clear Glide caches. The empty getData callbacks
 * let subclasses override only the ones they need.
 */
package com.syvonia.branedor.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.aitangba.swipeback.SwipeBackHelper;
import com.billy.android.swipe.SmartSwipe;
import com.billy.android.swipe.consumer.ActivitySlidingBackConsumer;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.http.SendHttpRequest;
import com.syvonia.branedor.common.interf.SendQuestCallBack;
import com.syvonia.branedor.utils.CameraUtils;
import com.syvonia.branedor.utils.FixMemLeak;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import snail.permissioncompat.BasePermissionCompatActivity;

public abstract class BaseActivity extends BasePermissionCompatActivity
        implements IHandler, View.OnClickListener, SendQuestCallBack, SwipeBackHelper.SlideBackManager {
    /**
     * Handler bound to this activity; postMessage queues messages on it.
     */
    protected BaseHandler<BaseActivity> handler = new BaseHandler<BaseActivity>(this);
    protected AppManger manager = AppManger.getAppManager();
    protected SendHttpRequest sendHttpRequest;
    public View view;
    public Dialog dialog;
    /**
     * Fully qualified class name, set in onCreate and used as the analytics page name and event
     * id.
     */
    String name = "";
    /**
     * Set after the first init call so that later resumes skip it.
     */
    protected boolean bInited = false;
    /**
     * When a subclass sets this to true, page start, page end and the event are not sent here,
     * while the session onResume and onPause calls still run.
     */
    protected boolean isIncludeFragment=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_color), 0);

        PushAgent.getInstance(this).onAppStart();
        name = this.getClass().getName();
        manager.addActivity(BaseActivity.this);
        sendHttpRequest = SendHttpRequest.getInstance();
        // Makes this activity receive request results through getData and getDataArg until finish
        // clears it.
        sendHttpRequest.setCallback(this);
        setSlide();


    }
    private void setSlide() {
        // Existing consumers are removed before the sliding-back consumer is added, so wrapping
        // again does not stack handlers; only the left edge is enabled.
        SmartSwipe.wrap(this).removeAllConsumers()
                .addConsumer(new ActivitySlidingBackConsumer(this))
                .setRelativeMoveFactor(0.5f)
                .enableLeft()
                .as(ActivitySlidingBackConsumer.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.i("inff_destroy", "destroy");
        manager.finishActivity(BaseActivity.this);
        FixMemLeak.fixLeak(this);
        GlideUtils.clearMemory(this);
        System.runFinalization();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its requestCode, is handed to CameraUtils first and only then to
        // the default handling.
        CameraUtils.putPickerResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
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
        if (!isIncludeFragment){
            MobclickAgent.onPageStart(name);
            MobclickAgent.onEvent(this,name);
        }

        // 页面资源未初始化
        if (!bInited) {
            // Runs on the first resume, after onCreate and onStart, so a layout set in the
            // subclass onCreate already exists.
            init();

            bInited = true;
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.i("inff_name", "" + name);
        MobclickAgent.onPause(this);
        if (!isIncludeFragment)
        MobclickAgent.onPageEnd(name);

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
            // Detaches this activity so that request results are no longer delivered to it once it
            // is finishing.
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
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtils.i("inff_trim", "" + level);
        // When the UI is hidden, the whole Glide memory cache is cleared; clearTirimMemory is then
        // given every level, this one included.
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

    @Override
    public boolean supportSlideBack() {
        return true;
    }

    @Override
    public boolean canBeSlideBack() {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
