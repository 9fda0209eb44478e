/*
 * Pages through a list of image addresses, one fragment per address, each loading its picture with
 * Glide into a plain ImageView scaled to fit. The pager asks getCount for the page total and
 * getItem for a new fragment at a position. The address reaches that fragment through its
 * arguments bundle under "url", so the framework can rebuild the page from those arguments after
 * state loss.
 */
package com.syvonia.branedor.common.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 大图预览：one page per image URL, each image fitted to the screen.
 */
public class ViewPagerPreviewImageAdapter extends FragmentStatePagerAdapter {

    private final List<String> list;

    public ViewPagerPreviewImageAdapter(List<String> list, FragmentManager fm) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Only reached for positions below getCount, so with a null list this line is never
        // called.
        return PreviewImageFragment.newInstance(list.get(position));
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return list == null ? 0 : list.size();
    }

    /**
     * Public and static with a default constructor so the framework can recreate it by reflection,
     * taking the address back out of its arguments.
     */
    public static class PreviewImageFragment extends Fragment {

        static PreviewImageFragment newInstance(String url) {
            PreviewImageFragment fragment = new PreviewImageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Glide.with(this) ties the load to this fragment's lifecycle, so leaving the page
            // stops an unfinished load.
            Glide.with(this).load(getArguments().getString("url")).into(imageView);
            return imageView;
        }
    }
}
