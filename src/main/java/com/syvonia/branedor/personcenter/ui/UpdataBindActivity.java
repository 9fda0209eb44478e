/*
 * Lets a signed-in user confirm their identity before changing the bound phone, by entering their
 * password and an SMS code sent to the currently bound number. Clicks on the code button start a
 * request (tag 2) and a 60-second countdown driven by a Timer whose ticks arrive through
 * onMessage; the bind button validates input and sends a verification request (tag 1). Both
 * responses come back through getData, where the tag picks the branch. On success the next binding
 * screen opens, and this screen stays open until a broadcast with action "UpdataBindActivity"
 * reaches the registered receiver and finishes it.
 */
package com.syvonia.branedor.personcenter.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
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
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.register.entity.LoginEntity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.StringUtils;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 更换绑定手机
 */
public class UpdataBindActivity extends BaseActivity implements IDialog {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.tv_current_phone)
    TextView tvCurrentPhone;
    @BindView(R.id.get_v_code)
    TextView getVCode;
    @BindView(R.id.et_login_pwd_context)
    EditText etLoginPwdContext;
    @BindView(R.id.et_verification_code_context)
    EditText etVerificationCodeContext;
    @BindView(R.id.btn_bind)
    Button btnBind;
    @BindView(R.id.tv_not_order_phone_prompt)
    TextView tvNotOtderPhonePrompt;
    @BindView(R.id.view_line_dot)
    View viewLineDot;

    // 验证码倒计时秒数
    private int vcodenum;
    /**
     * Created anew for each code request and cancelled when the countdown hits zero or the
     * activity is destroyed.
     */
    private Timer timer;
    /**
     * True while a new code may be requested; the countdown holds it false so repeated taps send
     * no duplicate SMS requests.
     */
    private boolean isClick = true;
    /**
     * Both are read once from preferences in onCreate; mobile is masked for display and is the
     * number the SMS code goes to.
     */
    private String mobile, userName;
    private Dialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updata_bind_phone);
        ButterKnife.bind(this);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        userName = PreferencesUtil.getPreference("user_name");
        mobile = PreferencesUtil.getPreference("user_mobile");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UpdataBindActivity");
        // Paired with unregisterReceiver in onDestroy; another screen can broadcast this action to
        // close this one once binding completes.
        registerReceiver(BindFinishReceiver, intentFilter);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("更换绑定手机");
        viewLineDot.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // The "" prefix turns a missing preference into the text "null" rather than passing null
        // to getEncryption.
        tvCurrentPhone.setText(StringUtils.getEncryption("" + mobile));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until the first code request; cancelling stops ticks being posted after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        unregisterReceiver(BindFinishReceiver);
    }

    /**
     * 校验输入后提交验证
     */
    private void checkAction() {
        //密码
        String code = etLoginPwdContext.getText().toString();
        //验证码
        String verification = "" + etVerificationCodeContext.getText().toString();

        // The password is checked first, so with both fields empty only the password toast
        // appears.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("密码不能为空");
        } else if (TextUtils.isEmpty(verification)) {
            ToastUtils.show("验证码不能为空");
        } else {
            // The stored user name fills the parameter named mobile, and check adds the stored
            // mobile itself as the last argument to the request body.
            check(userName, verification, code);
        }
    }

    /**
     * 验证
     */
    private void check(String mobile, String verifyCode, String password) {
        // Opened here and closed at the top of getData, whichever branch the response takes.
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.LOGIN;
        JSONObject json = CommonEngine.Login(mobile, password, verifyCode, this.mobile);
        // Tag 1 routes the response to the verification branch of getData.
        sendHttpRequest.sendPost(url, json, 1, true);
    }

    /**
     * 请求手机验证码
     */
    private void sendIdentifying(String mobile) {
        String url = NetAddress.HOME_URL + NetAddress.GET_MOBILE_CODE;
        JSONObject json = CommonEngine.sendMobileCode(mobile, 3);
        // Tag 2 routes the response to the SMS branch of getData; no waiting dialog is shown for
        // this request.
        sendHttpRequest.sendPost(url, json, 2, true);
    }

    @Override
    public void onMessage(Message msg) {
        if (msg.what == 1) {
            // The timer's first tick fires immediately, so 60 becomes 59 at once and the label
            // reads "59s"; the 60th tick brings it to 0, which stops the timer and re-enables the
            // button.
            vcodenum--;
            if (vcodenum > 0) {
                getVCode.setText("重新发送" + vcodenum + "s");
            } else {
                timer.cancel();
                getVCode.setBackgroundResource(R.drawable.corners_normal_orange);
                getVCode.setText("获取验证码");
                isClick = true;
            }
        }
    }

    /**
     * 控件点击事件
     */
    @Override
    @OnClick({R.id.comment_freament_back, R.id.get_v_code, R.id.tv_not_order_phone_prompt, R.id.btn_bind})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tv_not_order_phone_prompt:
                //呼叫客服
                DialogWindowUtils.showDialog(UpdataBindActivity.this, "提示", "取消", "呼叫",
                        "400-000-0000", UpdataBindActivity.this, 1);
                break;
            case R.id.get_v_code:
                // Ignores taps while a countdown runs, since isClick is only restored when
                // vcodenum reaches zero.
                if (isClick) {
                    isClick = false;
                    getVerificationCode();
                }
                break;
            case R.id.btn_bind:
                //登陆
                checkAction();
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        getVCode.setBackgroundResource(R.drawable.corners_full_gray);
        // The countdown starts whether or not the request succeeds; a failed send only shows a
        // toast.
        sendIdentifying(mobile);
        timer = new Timer();
        vcodenum = 60;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                // Views must not be touched from the timer thread, so each tick is sent as a
                // what=1 message that onMessage turns into a countdown step.
                handler.sendMessage(message);
            }
        }, 0, 1000);
    }

    @Override
    public void getData(String reson, int status, int state) {
        LogUtils.i("inff_info", "" + reson);
        WaitingDialogUtils.closeDialog(waitingDialog);
        // A status of -2 marks a network failure, which ends handling before the tag is looked at.
        if (status == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        switch (state) {
            case 1:
                //登陆
                if (status == 0) {
                    LoginEntity loginEntity = ParseJson.getPerson(LoginEntity.class, reson);
                    // A response that cannot be parsed gives no feedback at all, as there is no
                    // else branch.
                    if (loginEntity != null) {
                        try {
                            String msg = loginEntity.getMsg();
                            int code = loginEntity.getCode();
                            if (code == 0) {
                                // This screen stays open after the next one starts; it closes only
                                // through the broadcast receiver.
                                IntentUtils.getIntent(this,NewBindActivity.class);
                            } else {
                                ToastUtils.show(msg + "");
                            }
                        } catch (Exception e) {
                            ToastUtils.show("验证失败，请稍后重试");
                        }
                    }
                } else {
                    ToastUtils.show("验证失败，请稍后重试");
                }
                break;
            case 2:
                //发送短信验证码
                if (status == 0) {
                    CommonEntity commonEntity = ParseJson.getPerson(CommonEntity.class, reson);
                    if (commonEntity != null) {
                        int code = commonEntity.getCode();
                        if (code == 0) {
                            // Success returns early; every other path falls through to the failure
                            // toast below.
                            return;
                        }
                    }
                } else {
                    LogUtils.i("inff_result", "failure");
                }
                ToastUtils.show("发送手机验证码失败，请一分钟后重试");
                break;
        }
    }

    @Override
    public void sureButton(int type) {
        Intent intent = new Intent();
        // ACTION_CALL places the call directly instead of opening the dialer, so it depends on the
        // CALL_PHONE permission; without it the dialer opens instead.
        intent.setAction(Intent.ACTION_CALL);
        // Falls back to ACTION_DIAL only when the framework throws SecurityException.
        intent.setData(Uri.parse("tel:" + "4000000000"));
        try {
            startActivity(intent);
        } catch (SecurityException e) {
            intent.setAction(Intent.ACTION_DIAL);
            startActivity(intent);
        }
    }

    @Override
    public void cancelButton(int type) {

    }

    private BroadcastReceiver BindFinishReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Both null checks guard the equals call below.
            if (intent == null)
                return;
            if (intent.getAction() == null)
                return;
            if (intent.getAction().equals("UpdataBindActivity")) {
                finish();
            }
        }
    };
}
