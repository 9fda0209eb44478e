/*
 * Shows one doctor's service packages under a header with the doctor's photo and details, and lets
 * the user open a package or place an order for it. Doctor details come from the launching
 * Intent's extras, and the package list is fetched again on every onResume through
 * sendHttpRequest. Both replies come back to getData: type 1 is the package list and type 2 is the
 * order. Rows call back into payAction through ServiceDoctorAdapter.PayAction. The screen
 * registers on the IndexBusProvider bus in onCreate and unregisters in onDestroy, so it can close
 * itself when a login event arrives.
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

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.buy.entity.PlaceOrderEntity;
import com.syvonia.branedor.buy.ui.BuyServiceDetailActivity;
import com.syvonia.branedor.clinical.adapter.ServiceDoctorAdapter;
import com.syvonia.branedor.clinical.entity.DocterServiceEntity;
import com.syvonia.branedor.common.bus.IndexBusProvider;
import com.syvonia.branedor.common.events.IndexEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.ClinicalEngine;
import com.syvonia.branedor.common.request.PayEngine;
import com.syvonia.branedor.personcenter.ui.OrderDetailNormalActivity;
import com.syvonia.branedor.register.ui.LoginNewActivity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.syvonia.branedor.widget.RoundedImageView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DoctorServiceInfoActivity extends BaseActivity implements
        ServiceDoctorAdapter.PayAction{

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.lv_service_context)
    ListView lvServiceContext;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;

    /**
     * Replaced by a new adapter on each successful package load; it stays null until the first
     * load succeeds.
     */
    private ServiceDoctorAdapter adapter;
    private RoundedImageView rnivDoctorPerson;
    private TextView tvDoctorName, tvHospitalDepartment, tvTechnical;
    private Dialog waitingDialog;
    /**
     * userId stays 0 until onResume reads preferences, where -1 means no logged-in user. docterId
     * keeps -1 only when there are no extras at all; a Bundle without the "DocterId" key yields 0.
     */
    private int userId, docterId = -1;
    private String doctName = "", imgUrl = "",sex="",doctPosition = "",doctHospitalAndDept = "";
    private int patId = -1;
    /**
     * Kept as a field and reused for every order, so each success overwrites OrderId and OrderType
     * before the detail screen opens.
     */
    private Bundle bundleOrder = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_service);
        //注册
        IndexBusProvider.getInstance().register(this);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            docterId = bundle.getInt("DocterId");
            doctName = bundle.getString("DocterName");
            imgUrl = bundle.getString("DocterImgHead");
            sex = bundle.getString("DocterSex");
            doctPosition = bundle.getString("DocterPosition");
            doctHospitalAndDept = bundle.getString("DocterDept");
        }
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("医生简介");
        View headView = View.inflate(DoctorServiceInfoActivity.this,
                R.layout.head_listview_service, null);
        // The header takes list position 0, which is why the item click handler and the adapter
        // index are offset by one.
        lvServiceContext.addHeaderView(headView);
        rnivDoctorPerson = headView.findViewById(R.id.rniv_doctor_person);
        tvDoctorName = headView.findViewById(R.id.tv_doctor_name);
        tvHospitalDepartment = headView.findViewById(R.id.tv_hospital_department);
        tvTechnical = headView.findViewById(R.id.tv_technical);
        // Falls back to R.mipmap.head_man both while loading and on error, so a missing or bad
        // imgUrl still shows a head image.
        GlideUtils.getInstant(this).load(imgUrl).apply(ImageUtils.setRequestOptionsNormal
                (DiskCacheStrategy.ALL,R.mipmap.head_man,false,
                        R.mipmap.head_man, Priority.NORMAL)).into(rnivDoctorPerson);
        tvDoctorName.setText(String.format("%s %s", "" + doctName, "" + sex));
        tvHospitalDepartment.setText(doctHospitalAndDept);
        tvTechnical.setText(doctPosition);
        setListeners();
    }

    private void setListeners() {

        lvServiceContext.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header. Tapping the first package gives position 1, which maps
                // to adapter item 0.
                if (position != 0) {
                    DocterServiceEntity.DataBean drp = adapter.getItem(position - 1);
                    int inventory = drp.getRemaining_inventory();
                    // Zero or negative stock blocks navigation and only shows a toast; the detail
                    // screen gets PACK_ID and PACK_NAME only for packages still in stock.
                    if(inventory <= 0){
                        ToastUtils.show("该服务包已售磬");
                    }else {
                        int packId = drp.getPackage_id();
                        String packName = "" + drp.getPackage_name();
                        Bundle bundle = new Bundle();
                        bundle.putInt("PACK_ID", packId);
                        bundle.putString("PACK_NAME", packName);
                        IntentUtils.getIntentBundle(DoctorServiceInfoActivity.this,
                                BuyServiceDetailActivity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    public void onMessage(Message msg) {
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.tv_rest_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                this.finish();
                break;
            case R.id.tv_rest_load:
                // Retry for a failed package load; getData shows this button's panel on any type 1
                // failure.
                getServiceDoctId();
                break;
            default:
                break;
        }
    }

    //获取医生的服务包
    private void getServiceDoctId() {
        // Hidden again by getData when the type 1 reply arrives, whether or not it succeeds.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, ClinicalEngine.
                getDoctorIdByServicePackage(docterId, patId), 1, false);
    }

    /**
     * sp_comm_doctor_package_list_v2 answers data {doctor_info, is_apply, package_info[]}; this
     * screen lists package_info.
     */
    private static String packageList(String data) {
        try {
            JSONObject reply = new JSONObject(data);
            // Replaces the data object with its package_info array so DocterServiceEntity can read
            // data as a list. Example: {"code":0,"data":{"doctor_info":{},"package_info":[A,B]}}
            // becomes {"code":0,"data":[A,B]}.
            reply.put("data", reply.getJSONObject("data").get("package_info"));
            return reply.toString();
        } catch (Exception e) {
            // Any failure, such as text that is not JSON or a missing data or package_info key,
            // returns the reply unchanged and leaves parsing to the caller.
            return data;
        }
    }

    //下单
    private void getPlaceOrder(int package_id) {
        // The order request takes a list of package ids, so the single chosen package is wrapped
        // in a one-element list; the reply returns to getData as type 2.
        List<Integer> listPackageId = new ArrayList<>();
        listPackageId.add(package_id);
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, PayEngine.setPlaceOrderNew(0,
                patId, 1, listPackageId), 2, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once, so a login done on another screen is seen when
        // the user comes back, and the package list is reloaded.
        userId = PreferencesUtil.getInt("user_id", -1);
        patId = PreferencesUtil.getInt("pat_id", -1);
        getServiceDoctId();
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_show", "" + data);
        LogUtils.LogShitou("inff_all", "" + data);
        // Clearing the dialog and both panels first gives every reply path a clean state; only the
        // failure branches turn the retry panel back on.
        WaitingDialogUtils.closeDialog(waitingDialog);
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        // -2 is treated as a network failure for either request type and offers the retry panel.
        if (code == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
        } else {
            if (type == 1) {
                if(code == 0){
                    DocterServiceEntity dse = ParseJson.getPerson(DocterServiceEntity.class, packageList(data));
                    if(dse != null) {
                        try {
                            int stateCode = dse.getCode();
                            if (stateCode == 0) {
                                List<DocterServiceEntity.DataBean> list = dse.getData();
                                if (list != null && list.size() != 0) {
                                    adapter = new ServiceDoctorAdapter(
                                            DoctorServiceInfoActivity.this, list, doctName, this);
                                    lvServiceContext.setAdapter(adapter);
                                }else {
                                    ToastUtils.show("该医生暂时没有服务包");
                                    finish();
                                }
                                // Returns on every business success, including the empty list that
                                // closes the screen. Any other outcome falls through to the retry
                                // panel: a request code other than 0, a null parse, a state code
                                // other than 0, or an exception.
                                return;
                            }
                        }catch (Exception e){

                        }
                    }
                }
                llCommonTransition.setVisibility(View.VISIBLE);
            }else if(type == 2){
                PlaceOrderEntity pe = ParseJson.getPerson(PlaceOrderEntity.class, data);
                try{
                    // An order id of 0 counts as failure. A null pe throws inside the try, so it
                    // also ends at the toast.
                    if(pe.getCode() == 0 && pe.getData() != null &&
                            pe.getData().getOrder_id() != 0){
                        bundleOrder.putInt("OrderId",pe.getData().getOrder_id());
                        bundleOrder.putInt("OrderType",1);
                        IntentUtils.getIntentBundle(DoctorServiceInfoActivity.this,
                                OrderDetailNormalActivity.class, bundleOrder);
                        return;
                    }
                }catch (Exception e){}
                ToastUtils.show("订单异常，请您稍后重新下单");
            }
        }
    }

    //下单
    @Override
    public void payAction(int position, DocterServiceEntity.DataBean dse) {
        // Called by the adapter's pay button. Users who are not logged in go to login instead, and
        // a sold-out package does nothing at all.
        if (userId != -1) {
            if(dse.getRemaining_inventory() > 0){
                getPlaceOrder(dse.getPackage_id());
            }
        } else {
            IntentUtils.getIntent(this, LoginNewActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        //解注册
        IndexBusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    //用于监听依据这个建立的登录广播
    @Subscribe
    public void setPageEvent(IndexEvent indexEvent) {
        // Closes only when the event carries both a patient id and a user id, that is, after a
        // completed login; onResume on the screen below then reloads with the new ids.
        if (indexEvent.patId != -1 && indexEvent.userId != -1) {
            finish();
        }
    }
}
