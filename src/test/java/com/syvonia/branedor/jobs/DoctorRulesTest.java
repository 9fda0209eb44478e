/*
 * Checks the rules behind the home tab and the doctor screens under Robolectric. Most steps do not
 * open the next screen. Instead they read the intent the click started through Jobs.started and
 * compare its target class and extras. startedClass reduces that intent to a class name, or null
 * when nothing was started. Jobs creates the users, purchases and consultations these checks need,
 * and BackendServer.backend() is inspected where a step must not have ordered anything.
 */
package com.syvonia.branedor.jobs;

import static com.syvonia.branedor.jobs.Jobs.started;
import static com.syvonia.branedor.jobs.Jobs.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nimlib.sdk.LocalNim;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.buy.ui.BuyServiceDetailActivity;
import com.syvonia.branedor.clinical.fragment.DoctorArticleFragment;
import com.syvonia.branedor.clinical.fragment.DoctorServiceInfoFragment;
import com.syvonia.branedor.clinical.ui.ApplyInquireActivity;
import com.syvonia.branedor.clinical.ui.DoctorInfoActivity;
import com.syvonia.branedor.clinical.ui.DoctorMainInfoScrollActivity;
import com.syvonia.branedor.clinical.ui.DoctorServiceInfoActivity;
import com.syvonia.branedor.clinical.ui.ServiceInfoListActivity;
import com.syvonia.branedor.common.ui.ReminderWebActivity;
import com.syvonia.branedor.index.fragment.ClinicalFragment;
import com.syvonia.branedor.index.ui.PatientTabActivity;
import com.syvonia.branedor.knowledge.ui.ArticleDetailActivity;
import com.syvonia.branedor.personcenter.ui.UserInfoFirstActivity;
import com.syvonia.branedor.register.ui.LoginNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** The rules under the home and doctor jobs: what the home tab opens and when it reloads, the apply entry and the notice, search, the older screens. */
@RunWith(RobolectricTestRunner.class)
public class DoctorRulesTest extends AppTest {

    /**
     * Returns null when no screen was started. The final assertNull of the first test relies on
     * this to prove that no notice was offered.
     */
    private static String startedClass() {
        Intent i = started();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void homeOpensBannersAndRecordsByStateAndReloadsOnANewMessage() throws Exception {
        PatientTabActivity tabs = Jobs.tabs();
        View home = Jobs.fragment(tabs, ClinicalFragment.class).getView();
        ViewPager banners = home.findViewById(R.id.viewpager);
        // Both banners must be loaded before they are clicked. Page 0 leads to doctor 1's page and
        // page 1 to article 101.
        AppRun.waitFor("the banners", () -> banners.getAdapter().getCount() == 2);
        ((View) banners.getAdapter().instantiateItem(banners, 0)).performClick();
        Intent doctor = started();
        assertEquals(DoctorMainInfoScrollActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals(1, doctor.getIntExtra("DocterId", 0));
        ((View) banners.getAdapter().instantiateItem(banners, 1)).performClick();
        Intent article = started();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("101", article.getStringExtra("KNOWLEDGE_ID"));
        // While signed out, the unfilled-record row sends the user to login rather than to the
        // record form.
        home.findViewById(R.id.rl_not_filled_record).performClick();
        assertEquals(LoginNewActivity.class.getName(), startedClass());

        // signUp returns the patient id, which is later needed to start the consultation the
        // doctor replies to.
        int patient = Jobs.signUp("13800000021");
        Jobs.signIn("13800000021");
        // Signing in makes the home tab start the reminder notice.
        AppRun.waitFor("the notice", () -> ReminderWebActivity.class.getName().equals(startedClass()));
        // The new patient has no doctors yet, so the "my doctor" label stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.tv_my_doctor).getVisibility());
        home.findViewById(R.id.rl_not_filled_record).performClick();
        assertEquals(UserInfoFirstActivity.class.getName(), startedClass());

        // A doctor's message reloads the home tab; the notice is not offered again.
        String tid = Jobs.consultFree(patient, "孩子长得慢");
        // LocalNim.receiveMessage injects a team message from the doctor on the consultation's
        // tid. That incoming message is what makes the home tab reload.
        LocalNim.receiveMessage(tid, SessionTypeEnum.Team, "doctor900003", "王芳", "请上传身高记录");
        TextView myDoctor = home.findViewById(R.id.tv_my_doctor);
        AppRun.waitFor("my doctors", () -> myDoctor.getVisibility() == View.VISIBLE);
        // After the reload, the label shows a count of one doctor.
        assertEquals("我的医生(1)", myDoctor.getText().toString());
        assertNull(startedClass());
    }

    @Test
    public void applyEntryLeadsThroughTheNoticeToTheApplicationWithoutStoringConsent() throws Exception {
        PatientTabActivity tabs = Jobs.tabs();
        int patient = Jobs.signUp("13800000022");
        Jobs.buyFree(patient);
        Jobs.signIn("13800000022");
        View home = Jobs.fragment(tabs, ClinicalFragment.class).getView();
        AppRun.waitFor("my doctors", () -> home.findViewById(R.id.tv_my_doctor).getVisibility() == View.VISIBLE);
        // The started notice intent is read and discarded, so the later started() calls see only
        // what this test's clicks start.
        started(); // the notice the home tab offers
        // A doctor of mine without a care team opens the doctor's page.
        ((android.view.ViewGroup) home.findViewById(R.id.ll_doctor_context)).getChildAt(0).performClick();
        Activity page = AppRun.next(tabs);
        AppRun.waitFor("the apply entry", () -> page.findViewById(R.id.ll_apply_diagnosis).getVisibility() == View.VISIBLE);
        AppRun.click(page, R.id.ll_apply_diagnosis);
        Activity notice = AppRun.next(page);
        WebView web = notice.findViewById(R.id.webview);
        assertEquals(View.VISIBLE, notice.findViewById(R.id.comment_freament_back).getVisibility());
        // The notice's WebViewClient claims the weixin pay URL by returning true and hands it to
        // the system as a view intent instead of loading it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=7"));
        Intent pay = started();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals("weixin://wap/pay?prepayid=7", pay.getDataString());

        AppRun.click(notice, R.id.btn_sure);
        Intent apply = started();
        assertEquals(ApplyInquireActivity.class.getName(), apply.getComponent().getClassName());
        // The application is opened for doctor 3 with POSITION -1.
        assertEquals(3, apply.getIntExtra("DOCTOR_ID", 0));
        assertEquals(-1, apply.getIntExtra("POSITION", 0));
        assertTrue(notice.isFinishing());
        // is_agreement is still 0 after confirming, so passing the notice stores no consent on the
        // patient.
        assertEquals(0, ((Number) Jobs.patient(patient).get("is_agreement")).intValue());
    }

    @Test
    public void searchWithoutMatchesAndOrderingSignedOut() throws Exception {
        PatientTabActivity tabs = Jobs.tabs();
        Jobs.fragment(tabs, ClinicalFragment.class).getView().findViewById(R.id.ll_right_img).performClick();
        Activity search = AppRun.next(tabs);
        ListView list = search.findViewById(R.id.listview);
        // The search screen first lists all three doctors; the empty and no-match cases are
        // checked against that count.
        AppRun.waitFor("the doctors", () -> list.getAdapter().getCount() == 3);
        AppRun.click(search, R.id.ll_search_click);
        EditText keyword = search.findViewById(R.id.et_search_doctor);
        // Searching with an empty keyword only shows a toast and leaves the list as it is.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入内容!", ShadowToast.getTextOfLatestToast());
        keyword.setText("骨科");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword with no match empties the list, and the placeholder text is shown instead.
        AppRun.waitFor("no match", () -> list.getAdapter().getCount() == 0);
        assertEquals("暂无数据", text(search.getWindow().getDecorView(), R.id.tv_show_transition_context));
        // Cancelling the search reloads the full list of three.
        AppRun.click(search, R.id.tv_search_cancel);
        AppRun.waitFor("all doctors", () -> list.getAdapter().getCount() == 3);

        // From a consultation the profile hides its consult entry.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DoctorInfoActivity.class);
        // IS_HIDDEN set to true hides the consult entry on the profile.
        Activity hidden = AppRun.start(open.putExtra("DOCTOR", 1).putExtra("IS_HIDDEN", true));
        assertEquals(View.GONE, hidden.findViewById(R.id.ll_consulting_doctor).getVisibility());
        // Signed out, buying a package asks for a login and orders nothing.
        Activity packages = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), DoctorServiceInfoActivity.class)
                .putExtra("DocterId", 1).putExtra("DocterName", "张明"));
        ListView rows = packages.findViewById(R.id.lv_service_context);
        AppRun.waitFor("the packages", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3);
        // getView builds row 1 afresh from the adapter, so its buy icon can be clicked without the
        // row being laid out on screen.
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.iv_buy_lg).performClick();
        assertEquals(LoginNewActivity.class.getName(), startedClass());
        // No order was created, because the signed-out buy went to login instead.
        assertTrue(BackendServer.backend().orders().isEmpty());
    }

    @Test
    public void olderPackageAndArticleScreensOpenWithTheirExtras() throws Exception {
        Jobs.tabs();
        Activity old = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ServiceInfoListActivity.class).putExtra("DocterId", 1));
        ListView list = old.findViewById(R.id.lv_service_context);
        AppRun.waitFor("the packages", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals("张明", text(list.getAdapter().getView(0, null, list), R.id.tv_doctor_name));
        // Clicking the third row starts a screen for package id 4.
        shadowOf(list).performItemClick(2);
        assertEquals(4, started().getIntExtra("PACK_ID", 0));

        // A bare FragmentActivity hosts each fragment on its own. Every host call replaces the
        // previous fragment in the content frame.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListView packages = host(host, new DoctorServiceInfoFragment());
        AppRun.waitFor("the fragment's packages", () -> packages.getAdapter() != null);
        assertEquals("图文咨询", text(packages.getAdapter().getView(0, null, packages), R.id.tv_service_name));
        shadowOf(packages).performItemClick(0);
        Intent pack = started();
        assertEquals(BuyServiceDetailActivity.class.getName(), pack.getComponent().getClassName());
        assertEquals(1, pack.getIntExtra("PACK_ID", 0));

        ListView articles = host(host, new DoctorArticleFragment());
        AppRun.waitFor("the fragment's articles", () -> articles.getAdapter() != null);
        assertEquals(2, articles.getAdapter().getCount());
        shadowOf(articles).performItemClick(1);
        Intent article = started();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("102", article.getStringExtra("KNOWLEDGE_ID"));
    }

    /** Shows the fragment for doctor 1 (argument DOCTOR_ID) in the host; returns its list. */
    private static ListView host(FragmentActivity host, Fragment fragment) {
        Bundle args = new Bundle();
        args.putInt("DOCTOR_ID", 1);
        fragment.setArguments(args);
        // commitNow runs the transaction at once, so the fragment's view exists for the lookup on
        // the next line.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return fragment.getView().findViewById(R.id.lv_data_content);
    }
}
