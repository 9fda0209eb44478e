/*
 * Shows the user's orders as five pages, one per status, with a tab strip that picks the page.
 * init builds the tabs, then attaches a tab listener that maps the selected tab's text to a page
 * index and a page listener that records the index shown. mPosition is the index both listeners
 * write and the final setCurrentItem reads. The activity is registered on the shared bus from
 * onCreate to onDestroy, so a ComeBackHomeEvent posted there closes it.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.events.ComeBackHomeEvent;
import com.syvonia.branedor.personcenter.adapter.MyOrderFragmentAdapter;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.widget.MyViewpager;
import com.squareup.otto.Subscribe;

public class MyOrderActivity extends BaseActivity {


    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.fl_tab_order)
    TabLayout flTabOrder;
    @BindView(R.id.fragment_order_viewpager)
    MyViewpager fragmentOrderViewpager;
    /**
     * The texts serve both as tab labels and as the keys matched in onTabSelected, and their order
     * matches the page indexes 0 to 4.
     */
    private String[] tabNames = {"全部", "待付款", "可使用", "已使用", "已退款"};
    private int mPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; between them the bus delivers events to the
        // @Subscribe method below.
        CommonBusProvider.getInstance().register(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("我的订单");

        // Tabs are added before the listener is attached, so TabLayout's automatic selection of
        // the first tab never reaches it; the setCurrentItem at the end of setListeners puts the
        // pager on the matching page instead.
        initTab();

        setListeners();

    }

    private void setListeners() {
        flTabOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matching is by displayed text, so a label changed in tabNames without changing
                // its case here leaves that tab with no page change; selecting "可使用" gives index
                // 2.
                String tabName = tab.getText() + "";
                switch (tabName) {
                    case "全部":
                        mPosition = 0;
                        fragmentOrderViewpager.setCurrentItem(mPosition, false);
                        break;

                    case "待付款":
                        mPosition = 1;
                        fragmentOrderViewpager.setCurrentItem(mPosition, false);
                        break;
                    case "可使用":
                        mPosition = 2;
                        fragmentOrderViewpager.setCurrentItem(mPosition, false);
                        break;
                    case "已使用":
                        mPosition = 3;
                        fragmentOrderViewpager.setCurrentItem(mPosition, false);
                        break;
                    case "已退款":
                        mPosition = 4;
                        fragmentOrderViewpager.setCurrentItem(mPosition, false);
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        MyOrderFragmentAdapter myOrderFragmentAdapter = new MyOrderFragmentAdapter(getSupportFragmentManager());

        // ViewPager keeps pages within this many positions on either side of the current one, so
        // with five pages all of them stay held once created.
        fragmentOrderViewpager.setOffscreenPageLimit(5);
        fragmentOrderViewpager.setAdapter(myOrderFragmentAdapter);
        fragmentOrderViewpager.setNoScroll(true);

        fragmentOrderViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Cases 0 to 3 only record the index; index 4 and any index outside 0 to 4 reach
                // the clearAnimation call.
                switch (position) {
                    case 0:
                        mPosition = 0;
                        break;
                    case 1:
                        mPosition = 1;
                        break;
                    case 2:
                        mPosition = 2;
                        break;
                    case 3:
                        mPosition = 3;
                        break;
                    case 4:
                        mPosition = 4;
                        // falls through to clear the animation as well

                    default:
                        fragmentOrderViewpager.clearAnimation();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // mPosition is still 0 here, so the pager opens on the first page, jumping without a
        // scroll animation.
        fragmentOrderViewpager.setCurrentItem(mPosition, false);


    }

    private void initTab() {
        for (String tabName : tabNames) {
            flTabOrder.addTab(flTabOrder.newTab().setText(tabName));
        }
        Utils.reflex(flTabOrder);
    }

    @Override
    @OnClick(R.id.comment_freament_back)
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Subscribe
    public void closePay(ComeBackHomeEvent cbhe) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the finished activity and keep delivering
        // events to it.
        CommonBusProvider.getInstance().unregister(this);
    }
}
