/*
 * Holds the two lecture-hall fragments, built once when the adapter is made, and hands them to a
 * pager by index.
 */
package com.syvonia.branedor.index.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvonia.branedor.index.fragment.ArticleFragment;
import com.syvonia.branedor.index.fragment.VideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the lecture hall, in the order of LectureHallFragment's tabs: 0 lecture videos, 1 health news.
 */
public class LectureFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> listF = new ArrayList<>();

    public LectureFragmentAdapter(FragmentManager fm) {
        super(fm);
        // Positions follow the add order and must match the tab order noted above. getCount is 2,
        // so only positions 0 and 1 are valid.
        listF.add(new VideoFragment());
        listF.add(new ArticleFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return listF.get(position);
    }

    @Override
    public int getCount() {
        return listF.size();
    }
}
