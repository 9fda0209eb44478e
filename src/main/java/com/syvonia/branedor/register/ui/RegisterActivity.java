/*
 * Registers a new patient account: the screen checks the phone, password and agreement input,
 * requests an SMS verification code, and then posts the registration. Clicks arrive in onClick.
 * Sending a code first shows a confirmation dialog whose confirm button reaches sureButton(9).
 * That calls getVerificationCode, which starts a 60-second countdown driven by timer messages
 * handled in onMessage. Both network calls return through getData, told apart by the mark 1 or 2
 * passed to sendPost. A successful registration saves the user fields to preferences, shows a
 * prompt whose confirm button reaches sureButton(1), posts bus events and closes the screen.
 */
package com.syvonia.branedor.register.ui;

import android.app.Dialog;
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
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.bus.IndexBusProvider;
import com.syvonia.branedor.common.events.ClinicalRefreshEvent;
import com.syvonia.branedor.common.events.IndexEvent;
import com.syvonia.branedor.common.events.LoginCloseEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.common.ui.Comment_WebActivity;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.register.entity.LoginEntity;
import com.syvonia.branedor.register.entity.LoginInfoEntity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.HttpUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 注册页面
 */

public class RegisterActivity extends BaseActivity implements IDialog {
    @BindView(R.id.tv_agree_had)
    TextView tvAgreeHad;
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.et_rg_phone)
    EditText etRgPhone;
    @BindView(R.id.et_rg_pwd)
    EditText etRgPwd;
    @BindView(R.id.et_rg_verification)
    EditText etRgVerification;
    @BindView(R.id.tv_send_verification_rg)
    TextView tvSendVerificationRg;
    @BindView(R.id.iv_agree_context)
    ImageView ivAgreeContext;
    @BindView(R.id.line_normal)
    View lineNormal;
    @BindView(R.id.rg_watting_info)
    TextView rgWattingInfo;
    @BindView(R.id.btn_rg)
    Button btnRg;
    /**
     * Starts true, so the agreement counts as accepted until the user taps the checkbox image.
     * setRg refuses to register while it is false.
     */
    private boolean isAgree = true;
    @BindView(R.id.et_rg_sure_pwd)
    EditText etRgSurePwd;
    /**
     * Created once in onCreate. Only registered opens it, while getData closes it on every
     * response.
     */
    private Dialog waitingDialog;
    /**
     * Filled from the registration response. They are -1 when the response carries no data, and
     * are later saved and posted in IndexEvent.
     */
    private int userId, patId;
    private String userPhone;
    private String userName = "";

    /**
     * Recreated for each countdown and cancelled when the countdown ends or the screen is
     * destroyed.
     */
    private Timer timer;
    /**
     * Stays false while a countdown runs, so a second confirmation cannot start another timer or
     * request.
     */
    private boolean isClick = true;
    /**
     * Seconds left in the countdown; it is set to 60 and lowered once per tick.
     */
    private int vcodenum;
    /**
     * Holds the number read when the send button was clicked, because the request is only made
     * later, after the confirmation dialog.
     */
    private String mobile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_info);
        ButterKnife.bind(this);
        // Built before the views are used, so registered can open it at any time.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
    }

    @Override
    protected void init() {
        commentFreamentText.setText("注册");
        commentFreamentBack.setVisibility(View.VISIBLE);
    }

    /**
     * Each what == 1 message is one countdown tick. With vcodenum at 60, the first tick (fired at
     * once) shows 59s. The 60th tick brings it to 0, which stops the timer, restores the green
     * button and its label, and allows sending again.
     */
    @Override
    public void onMessage(Message msg) {
        if (msg.what == 1) {
            vcodenum--;
            if (vcodenum > 0) {
                tvSendVerificationRg.setText("重新发送" + vcodenum + "s");
            } else {
                timer.cancel();
                tvSendVerificationRg.setBackgroundResource(R.drawable.corners_full_green);
                tvSendVerificationRg.setText("获取验证码");
                isClick = true;
            }
        }
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.iv_agree_context, R.id.btn_rg, R.id.tv_send_verification_rg, R.id.tv_agree_had})
    public void onClick(View view) {
        // One handler serves all five views bound to it.
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.iv_agree_context:
                // Each branch first hides both hint views through initState, then shows only the
                // one that matches the new state: the waiting hint when unchecked, the normal line
                // when checked.
                if (isAgree) {
                    ivAgreeContext.setImageResource(R.mipmap.login_false);
                    isAgree = false;
                    initState();
                    rgWattingInfo.setVisibility(View.VISIBLE);
                } else {
                    ivAgreeContext.setImageResource(R.mipmap.login_green_true);
                    isAgree = true;
                    initState();
                    lineNormal.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_agree_had:
                // Opens the agreement page in the shared web screen, passing its title and a URL
                // built from the web base address.
                Bundle bundle = new Bundle();
                bundle.putString("title", "协议");
                bundle.putString("url", NetAddress.WEB_URL + "patient_agreement.html");
                IntentUtils.getIntentBundle(this, Comment_WebActivity.class, bundle);
                break;
            case R.id.btn_rg:
                setRg();
                break;
            case R.id.tv_send_verification_rg:
                // Checks stop at the first failure with a toast. Only an empty value or a length
                // under 11 is rejected, so "1380000000" (10 digits) fails.
                mobile = etRgPhone.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show("请输入您的手机号");
                    return;
                }
                if (mobile.length() < 11) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                if (!HttpUtils.isNetworkAvailable(this)) {
                    ToastUtils.show("网络异常，请您检查后网络后重试");
                    return;
                }
                // Tag 9 lets sureButton tell this confirmation apart from the success prompt (tag
                // 1). Cancelling does nothing.
                DialogWindowUtils.showDialog(this, "提示", "取消", "确定", "如果您在示例诊所面诊过，请您使用相同手机号。", this, 9);
                break;
            default:
                break;
        }
    }

    /**
     * Validates in a fixed order and stops at the first failing check with a toast. Only when
     * every check passes does it send the request.
     */
    private void setRg() {
        String phone = etRgPhone.getText().toString();
        String verification = etRgVerification.getText().toString();
        String pwd = etRgPwd.getText().toString();
        String surePwdStp = etRgSurePwd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入您的手机号");
            return;
        }
        if (phone.length() < 11) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        // The length bounds are checked before the regex so that the cheaper message path handles
        // the common case.
        if (pwd.length() < 6 || pwd.length() > 20) {
            ToastUtils.show("密码必须是6-20位英文字母、数字、字符组合");
            return;
        } else {
            String scope = "`\\-=\\[\\];,./~!@#$&%^*()_+}{:?";  //特殊字符集合
            // Lookaheads require at least one digit, one ASCII letter and one symbol from scope,
            // within 6 to 20 characters of any kind. "abc123" fails for lack of a symbol, while
            // "abc12!" passes.
            String str = "^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[" + scope + "]).{6,20}$";
            Pattern p = Pattern.compile(str);
            Matcher m = p.matcher(pwd);
            boolean b = m.matches();
            if (!b) {
                ToastUtils.show("密码必须是6-20位英文字母、数字、字符组合");
                return;
            }
        }
        if (!pwd.equals(surePwdStp)) {
            ToastUtils.show("两次密码输入不一致，请您核对");
            return;
        }
        if (TextUtils.isEmpty(verification)) {
            ToastUtils.show("请先获取验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show("请输入您的密码");
            return;
        }
        // Returns without a toast; the unchecked state already shows the waiting hint.
        if (!isAgree) {
            return;
        }
        // Kept as the user name if the response has no data object.
        userName = phone;
        registered(phone, pwd, verification);
    }


    private void initState() {
        lineNormal.setVisibility(View.GONE);
        rgWattingInfo.setVisibility(View.GONE);
    }

    @Override
    public void sureButton(int position) {
        // isClick makes repeated confirms harmless while a countdown is running.
        if (position == 9) {
            if (isClick) {
                isClick = false;
                getVerificationCode(mobile);
            }
        } else if (position == 1) {
            IndexBusProvider.getInstance().post(new LoginCloseEvent());
            IndexBusProvider.getInstance().post(new IndexEvent(userId, patId));
            CommonBusProvider.getInstance().post(new ClinicalRefreshEvent());
            finish();
        }
    }

    @Override
    public void cancelButton(int position) {

    }

    private void getVerificationCode(final String mobile) {
        // The gray background marks the button as unavailable until onMessage restores green at
        // the end of the countdown.
        tvSendVerificationRg.setBackgroundResource(R.drawable.corners_full_gray);
        sendIdentifying(mobile);
        timer = new Timer();
        vcodenum = 60;
        // Delay 0 and period 1000 ms give one tick at once and one each second after that, 60
        // ticks in all.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // run executes on the Timer's own thread, so the tick is passed through handler
                // rather than touching views here.
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }, 0, 1000);
    }

    private void sendIdentifying(String mobile) {
        String httpUrl = NetAddress.HOME_URL + NetAddress.GET_MOBILE_CODE;
        // Mark 1 routes the reply to case 1 in getData.
        sendHttpRequest.sendPost(httpUrl, CommonEngine.sendMobileCode(mobile, 1), 1, true);
    }

    @Override
    public void getData(String jsonData, int code, int mark) {
        LogUtils.i("inff_reg_data", jsonData + "");
        // Runs for every reply, including the code request, which never opened the dialog.
        WaitingDialogUtils.closeDialog(waitingDialog);
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        switch (mark) {
            case 1:
                // Success is only code == 0 with a parsed body whose own code is also 0. Every
                // other path falls through to the failure toast.
                if (code == 0) {
                    CommonEntity ce = ParseJson.getPerson(CommonEntity.class, jsonData);
                    if (ce != null) {
                        int stateCode = ce.getCode();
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
                if (code == 0) {
                    LoginEntity re = ParseJson.getPerson(LoginEntity.class, jsonData);
                    if (re != null) {
                        // Any exception while reading the parsed body skips the return and ends in
                        // the generic failure toast.
                        try {
                            int code1 = re.getCode();
                            if (code1 == 0) {
                                // Reset first, so that a success without data still saves -1 and
                                // an empty phone.
                                userId = -1;
                                userPhone = "";
                                patId = -1;
                                LoginInfoEntity le = re.getData();
                                if (le != null) {
                                    userId = le.getCredential_id();
                                    userName = "" + le.getUsername();
                                    userPhone = "" + le.getMobile();
                                    patId = le.getUser_id();
                                }
                                saveLocalState();
                                // Tag 1 sends the confirm press to the event-posting branch of
                                // sureButton.
                                DialogWindowUtils.showDialogPrompt(this, "确  定", "注册成功", "提示", this, 1);
                            } else {
                                ToastUtils.show("" + re.getMsg());
                            }
                            return;
                        } catch (Exception e) {

                        }
                    }
                }
                ToastUtils.show("注册失败，请稍后重试！");
                break;
        }
    }

    /**
     * Stores the four values under fixed keys, overwriting any previous login data.
     */
    private void saveLocalState() {
        PreferencesUtil.saveInt("user_id", userId);
        PreferencesUtil.savePreference("user_name", userName);
        PreferencesUtil.savePreference("user_mobile", userPhone);
        PreferencesUtil.saveInt("pat_id", patId);
    }

    private void registered(String phone, String pwd, String veCode) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String httpUrl = NetAddress.HOME_URL + NetAddress.REGISTER;
        // Mark 2 routes the reply to case 2. Besides phone, password and code, the request gets
        // empty strings and false for the other fields.
        sendHttpRequest.sendPost(httpUrl, PersonalCenterEngine.patRegRequest(phone, pwd, veCode, "", "", "", "", "", false), 2, true);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so that no more ticks are posted after the screen is gone.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

}
