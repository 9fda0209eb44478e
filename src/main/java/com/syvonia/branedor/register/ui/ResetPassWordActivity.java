/*
 * Runs the second step of the reset. It shows the phone number passed in by ResetPWDActivity,
 * checks the new password and its confirmation on the device, and then posts the reset to the
 * server. When the server reports success, it broadcasts action "ResetPWDActivity" so the first
 * step finishes, and then it finishes itself.
 */
package com.syvonia.branedor.register.ui;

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
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.StringUtils;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResetPassWordActivity extends BaseActivity{
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.tv_login_num_context)
    TextView tvLoginNumContext;
    @BindView(R.id.et_new_pwd_context)
    EditText etNewPwdContext;
    @BindView(R.id.et_sure_context)
    EditText etSureContext;
    @BindView(R.id.btn_finish)
    Button btnFinish;

    private Dialog waitingDialog;

    private String mobile;
    private String verificationCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        Bundle bundle = getIntent().getExtras();
        // Both values come from the bundle that ResetPWDActivity.getData puts together after a
        // successful verification.
        mobile = bundle.getString("mobile");
        verificationCode = bundle.getString("verificationCode");


    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("重置登录密码");
        // The phone number is shown only after being passed through StringUtils.getEncryption, not
        // as typed.
        tvLoginNumContext.setText(StringUtils.getEncryption(mobile));

    }

    @Override
    public void onMessage(Message msg) {

    }
    @Override
    @OnClick({R.id.comment_freament_back, R.id.btn_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                setResetPWD();
                break;
            case R.id.comment_freament_back:
                finish();
                break;
        }
    }
    private void setResetPWD() {
        String password = etNewPwdContext.getText().toString();
        String confirmPwd = etSureContext.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入您的新密码");
        } else if (password.length() < 6 || password.length() > 20) {
            ToastUtils.show("密码必须是6-20位英文字母、数字、字符组合");
        } else {
            // Needs at least one digit, one ASCII letter and one symbol from the bracketed set,
            // with 6 to 20 characters in all. For example, "abc123!" matches, while "abcdef12"
            // fails because it has no symbol.
            String regex = "^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[`\\-=\\[\\];,./~!@#$&%^*()_+}{:?]).{6,20}$";
            Pattern pattern = Pattern.compile(regex);
            Matcher match = pattern.matcher(password);
            boolean matched = match.matches();
            if (!matched) {
                ToastUtils.show("密码必须是6-20位英文字母、数字、字符组合");
            } else if (!confirmPwd.equals(password)) {
                ToastUtils.show("确认密码与新密码不一致");
            } else {
                WaitingDialogUtils.openDialog(waitingDialog);
                setNewPWD(password);
            }
        }
    }

    private void setNewPWD(String password) {
        String url = NetAddress.HOME_URL + NetAddress.RESET_PWD;
        // Request type 1 matches the type == 1 branch in getData.
        sendHttpRequest.sendPost(url, CommonEngine.resetPwd(mobile,password), 1, true);
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_info", "" + data);
        WaitingDialogUtils.closeDialog(waitingDialog);
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
        } else if(type ==1){
            if(code ==0){
                CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                // A nonzero server code shows the server's message, and the + "" turns a null
                // message into the text "null". A body that cannot be parsed shows nothing,
                // although the dialog has already closed.
                if (ce != null && ce.getCode() == 0){
                    ToastUtils.show("密码修改成功");
                    Intent intent = new Intent();
                    intent.setAction("ResetPWDActivity");
                    // The broadcast is sent before finish, so ResetPWDActivity closes as well and
                    // the user returns to whatever screen came before both.
                    sendBroadcast(intent);
                    finish();
                }else if (ce != null){
                    ToastUtils.show(ce.getMsg()+"");
                }
            }else {
                ToastUtils.show("密码修改失败，请稍后重试");
            }
        }
    }
}
