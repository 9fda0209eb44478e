/*
 * Lets a signed-in user change their password. onCreate loads the stored user id and mobile number
 * and prepares a waiting dialog; init passes the mobile number through StringUtils.getEncryption
 * for display. Tapping finish runs setNewPwd, which checks the three fields in order and stops at
 * the first failure with a toast, then opens the dialog and calls upDatePwd. getData handles a
 * response with request code 1. It closes the dialog, then either finishes on a success key or
 * shows the server's message.
 */
package com.syvonia.branedor.personcenter.ui;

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
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.personcenter.entity.UpdatePwdEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.StringUtils;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SettingPwdActivity extends BaseActivity {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.tv_login_num_context)
    TextView tvLoginNumContext;
    @BindView(R.id.et_old_pwd_context)
    EditText etOldPwdContext;
    @BindView(R.id.et_new_pwd_context)
    EditText etNewPwdContext;
    @BindView(R.id.et_sure_context)
    EditText etSureContext;
    @BindView(R.id.btn_finish)
    Button btnFinish;

    private String userId;
    private String mobile;
    private Dialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_pwd);
        ButterKnife.bind(this);
        // Concatenation turns the stored int into text; with no saved id the default gives "-1".
        userId = "" + PreferencesUtil.getInt("user_id", -1);
        mobile = PreferencesUtil.getPreference("user_mobile");

        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);

    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("设置密码");
        tvLoginNumContext.setText(StringUtils.getEncryption(mobile));
    }


    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.btn_finish})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_finish:
                setNewPwd();
                break;

            case R.id.comment_freament_back:
                finish();
                break;

        }
    }

    /**
     * 设置新密码
     */
    private void setNewPwd() {
        String oldPwd = etOldPwdContext.getText().toString();
        String newPwd = etNewPwdContext.getText().toString();
        String surePwd = etSureContext.getText().toString();

        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.show("旧密码不能为空");
            return;
        } else if (oldPwd.length()<6||oldPwd.length()>20){
            ToastUtils.show("请输入6-20位英文或数字");
            return;
        }
        // The character check admits ASCII letters, digits and characters from U+4E00 to U+9FA5,
        // and anything else fails; "abc123" passes while "abc_123" is rejected for the underscore.
        String regex = "^[a-zA-Z0-9\u4E00-\u9FA5]+$";
        Pattern pattern = Pattern.compile(regex);
        Matcher match = pattern.matcher(oldPwd);
        boolean b = match.matches();
        if (!b) {
            ToastUtils.show("请输入6-20位英文或数字");
            return;
        }
        // The new password only has to be non-empty and equal to the confirmation; the old
        // password's length and character rules are not applied to it.
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.show("新密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(surePwd)) {
            ToastUtils.show("确认密码不能为空");
            return;
        }
        if (!newPwd.equals(surePwd)) {
            ToastUtils.show("新密码与确认密码不一致");
            return;
        }
        // The dialog is opened before the request; getData is where it is closed.
        WaitingDialogUtils.openDialog(waitingDialog);
        upDatePwd(oldPwd, newPwd, surePwd);

    }

    /**
     * 修改密码
     */
    private void upDatePwd(String pwd, String newPwd, String newConfirmPwd) {
        String url = NetAddress.HOME_URL + NetAddress.personal_center;

    }

    @Override
    public void getData(String data, int statusCode, int what) {
        LogUtils.i("inff_data", data + "---");
        // Closing the dialog first means it is dismissed on every path, including the
        // network-error return.
        WaitingDialogUtils.closeDialog(waitingDialog);
        // A status of -2 is treated as a network failure, and nothing is parsed.
        if (statusCode == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }

        switch (what) {
            case 1:
                if (statusCode == 0) {
                    // Parse errors, an empty result list or a null ret_key all throw inside this
                    // block and fall to the generic failure toast instead of crashing.
                    try {
                        UpdatePwdEntity upe = ParseJson.getPerson(UpdatePwdEntity.class, data);
                        String stateContext = upe.getResult().get(0).getRet_key();
                        String msgContext = upe.getResult().get(0).getRet_msg();

                        // Only the exact key "success" finishes the screen; any other key shows
                        // the server's ret_msg, and a null message appears as "null".
                        if (stateContext.equals("success")) {
                            ToastUtils.show("修改密码成功");
                            finish();
                        } else {
                            ToastUtils.show(msgContext + "");
                        }

                    } catch (Exception e) {
                        ToastUtils.show("修改密码失败，请稍后重试");
                    }

                } else {
                    // Any status other than 0 and -2 gets the same generic failure message.
                    ToastUtils.show("修改密码失败，请稍后重试");

                }
                break;
        }
    }
}
