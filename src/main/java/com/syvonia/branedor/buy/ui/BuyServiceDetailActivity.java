/*
 * Shows the details of one service package, fetched by id, and lets a logged-in user buy it.
 * onCreate reads the package id and an optional action type from the intent extras and registers
 * on the event bus, and init starts the detail request. Server replies are handled in getData,
 * which tells the requests apart by key: 1 is the detail, 2 is the order and 3 is the purchase
 * check. Tapping buy sends a user with no stored id to login; otherwise it runs the check and then
 * the order, and a created order opens the order detail screen. userId and patId are reread from
 * preferences in every onResume, and a true pay event finishes the activity.
 */
package com.syvonia.branedor.buy.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blog.www.guideview.GuideBuilder;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.buy.entity.PlaceOrderEntity;
import com.syvonia.branedor.clinical.ui.DoctorMainInfoScrollActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.events.PayDetailEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.request.IndexEngine;
import com.syvonia.branedor.common.request.PayEngine;
import com.syvonia.branedor.index.component.SimpleComponent;
import com.syvonia.branedor.index.entity.CheckIsBuyEntity;
import com.syvonia.branedor.index.entity.PackDetailEntity;
import com.syvonia.branedor.personcenter.ui.OrderDetailNormalActivity;
import com.syvonia.branedor.register.ui.LoginNewActivity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyServiceDetailActivity extends BaseActivity implements IDialog {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.tv_service_description)
    TextView tvServiceDescription;
    @BindView(R.id.tv_services_include)
    TextView tvServicesInclude;
    @BindView(R.id.tv_services_include_content)
    TextView tvServicesIncludeContent;
    @BindView(R.id.tv_service_amount)
    TextView tvServiceAmount;
    @BindView(R.id.tv_service_amount_context)
    TextView tvServiceAmountContext;
    @BindView(R.id.tv_service_amount_context_old)
    TextView tvServiceAmountContextOld;
    @BindView(R.id.tv_valid_time_context)
    TextView tvValidTimeContext;
    @BindView(R.id.tv_remark_context)
    TextView tvRemarkContext;
    @BindView(R.id.ll_buy_service)
    LinearLayout llBuyService;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.ll_doctor_info)
    LinearLayout llDoctorInfo;

    /**
     * Stays -1 only when the intent carries no extras at all; with extras but no PACK_ID key,
     * Bundle.getInt returns 0.
     */
    private int packId = -1;
    /**
     * A value of -1 means no logged-in user, which is what the buy click checks.
     */
    private int userId = -1;
    /**
     * Sent as the patient id with both the purchase check and the order request.
     */
    private int patId = -1;
    private Dialog waitingDialog;
    /**
     * Reused for every order, so each putInt overwrites the previous OrderId and OrderType.
     */
    private Bundle bundleOrder = new Bundle();
    private String packName = "";
    /**
     * Any value other than -1 makes setData show the buy guide overlay once the detail has loaded.
     */
    private int actionType = -1;
    @BindView(R.id.ll_service_introduce)
    LinearLayout llServiceIntroduce;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_position)
    TextView tvDoctorPosition;
    @BindView(R.id.tv_buy_name)
    TextView tvBuyName;
    @BindView(R.id.rl_service_context)
    RelativeLayout rlServiceContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_service_detail);
        ButterKnife.bind(this);
        // Created once and reused: getPlaceOrder opens it and every reply in getData closes it.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        // Needed so payComplete receives pay events; onDestroy undoes this registration.
        CommonBusProvider.getInstance().register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            packId = bundle.getInt("PACK_ID");
            // The -1 default means a missing key shows no guide.
            actionType = bundle.getInt("action_type", -1);
        }
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        // The reply arrives in getData with key 1.
        getPackDetail();
    }

    @Override
    public void onMessage(Message msg) {
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.ll_buy_service, R.id.tv_rest_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.ll_buy_service:
                // The -1 is the preferences default when no user_id is stored.
                if (userId == -1) {
                    IntentUtils.getIntent(this, LoginNewActivity.class);
                } else {
                    // Only asks whether buying is allowed; the order itself is placed from getData
                    // when the check returns is_buy 1.
                    checkIsBuy(packId);
                }
                break;
            case R.id.rl_service_context:
                break;
            case R.id.tv_rest_load:
                // The retry view reloads the detail the same way as the first load.
                getPackDetail();
                break;
        }
    }

    /**
     * Shared reply handler for all three requests. The waiting dialog, loading view and retry view
     * are all hidden first. Only a failed detail load (key 1), network error included, shows the
     * retry view again.
     */
    @Override
    public void getData(String response, int status, int method_key) {
        LogUtils.LogShitou("inff_show_detail", "" + response);
        WaitingDialogUtils.closeDialog(waitingDialog);
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        // Status -2 is handled as a network failure. Only the detail request gets the retry view;
        // the order and check requests just show the toast.
        if (status == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            if (method_key == 1)
                llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }

        if (method_key == 1) {
            if (status == 0) {
                PackDetailEntity pde = ParseJson.getPerson(PackDetailEntity.class, response);
                // Catches a null or malformed parse result; control then falls through to show the
                // retry view.
                try {
                    if (pde.getCode() == 0 && pde.getData() != null) {
                        setData(pde.getData());
                        return;
                    }
                } catch (Exception e) {
                }
            }
            llCommonTransition.setVisibility(View.VISIBLE);
        } else if (method_key == 2) {
            PlaceOrderEntity pe = ParseJson.getPerson(PlaceOrderEntity.class, response);
            try {
                if (pe.getCode() == 0 && pe.getData() != null) {
                    // An order id of 0 counts as no order created and falls through to the error
                    // toast.
                    if (pe.getData().getOrder_id() != 0) {
                        bundleOrder.putInt("OrderId", pe.getData().getOrder_id());
                        bundleOrder.putInt("OrderType", 1);
                        IntentUtils.getIntentBundle(this, OrderDetailNormalActivity.class, bundleOrder);
                        return;
                    }
                }
            } catch (Exception e) {
            }
            ToastUtils.show("订单异常，请您稍后重新下单");
        } else if (method_key == 3) {
            CheckIsBuyEntity cibe = ParseJson.getPerson(CheckIsBuyEntity.class, response);
            try {
                if (cibe.getCode() == 0 && cibe.getData() != null) {
                    // is_buy 1 places the order (reply key 2). Any other value shows the server's
                    // remind text, and "" + turns a null remind into the text "null".
                    if (cibe.getData().getIs_buy() == 1) {
                        getPlaceOrder(packId);
                    } else {
                        ToastUtils.show("" + cibe.getData().getRemind());
                    }
                    // Returning here skips the error toast in both the allowed and the refused
                    // branch.
                    return;
                }
            } catch (Exception e) {
            }
            ToastUtils.show("订单异常，请您稍后重新下单");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because these are reread on every resume, coming back from the login screen lets the
        // next buy click see the new user id.
        userId = PreferencesUtil.getInt("user_id", -1);
        patId = PreferencesUtil.getInt("pat_id", -1);
    }

    /**
     * Fills the page from one detail record. Doctor rows and service-type rows are appended to
     * their containers, which this method does not clear.
     */
    private void setData(PackDetailEntity.DataBean pded) {
        List<PackDetailEntity.DataBean.DoctorInfoBean> listDoct = pded.getDoctor_info();
        List<PackDetailEntity.DataBean.ServiceBean> listService = pded.getService();
        Map<String, String> mapServiceType = new HashMap<>();
        String serviceDetailContext = "";
        packName = "" + pded.getPackage_name();
        boolean isServiceShowDoct = false;
        if (listDoct != null) {
            LinearLayout.LayoutParams layoutParamsDoctorInfo = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < listDoct.size(); i++) {
                PackDetailEntity.DataBean.DoctorInfoBean dib = listDoct.get(i);
                if (dib != null)
                    addDoctorInfo(dib, layoutParamsDoctorInfo);
            }
            // Doctor names are put in front of each service line only when there are two or more
            // doctors.
            if (listDoct.size() > 1)
                isServiceShowDoct = true;
        }
        if (listService != null) {
            for (int i = 0; i < listService.size(); i++) {
                PackDetailEntity.DataBean.ServiceBean sb = listService.get(i);
                // String concatenation turns a null doctor name into the text "null".
                String serviceDoctName = "" + sb.getDoctor_name();
                if (isServiceShowDoct)
                    serviceDetailContext += serviceDoctName;
                // Lines are joined with newlines and the last one gets none. For example, services
                // (2, A) and (1, B) give "2次A\n1次B", and with several doctors X and Y they give
                // "X2次A\nY1次B".
                if (i < listService.size() - 1)
                    serviceDetailContext += sb.getService_count() + "次" + sb.getService_name() + "\n";
                else
                    serviceDetailContext += sb.getService_count() + "次" + sb.getService_name();
                // Keyed by service type, so repeated types collapse into one row and the later
                // description wins. HashMap order is unspecified, so the rows need not follow the
                // service order.
                mapServiceType.put(sb.getService_type(), sb.getService_type_desc());
            }
        }
        for (String name : mapServiceType.keySet()) {
            View view = createServiceContext();
            TextView tvSN = view.findViewById(R.id.tv_service_name);
            TextView tvSC = view.findViewById(R.id.tv_service_content);

            //预约-预  约:
            if (name.equals("预约"))
                tvSN.setText("预        约:");
            else
                tvSN.setText(String.format("%s:", name));

            tvSC.setText(String.format("%s", "" + mapServiceType.get(name)));
            llServiceIntroduce.addView(view);//展示服务项目
        }

        String price = pded.getPackage_price();
        String actualPrice = "¥" + price;
        String oldPrice = "原价" + pded.getOriginal_price();
        // The prices are compared as strings, so "10" and "10.00" count as different and the
        // original price is shown.
        if (price.equals(pded.getOriginal_price()))
            tvServiceAmountContextOld.setVisibility(View.GONE);
        else
            tvServiceAmountContextOld.setVisibility(View.VISIBLE);
        String validTime;
        Integer durationValue = pded.getDuration_value();
        Integer durationUnit = pded.getDuration_unit();
        // If either value is missing, or the unit is outside 1 to 7, the result is 无限期. Units 1 to
        // 7 run from seconds to years; for example, value 3 with unit 4 gives "3天".
        if (durationValue == null || durationUnit == null)
            validTime = "无限期";
        else
            switch (durationUnit) {
                case 1:
                    validTime = durationValue + "秒";
                    break;
                case 2:
                    validTime = durationValue + "分";
                    break;
                case 3:
                    validTime = durationValue + "小时";
                    break;
                case 4:
                    validTime = durationValue + "天";
                    break;
                case 5:
                    validTime = durationValue + "周";
                    break;
                case 6:
                    validTime = durationValue + "月";
                    break;
                case 7:
                    validTime = durationValue + "年";
                    break;
                default:
                    validTime = "无限期";
                    break;
            }
        String remarkDesc = "" + pded.getRemark();
        String serviceDescription = "" + pded.getPackage_desc();
        commentFreamentText.setText(packName);
        tvServiceDescription.setText(serviceDescription);
        tvServicesIncludeContent.setText(serviceDetailContext);
        tvServiceAmountContext.setText(actualPrice);
        tvServiceAmountContextOld.setText(oldPrice);
        tvValidTimeContext.setText(validTime);
        tvRemarkContext.setText(remarkDesc);

        // Posting queues the guide behind the pending layout work, so the buy button has its final
        // bounds before it is highlighted.
        if (actionType != -1) llBuyService.post(new Runnable() {
            @Override
            public void run() {
                setTipBuyAction();
            }
        });
    }

    /**
     * Adds one tappable line with the name and title in two HTML font colours. Tapping it opens
     * the doctor screen with that doctor's id under the key DocterId.
     */
    private void addDoctorInfo(PackDetailEntity.DataBean.DoctorInfoBean dib,
                               LinearLayout.LayoutParams layoutParamsDoctorInfo) {
        String doctorInfo = "<font color='#00AEBF'>" + dib.getDoctor_name() + "</font> <font color='#393939'>"
                + dib.getTitle_name() + "</font>";
        TextView textView = new TextView(this);
        // The single-argument setTextSize uses scaled pixels.
        textView.setTextSize(14);
        textView.setText(Html.fromHtml(doctorInfo));
        textView.setLayoutParams(layoutParamsDoctorInfo);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("DocterId", dib.getDoctor_id());
                IntentUtils.getIntentBundle(BuyServiceDetailActivity.this, DoctorMainInfoScrollActivity.class, bundle);
            }
        });
        llDoctorInfo.addView(textView);
    }

    private View createServiceContext() {
        View view = View.inflate(this, R.layout.service_introduce_style, null);
        return view;
    }

    /**
     * The loading view shown here is hidden again by getData when the reply arrives.
     */
    private void getPackDetail() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, IndexEngine.getPackDetail(packId), 1, false);
    }

    /**
     * Wraps the single package id in a list for the order request. The waiting dialog opened here
     * is closed by getData on reply key 2.
     */
    private void getPlaceOrder(int package_id) {
        List<Integer> listPackageId = new ArrayList<>();
        listPackageId.add(package_id);
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, PayEngine.setPlaceOrderNew(0, patId, 1, listPackageId), 2, false);
    }

    private void checkIsBuy(int package_id) {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // No waiting dialog is opened for the check; its reply arrives with key 3.
        sendHttpRequest.sendPost(url, PayEngine.checkOffine(patId, package_id), 3, false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Dims the screen except for the buy button and adds a hint component. Dismissing the guide
     * shows a prompt with index 1, and confirming that prompt reaches sureButton.
     */
    private void setTipBuyAction() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(llBuyService)
                .setAlpha(150)
                .setHighTargetCorner(20);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                DialogWindowUtils.showDialogPrompt(BuyServiceDetailActivity.this, "确定", "服务包购买流程演示结束", "提示",
                        BuyServiceDetailActivity.this, 1);
            }
        });
        builder.addComponent(new SimpleComponent("点击立即购买即可", 2, 32, 10, -15));
        builder.createGuide().show(this);
    }

    @Override
    public void sureButton(int index) {
        finish();
    }

    @Override
    public void cancelButton(int index) {

    }

    @Override
    protected void onDestroy() {
        // Unregistering before the activity is destroyed stops pay events from reaching it
        // afterwards.
        CommonBusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void payComplete(PayDetailEvent pde) {
        // Only a non-null event whose state is true closes the screen; a false state is ignored.
        if (pde != null && pde.getState()){
            LogUtils.i("inff_buy_service","close");
            finish();
        }
    }
}
