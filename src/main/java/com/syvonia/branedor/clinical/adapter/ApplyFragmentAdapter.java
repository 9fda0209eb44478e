/*
 * Builds the pages of a swipeable pager of application fragments for one doctor. The constructor
 * creates one online, one phone, one video and one appointment fragment. It hands a shared
 * argument bundle to those whose type codes appear in listType, then uses actionType to choose
 * which of them become pages. getItem and getCount only read the resulting list.
 */
package com.syvonia.branedor.clinical.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvonia.branedor.clinical.fragment.ApplyAppointmentFragment;
import com.syvonia.branedor.clinical.fragment.ApplyOnlineFragment;
import com.syvonia.branedor.clinical.fragment.ApplyPhoneFragment;
import com.syvonia.branedor.clinical.fragment.ApplyVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class ApplyFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Pager pages in display order. The list is filled once in the constructor and never changed
     * afterwards, so getCount stays fixed for the adapter's life.
     */
    private List<Fragment> listF = new ArrayList<>();

    public ApplyFragmentAdapter(FragmentManager fm, int doctorId, List<Integer> listType, int actionType) {
        super(fm);

        // The same Bundle instance goes to every selected fragment, so they all read the same
        // doctor id and action type.
        Bundle bundle = new Bundle();
        bundle.putInt("DOCTOR_ID", doctorId);
        bundle.putInt("action_type", actionType);

        ApplyOnlineFragment applyOnlineFragment = new ApplyOnlineFragment();
        ApplyPhoneFragment applyPhoneFragment = new ApplyPhoneFragment();
        ApplyVideoFragment applyVideoFragment = new ApplyVideoFragment();
        ApplyAppointmentFragment applyAppointmentFragment = new ApplyAppointmentFragment();

        // A fragment whose code is absent from listType gets no arguments at all. Codes 102 and
        // 103 reach the same phone and video fragments as 2 and 3, and unknown codes are ignored.
        for (int type : listType) {
            switch (type) {
                case 1:
                    applyOnlineFragment.setArguments(bundle);
                    break;
                case 2:
                    applyPhoneFragment.setArguments(bundle);
                    break;
                case 3:
                    applyVideoFragment.setArguments(bundle);
                    break;
                case 4:
                    applyAppointmentFragment.setArguments(bundle);
                    break;
                case 102:
                    applyPhoneFragment.setArguments(bundle);
                    break;
                case 103:
                    applyVideoFragment.setArguments(bundle);
                    break;
            }
        }

        // -1 shows every page, otherwise only the requested one
        if (actionType != -1) {
            // Only 3, 4 and 5 add a page, so any other value besides -1 leaves the list empty and
            // getCount returns 0. For example, actionType 4 yields a single phone page.
            switch (actionType) {
                case 3:
                    listF.add(applyOnlineFragment);
                    break;
                case 4:
                    listF.add(applyPhoneFragment);
                    break;
                case 5:
                    listF.add(applyVideoFragment);
                    break;
            }
        } else {
            listF.add(applyOnlineFragment);
            listF.add(applyPhoneFragment);
            listF.add(applyVideoFragment);
            listF.add(applyAppointmentFragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Position indexes straight into the page list, and the pager asks only for positions
        // below getCount.
        return listF.get(position);
    }

    @Override
    public int getCount() {
        return listF.size();
    }
}
