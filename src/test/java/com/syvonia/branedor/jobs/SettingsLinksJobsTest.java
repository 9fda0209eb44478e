package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.TextView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.buy.ui.BuyServiceDetailActivity;
import com.syvonia.branedor.clinical.ui.DoctorIntroductionActivity;
import com.syvonia.branedor.common.ui.Comment_WebActivity;
import com.syvonia.branedor.index.fragment.PersonCenterFragment;
import com.syvonia.branedor.index.ui.PatientTabActivity;
import com.syvonia.branedor.personcenter.ui.AboutActivity;
import com.syvonia.branedor.personcenter.ui.SettingActivity;
import com.syvonia.branedor.utils.NetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Settings, agreements and about; the personal centre's support and promotional links. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsLinksJobsTest extends AppTest {

    /** Settings (after logging in) open the three agreement pages and the about screen. */
    @Test
    public void settingsOpenAgreementsAndAbout() throws Exception {
        PatientTabActivity tabs = KnowledgeRun.tabs();
        AppRun.click(tabs, R.id.tab_four);
        Fragment person = KnowledgeRun.tab(tabs, PersonCenterFragment.class);
        KnowledgeRun.click(person, R.id.comment_freament_right);
        KnowledgeRun.register(AppRun.next(tabs), "13800000046");
        KnowledgeRun.click(person, R.id.comment_freament_right);
        SettingActivity settings = AppRun.next(tabs);
        assertEquals("设置", ((TextView) settings.findViewById(R.id.comment_freament_text)).getText().toString());

        assertPage(settings, R.id.rl_agreement, "服务协议", NetAddress.WEB_URL + "user_agreement.html");
        assertPage(settings, R.id.rl_private_agreement, "隐私政策", NetAddress.WEB_URL + "user_private_agreement.html");
        assertPage(settings, R.id.rl_online_agreement, "线上咨询须知", "https://portal.example/static/appweb/guidanceForConsultation.html");
        AppRun.click(settings, R.id.rl_about);
        AboutActivity about = AppRun.next(settings);
        assertEquals("关于", ((TextView) about.findViewById(R.id.comment_freament_text)).getText().toString());
    }

    /** Feedback, research and mutual-help pages (a package link there switches to the Buy tab), the call, the mini-program. */
    @Test
    public void supportAndPromotionLinks() throws Exception {
        PatientTabActivity tabs = KnowledgeRun.tabs();
        AppRun.click(tabs, R.id.tab_four);
        assertPage(tabs, R.id.rl_feedback, "意见反馈", NetAddress.WEB_FEEDBACK);
        assertPage(tabs, R.id.rl_area_studio, "区域精准医疗研究", NetAddress.WEB_URL + "area_search.html");
        Comment_WebActivity help = assertPage(tabs, R.id.rl_friend_share, "患者互助计划", NetAddress.WEB_URL + "promote_detail.html");
        WebView page = help.findViewById(R.id.webview);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, NetAddress.WEB_URL + "service_package.html");
        AppRun.idle();
        assertEquals(PatientTabActivity.TAB_TWO, ((ViewPager) tabs.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(help.isFinishing());

        AppRun.click(tabs, R.id.tab_four);
        AppRun.click(tabs, R.id.rl_online_customer);
        KnowledgeRun.confirm();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
        AppRun.click(tabs, R.id.rl_test);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Comment_WebActivity's link interception: a doctor link opens the doctor's page (by its id, or the page's
     * doctor_id extra, none without one), a package id its package, "exit" closes, a malformed doctor link is
     * ignored, anything else loads in the same view.
     */
    @Test
    public void webPagesInterceptTheirLinks() throws Exception {
        Comment_WebActivity news = web(7);
        assertLink(news, "https://h.example/doctor_detail?id=2", DoctorIntroductionActivity.class, "DOCTOR", 2);
        assertLink(news, "https://h.example/doctor_info.html", DoctorIntroductionActivity.class, "DOCTOR", 7);
        assertLink(news, "https://h.example/event.html?service_pack_id=3", BuyServiceDetailActivity.class, "PACK_ID", 3);
        assertLink(web(-1), "https://h.example/doctor_info.html", null, null, 0);
        assertLink(news, "https://h.example/doctor_detail", null, null, 0);
        WebView view = news.findViewById(R.id.webview);
        assertLink(news, "https://h.example/other.html", null, null, 0);
        assertEquals("https://h.example/other.html", shadowOf(view).getLastLoadedUrl());
        assertLink(news, "https://h.example/exit", null, null, 0);
        assertTrue(news.isFinishing());
    }

    /** A health-news page as the lecture hall opens it, for the doctor {@code doctorId}. */
    static Comment_WebActivity web(int doctorId) throws Exception {
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), Comment_WebActivity.class)
                .putExtra("title", "健康订阅").putExtra("url", NetAddress.WEB_URL + "health_news_detail.html?id=101")
                .putExtra("doctor_id", doctorId).putExtra("is_share", true));
    }

    /** The page follows {@code url}: the screen {@code opens} starts with the int extra {@code key}, or none. */
    static void assertLink(Comment_WebActivity web, String url, Class<?> opens, String key, int value) {
        WebView view = web.findViewById(R.id.webview);
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url));
        AppRun.idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (opens == null) {
            assertNull(next);
        } else {
            assertEquals(opens.getName(), next.getComponent().getClassName());
            assertEquals(value, next.getIntExtra(key, -100));
        }
    }

    /** A tap on row {@code id} opens the web screen titled {@code title}, which asks its WebView for {@code url}. */
    static Comment_WebActivity assertPage(Activity from, int id, String title, String url) throws Exception {
        AppRun.click(from, id);
        Comment_WebActivity web = AppRun.next(from);
        assertEquals(title, ((TextView) web.findViewById(R.id.comment_freament_text)).getText().toString());
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        return web;
    }
}
