/*
 * Runs a login screen that offers password login, with an SMS code step when required, and
 * third-party login through UMShareAPI. Edits to the three input fields re-evaluate the login
 * button. loginAction and loginThird both post to the server with request type 1, and getData
 * routes each reply by the type it was sent with. A successful reply that carries an IM account
 * signs in to the IM service through doLogin before saving credentials and posting bus events; a
 * reply without one saves and finishes at once. Profile and credential fields are shared between
 * the auth listener, the reply handler, bus subscribers and the dialog callbacks.
 */
package com.syvonia.branedor.register.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.bus.IndexBusProvider;
import com.syvonia.branedor.common.events.ClinicalRefreshEvent;
import com.syvonia.branedor.common.events.IndexEvent;
import com.syvonia.branedor.common.events.LoginCloseEvent;
import com.syvonia.branedor.common.events.LoginEvent;
import com.syvonia.branedor.common.events.LoginIMEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.personcenter.ui.BindPhoneCheckActivity;
import com.syvonia.branedor.register.entity.LoginEntity;
import com.syvonia.branedor.register.entity.LoginInfoEntity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.StringUtils;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.squareup.otto.Subscribe;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements IDialog so the prompt dialogs opened from getData call back into sureButton or
 * cancelButton with the position passed when they were shown (1 or 2).
 */
public class LoginNewActivity extends BaseActivity implements IDialog {
    @BindView(R.id.iv_wixin_login)
    ImageView ivWixinLogin;
    @BindView(R.id.iv_qq_login)
    ImageView ivQqLogin;
    @BindView(R.id.iv_weibo_login)
    ImageView ivWeiboLogin;
    @BindView(R.id.ll_third_login)
    LinearLayout llThirdLogin;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.iv_user_name_cancel)
    ImageView ivUserNameCancel;
    @BindView(R.id.et_user_pwd)
    EditText etUserPwd;
    @BindView(R.id.iv_user_pwd_cancel)
    ImageView ivUserPwdCancel;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_send_verification_rg)
    TextView tvSendVerificationRg;
    @BindView(R.id.fl_verification_code)
    FrameLayout flVerificationCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_free_register)
    TextView tvFreeRegister;
    @BindView(R.id.tv_help_phone)
    TextView tvHelpPhone;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;

    /**
     * Drives the resend countdown. A new one is created for each code request, and it is cancelled
     * when the count reaches zero and in onDestroy.
     */
    private Timer timer;
    /**
     * Seconds left before another code can be requested. It is set to 60 in getVerificationCode
     * and decremented once per tick in onMessage.
     */
    private int vcodenum;
    private Dialog waitingDialog;
    //是否可以点击获取验证码。
    private boolean isClick = true;
    /**
     * Becomes true once the user confirms the device-verification prompt, which makes a typed code
     * mandatory in isDisableClick and loginAction. Nothing in this class sets it back to false.
     */
    private boolean isSendic = false;
    /**
     * Records which path started the current attempt. It decides how a -101 reply is handled and
     * whether saveLocalState stores the phone as the user name.
     */
    private boolean isOtherLogin = false;

    /**
     * Unmasked login name. The name field may show masked text containing "*", so this field holds
     * the real value sent to the server.
     */
    private String userName = "";
    /**
     * Read once in onCreate from the stored "user_name". getVerificationCode sends it instead of
     * the field text when the field shows masked text.
     */
    private String userMobile = "";
    private String userPhone;
    /**
     * Sentinel sent when no code was typed. otherLogin changes it to "DONOTHING", and getDataEvent
     * sends whatever value it holds.
     */
    private String verifiCode = "EMPTY";
    /**
     * Taken from the reply's credential_id. It is reset to -1 before each successful parse, so -1
     * is stored if the reply has no data.
     */
    private int userId;
    private int patId;
    /**
     * IM account id from the login reply. When it is empty, doLogin is skipped and the login
     * completes without IM sign-in.
     */
    private String accId = "";
    private String token = "";

    /**
     * Third-party profile values, filled in authListener.onComplete. They are reused for the
     * bind-phone screen and for getDataEvent.
     */
    private String partType;
    private String uid;
    private String name;
    private String gender;
    private String iconurl;
    /**
     * Set in otherLogin before the auth request starts, so it is ready by the time loginThird
     * runs.
     */
    private String thirdName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_layout);
        ButterKnife.bind(this);
        // Registers for the LoginEvent and LoginCloseEvent subscribers below. onDestroy
        // unregisters.
        IndexBusProvider.getInstance().register(this);
        // One waiting dialog is created here and reused. login and loginThird open it, and getData
        // closes it for every reply.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        userMobile = PreferencesUtil.getPreference("user_name");
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("登录");
        // Attaches the watchers that keep the login button state in step with the fields.
        setListeners();
    }

    private void setListeners() {
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit in any of the three fields re-runs setButtonClick, so the button
                // tracks the current contents.
                setButtonClick();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Masked text, such as the value onResume puts in the field, is skipped so
                // userName keeps the real name. Clearing the field stores "".
                if (s != null && !s.toString().contains("*"))
                    userName = s.toString();
                // The clear icon shows only while the field has text.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    ivUserNameCancel.setVisibility(View.VISIBLE);
                } else {
                    ivUserNameCancel.setVisibility(View.GONE);
                }


            }
        });
        etUserPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setButtonClick();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same clear-icon rule as the name field. The password is not cached and is read
                // only when login starts.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    ivUserPwdCancel.setVisibility(View.VISIBLE);
                } else {
                    ivUserPwdCancel.setVisibility(View.GONE);
                }
            }
        });
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setButtonClick();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Shows a disabled state at 0.5 alpha while a required field is empty, and full opacity when
     * enabled.
     */
    private void setButtonClick() {
        if (isDisableClick()) {
            btnLogin.setAlpha(0.5f);
            btnLogin.setEnabled(false);
        } else {
            btnLogin.setAlpha(1);
            btnLogin.setEnabled(true);
        }
    }

    /**
     * The code field counts only after isSendic is set. Example: with name and password filled and
     * the code empty, login is enabled before the verification prompt and disabled after it.
     */
    private boolean isDisableClick() {
        return TextUtils.isEmpty(etUserName.getText()) ||
                TextUtils.isEmpty(etUserPwd.getText()) ||
                (TextUtils.isEmpty(etVerificationCode.getText()) && isSendic);
    }

    @Override
    public void onMessage(Message msg) {
        // One tick per second from the timer. The first tick fires at once, so 60 becomes 59 and
        // shows the 59-second label. After 60 ticks the count hits 0, the timer stops, the label
        // and background reset, and isClick allows a new request.
        if (msg.what == 1) {
            vcodenum--;
            if (vcodenum > 0) {
                String vCodeNumStr = "重新发送" + vcodenum + "s";
                tvSendVerificationRg.setText(vCodeNumStr);
            } else {
                timer.cancel();
                flVerificationCode.setClickable(true);
                tvSendVerificationRg.setBackgroundResource(R.drawable.corners_normal_orange);
                tvSendVerificationRg.setText("获取验证码");
                isClick = true;
            }
        }
    }

    /**
     * Handles every click bound through ButterKnife.
     */
    @Override
    @OnClick({R.id.btn_login, R.id.tv_free_register, R.id.tv_send_verification_rg, R.id.tv_forget_password,
            R.id.comment_freament_back, R.id.iv_qq_login, R.id.iv_weibo_login, R.id.iv_wixin_login, R.id.iv_user_name_cancel, R.id.iv_user_pwd_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                loginAction();
                break;
            case R.id.tv_free_register:
                IntentUtils.getIntent(this, RegisterActivity.class);
                break;
            case R.id.tv_send_verification_rg:
                // isClick blocks repeat requests while a countdown is running. It is cleared here
                // before the request and restored only when the countdown ends.
                if (isClick) {
                    isClick = false;
                    getVerificationCode();
                }
                break;
            case R.id.tv_forget_password:
                IntentUtils.getIntent(this, ResetPWDActivity.class);
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.iv_qq_login:
                // Platform codes 1, 2 and 3 are mapped to a SHARE_MEDIA value and a name in
                // otherLogin.
                otherLogin(2);
                break;
            case R.id.iv_weibo_login:
                otherLogin(3);
                break;
            case R.id.iv_wixin_login:
                otherLogin(1);
                break;
            case R.id.iv_user_name_cancel:
                ivUserNameCancel.setVisibility(View.GONE);
                // Clearing the text triggers the watcher, which also empties userName and disables
                // the login button.
                etUserName.setText("");
                break;
            case R.id.iv_user_pwd_cancel:
                ivUserPwdCancel.setVisibility(View.GONE);
                etUserPwd.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Starts a password login. It resets the third-party flag and the code sentinel so values left
     * by an earlier third-party attempt are not reused.
     */
    private void loginAction() {
        verifiCode = "EMPTY";
        isOtherLogin = false;
        PreferencesUtil.saveBoolean("other_login", false);
        String pwd = etUserPwd.getText().toString();
        String identifyingCode = "" + etVerificationCode.getText().toString();
        String userNameShow = etUserName.getText().toString();
        if (TextUtils.isEmpty(userNameShow)) {
            ToastUtils.show("登录名称不能为空");
            return;
        } else {
            // When the field shows masked text, the userName already captured is kept instead.
            if (!userNameShow.contains("*"))
                userName = userNameShow;
        }
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.show("登录名称不能为空");
            return;
        }
        // The name is persisted before the password and code checks, so it is remembered even when
        // login stops on a missing password.
        PreferencesUtil.savePreference("user_name", userName);
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show("密码不能为空");
            return;
        }
        // A code is demanded only after the device-verification prompt has been confirmed.
        if (isSendic) {
            if (TextUtils.isEmpty(identifyingCode)) {
                ToastUtils.show("验证码不能为空");
                return;
            }
        }
        // A typed code is sent even when it was not required. Otherwise the "EMPTY" sentinel is
        // sent.
        if (!TextUtils.isEmpty(identifyingCode))
            verifiCode = identifyingCode;
        login(userName, pwd, verifiCode);
    }


    //发送手机获取验证码
    private void getVerificationCode() {
        String mobile = "" + etUserName.getText().toString();
        if (mobile.contains("*")) {
            mobile = userMobile;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("登录名称不能为空");
            return;
        }
        LogUtils.i("inff_time", "zero_0");
        // The gray background marks the button as counting down until onMessage restores the
        // orange one.
        tvSendVerificationRg.setBackgroundResource(R.drawable.corners_full_gray);
        // The request is sent before the countdown starts, and its reply arrives in getData as
        // type 2.
        sendIdentifying(mobile);
        // Any earlier timer is stopped so only one countdown decrements vcodenum.
        if (timer != null)
            timer.cancel();
        timer = new Timer();
        vcodenum = 60;
        LogUtils.i("inff_time", "zero");
        // Runs with no initial delay and then every 1000 ms. The timer thread only posts what=1
        // through handler, and onMessage does the view updates.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
                LogUtils.i("inff_time", "" + vcodenum);
            }
        }, 0, 1000);
    }

    /**
     * Reply type 1 is handled in getData, which also closes the waiting dialog opened here.
     */
    private void login(String login_name, String pwd, String verifiCode) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.LOGIN;
        sendHttpRequest.sendPost(url, CommonEngine.Login(login_name, pwd, verifiCode, ""), 1, true);
    }

    /**
     * Uses the same reply type as password login, so the reply goes through the same branch with
     * isOtherLogin set to true.
     */
    private void loginThird() {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, CommonEngine.LoginThird(thirdName, uid, name, gender, iconurl), 1, false);
    }

    //发送 手机获取验证码
    private void sendIdentifying(String mobile) {
        String url = NetAddress.HOME_URL + NetAddress.GET_MOBILE_CODE;
        sendHttpRequest.sendPost(url, CommonEngine.sendMobileCode(mobile, 3), 2, true);
    }

    /**
     * Reports IM login errors with type 9. getData has no case for 9, so the reply only closes the
     * dialog.
     */
    private void sendLog(String error) {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, CommonEngine.sendLog(error), 9, false);
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_login_data", "" + data);
        WaitingDialogUtils.closeDialog(waitingDialog);
        // -2 is handled before the type switch, so no per-type failure toast is shown in that
        // case.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        switch (type) {
            case 1:
                if (code == 0) {
                    LoginEntity ce = ParseJson.getPerson(LoginEntity.class, data);
                    if (ce != null) {
                        try {
                            String stateContext = ce.getMsg();
                            if (ce.getCode() == 0) {
                                // Clears identity fields first, so a reply without a data object
                                // leaves -1 ids and empty names.
                                userId = -1;
                                userName = "";
                                userPhone = "";
                                patId = -1;
                                LoginInfoEntity le = ce.getData();
                                if (le != null) {
                                    // A non-zero need_sync stops the login and shows a prompt with
                                    // position 2. sureButton acts only on 1, so the screen stays
                                    // open.
                                    if (le.getNeed_sync() != 0) {
                                        DialogWindowUtils.showDialogPrompt(this, "确  定", "您的数据需要迁移，请联系客服：400-000-0000", "提示", this, 2);
                                        return;
                                    }
                                    userId = le.getCredential_id();
                                    userName = "" + le.getUsername();
                                    userPhone = "" + le.getMobile();
                                    patId = le.getUser_id();
                                    accId = le.getAccid();
                                    token = "" + le.getToken();
                                }
                                LogUtils.i("inff_login_info", "" + accId);
                                // Without an IM account the login finishes here. With one, saving
                                // and finishing wait until the IM login in doLogin succeeds.
                                if (TextUtils.isEmpty(accId)) {
                                    saveLocalState();
                                    ToastUtils.show("登录成功");
                                    IndexBusProvider.getInstance().post(new IndexEvent(userId, patId));
                                    CommonBusProvider.getInstance().post(new ClinicalRefreshEvent());
                                    finish();
                                } else {
                                    doLogin(accId, token);
                                }

                            } else {
                                switch (ce.getCode()) {
                                    case -103:
                                        ToastUtils.show("" + stateContext);
                                        break;
                                    case -101:
                                        // For a third-party attempt the whole profile is handed to
                                        // BindPhoneCheckActivity. For a password attempt only the
                                        // server message is shown.
                                        if (isOtherLogin) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("third_party_type_id", partType);
                                            bundle.putString("uid", uid);
                                            bundle.putString("name", name);
                                            bundle.putString("gender", gender);
                                            bundle.putString("icon_url", iconurl);
                                            bundle.putString("third_party_name", thirdName);
                                            IntentUtils.getIntentBundle(this, BindPhoneCheckActivity.class, bundle);
                                        } else {
                                            ToastUtils.show("" + stateContext);
                                        }
                                        break;
                                    // Position 1 routes confirmation to sureButton, which switches
                                    // the screen into verification-code mode.
                                    case -102:
                                        DialogWindowUtils.showDialogPrompt(this, "确  定",
                                                "您的手机不是常用设备，请根据手机收到的验证码，输入进行验证", "提示", this, 1);
                                        break;
                                    default:
                                        ToastUtils.show("" + stateContext);
                                        break;
                                }
                            }
                            // Every handled reply returns here, so the generic failure toast below
                            // appears only when the status is not 0, parsing returned null, or the
                            // block threw.
                            return;
                        } catch (Exception e) {
                        }
                    }
                }
                ToastUtils.show("登录失败，请稍后重试");
                break;
            case 2:
                if (code == 0) {
                    CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                    try {
                        // Success is silent because the countdown is already running. Any other
                        // outcome shows a toast.
                        if (ce.getCode() == 0) {
                            return;
                        }
                    } catch (Exception e) {
                    }
                }
                ToastUtils.show("发送手机验证码失败，请一分钟后重试");
                break;
            case 3: {
                CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                int state = ce.getCode();
                if (state == 0) {
                    // Removes all spaces from the returned data before saving it as "name". After
                    // this block, control falls through into default, which only breaks.
                    String name = ("" + ce.getData()).replaceAll(" ", "");
                    PreferencesUtil.savePreference("name", name);
                    ToastUtils.show("登录成功");
                    finish();
                } else {
                    ToastUtils.show("登录失败，请稍后重试");
                }
            }
            default:
                break;

        }
    }

    /**
     * For third-party logins the phone number is stored as the user name, so onResume later fills
     * the name field with the phone number.
     */
    private void saveLocalState() {
        if (isOtherLogin) {
            userName = userPhone;
        }
        PreferencesUtil.saveInt("user_id", userId);
        PreferencesUtil.savePreference("user_name", userName);
        PreferencesUtil.savePreference("user_mobile", userPhone);
        PreferencesUtil.saveInt("pat_id", patId);
        PreferencesUtil.savePreference("im_accid", accId);
        PreferencesUtil.savePreference("im_token", token);
    }

    //执行IM登录
    private void doLogin(String accId, String token) {
        // 登录
        LoginInfo info = new LoginInfo(accId, token);
        // Success does the same work as the no-IM path and also posts LoginIMEvent. Failures send
        // a log and keep the screen open.
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        String account = param.getAccount() + "---";
                        LogUtils.i(("inff_login"), "" + account);
                        saveLocalState();
                        ToastUtils.show("登录成功");
                        IndexBusProvider.getInstance().post(new IndexEvent(userId, patId));
                        IndexBusProvider.getInstance().post(new LoginIMEvent());
                        CommonBusProvider.getInstance().post(new ClinicalRefreshEvent());
                        finish();
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.i(("inff_login"), "error---" + code);
                        // Reports the account id and the error code to the server through sendLog.
                        sendLog("im_login_error---accId:" + accId + "---code:" + code);
                        ToastUtils.show("登录异常，请重新登录账号或联系客服");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtils.i(("inff_login"), "exception");
                        sendLog("im_login_error---accId:" + accId + "---exception" + exception.toString());
                        ToastUtils.show("登录异常，请重新登录账号或联系客服");
                    }
                };
        // Starts the asynchronous IM sign-in. One of the three callbacks above handles the
        // outcome.
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the stored name on each resume and shows it through StringUtils.getEncryption.
        // If that text contains "*", the watcher leaves userName as the stored value.
        userName = PreferencesUtil.getPreference("user_name");
        if (!TextUtils.isEmpty(userName)) {
            etUserName.setText(StringUtils.getEncryption(userName));
        }
    }

    /**
     * Locks the name and password once verification starts, so the code is checked against the
     * same credentials. It also hides the forget-password link.
     */
    private void notEditStyle() {
        etUserName.setFocusable(false);
        etUserName.setFocusableInTouchMode(false);
        etUserPwd.setFocusable(false);
        etUserPwd.setFocusableInTouchMode(false);
        etUserName.setBackgroundResource(R.color.item_line_gray);
        etUserPwd.setBackgroundResource(R.color.item_line_gray);
        tvForgetPassword.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IndexBusProvider.getInstance().unregister(this);
        // Releases the UMShareAPI instance and stops any running countdown.
        UMShareAPI.get(this).release();
        if (timer != null)
            timer.cancel();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    /**
     * Sets the third-party flags before auth starts, so the reply to loginThird is read as a
     * third-party attempt.
     */
    private void otherLogin(int state) {
        isOtherLogin = true;
        PreferencesUtil.saveBoolean("other_login", true);
        verifiCode = "DONOTHING";
        switch (state) {
            case 1:
                thirdName = "Wechat";
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case 2:
                thirdName = "QQ";
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                break;
            case 3:
                thirdName = "Sina";
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to UMShareAPI so the platform auth can complete and call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives the third-party profile and sends it to the server through loginThird. Errors and
     * cancellation only show a toast.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Stores the platform name, which is passed on as the third-party type in the
            // bind-phone bundle.
            partType = "" + platform.getName();
            uid = data.get("uid");
            name = data.get("name");
            gender = data.get("gender");
            iconurl = data.get("iconurl");
            loginThird();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LogUtils.i("inff_login_other_error", "" + t.getMessage());
            ToastUtils.show("获取登录信息失败，请检查您的客户端是否登录");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.show("取消了");
        }
    };

    /**
     * When a LoginEvent arrives on the index bus, a password login runs with uid as both name and
     * password, plus the current verifiCode, which is "DONOTHING" after a third-party attempt.
     */
    @Subscribe
    public void getDataEvent(LoginEvent event) {
        login(uid,uid, verifiCode);
    }

    /**
     * Lets other screens close this one through a LoginCloseEvent.
     */
    @Subscribe
    public void closeEvent(LoginCloseEvent lcEvent) {
        finish();
    }

    @Override
    public void sureButton(int position) {
        // Confirming the -102 prompt sets isSendic before setButtonClick so the empty code field
        // disables login. Clearing isClick before getVerificationCode blocks manual resends until
        // the countdown ends.
        if (position == 1) {
            ivUserNameCancel.setVisibility(View.GONE);
            ivUserPwdCancel.setVisibility(View.GONE);
            isClick = false;
            isSendic = true;
            setButtonClick();
            notEditStyle();
            getVerificationCode();
            flVerificationCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void cancelButton(int position) {

    }
}
