package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.common.request.PayEngine;
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.register.ui.LoginNewActivity;
import com.syvonia.branedor.utils.NetAddress;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import server.BackendServer;

/**
 * A patient as the consultation jobs need one: registered and given a profile through the app's own
 * calls, a package bought (free ones only; nothing is marked paid), then signed in through the login screen
 * of the app started from its launcher, the consultation notice agreed to.
 */
final class Consult {
    static final String MOBILE = "13800000001", PWD = "secret1";
    /** The free package of doctor 2 (李华) with a phone, a video and a clinic service. */
    static final int TRIAL = 6;

    static int credentialId, patientId;

    private Consult() {
    }

    /** Registration, profile (名 张三 → "张三") and IM account through the app's own calls; then the packages bought. */
    static void patient(int... packages) throws Exception {
        post(NetAddress.GET_MOBILE_CODE, CommonEngine.sendMobileCode(MOBILE, 1));
        JSONObject login = post(NetAddress.REGISTER, PersonalCenterEngine.patRegRequest(MOBILE, PWD,
                BackendServer.backend().smsCode(MOBILE, 1), "", "", "", "", "", false)).getJSONObject("data");
        credentialId = login.getInt("credential_id");
        patientId = login.getInt("user_id");
        post(NetAddress.METHOD, PersonalCenterEngine.updateUserInfo(credentialId, "张", "三", "北京市", 1, "", 1, "张三", 1,
                MOBILE, "1980-1-1"));
        post(NetAddress.CREATE_NETEASY_ID, CommonEngine.CreateIM(MOBILE, MOBILE, credentialId, "张三", ""));
        for (int p : packages) {
            int order = post(NetAddress.METHOD, PayEngine.setPlaceOrderNew(0, patientId, 1, Collections.singletonList(p)))
                    .getJSONObject("data").getInt("order_id");
            post(NetAddress.METHOD, PayEngine.setPrePay(patientId, order, 0, 0, 0, 0));
        }
    }

    /** The patient with the trial package and phone package 2, paid with 50 credited gold: two phone services of 李华. */
    static void patientWithTwoPhoneServices() throws Exception {
        patient(TRIAL);
        BackendServer.backend().credit(patientId, "gold", 50, "奖励", 0);
        int order = post(NetAddress.METHOD, PayEngine.setPlaceOrderNew(0, patientId, 1, Collections.singletonList(2)))
                .getJSONObject("data").getInt("order_id");
        post(NetAddress.METHOD, PayEngine.setPrePay(patientId, order, 0, 0, 0, 50));
    }

    /** The app from its launcher to the tabs, signed in, the notice agreed to; returns the tabs. */
    static Activity signedIn() throws Exception {
        Activity welcome = AppRun.launch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor("the tabs", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity tabs = AppRun.next(welcome);
        Activity login = AppRun.start(new Intent(tabs, LoginNewActivity.class));
        type(login, R.id.et_user_name, MOBILE);
        type(login, R.id.et_user_pwd, PWD);
        AppRun.click(login, R.id.btn_login);
        AppRun.waitFor("the login", login::isFinishing);
        back(tabs);
        Activity notice = awaitScreen(tabs, "the consultation notice");
        AppRun.click(notice, R.id.btn_sure);
        AppRun.waitFor("the agreement", () -> notice.isFinishing());
        assertEquals("1", String.valueOf(Backend.row("patients", "patient_id", patientId).get("is_agreement")));
        return tabs;
    }

    /** The screen comes to the front again (the one above it has closed). */
    static void back(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        AppRun.idle();
    }

    /** Waits for the next started screen and opens it. */
    static <T extends Activity> T awaitScreen(Activity from, String what) throws Exception {
        AppRun.waitFor(what, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppRun.next(from);
    }

    static JSONObject post(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(NetAddress.HOME_URL + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            JSONObject reply = new JSONObject(s.useDelimiter("\\A").next());
            assertEquals(reply.toString(), 0, reply.getInt("code"));
            return reply;
        }
    }

    /** What the IM stand-in holds for a team, oldest first. */
    static List<String> sent(String tid) {
        List<String> out = new ArrayList<>();
        NIMClient.getService(MsgService.class).queryMessageListEx(MessageBuilder.createEmptyMessage(tid, SessionTypeEnum.Team,
                System.currentTimeMillis() + 1000), QueryDirectionEnum.QUERY_OLD, 100, true).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> messages) {
                for (IMMessage m : messages) {
                    if (m.getTime() >= AppRun.started) {
                        out.add(m.getContent());
                    }
                }
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable e) {
            }
        });
        AppRun.idle();
        return out;
    }

    /** The root view of the page a pager shows (the application's tabs). */
    static View page(Activity a) {
        ViewPager pager = a.findViewById(R.id.viewpager);
        return pager.getAdapter() == null ? null : ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The first shown view under root (which may be null) whose text is the given one. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                TextView t = text(((ViewGroup) root).getChildAt(k), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view holding the text, as a finger on it would. */
    static void clickText(Activity a, String text) {
        View v = text(a.getWindow().getDecorView(), text);
        assertNotNull("no text " + text, v);
        while (!v.isClickable() && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.isClickable()) {
            v.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        }
        AppRun.idle();
    }

    /** The message of the alert dialog on screen, or null. */
    static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing()
                ? String.valueOf(((TextView) d.findViewById(android.R.id.message)).getText()) : null;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void assertShows(Activity a, String text) {
        assertTrue("not shown: " + text, text(a.getWindow().getDecorView(), text) != null);
    }

    /** Rows of the server stand-in's state. */
    static final class Backend {
        static List<Map<String, Object>> rows(String kind) {
            return BackendServer.backend().rows(kind);
        }

        static Map<String, Object> row(String kind, String key, Object value) {
            for (Map<String, Object> r : rows(kind)) {
                if (String.valueOf(value).equals(String.valueOf(r.get(key)))) {
                    return r;
                }
            }
            return null;
        }
    }
}
