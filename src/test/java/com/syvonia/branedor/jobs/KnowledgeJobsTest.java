package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.R;
import com.syvonia.branedor.index.ui.PatientTabActivity;
import com.syvonia.branedor.knowledge.entity.RecommendListEntity;
import com.syvonia.branedor.knowledge.fragment.ArticleFragment;
import com.syvonia.branedor.knowledge.fragment.RecommendFragment;
import com.syvonia.branedor.knowledge.fragment.VideoFragment;
import com.syvonia.branedor.knowledge.ui.SpecialDetailActivity;
import com.syvonia.branedor.knowledge.ui.SpecialListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** J40-J45: the knowledge tab, articles, videos, collections, a doctor's articles, the lecture hall. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KnowledgeJobsTest {

    @Before
    public void server() throws Exception {
        AppRun.startServer();
    }

    /** J40: the knowledge tab's three pages, paging, and the special topics. */
    @Test
    public void knowledgeTabShowsFeedsAndSpecialTopics() throws Exception {
        KnowledgeRun.serverWith(5, 3);
        PatientTabActivity tabs = KnowledgeRun.tabs();
        AppRun.click(tabs, R.id.tab_three);
        Fragment knowledge = tabs.getSupportFragmentManager().getFragments().get(2);
        ListView recommend = KnowledgeRun.list(knowledge, RecommendFragment.class);
        KnowledgeRun.waitForItems("the first page", recommend, 10 + 1);
        assertEquals("糖尿病患者如何吃早餐", ((RecommendListEntity) recommend.getItemAtPosition(1)).getTitle());
        KnowledgeRun.pullUp(recommend);
        KnowledgeRun.waitForItems("the second page", recommend, 11 + 1);
        KnowledgeRun.pullUp(recommend);
        AppRun.waitFor("the end of the feed", () -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));

        AppRun.click(tabs, R.id.tv_knowledge_article);
        ListView articles = KnowledgeRun.list(knowledge, ArticleFragment.class);
        KnowledgeRun.waitForItems("the articles", articles, 9 + 1);
        AdapterView<?> doctors = (AdapterView<?>) articles.findViewById(R.id.hlv_special_context);
        assertEquals(3, doctors.getAdapter().getCount());
        AppRun.click(tabs, R.id.tv_knowledge_video);
        ListView videos = KnowledgeRun.list(knowledge, VideoFragment.class);
        KnowledgeRun.waitForItems("the videos", videos, 2);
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
        KnowledgeRun.waitForItems("the topic's items", items, 3 + 1);
        assertEquals("糖尿病饮食与运动", ((TextView) detail.findViewById(R.id.tv_special_title)).getText().toString());
        assertEquals("3篇文章", ((TextView) detail.findViewById(R.id.tv_left_content)).getText().toString());
    }
}
