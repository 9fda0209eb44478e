/*
 * Lecture hall screen with two LinearLayout tabs (video and article) above a MyViewpager whose
 * pages come from LectureFragmentAdapter and that cannot be swiped. Tab taps move the pager with
 * animation. onPageSelected stores mPosition, resets both tab backgrounds to main_color through
 * initColor, and then gives the selected tab select_click. rootView is inflated and bound only
 * once and reused after that. On KitKat and later the tab bar container is made 70dp tall with
 * 20dp of top padding.
 */
package com.syvonia.branedor.index.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseFragment;
import com.syvonia.branedor.index.adapter.LectureFragmentAdapter;
import com.syvonia.branedor.utils.ScreenUtil;
import com.syvonia.branedor.widget.MyViewpager;

/**
 * 讲堂页面，LinearLayout 开关tab
 */
public class LectureHallFragment extends BaseFragment {
    /**
     * Page restored by addListeners when the view is created again; it starts at 0.
     */
    private int mPosition;
    @BindView(R.id.ll_lecture_video)
    LinearLayout llLectureVideo;//视频tab主控件
    @BindView(R.id.ll_lecture_article)
    LinearLayout llLectureArticle;//文章tab主控件
    @BindView(R.id.fragment_lecture_viewpager)
    MyViewpager fragmentLectureViewpager;

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are bound only on the first inflation; later calls reuse rootView, and the
        // bound fields still point at it because this fragment never unbinds.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_leturehall, container, false);
            ButterKnife.bind(this, rootView);
        }
        // The LayoutParams object is changed in place; with 20dp of top padding inside a 70dp
        // height, 50dp is left for the tab content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int h = ScreenUtil.dp2px(70);
            int top = ScreenUtil.dp2px(20);
            ViewGroup.LayoutParams params = flTabContext.getLayoutParams();
            params.height = h;
            flTabContext.setPadding(0, top, 0, 0);
        }
        init();
        return rootView;
    }

    private void init() {
        // The title text is set again on every view creation.
        commentFreamentText.setText("讲堂");
        addListeners();
    }

    private void addListeners() {
        // This uses the child fragment manager, so the fragment must be attached here.
        LectureFragmentAdapter lectureFragmentAdapter = new LectureFragmentAdapter(getChildFragmentManager());
        fragmentLectureViewpager.setAdapter(lectureFragmentAdapter);
        fragmentLectureViewpager.setNoScroll(true);//此处去除vp的左右滑动
        // setOnPageChangeListener replaces the existing listener instead of adding one, so running
        // init again does not stack listeners.
        fragmentLectureViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0: {
                        mPosition = 0;
                        initColor();
                        llLectureVideo.setBackgroundColor(getResources().getColor(R.color.select_click));
                        break;
                    }
                    case 1: {
                        mPosition = 1;
                        initColor();
                        llLectureArticle.setBackgroundColor(getResources().getColor(R.color.select_click));
                        break;
                    }
                    // Only pages 0 and 1 have tabs; other positions only clear the pager
                    // animation.
                    default:
                        fragmentLectureViewpager.clearAnimation();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // With mPosition 0 the pager is already on page 0, so onPageSelected does not run and
        // neither tab gets the select_click background until the page changes.
        fragmentLectureViewpager.setCurrentItem(mPosition, true);
    }


    @Override
    public void onMessage(Message msg) {

    }

    /**
     * Resets both tabs to main_color so only the tab set afterwards in onPageSelected is
     * highlighted.
     */
    private void initColor() {
        llLectureVideo.setBackgroundColor(getResources().getColor(R.color.main_color));
        llLectureArticle.setBackgroundColor(getResources().getColor(R.color.main_color));
    }


    @OnClick({R.id.ll_lecture_video, R.id.ll_lecture_article})
    @Override
    public void onClick(View view) {
        // Swiping is turned off, so these taps are the only way the pages change here.
        switch (view.getId()) {
            case R.id.ll_lecture_video:
                fragmentLectureViewpager.setCurrentItem(0, true);
                break;
            case R.id.ll_lecture_article:
                fragmentLectureViewpager.setCurrentItem(1, true);
                break;
        }
    }

    /**
     * Bound in the same way as the fields above; onCreateView uses both of these.
     */
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.fl_tab_context)
    FrameLayout flTabContext;
}
