/*
 * Shows three text tabs (recommended, article, video) above a swipeable MyViewpager whose pages
 * come from KnowledgeFragmentAdapter through the child fragment manager. Tapping a tab jumps the
 * pager without animation. Every page change goes through onPageSelected, which uses initColor to
 * reset all three tabs to 16dip, non-bold and half alpha, then shows the selected tab at 20dip,
 * bold and full alpha. mPosition keeps the selected page so the pager returns to it when rebuilt.
 * onDestroyView clears rootView and unbinds, so the next onCreateView inflates and binds again.
 */
package com.syvonia.branedor.index.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseFragment;
import com.syvonia.branedor.index.adapter.KnowledgeFragmentAdapter;
import com.syvonia.branedor.widget.HorizontalListView;
import com.syvonia.branedor.widget.MyViewpager;

public class KnowledgeFragment extends BaseFragment {

    private View rootView;
    /**
     * Assigned only when the layout is inflated; onDestroyView calls unbind on it, so a view must
     * have been created before the view is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_knowledge_recommended)
    TextView tvKnowledgeRecommended;
    @BindView(R.id.tv_knowledge_article)
    TextView tvKnowledgeArticle;
    @BindView(R.id.tv_knowledge_video)
    TextView tvKnowledgeVideo;
    @BindView(R.id.ll_knowledge_tab)
    LinearLayout llKnowledgeTab;
    @BindView(R.id.fragment_lecture_viewpager)
    MyViewpager fragmentLectureViewpager;
    /**
     * Stays on the fragment instance when its view is destroyed, so the page selected before is
     * restored; it starts at 0.
     */
    private int mPosition;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view and binding are created for each view lifecycle, so unbinder refers to the current binding.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_knowledge, container, false);
            unbinder = ButterKnife.bind(this, rootView);
        }
        // Runs on every view creation, so a new adapter and another page listener are attached to
        // the pager each time.
        init();
        return rootView;
    }

    private void init() {
        addListeners();
    }

    private void addListeners() {
        // When the fragment has no activity, the pager is left with no adapter or listener.
        if (getActivity() == null) return;
        KnowledgeFragmentAdapter knowledgeFragmentAdapter = new KnowledgeFragmentAdapter(getChildFragmentManager());
        fragmentLectureViewpager.setAdapter(knowledgeFragmentAdapter);
        // false keeps swiping on, so pages can change by gesture as well as by tab taps.
        fragmentLectureViewpager.setNoScroll(false);
        fragmentLectureViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only pages 0 to 2 have tabs; any other position just clears the pager animation
                // and leaves the tab styles as they are.
                switch (position) {
                    case 0: {
                        mPosition = 0;
                        // initColor runs first so the tab selected before loses its highlight
                        // before the new tab gets it.
                        initColor();
                        tvKnowledgeRecommended.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                        tvKnowledgeRecommended.getPaint().setFakeBoldText(true);
                        tvKnowledgeRecommended.setAlpha(1.0f);
                        break;
                    }
                    case 1: {
                        mPosition = 1;
                        initColor();
                        tvKnowledgeArticle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                        tvKnowledgeArticle.getPaint().setFakeBoldText(true);
                        tvKnowledgeArticle.setAlpha(1.0f);
                        break;
                    }
                    case 2: {
                        mPosition = 2;
                        initColor();
                        tvKnowledgeVideo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                        tvKnowledgeVideo.getPaint().setFakeBoldText(true);
                        tvKnowledgeVideo.setAlpha(1.0f);
                        break;
                    }
                    default:
                        fragmentLectureViewpager.clearAnimation();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Highlights the recommended tab directly without calling initColor, so the other two tabs
        // keep their layout styling until the first page change.
        tvKnowledgeRecommended.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        tvKnowledgeRecommended.getPaint().setFakeBoldText(true);
        // When mPosition is 0 the pager is already on page 0, and ViewPager does not call
        // onPageSelected for the page it already shows, so the styling above is the only highlight
        // applied.
        fragmentLectureViewpager.setCurrentItem(mPosition, true);
    }

    @Override
    public void onMessage(Message msg) {

    }

    private void initColor() {
        tvKnowledgeRecommended.getPaint().setFakeBoldText(false);
        tvKnowledgeArticle.getPaint().setFakeBoldText(false);
        tvKnowledgeVideo.getPaint().setFakeBoldText(false);
        tvKnowledgeRecommended.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tvKnowledgeArticle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tvKnowledgeVideo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tvKnowledgeRecommended.setAlpha(0.5f);
        tvKnowledgeArticle.setAlpha(0.5f);
        tvKnowledgeVideo.setAlpha(0.5f);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing rootView makes the next onCreateView inflate and bind again, which gives
        // unbinder a binding for the new view.
        fragmentLectureViewpager = null;
        rootView = null;
        // A binding can be unbound only once; a second call on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_knowledge_recommended, R.id.tv_knowledge_article, R.id.tv_knowledge_video})
    public void onViewClicked(View view) {
        // Each jump is made without animation, and onPageSelected then restyles the tabs.
        switch (view.getId()) {
            case R.id.tv_knowledge_recommended:
                fragmentLectureViewpager.setCurrentItem(0, false);
                break;
            case R.id.tv_knowledge_article:
                fragmentLectureViewpager.setCurrentItem(1, false);
                break;
            case R.id.tv_knowledge_video:
                fragmentLectureViewpager.setCurrentItem(2, false);
                break;
        }
    }

    /**
     * Gives the external list this fragment's pager; it needs a bound view, because the pager
     * field is null after onDestroyView.
     */
    public void setSilpViewPager(HorizontalListView hListView) {
        hListView.setViewPager(fragmentLectureViewpager);
    }
}
