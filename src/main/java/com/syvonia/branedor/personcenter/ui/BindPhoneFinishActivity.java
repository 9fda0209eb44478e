/*
 * Finishes linking a third-party login to a phone number, using one of two flows chosen by the
 * MOBILE_TYPE extra: type 1 registers with phone, password and SMS code, and type 2 binds with
 * phone and code only. init adapts the form to that type, attaches text watchers that enable the
 * submit button only when the required fields are filled, and requests a code straight away. Each
 * code request starts a 60-second Timer whose ticks reach onMessage to drive the resend countdown,
 * and isClick blocks new requests until that countdown ends. The code request and both submits go
 * through sendHttpRequest.sendPost, and getData tells their replies apart by the type tag. A
 * successful submit stores the login ids in preferences, and confirming the success dialog posts
 * refresh events and closes the screen.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.register.entity.LoginEntity;
import com.syvonia.branedor.register.entity.LoginInfoEntity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.HttpUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 绑定手机后，判断手机是否有注册，完成绑定
 * 1.用户手机号已经注册
 * 2.用户手机号未注册
 */
public class BindPhoneFinishActivity extends BaseActivity implements IDialog {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.tv_prompt_bind_phone_finish)
    TextView tvPromptBindPhoneFinish;
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.iv_user_phone_cancel)
    ImageView ivUserPhoneCancel;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_send_verification_rg)
    TextView tvSendVerificationRg;
    @BindView(R.id.fl_verification_code)
    FrameLayout flVerificationCode;
    @BindView(R.id.et_user_pwd)
    EditText etUserPwd;
    @BindView(R.id.iv_user_pwd_cancel)
    ImageView ivUserPwdCancel;
    @BindView(R.id.btn_send_msg)
    Button btnSendMsg;
    @BindView(R.id.fl_setting_pwd)
    FrameLayout flSettingPwd;

    /**
     * Read from the MOBILE_TYPE extra; init compares it against 2, while isDisableClick and
     * submitThirdAccount compare it against 1.
     */
    private int mobileType = 1;/*判断手机是否有注册，1-未注册，2-已注册*/
    /**
     * False from the moment a code is requested until the countdown in onMessage reaches zero;
     * while it is false, tapping the resend label does nothing.
     */
    private boolean isClick = true;/*控制点击速度的变量*/
    /**
     * Seconds left in the resend countdown; getVerificationCode sets it to 60 and each timer tick
     * lowers it by one.
     */
    private int vcodenum;/*定义60秒的参数*/
    private Timer timer;/*定义发送定时任务变量*/
    /**
     * Passed to CommonEngine.sendMobileCode; init settles it at 1 or 4 from mobileType before the
     * first request.
     */
    private int verificationId = 1;/*向服务器发送验证码时用的值*/

    private String mobile = "";/*获取到的用户手机号码*/
    /**
     * Stays -1 until a successful submit reply; sureButton posts these ids in IndexEvent, while
     * both back paths post -1 for each.
     */
    private int userId = -1;/*定义获取到的用户userId*/
    private int patId = -1;/*定义获取到的用户patId*/

    private Dialog waitingDialog;//定义对话框


    /**
     * Third-party profile values from the launching extras, forwarded unchanged in both submit
     * requests.
     */
    private String openId;
    private String nickName;
    private String gender;
    private String iconUrl;
    private String thirdPartyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone_finish);
        ButterKnife.bind(this);

        // Created once and reused: the submit methods open it, and getData closes it on every
        // reply, code-request replies included.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);

        // Extras are optional; without them mobileType stays 1 and mobile stays empty, so the form
        // opens in the register layout with a blank phone field.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            openId = bundle.getString("uid");
            nickName = bundle.getString("name");
            gender = bundle.getString("gender");
            iconUrl = bundle.getString("icon_url");
            thirdPartyName = bundle.getString("third_party_name");
            mobileType = bundle.getInt("MOBILE_TYPE", 1);/*默认为注册*/
            mobile = "" + bundle.getString("MOBILE");
        }
    }

    @Override
    protected void init() {
        //显示返回键，隐藏右边的取消
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        //标题显示
        commentFreamentText.setText("完成绑定");
        //默认显示该手机号
        etUserPhone.setText(mobile);
        //默认的获取验证码中参数赋予1，即注册验证码
        verificationId = 1;
        // For an existing account the password area is hidden and not required, and the code
        // request uses the bind value instead of the register value.
        if (mobileType == 2) {
            //设置参数为获取绑定手机的验证码
            verificationId = 4;
            tvPromptBindPhoneFinish.setText("该手机号已注册慢医生，请输入短信验证码完成绑定");
            //隐藏设置密码的布局
            flSettingPwd.setVisibility(View.GONE);
        }
        // Watchers are attached after the phone text is set, so that setText does not trigger
        // them; until the user types, the button keeps its layout-defined state.
        setListeners();
        //进入页面即获取验证码
        getVerificationCode();
    }

    /**
     * 1.监听输入框的输入事件
     * 2.发送按钮可用性的设置
     */
    private void setListeners() {
        //1.监听输入框的输入事件
        //验证手机号输入
        etUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //设置btnSendMsg的可点击性
                setButtonClick();
            }

            @Override
            public void afterTextChanged(Editable s) {
                //设置是否显示清除按钮
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    // The clear icon shows only while the field holds text; tapping it empties the
                    // field, which runs this watcher again and hides the icon.
                    ivUserPhoneCancel.setVisibility(View.VISIBLE);
                } else {
                    ivUserPhoneCancel.setVisibility(View.GONE);
                }
            }
        });
        //验证密码输入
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
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    ivUserPwdCancel.setVisibility(View.VISIBLE);
                } else {
                    ivUserPwdCancel.setVisibility(View.GONE);
                }
            }
        });
        //验证验证码输入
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
     * 2.发送按钮可用性的设置
     */
    private void setButtonClick() {
        // Alpha 0.5 together with setEnabled(false) is the off state. For example, on the register
        // flow with phone and code filled but password empty, the button dims and ignores clicks.
        if (isDisableClick()) {
            btnSendMsg.setAlpha(0.5f);
            btnSendMsg.setEnabled(false);
        } else {
            btnSendMsg.setAlpha(1.0f);
            btnSendMsg.setEnabled(true);
        }
    }

    /**
     * 判断按钮是否可用
     */
    private boolean isDisableClick() {
        // On the bind flow the password field is hidden, so an empty password is ignored there.
        // Example: mobileType 2 with phone and code filled and password empty returns false, which
        // enables the button.
        return TextUtils.isEmpty(etUserPhone.getText()) ||
                TextUtils.isEmpty(etVerificationCode.getText()) ||
                (TextUtils.isEmpty(etUserPwd.getText()) && mobileType == 1);
    }


    /**
     *   =====================  获取验证码 部分 ====================
     */

    @Override
    public void onMessage(Message msg) {
        // Each what == 1 message is one tick of the Timer from getVerificationCode, posted through
        // the inherited handler rather than touching views from the timer's own thread.
        if (msg.what == 1) {
            vcodenum--;
            // The first tick fires with no delay, so the label shows 59s at once. The sixtieth
            // tick brings the count to 0, which cancels the timer, restores the orange label and
            // allows requests again.
            if (vcodenum > 0) {
                String vCodeNumShow = "重新发送" + vcodenum + "s";
                tvSendVerificationRg.setText(vCodeNumShow);
            } else {
                if (timer == null) {
                    return;/*防空指针*/
                }
                timer.cancel();
                tvSendVerificationRg.setBackgroundResource(R.drawable.corners_normal_orange);
                tvSendVerificationRg.setText("获取验证码");
                isClick = true;
            }
        }
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.iv_user_phone_cancel, R.id.iv_user_pwd_cancel, R.id.tv_send_verification_rg, R.id.btn_send_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                /*返回清除绑定数据后返回首页*/
                IndexBusProvider.getInstance().post(new IndexEvent(-1, -1));
                finish();
                break;
            case R.id.iv_user_phone_cancel:
                etUserPhone.setText("");
                break;
            case R.id.iv_user_pwd_cancel:
                etUserPwd.setText("");
                break;
            case R.id.tv_send_verification_rg:
                //检测网络
                if (!HttpUtils.isNetworkAvailable(this)) {
                    ToastUtils.show("网络异常，请您检查后网络后重试");
                    return;
                }
                // Taps during the countdown are ignored because isClick stays false until
                // onMessage resets it.
                if (isClick) {
                    getVerificationCode();
                }
                break;
            case R.id.btn_send_msg:
                // submitThirdAccount repeats the field checks, showing a toast for each missing
                // field, before choosing the register or bind request.
                submitThirdAccount();
                break;
            default:
                break;
        }
    }

    /**
     * 销毁timer
     */

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks that would otherwise keep reaching onMessage after the
        // screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 提交数据
     */
    private void submitThirdAccount() {
        // Submits the phone number as currently typed in the field, not the one from the extras.
        // Checks run in the order phone, password, code, and the first failure shows its toast and
        // stops.
        String mobile = etUserPhone.getText().toString();
        String pwd = etUserPwd.getText().toString();
        String verificationCode = etVerificationCode.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd) && mobileType == 1) {
            ToastUtils.show("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.show("验证码不能为空");
            return;
        }
        // mobileType 1 sends the password with a register request; any other value binds with
        // phone and code only.
        if (mobileType == 1) {
            registeredThirdAccount(mobile, pwd, verificationCode);
        } else {
            bindMobileAccount(mobile, verificationCode);
        }
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        // Uses the field's current text, so after the number is edited a resend goes to the new
        // number.
        String mobile = etUserPhone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("手机号不能为空");
            return;
        }
        //定时器的设置
        isClick = false;
        tvSendVerificationRg.setBackgroundResource(R.drawable.corners_full_gray);
        //发送短信
        sendIdentifying(mobile);
        // 定时器和属性的设置
        timer = new Timer();
        vcodenum = 60;
        // Ticks repeat every 1000 ms with no initial delay, and vcodenum is already 60 before the
        // first one is handled.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }, 0, 1000);
    }


    /**
     * 向服务器发送验证码
     */
    private void sendIdentifying(String mobile) {
        String url = NetAddress.HOME_URL + NetAddress.GET_MOBILE_CODE;
        // Tag 1 routes the reply to the code-request branch of getData.
        sendHttpRequest.sendPost(url, CommonEngine.sendMobileCode(mobile, verificationId), 1, true);
    }

    /**
     * 已经注册手机号，仅仅需要绑定
     */
    private void bindMobileAccount(String mobile, String verificationCode) {
        // Opens the waiting dialog that getData closes on reply. Tag 2 is shared with the register
        // request, so both replies go through the same branch.
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, PersonalCenterEngine.thirdAccountBindMobile(mobile, verificationCode, thirdPartyName, openId, nickName, gender, iconUrl), 2, true);
    }

    /**
     * 第三方登录，注册绑定手机
     */
    private void registeredThirdAccount(String mobile, String pwd, String verificationCode) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.REGISTER;
        sendHttpRequest.sendPost(url, PersonalCenterEngine.patRegRequest(mobile, pwd, verificationCode, thirdPartyName, openId, nickName, gender, iconUrl, true), 2, true);
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_bind_phone_finish_info", data + "");
        // Closed before any check, so the dialog never stays open after a failure or after a
        // code-request reply.
        WaitingDialogUtils.closeDialog(waitingDialog);
        // code is the transport result: -2 is handled as a network failure for either request, and
        // 0 as a body to parse.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        switch (type) {
            case 1:
                //接收发送验证码，失败则给提示，成功不作处理。
                if (code == 0) {
                    CommonEntity commonEntity = ParseJson.getPerson(CommonEntity.class, data);
                    if (commonEntity != null) {
                        int stateCode = commonEntity.getCode();
                        if (stateCode == 0) {
                            return;
                        }
                    }
                } else {
                    LogUtils.i("inff_result", "failure");
                }
                ToastUtils.show("发送手机验证码失败，请一分钟后重试");
                break;
            case 2:
                // Server code 0 with data saves the ids and shows the success dialog. Code 0
                // without data, or a non-zero server code, shows a toast and breaks. A transport
                // failure, a null parse or an exception inside the try reaches the generic toast
                // below.
                if (code == 0) {
                    LoginEntity loginEntity = ParseJson.getPerson(LoginEntity.class, data);
                    if (loginEntity != null) {
                        try {
                            if (loginEntity.getCode() == 0) {
                                LoginInfoEntity loginInfo = loginEntity.getData();
                                if (loginInfo != null) {
                                    // credential_id becomes userId and user_id becomes patId;
                                    // these are the ids saved next and later posted in IndexEvent.
                                    userId = loginInfo.getCredential_id();
                                    patId = loginInfo.getUser_id();
                                    // The returned mobile is passed as both user name and phone
                                    // when the login state is saved.
                                    String userPhone = "" + loginInfo.getMobile();
                                    /*记录登录状态*/
                                    saveLocalState(userId, userPhone, userPhone, patId);
                                    /*提示绑定成功，并调到指定界面*/
                                    DialogWindowUtils.showDialogPrompt(this, "确  定", "手机号绑定成功", "提示", this, 1);
                                } else {
                                    ToastUtils.show("手机号绑定失败，请稍后重试！");
                                }
                            } else {
                                ToastUtils.show("" + loginEntity.getMsg());
                            }
                            break;
                        } catch (Exception e) {
                        }
                    }
                }
                ToastUtils.show("手机号绑定失败，请稍后重试！");
                break;
            default:
                break;
        }
    }

    /**
     * 记录登录状态信息
     *
     * @param userId
     * @param userName
     * @param userPhone
     * @param patId
     */
    private void saveLocalState(int userId, String userName, String userPhone, int patId) {
        // The ints go under user_id and pat_id, and the strings under user_name and user_mobile.
        PreferencesUtil.saveInt("user_id", userId);
        PreferencesUtil.savePreference("user_name", userName);
        PreferencesUtil.savePreference("user_mobile", userPhone);
        PreferencesUtil.saveInt("pat_id", patId);
    }

    @Override
    public void sureButton(int position) {
        // Runs from the success dialog opened in getData, which receives this activity as its
        // callback; the events are posted before finish, so other screens get the new ids.
        IndexBusProvider.getInstance().post(new LoginCloseEvent());/*注册完成关闭注册界面*/
        IndexBusProvider.getInstance().post(new IndexEvent(userId, patId));/*首页刷新*/
        CommonBusProvider.getInstance().post(new ClinicalRefreshEvent());/*问诊界面刷新*/
        finish();
    }

    @Override
    public void cancelButton(int position) {

    }

    /**
     * System back does the same as the toolbar back icon, posting IndexEvent(-1, -1) before the
     * activity finishes.
     */
    @Override
    public void onBackPressed() {
        //清除绑定数据
        IndexBusProvider.getInstance().post(new IndexEvent(-1, -1));
        super.onBackPressed();

    }
}
