/*
 * Shows the purchase tab: a title, a pager of service pages and tab-style buttons that switch
 * pages and highlight the selected one. The fragment registers with the IndexBusProvider bus in
 * onCreate and unregisters in onDestroy, and while registered a BannerEvent with code 1 sends the
 * pager to page 0. Each onCreateView reruns init, which builds a new pager adapter and returns to
 * the last selected page kept in mPosition.
 */
package com.syvonia.branedor.index.fragment;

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
import com.syvonia.branedor.common.bus.IndexBusProvider;
import com.syvonia.branedor.common.events.BannerEvent;
import com.syvonia.branedor.index.adapter.BuyFragmentAdapter;
import com.syvonia.branedor.widget.MyViewpager;
import com.squareup.otto.Subscribe;

/**
 * 首页购买
 */
public class BuyFragment extends BaseFragment {
    private View rootView;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.ll_preferential_service)
    LinearLayout llPreferentialService;
    @BindView(R.id.ll_single_service)
    LinearLayout llSingleService;
    @BindView(R.id.fragment_buy_viewpager)
    MyViewpager fragmentBuyViewpager;
    @BindView(R.id.ll_gift_card)
    LinearLayout llGiftCard;
    @BindView(R.id.fl_tab_context)
    FrameLayout flTabContext;
    /**
     * Last page chosen through onPageSelected; it survives view recreation because the fragment
     * object is kept, and addListeners restores it.
     */
    private int mPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be paired with the unregister in onDestroy, or the bus keeps a reference to this
        // fragment.
        IndexBusProvider.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and binds; later calls reuse the already bound views.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_buy, container, false);
            ButterKnife.bind(this, rootView);
        }
        init();
        return rootView;
    }


    private void init() {
        commentFreamentText.setText("购买");
        addListeners();
    }


    private void addListeners() {
        // The adapter uses the activity's fragment manager, not this fragment's child manager.
        BuyFragmentAdapter buyFragmentAdapter = new BuyFragmentAdapter(getActivity().getSupportFragmentManager());
        fragmentBuyViewpager.setAdapter(buyFragmentAdapter);
        fragmentBuyViewpager.setNoScroll(true);
        fragmentBuyViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        // initColor paints all three tabs with main_color first, so only the
                        // selected tab ends up highlighted.
                        mPosition = 0;
                        initColor();
                        llPreferentialService.setBackgroundColor(getResources().getColor(R.color.select_click));
                        break;

                    case 1:
                        mPosition = 1;
                        initColor();
                        llSingleService.setBackgroundColor(getResources().getColor(R.color.select_click));
                        break;

                    default:
                        // Positions beyond 1 only clear the pager's animation and leave mPosition
                        // and the tab colours unchanged.
                        fragmentBuyViewpager.clearAnimation();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Restores the remembered page; on first creation mPosition is 0.
        fragmentBuyViewpager.setCurrentItem(mPosition);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.ll_preferential_service, R.id.ll_single_service, R.id.ll_gift_card})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_preferential_service:
                // Jumps without a scroll animation; if the page changes, onPageSelected then
                // updates the highlight.
                fragmentBuyViewpager.setCurrentItem(0, false);
                break;
            case R.id.ll_single_service:
                fragmentBuyViewpager.setCurrentItem(1, false);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void getDataEvent(BannerEvent bannerEvent){
        // Events with any other code are ignored.
        if(bannerEvent.code==1){
            fragmentBuyViewpager.setCurrentItem(0,false);
        }
    }

    private void initColor() {
        llPreferentialService.setBackgroundColor(getResources().getColor(R.color.main_color));
        llSingleService.setBackgroundColor(getResources().getColor(R.color.main_color));
        llGiftCard.setBackgroundColor(getResources().getColor(R.color.main_color));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate; events posted after this no longer reach getDataEvent.
        IndexBusProvider.getInstance().unregister(this);

    }
}
