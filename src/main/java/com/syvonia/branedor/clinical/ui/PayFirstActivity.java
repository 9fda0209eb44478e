/*
 * Runs the checkout screen for one order. It loads the order's details, lets the user apply
 * voucher balance and pick a payment channel, registers a pre-payment with the server, then hands
 * off to the WeChat or Alipay SDK and reports the outcome. Every request goes through
 * sendHttpRequest.sendPost with an integer type tag, and each reply comes back to getData, which
 * branches on that tag. The amounts and the channel live in shared fields set by the voucher
 * toggle and the channel rows, and pay() and sendPay read them later. When a doctor credential id
 * was passed in, success chains a consultation mapping and a team creation before posting the
 * refresh events.
 */
package com.syvonia.branedor.clinical.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.syvonia.branedor.common.entity.BaseEntity;
import com.syvonia.branedor.common.entity.WXSignResultEntity;
import com.syvonia.branedor.common.events.IMMsgEvent;
import com.syvonia.branedor.common.events.IndexEvent;
import com.syvonia.branedor.common.events.PayDetailEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.common.request.PayEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @Describe 购买页面
 */

public class PayFirstActivity extends BaseActivity implements IDialog{
    @BindView(R.id.iv_prompt_pay)
    ImageView ivPromptPay;
    @BindView(R.id.ll_pay_prompt)
    LinearLayout llPayPrompt;
    @BindView(R.id.ll_treasure_pay)
    LinearLayout llTreasurePay;
    @BindView(R.id.ll_union_pay)
    LinearLayout llUnionPay;
    @BindView(R.id.ll_weichat_pay)
    LinearLayout llWeichatPay;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.ll_doct_context)
    LinearLayout llDoctContext;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.line_doct_context)
    View lineDoctContext;
    @BindView(R.id.ll_selection_commission)
    RelativeLayout llSelectionCommission;
    @BindView(R.id.tv_service_commission)
    TextView tvServiceCommission;
    @BindView(R.id.line_service_commission)
    View lineServiceCommission;
    @BindView(R.id.tv_service_total)
    TextView tvServiceTotal;
    @BindView(R.id.tv_service_actual_price)
    TextView tvServiceActualPrice;
    @BindView(R.id.btn_next_pay)
    Button btnNextPay;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.iv_treasure)
    ImageView ivTreasure;
    @BindView(R.id.iv_wechat_pay)
    ImageView ivWechatPay;
    @BindView(R.id.iv_union_pay)
    ImageView ivUnionPay;
    @BindView(R.id.tglSound)
    ToggleButton tglSound;
    @BindView(R.id.tv_buy_note)
    TextView tvBuyNote;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.ll_pay_context)
    LinearLayout llPayContext;
    /**
     * commissionGold is the voucher amount applied to this payment, price is the order total,
     * actualPrice is the remainder to pay with money, and commissionGoldAvailable is the voucher
     * balance reported by the order detail.
     */
    private double commissionGold = 0.0, price = 0.0, actualPrice = 0.0,commissionGoldAvailable;
    private String doctName = "",result_isOk,teamId = "";
    /**
     * payChanncl selects the channel: 1 is WeChat, 2 is union pay (not yet open), 3 is Alipay, and
     * 0 means the voucher covers everything. A value of -1 in the id fields means the caller
     * supplied no extra.
     */
    private int orderId = 0,patId = -1, payChanncl = 3,userId,paymentId,doctCredentialId = -1,mainServiceId = -1,appendageServiceId = -1,csid = -1;
    /**
     * True when the price exceeds the voucher balance, so some money is still owed after the
     * voucher is applied.
     */
    private boolean isShowPay = false;
    private MyPayBroadcast mMyPayBroadcast;
    private IWXAPI msgApi;
    /**
     * A single request object, refilled by genPayReq on each WeChat attempt.
     */
    private PayReq req = new PayReq();
    private String serviceName = "";
    /**
     * The last Alipay status code parsed, or -1 before any. getData checks it for 9000 to choose
     * between its two failure messages.
     */
    private int state = -1;
    private Dialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the layout because pay() asks this API whether WeChat is installed.
        msgApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        setContentView(R.layout.activity_pay_first);
        ButterKnife.bind(this);
        mMyPayBroadcast = new MyPayBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("payresult");
        // Receives WeChat results sent as "payresult" broadcasts. It is unregistered in onDestroy.
        registerReceiver(mMyPayBroadcast, filter);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this,"请稍后",false);
        patId = PreferencesUtil.getInt("pat_id", -1);
        userId = PreferencesUtil.getInt("user_id", -1);
        Bundle bundle = getIntent().getExtras();
        if (bundle !=null){
            orderId = bundle.getInt("OrderId",-1);
            doctCredentialId = bundle.getInt("Doct_CredentialId",-1);
            mainServiceId = bundle.getInt("MAIN_SERVICE_ID",-1);
            appendageServiceId = bundle.getInt("APPEND_AGE_SERVICE_ID",-1);
            // String concatenation turns a missing TID into the text "null" rather than a null
            // reference.
            teamId = bundle.getString("TID")+"";
            csid = bundle.getInt("CSID",-1);
        }
        // Requests the order detail with type tag 1. Without extras, orderId stays 0.
        getPayInfo(orderId);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentText.setText("支付");
        commentFreamentRight.setText("取消订单");
        // Matches the toggle's width to the switch image so the drawable is not stretched.
        int width = ImageUtils.getImgWidth(this, R.mipmap.ios7_switch_on);
        final ViewGroup.LayoutParams lp = tglSound.getLayoutParams();
        lp.width = width;
        tglSound.setLayoutParams(lp);
        setListeners();
    }

    private void setListeners() {
        tglSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With a 100 price and a 30 voucher, isShowPay is true, so checking gives
                // commissionGold 30, actualPrice 70 and Alipay. With a 20 price and a 30 voucher,
                // the voucher covers everything: actualPrice 0, commissionGold 20, channel 0.
                // Unchecking always restores the full price with Alipay.
                if (isChecked){
                    if(isShowPay){
                        commissionGold = commissionGoldAvailable;
                       // BigDecimal keeps the subtraction exact in decimal, so 100.1 minus 30.0
                       // gives 70.1 rather than a value with stray trailing digits.
                       actualPrice = BigDecimal.valueOf(price).subtract(BigDecimal.valueOf(commissionGold)).doubleValue();
                        payChanncl = 3;
                        initIv();
                       llPayPrompt.setVisibility(View.VISIBLE);
                       ivTreasure.setImageResource(R.mipmap.login_green_true);
                    } else {
                        actualPrice = 0.0;
                        commissionGold = price;
                        payChanncl = 0;
                    }
                } else {
                    actualPrice = price;
                    commissionGold = 0.0;
                    payChanncl = 3;
                    initIv();
                    llPayPrompt.setVisibility(View.VISIBLE);
                    ivTreasure.setImageResource(R.mipmap.login_green_true);
                }
                llPayContext.setVisibility(View.VISIBLE);
                // Hides the channel choices when nothing is left to pay with money.
                if (actualPrice == 0.0){
                    llPayContext.setVisibility(View.GONE);
                }
                tvServiceActualPrice.setText("¥"+actualPrice);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the user id each time the screen comes back to the foreground.
        userId = PreferencesUtil.getInt("user_id", -1);
    }

    @Override
    public void onMessage(Message msg) {
        // Message 1 is posted by the Alipay worker thread in alipay() once PayTask returns. It is
        // handled here, off the worker thread.
        if (msg.what == 1) {
            getAlipayResult();
        }
    }

    private void getAlipayResult() {
        // Takes the text between "resultStatus={" and "};memo=". For
        // "resultStatus={9000};memo={}", the start index plus the prefix length lands just after
        // the brace, and the end index lands at the closing brace, giving "9000".
        String tradeStatus = "resultStatus={";
        int imemoStart = result_isOk.indexOf("resultStatus=");
        imemoStart += tradeStatus.length();
        int imemoEnd = result_isOk.indexOf("};memo=");
        tradeStatus = result_isOk.substring(imemoStart, imemoEnd);

        // A code outside these four leaves state unchanged, so showPayDialog acts on whatever
        // value state already held.
        if(tradeStatus.equals("9000")) {
            state = 9000;
        } else if(tradeStatus.equals("4000")) {
           state = 4000;
        } else if(tradeStatus.equals("6001")) {
            state = 6001;
        } else if(tradeStatus.equals("6002")) {
            state = 6002;
        }
        showPayDialog(state);
        Integer integer = 0;
    }

    @Override
    @OnClick({R.id.ll_weichat_pay, R.id.comment_freament_back, R.id.comment_freament_right, R.id.btn_next_pay, R.id.ll_treasure_pay, R.id.ll_union_pay, R.id.tv_buy_note})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_weichat_pay:
                // Each channel row clears all three ticks, then marks its own. The prompt view is
                // hidden only for WeChat.
                initIv();
                payChanncl = 1;
                llPayPrompt.setVisibility(View.GONE);
                ivWechatPay.setImageResource(R.mipmap.login_green_true);
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                // Dialog id 1 leads back to sureButton(1), which sends the cancel request.
                DialogWindowUtils.showDialog(this, "取消", "确定", "您确定要取消该订单吗？", this, 1);
                break;
            case R.id.btn_next_pay:
                pay();
                break;

            case R.id.ll_treasure_pay:
                initIv();
                payChanncl = 3;
                llPayPrompt.setVisibility(View.VISIBLE);
                ivTreasure.setImageResource(R.mipmap.login_green_true);
                break;
            case R.id.ll_union_pay:
                initIv();
                payChanncl = 2;
                llPayPrompt.setVisibility(View.VISIBLE);
                ivUnionPay.setImageResource(R.mipmap.login_green_true);
                break;
            default:
                break;
        }

    }

    private void pay() {
        switch (payChanncl){
            case 1:
                // WeChat payment needs the client installed. If it is missing, code -100 shows a
                // toast and no pre-pay is sent.
                boolean iswxin = msgApi.isWXAppInstalled();
                if (!iswxin) {
                    showPayDialog(-100);
                    return;
                }
                setPrePay(patId,orderId,actualPrice,payChanncl,commissionGold);
                break;

            case 2:
                ToastUtils.show("暂未开通");
                break;
            case 3:
                setPrePay(patId,orderId,actualPrice,payChanncl,commissionGold);
                break;

            // Reached for channel 0, when the voucher covers the whole price; the pre-pay is then
            // sent with a zero payment amount.
            default:
                setPrePay(patId,orderId,actualPrice,payChanncl,commissionGold);
                break;
        }
    }
    //微信签名认证
    private void getWXSign(String body, String outTrade, String totalFee) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.WX_SIGN;
        // Reply type 7. The client IP from DataManager is sent together with the fee, which the
        // caller gives in cents.
        sendHttpRequest.sendPost(url, PayEngine.wxSignPay(body,outTrade,DataManager.getInstance().getIpl(),totalFee), 7, false);
    }
    //支付宝签名认证
    private void getALISign(String body, String outTrade,String subject, String totalFee) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.ALI_SIGN;
        // Reply type 8. The fee here is in yuan, as a decimal string.
        sendHttpRequest.sendPost(url, PayEngine.aliSignPay(body,outTrade,subject,totalFee), 8, false);
    }

    private void showPayDialog(int state) {
       // Codes other than these five, including 0 from a broadcast without "paycode", show
       // nothing.
       if (state == 9000){
           finishPayState();
       } else if (state == 4000){
           ToastUtils.show("支付失败，请稍后再试！");
       } else if (state == 6001){
           ToastUtils.show("取消操作成功！");
       } else if (state == 6002){
           ToastUtils.show("网络连接出错，请检查网络连接！");
       } else if (state == -100) {
           ToastUtils.show("您未安装微信客户端，请检查安装！");
       }
    }

    private void finishPayState() {
        // Without a doctor credential, this shows a success dialog (id 2, whose confirm finishes
        // the screen) and posts bus events to refresh the index and the payment details. Otherwise
        // the consultation mapping runs first: its reply (type 5) calls addTeam, and the team
        // reply (type 6) posts these same events plus an IM event.
        if (doctCredentialId == -1){
            DialogWindowUtils.showDialogPrompt(this, "确定", "支付成功", "提示", this, 2);
            IndexBusProvider.getInstance().post(new IndexEvent(userId, patId));
            CommonBusProvider.getInstance().post(new PayDetailEvent(true));
        } else {
            setConsultationMapPatient();
        }
    }

    private void initIv() {
        ivUnionPay.setImageResource(R.mipmap.login_false);
        ivTreasure.setImageResource(R.mipmap.login_false);
        ivWechatPay.setImageResource(R.mipmap.login_false);
    }

    private void getPayInfo(int orderId){
        // The loading view stays visible until getData hides it on any reply.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, PayEngine.getOrderDetail(orderId), 1, false);
    }

    private void getPayCanncel() {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Reply type 2: success closes the screen, failure shows a toast.
        sendHttpRequest.sendPost(url, PayEngine.getCanncelOrder(userId,orderId), 2, false);
    }
    private void setPrePay(int patId, int orderId, double paymentAmt, int paymentChannel,double voucherAmt) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Reply type 3. The payment amount and the voucher amount come from the toggle listener's
        // fields; the last argument is always 0.
        sendHttpRequest.sendPost(url, PayEngine.setPrePay(patId,orderId,paymentAmt,paymentChannel,voucherAmt, 0.00D), 3, false);
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_pay_info",data+"---");
        // Every reply first closes the waiting dialog and hides both the loading and retry views,
        // so each branch starts from a clean state.
        WaitingDialogUtils.closeDialog(waitingDialog);
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        // Code -2 is a network failure for any type; it shows the retry view and skips the
        // per-type handling.
        if (code == -2){
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        if (type == 1){
            if (code == 0) {
                // Parsing happens outside the try. A null or malformed entity throws when getCode
                // is called inside the try, and control falls through to the failure path.
                OrderInfoEntity oie = ParseJson.getPerson(OrderInfoEntity.class,data);
                try {
                    if (oie.getCode() == 0){
                        OrderInfoEntity.DataBean oied = oie.getData();
                        setOrderInfo(oied);
                        return;
                    }
                } catch (Exception e){}
            }
            llCommonTransition.setVisibility(View.VISIBLE);
        } else if (type == 2){
            if (code == 0) {
                BaseEntity be = ParseJson.getPerson(BaseEntity.class,data);
                try {
                    if (be.getCode() == 0){
                        ToastUtils.show("取消订单成功");
                        finish();
                        return;
                    }
                } catch (Exception e){}
            }
           ToastUtils.show("取消订单失败，请稍后重试");
        } else if (type == 3){
           if (code == 0){
               LogUtils.i("inff_pay_pre",data+"---");
               PrePayEntity ppe = ParseJson.getPerson(PrePayEntity.class, data);
               try {
                   if (ppe.getCode() == 0) {
                       if (ppe.getData() != null) {
                           // If the reply carries no data, paymentId keeps its previous value and
                           // is still passed to sendPay.
                           paymentId = ppe.getData().getPayment_id();
                       }
                       sendPay(paymentId);
                       return;
                   }
               } catch (Exception e) {}
           }
            // State 9000 means Alipay already reported success, so a failure at this point gets
            // the message asking the user to contact support.
            if (state != 9000)
           ToastUtils.show("支付失败，请稍后重试");
            else ToastUtils.show("支付异常，请您及时联系客服");
       } else if (type == 4){
            LogUtils.i("inff_four",data+"---");
            if (code == 0){
                BaseEntity be = ParseJson.getPerson(BaseEntity.class,data);
                try {
                    if (be.getCode() == 0){
                        if (doctCredentialId == -1){
                            DialogWindowUtils.showDialogPrompt(this, "确定", "支付成功", "提示", this, 2);
                            IndexBusProvider.getInstance().post(new IndexEvent(userId, patId));
                            CommonBusProvider.getInstance().post(new PayDetailEvent(true));
                        } else {
                            setConsultationMapPatient();
                        }
                        return;
                    }
                } catch (Exception e){}
            }
            if (state != 9000)
            ToastUtils.show("支付失败，请稍后重试");
            else ToastUtils.show("支付异常，请您及时联系客服");
       } else if (type == 5){
            LogUtils.i("inff_five",data+"---");
            if (code == 0){
                CommonEntity ce = ParseJson.getPerson(CommonEntity.class,data);
                try {
                    if (ce.getCode() == 0){
                        LogUtils.i("inff_map","success");
                    }
                } catch (Exception e){
                    LogUtils.i("inff_map","error");
                }
                // The team creation runs whenever the HTTP call succeeded, even if the mapping's
                // own code was not 0.
                addTeam();
            }
       } else if (type == 6){
            LogUtils.i("inff_six",data+"---");
            if (code == 0) {
                DialogWindowUtils.showDialogPrompt(this, "确定", "支付成功", "提示", this, 2);
                IndexBusProvider.getInstance().post(new IndexEvent(userId, patId));
                CommonBusProvider.getInstance().post(new PayDetailEvent(true));
                // Besides the two refresh events, this notifies the chat side with the doctor
                // credential, csid and doctName.
                CommonBusProvider.getInstance().post(new IMMsgEvent(true,doctCredentialId,csid,doctName));
            }
       } else if (type == 7) {
            if (code == 0) {
                WXSignResultEntity xre = ParseJson.getPerson(WXSignResultEntity.class, data);
                try {
                    if (xre.getCode() == 0) {
                        if (xre.getData() != null) {
                            // A reply without an appid cannot start WeChat, so it falls through to
                            // the failure toast.
                            if (xre.getData().getAppid() != null) {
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
                        }
                    }
                } catch (Exception e) {
                }
            }
           ToastUtils.show("支付失败，请稍后重试");
       } else if (type == 8) {
            if (code == 0) {
                CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                try {
                    if (ce.getCode() == 0) {
                        if (ce.getData() != null) {
                            // The data is the signed Alipay order string, which PayTask consumes
                            // as it is.
                            String orderStr = (String) ce.getData();
                            alipay(orderStr);
                            return;
                        }
                    }
                } catch (Exception e) {
                }
            }
            ToastUtils.show("支付失败，请稍后重试");
       }
    }

    private void sendPay(int payment_id) {
        switch (payChanncl){
            case 1:
                // WeChat takes the amount in cents as text: an actualPrice of 70.0 becomes
                // "7000.0".
                getWXSign(serviceName,payment_id+"",actualPrice*100.00d+"");
                break;
            case 2:
                ToastUtils.show("暂未开通");
                break;
            case 3:
                getALISign(serviceName,payment_id+"",serviceName,actualPrice+"");
                break;
            default:
                // Channel 0 has nothing to charge, so a successful pre-pay completes the order
                // directly.
                finishPayState();
                break;
        }
    }

    private void addTeam() {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.ADD_TEAM;
        // Reply type 6 posts the success events, including the IM event.
        sendHttpRequest.sendPost(url, CommonEngine.addTeam(userId,doctCredentialId,teamId,"发起会诊"), 6, false);
    }

    private void setOrderInfo(OrderInfoEntity.DataBean oied) {
        serviceName = "" + oied.getPackage_name();
        price = oied.getOrder_amount();
        commissionGoldAvailable = oied.getVoucher_amt();
        // With a 100 price and a 30 balance this is true. With a 20 price and a 30 balance it is
        // false, and the toggle listener then sets the whole price as the voucher amount.
        isShowPay = price > commissionGoldAvailable;
        tvServiceName.setText(serviceName);
        tvServiceTotal.setText("¥" + price);
        tvServiceCommission.setText("¥" + commissionGoldAvailable);
        // The voucher toggle's listener works out the amounts and the channel; it runs once on.
        tglSound.setChecked(false);
        // The listener fires only on a real change. Setting false first means this call always
        // triggers it, even if the toggle was already on, and the false step itself briefly
        // applies the full-price case.
        tglSound.setChecked(true);
    }

    private void setConsultationMapPatient() {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Reply type 5.
        sendHttpRequest.sendPost(url, CommonEngine.setConsultationMapPatient(mainServiceId,appendageServiceId,orderId), 5, false);
    }

    @Override
    public void sureButton(int postion) {
        // Id 1 is the cancel-order confirmation and id 2 is the payment-success prompt.
        if (postion == 1){
            getPayCanncel();
        } else if (postion == 2){
            finish();
        }
    }

    @Override
    public void cancelButton(int position) {}

    class MyPayBroadcast extends BroadcastReceiver {//检测微信支付结果

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The result code comes from the "paycode" extra, defaulting to 0, which showPayDialog
            // ignores.
            if (action.equals("payresult")) {
                int state = intent.getIntExtra("paycode", 0);
                showPayDialog(state);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        if (mMyPayBroadcast != null) {
            unregisterReceiver(mMyPayBroadcast);
        }
    }
    private void genPayReq(PayEntity pe) {
        req.appId = pe.getAppid();
        req.partnerId = pe.getPartnerid();
        req.prepayId = pe.getPrepayid();
        // The WeChat SDK requires this fixed package value for app payments; every other field
        // comes from the server's signing reply.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = pe.getNoncestr();
        req.timeStamp = pe.getTimestamp();
        req.sign = pe.getSign();
        sendPayReq(pe);
    }
    public void alipay(final String orderInfo) {
        try {
            new Thread() {
                // PayTask.pay blocks until the Alipay flow ends, so it runs on a worker thread.
                // The raw result is stored in result_isOk and handed back to the handler as
                // message 1 for getAlipayResult to parse.
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(PayFirstActivity.this);
                    // 调用支付接口，获取支付结果
                    PayFirstActivity.this.result_isOk = alipay.pay(orderInfo, true);
                    LogUtils.i("inff", result_isOk + "");
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = PayFirstActivity.this.result_isOk;
                    PayFirstActivity.this.handler.sendMessage(msg);
                }
            }.start();
        } catch (Exception ex) {
            showPayDialog(4000);
            ex.printStackTrace();
        }
    }

    private void sendPayReq(PayEntity paen) {
        // The app id from the signing reply is registered before the request is sent. The outcome
        // does not return here but arrives later at MyPayBroadcast.
        msgApi.registerApp(paen.getAppid());
        msgApi.sendReq(req);
    }
}
