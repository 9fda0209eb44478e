/*
 * Handles the phone-number check in the flow that binds a phone to a third-party login. The user
 * types a number, which must pass a length check before it is posted along with the third-party
 * name. The mobile_type in the response picks the next step. Types 1 and 2 forward the received
 * extras, plus the number and type, to BindPhoneFinishActivity, and type 3 shows a prompt with the
 * server's message. The activity is registered on an event bus from onCreate to onDestroy so that
 * a LoginCloseEvent closes it. Leaving through either back path first posts IndexEvent(-1, -1).
 */
package com.syvonia.branedor.personcenter.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.syvonia.branedor.common.events.IndexEvent;
import com.syvonia.branedor.common.events.LoginCloseEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.personcenter.entity.CheckMobileEntity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.squareup.otto.Subscribe;

/**
 * 绑定手机&登陆-2-验证手机号码
 */

public class BindPhoneCheckActivity extends BaseActivity implements IDialog {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;

    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.iv_user_phone_cancel)
    ImageView ivUserPhoneCancel;
    @BindView(R.id.btn_send_msg)
    Button btnSendMsg;

    /**
     * The intent's extras are kept so they can be extended and forwarded. When they are null,
     * getData returns without acting on a successful response.
     */
    private Bundle bundle;
    private String thirdPartyName = "", mobile = "";
    private Dialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bind_phone_check);
        ButterKnife.bind(this);

        IndexBusProvider.getInstance().register(this);
        // One dialog is created here, opened for each request and closed in getData.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);

        bundle = this.getIntent().getExtras();
        if (bundle != null) {

            // Bundle.getString returns null for a missing key, so thirdPartyName can become null
            // here instead of the "" default.
            thirdPartyName = bundle.getString("third_party_name");
        }
    }

    @Override
    protected void init() {

        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("绑定手机号");

        setListeners();
    }

    private void setListeners() {

        etUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The send button is enabled and fully opaque only while the field has text;
                // otherwise it is disabled and drawn at half opacity.
                if (charSequence != null && !TextUtils.isEmpty(charSequence.toString())) {
                    btnSendMsg.setEnabled(true);
                    btnSendMsg.setAlpha(1.0f);
                } else {
                    btnSendMsg.setEnabled(false);
                    btnSendMsg.setAlpha(0.5f);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The clear icon follows the same rule, applied after the text changes.
                if (editable != null && !TextUtils.isEmpty(editable.toString())) {
                    ivUserPhoneCancel.setVisibility(View.VISIBLE);
                } else {
                    ivUserPhoneCancel.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onMessage(Message message) {

    }

    @OnClick({R.id.comment_freament_back, R.id.iv_user_phone_cancel, R.id.btn_send_msg})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.comment_freament_back:
                // The back icon and the system back button both post IndexEvent(-1, -1) before
                // closing.
                IndexBusProvider.getInstance().post(new IndexEvent(-1, -1));
                finish();
                break;
            case R.id.iv_user_phone_cancel:
                // Clearing the text fires the watcher, which disables the send button and hides
                // this icon.
                etUserPhone.setText("");
                break;
            case R.id.btn_send_msg:

                checkMobile();
                break;
        }
    }

    @Override
    public void onBackPressed() {

        IndexBusProvider.getInstance().post(new IndexEvent(-1, -1));

        super.onBackPressed();
    }

    //验证手机号码
    private void checkMobile() {

        // Kept in a field because getData forwards the number after the response arrives.
        mobile = etUserPhone.getText().toString();

        if (TextUtils.isEmpty(mobile)) {

            ToastUtils.show("请输入手机号");
            return;
        }

        if (!Utils.isMobileLength(mobile)) {

            ToastUtils.show("您输入的手机号有误");
            return;
        }

        checkMobileState(mobile);
    }

    //验证手机号码-请求方法
    private void checkMobileState(String mobile) {

        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Type 1 marks this request so that getData handles only its response.
        sendHttpRequest.sendPost(url, PersonalCenterEngine.loginCheckMobile(mobile, thirdPartyName), 1, true);
    }

    @Override
    public void getData(String data, int code, int type) {

        LogUtils.i("inff_check_mobile_info", "" + data);
        // The dialog is closed before any branch, so every response, including a network failure,
        // dismisses it.
        WaitingDialogUtils.closeDialog(waitingDialog);

        if (code == -2) {

            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }

        // Responses of other types or with other codes are ignored silently.
        if (type == 1 && code == 0) {

            try {

                if (bundle == null) {
                    return;
                }

                CheckMobileEntity cme = ParseJson.getPerson(CheckMobileEntity.class, data);
                // Parsing errors, including a null result, are swallowed by the catch below and
                // leave the user on this screen.
                if (cme.getCode() == 0 && cme.getData() != null) {

                    int mobileType = cme.getData().getMobile_type();

                    // Values of mobile_type other than 1, 2 and 3 do nothing.
                    switch (mobileType) {

                        case 1://系统中存在没有绑定当前微信用户的手机号
                            // Cases 1 and 2 put the same keys and differ only in the MOBILE_TYPE
                            // value; for example, a number not yet in the system forwards
                            // MOBILE_TYPE 2.
                            bundle.putInt("MOBILE_TYPE", 1);
                            bundle.putString("MOBILE", mobile);
                            IntentUtils.getIntentBundle(this, BindPhoneFinishActivity.class, bundle);
                            break;
                        case 2://有效手机号(系统中不存在)
                            bundle.putInt("MOBILE_TYPE", 2);
                            bundle.putString("MOBILE", mobile);
                            IntentUtils.getIntentBundle(this, BindPhoneFinishActivity.class, bundle);
                            break;
                        case 3://系统中存在已绑定第三方的手机号
                            // This activity is passed as the dialog callback with index 1. Both
                            // callbacks are empty, so closing the prompt leaves the user here to
                            // enter another number.
                            DialogWindowUtils.showDialogPrompt(this, "确定", "" + cme.getMsg(), "提示", this, 1);
                            break;
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Called when a LoginCloseEvent is posted on the bus registered in onCreate; it closes this
     * screen along with the rest of the flow.
     */
    @Subscribe
    public void closeEvent(LoginCloseEvent lcEvent) {

        finish();
    }

    @Override
    protected void onDestroy() {

        // Unregistering matches the registration in onCreate, so the finished activity no longer
        // receives bus events.
        IndexBusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void sureButton(int index) {

    }

    @Override
    public void cancelButton(int index) {

    }
}
