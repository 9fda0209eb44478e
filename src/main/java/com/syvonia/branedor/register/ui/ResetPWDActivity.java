/*
 * Runs the first step of a password reset. The user enters a phone number, asks for an SMS code,
 * and then sends the number and the code to the server to be checked. Asking for a code greys out
 * the send label and starts a one-second Timer, whose ticks are handled in onMessage and count
 * down from 60 before the label works again. Replies arrive in getData, told apart by the type
 * number given to sendPost. A good verification opens ResetPassWordActivity, and a
 * "ResetPWDActivity" broadcast, which that screen sends after a successful reset, finishes this
 * one.
 */
package com.syvonia.branedor.register.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ResetPWDActivity extends BaseActivity {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_send_verification)
    TextView tvSendVerification;
    @BindView(R.id.btn_reset_pwd)
    Button btnResetPwd;
    private int userId;//用户id
    private String userName;//用户名
    private Timer timer;
    /**
     * Seconds left before a new code may be requested. It is set to 60 for each request and
     * lowered by one on each timer tick.
     */
    private int vcodenum;
    private Dialog waitingDialog;
    /**
     * Registered in onCreate and unregistered in onDestroy. It finishes this screen once the next
     * step reports a successful reset, so the user does not land back on the verification step.
     */
    private BroadcastReceiver RPDReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ResetPWDActivity")) {
                finish();
            }
        }
    };
    /**
     * False from the moment a code is requested until the countdown reaches zero, so taps during
     * the countdown send no further codes.
     */
    private boolean isClick = true;
    /**
     * These are fields rather than locals because getData runs later and must pass the exact
     * values that were verified on to the next screen.
     */
    private String mobile = "";
    private String verificationCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_protection);
        ButterKnife.bind(this);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);

        userId = PreferencesUtil.getInt("user_id", -1);
        userName = PreferencesUtil.getPreference("user_name");
        IntentFilter filter = new IntentFilter();
        filter.addAction("ResetPWDActivity");
        this.registerReceiver(RPDReceiver, filter);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("安全防护");
    }

    @Override
    public void onMessage(Message msg) {
        // The timer posts only what 1. Its first tick fires at once (delay 0), so the label shows
        // 59s right away. The tick that brings vcodenum to 0 cancels the timer and restores the
        // label and isClick.
        if (1 == msg.what) {
            vcodenum--;
            if (vcodenum > 0) {
                tvSendVerification.setText("重新发送" + vcodenum + "s");
            } else {
                timer.cancel();
                tvSendVerification.setBackgroundResource(R.drawable.corners_normal_orange);
                tvSendVerification.setText("获取验证码");
                isClick = true;
            }
        }
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.tv_send_verification/*获取验证码*/, R.id.btn_reset_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.btn_reset_pwd:
                checkRPWD();
                break;
            case R.id.tv_send_verification:

                if (isClick) {
                    getVerificationCode();
                }
                break;
        }
    }

    private void checkRPWD() {
        mobile = etPhone.getText().toString();
        verificationCode = etVerification.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("手机号不能为空");
        } else if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.show("验证码不能为空");
        } else {
            WaitingDialogUtils.openDialog(waitingDialog);
            validationPhone(mobile, verificationCode);
        }
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        String mobile = etPhone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("手机号不能为空");
        } else if (mobile.length() < 11) {
            ToastUtils.show("请输入正确的手机号");
        } else {
            // The label is disabled before the request is sent, so a second tap in the meantime is
            // ignored.
            isClick = false;
            tvSendVerification.setBackgroundResource(R.drawable.corners_full_gray);
            sendIdentifying(mobile);
            // A fresh Timer is made for each request. The earlier one has already been cancelled,
            // because isClick only becomes true again after timer.cancel().
            timer = new Timer();
            vcodenum = 60;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread, so each tick is posted to
                    // the inherited handler, which delivers it to onMessage, instead of touching
                    // the views from that thread.
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }, 0, 1000);
        }
    }

    /**
     * 发送手机验证码
     */
    private void sendIdentifying(String mobile) {
        String url = NetAddress.HOME_URL + NetAddress.GET_MOBILE_CODE;
        // Request type 1 sends this reply to case 1 in getData. The verification request uses type
        // 2.
        sendHttpRequest.sendPost(url, CommonEngine.sendMobileCode(mobile, 2), 1, true);
    }

    private void validationPhone(String mobile, String identifyingCode) {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, CommonEngine.validateVcode(mobile, identifyingCode, "2"), 2, true);
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_info", "" + data);
        // The dialog is closed for every reply, including the code-send reply, for which it was
        // never opened.
        WaitingDialogUtils.closeDialog(waitingDialog);
        // A code of -2 shows the network-error toast for both request types.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
        } else {
            switch (type) {
                case 1: // 发送手机验证码
                    // Only a parsed body with server code 0 returns quietly. A failed request, an
                    // unparsable body or a nonzero code all fall through to the failure toast,
                    // while the countdown keeps running.
                    if (code == 0){
                        CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                        if (ce != null) {
                            int stateCode = ce.getCode();
                            if (stateCode == 0){
                                return;
                            }
                        }
                    } else {
                        LogUtils.i("inff_result", "failure");
                    }
                    ToastUtils.show("发送手机验证码失败，请一分钟后重试");;
                    break;
                case 2: // 验证手机号
                    if (code == 0) {
                        CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                        if (ce != null) {
                            int stateCode = ce.getCode();
                            // On success this screen stays open and starts the next step. It
                            // closes only when the reset broadcast arrives.
                            if (stateCode == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("mobile", mobile);
                                bundle.putString("verificationCode", verificationCode);
                                IntentUtils.getIntentBundle(this, ResetPassWordActivity.class, bundle);
                                return;
                            }
                        }
                    }
                    ToastUtils.show("验证失败，请稍后重试");
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is still null if no code was ever requested on this screen.
        if(timer != null){
            timer.cancel();
        }
        unregisterReceiver(RPDReceiver);
    }
}
