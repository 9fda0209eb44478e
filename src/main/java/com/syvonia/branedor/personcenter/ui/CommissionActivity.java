/*
 * Shows the voucher balance the caller passes in and hosts a two-tab pager. onCreate reads the
 * balance from the intent extras. init writes the balance to the header and wires the pager. The
 * two tab layouts switch pages through onClick, and the page listener then recolours the tabs so
 * the selected one is green. The pager opens on page 1 without animation.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.personcenter.adapter.CommissionFragmentAdapter;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.widget.MyViewpager;

/**
 * 拥金页
 */

public class CommissionActivity extends BaseActivity {

    @BindView(R.id.tv_commission_price)
    TextView tvCommissionPrice;  //拥金数量
    @BindView(R.id.rl_commission_my)
    RelativeLayout rlCommissionMy;  //我的拥金
    @BindView(R.id.rl_bill_details)
    RelativeLayout rlBillDetails;  //账单明细
    @BindView(R.id.my_viewpager_commission)
    MyViewpager myViewpagerCommission;  //滑动界面

    /******
     * 通用
     ******/
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;

    private CommissionFragmentAdapter adapter;
    /**
     * Stays an empty string when the activity is started without extras; otherwise it holds the
     * ACCOUNT_VOUCHER string shown in tvCommissionPrice.
     */
    private String voucher = "";//拥金数量
    private int patId;//用户id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission);
        ButterKnife.bind(this);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            voucher = bundle.getString("ACCOUNT_VOUCHER");
        }

        patId = PreferencesUtil.getInt("pat_id", -1);

    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("抵用金");
        // Shows the voucher value that onCreate read from the extras.
        tvCommissionPrice.setText(voucher);
        addListener();

    }

    @Override
    public void onMessage(Message msg) {
    }

    /**
     * 监听
     */
    private void addListener() {
        adapter = new CommissionFragmentAdapter(getSupportFragmentManager());
        // Keeps up to four pages on each side of the current one alive instead of recreating their
        // fragments on every switch.
        myViewpagerCommission.setOffscreenPageLimit(4);
        myViewpagerCommission.setAdapter(adapter);
        myViewpagerCommission.setNoScroll(true);
        // The listener is attached before the setCurrentItem call below, so the first move to page
        // 1 also runs through onPageSelected and colours the bill-details tab.
        myViewpagerCommission.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case first resets both tabs to main_color, so exactly one tab ends up
                // green. For example, selecting page 0 after page 1 turns rlBillDetails back to
                // main_color and rlCommissionMy to text_green. Positions other than 0 and 1 leave
                // the tab colours as they were.
                switch (position) {
                    case 0:
                        initSelectionBackground();
                        rlCommissionMy.setBackgroundResource(R.color.text_green);
                        break;
                    case 1:
                        initSelectionBackground();
                        rlBillDetails.setBackgroundResource(R.color.text_green);
                        break;
                    default:
                        myViewpagerCommission.clearAnimation();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts on the bill-details page, index 1; passing false skips the scroll animation.
        myViewpagerCommission.setCurrentItem(1, false);
    }

    @OnClick({R.id.comment_freament_back, R.id.rl_commission_my, R.id.rl_bill_details})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.rl_commission_my:
                // Tab clicks only change the page; the colour change then arrives through
                // onPageSelected.
                myViewpagerCommission.setCurrentItem(0, false);
                break;
            case R.id.rl_bill_details:
                myViewpagerCommission.setCurrentItem(1, false);
                break;
            default:
                break;
        }
    }

    /**
     * Resets both tabs to the unselected colour; callers colour the selected tab afterwards.
     */
    private void initSelectionBackground() {
        rlCommissionMy.setBackgroundResource(R.color.main_color);
        rlBillDetails.setBackgroundResource(R.color.main_color);
    }
}
