package com.syvonia.branedor.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.syvonia.branedor.common.http.SendHttpRequest;
import com.syvonia.branedor.common.interf.SendQuestCallBack;

import java.lang.ref.WeakReference;

/**
 * Base of the app's fragments. Each fragment has its own request object, created in onCreate with
 * the fragment as its callback, so replies come back to this fragment's getData. Subclasses create
 * {@link #handler} themselves ({@code handler = new FragmentHandler(this)}) and receive its
 * messages in onMessage.
 */
public abstract class BaseFragment extends Fragment
        implements IHandler, View.OnClickListener, SendQuestCallBack {

    protected FragmentHandler handler;
    protected SendHttpRequest sendHttpRequest;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendHttpRequest = SendHttpRequest.getInstance();
        sendHttpRequest.setCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Replies that arrive after this point are dropped.
        sendHttpRequest.setCallback(null);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void getData(String result, int errorCode, int flag) {
    }

    @Override
    public void getDataArg(String result, int errorCode, int flag, Bundle bundle) {
    }

    /**
     * Passes each message to the fragment's onMessage on the main thread; the fragment is held
     * weakly.
     */
    public static class FragmentHandler extends Handler {
        private final WeakReference<BaseFragment> mFragment;

        public FragmentHandler(BaseFragment fragment) {
            super(Looper.getMainLooper());
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseFragment fragment = mFragment.get();
            if (fragment != null) {
                fragment.onMessage(msg);
            }
        }
    }
}
