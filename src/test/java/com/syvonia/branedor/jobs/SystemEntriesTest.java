/*
 * Robolectric tests that start the app's system and background entry points the way the Android
 * host would: the push service and push receivers, a NIM team-message notification, the WeChat pay
 * callback, VIEW links into the tab activity, the web-view screens with their JavaScript photo
 * bridge, and the tab activity's start-up work. Helpers first seed accounts and consultations by
 * posting JSON over HTTP to the backend at the branedor.server system property. Each test then
 * starts a component through Robolectric and lets AppRun idle or wait. Finally it checks posted
 * notifications, started intents and the rows BackendServer recorded.
 */
package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.netease.nimlib.sdk.LocalNim;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.clinical.ui.ImInterfaceActivity;
import com.syvonia.branedor.common.receiver.HWPushMessageReceiver;
import com.syvonia.branedor.common.receiver.MeizuTestReceiver;
import com.syvonia.branedor.common.service.PatientPushIntentService;
import com.syvonia.branedor.common.ui.PushMessageActivity;
import com.syvonia.branedor.common.bus.IndexBusProvider;
import com.syvonia.branedor.common.events.AppointmentEvent;
import com.syvonia.branedor.common.db.EmrDiseaseCategory;
import com.syvonia.branedor.common.ui.ActionWebActivity;
import com.syvonia.branedor.common.ui.Activity_ShowBigPhoto;
import com.syvonia.branedor.common.ui.CommonWebViewActivity;
import com.syvonia.branedor.common.ui.Comment_WebActivity;
import com.syvonia.branedor.common.ui.MapWebViewActivity;
import com.syvonia.branedor.common.ui.ReminderWebActivity;
import com.syvonia.branedor.index.ui.PatientTabActivity;
import com.syvonia.branedor.register.ui.LoginNewActivity;
import com.syvonia.branedor.utils.GreenDaoManagerUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.buy.ui.BuyServiceDetailActivity;
import com.syvonia.branedor.clinical.ui.DoctorMainInfoScrollActivity;
import com.syvonia.branedor.knowledge.ui.ArticleDetailActivity;
import com.syvonia.branedor.knowledge.ui.VideoDetailActivity;
import com.syvonia.branedor.wxapi.WXEntryActivity;
import com.syvonia.branedor.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.syvonia.branedor.utils.PreferencesUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import server.BackendServer;

/** The system and background entries, each started as the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class SystemEntriesTest extends AppTest {

    /**
     * Used by every helper and test for shadows, system services and broadcasts, so it must be set
     * before any of them runs.
     */
    private Application app;

    /**
     * Runs before each test, so app is fetched again for every test's fresh Robolectric
     * application.
     */
    @Before
    public void server() throws Exception {
        app = RuntimeEnvironment.getApplication();
    }

    private List<Notification> notifications(int atLeast) throws InterruptedException {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits until the shadow manager holds at least atLeast notifications before reading them;
        // callers pass 1 and read the entry at index 0.
        AppRun.waitFor("a notification", () -> shadowOf(nm).getAllNotifications().size() >= atLeast);
        return shadowOf(nm).getAllNotifications();
    }

    /** One call to the server stand-in, as the app sends it; the reply's JSON. */
    private static JSONObject call(String path, JSONObject body) throws Exception {
        // The path is appended to the property plus guservice/, so the property must end with a
        // slash; e.g. path comm gives <server>guservice/comm.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("branedor.server") + "guservice/" + path).openConnection();
        // With output enabled and a body written, HttpURLConnection sends the request as a POST.
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // The \A delimiter makes next() return the whole reply as one token; an empty reply makes
        // next() throw NoSuchElementException, and an error status makes getInputStream throw.
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(in.next());
        }
    }

    /**
     * The param object goes as a string, not nested JSON; e.g. comm("m", {"a":1}) posts
     * {"methodName":"m","param":"{\"a\":1}"}.
     */
    private static JSONObject comm(String method, JSONObject param) throws Exception {
        return call("comm", new JSONObject().put("methodName", method).put("param", param.toString()));
    }

    /** A patient with an IM account and the free package's consultation open: its care team's id. */
    private static String team(String mobile) throws Exception {
        // Requesting a code first gives the backend an SMS code that smsCode(mobile) can return
        // for the registration below.
        call("sendMobileCode", new JSONObject().put("mobile", mobile).put("verification_type_id", 1));
        // Unlike the other calls, registration takes its fields as a JSON string under param; its
        // data supplies user_id and credential_id.
        JSONObject login = call("register", new JSONObject().put("param", new JSONObject().put("mobile", mobile).put("pwd", "pw123456")
                .put("verification_code", BackendServer.backend().smsCode(mobile)).toString())).getJSONObject("data");
        int patient = login.getInt("user_id");
        // The mobile serves as both accid and token, the same pair the team-message test later
        // passes to LoginInfo.
        call("neteasy/im/applyID", new JSONObject().put("accid", mobile).put("token", mobile).put("credential_id", login.getInt("credential_id")));
        // Orders package 5, then pays it in step one with channel 0 and every amount zero.
        int order = comm("sp_slowdoc_place_order_v2", new JSONObject().put("patient_id", patient).put("package_id", 5))
                .getJSONObject("data").getInt("order_id");
        comm("sp_slowdoc_payment_step1", new JSONObject().put("order_id", order).put("patient_id", patient).put("payment_channel", 0)
                .put("payment_amt", 0).put("voucher_amt", 0).put("gold_amt", 0));
        // Takes the first services row, relying on it being the service this payment opened.
        Object service = BackendServer.backend().rows("services").get(0).get("patient_doctor_service_id");
        // Applying for a consultation on that service returns the team id that IM messages are
        // later addressed to.
        return comm("sp_slowdoc_patient_apply", new JSONObject().put("patient_id", patient).put("patient_doctor_service_id", service)
                .put("advisory_purpose", "复诊")).getJSONObject("data").getString("tid");
    }

    /** The launcher start of an agreed user, on to the tabs. */
    private ActivityController<PatientTabActivity> tabs() throws Exception {
        PreferencesUtil.saveBoolean("agreement_private", true);
        // Granting these up front keeps the launch from depending on a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        AppRun.launch();
        // Waits for the launch to start an activity, then builds the tabs from that very intent so
        // its extras reach onCreate; getNextStartedActivity also removes it from the queue, so
        // later peeks see only newer starts.
        AppRun.waitFor("the tabs", () -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<PatientTabActivity> c = Robolectric.buildActivity(PatientTabActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // Idling runs the work the tabs posted during setup before the caller checks its effects.
        AppRun.idle();
        return c;
    }

    /** Push messages reach the push service directly and through the Meizu channel; the vendor entries take theirs. */
    @Test
    public void pushMessageShowsNotificationOpeningTheTabs() throws Exception {
        String body = "{\"display_type\":\"custom\",\"body\":{\"text\":\"随访提醒\",\"custom\":\"c1\"}}";
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1.
        Robolectric.buildService(PatientPushIntentService.class,
                new Intent(app, PatientPushIntentService.class).putExtra("body", body)).create().startCommand(0, 1);
        Notification n = notifications(1).get(0);
        assertEquals("随访提醒", shadowOf(n).getContentText().toString());
        // The notification's click intent must target the tabs.
        assertEquals(PatientTabActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        // An explicit broadcast to the receiver, which must hand the same body on to the push
        // service as a started service.
        app.sendBroadcast(new Intent().setComponent(new ComponentName(app, MeizuTestReceiver.class)).putExtra("body", body));
        AppRun.idle();
        // getNextStartedService removes the intent it returns, so each check sees only the newest
        // hand-off.
        Intent handedOn = shadowOf(app).getNextStartedService();
        assertEquals(PatientPushIntentService.class.getName(), handedOn.getComponent().getClassName());
        assertEquals(body, handedOn.getStringExtra("body"));

        // The receiver gets a device token and an empty JSON message as bytes; the test only
        // requires this to run without throwing.
        app.sendBroadcast(new Intent().setComponent(new ComponentName(app, HWPushMessageReceiver.class))
                .putExtra("device_token", "t1").putExtra("msg", "{}".getBytes()));
        AppRun.idle();
        // Started with the push body, the activity must stay open rather than finish at once.
        Activity click = AppRun.start(new Intent(app, PushMessageActivity.class).putExtra("body", body));
        assertFalse(click.isFinishing());
    }

    /**
     * Signed in on the login screen, a doctor's team message shows a notification and counts on the badge; its click
     * leads back to the team.
     */
    @Test
    public void teamMessageNotifiesAndItsClickReentersTheTabs() throws Exception {
        String tid = team("13800000007");
        // The tabs are built before login so the same controller can later receive the
        // notification's click through newIntent.
        ActivityController<PatientTabActivity> tabs = tabs();
        Activity login = AppRun.start(new Intent(app, LoginNewActivity.class));
        ((EditText) login.findViewById(R.id.et_user_name)).setText("13800000007");
        ((EditText) login.findViewById(R.id.et_user_pwd)).setText("pw123456");
        AppRun.click(login, R.id.btn_login);
        AppRun.waitFor("the login", login::isFinishing);
        // After login the app starts the consultation notice screen; taking that intent off the
        // queue here leaves it clear for the chat check below.
        AppRun.waitFor("the consultation notice", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(ReminderWebActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Delivers a team message from member d3 to the team created above, with a <recommended>
        // body that must show as the fixed notification text.
        LocalNim.receiveMessage(tid, SessionTypeEnum.Team, "d3", "王医生", "<recommended>{}");
        Notification n = notifications(1).get(0);
        assertEquals("[建议诊疗方案]", shadowOf(n).getContentText().toString());
        // One message raises the stored badge count push_num from 0 to 1.
        assertEquals(1, PreferencesUtil.getInt("push_num", 0));
        // The channel must exist on the manager, not only be named on the notification.
        assertNotNull("no channel " + n.getChannelId(), ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel(n.getChannelId()));

        Intent click = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(PatientTabActivity.class.getName(), click.getComponent().getClassName());
        // newIntent hands the click to the running tabs, which must then start the team chat.
        tabs.newIntent(click);
        AppRun.waitFor("the chat", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ImInterfaceActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(tid, chat.getStringExtra("TEAM_ID"));
        // With true as the default, a missing IS_HIDES extra would fail this check, so the extra
        // must be present and false.
        assertFalse(chat.getBooleanExtra("IS_HIDES", true));

        // the IM service drops the login: the tabs log in again with the stored account
        StatusCode[] last = new StatusCode[1];
        // The one-element array lets the observer lambda keep the latest status for the wait
        // below; passing true registers the observer.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(s -> last[0] = s, true);
        NIMClient.getService(AuthService.class).login(new LoginInfo("13800000007", "13800000007"));
        AppRun.idle();
        NIMClient.getService(AuthService.class).logout();
        AppRun.waitFor("the login again", () -> last[0] == StatusCode.LOGINED);
    }

    /** WeChat's pay answer reaches the pay-result screen as the "payresult" broadcast; the share callback is exported. */
    @Test
    public void weChatPayAnswerReachesThePayScreen() throws Exception {
        Activity article = AppRun.start(new Intent(app, ArticleDetailActivity.class).putExtra("KNOWLEDGE_ID", "101"));
        PayResp resp = new PayResp();
        // A user cancel, so the pay screen must show the cancel toast and finish.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send starts the activity named by targetPkgName and targetClassName with the packed
        // response, from the article activity.
        MMessageActV2.send(article, args);
        // The pay screen is taken as the activity started from the article.
        Activity pay = AppRun.next(article);
        assertTrue(pay.isFinishing());
        assertEquals("取消操作成功！", ShadowToast.getTextOfLatestToast());

        // The share callback activity must be exported in the manifest so another app can start
        // it.
        assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, WXEntryActivity.class), 0).exported);
    }

    /** A shared link (VIEW to the tabs with shareid and type) opens the article, video, doctor or package screen. */
    @Test
    public void sharedLinksOpenTheirScreens() throws Exception {
        // Built for the first link and reused afterwards, so the later links arrive through
        // newIntent on a running tab activity.
        ActivityController<PatientTabActivity> tabs = null;
        // Each row holds the type, the shareid, the expected screen, the extra key and the
        // expected value; doctor and package ids must arrive as ints, article and video ids as
        // strings.
        Object[][] links = {{"1", "101", ArticleDetailActivity.class, "KNOWLEDGE_ID", "101"},
                {"2", "201", VideoDetailActivity.class, "KNOWLEDGE_ID", "201"},
                {"5", "3", DoctorMainInfoScrollActivity.class, "DocterId", 3},
                {"7", "4", BuyServiceDetailActivity.class, "PACK_ID", 4}};
        for (Object[] link : links) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("branedor://open?shareid=" + link[1] + "&type=" + link[0]));
            // Resolution tests the manifest's VIEW filter for this scheme; with no match
            // resolveActivity returns null and the next line throws.
            ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
            view.setClassName(app, target.activityInfo.name);
            if (tabs == null) {
                tabs = Robolectric.buildActivity(PatientTabActivity.class, view).setup();
            } else {
                tabs.newIntent(view);
            }
            AppRun.idle();
            // Takes the screen the link opened off the queue, so each row checks only its own
            // start.
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(((Class<?>) link[2]).getName(), opened.getComponent().getClassName());
            assertEquals(link[4], opened.getExtras().get((String) link[3]));
        }
    }

    /**
     * Depth-first search that returns the first WebView in the tree, or null; a view that is not a
     * group ends the loop before its first pass.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    /** Each web screen opens its address (the server's, where built from HOME_URL); its page's photo bridge opens the viewer. */
    @Test
    public void webScreensOpenTheirAddressAndBridges() throws Exception {
        String server = System.getProperty("branedor.server");
        String map = "https://app.example/static/map_current_position.html";
        // Each row pairs a start intent with the URL its screen must load; the first two are built
        // from the server address (RID 12 gives health_reconds_detail.html?rid=12&type=2), the
        // other three load the url extra unchanged.
        Object[][] screens = {
                {new Intent(app, Comment_WebActivity.class).putExtra("url", NetAddress.WEB_URL + "user_agreement.html"),
                        server + "SlowDoct_static/appweb/user_agreement.html"},
                {new Intent(app, CommonWebViewActivity.class).putExtra("RID", 12),
                        server + "SlowDoct_static/SlowDoct/health_reconds_detail.html?rid=12&type=2"},
                {new Intent(app, ReminderWebActivity.class).putExtra("url", map), map},
                {new Intent(app, MapWebViewActivity.class).putExtra("url", map), map},
                {new Intent(app, ActionWebActivity.class).putExtra("url", map), map}};
        for (Object[] screen : screens) {
            Activity web = AppRun.start((Intent) screen[0]);
            ShadowWebView page = shadowOf(webView(web.getWindow().getDecorView()));
            assertEquals(screen[1], page.getLastLoadedUrl());
            // The page must register a JavaScript interface named func; reflection calls its
            // func(String, String) method as page script would.
            Object photos = page.getJavascriptInterface("func");
            // Index "1" with two photos: the viewer must receive both URLs in order and position
            // 1.
            photos.getClass().getMethod("func", String.class, String.class).invoke(photos, "1",
                    "[{\"index\":\"0\",\"url\":\"a.png\"},{\"index\":\"1\",\"url\":\"b.png\"}]");
            Intent viewer = shadowOf(app).getNextStartedActivity();
            // Other starts can be queued ahead of the viewer, so intents are taken until
            // Activity_ShowBigPhoto; if the queue runs out, getNextStartedActivity returns null
            // and the loop throws.
            while (!viewer.getComponent().getClassName().equals(Activity_ShowBigPhoto.class.getName())) {
                viewer = shadowOf(app).getNextStartedActivity();
            }
            assertEquals(Arrays.asList("a.png", "b.png"), viewer.getSerializableExtra("plist"));
            assertEquals(1, viewer.getIntExtra("position", -1));
        }
    }

    /** The tabs send the login log at start; an appointment's event is relayed as the clinic mail, then the SMS. */
    @Test
    public void tabsLogTheStartAndRelayTheAppointment() throws Exception {
        // The stored mobile is where the relayed SMS must be sent.
        PreferencesUtil.savePreference("user_mobile", "13800000006");
        tabs();
        // The start must write exactly one log row, whose error_log is success.
        AppRun.waitFor("the login log", () -> BackendServer.backend().rows("logs").size() == 1);
        assertEquals("success", BackendServer.backend().rows("logs").get(0).get("error_log"));

        // The event carries the SMS content, a second text and a mail recipient; the tabs must
        // relay it as a mail to that recipient and an SMS to the stored mobile.
        IndexBusProvider.getInstance().post(new AppointmentEvent("您已预约门诊", "患者预约了门诊", "clinic@example.com"));
        // The mail goes before the SMS, so once the SMS row exists the mail row can be read too.
        AppRun.waitFor("the SMS", () -> BackendServer.backend().rows("texts").size() == 1);
        assertEquals("clinic@example.com", BackendServer.backend().rows("mails").get(0).get("to"));
        assertEquals("13800000006", BackendServer.backend().rows("texts").get(0).get("mobile"));
        assertEquals("您已预约门诊", BackendServer.backend().rows("texts").get(0).get("content"));
    }

    /** A second start sends the stored versions and takes the category the server holds newer. */
    @Test
    public void secondStartSyncsTheChangedCategory() throws Exception {
        tabs();
        // The first start must have loaded the categories and stored version 1.
        EmrDiseaseCategory stored = GreenDaoManagerUtils.getEmrDiseaseCategoryDao().loadAll().get(0);
        assertEquals(1, PreferencesUtil.getInt("disease_version_no", 0));
        // Replacing the row with version 0 and another name makes the next start send an older
        // version, so the server's copy must overwrite it.
        GreenDaoManagerUtils.getEmrDiseaseCategoryDao().insertOrReplace(new EmrDiseaseCategory(stored.getDisease_category_id(),
                "旧版", 0, stored.getEmr_items()));

        tabs();
        EmrDiseaseCategory synced = GreenDaoManagerUtils.getEmrDiseaseCategoryDao().loadAll().get(0);
        assertEquals("糖尿病", synced.getDisease_category_name());
        assertEquals(1, synced.getVersion_no());
    }
}
