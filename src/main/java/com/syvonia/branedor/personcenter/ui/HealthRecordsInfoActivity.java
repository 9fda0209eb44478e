/*
 * Lets the user view and edit one visit record: date, city, hospital and doctor. onCreate binds
 * views, registers on the event bus and reads the patient id from preferences and the record id
 * from the intent. init sets up the title bar and requests the record with request type 1, and
 * getData fills the form from the reply or shows the retry layout. Saving checks the four fields
 * in order and posts them with request type 2; a successful reply posts HealthRecordRefreshEvent
 * on the bus and closes the screen.
 */
package com.syvonia.branedor.personcenter.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.dialog.BottomSelectCityDialog;
import com.syvonia.branedor.common.dialog.DatePickerDialog;
import com.syvonia.branedor.common.events.HealthRecordRefreshEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IButtomDialog;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.personcenter.entity.HealthRecordsInfoEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.utils.WaitingDialogUtils;

/**
 * 就诊信息添加修改
 */

public class HealthRecordsInfoActivity extends BaseActivity implements IButtomDialog {

    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.tv_show_context)
    TextView tvShowContext;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_selection_clinical_time)
    TextView tvSelectionClinicalTime;
    @BindView(R.id.ll_selection_clinical_time)
    LinearLayout llSelectionClinicalTime;
    @BindView(R.id.tv_selection_clinical_place_item)
    TextView tvSelectionClinicalPlaceItem;
    @BindView(R.id.et_clinical_doctor_name)
    EditText etClinicalDoctorName;
    @BindView(R.id.et_clinical_hospital_name)
    EditText etClinicalHospitalName;
    @BindView(R.id.tv_update_clinical_place)
    TextView tvUpdateClinicalPlace;
    //返回图标
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    //标题
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    //保存按钮
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    //就诊时间item
    @BindView(R.id.tv_selection_clinical_time_item)
    TextView tvSelectionClinicalTimeItem;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    private Dialog waitingDialog;
    /**
     * Stays -1 when the intent has no EMR_ID extra; the value is sent as-is in both the load and
     * the save request.
     */
    private int emrId = -1;
    /**
     * Read from preferences under pat_id, -1 when absent, and sent with both requests.
     */
    private int patId = -1;
    /**
     * Overwritten from the date text view by upDate, so what is saved is the shown date and not
     * the last value picked in the dialog.
     */
    private String dateTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_records_info);
        ButterKnife.bind(this);
        CommonBusProvider.getInstance().register(this);
        // Created once here and reused: updateEmrMainInfo opens it and getData closes it on every
        // reply.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        patId = PreferencesUtil.getInt("pat_id", -1);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            emrId = bundle.getInt("EMR_ID", -1);
        }
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("就诊信息");
        // Without edit mode the save button is hidden, so upDate can only be reached through it
        // when editing is allowed.
        if (DataManager.getInstance().isHealthIsEdit()) {
            commentFreamentRight.setVisibility(View.VISIBLE);
            commentFreamentRight.setText("保存");
        } else {
            commentFreamentRight.setVisibility(View.GONE);
        }
        getEmrMainInfo();
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.ll_selection_clinical_time, R.id.tv_update_clinical_place, R.id.tv_rest_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.ll_selection_clinical_time:
                //设置就诊时间
                setDateTime();
                break;
            case R.id.tv_update_clinical_place:
                //选择地点
                BottomSelectCityDialog.getInstance().setIDialog(this);
                BottomSelectCityDialog.getInstance().regionDialog(this, 0);
                break;
            case R.id.comment_freament_right:
                //保存数据
                upDate();
                break;
            case R.id.tv_rest_load:
                // Hiding the retry layout before reloading lets a failed reply show it again from
                // getData.
                llCommonTransition.setVisibility(View.GONE);
                getEmrMainInfo();
                break;

        }
    }

    private void upDate() {
        dateTime = tvSelectionClinicalTimeItem.getText().toString();
        String cityAdd = tvSelectionClinicalPlaceItem.getText().toString();
        String doctName = etClinicalDoctorName.getText().toString();
        String hospitalName = etClinicalHospitalName.getText().toString();
        // Checks run in the order date, place, hospital, doctor; only the first empty one is
        // reported and nothing is sent.
        if (TextUtils.isEmpty(dateTime)) {
            ToastUtils.show("请选择就诊时间");
            return;
        }
        if (TextUtils.isEmpty(cityAdd)) {
            ToastUtils.show("请选择就诊地点");
            return;
        }
        if (TextUtils.isEmpty(hospitalName)) {
            ToastUtils.show("请填写就诊医院");
            return;
        }
        if (TextUtils.isEmpty(doctName)) {
            ToastUtils.show("请填写就诊医生");
            return;
        }
        updateEmrMainInfo(dateTime, cityAdd, hospitalName, doctName);

    }

    private void setDateTime() {
        final DatePickerDialog mChangeBirthDialog = new DatePickerDialog(this);
        mChangeBirthDialog.setDialogMode(1);
        mChangeBirthDialog.show();
        mChangeBirthDialog.setDatePickListener(new DatePickerDialog.OnDatePickListener() {
            @Override
            public void onClick(String year, String month, String day) {
                // The dialog's current date is joined without zero padding and compared in
                // milliseconds with the chosen one; a later choice is refused and leaves the shown
                // date unchanged.
                int currentY = mChangeBirthDialog.getYear();
                int currentM = mChangeBirthDialog.getMonth();
                int currentD = mChangeBirthDialog.getDay();
                String currentTime = currentY + "-" + currentM + "-" + currentD;
                // dateTime takes the picked value even when it is refused below, but upDate
                // rereads the text view, so a refused date is never saved.
                dateTime = year + "-" + month + "-" + day;
                long currentTime1 = Utils.getMillis(currentTime, "yyyy-MM-dd");
                long selectTime = Utils.getMillis(dateTime, "yyyy-MM-dd");
                if (currentTime1 < selectTime) {
                    ToastUtils.show("不能超过当前日期");
                    return;
                }
                tvSelectionClinicalTimeItem.setText(dateTime);
            }

            @Override
            public void clearDate() {
                // Clearing empties the shown date, so a later save stops at the date check.
                dateTime = "";
                tvSelectionClinicalTimeItem.setText(dateTime);
            }
        });
    }

    @Override
    public void sureButton(String strContent, int index, String other, String other2) {
        // The picked city text becomes the place; a null strContent would appear as the text null
        // because of the string concatenation.
        tvSelectionClinicalPlaceItem.setText(String.format("%s", "" + strContent));
    }

    @Override
    public void cancelButton(String strContent, int index) {

    }

    @Override
    protected void onDestroy() {
        // Calls clear on the shared city dialog, which was given this activity as its callback,
        // and unregisters from the bus before the base teardown.
        BottomSelectCityDialog.getInstance().clear();
        CommonBusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    private void getEmrMainInfo() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request type 1 marks the reply as a record load in getData, where the loading layout is
        // hidden again.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getEmrMainShow(patId, emrId), 1, false);
    }

    private void updateEmrMainInfo(String cli_date, String cli_add, String hospital_name, String doct_name) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request type 2 routes the reply to the save branch of getData; the waiting dialog stays
        // open until then.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.upDateEmrMain(patId, emrId, cli_date, cli_add, hospital_name, doct_name), 2, false);
    }

    @Override
    public void getData(String result, int code, int type) {
        LogUtils.i("inff_info", result + "---");
        // Both indicators are hidden for every reply first, whatever its type or outcome.
        llCommonLoading.setVisibility(View.GONE);
        WaitingDialogUtils.closeDialog(waitingDialog);
        // A code of -2 is treated as a network failure for either request type and shows the retry
        // layout.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        if (type == 1) {
            if (code == 0) {
                HealthRecordsInfoEntity hie = ParseJson.getPerson(HealthRecordsInfoEntity.class, result);
                // A null parse result throws inside the try and ends in the same retry layout as a
                // non-zero code or missing data.
                try {
                    if (hie.getCode() == 0 && hie.getData() != null) {
                        setInfoData(hie.getData());
                        return;
                    }
                } catch (Exception e) {
                }
            }
            llCommonTransition.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            if (code == 0) {
                CommonEntity ce = ParseJson.getPerson(CommonEntity.class, result);
                try {
                    if (ce.getCode() == 0) {
                        ToastUtils.show("就诊信息修改成功");
                        CommonBusProvider.getInstance().post(new HealthRecordRefreshEvent());
                        finish();
                    }
                } catch (Exception e) {
                }
            }

        }
    }

    /**
     * Copies the four loaded values into the form, where upDate later reads them back.
     */
    private void setInfoData(HealthRecordsInfoEntity.DataBean hied) {
        // A null field is shown as empty, so the empty checks in upDate catch it.
        tvSelectionClinicalTimeItem.setText(String.format("%s", textOf(hied.getCli_date())));
        tvSelectionClinicalPlaceItem.setText(String.format("%s", textOf(hied.getCli_add())));
        etClinicalDoctorName.setText(String.format("%s", textOf(hied.getDoct_name())));
        etClinicalHospitalName.setText(String.format("%s", textOf(hied.getHospital_name())));

    }

    /**
     * Takes Object so a field of any type can be shown through String.valueOf.
     */
    private static String textOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
