/*
 * Runs the sign-in screen. It reads a login name, a password and an optional SMS code, and posts
 * them through the inherited sendHttpRequest. Every reply comes back to getData, which branches on
 * the request tag: 1 is login, 2 is sending a code, 3 is a name reply and 9 is log upload. When a
 * successful login carries an IM account id, the screen first signs into the NIM AuthService; only
 * then does it save credentials, post IndexEvent and ClinicalRefreshEvent, and finish. Third-party
 * sign-in through UMShareAPI feeds the platform uid into the same login request. The fields
 * userName, verifiCode and isOtherLogin carry state between these paths.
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

public class LoginActivity extends BaseActivity implements IDialog {

    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_password_eg)
    EditText etPasswordEg;
    @BindView(R.id.iv_userid_cancel)
    ImageView ivUseridCancel;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_send_verification_rg)
    TextView tvSendVerificationRg;
    @BindView(R.id.iv_password_cancel)
    ImageView ivPasswordCancel;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_free_register)
    TextView tvFreeRegister;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.ll_qq_login)
    LinearLayout llQqLogin;
    @BindView(R.id.ll_weixin_login)
    LinearLayout llWeixinLogin;
    @BindView(R.id.ll_sina_login)
    LinearLayout llSinaLogin;
    @BindView(R.id.iv_select_login)
    ImageView ivSelectLogin;
    @BindView(R.id.ll_select_login)
    LinearLayout llSelectLogin;
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.ll_verification_code)
    LinearLayout llVerificationCode;
    @BindView(R.id.iv_watting_icon)
    ImageView ivWattingIcon;

    /**
     * Toggled by the select-login row; it reaches storage as "auto_login" only when saveLocalState
     * runs after a successful login.
     */
    private boolean isAutoLogin = true;

    /**
     * Prompt for dialog id 1, shown when the server answers -102; confirming it lands in
     * sureButton(1).
     */
    private String msgDeviceId = "您的手机不是常用设备，请根据手机收到的验证码，输入进行验证";
    /**
     * Guards the send-code button: false from a tap until onMessage counts down to zero, so
     * repeated taps send no second request.
     */
    private boolean isClick = true;
    /**
     * Becomes true once the device prompt is confirmed; from then on loginAction refuses to
     * proceed without a typed code.
     */
    private boolean isSendic = false;
    /**
     * Real login name. The input can show a masked form containing '*', so only unmasked text is
     * copied here, keeping the stored name intact.
     */
    private String userName = "";
    /**
     * Stored "user_name" value read at creation; getVerificationCode sends the code to it when the
     * input holds masked text.
     */
    private String userMobile = "";
    /**
     * Passed as the mobile argument of every CommonEngine.Login request.
     */
    private String mobile = "";
    /**
     * Marker sent in place of a code: "EMPTY" for password logins without a code, and "DONOTHING"
     * after otherLogin; a typed code replaces it.
     */
    private String verifiCode = "EMPTY";
    /**
     * Decides how server code -101 is handled: a third-party attempt opens BindPhoneCheckActivity,
     * while a password attempt shows the server message.
     */
    private boolean isOtherLogin=false;

    /**
     * userId, userPhone and patId are filled from LoginInfoEntity on success and reset before each
     * parse, so no values carry over from an earlier reply.
     */
    private int userId;
    private String userPhone;
    private int patId;

    /**
     * Shared by the login requests and the UM authorization callbacks; getData closes it first on
     * every reply.
     */
    private Dialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);
        ButterKnife.bind(this);
        // Registration is needed for the LoginEvent and LoginCloseEvent subscribers to fire;
        // onDestroy unregisters.
        IndexBusProvider.getInstance().register(this);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        userMobile = PreferencesUtil.getPreference("user_name");


    }


    /**
     * The default check icon matches the initial isAutoLogin value of true.
     */
    @Override
    protected void init() {
        commentFreamentText.setText("登录");
        commentFreamentBack.setVisibility(View.VISIBLE);
        ivSelectLogin.setImageResource(R.mipmap.login_green_true);
        setListeners();
    }


    private void setListeners() {
        //用户名在editText中实时监听
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // For example, "138****5678" shown by onResume is skipped, so userName keeps the full
            // stored name while typed plain text replaces it.
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if(!s.toString().contains("*")) {
                        userName = s.toString();

                    }
                }
            }
        });
    }

    /**
     * Each what == 1 tick lowers vcodenum. Starting from 60, the first tick at delay 0 shows 59s;
     * the sixtieth tick reaches 0, stops the timer and re-enables the button.
     */
    @Override
    public void onMessage(Message msg) {
        if (msg.what == 1) {
            vcodenum--;
            if (vcodenum > 0) {
                tvSendVerificationRg.setText("重新发送" + vcodenum + "s");
            } else {
                // Stopping the timer here ends the ticks, so vcodenum does not keep falling below
                // zero.
                timer.cancel();
                llVerificationCode.setClickable(true);
                //验证码获取开启
                tvSendVerificationRg.setBackgroundResource(R.drawable.corners_normal_orange);
                tvSendVerificationRg.setText("获取验证码");
                isClick = true;
            }
        }
    }


    /**
     * Dispatches by view id; the three social rows pass platform codes to otherLogin: 1 is WeChat,
     * 2 is QQ and 3 is Sina.
     */
    @Override
    @OnClick({R.id.comment_freament_back, R.id.iv_userid_cancel, R.id.iv_password_cancel, R.id.btn_login, R.id.tv_forget_password, R.id.tv_free_register, R.id.ll_weixin_login, R.id.ll_qq_login, R.id.ll_sina_login, R.id.ll_select_login, R.id.tv_send_verification_rg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back://返回
                finish();
                break;
            case R.id.btn_login://登录
                loginAction();
                break;
            case R.id.tv_free_register://免费注册帐号
                IntentUtils.getIntent(this, RegisterActivity.class);
                break;
            case R.id.tv_forget_password://忘记密码
                IntentUtils.getIntent(this, ResetPWDActivity.class);
                break;
            case R.id.ll_qq_login://qq登录
                otherLogin(2);

                break;
            case R.id.ll_weixin_login:
                otherLogin(1);
                break;
            case R.id.ll_sina_login:
                otherLogin(3);

                break;
            case R.id.ll_select_login://是否自动登录
                if (isAutoLogin) {
                    ivSelectLogin.setImageResource(R.mipmap.login_false);
                    isAutoLogin = false;
                } else {
                    ivSelectLogin.setImageResource(R.mipmap.login_green_true);
                    isAutoLogin = true;
                }
                break;

            case R.id.tv_send_verification_rg://登录界面的验证码
                // isClick is cleared before the request, so a second tap during the countdown is
                // ignored.
                if (isClick) {
                    isClick = false;
                    getVerificationCode();
                }
                break;
        }

    }

    /**
     * Validates the form and then calls login. It resets verifiCode and the "other_login" flag
     * first, so a previous third-party attempt does not leak its marker into a password login.
     */
    private void loginAction() {

        String userNameShow = etUserName.getText().toString();

        String pwd = etPasswordEg.getText().toString();
        String identifyingCode = "" + etVerificationCode.getText().toString();

        verifiCode="EMPTY";
        PreferencesUtil.saveBoolean("other_login",false);
        if (TextUtils.isEmpty(userNameShow)) {
            ToastUtils.show("登录名称不能为空");
            return;
        }
        // Masked text keeps the name restored in onResume; typed plain text becomes the new login
        // name.
        if(!userNameShow.contains("*")) {
                userName=userNameShow;
        }
        // Masked input with no stored name leaves userName empty, which is caught here.
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.show("登录名称不能为空");
            return;
            }
         isOtherLogin=false;
        // The name is saved before the password check, so it is remembered even when the password
        // is missing.
        PreferencesUtil.savePreference("user_name",userName);
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show("密码不能为空");
            return;
        }
        // A code is mandatory only after the unfamiliar-device prompt has been confirmed.
        if (isSendic) {
            if (TextUtils.isEmpty(identifyingCode)) {
                ToastUtils.show("验证码不能为空");
                return;
            }
        }

        // An empty field keeps the "EMPTY" marker; any typed code is sent instead.
        if(!TextUtils.isEmpty(identifyingCode)){
             verifiCode=identifyingCode;
        }

        login(userName,pwd,verifiCode);


    }

    /**
     * Dialog id 1 is the device prompt. Confirming it locks the account fields, requests a code,
     * starts the countdown and reveals the code row. Dialog id 2 (data migration) has no action
     * here.
     */
    @Override
    public void sureButton(int postion) {
            if (postion == 1) {
                isClick = false;
                isSendic=true;
                notEditStyle();
                getVerificationCode();
                llVerificationCode.setVisibility(View.VISIBLE);
            }
        }


    @Override
    public void cancelButton(int postion) {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Countdown state: timer produces one-second ticks and vcodenum holds the seconds left,
     * consumed by onMessage.
     */
    private Timer timer;
    private int vcodenum;

    /**
     * Picks the number to send to: masked input falls back to userMobile. It then greys the
     * button, sends the request and starts a 60-tick countdown.
     */
    private void getVerificationCode() {
        String mobile = "" + etUserName.getText().toString();
        if(mobile.contains("*")){
            mobile=userMobile;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("登录名称不能为空");
            return;
        }
        LogUtils.i("inff_time", "zero_0");
        tvSendVerificationRg.setBackgroundResource(R.drawable.corners_full_gray);
        sendIdentifying(mobile);
        // Any running timer is cancelled before replacement, so only one countdown ticks at a
        // time.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        vcodenum = 60;
        LogUtils.i("inff_time", "zero");
        // Runs on the timer thread with delay 0 and a 1000 ms period, so it posts a message to the
        // handler instead of touching views; onMessage does the UI work.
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
     * Tag 1 routes the reply to the login branch of getData. The waiting dialog opened here is
     * closed there.
     */
    private void login(String login_name,String pwd,String verifiCode) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.LOGIN;
        sendHttpRequest.sendPost(url, CommonEngine.Login(login_name,pwd,verifiCode,mobile), 1, true);
    }

    /**
     * Tag 2 routes the reply to the code branch of getData; the 3 is the code-type argument passed
     * to CommonEngine.sendMobileCode.
     */
    private void sendIdentifying(String mobile) {
        String url = NetAddress.HOME_URL + NetAddress.GET_MOBILE_CODE;
        sendHttpRequest.sendPost(url, CommonEngine.sendMobileCode(mobile, 3), 2, true);
    }

    /**
     * Tag 9 has no case in getData, so its reply falls to the default branch.
     */
    private void sendLog(String error) {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, CommonEngine.sendLog(error), 9, false);
    }

    /**
     * succeed is the request tag passed to sendPost, and code is the transport result: -2 means a
     * network failure, and 0 allows parsing.
     */
    @Override
    public void getData(String result, int code, int succeed) {
        LogUtils.i("inff_info", "" + result);
        WaitingDialogUtils.closeDialog(waitingDialog);
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        switch (succeed) {
            case 1:
                if (code == 0) {
                    LoginEntity loginEntity = ParseJson.getPerson(LoginEntity.class, result);
                    if(loginEntity!=null) {
                        try {
                            String stateContext = loginEntity.getMsg();
                            // loginEntity.getCode() is the server status, separate from the
                            // transport code; 0 means the credentials were accepted.
                            if (loginEntity.getCode() == 0) {
                                userId = -1;
                                userName = "";
                                userPhone = "";
                                patId = -1;
                                LoginInfoEntity loginInfo = loginEntity.getData();
                                if(loginInfo!=null) {
                                    // A nonzero need_sync shows the migration dialog (id 2) and
                                    // returns without saving anything or finishing.
                                    if(loginInfo.getNeed_sync()!=0){
                                        DialogWindowUtils.showDialogPrompt(this, "确  定", "您的数据需要迁移，请联系客服：400-000-0000", "提示", this, 2);
                                        return;
                                    }
                                    userId = loginInfo.getCredential_id();
                                    userName = "" + loginInfo.getUsername();
                                    userPhone = "" + loginInfo.getMobile();
                                    patId = loginInfo.getUser_id();
                                    accId=loginInfo.getAccid();
                                    token=""+loginInfo.getToken();
                                }
                                LogUtils.i("inff_login_info",""+accId);
                                // With no IM account, the session is saved and the screen closes
                                // at once. Otherwise doLogin must succeed first, and saving
                                // happens in its callback.
                                if(TextUtils.isEmpty(accId)){
                                    saveLocalState();
                                    ToastUtils.show("登录成功");
                                    IndexBusProvider.getInstance().post(new IndexEvent(userId, patId));
                                    CommonBusProvider.getInstance().post(new ClinicalRefreshEvent());
                                    finish();

                                }else {
                                    doLogin(accId,token);
                                }
                            } else {
                                // Server rejections: -101 depends on isOtherLogin, -102 asks for
                                // device verification through dialog 1, and -103 and any other
                                // code show the server message.
                                switch (loginEntity.getCode()) {
                                    case -101:
                                         if(isOtherLogin) {
                                             IntentUtils.getIntent(this, BindPhoneCheckActivity.class);
                                         }else{
                                             ToastUtils.show("" + stateContext);
                                         }
                                        break;
                                    case -103:
                                        ToastUtils.show("" + stateContext);
                                        break;
                                    case -102:
                                        DialogWindowUtils.showDialogPrompt(this, "确  定", msgDeviceId, "提示", this, 1);
                                        break;
                                    default:
                                         ToastUtils.show("" + stateContext);
                                        break;
                                }
                            }
                            // Every handled reply returns here. Only a null entity, a transport
                            // error or a thrown exception reaches the generic failure toast below.
                            return;
                        } catch (Exception e) {

                        }
                    }
                }
                ToastUtils.show("登录失败，请稍后重试");
                break;
            case 2:
                // A successful send is silent because the countdown already started in
                // getVerificationCode; any other outcome shows the retry toast.
                if (code == 0) {
                    CommonEntity commonEntity = ParseJson.getPerson(CommonEntity.class, result);
                    try {
                        if (commonEntity.getCode() == 0) {
                            return;
                        }
                    } catch (Exception ignored) {
                    }
                }
                ToastUtils.show("发送手机验证码失败，请一分钟后重试");
                break;
            case 3:
                // Strips all spaces from the returned data before saving it as "name", so " Li
                // Ming " is stored as "LiMing".
                CommonEntity commonEntity = ParseJson.getPerson(CommonEntity.class, result);
                int state = commonEntity.getCode();
                if (state == 0) {
                    String name = "" + commonEntity.getData();
                    name=name.replaceAll(" ","");
                    PreferencesUtil.savePreference("name",name);
                    ToastUtils.show("登录成功");
                    finish();
                }else{
                    ToastUtils.show("登录失败，请稍后重试");
                }

                break;

            default:
                break;
        }
    }

    /**
     * IM credentials from the login reply. doLogin uses them, and saveLocalState stores them as
     * "im_accid" and "im_token".
     */
    private String accId="";
    private String token="";


    /**
     * Profile values captured in authListener.onComplete; only uid feeds the login request.
     */
    private String iconurl;
    private String partType;
    private String uid;
    private String name;
    private String gender;

    /**
     * Writes the session to preferences. Both success paths call it before posting the refresh
     * events, so readers find the new ids.
     */
    private void saveLocalState() {
        PreferencesUtil.saveInt("user_id", userId);
        PreferencesUtil.savePreference("user_name", userName);
        PreferencesUtil.savePreference("user_mobile", userPhone);
        PreferencesUtil.saveBoolean("auto_login", isAutoLogin);
        PreferencesUtil.saveInt("pat_id", patId);
        PreferencesUtil.savePreference("im_accid", accId);
        PreferencesUtil.savePreference("im_token", token);
    }

    /**
     * Signs into NIM with the server-issued account and token. On failure or exception, it uploads
     * a tag-9 log with the accId and keeps the screen open without saving the session.
     */
    private void doLogin(String accId, String token) {
        LoginInfo info = new LoginInfo(accId,token);
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {

                    @Override
                    public void onSuccess(LoginInfo param) {
                        String account=param.getAccount()+"---";
                        LogUtils.i("inff_login",account);
                        saveLocalState();
                        ToastUtils.show("登录成功");
                        IndexBusProvider.getInstance().post(new IndexEvent(userId, patId));
                        CommonBusProvider.getInstance().post(new ClinicalRefreshEvent());
                        finish();
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.i("inff_login","error---"+code);
                        sendLog("im_login_error---accId:"+accId+"---code:"+code);
                        ToastUtils.show("登录异常，请重新登录账号或联系客服");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtils.i("inff_login","exception");
                        sendLog("im_login_error---accId:"+accId+"---exception"+exception.toString());
                        ToastUtils.show("登录异常，请重新登录账号或联系客服");
                    }
                };
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }


    /**
     * Refills the name from preferences and shows it masked unless the last attempt was
     * third-party. afterTextChanged ignores the '*' text, so userName keeps the real value.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userName= PreferencesUtil.getPreference("user_name");
        if(!TextUtils.isEmpty(userName)) {
            if(!PreferencesUtil.getBoolean("other_login",false)) {
                etUserName.setText(StringUtils.getEncryption(userName));
            }
        }
    }

    /**
     * Freezes name and password once device verification starts, so the code is checked against
     * the same account; it also hides forget-password.
     */
    private void notEditStyle(){
        etUserName.setFocusable(false);
        etUserName.setFocusableInTouchMode(false);
        etPasswordEg.setFocusable(false);
        etPasswordEg.setFocusableInTouchMode(false);
        etUserName.setBackgroundResource(R.color.item_line_gray);
        etPasswordEg.setBackgroundResource(R.color.item_line_gray);
        ivWattingIcon.setVisibility(View.GONE);
        tvForgetPassword.setVisibility(View.GONE);
    }

    /**
     * Cancelling the timer stops ticks from reaching the handler after destruction; releasing
     * UMShareAPI frees its hold on this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        IndexBusProvider.getInstance().unregister(this);
        UMShareAPI.get( this ).release();
        if (timer != null) {
            timer.cancel();//关闭计时器
        }
    }



    /**
     * Marks the attempt as third-party and stores "other_login" so onResume skips refilling the
     * name. Results arrive in authListener; an unknown state starts nothing.
     */
    private void otherLogin(int state) {
        isOtherLogin=true;
        PreferencesUtil.saveBoolean("other_login",true);
        verifiCode="DONOTHING";
        switch (state) {
            case 2:
                UMShareAPI.get( this ).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                break;
            case 1:
                UMShareAPI.get( this ).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);

                break;
            case 3:
                UMShareAPI.get( this ).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
                break;
        }
    }


    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            WaitingDialogUtils.openDialog(waitingDialog);
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            WaitingDialogUtils.closeDialog(waitingDialog);
            partType = "" + platform.getName();
            uid = data.get("uid");
            name = data.get("name");
            gender = data.get("gender");
            iconurl = data.get("iconurl");
            // The platform uid is sent as both login name and password, together with the
            // "DONOTHING" marker set in otherLogin.
            login(uid,uid,verifiCode);

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            WaitingDialogUtils.closeDialog(waitingDialog);
            ToastUtils.show( "失败：" + t.getMessage());

        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            WaitingDialogUtils.closeDialog(waitingDialog);
            ToastUtils.show( "取消了" );
        }
    };

    /**
     * UMShareAPI needs the saved state and activity results forwarded to finish an authorization
     * that passed through another app.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get( this ).onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get( this ).onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Re-sends login with the uid from the most recent third-party authorization and the current
     * verifiCode.
     */
    @Subscribe
    public void getDataEvent(LoginEvent event) {
        login(uid,uid,verifiCode);
    }

    /**
     * Lets other screens close this one through the bus.
     */
    @Subscribe
    public void closeEvent(LoginCloseEvent lcEvent) {
       finish();
    }


}
