/*
 * Exercises the knowledge tab and the lecture hall under Robolectric with native graphics: feeds
 * and paging, article and video screens, collecting, sharing, tipping and deleted content. Most
 * tests reach a screen by tapping through the tabs with KnowledgeRun helpers, while others start a
 * detail screen directly with a KNOWLEDGE_ID or DOCTOR_ID extra. What a tap stored is read back
 * from BackendServer rows. Collecting needs a signed-in patient, so a test taps collect, registers
 * on the screen that opens, returns, and taps again.
 */
package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.ui.Comment_WebActivity;
import com.syvonia.branedor.index.fragment.KnowledgeFragment;
import com.syvonia.branedor.index.fragment.LectureHallFragment;
import com.syvonia.branedor.index.ui.PatientTabActivity;
import com.syvonia.branedor.knowledge.entity.ArticleContentEntity;
import com.syvonia.branedor.knowledge.entity.CollectionEntity;
import com.syvonia.branedor.knowledge.entity.RecommendListEntity;
import com.syvonia.branedor.knowledge.fragment.ArticleFragment;
import com.syvonia.branedor.knowledge.fragment.RecommendFragment;
import com.syvonia.branedor.knowledge.fragment.VideoFragment;
import com.syvonia.branedor.knowledge.ui.ArticleDetailActivity;
import com.syvonia.branedor.knowledge.ui.DoctorInfoArticleListActivity;
import com.syvonia.branedor.knowledge.ui.MyCollectionListActivity;
import com.syvonia.branedor.knowledge.ui.SpecialDetailActivity;
import com.syvonia.branedor.knowledge.ui.SpecialListActivity;
import com.syvonia.branedor.knowledge.ui.VideoDetailActivity;
import com.syvonia.branedor.lecturehall.ui.HealthVideoActivity;
import com.syvonia.branedor.utils.NetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.BackendServer;

/** The knowledge tab, articles, videos, collections, a doctor's articles, the lecture hall. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KnowledgeJobsTest extends AppTest {

    /** The knowledge tab's three pages, paging, and the special topics. */
    @Test
    public void knowledgeTabShowsFeedsAndSpecialTopics() throws Exception {
        // The fixture is set before the tabs start, so the first requests already see it.
        KnowledgeRun.serverWith(5, 3);
        PatientTabActivity tabs = KnowledgeRun.tabs();
        AppRun.click(tabs, R.id.tab_three);
        Fragment knowledge = KnowledgeRun.tab(tabs, KnowledgeFragment.class);
        ListView recommend = KnowledgeRun.list(knowledge, RecommendFragment.class);
        // Ten items plus the header row at position 0, which is why the first title is read at
        // position 1.
        KnowledgeRun.waitForItems("the first page", recommend, 10 + 1);
        assertEquals("糖尿病患者如何吃早餐", ((RecommendListEntity) recommend.getItemAtPosition(1)).getTitle());
        KnowledgeRun.pullUp(recommend);
        // The second page adds one item, making 11 plus the header. Position 11 has to be an
        // entity, which rules out a trailing footer or loading row.
        AppRun.waitFor("the second page", () -> recommend.getCount() == 11 + 1 && recommend.getItemAtPosition(11) instanceof RecommendListEntity);
        KnowledgeRun.pullUp(recommend);
        // A third pull finds no more items and reports this with a toast.
        AppRun.waitFor("the end of the feed", () -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));

        AppRun.click(tabs, R.id.tv_knowledge_article);
        ListView articles = KnowledgeRun.list(knowledge, ArticleFragment.class);
        // Nine articles plus the header. The header holds a horizontal doctor strip, which is
        // found inside the list.
        KnowledgeRun.waitForItems("the articles", articles, 9 + 1);
        AdapterView<?> doctors = (AdapterView<?>) articles.findViewById(R.id.hlv_special_context);
        assertEquals(3, doctors.getAdapter().getCount());
        AppRun.click(tabs, R.id.tv_knowledge_video);
        ListView videos = KnowledgeRun.list(knowledge, VideoFragment.class);
        // Two videos, and the count shows this list has no header.
        KnowledgeRun.waitForItems("the videos", videos, 2);
        // Switches back to recommended so that its header's topic strip can be read.
        AppRun.click(tabs, R.id.tv_knowledge_recommended);

        AdapterView<?> specials = (AdapterView<?>) recommend.findViewById(R.id.hlv_special_context);
        assertEquals(5, specials.getAdapter().getCount());
        KnowledgeRun.tapItem(specials, 4);
        SpecialListActivity list = AppRun.next(tabs);
        ListView topics = list.findViewById(R.id.listview);
        KnowledgeRun.waitForItems("the topics", topics, 4);
        KnowledgeRun.tapItem(topics, 0);
        SpecialDetailActivity detail = AppRun.next(list);
        ListView items = detail.findViewById(R.id.listview);
        // Three items plus the header, which matches the count shown in the title area.
        KnowledgeRun.waitForItems("the topic's items", items, 3 + 1);
        assertEquals("糖尿病饮食与运动", ((TextView) detail.findViewById(R.id.tv_special_title)).getText().toString());
        assertEquals("3篇文章", ((TextView) detail.findViewById(R.id.tv_left_content)).getText().toString());
        AppRun.click(detail, R.id.ll_right_share_click);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_qqbtn).performClick();
        // No QQ app is present, so the share ends in a toast.
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
    }

    /** Read an article, collect and uncollect it after logging in, share it, tip the author. */
    @Test
    public void articleIsReadCollectedSharedAndTipped() throws Exception {
        PatientTabActivity tabs = KnowledgeRun.tabs();
        AppRun.click(tabs, R.id.tab_three);
        ListView feed = KnowledgeRun.list(KnowledgeRun.tab(tabs, KnowledgeFragment.class), RecommendFragment.class);
        // The default fixture gives six feed items plus the header.
        KnowledgeRun.waitForItems("the feed", feed, 6 + 1);
        KnowledgeRun.tapItem(feed, 1);
        ArticleDetailActivity article = AppRun.next(tabs);
        ListView content = article.findViewById(R.id.listview);
        // Once the article has loaded the list has more than two rows, and position 1 is the first
        // paragraph.
        AppRun.waitFor("the article", () -> content.getAdapter().getCount() > 2);
        assertEquals("糖尿病患者如何吃早餐", ((TextView) article.findViewById(R.id.item_tv_article_title)).getText().toString());
        assertEquals("早餐宜选择全谷物、优质蛋白和蔬菜，少吃精制米面。", ((ArticleContentEntity) content.getItemAtPosition(1)).getContent());

        // Signed out, the collect button opens registration instead of collecting.
        AppRun.click(article, R.id.ll_collection);
        int patient = KnowledgeRun.register(AppRun.next(article), "13800000041");
        KnowledgeRun.returnTo(article);
        AppRun.click(article, R.id.ll_collection);
        AppRun.waitFor("collected", () -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> collection = BackendServer.backend().rows("collections").get(0);
        assertEquals(patient, ((Number) collection.get("patient_id")).intValue());
        // knowledge_id is stored as a String.
        assertEquals("101", collection.get("knowledge_id"));
        // A second tap on the same button removes the row.
        AppRun.click(article, R.id.ll_collection);
        AppRun.waitFor("uncollected", () -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(BackendServer.backend().rows("collections").isEmpty());

        AppRun.click(article, R.id.ll_right_share_click);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wxbtn).performClick();
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());

        // The last row of the content list is the tip footer.
        View footer = content.getAdapter().getView(content.getCount() - 1, null, content);
        footer.findViewById(R.id.tv_reward_support).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        // Picks the second price in the grid, which gives the first reward row below its amount of
        // 5.
        KnowledgeRun.tapItem((AdapterView<?>) tip.findViewById(R.id.ng_reward_price), 1);
        tip.findViewById(R.id.tv_wixin_pay).performClick();
        // WeChat payment fails here with a toast, but its reward row was already stored, which is
        // why the Alipay try makes two rows.
        AppRun.waitFor("the WeChat signing", () -> "支付失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        footer.findViewById(R.id.tv_reward_support).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ali_pay).performClick();
        AppRun.waitFor("the Alipay order", () -> BackendServer.backend().rows("rewards").size() == 2);
        List<Map<String, Object>> rewards = BackendServer.backend().rows("rewards");
        // The first row is the WeChat try: amount 5, payment 2. The second is Alipay with no price
        // picked: amount 1, payment 1. Both are unpaid and both belong to the patient.
        assertEquals("5 2 unpaid " + patient, KnowledgeRun.fields(rewards.get(0), "money", "payment", "status", "payer_id"));
        assertEquals("1 1 unpaid " + patient, KnowledgeRun.fields(rewards.get(1), "money", "payment", "status", "payer_id"));
    }

    /** Watch a video from the host, collect it after logging in, share it, book through the mini-program. */
    @Test
    public void videoPlaysAndIsCollectedSharedAndBooked() throws Exception {
        PatientTabActivity tabs = KnowledgeRun.tabs();
        AppRun.click(tabs, R.id.tab_three);
        AppRun.click(tabs, R.id.tv_knowledge_video);
        ListView videos = KnowledgeRun.list(KnowledgeRun.tab(tabs, KnowledgeFragment.class), VideoFragment.class);
        KnowledgeRun.waitForItems("the videos", videos, 2);
        KnowledgeRun.tapItem(videos, 0);
        VideoDetailActivity video = AppRun.next(tabs);
        TextView title = video.findViewById(R.id.item_tv_article_title);
        AppRun.waitFor("the video", () -> title.getText().length() > 0);
        assertEquals("胰岛素注射手法", title.getText().toString());
        assertEquals("视频介绍:一步步演示胰岛素笔的使用。", ((TextView) video.findViewById(R.id.tv_video_introduction)).getText().toString());
        AppRun.click(video, R.id.iv_play_action);
        // The player is the first child of the video container.
        VideoView player = (VideoView) ((ViewGroup) video.findViewById(R.id.vd_knowledge)).getChildAt(0);
        // The video path is the server base plus the stored file path.
        assertEquals(System.getProperty("branedor.server") + "cos/video/201.mp4", shadowOf(player).getVideoPath());
        assertTrue(player.isPlaying());

        AppRun.click(video, R.id.ll_collection);
        int patient = KnowledgeRun.register(AppRun.next(video), "13800000042");
        KnowledgeRun.returnTo(video);
        AppRun.click(video, R.id.ll_collection);
        AppRun.waitFor("collected", () -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(patient + " 201", KnowledgeRun.fields(BackendServer.backend().rows("collections").get(0), "patient_id", "knowledge_id"));

        AppRun.click(video, R.id.ll_right_share_click);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wxcbtn).performClick();
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        AppRun.click(video, R.id.tv_appointment);
        // Booking through the mini-program starts no activity in the app and leaves the video
        // screen open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(video.isFinishing());
    }

    /** My collections lists the article and the video collected on their screens; uncollecting one reloads it. */
    @Test
    public void myCollectionsShowWhatWasCollected() throws Exception {
        // Registers first through the profile tab's collections entry, so the later collects go
        // straight through.
        PatientTabActivity tabs = KnowledgeRun.tabs();
        AppRun.click(tabs, R.id.tab_four);
        AppRun.click(tabs, R.id.rl_collection_person);
        KnowledgeRun.register(AppRun.next(tabs), "13800000043");
        AppRun.click(tabs, R.id.tab_three);
        Fragment knowledge = KnowledgeRun.tab(tabs, KnowledgeFragment.class);
        ListView feed = KnowledgeRun.list(knowledge, RecommendFragment.class);
        KnowledgeRun.waitForItems("the feed", feed, 6 + 1);
        KnowledgeRun.tapItem(feed, 1);
        KnowledgeRun.collect(AppRun.next(tabs));
        AppRun.click(tabs, R.id.tv_knowledge_video);
        ListView videos = KnowledgeRun.list(knowledge, VideoFragment.class);
        KnowledgeRun.waitForItems("the videos", videos, 2);
        KnowledgeRun.tapItem(videos, 0);
        KnowledgeRun.collect(AppRun.next(tabs));

        AppRun.click(tabs, R.id.tab_four);
        AppRun.click(tabs, R.id.rl_collection_person);
        MyCollectionListActivity mine = AppRun.next(tabs);
        ListView list = mine.findViewById(R.id.listview);
        // Two rows and no header, with the newest first: the video collected last sits at position
        // 0.
        KnowledgeRun.waitForItems("the collections", list, 2);
        assertEquals("胰岛素注射手法", ((CollectionEntity) list.getItemAtPosition(0)).getTitle());
        assertEquals("糖尿病患者如何吃早餐", ((CollectionEntity) list.getItemAtPosition(1)).getTitle());
        KnowledgeRun.tapItem(list, 1);
        ArticleDetailActivity article = AppRun.next(mine);
        AppRun.waitFor("the article", () -> ((ListView) article.findViewById(R.id.listview)).getAdapter().getCount() > 2);
        // The article is collected, so this tap uncollects it.
        AppRun.click(article, R.id.ll_collection);
        // The collections list, still alive under the article, reloads down to one row.
        KnowledgeRun.waitForItems("the list after uncollecting", list, 1);
        assertEquals("201", BackendServer.backend().rows("collections").get(0).get("knowledge_id"));
    }

    /** A doctor's article list, opened with the extra its code reads; an article opens from it. */
    @Test
    public void doctorsArticleListShowsTheDoctorAndArticles() throws Exception {
        // The screen is started directly with DOCTOR_ID, the only extra passed.
        DoctorInfoArticleListActivity doctor = AppRun.start(new Intent(RuntimeEnvironment.getApplication(),
                DoctorInfoArticleListActivity.class).putExtra("DOCTOR_ID", 1));
        ListView list = doctor.findViewById(R.id.listview);
        // Two articles plus the header, so position 2 below is the second article.
        KnowledgeRun.waitForItems("the doctor's articles", list, 2 + 1);
        assertEquals("张明", ((TextView) doctor.findViewById(R.id.tv_doctor_name)).getText().toString());
        // This screen separates department and title with two spaces, unlike the doctor page.
        assertEquals("内分泌科  主任医师", ((TextView) doctor.findViewById(R.id.tv_doctor_title)).getText().toString());
        assertEquals("2篇文章", ((TextView) doctor.findViewById(R.id.tv_right_content)).getText().toString());
        KnowledgeRun.tapItem(list, 2);
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("102", article.getStringExtra("KNOWLEDGE_ID"));

        // an article with three pictures is shown wider but is still an article
        KnowledgeRun.serverWith(1, 0);
        // The changed fixture is in place before this screen's request, so doctor 3's list comes
        // from it.
        DoctorInfoArticleListActivity third = AppRun.start(new Intent(RuntimeEnvironment.getApplication(),
                DoctorInfoArticleListActivity.class).putExtra("DOCTOR_ID", 3));
        ListView rows = third.findViewById(R.id.listview);
        KnowledgeRun.waitForItems("doctor 3's articles", rows, 2 + 1);
        KnowledgeRun.tapItem(rows, 2);
        Intent pictured = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), pictured.getComponent().getClassName());
        assertEquals("301", pictured.getStringExtra("KNOWLEDGE_ID"));
    }

    /** The older lecture hall hosted in an activity: lecture videos play in HealthVideoActivity, news open as web pages. */
    @Test
    public void lectureHallPlaysVideosAndOpensNews() throws Exception {
        // A bare FragmentActivity hosts the fragment. commitNow attaches it at once, so its views
        // exist for the clicks below.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LectureHallFragment()).commitNow();
        AppRun.idle();
        host.findViewById(R.id.ll_lecture_video).performClick();
        // Fully qualified because the knowledge package's VideoFragment is also imported.
        ListView videos = KnowledgeRun.page(host, com.syvonia.branedor.index.fragment.VideoFragment.class);
        KnowledgeRun.waitForItems("the lecture videos", videos, 3);
        KnowledgeRun.tapItem(videos, 0);
        // Built from the popped intent with Robolectric so the controller is kept for the
        // configuration changes below.
        ActivityController<HealthVideoActivity> screen = Robolectric.buildActivity(HealthVideoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        HealthVideoActivity video = screen.get();
        TextView title = video.findViewById(R.id.tv_health_title);
        AppRun.waitFor("the video", () -> title.getText().length() > 0);
        assertEquals("认识糖尿病", title.getText().toString());
        assertEquals("05:12   321观看", ((TextView) video.findViewById(R.id.tv_health_time)).getText().toString());
        // Two other videos plus a header row.
        KnowledgeRun.waitForItems("the other videos", (ListView) video.findViewById(R.id.lv_health_video), 2 + 1);
        AppRun.click(video, R.id.iv_play_action);
        VideoView player = video.findViewById(R.id.videoView);
        assertEquals(System.getProperty("branedor.server") + "cos/lecture/1.mp4", shadowOf(player).getVideoPath());
        assertTrue(player.isPlaying());

        // full screen turns the device; back from it, the same screen plays on in the video area's height
        View area = video.findViewById(R.id.video_layout);
        // The area's height is recorded before going full screen so it can be compared after
        // returning.
        int height = area.getHeight();
        RecordsRun.tap(video, "⤢");
        // The qualifiers switch to landscape, and configurationChange delivers the change to the
        // running activity.
        RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange();
        RecordsRun.tap(video, "⤡");
        RuntimeEnvironment.setQualifiers("+port");
        screen.configurationChange();
        AppRun.waitFor("the video area's height", () -> area.getHeight() == height);
        // The controller still holds the same instance, so the activity handled both changes
        // itself and was not recreated.
        assertSame(video, screen.get());
        assertTrue(height > 0 && player.isPlaying());

        host.findViewById(R.id.ll_lecture_article).performClick();
        // Fully qualified because the knowledge package's ArticleFragment is also imported.
        ListView news = KnowledgeRun.page(host, com.syvonia.branedor.index.fragment.ArticleFragment.class);
        KnowledgeRun.waitForItems("the health news", news, 4);
        KnowledgeRun.tapItem(news, 0);
        Comment_WebActivity web = AppRun.next(host);
        assertEquals(NetAddress.WEB_URL + "health_news_detail.html?id=101", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * Collecting toggles: the same call collects and uncollects, the icon follows the server's answer, and a
     * screen opened later shows the stored state of that item.
     */
    @Test
    public void collectingTogglesWithTheServersAnswer() throws Exception {
        // The app is launched to its tabs, and the returned activity is not needed.
        KnowledgeRun.tabs();
        ArticleDetailActivity article = open(ArticleDetailActivity.class, "101");
        AppRun.click(article, R.id.ll_collection);
        KnowledgeRun.register(AppRun.next(article), "13800000040");
        KnowledgeRun.returnTo(article);
        KnowledgeRun.collect(article);
        assertEquals(R.mipmap.has_collection, icon(article));

        // A second screen opened on the same id shows the state the server stored.
        ArticleDetailActivity again = open(ArticleDetailActivity.class, "101");
        assertEquals(R.mipmap.has_collection, icon(again));
        AppRun.click(again, R.id.ll_collection);
        // The icon changes only after the server answers, so the test waits for it.
        AppRun.waitFor("uncollected", () -> icon(again) == R.mipmap.not_collection);
        assertTrue(BackendServer.backend().rows("collections").isEmpty());
        VideoDetailActivity video = open(VideoDetailActivity.class, "201");
        assertEquals(R.mipmap.not_collection, icon(video));
        KnowledgeRun.collect(video);
        assertEquals(R.mipmap.has_collection, icon(video));
        assertEquals("201", BackendServer.backend().rows("collections").get(0).get("knowledge_id"));
    }

    /** Content the server no longer has (its answer −1): the screens show its message and hide share and collect. */
    @Test
    public void deletedContentShowsTheServersMessage() throws Exception {
        // Both detail screens take the same extra; id 999 is one the server answers with -1.
        for (Class<? extends Activity> cls : Arrays.asList(ArticleDetailActivity.class, VideoDetailActivity.class)) {
            Activity screen = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("KNOWLEDGE_ID", "999"));
            AppRun.waitFor("the answer", () -> screen.findViewById(R.id.ll_common_transition).getVisibility() == View.VISIBLE);
            assertEquals("该内容已被删除", ((TextView) screen.findViewById(R.id.tv_show_transition_context)).getText().toString());
            // Reload, share and collect all have to be hidden, and the class name in the message
            // shows which screen failed.
            for (int id : new int[]{R.id.tv_rest_load, R.id.ll_right_share_click, R.id.ll_collection}) {
                assertEquals(cls.getSimpleName(), View.GONE, screen.findViewById(id).getVisibility());
            }
        }
    }

    /** An article or video screen opened on {@code id}, once its content is there. */
    static <T extends Activity> T open(Class<T> cls, String id) throws Exception {
        // Content counts as present once the loading view is no longer VISIBLE.
        T screen = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("KNOWLEDGE_ID", id));
        AppRun.waitFor("the content", () -> screen.findViewById(R.id.ll_common_loading).getVisibility() != View.VISIBLE);
        return screen;
    }

    /**
     * getCreatedFromResId gives the resource id the drawable was loaded from, so the collect icon
     * can be compared with mipmap ids.
     */
    static int icon(Activity screen) {
        return shadowOf(((ImageView) screen.findViewById(R.id.iv_right_collection_click)).getDrawable()).getCreatedFromResId();
    }
}
