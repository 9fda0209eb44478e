/*
 * Loads one health-record visit for the stored patient and shows its filled-in fields as rows in a
 * list. onCreate sets the layout, binds the views, registers with the common bus and reads the
 * patient id from preferences and the record id from the intent extras. init sets up the title bar
 * and calls getEmrMainInfo, which shows the loading panel and posts request type 1. getData
 * handles the reply: on success setInfoData fills the list, and on any failure the retry panel
 * appears. Tapping retry hides that panel and sends the same request again.
 */
package com.syvonia.branedor.personcenter.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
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
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.dialog.BottomSelectCityDialog;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.personcenter.adapter.ShowRecordsAdapter;
import com.syvonia.branedor.personcenter.entity.HealthRecordsInfoEntity;
import com.syvonia.branedor.personcenter.entity.SelectionRecordsEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康档案 基本信息（信息展现）
 */
public class HealthRecordsInfoShowActivity extends BaseActivity {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.tv_show_context)
    TextView tvShowContext;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.lv_health_records_category)
    ListView lvHealthRecordsCategory;

    private Dialog waitingDialog;
    /**
     * Both ids start at -1; if the extra or preference is absent, -1 is what goes into the
     * request.
     */
    private int emrId = -1;
    private int patId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_records_category);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; the two calls have to stay paired.
        CommonBusProvider.getInstance().register(this);

        // getData closes this dialog on every reply, whether or not it is showing.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        patId = PreferencesUtil.getInt("pat_id", -1);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // The record id comes only from the "EMR_ID" extra, so without a bundle it stays -1.
            emrId = bundle.getInt("EMR_ID", -1);
        }
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("就诊信息");
        commentFreamentRight.setVisibility(View.GONE);

        // The first fetch happens here, after the title bar views are configured.
        getEmrMainInfo();
    }


    @Override
    public void onMessage(Message msg) {

    }

    /**
     * Only the back button and the retry text are wired up; the right-hand title view is hidden in
     * init and gets no click handling.
     */
    @OnClick({R.id.comment_freament_back, R.id.tv_rest_load})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tv_rest_load:
                // The retry panel is hidden before the new request, and getEmrMainInfo shows the
                // loading panel in its place.
                llCommonTransition.setVisibility(View.GONE);
                getEmrMainInfo();
                break;
        }
    }


    /**
     * Activity销毁
     */
    @Override
    protected void onDestroy() {
        // Clears the shared city dialog instance before the bus unregistration and the super call.
        BottomSelectCityDialog.getInstance().clear();
        CommonBusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * 获取健康档案就诊信息
     */
    private void getEmrMainInfo() {
        // The loading panel stays visible until getData hides it, whatever the outcome.
        llCommonLoading.setVisibility(View.VISIBLE);
        String requestURL = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request type 1 is the only type getData handles, so a new request here needs a matching
        // branch there.
        sendHttpRequest.sendPost(requestURL, HealthRecordsEngine.getEmrMainShow(patId, emrId), 1, false);
    }

    @Override
    public void getData(String data, int code, int type) {
        // The loading panel and wait dialog are dismissed first, so they disappear on every path,
        // including a network error.
        LogUtils.i("inff_info", data + "---");
        llCommonLoading.setVisibility(View.GONE);
        WaitingDialogUtils.closeDialog(waitingDialog);
        // Code -2 means the request failed at the network level: a toast is shown, the retry panel
        // appears, and the reply is not parsed.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        // Replies of any other request type are ignored apart from the loading cleanup above.
        if (type == 1) {
            if (code == 0) {
                HealthRecordsInfoEntity hie = ParseJson.getPerson(HealthRecordsInfoEntity.class, data);
                // If parsing returns null, calling getCode throws, and the empty catch sends
                // control on to the retry panel below.
                try {
                    if (hie.getCode() == 0) {
                        if (hie.getData() != null) {
                            setInfoData(hie.getData());
                            return;
                        }
                    }
                } catch (Exception e) {
                }
            }
            // Reached on a non-zero transport code, a non-zero entity code, null data, or an
            // exception; only a successful setInfoData returns early.
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 信息展示
     */
    private void setInfoData(HealthRecordsInfoEntity.DataBean data) {
        // Rows are added in a fixed order (time, place, hospital, doctor), each only if its field
        // is non-empty, and all use type 3. For example, if only the date and the doctor are set,
        // the list has two rows; if all four are empty, an empty list goes to the adapter.
        List<SelectionRecordsEntity> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data.getCli_date())) {
            SelectionRecordsEntity sre = new SelectionRecordsEntity();
            sre.setType(3);
            sre.setSelectionName("就诊时间");
            sre.setSelectionText(data.getCli_date());
            list.add(sre);
        }
        if (!TextUtils.isEmpty(data.getCli_add())) {
            SelectionRecordsEntity sre = new SelectionRecordsEntity();
            sre.setType(3);
            sre.setSelectionName("就诊地点");
            sre.setSelectionText(data.getCli_add());
            list.add(sre);
        }
        if (!TextUtils.isEmpty(data.getHospital_name())) {
            SelectionRecordsEntity sre = new SelectionRecordsEntity();
            sre.setType(3);
            sre.setSelectionName("就诊医院");
            sre.setSelectionText(data.getHospital_name());
            list.add(sre);
        }
        if (!TextUtils.isEmpty(data.getDoct_name())) {
            SelectionRecordsEntity sre = new SelectionRecordsEntity();
            sre.setType(3);
            sre.setSelectionName("就诊医生");
            sre.setSelectionText(data.getDoct_name());
            list.add(sre);
        }

        ShowRecordsAdapter sra = new ShowRecordsAdapter(this, list, false);
        // A new adapter replaces any earlier one, so a retry after success does not add duplicate
        // rows.
        lvHealthRecordsCategory.setAdapter(sra);
    }
}
