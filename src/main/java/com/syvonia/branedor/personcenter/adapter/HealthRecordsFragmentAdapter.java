/*
 * Supplies a fixed set of nine record-section fragments to a ViewPager, one per tab, in the order
 * the constructor adds them.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvonia.branedor.personcenter.fragment.BiochemicalFragment;
import com.syvonia.branedor.personcenter.fragment.ComplaintFragment;
import com.syvonia.branedor.personcenter.fragment.ImageFragment;
import com.syvonia.branedor.personcenter.fragment.OtherFragment;
import com.syvonia.branedor.personcenter.fragment.PastMedicalHistoryFragment;
import com.syvonia.branedor.personcenter.fragment.SignificantEventsFragment;
import com.syvonia.branedor.personcenter.fragment.SignsFragment;
import com.syvonia.branedor.personcenter.fragment.SymptomsFragment;
import com.syvonia.branedor.personcenter.fragment.TreatmentPlanFragment;

import java.util.ArrayList;
import java.util.List;

public class HealthRecordsFragmentAdapter extends FragmentPagerAdapter {
    private static final int TAB_COUNT = 9;
    /**
     * All fragments are created up front, and index i here is tab i; getItem returns the same
     * instance for a position every time.
     */
    private List<Fragment> listF = new ArrayList<>();

    public HealthRecordsFragmentAdapter(FragmentManager fm) {
        super(fm);
        listF.add(new ComplaintFragment());
        listF.add(new PastMedicalHistoryFragment());
        listF.add(new SymptomsFragment());
        listF.add(new SignsFragment());
        listF.add(new BiochemicalFragment());
        listF.add(new ImageFragment());
        listF.add(new OtherFragment());
        listF.add(new TreatmentPlanFragment());
        listF.add(new SignificantEventsFragment());
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment for the position is already in the
     * FragmentManager; an id outside 0..8 throws IndexOutOfBoundsException.
     */
    @Override
    public Fragment getItem(int id) {

        return listF.get(id);
    }

    @Override
    public int getCount() {
        // Must equal the number of fragments added in the constructor, so adding a tab means
        // updating TAB_COUNT as well.
        return TAB_COUNT;
    }
}
