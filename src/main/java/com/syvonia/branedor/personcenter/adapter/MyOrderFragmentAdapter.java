/*
 * Supplies a fixed set of five order fragments to a ViewPager, in the order all, unpaid, enable,
 * been-used and refund, so tab index 0 to 4 maps to those fragments. The fragments are created
 * once in the constructor and the same instances are returned on every request.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvonia.branedor.personcenter.fragment.MyOrderAllFragment;
import com.syvonia.branedor.personcenter.fragment.MyOrderBeenUsedFragment;
import com.syvonia.branedor.personcenter.fragment.MyOrderEnableFragment;
import com.syvonia.branedor.personcenter.fragment.MyOrderRefundFragment;
import com.syvonia.branedor.personcenter.fragment.MyOrderUnpaidFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragmentAdapter extends FragmentPagerAdapter {

	/**
	 * Creation order defines the page order that getItem and getCount expose.
	 */
	private List<Fragment> listF = new ArrayList<>();

	public MyOrderFragmentAdapter(FragmentManager fm) {
		super(fm);
		listF.add(new MyOrderAllFragment());
		listF.add(new MyOrderUnpaidFragment());
		listF.add(new MyOrderEnableFragment());
		listF.add(new MyOrderBeenUsedFragment());
		listF.add(new MyOrderRefundFragment());
	}

	@Override
	public Fragment getItem(int id) {
		return listF.get(id);
	}

	@Override
	public int getCount() {
		return listF.size();
	}
}
