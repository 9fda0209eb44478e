/*
 * Shows the detail of one ordinary order. It reads the order id and status code from the launch
 * extras and the user id from preferences, shapes the header and footer for that status, then
 * posts a detail request and fills the list, total and dates from the reply. Replies to both the
 * detail request and the cancel request arrive in getData, split by the type tag each request was
 * sent with. A pending order with time left runs a one-second countdown that switches the header
 * to closed when it ends. The screen listens on the shared bus and finishes on any order refresh
 * event.
 */
package com.syvonia.branedor.personcenter.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.clinical.ui.PayOrderActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.events.OrderRefreshEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.request.PayEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.personcenter.adapter.OrderDetailListAdapter;
import com.syvonia.branedor.personcenter.entity.OrderDetailNormalEntity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.squareup.otto.Subscribe;

/**
 * 普通订单详情
 */

public class OrderDetailNormalActivity extends BaseActivity implements IDialog {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;

    @BindView(R.id.iv_state_icon)
    ImageView ivStateIcon;
    @BindView(R.id.tv_state_name)
    TextView tvStateName;
    @BindView(R.id.tv_remain_time)
    TextView tvRemainTime;
    @BindView(R.id.tv_action_date)
    TextView tvActionDate;
    @BindView(R.id.tv_order_cancel)
    TextView tvOrderCancel;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(R.id.ll_order_action)
    LinearLayout llOrderAction;

    @BindView(R.id.lv_order_content)
    ListView lvOrderContent;
    /**
     * These footer views are looked up by hand in initFooter because they live in a separately
     * inflated layout; they stay null until initFooter runs.
     */
    private LinearLayout llSumPrice;
    private TextView tvSumPrice;
    private TextView tvOrderNo;
    private TextView tvFooterOrderTime;

    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;


    /**
     * Each stays -1 when its extra or preference is missing; an orderType of -1 matches no case in
     * setOrderType, and an orderId of -1 is still sent in requests.
     */
    private int orderId = -1;
    private int credentialId = -1;
    private int orderType = -1;

    /**
     * Created only when a pending order has time left, otherwise null, which onDestroy checks.
     */
    private CountDownTimer countDownTimer;
    private Dialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);

        // Paired with unregister in onDestroy; without it refreshDetail receives no events.
        CommonBusProvider.getInstance().register(this);

        // One dialog is reused: cancelOrder opens it and getData closes it on every reply.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);

        Bundle bundle = getIntent().getExtras();
        credentialId = PreferencesUtil.getInt("user_id", -1);
        if (bundle != null) {
            orderId = bundle.getInt("OrderId", -1);
            orderType = bundle.getInt("OrderType", -1);
        }
    }

    /**
     * Relies on orderType read in onCreate, so the header state and footer refund tip are set
     * before any network data arrives; setDetailData may later override the header.
     */
    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("订单详情");

        setOrderType();
        initFooter();

        //网络请求订单详情数据
        getOrderDetail();
    }

    /**
     * 1：待支付
     * 3：已关闭
     * 4：已退款
     * 上面包含的orderType判断
     */
    private void setOrderType() {

        // Only codes 1, 3 and 4 change the header; any other code leaves the layout as inflated,
        // and only case 1 among them keeps the cancel and pay row visible.
        switch (orderType) {
            case 3:
                tvStateName.setText("已关闭");
                tvRemainTime.setVisibility(View.GONE);
                tvActionDate.setVisibility(View.GONE);
                ivStateIcon.setImageResource(R.mipmap.icon_order_close);
                llOrderAction.setVisibility(View.GONE);
                break;
            case 4:
                tvStateName.setText("已退款");
                tvRemainTime.setVisibility(View.GONE);
                ivStateIcon.setVisibility(View.GONE);
                // For refunds the date view stays visible; setDetailData later writes the order's
                // update time into it.
                tvActionDate.setVisibility(View.VISIBLE);
                llOrderAction.setVisibility(View.GONE);
                break;
            case 1:
                tvStateName.setText("待支付");
                tvRemainTime.setVisibility(View.VISIBLE);
                tvActionDate.setVisibility(View.GONE);
                ivStateIcon.setImageResource(R.mipmap.icon_order_wait);
                break;

        }
    }

    /**
     * 订单详情获取
     */
    private void getOrderDetail() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // The tag 1 makes getData handle this reply in its type 1 branch; cancelOrder uses 2.
        sendHttpRequest.sendPost(url, PayEngine.getOrderDetailNormal(orderId), 1, false);
    }

    /**
     * 取消订单的网络请求
     */
    private void cancelOrder() {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Sends the user id from preferences with the order id; the reply lands in getData's type
        // 2 branch.
        sendHttpRequest.sendPost(url, PayEngine.getCancelOrder(credentialId, orderId), 2, false);
    }

    /**
     * 订单Footer初始
     */

    private void initFooter() {
        View footerView = View.inflate(this, R.layout.item_footer_order, null);

        llSumPrice = (LinearLayout) footerView.findViewById(R.id.ll_sum_price);
        tvSumPrice = (TextView) footerView.findViewById(R.id.tv_footer_order_sum_price);
        tvOrderNo = (TextView) footerView.findViewById(R.id.tv_footer_order_no);
        tvFooterOrderTime = (TextView) footerView.findViewById(R.id.tv_footer_order_time);
        // The refund tip is shown only for orderType 4.
        if (orderType == 4) {
            footerView.findViewById(R.id.footer_tv_refund_tip).setVisibility(View.VISIBLE);
        }
        // On older platform versions ListView accepts footers only before setAdapter, which runs
        // later in setDetailData.
        lvOrderContent.addFooterView(footerView);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.tv_order_cancel, R.id.tv_order_pay, R.id.tv_rest_load})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tv_order_cancel:
                // The final 1 is the position handed back to sureButton or cancelButton;
                // confirming leads to cancelOrder.
                DialogWindowUtils.showDialog(this, "取消", "确定", "您确定要取消该订单吗?", this, 1);
                break;
            case R.id.tv_order_pay:
                Bundle bundle = new Bundle();
                bundle.putInt("OrderId", orderId);
                // The pay screen always receives type 1, whatever orderType this screen was opened
                // with.
                bundle.putInt("OrderType", 1);

                IntentUtils.getIntentBundle(OrderDetailNormalActivity.this, PayOrderActivity.class, bundle);
                break;
            case R.id.tv_rest_load:
                // The retry button repeats the detail request.
                getOrderDetail();
                break;
        }
    }


    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show_order_detail_normal", data + "");
        //结束提示框
        WaitingDialogUtils.closeDialog(waitingDialog);
        // Every reply first closes the dialog and hides both loading and retry layouts; each
        // branch reshows the retry layout only when needed.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        tvRestLoad.setVisibility(View.VISIBLE);

        // -2 counts as a network failure for either request type, so the retry layout also appears
        // after a failed cancel.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        if (type == 1) {
            if (code == 0) {
                OrderDetailNormalEntity odne = (OrderDetailNormalEntity) ParseJson.getPerson(OrderDetailNormalEntity.class, data);
                try {
                    // Data is shown only when the business code is 0 and the service list is
                    // non-empty; an empty list counts as no data. Any exception while reading or
                    // rendering, including from a null parse result, is swallowed and falls
                    // through to the retry layout.
                    if (odne.getCode() == 0 && odne.getData() != null && odne.getData().getService_list() != null && odne.getData().getService_list().size() != 0) {//说明有数据
                        setDetailData(odne.getData());
                        return;
                    }
                } catch (Exception e) {
                }
            }//请求失败或无数据时显示重新加载
            llCommonTransition.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            if (code == 0) {
                CommonEntity ce = (CommonEntity) ParseJson.getPerson(CommonEntity.class, data);
                try {
                    // The posted event reaches every registered subscriber, this activity's
                    // refreshDetail included, before finish is called here.
                    if (ce.getCode() == 0) {//说明订单取消成功，关闭了该界面
                        CommonBusProvider.getInstance().post(new OrderRefreshEvent());
                        ToastUtils.show("取消订单成功");
                        finish();
                        return;
                    }
                } catch (Exception e) {
                }
            }
            // Reached for a non-zero transport code, a non-zero business code, or an exception
            // while reading the reply.
            ToastUtils.show("取消订单失败，请稍后重试");
        }
    }

    /**
     * Pending with time left starts the countdown. Any other code except 4 goes straight to the
     * closed state, which covers pending with no time left, closed and -1. Refunded keeps what
     * setOrderType set. The list and footer are then filled.
     */
    private void setDetailData(OrderDetailNormalEntity.DataBean dataBean) {
        //订单待支付，界面逻辑判断，计数器
        if (orderType == 1 && dataBean.getRemaining_time() > 0) {//订单待支付，未过期,计时器
            // Converts seconds to milliseconds, for example 125 becomes 125000.
            setCountdown(dataBean.getRemaining_time() * 1000L);
        } else if (orderType != 4) {//订单过期或者订单状态不是已退款，操作逻辑应该一样
            endTimeAction();
        }

        OrderDetailListAdapter adapter = new OrderDetailListAdapter(this, dataBean.getService_list(), dataBean.getPackage_name());
        lvOrderContent.setAdapter(adapter);
        llSumPrice.setVisibility(View.VISIBLE);
        // An amount printing as 120 is shown as ¥120.
        tvSumPrice.setText(String.format("¥%s", dataBean.getOrder_amount() + ""));
        String orderNo = dataBean.getOrder_id() + "";
        String orderTime = dataBean.getCreate_time() + "";
        String orderEnd = dataBean.getUpdate_time() + "";

        tvOrderNo.setText(orderNo);
        tvFooterOrderTime.setText(orderTime);
        // Receives the update time; the view is visible only for refunded orders.
        tvActionDate.setText(orderEnd);
    }

    private void setCountdown(long remainTime) {//计时器倒计时设置
        /**
         * 毫秒为单位
         * 1000ms = 1s
         * 1s推送一次
         */
        countDownTimer = new CountDownTimer(remainTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {//millisUntilFinished代表剩余毫秒数
                // Splits the remaining milliseconds into units: 3725000 gives day 0, hour 1,
                // minute 2, second 5. Only minute and second enter the text, giving 2分5秒, and once
                // minute is 0 only seconds are shown.
                long day = millisUntilFinished / 86400000L;
                long hour = (millisUntilFinished - day * 86400000L) / 3600000L;
                long minute = (millisUntilFinished - day * 86400000L - hour * 3600000L) / 60000L;
                long second = (millisUntilFinished - day * 86400000L - hour * 3600000L - minute * 60000L) / 1000L;

                String remainTime = "剩余时间: ";
                if (minute != 0) {
                    remainTime += minute + "分" + second + "秒";
                } else {
                    remainTime += second + "秒";
                }
                tvRemainTime.setText(remainTime);
            }

            @Override
            public void onFinish() {//倒计时结束后的动作
                // When time runs out the header switches to closed and the cancel and pay row
                // disappears, the same as for an order already expired on load.
                endTimeAction();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void sureButton(int position) {
        // This screen opens only one confirm dialog, so the position is not checked.
        cancelOrder();
    }

    @Override
    public void cancelButton(int position) {

    }

    /**
     * Shared by the expired-on-load path and the countdown end: it hides the remaining time and
     * action row and shows the closed label and icon.
     */
    private void endTimeAction() {
        //如果已经过期
        tvRemainTime.setVisibility(View.GONE);
        tvStateName.setText("已关闭");
        ivStateIcon.setImageResource(R.mipmap.icon_order_close);
        llOrderAction.setVisibility(View.GONE);
    }


    /**
     * 订单刷新时关闭该界面
     */
    @Subscribe
    public void refreshDetail(OrderRefreshEvent ore) {
        // Any refresh event closes the screen, including the one this screen posts after a
        // successful cancel.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonBusProvider.getInstance().unregister(this);
        if (countDownTimer != null) {//倒计时Timer取消
            // Stopping the timer keeps onTick and onFinish from touching views after the activity
            // is gone.
            countDownTimer.cancel();
        }
    }
}
