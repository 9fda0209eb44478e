/*
 * Shows the consulting doctors and total price of one order, and lets the user go on to payment or
 * cancel the order. onCreate reads the order id, user id and doctor id, and registers on the
 * shared event bus. init adds the list footer and requests the order's detail. Both that request
 * and the cancel request come back through getData, which uses the step number to tell them apart:
 * step 1 fills the list, and step 3 closes the screen after posting an IM event. A PayDetailEvent
 * from the bus also closes the screen, and onDestroy unregisters from the bus to match onCreate.
 */
package com.syvonia.branedor.clinical.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.clinical.adapter.ConsultationDoctorPayAdapter;
import com.syvonia.branedor.clinical.entity.ConsultationDoctorPayEntity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.events.IMMsgEvent;
import com.syvonia.branedor.common.events.PayDetailEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.request.PayEngine;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.squareup.otto.Subscribe;

public class ConsultationDoctorPayNewActivity extends BaseActivity implements IDialog {
    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.tv_show_context)
    TextView tvShowContext;
    @BindView(R.id.tv_consultation_reject)
    TextView tvConsultationReject;
    @BindView(R.id.tv_consultation_agree)
    TextView tvConsultationAgree;
    @BindView(R.id.tv_failure_pay)
    TextView tvFailurePay;
    @BindView(R.id.ll_consultation_action)
    LinearLayout llConsultationAction;
    @BindView(R.id.lv_consultation_pay)
    ListView lvConsultationPay;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.iv_state_transition_head)
    ImageView ivStateTransitionHead;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    private TextView tvTotalMoney;
    private LinearLayout llAgreeStatement;
    private View viewAgreeBottom;
    private ConsultationDoctorPayAdapter adapter;
    private Dialog waitingDialog;
    private Bundle bundleOrder = new Bundle();
    /**
     * The ids default to -1 when the preference or intent extra is missing, and requests are then
     * sent with -1.
     */
    private int userId = -1;
    private int orderId = -1;
    private String tid = "";
    private int doctorId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_doctor_pay_list);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; the pair must stay balanced, or the bus
        // keeps a reference to a finished activity.
        CommonBusProvider.getInstance().register(this);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        userId = PreferencesUtil.getInt("user_id", -1);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getInt("OrderId", -1);
            // Appending "" turns a missing TID extra into the string "null" rather than a null
            // reference.
            tid = bundle.getString("TID") + "";
            doctorId = bundle.getInt("DOCT_ID", -1);
        }
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("会诊医生");
        // The footer is added before getPackDetail, whose reply later calls setAdapter, so it is
        // present when the adapter is set.
        initFooter();
        getPackDetail();
        setListeners();
    }

    private void setListeners() {
        lvConsultationPay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against taps that arrive before the detail reply has created the adapter.
                if (adapter == null) {
                    return;
                }

                if (adapter.getItem(position) == null) {
                    return;
                }

                Bundle bundle = new Bundle();
                // No header is added to this list, so the click position indexes the adapter rows
                // directly.
                bundle.putInt("DOCTOR", adapter.getItem(position).getDoctor_id());
                bundle.putBoolean("IS_HIDDEN", true);
                IntentUtils.getIntentBundle(ConsultationDoctorPayNewActivity.this, DoctorInfoActivity.class, bundle);
            }
        });
    }

    private void initFooter() {
        View viewFooter = View.inflate(this, R.layout.item_footer_consultation_doctor_price, null);
        tvTotalMoney = (TextView) viewFooter.findViewById(R.id.tv_total_money);
        llAgreeStatement = (LinearLayout) viewFooter.findViewById(R.id.ll_agree_statement);
        viewAgreeBottom = viewFooter.findViewById(R.id.line_agree_bottom);
        lvConsultationPay.addFooterView(viewFooter);
    }

    /**
     * Shows the loading panel; getData hides it again on every reply, including failures.
     */
    private void getPackDetail() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Step 1 marks this as the detail request when the reply reaches getData.
        sendHttpRequest.sendPost(url, PayEngine.getConsultationPayList(orderId), 1, false);
    }

    private void getPayCancel() {//取消支付
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Step 3 marks the cancel reply; the waiting dialog opened above is closed in getData.
        sendHttpRequest.sendPost(url, PayEngine.getCancelOrder(userId, orderId), 3, false);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.tv_consultation_agree, R.id.tv_consultation_reject, R.id.tv_rest_load})
    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tv_consultation_reject:
                rejectPay();
                break;
            case R.id.tv_consultation_agree:
                bundle = new Bundle();
                bundle.putInt("OrderId", orderId);
                // Order type 2 and the IN_IM flag are passed to the payment screen together with
                // the order and doctor ids.
                bundle.putInt("OrderType", 2);
                bundle.putBoolean("IN_IM", true);
                bundle.putInt("DOCT_ID", doctorId);
                IntentUtils.getIntentBundle(ConsultationDoctorPayNewActivity.this, PayOrderActivity.class, bundle);
                break;
            case R.id.tv_rest_load:
                // The reload text sits in the transition panel shown on failure, so this retries
                // the detail request.
                getPackDetail();
                break;
        }
    }

    private void rejectPay() {
        getPayCancel();
    }

    /**
     * Every reply first hides the loading and transition panels and closes the dialog, so each
     * branch below starts from a clean state.
     */
    @Override
    public void getData(String result, int status, int step) {
        LogUtils.i("inff_consultation_doctor", result + "");
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        WaitingDialogUtils.closeDialog(waitingDialog);
        // Status -2 is reported as a network error for either step, and the transition panel is
        // left visible so the user can retry.
        if (status == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }

        if (step == 1) {
            if (status == 0) {
                ConsultationDoctorPayEntity cdpe = ParseJson.getPerson(ConsultationDoctorPayEntity.class, result);
                // A non-zero code, missing data or an empty order_info list, and any exception
                // raised while checking them, all fall through to showing the transition panel.
                try {
                    if (cdpe.getCode() == 0 && cdpe.getData() != null
                            && cdpe.getData().getOrder_info() != null && cdpe.getData().getOrder_info().size() != 0) {
                        setData(cdpe.getData());
                        return;
                    }
                } catch (Exception e) {
                }
            }
            llCommonTransition.setVisibility(View.VISIBLE);
        } else if (step == 3) {
            if (status == 0) {
                // A successful cancel posts an IM event before closing the screen; a failed cancel
                // only closes the dialog and leaves the screen open.
                CommonBusProvider.getInstance().post(new IMMsgEvent(false, -1, -1, ""));
                finish();
            }

        }

    }

    private void setData(ConsultationDoctorPayEntity.DataBean pded) {
        adapter = new ConsultationDoctorPayAdapter(ConsultationDoctorPayNewActivity.this, pded.getOrder_info());
        lvConsultationPay.setAdapter(adapter);
        // The total is shown as the amount with a yen sign in front, e.g. 120 becomes "¥120".
        String price = "¥" + pded.getOrder_amount();
        int stateId = pded.getOrder_status_id();
        tvTotalMoney.setText(price);
        // Any status other than 1 replaces the agree and reject buttons and the footer statement
        // with a status label. The label reads "payment completed" for 2 or 5 and "closed" for 3
        // or 4; for any other value it keeps its layout text.
        if (stateId != 1) {
            tvFailurePay.setVisibility(View.VISIBLE);
            tvConsultationAgree.setVisibility(View.GONE);
            tvConsultationReject.setVisibility(View.GONE);
            llAgreeStatement.setVisibility(View.GONE);
            viewAgreeBottom.setVisibility(View.GONE);
            if (stateId == 2 || stateId == 5) {
                tvFailurePay.setText("已完成支付");
            }
            if (stateId == 3 || stateId == 4) {
                tvFailurePay.setText("已关闭");
            }
        }
    }

    @Override
    public void sureButton(int action) {
        // Opens the first payment screen with the activity's bundleOrder field.
        IntentUtils.getIntentBundle(this, PayFirstActivity.class, bundleOrder);
    }

    @Override
    public void cancelButton(int action) {

    }


    @Subscribe
    public void getPayState(PayDetailEvent pde) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonBusProvider.getInstance().unregister(this);
    }
}
