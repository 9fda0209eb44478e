/*
 * Backs a pager with three tabs whose fragments are built once in the constructor and handed out
 * by position.
 */
package com.syvonia.branedor.index.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvonia.branedor.knowledge.fragment.ArticleFragment;
import com.syvonia.branedor.knowledge.fragment.RecommendFragment;
import com.syvonia.branedor.knowledge.fragment.VideoFragment;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Must match the number of fragments added below; getItem would throw for any position past
     * the end of the list.
     */
    private static final int CONTACTSTAB_COUNT = 3;
    private List<Fragment> listF = new ArrayList<>();

    public KnowledgeFragmentAdapter(FragmentManager fm) {
        super(fm);
        listF.add(new RecommendFragment());
        listF.add(new ArticleFragment());
        listF.add(new VideoFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return listF.get(position);
    }

    @Override
    public int getCount() {
        return CONTACTSTAB_COUNT;
    }
}
