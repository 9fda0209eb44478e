/*
 * Builds the fragment pages for a doctor screen: a service list page, an article page, or both.
 * The pages are chosen once in the constructor from two state flags, and both receive the same
 * argument Bundle. FragmentPagerAdapter then calls getItem for each index below getCount.
 */
package com.syvonia.branedor.clinical.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvonia.branedor.clinical.fragment.DoctorArticleRecycleFragment;
import com.syvonia.branedor.clinical.fragment.DoctorServiceInfoRecycleFragment;

import java.util.ArrayList;
import java.util.List;

public class DoctorMainFragmentAdapter extends FragmentPagerAdapter {
    private int tab_count;
    private List<Fragment> listF = new ArrayList<Fragment>();
    public DoctorMainFragmentAdapter(FragmentManager fm, int doctorId, int tab_count, int packageListState, int knowledgeListState, int actionType,int contentHeight) {
        super(fm);
        this.tab_count = tab_count;
        DoctorServiceInfoRecycleFragment doctorServiceInfoFragment = null;
        DoctorArticleRecycleFragment doctorArticleFragment = null;
        // The doctor id, action type and content height reach every page under these keys, and
        // both fragments share this one Bundle instance.
        Bundle bundle = new Bundle();
        bundle.putInt("DOCTOR_ID",doctorId);
        bundle.putInt("action_type",actionType);
        bundle.putInt("content_height",contentHeight);
        // The service page is added unless the knowledge flag is 1 while the package flag is not.
        // For example, package 0 with knowledge 1 gives only the article page, package 1 with
        // knowledge 1 gives both with service first, and knowledge 0 gives only service.
        if(packageListState == 1 || knowledgeListState != 1){
            doctorServiceInfoFragment = new DoctorServiceInfoRecycleFragment();
            doctorServiceInfoFragment.setArguments(bundle);
            listF.add(doctorServiceInfoFragment);
        }
        if(knowledgeListState == 1){
            doctorArticleFragment = new DoctorArticleRecycleFragment();
            doctorArticleFragment.setArguments(bundle);
            listF.add(doctorArticleFragment);
        }
    }
    @Override
    public Fragment getItem(int i) {
        return listF.get(i);
    }

    @Override
    public int getCount() {
        // The count is the tab_count passed in, not listF's size; getItem indexes listF, so
        // tab_count must not exceed the number of pages added.
        return tab_count;
    }
}
