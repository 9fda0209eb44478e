/*
 * Lets a user bind a phone number, either changing the logged-in user's stored number or finishing
 * a third-party sign-up. onCreate picks the mode from whether the launching intent carries extras.
 * The send-code text requests an SMS code and starts a 60-second countdown. The bind button
 * validates both inputs and sends a registration or a reset-mobile request. Replies arrive in
 * getData keyed by the tab number given to sendPost: 1 for rebinding, 2 for the code request and 3
 * for registration. The mobile and timer fields are shared between the click handlers and these
 * callbacks.
 */
package com.syvonia.branedor.personcenter.ui;

import android.app.Dialog;
import android.content.Intent;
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
import com.syvonia.branedor.common.bus.IndexBusProvider;
import com.syvonia.branedor.common.events.LoginEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 修改 绑定 手机号
 */
public class NewBindActivity extends BaseActivity {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.et_phone_code_context)
    EditText etPhoneCodeContext;
    @BindView(R.id.get_v_code)
    TextView getVCode;
    @BindView(R.id.et_verification_code_context)
    EditText etVerificationCodeContext;
    @BindView(R.id.btn_bind)
    Button btnBind;
    /**
     * Read from preferences in rebinding mode; it stays -1 in third-party mode.
     */
    private int userId = -1;
    private Timer timer;
    /**
     * Guards the send-code text: it is false while a countdown runs, so a second click cannot
     * start another timer.
     */
    private boolean isClick = true;
    private int vcodenum;
    // 老手机号
    private String oldPhone;
    //新手机号
    private String mobile = "";
    //短信验证码
    private String identifyingCode ="";
    //第三方列表Id
    private String sourceId;
    private String openId;
    private Dialog waitingDialog;
    private boolean isRegThird = false;//是否是第三方快捷注册
    private String thirdPartyName;
    private String gender;
    private String iconUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_bind_phone);
        ButterKnife.bind(this);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        Bundle bundle = getIntent().getExtras();
        // Any extras at all switch to third-party registration; keys missing from the bundle leave
        // the matching fields null.
        if (bundle != null) {
            isRegThird = true;
            sourceId = bundle.getString("third_party_type_id");
            openId = bundle.getString("uid");
            thirdPartyName = bundle.getString("name");
            gender = bundle.getString("gender");
            iconUrl = bundle.getString("icon_url");
        } else {
            userId = PreferencesUtil.getInt("user_id", -1);
            oldPhone = PreferencesUtil.getPreference("user_mobile");
        }
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("绑定新手机号");
    }


    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Starting from 60, ticks show 59 down to 1. The 60th tick reaches 0, stops the
                // timer and re-enables the send-code text, about 59 seconds after the click, since
                // the first tick fires at once.
                vcodenum--;
                if (vcodenum > 0) {
                    getVCode.setText("重新发送" + vcodenum + "s");
                } else {
                    timer.cancel();
                    getVCode.setBackgroundResource(R.drawable.corners_normal_orange);
                    getVCode.setText("获取验证码");
                    isClick = true;
                }
                break;
        }
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.get_v_code, R.id.btn_bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.get_v_code:
                if (isClick) {
                    getVerificationCode();
                }
                break;
            case R.id.btn_bind:
                changeBinding();
                break;

        }
    }

    private void changeBinding() {
        mobile = etPhoneCodeContext.getText().toString();
        identifyingCode = "" + etVerificationCodeContext.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(identifyingCode)) {
            ToastUtils.show("验证码不能为空");
            return;
        }
        // The mode chosen in onCreate decides which request is sent. Both paths open the waiting
        // dialog, which getData closes for every reply.
        if(isRegThird){
            register(mobile,identifyingCode);
        }else {
            changeBindingMobilePhone(mobile,identifyingCode);
        }
    }

    private void register(String mobile, String identifyingCode) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.REGISTER;
        // Tab 3 routes the reply to the registration branch of getData.
        sendHttpRequest.sendPost(url, PersonalCenterEngine.patRegRequest(mobile, openId, identifyingCode,sourceId, openId,thirdPartyName,gender,iconUrl,true),3,true);
    }

    private void sendIdentifying(String mobile) {
        String url = NetAddress.HOME_URL + NetAddress.GET_MOBILE_CODE;
        // The reply comes back as tab 2. Unlike the other two requests, this one opens no waiting
        // dialog.
        sendHttpRequest.sendPost(url, CommonEngine.sendMobileCode(mobile,4),2,true);
    }

    private void changeBindingMobilePhone(String mobile, String identifyingCode) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        try {
            sendHttpRequest.sendPost(url, CommonEngine.resetMobile(mobile, oldPhone, identifyingCode), 1,true);
        } catch (Exception ex) {
            WaitingDialogUtils.closeDialog(waitingDialog);
            ToastUtils.show("更改手机号失败，请稍后重试");
        }
    }
    private void getVerificationCode() {
        String mobile = etPhoneCodeContext.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("手机号不能为空");
            return;
        }
        // The send-code text is disabled and greyed before the request, so it stays disabled even
        // if the request fails. Only the end of the countdown re-enables it.
        isClick = false;
        getVCode.setBackgroundResource(R.drawable.corners_full_gray);
        sendIdentifying(mobile);
        timer = new Timer();
        vcodenum = 60;
        // Fires immediately and then every 1000 ms on the timer's own thread. It only posts a
        // what=1 message to handler, which onMessage's case 1 consumes for the view updates.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }, 0, 1000);
    }

    @Override
    public void getData(String result, int status, int tab) {
        LogUtils.i("inff_info", "" + result);
        WaitingDialogUtils.closeDialog(waitingDialog);
        // Status -2 is treated as a network failure for every tab, and only status 0 is parsed
        // further below.
        if (status == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        switch (tab) {
            case 1://绑定手机号
                // A non-zero status shows nothing here. On code 0, the mobile field set in
                // changeBinding replaces both the stored mobile and the user name, and a broadcast
                // with action UpdataBindActivity is sent before finishing.
                if (status == 0) {
                    CommonEntity ce = ParseJson.getPerson(CommonEntity.class, result);
                    try {
                        String stateContext = ce.getMsg();
                        int stateCode = ce.getCode();
                        if (stateCode == 0) {
                            ToastUtils.show("手机号绑定成功");
                            PreferencesUtil.savePreference("user_mobile", mobile);
                            PreferencesUtil.savePreference("user_name", mobile);
                            Intent intent=new Intent();
                            intent.setAction("UpdataBindActivity");
                            sendBroadcast(intent);
                            finish();
                        } else {
                            ToastUtils.show(stateContext + "");
                        }
                    } catch (Exception jsonE) {
                        ToastUtils.show("绑定手机号失败，请稍后重试");
                    }
                }
                break;
            case 2://验证码
                if (status == 0) {
                    CommonEntity ce = ParseJson.getPerson(CommonEntity.class, result);
                    if (ce != null) {
                        int stateCode = ce.getCode();
                        if (stateCode == 0) {
                            // Returning skips the failure toast below; every other outcome,
                            // including a null entity or a non-zero status, falls through to it.
                            return;
                        }
                    }
                } else {
                    LogUtils.i("inff_result", "failure");
                }
                ToastUtils.show("发送手机验证码失败，请一分钟后重试");
                break;
            case 3://注册
                if (status == 0) {
                    CommonEntity ce = ParseJson.getPerson(CommonEntity.class, result);
                    if (ce != null) {
                        try {
                            int statusCode = ce.getCode();
                            if (statusCode == 0) {
                                // Success posts a LoginEvent on the bus and returns before the
                                // shared failure toast.
                                IndexBusProvider.getInstance().post(new LoginEvent());
                                finish();
                                return;
                            } else {
                                ToastUtils.show("" + ce.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtils.i("inff_result", "failure");
                        }
                    }
                }
                // Reached on a non-zero status, a null entity, an exception or a non-zero code.
                // With a non-zero code, the server message toast is followed by this one.
                ToastUtils.show("手机号绑定失败");
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null until the first code request; cancelling stops ticks that would
        // otherwise keep posting to handler after destroy.
        if (timer != null) {
            timer.cancel();
        }
    }
}
