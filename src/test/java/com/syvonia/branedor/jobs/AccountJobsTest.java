/*
 * End-to-end account flows run against the test backend through the app's own screens. Each test
 * either seeds an account with Steps.account or creates one on screen. It then walks the login,
 * register, reset, logout or rebind screens by typing into fields and clicking ids. Finally it
 * checks what the screens show, the backend's account map as read through Steps, and the saved
 * preferences. The two text helpers read a TextView's text either from a whole screen's decor view
 * or from any view root, such as the me tab's view.
 */
package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.ui.SettingPwdActivity;
import com.syvonia.branedor.register.ui.LoginActivity;
import com.syvonia.branedor.utils.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

/** Log in, register, reset the password, log out, change the bound phone; the older login screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppTest {

    /**
     * Shared by these tests; PWD mixes letters, digits and a symbol, and the older password
     * screen's test types a shorter value instead.
     */
    private static final String MOBILE = "13800001111";
    private static final String PWD = "abc123!";

    private static Backend backend() {
        return BackendServer.backend();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * The cast and the call are unchecked: an id that is absent from root gives null and throws
     * NullPointerException, and a non-text view throws ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void logInWithPassword() throws Exception {
        Steps.account(MOBILE, PWD);
        Activity tabs = Steps.tabs();
        Steps.logIn(tabs, MOBILE, PWD);
        Steps.waitToast("登录成功");
        // Both saved ids must match what Steps.id reports for this mobile; the -1 default makes a
        // missing key fail rather than match.
        assertEquals(Steps.id(MOBILE, "credential_id"), PreferencesUtil.getInt("user_id", -1));
        assertEquals(Steps.id(MOBILE, "patient_id"), PreferencesUtil.getInt("pat_id", -1));
        Steps.returnTo(tabs);
        // The me tab refreshes asynchronously after returning, so its name line is polled until it
        // shows the signed-in text.
        AppRun.waitFor("the me tab", () -> "完善信息".equals(text(Steps.me(tabs), R.id.tv_person_ns)));
        assertEquals(View.VISIBLE, Steps.me(tabs).findViewById(R.id.tv_operation_state).getVisibility());
    }

    @Test
    public void registerWithAnSmsCode() throws Exception {
        Activity tabs = Steps.tabs();
        Activity login = Steps.loginScreen(tabs);
        AppRun.click(login, R.id.tv_free_register);
        Activity register = Steps.next("the register screen");
        Steps.type(register, R.id.et_rg_phone, MOBILE);
        AppRun.click(register, R.id.tv_send_verification_rg);
        Steps.sure();
        // The number passed with the mobile differs by screen in these tests: 1 for register, 2
        // for the reset screen, 3 for the re-check, 4 for the new phone.
        Steps.type(register, R.id.et_rg_verification, Steps.smsCode(MOBILE, 1));
        Steps.type(register, R.id.et_rg_pwd, PWD);
        Steps.type(register, R.id.et_rg_sure_pwd, PWD);
        AppRun.click(register, R.id.btn_rg);
        Steps.waitDialog("注册成功");
        Steps.sure();
        // Both screens must be finishing: success closes the login screen behind the register
        // screen too, not just the register screen itself.
        assertTrue(register.isFinishing());
        assertTrue(login.isFinishing());
        // The account stored for the mobile must carry the password exactly as typed.
        assertEquals(PWD, Steps.accountOf(MOBILE).get("pwd"));
        assertEquals(Steps.id(MOBILE, "credential_id"), PreferencesUtil.getInt("user_id", -1));
    }

    @Test
    public void resetThePasswordBySms() throws Exception {
        Steps.account(MOBILE, PWD);
        Activity tabs = Steps.tabs();
        Activity login = Steps.loginScreen(tabs);
        AppRun.click(login, R.id.tv_forget_password);
        Activity check = Steps.next("the reset screen");
        Steps.type(check, R.id.et_phone, MOBILE);
        AppRun.click(check, R.id.tv_send_verification);
        Steps.type(check, R.id.et_verification, Steps.smsCode(MOBILE, 2));
        AppRun.click(check, R.id.btn_reset_pwd);
        Activity reset = Steps.next("the new password screen");
        // The middle four digits are masked: 13800001111 shows as 138****1111.
        assertEquals("138****1111", text(reset, R.id.tv_login_num_context));
        Steps.type(reset, R.id.et_new_pwd_context, "new456#");
        Steps.type(reset, R.id.et_sure_context, "new456#");
        AppRun.click(reset, R.id.btn_finish);
        Steps.waitToast("密码修改成功");
        assertEquals("new456#", Steps.accountOf(MOBILE).get("pwd"));
        // the reset screen closes the first one with its broadcast
        assertTrue(check.isFinishing());
        // The original login screen stayed open under the reset screens, and logging in on it with
        // the new password shows the change took effect.
        Steps.type(login, R.id.et_user_name, MOBILE);
        Steps.type(login, R.id.et_user_pwd, "new456#");
        AppRun.click(login, R.id.btn_login);
        Steps.waitToast("登录成功");
    }

    @Test
    public void logOut() throws Exception {
        Steps.account(MOBILE, PWD);
        Activity tabs = Steps.tabs();
        Steps.logIn(tabs, MOBILE, PWD);
        Steps.returnTo(tabs);
        AppRun.waitFor("the me tab", () -> "完善信息".equals(text(Steps.me(tabs), R.id.tv_person_ns)));
        Steps.click(Steps.me(tabs), R.id.tv_operation_state);
        Steps.waitDialog("您确认要退出该账号吗?");
        Steps.sure();
        assertEquals("点击登录", text(Steps.me(tabs), R.id.tv_person_ns));
        assertEquals(View.GONE, Steps.me(tabs).findViewById(R.id.tv_operation_state).getVisibility());
        // contains rather than getInt, because logout must remove both keys, not leave them with
        // some other value.
        assertFalse(PreferencesUtil.contains("user_id"));
        assertFalse(PreferencesUtil.contains("pat_id"));
        // The push-token key is cleared on the backend after the dialog, so it is polled rather
        // than asserted at once.
        AppRun.waitFor("the push token cleared", () -> !Steps.accountOf(MOBILE).containsKey("umeng_id"));
    }

    @Test
    public void changeTheBoundPhoneThenLogInWithIt() throws Exception {
        Steps.account(MOBILE, PWD);
        Activity tabs = Steps.tabs();
        Steps.logIn(tabs, MOBILE, PWD);
        Steps.returnTo(tabs);
        // Steps.click works on the me tab's view, where the settings button is found.
        Steps.click(Steps.me(tabs), R.id.comment_freament_right);
        Activity settings = Steps.next("the settings");
        AppRun.click(settings, R.id.rl_security_person);
        Activity security = Steps.next("the security settings");
        assertEquals("138****1111", text(security, R.id.tv_bind_phone_context));
        AppRun.click(security, R.id.rl_bind_phone);
        Activity check = Steps.next("the re-check screen");
        AppRun.click(check, R.id.get_v_code);
        Steps.type(check, R.id.et_verification_code_context, Steps.smsCode(MOBILE, 3));
        Steps.type(check, R.id.et_login_pwd_context, PWD);
        AppRun.click(check, R.id.btn_bind);
        Activity bind = Steps.next("the new phone screen");
        Steps.type(bind, R.id.et_phone_code_context, "13900002222");
        AppRun.click(bind, R.id.get_v_code);
        Steps.type(bind, R.id.et_verification_code_context, Steps.smsCode("13900002222", 4));
        AppRun.click(bind, R.id.btn_bind);
        Steps.waitToast("手机号绑定成功");
        assertTrue(check.isFinishing());
        // The old mobile no longer finds an account and the preference holds the new one, so the
        // account moved to the new number rather than being copied.
        assertNull(Steps.accountOf(MOBILE));
        assertEquals("13900002222", PreferencesUtil.getPreference("user_mobile"));
        Steps.returnTo(security);
        assertEquals("139****2222", text(security, R.id.tv_bind_phone_context));

        // LoginActivity is started directly to cover the older login screen, whose password field
        // is et_password_eg instead of et_user_pwd.
        Activity login = Steps.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        Steps.type(login, R.id.et_user_name, "13900002222");
        Steps.type(login, R.id.et_password_eg, PWD);
        AppRun.click(login, R.id.btn_login);
        Steps.waitToast("登录成功");
    }

    @Test
    public void theOlderPasswordScreenOpensForTheUser() throws Exception {
        Steps.account(MOBILE, PWD);
        Steps.logIn(Steps.tabs(), MOBILE, PWD);
        // Started after logIn, so the screen can show the masked mobile of the signed-in account.
        Activity screen = Steps.start(new Intent(RuntimeEnvironment.getApplication(), SettingPwdActivity.class));
        assertEquals("138****1111", text(screen, R.id.tv_login_num_context));
        // ab! is three characters, short of the 6 to 20 the toast asks for, so the length check
        // rejects it.
        Steps.type(screen, R.id.et_old_pwd_context, "ab!");
        AppRun.click(screen, R.id.btn_finish);
        Steps.waitToast("请输入6-20位英文或数字");
    }
}
