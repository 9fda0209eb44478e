/*
 * Drives the patient app's home tab and doctor screens under Robolectric against the test backend,
 * checking what each screen shows and which screen and extras each tap starts. Each test begins
 * from Jobs.tabs(). Where a test needs server state, it seeds it through Jobs calls (a sign-up, a
 * free consultation, a placed order) and then signs in through the login screen before inspecting
 * views and the queue of started intents. Jobs.started() pops one intent from that queue, so the
 * tests take intents off in the order the app issued them. The consultation notice that sign-in
 * starts has to be popped before the screen under test can be checked.
 */
package com.syvonia.branedor.jobs;

import static com.syvonia.branedor.jobs.Jobs.started;
import static com.syvonia.branedor.jobs.Jobs.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nimlib.sdk.LocalNim;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.buy.ui.BuyServiceDetailActivity;
import com.syvonia.branedor.clinical.fragment.DoctorArticleRecycleFragment;
import com.syvonia.branedor.clinical.fragment.DoctorServiceInfoRecycleFragment;
import com.syvonia.branedor.clinical.ui.DoctorInfoActivity;
import com.syvonia.branedor.clinical.ui.DoctorMainInfoScrollActivity;
import com.syvonia.branedor.clinical.ui.DoctorSearchActivity;
import com.syvonia.branedor.clinical.ui.DoctorServiceInfoActivity;
import com.syvonia.branedor.clinical.ui.ImInterfaceActivity;
import com.syvonia.branedor.common.ui.ReminderWebActivity;
import com.syvonia.branedor.index.fragment.ClinicalFragment;
import com.syvonia.branedor.index.ui.PatientTabActivity;
import com.syvonia.branedor.personcenter.ui.OrderDetailNormalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import server.BackendServer;

/** The home tab, doctor search, a doctor's page, a consulting doctor's packages, the consultation notice. */
@RunWith(RobolectricTestRunner.class)
public class HomeDoctorJobsTest extends AppTest {

    /**
     * Signed out, the home list holds a header, two doctors and one course. After signing in a
     * patient who already has a consultation, the my-doctors strip shows that one doctor and opens
     * the chat for the consultation's team.
     */
    @Test
    public void homeShowsBannersDoctorsCoursesAndMyDoctorsOnceSignedIn() throws Exception {
        PatientTabActivity tabs = Jobs.tabs();
        View home = Jobs.fragment(tabs, ClinicalFragment.class).getView();
        ListView list = home.findViewById(R.id.listview);
        // The list starts with its header row alone, so a count above one means the home request
        // has answered.
        AppRun.waitFor("the home data", () -> list.getAdapter().getCount() > 1);
        // The transition panel is the one that shows on a failed load elsewhere in these tests, so
        // GONE here means the home data loaded.
        assertEquals(View.GONE, home.findViewById(R.id.ll_common_transition).getVisibility());
        // The banner pager's page count comes from the backend fixture.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(4, list.getAdapter().getCount()); // header, 张明, 李华, the course
        // Position 1 is the first doctor row, after the header; passing a null convertView builds
        // a fresh row to read.
        assertEquals("张明", text(list.getAdapter().getView(1, null, list), R.id.tv_item_doctor_name));
        assertEquals("糖尿病自我管理课", text(list.getAdapter().getView(3, null, list), R.id.item_tv_course_name));
        // The prompt about an unfilled record is visible before anyone signs in.
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_not_filled_record).getVisibility());

        // The title bar's right icon opens doctor search; popping that intent here means the item
        // click below is checked on its own.
        home.findViewById(R.id.ll_right_img).performClick();
        assertEquals(DoctorSearchActivity.class.getName(), started().getComponent().getClassName());
        // Item 2 is the second doctor row, because the header sits at 0; the doctor id travels in
        // the DocterId extra, with the key used exactly as written.
        shadowOf(list).performItemClick(2);
        Intent doctor = started();
        assertEquals(DoctorMainInfoScrollActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals(2, doctor.getIntExtra("DocterId", 0));

        // The patient and the consultation are created on the server before sign-in, so the home
        // tab has exactly one consultation to show once the session starts.
        int patient = Jobs.signUp("13800000011");
        String tid = Jobs.consultFree(patient, "最近血糖偏高");
        Jobs.signIn("13800000011");
        TextView myDoctor = home.findViewById(R.id.tv_my_doctor);
        AppRun.waitFor("my doctors", () -> myDoctor.getVisibility() == View.VISIBLE);
        // The number in the label is the patient's consultation count, one here.
        assertEquals("我的医生(1)", myDoctor.getText().toString());
        View row = ((ViewGroup) home.findViewById(R.id.ll_doctor_context)).getChildAt(0);
        assertEquals("王芳", text(row, R.id.tv_doctor_name));
        assertEquals("最近血糖偏高", text(row, R.id.tv_doctor_msg));
        // Signing in also starts the consultation notice screen. Popping it here leaves the chat
        // intent as the next one in the queue.
        assertEquals(ReminderWebActivity.class.getName(), started().getComponent().getClassName());

        row.performClick();
        // Opening the chat takes a server round trip, so the test peeks until an intent is queued
        // and only then pops it.
        AppRun.waitFor("the chat", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chat = started();
        assertEquals(ImInterfaceActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is keyed by the team id that consultFree returned.
        assertEquals(tid, chat.getStringExtra("TEAM_ID"));
    }

    /**
     * Search lists the doctors unfiltered, and then a keyword narrows them to the one whose id is
     * 3.
     */
    @Test
    public void searchFindsDoctorsByKeyword() throws Exception {
        PatientTabActivity tabs = Jobs.tabs();
        Jobs.fragment(tabs, ClinicalFragment.class).getView().findViewById(R.id.ll_right_img).performClick();
        Activity search = AppRun.next(tabs);
        ListView list = search.findViewById(R.id.listview);
        // Three doctors make up the unfiltered list. Position 0 is a doctor below, so this list
        // has no header row, unlike home.
        AppRun.waitFor("the doctors", () -> list.getAdapter().getCount() == 3);
        AppRun.click(search, R.id.ll_search_click);
        EditText keyword = search.findViewById(R.id.et_search_doctor);
        keyword.setText("儿科");
        // The search is submitted through the IME search action on the field, not through a
        // button.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor("the match", () -> list.getAdapter().getCount() == 1);
        assertEquals("王芳", text(list.getAdapter().getView(0, null, list), R.id.tv_item_doctor_name));
        shadowOf(list).performItemClick(0);
        Intent doctor = started();
        assertEquals(DoctorMainInfoScrollActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals(3, doctor.getIntExtra("DocterId", 0));
    }

    /**
     * Opens the first home doctor and checks the page header, the packages tab, the articles tab,
     * the introduction screen and the share sheet.
     */
    @Test
    public void doctorPageShowsPackagesArticlesIntroductionAndShares() throws Exception {
        PatientTabActivity tabs = Jobs.tabs();
        ListView home = Jobs.fragment(tabs, ClinicalFragment.class).getView().findViewById(R.id.listview);
        AppRun.waitFor("the home data", () -> home.getAdapter().getCount() > 1);
        shadowOf(home).performItemClick(1);
        // Item 1 is the first doctor under the header.
        DoctorMainInfoScrollActivity page = AppRun.next(tabs);
        AppRun.waitFor("the doctor", () -> "张明".equals(text(page.getWindow().getDecorView(), R.id.tv_doctor_name)));
        assertEquals("内分泌科 主任医师", text(page.getWindow().getDecorView(), R.id.tv_doctor_title));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_tab_selection).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_apply_diagnosis).getVisibility()); // signed out
        // The packages live in a fragment's RecyclerView, which gets an adapter only after its
        // request answers.
        RecyclerView packages = Jobs.fragment(page, DoctorServiceInfoRecycleFragment.class).getView().findViewById(R.id.lv_data_content);
        AppRun.waitFor("the packages", () -> packages.getAdapter() != null);
        // Jobs.row lays the list out first, because a RecyclerView binds no view holders until it
        // has been laid out.
        assertEquals("图文咨询", text(Jobs.row(packages, 0), R.id.tv_service_name));
        // The second package row carries PACK_ID 4 into the buy screen.
        Jobs.row(packages, 1).performClick();
        Intent pack = started();
        assertEquals(BuyServiceDetailActivity.class.getName(), pack.getComponent().getClassName());
        assertEquals(4, pack.getIntExtra("PACK_ID", 0));

        AppRun.click(page, R.id.rl_article_list);
        RecyclerView articles = Jobs.fragment(page, DoctorArticleRecycleFragment.class).getView().findViewById(R.id.lv_data_content);
        AppRun.waitFor("the articles", () -> articles.getAdapter() != null);
        // The doctor in the fixture has two articles.
        assertEquals(2, articles.getAdapter().getItemCount());
        Jobs.row(articles, 0).performClick();
        // Article rows pass their id as a String extra, while the doctor and package ids above are
        // ints.
        assertEquals("101", started().getStringExtra("KNOWLEDGE_ID"));

        // This tab entry opens a separate introduction screen rather than switching fragments, so
        // AppRun.next takes it from the page.
        AppRun.click(page, R.id.rl_my_doctor);
        Activity intro = AppRun.next(page);
        // The introduction text is longer than this prefix, so only its start is compared.
        AppRun.waitFor("the introduction", () -> text(intro.getWindow().getDecorView(), R.id.tv_doctor_info).startsWith("从事内分泌"));
        assertEquals("示例市第一人民医院", text(intro.getWindow().getDecorView(), R.id.tv_hospital_name));
        assertEquals("甲状腺", text(intro.getWindow().getDecorView(), R.id.tv_item_tag_two));

        AppRun.click(page, R.id.ll_right_share_click);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wxbtn).performClick();
        // The test environment has no WeChat app, so the share falls back to a toast; idling runs
        // pending work so the toast is posted before it is read.
        AppRun.idle();
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    /** Offline, the doctor's page offers 重新加载; back online, tapped twice, it shows his packages. */
    @Test
    public void doctorPageReloadTappedTwiceShowsThePackages() throws Exception {
        PatientTabActivity tabs = Jobs.tabs();
        ListView home = Jobs.fragment(tabs, ClinicalFragment.class).getView().findViewById(R.id.listview);
        AppRun.waitFor("the home data", () -> home.getAdapter().getCount() > 1);
        // The active network is kept so that it can be restored. Setting it to null makes the app
        // see no connection when the doctor page loads.
        ConnectivityManager network = (ConnectivityManager) tabs.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        shadowOf(home).performItemClick(1);
        DoctorMainInfoScrollActivity page = AppRun.next(tabs);
        // Offline, the page shows the transition panel with its reload control instead of the
        // doctor.
        AppRun.waitFor("the reload", () -> page.findViewById(R.id.ll_common_transition).getVisibility() == View.VISIBLE);
        shadowOf(network).setActiveNetworkInfo(online);
        // The test taps reload twice with the network restored and only then expects the full
        // page; it does not check what a single tap shows.
        AppRun.click(page, R.id.tv_rest_load);
        AppRun.click(page, R.id.tv_rest_load);
        AppRun.waitFor("the doctor", () -> "张明".equals(text(page.getWindow().getDecorView(), R.id.tv_doctor_name)));
        RecyclerView packages = Jobs.fragment(page, DoctorServiceInfoRecycleFragment.class).getView().findViewById(R.id.lv_data_content);
        AppRun.waitFor("the packages", () -> packages.getAdapter() != null);
        assertEquals("图文咨询", text(Jobs.row(packages, 0), R.id.tv_service_name));
    }

    /**
     * 王芳's consultation card in the chat opens the consulting doctors, one of them his profile (where the consult
     * entry is hidden); his packages screen, opened with the extras that entry gives, places an unpaid order.
     */
    @Test
    public void consultingDoctorPackagesPlaceAnUnpaidOrder() throws Exception {
        // Runs through a consultation-invitation card in the chat, a consulting doctor's profile,
        // and that doctor's packages screen, where a purchase stores a new unpaid order.
        PatientTabActivity tabs = Jobs.tabs();
        int patient = Jobs.signUp("13800000014");
        // Registers an IM account for the patient on the server, using the credential id stored
        // for that number at sign-up.
        Jobs.call("neteasy/im/applyID", Jobs.map("accid", "p14", "token", "p14", "credential_id",
                Steps.accountOf("13800000014").get("credential_id")));
        String tid = Jobs.consultFree(patient, "血压偏高");
        // Places a consultation order (order_type 2) for packages 1 and 2 against the first stored
        // service. Its order_id becomes the invitation that the chat card refers to.
        Object invitation = ((Map<?, ?>) Jobs.comm("sp_slowdoc_place_order_v3", Jobs.map("patient_id", patient, "order_type", 2,
                "package_id", Arrays.asList(1, 2), "patient_doctor_service_id", BackendServer.backend().rows("services").get(0)
                        .get("patient_doctor_service_id"))).get("data")).get("order_id");
        Jobs.signIn("13800000014");
        View home = Jobs.fragment(tabs, ClinicalFragment.class).getView();
        AppRun.waitFor("my doctors", () -> home.findViewById(R.id.tv_my_doctor).getVisibility() == View.VISIBLE);
        // Pops the notice that sign-in started, so the chat intent is the next one queued.
        assertEquals(ReminderWebActivity.class.getName(), started().getComponent().getClassName());
        ((ViewGroup) home.findViewById(R.id.ll_doctor_context)).getChildAt(0).performClick();
        AppRun.waitFor("the chat", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity chat = AppRun.next(tabs);
        // The team message body carries a tag, then the order id and the invited doctor's name
        // joined by &, and the chat renders this as the card text below.
        LocalNim.receiveMessage(tid, SessionTypeEnum.Team, "900003", "王芳", "<consultation_pay>" + invitation + "&张明");
        String card = "王芳医生邀请张明医生对您进行会诊，点击查看会诊安排。";
        AppRun.waitFor("the card", () -> Consult.text(chat.getWindow().getDecorView(), card) != null);
        Consult.clickText(chat, card);
        Activity doctors = AppRun.next(chat);
        AppRun.waitFor("the doctors", () -> Consult.text(doctors.getWindow().getDecorView(), "李华 副主任医师") != null);
        Consult.clickText(doctors, "李华 副主任医师");
        Activity info = AppRun.next(doctors);
        // The class is compared exactly, so a subclass of the profile screen would not pass.
        assertEquals(DoctorInfoActivity.class, info.getClass());
        AppRun.waitFor("the doctor", () -> text(info.getWindow().getDecorView(), R.id.tv_doctor_name).equals("李华 女"));
        assertEquals("示例市第一人民医院/心血管内科", text(info.getWindow().getDecorView(), R.id.tv_hospital_department));
        // On a profile reached from the consultation, the consulting-doctor entry is hidden.
        assertEquals(View.GONE, info.findViewById(R.id.ll_consulting_doctor).getVisibility());
        // Pops every queued intent, idling between pops, until the queue is empty. After that, the
        // order intent read later is the first one the buy tap queued.
        while (started() != null) {
            AppRun.idle();
        }
        // The packages screen is started directly with the extras the hidden entry would give:
        // doctor id 2 and the doctor's name.
        Activity packages = AppRun.start(new Intent(info, DoctorServiceInfoActivity.class).putExtra("DocterId", 2).putExtra("DocterName", "李华"));
        ListView list = packages.findViewById(R.id.lv_service_context);
        AppRun.waitFor("the packages", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        // Row 1 is the phone-consult package, built fresh from the adapter.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("电话咨询", text(row, R.id.tv_preferential_name));
        row.findViewById(R.id.iv_buy_lg).performClick();
        AppRun.waitFor("the order", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent order = started();
        assertEquals(OrderDetailNormalActivity.class.getName(), order.getComponent().getClassName());
        // Index 2 comes after the two orders placed during setup (the free purchase and the
        // consultation order), so this is the order the buy tap created.
        Map<String, Object> stored = BackendServer.backend().orders().get(2);
        // The order screen opens on the same id that the server stored.
        assertEquals(order.getIntExtra("OrderId", 0), ((Number) stored.get("order_id")).intValue());
        assertEquals(patient, ((Number) stored.get("patient_id")).intValue());
        // Status id 1 is the state the test name calls unpaid.
        assertEquals(1, ((Number) stored.get("order_status_id")).intValue());
        // Only package 2 is on the new order.
        assertEquals("[2]", String.valueOf(stored.get("package_ids")));
    }

    /**
     * The notice opens after sign-in. Consent is written to the patient row only when the box is
     * ticked at the moment of confirming.
     */
    @Test
    public void noticeConsentIsStoredOnlyWhenAgreed() throws Exception {
        PatientTabActivity tabs = Jobs.tabs();
        int patient = Jobs.signUp("13800000015");
        Jobs.signIn("13800000015");
        AppRun.waitFor("the notice", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity notice = AppRun.next(tabs);
        assertEquals(ReminderWebActivity.class, notice.getClass());
        WebView web = notice.findViewById(R.id.webview);
        assertEquals("https://static.example/appweb/guidanceForConsultation.html", shadowOf(web).getLastLoadedUrl());
        // The back control is hidden on the notice screen.
        assertEquals(View.GONE, notice.findViewById(R.id.comment_freament_back).getVisibility());

        // One tap on the agree icon here leaves consent off, as the toast shows, so the box starts
        // ticked and this tap unticks it.
        AppRun.click(notice, R.id.iv_agree_context);
        AppRun.click(notice, R.id.btn_sure);
        assertEquals("请先阅读并同意《线上诊疗须知》", ShadowToast.getTextOfLatestToast());
        // A refused confirm stores nothing, so is_agreement stays 0.
        assertEquals(0, ((Number) Jobs.patient(patient).get("is_agreement")).intValue());
        // A second tap ticks the box again; confirming then closes the notice and stores 1.
        AppRun.click(notice, R.id.iv_agree_context);
        AppRun.click(notice, R.id.btn_sure);
        AppRun.waitFor("the notice closing", notice::isFinishing);
        assertEquals(1, ((Number) Jobs.patient(patient).get("is_agreement")).intValue());
    }
}
