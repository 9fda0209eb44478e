package com.syvonia.branedor.index.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvonia.branedor.index.fragment.ArticleFragment;
import com.syvonia.branedor.index.fragment.VideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the lecture hall: 0 health news, 1 lecture videos.
 */
public class LectureFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> listF = new ArrayList<>();

    public LectureFragmentAdapter(FragmentManager fm) {
        super(fm);
        listF.add(new ArticleFragment());
        listF.add(new VideoFragment());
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
