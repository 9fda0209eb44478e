/*
 * Checks the rules behind logging in and registering. A wrong password gets an error toast, and a
 * login from an unseen device serial is held until an SMS code is given. A wrong code is refused,
 * and a code that has been accepted once does not pass again. Build.SERIAL is replaced through
 * reflection to pose as another device, and it is restored in finally because it is static.
 */
package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.register.ui.ResetPWDActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The rules the account jobs rest on: the login codes -103/-102 and the SMS code check. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest extends AppTest {

    private static final String MOBILE = "13800001111";
    private static final String PWD = "abc123!";

    @Test
    public void aWrongPasswordIsToldAndANewDeviceNeedsTheSmsCode() throws Exception {
        Steps.account(MOBILE, PWD);
        Activity login = Steps.loginScreen(Steps.tabs());
        Steps.type(login, R.id.et_user_name, MOBILE);
        // Differs from PWD only in its last character, so the account exists and only the password
        // check fails.
        Steps.type(login, R.id.et_user_pwd, "abc123?");
        AppRun.click(login, R.id.btn_login);
        Steps.waitToast("密码错误");

        // Kept so the finally block can put the real serial back even when an assertion fails.
        String serial = Build.SERIAL;
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "another-phone");
        try {
            Steps.type(login, R.id.et_user_pwd, PWD);
            AppRun.click(login, R.id.btn_login);
            Steps.waitDialog("您的手机不是常用设备");
            Steps.sure();
            assertEquals(View.VISIBLE, login.findViewById(R.id.fl_verification_code).getVisibility());
            String code = Steps.smsCode(MOBILE, 3);
            // The wrong code is built never to equal the real one: 000000, or 111111 when the real
            // code happens to be 000000.
            Steps.type(login, R.id.et_verification_code, code.equals("000000") ? "111111" : "000000");
            AppRun.click(login, R.id.btn_login);
            Steps.waitToast("验证码错误或已过期");
            Steps.type(login, R.id.et_verification_code, code);
            AppRun.click(login, R.id.btn_login);
            Steps.waitToast("登录成功");
            // The successful code login adds the new serial to the account's device list.
            assertTrue(((List<?>) Steps.accountOf(MOBILE).get("devices")).contains("another-phone"));
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "SERIAL", serial);
        }
    }

    @Test
    public void aCodeIsCheckedAndServesOnce() throws Exception {
        Activity login = Steps.loginScreen(Steps.tabs());
        AppRun.click(login, R.id.tv_free_register);
        Activity register = Steps.next("the register screen");
        Steps.type(register, R.id.et_rg_phone, MOBILE);
        AppRun.click(register, R.id.tv_send_verification_rg);
        Steps.sure();
        String code = Steps.smsCode(MOBILE, 1);
        // The same never-matching code; the check after it shows that a failed check creates no
        // account.
        Steps.type(register, R.id.et_rg_verification, code.equals("000000") ? "111111" : "000000");
        Steps.type(register, R.id.et_rg_pwd, PWD);
        Steps.type(register, R.id.et_rg_sure_pwd, PWD);
        AppRun.click(register, R.id.btn_rg);
        Steps.waitToast("验证码错误或已过期");
        assertNull(Steps.accountOf(MOBILE));

        Steps.type(register, R.id.et_rg_verification, code);
        AppRun.click(register, R.id.btn_rg);
        Steps.waitDialog("注册成功");
        Steps.sure();

        // the reset screen's check uses its code up: the same code does not pass twice
        AppRun.click(login, R.id.tv_forget_password);
        Activity check = Steps.next(ResetPWDActivity.class);
        Steps.type(check, R.id.et_phone, MOBILE);
        AppRun.click(check, R.id.tv_send_verification);
        Steps.type(check, R.id.et_verification, Steps.smsCode(MOBILE, 2));
        AppRun.click(check, R.id.btn_reset_pwd);
        // Steps.next consumes the new password screen; check is still open, so its button can be
        // clicked again with the same code.
        Steps.next("the new password screen");
        AppRun.click(check, R.id.btn_reset_pwd);
        Steps.waitToast("验证失败，请稍后重试");
    }
}
