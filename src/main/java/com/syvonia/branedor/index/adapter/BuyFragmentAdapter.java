/*
 * Serves two fragments that are created once in the constructor, so the pager gets the same
 * instance each time it asks for a page.
 */
package com.syvonia.branedor.index.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvonia.branedor.index.fragment.PreferentialFragment;
import com.syvonia.branedor.index.fragment.SingleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the buy tab: 0 preferential packages, 1 single services.
 */
public class BuyFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> listF = new ArrayList<>();

    public BuyFragmentAdapter(FragmentManager fm) {
        super(fm);
        // The add order fixes the positions. getItem with a position other than 0 or 1 throws
        // IndexOutOfBoundsException from the list.
        listF.add(new PreferentialFragment());
        listF.add(new SingleFragment());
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
