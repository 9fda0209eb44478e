/*
 * Supplies the four tab pages of a ViewPager in a fixed order: clinical, buy, knowledge, person
 * center. All four fragments are created in the constructor and kept in a list. getItem returns
 * the same instance for a position every time.
 */
package com.syvonia.branedor.index.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvonia.branedor.index.fragment.BuyFragment;
import com.syvonia.branedor.index.fragment.ClinicalFragment;
import com.syvonia.branedor.index.fragment.KnowledgeFragment;
import com.syvonia.branedor.index.fragment.PersonCenterFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter  extends FragmentPagerAdapter{
    /**
     * Must equal the number of fragments added below; positions run from 0 to 3.
     */
    public static final int TAB_COUNT = 4;
    private List<Fragment> listF = new ArrayList<>();
    public FragmentAdapter(FragmentManager fm) {
        super(fm);
        listF.add(new ClinicalFragment());
        listF.add(new BuyFragment());
        listF.add(new KnowledgeFragment());
        listF.add(new PersonCenterFragment());
    }

    @Override
    public Fragment getItem(int id) {
        // Returns the prebuilt instance; an id outside 0 to 3 throws IndexOutOfBoundsException.
        return listF.get(id);
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }
}
