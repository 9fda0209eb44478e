/*
 * Shows a chart screen with three tabs. The pages live in a ViewPager fed by ChartFragmentAdapter,
 * and the tab clicks in onClick jump between them. onCreate inflates the layout, binds the views
 * and registers with the shared Otto bus; onDestroy unregisters, so the subscription lasts for the
 * activity's lifetime. Every page change goes through onPageSelected, which records mPosition and
 * repaints the tab backgrounds through initColor. The header's right label switches between two
 * age-range texts: a click flips it here and posts ActionChartEvent, while an incoming
 * TransformChartEvent sets it from the event's age type.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseNoSlipActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.events.ActionChartEvent;
import com.syvonia.branedor.common.events.TransformChartEvent;
import com.syvonia.branedor.personcenter.adapter.ChartFragmentAdapter;
import com.syvonia.branedor.widget.MyViewpager;
import com.squareup.otto.Subscribe;

public class ChartPatientActivity extends BaseNoSlipActivity {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.tv_tab_one)
    TextView tvTabOne;
    @BindView(R.id.ll_tab_one)
    LinearLayout llTabOne;
    @BindView(R.id.tv_tab_two)
    TextView tvTabTwo;
    @BindView(R.id.ll_tab_two)
    LinearLayout llTabTwo;
    @BindView(R.id.line_three_view)
    View lineThreeView;
    @BindView(R.id.tv_tab_three)
    TextView tvTabThree;
    @BindView(R.id.ll_tab_three)
    LinearLayout llTabThree;
    @BindView(R.id.ll_parent_tab)
    LinearLayout llParentTab;
    @BindView(R.id.fragment_common_viewpager)
    MyViewpager fragmentCommonViewpager;

    /**
     * Index of the selected page, 0 to 2; onPageSelected updates it and setListeners reads it once
     * as the starting page.
     */
    private int mPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_height_weight);
        ButterKnife.bind(this);
        // Registration must happen before a TransformChartEvent is posted for setAge to receive
        // it; unregister in onDestroy balances it.
        CommonBusProvider.getInstance().register(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentText.setText("生长曲线");
        tvTabOne.setText("身高");
        tvTabTwo.setText("体重");
        tvTabThree.setText("腰围");
        setListeners();
    }

    /**
     * Despite its name, this sets up the ViewPager: the adapter, the offscreen limit, no-scroll
     * mode and the page listener that keeps the tab highlight matched to the page.
     */
    private void setListeners() {
        ChartFragmentAdapter chartFragmentAdapter = new ChartFragmentAdapter(getSupportFragmentManager());
        // With pages 0 to 2, as onClick addresses them, a limit of 2 keeps both other pages alive
        // from any position, so no page is torn down when switching.
        fragmentCommonViewpager.setOffscreenPageLimit(2);
        fragmentCommonViewpager.setAdapter(chartFragmentAdapter);
        fragmentCommonViewpager.setNoScroll(true);
        fragmentCommonViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case first resets all three tabs to main_color and then highlights only the
                // chosen one; for example, selecting page 1 leaves tab two as the only
                // select_click background.
                switch (position) {
                    case 0:
                        mPosition = 0;
                        initColor();
                        llTabOne.setBackgroundColor(getResources().getColor(R.color.select_click));
                        break;
                    case 1:
                        mPosition = 1;
                        initColor();
                        llTabTwo.setBackgroundColor(getResources().getColor(R.color.select_click));
                        break;
                    case 2:
                        mPosition = 2;
                        initColor();
                        llTabThree.setBackgroundColor(getResources().getColor(R.color.select_click));
                        break;
                    default:
                        // A position outside 0 to 2 changes neither mPosition nor the tab colours.
                        fragmentCommonViewpager.clearAnimation();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the listener is attached, so any selection change it causes reaches
        // onPageSelected.
        fragmentCommonViewpager.setCurrentItem(mPosition);
    }

    /**
     * Bus subscriber. Age type 1 sets the 2-18 label, and any other value, including 0, sets the
     * 0-2 label; unlike setAgeState, it posts no event.
     */
    @Subscribe
    public void setAge(TransformChartEvent transformChartEvent) {
        if (transformChartEvent.getAgeType() == 1) {
            commentFreamentRight.setText("2-18岁");
        } else {
            commentFreamentRight.setText("0-2岁");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonBusProvider.getInstance().unregister(this);
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.ll_tab_one, R.id.ll_tab_two, R.id.ll_tab_three})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                setAgeState();
                break;
            case R.id.ll_tab_one:
                // Passing false jumps to the page without the smooth-scroll animation;
                // onPageSelected still updates the highlight.
                fragmentCommonViewpager.setCurrentItem(0, false);
                break;
            case R.id.ll_tab_two:
                fragmentCommonViewpager.setCurrentItem(1, false);
                break;
            case R.id.ll_tab_three:
                fragmentCommonViewpager.setCurrentItem(2, false);
                break;
            default:
                break;
        }
    }

    /**
     * Flips the header label by comparing its text with the 2-18 label. That label becomes 0-2,
     * and any other text, including 0-2 or an empty string, becomes 2-18. It then posts
     * ActionChartEvent so bus subscribers can react to the switch.
     */
    private void setAgeState() {
        if (commentFreamentRight.getText() == null) {
            return;
        }
        if (commentFreamentRight.getText().toString().equals("2-18岁")) {
            commentFreamentRight.setText("0-2岁");
        } else {
            commentFreamentRight.setText("2-18岁");
        }
        CommonBusProvider.getInstance().post(new ActionChartEvent());
    }

    @Override
    public void onMessage(Message msg) {

    }
    /**
     * Resets all three tab backgrounds to main_color; each caller applies the highlight
     * afterwards.
     */
    private void initColor() {
        llTabOne.setBackgroundColor(getResources().getColor(R.color.main_color));
        llTabTwo.setBackgroundColor(getResources().getColor(R.color.main_color));
        llTabThree.setBackgroundColor(getResources().getColor(R.color.main_color));
    }
}
