/*
 * Supplies three chart pages to a ViewPager: height, weight and waistline, in that order. All
 * three fragments are created in the constructor, and getItem returns them by position, so 0 is
 * height, 1 is weight and 2 is waistline.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvonia.branedor.personcenter.fragment.HeightChartFragment;
import com.syvonia.branedor.personcenter.fragment.WaistlineChartFragment;
import com.syvonia.branedor.personcenter.fragment.WeightChartFragment;

import java.util.ArrayList;
import java.util.List;

public class ChartFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> listF = new ArrayList<>();

    /**
     * tab数目
     */
    public static final int TAB_COUNT = 3;

    public ChartFragmentAdapter(FragmentManager fm) {
        super(fm);
        listF.add(new HeightChartFragment());
        listF.add(new WeightChartFragment());
        listF.add(new WaistlineChartFragment());
    }

    @Override
    public Fragment getItem(int id) {
        return listF.get(id);
    }

    @Override
    public int getCount() {
        // Fixed at TAB_COUNT, which has to match the three fragments added in the constructor; a
        // larger value would make getItem index past the list.
        return TAB_COUNT;
    }
}
