/*
 * Gives a ViewPager a fixed pair of fragment pages, created once in the constructor in the order
 * getItem returns them.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvonia.branedor.personcenter.fragment.BillsDetailFragment;
import com.syvonia.branedor.personcenter.fragment.MyCommissionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the voucher screen: 0 my vouchers, 1 bill details.
 */
public class CommissionFragmentAdapter extends FragmentPagerAdapter {

	/**
	 * Holds the adapter's own fragment instances, and getCount is always 2.
	 */
	private List<Fragment> listF = new ArrayList<>();

	public CommissionFragmentAdapter(FragmentManager fm) {
		super(fm);
		listF.add(new MyCommissionFragment());
		listF.add(new BillsDetailFragment());
	}

	@Override
	public Fragment getItem(int id) {
		// An id outside 0 and 1 throws IndexOutOfBoundsException.
		return listF.get(id);
	}

	@Override
	public int getCount() {
		return listF.size();
	}
}
