/*
 * Shows the detail of one consultation order: it reads the order id, order type and doctor id from
 * the launching intent, lays out the status header and the action buttons for that type, then
 * requests the order from the server. The reply arrives in getData, which fills the list header, a
 * row adapter and the footer, and for an unpaid order with time left runs a countdown that closes
 * the order on screen when it reaches zero. Cancelling goes through a confirm dialog and a second
 * request; paying hands off to PayOrderActivity. The activity listens for OrderRefreshEvent on the
 * bus and finishes when one is posted.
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
import android.widget.RelativeLayout;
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
import com.syvonia.branedor.personcenter.adapter.OrderDetailListConsultationAdapter;
import com.syvonia.branedor.personcenter.entity.OrderDetailConsultationEntity;
import com.syvonia.branedor.personcenter.entity.OrderDetailNormalEntity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailConsultationActivity extends BaseActivity implements IDialog {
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
    @BindView(R.id.tv_order_cancel)
    TextView tvOrderCancel;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(R.id.ll_order_action)
    LinearLayout llOrderAction;
    @BindView(R.id.lv_order_content)
    ListView lvOrderContent;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_action_date)
    TextView tvActionDate;
    @BindView(R.id.rl_order_top)
    RelativeLayout rlOrderTop;

    /**
     * Stays -1 when the intent has no extras, and that value is then sent unchanged in the detail,
     * cancel and pay requests.
     */
    private int orderId = -1;
    private TextView tvOrderNo;
    private TextView tvFooterOrderTime;
    private TextView tvSumPrice;
    private List<OrderDetailNormalEntity.DataBean.ServiceListBean> list = new ArrayList<>();
    private Dialog waitingDialog;
    private LinearLayout llSumPrice;
    /**
     * Logged-in user id read from preferences in onCreate; it is sent only with the cancel
     * request.
     */
    private int credentialId = -1;
    /**
     * Created only for an unpaid order with time left; it stays null otherwise, which is why
     * onDestroy checks it before cancelling.
     */
    private CountDownTimer countDownTimer;
    /**
     * Status code from the intent: 1 unpaid, 3 closed, 4 refunded; 2 and 5 hide the status header.
     * It drives setOrderType, initFooter and setDetailData.
     */
    private int orderType = -1;
    private int doctorId=-1;
    private TextView tvItemInitiateDoctor;
    private TextView tvItemServiceContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // Registration lets refreshDetail receive OrderRefreshEvent; the matching unregister is in
        // onDestroy.
        CommonBusProvider.getInstance().register(this);

        waitingDialog= WaitingDialogUtils.createLoadingDialog(OrderDetailConsultationActivity.this,"请稍后",false);
        Bundle orderBundle = getIntent().getExtras();
        // Read before the extras check, so the cancel request has a user id even when no extras
        // were passed.
        credentialId = PreferencesUtil.getInt("user_id",-1);
        if (null != orderBundle) {
            orderId = orderBundle.getInt("OrderId",-1);
            orderType = orderBundle.getInt("OrderType",-1);
            doctorId = orderBundle.getInt("DOCT_ID",-1);

        }
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("订单详情");

        // Header and footer are added here, before any adapter exists; the adapter is set only
        // later in setDetailData. initFooter depends on orderType, which onCreate has already
        // read.
        setOrderType();
        initHead();
        initFooter();
        getOrderDetail();

    }
    /**
     * 初始化头部
     */
    private void initHead() {
        View inflate = View.inflate(OrderDetailConsultationActivity.this, R.layout.item_consultation_head_order, null);
        tvItemInitiateDoctor = (TextView) inflate.findViewById(R.id.tv_item_service_initiate_doctor);
        tvItemServiceContext = (TextView) inflate.findViewById(R.id.tv_item_service_context);
        lvOrderContent.addHeaderView(inflate);
    }

    /**
     * 根据订单类型设置按钮的显示
     */
    private void setOrderType() {
        // Any other value, including -1 for missing extras, leaves the layout's own default
        // visibility and text.
        switch (orderType){
            case 1:
                tvStateName.setText("待支付");
                tvRemainTime.setVisibility(View.VISIBLE);
                tvActionDate.setVisibility(View.GONE);
                ivStateIcon.setImageResource(R.mipmap.icon_order_wait);
                break;
            case 2:
                // Types 2 and 5 hide the whole status block and the buttons, and show only the
                // list.
                rlOrderTop.setVisibility(View.GONE);
                llOrderAction.setVisibility(View.GONE);
                break;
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
                tvActionDate.setVisibility(View.VISIBLE);
                llOrderAction.setVisibility(View.GONE);
                break;
            case 5:
                rlOrderTop.setVisibility(View.GONE);
                llOrderAction.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 获取详情
     */
    private void getOrderDetail() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url= NetAddress.HOME_URL+NetAddress.METHOD;
        // The trailing 1 is the request code that getData checks to tell a detail reply from a
        // cancel reply, which uses 2.
        sendHttpRequest.sendPost(url, PayEngine.getOrderDetailConsultation(orderId),1,false);
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        // The dialog is created non-cancelable in onCreate and is closed at the start of getData
        // for either reply.
        WaitingDialogUtils.openDialog(waitingDialog);
        String url= NetAddress.HOME_URL+NetAddress.METHOD;
        sendHttpRequest.sendPost(url, PayEngine.getCancelOrder(credentialId,orderId),2,false);
    }

    /**
     * 初始化尾部
     */
    private void initFooter() {
        View view = View.inflate(OrderDetailConsultationActivity.this, R.layout.item_footer_order, null);
        llSumPrice = (LinearLayout) view.findViewById(R.id.ll_sum_price);
        tvSumPrice = (TextView) view.findViewById(R.id.tv_footer_order_sum_price);
        tvOrderNo = (TextView) view.findViewById(R.id.tv_footer_order_no);
        tvFooterOrderTime = (TextView) view.findViewById(R.id.tv_footer_order_time);
        // Only refunded orders (type 4) show the refund tip in the footer.
        if(orderType==4){
            view.findViewById(R.id.footer_tv_refund_tip).setVisibility(View.VISIBLE);
        }
        lvOrderContent.addFooterView(view);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.tv_order_cancel, R.id.tv_order_pay,R.id.tv_rest_load})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.comment_freament_back:
                this.finish();
                break;
            case R.id.tv_order_cancel:
                //取消订单
                DialogWindowUtils.showDialog(OrderDetailConsultationActivity.this,"取消","确定","您确定要取消该订单吗?",this,1);
                break;
            case R.id.tv_order_pay:
                //支付订单
                Bundle bundle = new Bundle();
                bundle.putInt("OrderId",orderId);
                // The pay screen always gets type 2, whatever this order's own orderType is.
                bundle.putInt("OrderType",2);
                bundle.putInt("DOCT_ID",doctorId);
                IntentUtils.getIntentBundle(OrderDetailConsultationActivity.this, PayOrderActivity.class,bundle);
                break;
            case R.id.tv_rest_load:
                getOrderDetail();
                break;
            default:
                break;
        }
    }

    @Override
    public void getData(String getData, int statusCode, int requestType) {
        LogUtils.LogShitou("inff_show_order_detail_consultation",""+getData);
        // Every reply first clears the loading state and hides the error panel. Each branch below
        // shows the error panel again unless it returns early on success.
        WaitingDialogUtils.closeDialog(waitingDialog);
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        tvRestLoad.setVisibility(View.VISIBLE);
        // -2 is treated as a network failure for either request. It shows the error panel, whose
        // retry button calls getOrderDetail again.
        if(statusCode==-2){
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        if(requestType==1){
            if(statusCode==0){
                // Parsing sits outside the try, but reading the result is inside it. A null entity
                // or a bad field throws there, is swallowed, and falls through to the error panel.
                OrderDetailConsultationEntity odce = ParseJson.getPerson(OrderDetailConsultationEntity.class, getData);
                try {
                    if(odce.getCode()==0){
                        // A reply with code 0 but no data or an empty order_info list counts as a
                        // failure as well.
                        if(odce.getData()!=null&&odce.getData().getOrder_info()!=null&&odce.getData().getOrder_info().size()!=0){
                            //获取详情成功
                            setDetailData(odce.getData());
                            return;
                        }
                    }
                } catch (Exception e) {
                }
            }
            llCommonTransition.setVisibility(View.VISIBLE);
        }else if(requestType==2){
            if(statusCode==0){
                //取消订单
                CommonEntity ce = ParseJson.getPerson(CommonEntity.class, getData);
                try {
                    if(ce.getCode()==0){
                        // This activity is itself subscribed to OrderRefreshEvent, so
                        // refreshDetail also finishes it. Any other registered order screens get
                        // the event too.
                        CommonBusProvider.getInstance().post(new OrderRefreshEvent());
                        ToastUtils.show("取消订单成功");
                        finish();
                        return;
                    }
                } catch (Exception e) {
                }
            }
            // Reached on a non-zero status, a non-zero code, or an exception while reading the
            // reply.
            ToastUtils.show("取消订单失败，请稍后重试");
        }
    }

    private void setDetailData(OrderDetailConsultationEntity.DataBean dataBean) {
        // The timer runs only for an unpaid order with time left. Otherwise every type except
        // refunded (4) and 2 is shown as closed, including an unpaid order whose time is 0 or
        // less.
        if(orderType==1&&dataBean.getResidue_time()>0){
            // residue_time is taken as seconds and turned into milliseconds for the timer; 900
            // becomes 900000 ms, which is 15 minutes.
            setCountdown(dataBean.getResidue_time()*1000L);
        }else if(orderType!=4&&orderType!=2){
            endTimeAction();
        }
        // A new adapter is built on each successful load, so a retry replaces the old rows instead
        // of adding to them.
        OrderDetailListConsultationAdapter orderDetailListConsultationAdapter = new OrderDetailListConsultationAdapter(this, dataBean.getOrder_info());
        lvOrderContent.setAdapter(orderDetailListConsultationAdapter);
        llSumPrice.setVisibility(View.VISIBLE);
        // The amount is concatenated into a string first, so a null amount would show as ¥null.
        tvSumPrice.setText(String.format("¥%s",""+dataBean.getOrder_amount()));
        // The ""+ prefix turns each value, null included, into a string before it is put into a
        // TextView.
        String orderNo = ""+dataBean.getOrder_id();
        String orderTime = ""+dataBean.getCreate_time();
        String orderEnd = ""+dataBean.getUpdate_time();
        String initiateDoctorName=""+dataBean.getDoctor_name();
        String serviceContext=""+dataBean.getService_name();
        tvOrderNo.setText(orderNo);
        tvFooterOrderTime.setText(orderTime);
        tvActionDate.setText(orderEnd);
        tvItemInitiateDoctor.setText(initiateDoctorName);
        tvItemServiceContext.setText(serviceContext);
    }


    private void setCountdown(long time) {
        // Ticks once a second with the milliseconds still left. onFinish calls endTimeAction when
        // time runs out, and onDestroy cancels the timer early.
        countDownTimer = new CountDownTimer(time,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.i("inff_count_down",""+millisUntilFinished);
                // Whole days and hours are subtracted step by step. For 3725000 ms that gives day
                // 0, hour 1, minute 2 and second 5, and only the minute and second reach the text.
                long day= millisUntilFinished/(24*60 * 60 * 1000);
                long hour=(millisUntilFinished-day*(24*60 * 60 * 1000))/(60*60*1000);
                long minute=(millisUntilFinished-day*(24*60 * 60 * 1000)-hour*(60*60*1000))/(60*1000);
                long second=(millisUntilFinished-day*(24*60 * 60 * 1000)-hour*(60*60*1000)-minute*(60*1000))/1000;
                String remainTime;
                // A minute value of 0 drops the minutes part, so 45000 ms shows as 45秒.
                if(minute!=0){
                    remainTime = "剩余时间: "+minute+"分"+second+"秒";
                }else{
                    remainTime = "剩余时间: "+second+"秒";
                }
                tvRemainTime.setText(remainTime);
            }

            @Override
            public void onFinish() {
                // Switches the header to the closed state and hides the cancel and pay buttons,
                // the same as a load that finds no time left.
                endTimeAction();
            }
        };
        countDownTimer.start();
    }

    private void endTimeAction() {
        tvRemainTime.setVisibility(View.GONE);
        tvStateName.setText("已关闭");
        ivStateIcon.setImageResource(R.mipmap.icon_order_close);
        llOrderAction.setVisibility(View.GONE);
    }

    @Override
    public void sureButton(int positionNo) {
        cancelOrder();
    }

    @Override
    public void cancelButton(int positionNo) {

    }

    @Subscribe
    public void refreshDetail(OrderRefreshEvent orderRefreshEvent){
        // Fires for events posted by any screen, including this one's own successful cancel.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        CommonBusProvider.getInstance().unregister(this);
        // Stops the ticks so onTick no longer writes to views after the activity is destroyed.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }
}
