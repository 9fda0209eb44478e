/*
 * Robolectric tests that walk a user through logging in with WeChat and binding a new phone, and
 * through binding and then unbinding WeChat in the security settings. The Steps and AppRun helpers
 * drive the screens, and the account's third list on the backend is checked after each step.
 */
package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.utils.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * Log in with WeChat and bind a phone (-101), bind and unbind WeChat in the security settings.
 * The WeChat app is not on this host: the Umeng stand-in answers that it is absent, and the test then
 * hands the screen the profile the WeChat app would return.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyJobsTest extends AppTest {

    private static final String MOBILE = "13800001111";
    private static final String PWD = "abc123!";

    /**
     * The account map holds plain Objects, so reading its bindings as a list of maps needs an
     * unchecked cast.
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> third(String mobile) {
        return (List<Map<String, Object>>) Steps.accountOf(mobile).get("third");
    }

    @Test
    public void wechatLoginBindsANewPhone() throws Exception {
        Activity tabs = Steps.tabs();
        Activity login = Steps.loginScreen(tabs);
        AppRun.click(login, R.id.iv_wixin_login);
        // The first click must end with the missing-client toast; only after it does the test
        // supply the profile.
        Steps.waitToast("获取登录信息失败，请检查您的客户端是否登录");
        Steps.platformAnswers(login, "wx-open-1", "微信用户");
        // not bound yet: -101 leads to binding a phone
        Activity check = Steps.next("the bind phone screen");
        Steps.type(check, R.id.et_user_phone, MOBILE);
        AppRun.click(check, R.id.btn_send_msg);
        Activity finish = Steps.next("the finish binding screen");
        Steps.type(finish, R.id.et_user_pwd, PWD);
        Steps.type(finish, R.id.et_verification_code, Steps.smsCode(MOBILE, 1));
        AppRun.click(finish, R.id.btn_send_msg);
        Steps.waitDialog("手机号绑定成功");
        Steps.sure();
        // Confirming the dialog must close both the login screen and the bind phone screen.
        assertTrue(login.isFinishing());
        assertTrue(check.isFinishing());
        assertEquals("wx-open-1", third(MOBILE).get(0).get("open_id"));
        // The stored user_id must equal the new account's credential_id.
        assertEquals(Steps.id(MOBILE, "credential_id"), PreferencesUtil.getInt("user_id", -1));
    }

    @Test
    public void bindAndUnbindWechat() throws Exception {
        Steps.account(MOBILE, PWD);
        Activity tabs = Steps.tabs();
        Steps.logIn(tabs, MOBILE, PWD);
        Steps.returnTo(tabs);
        Steps.click(Steps.me(tabs), R.id.comment_freament_right);
        Activity settings = Steps.next("the settings");
        AppRun.click(settings, R.id.rl_security_person);
        Activity security = Steps.next("the security settings");
        TextView wechat = security.findViewById(R.id.tv_bind_weixin_context);
        AppRun.click(security, R.id.rl_bind_weixin);
        Steps.platformAnswers(security, "wx-open-2", "小明");
        AppRun.waitFor("the bound WeChat", () -> "小明".equals(wechat.getText().toString()));
        assertEquals("wx-open-2", third(MOBILE).get(0).get("open_id"));

        // A second click on the bound row offers unbinding, which the dialog confirms.
        AppRun.click(security, R.id.rl_bind_weixin);
        Steps.waitDialog("解绑微信账号");
        Steps.sure();
        AppRun.waitFor("the unbound WeChat", () -> "未绑定".equals(wechat.getText().toString()));
        // Unbinding must remove the binding, leaving the account's third list empty.
        assertTrue(third(MOBILE).isEmpty());
    }
}
