/*
 * Shows an order's payable amount and pays it through Alipay or WeChat, or skips both when
 * vouchers and gold cover the whole price. onCreate reads the order id and sends the detail
 * request. getData routes every response by its request type (1 detail, 3 prepay, 7 WeChat sign, 8
 * Alipay sign), so the chain runs detail → setOrderInfo/setShowPay → pay → prepay → sendPay → sign
 * request → SDK call. setShowPay is the one place that derives actualPrice, payChannel and the two
 * deduction amounts from the toggle flags, and pay sends whatever those fields hold when the
 * button is tapped. Results reach showPayDialog from the Alipay thread through the handler or from
 * a "payresult" broadcast, and code 9000 ends in finishPayState.
 */
package com.syvonia.branedor.clinical.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.clinical.entity.OrderInfoEntity;
import com.syvonia.branedor.clinical.entity.PayEntity;
import com.syvonia.branedor.clinical.entity.PrePayEntity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.bus.IndexBusProvider;
import com.syvonia.branedor.common.entity.WXSignResultEntity;
import com.syvonia.branedor.common.events.IMMsgEvent;
import com.syvonia.branedor.common.events.IndexEvent;
import com.syvonia.branedor.common.events.OrderRefreshEvent;
import com.syvonia.branedor.common.events.PayDetailEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.request.PayEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayOrderActivity extends BaseActivity {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.tv_buy_note)
    TextView tvBuyNote;
    @BindView(R.id.tglSound)
    ToggleButton tglSound;
    @BindView(R.id.ll_selection_commission)
    RelativeLayout llSelectionCommission;
    @BindView(R.id.line_commission_enable)
    View lineServiceCommission;
    @BindView(R.id.tglGold)
    ToggleButton tglGold;
    @BindView(R.id.ll_selection_gold)
    RelativeLayout llSelectionGold;
    @BindView(R.id.line_gold_enable)
    View lineGoldEnable;
    @BindView(R.id.tv_service_commission_name)
    TextView tvServiceCommissionName;
    @BindView(R.id.tv_service_commission)
    TextView tvServiceCommission;
    @BindView(R.id.tv_service_gold_name)
    TextView tvServiceGoldName;
    @BindView(R.id.tv_service_gold)
    TextView tvServiceGold;
    @BindView(R.id.iv_weixin_icon)
    ImageView ivWeixinIcon;
    @BindView(R.id.tv_weixin_pay)
    TextView tvWeixinPay;
    @BindView(R.id.iv_weixin_pay)
    ImageView ivWeixinPay;
    @BindView(R.id.iv_treasure_icon)
    ImageView ivTreasureIcon;
    @BindView(R.id.tv_treasure)
    TextView tvTreasure;
    @BindView(R.id.iv_treasure)
    ImageView ivTreasure;
    @BindView(R.id.ll_weixin_pay)
    RelativeLayout llWeixinPay;
    @BindView(R.id.rl_treasure_pay)
    RelativeLayout rlTreasurePay;
    @BindView(R.id.btn_next_pay)
    TextView btnNextPay;
    @BindView(R.id.ll_pay_context)
    LinearLayout llPayContext;
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    @BindView(R.id.tv_prompt_pay)
    TextView tvPromptPay;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.iv_state_transition_head)
    ImageView ivStateTransitionHead;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.tv_show_context)
    TextView tvShowContext;
    private Dialog waitingDialog;
    /**
     * Read from preferences key "pat_id" in onCreate, with -1 when absent; sent with the prepay
     * request and in the IndexEvent posted after success.
     */
    private int patId = -1;
    /**
     * Set from the prepay response; if that response carries no data, the value from an earlier
     * response (or 0) is used.
     */
    private int paymentId;
    //3支付宝
    private int payChannel = 3;
    //微信
    private IWXAPI msgApi;
    /**
     * One request object, refilled by genPayReq on every WeChat sign response.
     */
    private PayReq req = new PayReq();
    /**
     * Raw PayTask result, written on the payment thread and parsed by getAlipayResult after the
     * handler message arrives.
     */
    private String result_isOk;
    /**
     * Last parsed Alipay status, -1 until one is parsed; the prepay failure branch in getData also
     * reads it to pick its toast.
     */
    private int state = -1;
    /**
     * Used as both body and subject of the sign requests.
     */
    private String packageName = "";
    private MyPayBroadcast mMyPayBroadcast;
    /**
     * The *Available values keep the amounts the order offers, and commissionGold and
     * distributeGold are the amounts actually applied, rewritten by setShowPay; actualPrice is
     * what remains for the wallet.
     */
    private double commissionGold, commissionGoldAvailable, actualPrice, distributeGold, distributeGoldAvailable, price;

    /**
     * 记录是否使用
     */
    private boolean isSoundChecked = true, isGoldChecked = true;
    /**
     * Stays 0 when the intent has no extras, and becomes -1 only when extras exist without
     * "OrderId".
     */
    private int orderId;
    private int userId = -1;
    /**
     * Value 2 makes finishPayState also post an IM refresh event.
     */
    private int orderType = 1;
    private boolean isIm = false;
    private int doctorId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before anything else because pay() asks it whether WeChat is installed.
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        setContentView(R.layout.activity_pay_action);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy. From Tiramisu on, RECEIVER_NOT_EXPORTED
        // keeps other apps from delivering "payresult".
        mMyPayBroadcast = new MyPayBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("payresult");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mMyPayBroadcast, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mMyPayBroadcast, filter);
        }
        // One dialog shared by all requests: each request method opens it and getData closes it on
        // any response.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(PayOrderActivity.this, "请稍后", false);
        patId = PreferencesUtil.getInt("pat_id", -1);
        userId = PreferencesUtil.getInt("user_id", -1);
        Bundle bundle = getIntent().getExtras();
        // These four extras are passed on unchanged to PaySuccessActivity in finishPayState.
        if (bundle != null) {
            orderId = bundle.getInt("OrderId", -1);
            orderType = bundle.getInt("OrderType", 1);
            isIm = bundle.getBoolean("IN_IM", false);
            doctorId = bundle.getInt("DOCT_ID", -1);
        }
        getPayInfo(orderId);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("支付");
        // Both toggles get the pixel width of the switch-on image so the image is not stretched or
        // cut.
        int width = ImageUtils.getImgWidth(this, R.mipmap.ios7_switch_on);
        ViewGroup.LayoutParams lp = tglSound.getLayoutParams();
        lp.width = width;
        tglSound.setLayoutParams(lp);
        ViewGroup.LayoutParams lp1 = tglGold.getLayoutParams();
        lp1.width = width;
        tglGold.setLayoutParams(lp1);
        setListeners();
    }

    private void setListeners() {
        tglSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle only stores its flag and recomputes through setShowPay. That
                // recompute also resets the channel to Alipay whenever money remains to be paid.
                isSoundChecked = isChecked;
                setShowPay();
                LogUtils.i("inff_check_pay", "actualPrice:" + actualPrice + "---" + isChecked);
            }
        });
        tglGold.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isGoldChecked = isChecked;
                setShowPay();
                LogUtils.i("inff_check_pay", "actualPrice:" + actualPrice + "---" + isGoldChecked);
            }
        });
    }

    @Override
    public void onMessage(Message msg) {
        // What 1 is sent by the Alipay thread in alipay() once result_isOk is set.
        if (msg.what == 1) {
            getAlipayResult();
        }
    }

    @OnClick({R.id.comment_freament_back, R.id.btn_next_pay,
            R.id.ll_weixin_pay, R.id.rl_treasure_pay, R.id.tv_rest_load})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.btn_next_pay:
                pay();
                break;
            case R.id.ll_weixin_pay:
                // initIv clears both check marks first so only the chosen channel shows as
                // selected.
                initIv();
                payChannel = 1;
                ivWeixinPay.setImageResource(R.mipmap.login_green_true);
                break;
            case R.id.rl_treasure_pay:
                initIv();
                payChannel = 3;
                ivTreasure.setImageResource(R.mipmap.login_green_true);
                break;
            case R.id.tv_rest_load:
                // Retry from the failure panel resends the detail request for the same order.
                getPayInfo(orderId);
                break;
        }
    }

    private void pay() {
        LogUtils.i("inff_pay_info", "actualPrice:" + actualPrice + "\npayChannel:" + payChannel + "\ncommissionGold:" + commissionGold);
        switch (payChannel) {
            case 1:
                // With WeChat missing, no prepay is sent and -100 shows the install prompt.
                boolean iswxin = msgApi.isWXAppInstalled();
                if (!iswxin) {
                    showPayDialog(-100);
                    return;
                }
                // All branches send the same fields, so the amounts come from the last setShowPay
                // run.
                setPrePay(patId, orderId, actualPrice, payChannel, commissionGold, distributeGold);
                break;
            case 3:
                setPrePay(patId, orderId, actualPrice, payChannel, commissionGold, distributeGold);
                break;
            default:
                setPrePay(patId, orderId, actualPrice, payChannel, commissionGold, distributeGold);
                break;
        }
    }

    private void initIv() {
        ivTreasure.setImageResource(R.mipmap.login_false);
        ivWeixinPay.setImageResource(R.mipmap.login_false);
    }

    /**
     * Type 1 makes getData handle the response as order detail.
     */
    private void getPayInfo(int orderId) {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, PayEngine.getOrderDetail(orderId), 1, false);
    }

    /**
     * 支付
     *
     * @param patId
     * @param orderId
     */

    private void setPrePay(int patId, int orderId, double paymentAmt, int paymentChannel, double voucherAmt, double goldAmt) {
        // Type 3 routes the answer to the prepay branch; voucherAmt receives commissionGold and
        // goldAmt receives distributeGold.
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, PayEngine.setPrePay(patId, orderId, paymentAmt, paymentChannel, voucherAmt, goldAmt), 3, false);
    }


    private void getWXSign(String body, String outTrade, String totalFee) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.WX_SIGN;
        // Type 7; also sends the IP address held by DataManager.
        sendHttpRequest.sendPost(url, PayEngine.wxSignPay(body, outTrade, DataManager.getInstance().getIpl(), totalFee), 7, false);
    }

    private void getALISign(String body, String outTrade, String subject, String totalFee) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.ALI_SIGN;
        // Type 8; packageName serves as both body and subject.
        sendHttpRequest.sendPost(url, PayEngine.aliSignPay(body, outTrade, subject, totalFee), 8, false);
    }


    @SuppressWarnings("unchecked")
    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_pay_info", data + "---");
        // Closing the dialog and hiding both overlays first means every response, success or not,
        // ends the loading state.
        WaitingDialogUtils.closeDialog(waitingDialog);
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        // Code -2 shows the transition panel, whose retry button calls getPayInfo again.
        if (code == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        switch (type) {
            case 1:
                if (code == 0) {
                    OrderInfoEntity oie = ParseJson.getPerson(OrderInfoEntity.class, data);
                    try {
                        // A non-zero code, null data or an exception thrown while reading the
                        // entity all fall through to the failure panel below.
                        if (oie.getCode() == 0 && oie.getData() != null) {
                            OrderInfoEntity.DataBean oied = oie.getData();
                            setOrderInfo(oied);
                            return;
                        }
                    } catch (Exception e) {
                    }
                }
                llCommonTransition.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (code == 0) {
                    LogUtils.i("inff_pay_pre", data + "---");
                    PrePayEntity ppe = ParseJson.getPerson(PrePayEntity.class, data);
                    try {
                        if (ppe.getCode() == 0) {
                            if (ppe.getData() != null) {
                                paymentId = ppe.getData().getPayment_id();
                            }
                            // sendPay chooses the next step from payChannel; with channel 0 it
                            // goes straight to the success screen.
                            sendPay(paymentId);
                            return;
                        }
                    } catch (Exception e) {
                    }
                }
                // The toast depends on the last Alipay status, so after a 9000 result the
                // customer-service message is shown.
                if (state != 9000) {
                    ToastUtils.show("支付失败，请稍后重试");
                } else {
                    ToastUtils.show("支付异常，请您及时联系客服");
                }
                break;
            case 7:
                if (code == 0) {
                    WXSignResultEntity xre = ParseJson.getPerson(WXSignResultEntity.class, data);
                    try {
                        // An empty appid is treated as failure; the six signed fields are copied
                        // into a PayEntity for genPayReq.
                        if (xre.getCode() == 0 && xre.getData() != null && xre.getData().getAppid() != null) {
                            PayEntity pe = new PayEntity();
                            pe.setAppid(xre.getData().getAppid());
                            pe.setPartnerid(xre.getData().getPartnerid());
                            pe.setPrepayid(xre.getData().getPrepayid());
                            pe.setNoncestr(xre.getData().getNoncestr());
                            pe.setTimestamp(xre.getData().getTimestamp());
                            pe.setSign(xre.getData().getSign());
                            genPayReq(pe);
                            return;
                        }
                    } catch (Exception e) {
                    }
                }
                ToastUtils.show("支付失败，请稍后重试");
                break;
            case 8:
                if (code == 0) {
                    CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                    try {
                        if (ce.getCode() == 0 && ce.getData() != null) {
                            // The response data is taken as the ready order string passed to
                            // PayTask.
                            String orderStr = (String) ce.getData();
                            alipay(orderStr);
                            return;
                        }
                    } catch (Exception e) {
                    }
                }
                ToastUtils.show("支付失败，请稍后重试");
                break;
        }
    }

    /**
     * 设置订单信息
     *
     * @param oied
     */
    private void setOrderInfo(OrderInfoEntity.DataBean oied) {
        packageName = "" + oied.getPackage_name();
        price = oied.getOrder_amount();
        tvOrderTotalPrice.setText(String.format("¥%s", "" + price));
        commissionGold = oied.getVoucher_amt();
        commissionGoldAvailable = commissionGold;
        distributeGold = oied.getGold_amt();
        distributeGoldAvailable = distributeGold;
        // A zero voucher hides its row and clears the flag so setShowPay never deducts it; the
        // toggle's own checked state is left as is.
        if (commissionGold == 0) {
            isSoundChecked = false;
            llSelectionCommission.setVisibility(View.GONE);
            lineServiceCommission.setVisibility(View.GONE);
        } else {
            llSelectionCommission.setVisibility(View.VISIBLE);
            lineServiceCommission.setVisibility(View.VISIBLE);
        }
        tvServiceCommission.setText(String.format("¥%s", "" + commissionGold));
        // Same rule for gold: zero hides the row and clears isGoldChecked.
        if (distributeGold == 0) {
            isGoldChecked = false;
            llSelectionGold.setVisibility(View.GONE);
            lineGoldEnable.setVisibility(View.GONE);
        } else {
            llSelectionGold.setVisibility(View.VISIBLE);
            lineGoldEnable.setVisibility(View.VISIBLE);
        }
        tvServiceGold.setText(String.format("¥%s", "" + distributeGold));
        tvRealPay.setText(String.format("¥%s", "" + actualPrice));
        // Recomputes actualPrice and the channel from the fresh amounts; the text set just above
        // is replaced here.
        setShowPay();
    }

    /**
     * Example: price 100, voucher 30, gold 20, both checked gives a deduction of 50, actualPrice
     * 50 and channel 3. With price 40 the deduction of 50 covers it, so actualPrice is 0, channel
     * 0, gold stays 20 and the voucher becomes 40 − 20 = 20.
     */
    private void setShowPay() {
        double deductible_amount = 0;
        // Starts from the offered amounts on each call, so switching a toggle off and back on
        // restores the full value.
        distributeGold = distributeGoldAvailable;
        commissionGold = commissionGoldAvailable;
        if (isSoundChecked && isGoldChecked) {
            deductible_amount = commissionGoldAvailable + distributeGoldAvailable;
        } else if (isSoundChecked) {
            deductible_amount = commissionGoldAvailable;
            distributeGold = 0;
        } else if (isGoldChecked) {
            deductible_amount = distributeGoldAvailable;
            commissionGold = 0;
        } else {
            distributeGold = 0;
            commissionGold = 0;
        }
        if (price > deductible_amount) {
            // BigDecimal avoids double rounding, for example 0.3 − 0.1 gives 0.2 instead of
            // 0.19999999999999998.
            actualPrice = BigDecimal.valueOf(price).subtract(BigDecimal.valueOf(deductible_amount)).doubleValue();
            // Resets the channel to Alipay and redraws its check mark, so an earlier WeChat choice
            // is dropped on every recompute.
            payChannel = 3;
            initIv();
            ivTreasure.setImageResource(R.mipmap.login_green_true);
            llPayContext.setVisibility(View.VISIBLE);
        } else {
            actualPrice = 0;
            // Channel 0 sends no SDK request; sendPay's default branch calls finishPayState right
            // after prepay.
            payChannel = 0;
            llPayContext.setVisibility(View.GONE);
            // Caps the deductions at the price, using gold first: gold 50 for price 40 becomes 40
            // with voucher 0.
            if (distributeGold >= price) {
                distributeGold = price;
                commissionGold = 0;
            } else {
                commissionGold = price - distributeGold;
            }
        }
        tvRealPay.setText(String.format("¥%s", actualPrice));
    }

    private void sendPay(int payment_id) {
        switch (payChannel) {
            case 1:
                // WeChat gets the amount times 100 as text: 12.5 becomes "1250.0".
                getWXSign(packageName, "" + payment_id, "" + actualPrice * 100);
                break;
            case 3:
                // Alipay gets the amount in its own units, for example "12.5".
                getALISign(packageName, "" + payment_id, packageName, "" + actualPrice);
                break;
            default:
                finishPayState();
                break;
        }
    }

    /**
     * 跳转支付成功后的订单
     */
    private void finishPayState() {
        // Notifies order lists, payment detail and the home page before leaving the screen.
        CommonBusProvider.getInstance().post(new OrderRefreshEvent());//订单刷新
        CommonBusProvider.getInstance().post(new PayDetailEvent(true));
        IndexBusProvider.getInstance().post(new IndexEvent(userId, patId));//首页刷新
        if (orderType == 2) {
            CommonBusProvider.getInstance().post(new IMMsgEvent(true, -1, -1, ""));//im房间刷新
        }
        Bundle bundle = new Bundle();
        bundle.putInt("OrderId", orderId);
        bundle.putInt("OrderType", orderType);
        bundle.putBoolean("IN_IM", isIm);
        bundle.putInt("DOCT_ID", doctorId);
        // Passes the same extras keys this screen read in onCreate.
        IntentUtils.getIntentBundle(this, PaySuccessActivity.class, bundle);
        finish();
    }

    private void showPayDialog(int state) {
        // 9000 means success, -100 comes from pay() when WeChat is missing, and three other codes
        // show toasts. Any other value, such as the broadcast default 0, does nothing.
        if (state == 9000) {
            finishPayState();
        } else if (state == 4000) {
            ToastUtils.show("支付失败，请稍后再试！");
        } else if (state == 6001) {
            ToastUtils.show("取消操作成功！");
        } else if (state == 6002) {
            ToastUtils.show("网络连接出错，请检查网络连接！");
        } else if (state == -100) {
            ToastUtils.show("您未安装微信客户端，请检查安装！");
        }
    }

    /**
     * 解析支付宝支付结果
     */
    private void getAlipayResult() {
        // Example: "resultStatus={9000};memo=..." yields the text between the prefix and
        // "};memo=", that is "9000".
        String tradeStatus = "resultStatus={";
        int imemoStart = result_isOk.indexOf("resultStatus=");
        imemoStart += tradeStatus.length();
        int imemoEnd = result_isOk.indexOf("};memo=");
        tradeStatus = result_isOk.substring(imemoStart, imemoEnd);
        // A status not listed leaves state unchanged, so the previous value is shown again.
        switch (tradeStatus) {
            case "9000":
                state = 9000;
                break;
            case "4000":
                state = 4000;
                break;
            case "6001":
                state = 6001;
                break;
            case "6002":
                state = 6002;
                break;
        }
        showPayDialog(state);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in onCreate.
        if (mMyPayBroadcast != null)
            unregisterReceiver(mMyPayBroadcast);
    }

    public void alipay(final String orderInfo) {
        // The catch only covers building and starting the thread; the code inside run executes
        // after start returns.
        try {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(PayOrderActivity.this);
                    // 调用支付接口，获取支付结果
                    result_isOk = alipay.pay(orderInfo, true);
                    // The result is stored in the field and also placed in msg.obj, but
                    // getAlipayResult reads the field.
                    LogUtils.i("inff", "" + result_isOk);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result_isOk;
                    handler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (Exception ex) {
            showPayDialog(4000);
            ex.printStackTrace();
        }
    }

    /**
     * @param pe 参数
     */
    private void genPayReq(PayEntity pe) {
        req.appId = pe.getAppid();
        req.partnerId = pe.getPartnerid();
        req.prepayId = pe.getPrepayid();
        // A fixed package value, while the other fields come from the server's signed response.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = pe.getNoncestr();
        req.timeStamp = pe.getTimestamp();
        req.sign = pe.getSign();
        sendPayReq(pe);
    }

    /**
     * @param paen 参数
     */
    private void sendPayReq(PayEntity paen) {
        // Registers with the appid from the sign response just before sending the request.
        msgApi.registerApp(paen.getAppid());
        msgApi.sendReq(req);
    }


    /**
     * 接收支付结果广播
     */
    class MyPayBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("payresult")) {
                // A missing "paycode" gives 0, which showPayDialog ignores.
                int state = intent.getIntExtra("paycode", 0);
                showPayDialog(state);
            }
        }
    }
}
