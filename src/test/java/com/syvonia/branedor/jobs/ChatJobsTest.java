package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.netease.nimlib.sdk.LocalNim;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.buy.ui.BuyServiceDetailActivity;
import com.syvonia.branedor.clinical.ui.ConsultationDoctorPayNewActivity;
import com.syvonia.branedor.clinical.ui.DiagnosisDetailsActivity;
import com.syvonia.branedor.clinical.ui.HistoryAdviceShowActivity;
import com.syvonia.branedor.clinical.ui.ImInterfaceActivity;
import com.syvonia.branedor.clinical.ui.PayOrderActivity;
import com.syvonia.branedor.clinical.ui.VoiceActivity;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.common.request.PayEngine;
import com.syvonia.branedor.common.ui.Comment_WebActivity;
import com.syvonia.branedor.common.ui.CommonWebViewActivity;
import com.syvonia.branedor.knowledge.ui.ArticleDetailActivity;
import com.syvonia.branedor.utils.CameraUtils;
import com.syvonia.branedor.utils.NetAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import server.BackendServer;

/**
 * The care team's chat, opened from the home tab's "my doctor" row of a running online consultation
 * with 王芳, and what it leads to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatJobsTest extends AppTest {
    /**
     * IM account every received message here claims to come from; it is always paired with the
     * display name 王芳, which the screens show instead of this id.
     */
    private static final String DOCTOR = "900003";

    /**
     * Set by server() from the team-creation reply; it is both the team session id for LocalNim
     * messages and the key Consult.sent and uuidOf query.
     */
    private String tid;
    private int serviceId;
    /**
     * Set only by chat(), so it stays null in consultationDetails; voiceInputAndARevokedReply
     * relies on chat() having run before it calls back(tabs).
     */
    private Activity tabs;

    @Before
    public void server() throws Exception {
        // Consult.patient registers the fixed mobile number, fills the profile, creates the IM
        // account, then orders package 5 and calls setPrePay with every amount at zero.
        Consult.patient(5);
        // Takes the first services row, so this throws if buying package 5 left none;
        // String.valueOf before parseInt accepts the id whether the backend stores it as a number
        // or a string.
        serviceId = Integer.parseInt(String.valueOf(Consult.Backend.rows("services").get(0).get("patient_doctor_service_id")));
        // Consult.post fails the test unless the reply's code is 0; the question text sent here is
        // the opening message that later checks expect as the chat's history.
        tid = Consult.post(NetAddress.CREATE_NETEASY_TEAM, CommonEngine.applyIM(serviceId, "血糖偏高，想咨询饮食", 1, ""))
                .getString("tid");
    }

    /** The history, a text, the doctor's reply, a photo through compression and the COS stand-in. */
    @Test
    public void chatWithTheCareTeam() throws Exception {
        Activity chat = chat();
        // Waiting for the history first means the screen has loaded the team before anything is
        // typed into it.
        AppRun.waitFor("the history", () -> shows(chat, "血糖偏高，想咨询饮食"));
        Consult.type(chat, R.id.et_send_context, "今天空腹血糖7.8");
        AppRun.click(chat, R.id.tv_send_text);
        // Arrives as a team message from DOCTOR, so it is stored in the same team that
        // Consult.sent reads.
        LocalNim.receiveMessage(tid, SessionTypeEnum.Team, DOCTOR, "王芳", "注意控制主食");
        AppRun.waitFor("the reply", () -> shows(chat, "注意控制主食"));
        assertTrue(shows(chat, "今天空腹血糖7.8"));

        AppRun.click(chat, R.id.iv_select_picture);
        // The picture button opens a chooser dialog; its camera row starts an activity for result,
        // which Robolectric records instead of launching.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_selection_camera).performClick();
        AppRun.idle();
        Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The screen reads the shot from CameraUtils.pathImage, so a 2000×1500 frame is written
        // there as a PNG at quality 100 before RESULT_OK is delivered with no data intent.
        Bitmap photo = Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(CameraUtils.pathImage)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);
        // Three messages means the typed text, the doctor's reply, and the photo once it has been
        // uploaded and sent.
        AppRun.waitFor("the photo", () -> Consult.sent(tid).size() == 3);

        // Consult.sent lists only messages timed at or after AppRun.started, oldest first, so
        // indices 0 and 1 are this test's text and the reply.
        assertEquals(Arrays.asList("今天空腹血糖7.8", "注意控制主食"), Consult.sent(tid).subList(0, 2));
        sentPicture(chat, 2);

        // a photo from the gallery, which answers the pick with its image's content Uri
        AppRun.click(chat, R.id.iv_select_picture);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_selection_photo).performClick();
        AppRun.idle();
        Intent gallery = shadowOf(chat).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, image);
        // Registering the JPEG bytes for the Uri lets the screen's content resolver open the
        // picked image as if it came from a media store.
        shadowOf(chat.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(image.toByteArray()));
        shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        // Four messages: the first three plus this gallery photo.
        AppRun.waitFor("the gallery photo", () -> Consult.sent(tid).size() == 4);
        sentPicture(chat, 3);
    }

    /** The chat's message at index is a picture kept by the COS stand-in, and the chat's last row shows it. */
    private void sentPicture(Activity chat, int index) {
        String sent = Consult.sent(tid).get(index);
        // A picture message is the "<img>" marker, then the image URL base, then the stored path;
        // the failure message shows the whole text.
        assertTrue(sent, sent.startsWith("<img>" + NetAddress.img_show_url));
        String path = sent.substring(("<img>" + NetAddress.img_show_url).length());
        // File.length is 0 for a missing file, so a positive length proves the upload was stored
        // and is not empty.
        assertTrue(path, new File(System.getProperty("branedor.cos.dir"), path).length() > 0);
        ListView list = chat.findViewById(R.id.lv_im_context);
        // A ListView has child views only for visible rows, so selecting the last position makes
        // its row exist before it is looked up.
        list.setSelection(list.getCount() - 1);
        AppRun.idle();
        // The child index is the adapter position minus the first visible position; with 12 rows
        // and the first visible at 8, the last row is child 3.
        View shown = list.getChildAt(list.getCount() - 1 - list.getFirstVisiblePosition()).findViewById(R.id.bbv_show_iv);
        // The image view keeps, as a tag under its own id, the local file path it displays; that
        // file must be non-empty.
        assertTrue(new File((String) shown.getTag(R.id.bbv_show_iv)).length() > 0);
    }

    /**
     * Voice input (VoiceActivity's text back into the input and sent); the doctor revokes. Reopened from the home
     * tab, whose row shows the last message, the chat shows the conversation again.
     */
    @Test
    public void voiceInputAndARevokedReply() throws Exception {
        Activity chat = chat();
        AppRun.click(chat, R.id.iv_send_voice);
        ShadowActivity.IntentForResult voiceStart = shadowOf(chat).getNextStartedActivityForResult();
        // The voice screen must be started for request code 1000 for the chat to accept its
        // result.
        assertEquals(1000, voiceStart.requestCode);
        // Clearing the queue stops later awaitScreen calls, which peek the next started activity,
        // from seeing this voice intent again.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity voice = AppRun.start(voiceStart.intent);
        // The voice screen's input has no id, so it is reached as the first child of the content
        // root's first child.
        assertEquals(VoiceActivity.class, voice.getClass());
        ((EditText) ((ViewGroup) ((ViewGroup) voice.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).setText("餐后两小时血糖9.1");
        Consult.clickText(voice, "完成");
        assertTrue(voice.isFinishing());
        // Robolectric does not pass results between activities, so the voice screen's result code
        // and intent are relayed to the chat by hand.
        shadowOf(chat).receiveResult(voiceStart.intent, shadowOf(voice).getResultCode(), shadowOf(voice).getResultIntent());
        // The recognised text lands in the input box unsent; it is only sent after the send click.
        assertEquals("餐后两小时血糖9.1", chat.<EditText>findViewById(R.id.et_send_context).getText().toString());
        AppRun.click(chat, R.id.tv_send_text);
        AppRun.waitFor("the voice text sent", () -> Consult.sent(tid).contains("餐后两小时血糖9.1"));

        LocalNim.receiveMessage(tid, SessionTypeEnum.Team, DOCTOR, "王芳", "这条发错了");
        AppRun.waitFor("the reply", () -> shows(chat, "这条发错了"));
        // uuidOf finds the stored message by its text, and the revoke targets that uuid.
        LocalNim.receiveRevoke(uuidOf("这条发错了"));
        AppRun.waitFor("the revoke", () -> shows(chat, "王芳医生撤回一条信息"));
        // After a revoke, the text is gone from both the screen and the team's stored messages,
        // with only the notice left in its place.
        assertTrue(!shows(chat, "这条发错了") && !Consult.sent(tid).contains("这条发错了"));

        chat.finish();
        // Pausing and resuming the tabs makes the home tab refresh, so its doctor row picks up the
        // last message.
        Consult.back(tabs);
        AppRun.waitFor("the last message", () -> shows(tabs, "餐后两小时血糖9.1"));
        Consult.clickText(tabs, "王芳");
        Activity again = Consult.awaitScreen(tabs, "the chat again");
        AppRun.waitFor("the earlier messages", () -> shows(again, "餐后两小时血糖9.1"));
        // Reopened, the chat reloads its history from storage, which keeps the opening question
        // and no longer holds the revoked reply.
        assertTrue(shows(again, "血糖偏高，想咨询饮食") && !shows(again, "这条发错了"));
    }

    /** The doctor's cards: a package opens its detail, a short article id the news page, a long one the article. */
    @Test
    public void cardsOpenTheirScreens() throws Exception {
        Activity chat = chat();
        // A package card is the "<service_package>" marker followed by JSON; the card's title is
        // built from doctor_name and package_name.
        LocalNim.receiveMessage(tid, SessionTypeEnum.Team, DOCTOR, "王芳", "<service_package>{\"doctor_id\": 3, \"doctor_name\": \"王芳\","
                + " \"package_id\": 4, \"package_name\": \"糖尿病管理套餐\", \"package_price\": \"199.00\"}");
        // The price field is shown with a "¥" prefix, so "199.00" appears as "¥199.00".
        AppRun.waitFor("the package card", () -> shows(chat, "[王芳] 糖尿病管理套餐") && shows(chat, "¥199.00"));
        Consult.clickText(chat, "[王芳] 糖尿病管理套餐");
        Activity pack = Consult.awaitScreen(chat, "the package");
        assertEquals(BuyServiceDetailActivity.class, pack.getClass());
        AppRun.waitFor("the package's detail", () -> shows(pack, "三个月的图文、电话随访与一次门诊预约"));
        Consult.back(chat);

        LocalNim.receiveMessage(tid, SessionTypeEnum.Team, DOCTOR, "王芳", article("101", "糖尿病患者如何吃早餐"));
        // New cards can land below the visible rows, and shows only finds views that exist, so the
        // list is scrolled to its end first.
        AppRun.waitFor("the article card", () -> scrolledTo(chat, "糖尿病患者如何吃早餐"));
        Consult.clickText(chat, "糖尿病患者如何吃早餐");
        Activity news = Consult.awaitScreen(chat, "the news page");
        assertEquals(Comment_WebActivity.class, news.getClass());
        // For id 101 the news screen loads the health news detail page, with the article id as its
        // query.
        assertTrue(shadowOf(news.<android.webkit.WebView>findViewById(R.id.webview)).getLastLoadedUrl()
                .endsWith("health_news_detail.html?id=101"));
        Consult.back(chat);
        LocalNim.receiveMessage(tid, SessionTypeEnum.Team, DOCTOR, "王芳", article("k2024030501", "餐后散步多久合适"));
        AppRun.waitFor("the second article card", () -> scrolledTo(chat, "餐后散步多久合适"));
        Consult.clickText(chat, "餐后散步多久合适");
        // Only the intent is checked: the article screen is never started, so its class and the
        // KNOWLEDGE_ID extra are read from the queued intent.
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("k2024030501", article.getStringExtra("KNOWLEDGE_ID"));
    }

    /** The chat's list scrolled to its end, as a finger would; whether the text shows then. */
    private static boolean scrolledTo(Activity chat, String text) {
        ListView list = chat.findViewById(R.id.lv_im_context);
        // ListView.setSelection is used because it scrolls without needing a touch event.
        list.setSelection(list.getCount() - 1);
        AppRun.idle();
        return shows(chat, text);
    }

    private static String article(String id, String title) {
        // The id and title are spliced into the JSON unescaped, so they must not contain quotes or
        // backslashes; the content is left empty.
        return "<article>{\"article_id\": \"" + id + "\", \"title\": \"" + title + "\", \"content\": \"\", \"doct_name\": \"王芳\","
                + " \"doct_dept_name\": \"儿科\", \"doctor_id\": 3}";
    }

    /** The uuid of the team's stored message with that text. */
    private String uuidOf(String content) {
        // The anonymous callback cannot assign a local variable, so a one-slot array carries the
        // result out.
        String[] uuid = new String[1];
        // Anchoring the query on an empty message timed a second ahead, with QUERY_OLD and a limit
        // of 100, returns the team's newest 100 stored messages.
        NIMClient.getService(MsgService.class).queryMessageListEx(MessageBuilder.createEmptyMessage(tid, SessionTypeEnum.Team,
                System.currentTimeMillis() + 1000), QueryDirectionEnum.QUERY_OLD, 100, true).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> messages) {
                for (IMMessage m : messages) {
                    if (content.equals(m.getContent())) {
                        // If several messages share the text, the later one in the returned list
                        // wins, because the loop keeps overwriting.
                        uuid[0] = m.getUuid();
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
        // The callback may run on the looper, so the looper is drained before reading; the result
        // is null if nothing matched or the query failed.
        AppRun.idle();
        return uuid[0];
    }

    /** The history of suggested plans and a plan card both open the plan's page. */
    @Test
    public void suggestedTreatmentPlans() throws Exception {
        // writeAdvice stores a plan from doctor 3 for this patient and returns its rid, which both
        // the web page URL and the card carry.
        int rid = BackendServer.backend().writeAdvice(3, Consult.patientId);
        Activity chat = chat();
        // The plan list needs the care team to be in the backend, so the test waits for exactly
        // one teams row as well as the history.
        AppRun.waitFor("the care team's doctor", () -> Consult.Backend.rows("teams").size() == 1 && shows(chat, "血糖偏高，想咨询饮食"));
        AppRun.click(chat, R.id.ll_right_img);
        Activity plans = Consult.awaitScreen(chat, "the plans");
        assertEquals(HistoryAdviceShowActivity.class, plans.getClass());
        AppRun.waitFor("the plan list", () -> shows(plans, "王芳 医生"));
        Consult.clickText(plans, "王芳 医生");
        Activity page = Consult.awaitScreen(plans, "the plan page");
        assertEquals(CommonWebViewActivity.class, page.getClass());
        assertTrue(shadowOf(page.<android.webkit.WebView>findViewById(R.id.webview)).getLastLoadedUrl()
                .endsWith("health_reconds_detail.html?rid=" + rid + "&type=2"));

        // A plan card is the "<recommended>" marker followed by the rid.
        LocalNim.receiveMessage(tid, SessionTypeEnum.Team, DOCTOR, "王芳", "<recommended>" + rid);
        AppRun.waitFor("the plan card", () -> shows(chat, "王芳医生为您开具建议诊疗方案，请点击查阅。"));
        Consult.clickText(chat, "王芳医生为您开具建议诊疗方案，请点击查阅。");
        assertEquals(CommonWebViewActivity.class, Consult.awaitScreen(chat, "the plan page").getClass());
    }

    /** 王芳 invites 张明 and 李华; paying through Alipay ends unpaid, then the patient declines. */
    @Test
    public void multiDoctorConsultationUnpaidThenDeclined() throws Exception {
        // The order for the consultation is placed with type 2 and doctors 1 and 2; its order_id
        // is what the invitation message carries.
        int order = Consult.post(NetAddress.METHOD, PayEngine.setPlaceOrderNew(serviceId, Consult.patientId, 2, Arrays.asList(1, 2)))
                .getJSONObject("data").getInt("order_id");
        Activity chat = chat();
        // An invitation message is "<consultation_pay>", the order id, "&", then the invited
        // doctor's name, which the card's text repeats.
        LocalNim.receiveMessage(tid, SessionTypeEnum.Team, DOCTOR, "王芳", "<consultation_pay>" + order + "&张明");
        AppRun.waitFor("the invitation", () -> shows(chat, "王芳医生邀请张明医生对您进行会诊，点击查看会诊安排。"));
        Consult.clickText(chat, "王芳医生邀请张明医生对您进行会诊，点击查看会诊安排。");
        Activity invitation = Consult.awaitScreen(chat, "the consultation");
        assertEquals(ConsultationDoctorPayNewActivity.class, invitation.getClass());
        AppRun.waitFor("the doctors", () -> shows(invitation, "¥80"));
        // The doctors' fees, ¥30.0 and ¥50.0, add up to the ¥80 total shown.
        assertTrue(shows(invitation, "¥30.0") && shows(invitation, "¥50.0"));

        AppRun.click(invitation, R.id.tv_consultation_agree);
        Activity pay = Consult.awaitScreen(invitation, "the payment");
        assertEquals(PayOrderActivity.class, pay.getClass());
        AppRun.waitFor("the order", () -> shows(pay, "¥80.0"));
        AppRun.click(pay, R.id.btn_next_pay);
        // Payment fails in this environment, which the screen shows as a toast, and the order is
        // left unpaid.
        AppRun.waitFor("the payment's end", () -> "支付失败，请稍后重试".equals(Consult.toast()));
        // The failed payment leaves the order at status 1 and its payment row at "unpaid".
        assertEquals("1", String.valueOf(Consult.Backend.row("orders", "order_id", order).get("order_status_id")));
        assertEquals("unpaid", Consult.Backend.row("payments", "order_id", order).get("status"));

        // The invitation screen is still open under the payment screen, so its reject button is
        // clicked directly.
        AppRun.click(invitation, R.id.tv_consultation_reject);
        AppRun.waitFor("the refusal", () -> shows(chat, "您拒绝了王芳医生的会诊邀请。"));
        assertEquals("3", String.valueOf(Consult.Backend.row("orders", "order_id", order).get("order_status_id")));
        // Declining moves the order from status 1 to 3 and sends the bare "<consultation_reject>"
        // marker as the team's newest message.
        assertEquals("<consultation_reject>", Consult.sent(tid).get(Consult.sent(tid).size() - 1));
    }

    /** A consultation's details (nothing starts the screen: opened with the extras it reads), then its record. */
    @Test
    public void consultationDetails() throws Exception {
        // The tabs are not needed here; signing in is only required so the screen's requests are
        // authorised.
        Consult.signedIn();
        Bundle extras = new Bundle();
        extras.putInt("INQ_ID", serviceId);
        extras.putBoolean("IS_IM", true);
        extras.putString("DOCT_NAME", "王芳");
        extras.putString("TEAM_ID", tid);
        extras.putInt("DOCT_ID", 3);
        // The extras are exactly the keys the details screen reads, since no other screen in this
        // flow starts it.
        Activity details = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), DiagnosisDetailsActivity.class).putExtras(extras));
        AppRun.waitFor("the details", () -> shows(details, "血糖偏高，想咨询饮食"));
        assertTrue(shows(details, "本次询诊，已使用\"首次体验包\"中的服务"));
        assertTrue(shows(details, "主治医师 儿科"));
        AppRun.click(details, R.id.ll_doctor_record);
        Activity record = Consult.awaitScreen(details, "the record");
        assertEquals(ImInterfaceActivity.class, record.getClass());
        AppRun.waitFor("the history", () -> shows(record, "血糖偏高，想咨询饮食"));
        // Opened from the details, the chat shows the record read-only, with its send bar hidden.
        assertTrue(!record.findViewById(R.id.ll_send_context).isShown());
    }

    /** Signed in, the chat opened from the home tab's "my doctor" row. */
    private Activity chat() throws Exception {
        // Kept in the field, because the voice test returns to the tabs after the chat closes.
        tabs = Consult.signedIn();
        AppRun.waitFor("my doctor", () -> shows(tabs, "王芳"));
        Consult.clickText(tabs, "王芳");
        Activity chat = Consult.awaitScreen(tabs, "the chat");
        assertEquals(ImInterfaceActivity.class, chat.getClass());
        return chat;
    }

    private static boolean shows(Activity a, String text) {
        // Consult.text searches from the decor view for a shown TextView whose text matches
        // exactly; a substring or a hidden view does not count.
        return Consult.text(a.getWindow().getDecorView(), text) != null;
    }
}
